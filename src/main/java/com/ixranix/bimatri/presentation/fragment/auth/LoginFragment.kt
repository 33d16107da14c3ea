/*
 * Signs a user in by phone number, email and password, or a Google, Facebook or Twitter token, and
 * passes each request to a LoginEmailPresenter, which answers through the LoginInterface callbacks
 * in this class. onCreate wires the three social providers so that each non-empty token becomes a
 * RequestSocialMediaLogin. The login button runs loginTypeCheck, which treats an email as a
 * password login and anything else as a phone number that needs an OTP. The presenter then calls
 * onLogin, onSuccessRequest, onError or showLoading/hideLoading, which save the user, push the
 * next fragment or show messages. Three BehaviorSubjects share the form's validity state and set
 * whether the login button is enabled.
 */
package com.ixranix.bimatri.presentation.fragment.auth

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues.TAG
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.LoginEmailModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.LoginResponse
import com.ixranix.bimatri.data.remote.entity.PersonalizationResponse
import com.ixranix.bimatri.data.remote.entity.RequestOtpModel
import com.ixranix.bimatri.data.remote.entity.RequestSocialMediaLogin
import com.ixranix.bimatri.databinding.FragmentLoginBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.LoginInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.Encryptor
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.services.CleverTapService
import com.ixranix.bimatri.external.services.FacebookService
import com.ixranix.bimatri.external.services.GoogleService
import com.ixranix.bimatri.external.services.OnResponseListener
import com.ixranix.bimatri.external.services.TwitterService
import com.ixranix.bimatri.presentation.dialogs.DialogTnc
import com.ixranix.bimatri.presentation.fragment.PersonalizationFragment
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.presentation.presenter.LoginEmailPresenter
import com.ixranix.bimatri.utils.AppsFlyerService

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Calendar

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment(), View.OnClickListener, LoginInterface {

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var cleverTapService: CleverTapService

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentLoginBinding? = null
    /**
     * The getter throws if it is read while _binding is null, for example from a callback that
     * arrives after the view is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * Each subject starts at false, so a new subscriber sees an invalid form and the login button
     * begins disabled.
     */
    private val isValidMsisdnEmail = BehaviorSubject.createDefault(false)
    private val isValidPassword = BehaviorSubject.createDefault(false)
    /**
     * isPasswordRequired turns true when the input is a valid email, because only that path shows
     * and checks the password field.
     */
    private val isPasswordRequired = BehaviorSubject.createDefault(false)

    /**
     * Holds the form subscriptions and is disposed only in onDestroy, so it is never cleared
     * between view recreations.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var loginPresenter: LoginEmailPresenter
    /**
     * reqBody and socialMedia are overwritten by whichever provider callback fires last, just
     * before that callback hands them to the presenter.
     */
    private lateinit var reqBody: RequestSocialMediaLogin
    private lateinit var socialMedia: String

    private lateinit var twitterService: TwitterService
    private lateinit var facebookService: FacebookService
    private lateinit var googleService: GoogleService
    /**
     * Launcher for the Google sign-in intent; it must be registered in onCreate, before the
     * fragment is started.
     */
    private lateinit var activityResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the language stored in preferences to the context before any view is inflated.
        BaseApplication.updateLanguage(requireContext(), preferences.getLanguage())

        // The callback handles only the Google result; Facebook results arrive through
        // onActivityResult instead.
        activityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Any result other than RESULT_OK shows the not-linked toast. A sign-in that
                    // fails with ApiException is logged and shows a connection error toast.
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    // getResult throws ApiException when the sign-in task failed, which sends
                    // control to the catch block below.
                    try {
                        val account =
                            task.getResult(ApiException::class.java)
                        if (account != null) {
                            // Sends the server auth code, not an ID token. A null account or an
                            // empty code ends the flow with no message and no request.
                            val token = account.serverAuthCode
                            if (!token.isNullOrEmpty()) {
                                socialMedia = "google"
                                // Google supplies no secret, so that slot is null; the Facebook
                                // and Twitter paths pass their secret in the same position.
                                reqBody = RequestSocialMediaLogin(
                                    socialMedia,
                                    token,
                                    null,
                                    appUtils.getImei(),
                                    preferences.getAdidIdfa(),
                                    preferences.getAppsflyerId()
                                )
                                // Uses the fragment's lifecycleScope, not the view's, because this
                                // callback can run while no view exists.
                                loginPresenter.doLoginViaSocialMedia(lifecycleScope, reqBody)
                            }
                        }
                    } catch (e: ApiException) {
                        // TAG here is ContentValues.TAG from the imports, not a tag defined for
                        // this class.
                        Log.e(TAG, "onActivityResult: ${e.message}")
                        appUtils.showShortToast(
                            getString(R.string.unable_to_connect_try_again),
                            requireContext()
                        )
                    }
                } else {
                    appUtils.showShortToast(
                        "Akun Google kamu belum terhubung dengan appku+. Silahkan login dengan nomor Nusa.",
                        requireContext()
                    )
                }
            }

        // GoogleService receives the launcher registered above, so the sign-in result comes back
        // through that launcher's callback.
        googleService = GoogleService(requireActivity(), activityResult)


        // Built with the fragment itself; its activity results reach it only through the
        // forwarding in onActivityResult.
        facebookService = FacebookService(this)
        facebookService.setOnResponseListener(object : OnResponseListener {
            override fun onSuccess(token: String, secret: String?) {
                // An empty token shows the not-linked toast instead of sending a request.
                if (token.isNotEmpty()) {
                    socialMedia = "facebook"
                    reqBody = RequestSocialMediaLogin(
                        socialMedia,
                        token,
                        secret,
                        appUtils.getImei(),
                        preferences.getAdidIdfa(),
                        preferences.getAppsflyerId()
                    )
                    loginPresenter.doLoginViaSocialMedia(lifecycleScope, reqBody)
                } else {
                    appUtils.showShortToast(
                        "Akun Facebook kamu belum terhubung dengan appku+. Silahkan login dengan nomor Nusa.",
                        requireContext()
                    )
                }
            }

            // Failure to reach the provider shows the generic connection error, not the not-linked
            // message.
            override fun onFailure() {
                appUtils.showShortToast(
                    getString(R.string.unable_to_connect_try_again),
                    requireContext()
                )
            }
        })

        // The Twitter flow leaves the app for the provider and returns through onResume, which
        // calls requestAuthToken and ends in this listener.
        twitterService = TwitterService(requireContext(), lifecycleScope)

        twitterService.setOnResponseListener(object : OnResponseListener {
            override fun onSuccess(token: String, secret: String?) {
                if (token.isNotEmpty()) {
                    socialMedia = "twitter"
                    reqBody = RequestSocialMediaLogin(
                        socialMedia,
                        token,
                        secret,
                        appUtils.getImei(),
                        preferences.getAdidIdfa(),
                        preferences.getAppsflyerId()
                    )
                    loginPresenter.doLoginViaSocialMedia(lifecycleScope, reqBody)
                } else {
                    appUtils.showShortToast(
                        "Akun Twitter kamu belum terhubung dengan appku+. Silahkan login dengan nomor Nusa.",
                        requireContext()
                    )
                }
            }

            override fun onFailure() {
                appUtils.showShortToast(
                    getString(R.string.unable_to_connect_try_again),
                    requireContext()
                )
            }
        })

        // Created last. The listeners above use loginPresenter only when a provider responds after
        // a user action, so it is always assigned by then.
        loginPresenter = LoginEmailPresenter(this, repository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every clickable view is routed through onClick, which branches on the view id.
        binding.btnFacebook.setOnClickListener(this)
        binding.btnGoogle.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.btnTwitter.setOnClickListener(this)
        binding.tvBuyHere.setOnClickListener(this)
        binding.imgPwdVisibility.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)

        // Appends a question mark to the label's current text. Each onCreateView inflates a fresh
        // label, so one mark is added per view.
        binding.tvForgotPassword.text = binding.tvForgotPassword.text.toString() + "?"

        // Only the password watcher is attached here. The phone/email field is classified when the
        // login button is pressed.
        texWatcherPassword()
    }

    /**
     * Forwards every activity result to facebookService, which needs it to finish the Facebook
     * login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookService.result(requestCode, resultCode, data)
    }

    /**
     * Sets whether the login button is enabled from the form subjects. When no password is
     * required, phone/email validity alone decides. Otherwise combineLatest needs both flags true:
     * a valid email with a 7-character password gives true && false, so the button is disabled.
     */
    private fun observeLoginForm() {
        compositeDisposable.add(
            isPasswordRequired
                .subscribe { isRequired: Boolean ->
                    if (!isRequired) {
                        compositeDisposable.add(
                            isValidMsisdnEmail
                                .subscribe { isReady ->
                                    if (isReady) enableButton() else disableButton()
                                }
                        )
                    } else {

                        compositeDisposable.add(
                            Observable.combineLatest(
                                isValidMsisdnEmail,
                                isValidPassword,
                                { x, y -> x && y }
                            ).subscribe { isReady ->
                                if (isReady) enableButton() else disableButton()
                            }
                        )
                    }
                }
        )
    }

    /**
     * Greys out the login button and blocks taps. enableButton reverses both the look and the
     * enabled flag.
     */
    internal fun disableButton() {
        binding.btnLogin.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_grey_disable
        )

        binding.btnLogin.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
        binding.btnLogin.isEnabled = false
    }

    internal fun enableButton() {
        binding.btnLogin.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_orange_ff4500
        )
        binding.btnLogin.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnLogin.isEnabled = true
    }

    /**
     * Rechecks the password on each edit and pushes the result into isValidPassword.
     */
    private fun texWatcherPassword() {
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // While the password field is hidden (phone login), edits to it neither show an
                // error nor change isValidPassword.
                if (binding.etPassword.visibility == View.GONE) return

                if (s != null) {
                    // Eight characters is the minimum: 7 characters shows tvErrMsgPassword and
                    // emits false, while 8 hides it and emits true. The same rule is enforced
                    // again in loginCheck.
                    if (s.length >= 8) {
                        binding.tvErrMsgPassword.visibility = View.GONE
                        isValidPassword.onNext(true)
                    } else {
                        binding.tvErrMsgPassword.visibility = View.VISIBLE
                        isValidPassword.onNext(false)
                    }
                } else {
                    binding.tvErrMsgPassword.visibility = View.VISIBLE
                    isValidPassword.onNext(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

        })
    }

    /**
     * Classifies the phone/email input on each edit. An email shows the password controls and sets
     * isPasswordRequired, and anything else hides them and is checked with triNumberValidation.
     */
    private fun textWatcherPhoneEmail() {
        // Captured by the watcher and kept across edits. On a null sequence it is not reassigned,
        // so the previous result is emitted again.
        var isValidInput = false

        binding.etPhoneEmail.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSeq != null) {
                    if (appUtils.emailValidation(charSeq.toString())) {
                        isPasswordRequired.onNext(true)
                        binding.tvPasswordLbl.visibility = View.VISIBLE
                        binding.etPassword.visibility = View.VISIBLE
                        binding.imgPwdVisibility.visibility = View.VISIBLE
                        binding.tvForgotPassword.visibility = View.VISIBLE
                        isValidInput = appUtils.emailValidation(charSeq.toString())
                    } else {
                        isPasswordRequired.onNext(false)
                        binding.tvPasswordLbl.visibility = View.GONE
                        binding.etPassword.visibility = View.GONE
                        binding.imgPwdVisibility.visibility = View.GONE
                        binding.tvForgotPassword.visibility = View.GONE

                        isValidInput = appUtils.triNumberValidation(charSeq.toString())
                    }

                } else {
                    binding.tvPasswordLbl.visibility = View.GONE
                    binding.etPassword.visibility = View.GONE
                    binding.imgPwdVisibility.visibility = View.GONE

                }

                // Publishes the result to isValidMsisdnEmail and shows or hides the inline error
                // to match.
                if (isValidInput) {
                    isValidMsisdnEmail.onNext(true)
                    binding.tvErrMsg.visibility = View.GONE

                } else {
                    isValidMsisdnEmail.onNext(false)
                    binding.tvErrMsg.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * A null view or an unknown id matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnFacebook -> loginWithFacebook()
            R.id.btnGoogle -> loginWithGoogle()
            R.id.btnTwitter -> loginWithTwitter()
            R.id.btnLogin -> {
                // Validates and classifies the field again at the moment of the tap;
                // loginTypeCheck decides whether any request is sent.
                loginTypeCheck(binding.etPhoneEmail.text.toString())
            }
            R.id.tvBuyHere -> buySimCard()
            R.id.imgPwdVisibility -> togglePassword()
            R.id.tvForgotPassword -> gotoForgotPassword()
            // Goes back by popping this fragment's parent back stack instead of finishing the
            // activity.
            R.id.imgBack -> parentFragmentManager.popBackStack()
        }
    }

    private fun gotoForgotPassword() {
        navigation.push(requireActivity(), ForgotPasswordFragment(), null)
    }

    /**
     * Shows or hides the password. The comparison works because
     * PasswordTransformationMethod.getInstance returns a shared instance.
     */
    private fun togglePassword() {
        if (binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            // HideReturnsTransformationMethod shows the text in plain form, so the icon switches
            // to the visibility-off image. The else branch masks the text again and restores the
            // plain visibility icon.
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            Glide.with(requireContext())
                .load(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_visibility_off_))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgPwdVisibility)

        } else {
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            Glide.with(requireContext())
                .load(ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_visibility))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgPwdVisibility)
        }
    }

    /**
     * Opens the configured purchase page in a WebViewFragment. A null purchaseSimCardUrl does
     * nothing, and any other value gets "?src=app" appended, so a value base becomes base?src=app.
     */
    private fun buySimCard() {

        preferences.getConfiguration().purchaseSimCardUrl?.let { url ->
            val fullUrl = "$url?src=app"
            navigation.push(requireActivity(), WebViewFragment.newInstance(fullUrl))
        }
    }

    /**
     * Classifies the typed value as an email (show the password controls, validate as email) or a
     * number (hide them, validate with triNumberValidation). Only valid input goes on to
     * loginCheck; otherwise the inline error is shown and no request is made.
     */
    private fun loginTypeCheck(field: String?) {


        val isValid = if (field != null) {
            if (appUtils.emailValidation(field)) {
                isPasswordRequired.onNext(true)
                binding.tvPasswordLbl.visibility = View.VISIBLE
                binding.etPassword.visibility = View.VISIBLE
                binding.imgPwdVisibility.visibility = View.VISIBLE
                binding.tvForgotPassword.visibility = View.VISIBLE
                // Repeats the email check so that this branch yields the Boolean used as isValid.
                appUtils.emailValidation(field)
            } else {
                isPasswordRequired.onNext(false)
                binding.tvPasswordLbl.visibility = View.GONE
                binding.etPassword.visibility = View.GONE
                binding.imgPwdVisibility.visibility = View.GONE
                binding.tvForgotPassword.visibility = View.GONE


                appUtils.triNumberValidation(field)
            }

        } else {
            // A null field hides the password controls and yields false, so the error is shown.
            binding.tvPasswordLbl.visibility = View.GONE
            binding.etPassword.visibility = View.GONE
            binding.imgPwdVisibility.visibility = View.GONE

            false
        }

        if (isValid) {
            isValidMsisdnEmail.onNext(true)
            binding.tvErrMsg.visibility = View.GONE

            loginCheck()
        } else {
            isValidMsisdnEmail.onNext(false)
            binding.tvErrMsg.visibility = View.VISIBLE
        }
    }

    /**
     * Relies on loginTypeCheck having just set the password field's visibility, which marks an
     * email login (visible) or an OTP request (hidden).
     */
    private fun loginCheck() {
        if (binding.etPassword.visibility == View.VISIBLE) {
            binding.apply {
                // Applies the same 8-character minimum as the password watcher. A shorter password
                // shows the error and sends nothing.
                if (etPassword.text != null && etPassword.text.length >= 8) {
                    binding.tvErrMsgPassword.visibility = View.GONE
                    isValidPassword.onNext(true)

                    val body = LoginEmailModel(
                        etPhoneEmail.text.toString(),
                        1,
                        etPassword.text.toString(),
                        appUtils.getImei(),
                        preferences.getAdidIdfa()!!,
                        preferences.getAppsflyerId()!!
                    )

                    // Uses the view's lifecycleScope, so the request is cancelled when the view is
                    // destroyed. The presenter answers through onLogin or onError.
                    loginPresenter.doLoginViewEmail(viewLifecycleOwner.lifecycleScope, body)
                } else {
                    binding.tvErrMsgPassword.visibility = View.VISIBLE
                    isValidPassword.onNext(false)
                }
            }
        } else {
            // A phone login first requests an OTP; on success the presenter calls
            // onSuccessRequest, which opens OtpFragment.
            val body = RequestOtpModel(
                appUtils.getImei(),
                1,
                binding.etPhoneEmail.text.toString()
            )
            loginPresenter.requestOtp(viewLifecycleOwner.lifecycleScope, body)
        }
    }

    /**
     * Only starts the token request; the rest of the Twitter flow continues in onResume and the
     * Twitter listener.
     */
    private fun loginWithTwitter() {
        twitterService.requestToken()
    }

    private fun loginWithGoogle() {
        googleService.login()
    }

    private fun loginWithFacebook() {
        facebookService.login()
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoginFragment {
            // Returns a fragment with an empty arguments bundle.
            return LoginFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }

    }

    /**
     * Handles the presenter's login result. method is passed through unchanged to the analytics
     * events.
     */
    override fun onLogin(
        response: LoginEmailResponse,
        responsePersonalization: PersonalizationResponse?,
        method: String?
    ) {
        if (response.status) {
            // The cache is cleared before saveUser so that the newly saved user is not wiped by
            // the clear.
            preferences.clearCache()
            preferences.saveUser(response)
            // Stores the current time as epoch milliseconds.
            preferences.saveAppUsedDate(Calendar.getInstance().time.time)
            cleverTapService.updateProfile()

            var personalizeFrag = PersonalizationFragment().apply {

            }

            // Until the terms are accepted, navigation waits for the dialog button. Accepting also
            // saves the flag, so later logins go straight to personalization.
            if (!preferences.getStatusTnC()) {
                DialogTnc(requireActivity(), object : DialogTnc.TNCListener {
                    override fun onLoginButtonClicked(dialog: Dialog) {
                        preferences.saveStatusTnC(true)
                        dialog.dismiss()

                        // The dialog click can arrive after the fragment is detached, so
                        // requireActivity is called only while it is still added.
                        if (activity != null && isAdded) {
                            navigation.push(requireActivity(), personalizeFrag, null)
                        }
                    }
                }).show()
            } else {
                if (activity != null && isAdded) navigation.push(requireActivity(), personalizeFrag, null)
            }

            // Runs right after the dialog is shown, without waiting for it to be accepted, so the
            // encoded number is saved and the events are sent either way.
            val msisdn = Encryptor.encodeMsisdn(response.msisdn!!)
            preferences.saveEncryptedMSISDN(msisdn)

            // loginEvent and customLoginEvent receive the same arguments, so one login records two
            // events.
            AppsFlyerService.loginEvent(
                requireContext(),
                msisdn,
                preferences.getAdidIdfa(),
                method,
                response.email,
                "login"
            )
            AppsFlyerService.customLoginEvent(
                requireContext(),
                msisdn,
                preferences.getAdidIdfa(),
                method,
                response.email,
                "login"
            )


        } else {
            // A failed login shows the server message, or the generic connection error when the
            // message is null.
            requireContext().showToast(
                response.message ?: getString(R.string.unable_to_connect_try_again),
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * While a request runs, touch focus on the inputs is blocked and the progress bar is shown;
     * hideLoading undoes both.
     */
    override fun showLoading() {
        enableFieldLogin(false)
        binding.pgLoginEmail.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        enableFieldLogin(true)
        binding.pgLoginEmail.visibility = View.GONE
    }


    /**
     * isToast chooses between a toast, with a fallback when the message is null, and the inline
     * tvErrMsg label.
     */
    override fun onError(msg: String?, isToast: Boolean) {
        if (isToast) {
            requireContext().showToast(
                msg ?: getString(R.string.unable_to_connect_try_again),
                Toast.LENGTH_SHORT
            )
        } else {
            binding.tvErrMsg.text = msg
            binding.tvErrMsg.visibility = View.VISIBLE
        }
    }

    /**
     * Opens OtpFragment with the typed number under LOGIN_MSISDN. The same bundle is set as the
     * fragment's arguments and also passed to navigation.push.
     */
    override fun onSuccessRequest(result: LoginResponse) {

        val bundle = Bundle().apply {
            putString("LOGIN_MSISDN", binding.etPhoneEmail.text.toString())
        }
        val otpFrag = OtpFragment.newInstance().apply {
            arguments = bundle
        }
        navigation.push(requireActivity(), otpFrag, bundle)
        // Encodes the raw field text, not a number from the response, for the OTP event.
        val msisdn = Encryptor.encodeMsisdn(binding.etPhoneEmail.text.toString())

        AppsFlyerService.generateOtpEvent(requireContext(), msisdn)


    }

    override fun onDestroy() {
        super.onDestroy()
        // A disposed CompositeDisposable disposes anything added later at once, so no subscription
        // outlives the fragment.
        compositeDisposable.dispose()
    }

    /**
     * Turns touch focus for the input fields on or off; showLoading and hideLoading call it.
     */
    private fun enableFieldLogin(isEnable: Boolean) {
        if (isEnable) {
            binding.etPhoneEmail.isFocusableInTouchMode = true
            binding.etPhoneEmail.isFocusable = true
            binding.etPassword.isFocusableInTouchMode = true

        } else {
            binding.etPhoneEmail.isFocusableInTouchMode = false
            binding.etPhoneEmail.isFocusable = false
            binding.etPassword.isFocusableInTouchMode = false
        }
    }


    override fun onResume() {
        super.onResume()
        // Completes the Twitter OAuth flow when the activity is reopened through the callback URI
        requireActivity().intent?.data?.let {
            val authToken = it.getQueryParameter("oauth_token")
            val verifier = it.getQueryParameter("oauth_verifier")
            // Both the token and the verifier must be present before the exchange is attempted.
            if (!authToken.isNullOrEmpty() && !verifier.isNullOrEmpty()) {
                // Clears the intent data first so that a later onResume cannot send the same
                // callback tokens again.
                requireActivity().intent?.data = null
                twitterService.requestAuthToken(authToken, verifier)
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views when the view is destroyed; the fragment can outlive them, for
        // example while on the back stack.
        _binding = null
    }
}
