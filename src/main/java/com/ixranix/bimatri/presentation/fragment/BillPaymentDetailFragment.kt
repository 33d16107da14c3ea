/*
 * Shows a postpaid bill summary for one invoice record passed in the fragment arguments, and
 * offers two actions: opening the pay review screen, or asking the presenter to email the invoice.
 * onCreate registers the fragment with the presenter, then reads the invoice and the stored login
 * user. onViewCreated fills every view from that invoice and wires the buttons. Presenter work
 * runs in coroutines on the IO dispatcher, and results come back through the listener callbacks,
 * where failures become a toast. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.ixranix.bimatri.presentation.fragment

import android.annotation.SuppressLint
import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BillMailInvoiceModel
import com.ixranix.bimatri.data.remote.entity.BillPaymentDetail
import com.ixranix.bimatri.data.remote.entity.BillPaymentInvoiceData
import com.ixranix.bimatri.data.remote.entity.BillPaymentModel
import com.ixranix.bimatri.data.remote.entity.BillPaymentResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.PayResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.StatusResponses
import com.ixranix.bimatri.databinding.FragmentBillPaymentDetailBinding
import com.ixranix.bimatri.domain.interfaces.BillPaymentDetailListener
import com.ixranix.bimatri.domain.interfaces.BillPaymentInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.presenter.BillPaymentPresenter
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Silences the warnings for the deprecated getParcelable, getColor and onBackPressed calls used
 * below.
 */
@Suppress("DEPRECATION", "DEPRECATED_IDENTITY_EQUALS")
@AndroidEntryPoint(Fragment::class)
class BillPaymentDetailFragment : Hilt_BillPaymentDetailFragment(), BillPaymentInterface, BillPaymentDetailListener {

    /**
     * Holds the binding only while the view exists, so that onDestroyView can release it.
     */
    private var _binding : FragmentBillPaymentDetailBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var presenter: BillPaymentPresenter

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    /**
     * These device fields are assigned only in fetchPostPaidDataStatus, so reading them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var os : String
    private lateinit var imei : String
    private lateinit var manufacture : String
    private lateinit var devModel : String
    /**
     * Copies of the login user's fields, filled in by fetchPostPaidDataStatus; they stay null when
     * no user is stored.
     */
    private var msisdn : String? = null
    private var callPlan : String? = null
    private var secretKey : String? = null
    private var subsType : String? = null
    private var language : Int? = null
    private var page : Int = 1
    /**
     * Set by showDataLoading and cleared by hideDataLoading.
     */
    private var isLoadingData : Boolean = false
    private var loginData : LoginEmailResponse? = null
    /**
     * Invoice taken from the "BillInfo" argument in onCreate; it stays null when that argument is
     * absent.
     */
    private var billInfoDetail : BillPaymentInvoiceData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's view first, so presenter results have
        // somewhere to go.
        presenter.initView(this@BillPaymentDetailFragment)
        arguments?.let {
            billInfoDetail = (it.getParcelable("BillInfo"))
        }
        // Read once at creation, so a stored user that changes later is not seen by this screen.
        loginData = preferences.getUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentBillPaymentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize Toolbar
        binding.toolbarBillPaymentDetail.tvToolbarTitle.text = getString(R.string.bill_summary)

        // Hands the back arrow to the activity's own back handling.
        binding.toolbarBillPaymentDetail.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Set Content
        binding.tvBillType.text = billInfoDetail?.customertype
        binding.tvStatus.text = billInfoDetail?.paymentStatus

        // Picks the status colour from the statusColor code: "0" and "1" give red, and any other
        // value, including null, gives orange.
        when (billInfoDetail?.statusColor) {
            "0" -> binding.tvStatus.setTextColor(resources.getColor(R.color.red_2))
            "1" -> binding.tvStatus.setTextColor(resources.getColor(R.color.red_2))
            "2" -> binding.tvStatus.setTextColor(resources.getColor(R.color.orange_FF4500))
            else -> binding.tvStatus.setTextColor(resources.getColor(R.color.orange_FF4500))
        }
        binding.tvBillDate.text = billInfoDetail?.endperiod
        // A null invoicedate becomes the text "null" here, which getFormattedDate maps to an empty
        // string.
        binding.tvBillDueDate.text = getFormattedDate(billInfoDetail?.invoicedate.toString())
        binding.tvPeriodDate.text = billInfoDetail?.startperiod
        binding.tvPeriodDate2.text = billInfoDetail?.endperiod
        binding.tvLastBill.text = "IDR " + billInfoDetail?.lastmonthbill
        binding.tvReceivedPayment.text = "IDR " + billInfoDetail?.paymentreceived
        binding.tvTotalUsage.text = "IDR " + billInfoDetail?.thismonthbill
        binding.tvTotalBill.text = "IDR " + billInfoDetail?.totaldue
        binding.tvDueDate.text = billInfoDetail?.invoiceduedate
        // Treats a null or empty amount as "0": for example, an abodemen of "" is shown as "IDR
        // 0". The same fallback applies to the next five amounts.
        val abo = if (billInfoDetail?.abodemen.isNullOrEmpty()) "0" else billInfoDetail?.abodemen
        binding.tvAbodemen.text = "IDR " + abo
        val subtotal = if (billInfoDetail?.subtotal.isNullOrEmpty()) "0" else billInfoDetail?.subtotal
        binding.tvSubTotal.text = "IDR " + subtotal
        val diskon = if (billInfoDetail?.discount.isNullOrEmpty()) "0" else billInfoDetail?.discount
        binding.tvDiscount.text = "IDR " + diskon
        val ppn = if (billInfoDetail?.vat.isNullOrEmpty()) "0" else billInfoDetail?.vat
        binding.tvPPN.text = "IDR " + ppn
        val usage = if (billInfoDetail?.totalusage.isNullOrEmpty()) "0" else billInfoDetail?.totalusage
        binding.tvTotalUsage2.text = "IDR " + usage
        val duebill = if (billInfoDetail?.totalbilling.isNullOrEmpty()) "0" else billInfoDetail?.totalbilling
        binding.tvTotalBill2.text = "IDR " + duebill

