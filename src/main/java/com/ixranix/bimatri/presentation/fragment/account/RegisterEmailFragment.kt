/*
 * Runs a two-stage flow for linking an email address to the stored user: first sending or
 * resending a verification email, then, once verified, setting a password. An optional account
 * passed in the arguments decides which stage the screen opens in. onViewCreated builds one shared
 * request from stored user data and device details. Button clicks, the resend dialog and a token
 * arriving in the activity's intent all hand work to the presenter on an IO coroutine. The
 * presenter answers through the interface callbacks to show loading, errors or the password form,
 * or to leave the screen.
 */
package com.ixranix.bimatri.presentation.fragment.account

import com.ixranix.bimatri.presentation.fragment.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.SocialAccountInfo
import com.ixranix.bimatri.databinding.FragmentRegisterEmailBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.RegisterEmailInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.dialogs.EmailVerificationInfoDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.account.RegisterEmailPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class RegisterEmailFragment : Hilt_RegisterEmailFragment(), RegisterEmailInterface, View.OnClickListener {

    /**
     * The binding exists only between onCreateView and onDestroyView, so callbacks that may arrive
     * later check the backing field for null before touching views.
     */
    private var _binding: FragmentRegisterEmailBinding? = null
    private val binding get() = _binding!!

    /**
     * Selects the stage: false makes the button send a verification email, and true makes it save
     * a password.
     */
    private var isVerify = false
    private var email: SocialAccountInfo? = null

    private lateinit var presenter: RegisterEmailPresenter
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Built in onViewCreated and passed to every presenter call, so those calls rely on
     * onViewCreated having already run.
     */
    private lateinit var request: BaseRequestModel

    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var repository: DataRepository
    @Inject lateinit var preferences: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = RegisterEmailPresenter(this as RegisterEmailInterface, repository)
        loadingDialog = LoadingDialog(requireActivity())
        arguments?.let{
            email = it.getParcelable(KEY_EMAIL_ACCOUNT)
        }
        // With no argument, or an account without a status, the fragment starts in the
        // verification stage.
        isVerify = email?.status ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRegisterEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarRegisterEmail.tvToolbarTitle.text = getString(R.string.connect_with_email)
        binding.etEmailAddress.setText(email?.id)
        // The password fields and the button label both follow the stage flag, so the two stay
        // consistent on first display.
        binding.llCreatePassword.visibility = if (isVerify) View.VISIBLE else View.GONE
        binding.btnVerification.text = getString(if (isVerify) R.string.save else R.string.send_verification)

        binding.toolbarRegisterEmail.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnVerification.setOnClickListener(this@RegisterEmailFragment)

        preferences.getUser().let { user ->
            val msisdn = user.msisdn
            val token = user.secretKey
            val subscriberType = user.subscriberType
            val callPlan = user.callPlan
            val defaultLanguage = user.language
            val imei = appUtils.getImei()
            val osName = appUtils.getOS()
            val manufacturer = appUtils.productManufacture()
            val productModel = appUtils.productModel()

            request = BaseRequestModel(
                msisdn, token, subscriberType, callPlan,
                defaultLanguage, imei, productModel, osName, manufacturer
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // The verification link opens the activity with the token as a query parameter
        val intent = requireActivity().intent
        val data = intent.data
        val token = data?.getQueryParameter("token")

        // A null or empty token means the activity was not opened from a verification link, so
        // nothing is sent.
        if (!token.isNullOrEmpty()){
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.verifyEmail(token, request)
            }

            // Clearing the intent data keeps the same token from being verified again on every
            // later resume.
            requireActivity().intent.data = null
        }
    }

    override fun showLoading() = loadingDialog.show()

    override fun hideLoading() = loadingDialog.dismiss()

    override fun onFailure(message: String?) = appUtils.showShortToast(message, requireContext())

    override fun displayPasswordForm() {
        // The presenter may answer after the view is gone, and this check keeps the callback away
        // from a released binding.
        if (_binding != null){
            appUtils.showShortToast("Verifikasi email telah berhasil. Silahkan untuk mengatur kata sandi Anda.",
                requireContext())

            binding.llCreatePassword.visibility = View.VISIBLE
            binding.btnVerification.text = getString(R.string.save)
            // Flipping the flag makes the next button click save a password instead of sending
            // another email.
            isVerify = true
        }
    }

    override fun showDialog() {
        if (_binding != null){
            val email = binding.etEmailAddress.text.toString()
            EmailVerificationInfoDialog(email, requireActivity()).apply {
                // The dialog's action closes the dialog and resends to whatever address the field
                // holds at that moment.
                onSendVerificationClick = {
                    this.dismiss()

                    lifecycleScope.launch(Dispatchers.IO) {
                        val email = binding.etEmailAddress.text.toString()
                        presenter.resendEmailVerification(email, request)
                    }
                }
            }.show()
        }
    }

    override fun backToPreviousPage() {
        appUtils.showShortToast(getString(R.string.password_successfully_set),
            requireContext())
        activity?.onBackPressed()
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.btnVerification -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Runs on an IO coroutine and reads the field at click time, not the address
                    // passed in the arguments.
                    val email = binding.etEmailAddress.text.toString()
                    if (isVerify){
                        val password = binding.etPassword.text.toString()
                        val confirmationPassword = binding.etConfirmationPassword.text.toString()

                        // The password is sent only when both fields match exactly, and a pair of
                        // empty fields also counts as a match.
                        if (password == confirmationPassword){
                            presenter.setEmailPassword(password, request)
                        }else{
                            withContext(Dispatchers.Main){
                                appUtils.showShortToast("Kata sandi tidak sessuai",
                                    requireContext())
                            }
                        }
                    }else{
                        // An address that fails validation is dropped here without any message.
                        if (appUtils.emailValidation(email)) {
                            // If an account id was passed in and the field still holds that same
                            // id, a resend is requested. A changed address, or no account at all,
                            // starts a fresh verification instead.
                            if (!this@RegisterEmailFragment.email?.id.isNullOrEmpty() && this@RegisterEmailFragment.email?.id == email) {
                                presenter.resendEmailVerification(email, request)
                            } else {
                                presenter.sendEmailVerification(email, request)
                            }
                        }
                    }
                }
            }
        }
    }

        override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected and is what the null checks
        // in the callbacks rely on.
        _binding = null
    }

    companion object {
        const val KEY_EMAIL_ACCOUNT = "KEY_EMAIL_ACCOUNT"

        @JvmStatic
        fun newInstance(email: SocialAccountInfo?): RegisterEmailFragment {
            val fragment = RegisterEmailFragment()
            // The account, possibly null, is stored under KEY_EMAIL_ACCOUNT so onCreate can read
            // it back, including after the fragment is recreated.
            val args = Bundle().apply { putParcelable(KEY_EMAIL_ACCOUNT, email) }
            fragment.arguments = args
            return fragment
        }
    }
}
