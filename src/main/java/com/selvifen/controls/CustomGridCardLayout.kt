/*
 * Builds one card of a pack grid on top of a LinearLayout. Every constructor runs init, which
 * reads the styleable attributes, inflates the card layout into this view and fills its texts and
 * backgrounds. After that, callers use the setters to fill in, show or hide each part:
 * description, badge, ribbon, duration and renewal strip, bonus strip, and prices. Colours arrive
 * either as resource ids, resolved through ContextCompat, or as hex strings that are parsed into
 * GradientDrawables. Clicks on the card and its price area go to an IPackageItemClickHandler,
 * along with the code and type stored by setPackCode and setCvmType.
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

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.selvifen.controls.databinding.TemplatePacksGridCardBinding
import com.selvifen.utils.TraceUtils

class CustomGridCardLayout : LinearLayout {
    /**
     * Set only in init, after the attributes are read; every setter below goes through it.
     */
    lateinit var binding: TemplatePacksGridCardBinding
    fun setDescription(str: String?) {
        // A null description clears the previous text instead of leaving it in place.
        if (str != null) {
            binding.tvSubscriptionPkg.text = str
        } else {
            binding.tvSubscriptionPkg.text = ""
        }
    }

    fun setDescriptionColor(color: Int?) {
        // The argument is a colour resource id, not a packed ARGB value, so it is resolved through
        // ContextCompat; null leaves the current colour unchanged.
        color?.let {
            binding.tvSubscriptionPkg.setTextColor(
                ContextCompat.getColor(
                    context,
                    it
                )
            )
        }
    }

    fun setDescriptionFontForContextualDenoms(map: String?) {
        // Puts free text into the same badge view that setLastPurchaseBadge uses, allowing up to
        // two lines; null makes the badge invisible but keeps its space in the layout.
        mContext?.let {
            if (map != null) {
                binding.tvBadge.apply {
                    text = map
                    maxLines = 2
                    visibility = VISIBLE
                    isSingleLine = false
                }
            } else {
                binding.tvBadge.visibility = INVISIBLE
            }
        }
    }

    fun setLastPurchaseBadge(tag: String? = null) {
        mContext?.let {
            // A non-null tag restyles the badge as a pill and also recolours the header and two
            // texts. A null tag only hides the badge, so the header gradient and white text from
            // an earlier call stay in place.
            if (tag != null) {
                binding.tvBadge.apply {
                    text = tag
                    maxLines = 2
                    visibility = VISIBLE
                    isSingleLine = false
                    gravity = Gravity.CENTER_VERTICAL
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lastpurchase_grid, 0, 0, 0)
                    // The first string splits on "|" into two colours, "#895AD6" and "#F2B1D0",
                    // which are the same colours as the two fallbacks.
                    background = getDynamicGradientBackground("#895AD6|#F2B1D0", "#895AD6", "#F2B1D0")
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setCustomTypeFace(7)
                }
                // The dash separates two colours, so the header becomes a top-left to bottom-right
                // gradient from #FF0079 to #FF4108.
                setPackageBackground("#FF0079-#FF4108")
                binding.tvSubscriptionPkg.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                binding.tvPackageTwo.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            } else {
                binding.tvBadge.visibility = INVISIBLE
            }
        }
    }

    fun hideCashBackView() {
        // Hides both the bonus strip (constraintLayout2) and the duration strip
        // (constraintLayout3); INVISIBLE keeps their space, so the grid cells keep equal height.
        binding.constraintLayout2.visibility = INVISIBLE
        binding.constraintLayout3.visibility = INVISIBLE
    }

    fun setRibbon(str: String?) {
        // Both null and "" hide the ribbon; its space is kept.
        if (str.isNullOrEmpty()) {
            binding.tvPackRibbon.visibility = View.INVISIBLE
        } else {
            binding.tvPackRibbon.text = str
            binding.tvPackRibbon.visibility = View.VISIBLE
        }
    }

    /**
     * Breaks only at the last space, so "1 Month Plan" becomes "1 Month\nPlan" and "30 Days"
     * becomes "30\nDays"; text without a space is returned unchanged.
     */
    private fun replaceLastSpaceWithNewline(text: String): String {
        val lastSpaceIndex = text.lastIndexOf(" ")
        return if (lastSpaceIndex != -1) {
            text.replaceRange(lastSpaceIndex, lastSpaceIndex + 1, "\n")
        } else {
            text
        }
    }

    fun hidDurationNAutoRenew() {
        // Removes only the strip's background and divider; the duration and renewal texts keep
        // their current visibility.
        binding.constraintLayout3.background = null
        binding.packageDivider.visibility = INVISIBLE
    }

    /**
     * Each value is handled on its own, and the divider is shown only when both are present. For
     * example, ("30 Days", "1", R.drawable.postpaid_dura_auto_border) gives "30\nDays", the
     * auto-renew string with spaces turned into line breaks, a visible pp_pink divider, and the
     * strip shown with that border.
     */
    fun showDurationNAutoRenew(
        packageDuration: String?,
        packageAutoRenew: String?,
        @DrawableRes background: Int
    ) {
        if (packageDuration.isNullOrEmpty()) {
            binding.tvPackageOne.visibility = View.GONE
            binding.packageDivider.visibility = INVISIBLE
        } else {
            binding.tvPackageOne.run {
                text = replaceLastSpaceWithNewline(packageDuration)
                visibility = View.VISIBLE
            }
        }
        if (packageAutoRenew.isNullOrEmpty()) {
            binding.tvPackageTwo.visibility = View.GONE
            binding.packageDivider.visibility = INVISIBLE
        } else {
            if (!packageDuration.isNullOrEmpty()) binding.packageDivider.visibility = View.VISIBLE
            binding.tvPackageTwo.run {
                visibility = View.VISIBLE
                // Only "0" and "1" are mapped to strings; any other non-empty code hides the
                // renewal text, while the strip itself stays visible because the code was not
                // empty.
                when (packageAutoRenew) {
                    "0" -> text = mContext?.getString(R.string.onetime)
                        ?.replace(" ", "\n")

                    "1" -> text = mContext?.getString(R.string.autorenew)
                        ?.replace(" ", "\n")

                    else -> {
                        visibility = View.GONE
                    }
                }
            }
        }
        // The whole strip is hidden only when both values are null or empty; otherwise the divider
        // colour and border are applied before the strip is made visible.
        if (packageDuration.isNullOrEmpty() && packageAutoRenew.isNullOrEmpty()) binding.constraintLayout3.visibility =
            INVISIBLE
        else {
            setDurationNAutoBackground(background)
            binding.constraintLayout3.visibility = View.VISIBLE
        }
    }


    /**
     * Picks the divider colour to match the border drawable passed in, falling back to
     * R.color.pink for any other id. Exceptions from resolving the colour or the drawable are
     * logged, and the method continues without rethrowing.
     */
    private fun setDurationNAutoBackground(@DrawableRes background: Int) {
        try {
            mContext?.let {
                when (background) {
                    R.drawable.postpaid_dura_auto_border -> {
                        binding.packageDivider.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.pp_pink
                            )
                        )
                    }

                    R.drawable.bima_dura_auto_border -> {
                        binding.packageDivider.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.pack_validity_bdr_clr
                            )
                        )
                    }

                    else -> {
                        binding.packageDivider.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.pink
                            )
                        )
                    }
                }
            }
            binding.constraintLayout3.setBackgroundResource(background)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun setCardGridBackground(background: Int) {
        // Also stored in thirdLayoutBackgroundGrid, replacing the value read from XML.
        thirdLayoutBackgroundGrid = background
        binding.gridItem.setBackgroundResource(thirdLayoutBackgroundGrid)
    }

    /**
     * Empty or null text hides the bonus strip. Otherwise the strip gets a left-to-right gradient
     * built from bonusBackgroundColor, in the format described at setBonusBackground.
     */
    fun setBonusText(text: String?, bonusBackgroundColor: String) {
        if (text.isNullOrEmpty()) {
            binding.constraintLayout2.visibility = INVISIBLE
        } else {
            binding.constraintLayout2.visibility = View.VISIBLE
            binding.tvVoucher.text = text
            setBonusBackground(bonusBackgroundColor, binding.constraintLayout2)
        }
    }

    fun setShortBenefit(benefit: String?, color: String? = "") {
        // An empty or null benefit hides the view; a non-empty one sets its text. The colour
        // parameter does not affect the result.
        if (benefit.isNullOrEmpty()) {
            binding.tvShortBenefit.visibility = INVISIBLE
        } else {
            binding.tvShortBenefit.visibility = View.VISIBLE
            binding.tvShortBenefit.text = benefit
        }
    }

    fun setPriceText(text: String?) {
        // A null price keeps whatever text was there before, such as the XML priceTextGrid.
        if (text != null) {
            binding.tvPrice.text = text
        }
    }

    fun setPriceTextShow() {
        binding.tvPrice.visibility = VISIBLE
    }

    fun setPriceTextHide() {
        binding.tvPrice.visibility = GONE
    }

    fun setDiscountText(text: String) {
        binding.tvDiscount.visibility = VISIBLE
        binding.tvDiscount.text = text
    }

    fun setDiscountPriceText(text: String?) {
        binding.llPrice.visibility = VISIBLE
        binding.tvDiscardPrice.visibility = VISIBLE
        binding.tvDiscardPrice.text = text
        // ORs in the strike-through flag so that other paint flags survive, and calling this again
        // has no extra effect.
        binding.tvDiscardPrice.paintFlags = binding.tvDiscardPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Shows the old price but hides the discount label. This method does not add strike-through
     * itself; the flag only remains if setDiscountPriceText ran earlier on this card.
     */
    fun setDiscountPriceTextKios(text: String?) {
        binding.llPrice.visibility = VISIBLE
        binding.tvDiscount.visibility = GONE
        binding.tvDiscardPrice.visibility = VISIBLE
        binding.tvDiscardPrice.text = text
    }

    fun setDiscountEnable(text: String, value: Double) {
        // Only "" and "0" count as no discount. Otherwise the label shows the Double's default
        // string plus "%", so 12.5 becomes "12.5%" and 10.0 becomes "10.0%".
        if (text.isNotEmpty() && text != "0") {
            binding.llPrice.visibility = VISIBLE
            binding.tvDiscount.text = "$value%"
        } else {
            binding.llPrice.visibility = View.GONE
        }
    }

    fun setTopTextDesc(text: String?) {
        // Can only reveal the top area; null or empty text leaves it as init or an earlier call
        // left it.
        if (text != null && text.isNotEmpty()) {
            binding.tvDesc.text = text
            binding.clTop.visibility = VISIBLE
        }
    }


    /**
     * Set by init in every constructor, so the mContext?.let blocks run once construction has
     * finished.
     */
    var mContext: Context? = null

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    /**
     * Passes null attrs, so every attribute read in init falls back to its default.
     */
    constructor(ctx: Context, defStyleAttr: Int) : super(
        ctx, null, defStyleAttr
    ) {
        init(ctx, null)
    }


    /**
     * These fields hold the raw attribute values read in init; changing them later does not update
     * the views.
     */
    var subcription: String? = null
    var packageData: String? = null
    var packageOneGrid: String? = null
    var packageTwoGrid: String? = null
    var bonusTextGrid: String? = null
    var priceTextGrid: String? = null
    var discountTextGrid: String? = null
    var discountPriceTextGrid: String? = null
    var firstLayoutBackgroundGrid: Int = 0
    var thirdLayoutBackgroundGrid: Int = 0
    var packageTwoVisibilityGrid: Boolean = false
    var packageBackground: Int = 0
    var hideTop: Boolean = false
    var hidePrice: Boolean = false

    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.CustomGridCardLayoutView)
        subcription = attributes.getString(R.styleable.CustomGridCardLayoutView_subscription)
        packageData = attributes.getString(R.styleable.CustomGridCardLayoutView_packageData)
        packageOneGrid = attributes.getString(R.styleable.CustomGridCardLayoutView_packageOneGrid)
        packageTwoGrid = attributes.getString(R.styleable.CustomGridCardLayoutView_packageTwoGrid)
        bonusTextGrid = attributes.getString(R.styleable.CustomGridCardLayoutView_bonusTextGrid)
        priceTextGrid = attributes.getString(R.styleable.CustomGridCardLayoutView_priceTextGrid)
        discountTextGrid =
            attributes.getString(R.styleable.CustomGridCardLayoutView_discountTextGrid)
        discountPriceTextGrid =
            attributes.getString(R.styleable.CustomGridCardLayoutView_discountPriceGrid)
        firstLayoutBackgroundGrid = attributes.getResourceId(
            R.styleable.CustomGridCardLayoutView_firstBackgroundGrid,
            R.drawable.bg_gradient_grid_corner
        )
        thirdLayoutBackgroundGrid = attributes.getResourceId(
            R.styleable.CustomGridCardLayoutView_thirdBackgroundGrid,
            R.drawable.bg_white_corner
        )
        packageBackground = attributes.getResourceId(
            R.styleable.CustomGridCardLayoutView_packageBackground,
            -1
        )
        packageTwoVisibilityGrid = attributes.getBoolean(
            R.styleable.CustomGridCardLayoutView_packageTwoVisibilityGrid,
            false
        )
        hideTop = attributes.getBoolean(R.styleable.CustomGridCardLayoutView_hideTop, false)
        hidePrice = attributes.getBoolean(R.styleable.CustomGridCardLayoutView_hidePrice, false)
        attributes.recycle()
        // attachToRoot is true, so the inflated views become children of this LinearLayout. All
        // binding uses below depend on this line running first.
        binding = TemplatePacksGridCardBinding.inflate(LayoutInflater.from(mContext), this, true)
        // The top area is visible only when hideTop is true, and the price row only when hidePrice
        // is true.
        if (!hideTop) binding.clTop.visibility = View.GONE
        else if (hideTop) binding.clTop.visibility = View.VISIBLE

        if (!hidePrice) binding.llPrice.visibility = View.GONE
        else if (hidePrice) binding.llPrice.visibility = View.VISIBLE

        binding.tvSubscriptionPkg.text = subcription
        binding.tvPackageOne.text = packageOneGrid
        binding.tvPackageTwo.text = packageTwoGrid
        binding.tvVoucher.text = bonusTextGrid
        binding.tvPrice.text = priceTextGrid
        binding.tvDiscount.text = discountTextGrid
        binding.tvDiscardPrice.text = discountPriceTextGrid
        // -1 means no background; packageBackground defaults to -1, so the duration strip keeps
        // its layout background unless the attribute is set.
        if (firstLayoutBackgroundGrid != -1)
            binding.clHeader.setBackgroundResource(
                firstLayoutBackgroundGrid
            )
        if (packageBackground != -1)
            binding.constraintLayout3.setBackgroundResource(
                packageBackground
            )
    }

    private fun setBonusBackground(colorCode: String?, view: View) {
        colorCode?.let {
            try {
                // Colours are separated by "-", as in "#FF0079-#FF4108". A single colour is
                // repeated so the gradient still gets two colours. A parse failure is logged and
                // the background stays unchanged.
                val colorArray = if (colorCode.contains("-"))
                    colorCode.split("-").map {
                        Color.parseColor(it)
                    }.toIntArray()
                else Color.parseColor(colorCode).let {
                    intArrayOf(it, it)
                }

                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray)
                // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the bottom-left corner is rounded by 16dp.
                gradientDrawable.cornerRadii = floatArrayOf(
                    0f, 0f,
                    0f, 0f,
                    0f, 0f,
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    resources.getDimension(com.selvifen.common.R.dimen._16dp)
                )
                view.background = gradientDrawable
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    private fun setViewBackground(colorCode: String?, view: View) {
        colorCode?.let {
            try {
                val colorArray = if (colorCode.contains("-"))
                    colorCode.split("-").map {
                        Color.parseColor(it)
                    }.toIntArray()
                else Color.parseColor(colorCode).let {
                    intArrayOf(it, it)
                }

                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, colorArray)
                // Rounds top-left, top-right and bottom-left by 16dp and leaves bottom-right
                // square. A bad colour string here is swallowed silently, so the view keeps its
                // old background.
                gradientDrawable.cornerRadii = floatArrayOf(
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    0f, 0f,
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    resources.getDimension(com.selvifen.common.R.dimen._16dp)
                )
                view.background = gradientDrawable
            } catch (_: Exception) {
            }
        }
    }

    fun setPackageBackground(colorCode: String?) {
       setViewBackground(colorCode, binding.clHeader)
    }

    fun hideTvSubscriptionPkg() {
        binding.tvSubscriptionPkg.visibility = INVISIBLE
    }

    fun setPackageClickHelper(iPackageItemClickHandler: IPackageItemClickHandler?) {
        // A null handler leaves any existing listeners in place. itemCode and cvmTypeIdentifier
        // are read when the click happens, so setPackCode must have been called by then or
        // itemCode!! throws; a missing type is sent as "0".
        iPackageItemClickHandler?.let {
            binding.clPrice.setOnClickListener {
                iPackageItemClickHandler.priceClick(it, itemCode!!, cvmTypeIdentifier ?: "0")
            }
            binding.clMain.setOnClickListener {
                iPackageItemClickHandler.packClick(it, itemCode!!, cvmTypeIdentifier ?: "0")
            }
        }
    }


    var itemCode: String? = null
    fun setPackCode(id: String) {
        itemCode = id
    }
    var cvmTypeIdentifier: String? = null
    fun setCvmType(cvmType: String?) {
        cvmTypeIdentifier = cvmType
    }

    /**
     * The defaults are parsed outside the try, so invalid defaults throw to the caller. If
     * gradientColorCode has no "|" or a bad colour, the [1] index or parseColor fails, and the
     * default pair is used.
     */
    fun getDynamicGradientBackground(gradientColorCode: String?, startDefaultColor: String, endDefaultColor: String?): GradientDrawable? {
        var colorBackground = intArrayOf(
            Color.parseColor(startDefaultColor),
            Color.parseColor(endDefaultColor)
        )
        gradientColorCode?.let {
            try {
                val colorArray = intArrayOf(
                    Color.parseColor(gradientColorCode.split("|")[0]),
                    Color.parseColor(gradientColorCode.split("|")[1])
                )
                colorBackground = colorArray
            } catch (_: Throwable) {
                // fall back to the default colours
            }
        }
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorBackground).also {
            // 80 pixels on every corner, not scaled by screen density, which gives the badge a
            // pill shape at normal badge heights.
            it.cornerRadii =
                floatArrayOf(
                    80f, 80f,
                    80f, 80f,
                    80f, 80f,
                    80f, 80f
                )
            it.gradientType = GradientDrawable.LINEAR_GRADIENT
            it.shape = GradientDrawable.RECTANGLE
        }
    }


}
