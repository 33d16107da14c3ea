/*
 * Validates a second entry of the bank account number against the first. Each text change compiles
 * the other field's current text as a regex and matches it against the whole new text. The result
 * is stored in the shared flag and passed to the fragment.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import kotlin.text.Regex

class BankAccountNumberRepeatWatcher(
    private val isValidInput: Ref.BooleanRef,
    private val fragment: CashLoanSendFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing to do
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The etAccountNumber text is used as a regex pattern, not a literal. Regex.matches needs
        // the entire new text to match.
        isValidInput.element = Regex(
            fragment.binding.layoutFormSavingAccount.etAccountNumber
                .text.toString()
        ).matches(s.toString())

        fragment.checkValidInputAccountNumber(isValidInput.element)
    }

    override fun afterTextChanged(s: Editable?) {
        // nothing to do
    }
}
