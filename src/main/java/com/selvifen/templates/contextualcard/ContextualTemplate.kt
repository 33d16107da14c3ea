/*
 * Renders one contextual card into a LinearLayout. bindData inflates a fresh
 * ContextualTemplateBinding and fills the title and promo banner from the English metadata. It
 * then branches on the runtime type of the template payload to build a horizontal
 * ContextualAdapter list for packages, reload denominations, emergency services, payment
 * reminders, vouchers or slot content. Each branch records mTransId and mAdapterLayoutType, which
 * the click lambdas and handlers read later. Background and duration setters must run before
 * bindData because the values are copied into the adapter at bind time. Package clicks can lead to
 * redirectToConfirmationPage, which builds a PurchaseObject and navigates to confirmation.
 */
package com.selvifen.templates.contextualcard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.PackagesObject
import com.selvifen.dataclass.SlotContentObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.emergencyservice.model.ECLoan
import com.selvifen.modules.emergencyservice.model.EmergencyServiceObject
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.modules.reloadbalance.model.ReloadBalanceObject
import com.selvifen.modules.rewards.model.VoucherObject
import com.selvifen.modules.rewards.model.VoucherObjectData
import com.selvifen.storage.AppPreference
import com.selvifen.templates.needatten.model.NeedAttenData
import com.selvifen.templates.needatten.model.NeedAttenObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ContextualTemplateBinding
import kotlin.jvm.internal.Ref

class ContextualTemplate(aContext: Context) : BaseTemplate() {

    /**
     * These start as an empty string and -1, and reach the adapters unchanged if their setters are
     * never called before bindData.
     */
    private var mDefaultPackBg: String = ""
    private var mDefaultFooterBg: String = ""
    private var mDurationAutoBg: Int = -1
    /**
     * Set only by the package, reload and emergency branches, so the other branches keep whatever
     * id an earlier bind left; it is stamped on clicked views' tags and passed into
     * PurchaseObject.
     */
    internal var mTransId: String = ""
    internal var mOnTimerContextualRemove: OnTimerContextualRemove? = null
    /**
     * Starts as the module id on each bind; the reload, emergency and payment-reminder branches
     * override it with 4, 2 and 6 before their adapters copy it.
     */
    private var mAdapterLayoutType: Int = -1
    internal var mContext: Context = aContext
    /**
     * The constructor casts the context, so passing anything that is not a BaseActivity throws
     * ClassCastException at construction.
     */
    internal var mActivity = (aContext as BaseActivity)
    /**
     * Read once when the template is created, so a later change to the stored msisdn is not seen;
     * a null here makes redirectToConfirmationPage skip navigation.
     */
    private var mSelectedMSISDN = AppPreference.getInstance(mActivity).getFromStore("msisdn")

    fun setOnTimerContextualRemove(aOnTimerContextualRemove: OnTimerContextualRemove) {
        mOnTimerContextualRemove = aOnTimerContextualRemove
    }

