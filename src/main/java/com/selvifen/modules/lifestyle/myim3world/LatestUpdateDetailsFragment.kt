/*
 * Loads the detail JSON through PodcastDetailViewModel and shows the first entry of the answer, or
 * else a no-data message. onViewCreated starts the shimmer, registers the result and error
 * observers, and then makes the request. Either observer stops the shimmer before drawing.
 * showData picks the En fields when the activity language is "en" and the Id fields otherwise,
 * then rebuilds the section views.
 */
package com.selvifen.modules.lifestyle.myim3world

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.LatestData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.viewmodel.PodcastDetailViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentLatestUpdateDetailsBinding
import com.ixranix.bimatri.databinding.LayoutLatestUpdateDetailBinding
import com.ixranix.bimatri.databinding.LayoutLatestUpdateSubItemBinding

/**
 * Detail page of a latest-update item (GAMEDETAILPAGE): the arguments carry "title",
 * "showHeaders" and "content_url", the path of the page's JSON under the domain. The page shows
 * the item's info block and its detail sections in the app language; the button opens the item's
 * url in the in-app browser.
 */
class LatestUpdateDetailsFragment : BaseFragment() {

    private lateinit var mBinding: FragmentLatestUpdateDetailsBinding
    /**
     * The podcast detail view model also serves this page's request and its answer.
     */
    private val mViewModel: PodcastDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLatestUpdateDetailsBinding.inflate(layoutInflater)
        // The header is shown only when the caller asks for it; a missing flag counts as false.
        if (arguments?.getBoolean("showHeaders", false) == true) {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT,
                R.drawable.ic_arrow_left,
                arguments?.getString("title") ?: "",
                -1,
                "",
                false
            )
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.shimmerView.startShimmer()
        mViewModel.myIm3WorldLatestUpdateObject.observe(viewLifecycleOwner) {
            mBinding.shimmerView.stopShimmer()
            mBinding.shimmerView.visibility = View.GONE
            // Only the first value of the answer is shown. A null answer or an empty collection is
            // treated as no data.
            val item = it?.values?.firstOrNull()
            if (item == null) {
                showNoData()
            } else {
                showData(item)
            }
        }
        // Any error, whatever its content, shows the no-data state.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            mBinding.shimmerView.stopShimmer()
            mBinding.shimmerView.visibility = View.GONE
            showNoData()
        }
        val contentUrl = arguments?.getString("content_url")
        // Without a content path no request is made, and the no-data view shows at once.
        if (contentUrl.isNullOrEmpty()) {
            showNoData()
        } else {
            mViewModel.getMyIm3WorldLatestUpdateDetails(mContext, contentUrl)
        }
    }

    private fun showNoData() {
        mBinding.llData.visibility = View.GONE
        mBinding.llNoData.visibility = View.VISIBLE
        mBinding.tvMessage.text = mContext.getString(R.string.oswwptaas)
    }

    private fun showData(item: LatestData) {
        // Any language id other than "en", including null, takes the Id fields.
        val english = mActivity.mLanguageId == "en"
        val info = if (english) item.infoEn else item.infoId
        val details = if (english) item.detailsEn else item.detailsId
        mBinding.llNoData.visibility = View.GONE
        mBinding.llData.visibility = View.VISIBLE

        // A null info block leaves the title, image and button as the layout has them.
        info?.let {
            mBinding.tvTitle.text = it.title
            mBinding.tvEditorNewsTitle.text = it.title
            mBinding.tvEditorNewsDesc.text = it.desc
            AppImageUtils().loadImageResource(mContext, mBinding.ivShort, it.image, null)
            // Without a url the button is hidden, because there is nothing to open.
            if (it.url.isNullOrEmpty()) {
                mBinding.btnPlay.visibility = View.GONE
            } else {
                mBinding.btnPlay.visibility = View.VISIBLE
                // Without button text the layout's label stays.
                it.buttonText?.let { text -> mBinding.btnPlay.text = text }
                mBinding.btnPlay.setOnClickListener { _ ->
                    DeeplinkHandler.redirectToPage(mActivity, "REDIRECT##INAPPBROWSER", Bundle().apply {
                        // The info title is used first, and the argument title fills in when it is
                        // null.
                        putString("title", it.title ?: arguments?.getString("title"))
                        putString("link", it.url)
                    })
                }
            }
        }

        // The container is cleared first, so a second answer replaces the sections instead of
        // adding to them.
        mBinding.llContainer.removeAllViews()
        details?.forEach { section ->
            val sectionBinding = LayoutLatestUpdateDetailBinding.inflate(
                layoutInflater, mBinding.llContainer, false
            )
            sectionBinding.tvHeader.text = section.title
            sectionBinding.tvDesc.text = section.desc
            // Empty descriptions are hidden, so the header stands alone.
            sectionBinding.tvDesc.visibility = if (section.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Each metadata string becomes one sub-row inside its section.
            section.metadata?.forEach { point ->
                val pointBinding = LayoutLatestUpdateSubItemBinding.inflate(
                    layoutInflater, sectionBinding.llSubContainer, false
                )
                pointBinding.tvDesc.text = point
                sectionBinding.llSubContainer.addView(pointBinding.root)
            }
            mBinding.llContainer.addView(sectionBinding.root)
        }
    }
}
