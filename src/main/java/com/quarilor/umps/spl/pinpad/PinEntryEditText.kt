package com.quarilor.umps.spl.pinpad

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** PIN/OTP field filled from a [PinpadView]; the digits are masked and the system keyboard stays hidden. */
class PinEntryEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        showSoftInputOnFocus = false
    }
}
