/*
 * Callback that receives a sorting choice as an int id and a non-null action string.
 */
package com.selvifen.common.audioplayer;

import org.jetbrains.annotations.NotNull;

public interface ISortDialogCallBack {
    void onApplySorting(int id, @NotNull String actions);
}
