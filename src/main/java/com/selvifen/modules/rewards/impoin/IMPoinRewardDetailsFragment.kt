/*
 * Shows one reward's details and lets the user redeem it for points, open or copy an already
 * redeemed voucher, or send the reward as a gift. onViewCreated reads a Product ("reward_details")
 * or an IMPoinActiveVoucherData ("active_details") from the arguments, and a null product switches
 * the screen into active-voucher mode. Redeeming runs from a confirmation dialog to onOK, then to
 * RewardViewModel.readRedeemVoucher; LiveData observers on that view model show success or failure
 * bottom dialogs. Those dialogs report back to onOK by request ID, and a confirmed success
 * refreshes the points held in the activity-scoped SharedViewModel. productName is captured when
 * the user confirms and read later by the success dialog.
 */
package com.selvifen.modules.rewards.impoin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.activevouchers.model.IMPoinActiveVoucherData
import com.selvifen.modules.rewards.impoin.model.Product
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentIMPoinRewardDetailsBinding
import org.json.JSONObject

/**
 * Acts as its own click listener and dialog callback. Each DialogUtils call here passes `this`, so
 * dialog results come back to onOK/onCancel and are told apart only by request ID.
 */
class IMPoinRewardDetailsFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {
    private lateinit var mBinding: FragmentIMPoinRewardDetailsBinding
    /**
     * Fragment-scoped, so redeem state lives as long as this fragment; the points balance lives in
     * the activity-scoped SharedViewModel below.
     */
    private val mViewModel by viewModels<RewardViewModel>()
    private val mPageModulesViewModel by viewModels<PageModulesViewModel>()
    private var product: Product? = null
    /**
     * Read only when no product was passed; it then drives the whole screen and the browser launch
     * in onClick.
     */
    private var imPoinActiveVoucherData: IMPoinActiveVoucherData?=null
    private var language: String?=null
    /**
     * Set only in activeVoucherDataBind, so outside active-voucher mode it stays null when copied
     * to the clipboard.
     */
    private var voucherCode: String?=null
    /**
     * onOK branches on these IDs, so the four request IDs must stay distinct from each other.
     */
    private val DIALOG_REDEEM_CONFIRMATION = 101
    private val DIALOG_REDEEM_SUCCESS = 2
    private val DIALOG_REDEEM_FAIL = 3
    private val mGuestLoginDRId = 200
    /**
     * Written when a redemption is confirmed in onOK and read later by
     * showSuccessRedeemPointDialog to fill its message placeholder.
     */
    private var productName: String? = null
    /**
     * Used both as the screen name for the screen-view log and as metaValue on every event from
     * logEvent.
     */
    private val mState = "rewarddetailpage"

