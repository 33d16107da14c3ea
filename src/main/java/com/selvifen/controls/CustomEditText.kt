/*
 * Provides an AppCompatEditText whose starting text, hint and typeface come from XML attributes.
 * The text and hint attributes hold keys that are looked up through AppStrings, and the font
 * attribute is an id passed to AppFonts.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.selvifen.common.AppFonts
import com.ixranix.dynamicstrings.AppStrings

class CustomEditText : AppCompatEditText {

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    lateinit var mContext: Context

    fun init(ctx: Context, attr: AttributeSet?) {
        mContext = ctx
        val a = ctx.obtainStyledAttributes(attr, R.styleable.CustomTextControl)
        // This is -1 when the attribute is absent, and it is still passed to getTypeface.
        val fontId = a.getInteger(R.styleable.CustomTextControl_fontId, -1)
        setKeyText(a.getString(R.styleable.CustomTextControl_keyText))
        setHintKeyText(a.getString(R.styleable.CustomTextControl_keyTextHint))
        a.recycle()

        typeface = AppFonts.getInstance(ctx).getTypeface(fontId)
    }

    private fun setKeyText(key: String?) {
        key?.let {
            // A key that resolves to a blank value after trimming leaves the text unset, so any
            // text from the base attributes stays.
            val value = AppStrings.getInstance().getString(it).trim()
            if (value.isNotEmpty()) {
                setText(value)
            }
        }
    }

    private fun setHintKeyText(key: String?) {
        key?.let {
            val value = AppStrings.getInstance().getString(it).trim()
            if (value.isNotEmpty()) {
                hint = value
            }
        }
    }
}
