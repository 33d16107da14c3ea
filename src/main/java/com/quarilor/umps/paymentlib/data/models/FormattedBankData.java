/*
 * Mutable holder for display-ready card details: a masked account number, a month, a provider, a
 * type and a bank name. Every field may be null. The no-argument constructor starts them all as
 * empty strings instead, and toString prints each value in quotes.
 */
package com.quarilor.umps.paymentlib.data.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FormattedBankData {

    @Nullable
    private String maskedAccountNumber;
    @Nullable
    private String month;
    @Nullable
    private String cardProvider;
    @Nullable
    private String cardType;
    @Nullable
    private String bankName;

    /**
     * Stores the arguments unchanged; no masking, trimming or formatting happens here, whatever
     * the field names suggest.
     */
    public FormattedBankData(@Nullable String maskedAccountNumber, @Nullable String month, @Nullable String cardProvider, @Nullable String cardType, @Nullable String bankName) {
        this.maskedAccountNumber = maskedAccountNumber;
        this.month = month;
        this.cardProvider = cardProvider;
        this.cardType = cardType;
        this.bankName = bankName;
    }

    @Nullable
    public final String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public final void setMaskedAccountNumber(@Nullable String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    @Nullable
    public final String getMonth() {
        return month;
    }

    public final void setMonth(@Nullable String month) {
        this.month = month;
    }

    @Nullable
    public final String getCardProvider() {
        return cardProvider;
    }

    public final void setCardProvider(@Nullable String cardProvider) {
        this.cardProvider = cardProvider;
    }

    @Nullable
    public final String getCardType() {
        return cardType;
    }

    public final void setCardType(@Nullable String cardType) {
        this.cardType = cardType;
    }

    @Nullable
    public final String getBankName() {
        return bankName;
    }

    public final void setBankName(@Nullable String bankName) {
        this.bankName = bankName;
    }

    /**
     * Delegates to the full constructor, so each field starts as an empty string rather than null,
     * and the getters return empty text until a setter runs.
     */
    public FormattedBankData() {
        this("", "", "", "", "");
    }

    @NotNull
    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, because string concatenation turns null
        // into that word.
        return "FormattedBankData{" +
                "maskedAccountNumber='" + maskedAccountNumber + '\'' +
                ", month='" + month + '\'' +
                ", cardProvider='" + cardProvider + '\'' +
                ", cardType='" + cardType + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
