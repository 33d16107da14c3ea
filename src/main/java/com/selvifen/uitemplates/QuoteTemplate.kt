/*
 * Builds a quote section from template data. It inflates a binding, fills the title from metadata
 * chosen by language, and passes the click listener and items to the quote list. It then inserts
 * the root into the container by position id.
 */
package com.selvifen.uitemplates

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.NativeContentObject
import com.selvifen.uitemplates.databinding.QuoteTemplateBinding

class QuoteTemplate(aContext: Context) : BaseTemplate() {

    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        val data = getTemplateData()?.data as NativeContentObject?
        val listItems = data?.data?.items

        val mLLContainer: LinearLayout = llContainer
        val templateData = getTemplateData() ?: return

        // Returns without adding a view when no template data is set or the item list is null or
        // empty.
        if (listItems.isNullOrEmpty()) return

        val mTemplate: QuoteTemplateBinding = QuoteTemplateBinding.inflate(
            LayoutInflater.from(mContext)
        )

        templateData.metadata?.let { metadata ->
            val metaObject: MetaAttributes? = getMetaObject(metadata)
            metaObject?.let {
                mTemplate.tvQuoteTitle.text = it.title
            }
        }

        // The listener is attached only if one was set before bindData; a listener set later does
        // not reach this list.
        mItemClickListener?.let {
            mTemplate.cvspQuote.setOnItemClickListener(it)
        }

        mTemplate.cvspQuote.setListItem(listItems as ArrayList<NCItem>)

        positionTheView(
            mLLContainer,
            templateData.positionId,
            mTemplate.root.apply {
                // Tags the root with the module's unique id, while the position id decides where
                // it goes among the container's children.
                tag = templateData.moduleUniqueId
            })
    }

}
