/*
 * Shows the daily free voucher screen in one of three states (available to claim, already claimed,
 * or none left) and lets the user claim the voucher or follow deep links. Data comes from three
 * view models: the activity-scoped one supplies the campaign, the screen's own one supplies the
 * text and image set for each state, and the reward one returns the claim result. The campaign
 * must arrive before the state texts, because drawing runs only from the texts observer and only
 * when a campaign is held. The chosen state sets primaryButtonUrl and secondaryButtonUrl. The
 * click handler and the dialog callbacks then read these to decide whether to claim the voucher or
 * open a link.
 */
package com.selvifen.modules.voucheroftheday

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.VoucherAvailable
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.model.ClaimVoucherData
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.modules.voucheroftheday.viewmodel.VoucherOfTheDayViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_10
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_6
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.common.AppFonts
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentVoucherOfTheDayBinding
import java.util.regex.Pattern

/**
 * This page is used to display the voucher claim and incomplete status
 */
class VoucherOfTheDay : BaseFragment(), IDialogCallbacks, View.OnClickListener {

    // region --------------------- Properties declarations --------------------- //
    lateinit var mBinding: FragmentVoucherOfTheDayBinding
    /**
     * Activity-scoped, so it outlives this fragment; it supplies the daily voucher campaign list.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Fragment-scoped; its voucherObject carries the three text and image sets for the available,
     * claimed and not-available layouts.
     */
    private val mViewModel: VoucherOfTheDayViewModel by viewModels()
    /**
     * Fragment-scoped; results of claimVoucher come back through its claimVoucherData.
     */
    private val mRewardViewModel: RewardViewModel by viewModels()
    /**
     * First campaign of the shared daily voucher data; its status picks the layout, and it stays
     * null until that data arrives.
     */
    var mCampaign: Campaign? = null
    /**
     * Promotion id of that campaign, sent with a claim and in the voucher details bundle.
     */
    var promotionId: String? = null
    var redeemUrl: String? = null
    /**
     * Request ids handed to the result dialogs; onOK and onCancel do not read them.
     */
    val mSuccessDialog = 1
    val mFailedDialog = 2
    /**
     * The three state sets from voucherObject (available, completed, not available); each is null
     * until voucherObject emits.
     */
    var mVoucherAvailable: VoucherAvailable? = null
    var mVoucherComplete: VoucherAvailable? = null
    var mVoucherNotAvailable: VoucherAvailable? = null
    /**
     * Link used by btnContinue, btnSeeOtherVoucher and both dialog callbacks; null in the
     * available state, which makes btnContinue claim the voucher instead of opening a link.
     */
    var primaryButtonUrl: String? = null
    /**
     * Link for btnBackToHome; while it is null that button does nothing.
     */
    var secondaryButtonUrl: String? = null

    // endregion --------------------- Properties declarations --------------------- //

