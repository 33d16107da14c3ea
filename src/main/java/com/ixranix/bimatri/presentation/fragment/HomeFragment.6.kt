package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.google.android.material.snackbar.Snackbar
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.isRedirectLink
import com.ixranix.bimatri.external.enums.ProductCategory
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.BannerListAdapter
import com.ixranix.bimatri.presentation.adapter.SubCategoriesAdapter
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.fragment.home.adapter.ItemGroupClickListener
import com.ixranix.bimatri.presentation.fragment.home.adapter.SubcategoriesGroupAdapter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Fragment(), View.OnClickListener, HomeInterface, DisplayUnitListener, ItemGroupClickListener {
    private lateinit var bannerListAdapter: BannerListAdapter
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var productHelper: ProductHelper
    lateinit var request: BaseRequestModel
    private lateinit var subCategoriesAdapter: SubCategoriesAdapter
    private lateinit var subcategoriesGroupAdapter: SubcategoriesGroupAdapter

    private fun initAdapter() {
        try {
            bannerListAdapter = BannerListAdapter()
            binding.rvBannerNoTitle.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvBannerNoTitle.adapter = bannerListAdapter

            bannerListAdapter.setOnItemClick { product ->
                bannerItemClick(product)
            }

            subCategoriesAdapter = SubCategoriesAdapter()
            subCategoriesAdapter.setCategoryName(ProductCategory.HOME.displayName)
            subCategoriesAdapter.setRequest(request)
            binding.rvSubCategories.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.rvSubCategories.adapter = subCategoriesAdapter
            subCategoriesAdapter.setOnLoadMore { subcategory, page ->
                lifecycleScope.launch(Dispatchers.IO) {
                    loadSubcategoryPage(page, subcategory)
                }
            }

            // A null partnerId fails this check and falls through to the product detail, whereas
            // the banner click treats null and empty alike. The redirect is followed only when the
            // adapter asks to open the detail.
            subCategoriesAdapter.setOnItemClick { product, isOpenDetail ->
                if (
                    (product.partnerId?.isEmpty() == true && product.isRedirectLink()) &&
                    isOpenDetail
                ) {
                    // Only the value 1 opens the in-app WebView. Any other value, including null,
                    // hands the link to an external app.
                    when (product.isInappBrowser) {
                        1 -> {
                            navigation.push(
                                requireContext(),
                                WebViewFragment.newInstance(
                                    product.redirectLink!!,
                                    product.nativeOptionClevertap
                                )
                            )
                        }
                        else -> {
                            try {
                                val intent =
                                    Intent(Intent.ACTION_VIEW, Uri.parse(product.redirectLink))
                                requireContext().startActivity(intent)
                            } catch (e: Exception) {
                                requireContext().showToast("Tidak ada aplikasi yang dapat menangani permintaan ini")
                            }
                        }
                    }
                } else {
                    productHelper.goToProductDetail(requireActivity(), product)
                }

                // Sent for both branches, even when opening the link failed and a toast was shown.
                sendAppsflyerProductEvent(product, "category")
            }

            subCategoriesAdapter.setOnButtonClick { product ->
                productHelper.goToPaymentMethod(requireActivity(), product)
                sendAppsflyerProductEvent(product, "button")
            }

            // Assumes the host is MainActivity. The cast throws if the fragment is attached
            // elsewhere or detached.
            subCategoriesAdapter.setOnCardClick { url ->
                (activity as MainActivity).executeDeeplink(url)
            }

            subCategoriesAdapter.setOnSeeAllClick { subcategory ->
                navigation.push(
                    requireActivity(),
                    ProductPerSubCategoryFragment.newInstance(
                        subcategory.id.toString(),
                        subcategory.name ?: "",
                        layoutId = subcategory.layoutId == 13
                    ),
                )

                // Navigation has already happened, so view-all works without login. Only the
                // analytics event needs authorisation.
                if (isAuthorize()) {
                    AppsFlyerService.productViewAllEvent(
                        requireContext(),
                        preferences.getEncryptedMSISDN(),
                        subcategory.name!!
                    )
                }
            }

            // This fragment is passed as the ItemGroupClickListener for group item clicks.
            subcategoriesGroupAdapter = SubcategoriesGroupAdapter(this)
            binding.rvSubcategoryGroup.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.rvSubcategoryGroup.adapter = subcategoriesGroupAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bannerItemClick(product: ProductDetail) {
        if (
            product.partnerId.isNullOrEmpty() &&
            product.isRedirectLink()
        ) {
            when (product.isInappBrowser) {
                1 -> {
                    navigation.push(
                        requireActivity(),
                        WebViewFragment.newInstance(
                            product.redirectLink!!,
                            product.nativeOptionClevertap
                        )
                    )
                }
                else -> {
                    try {
                        // In-app deeplinks go to the current activity. If that activity is not a
                        // MainActivity, the safe cast makes this a silent no-op.
                        if (MainActivity.isDeeplink(product.redirectLink)) {
                            (BaseApplication.currentActivity as? MainActivity)?.executeDeeplink(
                                product.redirectLink!!
                            )
                        } else {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(product.redirectLink))
                            requireActivity().startActivity(intent)
                        }
                    } catch (e: Exception) {
                        requireActivity().showToast("Tidak ada aplikasi yang dapat menangani permintaan ini")
                    }
                }
            }
        } else {
//                handle product
            if (product.nativeOptionClevertap == 1) {
                // The display-unit click is reported only for products with nativeOptionClevertap
                // 1 and a unit id. getDefaultInstance may return null, hence the safe call.
                if (!product.unitId.isNullOrEmpty()) {
                    CleverTapAPI.getDefaultInstance(requireActivity())
                        ?.pushDisplayUnitClickedEventForID(product.unitId)
                }
            }
            productHelper.goToProductDetail(requireActivity(), product)
        }
        sendAppsflyerProductEvent(product, "banner")

        // Unlike the view-all event, this is sent without checking authorisation.
        AppsFlyerService.promoPilihanClickEvent(
            requireActivity(),
            preferences.getEncryptedMSISDN(),
            product.productId
        )
    }

    private fun showMessageUserNotLogin() {
        val snackBar = Snackbar.make(
            binding.root,
            getString(R.string.must_login),
            Snackbar.LENGTH_LONG
        )
        // The login action pushes LoginFragment with no extra arguments.
        snackBar.setAction(getString(R.string.login)) {
            navigation.push(requireActivity(), LoginFragment(), null)
        }

        snackBar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
        snackBar.show()

    }
}
