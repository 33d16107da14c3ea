/*
 * Shows partner content as a two-column grid, with up to five featured-banner items drawn above it
 * through TemplateBinding. onCreate reads the fragment arguments, and mType then decides where the
 * list comes from. When mType is 4, the list is fetched through PodcastDetailViewModel using
 * partnerUrl and arrives through partnersObject. Otherwise the parcelable "content" list from the
 * arguments fills the grid directly. A shimmer placeholder covers the grid until data arrives, and
 * item taps go to the host activity's onItemClickForLifeStyle with the position, item and
 * mAccessControl.
 */
package com.selvifen.modules.lifestyle.partners

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.NCItem
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.viewmodel.PodcastDetailViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.templates.partners.PartnerContentMoreListAdapter
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.GridSpacingItemDecoration
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPartnerContentMoreBinding

class PartnerContentMoreFragment : BaseFragment(), OnItemClickListener, TemplateEvent {
    var mUrl = ""
    var mTemplate: String? = ""
    var mTitle: String? = ""
    var partnerUrl: String? = ""
    var mType: Int? = 0
    private val mViewModel: PodcastDetailViewModel by viewModels()
    var mCatId = "0"
    var mItemId = 0
    private var mNewsAdapter: PartnerContentMoreListAdapter<NCItem?>? = null
    private var mNCItemList: ArrayList<NCItem>? = null
    lateinit var binding: FragmentPartnerContentMoreBinding
    var showPartner = false

    private var mTemplateBinding: TemplateBinding? = null

    private val mSharedViewModel: SharedViewModel by activityViewModels()

    var mAccessControl = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created and styled here, before any view exists, so that showMovieBanners
        // in onViewCreated can use it straight away.
        mTemplateBinding = TemplateBinding(mContext, "PartnerContentMore", this)
        mTemplateBinding!!.setLanguage(mActivity.mLanguageId)
        val defaultPackNFooterBgColor = mActivity.defaultPackNFooterBgColor
        mTemplateBinding!!.setDefaultPackBg(defaultPackNFooterBgColor.first)
        mTemplateBinding!!.setDefaultFooterBg(defaultPackNFooterBgColor.second)
        mTemplateBinding!!.setDurationAutoBg(mActivity.getDurationNAutoBorder())

        // Missing keys fall back to defaults: mUrl becomes "", mType 0, showPartner false and
        // mAccessControl -1, while the nullable strings and the list stay null.
        arguments?.apply {
            mUrl = this.getString("url") ?: ""
            mTemplate = this.getString("template")
            mTitle = this.getString("title")
            partnerUrl = this.getString("partnerUrl")
            mType = this.getInt("type", 0)
            showPartner = this.getBoolean("showPartner", false)
            // API 33 and later use the typed overload of getParcelableArrayList, and older
            // versions use the untyped one.
            mNCItemList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelableArrayList(
                    "content",
                    NCItem::class.java
                )
            } else {
                this.getParcelableArrayList<NCItem>("content")
            }
            mAccessControl = this.getInt("accessControl", -1)
            TraceUtils.logE("urlcategeory", mUrl)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPartnerContentMoreBinding.inflate(layoutInflater)

        // The header with back and share icons is only requested when a title argument was given.
        mTitle?.let { title ->
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT_IMAGE,
                R.drawable.ic_arrow_left,
                title,
                R.drawable.share_black,
                "",
                true
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var mBaseTemplate = BaseTemplate()

        mBaseTemplate.logEvent(
            "movies Detail page",
            mTitle.toString(),
            1,
            1,
            "",
            mTitle.toString(),
            null
        )

        with(binding.rvCategory) {
            // Two spans laid out vertically, so items fill rows two at a time, spaced by the _16dp
            // dimension.
            val layoutManager = GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false)
            val spacing = this.resources.getDimensionPixelSize(R.dimen._16dp)
            binding.rvCategory.addItemDecoration(GridSpacingItemDecoration(2, spacing, false))
            binding.rvCategory.layoutManager = layoutManager
            mNewsAdapter = PartnerContentMoreListAdapter<NCItem?>(mContext).apply {
                showMoviePartner(showPartner)
                // The clicked view is mapped back to its adapter position, and that same position
                // picks the item that is passed to the activity.
                setOnClickListener { view -> mActivity.onItemClickForLifeStyle(binding.rvCategory.getChildAdapterPosition(view),mNewsAdapter?.items?.get(binding.rvCategory.getChildAdapterPosition(view)),mAccessControl) }
            }
            adapter = mNewsAdapter
        }

