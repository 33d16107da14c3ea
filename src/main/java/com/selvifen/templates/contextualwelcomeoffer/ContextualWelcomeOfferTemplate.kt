package com.selvifen.templates.contextualwelcomeoffer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixranix.bimatri.databinding.ContextualWelcomeOfferTemplateBinding
import com.selvifen.datamodels.SmartAlert
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate

/**
 * Contextual card of the welcome (split) offer smart alert: the offer's banner and text; a tap
 * hands the alert to the item click listener, whose host starts the claim. The template data holds
 * the SmartAlert.
 */
class ContextualWelcomeOfferTemplate(aContext: Context) : BaseTemplate() {

    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        val template = templateData ?: return
        val smartAlert = template.data as? SmartAlert ?: return
        val binding = ContextualWelcomeOfferTemplateBinding.inflate(LayoutInflater.from(mContext))

        binding.tvProductType.text =
            if (smartAlert.description.isNullOrEmpty()) smartAlert.title else smartAlert.description
        val banner = smartAlert.promoImage
        if (banner.isNullOrBlank()) {
            binding.sflConIcon.stopShimmer()
            binding.sflConIcon.visibility = View.GONE
            binding.ivBanner.visibility = View.GONE
        } else {
            AppImageUtils().loadImageResource(mContext, binding.ivBanner, banner.trim()) {
                binding.sflConIcon.stopShimmer()
                binding.sflConIcon.visibility = View.GONE
            }
        }
        binding.mcvCard.setOnClickListener {
            // the tag marks a contextual card click; its host receives the alert and the tag
            it.tag = smartAlert.rule
            mItemClickListener?.onItemClick(it, 0, smartAlert)
        }

        llContainer.removeAllViews()
        positionTheView(llContainer, template.positionId, binding.root)
    }
}
