/*
 * Builds the account screen from a profile card, an alert list, an optional pager of linked
 * numbers and a container filled with server-defined page modules. onCreateView registers LiveData
 * observers on the page-module, account and activity-shared view models. onViewCreated then starts
 * the profile, number-list and page-name requests, and page names lead to page modules, whose
 * results are bound into the container through TemplateBinding. Clicks from adapters, dialogs,
 * templates, the profile card and toolbar icons all come back through onItemClick, onOK and
 * onClick, which open deeplinks, change the theme or fetch transaction details. Coach-mark intros
 * are gated by preference flags stored per user type, and observeOnce and observeNext let one-shot
 * requests deliver a single result.
 */
package com.selvifen.modules.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.CustomAccountProfile
import com.selvifen.dataclass.CoachMarkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.Item
import com.selvifen.dataclass.Module
import com.selvifen.datamodels.CommonMenuListData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.account.adapter.AccountAlertsAdapter
import com.selvifen.modules.account.adapter.AccountChildListAdapter
import com.selvifen.modules.account.viewmodel.AccountViewModel
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.profile.model.ProfileData
import com.selvifen.modules.siminformation.viewmodel.SIMInformationModel
import com.selvifen.storage.AppPreference
import com.selvifen.templates.needatten.model.NeedAttenData
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AnimationUtils
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentAccountBinding
import com.ixranix.bimatri.databinding.LayoutToolbarMyaccountBinding
import com.ixranix.dynamicstrings.AppStrings
import java.util.Locale

/**
 * Implements every callback interface itself, so adapters, dialogs, the profile card, intro views
 * and template modules can all be handed `this` and report back to this one object.
 */
