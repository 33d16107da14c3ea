/*
 * Shows the product from the user's most recent transaction together with a list of rebuy
 * recommendations. In onCreate the fragment registers itself with the presenter and takes an
 * optional transaction from its arguments. onViewCreated sets up the toolbar and two adapters,
 * then starts IO coroutines: one for recommendations, and one that either fetches product details
 * for a known transaction or fetches the last transaction first. The overridden
 * LastPurchaseInterface methods fill the adapters and switch views between visible and gone. Taps
 * on items go through ProductHelper, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.LastTransactionResponse
import com.ixranix.bimatri.data.remote.entity.LastTransactionResponseItem
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductEntertainmentResponse
import com.ixranix.bimatri.data.remote.entity.RebuyRecommendedResponse
import com.ixranix.bimatri.databinding.FragmentLastPurchaseBinding
import com.ixranix.bimatri.domain.interfaces.LastPurchaseInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.enums.AchievementTrackerType
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.ProductItemSelectorInterface
import com.ixranix.bimatri.presentation.adapter.ProductPerSubCategoryListAdapter
import com.ixranix.bimatri.presentation.presenter.LastPurchasePresenter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class LastPurchaseFragment : Hilt_LastPurchaseFragment(), View.OnClickListener,
    ProductItemSelectorInterface, LastPurchaseInterface {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window, which
     * is why showLoading and hideLoading use _binding?.run instead.
     */
    private var _binding: FragmentLastPurchaseBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var presenter: LastPurchasePresenter

    @Inject
    lateinit var productHelper: ProductHelper

    /**
     * Comes from the arguments or from onSuccessLastTransaction; its productId drives the product
     * detail request.
     */
    private var lastTransaction: LastTransactionResponseItem? = null

    /**
     * Both adapters are assigned in setAdapters during onViewCreated, so any callback that reaches
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var lastPurchaseAdapter: ProductPerSubCategoryListAdapter
    private lateinit var otherPkgRecommendationAdapter: ProductPerSubCategoryListAdapter

    companion object {
        @JvmStatic
        fun newInstance() = LastPurchaseFragment().apply {
            // No "lastTransaction" key is stored, so onCreate leaves the field null and
            // onViewCreated fetches the last transaction from the presenter.
            arguments = Bundle()
        }

        fun newInstance(lastTransaction: LastTransactionResponseItem?) =
            LastPurchaseFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the lookup in onCreate; a null item still creates the
                    // key, so the field stays null and the fetch path is used.
                    putParcelable("lastTransaction", lastTransaction)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's view before any request is launched in
        // onViewCreated.
        presenter.initView(this)
        if (arguments?.containsKey("lastTransaction") == true) {
            lastTransaction = arguments?.getParcelable("lastTransaction")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLastPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()

        // This request does not depend on the last transaction and runs alongside the transaction
        // or product fetch.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getRebuyRecommendation(requireContext().getRequest())
        }

        // A transaction passed in the arguments skips the extra network round trip for the last
        // transaction.
        if (lastTransaction != null) {
            fetchLastPurchasedAndRebuyProducts()
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.getLastTransaction(requireContext().getRequest())
            }
        }
    }

    private fun initViews() {
        setUpToolbar()
        setAdapters()
    }

    private fun setUpToolbar() {
        // Pads the toolbar by the system bar top inset so its content sits below the status bar;
        // ignoring visibility keeps the padding even while the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layToolbar.root) { _, windowInset ->
            val insets = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding.layToolbar.root.updatePaddingRelative(top = insets.top)
            // Returns the insets unconsumed so other views can still receive them.
            windowInset
        }

        binding.layToolbar.tvToolbarTitle.text = getString(R.string.last_purchase)
    }

    private fun initListeners() {
        binding.layToolbar.imgBack.setOnClickListener(this)
    }

    /**
     * Called only when lastTransaction is non-null, from onViewCreated or
     * onSuccessLastTransaction, so the request carries that transaction's productId.
     */
    private fun fetchLastPurchasedAndRebuyProducts() {
        val productDetailRequestModel = ProductDetailRequestModel(productId = lastTransaction?.productId)
        productDetailRequestModel.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchLastPurchasedAndRebuyProducts(
                requireContext().getRequest(),
                productDetailRequestModel
            )
        }
    }

    private fun setAdapters() {
        binding.rvLastPurchased.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Both adapters receive this fragment as their ProductItemSelectorInterface, so
        // selectedProduct and buyClicked handle taps from either list.
        lastPurchaseAdapter = ProductPerSubCategoryListAdapter(requireContext(), false, this@LastPurchaseFragment, requireActivity(), appUtils)
        binding.rvLastPurchased.adapter = lastPurchaseAdapter

        binding.rvPackageRecommendations.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        otherPkgRecommendationAdapter =
            ProductPerSubCategoryListAdapter(
                requireContext(),
                false,
                this@LastPurchaseFragment,
                requireActivity(),
                appUtils
            )
        binding.rvPackageRecommendations.adapter = otherPkgRecommendationAdapter
    }

    override fun onClick(v: View?) {
        // Only the toolbar back arrow is registered, so every other id is ignored.
        when (v?.id) {
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * The shimmer placeholder and the content container are toggled opposite to each other; with
     * the view gone the call does nothing.
     */
    override fun showLoading() {
        _binding?.run {
            layoutShimmerProduct.shimmerBuyProductList.visible()
            layoutShimmerProduct.shimmerBuyProductList.startShimmer()
            lastPurchaseContainer.gone()
        }
    }

    override fun hideLoading() {
        _binding?.run {
            layoutShimmerProduct.shimmerBuyProductList.gone()
            layoutShimmerProduct.shimmerBuyProductList.stopShimmer()
            lastPurchaseContainer.visible()
        }
    }

    override fun rebuyRecommendationSuccess(response: RebuyRecommendedResponse?) {
        // The list and its label appear only when status is true and the product list is
        // non-empty; for example, an empty list with status true hides both.
        if (response?.status == true && response.data?.products != null &&
            response.data?.products?.any() == true
        ) {
            otherPkgRecommendationAdapter.setProductData(response.data!!.products)
            binding.rvPackageRecommendations.visible()
            binding.lblOtherPkgRecommendations.visible()
        } else {
            binding.rvPackageRecommendations.gone()
            binding.lblOtherPkgRecommendations.gone()
        }
    }

    override fun lastPurchasedProduct(response: ProductEntertainmentResponse) {
        if (response.status == true && response.product != null) {
            // The adapter expects a list, so the single product is wrapped into a one-item list.
            val productList = arrayListOf<ProductDetail>().apply {
                add(response.product!!)
            }
            lastPurchaseAdapter.setProductData(productList, "lastTransaction")
            binding.rvLastPurchased.visible()
            binding.packageNotPurchaseContainer.gone()
        } else {
            binding.rvLastPurchased.gone()
            binding.packageNotPurchaseContainer.visible()
        }
    }

    override fun onSuccessLastTransaction(response: LastTransactionResponse) {
        // Treats the first entry as the most recent purchase; an empty response leaves the field
        // null and no product request is made.
        lastTransaction = response.firstOrNull()
        lastTransaction?.run {
            fetchLastPurchasedAndRebuyProducts()
        }
    }

    override fun selectedProduct(product: ProductDetail) {
        productItemClick(product)
    }

    override fun buyClicked(product: ProductDetail) {
        try {
            productHelper.goToPaymentMethod(requireActivity(), product)

            // After payment navigation starts, reward products or products whose flagType is "5"
            // also report a redeem-voucher mission. The safe cast skips this when the host is not
            // MainActivity.
            if (product.rewardProduct || product.flagType == "5") {
                (requireActivity() as? MainActivity)?.achieveMission(
                    type = AchievementTrackerType.REDEEM_VOUCHER.id,
                    productId = product.productId
                )
            }
        } catch (e: Exception) {
            // Any failure in navigation or mission reporting is printed and swallowed, so the
            // fragment stays open.
            e.printStackTrace()
        }
    }

    private fun productItemClick(productDetail: ProductDetail?) {
        // A null product is ignored and no navigation happens.
        if (productDetail != null) {
            productHelper.goToProductDetail(requireActivity(), productDetail)
        }
    }

    override fun onFailure(msg: String?) {
        // A null or empty message falls back to the generic connection error string.
        if (msg.isNullOrEmpty()) {
            requireContext().showToast(getString(R.string.unable_to_connect_try_again), Toast.LENGTH_SHORT)
        } else {
            requireContext().showToast(msg, Toast.LENGTH_SHORT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
        _binding = null
    }

}
