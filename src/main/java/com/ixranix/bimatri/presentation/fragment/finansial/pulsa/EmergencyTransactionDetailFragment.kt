/*
 * Shows the outcome of an emergency package purchase from a JSON string passed in the fragment
 * arguments. onCreate parses that string into a TransactionDetails. onViewCreated then sets up the
 * toolbar, the click listeners and the subpackage list before setData fills the views, because
 * setData feeds the adapter that subpackageAdapterConfiguration creates. The binding exists only
 * between onCreateView and onDestroyView. Back pops this fragment, and the history button pushes a
 * history screen built from the same parsed details.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.pulsa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.TransactionDetails
import com.ixranix.bimatri.databinding.FragmentEmergencyTransactionDetailBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.SubpackageAdapter
import com.ixranix.bimatri.presentation.fragment.TransactionHistoryContainerFragment
import com.ixranix.bimatri.presentation.presenter.PulsaLoanPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class EmergencyTransactionDetailFragment : Hilt_EmergencyTransactionDetailFragment(), View.OnClickListener {

    private var _binding: FragmentEmergencyTransactionDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding; every use here
     * falls inside that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var presenter: PulsaLoanPresenter
    /**
     * Stays null when the arguments are missing or the JSON fails to parse, so setData and the
     * history button then do nothing with it.
     */
    private var transactionDetails: TransactionDetails? = null
    private lateinit var subpackageAdapter: SubpackageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments this block is skipped; a missing key gives a null string, which Gson
        // turns into null rather than an error.
        arguments?.apply {
            val resp = getString("TransactionDetails")
            try {
                val gson = Gson()
                transactionDetails = gson.fromJson(resp, TransactionDetails::class.java)
            } catch (e: Exception) {
                // Malformed JSON is only logged, so the screen still opens showing the layout's
                // default texts.
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmergencyTransactionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // Must run before setData, which calls subpackageAdapter.setData; otherwise the lateinit
        // access would throw, be caught in setData, and leave the product section unfilled.
        subpackageAdapterConfiguration()
        setData()
        // Sent on every view creation, including when the view is rebuilt after returning from the
        // back stack.
        AppsFlyerService.viewScreenEvent(requireContext(), "emergency package - transaction detail", preferences.getEncryptedMSISDN())
    }

    private fun initListeners() {
        binding.toolbarTransDetail.imgBack.setOnClickListener(this)
        binding.btnViewTransactionHistory.setOnClickListener(this)
    }

    private fun initViews() {
        binding.toolbarTransDetail.tvToolbarTitle.text = getString(R.string.transaction_details)
    }

    private fun setData() {
        try {
            transactionDetails?.apply {
                binding.tvTitle.text = this.title
                binding.tvDescription.text = this.message

                // status true picks the green success badge; false picks the red failure badge.
                if (this.status) {
                    binding.tvPaymentStatus.text = getString(R.string.status_successful_transaction)
                    binding.tvPaymentStatus.setBackgroundResource(R.drawable.rounded4_green)
                    binding.tvPaymentStatus.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.green_00C365, null)
                    )
                } else {
                    binding.tvPaymentStatus.text = getString(R.string.transaction_failed)
                    binding.tvPaymentStatus.setBackgroundResource(R.drawable.rounded4_red)
                    binding.tvPaymentStatus.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.red_b3261e, null)
                    )
                }

                binding.tvPaymentDate.text = this.transactionDate
            }

            transactionDetails?.apply {
                this.productDto?.also {
                    it.productDetails?.also { list ->
                        subpackageAdapter.setData(list)
                    }

                    // All four checks must pass: category not "PULSA" (a null category also counts
                    // as not "PULSA"), categoryId present and not "-99", and campaign null or not
                    // 1. For example, category "DATA" with categoryId "5" and campaign null shows
                    // the auto-subscribe rows and hides the pulsa container.
                    if (
                        !transactionDetails?.productCategory.equals("PULSA")
                        && it.categoryId != "-99"
                        && (it.campaign == null || it.campaign != 1)
                        && it.categoryId != null
                    ) {
                        binding.tvAutoSubscribeDescription.visible()
                        binding.tvAutoSubscribeTitle.visible()
                        binding.pulsaContainer.gone()

                        binding.tvLblPackagePrice.text = getString(R.string.package_price)
                        binding.tvSubpackageTitle.text = getString(R.string.package_detail)
                        // Only isAutoRenewable 1 shows yes; any other value, null included, shows
                        // no.
                        binding.tvAutoSubscribeDescription.setText(
                            if (it.isAutoRenewable == 1) R.string.yes else R.string.no
                        )
                    } else {
                        binding.tvAutoSubscribeDescription.gone()
                        binding.tvAutoSubscribeTitle.gone()

                        // Only the "PULSA" category gets the pulsa container and its labels; other
                        // fall-through cases, such as categoryId "-99" or campaign 1, keep the
                        // layout's labels and hide the container.
                        if (transactionDetails?.productCategory.equals("PULSA")) {
                            binding.tvSubpackageTitle.text = getString(R.string.details)
                            binding.tvLblPackagePrice.text = getString(R.string.price)
                            binding.pulsaContainer.visible()
                        }  else {
                            binding.pulsaContainer.gone()
                        }
                    }

                    // A price of "0" leaves the field empty; any other value, such as "15000", is
                    // formatted through the currency string.
                    binding.tvPackagePrice.text =
                        if (!it.productPrice.equals("0"))
                            getString(R.string.currency, it.productPrice)
                        else ""
                }
            }
        } catch (e: Exception) {
            // Any exception stops the remaining views from being filled, and whatever was already
            // set stays on screen.
            e.printStackTrace()
        }
    }

    private fun subpackageAdapterConfiguration() {
        subpackageAdapter = SubpackageAdapter()
        binding.rvSubpackageList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvSubpackageList.adapter = subpackageAdapter
    }

    override fun onClick(v: View?) {
        // Only the two views wired in initListeners are matched; other ids fall through with no
        // effect.
        when (v?.id) {
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }

            R.id.btnViewTransactionHistory -> {
                // Tapping does nothing when the details failed to parse.
                transactionDetails?.apply {
                    navigation.push(
                        requireActivity(),
                        TransactionHistoryContainerFragment.newInstance(this)
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment instance may stay on the back stack.
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance(transactionDetails: String) =
            EmergencyTransactionDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("TransactionDetails", transactionDetails)
                }
            }
    }

}
