/*
 * Shows the details of one transaction. The data comes either from a "detail" parcelable argument
 * or, when that is missing and a "transId" argument is present, from TransactionHistoryViewModel,
 * whose observer redraws the page. Every render runs setCommonData first (header fields, status
 * colour, aPageTag, pending countdown, action button, and a request for payment steps), then
 * showData or showAutoRenew depending on autoRenew. Both of those fill llPaymentDetails with one
 * row per non-zero entry. transactionData is the state shared by the click handlers, the timer
 * callback and the Quarilor callbacks, and a Quarilor payment result triggers a refetch by id that
 * comes back through the same observer.
 */
package com.selvifen.modules.transactionhistory

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.IOHTimer
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.payment.model.STEPS
import com.selvifen.modules.payment.viewmodel.PaymentViewModel
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.modules.transactionhistory.viewmodel.TransactionHistoryViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.CustomUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.QuarilorUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTransactionDetailsBinding
import com.ixranix.bimatri.databinding.RowTransactionHistoryDetailsBinding
import com.ixranix.dynamicstrings.AppStrings
import java.util.Locale

/**
 * Shows one transaction, either passed as a parcelable or fetched by id. It handles the pending
 * countdown, how-to-pay steps and the Quarilor payment callbacks.
 */
class TransactionDetailsFragment :
    BaseFragment(),
    View.OnClickListener,
    IDialogCallbacks,
    IOHTimer.IIOHTimerCallBack,
    IQuarilorCallBack {
    /**
     * Assigned in onCreateView, and every other method reads it, so nothing here may run before
     * the view has been inflated.
     */
    lateinit var binding: FragmentTransactionDetailsBinding

    private val mPaymentViewModel: PaymentViewModel by viewModels()

    private val transactionHistoryViewModel: TransactionHistoryViewModel by viewModels()

    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Starts empty and is replaced by the observeOnce callback in setCommonData with the steps for
     * the current payment method; the action button opens the how-to-pay dialog only once this
     * list is non-empty.
     */
    var stepsList: List<STEPS> = arrayListOf()

    /**
     * Null until onViewCreated reads the argument or the fetch by id returns; each render, click
     * handler and callback reads it from here.
     */
    var transactionData: TransactionItem? = null

    /**
     * Created empty in onViewCreated before the first setCommonData call; because the transaction
     * id is always put under the same label key, later renders overwrite that entry instead of
     * adding another.
     */
    lateinit var hashMap: LinkedHashMap<String, String>

    /**
     * Passed to showBg in onResume, so the background reflects the status chosen by the most
     * recent setCommonData call.
     */
    var aPageTag = -1
    var mStatus = ""
    /**
     * Read from the "transId" argument; used only when no parcelable was passed.
     */
    var mTransactionId: String? = null

    /**
     * Screen name sent with every logEvent call from this fragment.
     */
    var mState = "transaction detail page"
    var isFromKiosHistory: Boolean = false

    /**
     * Created with the fragment as its callback, so Quarilor results arrive in the onIP methods
     * below.
     */
    private val mQuarilorHelper = QuarilorUtils(this)

    /**
     * On the first resume after a fetch by id, the tag can still be -1 because the data has not
     * arrived; handleSuccess covers that by calling showBg itself.
     */
    override fun onResume() {
        super.onResume()
        showBg(aPageTag)
    }

    /**
     * Paired with onResume, so the status background is shown only while this fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        hideBg()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionDetailsBinding.inflate(layoutInflater)
        // When mListener is null, no header is configured; otherwise the host shows a back arrow
        // and the title on a white header with no end icon.
        mListener
            ?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT,
                R.drawable.ic_arrow_left,
                mContext.getString(R.string.transactiondetails),
                endIcon = -1,
                distinctFragmentTag = "",
                bgWhiteHeader = true
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed getParcelable overload, and older versions use the
        // untyped one; both return null when the "detail" key is absent.
        transactionData =
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("detail", TransactionItem::class.java)
            } else {
                arguments?.getParcelable<TransactionItem>("detail")
            }
        mTransactionId = arguments?.getString("transId", null)
        // The elvis operator covers a null arguments bundle; a missing key already yields false.
        isFromKiosHistory = arguments?.getBoolean("isFromKiosHistory") ?: false
        binding.tvCopy.setOnClickListener(this)
        binding.btnRedeemVoucher.setOnClickListener(this)

        // The observer is registered before any fetch is requested, so the result of
        // getTransactionDetails is rendered through it.
        handleSuccess()

        // Must exist before setCommonData runs, which happens either just below or later from the
        // observer.
        hashMap = linkedMapOf()
        // Fetch only when no parcelable was given and the id is not blank. When both are missing,
        // the else branch still runs: setCommonData then only logs the screenview and requests
        // steps, and neither detail view draws anything.
        if (transactionData == null && !mTransactionId.isNullOrBlank()) {
            transactionHistoryViewModel.getTransactionDetails(mContext, mTransactionId!!)
        } else {
            setCommonData()
            // An autoRenew of null or 0 selects the regular layout; any other value, for example
            // 1, selects the auto-renew layout.
            if (transactionData?.autoRenew == null || transactionData?.autoRenew == 0) {
                showData()
            } else {
                showAutoRenew()
            }
        }
    }

    private fun showHowToPayDialog(stepsList: ArrayList<STEPS>) {
        // The fragment is passed as the dialog callback, but onOK and onCancel below are empty, so
        // the dialog's result changes nothing here.
        DialogUtils.showHowToPayDialog(mActivity, stepsList, this, null)
    }

    @SuppressLint("SetTextI18n")
    private fun showDetailData(transactionData: TransactionItem?) {
        try {
            // Rows come from CustomUtils.getDisplayValue. If it returns null, the !! below throws,
            // the catch logs it, and the container is left empty because it was cleared first.
            val aList =
                CustomUtils(mActivity).getDisplayValue(transactionData)
            // Clearing first keeps a re-render after a refetch from stacking a second set of rows.
            binding.llPaymentDetails.removeAllViews()
            for (aIndex in aList?.indices!!) {
                val aData: KeyValueData = aList[aIndex]
                // Only the exact strings "0" and "0.0" are skipped; a value such as "0.00" still
                // produces a row.
                if (aData.value != "0" && aData.value != "0.0") {
                    val aBinding =
                        RowTransactionHistoryDetailsBinding.inflate(layoutInflater).apply {
                            view.visibility = View.VISIBLE
                            tvKey.text = aData.key
                            tvValue.text = aData.value
                            // A non-null extra marks a payment-method row. Its value may hold two
                            // lines: for "BANK\n12345", tvValue shows "BANK", and tvMSISDN shows
                            // "12345" only when that second line is non-empty.
                            if (aData.extra != null) {
                                ivIcon.visibility = View.VISIBLE
                                val aValues = aData.value?.split("\n")?.toTypedArray()
                                if (aValues != null) {
                                    tvValue.text = aValues[0]
                                    if (aValues.size > 1) {
                                        tvMSISDN.text = aValues[1]
                                        if (aValues[1]
                                                .isNotEmpty()
                                        ) {
                                            tvMSISDN.visibility = View.VISIBLE
                                        } else {
                                            tvMSISDN.visibility = View.GONE
                                        }
                                    }
                                }

                                // The match on "Virtual" is case-sensitive here, unlike in
                                // showAutoRenewDetailData. A matching row gets a red, tappable
                                // second line; any other row passes extra to setPaymentImage to
                                // set the icon.
                                if (tvKey.text.contains("Virtual")) {
                                    tvMSISDN.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.drawable.ic_invite_friend,
                                        0
                                    )
                                    tvMSISDN.setTextColor(ContextCompat.getColor(mContext,R.color.pigment_red))
                                    // Tapping the second line copies the value's first line,
                                    // aValues[0], to the clipboard, shows the toast and logs
                                    // click_copycode.
                                    tvMSISDN.setOnClickListener {
                                        val clipboard =
                                            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                        clipboard.setPrimaryClip(
                                            ClipData.newPlainText(
                                                "Voucher Code",
                                                aValues?.get (0) ?: ""
                                            )
                                        )
                                        binding.customToastView.show()

                                        logEvent(
                                            mState, "click_copycode",
                                        )

                                    }
                                } else {
                                    CustomUtils(mActivity).setPaymentImage(
                                        aData.extra,
                                        ivIcon as AppCompatImageView
                                    )
                                }
                            }

                            // Runs after the extra handling, so for the reload-amount row (key
                            // compared case-insensitively) it replaces any second line with the
                            // active_period text, with [VALIDITY] swapped for the getValidityDays
                            // result, shown in gray.
                            if (!transactionData?.validity.isNullOrEmpty() &&
                                aData
                                    .key
                                    .equals(
                                        mContext.getString(R.string.reloadamount),
                                        true
                                    )
                            ) {
                                tvMSISDN.text =
                                    AppStrings
                                        .getInstance()
                                        .getString(
                                            mActivity,
                                            "active_period",
                                            R.string.active_period
                                        )
                                        .replace(
                                            "[VALIDITY]",
                                            AppUtils.getValidityDays(
                                                mActivity,
                                                transactionData?.validity ?: "",
                                                false
                                            ),
                                            false
                                        )

                                tvMSISDN.visibility = View.VISIBLE

                                tvMSISDN.setTextColor(
                                    ContextCompat
                                        .getColor(
                                            mActivity,
                                            R.color.gray12
                                        )
                                )
                            }
                        }
                    // Rows are appended in the order getDisplayValue returned them.
                    binding.llPaymentDetails.addView(aBinding.root)
                }
            }
        } catch (e: Exception) {
            // An exception stops the loop; rows added before it stay on screen.
            TraceUtils.logException(e)
        }
    }

    /**
     * Uses the same row logic with getAutoRenewDisplayValue, but has no validity line and matches
     * "Virtual" case-insensitively.
     */
    private fun showAutoRenewDetailData(transactionData: TransactionItem?) {
        try {
            val aList =
                CustomUtils(mActivity).getAutoRenewDisplayValue(
                    transactionData
                )
            // Cleared before rebuilding, as in showDetailData, so a refetch replaces the rows
            // instead of appending to them.
            binding.llPaymentDetails.removeAllViews()
            for (aIndex in aList?.indices!!) {
                val aData: KeyValueData = aList[aIndex]
                if (aData.value != "0" && aData.value != "0.0") {
                    val aBinding =
                        RowTransactionHistoryDetailsBinding.inflate(layoutInflater).apply {
                            view.visibility = View.VISIBLE
                            tvKey.text = aData.key
                            tvValue.text = aData.value
                            if (aData.extra != null) {
                                ivIcon.visibility = View.VISIBLE
                                val aValues = aData.value?.split("\n")?.toTypedArray()
                                if (aValues != null) {
                                    tvValue.text = aValues[0]
                                    if (aValues.size > 1) {
                                        tvMSISDN.text = aValues[1]
                                        if (aValues[1]
                                                .isNotEmpty()
                                        ) {
                                            tvMSISDN.visibility = View.VISIBLE
                                        } else {
                                            tvMSISDN.visibility = View.GONE
                                        }
                                    }
                                }

                                if (tvKey.text.contains("Virtual", true)) {
                                    tvMSISDN.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.drawable.ic_invite_friend,
                                        0
                                    )
                                    tvMSISDN.setTextColor(ContextCompat.getColor(mContext,R.color.pigment_red))
                                    // Copies the first line of the value, not the second line that
                                    // the user taps, then shows the toast and logs the event.
                                    tvMSISDN.setOnClickListener {
                                        val clipboard =
                                            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                        clipboard.setPrimaryClip(
                                            ClipData.newPlainText(
                                                "Voucher Code",
                                                aValues?.get (0) ?: ""
                                            )
                                        )
                                        binding.customToastView.show()

                                        logEvent(
                                            mState, "click_copycode",
                                        )
                                    }
                                } else {
                                    CustomUtils(mActivity).setPaymentImage(
                                        aData.extra,
                                        ivIcon as AppCompatImageView
                                    )
                                }
                            }
                        }
                    binding.llPaymentDetails.addView(aBinding.root)
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onClick(v: View?) {
        // btnPack sets its own listener in setCommonData, so only the copy and redeem views are
        // routed through here.
        when (v?.id) {
            R.id.tvCopy -> {
                // Copies the text currently shown in tvVoucherCode, labelled with the voucher_code
                // string.
                val clipboard =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText(
                        resources.getString(R.string.voucher_code),
                        binding.tvVoucherCode.text.toString(),
                    )
                clipboard.setPrimaryClip(clip)
                binding.customToastView.show()
            }
            R.id.btnRedeemVoucher -> {
                // Passes null to redirectToRewards, so no specific reward is named.
                mActivity.redirectToRewards(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun handleSuccess() {
        // Uses viewLifecycleOwner, so it must be called from onViewCreated or later. Null values
        // are ignored; each non-null value replaces transactionData and fully re-renders the page.
        transactionHistoryViewModel
            .mTransactionDetail
            .observe(viewLifecycleOwner) { ts ->
                ts?.let {
                    transactionData = it
                    setCommonData()
                    // When not resumed, the next onResume applies the new tag instead.
                    if (isResumed) {
                        showBg(aPageTag)
                    }
                    if (it.autoRenew == null || it.autoRenew == 0) {
                        showData()
                    } else {
                        showAutoRenew()
                    }
                }
            }
    }

    private fun logEvent(
        screenName: String,
        event: String,
        label: String = "",
        category: String = "",
        isInteraction: Boolean = false,
    ) {
        // label becomes the event name and category the transaction_type, and the msisdn comes
        // from preferences with an empty default. For example, click_btn_primary sends the action
        // url as the name and the button text as the type.
        val profileData =
            EventProperties(
                name = label,
                msisdn =
                    AppPreference
                        .getInstance(requireContext())
                        .getFromStore(
                            "msisdn",
                            ""
                        ),
                transaction_type = category
            )
        val eventProperties =
            EventObject(
                screen_name = screenName,
                event = event,
                event_properties = profileData
            )
        // The current transactionData, which may be null, goes along as extra data, with fragment
        // position -1.
        mActivity.logEvent(
            eventProp = eventProperties,
            mCurrentFragmentPos = -1,
            extraData = transactionData
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showData() {
        transactionData?.let { aT ->
            if (aT.productName.isNullOrEmpty() || aT.productName == "null") {
                binding.tvName.visibility = View.GONE
            } else {
                if (aT.operationType == "TRANSFER" &&
                    aT.transactionType == "BALANCE"
                ) {
                    // Requires tomsisdn to be non-null for balance transfers. When
                    // isRecipientMsisdn is true the price is hidden; otherwise tvPrice shows the
                    // total price instead of displayPrice.
                    if (!CustomUtils(mContext).isRecipientMsisdn(aT.tomsisdn!!)) {
                        binding.tvPrice.text =
                            CustomUtils(mActivity).setTotalPrice(
                                aT
                            )
                    } else {
                        binding.tvPrice.gone()
                    }
                } else if (aT.transactionType == "BILLPAY") {
                    // For bill payments, tvName shows the display price in place of the product
                    // name.
                    binding.tvName.text = aT.displayPrice
                }
            }
            // Rows are drawn in every case once transactionData is non-null.
            showDetailData(aT)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAutoRenew() {
        transactionData?.let { aT ->
            if (aT.productName.isNullOrEmpty() || aT.productName == "null") {
                // Only tvName is adjusted here; every other header field keeps what setCommonData
                // set.
                binding.tvName.visibility = View.GONE
            }
            showAutoRenewDetailData(aT)
        }
    }

    /**
     * Called by IOHTimer, whose listener setCommonData registers, when the pending countdown ends.
     * It requires transactionData and its tId to be non-null.
     */
    override fun onTimerFinish() {
        mPaymentViewModel.setAfterTimerFinish(true)
        mPaymentViewModel.checkPaymentStatus(mActivity, transactionData?.tId!!)
    }

    /**
     * The price string is parsed to a Double, so a value that cannot be parsed is passed as null.
     * Nothing starts when transactionData is null.
     */
    override fun onIPInitSuccess(value: Int?) {
        transactionData?.let { aT ->
            mQuarilorHelper.startPaymentForTD(
                aT.tId,
                aT.price?.toDoubleOrNull(),
                aT.name,
                mActivity
            )
        }
    }

    override fun onIPInitFailed(value: Int?) {
    }

    /**
     * Refetches by the id Quarilor returned, and the observer then re-renders the page with that
     * transaction's status.
     */
    override fun onIPPaymentSuccess(transactionId: String?) {
        if (transactionId != null) {
            transactionHistoryViewModel.getTransactionDetails(
                mContext,
                transactionId
            )
        }
    }

    /**
     * Failure is handled like success, so the page shows whatever status the server reports after
     * the attempt.
     */
    override fun onIPPaymentFailed(transactionId: String?) {
        if (transactionId != null) {
            transactionHistoryViewModel.getTransactionDetails(
                mContext,
                transactionId
            )
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun setCommonData() {
        // Everything up to the screenview log is skipped when transactionData is null.
        transactionData?.let { aTrans ->
            binding.clMainLayout.visible()
            binding.tvPackage.text = aTrans.title
            binding.tvName.text = aTrans.productName
            binding.tvDate.text = aTrans.transDate
            binding.tvPrice.text = aTrans.displayPrice
            binding.tvTotalValue.text =
                CustomUtils(mActivity).setTotalPrice(
                    aTrans
                )
            CustomUtils(mActivity).handleTotalVisibility(
                aTrans,
                binding.tvTotal,
                binding.tvTotalValue,
            )

            mStatus = aTrans.status.uppercase()

            hashMap.put(
                resources.getString(R.string.transactionid),
                aTrans.tId,
            )
            binding.tvStatus.text = CustomUtils(mActivity).getStatusText(aTrans.status)
            // Upper-casing lets "success", "Success" and "SUCCESS" all match; any other status
            // keeps the default colours and leaves aPageTag unchanged.
            when (aTrans.status.uppercase()) {
                "SUCCESS" -> {
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.green
                        )
                    )
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_solid_green)
                    // Tags 2, 3 and 4 map success, failed and pending; other statuses keep -1.
                    // showBg reads it in onResume, and again after a fetch while resumed.
                    aPageTag = 2
                }

                "FAILED" -> {
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.tick_color
                        )
                    )
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_solid_red)
                    aPageTag = 3
                }

                "PENDING" -> {
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.yellow1
                        )
                    )
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_solid_yellow)
                    aPageTag = 4
                    // aSeconds is used as the time elapsed since transDateTime.
                    val aSeconds =
                        DateUtils().getSeconds(
                            aTrans
                                .transDateTime
                                .orEmpty(),
                            DateUtils.DATE_FORMAT_33
                        )
                    // expiryTime is in minutes. For example, 15 gives 900 seconds, and an elapsed
                    // time of 300 starts the timer at 600 of 900. An elapsed time below 0 or of
                    // 900 or more starts no timer and leaves tvTimeLimit as it was.
                    val aAllowedTimeInSeconds = aTrans.expiryTime * 60
                    if (aSeconds in 0..<aAllowedTimeInSeconds) {
                        val aRemainingTimeInSeconds = aAllowedTimeInSeconds - aSeconds
                        if (aAllowedTimeInSeconds > 0) {
                            binding.iohTimer.visibility = View.VISIBLE
                            binding.tvTimeLimit.gone()
                            binding.iohTimer?.let {
                                it.initListener(this)
                                it.start(aRemainingTimeInSeconds.toInt(), aAllowedTimeInSeconds)
                            }
                        }
                    }
                }
            }

            if (aTrans.actionButton != null) {
                val aAction = aTrans.actionButton
                with(binding.btnPack) {
                    aAction?.title?.let {
                        // A pending balance transfer hides the button. Other pending transactions
                        // show the title with the payment-method icon, which requires
                        // paymentMethod to be non-null; non-pending ones show the refresh icon.
                        if(aTrans.operationType == "TRANSFER" &&
                            aTrans.transactionType == "BALANCE" &&
                            aTrans.status.equals(other = "PENDING", ignoreCase = true)){
                            binding.btnPack.visibility = View.GONE
                        }else{
                            if(transactionData?.status.equals(other = "PENDING", ignoreCase = true)){
                                binding.btnPack.visibility = View.VISIBLE

                                text = aAction.title
                                icon =
                                    CustomUtils(mActivity).getPaymentMethodIcon(
                                        aTrans.paymentMethod!!
                                    )
                            }else{
                                binding.btnPack.visibility = View.VISIBLE
                                text = aAction.title
                                icon =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_refresh
                                    )
                            }
                        }
                    }

                    // The listener is attached even when the action has no title, in which case
                    // the button's visibility is left as the layout defines it.
                    setOnClickListener {
                        logEvent(
                            mState,
                            "click_btn_primary",
                            aAction?.url ?: "",
                            text.toString(),
                            isInteraction = true
                        )

                        // The how-to-pay dialog opens only when all three hold: a virtual payment
                        // method, steps already loaded, and a pending status. Otherwise this page
                        // is popped from the back stack before the action url, or an empty string
                        // if there is none, is opened as a deeplink.
                        if (aTrans.paymentMethod?.let { CustomUtils(mActivity).isVirtualPayment(it) } == true &&
                            stepsList.isNotEmpty() && aTrans.status.equals(other = "PENDING", ignoreCase = true)) {
                            showHowToPayDialog(stepsList = stepsList as ArrayList<STEPS>)
                        } else {
                            mActivity.navController?.popBackStack()
                            DeeplinkHandler.redirectToPage(
                                mActivity,
                                DeeplinkObject(aAction?.url ?: "")
                            )
                        }
                    }
                }
            } else {
                binding.btnPack.visibility = View.GONE
            }
        }
        // Logged on every call, so each refetch records another screenview, even when
        // transactionData is null.
        logEvent(mState, "screenview")
        // observeOnce delivers a single value, and each setCommonData call registers a fresh
        // observer before requesting the steps below.
        mPaymentViewModel.mVABankingStepsObject.observeOnce(viewLifecycleOwner) {
            it?.let {
                // e-wallets are keyed by their name, other payment methods by a "VA_" prefix
                val aPM = transactionData?.paymentMethod?.uppercase(Locale.ROOT)
                // A payment method of "gopay" gives "GOPAY" and "bca" gives "VA_BCA". A null
                // payment method gives "VA_null", because plus appends the text "null".
                val aTitle =
                    if (aPM != null && listOf("OVO", "DANA", "GOPAY", "SHOPEEPAY").contains(aPM)) {
                        transactionData?.paymentMethod?.uppercase(Locale.ROOT)
                    } else {
                        "VA_".plus(
                            transactionData?.paymentMethod?.uppercase(Locale.ROOT)
                        )
                    }
                aTitle!!.let { aT ->
                    var stepsKey = aT
                    // Removes the upper-cased virtualaccount string from the key, if present,
                    // before the lookup.
                    if (stepsKey.contains(
                            mContext.resources.getString(R.string.virtualaccount).uppercase(
                                Locale.ROOT
                            )
                        )
                    ) {
                        stepsKey =
                            stepsKey.replace(
                                mContext.resources
                                    .getString(R.string.virtualaccount)
                                    .uppercase(
                                        Locale.ROOT
                                    ),
                                "",
                                false
                            )
                    }
                    // When the map has no entry for the key, the previous stepsList is kept.
                    stepsList = it[stepsKey.trim().toString()] ?: stepsList
                }
            }
        }
        // Requested after the observer is registered, so the response reaches it.
        mPaymentViewModel.getVABankingSteps()
    }

    /**
     * Dialog and Quarilor callbacks that need no action on this page are left empty.
     */
    override fun onCancel(dialogType: Int, data: Any?) {
    }

    override fun onOK(dialogType: Int, data: Any?) {
    }

    override fun onGetPayId(
        deviceRegisterResponse: String?,
        dialogType: Int?,
        actionType: Int?,
        status: Int?,
    ) {
    }
}
