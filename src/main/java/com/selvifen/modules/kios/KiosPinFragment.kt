/*
 * Runs a kiosk screen built around one six-digit entry field, which serves several flows chosen by
 * the "action" argument. The flows are an OTP followed by creating and confirming a PIN
 * ("register"), an OTP followed by a new and confirmed PIN ("reset"), and PIN entry before selling
 * credit or a package. onCreate reads the arguments, and onCreateView and onViewCreated register
 * LiveData observers. Each verify tap goes through requestValidateOTP, which moves mTempAction
 * from step to step and finally calls the view model, whose success or apiError results show
 * dialogs, navigate or roll the step back. mTempAction and the entered codes are shared state, and
 * mPageStatus in the view model keeps the current step while the help browser is open so that
 * onResume can redraw it.
 */
package com.selvifen.modules.kios

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.kios.model.KiosPack
import com.selvifen.modules.kios.model.SellCreditObject
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentKiosPinBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Acts as its own click listener for the verify, resend and reset views, and as the dialog
 * callback target, so every result dialog comes back through onOK and onCancel with one of the two
 * request ids below.
 */
class KiosPinFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {

    lateinit var mBinding: FragmentKiosPinBinding
    /**
     * Read from the arguments and passed unchanged into every status-page bundle this screen
     * builds.
     */
    private var mKeyValueList : ArrayList<KeyValueData>? = null

    private val mViewModel: KiosViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Shown with a leading zero through AppUtils.getMsisdnZeroAppended in the "OTP sent" text of
     * the register and reset flows.
     */
    private var mMSISDN = ""
    /**
     * Fixed flow name taken from the arguments; it chooses the branch in updateUI,
     * requestValidateOTP, onClick and the change-PIN observer, and is never changed by this
     * screen.
     */
    private var mAction = ""
    /**
     * Current step inside the flow. It starts as "" for register and reset, becomes mAction once
     * the OTP is taken, then CONFIRM_PIN once the first PIN is taken. updateUI sets it to
     * "verifypin" for the plain PIN flow.
     */
    private var mTempAction = ""
    /**
     * Minutes, not seconds: startResendOTPCountdown multiplies it by 60000, and onCreateView
     * replaces it with the settings value when one exists.
     */
    private var otpResendTime = 5
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * OTPs and PINs have the same length; the verify button is only enabled when the field holds
     * exactly this many characters.
     */
    private val OTPLENGTH = 6
    private val CONFIRM_PIN = "confirmpin"
    /**
     * Request ids put on the dialogs so that onOK can tell the "PIN created" result from the "PIN
     * updated" result.
     */
    private val mPinCreatedRId = 1
    private val mPinUpdatedRId = 2

    /**
     * enteredOtp holds the OTP from the first step, enteredPin the first PIN typed, and
     * reEnteredPin the retyped PIN; changeKiosPin is sent enteredOtp and reEnteredPin.
     */
    private var enteredOtp = ""
    private var enteredPin = ""
    private var reEnteredPin = ""
    private var showTimer = true

    //Kios Packs

    private var mKiosPackObject: KiosPack? = null
    /**
     * Number the credit or package is sold to, passed to sellCredit and sellInternetPack together
     * with the PIN.
     */
    private var mSelectedMSISDN = ""
    private var mCommercialPackageObject: CommercialPackage? = null

    /**
     * newInstance only sets "transId" and "msisdn"; without an "action" argument mAction stays ""
     * and updateUI draws the plain PIN-entry layout.
     */
    companion object {
        @JvmStatic
        fun newInstance(aTransId: String, aMSISDN: String) =
            KiosPinFragment().apply {
                arguments = Bundle().apply {
                    putString("transId", aTransId)
                    putString("msisdn", aMSISDN)
                }
            }
    }

