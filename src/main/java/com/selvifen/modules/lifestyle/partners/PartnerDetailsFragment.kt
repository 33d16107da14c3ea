/*
 * Shows a partner's content page as a stack of template modules inside one container, with a
 * shimmer placeholder until content is ready. The string under "NavScreen" picks the mode. In mode
 * 3 the page is fetched through PodcastDetailViewModel from a partner URL and drawn when
 * partnerObject delivers it. In mode 4 a PartnerContentObject1 from the arguments is drawn at once
 * and no header is requested. onCreate must run first, since it fills mRequestId and the other
 * fields that later callbacks read; item clicks and analytics events go on to the host activity.
 */
package com.selvifen.modules.lifestyle.partners

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.PartnerContentData
import com.selvifen.dataclass.PartnerContentObject1
import com.selvifen.dataclass.SubCategoryData
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.viewmodel.PodcastDetailViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPartnerDetailsBinding

class PartnerDetailsFragment : BaseFragment(), OnItemClickListener, TemplateEvent {

    companion object {
        /**
         * Uses the caller's bundle as is, so the caller must supply the keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle) = PartnerDetailsFragment().apply {
            arguments = bundle
        }
        /**
         * Stores the value only under "status", which onCreate never reads, so this instance gets
         * mRequestId "" and takes the "episodeDetails" branch.
         */
        @JvmStatic
        fun newInstance(aStatus: String) =
            PartnerDetailsFragment().apply {
                val args = Bundle().apply {
                    putString("status", aStatus)
                }
                arguments = args
            }

    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentPartnerDetailsBinding

    /**
     * Created in onCreate and shared by every show method; they bind nothing while it is null.
     */
    var mTemplateBinding: TemplateBinding? = null
    var mTitle = ""
    var mTemplate:String?=""
    private val mViewModel: PodcastDetailViewModel by viewModels()
    /**
     * Mode value; onCreate replaces this default with "" when arguments exist but lack
     * "NavScreen".
     */
    var mRequestId = "0"
    var currentTabPos = 0
    var tabLeft = 0
    var tabRight = 0
    var deviceWidth = 0
    /**
     * Stays -1 when no "accessControl" argument is given; copied into each TemplateData.
     */
    var mAccessControl = -1
    var mSourceId=0
    var mPartnerUrl:String?=null

    /**
     * onCreate fills at most one of these three, the one matching the mode; the others stay null.
     */
    var partnerData:PartnerContentObject1?=null
    var categoryData:ArrayList<SubCategoryData>?=null
    var ncItem:ArrayList<NCItem>?=null

    var mSelectedPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "Partner" label and this fragment as callback go to the binding that all modules
        // share.
        val templateBinding = TemplateBinding(mContext, "Partner", this)
        mTemplateBinding = templateBinding
        templateBinding.setLanguage(mActivity.getMLanguageId())
        // first holds the default pack background, second the footer background.
        val pair = mActivity.getDefaultPackNFooterBgColor()
        templateBinding.setDefaultPackBg(pair.first)
        templateBinding.setDefaultFooterBg(pair.second)
        templateBinding.setDurationAutoBg(mActivity.getDurationNAutoBorder())

        arguments?.let {
            mRequestId = it.getString("NavScreen") ?: ""
            mTitle = it.getString("title") ?: ""
            mTemplate = it.getString("template")
            mSourceId = it.getInt("sourceId")
            mPartnerUrl = it.getString("partnerUrl")
            mSelectedPos = it.getInt("selectedPos", 0)
            mAccessControl = it.getInt("accessControl", -1)
            // Mode 1 expects a SubCategoryData list under "catDetails".
            if (mRequestId == "1") {
                // From API 33 the typed getParcelableArrayList overload is used; older releases
                // only have the untyped one.
                categoryData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelableArrayList("catDetails", SubCategoryData::class.java) as ArrayList<SubCategoryData>
                else
                    it.getParcelableArrayList("catDetails")

            } else if (mRequestId == "3"){
                // Mode 3 rereads partnerUrl with "" in place of null before it reaches the view
                // model.
                mPartnerUrl = it.getString("partnerUrl")?:""
            }else if (mRequestId == "4"){
                partnerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("partnerDetails", PartnerContentObject1::class.java) as PartnerContentObject1
                else
                    it.getParcelable("partnerDetails")
            }else{
                // Any other mode, including "", reads an NCItem list under "episodeDetails".
                ncItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelableArrayList("episodeDetails", NCItem::class.java)
                else
                    it.getParcelableArrayList("episodeDetails")
            }
            TraceUtils.logE("categeory",""+categoryData)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPartnerDetailsBinding.inflate(layoutInflater)

        // Mode 4 sends no header request; all other modes ask for a back arrow with mTitle.
        if (mRequestId != "4"){
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT,
                R.drawable.ic_arrow_left,
                mTitle,
                -1,
                "",
                true
            )
        }
        // The shimmer stays until a mode 4 bundle is drawn or the view model delivers a non-null
        // value.
        showShimmerLoading()
        return binding.root
    }

    private fun showShimmerLoading() {
        binding.shimmerView.startShimmer()
        binding.shimmerView.visibility = View.VISIBLE
    }

