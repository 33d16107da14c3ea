/*
 * Renders a page assembled from a list of modules that the view model loads by page file name,
 * binding each module's view into one container. onCreate reads the arguments, configures a
 * TemplateBinding, suffixes pageName and logs a screen view. onViewCreated shows a shimmer,
 * requests the module list and observes it. Each module is either bound at once or triggers a
 * fetch that is given its list index. Pairs arriving on mTemplateData are bound by using their
 * first value as an index into that same list. Dialog callbacks act only on request id 200,
 * routing to login or a guest learn-more page.
 */
package com.selvifen.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.Module
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.myim3.model.LoginObject
import com.selvifen.modules.myim3.model.LoginTelcoObject
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBlankBinding

class BlankFragment : BaseFragment(), OnItemClickListener, IDialogCallbacks, TemplateEvent {

    /**
     * Assigned in onCreateView, so touching it earlier (for example in onCreate) throws an
     * uninitialized-property exception.
     */
    private lateinit var mBinding: FragmentBlankBinding

    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Created in onCreate; every bind goes through it with a safe call, so a null binding silently
     * binds nothing.
     */
    private var mTemplateBinding: TemplateBinding? = null

    private var mTitle: String = ""

    private var mShowHeaders: Boolean = false
    private var mShowEndIcon: Boolean = false

    /**
     * Request id shared by onOK and onCancel; any other id is ignored by both.
     */
    private val mGuestLoginDRId = 200

    /**
     * Holds the "page" argument; when null no module request is made and no page-specific
     * background is applied.
     */
    var mDynamicPage: String? = null

    private var mLogEventCategory: String? = null
    private var mLifestyleCatId: String? = null


