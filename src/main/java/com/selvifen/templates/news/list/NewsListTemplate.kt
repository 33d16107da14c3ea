/*
 * Builds a news list card from template data and adds it to a container: it inflates the binding,
 * sets an optional title from metadata, fills the RecyclerView with at most three items, and
 * routes item clicks to event logging and the shared item click listener.
 */
package com.selvifen.templates.news.list

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvifen.dataclass.NCItem
import com.selvifen.templates.news.NewsAdapter
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.ItemNewsListTemplateBinding

class NewsListTemplate(aContext: Context) : BaseTemplate() {

    var mContext: Context = aContext

    fun bindData(
        llContainer: LinearLayout
    ) {
        // Nothing is inflated or added when the template data or its data list is missing or the
        // list is empty.
        val templateData = getTemplateData() ?: return

        val list = (templateData.data ?: return) as List<NCItem>
        if (list.isEmpty()) return
        val binding = ItemNewsListTemplateBinding.inflate(LayoutInflater.from(mContext))

        templateData.metadata?.let {
            val attributes = getMetaObject(it)
            attributes?.let {
                binding.tvListTitle.text = attributes.title
            }
        }

        binding.rvNewsList.apply {
            val adapter = NewsAdapter<NCItem>(mContext)
            // Only the first three news items are shown
            val newList = list.take(3)
            adapter.setItems(ArrayList(newList))
            adapter.setOnClickListener {
                // The clicked row's adapter position indexes the adapter's own item list, so the
                // third row gives pos 2.
                val pos = binding.rvNewsList.getChildAdapterPosition(it)
                val item = adapter.getItems()[pos]
                item.isnews = true
                // The logged position is one-based (pos 2 is sent as 3), and a missing url is
                // logged as "webview".
                logEvent("click_content", "news", 1, pos + 1, item.url ?: "webview", item.title ?: "", item)
                mItemClickListener?.onItemClick(it, pos, item, templateData.accessControl)
            }
            this.adapter = adapter
        }

        binding.root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, binding.root)
    }
}
