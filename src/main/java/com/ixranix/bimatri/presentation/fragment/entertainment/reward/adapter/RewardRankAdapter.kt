/*
 * Binds reward level descriptions into banner rows and shows each one as finished, current or
 * locked, judged against the user's current level. setData must run before any bind, because
 * onBind reads the lateinit level data without a check. setData stores the lists, finds the
 * current level's row and redraws everything. onBind picks a badge by adapter position, fills a
 * placeholder template with point values, and shows one of three layouts. Only the third row, when
 * it is current, can switch to a stay-rank text that carries the end date of the achievement with
 * tracker "509".
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.AchievementModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardLevelModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardsDescriptionDetailModel
import com.ixranix.bimatri.databinding.ItemRewardRankBannerBinding
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import java.text.SimpleDateFormat
import java.util.Locale

class RewardRankAdapter :
    RecyclerView.Adapter<RewardRankAdapter.VH>() {

    /**
     * Set in setData to the index of the row matching the current level, or -1 when no row
     * matches, in which case every other row takes the locked branch.
     */
    private var currentLevelPosition = -1
    /**
     * Read by every onBind call, so binding before the first setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: RewardLevelModel

    private var items = arrayListOf<RewardsDescriptionDetailModel>()
    private var achievements = arrayListOf<AchievementModel>()

    fun setData(
        items: ArrayList<RewardsDescriptionDetailModel>,
        data: RewardLevelModel,
        achievements: ArrayList<AchievementModel>
    ) {
        this.items = items
        this.data = data
        this.achievements = achievements
        // indexOfFirst returns -1 when no name equals currentLevel; with rows named A, B, C and
        // current level B this gives 1.
        currentLevelPosition = items.indexOfFirst { it.rewardsLevelName == data.currentLevel }
        // Redraws the whole list because one level change can move every row between the finished,
        // current and locked states.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
        ItemRewardRankBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position], position)
    }

    override fun getItemCount() = items.size

    inner class VH(val binding: ItemRewardRankBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: RewardsDescriptionDetailModel, position: Int) {
            // The badge depends on the row's position, not on the item; rows past index 2 get 0.
            val banner =
                when (absoluteAdapterPosition) {
                    0 -> R.drawable.img_rank_badge_newbie
                    1 -> R.drawable.img_rank_badge_expert
                    2 -> R.drawable.img_rank_badge_hero
                    else -> 0
                }

            // Placeholders are swapped by plain string replacement; with pointLeft 40 and
            // pointNeededToNextLevel 100, the template's two tokens become "40" and "100".
            var progressText = itemView.context.getString(
                R.string.exp_progress
            )
                .replace(
                    "{currentAchievement}",
                    "${data.pointLeft}"
                )
                .replace(
                    "{targetAchievement}",
                    "${data.pointNeededToNextLevel}"
                )

            // max is set before progress so the new progress is clamped against the new max;
            // barEnd 500 and barStart 320 fill the bar to 64%.
            binding.progressData.max = data.barEnd
            binding.progressData.progress = data.barStart


            // A name match marks the current row and records its position again, on top of the
            // index that setData computed.
            if (data.currentLevel == item.rewardsLevelName) {
                currentLevelPosition = position
                binding.lockedLayout.gone()
                binding.finishedLayout.gone()
                // Visibility and alpha are set explicitly in each branch because recycled views
                // keep the previous row's state.
                binding.progressLayout.alpha = 1f
                binding.progressLayout.visible()
                binding.imgBanner.alpha = 1f
                binding.ivLockBannerProfit.gone()

                // The default text stays unless this is row 2, a tracker "509" achievement exists
                // and its endDate is non-null.
                if (absoluteAdapterPosition == 2) {
                    achievements.firstOrNull {
                        it.trackerId == "509"
                    }?.let {
                        if (it.endDate != null) {
                            try {
                                // The English locale lets month abbreviations parse whatever the
                                // device locale is; the output turns the two-digit year into four
                                // digits and drops the time.
                                val serverFormat =
                                    SimpleDateFormat("dd MMM yy HH:mm:ss", Locale.ENGLISH)
                                val dateFormatter =
                                    SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                                val date = serverFormat.parse(it.endDate!!)
                                // Same template as the default, plus a {date} token filled with
                                // the reformatted end date.
                                progressText =
                                    itemView.context.getString(R.string.exp_progress_stay_rank)
                                        .replace(
                                            "{currentAchievement}",
                                            "${data.pointLeft}"
                                        )
                                        .replace(
                                            "{targetAchievement}",
                                            "${data.pointNeededToNextLevel}"
                                        ).replace(
                                            "{date}",
                                            dateFormatter.format(date)
                                        )

                            } catch (e: Exception) {
                                // Unparseable end date: show it as received
                                progressText =
                                    itemView.context.getString(R.string.exp_progress_stay_rank)
                                        .replace(
                                            "{currentAchievement}",
                                            "${data.pointLeft}"
                                        )
                                        .replace(
                                            "{targetAchievement}",
                                            "${data.pointNeededToNextLevel}"
                                        ).replace(
                                            "{date}",
                                            it.endDate!!
                                        )
                            }
                        }
                    }
                }
            } else if (position < currentLevelPosition) {
                // Rows before the current level show the finished layout; when
                // currentLevelPosition is -1 this branch never runs.
                binding.progressLayout.gone()
                binding.lockedLayout.gone()
                binding.ivLockBannerProfit.gone()
                binding.imgBanner.alpha = 1f
                binding.finishedLayout.visible()
            } else if (position > currentLevelPosition) {
                // Rows after the current level, or every row when no level matches, are shown as
                // locked.
                binding.progressLayout.gone()
                binding.finishedLayout.gone()
                binding.lockedLayout.visible()
            }

            // The text goes through HTML parsing, so the templates may carry markup.
            binding.tvProgress.text = HtmlCompat.fromHtml(progressText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.imgBanner.setImageDrawable(
                itemView.context.getDrawable(
                    banner
                )
            )
        }

    }

}
