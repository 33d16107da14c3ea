/*
 * Shows the payment channels for one purchase as a grouped list and hands the chosen channel back
 * to the previous screen. onCreate reads the purchase, channel and pack data from the arguments.
 * onResume rebuilds the whole list through packPayment, which adds an optional maintenance banner,
 * then the default channel, then each group in group order, injecting balances where needed.
 * showPaymentChannels builds each header and row and wires clicks either to an activation flow or
 * to selectChannel, which posts a fragment result and goes back. Channel objects are changed in
 * place (connected, userBalance, lowBalanceAlert, isActivateNow), so those values persist across
 * rebuilds while the fragment holds the same ChannelsData.
 */
package com.selvifen.modules.buy

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.AppFonts
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.modules.payment.ChannelSortComparator
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.ChannelsData
import com.selvifen.modules.payment.model.LowBalanceObject
import com.selvifen.modules.payment.model.Promo
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.viewmodel.PaymentViewModel
import com.selvifen.modules.tokenisation.model.BalanceObject
import com.selvifen.modules.tokenisation.viewmodel.TokenizationViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPackPaymentMethodBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.RowPaymentChannelsHeaderNewBinding
import com.ixranix.bimatri.databinding.RowPaymentChannelsNewBinding
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONObject

/**
 * Wallet balances arrive asynchronously from TokenizationViewModel and restyle rows that are
 * already on screen, so the row binding is passed along with each request.
 */
class PackPaymentMethodFragment : BaseFragment() {

