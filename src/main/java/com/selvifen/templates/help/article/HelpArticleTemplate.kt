/*
 * Shows a titled list of help questions. bindData takes the heading and a description from the
 * metadata and hands the CommercialPackage list to a SearchHelpAdapter. A row tap packs the tapped
 * article, the template title and that description into a Bundle for mItemClickListener, and the
 * view is then placed in llContainer by positionId.
 */
package com.selvifen.templates.help.article

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.HelpArticleTemplateBinding

class HelpArticleTemplate(aContext: Context) : BaseTemplate() {
    var mContext: Context = aContext
    /**
     * Kept from the metadata so the click handler can add it to the bundle at tap time; it stays
     * null when there is no metadata.
     */
    var mDesc: String? = null

    fun bindData(llContainer: LinearLayout) {
        val templateData = getTemplateData()
        if (templateData != null && templateData.data != null) {
            val binding = HelpArticleTemplateBinding.inflate(LayoutInflater.from(mContext))
            val metadata = templateData.metadata
            if (metadata != null) {
                val metaObj = getMetaObject(metadata)
                if (metaObj != null) {
                    binding.tvTitle.text = metaObj.title
                    mDesc = metaObj.description
                }
            }
            // The payload is taken as a list of CommercialPackage without checking its element
            // type.
            val parentData = templateData.data as List<CommercialPackage>
            if (parentData != null) {
                val text = binding.tvTitle.text
                // Hides the heading when the metadata gave no title or no metadata was present.
                if (text == null || text.isEmpty()) {
                    binding.tvTitle.visibility = View.GONE
                }
                val questionAdapter = SearchHelpAdapter(mContext)
                questionAdapter.setMItems(parentData)
                questionAdapter.setOnClickListener {
                    // The tapped row's adapter position indexes mItems; for the third row,
                    // position 2 yields mItems[2].
                    val data =
                        questionAdapter.mItems[binding.crvSearchHelp.getChildAdapterPosition(it)]
                    // Without a listener a tap does nothing; the position argument is -1, and the
                    // article travels in the bundle.
                    mItemClickListener?.let { listener ->
                        val bundle = Bundle()
                        bundle.putString("contentType", "helparticles")
                        bundle.putString("title", templateData.title)
                        bundle.putString("desc", mDesc)
                        bundle.putParcelable("article", data)
                        bundle.putBoolean("hasItems", false)
                        listener.onItemClick(it, -1, bundle)
                    }
                }
                questionAdapter.notifyDataSetChanged()
                binding.crvSearchHelp.adapter = questionAdapter
                binding.root.tag = templateData.moduleUniqueId
                positionTheView(llContainer, templateData.positionId, binding.root)
            }
        }
    }
}
