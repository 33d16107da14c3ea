/*
 * Carries up to five optional entertainment sections and moves them through an Android Parcel and
 * back. writeToParcel writes the sections in a fixed order. For each one it writes an Int flag, 0
 * for null or 1 followed by that section's own parcel data. The Parcel constructor reads the same
 * flags in the same order and rebuilds each present section. CREATOR routes createFromParcel to
 * that constructor.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcel
import com.ixranix.bimatri.data.remote.entity.readInline
import android.os.Parcelable

data class EntertainmentDataModel(
    val movies: LayerModel?,
    val news: LayerModel?,
    val games: LayerModel?,
    val podcast: PodcastLayerModel?,
    val bimatv: LayerModel?,
) : Parcelable {
    /**
     * Each flag is read before its payload, so a 0 yields null and consumes nothing more. These
     * five reads must stay in writeToParcel's order, or later sections read misaligned data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else parcel.readInline<LayerModel>()
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInline<LayerModel>()
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInline<LayerModel>()
        },
        parcel.readInt().let {
            // Unlike the other sections, podcast is rebuilt through its own Parcel constructor
            // rather than readInline.
            if (it == 0) null else PodcastLayerModel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInline<LayerModel>()
        },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (movies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            movies.writeToParcel(out, flags)
        }
        if (news == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            news.writeToParcel(out, flags)
        }
        if (games == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            games.writeToParcel(out, flags)
        }
        if (podcast == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            podcast.writeToParcel(out, flags)
        }
        if (bimatv == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bimatv.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EntertainmentDataModel> {
        override fun createFromParcel(parcel: Parcel): EntertainmentDataModel {
            return EntertainmentDataModel(parcel)
        }

        override fun newArray(size: Int): Array<EntertainmentDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
