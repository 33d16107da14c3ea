/*
 * Shows the user's active packages and subscriptions as a swipeable card pager under two tabs.
 * Unless AppUtils.isBima() is true, it also shows a usage summary and a usage-history pager with
 * one tab per summary key. The activity-scoped SharedViewModel supplies the dashboard that fills
 * packList. The fragment-scoped UsageHistoryViewModel supplies subscriptions, usage history, menu
 * options, popup texts and deactivation results, all delivered through observers registered in
 * onViewCreated. The menu flow runs from an ivMenu click that sets selectedPack, to a list dialog,
 * to onOK, to a removal or unsubscribe popup, and finally to onCancel, which deactivates
 * selectedPack.
 */
package com.selvifen.modules.activepacks

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.datamodels.CommonMenuListData
import com.selvifen.datamodels.DashboardData
import com.selvifen.datamodels.MenuListData
import com.selvifen.datamodels.PackagesList
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.activepacks.model.DeactivatePackModel
import com.selvifen.modules.activepacks.model.History
import com.selvifen.modules.activepacks.model.ListDataClass
import com.selvifen.modules.activepacks.model.PackageSubscriptionData
import com.selvifen.modules.activepacks.model.Summary
import com.selvifen.modules.activepacks.model.UsageHistoryObject
import com.selvifen.modules.activepacks.viewmodel.UsageHistoryViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentUserActivePacksBinding
import com.ixranix.dynamicstrings.AppStrings

