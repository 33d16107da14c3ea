package com.selvifen

import com.selvifen.dataclass.WebLinks
import android.net.Uri
import com.ixranix.bimatri.databinding.TokenizationBinding
import com.selvifen.datamodels.DynamicDeeplinkResponseObject
import com.selvifen.datamodels.SmartAlert
import com.selvifen.dialogs.model.DynamicDeeplinkError
import com.selvifen.functional.GoPayTokenization
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.modules.tbus.TeBusInitModel
import com.selvifen.network.common.AppSettings
import com.selvifen.utils.AppUtils
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.selvifen.adapter.MainPagerAdapter
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.IAudioPlayerUICallBackHelper
import com.selvifen.base.IPlayerProgress
import com.selvifen.common.audioplayer.AudioPlayerView
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.CustomMaterialButton
import com.selvifen.dataclass.EventObject
import com.selvifen.dialogs.CSATDialog
import com.selvifen.dialogs.RatingDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CSATObject
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.analytics.AppAnalytics
import com.selvifen.common.DeeplinkHandler
import com.selvifen.funtional.pdpconsent.PDPConsent
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.advancepayment.AdvancePayment
import com.selvifen.modules.authentication.LoginActivity
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.emergencyservice.viewmodel.EmergencyServiceViewModel
import com.selvifen.modules.games.GamesFragment
import com.selvifen.modules.home.HomeFragment
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.modules.ucanallobank.UcanAlloBankObject
import com.selvifen.network.ApiService
import com.selvifen.modules.voucheroftheday.VoucherOfTheDay
import com.selvifen.storage.AppPreference
import com.selvifen.viewmodels.GlobalViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Utils
import com.selvifen.modules.videoplayer.ExoPLayerFullScreenActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ActivityMainBinding
import com.ixranix.bimatri.databinding.LayoutToolbarBinding
import org.json.JSONObject
import com.selvifen.common.ActivityResultHandler
import com.selvifen.dataclass.CommonObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.selvifen.dialogs.model.GetDownloadFailedPopup
import com.selvifen.dialogs.model.GetDownloadSuccessPopup
import com.selvifen.dialogs.model.QuarilorTerms
import com.selvifen.dialogs.model.SendBillFailedPopup
import com.selvifen.dialogs.model.SendBillSuccessPopup
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.functional.PaymentRemainder
import com.selvifen.functional.ReloadRedDot
import com.selvifen.funtional.permissionchecker.PermissionChecker
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.billinghistory.model.BillingHistoryObject
import com.selvifen.modules.billinghistory.repositories.BillingHistoryRepository
import com.selvifen.modules.inbox.model.EnquireBilObject
import com.selvifen.modules.inbox.repositories.InboxRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.callbacks.IDataHandler
import com.selvifen.utils.PDFTools
import com.selvifen.utils.QuarilorUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.datamodels.BannerLinkObject
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.PackagesObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.modules.buy.model.EntertainmentObject
import com.selvifen.modules.lifestyle.repositories.LifestylePartnerRepository
import com.selvifen.modules.profile.model.DefaultPageObject
import com.selvifen.modules.splash.InAppUpdateDialogCallback

/**
 * The main shell: a pager holding the swipe-left game, HomeFragment (bottom tabs and the home nav
 * host) and the voucher of the day.
 */
