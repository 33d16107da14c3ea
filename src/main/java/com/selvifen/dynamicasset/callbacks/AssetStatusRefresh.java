/*
 * Callback contract taking an int asset type and a nullable current status object.
 */
package com.selvifen.dynamicasset.callbacks;

import org.jetbrains.annotations.Nullable;

public interface AssetStatusRefresh {
    void onStatusRefresh(int assetType, @Nullable Object currentStatus);
}
