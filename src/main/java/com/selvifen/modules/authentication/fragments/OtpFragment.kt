/*
 * Drives the one-time-code screen that several flows share. The "action" argument decides which
 * view model validates a typed or SMS-filled code, and where the user goes afterward: login,
 * adding or removing a number, account deletion, eSIM, gift, balance transfer or email
 * verification. Clicks and the text watcher start requests. LiveData observers registered in
 * onViewCreated handle the success results, and they match each error to its request by comparing
 * request ids. mTransId, mAction, the input view's tag and isAutoSet are shared between these
 * paths, and every successful resend replaces mTransId so later checks use the newest transaction.
 * The SMS receiver is registered in onResume and removed in onPause, and pending delayed work and
 * the timer are cancelled in onDestroy.
 */
package com.selvifen.modules.authentication.fragments

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.SMSCallback
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.SMSReceiverNew
import com.selvifen.common.SmsBroadcastReceiver
import com.selvifen.common.UserJourneyStages
import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.KeyValueData
import com.selvifen.datamodels.SettingsData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.authentication.model.ValidateOTPObject
import com.selvifen.modules.authentication.viewmodel.LoginViewModel
import com.selvifen.modules.contractrenewal.viewmodel.ContractRenewalViewModel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.requests.PackageActivationRequest
import com.selvifen.modules.siminformation.model.Success
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.modules.transferbalance.model.TransferInitObject
import com.selvifen.modules.transferbalance.viewmodel.TransferBalanceViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentOtpBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Implements the click and SMS listener interfaces itself, so one instance is the click handler
 * for both the verify button and the resend link, and the target for codes read from incoming SMS.
 */
class OtpFragment : BaseFragment(), View.OnClickListener, SMSCallback, SmsBroadcastReceiver.SmsListener {
    /**
     * Assigned only in onCreateView; touching it earlier throws
     * UninitializedPropertyAccessException, so every helper here must run after the view is
     * inflated.
     */
    lateinit var mBinding: FragmentOtpBinding
    private val mViewModel: LoginViewModel by viewModels()
    /**
     * Activity-scoped, unlike the three fragment-scoped view models. Settings and the
     * add/remove-number signals posted here therefore reach screens that outlive this fragment.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mTransferBalanceViewModel: TransferBalanceViewModel by viewModels()
    private val mContractRenewalViewModel: ContractRenewalViewModel by viewModels()

    /**
     * Transaction id sent with every validate call; replaced whenever a resend succeeds, so an
     * older code is checked against the newest transaction.
     */
    private var mTransId = ""
    private var mMSISDN = ""
    /**
     * Flow selector read from the arguments; empty when the fragment comes from newInstance, which
     * sends the default validate path and the else branch of updateUI.
     */
    private var mAction = ""
    private var mName = ""
    private var mToMsisdn = ""
    /**
     * One slot shared by the resend countdown and the five-second success countdown; each start
     * overwrites it, and stopCountDown cancels whichever is current.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private var isBlocked = false
    private var mEmail = ""
    /**
     * Minutes before resend is offered; multiplied by 60000 in startResendOTPCountdown, so the
     * default 5 gives 300000 ms.
     */
    private var otpResendTime = 5
    private var eSIMSuccess: Success? = null
    /**
     * Number of code boxes; also the length that enables verify in the text watcher and the
     * LengthFilter cap for balance transfer.
     */
    private var otpCount = 6
    private var smsReceiver: SMSReceiverNew? = null
    /**
     * Set after a wrong or locked code. Outside balance transfer it makes partial input show as
     * plain digits instead of the password variation.
     */
    private var otpErrorOccured = false
    /**
     * Analytics state name used only by logLoginEvent; logLoginEventAF uses pageName instead.
     */
    private val mState = "otp_bima"
    private var mPurchaseObject: PurchaseObject? = null
    private var mKeyValueList: java.util.ArrayList<KeyValueData>? = null
    private var mySmsReader = SmsBroadcastReceiver()
    /**
     * One-shot flag set just before an SMS code is written into the input; the watcher clears it
     * and skips its own handling for that single change, so the caller's direct click is the only
     * submit.
     */
    private var isAutoSet = false
    private var noteObject: NoteObject? = null
    /**
     * Passed unchanged to the status page after a gift activation; defaults to "10||5" when the
     * argument is absent.
     */
    private var mCountIntervals = ""
    /**
     * Main-looper handler for the five-second delayed navigation; its callbacks are removed in
     * onDestroy so the navigation cannot run after the fragment is gone.
     */
    private val mHandler = Handler(Looper.getMainLooper())


