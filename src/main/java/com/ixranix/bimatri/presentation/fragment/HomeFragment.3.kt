package com.ixranix.bimatri.presentation.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.HomeData
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.CountDownTimerWithPause
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.fragment.helpcenter.ClearCacheFragment
import com.ixranix.bimatri.presentation.fragment.helpcenter.UpdateNetworkFragment
import com.ixranix.bimatri.presentation.fragment.home.adapter.ItemGroupClickListener
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : BaseFragment(), View.OnClickListener, HomeInterface,
    DisplayUnitListener, ItemGroupClickListener {

    @Inject
    lateinit var navigation: FragmentNavigation

    private var timer: CountDownTimerWithPause? = null

    private var lastPurchaseCustomData: ProductDetail? = null

    /**
     * A rebuy entry takes priority over a recommendation. The card is shown even when neither
     * applies, and then keeps whatever it showed before.
     */
    override fun onSuccessLastPurchaseCustomData(data: HomeData) {
        val rebuyData = data.rebuy

        // A non-empty rebuy price is what selects the last-purchase variant. A rebuy entry without
        // a price falls through to the recommendation.
        if (!rebuyData?.price.isNullOrEmpty()) {
            binding.viewContentBuyCustomData.tvTitleRecommendedAndLastPurchase.text =
                getString(R.string.last_purchase)
            binding.viewContentBuyCustomData.imgRecommendedAndLastPurchase.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_history
                ))

            // The `!!` cannot throw here: a non-empty price implies `rebuy` is non-null.
            binding.viewContentBuyCustomData.tvProductName.text = data.rebuy!!.productName
            // The rebuy fields are repacked into a ProductDetail so that btnTryNow hands
            // CustomDataFragment the same type as in the recommendation branch. The field pairings
            // are intentional as written.
            lastPurchaseCustomData = ProductDetail(
                labelDescription = data.rebuy?.productName
                , customDataId = data.rebuy?.productName
                , productName = data.rebuy?.product?.labelDescription
                , productDescription = data.rebuy?.product?.productDescription
                , custom_price = data.rebuy?.price
                , successMsg = data.rebuy?.customData
                , productId = data.rebuy?.productId
                , vendorId = data.rebuy?.dataQuota
                , validityPeriodText = data.rebuy?.validity
                , paymentList = data.rebuy?.product?.paymentList
                , customDataFlag = "CUSTOM_DATA"
                , vendorList = data.rebuy?.product?.vendorList
            )
        } else if (!data.recommendation?.customDataId.isNullOrEmpty()) {
            // The recommendation is passed on unchanged, so its own customDataFlag and fields
            // reach CustomDataFragment.
            lastPurchaseCustomData = data.recommendation

            binding.viewContentBuyCustomData.tvTitleRecommendedAndLastPurchase.text =
                getString(R.string.data_recommend)
            binding.viewContentBuyCustomData.imgRecommendedAndLastPurchase.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_sparkle
                )
            )
            binding.viewContentBuyCustomData.tvProductName.text =
                lastPurchaseCustomData?.labelDescription
        }

        // This runs in every case, including when neither branch matched and
        // lastPurchaseCustomData may still be null.
        binding.viewContentBuyCustomData.root.visible()
    }

    /**
     * Fills and shows the announcement banner from the process-wide alert unless it is absent or
     * was dismissed.
     */
    private fun getCurrentVersion() {
        try {
            val announcementAlert = BaseApplication.announcementAlert

            if (announcementAlert == null ||
                announcementAlert.isClosed
            ) return

            binding.viewContentUserUpdateAppNotification.tvTitle.text = announcementAlert.title
            binding.viewContentUserUpdateAppNotification.tvDesc.text = announcementAlert.text
            // Color.parseColor throws on a malformed or null colour string. The catch below then
            // leaves the banner hidden.
            binding.viewContentUserUpdateAppNotification.cardParent.setCardBackgroundColor(
                Color.parseColor(announcementAlert.borderColor))
            binding.viewContentUserUpdateAppNotification.consParent2.setBackgroundColor(
                Color.parseColor(announcementAlert.backgroundColor))
            Glide.with(requireContext()).load(announcementAlert.iconUrl).into(
                binding.viewContentUserUpdateAppNotification.imgIcon)

            if (!announcementAlert.ctaButtonName.isNullOrEmpty() &&
                announcementAlert.ctaButtonName.toString().length > 0)
                binding.viewContentUserUpdateAppNotification.tvUpdate.apply {
                    text = announcementAlert.ctaButtonName
                }.visible()

            // Shown last, so any exception above keeps the banner hidden, though some of its
            // fields may already be filled.
            binding.viewContentUserUpdateAppNotification.root.visible()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Counts every resume, including returns from screens pushed from here.
        BaseApplication.resumeCount += 1
    }

    override fun onPause() {
        super.onPause()
        // Both the timer and the video slider are paused whenever the fragment leaves the
        // foreground.
        timer?.pause()

        getVideoSliderFragment()?.pause()
    }

    override fun onClick(view: View?) {
        // A null view matches no branch and does nothing.
        when (view?.id) {
            R.id.btnGuestMasuk -> {
                navigation.push(requireActivity(), LoginFragment())
                AppsFlyerService.nonLoginEvent(
                    requireContext(), "login", preferences.getAdidIdfa())
            }
            R.id.btnBuyNumber -> {
                val purchaseSimCardUrl = configuration.purchaseSimCardUrl

                // Without a configured URL, nothing opens and no event is logged.
                if (purchaseSimCardUrl != null) {
                    // The source parameter is appended with a plain "?", so the configured URL is
                    // expected to carry no query string.
                    val link = "${purchaseSimCardUrl}?src=app"
                    navigation.push(
                        requireActivity(),
                        WebViewFragment.newInstance(link))

                    // nav event
                    AppsFlyerService.nonLoginEvent(
                        requireContext(),
                        "purchase number",
                        preferences.getAdidIdfa())
                }
            }
            R.id.fbCloseButtonPromo -> {
                binding.layoutFbPromo.visibility = View.GONE
            }
            R.id.fbCloseButtonGamification -> {
                binding.layoutFbGamification.visibility = View.GONE
            }
            R.id.tvSeeAll -> {
                // featured promotion view all
                val fragment = ProductPerSubCategoryFragment.newInstance(
                    subCategoryId = "-88",
                    subCategoryName = getString(R.string.featured_promotion)
                )
                // nav event
                AppsFlyerService.productViewAllEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "promo pilihan")
                // The analytics event is logged before navigation, as in the other view-all
                // branch.
                navigation.push(requireActivity(), fragment)
            }
            R.id.tvSeeAllUntuk -> {
                // promotion for you view all
                val fragment = ProductPerSubCategoryFragment.newInstance(
                    subCategoryId = "-66",
                    subCategoryName = getString(R.string.promotion_for_you)
                )
                // nav event
                AppsFlyerService.productViewAllEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "promo untuk")
                navigation.push(requireActivity(), fragment)
            }
            // If getSummaryProfileFragment() returns null, the event is still logged but nothing
            // opens.
            R.id.cardMostSearch -> {
                // nav event
                AppsFlyerService.helpCenterEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "topik paling dicari")
                // most searched topics
                getSummaryProfileFragment()?.generateSSO3CareProfile(
                    partnerName = "3Care",
                    strUrl = preferences.getConfiguration().triCareUrl
                )
            }
            R.id.cardTrivia -> {
                // nav event
                AppsFlyerService.helpCenterEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "chat trivia")
                // online chat
                getSummaryProfileFragment()?.generateSSO3CareProfile(
                    partnerName = "online-chat",
                    strUrl = preferences.getConfiguration().onlineServiceChatUrl
                )
            }
            R.id.cardTriStore -> {
                // nav event
                AppsFlyerService.helpCenterEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "cari 3 store")
                // store locator
                getSummaryProfileFragment()?.generateSSO3CareProfile(
                    partnerName = "online-storelocator",
                    strUrl = preferences.getConfiguration().onlineServiceStorelocatorUrl
                )
            }
            R.id.cardClearCache -> {
                navigation.push(
                    requireActivity(),
                    ClearCacheFragment())
            }
            R.id.cardUpdateNetwork -> {
                navigation.push(
                    requireActivity(),
                    UpdateNetworkFragment())
            }
            R.id.cardSpeedCheck -> {
                val bundle = Bundle().apply {
                    putString("REDIRECT_LINK_WITH_NAVIGATION", "https://speedcheck.example/")
                    putString("NAVIGATION_TITLE", getString(R.string.internet_speed_check))
                }
                // These bundle keys must match the ones WebViewFragment reads for its link and
                // title.
                navigation.push(requireActivity(), WebViewFragment(), bundle)
            }
            R.id.btnCloseCurrentVersion -> {
                binding.viewContentUserUpdateAppNotification.root.gone()
                // Closing is stored on the shared alert object, so getCurrentVersion keeps the
                // banner hidden for as long as that object lives.
                BaseApplication.announcementAlert?.isClosed = true
            }
            R.id.btnTryNow -> {
                // data may be null here if the card was shown with neither rebuy nor
                // recommendation data.
                navigation.push(requireActivity(), CustomDataFragment.newInstance(
                    data = lastPurchaseCustomData))
                AppsFlyerService.customDataClickEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "homepage"
                )
            }
            R.id.tvUpdate -> {
                // With no CTA URL configured, the tap does nothing.
                val ctaButtonUrl = BaseApplication.announcementAlert?.ctaButtonUrl

                ctaButtonUrl?.let {
                    // Deeplinks run only when hosted by MainActivity and are ignored otherwise.
                    // Any other URL opens in the external browser.
                    if (MainActivity.isDeeplink(it)) {
                        val act = requireActivity()
                        if (act is MainActivity)
                            act.executeDeeplink(it)
                    } else {
                        navigation.openExternalBrowser(requireContext(), it)
                    }
                }
            }
        }
    }
}
