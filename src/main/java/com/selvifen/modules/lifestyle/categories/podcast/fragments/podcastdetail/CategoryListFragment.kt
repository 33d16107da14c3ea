/*
 * Shows a list of lifestyle items in one of four layouts, chosen once in onViewCreated. A news or
 * newspartner template fetches from the URL argument through the view model into a news adapter.
 * Otherwise a podcast list given through listPodcast, an episode list given through list, or, when
 * neither was given, a category list fetched from the URL fills the shared rvCategory view.
 * Fetched paths show a shimmer placeholder until an observer receives data and hides it. A tap
 * finds the row's adapter position, may set the item's navigationType, and hands the item to the
 * hosting activity; the news and podcast paths also log an analytics event.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.NCItem
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.adapter.CategoryListAdapter
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.viewmodel.PodcastDetailViewModel
import com.selvifen.base.BaseFragment
import com.selvifen.templates.news.NewsAdapter
import com.selvifen.templates.podcast.featuredepisode.FeaturedEpisodeAdapter
import com.selvifen.uitemplates.GridSpacingItemDecoration
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentCategoryListBinding
import com.ixranix.bimatri.databinding.ShimmerNewsBinding

/**
 * Implements OnItemClickListener, but onItemClick only writes a trace log; row taps are handled by
 * listeners set on each adapter.
 */
class CategoryListFragment : BaseFragment(),OnItemClickListener {
    lateinit var binding: FragmentCategoryListBinding
    var mAdapter: CategoryListAdapter<PodcastData>? =null
    var mNewsAdapter: NewsAdapter<NCItem>? =null
    private var podcastAdapter: CategoryListAdapter<NCItem>? = null
    /**
     * Set through listPodcast before the view is created. When non-null it takes precedence over
     * mNcItem and over fetching.
     */
    private var podcastList: ArrayList<NCItem>? = null
    var mEpisodeAdapter: FeaturedEpisodeAdapter? =null
    /**
     * Set through list and used only when podcastList is null.
     */
    private var mNcItem: ArrayList<NCItem>? = null
    var mStatus = ""
    var mUrl = ""
    private val mViewModel: PodcastDetailViewModel by viewModels()
    var mTemplate: String? = ""
    var mTitle: String = ""
    /**To Handle access control**/
    var mAccessControl:Int=-1