class AccountFragment : BaseFragment(),
    OnItemClickListener,
    IDialogCallbacks,
    View.OnClickListener,
    CustomAccountProfile.AccountProfileCallbacks,
    MaterialIntroView.IntroCallback,
    TemplateEvent {

    /**
     * Takes no arguments, because all state comes from the hosting activity and the view models.
     */
    companion object {
        @JvmStatic
        fun newInstance(): AccountFragment = AccountFragment()
    }

    /**
     * Assigned in onCreateView. Observers, listeners and posted runnables that touch it must only
     * run after that call.
     */
    lateinit var mBinding: FragmentAccountBinding

    /**
     * The viewModels() delegates are scoped to this fragment, so page modules, account data and
     * SIM data go away with it. mSharedViewModel below is activity-scoped and shared with other
     * screens.
     */
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private val mViewModel: AccountViewModel by viewModels()

    /**
     * Request ids attached to dialogs. onOK compares the returned dialog id against them to learn
     * which dialog answered.
     */
    private val mProfileOptionsDRId = 1
    private val mChooseNumberRID = 6

    private val mSharedViewModel by activityViewModels<SharedViewModel>()

    /**
     * Holds the customer profile used by the SIM information dialog. getCustomerProfileSIMInfo
     * checks its cached value to avoid a repeat request.
     */
    private val mSimViewModel: SIMInformationModel by viewModels()

    private var mDarkModeChangePID = 101

    /**
     * Created in onCreate with mState. onCreateView sets its language and colours before any
     * module is bound.
     */
    var mTemplateBinding: TemplateBinding? = null

    /**
     * Only assigned by getChildList, which runs only when AppUtils.isBima() is false. The
     * number-list observer does nothing while this is null.
     */
    var mAdapter: AccountChildListAdapter? = null

    /**
     * Filled 100 ms after view creation, once the dashboard has been laid out.
     */
    var dashBoardHeight = 0

    /**
     * Replaced in onCreate by the activity's state for "account". It is the screen name for
     * analytics and events and is also passed to TemplateBinding.
     */
    var mState = "account_bima"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mState must be read before TemplateBinding is built, because the binding receives it in
        // its constructor.
        mState = mActivity.getState("account")
        mTemplateBinding = TemplateBinding(mContext, mState, this)
    }

    override fun onResume() {
        super.onResume()
        // Paired with hideBg in onPause, so the background call follows this fragment's resumed
        // state.
        showBg(0)
        mActivity.disableMainSwipe()
        // Runs on every resume, so returning to this screen from another one logs a new screen
        // view.
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.getMUserType())
    }

    override fun onPause() {
        super.onPause()
        hideBg()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root is not attached here; the returned view is
        // attached by the fragment framework.
        mBinding = FragmentAccountBinding.inflate(layoutInflater)
        mTemplateBinding?.language = mActivity.getMLanguageId()
        // Keeps the default header unless the isBima branch below switches it to BIMA_ACCOUNT.
        var headerType = HeaderTypes.IMAGE_TEXT_IMAGE
        // Everything in this block, including the isBima toolbar setup and the inbox check, runs
        // only when a listener is attached.
        mListener?.let {
            if (AppUtils.isBima()) {
                mBinding.tvSimInformation.visibility = View.VISIBLE
                mBinding.sliderView.clAccount.visibility = View.VISIBLE
                mBinding.dashBoardView.clAccount.visibility = View.VISIBLE
                mBinding.sliderView.ivStart.visibility = View.GONE
                mBinding.dashBoardView.ivStart.visibility = View.GONE
                // The same changes go to both toolbar copies: the slider that appears on scroll
                // and the dashboard header. This keeps them looking and behaving alike.
                mBinding.sliderView.tvText.gravity = Gravity.START
                mBinding.dashBoardView.tvText.gravity = Gravity.START
                mBinding.sliderView.ivEnd.visibility = View.GONE
                mBinding.dashBoardView.ivEnd.visibility = View.GONE
                mBinding.sliderView.ivNotification.setOnClickListener(this)
                mBinding.dashBoardView.ivNotification.setOnClickListener(this)
                mBinding.sliderView.ivChatMenu.setOnClickListener(this)
                mBinding.dashBoardView.ivChatMenu.setOnClickListener(this)
                // The result arrives through mInboxNotification. LiveData hands its latest value
                // to observers added later, so the observer registered further down still receives
                // it.
                mSharedViewModel.checkInboxNotification(mContext)
                headerType = HeaderTypes.BIMA_ACCOUNT
            }
            it.onFragmentInteraction(
                headerType,
                R.drawable.ic_settings,
                "-1",
                R.drawable.ic_plus,
                "",
                false
            )
        }

        // Set for both toolbar copies whatever the isBima result, so the chat icon is the same in
        // every mode.
        mBinding.dashBoardView.ivChatMenu.setImageResource(R.drawable.ic_indira_prepaid)
        mBinding.sliderView.ivChatMenu.setImageResource(R.drawable.ic_indira_prepaid)

        // These values are set before the observers below can bind modules, so every bound
        // template picks up the language and background colours.
        mTemplateBinding?.apply {
            language = mActivity.getMLanguageId()
            val bg = mActivity.getDefaultPackNFooterBgColor()
            defaultPackBg = bg.first
            defaultFooterBg = bg.second
            durationAutoBg = mActivity.getDurationNAutoBorder()
        }
        // Observers are registered here, before onViewCreated starts the requests, so no response
        // goes unobserved.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()

        val changeLanguage = AppPreference.getInstance(mContext)
            .getBooleanFromStore("isChangeLanguage", false)
        // The flag is cleared before the dashboard refresh, so each language change triggers
        // exactly one refresh.
        if (changeLanguage) {
            AppPreference.getInstance(mContext)
                .addBooleanToStore("isChangeLanguage", false)
            mSharedViewModel.getDashBoard(mContext, "Account Fragment")
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleUI()
        // Upper-cased with Locale.ROOT, so the stored case of the user type and the device locale
        // do not change the match. "GUEST" requests nothing, "TELCOAGNOSTIC" requests only the
        // profile, and every other type requests the profile and the number list.
        when (mActivity.getMUserType().uppercase(Locale.ROOT)) {
            "GUEST" -> {
                // guests have no profile to load
            }
            "TELCOAGNOSTIC" -> {
                mSharedViewModel.getProfile(mContext)
            }
            else -> {
                mSharedViewModel.getProfile(mContext)
                mSharedViewModel.getNumberList(mContext)
            }
        }
        // Starts the SIM information flow, which ends in a dialog once the profile and the segment
        // details have both arrived.
        mBinding.tvSimInformation.setOnClickListener {
            getCustomerProfileSIMInfo()
        }
        mBinding.sliderView.ivStart.setOnClickListener(this)
        mBinding.dashBoardView.ivStart.setOnClickListener(this)
        mBinding.sliderView.ivEnd.setOnClickListener(this)
        mBinding.dashBoardView.ivEnd.setOnClickListener(this)
        // Starts the chain from page names to page modules to template binding.
        getPageModule()
        // Delayed so the dashboard has a measured height. The pixel height is multiplied by
        // density and rounded with +0.5. For example, 200 px at density 2.0 gives 400.5, which
        // truncates to 400.
        Handler(Looper.getMainLooper()).postDelayed({

            dashBoardHeight = mBinding.dashBoardView.llDashboard.height
            val scale: Float = mContext.resources.displayMetrics.density
            dashBoardHeight = (dashBoardHeight * scale + 0.5f).toInt()
        }, 100)

        // Once scrolling stops and 100 ms pass, the sliding toolbar appears and the bottom
        // navigation hides, but only if the dashboard header is no longer visible.
        mBinding.scrollView.setOnScrollStoppedListener {

            Handler(Looper.getMainLooper()).postDelayed({
                if (!AnimationUtils.isVisible(mBinding.dashBoardView.llDashboard)) {
                    AnimationUtils.showView(mBinding.slidingView)
                    (mActivity as MainActivity).hideBottomNavigation(true)
                }
            }, 100)
        }
        // Any scroll movement hides the sliding toolbar again. Combined with the stop listener,
        // the toolbar shows only after scrolling settles with the dashboard off screen.
        mBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                AnimationUtils.hideView(mBinding.slidingView)
            })
    }

    /**
     * Registers the observer first and requests the profile only when none is cached. A cached
     * profile is delivered to observeOnce right away, so both paths end in one callback.
     */
    private fun getCustomerProfileSIMInfo() {
        // The owner here is the fragment itself, not viewLifecycleOwner. The observer removes
        // itself after its first value.
        mSimViewModel.mCustomerProfile.observeOnce(this) { customerProfileData ->
            mSharedViewModel.profileData?.segment?.let { segment ->
                TraceUtils.logE("segment", segment)
                // Needs a non-null segment from the shared profile. Segment "na", in any case,
                // stops the flow with no dialog.
                if (!segment.equals("na", true)) {
                    // The dialog waits for userCategoryData, which the segment-specific request
                    // below fills in. That is why this observer is registered before the request.
                    mViewModel.userCategoryData.observeOnce(this) {
                        it?.let {
                            DialogUtils.showSimInformationDialog(
                                -1,
                                customerProfileData,
                                it,
                                mActivity,
                                this,
                                segment
                            )
                        }
                    }

                    // Lower-cased before matching. For example, "Platinum A" becomes "platinum a"
                    // and calls getTypePlatinumA. Plain "platinum", "premium" and any unknown
                    // segment all call getPremiumDetails.
                    when (segment.lowercase(Locale.ROOT)) {

                        "silver" -> mViewModel.getSilverDetails()
                        "premium" -> mViewModel.getPremiumDetails()
                        "gold" -> mViewModel.getGoldDetails()
                        "platinum" -> mViewModel.getPremiumDetails()
                        "platinum a" -> mViewModel.getTypePlatinumA()
                        "platinum b" -> mViewModel.getTypePlatinumB()

                        else -> mViewModel.getPremiumDetails()
                    }
                }
            }
        }
        // Only fetches when nothing is cached. Otherwise the observer above has already received
        // the cached profile.
        if (mSimViewModel.mCustomerProfile.value == null) {
            mSimViewModel.getCustomerProfile(mContext, true)
        }
    }

    private fun handleUI() {
        mBinding.capAccountPage.setAccountProfileCallbacks(this)
        // When isBima is true the child-number pager is hidden and never gets an adapter, so
        // mAdapter stays null.
        if (AppUtils.isBima()) {
            mBinding.viewPager.visibility = View.GONE
        } else {
            getChildList()
        }
    }

    /**
     * Sets up the pager of linked numbers and ties its scroll position to the profile card's
     * visibility, scale and elevation.
     */
    private fun getChildList() {
        mBinding.viewPager.apply {
            mAdapter = AccountChildListAdapter(
                mContext,
                mSharedViewModel.isUserLoggedAsChild()
            )
            mAdapter?.setOnItemClickListener(this@AccountFragment)
            // The adapter is created just above, so it is non-null here.
            adapter = mAdapter!!
            offscreenPageLimit = 1
            clipToPadding = false
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // getDimension returns pixels. For example, a margin of 16 px plus a visible part of
            // 24 px gives a 40 px offset.
            val itemDecoration =
                resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
            val itemVisible =
                resources.getDimension(R.dimen.viewpager_next_item_visible)
            val nextItemVisibleOffset: Float = itemDecoration + itemVisible
            // Each page is shifted left by the offset times its position. With a 40 px offset, the
            // page at position 1 moves left 40 px, so part of the next page shows beside the
            // current one.
            setPageTransformer {
                    page, position ->
                page.translationX = -nextItemVisibleOffset * position
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Despite its name, this is a position in page units: the page index plus the
                    // fraction scrolled. Multiplying by the width of the pager's first child turns
                    // it into pixels.
                    val pixelOffset: Float = position + positionOffset
                    val offsetPx: Float = pixelOffset * (getChildAt(0)?.width ?: 0)
                    // For example, with a 1000 px child, position 0 at offset 0.5 gives 500 px,
                    // which is at least 499, so the card is made visible again. This check runs
                    // before the branches below, so the GONE set for position 1 or more still
                    // wins.
                    if (offsetPx >= 499f) {
                        mBinding.capAccountPage.visibility = View.VISIBLE
                    }
                    // When fully at the first page, the card sits above the pager (elevation 5
                    // over 0) at full size.
                    if (pixelOffset == 0f) {
                        mBinding.capAccountPage.elevation = 5.0f
                        mBinding.viewPager.elevation = 0f
                        mBinding.capAccountPage
                            .animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(0L)
                            .start()
                    } else if (position >= 1) {
                        mBinding.capAccountPage.elevation = 0f
                        mBinding.viewPager.elevation = 5.0f
                        mBinding.capAccountPage.visibility = View.GONE
                    } else {
                        mBinding.capAccountPage.elevation = 5.0f
                        mBinding.viewPager.elevation = 10.0f
                        mBinding.capAccountPage
                            .animate()
                            .scaleX(1 - offsetPx / (getChildAt(0)?.width ?: 0))
                            .scaleY(1 - offsetPx / (getChildAt(0)?.width ?: 0))
                            .setDuration(0L)
                            .start()
                    }
                }
            })
        }
    }

    /**
     * Registers the observer before requesting the names. If the names or their footer account
     * entry are null, no page modules are requested.
     */
    private fun getPageModule() {
        mSharedViewModel.mPageNames.observeOnce(this) {
            it?.footer?.account?.let { name -> mPageModulesViewModel.getPageModules(name) }
        }
        mSharedViewModel.getPageNames()
    }

    /**
     * Converts the menu options into dialog items in the same order. The request id sends the
     * user's choice back through onOK to a deeplink.
     */
    private fun showOptionsForProfile(popUpData: CommonMenuListData) {
        val mItems = ArrayList<DialogListItem>()
        for (x in popUpData.options) {
            val mItem = DialogListItem()
            mItem.aId = x.id
            mItem.aImage = x.icon
            mItem.aText = x.title
            mItem.aURL = x.url
            mItems.add(mItem)
        }
        val mObject = ListDialogObject()
        mObject.aRequestId = mProfileOptionsDRId
        mObject.aTitle = popUpData.title
        mObject.aItems = mItems
        DialogUtils.showListDialog(mActivity, mObject, this, null)
    }

    /**
     * When alerts are null or empty, the list is left as it is. Otherwise a new adapter is built
     * on every profile emission.
     */
    private fun showAlerts(profileData: ProfileData) {
        val alerts = profileData.alerts
        if (alerts.isNullOrEmpty()) {
        } else {
            mBinding.rvAlerts.apply {

                // This local adapter shadows the field of the same name, so the child-number
                // adapter held by mAdapter is left untouched.
                val mAdapter = AccountAlertsAdapter(mContext)
                mAdapter.setItems(alerts)
                mAdapter.setOnItemClickListener(this@AccountFragment)
                mAdapter.notifyDataSetChanged()
                adapter = mAdapter
            }
        }
    }

    private fun handleSuccessAPIResponse() {
        // Each value pairs a module index with its loaded data. The index comes from the module
        // loop below, and showTemplateData uses it to find the module again.
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            it?.let { showTemplateData(it) }
        }
        // Only acts when the child-number pager exists, that is, when isBima is false.
        mSharedViewModel.mManageNumberDataParent.observe(viewLifecycleOwner) { numberListData ->
            mAdapter?.let { adapter ->
                val list = ArrayList<OtherNumberListItemData>()
                for (item in numberListData.numberList) {
                    list.add(item)
                }
                if (!list.isNullOrEmpty()) {
                    var otherNumberListItemData: OtherNumberListItemData? = null
                    // Tracks the most recent parent item seen so far. An item whose number matches
                    // the stored child number, after removeZeroAnd62 on both and ignoring case, is
                    // replaced by that parent. For example, [A(parent), B, C] with C matching
                    // becomes [A, B, A]. A match that comes before any parent stays unchanged.
                    list.forEachIndexed { index, itemData ->
                        if (itemData.parent) {
                            otherNumberListItemData = itemData
                        }
                        if (AppUtils.removeZeroAnd62(itemData.msisdn).equals(
                                AppUtils.removeZeroAnd62(
                                    AppPreference
                                        .getInstance(
                                            mActivity
                                        ).getFromStore("child_msisdn")
                                        .toString()
                                ),
                                true
                            )
                        ) {
                            if (otherNumberListItemData != null) {
                                list[index] = otherNumberListItemData ?: itemData
                            }
                        }
                    }
                }
                adapter.setItems(list)
                adapter.notifyDataSetChanged()
            }
        }
        // The card is refreshed on every non-null profile. showOnlyName runs only when at least
        // one of first name or last name is present.
        mSharedViewModel.mProfileObject.observe(viewLifecycleOwner) {
            if (it != null) {
                mBinding.capAccountPage.refreshProfileBinding(it)
                val isDataEmpty =
                    ((it.firstName.isNullOrEmpty()) &&
                        (it.lastName.isNullOrEmpty()))
                if (!isDataEmpty) {
                    mBinding.capAccountPage.showOnlyName(it)
                }
                showAlerts(it)
            }
        }
        // Runs each time readiness becomes true. It stores the modules for the account view model,
        // then handles each module by its lower-cased datatype. Any datatype other than the three
        // below is ignored.
        mPageModulesViewModel.mPageModulesReady.observe(viewLifecycleOwner) {
            if (it == true) {
                mPageModulesViewModel.mPageModules.value?.let { moduleList ->
                    mViewModel.mAccountPageModule.value = moduleList
                    for (i in 0 until moduleList.size) {
                        val dataSource = moduleList[i]
                        dataSource.datatype?.apply {
                            when (this.lowercase(Locale.ROOT)) {
                                "submodules" -> {
                                    // Submodules already carry their data, so they are bound at
                                    // once without a request.
                                    showSubModules(dataSource)
                                }
                                "api" -> {
                                    // The module's index i goes with the request. Its response
                                    // returns through mTemplateData as the pair's first value. An
                                    // API module needs a sourceId, a method and a datasource, and
                                    // any null skips it.
                                    val dataSourceId = dataSource.sourceId?.toInt()
                                    dataSourceId?.let { sourceId ->
                                        dataSource.method?.let { method ->
                                            dataSource.datasource?.let { datasource ->
                                                mPageModulesViewModel.getAPIData(
                                                    mContext,
                                                    i,
                                                    method,
                                                    datasource,
                                                    sourceId
                                                )
                                            }
                                        }
                                    }
                                }
                                "datacollection" -> {
                                    // A datacollection module needs a sourceId and a datasource.
                                    // Its result also returns through mTemplateData keyed by i.
                                    val dataSourceId = dataSource.sourceId?.toInt()
                                    dataSourceId?.let { sourceId ->
                                        dataSource.datasource?.let { datasource ->
                                            mPageModulesViewModel.getDataCollections(
                                                i,
                                                sourceId,
                                                datasource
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
        // Both toolbar copies get the same unread state, so the red dot matches in the sliding and
        // dashboard headers.
        mSharedViewModel.mInboxNotification.observe(viewLifecycleOwner) {
            if (it != null) {
                it.data?.run {
                    showNotificationRedDot(mBinding.dashBoardView, this.isNewMessage)
                    showNotificationRedDot(mBinding.sliderView, this.isNewMessage)
                }
            }
        }
    }

    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) { commonAPIResponse ->
            commonAPIResponse?.let {
                // Only errors for the transaction-details request are shown. Other request ids are
                // left in apiError untouched.
                when (it.aRequestId) {
                    mViewModel.mTransactionDetailsAPIRId -> {
                        showCommonErrorDialog(it.statusDesc)
                        // Clearing the value stops the same error from being shown again when the
                        // observer is registered anew and LiveData replays its last value.
                        mViewModel.apiError.value = null
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the runtime type of data. Boolean values from a theme toggle switch night mode
     * directly, and any other type falls through to a generic deeplink.
     */
    override fun onItemClick(v: View, position: Int, data: Any?, requestId: Int) {
        when (data) {
            is CoachMarkObject -> {
                showTokenizationCoachMark(v)
            }

            is Item -> {
                // Classifies the tap for analytics with case-sensitive substring checks on the
                // title. For example, "Change Language" gives "Application Settings", a title
                // containing "Interest" gives "Account Settings", and anything else gives "Account
                // information".
                var action = ""
                if (data.title.toString().contains("Language"))
                    action = "Application Settings"
                else if(data.title.toString().contains("Social Media") ||
                    data.title.toString().contains("Interest")
                )
                    action = "Account Settings"
                else
                action = "Account information"

                logEvent(mState,"click_btn", data.url.toString(),data.title.toString(),action, 2)
                // The SIM information page opens here only when items exist. With no items, the
                // tap falls through to the generic deeplink at the end.
                if (data.url.equals("siminformation")) {
                    if(!data.items.isNullOrEmpty()){
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("items", data.items as ArrayList<Item>)
                        DeeplinkHandler.redirectToPage(
                            mActivity,
                            "SIMINFORMATION",
                            bundle
                        )
                        return
                    }
                }
                // Theme selection is handled only when isBima is true. Otherwise a "changetheme"
                // URL falls through to the generic deeplink.
                if (data.url.equals("changetheme") && AppUtils.isBima()) {
                    val theme =
                        AppPreference.getInstance(mContext).getFromStore("theme")
                    // With no stored theme, the popup starts from "ds", the same code onOK maps to
                    // following the system mode.
                    if (theme.isNullOrEmpty()) {
                        DialogUtils.applicationThemePopUp(
                            mActivity,
                            "ds",
                            this,
                            null
                        )
                    } else {
                        DialogUtils.applicationThemePopUp(
                            mActivity,
                            theme,
                            this,
                            null
                        )
                    }
                }else if(data.url.equals("profile",true)){
                    getProfileMenu()
                }else {
                    DeeplinkHandler.redirectToPage(mActivity, data)
                }
            }

            is NeedAttenData -> {
                // Both deeplinks need a non-empty transaction id. Any other NeedAttenData tap does
                // nothing.
                if (data.deepLink.equals("TRANSDETAILS", true) && data.transId.isNotEmpty()) {
                    getTransactionDetails(data)
                } else if (data.deepLink.equals("PAYMENTREMAINDER", true) && data.transId.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("transactionId", data.transId)
                    DeeplinkHandler.redirectToPage(
                        mActivity,
                        "PAYMENTREMAINDER",
                        bundle
                    )
                }
            }

            is OtherNumberListItemData -> {
                (mActivity as MainActivity).switchToChildNumber(data.msisdn)
            }

            // The Boolean toggle stores the flag and applies night mode right away, with no
            // restart, unlike the dialog path in onOK.
            true -> {

                AppPreference.getInstance(mContext)
                    .addBooleanToStore("themeActive", true)
                mActivity.isThemeChange = true
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                mActivity.darkMode()
            }

            false -> {

                AppPreference.getInstance(mContext)
                    .addBooleanToStore("themeActive", false)
                mActivity.isThemeChange = true
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                mActivity.lightMode()
            }
            else -> {
                DeeplinkHandler.redirectToPage(mActivity, data)
            }
        }
    }

    override fun onOK(dialogID: Int, itemData: Any?) {
        // For dialog id 12 the selection is taken as a theme code and stored first. "ds" follows
        // the system mode, "lt" forces light mode and "dt" forces dark mode. Any other string is
        // stored without a mode change, and the app restarts in every case.
        if (dialogID == 12) {

            AppPreference.getInstance(mContext)
                .addToStore("theme", itemData as String)
            when (itemData) {
                "ds" -> {
                    AppPreference.getInstance(mContext)
                        .addToStore("theme", itemData)
                    mActivity.isThemeChange = true
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
                "lt" -> {
                    AppPreference.getInstance(mContext)
                        .addToStore("theme", itemData)
                    mActivity.isThemeChange = true
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                "dt" -> {
                    AppPreference.getInstance(mContext)
                        .addToStore("theme", itemData)
                    mActivity.isThemeChange = true
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
            mActivity.restartApplication()
        } else if (dialogID == mProfileOptionsDRId) {
            val data = itemData as DialogListItem
            DeeplinkHandler.redirectToPage(mActivity, data)
        } else if (dialogID == mChooseNumberRID) {
            if (itemData != null) {
                if (itemData is OtherNumberListItemData) {
                    mActivity.showToast("Number Selected")
                } else if (itemData is String) {
                    if (itemData == "setting") {
                        mActivity.showToast("Settings CLicked")
                    } else if (itemData == "addnumber") {
                        mActivity.showToast("AddNumber CLicked")
                    }
                }
            }
        }
    }

    override fun onCancel(code: Int, result: Any?) {
    }

    /**
     * Only image views register this listener. Both toolbar copies use the same ids, so each
     * branch serves the slider and the dashboard alike.
     */
    override fun onClick(v: View) {
        when ((v as AppCompatImageView).id) {
            R.id.ivStart -> {
                onStartIconClick()
            }
            R.id.ivEnd -> {
                onEndIconClick()
            }
            R.id.ivNotification -> {
                DeeplinkHandler.redirectToPage(mActivity, "INBOX", null)
            }
            R.id.ivChatMenu -> {
                mActivity.triviaChat()
            }
        }
    }

    /**
     * Does nothing when the module has no submodules. The position falls back to 0 here, whereas
     * showTemplateData falls back to 1.
     */
    private fun showSubModules(dataSource: Module) {
        val item = dataSource.subModules
        if (item != null) {
            val mData = TemplateData()
            mData.positionId = dataSource.position ?: 0
            mData.moduleId = dataSource.moduleId
            mData.title = dataSource.name
            mData.data = item
            mData.metadata = dataSource.metadata
            mData.accessControl = dataSource.accessControl
            mBinding.llAccountContainer.let {
                // For module id 3514, the number of views already in the container is recorded
                // before binding.
                if (mData.moduleId == 3514) {
                    mPositionId = mBinding.llAccountContainer.childCount
                }
                mTemplateBinding?.bindModule(
                    it,
                    mData,
                    this,
                    mSharedViewModel
                )
            }
        }
    }

    /**
     * Stays -1 until the module with id 3514 is bound.
     */
    var mPositionId = -1

    /**
     * Logs the tap and opens the profile page. The edit action opens the same page without
     * logging.
     */
    override fun onProfileImageClick() {
        logEvent(mState,"click_profile","profile page", "Profile", "account card", 2);
        DeeplinkHandler.redirectToPage(mActivity, "VIEWPROFILE", null)
    }

    override fun onEditClick() {
        DeeplinkHandler.redirectToPage(mActivity, "VIEWPROFILE", null)
    }

    override fun onProfileMenuClick() {
        getProfileMenu()
    }

    /**
     * The end and start icons open the same manage-account page. Only the logged action differs:
     * "settings" here and "add" in onStartIconClick.
     */
    override fun onEndIconClick() {
        logEvent("titlebar","click_btn","manage number","settings");
        DeeplinkHandler.redirectToPage(mActivity, "MANAGEACCOUNT", null)
    }

    /**
     * The event name is always mState, while the screen comes from the caller. Title and action
     * default to null.
     */
    private fun logEvent(aScreenName:String,aEventName:String,aTitle:String? = null,aAction:String? = null){
        val item = EventObject(
            name = mState,
            screen = aScreenName,
            event = aEventName, eventProperties = EventProperties(
                title = aTitle,
                action = aAction
            )
        )
        mActivity.logEvent(item, -1, null)
    }

    override fun onStartIconClick() {
        logEvent("titlebar","click_btn","manage number","add");
        DeeplinkHandler.redirectToPage(mActivity, "MANAGEACCOUNT", null)
    }

    /**
     * Registers the observer before the request. If a menu is already cached, the dialog opens
     * from that value at once, and the observer is gone before the new response arrives.
     */
    private fun getProfileMenu() {
        mViewModel.profileMenuPopUpObject.observeOnce(this) {
            showOptionsForProfile(it)
        }
        mViewModel.getProfileMenuPopUp()
    }

    // Delivers only the first value, then stops observing.
    override fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        // The wrapper removes itself before forwarding, so a value set inside the callback is not
        // delivered to it again. Unlike observeNext, null is forwarded.
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                removeObserver(this)
                observer.onChanged(value)
            }
        })
    }

    // Delivers only the next value set after registration, skipping a cached one, then stops
    // observing.
    private fun <T> LiveData<T>.observeNext(owner: LifecycleOwner, observer: Observer<T>) {
        // Decided at registration. If a value already exists, LiveData delivers it first, and that
        // delivery is skipped. For example, with details X cached and Y returned by the new
        // request, X is dropped and Y is forwarded.
        var skipCached = value != null
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                if (skipCached) {
                    skipCached = false
                    return
                }
                // A null value is ignored and the observer stays registered, waiting for a real
                // value.
                if (value == null) return
                removeObserver(this)
                observer.onChanged(value)
            }
        })
    }

    /**
     * data.first is the module index assigned in the module loop. The data is wrapped with that
     * module's position, id, name, metadata and access control before binding.
     */
    private fun showTemplateData(data: Pair<Int, Any?>) {
        mPageModulesViewModel.mPageModules.value?.let {
            val properties = it[data.first]
            val mData = TemplateData()
            mData.positionId = properties.position ?: 1
            mData.moduleId = properties.moduleId
            mData.title = properties.name
            mData.data = data.second
            mData.metadata = properties.metadata
            mData.accessControl = properties.accessControl
            mBinding.llAccountContainer.let {
                mTemplateBinding?.bindModule(
                    it,
                    mData,
                    this,
                    mSharedViewModel
                )
            }
        }
    }

    private fun getTransactionDetails(data: NeedAttenData) {
        // Registered before the request; the next non-null details value opens the detail page once.
        mViewModel.mTransactionDetailsObject.removeObservers(viewLifecycleOwner)
        mViewModel.mTransactionDetailsObject.observeNext(
            viewLifecycleOwner
        ) {
            it?.let {
                val bundle = Bundle()
                bundle.putParcelable("detail", it)
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "TRANSACTIONHISTORYDETAILS",
                    bundle
                )
            }
        }
        // Sent after the observer is in place, so the response cannot arrive before anything is
        // listening.
        mViewModel.getTransactionDetails(mContext, data.transId)
    }

    override fun scrollToUp() {
        mBinding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Any exception while building the intro is logged and clicks are re-enabled, so a failed
     * intro does not leave the screen blocked.
     */
    private fun showIntro() {
        try {
            showIm3Intro()
        } catch (e: Exception) {
            TraceUtils.logException(e)
            enableCoachMarkSwipe(true)
        }
    }

    /**
     * Builds a two-step intro. The first step targets the first alert row for TELCOAGNOSTIC users,
     * or the slider dashboard for every other user. The second step always targets the alert list.
     * The title and description strings are also chosen by user type.
     */
    fun showIm3Intro() {
        var view: View? = null
        var outletIntro: Intro?
        val mMaterialIntroView =
            MaterialIntroView.BuilderNew(mActivity).materialIntroView
        val dashBoardIntro = Intro()
        dashBoardIntro.viewType = MaterialIntroView.ViewType.ROUNDED_RECTANGLE_NO_STROKE
        if (mActivity.getMUserType().equals("TELCOAGNOSTIC", true)) {
            dashBoardIntro.title =
                AppStrings.getInstance()
                    .getString(mActivity, "cya", R.string.cya)

            dashBoardIntro.description =
                AppStrings.getInstance()
                    .getString(
                        mActivity,
                        "lycawimnfmaab",
                        R.string.lycawimnfmaab
                    )
        } else {
            dashBoardIntro.title =
                AppStrings.getInstance().getString(mActivity, "mya", R.string.mya)

            dashBoardIntro.description =
                AppStrings.getInstance().getString(mActivity, "amntya", R.string.amntya)
        }
        outletIntro = Intro()
        outletIntro.title =
            AppStrings.getInstance().getString(mActivity, "amas", R.string.amas)

        outletIntro.description =
            AppStrings.getInstance()
                .getString(mActivity, "fmiasfyah", R.string.fmiasfyah)
        outletIntro.backgroundType = 2
        val isTelco = mActivity.getMUserType().equals("TELCOAGNOSTIC", true)
        if (isTelco) {
            // A TELCOAGNOSTIC user with no alert rows gets only the second step.
            if (mBinding.rvAlerts.childCount > 0) {
                view = mBinding.rvAlerts.getChildAt(0)
                dashBoardIntro.let {
                    mMaterialIntroView.addComponents(
                        view,
                        it
                    )
                }

            }
        } else {
            view = mBinding.sliderView.llDashboard
            dashBoardIntro.let { mMaterialIntroView.addComponents(view!!, it) }
        }
        outletIntro.let { mMaterialIntroView.addComponents(mBinding.rvAlerts, it) }
        // With this callback, finishing or skipping marks the intros as done, and dismissing only
        // re-enables clicks.
        mMaterialIntroView.setCallback(this)
        mMaterialIntroView.enableInfoDialog(true)
        mMaterialIntroView.setLastViewVisible(false)
        mMaterialIntroView.buildNew(mMaterialIntroView)
        mMaterialIntroView.show(mActivity, "AccountFragment")
    }

    /**
     * A null message becomes an empty string, so the dialog always has text to show.
     */
    private fun showCommonErrorDialog(message: String?) {
        val mObject = CommonDialogObject()
        mObject.aImage = R.drawable.ic_failed
        mObject.aTitle = mContext.getString(R.string.wcpyp)
        mObject.aMessage = message ?: ""
        val mPositiveButton = PositiveButtonObject()
        mPositiveButton.aText = getString(R.string.ok)
        mObject.aPositiveButton = mPositiveButton
        DialogUtils.showBottomMessageDialog(mActivity, mObject, null, null)
    }

    /**
     * Forwards events from templates to the activity unchanged.
     */
    override fun logEvent(aEventObject: EventObject, requestId: Int, `object`: Any?) {
        mActivity?.logEvent(aEventObject,requestId,`object`)
    }

    /**
     * The key includes the user type. For example, a "GUEST" user reads "showaccountintroGUEST".
     * The default of true shows the intro until it is marked completed.
     */
    private fun canShowIntro(): Boolean =
        AppPreference.getInstance(mActivity)
            .getBooleanFromStore("showaccountintro" + mActivity.getMUserType(), true) == true

    private fun enableCoachMarkSwipe(canEnable: Boolean) {
        mActivity.enableClicksForIntro(canEnable)
    }

    override fun onFinish() {
        markShowIntroCompleted()
    }

    override fun onSkip() {
        markShowIntroCompleted()
    }

    override fun onDismiss() {
        enableCoachMarkSwipe(true)
    }

    /**
     * Clears both intro flags for the current user type, so completing either intro suppresses
     * both. It also undoes any scroll added by showTokenizationCoachMark.
     */
    private fun markShowIntroCompleted() {
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("showaccountintro" + mActivity.getMUserType(), false)
        AppPreference.getInstance(mActivity)
            .addBooleanToStore(
                "showtokenizationintro" + mActivity.getMUserType(),
                false
            )
        enableCoachMarkSwipe(true)
        if (mAdjustmentRequired) {
            mAdjustmentRequired = false
            mBinding.llAccountParent.post { mBinding.llAccountParent.scrollY = 0 }
        }
    }

    /**
     * Set by showTokenizationCoachMark when it scrolled the parent, and cleared once the intro
     * ends.
     */
    var mAdjustmentRequired = false

    private fun canShowTokenizationIntro(): Boolean =
        AppPreference.getInstance(mActivity).getBooleanFromStore(
            "showtokenizationintro" + mActivity.getMUserType(),
            true
        ) == true

    /**
     * Builds a single-step intro on the given view, placed above it with extra bottom spacing and
     * a custom button text.
     */
    fun showIm3IntroForTokenization(view: View) {
        val mMaterialIntroView =
            MaterialIntroView.BuilderNew(mActivity).materialIntroView
        val dashBoardIntro = Intro()
        dashBoardIntro.title = AppStrings.getInstance()
            .getString(
                mActivity,
                "hftmypmn",
                R.string.hftmypmn
            )
        dashBoardIntro.viewType = MaterialIntroView.ViewType.RECTANGLE_NON_ROUNDED

        dashBoardIntro.description =
            AppStrings.getInstance()
                .getString(
                    mActivity,
                    "cywaoaadccnmyppmh",
                    R.string.cywaoaadccnmyppmh
                )
        dashBoardIntro.showIntroAtTop = true
        dashBoardIntro.showIntroWithBottomExtraSpacing = true
        dashBoardIntro.let { mMaterialIntroView.addComponents(view, it) }
        mMaterialIntroView.setCheckItOutText(
            AppStrings.getInstance().getString(mActivity, "gotitpack", R.string.gotit))
        mMaterialIntroView.setCallback(this)
        mMaterialIntroView.enableInfoDialog(true)
        mMaterialIntroView.setLastViewVisible(true)
        mMaterialIntroView.buildNew(mMaterialIntroView)
        mMaterialIntroView.show(mActivity, "")
    }

    /**
     * Runs only while the tokenization flag is set. Clicks are disabled first and re-enabled by
     * the intro callbacks. The 200 ms delay lets the target be laid out before it is measured.
     */
    private fun showTokenizationCoachMark(view: View) {
        if (canShowTokenizationIntro()) {
            enableCoachMarkSwipe(false)
            Handler(Looper.getMainLooper()).postDelayed({
                val dHeight = mContext.resources.displayMetrics.heightPixels
                // view.top is measured within the view's own parent and compared with half the
                // display height. For example, on a 2000 px screen a top of 1200 exceeds 1000, so
                // a 300 px tall view scrolls the parent by 150.
                if (view.top > dHeight / 2) {
                    mAdjustmentRequired = true
                    mBinding.llAccountParent.post {
                        mBinding.llAccountParent.scrollY = view.height / 2
                    }
                }
                showIm3IntroForTokenization(view)
            }, 200)
        }
    }


    /**
     * The stored number defaults to an empty string. The title is fixed as "accountpage", and the
     * caller's title goes into the action field.
     */
    override fun logCoachMarkEvent(aEventName: String, aTitle: String, aLevel: Int) {
        val mMsisdn = AppPreference.getInstance(requireContext()).getFromStore(
            "msisdn",
            ""
        )
        val item = EventObject(
            name = mState, screen = "coachmark", event = aEventName, eventProperties = EventProperties(
            level = aLevel,
            title = "accountpage",
            msisdn = mMsisdn,
            action = aTitle)
        )
        mActivity.logEvent(item, -1, null)
    }

    /**
     * Showing the dot makes it visible and plays its animation. Hiding it removes it from layout
     * and pauses the animation.
     */
    fun showNotificationRedDot(aView: LayoutToolbarMyaccountBinding, aVisible: Boolean) {
        if (aVisible) {
            aView.ivUnread.apply {
                visible()
                playAnimation()
                resumeAnimation()
            }
        } else {
            aView.ivUnread.apply {
                visibility = View.GONE
                pauseAnimation()
            }
        }
    }
}
