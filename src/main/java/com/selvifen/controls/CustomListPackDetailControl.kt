/*
 * Shows one commercial package as a card. The constructors inflate the card's layout and fill its
 * first texts from XML attributes. Setters, mostly driven by setPackDetail from one
 * CommercialPackage, then fill the ribbon, description, duration and auto-renew labels, bonus
 * footer, price, discount and gradient backgrounds. Taps on the like, share and start icons reach
 * the control's own onClick, which passes them to the one listener given to
 * setActionClickListener. setBonusText stores the bonus text and color, and isLimitedOffer reads
 * them later, so that call order decides which background isLimitedOffer draws.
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
import androidx.core.view.isVisible

import com.selvifen.common.R.dimen._16dp
import com.selvifen.common.R.dimen._20dp
import com.selvifen.controls.databinding.ControlListPackDetailBinding
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils

import kotlin.math.roundToInt

/**
 * The control is its own click listener, so its icons report taps here first and are then passed
 * on to mOnClickListener.
 */
class CustomListPackDetailControl : LinearLayout, View.OnClickListener {
    /**
     * Assigned in init, which every constructor calls, so every setter can use the binding once
     * the control is constructed.
     */
    private lateinit var binding: ControlListPackDetailBinding

    private var iconResId: Int? = 0
    private var packageone: String? = null
    private var packagetwo: String? = null
    /**
     * Read from XML and applied once in init; assigning it later does not change tvPackageTwo by
     * itself.
     */
    var packageTwoVisibility: Boolean = false
    private var descp: String? = null
    /**
     * Starts as the XML attribute value and is replaced by setBonusText; isLimitedOffer checks it
     * to pick a background.
     */
    private var bonusText: String? = null
    private var priceText: String? = null
    private var discountText: String? = null
    private var discountPriceText: String? = null
    private var likeIcon: Int = 0
    var hideLikeIcon: Boolean = false
    private var hideBottomLayout: Boolean = false
    private var firstLayoutBackground: Int? = 0
    private var secondLayoutBackground: Int? = 0
    private var thirdLayoutBackground: Int = 0
    /**
     * Set only by setBonusText; stays null if the bonus text came only from XML, and
     * isLimitedOffer then passes null, which leaves the background unchanged.
     */
    private var bonusBGColor: String? = null
    private var mContext: Context? = null
    /**
     * Stays null until setActionClickListener is called; until then, icon taps are dropped.
     */
    private var mOnClickListener: OnClickListener? = null
    private var cvmTypeIdentifier: String? = null
    private var itemCode: String? = null


    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(
        ctx,
        attrs
    ) {
        init(ctx, attrs)
    }

    /**
     * Passes null attributes, so every value read in init falls back to its default.
     */
    constructor(ctx: Context, defStyle: Int) : super(ctx, null, defStyle) {
        init(ctx, null)
    }

