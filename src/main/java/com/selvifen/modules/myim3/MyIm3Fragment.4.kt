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
    lateinit var mBinding: FragmentMyIm3Binding
    lateinit var imageView: ImageView

    companion object {
        @JvmStatic
        fun newInstance() = MyIm3Fragment()
    }

    /**
     * This model is scoped to the activity, so it is shared with other fragments. The page modules
     * model below is scoped to this fragment. The IS_RETROFIT flag chooses which subclass is
     * created in both cases.
     */
    private val mSharedViewModel : SharedViewModel by lazy {
        if (APIConfig.IS_RETROFIT)
            ViewModelProvider(mActivity).get(SharedRetroViewModel::class.java)
        else
            getDataViewModel<SharedViewModel>(SharedViewModel::class.java)
    }
    private val mPageModulesViewModel : PageModulesViewModel by lazy {
        if (APIConfig.IS_RETROFIT)
            ViewModelProvider(this).get(RetroPageModulesViewModel::class.java)
        else
            getDataViewModel<PageModulesViewModel>(PageModulesViewModel::class.java)
    }

    var mSelectedSubCategoryId = 0

    lateinit var dashboardDataNew: DashboardData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentMyIm3Binding.inflate(inflater, container, false)
        // The host must be MainActivity, or this cast throws.
        mActivity = requireActivity() as MainActivity
        mContext = requireContext()
        // With no connection, the content stays hidden and the shimmer runs instead.
        if (mActivity.hasNetworkConnection)
            mBinding.llMyIm3Container.visibility = View.VISIBLE
        else {
            mBinding.llMyIm3Container.visibility = View.GONE
            mBinding.mShimmerViewContainer.visibility = View.VISIBLE
            mBinding.mShimmerViewContainer.startShimmer()
        }
        mActivity.hideToolbar()
        // mBinding, mActivity and mContext must be assigned before this call, because the
        // observers use them. The observers follow the view lifecycle, so they stop when the view
        // is destroyed.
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

            // Request ids go back to 0 before clearAllApis and the new getHomeData, so the
            // refreshed requests start again from the first id.
            mPageModulesViewModel.mBannerReqId = 0
            mPageModulesViewModel.mDataCollectionReqId = 0
            mPageModulesViewModel.mExternalReqId = 0
            AppSessionManager.loadMBimaUrl()
            mPageModulesViewModel.clearAllApis()
            mBinding.llMyIm3Container.visibility = View.VISIBLE
            mBinding.mShimmerViewContainer.visibility = View.VISIBLE
            mBinding.mShimmerViewContainer.startShimmer()
            mSharedViewModel.getHomeData()
        }
        return mBinding.root
    }

    private fun handleSuccessResponse() {
        mSharedViewModel.mShowContextual.observe(viewLifecycleOwner){
            if (it) {
                // Resetting the flag to false means each true is handled once; otherwise a new
                // observer on a recreated view would receive the stored true again and show the
                // contextual UI twice.
                mSharedViewModel.mShowContextual.value = (false)
                mBinding.swipeRefreshLayout.isRefreshing = false
                mSharedViewModel.dashBoardData?.let { it1 ->
                    if(canShowIntro()) {
                        TraceUtils.logE("payment reminder", "show contextual UI from bool false")
                        showContextualUI(
                            it1, mBinding, false
                        )
                    }
                    else{
                        TraceUtils.logE("payment reminder", "show contextual UI from bool false")
                        showContextualUI(
                            it1, mBinding, true
                        )
                    }
                }
            }
        }
        mPageModulesViewModel.mbannerInfo.observe(viewLifecycleOwner) {
            it?.let { it1 ->
                mActivity.showToast(
                    it1.toString()
                )
                // An empty or null-url list gives no url here, and the branch below then uses the
                // introImageUrl setting. imageView must be initialized before a banner value
                // arrives.
                val bannerInfo = it1.getOrNull(0)?.url
                if(!TextUtils.isEmpty(bannerInfo)) {
                    Glide.with(mActivity)
                        .load(bannerInfo).placeholder(R.drawable.bg_reward_card).into(imageView)
                }
                else{
                    Glide.with(mActivity)
                        .load(AppSettings.getInstance().getPropertyValue("introImageUrl")).placeholder(R.drawable.bg_reward_card).into(imageView)
                }
            }
        }
        mPageModulesViewModel.mLoginDetails.observe(viewLifecycleOwner) {
            it?.let { it1 ->
                showLoginTemplate(it1)
            }
        }
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            it?.let { it1 ->
                showTemplateData(it1)
            }
        }

        mSharedViewModel.mDashboard.observe(viewLifecycleOwner) {
            dashboardDataNew = it
            AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
                mContext,
                UserJourneyStages.DashboardApiSuccess.getStage()
            )
            mPageModulesViewModel.getBanners(
                mPageModulesViewModel.mBannerReqId,
                65,
                "banners"
            )
            // Logging the Crashlytics user sits in a try block, so a failure there does not stop
            // the dashboard from rendering below.
            try {
                val appPreference = AppPreference.getInstance(mActivity)
                AppAnalytics.getAnalyticsInstance(mActivity)
                    .logCrashlyticsUser(appPreference.getFromStore("msisdn", ""))
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }

            mBinding.swipeRefreshLayout.isRefreshing = false
            hideShimmer()
            loadDashBoardData(it, mBinding)
            loadDynamicModules()
            // The observer removes itself after the first dashboard value, so this view renders
            // the dashboard, requests banners and loads dynamic modules only once.
            mSharedViewModel.mDashboard.removeObservers(viewLifecycleOwner)
        }
        mSharedViewModel.mImPointData.observe(viewLifecycleOwner) {
            loadDashBoardPointsData(it, mBinding)
        }

        // The module list is handled once. Only GUEST and TELCOAGNOSTIC users fetch a login
        // template, each with its own model class.
        observeOnce(mPageModulesViewModel.mPageModules, viewLifecycleOwner) {
            it?.let { list ->
                if(mActivity.mUserType=="GUEST") {

                    mPageModulesViewModel.getLoginTemplateDetails(LoginObject::class.java)
                }
                else if(mActivity.mUserType=="TELCOAGNOSTIC"){
                    mPageModulesViewModel.getLoginTemplateDetails(LoginTelcoObject::class.java)
                }
                // The list index i is passed as the request id, so each response can be matched
                // back to its module position.
                for (i in 0 until list.size) {
                    val module = list[i]
                    TraceUtils.logE("moduledd", module.moduleId.toString())
                    when (module.moduleId) {
                        // These module ids are skipped and make no request.
                        1005, 3012, 1004 -> { // no request is made for these modules
                        }
                        3011 -> {
                            showBimaWalletModules(module)

                        }
                        1026 -> {
                            showKiosBannerModules(module)

                        }
                        3019 -> {
                            showRenvaroBannerModules(module)

                        }
                        else -> {
                            module.datatype?.let { it2 ->
                                when (it2.lowercase(Locale.ROOT)) {

                                "submodules" -> {
                                    showSubModules(module)
                                }

                                "banners" -> {  //Banner APIs
                                    module.sourceId?.toInt()?.let { it1 ->
                                        module.datasource?.let { it2 ->
                                            mPageModulesViewModel.getBanners(
                                                i, it1, it2
                                            )
                                        }
                                    }
                                }
                                "datacollection" -> {
                                    module.sourceId?.toInt()?.let { it1 ->
                                        module.datasource?.let { mPageModulesViewModel.getDataCollections(i, it1, it) }
                                    }
                                }
                                "api" -> {
                                    // Category 10 calls initHpeApiData instead of the generic
                                    // getAPIData request.
                                    if (module.category == 10){
                                        initHpeApiData()
                                    }else{
                                        module.sourceId?.toInt()?.let { sourceId ->
                                            module.method?.let { apiMethod->
                                                module.datasource?.let { datasource ->
                                                        var method = apiMethod
                                                        // these modules pass their category id as a query parameter
                                                        if (module.moduleId==3240||module.moduleId==3394 ||module.moduleId==3393 ||module.moduleId==3248) {
                                                            // This runs only when catId is present; for example,
                                                            // method "x" with catId 7 becomes "x?catid=7". It
                                                            // appends with "?", so method is expected to have no
                                                            // query string yet.
                                                            module.metadata?.en?.catId?.let {catId->
                                                                method+="?catid=$catId"
                                                            }
                                                        }
                                                        mPageModulesViewModel.getAPIData(
                                                            mContext,i, method, datasource, sourceId
                                                        )

                                                }
                                            }
                                        }
                                    }


                                }
                            }

                        }
                        }
                    }
                }
            }


            // The coach mark and the home shimmer are handled after the loop, even when the module
            // list is null.
            initCoachMark()
            hideHomeShimmer()
        }
        mSharedViewModel.pinningResponse.observe(viewLifecycleOwner) { it: CommonObject? ->
            it?.let {
                // The preference key ends with the user type, so each user type has its own intro
                // flag. The toast appears only when that flag is set and the response message is
                // non-empty.
                if ((AppPreference.getInstance(mContext).getBooleanFromStore("showbimapinintro" + mActivity.mUserType,
                        false))) {
                    TraceUtils.logE("show the toast", "toast")
                    if (it.message != null && it.message!!.isNotEmpty()) {
                        mActivity.showCustomToastWithBottomMargin(
                            if (mSharedViewModel.pinningStatus == "Pinned") mContext.getString(R.string.sps) else mContext.getString(
                                R.string.sups
                            ),
                            R.drawable.ic_check,
                            com.selvifen.common.R.dimen._64dp,
                            R.color.green1,
                            R.color.green2
                        )
                    }
                }
                if (mSharedViewModel.animateWhilePinUpin) {
                    // Posting to the main looper and then to scrollView defers the measurement
                    // until layout is done, so llMyIm3Container.top is valid. The scroll then
                    // animates from the current scrollY to that top over 1000 ms.
                    Handler(Looper.getMainLooper()).post {
                        mBinding.scrollView.post {
                            val targetHeight = mBinding.llMyIm3Container.top
                            val startScrollY = mBinding.scrollView.scrollY
                            val animator =
                                ValueAnimator.ofInt(startScrollY, targetHeight)
                            animator.duration = 1000
                            animator.addUpdateListener { animation ->
                                val value = animation.getAnimatedValue() as Int
                                mBinding.scrollView.smoothScrollTo(0, value)
                            }
                            animator.start()
                        }
                    }
                }
                // This runs for every non-null pinning response, whether or not the toast or the
                // scroll animation ran.
                getDynamicModules()
            }
        }

    }



    var dashboardRequested = false
        private set

}
