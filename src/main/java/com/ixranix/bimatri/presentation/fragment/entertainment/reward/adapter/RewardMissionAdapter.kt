/*
 * A RecyclerView adapter that shows a list of achievements, drawing each row either as a
 * day-by-day check-in calendar or as a progress-bar mission, chosen by the item's showType. The
 * owner supplies rows through setData and reacts to taps by assigning the onItemClick and
 * onCheckInClick lambdas; their defaults do nothing. The two constructor values apply to every
 * row: one shows the arrow button and the other can disable check-in for all calendar rows.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.AchievementModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.DailyMissionAccomplishmentModel
import com.ixranix.bimatri.databinding.ItemRewardMissionBinding
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible

class RewardMissionAdapter(
    val isCurrentLevel: Boolean = false,
    val dailyMissionAccomplishment: DailyMissionAccomplishmentModel?
) : RecyclerView.Adapter<RewardMissionAdapter.VH>() {

    private var itemsSubscriberAchievement: ArrayList<AchievementModel> = arrayListOf()
    internal var onItemClick: (data: AchievementModel) -> Unit = { }
    internal var onCheckInClick: (data: AchievementModel) -> Unit = { }

    /**
     * The given list is stored by reference, and notifyDataSetChanged rebinds every visible row
     * rather than computing differences.
     */
    fun setData(subscriberAchievement:ArrayList<AchievementModel>) {
        this.itemsSubscriberAchievement = subscriberAchievement
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        ItemRewardMissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(itemsSubscriberAchievement[position])
    }

    override fun getItemCount(): Int = itemsSubscriberAchievement.size

    inner class VH(val binding: ItemRewardMissionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(subscriberAchievement: AchievementModel) {
            // The match ignores case, so "Calendar" also picks the check-in layout; any other
            // value, including an empty one, falls through to the regular mission layout.
            when(subscriberAchievement.showType.lowercase()){
                "calendar"->{
                    // Both layouts get their visibility set in each branch, because a recycled
                    // holder may still show the other layout from its last bind.
                    binding.checkInLayout.visible()
                    binding.regularMissionLayout.gone()

                    binding.tvCheckInTitle.text = subscriberAchievement.descHeader
                    val days = arrayListOf<String>()
                    // Builds one label per target day, the day string plus a number: targetCount 3
                    // gives three labels ending in 1, 2 and 3, and 0 gives none.
                    for (i in 1..subscriberAchievement.targetCount!!) {
                        days.add(itemView.context.resources.getString(R.string.day)+" $i")
                    }

                    // A fresh child adapter is built on every bind; a null count is treated as
                    // zero days done.
                    val rewardCheckInAdapter = RewardCheckInAdapter(subscriberAchievement.count ?: 0)
                    rewardCheckInAdapter.setData(days)
                    binding.rvCheckIn.adapter = rewardCheckInAdapter

                    // The button is enabled only when neither the item's own daily flag nor the
                    // shared accomplishment reports today's mission done.
                    binding.btnCheckIn.isEnabled = !(subscriberAchievement.isDailyComplete || dailyMissionAccomplishment?.isMissionCompleteToday == true)
                    // A completed calendar hides the button whatever its enabled state and shows
                    // the completion block instead.
                    if (subscriberAchievement.complete == true) {
                        binding.btnCheckIn.gone()
                        binding.layoutCompleteCheckIn.visible()
                    } else {
                        binding.btnCheckIn.visible()
                        binding.layoutCompleteCheckIn.gone()
                    }

                    binding.btnCheckIn.setOnClickListener {
                        onCheckInClick(subscriberAchievement)
                    }
                }
                else->{
                    binding.tvMissionTitle.text = subscriberAchievement.descHeader
                    // For example, count 2 and targetCount 5 show "2/5" and fill the bar two
                    // fifths.
                    binding.tvMissionProgress.text = "${subscriberAchievement.count}/${subscriberAchievement.targetCount}"
                    binding.pbMission.max = subscriberAchievement.targetCount ?: 0
                    binding.pbMission.progress = subscriberAchievement.count ?: 0

                    // Shown XP is per-step points times the target, e.g. 10 points and target 5
                    // give +50; null points give 0, and a null target counts as 1.
                    val point = (subscriberAchievement.points ?: 0) * (subscriberAchievement.targetCount ?: 1)
                    binding.tvMissionExp.text = "+${point} ${itemView.context.getString(R.string.xp)}"

                    val buttonArrow = binding.buttonArrow
                    // The arrow calls the same onItemClick as a tap on the whole row.
                    if (isCurrentLevel) { buttonArrow.visible() } else { buttonArrow.gone() }
                    buttonArrow.setOnClickListener {
                        onItemClick(subscriberAchievement)
                    }

                    binding.checkInLayout.gone()
                    binding.regularMissionLayout.visible()
                }
            }

            // Set for both layouts, so in a calendar row a tap on the card calls onItemClick,
            // while the button calls onCheckInClick.
            binding.root.setOnClickListener {
                onItemClick(subscriberAchievement)
            }
        }
    }
}
