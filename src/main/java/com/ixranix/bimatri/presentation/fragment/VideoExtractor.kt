/*
 * Takes the result of a YouTube extraction started from a fragment activity and hands one stream
 * URL to the product detail fragment for playback.
 */
package com.ixranix.bimatri.presentation.fragment

import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile

class VideoExtractor(
    val fragment: MainProductDetailFragment,
    activity: FragmentActivity
) : YouTubeExtractor(activity) {
    override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, videoMeta: VideoMeta?) {
        ytFiles?.let {
            // Only the entry keyed 18 is used, and if it or its URL is missing, nothing is played.
            val downloadUrl = ytFiles[18]?.url ?: return@let
            fragment.initializeExoPlayer(downloadUrl)
        }
    }
}