class UserActivePacksFragment : BaseFragment(),
    IDialogCallbacks, View.OnClickListener, OnItemClickListener {

    /**
     * True while the Subscription tab (position 1) is selected. It decides which list the page
     * transformer pads for, which menu options showMenuDialog offers, and what flag the removal
     * dialog receives.
     */
    private var isSubscription: Boolean = false
    var mHistoryVPAdapter: BaseViewPagerAdapter? = null
    /**
     * Pack whose menu was opened last; set only by the ivMenu branches of onClick and onItemClick.
     * When it is null, the menu dialog has no items, the removal dialog is not shown, and onCancel
     * deactivates nothing.
     */
    private var selectedPack: PackagesList? = null
    /**
     * Latest value from localQuotaInfo. Until it arrives, localQuotaPopup shows empty texts and
     * onOK has no URL to open.
     */
    private var commonDialogDisplayData: CommonDialogDisplayData? = null
    var mActivePackAdapter: BaseViewPagerAdapter? = null
    /**
     * Tab position, where 0 means packages and 1 means subscriptions. It picks which menu data is
     * requested and which list is reloaded after a successful deactivation.
     */
    private var mSelectedTabPosition: Int = 0
    /**
     * Captured when a swipe refresh starts, so selectTabCurrentTab can select the same tab again
     * once the reload recreates the tabs.
     */
    private var tabPositionForRefresh: Int = 0
    private val mState: String = "account_packageDetail"
    /**
     * Guards the ivLocalInfo path in onClick: a tap opens the quota popup only while this is true,
     * and localQuotaPopup sets it back to true 2000 ms later. This keeps quick repeated taps from
     * stacking dialogs.
     */
    var clickedPopup: Boolean
    /**
     * Request id of the options list dialog. onOK compares against it to tell a menu choice apart
     * from the other dialogs before casting the object to DialogListItem.
     */
    private val mPackageOptionsRequestId = 1
    /**
     * The option ids from here to UNSUBSCRIBE must match MenuListData.id values sent by the view
     * model. showMenuDialog filters the options on them and onOK dispatches on them.
     */
    private val CHANGE_PACKAGE = 1
    private val BUY_EXTRA = 2
    private val REMOVE_PACKAGE = 3
    private val RENEW = 4
    private val UNSUBSCRIBE = 5
    lateinit var mBinding: FragmentUserActivePacksBinding

    /**
     * Request id of the local-quota dialog; onOK opens commonDialogDisplayData.positiveUrl when it
     * sees this id.
     */
    @JvmField
    val mLocalQuotaDialogRId = 7

    companion object {
        @JvmStatic
        fun newInstance(): UserActivePacksFragment {
            val fragment = UserActivePacksFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Shared with the host activity, so the dashboard and the web links come from the same
     * instance other screens use.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mViewModel: UsageHistoryViewModel by viewModels()

    /**
     * Starts true so that the first tap on the local-quota icon opens the popup.
     */
    init {
        clickedPopup = true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "USERACTIVEPACKS"
        // Logs the screen view under mState, with the activity's user type.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentUserActivePacksBinding.inflate(layoutInflater)
        // The usage-graphic button stays disabled until handleUserHistory receives at least one of
        // data, voice or sms.
        mBinding.btnUsageGraphic.isEnabled = false
        // The header is set only when a listener is attached; otherwise the screen keeps whatever
        // header is already shown.
        if (mListener != null) {
            val title = resources.getString(R.string.packagedetail)
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT,
                R.drawable.ic_arrow_left,
                title,
                -1,
                "",
                true
            )
        }
        return mBinding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Requests the local-quota texts early, so commonDialogDisplayData is filled before the
        // user taps the info icon.
        mViewModel.localQuotaPopup()

        // initView must run before updateUIForList and before the observers are attached, because
        // the observers and the transformer use the adapters and tab listeners it installs.
        initView()
        updateUIForList()
        mViewModel.getPackageSubscription(mContext)

        // In this branch the usage summary and history sections are hidden and no history request
        // is made, so handleUserHistory is never registered.
        if (AppUtils.isBima()) {
            mBinding.lineSeprator1.visibility = View.GONE
            mBinding.tvSummaryHistory.visibility = View.GONE
            mBinding.tvLastUpdateSH.visibility = View.GONE
            mBinding.llSummaryHistory.visibility = View.GONE
            mBinding.btnUsageGraphic.visibility = View.GONE
            mBinding.lineSeprator.visibility = View.GONE
            mBinding.tvUsageHistory.visibility = View.GONE
            mBinding.tvLastUpdate.visibility = View.GONE
            mBinding.tlUsageHistory.visibility = View.GONE
            mBinding.vpUsageHistory.visibility = View.GONE
            mBinding.shimmerView.visibility = View.GONE
        } else {
            //shimmer start
            showShimmerLoading()
            mBinding.shimmerViewPack.let {
                it.startShimmer()
                it.visibility = View.VISIBLE
            }

            // Both shimmers are already running. The history shimmer stops in handleUserHistory or
            // handleFailure; the pack shimmer stops in setCardData or on a subscription failure.
            mViewModel.getUsageHistory(mContext, "")

            handleUserHistory()
        }
        // Requests are issued before these observers attach. Because both happen in the same
        // main-thread pass, a result posted later still reaches them, and each observer also
        // receives the current value on attach.
        handleSuccess()
        handleFailure()

        mBinding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.red), ContextCompat.getColor(mActivity, R.color.ping_gradient))
        // Remembers the selected tab first, because the dashboard and subscription observers
        // recreate the tabs and then call selectTabCurrentTab.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            tabPositionForRefresh = mBinding.tlActivePack.selectedTabPosition
            initiatePullToRefresh()
        }
        // Its result fills packList through the mDashboard observer in handleSuccess.
        mSharedViewModel.getDashBoard(mContext, "")


    }


    private fun initView() {
        // Size the pack pager to its content once it is about to be drawn
        mBinding.vpActivePack.doOnPreDraw {
            calculateHeight(it)
        }

        // The same adapter instance is kept in mHistoryVPAdapter, so handleUserHistory can add
        // pages to it.
        mBinding.vpUsageHistory.adapter = BaseViewPagerAdapter(childFragmentManager, lifecycle).also {
            mHistoryVPAdapter = it
        }
        // Swiping is disabled, so the page changes only through the tab listener below.
        mBinding.vpUsageHistory.isUserInputEnabled = false
        mBinding.btnUsageGraphic.setOnClickListener(this)
        // Switching tabs rebuilds every card from the matching list. Position 0 uses packList and
        // position 1 uses subscriptionList; any other position does nothing.
        mBinding.tlActivePack.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mSelectedTabPosition = tab.position
                when (tab.position) {
                    0 -> {
                        isSubscription = false
                        setCardData(packList, isSubscription)
                        try {
                            logEvent(mState,"click_tab","","Package","packageDetail",2)
                        }catch (e: Exception){}
                    }
                    1 -> {
                        isSubscription = true
                        setCardData(subscriptionList, isSubscription)
                        logEvent(mState,"click_tab","","subscription","packageDetail",2)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The history page index equals the tab index, because handleUserHistory adds tabs and
        // pages in the same order.
        mBinding.tlUsageHistory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.vpUsageHistory.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Routes API errors by request id; errors for any other id are ignored.
     */
    private fun handleFailure() {
        mViewModel.apiError.observe(viewLifecycleOwner) { apiError: APIOnError ->
            when (apiError.aRequestId) {
                // History, deactivate and VAS-deactivate failures hide the history shimmer and
                // request failure texts. Those texts come back through
                // mUnsubscribePackFailedPopupData and are shown by displayPopup.
                mViewModel.mUsageHistoryAPIRId, mViewModel.mDeactivate, mViewModel.mVasDeactivate -> {
                    hideShimmerLoading()
                    mViewModel.getUnsubscribeFailedPopupData()
                }
                // A subscription-list failure stops the pack shimmer and shows the server's
                // statusDesc. The request id -1 matches no branch in onOK.
                mViewModel.mPackSubscriptionRID -> {
                    mBinding.shimmerViewPack.let {
                        it.visibility = View.GONE
                        it.stopShimmer()
                    }
                    val dialogObject = CommonDialogObject()
                    dialogObject.aRequestId = -1
                    dialogObject.aImage = R.drawable.ic_failed
                    dialogObject.aMessage = apiError.statusDesc
                    val button: PositiveButtonObject = PositiveButtonObject()
                    button.aText = AppStrings.getInstance().getString(this@UserActivePacksFragment.mContext, key = "ok", R.string.ok)
                    dialogObject.aPositiveButton = button
                    DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
                }
            }
        }
    }

    /**
     * Applies each usage-history result to the summary section and then builds the history tabs.
     */
    private fun handleUserHistory() {

        mViewModel.mUsageHistoryObject.observe(viewLifecycleOwner) { mPackageUsageHistoryObject: UsageHistoryObject? ->
            if (mPackageUsageHistoryObject != null) {
                // If the object or its data is null, the shimmer keeps running and the button
                // stays disabled. The tabs below are still built, with only the "All" tab.
                mPackageUsageHistoryObject.data?.let { packageData ->
                    hideShimmerLoading()


                    // The button is enabled and shown in pigment_red when any one of data, voice
                    // or sms is present; if all three are null, it is disabled and greyed.
                    if (packageData.data == null && packageData.voice == null && packageData.sms == null) {

                        mBinding.btnUsageGraphic.isEnabled = false
                        mBinding.btnUsageGraphic.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.black50,
                                null
                            )
                        )
                    } else {
                        mBinding.btnUsageGraphic.isEnabled = true
                        mBinding.btnUsageGraphic.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.pigment_red,
                                null
                            )
                        )
                    }

                    // lastUpdate is read as DATE_FORMAT_7 and shown as DATE_FORMAT_3 inside the
                    // latestupdate string.
                    val timeInterval = packageData.lastUpdate
                    timeInterval?.let {
                        mBinding.tvLastUpdateSH.text = resources.getString(R.string.latestupdate, DateUtils().convertFormat(timeInterval.toString(), DateUtils.DATE_FORMAT_7, DateUtils.DATE_FORMAT_3))
                    }
                    setSummaryData(packageData.summary)
                }
            }

            mBinding.tlUsageHistory.setViewPager2(mBinding.vpUsageHistory)
            val mTabObjectList = ArrayList<TabObject>()

            // An "All" tab always comes first, paired with a history list page created with an
            // empty key.
            mTabObjectList.add(TabObject(AppStrings.getInstance().getString(mContext, key = "all", R.string.all), "", ""))
            mHistoryVPAdapter?.items?.add(PackUsageHistoryListFragment.newInstance(""))

            // Each summary key adds one tab and one page, in map order. For example, keys "data"
            // and "voice" give the tabs All, AppUtils.capitalizeWords("data") and the call string,
            // with pages keyed "", "data" and "voice".
            if (mPackageUsageHistoryObject?.data?.summary != null) {
                for ((key, _) in mPackageUsageHistoryObject.data?.summary!!.entries) {
                    val title = if (key.equals("voice", true))
                        mActivity.getString(R.string.call)
                    else if (key.equals("sms", true))
                        mActivity.getString(R.string.sms)
                    else AppUtils.capitalizeWords(key)
                    mTabObjectList.add(TabObject(title, "", ""))
                    mHistoryVPAdapter?.items?.add(PackUsageHistoryListFragment.newInstance(key))
                }
            }

            mBinding.tlUsageHistory.createTabs(mTabObjectList)
            mHistoryVPAdapter?.notifyDataSetChanged()
            // With only the "All" tab, the tab strip is hidden and the single page is shown alone.
            if (mTabObjectList.size == 1) mBinding.tlUsageHistory.visibility = View.GONE
            else mBinding.tlUsageHistory.visibility = View.VISIBLE
        }
    }

    /**
     * Registers the observers for every successful result. Values whose icon, title or message
     * equals "ignore" are skipped, so they show nothing.
     */
    private fun handleSuccess() {
        mViewModel.mPackageRemovalObject.observe(viewLifecycleOwner) { packageRemovalObject: CommonDialogDisplayData ->
            if (packageRemovalObject.icon.equals("ignore", true)) return@observe
            // Popup data arrives after onOK asks for it. The request id passed on tells onCancel
            // which popup was answered.
            showPackUnsubscribeRemoval(packageRemovalObject, mViewModel.mPackRemovalPopUpRID)
        }
        mViewModel.mPackageUnsubscribeObject.observe(viewLifecycleOwner) { packageRemovalObject: CommonDialogDisplayData ->
            if (packageRemovalObject.icon.equals("ignore", true)) return@observe
            showPackUnsubscribeRemoval(packageRemovalObject, mViewModel.mPackUnsubscribePopUpRID)
        }
        // Menu data arrives after an ivMenu click; packages and subscriptions share
        // showMenuDialog.
        mViewModel.mPackageMenuPopUpData.observe(viewLifecycleOwner) { menuData: CommonMenuListData ->
            if (menuData.title.equals("ignore", true)) return@observe
            showMenuDialog(menuData)
        }
        mViewModel.mSubscriptionMenuPopUpData.observe(viewLifecycleOwner) { menuData: CommonMenuListData ->
            if (menuData.title.equals("ignore", true)) return@observe
            showMenuDialog(menuData)
        }
        // Replaces packList and always rebuilds the cards from it, even when the Subscription tab
        // is selected. During a refresh, the remembered tab is reselected afterwards, and its
        // listener rebuilds the right cards.
        mSharedViewModel.mDashboard.observe(viewLifecycleOwner) { dashboardData: DashboardData ->
            packList = dashboardData.packData.packagesList as java.util.ArrayList<PackagesList>
            // This observer and the subscription observer both recreate the tabs with both counts,
            // so whichever arrives later shows the final numbers.
            setupTabs(packList.size, subscriptionList.size)
            setCardData(packList, false)
            if (mBinding.swipeRefreshLayout.isRefreshing)
                selectTabCurrentTab()
            // Either observer ends the refresh spinner, so a refresh ends on the first of the two
            // results that arrives.
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        // Updates only the list and the tab counts; the subscription cards are rebuilt when tab 1
        // is selected.
        mViewModel.mPackageSubscriptionData.observe(viewLifecycleOwner) { subscriptionData: PackageSubscriptionData ->
            subscriptionList = subscriptionData.packageslist
            setupTabs(packList.size, subscriptionList.size)
            if (mBinding.swipeRefreshLayout.isRefreshing)
                selectTabCurrentTab()
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        // A deactivation succeeded. This shows the toast views with the server message and the psr
        // text, with [PACKAGENAME] replaced by the selected pack's serviceDescription.
        mViewModel.mDeactivatePackModel.observe(viewLifecycleOwner) { it: DeactivatePackModel ->

            if (it.data.message.equals("ignore")) return@observe

            mBinding.cToastMessage.visibility = View.VISIBLE
            mBinding.cToastView.visibility = View.VISIBLE
            mBinding.cToastMessage.text = it.message

            mBinding.cToastView.text = resources.getString(R.string.psr).replace("[PACKAGENAME]", selectedPack?.serviceDescription.toString())
            // Reloads only the list of the current tab. The dashboard observer or the subscription
            // observer then updates the counts and the cards.
            if (mSelectedTabPosition == 0) mSharedViewModel.refreshDashBoard(
                mContext
            )
            else mViewModel.getPackageSubscription(mContext)
            logEvent(mState,"click_alert","null",resources.getString(R.string.psr).replace("[PACKAGENAME]", selectedPack?.serviceDescription.toString()),"null", 2)
        }
        mViewModel.mUnsubscribePackFailedPopupData.observe(viewLifecycleOwner) { displayData ->
            if (displayData != null) displayPopup(displayData)
        }
        // A null value leaves the previous texts in place.
        mViewModel.localQuotaInfo.observe(viewLifecycleOwner){ displayData ->

            if (displayData != null) {
                commonDialogDisplayData = displayData
            }
        }
    }

    /**
     * Posts the selection 500 ms later on the main looper, after setupTabs has recreated the tabs.
     * Selecting a tab runs onTabSelected, which rebuilds the cards from the matching list. Any
     * position other than 0 or 1 selects nothing.
     */
    private fun selectTabCurrentTab() {

        Handler(Looper.getMainLooper()).postDelayed({
            if(tabPositionForRefresh == 0){
                mBinding.tlActivePack.selectTab(mBinding.tlActivePack.getTabAt(0))
            }else if (tabPositionForRefresh == 1){
                mBinding.tlActivePack.selectTab(mBinding.tlActivePack.getTabAt(1))
            }

        },500)

    }

    /**
     * Both lists start empty and are replaced as a whole by the observers. setCardData and the
     * page transformer read them.
     */
    private var packList: ArrayList<PackagesList> = ArrayList()
    private var subscriptionList: ArrayList<PackagesList> = ArrayList()

    /**
     * Always creates exactly two tabs, Package and Subscription, with each list size passed as
     * text. For example, 3 packages and 0 subscriptions give "3" and "0".
     */
    private fun setupTabs(sizeOfPackage: Int, sizeOfSubs: Int) {
        val mTabObjectList = ArrayList<TabObject>()

        mTabObjectList.add(
            TabObject(
                AppStrings.getInstance().getString(mContext, key = "_package", R.string._package),
                "",
                sizeOfPackage.toString()
            )
        )
        mTabObjectList.add(
            TabObject(
                AppStrings.getInstance().getString(mContext, key = "subscription", R.string.subscription),
                "",
                sizeOfSubs.toString())
        )
        mBinding.tlActivePack.createTabs(mTabObjectList)

    }

    /**
     * Builds the confirmation dialog from server texts. The negative button is drawn in
     * pigment_red on orange, and the requestId given here comes back to onCancel.
     */
    private fun showPackUnsubscribeRemoval(
        packageRemovalObject: CommonDialogDisplayData,
        requestId: Int
    ) {
        val dialogObject = CommonDialogObject()
        dialogObject.aTitle = packageRemovalObject.title
        dialogObject.aMessage = packageRemovalObject.desc
        dialogObject.aImage = packageRemovalObject.icon
        val note = NoteObject()
        note.aMessage = packageRemovalObject.hint.desc
        dialogObject.aNote = note
        val button: PositiveButtonObject = PositiveButtonObject()

        button.aText = packageRemovalObject.positiveButtonTitle
        dialogObject.aPositiveButton = button

        val negativeButton = NegativeButtonObject()
        negativeButton.aText = packageRemovalObject.negativeButtonTitle
        negativeButton.aBgColor = R.color.orange
        negativeButton.aTextColor = R.color.pigment_red
        dialogObject.aNegativeButton = negativeButton

        // The dialog needs a pack, so nothing is shown when selectedPack is null, though the view
        // is still logged below.
        selectedPack?.let {
            DialogUtils.showPackRemovalOrSubscribeDialog(
                requestId,
                dialogObject, isSubscription,
                it,
                mActivity,
                this
            )
        }

        logEvent(mState,"popupview","package removal view page", dialogObject.aTitle,"null", 2)

    }

    /**
     * Fills four rows: data, sms, voice and credit. A missing map, a missing key or a null value
     * shows "0" with a default unit.
     */
    @SuppressLint("StringFormatInvalid", "CheckResult")
    private fun setSummaryData(summary: Map<String, Summary>?) {
        if (summary != null && summary.containsKey("data")) {
            val summaryData = summary["data"]
            if (summaryData != null) {
                // Data keeps the raw value, for example 1.5 with unit GB. The sms and voice values
                // below are cut with toInt, so 12.7 shows as 12.
                mBinding.tvDataUsed.text = resources.getString(
                    R.string.benefit_value,
                    summaryData.value.toString(),
                    summaryData.unit
                )
            } else mBinding.tvDataUsed.text = resources.getString(
                R.string.benefit_value,
                "0",
                mActivity.resources.getString(R.string.gb)
            )
        } else mBinding.tvDataUsed.text = resources.getString(
            R.string.benefit_value,
            "0",
            mActivity.resources.getString(R.string.gb)
        )

        if (summary != null && summary.containsKey("sms")) {
            val summaryData = summary["sms"]
            if (summaryData != null) {
                mBinding.tvSmsUsed.text = resources.getString(
                    R.string.benefit_value,
                    summaryData.value.toInt().toString(),
                    summaryData.unit
                )
            } else mBinding.tvSmsUsed.text = resources.getString(
                R.string.benefit_value,
                "0",
                mActivity.resources.getString(R.string.sms)
            )
        } else mBinding.tvSmsUsed.text = resources.getString(
            R.string.benefit_value,
            "0",
            mActivity.resources.getString(R.string.sms)
        )

        if (summary != null && summary.containsKey("voice")) {
            val summaryData = summary["voice"]
            if (summaryData != null) {
                mBinding.tvCallUsed.text = resources.getString(
                    R.string.benefit_value,
                    summaryData.value.toInt().toString(),
                    AppUtils.capitalizeWords(summaryData.unit).toString()
                )
            } else mBinding.tvCallUsed.text = resources.getString(
                R.string.benefit_value,
                "0",
                mActivity.resources.getString(R.string.min_text)
            )
        } else mBinding.tvCallUsed.text = resources.getString(
            R.string.benefit_value,
            "0",
            mActivity.resources.getString(R.string.min_text)
        )

        if (summary != null && summary.containsKey("credit")) {
            val summaryData = summary["credit"]
            if (summaryData != null) {
                // Credit is cut with toLong and formatted by AppUtils.showCount inside the
                // rp_amount string.
                mBinding.tvCreditValue.text = resources.getString(
                    R.string.rp_amount,
                    AppUtils.showCount(summaryData.value.toLong())
                )
            } else mBinding.tvCreditValue.text =
                resources.getString(R.string.rp_amount, "0")
        } else mBinding.tvCreditValue.text = resources.getString(R.string.rp_amount, "0")

    }

    fun showShimmerLoading() {
        mBinding.shimmerView.let {
            it.startShimmer()
            it.visibility = View.VISIBLE
        }
    }

    fun hideShimmerLoading() {
        mBinding.shimmerView.let {
            it.stopShimmer()
            it.visibility = View.GONE
        }
    }

    /**
     * Rebuilds every card page from the given list. It returns early while the fragment is not
     * attached or its activity is finishing, so late results do not touch a dead view.
     */
    private fun setCardData(packages: java.util.ArrayList<PackagesList>, isSubscribed: Boolean) {
        if (!isAdded || activity == null || requireActivity().isFinishing || isDetached) {
            return
        }

        // A new adapter is created on each call, so old pages are not reused.
        mBinding.vpActivePack.adapter = BaseViewPagerAdapter(
            childFragmentManager,
            lifecycle
        ).also { mActivePackAdapter = it }

        val mListData = ArrayList<ListDataClass>()
        val mFragmentList = ArrayList<Fragment>()

        packages.forEach {
            mListData.add(ListDataClass(it, false))
        }
        // A trailing entry with an empty PackagesList, flagged true, is always appended. For
        // example, 2 packs give 3 pages and each page gets a list size of 3; an empty list gives a
        // single page.
        mListData.add(ListDataClass(PackagesList(), true))

        mListData.forEach {
            UserActivePackListItem.newInstance(
                it
            ).run {
                isSubscriptionList(isSubscribed)
                setParent(this@UserActivePacksFragment)
                setItemClickListener(this@UserActivePacksFragment)
                setListSize(mListData.size)
                mFragmentList.add(this)
            }
        }

        mActivePackAdapter?.items = mFragmentList
        mActivePackAdapter?.notifyDataSetChanged()


        // The pack shimmer stops only after the first cards are set.
        mBinding.shimmerViewPack.let {
            it.visibility = View.GONE
            it.stopShimmer()
        }

        // Records the pager's current height and keeps the largest one seen in maxHeightValue,
        // which calculateHeight uses as its minimum height.
        maxHeightList.add(mBinding.vpActivePack.height)
        if (maxHeightList.isNotEmpty())
            maxHeightValue = maxHeightList.sortedDescending()[0]


    }

    /**
     * Handles the positive answer of a dialog, identified by requestId.
     */
    override fun onOK(requestId: Int, `object`: Any?) {
        if (requestId == mPackageOptionsRequestId) {
            // The cast assumes that the options dialog always returns a DialogListItem.
            when ((`object` as DialogListItem).aId) {
                CHANGE_PACKAGE -> {
                    DeeplinkHandler.redirectToPage(mActivity, "BUY", null)
                    logEvent(mState,"popupview","Package removal popup","Change Package","null", 2)
                }
                BUY_EXTRA -> {
                    DeeplinkHandler.redirectToPage(mActivity, "BUY", null)
                    logEvent(mState,"popupview","Package removal popup","Buy extra","null", 2)
                }
                // Remove and unsubscribe do not act at once. They request popup texts, which
                // handleSuccess shows through showPackUnsubscribeRemoval.
                REMOVE_PACKAGE -> {
                    mViewModel.getPackageRemovalPopUp()
                    logEvent(mState,"popupview","Package removal popup","Remove Package","null", 2)
                }
                RENEW -> {
                    DeeplinkHandler.redirectToPage(mActivity, "BUY", null)
                    logEvent(mState,"popupview","subscription removal popup","renew","null", 2)
                }
                UNSUBSCRIBE -> {
                    mViewModel.getPackageUnsubscribePopUp()
                    logEvent(mState,"popupview","subscription removal popup","Unsubscribe","null", 2)
                }
                else -> DeeplinkHandler.redirectToPage(mActivity, "BUY", null)
            }

        } else {
            when (requestId) {
                // Opens the local-quota positive URL, if one has arrived.
                mLocalQuotaDialogRId -> {
                    commonDialogDisplayData?.positiveUrl?.let {
                        DeeplinkHandler.redirectToPage(
                            mActivity,
                            DeeplinkObject(it)
                        )
                    }
                }

            }

        }
    }

    /**
     * Only the removal and unsubscribe popups react here, and both deactivate selectedPack. The
     * result comes back through mDeactivatePackModel, or through apiError as a deactivate failure.
     */
    override fun onCancel(requestId: Int, `object`: Any?) {

        if (requestId == mViewModel.mPackRemovalPopUpRID || requestId == mViewModel.mPackUnsubscribePopUpRID) {
            selectedPack?.let { mViewModel.deActivatePackage(mContext, it) }
            logEvent(mState,"click_btn","package detail","cancel","null", 2)
        }


    }

    //get the max height value.
    var maxHeightList = ArrayList<Int>()
    /**
     * Largest pager height recorded by setCardData; it starts at 0.
     */
    var maxHeightValue = 0

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnUsageGraphic -> {
                DeeplinkHandler.redirectToPage(mActivity, "USAGEBARS", null)
            }
            // Takes the pack from the page currently shown. The cast assumes every page in the
            // adapter is a UserActivePackListItem.
            R.id.ivMenu -> {
                selectedPack = (mActivePackAdapter?.items?.get(
                    mBinding.vpActivePack.currentItem
                ) as UserActivePackListItem).getSelectedPackData()?.packListData
                if (mSelectedTabPosition == 0)
                    mViewModel.getPackageMenuPopUp()
                else
                    mViewModel.getSubscriptionMenuPopUp()
                logEvent(mState,"click_elipsis","pop up drawer","Package","packageDetail", 2)
            }
            R.id.ivFupInfo -> {
                mSharedViewModel.mWebLinks?.fupUrl?.let {
                    mActivity.openInAppBrowser(
                        mContext.getString(R.string.FUP),
                        it
                    )
                }
            }
            R.id.ivLocalInfo -> {
                // Opens the popup only when the guard is open and closes it until localQuotaPopup
                // reopens it.
                if (clickedPopup) {
                    clickedPopup = false
                    localQuotaPopup()
                }
            }
            R.id.llAddMore -> {
                logEvent(mState,"click_btn","Package detail","you don't have active packages/subscription","packageDetail", 2)
                DeeplinkHandler.redirectToPage(mActivity, "BUY", null)
            }
        }
    }

    /**
     * Provides the history entries for a status by asking the view model.
     */
    override fun getHistoryList(aStatus: String): ArrayList<History> {
        return mViewModel.getTransactionHistory(aStatus)
    }

    /**
     * Handles clicks forwarded from the card pages. Unlike onClick, the local-quota path here has
     * no clickedPopup guard.
     */
    override fun onItemClick(view: View, position: Int, `object`: Any?, value: Int) {
        when (view.id) {
            R.id.ivFupInfo -> {
                mSharedViewModel.mWebLinks?.fupUrl?.let {
                    mActivity.openInAppBrowser(
                        mContext.getString(R.string.FUP),
                        it
                    )
                }
            }
            R.id.ivLocalInfo -> {

                localQuotaPopup()

            }
            R.id.ivMenu -> {
                // If the object is not a PackagesList, selectedPack keeps its earlier value.
                if (`object` is PackagesList) selectedPack = `object`
                if (mSelectedTabPosition == 0)
                    mViewModel.getPackageMenuPopUp()
                else
                    mViewModel.getSubscriptionMenuPopUp()
            }
            R.id.llAddMore -> {
                DeeplinkHandler.redirectToPage(mActivity, "BUY", null)
            }
        }
    }

    /**
     * Shows the local-quota dialog from the cached texts. The description is split at line breaks:
     * for "A\nB\nC", the first message is "A" and the second is "B", and "C" is not shown.
     */
    private fun localQuotaPopup() {
        val desc = commonDialogDisplayData?.desc
        val description = desc?.split("\n")
        val message = description?.getOrNull(0)
        val messageTwo = description?.getOrNull(1)

        val dialogObject = CommonDialogObject()

        dialogObject.aRequestId = mLocalQuotaDialogRId
        dialogObject.aImage = R.drawable.ic_information_red
        dialogObject.aTitle = commonDialogDisplayData?.title ?: ""
        dialogObject.aMessage = message ?: ""

        dialogObject.aMessageTwo = messageTwo ?: ""

        dialogObject.aPositiveButton = PositiveButtonObject().apply {
            aText = commonDialogDisplayData?.positiveButtonTitle ?: ""
        }


        dialogObject.aNegativeButton = NegativeButtonObject().apply {
            aText = commonDialogDisplayData?.negativeButtonTitle ?: ""
            aTextColor = R.color.red
            aBgColor = R.color.orange

        }

        DialogUtils.showBottomMessageDialog(mContext as BaseActivity, dialogObject, this, null)

        // Reopens the clickedPopup guard 2000 ms after the dialog is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            clickedPopup = true
        }, 2000)
    }

    /**
     * Builds the options dialog for selectedPack. Only the options its flags allow are kept, and
     * they are listed in a fixed order, not in server order.
     */
    private fun showMenuDialog(menuData: CommonMenuListData) {
        val dialogItems = ArrayList<DialogListItem>()
        val packagesList = selectedPack
        val options: List<MenuListData> = menuData.options


        packagesList?.let {
            // A subscription offers RENEW only when renew is true, and then always UNSUBSCRIBE.
            if (isSubscription) {
                if (packagesList.renew) {
                    options.filter {
                        it.id == RENEW
                    }.forEach { renewOption ->
                        val dialogItem = DialogListItem()
                        dialogItem.aId = renewOption.id
                        dialogItem.aImage = renewOption.icon
                        dialogItem.aText = renewOption.title
                        dialogItem.aURL = renewOption.url
                        dialogItems.add(dialogItem)
                    }
                }

                options.filter {
                    it.id == UNSUBSCRIBE
                }.forEach { removePackage ->
                    val dialogItem = DialogListItem()
                    dialogItem.aId = removePackage.id
                    dialogItem.aImage = removePackage.icon
                    dialogItem.aText = removePackage.title
                    dialogItem.aURL = removePackage.url
                    dialogItems.add(dialogItem)
                }
            } else {

                // A package always offers CHANGE_PACKAGE. It adds BUY_EXTRA when buyExtra is
                // exactly "Y" and REMOVE_PACKAGE when unReg is exactly "Y". For example, buyExtra
                // "Y" with unReg "N" gives change, then buy extra.
                options.filter {
                    it.id == CHANGE_PACKAGE
                }.forEach { changePackage ->
                    val dialogItem = DialogListItem()
                    dialogItem.aId = changePackage.id
                    dialogItem.aImage = changePackage.icon
                    dialogItem.aText = changePackage.title
                    dialogItem.aURL = changePackage.url
                    dialogItems.add(dialogItem)
                }

                if (packagesList.buyExtra.equals("Y", false)) {
                    options.filter {
                        it.id == BUY_EXTRA
                    }.forEach { buyExtra ->
                        val dialogItem = DialogListItem()
                        dialogItem.aId = buyExtra.id
                        dialogItem.aImage = buyExtra.icon
                        dialogItem.aText = buyExtra.title
                        dialogItem.aURL = buyExtra.url
                        dialogItems.add(dialogItem)
                    }
                }

                if (packagesList.unReg.equals("Y", false)) {
                    options.filter {
                        it.id == REMOVE_PACKAGE
                    }.forEach { removePackage ->
                        val dialogItem = DialogListItem()
                        dialogItem.aId = removePackage.id
                        dialogItem.aImage = removePackage.icon
                        dialogItem.aText = removePackage.title
                        dialogItem.aURL = removePackage.url
                        dialogItems.add(dialogItem)
                    }
                }
            }
        }


        val dialogObject = ListDialogObject()
        dialogObject.aRequestId = mPackageOptionsRequestId
        dialogObject.isCloseRequired = true

        // Both name placeholders are replaced with serviceDescription. With no selected pack, the
        // title is left unset and the item list is empty.
        packagesList?.let {
            dialogObject.aTitle =
                menuData.title.replace(
                    "[PACKAGE_NAME]",
                    packagesList.serviceDescription
                ).replace("[SUBSCRIPTION_NAME]", packagesList.serviceDescription)
        }

        dialogObject.aItems = dialogItems


        DialogUtils.showListDialog(mActivity, dialogObject, this, null)
    }

    /**
     * Sets up the card pager so that neighbouring cards stay visible beside the current one.
     */
    private fun updateUIForList() {

        mBinding.vpActivePack.clipToPadding = false
        mBinding.vpActivePack.clipChildren = false
        // Turning clipping off and keeping two pages alive on each side lets the shifted
        // neighbours be drawn.
        mBinding.vpActivePack.offscreenPageLimit = 2
        val dimenPx1 = JavaUtils().getSizeByViewport(40, mContext)
        val dimenPx2 =
            (JavaUtils().getSizeByViewport(52, mContext) + JavaUtils().getSizeByViewport(
                12,
                mContext
            ))
                .toFloat()

        // Each page is shifted left by dimenPx2, which is 52 plus 12 viewport units, times its
        // position. Position 0 stays in place and position 1 moves one such width left.
        mBinding.vpActivePack.setPageTransformer { page, position ->
            page.translationX = -dimenPx2 * position
            // Padding depends on the pager's current item, not on the page's own position, so
            // every page gets the same padding: 16 and 16 for an empty list, 16 and 62 on the
            // first item, 62 and 16 on the last, and 40 on both sides between.
            if (isSubscription) {
                if (subscriptionList.isEmpty()) {
                    page.setPadding(
                        JavaUtils().getSizeByViewport(16, mContext), 0,
                        JavaUtils().getSizeByViewport(16, mContext), 0
                    )


                } else {

                    if (mBinding.vpActivePack.currentItem == 0) {
                        page.setPadding(
                            JavaUtils().getSizeByViewport(16, mContext), 0,
                            JavaUtils().getSizeByViewport(62, mContext), 0
                        )


                    } else if (mBinding.vpActivePack.currentItem == (mActivePackAdapter?.itemCount?.minus(1) ?: 0)) {
                        page.setPadding(
                            JavaUtils().getSizeByViewport(62, mContext), 0,
                            JavaUtils().getSizeByViewport(16, mContext), 0
                        )


                    } else {
                        page.setPadding(
                            dimenPx1, 0,dimenPx1, 0
                        )
                    }

                }
            } else {
                if (packList.isEmpty()) {
                    page.setPadding(
                        JavaUtils().getSizeByViewport(16, mContext), 0,
                        JavaUtils().getSizeByViewport(16, mContext), 0
                    )


                } else {

                    if (mBinding.vpActivePack.currentItem == 0) {
                        page.setPadding(
                            JavaUtils().getSizeByViewport(16, mContext), 0,
                            JavaUtils().getSizeByViewport(62, mContext), 0
                        )


                    } else if (mBinding.vpActivePack.currentItem == (mActivePackAdapter?.itemCount?.minus(1) ?: 0)) {
                        page.setPadding(
                            JavaUtils().getSizeByViewport(62, mContext), 0,
                            JavaUtils().getSizeByViewport(16, mContext), 0
                        )


                    } else {
                        page.setPadding(
                            dimenPx1, 0,dimenPx1, 0
                        )
                    }

                }
            }

        }

    }

    /**
     * Measures the child at the pager's exact width with an unspecified height. It sets the pager
     * height to the larger of that result and maxHeightValue; for example, a child of 420 px and a
     * maximum of 380 px give 420 px.
     */
    fun calculateHeight(child: View) {
        TraceUtils.logE("Calculate height", "Calculate height: ")

        try {
            child.let {
                // The child is switched to WRAP_CONTENT only for the measurement and then set back
                // to MATCH_PARENT.
                it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val wMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(
                        mBinding.vpActivePack.width,
                        View.MeasureSpec.EXACTLY
                    )
                val hMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                it.measure(wMeasureSpec, hMeasureSpec)

                var childHeight = it.measuredHeight

                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                if (childHeight <= 0) childHeight = 0

                TraceUtils.logE("Calculate height", "Calculate height: $childHeight")

                val vpParams = mBinding.vpActivePack.layoutParams
                vpParams.height =
                    if (childHeight > maxHeightValue) childHeight else maxHeightValue

            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }


    }

    /**
     * Reloads both lists. Each observer then recreates the tabs, and the first to arrive ends the
     * spinner.
     */
    private fun initiatePullToRefresh() {
        mSharedViewModel.refreshDashBoard(mContext)
        mViewModel.getPackageSubscription(mContext)
    }

    /**
     * Shows a one-button notice. Request id -1 matches no branch in onOK, so confirming it only
     * closes the dialog.
     */
    fun displayPopup(data: CommonDialogDisplayData) {
        val mNoticeObject = CommonDialogObject()
        mNoticeObject.aRequestId = -1
        mNoticeObject.aImage = data.icon
        mNoticeObject.aTitle = data.title
        mNoticeObject.aMessage = data.desc

        val button = PositiveButtonObject()
        button.aText = data.positiveButtonTitle
        mNoticeObject.aPositiveButton = button
        DialogUtils.showBottomMessageDialog(mActivity, mNoticeObject, this, null)
    }

}