    /**
     * Reads all styled attributes first, recycles the typed array, and only then inflates and
     * applies the values. Strings missing from XML come back null, and resource ids fall back to
     * the drawables given as defaults.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomCardLayoutView)
        descp = a.getString(R.styleable.CustomCardLayoutView_description)
        packageone = a.getString(R.styleable.CustomCardLayoutView_packageOne)
        packagetwo = a.getString(R.styleable.CustomCardLayoutView_packageTwo)
        iconResId = a.getResourceId(R.styleable.CustomCardLayoutView_icon1, R.drawable.gift)
        bonusText = a.getString(R.styleable.CustomCardLayoutView_bonusText)
        priceText = a.getString(R.styleable.CustomCardLayoutView_priceText)
        discountText = a.getString(R.styleable.CustomCardLayoutView_discountText)
        discountPriceText = a.getString(R.styleable.CustomCardLayoutView_discountPriceText)
        likeIcon = a.getResourceId(R.styleable.CustomCardLayoutView_likeIcon, R.drawable.ic_heart_empty)
        hideLikeIcon = a.getBoolean(R.styleable.CustomCardLayoutView_hideLikeIcon, false)
        hideBottomLayout = a.getBoolean(R.styleable.CustomCardLayoutView_hideBottomLayout, false)
        firstLayoutBackground = a.getResourceId(R.styleable.CustomCardLayoutView_firstBackground, R.drawable.bg_gradient_grid_corner)
        secondLayoutBackground = a.getResourceId(R.styleable.CustomCardLayoutView_secondBackground, R.drawable.bg_linear_corner)
        thirdLayoutBackground = a.getResourceId(R.styleable.CustomCardLayoutView_thirdBackground, R.drawable.bg_white_corner)
        thirdLayoutBackground = a.getResourceId(R.styleable.CustomCardLayoutView_mainBackground, R.drawable.bg_selected_card_red)
        packageTwoVisibility = a.getBoolean(R.styleable.CustomCardLayoutView_packageTwoVisibility, false)
        // Must come after the last read, because a recycled TypedArray can no longer be read.
        a.recycle()
        // Passing true attaches the inflated layout as children of this LinearLayout.
        binding = ControlListPackDetailBinding.inflate(LayoutInflater.from(mContext), this, true)

        when (packageTwoVisibility) {
            false -> binding.tvPackageTwo.visibility = View.GONE
            true -> binding.tvPackageTwo.visibility = View.VISIBLE
        }
        when (hideBottomLayout) {
            false -> binding.constraintLayout4.visibility = View.VISIBLE
            true -> binding.constraintLayout4.visibility = View.GONE
        }
        // Null attribute strings leave these TextViews empty.
        binding.tvPackageData.text = bonusText
        binding.tvPrice.text = priceText
        binding.tvDiscount.text = discountText
        binding.tvDiscardPrice.text = discountPriceText
        // The like icon gets its listener later, in setLikeIcon, not here.
        binding.ivShare.setOnClickListener(this)
        binding.ivStart.setOnClickListener(this)
    }

    /**
     * Null and empty both hide the ribbon; any other text is shown.
     */
    fun setRibbon(string: String?) {
        when (string.isNullOrEmpty()) {
            true -> binding.tvPackRibbon.visibility = GONE
            false -> {
                binding.tvPackRibbon.text = string
                binding.tvPackRibbon.visibility = VISIBLE
            }
        }
    }
    fun setCardBackground(CardBackground: Int) {
        binding.constraint.setBackgroundResource(CardBackground)
    }

    /**
     * Null keeps the previous text, and tvPackage visibility is never changed here, unlike in
     * setShortBenefit.
     */
    fun setDescription(description: String?) {
        description?.let {
            binding.tvPackage.text = description
        }
    }

    /**
     * An empty string leaves the current text and visibility unchanged.
     */
    fun setBenefitType(packageType: String) {
        when(packageType.isEmpty()){
            false->{
                binding.tvPackageType.text=packageType
            }
            else ->{

            }
        }
    }
    /**
     * Null changes nothing, an empty string hides the label, and any other text shows it.
     */
    fun setPackageType(packageType: String?) {
        packageType?.let{
            when(packageType.isEmpty()) {
                true -> {
                    binding.tvPackageType.visibility = GONE
                }
                false -> {
                    binding.tvPackageType.visibility = VISIBLE
                    binding.tvPackageType.text = packageType
                }
            }
        }
    }

    /**
     * Example: family "Data" and shortBenefit "1GB" give "Data • 1GB"; a null or empty
     * shortBenefit gives just "Data"; an empty family hides the label.
     */
    fun setShortBenefit(family: String?, shortBenefit: String?) {
        when(family.isNullOrEmpty()){
            true ->{
                binding.tvPackage.visibility = GONE
            }
            false ->{
                binding.tvPackage.visibility = VISIBLE
                if(shortBenefit==null || shortBenefit.isEmpty()  )
                    binding.tvPackage.text = "$family"
                else
                    binding.tvPackage.text = "$family \u2022 $shortBenefit"
            }
        }
    }

