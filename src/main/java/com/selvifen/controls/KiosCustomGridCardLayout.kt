/*
 * A card view that inflates a grid-card template into itself, fills the text and backgrounds from
 * XML attributes when it is built, and lets callers change them later through setters. Each
 * constructor calls init. Init copies every attribute into a field, recycles the typed array,
 * inflates the binding and only then touches views, so the setters work once any constructor has
 * returned. Later setters overwrite the text, visibility and backgrounds that init applied. Color
 * strings from callers go through one private helper that turns them into gradient drawables and
 * logs any parse failure instead of throwing.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvifen.controls.databinding.TemplateKiosPacksGridCardBinding
import com.selvifen.utils.TraceUtils
import kotlin.math.roundToInt

class KiosCustomGridCardLayout : LinearLayout, View.OnClickListener {

    @JvmField
    var mContext: Context? = null


    /**
     * Assigned only in init, after the attributes are read; every setter dereferences it.
     */
    lateinit var binding: TemplateKiosPacksGridCardBinding
    @JvmField
    var subcription: String? = null

    @JvmField
    var packageData: String? = null
    @JvmField
    var packageOneGrid: String? = null
    @JvmField
    var packageTwoGrid: String? = null

    @JvmField
    var bonusTextGrid: String? = null

    @JvmField
    var priceTextGrid: String? = null
    @JvmField
    var discountTextGrid: String? = null
    @JvmField
    var discountPriceTextGrid: String? = null

    /**
     * Resource id for the header background; init falls back to bg_gradient_grid_corner when the
     * attribute is absent.
     */
    @JvmField
    var firstLayoutBackgroundGrid: Int = 0
    /**
     * Applied only to gridItem, through setCardGridBackground; init stores it but never puts it on
     * a view.
     */
    @JvmField
    var thirdLayoutBackgroundGrid: Int = 0
    /**
     * A value of -1 means the attribute was not given; init then leaves constraintLayout3 with its
     * template background.
     */
    @JvmField
    var packageBackground: Int = 0

    @JvmField
    var packageTwoVisibilityGrid: Boolean = false
    /**
     * When false (the default), init makes constraintLayout3 INVISIBLE; when true, it makes it
     * VISIBLE.
     */
    @JvmField
    var hidePackage: Boolean = false

    @JvmField
    var hidePrice: Boolean = false
    @JvmField
    var hideSecond: Boolean = false


    /**
     * Set by setActionClickListener.
     */
    @JvmField
    var mOnClickListener: OnClickListener? = null


    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    /**
     * Passes null attributes, so init gets every attribute default.
     */
    constructor(ctx: Context, defStyleAttr: Int) : super(
            ctx, null, defStyleAttr
    ) {
        init(ctx, null)
    }

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        // With null attrs, each read below returns its default: null for strings, false for
        // booleans and the given fallback id for resources.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomGridCardLayoutView)

        subcription = typedArray.getString(R.styleable.CustomGridCardLayoutView_subscription)
        packageData = typedArray.getString(R.styleable.CustomGridCardLayoutView_packageData)
        packageOneGrid = typedArray.getString(R.styleable.CustomGridCardLayoutView_packageOneGrid)
        packageTwoGrid = typedArray.getString(R.styleable.CustomGridCardLayoutView_packageTwoGrid)

        bonusTextGrid = typedArray.getString(R.styleable.CustomGridCardLayoutView_bonusTextGrid)
        priceTextGrid = typedArray.getString(R.styleable.CustomGridCardLayoutView_priceTextGrid)
        discountTextGrid = typedArray.getString(R.styleable.CustomGridCardLayoutView_discountTextGrid)

        discountPriceTextGrid = typedArray.getString(R.styleable.CustomGridCardLayoutView_discountPriceGrid)

        // if the background is not specified, take default value
        firstLayoutBackgroundGrid = typedArray.getResourceId(
                R.styleable.CustomGridCardLayoutView_firstBackgroundGrid, R.drawable.bg_gradient_grid_corner
        )

        // if the background is not specified, take default value
        thirdLayoutBackgroundGrid = typedArray.getResourceId(
                R.styleable.CustomGridCardLayoutView_thirdBackgroundGrid, R.drawable.bg_white_corner
        )

        packageBackground = typedArray.getResourceId(
                R.styleable.CustomGridCardLayoutView_packageBackground, -1
        )
        packageTwoVisibilityGrid =
                typedArray.getBoolean(R.styleable.CustomGridCardLayoutView_packageTwoVisibilityGrid, false)

        hidePackage = typedArray.getBoolean(R.styleable.CustomGridCardLayoutView_hidePackage, false)
        hideSecond = typedArray.getBoolean(R.styleable.CustomGridCardLayoutView_hideSecond, false)
        hidePrice = typedArray.getBoolean(R.styleable.CustomGridCardLayoutView_hidePrice, false)



        // Every value has already been copied into a field, so the array is released here and must
        // not be read after this point.
        typedArray.recycle()
        // attachToRoot is true, so the template's views become children of this LinearLayout.
        binding = TemplateKiosPacksGridCardBinding.inflate(
                LayoutInflater.from(mContext),
                this,
                true
        )


        // GONE rather than INVISIBLE, so the hidden second package and its divider take no space
        // in the row.
        if (packageTwoVisibilityGrid == false) {
            binding.packageDivider.visibility = View.GONE
            binding.tvPackageTwo.visibility = View.GONE
        } else if (packageTwoVisibilityGrid == true) {
            binding.packageDivider.visibility = View.VISIBLE
            binding.tvPackageTwo.visibility = View.VISIBLE
        }

        if (hidePackage == false) {
            binding.constraintLayout3.visibility = View.INVISIBLE

        } else if (hidePackage == true) {
            binding.constraintLayout3.visibility = View.VISIBLE

        }


        // An attribute that was not given leaves a null field, which shows as empty text.
        binding.tvSubscriptionPkg.text = subcription
        binding.tvPackageOne.text = packageOneGrid
        binding.tvPackageTwo.text = packageTwoGrid


        binding.tvVoucher.text = bonusTextGrid
        binding.tvPrice.text = priceTextGrid
        binding.tvDiscardPrice.text = discountPriceTextGrid

        // Runs after inflation because clHeader exists only once the binding is set.
        if (firstLayoutBackgroundGrid != -1) {
            binding.clHeader.setBackgroundResource(firstLayoutBackgroundGrid)
        }
        if (packageBackground != -1) {
            binding.constraintLayout3.setBackgroundResource(packageBackground)
        }

    }

    /**
     * Keeps the field in step with what gridItem shows.
     */
    fun setCardGridBackground(thirdLayoutBackgroundGrid: Int) {
        this.thirdLayoutBackgroundGrid = thirdLayoutBackgroundGrid
        binding.gridItem.setBackgroundResource((thirdLayoutBackgroundGrid))
    }

    /**
     * A null description clears the text instead of leaving the text from the attributes.
     */
    fun setDescription(description: String?) {
         description?.let {
            binding.tvSubscriptionPkg.text = it
        } ?: run {
            binding.tvSubscriptionPkg.text = ""
        }

    }

    /**
     * Writes to tvPackageOne, the same view as setPackageOne, so whichever is called last wins.
     */
    fun setPackageData(packageData: String) {
        binding.tvPackageOne?.let {
            it.text = packageData
        }
    }

    fun setPackageOne(packageOne: String) {
        binding.tvPackageOne?.let {
            it.text = packageOne
        }
    }

    fun setPackageTwo(packageTwo: String) {
        binding.tvPackageTwo?.let {
            it.text = packageTwo
        }
    }

    /**
     * backgroundCode is a resource id for the duration block; lineCode is a color resource that is
     * resolved through ContextCompat before it is set on the divider.
     */
    fun setDurationBgColor(backgroundCode: Int, lineCode: Int) {
        binding.constraintLayout3.setBackgroundResource(backgroundCode)
        binding.packageDivider.setBackgroundColor(
            ContextCompat.getColor(context, lineCode)
        )
    }

    fun setHeaderBackground(backgroundCode: Int) {

        binding.clHeader?.let {
            it.setBackgroundResource(backgroundCode)
        }
    }

    /**
     * Hides both the bonus strip and the duration block with INVISIBLE, so they keep their space.
     * The header gets 20 dp of bottom padding, for example 20 × 2.75 = 55 px on a 2.75 density
     * screen, and its other three paddings are reset to 0.
     */
    fun hideCashBackView() {
        binding.constraintLayout2.visibility = View.INVISIBLE
        val dp20 = 20 * resources.displayMetrics.density


        binding.clHeader.setPadding(0, 0, 0, dp20.roundToInt())
        binding.constraintLayout3.visibility = View.INVISIBLE
    }

    /**
     * Null and empty values count as missing. A duration alone shows tvPackageOne with a border.
     * An autoRenew value alone shows tvPackageTwo. The block is hidden only when both are missing.
     */
    fun showDurationNAutoRenew(duration: String?, autoRenew: String?) {

        val isDurationNotAvail = duration.isNullOrEmpty()
        val isAutoRenewNotAvail = autoRenew.isNullOrEmpty()

        if (isDurationNotAvail) {
            binding.tvPackageOne.visibility = View.INVISIBLE
            // With no duration the border drawable is replaced by transparency, so no empty
            // outline is left.
            binding.constraintLayout3.setBackgroundResource(R.color.transparent)
            binding.packageDivider.visibility = View.GONE
        } else {
            binding.tvPackageOne.text = duration
            binding.constraintLayout3.setBackgroundResource(R.drawable.prepaid_dura_auto_border)
            binding.tvPackageOne.visibility = View.VISIBLE
        }
        // The divider shows only when both values are present.
        if (isAutoRenewNotAvail) {
            binding.tvPackageTwo.visibility = View.GONE
            binding.packageDivider.visibility = View.GONE
        } else {
            binding.tvPackageTwo.visibility = View.VISIBLE
            // The divider is shown only when a duration is also present.
            if (!isDurationNotAvail) binding.packageDivider.visibility = View.VISIBLE

            // "0" maps to the one-time label and "1" to the auto-renew label; any other non-empty
            // value hides tvPackageTwo.
            if(autoRenew=="0"){
                binding.tvPackageTwo.text = mContext?.getString(R.string.onetime)
            } else if(autoRenew=="1"){
                binding.tvPackageTwo.text = mContext?.getString(R.string.autorenew)
            } else {
                binding.tvPackageTwo.visibility = View.GONE
            }
        }

        // INVISIBLE keeps the block's space, so cards in the grid stay aligned.
        if (isDurationNotAvail && isAutoRenewNotAvail) {
            binding.constraintLayout3.visibility = View.INVISIBLE
        } else {
            binding.constraintLayout3.visibility = View.VISIBLE

        }


    }


    /**
     * When there is no benefit text, the subscription title may wrap; when there is one,
     * isSingleLine is left as it was.
     */
    fun setShortBenefit(benefitString: String?) {
        val isBenefitNotAvail = benefitString.isNullOrEmpty()
        if (isBenefitNotAvail) {
            binding.tvShortBenefit.visibility = View.INVISIBLE
            binding.tvSubscriptionPkg.isSingleLine = false
        } else {
            binding.tvShortBenefit.visibility = View.VISIBLE
            binding.tvShortBenefit.text = benefitString
        }
    }


    /**
     * A non-empty bonus gets a left-to-right gradient with cornerType 1, so only its bottom-left
     * corner is rounded.
     */
    fun setBonusText(bonusText: String?, bonusBackgroundColor: String) {
        val isBonusNotAvail = bonusText.isNullOrEmpty()
        if (isBonusNotAvail) {
            binding.constraintLayout2.visibility = View.INVISIBLE
        } else {
            binding.constraintLayout2.visibility = View.VISIBLE

            binding.tvVoucher.text = bonusText
            setViewBackground(
                bonusBackgroundColor,
                binding.constraintLayout2,
                1,
                GradientDrawable.Orientation.LEFT_RIGHT
            )
        }

    }

    /**
     * A null price keeps the previous text.
     */
    fun setPriceText(price: String?) {
        price?.let {
            binding.tvPrice.text=it
        }
    }

    /**
     * Null or empty input leaves the view as it was, so this only ever shows the view and never
     * hides it.
     */
    fun setDiscountPriceText(discountPriceText: String?) {
        discountPriceText?.let {


            with(binding.tvDiscardPrice) {
                if (it.isNotEmpty()) {
                    text = discountPriceText
                    visibility = View.VISIBLE
                }
            }
        }
    }

    // bgcolor is either a single color or a "start-end" color pair
    private fun setViewBackground(
        bgcolor: String?, layoutBg: View, cornerType: Int, startEnd: GradientDrawable.Orientation
    ) {

        // Color.parseColor throws on unknown formats, and destructuring a split with fewer than
        // two parts throws; both are caught below.
        try {

            if (bgcolor != null) {

                var from = bgcolor
                var to = bgcolor
                // "#FF0000-#0000FF" gives a red-to-blue gradient and "#FF0000" gives a solid red.
                // For "a-b-c", only the first two parts are used.
                if (bgcolor.contains("-")) {
                    val (v1, v2) = bgcolor.split("-")
                    from = v1
                    to = v2
                }
                val colors = intArrayOf(
                    Color.parseColor(from), Color.parseColor(to)
                )

                val gradient = GradientDrawable(startEnd, colors)
                // cornerRadii holds x,y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners. Type 1 rounds only the bottom-left corner; any other type
                // rounds every corner except the bottom-right.
                if (cornerType == 1) gradient.cornerRadii = floatArrayOf(
                    0F,
                    0F,
                    0F,
                    0F,
                    0F,
                    0F,
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    resources.getDimension(com.selvifen.common.R.dimen._16dp)
                )
                else gradient.cornerRadii =
                    floatArrayOf(
                        resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        0F,
                        0F,
                        resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        resources.getDimension(com.selvifen.common.R.dimen._16dp)
                    )

                // Replaces whatever background the view had, including one set by init.
                layoutBg.background = gradient
            }
        } catch (ex: Exception) {
            // On failure the view keeps its earlier background.
            TraceUtils.logException(ex)
        }

    }

    /**
     * Header colors are drawn top to bottom, using the corner set for cornerType 2.
     */
    fun setPackageBackground(packageBackground: String?) {
        setViewBackground(
            packageBackground,
            binding.clHeader,
            2,
            GradientDrawable.Orientation.TOP_BOTTOM
        )
    }


    fun setActionClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    override fun onClick(v: View) {

    }

    fun setBonusText(bonusText: String) {

    }
}
