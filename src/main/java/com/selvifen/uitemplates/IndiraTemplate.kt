package com.selvifen.uitemplates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.dataclass.BannersData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.databinding.ItemHelpChatbotBinding

/**
 * Help centre card of the virtual assistant (module 1059): the module title above the first
 * banner of its banner set. A tap on the banner hands that banner to the click listener.
 */
class IndiraTemplate(aContext: Context) : BaseTemplate() {

    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            val banner = (templateData.data as? BannersData)?.bannerInfo?.firstOrNull() ?: return
            val binding = ItemHelpChatbotBinding.inflate(LayoutInflater.from(mContext))

            val metaObject = templateData.metadata?.let { getMetaObject(it) }
            binding.tvTitle.text = metaObject?.title ?: templateData.title

            AppImageUtils().loadImageResource(mContext, binding.ivBanner, banner.src) {
                binding.sflIcon.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
            }
            binding.ivBanner.setOnClickListener {
                logEvent("click_banner", binding.tvTitle.text.toString(), -1, 1, banner.url, banner.title, null)
                mItemClickListener?.onItemClick(it, 0, banner, templateData.accessControl)
            }

            binding.root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, binding.root)
        }
    }
}
