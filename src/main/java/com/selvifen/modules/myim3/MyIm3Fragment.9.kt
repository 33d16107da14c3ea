package com.selvifen.modules.myim3

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomBalance
import com.selvifen.controls.CustomProfile
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.NCItem
import com.selvifen.datamodels.SmartAlert
import com.selvifen.datamodels.SplPackageList
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.templates.welcomoffer.model.Map
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimData
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimInfo
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimMap
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimObject
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyIm3Binding
import kotlin.jvm.JvmStatic

class MyIm3Fragment : BaseFragment(), IDialogCallbacks, OnItemClickListener,
    CustomProfile.CustomProfileCallbacks, MaterialIntroView.IntroCallback, TemplateEvent, MaterialIntroView.DummyImageCallback,
    CustomBalance.OnBalanceButtonClickListener, ContextualControl.ContextualControlCallbacks,
    ContextualControl.ContextualControlEvent {
    companion object {

        @JvmStatic
        fun newInstance() = MyIm3Fragment()
    }

    lateinit var mBinding: FragmentMyIm3Binding

    lateinit var mState: String

    /**
     * Starts the claim request; the outcome is shown as a bottom dialog from either
     * processClamAPICall or showWelcomeOfferError.
     */
    private fun callClamAPICall() {
        val mApiService = ApiService(mContext,
                object : IResponseHandler {
                    override fun onSuccess(aStatusCode: Int, aResponse: Any?, aIsOtherCountry: Boolean) {
                        if (aResponse != null) {
                            // The response is parsed as SplitOfferClaimObject (the class passed to
                            // initRequest), so this cast relies on that; a null response shows
                            // nothing.
                            processClamAPICall(aResponse as SplitOfferClaimObject)
                        }
                    }

                    override fun onError(aOnError: APIOnError) {
                        showWelcomeOfferError(aOnError)
                    }

                    override fun onSessionExpired(aOnError: APIOnError) {
                    }

                    override fun onCSATSurvey(aSurvey: String) {

                    }
                })
        // The request body is an empty JSON object; the endpoint comes from the "claimOffer"
        // setting.
        mApiService.initRequest(2798, AppSettings.getInstance().getPropertyValue("claimOffer"), "{}", SplitOfferClaimObject::class.java, mContext.getString(R.string.pyr))
    }


    private fun processClamAPICall(aSplitOfferClaimObject: SplitOfferClaimObject?) {
        val mData: SplitOfferClaimData? = aSplitOfferClaimObject?.data
        var mSplitOfferClaimInfo: SplitOfferClaimInfo? = null


        if (mData != null) {
            mSplitOfferClaimInfo = mData.info
            mSplitOfferClaimInfo?.let {
                // Outcomes are checked in order success, expired, failure, and the first one with
                // a map shows its dialog and returns, so at most one dialog appears.
                it.success.let { mObject: SplitOfferClaimMap? ->
                    mObject?.let { aSuccess ->
                        initiatePullToRefresh()
                        aSuccess.map?.let { aMap ->
                            showDialog(aMap, R.drawable.ic_success)
                            return@processClamAPICall
                        }
                    }
                }

                it.expired.let { mObject: SplitOfferClaimMap? ->
                    mObject?.map?.let { aMap ->
                        showDialog(aMap, R.drawable.ic_failed)
                        return@processClamAPICall
                    }
                }

                it.failure.let { mObject: SplitOfferClaimMap? ->
                    mObject?.map?.let { aMap ->
                        showDialog(aMap, R.drawable.ic_failed)
                    }
                }
            }
        }
    }

    private fun showWelcomeOfferError(aOnError: APIOnError?) {
        // A null error shows nothing. Otherwise a failure map in the error payload is preferred,
        // with a red information icon.
        aOnError?.let { mAPIError ->
            (mAPIError.data as SplitOfferClaimObject?)?.let { mSplitOfferClaimObject ->
                (mSplitOfferClaimObject.data)?.let { mSplitOfferClaimData ->
                    mSplitOfferClaimData.info?.let { mSplitOfferClaimInfo ->
                        mSplitOfferClaimInfo.failure?.let { mSplitOfferClaimMap ->
                            mSplitOfferClaimMap.map?.let { aMap ->
                                showDialog(aMap, R.drawable.ic_information_red)
                                return@showWelcomeOfferError
                            }
                        }
                    }
                }
            }
            // Fallback when the payload has no failure map: a generic dialog built from statusDesc
            // with the OK and Message strings.
            showDialog(Map(aOnError.statusDesc, mContext.getString(R.string.ok), aTitle = mContext.getString(R.string.message)), R.drawable.ic_failed)
        }
    }

    private fun showDialog(aMap: Map, aIcon: Int) {
        val dialogObject = CommonDialogObject()

        dialogObject.aImage = aIcon
        dialogObject.aTitle = aMap.title
        dialogObject.aMessage = aMap.description
        // The tips note is added only when a tips message is present, so dialogs without tips have
        // no note strip.
        if (!aMap.tipsMessage.isNullOrEmpty()) {
            dialogObject.aNote = NoteObject(5, R.drawable.ic_tips, "", R.color.color_DF0007, aMap.tipsMessage, com.selvifen.controls.R.color.yellow_FFF8D3)
        }
        dialogObject.aPositiveButton = PositiveButtonObject().apply {
            aText = aMap.gotItButton
        }

        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
    }

    override fun onImageIntro() {
        mBinding.mainLayout.getChildAt(0)?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TraceUtils.logE("COACHMARK CHECK: ", "COACHMARK CHECK: onDestroyView():  $this")
    }

    override fun onBalanceButtonClick(aText: String, aDeeplink: String) {
        logEvent("click_btn", "dashboardHome", aDeeplink, aText)
        DeeplinkHandler.redirectToPage(mActivity, DeeplinkObject(aDeeplink))
    }

    /**
     * mState is lateinit and must be set before any event is logged, otherwise access throws. The
     * msisdn falls back to "" when not stored.
     */
    private fun logEvent(aEventType: String = "", aScreenName: String = "", aModuleId: String = "", aLabel: String = "") {
        val mEventObject = EventObject(mState, aScreenName, null, aEventType, EventProperties(aModuleId = aModuleId, msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""), label = aLabel))
        mActivity.logEvent(mEventObject, 2, null)
    }

    override fun logCoachMarkEvent(aEventName: String, aTitle: String, aId: Int) {
        val mEventObject = EventObject(mState, "coachmark", null, aEventName,
                EventProperties(aPosition = aId, aModuleId = "homepage", msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""), label = aTitle))
        mActivity.logEvent(mEventObject,-1, null)
    }

    override fun onContextualEvent(aEventObject: EventObject, aLogType: Int, aPayload: Any?) {
        mActivity.logEvent(aEventObject, aLogType, aPayload)
    }

    override fun scrollToCentre(aview: View, atBottom: Boolean) {
        // At the bottom the target sits half a height above the view's bottom, e.g. bottom 1200,
        // height 400 gives 1000. Otherwise short views (measured under 500) add 80% of their
        // height, e.g. bottom 800, height 300 gives 1040; taller views add a flat 100.
        mBinding.scrollView.smoothScrollTo(0, if (atBottom) aview.bottom - (aview.height * .5).toInt() else {
            if (aview.measuredHeight < 500) {
                aview.bottom + (aview.height * .8).toInt()
            }else {
                aview.bottom + 100
            }
        })
    }

    private fun initCoachMark() {
        //Execute a task after 2 seconds (2000 milliseconds)
        Handler(Looper.getMainLooper()).postDelayed({
            // The fragment's view may be gone when the delayed task runs, so the intro is shown
            // only while the view exists; otherwise coach-mark swipe is re-enabled.
            if (canShowIntro()) {
                TraceUtils.logE("GETVIEW", "GETVIEW NULL CHECK: $view")
                if (view == null) {
                    enableCoachMarkSwipe(true)
                } else {
                    showIntro()
                }
            } else {
                // When no intro is due, swipe is enabled and in-app data is requested from
                // MainActivity instead.
                enableCoachMarkSwipe(true)
                (mActivity as MainActivity).getInAppData()
            }
            // The shimmer is hidden on every path, so loading never stays visible after the delay.
            hideShimmer()
        }, 2000) // 2000 milliseconds = 2 seconds
    }

    /**
     * Clicks are dispatched on the runtime type of aData; types not listed do nothing.
     */
    override fun onContextualItemClick(aData: Any?, aTransId: String) {
        if (aData is SmartAlert) {
            // Rule names are compared ignoring case.
            if (aData.rule.equals("PREPAID_REACTIVATION", ignoreCase = true)) {
                showReActivationUI(aData)
            } else if (aData.rule.equals("3318", ignoreCase = true)) {
                callClamAPICall()
            }
        } else if (aData is SplPackageList) {
            aData.attributes?.let { DeeplinkHandler.redirectToPage(mActivity, it) }
        } else if (aData is CommercialPackage) {
            DeeplinkHandler.redirectToPage(mActivity, "PACKAGESDETAILS", Bundle().apply {putString("pvrCode", aData.pvrCode); putString("cvmType", aData.cvmType)})
        } else if (aData is DenomsItem) {
            (mActivity).processDenoms(aData, aTransId)
        } else if (aData is NCItem) {
            DeeplinkHandler.redirectToPage(mActivity, "PODCASTDETAILS", Bundle().apply {
                putInt("action", aData.id)
                putString("catId", aData.catId)
            })
        } else if (aData is Campaign) {
            // promotionid is passed as its string form.
            DeeplinkHandler.redirectToPage(mActivity, "VOUCHER DETAILS", Bundle().apply { putString("promotionid", aData.promotionid.toString()) })
        } else if (aData is ServiceList) {

        }
    }

    private fun showHomeShimmer() {
        mBinding.homeShimmerView.run {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    /**
     * Besides hiding the shimmer, this reveals the bottom navigation and its parent; the parent is
     * cast to ConstraintLayout, which throws if it is another layout type.
     */
    private fun hideHomeShimmer() {
        mBinding.homeShimmerView.stopShimmer()
        mActivity.getBottomNavigationView()?.visibility = View.VISIBLE
        mBinding.homeShimmerView.run {
            stopShimmer()
            visibility = View.GONE
        }
        mActivity.getBottomNavigationView()?.run {
            (parent as ConstraintLayout).visibility = View.VISIBLE
        }
    }

    override fun screenView(aScreenName: String) {
    }

    override fun onCancel(aRequestCode: Int, aData: Any?) {
    }

    override fun onOK(aRequestCode: Int, aData: Any?) {
    }
}
