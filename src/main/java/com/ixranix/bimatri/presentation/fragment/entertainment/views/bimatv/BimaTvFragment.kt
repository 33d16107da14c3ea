/*
 * Loads the BIMATV layered content through the injected presenter and renders it, with the
 * presenter reporting back through the loading, success and error callbacks this fragment
 * implements. setupViews registers the fragment with the presenter before any load can start.
 * onResume then either re-renders the cached result or starts a fetch on the IO dispatcher.
 * Rendering sends the top banner to a parent EntertainmentFragment, merges TV channels, clips and
 * episodes into one list sorted by position, and shows it vertically. A tap opens a web view for
 * clips, an episode list for episodes, or a toast otherwise, and each tap logs an analytics event
 * through AppsFlyerService.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.BannerItemModel
import com.ixranix.bimatri.data.remote.entity.entertainment.LayerBannerModel
import com.ixranix.bimatri.data.remote.entity.entertainment.LayerModel
import com.ixranix.bimatri.databinding.FragmentBimaTvBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentWebViewFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.BimaTvLayerAdapter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BimaTvFragment : Hilt_BimaTvFragment(R.layout.fragment_bima_tv), BimaTvInterface {

    private lateinit var binding: FragmentBimaTvBinding

    @Inject
    lateinit var presenter: BimaTvPresenter

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject lateinit var preferences: SharedPrefs

    private var user: LoginEmailResponse? = null

    private val entertainmentType = EntertainmentType.BIMATV
    /**
     * Built once from the type's string form. onViewCreated must call init on it before onResume
     * triggers the first load.
     */
    private val request = EntertainmentRequest(entertainmentType.toString())
    /**
     * Holds the last successfully rendered result. It is reused on resume and cleared when
     * rendering throws, so the next resume fetches again.
     */
    private var data: LayerModel? = null

    companion object {
        fun newInstance() = BimaTvFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBimaTvBinding.bind(view)
        user = preferences.getUser()
        request.init(requireContext())
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Reusing the cached data avoids a refetch, and it also resends the top banner to the
        // parent on every resume.
        data?.let {
            onSuccess(it)
        } ?: loadData()
    }

    override fun startLoading() {
        binding.loading.visible()
        binding.scrollView.invisible()
        binding.btnReload.gone()
    }

    override fun stopLoading() {
        binding.loading.gone()
    }

    override fun onSuccess(data: LayerModel) {
        // Any exception while rendering drops the cache and shows the reload button.
        try {
            binding.scrollView.visible()
            this.data = data

            (parentFragment as? EntertainmentFragment)?.updateBanner(this.data?.topBanner, entertainmentType)
            val list = ArrayList<LayerBannerModel>()

            // Each item is tagged with the list it came from, which the click handler below
            // checks. The tag is written into the model objects, so it stays on the cached data.
            if (data.tvChannels.isNotEmpty()) {
                data.tvChannels.forEach {
                    it.layerTvType = "tvChannels"
                }
                list.addAll(data.tvChannels)
            }
            if (data.clips.isNotEmpty()) {
                data.clips.forEach {
                    it.layerTvType = "clips"
                }
                list.addAll(data.clips)
            }
            if (data.episodes.isNotEmpty()) {
                data.episodes.forEach {
                    it.layerTvType = "episodes"
                }
                list.addAll(data.episodes)
            }

            if (list.isNotEmpty()) {
                // sortBy is stable, so items with equal position keep the channels, clips,
                // episodes order in which they were added.
                if(list.size > 1) list.sortBy { it.position }
                binding.rvChannelListBasedOnCategory.visible()
                binding.rvChannelListBasedOnCategory.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

                val adapter = BimaTvLayerAdapter()
                adapter.onItemClick = {type, it ->
                    if((it.movieTag == null || it.movieTag?.isEmpty() == true) && type == "tvChannels") {
                        it.movieTag = "clip"
                    }
                    bannerItemClick(it)
                }
                binding.rvChannelListBasedOnCategory.adapter = adapter

                adapter.setData(list)
            } else {
                binding.rvChannelListBasedOnCategory.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this.data = null
            onError()
        }
    }

    private fun bannerItemClick(bannerItemModel: BannerItemModel) {
        // A clip with a null URL does nothing, and any tag other than clip or episode shows a
        // toast. The analytics event below is sent in all three cases.
        if(bannerItemModel.movieTag == "clip") {
            val url = bannerItemModel.productUrl
            if (url != null) {
                FragmentNavigation.push(
                    EntertainmentWebViewFragment.newInstance(
                        url,
                        entertainmentType,
                        bannerItemModel.productName,
                        null,
                        bannerItemModel.partner,
                        bannerItemModel.uid,
                        bannerItemModel.productName,
                        bannerItemModel.productCategory
                    )
                )
            }
        } else if(bannerItemModel.movieTag == "episode") {
            navigation.push(requireActivity(),TvEpisodeListFragment.newInstance(bannerItemModel))
        } else {
            Toast.makeText(requireContext(),getString(R.string.no_url_found),Toast.LENGTH_LONG).show()
        }

        AppsFlyerService.entertainmentClickContentEvent(requireContext(),
            preferences.getEncryptedMSISDN(),
            entertainmentType.displayName,
            "entertainment",
            "",
            bannerItemModel.partner,
            bannerItemModel.productCategory,
            bannerItemModel.uid,
            bannerItemModel.productName,
            bannerItemModel.productUrl)
    }

    override fun onError() {
        binding.btnReload.visible()
    }

    private fun setupViews() {
        // This must come before any load so the presenter's callbacks reach this fragment.
        presenter.setView(this)
        binding.btnReload.setOnClickListener {
            loadData()
        }
    }

    private fun loadData() {
        // Runs the request off the main thread in the fragment's lifecycle scope, which cancels it
        // when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getData(request)
        }
    }
}