    fun setDurationAutoBg(mDurationAutoBg: Int) {
        this.mDurationAutoBg = mDurationAutoBg
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    /**
     * The getters and setters carry JvmName because the default JVM accessor names would clash
     * with the explicit setDefaultPackBg-style functions above, which have the same signatures.
     */
    var defaultPackBg: String
        @JvmName("defaultPackBgValue") get() = mDefaultPackBg
        @JvmName("defaultPackBgSet") set(aValue) = setDefaultPackBg(aValue)

    var defaultFooterBg: String
        @JvmName("defaultFooterBgValue") get() = mDefaultFooterBg
        @JvmName("defaultFooterBgSet") set(aValue) = setDefaultFooterBg(aValue)

    var durationAutoBg: Int
        @JvmName("durationAutoBgValue") get() = mDurationAutoBg
        @JvmName("durationAutoBgSet") set(aValue) = setDurationAutoBg(aValue)

    var onTimerContextualRemove: OnTimerContextualRemove?
        @JvmName("onTimerContextualRemoveValue") get() = mOnTimerContextualRemove
        @JvmName("onTimerContextualRemoveSet") set(aValue) {
            mOnTimerContextualRemove = aValue
        }

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {

        // Returns before touching the container when there is no template data or no payload, so
        // the previous card stays shown.
        val mTemplatesData = templateData ?: return
        mAdapterLayoutType = mTemplatesData.moduleId
        val loTemplateData: Any = mTemplatesData.data ?: return
        // The binding is inflated without a parent; it only becomes visible once a branch hands
        // its root to positionTheView.
        val loContextTemplateParentBinding = ContextualTemplateBinding.inflate(LayoutInflater.from(mContext))
        // When metadata or its English block is null, the title and promo views keep the
        // visibility set in the layout.
        mTemplatesData.metadata?.en?.let { metaEn ->
            if (metaEn.description.isNullOrEmpty().not()) {
                SpannableUtils().setBoldTextSpanStyle(mContext, loContextTemplateParentBinding.tvTitle, metaEn.description!!, "", -1)
                loContextTemplateParentBinding.tvTitle.visible()
            } else loContextTemplateParentBinding.tvTitle.gone()
            promoImage(metaEn, loContextTemplateParentBinding)
        }

        // Cleared before the type branch, so a payload with an empty list leaves the container
        // empty instead of showing stale content.
        llContainer.removeAllViews()

        when (loTemplateData) {

            is PackagesObject -> {

                mTransId = loTemplateData.transId
                loTemplateData.data?.commercialPackage?.let { pagData ->
                    if (pagData.isNotEmpty()) {
                        initRecyclerView(loContextTemplateParentBinding, pagData)
                        // The root is tagged with the module's unique id; the voucher and slot
                        // branches below do not set this tag.
                        loContextTemplateParentBinding.root.tag = mTemplatesData.moduleUniqueId
                        positionTheView(llContainer, mTemplatesData.positionId, loContextTemplateParentBinding.root)
                    }
                }
                loTemplateData.data?.timer?.let {
                    // The timer string must be non-empty and all digits; isDigitsOnly alone would
                    // accept an empty string, which the isNotEmpty check excludes.
                    if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) {
                        // The value is wrapped in a Ref.LongRef, so ContextualCountDownTimer
                        // receives a mutable holder instead of a plain long.
                        val timerMillis = Ref.LongRef()
                        timerMillis.element = it.trim().toLong()
                        if (timerMillis.element > 0) {
                            // timer is given in minutes
                            timerMillis.element = timerMillis.element * (60 * 1000)
                            loContextTemplateParentBinding.llCounter.visibility = View.VISIBLE
                            ContextualCountDownTimer(
                                timerMillis,
                                this,
                                loContextTemplateParentBinding
                            ).start()
                        }
                    }
                }
            }

            is ReloadBalanceObject -> {

                mTransId = loTemplateData.transId
                loTemplateData.data?.denominationResponse?.let { pagData ->
                    if (pagData.isNotEmpty()) {
                        // Reload cards use layout type 4. initReloadRecyclerView sets the same
                        // value again before it configures the adapter.
                        mAdapterLayoutType = 4

                        initReloadRecyclerView(loContextTemplateParentBinding, pagData)
                        loContextTemplateParentBinding.root.tag = mTemplatesData.moduleUniqueId
                        positionTheView(llContainer, mTemplatesData.positionId, loContextTemplateParentBinding.root)
                    }
                }
            }

            is EmergencyServiceObject -> {

                mTransId = loTemplateData.transId
                loTemplateData.data?.let {
                    it.serviceList?.let { afData ->
                        if (afData.isNotEmpty()) {
                            mAdapterLayoutType = 2
                            // ecLoan comes from the same payload as the service list and may be
                            // null; the init method then skips the notice card.
                            initEmergencyServiceRecyclerView(loContextTemplateParentBinding, afData, it.ecLoan)
                            loContextTemplateParentBinding.root.tag = mTemplatesData.moduleUniqueId
                            positionTheView(llContainer, mTemplatesData.positionId, loContextTemplateParentBinding.root)
                        }
                    }
                }
            }

            is NeedAttenObject -> {

                loTemplateData.data?.let { afData ->
                    TraceUtils.logE("servicedataa", afData.size.toString())
                    if (afData.isNotEmpty()) {
                        mAdapterLayoutType = 6
                        initPaymentReminder(loContextTemplateParentBinding, afData)
                        loContextTemplateParentBinding.root.tag = mTemplatesData.moduleUniqueId
                        positionTheView(llContainer, mTemplatesData.positionId, loContextTemplateParentBinding.root)
                    }
                }
            }

            is VoucherObject -> {

                // This returns when data exists and its campaign list is missing or empty. The
                // container was already cleared above.
                if (loTemplateData.data?.let { it.campaigns.isNullOrEmpty() } == true) {
                    return
                }
                // With a null data block, the campaign check above evaluates to false. The card is
                // then positioned with no adapter attached.
                llContainer.removeAllViews()
                loTemplateData.data?.let {
                    initVoucherRecyclerView(loContextTemplateParentBinding, it)
                }
                positionTheView(llContainer, mTemplatesData.positionId, loContextTemplateParentBinding.root)
            }

            is SlotContentObject -> {

                // Slot values are flattened into one list in the map's iteration order, and the
                // card is added only when at least one item results.
                val ncItems: ArrayList<NCItem> = ArrayList()
                loTemplateData.data?.let { data ->
                    data.slots?.forEach { slot -> ncItems.addAll(slot.value) }
                }
                if (ncItems.isNotEmpty()) {
                    llContainer.removeAllViews()
                    initLifeStyleContentRecyclerView(loContextTemplateParentBinding, ncItems)
                    positionTheView(llContainer, mTemplatesData.positionId, loContextTemplateParentBinding.root)
                }
            }
        }
    }

