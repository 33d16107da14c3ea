package com.ixranix.bimatri.presentation.fragment

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.ixranix.bimatri.data.remote.entity.BimaMarketResponse
import com.ixranix.bimatri.data.remote.entity.DataMarket
import com.ixranix.bimatri.data.remote.entity.Detail
import com.ixranix.bimatri.data.remote.entity.GamificationModel
import com.ixranix.bimatri.data.remote.entity.HomeScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.external.FloatingButtonInfo
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.BannerListAdapter
import com.ixranix.bimatri.presentation.adapter.BimaMarketAdapter
import com.ixranix.bimatri.presentation.adapter.SubCategoriesAdapter
import com.ixranix.bimatri.presentation.fragment.home.adapter.ItemGroupClickListener
import com.ixranix.bimatri.presentation.fragment.home.adapter.SubcategoriesGroupAdapter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : BaseFragment(), View.OnClickListener, HomeInterface, DisplayUnitListener,
    ItemGroupClickListener {
    @Inject
    lateinit var navigation: FragmentNavigation

    private var promoBanner: ArrayList<ProductDetail>? = null

    var page = 1
    private var isBottomReached = false

    private lateinit var subCategoriesAdapter: SubCategoriesAdapter
    private lateinit var subcategoriesGroupAdapter: SubcategoriesGroupAdapter
    private lateinit var bannerListAdapter: BannerListAdapter

    private fun initPromoWidget(){
        // The button stays hidden until the icon actually loads, so a failed or missing image
        // never shows an empty button.
        binding.layoutFbPromo.gone()
        // Both the icon and the target url are needed; with either missing, no image load or click
        // handler is set.
        if(!configuration.promoFloatingIcon.isNullOrEmpty() && !configuration.promoFloatingUrl.isNullOrEmpty()) {
            Glide.with(this).load(configuration.promoFloatingIcon)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.layoutFbPromo.gone()
                        // Returning false lets Glide carry on with its default handling of the
                        // failure.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.layoutFbPromo.visible()
                        // Returning false lets Glide still put the drawable into fbPromo.
                        return false
                    }
                }).into(binding.fbPromo)

            binding.fbPromo.setOnClickListener {
                try{
                    val deeplink = Uri.parse(configuration.promoFloatingUrl)
                    // Deeplinks are routed through MainActivity. Any other url opens in a
                    // WebViewFragment.
                    if(MainActivity.isDeeplink(deeplink)){
                        (activity as MainActivity).executeDeeplink(configuration.promoFloatingUrl!!)
                    }else{
                        navigation.push(
                            requireActivity(),
                            WebViewFragment.newInstance(url = configuration.promoFloatingUrl!!)
                        )
                    }

                    //track click frequency
                    val listInfo = preferences.getFloatingButtonFrequency()
                    // Every stored entry with this url is incremented, and filter ends on the last
                    // match. With no match, a new entry starts at 1, so clicks on one url go 1, 2,
                    // 3 and the event receives "1", "2", "3" as strings.
                    var filter: FloatingButtonInfo? = null
                    if(listInfo.any()){
                        listInfo.forEach {
                            if(it.url == configuration.promoFloatingUrl) {
                                it.frequency += 1
                                filter = it
                            }
                        }
                    }
                    if(filter == null) {
                        val newInfo = FloatingButtonInfo(url = configuration.promoFloatingUrl, frequency = 1)
                        listInfo.add(newInfo)
                        filter = newInfo
                    }

                    // The whole list is written back, including entries for other urls.
                    preferences.saveFloatingButtonFrequency(listInfo)
                    //end track click frequency

                    //send appsflyer event

                    AppsFlyerService.floatingButtonEvent(requireContext(), preferences.getEncryptedMSISDN(), filter?.url, "${filter?.frequency}")

                }catch (e:Exception){
                    // Navigation runs before the tracking steps, so if it throws, the frequency is
                    // neither saved nor sent.
                    e.printStackTrace()
                }

            }
        }
    }

    private fun showSubcategoriesSection(response: HomeScreenDataResponse, products:List<ProductDetail>?) {
        binding.layoutShimmerBanner.shimmerBanner.stopShimmer()
        binding.layoutShimmerBanner.root.gone()
        isBottomReached = false
        // Page 1 rebuilds everything, with the redemption section first, then the details, plus
        // the card list. Later pages pass only detailList and an empty card list.
        if (page == 1) {
            // On the first page, banners are replaced only for a user who is not authorized, or an
            // authorized one whose promoOptionCleverTap is "0". Otherwise the banner list is left
            // as it was.
            if (!isAuthorize() || (preferences.getPromoOptionCleverTap() == "0" && isAuthorize())) {
                setBannerList(ArrayList(response.bannerList))
            }
            // Groups whose subCategories are null or empty are dropped. A null homescreenGroup
            // leaves the group adapter's current data untouched.
            response.homescreenGroup?.let { subcategoriesGroupAdapter.setData(it.filter { group -> group.subCategories?.any() == true }) }
            val objList = arrayListOf<Any?>()
            // the redemption products are shown as an extra section in front of the other details
            val productDetails = if(products.isNullOrEmpty()) null else Detail(id = 0, type = -77, position = 0, name = "Redemption", product_list = products)
            if(productDetails != null){
                objList.add(productDetails)
            }
            if(response.detailList.any()){
                objList.addAll(response.detailList)
            }
            subCategoriesAdapter.setData(ArrayList(objList), response.cardList)
        } else {
            subCategoriesAdapter.setData(ArrayList(response.detailList), emptyList())
        }
    }

    private fun setBannerList(bannerList: ArrayList<ProductDetail>) {
        bannerListAdapter.setData(bannerList)
        if (bannerList.isEmpty()) {
            binding.tvSubTitle.gone()
            binding.tvSeeAll.gone()
            binding.rvBannerNoTitle.gone()
        } else {
            binding.tvSubTitle.visible()
            binding.tvSeeAll.visible()
            binding.rvBannerNoTitle.visible()

            // promoBanner is updated only for a non-empty list. The event gets the product ids in
            // banner order.
            promoBanner = bannerList
            val listItems = arrayListOf<String>()
            bannerList.forEach {
                listItems.add(it.productId)
            }
            AppsFlyerService.promoPilihanEvent(requireContext(), preferences.getEncryptedMSISDN(), listItems)
        }
    }
    private var datamarket : BimaMarketResponse? = null
    private var carouselList: ArrayList<DataMarket> = arrayListOf()
    private fun showBimaMarket(data: BimaMarketResponse) {
        try {
            datamarket = data
            if(data.data.isNotEmpty()){
                val slideModelList = arrayListOf<SlideModel>()
                val listImage = arrayListOf<DataMarket>()

                data.data.forEach {
                    // Only "carousel" items go to the slider; every other type goes to the
                    // horizontal list.
                    if(it.type == "carousel") {
                        carouselList.add(it)
                        slideModelList.add(SlideModel(it.imageUrl, ScaleTypes.CENTER_CROP))
                    }else {
                        listImage.add(it)
                    }
                }

                if(slideModelList.isNotEmpty()){
                    binding.layoutBimaMarket.sliderMarket.setImageList(slideModelList)

                    // on below line we are setting on item click listener.
                    binding.layoutBimaMarket.sliderMarket.setItemClickListener(object : ItemClickListener{
                        override fun onItemSelected(position: Int) {
                            // carouselList gets its items in the same loop and order as
                            // slideModelList, so a slide position indexes the matching carousel
                            // item.
                            val hyperlink = carouselList[position].hyperlink
                            // An empty hyperlink makes the click do nothing.
                            if(hyperlink.isNotEmpty()){
                                navigation.openInAppWebView(requireActivity(), hyperlink, title = "Bima Market")
                            }
                        }
                    })
                }

                if(listImage.isNotEmpty()){
                    val adapter = BimaMarketAdapter(listImage)
                    adapter.setOnItemClick {
                        // An empty hyperlink makes the click do nothing.
                        if(it.hyperlink.isNotEmpty()){
                            navigation.push(requireActivity(), WebViewFragment.newInstance(url = it.hyperlink))
                        }
                    }
                    binding.layoutBimaMarket.rvMarket.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.layoutBimaMarket.rvMarket.adapter = adapter
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun addGamificationFloatingButton(gamificationResponse: GamificationModel) {
        // Both the widget image and the gamification url must be non-empty before the button is
        // set up.
        if(gamificationResponse.widgetImageURL.isNotEmpty() && gamificationResponse.gamificationUrl.url.isNotEmpty()) {
            try {
                Glide.with(this).load(gamificationResponse.widgetImageURL)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.layoutFbGamification.gone()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.layoutFbGamification.visible()
                            return false
                        }
                    }).into(binding.fbGamification)

                binding.fbGamification.setOnClickListener {
                    try{
                        navigation.push(requireActivity(), WebViewFragment.newInstance(url = gamificationResponse.gamificationUrl.url))

                        //send appsflyer event
                        AppsFlyerService.floatingButtonEvent(requireContext(), preferences.getEncryptedMSISDN(), gamificationResponse.gamificationUrl.url, "-")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
