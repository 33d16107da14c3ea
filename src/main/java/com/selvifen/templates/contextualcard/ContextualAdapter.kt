/*
 * Binds one RecyclerView list whose rows all share a single layout chosen by setLayoutType: offer
 * packages, emergency-credit services, reload denominations, payment reminders with a live
 * countdown, voucher campaigns or lifestyle content. getItemViewType hands back the stored layout
 * type, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts
 * the item at that position to the model that layout expects and calls the holder's bind. Holders
 * read adapter-wide state set through the setters (default backgrounds, click handler, duration
 * background, voucher info, timer callback), so those setters must run before rows are bound.
 * Payment-reminder holders own a CountDownTimer that is cancelled on rebind and on recycle.
 */
package com.selvifen.templates.contextualcard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.MainActivity
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.modules.rewards.model.Info
import com.selvifen.modules.rewards.utils.VoucherUtils
import com.selvifen.templates.needatten.model.NeedAttenData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemRowLinearRectTemplateBinding
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemAllVouchersBinding
import com.ixranix.bimatri.databinding.ItemContextualLifestyleContentsBinding
import com.ixranix.bimatri.databinding.ItemPaymentReminderBinding
import com.ixranix.bimatri.databinding.RowContextualListBinding
import com.ixranix.bimatri.databinding.RowEmergencyContextualListBinding
import com.ixranix.bimatri.databinding.RowPacksLowQuotaBinding
import com.ixranix.dynamicstrings.AppStrings
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

/**
 * Generic over the item type only at the list level; each row's item is cast to a concrete model
 * at bind time, so a list whose items don't match the chosen layout type produces rows that stay
 * unbound.
 */
