/*
 * Shows a RecyclerView list of podcast episodes, one row per PodcastData taken from the inherited
 * mItems. Each bind fills the row text and formats the duration and publish date. It sets a play
 * or pause icon from the state of the shared AudioPlayerManager and loads the cover image, which
 * ends the row's shimmer placeholder. Row clicks go to the inherited mClickListener, which is
 * attached once when each row is created.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.common.audioplayer.AudioPlayerManager
import com.selvifen.extensions.toMinute
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DateUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowArtistEpisodeBinding

class PodcastDetailAdapter(
    aContext: Context
) :
    BaseAdapter<PodcastData>() {

    /**
     * Used both for formatting durations into minutes and as the context for image loading.
     */
    private val mContext: Context = aContext

    var mItemClickListener: OnItemClickListener? = null

    inner class ViewHolder(val binding: RowArtistEpisodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(podcastData: PodcastData, position: Int) {
            binding.run {
                tvArtistName.text = podcastData.name
                tvArtistEpisodeNo.text = podcastData.title
                tvEpisodeDetails.text = podcastData.desc
                // A null duration or pubDate gives null text, which leaves that TextView empty.
                tvEpisodeTime.text = podcastData.duration?.toMinute(mContext)
                val podDate = podcastData.pubDate?.let { DateUtils().getPodCastTimeStamp(it) }
                TraceUtils.logE("datee", podDate)
                tvEpisodeDate.text = podDate
                val audioPlayer = AudioPlayerManager
                // The episode id must be non-null here, because the !! throws otherwise.
                val isArtistAndEpisodeMatched =
                    audioPlayer.isLastPlayedOnThisEpisode(podcastData.id!!)
                // Rows are recycled, so the icon is set on every bind. Pause shows only when this
                // episode was last played, a player exists and it is playing. Every other case
                // shows play.
                if (isArtistAndEpisodeMatched && AudioPlayerManager.getPlayer() != null)
                    ivEpisodePlay.setImageResource(
                        if (AudioPlayerManager.isPlaying()) R.drawable.icon_pause_podcast
                        else R.drawable.ic_play_white
                    )
                else
                    ivEpisodePlay.setImageResource(R.drawable.ic_play_white)
                AppImageUtils().loadImageResource(
                    mContext,
                    binding.ivArtist,
                    podcastData.image,
                    object : RequestListener<Drawable> {
                        // Returning false lets Glide carry on with its own failure handling. The
                        // shimmer stops but stays visible.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            e?.let { com.selvifen.utils.TraceUtils.logException(e) }
                            binding.shimmerViewIcon.stopShimmer()
                            return false
                        }

                        // The shimmer is stopped and also hidden, so the loaded image shows.
                        // Returning false lets Glide set the drawable on the target itself.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.shimmerViewIcon.stopShimmer()
                            binding.shimmerViewIcon.visibility = View.GONE
                            return false
                        }
                    })
            }
        }
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = RowArtistEpisodeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        itemBinding.root.setOnClickListener(mClickListener)
        return ViewHolder(itemBinding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as PodcastData, position)
    }

}
