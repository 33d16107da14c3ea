/*
 * A MaterialButton that takes its typeface from the fontId attribute of the CustomTextControl
 * styleable. It also clears Material's icon and background tints, state list animator and letter
 * spacing.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet

import com.selvifen.common.AppFonts
import com.google.android.material.button.MaterialButton

class CustomMaterialButton : MaterialButton {
    private lateinit var mContext: Context

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        context.obtainStyledAttributes(attrs, R.styleable.CustomTextControl).run {
            // A missing fontId gives -1, which is passed to AppFonts.getTypeface unchanged.
            val id = getInteger(R.styleable.CustomTextControl_fontId, -1)
            val keyText = getString(R.styleable.CustomTextControl_keyText)
            setKeyText(keyText)
            // The typed array is recycled only after both attributes have been read; setTypeface
            // then uses the local id alone.
            recycle()
            setTypeface(AppFonts.getInstance(context).getTypeface(id))
        }
        // With the tints cleared, the icon and background drawables show their own colors instead
        // of the theme tint.
        iconTint = null
        backgroundTintList = null
        stateListAnimator = null
        letterSpacing = 0f
    }

    // The key text is read from the attributes but currently not applied.
    private fun setKeyText(keyText: String?) {
    }
}
