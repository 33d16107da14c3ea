/*
 * Runs a screen where the user registers a bill under one of the PLN, BPJS or PDAM categories.
 * onCreate asks the presenter for the product catalogues. showDataProduct stores the three
 * responses and merges their subcategories, each tagged with its category, into a single list.
 * Picking a category shows the matching input group and sets billerType; further bottom-sheet
 * pickers fill in the token, payment period, cluster and area. Save runs the category's validator,
 * sets idNumber and partnerProductId, and addMyBill sends a MyBillAddModel. The presenter then
 * reports back through showData, which posts the status as a fragment result and pops the screen.
 * The token, month and cluster pickers read the lateinit responses, so showDataProduct must have
 * run before they are opened.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BPJSProductDetail
import com.ixranix.bimatri.data.remote.entity.BPJSProductResponse
import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.data.remote.entity.MyBillAddModel
import com.ixranix.bimatri.data.remote.entity.PDAMProductDetail
import com.ixranix.bimatri.data.remote.entity.PDAMProductResponse
import com.ixranix.bimatri.data.remote.entity.PLNProductResponse
import com.ixranix.bimatri.data.remote.entity.PaymentPeriod
import com.ixranix.bimatri.data.remote.entity.PrepaidToken
import com.ixranix.bimatri.data.remote.entity.SubCategoryProductBillModel
import com.ixranix.bimatri.databinding.FragmentMyBillAddBinding
import com.ixranix.bimatri.domain.interfaces.MyBillAddInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.presentation.adapter.MyBillProductAdapter
import com.ixranix.bimatri.presentation.adapter.PDAMProductAdapter
import com.ixranix.bimatri.presentation.adapter.PaymentPeriodAdapter
import com.ixranix.bimatri.presentation.adapter.PrepaidTokenAdapter
import com.ixranix.bimatri.presentation.presenter.MyBillAddPresenter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt's long form: the generated Hilt_MyBillAddFragment sits between this class and BaseFragment,
 * the class named in the annotation, and performs the field injection.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyBillAddFragment: Hilt_MyBillAddFragment(), MyBillAddInterface, View.OnClickListener {

    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var navigation: FragmentNavigation
    /**
     * Receives this fragment as its view through initView in onCreate, before any request is
     * launched.
     */
    @Inject lateinit var presenter: MyBillAddPresenter
    @Inject lateinit var prefs: SharedPrefs

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, which is why the loading callbacks test _binding first.
     */
    private var _binding: FragmentMyBillAddBinding? = null
    private val binding get() = _binding!!

    /**
     * A single sheet is shared by all five pickers. Each picker replaces its content view before
     * showing it, so only one picker can be open at a time.
     */
    private lateinit var btmDialog: BottomSheetDialog
    /**
     * Set only in showDataProduct. The token, month and cluster click handlers and setOptionArea
     * dereference these three fields.
     */
    private lateinit var plnProductResponse: PLNProductResponse
    private lateinit var bpjsProductResponse: BPJSProductResponse
    private lateinit var pdamProductResponse: PDAMProductResponse
    /**
     * The category row picked in showOption. Its category tag decides which branch the save
     * handler takes, and its displayName and bimaProductId go into the request.
     */
    private var selectedProduct: SubCategoryProductBillModel? = null
    /**
     * Lowercased biller type, written by the showCategory methods and sent unchanged by addMyBill.
     */
    private var billerType: String? = null
    /**
     * These two are assigned in the save handler immediately before addMyBill, which reads them.
     */
    private var idNumber: String? = null
    private var partnerProductId: String? = null
    private var selectedPrepaidToken: PrepaidToken? = null
    /**
     * Set only by the BPJS month picker. addMyBill sends its value for every category, so it stays
     * null unless a period was picked.
     */
    private var selectedPaymentPeriod: PaymentPeriod? = null
    private var selectedBPJSProduct: BPJSProductDetail? = null
    private var selectedClusterId: String? = null
    /**
     * Supplies areaId and the PDAM partnerProductId. It is reset to null whenever a new cluster is
     * chosen.
     */
    private var selectedArea: PDAMProductDetail? = null
    /**
     * Starts empty and grows in showDataProduct. Opening the category picker before the data
     * arrives therefore shows an empty sheet.
     */
    private var listCategory: MutableList<SubCategoryProductBillModel>? = mutableListOf()
    private var listCluster: List<PDAMProductDetail>? = emptyList()
    /**
     * Stays empty until a cluster is picked, because setOptionArea is what fills it.
     */
    private var listArea: List<PDAMProductDetail>? = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        // Registered before getProduct is launched below, so the presenter already has a view to
        // report to.
        presenter.initView(this)
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        val profile = prefs.getUser()
        // The catalogue request combines the stored user profile with device details from
        // appUtils.
        val req = HomeBillerModel(
            token = profile.callPlan,
            manufacture = appUtils.productManufacture(),
            model = appUtils.productModel(),
            OS = appUtils.getOS(),
            clientId = appUtils.getImei(),
            language = profile.language,
            msisdn = profile.msisdn,
            secretKey = profile.secretKey,
            subscriberType = profile.subscriberType
        )
        // Runs on the IO dispatcher in the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getProduct(req)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMyBillAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBill.tvToolbarTitle.text = getString(R.string.my_bills)
        // The back arrow goes through onClick rather than through its own lambda.
        binding.toolbarBill.imgBack.setOnClickListener(this)

        binding.acCategory.setOnClickListener {
            showOption(listCategory)
        }

        binding.acToken.setOnClickListener {
            // Lists the prepaid tokens from the PLN response that showDataProduct stored.
            showOptionToken(plnProductResponse.data?.prepaidTokens)
        }

        binding.acMonth.setOnClickListener {
            // Always takes the first BPJS product detail and keeps it as selectedBPJSProduct. For
            // details [A, B], A's periods are shown and A's partnerProductId is later sent on
            // save.
            selectedBPJSProduct = bpjsProductResponse.data?.bpjsProductDetails?.first()
            showPaymentPeriodOption(selectedBPJSProduct?.paymentPeriod)
        }

        binding.acCluster.setOnClickListener {
            // distinctBy keeps the first detail for each clusterId. For example, (c1,a1), (c1,a2),
            // (c2,a3) becomes (c1,a1), (c2,a3), so each cluster appears once in the sheet.
            listCluster = pdamProductResponse.data?.pdamProductDetails?.distinctBy { it.clusterId }
            showClusterOption(listCluster)
        }

        binding.acArea.setOnClickListener {
            showOptionArea(listArea)
        }

        binding.btnSave.setOnClickListener {
            // Branches on the tag given in showDataProduct. If nothing is selected, or the tag is
            // something else, no branch matches and nothing is sent.
            when (selectedProduct?.category) {
                "PLN" -> {
                    // Uses the same name test as showCategoryPLN, so the form that was shown and
                    // the fields that are read agree. Any PLN name other than "pln pascabayar" is
                    // treated as prepaid.
                    when (selectedProduct?.displayName?.lowercase(Locale.getDefault())) {
                        "pln pascabayar" -> {
                            if (validatePLNPostpaid()) {
                                idNumber = binding.etNoMeterPostpaid.text.toString()
                                // Postpaid has no picker, so the first postpaid detail supplies
                                // the product id.
                                partnerProductId = plnProductResponse.data?.postpaidDetails?.first()?.partnerProductId
                                addMyBill()
                            }
                        }
                        else -> {
                            if (validatePLNPrepaid()) {
                                idNumber = binding.etNoMeterPrepaid.text.toString()
                                // The prepaid product id comes from the token picked in
                                // showOptionToken.
                                partnerProductId = selectedPrepaidToken?.partnerProductId
                                addMyBill()
                            }
                        }
                    }
                }
                "BPJS" -> {
                    if (validateBPJS()) {
                        idNumber = binding.etNoVirtualAccount.text.toString()
                        // Comes from the detail stored the last time the month field was tapped.
                        partnerProductId = selectedBPJSProduct?.partnerProductId
                        addMyBill()
                    }
                }
                "PDAM" -> {
                    if (validatePDAM()) {
                        idNumber = binding.etCustomerId.text.toString()
                        // Comes from the area picked after choosing a cluster.
                        partnerProductId = selectedArea?.partnerProductId
                        addMyBill()
                    }
                }
            }
        }
    }

    /**
     * Shown while the save request runs. Disabling the button blocks a second save until
     * hideLoading runs.
     */
    override fun showLoading() {
        if (_binding != null) {
            binding.pgAddData.visibility = View.VISIBLE
            disableButton()
        }
    }

    /**
     * Re-enables save whether or not a category has been picked.
     */
    override fun hideLoading() {
        if (_binding != null) {
            binding.pgAddData.visibility = View.GONE
            enableButton()
        }
    }

    /**
     * Hides the whole form while the product catalogues load.
     */
    override fun showLoadingData() {
        if (_binding != null) {
            binding.pgData.visibility = View.VISIBLE
            binding.svMain.visibility = View.GONE
        }
    }

    override fun hideLoadingData() {
        if (_binding != null) {
            binding.pgData.visibility = View.GONE
            binding.svMain.visibility = View.VISIBLE
        }
    }

    /**
     * Posts the status under the key "myBillAdd" to the parent fragment manager, where a listener
     * registered for that key receives it, and then leaves this screen.
     */
    override fun showData(response: BaseResponse) {
        val result = bundleOf("status" to response.status)
        setFragmentResult("myBillAdd", result)
        parentFragmentManager.popBackStack()
    }

    /**
     * Stores all three responses and appends their subcategories in PLN, BPJS, PDAM order. Each
     * row is tagged with its category so the picker and save handler can branch on it. Each call
     * appends to what is already in listCategory.
     */
    override fun showDataProduct(responsePLNProduct: PLNProductResponse, responseBPJSProduct: BPJSProductResponse, responsePDAMProduct: PDAMProductResponse) {
        plnProductResponse = responsePLNProduct
        bpjsProductResponse = responseBPJSProduct
        pdamProductResponse = responsePDAMProduct
        responsePLNProduct.data?.subCategories?.forEach {
            it.category = "PLN"
            listCategory?.add(it)
        }
        responseBPJSProduct.data?.subCategories?.forEach {
            it.category = "BPJS"
            listCategory?.add(it)
        }
        responsePDAMProduct.data?.subCategories?.forEach {
            it.category = "PDAM"
            listCategory?.add(it)
        }
    }

    /**
     * Reports errors as a long toast, using requireContext.
     */
    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * A null list yields a null adapter, so the sheet opens with no rows. The dialog's previous
     * content is replaced.
     */
    private fun showOption(listData: List<SubCategoryProductBillModel>?) {
        val view = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(view)

        val title = view.findViewById<TextView>(R.id.tvOption)
        title?.text = getString(R.string.select_category_bill)
        val adapter = listData?.let { MyBillProductAdapter(it) }
        val rv = view.findViewById<RecyclerView>(R.id.rvOptionList)
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
        // Picking a category stores the row, shows the bill-name field and that category's input
        // group, and enables save.
        adapter?.onItemClick = {
            selectedProduct = it
            binding.acCategory.setText(it.displayName)
            if (selectedProduct != null) {
                // The bill-name group is shown for every category because every validator requires
                // a bill name.
                binding.clBillName.visibility = View.VISIBLE
                when (selectedProduct?.category) {
                    "PLN" -> {
                        showCategoryPLN(selectedProduct)
                    }
                    "BPJS" -> {
                        showCategoryBPJS()
                    }
                    "PDAM" -> {
                        showCategoryPDAM()
                    }
                }
                enableButton()
            } else {
                disableButton()
            }
            btmDialog.dismiss()
        }
        btmDialog.show()
    }

    /**
     * Decides between the postpaid and prepaid groups using the same lowercased display-name test
     * as the save handler, and records the matching biller type.
     */
    private fun showCategoryPLN(product: SubCategoryProductBillModel?) {
        when (product?.displayName?.lowercase(Locale.getDefault())) {
            "pln pascabayar" -> {
                billerType = "PLN-POSTPAID".lowercase(Locale.getDefault())
                binding.clPLNPostpaid.visibility = View.VISIBLE
                binding.clPLNPrepaid.visibility = View.GONE
                binding.clBPJS.visibility = View.GONE
                binding.clPDAM.visibility = View.GONE
            }
            else -> {
                billerType = "PLN-PREPAID".lowercase(Locale.getDefault())
                binding.clPLNPrepaid.visibility = View.VISIBLE
                binding.clPLNPostpaid.visibility = View.GONE
                binding.clBPJS.visibility = View.GONE
                binding.clPDAM.visibility = View.GONE
            }
        }
    }

    /**
     * Like the other showCategory methods, it shows one input group and hides the other three, so
     * exactly one group is visible.
     */
    private fun showCategoryBPJS() {
        billerType = "BPJS".lowercase(Locale.getDefault())
        binding.clBPJS.visibility = View.VISIBLE
        binding.clPLNPostpaid.visibility = View.GONE
        binding.clPLNPrepaid.visibility = View.GONE
        binding.clPDAM.visibility = View.GONE
    }

    private fun showCategoryPDAM() {
        billerType = "PDAM".lowercase(Locale.getDefault())
        binding.clPDAM.visibility = View.VISIBLE
        binding.clBPJS.visibility = View.GONE
        binding.clPLNPostpaid.visibility = View.GONE
        binding.clPLNPrepaid.visibility = View.GONE
    }

    /**
     * The picked token's tokenAmount is shown in the field formatted with toIDR.
     * validatePLNPrepaid checks that text, not selectedPrepaidToken.
     */
    private fun showOptionToken(listData: List<PrepaidToken>?) {
        val view = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(view)

        val title = view.findViewById<TextView>(R.id.tvOption)
        title?.text = getString(R.string.token_amount)
        val adapter = listData?.let { PrepaidTokenAdapter(it) }
        val rv = view.findViewById<RecyclerView>(R.id.rvOptionList)
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
        adapter?.onItemClick = {
            selectedPrepaidToken = it
            binding.acToken.setText(it.tokenAmount?.toIDR())
            btmDialog.dismiss()
        }
        btmDialog.show()
    }

    /**
     * Lists the periods of the first BPJS product. The picked period's displayName fills the month
     * field, and its value is sent in addMyBill.
     */
    private fun showPaymentPeriodOption(listData: List<PaymentPeriod>?) {
        val view = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(view)

        val title = view.findViewById<TextView>(R.id.tvOption)
        title?.text = getString(R.string.pay_up_to)
        val adapter = listData?.let { PaymentPeriodAdapter(it)}
        val rv = view.findViewById<RecyclerView>(R.id.rvOptionList)
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
        adapter?.onItemClick = {
            selectedPaymentPeriod = it
            binding.acMonth.setText(it.displayName)
            btmDialog.dismiss()
        }
        btmDialog.show()
    }

    /**
     * On a pick, it stores the clusterId, shows the cluster name and rebuilds the area list for
     * that cluster through setOptionArea.
     */
    private fun showClusterOption(listData: List<PDAMProductDetail>?) {
        val view = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(view)

        val title = view.findViewById<TextView>(R.id.tvOption)
        title?.text = getString(R.string.select_cluster)
        val adapter = listData?.let { PDAMProductAdapter(it, false) }
        val rv = view.findViewById<RecyclerView>(R.id.rvOptionList)
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
        adapter?.onItemClick = {
            selectedClusterId = it.clusterId
            binding.acCluster.setText(it.cluster)
            selectedClusterId?.let { id ->
                setOptionArea(id) }
            btmDialog.dismiss()
        }
        btmDialog.show()
    }

    /**
     * Clears the previous area selection and its text so an area from another cluster cannot be
     * submitted. It then filters the details by cluster; for c1, (c1,a1), (c1,a2), (c2,a3) becomes
     * (c1,a1), (c1,a2).
     */
    private fun setOptionArea(clusterId: String) {
        binding.acArea.isEnabled = true
        selectedArea = null
        binding.acArea.text.clear()
        listArea = pdamProductResponse.data?.pdamProductDetails?.filter { it.clusterId == clusterId }
    }

    /**
     * Lists the areas of the chosen cluster. The picked detail becomes selectedArea, and its area
     * name fills the field.
     */
    private fun showOptionArea(listData: List<PDAMProductDetail>?) {
        val view = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(view)

        val title = view.findViewById<TextView>(R.id.tvOption)
        title?.text = getString(R.string.select_area)
        val adapter = listData?.let { PDAMProductAdapter(it, true) }
        val rv = view.findViewById<RecyclerView>(R.id.rvOptionList)
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
        adapter?.onItemClick = {
            selectedArea = it
            binding.acArea.setText(it.area)
            btmDialog.dismiss()
        }
        btmDialog.show()
    }

    /**
     * Sets isEnabled to false and switches to the grey look together, so the appearance matches
     * the state.
     */
    private fun disableButton() {
        binding.btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
        binding.btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
        binding.btnSave.isEnabled = false
    }

    /**
     * Restores the orange look and sets isEnabled to true.
     */
    private fun enableButton() {
        binding.btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
        binding.btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnSave.isEnabled = true
    }

    /**
     * Every validator follows the same pattern. It hides its errors, shows an error for each empty
     * field, then focuses the first empty field in a fixed order and returns false; it returns
     * true only when all fields are filled. For example, if the meter and bill name are both
     * empty, both errors show and focus goes to the meter.
     */
    private fun validatePLNPrepaid(): Boolean {
        binding.tvErrMsgBillName.visibility = View.GONE
        binding.tvErrMsgNoMeterPrepaid.visibility = View.GONE
        binding.tvErrMsgToken.visibility = View.GONE

        if (binding.etBillName.text.isNullOrEmpty()) binding.tvErrMsgBillName.visibility = View.VISIBLE
        if (binding.etNoMeterPrepaid.text.isNullOrEmpty()) binding.tvErrMsgNoMeterPrepaid.visibility = View.VISIBLE
        if (binding.acToken.text.isNullOrEmpty()) binding.tvErrMsgToken.visibility = View.VISIBLE

        return when {
            binding.etNoMeterPrepaid.text.isNullOrEmpty() -> {
                binding.etNoMeterPrepaid.requestFocus()
                false
            }
            binding.acToken.text.isNullOrEmpty() -> {
                binding.acToken.requestFocus()
                false
            }
            binding.etBillName.text.isNullOrEmpty() -> {
                binding.etBillName.requestFocus()
                false
            }
            else -> true
        }
    }

    /**
     * Checks the meter field first, then the bill name.
     */
    private fun validatePLNPostpaid(): Boolean {
        binding.tvErrMsgBillName.visibility = View.GONE
        binding.tvErrMsgNoMeterPostpaid.visibility = View.GONE

        if (binding.etBillName.text.isNullOrEmpty()) binding.tvErrMsgBillName.visibility = View.VISIBLE
        if (binding.etNoMeterPostpaid.text.isNullOrEmpty()) binding.tvErrMsgNoMeterPostpaid.visibility = View.VISIBLE

        return when {
            binding.etNoMeterPostpaid.text.isNullOrEmpty() -> {
                binding.etNoMeterPostpaid.requestFocus()
                false
            }
            binding.etBillName.text.isNullOrEmpty() -> {
                binding.etBillName.requestFocus()
                false
            }
            else -> true
        }
    }

    /**
     * Checks month, then virtual account, then bill name. The month field is non-empty only after
     * a period has been picked.
     */
    private fun validateBPJS(): Boolean {
        binding.tvErrMsgBillName.visibility = View.GONE
        binding.tvErrMsgMonth.visibility = View.GONE
        binding.tvErrMsgNoVirtualAccount.visibility = View.GONE

        if (binding.etBillName.text.isNullOrEmpty()) binding.tvErrMsgBillName.visibility = View.VISIBLE
        if (binding.acMonth.text.isNullOrEmpty()) binding.tvErrMsgMonth.visibility = View.VISIBLE
        if (binding.etNoVirtualAccount.text.isNullOrEmpty()) binding.tvErrMsgNoVirtualAccount.visibility = View.VISIBLE

        return when {
            binding.acMonth.text.isNullOrEmpty() -> {
                binding.acMonth.requestFocus()
                false
            }
            binding.etNoVirtualAccount.text.isNullOrEmpty() -> {
                binding.etNoVirtualAccount.requestFocus()
                false
            }
            binding.etBillName.text.isNullOrEmpty() -> {
                binding.etBillName.requestFocus()
                false
            }
            else -> true
        }
    }

    /**
     * Checks cluster, area, customer id, then bill name. The area text is cleared whenever the
     * cluster changes, so a new area has to be picked.
     */
    private fun validatePDAM(): Boolean {
        binding.tvErrMsgBillName.visibility = View.GONE
        binding.tvErrMsgCluster.visibility = View.GONE
        binding.tvErrMsgArea.visibility = View.GONE
        binding.tvErrMsgCustomerId.visibility = View.GONE

        if (binding.etBillName.text.isNullOrEmpty()) binding.tvErrMsgBillName.visibility = View.VISIBLE
        if (binding.acCluster.text.isNullOrEmpty()) binding.tvErrMsgCluster.visibility = View.VISIBLE
        if (binding.acArea.text.isNullOrEmpty()) binding.tvErrMsgArea.visibility = View.VISIBLE
        if (binding.etCustomerId.text.isNullOrEmpty()) binding.tvErrMsgCustomerId.visibility = View.VISIBLE

        return when {
            binding.acCluster.text.isNullOrEmpty() -> {
                binding.acCluster.requestFocus()
                false
            }
            binding.acArea.text.isNullOrEmpty() -> {
                binding.acArea.requestFocus()
                false
            }
            binding.etCustomerId.text.isNullOrEmpty() -> {
                binding.etCustomerId.requestFocus()
                false
            }
            binding.etBillName.text.isNullOrEmpty() -> {
                binding.etBillName.requestFocus()
                false
            }
            else -> true
        }
    }

    /**
     * Builds the request from whatever the pickers currently hold. areaId and paymentPeriod are
     * null unless an area or period was picked earlier, and category carries the displayName
     * rather than the tag.
     */
    private fun addMyBill() {
        val profile = prefs.getUser()

        val req = MyBillAddModel(
            idNumber = idNumber,
            clientId = appUtils.getImei(),
            language = profile.language,
            msisdn = profile.msisdn,
            token = profile.callPlan,
            areaId = selectedArea?.areaId,
            billName = binding.etBillName.text.toString(),
            billerType = billerType,
            bimaProductId = selectedProduct?.bimaProductId,
            paymentPeriod = selectedPaymentPeriod?.value,
            partnerProductId = partnerProductId,
            secretKey = profile.secretKey,
            subscriberType = profile.subscriberType,
            category = selectedProduct?.displayName
        )
        // Sent on the IO dispatcher. Results arrive through showLoading, hideLoading, showData or
        // onFailure.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.addData(req)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views. The _binding checks in the loading
        // callbacks depend on it being null here.
        _binding = null
    }
}
