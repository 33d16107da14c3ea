/*
 * Shows a member's referral code and referral count, and lets the user copy the code, share it
 * through the system app chooser, open a procedure web page, or go back. newInstance puts the
 * details into the arguments bundle, and onCreate reads them back. onViewCreated then styles the
 * toolbar, attaches the click listeners and fills in the text, in that order. The fragment is the
 * one click listener for all four views and picks the action by view id. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.ixranix.bimatri.presentation.fragment.referral

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.MGMReferralDetails
import com.ixranix.bimatri.databinding.FragmentReferralDetailsBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.receiver.AppChooserReceiver
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Key shared by newInstance and onCreate; the details reach the screen only if both use the same
 * key.
 */
private const val ARG_REFERRAL_DETAILS = "ARG_REFERRAL_DETAILS"

@AndroidEntryPoint(Fragment::class)
class ReferralDetailsFragment : Hilt_ReferralDetailsFragment(), View.OnClickListener {
    private var _binding: FragmentReferralDetailsBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, so setData
     * and the click handlers must run only while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Stays null when the fragment has no arguments or was given null details; setData then leaves
     * the text views as the layout defines them, and the procedure button does nothing.
     */
    private var mgmReferralDetails: MGMReferralDetails? = null

    @Inject
    lateinit var navigation: FragmentNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mgmReferralDetails = it.getParcelable(ARG_REFERRAL_DETAILS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentReferralDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        setData()
    }

    private fun initViews() {
        // Push the toolbar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarReferralDetails.root) { _, windowInset ->
            windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).let { insets ->
                binding.toolbarReferralDetails.root.updatePaddingRelative(top = insets.top)
            }
            // The insets are returned unconsumed so child views still receive them.
            return@setOnApplyWindowInsetsListener windowInset
        }
        binding.toolbarReferralDetails.imgBack.setColorFilter(Color.WHITE)
        binding.toolbarReferralDetails.tvSubmit.visible()
        binding.toolbarReferralDetails.tvSubmit.text = getString(R.string.procedure)
        binding.toolbarReferralDetails.tvSubmit.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
    }

    private fun initListeners() {
        binding.toolbarReferralDetails.imgBack.setOnClickListener(this)
        binding.toolbarReferralDetails.tvSubmit.setOnClickListener(this)
        binding.btnInviteYourFriends.setOnClickListener(this)
        binding.tvCopyReferralCode.setOnClickListener(this)
    }

    private fun setData() {
        mgmReferralDetails?.let {
            binding.tvReferralCode.text = it.referralCode
            // The count is followed by the localized friends word, so a count of 3 shows as "3 "
            // plus that word.
            binding.tvCountOfReferrals.text = "${it.countOfReferrals} ${getString(R.string.friends)}"
        }
    }

    private fun copyTextToClipboard() {
        // Copies the displayed text rather than the model field, so with null details it copies
        // whatever the layout shows.
        val textToCopy: CharSequence = binding.tvReferralCode.text
        val clipboardManager =
            requireContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("referral_code_text", textToCopy)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(
            requireContext(),
            getString(R.string.text_copied_to_clipboard),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun shareWithYourFriends() {
        try {
            // With null details the template prints the literal "null" where the code would go.
            var msg =
                "${getString(R.string.share_referral_code_message)} ${mgmReferralDetails?.referralCode} \n\n"
            msg += "${getString(R.string.download_bima_now)} https://download-link.example/share"

            val shareIntent = Intent()
            shareIntent.let {
                it.action = Intent.ACTION_SEND
                it.putExtra(Intent.EXTRA_TEXT, msg)
                it.type = "text/plain"
            }

            // The receiver is told which app the user picked in the chooser
            val receiver = Intent(requireContext(), AppChooserReceiver::class.java).apply {
                // Setting the referral code as the action puts the code into the broadcast intent.
                action = mgmReferralDetails?.referralCode
            }
            // FLAG_MUTABLE lets the system add the chosen target's component to the broadcast
            // before sending it.
            val pendingIntent = PendingIntent.getBroadcast(
                requireContext(), 0, receiver, PendingIntent.FLAG_MUTABLE
            )

            // Passing the IntentSender makes the chooser fire the broadcast once the user picks a
            // target.
            val shareActionIntent = Intent.createChooser(shareIntent, null, pendingIntent.intentSender)
            shareActionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            (activity as MainActivity).startActivity(shareActionIntent)
        } catch (e: Exception) {
            // Any exception in building or launching the chooser, including a failed cast to
            // MainActivity, shows a toast instead of crashing.
            requireContext().showToast("Tidak dapat membuka aplikasi")
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // There is no else branch, so a null view or any other id is ignored.
        when (v?.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }

            R.id.tvSubmit -> {
                mgmReferralDetails?.let {
                    Bundle().also {
                        // The URL comes from tncURL, and the title reuses the procedure label; the
                        // push happens only when details are non-null.
                        it.putString("REDIRECT_LINK_WITH_NAVIGATION", mgmReferralDetails?.tncURL)
                        it.putString("NAVIGATION_TITLE", getString(R.string.procedure))
                        navigation.push(requireActivity(), WebViewFragment(), it)
                    }
                }
            }

            R.id.tvCopyReferralCode -> {
                copyTextToClipboard()
            }

            R.id.btnInviteYourFriends -> {
                shareWithYourFriends()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may remain
        // on the back stack.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(mgmReferralDetails: MGMReferralDetails?) =
            ReferralDetailsFragment().apply {
                // A null argument is stored as-is, so onCreate reads null back.
                arguments = Bundle().apply {
                    putParcelable(ARG_REFERRAL_DETAILS, mgmReferralDetails)
                }
            }
    }
}