    /**
     * An empty or missing icon hides both the banner and its shimmer. Otherwise the banner is
     * sized, shows the shimmer and gets a click handler.
     */
    private fun promoImage(loMetaData: MetaAttributes, loContextTemplateParentBinding: ContextualTemplateBinding) {

        if (loMetaData.icon.isNullOrEmpty()) {
            loContextTemplateParentBinding.ivPromo.visibility = View.GONE
            loContextTemplateParentBinding.shimmerView.visibility = View.GONE
        } else {

            loContextTemplateParentBinding.ivPromo.setOnClickListener {
                // Clicks forward to mItemClickListener with position 1 and the metadata, but only
                // when the landing url is non-empty; a blank url makes the banner inert.
                loMetaData.url?.let { lcLandingUrl ->
                    if (lcLandingUrl.length > 0) {
                        logEvent("click_banner", "contextual promo banner", 2, -1, lcLandingUrl, "promo banner", null)
                        mItemClickListener?.onItemClick(it, 1, loMetaData)
                    }
                }
            }

            // The height comes from JavaUtils.getSizeByViewport with 44, and the size is applied
            // before the image loads.
            loContextTemplateParentBinding.ivPromo.layoutParams.height = JavaUtils().getSizeByViewport(44, mContext)
            loContextTemplateParentBinding.shimmerView.visible()
            // ContextualImageLoadListener receives both the image view and the shimmer, so the
            // shimmer's end state depends on that listener.
            loadImage(loContextTemplateParentBinding.ivPromo, loContextTemplateParentBinding.shimmerView, loMetaData.icon ?: "")
        }
    }

    private fun initRecyclerView(contextualTemplateBinding: ContextualTemplateBinding, afData: List<CommercialPackage>?) {
        val lcPagAdapter = ContextualAdapter<CommercialPackage>(mContext)
        // The decoration is added on the freshly inflated RecyclerView, so repeated bindData calls
        // do not stack spacing on the same list.
        contextualTemplateBinding.rvContextual.addItemDecoration(HorizontalSpaceItemDecoration(lcPagAdapter.aContext.resources.getDimensionPixelSize(R.dimen._11dp)))
        lcPagAdapter.setLayoutType(mAdapterLayoutType)
        lcPagAdapter.setDefaultPackBg(mDefaultPackBg)
        lcPagAdapter.setDefaultFooterBg(mDefaultFooterBg)
        lcPagAdapter.setDurationAutoBg(mDurationAutoBg)
        // Two hooks are installed. ContextualPackageClickHandler gets the adapter, this template
        // and the binding, while the lambda below forwards plain item clicks to
        // mItemClickListener.
        lcPagAdapter.setClickListener(ContextualPackageClickHandler(lcPagAdapter, this, contextualTemplateBinding))

        lcPagAdapter.setOnClickListener { v: View? ->
            val itemPosition = contextualTemplateBinding.rvContextual.getChildAdapterPosition(v!!)
            // The transaction id rides on the view tag so the outer listener can read it together
            // with the clicked package.
            v.tag = mTransId
            mItemClickListener?.onItemClick(v, itemPosition, lcPagAdapter.items[itemPosition])
        }
        // The unchecked cast requires the list to be an ArrayList at runtime. Any other List
        // implementation throws ClassCastException here.
        lcPagAdapter.items = afData as ArrayList<CommercialPackage>
        contextualTemplateBinding.rvContextual.adapter = lcPagAdapter
    }

