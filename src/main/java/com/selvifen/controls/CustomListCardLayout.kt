/*
 * Builds a tappable pack card: a LinearLayout that inflates a pack-list template into itself and
 * fills it from XML attributes when constructed. After that, callers change texts, visibility,
 * backgrounds and click targets through the setters. Every constructor runs init, which reads the
 * styled attributes, inflates the binding and applies the first visibility and text values, so the
 * setters can use the binding once construction ends. Color strings for the bonus row and the
 * header become gradients through two parsing helpers. A tap on the like icon goes through onClick
 * to mOnClickListener. Taps on the header and the bottom area go to an IPackageItemClickHandler,
 * using the code set by setPackCode and the type set by setCvmType.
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
import androidx.core.content.res.ResourcesCompat
import com.selvifen.controls.databinding.TemplatePacksListCardBinding
import com.selvifen.utils.TraceUtils

/**
 * Implements View.OnClickListener itself so the like icon can route its taps through onClick
 * below.
 */
class CustomListCardLayout : LinearLayout, View.OnClickListener {
    private var descp: String? = null
    private var packageone: String? = null
    private var packagetwo: String? = null
    private var iconResId: Int? = 0
    private var bonusText: String? = null
    private var priceText: String? = null
    private var discountText: String? = null
    private var discountPriceText: String? = null
    private var likeIcon: Int = 0
    /**
     * Only init reads this flag, so changing it later does not change the icon's visibility; use
     * hideLikeIcon() or showLikeIcon() instead.
     */
    var hideLikeIcon: Boolean = false
    var hideBottomLayout: Boolean = false
    private var firstLayoutBackground: Int? = 0
    private var secondLayoutBackground: Int? = 0
    private var thirdLayoutBackground: Int = 0
    /**
     * Like hideBottomLayout, this is only applied inside init; later assignments have no effect on
     * the views.
     */
    var packageTwoVisibility: Boolean = false
    /**
     * Stays null until setPackCode is called; while it is null, the header and bottom-area click
     * listeners do nothing.
     */
    private var itemCode: String? = null
    /**
     * When null, the click handlers receive "0" instead.
     */
    private var cvmTypeIdentifier: String? = null
    private lateinit var binding: TemplatePacksListCardBinding
    /**
     * Receives the like icon view when it is tapped; it is set through setActionClickListener.
     */
    var mOnClickListener: OnClickListener? = null
    var mContext: Context? = null


    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    /**
     * Passes no AttributeSet, so init reads only the attribute defaults: null strings, false flags
     * and the fallback drawables.
     */
    constructor(ctx: Context, defStyleAttr: Int) : super(ctx, null, defStyleAttr) {
        mContext = ctx
        init(ctx, null)
    }

