/*
 * Shows one reward voucher's details and lets the user claim, copy or redeem it. When the view is
 * created, the fragment asks RewardViewModel for details keyed by the promotion id from its
 * arguments. It then observes two results: the details fill the screen and set the main button's
 * label, and the claim result opens a success or failure bottom dialog. The button's current text
 * acts as its state, so onClick compares it with the labels set earlier to choose between login,
 * claiming and opening the redeem link. Dialog answers return through onOK and onCancel by request
 * id.
 */
package com.selvifen.modules.rewards.voucherdetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.R as ControlsR
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.model.ClaimVoucherData
import com.selvifen.modules.rewards.model.Info
import com.selvifen.modules.rewards.model.VoucherObjectData
import com.selvifen.modules.rewards.utils.VoucherUtils
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentVoucherDetailsBinding
import com.ixranix.bimatri.databinding.RowVoucherTextLayoutBinding
import org.json.JSONObject

class VoucherDetailsFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {

    companion object {

        /**
         * checkConditions shows the days-left reminder when the days still to run are at most this
         * number.
         */
        val MAX_DAYS = 7
        /**
         * ACTIVE, USED and EXPIRE are compared with Campaign.status in checkConditions to choose
         * the button and reminder state.
         */
        val ACTIVE = "1"
        val USED = "2"
        val EXPIRE = "3"

        /**
         * It will return the object of this Class
         */
        @JvmStatic
        fun newInstance(): VoucherDetailsFragment {
            return VoucherDetailsFragment()
        }
    }

    private val mViewModel: RewardViewModel by viewModels()

    /**
     * Request ids for the bottom dialogs; onOK and onCancel branch on them. onOK has no branch for
     * mFailedDialog, so confirming the failure dialog does nothing here.
     */
    private val mSuccessDialog = 1
    private val mFailedDialog = 2
    private val mGuestLoginDRId = 200

    /**
     * Starts as the code from the details response and is replaced by the claimed voucher in
     * showVoucherCode; the copy action puts this value on the clipboard.
     */
    private var voucherCode: String? = null
    private var promotionid: String? = null
    /**
     * Set while parseDataOnUi walks the campaigns. When the response has several, the last one is
     * kept and used by checkConditions, the dialogs, onClick and logEvent.
     */
    private var campaign: Campaign? = null
    /**
     * The default is the analytics screen name; onCreateView replaces it with what the activity
     * returns for it, and the dialogs receive it as aState.
     */
    private var mState = "rewarddetailpage"
    /**
     * Holds the labels from the details response; onClick compares the button text with its titles
     * to decide what a press does.
     */
    private var info: Info? = null

