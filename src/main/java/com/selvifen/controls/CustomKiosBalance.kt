/*
 * Shows a kiosk balance card that switches between shimmer placeholders, the loaded title and
 * price, and an error panel. Every constructor inflates the layout and starts in the shimmer
 * state. setPrice and setKiosBalanceData leave that state through hideShimmer, and a null KiosData
 * shows the error panel instead. The top-up and reload views both report to the single listener in
 * mOnClickListener. showButtonFlag decides whether the top-up button joins the shimmer swap, so it
 * is read each time showShimmer or hideShimmer runs.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.selvifen.modules.kios.model.KiosData
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.databinding.LayoutKiosBalanceBinding
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible

class CustomKiosBalance : LinearLayout {

    /**
     * Assigned in init before anything else runs, and read by every other method.
     */
    lateinit var binding: LayoutKiosBalanceBinding

    @JvmField
    var mOnClickListener: OnClickListener? = null

    /**
     * When false, showShimmer and hideShimmer leave tvTopup and btnShimmer alone. The showShimmer
     * call in init always runs while it is still false.
     */
    @JvmField
    var showButtonFlag = false

    @JvmField
    var mContext: Context? = null

    /**
     * One listener serves both tvTopup and tvReload, so callers tell them apart by the view passed
     * to onClick. Passing null turns off both forwards.
     */
    fun setOnclickListener(listener: OnClickListener?) {
        mOnClickListener = listener
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, defStyle: Int) : super(
        context,
        null,
        defStyle
    ) {
        init(context, null)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = LayoutKiosBalanceBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvTopup.setOnClickListener {
            if (mOnClickListener != null)
                mOnClickListener!!.onClick(it)
        }

        // The shimmer is shown and the error panel hidden before the listener runs, so the card
        // looks like it is loading while the caller fetches again.
        binding.tvReload.setOnClickListener {
            showShimmer()
            binding.clError.gone()
            if (mOnClickListener != null)
                mOnClickListener!!.onClick(it)
        }

        showShimmer()
    }

    fun setPrice(price: String) {
        hideShimmer()
        binding.tvCreditPrice.text = price
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /** The header text, for the callers that set it as a property. */
    var title: String
        get() = binding.tvTitle.text.toString()
        /**
         * A plain setter would compile to setTitle(String) and clash with the function above, so
         * it gets another JVM name.
         */
        @JvmName("setTitleProperty") set(value) = setTitle(value)

    /**
     * A null value hides the content and every shimmer, then shows clError. A non-null value with
     * a null or empty amount keeps the previous price text, but the shimmer is still hidden.
     */
    fun setKiosBalanceData(kiosData: KiosData?) {
        hideShimmer()
        if (kiosData == null) {
            binding.ivKios.invisible()
            binding.iconShimmer.invisible()
            binding.priceShimmer.invisible()
            binding.tvCreditPrice.invisible()
            binding.btnShimmer.invisible()
            binding.tvTopup.gone()
            binding.titleShimmer.invisible()
            binding.tvTitle.invisible()
            binding.clError.visible()
            return
        }
        binding.tvCreditPrice.apply {
            kiosData.amount?.let {
                if (it.isNotEmpty())
                    text = AppUtils.getAmountWithConversion(it, context)
            }
        }
    }

    fun showShimmer() {
        binding.ivKios.invisible()
        binding.iconShimmer.apply {
            startShimmer()
            visible()
        }
        binding.tvTitle.invisible()
        binding.titleShimmer.apply {
            startShimmer()
            visible()
        }
        binding.tvCreditPrice.invisible()
        binding.priceShimmer.apply {
            startShimmer()
            visible()
        }
        if (showButtonFlag) {
            binding.tvTopup.invisible()
            binding.btnShimmer.apply {
                startShimmer()
                visible()
            }
        }
    }

    fun hideShimmer() {
        binding.clError.gone()
        binding.ivKios.visible()
        binding.iconShimmer.apply {
            stopShimmer()
            gone()
        }
        binding.tvTitle.visible()
        binding.titleShimmer.apply {
            stopShimmer()
            gone()
        }
        binding.tvCreditPrice.visible()
        binding.priceShimmer.apply {
            stopShimmer()
            gone()
        }
        if (showButtonFlag) {
            binding.tvTopup.visible()
            binding.btnShimmer.apply {
                stopShimmer()
                gone()
            }
        }
    }

    /**
     * Only stores the flag. Visibility changes on the next showShimmer or hideShimmer call.
     */
    fun showTopUpButton(showButtonFlag: Boolean) {
        this.showButtonFlag = showButtonFlag
    }

    private fun gradientText(textView: CustomTextView, startColor: Int, endColor: Int) {
        val width = textView.paint.measureText(textView.text.toString())

        val textShader: Shader = LinearGradient(
            0f, 0f, width, textView.textSize, intArrayOf(
                ContextCompat.getColor(context, startColor),
                ContextCompat.getColor(context, endColor)
            ), null, Shader.TileMode.REPEAT
        )
        textView.paint.shader = textShader
    }

}
