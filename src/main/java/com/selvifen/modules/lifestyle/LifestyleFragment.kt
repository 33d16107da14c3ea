/*
 * Builds the lifestyle page. It loads the page's module list, renders each module through
 * TemplateBinding into the scroll containers, and asks PageModulesViewModel for each module's data
 * according to its datatype. When the category list arrives, the fragment fills a two-row category
 * grid, two chip bars and a ViewPager2 with one BlankFragment per category, then switches between
 * the main view and a single open category. LifeStyleViewModel.mTabPosition holds the open tab,
 * with -1 meaning the main view. The deeplink fields are filled from arguments or
 * samePageDeepLinkHandling and are cleared once the matching tab opens. onCreate must create the
 * page-module observer before onCreateView registers it, and onViewCreated registers the response
 * observers before it starts any request. A coach-mark intro runs for PREPAID users until a
 * per-user-type preference marks it done.
 */
package com.selvifen.modules.lifestyle

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.ODPRC4
import com.selvifen.common.TemplateBinding
import com.selvifen.common.UserJourneyStages
import com.selvifen.controls.CustomHorizontalItem
import com.selvifen.controls.CustomProfile
import com.selvifen.controls.PinUnpinControl
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.Module
import com.selvifen.dataclass.NCItem
import com.selvifen.datamodels.CustomPinningObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.datamodels.TokenRequestModel
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.extensions.toDateDifference
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.BlankFragment
import com.selvifen.modules.lifestyle.adapters.TwoRowAdapter
import com.selvifen.modules.lifestyle.viewmodel.LifeStyleViewModel
import com.selvifen.dataclass.CommonObject
import com.selvifen.modules.myim3.model.DashboardResObject
import com.selvifen.network.common.AppSettings
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AnimationUtils
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentLifestyleBinding
import com.ixranix.bimatri.databinding.LayoutToolbarBinding
import com.ixranix.bimatri.databinding.ShimmerLifestyleListBinding
import com.ixranix.dynamicstrings.AppStrings
import java.util.ArrayList

/**
 * Acts as the listener for template item clicks, intro-view callbacks, the profile header, the
 * horizontal category chips and template events, so it is passed as the callback object to all of
 * those views.
 */
