/*
 * Renders a payment-channel card inside a purchase screen. It picks which channel to show, fills
 * in the user's balance or wallet number, shows promo, maintenance and total rows, and enables or
 * blocks the continue and gift buttons. There are two ways in: setPaymentChannel, and
 * setPaymentChannelV1, which goes through processChannel and bindChannelData. Both end in the same
 * binding views, and showSelectedChannel handles a channel the user picks later. Balances come
 * from the shared view models, from the tokenization balance API or from a one-second retry loop
 * on the main-thread handler, and each result toggles the buttons through blockPurchase and
 * enablePurchase. The host must register the callback and view models before channel data arrives,
 * and the chosen channel id, name, gateway and wallet number are written into the purchase before
 * continue opens the confirmation dialog through Payment.
 */
package com.selvifen.controls

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.selvifen.base.BaseActivity
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.datamodels.KeyValueData
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.functional.Payment
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.ChannelsData
import com.selvifen.modules.payment.model.ChannelsObject
import com.selvifen.modules.payment.model.LowBalanceObject
import com.selvifen.modules.payment.model.Promo
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.tokenisation.model.BalanceObject
import com.selvifen.modules.tokenisation.viewmodel.TokenizationViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ControlPaymentMethodBinding
import com.ixranix.bimatri.databinding.LayoutEwalletInputBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Implements the click listener for its own card, promo row and buttons, and
 * Payment.PaymentCallback so the confirmation flow can report API progress back; both roles are
 * wired in init and PaymentConfirmationDialog.
 */
