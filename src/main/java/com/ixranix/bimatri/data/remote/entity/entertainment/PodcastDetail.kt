/*
 * Parcelable record for one podcast: display text, images, duration, date, size, a playable URL,
 * author and its PodcastEpisode list.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only uid is nullable; every other property must be given a non-null value when the record is
 * built.
 */
@Parcelize
data class PodcastDetail(
    val uid: String?,
    val topTitle: String,
    val podcastIcon: String,
    val podcastImage: String,
    val title: String,
    val duration: String,
    val description: String,
    val dateTime: String,
    val link: String,
    val page: String,
    val size: String,
    val podcastPlayableUrl: String,
    val podcastName: String,
    val authorName: String,
    val episodes: ArrayList<PodcastEpisode>
) : Parcelable