class MainActivity : BaseActivity(), BaseFragment.OnFragmentInteractionListener,
    BaseFragment.NavigationBarHelper, InAppNotificationButtonListener {

    val mSharedViewModel: SharedViewModel by viewModels()
    private val mGlobalViewModel: GlobalViewModel by viewModels()
    private val mEmergencyViewModel: EmergencyServiceViewModel by viewModels()
    val mNotificationUpdateDRId = 9001
    val mNotiDeleteIAPDRId = 9002
    val mDirectActivateDRId = 9003
    val mCSATInboxDRId = 9004
    var mPodcastMissionTriggered = false

    private lateinit var mBinding: ActivityMainBinding
    private lateinit var mPagerAdapter: MainPagerAdapter
    private var mNavController: NavController? = null
    private var mNavHostFragment: NavHostFragment? = null
    private var mToolbar: View? = null
    private var mLayoutToolbar: LayoutToolbarBinding? = null
    private var mSliderToolbar: LayoutToolbarBinding? = null
    private var mDashboardToolbar: LayoutToolbarBinding? = null
    private var mFooter: BottomNavigationView? = null
    private var mAudioPlayer: View? = null
    private var mByopView: View? = null
    private var mCurrentPageName = "home"

    /** The page shown in the home nav host, when it is a BaseFragment. */
    val visibleFragment: BaseFragment?
        get() = mNavHostFragment?.childFragmentManager?.primaryNavigationFragment as? BaseFragment

    override val navController: NavController?
        get() = mNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mUserType = AppPreference.getInstance(this).getFromStore("userType") ?: mUserType
        mPagerAdapter = MainPagerAdapter(supportFragmentManager, lifecycle).apply {
            addFragment(GamesFragment())
            addFragment(HomeFragment())
            addFragment(VoucherOfTheDay())
        }
        mBinding.vpMain.adapter = mPagerAdapter
        mBinding.vpMain.offscreenPageLimit = 1
        mBinding.vpMain.setCurrentItem(1, false)
        mSharedViewModel.mDynamicDeeplinkError.observe(this, MainActivityObserverAdapter {
            MainActivityFailedDeeplinkHandler(this).invoke(it as com.selvifen.dialogs.model.CommonDialogDisplayData?)
        })
        mSharedViewModel.mSendBillFailedPopupData.observe(this, MainActivityObserverAdapter {
            MainActivityFailedPopupHandler(this).invoke(it as com.selvifen.dialogs.model.CommonDialogDisplayData?)
        })
        mEmergencyViewModel.emergencyObject.observe(this) {
            it ?: return@observe
            mEmergencyViewModel.emergencyObject.value = null
            navController?.navigate(R.id.navigate_emergency_service, Bundle().apply {
                putParcelableArrayList("serviceData", it.data?.serviceList)
                putParcelable("serviceNotice", it.data?.ecLoan?.notice)
            })
        }
        mEmergencyViewModel.apiError.observe(this) {
            it ?: return@observe
            mEmergencyViewModel.apiError.value = null
            DialogUtils.showBottomMessageDialog(this, CommonDialogObject().apply {
                aImage = R.drawable.ic_failed
                aMessage = it.statusDesc
                aPositiveButton = PositiveButtonObject().apply { aText = getString(R.string.ok) }
            }, this, null)
        }
        mGlobalViewModel.mInAppPopupData.observe(this) {
            if (!it.isNullOrEmpty()) DialogUtils.showInAppPopupDialog(this, it, this)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = back()
        })
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** Push data, a promo content link or a stored Branch link open their page once the shell is up. */
    private fun handleIntent(aIntent: Intent) {
        mBinding.root.post {
            DeeplinkHandler.processNotificationRequest(this, aIntent)
            AppPreference.getInstance(this).getFromStore("BRANCH_LINK")?.takeIf { it.isNotEmpty() }?.let {
                AppPreference.getInstance(this).removeFromStore("BRANCH_LINK")
                DeeplinkHandler.processDeepLinking(this, it)
            }
        }
    }

    //<editor-fold desc="Pager">
    override fun swipeLeft() {
        mBinding.vpMain.currentItem = 0
    }

    override fun swipeRight() {
        mBinding.vpMain.currentItem = 2
    }

    override fun goToMainPage() {
        mBinding.vpMain.currentItem = 1
    }

    override fun disableMainSwipe() {
        mBinding.vpMain.isUserInputEnabled = false
    }

    override fun enableMainSwipe() {
        mBinding.vpMain.isUserInputEnabled = true
    }

    fun hideVoucherSwipeButton() {
        findViewById<View>(R.id.mcvSwipeRight)?.visibility = View.GONE
    }
    //</editor-fold>

    override fun back() {
        when {
            mBinding.vpMain.currentItem != 1 -> goToMainPage()
            mNavController?.previousBackStackEntry != null -> mNavController?.popBackStack()
            mNavController?.currentDestination?.id != R.id.navigation_my_im3 && mNavController != null ->
                redirectToHome()
            else -> finish()
        }
    }

    //<editor-fold desc="Screen wiring">
    override fun setNavController(aNavController: NavController) {
        super.setNavController(aNavController)
        mNavController = aNavController
        aNavController.addOnDestinationChangedListener { _, destination, _ ->
            mCurrentPageName = destination.label?.toString() ?: mCurrentPageName
            // the wallet card a paid payment held for the home page shows there, once
            if (destination.id == R.id.navigation_my_im3) mSharedViewModel.tokenizationObject?.let {
                mSharedViewModel.tokenizationObject = null
                showTokenizationLayout(it)
            }
        }
    }

    override fun setNavHostFragment(aNavHostFragment: Any) {
        mNavHostFragment = aNavHostFragment as? NavHostFragment
    }

    override fun setToolBarLayout(view: View?, aView: Any) {
        mToolbar = view
        mLayoutToolbar = aView as? LayoutToolbarBinding
    }

    fun getToolBarLayout(): LayoutToolbarBinding? = mLayoutToolbar

    fun setSliderToolBarLayout(aView: LayoutToolbarBinding) {
        mSliderToolbar = aView
    }

    fun setDashboardToolBarLayout(aView: LayoutToolbarBinding) {
        mDashboardToolbar = aView
    }

    override fun setFooterLayout(aView: View) {
        mFooter = aView as? BottomNavigationView
    }

    fun getFooterLayout(): ViewGroup = mFooter as ViewGroup

    override fun getBottomNavigationView(): BottomNavigationView? = mFooter

    override fun setAudioPlayer(aView: View) {
        mAudioPlayer = aView
    }

    /** Plays [item] (a podcast episode) in the home tab's mini player, which shows while it plays. */
    override fun openAudioPlayer(item: Any, uiCallback: IAudioPlayerUICallBackHelper, playerProgress: IPlayerProgress) {
        mAudioPlayer?.visibility = View.VISIBLE
        mAudioPlayer?.findViewById<AudioPlayerView>(R.id.player_view)?.updateEpisode(item as? PodcastData, uiCallback, playerProgress)
    }

    override fun openDetailPagePlayer(item: Any, uiCallback: IAudioPlayerUICallBackHelper, playerProgress: IPlayerProgress) {
        mAudioPlayer?.findViewById<AudioPlayerView>(R.id.player_view)?.updateDetailPlayerEpisode(item as? PodcastData, uiCallback, playerProgress)
    }

    override fun setByopView(aView: View) {
        mByopView = aView
    }

    override fun getByopView(): View? = mByopView

    override fun getToolBarHeight(): Int = mToolbar?.height ?: 0

    // the home tab went to the background while logged in; it refreshes on its next resume
    private var mHomeInBackground = false

    override fun getHomeInBackaground(): Boolean = mHomeInBackground

    override fun setHomeInBackaground(mResult: Boolean) {
        mHomeInBackground = mResult
    }

    fun hideBottomNavigation(aHide: Boolean) {
        mFooter?.visibility = if (aHide) View.GONE else View.VISIBLE
    }

    fun getCurrentPageName(): String = mCurrentPageName

    /** The same page name, for the callers that read it as a property. */
    val currentPageName: String
        @JvmName("currentPageNameProperty") get() = mCurrentPageName

    override fun getBottomTabPage(): String = mCurrentPageName
    //</editor-fold>

    //<editor-fold desc="Tabs">
    private fun openTab(aId: Int, aBundle: Bundle?) {
        mNavController?.navigate(
            aId, aBundle,
            NavOptions.Builder().setPopUpTo(R.id.navigation_my_im3, aId == R.id.navigation_my_im3)
                .setLaunchSingleTop(true).build()
        )
        goToMainPage()
        hideBottomNavigation(false)
    }

    override fun redirectToHome() = openTab(R.id.navigation_my_im3, null)

    override fun redirectToLifeStyle(aBundle: Bundle?) = openTab(R.id.navigation_lifestyle, aBundle)

    override fun redirectToBuy(aBundle: Bundle?) = openTab(R.id.navigation_buy, aBundle)

    override fun redirectToRewards(aBundle: Bundle?) = openTab(R.id.navigation_rewards, aBundle)

    override fun redirectToAccount() = openTab(R.id.navigation_account, null)

    fun isLifeStyleEnabled(): Boolean = mFooter?.menu?.findItem(R.id.navigation_lifestyle)?.isVisible ?: true
    //</editor-fold>

    //<editor-fold desc="Header">
    override fun onFragmentInteraction(
        headerType: HeaderTypes,
        titleRes: Int,
        title: String,
        level: Int,
        subtitle: String,
        visible: Boolean,
        mainIcon: Int,
        rightIcon: String,
        showFragmentBottom: Boolean,
        mostRecentPostpaidNumber: String,
        showActivePrimaryBg: Boolean,
        endIcon: Int,
        distinctFragmentTag: String,
        bgWhiteHeader: Boolean
    ) {
        mLayoutToolbar?.let {
            applyHeader(it, headerType, titleRes, title, subtitle.ifEmpty { mostRecentPostpaidNumber })
            if (mainIcon > 0) {
                it.ivEnd.setImageResource(mainIcon)
                it.ivEnd.visibility = View.VISIBLE
            }
            if (rightIcon.isNotEmpty()) {
                AppImageUtils().loadImageResource(this, it.ivEnd, rightIcon, null)
                it.ivEnd.visibility = View.VISIBLE
            }
            if (showActivePrimaryBg) it.toolbarView.setBackgroundResource(R.color.colorPrimary)
            if (endIcon > 0) {
                it.ivEnd.setImageResource(endIcon)
                it.ivEnd.visibility = View.VISIBLE
            }
            if (bgWhiteHeader) it.toolbarView.setBackgroundResource(R.color.white)
        }
        if (showFragmentBottom) hideBottomNavigation(false)
        mToolbar?.visibility = if (headerType == HeaderTypes.NONE) View.GONE else View.VISIBLE
    }

    /** Sets the header of a page's own toolbar (the dashboard or slider view). */
    fun onFragmentInteraction(
        aView: LayoutToolbarBinding,
        headerType: HeaderTypes,
        titleRes: Int,
        title: String,
        level: Int,
        subtitle: String,
        visible: Boolean
    ) {
        applyHeader(aView, headerType, titleRes, title, subtitle)
        aView.chiLifeStyleView.visibility = if (visible) View.VISIBLE else aView.chiLifeStyleView.visibility
    }

    private fun applyHeader(
        aBinding: LayoutToolbarBinding, aType: HeaderTypes, aIcon: Int, aTitle: String, aEndTitle: String
    ) {
        aBinding.apply {
            val profileHeader = aType.name.startsWith("PROFILE")
            profile.visibility = if (profileHeader) View.VISIBLE else View.GONE
            ivStart.visibility = if (!profileHeader && aType.name.startsWith("IMAGE")) View.VISIBLE else View.GONE
            if (aIcon > 0) ivStart.setImageResource(aIcon)
            tvText.visibility = if (aType.name.contains("TEXT") && aTitle != "-1") View.VISIBLE else View.GONE
            tvText.text = aTitle
            tvEnd.visibility = if (aType.name.endsWith("_TEXT") && aEndTitle.isNotEmpty()) View.VISIBLE else View.GONE
            tvEnd.text = aEndTitle
            ivEnd.visibility = View.GONE
        }
    }

    override fun changeBackButton(value: Int) {
        mLayoutToolbar?.ivStart?.let { if (value > 0) it.setImageResource(value) }
    }
    //</editor-fold>

    //<editor-fold desc="Account">
    /** Makes the given linked number the active one and reloads the shell for it. */
    fun switchToChildNumber(aMsisdn: String?) {
        if (aMsisdn.isNullOrEmpty()) return
        AppPreference.getInstance(this).addToStore("child_msisdn", aMsisdn)
        recreate()
    }

    /** Opens the manage-number page with the picked contact, which starts the add-number OTP. */
    fun showAddNumberPopup(aContact: ContactDetails?) {
        mNavController?.navigate(R.id.navigate_manage_number, Bundle().apply {
            putParcelable("ContactDetails", aContact)
        })
    }

    /** Ends the session: the stored session values go, the guest state returns. */
    fun logoutFromApplication() {
        AppPreference.getInstance(this).apply {
            listOf("tokenId", "custId", "cid", "msisdn", "child_msisdn").forEach { removeFromStore(it) }
            addToStore("userType", "GUEST")
        }
        mUserType = "GUEST"
    }

    override fun getUserType(): String = mUserType

    /** The border behind a package's duration and auto-renew labels: Bima's, else the one of the line's type. */
    override fun getDurationNAutoBorder(): Int = when {
        com.selvifen.utils.AppUtils.isBima() -> R.drawable.bima_dura_auto_border
        mUserType.equals("POSTPAID", true) -> R.drawable.postpaid_dura_auto_border
        else -> R.drawable.prepaid_dura_auto_border
    }

    override fun requestLogout() {
        logoutFromApplication()
        launchLoginActivity(LoginActivity::class.java)
    }

    override fun showLogoutPopUp() = requestLogout()

    /** The personal-data consent page of the line (pdpConsent), when the server names one. */
    override fun pdpConsent() = PDPConsent(this).pdpConsentStatus(mSharedViewModel)
    //</editor-fold>

    //<editor-fold desc="Analytics and notifications">
    override fun logEvent(aEventObject: Any, aValue: Int, aExtra: Any?) {
        (aEventObject as? EventObject)?.let {
            if (it.params == null) it.params = getEventParams(aExtra, aValue)
            AppAnalytics.getAnalyticsInstance(this).logEventView(this, it)
        }
    }

    override fun logEvent(aState: String, aEventName: String, aNextState: String, aLabel: String, aValue: Int) {
        logEvent(EventObject(aState, eventName = aEventName), aValue, hashMapOf("next_state" to aNextState, "label" to aLabel))
    }

    fun logEvent(eventName: String, screenName: String? = null, content: String? = null, screenClass: String? = null) {
        logEvent(
            EventObject(screenName ?: getCurrentPageName(), eventName = eventName), -1,
            hashMapOf("content" to content, "screen_class" to screenClass)
        )
    }

    override fun logTopNavEvent(
        aEventName: String, aNextState: String, aLabel: String,
        mapEventName: String, mapPopUp: String, mapPageName: String
    ) {
        logEvent(getState(mCurrentPageName), mapEventName, mapPopUp, mapPageName, -1)
    }

    /** The extra values of an event as analytics params; a map is taken as it is. */
    fun getEventParams(aData: Any?, aType: Int): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        (aData as? Map<*, *>)?.forEach { (k, v) -> params[k.toString()] = v }
        params["user_type"] = mUserType
        if (aType != -1) params["event_type"] = aType
        return params
    }

    /** Asks for the in-app popups; they show through mInAppPopupData. */
    fun getInAppData() = mGlobalViewModel.requestInAppPopup(this)

    /** The guest-login prompt the pages answer with request id 200 (OK opens login, cancel the guest learn-more page). */
    private val mGuestLoginDRId = 200

    /** A guest asking for a signed-in page: the page zip's guest-login prompt (popup.json "guestlogin"), answered to [callbacks]. */
    override fun getLoginDialogData(callbacks: IDialogCallbacks?) {
        mGlobalViewModel.mGuestLoginData.observeOnce(this) { data ->
            DialogUtils.showBottomMessageDialog(this, CommonDialogObject().apply {
                aRequestId = mGuestLoginDRId
                aImage = data.icon
                aTitle = data.title
                aMessage = data.desc
                aPositiveButton = PositiveButtonObject().apply { aText = data.positiveButtonTitle }
                aNegativeButton = NegativeButtonObject().apply { aText = data.negativeButtonTitle }
            }, callbacks ?: this, null)
        }
        mGlobalViewModel.getGuestLogin()
    }

    /** The in-app popup reports a viewed, deleted or directly activated notification here. */
    override fun onOK(aValue: Int, aExtra: Any?) {
        if (aValue == mGuestLoginDRId) return DeeplinkHandler.redirectToPage(this, "LOGIN", null)
        if (aValue == mDefaultPageDRId) return saveDefaultPage((aExtra as? DialogListItem)?.aURL ?: return)
        val id = aExtra as? String ?: return
        when (aValue) {
            mNotificationUpdateDRId -> mGlobalViewModel.updateNotification(this, id)
            mNotiDeleteIAPDRId -> mGlobalViewModel.deleteSingleNotification(this, id)
            mDirectActivateDRId -> mGlobalViewModel.packageOffer(this, id)
            mChangeLanguageDRId -> {
                changeLanguage(id)
                recreate()
            }
        }
    }

    /** The language picker (ChangeLanguageDialog answers with its request id 11 and the picked language). */
    private val mChangeLanguageDRId = 11

    override fun showLanguagePopUp() = DialogUtils.showChangeLanguagePopUp(this, mLanguageId, this, null)

    /** The account page's "check for update": the update flow runs when the stored newest version is newer than this one. */
    override fun checkInAppVersionUpdateAccountPage() {
        (application as IOHApplication).checkAppVersionUpdate(null)
    }

    /** Refreshes the inbox badge count. */
    fun callNotificationCountAPI() = mSharedViewModel.checkInboxNotification(this)

    override fun notificationReceived() = callNotificationCountAPI()

    /** A server answer that carries a survey (its data's voce) opens the satisfaction survey sheet. */
    override fun onCSATSurvey(aSurvey: String) {
        CSATDialog.newInstance(Bundle().apply { putInt("mCSATInboxDRId", mCSATInboxDRId) }).apply {
            setObject(Gson().fromJson(aSurvey, CSATObject::class.java))
            setIDialogListener(this@MainActivity)
        }.show(supportFragmentManager, CSATDialog::class.java.name)
    }

    fun showCSATDialog(aObject: CSATObject, aCallbacks: IDialogCallbacks) {
        RatingDialog().apply {
            setObject(aObject)
            setIDialogListener(aCallbacks)
        }.show(supportFragmentManager, "csat")
    }

    /** A CleverTap in-app button's key-values (url, title, ...) open like push data. */
    override fun onInAppButtonClick(payload: HashMap<String, String>?) {
        payload?.let {
            DeeplinkHandler.processNotificationRequest(this, Intent().putExtra("pushdata", JSONObject(it as Map<*, *>).toString()))
        }
    }
    //</editor-fold>

    //<editor-fold desc="Other">
    override fun isFoldDevice(): Boolean = (application as IOHApplication).isFoldDevice

    override fun launchVideoPlayer(episodePlayerData: Bundle?) {
        startActivity(Intent(this, ExoPLayerFullScreenActivity::class.java).apply {
            episodePlayerData?.let { putExtras(it) }
        })
    }

    override fun startPodcastEventTimer(title: String) {
        mPodcastMissionTriggered = true
    }

    override fun showReloadRedDot(mCustomMaterialButton: CustomMaterialButton, frameLayout: FrameLayout) {
        ReloadRedDot(this).showReloadRedTag(mCustomMaterialButton, frameLayout)
    }

    /** Postpaid advance payment: its intro, limit check and page (AdvancePayment). */
    override fun processAdvancePayment() = AdvancePayment(this).advancePaymentRedirection()

    //<editor-fold desc="Pages' calls into the shell">
    /**
     * A card's tap on a server-defined page, the lifestyle tab or a partner page opens the card's link, as the home page's cards do;
     * a podcast card (navigationType "PODCAST") opens its episode's page with the card's access control [aType].
     */
    override fun onItemClickForLifeStyle(aPosition: Int, aItem: Any?, aType: Int) {
        val podcast = (aItem as? NCItem)?.takeIf { it.navigationType.equals("PODCAST", true) }?.let { it.id to it.catId }
            ?: (aItem as? PodcastData)?.takeIf { it.navigationType.equals("PODCAST", true) }?.let { (it.id ?: 0) to it.catId }
            ?: return DeeplinkHandler.redirectToPage(this, aItem)
        DeeplinkHandler.redirectToPage(this, "PODCASTDETAILS", Bundle().apply {
            putInt("action", podcast.first)
            putString("catId", podcast.second)
            putInt("accessControl", aType)
        })
    }

    /** A newer version found (InAppUpdate): its dialog's texts are the page zip's (popup.json "inappUpdateConfirmation"), as at the splash. */
    override fun getInAppUpdatePopupData() = mSharedViewModel.getInAppUpdateDialog(InAppUpdateDialogCallback())

    /** A guest tapping a package's price: the guest-login prompt. */
    override fun showDialForLoginDialog() = getLoginDialogData(this)

    /** A banner link (pagename=banner): the banner's address (banners/getredirecturl) opens in the in-app browser. */
    override fun getBanner(bannerId: String) =
        LifestylePartnerRepository().getBannerData(0, this, JSONObject().put("bannerid", bannerId).toString(), answer { o ->
            (o as? BannerLinkObject)?.data?.let { d -> d.redirectUrl?.takeIf { it.isNotEmpty() }?.let { openInAppBrowser(d.title ?: "", it) } }
        }, BannerLinkObject::class.java)

    /** A games-club link: the games of category [aCategoryID] and feed [aFeedId] (gameById); game [aId] opens as a games list tap opens it. */
    override fun getGame(aId: String, aCategoryID: String, aFeedId: String) {
        val url = AppSettings.getInstance().getPropertyValue("gameById").replace("[ID]", aCategoryID).replace("[FEEDID]", aFeedId)
        ApiService(this, answer { o ->
            (o as? EntertainmentObject)?.data?.values?.flatten()?.firstOrNull { it.id.toString() == aId }?.let { DeeplinkHandler.redirectToPage(this, it) }
        }).initRequest(0, url, "{}", EntertainmentObject::class.java, "")
    }

    /** A live TV link: channel [aId] of the partners' live channels (liveTvPartners) plays in the video player. */
    override fun getLiveTv(aId: String) = ApiService(this, answer { o ->
        (o as? EntertainmentObject)?.data?.values?.flatten()?.firstOrNull { it.id.toString() == aId }?.let {
            launchVideoPlayer(Bundle().apply { putString("video_url", it.tvURL) })
        }
    }).initRequest(0, "liveTvPartners", "{}", EntertainmentObject::class.java, "")

    /** An only-for-you link (ofydetail): the offer among the line's own offers (specialforyou) opens its package page, else the line's offers list. */
    override fun processOnlyForYouPackId(aOfferId: String) =
        ApiService(this, answer { o ->
            val pack = (o as? PackagesObject)?.data?.commercialPackage?.firstOrNull { it.pvrCode == aOfferId }
            if (pack == null) DeeplinkHandler.redirectToPage(this, "CARRIERCATEGORY", Bundle().apply { putBoolean("isRFU", true) })
            else DeeplinkHandler.redirectToPage(this, "PACKAGESDETAILS", Bundle().apply {
                putString("pvrCode", pack.pvrCode)
                putString("cvmType", pack.cvmType)
            })
        }).initRequest(0, AppSettings.getInstance().getPropertyValue("domain") + AppSettings.getInstance().getPropertyValue("specialforyou"),
            "{}", PackagesObject::class.java, "")

    /** The line agreed to the personal-data consent: its stored consent flags go and the home page's reminder banner with them. */
    override fun removePDPReminder() {
        PDPConsent.clearPDPConsentValues(this)
        supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.showPdpReminder(mCurrentPageName)
    }

    /** The start page the list dialog answers with (its picked DialogListItem). */
    private val mDefaultPageDRId = 13

    /** SETDEFAULTPAGE: the page zip's start-page menu (appconfig.json "defaultpagemenu"), the current one picked; OK sends the pick to the server and keeps it as the start tab (defaultPage). */
    override fun setDefaultPage() = DynamicAssetsManager.getInstance().getAssetPage(0, "appconfig.json", answer { o ->
        val menu = (o as? DefaultPageObject)?.defaultPageMenu?.let { if (mLanguageId == "en") it.en else it.id } ?: return@answer
        DialogUtils.showListSelectOptionDialog(this, AppPreference.getInstance(this).getFromStore("defaultPage", "HOME"), ListDialogObject(
            aRequestId = mDefaultPageDRId, aTitle = menu.title,
            aItems = menu.options.map { DialogListItem(aId = it.id, aImage = it.icon, aText = it.title, aURL = it.url) }
        ))
    }, DefaultPageObject::class.java)

    /** The picked start page goes to the server (which names it at every start) and becomes the start tab; a refusal shows why. */
    private fun saveDefaultPage(aPage: String) = mSharedViewModel.setDefaultPage(this, aPage, object : IDataHandler {
        override fun onDataSuccess(aRequestId: Int, aObject: Any?) = AppPreference.getInstance(this@MainActivity).addToStore("defaultPage", aPage)
        override fun onDataError(aError: APIOnError) = showToast(aError.statusDesc)
    })

    // registered with the activity (before it starts); the pages' own requests go through it
    private val mPermissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
    private val mPermissionChecker by lazy { PermissionChecker(this) }

    /** A page's permission request ([aPermissionType] "CONTACT", "STORAGE", ...); the page, a PermissionCallback, hears the outcome under [aType]. */
    override fun permissionChecker(aType: Int, aPermissionType: String, aMsg: Any?) {
        mPermissionChecker.setPermissionListener(aMsg as? PermissionCallback)
        mPermissionChecker.getPermission(this, mPermissionLauncher, aType, aPermissionType)
    }

    /** A pending payment's link: the transaction resumes its payment while it is open, else its details show (PaymentRemainder). */
    override fun paymentRemainder(aTransactionId: String) = PaymentRemainder(this).getTransactionGetById(aTransactionId)

    /** One answer of the shell's own requests to [aSuccess], a refusal to [aError]. */
    private fun answer(aRefused: (APIOnError) -> Unit = {}, aSuccess: (Any?) -> Unit) = object : IResponseHandler {
        override fun onSuccess(aRequestId: Int, aObject: Any?, isCached: Boolean) = aSuccess(aObject)
        override fun onError(aError: APIOnError) = aRefused(aError)
        override fun onCSATSurvey(aSurvey: String) = this@MainActivity.onCSATSurvey(aSurvey)
        override fun onSessionExpired(aError: APIOnError) = aRefused(aError)
    }

    /** The page zip's popup (popup.json) that [aPick] takes from [aClass], in the app's language, to [aShow]. */
    private fun <T> popup(aClass: Class<T>, aPick: (T) -> CommonDialogDisplayObject?, aShow: (CommonDialogDisplayData) -> Unit) =
        DynamicAssetsManager.getInstance().getAssetPage(0, "popup.json", answer { o ->
            o?.takeIf { aClass.isInstance(it) }?.let { aPick(aClass.cast(it)) }?.let { if (mLanguageId == "en") it.en else it.id }?.let(aShow)
        }, aClass)

    private fun showPopup(aData: CommonDialogDisplayData, aCallbacks: IDialogCallbacks = this) =
        DialogUtils.showBottomMessageDialog(this, CommonDialogObject().apply {
            aImage = aData.icon
            aTitle = aData.title
            aMessage = aData.desc
            aPositiveButton = PositiveButtonObject().apply { aText = aData.positiveButtonTitle }
        }, aCallbacks, null)

    /**
     * "Send to email" on a bill's details: the page hands the bill's date (yyyy/MM/dd) and its month. The invoice of that
     * date is mailed to the line (getsendemail); the page zip's sent popup shows, or its failed one through mSendBillFailedPopupData.
     */
    override fun sendBillEmail(aEmail: String?, aTransactionId: String?) {
        ApiService(this, answer({
            popup(SendBillFailedPopup::class.java, { it.sendBillFailed }) { mSharedViewModel.mSendBillFailedPopupData.value = it }
        }) {
            popup(SendBillSuccessPopup::class.java, { it.sendBillSuccess }) { showPopup(it) }
        }).initRequest(0, "getsendemail", JSONObject().put("billdate", aEmail).toString(), CommonObject::class.java, "")
    }

    /** DOWNLOAD_BILL: the line's newest invoice (its billing list) downloads as a PDF; the success popup's OK opens it, a failure's retries. */
    override fun downloadBill() = BillingHistoryRepository().getBillingList(this, 0, "{}", answer { list ->
        val invoice = (list as? BillingHistoryObject)?.data?.invoicesList?.firstOrNull()
        val url = invoice?.downloadBill?.takeIf { it.isNotEmpty() } ?: return@answer
        lateinit var tools: PDFTools
        val reopen = object : IDialogCallbacks {
            override fun onOK(code: Int, result: Any?) = tools.downloadAndOpenPDF(url, invoice.invoiceDate ?: "", this@MainActivity)
            override fun onCancel(code: Int, result: Any?) {}
        }
        tools = PDFTools(this, url) { _, state, _, _, _ ->
            when (state) {
                0 -> popup(GetDownloadSuccessPopup::class.java, { it.billDownloadSuccess }) { showPopup(it, reopen) }
                -1 -> popup(GetDownloadFailedPopup::class.java, { it.billDownloadFailed }) { showPopup(it, reopen) }
            }
        }
        tools.downloadAndOpenPDF(url, invoice.invoiceDate ?: "", this)
    })

    /** The bill links (BILL, BILLREADY, ...): what the postpaid line owes (inquirybill) opens the confirmation page as a bill payment. */
    override fun inquiryBill() = InboxRepository().getBillingEnquire(0, this, "{}", answer({ error ->
        DialogUtils.showBottomMessageDialog(this, CommonDialogObject().apply {
            aImage = R.drawable.ic_failed
            aMessage = error.statusDesc
            aPositiveButton = PositiveButtonObject().apply { aText = getString(R.string.ok) }
        }, this, null)
    }) { data ->
        val bill = (data as? EnquireBilObject)?.data?.inquiryBillResp ?: return@answer
        val msisdn = AppPreference.getInstance(this).getFromStore("msisdn") ?: ""
        val amount = bill.amount.toDoubleOrNull() ?: 0.0
        val purchase = PurchaseObject(
            offerType = "billpay", transType = "buy", transId = bill.uniqueTransactionCode, originalTariff = amount,
            tariff = amount, due = amount, dueDate = bill.dueDate, billReference = bill.billReference,
            displayMSISDN = Utils.getMsisdnWithZeroPrefix(msisdn), aMSISDN = Utils.getMsisdn62Appended(msisdn),
            toMSISDN = Utils.getMsisdn62Appended(msisdn), supportedPaymentChannels = bill.paymentChannels
        )
        mNavController?.navigate(R.id.navigate_confirmation, Bundle().apply { putParcelable("purchaseDetails", purchase) })
    })

    /** The line's consent to [keyword]'s terms, as its profile lists it (consent: key and cnst). */
    override fun isConsentOK(keyword: String): Boolean =
        mSharedViewModel.profileData?.consent?.any { it?.key.equals(keyword, true) && it?.consentStatus.equals("true", true) } == true

    /** The payment SDK, started for the shell: once it is up, its sources of funds (as MFSTemplate opens them). */
    private val mQuarilor: QuarilorUtils by lazy {
        QuarilorUtils(object : IQuarilorCallBack {
            override fun onIPInitSuccess(code: Int?) = mQuarilor.openSOF(this@MainActivity)
            override fun onIPInitFailed(code: Int?) {}
            override fun onGetPayId(payId: String?, resultCode: Int?, agentId: Int?, agentPayId: Int?) {}
            override fun onIPPaymentSuccess(message: String?) {}
            override fun onIPPaymentFailed(message: String?) {}
        })
    }

    /** The /QUARILOR link: a line that agreed to the SDK's terms gets its sources of funds; any other line the terms (TNCINDEPAY). */
    override fun initQuarilor() {
        if (mSharedViewModel.profileData == null) {
            mSharedViewModel.mProfileObject.observeOnce(this) { if (it != null) initQuarilor() }
            return mSharedViewModel.getProfile(this)
        }
        if (isConsentOK("quarilor")) return initQuarilorV2()
        ApiService(this, answer { terms ->
            DeeplinkHandler.redirectToPage(this, "TNCINDEPAY", Bundle().apply {
                putString("bankType", "quarilor")
                putParcelable("terms", (terms as? QuarilorTerms)?.data)
            })
        }).initRequest(0, "templatejson", "{\"type\":\"INDEPAY_TNC\"}", QuarilorTerms::class.java, "")
    }

    /** After the line agreed to the SDK's terms (UcanAlloBankTCFragment): the SDK starts and opens its sources of funds. */
    override fun initQuarilorV2() = mQuarilor.initQuarilorSDK(this, QuarilorUtils.REQUEST.INITWITHCB.id)
    //</editor-fold>

    /** Emergency credit: the line's offers (/emg/servicelist) open the emergency service page, observed in onCreate. */
    override fun emergencyService() = mEmergencyViewModel.getEmergencyServiceList(this)

    override fun openRenvaRoSDK() = openRenvaRo("home")

    override fun processRenvaRoDeepLinks(aDeepLink: String) = openRenvaRo(aDeepLink)

    /** Kios: the profile's reseller status and step pick the page, as HomeKiosTemplate routes its banner. */
    override fun kiosClick() {
        val profile = mSharedViewModel.profileData ?: run {
            mSharedViewModel.mProfileObject.observeOnce(this) { if (it != null) kiosClick() }
            return mSharedViewModel.getProfile(this)
        }
        when {
            profile.p2pStatus != true -> DeeplinkHandler.redirectToPage(this, "KIOS_REGISTRATION", Bundle().apply { putString("page", "kiosTnC") })
            profile.p2pStep == "1" || profile.p2pStep == "2" -> DeeplinkHandler.redirectToPage(this, "KIOSPIN", Bundle().apply {
                putString("msisdn", profile.msisdn)
                putString("action", "register")
            })
            profile.p2pStep == "3" -> DeeplinkHandler.redirectToPage(this, "KIOSSECURITYQUESTION", null)
            else -> DeeplinkHandler.redirectToPage(this, "KIOS_MAIN", null)
        }
    }

    /** A partner bank's user info (keys "ucan", "allobank") goes to UCanAllowResponseHandler, which opens its terms or its SDK. */
    override fun getFinancialPatnerData(partnerName: String) =
        ApiService(this, UCanAllowResponseHandler(partnerName, this)).initRequest(0, partnerName, "{}", UcanAlloBankObject::class.java, "")

    /** A credit denomination picked on the reload page or a page's card goes to the confirmation page as a reload of this line. */
    override fun processDenoms(aExtra: Any?, aTransId: String) {
        val denom = aExtra as? DenomsItem ?: return
        val msisdn = AppPreference.getInstance(this).getFromStore("msisdn") ?: ""
        val purchase = PurchaseObject(
            offerType = "reload", transType = "buy", packCode = denom.productId, transId = aTransId,
            packageName = denom.productName, originalTariff = denom.normalPrice.toDouble(),
            // discount_price is the amount taken off the normal price (as the denomination list shows it)
            tariff = denom.normalPrice.toDouble() - (denom.discountPrice.toDoubleOrNull() ?: 0.0),
            discountPrice = denom.discountPrice, additionalInfo = denom.additionalInfo,
            displayMSISDN = Utils.getMsisdnWithZeroPrefix(msisdn), aMSISDN = Utils.getMsisdn62Appended(msisdn),
            toMSISDN = Utils.getMsisdn62Appended(msisdn), supportedPaymentChannels = denom.commercialAttribute.paymentMethod,
            bonusList = denom.commercialAttribute.bonus, activePeriod = denom.validity
        )
        mNavController?.navigate(R.id.navigate_confirmation, Bundle().apply { putParcelable("purchaseDetails", purchase) })
    }

    /** Shows or hides the wallet card's frame; a card's "maybe later" (hidden, with its rule as [aChannelId]) tells where the wallet can be set later. */
    fun showGopayTokenizationToast(aUrl: String?, aChannelId: String?, aShow: Boolean) {
        mBinding.flTokenization.visibility = if (aShow) View.VISIBLE else View.GONE
        // the toast sits 24dp from the bottom, or 78dp while the tabs show under it
        if (!aShow) aChannelId?.let { GoPayTokenization(this, mSharedViewModel).showMayBeLaterClickToast(it, mFooter?.visibility != View.VISIBLE) }
    }
    //</editor-fold>

    //<editor-fold desc="Hooks: in-app browser pages, the number list, the wallet's auth code">
    /** A page's help, terms or support link opens in the in-app browser, as LoginActivity opens it. */
    override fun openInAppBrowser(aTitle: String, aUrl: String) =
        DeeplinkHandler.redirectToPage(this, "INAPPBROWSER", Bundle().apply {
            putString("title", aTitle)
            putString("link", aUrl)
        })

    /** The help icon of the complaint and game-zone pages: the page zip's help link. */
    override fun openHelpBrowser() = openWebLink(getString(R.string.help)) { it.help }

    /** A guest's "learn more" (the guest-login prompt's cancel, the package page): the page zip's learn-more link. */
    override fun openGuestUserLearnMore() = openWebLink(getString(R.string.Learnmore1)) { it.learnMore }

    /** ABOUTMYIM3, APPINFO and CONTACTUS links that bring no link of their own: the page zip's about page (Bima's under Bima). */
    override fun openAboutMyIM3() = openWebLink("") { if (AppUtils.isBima()) it.aboutBima else it.aboutMyIM3 }

    /** The account page's chat icon and the CHAT and MYIM3BIMACHAT links: the page zip's chat page. */
    override fun triviaChat() = openWebLink("") { it.triviaChat }

    /** The /PERDANA link: the page zip's page to buy a SIM card online. */
    override fun openPerdanaOnline() = openWebLink("") { it.buy3card }

    /** Opens the link [aLink] picks of the page zip's links (appconfig.json "webviews"), read first when not read yet. */
    private fun openWebLink(aTitle: String, aLink: (WebLinks) -> String?) {
        mSharedViewModel.mWebLinks?.let { links ->
            aLink(links)?.takeIf { it.isNotEmpty() }?.let { openInAppBrowser(aTitle, it) }
            return
        }
        mSharedViewModel.mPageNames.observeOnce(this) { if (mSharedViewModel.mWebLinks != null) openWebLink(aTitle, aLink) }
        mSharedViewModel.getPageNames()
    }

    /** The header's account-type tap (home and lifestyle tabs): HomeFragment's list of the line's numbers, once they are read. */
    override fun showManageNumbersDialog() {
        val home = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: return
        if (mSharedViewModel.getAvailableManageLines() != null) return home.showManageNumberListDialog()
        mSharedViewModel.mManageNumberDataParent.observeOnce(this) { if (it != null) home.showManageNumberListDialog() }
        mSharedViewModel.getNumberList(this)
    }

    /** The recipient's change-number link (reload page): the phone's contact book, whose pick comes back to the page ("requestKey"). */
    override fun openAppContactsBook(aOrigin: String) =
        DeeplinkHandler.redirectToPage(this, "CONTACTLIST", Bundle().apply { putString("origin", aOrigin) })

    /** Opens the wallet SDK's [aPage] with the line's wallet data, asked of the server first (renvaroAuthCode, request 218) when the shell has none. */
    private fun openRenvaRo(aPage: String) {
        mSharedViewModel.getRenvaroData()?.data?.let { return MainActivityRenvaRo.open(this, it, aPage) }
        mSharedViewModel.mRenvaroAuthCodeObject.observeOnce(this) { MainActivityRenvaRo.open(this, it?.data, aPage) }
        mSharedViewModel.getRenvaroAuthCode(this)
    }
    //</editor-fold>

    //<editor-fold desc="Hooks: links the server resolves, the game after a payment, the wallet card">
    /** A link whose page the app does not know: the server names the page it opens (settings/deeplinks); a link it does not know either shows the page zip's chatboterror popup. */
    override fun executeDynamicDeeplink(keyword: String) = ApiService(this, answer({
        popup(DynamicDeeplinkError::class.java, { it.dynamicDeeplinkError }) { mSharedViewModel.mDynamicDeeplinkError.value = it }
    }) { o -> (o as? DynamicDeeplinkResponseObject)?.data?.let { DeeplinkHandler.redirectToPage(this, it) } }).initGetRequest(
        0, AppSettings.getInstance().getPropertyValue("getDeeplink") + Uri.encode(keyword), "", DynamicDeeplinkResponseObject::class.java, "")

    /** The game promo a paid payment brings (tebus), as the status page or the inbox stored it. */
    private fun tebusPromo(): TebusPromo? =
        AppPreference.getInstance(this).getFromStore("tebuspromo")?.let { Gson().fromJson(it, TebusPromo::class.java) }

    /**
     * The game after a payment [mTrasId] (tebus): its texts (tebus/init) are kept as "tebusinit", which the game page and the
     * result sheet read; from the status page's popup ([callGame]) the game, the promo's page, opens in the in-app browser.
     */
    override fun getTeBusInit(callGame: Boolean, mTrasId: String) = ApiService(this, answer { o ->
        AppPreference.getInstance(this).addToStore("tebusinit", Gson().toJson(o))
        tebusPromo()?.takeIf { callGame }?.let { promo -> promo.action_url?.let { openInAppBrowser(promo.title ?: "", it) } }
    }).initRequest(0, "tebusinit", JSONObject().put("transid", mTrasId).toString(), TeBusInitModel::class.java, "")

    /** The game page's "tebusofferactivation": the promo's offer is taken (tebus/offer); the result sheet shows the won texts, or the lost ones when refused. */
    override fun activeTeBusOffer() {
        val promo = tebusPromo() ?: return
        ApiService(this, answer({ DialogUtils.showTeBusDialog(this, promo, 4, this) }) { DialogUtils.showTeBusDialog(this, promo, 3, this) })
            .initRequest(0, "tebusoffer", JSONObject().put("transid", promo.transid).toString(), CommonObject::class.java, "")
    }

    /** The gopay_dashboard link of a wallet: its balance picks the page (its details, setting it default, or connecting it). */
    override fun handleTokenizationDeeplink(aChannelId: String) = GoPayTokenization(this, mSharedViewModel).requestGetWalletBalance(aChannelId)

    /** The wallet card a paid payment brings (the status page's smart alert) over the shell: its button follows its link; either button closes it. */
    override fun showTokenizationLayout(aAny: Any, aStatus: String) {
        val alert = aAny as? SmartAlert ?: return
        val card = TokenizationBinding.inflate(layoutInflater, mBinding.flTokenization, false)
        card.tvTitle.text = alert.title
        card.tvMessage.text = alert.description
        card.btnPositive.text = alert.buttonText
        card.btnPositive.setOnClickListener {
            showGopayTokenizationToast(null, null, false)
            DeeplinkHandler.redirectToPage(this, alert)
        }
        card.btnNegative.text = alert.cancel
        card.btnNegative.visibility = if (alert.cancel.isNullOrEmpty()) View.GONE else View.VISIBLE
        card.btnNegative.setOnClickListener { showGopayTokenizationToast(alert.pageUrl, alert.rule, false) }
        AppImageUtils().loadImageResource(this, card.ivIcon, alert.promoImage, MainActivityTokenizationGlideListener(card))
        mBinding.flTokenization.removeAllViews()
        mBinding.flTokenization.addView(card.root)
        showGopayTokenizationToast(null, null, true)
    }
    //</editor-fold>
}