    companion object {
        /**
         * newInstance never writes "endIcon", so fragments built here read false for it;
         * "eventCat" is stored only when non-null, so reading it later yields null.
         */
        @JvmStatic
        fun newInstance(aTitle: String, showHeaders: Boolean, aPage: String, eventCat: String? = null) =
            BlankFragment().apply {
                arguments = Bundle().apply {
                    putString("title", aTitle)
                    putBoolean("showHeaders", showHeaders)
                    if (eventCat != null)
                        putString("eventCat", eventCat)
                    putString("page", aPage)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // String?.toString() turns a missing title into the text "null" rather than an empty
            // string.
            mTitle = it.getString("title").toString()
            mDynamicPage = it.getString("page")
            TraceUtils.logE("pagess", mDynamicPage.toString())
            mShowHeaders = it.getBoolean("showHeaders", false)
            mShowEndIcon = it.getBoolean("endIcon", false)
            mLogEventCategory = it.getString("eventCat")

            // Overwritten again by appendBimaToPageName below, after TemplateBinding has already
            // captured the unsuffixed title.
            pageName = mTitle
        }
        mTemplateBinding = TemplateBinding(
            mContext, pageName,
            this
        )
        mTemplateBinding!!.setLanguage(mActivity.mLanguageId)
        val defaultPackNFooterBgColor = mActivity.getDefaultPackNFooterBgColor()
        mTemplateBinding!!.setDefaultPackBg(defaultPackNFooterBgColor.first)
        mTemplateBinding!!.setDefaultFooterBg(defaultPackNFooterBgColor.second)
        mTemplateBinding!!.setDurationAutoBg(mActivity.getDurationNAutoBorder())

        // Runs after the binding is built, so the binding keeps e.g. "Shop" while the screen view
        // is logged as "shop_bima" when no event category was given.
        appendBimaToPageName()
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, pageName, mActivity.mUserType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without the container, so the passed
        // inflater is not used.
        mBinding = FragmentBlankBinding.inflate(layoutInflater)
        mBinding.nsv.isNestedScrollingEnabled = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeaderView()

        // The shimmer is hidden only by the showTemplateData overloads; module kinds bound through
        // showSubModules or showModules leave it running.
        showShimmerLoading()

        mDynamicPage?.let {
            mPageModulesViewModel.getPageModules(it)
        }

        // Exact, case-sensitive match; every other page keeps ivHubBg in its layout default state.
        if (mDynamicPage == "bima-ls-shopping-home.json") {
            mBinding.ivHubBg.visible()
            mBinding.ivHubBg.setBackgroundResource(R.drawable.bg_hub_gradient)
        }

        // Observers attach after the request is issued; LiveData still hands a newly attached
        // observer its latest value, so an early result is not lost.
        handleSuccessAPIResponse()
        handleFailureAPIResponse()
    }

    private fun handleFailureAPIResponse() {}

    private fun handleSuccessAPIResponse() {
        // Null values are skipped; each non-null pair appends one more module view to llContainer.
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            it?.let { showTemplateData(it) }
        }

        // Fixed module ids are checked before datatype: 3395 binds as text, 1017 as submodules,
        // 3019 and 3349 as plain modules; otherwise the lowercased datatype picks the path, and an
        // unknown or null datatype does nothing.
        mPageModulesViewModel.mPageModules.observe(viewLifecycleOwner) { modules ->
            if (modules != null) {
                // One extra login-template request per delivered list, typed by user kind; other
                // user types make none.
                if (mActivity.mUserType == "GUEST") {
                    mPageModulesViewModel.getLoginTemplateDetails(LoginObject::class.java)
                } else if (mActivity.mUserType == "TELCOAGNOSTIC") {
                    mPageModulesViewModel.getLoginTemplateDetails(LoginTelcoObject::class.java)
                }
                for (i in modules.indices) {
                    TraceUtils.logE(
                        "BlankFragment", "BlankFragment: module id: ${modules[i].moduleId}, " +
                                "name: ${modules[i].name} ${modules[i].method}"
                    )
                    if (modules[i].moduleId == 3395) {
                        showTemplateData(modules[i])
                    } else if (modules[i].moduleId == 1017) {
                        showSubModules(modules[i])
                    } else if (modules[i].moduleId == 3019 || modules[i].moduleId == 3349) {
                        showModules(modules[i])
                    } else when (modules[i].datatype?.lowercase()) {
                        "text" -> showTemplateData(modules[i])
                        "submodules" -> showSubModules(modules[i])
                        "api", "slots", "dynamic" -> {
                            // Needs both sourceId and method, or the module is skipped;
                            // sourceId.toInt() throws NumberFormatException if it is not numeric.
                            modules[i].sourceId?.let { sourceId ->
                                modules[i].method?.let { method ->
                                    var data = method
                                    // Module 3318 always gets datasource "Any", mutating the
                                    // module object held in the list, so it is fetched even when
                                    // the server sent no datasource.
                                    if (modules[i].moduleId == 3318)
                                        modules[i].datasource = "Any"
                                    modules[i].datasource?.let { datasource ->
                                        if (modules[i].category?.toInt() == 11) {
                                            mPageModulesViewModel.getSlotAPIData(
                                                mContext, data, datasource, sourceId.toInt(), i
                                            )
                                        } else {
                                            // Some modules expect the category id as a query parameter
                                            if ("api".equals(modules[i].datatype, true) && modules[i].moduleId == 3240 ||
                                                modules[i].moduleId == 3394 || modules[i].moduleId == 3393 ||
                                                modules[i].moduleId == 3248
                                            ) {
                                                // Because && binds tighter than ||, the "api"
                                                // datatype check applies only to 3240, while 3394,
                                                // 3393 and 3248 get the parameter for any of the
                                                // three datatypes; method "list" with catId "7"
                                                // becomes "list?catid=7".
                                                modules[i].metadata?.en?.catId?.let { catId ->
                                                    data = "$data?catid=$catId"
                                                }
                                            }
                                            // The last argument is always 1 from this page.
                                            mPageModulesViewModel.getAPIData(
                                                mContext, i, data, datasource, sourceId.toInt(), modules[i].moduleId, 1
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        "category" -> {
                            // Both sourceId and datasource must be present or the category module
                            // is skipped.
                            modules[i].sourceId?.let { sourceId ->
                                modules[i].datasource?.let { datasource ->
                                    mPageModulesViewModel.getDynamicCategories(
                                        i, sourceId.toInt(), datasource
                                    )
                                }
                            }
                        }
                        "banners", "banners.json" -> {
                            // Both sourceId and datasource must be present; the log line records
                            // them before the fetch.
                            modules[i].sourceId?.let { sourceId ->
                                modules[i].datasource?.let { datasource ->
                                    TraceUtils.logE(
                                        "Datasource",
                                        "Datasource value: $datasource, sourceId: ${modules[i].sourceId}, " +
                                                "moduleId: ${modules[i].moduleId}"
                                    )
                                    mPageModulesViewModel.getBanners(
                                        i, sourceId.toInt(), datasource
                                    )
                                }
                            }
                        }
                        "datacollection", "datacollections.json" -> {
                            // Same presence rule as banners; both file-style and plain datatype
                            // names map here.
                            modules[i].sourceId?.let { sourceId ->
                                modules[i].datasource?.let { datasource ->
                                    mPageModulesViewModel.getDataCollections(
                                        i, sourceId.toInt(),
                                        datasource
                                    )
                                }
                            }
                        }
                    }
                }
                // Detaches after the first non-null list, so later emissions are ignored; the
                // mTemplateData observer stays attached.
                mPageModulesViewModel.mPageModules.removeObservers(this.viewLifecycleOwner)
            }
        }
    }

    private fun setHeaderView() {
        // endIconId stays -1 unless mShowEndIcon is set, and -1 selects the header type without a
        // trailing image.
        if (mShowHeaders) {
            var endIconId = -1
            if (mShowEndIcon) endIconId = R.drawable.ic_question_mark

            // With no listener attached no header is requested.
            mListener?.onFragmentInteraction(
                if (endIconId == -1) HeaderTypes.IMAGE_TEXT else HeaderTypes.IMAGE_TEXT_IMAGE,
                R.drawable.ic_arrow_left, mTitle, endIconId, "", true
            )
        }
    }

    private fun showSubModules(module: Module) {
        // A null subModules binds nothing; position defaults to 0 here.
        module.subModules?.let { data ->
            val templateData = TemplateData()
            templateData.positionId = module.position ?: 0
            templateData.moduleId = module.moduleId
            templateData.title = module.name
            templateData.data = data
            templateData.metadata = module.metadata
            templateData.method = module.method
            templateData.accessControl = module.accessControl
            mTemplateBinding?.bindModule(
                mBinding.llContainer, templateData, this,
                mSharedViewModel
            )
        }
    }

    override fun onItemClick(view: View, position: Int, data: Any?, sectionPosition: Int) {
        // Forwards the click unchanged to the activity's lifestyle handler.
        mActivity.onItemClickForLifeStyle(position, data, sectionPosition)
    }

    private fun showTemplateData(pair: Pair<Int, *>) {
        hideShimmerLoading()
        // pair.first must be a valid index into the current module list or the lookup throws; if
        // the list is null the shimmer is still hidden but nothing is bound.
        val modules = mPageModulesViewModel.mPageModules.value as List<Module>? ?: return
        val templateData = TemplateData()
        // Missing positions default to 1 here but to 0 in showSubModules and showModules.
        templateData.positionId = modules[pair.first].position ?: 1
        templateData.moduleId = modules[pair.first].moduleId
        templateData.title = modules[pair.first].name
        templateData.data = pair.second
        templateData.sourceId = modules[pair.first].sourceId
        templateData.metadata = modules[pair.first].metadata
        templateData.method = modules[pair.first].method
        templateData.accessControl = modules[pair.first].accessControl
        mTemplateBinding?.bindModule(mBinding.llContainer, templateData, this, mSharedViewModel)
    }

    private fun showTemplateData(module: Module) {
        hideShimmerLoading()
        // Returns when no module list is held; text modules are bound without title, data or
        // sourceId.
        mPageModulesViewModel.mPageModules.value ?: return
        val templateData = TemplateData()
        templateData.moduleId = module.moduleId
        templateData.positionId = module.position ?: 1
        templateData.metadata = module.metadata
        templateData.method = module.method
        templateData.accessControl = module.accessControl
        mTemplateBinding?.bindModule(mBinding.llContainer, templateData, this, mSharedViewModel)
    }

    private fun showShimmerLoading() {
        mBinding.shimmerView.apply {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    private fun hideShimmerLoading() {
        mBinding.shimmerView.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    private fun showModules(module: Module) {
        // Binds module metadata only, with no data, method or sourceId.
        val templateData = TemplateData()
        templateData.positionId = module.position ?: 0
        templateData.moduleId = module.moduleId
        templateData.title = module.name
        templateData.metadata = module.metadata
        templateData.accessControl = module.accessControl
        mTemplateBinding?.bindModule(mBinding.llContainer, templateData, this, mSharedViewModel)
    }

    override fun onOK(requestId: Int, data: Any?) {
        when (requestId) {
            mGuestLoginDRId -> {
                // Positive answer to the guest-login dialog opens the LOGIN page via the deeplink
                // handler.
                DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
            }
        }
    }

    override fun onCancel(requestId: Int, data: Any?) {
        when (requestId) {
            // Cancelling the same dialog opens the guest learn-more screen instead.
            mGuestLoginDRId -> mActivity.openGuestUserLearnMore()
        }
    }

    override fun onEndIconClick() {
        // Does nothing until the shared view model holds a terms link.
        mSharedViewModel.mWebLinks?.tnc?.let {
            mActivity.openInAppBrowser(mContext.getString(R.string.tac), it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Case-insensitive match; both landing pages use background 6, and onPause hides it again
        // so it only shows while resumed.
        if ("myim3-mfs-landing.json".equals(mDynamicPage, true)) {
            showBg(6)
        } else if ("bima-mfs-landing.json".equals(mDynamicPage, true)) {
            showBg(6)
        }
    }

    override fun onPause() {
        super.onPause()
        hideBg()
    }

    override fun logEvent(aEventObject: EventObject, index: Int, data: Any?) {
        // States already containing "_bima" pass through; others, including null treated as "",
        // are mapped by the activity before logging.
        if (aEventObject.state?.contains("_bima") != true)
            aEventObject.state = mActivity.getState(aEventObject.state ?: "")
        mActivity.logEvent(aEventObject, index, data)
    }

    fun updateCustomUI(categoryId: String?) {
        // Refreshes using the activity's mLifeStyleSubCategoryId.
        mTemplateBinding?.updateCustomUI(mActivity.mLifeStyleSubCategoryId)
    }

    fun setLifestyleCatId(catId: String?) {
        mLifestyleCatId = catId
    }

    fun getLifestyleCatId(): String? {
        return mLifestyleCatId
    }

    fun appendBimaToPageName() {
        // Prefers the event category over the title and always lowercases, so "Shop_BIMA" becomes
        // "shop_bima" unchanged, while "Home" becomes "home_bima"; repeat calls add no second
        // suffix.
        var name = mLogEventCategory ?: pageName
        name = name.lowercase()
        pageName = if (!name.contains("_bima"))
            "${name}_bima"
        else
            name
    }

}
