package com.ixranix.bimatri.presentation.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.AdsInfo
import com.ixranix.bimatri.data.remote.entity.BimaMarketResponse
import com.ixranix.bimatri.data.remote.entity.HomeScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.MaBarResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupResponse
import com.ixranix.bimatri.data.remote.entity.RecommendedResponse
import com.ixranix.bimatri.data.remote.entity.RedemptionProductResponseModel
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.databinding.FragmentHomeBinding
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.SubCategoriesAdapter
import com.ixranix.bimatri.presentation.dialogs.RecommendedDialog
import com.ixranix.bimatri.presentation.fragment.home.adapter.ItemGroupClickListener
import com.ixranix.bimatri.presentation.fragment.mabar.MaBarFragment
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Receives home-screen callbacks through HomeInterface and shows sections as results arrive:
 * subcategories, Bima market, 3Ads banner, MaBar banner and the recommended popup.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    View.OnClickListener,
    HomeInterface,
    DisplayUnitListener,
    ItemGroupClickListener {

    private var _binding: FragmentHomeBinding? = null

    private lateinit var subCategoriesAdapter: SubCategoriesAdapter

    @Inject
    lateinit var appUtils: AppUtils

    private var datamarket: BimaMarketResponse? = null

    private var isLimitExceed = false

    @Inject
    lateinit var navigation: FragmentNavigation

    var recommendedDialog: RecommendedDialog? = null

    private var recommendedPopupResponse: RecommendedPopupResponse? = null

    override fun onSuccess(homeDataResponse: HomeScreenDataResponse?, redemptionResponse: Response<RedemptionProductResponseModel>?) {
        // Responses can arrive after the view is destroyed. _binding is null then, and the result
        // is dropped.
        if (_binding != null) {
            val redemptionProducts = mutableListOf<ProductDetail>()
            if (redemptionResponse?.data?.products != null) {
                for (data in redemptionResponse.data.products) {
                    // Each wrapper carries basePackage separately. It is copied onto its product
                    // before the list is flattened to plain ProductDetail items.
                    data.product.basePackage = data.basePackage

                    redemptionProducts.add(data.product)
                }
            }
            if (homeDataResponse != null) {
                showSubcategoriesSection(homeDataResponse, redemptionProducts)
            }
        }
    }

    override fun onBimaMarketSuccess(bimaMarketResponse: BimaMarketResponse?) {
        if (_binding != null && bimaMarketResponse != null) {
            showBimaMarket(bimaMarketResponse)
        }
    }

    override fun on3AdsSuccess(ads: AdsInfo?) {
        if (ads != null) {
            binding.layout3Ads.tvTitle.text = "Advertisement by 3Ads"
            Glide.with(this).load(R.drawable.ic_info).into(binding.layout3Ads.imageView10)
            ImageViewCompat.setImageTintList(
                binding.layout3Ads.imageView10,
                ColorStateList.valueOf(Color.WHITE)
            )
            binding.layout3Ads.tvContent.text = ads.title
            binding.layout3Ads.tvSubContent.text = ads.description
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            binding.layout3Ads.root.setBackgroundColor(Color.parseColor(ads.color))
            binding.layout3Ads.root.setOnClickListener {
                // With a null clickUrl, a tap does nothing.
                ads.clickUrl?.let { url ->
                    if (MainActivity.isDeeplink(url)) {
                        (activity as MainActivity).executeDeeplink(url)
                    } else {
                        navigation.push(requireActivity(), WebViewFragment.newInstance(url))
                    }
                }
            }
            binding.layout3Ads.root.visible()
        } else {
            binding.layout3Ads.root.gone()
        }
    }

    override fun onFailure() {
        // The toast is posted on the main thread. It is skipped once the activity is finishing or
        // the fragment is detached.
        lifecycleScope.launch(Dispatchers.Main) {
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                appUtils.showShortToast(
                    getString(R.string.unable_to_connect_try_again),
                    requireContext()
                )
            }
        }
    }

    // START - Load More
    override fun showLoadMoreLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // The coroutine can run after the view is gone, so the binding is checked again
                // inside it.
                if (activity != null && isAdded && _binding != null) {
                    binding.layoutShimmerProduct.shimmerProduct.startShimmer()
                    binding.layoutShimmerProduct.root.visible()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun hideLoadMoreLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                if (activity != null && isAdded && _binding != null) {
                    binding.layoutShimmerProduct.shimmerProduct.stopShimmer()
                    binding.layoutShimmerProduct.root.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun updateSubcategoriesSection(homeDataResponse: HomeScreenDataResponse?) {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded && _binding != null) {
                // An empty detailList means no more subcategories follow. A null detailList goes
                // to the else branch instead.
                if (homeDataResponse != null && homeDataResponse.detailList != null && homeDataResponse.detailList!!.isEmpty()) {
                    // Once set, this flag is never cleared here.
                    isLimitExceed = true

                    // The market section appears only after paging ends, and only when the stored
                    // market data has entries.
                    if (datamarket?.data?.isNotEmpty() == true) {
                        binding.layoutBimaMarket.root.visible()
                    }
                } else {
                    // While pages keep arriving, the market stays hidden so it sits below all
                    // subcategories.
                    binding.layoutBimaMarket.root.gone()
                    if (homeDataResponse != null) {
                        showSubcategoriesSection(homeDataResponse, null)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showRecommendedPopup(data: RecommendedPopupResponse) {
        try {
            // The response is kept even when its list is empty and no dialog is built.
            recommendedPopupResponse = data

            if (data.data.isNullOrEmpty()) {
                return
            } else {
                // The list is copied into an ArrayList before it is passed to newInstance.
                recommendedDialog = RecommendedDialog.newInstance(ArrayList(data.data))

                recommendedDialog?.setOnCloseClicked {
                    // popupProgress is set before checkDialogPending runs, so that check sees this
                    // popup as closed.
                    BaseApplication.popupProgress = 2
                    recommendedDialog?.dismiss()
                    recommendedDialog = null
                    checkDialogPending()
                }

                // The dialog is always created when data exists, but only shown when
                // tutorialAfterLogin is true.
                if (preferences.getTutorialAfterLogin()) {
                    recommendedDialog?.show(
                        requireActivity().supportFragmentManager.beginTransaction(),
                        RecommendedDialog::class.simpleName
                    )
                }
            }
        } catch (e: Exception) {
            Log.d("javaClass", e.message.toString())
        }
    }

    override fun showMaBarInfo(maBarInfoResponse: MaBarResponse?) {
        try {
            if (maBarInfoResponse != null) {
                binding.layoutMaBar.tvMaBarBannerTitle.text = maBarInfoResponse.homeScreen.bannerText
                binding.layoutMaBar.btnMaBarBanner.text = maBarInfoResponse.homeScreen.buttonLabel
                binding.layoutMaBar.btnMaBarBanner.setOnClickListener {
                    this@HomeFragment.navigation.push(
                        requireActivity(),
                        MaBarFragment.newInstance(maBarInfoResponse)
                    )
                    AppsFlyerService.cariTahuEvent(
                        requireContext(),
                        preferences.getEncryptedMSISDN()
                    )
                }
                binding.layoutMaBar.root.visibility = View.VISIBLE
            } else {
                binding.layoutMaBar.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.d("HomeFragment", e.stackTraceToString())
        }
    }

    override fun updateRecommendedProducts(rfu: RecommendedResponse) {
        try {
            // Menemukan posisi item dengan ID tertentu
            val item = subCategoriesAdapter.detailList.firstOrNull { it.id == -99 }

            val idx = subCategoriesAdapter.detailList.indexOf(item)

            // Mengambil ViewHolder untuk item dengan ID tertentu
            val viewHolder = binding.rvSubCategories.findViewHolderForAdapterPosition(idx) as SubCategoriesAdapter.VHProduct
            // A null product list leaves the row's current products unchanged.
            rfu.products?.let { viewHolder.updateProducts(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
