/*
 * Button that takes its typeface from the fontId attribute of the CustomTextControl styleable
 * through the AppFonts singleton, and drops its state-list animator.
 */
package com.selvifen.controls

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.selvifen.common.AppFonts

class CustomButton:AppCompatButton {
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
        // Gives -1 when the attribute is missing, and getTypeface receives that value as is.
        val fontId = typedArray.getInteger(R.styleable.CustomTextControl_fontId, -1)
        typedArray.recycle()

        typeface = AppFonts.getInstance(context).getTypeface(fontId)
        // Removes the pressed-state elevation animation that the theme may apply to buttons.
        stateListAnimator = null
    }
}
