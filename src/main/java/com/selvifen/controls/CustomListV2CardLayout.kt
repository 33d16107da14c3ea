/*
 * Custom card view that inflates a package card template into itself and fills it from a
 * CommercialPackage: ribbon, description, duration and renewal labels, bonus footer, discount and
 * price. setPackDetail is the main entry point and calls the individual setters in a fixed order.
 * It first hides the discount views and shows them again only when a discount exists, so a reused
 * card does not keep an earlier package's discount. Colour strings are either one colour or a
 * hyphen-separated list, and they are turned into GradientDrawables. The pack code and cvm type
 * stored by setPackDetail are read only when the click listeners from setPackageClickHelper fire,
 * so those listeners can be installed before or after the data is bound.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvifen.controls.databinding.TemplatePacksListV2CardBinding
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import kotlin.math.roundToInt

/**
 * Both constructors run init, so binding and mContext are set before any setter can be called.
 */
class CustomListV2CardLayout : LinearLayout, View.OnClickListener {
    private lateinit var binding: TemplatePacksListV2CardBinding
    private var mContext: Context? = null
    private var mOnClickListener: OnClickListener? = null

    var packageTwoVisibility = false

    /**
     * Stored by setPackCode and setCvmType and read only at click time; while it is null, taps on
     * the card do nothing.
     */
    private var itemCode: String? = null
    private var cvmTypeIdentifier: String? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Inflating with attachToRoot true adds the template views as children of this LinearLayout.
     */
    fun init(context: Context) {
        this.mContext = context
        binding = TemplatePacksListV2CardBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * Null or empty hides the ribbon and adds 22 px of vertical padding to the header instead; a
     * ribbon clears that padding, since setPadding takes raw pixels.
     */
    fun setRibbon(ribbon: String?) {
        if (ribbon.isNullOrEmpty()) {
            binding.tvPackRibbon.visibility = View.GONE
            binding.clHeader.setPadding(0, 22, 0, 22)
        } else {
            binding.tvPackRibbon.text = ribbon
            binding.clHeader.setPadding(0, 0, 0, 0)
            binding.tvPackRibbon.visibility = View.VISIBLE
        }

    }

    fun setCardBackground(colorRes: Int) {
        binding.constraint.setBackgroundResource(colorRes)
    }

    fun setCardColorBackground(colorRes: Int) {
        binding.mainConstraint.setStrokeColor(colorRes)
    }


    /**
     * A null description leaves the previous text in place.
     */
    fun setDescription(desc: String?) {
        desc?.let {
            binding.tvPackage.text = desc
        }
    }

    /**
     * "0" shows the one-time label and "1" shows the auto-renew label; any other non-empty value,
     * such as "2", hides the label like an empty one does.
     */
    fun showAutoRenew(autoRenew: String?) {
        if (autoRenew.isNullOrEmpty()) {
            binding.tvAutoRenew.visibility = View.GONE
        } else {
            binding.tvAutoRenew.visibility = View.VISIBLE
            when (autoRenew) {
                "0" -> {
                    binding.tvAutoRenew.text = mContext?.getString(R.string.onetime)
                }

                "1" -> {
                    binding.tvAutoRenew.text = mContext?.getString(R.string.autorenew)
                }

                else -> binding.tvAutoRenew.visibility = View.GONE
            }
        }
    }

    /**
     * With no duration, the duration row is hidden and the standalone auto-renew label is used
     * instead. With a duration, the standalone label is hidden and the renewal text becomes the
     * second cell of the row, after a divider; for example "30 days" with "1" shows both cells.
     */
    fun showDurationNAutoRenew(duration: String?, autoRenew: String?, gravity: Int) {
        if (duration.isNullOrEmpty()) {
            binding.constraintLayout3.visibility = View.GONE
            showAutoRenew(autoRenew)
        } else {
            binding.tvAutoRenew.visibility = View.GONE
            binding.constraintLayout3.visibility = View.VISIBLE
            binding.tvPackageOne.text = duration
            binding.tvPackageOne.visibility = View.VISIBLE

            if (autoRenew.isNullOrEmpty()) {
                binding.tvPackageTwo.visibility = View.GONE
                binding.packageDivider.visibility = View.GONE
            } else {
                binding.constraintLayout3.visibility = View.VISIBLE
                binding.packageDivider.visibility = View.VISIBLE
                binding.tvPackageTwo.visibility = View.VISIBLE
                binding.tvPackageTwo.visibility = View.VISIBLE
                when (autoRenew) {
                    "0" -> {
                        binding.tvPackageTwo.text = mContext?.getString(R.string.onetime)
                    }

                    "1" -> {
                        binding.tvPackageTwo.text = mContext?.getString(R.string.autorenew)
                    }

                    else -> binding.tvPackageTwo.visibility = View.GONE
                }

                if (binding.tvPackageOne.visibility != View.VISIBLE) {
                    binding.tvPackageTwo.gravity = Gravity.START
                    binding.tvPackageTwo.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
            }
            binding.constraintLayout3.visibility = if (!duration.isNullOrEmpty() || !autoRenew.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * An empty footer text hides the footer block; otherwise the text is set and the footer gets
     * the colour from setBonusBackground.
     */
    fun setBonusText(packageData: String?, bonusBackgroundColor: String) {
        if (packageData.isNullOrEmpty()) {
            binding.constraintLayout2.visibility = View.GONE
        } else {
            binding.constraintLayout2.visibility = View.VISIBLE
            binding.tvPackageData.text = packageData
            setBonusBackground(bonusBackgroundColor, binding.constraintLayout2)
        }
    }

    fun setPriceText(price: String?) {
        price?.let {
            binding.tvPrice.text = price
        }
    }

    fun setDiscountText(discountText: String) {
        binding.tvDiscount.apply {
            text = discountText
            visibility = View.VISIBLE
        }
    }

    /**
     * Resets both discount views so that only packages that really have a discount show them
     * again.
     */
    fun hideDiscountAndPriceText() {
        binding.tvDiscount.visibility = View.GONE
        binding.tvDiscardPrice.visibility = View.GONE
    }

    fun setDiscountPriceTextKios(text: String?) {
        binding.tvDiscardPrice.visibility = View.VISIBLE
        binding.tvDiscardPrice.apply {
            this.text = text
            visibility = View.VISIBLE
        }
    }

    /**
     * Adds strike-through to the paint flags so the original price reads as crossed out.
     */
    fun setDiscountPriceText(discountPriceText: String) {
        binding.tvDiscardPrice.apply {
            text = discountPriceText
            visibility = View.VISIBLE
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * "#FF0000-#0000FF" becomes a two-stop left-to-right gradient, and a single colour such as
     * "#00FF00" becomes two equal stops, which gives a solid fill. cornerRadii holds x/y pairs for
     * the top-left, top-right, bottom-right and bottom-left corners, so only the bottom-left
     * corner is rounded, by the 16dp dimension. An unparseable colour throws before the background
     * is assigned, and the exception is only logged, so the old background stays.
     */
    private fun setBonusBackground(footerColors: String?, view: View) {
        try {
            footerColors?.let { colors ->
                if (colors.contains("-")) {
                    val colorArray: IntArray = colors.split("-").map { Color.parseColor(it) }.toIntArray()

                    val mGradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray)
                    val radius = resources.getDimension(com.selvifen.common.R.dimen._16dp)
                    mGradientDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, radius, radius)
                    view.background = mGradientDrawable
                } else {
                    val mAndroidColor: Int = Color.parseColor(colors)

                    val mGradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(mAndroidColor, mAndroidColor))
                    val radius = resources.getDimension(com.selvifen.common.R.dimen._16dp)
                    mGradientDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, radius, radius)
                    view.background = mGradientDrawable
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * The parsed colours are reversed and then drawn from bottom-right to top-left.
     * "#FF0000-#0000FF" becomes [blue, red], which puts blue at the bottom-right and red at the
     * top-left; reversing a single colour changes nothing. The last two radius pairs round the
     * bottom-right and bottom-left corners by the 20dp dimension. Nothing is applied while
     * mContext is null, and parse errors are logged with the background left as it was.
     */
    private fun setViewBackground(footerColors: String?, view: View) {
        try {
            footerColors?.let { colors ->
                if (colors.contains("-")) {
                    val colorArray: IntArray = colors.split("-").map { Color.parseColor(it) }.toIntArray()
                    colorArray.reverse()

                    mContext?.let {
                        val mGradientDrawable = GradientDrawable(GradientDrawable.Orientation.BR_TL, colorArray).apply {
                            setColor(ContextCompat.getColor(it, R.color.white))
                            cornerRadii = floatArrayOf(
                                0f,
                                0f,
                                0f,
                                0f,
                                resources.getDimension(com.selvifen.common.R.dimen._20dp),
                                resources.getDimension(com.selvifen.common.R.dimen._20dp),
                                resources.getDimension(com.selvifen.common.R.dimen._20dp),
                                resources.getDimension(com.selvifen.common.R.dimen._20dp)
                            )
                            gradientType = GradientDrawable.LINEAR_GRADIENT
                            shape = GradientDrawable.RECTANGLE
                            gradientRadius = 1.5F
                            setGradientCenter(1.5F, 2.10F)
                            this.colors = colorArray
                        }
                        view.background = mGradientDrawable
                    }
                } else {
                    val mAndroidColor: Int = Color.parseColor(colors)
                    val colorArray: IntArray = intArrayOf(mAndroidColor, mAndroidColor)
                    colorArray.reverse()
                    mContext?.let {
                        val mGradientDrawable = GradientDrawable(GradientDrawable.Orientation.BR_TL, colorArray).apply {
                            setColor(ContextCompat.getColor(it, R.color.white))
                            cornerRadii = floatArrayOf(
                                0f,
                                0f,
                                0f,
                                0f,
                                resources.getDimension(com.selvifen.common.R.dimen._20dp),
                                resources.getDimension(com.selvifen.common.R.dimen._20dp),
                                resources.getDimension(com.selvifen.common.R.dimen._20dp),
                                resources.getDimension(com.selvifen.common.R.dimen._20dp)
                            )

                            gradientType = GradientDrawable.LINEAR_GRADIENT
                            shape = GradientDrawable.RECTANGLE
                            gradientRadius = 1.5F
                            setGradientCenter(1.5F, 2.10F)
                            this.colors = colorArray
                        }
                        view.background = mGradientDrawable
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * A null colour leaves the header background unchanged.
     */
    fun setPackageBackground(packageBackgroundColor: String?) {
        packageBackgroundColor?.let {
            setViewBackground(it, binding.clHeader)
        }
    }

    /**
     * Takes a drawable or colour resource id; null keeps the current header background.
     */
    fun setPackageBackgroundRes(packageBackgroundRes: Int?) {
        packageBackgroundRes?.let {
            binding.clHeader.setBackgroundResource(it)
        }
    }

    fun setActionClickListener(listener: OnClickListener) {
        this.mOnClickListener = listener
    }

    /**
     * Puts the same handler on the body and the header, and it passes the stored code plus the cvm
     * type, with "0" used when that type is null. A null handler installs nothing, so any
     * listeners already set remain.
     */
    fun setPackageClickHelper(mPackageItemClickHandler: IPackageItemClickHandler?) {
        mPackageItemClickHandler?.let { handler ->
            binding.constraintLayout4.setOnClickListener { view ->
                itemCode?.let {
                    handler.packClick(view, it, cvmTypeIdentifier ?: "0")
                }
            }
            binding.clHeader.setOnClickListener { view ->
                itemCode?.let {
                    handler.packClick(view, it, cvmTypeIdentifier ?: "0")
                }
            }
        }
    }

    fun setPackCode(id: String) {
        itemCode = id
    }

    fun setCvmType(cvmType: String) {
        cvmTypeIdentifier = cvmType
    }

    fun setPriceTextShow() {
        binding.tvPrice.visibility = View.VISIBLE
    }

    fun setPriceTextHide() {
        binding.tvPrice.visibility = View.GONE
    }

    /**
     * Binds every part of the card in order: ribbon, description, duration and renewal, footer,
     * discount reset, optional discount, then price and identifiers.
     */
    fun setPackDetail(aPack: CommercialPackage, gravity: Int, mDefaultFooterBg: String) {

        setRibbon(aPack.packageRibbon)

        // familyName "Gold" with shortBenefit "10GB" gives "Gold 10GB"; without a short benefit,
        // the package name is shown instead.
        val description = if (!aPack.commercialAttribute?.shortBenefit.isNullOrEmpty()) {
            aPack.commercialAttribute?.familyName + " " + aPack.commercialAttribute?.shortBenefit
        } else ""

        if (description.isNotEmpty()) {
            setDescription(description)
        } else {
            setDescription(aPack.packageName)
        }

        showDurationNAutoRenew(aPack.commercialAttribute?.durationMonth, aPack.commercialAttribute?.autoRenew, gravity)
        setBonusText(aPack.packageFooterDesc, mDefaultFooterBg)
        // Must run before the discount check, because the discount setters only ever make views
        // visible.
        hideDiscountAndPriceText()

        // Only a higher original tariff counts as a discount. For example, 200 against 150 gives
        // (50 / 200) * 100 = 25, shown as "25%", and 200 is formatted and struck through.
        if (aPack.originalTariff > aPack.tariff) {
            setDiscountText((((aPack.originalTariff - aPack.tariff) / aPack.originalTariff) * 100).roundToInt().toString() + "%")
            setDiscountPriceText(Utils().getAmountWithConversion(aPack.originalTariff.toString(), context))
        }

        // init always sets mContext, so this block runs. Redirection packs show the detail label
        // instead of an amount, and the pack code and cvm type stored here feed the click handler.
        mContext?.let {
            if (aPack.isRedirectionPack) {
                setPriceText(it.getString(R.string.detail))
            } else {
                setPriceText(Utils().getAmountWithConversion(aPack.tariff.toString(), it))
            }
            setPackCode(aPack.pvrCode)
            setCvmType(aPack.cvmType ?: "0")
        }
    }

    override fun onClick(v: View) {
    }

}
