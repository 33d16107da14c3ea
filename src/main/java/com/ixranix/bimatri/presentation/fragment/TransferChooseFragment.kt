/*
 * Lets the user pick a package to transfer to a target number and hands the choice back to the
 * previous screen. It reads the target number from its arguments, asks the presenter for
 * subcategories, and loads products for the tapped subcategory page by page as the scroll view
 * reaches its bottom. The presenter answers through the interface callbacks: showSubCategory,
 * showProductBySubCategory, onFailure and the loading toggles. The fields page, isLimitExceed,
 * isRequestInFlight and reloadPending are shared by the tap handler, the scroll listener and those
 * callbacks, so that the shown paths start no second product request while one is running.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixranix.bimatri.data.remote.entity.BuyModel
import com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.BuySubCatagoryPackageData
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ProductBySubCategoryResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentChoosePackageBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BuySubCategoryListener
import com.ixranix.bimatri.domain.interfaces.TransferChooseInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.ProductItemSelectorInterface
import com.ixranix.bimatri.presentation.adapter.BuyPackageCategoryAdapter
import com.ixranix.bimatri.presentation.adapter.BuyPackageProductListAdapter
import com.ixranix.bimatri.presentation.presenter.TransferChoosePresenter
import com.ixranix.bimatri.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TransferChooseFragment : Hilt_TransferChooseFragment(), TransferChooseInterface,
    BuySubCategoryListener, ProductItemSelectorInterface, View.OnClickListener {
    private var _binding: FragmentChoosePackageBinding? = null
    /**
     * Throws while _binding is null, so it is valid only between onCreateView and onDestroyView;
     * callbacks that can arrive later check _binding first.
     */
    private val binding: FragmentChoosePackageBinding get() = _binding!!

    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var repository: DataRepository
    @Inject
    lateinit var preferences: SharedPrefs
    @Inject
    lateinit var productHelper: ProductHelper
    @Inject
    lateinit var appUtils: AppUtils

    private lateinit var presenter: TransferChoosePresenter

    private var loginData: LoginEmailResponse? = null
    private lateinit var productBySubCategoryListAdapter: BuyPackageProductListAdapter
    private lateinit var selectedSubCategory: BuySubCatagoryPackageData
    /**
     * Counts from 1. Page 1 replaces the product list, and any higher page appends to it.
     */
    private var page: Int = 1
    /**
     * Holds the products of every page loaded so far for the current subcategory.
     */
    private var listProduct: MutableList<ProductDetail> = mutableListOf()
    private var msisdn: String? = null
    private lateinit var imei: String
    private lateinit var devModel: String
    private lateinit var os: String
    private var language: Int? = null
    private lateinit var manufacture: String
    private var secretKey: String? = null
    private var subsType: String? = null
    private var callPlan: String? = null
    /**
     * Starts as an empty string, but onCreate overwrites it with the NUMBER_SEND argument, which
     * is null when the key is absent.
     */
    private var targetMsisdn: String? = ""
    private var selectedProduct: ProductDetail? = null

    /**
     * Becomes true after an empty page arrives and stops further page requests.
     */
    private var isLimitExceed: Boolean = false
    /**
     * True from the start of a product fetch until its response or failure is handled.
     */
    private var isRequestInFlight: Boolean = false
    /**
     * Set when a subcategory is tapped while a product fetch is running, so the stale response is
     * dropped and the new choice is fetched instead.
     */
    private var reloadPending: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance() = TransferChooseFragment().apply {
            // This bundle carries no NUMBER_SEND, so onCreate leaves targetMsisdn null for
            // fragments made here.
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            targetMsisdn = it.getString("NUMBER_SEND")
        }
        // Hilt injects fragments in onAttach, so repository is already set when the presenter is
        // built here.
        presenter = TransferChoosePresenter(this, repository)
        loginData = preferences.getUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChoosePackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbarChoosePackage.tvToolbarTitle.text = getString(R.string.kikida_select_package_title)
            toolbarChoosePackage.imgBack.setOnClickListener { activity?.onBackPressed() }

            ViewCompat.setOnApplyWindowInsetsListener(toolbarChoosePackage.root) { root, windowInsets ->
                val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                toolbarChoosePackage.root.updatePaddingRelative(top = insets.top)
                windowInsets
            }
        }

        // Registered on the view's tree observer and removed again in onDestroyView.
        binding.svMain.viewTreeObserver.addOnScrollChangedListener(svMainScrollChangedListener)

        fetchSubCategory()
    }

    /**
     * Refreshes the device and login fields, then packs them with the target number into the
     * request model.
     */
    private fun fetchSubCategory() {
        os = appUtils.getOS()
        imei = appUtils.getImei()
        manufacture = appUtils.productManufacture()
        devModel = appUtils.productModel()
        msisdn = loginData?.msisdn
        callPlan = loginData?.callPlan
        secretKey = loginData?.secretKey
        subsType = loginData?.subscriberType
        language = loginData?.language

        val model = BuyModel(
            3,
            1,
            1,
            targetMsisdn,
            msisdn,
            secretKey,
            subsType,
            callPlan,
            language,
            imei,
            devModel,
            os,
            manufacture
        )

        // Runs the presenter on the IO dispatcher; the result comes back through showSubCategory
        // or onFailure.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchSubCategory(model)
        }
    }

    private fun initSubCategoryAdapter(categories: List<BuySubCatagoryPackageData>?) {
        // A response can land after onDestroyView, so nothing is touched once the view is gone.
        if (_binding == null || binding == null) return

        binding.rvSubCategory.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val adapter = BuyPackageCategoryAdapter(this)
        binding.rvSubCategory.adapter = adapter

        if (categories.isNullOrEmpty()) {
            // A null or empty response hides the subcategory row.
            binding.rvSubCategory.visibility = View.GONE
        } else {
            // Only marks the first entry as selected. No products are fetched until
            // onClick(dataList) runs, which is why the scroll listener checks that
            // selectedSubCategory is initialized.
            categories[0].isSelected = true
            adapter.submitList(categories.toMutableList())
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads the same login and device fields as fetchSubCategory, then requests the current page
     * for the given subcategory.
     */
    private fun fetchProductBySubCategory(subCategoryId: String?) {
        os = appUtils.getOS()
        imei = appUtils.getImei()
        manufacture = appUtils.productManufacture()
        devModel = appUtils.productModel()
        msisdn = loginData?.msisdn
        callPlan = loginData?.callPlan
        secretKey = loginData?.secretKey
        subsType = loginData?.subscriberType
        language = loginData?.language

        // Set before launching so that a tap or scroll arriving meanwhile sees the request as
        // running.
        isRequestInFlight = true
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchProductBySubCategory(
                subCategoryId,
                page,
                msisdn,
                subsType,
                callPlan,
                language,
                targetMsisdn
            )
        }
    }

    private fun initProductSubCategoryAdapter(product: List<ProductDetail>) {
        if (_binding == null || binding == null) return

        // For example, page 1 with 10 items and page 2 with 10 items leave 20 in the list. An
        // empty page 3 leaves it at 20 and sets isLimitExceed.
        if (page > 1) {
            if (product.isNotEmpty()) {
                listProduct.addAll(product)
            } else {
                // An empty page means there is nothing more to load
                isLimitExceed = true
            }
        } else {
            // Page 1 replaces the list with a copy of the response's list, so later addAll calls
            // append to that copy.
            listProduct = product.toMutableList()
        }

        // Labels only the newly arrived items, since earlier pages were labeled when they came in.
        product.forEach {
            it.buttonBuy = getString(R.string.send)
        }

        // A fresh adapter is attached for every page and fed a copy of the whole accumulated list.
        productBySubCategoryListAdapter = BuyPackageProductListAdapter(this)

        binding.rvProductBySubCategory.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvProductBySubCategory.adapter = productBySubCategoryListAdapter
        productBySubCategoryListAdapter.submitList(listProduct.toMutableList())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> parentFragmentManager.popBackStack()
        }
    }

    override fun showDataLoading() {
        if (_binding == null) return
        binding.pgLoad.visibility = View.VISIBLE
    }

    override fun hideDataLoading() {
        if (_binding == null) return
        binding.pgLoad.visibility = View.GONE
    }

    override fun showDataLoadingMore() {
        if (_binding == null) return
        binding.pgLoadMore.visibility = View.VISIBLE
    }

    override fun hideDataLoadingMore() {
        if (_binding == null) return
        binding.pgLoadMore.visibility = View.GONE
    }

    override fun showSubCategory(data: BuyScreenDataResponse) {
        initSubCategoryAdapter(data.data)
    }

    override fun showProductBySubCategory(data: ProductBySubCategoryResponse) {
        // Drops a response that belongs to a subcategory the user has already left.
        if (finishProductRequest()) return
        initProductSubCategoryAdapter(data.productList)
    }

    // Ends the product request in flight; returns true when a newer subcategory choice was fetched instead.
    private fun finishProductRequest(): Boolean {
        isRequestInFlight = false
        if (!reloadPending) return false
        reloadPending = false
        fetchProductBySubCategory(selectedSubCategory.id)
        return true
    }

    override fun onClick(dataList: BuySubCatagoryPackageData?) {
        // A null item is ignored and changes nothing.
        selectedSubCategory = dataList ?: return
        // Switching subcategory restarts paging from page 1 and allows loading more again.
        page = 1
        isLimitExceed = false

        if (isRequestInFlight) {
            reloadPending = true
            return
        }
        fetchProductBySubCategory(dataList.id)
    }

    // Loads the next page when the scroll view reaches its bottom
    private var svMainScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        if (_binding == null) return@OnScrollChangedListener

        // Fires only when the child's bottom exactly equals the visible height plus the scroll
        // offset.
        if (binding.svMain.getChildAt(0).bottom == binding.svMain.height + binding.svMain.scrollY) {
            // isLimitExceed is set when an empty page arrives. Once it is set, no
            // further pages are requested until onClick(dataList) clears it.
            if (isLimitExceed || isRequestInFlight || !::selectedSubCategory.isInitialized) return@OnScrollChangedListener

            // Incremented before the fetch; onFailure steps it back if the fetch fails.
            page++
            fetchProductBySubCategory(selectedSubCategory.id)
        }
    }

    private fun selectedItem(product: ProductDetail) {
        // The product and the target number go out under two separate result keys.
        setFragmentResult("requestKey", bundleOf("PRODUCT" to product))
        setFragmentResult("targetMsisdnKey", bundleOf("TARGET_MSISDN" to targetMsisdn))
        // Pops the activity's fragment manager, not this fragment's parent manager.
        activity?.supportFragmentManager?.popBackStack()
    }


    override fun selectedProduct(product: ProductDetail) {
        // Attaches the target number so the detail screen carries it for the transfer.
        product.targetMsisdn = targetMsisdn
        productHelper.goToProductDetail(
            requireActivity(),
            product,
            TransactionType.TRANSFER_PACKAGE
        )
    }

    override fun buyClicked(product: ProductDetail) {
        selectedProduct = product
        selectedItem(product)
    }

    override fun onDestroyView() {
        // Removed before the view is torn down, because the listener holds this fragment.
        if (_binding != null) binding.svMain.viewTreeObserver.removeOnScrollChangedListener(
            svMainScrollChangedListener
        )
        super.onDestroyView()
        // Cleared after super so that later callbacks see a null binding and return early.
        _binding = null
    }

    override fun onFailure(msg: String) {
        // If a product fetch was running, it is finished first. When a pending reload starts a new
        // fetch, page is left alone; otherwise a failed page above 1 is stepped back, so page 3
        // failing returns to 2 and the next scroll to the bottom retries page 3.
        if (isRequestInFlight && !finishProductRequest() && page > 1) page--
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
