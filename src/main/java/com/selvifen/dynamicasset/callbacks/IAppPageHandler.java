/*
 * Callback with two outcomes: data delivered (possibly null) or no data.
 */
package com.selvifen.dynamicasset.callbacks;

import org.jetbrains.annotations.Nullable;

public interface IAppPageHandler {

    void onDataAvailable(@Nullable Object data);

    void onDataNotAvailable();
}
