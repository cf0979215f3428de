/*
 * Single-method callback that returns one string result to the caller.
 */
package com.cynemex.ai49_version2.entity;

public interface IDialogCallBack {
    void ok(String s);
}
