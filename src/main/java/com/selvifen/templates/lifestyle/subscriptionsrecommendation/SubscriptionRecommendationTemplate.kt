/*
 * Inflates the layout into a root that is not attached, fills the title and the horizontal banner
 * list, then passes the root to positionTheView with the module's positionId. The title starts as
 * the template's title and is replaced by the meta object's title when one is present. A tap on a
 * banner is logged and then forwarded to mItemClickListener with the banner and its position.
 */
package com.selvifen.templates.lifestyle.subscriptionsrecommendation

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.selvifen.controls.CustomTextView
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.uitemplates.BaseTemplate

/**
 * Subscription recommendations of the lifestyle page (module 3417): the module title and a
 * horizontal list of the module's banners (SubscriptionRecommendationAdapter).
 */
class SubscriptionRecommendationTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        // Data may arrive as a BannersData or as a raw list; a list keeps only its BannerInfo
        // elements, and any other type gives null.
        val banners: List<BannerInfo>? = when (val data = templateData.data) {
            is BannersData -> data.bannerInfo
            is List<*> -> data.filterIsInstance<BannerInfo>()
            else -> null
        }
        // Null or empty banners add no view at all to llContainer.
        if (banners.isNullOrEmpty()) return

        val root = LayoutInflater.from(mContext).inflate(R.layout.template_subscription_recommendation, llContainer, false)
        val tvTitle = root.findViewById<CustomTextView>(R.id.tvSubRecommendTitle)
        val rvItems = root.findViewById<RecyclerView>(R.id.rvSubRecommend)
        tvTitle.text = templateData.title
        templateData.metadata?.let { metadata ->
            getMetaObject(metadata)?.title?.let { tvTitle.text = it }
        }

        val adapter = SubscriptionRecommendationAdapter<BannerInfo>(mContext)
        adapter.setItems(ArrayList(banners))
        adapter.setOnClickListener {
            // getChildAdapterPosition gives -1 for a view that has no adapter position in this
            // list, and such taps are dropped.
            val position = rvItems.getChildAdapterPosition(it)
            if (position >= 0) {
                val banner = adapter.getItems()[position]
                // The log gets the position plus one, so the first banner logs 1.
                logEvent("click_banner", templateData.title ?: "", 2, position + 1, banner.url, banner.title, banner)
                mItemClickListener?.onItemClick(it, position, banner)
            }
        }
        rvItems.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvItems.adapter = adapter

        root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, root)
    }
}
