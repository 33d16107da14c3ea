/*
 * Declares an empty final class with no fields or methods.
 */
package com.selvifen.uitemplates.imkasaccount.income;

public final class RenvaroIncomeAdapter {
}
