/*
 * Flattens one reward level into an Android Parcel and rebuilds it: four strings, the point total,
 * then the achievement and reward lists. writeToParcel and CREATOR.createFromParcel share one
 * fixed field sequence. Each nested item is written by its own writeToParcel and read back by its
 * type's own creator.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class RewardsDescriptionDetailModel(
    val rewardsLevelName: String,
    val rewardsLevelDescription: String,
    val rewardsLevelIconSmall: String,
    val rewardsLevelImageLarge: String,
    val totalPointsForThisLevel: Int,
    val achievements:ArrayList<AchievementModel>,
    val rewards:ArrayList<RewardModel>
): Parcelable {
    /**
     * Fields are written in declaration order because createFromParcel reads them back by
     * position. Adding, removing or reordering a write without the matching read shifts every
     * later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardsLevelName)
        parcel.writeString(rewardsLevelDescription)
        parcel.writeString(rewardsLevelIconSmall)
        parcel.writeString(rewardsLevelImageLarge)
        parcel.writeInt(totalPointsForThisLevel)
        // The count comes before the items so the reader knows how many nested records to parse.
        // For example, two achievements write 2, then two achievement blocks, then the reward
        // count.
        val listAchievements = ArrayList<AchievementModel>(achievements)
        parcel.writeInt(listAchievements.size)
        listAchievements.forEach {
            it.writeToParcel(parcel, flags)
        }

        val listRewards = ArrayList<RewardModel>(rewards)
        parcel.writeInt(listRewards.size)
        listRewards.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsDescriptionDetailModel> {
        override fun createFromParcel(parcel: Parcel): RewardsDescriptionDetailModel {
            // These strings are written from non-null properties, so a null here means the reads
            // are out of step with the writes, and !! then throws NullPointerException.
            val rewardsLevelName = parcel.readString()!!
            val rewardsLevelDescription = parcel.readString()!!
            val rewardsLevelIconSmall = parcel.readString()!!
            val rewardsLevelImageLarge = parcel.readString()!!
            val totalPointsForThisLevel = parcel.readInt()

            // Each list is written as its size followed by its items
            val countOfAchievement = parcel.readInt()
            // The ArrayList is sized up front from the read count, and a negative count makes its
            // constructor throw IllegalArgumentException.
            val listAchievement = ArrayList<AchievementModel>(countOfAchievement)
            for (i in 0 until countOfAchievement) {
                listAchievement.add(AchievementModel.createFromParcel(parcel))
            }

            val countOfReward = parcel.readInt()
            val listRewards = ArrayList<RewardModel>(countOfReward)
            for (i in 0 until countOfReward) {
                listRewards.add(RewardModel.CREATOR.createFromParcel(parcel))
            }

            return RewardsDescriptionDetailModel(rewardsLevelName, rewardsLevelDescription,
                rewardsLevelIconSmall, rewardsLevelImageLarge, totalPointsForThisLevel, listAchievement, listRewards)
        }

        override fun newArray(size: Int): Array<RewardsDescriptionDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
