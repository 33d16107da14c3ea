/*
 * Reuses the list card's views and setters, but passes the grid layout through the superclass's
 * layoutRes parameter. It adds grid-only setters for the card background, picture size and a
 * regular price font.
 */
package com.selvifen.controls

import android.content.Context
import android.util.AttributeSet
import com.selvifen.common.AppFonts
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R

/**
 * The grid form of the buy lists' subscription card (buy_subscription_grid_layout), whose picture
 * is sized by the list.
 */
class BuySubscriptionGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BuySubscriptionListLayout(context, attrs, R.layout.buy_subscription_grid_layout) {

    fun setCardGridBackground(background: Int) {
        try {
            // If the layout lacks mainConstraint, the lookup yields null and the call throws; the
            // exception is logged and the background stays unchanged.
            card.findViewById<android.view.View>(R.id.mainConstraint).setBackgroundResource(background)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun setImageWidth(width: Int) {
        // Reassigning layoutParams requests a relayout, so the new size takes effect.
        ivIcon.layoutParams = ivIcon.layoutParams.apply { this.width = width }
    }

    fun setImageHeight(height: Int) {
        ivIcon.layoutParams = ivIcon.layoutParams.apply { this.height = height }
    }

    /**
     * Switches the price from the layout's typeface to the app's regular Noto Sans.
     */
    fun setPriceRegularFont() {
        tvPrice.typeface = AppFonts.getInstance(context).getNotosanRegular()
    }
}
