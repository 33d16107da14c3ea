/*
 * Shows one gift card from the module's meta object. bindData inflates the binding and fills the
 * title, description and image. It then wires a card tap that logs and forwards the url as a
 * DeeplinkObject, and hands the root to positionTheView. If there is no template data or no meta
 * object, nothing is inflated.
 */
package com.selvifen.uitemplates

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.databinding.ItemSendGiftTemplateBinding

/**
 * Send-a-gift card (modules 1106, 3167): title, description and image from the module's meta
 * object. A tap on the card hands its url on as a deeplink.
 */
class SendGiftTemplate(aContext: Context) : BaseTemplate() {

    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            val metaObject = templateData.metadata?.let { getMetaObject(it) } ?: return
            val binding = ItemSendGiftTemplateBinding.inflate(LayoutInflater.from(mContext))

            binding.tvSendGiftTitle.text = metaObject.title ?: templateData.title
            binding.tvGiftTitle.text = metaObject.description
            // A null or blank icon leaves the image as the layout has it; otherwise the icon is
            // loaded trimmed, with no callback.
            metaObject.icon?.takeIf { it.isNotBlank() }?.let {
                AppImageUtils().loadImageResource(mContext, binding.ivSendGift, it.trim(), null)
            }
            // With a null url a tap does nothing, and is not logged either.
            binding.materialCardView.setOnClickListener { view ->
                metaObject.url?.let { url ->
                    logEvent("click_btn", binding.tvSendGiftTitle.text.toString(), -1, 1, url, binding.tvGiftTitle.text.toString(), null)
                    // The deeplink is titled with webTitle, not with the title shown on the card.
                    mItemClickListener?.onItemClick(
                        view, 0, DeeplinkObject(url, metaObject.webTitle), templateData.accessControl
                    )
                }
            }

            binding.root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, binding.root)
        }
    }
}
