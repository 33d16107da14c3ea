/*
 * Shows a horizontally paged banner carousel with dot indicators, and opens a tapped banner either
 * in a podcast detail screen or in a web view. onViewCreated binds the layout, sets up the click
 * handler and sizes the pager from the screen width. setItems then supplies the items and the
 * type. setItems reads the binding, so it may only run after onViewCreated, and the type it stores
 * decides both the page animation and where a click goes.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.BannerItemModel
import com.ixranix.bimatri.databinding.FragmentBannerEntertainmentBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.getPhysicalScreenRectPx
import com.ixranix.bimatri.external.pagetransformer.DepthTransformation
import com.ixranix.bimatri.external.pagetransformer.PopTransformation
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentWebViewFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.BannerViewPagerAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastDetailFragment

class BannerFragment : Fragment(R.layout.fragment_banner_entertainment) {

    private val adapter = BannerViewPagerAdapter()
    /**
     * The click handler reads this at tap time, so it always follows the latest setItems call. It
     * stays MOVIES until setItems runs.
     */
    private var entertainmentType = EntertainmentType.MOVIES
    private lateinit var binding: FragmentBannerEntertainmentBinding

    companion object {
        @JvmStatic
        fun newInstance() = BannerFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBannerEntertainmentBinding.bind(view)
        setupViews()
    }

    private fun setupViews() {

        // Podcasts pass the whole item to the detail screen. Every other type opens its product
        // URL in a web view, titled with the product name for GAMES and with the partner for
        // everything else.
        adapter.onItemClick = {
            if (entertainmentType == EntertainmentType.PODCAST) {
                FragmentNavigation.push(
                    PodcastDetailFragment.newInstance(
                        it
                    )
                )
            } else
                FragmentNavigation.push(
                    EntertainmentWebViewFragment.newInstance(
                        it.productUrl,
                        entertainmentType,
                        if (entertainmentType == EntertainmentType.GAMES) it.productName else it.partner,
                        null,
                        if (entertainmentType == EntertainmentType.GAMES) it.productName else it.partner,
                        it.uid,
                        it.productName,
                        it.productCategory
                    )
                )
        }
        binding.vpBanner.offscreenPageLimit = 1

        // Example: on a 1080 px wide screen with a 108 px dimension, the width is 1080 - 216 =
        // 864, and the height is 864 * 0.73 = 630.72, truncated to 630 px.
        val screenWidth = requireContext().getPhysicalScreenRectPx().width() - (resources.getDimensionPixelSize(R.dimen.dimens_36dp) * 2)
        val width = screenWidth * 0.73
        val height = width.toInt()
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        // These margins use the same dimension that was subtracted above, so they match the width
        // the height was computed from.
        params.setMargins(resources.getDimensionPixelSize(R.dimen.dimens_36dp), 0, resources.getDimensionPixelSize(R.dimen.dimens_36dp), 0)
        binding.vpBanner.layoutParams = params
    }

    /**
     * Calling this again swaps the type, the page transformer and the data, and reattaches the
     * adapter and the indicator.
     */
    fun setItems(banner: ArrayList<BannerItemModel>, entertainmentType: EntertainmentType) {
        this.entertainmentType = entertainmentType
        when(entertainmentType){
            EntertainmentType.GAMES -> {
                binding.vpBanner.setPageTransformer(PopTransformation)
            } else -> {
                binding.vpBanner.setPageTransformer(DepthTransformation)
            }
        }
        adapter.setEntertainmentType(entertainmentType)
        adapter.setData(banner)
        binding.vpBanner.adapter = adapter
        binding.dotsIndicator.attachTo(binding.vpBanner)
    }
}
