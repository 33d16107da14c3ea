/*
 * Builds the MyIm3 screen's view and wires pull-to-refresh to reload its data. Creating the view
 * inflates the binding, stores the host activity and context, and shows either the content
 * container or a running shimmer placeholder, depending on network state, before hiding the
 * toolbar and calling handleSuccessResponse. A refresh gesture sends an analytics event, resets
 * the page-modules view model's request ids, reloads a URL and clears that model's APIs, then asks
 * the shared view model for home data. Both view models are created lazily on first access.
 */
package com.selvifen.modules.myim3

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.UserJourneyStages
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomBalance
import com.selvifen.controls.CustomProfile
import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.myim3.model.LoginObject
import com.selvifen.modules.myim3.model.LoginTelcoObject
import com.selvifen.network.common.AppSettings
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyIm3Binding
import java.util.Locale
import kotlin.jvm.JvmStatic

class MyIm3Fragment : BaseFragment(), IDialogCallbacks, OnItemClickListener, CustomProfile.CustomProfileCallbacks,
    MaterialIntroView.IntroCallback,  TemplateEvent,
    MaterialIntroView.DummyImageCallback, CustomBalance.OnBalanceButtonClickListener, ContextualControl.ContextualControlCallbacks, ContextualControl.ContextualControlEvent {
    /**
     * In retrofit mode this is scoped to the host activity, so it reads mActivity and must not be
     * touched before onCreateView assigns it.
     */
    private val mSharedViewModel : SharedViewModel by lazy {
        if (APIConfig.IS_RETROFIT)
            ViewModelProvider(mActivity).get(SharedRetroViewModel::class.java)
        else
            getDataViewModel<SharedViewModel>(SharedViewModel::class.java)
    }
    /**
     * Unlike the shared model, the retrofit branch scopes this one to the fragment itself.
     */
    private val mPageModulesViewModel : PageModulesViewModel by lazy {
        if (APIConfig.IS_RETROFIT)
            ViewModelProvider(this).get(RetroPageModulesViewModel::class.java)
        else
            getDataViewModel<PageModulesViewModel>(PageModulesViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentMyIm3Binding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mActivity = requireActivity() as MainActivity
        mContext = requireContext()
        // When offline, the content is hidden and the shimmer runs in its place.
        if (mActivity.hasNetworkConnection)
            mBinding.llMyIm3Container.visibility = View.VISIBLE
        else {
            mBinding.llMyIm3Container.visibility = View.GONE
            mBinding.mShimmerViewContainer.visibility = View.VISIBLE
            mBinding.mShimmerViewContainer.startShimmer()
        }
        mActivity.hideToolbar()
        // Runs only after the binding, activity and context fields are set, since those are
        // assigned just above.
        handleSuccessResponse()
        mBinding.swipeRefreshLayout.setOnRefreshListener {

            AppAnalytics.getAnalyticsInstance(mContext)
                .sendAnalytics(
                    ModulesEvent.Event.PULL_TO_REFRESH.eventId,
                    mapOf(
                        ModulesEvent.EventParams.PULL_TO_REFRESH_TRADE_FAIR_NAME.eventId to mPageModulesViewModel.mTradeFair,
                        ModulesEvent.EventParams.SCREEN_NAME.eventId to ModulesEvent.Event.BIMA_MODULE.eventId,
                        ModulesEvent.EventParams.PULL_TO_REFRESH_TRIGGER_POINT.eventId to ModulesEvent.Event.PULL_TO_REFRESH.eventId
                    )
                )

            // The three request ids go back to 0 before the APIs are cleared and home data is
            // requested again.
            mPageModulesViewModel.mBannerReqId = 0
            mPageModulesViewModel.mDataCollectionReqId = 0
            mPageModulesViewModel.mExternalReqId = 0
            AppSessionManager.loadMBimaUrl()
            mPageModulesViewModel.clearAllApis()
            // The container is forced visible here even if it was hidden for lack of network at
            // creation, with the shimmer also visible and started.
            mBinding.llMyIm3Container.visibility = View.VISIBLE
            mBinding.mShimmerViewContainer.visibility = View.VISIBLE
            mBinding.mShimmerViewContainer.startShimmer()
            // The reload is requested last, after all the reset steps above.
            mSharedViewModel.getHomeData()
        }
        return mBinding.root
    }

}
