/*
 * Shows a welcome split-offer banner inside a dashboard container and drives the claim flow behind
 * it. bindData converts the template payload into WelcomeSplitOfferObject, inflates the banner and
 * calls showOfferStatus on the offers sorted by order. showOfferStatus reads the first offer with
 * status "0" or "1" to pick the button, the countdown and the per-offer check icons. A banner tap
 * either calls the claim API or loads the missed-offer popup. Results come back through onSuccess
 * or onError as a bottom dialog, and confirming any dialog in onOK fetches the offers again to
 * refresh or remove the banner.
 */
package com.selvifen.templates.welcomoffer

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.WelcomeOfferMissedPopup
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.templates.welcomoffer.model.Map
import com.selvifen.templates.welcomoffer.model.Offer
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimObject
import com.selvifen.templates.welcomoffer.model.WelcomeSplitOfferObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.SplitOfferTemplateBinding

/**
 * Acts as its own network response handler and dialog callback, so every request and dialog it
 * starts reports back to the overrides below.
 */
class WelcomeSplitOffer(
    var aContext: Context,
    val aSharedViewModel: SharedViewModel?
) : BaseTemplate(), IResponseHandler ,IDialogCallbacks{
    /**
     * Stays null until bindOnlyBanner runs, and that only happens when the offers are non-empty
     * and info is present; every view update below goes through mBinding?, so without it those
     * updates do nothing.
     */
    private  var mBinding: SplitOfferTemplateBinding? = null
     /**
      * Kept so onSuccess can remove the banner root when a refresh returns no offers.
      */
     private var mContainer : LinearLayout?=null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * The three request ids are how onSuccess tells the claim, offer-refresh and missed-popup
     * replies apart, so they must stay distinct.
     */
    private var mClamAPIRId: Int = 1
    private var mOfferAPIRId: Int = 2
    private var mOfferMissiedRId: Int = 3
    private var mTemplatePosition:Int = 1
    /**
     * Starts true and becomes false only in bindData; the banner tap uses it to choose between
     * claiming and the missed-offer popup, and onSuccess never changes it.
     */
    var isOfferEmpty = true

    /**
     * Nothing is inflated unless the template data, the converted object, its data and a non-empty
     * offer list all exist.
     */
    fun bindData(llContainer: LinearLayout) {
        mContainer = llContainer
        val lTemplateData = getTemplateData()
        if (lTemplateData != null) {
            TraceUtils.logE("-=-=-=-inside","-=-=-=-inside")
           // Replaces the default of 1 with the server's position before bindOnlyBanner places the
           // view.
           mTemplatePosition =  lTemplateData.positionId
            val data = lTemplateData.data
            if (data != null) {
                // Serialising and parsing back turns the loosely typed template data into
                // WelcomeSplitOfferObject; fields that don't match that class are dropped.
                val json = Gson().toJson(data)
                val offerObject = Gson().fromJson<WelcomeSplitOfferObject>(
                    json,
                    WelcomeSplitOfferObject::class.java
                )
                if (offerObject != null) {
                    val data = offerObject.data
                    if (data != null){
                        // Sorting by order sets both the order in which showOfferStatus picks its
                        // offer and which offer goes into which of the five check slots; the
                        // sorted list is also written back to data.
                        val offerList = data.offers?.sortedBy { it.order }
                        data.offers = offerList
                        if (!offerList.isNullOrEmpty()) {
                           isOfferEmpty = false
                            if (data.info != null){
                                // Without info no banner is inflated, mBinding stays null, and the
                                // status call that follows changes no view.
                                bindOnlyBanner(llContainer,data.info?.banner?.image)
                            }
                            showOfferStatus(offerList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first offer whose status is "0" or "1" is used, because both branches break; offers
     * with other statuses are skipped, and if none match, no view changes.
     */
    private fun showOfferStatus(offerList: List<Offer>) {
        for (index in offerList.indices) {
            val offerData = offerList[index]
            // With status "0", the custom button is hidden on Bima builds; on other builds it is
            // shown and its tap is passed on as a banner tap, which starts the claim.
            if (offerData.status.equals("0", ignoreCase = true)) {
                if (AppUtils.isBima()){
                    mBinding?.customButton?.visibility = View.GONE
                }else {
                    mBinding?.customButton?.visibility = View.VISIBLE
                    mBinding?.customButton?.setOnClickListener() {
                        mBinding?.appCompatImageView8?.performClick()
                    }
                }
                // Stops any running countdown before its area is hidden, so a stale timer can't
                // keep updating hidden views.
                mCountDownTimer?.cancel()
                mBinding?.constraintLayout7?.gone()
                break
            } else if (offerData.status.equals("1", ignoreCase = true)) {
                // INVISIBLE rather than GONE keeps the button's layout space while hiding it.
                mBinding?.customButton?.visibility = View.INVISIBLE
                mBinding?.let {
                    // If either date is missing or empty, the countdown and check row are left as
                    // they are and setCheckBox is not called.
                    if (offerData.startDate != null && offerData.startDate!!.isNotEmpty()
                        && offerData.endDate != null && offerData.endDate!!.isNotEmpty()
                    ) {
                           it.clSplitCheck.visibility = View.VISIBLE
                           it.constraintLayout7.visible()
                        // The same format is used for input and output, so the call only parses
                        // the string into a date; a parse result of null counts as 0 ms in the
                        // subtraction below.
                        val start = DateUtils().getFormattedDate(offerData.startDate!!,
                            DateUtils.DATE_FORMAT_17,
                            DateUtils.DATE_FORMAT_17, false)
                        TraceUtils.logE("startDate", "$start")
                        val end = DateUtils().getFormattedDate(offerData.endDate!!,
                            DateUtils.DATE_FORMAT_17,
                            DateUtils.DATE_FORMAT_17, false)
                        TraceUtils.logE("end", "$end")

                        val currentDate = DateUtils().getJakartaTodayDate(
                            DateUtils.DATE_FORMAT_17,true)
                        // diff1 is the time in ms until the start and diff2 the time until the
                        // end; for example, a start two hours ahead gives diff1 = 7,200,000.
                        val diff1 = (start?.time ?: 0L) - (currentDate?.time ?: 0L)
                        TraceUtils.logE("diff1", "$diff1")

                        val diff2 = (end?.time ?: 0L) - (currentDate?.time ?: 0L)
                        TraceUtils.logE("diff2", "$diff2")
                        // A start still ahead counts down to the start; a start that has passed
                        // with the end still ahead counts down to the end; any other case hides
                        // the countdown area.
                        if (diff1 > 0) {
                            if (offerData.startDate != null) {

                                TraceUtils.logE("get bonus in", "start")
                                mCountDownTimer?.cancel()
                                showTimer(offerData.startDate!!, diff1)
                                it.customTextView37.text = aContext.getString(R.string.get_bonus_in)
                            }
                        } else if (diff1 < 0 && diff2 > 0) {
                            if (offerData.endDate != null) {
                                mCountDownTimer?.cancel()
                                showTimer(offerData.endDate!!, diff2)
                            }
                            it.customTextView37.text = aContext.getString(R.string.claim_bonus_in)

                        } else {
                          it.constraintLayout7.gone()
                        }

                        // Runs in every timing branch, so the check icons update even when the
                        // countdown is hidden.
                        setCheckBox(it,offerList)

                    }
                }
                // Ends the loop after the first status "1" offer, even when its dates were
                // missing.
                break
            }
        }

    }

    /**
     * Inflates with no parent; positionTheView inserts the root into the container at
     * mTemplatePosition.
     */
    private fun bindOnlyBanner(aContainer: LinearLayout, image: String?) {
         val lBinding = SplitOfferTemplateBinding.inflate(
            LayoutInflater.from(aContext)
        )
        // This is the only place the fifth check slot is made visible.
        if (AppUtils.isBima()){
            lBinding.rbSplitFive.visibility = View.VISIBLE
        }



       // The banner image and its shimmer share a viewport-scaled height of 88, and the shimmer
       // also gets a scaled width of 328.
       val lHeight = JavaUtils().getSizeByViewport(88, aContext)
        lBinding.appCompatImageView8.layoutParams.height = lHeight
        lBinding.sflIcon.layoutParams.height = lHeight

        val width = JavaUtils().getSizeByViewport(328, aContext)
        lBinding.sflIcon.layoutParams.width = width

        positionTheView(aContainer, mTemplatePosition, lBinding.root)
        loadBanner(lBinding.appCompatImageView8,lBinding.sflIcon,image)
        // The tap is logged first, then routed by isOfferEmpty as it was set in bindData.
        lBinding.appCompatImageView8.setOnClickListener {
            logEvent("click_banner","",1,1,"Claim Welcome Offer","Welcome Offer Click",lBinding)
            if (!isOfferEmpty) {
              callClamAPICall()
            } else {
                getMissedPopupData()
            }
        }
        // Assigned only after the view is fully set up, so later status and timer calls find a
        // bound layout.
        mBinding = lBinding
    }

    private fun loadBanner(aBanner: AppCompatImageView, aShimmerFrame: ShimmerFrameLayout,
        strUrl: String?) {
        // A null URL skips loading, leaving the shimmer placeholder in place of the image.
        if (strUrl != null){
            AppImageUtils().loadImageResource(aContext, aBanner, strUrl, BannerLoadCallback(aShimmerFrame))
        }
    }

    /**
     * Sends an empty JSON body to the "claimOffer" URL from AppSettings; the reply comes back as a
     * SplitOfferClaimObject under mClamAPIRId.
     */
    private fun callClamAPICall() {
        val lUrl = AppSettings.getInstance().getPropertyValue("claimOffer")
        val lService = ApiService(aContext, this)
        lService.initRequest(mClamAPIRId, lUrl, "{}",
            SplitOfferClaimObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    /**
     * A silent refresh with the progress indicator turned off; it is only called from onOK after a
     * dialog is confirmed.
     */
    private fun callOffersAPI() {
        val lUrl = AppSettings.getInstance().getPropertyValue("lifestyleOffer")
        val lService = ApiService(aContext, this)
        lService.disableProgress()
        lService.initRequest(mOfferAPIRId, lUrl, "{}",
            WelcomeSplitOfferObject::class.java
            , ""
        )
    }

    /**
     * A claim result is only acted on while a banner exists; a missing data or info object does
     * nothing.
     */
    private fun processClamAPICall(response: Any?) {
        if (mBinding!= null) {
            val data = (response as SplitOfferClaimObject).data
            if (data == null) return
            val splitInfo = data.info
            if (splitInfo != null) {
                // Success comes before expired, and expired before failure; only success refreshes
                // the dashboard through the shared view model.
                if (splitInfo.success != null && splitInfo.success!!.map != null) {
                    aSharedViewModel?.refreshDashBoard(aContext)
                  showDialog(splitInfo.success!!.map!!, R.drawable.ic_success)
                } else if (splitInfo.expired != null && splitInfo.expired!!.map != null) {
                    showDialog(splitInfo.expired!!.map!!, R.drawable.ic_information_red)

                } else if (splitInfo.failure != null && splitInfo.failure!!.map != null) {
                    logEvent("popupview","",1,1,"popup drawer fail",
                        splitInfo.failure!!.map!!.title,response)
                    showDialog(
                        splitInfo.failure!!.map!!,
                        R.drawable.ic_information_red
                    )
                }
            }
        }
    }

    /**
     * Each reply is matched by request id; a null claim reply is ignored.
     */
    override fun onSuccess(requestId: Int, response: Any?, useCache: Boolean) {
        if (requestId == mClamAPIRId) {
            if (response != null) {
                processClamAPICall(response)
            }
        } else if (requestId == mOfferAPIRId ) {
            if (response != null ){
                val offerObject = response as WelcomeSplitOfferObject
                if ( offerObject.data != null) {
                    // The refreshed list is sorted but not written back; an empty, missing or null
                    // reply removes the banner from the container.
                    val offerList = offerObject.data!!.offers?.sortedBy { it.order }
                    if (!offerList.isNullOrEmpty()) {
                        showOfferStatus(offerList)
                    } else {
                        mBinding?.let {
                            mContainer?.removeView(mBinding?.root)
                        }
                    }
                }else{
                    mBinding?.let {
                        mContainer?.removeView(mBinding?.root)
                    }
                }
            }else{
                mBinding?.let {
                    mContainer?.removeView(mBinding?.root)
                }
            }

        }
        else if (requestId == mOfferMissiedRId){
            // Cast to MainActivity to read its language id: "en" picks the English text and any
            // other value picks the id text; no dialog is shown if the chosen text is null.
            val response = response as WelcomeOfferMissedPopup
            val lCommonDialogDisplayData : CommonDialogDisplayData? =
                if ((aContext as MainActivity).mLanguageId == "en") {
                    response.offerMissedData?.en
                } else {
                    response.offerMissedData?.id
                }
            if (lCommonDialogDisplayData != null) {
                showDialog(
                    Map(
                        lCommonDialogDisplayData.desc,
                        lCommonDialogDisplayData.positiveButtonTitle,
                        "",
                        "",
                        null,
                        lCommonDialogDisplayData.title,
                    ),
                    R.drawable.ic_information_red
                )
            }

        }
    }

    /**
     * A failed claim that still carries a failure map shows that map; any other error falls
     * through to a generic dialog that uses statusDesc.
     */
    override fun onError(aOnError: APIOnError) {
        if (aOnError.data is SplitOfferClaimObject){
            val data = (aOnError.data as SplitOfferClaimObject).data
            if (data != null) {
                val splitInfo = data.info
                if (splitInfo != null) {
                    if (splitInfo.failure != null && splitInfo.failure!!.map != null) {
                        showDialog(
                            splitInfo.failure!!.map!!,
                            R.drawable.ic_information_red
                        )
                        return
                    }
                }
            }
        }

        val aTitle = aContext.getString(R.string.message)
        val lAlertObject = Map(
            aOnError.statusDesc,
            aContext.getString(R.string.ok),
            "",
            "",
            null,
            aTitle
        )
        showDialog(lAlertObject, R.drawable.ic_failed)

    }

    override fun onSessionExpired(aOnError: APIOnError) {
        //No Implementation
    }



    /**
     * Every dialog passes this class as its callback, so confirming any of them reaches onOK and
     * triggers an offer refresh.
     */
    private fun showDialog(map: Map, aDrawable : Int) {
        logEvent("popupview","",1,1,"popup drawer",map.title,this)
        val lObject = CommonDialogObject()
        lObject.aImage = aDrawable
        lObject.aTitle = map.title
        lObject.aMessage = map.description
        // The short message and the yellow note are added only when their text is non-empty.
        if (!map.claimMessage.isNullOrEmpty()){
            lObject.aShortMessage = map.claimMessage
        }
        if (!map.tipsMessage.isNullOrEmpty()){
            val lNote = NoteObject(
                5,
                R.drawable.ic_info_yellow,
                "",
                R.color.yellowcc,
                map.tipsMessage,
                com.selvifen.controls.R.color.yellow_FFF8D3
            )
            lObject.aNote = lNote
        }
        val lPositiveButtonObject = PositiveButtonObject()
        lPositiveButtonObject.aText = map.gotItButton
        lObject.aPositiveButton = lPositiveButtonObject
        DialogUtils.showBimaBottomMessageDialog(
            aContext as BaseActivity, lObject,
            this, null
        )
    }

    /**
     * The primary-click event is logged only when the confirmed response is a Map; the offer
     * refresh runs in every case.
     */
    override fun onOK(requestId: Int, response: Any?) {
        if (response is Map){
            logEvent("click_btn_primary","",1,1,"popup drawer success",response.title,this)
        }
        callOffersAPI()
    }

    override fun onCancel(requestId: Int, response: Any?) {
    }

    override fun onCSATSurvey(aSurvey: String) {
    }


    /**
     * The timer is only created for a diff of at least 1 ms; callers cancel the old timer first
     * because this field is overwritten.
     */
    private fun showTimer(aDate: String, diff: Long? = null) {
        mBinding?.let {

            if (diff != null) {
                if (diff >= 1){
                    mCountDownTimer = object : SplitOfferCountDownTimer(diff, it, diff) {
                    }
                    mCountDownTimer?.start()
                }else{
                    it.constraintLayout7.visibility = View.GONE
                }

            }
        }
    }

    /**
     * The sorted offers map by index to slots one to five; a sixth offer or later is ignored, and
     * an offer with a null status leaves its slot unchanged.
     */
    private fun setCheckBox(binding: SplitOfferTemplateBinding, offerList: List<Offer>) {
        for (index in offerList.indices) {
            val data = offerList[index]

            data.status?.let { status ->
                when(index){
                    0 -> {
                        setDrawable(status,binding.rbSplitOne)
                    }
                    1 -> {
                        setDrawable(status,binding.rbSplitTwo)
                    }
                    2 -> {
                        setDrawable(status,binding.rbSplitThree)
                    }
                    3 -> {
                        setDrawable(status,binding.rbSplitFour)
                    }
                    4 -> {
                        setDrawable(status,binding.rbSplitFive)
                    }
                }

            }

        }

    }

    /**
     * Status "2" shows the checked icon and "3" the expired icon; "1" and any unknown status show
     * the unchecked icon.
     */
    private fun setDrawable(status: String, aCardView: AppCompatImageView) {
        when(status){
            "1" -> aCardView.setImageResource(R.drawable.ic_split_uncheck)
            "2" -> aCardView.setImageResource(R.drawable.ic_split_check)
            "3" -> aCardView.setImageResource(R.drawable.ic_expired_status)
            else -> aCardView.setImageResource(R.drawable.ic_split_uncheck)
        }
    }

    /**
     * Loads "popup.json" through the dynamic asset manager; the result comes back to onSuccess
     * under mOfferMissiedRId.
     */
    private fun getMissedPopupData() {
        DynamicAssetsManager.getInstance().
        getAssetPage(mOfferMissiedRId,"popup.json", this, WelcomeOfferMissedPopup::class.java)
    }

}
