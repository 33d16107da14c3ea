/*
 * Hosts the login and onboarding screens in one navigation graph and picks the first screen from
 * the launch intent's "viewType" extra. A single toolbar serves every screen: fragments describe
 * the header they want through onFragmentInteraction, and taps on the toolbar's back and end
 * controls go through back() or the end-text handler, which act on the current destination. Device
 * back and toolbar back share back(), and the isDeviceBack flag, set just before each call, tells
 * them apart. A guest-token request or an end-text tap on the interest screen sets the
 * "isNewSession" flag, opens MainActivity and finishes this activity. A login-page close logs an
 * analytics event before asking for that token.
 */
package com.selvifen.modules.authentication

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.authentication.viewmodel.LoginActivityViewModel
import com.selvifen.modules.authentication.viewmodel.LoginViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.WindowUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ActivityLoginBinding
import com.ixranix.bimatri.databinding.LayoutToolbarLoginBinding

class LoginActivity : BaseActivity(), BaseFragment.OnFragmentInteractionListener,
    BaseFragment.NavigationBarHelper {

    lateinit var mBinding: ActivityLoginBinding
    /**
     * Read once in onCreate from the "viewType" extra and 0 when the extra is absent; 0 or any
     * unknown value starts on the login screen, 1 starts on add-profile, and 2 or 3 start on the
     * in-app browser with consent arguments.
     */
    var mViewType: Int = 0
    lateinit var navHostFragment: NavHostFragment
    /**
     * Set right before each back() call: true for system back, false for the toolbar start icon.
     * It decides on the login screen whether to close the activity or to continue as a guest.
     */
    var isDeviceBack: Boolean = false
    private val mSharedViewModel: SharedViewModel by viewModels()
    private val mLoginViewModel: LoginViewModel by viewModels()
    private val mLoginActivityViewModel: LoginActivityViewModel by viewModels()
    var mNavController: NavController? = null
    var mLayoutToolbarLoginBinding: LayoutToolbarLoginBinding? = null
    /**
     * Last resource id passed to setMainBackground; -1 is its start value so the first call always
     * plays the animation.
     */
    private var mOldId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLoginBinding.inflate(layoutInflater)
        intent?.let { intent ->
            mViewType = intent.getIntExtra("viewType", 0)
        }
        // Padding is applied to the container by the status bar height before the view is
        // attached.
        WindowUtils().setStatusBarHeightPadding(
            mBinding.root,
            mBinding.container
        )
        setContentView(mBinding.root)
        mLayoutToolbarLoginBinding = mBinding.layoutToolbar
        // Needs setContentView first, since the NavHostFragment comes from the inflated layout.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The graph is inflated by hand rather than from the layout so its start destination can
        // be chosen before setGraph attaches it.
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_login_graph)
        val navController = navHostFragment.navController
        this.setNavController(navController)
        var bundle: Bundle? = null
        when (mViewType) {
            0 -> navGraph.setStartDestination(R.id.loginFragment)
            1 -> {
                navGraph.setStartDestination(R.id.navigate_add_profile)
            }

            // view types 2 and 3 start on the user consent page
            2, 3 -> {
                // These arguments reach only the start destination, through the second argument of
                // setGraph; for view types 0 and 1 the bundle stays null. For example, viewType 3
                // sends pageType 2, loginFlow true and viewType 3 to the browser screen.
                bundle = Bundle().apply {
                    putString("title", getString(R.string.userconsent))
                    putString("link", AppPreference.getInstance(this@LoginActivity).getFromStore("userConsentURL"))
                    putInt("pageType", 2)
                    putBoolean("loginFlow", true)
                    putInt("viewType", mViewType)
                }
                navGraph.setStartDestination(R.id.navigate_inapp_browser)
            }

            else -> navGraph.setStartDestination(R.id.loginFragment)
        }
        // Setting the graph after choosing the start destination makes the controller open on that
        // screen at once.
        navController.setGraph(navGraph, bundle)
        mNavController = navController

        mSharedViewModel.getSettingsObject()
        mBinding.layoutToolbar.ivStart.setOnClickListener {
            // Toolbar taps clear the flag, so on the login screen back() takes the guest-access
            // path instead of finishing.
            isDeviceBack = false
            back()
        }

        mBinding.layoutToolbar.tvEnd.setOnClickListener {
            // The end text does something different on each screen. On add-profile it opens the
            // interest screen, on the interest screen it leaves for MainActivity, and on the
            // browser it hands the tap to the visible child fragment. Other destinations ignore
            // it.
            mNavController?.let { navController ->
                when (navController.currentDestination?.id) {
                    R.id.navigate_add_profile -> {
                        navController.navigate(
                            R.id.navigate_interest,
                            bundleOf("name" to getString(R.string.replace_hello, ""), "navFrom" to "profile")
                        )
                    }

                    R.id.navigate_interest -> {
                        // The flag is written before MainActivity is launched, so it is already
                        // stored when the next screen starts.
                        AppPreference.getInstance(this).addBooleanToStore("isNewSession", true)
                        launchActivity(MainActivity::class.java)
                        finish()
                    }

                    R.id.navigate_inapp_browser -> {
                        // Guards against a tap that arrives before onCreate has assigned the host
                        // fragment.
                        if (::navHostFragment.isInitialized) {
                            navHostFragment.childFragmentManager.fragments[0]?.let {
                                (navHostFragment.childFragmentManager.fragments[0] as BaseFragment).onEndTextClick()
                            }
                        }
                    }
                }
            }
        }

        // On API 33 and later, back is taken through OnBackInvokedDispatcher; older versions
        // register a lifecycle-bound OnBackPressedCallback. Both paths mark the press as a device
        // back before calling back().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                isDeviceBack = true
                back()
            }
        else onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isDeviceBack = true
                back()
            }
        })

    }


    //<editor-fold desc="Internal Methods">
    override fun back() {
        // Chooses the back action from the current destination. The OTP and benefit screens return
        // to the login screen and keep it, add-profile lets its fragment decide, and every other
        // screen pops one entry.
        mNavController?.let { navController ->
            when (navController.currentDestination?.id) {
                R.id.loginFragment -> {
                    // A system back on the login screen closes the activity. A toolbar close logs
                    // the event and asks for a guest token, whose success opens MainActivity.
                    if (isDeviceBack) finish()
                    else when (isDeviceBack) {
                        false -> {
                            logEvent("login page", "click_close", "homepage", "close")
                            callGuestTokenAPI()
                        }

                        true -> {}
                    }
                }

                R.id.verifyOtpFragment -> {
                    navController.popBackStack(R.id.loginFragment, false)
                }

                R.id.navigate_add_profile -> {
                    navHostFragment.childFragmentManager.fragments[0]?.let {
                        (navHostFragment.childFragmentManager.fragments[0] as BaseFragment).back()
                    }
                }

                R.id.navigate_benefit_im3 -> {
                    navController.popBackStack(R.id.loginFragment, false)
                }

                R.id.navigate_inapp_browser -> {
                    navHostFragment.childFragmentManager.fragments[0]?.let {
                        // The child fragment's back() result decides the pop: when it returns
                        // true, the browser screen is removed from the stack; when false, the
                        // fragment has handled the back press itself.
                        if((navHostFragment.childFragmentManager.fragments[0] as BaseFragment).back())
                        navController.popBackStack()
                    }
                }

                else -> {
                    navController.popBackStack()
                }
            }
        }
    }

    /**
     * Only aType, aLeftIcon, aTitle and aEndTitle change the toolbar; the other parameters are
     * accepted but not read here. Each header type sets the visibility of all four toolbar views
     * it touches, so no earlier header's state carries over. Types not listed leave the toolbar as
     * it was.
     */
    override fun onFragmentInteraction(
        aType: HeaderTypes,
        aLeftIcon: Int,
        aTitle: String,
        aRightIcon: Int,
        aEndTitle: String,
        aChangeStatusBar: Boolean,
        mainIcon: Int,
        rightIcon: String,
        showFragmentBottom: Boolean,
        mostRecentPostpaidNumber: String,
        showActivePrimaryBg: Boolean,
        endIcon: Int,
        distinctFragmentTag: String,
        bgWhiteHeader: Boolean,
    ) {
        mLayoutToolbarLoginBinding?.let { toolbarBinding ->
            when (aType) {
                HeaderTypes.IMAGE_TEXT -> {
                    toolbarBinding.apply {
                        ivEnd.visibility = View.GONE
                        tvEnd.visibility = View.GONE
                        tvText.visibility = View.VISIBLE
                        tvText.text = aTitle
                        ivStart.visibility = View.VISIBLE
                        ivStart.setImageResource(aLeftIcon)
                    }
                }

                HeaderTypes.IMAGE -> {
                    toolbarBinding.apply {
                        ivEnd.visibility = View.GONE
                        tvEnd.visibility = View.GONE
                        tvText.visibility = View.GONE
                        ivStart.visibility = View.VISIBLE
                        ivStart.setImageResource(aLeftIcon)
                    }
                }

                HeaderTypes.IMAGE_TEXT_TEXT -> {
                    toolbarBinding.apply {
                        ivEnd.visibility = View.GONE
                        ivStart.visibility = View.VISIBLE
                        ivStart.setImageResource(aLeftIcon)
                        tvText.visibility = View.VISIBLE
                        tvText.text = aTitle
                        tvEnd.visibility = View.VISIBLE
                        tvEnd.text = aEndTitle
                    }
                }

                HeaderTypes.END_TEXT -> {
                    toolbarBinding.apply {
                        ivEnd.visibility = View.GONE
                        tvText.visibility = View.GONE
                        ivStart.visibility = View.GONE
                        tvEnd.visibility = View.VISIBLE
                        tvEnd.text = aEndTitle
                    }
                }

                HeaderTypes.TEXT -> {
                    toolbarBinding.apply {
                        ivEnd.visibility = View.GONE
                        tvEnd.visibility = View.GONE
                        ivStart.visibility = View.GONE
                        tvText.visibility = View.VISIBLE
                        tvText.text = aTitle
                    }
                }

                HeaderTypes.MIDDLE_TEXT_END_TEXT -> {
                    toolbarBinding.apply {
                        ivEnd.visibility = View.GONE
                        ivStart.visibility = View.GONE
                        tvText.visibility = View.VISIBLE
                        tvText.text = aTitle
                        tvEnd.visibility = View.VISIBLE
                        tvEnd.text = aEndTitle
                    }
                }

                HeaderTypes.NONE -> {
                    toolbarBinding.apply {
                        ivEnd.visibility = View.GONE
                        tvEnd.visibility = View.GONE
                        ivStart.visibility = View.GONE
                        tvText.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * Opens the URL through the shared deeplink router using the "INAPPBROWSER" page key rather
     * than navigating inside this graph.
     */
    override fun openInAppBrowser(aTitle: String, aUrl: String) {
        DeeplinkHandler.redirectToPage(
            this, "INAPPBROWSER",
            bundleOf(
                "title" to aTitle,
                "link" to aUrl
            )
        )
    }

    override fun openGuestUserLearnMore() {
        mNavController?.navigate(R.id.navigate_benefit_im3)
    }

    override fun onNewIntent(runIntent: Intent) {
        super.onNewIntent(runIntent)
        // Intents delivered to this running activity go to the notification handler, so
        // notification taps still get handled while login is showing.
        DeeplinkHandler.processNotificationRequest(this, runIntent)
    }

    /**
     * Sets up three one-shot observers before sending the request, so a quick response is not
     * missed. A true guest-access result leaves for MainActivity, a social-login token opens the
     * status screen popped up to navigation_my_im3, and an API error shows the error dialog with
     * its description.
     */
    private fun callGuestTokenAPI() {
        observeOnce(mLoginActivityViewModel.mAPIGuestAccess, this) { response ->
            if (response) {
                AppPreference.getInstance(this@LoginActivity).addBooleanToStore("isNewSession", true)
                launchActivity(MainActivity::class.java)
                finish()
            }
        }

        // A tap before any result leaves an earlier call's observer waiting; it is dropped so one
        // result navigates once.
        mLoginViewModel.apiRequestSocialLoginSuccess.removeObservers(this)
        observeOnce(mLoginViewModel.apiRequestSocialLoginSuccess, this) { tokenObject ->
            tokenObject?.let {
                // With inclusive set to false, navigation_my_im3 stays on the stack and only the
                // screens above it are cleared.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.navigation_my_im3, false)
                    .build()
                navController?.navigate(R.id.navigate_status, Bundle().apply {
                    putString("status", "SUCCESS")
                    putString("offerType", "stop_contract_renewal")
                }, navOptions)
            }
        }


        observeOnce(mLoginActivityViewModel.apiError, this) { response ->
            response?.let {
                showCommonErrorDialog(it.statusDesc)
            }
        }
        // The request goes last, after every observer is in place.
        mLoginActivityViewModel.requestGuestToken(this)
    }
    //</editor-fold>

    //<editor-fold desc="Dialog Wrappers">
    private fun showCommonErrorDialog(aMessage: String?) {
        DialogUtils.showBottomMessageDialog(
            this,
            CommonDialogObject().apply {
                aImage = R.drawable.ic_failed
                aTitle = getString(R.string.wcpyp)
                // A null message becomes empty text rather than being passed on as null.
                this.aMessage = aMessage ?: ""
                aPositiveButton = PositiveButtonObject().apply {
                    aText = getString(R.string.ok)
                }
            },
            null, null,
        )
    }
    //</editor-fold>

    //<editor-fold desc="Override Methods">
    override fun emailLogin(aTId: String) {
        // Takes the transaction id saved earlier in preferences and sends it with the given id to
        // the email-login request on the login view model.
        val transId = AppPreference.getInstance(this).getFromStore("transId")
        TraceUtils.logE("transId", transId.toString())
        mLoginViewModel.getLoginEmail(
            this, transId, aTId
        )
    }
    //</editor-fold>

    //<editor-fold desc="Analytics Methods">
    fun logEvent(aState: String, aEventName: String, aNextState: String, aLabel: String) {
        // A missing stored msisdn is sent as an empty string; every event from this screen is
        // tagged with the user "Guest".
        val msisdn = AppPreference.getInstance(this).getFromStore("msisdn", "")
        val eventProperties =
            EventProperties(nextState = aNextState, user = "Guest", msisdn = msisdn, label = aLabel)
        val eventObject = EventObject(
            state = aState, eventName = aEventName, properties = eventProperties
        )
        AppAnalytics.getAnalyticsInstance(this).logEventView(this, eventObject)
    }
    //</editor-fold>

    override fun showBg(aResId: Int) {
        val eId = aResId
        setMainBackground(eId)
    }

    override fun hideBg() {
        mBinding.ivLoginMain.visibility = View.GONE
    }

    /**
     * The view is made visible on every call, but the animation restarts only when the id changes.
     * For example, calling with 7 and then 7 again plays once; calling with 8 after that plays
     * again. The id only serves this check, and the same raw animation is loaded each time.
     */
    override fun setMainBackground(aResourceId: Int) {
        mBinding.ivLoginMain.visibility = View.VISIBLE
        if (mOldId == aResourceId) return
        mOldId = aResourceId

        mBinding.ivLoginMain.setAnimation(R.raw.hlbr_prepaid)

        mBinding.ivLoginMain.playAnimation()
        mBinding.ivLoginMain.resumeAnimation()

    }

    override fun changeBackButton(changeBackButton: Int) {

    }
}
