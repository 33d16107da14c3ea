/*
 * Builds the home screen's shell: a bottom navigation bar, a toolbar with a profile control, a
 * nested NavHostFragment, an audio player strip and a floating swipe-card area, all handed to the
 * hosting activity in onCreateView so the activity can drive page changes. A tab tap calls one of
 * the activity's redirect methods and logs an event stamped with the tab that was current before
 * the tap; it then updates mState and decides whether a PDPConsent reminder should show for the
 * new page. Adding a number runs through dialogs: onOK asks LoginViewModel to send an OTP, the
 * success observer opens the VERIFY OTP page, and setAddNumberObserver waits for an action key in
 * SharedViewModel before calling addNumber with the stored transId. setFloatingButtons reads the
 * shared GlobalSettings floating configuration to size, fill or hide the two swipe cards, choosing
 * between a remote image, a remote Lottie file and a bundled animation.
 */
package com.selvifen.modules.home

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.airbnb.lottie.LottieAnimationView
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.GlobalSettings
import com.selvifen.common.audioplayer.AudioPlayerView
import com.selvifen.controls.CustomProfile
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.funtional.pdpconsent.PDPConsent
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.authentication.viewmodel.LoginViewModel
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.contactretrival.viewmodel.ContactsViewModel
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.managenumber.viewmodel.ManageNumberViewModel
import com.selvifen.modules.splash.model.Floating
import com.selvifen.modules.splash.model.FloatingImages
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.IDialogEvent
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentHomeBinding

/**
 * Acts as the callback target for the profile control, for dialogs (onOK/onCancel and
 * logDialogEvent) and for the audio player's log events, so most user actions outside the tab bar
 * come back into this class.
 */
