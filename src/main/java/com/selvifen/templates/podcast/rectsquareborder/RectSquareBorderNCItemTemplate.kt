/*
 * Turns templateData holding NCItem entries into a section inserted into a caller's LinearLayout.
 * When data is null or empty, bindData adds nothing. Otherwise it fills the header from metadata
 * and builds a RectSquareBorderAdapter sized by the template's module id. It then places the
 * inflated root with positionTheView. A tile click logs a click_content event and passes a
 * DeeplinkObject of the item's tvURL and title to mItemClickListener.
 */
package com.selvifen.templates.podcast.rectsquareborder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.NCItem
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.databinding.RectSquareBorderTemplate2Binding
import com.ixranix.bimatri.R

class RectSquareBorderNCItemTemplate(aContext: Context) : BaseTemplate() {
    private var mContext: Context
    private var mWebTitle: String? = null
    private var mTemplate: String? = null
    private var mAdapter: RectSquareBorderAdapter<NCItem>? = null

    init {
        this.mContext = aContext
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {
        val mTemplateData = templateData
        mTemplateData?.data?.let {
            // The cast checks only for ArrayList, so an element of another type fails later, when
            // it is read as NCItem.
            val ncItemData = it as ArrayList<NCItem>
            if (ncItemData.isNotEmpty()) {
                val binding =
                    RectSquareBorderTemplate2Binding.inflate(LayoutInflater.from(mContext))
                val mMetaData = mTemplateData.metadata
                mMetaData?.let { metadata ->
                    val metaAttributes = getMetaObject(metadata)
                    metaAttributes?.let { attr ->
                        mWebTitle = attr.webTitle
                        mTemplate = attr.template
                        // Module 9005 shows the secondary title row and hides the divider, while
                        // every other id shows the main header and the divider.
                        if (mTemplateData.moduleId == 9005) {
                            binding.tvTvMovieTitleUser.text = attr.title
                            binding.divider25.visibility = View.GONE
                            binding.rlTitleSecondary.visibility = View.VISIBLE
                        } else {
                            binding.tvHeaderTitle.text = attr.title
                            binding.divider25.visibility = View.VISIBLE
                            binding.rlTitleSecondary.visibility = View.GONE
                            binding.tvHeaderTitle.text = attr.title
                        }
                    }
                } ?: run {
                    // This runs when metadata is null, and also when getMetaObject returns null,
                    // because the inner let then yields null to the elvis.
                    binding.tvHeaderTitle.visibility = View.GONE
                    binding.divider25.visibility = View.GONE
                }
                mAdapter = RectSquareBorderAdapter(mContext)
                // Spacing comes from the _8dp dimension. Each bindData call inflates a fresh
                // binding, so decorations do not pile up on one list.
                val itemDecoration = HorizontalSpaceItemDecoration(
                    mContext.resources.getDimensionPixelSize(R.dimen._8dp)
                )
                binding.rvList.addItemDecoration(itemDecoration)
                // Set before the adapter is attached, so the very first rows get the
                // module-specific sizes.
                mAdapter?.setModuleId(getTemplateData()?.moduleId ?: -1)
                mAdapter?.setItems(ncItemData)
                binding.rvList.adapter = mAdapter
                mAdapter?.setOnClickListener(View.OnClickListener {
                    // Position is taken from the RecyclerView. The event adds one to it, so the
                    // first tile logs 1.
                    val position = binding.rvList.getChildAdapterPosition(it)
                    logEvent(
                        "click_content",
                        "",
                        1,
                        position.plus(1),
                        "configured link",
                        mAdapter?.getItems()?.get(position)?.title ?: "",
                        mAdapter?.getItems()?.get(position))
                    mItemClickListener?.onItemClick(
                        it,
                        position,
                        DeeplinkObject(
                            mAdapter?.getItems()?.get(position)?.tvURL,
                            mAdapter?.getItems()?.get(position)?.title
                        ),
                        mTemplateData.accessControl
                    )
                })
                // The section root is tagged with moduleUniqueId before positionTheView inserts it
                // into llContainer at positionId.
                binding.root.tag = mTemplateData.moduleUniqueId
                positionTheView(llContainer, mTemplateData.positionId, binding.root)
            }
        }
    }
}
