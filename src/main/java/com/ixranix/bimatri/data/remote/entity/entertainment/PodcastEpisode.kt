/*
 * Carries one podcast episode's display data, playback URL and per-user playback state, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same order, so the two lists must change together.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so callers can build a partial episode; the var properties, such
 * as position, tracking flag and progress, can be updated after construction.
 */
data class PodcastEpisode(
    val uid: String? = null,
    val topTitle: String? = null,
    val podcastIcon: String? = null,
    val podcastImage: String? = null,
    val title: String? = null,
    val duration: String? = null,
    val description: String? = null,
    val dateTime: String? = null,
    val link: String? = null,
    val podcastPlayableUrl: String? = null,
    val podcastName: String? = null,
    val authorName: String? = null,
    var lastPlayedPlaybackPosition: Long = 0L,
    var episodeRootUid: String? = null,
    var creatorName: String? = null,
    var podcastUID: String? = null,
    var isTracked: Boolean = false,
    var progressTrack: Int = 0
) : Parcelable {

    /**
     * Reads values by position: adding, removing or swapping a read without the matching write
     * shifts every later field. readString can return null, which the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(topTitle)
        parcel.writeString(podcastIcon)
        parcel.writeString(podcastImage)
        parcel.writeString(title)
        parcel.writeString(duration)
        parcel.writeString(description)
        parcel.writeString(dateTime)
        parcel.writeString(link)
        parcel.writeString(podcastPlayableUrl)
        parcel.writeString(podcastName)
        parcel.writeString(authorName)
        parcel.writeLong(lastPlayedPlaybackPosition)
        parcel.writeString(episodeRootUid)
        parcel.writeString(creatorName)
        parcel.writeString(podcastUID)
        // The flag is stored as the int 1 or 0, and the constructor maps any non-zero value back
        // to true.
        parcel.writeInt(if (isTracked) 1 else 0)
        parcel.writeInt(progressTrack)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, because Android's Parcelable machinery looks up a
     * static field with that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PodcastEpisode> {
        override fun createFromParcel(parcel: Parcel): PodcastEpisode {
            return PodcastEpisode(parcel)
        }

        override fun newArray(size: Int): Array<PodcastEpisode?> {
            return arrayOfNulls(size)
        }
    }
}
