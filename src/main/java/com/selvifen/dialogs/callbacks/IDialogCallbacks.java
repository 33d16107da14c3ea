/*
 * Reports OK or cancel with an int code and nullable result.
 */
package com.selvifen.dialogs.callbacks;

import org.jetbrains.annotations.Nullable;

public interface IDialogCallbacks {
    void onOK(int code, @Nullable Object result);
    void onCancel(int code, @Nullable Object result);
}
