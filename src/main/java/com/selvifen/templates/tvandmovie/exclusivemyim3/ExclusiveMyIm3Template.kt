/*
 * Builds a tabbed card section from an EntertainmentObject whose data maps each tab label to a
 * list of NCItem, then adds it to the given container. bindData inflates the layout, creates one
 * tab per map key and fills an ExclusiveMyIm3Adapter with the first key's items. Later tab
 * selections, handled by this same object, swap in the list for the chosen key. Module id 9003
 * switches to a bare two-column grid with fixed card sizes. The see-all link either follows a
 * deeplink or opens a more page with the whole content.
 */
package com.selvifen.templates.tvandmovie.exclusivemyim3

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.NCItem
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.modules.buy.model.EntertainmentObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemExclusiveMyim3TemplateBinding

@Suppress("UNCHECKED_CAST")
class ExclusiveMyIm3Template(aContext: Context) : BaseTemplate(), TabLayout.OnTabSelectedListener {
    private var mContext: Context = aContext

    /**
     * keys and itemsList are kept from bindData so that onTabSelected can map a tab index back to
     * its list.
     */
    var keys: Set<String>? = null
    var itemsList: Map<String,List<NCItem>>? = null
    var adapter: ExclusiveMyIm3Adapter<NCItem>? = null

    fun bindData(llContainer: LinearLayout) {
        // Nothing is built when the template data, its payload or the payload's map is missing or
        // empty.
        val templateData = templateData ?: return
        val data = templateData.data ?: return
        val content: EntertainmentObject = data as EntertainmentObject
        if (content.data != null) {
            keys = content.data.keys
            itemsList = content.data
            if (!content.data.isNullOrEmpty()) {
                val binding =
                    ItemExclusiveMyim3TemplateBinding.inflate(LayoutInflater.from(mContext))

                var isExclusiveContent = false
                // In this mode the header, divider and see-all link are hidden, margins and
                // padding are zeroed and the background is white.
                if(templateData.moduleId == 9003) {
                    isExclusiveContent = true
                    binding.divider26.run {
                        gone()
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, 0, 0, 0)
                    }

                    binding.tvTitle.gone()
                    binding.tvShowAll.gone()
                    binding.clConstraint.run {
                        setPadding(0, 0, 0, 0)
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, 0, 0, 0)
                        setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                    }

                }

                templateData.metadata?.let {
                    getMetaObject(it)?.let { attr ->
                        binding.tvTitle.text = attr.title
                        setSeeAll(binding, attr, templateData.accessControl)
                    }
                }
                keys?.let { keys ->
                    if (keys.isNotEmpty()) {
                        if (keys.size <= 2) {
                            binding.tlRewards.tabMode = TabLayout.MODE_FIXED
                        }
                        // Tabs follow the set's iteration order, which is the same order
                        // onTabSelected uses to pick a list by tab index.
                        binding.tlRewards.createTabs(getTabs(keys))
                    }
                }

                binding.tlRewards.addOnTabSelectedListener(this)

                if (isExclusiveContent) {
                    binding.run {
                        tvTitle.visibility = View.GONE
                        tvShowAll.visibility = View.GONE
                        divider26.visibility = View.GONE
                    }
                }

                if (isExclusiveContent) {
                    binding.rvExclusive.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
                }
                adapter = ExclusiveMyIm3Adapter<NCItem>(mContext).apply {

                    if (isExclusiveContent) {
                        // Grid cards get a fixed size derived from 156 by 209 viewport units,
                        // which the adapter applies in bind because mWidth is then non-zero.
                        mWidth = JavaUtils().getSizeByViewport(156, mContext)
                        mHeight = JavaUtils().getSizeByViewport(209, mContext)
                    }
                    // The first tab's list is shown at the start; keys cannot be empty here
                    // because the map passed the empty check.
                    setItems(content.data[keys!!.elementAt(0)] as ArrayList<NCItem>)
                    // mItemClickListener must be set before bindData runs, because !! throws when
                    // it is null.
                    setOnItemClickListener(mItemClickListener!!)
                    setOnClickListener { v ->
                        val adapterPosition = binding.rvExclusive.getChildAdapterPosition(v)
                        mItemClickListener?.onItemClick(
                            v,
                            adapterPosition,
                            getItems()[adapterPosition],
                            templateData.accessControl
                        )
                        // Analytics positions are 1-based, so the third card, at adapter position
                        // 2, is logged as 3.
                        val position = adapterPosition + 1
                        val contentTitle = getItems()[adapterPosition].title ?: ""
                        logEvent(
                            "Watch_movies",
                            "movies",
                            1,
                            position,
                            "movies detail page",
                            contentTitle,
                            getItems()[adapterPosition]
                        )
                    }
                }
                binding.rvExclusive.adapter = adapter
                // positionTheView places the section in llContainer according to the template's
                // positionId.
                positionTheView(llContainer, templateData.positionId, binding.root)
            }
        }

    }

    private fun setSeeAll(binding: ItemExclusiveMyim3TemplateBinding,  attributes: MetaAttributes, accessControl: Int) {
        val moreTitle = attributes.moreTitle
        // Without a more title, the see-all link keeps its layout visibility and gets no click
        // handler.
        if (moreTitle.isNullOrEmpty()) return
        binding.tvShowAll.run {
            visibility = View.VISIBLE
            text = attributes.moreTitle
            setOnClickListener { view ->
                (attributes.moreURL ?: "").let {
                    // A non-empty URL other than "self", in any letter case, opens as a deeplink;
                    // an empty URL or "self" opens the in-app more page with the title, the full
                    // content and the access level.
                    if (!TextUtils.isEmpty(it) && !"self".equals(it, true)) {
                        mItemClickListener?.onItemClick(
                            view,
                            0,
                            DeeplinkObject(it, attributes.webTitle)
                        )
                    } else {
                        val bundle = Bundle().apply {
                            putString("title", attributes.title)
                            putParcelable(
                                "content",
                                templateData?.data as EntertainmentObject
                            )
                            putInt("accessControl", accessControl)
                        }
                        // mContext must be a BaseActivity here, or the cast throws.
                        DeeplinkHandler.redirectToPage(
                            mContext as BaseActivity,
                            "EXCLUSIVE_MYIM3_MORE_PAGE",
                            bundle
                        )
                    }
                    // The click is logged whichever way it was routed.
                    logEvent(
                        "click_showalltitle",
                        "Exclusive bima",
                        2,
                        1,
                        attributes.moreURL ?: "",
                        binding.tvShowAll.text.toString(),
                        null
                    )
                }
            }
        }
    }

    override fun onTabSelected(p0: TabLayout.Tab?) {
        TraceUtils.logE("tab item select", "tab item select onTabSelected:, tab: ${p0?.position}")
                val data = if(itemsList != null){
            // The tab position indexes into keys by iteration order, so it picks the list whose
            // key produced that tab in getTabs.
            itemsList?.get(keys?.elementAt(p0!!.position))
        }else null

        adapter?.setItems(data as ArrayList<NCItem>)
        // The whole list is redrawn, since the new tab's items replace the old ones outright.
        adapter?.notifyDataSetChanged()
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }

    private fun getTabs(keys: Set<String>): ArrayList<TabObject> {
        val tabs = arrayListOf<TabObject>()
        keys.forEach {
            // Each key becomes a tab label, and the other two TabObject fields are left empty.
            tabs.add(TabObject(it, "", ""))
        }
        return tabs
    }



}