class PaymentMethodControl : LinearLayout, View.OnClickListener,
    Payment.PaymentCallback {

    /**
     * Wallet number passed to the confirmation dialog. It starts from the stored "msisdn"
     * preference and is replaced by a picked contact. It is reset to empty only when
     * showSelectedChannel binds a channel without wallet input.
     */
    var mPhoneNumber: String = ""
    /**
     * Package being bought. When set, it takes priority over purchaseObject in setTotalPrice. It
     * also decides isContentPack and supplies the gift flag and custom button texts read by
     * setButtonDetail.
     */
    var mPackCommercialPackage: CommercialPackage? = null

    /**
     * Channel the continue button will pay with; onClick opens the confirmation dialog only when
     * this is non-null.
     */
    private var mSelectedChannel: Channel? = null
    /**
     * Set through setSourcePage. The value "gift", in any case, suppresses the recommended channel
     * in setPaymentChannel and keeps the gift button invisible in setButtonDetail and
     * showSelectedChannel.
     */
    private var mSourcePage: String = ""
    /**
     * Budget for dashboard polling in injectUserBalanceAmount. It is kept per instance and only
     * ever decremented by this class's code.
     */
    private var mReTryCount = 6
    /**
     * Bound to the main looper so the delayed dashboard retries run on the UI thread and may touch
     * views; stopHandler drops every pending retry.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())


    /**
     * Created in each constructor from the hosting activity and used by PaymentConfirmationDialog;
     * the promo branch of onClick builds a separate Payment instead.
     */
    var mPayment: Payment? = null

    /**
     * Inflated in init, which every constructor calls, so it is ready before any other method can
     * read it.
     */
    lateinit var mBinding: ControlPaymentMethodBinding
    private var mSharedViewModel: SharedViewModel? = null
    private var mTokenizationViewModel: TokenizationViewModel? = null
    var mKeyValueList: ArrayList<KeyValueData>? = null
    /**
     * Extra key-value rows handed unchanged to callConfirmationDialog alongside the rows built by
     * getDisplayObject.
     */
    var mECKeyValueList: ArrayList<KeyValueData>? = null
    /**
     * Recipient text built by getDisplayObject: the trimmed display name and a newline when a name
     * exists, then a space and the number formatted by AppUtils.getMsisdnPlus62Appended.
     */
    var nameDetails: String = ""
    /**
     * Purchase being paid. Several methods write the chosen channel id, name, gateway, wallet
     * number and tokenization number into it, and getDisplayObject reads it for the confirmation
     * rows. The setPaymentChannel parameter of the same name shadows this field, but
     * getDefaultPromoCount still reads the field.
     */
    var purchaseObject: PurchaseObject? = null
    /**
     * Host callback. Every use is null-safe, so without it clicks on the card, promo row and
     * buttons do nothing.
     */
    private var mPaymentMethodCallBack: PaymentMethodCallBack? = null

    /**
     * Each constructor casts the context to BaseActivity, so the control must be created with that
     * kind of activity as its context, or construction throws ClassCastException.
     */
    constructor(ctx: Context) : super(ctx) {
        mPayment = Payment(getContext() as BaseActivity)
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        mPayment = Payment(getContext() as BaseActivity)
        init(ctx, attrs)
    }

    /**
     * Passes a null attribute set with the given default style, so init reads only the styleable
     * defaults.
     */
    constructor(ctx: Context, defStyle: Int) : super(
        ctx, null, defStyle
    ) {
        mPayment = Payment(getContext() as BaseActivity)
        init(ctx, null)
    }

    /**
     * Holds the construction context. Most methods skip their work when it is null, though init
     * always sets it.
     */
    private var mContext: Context? = null



    /**
     * When true, bindChannelData hides the gift button whatever the gift flag says.
     */
    private var isFromSendPackage: Boolean = false

    /**
     * Reads the channel-name attribute and recycles the typed array before inflating the layout.
     * It then attaches the inflated binding to this view and routes the card, promo row and both
     * buttons to onClick.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        context.obtainStyledAttributes(
            attrs, com.selvifen.controls.R.styleable.PaymentMethodControl
        ).run {

            // Text shown on the card until a channel is bound; it is null when the attribute is
            // absent.
            val paymentName = this.getString(com.selvifen.controls.R.styleable.PaymentMethodControl_methodChannelName)
            this.getBoolean(com.selvifen.controls.R.styleable.PaymentMethodControl_showPromo, false)
            this.getBoolean(com.selvifen.controls.R.styleable.PaymentMethodControl_showUnderMain, false)
            // The TypedArray must be recycled once it has been read; reading from it afterwards is
            // invalid.
            recycle()
            mBinding =
                ControlPaymentMethodBinding.inflate(LayoutInflater.from(context), this@PaymentMethodControl, true).apply {
                    mcvPack.setOnClickListener(this@PaymentMethodControl)
                    clPromoCount.setOnClickListener(this@PaymentMethodControl)
                    btnContinueBuy.setOnClickListener(this@PaymentMethodControl)
                    btnSendGift.setOnClickListener(this@PaymentMethodControl)
                    tvPaymentName.text = paymentName
                }

        }


    }

    fun setPaymentMethodCallback(aCallBack: PaymentMethodCallBack) {
        mPaymentMethodCallBack = aCallBack
    }

    /**
     * Must be called before channel data is bound. The balance lookups read dashboard, RENVARO and
     * tokenization data from these view models, and when they are null they fall back to retrying,
     * activate-now text or enabling purchase.
     */
    fun setShareViewModel(
        aSharedViewModel: SharedViewModel, aTokenizationViewModel: TokenizationViewModel
    ) {
        mSharedViewModel = aSharedViewModel
        mTokenizationViewModel = aTokenizationViewModel
    }

    /**
     * Binds a channel list through the older flow. A recommended channel wins unless the source
     * page is gift. Otherwise, when aShowDefaultSelection is set, a prepaid user gets the BALANCE
     * channel with its balance and low-balance styling, and everyone else gets the
     * choose-payment-method state. The recommended path returns early, so it skips the promo row
     * and total price updates done at the end.
     */
    fun setPaymentChannel(
        channelsObject: ChannelsObject?,
        purchaseObject: PurchaseObject?,
        packBasicInfo: CommercialPackage?,
        aShowDefaultSelection: Boolean,
        aContractRenewalObject: ContractRenewalObject?

    ) {
        mContext?.let { context ->
            mContractRenewalObject = aContractRenewalObject
            mPackCommercialPackage = packBasicInfo

            // Channels with a null groupId fall under the empty key, which getDefaultPromoCount
            // never reads. The count call below also injects balances into BALANCE and WALLET
            // channels before any UI here reads them.
            val listWiseData = channelsObject?.data?.channels?.groupBy { channel -> channel.groupId ?: "" }
            var promoCount =
                listWiseData?.let { groupedChannels -> getDefaultPromoCount(groupedChannels, packBasicInfo) } ?: 0

            //Set Recommended Channel
            var recommendedData: List<Channel>? = null
            // On the gift page the recommendation list stays null, so the flow falls through to
            // default selection.
            if (!mSourcePage.equals("gift", true)) {
                channelsObject?.data?.channels?.let { recommendedDataList ->
                    recommendedData = recommendedDataList.filter {
                        it.recommended == true
                    }
                }
            }

            //Set Maintenance UI
            channelsObject?.data?.underMaintenance?.let { data ->
                if (data.message != null && data.message?.isNotEmpty() == true) {
                    mBinding.tvUnderMain.visibility = VISIBLE
                    mBinding.tvUnderMain.text = data.message
                }
            }

            // Drop the recommendation when it is not one of the available channels
            val isOneRecommendedPaymentAvailable =
                if (recommendedData.isNullOrEmpty()) null
                else channelsObject?.data?.channels?.mapIndexed { _, channel ->
                    channel.channelId == recommendedData?.get(0)?.channelId
                }
            // The mapped list holds one flag per channel, true where the id equals the first
            // recommended channel's id. Example: channels [A, B] with B recommended give [false,
            // true] and index 1, so the recommendation stays; with no match the index is -1 and
            // the list is cleared. With no recommendation the list is null, the comparison is
            // false and nothing changes.
            if (isOneRecommendedPaymentAvailable?.indexOfFirst { it } == -1) {
                recommendedData = arrayListOf()
            }

            if (!recommendedData.isNullOrEmpty()) {
                // Only the first recommended channel is used; any further recommended entries are
                // ignored.
                val recommendedChannelData = recommendedData!![0]
                if (recommendedChannelData.recommended == true) {
                    // Passing true clears the package's custom button texts so the default
                    // continue label is shown.
                    setButtonDetail(true)
                    mBinding.tvPaymentName.text = context.resources.getString(R.string.pwsp, recommendedChannelData.name)
                    mBinding.tvPaymentName.visibility = VISIBLE
                    AppImageUtils().loadImageResource(
                        mContext,
                        mBinding.ivPaymentIcon,
                        recommendedChannelData.icon,
                        SetPaymentChannelImageCallback()
                    )
                    // Hands the channel to the host as the default selection; this is skipped when
                    // no purchase object was given.
                    purchaseObject?.let { getRecommendedChannel(recommendedChannelData, purchaseObject) }
                    return
                }
                channelsObject?.data?.underMaintenance?.let { data ->
                    if (data.message != null && data.message?.isNotEmpty() == true) {
                        mBinding.apply {
                            clUnderMaintains.visibility = VISIBLE
                            clPack.visibility = VISIBLE
                            tvUnderMain.text = data.message
                        }
                        paymentMethodNotAvailable(channelsObject)
                    }
                }
            } else if (aShowDefaultSelection) {
                // An empty list shows the not-available state, and the loop below then has nothing
                // to iterate.
                channelsObject?.data?.channels?.let { channels ->
                    if (channels.isEmpty()) {
                        paymentMethodNotAvailable(channelsObject)
                    }
                    for (data in channels) {
                        // For a non-prepaid user each pass reapplies the not-available state, so
                        // the card ends up asking the user to choose a method.
                        if ((mContext as BaseActivity).userType.uppercase().equals("PREPAID", true)) {
                            // Applies the not-available state when the list holds no BALANCE
                            // channel; the channel found by firstOrNull is not used further.
                            channels.firstOrNull { channel -> channel.channelId.equals("balance", true) }
                                ?: paymentMethodNotAvailable(channelsObject)

                            // Only the BALANCE entry configures the card; other channels in a
                            // prepaid user's list are passed over.
                            if (data.channelId.equals("BALANCE", ignoreCase = true)) {
                                setButtonDetail(true)
                                val userBalance = data.userBalance
                                if (userBalance != null && userBalance.isNotEmpty()) {
                                    mBinding.tvRemainingBalance.visibility = VISIBLE
                                    mBinding.tvRemainingBalance.text = AppUtils.getAmountWithConversion(
                                            userBalance,
                                            context
                                        )

                                    // lowBalanceAlert is set by injectUserBalance, which
                                    // getDefaultPromoCount ran before this loop, when a package
                                    // was given and the balance is below its tariff.
                                    if (data.lowBalanceAlert != null) {
                                        mBinding.tvRemainingBalance.setTextColor(
                                            ContextCompat.getColor(context, R.color.low_balance_pigment_red)
                                        )
                                        mBinding.tvRemainingBalance.setCompoundDrawablesWithIntrinsicBounds(
                                            R.drawable.ic_error, 0, 0, 0
                                        )
                                        mBinding.tvRemainingBalance.compoundDrawablePadding = 16
                                        mBinding.tvRemainingBalance.visibility = VISIBLE
                                        // The plain balance text set above is replaced by a styled
                                        // message joining the converted amount and the
                                        // insufficient-balance string.
                                        val balanceMessage =
                                            AppUtils.getAmountWithConversion(
                                                userBalance,
                                                context
                                            ) + " " + context.resources.getString(
                                                R.string.balance_insuff
                                            )

                                        SpannableUtils().setOoredoHeavyTextSpanStyle(
                                            mBinding.tvRemainingBalance.context,
                                            mBinding.tvRemainingBalance,
                                            balanceMessage,
                                            "",
                                            R.color.low_balance_pigment_red
                                        )
                                        // Removes any click listener so the red balance text does
                                        // nothing when tapped.
                                        mBinding.tvRemainingBalance.setOnClickListener(null)
                                    }
                                } else if (data.isActivateNow != null) {
                                    mBinding.tvRemainingBalance.visibility = VISIBLE
                                    mBinding.tvRemainingBalance.text = data.isActivateNow
                                    mBinding.tvRemainingBalance.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.pigment_red
                                        )
                                    )
                                }
                                purchaseObject?.let { getRecommendedChannel(data, purchaseObject) }
                            }
                        } else {
                            paymentMethodNotAvailable(channelsObject)
                        }
                    }
                }
            } else {
                paymentMethodNotAvailable(channelsObject)
            }

            // With no channel list passed, a zero count shows nothing and a positive count shows
            // the count with the promo label. showPromoUi never hides the promo row.
            showPromoUi(promoCount, context,  null, packBasicInfo, null)

            setTotalPrice()
        }
    }

    /**
     * Hides the card, total, promo, maintenance and pack rows behind a running shimmer.
     * hideShimmerLoading restores only the card, total and pack rows.
     */
    fun showShimmerLoading() {
        with(mBinding) {
            sflView1.startShimmer()
            sflView1.visibility = VISIBLE
            mcvPack.visibility = GONE
            clTotal.visibility = GONE
            clPromoCount.visibility = GONE
            clUnderMaintains.visibility = GONE
            clPack.visibility = GONE
        }

    }

    /**
     * The channel card stays hidden for redirection packs, whose continue button opens a deeplink
     * instead of a payment.
     */
    fun hideShimmerLoading() {
        with(mBinding) {
            sflView1.stopShimmer()
            sflView1.visibility = GONE
            if (!isContentPack()) {
                mcvPack.visibility = VISIBLE
            }
            clTotal.visibility = VISIBLE
            clPack.visibility = VISIBLE
        }
    }

    /**
     * Shows the balance shimmer and disables both buttons while a wallet balance call runs.
     * hideShimmerHandleGiftContinueButton(true) or bindWalletBalanceData undoes this.
     */
    private fun bindShimmerData() {
        mBinding.apply {
            tvShimmerBalance.visibility = VISIBLE
            btnContinueBuy.isEnabled = false
            btnSendGift.isEnabled = false
            btnSendGift.iconTint =
                ColorStateList.valueOf(ContextCompat.getColor(btnSendGift.context, com.selvifen.controls.R.color.grey5))
        }
    }

    /**
     * Always hides the balance shimmer, but re-enables the buttons only when passed true. With
     * false they keep whatever disabled state bindShimmerData set.
     */
    internal fun hideShimmerHandleGiftContinueButton(aDispatchValue: Boolean) {
        mBinding.tvShimmerBalance.visibility = GONE
        if (aDispatchValue) {
            mBinding.btnContinueBuy.isEnabled = aDispatchValue
            mBinding.btnSendGift.isEnabled = aDispatchValue
            mBinding.btnSendGift.iconTint =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
        }
    }

    private fun getRecommendedChannel(
        aChannel: Channel,
        aPurchaseObject: PurchaseObject
    ) {
        mPaymentMethodCallBack?.onDefaultSelection(aChannel, aPurchaseObject)
    }

    /**
     * Shows the wallet icon, the choose-payment-method label and the number of channels, so four
     * channels give "4 " followed by the label string. It disables continue so that a channel must
     * be picked from the list.
     */
    private fun paymentMethodNotAvailable(channelsObject: ChannelsObject?) {
        mBinding.ivPaymentIcon.setImageResource(R.drawable.ic_wallet)
        mBinding.tvPaymentName.text = mContext?.resources?.getString(R.string.choosepaymentmethod)
        mBinding.tvRemainingBalance.visibility = VISIBLE
        mBinding.tvRemainingBalance.text =
            channelsObject?.data?.channels?.size.toString() + " " + mContext?.resources?.getString(R.string.ma)
        mBinding.btnContinueBuy.isEnabled = false
    }

    /**
     * Adds up channels with a non-empty promo description in the BALANCE, WALLET, ONECLICK, CARD
     * and VIRTUAL groups; other groups are not counted. Example: one promo under BALANCE and two
     * under CARD return 3. Along the way it injects the user balance into BALANCE channels when a
     * package is known, and wallet balances into WALLET channels when the purchaseObject field is
     * set.
     */
    private fun getDefaultPromoCount(
        listWiseData: Map<String, List<Channel>>?,
        packBasicInfo: CommercialPackage?
    ): Int {
        var promoCount = 0
        listWiseData?.get("BALANCE")?.apply {
            packBasicInfo?.let { injectUserBalance(this, it) }
            promoCount += getPromoCount(this)
        }
        listWiseData?.get("WALLET")?.apply {
            // Reads the purchaseObject field rather than a caller's parameter, so wallet injection
            // runs only once an earlier call has set that field.
            purchaseObject?.let { injectUserWALLET(this, it) }
            promoCount += getPromoCount(this)
        }
        listWiseData?.get("ONECLICK")?.apply {
            promoCount += getPromoCount(this)
        }
        listWiseData?.get("CARD")?.apply {
            promoCount += getPromoCount(this)
        }

        listWiseData?.get("VIRTUAL")?.apply {
            promoCount += getPromoCount(this)
        }

        return promoCount
    }

    fun setSourcePage(source: String = "") {
        mSourcePage = source
    }

    /**
     * Entry point for a channel the user picked. It stores the purchase and package, enables
     * continue, and shows the balance row only when the channel carries a balance, then leaves the
     * rest to showSelectedChannel.
     */
    fun selectChannel(
        item: Channel,
        aPurchaseObject: PurchaseObject?,
        aPackBasicInfo: CommercialPackage?,
        aListWiseData: ChannelsData?
    ) {
        if (isContentPack()) {
            gone(mBinding.mcvPack)
        }
        purchaseObject = aPurchaseObject
        mPackCommercialPackage = aPackBasicInfo
        mBinding.btnContinueBuy.isEnabled = true
        if (item.userBalance != null && item.userBalance!!.isNotEmpty()) {
            mBinding.tvRemainingBalance.visibility = VISIBLE
        } else {
            mBinding.tvRemainingBalance.visibility = GONE
        }
        showSelectedChannel(item, aPurchaseObject, aPackBasicInfo, aListWiseData)
    }

    /**
     * Writes the subscriber's balance into each BALANCE channel and attaches a reload low-balance
     * alert when it is below the package tariff. Prepaid uses the prepaid balance. Postpaid uses
     * creditLimit minus tagihanskr with any minus sign removed, so a difference of -50000 is
     * stored as 50000. Other subscription types store an empty string and get no alert. Nothing
     * happens while the dashboard data is not loaded.
     */
    private fun injectUserBalance(aList: List<Channel>, aPackBasicInfo: CommercialPackage) {
        mContext?.let { context ->
            for (channel in aList) {
                if (channel.channelId.equals("BALANCE", true)) {
                    mSharedViewModel?.dashBoardData?.let { userData ->
                        val balance =
                            when (userData.packData.subsType?.uppercase()) {
                                "PREPAID" -> {
                                    userData.prepaidInfo.balance
                                }

                                "POSTPAID" -> {
                                    (userData.packData.creditLimit - userData.packData.tagihanskr).toString()
                                        .replace("-", "")
                                }

                                else -> {
                                    ""
                                }
                            }
                        channel.userBalance = balance
                        try {
                            if (balance.isNotEmpty() && balance.toDouble() < aPackBasicInfo.tariff) {
                                val lowBalanceObject = LowBalanceObject()
                                lowBalanceObject.message = AppStrings.getInstance().getString(
                                    context, "balanceinsufficient", R.string.balanceinsufficient
                                )
                                lowBalanceObject.actionText = AppStrings.getInstance()
                                    .getString(context, "reloadnow", R.string.reloadnow)
                                lowBalanceObject.deepLink = DeeplinkObject("RELOADBALANCE")
                                channel.lowBalanceAlert = lowBalanceObject
                            }
                        } catch (ex: Exception) {
                            TraceUtils.logException(ex)
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts entries whose promo description is non-empty; a null promo counts as empty.
     */
    private fun getPromoCount(aList: List<Channel>): Int {
        var promoCount = 0
        for (channel in aList) {
            if (!channel.promo?.description.isNullOrEmpty()) promoCount++
        }
        return promoCount
    }

    /**
     * Returns 0 or 1 for a single channel; showPromoUi then treats that value as the promo count
     * of the selected channel.
     */
    private fun getSelectedChannelPromoCount(aChannel: Channel): Int {
        var promoCount = 0
        if (!aChannel.promo?.description.isNullOrEmpty()) promoCount++
        return promoCount
    }

    /**
     * Does nothing when no host callback is registered. Continue first logs the click and clears
     * the stored contact. Redirection packs then open their deeplink, and other purchases open the
     * confirmation dialog only when a channel is selected.
     */
    override fun onClick(v: View?) {
        mPaymentMethodCallBack?.let {
            when (v) {
                mBinding.btnContinueBuy -> {
                    it.logPaymentControllerEvents(
                        "click_btn_primary",
                        "confirmation popup",
                        mBinding.btnContinueBuy.text.toString()
                    )
                    clearSelectedContact()
                    if (isContentPack()) {
                        // Redirection packs leave through the deeplink handler with the package,
                        // so no payment dialog opens.
                        DeeplinkHandler.redirectToPage(context as BaseActivity, mPackCommercialPackage)
                        return
                    } else if (mSelectedChannel != null) {
                        PaymentConfirmationDialog()
                    }
                }

                mBinding.mcvPack -> {
                    it.onPaymentMethodSelectionClick()
                }

                mBinding.clPromoCount -> {
                    // The tag holds a Promo only after a single channel's promo was bound by
                    // showPromoUi or bindChannelData. A count summary leaves an empty-string tag,
                    // so tapping the row opens channel selection instead.
                    if (mBinding.tvPromo.tag != null && mBinding.tvPromo.tag is Promo) {
                        Payment(context as BaseActivity).getPaymentPromoDetails((mBinding.tvPromo.tag as Promo))
                    } else {
                        it.onPaymentMethodSelectionClick()
                    }
                }

                mBinding.btnSendGift -> {
                    it.logPaymentControllerEvents(
                        "click_btn", "send quota", mBinding.btnSendGift.text.toString()
                    )
                    // The host receives the gift button's current label.
                    it.onSendGiftClick(mBinding.btnSendGift.text.toString())
                }
            }
        }
    }

    /**
     * Binds a chosen channel: gift button, prepaid balance row, card stroke colour, name, icon and
     * wallet-number input. It then writes the channel id, name and gateway into the purchase and
     * refreshes the promo row. When the channel id is null or empty, or the context is missing,
     * only the redirection-pack check and the total price update run.
     */
    fun showSelectedChannel(
        aChannel: Channel,
        aPurchaseObject: PurchaseObject?,
        aPackBasicInfo: CommercialPackage?,
        aListWiseData: ChannelsData?
    ) {
        if (isContentPack()) {
            gone(mBinding.mcvPack)
        }
        if (!aChannel.channelId.isNullOrEmpty()) mContext?.let { context ->
            mSelectedChannel = aChannel
            mBinding.btnSendGift.visibility =
                if (aPackBasicInfo?.giftFlag?.lowercase() == "y" && mSourcePage.equals("gift", true)
                        .not()
                ) VISIBLE else INVISIBLE
            // A purchase flagged as recommended skips the rest of the binding and clicks continue
            // at once. mSelectedChannel was set just above, so onClick reaches the confirmation
            // dialog.
            if (aPurchaseObject != null && aPurchaseObject.recommended) {
                mBinding.btnContinueBuy.performClick()
                return
            }

            // Non-prepaid users always get the balance row hidden. Prepaid users on a channel
            // other than BALANCE keep whatever visibility selectChannel set.
            if ((context as BaseActivity).userType.uppercase().equals("PREPAID", true)) {
                if (aChannel.channelId.equals("BALANCE", true)) {
                    val userBalance = aChannel.userBalance
                    if (userBalance != null && userBalance.isNotEmpty()) {
                        mBinding.tvRemainingBalance.visibility = VISIBLE
                        mBinding.tvRemainingBalance.text = AppUtils.getAmountWithConversion(
                                userBalance,
                                context
                            )
                        if (aChannel.lowBalanceAlert != null) {
                            mBinding.tvRemainingBalance.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.pigment_red
                                )
                            )
                            mBinding.tvRemainingBalance.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_error, 0, 0, 0
                            )
                            mBinding.tvRemainingBalance.compoundDrawablePadding = 16
                            mBinding.tvRemainingBalance.visibility = VISIBLE
                            // A low balance disables both buttons here. The insufficient message
                            // replaces the BALANCE placeholder in the string resource with the
                            // converted amount.
                            mBinding.btnSendGift.isEnabled = false
                            mBinding.btnContinueBuy.isEnabled = false
                            val balanceMessage =
                                context.resources.getString(R.string.balance_insuff)
                                    .replace(
                                        "BALANCE", AppUtils.getAmountWithConversion(
                                            userBalance,
                                            context
                                        )
                                    )

                            SpannableUtils().setOoredoHeavyTextSpanStyle(
                                mBinding.tvRemainingBalance.context,
                                mBinding.tvRemainingBalance,
                                balanceMessage,
                                "",
                                R.color.red1
                            )
                            mBinding.tvRemainingBalance.setOnClickListener(null)
                        }
                    } else if (aChannel.isActivateNow != null) {
                        mBinding.tvRemainingBalance.visibility = VISIBLE
                        mBinding.tvRemainingBalance.text = aChannel.isActivateNow
                        mBinding.tvRemainingBalance.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pigment_red
                            )
                        )
                    }
                }
            } else {
                mBinding.tvRemainingBalance.visibility = GONE
            }
            // The stroke colour comes from setPaymentBackground, a different map from the one
            // bindChannelData uses.
            mBinding.mcvPack.strokeColor = ContextCompat.getColor(
                context, setPaymentBackground(aChannel)
            )
            mBinding.mcvPack.invalidate()
            // Newlines in the channel name are removed before it is displayed.
            mBinding.tvPaymentName.text = aChannel.name?.replace("\n", "")
            aChannel.icon?.let { loadImage(mBinding.ivPaymentIcon, it) }
            aPurchaseObject?.channelId = aChannel.channelId
            aPurchaseObject?.channelName = aChannel.name ?: ""
            aPurchaseObject?.paymentGW = aChannel.paymentGW ?: ""

            // Wallet channels that need a number get an inline phone input. It starts from the
            // user's own number and is replaced by a contact stored earlier under
            // "selectedmsisdncontact". Storing that contact again also sets the purchase's
            // walletMSISDN with the country code added.
            if (aChannel.walletMSISDN == true) {
                mBinding.btnContinueBuy.isEnabled = false
                mBinding.tvRemainingBalance.visibility = GONE
                mPhoneNumber = mContext?.let {
                        AppPreference.getInstance(it).getFromStore("msisdn")
                    }.toString()
                mBinding.flNumberUIReplace.removeAllViews()
                val binding = LayoutEwalletInputBinding.inflate(
                    LayoutInflater.from(mBinding.flNumberUIReplace.context)
                )


                mContext?.let {
                    val selectedMsisdn = AppPreference.getInstance(it).getFromStore("selectedmsisdncontact")
                    if (selectedMsisdn != null && selectedMsisdn.isNotEmpty()) {
                        mPhoneNumber = selectedMsisdn
                        purchaseObject?.let { purchase ->
                            purchase.walletMSISDN = Utils.getMSISDNCountryAppended(selectedMsisdn)
                            setSelectedPhoneNumber(selectedMsisdn)
                        }
                    }
                }

                // The field shows the number without its prefix, and continue is enabled while the
                // field is prefilled.
                binding.etMobileNumber.setText(AppUtils.getMsisdnWithNoPrefix(mPhoneNumber))
                mBinding.btnContinueBuy.isEnabled = true
                // Pads the field by the window insets and consumes them, so these insets are not
                // passed on to further views.
                binding.etMobileNumber.setOnApplyWindowInsetsListener { _, insets ->
                    binding.etMobileNumber.setPadding(
                        insets.systemWindowInsetLeft,
                        0,
                        insets.systemWindowInsetRight,
                        insets.systemWindowInsetBottom
                    )
                    insets.consumeSystemWindowInsets()
                }

                binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    // Eight or more characters enable continue and report the text to the host.
                    // Shorter input disables continue and clears the purchase's wallet number.
                    // Example: "0812345" has 7 characters and disables the button; "08123456"
                    // enables it. Unlike checkNEnableWalletInput, this watcher does not write
                    // walletMSISDN when the input is long enough.
                    override fun afterTextChanged(s: Editable) {
                        if (s.length >= 8) {
                            mBinding.btnContinueBuy.isEnabled = true
                            mPaymentMethodCallBack?.onContactSelected(s.toString())
                        } else {
                            mBinding.btnContinueBuy.isEnabled = false
                            purchaseObject?.walletMSISDN = ""
                        }
                    }
                })


                binding.tvRecipient.text = mContext?.getString(R.string.replace_number, mSelectedChannel?.name)
                // Opens the phonebook deeplink with a title and a request key in the bundle.
                binding.ivPhonebook.setOnClickListener {
                    DeeplinkHandler.redirectToPage(
                        mBinding.flNumberUIReplace.context as BaseActivity, "MYIM3PHONEBOOK",
                        Bundle().also {
                            it.putString("mTitle", "Contact")
                            it.putString("requestValue", "paymentRequestPhoneBookKey")
                        }
                    )
                }
                // The previous input view was removed above, so repeated selections never stack
                // inputs.
                mBinding.flNumberUIReplace.addView(binding.root)
                mBinding.flNumberUIReplace.visibility = VISIBLE
            } else {
                // Leaving a wallet channel clears the number and the stored contact, so a later
                // wallet selection starts again from the user's own number.
                mBinding.flNumberUIReplace.removeAllViews()
                mPhoneNumber = ""
                clearSelectedContact()
                mBinding.flNumberUIReplace.visibility = GONE
            }
            showPromoUi(
                getSelectedChannelPromoCount(aChannel),
                context,
                aListWiseData,
                aPackBasicInfo,
                aChannel
            )
        }

        setTotalPrice()
    }

    /**
     * Maps upper-cased channel ids to the stroke colour used by showSelectedChannel; unknown or
     * null ids fall back to the grey default.
     */
    private fun setPaymentBackground(aChannel: Channel): Int {
        return when (aChannel.channelId?.uppercase()) {
            "BALANCE" -> com.selvifen.controls.R.color.gray9
            "VA_BCA" -> R.color.virtual_color
            "VA_BNI" -> R.color.virtual_color
            "VA_BRI" -> R.color.virtual_color
            "VA_MANDIRI" -> R.color.virtual_color
            "CARD" -> com.selvifen.controls.R.color.gray9
            "QRIS" -> com.selvifen.controls.R.color.gray9
            "OVO" -> R.color.ovo_color
            "DANA" -> R.color.dana_color
            "GOPAY" -> R.color.gopay_color
            "SHOPEEPAY" -> R.color.shopepay_color
            else -> com.selvifen.controls.R.color.gray9
        }
    }

    /**
     * Resets the promo tag first so onClick no longer treats the row as a single promo. A zero
     * count recounts from aListWiseData, which re-runs the balance injection and shows nothing
     * when that list is null or has no promos. A positive count shows the channel's own promo text
     * when aChannel has one, otherwise the count with the promo label; for example, 3 gives the
     * two-part string built from "3" and that label.
     */
    private fun showPromoUi(
        aPromoCount: Int,
        aContext: Context,
        aListWiseData: ChannelsData?,
        aPackBasicInfo: CommercialPackage?,
        aChannel: Channel?
    ) {
        mBinding.tvPromo.tag = ""
        if (aPromoCount == 0) {
            val listWiseData = aListWiseData?.channels?.groupBy { channel -> channel.groupId ?: "" }
            val promoCount = getDefaultPromoCount(listWiseData, aPackBasicInfo)

            if (promoCount > 0) {
                mBinding.clPromoCount.visibility = VISIBLE
                val promoText = AppStrings.getInstance().getString(aContext, "ppa", R.string.ppa)
                mBinding.tvPromo.text =
                    aContext.getString(R.string.two_replacements, promoCount.toString(), promoText)
            }
        } else {
            // A channel whose description is present but empty takes neither branch, so the row is
            // left unchanged.
            if (aChannel != null && aChannel.promo?.description != null) {
                if (!aChannel.promo?.description.isNullOrEmpty()) {
                    mBinding.tvPromo.tag = aChannel.promo
                    mBinding.clPromoCount.visibility = VISIBLE
                    mBinding.tvPromo.text = aChannel.promo?.description
                }
            } else {
                mBinding.clPromoCount.visibility = VISIBLE
                val promoText = AppStrings.getInstance().getString(aContext, "ppa", R.string.ppa)
                mBinding.tvPromo.text =
                    aContext.getString(R.string.two_replacements, aPromoCount.toString(), promoText)
            }
        }
    }

    /**
     * Sets the icon width from 24 scaled for the viewport, and escapes spaces as %20 before the
     * URL is loaded.
     */
    private fun loadImage(aView: AppCompatImageView, aURL: String) {
        setImageIconWidthHeight(24)
        AppImageUtils().loadImageResource(
            mContext, aView, aURL.replace(" ".toRegex(), "%20"), LoadImageCallback()
        )
    }

    fun setSelectedChannel(aChannel: Channel?) {
        mSelectedChannel = aChannel
    }

    fun setECKeyValue(aList: ArrayList<KeyValueData>?) {
        mECKeyValueList = aList
    }

    fun setKeyValue(aList: ArrayList<KeyValueData>?) {
        mKeyValueList = aList
    }

    /**
     * Payment calls this pair around its API request. The continue button state is mirrored to the
     * host through handleItemSelection: false while the request is in progress, true when it is
     * done.
     */
    override fun aAPIInProgress() {
        mBinding.btnContinueBuy.isEnabled = false
        mPaymentMethodCallBack?.handleItemSelection(mBinding.btnContinueBuy.isEnabled)
    }

    override fun apiStatusCompleted() {
        mBinding.btnContinueBuy.isEnabled = true
        mPaymentMethodCallBack?.handleItemSelection(mBinding.btnContinueBuy.isEnabled)
    }

    /**
     * Builds the confirmation rows from purchaseObject: a number row for buy and gift, one row
     * chosen by offerType, then a total row. Example: a "package" buy gives [number, package name,
     * total]. Unknown offer types add no middle row. Returns an empty list when purchaseObject or
     * the context is null.
     */
    private fun getDisplayObject(): ArrayList<KeyValueData> {
        val displayList = arrayListOf<KeyValueData>()
        purchaseObject?.let {
            // displayName must be non-null here, or the !! throws.
            if (it.displayName!!.trim().isNotEmpty()) {
                nameDetails = "${it.displayName?.trim()}\n"
            }
            nameDetails += " " + AppUtils.getMsisdnPlus62Appended(it.displayMSISDN)

            mContext?.let { context ->

                if (it.transType == "buy" || it.transType == "gift")
                    context.getString(R.string.im3number)
                        .let { label ->
                            displayList.add(KeyValueData(label, nameDetails!!, ""))
                        }

                when (it.offerType.lowercase()) {
                    "reload" -> {
                        // For a dynamic top-up the pack code, not the package name, is formatted
                        // as the reload amount.
                        context.getString(R.string.reloadamount)
                            .let { label ->
                                displayList.add(KeyValueData(label, AppUtils.fetchDecimalFormatter(
                                    if (isDynamicTopup) it.packCode else it.packageName
                                ), ""))
                            }
                    }
                    "p2ptopupmobo" -> {
                        // This offer type replaces the number row with its own label when that row
                        // exists, and adds it otherwise, before adding its amount row.
                        if(displayList.size > 0) {
                            displayList[0] = KeyValueData(
                                context.getString(R.string.kma),
                                nameDetails!!, ""
                            )
                        } else {
                            displayList.add(
                                KeyValueData(
                                    context.getString(R.string.kma),
                                    nameDetails!!, ""
                                )
                            )
                        }
                        context.getString(R.string.tua)
                            .let { label ->
                                displayList.add(
                                    KeyValueData(
                                        label,
                                        AppUtils.fetchDecimalFormatter(it.packageName),
                                        ""
                                    )
                                )
                            }
                    }
                    "package" -> {
                        context.getString(R.string.packagename)
                            .let { label ->
                                displayList.add(KeyValueData(label, it.packageName!!, ""))
                            }
                    }
                    "contract_monthly", "contract_renew", "adv_renew" -> {
                        context.getString(R.string.ncp)
                            .let { label ->
                                displayList.add(KeyValueData(label, it.packageName!!, ""))
                            }
                    }
                    "advpayment" -> {
                        context.getString(R.string.adv_payment)
                            .let { label ->
                                displayList.add(KeyValueData(label, AppUtils.fetchDecimalFormatter(it.packageName), ""))
                            }
                    }
                    "content" -> {
                        context.getString(R.string.contentname)
                            .let { label ->
                                displayList.add(KeyValueData(label, it.packageName, ""))
                            }
                    }
                    "cvm" -> {
                        context.getString(R.string.packagename)
                            .let { label ->
                                displayList.add(KeyValueData(label, it.packageName!!, ""))
                            }
                    }
                    "billpay" -> {
                        context.getString(R.string.billtopay)
                            .let { label ->
                                displayList.add(
                                    KeyValueData(
                                        label,
                                        AppUtils.getAmountWithConversion(
                                            it.tariff.toString(), context
                                        ), ""
                                    )
                                )
                            }
                    }
                }

                // The total always comes last, taken from the purchase tariff and converted by
                // AppUtils.
                displayList.add(
                    KeyValueData(
                        context.getString(R.string.total),
                        AppUtils.getAmountWithConversion(it.tariff.toString(), context),
                        ""
                    )
                )
            }
        }
        return displayList
    }

    /**
     * Set through setDynamicTop; it only changes which purchase field the reload row formats.
     */
    private var isDynamicTopup = false

    /**
     * Set by setPaymentChannel and passed to the confirmation dialog.
     */
    var mContractRenewalObject: ContractRenewalObject? = null
    fun setDynamicTop(aDynamicTopup: Boolean) {
        isDynamicTopup = aDynamicTopup
    }

    /**
     * Stores the picked contact under "selectedmsisdncontact" so a later showSelectedChannel or
     * checkNEnableWalletInput prefills it. It also sets the purchase's walletMSISDN with the
     * country code added. Nothing is stored when the context is null.
     */
    fun setSelectedPhoneNumber(mPhoneNumber: String) {
        mContext?.let {
            AppPreference.getInstance(it).addToStore("selectedmsisdncontact", mPhoneNumber)
            this.mPhoneNumber = mPhoneNumber
            purchaseObject?.walletMSISDN = Utils.getMSISDNCountryAppended(mPhoneNumber)
        }
    }

    /**
     * Removes both stored contact keys. It runs before confirmation and when leaving a wallet
     * channel, so the next wallet selection does not reuse the old contact.
     */
    fun clearSelectedContact() {
        mContext?.let {
            AppPreference.getInstance(it).removeFromStore("selectedmsisdncontact")
            AppPreference.getInstance(it).removeFromStore("selectednamecontact")
        }
    }

    /**
     * Registers this control as Payment's callback before opening the dialog, so aAPIInProgress
     * and apiStatusCompleted reach it. The rows are rebuilt from purchaseObject on each call, and
     * the add-on currently held by the shared view model is passed along.
     */
    fun PaymentConfirmationDialog() {
        mPayment?.apply {
            setPaymentMethodCallback(aPaymentMethodCallback = this@PaymentMethodControl)
            callConfirmationDialog(
                getDisplayObject(), mECKeyValueList, mSelectedChannel,
                purchaseObject, mPhoneNumber, mContractRenewalObject,
                mSharedViewModel?.mSelectedAddon?.value
            )
        }

    }

    /**
     * Host hooks. onDefaultSelection fires when a channel is bound automatically,
     * handleItemSelection mirrors the continue state during payment API calls, and
     * onContactSelected receives wallet input of at least eight characters.
     */
    interface PaymentMethodCallBack {
        fun onPaymentMethodSelectionClick()
        fun onPromoClick()
        fun onDefaultSelection(aChannel: Channel, aPack: PurchaseObject)
        fun onSendGiftClick(aString: String)
        fun handleItemSelection(aStatus: Boolean)
        fun showWarningPaymentChannelDialog(aChannel: Channel)
        fun onContactSelected(aStatus: String)
        fun logPaymentControllerEvents(aElementType: String, aScreenName: String, aText: String)
    }

    /**
     * Returns false when no package is set. It is true only for packs whose isRedirectionPack says
     * so, which makes continue open a deeplink instead of a payment.
     */
    fun isContentPack(): Boolean {
        return mPackCommercialPackage?.isRedirectionPack() ?: false
    }

    fun isContentPack(aPack: CommercialPackage): Boolean {
        return aPack.isRedirectionPack()
    }

    /**
     * Prepares the control for a pack: button text from the pack, continue enabled and the total
     * shown. The card is hidden first, and hideShimmerLoading shows it again unless the pack is a
     * redirection pack.
     */
    fun initContentPackFeature(aPackDetail: CommercialPackage) {
        mPackCommercialPackage = aPackDetail
        setButtonDetail()
        mBinding.btnContinueBuy.isEnabled = true
        gone(mBinding.mcvPack)
        hideShimmerLoading()
        setTotalPrice()

    }

    /**
     * Shows the package tariff when a package is set, otherwise the purchase tariff; with neither,
     * the total views are left unchanged.
     */
    fun setTotalPrice() {
        if (mPackCommercialPackage != null) {
            mBinding.apply {
                with(tvTotal) {
                    visibility = VISIBLE
                }
                with(tvTotalPrice) {
                    visibility = VISIBLE
                    text = mPackCommercialPackage?.let { it ->
                        mContext?.let { context -> AppUtils.getAmountWithConversion(it.tariff.toString(), context) }
                    }
                }
            }
        } else if (purchaseObject != null) {
            mBinding.apply {
                with(tvTotal) {
                    visibility = VISIBLE
                }
                with(tvTotalPrice) {
                    visibility = VISIBLE
                    text = purchaseObject?.let { it ->
                        mContext?.let { context -> AppUtils.getAmountWithConversion(it.tariff.toString(), context) }
                    }
                }
            }

        }
    }

    /**
     * aRemoveFlag changes the shared package itself, clearing its custom button texts so the
     * default label wins on this call and on later calls. The English text is chosen only when the
     * activity's language id is "en".
     */
    fun setButtonDetail(aRemoveFlag: Boolean = false) {
        val activity = context as BaseActivity
        if (aRemoveFlag) {
            mPackCommercialPackage?.addonAttribute?.buttonTextEn = null
            mPackCommercialPackage?.addonAttribute?.buttonTextId = null
        }

        mBinding.btnContinueBuy.text = (if (activity.mLanguageId == "en") {
            mPackCommercialPackage?.addonAttribute?.buttonTextEn
        } else {
            mPackCommercialPackage?.addonAttribute?.buttonTextId
        }) ?: activity.resources.getString(R.string.continue_text)

        mBinding.btnSendGift.visibility =
            if (mPackCommercialPackage?.giftFlag?.lowercase() == "y" && mSourcePage.equals(
                    "gift", true
                ).not()
            ) VISIBLE else INVISIBLE
    }

    /**
     * Shows or hides the whole control: true makes the root visible, false removes it from layout.
     */
    fun enableDisableButton(aAddBalance: Boolean = false) {
        if (aAddBalance)
            visible(mBinding.root)
        else
            gone(mBinding.root)
    }

    /**
     * Newer entry point. It stores the channel count in the balance row's tag, then binds the
     * first recommended channel, otherwise the first BALANCE channel, otherwise a no-channel card
     * that reads the stored count. A null channel list changes nothing.
     */
    fun setPaymentChannelV1(channelsData: ChannelsData?, purchaseObject: PurchaseObject?, commercialPackage: CommercialPackage?) {
        channelsData?.channels?.let { channelData ->
            mBinding.tvRemainingBalance.tag = channelData.size
            channelData.firstOrNull { it.recommended == true }?.let { channel ->
                processChannel(channel, purchaseObject, commercialPackage?.giftFlag, channelData.size)
            } ?: channelData.firstOrNull { it.channelId.equals("BALANCE", true) }?.let { channel ->
                processChannel(channel, purchaseObject, commercialPackage?.giftFlag, channelData.size)
            } ?: showNoChannelCard(
                36,
                drawable = R.drawable.ic_wallet_circle_bg,
                amount = (purchaseObject?.tariff).toString(),
                Pair("choosepaymentmethod", R.string.choosepaymentmethod)
            )
        }
    }

    /**
     * Sets only the width, using aSize converted by JavaUtils for the current viewport.
     */
    private fun setImageIconWidthHeight(aSize: Int) {
        mContext?.let {
            mBinding.ivPaymentIcon.layoutParams.width = JavaUtils().getSizeByViewport(aSize, it)
        }
    }

    /**
     * Cancels any pending icon load first, so a late image cannot replace the placeholder
     * drawable. The balance row reads the count stored in its tag, so callers set that tag
     * beforehand. The buttons are blocked, and the stroke uses the default colour for an empty id.
     */
    private fun showNoChannelCard(sizeDp: Int, drawable: Int, amount: String, stringName: Pair<String, Int>) {
        mContext?.let { context ->
            AppImageUtils().cancelRequest(context, mBinding.ivPaymentIcon)
            setImageIconWidthHeight(sizeDp)
            mBinding.ivPaymentIcon.setImageResource(drawable)
            mBinding.tvPaymentName.text = AppStrings.getInstance().getString(context, stringName.first, stringName.second)
            mBinding.tvRemainingBalance.visibility = VISIBLE
            mBinding.tvRemainingBalance.text = "${mBinding.tvRemainingBalance.tag} ${AppStrings.getInstance().getString(context, "am", R.string.am)}"
            blockPurchase()
            mBinding.mcvPack.strokeColor = ContextCompat.getColor(context, getPaymentBackground(""))
            mBinding.mcvPack.invalidate()
            bindTotalUI(amount)
        }
    }

    /**
     * Shows the whole total section with the amount converted by AppUtils; the amount is left
     * empty when the context is null.
     */
    private fun bindTotalUI(amount: String) {
        mBinding.clTotal.visibility = VISIBLE
        mBinding.tvTotal.visibility = VISIBLE
        mBinding.tvTotalPrice.visibility = VISIBLE
        mBinding.tvTotalPrice.text = mContext?.let {
            AppUtils.getAmountWithConversion(
                amount, it
            )
        }
    }

    /**
     * Dispatches on the channel. BALANCE, checked first by id, reads the dashboard balance.
     * RENVARO reads its e-money data. Other connected wallets use their cached balance or fetch
     * one. Everything else binds without a balance and enables purchase. Each balance path starts
     * from bindChannelData's blocked, shimmering state and later enables or keeps blocking
     * purchase.
     */
    fun processChannel(aChannel: Channel, aPurchaseObject: PurchaseObject?, giftFlag: String?, size: Int) {
        mBinding.tvRemainingBalance.tag = size

        when {
            //Balance check for Prepaid and Postpaid (Both)
            aChannel.channelId.equals("BALANCE", ignoreCase = true) -> {
                bindChannelData(aChannel, aPurchaseObject, showBalance = true, giftFlag)
                injectUserBalanceAmount(aChannel, aPurchaseObject)
            }

            //Handle Wallet Listing and it's balance managing
            aChannel.groupId.equals("WALLET", ignoreCase = true) -> {
                when {
                    //Show RenvaRo Balance Card and other details
                    aChannel.channelId.equals("RENVARO", true) -> {
                        bindChannelData(aChannel, aPurchaseObject, showBalance = true, giftFlag)
                        injectRenvaroAmount(aChannel, aPurchaseObject)
                    }

                    //Fill other Wallets data
                    aChannel.connected == true -> {
                        bindChannelData(aChannel, aPurchaseObject, showBalance = true, giftFlag)
                        // A balance already present skips the API call and is checked directly
                        // against the tariff.
                        if (aChannel.userBalance == null || aChannel.userBalance!!.isEmpty()) {
                            injectWalletAmount(aChannel, aPurchaseObject)
                        } else {
                            checkForLowBalance(aChannel, aPurchaseObject)
                        }
                    }

                    else -> {
                        bindChannelData(aChannel, aPurchaseObject, showBalance = false, giftFlag)
                    }
                }
            }
            else -> {
                bindChannelData(aChannel, aPurchaseObject, showBalance = false, giftFlag)
            }
        }
    }

    /**
     * Sets the selection and the purchase, tells the host about the default selection, and resets
     * the balance row styling. It then binds the name, total, icon and channel fields into the
     * purchase. With showBalance set, the balance row waits behind a shimmer and both buttons stay
     * blocked until a balance path finishes.
     */
    private fun bindChannelData(aChannel: Channel, aPurchaseObject: PurchaseObject?, showBalance: Boolean, giftFlag: String?) {
        mSelectedChannel = aChannel
        purchaseObject = aPurchaseObject
        aPurchaseObject?.let { mPaymentMethodCallBack?.onDefaultSelection(aChannel, it) }
        // The gift button becomes GONE here rather than INVISIBLE as in setButtonDetail, so its
        // space collapses.
        mBinding.btnSendGift.visibility = if (giftFlag?.lowercase() == "y") VISIBLE else GONE
        if(isFromSendPackage)
            mBinding.btnSendGift.visibility = GONE

        setImageIconWidthHeight(28)
        hideUserBalanceShimmer()
        mBinding.tvRemainingBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        mBinding.tvRemainingBalance.compoundDrawablePadding = 0
        mBinding.tvRemainingBalance.visibility = GONE
        mBinding.sflView1.stopShimmer()
        mBinding.sflView1.visibility = GONE
        mBinding.tvPaymentName.text = aChannel.name
        bindTotalUI((aPurchaseObject?.tariff).toString())
        aChannel.icon?.let { logoUrl -> loadImage(mBinding.ivPaymentIcon, logoUrl) }
        aPurchaseObject?.channelId = aChannel.channelId.orEmpty()
        aPurchaseObject?.channelName = aChannel.name.orEmpty()
        aPurchaseObject?.paymentGW = aChannel.paymentGW.orEmpty()
        // This runs before the showBalance branch, so for wallets with number input the continue
        // button it enables is disabled again while a balance is awaited.
        checkNEnableWalletInput(aChannel)
        aChannel.channelId?.let { id ->
            mBinding.mcvPack.strokeColor = ContextCompat.getColor(context, getPaymentBackground(id))
        }
        // Only a non-empty promo is bound; a promo row shown earlier is not cleared here.
        if (!aChannel.promo?.description.isNullOrEmpty()) {
            mBinding.tvPromo.tag = aChannel.promo
            mBinding.clPromoCount.visibility = VISIBLE
            mBinding.ivPromo.visibility = VISIBLE
            mBinding.tvPromo.text = aChannel.promo?.description
        }

        if (showBalance) {
            mBinding.tvRemainingBalance.visibility = GONE
            mBinding.tvShimmerBalance.startShimmer()
            mBinding.tvShimmerBalance.visibility = VISIBLE
            blockPurchase()
        } else {
            enablePurchase()
        }
        mBinding.mcvPack.invalidate()
    }

    /**
     * Removes every pending retry; a failure here is only logged.
     */
    private fun stopHandler() {
        try {
            mHandler.removeCallbacksAndMessages(null)
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    /**
     * Prepaid users get the channel renamed to the balance label and checked against the tariff.
     * Postpaid users skip the balance and can pay at once. Other types leave the buttons blocked.
     * While dashboard data is missing, it retries every second until mReTryCount runs out, then
     * shows the error state.
     */
    private fun injectUserBalanceAmount(aChannel: Channel, aPurchaseObject: PurchaseObject?) {
        mSharedViewModel?.dashBoardData?.let { userData ->
            stopHandler()
            when {
                userData.packData.subsType?.equals("PREPAID", true) == true -> {
                    // The channel name is replaced by the localized balance label.
                    aChannel.name = mContext?.getString(R.string.balance).toString()
                    aChannel.userBalance = userData.prepaidInfo.balance
                    checkForLowBalance(aChannel, aPurchaseObject)
                }

                userData.packData.subsType?.equals("POSTPAID", true) == true -> {
                    hideUserBalanceShimmer()
                    enablePurchase()
                }
            }
        } ?: run {
            // The count is decremented before the check. Starting from 6, misses one to five queue
            // a retry and the sixth miss reaches 0 and shows the error state.
            if (--mReTryCount > 0) {
                lookForDashboardResponse(aChannel, aPurchaseObject)
            } else {
                bindErrorDesc(aChannel)
            }
        }
    }

    private fun onDestroy() {
        stopHandler()
    }

    /**
     * Turns taps on the channel card on or off, so the channel cannot be changed while a wallet
     * balance call is in flight.
     */
    private fun blockEnableChannelChange(aType: Boolean) {
        mBinding.mcvPack.isEnabled = aType
    }

    /**
     * Swaps the card for the balance shimmer placeholder; hideShimmerForRemainingBalanceUI swaps
     * them back.
     */
    private fun showShimmerForRemainingBalanceUI() {
        mBinding.mcvPack.visibility = GONE
        mBinding.sflChannelBalance.visibility = VISIBLE
        hideUserBalanceShimmer()
    }

    private fun hideShimmerForRemainingBalanceUI() {
        mBinding.mcvPack.visibility = VISIBLE
        mBinding.sflChannelBalance.visibility = GONE
        hideUserBalanceShimmer()
    }

    private fun hideUserBalanceShimmer() {
        mBinding.tvShimmerBalance.stopShimmer()
        mBinding.tvShimmerBalance.visibility = GONE
    }

    /**
     * An empty eMoneyBalance or missing RENVARO data sets the activate-now text and blocks purchase
     * through bindErrorDesc.
     */
    private fun injectRenvaroAmount(channel: Channel, aPurchaseObject: PurchaseObject?) {
        mSharedViewModel?.renvaroData?.data?.let {
            if (it.eMoneyBalance.isNotEmpty()) {
                channel.userBalance = it.eMoneyBalance
                checkForLowBalance(channel, aPurchaseObject)
            } else {
                channel.isActivateNow = mContext?.getString(R.string.activatenow) ?: ""
                bindErrorDesc(channel)
            }
        } ?: run {
            channel.isActivateNow = mContext?.getString(R.string.activatenow) ?: ""
            bindErrorDesc(channel)
        }
    }

    /**
     * Fetches a connected wallet's balance with request code 100 while the card is locked. Success
     * without data enables purchase. A null balance becomes "0", so any positive tariff then
     * blocks purchase in checkForLowBalance. An error carrying the code checked below shows the
     * maintenance text and a no-channel card. Other errors, or a missing view model or context,
     * enable purchase.
     */
    private fun injectWalletAmount(aChannel: Channel, aPurchaseObject: PurchaseObject?) {
        if (aChannel.channelId == null) {
            return
        }
        blockEnableChannelChange(false)
        mTokenizationViewModel?.let {
            mContext?.let { context ->
                it.getBalance(
                    context, 100, aChannel.channelId, object : IDataHandler {
                        override fun onDataSuccess(requestCode: Int, data: Any?) {
                            blockEnableChannelChange(true)
                            if (data != null) {
                                // Data of any type other than BalanceObject makes this cast throw
                                // ClassCastException.
                                data as BalanceObject
                                aChannel.userBalance = if (data.data?.balance?.value == null) {
                                    "0"
                                } else data.data!!.balance!!.value
                                aChannel.tokenizationMsisdn =
                                    if (data.data?.msisdn == null) "" else data.data!!.msisdn!!
                                checkForLowBalance(aChannel, aPurchaseObject)
                            } else {
                                enablePurchase()
                            }
                        }

                        override fun onDataError(aOnError: APIOnError) {
                            blockEnableChannelChange(true)
                            hideShimmerForRemainingBalanceUI()
                            aOnError.data?.let { errorData ->
                                val data = errorData as BalanceObject
                                if (data.code != null && data.code.equals("60601")) {
                                    mBinding.clUnderMaintains.visibility = VISIBLE
                                    mBinding.tvUnderMain.text = data.message
                                    showNoChannelCard(
                                        24,
                                        drawable = R.drawable.ic_wallet_black,
                                        amount = (aPurchaseObject?.tariff).toString(),
                                        Pair("spm", R.string.spm)
                                    )
                                } else {
                                    enablePurchase()
                                }
                            } ?: enablePurchase()
                        }
                    }
                )
            } ?: enablePurchase()
        } ?: enablePurchase()
    }

    /**
     * Retries the dashboard lookup after 1000 ms on the main looper; mReTryCount limits how often
     * this is queued.
     */
    private fun lookForDashboardResponse(channel: Channel, aPurchaseObject: PurchaseObject?) {
        mHandler.postDelayed({
            injectUserBalanceAmount(channel, aPurchaseObject)
        }, 1000)
    }

    /**
     * Blocks purchase and, when the channel has activate-now text, shows it in red. Without that
     * text the balance row stays as it was.
     */
    private fun bindErrorDesc(aChannel: Channel) {
        hideUserBalanceShimmer()
        blockPurchase()
        mContext?.let { context ->
            aChannel.isActivateNow?.let { activeMessage ->
                mBinding.tvRemainingBalance.visibility = VISIBLE
                mBinding.tvRemainingBalance.text = activeMessage
                mBinding.tvRemainingBalance.setTextColor(ContextCompat.getColor(context, R.color.pigment_red))
            }
        }
    }

    private fun checkForLowBalance(channel: Channel, aPurchaseObject: PurchaseObject?) {
        try {
            val userBalance = channel.userBalance
            if (userBalance == null || userBalance.trim().isEmpty()) {
                return
            }
            val balance = userBalance.toDouble()
            aPurchaseObject?.let {
                purchaseObject?.tokenizationMsisdn = channel.tokenizationMsisdn ?: ""
                if (balance < it.tariff) {
                    bindInSufficientAmountUI(userBalance)
                    blockPurchase()
                } else {
                    bindSufficientAmountUI(userBalance)
                }
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    /**
     * Disables both buttons and greys the gift icon. This is undone by enablePurchase or by code
     * that sets isEnabled directly.
     */
    private fun blockPurchase() {
        mBinding.btnContinueBuy.isEnabled = false
        mBinding.btnSendGift.isEnabled = false
        mContext?.let {
            mBinding.btnSendGift.iconTint = ColorStateList.valueOf(ContextCompat.getColor(it, com.selvifen.controls.R.color.grey5))
        }
    }

    private fun enablePurchase() {
        mBinding.btnContinueBuy.isEnabled = true
        mBinding.btnSendGift.isEnabled = true
        mContext?.let { context ->
            mBinding.btnSendGift.iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pigment_red))
        }
    }

    /**
     * The ib string carries a BALANCE placeholder, which is replaced with the converted amount;
     * the message is then styled red.
     */
    private fun bindInSufficientAmountUI(userBalance: String) {
        mContext?.let { context ->
            hideUserBalanceShimmer()
            mBinding.tvRemainingBalance.visibility = VISIBLE
            mBinding.tvRemainingBalance.setTextColor(ContextCompat.getColor(context, R.color.pigment_red))
            mBinding.tvRemainingBalance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0)
            mBinding.tvRemainingBalance.compoundDrawablePadding = 16
            val balanceMessage = context.resources.getString(R.string.ib)
                .replace("BALANCE", AppUtils.getAmountWithConversion(userBalance, context))

            SpannableUtils().setOoredoHeavyTextSpanStyle(
                context, mBinding.tvRemainingBalance,
                balanceMessage,
                "",
                R.color.pigment_red
            )
            mBinding.tvRemainingBalance.setOnClickListener(null)
        }
    }

    /**
     * Resets the error styling that bindInSufficientAmountUI may have set, then enables purchase
     * even when the context is null.
     */
    private fun bindSufficientAmountUI(userBalance: String) {
        mContext?.let { context ->
            hideUserBalanceShimmer()
            mBinding.tvRemainingBalance.visibility = VISIBLE
            mBinding.tvRemainingBalance.setTextColor(ContextCompat.getColor(context, R.color.black1))
            mBinding.tvRemainingBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mBinding.tvRemainingBalance.compoundDrawablePadding = 0
            mBinding.tvRemainingBalance.setCustomTypeFace(context.resources.getInteger(R.integer.ooredoo_heavy))
            mBinding.tvRemainingBalance.text = AppUtils.getAmountWithConversion(userBalance, context)
        }
        enablePurchase()
    }

    /**
     * Shows the wallet-number input for channels that need one. The number starts from the stored
     * "msisdn" and is replaced by a picked contact. The watcher keeps walletMSISDN in step with
     * input of eight or more characters, and below that it blocks both buttons and greys the gift
     * icon.
     */
    private fun checkNEnableWalletInput(aChannel: Channel) {
        if (aChannel.walletMSISDN == true) {
            mBinding.btnContinueBuy.isEnabled = false
            mBinding.tvRemainingBalance.visibility = GONE
            mPhoneNumber = mContext?.let { AppPreference.getInstance(it).getFromStore("msisdn") }.toString()
            mBinding.flNumberUIReplace.removeAllViews()
            val binding = LayoutEwalletInputBinding.inflate(
                LayoutInflater.from(mBinding.flNumberUIReplace.context)
            )

            mContext?.let {
                val selectedMsisdn = AppPreference.getInstance(it).getFromStore("selectedmsisdncontact")
                if (selectedMsisdn != null && selectedMsisdn.isNotEmpty()) {
                    mPhoneNumber = selectedMsisdn
                }
            }

            mBinding.btnContinueBuy.isEnabled = true
            mContext?.let {
                // A number saved under the channel id takes precedence; when that saved value is
                // empty, the country-appended phone number is used instead.
                val selectedMsisdn = AppPreference.getInstance(it).getFromStore(aChannel.channelId ?: "").let {
                    if (it?.isEmpty() == true) Utils.getMSISDNCountryAppended(mPhoneNumber) else it
                }
                purchaseObject?.walletMSISDN = selectedMsisdn.toString()
                binding.etMobileNumber.setText(AppUtils.getMsisdnWithNoPrefix(selectedMsisdn ?: mPhoneNumber))
            }
            binding.etMobileNumber.setOnApplyWindowInsetsListener { _, insets ->
                binding.etMobileNumber.setPadding(
                    insets.systemWindowInsetLeft, 0,
                    insets.systemWindowInsetRight, insets.systemWindowInsetBottom
                )
                insets.consumeSystemWindowInsets()
            }

            binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (s.length >= 8) {
                        mBinding.btnContinueBuy.isEnabled = true
                        mPaymentMethodCallBack?.onContactSelected(s.toString())
                        purchaseObject?.walletMSISDN = Utils.getMSISDNCountryAppended(s.toString())
                    } else {
                        mBinding.btnContinueBuy.isEnabled = false
                        mBinding.btnSendGift.isEnabled = false
                        mContext?.let {
                            mBinding.btnSendGift.iconTint = ColorStateList.valueOf(ContextCompat.getColor(it, com.selvifen.controls.R.color.grey5))
                        }
                        purchaseObject?.walletMSISDN = ""
                    }
                }

            })

            binding.tvRecipient.text = mContext?.getString(R.string.replace_number, aChannel.name)
            binding.ivPhonebook.setOnClickListener {
                DeeplinkHandler.redirectToPage(
                    mBinding.flNumberUIReplace.context as BaseActivity, "MYIM3PHONEBOOK",
                    Bundle().also {
                        it.putString("mTitle", "Contact")
                        it.putString("requestValue", "paymentRequestPhoneBookKey")
                    }
                )
            }
            mBinding.flNumberUIReplace.addView(binding.root)
            mBinding.flNumberUIReplace.visibility = VISIBLE
        } else {
            mBinding.flNumberUIReplace.removeAllViews()
            mBinding.flNumberUIReplace.visibility = GONE
        }
    }

    /**
     * Stroke colour map for bindChannelData and showNoChannelCard; the empty id used by the
     * no-channel card falls to the default colour.
     */
    private fun getPaymentBackground(aId: String): Int {
        return when (aId.uppercase()) {
            "CARD" -> R.color.gray8
            "VA_BCA" -> R.color.virtual_color
            "VA_BNI" -> R.color.bni_color
            "VA_BRI" -> R.color.bri_color
            "VA_MANDIRI" -> R.color.mandiri_color
            "VA_BERSAMA" -> R.color.bersama_color
            "OVO" -> R.color.ovo_color
            "DANA" -> R.color.dana_color
            "GOPAY" -> R.color.gopay_color
            "RENVARO" -> R.color.pigment_red
            "SHOPEEPAY" -> R.color.shopepay_color
            "BALANCE" -> R.color.gray8
            else -> R.color.black11
        }
    }

    /**
     * RENVARO gets a low-balance alert only when registered and with a non-empty balance below the
     * tariff. If it is unregistered or has no data, it gets the activate-now text. Other wallets
     * are handled only when they are the currently selected channel: they either fetch their
     * balance or bind the cached one.
     */
    private fun injectUserWALLET(aList: List<Channel>, aPurchaseObject: PurchaseObject) {
        mContext?.let { context ->
            var hasRENVARO = false
            for (channel in aList) {
                if (channel.channelId.equals("RENVARO", true)) {
                    var canBlockLowBalance = false
                    // Registration stays false when the auth code data is missing, which sends
                    // RENVARO to the activate-now branch.
                    mSharedViewModel?.mRenvaroAuthCodeObject?.value?.data?.registered?.let {
                        canBlockLowBalance = it
                    }
                    mSharedViewModel?.renvaroData?.data?.let {
                        it.eMoneyBalance.let { eMoneyBalance ->
                            try {
                                if (canBlockLowBalance) {
                                    if (eMoneyBalance.isNotEmpty()) {
                                        channel.userBalance = eMoneyBalance
                                        if (eMoneyBalance.toDouble() < aPurchaseObject.tariff) {
                                            val lowBalanceObject = LowBalanceObject()
                                            lowBalanceObject.message = AppStrings.getInstance().getString(
                                                context, "ibi", R.string.ibi
                                            )
                                            lowBalanceObject.actionText = AppStrings.getInstance().getString(
                                                context, "tun", R.string.tun
                                            )
                                            lowBalanceObject.deepLink = DeeplinkObject("RENVARO")
                                            channel.lowBalanceAlert = lowBalanceObject
                                        }
                                    }
                                } else {
                                    channel.isActivateNow = context.resources.getString(R.string.activatenow)
                                }
                            } catch (ex: Exception) {
                                TraceUtils.logException(ex)
                            }
                        }

                        hasRENVARO = true
                    } ?: run {
                        channel.isActivateNow = context.resources.getString(R.string.activatenow)
                    }
                    if (!hasRENVARO) {
                        channel.isActivateNow = context.resources.getString(R.string.activatenow)
                    }
                } else if (channel.connected != null) {
                    val userBalance = channel.userBalance ?: ""
                    // Wallets other than RENVARO are skipped unless they match mSelectedChannel,
                    // so nothing runs for them before a channel is selected.
                    if (!mSelectedChannel?.channelId.equals(channel.channelId, true)) {
                        continue
                    }
                    // Only a connected wallet without a cached balance triggers the API; any other
                    // wallet binds its cached value.
                    if (userBalance.isEmpty() && channel.connected == true) {
                        callWalletBalanceAPI(channel)
                    } else {
                        bindWalletBalanceData(userBalance)
                    }
                }
            }
        }
    }

    /**
     * Shows the balance shimmer and locks the buttons, then queries the balance with request code
     * 100, passing the channel and this control to WalletBalanceCallback. Without a view model or
     * context, the shimmer is hidden and the buttons are re-enabled straight away.
     */
    private fun callWalletBalanceAPI(aChannel: Channel) {
        if (aChannel.channelId == null) {
            return
        }

        mTokenizationViewModel?.let { viewModel ->
            mContext?.let {
                bindShimmerData()
                viewModel.getBalance(
                    it, 100, aChannel.channelId, WalletBalanceCallback(
                        aChannel, this
                    )
                )
            } ?: hideShimmerHandleGiftContinueButton(true)
        } ?: hideShimmerHandleGiftContinueButton(true)
    }

    /**
     * Shows a wallet balance against the purchase tariff. The converted amount fills the [DATE]
     * placeholder of the valueBold string. Below the tariff, the ib message, red styling and
     * disabled buttons are used; otherwise the shimmer is cleared and the buttons are enabled.
     * Nothing happens without a context or purchaseObject.
     */
    internal fun bindWalletBalanceData(aBalance: String) {
        mContext?.let { context ->
            purchaseObject?.let { purchaseObject ->
                with(mBinding.tvRemainingBalance) {
                    visibility = VISIBLE
                    val amount: String =
                        AppUtils.getAmountWithConversion(aBalance, context)
                    var balanceMsg = context.resources.getString(R.string.valueBold).replace(
                        "[DATE]", amount
                    )

                    // For the comparison, the converted amount goes through AppUtils.removeRp and
                    // then loses its dots, so a grouped 15.000 parses as 15000.
                    val vBalance = AppUtils.removeRp(amount).replace(".", "").toDouble()

                    if (vBalance < purchaseObject.tariff) {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0)
                        compoundDrawablePadding = 16
                        balanceMsg = AppStrings.getInstance().getString(context, "ib", R.string.ib)
                            .replace("BALANCE", amount)
                        mBinding.tvRemainingBalance.setOnClickListener(null)
                        setDisableContinueSendButton()
                        setTextColor(ContextCompat.getColor(context, R.color.pigment_red))
                    } else {
                        hideShimmerHandleGiftContinueButton(true)
                        setTextColor(ContextCompat.getColor(context, R.color.black1))
                    }

                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                        context, mBinding.tvRemainingBalance, balanceMsg, "",
                        if (vBalance < purchaseObject.tariff) R.color.pigment_red else R.color.black1
                    )
                }
            }
        }
    }

    /**
     * Stops the balance shimmer and disables both buttons, but unlike blockPurchase it does not
     * grey the gift icon.
     */
    private fun setDisableContinueSendButton() {
        mBinding.tvShimmerBalance.apply {
            stopShimmer()
            visibility = GONE
        }
        mBinding.btnContinueBuy.isEnabled = false
        mBinding.btnSendGift.isEnabled = false
    }

}
