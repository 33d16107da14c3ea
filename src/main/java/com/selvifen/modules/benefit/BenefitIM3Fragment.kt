/*
 * Shows a benefit screen whose texts, image and SIM card list come from a view model request.
 * onViewCreated creates the template binder, starts the request and then attaches success and
 * error observers to the view lifecycle. A success result fills the views, loads the image while a
 * shimmer runs, and binds the SIM card list through the template binder. An error stops the
 * shimmer and opens a bottom dialog with the status description. The bottom button goes back, and
 * clicks on items in the bound list are passed to the deeplink handler.
 */
package com.selvifen.modules.benefit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.EventObject
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.benefit.viewmodel.BenefitIM3ViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.DialogUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBenifitBinding

class BenefitIM3Fragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    TemplateEvent {
    lateinit var mBinding: FragmentBenifitBinding
    lateinit var mTemplateBinding: TemplateBinding
    private val mViewModel: BenefitIM3ViewModel by viewModels()
    /**
     * Passed as the screen name when the screen view is logged in onCreate, and never changed in
     * this class.
     */
    private var mState: String = "lifestyle"

    companion object {

        @JvmStatic
        fun newInstance(): BenefitIM3Fragment{
            return BenefitIM3Fragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not per view creation, so returning from the back
        // stack with a recreated view logs no new screen view.
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is reassigned on every view creation, and reading it before this call throws
        // because it is lateinit.
        mBinding = FragmentBenifitBinding.inflate(layoutInflater)
        // Asks the host listener, if one is set, to show an image header with a left-arrow icon; a
        // null listener skips this.
        mListener?.onFragmentInteraction(HeaderTypes.IMAGE,R.drawable.ic_arrow_left, "", -1, "", true)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be built before the observers are attached, because the success observer uses it to
        // bind the list and would throw on the uninitialised lateinit field.
        mTemplateBinding = TemplateBinding(mContext, "Benefit", this@BenefitIM3Fragment)
        // The request starts before the observers below are attached.
        mViewModel.getOnBoardingDetails()

        mBinding.tvLogin.setOnClickListener(this@BenefitIM3Fragment)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()



    }


    private fun handleSuccessAPIResponse() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never writes to an old binding; a null value leaves the screen unchanged.
        mViewModel.apiSuccess.observe(viewLifecycleOwner) { benefitData ->
            if (benefitData != null) {
                mBinding.tvBenefitTitle.text = benefitData.title
                mBinding.tvBenefitDesc.text = benefitData.desc
                mBinding.tvBottomTitle.text = benefitData.bottomTitle
                mBinding.tvLogin.text = benefitData.cta.title

                // Both listener methods return false, so Glide still applies the loaded drawable,
                // or its failure handling, to the target. On failure the shimmer stops but stays
                // visible; on success it is also hidden.
                AppImageUtils().loadImageResource(
                    mContext,
                    mBinding.ivBenefitPerk,
                    benefitData.icon,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinding.sflBenefitPerk.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinding.sflBenefitPerk.stopShimmer()
                            mBinding.sflBenefitPerk.visibility = View.GONE
                            return false
                        }
                    })

                // The simCards list is wrapped as template data and rendered into llContainer, and
                // this fragment receives the item clicks.
                val templateData = TemplateData().apply {
                    moduleId = 101
                    data = benefitData.simCards
                }
                mTemplateBinding.bindModule(mBinding.llContainer, templateData, this@BenefitIM3Fragment, null)

            }
        }
    }

    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            mBinding.sflBenefitPerk.stopShimmer()
            val message = CommonDialogObject().apply {
                aImage = R.drawable.ic_failed
                aMessage = error.statusDesc
                aPositiveButton = PositiveButtonObject().apply {
                    aText = mContext.getString(R.string.ok)
                }
            }
            // The dialog has only an OK button and no callbacks, so dismissing it leaves the user
            // on this screen.
            DialogUtils.showBottomMessageDialog(mActivity, message, null, null)
        }
    }

    override fun onClick(view: View?) {
        // Only tvLogin is handled; any other view id and a null view do nothing.
        when (view?.id) {
            R.id.tvLogin -> {
                mActivity.back()
            }
        }
    }




    override fun onItemClick(view: View, id: Int, data: Any?, position: Int) {
        // For every item click, whatever the id or position, only the item's data is forwarded to
        // the deeplink handler.
        DeeplinkHandler.redirectToPage(mActivity, data)
    }

    /**
     * Template events are accepted here but not recorded.
     */
    override fun logEvent(aEventObject: EventObject, itemPosition: Int, data: Any?) {

    }


}
