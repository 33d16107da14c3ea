/*
 * Builds a horizontal grid of quick links from the template's banner data and places it in a
 * container at the template's position. Tapping an item logs an analytics event, forwards the item
 * to the item click listener and, for the first item, publishes the template data to the shared
 * view model. bindData also starts observing the shared dynamic module response. On each emission,
 * pinned modules are merged into the same banner list, which is then handed back to the adapter.
 * Updates only reach the screen after bindData has created mAdapter.
 */
package com.selvifen.templates.quicklink

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.Webview
import com.selvifen.modules.myim3.model.Modules
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.QuickLinkTemplateBinding
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R

class QuickLinkTemplate(aContext: Context, val mSharedViewModel: SharedViewModel?) :
    BaseTemplate() {
    var mContext: Context = aContext
    var mAdapter: QuickLinkAdapter? = null
    /**
     * Chosen once, from the activity's user type, when the object is built. The cast requires the
     * context to be a BaseActivity.
     */
    var bgDrawable = if ((mContext as BaseActivity).userType == "POSTPAID") {
        R.drawable.bg_quciklink_yellow
    } else R.drawable.bg_quicklink_red

    /**
     * With HORIZONTAL orientation, span is the number of rows, so span 2 gives two rows that
     * scroll sideways.
     */
    fun bindData(llContainer: LinearLayout, span: Int = 1) {
        val templateData = templateData ?: return
        val data = templateData.data ?: return
        val binding = QuickLinkTemplateBinding.inflate(LayoutInflater.from(mContext))
        TraceUtils.logE("QuickLink", "dynamic")
        templateData.metadata?.let {
            val metaData = it.getMetaObject()
            // A metadata object without a title hides both the title and the see-more label. If
            // there is no metadata at all, both keep their layout defaults.
            if (metaData?.title == null) {
                binding.tvTitle.visibility = View.GONE
                binding.tvSeeMore.visibility = View.GONE
            } else {
                binding.tvTitle.text = metaData.title
                binding.tvSeeMore.text = metaData.moreTitle
            }
        }

        val bannerInfo = (data as BannersData).bannerInfo
        // With a null or empty banner list, the inflated binding is discarded and nothing is added
        // to llContainer.
        bannerInfo.takeUnless { it.isNullOrEmpty() }?.run {
            val eventCategory = "quickMenu"
            templateData.moduleId
            val adapter = QuickLinkAdapter(mContext, bgDrawable)
            val gridLayoutManager =
                GridLayoutManager(mContext, span, RecyclerView.HORIZONTAL, false)
            binding.rvQuickLink.layoutManager = gridLayoutManager
            binding.rvQuickLink.adapter = adapter
            mAdapter = adapter
            adapter.moduleUniqueId = templateData.moduleUniqueId.toString()
            adapter.setOnClickListener { view ->
                val position = binding.rvQuickLink.getChildAdapterPosition(view)
                // getChildAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a view that is
                // not bound, so both bounds are checked before indexing.
                if (adapter.items.size > position && position > -1) {
                    val info = adapter.items[position] as BannerInfo
                    // position + 1 reports a 1-based rank, so the first tile is logged as 1.
                    logEventWithState(
                        "financial",
                        "click_quicklink",
                        eventCategory,
                        1,
                        position + 1,
                        info.url,
                        info.title,
                        info
                    )
                    TraceUtils.logE("deep link object ----> ", info.toString())
                    mItemClickListener?.onItemClick(view, position, info)
                    // The first quick link also shares this template's data
                    if (position == 0 && eventCategory == "quickMenu") {
                        mSharedViewModel?.quicklinksData?.value = templateData
                    }
                }
            }
            // Registered after the adapter exists, because updateQuickLinkList writes to mAdapter.
            // Each bindData call adds another observer.
            DynamicModuleResponse()
            binding.root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, binding.root)

        }
    }

    /**
     * The observer is tied to the MainActivity lifecycle, so the context must be a MainActivity.
     * If the LiveData already holds a value, it is delivered on subscribe and the list is merged
     * right away.
     */
    fun DynamicModuleResponse() {
        TraceUtils.logE("dynamiccc", "dynamic")
        mSharedViewModel?.dynamicModuleResponse?.observe(mContext as MainActivity) {
            updateQuickLinkList()
        }
    }

    /**
     * Puts the pinned modules into the quick link list: the first one at position 1,
     * the second one at position 2.
     */
    private fun updateQuickLinkList() {
        // Collects, from every pinned page, each module that has a non-empty banner, and stamps it
        // with its page name.
        val dashComponentsResponse = arrayListOf<Modules>()
        mSharedViewModel?.dynamicModuleResponse?.value?.let { dynamicData ->
            dynamicData.pinnedPages?.let { pages ->
                for (page in pages) {
                    for (component in page.modules) {
                        when (component.banner) {
                            null -> {
                            }
                            "" -> {
                            }
                            else -> {
                                component.page = page.page
                                dashComponentsResponse.add(component)
                            }
                        }
                    }
                }
            }

            val data = templateData?.data as BannersData
            if (dashComponentsResponse.isNotEmpty()) {
                for ((idx, component) in dashComponentsResponse.withIndex()) {
                    // Matches by bannerId against the module's banner parsed as an Int, so a
                    // non-numeric banner throws NumberFormatException.
                    val mapData = data.bannerInfo?.find { map ->
                        map.bannerId == component.banner?.toInt()
                    }
                    if (mapData == null) {
                        val bannerInfo = BannerInfo(
                            component.banner!!.toInt(), "pinned", false, "",
                            "$idx", "${component.icon}", "${component.name}",
                            "${component.url}", Webview("", "", "", ""), "", "", null, null, 0,
                            component.moduleid?.toString() ?: "", component.page ?: "", component.group ?: "",
                            "${templateData?.moduleUniqueId}", component.id
                        )
                        // Only the first two unmatched pinned modules are inserted; later
                        // unmatched ones are dropped. Example: [A,B,C] with new P0 then P1 becomes
                        // [A,P0,B,C], then [A,P0,P1,B,C].
                        when (idx) {
                            0 -> {
                                (data.bannerInfo as ArrayList<BannerInfo>).add(1, bannerInfo)
                            }
                            1 -> {
                                (data.bannerInfo as ArrayList<BannerInfo>).add(2, bannerInfo)
                            }
                        }
                    } else {
                        mapData.let {
                            // An existing entry is moved, not copied. Example: [A,B,C,D] with the
                            // first pinned module matching D (index 3) becomes [A,B,C] after
                            // removal, then [A,D,B,C]. From the third module on, the entry goes
                            // back to its old index, so its place is unchanged.
                            val index = (data.bannerInfo as ArrayList<BannerInfo>).indexOf(it)
                            (data.bannerInfo as ArrayList<BannerInfo>).removeAt(index)
                            mapData.description = "pinned"
                            mapData.accessControl = 1
                            mapData.title = component.name ?: it.title
                            when (idx) {
                                0 -> {
                                    (data.bannerInfo as ArrayList<BannerInfo>).add(1, it)
                                }
                                1 -> {
                                    (data.bannerInfo as ArrayList<BannerInfo>).add(2, it)
                                }
                                else -> {
                                    (data.bannerInfo as ArrayList<BannerInfo>).add(index, it)
                                }
                            }
                        }
                    }
                }
            }
            // The adapter gets the very list held by templateData, so later emissions work on the
            // already merged list. A pinned entry is then found by bannerId and moved rather than
            // added twice.
            mAdapter?.items = (data.bannerInfo as ArrayList<BannerInfo>)
        }
    }

}
