/*
 * Checkbox that reads fontId and keyText from the CustomTextControl styleable during construction
 * and applies the font through the AppFonts singleton, the same way CustomButton does.
 */
package com.selvifen.controls

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.selvifen.common.AppFonts

class CustomCheckbox : AppCompatCheckBox{
    lateinit var mContext: Context
    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextControl)
        // Gives -1 when the attribute is missing, and that value is passed to getTypeface.
        val fontId = typedArray.getInteger(R.styleable.CustomTextControl_fontId, -1)
        // Null when the attribute is absent; setKeyText takes a nullable String.
        val keyText = typedArray.getString(R.styleable.CustomTextControl_keyText)
        typedArray.recycle()

        setKeyText(keyText)

        typeface = AppFonts.getInstance(context).getTypeface(fontId)
    }

    private fun setKeyText(keyId: String?) {
    }
}
