/*
 * Builds a contextual card from this template's metadata and places it into a given container.
 * Nothing is built when the template data, its metadata or the meta object is null. The primary
 * button logs an event and passes the card's url, wrapped in a DeeplinkObject, to
 * mItemClickListener. The secondary button appears only when showAllCardUrl is set. It logs an
 * event, shows a toast through MainActivity and forwards the channelId. The partner icon load ends
 * the shimmer whether it succeeds, fails or is skipped. The finished view is positioned on the UI
 * thread.
 */
package com.selvifen.templates.tokenization

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.MainActivity
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ContextualTokenizationTemplateBinding
import com.ixranix.dynamicstrings.AppStrings
import org.jetbrains.anko.runOnUiThread

class ContextualTokenizationTemplate(aContext : Context) : BaseTemplate() {

    var mContext : Context = aContext

    /**
     * The secondary button's handler casts mContext to MainActivity, so that path requires the
     * template to be created with that activity as its context.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer : LinearLayout) {

        this.getTemplateData()?.run {
            metadata?.run {

                val binding = ContextualTokenizationTemplateBinding.inflate(LayoutInflater.from(mContext))
                getMetaObject(this)?.let { metaObject ->

                    val eventSubCategory = if(metaObject.channelId.equals("DEFAULT_CHANNEL", ignoreCase = true)) "setasdefault" else "tokenization"

                    var channelName = ""
                    val mUrl = metaObject.url

                    if (mUrl != null && mUrl.isNotEmpty()) {
                        Uri.parse(mUrl).getQueryParameter("channel")?.let { channelName = it }
                        channelName = "$channelName $eventSubCategory"
                    }

                    binding.tvTitle.text = metaObject.commonTitle
                    binding.tvMessage.text = metaObject.description
                    binding.btnPositive.text = metaObject.title
                    // When url is null, the click neither logs nor notifies the listener;
                    // otherwise the url is passed at position 0.
                    binding.btnPositive.setOnClickListener {
                        metaObject.url?.let { url ->
                            logEventWithState(
                                screenName, "click_btn_primary", "contextual card",
                                channelName, url, 2,binding.btnPositive.text.toString())
                            mItemClickListener?.onItemClick(
                                it, 0, DeeplinkObject(url), 0
                            )
                        }
                    }


                    // showAllCardUrl decides only whether this button is visible. Its click
                    // handler uses url and channelId instead.
                    if (metaObject.showAllCardUrl.isNullOrEmpty()){
                        binding.btnNegative.visibility = View.GONE
                    }else{
                        binding.btnNegative.run {
                            // The label comes from AppStrings under "contextual_maybelater", with
                            // the maybelater resource passed along as the fallback id.
                            text = AppStrings.getInstance().getString(mContext, "contextual_maybelater", R.string.maybelater)
                            setOnClickListener {
                                // Unlike the primary button, this logs an empty string in place of
                                // the url.
                                logEventWithState(
                                    screenName, "click_btn", "contextual card",
                                    channelName, "", 2,binding.btnNegative.text.toString())

                                (mContext as MainActivity).showGopayTokenizationToast(metaObject.url, metaObject.channelId, false)
                                // The listener is notified only when channelId is non-null; the
                                // toast above is shown either way.
                                metaObject.channelId?.let { channelId ->
                                    mItemClickListener?.onItemClick(it, 0, DeeplinkObject(channelId), 0)
                                }
                            }
                        }
                    }

                    // A non-blank trimmed icon path starts a load whose listener removes the
                    // shimmer on both outcomes. A blank or null path removes the shimmer straight
                    // away.
                    metaObject.partnerIcon?.let {partnerIcon->
                        if (partnerIcon.trim().isNotEmpty())
                            AppImageUtils().apply {
                                loadImageResource(
                                    mContext, binding.ivIcon, partnerIcon.trim(),
                                    object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                                        ): Boolean {
                                            removeShimmer(binding)
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                            dataSource: DataSource?, isFirstResource: Boolean
                                        ): Boolean {
                                            removeShimmer(binding)
                                            return false
                                        }
                                    }
                                )
                            }
                        else
                            removeShimmer(binding)
                    }?:removeShimmer(binding)


                    // Earlier views are removed first, so the new card replaces whatever the
                    // container held.
                    llContainer.removeAllViews()

                    // positionTheView receives this template's positionId and runs through Anko's
                    // runOnUiThread on mContext.
                    mContext.runOnUiThread {
                        positionTheView(llContainer, positionId, binding.root)
                    }
                }
            }
        }
    }

    /**
     * Stops the icon shimmer and removes it from the layout; it is called once per bind on
     * whichever icon path is taken.
     */
    private fun removeShimmer(binding: ContextualTokenizationTemplateBinding) {
        binding.sflIcon.run {
            stopShimmer()
            visibility = View.GONE
        }
    }
}
