/*
 * Builds a help-center screen from a page-module configuration. It registers observers and then
 * requests the module list for a fixed config name. For each module it asks PageModulesViewModel
 * for content by the module's datatype, passing the module's index. As categories or template data
 * come back, it looks that index up again in the module list, wraps the payload with the module's
 * properties in a TemplateData and binds it into the container through TemplateBinding. Item
 * clicks go to DeeplinkHandler, and the search field opens the search screen.
 */
package com.selvifen.modules.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.EventObject
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.modules.help.viewmodel.HelpCenterViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.viewmodels.PageModulesViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentHelpCenterBinding

class HelpCenterFragment : BaseFragment(), OnClickListener, OnItemClickListener, TemplateEvent {
    private lateinit var mBinding: FragmentHelpCenterBinding
    private var mContentType: String? = null
    private var mPageName: String? = null
    private var mTitle: String = ""
    /**
     * Both view models are scoped to this fragment by viewModels(), so they are recreated with the
     * fragment rather than shared with the activity.
     */
    private val mViewModel: HelpCenterViewModel by viewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private var mTemplateBinding: TemplateBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() = HelpCenterFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TemplateBinding is built in onCreate, before any view exists, and styled from the host
        // activity's language and colors; later calls reach it through ?. because the field is
        // nullable.
        mTemplateBinding = TemplateBinding(mContext, "Help Center",this)
        mTemplateBinding?.setLanguage(mActivity.mLanguageId)
        val (bgColor, buttonBgColor) = mActivity.defaultPackNFooterBgColor
        mTemplateBinding?.setDefaultPackBg(bgColor)
        mTemplateBinding?.setDefaultFooterBg(buttonBgColor)
        mTemplateBinding?.setDurationAutoBg(mActivity.getDurationNAutoBorder())
        // Without arguments mTitle stays the empty string; with arguments but no "title" key it
        // falls back to the help_center string resource.
        arguments?.let {
            mPageName = it.getString("page", null)
            mTitle = it.getString("title", mContext.getString(R.string.help_center))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentHelpCenterBinding.inflate(layoutInflater)
        // The header uses mTitle, which is why the arguments are read in onCreate before this
        // runs.
        mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, mTitle, -1, "", true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the module list is requested so the response has a
        // listener waiting.
        handleSuccessAPIResponse()
        getPageModule()

        mBinding.tvSearch.setOnClickListener {
            mActivity.navController?.let {
                val bundle = Bundle()
                bundle.putString("title", mTitle)
                it.navigate(R.id.searchHelpFragment, bundle)
            }
        }
    }

