package com.selvifen.customcalander.customnumberpicker

import android.content.Context
import android.util.AttributeSet

/** The month/year wheel of the custom date picker: the platform number picker. */
class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : android.widget.NumberPicker(context, attrs)
