/*
 * Loads the page modules for the financial service landing page and renders each one into the
 * container `llLSContainer`. When the module list arrives, each module is routed by its data type
 * to an API, banner or category request on `PageModulesViewModel`, and its list index goes with
 * the request. Each result comes back on `mTemplateData` as an (index, data) pair, and
 * `showTemplateData` uses that index to find the module again in `mPageModules`. Sub-modules skip
 * the request and are bound at once. `onViewCreated` attaches the observers before it asks for the
 * modules.
 */
package com.selvifen.modules.mfs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.Module
import com.selvifen.modules.mfs.viewmodel.MFSViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentFinancialServiceBinding
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * The fragment passes itself to `TemplateBinding` as the item-click and `TemplateEvent` callback,
 * so clicks and events from bound templates come back to `onItemClick` and `logEvent`.
 */
class FinancialServiceFragment : BaseFragment(), OnItemClickListener, View.OnClickListener, TemplateEvent {

    lateinit var mBinding: FragmentFinancialServiceBinding
    var mTemplateBinding: TemplateBinding? = null
    /**
     * These two view models are scoped to this fragment, while `mSharedViewModel` is shared with
     * the host activity and its other fragments.
     */
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private val mLifeStyleViewModel: MFSViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Screen name sent with the screen-view analytics event in `onCreateView`.
     */
    var mState: String = "financial_service_page_bima"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in `onCreate`, before any view exists, so it is ready when the observers start
        // binding modules; every use goes through a null-safe `let`.
        mTemplateBinding = TemplateBinding(mContext, "Financial service", this)
        TraceUtils.logE("sasssasasasasa" , "FragmentFinancialServiceBinding")
    }

    override fun onResume() {
        super.onResume()
        // Paired with `hideBg` in `onPause`, so the background is shown only while the fragment is
        // resumed.
        showBg(0)
    }

    override fun onPause() {
        super.onPause()
        hideBg()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own `layoutInflater` rather than the `inflater` parameter,
        // and does not attach to `container`.
        mBinding = FragmentFinancialServiceBinding.inflate(layoutInflater)

        // Sets the host header to an image-and-text style with a left-arrow icon and the financial
        // service title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.resources.getString(R.string.financialservice),
            -1,
            "", true
        )

        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before `getPageModule` starts the request.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()

        getPageModule()

        mBinding.tvMFSTitle.setText(getString(R.string.osfsas))
        mBinding.tvMFSDesc.setText(getString(R.string.cypwm))

        // When scrolling stops, the host activity, cast to `MainActivity`, hides its bottom
        // navigation.
        mBinding.scrollView.setOnScrollStoppedListener {
            (mActivity as MainActivity).hideBottomNavigation(true)
        }
    }

    private fun getPageModule() {
        // The page name given here selects which module list the view model loads into
        // `mPageModules`.
        mPageModulesViewModel.getPageModules("myim3-mfs-landing.json")
        // A one-shot observer with an empty body is attached before `getPageNames` is called.
        mSharedViewModel.mPageNames.observeOnce(this) {}
        mSharedViewModel.getPageNames()
    }

    /**
     * Handling Success Response of the API calls..
     */
    private fun handleSuccessAPIResponse() {

        // Each value pairs a module index with its loaded data; null values are skipped.
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            it?.let {
                TraceUtils.logE("finance", "finance mTemplateData: $it")
                showTemplateData(it)
            }
        }

        // Only the first emission of the module list is handled here, and the same list is also
        // stored in `mLifeStyleModule`.
        mPageModulesViewModel.mPageModules.observeOnce(viewLifecycleOwner) { moduleList ->

            mLifeStyleViewModel.mLifeStyleModule.value = moduleList

            TraceUtils.logE("finance", "finance mPageModules: $moduleList")

            if (moduleList != null) {
                // The index `i` goes with every request, so the matching response can be bound to
                // `moduleList[i]`.
                for (i in moduleList.indices) {


                    val module = moduleList[i]

                    // Sub-modules are bound here with no request, and the data-type fetch below
                    // still runs for the same module.
                    if (!module.subModules.isNullOrEmpty()) {
                        showSubModules(module)
                    }

                    // Lower-casing with `Locale.ROOT` makes "API", "Api" and "api" all match; a
                    // null or unknown type makes no request.
                    when (module.datatype?.lowercase(Locale.ROOT)) {
                        "api", "dynamic" -> {

                            val sourceId = module.sourceId?.toInt()
                            val method = module.method

                            // A module missing its source id, method or data source is skipped
                            // without a request.
                            if (sourceId != null && method != null) {

                                // Module 3318 is always requested with the "Any" data source
                                if (module.moduleId == 3318) {
                                    module.datasource = "Any"
                                }
                                val dataSource = module.datasource

                                if(dataSource != null)
                                    mPageModulesViewModel.getAPIData(
                                        mContext,
                                        i,
                                        method,
                                        dataSource,
                                        sourceId
                                    )
                            }
                        }

                        "banners" -> {

                            val sourceId = module.sourceId?.toInt()
                            val dataSource = module.datasource

                            if (sourceId != null && dataSource != null) {
                                mPageModulesViewModel.getBanners(
                                    i,
                                    sourceId,
                                    dataSource
                                )
                            }
                        }

                        "categories" -> {

                            val metaDataContent = module.metadata
                            if (metaDataContent != null) {
                                // Category modules hand their metadata to the guest check before
                                // their categories are requested.
                                showGuestText(metaDataContent)
                            }

                            val sourceId = module.sourceId?.toInt()
                            val dataSource = module.datasource

                            if (sourceId != null && dataSource != null) {

                                mPageModulesViewModel.getCategories(
                                    i,
                                    sourceId,
                                    dataSource
                                )
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Handling the failed api response ...
     */
    private fun handleFailedAPIResponse() {
        // Failed responses are only logged here; no error view is bound.
        mPageModulesViewModel.apiContextualError.observe(viewLifecycleOwner) { failedApiResponse ->
            TraceUtils.logE("finance", "finance handleFailedAPIResponse: $failedApiResponse")
            failedApiResponse?.let {
                val requestId = failedApiResponse.aRequestId
            }
        }
    }

    /**
     * Redirects to the page linked to the clicked item.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, row: Int) {
        // The clicked item is passed through unchanged, and `DeeplinkHandler` works out the target
        // page.
        DeeplinkHandler.redirectToPage(mActivity, item)
    }

    companion object {

        @JvmStatic
        fun newInstance(): FinancialServiceFragment {
            return FinancialServiceFragment()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {

        }
    }

    private fun showGuestText(metadata: Metadata) {
        // The comparison ignores case, so "guest" and "Guest" also count as a guest user.
        if (mActivity.mUserType.equals("GUEST", true)) {
            val guestData = TemplateData().apply {
                positionId = 1
                moduleId = 1
                data = null
                this.metadata = metadata
            }
        }
    }

    private fun showTemplateData(pair: Pair<Int, Any?>) {

        // Reads the module list currently held, so a pair (2, data) is bound with the name, id and
        // metadata of module 2; if no list is held, nothing is rendered.
        val packageList =
            mPageModulesViewModel.mPageModules.value

        packageList?.let { list ->
            val moduleData = list[pair.first]

            val templateData = TemplateData().apply {
                // A module with no position is placed at 1 here, while sub-module groups default
                // to 0.
                positionId = moduleData.position ?: 1
                moduleId = moduleData.moduleId
                title = moduleData.name
                data = pair.second
                metadata = moduleData.metadata
            }

            mTemplateBinding?.let { tmp ->
                tmp.bindModule(mBinding.llLSContainer, templateData, this, null)
            }
        }
    }


    private fun showSubModules(module: Module) {
        module.subModules?.let { subModules ->
            val moduleData = TemplateData().apply {
                positionId = module.position ?: 0
                moduleId = module.moduleId
                title = module.name
                data = subModules
                metadata = module.metadata
            }

            // Sub-module groups get `mSharedViewModel` as their fourth argument, while API results
            // in `showTemplateData` pass null.
            mTemplateBinding?.let { tmp ->
                tmp.bindModule(
                    mBinding.llLSContainer,
                    moduleData,
                    this,
                    mSharedViewModel
                )
            }
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Converts density-independent pixels to pixels and truncates the result, so 10 dp at
        // density 1.5 gives 15 and 3 dp at 1.5 gives 4 (4.5 truncated).
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Interface callbacks , derived from the parent
     */

    override fun logEvent(aEventObject: EventObject, type: Int, extras: Any?) {

    }

    override fun scrollToUp() {
        // Animates the scroll view back to its top-left corner.
        mBinding.scrollView.smoothScrollTo(0, 0)
    }
}
