/*
 * Shows a fixed confirmation screen after a loan application, with the partner icon loaded by
 * Glide from the string passed in the arguments. The OK button calls removeLoanFragments and then
 * opens CashLoanLandingFragment.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentCashLoanFinishedRegistrationBinding
import com.ixranix.bimatri.external.FragmentNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CashLoanFinishedRegistrationFragment : Hilt_CashLoanFinishedRegistrationFragment() {

    private var _binding: FragmentCashLoanFinishedRegistrationBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only from the arguments in onCreate; newInstance supplies it under ARG_PIC.
     */
    private var partnerIcon: String? = null
    @Inject
    lateinit var navigation: FragmentNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            partnerIcon = it.getString(ARG_PIC)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCashLoanFinishedRegistrationBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Title and description are fixed text set here rather than read from string
            // resources.
            tvTitle.text = "Pengajuan Pinjaman\nSedang Diproses"
            tvDescription.text ="Kami akan segera mengirimkan\nnotifikasi melalui aplikasi bima+ kamu.\n\nUntuk bantuan\nsilakan hubungi kontak di bawah ini\ncare@helpdesk.example atau 555"
            rippleSuccessBackground.startRippleAnimation()
            btnOK.setOnClickListener {
                // removeLoanFragments runs before the push, so the landing screen is added to the
                // stack as that call leaves it.
                navigation.removeLoanFragments(requireActivity())
                navigation.push(requireActivity(),CashLoanLandingFragment(),null)
            }
            // The placeholder drawable is shown in ivPartner while the partner icon loads.
            Glide.with(requireContext())
                .load(partnerIcon)
                .apply(RequestOptions().placeholder(R.drawable.img_placeholder_square))
                .into(ivPartner)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws, so nothing may touch the views once they are
        // destroyed.
        _binding = null
    }

    companion object {
        /**
         * Argument key shared by newInstance and onCreate for the partner icon.
         */
        private const val ARG_PIC = "PARTNER_ICON"
        @JvmStatic
        fun newInstance(partnerIcon: String) =
            CashLoanFinishedRegistrationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PIC, partnerIcon)
                }
            }
    }
}
