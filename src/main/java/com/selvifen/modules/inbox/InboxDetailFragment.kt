/*
 * Shows the detail screen for one inbox notification passed in the fragment arguments, and, for
 * most categories, a transaction fetched through InboxViewModel. onCreate reads the InboxListData
 * and sets the manage-number flag. onCreateView sets up the header. onViewCreated resolves the
 * current number, starts the page shimmer, fills the static notification fields and registers
 * LiveData observers. When the transaction arrives, parseHistoryDetailResponse normalises its
 * fields and totals, chooses widgets by transaction type, and then setUpHistoryDetails builds the
 * key/value rows. Every outcome (response, empty list, error, or no fetch at all) ends in
 * hideShimmerLoading, which is also what reveals the scrollable content.
 */
package com.selvifen.modules.inbox

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.model.InAppPopupDeepLinkObject
import com.selvifen.dialogs.model.NoteObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.browser.BrowserViewModel
import com.selvifen.modules.inbox.model.InboxContext
import com.selvifen.modules.inbox.model.InboxListData
import com.selvifen.modules.inbox.model.Transaction
import com.selvifen.modules.inbox.viewmodel.InboxViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.CustomUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentInboxDetailBinding
import com.ixranix.bimatri.databinding.RowTransactionHistoryDetailsBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopLinearBinding
import org.json.JSONObject
import java.util.Locale

/**
 * Handles its own button and copy taps through onClick. Its header end-icon callback deletes the
 * current notification.
 */
class InboxDetailFragment : BaseFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): InboxDetailFragment {
            val fragment = InboxDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: FragmentInboxDetailBinding
    private var inboxListData: InboxListData? = null

    private val mViewModel: InboxViewModel by viewModels()
    private var currentMSISDN: String? = null
    private val mBrowserViewModel: BrowserViewModel by viewModels()
    private var mTransaction: Transaction? = null
    private var isTubsGame: Boolean = false
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private var isURL: Boolean = false
    private var isManageNumber = false

    /**
     * Holds the last set of transaction rows built by setUpHistoryDetails. It is null until a
     * transaction response has been parsed.
     */
    var mKeyValueList: ArrayList<KeyValueData>? = null
    private var mEcKeyValueList: ArrayList<KeyValueData>? = null

    /**
     * Starts as an image-text-text header with no right-hand image (-1). onCreateView switches
     * both values for manage-number notifications so a delete icon appears.
     */
    private var mHeaderTypes = HeaderTypes.IMAGE_TEXT_TEXT
    private var topRightImage = -1

    private var mPermissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    private var mActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null

    private var inboxLoginOtherData: JSONObject = JSONObject()