        // Built once when the view is created and reused on every Pay tap. It carries the number
        // to pay, the invoice itself, and a BillPaymentDetail wrapping the invoice.
        val nourut = Bundle()
        nourut.putString("NUMBER_SEND", billInfoDetail?.msisdn)
        nourut.putParcelable("BILL_PAYMENT", billInfoDetail)
        // Only the sixth constructor argument is filled, with the current invoice; all the others
        // are null.
        nourut.putParcelable("PaymentDetail", BillPaymentDetail(null, null, null, null, null, billInfoDetail, null))

        binding.btnPay.setOnClickListener {
            navigation.push(requireActivity(), BillPaymentPayReviewFragment(), nourut)
        }

        binding.btnEmail.setOnClickListener {
            // Combines the login user's identity fields with the invoice date and the device
            // serial from appUtils to form the email request.
            val data = BillMailInvoiceModel(
                email = loginData?.email,
                invoiceDate = billInfoDetail?.invoicedate.toString(),
                msisdn = loginData?.msisdn,
                mobileSerialNumber = appUtils.getImei(),
                secretkey = loginData?.secretKey,
                language = loginData?.language,
                subscriptionType = loginData?.subscriberType,
                callPlan = loginData?.callPlan
            )
            // Runs the presenter call off the main thread; lifecycleScope cancels it when the
            // fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.sendEmail(data)
            }
        }

    }

    /**
     * Sets the flag on the calling thread, whereas hideDataLoading posts its change to the UI
     * thread.
     */
    override fun showDataLoading() {
        isLoadingData = true
    }

    override fun hideDataLoading() {
        // When the fragment is detached, activity is null and nothing changes.
        activity?.runOnUiThread {
            isLoadingData = false
        }
    }

    /**
     * Treats the input as epoch milliseconds in text form. For example, "86400000" gives
     * "02/01/1970", "null" gives "", and any other non-numeric text makes toLong throw
     * NumberFormatException.
     */
    private fun getFormattedDate(smsTimeInMilis: String): String? {
        var date: String? = ""
        if (smsTimeInMilis != "null") {
            val smsTime = smsTimeInMilis.toLong()
            val timeFormat: DateFormat = SimpleDateFormat(
                "dd/MM/yyyy", Locale.getDefault()
            )
            // Formats in UTC so the shown date does not shift with the device time zone.
            timeFormat.timeZone = TimeZone.getTimeZone("UTC");
            date = timeFormat.format(smsTime)
        }
        return date
    }

    /**
     * Refreshes the device and login fields, then sends a status request for the given invoices.
     */
    private fun fetchPostPaidDataStatus(
        invoice: List<String>,
    ) {
        os = appUtils.getOS()
        imei = appUtils.getImei()
        manufacture = appUtils.productManufacture()
        devModel = appUtils.productModel()
        msisdn = loginData?.msisdn
        callPlan = loginData?.callPlan
        secretKey = loginData?.secretKey
        subsType = loginData?.subscriberType
        language = loginData?.language

        // The invoices go in as the list's toString text: for example, ["A", "B"] becomes "[A,
        // B]".
        val data = BillPaymentModel(
            msisdn = msisdn,
            secretKey = secretKey,
            subscriberType = subsType,
            imei = imei,
            language = language,
            callPlan = callPlan,
            deviceModel = devModel,
            deviceOs = os,
            deviceManufactur = manufacture,
            invoices = invoice.toString()
        )

        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchBillPaymentDataStatus(data)
        }
    }

    override fun onSuccessGetStatus(data: StatusResponses) {

    }

    override fun onSuccess(data: BillPaymentResponse) {

    }

    /**
     * requireContext throws if this callback arrives after the fragment has been detached.
     */
    override fun onFailure(msg: String) {
        appUtils.showShortToast(msg, requireContext())
        Log.d(TAG, "onFailureeeeeesssss: " + msg)
    }

    override fun onSuccessGetPay(data: PayResponse) {
        TODO("Not yet implemented")
    }

    override fun onSuccessGetPaymentMethod(data: List<PaymentDetail>) {
        TODO("Not yet implemented")
    }

    /**
     * Opens the pay review screen with no arguments; dataPostpaid is not forwarded.
     */
    override fun onPayClicked(dataPostpaid: BillPaymentInvoiceData) {
        navigation.push(requireActivity(), BillPaymentPayReviewFragment(), null)
    }

    override fun onEmailClicked(dataPostpaid: BillPaymentInvoiceData) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
