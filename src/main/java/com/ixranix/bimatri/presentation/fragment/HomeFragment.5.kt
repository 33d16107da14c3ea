package com.ixranix.bimatri.presentation.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentHomeBinding
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.PromoOfferHelper
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.BannerListAdapter
import com.ixranix.bimatri.presentation.adapter.SubCategoriesAdapter
import com.ixranix.bimatri.presentation.fragment.home.adapter.ItemGroupClickListener
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener, HomeInterface,
    DisplayUnitListener, ItemGroupClickListener {

    private var _binding: FragmentHomeBinding? = null

    @Inject
    lateinit var appUtils: AppUtils
    private lateinit var bannerListAdapter: BannerListAdapter
    private var isLimitExceed: Boolean = false
    private var promoOfferHelper: PromoOfferHelper? = null

    private lateinit var subCategoriesAdapter: SubCategoriesAdapter
    lateinit var user: LoginEmailResponse
    /**
     * Paging starts at 1 and is reset to 1 on pull-to-refresh.
     */
    var page = 1

    private var mOfferScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    val videoSliderRect: Rect = Rect()
    private var mHomeScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun updateSubcategoryProducts(subcategory: BuyProductListResponse) {
        try {
            // Looks up the row by subcategory id. With no match, indexOf(null) gives -1, no holder
            // is found and the cast throws, so the update is dropped through the catch below.
            val pos =
                subCategoriesAdapter.detailList.firstOrNull { it.id == subcategory.id }
            // findViewHolderForAdapterPosition returns null for rows that are not bound on screen,
            // so only visible rows get refreshed here.
            val holder =
                binding.rvSubCategories.findViewHolderForAdapterPosition(
                    subCategoriesAdapter.detailList.indexOf(pos)
                ) as SubCategoriesAdapter.VHProduct
            // A null productList leaves the row's current products unchanged.
            subcategory.productList?.let { holder.updateProducts(productList = it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews() {
        try {
            // getInsetsIgnoringVisibility keeps the top padding equal to the system bar height
            // even while the bars are hidden, so content does not jump when they toggle.
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent) { view, windowInsets ->
                val insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.systemBars()
                )
                // Apply the insets paddings to the view.
                view.updatePaddingRelative(
                    top = insets.top
                )
                binding.layoutContent.updatePaddingRelative(
                    top = insets.top
                )
                // Returning the insets unconsumed lets child views receive them as well.
                windowInsets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.viewStickyHeader.layoutSticky) { view, windowInsets ->
                val insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.systemBars()
                )
                // Apply the insets paddings to the view.
                view.updatePaddingRelative(
                    top = insets.top
                )
                binding.viewStickyHeader.layoutSticky.updatePaddingRelative(
                    top = insets.top
                )
                windowInsets
            }

            binding.apply {
                tvSeeAll.setOnClickListener(this@HomeFragment)
                fbCloseButtonPromo.setOnClickListener(this@HomeFragment)
                layoutFooter.cardMostSearch.setOnClickListener(this@HomeFragment)
                layoutFooter.cardTrivia.setOnClickListener(this@HomeFragment)
                layoutFooter.cardTriStore.setOnClickListener(this@HomeFragment)
                layoutFooter.cardUpdateNetwork.setOnClickListener(this@HomeFragment)
                layoutFooter.cardSpeedCheck.setOnClickListener(this@HomeFragment)
                layoutFooter.cardClearCache.setOnClickListener(this@HomeFragment)
                fbCloseButtonGamification.setOnClickListener(this@HomeFragment)
            }
            binding.viewContentUserUpdateAppNotification.apply {
                tvUpdate.setOnClickListener(this@HomeFragment)
            }

            binding.scrollHome.viewTreeObserver.addOnScrollChangedListener(mHomeScrollChangedListener)
            binding.layoutUntuk.offerScrollView.viewTreeObserver.addOnScrollChangedListener(
                mOfferScrollChangedListener
            )

            binding.swipeMain.apply {
                // Spinner starts 180 px and rests 240 px from the top, without scaling.
                setProgressViewOffset(false, 180, 240)
                setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.orange_f5596c))
                setOnRefreshListener {
                    // Skips the reset and reload when the binding has been cleared. The analytics
                    // events below still fire whether or not a reload happened.
                    if (_binding != null) {
                        if (AppUtils.isNetworkAvailable(requireContext())) {
                            // Reset paging and clear the current content before reloading.
                            page = 1
                            isLimitExceed = false
                            // Stops the promo and teaser timers so they do not fire against the
                            // content being cleared.
                            promoOfferHelper?.removePromoTimerCallback()
                            promoOfferHelper?.removeTeaserTimerCallback()
                            subCategoriesAdapter.detailList.clear()
                            binding.apply {
                                tvSubTitle.gone()
                                tvSeeAll.gone()
                                rvBannerNoTitle.gone()
                            }
                            bannerListAdapter.clearBannerList()
                            binding.layoutBimaMarket.root.isVisible = false
                            binding.layoutUntuk.root.gone()
                            // Shimmer is shown only while attached, as a placeholder until the
                            // reload fills the banners.
                            if (isAdded) {
                                binding.layoutShimmerBanner.shimmerBanner.startShimmer()
                                binding.layoutShimmerBanner.root.visible()
                            }
                            summaryProfileFragment?.reload()
                            categoryMenuFragment?.reload()
                            recommendedForYouFragment?.reload()
                            videoSliderFragment?.reload()
                            // refreshHomeData runs on the IO dispatcher. lifecycleScope cancels it
                            // when the fragment lifecycle is destroyed.
                            lifecycleScope.launch(Dispatchers.IO) {
                                refreshHomeData(this@HomeFragment)
                            }
                        } else {
                            // Offline, no reload starts, so the spinner must be stopped here or it
                            // keeps spinning.
                            binding.swipeMain.setRefreshing(false)
                            appUtils.showShortToast(
                                getString(R.string.no_network_connection_try_again),
                                requireContext()
                            )
                        }
                    }
                    AppsFlyerService.pullToRefreshEvent(
                        requireContext(),
                        userWrapper = preferences.getEncryptedMSISDN(),
                        status = "dashboard"
                    )
                    // The native display event is sent only when the preference equals "1".
                    if (preferences.getPromoOptionCleverTap() == "1") {
                        AppsFlyerService.nativeDisplayEvent(requireContext(), "pull_to_refresh")
                    }
                }
            }

            // user must be assigned before initViews. Otherwise reading it throws, and the catch
            // below skips the guest or member setup and showBuyCustomDataView.
            if (user.status) {
                binding.lnGuest.gone()
                binding.layoutUntuk.tvSeeAllUntuk.setOnClickListener(this)
                binding.viewContentUserUpdateAppNotification.apply {
                    btnCloseCurrentVersion.setOnClickListener(this@HomeFragment)
                }
            } else {
                binding.lnGuest.visible()
                binding.viewContentGuestMasuk.btnGuestMasuk.setOnClickListener(this)
                binding.viewContentGuestBeliAktivasi.btnBuyNumber.setOnClickListener(this)
            }
            showBuyCustomDataView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only "LeftToRight" and "RightToLeft" start an animation. Any other value leaves the view as
     * it is.
     */
    private fun animateOfferView(view: View, typeOfAnimation: String) {
        val textAnimation = when (typeOfAnimation) {
            "LeftToRight" -> {
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.trans_left_to_right
                )
            }

            "RightToLeft" -> {
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.trans_right_to_left
                )
            }

            else -> {
                null
            }
        }
        textAnimation?.let { view.startAnimation(it) }
    }
}