        // Type 4 loads the list remotely, so the placeholder stays up until the success observer
        // or the error observer hides it.
        if (mType == 4) {
            showShimmerLoading()
            // A failed fetch ends the loading state, leaving the empty grid.
            mViewModel.apiError.observe(viewLifecycleOwner) { hideShimmerLoading() }
            mViewModel.getParticularPartnerDetails(mContext, partnerUrl)
        } else {
            // The outer fallback shows the shimmer when no "content" list was passed in. The
            // adapter was just assigned, so the inner fallback does not apply here.
            mNCItemList?.let {
                mNewsAdapter?.apply {
                    setOnClickListener { view -> mActivity.onItemClickForLifeStyle(binding.rvCategory.getChildAdapterPosition(view),mNewsAdapter?.items?.get(binding.rvCategory.getChildAdapterPosition(view)),mAccessControl) }
                    setItems(it)
                    notifyDataSetChanged()
                } ?: showShimmerLoading()
            } ?: showShimmerLoading()
        }

        // The success observer is registered for every type, so a partnersObject value would
        // replace the grid contents even outside the type 4 path.
        handleSuccessResponse()

        if(mType!=4){
            // Items with a featured banner, at most five, are shown as banners
            var mList = mNCItemList?.filter { it.featuredBanner != "" }
            if (mList != null) {
                if (mList.isNotEmpty()) {
                    // For example, with eight banner items only the first five are kept, in their
                    // original order.
                    if (mList.size > 5)
                        mList = mList.subList(0, 5)
                    TraceUtils.logE("Partner content: ", "Partner content: $mList")
                    showMovieBanners(mList)
                }


            }
        }
        // On the local path the shimmer is hidden only once a list was bound; with a null list the
        // placeholder stays visible.
        if (mType != 4 && mNCItemList != null) hideShimmerLoading()
    }

    /**
     * When a non-null response arrives, this replaces the adapter's click listener, items and
     * type, then refreshes the whole grid.
     */
    private fun handleSuccessResponse() {
        observeOnce(mViewModel.partnersObject, viewLifecycleOwner) {
            it?.let {
                hideShimmerLoading()
                mNewsAdapter?.apply {
                    setOnClickListener { view -> 
                        if(mType == 4){
                            // The position is logged one-based (adapter index 0 becomes 1), with
                            // the item's title, or "" when it has none.
                            logEvent(mActivity.getState("lifestyle"), "click_content", "bimatv", binding.rvCategory.getChildAdapterPosition(view) + 1, "configured url", mNewsAdapter?.items?.get(binding.rvCategory.getChildAdapterPosition(view))?.title?:"", mNewsAdapter?.items?.get(binding.rvCategory.getChildAdapterPosition(view)))
                        }
                        mActivity.onItemClickForLifeStyle(binding.rvCategory.getChildAdapterPosition(view),mNewsAdapter?.items?.get(binding.rvCategory.getChildAdapterPosition(view)),mAccessControl) }
                    // The cast is unchecked, so the response data must hold NCItem elements for
                    // the adapter to work.
                    setItems(it.data as ArrayList<NCItem>)
                    setType(mType)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The grid is removed from layout while the shimmer runs, so the placeholder takes its place.
     */
    private fun showShimmerLoading() {
        with(binding) {
            shimmerView.startShimmer()
            shimmerView.visibility = View.VISIBLE
            rvCategory.visibility = View.GONE
        }
    }

    private fun hideShimmerLoading() {
        with(binding) {
            shimmerView.stopShimmer()
            shimmerView.visibility = View.GONE
            rvCategory.visibility = View.VISIBLE
        }
    }
    /**
     * Wraps the banner items in a TemplateData with fixed position and module ids and empty
     * metadata, then binds it into llContainer. Clicks on the banners come back through
     * onItemClick.
     */
    private fun showMovieBanners(mList:List<NCItem?>?) {
        val sliderModals = mList
        val data = TemplateData().apply {
            positionId = 1
            moduleId = 9000
            this.data = sliderModals
            this.metadata = Metadata(MetaAttributes(null, null, null, null, null, ""))
            accessControl = mAccessControl
        }
        mTemplateBinding?.bindModule(binding.llContainer, data, this, null)
    }

    /**
     * Banner taps from the template reach the activity without the mAccessControl value that grid
     * taps pass.
     */
    override fun onItemClick(itemView: View, position: Int, item: Any?, templateType: Int) {
        mActivity.onItemClickForLifeStyle(position,item)
    }

    /**
     * Template-raised events are ignored here; only the private overload below sends events.
     */
    override fun logEvent(aEventObject: EventObject, length: Int, item: Any?) {}

    private fun logEvent(
        module: String,
        from: String,
        to: String,
        position: Int,
        url: String,
        component: String,
        item: Any?
    ) {
        // The stored msisdn is attached to the event properties, falling back to "" when none is
        // stored.
        val msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
        val props =
            EventProperties("1", position, 0, 1, url, null, msisdn, component)
        val eventObject = EventObject(module, to, null, from, props, null, null, null)
        mActivity.logEvent(eventObject, 1,item)
    }

    companion object {
        /**
         * Only "template" and "url" are set here, so fragments built this way get type 0, no
         * content list and access control -1.
         */
        @JvmStatic
        fun newInstance(type: String? = null, type2: String? = null) =
            PartnerContentMoreFragment().apply {
                arguments = Bundle().apply {
                    putString("template", type)
                    putString("url", type2)
                }
            }
    }
}