    // region --------------------- Fragment override methods --------------------- //

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; no argument is read.
         */
        @JvmStatic
        fun newInstance() = VoucherOfTheDay().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and no parent.
        mBinding = FragmentVoucherOfTheDayBinding.inflate(layoutInflater)
        // Attaches the data observers, then starts loading the state texts; nothing is drawn until
        // those observers fire.
        handleSuccessResponse()
        mViewModel.getVoucherDetails()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.cvDailyVoucher.setOnClickListener(this)
        mBinding.btnContinue.setOnClickListener(this)
        mBinding.btnBackToHome.setOnClickListener(this)
        mBinding.btnSeeOtherVoucher.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        // Card, frame and image sizes are computed by getSizeByViewport from fixed values instead
        // of coming from the layout.
        mBinding.cvDailyVoucher.layoutParams.height = JavaUtils().getSizeByViewport(204,mContext)
        mBinding.mcvFreeVoucher.layoutParams.height =JavaUtils().getSizeByViewport(116, mContext)
        mBinding.ivFreeVoucher.layoutParams.height = JavaUtils().getSizeByViewport(116, mContext)
        mBinding.ivFreeVoucher.layoutParams.width = JavaUtils().getSizeByViewport(328, mContext)

    }

    override fun onResume() {
        super.onResume()
        // Each time the screen is shown, today's date is saved under swipeRightDate; a null date
        // skips the save but the event is still logged.
        val currentDate = DateUtils().currentDate()
        if (currentDate != null) {
            AppPreference.getInstance(mActivity).addToStore("swipeRightDate", currentDate)
        }
        // After logging, the host activity is cast to MainActivity to hide the swipe button, so
        // this fragment must run inside MainActivity or the cast throws.
        logEvent(action = "swipe_right_action", detail = "")
        (mActivity as MainActivity).hideVoucherSwipeButton()
    }


    // endregion --------------------- Fragment override methods --------------------- //

    // region --------------------- User defined methods --------------------- //
    private fun handleSuccessResponse() {
        // Keeps only the first campaign; a null or empty list leaves promotionId, redeemUrl and
        // mCampaign at their previous values.
        sharedViewModel.getFreeDailyVoucher().observe(viewLifecycleOwner) {
            if (!it.campaigns.isNullOrEmpty()) {
                promotionId = it?.campaigns?.get(0)?.promotionid.toString()
                redeemUrl = it?.campaigns?.get(0)?.redeem_url
                mCampaign = it!!.campaigns[0]
            }
        }


        // Stores all three state sets, then draws only if a campaign is already held; if this
        // emits before the campaign arrives, nothing is drawn.
        mViewModel.voucherObject.observe(viewLifecycleOwner) {
            mVoucherAvailable = it.voucherAvailable
            mVoucherComplete = it.voucherCompleted
            mVoucherNotAvailable = it.voucherNotAvailable
            mCampaign?.apply {


                // Runs before the status switch, so zero or fewer vouchers left forces the
                // not-available layout even for a claimed campaign: available_vouchers 0 with
                // status "2" becomes status "3". The change is written into the campaign object
                // itself.
                if (available_vouchers <= 0) {
                    status = "3"
                }
                // The main area is filled first, then the daily voucher card is filled and shown.
                checkConditionalData(this)
                setDataOnDailyVoucher(this)
            }



        }
        // A non-null claim result switches to the claimed layout before any dialog shows, even
        // when the claim failed, so primaryButtonUrl then holds the completed set's link that the
        // dialog buttons open.
        mRewardViewModel.claimVoucherData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                getCompleteUiBinding()
                handleDataOnDialog(it)
            }
        })



    }

    /**
     * A non-empty voucher list counts as success; anything else shows the failure dialog.
     */
    private fun handleDataOnDialog(it: ClaimVoucherData) {
        if (!it.voucher.isNullOrEmpty()) {
            // Marks the shared campaign as claimed in place; no new value is posted, so observers
            // of that LiveData are not called for this change.
            sharedViewModel.getFreeDailyVoucher().value?.campaigns?.get(0)?.status = "2"
            showSuccessClaimVoucherDialog(it)
        } else {
            showFailureVoucherDialog(it)
        }
    }

    /**
     * Failure dialog built from the missed part of the template, with a single button labelled by
     * continue_button.
     */
    private fun showFailureVoucherDialog(it: ClaimVoucherData) {
        val dialogObject = CommonDialogObject()
        dialogObject.aRequestId = mFailedDialog
        dialogObject.aImage = R.drawable.ic_failed
        dialogObject.aTitle = it.template.missed.title
        dialogObject.aMessage = it.template.missed.desc

        val positiveButton = PositiveButtonObject()
        positiveButton.aText = it.template.missed.continue_button
        dialogObject.aPositiveButton = positiveButton
        // Logged when the dialog opens, not on a button press, and labelled with btnContinue's
        // current text.
        logEvent(subModule = mBinding.btnContinue.text.toString(), action = "click_btn_primary", detail = "failed pop up")
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, it)
    }

    private fun showSuccessClaimVoucherDialog(it: ClaimVoucherData) {
        // Date range text: start and end dates are converted from DATE_FORMAT_10 to DATE_FORMAT_6
        // and passed into the sd_ed string.
        val date = mContext.resources.getString(R.string.sd_ed, DateUtils().formatDate(mCampaign?.start_date, DATE_FORMAT_10, DATE_FORMAT_6), DateUtils().formatDate(mCampaign?.end_date, DATE_FORMAT_10, DATE_FORMAT_6))
        // Fills the template placeholders; for example, "Use [VOUCHER_NAME] by [DATE]" receives
        // the campaign title and the date range text built above.
        val updatedDesc = it.template.success.desc.replace(
                "[VOUCHER_NAME]", mCampaign?.title.toString()).replace("[DATE]", date
        )
        val dialogObject = CommonDialogObject()
        dialogObject.aRequestId = mSuccessDialog
        dialogObject.aImage = R.drawable.ic_success
        dialogObject.aTitle = it.template.success.title
        dialogObject.aMessage = updatedDesc
        // Adds a hint note from the template's hint title and desc, each shown in its own colour.
        dialogObject.aNote = NoteObject(
                6, com.selvifen.controls.R.drawable.ic_toast_info,
                it.template.success.hint.title, R.color.black8,
                it.template.success.hint.desc, com.selvifen.controls.R.color.grey2
        )
        // Button labels come from local strings, not the template; whichever of onOK or onCancel
        // the dialog calls, both open primaryButtonUrl.
        val positiveButton = PositiveButtonObject()
        var text = mContext.getString(R.string.usevoucher)
        positiveButton.aText = text
        dialogObject.aPositiveButton = positiveButton

        val negativeButton = NegativeButtonObject()
        text = mContext.getString(R.string.seemyvoucher)
        negativeButton.aText = text
        negativeButton.aTextColor = R.color.black1
        negativeButton.aBgColor = renvaro.sdk.lib.R.color.grey
        dialogObject.aNegativeButton = negativeButton

        logEvent(subModule = mBinding.btnContinue.text.toString(), action = "click_btn_primary", detail = "thank you popup")
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, it)
    }

    private fun checkConditionalData(campaign: Campaign) {


        //status
        //2 == voucher claimed
        //3 == no vouchers left
        //other == voucher available to claim

        when (campaign.status) {
            "2" -> {
                getCompleteUiBinding()
            }
            "3" -> {
                displayVoucherNotAvailable()
            }
            else -> {
                // Available state: primaryButtonUrl is cleared so that btnContinue claims the
                // voucher, while btnBackToHome uses the available set's second link.
                primaryButtonUrl = null
                secondaryButtonUrl = mVoucherAvailable?.button2Url
                mBinding.toolbarTitle.text = mVoucherAvailable?.headerTitle
                mBinding.tvTitle.text = mVoucherAvailable?.topTitle
                mBinding.tvDesc.text = mVoucherAvailable?.topDesc

                // tvUseVoucher is restyled only when both the set and its description1 are
                // non-null; otherwise it keeps its previous text.
                mVoucherAvailable?.apply {
                    description1?.apply {
                        SpannableUtils().setBoldTextSpanStyle(
                            mContext, mBinding.tvUseVoucher, this, "", -1
                        )
                    }
                }

                getIcon(mBinding.ivProfilePic, mVoucherAvailable?.topIcon)
                getImage(mBinding.ivMainImage, mVoucherAvailable)

                // Both buttons are made visible and take their labels from the available set.
                mVoucherAvailable?.button1.apply {
                    mBinding.btnContinue.visibility = View.VISIBLE
                    mBinding.btnContinue.text = this
                }
                mVoucherAvailable?.button2.apply {
                    mBinding.btnBackToHome.visibility = View.VISIBLE
                    mBinding.btnBackToHome.text = this
                }

            }
        }
    }

    /**
     * Claimed layout: both links come from the completed set, so btnContinue now opens a link
     * instead of claiming. It is reached from the status switch and from every claim result.
     */
    private fun getCompleteUiBinding() {
        primaryButtonUrl = mVoucherComplete?.button1Url
        secondaryButtonUrl = mVoucherComplete?.button2Url
        mBinding.toolbarTitle.text = mVoucherComplete?.headerTitle
        mBinding.tvTitle.text = mVoucherComplete?.topTitle
        mBinding.tvDesc.text = mVoucherComplete?.topDesc
        // Restyles the title just set, using its current text, in white at size 20.
        SpannableUtils().setOoredoHeavyBoldTextSpanStyle(mContext, mBinding.tvTitle, mBinding.tvTitle.text.toString(), "", R.color.white,20)
        // Only a non-null description replaces the text of tvUseVoucher.
        mVoucherComplete?.description?.apply {
            SpannableUtils().setBoldTextSpanStyle(
                mContext, mBinding.tvUseVoucher, this, "", -1
            )
        }

        getIcon(mBinding.ivProfilePic, mVoucherComplete?.topIcon)
        getImage(mBinding.ivMainImage, mVoucherComplete)
        mBinding.btnContinue.visibility = View.VISIBLE
        mBinding.btnContinue.text = mVoucherComplete?.button1
        mBinding.btnBackToHome.visibility = View.VISIBLE
        mBinding.btnBackToHome.text = mVoucherComplete?.button2
    }

    /**
     * Loads the url as a bitmap with the voucher placeholder and a centre crop into the given
     * view.
     */
    private fun getIcon(ivProfilePic: AppCompatImageView, url: String?) {
        Glide.with(mContext)
            .asBitmap()
            .load(url)
            .placeholder(R.drawable.voucher)
            .centerCrop()
            .into(object : BitmapImageViewTarget(ivProfilePic) {

                override fun setResource(resource: Bitmap?) {
                    // Each loaded bitmap is wrapped as a circular drawable before display, so the
                    // icon shows round.
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.resources, resource)
                    circularBitmapDrawable.isCircular = true
                    ivProfilePic!!.setImageDrawable(circularBitmapDrawable)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    super.onResourceReady(resource, transition)
                }
            })
    }

    /**
     * Loads the set's bgImage into the view. The shimmer stops on both outcomes but is hidden only
     * on success, so after a failure the stopped shimmer stays on screen.
     */
    private fun getImage(view: AppCompatImageView, available: VoucherAvailable?) {
        AppImageUtils().loadImageResource(mContext, view, available?.bgImage, object : RequestListener<Drawable> {

            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                mBinding.shimmerView.stopShimmer()

                // Returning false lets Glide go on and update the target in its usual way.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                mBinding.shimmerView.stopShimmer()
                mBinding.shimmerView.setVisibility(View.GONE)

                return false
            }
        })
    }

    /**
     * Loads preview_image into the card with the same shimmer handling as getImage; the title and
     * card visibility are set at once, without waiting for the image.
     */
    private fun setDataOnDailyVoucher(
        campaign: Campaign,
    ) {
        AppImageUtils().loadImageResource(mContext, mBinding.ivFreeVoucher, campaign.preview_image, object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                mBinding.shimmerViewIcon.stopShimmer()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                mBinding.shimmerViewIcon.stopShimmer()
                mBinding.shimmerViewIcon.visibility = View.GONE
                return false
            }
        })
        mBinding.tvDailyVoucherTitle.text = campaign.name
        mBinding.cvDailyVoucher.visibility = View.VISIBLE
    }

    /**
     * Both dialog results open primaryButtonUrl when it is set, ignoring the request code and
     * data; after a claim it holds the completed set's button1Url.
     */
    override fun onOK(requestCode: Int, data: Any?) {
        primaryButtonUrl?.let { url -> redirectToReward(url) }
    }

    override fun onCancel(requestCode: Int, data: Any?) {

        primaryButtonUrl?.let { url -> redirectToReward(url) }
    }


    /**
     * Formats msg into view. A ^^ list gives several bold coloured parts; otherwise msgSpan marks
     * one part, and an empty msgSpan makes the text read as HTML. An empty msg falls back to the
     * view's current text. Errors are swallowed, leaving the view unchanged or showing unstyled
     * text.
     */
    fun setBoldTextSpanStyle(
        context: Context?, view: TextView?, msg: String, msgSpan: String, @ColorRes color: Int
    ) {

        if (view == null) {
            return
        }
        try {
            var msg = msg
            if (msg.isEmpty()) {
                msg = view.text.toString()
            }
            // "^^" separates the text from its bold parts; $B1$, $B2$... in the text are replaced by those parts
            if (msg.contains("^^")) {

                // Trailing empty pieces are dropped, so "Hi^^" gives only ["Hi"] and no bold
                // parts. "Get $B1$ now^^50% off" gives ["Get $B1$ now", "50% off"].
                val words = msg.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                msg = words[0]
                var i = 1
                val wordsSize = words.size
                while (i < wordsSize) {
                    // Puts each part in place of its $Bn$ marker; the example becomes "Get 50% off
                    // now".
                    msg = msg.replace("\$B$i$", words[i])
                    ++i
                }

                val spannable: Spannable = SpannableString(msg)
                val spanSize = words.size
                for (s in 1 until spanSize) {
                    try {


                        // Each part is found by its first plain match; in the example "50% off"
                        // spans 4 to 11.
                        var startIndex = msg.indexOf(words[s])
                        var endIndex = startIndex + words[s].length
                        // With no plain match the part is read as a regex and its last match wins.
                        // If nothing matches, the whole method returns and the view keeps its old
                        // text. A bad pattern throws, and only that part is skipped.
                        if (startIndex < 0) {
                            val p = Pattern.compile(words[s])
                            val matcher1 = p.matcher(msg)
                            while (matcher1.find()) {
                                startIndex = matcher1.start()
                                endIndex = matcher1.end()
                            }
                            if (startIndex < 0) {
                                return
                            }
                        }
                        val fontsutils = AppFonts.getInstance(context)
                        val notosanBold = fontsutils.getNotosanBold()


                        // Applies the bold font's style, then on Android P and newer the font
                        // itself as a TypefaceSpan, then the colour.
                        spannable.setSpan(
                            notosanBold?.let {
                               StyleSpan(it.style)
                            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                            spannable.setSpan(
                                notosanBold?.let {
                                    TypefaceSpan(it)
                                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        // The colour is resolved through mContext rather than the context
                        // argument.
                        spannable.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(mContext, color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (ex: Exception) {
                    }
                }
                view.text = spannable
                return
            }
            // Plain path: when msg and the view's text are both empty, the view is left untouched.
            if (msg.isEmpty()) {
                return
            }
            if (msgSpan.isEmpty()) {
                // Uses FROM_HTML_MODE_LEGACY on N and newer; older versions use the
                // single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.text = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    view.text = Html.fromHtml(msg)
                }
                return
            }
            val spannable: Spannable = SpannableString(msg)
            try {


                // Same search as in the ^^ path but for one part, and only style and colour spans
                // are applied, with no TypefaceSpan.
                var startIndex = msg.indexOf(msgSpan)
                var endIndex = startIndex + msgSpan.length
                if (startIndex < 0) {
                    val p = Pattern.compile(msgSpan)
                    val matcher1 = p.matcher(msg)
                    while (matcher1.find()) {
                        startIndex = matcher1.start()
                        endIndex = matcher1.end()
                    }
                    if (startIndex < 0) {
                        return
                    }
                }
                val fontsutils = AppFonts.getInstance(context)
                val notosanBold = fontsutils.getNotosanBold()
                spannable.setSpan(
                    notosanBold?.let { StyleSpan(it.style) }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext, color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (ex: Exception) {
            }
            // Set even when styling failed, so the text then shows without spans.
            view.text = spannable
        } catch (ex: Exception) {
        }
    }


    //endregion --------------------- User defined methods --------------------- //

    // region --------------------- Listener methods --------------------- //

    override fun onClick(view: View?) {
        when (view?.id) {
            // Returns to the main page, then opens the voucher details page with promotionId in
            // the bundle.
            R.id.cvDailyVoucher -> {
                mActivity.goToMainPage()
                val bundle = Bundle()
                bundle.putString("promotionid", promotionId)
                logEvent(subModule = mBinding.tvDailyVoucherTitle.text.toString(), action = "card_click", detail = "voucher details webview")
                DeeplinkHandler.redirectToPage(mActivity, "voucher details", bundle)

            }
            R.id.ivBack -> {
                // Arguments go by position: subModule "back", action "click_btn", detail
                // "home_page".
                logEvent("back", "click_btn", "home_page")
                mActivity.goToMainPage()
            }
            // redirectToReward returns Unit, so the run block executes only when primaryButtonUrl
            // is null. That block claims the voucher, and the result arrives through
            // claimVoucherData.
            R.id.btnContinue -> {
                primaryButtonUrl?.let { url ->
                    logEvent(subModule = mBinding.btnContinue.text.toString(), action = "click_btn_primary", detail = "configured deep link")

                    redirectToReward(url)
                } ?: run {
                    logEvent(subModule = mBinding.btnContinue.text.toString(), action = "click_btn_primary", detail = "reward claim")
                    mRewardViewModel.claimVoucher(mContext, promotionId.toString())

                }
            }
            // Without a secondary link this click is ignored.
            R.id.btnBackToHome -> {
                secondaryButtonUrl?.let { url ->
                    logEvent(subModule = mBinding.btnBackToHome.text.toString(), action = "click_btn_primary", detail = "configured deep link")

                    redirectToReward(url)
                }
            }
            // In the not-available layout primaryButtonUrl holds that set's button1Url.
            R.id.btnSeeOtherVoucher -> {
                primaryButtonUrl?.let { url ->
                    logEvent(subModule = mBinding.btnSeeOtherVoucher.text.toString(), action = "click_btn_primary", detail = "configured deep link")

                    redirectToReward(url)
                }
            }
        }
    }

    /**
     * Goes to the main page first, then hands the url to the deep link handler.
     */
    fun redirectToReward(url: String) {
        mActivity.goToMainPage()
        DeeplinkHandler.redirectToPage(mActivity, DeeplinkObject(url))
    }

    /**
     * Not-available layout: hides the claim area, shows the missed area and sets only
     * primaryButtonUrl, so secondaryButtonUrl keeps any earlier value.
     */
    fun displayVoucherNotAvailable() {
        primaryButtonUrl = mVoucherNotAvailable?.button1Url
        mBinding.llVoucherClaimAvailable.visibility = View.GONE
        mBinding.llMissed.visibility = View.VISIBLE
        mBinding.toolbarTitle.text = mVoucherNotAvailable?.headerTitle
        SpannableUtils().setOoredoHeavyBoldTextSpanStyle(
            mContext, mBinding.tvNotTitle, mVoucherNotAvailable?.topTitle.toString(), "", R.color.white,20
        )
        mBinding.tvNotDesc.text = mVoucherNotAvailable?.description1
        getIcon(mBinding.ivNotProfilePic, mVoucherNotAvailable?.topIcon)
        // The background image still goes into ivMainImage, shared with the other layouts.
        getImage(mBinding.ivMainImage, mVoucherNotAvailable)
        mBinding.btnSeeOtherVoucher.text = mVoucherNotAvailable?.button1

    }

    /**
     * Every event carries the fixed values "right swipe voucher" and "ui" plus the stored msisdn,
     * which is empty if none is saved; requireContext throws if the fragment is detached.
     */
    private fun logEvent(subModule: String = "", action: String, detail: String) {
        val msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
        val eventProperties = EventProperties(subModuleName = subModule, detail = detail, msisdn = msisdn)
        val eventObject = EventObject("right swipe voucher", "ui", null, action, eventProperties)
        mActivity.logEvent(eventObject, 2, null)
    }

    // endregion --------------------- Listener methods --------------------- //


}