    fun init(context: Context, set: AttributeSet?) {
        mContext = context
        // A missing attribute yields null from getString and the given default from getResourceId
        // or getBoolean, so a bare card shows empty texts and the empty heart.
        val style = context.obtainStyledAttributes(set, R.styleable.CustomCardLayoutView)
        descp = style.getString(R.styleable.CustomCardLayoutView_description)
        packageone = style.getString(R.styleable.CustomCardLayoutView_packageOne)
        packagetwo = style.getString(R.styleable.CustomCardLayoutView_packageTwo)
        iconResId = style.getResourceId(R.styleable.CustomCardLayoutView_icon1, R.drawable.gift)
        bonusText = style.getString(R.styleable.CustomCardLayoutView_bonusText)
        priceText = style.getString(R.styleable.CustomCardLayoutView_priceText)
        discountText = style.getString(R.styleable.CustomCardLayoutView_discountText)
        discountPriceText = style.getString(R.styleable.CustomCardLayoutView_discountPriceText)
        likeIcon = style.getResourceId(R.styleable.CustomCardLayoutView_likeIcon, R.drawable.ic_heart_empty)
        hideLikeIcon = style.getBoolean(R.styleable.CustomCardLayoutView_hideLikeIcon, false)
        hideBottomLayout = style.getBoolean(R.styleable.CustomCardLayoutView_hideBottomLayout, false)
        firstLayoutBackground = style.getResourceId(
            R.styleable.CustomCardLayoutView_firstBackground, R.drawable.bg_gradient_grid_corner
        )
        secondLayoutBackground = style.getResourceId(
            R.styleable.CustomCardLayoutView_secondBackground, R.drawable.bg_linear_corner
        )
        thirdLayoutBackground = style.getResourceId(
            R.styleable.CustomCardLayoutView_thirdBackground, R.drawable.bg_white_corner
        )
        thirdLayoutBackground = style.getResourceId(
            R.styleable.CustomCardLayoutView_mainBackground,
            R.drawable.bg_selected_card_red
        )
        packageTwoVisibility =
            style.getBoolean(R.styleable.CustomCardLayoutView_packageTwoVisibility, false)
        // Must run after all the reads above, because a recycled TypedArray can no longer be read.
        style.recycle()

        // attachToRoot is true, so the template becomes a child of this layout rather than
        // replacing it.
        binding = TemplatePacksListCardBinding.inflate(LayoutInflater.from(context), this, true)

        // The divider only separates package one from package two, so it is hidden together with
        // package two.
        if (!packageTwoVisibility) {
            binding.packageDivider.visibility = GONE
            binding.tvPackageTwo.visibility = GONE
        } else if (packageTwoVisibility) {
            binding.packageDivider.visibility = VISIBLE
            binding.tvPackageTwo.visibility = VISIBLE
        }

        if (!hideLikeIcon) {
            binding.ivLike.visibility = VISIBLE
        } else if (hideLikeIcon) {
            binding.ivLike.visibility = GONE
        }

        if (!hideBottomLayout) {
            binding.constraintLayout4.visibility = VISIBLE
        } else if (hideBottomLayout) {
            binding.constraintLayout4.visibility = GONE
        }

        binding.tvPackage.text = descp
        binding.tvPackageOne.text = packageone
        binding.tvPackageTwo.text = packagetwo
        binding.tvPackageData.text = bonusText
        binding.tvPrice.text = priceText
        binding.tvDiscount.text = discountText
        binding.tvDiscardPrice.text = discountPriceText
        if (likeIcon != -1) {
            binding.ivLike.setImageResource(likeIcon)
        }

    }

