/*
 * Shows a partner's home page as up to three template sections (top banners, a TV list and a
 * popular list), each bound into llContainer through a TemplateBinding. The content either comes
 * ready-made through newInstance or is fetched from the partner's url through
 * PodcastDetailViewModel once the view exists. A shimmer placeholder runs from onCreateView until
 * the sections are bound or a no-data message replaces them. The TemplateBinding is built in
 * onCreate, so it exists before onViewCreated starts binding sections.
 */
package com.selvifen.modules.lifestyle.mytvhome

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.NCItem
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.viewmodel.PodcastDetailViewModel
import com.selvifen.modules.lifestyle.model.MyTvLsHomeData
import com.selvifen.modules.lifestyle.model.Partner
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMytvLsHomeContentBinding

/**
 * Receives item clicks and template log events from the bound sections and passes both on to the
 * host activity.
 */
class MyTvLsHomeContentFragment : BaseFragment(), OnItemClickListener, TemplateEvent {

    /**
     * Both view models are scoped to this fragment through viewModels(), so this SharedViewModel
     * instance belongs to this fragment alone.
     */
    private val mViewModel: PodcastDetailViewModel by viewModels()

    private val mSharedViewModel: SharedViewModel by viewModels()

    lateinit var binding: FragmentMytvLsHomeContentBinding

    var currentTabPos: Int = 0
    private var mPartner: Partner? = null
    private var mMyTvLsHomeData: MyTvLsHomeData? = null
    var mRequestId: String = ""

    var tabLeft = 0
    var tabRight = 0
    var deviceWidth = 0

    /**
     * Set only by newInstance; the source id is sent with the partner request.
     */
    private var mSourceId: Int? = 0
    /**
     * A module id of 3403 changes the section titles in showMovieList and showTVList.
     */
    private var mModuleId: Int? = 0
    private var mTemplateBinding: TemplateBinding? = null

    /**
     * Stays -1 unless newInstance is given another value, and is copied into every TemplateData
     * built here.
     */
    private var mAccessControl = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every show* method reaches this binding through a null-safe call, so nothing is bound if
        // it is missing.
        mTemplateBinding = TemplateBinding(mContext, "MyTvHome", this)

        mTemplateBinding?.apply {
            setLanguage(mActivity.getMLanguageId())
            // The first value of the returned pair is used as the pack background and the second
            // as the footer background.
            val (startColor, endColor) = mActivity.getDefaultPackNFooterBgColor()
            setDefaultPackBg(startColor)
            setDefaultFooterBg(endColor)
            setDurationAutoBg(mActivity.getDurationNAutoBorder())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root is returned unattached for the fragment to add.
        binding = FragmentMytvLsHomeContentBinding.inflate(layoutInflater)

        showShimmerLoading()

        return binding.root
    }

    private fun showShimmerLoading() {
        with(binding) {
            shimmerView.startShimmer()
            shimmerView.visibility = View.VISIBLE
        }
    }

