/*
 * Callback for a state change that passes a nullable context, an asset type, a boolean status, a
 * nullable object and an int from value.
 */
package com.selvifen.dynamicasset.callbacks;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public interface IDownloadCallbacks {
    void onStateChange(@Nullable Context context, int assetType, boolean status, @Nullable Object object, int from);
}
