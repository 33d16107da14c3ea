/*
 * Builds a help card in the container. It shows the template title, or the metadata title when one
 * is present, along with the metadata description. The card becomes tappable only when the
 * metadata carries a non-empty moreURL. One listener, shared by the card and the show-all link,
 * then logs the click and passes a DeeplinkObject of that url and moreTitle to mItemClickListener.
 */
package com.selvifen.templates.help

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixranix.bimatri.databinding.HelpTemplateBinding
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.uitemplates.BaseTemplate

/**
 * Help card (module 1111): the module's title and description from its metadata, and a card
 * and "show all" link that open the metadata's more-url.
 */
class HelpTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        val binding = HelpTemplateBinding.inflate(LayoutInflater.from(mContext))
        binding.tvTitle.text = templateData.title
        binding.tvShowAll.visibility = View.GONE
        templateData.metadata?.let { metadata ->
            getMetaObject(metadata)?.let { attributes ->
                attributes.title?.let { binding.tvTitle.text = it }
                // The description is assigned even when it is null, which clears the text view
                // rather than leaving whatever text the layout had.
                binding.tvDesc.text = attributes.description
                val moreUrl = attributes.moreURL
                if (!moreUrl.isNullOrEmpty()) {
                    binding.tvShowAll.text = attributes.moreTitle
                    binding.tvShowAll.visibility = View.VISIBLE
                    val open = View.OnClickListener {
                        logEvent("click_card", templateData.title ?: "", 1, 1, moreUrl, attributes.moreTitle ?: "")
                        mItemClickListener?.onItemClick(it, 0, DeeplinkObject(moreUrl, attributes.moreTitle))
                    }
                    binding.tvShowAll.setOnClickListener(open)
                    binding.mcvMain.setOnClickListener(open)
                }
            }
        }
        binding.root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, binding.root)
    }
}
