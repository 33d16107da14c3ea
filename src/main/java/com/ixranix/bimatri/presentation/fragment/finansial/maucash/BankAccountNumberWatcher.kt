/*
 * Validates an entry of the bank account number against its repeat field. Each text change
 * compiles the etAccountNumberRepeat text as a regex and matches it against the whole new text.
 * The result goes into the shared flag and to the fragment.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import kotlin.text.Regex

class BankAccountNumberWatcher(
    private val isValidInput: Ref.BooleanRef,
    private val fragment: CashLoanSendFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing to do
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The pattern is built from the repeat field on every keystroke. An edit here is therefore
        // checked against the repeat field's current contents.
        isValidInput.element = Regex(
            fragment.binding.layoutFormSavingAccount.etAccountNumberRepeat
                .text.toString()
        ).matches(s.toString())

        fragment.checkValidInputAccountNumber(isValidInput.element)
    }

    override fun afterTextChanged(s: Editable?) {
        // nothing to do
    }
}
