package com.selvifen.modules.authentication.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.SocialCallbacks
import com.selvifen.common.ActivityResultHandler
import com.selvifen.controls.BimaTwitterService
import com.selvifen.controls.SocialConnect
import com.selvifen.modules.authentication.viewmodel.LoginViewModel
import com.selvifen.storage.AppPreference
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentLoginBinding
import org.json.JSONObject

/**
 * The login start screen: the entered number gets an OTP (/otp/send/v1, action "register") and
 * the OTP screen opens with its transaction id. The toolbar close continues as guest
 * (LoginActivity.back). Google, Facebook and Twitter sign in through SocialConnect and BimaTwitterService, as the account
 * binding page connects them; the account's id then signs its line in (/login/social) and the main shell opens.
 */
class LoginFragment : BaseFragment(), SocialCallbacks {

    private val mViewModel: LoginViewModel by viewModels()
    private lateinit var mBinding: FragmentLoginBinding
    private var mMsisdn = ""
    private lateinit var mSignInOption: SocialConnect
    private lateinit var mTwitterService: BimaTwitterService
    private var activityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentLoginBinding.inflate(inflater, container, false)
        // registered before the fragment starts, as the sign-in result needs
        activityResultHandler = ActivityResultHandler.registerActivityForResult(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageName = "login page"
        mListener?.onFragmentInteraction(HeaderTypes.IMAGE, com.selvifen.controls.R.drawable.ic_basic_close_small, "", -1, "", true)
        mBinding.btnContinue.isEnabled = false
        mBinding.etMobileNumber.doAfterTextChanged {
            mBinding.errorView.hide()
            mBinding.btnContinue.isEnabled = !it.isNullOrBlank()
        }
        mBinding.btnContinue.setOnClickListener {
            mMsisdn = mBinding.etMobileNumber.text?.toString()?.trim() ?: ""
            if (mMsisdn.isNotEmpty()) {
                mBinding.btnContinue.isEnabled = false
                mViewModel.requestSendOTP(mContext, mMsisdn, "register")
            }
        }
        mBinding.tvLearnMore.setOnClickListener { mActivity.openGuestUserLearnMore() }
        mSignInOption = SocialConnect(mActivity, this).apply {
            initGoogle()
            setActivityResultHandler(this@LoginFragment.activityResultHandler)
        }
        mTwitterService = BimaTwitterService(requireContext(), lifecycleScope, this)
        mBinding.btnGoogle.setOnClickListener { mSignInOption.connectGoogle() }
        mBinding.btnFacebook.setOnClickListener {
            // the Facebook login button is joined at the first tap, when the Facebook SDK is up
            if (mSignInOption.facebookButton == null) mSignInOption.initFacebook(mBinding.fbLoginButton, this)
            mSignInOption.connectFacebook()
        }
        mBinding.btnTwitter.setOnClickListener { mTwitterService.requestToken() }
        mViewModel.apiRequestSocialLoginSuccess.observe(viewLifecycleOwner) { tokenObject ->
            tokenObject ?: return@observe
            AppPreference.getInstance(mActivity).addBooleanToStore("isNewSession", true)
            mActivity.launchActivity(MainActivity::class.java)
            mActivity.finish()
        }
        mViewModel.apiRequestSendOTPSuccess.observe(viewLifecycleOwner) { transId ->
            transId ?: return@observe
            mBinding.btnContinue.isEnabled = true
            findNavController().navigate(R.id.verifyOtpFragment, Bundle().apply {
                putString("transId", transId)
                putString("msisdn", mMsisdn)
                putString("action", "register")
            })
        }
        mViewModel.apiError.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            mBinding.btnContinue.isEnabled = true
            mBinding.errorView.setText(error.statusDesc)
            mBinding.errorView.show()
        }
    }

    /** A signed-in social account (101 Google, 102 Facebook, 105 Twitter) signs its line in by the account's id. */
    override fun onSocialSuccess(type: Int, json: JSONObject?) {
        mViewModel.requestSocialLogin(mContext, type, json?.optString("id") ?: "")
    }

    override fun onSocialError(message: String?, code: Int) {
        if (message.isNullOrEmpty()) return
        mBinding.errorView.setText(message)
        mBinding.errorView.show()
    }

    override fun onDisconnected(type: Int) {}
}
