/*
 * Renders mission items in a RecyclerView, choosing one of two layouts per row from displayType:
 * "1" shows a progress row with a bar and points, and "2" shows a monthly check-in card with a
 * button, check marks and a last check-in time. The host pushes shared state (interval,
 * lastUpdated, isCheckInSuccess and the click listener) through setters, and every bind reads
 * those adapter fields. onCreateViewHolder stores the parent's context for string and colour
 * lookups. Changing a setter does not rebind existing rows, so new values show only on the next
 * bind. Taps on either layout are forwarded to the listener with the row position and its item.
 */
package com.selvifen.modules.lifestyle.missionandrank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.lifestyle.missionandrank.model.MissionsItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DateUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.MissionAndRankListItemActiveBinding
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Items come from mItems in BaseAdapter, and each holder keeps its own inflated binding.
 */
class MissionChallengeAdapter : BaseAdapter<MissionsItem>() {

    /**
     * Null until the first onCreateViewHolder, so text built through it stays null before then.
     */
    private var mContext: Context? = null
    var mItemClickListener: OnItemClickListener? = null
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row; bind uses the holder's own binding of the same name.
     */
    lateinit var binding: MissionAndRankListItemActiveBinding
    /**
     * Timestamp of the last check-in; when empty, the time comparison and last check-in text are
     * skipped entirely.
     */
    var lastUpdated: String = ""
    /**
     * When true, a card one check-in short of its maximum hides its bottom layout, as if already
     * complete.
     */
    private var isCheckInSuccess = false
    /**
     * Threshold in minutes for the check-in time comparison; a difference must exceed it strictly
     * to hide the button.
     */
    var interval = 5

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        mContext = parent.context
        binding = MissionAndRankListItemActiveBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    fun onSetInterval(interval: Int) {
        this.interval = interval
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    fun setLastUpdatedOn(lastUpdated: String) {
        this.lastUpdated = lastUpdated
    }

    fun setIsCheckInSuccess(isCheckInSuccess: Boolean) {
        this.isCheckInSuccess = isCheckInSuccess
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        this.mItemClickListener = aItemClickListener
    }

    inner class ViewHolder(val binding: MissionAndRankListItemActiveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field that either branch touches is set again here, because holders are recycled
         * between items of different types.
         */
        fun bind(position: Int) {
            val item = mItems[position]
            // The listener is dereferenced with !!, so setOnItemClickListener must be called
            // before any type 1 row is tapped.
            binding.clType1ListItem.setOnClickListener { v ->
                mItemClickListener!!.onItemClick(v, position, item)
            }
            //Type 1
            binding.llXlValue.isEnabled = item.enabled
            // Enabled state is applied to these text views before the type check, so it also runs
            // for type 2 items.
            binding.tvText.isEnabled = item.enabled
            binding.tvOutOfValue.isEnabled = item.enabled
            binding.tvPoints.isEnabled = item.enabled
            binding.tvChipsText.isEnabled = item.enabled
            binding.tvXpUnit.isEnabled = item.enabled
            // Any displayType other than "1" or "2" changes nothing except the enabled flags
            // above.
            if (item.displayType == "1") {
                //Map Status icon
                when (item.status) {
                    "0",
                    "1" -> {
                        // Statuses "0" and "1" show the more icon; only the other statuses
                        // recolour points and text here.
                        binding.ivMore.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.ivMore.visibility = View.GONE
                        mContext?.resources?.run {
                            getColor(R.color.teal_4D2DD5C4).also {
                                binding.tvXpUnit.setTextColor(it)
                                binding.tvPoints.setTextColor(it)
                            }
                        }
                        mContext?.resources?.run {
                            getColor(R.color.gray_black).also {
                                binding.tvText.setTextColor(it)
                                binding.tvOutOfValue.setTextColor(it)
                            }
                        }
                    }
                }
                binding.clType1ListItem.isEnabled = item.enabled
                binding.clType1ListItem.visibility = View.VISIBLE
                binding.tvText.text = item.title
                // Counts are passed as raw strings into value_out_of, so the text shows whatever
                // the item holds.
                binding.tvOutOfValue.text =
                    mContext?.getString(
                        R.string.value_out_of,
                        item.achivedCount,
                        item.maxCount
                    )
                // The max is set before the progress so the bar clamps against the new item's
                // range; e.g. achieved "3", max "5" fills three fifths. toInt throws on
                // non-numeric strings.
                binding.progressBar.max = item.maxCount.toInt()
                binding.progressBar.progress = item.achivedCount.toInt()
                binding.tvPoints.text = item.totalPoints
                // Hides the type 2 card so a recycled row never shows both layouts.
                binding.clType2ListItem.root.gone()
            }
            //Type 2
            else if (item.displayType == "2") {
                binding.clType2ListItem.root.visible()
                binding.clType1ListItem.visibility = View.GONE
                binding.clType2ListItem.checkinCard.isEnabled = item.enabled
                binding.clType2ListItem.btnCheckin.isEnabled = item.enabled
                binding.clType2ListItem.checkinCard.visibility = View.VISIBLE
                // Sets the button from the server flag first; the time check further down can
                // still override this.
                if (item.alreadyCheckedIn) {
                    binding.clType2ListItem.tvAlreadyCheckedInText.visibility = View.VISIBLE
                    binding.clType2ListItem.btnCheckin.visibility = View.GONE
                } else {
                    binding.clType2ListItem.btnCheckin.visibility = View.VISIBLE
                    binding.clType2ListItem.tvAlreadyCheckedInText.visibility = View.GONE
                }
                binding.clType2ListItem.tvScoreValue.text = item.totalPoints
                binding.clType2ListItem.tvMonth.text = mContext?.getString(R.string.thismonth)
                binding.clType2ListItem.tvTitle.text = item.title
                binding.clType2ListItem.tvScoreValue.text = item.totalPoints
                // Zero or empty progress goes to the else branch, which shows a full-width button
                // instead of check marks.
                if (item.achivedCount.isNotEmpty() && item.achivedCount != "0") {
                    binding.clType2ListItem.horizontalScrollView.visibility = View.VISIBLE
                    binding.clType2ListItem.tvCompletedPoints.visibility = View.VISIBLE
                    // Builds maxCount check views, then marks achivedCount of them.
                    binding.clType2ListItem.mnrCustomCheckin.setCheckinViews(item.maxCount.toInt())
                    binding.clType2ListItem.mnrCustomCheckin.setChecked(item.achivedCount.toInt())
                    binding.clType2ListItem.tvCompletedPoints.text = mContext?.getString(
                        R.string.value_out_of,
                        item.achivedCount,
                        item.maxCount
                    )
                    // Counts compare as strings for completion, so "05" and "5" differ. With
                    // achieved "4", max "5" and isCheckInSuccess true, 4 + 1 equals 5 and the
                    // bottom layout hides; with achieved "3" it stays visible.
                    if (item.achivedCount != item.maxCount &&
                        !(item.achivedCount.toInt() + 1 == item.maxCount.toInt() && isCheckInSuccess)
                    ) {
                        binding.clType2ListItem.rlBottomLayout.visibility = View.VISIBLE
                        if (lastUpdated.isNotEmpty()) {
                            try {
                                // Reformats lastUpdated from DATE_FORMAT_17 into DATE_FORMAT_21
                                // for the label text.
                                val lastCheckInDateTime = DateUtils().getParsedDate(
                                    lastUpdated,
                                    DateUtils.DATE_FORMAT_17,
                                    DateUtils.DATE_FORMAT_21
                                )
                                val currentDate = DateUtils().getFormattedDate(
                                    lastUpdated,
                                    DateUtils.DATE_FORMAT_17,
                                    DateUtils.DATE_FORMAT_17,
                                    false
                                )
                                val currentUTCDate = DateUtils().getJakartaTodayDate(
                                    DateUtils.DATE_FORMAT_17,
                                    true
                                )
                                // diff is lastUpdated minus now, so it is positive only when
                                // lastUpdated lies after the current time; a null from either call
                                // throws and is caught below.
                                val diff: Long = currentDate!!.time - currentUTCDate!!.time
                                // toMinutes truncates, so 5 minutes 59 seconds gives 5.
                                val min = TimeUnit.MILLISECONDS.toMinutes(diff)
                                TraceUtils.logE("Last updated Date:", currentDate.toString())
                                TraceUtils.logE(
                                    "Current date:",
                                    currentUTCDate.toString()
                                )
                                TraceUtils.logE(
                                    "Difference in minute:",
                                    min.toString()
                                )
                                // With the default interval 5, min 6 hides the button and min 5 or
                                // any negative value shows it.
                                if (min > interval) {
                                    binding.clType2ListItem.btnCheckin.visibility = View.GONE
                                    binding.clType2ListItem.tvAlreadyCheckedInText.visibility =
                                        View.VISIBLE
                                }else{
                                    binding.clType2ListItem.tvAlreadyCheckedInText.visibility=
                                        View.GONE
                                    binding.clType2ListItem.btnCheckin.visibility=
                                        View.VISIBLE
                                }
                                binding.clType2ListItem.tvLastCheckedInTime.text =
                                    mContext?.resources?.getString(
                                        R.string.last_check_in_custom_text,
                                        lastCheckInDateTime
                                    )
                                binding.clType2ListItem.tvLastCheckedInTime.visibility =
                                    View.VISIBLE
                            } catch (e: Exception) {
                                // Any parse, null or formatting failure is logged, leaving the
                                // visibility chosen from alreadyCheckedIn and the last check-in
                                // text unchanged.
                                TraceUtils.logException(e)
                            }
                        }

                        // Partial progress uses a compact 96 by 32 dp white button with red text
                        // and a red chevron.
                        binding.clType2ListItem.btnCheckin.apply {
                            layoutParams = RelativeLayout.LayoutParams(
                                resources.getDimension(R.dimen._96dp).roundToInt(),
                                resources.getDimension(com.selvifen.common.R.dimen._32dp)
                                    .roundToInt()
                            )
                            setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.pigment_red,
                                    null
                                )
                            )
                            background =
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.bg_solid_touch_white_round,
                                    null
                                )
                            icon = ResourcesCompat.getDrawable(
                                resources,
                                com.selvifen.uitemplates.R.drawable.circle_chevron_right_light_red,
                                null
                            )
                            // setPadding takes raw pixels, not dp, so spacing varies with screen
                            // density.
                            setPadding(16, 8, 8, 0)
                        }
                    } else {
                        // Completed missions hide the whole bottom area, including the button.
                        binding.clType2ListItem.rlBottomLayout.visibility = View.GONE
                    }
                } else {
                    // With no progress yet, the button fills the width at 40 dp with white text on
                    // red, and the check marks and count are hidden.
                    binding.clType2ListItem.rlBottomLayout.visibility = View.VISIBLE
                    binding.clType2ListItem.horizontalScrollView.visibility = View.GONE
                    binding.clType2ListItem.tvCompletedPoints.visibility = View.GONE
                    binding.clType2ListItem.btnCheckin.apply {
                        layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            resources.getDimension(R.dimen._40dp).roundToInt()
                        )
                        setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white1,
                                null
                            )
                        )
                        background =
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.bg_solid_touch_red_round,
                                null
                            )
                        icon = ResourcesCompat.getDrawable(
                            resources,
                            com.selvifen.uitemplates.R.drawable.circle_chevron_right_light_gray,
                            null
                        )
                    }
                }
                // This click handler checks for null first, unlike the type 1 row handler.
                binding.clType2ListItem.btnCheckin.setOnClickListener { v ->
                    if (mItemClickListener != null)
                        mItemClickListener!!.onItemClick(v, position, item)
                }
            }
        }
    }
}