    private fun initReloadRecyclerView(contextualTemplateBinding: ContextualTemplateBinding, afItemsData: ArrayList<DenomsItem>) {
        val reloadBalAdapter = ContextualAdapter<DenomsItem>(mContext)
        contextualTemplateBinding.rvContextual.addItemDecoration(HorizontalSpaceItemDecoration(reloadBalAdapter.aContext.resources.getDimensionPixelSize(R.dimen._8dp)))

        mAdapterLayoutType = 4
        reloadBalAdapter.setLayoutType(mAdapterLayoutType)
        reloadBalAdapter.setDefaultPackBg(mDefaultPackBg)
        reloadBalAdapter.setDefaultFooterBg(mDefaultFooterBg)
        reloadBalAdapter.setDurationAutoBg(mDurationAutoBg)

        // ReloadDenomClickHandler receives the same list that becomes the adapter's items, so both
        // refer to one list.
        reloadBalAdapter.setClickListener(ReloadDenomClickHandler(afItemsData, this, reloadBalAdapter))
        reloadBalAdapter.items = afItemsData
        contextualTemplateBinding.rvContextual.adapter = reloadBalAdapter
    }

    private fun initEmergencyServiceRecyclerView(contextualTemplateBinding: ContextualTemplateBinding, afItemsData: ArrayList<ServiceList>, ecLoan: ECLoan?) {
        val emergencyServiceAdapter = ContextualAdapter<ServiceList>(mContext)
        contextualTemplateBinding.rvContextual.addItemDecoration(HorizontalSpaceItemDecoration(emergencyServiceAdapter.aContext.resources.getDimensionPixelSize(R.dimen._8dp)))

        emergencyServiceAdapter.setLayoutType(mAdapterLayoutType)
        emergencyServiceAdapter.setDefaultPackBg(mDefaultPackBg)
        emergencyServiceAdapter.setDefaultFooterBg(mDefaultFooterBg)
        emergencyServiceAdapter.setDurationAutoBg(mDurationAutoBg)

        emergencyServiceAdapter.setOnClickListener { it: View? ->
            val itemPosition = contextualTemplateBinding.rvContextual.getChildAdapterPosition(it!!)
            it.tag = mTransId
            DeeplinkHandler.redirectToPage(
                emergencyServiceAdapter.aContext as BaseActivity,
                "EMERGENCYCONFIRMATION",
                Bundle().apply {
                    this.putParcelable("servicelist", emergencyServiceAdapter.items[itemPosition])
                    // The tab index is 0 when productType equals "SOS2" ignoring case, for example
                    // "sos2", and 1 for every other value including null.
                    this.putInt("selectedtab", if (emergencyServiceAdapter.items[itemPosition].productType.equals("SOS2", true)) 0 else 1)
                    this.putParcelable("importantNotice", ecLoan?.notice)
                })
        }
        emergencyServiceAdapter.items = afItemsData
        // This runs after promoImage has already configured the banner in bindData, so emergency
        // cards never show the promo image.
        contextualTemplateBinding.ivPromo.gone()
        // The notice card is only made visible when both the loan and its notice exist. Its title
        // and description are filled first.
        if (ecLoan!=null && ecLoan.notice!=null) {
            contextualTemplateBinding.tvEcTittle.text = ecLoan.notice?.title
            contextualTemplateBinding.tvEcDescription.text = ecLoan.notice?.desc
            contextualTemplateBinding.mcEcNote.visible()
        }
        contextualTemplateBinding.rvContextual.adapter = emergencyServiceAdapter
    }

    private fun initPaymentReminder(contextualTemplateBinding: ContextualTemplateBinding, afItemsData: List<NeedAttenData>) {
        val paymentReminderAdapter = ContextualAdapter<NeedAttenData>(mContext)
        contextualTemplateBinding.rvContextual.addItemDecoration(HorizontalSpaceItemDecoration(paymentReminderAdapter.aContext.resources.getDimensionPixelSize(R.dimen._8dp)))
        paymentReminderAdapter.setLayoutType(mAdapterLayoutType)
        paymentReminderAdapter.setDefaultPackBg(mDefaultPackBg)
        paymentReminderAdapter.setDefaultFooterBg(mDefaultFooterBg)
        paymentReminderAdapter.setDurationAutoBg(mDurationAutoBg)

        paymentReminderAdapter.setOnClickListener { it: View? ->
            val itemPosition = contextualTemplateBinding.rvContextual.getChildAdapterPosition(it!!)
            // RecyclerView returns a negative position for a view that is no longer bound to an
            // item, so such clicks are ignored here.
            if (itemPosition >= 0) {
                paymentReminderAdapter.items[itemPosition].run {
                    logEvent("click_btn", title ?: "", 2, 0, "transaction history page", buttonText)
                    DeeplinkHandler.redirectToPage(paymentReminderAdapter.aContext as BaseActivity, "PAYMENTREMAINDER", Bundle().apply {
                        this.putString("transactionId", transId)
                    })
                }
            }
        }
        paymentReminderAdapter.items = afItemsData as ArrayList<NeedAttenData>
        // PaymentReminderTimerListener receives the binding, the adapter and this template, and is
        // registered after the items are set.
        paymentReminderAdapter.setNeedAttenUpdate(PaymentReminderTimerListener(contextualTemplateBinding, paymentReminderAdapter, this))
        contextualTemplateBinding.rvContextual.adapter = paymentReminderAdapter
    }

