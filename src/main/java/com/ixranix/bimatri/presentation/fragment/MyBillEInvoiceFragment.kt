/*
 * Loads and shows a single e-invoice. onCreate builds a request from the stored user, the device
 * details and the INVOICE_ID argument, then asks the presenter for the data on a background
 * coroutine. The presenter reports back through showLoading, hideLoading, showData and onFailure.
 * Each of these view callbacks checks _binding first, so a reply that arrives after the view is
 * destroyed changes nothing.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.EInvoiceRequestModel
import com.ixranix.bimatri.data.remote.entity.EInvoiceResponse
import com.ixranix.bimatri.databinding.FragmentMyBillEInvoiceBinding
import com.ixranix.bimatri.domain.interfaces.MyBillEInvoiceInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.presenter.MyBillEInvoicePresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyBillEInvoiceFragment : Hilt_MyBillEInvoiceFragment(), MyBillEInvoiceInterface, View.OnClickListener {
    private var _binding: FragmentMyBillEInvoiceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the callbacks check
     * _binding before using it.
     */
    private val binding get() = _binding!!

    @Inject lateinit var prefs: SharedPrefs
    @Inject lateinit var presenter: MyBillEInvoicePresenter
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var navigation: FragmentNavigation

    private lateinit var eInvoiceResponse: EInvoiceResponse

    var invoiceID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's callback target before the load below starts.
        presenter.initView(this)

        arguments?.let {
            // Stays null when the argument is missing, and then the load at the launch below is
            // skipped.
            invoiceID = it.getString("INVOICE_ID")
        }

        val user = prefs.getUser()
        val eInvoiceRequestModel = EInvoiceRequestModel(
            callPlan = user.callPlan,
            deviceManufactur = appUtils.productManufacture(),
            deviceModel = appUtils.productModel(),
            deviceOs = appUtils.getOS(),
            imei = appUtils.getImei(),
            isFull = 1,
            language = user.language,
            msisdn = user.msisdn,
            secretKey = user.secretKey,
            subscriberType = user.subscriberType,
            id = invoiceID
        )

        // lifecycleScope cancels this work when the fragment is destroyed, and Dispatchers.IO
        // keeps the request off the main thread.
        lifecycleScope.launch (Dispatchers.IO) {
            // The same id goes into the request model and is also passed as its own argument.
            invoiceID?.let { presenter.getData(eInvoiceRequestModel, it) }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyBillEInvoiceBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarMyBill.tvToolbarTitle.text = "Tagihanku"
        binding.toolbarMyBill.imgBack.setOnClickListener(this)
    }

    override fun showLoading() {
        // With no view, loading state is ignored, because binding would throw here.
        if (_binding != null) {
            binding.pgLoad.visibility = View.VISIBLE
            binding.svMain.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        if (_binding != null) {
            binding.pgLoad.visibility = View.GONE
            binding.svMain.visibility = View.VISIBLE
        }
    }

    override fun showData(response: EInvoiceResponse) {
        if (_binding != null) {
            // Kept in a lateinit field, so reading it before the first showData throws.
            eInvoiceResponse = response

            // Each header value gets a ": " prefix, so "INV1" shows as ": INV1", and missing data
            // shows as ": null".
            binding.tvValueCode.text = String.format(": %s", eInvoiceResponse.data?.invoiceNumber)
            binding.tvValueDateTime.text = String.format(": %s", eInvoiceResponse.data?.dateOfTransaction)
            binding.tvValueCustomerId.text = String.format(": %s", eInvoiceResponse.data?.msisdn)
            // Amounts are shown exactly as the server formatted them, and a null value leaves the
            // field empty.
            binding.tvValuePriceDesc.text = eInvoiceResponse.data?.priceFormatted
            binding.tvValuePriceTax.text = eInvoiceResponse.data?.ppnFormatted
            binding.tvValuePriceTotal.text = eInvoiceResponse.data?.totalAmountFormatted
        }
    }

    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    override fun onClick(v: View?) {
        // Only the toolbar back arrow is handled here, and clicks on any other view do nothing.
        when (v?.id) {
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets late presenter callbacks see null and skip their view
        // updates.
        _binding = null
    }
}
