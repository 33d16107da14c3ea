/*
 * Reports a non-null result with a status on success or an error on failure.
 */
package com.quarilor.umps.pspsdk.accountSetup;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {

    void onResultSuccess(@NotNull String result,@NotNull String status);
    void onResultFailure(@NotNull String result,@NotNull String error);
}
