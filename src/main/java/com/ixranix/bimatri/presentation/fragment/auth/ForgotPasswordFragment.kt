/*
 * Handles a password reset request. The send button is enabled only while the email text passes
 * appUtils.emailValidation. A click builds a ForgotPasswordModel from the typed email and the
 * stored user's language and passes it to the presenter inside lifecycleScope. The presenter
 * answers through the LoginOtpInterface callbacks here: the loading calls show and hide the
 * progress view, and success or error shows a toast. The binding exists only between onCreateView
 * and onDestroyView, so the loading callbacks check _binding first, since they may arrive after
 * the view is gone.
 */
package com.ixranix.bimatri.presentation.fragment.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ForgotPasswordModel
import com.ixranix.bimatri.data.remote.entity.LoginResponse
import com.ixranix.bimatri.databinding.FragmentForgotPasswordBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.LoginOtpInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.presentation.presenter.ForgotPasswordPresenter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(), View.OnClickListener, LoginOtpInterface {

    /**
     * Nullable backing field for the binding; the binding getter throws if read outside the view's
     * lifetime.
     */
    private var _binding: FragmentForgotPasswordBinding? = null
    private val binding: FragmentForgotPasswordBinding
        get() = _binding!!

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    /**
     * Not injected. It is built in onCreate, where Hilt has already set repository, and this
     * fragment is passed to it as the callback target.
     */
    lateinit var presenter: ForgotPasswordPresenter

    @Inject
    lateinit var repository: DataRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ForgotPasswordPresenter(repository, this@ForgotPasswordFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The fragment itself handles this click; onClick picks the action by view id.
            imgBack.setOnClickListener(this@ForgotPasswordFragment)
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Runs on every text change. A valid email gives an enabled orange button with
                // white text; anything else gives a disabled grey one. Until the first edit, the
                // button keeps the state set in the layout.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (appUtils.emailValidation(s.toString())) {
                        btnSendResetPwd.isEnabled = true
                        btnSendResetPwd.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
                        btnSendResetPwd.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    } else {
                        btnSendResetPwd.isEnabled = false
                        btnSendResetPwd.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
                        btnSendResetPwd.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            btnSendResetPwd.setOnClickListener {
                // getUser() is read at click time, so the language is the one stored at that
                // moment.
                val model = ForgotPasswordModel(
                    etEmail.text.toString(),
                    preferences.getUser().language)
                // lifecycleScope follows the fragment, not its view, so results can come back
                // after onDestroyView; that is why the loading callbacks check _binding.
                presenter.resetPassword(lifecycleScope,model)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                // Returns to the previous entry on the parent fragment manager's back stack.
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onSuccess(response: LoginResponse) {
        // Success only shows the server message; this fragment does not navigate anywhere.
        // requireContext throws if the fragment is no longer attached.
        requireContext().showToast(response.message, Toast.LENGTH_SHORT)
    }

    override fun showLoading() {
        if (_binding != null) {
            binding.pgResetPwd.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (_binding != null) {
            binding.pgResetPwd.visibility = View.GONE
        }
    }

    override fun onError(msg: String) {
        requireContext().showToast(msg, Toast.LENGTH_SHORT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep destroyed views alive; later binding
        // reads would throw.
        _binding = null
    }
}
