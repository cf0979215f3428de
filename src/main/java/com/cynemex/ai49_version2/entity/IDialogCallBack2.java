/*
 * Callback with a string result on confirm and a valueless cancel notice.
 */
package com.cynemex.ai49_version2.entity;

public interface IDialogCallBack2 {
    void ok(String s);
    void cancel();
}