    private val mSharedViewModel by activityViewModels<SharedViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): IMPoinRewardDetailsFragment {
            val fragment = IMPoinRewardDetailsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance and not again when the view
        // is recreated.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentIMPoinRewardDetailsBinding.inflate(layoutInflater)
        // Sets the host header to a back-arrow icon with the reward-details title before the view
        // is returned.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.reward_details),
            -1,
            "",
            true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and above the typed getParcelable overload is used; older versions use the
        // untyped one.
        product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("reward_details", Product::class.java)
        } else {
            arguments?.getParcelable("reward_details")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imPoinActiveVoucherData = arguments?.getParcelable("active_details" , IMPoinActiveVoucherData::class.java)
        }else{
            imPoinActiveVoucherData = arguments?.getParcelable("active_details")
        }
        // Runs on every balance update. Example: 300 redeemable against a 500-point product
        // disables the button and shows a toast saying 200 points are missing. With no product the
        // requirement is 0, so the warning does not appear.
        mSharedViewModel.mImPointData.observe(viewLifecycleOwner){imPointData->
            if (imPointData!=null){
                // Not enough points: disable redeeming and show how many points are still missing
                if (imPointData.redeemablePoints.toLong() < (product?.productpoints?.toLong() ?: 0L)){
                    mBinding.btnUserVoucher.isEnabled = false
                    // Required points minus redeemable points, e.g. 500 - 300 = 200; it is null
                    // only if the product or its points are null.
                    val redeemPoints = product?.productpoints?.toLong()?.minus(imPointData.redeemablePoints.toLong())
                    mBinding.customToastView.let {
                        // Formats the warning text and styles the number inside it, so the points
                        // value must appear in the formatted string exactly as passed.
                        SpannableUtils().setOoredoHeavyTextSpanStyle(
                            mActivity,
                            it.findViewById(R.id.tvMessage),
                            mActivity.resources.getString(R.string.nepcmtr, "$redeemPoints"),
                            "$redeemPoints",R.color.yellow3
                        )
                        it.setIcon(R.drawable.ic_toast_warning)
                        it.setBGColorId(R.color.yellow2)
                        it.setMessageColorId(R.color.yellow3)
                        it.show()
                    }
                }
            }
        }
        language = AppPreference.getInstance(mContext).getFromStore("language")
        mBinding.btnUserVoucher.setOnClickListener(this)
        mBinding.btnGiftReward.setOnClickListener(this)
        // Default label shows the formatted points cost. activeVoucherDataBind replaces it, and
        // onClick uses that label to decide which action to take.
        mBinding.btnUserVoucher.text = mContext.resources.getString(
            R.string.rnp,
            product?.productpoints?.let { AppUtils.fetchDecimalFormatter(it) }.orEmpty())
        // No product means the fragment was opened for an already redeemed voucher.
        if (product == null) {
            activeVoucherDataBind()
        }else{
            bindDataOnUi()
        }
        // Observers are registered after binding and tied to viewLifecycleOwner, so they stop when
        // the view is destroyed.
        handleSuccessAPIResponse()
        handleFailureAPIResponse()
    }


    /**
     * Only in this mode does the copy-code control get a click listener. Terms and progress
     * sections are hidden and the voucher-code section is shown.
     */
    private fun activeVoucherDataBind() {
        mBinding.tvCopyCode.setOnClickListener(this)
        imPoinActiveVoucherData?.let { data ->
            mBinding.run {
                llTag.isVisible  = true
                voucherCode = data.voucherCode
                divider11.isVisible = false
                llTerms.isVisible = false
                clVoucherProgress.isVisible = false
                clVoucherCode.isVisible = true
                // Setting this label turns the main button into "use voucher": onClick compares
                // the button text against this same string.
                btnUserVoucher.text = mContext.resources.getString(R.string.uvc)
                AppImageUtils().loadImageResource(
                    mContext,
                    ivRewardDetails,
                    data.productImageUrl,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the shimmer stops but stays visible. Returning false lets
                            // Glide go on and update the target itself.
                            mBinding.shimmerViewIcon.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinding.shimmerViewIcon.run {
                                stopShimmer()
                                isVisible = false
                            }
                            return false
                        }
                    })
                tvRewardTitle.text = data.productName
                // Converts the expiry date from DATE_FORMAT_9 into DATE_FORMAT_15 for display.
                tvVoucherExpiredDate.text = DateUtils().formatDate(data.voucherExpriyDate ,DateUtils.DATE_FORMAT_9,DateUtils.DATE_FORMAT_15)
                tvCouponCode.text = data.voucherCode
            }
        }
    }
    /**
     * Binds a redeemable product. The points label and button text come from the same formatted
     * productpoints value.
     */
    private fun bindDataOnUi() {
        product?.let { product ->
            mBinding.run {
                AppImageUtils().loadImageResource(
                    mContext,
                    ivRewardDetails,
                    product.imagepath,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinding.shimmerViewIcon.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinding.shimmerViewIcon.run {
                                stopShimmer()
                                isVisible = false
                            }

                            return false
                        }
                    })
                tvRewardTitle.text = product.productname
                tvVoucherExpiredDate.text = product.productvalidity
                // A null points value becomes an empty string, so the label then shows only the
                // unit text.
                val productPoint = product.productpoints?.let { AppUtils.fetchDecimalFormatter(it) }.orEmpty()
                tvearnPoints.text = "${productPoint} ${mContext.resources.getString(R.string.poin)}"
                // "en" selects the English description and any other stored language selects the
                // other field. Literal backslash-n sequences in the text become real line breaks.
                tvVoucherDetailsDesc.text =
                    if ("en" == language) {
                        product.productdescriptionen?.replace("\\n","\n")
                    } else {
                        product.productdescriptionid?.replace("\\n","\n")
                    }
                val terms = product.termsandconditions?.replace("\\n","\n")
                tvVoucherTermsDesc.text = terms
            }
        }

    }

    /**
     * Branches on the clicked view's ID. The main button branches further on user type and then on
     * its own label.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnUserVoucher -> {
                // Telco-agnostic and guest users (any letter case) are sent to the login dialog
                // instead of redeeming.
                when (mActivity.mUserType.uppercase()) {
                    "TELCOAGNOSTIC",
                    "GUEST" -> {
                        mActivity.getLoginDialogData(this)
                        logEvent(mBinding.btnUserVoucher.text.toString(), "click_btn_primary", "login page")
                    }
                    else -> {
                        // The label set in activeVoucherDataBind marks active-voucher mode; any
                        // other label starts a redemption.
                        if (mBinding.btnUserVoucher.text == mContext.resources.getString(R.string.uvc)){
                            var landingUrl = imPoinActiveVoucherData?.landingUrl
                            // Blank or missing URLs are normalized to "", and the voucher code
                            // then serves as fallback. Example: landingUrl "  " with code "ABC"
                            // launches "ABC"; if both are empty, "" is launched.
                            if (landingUrl == null || landingUrl.trim().length < 1) {
                                landingUrl = ""
                            }
                            if (landingUrl.isEmpty()) {
                                landingUrl = if (imPoinActiveVoucherData?.voucherCode.isNullOrEmpty()){
                                    ""
                                }else{
                                    imPoinActiveVoucherData?.voucherCode.toString()
                                }
                            }
                            mActivity.launchExternalBrowser(landingUrl)
                        }else{
                            // The confirmation dialog shows this image. The product object itself
                            // is changed and handed over, and comes back as anyData in onOK.
                            product?.dialogImage = R.drawable.ic_confirmation
                            DialogUtils.showIMPoinRedeemPointDialog(
                                mActivity,
                                product,
                                DIALOG_REDEEM_CONFIRMATION,
                                this,
                                null
                            )
                        }
                    }
                }
            }
            R.id.tvCopyCode -> {
                val clipBoard =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the voucherCode field, not the text shown in tvCouponCode.
                val clipData = ClipData.newPlainText("Voucher Code", voucherCode)
                clipBoard.setPrimaryClip(clipData)

                val text = mBinding.tvCouponCode.text

                // If the shown code contains "https", the button and toast switch to link wording.
                // Otherwise the toast shows whatever text it already holds.
                if (text.contains("https")){
                    mBinding.tvCopyCode.text = mContext.resources.getString(R.string.copy_link)
                    mBinding.customToastView.setText(mContext.resources.getString(R.string.lcs))
                }
                mBinding.customToastView.show()
                // The cast holds because this branch runs only for tvCopyCode, a TextView.
                logEvent((v as TextView).text.toString(), "click_copycode", "")
            }
            R.id.btnGiftReward -> {
                val bundle = Bundle()
                // Hands the current product to the gift page under "redeemData"; it is null in
                // active-voucher mode.
                bundle.putParcelable("redeemData", product)
                logEvent(mBinding.btnGiftReward.text.toString(), "click_btn", "send reward as gift page")
                DeeplinkHandler.redirectToPage(mActivity, "GiftRedeem", bundle)
            }
        }
    }

    /**
     * Receives the OK result from every dialog this fragment opens. The branch is chosen by
     * request ID, and IDs it does not know are ignored.
     */
    override fun onOK(requestID: Int, anyData: Any?) {
        when (requestID) {
            DIALOG_REDEEM_SUCCESS -> {
                mSharedViewModel.refreshImPoint(mContext)
                mActivity.back()
            }
            DIALOG_REDEEM_FAIL -> {
                mActivity.back()
            }
            DIALOG_REDEEM_CONFIRMATION -> {
                // Expects the confirmed Product back as anyData; any other type makes this cast
                // throw.
                val rewardProduct = anyData as Product
                productName = rewardProduct.productname
                val productInfoObject = JSONObject()
                productInfoObject.run {
                    put("productid", rewardProduct.productid)
                    put("productname", rewardProduct.productname)
                    put("shortcode", "999")
                }
                // The outcome comes back through the redeemApiSuccess and apiError observers
                // registered in onViewCreated.
                mViewModel.readRedeemVoucher(mContext, productInfoObject)
            }
            mGuestLoginDRId -> {
                DeeplinkHandler.redirectToPage(mActivity, "LOGIN")
            }
        }
    }

    /**
     * Only a cancelled login dialog triggers an action; every other cancel is ignored.
     */
    override fun onCancel(requestID: Int, anyData: Any?) {
        if (requestID == mGuestLoginDRId) {
            mActivity.openGuestUserLearnMore()
        }
    }

    private fun handleFailureAPIResponse() {
        // Each apiError emission asks the view model for failure dialog data. The fragment shows
        // dialogs only from the mRedeemSuccess and mRedeemFailed observers.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            mViewModel.getFailureDialog()
        }
    }

    private fun handleSuccessAPIResponse() {
        // Success is handled in two steps: the API signal requests dialog data, and the dialog is
        // shown when mRedeemSuccess emits that data.
        mViewModel.redeemApiSuccess.observe(viewLifecycleOwner) {
            mViewModel.getIMPoinSuccessDialog()
        }
        mViewModel.mRedeemSuccess.observe(viewLifecycleOwner) {
            showSuccessRedeemPointDialog(it)
        }
        mViewModel.mRedeemFailed.observe(viewLifecycleOwner) {
            showFailureRedeemPointDialog(it)
        }
    }

    /**
     * OK on this dialog reaches onOK as DIALOG_REDEEM_SUCCESS, which refreshes the shared points
     * balance and navigates back.
     */
    private fun showSuccessRedeemPointDialog(data: CommonDialogDisplayData) {
        val dialogObject = CommonDialogObject()
        dialogObject.run {
            aRequestId = DIALOG_REDEEM_SUCCESS
            aImage = data.icon
            aTitle = data.title
            // Fills the "[REDEEM_VOUCHER]" placeholder with the name captured at confirmation; a
            // null name is inserted as the text "null".
            aMessage = data.desc.replace("[REDEEM_VOUCHER]",productName.toString())
            aNote = NoteObject(
                6,
                com.selvifen.controls.R.drawable.ic_toast_info,
                "",
                R.color.black8,
                data.hint.desc,
                com.selvifen.controls.R.color.grey2
            )
            aPositiveButton = PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }
        }
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
        // Two events are logged for one success, both labelled with the main button's current
        // text.
        logEvent(mBinding.btnUserVoucher.text.toString(), "click_btn_primary", "success pop up")
        logEvent(mBinding.btnUserVoucher.text.toString(), "loyalty_redeem", "success pop up")
    }

    /**
     * Failure dialog has no note, and its message is shown without placeholder replacement. OK
     * only navigates back through DIALOG_REDEEM_FAIL.
     */
    private fun showFailureRedeemPointDialog(data: CommonDialogDisplayData) {
        val dialogObject = CommonDialogObject()
        dialogObject.run {
            aRequestId = DIALOG_REDEEM_FAIL
            aImage = data.icon
            aTitle = data.title
            aMessage = data.desc
            aPositiveButton = PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }
        }
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
        logEvent(mBinding.btnUserVoucher.text.toString(), "click_btn_primary", "thank you or failed pop up confirmation")

    }
    /**
     * Builds one analytics event with the stored msisdn (default "") and mState as metaValue. A
     * null event name becomes "", and the current product, possibly null, is attached.
     */
    private fun logEvent(screenName: String?, eventName: String?, linkname: String?) {
        val msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
        val eventProps = EventProperties(
            linkName = linkname,
            msisdn = msisdn,
            screenView = screenName
        )
        val eventData = EventObject(
            metaValue = mState,
            event = eventName ?: "",
            properties = eventProps
        )
        mActivity.logEvent(eventData, -1, product)
    }
}
