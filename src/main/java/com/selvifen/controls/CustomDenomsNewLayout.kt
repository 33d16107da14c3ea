/*
 * Builds a selectable pack card: a LinearLayout that inflates DenomNewPacksCardBinding into
 * itself, fills its texts and top background from XML attributes, and then offers setters that a
 * caller uses to fill in product name, prices, discount, bonus, validity and selection state. Each
 * setter only changes visibility, text or background on the bound child views, so the card shows
 * whatever the last calls left. Colour strings for the bonus strip and the package area are either
 * one colour or several joined by "-", and they become GradientDrawables. Every setter reads
 * binding, so none may run before init has inflated it from the constructor.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.DenomNewPacksCardBinding

class CustomDenomsNewLayout : LinearLayout {
    var firstLayoutBackgroundGrid: Int = 0
    var packageTwoVisibilityGrid = false
    var packageBackground: Int = 0
    var discountTextGrid: String? = null
    var discountPriceTextGrid: String? = null
    var priceTextGrid: String? = null
    var bonusTextGrid: String? = null
    /**
     * Assigned in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DenomNewPacksCardBinding
    var packageData: String? = null
    /**
     * Set in init; setters wrapped in mContext?.let skip their work when it is null.
     */
    var mContext: Context? = null
    var subcription: String? = null

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    constructor(ctx: Context, defStyle: Int) : super(ctx, null, defStyle) {
        init(ctx, null)
    }

    fun init(ctx: Context, attr: AttributeSet?) {
        mContext = ctx
        // The one-argument and defStyle constructors pass a null attr, so every read below returns
        // its default: null strings, false, or the given fallback resource id.
        val a = ctx.obtainStyledAttributes(attr, R.styleable.CustomGridCardLayoutView)
        // Attribute indices within R.styleable.CustomGridCardLayoutView
        subcription = a.getString(R.styleable.CustomGridCardLayoutView_subscription)
        packageData = a.getString(R.styleable.CustomGridCardLayoutView_packageData)
        bonusTextGrid = a.getString(R.styleable.CustomGridCardLayoutView_bonusTextGrid)
        priceTextGrid = a.getString(R.styleable.CustomGridCardLayoutView_priceTextGrid)
        discountTextGrid = a.getString(R.styleable.CustomGridCardLayoutView_discountTextGrid)
        discountPriceTextGrid =
            a.getString(R.styleable.CustomGridCardLayoutView_discountPriceGrid)
        firstLayoutBackgroundGrid =
            a.getResourceId(
                R.styleable.CustomGridCardLayoutView_firstBackgroundGrid,
                R.drawable.bg_gradient_grid_corner
            )


        packageBackground =
            a.getResourceId(
                R.styleable.CustomGridCardLayoutView_packageBackground,
                -1
            )

        packageTwoVisibilityGrid =
            a.getBoolean(R.styleable.CustomGridCardLayoutView_packageTwoVisibilityGrid, false)
        // The TypedArray must not be read after recycle, so every attribute value is copied into a
        // field first.
        a.recycle()

        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is true, so the card layout's root becomes a child of this LinearLayout
        // rather than a separate view.
        binding = DenomNewPacksCardBinding.inflate(inflater, this, true)
        // Null attribute strings leave these TextViews empty until the setters run.
        binding.tvVoucher.text = bonusTextGrid
        binding.tvPrice.text = priceTextGrid
        binding.tvDiscount.text = discountTextGrid
        binding.tvDiscardPrice.text = discountPriceTextGrid

        if (firstLayoutBackgroundGrid != -1) {
            binding.clDenomTop.setBackgroundResource(firstLayoutBackgroundGrid)
        }


    }

    fun hideBonusView() {
        binding.clBottomBonus.visibility = View.GONE
    }

    // Set the text for the product name.
    fun setProductName(productName: String?) {
        // For example, null or "" hides the name, while "Pack A" shows it.
        val pnEmpty = productName.isNullOrEmpty()
        if (pnEmpty) {
            binding.tvProductName.visibility = View.GONE
        } else if (!pnEmpty) {
            binding.tvProductName.visibility = View.VISIBLE
            binding.tvProductName.text = productName
        }
    }


    // Set the bonus text and its background color.
    fun setBonusText(bonusText: String?, bonusBackgroundColor: String) {

        val bnEmpty = bonusText.isNullOrEmpty()

        if (bnEmpty) {
            binding.clBottomBonus.visibility = View.GONE
        } else if (!bnEmpty) {
            binding.clBottomBonus.visibility = View.VISIBLE
            binding.tvVoucher.text = bonusText
            try {
                // For example, "#FF0000-#0000FF" gives two colours blended left to right, and
                // "#FF0000" is repeated so the strip is one solid colour while still passing a
                // colour array.
                val bbc = bonusBackgroundColor.contains("-")
                val colors = when {
                    bbc -> bonusBackgroundColor.split("-")
                        .map { Color.parseColor(it) }.toIntArray()
                    else -> intArrayOf(
                        Color.parseColor(bonusBackgroundColor),
                        Color.parseColor(bonusBackgroundColor)
                    )
                }

                val gradientOne = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                binding.clBonus.background = gradientOne
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }
        }
    }

    // Set the text for the price.
    fun setPriceText(pricetext: String?) {
        // A null argument keeps the current text, which may still be the priceTextGrid attribute
        // value.
        pricetext?.let { binding.tvPrice.text = it }
    }

    // Set the discount text and make it visible.
    fun setDiscountText(discountText: String) {
        binding.tvDiscount.text = discountText
        binding.tvDiscount.visibility = View.VISIBLE

    }

    fun hideDiscountAndPriceText() {
        binding.tvDiscount.visibility = View.GONE
        binding.tvDiscardPrice.visibility = View.GONE
    }

    // Set the discount price text and make it visible.
    fun setDiscountPriceText(discountPriceText: String?) {


        binding.llPrice.visibility = View.VISIBLE
        binding.tvDiscardPrice.text = discountPriceText
        binding.tvDiscardPrice.visibility = View.VISIBLE
        // OR keeps the existing paint flags and adds strike-through, so calling this again changes
        // nothing.
        binding.tvDiscardPrice.paintFlags =
            binding.tvDiscardPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun setDiscountEnable(discountPrice: String, discount: Double) {
        var discountE = 0
        val priceLength = discountPrice.length
        // For example, "5000" shows llPrice, while "" or exactly "0" hides it.
        if (priceLength > 0 && discountPrice != "0") {
            discountE = 1
        }

        if (discountE == 1) {

            binding.llPrice.visibility = VISIBLE
            // A discount of 15.0 becomes "15.0%"; the visibility of tvDiscount is not touched
            // here.
            binding.tvDiscount.text = "$discount" + "%"
        } else {
            binding.llPrice.visibility = GONE
        }

    }

    // Set the description text on the top of the grid card.
    fun setTopTextDesc(topTextDesc: String?) {
        // Null or empty leaves the description and tick as they were; a non-empty value hides the
        // tick, which setSelectedItemBorder shows again, so the order of calls decides the final
        // tick state.
        topTextDesc?.takeIf { it.isNotEmpty() }?.let {
            binding.tvDesc.text = it
            binding.tvDesc.visibility = View.VISIBLE
            binding.ivTick.visibility = View.GONE
        }
    }

    // Set the background for the package section of the grid card.
    fun setPackageBackground(packageBackground: String?) {
        packageBackground?.let {
            if (it.isNotEmpty()) {
                val bbc = packageBackground.contains("-")
                val colors = when {
                    // There is no try/catch here, so a colour that cannot be parsed throws to the
                    // caller.
                    bbc -> packageBackground.split("-").map { Color.parseColor(it) }.toIntArray()
                    else -> {
                        val color = Color.parseColor(packageBackground)
                        intArrayOf(color, color)
                    }
                }

                val gradientOne = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    colors
                )
                // cornerRadii takes x and y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners, so only the bottom-right corner is square.
                gradientOne.cornerRadii = floatArrayOf(
                    resources.getDimension(R.dimen._16dp), // Top-left corner
                    resources.getDimension(R.dimen._16dp), // Top-left corner
                    resources.getDimension(R.dimen._16dp), // Top-right corner
                    resources.getDimension(R.dimen._16dp), // Top-right corner
                    0f, // Bottom-right corner
                    0f, // Bottom-right corner
                    resources.getDimension(R.dimen._16dp), // Bottom-left corner
                    resources.getDimension(R.dimen._16dp)  // Bottom-left corner
                )
                binding.clDenomTop.background = gradientOne
            }
        }
    }

    fun hideValidityImpoin() {
        binding.clValidityImpoint.visibility = View.GONE
    }

    fun setValidityImpoin(validity: String?, impoin: String?) {

        var showValidityImpoin = false
        // Records that validity is missing, so the leading drawable and padding on tvImpoin are
        // dropped below.
        var hideValidityIcon = false

        if (validity.isNullOrEmpty()) {
            binding.tvValidity.visibility = GONE
            hideValidityIcon = true
        } else if (!validity.isNullOrEmpty()) {
            showValidityImpoin = true
            binding.tvValidity.visibility = View.VISIBLE
            mContext?.let {
                // The text is set only when mContext is non-null; the view is shown either way.
                binding.tvValidity.text = AppUtils.getValidityDays(it, validity, true)
            }
        }

        if (impoin.isNullOrEmpty()) {
            binding.tvImpoin.visibility = GONE
        } else if (!impoin.isNullOrEmpty()) {
            showValidityImpoin = true
            binding.tvImpoin.visibility = View.VISIBLE
            binding.tvImpoin.text = impoin
            // For example, validity null and impoin "100" show tvImpoin with no drawable and
            // padding 0, while validity "30" adds the dot drawable with 8 pixels of padding.
            binding.tvImpoin.compoundDrawablePadding = if (hideValidityIcon) 0 else 8
            binding.tvImpoin.setCompoundDrawablesWithIntrinsicBounds(
                if (hideValidityIcon) 0 else com.selvifen.uitemplates.R.drawable.circle_primary_black,
                0,
                0,
                0
            )

        }



        // The container shows if either value is present and is GONE only when both are null or
        // empty.
        if (showValidityImpoin) {
            binding.clValidityImpoint.visibility = View.VISIBLE
        } else {
            binding.clValidityImpoint.visibility = View.GONE
        }


    }

    fun setSelectedItemBorder() {

        mContext?.let {
            // setUnSelectedItemBorder undoes this by restoring the stroke colour and hiding the
            // tick.
            binding.mcvMain.strokeColor = ContextCompat.getColor(it, com.ixranix.bimatri.R.color.tick_color)
            binding.ivTick.visibility = View.VISIBLE
        }

    }

    fun setUnSelectedItemBorder() {
        mContext?.let {
            binding.mcvMain.strokeColor = ContextCompat.getColor(it, com.ixranix.bimatri.R.color.black11)
            binding.ivTick.visibility = View.GONE
        }
    }
}
