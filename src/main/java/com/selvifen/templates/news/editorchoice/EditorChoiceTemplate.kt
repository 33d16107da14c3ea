/*
 * Builds the editor-choice section from templateData and inserts it into a LinearLayout. bindData
 * reads the data as a list of NCItem, and only when it has entries does it inflate the section and
 * set its heading from the metadata. It then sets up an EditorChoiceAdapter with card size, items
 * and a click handler. Finally it tags the root with moduleUniqueId and passes it to
 * positionTheView. Nothing is added when templateData or its data is null or the list is empty.
 */
package com.selvifen.templates.news.editorchoice

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvifen.dataclass.NCItem
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemEditorChoiceTemplateBinding

class EditorChoiceTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        this.templateData?.run {
            (this.data as List<NCItem>?)?.run {
                if (this.isNotEmpty()) {
                    val adapter = EditorChoiceAdapter<NCItem>(mContext)
                    val binding =
                        ItemEditorChoiceTemplateBinding.inflate(LayoutInflater.from(mContext))
                    // The heading is set only when metadata is present and getMetaObject returns a
                    // value; otherwise the layout's own text remains.
                    metadata?.let {
                        getMetaObject(it)?.let {
                            binding.tvEditorListTitle.text = it.title
                        }
                    }
                    // The gap between cards is the pixel size of the _8dp dimension resource.
                    mContext.resources.getDimensionPixelSize(R.dimen._8dp).let {
                        binding.rvEditorNewsList.addItemDecoration(HorizontalSpaceItemDecoration(it))
                    }

                    // The apply block runs before the adapter is assigned, so mWidth and mHeight
                    // are already set when holders are created. This gives every card the
                    // viewport-scaled 180 by 92 size from getSizeByViewport.
                    binding.rvEditorNewsList.adapter = adapter.apply {
                        mWidth = JavaUtils().getSizeByViewport(180, mContext)
                        mHeight = JavaUtils().getSizeByViewport(92, mContext)
                        // this@run is the data list, cast to ArrayList to become the adapter's
                        // items.
                        items = this@run as ArrayList<NCItem>
                        setOnClickListener { view ->
                            binding.rvEditorNewsList.getChildAdapterPosition(view).also {
                                val item = items[it] as NCItem
                                item.isnews = true
                                // The logged position is one-based: tapping the third card gives
                                // it = 2 and logs 3. A missing url is logged as "webview" and a
                                // missing title as an empty string.
                                logEvent(
                                    "click_content",
                                    "news",
                                    1,
                                    it + 1,
                                    item.url ?: "webview",
                                    item.title ?: "",
                                    item
                                )
                                // The item click listener receives the zero-based position
                                // together with accessControl.
                                mItemClickListener?.onItemClick(
                                    view,
                                    it,
                                    item,
                                    accessControl
                                )
                            }
                        }

                    }
                    // The root is tagged with moduleUniqueId, then placed into llContainer by
                    // positionTheView according to positionId.
                    binding.root.tag = moduleUniqueId
                    positionTheView(
                        llContainer,
                        positionId,
                        binding.root
                    )
                }
            }
        }
    }
}
