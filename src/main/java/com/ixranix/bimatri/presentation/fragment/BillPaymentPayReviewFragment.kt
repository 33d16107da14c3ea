/*
 * Shows a review screen for a postpaid bill payment. It builds a BillPaymentModel from device
 * details and the stored login user, asks the injected presenter for pay data, and shows the
 * amounts in the returned PayResponse. The fragment registers itself with the presenter in
 * onCreate, so the presenter's loading, success and failure callbacks come back here. The invoice
 * selected earlier arrives in the arguments under BILL_PAYMENT. When the pay button is tapped,
 * that invoice, the response and the number are passed on to BillPaymentPayFragment.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BillPaymentInvoiceData
import com.ixranix.bimatri.data.remote.entity.BillPaymentModel
import com.ixranix.bimatri.data.remote.entity.BillPaymentResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.PayResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.StatusResponses
import com.ixranix.bimatri.databinding.FragmentBillPaymentPayReviewBinding
import com.ixranix.bimatri.domain.interfaces.BillPaymentInterface
import com.ixranix.bimatri.domain.interfaces.BillPaymentListener
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.toCurrencyFormat
import com.ixranix.bimatri.presentation.presenter.BillPaymentPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BillPaymentPayReviewFragment : Hilt_BillPaymentPayReviewFragment(), BillPaymentInterface, BillPaymentListener {

    private var _binding: FragmentBillPaymentPayReviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var page: Int = 1
    /**
     * Set and cleared only by the presenter's showDataLoading and hideDataLoading callbacks.
     */
    private var isLoadingData: Boolean = false

    private var msisdn: String? = null
    var selectBillPaymentPostpaid: BillPaymentInvoiceData? = null
    private var loginData: LoginEmailResponse? = null

    /**
     * These lateinit fields are assigned in fetchPostpaidPayData; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var os: String
    private lateinit var imei: String
    private lateinit var manufacture: String
    private lateinit var devModel: String
    private var callPlan: String? = null
    private var secretKey: String? = null
    private var subsType: String? = null
    private var language: Int? = null

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var presenter: BillPaymentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when the key is absent; the value is only forwarded to the next screen.
            selectBillPaymentPostpaid = it.getParcelable<BillPaymentInvoiceData>("BILL_PAYMENT")
        }
        // Must run before onViewCreated starts the fetch, so the presenter's callbacks reach this
        // instance.
        presenter.initView(this)
        // If no user is stored, loginData is null and every user field in the payload becomes
        // null.
        loginData = preferences.getUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentBillPaymentPayReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toolbar
        binding.toolbarBillPaymentPayReview.tvToolbarTitle.text = getString(R.string.payment)
        binding.toolbarBillPaymentPayReview.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        fetchPostpaidPayData()
    }

    private fun fetchPostpaidPayData() {
        /* Initial Payload Body */
        os = appUtils.getOS()
        imei = appUtils.getImei()
        manufacture = appUtils.productManufacture()
        devModel = appUtils.productModel()
        msisdn = loginData?.msisdn
        callPlan = loginData?.callPlan
        secretKey = loginData?.secretKey
        subsType = loginData?.subscriberType
        language = loginData?.language
        // Arguments are positional, so their order must match the BillPaymentModel constructor.
        val payload = BillPaymentModel(
            msisdn,
            secretKey,
            subsType,
            imei,
            language,
            callPlan,
            devModel,
            os,
            manufacture
        )
        // The fetch runs on the IO dispatcher in lifecycleScope, so it is cancelled when the
        // fragment is destroyed. The presenter calls back on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchBillPaymentPayData(payload)
        }
    }

    override fun showDataLoading() {
        isLoadingData = true
    }

    override fun hideDataLoading() {
        // May be called from the IO coroutine, so the flag is reset on the UI thread; nothing runs
        // if the fragment has no activity.
        activity?.runOnUiThread {
            isLoadingData = false
        }
    }

    override fun onSuccess(data: BillPaymentResponse) {
        TODO("Not yet implemented")
    }

    override fun onSuccessGetPay(data: PayResponse) {
        // The response can arrive after onDestroyView, so the raw nullable binding is checked
        // before any view is touched.
        if (_binding != null) {
            msisdn = loginData?.msisdn
            binding.tvNumber.text = msisdn
            // Falls back from amountInvoice to amountOver to 0.0; for example, amountInvoice null
            // and amountOver 5000 gives 5000.0.
            var last_bill: Double = data.amountInvoice ?: (data.amountOver?.toDouble() ?: 0.0)
            var amount_over: Double = data.amountOver?.toDouble() ?: (0.0 - last_bill)
            // Only a positive amountOver survives. With amountOver 5000 the result is 5000.0; with
            // amountOver null and last_bill 120000 it is -120000, which is clamped to 0.0.
            if(amount_over > 0.0) {
                amount_over = data.amountOver?.toDouble() ?: (0.0 - last_bill)
            } else {
                amount_over = 0.0
            }
            // The fields are filled and the pay button gets its listener only when status is true.
            if (data.status) {
                binding.tvLastBill.text = "IDR " + last_bill.toCurrencyFormat(
                )
                binding.tvAmountOver.text = "IDR " + data.amountOver?.toCurrencyFormat(
                )
                binding.tvAmountOver2.text = "IDR " + amount_over.toCurrencyFormat(
                )
                binding.tvTotalBill.text = "IDR " + data.amountInvoice.toCurrencyFormat(
                )
                // Built once per response and captured by the click listener, so a tap sends the
                // values from this response.
                val payload = Bundle()
                payload.putString("NUMBER_SEND", msisdn)
                payload.putParcelable("BILL_PAYMENT_DETAIL", data)
                payload.putParcelable("BILL_PAYMENT", selectBillPaymentPostpaid)

                binding.btnPay.setOnClickListener {
                    navigation.push(requireActivity(), BillPaymentPayFragment(), payload)
                }
            }
        }
    }

    override fun onSuccessGetPaymentMethod(data: List<PaymentDetail>) {
        TODO("Not yet implemented")
    }

    override fun onFailure(msg: String) {
        appUtils.showShortToast(msg, requireContext())
        // TAG here is the constant imported from ContentValues, not a tag defined by this class.
        Log.d(TAG, "onFailureeeeeesssss: $msg")
    }

    override fun onClicked(dataPaymentInvoice: BillPaymentInvoiceData) {
        TODO("Not yet implemented")
    }

    /**
     * Status responses are ignored on this screen.
     */
    override fun onSuccessGetStatus(data: StatusResponses) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment instance can outlive its view, for
        // example on the back stack.
        _binding = null
    }
}
