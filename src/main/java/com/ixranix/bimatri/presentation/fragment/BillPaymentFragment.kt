/*
 * Shows the signed-in subscriber's postpaid bills as a list and opens one bill's details on tap.
 * In onViewCreated a request built from device values and the login stored in preferences goes to
 * the presenter on an IO coroutine. onSuccess collects the returned invoice numbers and sends a
 * second request for their payment status. onSuccessGetStatus then copies each status onto the
 * kept invoice summaries and hands the list to the adapter. The presenter is bound to this
 * fragment in onCreate, before any fetch can run.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BillPaymentInvoiceData
import com.ixranix.bimatri.data.remote.entity.BillPaymentModel
import com.ixranix.bimatri.data.remote.entity.BillPaymentResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.PayResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.StatusResponses
import com.ixranix.bimatri.databinding.FragmentBillPaymentBinding
import com.ixranix.bimatri.domain.interfaces.BillPaymentInterface
import com.ixranix.bimatri.domain.interfaces.BillPaymentListener
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.BillPaymentPostpaidAdapter
import com.ixranix.bimatri.presentation.presenter.BillPaymentPresenter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class BillPaymentFragment : Hilt_BillPaymentFragment(), BillPaymentInterface, BillPaymentListener {

    @Inject lateinit var presenter: BillPaymentPresenter
    @Inject lateinit var preferences: SharedPrefs
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var navigation: FragmentNavigation
    private var page = 1

    private lateinit var billPaymentPostpaidAdapter: BillPaymentPostpaidAdapter
    private var isLoadingData = false
    private lateinit var os : String
    private var loginData: LoginEmailResponse? = null
    private var msisdn: String? = null
    private var callPlan: String? = null
    private var language: Int?=null
    private var secretKey: String? = null
    private var subsType: String? = null
    private lateinit var imei: String
    private lateinit var manufacture: String
    private lateinit var devModel: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.initView(this)
        loginData = preferences.getUser()
    }

    private var _binding: FragmentBillPaymentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that may arrive late
     * check _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Kept between the two requests so that the status reply can be merged into the summaries from
     * the first reply.
     */
    private var billSummaryList = ArrayList<BillPaymentInvoiceData>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbarBillPayment.tvToolbarTitle.text = getString(R.string.bill_info)
            toolbarBillPayment.imgBack.setOnClickListener {
                activity?.onBackPressed()
            }
            // Pull-to-refresh only dismisses the indicator; no reload happens
            swipeMain.setOnRefreshListener {
                binding.swipeMain.isRefreshing = false
            }
        }
        initPostpaidView()
        fetchPostpaidData()
    }

    private fun fetchPostpaidData() {

        // Device and login values are read again on every fetch, so a login changed in preferences
        // after onCreate is not picked up here.
        os = appUtils.getOS()
        imei = appUtils.getImei()
        manufacture = appUtils.productManufacture()
        devModel = appUtils.productModel()
        msisdn = loginData?.msisdn
        callPlan = loginData?.callPlan
        secretKey = loginData?.secretKey
        subsType = loginData?.subscriberType
        language = loginData?.language


        val postpaidModel = BillPaymentModel(
            msisdn,
            secretKey,
            subsType,
            imei , language, callPlan, devModel, os,
            manufacture
        )

        // lifecycleScope cancels this request when the fragment is destroyed. Results come back
        // through the interface callbacks, which the presenter calls on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchBillPaymentData(postpaidModel)
        }
    }


    /**
     * Must run before the first fetch, because onSuccessGetStatus calls setData on the adapter
     * created here.
     */
    private fun initPostpaidView() = binding.apply {
        billPaymentPostpaidAdapter = BillPaymentPostpaidAdapter( this@BillPaymentFragment)
        rvBillPayment.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        rvBillPayment.adapter = billPaymentPostpaidAdapter
    }

    override fun showDataLoading() {
        isLoadingData = true
    }

    override fun hideDataLoading() {
        // Switches to the main thread before touching views, since the caller's thread is not
        // fixed; does nothing if the fragment is detached.
        activity?.runOnUiThread {
            isLoadingData = false
            if (_binding != null) binding.apply {
                rvBillPayment.visibility = View.VISIBLE
            }
        }
    }

     override fun onSuccess(data: BillPaymentResponse) {

         // Invoices with a null number are skipped, so they are never sent in the status request.
         val invoices = ArrayList<String>()
         for (item in data.rptInvoiceSummarys){
        if(item.invoicenumber!=null){
           invoices.add(item.invoicenumber)
        }
    }
        // The list's toString form is sent, with brackets and comma-space separators: numbers A1
        // and B2 become "[A1, B2]".
        fetchPostPaidDataStatus(invoices.toString())
        billSummaryList = ArrayList(data.rptInvoiceSummarys)
    }

    private fun fetchPostPaidDataStatus(invoices :  String){
        os = appUtils.getOS()
        imei = appUtils.getImei()
        manufacture = appUtils.productManufacture()
        devModel = appUtils.productModel()
        msisdn = loginData?.msisdn
        callPlan = loginData?.callPlan
        secretKey = loginData?.secretKey
        subsType = loginData?.subscriberType
        language = loginData?.language

        val postpaidModel = BillPaymentModel(
            msisdn,
            secretKey,
            subsType,
            imei , language, callPlan, devModel, os,
            manufacture , invoices
        )
        // Same device and login fields as the first request, plus the invoice string as the extra
        // argument.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchBillPaymentDataStatus(postpaidModel)
        }

    }

    override fun onSuccessGetStatus(data: StatusResponses) {

        // Each summary is matched by its invoice number. A summary with no entry in the reply
        // keeps whatever status and colour it already had.
        for (item in billSummaryList){
            val payData = data.content.get(item.invoicenumber)
            if (payData != null) {
               item.paymentStatus = payData.PaymentStatus
               item.statusColor   = payData.PaymentStatusFlag
            }

        }
        // The whole list is passed, including summaries that got no status.
        billPaymentPostpaidAdapter.setData(billSummaryList)
    }

    override fun onSuccessGetPay(data: PayResponse) {
        TODO("Not yet implemented")
    }

    override fun onFailure(msg: String) {
        // requireContext throws if the fragment is no longer attached when the failure arrives.
        appUtils.showShortToast(msg, requireContext())
    }

    override fun onSuccessGetPaymentMethod(data: List<PaymentDetail>) {
        TODO("Not yet implemented")
    }


    /**
     * Called by the adapter when the user taps an invoice row.
     */
    override fun onClicked(dataPostpaid: BillPaymentInvoiceData) {

        val  bundle= Bundle()
        // The detail fragment gets the tapped invoice as a Parcelable under the key "BillInfo".
        bundle.putParcelable("BillInfo",dataPostpaid)
        navigation.push(requireActivity(), BillPaymentDetailFragment(), bundle)
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held, while the fragment
        // itself may stay on the back stack.
        _binding = null
    }
}
