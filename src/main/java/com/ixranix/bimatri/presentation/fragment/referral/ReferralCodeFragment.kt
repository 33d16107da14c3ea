/*
 * Screen where the user types a referral code, validates it through the presenter, and then moves
 * on to the personalization screen or stays to retry. The Next button is enabled only while the
 * text is longer than five characters. A tap builds a request and passes it to the presenter on
 * the IO dispatcher. The presenter answers through the ReferralCodeInterface callbacks: loading
 * state, the validation result shown in a dialog, or a failure toast. Both the success path and
 * the toolbar Skip action push PersonalizationFragment and then remove this fragment.
 */
package com.ixranix.bimatri.presentation.fragment.referral

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ReferralCodeRequest
import com.ixranix.bimatri.data.remote.entity.ReferralCodeResponse
import com.ixranix.bimatri.databinding.FragmentReferralCodeBinding
import com.ixranix.bimatri.domain.interfaces.ReferralCodeInterface
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.dialogs.ImageDialog
import com.ixranix.bimatri.presentation.fragment.PersonalizationFragment
import com.ixranix.bimatri.presentation.presenter.ReferralCodePresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ReferralCodeFragment : Hilt_ReferralCodeFragment(), View.OnClickListener,
    ReferralCodeInterface {

    /**
     * Throws if used outside the span from onCreateView to onDestroyView; callbacks that can run
     * later check _binding first.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentReferralCodeBinding? = null

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var presenter: ReferralCodePresenter

    /**
     * The fragment registers itself with the presenter here, before any view exists, so presenter
     * callbacks can arrive while _binding is still null or already cleared.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Init Presenter
        presenter.initView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentReferralCodeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        //AppsFlyer view screen event with the screen name
        AppsFlyerService.viewScreenEvent(requireContext(), "mgm", preferences.getEncryptedMSISDN())
    }

    /**
     * All three clicks go to this fragment's onClick, which tells them apart by view id.
     */
    private fun initListeners() {
        binding.toolbarReferralCode.imgBack.setOnClickListener(this)
        binding.toolbarReferralCode.tvSubmit.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
    }

    private fun initViews() {
        //Pad the toolbar top by the system bars inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarReferralCode.root) { v, insets ->
            val i = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // The top padding tracks the system bars' top inset, ignoring their visibility, so the
            // toolbar content stays below the status bar area even when the bars are hidden.
            binding.toolbarReferralCode.root.updatePaddingRelative(top = i.top)
            // The insets are returned unconsumed so child views still receive them.
            insets
        }

        //Setting Views from Strings
        binding.toolbarReferralCode.tvSubmit.visible()
        binding.toolbarReferralCode.tvSubmit.text = getString(R.string.skip)
        binding.toolbarReferralCode.tvSubmit.setTextColor(ContextCompat.getColor(requireContext(),R.color.orange_FF4500))

        //Set Referral Edit Text
        referralTextWatcher()
    }

    private fun referralTextWatcher() {
        binding.etReferralCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (_binding != null) {
                    // A code must be at least six characters: "ABCDE" (length 5) disables Next,
                    // while "ABCDEF" (length 6) enables it.
                    if (s.toString().length > 5) {
                        enableButton()
                    } else {
                        disableButton()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * Besides greying the button, isEnabled = false stops it from delivering clicks to onClick.
     */
    private fun disableButton() {
        binding.btnNext.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
        binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
        binding.btnNext.isEnabled = false

    }

    private fun enableButton() {
        binding.btnNext.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
        binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnNext.isEnabled = true
    }

    /**
     * commit() schedules the removal rather than running it at once, and can throw once the
     * activity has saved its state; any exception here is only printed.
     */
    private fun removeReferralCodeFragmentFromBackStack() {
        //remove ReferralCodeFragment from Stack
        try {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.remove(this)
            transaction?.commit()
        }catch (ex : Exception){
            ex.printStackTrace()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }
            // Skip pushes the next screen first and then drops this fragment, so going back from
            // personalization does not return here.
            R.id.tvSubmit -> {
                navigation.push(requireActivity(),PersonalizationFragment())
                removeReferralCodeFragmentFromBackStack()
            }
            R.id.btnNext -> {
                clickedOnNextButton()
            }
        }
    }

    private fun clickedOnNextButton() {
        // A visible progress bar serves as the in-flight marker: once showLoading has shown it,
        // further taps are ignored until hideLoading hides it.
        if (binding.pgReferralCode.visibility == View.GONE) {
            val request = ReferralCodeRequest(binding.etReferralCode.text.toString())
            // The context is taken here on the main thread, before the coroutine moves work to IO.
            request.init(requireContext())
            // lifecycleScope cancels this coroutine when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.mgmValidateReferralCode(request)
            }
        }
    }

    override fun showLoading() {
        if (_binding != null) binding.pgReferralCode.visible()
    }

    override fun hideLoading() {
        if (_binding != null) binding.pgReferralCode.gone()
    }

    /**
     * A status of true selects the success texts and icon; false or null selects the "not matched"
     * texts, the failed icon and a Return button.
     */
    override fun validateReferralCodeResponse(response: ReferralCodeResponse) {
        val title: String
        val description: String
        val positiveText: String

        if (response.status == true) {
            title = getString(R.string.referral_code_successfully_used)
            description = getString(R.string.referral_code_successfully_description)
            positiveText = getString(R.string.next)
        } else {
            title = getString(R.string.referral_code_not_matched)
            description = getString(R.string.referral_code_not_matched_description)
            positiveText = getString(R.string.return_text)
        }

        val icon = if (response.status == true) R.drawable.img_success else R.drawable.img_failed

        val dialog = ImageDialog(
            requireActivity(),
            title,
            description,
            positiveText,
            isVertical = false,
            isHorizontal = true,
            icon = icon
        )
        dialog.setOnClickListener(object : ImageDialog.OnClickListener {
            override fun onPositiveClick() {
                // Only a successful code leaves the screen; on a failure the dialog just closes so
                // the user can edit the code.
                if (response.status == true) {
                    navigation.push(requireActivity(),PersonalizationFragment())
                    removeReferralCodeFragmentFromBackStack()
                }
                dialog.dismiss()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    override fun onFailure(msg: String) {
        // The message from the presenter is shown as a toast.
        requireContext().showToast(msg ?: getString(R.string.unable_to_connect_try_again))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy, and the null checks in the
        // loading and text callbacks depend on it.
        _binding = null
    }
}
