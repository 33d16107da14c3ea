/*
 * Drives the home dashboard screen: it inflates the layout, registers LiveData observers on an
 * activity-wide SharedViewModel and a fragment-level PageModulesViewModel, and starts requests
 * whose results come back through those observers. onCreate prepares the TemplateBinding and a
 * fragment-result listener, onCreateView wires pin controls onto module views as TemplateBinding
 * adds them, and onViewCreated loads the coach-mark bitmap, branches on user type and registers
 * every observer. A dashboard result fills the balance, quota and points cards and starts
 * dynamic-module loading, which leads to the page-module list; each module then either binds at
 * once or sends its own request whose result is bound by list index into one of several
 * containers. Two seconds after the page modules arrive, a one-time guided intro may run, gated by
 * a per-user-type preference flag; its finish or skip is what shows the contextual alert cards.
 */
package com.selvifen.modules.myim3

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomBalance
import com.selvifen.controls.CustomProfile
import com.selvifen.controls.PinUnpinControl
import com.selvifen.datamodels.CustomPinningObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyIm3Binding
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.common.UserJourneyStages
import com.selvifen.controls.dp2px
import com.selvifen.materialintro.utils.Constants
import com.selvifen.network.common.AppSettings
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AnimationUtils
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.utils.DialogUtils
import com.selvifen.common.ODPRC4
import com.selvifen.dataclass.Module
import com.selvifen.modules.myim3.model.DashboardResObject
import com.selvifen.modules.myim3.model.ImPointData
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.ResourceUtils
import android.view.Gravity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.datamodels.CommonMenuListData
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.datamodels.SmartAlert
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isNotEmpty
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.dataclass.EventObject
import com.selvifen.datamodels.TokenRequestModel
// android-all holds View's hidden no-argument getLocationOnScreen(): IntArray, which would shadow the extension
import com.selvifen.extensions.getLocationOnScreen as screenLocation
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.templates.contextualcard.model.ContextualObject
import com.ixranix.dynamicstrings.AppStrings
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.NCItem
import com.selvifen.datamodels.SplPackageList
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.templates.welcomoffer.model.Map
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimData
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimInfo
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimMap
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimObject
import android.animation.ValueAnimator
import com.selvifen.analytics.AppAnalytics
import com.selvifen.dataclass.CommonObject
import com.selvifen.modules.myim3.model.LoginObject
import com.selvifen.modules.myim3.model.LoginTelcoObject
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Implements the dialog, template-click, profile, intro, balance and contextual-card callback
 * interfaces, so this one fragment handles every event raised by the controls it binds, including
 * those of the dialogs it opens.
 */
