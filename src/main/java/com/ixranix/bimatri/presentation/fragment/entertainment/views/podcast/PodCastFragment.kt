/*
 * Shows the podcast tab of the entertainment screen as up to three card sections, and hands the
 * top banner to the parent fragment. The presenter is given this fragment as its view in
 * onViewCreated, and loadData calls it on a background coroutine. The last model passed to
 * onSuccess is kept in data, so onResume redraws from it and only fetches when nothing is stored.
 * Only the reload button starts a new fetch otherwise. Card taps open a detail screen and See all
 * taps open a list screen, and each tap logs an AppsFlyer event.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastLayerModel
import com.ixranix.bimatri.databinding.FragmentPodCastBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentCardAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentLayout
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PodCastFragment : Hilt_PodCastFragment(R.layout.fragment_pod_cast), PodCastInterface {

    /**
     * Hilt fills these three fields when the fragment attaches, so they are ready by
     * onViewCreated.
     */
    @Inject
    lateinit var presenter: PodCastPresenter
    @Inject
    lateinit var preferences : SharedPrefs
    @Inject
    lateinit var navigation : FragmentNavigation

    private lateinit var binding: FragmentPodCastBinding
    private var user: LoginEmailResponse? = null
    /**
     * Lives on the fragment rather than the view, so it survives view recreation and lets onResume
     * skip the fetch.
     */
    private var data: PodcastLayerModel? = null
    private val entertainmentType = EntertainmentType.PODCAST
    /**
     * Built once from the podcast type's string form and completed with a context in
     * onViewCreated.
     */
    private val request = EntertainmentRequest(entertainmentType.toString())

    /**
     * Binds to the new view each time one is created. Because this runs before onResume, the
     * request is initialised before the first loadData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPodCastBinding.bind(view)
        user = preferences.getUser()
        request.init(requireContext())
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Replays the stored model so a recreated view, whose binding is fresh, gets its sections
        // and adapters again.
        if (data == null) loadData() else onSuccess(data!!)
    }

    override fun startLoading() {
        binding.loading.visible()
        // Invisible rather than gone keeps the scroll view's space in the layout while the spinner
        // shows.
        binding.scrollView.invisible()
        binding.btnReload.gone()
    }

    override fun stopLoading() {
        binding.loading.gone()
    }

    override fun onSuccess(data: PodcastLayerModel) {
        // Stored first, so the See all listeners, which read this field at click time, use the
        // latest model and not one captured earlier.
        this.data = data
        (parentFragment as? EntertainmentFragment)?.updateBanner(this.data?.topBanner, entertainmentType)

        // Each section is filled only when it has at least one item. An empty section's views are
        // left in whatever state the layout gives them.
        if (data.layer1Banner.item.any()) {
            binding.layoutLayer1.apply {
                root.visible()
                tvTitle.text = data.layer1Banner.bannerName
                tvSeeAll.setOnClickListener {
                    this@PodCastFragment.data?.let {
                        // Opens the list screen with the section title, a fixed number and a fixed
                        // label, then logs the See all tap with that title.
                        FragmentNavigation.push(
                            PodcastListFragment.newInstance(
                                it.layer1Banner.bannerName,
                                1,
                                "Podcast"))
                        AppsFlyerService.entertainmentSeeAllEvent(
                            requireContext(),
                            preferences.getEncryptedMSISDN(),
                            entertainmentType.displayName,
                            it.layer1Banner.bannerName)
                    }
                }
            }
            val adapter = EntertainmentCardAdapter(EntertainmentLayout.PODCAST_CARD_SQUARE)
            adapter.setData(data.layer1Banner.item)
            // A card tap pushes the detail screen for the tapped item, then logs the click with
            // the item's partner, category, uid, name and URL.
            adapter.onItemClick = {
                navigation.push(requireActivity(), PodcastDetailFragment.newInstance(it))
                AppsFlyerService.entertainmentClickContentEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    "entertainment",
                    "",
                    it.partner,
                    it.productCategory,
                    it.uid,
                    it.productName,
                    it.productUrl)
            }
            binding.layoutLayer1.rvCard.adapter = adapter
        }

        // Same pattern as the first section, with this section's title, number and label.
        if (data.layer2Category.item.any()) {
            binding.layoutLayer2.apply {
                root.visible()
                tvTitle.text = data.layer2Category.bannerName
                tvSeeAll.setOnClickListener {
                    this@PodCastFragment.data?.let {
                        FragmentNavigation.push(
                            PodcastListFragment.newInstance(
                                it.layer2Category.bannerName,
                                4,
                                "Lagi banyak Didengar"))
                        AppsFlyerService.entertainmentSeeAllEvent(
                            requireContext(),
                            preferences.getEncryptedMSISDN(),
                            entertainmentType.displayName,
                            it.layer2Category.bannerName)
                    }
                }
            }
            val adapter = EntertainmentCardAdapter(EntertainmentLayout.PODCAST_CARD_SQUARE)
            adapter.setData(data.layer2Category.item)
            adapter.onItemClick = {
                navigation.push(requireActivity(), PodcastDetailFragment.newInstance(it))
                AppsFlyerService.entertainmentClickContentEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    "entertainment",
                    "",
                    it.partner,
                    it.productCategory,
                    it.uid,
                    it.productName,
                    it.productUrl)
            }
            binding.layoutLayer2.rvCard.adapter = adapter
        }

        // Third section: grid cards and a grid layout manager instead of the first two sections'
        // setup.
        if (data.layer3Channel.item.any()) {
            binding.layoutLayer3.apply {
                root.visible()
                tvTitle.text = data.layer3Channel.bannerName
                tvSeeAll.setOnClickListener {
                    this@PodCastFragment.data?.let {
                        FragmentNavigation.push(
                            PodcastListFragment.newInstance(
                                it.layer3Channel.bannerName,
                                5,
                                "Ranking Podcast Mingguan"))
                        AppsFlyerService.entertainmentSeeAllEvent(
                            requireContext(),
                            preferences.getEncryptedMSISDN(),
                            entertainmentType.displayName,
                            it.layer3Channel.bannerName)
                    }
                }
            }
            val adapter = EntertainmentCardAdapter(EntertainmentLayout.PODCAST_CARD_GRID)
            adapter.setData(data.layer3Channel.item)
            adapter.onItemClick = {
                navigation.push(requireActivity(), PodcastDetailFragment.newInstance(it))
                AppsFlyerService.entertainmentClickContentEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    "entertainment",
                    "",
                    it.partner,
                    it.productCategory,
                    it.uid,
                    it.productName,
                    it.productUrl)
            }
            // A span count of 4 with horizontal orientation gives four rows that scroll sideways.
            // For example, 10 channels fill three columns holding 4, 4 and 2.
            binding.layoutLayer3.rvCard.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.HORIZONTAL, false)
            binding.layoutLayer3.rvCard.adapter = adapter
        }

        // Shown once the sections are filled, undoing the invisible state set by startLoading.
        binding.scrollView.visible()
    }

    override fun onError() {
        // Only reveals the reload button. The scroll view stays as startLoading left it.
        binding.btnReload.visible()
    }

    private fun setupViews() {
        // The presenter holds this view before any load starts, because this runs in onViewCreated
        // and loading starts in onResume.
        presenter.setView(this)

        binding.btnReload.setOnClickListener {
            loadData()
        }
    }

    private fun loadData() {
        // Runs on the IO dispatcher inside lifecycleScope, so the call is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getData(request)
        }
    }

    companion object {
        fun newInstance(): PodCastFragment {
            return PodCastFragment()
        }
    }
}
