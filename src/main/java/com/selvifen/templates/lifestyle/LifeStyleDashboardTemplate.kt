/*
 * Builds the lifestyle dashboard card and fills it from the shared missions data. bindData
 * inflates the card, sets the metadata title, wires the tap that logs and passes a DeeplinkObject
 * of "MISSIONS", and places the view. It then observes the shared missions value. Each
 * LifeStyleResponse goes to showRank, which ends the shimmer and writes the title, points, icon,
 * open-mission count and progress.
 */
package com.selvifen.templates.lifestyle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TemplateLifestyleDashboardBinding
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.lifestyle.missionandrank.model.LifeStyleResponse
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.viewmodels.SharedViewModel

/**
 * Lifestyle dashboard card (module 3153): the user's rank, points, the missions still open in the
 * current rank and the progress of its first challenge, from the shared missions response. A tap
 * opens the missions page.
 */
class LifeStyleDashboardTemplate(aContext: Context, aSharedViewModel: SharedViewModel) : BaseTemplate() {

    private var mContext: Context = aContext
    private var mSharedViewModel: SharedViewModel = aSharedViewModel

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        val binding = TemplateLifestyleDashboardBinding.inflate(LayoutInflater.from(mContext))
        templateData.metadata?.let { metadata ->
            getMetaObject(metadata)?.title?.let { binding.tvMissionTitle.text = it }
        }
        binding.clMissionView.setOnClickListener {
            logEvent("click_mission", templateData.title ?: "", 1, 1, "MISSIONS", binding.tvMissionTitle.text.toString())
            mItemClickListener?.onItemClick(it, 0, DeeplinkObject("MISSIONS"))
        }
        binding.root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, binding.root)

        (mContext as? LifecycleOwner)?.let { owner ->
            mSharedViewModel.mMissions.observe(owner) {
                (it as? LifeStyleResponse)?.let { response -> showRank(binding, response) }
            }
        }
        // Fetching only when no value is held lets several templates share one missions response
        // instead of each requesting it; the observer above receives the result.
        if (mSharedViewModel.mMissions.value == null) {
            mSharedViewModel.getMissions(mContext)
        }
    }

    private fun showRank(binding: TemplateLifestyleDashboardBinding, response: LifeStyleResponse) {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
        binding.tvMissionTitle.text = response.title
        binding.tvRankDesc.text = mContext.getString(R.string.t1_rank_points, response.points)
        AppImageUtils().loadImageResource(mContext, binding.ivMissionIcon, response.icon) { _ -> }

        // The lifestyle whose rank matches the response rank, ignoring case, is used, falling back
        // to the first one. With an empty list, every later value falls back to zero.
        val lifestyle = response.lifestyles.firstOrNull { it.rank.equals(response.rank, true) }
            ?: response.lifestyles.firstOrNull()
        val challenge = lifestyle?.challenges?.firstOrNull()
        // This counts missions with status "0" or "1" across every challenge of that lifestyle;
        // e.g. challenges holding statuses [0, 2, 1] and [1] give 3.
        val available = lifestyle?.challenges?.sumOf { c ->
            c?.missions?.count { it.status == "0" || it.status == "1" } ?: 0
        } ?: 0
        binding.tvAvailableMission.text = mContext.getString(R.string.t1_available_missions, available)

        val total = challenge?.totalPoints?.toIntOrNull() ?: 0
        val current = challenge?.currentPoints?.toIntOrNull() ?: 0
        // Points arrive as strings. A missing, zero or unparsable total gives a max of 1, avoiding
        // a zero maximum. Progress is clipped to max, e.g. total "500" with current "650" shows
        // 500.
        binding.linearProgressIndicator.max = if (total > 0) total else 1
        binding.linearProgressIndicator.progress = current.coerceAtMost(binding.linearProgressIndicator.max)
    }
}