class HomeFragment : BaseFragment(), CustomProfile.CustomProfileCallbacks, IDialogCallbacks,
    View.OnClickListener, IDialogEvent, AudioPlayerView.LogPlayerEvent {

    /**
     * The three activityViewModels are shared with the activity and its other fragments, so values
     * such as mMobileValue and the selected contact outlive this fragment's view.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val manageNumberViewModel: ManageNumberViewModel by activityViewModels()
    /**
     * This one is scoped to the fragment alone, so its OTP success and error LiveData are seen
     * only by the observers registered in onViewCreated.
     */
    private val mLoginViewModel: LoginViewModel by viewModels()
    private val contactsViewModel: ContactsViewModel by activityViewModels()

    private lateinit var mNavController: NavController
    lateinit var mBinding: FragmentHomeBinding
    /**
     * Zero means "keep the start destination written in the navigation graph"; any other value is
     * a bottom-nav item id read from the stored default page.
     */
    private var mStartDestinationId: Int = 0
    /**
     * Set to true only by setFloatingButtons, when the left card is shown in its wide form.
     */
    var isSwipeLeftDone: Boolean = false
    /**
     * Name of the current bottom-nav state ("home", "lifestyle", "buy", "rewards", "account" or
     * ""); both logEvent overloads read it, falling back to "home" when it is null.
     */
    var mState: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Read before inflation because setStartDestinationId needs it once the NavHostFragment
        // exists.
        mStartDestinationId = getStartDestinationIdDefaultPage()
        mBinding = FragmentHomeBinding.inflate(layoutInflater)
        // The launcher is kept in permissionLauncher and later passed to the add-number popup, so
        // it has to exist before any dialog can open.
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        // Clearing the tint list makes the bar draw each menu icon in its own colours rather than
        // in one tint.
        mBinding.navView.itemIconTintList = null
        mActivity.setToolBarLayout(mBinding.tbHome, mBinding.layoutToolbar)
        mBinding.layoutToolbar.profile.setAccountProfileCallbacks(this)
        mActivity.setFooterLayout(mBinding.navView)
        mActivity.setAudioPlayer(mBinding.llAudioPlayer)
        mBinding.playerView.setOnLogPlayerEvent(this)
        mActivity.setByopView(mBinding.llByopPack.root)
        // The cast requires the container with this id in fragment_home to hold a NavHostFragment;
        // it is found through childFragmentManager because the host is nested inside this
        // fragment.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment
        mActivity.setNavHostFragment(navHostFragment)
        mNavController = navHostFragment.navController
        // The graph has to be set before the controller reaches the activity and before
        // setupWithNavController, both of which rely on a controller that already has a graph.
        setStartDestinationId(navHostFragment, mNavController)
        mActivity.setNavController(mNavController)
        // Requested before the first showPdpReminder call below, which reads the settings object's
        // pdp_REMINDER list.
        sharedViewModel.getSettingsObject()
        mBinding.navView.setupWithNavController(mNavController)
        if (mActivity.isUserLogin()) {
            // The account badge is red while the stored "userLegalPoliciesDot" flag is false (its
            // default) and transparent once it is true; guests get no badge at all.
            mBinding.navView.getOrCreateBadge(R.id.navigation_account)
                .setBackgroundColor(
                    if (!AppPreference.getInstance(mContext).getBooleanFromStore("userLegalPoliciesDot", false))
                        ContextCompat.getColor(mContext, R.color.red1)
                    else ContextCompat.getColor(mContext, renvaro.sdk.lib.R.color.transparent)
                )
        }
        // This replaces the listener that setupWithNavController installed, so tab changes go
        // through the activity's redirect methods rather than straight through the NavController.
        // Each branch stores the page key in AppUtils.mDefaultPage and logs with positions 1 to 5
        // in tab order. Because logEvent runs before mState is updated, the event carries the
        // earlier state: on home, tapping Buy logs state "home" and only then sets mState.
        mBinding.navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_my_im3 -> {
                    mActivity.redirectToHome()
                    // Only the home, lifestyle, rewards and account branches hide llByopPack, and
                    // only buy, rewards and account hide the floating bottom view.
                    mBinding.llByopPack.root.gone()
                    logEvent(1, "home", "home page", "bima")
                    AppUtils.mDefaultPage = "HOME"
                }

                R.id.navigation_lifestyle -> {
                    AppUtils.mDefaultPage = "LIFESTYLE"
                    mActivity.redirectToLifeStyle(null)
                    mBinding.llByopPack.root.gone()
                    logEvent(2, "lifestyle", "lifestyle page", "lifestyle")
                }

                R.id.navigation_buy -> {
                    AppUtils.mDefaultPage = "BUY"
                    mBinding.llFloatingBottomView.visibility = View.GONE
                    mActivity.redirectToBuy(null)
                    logEvent(3, "buy", "buy page", "buy")
                }

                R.id.navigation_rewards -> {
                    AppUtils.mDefaultPage = "REWARDS"
                    mBinding.llFloatingBottomView.visibility = View.GONE
                    mBinding.llByopPack.root.gone()
                    mActivity.redirectToRewards(null)
                    logEvent(4, "rewards", "rewards page", "rewards")
                }

                R.id.navigation_account -> {
                    AppUtils.mDefaultPage = "ACCOUNT"
                    mBinding.llByopPack.root.gone()
                    mBinding.llFloatingBottomView.visibility = View.GONE
                    mActivity.redirectToAccount()
                    logEvent(5, "account", "account page", "account")
                }
            }
            // The state comes from navView.selectedItemId rather than item.itemId, and any other
            // id yields "".
            mState = when (mBinding.navView.selectedItemId) {
                R.id.navigation_my_im3 -> "home"

                R.id.navigation_lifestyle -> "lifestyle"

                R.id.navigation_buy -> "buy"

                R.id.navigation_rewards -> "rewards"

                R.id.navigation_account -> "account"

                else -> ""
            }

            // An empty mState is passed through as "", not replaced by "home", and "" is contained
            // in every pdp_REMINDER string, so the reminder check then matches any page.
            showPdpReminder(mState ?: "home")
            return@setOnItemSelectedListener true
        }
        // The first check always uses "home", whichever page was set as the start destination.
        showPdpReminder("home")

        // Index 4 is the fifth menu item. Because this click listener returns true, the menu
        // treats the tap as handled, so the selection listener's account branch does not run for
        // it. mState is set to "account" either way, and guests are sent to LOGIN instead of the
        // account page.
        mBinding.navView.menu.getItem(4).setOnMenuItemClickListener {
            mBinding.llByopPack.root.gone()
            mState = "account"
            // Case is ignored, so "guest" and "Guest" both count as a guest.
            val isGuest = mActivity.mUserType.equals("GUEST", ignoreCase = true)
            if (isGuest) {
                DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
            } else {
                mBinding.llFloatingBottomView.visibility = View.GONE
                logEvent(5, "account", "account page", "account")
                mActivity.redirectToAccount()
            }
            return@setOnMenuItemClickListener true
        }
        // Logged each time the view is created, with the current user type.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext,"home_page_bima",mActivity.mUserType)
        return mBinding.root
    }

    /**
     * The annotation is required because this method reaches showAddNumberPopup, which carries the
     * same API requirement.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-registered with the next view.
        handleApiSuccess()
        handleApiFailed()
        // The flag is set only by choosing "addnumber" in the number list. It is cleared before
        // the popup opens, so a contact value that LiveData replays to a new observer, for example
        // after the view is recreated, does not open the popup a second time.
        contactsViewModel.selectedContact.observe(viewLifecycleOwner) {
            if (isMangeNumberSelected) {
                isMangeNumberSelected = false
                showAddNumberPopup(it)
            }
        }

        mBinding.floatingButton.ivSwipeLeft.setOnClickListener {
            // With these arguments the helper records buttonLabel "bima world" and state "world",
            // and leaves nextState empty.
            logEvent("click_banner", "bima world", "world")
            mActivity.swipeLeft()
        }
        mBinding.floatingButton.ivSwipeRight.setOnClickListener {
            logEvent("click_banner", "Free voucher", "Voucher of the Day")
            mActivity.swipeRight()
        }

    }


    /**
     * The reminder shows only for a logged-in user whose stored "userConsentReminder" flag is
     * true, and only if pdp_REMINDER is blank or contains pageName ignoring case. For example, the
     * list "home,BUY" matches "buy" but not "lifestyle", which hides ucc. When no settings object
     * is available, the list becomes "", which counts as blank, so every page qualifies.
     */
    fun showPdpReminder(pageName: String) {
        val isPdpReminder = AppPreference.getInstance(mContext).getBooleanFromStore("userConsentReminder", false)
        val availableSettingsObject = sharedViewModel.getAvailableSettingsObject()
        val pdpReminder = availableSettingsObject?.pdp_REMINDER ?: ""
        TraceUtils.logE("pdp_reminder_pages", pdpReminder)
        if (mActivity.isUserLogin() && isPdpReminder && (pdpReminder.isBlank() || pdpReminder.contains(pageName, true)))
            // PdpReminderDataHandler receives the page name and this fragment, so the result can
            // be tied back to the page that asked for it.
            PDPConsent.getPDPContentViewDetails(mActivity, PdpReminderDataHandler(pageName, this))
        else mBinding.ucc.gone()
    }

    /**
     * The profile callbacks below each log a top-nav event first and then open a deeplink page or
     * a dialog.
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
        showManageNumberListDialog()
    }

    override fun onProfileAddNumberClick() {
        mActivity.logTopNavEvent("click_add", "add number", "add")
        DeeplinkHandler.redirectToPage(mActivity, "MANAGEACCOUNT", null)
    }

    /**
     * Only logs the event; no page or dialog is opened.
     */
    override fun onProfileLinkNumberClick() {
        mActivity.logTopNavEvent("click_simcard", "link to im3", "sim card")
    }


    /**
     * Reports the screen name under a "Screenview" event with a fixed "login page" label.
     */
    override fun screenView(name: String) {
        mActivity.logTopNavEvent("Screenview", "login page", name)
    }

    private fun setStartDestinationId(
        fragment: NavHostFragment,
        controller: NavController,
    ) {
        // The graph is set here: fragment_home, shared with bimatri's home, names none (bimatri's screens
        // would start selvifen's). Assigning a graph resets the controller's back stack.
        val graph = fragment.navController.navInflater.inflate(R.navigation.app_navigation)
        // When the stored default page is HOME or unknown, the id is 0 and the graph keeps its own
        // start destination.
        if (mStartDestinationId != 0)
            graph.setStartDestination(mStartDestinationId)
        controller.graph = graph
    }

    /**
     * Maps the stored "defaultPage" value, defaulting to "HOME" and upper-cased first, to a
     * bottom-nav item id. For example "buy" becomes "BUY", which returns navigation_buy. "HOME"
     * and any unrecognised value fall through to 0.
     */
    private fun getStartDestinationIdDefaultPage(): Int {
        when (AppPreference.getInstance(mContext)
            .getFromStore("defaultPage", "HOME").uppercase()) {
            "LIFESTYLE" -> return R.id.navigation_lifestyle
            "BUY" -> return R.id.navigation_buy
            "REWARDS" -> return R.id.navigation_rewards
            "ACCOUNT" -> return R.id.navigation_account
        }
        return 0
    }


    //HandleApi response
    private fun handleApiFailed() {
        // Only errors from the send-OTP request, matched by its request id, produce a dialog;
        // errors from other LoginViewModel requests are ignored here.
        mLoginViewModel.apiError.observe(viewLifecycleOwner) { apiException ->
            apiException?.let {
                if (apiException.aRequestId == mLoginViewModel.mSendOTPAPIRId) {
                    val dialogObject = CommonDialogObject()
                    dialogObject.aImage = R.drawable.ic_failed
                    dialogObject.aTitle = mContext.getString(R.string.message)
                    dialogObject.aMessage = apiException.statusDesc
                    val positiveButton = PositiveButtonObject()
                    positiveButton.aText = resources.getString(R.string.ok)
                    dialogObject.aPositiveButton = positiveButton
                    // The dialog reports back to this fragment's onOK/onCancel.
                    DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
                }
            }
        }
    }

    /**
     * The request ids from here on tell onOK and onCancel which dialog produced a callback.
     */
    private val mAddNumberDRId = 1
    private val chooseNumberRId = 10
    var isMangeNumberSelected = false
    private val contactListRId = 111
    private val mGuestLoginDRId = 200
    private fun handleApiSuccess() {
        // When an OTP is sent, the transaction id is stored for setAddNumberObserver. The VERIFY
        // OTP page receives the number that onOK saved in mMobileValue before the request,
        // together with the transaction id and, once set, the action. Only after that is the
        // add-number observer registered.
        mLoginViewModel.apiRequestSendOTPSuccess.observe(viewLifecycleOwner) { transactionId ->
            transactionId?.let {
                transId = it
                DeeplinkHandler.redirectToPage(mActivity, "VERIFY OTP", Bundle().apply {
                    putString("msisdn", manageNumberViewModel.mMobileValue)
                    putString("transId", it)
                    mAction?.let { action -> putString("action", action) }
                })
                setAddNumberObserver()
            }
        }

    }


    /**
     * Nothing opens when no managed lines are available. The number list is copied into a new
     * ArrayList, and the manage-number flag falls back to false when profile data is missing.
     */
    fun showManageNumberListDialog() {
        sharedViewModel.getAvailableManageLines()?.let {
            DialogUtils.showNumberListDialog(
                chooseNumberRId,
                mActivity,
                this,
                ArrayList<OtherNumberListItemData?>(it.numberList),
                sharedViewModel.getProfileData()?.manageNumber ?: false,
                this
            )
        }
    }

    /**
     * Null until onCreateView registers it.
     */
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>? = null
    /**
     * Starts as "" rather than null and is replaced by the transaction id from each successful OTP
     * request.
     */
    private var transId: String? = ""
    private var mAction: String? = null

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onOK(requestId: Int, aObject: Any?) {
        if (requestId == mGuestLoginDRId) {
            DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
        } else if (requestId == chooseNumberRId) {
            if (aObject is String) {
                if (aObject == "setting") {
                    DeeplinkHandler.redirectToPage(mActivity, "MANAGEACCOUNT", null)
                } else if (aObject == "addnumber") {
                    isMangeNumberSelected = true
                    showAddNumberPopup(null)
                }
            } else if (aObject is OtherNumberListItemData) {
                val activity = mActivity as MainActivity
                activity.switchToChildNumber(aObject.msisdn)
            }
        } else if (requestId == mAddNumberDRId) {
            if (aObject != null) {
                val number: String = (aObject as String)
                manageNumberViewModel.mMobileValue = Utils.getMSISDNCountryAppended(number)
                mLoginViewModel.requestSendOTP(
                    mContext, number,"addnumber"
                )

                mAction = "addnumber"
            }
        } else if (requestId == contactListRId) {
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
        } else if (requestId == -1) {
            sharedViewModel.setManageNumberActionLiveData("")
        }
    }

    /**
     * Cancelling the guest-login dialog opens the guest "learn more" page; cancelling other
     * dialogs does nothing here.
     */
    override fun onCancel(requestId: Int, aObject: Any?) {
        if (requestId == chooseNumberRId) {
        } else if (requestId == mGuestLoginDRId) {
            mActivity.openGuestUserLearnMore()
        }

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun showAddNumberPopup(contactDetails: ContactDetails?) {
        DialogUtils.showAddNumberPopup(
            mActivity,
            mAddNumberDRId,
            contactDetails,
            permissionLauncher,
            this
        )
    }

    /**
     * Bottom-nav variant: the event's state comes from mState, its category is "bottomNav" and its
     * name is "click_btn". pos goes into the properties as the position, followed by the page
     * label, the user type, the stored msisdn (empty when none) and nextState.
     */
    private fun logEvent(pos: Int, buttonLabel: String, state: String, nextState: String) {
        mActivity.logEvent(
            EventObject(
                mActivity.getState(this.mState ?: "home"), "bottomNav", "",
                "click_btn",
                EventProperties(
                    "",
                    pos,
                    0,
                    0,
                    state,
                    mActivity.mUserType,
                    AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""),
                    nextState
                ),
            ), 2, null
        )
    }

    /**
     * Returns early when the fragment is not attached because requireContext() would throw.
     * Arguments land in different slots than their names suggest: nextState is the EventObject's
     * second field and state is the last property. For example, onPlayerEvent("L", "N") calls this
     * with buttonLabel "N" and state "L", leaving nextState "".
     */
    private fun logEvent(eventName: String = "", buttonLabel: String = "", state: String = "", nextState: String = "") {
        if (!isAdded)
            return
        mActivity.logEvent(
            EventObject(
                mActivity.getState(this.mState ?: "home"), nextState, "",
                eventName,
                EventProperties(
                    "",
                    0,
                    0,
                    0,
                    buttonLabel,
                    mActivity.mUserType,
                    AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""),
                    state
                )
            ), 2, null
        )
    }

    /**
     * Calls addNumber only when the action key is exactly "addnumber" and transId is not null;
     * null or empty keys are skipped. On success it refreshes the number lines, shows the toast
     * and resets the key to "", so the same key cannot trigger addNumber again.
     */
    private fun setAddNumberObserver() {
        observeOnce(sharedViewModel.mManageNumberActionLiveData, viewLifecycleOwner) { actionKey ->
            if (null!= actionKey && actionKey.isNotEmpty()) {
                TraceUtils.logE("TRANSID--", "BEFORE=========$transId" + "actionKey-----$actionKey")
                transId?.let {
                    TraceUtils.logE(
                        "TRANSID--", "AFTER=========$transId" + "actionKey-----$actionKey"
                    )
                    if (actionKey == "addnumber") {
                        TraceUtils.logE(
                            "TRANSID--", "INSIDE=========$transId" + "actionKey-----$actionKey"
                        )
                        manageNumberViewModel.addNumber(it, mActivity)
                        TraceUtils.logE(
                            "TRANSID--", "AFTER ADD NUMBER=========$transId" + "actionKey-----$actionKey"
                        )
                    }
                }
            }
        }

        // Only one success observer is kept, so a later add shows one toast.
        manageNumberViewModel.addNumberSuccess.removeObservers(viewLifecycleOwner)
        manageNumberViewModel.addNumberSuccess.observe(viewLifecycleOwner, { it ->
            it?.let {
                sharedViewModel.refreshNumberLines(mContext)
                mBinding.ctvToast.setText(mBinding.ctvToast.resources.getString(R.string.success_added_new_number))
                mBinding.ctvToast.show()
                sharedViewModel.setManageNumberActionLiveData("")
            }
        })

    }

    override fun onClick(view: View?) {
        when (view?.id) {

        }
    }

    /**
     * Does nothing before the binding exists, and hides the whole floating area when
     * GlobalSettings has no floating object. If rightSwipe is false, the right card is hidden and
     * leftSwipeDone is set on the shared object, so the left card is drawn wide (328) with
     * swipeRightLong. If leftSwipe is also false, the whole bottom view is hidden. Otherwise both
     * cards are 156 wide.
     */
    fun setFloatingButtons(aActivity: BaseActivity) {
        if (!::mBinding.isInitialized) return
        GlobalSettings.getInstance(aActivity).mFloatingObject?.let {
            val isEN = mActivity.mLanguageId.equals("en", ignoreCase = true)
            val floatingImages = getSwipeImage(it, aActivity)
            val loginPageRaw = R.raw.swipe_voucher

            // The right card takes its image from floatingImages.swipeLeft. A .png or .gif URL is
            // loaded as an image with a bundled animation as fallback, any other URL is loaded as
            // a Lottie file, and with no URL the bundled animation for the language is used.
            if (it.rightSwipe) {
                val floatingRawAnim = R.raw.swipe_voucher_id
                // If loading the Lottie animation fails, the card switches to the bundled voucher
                // animation for the current language.
                mBinding.floatingButton.ivSwipeRight.setFailureListener { msg ->
                    val loginPageRaw = if (mActivity.mLanguageId.equals("en", ignoreCase = true)) R.raw.swipe_voucher
                    else R.raw.swipe_voucher_id
                    mBinding.floatingButton.ivSwipeRight.setAnimation(loginPageRaw)
                    mBinding.floatingButton.ivSwipeRight.playAnimation()
                    mBinding.floatingButton.ivSwipeRight.resumeAnimation()
                    TraceUtils.logE("SwipeFailureMessage", msg.message.toString())

                }
                mBinding.floatingButton.mcvSwipeRight.layoutParams.width = JavaUtils().getSizeByViewport(156, mActivity)
                if (floatingImages != null && (floatingImages.swipeLeft?.isNotEmpty() == true)) {
                    val isValid = isValidPngGIF(floatingImages.swipeLeft)
                    if (isValid) mBinding.floatingButton.run {
                        getFloatingImages(shimmerViewRight, ivSwipeRight, floatingImages.swipeLeft, if (isEN) loginPageRaw else floatingRawAnim)
                    }
                    else if (isValid.not()) mBinding.floatingButton.run {
                        loadFBAnimationFromUrl(shimmerViewRight, ivSwipeRight, floatingImages.swipeLeft)
                    }
                } else {
                    if (mActivity.mLanguageId == "en")
                        mBinding.floatingButton.ivSwipeRight.setAnimation(R.raw.swipe_voucher)
                    else
                        mBinding.floatingButton.ivSwipeRight.setAnimation(R.raw.swipe_voucher_id)
                }
            } else if (it.rightSwipe.not()) {
                mBinding.floatingButton.mcvSwipeRight.visibility = View.GONE
                mBinding.floatingButton.space.visibility = View.GONE
                // This writes to the GlobalSettings instance, so the flag is still set on later
                // calls with the same object.
                it.leftSwipeDone = true
            }

            if (it.leftSwipeDone) {
                mBinding.floatingButton.mcvSwipeRight.visibility = View.GONE
                mBinding.floatingButton.space.visibility = View.GONE
                // Pausing stops the hidden card's animation from running.
                mBinding.floatingButton.ivSwipeRight.pauseAnimation()
                if (it.leftSwipe.not())
                    mBinding.llFloatingBottomView.visibility = View.GONE
            }

            when {
                it.leftSwipe -> {
                    mBinding.floatingButton.ivSwipeLeft.setFailureListener { msg ->
                        val loginPageRaw = if (mActivity.mLanguageId.equals("en", ignoreCase = true)) R.raw.swipe_world_long else R.raw.swipe_world_long_id
                        mBinding.floatingButton.ivSwipeLeft.setAnimation(loginPageRaw)
                        mBinding.floatingButton.ivSwipeLeft.playAnimation()
                        mBinding.floatingButton.ivSwipeLeft.resumeAnimation()
                        TraceUtils.logE("SwipeFailureMessage", msg.message.toString())

                    }

                    when {
                        it.leftSwipeDone -> {
                            // Wide form used when the right card is absent; the left card then
                            // takes swipeRightLong or the long bundled animation.
                            mBinding.floatingButton.mcvSwipeLeft.layoutParams.width = JavaUtils().getSizeByViewport(328, mActivity)
                            isSwipeLeftDone = true
                            val loginPageRaw = R.raw.swipe_world_long
                            val floatingRawAnim = R.raw.swipe_world_long_id
                            when {
                                floatingImages != null && (floatingImages.swipeRightLong?.isNotEmpty() == true) -> {
                                    val isValid = isValidPngGIF(floatingImages.swipeRightLong)
                                    if (isValid) mBinding.floatingButton.run {
                                        getFloatingImages(
                                            shimmerViewLeft, ivSwipeLeft, floatingImages.swipeRightLong, if (isEN) loginPageRaw else floatingRawAnim
                                        )
                                    }
                                    else if (isValid.not()) mBinding.floatingButton.run {
                                        loadFBAnimationFromUrl(shimmerViewLeft, ivSwipeLeft, floatingImages.swipeRightLong)
                                    }
                                }
                                else -> {
                                    if (mActivity.mLanguageId == "en")
                                        mBinding.floatingButton.ivSwipeLeft.setAnimation(R.raw.swipe_world_long)
                                    else
                                        mBinding.floatingButton.ivSwipeLeft.setAnimation(R.raw.swipe_world_long_id)
                                }
                            }

                        }

                        it.leftSwipeDone.not() -> {
                            // Narrow form beside the right card. The bundled fallback is the short
                            // world animation when rightSwipe is true and the long one otherwise,
                            // in English or the _id variant.
                            mBinding.floatingButton.mcvSwipeLeft.layoutParams.width = JavaUtils().getSizeByViewport(156, mActivity)
                            val loginPageRaw = R.raw.swipe_world
                            val floatingRawAnim = R.raw.swipe_world_id
                            val longRawAnim = R.raw.swipe_world_long
                            val longLoginRaw = R.raw.swipe_world_long_id
                            when {
                                floatingImages != null && (floatingImages.swipeRight?.isNotEmpty() == true) -> {
                                    var animIDContent = floatingRawAnim
                                    animIDContent = when {
                                        it.rightSwipe -> if (mActivity.mLanguageId == "en") loginPageRaw else floatingRawAnim
                                        else -> if (mActivity.mLanguageId == "en") longRawAnim else longLoginRaw
                                    }
                                    val isValid = isValidPngGIF(floatingImages.swipeRight)
                                    if (isValid) mBinding.floatingButton.run {
                                        val shimmerViewLeft = shimmerViewLeft
                                        val ivSwipeLeft = ivSwipeLeft
                                        getFloatingImages(
                                            shimmerViewLeft, ivSwipeLeft, floatingImages.swipeRight, animIDContent
                                        )
                                    }
                                    else if (isValid.not()) mBinding.floatingButton.run {
                                        loadFBAnimationFromUrl(
                                            shimmerViewLeft, ivSwipeLeft, floatingImages.swipeRight
                                        )

                                    }
                                }
                                else -> {
                                    if (mActivity.mLanguageId == "en")
                                        mBinding.floatingButton.ivSwipeLeft.setAnimation(
                                            when {
                                                it.rightSwipe -> loginPageRaw
                                                else -> longRawAnim
                                            }
                                        )
                                    else
                                        mBinding.floatingButton.ivSwipeLeft.setAnimation(
                                            when {
                                                it.rightSwipe -> floatingRawAnim
                                                else -> longLoginRaw
                                            }
                                        )

                                }
                            }

                        }
                    }

                }

                it.leftSwipe.not() -> {
                    mBinding.floatingButton.mcvSwipeLeft.visibility = View.GONE
                    mBinding.floatingButton.space.visibility = View.GONE

                }
            }
            return
        }
        mBinding.llFloatingBottomView.visibility = View.GONE
    }


    /**
     * Only an exact "en" picks the English image set; any other language id uses the id set.
     */
    private fun getSwipeImage(floatingObject: Floating, aActivity: BaseActivity): FloatingImages? {
        return when {
            aActivity.mLanguageId == "en" -> floatingObject.en
            else -> floatingObject.id
        }

    }

    /**
     * The shimmer is stopped and hidden once the image callback fires. A result of false or null
     * both fall back to floatingRawAnim, and the view is made visible in every case.
     */
    private fun getFloatingImages(
        shimmerView: ShimmerFrameLayout,
        imageView: LottieAnimationView,
        imageUrl: String,
        floatingRawAnim: Int,
    ) {
        AppImageUtils().loadImageResource(
            mActivity, imageView, imageUrl
        ) { isLoaded ->
            // Falls back to the bundled animation when the remote image could not be loaded
            shimmerView.stopShimmer()
            shimmerView.visibility = View.GONE
            if (isLoaded != true) imageView.setAnimation(floatingRawAnim)
            imageView.visible()
        }
    }

    /**
     * Looks only at the last four characters after trimming, ignoring case. For example,
     * "banner.PNG " gives ".PNG", which is valid, while "banner.jpeg" gives "jpeg" and a URL
     * ending in a query string gives neither. Strings shorter than four characters are rejected.
     */
    private fun isValidPngGIF(imageUrl: String): Boolean {
        val path = imageUrl.trim().run {
            if (length < 4) return false
            substring(length - 4, length)
        }
        return path.equals(".png", true) || path.equals(".gif", true)

    }

    /**
     * The shimmer is hidden after a fixed 100 ms on the main looper, whether or not the remote
     * animation has finished loading. A load failure is handled by the failure listener that
     * setFloatingButtons set earlier.
     */
    private fun loadFBAnimationFromUrl(
        shimmerView: ShimmerFrameLayout,
        imageView: LottieAnimationView,
        imageUrl: String,
    ) {
        imageView.setAnimationFromUrl(imageUrl)
        Handler(Looper.getMainLooper()).postDelayed({
            shimmerView.run {
                stopShimmer()
                visibility = View.GONE
                imageView.visible()
            }
        }, 100)
    }


    /**
     * These three visibility helpers may be called before onCreateView, so each one checks that
     * the binding is initialised; slideDownAndHide and disableFloating both set the area to GONE.
     */
    fun slideUpAndShow() {
        if (::mBinding.isInitialized)
            mBinding.llFloatingBottomView.visibility = View.VISIBLE
    }

    fun slideDownAndHide() {
        if (::mBinding.isInitialized)
            mBinding.llFloatingBottomView.visibility = View.GONE
    }

    fun disableFloating() {
        if (::mBinding.isInitialized)
            mBinding.llFloatingBottomView.visibility = View.GONE
    }

    fun checkReminder() {
    }

    /**
     * Before forwarding, the event's state is replaced with the current page from MainActivity and
     * its user is replaced with the current user type; the cast requires the host to be
     * MainActivity.
     */
    override fun logDialogEvent(aEventObject: EventObject, orderId: Int, aObject: Any?) {
        aEventObject.state = mActivity.getState((mActivity as MainActivity).getCurrentPageName())
        aEventObject.properties?.user = mActivity.mUserType
        mActivity.logEvent(aEventObject, orderId, aObject)
    }

    /**
     * The player's next state becomes the button label and its label becomes the state, as traced
     * at the string-based logEvent.
     */
    override fun onPlayerEvent(aLabel: String, aNextState: String) {
        logEvent("click_btn", aNextState, aLabel)
    }

    companion object {

        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
