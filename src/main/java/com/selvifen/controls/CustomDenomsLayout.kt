/*
 * Inflates a denomination pack card into this LinearLayout and lets callers fill and restyle it.
 * Each constructor routes to init, which reads the CustomGridCardLayoutView attributes, recycles
 * them, inflates the binding and applies the initial texts and top background. Later calls change
 * the texts, show or hide the bonus, price, description and validity sections, and replace
 * backgrounds with gradients built from colour strings. In those strings a hyphen separates
 * several colours. The binding is lateinit and assigned only in init, so every setter depends on a
 * constructor having run first.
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
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.DenomPacksCardBinding

class CustomDenomsLayout : LinearLayout {
    var mContext: Context? = null
    lateinit var binding: DenomPacksCardBinding

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * No AttributeSet is passed here, so init gets no values from an XML tag.
     */
    constructor(context: Context, defStyle: Int) : super(context, null, defStyle) {
        init(context, null)
    }

    private var subcription: String? = null
    private var packageData: String? = null
    private var bonusTextGrid: String? = null
    private var priceTextGrid: String? = null
    private var discountTextGrid: String? = null
    private var discountPriceTextGrid: String? = null

    /**
     * Falls back to bg_gradient_grid_corner when the attribute is absent.
     */
    private var firstLayoutBackgroundGrid: Int = 0
    private var packageTwoVisibilityGrid: Boolean = false
    /**
     * Holds -1 when the attribute is absent.
     */
    private var packageBackground: Int = 0


    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomGridCardLayoutView)

        subcription = typedArray.getString(R.styleable.CustomGridCardLayoutView_subscription)
        packageData = typedArray.getString(R.styleable.CustomGridCardLayoutView_packageData)
        bonusTextGrid = typedArray.getString(R.styleable.CustomGridCardLayoutView_bonusTextGrid)
        priceTextGrid = typedArray.getString(R.styleable.CustomGridCardLayoutView_priceTextGrid)
        discountTextGrid = typedArray.getString(R.styleable.CustomGridCardLayoutView_discountTextGrid)
        discountPriceTextGrid = typedArray.getString(R.styleable.CustomGridCardLayoutView_discountPriceGrid)

        firstLayoutBackgroundGrid =
            typedArray.getResourceId(
                R.styleable.CustomGridCardLayoutView_firstBackgroundGrid,
                R.drawable.bg_gradient_grid_corner
            )

        packageBackground =
            typedArray.getResourceId(
                R.styleable.CustomGridCardLayoutView_packageBackground,
                -1
            )
        packageTwoVisibilityGrid = typedArray.getBoolean(
            R.styleable.CustomGridCardLayoutView_packageTwoVisibilityGrid, false
        )

        // Every read from the TypedArray must happen above this line, because recycle hands the
        // array back to the system.
        typedArray.recycle()
        // Passing true for attachToRoot adds the card's views as children of this layout.
        binding = DenomPacksCardBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvVoucher.text = bonusTextGrid
        binding.tvPrice.text = priceTextGrid
        binding.tvDiscount.text = discountTextGrid
        binding.tvDiscardPrice.text = discountPriceTextGrid
        if (firstLayoutBackgroundGrid != -1) {
            binding.clDenomTop.setBackgroundResource(firstLayoutBackgroundGrid)
        }
    }

    /**
     * Hides the same area as an empty setBonusText; a later setBonusText call with text shows it
     * again.
     */
    fun hideBonusView() {
        binding.clBottomBonus.visibility = View.GONE
    }

    fun setProductName(productName: String?) {
        if (productName.isNullOrEmpty()) binding.tvProductName.visibility = View.GONE
        else {
            binding.tvProductName.visibility = View.VISIBLE
            binding.tvProductName.text = productName
        }
    }

    /**
     * "#FFAA00-#FF5500" gives two stops drawn left to right. A single colour is repeated as two
     * equal stops, which draws a flat fill.
     */
    fun setBonusText(text: String?, bonusBackgroundColor: String) {
        if (text.isNullOrEmpty()) {
            binding.clBottomBonus.visibility = View.GONE
        } else {
            binding.clBottomBonus.visibility = View.VISIBLE
            binding.tvVoucher.text = text

            // Color.parseColor throws on a bad token, such as the empty piece left by a trailing
            // hyphen. The error is logged here, and the new text stays visible over the previous
            // background.
            try {
                val colors : IntArray = if (bonusBackgroundColor.contains("-")) {
                    val couponColorList = bonusBackgroundColor.split("-")
                    couponColorList.map { Color.parseColor(it) }.toIntArray()
                } else{
                    val colorStart = Color.parseColor(bonusBackgroundColor)
                    intArrayOf(colorStart, colorStart)
                }

                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                binding.clBonus.background =
                    gd // Set Multi-color background on your View
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    fun setPriceText(text: String?) {
        // A null value keeps the current price, whether it came from XML or an earlier call.
        text?.let { binding.tvPrice.text = it }
    }

    /**
     * Only the discount label is shown here; the llPrice container keeps its current visibility.
     */
    fun setDiscountText(text: String) {
        val discount = binding.tvDiscount
        discount.text = text
        discount.visibility = View.VISIBLE
    }

    /**
     * The llPrice container itself stays as it is.
     */
    fun hideDiscountAndPriceText() {
        binding.tvDiscount.visibility = View.GONE
        binding.tvDiscardPrice.visibility = View.GONE
    }

    /**
     * The strike-through flag is OR'ed into the existing paint flags, so repeated calls keep the
     * other flags and never toggle the line off.
     */
    fun setDiscountPriceText(text: String?) {
        binding.llPrice.visibility = View.VISIBLE
        binding.tvDiscardPrice.apply {
            this.text = text
            this.visibility = View.VISIBLE
            this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * An empty string or "0" hides the whole price row. Otherwise Double.toString formats the
     * percentage, so 12.5 gives "12.5%" and 10.0 gives "10.0%".
     */
    fun setDiscountEnable(discountPrice: String, discountPer: Double) {
        if (discountPrice.isNotEmpty() && discountPrice != "0") {
            binding.llPrice.visibility = View.VISIBLE
            binding.tvDiscount.text = discountPer.toString() + "%"
        } else {
            binding.llPrice.visibility = View.GONE
        }
    }

    fun setTopTextDesc(text: String?) {
        // There is no else branch, so empty text leaves clTop at its current visibility.
        if (!text.isNullOrEmpty()) {
            binding.tvDesc.text = text
            binding.clTop.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same colour format as setBonusText, with a diagonal top-left to bottom-right
     * gradient. There is no try/catch here, so a malformed colour throws to the caller. Null or
     * empty input leaves the background unchanged.
     */
    fun setPackageBackground(color: String?) {
        if (color != null && color.isNotEmpty()) {
            val colors : IntArray = if (color.contains("-")) {
                val couponColorList = color.split("-")
                couponColorList.map { Color.parseColor(it) }.toIntArray()
            } else{
                val colorStart = Color.parseColor(color)
                intArrayOf(colorStart, colorStart)
            }

            val gd = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                colors
            )

            // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. Only the bottom-right corner stays square.
            gd.cornerRadii = floatArrayOf(
                resources.getDimension(R.dimen._16dp),
                resources.getDimension(R.dimen._16dp),
                resources.getDimension(R.dimen._16dp),
                resources.getDimension(R.dimen._16dp),
                0F,
                0F,
                resources.getDimension(R.dimen._16dp),
                resources.getDimension(R.dimen._16dp)
            )
            binding.clDenomTop.background =
                gd // Set Multi-color background on your View
        }
    }

    /**
     * This hides only the container; a later setValidityImpoin call can show it again.
     */
    fun hideValidityImpoin() {
        binding.clValidityImpoint.visibility = View.GONE
    }

    /**
     * Each part is hidden when its text is empty. Validity text is shown after
     * AppUtils.getValidityDays formats it.
     */
    fun setValidityImpoin(validity: String?, impText: String?) {
        var hasData = false

        if (validity.isNullOrEmpty()) {
            binding.tvValidity.visibility = View.GONE
        } else {
            hasData = true
            binding.tvValidity.visibility = View.VISIBLE
            mContext?.let {
                binding.tvValidity.text = AppUtils.getValidityDays(
                    it, validity, true
                )
            }
        }

        // The separator dot is only shown when a validity text precedes the impoin text
        val hideDrawableLeft = validity.isNullOrEmpty()
        // The dot is drawn only when validity text sits before the impoin text.
        if (impText.isNullOrEmpty()) {
            binding.tvImpoin.visibility = View.GONE
        } else {
            hasData = true
            binding.tvImpoin.apply {
                visibility = View.VISIBLE
                text = impText
                // compoundDrawablePadding is in pixels. A resource id of 0 removes the left
                // drawable.
                compoundDrawablePadding = if (hideDrawableLeft) 0 else 8
                setCompoundDrawablesWithIntrinsicBounds(
                    if (hideDrawableLeft) 0 else com.selvifen.uitemplates.R.drawable.circle_primary_black,
                    0,
                    0,
                    0
                )
            }
        }

        // If validity is null and impText is "50", only tvImpoin shows, with no dot, and the
        // container stays visible. If both are empty, the whole row is hidden.
        if (hasData) {
            binding.clValidityImpoint.visibility = View.VISIBLE
        } else {
            binding.clValidityImpoint.visibility = View.GONE
        }
    }
}
