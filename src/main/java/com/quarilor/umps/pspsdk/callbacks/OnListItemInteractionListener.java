/*
 * Exposes a replaceable Kotlin click handler that takes any list item, plus separate actions for
 * adding bank or UMPS beneficiaries.
 */
package com.quarilor.umps.pspsdk.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface OnListItemInteractionListener {
    @NotNull
    Function1<Object, Unit> getOnListItemClick();

    void setOnListItemClick(@NotNull Function1<Object, Unit> listener);

    void addBankBene();

    void addUmpsBene();
}
