/*
 * Builds a price-pack card for a grid: a LinearLayout that inflates TemplatePacksGridV2CardBinding
 * into itself and offers setters that show, hide, fill and color the card's header, ribbon,
 * duration and renewal labels, footer bonus strip, discount and price. setPackDetail takes one
 * CommercialPackage and drives the other setters in a fixed order, while the other public methods
 * let callers adjust single parts. Colors arrive as strings, either one color code or several
 * joined by "-" (or "|" for the badge), and become GradientDrawable backgrounds. The pack code and
 * type held in fields are read only when the card is clicked. Every setter works through binding,
 * so init must have run first, which both constructors ensure.
 */
package com.selvifen.controls

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvifen.controls.databinding.TemplatePacksGridV2CardBinding
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import kotlin.math.roundToInt

class CustomGridCardV2Layout : LinearLayout {

    /**
     * Created in init; being lateinit, reading it before init throws.
     */
    lateinit var binding: TemplatePacksGridV2CardBinding
    var mContext: Context? = null
    /**
     * Read from the hidePrice XML attribute and used once in init to set the discount badge's
     * starting visibility.
     */
    var hidePrice = false
    /**
     * Passed to the click handler together with cvmTypeIdentifier; a null value is sent as "0".
     */
    var itemCode:String?=null
    var cvmTypeIdentifier:String?=null
    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        this.mContext = context
        // When attrs is null, as from the one-argument constructor, the attribute lookup yields
        // the default, so hidePrice stays false.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomGridCardLayoutView)
        hidePrice = typedArray.getBoolean(R.styleable.CustomGridCardLayoutView_hidePrice, false)
        typedArray.recycle()

        // attachToRoot is true, so the template's views become direct children of this layout and
        // the card draws the template itself.
        binding = TemplatePacksGridV2CardBinding.inflate(LayoutInflater.from(mContext), this, true)

