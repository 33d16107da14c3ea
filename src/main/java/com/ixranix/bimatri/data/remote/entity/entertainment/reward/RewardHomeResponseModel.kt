/*
 * Bundles a reward level, the daily mission accomplishment and two lists into one Parcelable.
 * writeToParcel has each nested model write itself, and writes each list as a count followed by
 * its items. The parcel constructor reads everything back in that same order through each type's
 * CREATOR.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class RewardHomeResponseModel(
    val rewardLevel: RewardLevelModel,
    val dailyMissionAccomplishment: DailyMissionAccomplishmentModel,
    val rewardsDescriptionDetails: ArrayList<RewardsDescriptionDetailModel>,
    val trackAchievements: ArrayList<TrackAchievement>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        RewardLevelModel.CREATOR.createFromParcel(parcel),
        DailyMissionAccomplishmentModel.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<RewardsDescriptionDetailModel>(size).apply {
                repeat(size) { add(RewardsDescriptionDetailModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<TrackAchievement>(size).apply {
                repeat(size) { add(TrackAchievement.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested models are written inline with no null marker, which matches the non-null
        // constructor parameters.
        rewardLevel.writeToParcel(parcel, flags)
        dailyMissionAccomplishment.writeToParcel(parcel, flags)

        parcel.writeInt(rewardsDescriptionDetails.size)
        rewardsDescriptionDetails.forEach { model ->
            model.writeToParcel(parcel, flags)
        }

        parcel.writeInt(trackAchievements.size)
        trackAchievements.forEach { model ->
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardHomeResponseModel> {
        override fun createFromParcel(parcel: Parcel): RewardHomeResponseModel {
            return RewardHomeResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<RewardHomeResponseModel?> {
            return arrayOfNulls(size)
        }
    }


}