class ContextualAdapter<T>(var aContext: Context) :
    BaseAdapter<T>() {


    /**
     * Stores the background drawable resource used behind the duration and auto-renew labels; it
     * stays -1 until this is called.
     */
    fun setDurationAutoBg(bg: Int) {
        mDurationAutoBg = bg
    }

    /**
     * The viewType here is always mLayoutType, so every holder in one adapter is of the same kind.
     * Types 1, 2, 5 and the fallback attach mClickListener to the row root only when no
     * ipackHelper was set at creation time, so setClickListener must run before rows are created
     * to change this. Type 4 never attaches a root listener, while types 6, 8 and 9 always do.
     */
    @SuppressLint("LongLogTag")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            1 -> {
                val binding: ItemRowLinearRectTemplateBinding = ItemRowLinearRectTemplateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                if (ipackHelper == null) {
                    binding.root.setOnClickListener(mClickListener)
                }
                ViewHolderGrid(binding)
            }
            2 -> {
                val binding: RowEmergencyContextualListBinding = RowEmergencyContextualListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                if (ipackHelper == null) {
                    binding.root.setOnClickListener(mClickListener)
                }

                ViewHolderEmergencyList(binding)
            }
            4 -> {
                val binding: ItemRowLinearRectTemplateBinding = ItemRowLinearRectTemplateBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                ViewHolderGridDenoms(binding)
            }
            5 ->{
                val binding: RowPacksLowQuotaBinding = RowPacksLowQuotaBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false)
                if (ipackHelper==null){
                    binding.root.setOnClickListener(mClickListener)
                }
                ViewHolderTypeFiveBima(binding)
            }
            6->{
                val binding: ItemPaymentReminderBinding = ItemPaymentReminderBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false)
                binding.root.apply {
                    // The row height is scaled to the viewport from a base of 139 rather than
                    // taken from the layout file.
                    layoutParams.height = JavaUtils().getSizeByViewport(139,aContext)
                    setOnClickListener(mClickListener)
                }
                ViewHolderTypeSix(binding)
            }
            8->{
                val binding: ItemAllVouchersBinding = ItemAllVouchersBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false)
                binding.root.apply {
                    setOnClickListener(mClickListener)

                }
                ViewHolderTypeEight(binding)
            }
            9->{
                val binding: ItemContextualLifestyleContentsBinding = ItemContextualLifestyleContentsBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false)
                binding.root.apply {
                    setOnClickListener(mClickListener)

                }
                ViewHolderTypeNine(binding)
            }
            else -> {
                // Type 3 lands here along with any unlisted number; only type 3 has a matching
                // case in onBindViewHolder, so other numbers create rows that are never bound.
                val binding: RowContextualListBinding = RowContextualListBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false
                )
                if (ipackHelper == null) {
                    binding.root.setOnClickListener(mClickListener)
                }
                ViewHolderContextualList(binding)
            }
        }


    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Stops the payment-reminder countdown when its row leaves the screen, so a reused holder does
     * not keep ticking for an item it no longer shows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ContextualAdapter<*>.ViewHolderTypeSix) {
            holder.mTimer?.cancel()
            holder.mTimer = null
        }
    }

    /**
     * Chooses the cast from mLayoutType rather than from the holder's class, so holders and layout
     * type must agree. Any failed cast, index or number parse inside a bind is caught here and the
     * row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (mLayoutType) {
                1 -> (holder as ContextualAdapter<T>.ViewHolderGrid).bind(getMItems()[position] as CommercialPackage)
                2 -> {
                    (holder as ContextualAdapter<T>.ViewHolderEmergencyList).bind(getMItems()[position] as ServiceList)
                }
                3 -> (holder as ContextualAdapter<T>.ViewHolderContextualList).bind(getMItems()[position] as CommercialPackage)
                4 -> (holder as ContextualAdapter<T>.ViewHolderGridDenoms).bind(getMItems()[position] as DenomsItem)
                // Types 5 and 6 check the item's class first and skip mismatched items quietly;
                // the other types cast directly.
                5 -> if (getMItems()[position] is CommercialPackage) {
                    (holder as ContextualAdapter<T>.ViewHolderTypeFiveBima).bind(getMItems()[position] as CommercialPackage)
                }
                6 -> if (getMItems()[position] is NeedAttenData) {
                    val item: NeedAttenData = getMItems()[position] as NeedAttenData
                    (holder as ContextualAdapter<T>.ViewHolderTypeSix).bind(item)
                }
                8 -> {
                    val item: Campaign = getMItems()[position] as Campaign
                    (holder as ContextualAdapter<T>.ViewHolderTypeEight).bind(item,position)
                }
                9 -> {
                    val item: NCItem = getMItems()[position] as NCItem
                    (holder as ContextualAdapter<T>.ViewHolderTypeNine).bind(item,position)
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Drives both getItemViewType and onBindViewHolder, so it needs to be set before the list is
     * shown; rows created under an earlier type would then fail their casts on bind.
     */
    fun setLayoutType(layoutType: Int) {
        mLayoutType = layoutType
    }

    override fun getItemViewType(position: Int): Int {
        return try {
            mLayoutType
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
            1
        }
    }



    /**
     * Shows an emergency credit or data offer. The "SOS2" product type is rendered as emergency
     * credit, and every other type as emergency data.
     */
    inner class ViewHolderEmergencyList(val binding: RowEmergencyContextualListBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(aServiceList: ServiceList) {
            val utils = AppUtils


            // For SOS2 the pay-later total is amount plus fee as whole numbers; for example amount
            // "10000" and fee "1500" give "11500" before currency formatting. A non-integer string
            // makes toInt throw, which ends the bind.
            if (aServiceList.productType == "SOS2") {
                binding.tvPayLaterValue.text = utils.getAmountWithConversion(
                    (aServiceList.sos.amount.toInt() + aServiceList.sos.fee.toInt()).toString(),
                    aContext
                )

                // Shows the period, with its unit on the next line.
                binding.tvPackageOne.text =
                    aServiceList.sos.period + (aServiceList.sos.periodUnit?.let { "\n$it" } ?: "")

                binding.tvPrice.text =
                    utils.getAmountWithConversion(aServiceList.sos.amount, aContext)

                binding.tvProductType.text = AppStrings.getInstance().getString(
                    aContext,
                    "pulsadarurat",
                    R.string.pulsadarurat
                )

                binding.tvServiceValue.text =
                    utils.getAmountWithConversion(aServiceList.sos.fee, aContext)

                // The period block is collapsed when there is no period text, even if a unit
                // exists.
                binding.clPeriod.visibility = when {
                    aServiceList.sos.period.isNullOrBlank() -> View.GONE
                    else -> View.VISIBLE
                }

            } else {
                // Outside SOS2 the service name sits in the price field and the service price
                // becomes the pay-later value.
                binding.tvPrice.text = aServiceList.name
                binding.tvPackageOne.text =
                    aServiceList.sos.period + (aServiceList.sos.periodUnit?.let { "\n$it" } ?: "")
                binding.tvPayLaterValue.text =
                    utils.getAmountWithConversion(aServiceList.price, aContext)
                binding.tvServiceValue.text =
                    utils.getAmountWithConversion(aServiceList.sos.fee, aContext)
                binding.clPeriod.visibility = when {
                    aServiceList.sos.period.isNullOrBlank() -> View.GONE
                    else -> View.VISIBLE
                }
                binding.tvProductType.text = AppStrings.getInstance()
                    .getString(aContext,
                        "kuotadarurat", R.string.kuotadarurat)
            }
        }

    }
    inner class ViewHolderContextualList(val binding: RowContextualListBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(aCommercialPackage: CommercialPackage) {
        }

    }

    /**
     * Package row on the contextual list layout with header image, duration and renewal labels, a
     * price with optional discount, and a header background.
     */
    inner class ViewHolderTypeFive(val binding: RowContextualListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aPack: CommercialPackage) {
            val utils= AppUtils
            setImage(aPack.packageHighlightImage ?: "", binding.ivLogo)
            binding.tvPackage.text = aPack.packageName
            showDurationNAutoRenew(aPack.commercialAttribute?.durationMonth,
                aPack.commercialAttribute?.autoRenew, mDurationAutoBg, binding)

            binding.tvPrice.text = utils.getAmountWithConversion(aPack.tariff.toString()  ?: "",aContext)
            // A discount appears only when the original tariff is higher. For example, 50000
            // original and 40000 tariff give 100 * (10000 / 50000) = 20, shown as "20%". The
            // percentage is also written back onto the package object.
            if (aPack.originalTariff > aPack.tariff)
            {
                val disCountPercent = 100 * ((aPack.originalTariff - aPack.tariff) / aPack.originalTariff)
                aPack.discountPercentage = "${disCountPercent.roundToInt()}%"
                binding.tvDiscount.text = "${disCountPercent.roundToInt()}%"
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscardPrice.apply {
                    text = utils.getAmountWithConversion(aPack.originalTariff.toString(),aContext)
                    visibility = View.VISIBLE
                    // Strikes through the original price so that it reads as the pre-discount
                    // amount.
                    setPaintFlags(this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                }
            }

            // Price and header clicks go to the helper with the package's pvrCode and cvmType
            // (empty when null); without a helper these areas get no listeners of their own here.
            if (ipackHelper != null)
            {
                binding.constraintLayout4.setOnClickListener { ipackHelper!!.priceClick(it, aPack.pvrCode, aPack.cvmType ?: "") }
                binding.clHeader.setOnClickListener {
                    ipackHelper!!.packClick(
                        it, aPack.pvrCode, aPack.cvmType ?: ""
                    )
                }
            }

            // The package's own background string takes precedence, and mDefaultPackBg is used
            // only when it is null.
            setViewBackground(aPack.commercialAttribute?.packageBackground ?: mDefaultPackBg,binding.clHeader)

        }
    }

    /**
     * Shows the duration and the auto-renew label side by side. The renewal code "0" reads as
     * one-time and "1" as auto-renew; any other code hides the label. When both values are missing
     * the container turns INVISIBLE, keeping its space, and its background is left untouched.
     */
    fun showDurationNAutoRenew(duration:String?,autoRenew: String?,bg:Int,binding: RowContextualListBinding){

        if (duration.isNullOrEmpty()) {
            binding.apply {
                tvPackageOne.visibility = View.GONE
                // The divider is hidden whenever either value is missing.
                packageDivider.visibility = View.INVISIBLE
            }
        } else {
            binding.apply {
                tvPackageOne.text = duration
                tvPackageOne.visibility = View.VISIBLE
            }
        }
        if (autoRenew.isNullOrEmpty()) {
            binding.apply {
                tvPackageTwo.visibility = View.GONE
                packageDivider.visibility = View.INVISIBLE
            }
        } else {
            binding.apply {
                // The divider reappears only when a duration is also present, so it separates two
                // visible values.
                if (!duration.isNullOrEmpty()) packageDivider.visibility = View.VISIBLE
                tvPackageTwo.apply {
                    visibility = View.VISIBLE
                    when (autoRenew) {
                        "0" -> {
                            text = aContext.getString(R.string.onetime)
                        }
                        "1" -> {
                            text = aContext.getString(R.string.autorenew)
                        }
                        else -> visibility = View.GONE
                    }
                }
            }
        }
        binding.constraintLayout3.visibility = if (duration.isNullOrEmpty() && autoRenew.isNullOrEmpty()){
            View.INVISIBLE
        }else View.VISIBLE
        if (duration.isNullOrEmpty() && autoRenew.isNullOrEmpty())
            return
        setDurationNAutoBackground(bg,binding)

    }


    /**
     * The cream card background gets a grey divider and every other background a pink one; the
     * given drawable then becomes the container background.
     */
    private fun setDurationNAutoBackground(bg:Int,binding: RowContextualListBinding){
        binding.apply {
            if(bg==R.drawable.bg_cream_cards){
                packageDivider.setBackgroundColor(ContextCompat.getColor(aContext, R.color.greyAirCard))
            }else packageDivider.setBackgroundColor(ContextCompat.getColor(aContext, R.color.pink))
            constraintLayout3.setBackgroundResource(bg)
        }
    }

    /**
     * Low-quota package row that delegates drawing to the custom pack view, passing the shared
     * footer and package backgrounds and the click helper.
     */
    inner class ViewHolderTypeFiveBima(val binding: RowPacksLowQuotaBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(aPack: CommercialPackage){
            binding.apply {
                cclPacks.setPackDetail(aPack, mDefaultFooterBg)
                cclPacks.setPackageBackground(mDefaultPackBg)
                cclPacks.setPackageClickHelper(ipackHelper)

                // The last-purchase flag is compared as the string "true". A flagged package
                // passes its badge when it has one, and otherwise, like unflagged packages, calls
                // the no-argument form.
                if (aPack.commercialAttribute?.isLastPurchase =="true"){
                    aPack.badge?.let { cclPacks.setLastPurchaseBadge(it) }?:cclPacks.setLastPurchaseBadge()
                }else
                    cclPacks.setLastPurchaseBadge()

            }
        }
    }

    /**
     * Grid package card; the click listener is placed on the inner card view whatever ipackHelper
     * holds.
     */
    inner class ViewHolderGrid(val binding: ItemRowLinearRectTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aPack: CommercialPackage) {
            binding.apply {
                cglLinearRect.setPackDetail(aPack, mDefaultFooterBg)
                cglLinearRect.setPackageBackground(mDefaultPackBg)
                cglLinearRect.setOnClickListener(mClickListener)
            }

        }
    }


    /**
     * Reload-denomination card that fills the shared rectangular pack view with the price, the
     * discount and up to two bonus labels built from additionalInfo.
     */
    inner class ViewHolderGridDenoms(val binding: ItemRowLinearRectTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(denomsItem: DenomsItem) {
            binding.apply {
                cglLinearRect.setRibbon(denomsItem.badge)
                cglLinearRect.setPackageBackground(mDefaultPackBg)
                cglLinearRect.setDescription(aContext.getString(R.string.pulsa))
                cglLinearRect.setPackCode(denomsItem.productId)
                cglLinearRect.setPackageClickHelper(ipackHelper)
                cglLinearRect.setShortBenefit(Utils().fetchDecimalFormatter(denomsItem.productName), "")
                cglLinearRect.hidDurationNAutoRenew()

                // Here discountPrice is an amount taken off, not the final price. For normal
                // "25000" and discount "2000" the shown price is 23000.0 formatted, with "25000"
                // as the crossed-out price. Both strings must parse as doubles or the bind stops.
                if (denomsItem.discountPrice.isNotEmpty() && denomsItem.discountPrice != "0"){

                    val discountPercentage = AppUtils.roundDouble(
                        AppUtils.getDisCountPercentage(
                            denomsItem.normalPrice.toDouble(),
                            denomsItem.discountPrice.toDouble()),1)


                    cglLinearRect.setDiscountEnable(
                        denomsItem.discountPrice,
                        discountPercentage)

                    val discountedPriceVal = denomsItem.normalPrice.toDouble() - denomsItem.discountPrice.toDouble()
                    cglLinearRect.setPriceText(AppUtils.getAmountWithConversion(discountedPriceVal.toString(),aContext))

                    cglLinearRect.setDiscountPriceText(AppUtils.getAmountWithConversion(denomsItem.normalPrice,aContext))

                }else{

                    cglLinearRect.setPriceText(AppUtils.getAmountWithConversion(denomsItem.normalPrice, aContext))
                }

                if(denomsItem.additionalInfo!=null){
                    // An empty, non-null offer description clears the bonus text and its
                    // background; a null one is passed through with the footer background.
                    if(denomsItem.additionalInfo?.offerDesc!=null&&denomsItem.additionalInfo?.offerDesc!!.isEmpty()){
                        cglLinearRect.setBonusText("", "")
                    }else
                        cglLinearRect.setBonusText(denomsItem.additionalInfo?.offerDesc, mDefaultFooterBg)
                    // Each bonus is normalised: null, empty, "0" or "Rp0" (ignoring case) become
                    // "", anything else stays as given. So these values are never null, which the
                    // later non-null assertions and null checks rely on.
                    val mPackageReload: String? =
                        if (denomsItem.additionalInfo?.reloadBonus.isNullOrEmpty() || denomsItem.additionalInfo?.reloadBonus.equals("0",true) || denomsItem.additionalInfo?.reloadBonus.equals("Rp0",true)){
                            ""
                        }else
                            denomsItem.additionalInfo?.reloadBonus

                    val mPackageData: String? =
                        if (denomsItem.additionalInfo?.dataBonus.isNullOrEmpty() || denomsItem.additionalInfo?.dataBonus.equals("0",true) || denomsItem.additionalInfo?.dataBonus.equals("Rp0",true)){
                            ""
                        }else
                            denomsItem.additionalInfo?.dataBonus

                    val mPackageInfotainment: String? =
                        if (denomsItem.additionalInfo?.pointBonus.isNullOrEmpty() || denomsItem.additionalInfo?.pointBonus.equals("0",true) || denomsItem.additionalInfo?.pointBonus.equals("Rp0",true)){
                            ""
                        }else
                            denomsItem.additionalInfo?.pointBonus


                    val mBonus1: String? = if (denomsItem.additionalInfo?.pointBasic.isNullOrEmpty() || denomsItem.additionalInfo?.pointBasic.equals("0",true) || denomsItem.additionalInfo?.pointBasic.equals("Rp0",true)){
                        ""
                    }else
                        denomsItem.additionalInfo?.pointBasic
                    // Basic and bonus points are combined into one point label
                    val tempMinAlarm =
                        when {
                            // Basic and bonus points are added together. For example, "10" and
                            // "5" become "15".
                            mBonus1!!.isNotEmpty() && mPackageInfotainment!!.isNotEmpty() -> (mBonus1.toLong() + mPackageInfotainment.toLong()).toString()
                            // With only bonus points present they are shown as they are, with no
                            // parsing.
                            mPackageInfotainment!!.isNotEmpty() -> mPackageInfotainment
                            else -> when {
                                mBonus1.isNotEmpty() -> mBonus1
                                else -> ""
                            }
                        }

                    // Picks the labels from which bonuses exist, each built with two_replacements
                    // from a value and its label. A single bonus fills the first slot and leaves
                    // the second empty; for example reload "5000" with data and points empty shows
                    // "5000" with the bonus label alone. When all three are empty no branch runs
                    // and nothing is shown.
                    if (mPackageReload != null) {
                        when {
                            mPackageReload.isNotEmpty() && mPackageData != null && mPackageData.isEmpty() && tempMinAlarm.isEmpty()-> {

                                cglLinearRect.showDurationNAutoRenew(
                                    aContext.getString(R.string.two_replacements, mPackageReload,
                                        aContext.resources.getString(R.string.bonus)),
                                    "", mDurationAutoBg
                                )
                            }

                            mPackageData!!.isNotEmpty() && mPackageReload != null && mPackageReload.isEmpty()  && tempMinAlarm.isEmpty()-> {
                                cglLinearRect.showDurationNAutoRenew(
                                    aContext.getString(R.string.two_replacements, mPackageData,
                                        aContext.resources.getString(R.string.bonus)),
                                    "", mDurationAutoBg
                                )
                            }

                            tempMinAlarm.isNotEmpty() && mPackageReload != null && mPackageReload.isEmpty() && mPackageData != null && mPackageData.isEmpty() -> {
                                cglLinearRect.showDurationNAutoRenew(
                                    aContext.getString(R.string.two_replacements, tempMinAlarm,
                                        aContext.resources.getString(R.string.impoinnew)),
                                    "", mDurationAutoBg
                                )
                            }

                            // The infix `and` binds tighter than `||`, so this reads: reload
                            // present, or both data and points present. The first slot holds the
                            // points label, or data when there are no points, and the second
                            // holds reload when present, otherwise data.
                            mPackageReload!!.isNotEmpty() || mPackageData!!.isNotEmpty() and tempMinAlarm.isNotEmpty() -> {
                                run {
                                    when {
                                        // With reload present, reload goes in the second slot; for
                                        // example reload "5000" and points "15" give the points
                                        // label first and the reload label second.
                                        mPackageReload.isNotEmpty() -> {
                                            cglLinearRect.showDurationNAutoRenew(
                                                if (tempMinAlarm.isNotEmpty()) aContext.getString(R.string.two_replacements, tempMinAlarm,
                                                    aContext.resources.getString(R.string.impoinnew))
                                                else aContext.getString(R.string.two_replacements, mPackageData,
                                                    aContext.resources.getString(R.string.bonus)),
                                                aContext.getString(R.string.two_replacements, mPackageReload,
                                                    aContext.resources.getString(R.string.bonus)),
                                                mDurationAutoBg
                                            )
                                        }
                                        else -> {
                                            cglLinearRect.showDurationNAutoRenew(
                                                aContext.getString(R.string.two_replacements, tempMinAlarm,
                                                    aContext.resources.getString(R.string.impoinnew)),
                                                aContext.getString(R.string.two_replacements, mPackageData,
                                                    aContext.resources.getString(R.string.bonus)),
                                                mDurationAutoBg
                                            )
                                        }
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }

                }else{
                    // Denominations without additionalInfo hide the cashback area entirely.
                    cglLinearRect.hideCashBackView()

                }

            }

        }
    }

    /**
     * Payment-reminder row with a countdown to the item's expiry and its payment details; the
     * timer it holds is owned by this holder.
     */
    inner class ViewHolderTypeSix(val binding: ItemPaymentReminderBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * Holds the running countdown so onViewRecycled and the next bind can cancel it.
         */
        var mTimer: CountDownTimer? = null
        fun bind(aPack: NeedAttenData){
            // Cancels any countdown left from the previous item before a new one starts, so two
            // timers never write to the same label.
            mTimer?.cancel()
            mTimer = null
            binding.apply {

                val utils = DateUtils()
                // The formatted expiry is stored on the item itself as well.
                aPack.expiresDate = utils.getContextualTimer(aPack.expiresOn, DateUtils.DATE_FORMAT_10, DateUtils.DATE_FORMAT_34)
                val today = DateUtils().getJakartaTodayDate(DateUtils.DATE_FORMAT_10, false)
                // expiresOn must match "yyyy-MM-dd HH:mm:ss"; SimpleDateFormat.parse throws on
                // text it cannot parse, which ends the bind.
                val expire = dateFormat.parse(aPack.expiresOn)

                if (expire != null) {
                    // Milliseconds from today's date to expiry; this becomes the countdown length.
                    val diff = expire.time - today?.time!!

                    var time = diff

                    // Counts down the time left until the reminder expires
                    mTimer = object :
                        CountDownTimer(diff, 60000) {
                        // Ticks once a minute and shows days, hours and minutes in two digits. For
                        // example 90,061,000 ms left is 90,061 seconds, giving 01 days, 01 hours
                        // (3,661 / 3600) and 01 minute (61 / 60).
                        override fun onTick(millisUntilFinished: Long) {
                            val secs = (millisUntilFinished / 1000).toInt()
                            tvTimer.visibility = View.VISIBLE
                            time = millisUntilFinished
                            tvTimer.text =
                                "${java.lang.String.format("%02d", secs / 86400)}${
                                    aContext.getString(R.string.day)} : ${java.lang.String.format(
                                    "%02d",
                                    secs % 86400 / 3600
                                )} ${aContext.getString(R.string.hh)} : ${java.lang.String.format(
                                    "%02d",
                                    secs % 86400 % 3600 / 60
                                )} ${aContext.getString(R.string.mn)}"
                        }

                        // Reports the remaining time to the registered callback in whole seconds;
                        // nothing is reported when no callback is set.
                        override fun onFinish() {
                            // time holds the last tick's remaining milliseconds, or the initial
                            // millisecond difference if no tick ran.
                            mNeedAttenUpdate?.onTimerFinish((time / 1000).toInt())
                        }
                    }.start()
                }

                tvTittle.text = aPack.productName
                TraceUtils.logE("contextualTittle",aPack.productName)
                tvTotal.text = AppUtils.getAmountWithConversion(aPack.price,aContext)
                tvPaymentName.text = aPack.paymentMethod
                TraceUtils.logE("paymentMethod",aPack.paymentMethod)
                tvPayment.text = aPack.buttonText
                tvContact.text = AppUtils.getMsisdnZeroAppended(aPack.tomsisdn)
                setImage(aPack.cicon,ivPaymentMethodIcon)
                // Takes the default image from the settings held by the shared view model, so the
                // adapter's context must be MainActivity for this layout; a fixed default image
                // address is used when the settings hold none.
                val imgUrl=(aContext as MainActivity).mSharedViewModel.availableSettingsObject?.PAYMENT_REMINDER_DEFAULT_IMG?:"https://assets.example/assets/icons/defaultpaymentreminder.png"
                setImage(imgUrl, ivLogo)


            }

        }
    }

    /**
     * Voucher campaign card with a progress bar of available vouchers out of the total and a claim
     * label taken from the adapter's info.
     */
    inner class ViewHolderTypeEight(val binding:ItemAllVouchersBinding):RecyclerView.ViewHolder(binding.root){
         fun bind(data: Campaign,position: Int){
             binding.apply {
                 tvVoucherTitle.text = data.title
                 // The bar's maximum is the campaign's total voucher count; the available count
                 // set below is its progress, animated.
                 progressVoucher.max = data.vouchercount
                 cvAllVoucher.apply {
                     layoutParams.height = JavaUtils().getSizeByViewport(92, aContext)

                 }
                 val params = cvVoucher.layoutParams as ViewGroup.MarginLayoutParams
                 // A right margin the size of the shared dimen separates adjacent cards.
                 params.setMargins(0,0,dimen.toInt(),0)
                 cvVoucher.layoutParams = params
                 // Card width and height are scaled to the viewport from bases of 156 and 210.
                 cvVoucher.layoutParams.width = JavaUtils().getSizeByViewport(156, aContext)
                 cvVoucher.layoutParams.height = JavaUtils().getSizeByViewport(210, aContext)
                 progressVoucher.setProgressCompat(data.available_vouchers,true)
                 AppImageUtils().loadImageResource(aContext,ivAllVoucher,data.detail_image,VoucherImageCallback(this@ViewHolderTypeEight))
                // The claim title and the progress colouring come from setInfo; until it is called
                // the title is set to null and no colouring is applied.
                tvVoucherClaim.text = info?.voucher_link_title

                 info?.let { mVoucherUtils.setProgressColor(aContext, progressVoucher, tvVoucherAvailable, it, data.available_vouchers) }

            }
        }
    }

    /**
     * Lifestyle content card showing the item's image and title.
     */
    inner class ViewHolderTypeNine(val binding:ItemContextualLifestyleContentsBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(data: NCItem,position: Int){
            binding.apply {
                AppImageUtils().loadImageResource(aContext,ivImage,data.image,NineImageCallback(this@ViewHolderTypeNine))
                tvDesc.text=data.title

            }
        }
    }


    // A "-" separated value is drawn as a gradient, a single color as a flat fill
    private fun setViewBackground(property:String?, viewGroup: View) {
        // For example, "#FF0000-#00FF00" gives a two-colour gradient from top left to bottom
        // right, and "#FFFFFF" gives both ends the same colour. A null value leaves the background
        // unchanged.
        try {
            var colors: IntArray? = null

            if (property != null) {
                if (property.contains("-")) {

                    colors = property.split("-")
                        .map<String, Int> { color ->
                            Color.parseColor(
                                color
                            )
                        }
                        .toIntArray()
                } else {
                    colors = IntArray(2)
                    colors[0] = Color.parseColor(property)
                    colors[1] = colors[0]
                }

            }

            val mGradientDrawable = colors?.let {
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    it
                )
            }


            if (mGradientDrawable != null) {
                // The radii run top-left, top-right, bottom-right and bottom-left, so every corner
                // is rounded except the bottom right.
                mGradientDrawable.cornerRadii =
                    floatArrayOf(
                        dimen, dimen, dimen, dimen,
                        0f, 0f, dimen, dimen
                    )
                viewGroup.background = mGradientDrawable
            }

        } catch (e: Exception) {
            // A colour that Color.parseColor rejects is logged, and the view keeps its previous
            // background.
            TraceUtils.logException(e)
        }
    }

    /**
     * Receives the remaining seconds when a payment-reminder countdown finishes.
     */
    private var mNeedAttenUpdate: NeedAttenUpdate? = null

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    fun setNeedAttenUpdate(aCallBack: NeedAttenUpdate){
        mNeedAttenUpdate = aCallBack
    }
    /**
     * Should be called before rows are created, since onCreateViewHolder decides root click
     * listeners from whether this helper is set.
     */
    fun setClickListener(helper: IPackageItemClickHandler) {
        ipackHelper = helper
    }

    /**
     * Colour string for pack cards, also the fallback header background when a package has none of
     * its own.
     */
    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }




    /**
     * Lets the owner react when a reminder countdown ends; onTimerFinish receives the remaining
     * time in whole seconds.
     */
    interface NeedAttenUpdate {
        fun onTimerFinish(time:Int)
    }

    /**
     * Loads the image named by res into the view through the shared image loader.
     */
    fun setImage(res: String, aImageView: AppCompatImageView) {
        AppImageUtils().loadImageResource(aContext, aImageView, res, SetImageCallback())

    }

    var ipackHelper: IPackageItemClickHandler? = null
    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""
    /**
     * Starts at 1, so the grid package layout is used until setLayoutType changes it.
     */
    private var mLayoutType = 1
    /**
     * Read once at construction and used for both the voucher card margin and the header corner
     * radius.
     */
    private val dimen = aContext.resources.getDimension(R.dimen._12sdp)
    private var mDurationAutoBg = -1
    private val mVoucherUtils:VoucherUtils= VoucherUtils(aContext)

    /**
     * Supplies the voucher link title and the progress colouring data for voucher rows; it should
     * be set before those rows bind.
     */
    fun setInfo(info: Info) {
        this.info = info
    }
    internal var info:Info?=null

}
