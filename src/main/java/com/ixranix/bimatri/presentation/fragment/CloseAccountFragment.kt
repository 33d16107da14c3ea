/*
 * Shows the account-closing screen: a toolbar, a profile summary, a terms page in a WebView, and a
 * submit button that is enabled only while the terms checkbox is checked. When the view is
 * created, it builds a request from the stored user and device details and asks the presenter for
 * profile info on an IO coroutine. The presenter replies through showLoading, hideLoading,
 * showProfileInfo or onFailure. Submitting opens a confirmation dialog, and its positive button
 * opens the one-time-password dialog flagged for account deletion.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.databinding.FragmentCloseAccountBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CloseAccountInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.dialogs.OneTimePasswordConfirmationDialog
import com.ixranix.bimatri.presentation.presenter.CloseAccountPresenter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CloseAccountFragment : Hilt_CloseAccountFragment(), CloseAccountInterface {

    private var _binding: FragmentCloseAccountBinding? = null
    /**
     * Throws if read while _binding is null, so view access is only valid after onCreateView has
     * set it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var repository: DataRepository

    private lateinit var loadingDialog: LoadingDialog

    private lateinit var presenter: CloseAccountPresenter

    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than at declaration because requireActivity and the injected
        // repository are only available once the fragment is attached.
        loadingDialog = LoadingDialog(requireActivity())
        presenter = CloseAccountPresenter(this, repository)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCloseAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarDeleteAccount.tvToolbarTitle.text =
            getString(R.string.close_account_title)
        // Pads the toolbar's top by the system-bar height so the title is not drawn under the
        // status bar. Ignoring visibility keeps that padding even while the bars are hidden, and
        // the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarDeleteAccount.root) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding.toolbarDeleteAccount.root.updatePaddingRelative(top = insets.top)

            windowInsets
        }
        val user = preferences.getUser()
        val msisdn = user.msisdn
        val secretKey = user.secretKey
        val subscriberType = user.subscriberType
        val callPlan = user.callPlan
        val language = user.language
        val imei = appUtils.getImei()
        val os = appUtils.getOS()
        val productManufacture = appUtils.productManufacture()
        val productModel = appUtils.productModel()
        // Arguments are positional, so this order must match BaseRequestModel's constructor; note
        // that productModel comes before os and productManufacture.
        val requestProfileInfo = BaseRequestModel(
            msisdn,
            secretKey,
            subscriberType,
            callPlan,
            language,
            imei,
            productModel,
            os,
            productManufacture
        )
        // The coroutine is tied to the fragment's lifecycle, so the request is cancelled if the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getProfileInfo(requestProfileInfo)
        }
        val settings = binding.wvContentHappened.settings
        settings.defaultFontSize = 14
        binding.wvContentHappened.webViewClient = WebViewClient()
        binding.wvContentHappened.setBackgroundColor(Color.TRANSPARENT)
        // Keeps only the night bits of uiMode; only UI_MODE_NIGHT_YES counts as dark, so NIGHT_NO
        // and NIGHT_UNDEFINED both load the light page.
        val isDarkMode = (requireContext().resources
            .configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // Only the language "id" gets the first pair of asset pages; any other value loads the
        // English ones, in the dark or light variant.
        if (preferences.getLanguage() == "id") {
            binding.wvContentHappened.loadUrl(
                if (isDarkMode)
                    "file:///android_asset/close_account_tnc_dark"
                else "file:///android_asset/close_account_tnc"
            )
        } else {
            binding.wvContentHappened.loadUrl(
                if (isDarkMode) "file:///android_asset/close_account_tnc_english_dark"
                else "file:///android_asset/close_account_tnc_english"
            )
        }

        binding.toolbarDeleteAccount.imgBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Checking the box enables submit with an orange background and white text, and unchecking
        // disables it with grey text and a grey background. The _binding check skips the update if
        // the view no longer exists.
        binding.rdoTnc.setOnCheckedChangeListener { _, isChecked ->
            if (_binding != null) {
                if (isChecked) {
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                } else {
                    binding.btnSubmit.isEnabled = false
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_C2C2C2
                        )
                    )
                    binding.btnSubmit.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
                }
            }
        }

        binding.btnSubmit.setOnClickListener {
            showConfirmationDialog()
        }
    }

    /**
     * Deletion takes two steps: this dialog only confirms intent, and the actual verification is
     * left to the one-time-password dialog.
     */
    private fun showConfirmationDialog() {
        val dialog = ConfirmationDialog(
            requireActivity(),
            getString(R.string.dialog_delete_account_title),
            getString(R.string.dialog_delete_account_description),
            getString(R.string.dialog_delete_account_positif_button),
            getString(R.string.cancel),
            icon = resources.getDrawable(R.drawable.ic_alert)
        )

        dialog.setOnClickListener(object : ConfirmationDialog.OnClickListener {
            override fun onPositiveClick() {
                dialog.dismiss()
                // The one-time-password dialog is shown on childFragmentManager with an empty tag
                // and receives the msisdn read fresh from preferences.
                OneTimePasswordConfirmationDialog.newInstance(
                    msisdn = preferences.getUser().msisdn,
                    isDeleteAccount = true
                ).show(childFragmentManager, "")
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }

        })
        dialog.show()
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Name and picture come from the response, while user type and msisdn come from the stored
     * user. Glide cross-fades the loaded picture into imgProfile.
     */
    override fun showProfileInfo(response: ProfileResponse) {
        binding.tvUserType.text = preferences.getUser().subscriberType
        binding.tvAccountName.text = response.profileName
        binding.tvMsisdn.text = preferences.getUser().msisdn
        Glide.with(requireContext()).load(response.profilePicture).transition(
            DrawableTransitionOptions.withCrossFade()
        ).into(binding.imgProfile)
    }

    /**
     * Always shows the same connection-error toast; the local value replaces the message
     * parameter, so any server text is not displayed.
     */
    override fun onFailure(message: String?) {
        val message = getString(R.string.unable_to_connect_try_again)
        appUtils.showShortToast(message, requireContext())
    }

}
