/*
 * Adds a horizontal strip of banners to a container: bindData reads the template data as
 * BannersData, builds a BuyTriBannerAdapter with a click handler, and positions the inflated root
 * by the template's position id. The click handler reads the row position from the view tag that
 * the adapter sets on each bind, logs a banner click and passes the banner on.
 */
package com.selvifen.uitemplates.buysubscription

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.BuyTriSimTemplateBinding

import java.util.Timer

class BuyTriSimTemplate(private var mContext: Context) : BaseTemplate() {
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var mCurrentPosition = 1
    private var lastPageIndex = 0
    private var page = 0
    private var timer: Timer? = null
    fun bindData(llContainer: LinearLayout) {
        val data = templateData?.data
        if (data != null) {
            val bannerInfo = (data as BannersData).bannerInfo
            if (bannerInfo != null) {
                // A null or empty banner list adds no view at all.
                if (bannerInfo.isNotEmpty()) {
                    val binding = BuyTriSimTemplateBinding.inflate(LayoutInflater.from(mContext))
                    val adapter = BuyTriBannerAdapter<BannerInfo>(mContext)
                    adapter.setOnClickListener {
                        // The tag holds the bound position, so tapping the second banner gives pos
                        // 1 and logs position 2 with that banner's url and title.
                        val pos: Int = it.tag as Int
                        val bannerInfo = adapter.getItems()[pos]
                        logEvent(
                            "click_banner",
                            "",
                            1,
                            pos + 1,
                            bannerInfo.url,
                            bannerInfo.title,
                            bannerInfo
                        )
                        mItemClickListener?.onItemClick(it, pos, bannerInfo)
                    }
                    adapter.setItems(bannerInfo as ArrayList<BannerInfo>)
                    // The module id goes to the adapter, which logs and stores it.
                    adapter.setModuleId(templateData!!.moduleId)
                    binding.lstBanner.layoutManager =
                        LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    binding.lstBanner.adapter = adapter
                    // The root is tagged with the module's unique id before positionTheView places
                    // it.
                    binding.root.tag = templateData!!.getModuleUniqueId()
                    positionTheView(llContainer, templateData!!.positionId, binding.root)
                }
            }
        }
    }
}
