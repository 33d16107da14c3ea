/*
 * Shows the user's favourite products, loads and deletes them through ProductWishlistPresenter,
 * and opens a detail, link or payment screen for each one. onViewCreated builds a BaseRequestModel
 * from the stored user and device data, then calls the presenter on an IO coroutine. The fragment
 * implements ProductWishlistInterface, and its callbacks (loadProducts, showLoading,
 * onDeletedFavProduct and the rest) update the views. productList is the fragment's own copy of
 * the items, and setAdapter rebuilds the list from it after a load and after each delete.
 * deletePosition carries the tapped row from the delete click to the removal done in
 * onDeletedFavProduct, and the delete call reuses the request built at load time.
 */
package com.ixranix.bimatri.presentation.fragment.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.kishandonga.csbx.CustomSnackbar
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentFavWishListBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ProductWishlistInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.interfaces.IOnBackPressed
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.ProductWishlistAdapter
import com.ixranix.bimatri.presentation.dialogs.ImageDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.MainProductDetailFragment
import com.ixranix.bimatri.presentation.fragment.PaymentMethodFragment
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.presenter.account.ProductWishlistPresenter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ProductWishlistFragment : Hilt_ProductWishlistFragment(), ProductWishlistInterface, IOnBackPressed {
    /**
     * Null until onCreateView runs; binding asserts non-null, so showLoading and hideLoading test
     * _binding before touching any view.
     */
    private var _binding: FragmentFavWishListBinding? = null

    private val binding get() = _binding!!
    private lateinit var adapter: ProductWishlistAdapter

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Row index of the item awaiting deletion: -1 until a delete icon is tapped, then read by
     * onDeletedFavProduct to drop that row.
     */
    private var deletePosition = -1
    /**
     * Cleared by loadProducts; while it is true, showLoading does nothing.
     */
    private var isLoadingData = false
    private var loadingDialog: LoadingDialog? = null
    private var productList: ArrayList<ProductDetail> = arrayListOf()

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var repository: DataRepository

    /**
     * Read from preferences on every access, so login status changes are seen the next time it is
     * used.
     */
    private val user: LoginEmailResponse
        get() = preferences.getUser()

    lateinit var presenter: ProductWishlistPresenter

    lateinit var request: BaseRequestModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the presenter exists before onViewCreated sends the first
        // request; this fragment is its callback target.
        presenter = ProductWishlistPresenter(this, repository)
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentFavWishListBinding.inflate(inflater, container, false).apply {
        _binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        raiseApiRequest()
    }

    override fun onResume() {
        super.onResume()
        // Only a non-empty productList means setAdapter has run, so this guard keeps the lateinit
        // adapter from being read before it is set.
        if (productList.isNotEmpty()) {
            val newProductList =
                ArrayList(productList.filter { it.wishlist })
            productList = newProductList
            adapter.setData(productList)
        }
    }

    private fun initViews() {
        binding.toolbarWishList.imgBack.setOnClickListener { activity?.onBackPressed() }
        binding.toolbarWishList.tvToolbarTitle.setText(R.string.favorite)
        // Pads the toolbar top by the system bar height, even when the bars are hidden, and
        // returns the insets unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarWishList.root) { _, windowInset ->
            val systemBarsInsets =
                windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding.toolbarWishList.root.updatePaddingRelative(
                top = systemBarsInsets.top,
            )
            windowInset
        }
        binding.btnBuy.setOnClickListener {
            // Clears this fragment manager's whole back stack before the activity opens the
            // package screen.
            parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            (requireActivity() as MainActivity).openPackage()
        }
    }

    private fun raiseApiRequest() {
        request =
            BaseRequestModel(
                user.msisdn,
                user.secretKey,
                user.subscriberType,
                user.callPlan,
                user.language,
                appUtils.getImei(),
                appUtils.productModel(),
                appUtils.getOS(),
                appUtils.productManufacture(),
            )
        // Runs the fetch on an IO coroutine tied to the fragment's lifecycle, so it is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getWishList(request)
        }
    }

    /**
     * Null items leave the views unchanged. An empty list shows the empty state but keeps the old
     * productList. A non-empty list replaces productList and rebuilds the adapter. isLoadingData
     * is cleared in every case.
     */
    override fun loadProducts(items: ArrayList<ProductDetail>?) {
        items?.let {
            if (it.any()) {
                binding.lstProducts.visible()
                binding.linEmpty.gone()
                productList = items
                setAdapter()
            } else {
                binding.lstProducts.gone()
                binding.linEmpty.visible()
            }
        }
        isLoadingData = false
    }

    private fun setAdapter() {
        // Each call makes a new layout manager and adapter and wires all three click callbacks
        // again, so the list is redrawn from productList.
        binding.lstProducts.layoutManager = LinearLayoutManager(context)
        adapter = ProductWishlistAdapter(productList)
        binding.lstProducts.adapter = adapter

        // The row is not removed here; it is removed only after the user confirms and the
        // presenter reports success through onDeletedFavProduct.
        adapter.onDeleteClick = { position ->
            deletePosition = position
            val item = adapter.getItem(position)!!
            showDialogBeforeDelete(item)
        }

        adapter.onButtonClick = { product ->
            navigation.push(requireActivity(), MainProductDetailFragment.newInstance(product))
        }

        // Buy resolves in this order: a non-empty deeplink first, then a redirect link when
        // isRedirectToLink is set, then payment for a logged-in user, and otherwise a login
        // prompt.
        adapter.onBeliButtonClick = { product ->
            val deepLink = product.deeplink
            if (!deepLink.isNullOrEmpty()) {
                (activity as MainActivity).executeDeeplink(deepLink)
            } else if (product.isRedirectToLink && !product.redirectLink.isNullOrEmpty()) {
                var url = product.redirectLink!!
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "https://$url"
                }
                // A value of 1 opens the link in WebViewFragment. Any other value passes it to an
                // external app through ACTION_VIEW, and if no app can handle it, startActivity
                // throws and a toast is shown instead.
                if (product.isInappBrowser == 1) {
                    val webViewFragment = WebViewFragment.newInstance(url)
                    navigation.push(requireActivity(), webViewFragment)
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                        startActivity(intent)
                    } catch (e: Exception) {
                        requireContext().showToast(
                            "Tidak ada aplikasi yang dapat menangani permintaan ini",
                        )
                    }
                }
            } else if (user.status) {
                navigation.push(
                    requireActivity(),
                    PaymentMethodFragment.newInstance(product),
                )
            } else {
                showMessageUserNotLogin()
            }
        }
    }

    override fun showLoading() {
        // Shows the shimmer placeholder in place of the list, unless isLoadingData is set or the
        // view no longer exists.
        if (!isLoadingData && _binding != null) {
            binding.shimmerBanner.shimmerBuyProductList.visibility = View.VISIBLE
            binding.shimmerBanner.shimmerBuyProductList.startShimmer()
            binding.lstProducts.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        if (_binding != null) {
            binding.shimmerBanner.shimmerBuyProductList.visibility = View.GONE
            binding.shimmerBanner.shimmerBuyProductList.stopShimmer()
            binding.lstProducts.visibility = View.VISIBLE
        }
    }

    override fun onFailure(error: String) {
        requireContext().showToast(error, Toast.LENGTH_SHORT)
    }

    override fun showLoadingDialog() {
        // Posts to the main thread through lifecycleScope, so callers on any thread can use it;
        // does nothing once the fragment is detached from its activity.
        lifecycleScope.launch(Dispatchers.Main) {
            loadingDialog?.let {
                if (activity != null) {
                    it.show()
                }
            }
        }
    }

    override fun hideLoadingDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            loadingDialog?.let {
                if (activity != null) {
                    // Dismisses only a dialog that is showing, so extra hide calls are harmless.
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Success callback for a delete. For example, with three items and deletePosition 1, two items
     * remain and the adapter is rebuilt; deleting the last item shows the empty view instead.
     */
    override fun onDeletedFavProduct() {
        showSnackbar()
        productList.removeAt(deletePosition)
        if (productList.isEmpty()) {
            binding.lstProducts.gone()
            binding.linEmpty.visible()
        } else {
            binding.lstProducts.visible()
            binding.linEmpty.gone()
            setAdapter()
        }
    }

    private fun showDialogBeforeDelete(productDetail: ProductDetail) {
        val dialog =
            ImageDialog(
                requireActivity(),
                getString(R.string.delete_product),
                getString(R.string.are_u_sure_to_delete) + " " + productDetail.productName + " " + getString(
                    R.string.from_favs,
                ),
                getString(R.string.remove_from_fav),
                getString(R.string.cancel),
                true,
                true,
                R.drawable.ic_wish_fav_delete_confirm,
            )
        dialog.setOnClickListener(object : ImageDialog.OnClickListener {
            override fun onPositiveClick() {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Asserts productId is non-null and reuses the request built in
                    // raiseApiRequest; the dialog closes right away without waiting for the
                    // result.
                    presenter.deleteFavProduct(productDetail.productId!!, request)
                }
                dialog.dismiss()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    private fun showSnackbar() {
        // Custom-layout confirmation shown after a delete succeeds, for Snackbar.LENGTH_LONG.
        CustomSnackbar(requireActivity()).apply {
            customView(R.layout.layout_snack_delete_fav)
            duration(Snackbar.LENGTH_LONG)
            padding(15)
            withCustomView {
                it.findViewById<View>(R.id.txtViewFavs).setOnClickListener { }
            }
            show()
        }
    }

    /**
     * Shown when Buy finds no link and user.status is false; its action opens LoginFragment.
     */
    private fun showMessageUserNotLogin() {
        Snackbar
            .make(binding.root, getString(R.string.must_login), Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.login)) {
                navigation.push(requireActivity(), LoginFragment(), null)
            }.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
            .show()
    }

    override fun onBackPressed(): Boolean {
        // Looks up the product detail fragment by its class's simple name as tag and, if found,
        // calls its onResume so it can refresh before it shows again.
        val mainProductDetailFragment =
            parentFragmentManager.findFragmentByTag(MainProductDetailFragment::class.simpleName)
        mainProductDetailFragment?.onResume()
        return true
    }
}