    companion object {
        /**
         * Packs the values into the fragment's arguments, which onCreate reads back.
         * aAccessControl defaults to -1, the same default onCreate uses when the key is missing.
         * No title is put here, so mTitle stays empty unless the arguments are given a title
         * elsewhere.
         */
        @JvmStatic
        fun newInstance(aStatus: String, url: String, template: String?, aAccessControl : Int = -1) =
            CategoryListFragment().apply {
                arguments = Bundle().apply {
                    putString("status", aStatus)
                    putString("url", url)
                    putString("template", template)
                    putInt("accessControl",aAccessControl)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTitle = it.getString("title") ?: ""
            mStatus = it.getString("status") ?: ""
            mUrl = it.getString("url") ?: ""
            mTemplate = it.getString("template")
            mAccessControl = it.getInt("accessControl",-1)
            TraceUtils.logE("urlcategeory", mUrl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is held in a lateinit field, so no other method may touch it before this
        // runs.
        binding = FragmentCategoryListBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The template match ignores case, so NEWS also qualifies; a null template takes the
        // non-news path.
        if (mTemplate?.equals("news",true) == true || mTemplate?.equals("newspartner",true) == true) {
            val mBinding = binding.rvCategory
            mBinding.recyclerLayoutType(1)
            mNewsAdapter = NewsAdapter(mContext)
            mNewsAdapter?.setOnClickListener{
                // getChildAdapterPosition maps the tapped row view back to its index in the
                // adapter's items.
                binding.rvCategory.rvCustomList?.getChildAdapterPosition(it)?.let { position ->
                    DeeplinkHandler.redirectToPage(mActivity, mNewsAdapter?.items?.get(position))
                    // The item is read again after the redirect and cast to NCItem to supply the
                    // event payload; a null title is logged as an empty string.
                    val ncItem = mNewsAdapter?.items?.get(position) as NCItem
                    logEvent("lifestylePodcast", "click_content","podcast detail",ncItem.title ?: "",ncItem)

                }
            }
            mBinding.setAdapter(mNewsAdapter)

            // The container is cleared before the news placeholder is added, so afterwards it
            // holds only that placeholder.
            val mShimmerView = binding.shimmerView
            mShimmerView.removeAllViews()
            val mShimmerElements: ShimmerNewsBinding = ShimmerNewsBinding.inflate(LayoutInflater.from(mContext))
            mShimmerView.addView(mShimmerElements.getRoot())
            showShimmerLoading()
            // The request starts before the observers below are registered, and the shimmer stays
            // visible until one of them fires.
            mViewModel.getNewsCategoryList(mContext, mUrl)
            handleNewsSuccessResponse()
            handleErrorResponse()

        }else{
            // The three branches form an elvis chain. Each let yields the value of its last
            // expression, and the next branch runs only when that value is null. A supplied
            // podcastList is therefore tried first, and the fetch branch is reached when both
            // lists are null.
            podcastList?.let {podList ->

                val podcastStatus = if(podList.firstOrNull()?.partners != null){
                    podList[0].partners?.toInt()
                }else{
                    0
                }

                binding.rvCategory.run {

                    val mCategoryAdapter = CategoryListAdapter<NCItem>(mContext,true).apply {
                        items = podList
                    }
                    mCategoryAdapter.setOnClickListener {

                        binding.rvCategory.rvCustomList?.getChildAdapterPosition(it)?.let { position ->
                            val podcastPartner = (mCategoryAdapter.items[position] as NCItem)
                            podcastPartner?.let {
                                val mNcKey = it.title
                                logEvent("lifestylePodcast", "click_content","podcast detail",mNcKey ?: "",podcastPartner)
                                val ncItem = mCategoryAdapter.items[position]
                                // navigationType is copied from the item's own category before the
                                // item and mAccessControl are passed to the activity.
                                ncItem.navigationType = ncItem.category
                                mActivity.onItemClickForLifeStyle(position, mCategoryAdapter.items[position],mAccessControl)
                            }
                        }
                    }
                    podcastAdapter = mCategoryAdapter
                    setAdapter(podcastAdapter)

                    // Spacing comes from the margin_10 dimension, converted to whole pixels.
                    val spanSpacing = this@CategoryListFragment.resources.getDimensionPixelSize(R.dimen.margin_10)
                    val rvCustomlist = binding.rvCategory.rvCustomList
                    // addItemDecoration adds rather than replaces, so running this twice on the
                    // same RecyclerView would stack two decorations.
                    rvCustomlist?.addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            spanSpacing,
                            false
                        )
                    )

                }
            } ?: mNcItem?.let { episodes ->

                val mPartnerStatus = if(episodes.firstOrNull()?.partners != null){
                    (episodes[0].partners!! >= 2)
                }else{
                    false
                }
                binding.rvCategory.run {
                    // Episodes use FeaturedEpisodeAdapter. A tap sets navigationType to PODCAST,
                    // and unlike the other paths mAccessControl is not passed to the activity.
                    mEpisodeAdapter = FeaturedEpisodeAdapter(mContext)
                    mEpisodeAdapter?.run {
                        items = episodes
                        // mPartnerStatus is true only when the first episode's partners is at
                        // least 2; for example 1 or null gives false. An empty episode list gives
                        // false.
                        showFeaturedPartner(mPartnerStatus)
                        setOnClickListener {
                            binding.rvCategory.rvCustomList?.getChildAdapterPosition(it)?.let { position ->
                                if ((mEpisodeAdapter?.items?.get(position) as NCItem?) != null){
                                    (mEpisodeAdapter?.items?.get(position) as NCItem).navigationType = "PODCAST"
                                    mActivity.onItemClickForLifeStyle(position, mEpisodeAdapter?.items?.get(position))
                                }
                            }
                        }
                    }
                    setAdapter(mEpisodeAdapter)
                }
                binding.rvCategory.recyclerLayoutType(1)
            }?:kotlin.run {
                val spanSpacing = resources.getDimensionPixelSize(R.dimen.margin_10)
                // Only this non-news branch shows the shimmer; the podcast and episode branches
                // render their supplied lists at once.
                showShimmerLoading()
                mViewModel.getCategoryList(mContext, mUrl)
                binding.rvCategory.run {

                    // Starts empty. handleSuccessResponse later replaces its items with the
                    // fetched list.
                    mAdapter = CategoryListAdapter<PodcastData>(mContext,true).also { adapter ->
                        adapter.setOnClickListener { itemView ->
                            binding.rvCategory.rvCustomList?.getChildAdapterPosition(itemView)?.let { position ->
                                if ((adapter.items[position]).category.equals("videos",false) || (adapter.items[position]).category.equals("movies",false)){
                                    mActivity.onItemClickForLifeStyle(position, adapter.items[position],mAccessControl)

                                }else{
                                    (adapter.items[position]).navigationType = "PODCAST"
                                    mActivity.onItemClickForLifeStyle(
                                        position,
                                        adapter.items[position],
                                        mAccessControl
                                    )
                                }

                            }
                        }
                    }
                    setAdapter(mAdapter)
                }
                val rvCustomlist = binding.rvCategory.rvCustomList
                rvCustomlist?.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        spanSpacing,
                        false
                    )
                )
            }

            // Registered for every non-news branch, but mAdapter stays null unless the fetch
            // branch created it. On the other branches the observer only hides the shimmer.
            handleSuccessResponse()
        }
    }

    /**
     * The shimmer and the list are never visible together: the list is GONE while loading, and
     * hideShimmerLoading reverses all three steps.
     */
    private fun showShimmerLoading() {
        binding.shimmerView.startShimmer()
        binding.shimmerView.visibility = View.VISIBLE
        binding.rvCategory.visibility = View.GONE
    }

    private fun hideShimmerLoading() {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
        binding.rvCategory.visibility = View.VISIBLE
    }


    private fun handleSuccessResponse() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // and a recreated view registers a new one.
        val response = mViewModel.categoryObject

        response.observe(
            viewLifecycleOwner
        ) { apiResponse ->
            hideShimmerLoading()
            mAdapter?.run {
                // Replaces the whole list and redraws every row through notifyDataSetChanged; no
                // diffing is done.
                items = apiResponse
                notifyDataSetChanged()
            }
        }
    }
    /**
     * A null list is ignored and the earlier value kept. The field is read only in onViewCreated,
     * so it must be set before the view exists. Unlike the newInstance values, it is not stored in
     * the arguments.
     */
    fun list(list: ArrayList<NCItem>?){
        list?.let {
            mNcItem = it
        }
    }
    fun listPodcast(list: ArrayList<NCItem>?){
        list?.let {
            podcastList = it
        }
    }
    override fun onItemClick(view: View, position: Int, item: Any?, type: Int) {
        TraceUtils.logE("onItemclick", "onItemclick categorylist: $item")

    }

    private fun handleNewsSuccessResponse() {
        val response = mViewModel.mNewsCategoryList

        response.observe(
            viewLifecycleOwner
        ) { apiResponse ->
            hideShimmerLoading()
            mNewsAdapter?.run {
                // The cast requires the delivered value to be an ArrayList at runtime; any other
                // list type throws ClassCastException.
                setItems(apiResponse as ArrayList<NCItem>)
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Registered only on the news path. Any error replaces the shimmer with the no-data message
     * and image.
     */
    private fun handleErrorResponse() {
        val response = mViewModel.apiError

        response.observe(
            viewLifecycleOwner
        ) {
            hideShimmerLoading()
            showEmptyData()
        }
    }

    private fun showEmptyData() {
        binding.rvCategory.run {
            setNoRecordMessages(arrayOf(mActivity.getString(R.string.nodatafound)))
            setNoRecordImage(R.drawable.ic_no_data_found)
        }
    }
    private fun logEvent(
        category: String = "",
        action: String = "",
        pageName: String = "",
        contentTitle: String = "",
        itemData: Any? = null
    ) {
        // page always comes from mTitle rather than a parameter. contentName and pageName go into
        // the nested EventProperties.
        val eventObject =
            EventObject(
                category = category,
                page = mTitle,
                action = action,
                eventProperties = EventProperties(
                    contentName= contentTitle,
                    pageName = pageName
                )
            )
        // itemData may be null when a caller leaves it out; the constant 1 is passed through as
        // given.
        mActivity.logEvent(eventObject, 1, itemData)
    }

}
