/*
 * Inflates a title-and-description header from the template's metadata and places it in the given
 * container, tagged with the module's unique id.
 */
package com.selvifen.templates.mfs

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.TemplateMfsTitleSearchBinding

class MFSTitleSearchTemplate(aContext: Context) : BaseTemplate() {
    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        val templateData = getTemplateData()
        // Nothing is inflated or added when the template data or its metadata is missing.
        if (templateData != null && templateData.metadata != null
        ) {
            val binding = TemplateMfsTitleSearchBinding.inflate(LayoutInflater.from(mContext))
            templateData.metadata?.let { metadata ->
                val metaObject = getMetaObject(metadata)
                // A null metaObject leaves both text views with null text.
                binding.tvMFSTitle.text = metaObject?.title
                binding.tvMFSDesc.text = metaObject?.description
            }
            binding.root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, binding.root)
        }
    }
}
