/*
 * A fragment that shows one of two terms pages, chosen by the "page" argument, and fills it from a
 * view model request. onCreate settles the page type and logs a screen view. onViewCreated sets up
 * the toolbar, shows a shimmer placeholder and starts the matching request. It then observes the
 * success and error streams. A success fills the header texts, puts a new adapter on rvFaq and
 * swaps the shimmer for the content. A failure for either request id opens a bottom dialog.
 */
package com.selvifen.modules.tnc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.kios.adapter.EmergencyListAdapter
import com.selvifen.modules.kios.adapter.FaqListAdapter
import com.selvifen.modules.kios.model.FaqData
import com.selvifen.modules.tnc.adapter.TermsConditionAdapter
import com.selvifen.modules.tnc.model.EmergencyList
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTNCBinding

class TNCFragment : BaseFragment() {
    private lateinit var mBinding: FragmentTNCBinding
    val mViewModel: TNCViewModel by viewModels()
    var mAdapter: FaqListAdapter? = null
    var mTermsAdapter: TermsConditionAdapter? = null
    var emergencyListAdapter: EmergencyListAdapter? = null
    /**
     * Holds "EMERGENCY LOAN" or "BIMA_TC" once onCreate has run; both the request choice and the
     * toolbar icon compare against these exact strings.
     */
    private var pageType = ""
    // initialize shared view model
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Sent as the screen name in the analytics screen-view event.
     */
    private val mState = "terms and conditions page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The getString default covers a missing key, and the elvis covers null arguments; either
        // way an empty result falls back to "BIMA_TC" below.
        pageType = arguments?.getString("page", "") ?: ""
        if (pageType.isEmpty()) {
            pageType = "BIMA_TC"

        }
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext, mState,
            mActivity.mUserType
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): TNCFragment {
            val fragment = TNCFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTNCBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolBar()
        // The raw page type is shown as the title until a success observer replaces it.
        mBinding.tvTitle.text = pageType
        mBinding.shimmerTermsConditionApp.startShimmer()
        showShimmerLoading()
        callApis()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun handleFailedAPIResponse() {
        // Only errors whose request id matches one of the two terms requests raise the dialog;
        // errors with any other id are ignored here.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            when (it.aRequestId) {
                mViewModel.mEmergencyTNCAPIRId,
                mViewModel.mBimaTNCAPIRId -> {
                    val message = CommonDialogObject().apply {
                        aImage = R.drawable.ic_failed
                        aMessage = it.statusDesc
                        aPositiveButton = PositiveButtonObject().apply {
                            aText = mContext.getString(R.string.ok)
                        }
                    }
                    DialogUtils.showBottomMessageDialog(mActivity, message, mActivity, null)
                }
            }
        }
    }

    private fun handleSuccessAPIResponse() {
        // Each field is applied only when present: a missing title clears the text, and the
        // last-update and description views stay as they were when their values are null.
        mViewModel.mBimaTermsCondition.observe(viewLifecycleOwner) { mData ->
                mData?.let {
                    val faqs = it.data?.faqs
                    mBinding.tvTitle.text = faqs?.title ?: ""
                    faqs?.tvLastUpdate?.let { txtLastUpdate ->
                        mBinding.tvLastUpdate.text =txtLastUpdate
                        mBinding.tvLastUpdate.visibility = View.VISIBLE
                    }
                    faqs?.description?.let { txtDes->
                        mBinding.tvDescription.visibility =View.VISIBLE
                        mBinding.tvDescription.text =txtDes
                        mBinding.view1.visibility = View.VISIBLE
                        mBinding.view2.visibility = View.VISIBLE

                    }
                }
                // A fresh adapter is built on every emission and replaces the one on rvFaq; the
                // list is cast to ArrayList before setItems.
                with(TermsConditionAdapter(mContext)) {
                    setItems(mData.data.faqs.list as ArrayList<FaqData>)
                    mBinding.rvFaq.adapter = this
                    mTermsAdapter = this
                }
                hideShimmerLoading()
            }
        // The emergency page uses the terms link as its title and always hides the last-update
        // line, since this response fills no such field.
        mViewModel.mEmergencyCondition.observe(viewLifecycleOwner) { mData ->
                mData?.let {
                    mData.data?.terms?.let {
                        mBinding.tvTitle.text = it.link ?: ""
                        mBinding.tvLastUpdate.visibility =View.GONE

                        it.desc?.let {
                            mBinding.tvDescription.visibility =View.VISIBLE
                            mBinding.tvDescription.text =it
                            mBinding.view1.visibility = View.VISIBLE
                            mBinding.view2.visibility = View.VISIBLE
                        }
                    }
                }
                // Same replacement pattern as the Bima branch, with EmergencyListAdapter stored in
                // its own field.
                with(EmergencyListAdapter(mContext)) {
                    setItems(mData.data.terms.list as ArrayList<EmergencyList>)
                    mBinding.rvFaq.adapter = this
                    emergencyListAdapter = this
                }
                hideShimmerLoading()
            }
    }

    private fun callApis() {
        // A page type other than these two strings starts no request, so neither success observer
        // fires and the shimmer stays visible.
        if(pageType =="EMERGENCY LOAN"){
            mViewModel.getEmergencyLoanTNC(mContext)
        }
        else if (pageType =="BIMA_TC"){
            mViewModel.getBimaTNC(mContext)
        }
    }

    private fun setUpToolBar() {
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            resources.getString(R.string.terms_amp_condition),
            -1,
            "",
            true
        )
        // Only the Bima page swaps in the launcher icon, sizing both of its dimensions from the
        // same 64 passed to getSizeByViewport.
        if(pageType =="BIMA_TC"){
            mBinding.ivIcon.setImageResource(R.mipmap.ic_launcher_foreground)
            mBinding.ivIcon.layoutParams.width = JavaUtils().getSizeByViewport(64, mActivity)
            mBinding.ivIcon.layoutParams.height = JavaUtils().getSizeByViewport(64, mActivity)
        }

    }

    /**
     * Hides the content container clTermsCondition while the shimmer runs; onViewCreated also
     * starts the shimmer just before calling this.
     */
    fun showShimmerLoading() {
        mBinding.shimmerTermsConditionApp.startShimmer()
        mBinding.shimmerTermsConditionApp.visibility = View.VISIBLE
        mBinding.clTermsCondition.visibility = View.GONE

    }

    /**
     * Reverses showShimmerLoading and is called after either success observer has filled the
     * views.
     */
    fun hideShimmerLoading() {
        mBinding.shimmerTermsConditionApp.stopShimmer()
        mBinding.shimmerTermsConditionApp.visibility = View.GONE
        mBinding.clTermsCondition.visibility = View.VISIBLE
    }
}
