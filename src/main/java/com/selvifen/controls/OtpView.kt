package com.selvifen.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * The one-time-code field: an EditText that takes [itemCount] characters, each cell drawn on [itemBackground]
 * (the whole field here), which the OTP pages swap to show the error and success states.
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mItemCount: Int = 6

    val itemCount: Int get() = mItemCount

    var itemBackground: Drawable? = null
        @JvmName("setItemBackgroundValue") set(value) {
            field = value
            background = value
        }

    fun setItemCount(count: Int) {
        mItemCount = count
        filters = arrayOf(InputFilter.LengthFilter(count))
    }

    fun setItemBackground(drawable: Drawable?) {
        itemBackground = drawable
    }

    /** Hands the code typed so far to the listener after every change. */
    fun setOtpChangedListener(listener: (String) -> Unit) {
        doAfterTextChanged { listener(it?.toString() ?: "") }
    }
}
