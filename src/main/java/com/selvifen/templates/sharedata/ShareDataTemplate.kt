/*
 * Builds the share-data section from a list of Module sub-modules and adds it to the container.
 * bindData filters the data to Module entries and stops when none remain. It hands the first two
 * to bindCard, which fills or hides one card each and wires its tap to log and then open the
 * sub-module's url.
 */
package com.selvifen.templates.sharedata

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Module
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.TemplateShareDataBinding

/**
 * Share-data section (module 3015): the module title and two cards, send quota and transfer data,
 * filled from the first two sub-modules (title, icon, url). A card without a sub-module is hidden;
 * a tap hands the sub-module's url on as a deeplink.
 */
class ShareDataTemplate(aContext: Context, aSharedViewModel: SharedViewModel?) : BaseTemplate() {

    var mContext: Context = aContext
    var mSharedViewModel: SharedViewModel? = aSharedViewModel

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            val subModules = (templateData.data as? List<*>)?.filterIsInstance<Module>()
            // Data that is not a list, or that holds no Module, adds nothing.
            if (subModules.isNullOrEmpty()) return

            val binding = TemplateShareDataBinding.inflate(LayoutInflater.from(mContext))
            val metaObject = templateData.metadata?.let { getMetaObject(it) }
            binding.tvShareDataTitle.text = metaObject?.title ?: templateData.title

            // Index 0 feeds the send-quota card and index 1 the transfer card. With one sub-module
            // the second card is hidden, and any beyond two are not shown.
            bindCard(binding.cvSendQuota, binding.tvQuotaTitle, binding.ivSendQuota, subModules.getOrNull(0), 0, templateData.accessControl)
            bindCard(binding.cvTransfer, binding.tvivTransferDataTitle, binding.ivTransferData, subModules.getOrNull(1), 1, templateData.accessControl)

            binding.root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, binding.root)
        }
    }

    private fun bindCard(card: View, title: TextView, icon: ImageView, aModule: Module?, position: Int, accessControl: Int) {
        val meta = aModule?.metadata?.let { getMetaObject(it) }
        if (aModule == null) {
            card.visibility = View.GONE
            return
        }
        title.text = meta?.title ?: aModule.name
        meta?.icon?.takeIf { it.isNotBlank() }?.let {
            AppImageUtils().loadImageResource(mContext, icon, it.trim(), null)
        }
        // A card whose meta has no url accepts the tap but neither logs nor navigates.
        card.setOnClickListener { view ->
            meta?.url?.let { url ->
                logEvent("click_btn", getTemplateData()?.title ?: "", -1, position + 1, url,
                    title.text.toString(), null)
                mItemClickListener?.onItemClick(view, position, DeeplinkObject(url, meta.webTitle), accessControl)
            }
        }
    }
}
