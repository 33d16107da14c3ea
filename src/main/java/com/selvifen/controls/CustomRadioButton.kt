/*
 * A Material radio button that reads fontId and keyText from the CustomTextControl styleable when
 * constructed. It applies the typeface that AppFonts returns for fontId. When keyText resolves
 * through AppStrings to non-blank text, that text replaces the label.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet

import com.selvifen.common.AppFonts
import com.google.android.material.radiobutton.MaterialRadioButton
import com.ixranix.dynamicstrings.AppStrings

class CustomRadioButton : MaterialRadioButton {

    lateinit var mContext: Context


    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextControl)

        // Defaults to -1 when fontId is absent, and that value is passed to AppFonts unchanged.
        val typeFaceInt: Int = typedArray.getInteger(
            R.styleable.CustomTextControl_fontId,
            -1
        )
        val keyTextStr: String? = typedArray.getString(
            R.styleable.CustomTextControl_keyText
        )
        typedArray.recycle()
        setKeyText(keyTextStr)
        val typeface = AppFonts.getInstance(context).getTypeface(typeFaceInt)
        setTypeface(typeface)
    }

    private fun setKeyText(keyTextStr: String?) {
        if (keyTextStr != null) {
            // The looked-up text is trimmed, and a blank result keeps the label set in XML.
            val text: String = AppStrings.getInstance().getString(keyTextStr).trim()
            if (text.isNotEmpty()) {
                setText(text)
            }
        }
    }

}