    companion object {
        @JvmStatic
        fun newInstance(aTransId: String, aMSISDN: String) = OtpFragment().apply {
            arguments = Bundle().apply {
                putString("transId", aTransId)
                putString("msisdn", aMSISDN)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before analytics logging, and used as the event state by logLoginEventAF.
        pageName = "otp_bima"
        arguments?.let {
            mTransId = it.getString("transId", "")
            mMSISDN = it.getString("msisdn", "")
            mAction = it.getString("action", "")
            mName = it.getString("name", "")
            // Falls back to six boxes when the caller passes no count.
            otpCount = it.getInt("otpCount", 6)
            mToMsisdn = it.getString("TOMSISDN", "")
            mEmail = it.getString("", "")
            // Default interval string forwarded to the status page in handleGiftRequest.
            mCountIntervals = it.getString("countIntervals", "10||5")
            // API 33 and above use the typed getParcelable overload; older releases use the
            // untyped one, which is deprecated from 33 on. The same split repeats for each
            // parcelable below.
            eSIMSuccess = if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.TIRAMISU
            )
                it.getParcelable(
                    "success",
                    Success::class.java
                )
            else
                it.getParcelable("success")

            mKeyValueList  = if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.TIRAMISU
            )
                it.getParcelableArrayList("keyValueList",
                    KeyValueData::class.java)
            else
                it.getParcelableArrayList("keyValueList")
            mPurchaseObject  = if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.TIRAMISU
            )
                it.getParcelable("purchaseDetails",
                    PurchaseObject::class.java)
            else
                it.getParcelable("purchaseDetails")
            noteObject  = if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.TIRAMISU
            )
                it.getParcelable("noteObject",
                    NoteObject::class.java)
            else
                it.getParcelable("noteObject")
        }
        // Logs the screen view once per fragment creation, not once per view recreation.
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, "otp_bima", mActivity.mUserType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater rather than the passed inflater, and not
        // attached to the container.
        mBinding = FragmentOtpBinding.inflate(layoutInflater)
        // Sets a plain back-arrow header first. updateUI may replace it later, for example with
        // the confirmation title for account deletion.
        mListener?.onFragmentInteraction(HeaderTypes.IMAGE, R.drawable.ic_arrow_left, "", -1, "", true)
        // Starts the retriever before onResume registers the broadcast receiver, so the receiver
        // is in place when the code SMS arrives.
        startSmsRetriever()
        // The box count must be set before any text arrives, because the watcher compares input
        // length with otpCount.
        mBinding.etOtpView.setItemCount(otpCount)
        // Only balance transfer gets the whitespace filter and the hidden-digit input from the
        // first keystroke.
        if (mAction.equals("BALANCE_TRANSFER", ignoreCase = true)) {
            // Drops whitespace from typed or pasted input
            val filter =  InputFilter { source, start, end, dest, dstart, dend ->
                var filtered = ""
                // Copies every non-whitespace character of the inserted span; for example, pasting
                // "12 34 56" yields "123456".
                for (i in start until end) {
                    val character = source[i]
                    if (!Character.isWhitespace(character)) {
                        filtered += character
                    }
                }
                // Returning the string replaces the inserted span, so input made only of spaces
                // becomes an empty insert and changes nothing.
                filtered
            }
            // Tag -1 keeps the watcher from auto-submitting when a full code arrives before any
            // other edit; the first partial edit turns it to 0.
            mBinding.etOtpView.setTag(-1)
            mBinding.etOtpView.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
            // The whitespace filter runs first, so the LengthFilter counts only the digits that
            // remain against otpCount.
            mBinding.etOtpView.setFilters(arrayOf(filter, InputFilter.LengthFilter(otpCount)))
        }
        // Registers the settings observer with the view lifecycle owner, which exists by the time
        // onCreateView runs. LiveData delivers only once that owner is started, so the assignment
        // below sets the first value.
        handleSuccessResponse()
        // The available settings object seeds the resend time, with five minutes when either
        // object or field is null. Later values from mSettingsData overwrite it, but only
        // countdowns started after delivery, such as those after a resend, use the new value.
        otpResendTime = mSharedViewModel.availableSettingsObject?.OTP_RESEND_TIME ?: 5
        mSharedViewModel.settingsObject
        return mBinding.root
    }

    private fun setUpToolBar() {
        if (mAction == "email_verification") {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT,
                R.drawable.ic_arrow_left,
                mContext.resources.getString(R.string.sps),
                -1,
                "",
                true
            )
        } else
            mListener?.onFragmentInteraction(HeaderTypes.IMAGE, R.drawable.ic_arrow_left, "", -1, "", true)
    }

    /**
     * Listeners, UI texts and observers are all wired here, after mBinding exists. The countdown
     * starts before the observers are attached; a resend result restarts it with the current
     * otpResendTime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(mContext, UserJourneyStages.OTPInIt.stage)
        mBinding.btnVerify.setOnClickListener(this)
        // Verify stays disabled until the text watcher sees otpCount non-space characters.
        mBinding.btnVerify.isEnabled = false
        mBinding.tvResendCode.setOnClickListener(this)
        // Shows the number with a leading zero, while resend sends the country-code form from
        // Utils.getMSISDNCountryAppended.
        mBinding.tvMSISDN.text = Utils.getMsisdnWithZeroPrefix(mMSISDN)
        updateUI()
        setInputTextListeners()
        startResendOTPCountdown()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    /**
     * Sets the title and body texts by action; unmatched actions, including the empty default, get
     * the generic verification title.
     */
    private fun updateUI() {
        when (mAction) {
            "email_verification" -> {
                val mail = mContext.resources.getString(R.string.at_email)
                // Replaces the [EMAIL_ID] placeholder in the resource string with mEmail before
                // styling it into tvEmail.
                val email = mail.replace("[EMAIL_ID]", mEmail)
                mBinding.tvEmail.visibility = View.VISIBLE
                mBinding.llViaSmsContent.visibility = View.GONE
                SpannableUtils().setOoredoHeavyTextSpanStyle(
                    mContext,
                    mBinding.tvEmail,
                    email,
                    "",
                    R.color.black1
                )
                mBinding.tvLoginVerification.text =
                    resources.getString(R.string.emailverification)
                mBinding.tvOtpSentContent.text =
                    mContext.resources.getString(R.string.ocwstye)
            }
            "register" -> {
                mBinding.tvLoginVerification.text =
                    resources.getString(R.string.login_verification)
            }
            "esim" -> {
                mBinding.tvLoginVerification.text =
                    resources.getString(R.string.otp_verification)
            }
            "BALANCE_TRANSFER" -> {
                mBinding.tvLoginVerification.text =
                    resources.getString(R.string.verification)
            }
            "deleteaccount" -> {
                // Account deletion swaps the back-arrow header set in onCreateView for one titled
                // with the confirmation string, because this runs later, in onViewCreated.
                mListener?.onFragmentInteraction(
                    HeaderTypes.IMAGE_TEXT,
                    R.drawable.ic_arrow_left,
                    resources.getString(R.string.confirmation),
                    -1,
                    "",
                    true
                )
                mBinding.tvLoginVerification.text =
                    resources.getString(R.string.otp_verification)
                mBinding.tvVerifyingYourNumber.text =
                    resources.getString(R.string.verifyingotp)
            }
            else -> {
                mBinding.tvLoginVerification.text =
                    resources.getString(R.string.otp_verification)
            }
        }
    }

    private fun setInputTextListeners() {
        // IME Done submits only when verify is already enabled, since performClick would otherwise
        // fire on an incomplete code. Returning true consumes every editor action, so the
        // keyboard's default handling never runs.
        mBinding.etOtpView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (mBinding.btnVerify.isEnabled) mBinding.btnVerify.performClick()
            }
            true
        }
        mBinding.etOtpView.addTextChangedListener(textWatcher)
    }

    /**
     * Disables resend and starts a countdown of otpResendTime minutes; for 5 this is 5 × 60000 =
     * 300000 ms, handed to ResendCountDownTimer together with this fragment.
     */
    private fun startResendOTPCountdown() {
        mBinding.tvResendCode.isEnabled = false
        mBinding.tvCountdown.visibility = View.VISIBLE
        val milliSeconds = otpResendTime.toLong() * 60000
        // Cancelling first keeps a resend from leaving two timers ticking against the same views.
        mCountDownTimer?.cancel()
        mCountDownTimer = ResendCountDownTimer(milliSeconds, this)
        mCountDownTimer?.start()
    }

    /**
     * Cancels whichever timer occupies mCountDownTimer; safe to call when none was started,
     * because of the null-safe call.
     */
    fun stopCountDown(){
        mCountDownTimer?.cancel()
    }


    /**
     * Verify and resend choose their request by mAction: balance transfer and email verification
     * have their own calls, and every other action, including an empty one, uses the login-style
     * validate or send call.
     */
    override fun onClick(v: View) {
        if (v == mBinding.btnVerify) {
            logEvent("click_btn_primary", "verification popup drawer", mBinding.btnVerify.text.toString(), "", 2, "")
            // Tag -1 stops the watcher from submitting again by itself until the user edits the
            // code, which resets the tag to 0.
            mBinding.etOtpView.tag = -1
            mBinding.etOtpView.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
            if (mAction == "BALANCE_TRANSFER") {
                // Validation for balance transfer only starts the request; its success observer
                // then commits the transfer with the returned transid.
                mViewModel.requestValidateBalanceTransferOtp(mActivity, mTransId, mBinding.etOtpView.text.toString())
            } else if (mAction == "email_verification") {
                mContractRenewalViewModel.verifyEmailOTP(mActivity, mTransId, mBinding.etOtpView.text.toString())
            } else {
                // Only this path hides the form and shows the loader; the balance transfer and
                // email paths leave the input visible while waiting.
                requestValidateOTP()
            }
        } else if (v == mBinding.tvResendCode) {
            // Resend logs the event and asks the matching view model for a new code. The new
            // transaction id arrives through the observers, not from this call.
            logEvent("click_otp", "login page", "Verify", "", 2, "")
            if (mAction == "BALANCE_TRANSFER") {
                mViewModel.requestResendBalanceTransferOtp(mContext, mTransId)
            } else if (mAction == "email_verification") {
                mContractRenewalViewModel.sendEmailOTP(mContext, mEmail)
            } else
                mViewModel.requestSendOTP(mContext, Utils.getMSISDNCountryAppended(mMSISDN), mAction)
            // Clearing the input makes the watcher see empty text and return early, so the tag and
            // outline stay as they were; verify is disabled by hand instead.
            mBinding.etOtpView.setText("")
            mBinding.btnVerify.isEnabled = false
        }
    }

    /**
     * Swaps the form for the loader and hides the header before sending the typed code. On an
     * error, reset() restores the views; on success, the validate observer takes over the loader.
     */
    private fun requestValidateOTP() {
        mActivity.hideOnlySoftKeyboard()
        mBinding.btnVerify.setText(R.string.verifying_dots)
        mBinding.btnVerify.isEnabled = false
        mBinding.errorView.visibility = View.INVISIBLE
        mBinding.tvCountdown.visibility = View.INVISIBLE
        mBinding.tvOtpSentContent.visibility = View.INVISIBLE
        mBinding.llViaSmsContent.visibility = View.INVISIBLE
        mBinding.tvInputCode.visibility = View.INVISIBLE
        mBinding.tvEmail.visibility = View.INVISIBLE
        mBinding.etOtpView.visibility = View.INVISIBLE
        mBinding.llResendCode.visibility = View.INVISIBLE
        mBinding.llLoader.visibility = View.VISIBLE
        mBinding.btnVerify.visibility = View.GONE
        mBinding.tvTimer.visibility = View.GONE
        mBinding.ivMobile.visibility = View.VISIBLE
        mBinding.ivMessageIcon.visibility = View.INVISIBLE
        mBinding.tvLoginVerification.visibility = View.INVISIBLE
        // Header type NONE hides the toolbar while the loader is shown; setUpToolBar in reset()
        // brings it back.
        mListener?.onFragmentInteraction(HeaderTypes.NONE, -1, "", -1, "", true)
        // Hands mAction to the view model before the request, so the validation call runs with the
        // flow already set.
        mViewModel.setActionData(mAction)
        mViewModel.requestValidateOTP(mActivity, mTransId, mBinding.etOtpView.text.toString())
    }

    /**
     * Restores the form after a failed validation. The email flow rebuilds the address line and
     * hides the SMS hint; all other flows show the SMS hint with the login verification title.
     */
    private fun reset() {
        if (mAction != "email_verification") {
            mBinding.llViaSmsContent.visibility = View.VISIBLE
            mBinding.tvLoginVerification.setText(R.string.login_verification)
            mBinding.btnVerify.setText(R.string.verify)
        } else {
            val mail = mContext.resources.getString(R.string.at_email)
            val email = mail.replace("[EMAIL_ID]", mEmail)
            mBinding.tvEmail.visibility = View.VISIBLE
            mBinding.llViaSmsContent.visibility = View.GONE
            SpannableUtils().setOoredoHeavyTextSpanStyle(
                mContext,
                mBinding.tvEmail,
                email,
                "",
                R.color.black1
            )
            mBinding.tvCountdown.visibility = View.VISIBLE
            mBinding.tvLoginVerification.visibility = View.VISIBLE
            mBinding.tvLoginVerification.setText(R.string.emailverification)
            mBinding.btnVerify.setText(R.string.verify)
        }
        // Re-shows the header that requestValidateOTP hid, choosing the titled variant for email
        // verification.
        setUpToolBar()
        mBinding.tvCountdown.visibility = View.VISIBLE
        mBinding.ivMessageIcon.visibility = View.VISIBLE
        mBinding.tvLoginVerification.visibility = View.VISIBLE
        mBinding.llLoader.visibility = View.GONE
        mBinding.ivMobile.visibility = View.GONE
        mBinding.tvOtpSentContent.visibility = View.VISIBLE
        mBinding.tvInputCode.visibility = View.VISIBLE
        mBinding.etOtpView.visibility = View.VISIBLE
        mBinding.llResendCode.visibility = View.VISIBLE
        mBinding.btnVerify.visibility = View.VISIBLE
    }

    /**
     * Registers every success observer against the view lifecycle, so each one stops when the view
     * is destroyed and is registered again when the view is recreated.
     */
    private fun handleSuccessAPIResponse() {
        // A non-null transaction id from a resend replaces mTransId, restarts the countdown and
        // shows a green confirmation banner. A null value is ignored.
        mViewModel.apiRequestSendOTPSuccess.observe(viewLifecycleOwner) { transId: String? ->
            transId?.let {
                mTransId = it
                stopCountDown()
                startResendOTPCountdown()
                mBinding.errorView.setText(mContext.getString(R.string.otp_successfully_sent))
                mBinding.errorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_success)
                mBinding.errorView.setBGColorId(R.color.green_D9FEFA)
                mBinding.errorView.setBGColorId(R.color.green_D9FEFA)
                mBinding.errorView.setMessageColorId(R.color.green_105B53)
                mBinding.errorView.show()
            }
        }
        // Handles a validated code. The observer removes itself on the first non-null result, so a
        // value the view model re-delivers cannot start a second navigation.
        mViewModel.apiRequestValidateOTPSuccess.observe(viewLifecycleOwner) { status: ValidateOTPObject? ->
            status?.let {
                TraceUtils.logE("otp api response", "observed")
                mViewModel.apiRequestValidateOTPSuccess.removeObservers(viewLifecycleOwner)
                mBinding.etOtpView.text?.clear()
                mListener?.onFragmentInteraction(HeaderTypes.NONE, -1, "", -1, "", true)
                // register, esim and telcoagnostic show the completion animation and a five-second
                // countdown before the delayed navigation; GIFT goes to package activation
                // instead. Other actions skip this block and go straight to the delayed step.
                when (mAction) {
                    "register", "esim",
                    "telcoagnostic" -> {
                        // The SMS broadcast is cleared and the resend countdown stopped before
                        // startTimeCountdown reuses the same timer slot.
                        smsReceiver?.clearSMSBroadcast()
                        stopCountDown()
                        // Stores the verified number for later screens before leaving this flow.
                        AppPreference.getInstance(mContext).addToStore("msisdn", mMSISDN)
                        mBinding.ivMessageIcon.visibility = View.GONE
                        mBinding.tvLoginVerification.visibility = View.GONE
                        mBinding.llLoader.visibility = View.VISIBLE
                        mBinding.circularProgressBar.visibility = View.GONE
                        mBinding.tvVerifyingYourNumber.text = AppStrings.getInstance()
                            .getString(
                                mActivity,
                                "verificationcomplete",
                                R.string.verificationcomplete
                            )
                        mBinding.tvTimer.visibility = View.VISIBLE
                        mBinding.ivMobile.visibility = View.VISIBLE
                        mBinding.ivMobile.setAnimation(R.raw.otp_success)
                        mBinding.ivMobile.playAnimation()
                        mBinding.tvPleaseWait.text = AppStrings.getInstance().getString(
                            mActivity,
                            "ynvamcthnsi",
                            R.string.ynvamcthnsi
                        )
                        // Counts down the same five seconds that postDelayed waits below, so the
                        // visible timer ends as navigation starts.
                        startTimeCountdown()
                        mBinding.btnVerify.visibility = View.GONE
                        // Logs login analytics for register, esim and telcoagnostic alike.
                        logLoginEventAF()
                    }
                    "GIFT" -> {
                        mBinding.ivMessageIcon.visibility = View.INVISIBLE
                        mBinding.tvLoginVerification.visibility = View.INVISIBLE
                        mBinding.llLoader.visibility = View.VISIBLE
                        mBinding.llLoader.visibility = View.VISIBLE
                        mBinding.circularProgressBar.visibility = View.VISIBLE
                        mBinding.tvVerifyingYourNumber.text = AppStrings.getInstance()
                            .getString(
                                mActivity,
                                "sendingpackage",
                                R.string.sendingpackage
                            )
                        mBinding.tvPleaseWait.visibility = View.VISIBLE
                        mBinding.ivMobile.visibility = View.VISIBLE
                        handleGiftRequest(it.transId ?: "")
                        // Leaves the observer here so GIFT never reaches the delayed navigation;
                        // handleGiftRequest's result observer does the navigation instead.
                        return@observe
                    }
                }

                // Runs five seconds after validation succeeds. It is posted to mHandler so
                // onDestroy can cancel it if the user leaves first.
                mHandler.postDelayed({
                    if (mAction == "register" ||
                        mAction == "telcoagnostic"
                    ) {
                        // For login flows that must show a consent page first, the login and OTP
                        // destinations are popped and the in-app browser opens with the stored
                        // consent URL; the normal login routing is skipped by the return below.
                        if (mActivity.checkIfPdpRedirect()) {
                            AppUserJourneyAnalytics.getAnalyticsInstance()
                                .logUserJourneyStage(mContext, UserJourneyStages.PDPJourneyInIt.stage)
                            mActivity.navController?.let { controller ->
                                controller.popBackStack(R.id.loginFragment, true)
                                controller.popBackStack(R.id.verifyOtpFragment, true)
                                val bundle = Bundle()
                                bundle.putString(
                                    "title",
                                    mActivity.getString(R.string.userconsent)
                                )
                                bundle.putString(
                                    "link",
                                    AppPreference.getInstance(mActivity)
                                        .getFromStore("userConsentURL")
                                )
                                bundle.putInt("pageType", 2)
                                bundle.putBoolean("loginFlow", true)
                                // New users get view type 2 and returning users 3. A null newUser
                                // counts as a returning user, because String?.equals("true") is
                                // false for null.
                                bundle.putInt(
                                    "viewType", if (it.data?.newUser.equals(
                                            "true",
                                            ignoreCase = true
                                        )
                                    ) 2 else 3
                                )
                                controller.navigate(
                                    R.id.navigate_inapp_browser,
                                    bundle
                                )
                                return@postDelayed
                            }
                        }
                        // A new user is sent to profile creation. A returning user gets a fresh
                        // MainActivity and this activity is finished, so back cannot reach the
                        // login screens.
                        if (it.data?.newUser.equals("true", ignoreCase = true)) {
                            AppUserJourneyAnalytics.getAnalyticsInstance()
                                .logUserJourneyStage(mContext, UserJourneyStages.NewUserJourneyInIt.stage)
                            mActivity.navController?.let {
                                it.popBackStack(R.id.loginFragment, true)
                                // Set before logLoginEvent, which reads mDefaultPage as the
                                // event's next state.
                                mViewModel.mDefaultPage = "add_profile_page"
                                logLoginEvent()
                                val args = Bundle()
                                args.putString("userClass", "myim3")
                                it.navigate(
                                    R.id.navigate_add_profile,
                                    args
                                )
                            }
                        } else {
                            // Saves the default page and marks a new session in preferences before
                            // MainActivity launches, so the new activity can read them at start.
                            AppPreference.getInstance(mActivity)
                                .addToStore("defaultPage", AppUtils.mDefaultPage)
                            AppPreference.getInstance(mActivity)
                                .addBooleanToStore("isNewSession", true)
                            AppUserJourneyAnalytics.getAnalyticsInstance()
                                .logUserJourneyStage(mContext, UserJourneyStages.MyIm3JourneyInIt.stage)
                            mActivity.launchActivity(MainActivity::class.java)
                            mActivity.finish()
                        }
                    } else if (mAction == "addnumber") {
                        // Number changes signal the result through the activity-scoped shared view
                        // model, then go back to the previous screen that observes it.
                        mSharedViewModel.mManageNumberActionLiveData.postValue("addnumber")
                        mActivity.back()
                    } else if (mAction == "removenumber") {
                        mSharedViewModel.mRemoveNumberLiveData.postValue("removenumber")
                        mActivity.back()
                    } else if (mAction == "deleteaccount"){
                        // Pops up to and including navigation_my_im3 (inclusive true) before
                        // opening the deletion success page, so back cannot return to the account
                        // screens.
                        val navOptions: NavOptions? = NavOptions.Builder().setPopUpTo(R.id.navigation_my_im3, true, false).build()
                            mActivity.navController?.let { controller->
                                controller.navigate(
                                    R.id.navigate_delete_account_success,
                                    null,
                                    navOptions
                                )

                        }
                    } else if (mAction == "esim") {
                        // Goes back first, then hands the eSIM success object from the arguments
                        // to the deeplink handler.
                        mActivity.back()
                        DeeplinkHandler.redirectToPage(mActivity, eSIMSuccess)
                    }
                }, 5000)
            }
            // Runs after every validation result, null or not, and drops the send-OTP success
            // observer for this view.
            mViewModel.apiRequestSendOTPSuccess.removeObservers(viewLifecycleOwner)
        }

        // After the OTP is validated, the transfer is committed with the transid from that
        // response and the code still in the input; the input must not be cleared between the two
        // calls.
        mViewModel.mTransferBalanceValidateOtp.observe(
            viewLifecycleOwner
        ) { res ->
            mViewModel.requestBalanceTransferCommit(mContext, res.transid.toString(),
                mBinding.etOtpView.text.toString()
            )
        }
        // A commit with a transaction id opens the status page as PENDING; a commit without one
        // produces no navigation here.
        mViewModel.mTransferBalanceCommit.observe(viewLifecycleOwner) { response ->
            response.transid?.let {
                goToStatusPage(
                    "PENDING", mContext.getString(R.string.uicbahrtrb),
                    it
                )
            }
        }
        // A balance transfer resend replaces mTransId with the returned transid and restarts the
        // countdown, like the login resend. The id is taken with toString(), so a null transid is
        // stored as text.
        mViewModel.mTransferBalanceResendOtp.observe(viewLifecycleOwner) {
            mTransId = it.transid.toString()
            stopCountDown()
            startResendOTPCountdown()
            mBinding.errorView.setText(mContext.getString(R.string.otp_successfully_sent))
            mBinding.errorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_success)
            mBinding.errorView.setBGColorId(R.color.green_D9FEFA)
            mBinding.errorView.setBGColorId(R.color.green_D9FEFA)
            mBinding.errorView.setMessageColorId(R.color.green_105B53)
            mBinding.errorView.show()
        }

        // Builds a bottom dialog from the popup data posted by showBalanceTransferErrorPopup; the
        // activity receives the dialog callbacks.
        mTransferBalanceViewModel.transferErrorPopUpObject.observe(
            viewLifecycleOwner
        ) { errorPopUpData ->
            val object1 = CommonDialogObject()

            object1.aImage = errorPopUpData.icon
            object1.aMessage = errorPopUpData.desc
            object1.aTitle = errorPopUpData.title
            object1.aPositiveButton = PositiveButtonObject().apply {
                this.aText = errorPopUpData.positiveButtonTitle
            }

            DialogUtils.showBottomMessageDialog(mActivity, object1, mActivity, null)
        }

        // A verified email code opens the status page as SUCCESS, carrying the key-value list and
        // note object that arrived in the arguments. navigation_my_im3 stays on the back stack
        // (inclusive false).
        mContractRenewalViewModel.mVerifyEmailOTPSuccess.observe(viewLifecycleOwner) {
            val navOptions: NavOptions? = NavOptions.Builder().setPopUpTo(R.id.navigation_my_im3, false, false).build()
            mActivity.navController?.let { controller ->
                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    "keyValueList",
                    mKeyValueList
                )
                bundle.putString("status", "SUCCESS")
                bundle.putParcelable("noteObject", noteObject)
                bundle.putString("offerType", "stop_contract_renewal")
                controller.navigate(
                    R.id.navigate_status,
                    bundle, navOptions
                )
            }
            // Logs with logLoginEventAF here too, so email verification reports a "login" event
            // with the button text as label.
            logLoginEventAF()
        }

        // A new email code restarts the countdown only if a transid came back. The consent page
        // below opens in either case.
        mContractRenewalViewModel.mSendEmailOTPSuccess.observe(viewLifecycleOwner) { data ->
            data?.transid?.let {
                mTransId = it.toString()
                stopCountDown()
                startResendOTPCountdown()
            }
            // Opens the in-app browser with the stored consent URL, page type 2 and view type 3,
            // through the deeplink handler rather than the nav controller.
            DeeplinkHandler.redirectToPage(
                mActivity,
                "INAPPBROWSER",
                Bundle().apply {
                    putString(
                        "title",
                        mActivity.getString(R.string.userconsent)
                    )
                    putString(
                        "link",
                        AppPreference.getInstance(
                            mActivity
                        ).getFromStore("userConsentURL")
                    )
                    putInt(
                        "pageType",
                        2
                    )
                    putInt("viewType", 3)
                }
            )
        }

        // Shows the gift error dialog that showSendGiftError in the failure handler leads to,
        // using NavigateBackDialogCallbacks with this fragment for the button action.
        mViewModel.sendGiftPopupData.observe(viewLifecycleOwner) { responseData ->
            responseData?.let {
                val object1 = CommonDialogObject()

                object1.aImage = it.icon
                object1.aTitle = it.title
                object1.aMessage = it.desc
                object1.isEmailDialog = true
                object1.aPositiveButton = PositiveButtonObject().apply {
                    aText = it.positiveButtonTitle

                }

                DialogUtils.showBottomMessageDialog(
                    mActivity,
                    object1,
                    NavigateBackDialogCallbacks(this),
                    null
                )
            }
        }
    }

    /**
     * Reports the login to analytics with mDefaultPage as the next state; the new-user route sets
     * that value just before calling this.
     */
    private fun logLoginEvent() {
        val eventProperties = EventProperties(nextState = mViewModel.mDefaultPage, user = mActivity.mUserType, label = "otp")
        val eventObject = EventObject(state = mState, category = "user", eventName = "Login", properties = eventProperties)
        AppAnalytics.getAnalyticsInstance(mActivity.applicationContext).logEventView(mActivity, eventObject)
    }

    /**
     * Routes each error to the request that caused it by comparing aRequestId with the ids stored
     * in each view model. An error from a request that matches none of them is ignored.
     */
    private fun handleFailedAPIResponse() {
        mContractRenewalViewModel.apiError.observe(viewLifecycleOwner) { errorResponse ->
            errorResponse?.let {
                // A failed email code restores the form and switches the input to plain digits.
                // The response code then decides between an editable retry and a lockout.
                if (it.aRequestId == mContractRenewalViewModel.mEmailVerifyOTPARID){
                    reset()
                    mBinding.etOtpView.tag = -1
                    mBinding.etOtpView.inputType = InputType.TYPE_CLASS_NUMBER
                    (it.data as CommonObject?)?.code?.let { errorCode ->
                        when(errorCode){
                            "10013" -> {
                                // A retryable wrong code keeps verify enabled, so the user can
                                // correct the code and submit again without retyping it all.
                                mBinding.btnVerify.isEnabled = true
                                otpErrorOccured = true
                                mBinding.etOtpView.itemBackground = ContextCompat.getDrawable(
                                    mContext, R.drawable.bg_outline_red_white_14dp)
                                otpErrorOccured = true
                                mBinding.etOtpView.inputType = InputType.TYPE_CLASS_NUMBER
                                mBinding.errorView.setText(it.statusDesc)
                                mBinding.errorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                                mBinding.errorView.setBGColorId(R.color.red_FFDCDD)
                                mBinding.errorView.setMessageColorId(R.color.red_842226)
                                mBinding.errorView.show()
                            }

                            "10230", "10991" ->{
                                // A lockout disables verify, hides resend and stops and blanks the
                                // countdown. Unlike the same case further down, this email path
                                // does not start an unlock timer.
                                isBlocked = true
                                mBinding.btnVerify.isEnabled = false
                                mBinding.etOtpView.tag = -1
                                otpErrorOccured = true
                                mBinding.etOtpView.itemBackground = ContextCompat.getDrawable(
                                    mContext, R.drawable.bg_outline_red_white_14dp)
                                mBinding.llResendCode.visibility = View.INVISIBLE
                                stopCountDown()
                                mBinding.tvCountdown.visibility = View.INVISIBLE
                                mBinding.tvCountdown.text = ""
                            }

                            else -> {}
                        }
                    }
                } else if (it.aRequestId == mViewModel.mSendOTPAPIRId){
                    // A failed resend only shows the red banner; the form and countdown are left
                    // as they were.
                    mBinding.errorView.setText(it.statusDesc)
                    mBinding.errorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                    mBinding.errorView.setBGColorId(R.color.red_FFDCDD)
                    mBinding.errorView.setMessageColorId(R.color.red_842226)
                    mBinding.errorView.show()
                } else if (it.aRequestId == mViewModel.mBalanceTransferValidateOtp || it.aRequestId == mViewModel.mBalanceTransferResendOtp){
                    // Balance transfer failures seen on the contract-renewal stream: code 90400 or
                    // 10019 outlines the boxes in red, and 10021 opens the transfer error popup.
                    // Each case then shows the status description in the banner.
                    mBinding.etOtpView.tag = -1
                    (it.data as TransferInitObject?)?.let { transferInitObject ->
                        transferInitObject.code?.let { errorCode ->
                            when(errorCode){
                                "90400","10019" -> {
                                    otpErrorOccured = true
                                    mBinding.etOtpView.itemBackground = ContextCompat.getDrawable(
                                        mContext, R.drawable.bg_outline_red_white_14dp)
                                }
                                "10021" -> {
                                    mTransferBalanceViewModel.showBalanceTransferErrorPopup()
                                }
                            }
                        }
                        mBinding.errorView.setText(if ("".isEmpty()) it.statusDesc else "")
                        mBinding.errorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                        mBinding.errorView.setBGColorId(R.color.red_FFDCDD)
                        mBinding.errorView.setMessageColorId(R.color.red_842226)
                        mBinding.errorView.show()
                    }
                } else if(it.aRequestId == mViewModel.mBalanceTransferCommit){
                    // A failed commit opens the transfer error popup only when the error carries a
                    // data object.
                    mBinding.etOtpView.tag = -1
                    if (it.data != null)
                        mTransferBalanceViewModel.showBalanceTransferErrorPopup()
                }
            }
        }

        mViewModel.apiError.observe(
            viewLifecycleOwner
        ) { errorResponse ->
            errorResponse?.let {
                // A failed login-style validation restores the form first, because
                // requestValidateOTP hid it, and then applies the same retry or lockout handling
                // as the email path.
                if (it.aRequestId == mViewModel.mValidateOTPAPIRId) {
                    reset()
                    mBinding.etOtpView.tag = -1
                    mBinding.etOtpView.inputType = InputType.TYPE_CLASS_NUMBER
                    (it.data as ValidateOTPObject?)?.code?.let { errorCode ->
                        when(errorCode){
                            "10013" -> {
                                mBinding.btnVerify.isEnabled = true
                                otpErrorOccured = true
                                mBinding.etOtpView.itemBackground = ContextCompat.getDrawable(
                                    mContext, R.drawable.bg_outline_red_white_14dp)
                                mBinding.errorView.setText(it.statusDesc)
                                mBinding.errorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                                mBinding.errorView.setBGColorId(R.color.red_FFDCDD)
                                mBinding.errorView.setMessageColorId(R.color.red_842226)
                                mBinding.errorView.show()
                            }

                            "10230","10991" ->{
                                isBlocked = true
                                mBinding.btnVerify.isEnabled = false
                                mBinding.etOtpView.tag = -1
                                otpErrorOccured = true
                                mBinding.etOtpView.itemBackground = ContextCompat.getDrawable(
                                    mContext, R.drawable.bg_outline_red_white_14dp)
                                mBinding.llResendCode.visibility = View.INVISIBLE
                                stopCountDown()
                                mBinding.tvCountdown.visibility = View.INVISIBLE
                                mBinding.tvCountdown.text = ""
                                // For a lockout whose data carries unLockDate, that value drives
                                // the timer banner, and input stays disabled until the timer view
                                // releases it.
                                mBinding.timererrorView.also {dialog->
                                    (it.data as ValidateOTPObject?)?.data?.let { errorCode ->
                                        errorCode.unLockDate?.let { date ->
                                            if (date.trim().isNotEmpty() && TextUtils.isDigitsOnly(date.trim())) {
                                                // The emptiness check comes first because
                                                // isDigitsOnly accepts an empty string, which toLong
                                                // would then reject. For example, " 120 " trims to
                                                // 120 and is passed on as timeInSecs, while "12a" is
                                                // skipped and the banner shows without a timer.
                                                val timeInSecs =
                                                    date.trim().toLong()
                                                mBinding.etOtpView.isEnabled = false
                                                dialog.setTimer(
                                                    timeInSecs,
                                                    mBinding.etOtpView
                                                )
                                            }
                                        }
                                    }



                                }

                                mBinding.timererrorView.setText(it.statusDesc)
                                mBinding.timererrorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                                mBinding.timererrorView.setBGColorId(R.color.red_FFDCDD)
                                mBinding.timererrorView.setMessageColorId(R.color.red_842226)
                                mBinding.timererrorView.show()
                            }
                        }
                    }
                } else if (it.aRequestId == mViewModel.mSendOTPAPIRId){
                    // Same banner-only handling for a failed send as on the contract-renewal
                    // stream.
                    mBinding.errorView.setText(it.statusDesc)
                    mBinding.errorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                    mBinding.errorView.setBGColorId(R.color.red_FFDCDD)
                    mBinding.errorView.setMessageColorId(R.color.red_842226)
                    mBinding.errorView.show()
                } else if (it.aRequestId == mViewModel.mBalanceTransferResendOtp || it.aRequestId == mViewModel.mBalanceTransferValidateOtp){
                    // Tag -1 stops an automatic resubmit. Balance transfer keeps its hidden-digit
                    // input type, while other actions switch back to plain digits.
                    mBinding.etOtpView.tag = -1

                    if (mAction == "BALANCE_TRANSFER") {
                        mBinding.etOtpView.inputType =
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    }else
                        mBinding.etOtpView.inputType = InputType.TYPE_CLASS_NUMBER

                    (it.data as TransferInitObject?)?.code?.let { errorCode ->
                        when(errorCode){
                            "10013" -> {
                                mBinding.btnVerify.isEnabled = true
                                otpErrorOccured = true
                                mBinding.etOtpView.itemBackground = ContextCompat.getDrawable(
                                    mContext, R.drawable.bg_outline_red_white_14dp)
                                mBinding.errorView.setText(it.statusDesc)
                                mBinding.errorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                                mBinding.errorView.setBGColorId(R.color.red_FFDCDD)
                                mBinding.errorView.setMessageColorId(R.color.red_842226)
                                mBinding.errorView.show()
                            }

                            "10230","10991" ->
                            {
                                // Balance transfer lockout mirrors the login lockout: a digit-only
                                // unLockDate in the TransferInitObject data starts the timer
                                // banner and disables the input.
                                isBlocked = true
                                mBinding.btnVerify.isEnabled = false
                                mBinding.etOtpView.tag = -1
                                otpErrorOccured = true
                                mBinding.etOtpView.itemBackground = ContextCompat.getDrawable(
                                    mContext, R.drawable.bg_outline_red_white_14dp)
                                mBinding.llResendCode.visibility = View.INVISIBLE
                                stopCountDown()
                                mBinding.tvCountdown.visibility = View.INVISIBLE
                                mBinding.tvCountdown.text = ""
                                mBinding.timererrorView.also {dialog->
                                    (it.data as TransferInitObject?)?.data?.let { errorCode ->
                                        errorCode.unLockDate?.let { date ->
                                            if (date.trim().isNotEmpty() && TextUtils.isDigitsOnly(date.trim())) {
                                                val timeInSecs =
                                                    date.trim().toLong()
                                                mBinding.etOtpView.isEnabled = false
                                                dialog.setTimer(
                                                    timeInSecs,
                                                    mBinding.etOtpView
                                                )
                                            }
                                        }
                                    }



                                }

                                mBinding.timererrorView.setText(it.statusDesc)
                                mBinding.timererrorView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                                mBinding.timererrorView.setBGColorId(R.color.red_FFDCDD)
                                mBinding.timererrorView.setMessageColorId(R.color.red_842226)
                                mBinding.timererrorView.show()

                            }

                            else -> {

                            }
                        }
                    }
                } else if(it.aRequestId == mViewModel.mBalanceTransferCommit){
                    // Any commit failure on this stream opens the transfer error popup, whether or
                    // not data is present.
                    mTransferBalanceViewModel.showBalanceTransferErrorPopup()
                } else if (it.aRequestId == mViewModel.mPackageActivateAPIRId){
                    // A failed gift activation asks the view model for the gift error dialog,
                    // which the sendGiftPopupData observer then shows.
                    mViewModel.showSendGiftError()
                }
            }
        }

        mViewModel.apiSession.observe(viewLifecycleOwner) { }
    }

    /**
     * Keeps otpResendTime in step with the shared settings. A null settings object or field leaves
     * the current value in place.
     */
    private fun handleSuccessResponse() {
        mSharedViewModel.mSettingsData.observe(viewLifecycleOwner) { settings: SettingsData? ->
            if (settings != null) {
                settings.OTP_RESEND_TIME?.let {
                    // toInt() throws NumberFormatException if the setting is not a whole number.
                    otpResendTime = it.toInt()
                }
            }
        }
    }

    /**
     * Runs the five-second countdown shown after a successful login-style validation, ticking once
     * per second into tvTimer.
     */
    private fun startTimeCountdown() {
        val countDownInterval: Long = 1000

        mCountDownTimer = object : CountDownTimer(5000.toLong(), countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, then the remainder modulo 60; for example, 4999 ms gives
                // time 4, and 4 - (4 / 60 * 60) = 4.
                val time = millisUntilFinished / 1000
                val position = 60
                val second = time - (time / position * position)
                mBinding.tvTimer.text = " " + if (second < 10) second.toString() else "" + second
            }

            override fun onFinish() {
                // Only cancels the timer; navigation is left to the handler posted with the same
                // delay.
                stopCountDown()
            }
        }
        (mCountDownTimer as CountDownTimer).start()

    }

    /**
     * Enables verify when the code is complete, submits automatically when the previous edit was
     * made by the user, and resets the red error outline on any non-empty edit.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Skips exactly one change after an SMS fill, including the tag and outline reset
            // below, since the SMS handler clicks verify itself.
            if (isAutoSet) {
                isAutoSet = false
                return
            }
            val otp = s.toString()
            // Empty text, as after a resend clears the input, changes nothing here, not even the
            // tag.
            if (otp.isEmpty()) return
            mBinding.errorView.visibility = View.GONE
            mBinding.timererrorView.hide()
            // Spaces are removed before counting, so "123 456" counts as complete when otpCount is
            // 6.
            if (otp.replace(" ", "").trim().length == otpCount) {
                logEvent("otp_entered", "verification page", "auto_validate", "", 2, "")
                mBinding.btnVerify.isEnabled = true
                // Auto-submit needs tag 0. A full code that arrives as the first change after the
                // tag was set to -1 or left unset only enables verify; a code typed digit by digit
                // submits on its last digit.
                if (mBinding.etOtpView.tag != null && mBinding.etOtpView.tag as Int == 0) {
                    hideKeyboard(mBinding.etOtpView)
                    mBinding.btnVerify.callOnClick()
                }
            } else {
                mBinding.btnVerify.isEnabled = false
                // While the code is incomplete, balance transfer keeps hidden digits, other flows
                // show plain digits after an error, and otherwise digits are hidden.
                if (mAction == "BALANCE_TRANSFER") {
                    mBinding.etOtpView.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                } else if (otpErrorOccured) {
                    mBinding.etOtpView.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    mBinding.etOtpView.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }
            }
            // Marks the input as user-edited, so the next change that completes the code submits
            // itself.
            mBinding.etOtpView.tag = 0
            // Any non-empty edit replaces the red error outline with the normal one.
            mBinding.etOtpView.itemBackground = ContextCompat.getDrawable(mContext, R.drawable.bg_outline_black20_white_14dp)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * SMSCallback path: sets the guard flag, writes the code, and submits directly. callOnClick
     * runs the listener even while verify is disabled.
     */
    override fun onMessageReceived(message: String?) {
        isAutoSet = true
        mBinding.etOtpView.setText(message.toString())
        mBinding.btnVerify.callOnClick()
        if (mAction.equals("BALANCE_TRANSFER", ignoreCase = true)) {
            mBinding.etOtpView.tag = -1
            mBinding.etOtpView.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        }
    }

    /**
     * Cleans up in onDestroy, not onDestroyView, so a pending delayed navigation survives a view
     * recreation and is dropped only when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        smsReceiver?.clearSMSBroadcast()
        stopCountDown()
        mHandler.removeCallbacksAndMessages(null)

    }

    /**
     * Builds the package activation request from the purchase object in the arguments; when that
     * object is null, no request is sent and the progress view stays visible.
     */
    private fun handleGiftRequest(transId: String) {
        mPurchaseObject?.let { data ->
            val requestObject = PackageActivationRequest(
                data.discountPrice,
                data.keyword ?: "",
                AppPreference.getInstance(mContext).getFromStore("name") ?: "",
                data.originalTariff.toString(),
                data.packCode,
                data.transType,
                data.packageName,
                data.shortcode ?: "",
                data.toMSISDN,
                data.offerType,
                byopQuota = data.byopQuota,
                byopValidity = data.byopValidity,
                cvmType = data.cvmType ?: "0"
            )

            // The result observer is registered before packageActivate is called, so it is in
            // place when the response is posted.
            observeOnce(mViewModel.mPackageActivate, this) {
                it?.let {
                    val navOptions: NavOptions? =
                        NavOptions.Builder()
                            .setPopUpTo(R.id.navigation_my_im3, false, false).build()

                    mActivity.navController?.let { controller ->
                        val bundle = Bundle()
                        bundle.putParcelableArrayList(
                            "keyValueList",
                            mKeyValueList
                        )
                        bundle.putParcelable("additionalInfo",
                            mPurchaseObject?.additionalInfo)
                        // The activation response's transId, not the OTP transaction id, goes to
                        // the status page, which then runs its status check with the given
                        // intervals.
                        bundle.putString("transId", it.transId)
                        bundle.putBoolean("doStatusCheck", true)
                        bundle.putString("status", "inprogress")
                        bundle.putString("proTip", it.data?.proTip)
                        bundle.putString("offerType", mPurchaseObject?.offerType)
                        bundle.putString("transType", mPurchaseObject?.transType)
                        bundle.putString("countIntervals", mCountIntervals)
                        controller.navigate(
                            R.id.navigate_status,
                            bundle, navOptions
                        )
                    }
                }
            }
            // Sends the activation request with the transaction id from the validated OTP.
            mViewModel.packageActivate(mContext, requestObject, transId)
        }
    }

    /**
     * Opens the status page for a balance transfer with doStatusCheck set, keeping
     * navigation_my_im3 on the back stack beneath it.
     */
    private fun goToStatusPage(status: String, proTip: String, transId: String) {
        val navOptions: NavOptions? = NavOptions.Builder()
            .setPopUpTo(R.id.navigation_my_im3, false, false).build()
        mActivity.navController?.let {
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "keyValueList",
                mKeyValueList
            )
            bundle.putString("status", status)
            bundle.putString("proTip", proTip)
            bundle.putString("offerType", "balance")
            bundle.putString("transId", transId)
            bundle.putBoolean("doStatusCheck", true)
            it.navigate(
                R.id.navigate_status,
                bundle, navOptions
            )
        }
    }

    /**
     * Reads the stored default page, or "HOME", as the next state, and the user type from the
     * social-login token if one is loaded, or an empty string.
     */
    private fun logLoginEventAF() {
        val properties = EventProperties(
            nextState = AppPreference.getInstance(mContext)
                .getFromStore("defaultPage", "HOME"),
            user = (mViewModel.apiRequestSocialLoginSuccess.value as TokenObject?)?.data?.userType ?: "",
            label = mBinding.btnVerify.text.toString(),
        )
        val eventObject = EventObject(
            state = pageName,
            category = "user",
            eventName = "login",
            properties = properties
        )
        AppAnalytics.getAnalyticsInstance(mActivity.applicationContext).logEventView(mActivity, eventObject)
    }

    /**
     * Starts the Play services SMS Retriever; success and failure listeners are empty, so a failed
     * start only means no automatic fill.
     */
    private fun startSmsRetriever() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(mActivity)
        val task: Task<Void> = client.startSmsRetriever()

        val smsRetrieverSuccessListener: (Void) -> Unit = {}
        task.addOnSuccessListener(smsRetrieverSuccessListener)

        task.addOnFailureListener { }

        // Makes this fragment the listener of the receiver that onResume registers, so retrieved
        // messages reach onSmsReceived.
        mySmsReader.setListener(this)
    }

    /**
     * Registers the receiver on every resume and removes it on every pause. This pairing keeps
     * unregisterReceiver from running on a receiver that is not registered.
     */
    override fun onResume() {
        super.onResume()
        showBg(10)
        // Listens for the Play services SMS_RETRIEVED broadcast. SEND_PERMISSION limits the
        // broadcasts this receiver accepts to senders holding that permission.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // API 33 and above require an explicit export flag; it is exported because the broadcast
        // comes from another process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(
                mySmsReader,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            mActivity.registerReceiver(mySmsReader, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters in onPause, so no SMS fill happens while the screen is paused.
        mActivity.unregisterReceiver(mySmsReader)
    }

    /**
     * SmsBroadcastReceiver path; works like onMessageReceived: the guard flag, the fill and a
     * direct click on verify. For balance transfer the tag and hidden input are restored after the
     * click.
     */
    override fun onSmsReceived(message: String) {
        isAutoSet = true
        mBinding.etOtpView.setText(message)
        mBinding.btnVerify.callOnClick()
        if (mAction.equals("BALANCE_TRANSFER", ignoreCase = true)) {
            mBinding.etOtpView.tag = -1
            mBinding.etOtpView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
    }
    /**
     * A retriever timeout does nothing; the user can still type the code or ask for a resend.
     */
    override fun onSmsTimeOut() {}
}
