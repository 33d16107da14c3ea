/*
 * Shows one dynamic page, built from the module list that PageModulesViewModel returns for the
 * page name passed in the arguments. Each module is handled in one of two ways: it is bound into
 * llContainer at once through TemplateBinding, or it triggers a fetch keyed by the module's list
 * index. The fetched result comes back on mTemplateData as an (index, data) pair and is then bound
 * against mPageModules' current value. onCreate must run first because it builds the
 * TemplateBinding with the page name. onViewCreated then shows the shimmer, requests the modules
 * and registers the observers.
 */
package com.selvifen.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.Module
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.myim3.model.LoginObject
import com.selvifen.modules.myim3.model.LoginTelcoObject
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentChildBlankBinding

class ChildBlankFragment : BaseFragment(), OnItemClickListener, IDialogCallbacks, TemplateEvent {

    /**
     * Request code compared in onOK and onCancel, so only results from the guest login dialog
     * trigger the login redirect or the learn-more screen.
     */
    private val mGuestLoginDRId = 200
    private var mTitle = ""
    var mDynamicPage: String? = null
    private var mShowHeaders = false
    private var mShowEndIcon = false
    private var mLogEventCategory: String? = null
    private var mState = "blank_page_bima"

    private val mPageModulesViewModel: PageModulesViewModel by viewModels()

    private val mSharedViewModel: SharedViewModel by activityViewModels()

    private var mLifestyleCatId: String? = null

    /**
     * Stays -1 when there are no arguments, matching the getInt fallback in onCreate.
     */
    private var mAccessControl: Int = -1

    companion object {

        /**
         * Writes the arguments under the keys that onCreate reads back; "eventCat" is put only
         * when non-null, so onCreate then gets null and falls back to the page or title.
         */
        @JvmStatic
        fun newInstance(
                aTitle: String,
                showHeaders: Boolean,
                aPage: String,
                eventCategory: String? = null,
                accessControl: Int
        ) = ChildBlankFragment().apply {
            arguments = Bundle().apply {
                putString("title", aTitle)
                putBoolean("showHeaders", showHeaders)
                if (eventCategory != null) {
                    this.putString("eventCat", eventCategory)
                }
                putString("page", aPage)
                putInt("accessControl", accessControl)
            }
        }
    }

    private lateinit var mBinding: FragmentChildBlankBinding