    /**
     * Every missing string key falls back to "", and every missing parcelable leaves its field
     * null, so the sale branches later skip the calls whose object is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mSelectedMSISDN = it.getString("selectedMSISDN", "")
            mMSISDN = it.getString("msisdn", "")
            mAction = it.getString("action", "")
            showTimer = it.getBoolean("countDownTimer", true)
            // API 33 and above use the typed getParcelable overloads; older releases use the
            // untyped ones with a reified type argument. The same split is repeated for the pack
            // and the key-value list.
            mCommercialPackageObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("packDetails", CommercialPackage::class.java)
            } else {
                it.getParcelable<CommercialPackage>("packDetails")
            }
            mKiosPackObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("cpackDetails", KiosPack::class.java)
            } else {
                it.getParcelable<KiosPack>("cpackDetails")
            }
            mKeyValueList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("keyValueList", KeyValueData::class.java)
            } else {
                it.getParcelableArrayList<KeyValueData>("keyValueList")
            }
        }
    }

    /**
     * Registers the sale observers and reads the resend time here, before onViewCreated adds the
     * listeners and the PIN observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentKiosPinBinding.inflate(layoutInflater)

        // Starts disabled; only the text-change listener enables it, once the field holds six
        // characters.
        mBinding.btnVerify.isEnabled = false
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE, R.drawable.ic_arrow_left,
            resources.getString(R.string.verification), R.drawable.ic_help, "", true
        )
        handleSuccessResponse()
        handleFailedResponse()
        mSharedViewModel.settingsObject
        val shared = mSharedViewModel.availableSettingsObject
        // Falls back to 5 minutes when no settings object or no value is available.
        otpResendTime = shared?.OTP_RESEND_TIME ?: 5
        return mBinding.root
    }

    /**
     * Both sale results pop this screen and then open the status page with SUCCESS. A kiosk
     * refresh is posted to the main looper after 1 s for credit and 2 s for packages, so it runs
     * after the navigation.
     */
    private fun handleSuccessResponse() {
        mViewModel.mSellCreditLiveData.observe(viewLifecycleOwner) {
            mActivity.navController?.popBackStack()
            // The refresh is passed mActivity rather than this fragment, whose view may already be
            // gone after the pop.
            Handler(Looper.getMainLooper()).postDelayed({
                mSharedViewModel.refreshKios(mActivity)
            },1000)
            
            // A null result still reaches the status page, with an empty pro tip.
            if(it != null) {
                goToStatusPage("SUCCESS",it.protip,"KIOSPULSA")
            }else {
                goToStatusPage("SUCCESS","","KIOSPULSA")
            }
        }
        
        mViewModel.mSellPackLiveData.observe(viewLifecycleOwner) {
            mActivity.navController?.popBackStack()
            Handler(Looper.getMainLooper()).postDelayed({
                mSharedViewModel.refreshKios(mActivity)
            },2000)
            if(it != null) {
                goToStatusPage("SUCCESS",it.protip,"KIOSPACKAGES")
            }else {
                goToStatusPage("SUCCESS","","KIOSPACKAGES")
            }
        }
        
    }
    
    /**
     * Opens the status page with PENDING and the key-value list only, with no pro tip, offer type
     * or transaction type.
     */
    fun navigatateToStatusPage() {
        val navBuilder = NavOptions.Builder()
        val navOptions =
            navBuilder.setPopUpTo(R.id.navigation_my_im3, false)
                .build()
        mActivity.navController?.let { navController ->
            val ab = Bundle()
            ab.putParcelableArrayList("keyValueList",mKeyValueList)
            ab.putString("status","PENDING")
            navController.navigate(R.id.navigate_status, ab, navOptions)
        }
    }


    /**
     * popUpTo navigation_my_im3 without inclusive clears everything above that destination, so
     * Back from the status page lands there. offerType is "KIOSPULSA" for credit and
     * "KIOSPACKAGES" for packages, and transType is always "selltopup".
     */
    private fun goToStatusPage(status : String, proTip : String?, offerType : String) {
        val navBuilder = NavOptions.Builder()
        val navOptions =
            navBuilder.setPopUpTo(R.id.navigation_my_im3, false)
                .build()
        mActivity.navController?.let { navController ->
            val ab = Bundle()
            ab.putParcelableArrayList("keyValueList",mKeyValueList)
            ab.putString("status",status)
            ab.putString("proTip",proTip)
            ab.putString("offerType",offerType)
            ab.putString("transType","selltopup")
            navController.navigate(R.id.navigate_status, ab, navOptions)
        }
    }

    /**
     * Listeners are attached before updateUI, because updateUI may start a resend whose success is
     * handled by handleSuccessAPIResponse.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnVerify.setOnClickListener(this)
        mBinding.tvResendCode.setOnClickListener(this)
        mBinding.tvResetPin.setOnClickListener(this)
        updateUI()
        setInputTextListeners()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    /**
     * First resets the shared views and header to the verification look, then lets each action
     * hide or relabel what it does not use.
     */
    private fun updateUI() {
        mBinding.llResendCode.visibility = View.VISIBLE
        mBinding.tvOtpSentContent.visibility = View.VISIBLE
        mBinding.tvInputCode.visibility = View.VISIBLE
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE, R.drawable.ic_arrow_left,
            resources.getString(R.string.verification), R.drawable.ic_help, "", true
        )

