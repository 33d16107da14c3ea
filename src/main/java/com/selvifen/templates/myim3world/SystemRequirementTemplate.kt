/*
 * Reads a list of SystemRequirementListData from the template data and adds nothing when that list
 * is null or empty. Otherwise it inflates the module view, sets the title and icon from the meta
 * object, fills a vertical list through SystemRequirementAdapter and passes the tagged root to
 * positionTheView. A tap on a card that still has a position reaches mItemClickListener with that
 * card's item.
 */
package com.selvifen.templates.myim3world

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvifen.datamodels.SystemRequirementListData
import com.selvifen.datamodels.SystemRequirementObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.ItemSystemRequirementTemplateBinding

/**
 * System requirement module (3264): the module title and icon, then one card per requirement
 * group with its key/value rows (SystemRequirementAdapter).
 */
class SystemRequirementTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        // A SystemRequirementObject holds its list two data levels down, and either level may be
        // null; a raw list keeps only its SystemRequirementListData elements.
        val items: List<SystemRequirementListData>? = when (val data = templateData.data) {
            is SystemRequirementObject -> data.data?.data
            is List<*> -> data.filterIsInstance<SystemRequirementListData>()
            else -> null
        }
        if (items.isNullOrEmpty()) return

        val binding = ItemSystemRequirementTemplateBinding.inflate(LayoutInflater.from(mContext))
        // With a meta object, the title is its title, or the module title when that is null. When
        // metadata is null or getMetaObject returns null, the chain yields null and run sets the
        // module title without any icon.
        templateData.metadata?.let { metadata ->
            getMetaObject(metadata)?.let { attributes ->
                binding.tvSRTitle.text = attributes.title ?: templateData.title
                AppImageUtils().loadImageResource(mContext, binding.ivSReq, attributes.icon) { _ -> }
            }
        } ?: run { binding.tvSRTitle.text = templateData.title }

        val adapter = SystemRequirementAdapter<SystemRequirementListData>(mContext)
        adapter.setItems(ArrayList(items))
        adapter.setOnClickListener {
            val position = binding.rvSReq.getChildAdapterPosition(it)
            if (position >= 0) mItemClickListener?.onItemClick(it, position, adapter.getItems()[position])
        }
        binding.rvSReq.layoutManager = LinearLayoutManager(mContext)
        binding.rvSReq.adapter = adapter

        binding.root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, binding.root)
    }
}
