/*
 * Contract for starting the SDK: initiateSdk takes a Context plus ten strings, initiateSdkGetToken
 * returns a non-null string for a Context, and runOttosdk takes no arguments.
 */
package renvaro.sdk.lib.presenter.dibs;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ldiZInterface {
    void initiateSdk(@NotNull Context context, @NotNull String value1, @NotNull String value2, @NotNull String value3, @NotNull String value4, @NotNull String value5, @NotNull String value6, @NotNull String value7, @NotNull String value8, @NotNull String value9, @NotNull String value10);

    @NotNull
    String initiateSdkGetToken(@NotNull Context context);

    void runOttosdk();
}
