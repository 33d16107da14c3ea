/*
 * Lets the user pick a PLN category, choose a prepaid token when needed, type a meter number and
 * continue to a payment detail screen. onCreate builds a HomeBillerModel from the stored user and
 * device details and asks the presenter for products on the IO dispatcher, and the presenter
 * answers through showData, onFailure or showPLNDesc. Both pickers share one bottom sheet and read
 * the stored response. Picks and typing update selectedProduct, selectedPrepaidToken and the meter
 * fields, then re-run validate to switch the Next button on or off. showPaymentDetail packs those
 * selections into a Bundle and stores or clears the remembered meter number before navigating.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.data.remote.entity.PLNProductResponse
import com.ixranix.bimatri.data.remote.entity.PrepaidToken
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.SubCategoryProductBillModel
import com.ixranix.bimatri.databinding.FragmentBillPlnBinding
import com.ixranix.bimatri.domain.interfaces.BillPLNInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.presentation.adapter.PLNProductAdapter
import com.ixranix.bimatri.presentation.adapter.PrepaidTokenAdapter
import com.ixranix.bimatri.presentation.presenter.BillPLNPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_BillPLNFragment on top of BaseFragment, and the injected fields below are
 * set before the body of onCreate runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class BillPLNFragment : Hilt_BillPLNFragment(), BillPLNInterface, View.OnClickListener {
    private var _binding: FragmentBillPlnBinding? = null
    /**
     * The !! makes any access outside the window from onCreateView to onDestroyView throw, so view
     * code must only run while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * This is assigned only in showData. The category and token pickers check that it is set
     * before reading it, and do nothing until then.
     */
    private lateinit var plnProductResponse: PLNProductResponse
    /**
     * The bimaProductId of this pick decides the branch everywhere: "81" takes the postpaid path
     * and any other value, including null, takes the prepaid path.
     */
    private var selectedProduct : SubCategoryProductBillModel? = null
    /**
     * This is only set from the token picker and is only required on the prepaid path.
     */
    private var selectedPrepaidToken : PrepaidToken? = null

    @Inject
    lateinit var presenter: BillPLNPresenter
    @Inject
    lateinit var appUtils: AppUtils
    private lateinit var btmDialog: BottomSheetDialog
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var prefs: SharedPrefs
    /**
     * This mirrors whether rbSaveNomor is checked. At submit time it decides whether the typed
     * meter number is saved to or deleted from prefs.
     */
    private var isSaveSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called before the product request is launched below.
        presenter.initView(this)
        // One dialog is shared by both pickers, and each picker swaps in a freshly inflated
        // content view before showing it.
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        val user = prefs.getUser()
        val homeBillerModel = HomeBillerModel(
            callPlan = user.callPlan,
            deviceManufacture = appUtils.productManufacture(),
            deviceModel = appUtils.productModel(),
            deviceOs = appUtils.getOS(),
            imei = appUtils.getImei(),
            language = user.language,
            msisdn = user.msisdn,
            secretKey = user.secretKey,
            subscriberType = user.subscriberType
        )
        // The request starts in onCreate, before any view exists, so the response can come back
        // before or after onViewCreated. showData therefore only stores it and touches no binding.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getProduct(homeBillerModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillPlnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        binding.toolbarBill.tvToolbarTitle.text = getString(R.string.pln)
        binding.toolbarBill.imgBack.setOnClickListener(this)
        binding.acCategory.setOnClickListener {
            if (::plnProductResponse.isInitialized) showOption(plnProductResponse.data?.subCategories)
        }
        binding.acToken.setOnClickListener {
            if (::plnProductResponse.isInitialized) showOptionToken(plnProductResponse.data?.prepaidTokens)
        }
        binding.btnNext.setOnClickListener {
            showPaymentDetail()
        }
        // A RadioButton cannot be unchecked by tapping it again, so this makes it work as a
        // toggle. From false, a tap checks it and the flag becomes true. A second tap sees the
        // flag true, clears the group, and the flag is read back as false.
        binding.rbSaveNomor.setOnClickListener {
            if (isSaveSelected) {
                binding.rgSaveNomor.clearCheck()
            }
            isSaveSelected = binding.rbSaveNomor.isChecked
        }
        noMeterPostpaidTextWatcher()
        noMeterPrepaidTextWatcher()

    }

    /**
     * The extra used as partnerProductId and customerId depends on the branch. Postpaid takes the
     * first postpaidDetails entry and the postpaid field. Prepaid takes the chosen token and the
     * prepaid field.
     */
    private fun showPaymentDetail() {
        val bundle = Bundle()
        bundle.putParcelable("BILLER_PRODUCT", selectedProduct)
        val partnerProductId = if (selectedProduct?.bimaProductId == "81"){
            plnProductResponse.data?.postpaidDetails?.first()?.partnerProductId
        } else {
            selectedPrepaidToken?.partnerProductId
        }
        // For example, with product "81" and "12345678901" typed in the postpaid field, customerId
        // is "12345678901" and partnerProductId comes from the first postpaid detail.
        val productDetail = ProductDetail(productId = selectedProduct?.bimaProductId, productName = selectedProduct?.displayName, partnerProductId = partnerProductId, customerId = (if (selectedProduct?.bimaProductId == "81") binding.etNoMeterPostpaid else binding.etNoMeterPrepaid).text.toString())
        bundle.putParcelable("PRODUCT", productDetail)

        // Only the number for the active branch is saved or deleted, so the remembered number of
        // the other type stays as it was.
        if (selectedProduct?.bimaProductId == "81"){
            val postpaid = plnProductResponse.data?.postpaidDetails?.first()
            bundle.putParcelable("POSTPAID", postpaid)
            if (isSaveSelected) {
                prefs.savePLNPostpaidNumber(binding.etNoMeterPostpaid.text.toString())
            } else {
                prefs.deletePLNPostpaidNumber()
            }
            bundle.putString("CUSTOMER_ID", binding.etNoMeterPostpaid.text.toString())
        } else {
            if (isSaveSelected) {
                prefs.savePLNPrepaidNumber(binding.etNoMeterPrepaid.text.toString())
            } else {
                prefs.deletePLNPrepaidNumber()
            }
            bundle.putParcelable("PREPAID", selectedPrepaidToken)
            bundle.putString("CUSTOMER_ID", binding.etNoMeterPrepaid.text.toString())
        }
        navigation.push(requireActivity(), BillerPaymentDetailFragment(), bundle)
    }

    /**
     * Storing the response is what enables the category and token pickers. Nothing is redrawn
     * here.
     */
    override fun showData(response: PLNProductResponse) {
        plnProductResponse = response
    }

    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    override fun showPLNDesc() {
        binding.tvDesc.text = getString(R.string.bill_pln_desc)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * If the list is null no adapter is created, so the sheet opens with an empty list and picking
     * is impossible.
     */
    private fun showOption(listData: List<SubCategoryProductBillModel>?) {
        val contentView = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(contentView)

        contentView.findViewById<TextView>(R.id.tvOption)?.text = getString(R.string.select_PLN_category)

        val adapter = listData?.let { PLNProductAdapter(it) }
        val rv = contentView.findViewById<RecyclerView>(R.id.rvOptionList)
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter

        // Choosing a category first switches the visible form, which may fill in a saved number,
        // and only then re-checks validity so that the prefilled text is counted.
        adapter?.onItemClick = {
            selectedProduct = it
            binding.acCategory.setText(selectedProduct?.displayName)
            if (selectedProduct?.bimaProductId == "81") {
                showPostpaid()
            } else {
                showPrepaid()
            }
            if (validate()){
                enableButton()
            } else {
                disableButton()
            }
            btmDialog.dismiss()
        }

        btmDialog.show()
    }

    private fun showOptionToken(listData: List<PrepaidToken>?) {
        val contentView = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(contentView)

        contentView.findViewById<TextView>(R.id.tvOption)?.text = getString(R.string.token_amount)

        // As with categories, a null token list leaves the sheet empty and no click handler is
        // attached.
        val adapter = listData?.let { PrepaidTokenAdapter(it) }
        val rv = contentView.findViewById<RecyclerView>(R.id.rvOptionList)
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter

        // The field shows the token amount formatted by toIDR, while the PrepaidToken object
        // itself is kept for the payment bundle.
        adapter?.onItemClick = {
            selectedPrepaidToken = it
            binding.acToken.setText(it.tokenAmount?.toIDR())
            if (validate()){
                enableButton()
            } else {
                disableButton()
            }
            btmDialog.dismiss()
        }

        btmDialog.show()
    }

    /**
     * If a prepaid number is stored, it is prefilled and the save option is pre-checked. Otherwise
     * the save choice is reset. setText also fires the prepaid text watcher, which updates the
     * error label and the button.
     */
    private fun showPrepaid() {
        binding.clPrepaid.visibility = View.VISIBLE
        binding.clPostpaid.visibility = View.GONE
        if (prefs.getPLNPrepaidNumber().isNotEmpty()) {
            binding.etNoMeterPrepaid.setText(prefs.getPLNPrepaidNumber())
            binding.rbSaveNomor.isChecked = true
            isSaveSelected = true
        } else {
            isSaveSelected = false
            binding.rgSaveNomor.clearCheck()
        }
    }

    /**
     * This mirrors showPrepaid, using the postpaid field and the stored postpaid number.
     */
    private fun showPostpaid() {
        binding.clPrepaid.visibility = View.GONE
        binding.clPostpaid.visibility = View.VISIBLE
        if (prefs.getPLNPostpaidNumber().isNotEmpty()) {
            binding.etNoMeterPostpaid.setText(prefs.getPLNPostpaidNumber())
            binding.rbSaveNomor.isChecked = true
            isSaveSelected = true
        } else {
            isSaveSelected = false
            binding.rgSaveNomor.clearCheck()
        }
    }

    /**
     * With a 10-character number the result is false, and with 11 it is true on postpaid. Prepaid
     * additionally needs a selected token, so 11 characters without a token still gives false.
     */
    private fun validate() : Boolean {
        return if (selectedProduct?.bimaProductId == "81") {
            binding.etNoMeterPostpaid.text.length >= 11
        } else {
            (selectedPrepaidToken != null && binding.etNoMeterPrepaid.text.length >= 11)
        }
    }

    private fun noMeterPostpaidTextWatcher() {
        binding.etNoMeterPostpaid.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Under 11 characters the button is always disabled. At 11 or more the final state
                // comes from validate, which checks the branch of the selected product.
                if (s == null || s.length < 11) {
                    disableButton()
                    binding.tvErrMsgNoMeterPostpaid.visibility = View.VISIBLE
                } else {
                    if (validate()) enableButton() else disableButton()
                    binding.tvErrMsgNoMeterPostpaid.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun noMeterPrepaidTextWatcher() {
        binding.etNoMeterPrepaid.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This uses the same rule as the postpaid watcher, so prepaid with 11+ characters
                // stays disabled until a token is picked.
                if (s == null || s.length < 11) {
                    disableButton()
                    binding.tvErrMsgNoMeterPrepaid.visibility = View.VISIBLE
                } else {
                    if (validate()) enableButton() else disableButton()
                    binding.tvErrMsgNoMeterPrepaid.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })
    }

    /**
     * The button is restyled and also setEnabled(false), so its look and whether it responds to
     * clicks change together. enableButton below reverses all three changes.
     */
    private fun disableButton() {
        binding.btnNext.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_grey_disable
        )
        binding.btnNext.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey_C2C2C2
            )
        )
        binding.btnNext.isEnabled = false
    }

    private fun enableButton() {
        binding.btnNext.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_orange_ff4500
        )
        binding.btnNext.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.btnNext.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means any later binding access throws, including a picker or
        // watcher callback that fires after the view is gone.
        _binding = null
    }
}