    /**
     * Each of the three parcelables uses the typed getParcelable overload on TIRAMISU and later
     * and the untyped one on older versions. A missing key leaves its field null, and onResume
     * then builds nothing. logScreenView must run after the arguments are read because it reads
     * mChannelsObject.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            mPurchaseObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("purchaseDetails", PurchaseObject::class.java)
            } else {
                args.getParcelable("purchaseDetails")
            }
            mChannelsObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("channelsObject", ChannelsData::class.java)
            } else {
                args.getParcelable("channelsObject")
            }
            mCommercialPackageObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("packDetails", CommercialPackage::class.java)
            } else {
                args.getParcelable("packDetails")
            }
            // A missing source page becomes "". When it is "gift", packPayment shows only the
            // default channel and the balance group.
            mSourcePage = args.getString("sourcePage", "")
        }
        logScreenView()
    }

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentPackPaymentMethodBinding
    /**
     * Scoped to the activity, so dashboard data, RENVARO data and the RENVARO auth code come from
     * whatever other screens stored there.
     */
    private val mSharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Scoped to this fragment. It carries the terms and promo-detail LiveData that this screen
     * observes.
     */
    private val mPaymentViewModel by viewModels<PaymentViewModel>()
    private val mTokenizationViewModel by viewModels<TokenizationViewModel>()
    var mPurchaseObject: PurchaseObject? = null
    var mChannelsObject: ChannelsData? = null
    var mCommercialPackageObject: CommercialPackage? = null
    /**
     * Default state for logEvent and the state used by logScreenView.
     */
    var mState = "payment method page"
    private var mSourcePage = ""


    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): PackPaymentMethodFragment {
            return PackPaymentMethodFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The layout is inflated with the fragment's own layoutInflater and not attached to the
     * container. The host listener, if set, gets a back-arrow header with the payment-method
     * title. With no listener the header stays as it was.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentPackPaymentMethodBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.choosepaymentmethod),
            -1,
            "",
            true
        )


        return mBinding.root
    }


    /**
     * Observers need viewLifecycleOwner, which exists only from this point on. That is why
     * registration happens here and not in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSuccessResponse()

    }


    private fun handleSuccessResponse() {
        // The quarilor terms from callQuarilorTncAPI open the terms page. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        mPaymentViewModel.mQuarilorTerms.observe(viewLifecycleOwner) { quarilor ->
            quarilor?.let { quarilorData ->
                quarilorData.data?.let {
                    // A null response or null data opens nothing.
                    DeeplinkHandler.redirectToPage(mActivity, "TNCINDEPAY", bundleOf(Pair("bankType", "quarilor"), Pair("terms", it)))
                }
            }
        }

    }

    /**
     * Starts a balance request for one connected wallet row and shows its shimmer placeholders. A
     * null channelId does nothing. The row index doubles as the request id. Both the error and the
     * success callback hide the shimmer. The error path picks the row state from the response
     * code. The success path stores the balance and msisdn on the channel and hands off to
     * bindEWalletBalance.
     */
    private fun handleBalanceAPIResponse(
        item: Channel,
        index: Int,
        row: RowPaymentChannelsNewBinding,
    ) {
        item.channelId?.let {
            showBalanceShimmerLoading(row)
            mTokenizationViewModel.getBalance(
                mContext,
                index,
                item.channelId,
                object : IDataHandler {
                    override fun onDataError(
                        aOnError: APIOnError,
                    ) {

                        hideBalanceShimmerLoading(row)
                        aOnError.data?.let { errorData ->
                            val balanceObject = errorData as BalanceObject
                            item.tokenizationMsisdn =
                                balanceObject.data?.msisdn ?: ""
                            balanceObject.code?.let { code ->
                                when (code) {
                                    "60601" -> {
                                        // Code 60601 styles the row like an under-maintenance
                                        // channel: grey background, maintenance text in the
                                        // regular font, and a masked id in black3.
                                        row.cvRow.background = ContextCompat.getDrawable(
                                            mContext,
                                            R.drawable.bg_payment_insuccifient_bal
                                        );
                                        row.tvBalance.isVisible = true
                                        row.tvBalance.text =
                                            AppStrings.getInstance().getString(
                                                mActivity,
                                                "maintenance",
                                                R.string.maintenance
                                            )


                                        row.tvBalance.setTextColor(
                                            ContextCompat.getColor(
                                                mActivity,
                                                R.color.gray12
                                            )
                                        )
                                        row.tvBalance.typeface =
                                            AppFonts.getInstance(mActivity).getNotosanRegular()
                                        // The empty listener replaces the selection listener set
                                        // in showPaymentChannels, so tapping this row no longer
                                        // selects it.
                                        row.root.setOnClickListener {

                                        }
                                        item.tokenizationMsisdn?.let {
                                            bindConnectedChannelMsisdnUI(
                                                it,
                                                row,
                                                R.color.black3
                                            )
                                        }

                                    }

                                    "60600" -> {
                                        // Code 60600 only hides the balance label. The row keeps
                                        // its normal selection behaviour.
                                        row.tvBalance.isVisible = false
                                    }

                                    else -> {

                                        // Any other code shows the "utli" text and a retry button.
                                        row.tvBalance.apply {
                                            isVisible = true
                                            setCustomTypeFace(
                                                context.resources.getInteger(R.integer.const_24)
                                            )
                                            text =
                                                AppStrings.getInstance().getString(
                                                    mActivity,
                                                    "utli",
                                                    R.string.utli
                                                )
                                            setTextColor(
                                                ContextCompat.getColor(
                                                    mActivity,
                                                    R.color.gray12
                                                )
                                            )
                                            // This retry listener replaces the selection listener.
                                            // A later successful fetch only sets a listener when
                                            // the balance is insufficient, so selection comes back
                                            // only when packPayment rebuilds the list.
                                            row.root.setOnClickListener {
                                                row.tvBalance.isVisible = false
                                                row.btnActiveNow.isVisible = false
                                                // Hiding both views before the new request means
                                                // only the shimmer shows while it runs.
                                                handleBalanceAPIResponse(item, index, row)
                                            }
                                        }

                                        row.btnActiveNow.apply {
                                            isVisible = true
                                            text =
                                                AppStrings.getInstance().getString(
                                                    mActivity,
                                                    "retry",
                                                    R.string.retry
                                                )
                                            setOnClickListener {
                                                // The retry button forwards to the row click, so
                                                // both targets run the same retry.
                                                row.root.performClick()
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }

                    override fun onDataSuccess(
                        aRequestId: Int,
                        aData: Any?,
                    ) {
                        // When the data, the balance or the whole payload is null, the row is left
                        // unchanged apart from the shimmer being hidden below.
                        aData?.let {

                            (aData as BalanceObject).data?.let { balanceData ->
                                balanceData.balance?.let {
                                    item.userBalance = it.value
                                    item.tokenizationMsisdn = balanceData.msisdn ?: ""
                                    bindEWalletBalance(row, item)
                                }
                            }

                        }
                        hideBalanceShimmerLoading(row)
                    }
                })
        }
    }

    private fun bindEWalletBalance(row: RowPaymentChannelsNewBinding, item: Channel) {
        var textColor: Int = R.color.black1
        var isUnSuffient = false
        (if (item.userBalance == null) "0" else item.userBalance).also {
            row.tvBalance.apply {
                if (it!!.toDouble() < (mPurchaseObject?.tariff!!)) {
                    isUnSuffient = true
                    textColor = R.color.black3
                    row.tvChannelName.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.black3
                        )
                    )
                    row.cvRow.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_payment_insuccifient_bal
                    );

                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                        mContext as BaseActivity,
                        this,
                        AppUtils.getAmountWithConversion(it, mActivity),
                        "",
                        -1
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.pigment_red
                        )
                    )
                    // The error icon sits at the end of the balance text only in the insufficient
                    // case. Nothing here clears it on later rebinds of the same row.
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_error,
                        0
                    )
                    // compoundDrawablePadding is in pixels, not dp.
                    compoundDrawablePadding = 12

                }
                // The converted amount is set as the text in both cases.
                text = AppUtils.getAmountWithConversion(it, mActivity)
                isVisible = true
                TraceUtils.logE("paytrace", "display channel id " + item.tokenizationMsisdn)
                // The masked id takes the color picked above, so it matches the name color when
                // the balance is short.
                item.tokenizationMsisdn?.let {
                    bindConnectedChannelMsisdnUI(
                        it,
                        row,
                        textColor
                    )
                }


            }
            // An insufficient row swallows clicks. A sufficient row keeps whichever listener it
            // already has.
            if (isUnSuffient) {
                row.tvInSufficient.isVisible = true
                row.root.setOnClickListener { }
            } else if (!isUnSuffient)
                row.tvInSufficient.isVisible = false
        }
    }

    /**
     * The balance and the channel-id placeholders always animate and show together while a request
     * is pending.
     */
    private fun showBalanceShimmerLoading(row: RowPaymentChannelsNewBinding) {
        row.shimmerBalance.apply {
            startShimmer()
            isVisible = true
        }
        row.shimmerChannelId.apply {
            startShimmer()
            isVisible = true
        }
    }

    /**
     * Stops the animation as well as hiding the views, so nothing keeps animating off-screen.
     */
    private fun hideBalanceShimmerLoading(row: RowPaymentChannelsNewBinding) {
        row.shimmerBalance.apply {
            stopShimmer()
            isVisible = false
        }
        row.shimmerChannelId.apply {
            stopShimmer()
            isVisible = false
        }
    }

    /**
     * Set to true once any default channel is found and never reset, even across rebuilds. When
     * true, showPaymentChannels gives the "other" header extra padding.
     */
    var isDefaultBalance = false
    /**
     * Rebuilds the list from scratch in this order: maintenance banner, default channel, then
     * groups as ordered by groupAndSort. It runs on every onResume, so every step here must
     * tolerate running again on the same, already changed, Channel objects.
     */
    private fun packPayment(
        object_: PurchaseObject,
        channels: List<Channel>,
        channelsData: ChannelsData,
    ) {
        mBinding.llChannelsList.removeAllViews()
        // The banner appears only for a non-empty maintenance message. Because the list was just
        // cleared, it always lands at index 0.
        if (channelsData?.underMaintenance != null && channelsData?.underMaintenance!!.message != null && !channelsData?.underMaintenance?.message.isNullOrEmpty()) {
            val laytoast = LayoutCustomToastBinding.inflate(
                layoutInflater
            )
            laytoast.root.setBGColorId(com.selvifen.controls.R.color.yellow_FFF8D3)
            laytoast.root.setMessageColorId(R.color.pigment_red_5C)
            laytoast.root.isVisible = true
            laytoast.root.text = channelsData?.underMaintenance?.message
            // adding view in first index
            mBinding.llChannelsList.addView(
                laytoast.root
            )
        }
        // if there is no default
        if (!channels
                .any { channel -> channel.defaultChannel == true && !channel.channelId.equals("balance",true) }
        ) {
            // The BALANCE match ignores case. For example, [BALANCE default, WALLET X not default]
            // has no non-balance default, so BALANCE is marked connected.
            channels.firstOrNull { channel -> channel.channelId.equals("BALANCE",true)
            }?.connected = true
        }
        // Only the first default channel is drawn here, alone and without the "other" header.
        // groupAndSort removes default channels from their groups, so this row is not drawn twice.
        channels
            .firstOrNull { channel -> channel.defaultChannel == true }
            ?.let {
                isDefaultBalance = true
                // The "dp" title above the default row appears only when more than one channel
                // exists in total.
                if (channels.size > 1){
                    mBinding.tvDefaultHeader.apply {
                        isVisible = true
                        text = AppStrings.getInstance()
                            .getString(mActivity, "", R.string.dp);}
                }
                showPaymentChannels(
                    object_,
                    listOf(it),
                    false
                )
            }

        // Only the first group in sorted order gets the "other" header. Index 0 is counted before
        // the gift filter, so in gift mode a skipped first group means no header is shown.
        groupAndSort(channels).values.forEachIndexed { index, groupedChannels ->
            //Adding injectUserBalance to balance Channel
            val empty = index == 0
            if (groupedChannels.any()) {
                if (groupedChannels[0].groupId.equals("balance", true)) {
                    // Balances must be injected before showPaymentChannels, because
                    // bindChannelDetails reads userBalance and isActivateNow while the rows are
                    // built.
                    injectUserBalance(groupedChannels, object_)
                    showPaymentChannels(object_, groupedChannels, empty)
                }
                else if (groupedChannels[0].groupId.equals("oneclick", true)) {
                    if (!mSourcePage.equals("gift", true)) {
                        if (!(mActivity as BaseActivity).isConsentOK("quarilor")) {
                            // Only the first channel of the oneclick group gets the activate
                            // label, and only while consent for "quarilor" is missing. Clearing it
                            // to null once consent is given lets the row select normally.
                            groupedChannels[0].isActivateNow =
                                mActivity.resources.getString(R.string.activate)
                        } else {
                            groupedChannels[0].isActivateNow = null
                        }
                        showPaymentChannels(object_, groupedChannels, empty)
                    }
                } else if ((groupedChannels[0].groupId.equals(
                        "wallet",
                        true
                    ) || groupedChannels[0].groupId.equals("qris", true))
                ) {
                    if (!mSourcePage.equals("gift", true)) {
                        // Wallet and QRIS groups get RENVARO data injected before their rows are
                        // built.
                        injectUserRENVARO(groupedChannels, object_)
                        showPaymentChannels(object_, groupedChannels, empty)
                    }
                } else {
                    if (!mSourcePage.equals("gift", true)) {
                        showPaymentChannels(object_, groupedChannels, empty)
                    }
                }
            }

        }
        }


        /**
         * Groups channels by groupId, with null becoming "". Groups are ordered by their first
         * channel's groupOrder, which is read before default channels are removed. Each group then
         * drops its default channels, is sorted with ChannelSortComparator, and is discarded if it
         * ends up empty. toMap keeps insertion order. For example, A(wallet, order 2), B(balance,
         * order 1, default) and C(balance, order 1) give balance [C] then wallet [A].
         */
        private fun groupAndSort(channels: List<Channel>) =
            channels.groupBy {
                it.groupId ?: ""
            }.toList().sortedWith(groupAndSortComparator()).toMap().mapValues {
                it.value.filterNot { channel -> channel.defaultChannel == true }
                    .sortedWith(channelSortComparator())
            }.filterValues { it.isNotEmpty() }


        /**
         * For each RENVARO channel, the registered flag comes from the shared auth-code object and
         * is false if it is missing. With no RENVARO data, or when not registered, the channel
         * gets the activate-now label. When registered with a non-empty balance, the balance is
         * stored. Below the tariff, a low-balance alert with a RENVARO deep link is attached.
         * Otherwise the RENVARO page is opened during the build. A registered channel with an
         * empty balance is left as it is. Parse or tariff exceptions are logged and swallowed.
         */
        private fun injectUserRENVARO(groupedChannels: List<Channel>, object_: PurchaseObject) {
            groupedChannels.filter { it.channelId.equals("RENVARO", true) }
                .forEachIndexed { index, channel ->
                    val registered =
                        mSharedViewModel.mRenvaroAuthCodeObject.value?.data?.registered ?: false
                    mSharedViewModel.renvaroData?.data?.let {
                        val balance = it.eMoneyBalance
                        try {
                            if (registered) {
                                if (balance.isNotEmpty()) {
                                    channel.userBalance = balance
                                    if (balance.toDouble() < (object_?.tariff!!)) {
                                        val balAlert = LowBalanceObject(
                                            message = AppStrings.getInstance().getString(
                                                mContext,
                                                "ibi",
                                                R.string.ibi
                                            ),
                                            actionText =
                                            AppStrings.getInstance().getString(
                                                mContext,
                                                "tun",
                                                R.string.tun
                                            ),
                                            deepLink = DeeplinkObject("RENVARO")
                                        )

                                        // A non-null alert makes a WALLET row ignore selection
                                        // clicks in showPaymentChannels.
                                        channel.lowBalanceAlert = balAlert
                                    } else {
                                        DeeplinkHandler.redirectToPage(
                                            mActivity,
                                            "RENVARO"
                                        )
                                    }
                                }
                            } else {
                                channel.isActivateNow =
                                    mActivity.resources.getString(R.string.activatenow)
                            }
                        } catch (ex: Exception) {
                            TraceUtils.logException(ex)
                        }

                    }
                        ?: run { channel.isActivateNow = mActivity.resources.getString(R.string.activatenow) }
                }
        }


        /**
         * Builds the event with the msisdn stored in preferences and logs it together with
         * mPurchaseObject. This has a side effect: paymentMethod on the shared purchase object is
         * overwritten on every call.
         */
        private fun logEvent(
            state: String = mState,
            action: String,
            page: String = "",
            name: String = "",
            flag: Boolean = false,
            payment_method: String? = null,
        ) {
            var eventObject = EventObject(
                state, "", "", action, EventProperties(
                    page = page,
                    MSISDN = AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""),
                    name = name,

                    ),
            )
            payment_method?.let {
                // mPurchaseObject is the same object that packPayment passes as object_. A row
                // click logs before calling selectChannel, so the channel name set here travels in
                // the fragment result. A call without payment_method resets it to "".
                mPurchaseObject?.paymentMethod = it
            } ?: run { mPurchaseObject?.paymentMethod = "" }

            mActivity.logEvent(eventObject, 2, mPurchaseObject)
        }


        /**
         * Appends one header and one row per channel to llChannelsList and returns how many rows
         * show a promo description. groupedChannel must be non-empty because element 0 supplies
         * the group name. Click handlers read the item's fields when clicked, not when built, so
         * later changes to the channel, such as in bindChannelDetails, still apply.
         */
        private fun showPaymentChannels(
            object_: PurchaseObject,
            groupedChannel: List<Channel>,
            isAddHeader: Boolean,
            showAll: Boolean = true,
            ): Int {
            val headerBinding = RowPaymentChannelsHeaderNewBinding.inflate(layoutInflater)
            headerBinding.tvPayModeTitle.apply {
                text = groupedChannel[0].groupName
                isVisible = true
            }
            headerBinding.viewLine.isVisible = true
            headerBinding.tvPayModeHeader.isVisible = false
            headerBinding.rlHeaderN.isVisible = true

            // The "other" title is shown only for the header flagged by packPayment. It gets 15dp
            // top and 4dp bottom padding once a default channel exists.
            if(isAddHeader) headerBinding.tvPayModeHeader.apply {
                text = AppUtils.capitalizeWords(AppStrings.getInstance().getString(mActivity,
                    "other",
                    R.string.other))
                isVisible = true
                if (isDefaultBalance){
                    setPadding(0,mActivity?.resources?.getDimension(R.dimen._15dp)!!.toInt(),0,mActivity?.resources?.getDimension(R.dimen._4dp)!!.toInt())
                }

            }

            // A default channel's header is hidden entirely, so its row sits under the "dp" title
            // instead.
            if(groupedChannel?.get(0)?.defaultChannel == true)headerBinding.rlHeaderN.isVisible = false



            var adCount = 0
            mBinding.llChannelsList.addView(headerBinding.root)
            groupedChannel.forEachIndexed { index, item ->
                val itemBinding = RowPaymentChannelsNewBinding.inflate(layoutInflater)
                itemBinding.root.setOnClickListener {
                    // A pending activation takes over the click: RENVARO opens its deep link,
                    // quarilor requests its terms, and no channel is selected.
                    if (!item.isActivateNow.isNullOrEmpty()) {
                       if (item.channelId.equals("renvaro", true)) {
                            DeeplinkHandler.redirectToPage(mActivity, "RENVARO");
                        } else if (item.channelId.equals("quarilor", true)) {
                            callQuarilorTncAPI()
                            }
                       // Activation clicks log the page as "<channelId> sdk".
                       logEvent(action = "click_btn", page = "${item.channelId} sdk", name = item.name ?: "",payment_method = item.name)
                    } else {
                        // The page name depends on awareness: non-empty awareness logs "payment
                        // confirmation popup drawer", anything else logs "payment process flow".
                        logEvent(
                            action = "click_btn",
                            page = "${if (item.awareness?.isNotEmpty() == true) "payment confirmation popup drawer" else "payment process flow"}",
                            name = item.name ?: "",payment_method = item.name
                        )
                        // This groupId match is case-sensitive, unlike the others in this class. A
                        // lowercase "wallet" group goes to the else branch, where only maintenance
                        // blocks selection.
                        if (item.groupId.equals(
                                "WALLET",
                                false
                            )
                        ) {
                            // A wallet row with a low-balance alert or under maintenance does
                            // nothing on click beyond the log.
                            if (item.lowBalanceAlert == null && !item.isundermantainence) {
                                selectChannel(item, object_)
                            }
                        } else if (!item.isundermantainence) {
                            selectChannel(item, object_)
                        }
                    }
                }

                // The activate button forwards to the row click, so the activation branch above
                // handles both.
                if (!item.isActivateNow.isNullOrEmpty()) {
                    itemBinding.btnActiveNow.visible()
                    itemBinding.btnActiveNow.setOnClickListener {
                        itemBinding.root.performClick()
                    }
                    itemBinding.btnActiveNow.text = item.isActivateNow
                } else {
                    itemBinding.btnActiveNow.gone()
                }

                // Quarilor without consent shows only the activate button. bindChannelDetails is
                // skipped, so no balance is bound for that row.
                if (item.channelId.equals(
                        "QUARILOR",
                        true
                    ) && !(mActivity as BaseActivity).isConsentOK("quarilor")
                ) {
                    // The label is overwritten with the "activate" string even if isActivateNow
                    // already set another text.
                    itemBinding.btnActiveNow.apply {
                        isVisible = true
                        text = AppStrings.getInstance()
                            .getString(mActivity, "activate", R.string.activate)
                    }

                    itemBinding.btnActiveNow.setOnClickListener {
                        itemBinding.root.performClick()
                    }
                } else {
                    bindChannelDetails(item, itemBinding)
                }

                // The group name must equal "BALANCE" exactly to be exempt. Every other channel
                // under maintenance gets the grey background and maintenance text.
                if ((item.groupId != "BALANCE" && item.isundermantainence)) {
                    itemBinding.cvRow.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_payment_insuccifient_bal
                    );
                    itemBinding.tvBalance.apply {
                        isVisible = true
                        text =
                            AppStrings.getInstance().getString(
                                mActivity,
                                "maintenance",
                                R.string.maintenance
                            )
                        setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.gray12
                            )
                        )
                        typeface = AppFonts.getInstance(mActivity).getNotosanRegular()
                    }
                }

                // Wallet balances load 200 ms after the row is built, and only for connected
                // channels other than RENVARO; the RENVARO balance comes from the shared view model.
                // The shimmer is hidden right away because handleBalanceAPIResponse shows it again
                // when the delayed call runs.
                if (item.groupId.equals("WALLET", true)) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // connected and channelId are read when the delayed task runs, not
                            // when it is posted.
                            if (item?.connected == true && !item.channelId.equals(
                                    "renvaro",
                                    true
                                )
                            ) {
                                handleBalanceAPIResponse(item, index, itemBinding)
                            }
                        },
                        200
                    )

                    hideBalanceShimmerLoading(itemBinding)
                }


                // For a postpaid subscription, a channel named "balance" (in any case) is
                // relabelled with the credit string. Other subscription types, or no dashboard
                // data, show the trimmed name.
                mSharedViewModel?.dashBoardData?.let {
                    var packData = it.packData;
                    when (packData.subsType?.uppercase()) {
                        "POSTPAID" -> {
                            if (item.name.equals("balance", true)) {
                                itemBinding.tvChannelName.text = mContext.getString(R.string.credit)
                            } else {
                                itemBinding.tvChannelName.text = item.name?.trim()
                            }
                        }
                        else -> itemBinding.tvChannelName.text = item.name?.trim()
                    }
                } ?: run {
                    itemBinding.tvChannelName.text = item.name?.trim()
                }


                // Only a promo with a non-empty description counts toward the returned total. Its
                // end date is reformatted from DATE_FORMAT_24 to DATE_FORMAT_15.
                item.promo?.let { promo ->
                    if (!promo.description.isNullOrEmpty()) {
                        adCount++
                        itemBinding.clPaymentDescription.isVisible = true
                        itemBinding.tvDescription.text = promo.description
                        itemBinding.tvDateTime.text = DateUtils().formatDate(
                            promo.promoEnd,
                            DateUtils.DATE_FORMAT_24,
                            DateUtils.DATE_FORMAT_15
                        )
                        itemBinding.tvSeeDetail.text = mContext.getString(R.string.seedetails)
                        itemBinding.tvSeeDetail.setOnClickListener {
                            showPromoLongDescription(promo_ = promo)
                            // The log uses the button text as the name, not the channel name.
                            logEvent(action = "click_btn", page = "see detail pop up", name = itemBinding.tvSeeDetail.text.toString())
                        }
                    }
                }
                // The row is added after its header, so rows keep groupedChannel's order. The icon
                // is loaded only after the row is in the list.
                mBinding.llChannelsList.addView(itemBinding.root)
                item?.icon?.let { loadImage(itemBinding.ivChannel, it) }
            }

            return adCount
        }

        /**
         * Sets the flag before requesting. The terms arrive through mQuarilorTerms, which
         * handleSuccessResponse observes and which opens the terms page.
         */
        private fun callQuarilorTncAPI() {
            mPaymentViewModel.mQuarilorTncInit = true
            mPaymentViewModel.quarilorTNCApi(mContext)
        }

        /**
         * BALANCE channels take their balance from the shared dashboard data. Prepaid uses
         * prepaidInfo.balance. Postpaid uses creditLimit minus tagihanskr with any minus sign
         * removed. Any other type gives "". A balance below the tariff attaches an
         * insufficient-balance alert. The alert gets a reload action and deep link only for
         * prepaid. With no dashboard data the channel is left untouched.
         */
        private fun injectUserBalance(groupedChannel: List<Channel>, object_: PurchaseObject) {
            groupedChannel.filter { it.channelId.equals("BALANCE", true) }
                .forEachIndexed { index, channel ->
                    mSharedViewModel.dashBoardData?.let {
                        var packData = it.packData;
                        val balance: String

                        when (packData.subsType?.uppercase()) {
                            "PREPAID" -> {
                                balance = it.prepaidInfo.balance
                            }
                            "POSTPAID" -> {
                                // For example, creditLimit 100000 and tagihanskr 150000 give
                                // -50000 and therefore 50000. The result is the absolute
                                // difference, written in the string form of the field type.
                                balance = (it.packData.creditLimit - it.packData.tagihanskr).toString().replace("-", "")
                            }
                            else -> {
                                balance = ""
                            }
                        }

                        channel.userBalance = balance
                        try {
                            // An empty balance skips the comparison, so no alert is added. A
                            // non-numeric balance or a null tariff throws, and the exception is
                            // logged below.
                            if (balance.isNotEmpty() && balance.toDouble() < (object_?.tariff!!)) {

                                val balAlert = LowBalanceObject(
                                    message = AppStrings.getInstance().getString(
                                        mContext,
                                        "balanceinsufficient",
                                        R.string.balanceinsufficient
                                    )
                                )
                                when (packData.subsType?.uppercase()) {
                                    "PREPAID" -> {
                                        balAlert.actionText = AppStrings.getInstance().getString(
                                            mContext,
                                            "reloadnow",
                                            R.string.reloadnow
                                        )
                                        balAlert.deepLink =
                                            DeeplinkObject("RELOADBALANCE")
                                    }
                                    "POSTPAID" -> {
                                    }
                                }

                                channel.lowBalanceAlert = balAlert
                            }
                        } catch (ex: Exception) {
                            TraceUtils.logException(ex)
                        }
                    }
                }

            // Quarilor channels in this group get the activate-now label whenever the "indepaytnc"
            // preference is true.
            groupedChannel.filter { it.channelId.equals("quarilor", true) }
                .forEachIndexed { index, channel ->
                    if (AppPreference.getInstance(mContext).getBooleanFromStore("indepaytnc", false)) {
                        channel.isActivateNow =
                            mActivity.resources.getString(R.string.activatenow)
                    }
                }

            // Same RENVARO rules as injectUserRENVARO, except that missing RENVARO data leaves the
            // channel unchanged instead of setting the activate-now label.
            groupedChannel.filter { it.channelId.equals("RENVARO", true) }
                .forEachIndexed { index, channel ->
                    val registered =
                        mSharedViewModel.mRenvaroAuthCodeObject.value?.data?.registered ?: false
                    mSharedViewModel.renvaroData?.data?.let {
                        val balance = it.eMoneyBalance
                        try {
                            if (registered) {
                                if (balance.isNotEmpty()) {
                                    channel.userBalance = balance
                                    if (balance.toDouble() < (object_?.tariff!!)) {
                                        val balAlert = LowBalanceObject(
                                            message = AppStrings.getInstance().getString(
                                                mContext,
                                                "ibi",
                                                R.string.ibi
                                            ),
                                            actionText =
                                            AppStrings.getInstance().getString(
                                                mContext,
                                                "tun",
                                                R.string.tun
                                            ),
                                            deepLink = DeeplinkObject("RENVARO")
                                        )

                                        channel.lowBalanceAlert = balAlert
                                    } else {
                                        DeeplinkHandler.redirectToPage(
                                            mActivity,
                                            "RENVARO"
                                        )
                                    }
                                }
                            } else {
                                channel.isActivateNow =
                                    mActivity.resources.getString(R.string.activatenow)
                            }
                        } catch (ex: Exception) {
                            TraceUtils.logException(ex)
                        }

                    }
                }
        }

    /**
     * Shows the masked channel id in the given color. A blank msisdn leaves tvChannelID exactly as
     * it was, neither hidden nor cleared.
     */
    private fun bindConnectedChannelMsisdnUI(
        tokenizationMsisdn : String,
        boundingRow: RowPaymentChannelsNewBinding,
        textColor : Int,
    ){
        var channelIdToShow  = ""
        TraceUtils.logE("paytrace", "oust side if " + tokenizationMsisdn)

        tokenizationMsisdn.let {
            if (it.trim().length > 0) {
                TraceUtils.logE("paytrace", "tokenizationMsisdn is " + it)
                boundingRow.tvChannelID.isVisible = true
                // Masked id: five dots followed by the digits of the msisdn
                channelIdToShow = mActivity.getString(
                    R.string.mask_card_id,
                    mActivity.getString(
                        com.selvifen.utils.R.string.dot
                    ).repeat(
                        5
                    ) + it.filter { char -> char.isDigit() }
                )
                boundingRow.tvChannelID.text = channelIdToShow
                boundingRow.tvChannelID.setTextColor(ContextCompat.getColor(mActivity , textColor))
            }

        }
    }

    /**
     * The list is rebuilt on every resume, for example after coming back from an activation page,
     * so balances, consent and alerts are read again. Nothing is built unless the purchase, the
     * channel data and its channel list are all present.
     */
    override fun onResume() {
        super.onResume()
        mPurchaseObject?.let { object_ ->
            mChannelsObject?.let { data ->
                data.channels?.let {
                    packPayment(object_, it, data)
                }
            }
        }
    }

    /**
     * A non-empty balance clears isActivateNow to "" and binds the balance. An empty balance shows
     * the existing activate label, if any. A null balance shows the button for any non-null label,
     * even an empty one.
     */
    private fun bindChannelDetails(item: Channel, itemBinding: RowPaymentChannelsNewBinding) {
        item.userBalance?.let { balance ->
            if (balance.isNotEmpty()) {
                // The row click checks isNullOrEmpty when it fires, so "" sends this row down the
                // selection path even though the button may already be visible.
                item.isActivateNow = ""
                bindEWalletBalance(itemBinding, item)
            } else {
                if (!item.isActivateNow.isNullOrEmpty()) {
                    itemBinding.btnActiveNow.apply {
                        isVisible = true
                        text = item.isActivateNow
                    }
                    itemBinding.btnActiveNow.setOnClickListener {
                        itemBinding.root.performClick()
                    }
                }

            }
        } ?: run {
            item.isActivateNow?.let {
                itemBinding.btnActiveNow.apply {
                    isVisible = true
                    text = it
                }
                itemBinding.btnActiveNow.setOnClickListener {
                    itemBinding.root.performClick()
                }
            }
        }
    }

    /**
     * Passes the channel and the purchase object under "paymentRequestKey" with the keys
     * "Channels" and "purchaseObject", then goes back. The result reaches whichever fragment
     * listens for that key.
     */
    private fun selectChannel(item: Channel, object_: PurchaseObject) {
        setFragmentResult("paymentRequestKey", bundleOf(Pair("Channels", item),Pair("purchaseObject",object_)))
        mActivity?.back()
    }

    /**
     * The one-time observer is registered before the request, so the response is not missed. The
     * first entry whose promoId matches (ignoring case) is filled in and shown. When the language
     * id is "id", the text comes from the nested id fields. The promo's end date and description
     * are copied in, and the dialog is shown with request id 101. Returning stops after the first
     * match.
     */
    private fun showPromoLongDescription(promo_: Promo) {

        observeOnce(mPaymentViewModel.mPromoDetailsData, this) { promoResponse ->
            promoResponse?.let { promoListObject ->
                promoListObject?.channels?.let { promoDetailsList ->
                    promoDetailsList?.let {
                        it?.forEach {
                            if (it?.promoId.equals(promo_?.promoId, true)) {
                                if (mActivity.getMLanguageId().equals("id", true)) {
                                    it.longDesc = it?.id?.longDesc
                                    it.longDescHeader = it?.id?.longDescHeader
                                }
                                it.date = promo_?.promoEnd ?: ""
                                it.desc = promo_.description ?: ""

                                it.aRequestId = 101
                                DialogUtils.showPromoLongDesc(
                                    mActivity,
                                    it,
                                    mActivity.getMLanguageId()
                                )
                                return@observeOnce
                            }
                        }
                    }
                }
            }
        }
        promo_?.promoId?.let { promoId ->
            getPaymentPromoDetails(promoId)
        }
    }

    /**
     * The view model call takes no id. Matching by promoId happens in the showPromoLongDescription
     * observer.
     */
    private fun getPaymentPromoDetails(promoId: String) {
        mPaymentViewModel.getPaymentPromoDetails(mContext)
    }

    private fun loadImage(
        iView: AppCompatImageView,
        url: String,
    ) {
        // Spaces in the icon URL are encoded before loading. For example, "ic pay.png" becomes
        // "ic%20pay.png".
        AppImageUtils().loadImageResource(
            mContext,
            iView, url.replace(" ".toRegex(), "%20"),
            loadImageCallback()
        )
    }

    // Groups go in the group order of their first channel.
    private fun groupAndSortComparator() = Comparator<Pair<String, List<Channel>>> { g1, g2 ->
        compareValues(g1.second.first().groupOrder, g2.second.first().groupOrder)
    }

    // Channels within a group go by their position.
    private fun channelSortComparator() = ChannelSortComparator()

    // Glide still sets the image itself; a channel icon that fails to load is logged.
    private fun loadImageCallback() = object : ImageLoadCallback() {
        override fun onFailure() {
            TraceUtils.logE("PackPaymentMethod", "channel icon not loaded")
        }
    }

    /**
     * Logs the screen view from onCreate, before packPayment has run in this instance.
     * wallet_connected lists the names of channels already marked connected. default_Payment is
     * the id of the first default channel, or "balance" when none exists. With no channels, both
     * properties are left out.
     */
    private fun logScreenView() {
        var properties = JSONObject()
        var eventObject = EventObject(mState, "", "", "screenview")
        mChannelsObject?.channels?.let {
            it?.let { channels ->
                if (channels.isNotEmpty()) {
                    properties.put("wallet_connected", getCommaSeparatedChannelNames(channels))
                    properties.put("default_Payment", channels?.find { it?.defaultChannel == true }?.channelId ?: "balance")
                }
            }
        }
        mActivity.logEvent(eventObject, 2, properties)

    }

    /**
     * For example, connected channels named "X" and "Y" give "X, Y". A null name adds an empty
     * entry.
     */
    private fun getCommaSeparatedChannelNames(channels: List<Channel>): String {
        return channels.filter { channel -> channel.connected == true }
            .joinToString(", ", transform = { channel -> channel.name ?: "" })
    }


}