    private fun initVoucherRecyclerView(contextualTemplateBinding: ContextualTemplateBinding, data: VoucherObjectData) {
        val voucherAdapter = ContextualAdapter<Campaign>(mContext)

        voucherAdapter.setOnClickListener { it: View? ->
            val itemPosition = contextualTemplateBinding.rvContextual.getChildAdapterPosition(it!!)
            it.tag = mTransId
            mItemClickListener?.onItemClick(it, itemPosition, voucherAdapter.items[itemPosition])
        }
        voucherAdapter.setLayoutType(mAdapterLayoutType)
        // The campaigns list must be an ArrayList at runtime for the cast. The voucher info is
        // attached beside it for the adapter to use.
        voucherAdapter.items = data.campaigns as ArrayList<Campaign>
        voucherAdapter.info = data.info
        contextualTemplateBinding.rvContextual.adapter = voucherAdapter
    }

    private fun initLifeStyleContentRecyclerView(contextualTemplateBinding: ContextualTemplateBinding, ncItems: ArrayList<NCItem>?) {
        val laListAdapter = ContextualAdapter<NCItem>(mContext)
        laListAdapter.setLayoutType(mAdapterLayoutType)

        laListAdapter.setOnClickListener { it: View? ->
            val itemPosition = contextualTemplateBinding.rvContextual.getChildAdapterPosition(it!!)
            it.tag = mTransId
            mItemClickListener?.onItemClick(it, itemPosition, laListAdapter.items[itemPosition])
        }
        // A null list is replaced by an empty ArrayList so the adapter always holds a non-null
        // list.
        laListAdapter.items = ncItems ?: ArrayList()
        contextualTemplateBinding.rvContextual.adapter = laListAdapter
    }

    private fun loadImage(appCompatImageView: AppCompatImageView, shimmerFrameLayout: ShimmerFrameLayout, url: String) {
        AppImageUtils().loadImageResource(mContext, appCompatImageView, url, ContextualImageLoadListener(appCompatImageView, shimmerFrameLayout))
    }

    /**
     * Redirection packs go straight to DeeplinkHandler with the package and skip the purchase
     * flow. All other packs build a PurchaseObject and open the confirmation destination.
     */
    internal fun redirectToConfirmationPage(cp: CommercialPackage) {
        // Redirect if isRedirectionPack is TRUE
        if (cp.isRedirectionPack) {
            DeeplinkHandler.redirectToPage(mActivity, cp)
            return
        }

        // The saving is computed only when an original tariff exists. For example, 50000 and 35000
        // give 15000.0, passed as the string "15000.0", while an original tariff of 0 gives 0.0.
        val savedAmount = if (cp.originalTariff > 0) cp.originalTariff - cp.tariff else 0.0
        val purchaseObject = PurchaseObject(
            cp.offerType ?: "", "buy", cp.pvrCode, mTransId, cp.keyword, cp.shortcode, cp.packageName
                ?: "", cp.originalTariff, cp.tariff, savedAmount.toString(), cp.discountPercentage ?: "", displayName = AppPreference.getInstance(mActivity).getFromStore("name")
                ?: "", supportedPaymentChannels = cp.paymentChannels ?: "", mSelectedPack = cp, bonusList = cp.bonus, packageType = cp.packageType, cvmType = cp.cvmType
                ?: "0"
        )

        // Navigation happens only when a stored msisdn exists. The same number is formatted twice,
        // once with a leading zero for display and once with 62 prepended as the target.
        mSelectedMSISDN?.let {
            purchaseObject.displayMSISDN = Utils.getMsisdnWithZeroPrefix(it)
            purchaseObject.toMSISDN = Utils.getMsisdn62Appended(it)

            // The navController is nullable. When it is null the PurchaseObject is built but
            // nothing is opened.
            mActivity.navController?.navigate(
                R.id.navigate_confirmation,
                Bundle().apply {
                    putParcelable("purchaseDetails", purchaseObject)
                }
            )
        }
    }
    /**
     * This class only stores the callback and exposes it through the property. The timer and
     * handlers get this template and can reach it there.
     */
    interface OnTimerContextualRemove {
        fun remove()
    }
}
