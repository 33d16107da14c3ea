/*
 * Builds the linked payment channels section and adds it to the container. bindData maps each
 * Module in the data to a TokenizationTemplateObject and stops when there are none. It sets the
 * title and the optional see-detail link, and shows the channels in a horizontal list through
 * TokenizationTemplateAdapter. After placing the view, it posts a CoachMarkObject to
 * mItemClickListener so the screen can show its coach mark on this section.
 */
package com.selvifen.templates.tokenization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvifen.dataclass.CoachMarkObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Module
import com.selvifen.modules.tokenisation.model.TokenizationTemplateObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TemplateTokenizationBinding

/**
 * Linked payment channels (module 3514): the module title and one payment card a sub-module, with
 * a see-detail link from the meta object. Once shown, the screen is asked (CoachMarkObject) to
 * place its tokenization coach mark on the section.
 */
class TokenizationTemplate(aContext: Context, aSharedViewModel: SharedViewModel) : BaseTemplate() {

    var mContext: Context = aContext
    var mSharedViewModel: SharedViewModel = aSharedViewModel

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            val channels = (templateData.data as? List<*>)?.filterIsInstance<Module>()?.mapIndexed { index, module ->
                val meta = module.metadata?.let { getMetaObject(it) }
                TokenizationTemplateObject(
                    title = meta?.title ?: module.name ?: "",
                    desc = meta?.description ?: "",
                    icon = meta?.icon ?: "",
                    position = module.position ?: index,
                    moduleId = module.moduleId,
                    channelId = meta?.channelId ?: "",
                    url = meta?.url ?: ""
                )
            }
            // Data that is not a list, or has no Module entries, adds nothing.
            if (channels.isNullOrEmpty()) return

            val binding = TemplateTokenizationBinding.inflate(LayoutInflater.from(mContext))
            val metaObject = templateData.metadata?.let { getMetaObject(it) }
            binding.tvTitle.text = metaObject?.title ?: templateData.title

            // The elvis falls back only on null, so an empty moreURL is kept and then hides the
            // link even when url is set.
            val detailUrl = metaObject?.moreURL ?: metaObject?.url
            if (detailUrl.isNullOrEmpty()) {
                binding.tvSeeDetail.visibility = View.GONE
            } else {
                binding.tvSeeDetail.text = metaObject?.moreTitle
                binding.tvSeeDetail.setOnClickListener {
                    logEvent("click_seedetail", binding.tvTitle.text.toString(), -1, 1, detailUrl,
                        binding.tvSeeDetail.text.toString(), null)
                    mItemClickListener?.onItemClick(
                        it, 0, DeeplinkObject(detailUrl, metaObject?.webTitle), templateData.accessControl
                    )
                }
            }

            val adapter = TokenizationTemplateAdapter(mContext)
            adapter.setItems(ArrayList(channels))
            adapter.setOnClickListener { view ->
                val pos = binding.rvPaymentMethod.getChildAdapterPosition(view)
                val channel = channels.getOrNull(pos) ?: return@setOnClickListener
                // Every tap is logged, but only a channel with a non-empty url navigates.
                logEvent("click_channel", binding.tvTitle.text.toString(), -1, pos + 1,
                    channel.url, channel.title, channel)
                if (channel.url.isNotEmpty()) {
                    mItemClickListener?.onItemClick(
                        view, pos, DeeplinkObject(channel.url, channel.title), templateData.accessControl
                    )
                }
            }
            binding.rvPaymentMethod.addItemDecoration(
                HorizontalSpaceItemDecoration(mContext.resources.getDimensionPixelSize(R.dimen._8dp))
            )
            binding.rvPaymentMethod.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            binding.rvPaymentMethod.adapter = adapter

            binding.root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, binding.root)
            // Posted so it runs after the current work on the main thread, when positionTheView
            // has already added the section; this happens on every bindData.
            binding.root.post {
                mItemClickListener?.onItemClick(binding.root, 0, CoachMarkObject(), templateData.accessControl)
            }
        }
    }
}
