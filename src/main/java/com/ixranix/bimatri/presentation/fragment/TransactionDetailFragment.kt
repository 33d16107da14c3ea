/*
 * Shows the details of one transaction that arrives as a JSON string argument. onCreate parses
 * that argument into a TransactionDetails, and onViewCreated then sets up the views, click
 * handling and the subpackage list before filling the screen. setData uses the adapter, so
 * subpackageAdapterConfiguration must run before it. The back button pops the back stack, and the
 * history button pushes a history screen for the same transaction through the injected navigation.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.ixranix.bimatri.presentation.fragment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.TransactionDetails
import com.ixranix.bimatri.databinding.FragmentTransactionDetailBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.SubpackageAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(Fragment::class)
class TransactionDetailFragment : Hilt_TransactionDetailFragment(), View.OnClickListener {
    private var _binding: FragmentTransactionDetailBinding? = null
    /**
     * Throws when read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var navigation: FragmentNavigation
    private lateinit var subpackageAdapter: SubpackageAdapter
    /**
     * Stays null when the argument is missing or fails to parse, and setData and onClick then skip
     * their work for it.
     */
    private var transactionDetails: TransactionDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val transactionData = it.getString("TransactionDetails")
            // A parse failure is only printed, so the screen still opens with transactionDetails
            // left null.
            try {
                transactionDetails = Gson().fromJson(transactionData, TransactionDetails::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // Must come before setData. In the reverse order, reading the uninitialized lateinit
        // adapter would throw inside setData's catch and leave the product section unfilled.
        subpackageAdapterConfiguration()
        setData()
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
            // Title, message, status badge and date are set only when the details parsed.
            if (transactionDetails != null) {
                binding.tvTitle.text = transactionDetails!!.title
                binding.tvDescription.text = transactionDetails!!.message
                // A true status gives the green "successful" badge, and false gives the red
                // "failed" one.
                if (transactionDetails!!.status) {
                    binding.tvPaymentStatus.text = getString(R.string.status_successful_transaction)
                    binding.tvPaymentStatus.setBackgroundResource(R.drawable.rounded4_green)
                    binding.tvPaymentStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.green_00C365, null))
                } else {
                    binding.tvPaymentStatus.text = getString(R.string.transaction_failed)
                    binding.tvPaymentStatus.setBackgroundResource(R.drawable.rounded4_red)
                    binding.tvPaymentStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.red_b3261e, null))
                }
                binding.tvPaymentDate.text = transactionDetails!!.transactionDate
            }
            // Prices, labels and subscription rows are touched only when productDto exists, and
            // otherwise keep their layout defaults.
            if (transactionDetails?.productDto != null) {
                transactionDetails?.productDto?.let {
                    if (it.productDetails != null) {
                        subpackageAdapter.setData(it.productDetails!!)
                    }
                }
                // Non-subscription means the category is "PULSA", categoryId is "-99" or null, or
                // campaign is 1. For example, categoryId "12" with campaign 0 in another category
                // counts as a subscription and shows the auto-subscribe rows.
                val isNotSubscription: Boolean = transactionDetails?.productCategory.equals("PULSA") ||
                        transactionDetails?.productDto?.categoryId =="-99" ||
                        transactionDetails?.productDto?.campaign == 1 ||
                        transactionDetails?.productDto?.categoryId == null

                if (!isNotSubscription) {
                binding.tvAutoSubscribeDescription.visible()
                binding.tvAutoSubscribeTitle.visible()
                binding.pulsaContainer.gone()
                binding.tvLblPackagePrice.text = getString(R.string.package_price)
                binding.tvSubpackageTitle.text = getString(R.string.package_detail)
                // An isAutoRenewable of 1 shows yes, and any other value, including null, shows
                // no.
                binding.tvAutoSubscribeDescription.setText(
                    if (transactionDetails?.productDto?.isAutoRenewable == 1) R.string.yes else R.string.no
                )
                } else {
                    binding.tvAutoSubscribeDescription.gone()
                    binding.tvAutoSubscribeTitle.gone()
                    // Only PULSA products show the pulsa container and the shorter labels, while
                    // other non-subscription products hide it.
                    if (transactionDetails?.productCategory.equals("PULSA")) {
                        binding.tvSubpackageTitle.text = getString(R.string.details)
                        binding.tvLblPackagePrice.text = getString(R.string.price)
                        binding.pulsaContainer.visible()
                    } else {
                        binding.pulsaContainer.gone()
                    }
                }
                // A productPrice of "0" leaves the price empty, and any other value is put into
                // the currency format string.
                val productPrice = transactionDetails?.productDto?.productPrice
                binding.tvPackagePrice.text =
                    if (!productPrice.equals("0")) getString(R.string.currency, productPrice) else ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun subpackageAdapterConfiguration(){
        subpackageAdapter = SubpackageAdapter()
        binding.rvSubpackageList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvSubpackageList.adapter = subpackageAdapter
    }

    override fun onClick(v: View?) {
        // Both ids were registered in initListeners.
        when(v?.id){
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
            R.id.btnViewTransactionHistory ->{
                // Without parsed details the history button does nothing.
                if (transactionDetails != null) {
                    navigation.push(
                        requireActivity(),
                        TransactionHistoryContainerFragment.newInstance(transactionDetails!!)
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once they are destroyed, so binding throws until the next
        // onCreateView.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(transactionDetails: String): TransactionDetailFragment {
            val fragment = TransactionDetailFragment()
            val bundle = Bundle()
            bundle.putString("TransactionDetails", transactionDetails)
            fragment.arguments = bundle
            return fragment
        }
    }
}