    private var mTemplateBinding: TemplateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A missing title becomes the text "null", because calling toString on a null String?
            // returns "null".
            this.mTitle = bundle.getString("title").toString()
            this.mDynamicPage = bundle.getString("page")
            TraceUtils.logE("pagess", mDynamicPage.toString())
            this.mShowHeaders =
                    bundle.getBoolean("showHeaders", false)
            this.mShowEndIcon =
                    bundle.getBoolean("endIcon", false)
            mLogEventCategory = bundle.getString("eventCat")
            // Choice of screen name: eventCat "promo" gives pageName "promo_bima"; with no
            // eventCat and page "home.json" it gives "home.json_bima"; with neither, the title is
            // used.
            val screenName: String = if (mLogEventCategory != null)
                mLogEventCategory.toString()
            else mDynamicPage ?: mTitle
            pageName = "${screenName}_bima"
            mAccessControl = bundle.getInt("accessControl", -1)
        }
        // Built after pageName is set so the binding gets the final name; without arguments it
        // gets whatever pageName BaseFragment already held.
        mTemplateBinding = TemplateBinding(mContext, pageName, this)

        mTemplateBinding?.let {
            it.setLanguage(mActivity.mLanguageId)

            // The pair carries the pack background first and the footer background second.
            val bgColors = mActivity.defaultPackNFooterBgColor

            it.setDefaultPackBg(bgColors.first)
            it.setDefaultFooterBg(bgColors.second)
            it.setDurationAutoBg(mActivity.getDurationNAutoBorder())
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, and the view is not attached to
        // container here.
        this.mBinding = FragmentChildBlankBinding.inflate(layoutInflater)
        return this.mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderView()
        // The shimmer stays visible until a showTemplateData overload hides it; showModules and
        // showSubModules leave it running.
        showShimmerLoading()
        // Without a page name nothing is requested, so no modules arrive and the shimmer keeps
        // running.
        mDynamicPage?.let {
            mPageModulesViewModel.getPageModules(aPageName = it)
        }

        // Observers are registered after the request starts, but LiveData delivers its latest
        // value to a newly active observer, so an early result is not lost.
        handleSuccessAPIResponse()
        handleFailureAPIResponse()
    }

    private fun handleSuccessAPIResponse() {
        // Emits (index, data) pairs for modules whose content was fetched; the index points into
        // mPageModules.
        this.mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            it?.let {
                showTemplateData(it)
            }
        }
        this.mPageModulesViewModel.mPageModules.observe(viewLifecycleOwner) { data ->
            data?.let {
                // Only the "GUEST" and "TELCOAGNOSTIC" user types request login template details,
                // each with its own model class; other types request nothing.
                when (mActivity.mUserType) {
                    "GUEST" -> {
                        mPageModulesViewModel.getLoginTemplateDetails(LoginObject::class.java)
                    }
                    "TELCOAGNOSTIC" -> {
                        mPageModulesViewModel.getLoginTemplateDetails(LoginTelcoObject::class.java)
                    }
                    else -> {
                    }
                }
                // The loop index i is passed to every fetch so each result can be matched back to
                // its module's position in the list.
                for (i in data.indices) {
                    val module: Module = data[i]
                    TraceUtils.logE("BlankFragment",
                            "BlankFragment: module id: " + module.moduleId + ", name: " + module.name + " " + module.method)

                    // Modules 3395, 1017, 3019 and 3349 are bound at once without fetching; every
                    // other module is routed by its datatype.
                    if (module.moduleId == 3395) {
                        showTemplateData(module)
                    } else if (module.moduleId == 1017) {  // sub modules
                        showSubModules(module)
                    } else if (module.moduleId == 3019 || module.moduleId == 3349) {
                        showModules(module)
                    } else {  // dynamic view
                        when (module.datatype?.lowercase()) {
                            "api", "slots", "dynamic" -> {

                                // continue skips a module whose sourceId or method is missing; a
                                // non-numeric sourceId makes toInt throw instead.
                                val id = module.sourceId?.toInt() ?: continue
                                val method = module.method ?: continue

                                if (module.moduleId == 3318) {
                                    // Module 3318 gets datasource "Any" before the null check
                                    // below, so it is never skipped for lacking one.
                                    module.datasource = "Any"
                                }

                                val source = module.datasource ?: continue
                                // Category 11 goes to the slot endpoint; every other category uses
                                // getAPIData.
                                if (module.category?.toInt() == 11) {
                                    mPageModulesViewModel.getSlotAPIData(
                                        mContext, method, source,
                                        id, i
                                    )
                                } else {
                                    // these modules request their items by category id when one is set
                                    var finalMethod =
                                            if ("api".equals(module.datatype, true) && module.moduleId == 3240 || module.moduleId == 3394 ||module.moduleId == 3393 || module.moduleId == 3248) {
                                                val catId = module.metadata?.en?.catId
                                                if (catId != null) "$method?catid=$catId" else method
                                            } else
                                                method

                                    mPageModulesViewModel.getAPIData(
                                            mContext, i, finalMethod, source,
                                            id, module.moduleId, 1
                                    )
                                }
                            }
                            "text" -> {
                                showTemplateData(module)
                            }
                            "banners", "banners.json" -> {
                                val sourceId = module.sourceId?.toInt() ?: continue
                                val source = module.datasource ?: continue

                                TraceUtils.logE(
                                    "Datasource",
                                    "Datasource value: " + source + ", sourceId: " + module.sourceId + ", moduleId: " + module.moduleId
                                )
                                mPageModulesViewModel.getBanners(i, sourceId, source)
                            }
                            "category" -> {
                                val sourceId = module.sourceId?.toInt() ?: continue
                                val source = module.datasource ?: continue
                                mPageModulesViewModel.getDynamicCategories(i, sourceId, source)
                            }
                            "datacollections.json", "datacollection" -> {
                                val sourceId = module.sourceId?.toInt() ?: continue
                                val source = module.datasource ?: continue
                                mPageModulesViewModel.getDataCollections(i, sourceId, source)
                            }
                            "submodules" -> showSubModules(module)
                            else -> {
                            }
                        }
                    }
                }
                // Stops observing after the first non-null list, so later changes to mPageModules
                // neither refetch nor rebind modules.
                this.mPageModulesViewModel.mPageModules.removeObservers(viewLifecycleOwner)
            }
        }
    }

    private fun setHeaderView() {
        if (this.mShowHeaders) {
            // -1 means no end icon, which selects the two-part header type instead of the
            // three-part one.
            val endIcon = if (this.mShowEndIcon) R.drawable.ic_question_mark else -1
            mListener?.onFragmentInteraction(
                    if (endIcon == -1) HeaderTypes.IMAGE_TEXT else HeaderTypes.IMAGE_TEXT_IMAGE,
                    R.drawable.ic_arrow_left,
                    mTitle,
                    endIcon,
                    "",
                    true
            )
        }
    }

    /**
     * Returns without binding when subModules is null; the position defaults to 0, and the
     * submodule list itself is bound as the data.
     */
    private fun showSubModules(module: Module) {
        val subModules = module.subModules ?: return
        val templateData = TemplateData()
        templateData.positionId = module.position?.toInt() ?: 0
        templateData.moduleId = module.moduleId
        templateData.title = module.name
        templateData.data = subModules
        templateData.metadata = module.metadata
        templateData.method = module.method
        templateData.accessControl = module.accessControl
        mTemplateBinding?.bindModule(mBinding.llContainer, templateData, this, mSharedViewModel)
    }

    override fun onItemClick(view: View, position: Int, data: Any?, key: Int) {
        this.mActivity.onItemClickForLifeStyle(position, data, key)
    }

    /**
     * Looks the module up by the pair's index, so an index beyond the list throws. If the list has
     * not been set yet, nothing is bound, but the shimmer is still hidden. The position defaults
     * to 1.
     */
    private fun showTemplateData(data: Pair<Int, Any?>) {
        this.hideShimmerLoading()
        val list = this.mPageModulesViewModel.mPageModules.value
        list?.let {
            val module: Module = it[data.first]
            val templateData = TemplateData()
            templateData.positionId = module.position?.toInt() ?: 1
            templateData.moduleId = module.moduleId
            templateData.title = module.name
            templateData.data = data.second
            templateData.sourceId = module.sourceId
            templateData.metadata = module.metadata
            templateData.method = module.method
            templateData.accessControl = module.accessControl
            mTemplateBinding?.bindModule(
                    mBinding.llContainer,
                    templateData,
                    this,
                    mSharedViewModel
            )

        }
    }

    /**
     * Binds the given module with no title or data set, yet only when mPageModules already holds a
     * list.
     */
    private fun showTemplateData(module: Module) {
        this.hideShimmerLoading()
        val list = this.mPageModulesViewModel.mPageModules.value
        list?.let {
            val templateData = TemplateData()
            templateData.moduleId = module.moduleId
            templateData.positionId = module.position?.toInt() ?: 1
            templateData.metadata = module.metadata
            templateData.method = module.method
            templateData.accessControl = module.accessControl
            mTemplateBinding?.bindModule(
                    mBinding.llContainer,
                    templateData,
                    this,
                    mSharedViewModel
            )
        }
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

    /**
     * Binds only title, metadata and access control, with no data, leaving the bound template to
     * supply its own content.
     */
    private fun showModules(module: Module) {
        val templateData = TemplateData()
        templateData.positionId = module.position?.toInt() ?: 0
        templateData.moduleId = module.moduleId
        templateData.title = module.name
        templateData.metadata = module.metadata
        templateData.accessControl = module.accessControl

        mTemplateBinding?.bindModule(mBinding.llContainer, templateData, this, mSharedViewModel)
    }

    /**
     * Accepting the guest login dialog opens the LOGIN page through the deeplink handler.
     */
    override fun onOK(requestCode: Int, value: Any?) {
        if (requestCode == mGuestLoginDRId) {
            DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
        }
    }

    /**
     * Cancelling the same dialog opens the guest learn-more screen instead.
     */
    override fun onCancel(requestCode: Int, value: Any?) {
        if (requestCode == mGuestLoginDRId) {
            mActivity.openGuestUserLearnMore()
        }
    }

    override fun onEndIconClick() {
        // Does nothing when the shared view model has no terms-and-conditions link.
        val tncUrl = mSharedViewModel.mWebLinks?.tnc ?: return
        mActivity.openInAppBrowser(mContext.getString(R.string.tac), tncUrl)
    }

    private fun handleFailureAPIResponse() {

    }

    override fun onResume() {
        super.onResume()
        // The background with argument 6 is shown only for this page name, matched
        // case-insensitively, and onPause removes it again.
        if ("bima-mfs-landing.json".equals(mDynamicPage, ignoreCase = true)) {
            showBg(6)
        }
    }

    override fun onPause() {
        super.onPause()
        this.hideBg()
    }

    override fun logEvent(aEventObject: EventObject, position: Int, data: Any?) {
        this.mActivity.logEvent(aEventObject, position, data)
    }

    /**
     * Updates the bound templates with the activity's current lifestyle subcategory id, not with
     * the catId argument.
     */
    fun updateCustomUI(catId: String?) {
        this.mTemplateBinding?.updateCustomUI(mActivity.mLifeStyleSubCategoryId)
    }

    /**
     * Holds a category id for other callers to read back through getLifestyleCatId.
     */
    fun setLifestyleCatId(catId: String?) {
        this.mLifestyleCatId = catId
    }

    fun getLifestyleCatId(): String? {
        return mLifestyleCatId
    }
}
