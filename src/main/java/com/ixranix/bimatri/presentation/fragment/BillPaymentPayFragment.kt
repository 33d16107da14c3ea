/*
 * Collects the amount and payment method for paying a postpaid bill and, once both are valid,
 * pushes a confirmation screen that carries them. The invoice and account come from the arguments
 * in onCreate, where the presenter is also bound to this fragment as its view. onViewCreated fills
 * the form from the account's invoice amount, then asks the presenter for payment methods on the
 * IO dispatcher. The presenter answers through the interface callbacks. Only a successful method
 * list makes the method label open a picker dialog, whose choice is stored in
 * selectedPaymentMethod and read when Submit is pressed.
 */
package com.ixranix.bimatri.presentation.fragment

import android.app.AlertDialog
import android.content.ContentValues
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BillPaymentDetail
import com.ixranix.bimatri.data.remote.entity.BillPaymentInvoiceData
import com.ixranix.bimatri.data.remote.entity.BillPaymentResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.PayResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.StatusResponses
import com.ixranix.bimatri.databinding.FragmentBillPaymentPayBinding
import com.ixranix.bimatri.domain.interfaces.BillPaymentInterface
import com.ixranix.bimatri.domain.interfaces.BillPaymentListener
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.toCurrencyFormat
import com.ixranix.bimatri.presentation.adapter.BillPaymentMethodAdapter
import com.ixranix.bimatri.presentation.presenter.BillPaymentPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BillPaymentPayFragment : Hilt_BillPaymentPayFragment(), BillPaymentInterface, BillPaymentListener,
    View.OnClickListener {
    /**
     * _binding exists only between onCreateView and onDestroyView. The binding getter throws
     * outside that window, so callbacks that may arrive late check _binding first.
     */
    private var _binding: FragmentBillPaymentPayBinding? = null
    private var isLoadingData = false
    private var selectBillPaymentAccount: PayResponse? = null
    private var selectBillPaymentPostpaid: BillPaymentInvoiceData? = null
    /**
     * Kept on the fragment rather than the view, so a choice survives the view being destroyed and
     * rebuilt while the fragment stays on the back stack.
     */
    private var selectedPaymentMethod: PaymentDetail? = null
    /**
     * Held so that onDestroyView can dismiss a picker that is still open.
     */
    private var paymentMethodDialog: AlertDialog? = null

    private val binding get() = _binding!!
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var preferences: SharedPrefs
    /**
     * Read from preferences on every access rather than cached.
     */
    private val user: LoginEmailResponse get() = preferences.getUser()


    @Inject
    lateinit var presenter: BillPaymentPresenter
    @Inject
    lateinit var appUtils: AppUtils


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either argument may be absent, which leaves its field null; the form then falls back to
        // 0.0 for the invoice amount.
        arguments?.let {
            selectBillPaymentPostpaid =it.getParcelable("BILL_PAYMENT")
            selectBillPaymentAccount =it.getParcelable("BILL_PAYMENT_DETAIL")

        }
        // Binding happens here, before onViewCreated makes the first presenter call, so the
        // presenter's callbacks have a target.
        presenter.initView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentBillPaymentPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbarBillSummary.tvToolbarTitle.text = getString(R.string.payment)
            toolbarBillSummary.imgBack.setOnClickListener(this@BillPaymentPayFragment)
            tvNumber.text = user.msisdn
            tvBill.text = selectBillPaymentAccount?.amountInvoice?.toCurrencyFormat()
            tvMinimumPayment.text = "15000".toCurrencyFormat()
            // When the invoice is under 15000 or missing, both limits show 15000 and the field is
            // prefilled with it. For example, 12000.0 gives min 15000, max 15000 and nominal
            // "15000", while 40000.0 gives max 40000 and nominal "40000.0" from Double.toString.
            if ((selectBillPaymentAccount?.amountInvoice ?: 0.0) < 15000.0) {
                tvMaximumPayment.text = "15000".toCurrencyFormat()
                etNominal.setText("15000")
            } else {
                tvMaximumPayment.text =
                    (selectBillPaymentAccount?.amountInvoice ?: 0.0).toCurrencyFormat()
                etNominal.setText((selectBillPaymentAccount?.amountInvoice ?: 0.0).toString())
            }
            // This is null on first creation; only a view rebuilt after a choice shows the stored
            // method here.
            selectedPaymentMethod?.let { data ->
                tvPaymentMethod.text = data.methodName
                Glide.with(this@BillPaymentPayFragment).load(
                    ContextCompat.getDrawable(
                        requireContext(),
                        ProductHelper.getIconPaymentByCode(data.methodCode)
                    )
                ).into(imgPayment)
            }
            btnSubmit.setOnClickListener(this@BillPaymentPayFragment)
        }
        fetchPaymentMethod()
    }

    private fun fetchPaymentMethod() {
       // The presenter call runs off the main thread, and its result comes back through
       // onSuccessGetPaymentMethod or onFailure.
       lifecycleScope.launch(Dispatchers.IO){
           presenter.getPaymentMethod()
       }
    }

    override fun showDataLoading() {
        // The flag is written on the main dispatcher, so every write happens on one thread.
        lifecycleScope.launch(Dispatchers.Main) {
            isLoadingData=true
        }
    }

    override fun hideDataLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            isLoadingData=false
        }
    }

    override fun onFailure(msg: String) {
        appUtils.showShortToast(msg,requireContext())
    }

    override fun onSuccessGetPaymentMethod(data: List<PaymentDetail>) {
        // The reply can arrive after onDestroyView, when binding would throw, so in that case it
        // is dropped.
        if(_binding !=null) {
            binding.apply {

                // The label opens the picker only after a list has arrived; this code attaches no
                // click handler to it before that.
                tvPaymentMethod.setOnClickListener {

                    openDialog(data)
                }
            }
        }
    }

    /**
     * Builds and shows the picker first, then fills its list. The item callback captures
     * mAlertDialog, so a selection updates the label and icon and then closes this same dialog.
     */
    private fun openDialog(data:List<PaymentDetail>){
        try{
            var mAlertDialog:AlertDialog ? =null

            val mContext=requireContext()
            val mInflater= layoutInflater
            val mLayout=R.layout.dialog_test
            val mBuilder=AlertDialog.Builder(mContext)
            val viewInflated: View = mInflater.inflate(mLayout, null, false)

            mBuilder.setView(viewInflated)
            mAlertDialog = mBuilder.show()
            paymentMethodDialog = mAlertDialog
            mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // An empty list still shows the dialog, with no adapter set on its list.
            if (data.isNotEmpty()) {
                viewInflated.findViewById<RecyclerView>(R.id.listView)
                    .apply {
                        layoutManager =
                            LinearLayoutManager(this@BillPaymentPayFragment.context, LinearLayoutManager.VERTICAL, false)
                        adapter = BillPaymentMethodAdapter(data.toMutableList()).also { adapter ->
                            adapter.onItemClick = {

                                selectedPaymentMethod=it
                                binding.tvPaymentMethod.text=it.methodName
                                Glide.with(this@BillPaymentPayFragment).load(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        ProductHelper.getIconPaymentByCode(it.methodCode)
                                    )
                                ).into(binding.imgPayment)

                                mAlertDialog?.dismiss()


                            }

                        }
                    }
            }
        }catch(e:Exception){
            // Any exception thrown while building the dialog, for example by requireContext once
            // the fragment is detached, is only logged.
            Log.d(ContentValues.TAG,e.stackTraceToString())
        }

    }


    /**
     * This screen does not use these presenter results.
     */
    override fun onSuccess(data: BillPaymentResponse) {

    }

    override fun onSuccessGetStatus(data: StatusResponses) {

    }

    override fun onSuccessGetPay(data: PayResponse) {

    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }
            R.id.btnSubmit -> {
                // Commas are stripped before parsing, so "40,000" becomes 40000.0; text that still
                // is not a number gives null and fails validation.
                val amountBill=binding.etNominal.text?.toString()?.replace(",","")?.toDoubleOrNull()
                val paymentMethod=selectedPaymentMethod
                val amountInvoice=selectBillPaymentAccount?.amountInvoice
                val invoiceData= selectBillPaymentPostpaid
                val paymentDetail=selectBillPaymentAccount

                // The object is built before validation but is used only when validation passes;
                // its first field is left null and its category text is fixed.
                val billDetail= BillPaymentDetail(
                    null,
                    paymentDetail,
                    amountInvoice,
                    "Postpaid Payment",
                    amountBill,
                    invoiceData,
                    paymentMethod
                )
                // This check passes only for a positive amount with a chosen method. The shown
                // minimum and maximum are only inserted into the warning text.
                if(!(amountBill !=null && amountBill >0 && selectedPaymentMethod !=null)){
                    val warningMsg=String.format(getString(R.string.please_input_payment),
                        binding.tvMinimumPayment.text,
                        binding.tvMaximumPayment.text
                    )
                    appUtils.showShortToast(warningMsg,requireActivity())
                }else{

                    navigation.push(
                        requireActivity(),BillConfirmationFragment.newInstance(
                            billDetail
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps an open picker from outliving the view, and clearing _binding lets
        // late callbacks see that the view is gone.
        paymentMethodDialog?.dismiss()
        paymentMethodDialog = null
        _binding = null
    }


    /**
     * Invoice clicks from the listener interface are ignored on this screen.
     */
    override fun onClicked(dataPaymentInvoice: BillPaymentInvoiceData) {

    }
}