        // "register" and "reset" show the OTP layout; the two sale PIN actions and every other
        // value show a PIN-only layout with the reset-PIN link.
        when (mAction) {
            "register" -> {
                SpannableUtils().setBoldTextSpanStyle(
                    mContext, mBinding.tvOtpSentContent,
                    mBinding.tvOtpSentContent.resources.getString(R.string.otp_has_been_sent)
                        .replace("[MOBILE]", AppUtils.getMsisdnZeroAppended(mMSISDN)),
                    "", R.color.black_ligth, com.selvifen.common.R.dimen._12sp
                )
                mBinding.tvLoginVerification.text = AppStrings.getInstance().getString(mContext,"sms_verification",R.string.sms_verification)
                mBinding.btnVerify.text = AppStrings.getInstance().getString(mContext,"verify",R.string.verify)
                mBinding.tvResetPin.visibility = View.GONE

                // Nothing is requested while mPageStatus holds "" or one of the step names, which
                // is what onEndIconClick leaves behind, so returning from help sends no new OTP.
                // Any other value sends a resend, and only null also starts the countdown here.
                if (mViewModel.mPageStatus.value == "" || mViewModel.mPageStatus.value == "register" || mViewModel.mPageStatus.value == CONFIRM_PIN || mViewModel.mPageStatus.value == "reset") {

                } else {
                    mViewModel.resendKiosPin(mContext, mAction)

                    // For a non-null status outside the list, the countdown is started later by
                    // the mPinSetupLiveData observer when the resend succeeds.
                    if (mViewModel.mPageStatus.value == null) {
                        startResendOTPCountdown()
                    }
                }

            }

            "reset" -> {

                mBinding.btnVerify.text = AppStrings.getInstance().getString(mContext,"verification",R.string.verification)
                mBinding.ivMessageIcon.setImageResource(renvaro.sdk.lib.R.drawable.ic_pin)
                mBinding.tvLoginVerification.text = AppStrings.getInstance().getString(mContext, "sms_verification", R.string.sms_verification)
                SpannableUtils().setBoldTextSpanStyle(
                    mContext, mBinding.tvOtpSentContent,
                    mBinding.tvOtpSentContent.resources.getString(R.string.ohstm)
                        .replace("[MOBILE]", AppUtils.getMsisdnZeroAppended(mMSISDN)),
                    "", R.color.black_ligth, com.selvifen.common.R.dimen._12sp
                )
                mBinding.tvResetPin.visibility = View.GONE

                // Same guard as in the register branch, so a return from help in the reset flow
                // does not resend either.
                if (mViewModel.mPageStatus.value == "" || mViewModel.mPageStatus.value == "reset" || mViewModel.mPageStatus.value == CONFIRM_PIN || mViewModel.mPageStatus.value == "register") {

                } else {
                    mViewModel.resendKiosPin(mContext, mAction)

                    if (mViewModel.mPageStatus.value == null) {
                        startResendOTPCountdown()
                    }
                }

            }

            "kiosPulsaVerifyPin", "kiosQuotaVerifyPin" -> {
                // Sale PIN flows get a plain header without a help icon. mTempAction stays "" here
                // because requestValidateOTP does not check it for these actions.
                mListener?.onFragmentInteraction(
                    HeaderTypes.IMAGE_TEXT_TEXT, R.drawable.ic_arrow_left,
                    resources.getString(R.string.pinconfirmation), -1, "", true
                )

                mBinding.ivMessageIcon.setImageResource(R.drawable.ic_lock_1)
                mBinding.tvLoginVerification.text = resources.getString(R.string.vyp)
                mBinding.btnVerify.text = resources.getString(R.string.verify)
                mBinding.tvOtpSentContent.visibility = View.GONE
                mBinding.tvInputCode.visibility = View.GONE
                mBinding.tvCountdown.visibility = View.GONE
                mBinding.llResendCode.visibility = View.GONE
                SpannableUtils().setBoldTextSpanStyle(mContext, mBinding.tvResetPin,
                    mBinding.tvResetPin.resources.getString(R.string.forgot_your_pin).replace("[RESETPIN]",
                    mBinding.tvResetPin.resources.getString(R.string.reset_pin),false), "", R.color.pigment_red, com.selvifen.common.R.dimen._14sp)
                mBinding.tvResetPin.visibility =
                    View.VISIBLE

                mBinding.tvResetPin.visibility = View.VISIBLE

            }

            else -> {
                // Makes requestValidateOTP ask for the PIN twice in the "verifypin" branch: once
                // as enteredPin, then as the retype.
                mTempAction = "verifypin"
                mBinding.btnVerify.text = AppStrings.getInstance().getString(mContext,"continue_text",R.string.continue_text)
                mBinding.ivMessageIcon.setImageResource(R.drawable.ic_lock_1)
                mBinding.tvLoginVerification.text = AppStrings.getInstance().getString(mContext,"input_your_pin",R.string.input_your_pin)

                SpannableUtils().setBoldTextSpanStyle(mContext, mBinding.tvResetPin,
                    mBinding.tvResetPin.resources.getString(R.string.forgot_your_pin).replace("[RESETPIN]",
                    mBinding.tvResetPin.resources.getString(R.string.reset_pin),false), "", R.color.pigment_red, com.selvifen.common.R.dimen._14sp)
                mBinding.tvResetPin.visibility =
                    View.VISIBLE

                mBinding.llResendCode.visibility = View.GONE
                mBinding.tvOtpSentContent.visibility = View.GONE
                mBinding.tvInputCode.visibility = View.GONE
                mBinding.tvCountdown.visibility = View.GONE
            }
        }
    }

    /**
     * The Done key only clicks verify when the button is already enabled, so an incomplete code
     * cannot be submitted from the keyboard.
     */
    private fun setInputTextListeners() {
        mBinding.etOtpView.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mBinding.btnVerify.isEnabled) {
                        mBinding.btnVerify.performClick()
                    }
                }
                return@setOnEditorActionListener true
            }
            // Runs on every edit. It hides the previous message, disables verify below six
            // characters and hides the keyboard at six.
            setOtpChangedListener {
                mBinding.errorView.visibility = View.GONE
                if (it.length != OTPLENGTH) {
                    mBinding.btnVerify.isEnabled = false
                }
                if (it.length == OTPLENGTH) {
                    mActivity.hideOnlySoftKeyboard()
                }
                // In the retype step, a full PIN that differs from enteredPin disables verify and
                // shows a red outline and error. For example, "123456" then "123457" is refused,
                // while "123456" again enables the button and restores the black outline.
                if (mTempAction == CONFIRM_PIN) {
                    reEnteredPin = mBinding.etOtpView.text.toString()
                    if (reEnteredPin.length == OTPLENGTH && enteredPin != reEnteredPin) {
                        mBinding.btnVerify.isEnabled = false
                        if (mAction == "register") {
                            mBinding.btnVerify.text = mContext.getString(R.string.verification)
                        }

                        mActivity.hideOnlySoftKeyboard()
                        mBinding.etOtpView.setItemBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_outline_red_white_14dp));
                        mBinding.errorView.apply {
                            setText(AppStrings.getInstance().getString(mContext,"entered_pins_are_not_same",R.string.entered_pins_are_not_same))
                            setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                            setBGColorId(R.color.red_FFDCDD)
                            setMessageColorId(R.color.red_842226)
                            show()
                        }
                        return@setOtpChangedListener
                    }
                    // A partial retype leaves the button disabled, since the length is not six.
                    mBinding.btnVerify.isEnabled = reEnteredPin.length == OTPLENGTH
                    mBinding.etOtpView.setItemBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_outline_black20_white_14dp));
                    if (mAction == "register") {
                        mBinding.btnVerify.text = mContext.getString(R.string.confirm)
                    }
                }else {
                    mBinding.btnVerify.isEnabled = it.length == OTPLENGTH
                    mBinding.etOtpView.setItemBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_outline_black20_white_14dp));
                }

            }
        }
    }

    /**
     * Disables the resend link while the countdown is visible; with the default of 5 minutes the
     * timer runs for 300000 ms and is given this fragment.
     */
    private fun startResendOTPCountdown() {
        mBinding.tvResendCode.isEnabled = false
        mBinding.tvCountdown.visibility = View.VISIBLE

        // otpResendTime is in minutes
        mCountDownTimer = ResendOtpCountDownTimer(otpResendTime * 60000L, this)
        mCountDownTimer?.start()
    }

    /**
     * Only cancels and hides the timer; it does not re-enable the resend link, which the apiError
     * observer does.
     */
    fun stopCountDown() {
        mCountDownTimer?.cancel()
        mBinding.tvCountdown.visibility = View.GONE
    }

    /**
     * Registers the PIN-related observers, in the view lifecycle, for dialogs, OTP resends and PIN
     * changes.
     */
    private fun handleSuccessAPIResponse() {
        mViewModel.mPinChangedSuccessPopup.observe(viewLifecycleOwner) {
            showPinChangedSuccessPopup(it)
        }
        mViewModel.mPinCreatedSuccessPopup.observe(viewLifecycleOwner) {
            // A popup whose icon equals "ignore" in any case, or a setup value exactly "ignore",
            // is skipped.
            if (it.icon.equals("ignore", true)) return@observe
            showPinCreatedSuccessPopup(it)
        }
        // A successful resend restarts the countdown from the full time and shows a green "OTP
        // sent" message.
        mViewModel.mPinSetupLiveData.observe(viewLifecycleOwner) {
            if (it == "ignore") return@observe


            stopCountDown()
            startResendOTPCountdown()
            mBinding.errorView.apply {
                setText(this@KiosPinFragment.mContext.getString(R.string.otp_successfully_sent))
                setIcon(com.selvifen.controls.R.drawable.ic_toast_success)
                setBGColorId(R.color.green_D9FEFA)
                setBGColorId(R.color.green_D9FEFA)
                setMessageColorId(R.color.green_105B53)
                show()
            }
        }
        // Reacts by flow: reset shows a local dialog, register fetches the popup content, which
        // arrives through mPinCreatedSuccessPopup, and "verifypin" goes back.
        mViewModel.mChangePinLiveData.observe(viewLifecycleOwner) {
            when (mAction) {
                "reset" -> {
                    // Uses mPinUpdatedRId, so the button leads to the same onOK branch as
                    // showPinChangedSuccessPopup.
                    val confirmationMsg = CommonDialogObject()
                    confirmationMsg.aRequestId = mPinUpdatedRId
                    confirmationMsg.aImage = R.drawable.ic_success
                    confirmationMsg.isCloseRequired = false
                    confirmationMsg.aTitle = mActivity.resources.getString(R.string.pin_changed_sucessfully)
                    confirmationMsg.aMessage = mActivity.resources.getString(R.string.pin_changed_sucessfully_desc)

                    val positiveButton = PositiveButtonObject()
                    positiveButton.aText = mActivity.resources.getString(R.string.back_to_kios)
                    confirmationMsg.aPositiveButton = positiveButton
                    DialogUtils.showBottomMessageDialog(mActivity, confirmationMsg, this, null)
                }

                "register" -> {
                    mViewModel.getPinCreatedSuccessPopup()
                }

                "verifypin" -> {
                    // Only reached when "verifypin" was passed as the action argument, because
                    // mAction is never set to it here.
                    mActivity.back()
                }
            }
        }
    }

    /**
     * Builds the dialog from the view-model text with left-aligned title and message and a close
     * icon; its id sends the OK press to the kiosk main page.
     */
    private fun showPinChangedSuccessPopup(data: CommonDialogDisplayData) {
        val confirmationMsg = CommonDialogObject()
        confirmationMsg.aRequestId = mPinUpdatedRId
        confirmationMsg.aTitle = data.title
        confirmationMsg.aTitleGravity = Gravity.START
        confirmationMsg.aMessage = data.desc
        confirmationMsg.aMessageGravity = Gravity.START
        confirmationMsg.aImage = data.icon
        confirmationMsg.isCloseRequired = true

        val positiveButton = PositiveButtonObject()
        positiveButton.aText = data.positiveButtonTitle
        confirmationMsg.aPositiveButton = positiveButton

        DialogUtils.showBottomMessageDialog(mActivity, confirmationMsg, this, null)
    }

    /**
     * Same layout as the changed popup but without a close icon, so OK through onOK is the way on
     * to the security-question page.
     */
    private fun showPinCreatedSuccessPopup(data: CommonDialogDisplayData) {
        val confirmationMsg = CommonDialogObject()
        confirmationMsg.aRequestId = mPinCreatedRId
        confirmationMsg.aTitle = data.title
        confirmationMsg.aTitleGravity = Gravity.START
        confirmationMsg.aMessage = data.desc
        confirmationMsg.aMessageGravity = Gravity.START
        confirmationMsg.aImage = data.icon
        confirmationMsg.isCloseRequired = false

        val positiveButton = PositiveButtonObject()
        positiveButton.aText = data.positiveButtonTitle
        confirmationMsg.aPositiveButton = positiveButton

        DialogUtils.showBottomMessageDialog(mActivity, confirmationMsg, this, null)
    }

    /**
     * Hides the OTP views and labels the screen as the create step or the retype step, depending
     * on mTempAction.
     */
    private fun createPinUI() {
        mBinding.tvOtpSentContent.visibility = View.GONE
        mBinding.tvInputCode.visibility = View.GONE
        mBinding.llResendCode.visibility = View.GONE
        mBinding.ivMessageIcon.setImageResource(R.drawable.ic_lock_1)
        if (mTempAction == "register") {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT_IMAGE, R.drawable.ic_arrow_left,
                resources.getString(R.string.create_pin), R.drawable.ic_help, "", true
            )
            mBinding.tvLoginVerification.text = resources.getString(R.string.create_your_pin)
            mBinding.btnVerify.text = resources.getString(R.string.continue_text)
        } else if (mTempAction == CONFIRM_PIN) {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT_IMAGE, R.drawable.ic_arrow_left,
                resources.getString(R.string.confirm_pin), R.drawable.ic_help, "", true
            )
            mBinding.tvLoginVerification.text = resources.getString(R.string.retype_your_pin)
            mBinding.btnVerify.text = resources.getString(R.string.confirm)
        }
    }

    /**
     * Reset counterpart of createPinUI: "enter new PIN" for the "reset" step, "retype" with a
     * verification label for CONFIRM_PIN.
     */
    fun resetPinUi() {
        mBinding.tvOtpSentContent.visibility = View.GONE
        mBinding.tvInputCode.visibility = View.GONE
        mBinding.llResendCode.visibility = View.GONE
        mBinding.ivMessageIcon.setImageResource(R.drawable.ic_lock_1)
        if (mTempAction == "reset") {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT_IMAGE, R.drawable.ic_arrow_left,
                resources.getString(R.string.create_pin), R.drawable.ic_help, "", true
            )
            mBinding.tvLoginVerification.text = resources.getString(R.string.enter_new_pin)
            mBinding.btnVerify.text = resources.getString(R.string.continue_text)
        } else if (mTempAction == CONFIRM_PIN) {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT_IMAGE, R.drawable.ic_arrow_left,
                resources.getString(R.string.confirmation_pin), R.drawable.ic_help, "", true
            )
            mBinding.tvLoginVerification.text = resources.getString(R.string.retype_your_pin)
            mBinding.btnVerify.text = resources.getString(R.string.verification)
        }
    }

    /**
     * Clears the field so that the second entry of the plain PIN flow starts empty and fills
     * reEnteredPin.
     */
    fun verifyPinUi() {
        mBinding.etOtpView.setText("")
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE, R.drawable.ic_arrow_left,
            resources.getString(R.string.verification), R.drawable.ic_help, "", true
        )
        mBinding.tvLoginVerification.text = resources.getString(R.string.retype_your_pin)
        mBinding.btnVerify.text = resources.getString(R.string.verification)
    }

    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            // Any failure stops the countdown, re-enables resend and shows a message that does not
            // auto-hide.
            stopCountDown()
            mBinding.tvResendCode.isEnabled = true
            mBinding.errorView.apply {
                setText(it.statusDesc)
                setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                setBGColorId(R.color.red_FFDCDD)
                setMessageColorId(R.color.red_842226)
                disableAutoHide()
                show()
            }
            // Typed PINs are cleared; a retype step goes back to the new-PIN step.
            enteredPin = ""
            reEnteredPin = ""
            mBinding.btnVerify.text = resources.getString(R.string.verification)
            // For example, a failed change at the retype step in the register flow sets
            // mTempAction back to "register" and shows the create step again. enteredOtp is kept,
            // so the user enters the PIN twice more without a new OTP.
            if (mTempAction == CONFIRM_PIN) {
                mTempAction = mAction
                if (mAction == "register") createPinUI() else if (mAction == "reset") resetPinUi()
            }

            // Sale failures relabel the button and then either keep the user on this screen or
            // open the FAILED status page.
            when (it.aRequestId) {
                mViewModel.mSellCreditRID, mViewModel.mSellPackRID -> {
                    mBinding.btnVerify.text = resources.getString(R.string.verify)
                    var data = it.data as? CommonObject
                    // An error payload that is a CommonObject with code "90078" keeps the user
                    // here with a red outline, the "ypii" message and verify disabled until the
                    // field changes.
                    if(data?.code == "90078"){
                        mBinding.btnVerify.isEnabled = false
                        mActivity.hideOnlySoftKeyboard()
                        mBinding.etOtpView.setItemBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_outline_red_white_14dp));
                        mBinding.errorView.apply {
                            setText(AppStrings.getInstance().getString(mContext,
                                "ypii",R.string.ypii))
                            setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                            setBGColorId(R.color.red_FFDCDD)
                            setMessageColorId(R.color.red_842226)
                            show()
                        }


                    }else {
                        // Otherwise the status page gets the pro tip from the payload, or "" when
                        // there is none; the offer type comes from which sale request failed.
                        if(it?.data != null) {
                            goToStatusPage("FAILED",((it?.data) as SellCreditObject).data?.protip ?: "",if(it.aRequestId == mViewModel.mSellCreditRID) "KIOSPULSA" else "KIOSPACKAGES")
                        }else {
                            goToStatusPage("FAILED","",if(it.aRequestId == mViewModel.mSellCreditRID) "KIOSPULSA" else "KIOSPACKAGES")
                        }
                    }
                }
                mViewModel.mResetValidateRID -> {

                }
            }

        }
    }

    /**
     * Routes the three clickable views; the verify button only ever calls requestValidateOTP.
     */
    override fun onClick(v: View) {
        when (v) {
            mBinding.tvResetPin -> {
                // In the sale PIN flows this screen is popped before the reset page opens, so it
                // is not left under it.
                if(mAction == "kiosPulsaVerifyPin" || mAction == "kiosQuotaVerifyPin") {
                    mActivity.navController?.popBackStack()
                }
                DeeplinkHandler.redirectToPage(mActivity, "KIOSRESETPIN", null)
            }

            mBinding.btnVerify -> {
                requestValidateOTP()
            }

            mBinding.tvResendCode -> {
                // Requests with "reset" in the reset flow and "REGISTER" otherwise. Success is
                // reported through mPinSetupLiveData, which restarts the countdown.
                mViewModel.resendKiosPin(mContext, if (mAction == "reset") mAction else "REGISTER")
            }
        }
    }

    /**
     * Hides the keyboard, then advances one step per tap for the current flow, or sends the final
     * request.
     */
    private fun requestValidateOTP() {
        mActivity.hideOnlySoftKeyboard()
        when (mAction) {
            "register" -> {
                // Each tap in register stops the countdown. The first tap stores the OTP and sets
                // the step to "register", the second stores enteredPin and moves to CONFIRM_PIN,
                // and the third sends the change.
                stopCountDown()
                if (mTempAction == "register") {
                    enteredPin = mBinding.etOtpView.text.toString()
                    mTempAction = CONFIRM_PIN
                    makeOtpViewEmpty()
                    createPinUI()
                } else if (mTempAction == CONFIRM_PIN) {
                    // The button is disabled while the request runs; the apiError observer
                    // relabels it, and the text listener enables it again on the next edit.
                    mBinding.btnVerify.setText(R.string.verifying_dots)
                    mBinding.btnVerify.isEnabled = false
                    mViewModel.changeKiosPin(mContext, enteredOtp, reEnteredPin, mAction)
                } else {
                    // mTempAction is still "" on the first tap, so the field holds the OTP at this
                    // point.
                    enteredOtp = mBinding.etOtpView.text.toString()
                    mTempAction = mAction
                    makeOtpViewEmpty()
                    createPinUI()
                }
            }

            "reset" -> {
                stopCountDown()
                if (mTempAction == "reset") {
                    enteredPin = mBinding.etOtpView.text.toString()
                    mTempAction = CONFIRM_PIN
                    makeOtpViewEmpty()
                    resetPinUi()
                } else if (mTempAction == CONFIRM_PIN) {
                    mBinding.btnVerify.setText(R.string.verifying_dots)
                    mBinding.btnVerify.isEnabled = false
                    mViewModel.changeKiosPin(mContext, enteredOtp, reEnteredPin, mAction)
                } else {
                    enteredOtp = mBinding.etOtpView.text.toString()
                    mTempAction = mAction
                    makeOtpViewEmpty()
                    resetPinUi()
                }
            }

            "verifypin" -> {

                // The first entry becomes enteredPin; the retype only enables verify when it
                // matches, as the text listener enforces.
                if(mTempAction == "verifypin"){
                    enteredPin = mBinding.etOtpView.text.toString()
                    mTempAction = CONFIRM_PIN
                    verifyPinUi()
                }else if(mTempAction == CONFIRM_PIN){
                        // The confirmed PIN is sent to each sale whose object is present; if both
                        // a credit pack and a package were passed, both requests go out.
                        mBinding.btnVerify.setText(R.string.verification)
                        mBinding.btnVerify.isEnabled = false
                        mKiosPackObject?.let {
                            mViewModel.sellCredit(mContext, it,mSelectedMSISDN,enteredPin);
                        }
                        mCommercialPackageObject?.let {
                            mViewModel.sellInternetPack(
                                mContext, it,
                               mSelectedMSISDN, enteredPin
                            )
                        }

                }

            }
            "kiosPulsaVerifyPin" -> {
                // These flows take a single entry and send the field text straight to the sale,
                // with no retype step.
                mBinding.btnVerify.isEnabled = false
                mKiosPackObject?.let{
                    mViewModel.sellCredit(mContext, it, mSelectedMSISDN ,mBinding.etOtpView.text.toString());
                }
            }

            "kiosQuotaVerifyPin" -> {
                mBinding.btnVerify.isEnabled = false
                mCommercialPackageObject?.let {
                    mViewModel.sellInternetPack(
                        mContext, it,
                        mSelectedMSISDN, mBinding.etOtpView.text.toString()
                    )
                }
            }
        }
    }

    private fun makeOtpViewEmpty() {
        mBinding.etOtpView.setText("")
    }

    private fun handleFailedResponse() {
        mSharedViewModel.apiError.observe(viewLifecycleOwner) { }
    }

    /**
     * Both ids clear the back stack first; the PIN-updated path keeps navigation_my_im3 and opens
     * the kiosk main deep link.
     */
    override fun onOK(aRequestId: Int, data: Any?) {
        if(aRequestId == mPinUpdatedRId) {
            val navBuilder = NavOptions.Builder()
            val navOptions =
                navBuilder.setPopUpTo(R.id.navigation_my_im3, false)
                    .build()
            mActivity.navController?.navigate(R.id.navigation_my_im3, null, navOptions)
            DeeplinkHandler.redirectToPage(mActivity, "KIOS_MAIN", null)
        }else if(aRequestId == mPinCreatedRId) {
            mActivity.navController?.popBackStack(R.id.navigate_kios_pin, true)
            mSharedViewModel.refreshProfile(mContext)
            DeeplinkHandler.redirectToPage(mActivity, "KIOSSECURITYQUESTION", null)
        }
    }

    override fun onCancel(aRequestId: Int, data: Any?) {

    }

    /**
     * Cancels the timer, which was given this fragment, before the view and its binding are
     * destroyed.
     */
    override fun onDestroyView() {
        mCountDownTimer?.cancel()
        super.onDestroyView()
    }


    /**
     * Only when a help link exists is the current step saved into mPageStatus before the browser
     * opens, so onResume and updateUI can restore it afterwards.
     */
    override fun onEndIconClick() {
        mSharedViewModel.mWebLinks?.kioshelp?.let{
            mViewModel.mPageStatus.value = mTempAction
            mActivity.openInAppBrowser(mContext.getString(R.string.help), it)
        }
    }

    /**
     * On return from help, the saved step redraws the PIN layout instead of the OTP layout and
     * stops the countdown.
     */
    override fun onResume() {
        super.onResume()

        // For example, CONFIRM_PIN saved in the register flow redraws createPinUI, and CONFIRM_PIN
        // in the reset flow falls to resetPinUi. A saved "verifypin" or "" matches neither branch.
        if (mViewModel.mPageStatus.value == "register" || (mViewModel.mPageStatus.value == CONFIRM_PIN && mAction != "reset")) {
            stopCountDown()
            createPinUI()
        } else if (mViewModel.mPageStatus.value == "reset" || mViewModel.mPageStatus.value == CONFIRM_PIN) {
            stopCountDown()
            resetPinUi()
        }

    }

}
