/*
 * Keeps only the NCItem entries of the template data and returns before inflating anything when
 * none remain. The header text comes from the meta object, with the module title as fallback. Taps
 * on the see-all card and on each episode are logged and passed to mItemClickListener together
 * with templateData.accessControl, and the tagged root goes to positionTheView. Episodes show in a
 * horizontal FeaturedEpisodeAdapter list, spaced by HorizontalSpaceItemDecoration with the size of
 * R.dimen._8dp.
 */
package com.selvifen.templates.podcast.podcastforyou

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.NCItem
import com.selvifen.templates.podcast.featuredepisode.FeaturedEpisodeAdapter
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.databinding.PodcastForYouTemplateBinding
import com.ixranix.bimatri.R

/**
 * "Podcast for you" section (module 3416): header title and description from the meta object and
 * a horizontal list of the episodes in the template data. Nothing is added for an empty list.
 */
class PodcastForYouTemplate(aContext: Context) : BaseTemplate() {

    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            val list = (templateData.data as? List<*>)?.filterIsInstance<NCItem>()
            // Because let is inline, this return leaves bindData itself; missing template data,
            // data that is not a list, and a list with no NCItem all add nothing.
            if (list.isNullOrEmpty()) return

            val binding = PodcastForYouTemplateBinding.inflate(LayoutInflater.from(mContext))
            val metaObject = templateData.metadata?.let { getMetaObject(it) }
            binding.tvHeaderTitle.text = metaObject?.title ?: templateData.title
            binding.tvHeaderDesc.text = metaObject?.description
            // The description is hidden when there is no meta object or when its description is
            // null or empty.
            binding.tvHeaderDesc.visibility =
                if (metaObject?.description.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The see-all card shows only when a link to open is given.
            val moreUrl = metaObject?.moreURL
            if (moreUrl.isNullOrEmpty()) {
                binding.mcvShowAll.visibility = View.GONE
            } else {
                binding.ivSeeAll.text = metaObject?.moreTitle
                binding.mcvShowAll.setOnClickListener {
                    logEvent("click_seealltitle", binding.tvHeaderTitle.text.toString(), 1, 1,
                        "podcast list page", binding.ivSeeAll.text.toString(), null)
                    mItemClickListener?.onItemClick(
                        it, 0, DeeplinkObject(moreUrl, metaObject?.webTitle), templateData.accessControl
                    )
                }
            }

            val adapter = FeaturedEpisodeAdapter(mContext)
            // Partner logos depend only on the first episode: a partners value of 3 on list[0]
            // turns them on for every card, while null or 1 turns them off.
            adapter.showFeaturedPartner(list[0].partners != null && list[0].partners!! >= 2)
            adapter.setItems(ArrayList(list))
            adapter.setOnClickListener { view ->
                val pos = binding.rvRectSquare.getChildAdapterPosition(view)
                // A view with no position in the list gives -1, and getOrNull(-1) is null, so the
                // tap is dropped; the lookup uses list, whose elements are the same objects the
                // adapter's copy holds.
                val item = list.getOrNull(pos) ?: return@setOnClickListener
                logEvent("click_content", binding.tvHeaderTitle.text.toString(), 1, pos + 1,
                    "podcast detail", item.title, item)
                // The item is changed in place before it is passed on, so later reads of that item
                // also see "PODCAST".
                item.navigationType = "PODCAST"
                mItemClickListener?.onItemClick(view, pos, item, templateData.accessControl)
            }
            binding.rvRectSquare.addItemDecoration(
                HorizontalSpaceItemDecoration(mContext.resources.getDimensionPixelSize(R.dimen._8dp))
            )
            binding.rvRectSquare.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            binding.rvRectSquare.adapter = adapter

            binding.root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, binding.root)
        }
    }
}
