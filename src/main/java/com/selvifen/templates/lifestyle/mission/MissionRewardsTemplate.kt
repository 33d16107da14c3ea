/*
 * Builds the mission rewards section. bindData reads the inherited templateData, and when its
 * MissionRewards payload has items, it inflates a titled list backed by a MissionRewardsAdapter,
 * logs a screen view and inserts the view into the given container. The template registers itself
 * as the adapter's click listener, so taps come back to onItemClick, which logs the click and
 * opens the reward's URL in the in-app browser.
 */
package com.selvifen.templates.lifestyle.mission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.MissionRewards
import com.selvifen.dataclass.Rewards
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.databinding.MissionRewardsTemplateBinding
import com.selvifen.utils.JavaUtils

class MissionRewardsTemplate(aContext: Context) : BaseTemplate(), OnItemClickListener {
    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData
        templateData?.let { data ->
            data.data?.let { (it as MissionRewards).let { data1 ->
                if (data1.items.isNotEmpty()) {
                    val binding =
                        MissionRewardsTemplateBinding.inflate(LayoutInflater.from(mContext))

                    logEvent(
                        "screenview",
                        "missionRewards",
                        2,
                        1,
                        "",
                        data1.title.toString(),
                        null,
                        "rank"
                    )

                    binding.tvTitle.text = data1.title
                    val adp = MissionRewardsAdapter(mContext).apply {
                        // Card dimensions are 156 by 159 viewport units, converted by
                        // getSizeByViewport.
                        mWidth = JavaUtils().getSizeByViewport(156, mContext)
                        mHeight = JavaUtils().getSizeByViewport(159, mContext)
                        setItems(data1.items)
                        setOnItemClickListener(this@MissionRewardsTemplate)
                    }
                    binding.rvList.adapter = adp

                    // The root is tagged with moduleUniqueId, and positionTheView places it in
                    // llContainer according to positionId.
                    binding.root.tag = data.moduleUniqueId
                    positionTheView(llContainer, data.positionId, binding.root)
                }
            } }
        }
    }

    override fun onItemClick(view: View, position: Int, data: Any?, index: Int) {
        // Clicks whose data is not a Rewards item are ignored.
        if (data is Rewards) {
            logEvent(
                "click_card",
                "missionRewards",
                -1,
                1,
                "",
                "lucky draw",
                null,
                "rank"
            )
            // mContext must be a BaseActivity or this cast throws; the reward's url and title go
            // to the INAPPBROWSER route under the keys link and title.
            DeeplinkHandler.redirectToPage(mContext as BaseActivity, "INAPPBROWSER", Bundle().apply {
                putString("link", data.url)
                putString("title", data.title)
            })
        }
    }
}
