/*
 * Loads bill products for the PDAM screen, lets the user pick a cluster and then an area from a
 * bottom sheet, and collects a customer number before moving on to MyBillDetailFragment. onCreate
 * builds a request from the stored user and device details and asks the presenter for products in
 * the background. The presenter answers through showData, which stores the response and derives
 * the cluster list. Picking a cluster fills the area list, and validate enables the Next button
 * only once an area is chosen and the number has at least 10 characters.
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
import com.ixranix.bimatri.data.remote.entity.PDAMProductDetail
import com.ixranix.bimatri.data.remote.entity.PDAMProductResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.SubCategoryProductBillModel
import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.databinding.FragmentBillPdamBinding
import com.ixranix.bimatri.domain.interfaces.BillPDAMInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.PDAMProductAdapter
import com.ixranix.bimatri.presentation.presenter.BillPDAMPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BillPDAMFragment : Hilt_BillPDAMFragment(), BillPDAMInterface, View.OnClickListener {

    /**
     * Only non-null between onCreateView and onDestroyView; reading binding outside that window
     * throws, so the loading callbacks test _binding instead.
     */
    private var _binding: FragmentBillPdamBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: BillPDAMPresenter

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Mirrors the save-number radio button and decides in showMyBillDetail whether the customer
     * number is stored or cleared.
     */
    private var isSaveSelected = false
    private var selectedProduct: SubCategoryProductBillModel? = null
    private var selectedArea: PDAMProductDetail? = null
    private var selectedClusterId: String? = null
    /**
     * Set in showData; setOptionArea reads it, but it can only be reached by clicking a cluster,
     * and listCluster has no rows before showData runs.
     */
    private lateinit var pdamProductResponse: PDAMProductResponse
    /**
     * Shared by both pickers; each picker replaces the content view before showing it.
     */
    private lateinit var btmDialog: BottomSheetDialog
    /**
     * Both lists start empty rather than null, so opening a picker before data arrives shows an
     * empty sheet; listArea is only filled after a cluster is picked.
     */
    private var listCluster: List<PDAMProductDetail>? = emptyList()
    private var listArea: List<PDAMProductDetail>? = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the presenter its view before the request starts, so its callbacks have somewhere
        // to go.
        presenter.initView(this)
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        val user = prefs.getUser()
        val model = HomeBillerModel(
            user.callPlan,
            appUtils.productManufacture(),
            appUtils.productModel(),
            appUtils.getOS(),
            appUtils.getImei(),
            user.language,
            user.msisdn,
            user.secretKey,
            user.subscriberType
        )

        // Launched from onCreate rather than onViewCreated, so it runs once per fragment instance
        // and not each time the view is rebuilt; lifecycleScope cancels it when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getProduct(model)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillPdamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBill.tvToolbarTitle.text = getString(R.string.pdam)
        binding.toolbarBill.imgBack.setOnClickListener(this)

        // The saved number is set before the text watcher is attached at the end of this method,
        // so restoring it does not run validate or show the error text.
        if(prefs.getPDAMCustomerID().isNotEmpty()){
            binding.etNoCustomer.setText(prefs.getPDAMCustomerID())
            binding.rbSaveNomor.isChecked = true
            isSaveSelected = true
        }

        binding.acCluster.setOnClickListener {
            showOption(listCluster)
        }

        binding.acArea.setOnClickListener {
            showOptionArea(listArea)
        }

        // A radio button cannot uncheck itself on click, so clearing the group emulates a toggle:
        // if it was selected, the click clears it and isSaveSelected becomes false; if not, the
        // click checks it and the flag becomes true.
        binding.rbSaveNomor.setOnClickListener {
            if (isSaveSelected) {
                binding.rgSaveNomor.clearCheck()
            }
            isSaveSelected = binding.rbSaveNomor.isChecked
        }

        binding.btnNext.setOnClickListener {
            showMyBillDetail()
        }

        virtualAccountNumberTextWatcher()
    }

    override fun showLoading() {
        // The presenter may call back after the view is destroyed, so view access is skipped when
        // the binding is gone.
        if (_binding != null) {
            binding.svMain.visibility = View.GONE
            binding.pgLoad.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (_binding != null) {
            binding.svMain.visibility = View.VISIBLE
            binding.pgLoad.visibility = View.GONE
        }
    }


    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    override fun showData(response: PDAMProductResponse) {
        pdamProductResponse = response
        // Keeps only the first subcategory; an empty or null list leaves the product null.
        selectedProduct = response.data?.subCategories?.firstOrNull()
        // Keeps the first detail for each clusterId; details with cluster ids A, A and B give a
        // picker with two rows.
        listCluster = pdamProductResponse.data?.pdamProductDetails?.distinctBy { result -> result.clusterId }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun showOption(listData: List<PDAMProductDetail>?) {
        val view = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(view)

        val tvTitle = view.findViewById<TextView>(R.id.tvOption)
        tvTitle?.text = getString(R.string.select_cluster)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rvOptionList)

        // With a null list there is no adapter, so the sheet still opens but shows no rows.
        val adapter = listData?.let { PDAMProductAdapter(it, false) }

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        if (adapter != null) {
            // After a cluster is picked, setOptionArea clears the area, so the validate call that
            // follows always disables the button until an area is chosen again.
            adapter.onItemClick = {
                selectedClusterId = it.clusterId
                binding.acCluster.setText(it.cluster)
                selectedClusterId?.let { clusterId -> setOptionArea(clusterId) }
                btmDialog.dismiss()
                validate()
            }
        }
        btmDialog.show()
    }


    /**
     * Enables the area field, drops any earlier area so it cannot belong to another cluster, and
     * keeps every detail of this cluster; ids A, A and B with A picked give two area rows.
     */
    private fun setOptionArea(clusterId: String) {
        binding.acArea.isEnabled = true
        selectedArea = null
        binding.acArea.text.clear()
        listArea =
            pdamProductResponse.data?.pdamProductDetails?.filter { result -> result.clusterId == clusterId }
    }

    private fun showOptionArea(listData: List<PDAMProductDetail>?) {
        val view = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(view)

        val tvTitle = view.findViewById<TextView>(R.id.tvOption)
        tvTitle?.text = getString(R.string.select_area)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rvOptionList)

        val adapter = listData?.let { PDAMProductAdapter(it, true) }

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        if (adapter != null) {
            // Storing the area is what lets validate enable the button once the number is long
            // enough.
            adapter.onItemClick = {
                selectedArea = it
                binding.acArea.setText(it.area)
                btmDialog.dismiss()
                validate()
            }
        }
        btmDialog.show()
    }


    private fun virtualAccountNumberTextWatcher() {
        binding.etNoCustomer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fewer than 10 characters always disables the button and shows the error; at 10
                // or more the error is hidden but the button still waits on validate, which also
                // needs an area.
                if (s != null && s.length >= 10) {
                    validate()
                    binding.tvErrMsgNoCustomer.visibility = View.GONE
                } else {
                    disableButton()
                    binding.tvErrMsgNoCustomer.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun disableButton() {
        binding.btnNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
        binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
        binding.btnNext.isEnabled = false
    }

    private fun enableButton() {
        binding.btnNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
        binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnNext.isEnabled = true
    }

    private fun validate() {
        // Needs both conditions: a 12-character number with no area keeps the button disabled.
        if (selectedArea != null && binding.etNoCustomer.text.length >= 10) {
            enableButton()
        } else {
            disableButton()
        }
    }

    private fun showMyBillDetail() {
        val args = Bundle()
        args.putString("BILLER_PRODUCT_TYPE", "PDAM")
        // selectedArea is non-null here because the button is only enabled with an area;
        // selectedProduct can still be null if the response had no subcategories.
        args.putParcelable("BILLER_PRODUCT", selectedProduct)
        args.putParcelable("AREA", selectedArea)
        args.putString("CUSTOMER_ID", binding.etNoCustomer.text.toString())
        args.putParcelable("PRODUCT", ProductDetail(
            productId =  selectedProduct?.bimaProductId,
            productName =  selectedProduct?.displayName,
            partnerProductId =  selectedArea?.partnerProductId,
            customerId = binding.etNoCustomer.text.toString()
        ))
        // Runs before navigation, so the stored number matches the radio button at the moment Next
        // was pressed.
        if (isSaveSelected)
            prefs.savePDAMCustomerID(binding.etNoCustomer.text.toString())
        else
            prefs.unSavePDAMCustomerID()
        navigation.push(requireActivity(), MyBillDetailFragment(), args)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // lives on.
        _binding = null
    }
}
