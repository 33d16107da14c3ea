/*
 * Colours a voucher progress bar and sets its availability label from how many vouchers remain,
 * comparing the count with red and orange thresholds taken from an Info object. The colours are
 * read from resources once, when the class is built, so each call only chooses among them.
 */
package com.selvifen.modules.rewards.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.selvifen.controls.CustomTextView
import com.selvifen.modules.rewards.model.Info
import com.selvifen.utils.TraceUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ixranix.bimatri.R

class VoucherUtils(var mContext: Context) {

    private val redColor = ContextCompat.getColor(mContext, R.color.pigment_red)
    private val blackColor = ContextCompat.getColor(mContext, R.color.black1)
    private val yellowColor = ContextCompat.getColor(mContext, R.color.yellow_FFD500)
    private val blueColor = ContextCompat.getColor(mContext, R.color.toast_icon_color)
    private val green = ContextCompat.getColor(mContext, R.color.hpe_voucher_progress)

    fun setProgressColor(
        mContext: Context,
        progressVoucher: LinearProgressIndicator,
        tvVoucherAvailable: CustomTextView,
        info: Info,
        skeletonCount: Int
    ) {
        try {
            // $$N in the template becomes the count. For example, with a red threshold of 5 and an
            // orange one of 10, a count of 3 gives red, 7 gives yellow, and 12 gives blue with
            // info.available.
            val onlyLeft =
                info.onlyleft.replace("\$\$N", skeletonCount.toString())
            // A count of zero or less only swaps the text, so the indicator and text colours keep
            // their previous values.
            if (skeletonCount <= 0) {
                tvVoucherAvailable.text = info.no_voucher_left
            } else if (skeletonCount < info.voucher_count_red.toInt()) {
                progressVoucher.setIndicatorColor(redColor)
                tvVoucherAvailable.setTextColor(blackColor)
                tvVoucherAvailable.text = onlyLeft
            } else if (skeletonCount < info.voucher_count_orange.toInt()) {
                progressVoucher.setIndicatorColor(yellowColor)
                tvVoucherAvailable.setTextColor(blackColor)
                tvVoucherAvailable.text = onlyLeft
            } else {
                progressVoucher.setIndicatorColor(blueColor)
                tvVoucherAvailable.setTextColor(blackColor)
                tvVoucherAvailable.text = info.available
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun setHpeProgressColor(
        progressVoucher: LinearProgressIndicator, tvVoucherAvailable: CustomTextView
    ) {
        progressVoucher.setIndicatorColor(green)
        tvVoucherAvailable.setTextColor(blackColor)
    }

}
