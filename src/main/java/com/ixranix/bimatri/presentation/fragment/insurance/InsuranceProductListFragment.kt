/*
 * Shows the signed-in user's insurance products grouped by product type. onCreate hands this
 * fragment to the presenter as its InsuranceInterface view and reads the stored user.
 * onViewCreated builds a request from that user and device details, starts presenter.loadProduct
 * on the IO dispatcher, and sets up the list. Results come back through showLoading, hideLoading,
 * onFailure and onSuccess, which act only while _binding is set. onSuccess groups products under
 * each active type, pairs each group with a partner, fills the adapter and wires item taps to the
 * detail screen.
 */
package com.ixranix.bimatri.presentation.fragment.insurance

import com.ixranix.bimatri.presentation.fragment.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.InsranceProductResponseModel
import com.ixranix.bimatri.data.remote.entity.InsuranceHistoryRequestModel
import com.ixranix.bimatri.data.remote.entity.InsuranceProductAndTypeModel
import com.ixranix.bimatri.data.remote.entity.InsuranceProductModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentInsuranceProductListBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.interfaces.InsuranceInterface
import com.ixranix.bimatri.presentation.adapter.InsuranceProductTypeListAdapter
import com.ixranix.bimatri.presentation.presenter.InsurancePresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class InsuranceProductListFragment : Hilt_InsuranceProductListFragment(), InsuranceInterface {

    @Inject
    lateinit var presenter: InsurancePresenter

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    private var _binding: FragmentInsuranceProductListBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so callbacks go through
     * _binding instead.
     */
    private val binding get() = _binding!!
    private var loginData: LoginEmailResponse? = null
    private var adapter: InsuranceProductTypeListAdapter? = null
    private lateinit var response: InsranceProductResponseModel
    var typeList = mutableListOf<InsuranceProductAndTypeModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view before onViewCreated starts the load.
        presenter.onInitView(this)
        loginData = preferences.getUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInsuranceProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no stored user, the nullable fields go through as null and both language arguments
        // fall back to 0; msisdn is also sent as username.
        val model = InsuranceHistoryRequestModel(loginData?.msisdn, loginData?.secretKey, loginData?.subscriberType, loginData?.callPlan, loginData?.language ?: 0, loginData?.language ?: 0, appUtils.getImei(), appUtils.productModel(), appUtils.getOS(), appUtils.productManufacture(), username = loginData?.msisdn)
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.loadProduct(model)
        }

        adapter = InsuranceProductTypeListAdapter()
        binding.rvProduct.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvProduct.adapter = adapter
    }

    override fun showLoading() {

        // Skipped once the view is destroyed, so a late callback does not touch released views.
        _binding?.let {
            it.lstPlaceholder.shimmerBuyProductList.startShimmer()
            it.lstPlaceholder.shimmerBuyProductList.visibility = View.VISIBLE
            it.rvProduct.visibility = View.GONE
        }
    }

    /**
     * Leaves rvProduct hidden; onSuccess is what makes the list visible again.
     */
    override fun hideLoading() {

        _binding?.let {
            it.lstPlaceholder.shimmerBuyProductList.stopShimmer()
            it.lstPlaceholder.shimmerBuyProductList.visibility = View.GONE
        }
    }

    override fun onFailure(message: String) {
        _binding?.let {
            it.tvErrorMessage.text = message
            it.tvErrorMessage.visibility = View.VISIBLE
        }
    }

    override fun onSuccess(data: Any?) {
        _binding?.let {
            it.tvErrorMessage.visibility = View.GONE
            it.rvProduct.visibility = View.VISIBLE
            // The cast needs a non-null InsranceProductResponseModel.
            response = data as InsranceProductResponseModel
            // Cleared so a repeated success replaces the groups instead of appending to them.
            typeList.clear()

            if (response.data != null) {
                for (insuranceProductType in response.data!!.productTypes) {

                    // Only types whose isActive is 1 can form a group.
                    if (insuranceProductType.isActive == 1) {
                        val productList = mutableListOf<InsuranceProductModel>()
                        for (product in response.data!!.insuranceProductsResponse) {
                            // Each product is checked against each type, so a product whose
                            // productType matches none is dropped.
                            if (product.productType.equals(insuranceProductType.productType)) {
                                productList.add(product)
                            }
                        }

                        if (productList.size > 0)
                            // The partner index is the count of groups kept so far. With types A
                            // (active, 2 products), B (inactive) and C (active, 1 product), A gets
                            // partner 0 and C gets partner 1. A type with no matching products
                            // adds no group and uses no index.
                            typeList.add(InsuranceProductAndTypeModel(insuranceProductType.productType,productList,response.data!!.insuranceProductsPartnersResponse[typeList.size]))
                    }
                }

                adapter?.let {
                    it.onDataLoad(typeList, loginData?.language!!)
                }

                // Reassigned on each success. A tap pushes InsuranceDetailFragment with the
                // product, its partner, and IS_FROM_HISTORY set to false.
                adapter?.onItemClicked = { info, partnerDetail ->

                    val bundle = Bundle()
                    bundle.putParcelable("INSURANCE_DETAIL", info)
                    bundle.putParcelable("PARTNER_DETAIL", partnerDetail)
                    bundle.putBoolean("IS_FROM_HISTORY", false)
                    navigation.push(requireActivity(),InsuranceDetailFragment(),bundle)
                }
            } else {
                // Null data is shown as the no-data message, while rvProduct stays visible and
                // keeps any earlier items.
                onFailure(getString(R.string.no_data_found))
            }
        }
    }

    /**
     * The adapter references are dropped first, and the binding is nulled only after
     * super.onDestroyView().
     */
    override fun onDestroyView() {
        adapter = null
        _binding?.rvProduct?.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
