/*
 * Lists podcast episodes with an icon, date, titles, description, duration and a play or pause
 * icon. The first entry stays in the data but is hidden with a zero-size layout, so visible rows
 * start at position 1. setData keeps the caller's list, and clearBannerList and loadMoreDat edit
 * that same list in place and send matching change notices. The play or pause icon is read from
 * AudioPlayerManager and from the last played episode in SharedPrefs only at bind time.
 */
package com.ixranix.bimatri.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastEpisode
import com.ixranix.bimatri.databinding.ItemPodcastEpisodeBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.AudioPlayerManager
import java.text.SimpleDateFormat

class PodcastEpisodeListAdapter : RecyclerView.Adapter<PodcastEpisodeListAdapter.VH>() {

    private lateinit var binding: ItemPodcastEpisodeBinding
    /**
     * Created in onCreateViewHolder together with context; until the first holder exists,
     * isLastPlayedOnThisEpisode returns false.
     */
    private var preferences: SharedPrefs? = null
    var context: Context? = null

    private var episodeList: ArrayList<PodcastEpisode> = ArrayList()

    var onItemClick: ((event: PodcastEpisode, position: Int) -> Unit?)? = null

    var onPlayItemClick: ((event: PodcastEpisode, position: Int) -> Unit?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        preferences = SharedPrefs(parent.context)
        binding = ItemPodcastEpisodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Holders are recycled, so the hiding done here must be undone for other positions; the
        // else branch restores the layout params saved when the holder was created.
        if (position == 0) {
            holder.itemView.gone()
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                0, 0
            )
        } else {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = holder.originalLayoutParams
        }
        holder.onBind(episodeList[position])
    }

    override fun getItemCount(): Int {
        return if (episodeList.isEmpty()) 0 else episodeList.size
    }

    fun setData(episodeList: ArrayList<PodcastEpisode>) {
        this.episodeList = episodeList
        notifyDataSetChanged()
    }

    fun clearBannerList() {
        episodeList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends after the current rows; with 10 rows and 5 new ones, the notice covers positions 10
     * to 14 and leaves existing rows unbound.
     */
    fun loadMoreDat(newList: ArrayList<PodcastEpisode>) {
        val preCount = episodeList.size
        episodeList.addAll(newList)
        notifyItemRangeInserted(preCount, newList.size)

    }

    inner class VH(
        private val itemBinding: ItemPodcastEpisodeBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Captured before any bind changes it, so it holds the inflated row's own size for
         * restoring rows hidden at position 0.
         */
        val originalLayoutParams: ViewGroup.LayoutParams = itemBinding.root.layoutParams

        fun onBind(
            episode: PodcastEpisode,
        ) {


            // The icon is requested with a fixed browser User-Agent header; without an icon the
            // placeholder is shown.
            episode.podcastIcon?.let {
            val glideUrl = GlideUrl(
                it,
                LazyHeaders.Builder().addHeader(
                    "User-Agent",
                    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                ).build()
            )
            Glide.with(itemView.context).load(glideUrl).apply(
                RequestOptions().placeholder(R.drawable.img_placeholder_banner)
                    .error(R.drawable.img_placeholder_banner)
            ).into(itemBinding.imgBanner)
            } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)

            // convert date for display
            val appUtil = AppUtils(context!!)
            // Parses the stored timestamp with this pattern; when the result is null, the date
            // text keeps whatever it held before.
            val date = appUtil.timeFormatter(episode.dateTime!!, "yyyy-MM-dd'T'HH:mm:ss")

            date?.let {
                itemBinding.tvDate.text = SimpleDateFormat("dd MMMM yyyy").format(it)
            }

            itemBinding.tvName.text = episode.topTitle
            itemBinding.tvEpisodeName.text = episode.title
            itemBinding.tvEpisodeDescription.text = episode.description
            itemBinding.tvTime.text = episode.duration

            itemBinding.itemRow.setOnClickListener {
                // The position is read when the row is tapped, so it reflects where the row sits
                // at that moment.
                onItemClick?.invoke(episode, absoluteAdapterPosition)
            }

            // The pause icon shows only when this episode was last played, the player exists and
            // has a current item, and it is playing; every other case shows the play icon.
            if (isLastPlayedOnThisEpisode(episode.uid) && AudioPlayerManager.player != null &&
                AudioPlayerManager.player?.currentMediaItem != null
            ) {
                if (AudioPlayerManager.isPlaying()) {
                    itemBinding.ivPlayPause.setImageResource(R.drawable.icon_pause_podcast)
                } else {
                    itemBinding.ivPlayPause.setImageResource(R.drawable.icon_play_podcast)
                }
            } else {
                itemBinding.ivPlayPause.setImageResource(R.drawable.icon_play_podcast)
            }
        }
    }

    private fun isLastPlayedOnThisEpisode(episodeUid: String?): Boolean {

        // A null preferences gives false; the uid test uses Kotlin's null-safe equals, so a
        // missing stored uid and a null episodeUid count as a match.
        return preferences != null && preferences?.getLastPlayedEpisode()?.uid.equals(
            episodeUid
        )
    }
}
