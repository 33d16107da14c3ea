package com.selvifen.modules.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.modules.authentication.viewmodel.LoginViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentLoginBinding

/**
 * The login start screen: the entered number gets an OTP (/otp/send/v1, action "register") and
 * the OTP screen opens with its transaction id. The toolbar close continues as guest
 * (LoginActivity.back).
 */
class LoginFragment : BaseFragment() {

    private val mViewModel: LoginViewModel by viewModels()
    private lateinit var mBinding: FragmentLoginBinding
    private var mMsisdn = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentLoginBinding.inflate(inflater, container, false)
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
}
