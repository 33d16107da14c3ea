/*
 * Shows the email-check step of the authentication flow: it reads the msisdn, transId and
 * refTransId arguments, shows the address and runs a resend countdown that keeps the send link
 * disabled until it ends. Observers registered in onCreateView handle LoginViewModel results: a
 * sent email stores transId and email and restarts the countdown, a social-login success opens
 * MainActivity, and errors are routed by request id. When a refTransId is present, onViewCreated
 * finishes the login using the stored transId. Observers and otpResendTime are set in
 * onCreateView, before onViewCreated starts the first countdown.
 */
package com.selvifen.modules.authentication.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.authentication.viewmodel.LoginViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentCheckMailBinding

class CheckMailFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {

    lateinit var mBinding: FragmentCheckMailBinding
    var mCountDownTimer: CountDownTimer? = null

    private val mLoginViewModel by viewModels<LoginViewModel>()
    private val mSharedViewModel by activityViewModels<SharedViewModel>()

    var mTransId = ""
    var mRefTransId = ""
    var mMSISDN = ""
    var mAction = ""
    /**
     * Countdown length in minutes; 5 is used until onCreateView reads the setting.
     */
    var otpResendTime = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mMSISDN = it.getString("msisdn", "")
            mTransId = it.getString("transId", "")
            mRefTransId = it.getString("refTransId", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentCheckMailBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(HeaderTypes.IMAGE, com.selvifen.controls.R.drawable.ic_basic_close_small, "", -1, "", true)
        handleSuccessResponse()
        handleFailedResponse()
        mSharedViewModel.getSettingsObject()
        // Falls back to 5 minutes when the settings object or its OTP_RESEND_TIME is null.
        otpResendTime = mSharedViewModel.getAvailableSettingsObject()?.OTP_RESEND_TIME ?: 5
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        showBg(View.GONE)
    }

    /**
     * Handle success response and perform action accordingly
     */
    private fun handleSuccessResponse() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never touch a stale mBinding.
        mLoginViewModel.mEmailData.observe(viewLifecycleOwner) { response ->
            response?.let { data ->
                data.transId?.let {
                    AppPreference.getInstance(mContext).addToStore("transId", it)
                }
                mLoginViewModel.mRestoreInput?.let {
                    AppPreference.getInstance(mContext).addToStore("email", it)
                }

                mBinding.tvSendEmail.setTextColor(ContextCompat.getColor(mContext,
                    R.color.c2c2c2))
                mBinding.tvSendEmail.isEnabled = false
                // Cancelling first keeps a single timer running; otherwise an older timer would
                // keep writing tvCountdown and could re-enable the link early.
                mCountDownTimer?.cancel()
                startResendOTPCountdown()
            }
        }

        mLoginViewModel.apiRequestSocialLoginSuccess.observe(viewLifecycleOwner) { successObject ->
            successObject?.let {
                AppPreference.getInstance(mActivity).addBooleanToStore("isNewSession", true)
                mActivity.launchActivity(MainActivity::class.java)
                mActivity.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvEmailId.text = mMSISDN

        // Runs on every view creation, so the send link starts disabled even before any email has
        // been requested here.
        startResendOTPCountdown()

        mBinding.tvSendEmail.setOnClickListener(this)

        // A non-empty refTransId means the screen was opened to complete a login, using the
        // transId that an earlier successful send saved in AppPreference.
        if (mRefTransId.isNotEmpty()) {
            mBinding.tvEmailId.text = mMSISDN
            val transId = AppPreference.getInstance(mContext).getFromStore("transId")
            TraceUtils.logE("transId", transId.toString())
            mLoginViewModel.getLoginEmail(mContext, transId, mRefTransId)
        }
    }

    /**
     * Timer callbacks write to mBinding, so the timer is stopped together with the view.
     */
    override fun onDestroyView() {
        mCountDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.tvSendEmail -> {
                // Sends the text shown in tvEmailId, which onViewCreated fills from mMSISDN.
                val email = mBinding.tvEmailId.text.toString()
                mLoginViewModel.requestEmail(mActivity, email)
            }
        }
    }

    /**
     * Handles API error and shows a failure dialog or redirects according to requestId
     */
    private fun handleFailedResponse() {
        mLoginViewModel.apiError.observe(viewLifecycleOwner) { result ->
            result?.let {
                // A failed send-email request shows a dialog, while a failed login-email request
                // redirects to EMAILVERIFY with status "failed"; errors for other request ids are
                // ignored.
                if (it.aRequestId == mLoginViewModel.mLoginSendEmailRequest) {
                    val failedDialogObject = CommonDialogObject()
                    failedDialogObject.aImage = R.drawable.ic_failed
                    failedDialogObject.aMessage = it.statusDesc
                    val pButton = PositiveButtonObject()
                    pButton.aText = mContext.getString(R.string.ok)
                    failedDialogObject.aPositiveButton = pButton

                    // This fragment is the dialog callback, and its onOK and onCancel have empty
                    // bodies, so pressing the button does nothing further here.
                    DialogUtils.showBottomMessageDialog(mActivity, failedDialogObject, this, null)
                } else if (it.aRequestId == mLoginViewModel.mLoginEmailAPIRId) {
                    DeeplinkHandler.redirectToPage(mActivity, "EMAILVERIFY", Bundle().apply {
                        putString("status", "failed")
                    })
                }
            }
        }
    }

    /**
     * Bound to the close icon set in the header by onCreateView.
     */
    override fun onStartIconClick() {
        mActivity.navController?.popBackStack()
    }

    private fun startResendOTPCountdown() {

        mBinding.tvSendEmail.isEnabled = false
        mBinding.tvCountdown.visibility = View.VISIBLE
        mCountDownTimer =
            object : CountDownTimer(otpResendTime.toLong() * 60 * 1000, 1_000) {
                override fun onTick(millisUntilFinished: Long) {
                    val minutes: Long = millisUntilFinished / 1000 / 60
                    val seconds: Long = millisUntilFinished / 1000 % 60
                    // Pads single digits with a zero, e.g. 125000 ms left gives minutes 2 and
                    // seconds 5, shown as " 02:05".
                    val cd =
                        (if (minutes < 10) "0$minutes" else "" + minutes) + ":" + (if (seconds < 10) "0$seconds" else "" + seconds)
                    mBinding.tvCountdown.text = " $cd"
                }

                override fun onFinish() {
                    mCountDownTimer?.cancel()
                    mBinding.tvSendEmail.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.pigment_red
                        )
                    )
                    mBinding.tvSendEmail.isEnabled = true
                    mBinding.cToastView.show()
                    // INVISIBLE rather than GONE keeps the countdown's space in the layout.
                    mBinding.tvCountdown.visibility = View.INVISIBLE
                }
            }
        mCountDownTimer?.start()
    }

    override fun onCancel(requestId: Int, data: Any?) {

    }

    override fun onOK(requestId: Int, data: Any?) {

    }

    companion object {
        @JvmStatic
        fun newInstance(aTransId: String, aMSISDN: String) =
            CheckMailFragment().apply {
                // Only msisdn is stored, so a fragment built here has empty transId and refTransId
                // and skips the login call in onViewCreated.
                arguments = Bundle().apply {
                    putString("msisdn", aMSISDN)
                }
            }
    }
}