    private fun hideShimmerLoading() {
        with(binding) {
            shimmerView.stopShimmer()
            shimmerView.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TraceUtils.logE(
            "DATA for MyTvLS",
            "DATA for MyTvLS: $mPartner, Main object: $mMyTvLsHomeData"
        )

        // Content passed in through newInstance is shown directly and no request is made.
        if (mMyTvLsHomeData != null) {
            showSubSections()
        } else {
            if (!TextUtils.isEmpty(mPartner?.url)) {
                // A url holding the text "null" in any case, such as "NULL", counts as missing and
                // leads to the no-data message.
                if (!"null".equals(mPartner?.url, true)) {
                    // The request is started before both observers are registered, and the return
                    // skips the no-data fallback below.
                    mViewModel.getTVLsHomePartnerDetails(mContext, mPartner?.url, mSourceId)
                    handleSuccessResponse()
                    handleFailResponse()
                    return
                }
            }

            // set when url is empty/null
            showNoData(mContext.getString(R.string.nodatafound))
        }
    }

    private fun showSubSections() {

        // Counts the non-empty lists only. A null list is neither counted nor bound, while an
        // empty list is still bound. For example, an empty top list, three TV items and a null
        // popular list give a count of 1, so no message is shown.
        var dataAvailableSections = 0

        mMyTvLsHomeData?.top?.also {
            if (it.isNotEmpty()) {
                dataAvailableSections++
            }
            showMovieBanners(it)
        }

        mMyTvLsHomeData?.tv?.also {
            if (it.isNotEmpty()) {
                dataAvailableSections++
            }
            showTVList(it)
        }
        mMyTvLsHomeData?.popular?.also {
            if (it.isNotEmpty()) {
                dataAvailableSections++
            }
            showMovieList(it)
        }

        if (dataAvailableSections == 0) {
            showNoData(mContext.getString(R.string.nodatafound))
        }

        hideShimmerLoading()
    }

    private fun handleSuccessResponse() {
        // A null value returns early and leaves the shimmer running.
        mViewModel.mytvlsHomeObject.observeOnce(viewLifecycleOwner) {
            it ?: return@observeOnce

            mMyTvLsHomeData = it

            showSubSections()
        }
    }

    private fun handleFailResponse() {
        mViewModel.apiError.observeOnce(viewLifecycleOwner) { _apiError ->
            if (_apiError.aRequestId == mViewModel.myTvLsTVHomePartnerChannels) {
                showNoData(_apiError.statusDesc)
            }
        }
    }

    private fun showNoData(message: String?) {

        hideShimmerLoading()

        // With a null message the shimmer is still hidden, but the empty-content panel stays as it
        // was.
        if (message != null) {
            with(binding) {
                llNoContent.visibility = View.VISIBLE
                // The title is filled in but then hidden, so only the message text shows.
                tvTitle.text = mContext.getString(R.string.nodatafound)
                tvTitle.visibility = View.GONE
                tvMessage.text = message
            }
        }
    }

    override fun onItemClick(view: View, position: Int, item: Any?, mainModulePosition: Int) {
        // The clicked view and mainModulePosition are not passed on. Only the position and the
        // item go to the activity.
        mActivity.onItemClickForLifeStyle(position, item)
    }

    private fun showMovieBanners(data: List<NCItem>) {

        val templateData = TemplateData().apply {
            positionId = 1
            // The banner section always uses module id 9000 and an empty title, whatever mModuleId
            // is.
            moduleId = 9000
            this.data = data
            metadata = Metadata(
                MetaAttributes(title = "")
            )
            accessControl = mAccessControl
        }

        mTemplateBinding?.bindModule(binding.llContainer, templateData, this, mSharedViewModel)
    }

    private fun showMovieList(data: List<NCItem>?) {
        if (data == null) return

        val templateData = TemplateData().apply {
            positionId = 1
            moduleId = 9004

            this.data = data

            // Module 3403 gets the psfy title string, and every other module id gets pmfy. Both
            // metadata attributes hold the same title.
            if (mModuleId != 3403) {
                metadata = Metadata(
                    MetaAttributes(
                        title = getString(com.selvifen.uitemplates.R.string.pmfy)
                    ),
                    MetaAttributes(
                        title = getString(com.selvifen.uitemplates.R.string.pmfy)
                    )
                )
            } else {
                metadata = Metadata(
                    MetaAttributes(
                        title = getString(com.selvifen.uitemplates.R.string.psfy)
                    ),
                    MetaAttributes(
                        title = getString(com.selvifen.uitemplates.R.string.psfy)
                    )
                )
            }

            accessControl = mAccessControl
        }

        mTemplateBinding?.bindModule(binding.llContainer, templateData, this, mSharedViewModel)
    }

    private fun showTVList(data: List<NCItem>) {

        val templateData = TemplateData().apply {
            positionId = 1
            moduleId = 9005

            this.data = data

            // For module 3403 the TV section keeps the default metadata of its TemplateData.
            if (mModuleId != 3403) {

                metadata = Metadata(
                    MetaAttributes(
                        title = mContext.getString(R.string.streamingtvchannels)
                    ),
                    MetaAttributes(
                        title = mContext.getString(R.string.streamingtvchannels)
                    )
                )
            }

            accessControl = mAccessControl
        }

        mTemplateBinding?.bindModule(binding.llContainer, templateData, this, mSharedViewModel)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            aPartner: Partner,
            aObject: MyTvLsHomeData?,
            aSourceId: Int?,
            moduleId: Int?,
            aAccessControl: Int = -1
        ) =
            MyTvLsHomeContentFragment().apply {
                // These values are stored in fields and not in the arguments bundle, which is left
                // empty.
                mSourceId = aSourceId
                mModuleId = moduleId
                mPartner = aPartner
                mMyTvLsHomeData = aObject
                mAccessControl = aAccessControl
                arguments = Bundle()
            }
    }

    override fun logEvent(aEventObject: EventObject, position: Int, item: Any?) {
        // Template events from the bound sections are sent on to the activity unchanged.
        mActivity.logEvent(aEventObject, position, item)
    }
}
