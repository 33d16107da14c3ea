/*
 * Paints a suffix string on the canvas just after whatever the user has typed, in the same font
 * and size as the text. init reads the font id, suffix text and suffix color from the
 * CustomTextView attributes. It also blocks the text-selection action menu and long clicks.
 * onFinishInflate copies the text size and left alignment into textPaint, and onDraw measures the
 * current text to find where the suffix starts.
 */
package com.selvifen.controls

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.AppCompatEditText

import com.selvifen.common.AppFonts

/**
 * Edit text that draws a suffix right after the entered text
 */
class CustomSuffixEditText : AppCompatEditText {
    // Setup text suffix
    private var suffix: String? = null
    /**
     * Paint used only for the suffix: color set in init, size and alignment in onFinishInflate,
     * typeface re-synced on every draw.
     */
    val textPaint = TextPaint()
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

    fun init(ctx: Context, attrs: AttributeSet?) {
        // The interceptor returns false from onCreateActionMode, which cancels the copy/paste
        // action mode whenever selection would start it.
        this.customSelectionActionModeCallback = ActionModeCallbackInterceptor()
        this.isLongClickable = false
        // Setup Suffix Text Color
        val ta: TypedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
        val fontid: Int = ta.getInteger(R.styleable.CustomTextView_fontType, 1)
        // Falls back to the field's current text color when suffixTextColor is not set.
        val color = ta.getColor(R.styleable.CustomTextView_suffixTextColor, currentTextColor)
        suffix = ta.getString(R.styleable.CustomTextView_suffix)
        textPaint.color = color
        ta.recycle()
        typeface = AppFonts.getInstance(
            ctx
        ).getTypeface(fontid)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Get the end of the text.
        val indexForEndOfText = this.text.toString()
        // Syncs the typeface first so the measured width matches how the text is actually
        // rendered.
        textPaint.typeface = typeface
        // Example: text measuring 80.6px with paddingLeft 16 gives x = 80 + 16 = 96.
        val x: Int = textPaint.measureText(indexForEndOfText).toInt() + this.paddingLeft
        // Drawn on the field's baseline so the suffix lines up vertically with the typed text.
        canvas.drawText(setSuffix(), Math.max(x, 0).toFloat(), baseline.toFloat(), textPaint)
    }

    /**
     * Returns the suffix, or an empty string when the attribute was absent, which draws nothing.
     */
    fun setSuffix(): String {
        return suffix ?: ""
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // textSize is in pixels, so the suffix matches the typed text size; this is only set when
        // the view is inflated from XML.
        textPaint.textSize = textSize
        textPaint.textAlign = Paint.Align.LEFT
    }

    class ActionModeCallbackInterceptor : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {

        }
    }
}
