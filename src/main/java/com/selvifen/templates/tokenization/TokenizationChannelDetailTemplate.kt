/*
 * Builds a linked-channel header from the channel held in the shared model and adds it to the
 * container. bindData fills the name, number and header text and shows the balance through
 * showBalance. It hides each shimmer once its part is ready: the title shimmer at once, the
 * background shimmer after its image loads or when there is none. The eye icon flips mBalanceShown
 * and calls showBalance again.
 */
package com.selvifen.templates.tokenization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.TemplateTokenizationChannelDetailBinding

/**
 * Header card of a linked channel's detail page (module 3521): the channel held by the shared
 * model (mChannelDetailObject) with its logo, name, number and balance; the eye icon hides and
 * shows the balance. Nothing is added while no channel is held.
 */
class TokenizationChannelDetailTemplate(aContext: Context, aSharedViewModel: SharedViewModel) : BaseTemplate() {

    var mContext: Context = aContext
    var mSharedViewModel: SharedViewModel = aSharedViewModel
    /**
     * Kept on the template rather than the binding, so a later bindData shows the balance in the
     * last toggled state.
     */
    private var mBalanceShown = true

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            val channel = mSharedViewModel.getMChannelDetailObject() ?: return
            val binding = TemplateTokenizationChannelDetailBinding.inflate(LayoutInflater.from(mContext))
            val metaObject = templateData.metadata?.let { getMetaObject(it) }

            binding.tvName.text = channel.channelName
            binding.tvChannelID.text = channel.msisdn ?: ""
            binding.tvBalanceHeader.text = metaObject?.title ?: templateData.title
            binding.tvRetry.visibility = View.GONE
            showBalance(binding, channel.balance)
            binding.ivEye.setOnClickListener {
                mBalanceShown = !mBalanceShown
                showBalance(binding, channel.balance)
            }

            binding.shimmerView.apply {
                stopShimmer()
                visibility = View.GONE
            }
            if (channel.icon.isNotBlank()) {
                AppImageUtils().loadImageResource(mContext, binding.ivChannelLogo, channel.icon.trim(), null)
            }
            // The meta object's icon is used as the background image.
            val background = metaObject?.icon
            if (background.isNullOrBlank()) {
                binding.sflBg.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
            } else {
                AppImageUtils().loadImageResource(mContext, binding.ivBgImage, background.trim()) {
                    binding.sflBg.apply {
                        stopShimmer()
                        visibility = View.GONE
                    }
                }
            }

            binding.root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, binding.root)
        }
    }

    private fun showBalance(binding: TemplateTokenizationChannelDetailBinding, aBalance: String) {
        // The mask length follows the balance but is clamped to 4..8: a 6-character balance shows
        // six stars, a 1-character one four, and a 12-character one eight.
        binding.tvBalance.text = if (mBalanceShown) aBalance else "*".repeat(aBalance.length.coerceIn(4, 8))
    }
}
