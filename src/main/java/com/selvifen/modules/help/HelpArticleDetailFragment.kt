/*
 * Shows a help category or help article screen, driven by navigation arguments read in onCreate.
 * When a category list arrives in the arguments it is bound at once as module 9050; otherwise the
 * page-module config is loaded and each module is handled by its datatype. That handling requests
 * API data, banners or categories, or falls back to the article list, an article detail (module
 * 9051) or an empty-search panel. Results reach LiveData observers that wrap each one in a
 * TemplateData and hand it to TemplateBinding, which binds it into llHelpContainer. Item clicks
 * are routed to DeeplinkHandler.
 */
package com.selvifen.modules.help

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.help.viewmodel.HelpCenterViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentHelpArticleDetailBinding

class HelpArticleDetailFragment : BaseFragment(), OnItemClickListener, TemplateEvent {

    // Article passed in the arguments; cleared again when the screen pauses.
    private var mPackage: CommercialPackage? = null
    private var mBinding: FragmentHelpArticleDetailBinding? = null
    private var mTemplateBinding: TemplateBinding? = null
    private var mCategoryId: String? = null
    private var mTemplateTitle: String? = null
    private var mContentType: String? = null
    /**
     * Set once an article argument is present; it stops API-type modules from loading so only the
     * article is shown.
     */
    private var showOnlyArticleDetail = false
    /**
     * Chooses, for a categories module, between fetching categories and showing the article list.
     */
    private var mHasItem = false
    /**
     * When true the search field is hidden.
     */
    private var isFromPopular = false
    /**
     * A non-empty list here bypasses page-module loading entirely.
     */
    private var mListCategory: ArrayList<CommercialPackage>? = null
    private val mViewModel: HelpCenterViewModel by viewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by viewModels()
    var mTitle = ""
    var mDescribtion = ""
    private var mSourceId = -1
    /**
     * Makes the categories module show the empty-search panel instead of content.
     */
    var mIsEmptySearch = false
    var mSearchHint = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the typed getParcelable overload; older versions use the deprecated
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mPackage = it.getParcelable("article", CommercialPackage::class.java)
            } else {
                @Suppress("DEPRECATION")
                mPackage = it.getParcelable("article")
            }
            mPackage?.let {
                showOnlyArticleDetail = true

            }
            mCategoryId = it.getString("catId", null)
            mTitle = it.getString("title", "")
            mTemplateTitle = it.getString("templateTitle", "")
            mDescribtion = it.getString("desc", "")
            mHasItem = it.getBoolean("hasItems", false)
            isFromPopular = it.getBoolean("isFromPopular", false)
            mSourceId = it.getInt("sourceId", -1)
            mListCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("categories", CommercialPackage::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList("categories")
            }
            // Built only when arguments exist; without them mTemplateBinding stays null and every
            // bindModule call below is skipped by the safe call.
            mTemplateBinding = TemplateBinding(mContext, mTitle, this)
            mIsEmptySearch = it.getBoolean("isEmptySearch",false)
            mSearchHint = it.getString("searchhint", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentHelpArticleDetailBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mTitle,
            -1,
            "",
           true
        )

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate runs once per instance but this runs on every view rebuild, so the article
        // argument is read again here after onPause has cleared it.
        arguments?.let {
            mPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("article", CommercialPackage::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<CommercialPackage>("article")
            }
        }
        // Observers are attached before getPageModule starts any loading.
        handleSuccessAPIResponse()

        mBinding?.tvSearch?.setOnClickListener {
            val navController = mActivity.navController
            val bundle = Bundle()
            bundle.putString("title", mTitle)
            // The search screen receives only the current title.
            navController?.navigate(R.id.searchHelpFragment, bundle)

        }

        if (isFromPopular) {
            mBinding?.tvSearch?.gone()
        }

        getPageModule()
    }


    private fun handleSuccessAPIResponse() {
        // Each module's list index i is passed to the loaders; showCategories and showTemplateData
        // later index mPageModules with the position that comes back, so that list must not change
        // in between.
        mPageModulesViewModel.mPageModules.observeOnce(viewLifecycleOwner) { pageModule ->
            if (pageModule != null) {
                // The popular-questions shimmer is hidden once modules arrive and shown again only
                // for an API module that is about to load.
                mBinding?.shimmerPopularQuestions?.gone()
                for (i in 0 until pageModule.size) {
                    val module = pageModule[i]
                    module.subModules?.isEmpty()
                    // Lowercasing lets "API" or "Api" match; a null datatype matches no branch.
                    when (module.datatype?.lowercase()) {
                        "api" -> {
                            // Method, datasource and a numeric sourceId must all be present, or
                            // the module is skipped.
                            module.method?.let { method ->
                                module.datasource?.let { dataSource ->
                                    module.sourceId?.toInt()?.let { sourceId ->
                                        if (!showOnlyArticleDetail) {
                                            mBinding?.shimmerPopularQuestions?.visible()
                                            mPageModulesViewModel.getAPIData(
                                                mContext,
                                                i,
                                                method,
                                                dataSource,
                                                sourceId
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        "banners" -> {
                            module.sourceId?.toInt()?.let { sourceId ->
                                module.datasource?.let { dataSource ->
                                    mPageModulesViewModel.getBanners(i, sourceId, dataSource)
                                }
                            }
                        }

                        "categories" -> {
                            // An empty search shows the empty-result panel; otherwise that panel
                            // is hidden and hasItems picks categories or the article list.
                            if(!mIsEmptySearch) {
                                mBinding?.emptySearchResult?.root?.gone()
                                if (mHasItem) {
                                    module.sourceId?.toInt()?.let { sourceId ->
                                        module.datasource?.let { dataSource ->
                                            mPageModulesViewModel.getCategories(i, sourceId, dataSource)
                                        }
                                    }
                                } else {
                                    showArticleListTemplate()
                                }
                            } else {
                                showEmptySearchResult()
                            }
                        }

                        "datacollection" -> {

                        }
                    }
                }
            }
        }

        mPageModulesViewModel.mCategoriesData.observe(viewLifecycleOwner) { categories ->
            if (categories != null) {
                showCategories(categories)
            }
        }

        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) { mTemplateData ->
            if (mTemplateData != null) {
                // Hides the shimmer that was shown when the API module was requested.
                mBinding?.shimmerPopularQuestions?.gone()
                showTemplateData(mTemplateData)
            }
        }

        mViewModel.apiArticleList.observe(viewLifecycleOwner) { articles ->
            if (articles != null) {
                // Hides the list shimmer shown by showArticleListTemplate.
                mBinding?.shimmerListQuestions?.gone()
                val mData = TemplateData()
                mData.positionId = 0
                mData.moduleId = 9050
                mData.title = mTitle
                mData.data = articles
                mData.sourceId = mSourceId

                // Both language entries carry the same description and template title, so their
                // order inside Metadata makes no difference.
                val enAttributes =
                    MetaAttributes(
                        description = mDescribtion,
                        title = mTemplateTitle
                    )
                val idAttributes =
                    enAttributes.copy(
                        description = mDescribtion,
                        title = mTemplateTitle
                    )

                mData.metadata = Metadata(
                    idAttributes,
                    enAttributes
                )
                // The binding must still exist here, as the non-null assertion throws otherwise.
                mTemplateBinding?.bindModule(
                    mBinding?.llHelpContainer!!, mData, this, null
                )
            }
        }
    }



    private fun getPageModule(){
        // With categories from the arguments, module 9050 is bound with sourceId 0 and no page
        // config is fetched; otherwise the help-category config drives the screen.
        if(!mListCategory.isNullOrEmpty()) {
            val mData = TemplateData()
            mData.positionId = 0
            mData.moduleId = 9050
            mData.title = mTitle
            mData.data = mListCategory
            mData.sourceId = 0
            mTemplateBinding?.bindModule(
                mBinding?.llHelpContainer!!,mData,
                this, null
            )
        }else {
            mPageModulesViewModel.getPageModules("myim3-help-category.json")
        }
    }

    private fun showCategories(list: List<Category>) {
        // Needs loaded modules and at least one category; the first category's pagePosition
        // selects the module, so a pagePosition of 2 picks the third module.
        if (mPageModulesViewModel.mPageModules.value != null && list.isNotEmpty()) {

            val value = mPageModulesViewModel.mPageModules.value!!.get(list[0].pagePosition)

            // When both language entries exist they are updated in place, changing the module
            // object held in mPageModules; otherwise new entries are built from the title
            // arguments.
            if (value.metadata?.en != null && value.metadata?.id != null) {

                value.metadata?.en?.catId = mCategoryId
                value.metadata?.id?.catId = mCategoryId
                value.metadata?.en?.description = mDescribtion
                value.metadata?.id?.description = mDescribtion
            } else {
                val enAttributes =
                    MetaAttributes(
                        description = mDescribtion,
                        title = mTitle,
                        catId =mCategoryId
                    )
                val idAttributes =
                    enAttributes.copy(
                        description = mDescribtion,
                        title = mTitle,
                        catId =mCategoryId
                    )
                value.metadata = Metadata(
                    enAttributes,
                    idAttributes
                )
            }
            // The description is applied to the module itself as well as to its metadata.
            value.description= mDescribtion
            val mData = TemplateData()
            // Position, id, name and sourceId come from the looked-up module, while the data is
            // the category list itself.
            mData.positionId = list[0].pagePosition
            mData.moduleId = value.moduleId
            mData.title = value.name
            mData.data = list
            mData.sourceId = value.sourceId

            mData.metadata = value.metadata
            mTemplateBinding?.bindModule(
                mBinding?.llHelpContainer!!,
                mData, this@HelpArticleDetailFragment, null
            )
        }
    }

    override fun onItemClick(aView: View, position: Int, aObject: Any?, extra: Int) {
        if (aObject is Bundle) {
            // A Bundle carries its own content type, defaulting to an empty string, and is passed
            // along to the deeplink handler; any other object is redirected as is.
            mContentType = aObject.getString("contentType", "")
            DeeplinkHandler.redirectToPage(mActivity, mContentType.toString(),aObject)
        } else {
            DeeplinkHandler.redirectToPage(mActivity, aObject)
        }
    }

    private fun showTemplateData(mTemplateData: Pair<Int, Any?>) {
        if (mPageModulesViewModel.mPageModules.value != null) {
            // The Pair's first value is the module index, and its second is the loaded data.
            val value = mPageModulesViewModel.mPageModules.value!!.get(mTemplateData.first)
            val mData = TemplateData()
            // Falls back to position 1 when the module has none.
            mData.positionId = value.position ?: 1
            mData.moduleId = value.moduleId
            mData.title = value.name
            mData.data = mTemplateData.second
            mData.sourceId = value.sourceId
            mData.metadata = value.metadata
            mTemplateBinding?.bindModule(
                mBinding?.llHelpContainer!!,
                mData, this@HelpArticleDetailFragment, null
            )
        }
    }


    private fun showArticleListTemplate() {

        // With no article, the list is fetched only when no categories came in the arguments, and
        // a catId argument is then required; with an article, its detail is shown instead.
        if(mPackage == null) {
            if (mListCategory.isNullOrEmpty()) {
                mBinding!!.shimmerListQuestions.visible()
                mViewModel?.getArticleList(mCategoryId!!, requireContext())
            }
        } else{
            showAritcleDetailTemplate()
        }
    }

    /**
     * Binds the single article as module 9051, the only bind that passes mSharedViewModel, and
     * only once page modules have loaded.
     */
    private fun showAritcleDetailTemplate() {
        if (mPageModulesViewModel.mPageModules.value != null) {
            val mData = TemplateData()
            mData.positionId = 0
            mData.moduleId = 9051
            mData.title = mTitle
            mData.data = mPackage
            mData.sourceId = mSourceId
            val enAttributes =
                MetaAttributes(
                    description = mDescribtion,
                    title = mTitle
                )
            val idAttributes =
                enAttributes.copy(
                    description = mDescribtion,
                    title = mTitle
                )
            mData.metadata = Metadata(
                idAttributes,
                enAttributes
            )
            mTemplateBinding?.bindModule(
                mBinding?.llHelpContainer!!,
                mData, this@HelpArticleDetailFragment,mSharedViewModel
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing mPackage here makes a later showArticleListTemplate call load the article list
        // unless an "article" argument is read again, as onViewCreated does.
        mPackage = null
    }

    override fun logEvent(aEventObject: EventObject, position: Int, aObject: Any?) {
        // No analytics are sent from this screen.
    }

    private fun showEmptySearchResult(){
        // Formats the result count with 0 and puts the search hint into the search field before
        // revealing the panel.
        mBinding?.emptySearchResult?.tvSearchCount?.text =  mContext.resources.getString(R.string.showing_result,0)
        mBinding?.tvSearch?.text=  mSearchHint
        mBinding?.emptySearchResult?.root?.visible()
    }
}