    private fun hideShimmerLoading() {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only mode 3 asks the view model to load the page from mPartnerUrl.
        if (mRequestId=="3") {
            mViewModel.getPartnerDetails(mContext, mPartnerUrl)
        } else if (mRequestId=="4" && partnerData!=null){
            hideShimmerLoading()
            // The "tv" entry is drawn as its own list first, then the whole map, "tv" included,
            // goes to the category module.
            partnerData?.data?.let {
                if (it.containsKey("tv")) showTVList(it["tv"] as ArrayList<NCItem>)
                showCategories1(it)
            }

        }
        // The observer is registered in every mode, not only in mode 3.
        handleSuccessResponse()
    }

    override fun onItemClick(aView: View, aPosition: Int, aItem: Any?, index: Int) {
        mActivity.onItemClickForLifeStyle(aPosition, aItem, index)
    }

    private fun handleSuccessResponse() {
        mViewModel.partnerObject.observeOnce(viewLifecycleOwner) {
            // A null value is ignored and leaves the shimmer showing.
            it?.let { partnerContentData ->
                hideShimmerLoading()

                TraceUtils.logE("PARTNER CONTENT",
                    "PARTNER CONTENT: object TV: ${partnerContentData.tv}, MOVIE: ${partnerContentData.movie}, SERIES: ${partnerContentData.series}")
                // Banners, then TV, then categories are bound into llContainer in that call order.
                val featuredBannernc = getFeaturedBanners(partnerContentData)
                if (featuredBannernc.isNotEmpty()) showMovieBanners(featuredBannernc.toList())
                partnerContentData.tv?.let { nc ->
                    if (nc.tv?.isNotEmpty() == true)
                        showTVList(nc.tv!!.toList())
                }
                showCategories(partnerContentData)
                TraceUtils.logE("PARTNER CONTENT", "Featured list SIZE: ${featuredBannernc.size}")
            }
        }
    }

    /**
     * Module 9000 gets no sourceId, unlike the TV and category modules.
     */
    private fun showMovieBanners(list: List<NCItem>) {
        val templateData = TemplateData()
        templateData.positionId = 1
        templateData.moduleId = 9000
        templateData.data = list
        templateData.metadata = Metadata(MetaAttributes(title = ""))
        templateData.accessControl = mAccessControl
        mTemplateBinding?.let {
            it.bindModule(binding.llContainer, templateData, this, null)
        }
    }

    private fun showTVList(list: List<NCItem>) {
        val templateData = TemplateData()
        templateData.positionId = 1
        templateData.moduleId = 9001
        templateData.data = list
        // mRequestId must be a numeric string here, since toInt throws NumberFormatException
        // otherwise.
        templateData.sourceId = mRequestId.toInt()
        // In mode 4 no title is set, so the metadata that TemplateData already holds is kept.
        if (mRequestId != "4") templateData.metadata =
            Metadata(MetaAttributes(title = getString(R.string.streamingtv)))
        templateData.accessControl = mAccessControl
        mTemplateBinding?.let {
            it.bindModule(binding.llContainer, templateData, this, null)
        }
    }

    private fun showCategories(data: PartnerContentData) {
        val templateData = TemplateData()
        templateData.positionId = 1
        templateData.moduleId = 9002
        templateData.data = data
        templateData.sourceId = mRequestId.toInt()
        templateData.metadata = Metadata(MetaAttributes(title = ""))
        templateData.accessControl = mAccessControl
        mTemplateBinding?.let {
            it.bindModule(binding.llContainer, templateData, this, null)
        }
    }

    /**
     * Uses the same module 9002 as showCategories, but takes the raw map from the mode 4 bundle
     * instead of fetched PartnerContentData.
     */
    private fun showCategories1( data: Map<String, List<NCItem>>) {
        val templateData = TemplateData()
        templateData.positionId = 1
        templateData.moduleId = 9002
        templateData.data = data
        templateData.sourceId = mRequestId.toInt()
        templateData.metadata = Metadata(MetaAttributes(title = ""))
        templateData.accessControl = mAccessControl
        mTemplateBinding?.let {
            it.bindModule(binding.llContainer, templateData, this, null)
        }
    }

    // Movie and series items that have a featured banner, at most five
    fun getFeaturedBanners(partnerContentData: PartnerContentData): List<NCItem> {
        // Movies are collected before series, so the cut favours movies. For example, 3 featured
        // movies and 4 featured series give 7 items, and all 3 movies plus the first 2 series are
        // kept.
        val combinedList = mutableListOf<NCItem>()
        partnerContentData.movie?.forEach { (_, items) ->
            items?.let{
                // Keeps each item whose featuredBanner is not equal to the empty string.
                combinedList += it.filter {item -> item.featuredBanner !="" }
            }
        }
        partnerContentData.series?.forEach { (_, items) ->
            items?.let{
                combinedList += it.filter {item -> item.featuredBanner !="" }
            }
        }

        if (combinedList.size > 5){
            // subList returns a view backed by combinedList, not a copy.
            return combinedList.subList(0,5)
        }
        return combinedList
    }

    override fun logEvent(aEventObject: EventObject, aPosition: Int, aItem: Any?) {
        // Mode 4 events get the "bimatv" category before they reach the activity; other modes keep
        // the category they already carry.
        if (mRequestId == "4") {
            aEventObject.category = "bimatv"
        }
        mActivity.logEvent(aEventObject, aPosition, aItem)
    }

}
