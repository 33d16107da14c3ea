/*
 * Shows a paged list of podcast items for one "see all" section, chosen by the header, layer and
 * section name passed to newInstance. On view creation it reads those arguments, registers itself
 * with the presenter, requests the first page and builds a grid or linear adapter from the layer
 * number. The presenter reports back through startLoading, stopLoading, onSuccess and onError, and
 * onSuccess picks the part of the response that matches seeAllType. Paging state is shared between
 * the scroll listener and these callbacks: reaching the bottom raises page and loads, a later page
 * clears the in-flight flag, and an empty later page stops further loading.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.dto.entertainment.PodcastListRequest
import com.ixranix.bimatri.data.remote.entity.entertainment.EntertainmentDataModel
import com.ixranix.bimatri.data.remote.entity.entertainment.LayerBannerModel
import com.ixranix.bimatri.databinding.FragmentPodcastListBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentLayout
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.PodcastListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PodcastListFragment : Hilt_PodcastListFragment(R.layout.fragment_podcast_list),
    PodCastListInterface {

    private lateinit var binding: FragmentPodcastListBinding

    /**
     * Shown as the toolbar title and also sent in every request.
     */
    var header = ""
    /**
     * Only 1 and 4 select the two-column grid; any other value gives a single-column list.
     */
    var layer = 0
    /**
     * Must equal one of the three strings matched in onSuccess, or every response is ignored.
     */
    var seeAllType = ""

    var page = 1
    /**
     * Set by startLoading and cleared by stopLoading, so no new page is requested while one is
     * loading.
     */
    private var isLoadingData = false
    /**
     * Stays true from the moment a next page is requested until its result or error arrives, so
     * the listener cannot fire the same request twice.
     */
    var isBottomReached = false
    /**
     * Once set by an empty later page, nothing here clears it, so paging stops for the life of the
     * fragment.
     */
    var isLimitExceed = false

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var presenter: PodcastListPresenter

    var adapter: PodcastListAdapter? = null

    private val mHomeScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        // The bottom of the scroll view's first child. When it equals the visible height plus
        // scrollY, the view is at its end: for example, 2000 == 800 + 1200.
        val viewBottom: Int = binding.nestedScrollView.getChildAt(0).bottom

        // Load the next page once the scroll view reaches its bottom
        if (viewBottom == binding.nestedScrollView.height + binding.nestedScrollView.scrollY) {
            if (isLimitExceed) {
                return@OnScrollChangedListener
            }
            if (!isLoadingData && !isBottomReached) {
                // Raised before loadData because the request reads page.
                page++
                isBottomReached = true
                binding.pbLoadMore.visible()
                loadData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPodcastListBinding.bind(view)
        arguments?.let {
            header = it.getString("Header").toString()
            layer = it.getInt("layer")
            seeAllType = it.getString("SeeAllType").toString()
        }
        setupViews()
        initViews()
        initAdapter()
    }

    override fun onDestroyView() {
        // The listener is removed here so it does not outlive the view. isAlive is checked first
        // because a dead ViewTreeObserver throws on removal.
        val observer = binding.nestedScrollView.viewTreeObserver
        if (observer.isAlive) {
            observer.removeOnScrollChangedListener(mHomeScrollChangedListener)
        }
        super.onDestroyView()
    }

    private fun initAdapter() {
        //layers 1 and 4 use the grid layout
        if (layer == 1 || layer == 4) {
            adapter = PodcastListAdapter(EntertainmentLayout.PODCAST_CARD_GRID)
            binding.recycleList.layoutManager =
                GridLayoutManager(requireContext(), 2)
            binding.recycleList.adapter = adapter

            // Both layouts open the detail screen for the clicked item in the same way.
            adapter!!.onItemClick = {
                navigation.push(
                    requireActivity(), PodcastDetailFragment.newInstance(it)
                )
            }
        } else {
            adapter = PodcastListAdapter(EntertainmentLayout.PODCAST_CARD_SQUARE)
            binding.recycleList.layoutManager =
                LinearLayoutManager(requireContext())
            binding.recycleList.adapter = adapter

            adapter!!.onItemClick = {
                navigation.push(
                    requireActivity(), PodcastDetailFragment.newInstance(it)
                )
            }
        }
    }

    private fun initViews() {
        binding.toolbarPodcastList.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbarPodcastList.tvToolbarTitle.text = header
    }

    override fun startLoading() {
        isLoadingData = true
        binding.shimmerBanner.shimmerBuyProductList.visibility = View.VISIBLE
        binding.shimmerBanner.shimmerBuyProductList.startShimmer()
        binding.recycleList.visibility = View.GONE
    }

    override fun stopLoading() {
        isLoadingData = false
        binding.shimmerBanner.shimmerBuyProductList.visibility = View.GONE
        binding.shimmerBanner.shimmerBuyProductList.stopShimmer()
        binding.recycleList.visibility = View.VISIBLE
    }

    override fun onSuccess(data: EntertainmentDataModel) {
        // There is no else branch, so an unknown seeAllType leaves the list unchanged.
        when (seeAllType) {
            "Podcast" -> {
                setLayerDataBasedOnType(data.podcast?.layer1Banner)
            }
            "Lagi banyak Didengar" -> {
                setLayerDataBasedOnType(data.podcast?.layer2Category)
            }
            "Ranking Podcast Mingguan" -> {
                setLayerDataBasedOnType(data.podcast?.layer3Channel)
            }
        }
    }

    private fun setLayerDataBasedOnType(data: LayerBannerModel?) {
        // Page 1 replaces the adapter contents; later pages are appended after the paging flags
        // are reset.
        if (page == 1) {
            data?.item?.let { adapter?.setData(it) }
        } else {
            binding.pbLoadMore.gone()
            isBottomReached = false
            // An empty later page marks the end of the data. A null item list only resets the
            // flags, so the next scroll to the bottom asks again.
            if (data?.item?.isEmpty() == true)
                isLimitExceed = true
            data?.item?.let { adapter?.loadMoreDat(it) }
        }
    }

    override fun onError(error: String) {
        // A failed next page is rolled back so the next scroll to the bottom retries it: if page 3
        // fails, page goes back to 2, and the next request is for 3 again. A failure on the first
        // page only shows the toast.
        if (page > 1 && isBottomReached) {
            page--
            isBottomReached = false
            binding.pbLoadMore.gone()
        }
        requireContext().showToast(error, Toast.LENGTH_SHORT)
    }

    private fun setupViews() {
        // Pads the top of the app bar by the system bar inset and keeps its other padding, so the
        // toolbar sits below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.toolbarPodcastList.appbar
        ) { view, windowInsetsCompat ->
            val systemBars =
                windowInsetsCompat.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding.toolbarPodcastList.appbar.setPaddingRelative(
                binding.toolbarPodcastList.appbar.paddingStart,
                systemBars.top,
                binding.toolbarPodcastList.appbar.paddingEnd,
                binding.toolbarPodcastList.appbar.paddingBottom
            )
            return@setOnApplyWindowInsetsListener windowInsetsCompat
        }
        presenter.setView(this)
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(
            mHomeScrollChangedListener
        )

        // The first request uses page 1, since page has not been changed yet.
        loadData()
    }

    private fun loadData() {
        // The request carries the podcast type, the literal "bannerName", the header, the current
        // page and a page size of 10.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getItems(
                PodcastListRequest(
                    EntertainmentType.PODCAST.toString(), "bannerName", header, page, 10
                ).apply { init(requireContext()) }
            )
        }
    }

    companion object {

        /**
         * The bundle keys must match the ones read in onViewCreated.
         */
        @JvmStatic
        fun newInstance(header: String, layer: Int, seeAllType: String) =
            PodcastListFragment().apply {
                arguments = Bundle().apply {
                    putString("Header", header)
                    putInt("layer", layer)
                    putString("SeeAllType", seeAllType)
                }
            }
    }
}