        // The discount badge starts visible when hidePrice is true and gone when it is false.
        if (!hidePrice)
            binding.tvDiscount.visibility = View.GONE
        else if (hidePrice)
            binding.tvDiscount.visibility = View.VISIBLE
    }

    fun setFamilyName(familyName: String?) {
        // A null name leaves the earlier text in place, unlike setDescription, which clears it.
        familyName?.let { binding.tvFamilyName.text = familyName }
    }

    fun setRibbon(ribbon: String?) {
        // A null or empty ribbon hides the ribbon and pads the header by 22 pixels top and bottom;
        // showing a ribbon removes that padding again.
        val mRibbon = ribbon.isNullOrEmpty()
        if (mRibbon) {
            binding.tvPackRibbon.visibility = View.GONE
            binding.clHeader.setPadding(0, 22, 0, 22)
        } else if (ribbon != null) {
            binding.tvPackRibbon.text = ribbon
            binding.tvPackRibbon.visibility = View.VISIBLE
           binding.clHeader.setPadding(0, 0, 0, 0)
        }
    }

    fun setDescription(description: String?) {
        // Writes to the same tvFamilyName view as setFamilyName, so whichever runs last wins; null
        // clears the text.
        description?.let { binding.tvFamilyName.text = description } ?: binding.tvFamilyName.setText("")
    }

    /**
     * Hides the bonus footer and the duration row together.
     */
    fun hideCashBackView() {
        binding.constraintLayout2.visibility = View.GONE
        binding.constraintLayout3.visibility = View.GONE
    }

    /**
     * Breaks the text by word count: "1 Month" has two words, so " Month" becomes "\nMonth",
     * giving "1\nMonth"; with three or more words the break follows the second word, so "3 Months
     * Pack" becomes "3 Months\nPack". String.replace with ignoreCase true changes every match, not
     * just the first.
     */
    private fun replaceLastSpaceWithNewline(input: String): String {
        val words =input.split(" ")
        if(words.size==2){
            return input.replace(" "+words[1], "\n"+words[1],true)
        }
       else if(words.size>2){
           return input.replace(words[1]+" ", words[1]+"\n",true)
        }
        else{
            // single word: nothing to break
            return input
        }

    }

    /**
     * An empty duration hides the duration row and uses the single tvAutoRenew label instead;
     * otherwise the duration goes into tvPackageOne and the renewal type into tvPackageTwo beside
     * it, with tvAutoRenew hidden so the type is not shown twice.
     */
    fun showDurationNAutoRenew(durationPackage: String?, type: String?, renewText: Int) {
        if (durationPackage.isNullOrEmpty()) {
            binding.constraintLayout3.visibility = View.GONE
            showAutoRenew(type)
        } else if (!durationPackage.isNullOrEmpty()) {
            binding.constraintLayout3.visibility = View.VISIBLE
            binding.tvAutoRenew.visibility = View.GONE
            binding.tvPackageOne.text=replaceLastSpaceWithNewline(durationPackage)
            binding.tvPackageOne.visibility = View.VISIBLE




            // With no type, the second label and its divider are hidden so the duration stands
            // alone.
            if (type.isNullOrEmpty()) {
                binding.tvPackageTwo.visibility = View.GONE
                binding.packageDivider.visibility = View.GONE
            } else if(!type.isNullOrEmpty()){
                binding.constraintLayout3.visibility = View.VISIBLE
                binding.packageDivider.visibility = View.VISIBLE
                binding.tvPackageTwo.visibility = View.VISIBLE

                binding.tvPackageTwo.visibility=View.VISIBLE


                // Type "0" means one-time and "1" means auto-renew, with spaces turned into line
                // breaks to stack the label; any other code hides the label but leaves the divider
                // showing.
                if (type=="0")
                {

                binding.tvPackageTwo.text=  mContext?.getString(R.string.onetime)?.replace(" ","\n")
                }
                else
                    if (type=="1")
                    {
                    binding.tvPackageTwo.text=  mContext?.getString(R.string.autorenew)?.replace(" ","\n")
                     }
                else
                     binding.tvPackageTwo.visibility=View.GONE


                if (binding.tvPackageOne.visibility!=View.VISIBLE){
                    binding.tvPackageTwo.gravity = Gravity.START
                    binding.tvPackageTwo.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

                }


            }


            if (durationPackage.isNullOrEmpty() && type.isNullOrEmpty()) {
                binding.constraintLayout3.visibility = View.INVISIBLE
            } else {
                binding.constraintLayout3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Removing the background and making the divider INVISIBLE rather than GONE keeps the row's
     * space in the layout.
     */
    fun hidDurationNAutoRenew(){
        binding.constraintLayout3.background=null
        binding.packageDivider.visibility = View.INVISIBLE
    }

    fun setShortBenefit(shortBenefit: String?,familyName: String?) {
        val mShortBenefit = shortBenefit.isNullOrEmpty()
        if (mShortBenefit) {
            binding.tvShortBenefit.visibility = View.GONE
        } else if (shortBenefit != null) {
            binding.tvShortBenefit.visibility = View.VISIBLE
            binding.tvShortBenefit.text = shortBenefit
        }
    }

    fun setPriceTextShow() {
        binding.tvPrice.visibility = View.VISIBLE
    }

    fun setPriceTextHide() {
        binding.tvPrice.visibility = View.GONE
    }
    var thirdLayoutBackgroundGrid=0
    fun setCardGridBackground(thirdLayoutBackground:Int)
    {
        thirdLayoutBackgroundGrid=thirdLayoutBackground
    }

    @SuppressLint("ResourceAsColor")
    fun setBonusText(bonusText: String?, bonusBackgroundColor: String) {
        val mBonusText = bonusText.isNullOrEmpty()
        if (mBonusText) {
            binding.constraintLayout2.visibility = View.GONE
            binding.pageBackground.visibility = View.GONE
            val svParams=binding.clHeader.layoutParams as ViewGroup.MarginLayoutParams
            svParams.bottomMargin=0
            binding.clHeader.layoutParams = svParams
        } else if (bonusText != null) {
            binding.constraintLayout2.visibility = View.VISIBLE
            binding.pageBackground.visibility = View.VISIBLE
            binding.tvVoucher.visibility = View.VISIBLE
            binding.tvVoucher.text = bonusText
            // The same color string paints both the footer strip and the page background layer.
            setBonusBackground(bonusBackgroundColor, binding.constraintLayout2)
            setBonusBackground(bonusBackgroundColor, binding.pageBackground)
        }
    }

    fun setPriceText(price: String?) {
        price?.let { binding.tvPrice.text = price }
    }

    fun setDiscountText(discountValue:String) {
        binding.tvDiscount.text = discountValue
        binding.tvDiscount.visibility = View.VISIBLE
    }

    fun hideDiscountAndPriceText() {
        binding.tvDiscount.visibility = View.GONE
        binding.tvDiscardPrice.visibility = View.GONE
    }

    fun setDiscountPriceText(price: String?) {
        binding.tvDiscount.visibility = View.VISIBLE
        binding.tvDiscardPrice.text = price
        binding.tvDiscardPrice.visibility = View.VISIBLE
        // The strike-through flag is OR-ed into the existing paint flags so other flags survive;
        // hideDiscountAndPriceText only hides the view and leaves the flag set.
        binding.tvDiscardPrice.paintFlags =
            binding.tvDiscardPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    //kiosk variant: shows the discarded price without strike-through
    fun setDiscountPriceTextKios(price: String?) {
        binding.tvDiscount.visibility = View.VISIBLE
        binding.tvDiscount.visibility = View.GONE
        binding.tvDiscardPrice.text = price
        binding.tvDiscardPrice.visibility = View.VISIBLE
    }

    /**
     * The label uses Double's text form, so 12.5 gives "12.5%" and 10.0 gives "10.0%"; an empty
     * price or "0" hides the badge.
     */
    fun setDiscountEnable(price: String, percentage: Double) {
        if (price.isNotEmpty() && price != "0") {
            binding.tvDiscount.visibility = View.VISIBLE
            binding.tvDiscount.text = "$percentage%"
        } else {
            binding.tvDiscount.visibility = View.GONE
        }
    }

    /**
     * "#FF0000-#00FF00" gives a two-stop left-to-right gradient; a single code is doubled into two
     * equal stops for a flat fill. A malformed code makes Color.parseColor throw, which is logged
     * and leaves the old background; null also leaves it unchanged.
     */
    private fun setBonusBackground(bonusBackgroundColor: String?, bonusClBackground: View) {
        try {
            bonusBackgroundColor?.let { bonusColor ->
                val mColors = if (bonusColor.contains("-")) {
                    bonusColor.split("-").map { colorCode ->
                        Color.parseColor(colorCode)
                    }
                } else {
                    arrayListOf(Color.parseColor(bonusColor), Color.parseColor(bonusColor))
                }

                val mBgGradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    mColors.toIntArray()
                ).apply {
                    // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the bottom-left corner is rounded, by the _16dp
                    // dimension.
                    cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f,
                        0f, 0f, resources.getDimension(com.selvifen.common.R.dimen._16dp), resources.getDimension(com.selvifen.common.R.dimen._16dp)
                    )
                }
                bonusClBackground.background = mBgGradient
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Parses colors like setBonusBackground but draws the gradient diagonally from top-left to
     * bottom-right; a null or empty string leaves the background unchanged, and no exception is
     * caught here.
     */
    private fun setViewBackground(mBackgroundColor: String?, bonusClBackground: View) {
        mBackgroundColor?.let { bgColor ->
            if (bgColor.isNotEmpty()) {
                val mColors = if (bgColor.contains("-")) {
                    bgColor.split("-").map { colorCode ->
                        Color.parseColor(colorCode)
                    }
                } else {
                    arrayListOf(
                        Color.parseColor(bgColor),
                        Color.parseColor(bgColor)
                    )
                }

                val mBgGradient = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    mColors.toIntArray()
                ).apply {
                    // Rounds top-left, top-right and bottom-left by _16dp and leaves bottom-right
                    // square.
                    cornerRadii = floatArrayOf(
                        resources.getDimension(com.selvifen.common.R.dimen._16dp), resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        resources.getDimension(com.selvifen.common.R.dimen._16dp), resources.getDimension(com.selvifen.common.R.dimen._16dp),
                        0f, 0f, resources.getDimension(com.selvifen.common.R.dimen._16dp), resources.getDimension(com.selvifen.common.R.dimen._16dp)
                    )
                }
                bonusClBackground.background = mBgGradient
            }

        }
    }

    fun setPackageBackground(mPackageBackground: String?) {
        setViewBackground(mPackageBackground, binding.clHeader)
    }

    /**
     * A null handler leaves any earlier listener in place. The codes are read at click time, so
     * setPackCode and setCvmType may run after this.
     */
    fun setPackageClickHelper(handler: IPackageItemClickHandler?){
        handler?.let {
            binding.mainConstraint.setOnClickListener {mView->
                if (mView != null) {
                    handler.packClick(mView,itemCode?:"0",cvmTypeIdentifier?:"0")
                }
            }
        }
    }

    /**
     * Colors the outline of mainConstraint through setStrokeColor rather than filling it.
     */
    fun setCardColorBackground(mBackgroundColor: Int) {
        binding.mainConstraint.setStrokeColor(mBackgroundColor)
    }
    fun setPackCode(code:String)
    {
        itemCode=code
    }

    fun setCvmType(cvmCode:String?)
    {
        cvmTypeIdentifier=cvmCode
    }

    @SuppressLint("SetTextI18n")
    fun setLastPurchaseBadge(mLastRechargeBadge: String? = null) {
        mContext?.let {
            mLastRechargeBadge?.let {
                binding.tvBadge.text = it
                binding.tvBadge.maxLines = 2
                binding.tvBadge.visibility = View.VISIBLE
                binding.tvBadge.isSingleLine = false
                binding.tvBadge.gravity = Gravity.CENTER_VERTICAL
                binding.tvBadge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lastpurchase_grid,0,0,0)
                binding.tvBadge.background = getDynamicGradientBackground("#895AD6|#F2B1D0","#895AD6", "#F2B1D0")
                binding.tvBadge.setTextColor(ContextCompat.getColor(binding.tvBadge.context, R.color.white))
                binding.tvBadge.setCustomTypeFace(7)

                setPackageBackground("#FF0079-#FF4108")
                binding.tvSubscriptionPkg.setTextColor(ContextCompat.getColor(context,R.color.white))
                binding.tvPackageTwo.setTextColor(ContextCompat.getColor(context,R.color.white))
            }

            if (mLastRechargeBadge == null)
                binding.tvBadge.visibility = View.GONE
        }
    }

    /**
     * Expects "start|end". A string with fewer than two parts throws IndexOutOfBoundsException and
     * a bad code throws from Color.parseColor; the catch then builds the gradient from the
     * defaults, since mColors is reassigned only after both codes parse.
     */
    fun getDynamicGradientBackground(mColor:String?,startDefaultColor:String,endDefaultColor:String?): GradientDrawable? {
        var mColors = intArrayOf(Color.parseColor(startDefaultColor), Color.parseColor(endDefaultColor))
        return try {
            mColor?.let { colorString ->
                mColors = colorString.split("|").let { colorArray ->
                    val startColor: String = colorArray[0]
                    val endColor: String = colorArray[1]

                    intArrayOf(
                        Color.parseColor(startColor),
                        Color.parseColor(endColor)
                    )
                }
            }

            // This return leaves the function directly with the drawable, skipping the catch
            // branch.
            return GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                mColors
            ).apply {
                // An 80-pixel radius on every corner gives short badges round pill ends.
                cornerRadii = floatArrayOf(
                    80f, 80f,
                    80f, 80f,
                    80f, 80f,
                    80f, 80f
                )
                gradientType = GradientDrawable.LINEAR_GRADIENT
                shape = GradientDrawable.RECTANGLE
            }
        } catch (e: Throwable) {
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                mColors
            ).apply {
                cornerRadii = floatArrayOf(
                    80f, 80f,
                    80f, 80f,
                    80f, 80f,
                    80f, 80f
                )
                gradientType = GradientDrawable.LINEAR_GRADIENT
                shape = GradientDrawable.RECTANGLE
            }
        }
    }

    /**
     * Uses the same codes as showDurationNAutoRenew, "0" one-time and "1" auto-renew, but without
     * line breaks; other codes hide the label.
     */
    fun showAutoRenew(type: String?) {
        if (type.isNullOrEmpty()) {
            binding.tvAutoRenew.visibility = View.GONE
        } else {
            binding.tvAutoRenew.visibility = View.VISIBLE
            if (type=="0")
            {


                binding.tvAutoRenew.text= mContext?.getString(R.string.onetime)
            }
            else
            if (type=="1")
            {
                binding.tvAutoRenew.text= mContext?.getString(R.string.autorenew)
            }
            else
                binding.tvAutoRenew.visibility=View.GONE
        }
    }

    /**
     * single call to populate whole UI in list
     */
    fun setPackDetail(aPack: CommercialPackage,mDefaultFooterBg:String){
        // A short benefit decides the title: with one, the commercial family name and benefit line
        // are shown; without, the trimmed package name is used and the benefit line hidden.
        setRibbon(aPack.packageRibbon)
          if (!aPack.commercialAttribute?.shortBenefit.isNullOrEmpty()){
              setFamilyName(aPack.commercialAttribute?.familyName)
              setShortBenefit(aPack.commercialAttribute?.shortBenefit,"")
          }else{
              setFamilyName(aPack.packageName?.trim())
              setShortBenefit("","")
          }
        showDurationNAutoRenew(aPack.commercialAttribute?.durationMonth,aPack.commercialAttribute?.autoRenew,-1)
        setBonusText(aPack.packageFooterDesc, mDefaultFooterBg)
        setPackCode(aPack.pvrCode)
        setCvmType(aPack.cvmType)
        // Clears any discount left by an earlier call before deciding whether this pack has one,
        // so a reused card shows no stale strike-through price.
        hideDiscountAndPriceText()
        if (aPack.originalTariff > aPack.tariff){
            // For originalTariff 120 and tariff 90: (30 / 120) * 100 = 25, giving "25%"; for 3 and
            // 2 the 33.33 rounds to 33. The label is also written back into
            // aPack.discountPercentage.
            val p:Double=(((aPack.originalTariff-aPack.tariff)/aPack.originalTariff) * 100)
            val percentage:Int=p.roundToInt()
            aPack.discountPercentage="$percentage%"
            setDiscountText("$percentage%")
            setDiscountPriceText(Utils().getAmountWithConversion(aPack.originalTariff.toString(),context))
        }
        mContext?.let {
            // Redirection packs show the detail label in place of an amount.
            if (aPack.isRedirectionPack()) {

                setPriceText(it.getString(R.string.detail))
            } else {
                setPriceText(Utils().getAmountWithConversion(aPack.tariff.toString(), it))
            }
            }
    }
}
