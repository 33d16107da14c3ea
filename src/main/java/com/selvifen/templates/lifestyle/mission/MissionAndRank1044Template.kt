/*
 * Renders a missions-and-rank block into a container and keeps it updated from mission data.
 * bindData inflates the binding, fills headers from the template metadata and places the root view
 * in the container. It then asks the shared view model for missions and observes the response to
 * fill the rank title, background, progress bar and the list of active missions; for hero or
 * champion ranks it shows a single mission card instead of the list. Clicks go through
 * DeeplinkHandler, and users whose stored userType is "GUEST" are sent to login or onboarding
 * instead. setSharedViewModel has to be called before bindData, or no mission data is requested or
 * observed.
 */
package com.selvifen.templates.lifestyle.mission

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.lifestyle.missionandrank.model.ChallengesItem
import com.selvifen.modules.lifestyle.missionandrank.model.LifeStyleResponse
import com.selvifen.modules.lifestyle.missionandrank.model.LifestyleItem
import com.selvifen.modules.lifestyle.missionandrank.model.MissionsItem
import com.selvifen.modules.lifestyle.missionandrank.model.SocialShare
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TemplateMissionRank1044Binding
import com.ixranix.dynamicstrings.AppStrings

import java.util.Locale

class MissionAndRank1044Template(aContext: Context) : BaseTemplate(), View.OnClickListener,
    OnItemClickListener {
    /**
     * Assigned only by bindRecyclerViewItems, so it stays null until a missions response arrives
     * whose current rank has at least one challenge.
     */
    var adapter: MissionRank1044Adapter? = null
    /**
     * Null until bindData finds template data and inflates it; the observer, image callbacks and
     * logEvent all read it after that point.
     */
    var mBinding: TemplateMissionRank1044Binding? = null
    /**
     * Injected through setSharedViewModel; while null, bindData neither requests missions nor
     * registers the observer.
     */
    private var mSharedViewModel: SharedViewModel? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: MainActivity
    /**
     * Refreshed from each missions response and read by onItemClick for items whose url is
     * "share"; a share tap before any response arrives does nothing.
     */
    private var socialShareInfo: SocialShare? = null
    /**
     * Read once at construction, defaulting to an empty string when nothing is stored; the value
     * "GUEST" changes where onItemClick and onClick navigate.
     */
    private val mUserType: String

    init {
        mContext = aContext
        // The given context must be a MainActivity, otherwise this cast throws and the template
        // cannot be built.
        mActivity = mContext as MainActivity
        mUserType = AppPreference.getInstance(mActivity.application).getFromStore("userType", "")
    }

    /**
     * Builds the view in two phases: static metadata is applied synchronously, and rank-dependent
     * content is filled in later by the mMissions observer.
     */
    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateObj ->
            mBinding = TemplateMissionRank1044Binding.inflate(LayoutInflater.from(mContext))
            // The banner height comes from JavaUtils().getSizeByViewport(426, ...) rather than
            // from the layout file.
            mBinding!!.ivMfs.layoutParams.height = JavaUtils().getSizeByViewport(426, mContext)
            templateObj.metadata?.let { data ->
                getMetaObject(data)?.let { metaData ->
                    mBinding?.let {
                        // With a description, the title goes into the header. Without one, the
                        // header is hidden and the title goes into tvMFSTitle, which the observer
                        // later overwrites with a rank-specific title.
                        if (metaData.description != null) {
                            it.tvMFSHeaderTitle.text = metaData.title
                        } else {
                            it.tvMFSHeaderTitle.visibility = View.GONE
                            it.tvMFSTitle.text = metaData.title
                        }
                        it.tvMore.text = metaData.moreTitle
                        it.showAllMission.root.setBackgroundResource(R.drawable.mfs_trans_gradient_back)
                        it.showAllMission.root.setPadding(
                            JavaUtils().getSizeByViewport(16, mContext), 0,
                            JavaUtils().getSizeByViewport(16, mContext), 0
                        )
                        // The show-all row and the champion check-in layout both open the
                        // "MISSIONS" page directly, bypassing the item click listener.
                        it.showAllMission.root.setOnClickListener {
                            DeeplinkHandler.redirectToPage(mActivity, "MISSIONS", null)
                        }
                        mBinding?.championCard?.clCheckinLayout?.setOnClickListener {
                            DeeplinkHandler.redirectToPage(mActivity, "MISSIONS", null)
                        }
                        // tvMore only gets a click handler when moreURL is present; otherwise its
                        // text shows but tapping it does nothing.
                        metaData.moreURL?.let { moreUri ->
                            it.tvMore.setOnClickListener { view ->
                                logEvent(
                                    "click_showalltitle",
                                    attributes = "missions and rank landing page",
                                    title = it.tvMore.text.toString()
                                )
                                // Delegates to the inherited listener with position 0; if no
                                // listener is set, only the analytics event is logged.
                                mItemClickListener?.onItemClick(
                                    view, 0, DeeplinkObject(moreUri, metaData.webTitle)
                                )
                            }
                        }
                        metaData.icon?.let { iconUrl ->
                            loadBannerImage(iconUrl)
                        }
                    }
                }
            }
            // Routed to onClick, which acts on this view by its ivMfs id.
            mBinding!!.ivMfs.setOnClickListener(this)
            mBinding!!.rvItems.layoutManager = LinearLayoutManager(
                mContext, RecyclerView.HORIZONTAL, false
            )
            // The root is tagged with the module's unique id before positionTheView inserts it at
            // the template's positionId.
            mBinding?.root?.tag = templateObj.moduleUniqueId
            positionTheView(llContainer, templateObj.positionId, mBinding!!.root)
        }
        // Runs whether or not template data existed; each bindData call registers another observer
        // tied to the activity's lifecycle.
        mSharedViewModel?.getMissions(mContext)
        mSharedViewModel?.mMissions?.observe(mContext as BaseActivity) {
            (it as LifeStyleResponse?)?.let { data ->
                mBinding?.tvMissionTitle?.text = data.title
                // Falls back to index 0 when no lifestyle matches the rank. With no lifestyles at
                // all, the rest is skipped.
                val currentRankPosition = getCurrentRankPosition(data)
                // getOrNull guards an empty lifestyles list, where getCurrentRankPosition still
                // returns 0.
                val currentRankObj: LifestyleItem =
                    data.lifestyles.getOrNull(currentRankPosition) ?: return@let
                socialShareInfo = data.info?.socialShare
                // Rank "1" and "2" pick their own background; any other rank, including null,
                // falls through to rank3Info.
                var backgroundUrl: String? = when (data.rank) {
                    "1" -> {
                        data.info?.rank1Info?.backgroundImage
                    }
                    "2" -> {
                        data.info?.rank2Info?.backgroundImage
                    }
                    else -> {
                        data.info?.rank3Info?.backgroundImage
                    }
                }
                getTemplateData()?.metadata?.let { metaDataObj ->
                    getMetaObject(metaDataObj)?.let { m ->
                        mBinding?.tvMFSTitle?.text = when (data.rank) {
                            "1" -> {
                                m.newbieTitle
                            }
                            "2" -> {
                                m.expertTitle
                            }
                            else -> {
                                m.heroTitle
                            }
                        }
                    }
                }
                // A missing background is passed as an empty string, so the shimmer still starts
                // and is stopped by the listener.
                loadImage(mBinding!!.ivMfs, backgroundUrl.orEmpty(), true)
                loadImage(mBinding!!.ivMissionIcon, data.icon, false)
                bindRecyclerViewItems(currentRankObj)
                // Only the first challenge of the current rank drives the points, counts and card.
                if (currentRankObj.challenges.isNotEmpty()) {
                    val totalPoints =
                        (currentRankObj.challenges[0] as ChallengesItem).totalPoints.toInt()
                    val currentTotalPoints =
                        (currentRankObj.challenges[0] as ChallengesItem).currentPoints.toInt()
                    // Points still needed for the next rank; for example, totalPoints 500 and
                    // currentPoints 320 display 180 through the "xptnr" string.
                    val xptnrPoints = totalPoints - currentTotalPoints
                    mBinding?.tvRankDesc?.text =
                        AppStrings.getInstance().getString(
                            mContext, "xptnr", R.string.xptnr, xptnrPoints.toString()
                        )
                    // Missions with status "0" or "1" count as available. Status "2", any other
                    // status and null entries are not counted.
                    var missionAvailable = 0
                    (currentRankObj.challenges[0] as ChallengesItem).missions.forEach { missions ->
                        if (missions?.status == "0" || missions?.status == "1") {
                            missionAvailable++
                        } else if (missions?.status == "2") {
                        }
                    }

                    // Copies rank title, points and the available count onto the shared view
                    // model's event object, where other readers of the view model can use them.
                    mSharedViewModel?.run {
                        mMissionEventObject.rank = data.title
                        mMissionEventObject.xp = data.points
                        mMissionEventObject.missionAvailable = missionAvailable.toString()
                    }

                    // The bar is scaled to the challenge total, so 320 of 500 fills 64 percent.
                    mBinding!!.linearProgressIndicator.apply {
                        visibility = View.VISIBLE
                        max = totalPoints
                        progress = currentTotalPoints
                    }
                    mBinding?.tvMFSCategory?.text =
                        "$missionAvailable ${AppStrings.getInstance().getString(mContext,"mat",R.string.mat)}"
                    // The title is lowercased with Locale.ROOT so the comparison does not depend
                    // on the device locale. Titles other than these four keep the default
                    // indicator color.
                    when (currentRankObj.title.lowercase(Locale.ROOT)) {
                        "expert" -> {
                            mBinding?.linearProgressIndicator?.setIndicatorColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.progress_expert_color
                                )
                            )
                        }
                        "newbie" -> {
                            mBinding?.linearProgressIndicator?.setIndicatorColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.progress_newbie_color
                                )
                            )
                        }
                        "hero", "champion" -> {
                            mBinding?.linearProgressIndicator?.setIndicatorColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.progress_champion_color
                                )
                            )
                            // Hero and champion ranks replace the points text with the "xptmore"
                            // wording and the count with a fixed string.
                            mBinding?.tvRankDesc?.text =
                                AppStrings.getInstance().getString(
                                    mContext, "xptmore", R.string.xptmore,
                                    xptnrPoints.toString()
                                )
                            mBinding?.tvMFSCategory?.text =
                                mContext.getString(R.string.mission_available)
                            (currentRankObj.challenges[0] as ChallengesItem).missions.forEach {
                                it?.let { mission ->

                                    //Show when the mission is enabled
                                    if (mission.enabled) {
                                        // Formats achieved over maximum, for example 3 of 5, using
                                        // R.string.value_out_of.
                                        mBinding?.championCard?.tvMissionValueText?.text =
                                            mContext.getString(
                                                R.string.value_out_of,
                                                mission.achivedCount, mission.maxCount
                                            )
                                        // The card takes the place of the horizontal mission list.
                                        mBinding?.championCard?.root?.visibility = View.VISIBLE
                                        mBinding?.hsvMissionList?.visibility = View.GONE

                                        //Completed layout
                                        if (mission.achivedCount == mission.maxCount) {
                                            // Equal achieved and maximum counts show the completed
                                            // layout; otherwise the check-in layout shows the
                                            // points and title.
                                            mBinding?.championCard?.clMissionCompleteLayout?.visibility = View.VISIBLE
                                        } else {

                                            //Checkin layout
                                            mBinding?.championCard?.clCheckinLayout?.visibility = View.VISIBLE
                                            mBinding?.championCard?.tvPoints?.text = mContext.getString(
                                                R.string.xp_replace,
                                                mission.totalPoints
                                            )
                                            mBinding?.championCard?.tvDesc?.text = mission.title
                                        }
                                    }
                                }
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Rebuilds a new adapter on every response from the first challenge's missions. Nothing is
     * bound when the rank has no challenges.
     */
    private fun bindRecyclerViewItems(currentRankObj: LifestyleItem) {
        if (currentRankObj.challenges.isNotEmpty()) {

            //Filter out active missions only
            val filterActiveMissions = (currentRankObj.challenges[0] as ChallengesItem)
                .missions.filter {
                    (it?.status == "0" || it?.status == "1")
                }
            val mAdapter = MissionRank1044Adapter()
            // The cast holds because Kotlin's filter collects into an ArrayList.
            mAdapter.setItems(filterActiveMissions as ArrayList<MissionsItem>)
            mAdapter.setOnItemClickListener(this)
            mAdapter.setIcon((currentRankObj.challenges[0] as ChallengesItem).icon)
            // Item views resolve their adapter position through the RecyclerView and open that
            // item's deeplink. Separately, the item-click listener set above routes to
            // onItemClick.
            mAdapter.setOnClickListener { view ->
                val itemPosition =
                    mBinding?.rvItems?.getChildAdapterPosition(view)
                DeeplinkHandler.redirectToPage(mActivity,
                    mAdapter.getItems()[itemPosition!!]
                )
            }
            adapter = mAdapter
            mBinding!!.rvItems.adapter = adapter
        }
    }

    /**
     * Function retrieve the current rank user position in level array
     * @param data LifeStyleResponse
     * @return Integer the rank position
     */
    private fun getCurrentRankPosition(data: LifeStyleResponse): Int {
        val rankStr = data.rank
        var rankPosition = 0
        // Returns the index of the first lifestyle whose rank matches ignoring case; for rank "2"
        // and lifestyles ranked "1", "2", "3" it returns 1. No match or an empty list yields 0.
        if (data.lifestyles.isNotEmpty()) {
            for (index in data.lifestyles.indices) {
                if (data.lifestyles[index].rank.equals(rankStr, ignoreCase = true)) {
                    rankPosition = index
                    return rankPosition
                }
            }
        }
        return rankPosition
    }

    /**
     * Guests go to onboarding without logging. Otherwise data is cast to MissionsItem, and the
     * event is logged with a one-based position.
     */
    override fun onItemClick(view: View, position: Int, data: Any?, flag: Int) {
        if (mUserType == "GUEST") {
            DeeplinkHandler.redirectToPage(mActivity, "MISSIONSONBOARDING", null)
        } else {
            val missions = data as MissionsItem
            logEvent(
                "click_card", position + 1,
                missions.url, missions.title
            )
            // The "share" url opens the share sheet from the last response's social share info
            // instead of following a deeplink.
            if (missions.url == "share") {
                socialShareInfo?.let {
                    mActivity.openShareApp(it.title, it.description, it.url)
                }
            } else
                DeeplinkHandler.redirectToPage(mActivity, data)
        }
    }

    /**
     * Only ivMfs clicks are handled; any other view id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivMfs -> {
                if (mUserType == "GUEST") {
                    DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
                } else {
                    logEvent(
                        "click_banner", title = "Play1 game", attributes = "missions and rank" +
                                " landing page"
                    )
                    // Opens the missions page via a DeeplinkObject, whereas the show-all row uses
                    // the string page overload.
                    DeeplinkHandler.redirectToPage(mActivity, DeeplinkObject("MISSIONS"))
                }
            }
        }
    }

    /**
     * Shows the shimmer only for banner loads. Both callbacks return false, so Glide still updates
     * the target itself as usual.
     */
    private fun loadImage(image: AppCompatImageView, data: String, isBannerImage: Boolean) {
        if (isBannerImage) {
            mBinding!!.sflBanner.startShimmer()
            mBinding!!.sflBanner.visible()
        }
        AppImageUtils().loadImageResource(
            mContext,
            image,
            data,
            object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the exception is traced and the shimmer stops but stays visible;
                    // only a successful load hides it.
                    if (e != null) {
                        TraceUtils.logException(e)
                    }
                    if (isBannerImage) {
                        mBinding!!.sflBanner.stopShimmer()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (isBannerImage) {
                        mBinding!!.sflBanner.stopShimmer()
                        mBinding!!.sflBanner.visibility = View.GONE
                    }
                    return false
                }
            }
        )
    }

    /**
     * Loads the metadata icon into the same ivMfs view that the observer later fills with the rank
     * background, so the later request replaces this one. A null url skips both the shimmer and
     * the load.
     */
    private fun loadBannerImage(aUrl: String?) {
        if (aUrl != null) {
            mBinding!!.sflBanner.startShimmer()
            mBinding!!.sflBanner.visible()
            AppImageUtils().loadImageResource(
                mContext,
                mBinding!!.ivMfs,
                aUrl,
                object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (e != null) {
                            TraceUtils.logException(e)
                        }
                        // A failed load stops the shimmer animation but leaves it visible,
                        // matching loadImage's banner path.
                        mBinding!!.sflBanner.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        mBinding!!.sflBanner.stopShimmer()
                        mBinding!!.sflBanner.visibility = View.GONE
                        return false
                    }
                })
        }
    }

    /**
     * Must be called before bindData, since bindData reads this field once to request and observe
     * missions.
     */
    fun setSharedViewModel(mSharedViewModel: SharedViewModel?) {
        this.mSharedViewModel = mSharedViewModel
    }

    private fun logEvent(
        itemUsage: String = "",
        position: Int = 1,
        attributes: String = "",
        title: String = "",
    ) {
        // The page title combines a fixed prefix with the current mission title, which stays empty
        // until the first response sets it.
        val pageTitle = "rank mission" + mBinding?.tvMissionTitle?.text.toString()
        logEvent(itemUsage, pageTitle, 1, position, attributes, title, null)
    }
}
