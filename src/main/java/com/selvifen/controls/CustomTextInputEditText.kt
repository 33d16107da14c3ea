/*
 * A TextInputEditText that applies an app font from the fontId attribute and opts out of autofill.
 * The constructors that take attributes call init, which reads fontId (default -1), recycles the
 * array and sets the typeface through AppFonts. The (ctx, defStyleAttr) constructor only stores
 * the context, so it applies no font.
 */
package com.selvifen.controls

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet

import androidx.annotation.RequiresApi

import com.selvifen.common.AppFonts
import com.google.android.material.textfield.TextInputEditText

/**
 * Custom text input edit text
 */
class CustomTextInputEditText : TextInputEditText {
    private var mContext: Context? = null
    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        init(ctx, attrs)
    }
    constructor(ctx: Context, defStyleAttr: Int) : super(ctx, null, defStyleAttr) {
        mContext = ctx
    }

    fun init(ctx: Context, attrs: AttributeSet?) {
        mContext = ctx
        // Read font and key text attributes
        val ta: TypedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CustomTextControl)
        val fontid: Int = ta.getInteger(R.styleable.CustomTextControl_fontId, -1)
        ta.getString(R.styleable.CustomTextControl_keyText)
        ta.recycle()
        typeface = AppFonts.getInstance(
            ctx
        ).getTypeface(fontid)
    }

    /**
     * Reporting AUTOFILL_TYPE_NONE tells the autofill framework this field takes no autofill
     * value; the constant exists only from API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun getAutofillType(): Int = AUTOFILL_TYPE_NONE
}