    /**
     * Prepare the Screen's data by observing on any data change(s)
     */
    private fun handleSuccessAPIResponse() {
        // The loop index i goes with every content request, and the view model hands it back so
        // the callbacks can find the module that asked.
        observeOnce(mPageModulesViewModel.mPageModules, viewLifecycleOwner, {
            it?.let {
                it.forEachIndexed { i, moduleProperties ->
                    moduleProperties.subModules?.let {
                        if (it.isEmpty());
                    }
                    when (moduleProperties.datatype?.lowercase()) {
                        "banners" -> {
                            // A module missing sourceId or datasource is skipped without any
                            // request.
                            moduleProperties.sourceId?.toInt()?.let { category_id ->
                                moduleProperties.datasource?.let { url ->
                                    if (moduleProperties.moduleId == 1059) {
                                        // Module 1059 always requests category 8 instead of its
                                        // own sourceId.
                                        mPageModulesViewModel.getBanners(i, 8, url)
                                    } else {
                                        mPageModulesViewModel.getBanners(i, category_id, url)
                                    }
                                }
                            }
                        }
                        "categories" -> {
                            moduleProperties.sourceId?.toInt()?.let { category_id ->
                                moduleProperties.datasource?.let { url ->
                                    if (moduleProperties.moduleId == 1058) {
                                        // Module 1058 always requests category 16 instead of its
                                        // own sourceId.
                                        mPageModulesViewModel.getCategories(i, 16, url)
                                    } else {
                                        mPageModulesViewModel.getCategories(
                                            i,
                                            category_id,
                                            url
                                        )
                                    }
                                }
                            }
                        }
                        "api" -> {
                            // An api module is requested only when sourceId, method and datasource
                            // are all present, and it also needs the context.
                            moduleProperties.sourceId?.toInt()?.let { sourceId ->
                                moduleProperties.method?.let { method ->
                                    moduleProperties.datasource?.let { url ->
                                        mPageModulesViewModel.getAPIData(
                                            mContext,
                                            i,
                                            method,
                                            url,
                                            sourceId
                                        )
                                    }
                                }
                            }
                        }

                        "datacollection" -> {
                        }

                        else -> {}
                    }
                }
            }
        })

        mPageModulesViewModel.mCategoriesData.observe(viewLifecycleOwner) {
            it?.let {
                showCategories(it)
            }
        }

        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            it?.let {
                // The shimmer placeholder is accessed with ?., so a layout without it still works;
                // it is hidden once template data arrives.
                mBinding.shimmerPopularQuestions?. let { shimmerLayout ->
                    shimmerLayout.gone()
                }
                showTemplateData(it)
            }
        }
    }

    private fun getPageModule() {
        // The page layout comes from this fixed config name.
        mPageModulesViewModel.getPageModules("myim3-help.json")
    }

    private fun showCategories(data: List<Category>) {
        // The module position is read from the first element, so an empty list cannot be placed
        // and is dropped.
        if (data.isEmpty()) return
        mPageModulesViewModel.mPageModules.value?.let {
            // pagePosition carries the index i sent with getCategories. For example, categories
            // requested for module 2 come back with pagePosition 2 and are matched to it[2], so
            // that value must be a valid index into the current module list.
            val moduleProperties = it[data[0].pagePosition]
            val templateData = TemplateData()
            templateData.apply {
                positionId = data[0].pagePosition
                moduleId = moduleProperties.moduleId
                title = moduleProperties.name
                this.data = data
                sourceId = moduleProperties.sourceId
                metadata = moduleProperties.metadata
            }
            // The fragment passes itself as the listener, so taps in the bound module arrive at
            // onItemClick.
            mTemplateBinding?.bindModule(mBinding.llHelpContainer, templateData, this, null)
        }
    }


    override fun onClick(view: View?) {

    }

    /**
     * A Bundle with position -1 opens "helparticles". Any other Bundle opens the page named by its
     * contentType, which is an empty string if the key is missing. Data that is not a Bundle is
     * passed to DeeplinkHandler as is.
     */
    override fun onItemClick(view: View, position: Int, data: Any?, index: Int) {
        if(data is Bundle){
            mContentType = data.getString("contentType","")
            if(position == -1){
                DeeplinkHandler.redirectToPage(mActivity, "helparticles", data)
            } else {
                DeeplinkHandler.redirectToPage(mActivity, mContentType.toString(), data)
            }
        } else {
            DeeplinkHandler.redirectToPage(mActivity, data)
        }
    }

    /**
     * first is the module index sent with the request and second is its payload, which may be
     * null.
     */
    private fun showTemplateData(data: Pair<Int,Any?>) {
        mPageModulesViewModel.mPageModules.value?.let {
            val moduleProperties = it[data.first]
            val templateData = TemplateData()
            templateData.apply {
                // Unlike showCategories, positionId here comes from the module's own position
                // field and defaults to 1, not from the list index.
                positionId = moduleProperties.position ?: 1
                moduleId = moduleProperties.moduleId
                title = moduleProperties.name
                this.data = data.second
                sourceId = moduleProperties.sourceId
                metadata = moduleProperties.metadata
            }
            mTemplateBinding?.bindModule(mBinding.llHelpContainer, templateData, this, null)
        }
    }

    override fun logEvent(aEventObject: EventObject, position: Int, data: Any?) {
    }

}