class LifestyleFragment : BaseFragment(),
    OnItemClickListener, MaterialIntroView.IntroCallback,
    CustomProfile.CustomProfileCallbacks,
    CustomHorizontalItem.CustomHorizontalControlCallbacks, TemplateEvent {
    /**
     * Fragment-scoped, so mTabPosition survives view recreation and lets onResume and
     * resetToPreviousPage restore an open category tab.
     */
    private val mLifeStyleViewModel: LifeStyleViewModel by viewModels<LifeStyleViewModel>()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels<PageModulesViewModel>()
    /**
     * Activity-scoped and shared with other pages. It carries user info, dashboard data, pinning
     * responses and the dynamic-module response.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * removeShimmer detaches this binding's root from llLSContainer when it is non-null and then
     * drops the reference.
     */
    var mShimmerView: ShimmerLifestyleListBinding? = null
    /**
     * Stops the categories observer from starting the intro a second time while one is running.
     * onResume, onSkip and onFinish reset it to false.
     */
    var mCoachMarkInProgress = false
    /**
     * Set by bindData when a module has category 10 and an api, slots or dynamic datatype. It
     * controls whether initHpeApiData sends a request and whether showMainCategories shows
     * hpeContainer again.
     */
    var mHasHPE = false
    /**
     * Filled from the fragment arguments in onCreate or from samePageDeepLinkHandling.
     * openTabFromDeeplink clears it after the matching category opens.
     */
    var deeplinkTab: String? = null
    var deeplinkCategory: String? = null
    var deeplinkPartner: String? = null
    var deeplinkPartnerCode: String? = null
    /**
     * Together with deeplinkSourceId, it outlives openTabFromDeeplink, because the partner list it
     * triggers arrives later. redirectToPartnerPage clears both.
     */
    var deeplinkFilter: String? = null
    var deeplinkSourceId: String? = null


    lateinit var mBinding: FragmentLifestyleBinding

    /**
     * Built in onCreate with the page state, language and default pack and footer backgrounds.
     * Every bindModule call in this class goes through it.
     */
    var mTemplateBinding: TemplateBinding? = null
    /**
     * Created by initObservers during onCreate. onCreateView dereferences it with !!, so it must
     * exist before the view is created.
     */
    var mPageModulesObserver: Observer<List<Module>?>? = null
    /**
     * Rebuilt each time the categories arrive. pagerIndexOf and updateViewPagerHeight read its
     * item list, so both need it to be set.
     */
    var mPagerAdapter: BaseViewPagerAdapterNew? = null
    /**
     * Replaced in onCreate by the activity's state for "lifestyle". It is also used as pageName,
     * the analytics screen name, the event page in logEvent and the "title" argument of every
     * BlankFragment.
     */
    var mState = "lifestyle"
    /**
     * The category grid adapter. samePageDeepLinkHandling searches its items to turn a catId into
     * an index.
     */
    var mAdapter: TwoRowAdapter? = null
    var frameHeight = 0
    /**
     * Stores the pager index of the last chip click.
     */
    var lastPosition = 0
    /**
     * Category id compared in the grid click, chip click and catId deep-link paths. A matching
     * category opens the HERO_LAND_URL setting in the in-app browser instead of a pager tab.
     */
    var lifestyleH3roLandid: String = "3047"
    /**
     * Refilled from the default display each time the coach-mark bitmap finishes loading.
     */
    var mDisplayMetrics: DisplayMetrics = DisplayMetrics()
    /**
     * Fetched from MainActivity when the PREPAID intro is built.
     */
    var mLayoutToolbarBinding: LayoutToolbarBinding? = null

    /**
     * Reads the page state and the deeplink arguments, builds the TemplateBinding and creates the
     * page-module observer. This must happen before onCreateView, which registers that observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mState = mActivity.getState("lifestyle")
        mPageModulesViewModel.setCurrentPageName("lifestyle")
        mSharedViewModel.setCurrentPage("lifestyle")
        try {
            // pinningResponse is activity-scoped LiveData. Clearing it stops a response left by
            // another page from reaching the observer in handleSuccessAPIResponse as soon as that
            // observer is registered.
            mSharedViewModel.pinningResponse.value = null
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
        pageName = mState
        // The argument keys "tab", "cName", "pName", "pCode", "filter" and "source" map to the six
        // deeplink fields. Any key that is missing leaves its field null.
        deeplinkTab = arguments?.getString("tab", null)
        deeplinkCategory = arguments?.getString("cName", null)
        deeplinkPartner = arguments?.getString("pName", null)
        deeplinkPartnerCode = arguments?.getString("pCode", null)
        deeplinkFilter = arguments?.getString("filter", null)
        deeplinkSourceId = arguments?.getString("source", null)
        val mTemplateBinding = TemplateBinding(mContext, mState, this)
        mTemplateBinding.setLanguage(mActivity.mLanguageId)
        // The pair's first value is the default pack background and its second value is the footer
        // background.
        mActivity.getDefaultPackNFooterBgColor().apply {
            mTemplateBinding.setDefaultPackBg(this.first)
            mTemplateBinding.setDefaultFooterBg(this.second)
        }
        mTemplateBinding.setDurationAutoBg(mActivity.getDurationNAutoBorder())
        this.mTemplateBinding = mTemplateBinding
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.getMUserType())
        // Only creates the observer here. onCreateView attaches it to mPageModules with the view
        // lifecycle.
        initObservers()
    }

    /**
     * Each resume clears the coach-mark flag and restores the footer and background. When a
     * category tab is open, the background is hidden again; otherwise the floating button shows
     * only when no intro is pending.
     */
    override fun onResume() {
        super.onResume()
        TraceUtils.logE("COACHMARK CHECK: ", "COACHMARK CHECK: onResume():  $this")

        mCoachMarkInProgress = false
        showBg(0)
        mActivity.enableFooterView()

        if (mLifeStyleViewModel.mTabPosition != -1) {
            hideBg()
        } else {
            if (!canShowIntro()) {
                mActivity.showLifeStyleFloatingButton()
            }
        }
    }

    /**
     * Hides the background on leaving so it does not stay on screen while another page shows.
     */
    override fun onPause() {
        super.onPause()
        hideBg()
        TraceUtils.logE("COACHMARK CHECK: ", "COACHMARK CHECK: onPause():  $this")
    }

    /**
     * Inflates the layout, sets up both header variants and registers the page-module observer.
     * For logged-in users it also adds pin controls to module views as they are inserted.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLifestyleBinding.inflate(layoutInflater)
        // The tags tell the two profile headers apart, the one in the slider toolbar and the one
        // in the dashboard toolbar.
        mBinding.sliderView.profile.tag = "slider"
        mBinding.dashBoardView.profile.tag = "dashboard"
        mBinding.sliderView.chiLifeStyleView.isVisible = true
        mPageModulesViewModel.setCurrentPageName("lifestyle")
        mSharedViewModel.setCurrentPage("lifestyle")
        (mActivity as MainActivity).onFragmentInteraction(
            mBinding.dashBoardView,
            HeaderTypes.PROFILE_IMAGE_IMAGE_CHAT,
            -1, "-1", -1, "", true
        )
        (mActivity as MainActivity).onFragmentInteraction(
            mBinding.sliderView,
            HeaderTypes.PROFILE_IMAGE_IMAGE_CHAT,
            -1, "-1", -1, "", true
        )
        // The !! depends on onCreate having run initObservers. Using viewLifecycleOwner detaches
        // the observer when the view is destroyed.
        mPageModulesViewModel.mPageModules.observe(viewLifecycleOwner, mPageModulesObserver!!)
        try {
            if (mActivity.isUserLogin()) {
                // Runs for every child that TemplateBinding adds to llLSContainer. A child whose
                // Int tag matches a module id with pin "1" gets a visible pin/unpin control inside
                // its cpfView.
                mBinding.llLSContainer.setOnHierarchyChangeListener(object :
                        ViewGroup.OnHierarchyChangeListener {
                        override fun onChildViewAdded(parent: View?, aView: View?) {
                            try {
                                if (aView != null) {
                                    val cpfView = aView.findViewById<LinearLayout?>(R.id.cpfView)
                                    val llPinTitle =
                                        aView.findViewById<LinearLayout?>(R.id.llPinTitle)
                                    if (cpfView != null) {
                                        /** Already bound; skip if this gets called again **/
                                        if (cpfView.tag == "TRUE") {
                                            return
                                        }

                                        // Hidden by default, so only views of pinned modules show
                                        // the control.
                                        cpfView.gone()
                                        mPageModulesViewModel.mPageModules.value?.apply {
                                            var index = -1

                                            // Linear search by module id. When the view's tag is
                                            // not an Int or matches no module, index stays -1 and
                                            // the control stays hidden.
                                            for (i in indices) {
                                                val item = get(i)
                                                val tag = aView.tag

                                                if (tag is Int && item.id == tag) {
                                                    index = i
                                                    break
                                                }
                                            }
                                            if (index != -1) {
                                                val item = this[index]
                                                if (item.pin == "1") {
                                                    var metaData: MetaAttributes? = null
                                                    // A language id of "id" uses the id metadata and any
                                                    // other value uses the en metadata. A missing title
                                                    // becomes an empty string.
                                                    if (mActivity.getMLanguageId() == "id") {
                                                        metaData = item.metadata?.id
                                                    } else {
                                                        metaData = item.metadata?.en
                                                    }
                                                    val title = metaData?.title ?: ""
                                                    // The banner id and banner group id always come from
                                                    // the en metadata, whatever the language. The last
                                                    // argument passes the whole module list.
                                                    val mPinningObject = CustomPinningObject(
                                                        item.moduleId,
                                                        item.id,
                                                        title,
                                                        "1",
                                                        null,
                                                        item.pin.toString(),
                                                        item.metadata?.en?.bannerId,
                                                        item.metadata?.en?.bannerGroupId,
                                                        this
                                                    )
                                                    cpfView.visible()
                                                    val pinUnpinControl = PinUnpinControl(
                                                        mPinningObject,
                                                        mContext as BaseActivity,
                                                        mSharedViewModel, mBinding.scrollView,
                                                        viewLifecycleOwner,
                                                        llPinTitle,
                                                        mBinding.llTBWOContainer,
                                                        mPageModulesViewModel

                                                    )
                                                    pinUnpinControl.bindview(cpfView)
                                                    pinUnpinControl.childView(
                                                        mBinding.llLSContainer,
                                                        aView
                                                    )
                                                    pinUnpinControl.childView1(
                                                        mBinding.mainLayout,
                                                        mBinding.coachMarkImage
                                                    )
                                                    // Marks the control as bound, so a repeat add event
                                                    // for the same view returns at the tag check above.
                                                    cpfView.tag = "TRUE"
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                TraceUtils.logException(ex)
                            }
                        }

                        override fun onChildViewRemoved(parent: View?, child: View?) {}
                    })
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }

        return mBinding.root
    }

    /**
     * Sets up the shimmer, the coach-mark image and the header for the user type. It then
     * registers the response observers before starting the page loads, so no response can arrive
     * with nothing listening.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.mDefaultPage = "LIFESTYLE"
        // The shimmer stays until the page-module observer binds a non-empty list and calls
        // hideLifeStyleShimmer.
        showLifeStyleShimmer()

        // INVISIBLE keeps the image's layout space, which PinUnpinControl receives through
        // childView1.
        mBinding.coachMarkImage.setVisibility(View.INVISIBLE)
        mBinding.sliderView.profile.setAccountProfileCallbacks(this)
        mBinding.dashBoardView.profile.setAccountProfileCallbacks(this)
        TraceUtils.logE("LANGUAGE ID", "LANGUAGE ID: ${mActivity.getMLanguageId()}")
        // The HPE pin coach-mark URL comes from the shared settings. When it is empty or the
        // literal text "null", the "introQuickImageUrl" app setting is used instead.
        var metaData =  mSharedViewModel.getAvailableSettingsObject()?.getHPE_PIN_COACHMARK()?:""
        if (TextUtils.isEmpty(metaData) || "null" == metaData) {
            metaData = AppSettings.getInstance().getPropertyValue("introQuickImageUrl")
        }
        // Glide shows bg_reward_card while loading and then puts the bitmap into coachMarkImage.
        // onLoadCleared does nothing, so the last bitmap stays set.
        Glide.with(mActivity)
            .asBitmap()
            .load(metaData)
            .placeholder(R.drawable.bg_reward_card)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    mActivity.getWindowManager().getDefaultDisplay()
                        .getMetrics(mDisplayMetrics)
                    mBinding.coachMarkImage.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {     }
            })


        // GUEST gets the menu header and a guest journey-stage log. TELCOAGNOSTIC gets the plain
        // image header and the missions module. Every other user type keeps the chat header from
        // onCreateView and makes both toolbars visible.
        when (mActivity.mUserType.uppercase()) {
            "GUEST" -> {
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.dashBoardView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE_MENU,
                    -1, "-1", -1, "", false
                )
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.sliderView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE_MENU,
                    -1, "-1", -1, "", false
                )
                AppUserJourneyAnalytics.getAnalyticsInstance()
                    .logUserJourneyStage(mContext, UserJourneyStages.DashboardInitGuest.stage)

            }

            "TELCOAGNOSTIC" -> {
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.dashBoardView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE,
                    -1, "-1", -1, "", false
                )
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.sliderView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE,
                    -1, "-1", -1, "", false
                )
                showMissionsUI()
            }

            else -> {
                mBinding.dashBoardView.root.visibility= View.VISIBLE
                mBinding.sliderView.root.visibility = View.VISIBLE
            }
        }

        initiateAnimation()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        // Logged-out users request the page modules directly. Logged-in users first request
        // dynamic modules, and getDynamicModuleResp then calls getPageModule 1000 ms after that
        // response arrives, or handleFailedAPIResponse calls it when the request fails.
        if (!mActivity.isUserLogin()) {
            getPageModule()
        } else {
            getDynamicModules()
            getDynamicModuleResp()
            getPinUnPinPopUpData()
        }

        // While the intro is pending, main swipe stays disabled until onFinish, onSkip, onDismiss
        // or a failed showIntro turns it back on.
        if (canShowIntro()) {
            enableCoachMarkSwipe(false)
        }

        // Posted so the height is read after layout. For example, a height of 120 with a density
        // of 2.75 gives 120 × 2.75 + 0.5 = 330.5, which truncates to 330.
        mBinding.flCategories.post {
            frameHeight = mBinding.flCategories.height
            val scale = mContext.resources.displayMetrics.density
            frameHeight = (frameHeight * scale + 0.5f).toInt()
        }

        (mActivity as MainActivity).setSliderToolBarLayout(mBinding.sliderView)
        (mActivity as MainActivity).setDashboardToolBarLayout(mBinding.dashBoardView)
        // Swiping between categories is turned off, so pages change only through setCurrentItem
        // calls from chips, the grid or deep links.
        mBinding.vpLifeStyle.setUserInputEnabled(false)
    }

    /**
     * Builds the dynamic-module request from the shared user info. Each value goes through
     * ODPRC4.encrypt, except the "3" field. The last field carries the shared view model's current
     * page name. It runs on the logged-in load and again after every pinning response.
     */
    private fun getDynamicModules() {
        val item = mSharedViewModel.mUserInfo
        val odprc = ODPRC4("123")
        // Balance and usage are converted with toInt before being turned into strings, while
        // quota, expdays and bill are passed as they are.
        val balance = odprc.encrypt(item.balance.toInt().toString())
        val quota = odprc.encrypt(item.quota.toString())
        val dataCollectionStatus = odprc.encrypt("1")
        val usage = odprc.encrypt(item.usage.toInt().toString())
        val expdays = odprc.encrypt(item.expdays)
        val bill = odprc.encrypt(item.bill)
        val isPrepaid = odprc.encrypt("1")
        val userType = odprc.encrypt(
            mSharedViewModel.getCurrentPage()
        )
        val dynamicPageRParams = DashboardResObject(
            balance,
            quota,
            dataCollectionStatus,
            usage,
            expdays,
            bill,
            isPrepaid,
            "3",
            userType
        )
        mSharedViewModel.dynamicModules(dynamicPageRParams, mContext)


    }

    /**
     * Registers the page-name observer before getPageNames() starts the request. The footer's
     * lifestyle page name is then used to request the modules, and a null footer or page name
     * requests nothing.
     */
    private fun getPageModule() {
      mSharedViewModel.getMPageNames().observeOnce(this@LifestyleFragment){
            it?.footer?.lifestyle?.let { pageName -> mPageModulesViewModel.getPageModules(pageName) }
       }
        mSharedViewModel.getPageNames()
    }

    /**
     * Handles modules in list order. moduleIndex is passed to every data request, so responses
     * such as mTemplateData pairs can find their module again by position in mPageModules.
     */
    private fun bindData(mPagesData: List<Module>?) {
        mPagesData?.forEachIndexed { moduleIndex, item ->
            when (item.moduleId) {
                // These two module ids are rendered at once and skip the datatype handling below.
                3395 -> showTemplateData(item)
                3159 -> showMissions1044UI(item)
                else -> {
                    // Sub-modules are rendered first. The module's own datatype is still processed
                    // afterwards, so one module can produce both.
                    if (item.subModules?.isNotEmpty() == true) {
                        showSubModules(item)
                    }
                    val datatype = item.datatype
                    // The datatype is matched in lowercase. A null or unlisted datatype triggers
                    // no request.
                    when (datatype?.lowercase()) {
                        "api", "slots", "dynamic" -> {
                            // mHasHPE is set before the call because initHpeApiData returns at
                            // once while the flag is false.
                            if (item.category == 10) {
                                // hyper-personalised content module
                                mHasHPE = true
                                initHpeApiData()
                            } else {
                                // A null sourceId, method or datasource skips the request
                                // silently.
                                item.sourceId?.toInt()?.let { sourceId ->
                                    item.method?.let { method ->
                                        if (item.moduleId == 3318) {
                                            // Module 3318 gets datasource "Any" before the null
                                            // check, so it is always requested when it has a
                                            // sourceId and a method.
                                            item.datasource = "Any"
                                        }
                                        item.datasource?.let { data_source ->
                                            if (item.category == 11) {
                                                // slot data
                                                mPageModulesViewModel.getSlotAPIData(
                                                    mContext,
                                                    method,
                                                    data_source,
                                                    sourceId,
                                                    moduleIndex
                                                )

                                            } else {
                                                var methodTemp = method
                                                // Only for datatype "api" (any case) and these four
                                                // module ids. For example, method "/content/list"
                                                // with en catId 12 becomes "/content/list?catid=12".
                                                // Without a catId the method is unchanged.
                                                if ("api".equals(datatype, true) &&
                                                    (item.moduleId == 3240 ||
                                                            item.moduleId == 3394 ||
                                                            item.moduleId == 3393 ||
                                                            item.moduleId == 3248)
                                                ) {
                                                    val catId = item.metadata?.en?.catId
                                                    if (catId != null) {
                                                        methodTemp += "?catid=$catId"
                                                    }
                                                }
                                                mPageModulesViewModel.getAPIData(
                                                    mContext,
                                                    moduleIndex,
                                                    methodTemp,
                                                    data_source,
                                                    sourceId
                                                )
                                            }
                                        }
                                    }
                                }

                            }
                        }

                        "datacollection" -> {
                            // Datacollection, banners, category and categories all pass
                            // moduleIndex, sourceId and datasource to their own view-model loader.
                            // They differ only in which loader is called.
                            item.sourceId?.toInt()?.let { sourceId ->
                                item.datasource?.let {
                                    mPageModulesViewModel.getDataCollections(
                                        moduleIndex,
                                        sourceId,
                                        it
                                    )
                                }
                            }

                        }

                        "banners" -> {
                            item.sourceId?.toInt()?.let { sourceId ->
                                item.datasource?.let {
                                    mPageModulesViewModel.getBanners(
                                        moduleIndex,
                                        sourceId,
                                        it
                                    )
                                }
                            }

                        }

                        "category" -> {
                            item.sourceId?.toInt()?.let { sourceId ->
                                item.datasource?.let {
                                    mPageModulesViewModel.getDynamicCategories(
                                        moduleIndex,
                                        sourceId,
                                        it
                                    )
                                }
                            }

                        }

                        "categories" -> {
                            // Guests also get the metadata text in flContainer before the
                            // categories are requested.
                            item.metadata?.let {
                                showGuestText(it)
                            }
                            item.sourceId?.toInt()?.let { sourceId ->
                                item.datasource?.let {
                                    mPageModulesViewModel.getCategories(
                                        moduleIndex,
                                        sourceId,
                                        it
                                    )
                                }
                            }

                        }

                        "text" -> {
                            // Text modules need no request and are bound from their metadata
                            // alone.
                            showTemplateData(item)

                        }
                    }

                }
            }


        }

    }



    /**
     * Registers observers for template data, partner lists, categories, HPE content and pinning
     * results, all tied to the view lifecycle.
     */
    private fun handleSuccessAPIResponse() {
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) { aTemplateData ->
            aTemplateData?.let { showTemplateData(it) }
        }
        mLifeStyleViewModel.mPartnersObject.observe(viewLifecycleOwner) { it?.let { partners ->
            redirectToPartnerPage(partners)
        } }
        mPageModulesViewModel.mCategoriesData.observe(viewLifecycleOwner) { aCategories ->
            aCategories?.let {
                // The pager must be built before setUpCategoriesCard posts the deep-link handling
                // and before resetToPreviousPage and openTabFromDeeplink call setCurrentItem.
                removeShimmer()
                setHorizontalCategoriesView(it)
                setLifeStyleViewPager(it)
                setUpCategoriesCard(it)
                resetToPreviousPage()
                // mCoachMarkInProgress stops a second delivery of the categories from starting the
                // intro again while it is still running.
                if (canShowIntro() && !mCoachMarkInProgress) {
                    enableCoachMarkSwipe(false)
                    showIntro()
                }
                openTabFromDeeplink()
            }
        }
        mPageModulesViewModel.mHpeData.observe(viewLifecycleOwner) { aContentResponse ->
            val hpContentData = aContentResponse?.hpContentData
            // HPE content is shown only when the first content entry has items, campaigns or
            // commercial packages. Otherwise only the shimmer stops, and the container keeps its
            // visibility.
            if (hpContentData != null && hpContentData.isNotEmpty() &&
                (hpContentData[0]?.items?.isNotEmpty() == true || hpContentData[0]?.campaigns?.isNotEmpty() == true
                        || hpContentData[0]?.commercialPackages?.isNotEmpty() == true)) {
                showHyperPersonalizationUI()
            } else {
                mBinding.hpeContainer.stopShimmer()
            }
        }
        // On each pinning response, an optional toast is shown, the page optionally animates to
        // the module list, and dynamic modules are requested again.
        mSharedViewModel.pinningResponse.observe(viewLifecycleOwner) { aResponse ->
            (aResponse as? CommonObject)?.apply {
                // The toast needs the per-user-type preference and a non-empty message. Its text
                // depends on whether pinningStatus is "Pinned".
                if (AppPreference.getInstance(mContext)
                        .getBooleanFromStore("showbimapinintro" + mActivity.getMUserType(), false)) {
                    TraceUtils.logE("show the toast", "toast")
                    message?.apply {
                        if (this.isEmpty()) {
                            return@apply
                        }
                        mActivity.showCustomToastWithBottomMargin(
                            if (mSharedViewModel.pinningStatus == "Pinned")
                                mContext.getString(R.string.spshq) else mContext.getString(
                                R.string.sups
                            ), R.drawable.ic_check,
                            com.selvifen.common.R.dimen._64dp, R.color.green1, R.color.green2
                        )
                    }
                }
                if (mSharedViewModel.getAnimateWhilePinUpin()) {
                    // The nested posts run the scroll after pending layout passes, so
                    // llLSContainer.top reflects the updated list.
                    Handler(Looper.getMainLooper()).post {
                        mBinding.scrollView.post { // Calculate the y-coordinate of the destination view
                            val y: Int = mBinding.llLSContainer.top
                            // Smoothly scroll to the destination view
                            val animator =
                                ValueAnimator.ofInt(mBinding.scrollView.scrollY, y)
                            animator.duration = 1000
                            animator.addUpdateListener { valueAnimator: ValueAnimator ->
                                val scrollTo =
                                    valueAnimator.animatedValue as Int
                                mBinding.scrollView.smoothScrollTo(0, scrollTo)
                            }
                            animator.start()
                        }
                    }
                }
                // The new dynamic-module response comes back through
                // lifestyleDynamicModuleResponse2, and getDynamicModuleResp then reloads the page
                // modules.
                getDynamicModules()
            }
        }
    }

    /**
     * Without a view there is no viewLifecycleOwner, so nothing is observed and the logged-in path
     * never reaches getPageModule.
     */
    private fun getDynamicModuleResp(){
        if (view != null) {
            mSharedViewModel.lifestyleDynamicModuleResponse2.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Observers of this LiveData receive a null and then the new response.
                    mPageModulesViewModel.getDynamicModuleResponse().value = null
                    mPageModulesViewModel.getDynamicModuleResponse().value = it
                    val item = mSharedViewModel.getDynamicModuleResponse().value
                    if (item != null) {
                        try {
                            // item2 refers to the same object as item. Only pinnedPages is copied
                            // across, and setting the value again notifies that LiveData's
                            // observers.
                            val item2 = item
                            item2.pinnedPages = it.pinnedPages
                            mSharedViewModel.getDynamicModuleResponse().value = item2
                        } catch (ex: Exception) {
                            TraceUtils.logException(ex)
                        }
                    }
                    // Waits 1000 ms on the main thread before requesting the page modules.
                    Handler(Looper.getMainLooper()).postDelayed({
                        TraceUtils.logE("lifestyle get page module","from dynamic api response")
                        getPageModule()
                    }, 1000)
                }
            }
        }
    }

    private fun getPinUnPinPopUpData() {
        mSharedViewModel.getPinPopUp()
        mSharedViewModel.getUnpinPopUp()
        mSharedViewModel.getReplacePinPopUp()
    }


    /**
     * HPE errors stop the HPE shimmer only when the request id matches the HPE request. A failed
     * lifestyle dynamic-module request falls back to getPageModule, so the page still loads.
     */
    private fun handleFailedAPIResponse() {
        mPageModulesViewModel.apiContextualError.observe(viewLifecycleOwner) {
            if (it?.aRequestId == mPageModulesViewModel.mHpeRequestPRId) {
                mBinding.hpeContainer.stopShimmer()
            }
        }

        mSharedViewModel.apiError.observe(viewLifecycleOwner) {
            if (it.aRequestId == mSharedViewModel.getLifestyleDynamicModuleAPIRID()) {
                TraceUtils.logE("lifestyleerroe","lifestyle")
                getPageModule()
            }
        }
    }

    /**
     * Template item clicks are handled by the activity's lifestyle click routine.
     */
    override fun onItemClick(aView: View, aPosition: Int, aItem: Any?, aParentId: Int) {
        mActivity.onItemClickForLifeStyle(aPosition, aItem, aParentId)
    }

    /**
     * Returns from an open category to the main lifestyle view. aPosition is compared against view
     * ids: a click from one chip bar resets the other bar to its first tab, index 0, which is the
     * lifestyle entry.
     */
    override fun onLifeStyleClick(aPosition: Int) {
        // -1 marks the main view, which onResume, resetToPreviousPage and hideLifeStyleShimmer
        // check.
        mLifeStyleViewModel.mTabPosition = -1
        mBinding.flContainer.visible()
        mBinding.flDashboardMainView.visible()
        TraceUtils.logE("lifestylesasasa","lifestyle1")
        mBinding.llFLContainer.visible()
        mBinding.vpLifeStyle.gone()
        mActivity.showLifeStyleFloatingButton()
        mActivity.enableMainSwipe()
        mBinding.llTopLayout.setBackgroundColor(Color.TRANSPARENT)
        mBinding.llTopLayout.elevation = 0F
        showMainCategories()
        when (aPosition) {
            R.id.chiLifeStyleView -> {
                mBinding.chiView.updateTab(0)
            }

            R.id.chiView -> {
                mBinding.sliderView.chiLifeStyleView.updateTab(0)
            }
        }

        showBg(0)
    }

    /**
     * Only for GUEST users. It clears flContainer and binds a module with id 1 at position 1 that
     * carries just the given metadata.
     */
    private fun showGuestText(aMetadata: Metadata) {
        if (mActivity.mUserType.equals("GUEST", true)) {
            mBinding.flContainer.removeAllViews()
            var mdata = TemplateData()
            mdata.positionId = 1
            mdata.moduleId = 1
            mdata.data = null
            mdata.metadata = aMetadata
            mBinding.flContainer.visible()
            TraceUtils.logE("lifestylesasasa","lifestyle2")
            mTemplateBinding?.bindModule(
                mBinding.flContainer,
                mdata,
                this,
                mSharedViewModel
            )
        }

    }

    /**
     * Binds module id 2 at position 1 with no data or metadata into flContainer. Only the
     * TELCOAGNOSTIC branch of onViewCreated calls it.
     */
    private fun showMissionsUI() {
        var mdata = TemplateData()
        mdata.positionId = 1
        mdata.moduleId = 2
        mBinding.flContainer.visible()
        TraceUtils.logE("lifestylesasasa","lifestyle3")
        mTemplateBinding?.bindModule(
            mBinding.flContainer,
            mdata,
            this,
            mSharedViewModel
        )
    }

    /**
     * Binds the module from its own fields with no data. Module ids 3003 and 3318 go to
     * llTBWOContainer and all other ids go to llLSContainer.
     */
    private fun showMissions1044UI(aModuleData: Module) {
        var mdata = TemplateData()
        mdata.positionId = aModuleData.position ?: 0
        mdata.moduleId = aModuleData.moduleId
        mdata.moduleUniqueId = aModuleData.id
        mdata.title = aModuleData.name
        mdata.metadata = aModuleData.metadata
        mdata.originalPosition = aModuleData.originalPosition
        mdata.accessControl = aModuleData.accessControl
        mdata.originalPriority = aModuleData.originalPriority
        var lLSContainer = mBinding.llLSContainer
        if (aModuleData.moduleId == 3003 || aModuleData.moduleId == 3318) {
            lLSContainer = mBinding.llTBWOContainer
        }
        mTemplateBinding?.bindModule(
            lLSContainer,
            mdata,
            this,
            mSharedViewModel
        )
    }

    /**
     * The !! relies on the mHpeData observer, which calls this only after finding a non-null
     * response with content.
     */
    private fun showHyperPersonalizationUI() {
        val hpeBannerContainer = mBinding.hpeContainer
        hpeBannerContainer.setLanguage(mActivity.getMLanguageId())
        hpeBannerContainer.setOnItemClickListener(this)
        hpeBannerContainer.setPageViewModel(mPageModulesViewModel)
        hpeBannerContainer.setModule(mPageModulesViewModel.mHpeData.value!!)
    }

    private fun removeShimmer() {
        if (mShimmerView != null) {
            // Remove the shimmer placeholder if it was added.
            mBinding.llLSContainer.removeView(mShimmerView?.root)
            mShimmerView = null
        }
    }

    /**
     * The pair's first value is the module's index in mPageModules, from bindData's moduleIndex,
     * and its second value is the loaded data. Nothing is bound when the list is null. A missing
     * position becomes 1.
     */
    private fun showTemplateData(aTemplateData: Pair<Int, Any?>) {
        removeShimmer()
        mPageModulesViewModel.mPageModules.value?.get(aTemplateData.first)?.let {
            val item = TemplateData()
            item.positionId = it.position ?: 1
            item.moduleId = it.moduleId
            item.moduleUniqueId = it.id
            item.title = it.name
            item.data = aTemplateData.second
            item.metadata = it.metadata
            item.originalPosition = it.originalPosition
            item.accessControl = it.accessControl
            item.originalPriority = it.originalPriority
            var lLSContainer = mBinding.llLSContainer
            if (it.moduleId == 3003 || it.moduleId == 3318) {
                lLSContainer = mBinding.llTBWOContainer
            }
            mTemplateBinding?.bindModule(
                lLSContainer,
                item,
                this,
                mSharedViewModel
            )
        }

    }

    /**
     * Binds a module without data or title. Text modules and module 3395 use this version.
     */
    private fun showTemplateData(aModuleData: Module) {
        removeShimmer()
        mPageModulesViewModel.mPageModules.value?.let {
            val item = TemplateData()
            item.moduleId = aModuleData.moduleId
            item.moduleUniqueId = aModuleData.id
            item.positionId = aModuleData.position ?: 1
            item.metadata = aModuleData.metadata
            item.originalPosition = aModuleData.originalPosition
            item.accessControl = aModuleData.accessControl
            item.originalPriority = aModuleData.originalPriority
            var lLSContainer = mBinding.llLSContainer
            if (aModuleData.moduleId == 3003 || aModuleData.moduleId == 3318) {
                lLSContainer = mBinding.llTBWOContainer
            }
            mTemplateBinding?.bindModule(
                lLSContainer,
                item,
                this,
                mSharedViewModel
            )
        }

    }

    /**
     * The whole sub-module list becomes the template data.
     */
    private fun showSubModules(aPageModule: Module) {
        aPageModule.subModules?.let {
            val mdata = TemplateData()
            mdata.positionId = aPageModule.position ?: 0
            mdata.moduleId = aPageModule.moduleId
            mdata.moduleUniqueId = aPageModule.id
            mdata.title = aPageModule.name
            mdata.data = it
            mdata.metadata = aPageModule.metadata
            mdata.originalPosition = aPageModule.originalPosition
            mdata.accessControl = aPageModule.accessControl
            mdata.originalPriority = aPageModule.originalPriority
            // Module 3153 goes into flContainer, all others into llLSContainer
            mTemplateBinding?.bindModule(
                if (aPageModule.moduleId == 3153) mBinding.flContainer else mBinding.llLSContainer,
                mdata,
                this,
                mSharedViewModel
            )
        }

    }

    /**
     * If building the intro throws, the flag stays true, but swipe and clicks are turned back on
     * so the page can still be used.
     */
    private fun showIntro() {
        try {
            TraceUtils.logE("COACHMARK CHECK: ", "COACHMARK CHECK: showIntro()")
            mCoachMarkInProgress = true
            showBimaIntro()
        } catch (exception: Exception) {
            TraceUtils.logException(exception)
            enableCoachMarkSwipe(true)
        }
    }

    /**
     * Scrolls the page back to the top.
     */
    override fun scrollToUp() {
        mBinding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Handles deep links that arrive while this page is already shown. catId opens a category; tab
     * plus cName, pCode or filter opens a tab and its follow-up page.
     */
    override fun samePageDeepLinkHandling(aBundle: Bundle) {
        aBundle.getString("catId")
            ?.apply { //Selected Fragment CategoryId
                var index = -1
                mAdapter?.let { adapter ->
                    for (i in 0 until adapter.getItems().size) {
                        if ((adapter.getItems()[i] as Category).categoryId == this) {
                            index = i
                            break
                        }
                    }
                    if (index != -1) {
                        // A match on lifestyleH3roLandid opens the in-app browser and clears the
                        // arguments. The return also skips the tab handling below.
                        if (this == lifestyleH3roLandid) {
                            redirectToGameTab(
                                (adapter.getItems()[index] as Category).title ?: ""
                            )
                            arguments?.clear()
                            return
                        }
                        showSelectedCategory(index)
                        // Stores the sub-category id and group name on the activity for use by the
                        // category page.
                        mActivity.mLifeStyleSubCategoryId =
                            aBundle.getString(
                                "subCatId"
                            )
                        mActivity.mPromoGroupName =
                            aBundle.getString(
                                "groupname"
                            )
                        // Posted so the pager has laid out. The visible BlankFragment receives
                        // subCatId, which is then cleared in the bundle so it is not applied
                        // again.
                        mBinding.vpLifeStyle.post {
                            if (mBinding.vpLifeStyle.isShown) {
                                if (mPagerAdapter != null) {
                                    val fm = mPagerAdapter?.getItems()?.get(mBinding.vpLifeStyle.currentItem) as BlankFragment
                                        fm.updateCustomUI(aBundle.getString(
                                            "subCatId"))
                                    aBundle.putString("subCatId", null)
                                }
                            }

                        }

                    }

                }

            }
        /* Deeplink handling */
        aBundle.getString("tab")?.let {
            // Only one follow-up is used, in the order cName, then pCode, then filter. With none
            // of them, only the tab opens.
            deeplinkTab = it
            aBundle.getString("cName")?.let {
                deeplinkCategory = it
                openTabFromDeeplink()
                return
            }
            aBundle.getString("pCode")?.let {
                deeplinkPartnerCode = it
                aBundle.getString("pName")?.let {
                    deeplinkPartner = it
                }
                openTabFromDeeplink()
                return
            }
            aBundle.getString("filter")?.let {
                deeplinkFilter = it
                aBundle.getString("source")?.let {
                    deeplinkSourceId = it
                }
                openTabFromDeeplink()
                return
            }

            openTabFromDeeplink()
        }
        /* Deeplink handling ends */
    }

    /**
     * Requests HPE content from dashboard figures. It does nothing for GUEST users or when no HPE
     * module was bound.
     */
    private fun initHpeApiData() {
        if (mActivity.getMUserType().uppercase() == "GUEST") {
            return
        }
        if (!mHasHPE) {
            return
        }
        // The container shows only after the lifestyle intro is done. During the intro it stays
        // hidden, and onFinish and onSkip call this again after the preference is set to false.
        if (!AppPreference.getInstance(mActivity)
                .getBooleanFromStore(
                    "showlifestyleintro"
                            + mActivity.getMUserType(), true
                )
        ) {
            mBinding.hpeContainer.visible()
        } else {
            mBinding.hpeContainer.gone()
        }
        mBinding.hpeContainer.startShimmer()
        var remainingQuota: String? = null
        var balance: String? = null
        var bonusPoints: String? = null
        var packageValidDate : String? = null
        var usedQuota : String? = null
        (mSharedViewModel.mDashboard.value as DashboardData?)?.let {
            remainingQuota = it.summary?.summaryData?.remainingQuota?.toString()
            usedQuota = it.summary?.summaryData?.usedQuota?.toString()
            bonusPoints = it.bonstriDetails?.bonusPoints
            // For PREPAID, the balance is prepaidInfo.balance and the valid date is
            // cardActiveUntil. For POSTPAID, they are tagihanskr and customerInfo.activeUntil. Any
            // other or missing subsType gives "0" for both.
            val subsType = it.packData.subsType?.uppercase()
            if (subsType == "PREPAID") {
                balance = it.prepaidInfo.balance
            } else if (subsType == "POSTPAID") {
                balance = "${it.packData.tagihanskr}"
            } else {
                balance = "0"
            }

            val prepaid = it.packData.subsType?.uppercase()
            if (prepaid == "PREPAID") {
                // Converted with the toDateDifference extension, using the "dd MMM yyyy" pattern.
                packageValidDate =
                    it.prepaidInfo.cardActiveUntil.toDateDifference("dd MMM yyyy")
            } else if (prepaid == "POSTPAID") {
                packageValidDate =
                    it.customerInfo.activeUntil.toDateDifference("dd MMM yyyy")
            } else {
                packageValidDate = "0"
            }
        }

        val odprc = ODPRC4("123")
        // The fields are positional. The first and sixth are fixed "0", and each value goes
        // through ODPRC4.encrypt before the request.
        TokenRequestModel(
            odprc.encrypt("0"),
            odprc.encrypt(remainingQuota ?: "0"),
            odprc.encrypt(balance ?: "0"),
            odprc.encrypt(bonusPoints ?: "0"),
            odprc.encrypt(packageValidDate ?: "0"),
            odprc.encrypt("0"), odprc.encrypt(usedQuota ?: "0")
        ).apply {
            mPageModulesViewModel.getHpeData(mContext, this)
        }

    }

    /**
     * Builds and shows a four-step coach mark for PREPAID users. Any other user type only gets
     * swipe and clicks turned back on.
     */
    fun showBimaIntro() {
        val materialIntroView = MaterialIntroView.BuilderNew(mActivity).materialIntroView
        if (mActivity.getMUserType().equals("PREPAID",
                true)) {

            val intro1Config = Intro().apply {
                title = AppStrings.getInstance()
                    .getString(mActivity, "manageaccounts", R.string.manageaccounts)
                viewType = MaterialIntroView.ViewType.RECTANGLE_STROKE
                description = AppStrings.getInstance()
                    .getString(mActivity, "eayamavayn", R.string.eayamavayn)
            }

            val intro2Config = Intro().apply {
                viewType = MaterialIntroView.ViewType.RECTANGLE_MORE_MARGIN_BUY
                title = AppStrings.getInstance().getString(mActivity, "ylsd", R.string.ylsd)
                description = AppStrings.getInstance().getString(
                    mActivity,
                    "atytadatyramdcydmtiomyr",
                    R.string.atytadatyramdcydmtiomyr
                )
            }

            val intro3Config = Intro().apply {
                title = AppStrings.getInstance().getString(mActivity, "attolc", R.string.attolc)
                description = AppStrings.getInstance()
                    .getString(mActivity, "egatyfcsabtoc", R.string.egatyfcsabtoc)
            }

            val intro4Config = Intro().apply {
                title = AppStrings.getInstance().getString(mActivity, "ppo", R.string.ppo)
                description = AppStrings.getInstance()
                    .getString(mActivity, "foepaomstydlatn", R.string.foepaomstydlatn)
            }

            mLayoutToolbarBinding = (mActivity as MainActivity).getToolBarLayout()

            // Step 1 points at the dashboard header's profile picture.
            val view1 = mBinding.dashBoardView.profile.findViewById<View?>(R.id.ivProfilePic)
            materialIntroView.addComponents(view1, intro1Config)
            // Step 2 is added only when flContainer has a first child. That child must contain
            // cvpDashboardParent; otherwise the non-null assignment throws and showIntro catches
            // it.
            val view = mBinding.flContainer.getChildAt(0)
            if (view != null) {
                val dashboardBalance: View = view.findViewById(R.id.cvpDashboardParent)
                if (mBinding.flContainer.childCount > 0) {
                    materialIntroView.addComponents(dashboardBalance, intro2Config)
                }
            }
            // Steps 3 and 4 both point at recyclerDummy.
            materialIntroView.addComponents(mBinding.recyclerDummy, intro3Config)
            materialIntroView.addComponents(mBinding.recyclerDummy, intro4Config)

            // The callback sends onSkip, onFinish, onDismiss, scrollToCentre and logCoachMarkEvent
            // back to this fragment.
            materialIntroView.setCallback(this)
            materialIntroView.enableInfoDialog(true)
            materialIntroView.setLastViewVisible(false)
            materialIntroView.buildNew(materialIntroView)
            com.selvifen.utils.TraceUtils.logE(
                "COACHMARK CHECK: ",
                "COACHMARK CHECK: show call1(): userType: ${mActivity.getMUserType()}"
            )
            materialIntroView.show(mActivity,"LifeStyleFragment")
        } else {
            enableCoachMarkSwipe(true)
        }
    }

    /**
     * Ignores null or empty lists. On the first non-empty list, it removes itself before binding,
     * so later updates to mPageModules are not bound again.
     */
    private fun initObservers() {
        mPageModulesObserver = Observer {
            if (it.isNullOrEmpty()) {
                return@Observer
            }
            removeObserver()
            bindData(it)
            hideLifeStyleShimmer()
        }
    }

    private fun removeObserver() {
        mPageModulesObserver?.let { pmo ->
            mPageModulesViewModel.mPageModules.removeObserver(pmo)
        }
    }

    /**
     * When scrolling stops, after 100 ms: if the category frame is off screen, the sliding bar
     * shows, the bottom navigation hides and the top bar turns white and raised. If the category
     * frame is on screen and the grid is visible, the background returns and the top bar goes
     * transparent.
     */
    private fun initiateAnimation() {
        mBinding.scrollView.setOnScrollStoppedListener {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!AnimationUtils.isVisible(mBinding.flCategories)) {
                    AnimationUtils.showView(mBinding.slidingView)
                    (mActivity as MainActivity).apply {
                        hideBottomNavigation(true)
                    }
                    setBgColorNElevate()
                } else {
                    if (AnimationUtils.isVisible(mBinding.recyclerView)) {
                        showBg(0)
                        mBinding.llTopLayout.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }, 100)
        }
        // Any scroll movement hides the sliding bar again.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            AnimationUtils.hideView(mBinding.slidingView)
        })
    }


    /**
     * Each profile-header callback logs a top-navigation event before acting. The link-number
     * click only logs.
     */
    override fun onProfileLoginClick() {
        mActivity.logTopNavEvent("click_login", "login page", "login register")
        DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
    }

    override fun onProfileClick() {
        mActivity.logTopNavEvent("click_profile", "profile page", "profile")
        DeeplinkHandler.redirectToPage(mActivity, "VIEWPROFILE", null)
    }

    override fun onProfileManageNumberClick() {
        mActivity.logTopNavEvent("click_accountType", "popup drawer", "accountType")
        mActivity.showManageNumbersDialog()
    }

    override fun onProfileAddNumberClick() {
        mActivity.logTopNavEvent("click_add", "add number", "add")
        DeeplinkHandler.redirectToPage(mActivity, "MANAGEACCOUNT", null)
    }

    override fun onProfileLinkNumberClick() {
        mActivity.logTopNavEvent("click_simcard", "link to im3", "sim card")
    }

    /**
     * Both chip bars get a copy of the categories with the lifestyle entry added at index 0, so
     * they hold one more item than aCategories. The !! throws if the view model returns no
     * lifestyle category.
     */
    private fun setHorizontalCategoriesView(aCategories: List<Category>) {
        aCategories.apply {
            val categories = ArrayList(this)
            categories.add(0, mLifeStyleViewModel.getLifeStyleCategory(
                mActivity.getString(R.string.lifestyle)
            )!!)
            mBinding.chiView.apply {
                setItems(categories)
                setCustomHorizontalControlCallbacks(this@LifestyleFragment)
            }
            mBinding.sliderView.apply {
                chiLifeStyleView.apply {
                    setItems(categories)
                    setCustomHorizontalControlCallbacks(this@LifestyleFragment)
                }
            }
        }
    }

    /**
     * Gives the top bar a white background and the lifestyle elevation, and hides the background.
     */
    private fun setBgColorNElevate() {
        TraceUtils.logE("backgroud color", "set transparent")
        mBinding.llTopLayout.setBackgroundColor(
            ContextCompat.getColor(
                mContext, R.color.white
            )
        )
        mBinding.llTopLayout.elevation =
            mBinding.llTopLayout.resources.getDimension(R.dimen.lifestyle_top_bar_elevation)
        hideBg()
    }

    /**
     * Records the tab position so onResume and resetToPreviousPage can restore it. It also moves
     * both chip bars to that position.
     */
    private fun showHorizontalCategoriesView(position: Int) {
        mLifeStyleViewModel.mTabPosition = position
        mBinding.vpLifeStyle.setUserInputEnabled(false)
        hideMainCategories()
        mBinding.hpeContainer.gone()
        mBinding.sliderView.chiLifeStyleView.setCurrentItem(position)
        mBinding.chiView.setCurrentItem(position)
        setBgColorNElevate()
    }

    /**
     * beginDelayedTransition must come before the visibility changes so ChangeBounds can animate
     * them over 250 ms.
     */
    private fun hideMainCategories() {
        val transition: android.transition.Transition = ChangeBounds()
        transition.duration = 250
        TransitionManager.beginDelayedTransition(
            mBinding.flCategories,
            transition
        )
        mBinding.recyclerView.isVisible = false
        mBinding.chiView.isVisible = true

    }

    private fun showMainCategories() {
        val transition: android.transition.Transition = ChangeBounds()
        transition.duration = 250
        TransitionManager.beginDelayedTransition(
            mBinding.flCategories,
            transition
        )

        mBinding.recyclerView.isVisible = true
        mBinding.chiView.isVisible = false
        // hpeContainer comes back only for non-GUEST users who had an HPE module.
        if (mActivity.getMUserType().uppercase() != "GUEST" && mHasHPE) {
            mBinding.hpeContainer.visible()
        }
    }

    /**
     * Handles chip clicks. The hero-category redirect applies only to clicks from chiView, and
     * such a click also moves the slider chip bar.
     */
    override fun onItemClick(aPosition: Int, aItem: Category, aParentId: Int) {
        logEvent(
            "click_btn",
            "lifestyle main menus",
            "category landing page",
            aItem.title ?: "",
            aPosition,
            aItem.title ?: ""
        )
        if (aParentId == R.id.chiView) {
            if (aItem.categoryId == lifestyleH3roLandid) {
                redirectToGameTab(aItem.title ?: "")
                return
            }
            mBinding.sliderView.chiLifeStyleView.setCurrentItem(aPosition)
        }
        // The pager index is looked up by categoryId because the chip list and the pager list are
        // built from different lists. pagerIndexOf returns -1 when no page has that id.
        val index = pagerIndexOf(aItem.categoryId)
        showSelectedCategory(index)
        lastPosition = index
        mLifeStyleViewModel.mTabPosition = index
    }

    /**
     * Restores the open category when the view is recreated with a tab still recorded. flContainer
     * is hidden after a 200 ms delay.
     */
    private fun resetToPreviousPage() {
        if (mLifeStyleViewModel.mTabPosition != -1) {
            mBinding.flDashboardMainView.gone()
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.flContainer.gone()
            }, 200)
            mBinding.sliderView.chiLifeStyleView.setCurrentItem(mLifeStyleViewModel.mTabPosition)
            mBinding.chiView.setCurrentItem(mLifeStyleViewModel.mTabPosition)
            mBinding.recyclerView.gone()
            mBinding.llFLContainer.gone()
            mBinding.hpeContainer.gone()
            mBinding.chiView.isVisible = true
            mBinding.vpLifeStyle.visible()
            mActivity.disableFloating()
            mActivity.disableMainSwipe()
            mBinding.vpLifeStyle.setCurrentItem(mLifeStyleViewModel.mTabPosition, false)
            setBgColorNElevate()
        }
    }

    /**
     * An exact, case-sensitive match on the lifestyle category id of each BlankFragment. It
     * returns -1 when none match.
     */
    private fun pagerIndexOf(aCategoryId: String?) =
        (mPagerAdapter?.getItems() as ArrayList<BlankFragment>).indexOfFirst { blankFragment ->
            blankFragment.getLifestyleCatId().equals(aCategoryId, ignoreCase = false)
        }

    /**
     * Switches from the main view to one pager page without animation. It then syncs the chips and
     * resizes the pager to the page's measured content.
     */
    private fun showSelectedCategory(aPosition: Int) {
        mBinding.llFLContainer.gone()
        mBinding.flContainer.gone()
        mBinding.flDashboardMainView.gone()
        mBinding.vpLifeStyle.visible()
        mActivity.disableFloating()
        mActivity.disableMainSwipe()
        mBinding.vpLifeStyle.setCurrentItem(aPosition, false)
        showHorizontalCategoriesView(aPosition)
        updateViewPagerHeight()
        setBgColorNElevate()
    }

    /**
     * Only categories whose apiURL contains "##" get a page. The text after the last "##" plus
     * ".json" becomes the "page" argument; for example, "x##shop" gives "shop.json".
     */
    private fun setLifeStyleViewPager(aCategories: List<Category>) {
        mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        aCategories.forEachIndexed { index, category ->
            if (category.apiURL != null && category.apiURL!!.contains("##")) {
                val splitData = category.apiURL?.split("##")
                val fragment = BlankFragment()
                val bundle = Bundle()
                bundle.putString(
                    "title",
                    mState
                )
                bundle.putBoolean("showHeaders", false)
                category.title?.let { bundle.putString("eventCat", it) }
                if (splitData != null) {
                    bundle.putString(
                        "page",
                        splitData[splitData.size - 1] + ".json"
                    )
                }
                fragment.arguments = bundle
                fragment.setLifestyleCatId(category.categoryId)
                mPagerAdapter?.getItems()?.add(fragment)
            }
        }
        // Clearing the adapter first makes ViewPager2 drop the pages from an earlier category
        // list.
        mBinding.vpLifeStyle.adapter = null
        mBinding.vpLifeStyle.adapter = mPagerAdapter
        // -1 is ViewPager2's default offscreen limit.
        mBinding.vpLifeStyle.offscreenPageLimit = -1

        // Disable item prefetch
        try {
            // ViewPager2 holds its pages in an internal RecyclerView at child 0. A different child
            // structure throws, and the exception is only logged.
            val recyclerView: RecyclerView = mBinding.vpLifeStyle.getChildAt(0) as RecyclerView
            val llm = recyclerView.layoutManager as LinearLayoutManager
            llm.isItemPrefetchEnabled = false
            llm.initialPrefetchItemCount = 0
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Shows the categories in a horizontal grid of two rows. A click logs the event and raises the
     * top bar, then either opens the hero browser or the matching pager page.
     */
    private fun setUpCategoriesCard(aCategories: List<Category>) {
        val recyclerView = mBinding.recyclerView
        val twoRowAdapter = TwoRowAdapter(mContext)
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
        twoRowAdapter.setOnClickListener { aView ->
            val position = mBinding.recyclerView.getChildAdapterPosition(aView)
            logEvent(
                "click_btn",
                "lifestyle main menus",
                "category landing page",
                aCategories[position].title ?: "", position,
                aCategories[position].title ?: ""
            )
            setBgColorNElevate()
            if (aCategories[position].categoryId == lifestyleH3roLandid) {
                redirectToGameTab(aCategories[position].title ?: "")
                return@setOnClickListener
            }
            showSelectedCategory(pagerIndexOf(aCategories[position].categoryId))
        }
        twoRowAdapter.mItems = aCategories
        mAdapter = twoRowAdapter
        recyclerView.adapter = twoRowAdapter
        // After layout, the fragment arguments go through samePageDeepLinkHandling so a catId deep
        // link finds the filled adapter. Arguments cleared earlier make this do nothing.
        mBinding.recyclerView.post {
            arguments?.apply {
                samePageDeepLinkHandling(this)
            }
        }
    }

    /**
     * Needs both a pending tab and loaded categories. For example, tab "moviestream" matches the
     * title "Movie Stream" through the space-free comparison, which ignores case.
     */
    private fun openTabFromDeeplink() {
        if (deeplinkTab == null) {
            return
        }
        val catList = mPageModulesViewModel.mCategoriesData.value
        if (catList.isNullOrEmpty()) {
            return
        }
        val catIndex = catList.indexOfFirst {
            (it.title ?: "").contains(deeplinkTab!!, true) ||
                    it.apiURL?.contains(deeplinkTab!!, true) == true || (it.title?.replace(
                " ", ""
            ) ?: "").contains(deeplinkTab!!, true)
        }
        // catIndex is -1 when no category matches. Then nothing opens and the deeplink fields stay
        // set, so a later category delivery can try again.
        if (catList.size > catIndex && catIndex != -1) {
            TraceUtils.logE("cat index ", "$catIndex")
            TraceUtils.logE("cat size ", "${catList.size}")
            val cat = catList[catIndex]
            showSelectedCategory(pagerIndexOf(cat.categoryId))
            executeDeeplinkForCategory(cat)
            executeDeeplinkForPartner(cat)
            executeDeeplinkForFilter(cat)
            // deeplinkFilter and deeplinkSourceId are not cleared here, because
            // redirectToPartnerPage still needs them when the partner list arrives.
            deeplinkTab = null
            deeplinkCategory = null
            deeplinkPartner = null
            deeplinkPartnerCode = null
            arguments?.clear()
        }
    }

    /**
     * Fills the "lifestyleDeeplinkCat" setting's [cName] and [cId] placeholders, using "0" when
     * there is no category id. A "news" tab opens NEWSCONTENT; any other tab opens
     * CATEGORYDETAILS.
     */
    private fun executeDeeplinkForCategory(aCategory: Category?) {
        if (deeplinkCategory == null || aCategory == null) {
            return
        }
        var urlToRedirect =
            AppSettings.getInstance().getPropertyValue("lifestyleDeeplinkCat")
                .replace("[cName]", deeplinkCategory!!)
                .replace("[cId]", aCategory.categoryId ?: "0")
        TraceUtils.logE("Category url", urlToRedirect)
        if (deeplinkTab.equals("news", true)) {
            Bundle().apply {
                putBoolean("backButton", true)
                putString("template", deeplinkTab + "partner")
                // Plus signs in the category name become spaces for the title.
                putString("title", deeplinkCategory!!.replace("+", " "))
                putString("url", urlToRedirect)
                DeeplinkHandler.redirectToPage(
                    mContext as BaseActivity,
                    "NEWSCONTENT",
                    this
                )
            }
        } else {
            Bundle().apply {
                putString("NavScreen", "5")
                putInt("selectedPos", 0)
                putString("title", mContext.getString(R.string.categories))
                putString("apiUrl", urlToRedirect)
                putString("template", deeplinkTab)
                DeeplinkHandler.redirectToPage(
                    mContext as BaseActivity,
                    "CATEGORYDETAILS",
                    this
                )
            }
        }


    }

    /**
     * Picks the partner URL from keywords in the title. For example, title "Film", id "7" and code
     * "X" give "/content/stream?catid=7&stream_type=ALL&pgroup=true&partner_code=X". Titles
     * without movie, film, news or berita open nothing.
     */
    private fun executeDeeplinkForPartner(aCategory: Category?) {
        if (deeplinkPartnerCode == null) {
            return
        }
        TraceUtils.logE("Category", "${aCategory.toString()}")
        aCategory?.let {
            val url = when {
                (it.title ?: "").contains("movie", true) -> "/content/stream?catid=${it.categoryId}&stream_type=ALL&pgroup=true&partner_code=$deeplinkPartnerCode"
                (it.title ?: "").contains("film", true) -> "/content/stream?catid=${it.categoryId}&stream_type=ALL&pgroup=true&partner_code=$deeplinkPartnerCode"
                (it.title ?: "").contains("news", true) -> "/content/category?id=${it.categoryId}&group=false&partner_code=$deeplinkPartnerCode"
                (it.title ?: "").contains("berita", true) -> "/content/category?id=${it.categoryId}&group=false&partner_code=$deeplinkPartnerCode"
                else -> ""
            }
            TraceUtils.logE("Partner url", url
            )
            when {
                (it.title ?: "").contains("news", true) ||
                        (it.title ?: "").contains("berita", true) -> {
                    Bundle().apply {
                        putString("template", "newspartner")
                        putString("title", deeplinkPartner)
                        putString("url", url)
                        DeeplinkHandler.redirectToPage(
                            mActivity,
                            "NEWSCONTENT",
                            this
                        )
                    }
                }

                (it.title ?: "").contains("movie", true) ||
                        (it.title ?: "").contains("film", true) -> {
                    Bundle().apply {
                        putString("NavScreen", "3")
                        putString("template", deeplinkTab + "partner")
                        putString("title", deeplinkPartner)
                        putString("partnerUrl", url)
                        DeeplinkHandler.redirectToPage(
                            mContext as BaseActivity,
                            "PARTNER_DETAILS",
                            this
                        )
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Needs a filter and a non-empty source id. The partner list then arrives through
     * mPartnersObject, which calls redirectToPartnerPage.
     */
    private fun executeDeeplinkForFilter(aCategory: Category?) {
        if (deeplinkFilter == null) {
            return
        }
        val source = deeplinkSourceId
        if (source != null && source.isNotEmpty()) {
            if (aCategory != null) {
                mLifeStyleViewModel.getPartnerItemList(
                    mContext, aCategory.categoryId
                        ?: "0", source
                )
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TraceUtils.logE("COACHMARK CHECK: ", "COACHMARK CHECK: onDestroyView():  $this")
    }

    /**
     * Clears the filter and source before redirecting, so each filter deep link opens the partner
     * page once. The list is cast to ArrayList for the parcelable extra.
     */
    private fun redirectToPartnerPage(aCategory: List<NCItem?>) {
        TraceUtils.logE("deeplinkFilter", deeplinkFilter ?: "title is empty")
        Bundle().apply {
            this.putString("type", deeplinkSourceId)
            this.putBoolean("showPartner", true)
            this.putString("title", deeplinkFilter)
            this.putParcelableArrayList(
                "content",
                aCategory as ArrayList<NCItem>
            )
            deeplinkFilter = null
            deeplinkSourceId = null
            DeeplinkHandler.redirectToPage(
                mContext as BaseActivity,
                "PARTNER_CONTENT_MORE",
                this
            )
        }

    }

    /**
     * The msisdn stored in preferences is sent as userCriteria. The step position goes into the
     * event properties, and the activity call always receives position 1.
     */
    override fun logCoachMarkEvent(aEventName: String, aTitle: String, aPosition: Int) {
        val eventProperties = EventProperties(
            aPagePosition = aPosition,
            aEventLabel = "lifestylepage",
            userCriteria = AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""),
            aTitle = aTitle
        )
        mActivity.logEvent(
            EventObject(this.mState, "coachmark", null, aEventName, eventProperties),
            1,
            null
        )
    }

    override fun logEvent(aEventObject: EventObject, aPosition: Int, aItem: Any?) {
        mActivity.logEvent(aEventObject, aPosition, aItem)
    }

    /**
     * When the HERO_LAND_URL setting is missing, nothing happens.
     */
    private fun redirectToGameTab(aTitle: String){
        mSharedViewModel.getAvailableSettingsObject()?.getHERO_LAND_URL()?.let { heroLandUrl ->
            Bundle().apply {
                this.putString(
                    "title", aTitle
                )
                this.putString("link", heroLandUrl)
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "INAPPBROWSER",
                    this
                )
            }
        }
    }

    /**
     * Created without arguments, so every deeplink field starts as null.
     */
    companion object {
        @JvmStatic
        fun newInstance(): LifestyleFragment {
            return LifestyleFragment()
        }
    }

    /**
     * Used by the intro to bring a highlighted view into place. For a view with bottom 900 and
     * height 200, the slider case scrolls to 800 and the other case to 900.
     */
    override fun scrollToCentre(aview: View, aIsSlider: Boolean) {
        val heightOffset: Int = (aview.height * .5).toInt()
        val y = if (aIsSlider)
            aview.bottom - heightOffset else aview.bottom
        mBinding.scrollView.smoothScrollTo(0, y)
    }

    /**
     * Skipping and finishing both mark the intro done and reload HPE content, which the container
     * can now show because the preference is false.
     */
    override fun onSkip() {
        mCoachMarkInProgress = false
        markShowIntroCompleted()
        initHpeApiData()
    }


    /**
     * Dismissing leaves the preference unchanged, so the intro can appear again on a later
     * category delivery.
     */
    override fun onDismiss() {
        enableCoachMarkSwipe(true)
    }

    /**
     * True only for PREPAID users whose per-user-type "showlifestyleintro" flag is still true,
     * which is its default when unset.
     */
    private fun canShowIntro(): Boolean {
        return mActivity.getMUserType().equals("PREPAID", true) &&
                AppPreference.getInstance(mActivity).getBooleanFromStore(
                    "showlifestyleintro" + mActivity.getMUserType(),
                    true
                )
    }

    override fun onFinish() {
        mCoachMarkInProgress = false
        markShowIntroCompleted()
        initHpeApiData()
    }

    private fun markShowIntroCompleted() {
        TraceUtils.logE("MaterialIntro", "MaterialIntro values: markShowIntroCompleted ")
        AppPreference.getInstance(mActivity)
            .addBooleanToStore(
                "showlifestyleintro" + mActivity.getMUserType(), false
            )
        enableCoachMarkSwipe(true)
    }

    /**
     * true shows the floating button and false disables main swipe. Either way, the activity's
     * intro click flag gets the same value.
     */
    private fun enableCoachMarkSwipe(isEnableSwipe: Boolean) {
        if (isEnableSwipe) {
            mActivity.showLifeStyleFloatingButton()
        } else {
            mActivity.disableMainSwipe()
        }
        mActivity.enableClicksForIntro(isEnableSwipe)
    }




    /**
     * Measures the current page's view at the pager's exact width with unbounded height, then sets
     * the pager to that height. If the page has no view yet, nothing changes.
     */
    fun updateViewPagerHeight() {
        val currentItem = mBinding.vpLifeStyle.getCurrentItem()
        mPagerAdapter?.let { pagerAdapter ->
            val fragmentAtPosition: Fragment = pagerAdapter.getItems()[currentItem]
            mBinding.vpLifeStyle.post {
                val view = fragmentAtPosition.view
                if (view != null) {
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            mBinding.vpLifeStyle.width, View.MeasureSpec.EXACTLY
                        ), View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    val newHeight = view.measuredHeight
                    val lp = mBinding.vpLifeStyle.layoutParams
                    lp.height = newHeight
                    mBinding.vpLifeStyle.layoutParams = lp
                }
            }
        }

    }
    /**
     * Maps the parameters to event fields. aEventAction is stored as the aEventLabel property,
     * aEventLabel as aTitle, and pos as the page position, with transaction type 2.
     */
    private fun logEvent(
        aEventName: String = "",
        aEventCategory: String = "",
        aEventAction: String = "",
        aEventLabel: String = "",
        pos: Int = 1,
        aTransId: String = "",
    ) {
        mActivity.logEvent(
            EventObject(
                this.mState, aEventCategory, aTransId, aEventName,
                EventProperties(aEventLabel = aEventAction, userCriteria = AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""), aPagePosition = pos, aTransType = 2, aTitle = aEventLabel)
            ),
            1,
            null
        )
    }

    /**
     * Hides the module container while the shimmer runs.
     */
    private fun showLifeStyleShimmer() {
        mBinding.llFLContainer.gone()
        mBinding.lifestyleShimmerView.startShimmer()
        mBinding.lifestyleShimmerView.visibility = View.VISIBLE
    }

    /**
     * Brings back the bottom navigation and its ConstraintLayout parent. The module container
     * shows again only when no category tab is open.
     */
    private fun hideLifeStyleShimmer() {
        mActivity.getBottomNavigationView()?.visibility = View.VISIBLE
        mBinding.lifestyleShimmerView.stopShimmer()
        mBinding.lifestyleShimmerView.visibility = View.GONE
        mActivity.getBottomNavigationView()?.let {
            (it.parent as ConstraintLayout).visibility = View.VISIBLE
        }
        if (mLifeStyleViewModel.mTabPosition == -1) {
            mBinding.llFLContainer.visible()
        }

    }

    override fun screenView(toString: String) {

    }
}
