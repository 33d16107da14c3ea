/*
 * A dialog that always shows a success ripple and, on its OK button, clears stored preferences and
 * restarts into MainActivity. Hilt sets the injected fields before onCreate, where the presenter
 * is given this dialog as its view. The presenter may then call showLoading and hideLoading, but
 * these reach the binding, so they only work once onCreateView has inflated it.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.CloseAccountResultDialogBinding
import com.ixranix.bimatri.domain.interfaces.CloseAccountDialogInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.presenter.CloseAccountDialogPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class CloseAccountResultDialog : Hilt_CloseAccountResultDialog(), View.OnClickListener, CloseAccountDialogInterface {

    private lateinit var binding: CloseAccountResultDialogBinding

    @Inject
    lateinit var presenter: CloseAccountDialogPresenter

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * DialogFragment builds its dialog with this style.
     */
    override fun getTheme(): Int {
        return R.style.full_screen_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
        presenter.initView(view = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CloseAccountResultDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnClickListener(this)
        // Starts with the loading indicator hidden, whatever the layout declares.
        hideLoading()

        // Only the success state is shown here: the failed background is hidden and the success
        // ripple starts on every view creation.
        binding.rippleSuccessBackground.isVisible = true
        binding.rippleFailedBackground.isVisible = false
        binding.rippleSuccessBackground.startRippleAnimation()
    }

    override fun showLoading() {
        binding.indicatorLayout.isVisible = true
    }

    override fun hideLoading() {
        binding.indicatorLayout.isVisible = false
    }

    override fun responseOtp() {
        TODO("Not yet implemented")
    }

    companion object {
        fun newInstance(): CloseAccountResultDialog {
            return CloseAccountResultDialog().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnOk -> {
                // Built while the activity is still attached; it carries a login address under the
                // HAS_DEEPLINK_URL key.
                val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                    putExtra("HAS_DEEPLINK_URL", "http://mobile-app.example/login")
                }
                // Preferences are wiped before the new MainActivity is started, so it starts with
                // them already empty.
                preferences.clear()
                // The current activity is finished first, so it is not left in the back stack
                // behind the new MainActivity.
                requireActivity().finish()
                startActivity(intent)
            }
        }
    }
}
