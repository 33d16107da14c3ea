/*
 * Builds a titled horizontal list of podcast episodes from a template's NCItem list and places it
 * into a container. bindData shows at most five items through FeaturedEpisodeAdapter, turning on
 * the adapter's featured-partner display when the first item's partners count is 2 or more, and
 * wires a see-all link only when the list is longer. Item taps are logged and forwarded to
 * mItemClickListener with navigationType set to PODCAST; see-all taps either open a category
 * details page with the full list or forward a DeeplinkObject built from the metadata's more URL.
 */
package com.selvifen.templates.podcast.featuredepisode

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.NCItem
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.utils.TraceUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.databinding.FeaturedEpisodeTemplateBinding
import com.selvifen.uitemplates.datamodels.TemplateData

class FeaturedEpisodeTemplate(aContext: Context) : BaseTemplate() {
    var mContext: Context
    init {
        mContext = aContext
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {
        templateData?.let { data ->
            data.data?.let { d ->
                val binding = FeaturedEpisodeTemplateBinding
                        .inflate(LayoutInflater.from(mContext))

                data.metadata?.let { med ->
                    getMetaObject(med)?.let { meta ->
                        binding.tvTitle.text = meta.title
                    }
                }

                val listData = d as List<NCItem>
                TraceUtils.logE("featuredlist", "$listData")
                if (listData.isNotEmpty()){
                    // Only the first item decides: partners of null or below 2 leave featured
                    // false, while 2 or more sets it for the whole list.
                    var featured = false
                    if (listData[0].partners != null){
                        if (listData[0].partners!! >= 2){
                            featured = true
                        }
                    }

                    val adapter = FeaturedEpisodeAdapter(mContext)
                    binding.rvList.addItemDecoration(HorizontalSpaceItemDecoration(0))
                    adapter.showFeaturedPartner(featured)
                    // With 8 items the adapter gets positions 0 to 4 and see-all carries all 8;
                    // with 5 or fewer every item is shown and see-all is hidden.
                    if (listData.size > 5){
                        setSeeAll(binding, data.metadata, d, data)
                        adapter.mItems = listData.subList(0, 5)
                    } else {
                        adapter.mItems = listData
                        binding.tvSeeAll.gone()
                    }

                    binding.rvList.adapter = adapter

                    adapter.setOnClickListener { view ->
                        val position = binding.rvList.getChildAdapterPosition(view)
                        adapter.items[position]?.let {
                            val item = adapter.items[position] as NCItem
                            logEvent(
                                "click_content",
                                binding.tvTitle.text.toString(),
                                1,
                                position + 1,
                                "podcast detail",
                                item.title ?: "",
                                item
                            )

                            // The tapped item itself is marked as a podcast before being passed
                            // on, and the template's accessControl travels with it; without a
                            // listener the tap is only logged.
                            item.navigationType = "PODCAST"
                            mItemClickListener?.onItemClick(view, position, item, data.accessControl) }
                    }

                    binding.root.tag =
                        data.moduleUniqueId

                    positionTheView(llContainer, data.positionId, binding.root)
                }
            }
        }
    }

    private fun setSeeAll(
        binding: FeaturedEpisodeTemplateBinding,
        metadata: Metadata?,
        listData: Any,
        templateData: TemplateData
    ) {
        // The link text and visibility come from the metadata's moreTitle; if metadata or its meta
        // object is absent the view keeps its layout state and gets no click handler.
        binding.tvSeeAll.let { view ->
            metadata?.let { med ->
                getMetaObject(med)?.let { meta ->
                    view.text = meta.moreTitle
                    view.visible()
                    view.setOnClickListener {
                        logEvent(
                            "click_seealltitle",
                            binding.tvTitle.text.toString(), 1,1,
                            "podcast list page",
                            binding.tvSeeAll.text.toString(),
                            null)
                        // A null moreURL makes the click log only. The value self, in any case,
                        // opens CATEGORYDETAILS with NavScreen 2 and the full list rather than the
                        // five shown; anything else is wrapped in a DeeplinkObject with webTitle
                        // and passed to the listener at position 0.
                        meta.moreURL?.let {
                            if (it.equals("self", true) ) {
                                DeeplinkHandler.redirectToPage(
                                        mContext as BaseActivity, "CATEGORYDETAILS",
                                        Bundle().apply {
                                            putString("title", meta.title)
                                            putString("NavScreen", "2")
                                            putString("shareUrl", meta.shareurl)
                                            putParcelableArrayList("episodeDetails", listData as ArrayList<NCItem>)
                                            putInt("accessControl", templateData.accessControl)
                                        }
                                )
                            }  else {
                                mItemClickListener?.onItemClick(view, 0, DeeplinkObject(it, meta.webTitle), templateData.accessControl)
                            }
                        }
                    }
                }
            }
        }
    }
}
