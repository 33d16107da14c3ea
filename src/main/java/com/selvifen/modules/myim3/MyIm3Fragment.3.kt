package com.selvifen.modules.myim3

import android.os.Handler
import android.os.Looper
import android.view.View
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.UserJourneyStages
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomBalance
import com.selvifen.controls.CustomProfile
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyIm3Binding

class MyIm3Fragment : BaseFragment(), IDialogCallbacks,OnItemClickListener, CustomProfile.CustomProfileCallbacks,
    MaterialIntroView.IntroCallback, TemplateEvent,MaterialIntroView.DummyImageCallback,
    CustomBalance.OnBalanceButtonClickListener,ContextualControl.ContextualControlCallbacks,ContextualControl.ContextualControlEvent {


    lateinit var mBinding: FragmentMyIm3Binding
    private var mInitiatedDynamicModuleLoading: Boolean = false

    companion object {

        @JvmStatic
        fun newInstance(): MyIm3Fragment {
            val fragment = MyIm3Fragment()
            return fragment
        }
    }
    private fun handleFailedResponse() {
        // These observers use the activity as lifecycle owner, so they stay attached as long as
        // the activity does, not just the fragment view.
        getMSharedViewModel().apiError.observe(mActivity) {

            if (it != null) {


                // Errors are routed by matching the failed request id against the ids stored for
                // each call.
                if (it.aRequestId  == getMSharedViewModel().mImPointAPIRId) {

                    // A failed points call leaves the card in a try-again state that still links
                    // to the rewards page.
                    mBinding.cbImPoints.setParentClick("https://app.example/deeplink?action=page&pagename=rewards&tab=-2")
                    mBinding.cbImPoints.setButtonClick("https://app.example/deeplink?action=page&pagename=rewards&tab=-2",mActivity)
                    val str = mActivity.resources.getString(R.string.tryagain)
                    mBinding.cbImPoints.priceData(str)
                    val st1 = mBinding.cbImPoints.resources.getString(R.string.redeem)
                    mBinding.cbImPoints.buttonData(st1,R.drawable.ic_gift_black)
                    val st2 = mActivity.resources.getString(R.string.impoinnew)
                    mBinding.cbImPoints.typeData(st2,R.drawable.ic_impoin)
                    mBinding.cbImPoints.gradientPrice(R.color.black1,R.color.black1)


                }else if(it.aRequestId == getMSharedViewModel().dynamicModuleAPIRID) {
                    // If the dynamic-module call fails, page modules are loaded instead.
                    try {
                        getPageModule()
                        TraceUtils.logE("get page module", "from error")
                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }
                }else if (it.aRequestId == getMSharedViewModel().mPinnedAPIRID || it.aRequestId == getMSharedViewModel().mUnPinnedAPIRID) {
                    val dialogObject = CommonDialogObject()
                    dialogObject.aImage = R.drawable.ic_failed
                    dialogObject.aMessage = it.statusDesc
                    val button = PositiveButtonObject()
                    button.aText = mContext.getString(R.string.ok)
                    dialogObject.aPositiveButton = button
                    DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
                }
                else if (it.aRequestId == getMSharedViewModel().mDashboardAPIRId) {
                    AppUserJourneyAnalytics.getAnalyticsInstance()
                        .logUserJourneyStage(
                            mContext,
                            UserJourneyStages.DashboardFailed.stage
                        )
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    showDashboardErrorScreen()
                    loadDynamicModules()
                }else if (it.aRequestId == getMSharedViewModel().mMyim3DashboardAPIRId){
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    showDashboardErrorScreen()
                    loadDynamicModules()
                }
            }

            // The shimmer is hidden for every error emission, including null values and ids that
            // match no branch.
            hideShimmer()


        }


        getMSharedViewModel().apiSession.observe(mActivity) {
        }


        getMSharedViewModel().apiPinUnPinError.observe(mActivity) {

            if (it != null) {
                val dialogObject = CommonDialogObject()
                dialogObject.aImage = R.drawable.ic_failed
                dialogObject.aMessage = it.statusDesc
                val button = PositiveButtonObject()
                button.aText = mContext.getString(R.string.ok)
                dialogObject.aPositiveButton = button
                DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
            }

        }

    }
    private fun getPageModule(){

        try {


            TraceUtils.logE("page name request", "called")
            getMSharedViewModel().mPageNames.observe(
                viewLifecycleOwner
            ) {
                if (it != null) {
                    val footer = it.footer
                    if (footer != null) {
                        val home = footer.home
                        if (home != null) {
                            TraceUtils.logE("page name response", "received")
                            getMPageModulesViewModel().getPageModules(home)

                        }
                    }
                }
                // Removes every observer of mPageNames owned by viewLifecycleOwner after the first
                // emission, so each call requests page modules at most once. If mPageNames already
                // holds a value, that cached value is used right away.
                getMSharedViewModel().mPageNames.removeObservers(viewLifecycleOwner)
            }
            getMSharedViewModel().getPageNames()


        } catch(e:Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun getImPointApi() {
        getMSharedViewModel().getImPoint(mContext)
    }

    private fun getDashboardApi() {

        // Only logged-in users fetch the dashboard. The main view is shown and the error view
        // hidden before any result arrives.
        if(mActivity.isUserLogin()) {
            showShimmer()
            getMSharedViewModel().getDashBoard(mContext, "")
            mBinding.llMainView.visibility = View.VISIBLE
            mBinding.clError.visibility = View.GONE
        }
    }

    private fun loadDynamicModules(){
        TraceUtils.logE("dyanmaic api","called")
        // A missing DYNAMIC_MODULE_LIVE, or "false" in any letter case, takes the dynamic-module
        // path. Any other value loads page modules directly.
        if( getMSharedViewModel().availableSettingsObject?.DYNAMIC_MODULE_LIVE == null || getMSharedViewModel().availableSettingsObject?.DYNAMIC_MODULE_LIVE?.equals("false",true) == true) {

            if (!mInitiatedDynamicModuleLoading) {
                getDynamicModuleResp()
                getDynamicModules()
                getPinUnPinPopUpData()
            }
        }else  getPageModule()
    }

    private fun getDynamicModuleResp(){
        // viewLifecycleOwner throws when the fragment has no view, so observing is skipped until
        // the view exists.
        if(view!=null)
        {
            TraceUtils.logE("get dynamic module resp","called")
            getMSharedViewModel().dynamicModuleResponse2.observe(
                viewLifecycleOwner
            ) {

                TraceUtils.logE("get dynamic module resp","null check")
                if (it != null) {
                    TraceUtils.logE("home dynamic data update","from dynamic api response")
                    // Observers of dynamicModuleResponse receive null first and then the new
                    // response, so even a repeated response is delivered as a separate update.
                    getMPageModulesViewModel().dynamicModuleResponse.value = null
                    getMPageModulesViewModel().dynamicModuleResponse.value = it
                    val lifestyleData = getMSharedViewModel().lifestyleDynamicModuleResponse.value
                    if (lifestyleData != null) {

                        try {
                            // The lifestyle response takes its pinnedPages from the dynamic
                            // response, and reassigning the value notifies its observers.
                            lifestyleData.pinnedPages = it.pinnedPages
                            getMSharedViewModel().lifestyleDynamicModuleResponse.value =
                                lifestyleData
                        }catch (e:Exception){
                            TraceUtils.logException(e)
                        }

                    }

                    // Page modules are requested one second after the dynamic data is published,
                    // on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        TraceUtils.logE("get page module","from dynamic api response")
                        getPageModule()
                    },1000)

                }

            }
        }
    }

    private fun getPinUnPinPopUpData(){
        getMSharedViewModel().getPinPopUp()
        getMSharedViewModel().getUnpinPopUp()
        getMSharedViewModel().getReplacePinPopUp()
    }
}
