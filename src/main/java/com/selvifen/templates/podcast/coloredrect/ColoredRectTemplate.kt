/*
 * Builds a titled, horizontally scrolling two-row grid of category cards from a template's
 * SubCategoryObject and places it into a container. bindData reads the title, target template and
 * a comma-separated color list from the metadata, writes a color into each item's colorCode, then
 * hands the list to ColoredRectAdapter, which turns those codes into card tints. A tap logs an
 * event and opens either a news category page or a category details page, passing the whole list
 * and the tapped index. Nothing is built when the list is null or empty.
 */
package com.selvifen.templates.podcast.coloredrect

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.SubCategoryData
import com.selvifen.dataclass.SubCategoryObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.ColoredRectTemplateBinding
import com.ixranix.bimatri.R

class ColoredRectTemplate(aContext: Context) : BaseTemplate() {
    private var mAdapter: ColoredRectAdapter? = null
    var mContext: Context
    /**
     * Set from metadata on bind; a value equal to news, ignoring case, picks the news page on
     * click, and null or anything else picks the category details page.
     */
    private var mTemplate: String? = null
    /**
     * Filled by splitting the metadata colors on commas; entries are used as given, so a code the
     * adapter cannot parse leaves that card with its default tint.
     */
    private var listColors: ArrayList<String> = arrayListOf<String>()

    init {
        mContext = aContext
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {
        val data = templateData
        if (data != null) {
            data.let { template ->
                template.data?.let { listData ->
                    val listChild = (listData as SubCategoryObject).data
                    if (listChild?.isNotEmpty() == true) {
                        val binding =
                            ColoredRectTemplateBinding
                                .inflate(LayoutInflater.from(mContext))

                        data.metadata?.let { med ->
                            getMetaObject(med)?.let { meta ->
                                binding.tvTitle.text = meta.title
                                mTemplate = meta.template
                                meta.colors?.let { colors ->
                                    colors.split(",").let { list ->
                                        listColors.addAll(list)
                                    }
                                }
                            }
                        }

                        // Sized from the item count so the span lookup knows which position is the
                        // last one.
                        binding.rvList.layoutManager = getGridLayoutManager(listChild.size)

                        val adapter = ColoredRectAdapter(mContext)
                        adapter.setOnClickListener { view ->
                            val position = binding.rvList.getChildAdapterPosition(view)
                            val subCategory = adapter.items[position] as SubCategoryData
                            logEvent(
                                "click_btn",
                                "Content category",
                                -1,
                                position + 1,
                                "Category landing page",
                                subCategory.name ?: "",
                                null
                            )

                            if (mTemplate.equals("news", true)) {
                                DeeplinkHandler.redirectToPage(
                                    mContext as BaseActivity, "NEWSCATEGORIESCONTENT",
                                    Bundle().apply {
                                        putString(
                                            "title",
                                            mContext.getString(R.string.categories)
                                        )
                                        putInt("selectedPos", position)
                                        putParcelableArrayList(
                                            "newsCategories",
                                            (listData as SubCategoryObject).data as ArrayList<SubCategoryData>
                                        )
                                        putInt("accessControl", data.accessControl)
                                    }
                                )
                            } else {
                                DeeplinkHandler.redirectToPage(
                                    mContext as BaseActivity, "CATEGORYDETAILS",
                                    Bundle().apply {
                                        putString("NavScreen", "1")
                                        putInt("selectedPos", position)
                                        putString(
                                            "title",
                                            mContext.getString(R.string.categories)
                                        )
                                        putString("template", mTemplate)
                                        putParcelableArrayList(
                                            "catDetails",
                                            (listData as SubCategoryObject).data as ArrayList<SubCategoryData>
                                        )
                                        putInt("accessControl", data.accessControl)
                                    }
                                )
                            }
                        }

                        // Cycle through the configured colors for the items
                        if (listColors.isNotEmpty()) {
                            // count is the next color index; when it reaches the end, the item
                            // takes color 0 and count restarts at 1. With 3 colors and 5 items,
                            // items 0 to 4 get colors 0, 1, 2, 0, 1.
                            var count = 0
                            for (i in listChild.indices) {
                                if (count < listColors.size) {
                                    listChild[i].colorCode = listColors[count]
                                    count++
                                } else {
                                    listChild[i].colorCode = listColors[0]
                                    count = 1
                                }
                            }
                        }

                        // Colors are assigned before the list reaches the adapter, so the first
                        // bind already sees each colorCode.
                        adapter.mItems = listChild
                        binding.rvList.adapter = adapter
                        mAdapter = adapter

                        // The root is tagged with the module id before positionTheView places it
                        // at positionId in the container.
                        binding.root.tag = data.moduleUniqueId

                        positionTheView(llContainer, data.positionId, binding.root)
                    }
                }
            }
        }
    }

    /**
     * Lays items out in columns of two rows that scroll sideways; span size here is how many rows
     * an item occupies.
     */
    private fun getGridLayoutManager(listChildSize: Int): RecyclerView.LayoutManager {
        val manager = GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false)
        // The last item takes both rows when the item count is odd
        manager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With 5 items, positions 0 to 3 fill two columns of two and position 4 spans
                    // both rows of a third column; with an even count every item takes one row.
                    return if (listChildSize % 2 != 0 && position == listChildSize - 1) {
                        2
                    } else {
                        1
                    }
                }
            }
        return manager
    }
}
