/*
 * A MaterialTextView that applies an app font and can replace its text with a string looked up by
 * key through AppStrings. init reads fontId and keyText from the CustomTextControl attributes,
 * sets the text through setKeyText and then sets the typeface. setCustomTypeFace lets callers
 * switch fonts later. The (ctx, defStyleAttr) constructor skips init.
 */
package com.selvifen.controls

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.selvifen.common.AppFonts
import com.google.android.material.textview.MaterialTextView
import com.ixranix.dynamicstrings.AppStrings

/**
 * Custom text view
 */
class CustomTextView : MaterialTextView {
    private var mContext: Context? = null
    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }
    constructor(ctx: Context, defStyleAttr: Int) : super(ctx, null, defStyleAttr) {
        mContext = ctx
    }

    /**
     * Suppresses the lint warning raised when a custom view reads a styleable whose name differs
     * from the class name.
     */
    @SuppressLint("CustomViewStyleable")
    fun init(ctx: Context, attrs: AttributeSet?) {
        mContext = ctx
        // Setup key text
        val ta: TypedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CustomTextControl)
        // Gives -1 when fontId is absent; the value goes to AppFonts unchanged.
        val fontid: Int = ta.getInteger(R.styleable.CustomTextControl_fontId, -1)
        setKeyText(string = ta.getString(R.styleable.CustomTextControl_keyText))
        ta.recycle()
        typeface = AppFonts.getInstance(
            ctx
        ).getTypeface(fontid)
    }

    /**
     * Set Font type from UI level.
     *
     * @param fontType - Apply font type in UI level
     */
    fun setCustomTypeFace(fontType: Int) {
        typeface = AppFonts.getInstance(
            context
        ).getTypeface(fontType)
    }

    private fun setKeyText(string: String?) {
        if (string != null) {
            // The looked-up value is trimmed, so "  Hello " becomes "Hello"; a blank result has
            // length 0 and leaves the XML text in place.
            AppStrings.getInstance().getString(string).trim().apply {
                if (length > 0) {
                    text = "$this"
                }
            }
        }
    }
}
