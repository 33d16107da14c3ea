/*
 * Same three-method contract as ldiZInterface, except that initiateSdk takes eleven strings after
 * the Context. The two interfaces are unrelated types, so an implementer of one cannot be passed
 * where the other is expected.
 */
package renvaro.sdk.lib.presenter.dibs;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ldiZInterfaceProduct {
    void initiateSdk(@NotNull Context context, @NotNull String value1, @NotNull String value2, @NotNull String value3, @NotNull String value4, @NotNull String value5, @NotNull String value6, @NotNull String value7, @NotNull String value8, @NotNull String value9, @NotNull String value10, @NotNull String value11);

    @NotNull
    String initiateSdkGetToken(@NotNull Context context);

    void runOttosdk();
}