    /**
     * Maps "0" to the one-time string and "1" to the auto-renew string; any other non-empty code,
     * such as "2", hides the label.
     */
    fun showAutoRenew(autoRenew: String?) {
        when(autoRenew.isNullOrEmpty()){
            true ->{
                binding.tvAutoRenew.visibility = GONE
            }
            false ->{
                binding.tvAutoRenew.visibility = VISIBLE
                when(autoRenew){
                    "0" -> binding.tvAutoRenew.text = mContext?.getString(R.string.onetime)
                    "1" -> binding.tvAutoRenew.text = mContext?.getString(R.string.autorenew)
                    else ->{
                        binding.tvAutoRenew.visibility = GONE
                    }
                }
            }
        }
    }
    /**
     * Without a duration, the duration row is hidden and auto-renew falls back to the standalone
     * tvAutoRenew. With a duration, it goes into tvPackageOne and the auto-renew text goes into
     * tvPackageTwo beside a divider. tabPosition is not read here.
     */
    fun showDurationNAutoRenew(durationMonth: String?, autoRenew: String?, tabPosition: Int) {
        when(durationMonth.isNullOrEmpty()){
            true -> {
                binding.constraintLayout3.visibility = GONE
                showAutoRenew(autoRenew)
            }
            false -> {
                // Hidden so the auto-renew text does not also appear outside the duration row.
                binding.tvAutoRenew.visibility = GONE
                binding.constraintLayout3.visibility = VISIBLE
                binding.tvPackageOne.text = durationMonth
                binding.tvPackageOne.visibility = VISIBLE
                // An empty auto-renew leaves only the duration, with no divider.
                when(autoRenew.isNullOrEmpty()){
                    true -> {
                        binding.tvPackageTwo.visibility = GONE
                        binding.packageDivider.visibility = GONE
                    }
                    else -> {
                        binding.constraintLayout3.visibility = VISIBLE
                        binding.tvPackageTwo.visibility = View.VISIBLE
                        binding.tvPackageTwo.visibility = VISIBLE
                        binding.packageDivider.visibility = VISIBLE
                        when(autoRenew){
                            "0" -> binding.tvPackageTwo.text =  mContext?.getString(R.string.onetime)
                            "1" -> binding.tvPackageTwo.text =  mContext?.getString(R.string.autorenew)
                            else -> binding.tvPackageTwo.visibility = GONE
                        }
                        if (!binding.tvPackageOne.isVisible) {
                            binding.tvPackageTwo.gravity = Gravity.START
                            binding.tvPackageTwo.textAlignment = TEXT_ALIGNMENT_TEXT_START
                        }
                    }
                }
                binding.constraintLayout3.visibility = if(durationMonth.isNullOrEmpty() && autoRenew.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }
    }


    /**
     * The bonus footer shows only for non-empty text. It also saves the text and color for
     * isLimitedOffer and switches the header to the bonus gradient drawable.
     */
    fun setBonusText(bonusText: String?,bonusBackgroundColor:String) {
        // The result is a nullable Boolean; null text matches neither true case and lands in else,
        // so null and "" both hide the footer.
        when(bonusText?.isNotEmpty()){
            true -> {
                binding.constraintLayout2.visibility = View.VISIBLE
                this@CustomListPackDetailControl.bonusText = bonusText
                this@CustomListPackDetailControl.bonusBGColor = bonusBackgroundColor
                binding.tvPackageData.setText(bonusText)
                setBonusBackground(bonusBackgroundColor,binding.constraintLayout2)
                binding.clHeader.setBackgroundResource(R.drawable.bg_pack_detail_gradient_bonus)
            }
            else -> {
                binding.constraintLayout2.visibility = View.GONE
            }
        }
    }

    /**
     * Null keeps the previous price text.
     */
    fun setPriceText(priceText: String?) {
        priceText?.let{
            binding.tvPrice.setText(priceText)
        }
    }
    /**
     * Null keeps the previous text; it writes the same tvPackageType label as setPackageType,
     * without changing visibility.
     */
    fun setPackType(packTypeText: String?) {
        packTypeText?.let{
            binding.tvPackageType.setText(packTypeText)
        }
    }

    /**
     * Only hideDiscountAndPriceText hides this label again.
     */
    fun setDiscountText(discountText: String) {
        binding.tvDiscount.text = discountText
        binding.tvDiscount.visibility = View.VISIBLE
    }

    /**
     * This function used to hide the current discount and discount price text
     */
    fun hideDiscountAndPriceText() {
        binding.tvDiscount.visibility = View.GONE
        binding.tvDiscardPrice.visibility = View.GONE
    }

    /**
     * Sets the text without adding the strike-through flag.
     */
    fun setDiscountPriceTextKios(priceText: String?) {
        binding.tvDiscardPrice.visibility = View.VISIBLE
        binding.tvDiscardPrice.text = priceText
        binding.tvDiscardPrice.visibility = View.VISIBLE
    }

    fun setDiscountPriceText(priceText: String?) {
        binding.tvDiscardPrice.text = priceText
        binding.tvDiscardPrice.visibility = View.VISIBLE
        // OR-ing keeps the paint flags already set; no method in this class clears the
        // strike-through flag.
        binding.tvDiscardPrice.paintFlags = binding.tvDiscardPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Takes one color or several joined by "-". For example, "#FF0000-#0000FF" becomes a
     * left-to-right gradient. A single color such as "#112233" is copied into both slots of a
     * two-item array, which draws a solid fill. Corner radii come as four (x, y) pairs in the
     * order top-left, top-right, bottom-right, bottom-left.
     */
    private fun setBonusBackground(bgGradientString: String?, layoutView: View, isBottom: Boolean = false) {
        try {
            var colors: IntArray? = null
            bgGradientString?.let {
                // Color.parseColor throws on text it cannot parse; the catch below logs it and the
                // old background stays.
                val mSolidColor: IntArray? = if (it.contains("-")) it.split("-").map { colors ->
                    Color.parseColor(colors)
                }.toTypedArray().toIntArray() else {
                    val intArray = IntArray(2)
                    intArray[1] = Color.parseColor(it)
                    intArray[0] = intArray[1]
                    intArray
                }
                colors = mSolidColor
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                if (isBottom)
                    // Bottom mode rounds only the bottom-left corner by 16dp.
                    gradientDrawable.cornerRadii = floatArrayOf(0f,0f,0f,0f,0f,0f,
                            resources.getDimension(_16dp) ,resources .getDimension(_16dp)
                    )
                else
                    gradientDrawable.cornerRadii = floatArrayOf(
                        0f,0f,0f,0f,resources.getDimension(_16dp),resources .getDimension(_16dp),resources .getDimension(_16dp),resources .getDimension(_16dp)
                    )
                layoutView.background = gradientDrawable
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Parses the same "-" separated format as setBonusBackground but keeps only the last and first
     * colors, in that order, for a radial gradient with 20dp bottom corners. Example:
     * "#A1-#B2-#C3" uses [#C3, #A1], and middle colors are ignored.
     */
    private fun setViewBackground(colorStrings: String?, layoutView: View) {
        try {
            var colors: IntArray? = null
            colorStrings?.let {
                val mSolidColor: IntArray? = if (it.contains("-")) it.split("-").map { colors ->
                    Color.parseColor(colors)
                }.toTypedArray().toIntArray() else {
                    val intArray = IntArray(2)
                    intArray[1] = Color.parseColor(it)
                    intArray[0] = intArray[1]
                    intArray
                }
                colors = mSolidColor
                // mContext is set from a non-null Context in init, so this block runs after
                // construction.
                mContext?.let {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(ContextCompat.getColor(it,R.color.white))
                    gradientDrawable.cornerRadii = floatArrayOf(0f,0f,0f,0f,resources.getDimension(_20dp),resources .getDimension(_20dp),resources .getDimension(_20dp),resources .getDimension(_20dp))
                    gradientDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
                    gradientDrawable.gradientRadius = 4.5f
                    gradientDrawable.setGradientCenter(1f,4.1f)
                    // the parsed values are already colors, not resource ids
                    gradientDrawable.colors = intArrayOf(colors!!.last(),colors!!.first())
                    layoutView.background = gradientDrawable
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Writes to the same header view that setBonusText and isLimitedOffer also set, so whichever
     * call comes last decides the header.
     */
    fun setPackageBackground(bgColor: String?) {
        setViewBackground(bgColor, binding.clHeader)
    }

    /**
     * Replaces any earlier listener; the one listener gets taps from all three icons.
     */
    fun setActionClickListener(l: OnClickListener) {
        mOnClickListener = l
    }
    /**
     * Example: "Super Data Pack" becomes "Super Data\nPack"; text with no space comes back
     * unchanged.
     */
    private fun String.replaceLastSpaceWithNewline(): String {
        val lastIndex = this.lastIndexOf(" ")
        return if (lastIndex != -1) {
            this.replaceRange(lastIndex, lastIndex + 1, "\n")
        } else {
            this
        }
    }

    fun setPackCode(id: String){
        itemCode = id
    }

    fun setCvmType(cvmType: String) {
        cvmTypeIdentifier = cvmType
    }

    fun setPriceTextShow() {
        binding.tvPrice.visibility= View.VISIBLE
    }

    fun setPriceTextHide() {
        binding.tvPrice.visibility= View.GONE
    }

    /**
     * Fills the card in this order: ribbon, icons, description, duration and auto-renew, bonus
     * footer, then price and discount. Call isLimitedOffer afterwards so it sees the footer text
     * stored here.
     */
    fun setPackDetail(aPack: CommercialPackage, mSelectedTabIndex: Int, mDefaultFooterBg: String) {
        setRibbon(aPack.packageRibbon)
        // The match ignores case; this method never sets the two icons back to visible.
        if (aPack.offerType.equals("cvm",true)){
            binding.ivShare.visibility=GONE
            binding.ivLike.visibility=GONE
        }
        // Empty when there is no short benefit, otherwise the family name and short benefit joined
        // by a space.
        var shortBenefit : String = if (aPack.commercialAttribute?.shortBenefit.isNullOrEmpty()) "" else  aPack.commercialAttribute?.familyName +" "+ aPack.commercialAttribute?.shortBenefit

        if(shortBenefit!!.isNotEmpty()){
            setDescription(shortBenefit)
        }else{
            // Falls back to the package name when there is no short benefit.
            setDescription(aPack.packageName)
        }


        showDurationNAutoRenew(
            aPack.commercialAttribute?.durationMonth,
            aPack.commercialAttribute?.autoRenew,
            mSelectedTabIndex
        )

        setBonusText(aPack.packageFooterDesc,mDefaultFooterBg)
        mContext?.let { context ->
            if(aPack.isRedirectionPack)
                // Redirection packs show the detail string in place of an amount.
                setPriceText(context.getString(R.string.detail))
            else
                setPriceText( Utils().getAmountWithConversion(aPack.tariff.toString(),context))
            // Example: originalTariff 50000 and tariff 40000 give (10000 / 50000) * 100 = 20,
            // shown as "20%". With no discount, the discount labels keep their earlier state.
            if (aPack.originalTariff > aPack.tariff) {
                setDiscountText("${(((aPack.originalTariff - aPack.tariff) / aPack.originalTariff) * 100).roundToInt()}%")
                setDiscountPriceText(Utils().getAmountWithConversion(aPack.originalTariff.toString(),context))
            }
            setPackCode(aPack.pvrCode)
            // A missing cvmType is stored as "0".
            setCvmType(aPack.cvmType ?: "0")
        }
    }

    /**
     * The tag holds the wishlist state, so the listener can read it from the view it receives; the
     * like icon gets its click listener only here.
     */
    fun setLikeIcon(isWishlist: Boolean) {
        binding.ivLike.setImageResource(if (isWishlist) R.drawable.ic_heart_fill else R.drawable.ic_black_heart)
        binding.ivLike.setOnClickListener(this)
        binding.ivLike.tag = isWishlist
    }

    /**
     * Passes on the icon view itself, so the outer listener can tell the icons apart by id; other
     * ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivLike -> {
                mOnClickListener?.onClick(binding.ivLike)
            }
            R.id.ivShare -> {
                mOnClickListener?.onClick(binding.ivShare)
            }
            R.id.ivStart-> {
                mOnClickListener?.onClick(binding.ivStart)
            }
        }
    }

    /**
     * False does nothing. True with stored bonus text redraws the footer with only its bottom-left
     * corner rounded; true without it switches the header to the bonus gradient drawable.
     */
    fun isLimitedOffer(isLimitedOffer: Boolean) {
        if (isLimitedOffer) {
            if (!bonusText.isNullOrEmpty())
            {
                setBonusBackground(bonusBGColor, binding.constraintLayout2, true)
            }
            else
            {
                binding.clHeader.setBackgroundResource(R.drawable.bg_pack_detail_gradient_bonus)
            }
        }
    }
}
