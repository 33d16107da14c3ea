/*
 * A LinearLayout card that inflates its binding layout into itself and shows an image, four text
 * fields and a background, first from XML attributes during construction and afterwards through
 * attentionData, description and info. Every constructor calls init, so binding exists before any
 * setter runs.
 */
package com.selvifen.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.controls.R
import com.ixranix.bimatri.databinding.ControlAttentionWidgetBinding

class AttentionWidget : LinearLayout,
    View.OnClickListener {
    private var mContext: Context? = null
    private lateinit var binding: ControlAttentionWidgetBinding

    private var mOnClickListener: OnClickListener? = null

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    /**
     * Passes a null AttributeSet, so every attribute falls back to its default.
     */
    constructor(ctx: Context, defStyle: Int) : super(ctx, null, defStyle) {
        init(ctx, null)
    }

    fun init(context: Context, attr: AttributeSet?) {
        mContext = context
        // Attributes are read and the TypedArray recycled before inflating; a missing text
        // attribute yields null, which leaves that text view empty.
        val styles = context.obtainStyledAttributes(attr, R.styleable.AttentionWidget)
        // -1 marks an absent resource, so the image and background below are set only when the
        // attribute exists.
        val imageIcon = styles.getResourceId(R.styleable.AttentionWidget_image, -1)
        val description = styles.getString(R.styleable.AttentionWidget_description)
        val tittle = styles.getString(R.styleable.AttentionWidget_tittle)
        val time = styles.getString(R.styleable.AttentionWidget_time)
        val info = styles.getString(R.styleable.AttentionWidget_info)
        val background = styles.getResourceId(R.styleable.AttentionWidget_background, -1)
        styles.recycle()
        // attachToRoot true adds the inflated layout as a child of this widget.
        binding =
            ControlAttentionWidgetBinding.inflate(LayoutInflater.from(mContext), this, true)

        if (imageIcon != -1) {
            binding.ivImage.setImageResource(imageIcon)
        }
        binding.tvDescription.text = description
        binding.tvTittle.text = tittle
        binding.tvTime.text = time
        binding.tvPay.text = info
        if (background != -1) {
            binding.clMain.setBackgroundResource(background)
        }

    }

    /**
     * Rebinds every field at once; passing -1 for imageIcon or background keeps the current image
     * or background.
     */
    fun attentionData(
        imageIcon: Int,
        desc: String,
        mTittle: String,
        mTime: String,
        mInfo: String,
        background: Int
    ) {
        imageIcon(imageIcon)
        description(desc)
        tittle(mTittle)
        time(mTime)
        info(mInfo)
        cardBackground(background)
    }

    private fun imageIcon(imageIcon: Int) {
        if (imageIcon != -1) {
            binding.ivImage.setImageResource(imageIcon)
        }
    }

    /**
     * Public so the description can be updated alone; title and time have no public setter other
     * than attentionData.
     */
    fun description(desc: String) {
        binding.tvDescription.text = desc
    }

    private fun tittle(tittle: String) {
        binding.tvTittle.text = tittle
    }

    private fun time(time: String) {
        binding.tvTime.text = time
    }

    fun info(mInfo: String) {
        binding.tvPay.text = mInfo
    }

    private fun cardBackground(background: Int) {
        if (background != -1) {
            binding.clMain.setBackgroundResource(background)
        }
    }

    fun setActionClickListener(l: OnClickListener) {
        mOnClickListener = l
    }

    override fun onClick(v: View) {}

}
