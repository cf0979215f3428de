/*
 * Callback passing a non-null map of inputs and a scale string on confirm, or a bare cancel.
 */
package com.cynemex.ai49_version2.entity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface IDialogCallBack4 {
    void ok(@NotNull Map<String, String> input, @NotNull String scaleData);
    void cancel();
}