    /**
     * Picks a divider color that matches the border drawable. For example,
     * postpaid_dura_auto_border gives pp_pink, bima_dura_auto_border gives pack_validity_bdr_clr,
     * and any other resource gives pink. If mContext is null, the divider keeps its color but the
     * border is still applied.
     */
    private fun setDurationNAutoBackground(background: Int) {
        mContext?.let {
            if (background == R.drawable.postpaid_dura_auto_border) {
                binding.packageDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.pp_pink
                    )
                )
            } else if (background == R.drawable.bima_dura_auto_border) {
                binding.packageDivider.setBackgroundColor(
                    ContextCompat.getColor(it, R.color.pack_validity_bdr_clr)
                )
            } else {
                binding.packageDivider.setBackgroundColor(ContextCompat.getColor(it, R.color.pink))
            }
        }
        binding.constraintLayout3.setBackgroundResource(background)
    }

    fun setLikeIcon(iconResId: Int) {
        binding.ivLike.setImageResource(iconResId)
    }

    fun hideLikeIcon() {
        binding.ivLike.visibility = INVISIBLE
    }

    fun showLikeIcon() {
        binding.ivLike.visibility = VISIBLE
    }

    /**
     * The tag stores the fill state on the view, so the listener that receives ivLike from onClick
     * can read whether the heart was filled. The call also registers this card as the icon's click
     * handler.
     */
    fun setLikeIcon(makeFill: Boolean) {
        val iconResId = if (makeFill) {
            R.drawable.ic_heart_fill
        } else {
            R.drawable.ic_heart_empty
        }
        binding.ivLike.setImageResource(iconResId)
        binding.ivLike.setOnClickListener(this)
        binding.ivLike.tag = makeFill
    }

    fun setRibbon(ribbonText: String?) {
        // Both null and "" hide the ribbon.
        val packRibbonAvailable = !ribbonText.isNullOrEmpty()
        if (packRibbonAvailable) {
            binding.tvPackRibbon.text = ribbonText
            binding.tvPackRibbon.visibility = VISIBLE
        } else if (!packRibbonAvailable) {
            binding.tvPackRibbon.visibility = GONE
        }
    }

    fun setCardBackground(background: Int) {
        binding.constraint.setBackgroundResource(background)
    }

    /**
     * A null description keeps the current text; setPriceText below follows the same rule.
     */
    fun setDescription(description: String?) {
        if (description != null) binding.tvPackage.text = description
    }

    /**
     * INVISIBLE hides the strip but keeps its space, so cards stay the same height when both
     * values are empty. Package one is shown with its last space turned into a line break. Package
     * two is a code: "0" shows the one-time text, "1" shows the auto-renew text, and any other
     * value hides it. The divider ends up VISIBLE only when both values are present, GONE when
     * only package two is present, and INVISIBLE whenever package two is missing.
     */
    fun showDurationNAutoRenew(packageOne: String?, packageTwo: String?, background: Int) {
        binding.constraintLayout3.visibility = if (packageOne.isNullOrEmpty() && packageTwo.isNullOrEmpty()) {
            INVISIBLE
        } else {
            TraceUtils.logE("Pack item", "$packageOne $packageTwo")
            setDurationNAutoBackground(background)
            VISIBLE
        }

        val packageOneAvailable = !packageOne.isNullOrEmpty()
        if (!packageOneAvailable) {
            binding.tvPackageOne.visibility = GONE
            binding.packageDivider.visibility = GONE
        } else if (packageOneAvailable) {
            binding.tvPackageOne.text = replaceLastSpaceWithNewline(packageOne)
            binding.tvPackageOne.visibility = VISIBLE
        }

        val packageTwoAvailable = !packageTwo.isNullOrEmpty()
        if (!packageTwoAvailable) {
            binding.tvPackageTwo.visibility = GONE
            binding.packageDivider.visibility = INVISIBLE
        } else if (packageTwoAvailable) {
            binding.tvPackageTwo.visibility = VISIBLE
            binding.packageDivider.visibility = if (packageOneAvailable) VISIBLE else GONE
            when (packageTwo) {
                "0" -> {
                    binding.tvPackageTwo.text = mContext?.getString(R.string.onetime)
                }

                "1" -> {
                    binding.tvPackageTwo.text = mContext?.getString(R.string.autorenew)
                }

                else -> binding.tvPackageTwo.visibility = GONE
            }
        }

    }

    /**
     * The row is shown only for non-empty text, and only then is the color string parsed into a
     * background.
     */
    fun setBonusText(bonusText: String?, bonusBackgroundColor: String) {
        if (bonusText != null && bonusText.isNotEmpty()) {
            binding.constraintLayout2.visibility = VISIBLE
            binding.tvPackageData.text = bonusText
            setBonusBackground(bonusBackgroundColor, binding.constraintLayout2)
        } else binding.constraintLayout2.visibility = GONE
    }

    fun setPriceTextShow() {
        binding.tvPrice.visibility = VISIBLE
    }

    fun setPriceTextHide() {
        binding.tvPrice.visibility = GONE
    }

    fun setPriceText(price: String?) {
        if (price != null) binding.tvPrice.text = price
    }

    /**
     * Always makes the view visible, even when discountText is empty.
     */
    fun setDiscountText(discountText: String) {
        with(binding.tvDiscount) {
            text = discountText
            visibility = VISIBLE
        }
    }

    /**
     * Unlike setDiscountPriceText, this does not add the strikethrough. Paint flags persist on the
     * view, so a strike set by an earlier setDiscountPriceText call remains.
     */
    fun setDiscountPriceTextKios(discountPriceText: String?) {
        binding.tvDiscardPrice.visibility = VISIBLE
        with(binding.tvDiscardPrice) {
            text = discountPriceText
            visibility = VISIBLE
        }
    }

    fun setDiscountPriceText(discountPriceText: String?) {
        with(binding.tvDiscardPrice) {
            text = discountPriceText
            visibility = VISIBLE
            // OR-ing keeps existing flags, and repeated calls leave the result unchanged.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    // A "-" separated color list becomes a gradient; a single color is used for both ends
    private fun setBonusBackground(
        bonusBackgroundColor: String?,
        view: View
    ) {
        // A null color leaves the view's current background as it is.
        if (bonusBackgroundColor != null) {
            try {
                val bonusBgColors: IntArray
                val containsSeparator = bonusBackgroundColor.contains("-")
                bonusBgColors = if (containsSeparator) {
                    // Each part must parse on its own. For example, "#FF0000-#0000FF" gives red on
                    // the left and blue on the right. An unparseable part throws
                    // IllegalArgumentException, which the catch below logs, and the view keeps its
                    // old background.
                    bonusBackgroundColor.split("-").map { Color.parseColor(it) }.toIntArray()
                } else {
                    intArrayOf(
                        Color.parseColor(bonusBackgroundColor),
                        Color.parseColor(bonusBackgroundColor)
                    )
                }
                val cardGradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, bonusBgColors
                )
                // The radii come as x,y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so only the bottom-left corner is rounded.
                cardGradient.cornerRadii = floatArrayOf(
                    0f,
                    0f, // top left
                    0f,
                    0f, // top right
                    0f,
                    0f, // bottom right
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    resources.getDimension(com.selvifen.common.R.dimen._16dp) // bottom left
                )
                view.background = cardGradient
            } catch (e: java.lang.Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    /**
     * Parses colors the same way as setBonusBackground, but draws the gradient top to bottom and
     * rounds every corner except bottom-right.
     */
    private fun setViewBackground(
        bgColor: String?,
        view: View
    ) {
        if (bgColor != null) {
            try {
                val bgColors: IntArray
                val containsSeparator = bgColor.contains("-")
                bgColors = if (containsSeparator) {
                    bgColor.split("-").map { Color.parseColor(it) }.toIntArray()
                } else {
                    intArrayOf(
                        Color.parseColor(bgColor),
                        Color.parseColor(bgColor)
                    )
                }
                val cardGradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, bgColors
                )
                cardGradient.cornerRadii = floatArrayOf(
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    resources.getDimension(com.selvifen.common.R.dimen._16dp), // top left
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    resources.getDimension(com.selvifen.common.R.dimen._16dp), // top right
                    0f,
                    0f, // bottom right
                    resources.getDimension(com.selvifen.common.R.dimen._16dp),
                    resources.getDimension(com.selvifen.common.R.dimen._16dp) // bottom left
                )
                view.background = cardGradient
            } catch (e: java.lang.Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    /**
     * When mContext or resources is null, the let yields null and the header background is
     * cleared.
     */
    fun setPackageBackgroundImage(packageResId: Int) {
        binding.clHeader.background =
            mContext?.resources?.let { ResourcesCompat.getDrawable(it, packageResId, null) }
    }

    fun setPackageBackground(bgColor: String?) {
        setViewBackground(bgColor, binding.clHeader)
    }

    fun setActionClickListener(listener: OnClickListener) {
        mOnClickListener = listener
    }

    /**
     * Only ivLike is registered with this listener, through setLikeIcon(Boolean). The icon view
     * itself is forwarded so the receiver can read its tag.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.ivLike) {
            mOnClickListener?.onClick(binding.ivLike)
        }
    }

    /**
     * For example, "Unlimited 30 Days" becomes "Unlimited 30\nDays". Text without a space is
     * returned unchanged.
     */
    private fun replaceLastSpaceWithNewline(text: String): String {
        val lastSpaceIndex = text.lastIndexOf(" ")
        return if (lastSpaceIndex != -1) {
            text.replaceRange(lastSpaceIndex, lastSpaceIndex + 1, "\n")
        } else {
            text
        }
    }

    /**
     * A null handler leaves any earlier listeners in place. Both lambdas read itemCode and
     * cvmTypeIdentifier at tap time, so setPackCode and setCvmType may be called after this
     * method. The bottom area reports priceClick and the header reports packClick.
     */
    fun setPackageClickHelper(packageItemClickHandler: IPackageItemClickHandler?) {
        if (packageItemClickHandler != null) {
            binding.constraintLayout4.setOnClickListener { view ->
                itemCode?.let {
                    packageItemClickHandler.priceClick(
                        view, it, cvmTypeIdentifier ?: "0"
                    )
                }
            }
            binding.clHeader.setOnClickListener { view ->
                itemCode?.let {
                    packageItemClickHandler.packClick(
                        view, it, cvmTypeIdentifier ?: "0"
                    )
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

}
