/*
 * Runs the one-time-code login step: it takes a phone number from the fragment arguments, lets the
 * user type or auto-receive a six-digit code, and sends it with device details through
 * LoginOtpPresenter. The presenter reports back through the OtpRequestInterface callbacks, and
 * onLogin saves the user and opens the next screen, behind a terms dialog if it has not been
 * accepted yet. A 30-second CountDownTimer controls when the resend link can be used. SMS codes
 * arrive through an SmsRetriever broadcast receiver that is built in onCreateView and registered
 * only between onResume and onPause. The binding is nulled in onDestroyView, so callbacks that can
 * run later check _binding first.
 */
package com.ixranix.bimatri.presentation.fragment.auth

import android.app.Dialog
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.DeviceInfoModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.LoginResponse
import com.ixranix.bimatri.data.remote.entity.PersonalizationResponse
import com.ixranix.bimatri.data.remote.entity.RequestOtpModel
import com.ixranix.bimatri.databinding.FragmentOtpBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.OtpRequestInterface
import com.selvifen.common.AppSignatureHelper
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.Encryptor
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.SmsReceiver
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.services.CleverTapService
import com.ixranix.bimatri.presentation.dialogs.DialogTnc
import com.ixranix.bimatri.presentation.fragment.BaseFragment
import com.ixranix.bimatri.presentation.fragment.PersonalizationFragment
import com.ixranix.bimatri.presentation.fragment.referral.ReferralCodeFragment
import com.ixranix.bimatri.presentation.presenter.LoginOtpPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class OtpFragment : Hilt_OtpFragment(), View.OnClickListener, OtpRequestInterface {
    /**
     * Throws outside the onCreateView to onDestroyView window, which is why the presenter
     * callbacks and the text watcher test _binding before using it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentOtpBinding? = null
    /**
     * Assigned in onCreate only when LOGIN_MSISDN was passed; resendOTP sends this same body for
     * every new code request.
     */
    private lateinit var reqBody: RequestOtpModel
    /**
     * Created and started in onViewCreated; the cancel calls check isInitialized because the view
     * may never have been created.
     */
    private lateinit var timer: CountDownTimer
    private lateinit var loginOtpPresenter: LoginOtpPresenter

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var cleverTapService: CleverTapService

    /**
     * Bundle.getString returns null for a missing key, so this can become null even though it
     * starts as an empty string.
     */
    private var msisdn: String? = ""
    /**
     * Assigned in onTextChanged once the field holds exactly six characters; doLoginWithOTP sends
     * whatever value was stored last.
     */
    private lateinit var otp: String
    private var smsReceiver: SmsReceiver? = null
    private lateinit var intentFilter: IntentFilter

    /**
     * Builds the resend request from the IMEI, the saved user language and the number, and creates
     * the presenter with this fragment as its callback target.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userPrefs = preferences.getUser()
        if (arguments != null) {
            msisdn = arguments!!.getString("LOGIN_MSISDN")
        }
        val imei = appUtils.getImei()
        val language = userPrefs.language
        if (msisdn != null) {
            reqBody = RequestOtpModel(imei, language, msisdn!!)
        }
        loginOtpPresenter = LoginOtpPresenter(repository, this)
        val appSignatureHelper = AppSignatureHelper(requireContext())
        val signatures: ArrayList<String>? = appSignatureHelper.getAppSignatures()
        if (signatures != null) {
            Log.d("AppSignatureHelper","sha value :" + signatures[0])
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = OtpFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Starts SmsRetriever listening; a matching message comes back as an SMS_RETRIEVED_ACTION
     * broadcast, which smsReceiver handles.
     */
    private fun initSmsListener() {
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()
    }

    /**
     * The listener clears the field and then writes the received code, so the text watcher sees
     * the field change from empty to the full code. A six-character code then submits the login
     * with no tap needed.
     */
    private fun initBroadcast() {
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SmsReceiver()
        smsReceiver!!.setOTPListener(object : SmsReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String) {
                if(otp !=null){
                    try{
                        binding.pinOTP.setText(null)
                        binding.pinOTP.setText(otp)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }

            // The timeout message from the receiver is only shown as a toast; the user can still
            // type the code by hand.
            override fun onTimeOut(msg: String) {
                showToast(requireContext(), msg, 0)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so codes arrive only while the
        // screen is in the foreground. Both rely on initBroadcast having run in onCreateView. The
        // broadcast comes from Play services in another process, so the receiver is exported.
        ContextCompat.registerReceiver(requireContext(), smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * Unregisters before super.onPause, matching the registration in onResume, so the receiver is
     * never registered twice.
     */
    override fun onPause() {
        requireContext().unregisterReceiver(smsReceiver);
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        smsReceiver = null;
    }

    /**
     * Both SMS setup calls run each time a view is created, so returning from the back stack
     * builds a new receiver and restarts listening.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOtpBinding.inflate(inflater, container, false)
        initSmsListener()
        initBroadcast()
        return binding.root
    }

    /**
     * The timer starts as soon as the view exists, so the first resend window begins when the
     * screen appears.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener(this)
        otpTextWatcher()
        countDownTimer()
        binding.tvResendOTP.setOnClickListener(this)
        binding.btnSendOTP.setOnClickListener(this)
    }

    private fun otpTextWatcher() {
        binding.pinOTP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // make sure binding is not null before call doLoginWithOTP()
                if (_binding != null) {
                    // Only an exact length of six counts. Typing the sixth digit enables the
                    // button, hides the keyboard and submits at once; deleting a digit greys and
                    // disables the button again.
                    if (s.toString().length == 6) {
                        otp = s.toString()
                        binding.btnSendOTP.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
                        binding.btnSendOTP.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        binding.btnSendOTP.isEnabled = true
                        appUtils.hideKeyboard(binding.pinOTP)
                        doLoginWithOTP()
                    } else {
                        binding.btnSendOTP.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
                        binding.btnSendOTP.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
                        binding.btnSendOTP.isEnabled = false
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    /**
     * A tap on the send button is ignored while the progress bar is visible, because showLoading
     * makes it VISIBLE for the whole request.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnSendOTP -> {
                if (binding.pgOTP.visibility == View.GONE) {
                    doLoginWithOTP()
                }
            }
            R.id.tvResendOTP -> {
                resendOTP()
            }
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Disables and greys the link, asks for a new code with the saved reqBody, and restarts the
     * 30-second timer, whose onFinish enables the link again.
     */
    private fun resendOTP() {
        binding.tvResendOTP.isEnabled = false
        binding.tvResendOTP.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey_C2C2C2
            )
        )
        loginOtpPresenter.doRequestOtp(lifecycleScope, reqBody)
        timer.start()
    }

    /**
     * Collects device fields and the stored ids for the login call; the DeviceInfoModel arguments
     * are positional, so their order must follow its constructor.
     */
    private fun doLoginWithOTP() {
        val manufacture = appUtils.productManufacture()
        val deviceModel = appUtils.productModel()
        val os = appUtils.getOS()
        val imei = appUtils.getImei()
        val imsi = appUtils.getCurrentVersion()
        val adid = preferences.getAdidIdfa()
        val appsflyerId = preferences.getAppsflyerId()
        val versionApp = appUtils.getCurrentVersion()

        val deviceInfo = DeviceInfoModel(
            manufacture,
            deviceModel,
            os,
            imei,
            msisdn,
            otp,
            os,
            imsi,
            null,
            adid,
            appsflyerId,
            versionApp
        )
        loginOtpPresenter.doLoginWithOtp(deviceInfo, lifecycleScope)

    }

    private fun countDownTimer() {
        // Runs for 30000 ms and ticks every 1000 ms. Integer division truncates, so 29400 ms left
        // shows "00:29" and 7800 ms left gives sec 7, shown as "00:07" with the padding branch.
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(p0: Long) {
                val sec = p0 / 1000
                if (sec < 10) {
                    binding.tvTimer.text = "00:0$sec"
                } else {
                    binding.tvTimer.text = "00:$sec"
                }
            }

            // Only the end of the countdown makes the resend link usable again and turns it
            // orange.
            override fun onFinish() {
                binding.tvResendOTP.isEnabled = true
                binding.tvResendOTP.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.orange_FF4500
                    )
                )
            }
        }
        timer.start()

    }

    /**
     * The timer is cancelled again here; CountDownTimer.cancel only removes pending ticks, so
     * calling it after onDestroyView has already done so has no effect.
     */
    override fun onDetach() {
        super.onDetach()
        if (::timer.isInitialized) {
            timer.cancel()
        }
    }

    /**
     * A successful code request only logs its status; the resend link and timer were already
     * updated in resendOTP.
     */
    override fun onSuccessRequest(result: LoginResponse) {
        val tag = "ContentValues"
        Log.i(tag, "onSuccess: ${result.status}")
    }

    /**
     * Restores the send button if six digits are present, shows the server message or the fallback
     * string, and reports the failure with the encoded number.
     */
    override fun onFailure(message: String?) {
        enableButton()
        val defaultMessage = getString(R.string.unable_to_connect_try_again)
        showToast(requireContext(), message ?: defaultMessage, 0)
        val encryptedMSISDN = Encryptor.encodeMsisdn(msisdn!!)
        AppsFlyerService.loginFailEvent(requireContext(), encryptedMSISDN, message ?: defaultMessage)
    }

    /**
     * On success it replaces the cached user with the response and picks the next screen:
     * ReferralCodeFragment for a first-time user, PersonalizationFragment otherwise. If the terms
     * were never accepted, it waits for the dialog button before navigating. Analytics events are
     * sent right away, without waiting for the dialog.
     */
    override fun onLogin(response: LoginEmailResponse, personalizationData: PersonalizationResponse) {
        enableButton()
        val encryptedMSISDN = Encryptor.encodeMsisdn(response.msisdn!!)
        if (response.status) {
            preferences.clearCache()
            preferences.saveUser(response)
            // Stores the current time in epoch milliseconds as the last-used date.
            preferences.saveAppUsedDate(Calendar.getInstance().time.time)
            cleverTapService.updateProfile()
            val fragment = if (response.firstTime) {
                ReferralCodeFragment()
            } else PersonalizationFragment()
            val bundle = Bundle()
            if (!preferences.getStatusTnC()) {
                DialogTnc(requireActivity(), object : DialogTnc.TNCListener {
                    override fun onLoginButtonClicked(dialog: Dialog) {
                        preferences.saveStatusTnC(true)
                        dialog.dismiss()
                        // The dialog can be confirmed after the user has left the screen, so
                        // navigation runs only while the fragment is still attached.
                        if (activity != null && isAdded) {
                            navigation.push(requireActivity(), fragment, bundle)
                        }
                    }
                }).show()
            } else if (activity != null && isAdded) {
                navigation.push(requireActivity(), fragment, bundle)
            }
            preferences.saveEncryptedMSISDN(encryptedMSISDN)
            AppsFlyerService.loginEvent(requireContext(), encryptedMSISDN, preferences.getAdidIdfa(), "otp", "", "login")
            AppsFlyerService.customLoginEvent(requireContext(), encryptedMSISDN, preferences.getAdidIdfa(), "otp", "", "login")
            AppsFlyerService.loginSuccessEvent(requireContext(), encryptedMSISDN)
        } else {
            showToast(requireContext(), response.message ?: getString(R.string.unable_to_connect_try_again), 0)
            AppsFlyerService.loginFailEvent(requireContext(), encryptedMSISDN, response.message ?: getString(R.string.unable_to_connect_try_again))
        }
    }

    /**
     * The presenter can call this after onDestroyView, so it does nothing once the binding is
     * gone.
     */
    override fun showLoading() {
        if (_binding != null) {
            binding.pgOTP.visibility = View.VISIBLE
            disableButton()
        }
    }

    /**
     * Hiding the progress bar is what makes a tap on the send button work again, as onClick checks
     * its visibility.
     */
    override fun hideLoading() {
        if (_binding != null) {
            binding.pgOTP.visibility = View.GONE
            enableButton()
        }
    }

    private fun disableButton() {
        binding.btnSendOTP.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
        binding.btnSendOTP.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
        binding.btnSendOTP.isEnabled = false
    }

    /**
     * Only ever enables the button; with fewer than six characters it leaves the current disabled
     * state unchanged.
     */
    private fun enableButton() {
        if (_binding == null) return
        if (binding.pinOTP.text.toString().length >= 6) {
            binding.btnSendOTP.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
            binding.btnSendOTP.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.btnSendOTP.isEnabled = true
        }
    }

    /**
     * The timer is cancelled before the binding is cleared because onTick and onFinish write to
     * views through binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::timer.isInitialized) {
            timer.cancel()
        }
        _binding = null
    }

}
