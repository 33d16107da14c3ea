/*
 * Shows a lifestyle partner's detail page. Arguments supply the partner, an access-control value
 * and a page name, and the page name selects a static template whose keys name the sections to
 * show. The fragment asks the activity-scoped view model for partner data, and for banner data
 * when the template has a banner entry. A shimmer placeholder stays up until the first non-null
 * partner response arrives. For podcast and movies pages, each template key found in the response
 * becomes a TemplateData module bound into the layout. Podcast pages also gather featured items
 * into a banner carousel. Clicks on the join deeplink prompt guest users to log in, and all other
 * clicks go to the host activity.
 */
package com.selvifen.modules.lifestyle

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.StaticModuleObject
import com.selvifen.common.StaticModuleTemplateHelper
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.SlotContentObject
import com.selvifen.dataclass.SubCategoryData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.lifestyle.viewmodel.LifestylePartnerViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentLifestylePartnerDetailPageBinding

class LifestylePartnerDetailFragment :
    BaseFragment(), OnItemClickListener, IDialogCallbacks, TemplateEvent {
    /**
     * Assigned in onCreateView, so the shimmer helpers and the response observer must only run
     * after the view exists.
     */
    private lateinit var mBinding: FragmentLifestylePartnerDetailPageBinding
    /**
     * Both view models are scoped to the host activity, so other fragments of that activity share
     * the same instances and they outlive this fragment's view.
     */
    private val mLifeStylePartnerViewModel: LifestylePartnerViewModel by activityViewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Built in onCreate with the activity's language and colours, then reused for every module
     * this fragment binds.
     */
    private var mTemplateBinding: TemplateBinding? = null
    private var mShowHeaders = false
    private var partnerData: SubCategoryData? = null
    /**
     * Maps template keys to module settings; a key produces a section only when the partner
     * response holds the same key.
     */
    private var mPageTemplate: Map<String, StaticModuleObject>? = null
    private var mStaticJsonPageName: String? = null

    private var mTitle: String = ""
    /**
     * Request code checked in onOK and onCancel so that only this dialog's answers trigger login
     * or the learn-more page.
     */
    private val mGuestLoginDRId = 200
    /**
     * Shared by all podcast slots, so the cap of seven applies across the whole response, not per
     * slot; it is cleared before each rebuild.
     */
    private var mBannerList = arrayListOf<NCItem>()
    /**
     * Stays -1 when the argument is absent and is passed unchanged to the activity on every
     * forwarded click.
     */
    private var mAccessControl = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            partnerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("partnerData", SubCategoryData::class.java)
            } else {
                bundle.getParcelable("partnerData")
            }
            mAccessControl = bundle.getInt("accessControl", -1)
            mStaticJsonPageName = arguments?.getString("pageName", null)
        }
        mTemplateBinding =
            TemplateBinding(
                mContext,
                "Blank",
                this,
            ).apply {
                language = mActivity.mLanguageId
                val bgPairs = mActivity.getDefaultPackNFooterBgColor()
                defaultPackBg = bgPairs.first
                defaultFooterBg = bgPairs.second

                durationAutoBg = mActivity.getDurationNAutoBorder()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding =
            FragmentLifestylePartnerDetailPageBinding.inflate(layoutInflater)
        mBinding.nsv.isNestedScrollingEnabled = false
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext,
            "lifestyle_partner_detail_bima",
            mActivity.mUserType,
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeaderView()

        // Shown before any request is made and hidden only by the success observer, so a null
        // response leaves the placeholder visible.
        showShimmerLoading()
        mStaticJsonPageName?.let {
            mPageTemplate =
                StaticModuleTemplateHelper.getTemplateDetail(requireContext(), it)
            mPageTemplate?.let {
                // Banner data is requested only when the template declares a banner section, which
                // matches the banner binding in the podcast branch.
                if (it.keys.contains("banner")) {
                    mLifeStylePartnerViewModel.getBannerData(
                        requireContext(), 1
                    )
                }
            }
        }
        partnerData?.let {
            // The partner's url and the page name go to the view model, whose result reaches this
            // fragment through mPartnerApiReponse.
            mLifeStylePartnerViewModel.getPartnerData(
                requireContext(), it.url, mStaticJsonPageName!!
            )
        }

        handleSuccessAPIResponse()
        handleFailureAPIResponse()
    }


    private fun handleSuccessAPIResponse() {
        // Null values are skipped, so the shimmer stays up and nothing is bound.
        mLifeStylePartnerViewModel.mPartnerApiReponse.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            hideShimmerLoading()
            // Both the upper-cased page name and the response type must match; otherwise this
            // branch binds nothing.
            if (mStaticJsonPageName?.uppercase() ==
                StaticModuleTemplateHelper.StaticModulePageName.PODCAST.page &&
                response is SlotContentObject
            ) {
                mPageTemplate?.let {
                    mBannerList.clear()
                    // Each template key present in the response slots yields one module in
                    // llContainer, taken in the map's iteration order.
                    for (data in it) {
                        val key = data.key
                        val value = data.value
                        if (response.data?.slots != null &&
                            response.data?.slots?.containsKey(key) == true
                        ) {

                            // Up to 7 items with a featured banner also feed the banner carousel
                            for (banner in response.data?.slots?.get(key)!!) {
                                // Example: if one slot holds five featured items and the next
                                // holds four, the carousel takes all five and then the first two
                                // of the second slot, seven in all.
                                if (mBannerList.size < 7 &&
                                    !banner.featuredBanner.isNullOrEmpty()
                                ) {
                                    // This changes the response item itself, so the same item in
                                    // the slot list bound just below also carries the rewritten
                                    // url.
                                    banner.url = "podcastdetails##${banner.id}"
                                    mBannerList.add(banner)
                                }
                            }

                            // Section modules use position 1 and the banner uses position 0; both
                            // title fields come from the template entry.
                            val template = TemplateData().apply {
                                positionId = 1
                                moduleId = value.moduleId
                                this.data = response.data?.slots?.get(key)
                                val metaAttributes = MetaAttributes(
                                    title = value.title,
                                    actionText = value.moreTitle,
                                    actionUrl = value.moreUrl,
                                    headerTitle = value.title,
                                )
                                val metaData = Metadata(
                                    metaAttributes,
                                    metaAttributes.copy(),
                                )
                                metadata = metaData
                            }
                            mTemplateBinding?.bindModule(
                                mBinding.llContainer,
                                template,
                                this,
                                mSharedViewModel,
                            )
                        }
                    }

                    // Bound after the loop so the carousel sees every featured item collected from
                    // all slots; it goes into its own container above the sections.
                    if (it.keys.contains("banner")) {
                        val template = TemplateData().apply {
                            positionId = 0
                            moduleId = it.get("banner")!!.moduleId
                            this.data = mBannerList
                            val metaAttributes = MetaAttributes(
                                title = "",
                            )
                            val metaData = Metadata(
                                metaAttributes,
                            )
                            metadata = metaData
                        }
                        mTemplateBinding?.bindModule(
                            mBinding.llBannerContainer,
                            template,
                            this,
                            mSharedViewModel,
                        )
                    }
                }
            }
            if (mStaticJsonPageName?.uppercase() ==
                StaticModuleTemplateHelper.StaticModulePageName.MOVIES.page &&
                response is APIObject
            ) {
                mPageTemplate?.let {
                    for (data in it) {
                        val key = data.key
                        val value = data.value
                        // For movies, the response data is treated as a map from template keys to
                        // section content.
                        if ((response.data as Map<String, Any>).containsKey(key)) {
                            val template = TemplateData().apply {
                                positionId = 1
                                moduleId = value.moduleId
                                this.data = (response.data as Map<String, Any>)[key]
                                val metaAttributes = MetaAttributes(
                                    actionText = context?.getString(R.string.see_all),
                                    actionUrl = "self",
                                )
                                val metaData = Metadata(
                                    metaAttributes,
                                    metaAttributes.copy(),
                                )
                                metadata = metaData
                            }
                            mTemplateBinding?.bindModule(
                                mBinding.llContainer,
                                template,
                                this,
                                mSharedViewModel,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleFailureAPIResponse() {}

    private fun setHeaderView() {
        // The partner name becomes the header title, passed to the host through mListener with a
        // back-arrow icon.
        mTitle = partnerData?.name.toString()
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mTitle,
            -1,
            "",
            true,
        )
    }

    override fun onItemClick(view: View, position: Int, data: Any?, code: Int) {
        when (data) {
            is DeeplinkObject -> {
                when {
                    (data.url.equals("IMPOIN_JOIN", true)) -> {
                        // Only TELCOAGNOSTIC and GUEST user types are shown the login dialog.
                        if (mActivity.mUserType.uppercase() ==
                            "TELCOAGNOSTIC" ||
                            mActivity.mUserType.uppercase() ==
                            "GUEST"
                        )
                            mActivity.getLoginDialogData(this@LifestylePartnerDetailFragment)
                        // Returns for every user type, so a join click never reaches
                        // onItemClickForLifeStyle.
                        return
                    }
                }
            }
        }
        // All other clicks, including non-deeplink data, are forwarded with the access-control
        // value from the arguments.
        mActivity.onItemClickForLifeStyle(position, data, mAccessControl)
    }

    override fun onOK(requestCode: Int, data: Any?) {
        if (requestCode == mGuestLoginDRId)
            // Confirming the guest dialog opens the LOGIN page through DeeplinkHandler with no
            // extra data.
            DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
    }

    override fun onCancel(requestCode: Int, data: Any?) {
        if (requestCode == mGuestLoginDRId)
            // Cancelling the guest dialog opens the guest learn-more screen instead.
            mActivity.openGuestUserLearnMore()
    }

    override fun logEvent(aEventObject: EventObject, code: Int, data: Any?) {}

    private fun showTemplateData(it: Pair<Int, Any>) {
        hideShimmerLoading()
    }

    private fun showShimmerLoading() {
        // Starts the animation together with showing the view; hideShimmerLoading stops it before
        // hiding, so no animation runs while the view is gone.
        with(mBinding.shimmerView) {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    private fun hideShimmerLoading() {
        with(mBinding.shimmerView) {
            stopShimmer()
            visibility = View.GONE
        }
    }
}