class MyIm3Fragment : BaseFragment(), IDialogCallbacks, OnItemClickListener,
    CustomProfile.CustomProfileCallbacks, MaterialIntroView.IntroCallback, TemplateEvent, MaterialIntroView.DummyImageCallback,
    CustomBalance.OnBalanceButtonClickListener, ContextualControl.ContextualControlCallbacks,
    ContextualControl.ContextualControlEvent {
    /**
     * Assigned in onCreateView and read by nearly every other method, so code that runs before the
     * view exists or after it is gone must not touch it.
     */
    lateinit var mBinding: FragmentMyIm3Binding
    /**
     * Scoped to the activity, so it holds the dashboard, points, pinning and error LiveData shared
     * with the activity's other screens, and its last values outlive this fragment's view.
     */
    private val mSharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Scoped to this fragment, so the page-module list, banner info and per-module template data
     * are rebuilt whenever a new fragment instance is created.
     */
    private val mPageModulesViewModel by viewModels<PageModulesViewModel>()
    /**
     * Created in onCreate with mState and this fragment as listener; every later use goes through
     * a null-safe call.
     */
    private var mTemplateBinding: TemplateBinding? = null
    /**
     * Request id stamped on the feature list dialog built in showMyIm3Features.
     */
    private val mMyIm3FeaturesDRId = 1
    /**
     * Request ids for the pin and unpin confirmation dialogs; onOK and onCancel receive them back
     * but have empty bodies.
     */
    private val mPinRId = 10
    private val mUnPinRId = 11
    /**
     * Filled from the fragment result registered in onCreate; both default to an empty string when
     * the bundle lacks the key.
     */
    private var mSelectedMSISDN = ""
    private var mSelectedName = ""
    /**
     * Set by bindPrepaidUI from the prepaid balance and by bindPostpaid from tagihanskr, then read
     * later by initHpeApiData as the balance field of its token request, so HPE data depends on
     * the dashboard having been bound first.
     */
    private var userBalance = ""
    private var contactDetails: ContactDetails? = null
    /**
     * Remembers the pinning item from the latest onItemClick so the pin and unpin dialogs can show
     * its name.
     */
    private var customPinningObject: CustomPinningObject? = null
    /**
     * Set by the mDashboard observer; onFinish and onSkip check isInitialized before passing it to
     * showContextualUI, because the intro can end before any dashboard arrives.
     */
    lateinit var dashboardDataNew : DashboardData
    /**
     * Created in onViewCreated and inserted at index 0 of mainLayout; showBimaIntro, onImageIntro
     * and the banner observer all reach it through that position or this field.
     */
    lateinit var imageView: ImageView
    /**
     * Bitmap size in pixels from the coach-mark load, scaled down on short screens and then used
     * as dp when sizing imageView.
     */
    private var coachMarkImageHeight = 0
    private var coachMarkImageWidth = 0
    private var dashBoardHeight = 0
    /**
     * Keeps loadDynamicModules from registering its observer and firing requests more than once
     * per resume; onPause clears it.
     */
    private var mInitiatedDynamicModuleLoading = false
    /**
     * Filled only inside the coach-mark bitmap callback; showBimaIntro reads its heightPixels to
     * decide whether the banner step sits at the top of the screen.
     */
    private var mDisplayMetrics = DisplayMetrics()
    /**
     * Starts as "home" and is replaced in onCreate by the activity's state for "home"; it is
     * passed to TemplateBinding, ContextualObject and every EventObject built here.
     */
    private var mState = "home"
    var mSelectedSubCategoryId = 0

    /**
     * Readable from outside the fragment but writable only inside it.
     */
    var dashboardRequested = false
        private set

    companion object {
        /**
         * Plain factory with no arguments; the fragment keeps all of its state in fields and view
         * models rather than in arguments.
         */
        @JvmStatic
        fun newInstance() = MyIm3Fragment()
    }


    /**
     * Every resume marks the page as "home", restores footer and header state, and either
     * refreshes the dashboard or requests it anew, depending on whether onPause left the
     * home-in-background flag set.
     */
    override fun onResume() {
        super.onResume()
        TraceUtils.logE("COACHMARK CHECK1: ", "COACHMARK CHECK: onResume():  " + this)
        // Passes 0, the same int as Color.TRANSPARENT, which the scroll-stop handler also passes
        // while the dashboard header is visible.
        showBg(0)

        // Reset to false so the mShowContextual observer only reacts to a later true, and does not
        // show the contextual cards again from a stale value.
        mSharedViewModel.mShowContextual.value = false

        mPageModulesViewModel.setCurrentPageName("home")
        mSharedViewModel.setCurrentPage("home")

        mActivity.enableFooterView()
        // While the intro is still due, main swipe and the floating button stay off;
        // enableCoachMarkSwipe restores the floating button once the intro ends, is dismissed or
        // cannot run.
        if (!canShowIntro()) {
            mActivity.enableMainSwipe()
            mActivity.showHomeFloatingButton()
        }
        // onPause sets this flag only for logged-in users, so coming back from the background
        // triggers a refresh, while any other resume takes the full request path, which shows the
        // card shimmer and checks login itself.
        if (mActivity.homeInBackaground) {
            mActivity.homeInBackaground = false
            if (mActivity.isUserLogin()) {
                initiatePullToRefresh()
            }
        } else {
            getDashboardApi()
        }

        // Called with false on every resume, before the reorder flag for main modules is cleared.
        mActivity.displayByop(false)
        mSharedViewModel.reorderMainModules.value = false
    }

    /**
     * Clears the dynamic-module guard so the next dashboard result after resuming reloads modules,
     * and flags home as backgrounded only for logged-in users, which selects the refresh branch in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        hideBg()
        mInitiatedDynamicModuleLoading = false
        if (mActivity.isUserLogin()) {
            mActivity.homeInBackaground = true
        }
        TraceUtils.logE("COACHMARK CHECK: ", "COACHMARK CHECK: onPause():  " + this)
    }

    /**
     * Sets up the page state and TemplateBinding before any view exists, and listens for the
     * "requestKey" fragment result carrying a chosen number, name and optional ContactDetails; the
     * add-number popup opens only when ContactDetails is present.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mState = mActivity.getState("home")
        mPageModulesViewModel.setCurrentPageName("home")
        mSharedViewModel.setCurrentPage("home")

        // Must exist before onCreateView, which configures its language and backgrounds, and
        // before any module result calls bindModule.
        mTemplateBinding = TemplateBinding(mContext, mState, this)

        setFragmentResultListener("requestKey") { _, bundle ->
            mSelectedMSISDN = bundle.getString("selectedMSISDN", "")
            mSelectedName = bundle.getString("selectedName", "")
            // On API 33 and above the typed getParcelable overload is used; below it, the older
            // untyped call is used, because the typed form does not exist there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                contactDetails =
                    bundle.getParcelable("ContactDetails", ContactDetails::class.java)
            } else {
                contactDetails = bundle.getParcelable("ContactDetails")

            }
            if (contactDetails != null)
                (mActivity as MainActivity).showAddNumberPopup(contactDetails)
        }
    }

    /**
     * Inflates without a parent, since the fragment manager attaches the returned root, then
     * configures headers, pull-to-refresh and TemplateBinding, and for logged-in users installs
     * the listener that attaches pin controls to module views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentMyIm3Binding.inflate(layoutInflater)

        try {
            // Clears the last pinning response before the pinningResponse observer is registered
            // in onViewCreated; LiveData replays its current value to a new observer, and the null
            // is skipped by that observer's let.
            mSharedViewModel.pinningResponse.value = null
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
        // The tags make the slider and dashboard profile views distinguishable even though both
        // report to the same callbacks.
        mBinding.sliderView.profile.tag = "slider"
        mBinding.dashBoardView.profile.tag = "dashboard"
        // The page name is set again, and both header views are then configured with the chat
        // header type; onViewCreated replaces that with other header types for GUEST and
        // TELCOAGNOSTIC users.
        mPageModulesViewModel.setCurrentPageName("home")
        mSharedViewModel.setCurrentPage("home")
        (mActivity as MainActivity).onFragmentInteraction(
            mBinding.dashBoardView,
            HeaderTypes.PROFILE_IMAGE_IMAGE_CHAT,
            -1,
            "-1",
            -1,
            "",
            false
        )
        (mActivity as MainActivity).onFragmentInteraction(
            mBinding.sliderView,
            HeaderTypes.PROFILE_IMAGE_IMAGE_CHAT,
            -1,
            "-1",
            -1,
            "",
            false
        )
        mBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                mActivity,
                R.color.red
            ), ContextCompat.getColor(mActivity, R.color.ping_gradient)
        )
        // Pull-to-refresh goes through initiatePullToRefresh, which does nothing for logged-out
        // users; guest and telco-agnostic users also have the gesture switched off in
        // onViewCreated.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            initiatePullToRefresh()
        }


        // The activity's default colors arrive as a Pair, first for pack backgrounds and second
        // for footer backgrounds, and the same pair later feeds ContextualObject.
        mTemplateBinding?.let {
            it.setLanguage(mActivity.mLanguageId)
            val p = mActivity.defaultPackNFooterBgColor
            it.setDefaultPackBg(p.first)
            it.setDefaultFooterBg(p.second)
            it.setDurationAutoBg(mActivity.getDurationNAutoBorder())
        }

        try {
            // Only logged-in users get pin controls; every child that TemplateBinding adds to
            // llMyIm3Container passes through onChildViewAdded, and removals are ignored.
            if (mActivity.isUserLogin()) {
                mBinding.llMyIm3Container.setOnHierarchyChangeListener(object :
                    ViewGroup.OnHierarchyChangeListener {

                    override fun onChildViewAdded(parent: View?, child: View?) {


                        child?.let {
                            try {
                                val cpfView = it.findViewById(R.id.cpfView) as LinearLayout?
                                val llPinTitle =
                                    it.findViewById(R.id.llPinTitle) as LinearLayout?
                                cpfView?.let {


                                    // A cpfView tagged "TRUE" already has a PinUnpinControl, so
                                    // re-adding that child does nothing; any other cpfView is
                                    // hidden first and shown again only if its module is pinned.
                                    if (cpfView.tag == "TRUE") {

                                    } else {
                                        cpfView.gone()
                                        mPageModulesViewModel.mPageModules.value?.let {
                                            // Finds the module whose id equals the child's Int
                                            // tag; for tags 57 against ids [12, 57, 90], pos
                                            // becomes 1, while a missing or non-Int tag leaves pos
                                            // at -1 and the cpfView stays hidden.
                                            var pos = -1;
                                            for (j in it.indices) {
                                                val item = it[j]
                                                val cId = child.tag
                                                if (cId is Int) {
                                                    if (item.id == cId) {
                                                        pos = j
                                                        break;
                                                    }
                                                }
                                            }
                                            if (pos != -1) {
                                                val item = it[pos]
                                                // Only a module whose pin value is the string "1"
                                                // gets a pin control; any other value leaves cpfView
                                                // gone.
                                                if (item.pin == "1") {
                                                    // The title follows the language id ("id" picks the
                                                    // id metadata, anything else en), while the banner
                                                    // ids are always taken from the en metadata.
                                                    val mTitle =
                                                        if (mActivity.mLanguageId == "id") {
                                                            (item.metadata?.id)
                                                        } else {
                                                            (item.metadata?.en)
                                                        }
                                                    // The whole current module list is handed to the
                                                    // pinning object along with the module and unique
                                                    // ids, so the control sees every module, not just
                                                    // this one.
                                                    val pinningObject = CustomPinningObject(
                                                        item.moduleId,
                                                        item.id,
                                                        mTitle?.title ?: "",
                                                        "1",
                                                        null,
                                                        item.pin,
                                                        item.metadata?.en?.bannerId,
                                                        item.metadata?.en?.bannerGroupId,
                                                        it
                                                    )
                                                    cpfView.visible()
                                                    // The control receives the scroll view, the pin
                                                    // title row, the TBWO container and both view
                                                    // models; bindview must run on cpfView before
                                                    // childView links it to the container and child.
                                                    val pUC = PinUnpinControl(
                                                        pinningObject,
                                                        (mContext as BaseActivity),
                                                        mSharedViewModel,
                                                        mBinding.scrollView,
                                                        viewLifecycleOwner,
                                                        llPinTitle,
                                                        mBinding.llTBWOContainer,
                                                        mPageModulesViewModel
                                                    )
                                                    pUC.bindview(cpfView)
                                                    pUC.childView(mBinding.llMyIm3Container, child)
                                                    // Marked only after a successful bind, so a child
                                                    // whose binding threw is retried if it is added
                                                    // again.
                                                    cpfView.tag = "TRUE"
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                // Errors are caught per child, so one faulty module view neither
                                // stops later children from being processed nor breaks the
                                // hierarchy callback.
                                TraceUtils.logException(ex)
                            }
                        }
                    }

                    override fun onChildViewRemoved(parent: View?, child: View?) {
                        // do nothing.
                    }
                })
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
        // Clears quick-link data each time the view is created, so observers elsewhere start from
        // null rather than a previous page's value.
        mSharedViewModel.quicklinksData.value = null
        return mBinding.root
    }

    /**
     * Builds the invisible coach-mark image, starts its bitmap load, picks headers and the first
     * request by user type, and registers all observers; toolbar layouts are then handed to the
     * activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity.logScreenView(mState, 2)
        // A new ImageView is made per view instance; FIT_XY stretches the bitmap to the size set
        // in the Glide callback, and it stays invisible until onImageIntro shows child 0 of
        // mainLayout.
        imageView = ImageView(mActivity)

        // The full-page shimmer stays on until the page-module observer calls hideHomeShimmer.
        showHomeShimmer()
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.visibility = View.INVISIBLE
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(mContext, UserJourneyStages.DashboardInit.stage)
        // Chooses the Indonesian or English coach-mark URL by language id; an empty value or the
        // literal string "null" falls back to the introImageUrl app setting.
        val coachMarkUrl: String =
            if ("id" == mActivity.mLanguageId) {
                this.mSharedViewModel.availableSettingsObject?.HOME_COACH_ID ?: ""
            } else {
                this.mSharedViewModel.availableSettingsObject?.HOME_COACH_EN ?: ""
            }

        val introImageUrl: String =
            if (TextUtils.isEmpty(coachMarkUrl) || "null" == coachMarkUrl) {
                AppSettings.getInstance().getPropertyValue("introImageUrl")
            } else {
                coachMarkUrl
            }
        // Guest and telco-agnostic users have no dashboard to refresh, so pull-to-refresh is
        // disabled for them.
        if (mActivity.isGuestUser || mActivity.isTelCoUser) {
            mBinding.swipeRefreshLayout.isEnabled = false
        }
        // Loads the coach-mark bitmap into a custom target rather than straight into imageView, so
        // the image size can be read and scaled before the view is laid out.
        Glide.with(mActivity)
            .asBitmap()
            .load(introImageUrl)
            .placeholder(R.drawable.bg_reward_card)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        coachMarkImageHeight = resource.height
                        coachMarkImageWidth = resource.width

                        mActivity.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
                        TraceUtils.logE("coachmark_height", coachMarkImageHeight.toString())
                        TraceUtils.logE("device_height", mDisplayMetrics.heightPixels.toString())
                        TraceUtils.logE("coachmark_width", coachMarkImageWidth.toString())
                        TraceUtils.logE("device_width", mDisplayMetrics.widthPixels.toString())
                        // Scales by screen height in pixels: for a 400x600 bitmap on a 900 px
                        // screen the size becomes 280x300 and the shared target padding is set to
                        // 10, on a 1200 px screen it becomes 340x450, and at 1300 px and above it
                        // stays 400x600.
                        when {
                            mDisplayMetrics.heightPixels < 1000 -> {
                                // Constants.DEFAULT_TARGET_PADDING is a shared static, so this
                                // value also applies to any intro built afterwards in the process.
                                Constants.DEFAULT_TARGET_PADDING = 10
                                coachMarkImageHeight =
                                    (coachMarkImageHeight * 0.5).toInt()
                                coachMarkImageWidth =
                                    (coachMarkImageWidth * 0.7).toInt()
                            }
                            mDisplayMetrics.heightPixels < 1300 -> {
                                coachMarkImageHeight =
                                    (coachMarkImageHeight * 0.75).toInt()
                                coachMarkImageWidth =
                                    (coachMarkImageWidth * 0.85).toInt()
                            }
                        }

                        imageView.setImageBitmap(resource)
                        // The scaled pixel counts are passed through dp2px, so they are treated as
                        // dp values when sizing the view.
                        val params =
                            RelativeLayout.LayoutParams(
                                coachMarkImageWidth.dp2px,
                                coachMarkImageHeight.dp2px,
                            )
                        imageView.layoutParams = params
                        // A view can have only one parent and addView throws if it already has
                        // one, so a second bitmap delivery removes the view before re-adding it.
                        if (imageView.parent != null) {
                            mBinding.mainLayout.removeView(imageView)
                        }
                        // Index 0 is what showBimaIntro points intro2 at and what onImageIntro
                        // makes visible, so the image must stay the first child of mainLayout.
                        mBinding.mainLayout.addView(imageView, 0)
                    }

                    // Nothing is cleared here, so the last bitmap stays on imageView after Glide
                    // releases the target.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                }
            )
        mBinding.dashBoardView.profile.setAccountProfileCallbacks(this)
        mBinding.sliderView.profile.setAccountProfileCallbacks(this)

        // The user type is uppercased before matching; guests get menu headers, hidden dashboard
        // sections and a direct page-module request, telco-agnostic users get plain image headers,
        // and every other type starts with the points request.
        when (mActivity.mUserType.uppercase()) {
            "GUEST" -> {
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.dashBoardView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE_MENU,
                    -1,
                    "-1",
                    -1,
                    "",
                    false,
                )
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.sliderView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE_MENU,
                    -1,
                    "-1",
                    -1,
                    "",
                    false,
                )
                AppUserJourneyAnalytics.getAnalyticsInstance()
                    .logUserJourneyStage(mContext, UserJourneyStages.DashboardInitGuest.stage)
                mBinding.llMain3Container.visibility = View.GONE
                mBinding.clDashboard.visibility = View.GONE

                // Both guest and telco-agnostic paths store zeroQuotaSet as true, since neither
                // has a dashboard quota.
                AppPreference.getInstance(mActivity).addBooleanToStore(
                    "zeroQuotaSet",
                    true
                )
                // Guests skip the dashboard entirely, so page modules are fetched here instead of
                // after a dashboard result.
                getPageModule()
            }
            "TELCOAGNOSTIC" -> {
                AppUserJourneyAnalytics.getAnalyticsInstance()
                    .logUserJourneyStage(mContext, UserJourneyStages.DashboardInitAgnostic.stage)
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.dashBoardView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE,
                    -1,
                    "-1",
                    -1,
                    "",
                    false,
                )
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.sliderView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE,
                    -1,
                    "-1",
                    -1,
                    "",
                    false,
                )
                mBinding.llMain3Container.visibility = View.GONE
                AppPreference.getInstance(mActivity).addBooleanToStore(
                    "zeroQuotaSet",
                    true
                )
            }

            else -> {
                getImPointApi()
            }
        }

        // The observers are registered after the branches above; LiveData holds its latest value
        // and delivers it once the view lifecycle is started, so responses that arrive early still
        // reach them.
        initiateAnimation()
        handleSuccessResponse()
        handleFailedResponse()

        // Posted so the height is read after layout; a 200 px header at density 2.75 gives 200 ×
        // 2.75 + 0.5 = 550.5, stored as 550.
        mBinding.dashBoardView.root.post {
            dashBoardHeight = mBinding.dashBoardView.root.height
            val scale: Float = mContext.resources.displayMetrics.density

            // Convert DP to PX
            dashBoardHeight = (dashBoardHeight * scale + 0.5f).toInt()
        }

        (mActivity as MainActivity).setSliderToolBarLayout(mBinding.sliderView)
        (mActivity as MainActivity).setDashboardToolBarLayout(mBinding.dashBoardView)
    }

    /**
     * Shows the sliding header only after scrolling stops with the dashboard header out of view;
     * every scroll change hides it immediately, so it never stays visible mid-scroll.
     */
    private fun initiateAnimation() {
        mBinding.scrollView.setOnScrollStoppedListener {
            // The 100 ms delay lets the scroll settle before AnimationUtils checks whether the
            // dashboard header is on screen.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (!AnimationUtils.isVisible(
                            mBinding.dashBoardView.root
                        )
                    ) {
                        // With the header scrolled away, the sliding view appears and the
                        // background and bottom navigation are hidden; with it visible, both
                        // header and page background go transparent.
                        AnimationUtils.showView(mBinding.slidingView)
                        hideBg()
                        (mActivity as MainActivity).hideBottomNavigation(true)
                    } else {
                        mBinding.dashBoardView.root.setBackgroundColor(Color.TRANSPARENT)
                        showBg(Color.TRANSPARENT)
                    }
                },
                100
            )
        }
        mBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                AnimationUtils.hideView(mBinding.slidingView)
            }
        )
    }

    /**
     * Registers the success-side observers: contextual cards, banner image, login and module
     * templates, dashboard, points, the page-module list that drives all per-module requests, and
     * pinning responses.
     */
    private fun handleSuccessResponse() {
        // A true value is reset to false at once so a replay cannot show the cards twice; while
        // the intro is still due, showContextualUI gets false and returns without doing anything,
        // leaving onFinish or onSkip to show the cards later.
        mSharedViewModel.mShowContextual.observe(viewLifecycleOwner){
            if (it) {
                mSharedViewModel.mShowContextual.value = (false)
                mBinding.swipeRefreshLayout.isRefreshing = false
                mSharedViewModel.dashBoardData?.let { dashboardData ->
                    if(canShowIntro()) {
                        TraceUtils.logE("payment reminder", "show contextual UI from bool false")
                        showContextualUI(
                            dashboardData, mBinding, false
                        )
                    }
                    else{
                        TraceUtils.logE("payment reminder", "show contextual UI from bool false")
                        showContextualUI(
                            dashboardData, mBinding, true
                        )
                    }
                }
            }
        }
        // The first banner's URL replaces the coach-mark bitmap on imageView; an empty list or
        // blank URL falls back to the introImageUrl setting.
        mPageModulesViewModel.mbannerInfo.observe(viewLifecycleOwner) {
            it?.let { banners ->
                TraceUtils.logE(
                    "bannerInfo", banners.toString()
                )
                val bannerInfo = banners.getOrNull(0)?.url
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
        // Login template details requested for guest and telco users are bound through
        // showLoginTemplate into llMain3Container.
        mPageModulesViewModel.mLoginDetails.observe(viewLifecycleOwner) {
            it?.let { loginDetails ->
                showLoginTemplate(loginDetails)
            }
        }
        // Each value pairs a module index with its fetched data; showTemplateData looks the module
        // up by that index.
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            it?.let { templateData ->
                showTemplateData(templateData)
            }
        }

        // Handles a dashboard result: it stores it for the intro callbacks, requests the banners,
        // tags crash reports with the stored msisdn, stops the spinner and shimmer, binds the
        // cards and starts module loading.
        mSharedViewModel.mDashboard.observe(viewLifecycleOwner) {
            dashboardDataNew = it
            AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
                mContext,
                UserJourneyStages.DashboardApiSuccess.getStage()
            )
            // Uses the view model's own banner request id with source 65 and datasource "banners";
            // the result reaches the mbannerInfo observer above.
            mPageModulesViewModel.getBanners(
                mPageModulesViewModel.mBannerReqId,
                65,
                "banners"
            )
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
            // Removes every observer this view registered on mDashboard, so only the first
            // dashboard value delivered to this view is handled here.
            mSharedViewModel.mDashboard.removeObservers(viewLifecycleOwner)
        }
        // Runs on every points update; loadDashBoardPointsData ignores null.
        mSharedViewModel.mImPointData.observe(viewLifecycleOwner) {
            loadDashBoardPointsData(it, mBinding)
        }

        // Runs for the first non-stale page-module list only, and its loop index doubles as the
        // request id for every per-module call, which is how showTemplateData later maps a
        // response back to its module.
        observeOnce(mPageModulesViewModel.mPageModules, viewLifecycleOwner) {
            it?.let { list ->
                if(mActivity.mUserType=="GUEST") {

                    // The user type is compared exactly here, without the uppercasing used in
                    // onViewCreated, and the class passed tells the view model which login
                    // template model to parse.
                    mPageModulesViewModel.getLoginTemplateDetails(LoginObject::class.java)
                }
                else if(mActivity.mUserType=="TELCOAGNOSTIC"){
                    mPageModulesViewModel.getLoginTemplateDetails(LoginTelcoObject::class.java)
                }
                for (i in 0 until list.size) {
                    val module = list[i]
                    TraceUtils.logE("moduledd", module.moduleId.toString())
                    when (module.moduleId) {
                        1005, 3012, 1004 -> { // no request is made for these modules
                        }
                        // These three module ids are bound at once without a data request, each
                        // through its own helper.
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
                            // The datatype is lowercased with Locale.ROOT so matching does not
                            // depend on the device locale; a null or unrecognised datatype binds
                            // nothing.
                            module.datatype?.let { dataType ->
                                when (dataType.lowercase(Locale.ROOT)) {

                                "submodules" -> {
                                    showSubModules(module)
                                }

                                "banners" -> {  //Banner APIs
                                    // A banner module is requested only when both sourceId and
                                    // datasource are present, with the list index i as its request
                                    // id.
                                    module.sourceId?.toInt()?.let { sourceId ->
                                        module.datasource?.let { datasource ->
                                            mPageModulesViewModel.getBanners(
                                                i, sourceId, datasource
                                            )
                                        }
                                    }
                                }
                                "datacollection" -> {
                                    module.sourceId?.toInt()?.let { sourceId ->
                                        module.datasource?.let { mPageModulesViewModel.getDataCollections(i, sourceId, it) }
                                    }
                                }
                                "api" -> {
                                    // Category 10 modules are filled from dashboard and points
                                    // values through initHpeApiData instead of the generic API
                                    // call.
                                    if (module.category == 10){
                                        initHpeApiData()
                                    }else{
                                        module.sourceId?.toInt()?.let { sourceId ->
                                            module.method?.let { apiMethod->
                                                module.datasource?.let { datasource ->
                                                        var method = apiMethod
                                                        // these modules pass their category id as a query parameter
                                                        if (module.moduleId==3240||module.moduleId==3394 ||module.moduleId==3393 ||module.moduleId==3248) {
                                                            // For method "getItems" and catId "7", the method
                                                            // sent becomes "getItems?catid=7"; when catId is
                                                            // null the method goes out unchanged.
                                                            module.metadata?.en?.catId?.let {catId->
                                                                method+="?catid=$catId"
                                                            }
                                                        }
                                                        // Needs sourceId, method and datasource; if any one
                                                        // is null this module sends no request and is never
                                                        // bound.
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


            // Scheduled after the loop has sent every module request, so the intro check two
            // seconds later sees whatever modules have bound by then.
            initCoachMark()
            hideHomeShimmer()
        }
        // After a pin or unpin succeeds, it shows a toast when allowed, optionally scrolls to the
        // module container, and re-requests the dynamic module list so the pinned order is
        // rebuilt.
        mSharedViewModel.pinningResponse.observe(viewLifecycleOwner) { it: CommonObject? ->
            it?.let {
                // The toast shows only when the showbimapinintro flag for this user type is stored
                // as true and the response message is non-empty; its text follows pinningStatus.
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
                    // Posting to the main looper and then to the scroll view runs the scroll after
                    // pending layout, so llMyIm3Container.top reflects the new module order.
                    Handler(Looper.getMainLooper()).post {
                        mBinding.scrollView.post {
                            val targetHeight = mBinding.llMyIm3Container.top
                            val startScrollY = mBinding.scrollView.scrollY
                            // Over 1000 ms the animator steps from the current scrollY to the
                            // container's top, smooth-scrolling on each frame; from 0 to 1800,
                            // midway frames land near 900.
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
                getDynamicModules()
            }
        }

    }

    /**
     * Routes each API error by request id to its own recovery: a fallback points card, a
     * page-module fallback, an error dialog, or the dashboard error screen.
     */
    private fun handleFailedResponse() {
        // These observers use the view lifecycle owner, so they are removed when the fragment
        // view is destroyed.
        mSharedViewModel.apiError.observe(viewLifecycleOwner) {

            if (it != null) {


                // Points failure keeps the card usable: it still links to the rewards deeplink,
                // shows the try-again text as its price and uses neutral black colors.
                if (it.aRequestId  == mSharedViewModel.mImPointAPIRId) {

                    mBinding.cbImPoints.setParentClick("https://app.example/deeplink?action=page&pagename=rewards&tab=-2")
                    mBinding.cbImPoints.setButtonClick("https://app.example/deeplink?action=page&pagename=rewards&tab=-2",mActivity)
                    val str = mActivity.resources.getString(R.string.tryagain)
                    mBinding.cbImPoints.priceData(str)
                    val st1 = mBinding.cbImPoints.resources.getString(R.string.redeem)
                    mBinding.cbImPoints.buttonData(st1,R.drawable.ic_gift_black)
                    val st2 = mActivity.resources.getString(R.string.impoinnew)
                    mBinding.cbImPoints.typeData(st2,R.drawable.ic_impoin)
                    mBinding.cbImPoints.gradientPrice(R.color.black1,R.color.black1)


                }else if(it.aRequestId == mSharedViewModel.dynamicModuleAPIRID) {
                    try {
                        getPageModule()
                        TraceUtils.logE("get page module", "from error")
                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }
                }else if (it.aRequestId == mSharedViewModel.mPinnedAPIRID || it.aRequestId == mSharedViewModel.mUnPinnedAPIRID) {
                    val dialogObject = CommonDialogObject()
                    dialogObject.aImage = R.drawable.ic_failed
                    dialogObject.aMessage = it.statusDesc
                    val button = PositiveButtonObject()
                    button.aText = mContext.getString(R.string.ok)
                    dialogObject.aPositiveButton = button
                    DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
                }
                else if (it.aRequestId == mSharedViewModel.mDashboardAPIRId) {
                    AppUserJourneyAnalytics.getAnalyticsInstance()
                        .logUserJourneyStage(
                            mContext,
                            UserJourneyStages.DashboardFailed.stage
                        )
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    showDashboardErrorScreen()
                    loadDynamicModules()
                }else if (it.aRequestId == mSharedViewModel.mMyim3DashboardAPIRId){
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    showDashboardErrorScreen()
                    loadDynamicModules()
                }
            }

            // Runs on every emission, including null, so the card shimmer never outlives an error.
            hideShimmer()


        }


        mSharedViewModel.apiSession.observe(mActivity) { // an empty lambda is one shared object: LiveData takes it under one owner only
        }


        // A second error stream for pin and unpin results; it shows the same failure dialog as the
        // apiError branch.
        mSharedViewModel.apiPinUnPinError.observe(viewLifecycleOwner) {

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

    /**
     * Registers a one-shot observer on page names, then asks for them; a name set with a non-null
     * home footer entry triggers the page-module request whose result drives the module loop.
     */
    private fun getPageModule(){

        try {


            TraceUtils.logE("page name request", "called")
            mSharedViewModel.mPageNames.observe(
                viewLifecycleOwner
            ) {
                if (it != null) {
                    val footer = it.footer
                    if (footer != null) {
                        val home = footer.home
                        if (home != null) {
                            TraceUtils.logE("page name response", "received")
                            mPageModulesViewModel.getPageModules(home)

                        }
                    }
                }
                // Removes itself after the first delivery whether or not a home entry was found,
                // so each call handles exactly one page-names value.
                mSharedViewModel.mPageNames.removeObservers(viewLifecycleOwner)
            }
            mSharedViewModel.getPageNames()


        } catch(e:Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun getImPointApi() {
        mSharedViewModel.getImPoint(mContext)
    }

    /**
     * Only logged-in users request the dashboard; the main view is shown and the error screen
     * hidden at once, while the card shimmer runs until a result or error arrives.
     */
    private fun getDashboardApi() {

        if(mActivity.isUserLogin()) {
            showShimmer()
            mSharedViewModel.getDashBoard(mContext, "")
            mBinding.llMainView.visibility = View.VISIBLE
            mBinding.clError.visibility = View.GONE
        }
    }

    /**
     * When the DYNAMIC_MODULE_LIVE setting is missing or "false" in any case, the dynamic-module
     * chain runs once per resume; any other value, such as "true", goes straight to page modules.
     */
    private fun loadDynamicModules(){
        TraceUtils.logE("dyanmaic api","called")
        if( mSharedViewModel.availableSettingsObject?.DYNAMIC_MODULE_LIVE == null || mSharedViewModel.availableSettingsObject?.DYNAMIC_MODULE_LIVE?.equals("false",true) == true) {

            if (!mInitiatedDynamicModuleLoading) {
                mInitiatedDynamicModuleLoading = true
                getDynamicModuleResp()
                getDynamicModules()
                getPinUnPinPopUpData()
            }
        }else  getPageModule()
    }

    /**
     * getViewLifecycleOwner throws when there is no view, hence the view check; each non-null
     * response is pushed to the page view model, copied into the lifestyle response, and followed
     * a second later by a page-module request.
     */
    private fun getDynamicModuleResp(){
        if(view!=null)
        {
            TraceUtils.logE("get dynamic module resp","called")
            mSharedViewModel.dynamicModuleResponse2.observe(
                viewLifecycleOwner
            ) {

                TraceUtils.logE("get dynamic module resp","null check")
                if (it != null) {
                    TraceUtils.logE("home dynamic data update","from dynamic api response")
                    // Setting null first means observers of the page view model see null and then
                    // the response, so they are notified even when the same object arrives again.
                    mPageModulesViewModel.dynamicModuleResponse.value = null
                    mPageModulesViewModel.dynamicModuleResponse.value = it
                    val lifestyleData = mSharedViewModel.lifestyleDynamicModuleResponse.value
                    if (lifestyleData != null) {

                        try {
                            // Copies only pinnedPages into the lifestyle response, then re-sets it
                            // so that screen's observers pick up the new pins.
                            lifestyleData.pinnedPages = it.pinnedPages
                            mSharedViewModel.lifestyleDynamicModuleResponse.value =
                                lifestyleData
                        }catch (e:Exception){
                            TraceUtils.logException(e)
                        }

                    }

                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        TraceUtils.logE("get page module","from dynamic api response")
                        getPageModule()
                    },1000)

                }

            }
        }
    }

    /**
     * Fetches the three pin-related popup contents (pin, unpin and replace-pin) up front, so they
     * are ready before the user pins anything.
     */
    private fun getPinUnPinPopUpData(){
        mSharedViewModel.getPinPopUp()
        mSharedViewModel.getUnpinPopUp()
        mSharedViewModel.getReplacePinPopUp()
    }

    /**
     * Builds the dynamic-module request from the shared user info, passing every field except
     * tbwoVisible through the ODPRC4 instance's encrypt with a fixed key string.
     */
    private fun getDynamicModules() {
        val userInfo = mSharedViewModel.mUserInfo
        val staticKey = "RC4_KEY_PLACEHOLDER"
        val crypt = ODPRC4(staticKey)

        // Balance and usage are truncated to whole numbers before encryption, so 12500.75 is sent
        // as the encryption of "12500"; quotaCount and visibleBalance are always "1".
        val request = DashboardResObject(
            balance = crypt.encrypt(userInfo.balance.toInt().toString()),
            prepaidQuota = crypt.encrypt(userInfo.quota.toString()),
            quotaCount = crypt.encrypt("1"),
            usage = crypt.encrypt(userInfo.usage.toInt().toString()),
            validity = crypt.encrypt(userInfo.expdays),
            bill = crypt.encrypt(userInfo.bill),
            visibleBalance = crypt.encrypt("1"),
            tbwoVisible = "1",
            pageId = crypt.encrypt(mSharedViewModel.currentPage)
        )
        TraceUtils.logE("dynamic api call", "init")
        mSharedViewModel.dynamicModules(request, mContext)
    }

    /**
     * Ignores null; a returnCode of "0" shows redeemable points with tier colors and stores them
     * in user info, while any other code shows the join offer from settings, defaulting to "500
     * pts".
     */
    private fun loadDashBoardPointsData(data: ImPointData?, binding: FragmentMyIm3Binding) {
        if (data != null) {
            // loadDashBoardData also rewrites this same card for Bonstri, so whichever of the two
            // observers runs last decides what it shows.
            val cbPoinUnlock = binding.cbImPoints
            cbPoinUnlock.setOnBalanceButtonClickListener(this)
            cbPoinUnlock.setParentClick(
                "https://app.example/deeplink?action=page&pagename=rewards&tab=-2"
            )
            cbPoinUnlock.setButtonClick(
                "https://app.example/deeplink?action=page&pagename=rewards&tab=-2",
                mActivity
            )
            if (data.returnCode == "0") {
                val price = mActivity.resources.getString(R.string.replace_pts, AppUtils.fetchDecimalFormatter(data.redeemablePoints))
                cbPoinUnlock.priceData(price)
                if (data.redeemablePoints.isNotEmpty())
                    // Stored only when non-empty; initHpeApiData reads the raw redeemablePoints
                    // string from the LiveData instead.
                    mSharedViewModel.mUserInfo.impoin = data.redeemablePoints.toInt()
                val type = mActivity.resources.getString(R.string.impoinnew)
                cbPoinUnlock.typeData(type, R.drawable.ic_impoin)
                val button = cbPoinUnlock.resources.getString(R.string.redeem)
                cbPoinUnlock.buttonData(button, R.drawable.ic_gift_black)
                val color = ResourceUtils.getImPoinTierBgColor(data.tierLevel)
                cbPoinUnlock.gradientPrice(color.first, color.second)
            } else {
                val settings = mSharedViewModel.availableSettingsObject
                val priceText = settings?.IMPOIN_JOIN_POINTS ?: "500 pts"
                cbPoinUnlock.priceData(priceText)
                val type = mActivity.resources.getString(R.string.impoinnew)
                cbPoinUnlock.typeData(type, R.drawable.ic_impoin)
                val button = mActivity.resources.getString(R.string.join)
                cbPoinUnlock.buttonData(button)
            }
        }
    }

    private fun hideShimmer() {
        mBinding.cbQuota.hideShimmerLoading()
        mBinding.cbBalance.hideShimmerLoading()
        mBinding.cbImPoints.hideShimmerLoading()
    }

    private fun showShimmer() {
        mBinding.cbQuota.showShimmerLoading()
        mBinding.cbBalance.showShimmerLoading()
        mBinding.cbImPoints.showShimmerLoading()
    }

    /**
     * The reload button's listener is set again each time the error screen shows; a click logs the
     * event and repeats the dashboard request.
     */
    private fun showDashboardErrorScreen() {
        mBinding.clError.visibility = View.VISIBLE
        mBinding.llMainView.visibility = View.GONE

        mBinding.tvReload.setOnClickListener {
            logEvent("click_btn_primary", "dashboardHome", "dashboard refresh", mBinding.tvReload.text.toString())
            getDashboardApi()
        }
    }

    /**
     * response.first is the module's index in the page-module list, as set in the request loop;
     * the module is bound with that response's data into the main, mission-floating or TBWO
     * container.
     */
    private fun showTemplateData(response: Pair<Int, Any?>) {
        val modules = mPageModulesViewModel.mPageModules.value as List<Module>?
        if (modules != null) {
            val module = modules.get(response.first)
            val templateData = TemplateData()
            // A missing position defaults to 1 here, while the other bind helpers default to 0.
            templateData.positionId = module.position ?: 1
            templateData.moduleId = module.moduleId
            templateData.moduleUniqueId = module.id
            templateData.title = module.name
            templateData.data = response.second
            templateData.pin = module.pin
            templateData.pageid = module.pageid
            templateData.metadata = module.metadata
            templateData.originalPosition = module.originalPosition
            templateData.accessControl = module.accessControl
            templateData.originalPriority = module.originalPriority

            // Mission ids 3468 and 3440 go to the floating container and ids 3003, 3318 and 3013
            // to the TBWO container; every other id stays in llMyIm3Container.
            var viewGroup: LinearLayout = mBinding.llMyIm3Container
            // Mission modules go to the floating container
            if (module.moduleId == 3468 || module.moduleId == 3440) {
                viewGroup = mBinding.llMissionFloating
            }
            // Kios banner and TBWO modules go to the TBWO container
            if(module.moduleId == 3003 || module.moduleId == 3318 || module.moduleId == 3013)
                viewGroup = mBinding.llTBWOContainer
            mTemplateBinding?.bindModule(
                viewGroup,
                templateData,
                this,
                mSharedViewModel
            )
        }
    }

    /**
     * Binds the guest or telco login template with fixed module id 2798 and position 1 into
     * llMain3Container, the container onViewCreated hides for guests.
     */
    private fun showLoginTemplate(response: Any?) {
        val templateData = TemplateData()
        templateData.positionId = 1
        templateData.moduleId = 2798
        templateData.title = "Login Module"
        templateData.data = response
        templateData.metadata = null
        mTemplateBinding?.bindModule(
            mBinding.llMain3Container,
            templateData,
            this,
            mSharedViewModel
        )
    }

    /**
     * A null subModules list binds nothing; otherwise the sub-module list itself becomes the
     * template data, so no request is needed.
     */
    private fun showSubModules(module: Module) {
        val subModules = module.subModules as MutableList<Module>?
        subModules?.let {
            val templateData = TemplateData()
            templateData.positionId = module.position ?: 0
            templateData.moduleId = module.moduleId
            templateData.moduleUniqueId = module.id
            templateData.title = module.name
            templateData.data = subModules
            templateData.metadata = module.metadata
            templateData.originalPosition = module.originalPosition
            templateData.accessControl = module.accessControl
            templateData.originalPriority = module.originalPriority

            // Module 3239 goes to llMain3Container; all others follow the same mission and TBWO
            // routing as showTemplateData.
            if (module.moduleId == 3239) {
                mTemplateBinding?.bindModule(
                    mBinding.llMain3Container,
                    templateData,
                    this,
                    mSharedViewModel
                )
            } else {
                var viewGroup: LinearLayout = mBinding.llMyIm3Container
                if (module.moduleId == 3468 || module.moduleId == 3440) {
                    viewGroup = mBinding.llMissionFloating
                }
                if(module.moduleId == 3003 || module.moduleId == 3318 || module.moduleId == 3013)
                    viewGroup = mBinding.llTBWOContainer
                mTemplateBinding?.bindModule(viewGroup, templateData, this, mSharedViewModel)
            }

        }
    }

    /**
     * The wallet module is bound with no data and always into llMain3Container.
     */
    private fun showBimaWalletModules(module: Module) {
        val templateData = TemplateData()
        templateData.positionId = module.position ?: 0
        templateData.moduleId = module.moduleId
        templateData.moduleUniqueId = module.id
        templateData.title = module.name
        templateData.metadata = module.metadata
        templateData.originalPosition = module.originalPosition
        templateData.accessControl = module.accessControl
        templateData.originalPriority = module.originalPriority

        mTemplateBinding?.bindModule(
            mBinding.llMain3Container,
            templateData,
            this,
            mSharedViewModel
        )
    }

    /**
     * Bound without data; only the TBWO ids change the container from llMyIm3Container.
     */
    private fun showKiosBannerModules(module: Module){
        val templateData = TemplateData()
        templateData.positionId = module.position ?: 0
        templateData.moduleId = module.moduleId
        templateData.moduleUniqueId = module.id
        templateData.title = module.name
        templateData.metadata = module.metadata
        templateData.originalPosition = module.originalPosition
        templateData.accessControl = module.accessControl
        templateData.originalPriority = module.originalPriority

        var viewGroup = mBinding.llMyIm3Container
        if(module.moduleId == 3003 || module.moduleId == 3318 || module.moduleId == 3013)
            viewGroup = mBinding.llTBWOContainer
        mTemplateBinding?.bindModule(
            viewGroup,
            templateData,
            this,
            mSharedViewModel
        )
    }

    /**
     * Same routing as the banner helper above, with no data attached.
     */
    private fun showRenvaroBannerModules(module: Module) {
        val data = TemplateData()
        data.positionId = module.position ?: 0
        data.moduleId = module.moduleId
        data.moduleUniqueId = module.id
        data.title = module.name
        data.metadata = module.metadata
        data.originalPosition = module.originalPosition
        data.originalPriority = module.originalPriority
        data.accessControl = module.accessControl
        val container =
            if (module.moduleId == 3003 || module.moduleId == 3318 || module.moduleId == 3013) mBinding.llTBWOContainer else mBinding.llMyIm3Container
        mTemplateBinding?.bindModule(
            container,
            data,
            this@MyIm3Fragment,
            mSharedViewModel
        )
    }

    /**
     * The "myIm3Features" deeplink, matched in any case, opens a feature list dialog and returns
     * early; pinning items open the pin or unpin dialog by status, and every other path, pinning
     * items included, ends in redirectToPage.
     */
    override fun onItemClick(view: View, moduleId: Int, data: Any?, position: Int) {
        if (data is DeeplinkObject) {
            if (data.url.equals("myIm3Features", true)) {
                // Registered before the request is made, so the one-shot observer catches the
                // popup data the request produces.
                observeOnce(
                    mSharedViewModel.myIm3FeaturePopUpObject,
                    this@MyIm3Fragment
                ) {
                    showMyIm3Features(it)
                }
                mSharedViewModel.getMyIm3FeaturesPopUp()
                return
            }
        } else if (data is CustomPinningObject) {
            customPinningObject = data
            if (data.pinningStatus == "Pinned") {
                showPinDialog()
            } else if (data.pinningStatus == "UnPinned") {
                showUnPinDialog()
            }
        }
        DeeplinkHandler.redirectToPage(mActivity, data)
    }

    /**
     * Tagged with mPinRId and titled with the remembered item's name; the note pairs a short text
     * with a description, both from string resources.
     */
    private fun showPinDialog() {
        val dialogObject = CommonDialogObject()
        dialogObject.aRequestId = mPinRId
        customPinningObject?.let {
            dialogObject.aTitle = it.name.toString()
        }
        dialogObject.aTitleGravity = Gravity.START
        val message = mContext.getString(R.string.pis)
        dialogObject.aMessage = message
        dialogObject.aMessageGravity = Gravity.START

        val text = mContext.getString(R.string.ychmps)
        val desc = mContext.getString(R.string.ycafypsoqm)
        dialogObject.aNote = NoteObject(0, 0, text, 0, desc, 0, false)
        DialogUtils.showBottomPinMessageDialog(
            mActivity,
            null,
            null,
            dialogObject,
            null,
            this@MyIm3Fragment,
            null
        )
    }

    /**
     * The message template's "[NAME]" placeholder is replaced with the item's name, so a module
     * named "Games" appears in place of the placeholder.
     */
    private fun showUnPinDialog() {
        val dialogObject = CommonDialogObject()
        dialogObject.aRequestId = mUnPinRId
        dialogObject.aImage = R.drawable.ic_confirmation
        dialogObject.aTitle = mContext.getString(R.string.aysywtu)

        customPinningObject?.let {
            val name = mContext.resources.getString(R.string.yagtus)
            dialogObject.aMessage = name.replace("[NAME]", it.name.toString())
        }

        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = getString(R.string.unpin)
        dialogObject.aPositiveButton = positiveButtonObject

        val negativeButtonObject = NegativeButtonObject()
        negativeButtonObject.aText = getString(R.string.cancel)
        negativeButtonObject.aTextColor = R.color.black1
        negativeButtonObject.aBgColor = renvaro.sdk.lib.R.color.grey
        dialogObject.aNegativeButton = negativeButtonObject

        DialogUtils.showBottomMessageDialog(
            mActivity,
            dialogObject,
            this@MyIm3Fragment,
            null
        )
    }

    /**
     * Each menu option becomes one list item carrying its id, icon, title, description and URL, in
     * the same order as the options.
     */
    private fun showMyIm3Features(data: CommonMenuListData) {
        val items = ArrayList<DialogListItem>()
        for (i in data.options) {
            items.add(
                DialogListItem().apply {
                    aId = i.id
                    aImage = i.icon
                    aText = i.title
                    aDesc = i.desc
                    aURL = i.url
                }
            )
        }
        val dialogObject = ListDialogObject()
        dialogObject.aRequestId = mMyIm3FeaturesDRId
        dialogObject.isCloseRequired = true
        dialogObject.aTitle = data.title
        dialogObject.aItems = items
        DialogUtils.showMyIm3ListDialog(mActivity, dialogObject, this@MyIm3Fragment, null)
    }

    /**
     * Shows the main view, sets the points card for Bonstri members or for the join offer, then
     * binds balance and quota cards by subscription type; any type other than PREPAID or POSTPAID
     * leaves those two cards unchanged.
     */
    private fun loadDashBoardData(
        dashboardData: DashboardData,
        binding: FragmentMyIm3Binding,
    ) {
        binding.llMainView.visibility = View.VISIBLE
        binding.clError.visibility = View.GONE
        binding.tvReActivatePrepaid.visibility = View.GONE

        // Members with bonstriJoined "1" see formatted total points; with null details the card
        // keeps whatever it showed before.
        if (dashboardData.bonstriJoined == "1") {
            dashboardData.bonstriDetails?.let {
                binding.cbImPoints.apply {
                    setOnBalanceButtonClickListener(this@MyIm3Fragment)
                    setParentClick("BONSTRITUKARPOINT")
                    setButtonClick("BONSTRITUKARPOINT", mActivity)
                    val mBonstripoin = AppUtils.fetchDecimalFormatter(it.totalPoints)
                    mSharedViewModel.mUserInfo.bonstripoin = it.totalPoints.toInt()
                    val pts = mActivity.resources.getString(R.string.replace_pts, mBonstripoin)
                    this.setBonstriData(pts)
                    val type = mActivity.resources.getString(R.string.bonstri)
                    this.typeData(type, R.drawable.ic_bonstri)
                    val button = this.resources.getString(R.string.redeem)
                    this.buttonData(button, R.drawable.ic_gift_black)
                }
            }
        } else {
            binding.cbImPoints.apply {
                setOnBalanceButtonClickListener(this@MyIm3Fragment)
                setParentClick("BONSTRIOPTIN")
                setButtonClick("BONSTRIOPTIN", mActivity)

                val bonstri_pts =
                    mSharedViewModel.availableSettingsObject?.BONSTRI_JOIN_POINTS ?: "50 pts"
                //To Get the number
                var fil = ""
                // Keeps only the digits of the join-points setting, so "50 pts" gives 50 and
                // "1.500 pts" gives 1500, which is stored as bonstripoin.
                for (element in bonstri_pts) if (element.isDigit()) fil += element
                mSharedViewModel.mUserInfo.bonstripoin = fil.toInt()

                this.setBonstriData(bonstri_pts)
                val type = mActivity.resources.getString(R.string.bonstri)
                this.typeData(type, R.drawable.ic_bonstri)
                this.buttonData(this.resources.getString(R.string.join))
            }
        }
        when (dashboardData.packData.subsType?.uppercase()) {
            "PREPAID" -> {
                bindPrepaidUI(dashboardData.smartAlerts, dashboardData, binding)
            }

            "POSTPAID" -> {
                bindPostpaid(dashboardData.smartAlerts, dashboardData, binding)
            }
        }
    }

    /**
     * Turns smart-alert rules, matched case-insensitively, into flags, then fills the balance and
     * quota cards, letting the most urgent flag pick each card's button.
     */
    private fun bindPrepaidUI(alerts: MutableList<SmartAlert>?,
        dashboardData: DashboardData, mDataBinding: FragmentMyIm3Binding
    ) {
        var isLowBalance=false
        var isPackExpiry=false
        var isLineExpiry=false
        var isQuotaBalance=false
        var isRenewal=false
        alerts?.let {
            for (result in it) {
                if (result.rule.equals("LOWBALANCE", true)) {
                    isLowBalance = true
                }
                if (result.rule.equals("PREPAID_PACK_EXPIRY", true) ||
                    result.rule.equals("PACKAGE_EXP_ONETIME", true) ||
                    result.rule.equals("PACKAGE_EXP_RENEW", true)) {
                    isPackExpiry = true
                }
                if (result.rule.equals("PREPAID_LINEEXPIRY", true)) {
                    isLineExpiry = true
                }
                if (result.rule.equals("OUT_OF_QUOTA", true)) {
                    isQuotaBalance = true
                }
                if (result.rule.equals("RENEWAL", true)) {
                    isRenewal = true
                }
            }
        }
        // The trimmed balance is stored as a Double only when non-empty; an empty string still
        // reaches priceData for display.
        userBalance = dashboardData.prepaidInfo.balance.trim()
        if(userBalance.isNotEmpty()){
            mSharedViewModel.mUserInfo.balance = userBalance.toDouble()
        }
        mDataBinding.cbBalance.run {
            setOnBalanceButtonClickListener(this@MyIm3Fragment)
            typeData(mActivity.resources.getString(R.string.balance),R.drawable.ic_wallet)
            setButtonClick("RELOADBALANCE",mActivity)
            setParentClick("POSTPAID_USAGE")
            priceData(AppUtils.getAmountWithConversion(userBalance,getMContext()))

            // Line expiry outranks low balance; with neither flag set, the button is a plain
            // reload.
            when {
                isLineExpiry -> {
                    buttonData(resources.getString(R.string.simexpiring1),R.drawable.ic_error,
                        R.color.light_red,R.color.pigment_red)

                }
                isLowBalance -> {
                    priceTextColor(R.color.red)
                    buttonData(resources.getString(R.string.lowbalance1),R.drawable.ic_error,
                        R.color.light_red,R.color.red1)
                }
                else -> {
                    buttonData(resources.getString(R.string.reload),R.drawable.ic_plus)
                }
            }
        }

        mDataBinding.cbQuota.run {
            setOnBalanceButtonClickListener(this@MyIm3Fragment)
            typeData(mActivity.resources.getString(R.string.totalquota), R.drawable.ic_quota)
            setParentClick("USERACTIVEPACKS")
            val quotaUnit = dashboardData.summary?.summaryData?.quotaUnit
            val quotaBalance =
                dashboardData.summary?.summaryData?.remainingQuota
            if(quotaBalance!=null){
                mSharedViewModel.mUserInfo.quota = quotaBalance
            }
            // A null quota counts as 0 bytes and a null unit as an empty string before formatting.
            var quotaFinal = AppUtils.convertBytesToReadableFormats(quotaBalance ?: 0L, quotaUnit ?: "")

            // Pack expiry outranks out-of-quota; with neither flag set, the button offers to buy.
            when {
                isPackExpiry -> {
                    priceTextColor(R.color.red1)
                    buttonData(resources.getString(R.string.packexpiring2),R.drawable.ic_error,
                        R.color.red1,R.color.red1,R.drawable.bg_red_stroke_radius)
                }
                isQuotaBalance -> {
                    priceTextColor(R.color.red1)
                    buttonData(resources.getString(R.string.lowquota1),R.drawable.ic_error,
                        R.color.light_red,R.color.red1)
                }
                else -> {
                   buttonData(resources.getString(R.string.buy),R.drawable.ic_detail)
                }
            }
            // A formatted quota of "0" overrides the button chosen above with the no-quota state
            // and shows "---" instead of zero.
            if (quotaFinal == "0") {
                buttonData(resources.getString(R.string.noquota),R.drawable.ic_error,
                    R.color.light_red,R.color.red1)
                quotaFinal = "---"
            }
            priceData(quotaFinal)
            setButtonClick("BUY",mActivity)
        }
    }

    /**
     * Postpaid rules set flags the same way; the balance card then shows usage, and the quota card
     * shows remaining quota or a contract-renewal warning.
     */
    private fun bindPostpaid(alerts: List<SmartAlert>?, dashboardData: DashboardData,
        mBinding: FragmentMyIm3Binding) {
        var isLowBalance=false
        var billReady=false
        var billDueDate=false
        var billOverDue=false
        var softBlock=false
        var contractRenewal=false
        alerts?.let {
            for (result in it) {
                if (result.rule.equals("POSTPAID_BILL_READY", true)) {
                    billReady = true
                }
                if (result.rule.equals("POSTPAID_DUEDATE", true)) {
                    billDueDate = true
                }
                if (result.rule.equals("BILL_OVER_DUE", true)) {
                    billOverDue = true
                }
                // Any rule containing SOFTBLOCK sets the flag, so SOFTBLOCK_TODAY is already
                // covered here.
                if (result.rule.uppercase().contains("SOFTBLOCK", true)) {
                    softBlock = true
                }
                if (result.rule.equals("SOFTBLOCK_TODAY", true)) {
                    softBlock = true
                }
                if (result.rule.equals("POSTPAID_LOW_QUOTA_CONTRACT", true)) {
                    isLowBalance = true
                }
                if (result.rule.equals("CONTRACT_RENEWAL", true)) {
                    contractRenewal = true
                }
            }
        }

        mBinding.cbBalance.run {
            setOnBalanceButtonClickListener(this@MyIm3Fragment)
            setParentClick("POSTPAID_USAGE")
            typeData(mActivity.resources.getString(R.string.usage), R.drawable.ic_usage)
            // Usage comes from tagihanskr converted to text and is stored as a Double when that
            // text is non-empty.
            userBalance = dashboardData.packData.tagihanskr.toString()
            if(userBalance.isNotEmpty()){
                mSharedViewModel.mUserInfo.usage = userBalance.toDouble()
            }
            priceData(AppUtils.getAmountWithConversion(userBalance, getMContext()))
            // Priority is soft block, then bill ready, then due date, then overdue; a soft-blocked
            // account shows greyed text whatever bills are pending.
            when {
                softBlock -> {
                    priceTextColor(R.color.color_AAAAAA)
                    buttonData(resources.getString(R.string.accountblocked),R.drawable.ic_alert_gray,
                        R.color.divider_color,R.color.aaaaaaa)
                    setButtonClick("SOFTBLOCK",mActivity)
                }
                billReady -> {
                    buttonData(resources.getString(R.string.billingready),R.drawable.lightbulb,
                        R.color.thick_blue,R.color.light_blue1,R.drawable.bg_light_blue_stroke)
                    setButtonClick("BILLREADY",mActivity)
                }
                billDueDate -> {
                    priceTextColor(R.color.red1)
                    buttonData(resources.getString(R.string.billingready),R.drawable.ic_error,
                        R.color.red1,R.color.red1,R.drawable.bg_red_stroke_radius)
                    setButtonClick("BILLINGREADY",mActivity)
                }
                billOverDue -> {
                    priceTextColor(R.color.red1)
                    typeData(mActivity.resources.getString(R.string.usage), R.drawable.ic_usage)
                    buttonData(resources.getString(R.string.billingoverdue),R.drawable.ic_error,
                        R.color.light_red,R.color.red1)
                    setButtonClick("BILLINGOVERDUE",mActivity)
                }
                else -> {
                    buttonData(resources.getString(R.string.buy), R.drawable.ic_detail)
                    setButtonClick("BUY",mActivity)
                }
            }
        }

        mBinding.cbQuota.run {
            setOnBalanceButtonClickListener(this@MyIm3Fragment)
            setParentClick("USERACTIVEPACKS")
            typeData(mActivity.resources.getString(R.string.totalquota), R.drawable.ic_quota)

            val quotaUnit = dashboardData.summary?.summaryData?.quotaUnit
            val quotaBalance =
                dashboardData.summary?.summaryData?.remainingQuota
            val dataBalance =
                AppUtils.convertBytesToReadableFormats(quotaBalance ?: 0L, quotaUnit ?: "")
            // A zero quota always offers to buy, even during contract renewal; a non-zero quota
            // shows the renewal warning when that rule is present.
            if (dataBalance != "0") {
                if (contractRenewal) {
                    priceTextColor(R.color.black1)
                    buttonData(resources.getString(R.string.contractexpiring),R.drawable.ic_error,
                        R.color.light_red,R.color.red1)
                    setButtonClick("CONTRACTRENEWAL",mActivity)
                } else  {
                    buttonData(resources.getString(R.string.buy), R.drawable.ic_detail)
                    setButtonClick("BUY",mActivity)
                }
            }else{
                buttonData(resources.getString(R.string.buy), R.drawable.ic_detail)
                setButtonClick("BUY",mActivity)
            }
            // Zero quota is shown as "---" rather than as "0".
            priceData(if (dataBalance == "0") {
             "---"
            } else {
              dataBalance
            })
        }

    }

    /**
     * Each profile action logs a top-navigation event and then routes by page key; the link-number
     * action only logs.
     */
    override fun onProfileLoginClick() {
        mActivity.logTopNavEvent("click_login","login page","login")
        DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
    }

    override fun onProfileClick() {
        mActivity.logTopNavEvent("click_profile","profile page","profile")
        DeeplinkHandler.redirectToPage(mActivity, "VIEWPROFILE", null)
    }

    override fun onProfileManageNumberClick() {
        mActivity.logTopNavEvent("click_accountType","popup drawer","accountType")
        mActivity.showManageNumbersDialog()
    }

    override fun onProfileAddNumberClick() {
        mActivity.logTopNavEvent("click_add","add number","add")
        DeeplinkHandler.redirectToPage(mActivity, "MANAGEACCOUNT", null)
    }

    override fun onProfileLinkNumberClick() {
        mActivity.logTopNavEvent("click_simcard","link to im3","sim card")
    }

    /**
     * Does nothing when isBimaShown is false; the first PREPAID_REACTIVATION alert shows its own
     * panel and stops, any other non-empty list fills the contextual card control, and a null or
     * empty list clears and hides it.
     */
    private fun showContextualUI(
        data: DashboardData,
        binding: FragmentMyIm3Binding,
        isBimaShown: Boolean
    ) {
        if (!isBimaShown) return
        //show smart alerts
        val listContextualCards = data.smartAlerts
        // With alerts [RENEWAL, PREPAID_REACTIVATION], the loop reaches the second, shows the
        // reactivation panel and returns, so the contextual control is left untouched.
        if (listContextualCards?.isNotEmpty() == true) {
            for (index in listContextualCards.indices) {
                val smartAlert = listContextualCards[index]
                if (smartAlert.rule.equals("PREPAID_REACTIVATION", true)) {
                    showReActivationUI(listContextualCards[index])
                    return
                }
            }
            binding.llMainDashboard.setBackgroundResource(R.drawable.bg_outline_black20_top_left)
            val colors = mActivity.defaultPackNFooterBgColor
            binding.cccMain.setContextualObject(
                ContextualObject(
                    mState,
                    mActivity.mLanguageId,
                    colors.first,
                    colors.second,
                    mActivity.getDurationNAutoBorder(),
                    data.customerInfo.newUser
                )
            )
            binding.cccMain.setSharedViewModel(mSharedViewModel)
            binding.cccMain.setContextualControlCallbacks(this)
            binding.cccMain.setOnItemClickListener(this)
            binding.cccMain.setContextualControlEvent(this)
            binding.cccMain.setOnLogEventListener(this)
            binding.cccMain.visibility = View.VISIBLE
            // The cast expects the smartAlerts list to be an ArrayList at runtime.
            binding.cccMain.showContextual(data.smartAlerts as ArrayList<SmartAlert>)
        } else {
            binding.cccMain.clear()
            binding.llMainDashboard.setBackgroundResource(R.drawable.bg_outline_black20_white_14dp)
            binding.cccMain.visibility = View.GONE
        }
    }

    /**
     * Refreshes each time the fragment is shown again after being hidden; initiatePullToRefresh
     * skips logged-out users.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initiatePullToRefresh()
        }
    }

    /**
     * Any exception from building the intro restores swipe and clicks, so the home screen is not
     * left locked.
     */
    private fun showIntro() {
        try {
            showBimaIntro()
        } catch (e: Exception) {
            TraceUtils.logException(e)
            enableCoachMarkSwipe(true)
        }
    }

    override fun scrollToUp() {
        mBinding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Builds the prepaid intro only when the dashboard sits below the top of the screen; if its y
     * is 0 or less, nothing runs and swipe stays as it was.
     */
    @Throws(Exception::class)
    fun showBimaIntro() {

        val location = mBinding.llMainDashboard.screenLocation()

        if (location.y > 0) {
            enableCoachMarkSwipe(false)

            val buildNew = MaterialIntroView.BuilderNew(mActivity)
            val miv = buildNew.materialIntroView
            miv.setPageName("home")
            // Non-prepaid users never see the steps; the else branch marks the intro done for
            // their user type.
            if (mActivity.mUserType.equals("PREPAID", true)) {
                val intro1 = Intro()
                intro1.title = ""
                intro1.description =
                    AppStrings.getInstance()
                        .getString(mActivity, "cybqaypiaiop", R.string.cybqaypiaiop)

                val intro1_5 = Intro()
                intro1_5.title = ""
                intro1_5.description = AppStrings.getInstance().getString(
                    mActivity, "atbpfynaigyfbpnaetb",
                    R.string.atbpfynaigyfbpnaetb
                )
                // On screens under 1000 px tall the banner step sits at the top with a margin of
                // 100.
                if (mDisplayMetrics.heightPixels < 1000) {
                    intro1_5.setShowIntroAtTop(true)
                    intro1_5.setTopMargin(100)
                }

                val intro2 = Intro()
                intro2.title = ""
                intro2.description =
                    AppStrings.getInstance()
                        .getString(mActivity, "wsunawkt5dbylaka", R.string.wsunawkt5dbylaka)
                intro2.viewType = MaterialIntroView.ViewType.RECTANGLE_INTRO
                intro2.showIntroAtBottom = true
                TraceUtils.logE("Y position", location.y.toString())

                miv.addComponents(mBinding.llMainDashboard, intro1)

                // The banner step targets the image on the second page (adapter position 1) of the
                // link-card pager inside the first TBWO child, and is added only if that page's
                // view holder exists.
                if (mBinding.llMyIm3Container.isNotEmpty()) {
                    val mainContainer = mBinding.llTBWOContainer.getChildAt(0) as? ConstraintLayout
                    val vp =
                        mainContainer?.findViewById<ViewPager2>(R.id.vpLinkCards)
                    if (vp != null && vp.adapter != null && vp.adapter?.itemCount!! > 0) {
                        try {
                            // ViewPager2 hosts its pages in a RecyclerView that is its first
                            // child, which is how the view holder is reached.
                            val mV: RecyclerView = vp.getChildAt(0) as RecyclerView
                            val holder: RecyclerView.ViewHolder? =
                                mV.findViewHolderForAdapterPosition(1)
                            holder?.let {

                                val bannerImage =
                                    it.itemView.findViewById<AppCompatImageView>(R.id.ivBanner)

                                miv.addComponents(bannerImage, intro1_5)
                            }

                        } catch (e: Exception) {
                            TraceUtils.logException(e)
                        }
                    }
                }

                if (mBinding.llMyIm3Container.isNotEmpty()) {
                    // Child 0 of mainLayout is the coach-mark imageView inserted by the bitmap
                    // callback, which onImageIntro reveals when this step is reached.
                    miv.addComponents(mBinding.mainLayout.getChildAt(0), intro2)
                }

                miv.dummyImageCallback = this
                miv.setCallback(this)
                miv.enableInfoDialog(true)
                miv.setLastViewVisible(true)

                miv.buildNew(miv)
                miv.show(mActivity, "Myim3Fragment")
            } else {
                enableCoachMarkSwipe(true)

                AppPreference.getInstance(mActivity)
                    .addBooleanToStore("showmyim3intro${mActivity.mUserType}", false)
                markShowIntroCompleted()
            }
        }
    }

    /**
     * Non-guests send a token request built from remaining quota, userBalance, redeemable points
     * and used quota, with "0" for any value not yet loaded; guests send nothing.
     */
    private fun initHpeApiData() {
        val isGuest = mActivity.mUserType.uppercase() == "GUEST"

        if (!isGuest) {
            val data: DashboardData? = mSharedViewModel.mDashboard.value
            var remainingQuota: String? = null
            var usedQuota: String? = null
            if (data != null) {
                remainingQuota =
                    data.summary?.summaryData?.remainingQuota?.toString()
                usedQuota = data.summary?.summaryData?.usedQuota?.toString()
            }
            val im3PointsData: ImPointData? =
                mSharedViewModel.mImPointData.value
            var im3Points: String? = null
            if (im3PointsData != null) {
                im3Points = im3PointsData.redeemablePoints
            }
            val tokenRequestModel = TokenRequestModel(
                "0", remainingQuota ?: "0", userBalance, im3Points ?: "0", "0", "0",
                usedQuota ?: "0"
            )
            mPageModulesViewModel.getHpeData(mContext, tokenRequestModel)
        }
    }

    /**
     * Shows the reactivation panel with the alert's text; only an alert with a page URL gets a
     * click action, which opens that URL in the in-app browser.
     */
    private fun showReActivationUI(alert: SmartAlert) {
        mBinding.tvReActivatePrepaid.visibility = View.VISIBLE
        mBinding.tvRAPTitle.text = alert.title
        mBinding.tvRAPDesc.text = alert.description

        val button = mBinding.btnReactivateNumber
        button.text = alert.buttonText
        alert.pageUrl?.let { pageUrl ->
            button.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("title", mContext.getString(R.string.prepaidreactivation))
                bundle.putString("link", pageUrl)
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "INAPPBROWSER", bundle
                )
            }
        }
    }

    /**
     * Forwards template log events to the activity unchanged.
     */
    override fun logEvent(aEventObject: EventObject, eventType: Int, data: Any?) {
        mActivity.logEvent(aEventObject, eventType, data)
    }

    /*
     Intro callbacks

   */
    override fun onFinish() {
        // Finishing marks the intro done, loads in-app data, shows the contextual cards deferred
        // during the intro when a dashboard has arrived, and removes the coach-mark image.
        markShowIntroCompleted()
        (mActivity as MainActivity).getInAppData()
        if (::dashboardDataNew.isInitialized) {
            TraceUtils.logE("payment reminder", "show contextual UI from on Finish")
            showContextualUI(dashboardDataNew, mBinding, true)
        }

        // The coach-mark image, which intro2 pointed at, is removed once the intro is over.
        val view = imageView
        try {
            mBinding.mainLayout.removeView(view)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Skipping does the same as finishing, except the image is removed without a try block.
     */
    override fun onSkip() {
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("showmyim3intro${mActivity.mUserType}", false)
        markShowIntroCompleted()
        (mActivity as MainActivity).getInAppData()

        if (::dashboardDataNew.isInitialized) {
            TraceUtils.logE("payment reminder", "show contextual UI from on Skip")
            showContextualUI(dashboardDataNew, mBinding, true)
        }
        val view = imageView
        mBinding.mainLayout.removeView(view)
    }

    /**
     * Dismissal only restores clicks and the floating button; it does not mark the intro done, so
     * it can show again later.
     */
    override fun onDismiss() {
        enableCoachMarkSwipe(true)
    }

    /**
     * True only for logged-in users whose per-type flag, for example "showmyim3introPREPAID", is
     * still unset or true, so each user type sees the intro once.
     */
    private fun canShowIntro(): Boolean {
        return mActivity.isUserLogin() &&
                AppPreference.getInstance(mActivity)
                    .getBooleanFromStore("showmyim3intro${mActivity.mUserType}", true)
    }

    private fun markShowIntroCompleted() {
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("showmyim3intro${mActivity.mUserType}", false)

        enableCoachMarkSwipe(true)
    }

    /**
     * Passing true shows the floating button without turning main swipe back on, which onResume
     * does when the intro is no longer due; passing false disables main swipe; both update intro
     * click blocking.
     */
    private fun enableCoachMarkSwipe(enable: Boolean) {
        if (enable) {
            mActivity.showHomeFloatingButton()
        } else {
            mActivity.disableMainSwipe()
        }
        mActivity.enableClicksForIntro(enable)
    }

    /**
     * Logged-out users get no refresh, so the spinner, if started, is not stopped through this
     * path.
     */
    private fun initiatePullToRefresh() {
        if (mActivity.isUserLogin()) {
            mSharedViewModel.refreshDashBoard(mActivity, "MyIm3Fragment")
        }
    }

    /**
     * Posts an empty JSON body to the claimOffer URL with request id 2798 and parses the reply as
     * a claim object; session-expiry and survey callbacks are ignored.
     */
    private fun callClamAPICall() {
        val mApiService = ApiService(mContext,
                object : IResponseHandler {
                    override fun onSuccess(aStatusCode: Int, aResponse: Any?, aIsOtherCountry: Boolean) {
                        if (aResponse != null) {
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
        mApiService.initRequest(2798, AppSettings.getInstance().getPropertyValue("claimOffer"), "{}", SplitOfferClaimObject::class.java, mContext.getString(R.string.pyr))
    }

    /**
     * Checks outcomes in order: success, then expired, then failure, with the first one holding a
     * map supplying the dialog.
     */
    private fun processClamAPICall(aSplitOfferClaimObject: SplitOfferClaimObject?) {
        val mData: SplitOfferClaimData? = aSplitOfferClaimObject?.data
        var mSplitOfferClaimInfo: SplitOfferClaimInfo? = null


        if (mData != null) {
            mSplitOfferClaimInfo = mData.info
            mSplitOfferClaimInfo?.let {
                // A success entry refreshes the dashboard even when it has no map; without a map,
                // the expired and failure checks still run.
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

    /**
     * Prefers the failure map carried in the error's data; without one, a generic dialog shows the
     * status description with an OK button.
     */
    private fun showWelcomeOfferError(aOnError: APIOnError?) {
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
            showDialog(Map(aOnError.statusDesc, mContext.getString(R.string.ok), aTitle = mContext.getString(R.string.message)), R.drawable.ic_failed)
        }
    }

    /**
     * Builds a one-button dialog from the map; a tips note is added only when tipsMessage is
     * non-empty.
     */
    private fun showDialog(aMap: Map, aIcon: Int) {
        val dialogObject = CommonDialogObject()

        dialogObject.aImage = aIcon
        dialogObject.aTitle = aMap.title
        dialogObject.aMessage = aMap.description
        if (!aMap.tipsMessage.isNullOrEmpty()) {
            dialogObject.aNote = NoteObject(5, R.drawable.ic_tips, "", R.color.color_DF0007, aMap.tipsMessage, com.selvifen.controls.R.color.yellow_FFF8D3)
        }
        dialogObject.aPositiveButton = PositiveButtonObject().apply {
            aText = aMap.gotItButton
        }

        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
    }

    /**
     * Called when the intro reaches the image step, making the coach-mark image visible.
     */
    override fun onImageIntro() {
        mBinding.mainLayout.getChildAt(0)?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TraceUtils.logE("COACHMARK CHECK: ", "COACHMARK CHECK: onDestroyView():  $this")
    }

    /**
     * Logs the click with the deeplink as module id and the button text as label, then opens that
     * deeplink.
     */
    override fun onBalanceButtonClick(aText: String, aDeeplink: String) {
        logEvent("click_btn", "dashboardHome", aDeeplink, aText)
        DeeplinkHandler.redirectToPage(mActivity, DeeplinkObject(aDeeplink))
    }

    /**
     * requireContext throws if the fragment is detached, so this must run while it is attached.
     */
    private fun logEvent(aEventType: String = "", aScreenName: String = "", aModuleId: String = "", aLabel: String = "") {
        val mEventObject = EventObject(mState, aScreenName, null, aEventType, EventProperties(aModuleId = aModuleId, msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""), label = aLabel))
        mActivity.logEvent(mEventObject, 2, null)
    }

    /**
     * Coach-mark steps log under screen "coachmark" with the step id as position and log type -1.
     */
    override fun logCoachMarkEvent(aEventName: String, aTitle: String, aId: Int) {
        val mEventObject = EventObject(mState, "coachmark", null, aEventName,
                EventProperties(aPosition = aId, aModuleId = "homepage", msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""), label = aTitle))
        mActivity.logEvent(mEventObject,-1, null)
    }

    override fun onContextualEvent(aEventObject: EventObject, aLogType: Int, aPayload: Any?) {
        mActivity.logEvent(aEventObject, aLogType, aPayload)
    }

    /**
     * For a view with bottom 1200 and height 400: at bottom it scrolls to 1000; otherwise, with
     * measured height under 500 it scrolls to 1520, and at 500 or more to bottom plus 100.
     */
    override fun scrollToCentre(aview: View, atBottom: Boolean) {
        mBinding.scrollView.smoothScrollTo(0, if (atBottom) aview.bottom - (aview.height * .5).toInt() else {
            if (aview.measuredHeight < 500) {
                aview.bottom + (aview.height * .8).toInt()
            }else {
                aview.bottom + 100
            }
        })
    }

    /**
     * Two seconds after the page modules load, it starts the intro if due and the view still
     * exists, otherwise restores clicks; in-app data loads here only when the intro is not due.
     */
    private fun initCoachMark() {
        //Execute a task after 2 seconds (2000 milliseconds)
        Handler(Looper.getMainLooper()).postDelayed({
            if (canShowIntro()) {
                TraceUtils.logE("GETVIEW", "GETVIEW NULL CHECK: $view")
                if (view == null) {
                    enableCoachMarkSwipe(true)
                } else {
                    showIntro()
                }
            } else {
                enableCoachMarkSwipe(true)
                (mActivity as MainActivity).getInAppData()
            }
            hideShimmer()
        }, 2000) // 2000 milliseconds = 2 seconds
    }

    /**
     * Routes contextual card clicks by data type to a panel, the claim call, a page redirect or
     * denomination processing; a ServiceList click does nothing.
     */
    override fun onContextualItemClick(aData: Any?, aTransId: String) {
        if (aData is SmartAlert) {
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
            DeeplinkHandler.redirectToPage(mActivity, "VOUCHER DETAILS", Bundle().apply { putString("promotionid", aData.promotionid.toString()) })
        } else if (aData is ServiceList) {

        }
    }

    /**
     * Covers the whole page until hideHomeShimmer runs after the page modules arrive.
     */
    private fun showHomeShimmer() {
        mBinding.homeShimmerView.run {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    /**
     * Also shows the bottom navigation and its parent, which is expected to be a ConstraintLayout.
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

    /**
     * Dialog results for every request id above end here and take no action.
     */
    override fun onOK(aRequestCode: Int, aData: Any?) {
    }
}
