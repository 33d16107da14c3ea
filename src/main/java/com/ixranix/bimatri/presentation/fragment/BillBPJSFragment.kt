/*
 * Lets the user pick a BPJS category and a payment period and enter a 16-digit virtual account
 * number, then sends those choices on to MyBillDetailFragment. onCreate starts the product request
 * on a background dispatcher. showData, one of the BillBPJSInterface callbacks, keeps the response
 * in bpjsProductResponse, which both pickers read. Each picker fills the shared bottom sheet,
 * stores the tapped item and reruns validate, which, with the text watcher, sets whether the Next
 * button is enabled. On Next the choices are packed into a Bundle, and the account number is saved
 * to or cleared from preferences according to the save radio button.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BPJSProductDetail
import com.ixranix.bimatri.data.remote.entity.BPJSProductResponse
import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.data.remote.entity.PaymentPeriod
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.SubCategoryProductBillModel
import com.ixranix.bimatri.databinding.FragmentBillBpjsBinding
import com.ixranix.bimatri.domain.interfaces.BillBPJSInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.BillerProductAdapter
import com.ixranix.bimatri.presentation.adapter.PaymentPeriodAdapter
import com.ixranix.bimatri.presentation.presenter.BillBPJSPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BillBPJSFragment : Hilt_BillBPJSFragment(), BillBPJSInterface, View.OnClickListener {
    private var _binding: FragmentBillBpjsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var prefs: SharedPrefs
    @Inject
    lateinit var presenter: BillBPJSPresenter
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var appUtils : AppUtils

    /**
     * One dialog shared by both pickers; each picker replaces its content view before showing it,
     * so only one list is ever on screen.
     */
    private lateinit var btmDialog: BottomSheetDialog
    /**
     * Stays uninitialized until showData runs, so every listener that reads it first checks
     * isInitialized.
     */
    private lateinit var bpjsProductResponse : BPJSProductResponse

    /**
     * The choices that validate requires and that showMyBillDetail passes on; each stays null
     * until the user picks from a sheet.
     */
    private var selectedProduct : SubCategoryProductBillModel? = null
    private var selectedBPJSProduct : BPJSProductDetail? = null
    private var selectedPaymentPeriod : PaymentPeriod? = null

    /**
     * Mirrors the save radio button and decides, when Next is pressed, whether the account number
     * is stored or removed.
     */
    private var isSaveSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this fragment to the presenter before the request below is started.
        presenter.initView(this)

        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        val user = prefs.getUser()
        // The request body combines the stored user's fields with device details read through
        // appUtils.
        val reqBody = HomeBillerModel(
            callPlan = user.callPlan,
            deviceManufacture = appUtils.productManufacture(),
            deviceModel = appUtils.productModel(),
            deviceOs = appUtils.getOS(),
            imei = appUtils.getImei(),
            language = user.language,
            msisdn = user.msisdn,
            secretKey = user.secretKey,
            subscriberType = user.subscriberType,
        )
        // The coroutine is tied to the fragment rather than its view, so callbacks can arrive
        // after onDestroyView; the null checks in showLoading and hideLoading cover that case.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getProduct(reqBody)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBillBpjsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBill.tvToolbarTitle.text = getString(R.string.bpjs)
        binding.toolbarBill.imgBack.setOnClickListener(this)

        // Prefills a saved number. The text watcher is only attached at the end of this method, so
        // this setText does not trigger validation.
        if (prefs.getBPJSVirtualAccount().isNotEmpty()) {
            binding.etNoVirtualAccount.setText(prefs.getBPJSVirtualAccount())
            binding.rbSaveNomor.isChecked = true
            isSaveSelected = true
        }

        binding.acCategory.setOnClickListener {
            // Taps made before the product data has arrived are ignored.
            if (!::bpjsProductResponse.isInitialized) return@setOnClickListener
            showOption(bpjsProductResponse.data?.subCategories)
        }

        binding.acMonth.setOnClickListener {
            if (!::bpjsProductResponse.isInitialized) return@setOnClickListener
            // The period list always comes from the first product detail, and that same entry is
            // recorded as the selected BPJS product.
            selectedBPJSProduct = bpjsProductResponse.data?.bpjsProductDetails?.first()
            showPaymentPeriodOption(bpjsProductResponse.data?.bpjsProductDetails?.first()?.paymentPeriod)
        }

        binding.btnNext.setOnClickListener {
            showMyBillDetail()
        }

        binding.rbSaveNomor.setOnClickListener {
            // A radio button cannot be unchecked by tapping it, so a tap on an already checked
            // button clears the group. Example: checked and isSaveSelected true, then tap,
            // clearCheck runs, isChecked becomes false and isSaveSelected becomes false.
            if (isSaveSelected) binding.rgSaveNomor.clearCheck()
            isSaveSelected = binding.rbSaveNomor.isChecked
        }

        virtualAccountNumberTextWatcher()
    }

    private fun showMyBillDetail() {
        val bundle = Bundle()
        bundle.putString("BILLER_PRODUCT_TYPE", "BPJS")
        bundle.putParcelable("BILLER_PRODUCT", selectedProduct)
        bundle.putParcelable("BPJS_PRODUCT_DETAIL", selectedBPJSProduct)
        bundle.putParcelable("PAYMENT_PERIOD", selectedPaymentPeriod)
        // partnerProductId comes from the first product detail, while denom and price come from
        // the chosen period; the account number is read from the field at the moment Next is
        // pressed.
        bundle.putParcelable(
            "PRODUCT",
            ProductDetail(
                productId = selectedProduct?.bimaProductId,
                partnerProductId = bpjsProductResponse.data?.bpjsProductDetails?.first()?.partnerProductId,
                denom = selectedPaymentPeriod?.value,
                productName = selectedProduct?.displayName,
                productPrice = selectedPaymentPeriod?.amount,
                customerId = binding.etNoVirtualAccount.text.toString()
            )
        )
        bundle.putString("CUSTOMER_ID", binding.etNoVirtualAccount.text.toString())

        // Storing or clearing here controls whether the next visit prefills the field in
        // onViewCreated.
        if (isSaveSelected) prefs.saveBPJSVirtualAccount(binding.etNoVirtualAccount.text.toString())
        else prefs.unSaveBPJSVirtualAccount()

        navigation.push(requireActivity(), MyBillDetailFragment(), bundle)
    }

    /**
     * Hides the form behind the progress bar while the request runs.
     */
    override fun showLoading() {
        // prevent crash when leave this fragment
        if (_binding == null) return
        binding.svMain.visibility = View.GONE
        binding.pgLoad.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // prevent crash when leave this fragment
        if (_binding == null) return
        binding.svMain.visibility = View.VISIBLE
        binding.pgLoad.visibility = View.GONE
    }

    override fun showData(response: BPJSProductResponse) {
        // Kept for the category and month pickers; nothing is shown until the user opens one of
        // them.
        bpjsProductResponse = response
    }

    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the toolbar back icon is registered with this listener, so it is the only case
            // handled.
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun showOption(listData: List<SubCategoryProductBillModel>?) {
        val viewOption = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(viewOption)
        viewOption.findViewById<TextView>(R.id.tvOption)?.text = getString(R.string.select_BPJS_category)

        // A null list leaves no adapter, so the sheet opens empty and no item click handler is
        // set.
        val billerAdapter = listData?.let {
            BillerProductAdapter(it)
        }
        val recyclerView = viewOption.findViewById<RecyclerView>(R.id.rvOptionList)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = billerAdapter
        // Picking stores the item, shows its name in the field, rechecks the button and closes the
        // sheet.
        billerAdapter?.onItemClick = { item ->
            selectedProduct = item
            binding.acCategory.setText(item.displayName)
            validate()
            btmDialog.dismiss()
        }
        btmDialog.show()
    }

    private fun showPaymentPeriodOption(listData: List<PaymentPeriod>?) {
        val viewOption = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(viewOption)

        viewOption.findViewById<TextView>(R.id.tvOption)?.text = getString(R.string.pay_up_to)
        val paymentPeriodAdapter = listData?.let {
            PaymentPeriodAdapter(it)
        }
        val recyclerView = viewOption.findViewById<RecyclerView>(R.id.rvOptionList)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = paymentPeriodAdapter
        // Same flow as the category picker, but it fills selectedPaymentPeriod and the month
        // field.
        paymentPeriodAdapter?.onItemClick = { item ->
            selectedPaymentPeriod = item
            binding.acMonth.setText(item.displayName)
            validate()
            btmDialog.dismiss()
        }
        btmDialog.show()
    }

    private fun virtualAccountNumberTextWatcher() {
        binding.etNoVirtualAccount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: with 15 characters the button is disabled and the error is shown. At 16
                // the error is hidden and validate decides whether the button is enabled, based on
                // the two selections.
                if (s != null && s.length >= 16) {
                    validate()
                    binding.tvErrMsgNoVirtualAccount.visibility = View.GONE
                } else {
                    disableButton()
                    binding.tvErrMsgNoVirtualAccount.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    // the virtual account number must have exactly 16 digits
    private fun validate() {
        // Example: with a category and period chosen and 16 characters the button is enabled;
        // remove either choice or change the length and it is disabled.
        if (selectedProduct != null &&
            selectedPaymentPeriod != null &&
            binding.etNoVirtualAccount.text.length == 16) enableButton()
        else disableButton()
    }

    private fun disableButton() {
        // Disabled look and state are set together, so the drawable, the text colour and isEnabled
        // always change as one.
        binding.btnNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
        binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
        binding.btnNext.isEnabled = false
    }

    private fun enableButton() {
        binding.btnNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
        binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnNext.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
    }
}
