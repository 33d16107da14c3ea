/*
 * One-method contract whose initSDK takes seven non-null strings and a Context; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.quarilor.umps.spl.utils;

import android.content.Context;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public interface MyLibraryInterface {
    void initSDK(@NotNull String appName, @NotNull String appVcode, @NotNull String appVname, @NotNull String uid, @NotNull String umn, @NotNull String token, @NotNull String domainId, @NotNull Context context);
}
