/*
 * Adds a single rounded button to a container when template data exists. The button is labelled
 * with the metadata title and, if a more URL is present, wired to log an event and forward a
 * deeplink. Nothing is added when getTemplateData returns null. With no metadata the button is
 * still placed, but without text or a click handler.
 */
package com.selvifen.templates.myim3world.journey

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.DrawableUtils
import com.ixranix.bimatri.databinding.ItemContinousJourneyTemplateBinding

class ContinueJourneyTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let {
            val binding = ItemContinousJourneyTemplateBinding.inflate(LayoutInflater.from(mContext))

            binding.btnJourney.background =
                DrawableUtils.getButtonRoundedDrawable(mContext)

            it.metadata?.let { metaData ->
                getMetaObject(metaData)?.let { metaObj ->
                    binding.btnJourney.text = metaObj.title
                    // Without moreURL the button gets no listener, so taps do nothing.
                    metaObj.moreURL?.let { url ->
                        binding.btnJourney.setOnClickListener { view ->
                            logEvent(
                                "ui_nc_gamesclub_detail",
                                "game",
                                1,
                                1,
                                "game detail page",
                                binding.btnJourney.text.toString(),
                                null
                            )
                            // Position is fixed at 0 since the template holds one view; the
                            // deeplink pairs the URL with the web title.
                            mItemClickListener?.onItemClick(
                                view,
                                0,
                                DeeplinkObject(url, metaObj.webTitle)
                            )

                        }
                    }
                }
            }

            positionTheView(llContainer, it.positionId, binding.root)
        }
    }


}
