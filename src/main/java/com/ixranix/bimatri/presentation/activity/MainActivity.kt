/*
 * Runs the app's main shell: a ViewPager2 holding five tab fragments driven by the bottom
 * navigation, an in-app link dispatcher, and the MainActivityInterface callbacks that
 * MainActivityPresenter calls with server answers. onCreate builds the binding, the presenter
 * (with both injected repositories and this activity as its callback) and the tabs, then loads
 * data for the user: a logged-in user gets the push-token registration, the wallet token and
 * notifications, and a guest with no stored onboarding gets onboarding. Links from intents and
 * from other screens go through executeDeeplink. It opens a tab or pushes a screen itself, or it
 * calls the presenter. The presenter's answer comes back in one of the override methods, and
 * onSuccess hands a server-resolved link back to the dispatcher only when its path is one the
 * dispatcher knows. Unread count and profile summary are kept in LiveData fields that other code
 * updates and reads.
 */
package com.ixranix.bimatri.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.BrowserType
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.CSATStatusRequest
import com.ixranix.bimatri.data.remote.entity.CSATStatusResponse
import com.ixranix.bimatri.data.remote.entity.DeeplinkRequest
import com.ixranix.bimatri.data.remote.entity.DeeplinkResponse
import com.ixranix.bimatri.data.remote.entity.GamificationModel
import com.ixranix.bimatri.data.remote.entity.HomeProfileResponse
import com.ixranix.bimatri.data.remote.entity.MaintenanceInfoResponse
import com.ixranix.bimatri.data.remote.entity.InvoiceRequestModel
import com.ixranix.bimatri.data.remote.entity.InvoiceResponseModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.MGMReferralDetails
import com.ixranix.bimatri.data.remote.entity.MaBarResponse
import com.ixranix.bimatri.data.remote.entity.NetworkLocationModel
import com.ixranix.bimatri.data.remote.entity.NotificationData
import com.ixranix.bimatri.data.remote.entity.NotificationModel
import com.ixranix.bimatri.data.remote.entity.OnBoardingResponseModel
import com.ixranix.bimatri.data.remote.entity.PartnerDetail
import com.ixranix.bimatri.data.remote.entity.PopupResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductEntertainmentResponse
import com.ixranix.bimatri.data.remote.entity.RegisterDeviceRequest
import com.ixranix.bimatri.data.remote.entity.RenvaroClientTokenResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.AchieveRewardRequest
import com.ixranix.bimatri.databinding.ActivityMainBinding
import com.ixranix.bimatri.di.MaintenanceDialogHandler
import com.ixranix.bimatri.di.RepositoryQualifier
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.MainActivityInterface
import com.ixranix.bimatri.external.AppConstant
import com.ixranix.bimatri.external.AppConstant.DeeplinkUrls
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.presentation.adapter.TabbedAdapter
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.dialogs.MaintenanceDialog
import com.ixranix.bimatri.presentation.dialogs.MessageDialog
import com.ixranix.bimatri.presentation.dialogs.MultiInvoiceDialog
import com.ixranix.bimatri.presentation.fragment.HomeFragment
import com.ixranix.bimatri.presentation.fragment.NotificationFragment
import com.ixranix.bimatri.presentation.fragment.ProductPerSubCategoryFragment
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.fragment.mabar.MaBarFragment
import com.ixranix.bimatri.presentation.fragment.referral.ReferralDetailsFragment
import com.ixranix.bimatri.presentation.fragment.BillFragment
import com.ixranix.bimatri.presentation.fragment.BonsTriFragment
import com.ixranix.bimatri.presentation.fragment.CloseAccountFragment
import com.ixranix.bimatri.presentation.fragment.CustomDataFragment
import com.ixranix.bimatri.presentation.fragment.FinancialFragment
import com.ixranix.bimatri.presentation.fragment.PersonalizationFragment
import com.ixranix.bimatri.presentation.fragment.PulsaReloadFragment
import com.ixranix.bimatri.presentation.fragment.account.ActivePackagesFragment
import com.ixranix.bimatri.presentation.fragment.account.ProfileFragment
import com.ixranix.bimatri.presentation.fragment.account.SettingsFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.RewardFragment
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanLandingFragment
import com.ixranix.bimatri.presentation.fragment.finansial.pulsa.EmergencyPackageFragment
import com.ixranix.bimatri.presentation.fragment.helpcenter.UpdateNetworkFragment
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceFragment
import com.ixranix.bimatri.presentation.presenter.MainActivityPresenter
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The main shell: the five tabs (Home, Buy, BonsTri, Entertainment, Account) over a ViewPager2 with the bottom bar,
 * the deep-link dispatcher every screen hands its in-app links to, and the app-wide callbacks of [MainActivityPresenter].
 * Screens are pushed by [FragmentNavigation] over android.R.id.content.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), MainActivityInterface {

    /**
     * Filled in by Hilt during super.onCreate, so none of these may be read before that call in
     * onCreate.
     */
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var repository: DataRepository
    @Inject lateinit var preferences: SharedPrefs
    @Inject lateinit var navigation: FragmentNavigation
    @Inject lateinit var productHelper: ProductHelper
    /**
     * A second repository under the Unsafe qualifier, handed to the presenter next to repository.
     */
    @Inject @RepositoryQualifier.Unsafe
    lateinit var unsafeRepository: DataRepository

    /**
     * Both are set in onCreate; any read before that (getSelectedTabPosition included) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    lateinit var presenter: MainActivityPresenter
    /**
     * Null until initTabs runs, so getFragmentByPosition returns null before then.
     */
    var tabbedAdapter: TabbedAdapter? = null

    /** Category of the link that opened the Buy tab; BuyFragment reports it with its events. */
    var rootCategory: String? = null

    /**
     * Starts at 0 and is set by updateBadge and by the notification answer in
     * updateNotification(list).
     */
    val unreadNotification = MutableLiveData(0)
    /**
     * Empty until updateSummaryProfile is called.
     */
    val summaryProfile = MutableLiveData<HomeProfileResponse?>()

    /**
     * Created on the first showLoading and reused afterwards, so at most one loading dialog
     * exists.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * The index of a menu id here is the ViewPager page it opens, so the order must match the
     * TabbedAdapter pages; for example selectTab(1) sets R.id.menuBeli and the listener moves the
     * pager to page 1.
     */
    private val tabIds = listOf(R.id.menuBeranda, R.id.menuBeli, R.id.menuBonsTri, R.id.menuHiburan, R.id.menuAkun)

    /** Menu item id of the selected tab. */
    @get:JvmName("selectedTabPositionValue")
    val selectedTabPosition: Int get() = getSelectedTabPosition()

    /**
     * Returns a menu item id, not an index: on the Buy tab it gives R.id.menuBeli, not 1, so
     * comparing it with a position needs tabIds.
     */
    fun getSelectedTabPosition(): Int = binding.bottomNavigation.selectedItemId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initTabs reads its views.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Built after super.onCreate because it needs the injected repositories; this activity
        // receives all its answers.
        presenter = MainActivityPresenter(repository, unsafeRepository, this)
        // Paired with unregisterHandler in onDestroy.
        MaintenanceDialogHandler.registerHandler(this)
        // Tabs are wired before handleIntent at the end of onCreate, because selectTab relies on
        // the pager adapter and the item listener.
        initTabs()

        // The user is read once here; status true means logged in.
        val user = preferences.getUser()
        // Bound to the activity's lifecycle, so these calls are cancelled when it is destroyed.
        lifecycleScope.launch {
            if (user.status) {
                registerPushToken()
                presenter.getRenvaroClientToken(request())
                // The answer arrives in updateNotification(list), which sets the unread count.
                presenter.getNotifications(NotificationModel().filled(this@MainActivity))
            } else if (preferences.getOnBoarding() == null) {
                // Runs only for a guest with nothing stored; onBoardingResponse saves the answer,
                // so later launches skip this call.
                presenter.getOnBoarding(getRequest())
            }
        }
        // A recreated activity (savedInstanceState not null) has already handled this intent, so
        // skipping it keeps a link from opening a second time.
        if (savedInstanceState == null) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest intent before it is read.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        // The handler is dropped before the activity goes away, so it is not called on a destroyed
        // activity.
        MaintenanceDialogHandler.unregisterHandler()
        super.onDestroy()
    }

    /** Sends this device's push token to the server (push-notification/device-id). */
    private fun registerPushToken() {
        // Any exception while getting the messaging instance is printed and ignored, and then no
        // token is sent.
        try {
            // The token arrives asynchronously; only a successful result is sent, and a failed
            // lookup sends nothing.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                val request = RegisterDeviceRequest(token, "").filled(this)
                // The send runs in its own coroutine in lifecycleScope, after the token callback
                // returns.
                lifecycleScope.launch { SendFirebaseTokenAction(this@MainActivity, request)() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTabs() {
        // The other program's views in the shared layout stay out of sight here.
        binding.transDummyIntro.visibility = View.GONE
        binding.bottomNavigation.visibility = View.VISIBLE
        tabbedAdapter = TabbedAdapter(supportFragmentManager, lifecycle)
        // With swiping off, pages change only through the bottom navigation listener.
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.adapter = tabbedAdapter
        // The listener returns true only for ids in tabIds, and returning false leaves the bar's
        // selection unchanged; the pager jumps without animation.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val position = tabIds.indexOf(item.itemId)
            if (position >= 0) binding.vpMain.setCurrentItem(position, false)
            position >= 0
        }
    }

    /** Opens the tab at [position] (0 Home ... 4 Account) and closes the screens pushed over the tabs. */
    private fun selectTab(position: Int) {
        // Pops every entry of the back stack, so all screens pushed over the tabs close; the pop
        // is queued rather than run at once.
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Setting the id fires the item listener, which moves the pager; a position outside 0..4
        // throws IndexOutOfBoundsException.
        binding.bottomNavigation.selectedItemId = tabIds[position]
    }

    /**
     * Returns null when the adapter is not set yet or has no fragment at that page.
     */
    fun getFragmentByPosition(position: Int): Fragment? = tabbedAdapter?.getFragment(position)

    /** Reads what started or re-started the activity: a forwarded deep link, push data, or a result flag. */
    private fun handleIntent(intent: Intent?) {
        // A null intent is ignored.
        intent ?: return
        // Sources are tried in order: forwarded extra, intent data, "wzrk_dl", then "deeplink". An
        // intent carrying both data and a "deeplink" extra follows the data.
        val link = intent.getStringExtra(AppConstant.HAS_DEEPLINK_URL)
            ?: intent.data?.toString()
            ?: intent.getStringExtra("wzrk_dl")
            ?: intent.getStringExtra("deeplink")
        if (!link.isNullOrEmpty()) executeDeeplink(link)
        // Runs after any link, so when both are present the Buy tab is the one left selected.
        if (intent.getBooleanExtra("is_pulsa_reload", false)) selectTab(1)
    }

    /**
     * Built from the stored user on each call, so a request made after a login carries the new
     * number and key.
     */
    private fun request(): BaseRequestModel {
        val user = preferences.getUser()
        return BaseRequestModel(
            user.msisdn, user.secretKey, user.subscriberType, user.callPlan, user.language,
            appUtils.getImei(), appUtils.productModel(), appUtils.getOS(), appUtils.productManufacture()
        )
    }

    private fun isLoggedIn(): Boolean = preferences.getUser().status

    /** Runs [block] for a logged-in user; a guest is sent to the login screen. */
    private fun loggedIn(block: () -> Unit) {
        // A guest gets the login screen pushed and block never runs; nothing replays it after
        // login.
        if (isLoggedIn()) block() else navigation.push(this, LoginFragment.newInstance())
    }

    /**
     * The in-app link dispatcher: links whose path names a screen of the app open it; any other link is resolved
     * by the server (product/get-deeplink), whose answer comes back in [onSuccess].
     */
    fun executeDeeplink(url: String?) {
        // Null or empty input does nothing.
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        // Read once and used by the category, invoice, product and sub-category branches.
        val id = uri.getQueryParameter("id")
        // Any exception in a branch is printed and swallowed; the user sees nothing.
        try {
            // Dispatch uses the path only, so host and scheme make no difference to which branch
            // runs.
            when (uri.path) {
                DeeplinkUrls.HOME -> selectTab(0)
                DeeplinkUrls.BUY, DeeplinkUrls.CATEGORY -> {
                    // The "category" parameter wins and "id" is the fallback. It is stored before
                    // the tab opens so the Buy screen can read it.
                    rootCategory = uri.getQueryParameter("category") ?: id
                    selectTab(1)
                }
                DeeplinkUrls.BONSTRI -> selectTab(2)
                DeeplinkUrls.ENTERTAINMENT -> selectTab(3)
                DeeplinkUrls.ACCOUNT -> selectTab(4)
                // A logged-in user following the login link gets nothing.
                DeeplinkUrls.LOGIN -> if (!isLoggedIn()) navigation.push(this, LoginFragment.newInstance())
                DeeplinkUrls.NOTIFICATION -> loggedIn { navigation.push(this, NotificationFragment()) }
                // Answers arrive in openReferral, showMaBarInfo and openGamification respectively.
                DeeplinkUrls.MGM -> loggedIn { lifecycleScope.launch { presenter.getReferralDetail(request()) } }
                DeeplinkUrls.KUOTA_TEMAN -> loggedIn { lifecycleScope.launch { presenter.getMaBarInfo(request()) } }
                DeeplinkUrls.GAMIFICATION -> loggedIn { lifecycleScope.launch { presenter.getGamification(request()) } }
                DeeplinkUrls.OFFICIAL_STORE -> loggedIn {
                    // Built with the getRequest extension rather than request().
                    lifecycleScope.launch { presenter.getOfficialStoreUrl(getRequest()) }
                }
                DeeplinkUrls.INVOICE -> loggedIn {
                    // A missing source or id is sent as an empty string; the answer arrives in
                    // invoiceResponse.
                    val request = InvoiceRequestModel(uri.getQueryParameter("source") ?: "", id ?: "")
                    lifecycleScope.launch { presenter.getInvoice(request.filled(this@MainActivity)) }
                }
                DeeplinkUrls.CSAT -> loggedIn {
                    // Both values may be null. The answer opens the survey through
                    // openSurveyDetail.
                    val request = CSATStatusRequest(uri.getQueryParameter("trigger"), uri.getQueryParameter("notificationId"))
                    lifecycleScope.launch { presenter.getSurveyInfo(request.filled(this@MainActivity)) }
                }
                // Needs no login. A product link without an id is dropped, and the answer comes in
                // openProductDetail.
                DeeplinkUrls.PRODUCT -> if (!id.isNullOrEmpty()) {
                    val request = ProductDetailRequestModel(id).filled(this)
                    lifecycleScope.launch { presenter.getProductDetail(request, uri) }
                }
                // Needs no login. A link without an id is dropped; the optional productId decides
                // in onSuccessSubcategory whether a product or the sub-category list opens.
                DeeplinkUrls.SUB_CATEGORY -> if (!id.isNullOrEmpty()) {
                    val user = preferences.getUser()
                    lifecycleScope.launch {
                        presenter.getSubcategoryById(
                            id, user.msisdn ?: "", user.subscriberType ?: "", user.callPlan ?: "", user.language,
                            uri.getQueryParameter("productId")
                        )
                    }
                }
                // Runs for guests too. Every query parameter is copied, with a missing value as
                // "". validateAutoLoginResponse saves the user and follows the destination.
                DeeplinkUrls.SSO -> {
                    val query = HashMap<String, Any>()
                    uri.queryParameterNames.forEach { query[it] = uri.getQueryParameter(it) ?: "" }
                    lifecycleScope.launch {
                        presenter.validateAutoLogin(query, uri.getQueryParameter("destination"), uri.getQueryParameter("token"))
                    }
                }
                // The answer is stored by networkLocationResponse.
                DeeplinkUrls.NETWORK_REFRESH -> lifecycleScope.launch { presenter.getNetworkLocation() }
                // Without a url parameter nothing opens.
                DeeplinkUrls.WEB -> uri.getQueryParameter("url")?.let { navigation.openInAppWebView(this, it, "") }
                DeeplinkUrls.CHECK_SPEED -> navigation.openInAppWebView(this, AppConstant.AppUrls.NETWORK_SPEED_TESTING, "")
                // The flag is set before the tab shows. If BonsTri's fragment does not exist yet,
                // the cast gives null and only the tab is selected.
                DeeplinkUrls.BONSTRI_VOUCHERKU -> {
                    (getFragmentByPosition(2) as? BonsTriFragment)?.loadVoucherKu = true
                    selectTab(2)
                }
                in pages.keys -> loggedIn { navigation.push(this, pages.getValue(uri.path!!)()) }
                else -> {
                    // Unknown paths go to the server with the full link and its utm parameters;
                    // the answer comes back in onSuccess.
                    val request = DeeplinkRequest(
                        uri.path ?: "", url, uri.getQueryParameter("utm"), uri.getQueryParameter("utm_source"),
                        uri.getQueryParameter("utm_medium"), uri.getQueryParameter("utm_campaign"),
                        uri.getQueryParameter("utm_content"), uri.getQueryParameter("utm_term"), null, null
                    ).filled(this)
                    lifecycleScope.launch { presenter.getDeeplink(request) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Reports a done mission step (AchievementTrackerType id) for a logged-in user. */
    fun achieveMission(type: String, param1: String? = null, param2: String? = null, productId: String? = null) {
        // Guests send nothing.
        if (!isLoggedIn()) return
        val request = AchieveRewardRequest(type, param1, param2, productId).filled(this)
        lifecycleScope.launch { presenter.achieveMission(request) }
    }

    /** Asks the server for the partner page of [product]; the answer opens it in [successPartnerDetails]. */
    fun getPartnerDetail(product: ProductDetail) {
        // Only productId is sent; product is passed along so successPartnerDetails can title the
        // web view.
        val request = ProductDetailRequestModel(product.productId).filled(this)
        lifecycleScope.launch { presenter.getPartnerDetail(request, product) }
    }

    /** Tells a guest to log in first; after logging in, [url] is where the user was going. */
    fun showMessageUserNotLogin(url: String) {
        // The positive button closes the dialog and pushes the login screen.
        val dialog = MessageDialog(getString(R.string.login), getString(R.string.must_login), getString(R.string.login), this, true)
        dialog.onPositiveButtonClicked = {
            dialog.dismiss()
            navigation.push(this, LoginFragment.newInstance())
        }
        dialog.show()
    }

    /**
     * Tab positions: 1 Buy, 2 BonsTri, 3 Entertainment.
     */
    fun openPackage() = selectTab(1)

    fun openBonsTriPage() = selectTab(2)

    fun openMovies() = selectTab(3)

    fun updateBadge(count: Int) {
        // LiveData.setValue must be called on the main thread.
        unreadNotification.value = count
    }

    fun updateSummaryProfile(response: HomeProfileResponse) {
        summaryProfile.value = response
    }

    /** Fetches the unread count again (after reading or deleting notifications). */
    fun updateNotification() {
        // Guests are skipped; the answer updates unreadNotification.
        if (!isLoggedIn()) return
        lifecycleScope.launch { presenter.getNotifications(NotificationModel().filled(this@MainActivity)) }
    }

    /** Runs the home screen's popup chain (recommended popup, gamification, in-app messages). */
    fun checkHomeDialog() {
        (getFragmentByPosition(0) as? HomeFragment)?.checkDialogPending()
    }

    /**
     * Home has its spin-wheel and recommended-popup answers: the signed-in line counts the tutorial as seen, as its end
     * stores, and the popup chain runs as at that end, unless the answer already put the recommended popup up (a line
     * that saw the tutorial before), whose closing goes on with the chain.
     */
    fun onHomePopupAnswers() {
        // The early return needs both a seen tutorial and a recommended dialog already on Home. On
        // a first login the flag is false, so it is saved true and TutorialCheckHomeAction runs.
        if (preferences.getTutorialAfterLogin() && (getFragmentByPosition(0) as? HomeFragment)?.recommendedDialog != null) return
        preferences.saveTutorialAfterLogin(true)
        TutorialCheckHomeAction(this)()
    }

    fun hideKeyboard() {
        // Falls back to the root view when nothing has focus, because hiding the keyboard needs a
        // window token.
        val view = currentFocus ?: binding.root
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Calls init(context) on the request and returns the same object, so a request can be built
     * and filled in one expression.
     */
    private fun <T : BaseRequest> T.filled(context: Context): T = apply { init(context) }

    // region MainActivityInterface
    override fun onSuccess(url: DeeplinkResponse) {
        // A false status is dropped with no message.
        if (!url.status) return
        // A popup takes precedence, and its url is then ignored.
        url.popup?.let { displayPopup(it); return }
        val target = url.url ?: return
        when {
            // Only links this activity opens itself go back to the dispatcher, so a server answer never loops.
            isDeeplink(target) && knownPaths.contains(Uri.parse(target).path) -> executeDeeplink(target)
            // Only the EXTERNAL browser type leaves the app; any other value opens the in-app web
            // view.
            url.browserType == BrowserType.EXTERNAL.value -> navigation.openExternalBrowser(this, target)
            else -> navigation.openInAppWebView(this, target, "")
        }
    }

    /**
     * Both failure callbacks show the same short toast.
     */
    override fun onFailed(message: String) {
        appUtils.showShortToast(message, this)
    }

    override fun onFailure(message: String) {
        appUtils.showShortToast(message, this)
    }

    override fun showMaBarInfo(maBarInfoResponse: MaBarResponse) {
        navigation.push(this, MaBarFragment.newInstance(maBarInfoResponse))
    }

    override fun openProductDetail(response: ProductEntertainmentResponse, deepLink: Uri, isReward: Boolean) {
        // status is nullable, so only an explicit true with a product opens the detail page;
        // anything else shows the message.
        val product = response.product
        if (response.status == true && product != null) productHelper.goToProductDetail(this, product)
        else appUtils.showShortToast(response.message, this)
    }

    override fun openSurveyDetail(response: CSATStatusResponse) {
        // A response without data opens nothing.
        val data = response.data ?: return
        navigation.push(this, com.ixranix.bimatri.presentation.fragment.SurveyDetailFragment.newInstance(data))
    }

    override fun openReferral(response: MGMReferralDetails) {
        navigation.push(this, ReferralDetailsFragment.newInstance(response))
    }

    override fun openWebView(url: String) {
        navigation.openInAppWebView(this, url, "")
    }

    override fun successPartnerDetails(data: PartnerDetail, product: ProductDetail) {
        navigation.openInAppWebView(this, data.url, product.productName ?: "")
    }

    override fun invoiceResponse(response: InvoiceResponseModel) {
        // On failure only a toast appears and no dialog opens.
        if (response.status) MultiInvoiceDialog(this).createDialog(response.data)
        else appUtils.showShortToast(response.message, this)
    }

    override fun validateAutoLoginResponse(loginResponse: LoginEmailResponse, destinationPage: String) {
        if (loginResponse.status) {
            // The user is saved before the destination runs, so logged-in checks in
            // executeDeeplink already pass.
            preferences.saveUser(loginResponse)
            if (destinationPage.isNotEmpty()) executeDeeplink(destinationPage)
        } else {
            appUtils.showShortToast(loginResponse.message, this)
        }
    }

    override fun onBoardingResponse(onResponseOnboarding: OnBoardingResponseModel?) {
        // A null answer leaves the stored onboarding as it was.
        onResponseOnboarding?.let { preferences.saveOnBoarding(it) }
    }

    override fun networkLocationResponse(data: NetworkLocationModel?) {
        // A null answer or an empty location is stored as "".
        preferences.saveNetworkLocationInfo(data?.location.takeIf { !it.isNullOrEmpty() } ?: "")
    }

    override fun openGamification(data: GamificationModel) {
        navigation.openInAppWebView(this, data.gamificationUrl.getUrl(), "")
    }

    override fun onSuccessSubcategory(response: BuyProductListResponse, productId: String) {
        // A non-empty productId opens that product directly. Otherwise the sub-category list
        // opens, using the response id as a string.
        if (productId.isNotEmpty()) productHelper.goToProductDetail(this, productId)
        else navigation.push(this, ProductPerSubCategoryFragment.newInstance(response.id.toString(), response.name ?: ""))
    }

    override fun initRenvaroSDK(response: ArrayList<RenvaroClientTokenResponse>) {
        initRenvaroSdk(this, preferences, response)
    }

    override fun updateNotification(notificationInbox: List<NotificationData?>) {
        // Counts non-null items whose isRead is not "1"; for isRead values "1", "0" and null plus
        // one null item, the count is 2.
        unreadNotification.value = notificationInbox.count { it != null && it.isRead != "1" }
    }

    /** [body] is the 503 answer's body; its message is the notice's text. */
    override fun handleMaintenanceDialog(body: String?) {
        // Gson returns null for a null body and a JsonParseException also gives null, so the
        // notice falls back to the raw body, then to "".
        val message = try { Gson().fromJson(body, MaintenanceInfoResponse::class.java)?.message } catch (e: JsonParseException) { null }
        // The dialog is built on the UI thread, whatever thread the call comes from.
        runOnUiThread {
            // The back click does nothing here.
            MaintenanceDialog(this, object : MaintenanceDialog.OnClickListener { override fun onBackClick() {} })
                .apply { setMessaage(message ?: body ?: ""); show() }
        }
    }

    override fun displayPopup(response: PopupResponse) {
        val popup = MessageDialog(response.title, response.description, response.ctaWording, this, true)
        // The CTA's behaviour lives in DisplayPopupCallback, which gets the dialog and the
        // response.
        popup.onPositiveButtonClicked = DisplayPopupCallback(popup, this, response)
        popup.show()
    }

    override fun showLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        // Showing a dialog on a finishing activity can throw, so it is skipped then.
        if (!isFinishing) loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }
    // endregion

    companion object {
        /** The paths that open a page of the app, pushed over the tabs for a logged-in user. */
        private val pages: Map<String, () -> Fragment> = mapOf(
            DeeplinkUrls.PULSA_RELOAD to { PulsaReloadFragment() }, DeeplinkUrls.SETTING to { SettingsFragment() },
            DeeplinkUrls.PROFILE to { ProfileFragment() }, DeeplinkUrls.BILLER to { BillFragment() },
            DeeplinkUrls.FINANCIAL to { FinancialFragment() }, DeeplinkUrls.LOAN to { CashLoanLandingFragment() },
            DeeplinkUrls.INSURANCE to { InsuranceFragment() }, DeeplinkUrls.EMERGENCY_PACKAGE to { EmergencyPackageFragment() },
            DeeplinkUrls.ACTIVE_SUBSCRIPTION to { ActivePackagesFragment() }, DeeplinkUrls.UPDATE_NETWORK to { UpdateNetworkFragment() },
            DeeplinkUrls.REBUY to { CustomDataFragment() }, DeeplinkUrls.DELETE_ACCOUNT to { CloseAccountFragment() },
            DeeplinkUrls.PREFERENCES to { PersonalizationFragment.newInstance(true) },
            DeeplinkUrls.ENTERTAINMENT_MISSION to { RewardFragment.newInstance(1) }
        )

        /**
         * Every path the dispatcher handles itself: pages, the VoucherKu path and each explicit
         * branch. onSuccess checks this set so a server answer never comes back to the server
         * branch.
         */
        private val knownPaths = pages.keys + DeeplinkUrls.BONSTRI_VOUCHERKU + setOf(
            DeeplinkUrls.HOME, DeeplinkUrls.BUY, DeeplinkUrls.CATEGORY, DeeplinkUrls.BONSTRI, DeeplinkUrls.ENTERTAINMENT,
            DeeplinkUrls.ACCOUNT, DeeplinkUrls.LOGIN, DeeplinkUrls.NOTIFICATION, DeeplinkUrls.MGM, DeeplinkUrls.KUOTA_TEMAN,
            DeeplinkUrls.GAMIFICATION, DeeplinkUrls.OFFICIAL_STORE, DeeplinkUrls.INVOICE, DeeplinkUrls.CSAT,
            DeeplinkUrls.PRODUCT, DeeplinkUrls.SUB_CATEGORY, DeeplinkUrls.SSO, DeeplinkUrls.WEB, DeeplinkUrls.CHECK_SPEED,
            DeeplinkUrls.NETWORK_REFRESH
        )

        /** Hosts of the app's own links (share, shop and app links the screens build). */
        private val hosts = setOf("app.example", "shop.example", "share.example", "quota-check.example", "mobile-app.example")

        /** Whether [url] is one of the app's own links, to be handed to [executeDeeplink]. */
        fun isDeeplink(url: String?): Boolean = !url.isNullOrEmpty() && isDeeplink(Uri.parse(url))

        /**
         * The host is compared in lower case; a Uri without a host, or a null Uri, is not an app
         * link.
         */
        fun isDeeplink(uri: Uri?): Boolean = uri?.host != null && hosts.contains(uri.host!!.lowercase())
    }
}