    private var mTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the class-typed getParcelable overload is used, because the untyped
        // one is deprecated there. Both return null when the key is missing.
        inboxListData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("inboxDetail", InboxListData::class.java)
        } else {
            arguments?.getParcelable("inboxDetail")
        }
        isTubsGame = arguments?.getBoolean("isTubsGame", false) ?: false
        // A URL notification later gets a blank, disabled primary button and never triggers a
        // transaction fetch.
        isURL = inboxListData?.isurl ?: false
        // Categories are matched case-insensitively. Only ADD_CHILD and LOGIN_OTHER count as
        // manage-number notifications, and for them the data field's string form is parsed as a
        // JSON object.
        if (inboxListData?.catagory.equals("ADD_CHILD", true) || inboxListData?.catagory.equals(
                "LOGIN_OTHER",
                true
            )
        ) {
            inboxLoginOtherData = JSONObject(inboxListData?.data.toString())
            isManageNumber = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentInboxDetailBinding.inflate(layoutInflater)

        // Manage-number notifications get a delete icon on the header's right side. Tapping it
        // leads to onEndIconClick.
        if (isManageNumber) {
            topRightImage = com.selvifen.controls.R.drawable.ic_delete_black
            mHeaderTypes = HeaderTypes.IMAGE_TEXT_IMAGE
        }

        mTitle = mContext.getString(R.string.notificationdetails)

        // SELL notifications replace the generic title with the transaction-details title before
        // the header is pushed to the host.
        if (inboxListData?.catagory.equals("SELL", true)) {
            mTitle = mContext.getString(R.string.transactiondetails)

        }

        mListener?.onFragmentInteraction(
            mHeaderTypes, R.drawable.ic_arrow_left,
            mTitle, topRightImage, "", true
        )

        logEvent("notificationDetail", "screenview",
            "notification landing page",
            "Notification Details", "", 2)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These listeners are set again in setDataOnUi. A transaction with an action button later
        // replaces the btnNext listener with its own lambda.
        mBinding.btnNext.setOnClickListener(this)
        mBinding.tvCopy.setOnClickListener(this)



        val appPreference = AppPreference.getInstance(mActivity)
        val msisdn = appPreference.getFromStore("msisdn") ?: ""
        // The current number must be resolved before setDataOnUi and the observers run.
        // hideNextButton and the TRANSFER total both compare the transaction's numbers against it.
        currentMSISDN = Utils.getMsisdn62Appended(msisdn)
        // The shimmer starts before setDataOnUi because setDataOnUi may hide it straight away for
        // categories that fetch nothing. Reversing the order would leave it spinning.
        showShimmerLoading()
        setDataOnUi(inboxListData)
        // The observers are registered after the fetch is started. LiveData still delivers the
        // latest value to a newly active observer, so a response is not missed.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()

        // For the game flow, the promo banner is loaded only when the tebus promo image URL is
        // non-empty.
        if (isTubsGame) {
            val imageUrl = inboxListData?.tebusPromo?.image ?: ""
            if (imageUrl.isNotEmpty()) {
                getImage(imageUrl)
            }
        }

        if (AppUtils.isBima()) {
            mBinding.tvTransactionDetail.visibility = View.GONE
        }




    }

    /**
     * Makes the promo container visible and loads the URL into the banner. Success and failure
     * both stop and hide the promo shimmer (shimmerView), which is separate from the page shimmer.
     */
    private fun getImage(imageUrl: String) {
        mBinding.clDetailPromo.visibility = View.VISIBLE
        val callAppImageUtils = AppImageUtils()
        callAppImageUtils.loadImageResource(
            mContext,
            mBinding.ivPromoBanner,
            imageUrl,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.shimmerView.also {
                        it.stopShimmer()
                        it.visibility = View.GONE
                    }
                    // Returning false lets Glide handle the failure itself.
                    return false
                }

                // Returning false lets Glide go on to place the drawable into the banner view.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.shimmerView.also {
                        it.stopShimmer()
                        it.visibility = View.GONE
                    }
                    return false
                }
            })
    }


    /**
     * On any API error, the button is shown, the page shimmer is removed so content becomes
     * visible, and the error view shows the status description in red styling.
     */
    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            mBinding.btnNext.visibility = View.VISIBLE
            hideShimmerLoading()
            mBinding.errorView.also { errorView ->
                errorView.setText(it.statusDesc)
                errorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                errorView.setBGColorId(R.color.red_FFDCDD)
                errorView.setMessageColorId(R.color.red_842226)
                errorView.show()
            }
        }
    }


    private fun handleSuccessAPIResponse() {
        // Only the first transaction of the response is rendered. An empty list only hides the
        // shimmer. A null list leaves the shimmer running.
        mViewModel.mInboxDetails.observe(viewLifecycleOwner) { inboxDetailResponse ->
            inboxDetailResponse?.transactions?.let {
                if (it.isNotEmpty()) {
                    parseHistoryDetailResponse(it[0])
                } else {
                    hideShimmerLoading()
                }
            }

        }
        mViewModel.mEnquireBilData.observe(viewLifecycleOwner) {
        }

        // A successful delete, started from onEndIconClick, closes this screen by popping the back
        // stack.
        mViewModel.apiSingleDeleteSuccess.observe(viewLifecycleOwner) {

            mActivity.navController?.popBackStack()

        }
    }


    /**
     * Mutates the transaction in place before storing it, so setUpHistoryDetails and CustomUtils
     * see normalised numbers, a reformatted timestamp, a discount percentage and a computed total.
     * A parse failure inside the try block, such as a non-numeric price throwing
     * NumberFormatException, is logged. In that case the remaining type-specific UI is skipped,
     * but the fail-status text, setUpHistoryDetails and hideShimmerLoading still run.
     */
    private fun parseHistoryDetailResponse(transaction: Transaction) {
        mBinding.btnNext.visibility = View.VISIBLE
        try {

            mTransaction = transaction
            mTransaction?.tomsisdn = AppUtils.getMsisdnPlus62Appended(mTransaction?.tomsisdn ?: "")
            mTransaction?.msisdn = AppUtils.getMsisdnPlus62Appended(mTransaction?.msisdn ?: "")
            mTransaction?.timestamp?.let {
                // The timestamp is re-parsed from DATE_FORMAT_10 into DATE_FORMAT_8, and the
                // result replaces the original string.
                mTransaction?.timestamp = DateUtils().getParsedDate(
                    it, DateUtils.DATE_FORMAT_10, DateUtils.DATE_FORMAT_8
                ).toString()
            }

            // Missing price or discount counts as 0.0. The discount is read here, before the field
            // is overwritten with the percentage, so the total below still uses the raw amount.
            var price = mTransaction?.price?.toDouble() ?: 0.0
            val discountPrice = mTransaction?.discountprice?.toDouble() ?: 0.0
            val disCountPercentage = AppUtils.getDisCountPercentage(price, discountPrice)

            // A missing fee is treated as "0", so the transfer total adds nothing.
            var fee = mTransaction?.fee
            if (fee == null) {
                fee = "0"
            }

            mTransaction?.discountprice = disCountPercentage.toString()
            // For a TRANSFER with price 10000 and fee 1500, the total is 10000 when the recipient
            // is the current user (numbers compared after removeZeroAnd62) and 11500 otherwise.
            // For any other operation with price 10000 and discount 2000, the total is 8000.
            if (mTransaction?.operationtype.equals("TRANSFER", true)) {

                val toMsisdn62Appended = mTransaction?.tomsisdn ?: ""
                if (AppUtils.removeZeroAnd62(toMsisdn62Appended).equals(
                        currentMSISDN?.let { AppUtils.removeZeroAnd62(it) }, true
                    )
                ) {
                    mTransaction?.totalPrice = (price).toString()
                } else {
                    mTransaction?.totalPrice = (price + fee.toDouble()).toString()
                }

            } else {
                mTransaction?.totalPrice = (price.minus(discountPrice)).toString()
            }

            val actionButton = mTransaction?.actionButton

            var btnVisible: View? = null
            // With an action button, the click opens its url or, failing that, a String tag left
            // on btnNext by setDataOnUi. The screen is popped before the redirect, and an empty
            // deeplink does nothing.
            if (actionButton != null) {
                btnVisible = mBinding.btnNext
                btnVisible.setOnClickListener {
                    if (parentFragment is InboxFragment) {
                        (parentFragment as InboxFragment).logEventClick()

                    }
                    val deeplink = actionButton.url ?: (mBinding.btnNext.tag as? String)
                    if (!deeplink.isNullOrEmpty()) {
                        mActivity.navController?.popBackStack()
                        DeeplinkHandler.redirectToPage(
                            mActivity, DeeplinkObject(
                                deeplink
                            )
                        )
                    }
                }

                if (actionButton.title != null) {
                    mBinding.btnNext.visibility = View.VISIBLE
                    mBinding.btnNext.text = actionButton.title
                }

            }
            if (btnVisible == null) {
                mBinding.btnNext.visibility = View.VISIBLE
            }
            // The visibility set above is overridden here. The button is hidden only for a balance
            // transfer to the current user's own number.
            mBinding.btnNext.visibility = hideNextButton(mTransaction!!)

            // Most types simply show the link to transaction history (cbTransaction). VOUCHER
            // reloads hide the totals instead. BILLPAY shows the link only when the status is
            // "failed". Unlisted types change nothing.
            when (mTransaction?.transactiontype) {
                "RELOAD" -> {
                    if (mTransaction?.operationtype.equals("VOUCHER", true)) {
                        mBinding.tvTotal?.visibility = View.GONE
                        mBinding.tvTotalAmount?.visibility = View.GONE
                    } else {
                        mBinding.cbTransaction.visibility = View.VISIBLE
                    }
                }

                "PACKAGE" -> {

                    mBinding.cbTransaction.visibility = View.VISIBLE
                }

                "CVM" -> {
                    mBinding.cbTransaction.visibility = View.VISIBLE
                }

                "BALANCE" -> {

                    mBinding.btnNext.visibility = hideNextButton(mTransaction!!)

                    // BALANCE also relabels the button as transfer-again. The visibility is
                    // recomputed, so a self-transfer still keeps the button hidden.
                    mBinding.btnNext.text = mContext.getText(R.string.transferagain1)
                    mBinding.cbTransaction.visibility = View.VISIBLE
                }

                "ADA" -> {
                    mBinding.cbTransaction.visibility = View.VISIBLE
                }

                "ADVPAYMENT" -> {
                    mBinding.cbTransaction.visibility = View.VISIBLE
                }

                "IMSTORE" -> {

                    mBinding.cbTransaction.visibility = View.VISIBLE
                    // IMSTORE shows a copyable voucher code, hides the transaction-detail label,
                    // and adds an info note with two links.
                    mBinding.tvTransactionDetail.visibility = View.GONE

                    // remove KodeVcr=
                    val voucher = mTransaction?.voucher
                    if (voucher != null) {
                        // A voucher like "KodeVcr=ABC;XYZ" is cut at the first ";" and its first 8
                        // characters, the length of "KodeVcr=", are dropped, leaving "ABC". Any
                        // other non-empty voucher is shown unchanged.
                        if(voucher.contains("KodeVcr=")){
                            val splitList = voucher.split(";")
                            if(splitList.isNotEmpty()){
                                mBinding.tvVoucherCode.text = splitList[0].drop(8)
                                mBinding.clIMStore.visibility = View.VISIBLE
                            }
                        }
                        else if (voucher.isNotEmpty()) {
                            mBinding.tvVoucherCode.text = voucher
                            mBinding.clIMStore.visibility = View.VISIBLE
                        }
                    } else {
                        mBinding.clIMStore.visibility = View.GONE
                        mBinding.btnNext.visibility = View.GONE
                    }


                    var note: String? = null
                    var noteInfo = mContext.resources.getString(R.string.inhtetvcpch)
                    note = mContext.resources.getString(R.string.notes)
                    // setNote uses only the icon, text and background color of this NoteObject.
                    // The underlined link texts come from fixed string resources.
                    setNote(NoteObject(3, renvaro.sdk.lib.R.drawable.ic_info, note, R.color.black1, noteInfo,renvaro.sdk.lib.R.color.grey))

                    // A voucher of "-" is handled like a missing one. This check runs after the
                    // block above, which may already have shown the voucher layout.
                    if(mTransaction?.voucher.equals("-", true)){
                        mBinding.clIMStore.visibility = View.GONE
                        mBinding.btnNext.visibility = View.GONE
                    }

                }

                "EMGSERVICE" -> {

                    // EMGSERVICE swaps the history link and totals for the emergency block. When
                    // no notice is present, the note card is hidden, and the amount due is shown
                    // only when non-empty.
                    mBinding.cbTransaction.visibility = View.GONE
                    mBinding.clEmergency.visibility = View.VISIBLE
                    mBinding.tvTotal?.visibility = View.GONE
                    mBinding.tvTotalAmount?.visibility = View.GONE
                    mBinding.tvTransactionDetail.visibility = View.GONE
                    val notice = mTransaction?.notice

                    if (notice != null) {
                        mBinding.tvNoticeTittle.text = notice.title
                        mBinding.tvNoticeDescription.text = notice.desc
                    } else {
                        mBinding.mcNote.visibility = View.GONE
                    }

                    val due = mTransaction?.due
                    if (due != null) {
                        if (due.isNotEmpty()) {
                            mBinding?.tvPayLaterPrice?.text =
                                AppUtils.getAmountWithConversion(due, mActivity)
                        }
                    }


                }

                "BILLPAY" -> {
                    if (mTransaction?.status.equals("failed", true)) {
                        mBinding.cbTransaction.visible()
                    }
                }

                else -> {

                }
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }

        // This sets the retry label once. setUpHistoryDetails repeats the same check, so its label
        // (retry rather than retry1 for non-transfers) is the one that stays.
        if (mTransaction?.status.equals("Fail", true)) {

            if (mTransaction?.operationtype.equals("TRANSFER", true)) {
                mBinding.btnNext.text = mActivity.resources.getString(R.string.tryagian)
            } else {
                mBinding.btnNext.text = mActivity.resources.getString(R.string.retry1)
            }


        }
        setUpHistoryDetails()

        hideShimmerLoading()
    }


    @SuppressLint("SetTextI18n")
    private fun setUpHistoryDetails() {
        mTransaction?.let {
            val utils = CustomUtils(mActivity)
            val msisdn62Appended =
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity)
                        .getFromStore("msisdn") ?: ""
                )
            // setInboxTotalPrice returns a nullable pair. Its first value becomes the total label
            // and its second the amount, and null parts show as empty text.
            utils.setInboxTotalPrice(it, msisdn62Appended)?.let { total ->
                mBinding.tvTotal.text = total.first ?: ""
                mBinding.tvTotalAmount.text = total.second ?: ""
            }
        }

        // A gift received by the current user, whose stored number matches the recipient without
        // prefix, has no total or repurchase button. The footer divider and button are hidden.
        if (mTransaction?.operationtype.equals("GIFT", true)) {
            val currentMSISDN =
                AppPreference.getInstance(mActivity).getFromStore("msisdn")
            if (currentMSISDN == AppUtils.getMsisdnWithNoPrefix(mTransaction?.tomsisdn ?: "")) {

                mBinding.tvTotal.gone()
                mBinding.tvTotalAmount.gone()

                mBinding.btnNext.text = mActivity.resources.getString(R.string.repurchase)
                mBinding.footerDivider.gone()
                mBinding.btnNext.gone()

            }
        }

        if (mTransaction?.status?.lowercase(Locale.getDefault()).equals("fail", true)) {

            if (mTransaction?.operationtype.equals("TRANSFER", true)) {
                mBinding.btnNext.text = mActivity.resources.getString(R.string.tryagian)
            } else {
                mBinding.btnNext.text = mActivity.resources.getString(R.string.retry)
            }


        }

        mTransaction?.let {

            //Set Transaction Details
            val utils = CustomUtils(mActivity)

            val msisdn62Appended =
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity)
                        .getFromStore("msisdn") ?: ""
                )

            val keyValueList = utils.getTransactionDetails(it, msisdn62Appended, "")
            mKeyValueList = keyValueList


            // Rows are cleared first so a repeated response does not duplicate them. The last
            // index is kept so its divider can be dropped, for example index 3 of a four-row list.
            mBinding.llItems.removeAllViews()
            val maxIndex = (keyValueList.size.minus(1))

            keyValueList.forEachIndexed { ind, data ->

                val rowTransactionHistoryDetailsBinding =
                    RowTransactionHistoryDetailsBinding.inflate(layoutInflater)
                rowTransactionHistoryDetailsBinding.tvKey.text = data.key ?: ""
                rowTransactionHistoryDetailsBinding.tvValue.text = data.value ?: ""

                // These operation checks pass false as ignoreCase, so they match only the exact
                // upper-case strings, unlike the case-insensitive checks elsewhere.
                if (mTransaction?.operationtype.equals(
                        "SELL",
                        false
                    ) && mTransaction?.transactiontype.equals("P2PPULSA", false)
                ) {
                    rowTransactionHistoryDetailsBinding.view.visibility = View.GONE
                }

                // For a received gift only the last row loses its divider. ADDED and VOUCHER
                // always drop the last divider. Other operations keep every divider.
                if (mTransaction?.operationtype.equals("GIFT", false)) {
                    val currentMSISDN =
                        AppPreference.getInstance(mActivity)
                            .getFromStore("msisdn")
                    if (currentMSISDN == AppUtils.getMsisdnWithNoPrefix(
                            mTransaction?.tomsisdn ?: ""
                        )
                        && ind == maxIndex
                    ) {
                        rowTransactionHistoryDetailsBinding.view.gone()
                    }
                } else if (mTransaction?.operationtype.equals("ADDED", false)) {
                    rowTransactionHistoryDetailsBinding.view.visibility =
                        if (ind == maxIndex) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                } else if (mTransaction?.operationtype.equals("VOUCHER", false)) {
                    rowTransactionHistoryDetailsBinding.view.visibility =
                        if (ind == maxIndex) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
                // check if payment image is there
                if (data.extra != null) {
                    rowTransactionHistoryDetailsBinding.ivIcon.visibility = View.VISIBLE

                    data.value?.split("\n")?.toTypedArray()?.let {
                        rowTransactionHistoryDetailsBinding.tvValue.text = it.get(0)
                        if (it.size > 1) {
                            rowTransactionHistoryDetailsBinding.tvMSISDN.text = it.get(1)
                            if (it.get(1).isNotEmpty())
                                rowTransactionHistoryDetailsBinding.tvMSISDN.visibility =
                                    View.VISIBLE
                            else
                                rowTransactionHistoryDetailsBinding.tvMSISDN.visibility =
                                    View.GONE
                        }
                    }
                    CustomUtils(mActivity).setPaymentImage(
                        data.extra, rowTransactionHistoryDetailsBinding.ivIcon as AppCompatImageView
                    )
                }
                mBinding.llItems.addView(rowTransactionHistoryDetailsBinding.root)
            }
            // The main details block is revealed only once all rows have been added.
            mBinding.layoutDetails.visibility = View.VISIBLE

            val ecCustomUtils = CustomUtils(mActivity)
            val ecMsisdn62Appended =
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity)
                        .getFromStore("msisdn") ?: ""
                )
            // The secondary (ec) rows are built the same way into ecllItems. Their section becomes
            // visible only when the list is non-empty and the status, upper-cased with the root
            // locale, is exactly SUCCESS. Rows are still built for other statuses.
            val ecKeyValueList = ecCustomUtils.getEcTransactionDetails(
               it, ecMsisdn62Appended,
                ""
            )
            ecKeyValueList?.let {
                mEcKeyValueList = it
                if (ecKeyValueList.size > 0) {
                        if (mTransaction?.status?.uppercase(java.util.Locale.ROOT) == "SUCCESS") {
                            mBinding.ecLayoutDetails.visibility = View.VISIBLE
                        }
                    }


                    mBinding.ecllItems.removeAllViews()
                    val maxIndex = (ecKeyValueList.size.minus(1))

                    ecKeyValueList.forEachIndexed { ind, data ->

                        val rowTransactionHistoryDetailsBinding =
                            RowTransactionHistoryDetailsBinding.inflate(layoutInflater)
                        rowTransactionHistoryDetailsBinding.tvKey.text = data.key ?: ""
                        rowTransactionHistoryDetailsBinding.tvValue.text = data.value ?: ""
                        // Every row shows a divider except the last one.
                        rowTransactionHistoryDetailsBinding.view.visibility = View.VISIBLE

                        rowTransactionHistoryDetailsBinding.view.visibility = if (ind == maxIndex) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                        mBinding.ecllItems.addView(rowTransactionHistoryDetailsBinding.root)
                    }
                }
        }

    }


    /**
     * Fills title, body, dates, coupon and button from the notification itself, and decides
     * whether a transaction fetch is needed. A null argument skips everything except the click
     * wiring at the end.
     */
    private fun setDataOnUi(bundle: InboxListData?) {
        var extraText = ""

        bundle?.let {

            logEvent(
                "notificationDetail", "screenview",
                "notification landing page",
                it.title, "", 2
            )
            mBinding.tvTitle.text = bundle.title
            // Literal backslash-n sequences in the summary become paired HTML line breaks before
            // legacy-mode HTML parsing.
            mBinding.tvDesc.text = HtmlCompat.fromHtml(
                bundle.summary.replace("\\n", "<br></br><br></br>"), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            SpannableUtils().setOoredoHeavyBoldTextSpanStyle(
                mActivity, mBinding.tvDesc, bundle.summary, extraText,
                
                renvaro.sdk.lib.R.color.black
            )
            // Both date views show created_on converted from DATE_FORMAT_11 to DATE_FORMAT_19.
            mBinding.tvDate.text =
                DateUtils().getParsedDate(
                    bundle.created_on,
                    DateUtils.DATE_FORMAT_11,
                    DateUtils.DATE_FORMAT_19
                )
            mBinding.tvKiosDate.text =
                DateUtils().getParsedDate(
                    bundle.created_on,
                    DateUtils.DATE_FORMAT_11,
                    DateUtils.DATE_FORMAT_19
                )

            // The context object is serialised with Gson and re-read as a JSONObject so its raw
            // keys can be tested. Key "c" is the coupon code kept in the copy tag, "u" the button
            // link, and "i" the promo image URL.
            if (bundle.context != null) {
                val jsonContext = Gson().toJson(bundle.context, InboxContext::class.java)

                val jsonObject = JSONObject(jsonContext)


                if (jsonObject.has("c")) {
                    mBinding.tvCopyCode.setOnClickListener(this)
                    mBinding.tvCopyCode.tag = jsonObject.optString("c")
                    mBinding.layoutCoupon.visibility = View.VISIBLE
                    mBinding.tvCouponCode.text = jsonObject.optString("c")

                    jsonObject.put("buttonurl", jsonObject.optString("u"))
                    // onClick follows this button URL string as the deeplink.
                    mBinding.btnNext.tag = jsonObject.optString("buttonurl")

                    getImage(jsonObject.optString("i"))

                    // URL notifications keep the label empty, since the isURL block below blanks
                    // and disables the button.
                    if (!isURL) {
                        mBinding.btnNext.setText(R.string.save)
                    }
                } else if (jsonObject.has("buttontext")) {
                    if (jsonObject.optString("buttontext").trim().isNotEmpty()) {
                        mBinding.btnNext.tag = bundle
                        if (!isURL) {
                            mBinding.btnNext.text = jsonObject.optString("buttontext")
                        }
                        mBinding.btnNext.tag = bundle?.context?.buttonurl
                    }
                }
            }
            if (isURL) {
                mBinding.btnNext.text = ""
                mBinding.btnNext.isEnabled = false
            }
            // Transaction details are fetched only for notifications that are not manage-number,
            // activation, info, URL or HTML ones. For those no response will come, so the shimmer
            // is hidden here.
            if (!(bundle.catagory.equals("ADD_CHILD", true) || bundle.catagory.equals(
                    "LOGIN_OTHER",
                    true
                )) && !bundle.catagory.equals(
                    "ACTIVATED",
                    true
                ) && !bundle.catagory.equals("INFO", true) && !bundle.isurl && !bundle.ishtml
            ) {
                mViewModel.getTransactionDetails(mContext, bundle.transactionid)
            } else {
                hideShimmerLoading()
            }

            // PROMO, ACTIVATED and INFO notifications run no transaction fetch, so each removes
            // the shimmer itself and sets its own button and label visibility.
            if (bundle.catagory.equals("PROMO", true)) {
                hideShimmerLoading()
                mBinding.layoutCoupon.visibility = View.VISIBLE
                mBinding.clDetailPromo.visibility = View.VISIBLE
                mBinding.btnNext.visibility = View.VISIBLE

                mBinding.tvTransactionDetail.visibility = View.GONE


            }

            if (bundle.catagory.equals("ACTIVATED", true)) {
                hideShimmerLoading()
                mBinding.btnNext.visibility = View.GONE

                mBinding.tvTransactionDetail.visibility = View.GONE
            }

            if (bundle.catagory.equals("INFO", true)) {
                hideShimmerLoading()
                mBinding.btnNext.visibility = View.VISIBLE

                mBinding.tvTransactionDetail.visibility = View.GONE
            }

            logEvent(
                "notificationDetail", "screenview",
                "notification landing page",
                bundle.catagory, "", 2
            )

        }
        // These run even when the bundle is null, so the buttons always route taps to onClick.
        mBinding.btnNext.setOnClickListener(this)
        mBinding.cbTransaction.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> {

                logEvent(
                    "notificationDetail","click_btn_Primary",
                    "notification landing page",
                    mBinding.btnNext.text.toString(), "", 2
                )

                // A non-String tag, such as the InboxListData set earlier, is ignored by the safe
                // cast, so the tap is only logged.
                if (v.tag != null) {
                    val deeplink = v.tag as? String
                    if (!deeplink.isNullOrEmpty()) {
                        DeeplinkHandler.redirectToPage(mActivity, DeeplinkObject(deeplink))
                    }
                }
            }

            // Copies the coupon code kept in the tag and logs the tap.
            R.id.tvCopyCode -> {
                val code = mBinding.tvCopyCode.tag as? String
                if (!code.isNullOrEmpty()) {
                    val clipboard =
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(mBinding.tvCopyCode.text.toString(), code)
                    )
                }
                logEvent(
                    "notificationDetail","click_btn_Primary",
                    "notification landing page",
                    mBinding.tvCopyCode.text.toString(), "", 2
                )

            }

            // Copies whatever voucher text is displayed, including an empty string, under the
            // voucher-code label, then shows the confirmation toast.
            R.id.tvCopy -> {
                val clipboard =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    resources.getString(R.string.voucher_code),
                    mBinding.tvVoucherCode.text.toString()
                )

                clipboard.setPrimaryClip(clip)
                mBinding?.customToastView?.show()


                logEvent(
                    "notificationDetail","click_btn_Primary",
                    "notification landing page",
                    mBinding.tvCopy.text.toString(), "", 2
                )


            }

            // The redirect to transaction history happens only when a nav controller exists, and
            // this screen is popped first.
            R.id.cbTransaction -> {

                mActivity.navController?.let {
                    it.popBackStack()
                    DeeplinkHandler.redirectToPage(mActivity, "TRANSACTIONHISTORY", null)
                }


                logEvent(
                    "notificationDetail","click_btn_Primary",
                    "notification landing page",
                    mBinding.cbTransaction.text.toString(), "", 2
                )
            }
        }
    }

    fun showShimmerLoading() {
        mBinding.inboxShimmerView.startShimmer()
        mBinding.inboxShimmerView.visibility = View.VISIBLE
    }

    /**
     * Besides stopping the page shimmer, this makes the scroll content visible, so any path that
     * never calls it leaves the screen blank.
     */
    fun hideShimmerLoading() {
        mBinding.inboxShimmerView.stopShimmer()
        mBinding.inboxShimmerView.visibility = View.GONE
        mBinding.nestedScrollView.visibility = View.VISIBLE
    }

    /**
     * Puts this notification into the view model's deletion map under its transaction id, then
     * asks for deletion. The apiSingleDeleteSuccess observer closes the screen afterwards.
     */
    override fun onEndIconClick() {
        inboxListData?.let {
            mViewModel.deleteMultipleList[it.transactionid] = it
            mViewModel.deleteInboxNotification(mActivity)

        }
    }

    /**
     * Returns GONE only for a "transfer" of type "balance" whose recipient equals the current
     * number after removeZeroAnd62. Any other transaction gets VISIBLE. Both numbers must be
     * non-null here.
     */
    private fun hideNextButton(transaction: Transaction) =
        if (transaction.operationtype.equals(
                "transfer", true
            ) && transaction.transactiontype.equals(
                "balance",
                true
            ) && AppUtils.removeZeroAnd62(transaction.tomsisdn!!) == AppUtils.removeZeroAnd62(currentMSISDN!!)
        ) View.GONE else View.VISIBLE

    /**
     * Inflates the note template, sets its icon, title and tinted background, and appends it to
     * frameLayout. A null note adds nothing.
     */
    private fun setNote(note: NoteObject?) {
        note?.let {
            val binding =
                TemplateDialogNoteIconTextTopLinearBinding.inflate(LayoutInflater.from(requireContext()))
            binding.ivToastIcon.setImageResource(note.aImage)
            binding.tvTitle.setText(note.aText)

            // Each underlined link opens its settings-provided deeplink as an in-app popup. The
            // tap does nothing when the settings object or that deeplink is absent.
            SpannableUtils().setUnderlineTextWithClickableSpan(
                mContext, binding.tvRenvaRoOne,
                mContext.resources.getString(R.string.inhtetvcpch), "", 1, R.color.pigment_red
            ) {
                mSharedViewModel.getAvailableSettingsObject()?.IMSTORE_CLICK_1?.let { deeplink ->
                    DeeplinkHandler.redirectToPage(
                        mActivity,
                        InAppPopupDeepLinkObject(deeplink, "", true)
                    )
                }
            }

            SpannableUtils().setUnderlineTextWithClickableSpan(
                mContext, binding.tvRenvaRoTwo,
                mContext.resources.getString(R.string.aqrtp), "", 1, R.color.pigment_red
            ) {
                mSharedViewModel.getAvailableSettingsObject()?.IMSTORE_CLICK_2?.let { deeplink ->
                    DeeplinkHandler.redirectToPage(
                        mActivity,
                        InAppPopupDeepLinkObject(deeplink, "", true)
                    )
                }
            }

            binding.layoutToast.background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    note.aBgColor
                )
            )

            mBinding.frameLayout.addView(binding.root)
        }
    }


}
