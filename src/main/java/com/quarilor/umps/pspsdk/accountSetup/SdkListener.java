/*
 * Generic SDK callback kept from code shrinking: both outcomes carry a method tag, status, data
 * and error code, each possibly null.
 */
package com.quarilor.umps.pspsdk.accountSetup;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public interface SdkListener {
    void onResultSuccess(@Nullable String methodTag,@Nullable String status,@Nullable String data,@Nullable String errCode);

    void onResultFailure(@Nullable String methodTag,@Nullable String status,@Nullable String data,@Nullable String errCode);
}
