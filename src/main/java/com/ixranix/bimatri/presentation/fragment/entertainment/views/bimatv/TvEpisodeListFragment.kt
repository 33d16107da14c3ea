/*
 * Shows a vertical list of TV episodes for one title and category, taken either from a banner item
 * or from two plain strings in the fragment arguments. After the view is bound, the fragment
 * registers itself with the presenter and asks it for items on a background coroutine. The
 * presenter answers through the loading, success and error callbacks. A success fills episodeList
 * and rebuilds the adapter. Tapping an item opens its URL in a web view and logs a click event.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentTvEpisodeRequest
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.BannerItemModel
import com.ixranix.bimatri.data.remote.entity.entertainment.EntertainmentDataModel
import com.ixranix.bimatri.databinding.FragmentTvEpisodeListBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentWebViewFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.BimaTvAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.BimaTvLayout
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val ARG_BANNER_DATA = "ARG_BANNER_DATA"
private const val ARG_EPISODE_TITLE = "ARG_EPISODE_TITLE"
private const val ARG_EPISODE_CATEGORY = "ARG_EPISODE_CATEGORY"

/**
 * Hilt injects presenter and preferences through the generated base class, so neither may be
 * touched before the fragment is attached.
 */
@AndroidEntryPoint(Fragment::class)
class TvEpisodeListFragment : Hilt_TvEpisodeListFragment(R.layout.fragment_tv_episode_list),
    View.OnClickListener,TvEpisodeListInterface {
    @Inject
    lateinit var presenter: TvEpisodeListPresenter

    @Inject
    lateinit var preferences: SharedPrefs
    private var bannerItemModel: BannerItemModel? = null
    private var episodeTitle: String? = null
    private var episodeCategory: String? = null
    private lateinit var binding: FragmentTvEpisodeListBinding
    private var user: LoginEmailResponse? = null
    private val entertainmentType = EntertainmentType.BIMATV
    /**
     * Holds the items from the latest success and is handed to each new adapter through setData.
     */
    private val episodeList = ArrayList<BannerItemModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if(arguments!=null){
                // The banner is read first, so explicit title or category arguments override the
                // values taken from the banner.
                if(arguments!!.containsKey(ARG_BANNER_DATA)){
                    bannerItemModel = arguments!!.getParcelable(ARG_BANNER_DATA)
                    episodeTitle = bannerItemModel?.productName
                    episodeCategory = bannerItemModel?.movieCategory
                }
                if(arguments!!.containsKey(ARG_EPISODE_TITLE)) {
                    episodeTitle = arguments!!.getString(ARG_EPISODE_TITLE)
                }
                if(arguments!!.containsKey(ARG_EPISODE_CATEGORY)) {
                    episodeCategory = arguments!!.getString(ARG_EPISODE_CATEGORY)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was already inflated from the layout id passed to the base constructor, so it
        // is only bound here. Binding must come before initViews and loadData, which both use it.
        binding = FragmentTvEpisodeListBinding.bind(view)
        user = preferences.getUser()
        // Registered before loadData so that the presenter's callbacks reach this fragment.
        presenter.setView(this)
        initViews()
        initListeners()
        loadData()
    }

    private fun initListeners() {
       binding.toolbarEpisode.imgBack.setOnClickListener(this)
    }

    private fun initViews() {
        // Pads the app bar's top by the system bar height. Using getInsetsIgnoringVisibility keeps
        // that padding even while the bars are hidden. The insets are returned unconsumed so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarEpisode.appbar) { v, windowInsets ->
            val ins =
                windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding.toolbarEpisode.appbar.updatePaddingRelative(top = ins.top)
            windowInsets

        }
        // A null or empty category falls back to "Bima Tv", so the toolbar never shows a blank
        // title.
        binding.toolbarEpisode.tvToolbarTitle.text = episodeCategory.takeIf { !episodeCategory.isNullOrEmpty() }?:"Bima Tv"
    }

    companion object {

        /**
         * Passes the whole banner item; onCreate derives the title from productName and the
         * category from movieCategory.
         */
        @JvmStatic
        fun newInstance(bannerItemModel: BannerItemModel) =
            TvEpisodeListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_BANNER_DATA,bannerItemModel)
                }
            }

        @JvmStatic
        fun newInstance(episodeTitle: String,episodeCategory: String) =
            TvEpisodeListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EPISODE_TITLE,episodeTitle)
                    putString(ARG_EPISODE_CATEGORY,episodeCategory)
                }
            }
    }

    private fun setAdapterData() {
        try {
            // A new adapter is created on every call, so each success rebuilds the list rather
            // than updating the old one.
            val tvAdapter = BimaTvAdapter(BimaTvLayout.TV_EPISODE_BANNER_WITH_TEXT)
            binding.rvTvEpisodes.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvTvEpisodes.adapter = tvAdapter
            tvAdapter.setData(episodeList)

            // Navigation happens only when productUrl is non-null, but the click event is logged
            // for every tap.
            tvAdapter.onItemClick = { item ->
                if (item.productUrl != null) {
                    FragmentNavigation.push(
                        EntertainmentWebViewFragment.newInstance(item.productUrl!!, entertainmentType,item.productName,null,item.partner,item.uid,item.productName,item.productCategory)
                    )
                }
                AppsFlyerService.entertainmentClickContentEvent(requireContext(),
                    preferences.getEncryptedMSISDN(),entertainmentType.displayName,"entertainment","",item.partner,item.productCategory,item.uid,item.productName,item.productUrl)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadData() {
        // Runs off the main thread in lifecycleScope, so the work is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // Kotlin's toString on a null title or category yields the text "null", which is what
            // the request then carries.
            val request = EntertainmentTvEpisodeRequest(entertainmentType.toString(),episodeTitle.toString(),episodeCategory.toString())
            request.init(requireContext())
            presenter.getItems(request)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Back pops this fragment from the parent manager's back stack.
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun startLoading() {
        // While loading, the shimmer placeholder shows in place of the list; stopLoading reverses
        // both steps.
        binding.shimmerBanner.verticalBannerPlaceholder.visible()
        binding.shimmerBanner.verticalBannerPlaceholder.startShimmer()
        binding.rvTvEpisodes.visibility = View.GONE
    }

    override fun stopLoading() {
        binding.shimmerBanner.verticalBannerPlaceholder.gone()
        binding.shimmerBanner.verticalBannerPlaceholder.stopShimmer()
        binding.rvTvEpisodes.visibility = View.VISIBLE
    }

    override fun onError() {
        
    }

    override fun onSuccess(data: EntertainmentDataModel) {
        // Only the first episode group is shown. Each success replaces the items already held.
        episodeList.clear()
        data.bimatv?.episodes?.let { it.firstOrNull()?.let { itData -> itData.item?.let { episodeList.addAll(it) } } }
        setAdapterData()
    }

}
