/*
 * A compound card view that inflates a package-card template into itself, fills its texts, divider
 * and like icon from XML attributes, and lets callers update them later. init reads a styled
 * attribute set into fields, inflates the binding as children of this layout, applies those values
 * and then stores the binding. Every setter that changes the card writes through that binding.
 * Taps on the like icon reach this view's onClick, which passes them on to the listener given to
 * setActionClickListener. Colour backgrounds are built as two-stop gradients from a colour string,
 * and parse errors are logged rather than thrown.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.selvifen.controls.databinding.TemplatePacksInternetListCardBinding
import com.selvifen.utils.TraceUtils

/**
 * Implements OnClickListener so that the card itself can be registered on the like icon and route
 * its taps.
 */
class CustomKiosInternetListCardLayout : LinearLayout, View.OnClickListener {

    /**
     * Set only inside init, so every setter needs init to have run. Every constructor calls init.
     */
    private lateinit var binding: TemplatePacksInternetListCardBinding

    private var descp: String? = null
    private var packageone: String? = null
    private var packagetwo: String? = null
    private var iconResId: Int? = 0
    private var bonusText: String? = null
    private var priceText: String? = null
    private var discountText: String? = null
    private var discountPriceText: String? = null
    private var likeIcon: Int = 0
    private var firstLayoutBackground: Int? = 0
    private var secondLayoutBackground: Int? = 0
    private var thirdLayoutBackground: Int = 0
    /**
     * Read only inside init, so assigning it after construction does not change the divider or the
     * second package text.
     */
    var packageTwoVisibility: Boolean = false
    /**
     * The attribute path hides the icon with GONE, while the hideLikeIcon() method uses INVISIBLE,
     * which keeps the icon's space in the layout.
     */
    var hideLikeIcon:Boolean = false
    /**
     * Stays null until setActionClickListener is called, and onClick does nothing while it is
     * null.
     */
    private var mOnClickListener: OnClickListener? = null
    private var mContext: Context? = null
    var hideBottomLayout : Boolean = false

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    /**
     * init receives a null attribute set, so unless the theme supplies values, strings read as
     * null, flags as false, and resource ids take init's fallbacks.
     */
    constructor(ctx: Context, defStyle: Int) : super(ctx, null, defStyle) {
        this.mContext = ctx
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    /**
     * With no attributes set, packageTwoVisibility is false, so the divider and tvPackageTwo start
     * GONE. hideLikeIcon is also false, so ivLike is VISIBLE with ic_heart_empty. The binding is
     * stored only after the views are filled, and each constructor calls this before any setter
     * can run.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.CustomCardLayoutView)
        descp = attributes.getString(R.styleable.CustomCardLayoutView_description)
        packageone = attributes.getString(R.styleable.CustomCardLayoutView_packageOne)
        packagetwo = attributes.getString(R.styleable.CustomCardLayoutView_packageTwo)
        // getResourceId returns the given fallback drawable when the attribute is absent or is not
        // a resource reference.
        iconResId = attributes.getResourceId(R.styleable.CustomCardLayoutView_icon1, R.drawable.gift)
        bonusText = attributes.getString(R.styleable.CustomCardLayoutView_bonusText)
        priceText = attributes.getString(R.styleable.CustomCardLayoutView_priceText)
        discountText = attributes.getString(R.styleable.CustomCardLayoutView_discountText)
        discountPriceText = attributes.getString(R.styleable.CustomCardLayoutView_discountPriceText)
        likeIcon = attributes.getResourceId(R.styleable.CustomCardLayoutView_likeIcon,R.drawable.ic_heart_empty)
        hideLikeIcon = attributes.getBoolean(R.styleable.CustomCardLayoutView_hideLikeIcon,false)
        hideBottomLayout = attributes.getBoolean(R.styleable.CustomCardLayoutView_hideBottomLayout,false)
        firstLayoutBackground = attributes.getResourceId(
            R.styleable.CustomCardLayoutView_firstBackground,
            R.drawable.bg_gradient_grid_corner
        )
        secondLayoutBackground = attributes.getResourceId(
            R.styleable.CustomCardLayoutView_secondBackground,
            R.drawable.bg_linear_corner
        )
        thirdLayoutBackground = attributes.getResourceId(
            R.styleable.CustomCardLayoutView_thirdBackground,
            R.drawable.bg_white_corner
        )

        thirdLayoutBackground = attributes.getResourceId(
            R.styleable.CustomCardLayoutView_mainBackground,
            R.drawable.bg_selected_card_red
        )
        packageTwoVisibility = attributes.getBoolean(R.styleable.CustomCardLayoutView_packageTwoVisibility,false)
        // The TypedArray must be recycled after the last read, and reading from it afterwards is
        // not allowed, so every attribute is copied into a field first.
        attributes.recycle()
        // Inflate the layout
        val view = TemplatePacksInternetListCardBinding.inflate(LayoutInflater.from(context), this, true)
        if(!packageTwoVisibility){
            view.packageDivider.visibility=GONE
            view.tvPackageTwo.visibility=GONE
        }else if(packageTwoVisibility){
            view.packageDivider.visibility=VISIBLE
            view.tvPackageTwo.visibility=VISIBLE
        }
        if (!hideLikeIcon){
            view.ivLike.visibility=VISIBLE
        }else if(hideLikeIcon){
            view.ivLike.visibility=GONE
        }
        view.tvPackage.text = descp
        view.tvPackageOne.text = packageone
        view.tvPackageTwo.text = packagetwo
        view.tvPackageData.text = bonusText
        view.tvPrice.text = priceText
        view.tvDiscount.text = discountText
        view.tvDiscardPrice.text = discountPriceText
        if(likeIcon != -1){
        view.ivLike.setImageResource(likeIcon)
        }


        binding = view
        // Routes icon taps through this class's onClick instead of straight to the outside
        // listener.
        view.ivLike.setOnClickListener(this)
    }

    /**
     * Unlike the Boolean overload, this one leaves the icon's tag unchanged.
     */
    fun setLikeIcon(resource : Int) {
        binding.ivLike.setImageResource(resource)
    }

    fun hideLikeIcon(){
        binding.ivLike.visibility = INVISIBLE
    }

    fun showLikeIcon(){
        binding.ivLike.visibility = VISIBLE
    }

    /**
     * The tag stores the like state as a Boolean so callers can read it back from the view. For
     * example, true shows ic_heart_fill and sets the tag to true.
     */
    fun setLikeIcon(like: Boolean){
        binding.ivLike.apply {
            setImageResource(if(like) R.drawable.ic_heart_fill else R.drawable.ic_heart_empty)
            tag = like
        }
    }

    /**
     * Both null and "" hide the ribbon. Any other text, including whitespace, is shown.
     */
    fun setRibbon(text : String?) {
        val hideRibbon = text.isNullOrEmpty()
        if(hideRibbon) {
            binding.tvPackRibbon.visibility = View.GONE
        } else if(!hideRibbon) {
            binding.tvPackRibbon.text = text
            binding.tvPackRibbon.visibility = VISIBLE
        }
    }

    fun setCardBackground(resId : Int) {
        binding.constraint.setBackgroundResource(resId)
    }

    /**
     * A null value keeps the current text, while an empty string clears it.
     */
    fun setDescription(text : String?) {
        text?.let { binding.tvPackage.text = text }
    }

    /**
     * Any non-null value, even an empty one, forces the text visible. The divider is not touched
     * here.
     */
    fun setPackageOne(text : String?) {
        text?.let {
            binding.tvPackageOne.apply {
                setText(text)
                visibility= VISIBLE
            }
        }
    }

    fun setPackageTwo(text : String?) {
        text?.let {
            binding.tvPackageTwo.apply {
                setText(text)
                visibility= VISIBLE
            }
        }
    }
    /**
     * With "30 days" and "1", the first text, the divider and the auto-renew label all show. With
     * null and "0", the first text and the divider are GONE, the one-time label shows, and the
     * container stays visible.
     */
    fun showDurationNAutoRenew(text1: String?, text2: String?) {
        val text1hideView = text1.isNullOrEmpty()

        if (text1hideView) {
            binding.tvPackageOne.visibility = View.GONE
            binding.packageDivider.visibility = View.GONE
        } else {
            binding.tvPackageOne.apply {
                setText(text1)
                visibility = View.VISIBLE
            }
        }

        val text2hideView = text2.isNullOrEmpty()

        if (text2hideView) {
            binding.tvPackageTwo.visibility = View.GONE
            binding.packageDivider.visibility = View.GONE
        } else {
            // The divider is shown only when both texts are present. If either one is empty, one
            // of the branches above sets it to GONE.
            if (!text1hideView) binding.packageDivider.visibility = View.VISIBLE
            binding.tvPackageTwo.apply {
                visibility = View.VISIBLE
                // "0" maps to the one-time label and "1" to the auto-renew label. Any other
                // non-empty value hides the text.
                when (text2) {
                    "0" -> setText(this@CustomKiosInternetListCardLayout.mContext?.getString(R.string.onetime))
                    "1" -> setText(this@CustomKiosInternetListCardLayout.mContext?.getString(R.string.autorenew))
                    else -> visibility = View.GONE
                }
            }
        }

        // Hide the container if both texts are empty
        binding.constraintLayout3.visibility = if (text1hideView && text2hideView) View.GONE else View.VISIBLE
    }



    /**
     * Null or empty text hides the bonus strip. Otherwise the colour is painted with flag 1, which
     * rounds only the bottom-left corner. bonusBackgroundColor is one colour, or two colours
     * joined by "-".
     */
    fun setBonusText(text : String?, bonusBackgroundColor : String) {
        text?.let {
            if (it.isNotEmpty()) {
                binding.constraintLayout2.visibility=VISIBLE
                binding.tvPackageData.text = text
                setViewBackground(bonusBackgroundColor, binding.constraintLayout2, 1, GradientDrawable.Orientation.RIGHT_LEFT)
            } else {
                binding.constraintLayout2.visibility= GONE
            }
        } ?: run {
            binding.constraintLayout2.visibility= GONE
        }
    }

    fun setPriceText(text : String?) {
        text?.let { binding.tvPrice.text = text }
    }

    /**
     * The parameter is non-null, and the view is made visible even when the text is empty.
     */
    fun setDiscountText(discountText : String) {
        binding.tvDiscount.apply {
            setText(discountText)
            visibility= VISIBLE
        }
    }

    /**
     * Null is passed to setText and the view is still made visible.
     */
    fun setDiscountPriceText(text : String?) {
        binding.tvDiscardPrice.apply {
            setText(text)
            visibility= VISIBLE
        }
    }

    /**
     * A null colorCode does nothing. A single colour becomes both stops, giving a solid fill.
     * "#FF0000-#0000FF" is split into two stops, and only the first two pieces are used. If
     * Color.parseColor throws for an unknown colour, the exception is logged and the old
     * background stays.
     */
    private fun setViewBackground(
        colorCode: String?,
        view: View,
        flagForRound: Int,
        orientation: GradientDrawable.Orientation,
    ) {
        colorCode?.let {
            try {

                var color1 = colorCode
                var color2 = colorCode
                if (colorCode.contains("-")) {
                    val colors: List<String> = colorCode.split("-")
                    color1 = colors[0]
                    color2 = colors[1]
                }

                //create a new gradient color
                val gd: GradientDrawable = GradientDrawable(
                    orientation,
                    intArrayOf(
                        Color.parseColor(color1), Color.parseColor(color2)
                    )
                )
                // cornerRadii takes eight values: x and y pairs for top-left, top-right,
                // bottom-right and bottom-left. Flag 1 rounds only bottom-left, and any other flag
                // rounds every corner except bottom-right.
                if (flagForRound == 1) {

                    gd.cornerRadii = floatArrayOf(
                        0F, 0F, 0F, 0F, 0F, 0F, resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        resources.getDimension(com.selvifen.common.R.dimen._16dp)
                    )
                } else {
                    gd.cornerRadii = floatArrayOf(
                        resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        resources.getDimension(com.selvifen.common.R.dimen._16dp), 0F, 0F,
                        resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        resources.getDimension(com.selvifen.common.R.dimen._16dp)
                    )
                }


                //apply gradient color to the view.
                view.background = gd
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }

    }

    /**
     * mContext is set in init, so it is non-null after construction. The drawable is loaded
     * without a theme.
     */
    fun setPackageBackgroundImage(resId : Int) {
        binding.clHeader.background = mContext?.resources?.let { ResourcesCompat.getDrawable(it,resId,null) }
    }

    /**
     * Flag 2 takes the else branch in setViewBackground, so every corner of the header except
     * bottom-right is rounded.
     */
    fun setPackageBackground(colorCode: String?){
        setViewBackground(
            colorCode,
            binding.clHeader,
            2, GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    fun setActionClickListener(listener: OnClickListener) {
        mOnClickListener = listener
    }
    /**
     * Only the ivLike id is handled, and that icon is the only view this class registers itself
     * on. The icon view is forwarded to the outside listener.
     */
    override fun onClick(v: View) {
            when (v.id) {
                R.id.ivLike -> {
                    if (mOnClickListener != null)
                        mOnClickListener?.onClick(binding.ivLike)
                }

            }
    }
}
