/*
 * Places the list of missions for the current rank into the container and fills it from the shared
 * missions data. bindData inflates the section hidden, titles it from the template or metadata,
 * positions it, observes the shared missions value and requests missions only when none is held.
 * showMissions rebuilds the rows from each LifeStyleResponse and shows the section only when at
 * least one mission exists. getMissionRow builds each row and its tap.
 */
package com.selvifen.templates.lifestyle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.ixranix.bimatri.R
import com.selvifen.controls.CustomTextView
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.modules.lifestyle.missionandrank.model.LifeStyleResponse
import com.selvifen.modules.lifestyle.missionandrank.model.MissionsItem
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.viewmodels.SharedViewModel

/**
 * Missions of the user's current rank (module 2), from the shared missions response: one row per
 * mission with its progress; a tap opens the mission's url, or the missions page when it has none.
 */
class LifeStyleMissionsTemplate(aContext: Context, aSharedViewModel: SharedViewModel) : BaseTemplate() {

    private var mContext: Context = aContext
    private var mSharedViewModel: SharedViewModel = aSharedViewModel

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        // The view is inflated with the container as parent but not attached, so the container's
        // layout params apply without adding it here.
        val root = LayoutInflater.from(mContext).inflate(R.layout.template_lifestyle_missions, llContainer, false)
        val tvTitle = root.findViewById<CustomTextView>(R.id.tvLSMissionsTitle)
        val llMissions = root.findViewById<LinearLayout>(R.id.llLSMissions)
        tvTitle.text = templateData.title
        templateData.metadata?.let { metadata ->
            getMetaObject(metadata)?.title?.let { tvTitle.text = it }
        }
        // The section stays hidden until a response with missions arrives, so an empty section is
        // never shown.
        root.visibility = View.GONE
        root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, root)

        (mContext as? LifecycleOwner)?.let { owner ->
            mSharedViewModel.mMissions.observe(owner) {
                (it as? LifeStyleResponse)?.let { response ->
                    showMissions(root, llMissions, response)
                }
            }
        }
        if (mSharedViewModel.mMissions.value == null) {
            mSharedViewModel.getMissions(mContext)
        }
    }

    private fun showMissions(root: View, llMissions: LinearLayout, response: LifeStyleResponse) {
        val lifestyle = response.lifestyles.firstOrNull { it.rank.equals(response.rank, true) }
            ?: response.lifestyles.firstOrNull()
        // Missions of all challenges are joined in order; e.g. challenges with 2 and 3 missions
        // give 5 rows, indexed 0 to 4.
        val missions = lifestyle?.challenges?.flatMap { it.missions }.orEmpty()
        // Rows are cleared first because the observer can run again with a new response; without
        // this, each emission would append duplicate rows.
        llMissions.removeAllViews()
        if (missions.isEmpty()) {
            root.visibility = View.GONE
            return
        }
        missions.forEachIndexed { index, mission ->
            llMissions.addView(getMissionRow(llMissions, index, mission))
        }
        root.visibility = View.VISIBLE
    }

    private fun getMissionRow(llMissions: LinearLayout, position: Int, mission: MissionsItem): View {
        val row = LayoutInflater.from(mContext).inflate(R.layout.template_lifestyle_mission_row, llMissions, false)
        row.findViewById<CustomTextView>(R.id.tvLSMissionRowTitle).text = mission.title
        row.findViewById<CustomTextView>(R.id.tvLSMissionRowProgress).text =
            mContext.getString(R.string.t1_mission_progress, mission.achivedCount, mission.maxCount)
        row.setOnClickListener {
            // Adding 1 to position makes the logged index 1-based.
            logEvent("click_mission", templateData?.title ?: "", 2, position + 1, mission.url, mission.title, mission)
            // A mission with an empty url opens the missions page instead of its own link.
            mItemClickListener?.onItemClick(it, position, DeeplinkObject(mission.url.ifEmpty { "MISSIONS" }, mission.title))
        }
        return row
    }
}
