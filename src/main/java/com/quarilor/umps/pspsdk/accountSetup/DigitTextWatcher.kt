/*
 * Moves focus from one field to the next once enough characters are typed, and clears the field
 * when its text is not an integer or is larger than maxNum.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class DigitTextWatcher(
    private val maxDigits: Long,
    private val moveFrom: TextView,
    private val moveFocusTo: TextView,
    private val maxNum: Long
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // onTextChanged runs before afterTextChanged, so a full-length entry that is then rejected
        // first moves focus forward, and afterTextChanged then pulls it back to moveFrom.
        if (s.length >= maxDigits) {
            moveFrom.clearFocus()
            moveFocusTo.requestFocus()
            moveFocusTo.isCursorVisible = true
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        try {
            // Empty text also throws NumberFormatException here, so deleting the last digit goes
            // through the catch; with maxNum 12, "13" is cleared.
            if (s.toString().toInt() > maxNum) {
                s.clear()
                moveFrom.requestFocus()
            }
        } catch (nfe: NumberFormatException) {
            s.clear()
            moveFrom.requestFocus()
        }
    }
}
