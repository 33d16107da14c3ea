/*
 * Shows a horizontal, paged list of recommended products and hands loading to an injected
 * presenter, which reports back through the RecommendedForYouInterface callbacks. The presenter
 * gets this fragment as its view in onCreate, before onViewCreated binds the layout and reload
 * fetches page one on the IO dispatcher. The shared request object carries the page number: reload
 * resets it to 1, and each scroll to the end increments it before loadMore is called. The
 * isLoading flag is set before each fetch and cleared by onSuccess, onError or updateProducts.
 * Card and button taps tag the product with fixed recommendation values, then navigate and send an
 * analytics event.
 */
package com.ixranix.bimatri.presentation.fragment.home.rfu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.dto.home.HomeRequest
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentRecommendedForYouBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.ProductCategory
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.ProductPerSubCategoryFragment
import com.ixranix.bimatri.presentation.fragment.home.adapter.ProductsAdapter
import com.ixranix.bimatri.presentation.fragment.home.views.rfu.RecommendedForYouPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class RecommendedForYouFragment :
    Hilt_RecommendedForYouFragment(R.layout.fragment_recommended_for_you),
    RecommendedForYouInterface,
    View.OnClickListener {

    private lateinit var binding: FragmentRecommendedForYouBinding

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var presenter: RecommendedForYouPresenter

    @Inject
    lateinit var productHelper: ProductHelper

    @Inject
    lateinit var productsAdapter: ProductsAdapter

    private var page = 1
    /**
     * Set when a page request starts and cleared when its result arrives; while it is true, scroll
     * events never request another page.
     */
    private var isLoading = false

    /**
     * Shared by reload and the scroll listener. Reload re-initializes it with the context and
     * resets its page and isFull fields, so any page or isFull set from outside is overwritten on
     * every reload.
     */
    var request: HomeRequest = HomeRequest.empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, before onViewCreated triggers the first request, so the presenter has a
        // view to call back.
        presenter.setView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRecommendedForYouBinding.bind(view)

        initializeView()
        reload()
    }

    /**
     * Hides the reload button while a request runs; onError shows it again.
     */
    override fun startLoading() {
        binding.apply {
            btnReload.gone()
            layoutLoading.root.visible()
        }
    }

    override fun stopLoading() {
        binding.layoutLoading.root.gone()
    }

    /**
     * A non-empty result replaces the adapter's list with a copy and shows the section. An empty
     * result hides the whole fragment root.
     */
    override fun onSuccess(products: List<ProductDetail>) {
        isLoading = false
        when {
            products.any() -> {
                productsAdapter.collection = ArrayList(products)
                binding.root.visible()
            }

            else -> binding.root.gone()
        }
    }

    override fun onError() {
        isLoading = false
        binding.btnReload.visible()
    }

    /**
     * Appends a later page to the current list rather than replacing it as onSuccess does.
     */
    override fun updateProducts(products: List<ProductDetail>) {
        productsAdapter.collection.addAll(products)
        isLoading = false
    }

    /**
     * Handles taps for btnReload and tvSeeAll, which register this fragment as their listener in
     * initializeView; other ids are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnReload -> reload()

            R.id.tvSeeAll -> openSubcategory()
        }
    }

    /**
     * Opens the full list using the same "-99" id given to tapped products. It logs a view-all
     * event only when the stored user's status is true.
     */
    private fun openSubcategory() {
        navigation
            .push(
                requireActivity(),
                fragment = ProductPerSubCategoryFragment.newInstance(
                    id = "-99",
                    title = getString(R.string.recommended_for_you)
                )
            )
        if (preferences.getUser().status) {
            AppsFlyerService.productViewAllEvent(
                requireContext(),
                encryptedMsisdn = preferences.getEncryptedMSISDN(),
                sectionName = getString(R.string.recommended_for_you)
            )
        }
    }

    private fun initializeView() {
        binding.apply {
            rvProducts.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            rvProducts.adapter = productsAdapter

            // Both listeners overwrite the tapped product's category fields before navigating, so
            // the detail or payment screen and the analytics event see the recommendation values
            // instead of the product's own.
            productsAdapter.apply {
                setCardClickListener {
                    it.categoryId = "-99"
                    it.menuCategoryName = "rfu"
                    it.menuSubCategoryName = "rfu"
                    productHelper.goToProductDetail(requireActivity(), it)
                    sendAppsflyerProductEvent(
                        it,
                        "category"
                    )
                }

                setButtonClickListener {
                    it.categoryId = "-99"
                    it.menuCategoryName = "rfu"
                    it.menuSubCategoryName = "rfu"
                    productHelper.goToPaymentMethod(requireActivity(), it)
                    sendAppsflyerProductEvent(
                        it,
                        "category"
                    )
                }
            }

            btnReload.setOnClickListener(this@RecommendedForYouFragment)
            tvSeeAll.setOnClickListener(this@RecommendedForYouFragment)

            // Loads the next page once the last item is fully visible
            rvProducts.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // A layout manager of another type gives null here, so the position check
                        // below never matches and no page is requested.
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        if (isLoading) return

                        val lastVisibleItemPosition =
                            layoutManager?.findLastCompletelyVisibleItemPosition()
                        // For example, with 10 items the request fires when index 9 is the last
                        // fully visible one, and request.page then goes from 1 to 2.
                        if (lastVisibleItemPosition == productsAdapter.collection.size - 1) {
                            isLoading = true
                            request.page += 1
                            lifecycleScope.launch(Dispatchers.IO) {
                                presenter.loadMore(request)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Public, so it can be called from outside as well as by the reload button and onViewCreated.
     * It clears the list and restarts paging from page 1.
     */
    fun reload() {
        request.init(requireContext())
        request.page = 1
        // isFull follows the app mode type stored in preferences.
        request.isFull = preferences.getAppModeType().value

        productsAdapter.collection = ArrayList()
        // Set before the request so that scrolling cannot start a loadMore while page one is still
        // in flight.
        isLoading = true
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getProducts(request)
        }
    }

    /**
     * Chooses between the logged-in and non-login analytics events by the stored user's status.
     * Only the logged-in call includes the encrypted MSISDN, and only the non-login call includes
     * the advertising id.
     */
    private fun sendAppsflyerProductEvent(product: ProductDetail, action: String) {
        if (preferences.getUser().status) {
            AppsFlyerService.productEvent(
                context = requireContext(),
                encryptedMsisdn = preferences.getEncryptedMSISDN(),
                keyword = product.productId,
                category = ProductCategory.HOME.displayName,
                mainCategory = product.menuCategoryName,
                subcategory = product.menuSubCategoryName,
                productId = product.productId,
                title = product.productName,
                banner = product.metadata?.IMG_BANNER,
                price = product.productPrice,
                screen = "Home",
                action = action,
                recFlag = false,
                recSource = "",
                native = product.nativeOptionClevertap
            )
        } else {
            // A missing name, banner image or price is sent as an empty string.
            AppsFlyerService.nonLoginProductEvent(
                context = requireContext(),
                keyword = product.productId,
                category = ProductCategory.HOME.displayName,
                mainCategory = product.menuCategoryName ?: "",
                subcategory = product.menuSubCategoryName ?: "",
                title = product.productName ?: "",
                banner = product.metadata?.IMG_BANNER ?: "",
                price = product.productPrice ?: "",
                screen = "Home",
                action = action,
                recFlag = false,
                recSource = "",
                native = product.nativeOptionClevertap,
                adid = preferences.getAdidIdfa()
            )
        }
    }
}
