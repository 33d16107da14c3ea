package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupResponse
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.PromoOfferHelper
import com.ixranix.bimatri.external.enums.ProductCategory
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.TimeBasedPromotionAdapter
import com.ixranix.bimatri.presentation.dialogs.GamificationBannerDialog
import com.ixranix.bimatri.presentation.fragment.home.adapter.ItemGroupClickListener
import com.ixranix.bimatri.presentation.presenter.HomePresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Fragment(), View.OnClickListener, HomeInterface, DisplayUnitListener, ItemGroupClickListener {

    @Inject
    lateinit var navigation: FragmentNavigation

    lateinit var presenter: HomePresenter

    lateinit var user: LoginEmailResponse

    private lateinit var timeBasedPromotionAdapter: TimeBasedPromotionAdapter

    @Inject
    lateinit var productHelper: ProductHelper

    private var promoOfferHelper: PromoOfferHelper? = null

    private var recommendedPopupResponse: RecommendedPopupResponse? = null

    private var promoList = arrayListOf<ProductDetail>()

    override fun promoForYou(promo: BuyProductListResponse) {
        try {
            promoResponse = promo
            // Falls back to the default title when the promo has no name.
            val defaultPromoName = promoResponse?.name ?: getString(R.string.promotion_for_you)
            binding.layoutUntuk.tvPromoHeaderTitle.setText(defaultPromoName)

            // The layout starts hidden in both branches. With products it is shown only by
            // promoTimer once a timer is running.
            if (promo.productList.isNullOrEmpty()) {
                gone(binding.layoutUntuk.root)
            } else {
                // Stays hidden until the promo timer ticks and shows it
                gone(binding.layoutUntuk.root)

                // Only TEASER and CAMPAIGN start a timer. Any other type, or a null
                // promoOfferHelper, leaves the section hidden.
                when (promo.promoType) {
                    "TEASER" -> {
                        promoOfferHelper?.startTeaserTimer(
                            appUtils,
                            this,
                            promo.teaserStartDateTime,
                            promo.teaserEndDateTime
                        )
                    }

                    "CAMPAIGN" -> {
                        promoOfferHelper?.startPromoTimer(
                            appUtils,
                            this,
                            promo.promoStartDateTime,
                            promo.promoEndDateTime
                        )
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every timer tick. Only the first tick with the layout hidden builds and shows it, so
     * the adapter is not rebuilt each second.
     */
    override fun promoTimer(day: String, hr: String, minute: String, sec: String) {
        binding.layoutUntuk.textViewStartEnd.text = getString(R.string.ends_in)

        if (binding.layoutUntuk.root.isVisible==false) {
            promoResponse?.let { showPromoLayout(it,) }

        }
        showTimerCounter(day, hr, minute, sec)

    }

    private var promoResponse: BuyProductListResponse? = null

    private fun showPromoLayout(
        promo: BuyProductListResponse,
    ) {
        try {
            // If productList is not an ArrayList, the cast throws before visible(). The catch
            // below leaves the section hidden.
            promoList = promo.productList as ArrayList<ProductDetail>
            visible(binding.layoutUntuk.root)
            Glide.with(this).load(promo.image).apply(RequestOptions()
                .placeholder(R.drawable.img_placeholder_square)
                .error(R.drawable.img_placeholder_square)).into(binding.layoutUntuk.imageSuperDeal)

            // The gradient is applied only when all three colours are present. Otherwise the
            // layout keeps its existing background.
            if (promo.color1!=null&&promo.color2!=null&&promo.color3!=null){
            setGradientDynamically(promo.color1,promo.color2,promo.color3)}

            // The adapter always gets the promo dates, even for a TEASER promo.
            setPromoAdapter(promo.promoType, promo.promoStartDateTime, promo.promoEndDateTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setPromoAdapter(
        promoType: String,
        promoStartDate: String?,
        promoEndDate: String?
    ) {
        try {
            binding.layoutUntuk.recycleUntuk.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is built over promoList. Both click paths open payment and differ only
            // in the action sent to AppsFlyer.
            timeBasedPromotionAdapter =
                TimeBasedPromotionAdapter(promoList, promoType, appUtils)

            timeBasedPromotionAdapter.onButtonClick = {
                productHelper.goToPaymentMethod(requireActivity(), it)
                sendAppsflyerProductEvent(it, "button")
            }
            timeBasedPromotionAdapter.onItemClick = { product ->
                productHelper.goToPaymentMethod(requireActivity(), product)
                sendAppsflyerProductEvent(product, "banner")
            }
            binding.layoutUntuk.recycleUntuk.adapter = timeBasedPromotionAdapter
            binding.layoutUntuk.recycleUntuk.isNestedScrollingEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-empty MSISDN counts as logged in. Reading user before it is assigned throws.
     */
    private fun isAuthorize(): Boolean {
        return !user.msisdn.isNullOrEmpty()
    }

    private fun sendAppsflyerProductEvent(
        product: ProductDetail,
        action: String
    ) {
        // Logged-in users are tracked by encrypted MSISDN. Others are tracked by advertising ID
        // through the non-login event.
        if (isAuthorize()) {
            AppsFlyerService.productEvent(
                requireContext(), preferences.getEncryptedMSISDN(),
                product.productId, ProductCategory.HOME.displayName,
                product.menuCategoryName, product.menuSubCategoryName, product.productId,
                product.productName, product.metadata?.IMG_BANNER, product.productPrice, "Home",
                action, false, "",product.nativeOptionClevertap
            )

        } else {
            // productName, the banner image and price must be non-null on this path, or !! throws.
            AppsFlyerService.nonLoginProductEvent(
                requireContext(),
                product.productId, ProductCategory.HOME.displayName,
                product.menuCategoryName ?: "", product.menuSubCategoryName ?: "",
                product.productName!!, product.metadata?.IMG_BANNER!!,
                product.productPrice!!, "Home", action, false,
                "",product.nativeOptionClevertap,preferences.getAdidIdfa()
            )
        }
    }

    // region dialog pending
    fun checkDialogPending() {
        try {

            // Popup chain driven by BaseApplication.popupProgress: 1 shows the recommended popup,
            // 2 the gamification banner, 3 resumes CleverTap in-app messages and runs the
            // periodical check-in. Each step that has nothing to show moves the value forward and
            // calls this again.
            when (BaseApplication.popupProgress) {
                1 -> {

                    try {

                        // Users without an MSISDN skip the recommended popup and go straight to
                        // step 2.
                        if (!isAuthorize()) {
                            BaseApplication.popupProgress = 2
                            checkDialogPending()
                            return
                        }

                        // A missing response, a false status or empty data all fall through to
                        // step 2, so the chain always gets past step 1.
                        if (recommendedPopupResponse == null || !recommendedPopupResponse!!.status) {
                            BaseApplication.popupProgress = 2
                            checkDialogPending()
                            return
                        }
                        recommendedPopupResponse?.let {
                            if (it.data == null || it.data.isEmpty()) {
                                BaseApplication.popupProgress = 2
                                checkDialogPending()
                            } else {
                                showRecommendedPopup(it)
                            }

                        }

                    } catch (e: Exception) {
                        // Any failure while deciding step 1 still advances, so a bad response
                        // cannot stall the chain.
                        BaseApplication.popupProgress = 2
                        checkDialogPending()
                    }

                }

                2 -> {
                    try {
                        presenter.gamificationResponse?.let {

                            // Flag 1 shows the banner dialog and waits for its callbacks. Any
                            // other flag adds only the floating button and moves on at once.
                            if (it.spinwheelPopupFlag == 1) {

                                val spinwhPopupImageURL = it.spinwhPopupImageURL
                                val dialog =
                                    GamificationBannerDialog(spinwhPopupImageURL, requireActivity())
                                // Both dialog callbacks set step 3 before adding the button. The
                                // finally block continues the chain even if navigation or the
                                // button throws.
                                dialog.setOnBannerClicked {
                                    try {
                                        BaseApplication.popupProgress = 3
                                        navigation.push(
                                            requireActivity(), WebViewFragment.newInstance(
                                                it.gamificationUrl.url
                                            )
                                        )
                                        addGamificationFloatingButton(it)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } finally {
                                        checkDialogPending()
                                    }
                                }
                                dialog.setOnCloseClicked {
                                    try {
                                        BaseApplication.popupProgress = 3
                                        addGamificationFloatingButton(it)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } finally {
                                        checkDialogPending()
                                    }
                                }
                                dialog.show()
                            } else {
                                try {
                                    addGamificationFloatingButton(it)
                                    BaseApplication.popupProgress = 3
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    checkDialogPending()
                                }
                            }

                        } ?: run {
                            // Without a gamification response, step 2 is skipped.
                            BaseApplication.popupProgress = 3
                            checkDialogPending()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // CleverTap in-app notifications are resumed here, after the popup chain has
                // finished.
                3 -> {

                    val clevertapDefaultInstance =
                        CleverTapAPI.getDefaultInstance(requireContext())

                    // resume in-app notifications
                    clevertapDefaultInstance?.resumeInAppNotifications()
                    checkPeriodicalCheckIn()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //region end dialog pending

    fun openFinancialPartner(partnerName: String) {
        // Retries every 100 ms on the main looper until the financial fragment is added, then
        // passes it the partner name.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (getHomeFinancialFragment()?.isAdded == true) {
                    getHomeFinancialFragment()?.setPartnerToBeOpen(partnerName)
                } else {
                    openFinancialPartner(partnerName)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    fun openSearchPage() {
        val data = Bundle()
        // The hint comes from the configuration and may be null, in which case a null string is
        // stored.
        data.putString("SEARCH_HINT", getConfiguration()?.genericSearchbarPlaceholder)

        navigation.pushWithAnimation(requireActivity(), SearchLandingPageFragment(), data)
    }

}