    private lateinit var binding: FragmentVoucherDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext,
            "rewarddetailpage",
            mActivity.mUserType
        )
        // The promotion id becomes the campaignid parameter of the details request. If the
        // argument is missing, the request is sent with a null value.
        arguments?.let {
            promotionid = it.getString("promotionid")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoucherDetailsBinding.inflate(layoutInflater)
        mState = mActivity.getState(mState)

        // Only the header title depends on the user type: guests and telco-agnostic users see the
        // reward-details title, and everyone else sees the voucher-details title.
        when (mActivity.mUserType.uppercase()) {
            "TELCOAGNOSTIC", "GUEST" -> {
                mListener?.onFragmentInteraction(
                    HeaderTypes.IMAGE_TEXT,
                    R.drawable.ic_arrow_left,
                    mContext.getString(R.string.reward_details),
                    -1,
                    "",
                    true
                )
            }

            else -> {
                mListener?.onFragmentInteraction(
                    HeaderTypes.IMAGE_TEXT,
                    R.drawable.ic_arrow_left,
                    mContext.getString(R.string.voucher_details),
                    -1,
                    "",
                    true
                )
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached first, then the details request is sent, then both view-model
        // results are observed with the view lifecycle, so observation stops when the view is
        // destroyed.
        initClickListener()
        getVoucherDetails()
        handleApiSuccessResponse()
    }

    private fun initClickListener() {
        binding.tvCopyCode.setOnClickListener(this)
        binding.btnUserVoucher.setOnClickListener(this)
    }

    /**
     * This method handles API success response
     */
    private fun handleApiSuccessResponse() {
        mViewModel.voucherDetails.observe(viewLifecycleOwner) {
            parseDataOnUi(it)
        }
        // A null claim result is skipped, so only a delivered response opens a dialog.
        mViewModel.claimVoucherData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleDataOnDialog(it)
            }
        }
    }

    /**
     * This method handles data on dialog
     * @param [data] contains claim voucher data
     */
    private fun handleDataOnDialog(data: ClaimVoucherData) {
        // A non-empty voucher string means the claim succeeded. A null or empty one shows the
        // missed template instead.
        if (!data.voucher.isNullOrEmpty()) {
            showSuccessClaimVoucherDialog(data)

        } else {
            showFailureVoucherDialog(data)
        }
    }

    /**
     * This method will show dialog if voucher redeem fail
     * @param [data] contains all data from API
     */
    private fun showFailureVoucherDialog(data: ClaimVoucherData) {
        val model = CommonDialogObject().apply {
            aRequestId = mFailedDialog
            aImage = R.drawable.ic_failed
            // All texts come from the response's missed template. The logged label is the main
            // button's current text, which is the claim title at that point.
            aTitle = data.template.missed.title
            aMessage = data.template.missed.desc

            val positiveBtn = PositiveButtonObject().apply {
                aText = data.template.missed.continue_button
            }
            aPositiveButton = positiveBtn
            aNextState = "rewards landing page"
            aState = mState
            aCategory = "failed"
        }
        DialogUtils.showBottomMessageDialog(mActivity, model, this, data)
        logEvent(
            binding.btnUserVoucher.text.toString(),
            "click_btn_primary",
            "failed pop up"
        )
    }

    /**
     * This method will show dialog if voucher redeem success
     * @param [data] contains all data from API
     */
    private fun showSuccessClaimVoucherDialog(data: ClaimVoucherData) {
        // Placeholders in the success text are filled by plain text replacement. For example, "Use
        // [VOUCHER_NAME] until [DATE]" gets the campaign title and the period shown on screen.
        var successDesc = data.template.success.desc?.replace(
            "[VOUCHER_NAME]",
            campaign?.title.toString(),
            false
        )
        // The date comes from tvVoucherExpiredDate, so this depends on parseDataOnUi having
        // already filled that view.
        successDesc =
            successDesc?.replace("[DATE]", binding.tvVoucherExpiredDate.text.toString(), false)

        val model = CommonDialogObject().apply {
            aRequestId = mSuccessDialog
            aImage = R.drawable.ic_success
            aTitle = data.template.success.title
            aMessage = successDesc ?: ""
            // The note block shows the template's hint text under a notes heading.
            aNote = NoteObject(
                aType = 3,
                aImage = R.drawable.ic_outline_info_16,
                aText = resources.getString(R.string.notes),
                aTextColor = R.color.black8,
                aMessage = data.template.success.hint.desc,
                aBgColor = ControlsR.color.grey2
            )
            val positiveBtn = PositiveButtonObject().apply {
                aText = data.template.success.continue_button
            }
            aPositiveButton = positiveBtn
            aNextState = "rewards landing page"
            aState = mState
            aCategory = "success"
        }
        // The claim data is passed to the dialog, and onOK gets it back as its data argument to
        // show the code.
        DialogUtils.showBottomMessageDialog(mActivity, model, this, data)
        logEvent(
            binding.btnUserVoucher.text.toString(),
            "click_btn_primary",
            "thank you popup",
            "vouchersuccess"
        )
    }

    private fun parseDataOnUi(data: VoucherObjectData) {
        // These labels are defaults; the user-type branch at the end of this method and
        // checkConditions may replace the button text.
        binding.btnUserVoucher.text = data.info.use_voucher_button_title
        binding.tvValideUntil.text = data.info.detail_page_validity_title
        binding.tvDetailsTermsTitle.text = data.info.detail_page_terms_title
        binding.tvVoucherDetailsTitle.text = data.info.detail_page_desc_title
        info = data.info

        // Each campaign overwrites the same views, so the screen shows the last campaign when
        // there are several.
        data.campaigns?.forEach {
            campaign = it
            // Both dates are converted from DATE_FORMAT_10 to DATE_FORMAT_6 and joined into the
            // period string that the success dialog reuses.
            val startDate = DateUtils().formatDate(
                it.start_date,
                DateUtils.DATE_FORMAT_10,
                DateUtils.DATE_FORMAT_6
            )
            val endDate = DateUtils().formatDate(
                it.end_date, DateUtils.DATE_FORMAT_10, DateUtils.DATE_FORMAT_6
            )
            binding.tvVoucherExpiredDate.text =
                mContext.resources.getString(R.string.sd_ed, startDate, endDate)

            voucherCode = it.vouchercode
            binding.tvCouponCode.text = it.vouchercode
            binding.tvVoucherTitle.text = it.title
            binding.tvVoucherDetailsDesc.text = it.description
            // The terms list is rendered as one row per entry.
            alignTextWithCounts(it.termsConditions as ArrayList<String>)

            // The bar's maximum is the total voucher count and its progress is the count still
            // available; for example, 40 of 100 left fills the bar to 40 percent, animated.
            binding.progressLifeStyle.max = it.vouchercount
            binding.progressLifeStyle.setProgressCompat(
                it.available_vouchers, true
            )

            AppImageUtils().loadImageResource(
                mContext,
                binding.ivVoucherDetails,
                it.detail_image,
                object : RequestListener<Drawable> {
                    // On failure the shimmer stops but stays visible. On success it is also
                    // hidden. Returning false in both callbacks lets the image library carry on
                    // with its normal handling.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.shimmerViewIcon.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.shimmerViewIcon.apply {
                            stopShimmer()
                            visibility = View.GONE
                        }
                        return false
                    }
                }
            )
            if (campaign != null) {
                // The ribbon section runs only when the campaign has extra info. The gift icon's
                // width is set from the viewport helper before its image loads.
                campaign?.extraInfo?.let { extraInfo ->
                    val size = JavaUtils().getSizeByViewport(13, mActivity)
                    binding.ivGift.layoutParams.width = size

                    val ribbonText = extraInfo.ribbonText
                    // Blank text after trimming leaves the ribbon tag hidden; for example, "  "
                    // shows nothing while "Gift" shows the tag.
                    if (ribbonText != null && ribbonText.trim().length > 0) {
                        binding.tvRibbonTxt.text = ribbonText
                        binding.llOlaGiftTag.visibility = View.VISIBLE
                    }
                    val ribbonIcon = extraInfo.ribbonIcon
                    // The gift shimmer is shown while the ribbon icon loads and is hidden on both
                    // outcomes.
                    if (ribbonIcon != null) {
                        binding.shimmerViewGift.visibility = View.VISIBLE
                        AppImageUtils().loadImageResource(
                            mActivity,
                            binding.ivGift,
                            ribbonIcon,
                            object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    binding.shimmerViewGift.apply {
                                        stopShimmer()
                                        visibility = View.GONE
                                    }
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    binding.shimmerViewGift.apply {
                                        stopShimmer()
                                        visibility = View.GONE
                                    }
                                    return false
                                }
                            }
                        )
                    }
                }
            }
        }

        // The available count drives the colour of the progress bar and of the availability text.
        campaign?.let {
            val voucherCount = it.available_vouchers

            VoucherUtils(mContext).setProgressColor(
                mContext,
                binding.progressLifeStyle,
                binding.tvVoucherAvailable,
                data.info,
                voucherCount
            )
        }
        // Guests get a claim label that leads to login. The label wording depends on
        // AppUtils.isBima(), which onClick checks with the same test. Telco-agnostic users keep
        // the use-voucher label. All others also get the claim label, then checkConditions refines
        // it by stock and status.
        when (mActivity.mUserType.uppercase()) {
            "GUEST" -> {
                if (AppUtils.isBima()) {
                    binding.btnUserVoucher.text = mContext.resources.getString(R.string.claim)
                } else {
                    binding.btnUserVoucher.text =
                        mContext.resources.getString(R.string.claim_voucher)
                }

            }

            "TELCOAGNOSTIC" -> {

            }

            else -> {
                if (AppUtils.isBima()) {
                    binding.btnUserVoucher.text = mContext.resources.getString(R.string.claim)
                } else {
                    binding.btnUserVoucher.text =
                        mContext.resources.getString(R.string.claim_voucher)
                }
                checkConditions()
            }
        }
    }

    /**
     * Removes earlier rows first, so delivering the details again replaces the list instead of
     * appending to it. Each row hides its index and shows one condition.
     */
    private fun alignTextWithCounts(aConditions: ArrayList<String>) {
        binding.linear.removeAllViews()
        for (data in 0 until aConditions.size) {
            val itemBinding =
                RowVoucherTextLayoutBinding.inflate(LayoutInflater.from(mContext))
            itemBinding.tvIndex.gone()
            itemBinding.tvTittle.text = aConditions[data]
            binding.linear.addView(itemBinding.root)
            binding.linear.invalidate()
        }
    }

    private fun checkConditions() {
        try {

            // Reads the end date twice: once in DATE_FORMAT_24, and once as "yyyy-MM-dd HH:mm" to
            // get the time. checkDaysDifference turns both into the day count used for the
            // reminder.
            campaign?.let { data ->
                val endDate = DateUtils().formatDate(
                    data.end_date,
                    DateUtils.DATE_FORMAT_10,
                    DateUtils.DATE_FORMAT_24
                )

                val date = DateUtils().formatDate(
                    data.end_date, DateUtils.DATE_FORMAT_10, "yyyy-MM-dd HH:mm"
                )

                // With that pattern the first 11 characters are the date and a space, so this
                // keeps the five-character "HH:mm" part. A shorter string would throw, and the
                // catch below would log it.
                val endTime = date?.substring(11)
                // maxDay stays null when either part could not be produced, and then no reminder
                // is shown.
                val maxDay =
                    if (endDate != null && endTime != null) DateUtils().checkDaysDifference(
                        endDate,
                        endTime
                    ) else null

                // Running out of stock takes priority over status: the button shows the no-voucher
                // text and is disabled whatever the status is.
                if (data.available_vouchers <= 0) {
                    binding.btnUserVoucher.apply {
                        text = info?.no_voucher_left
                        isEnabled = false
                    }
                } else {
                    when (data.status) {
                        ACTIVE -> {
                            // For example, maxDay 5 with MAX_DAYS 7 shows the reminder filled with
                            // "5". A value of 8 leaves it hidden.
                            if (maxDay != null) {
                                if (maxDay <= MAX_DAYS) {
                                    binding.tvVoucherReminder.apply {
                                        visibility = View.VISIBLE
                                        isEnabled = true
                                        text = mContext.resources.getString(
                                            R.string.days_left,
                                            maxDay.toString()
                                        )
                                    }
                                }
                            }
                            binding.btnUserVoucher.apply {
                                visibility = View.VISIBLE
                                // The claim title makes the next press call claimVoucher in
                                // onClick.
                                text = info?.claim_button_title
                            }
                        }
                        USED -> {
                            binding.btnUserVoucher.apply {
                                visibility = View.VISIBLE
                                // A used voucher shows its code section, hides the progress
                                // section and swaps the validity label. The use-voucher title
                                // makes a press open the redeem link.
                                text = info?.use_voucher_button_title
                            }
                            binding.clVoucherCode.visibility = View.VISIBLE
                            binding.clVoucherProgress.visibility = View.GONE
                            binding.tvValideUntil.text=getString(R.string.vu)
                        }
                        EXPIRE -> {
                            // An expired voucher shows a disabled reminder with the expired text
                            // and a disabled button.
                            binding.tvVoucherReminder.apply {
                                visibility = View.VISIBLE
                                isEnabled = false
                                text = info?.expired_voucher_link_title
                            }
                            binding.btnUserVoucher.apply {
                                visibility = View.VISIBLE
                                isEnabled = false
                                text = info?.use_voucher_button_title
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in this method is only logged, so the button and reminder keep
            // whatever state they had reached.
            TraceUtils.logException(e)
        }
    }

    private fun getVoucherDetails() {
        val params = JSONObject()
        // The promotion id from the arguments is sent as the campaignid key; the result arrives
        // through the voucherDetails observer.
        params.put("campaignid", promotionid)
        mViewModel.getVoucherDetails(mContext, params)
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.tvCopyCode -> {
                val clipboard =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies voucherCode, not the visible text, so it matches whatever parseDataOnUi
                // or showVoucherCode stored last.
                val clip = ClipData.newPlainText("Voucher Code", voucherCode)
                clipboard.setPrimaryClip(clip)

                // When the code is a link, the toast text switches to the R.string.lcs message;
                // otherwise the toast keeps the text it already has.
                if (binding.tvCouponCode.text.toString().contains("https")) {
                    binding.customToastView.text = mContext.resources.getString(
                        R.string.lcs
                    )
                }
                binding.customToastView.show()
                // The label logged is the copy button's own text.
                logEvent(
                    (view as TextView).text.toString(),
                    "click_copycode",
                    ""
                )
            }

            R.id.btnUserVoucher -> {
                // For guests, a press only opens the login dialog while the label still matches
                // the claim text set in parseDataOnUi. Telco-agnostic users get no action.
                when (mActivity.mUserType.uppercase()) {
                    "GUEST" -> {
                        if (AppUtils.isBima()) {
                            if (binding.btnUserVoucher.text == mContext.resources.getString(R.string.claim)) {
                                mActivity.getLoginDialogData(this)
                                logEvent(
                                    binding.btnUserVoucher.text.toString(),
                                    "click_btn_primary",
                                    "login page"
                                )
                            }
                        } else {
                            if (binding.btnUserVoucher.text == mContext.resources.getString(R.string.claim_voucher)) {
                                mActivity.getLoginDialogData(this)
                                logEvent(
                                    binding.btnUserVoucher.text.toString(),
                                    "click_btn_primary",
                                    "login page"
                                )
                            }
                        }

                    }

                    "TELCOAGNOSTIC" -> {

                    }

                    else -> {
                        // The comparison against info's titles decides the action. The use title
                        // opens the campaign redeem URL in the in-app browser. The claim title
                        // sends a claim for the campaign's promotion id, whose result reaches
                        // handleDataOnDialog.
                        if (binding.btnUserVoucher.text == info?.use_voucher_button_title) {
                            logEvent(
                                binding.btnUserVoucher.text.toString(),
                                "click_btn_primary",
                                "reward details webview"
                            )
                            openBrowser(campaign?.redeem_url.toString(), campaign?.title.toString())
                        } else if (binding.btnUserVoucher.text == info?.claim_button_title) {
                            logEvent(
                                binding.btnUserVoucher.text.toString(),
                                "click_btn_primary",
                                "reward claim"
                            )
                            mViewModel.claimVoucher(mContext, campaign?.promotionid.toString())
                        }
                    }
                }
            }
        }

        // The coupon text only gets this listener in showVoucherCode when the claimed voucher is a
        // link. A press then opens that link, titled with the campaign title, and only when the
        // title is not null.
        if (view.id == R.id.tvCouponCode) {
            if (binding.tvCouponCode.text.toString().contains("https")) {
                campaign?.let { data ->
                    data.title?.let {
                        openBrowser(binding.tvCouponCode.text.toString(), it)
                    }
                }
            }
        }
    }

    /**
     *  This method will open browser
     * @param [link] is redirecting link
     * @param [title] is title text
     */
    private fun openBrowser(link: String, title: String) {
        // The link and title go to the in-app browser page under the keys "link" and "title".
        val bundle = Bundle()
        bundle.putString("link", link)
        bundle.putString("title", title)
        DeeplinkHandler.redirectToPage(mActivity, "InAppBrowser", bundle)
    }

    override fun onOK(aRequestId: Int, data: Any?) {
        when (aRequestId) {
            // Confirming the success dialog hides the progress section and reveals the claimed
            // code. The data cast relies on showSuccessClaimVoucherDialog having passed the claim
            // data.
            mSuccessDialog -> {
                val response = data as ClaimVoucherData
                binding.clVoucherProgress.visibility = View.GONE
                showVoucherCode(response)
            }
            mGuestLoginDRId -> {
                // Confirming the dialog with the guest login id opens the login page; cancelling
                // it opens the guest learn-more page instead.
                DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
            }
        }
    }

    private fun showVoucherCode(response: ClaimVoucherData) {
        // After a claim, the voucher replaces the code from the details, and the button switches
        // to the use title so the next press opens the redeem link.
        voucherCode = response.voucher
        binding.tvCouponCode.text = voucherCode
        binding.btnUserVoucher.text = info?.use_voucher_button_title

        // A link-style voucher becomes tappable and is handled by onClick. Any other voucher gets
        // the copy-code label and icon on the copy button.
        if (binding.tvCouponCode.text.toString().contains("https")) {
            binding.tvCouponCode.tag = voucherCode
            binding.tvCouponCode.setOnClickListener(this)
        } else {
            binding.tvCopyCode.apply {
                text = mContext.resources.getString(R.string.copycode)
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_invite_friend
                    ), null, null, null
                )
            }
        }
        binding.clVoucherCode.visibility = View.VISIBLE
    }

    override fun onCancel(aRequestId: Int, data: Any?) {
        if (aRequestId == mGuestLoginDRId) {
            mActivity.openGuestUserLearnMore()
        }
    }

    /**
     * This method will log event
     * @param [aLabel] is label
     * @param [aAction] is action
     * @param [aPageName] is page name
     */
    private fun logEvent(
        aLabel: String,
        aAction: String,
        aPageName: String,
        aLinkName: String = ""
    ) {
        // The msisdn is read from stored preferences and defaults to an empty string. The label is
        // sent as promoId and the link name as the event value, which is empty unless given. The
        // current campaign is passed along to the activity logger.
        val msisdn = AppPreference.getInstance(
            requireContext()
        ).getFromStore("msisdn", "")
        val dataObject = EventObject(
            category = "voucherdetailpage",
            action = aAction,
            eventProperties = EventProperties(
                pageName = aPageName,
                msisdn = msisdn,
                promoId = aLabel,
            ),
            value = aLinkName
        )
        mActivity.logEvent(dataObject, -1, campaign)
    }
}
