/*
 * Inflates one card layout into itself and exposes setters that fill it. setImage loads the
 * picture from a url, and setTitle and setPriceText fill the text. The discount setters reveal the
 * discount and the struck-through original price, which start hidden. Subclasses pass another
 * layoutRes and reach the shared views through the protected fields, so any layout used must
 * contain all these view ids.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.imageview.ShapeableImageView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R

/**
 * A subscription or entertainment card of the buy lists (buy_subscription_list_layout): picture,
 * title, price, and the original price struck through beside the discount when there is one.
 */
open class BuySubscriptionListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    layoutRes: Int = R.layout.buy_subscription_list_layout
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so card is this layout itself and the layout's views become
     * its children. The lookups below rely on running after this.
     */
    protected val card: android.view.View = LayoutInflater.from(context).inflate(layoutRes, this, true)
    protected val ivIcon: ShapeableImageView = card.findViewById(R.id.ivIcon)
    private val ivLike: AppCompatImageView = card.findViewById(R.id.ivLike)
    private val tvTitle: CustomTextView = card.findViewById(R.id.tvTitle)
    protected val tvPrice: CustomTextView = card.findViewById(R.id.tvPrice)
    private val tvDiscount: CustomTextView = card.findViewById(R.id.tvDiscount)
    /**
     * These properties are non-null, so construction throws if the inflated layout lacks any of
     * these ids.
     */
    private val tvDiscardPrice: CustomTextView = card.findViewById(R.id.tvDiscardPrice)

    /**
     * Both discount views start hidden. Only the two discount setters show them, and no setter
     * here hides them again.
     */
    init {
        tvDiscount.visibility = GONE
        tvDiscardPrice.visibility = GONE
    }

    fun setCardBackground(background: Int) {
        try {
            card.findViewById<android.view.View>(R.id.constraint).setBackgroundResource(background)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun setLikeIcon(resId: Int) {
        ivLike.setImageResource(resId)
    }

    /** Spaces in the address are sent as %20. */
    fun setImage(url: String?) {
        if (!url.isNullOrEmpty()) {
            // A null or empty url leaves the current picture in place.
            AppImageUtils().loadImageResource(context, ivIcon, url.replace(" ", "%20"), ImageLoadCallback())
        }
    }

    fun setTitle(text: String?) {
        // Null shows empty text.
        tvTitle.text = text.orEmpty()
    }

    /** Null keeps the price shown before. */
    fun setPriceText(text: String?) {
        if (text != null) tvPrice.text = text
    }

    fun setDiscountText(text: String) {
        tvDiscount.visibility = VISIBLE
        tvDiscount.text = text
    }

    fun setDiscountPriceText(text: String?) {
        tvDiscardPrice.visibility = VISIBLE
        tvDiscardPrice.text = text
        // OR-ing the flag adds the strike-through while keeping the view's other paint flags.
        tvDiscardPrice.paintFlags = tvDiscardPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
