/*
 * Shows the detail page for one linked payment channel: it reads the title, channel id and next
 * state from the arguments, fetches the page's modules, and renders them into one container
 * through TemplateBinding. Module 3521 is bound at once. Data-collection modules are requested
 * through PageModulesViewModel, and their results come back on mTemplateData tagged with the
 * module's index into mPageModules. Item clicks are routed by the item's url to set or remove the
 * default channel, open the top-up page, disconnect, or follow a deeplink. Each of these acts on
 * the channel held in the shared view model. mPageModules must be filled before any mTemplateData
 * result arrives, because showTemplateData indexes into it.
 */
package com.selvifen.modules.tokenisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.Item
import com.selvifen.dataclass.Module
import com.selvifen.functional.GoPayTokenization
import com.selvifen.modules.tokenisation.viewmodel.TokenizationViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentChannelDetailsBinding
import org.json.JSONObject

/**
 * Serves as its own TemplateEvent and OnItemClickListener, so templates bound here send their log
 * events and item clicks back to logEvent and onItemClick.
 */
class ChannelDetailsFragment : BaseFragment(), TemplateEvent, OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = ChannelDetailsFragment()
    }

    lateinit var mBinding: FragmentChannelDetailsBinding
    /**
     * Activity-scoped, so mChannelDetailObject is whatever the hosting activity holds: the channel
     * the payment-method list opened this page for.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private val mTokenizationViewModel: TokenizationViewModel by viewModels()

    var mTemplateBinding: TemplateBinding? = null
    var mGoPayTokenization: GoPayTokenization? = null
    /**
     * Built in onCreate as the lowercased title plus " account page"; for example, the title
     * "Wallet" gives "wallet account page". It is used as the screen name for both the screen-view
     * event and TemplateBinding.
     */
    var mState: String = ""
    var mChannelId: String = ""
    /**
     * Page name passed to callPageModule to fetch this screen's modules.
     */
    val mChannelPageName = "bima-gopay-dashboard"

    var mTitle: String = ""
    /**
     * Passed to the disconnect popup; a missing argument key gives an empty string, and
     * onItemClick also turns null into an empty string.
     */
    var mNextStateForDefaultPage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTitle = it.getString("title", "")
            mChannelId = it.getString("channelId", "")
            mNextStateForDefaultPage = it.getString("next_state", "")
        }
        TraceUtils.logE("---> mTitle", mTitle)
        TraceUtils.logE("---> mChannelId", mChannelId)

        mState = mTitle.lowercase() + " account page"

        // Runs before the template binding is created; if the activity holds no channel yet, the
        // number and balance are logged as empty strings.
        logScreenView()

        mTemplateBinding = TemplateBinding(
            aContext = mContext,
            aLogEvent = this,
            aScreenName = mState
        )

        mGoPayTokenization = GoPayTokenization(mActivity, mSharedViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentChannelDetailsBinding.inflate(layoutInflater)

        // The language is set here, before any module is bound, because binding only starts once
        // the module request in onViewCreated returns.
        mTemplateBinding?.language = mActivity.mLanguageId

        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left,
            mTitle, -1, "", true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is sent before the observer is registered; data-collection results arrive
        // later through mTemplateData, and null values are skipped.
        callTokenizationPageModuleManageData()

        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            if (it != null) {
                showTemplateData(it)
            }
        }
    }

    /**
     * When a template supplies no data, the channel number and balance are sent instead, under
     * keys made from the channel id; for example, id "w1" gives "w1_number" and "w1_balance".
     * Non-null data is forwarded unchanged.
     */
    override fun logEvent(aEventObject: EventObject, aLogTypes: Int, aData: Any?) {
        if (aData == null) {
            val data = JSONObject().apply {
                put("${mChannelId}_number", mSharedViewModel.mChannelDetailObject?.msisdn ?: "")
                put("${mChannelId}_balance", mSharedViewModel.mChannelDetailObject?.balance ?: "")
            }
            mActivity.logEvent(aEventObject, aLogTypes, data)
        } else {
            mActivity.logEvent(aEventObject, aLogTypes, aData)
        }
    }

    override fun onItemClick(view: View, id: Int, item: Any?, position: Int) {
        // Clicks whose payload is not an Item are ignored.
        if (item is Item) {
            val data = JSONObject().apply {
                put("${mChannelId}_number", mSharedViewModel.mChannelDetailObject?.msisdn ?: "")
                put("${mChannelId}_balance", mSharedViewModel.mChannelDetailObject?.balance ?: "")
            }

            when {
                // The position picks the action: 0 calls the set-default API with the flags true,
                // false, false, and 1 requests removal of the default; any other position, or
                // having no channel held, does nothing.
                item.url.equals("default_channel") -> {
                    mSharedViewModel.mChannelDetailObject?.let {
                        when (position) {
                            0 -> {
                                mGoPayTokenization?.callSetDefaultChannelAPI(
                                    it.channelId,
                                    true,
                                    false,
                                    false
                                )
                            }
                            1 -> {
                                mGoPayTokenization?.requestRemoveDefaultChannel(it.channelId)
                            }
                        }
                    }
                }
                item.url.equals("topup_channel") -> {
                    mSharedViewModel.mChannelDetailObject?.let {
                        // Opens the top-up URL only when the channel has info.
                        it.info?.let { info ->
                            mActivity.launchExternalBrowser(
                                info.channelTopupUrl
                            )
                        }
                    }
                }
                item.url.equals("disconnect_channel") -> {
                    mSharedViewModel.mChannelDetailObject?.let {
                        // The popup is told whether this channel is the current default and which
                        // next state to use after disconnecting.
                        mGoPayTokenization?.showDisconnectConfirmationPopUp(
                            it.isDefault,
                            it.channelId,
                            mNextStateForDefaultPage ?: ""
                        )
                    }
                }
                else -> {
                    // Any other url is passed to DeeplinkHandler together with the whole item.
                    DeeplinkHandler.redirectToPage(mActivity, item)
                }
            }
        }
    }

    private fun callTokenizationPageModuleManageData() {
        mTokenizationViewModel.callPageModule(
            mActivity,
            mChannelPageName,
            object : IDataHandler {
                override fun onDataSuccess(aAPIRole: Int, aData: Any?) {
                    if (aData != null) {
                        // The cast is unchecked, so it relies on the handler returning a
                        // List<Module> for this page.
                        bindTokenizationChannelModule(aData as List<Module>)
                    }
                }

                override fun onDataError(aOnError: APIOnError) {
                    // Hides the shimmer and shows the no-data view with the error's status
                    // description, or the default "no data" string if the description is blank.
                    showNoData(aOnError.statusDesc)
                }
            })
    }

    private fun bindTokenizationChannelModule(aData: List<Module>) {
        // Stored first so that showTemplateData can find a module by the index i that is passed to
        // getDataCollections.
        mPageModulesViewModel.mPageModules.value = aData
        for (i in aData.indices) {
            val module = aData[i]
            // channel detail module
            if (module.moduleId == 3521) {
                showTokenizationChannelDetail(module)
            } else if (module.datatype?.lowercase().equals("datacollection") && module.sourceId != null && module.datasource != null) {
                mPageModulesViewModel.getDataCollections(
                    i, module.sourceId!!.toInt(),
                    module.datasource!!
                )
            }
        }
        // Called once all requests have been issued, without waiting for their data to arrive.
        hideShimmerLoading()
    }

    private fun showTemplateData(it: Pair<Int, Any?>) {
        val modules = mPageModulesViewModel.mPageModules.value
        if (modules != null) {
            // it.first is the module index sent with getDataCollections, and it.second is the
            // fetched data.
            val module = modules[it.first]
            val templateData = TemplateData()
            templateData.apply {
                // Here the position defaults to 1, while the channel-detail module below defaults
                // to 0.
                positionId = module.position ?: 1
                moduleId = module.moduleId
                title = module.name
                data = it.second
                metadata = module.metadata
                accessControl = module.accessControl
            }

            mTemplateBinding?.bindModule(
                mBinding.llTokenizationChannelContainer,
                templateData,
                this@ChannelDetailsFragment,
                mSharedViewModel
            ) ?: return
        }
    }

    private fun showTokenizationChannelDetail(aModule: Module) {
        val templateData = TemplateData()
        templateData.apply {
            // No data is attached to this module; instead the template receives pin and pageid,
            // which data-collection modules do not get.
            positionId = aModule.position ?: 0
            moduleId = aModule.moduleId
            title = aModule.name
            pin = aModule.pin
            pageid = aModule.pageid
            metadata = aModule.metadata
            accessControl = aModule.accessControl
        }
        mTemplateBinding?.bindModule(
            mBinding.llTokenizationChannelContainer,
            templateData,
            this@ChannelDetailsFragment,
            mSharedViewModel
        ) ?: return
    }

    private fun hideShimmerLoading() {
        mBinding.shimmerChannelDetail.stopShimmer()
        mBinding.shimmerChannelDetail.visibility = View.GONE
    }

    private fun showNoData(statusDesc: String) {
        hideShimmerLoading()
        mBinding.llNoData.visibility = View.VISIBLE
        mBinding.mainNoData.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
        val noDataFound = statusDesc.ifBlank {
            mActivity.resources.getString(R.string.nodatafound)
        }
        mBinding.mainNoData.tvTitle.text = noDataFound
    }

    private fun logScreenView() {
        val eventObject = EventObject(
            mState,
            "",
            null,
            "screenview"
        )
        // Same number and balance payload that logEvent builds when a template supplies no data.
        val data = JSONObject().apply {
            put("${mChannelId}_number", mSharedViewModel.mChannelDetailObject?.msisdn ?: "")
            put("${mChannelId}_balance", mSharedViewModel.mChannelDetailObject?.balance ?: "")
        }
        mActivity.logEvent(
            eventObject,
            2,
            data
        )
    }

}
