/*
 * Callback with a single no-argument method, onFinished.
 */
package com.selvifen.common.audioplayer;

public interface IDialogCallBack {
    void onFinished();
}
