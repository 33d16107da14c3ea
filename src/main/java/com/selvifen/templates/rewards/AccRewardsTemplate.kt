/*
 * Shows a horizontal row of reward tiles, one per module in the template data, and fills each tile
 * from a shared view model. bindData inflates the row, creates one loading placeholder per module,
 * places the view, and after a short delay registers LiveData observers and then fires the request
 * that matches each module id. Each success or error observer finds its tile through
 * getModuleObject, updates its fields and refreshes only that row. A tile's url doubles as its
 * click action: the retry markers set by the error binders are handled in handleClick, and any
 * other value goes to the template's item click listener.
 */
package com.selvifen.templates.rewards

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.Module
import com.selvifen.dataclass.RewardObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.modules.lifestyle.missionandrank.model.LifeStyleResponse
import com.selvifen.modules.myim3.model.ImPointData
import com.selvifen.modules.rewards.activevouchers.model.ActiveVoucherData
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.ResourceUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TemplateModuleRewardsBinding

/**
 * The context must be a BaseActivity, because every observer casts it to one as the lifecycle
 * owner.
 */
class AccRewardsTemplate(var mContext: Context, aSharedViewModel: SharedViewModel) : BaseTemplate() {

    /**
     * Stays null until bindData runs, so binders and clicks that arrive earlier have no effect.
     */
    private var mAdapter: AccountRewardsAdapter? = null

    /**
     * Held as nullable, so each call through it is skipped when it is null.
     */
    private var mSharedViewModel: SharedViewModel? = aSharedViewModel

    /**
     * Does nothing when the template data or its data list is missing, and no view is added then.
     */
    fun bindData(llContainer: LinearLayout) {
        val templateData = this.getTemplateData()
        if (templateData != null) {
            val mData = templateData.data
            if (mData != null) {
                // Assumes the data is a list of Module, and the cast fails on any other type.
                val data = (mData as List<Module>)
                val binding =
                    TemplateModuleRewardsBinding.inflate(LayoutInflater.from(mContext))
                // Each placeholder takes its list index as the first argument and starts loading,
                // so the row shows spinners until each response binds its tile.
                val rewardsModules: ArrayList<RewardObject> = ArrayList()
                for (item in data.indices) rewardsModules.add(
                    RewardObject(
                        item, moduleId = data[item].moduleId, isLoading = true
                    )
                )

                mAdapter = AccountRewardsAdapter(mContext)
                val adapter = mAdapter
                if (adapter != null) {
                    adapter.mHeight = JavaUtils().getSizeByViewport(85, mContext)
                    adapter.mWidth = JavaUtils().getSizeByViewport(104, mContext)
                    adapter.items = rewardsModules
                    // The clicked view's adapter position selects the tile, which handleClick acts
                    // on before the click is logged.
                    adapter.setOnClickListener { view ->
                        val position =
                            binding.rvAccount.getChildAdapterPosition(view)
                        mAdapter?.let {
                            handleClick(
                                view, position,
                                it.items[position] as RewardObject?)
                        }
                        // If the item or its title is null, the logged title is the string "null",
                        // because toString is called on a nullable value.
                        val title = mAdapter?.items?.get(position)
                            ?.let { it as RewardObject }?.title
                            .toString()
                        logEvent("click_btn",
                            "accountStatus",
                            2,
                            position,
                            "voucher page",
                            title,
                            mAdapter?.items?.get(position) as RewardObject?,
                            "Account_Bima")
                    }

                    // The spacing between tiles comes from the 8dp dimension resource, converted
                    // to pixels.
                    binding.rvAccount.addItemDecoration(
                        HorizontalSpaceItemDecoration(
                            mContext.resources.getDimensionPixelSize(
                                R.dimen._8dp
                            )
                        )
                    )
                    binding.rvAccount.adapter = adapter
                }

                // Tagging the root with the module's unique id lets other code find this row
                // inside the container.
                binding.root.tag = templateData.moduleUniqueId
                val maxItemsToShow = templateData.positionId
                val root: View = binding.root
                positionTheView(llContainer, maxItemsToShow, root)
                // Observers are registered before any request starts within the same delayed
                // callback, so a response posted while it runs still reaches a tile. A second call
                // to bindData registers another set of observers on the same activity.
                Handler(Looper.getMainLooper()).postDelayed({
                    handleSuccessResponse()
                    handleFailedResponse()
                    // -1: IM poin, 3145: vouchers, 3231: missions, 3232: bonstri
                    for (module in data) {
                        when (module.moduleId) {
                            -1 -> {
                                mSharedViewModel?.getImPoint(mContext)
                            }
                            3145 -> {
                                mSharedViewModel?.getMyVoucher(mContext)
                            }
                            3231 -> {
                                mSharedViewModel?.getMissions(mContext)
                            }
                            3232 -> {
                                val dashBoardData =
                                    mSharedViewModel?.getDashBoardData()
                                // Cached dashboard data is bound at once; only when
                                // getDashBoardData returns null does the tile wait for the
                                // mDashboard LiveData.
                                dashBoardData?.let {
                                    bindDashBoard(it)
                                    return@let
                                } ?: mSharedViewModel?.mDashboard?.observe(mContext as BaseActivity) { data ->
                                    bindDashBoard(data)
                                }
                            }
                        }
                    }
                }, 200)
            }
        }
    }

    private fun handleDashboardResponse() {
        mSharedViewModel?.mDashboard?.observe(mContext as BaseActivity) { data ->
            bindDashBoard(data)
        }
    }

    private fun handleSuccessResponse() {
        mSharedViewModel?.let { sViewModel ->
            sViewModel.mImPointData?.observe(mContext as BaseActivity) {
                it?.let { imPointData -> bindIMPoin(imPointData) }
            }
            sViewModel.mMissions?.observe(mContext as BaseActivity) {
                it?.let { missions -> bindMissions(missions as LifeStyleResponse) }
            }
            sViewModel.mMyActiveVouchers?.observe(mContext as BaseActivity) {
                it?.let { activeVouchers -> bindActiveVouchers(activeVouchers) }
            }
        }
    }

    /**
     * One apiError stream serves all four requests, so the request id on each error chooses which
     * tile shows the retry state, and ids that match none are ignored.
     */
    private fun handleFailedResponse() {
        mSharedViewModel?.let { sViewModel ->
            sViewModel.apiError.observe(mContext as BaseActivity) {
                // An error for the dashboard request shows the bonstri tile's retry state.
                when (it.aRequestId) {
                    sViewModel.mDashboardAPIRId -> {
                        bindDashboardError()
                    }
                    sViewModel.mImPointAPIRId -> {
                        bindIMPoinError()
                    }
                    sViewModel.mMissionsAPIRId -> {
                        bindMissionError()
                    }
                    sViewModel.mMyActiveVouchersAPIRId -> {
                        bindActiveVouchersError()
                    }
                }
            }
        }
    }

    /**
     * The BAL_RETRY url makes a later tap go to the retry branch in handleClick instead of the
     * item click listener.
     */
    private fun bindDashboardError() {
        getModuleObject(3232)?.let { item ->
            item.icon = R.drawable.ic_bonstri_white
            item.title = mContext.resources.getString(R.string.bonstri)
            item.description = mContext.getString(R.string.tryagain)
            item.isLoading = false
            item.url = "BAL_RETRY"
            mAdapter?.notifyItemChanged(item.position)
        }
    }

    /**
     * With bonstri details the tile shows the formatted total points; without them it shows the
     * opt-in amount from settings, or "500 pts" when settings or the field is missing. Both cases
     * use the same red gradient and white text.
     */
    private fun bindDashBoard(data: DashboardData) {
        getModuleObject(3232)?.let { item ->
            item.icon = R.drawable.ic_bonstri_white
            item.title = mContext.resources.getString(R.string.bonstri)
            data.bonstriDetails?.let { bonstriDetails ->
                val balance =
                    AppUtils.fetchDecimalFormatter(bonstriDetails.totalPoints)
                item.description =
                    mContext.resources.getString(R.string.replace_pts, balance)
                item.url = "BONSTRITUKARPOINT"
            } ?: run {
                val bonstriOptInAmount =
                    mSharedViewModel?.getAvailableSettingsObject()?.BONSTRI_JOIN_POINTS
                        ?: "500 pts"
                item.url = "BONSTRIOPTIN"
                item.description = bonstriOptInAmount
            }
            item.background =
                Pair(R.color.bonstri_c1_red, R.color.bonstri_c2_red)
            item.titleTextColor = R.color.white1
            item.descTextColor = R.color.white1
            item.isLoading = false
            mAdapter?.notifyItemChanged(item.position)
        }
    }

    /**
     * A returnCode of "0" counts as success: the tier level becomes the title, falling back to an
     * empty string, and the redeemable points fill the description. Any other code shows the
     * opt-in title and points from settings, with default strings when they are missing.
     */
    private fun bindIMPoin(data: ImPointData) {
        getModuleObject(-1)?.let { item ->
            item.title = mContext.getString(R.string.impoinnew)
            item.icon = R.drawable.ic_impoin
            item.url = "https://rewards.example/deeplink?action=page&pagename=rewards&tab=-2"
            if (data.returnCode == "0") {
                val balance =
                    AppUtils.fetchDecimalFormatter(data.redeemablePoints)
                item.description =
                    mContext.getString(R.string.replace_pts, balance)
                item.title = data.tierLevel ?: ""
                item.background =
                    ResourceUtils.getImPoinTierBgColor(data.tierLevel)
            } else {
                val impoinOptInTitle =
                    mSharedViewModel?.getAvailableSettingsObject()?.IMPOIN_JOIN_TITLE
                        ?: "Join and Get Free"
                val impoinOptInAmount =
                    mSharedViewModel?.getAvailableSettingsObject()?.IMPOIN_JOIN_POINTS
                        ?: "500 pts"
                item.title = impoinOptInTitle
                item.description = impoinOptInAmount
                item.titleTextColor = R.color.black1
                item.descTextColor = R.color.black1
            }
            item.isLoading = false
            mAdapter?.notifyItemChanged(item.position)
        }
    }

    /**
     * Like the other error binders, it leaves the tile's background and text colours as they were.
     */
    private fun bindIMPoinError() {
        getModuleObject(-1)?.let { item ->
            item.title = mContext.getString(R.string.impoinnew)
            item.icon = R.drawable.ic_impoin
            item.description = mContext.getString(R.string.tryagain)
            item.isLoading = false
            item.url = "IMPOIN_RETRY"
            mAdapter?.notifyItemChanged(item.position)
        }
    }

    /**
     * The points come from the first challenge of the lifestyle whose rank equals the response
     * rank. For example, with rank "Gold" and lifestyles Silver and Gold, the Gold entry's first
     * challenge gives the value, and with no match, no challenges or null points the description
     * shows "0".
     */
    private fun bindMissions(Response: LifeStyleResponse) {
        getModuleObject(3231)?.let { item ->
            item.icon = Response.icon
            item.title = Response.title
            item.url = "MISSIONS"
            val lPoints =
                Response.lifestyles?.find { it.rank == Response.rank }?.challenges?.firstOrNull()?.currentPoints
                    ?: "0"
            item.description = mContext.resources.getString(R.string.replace_missions, lPoints)
            item.background = ResourceUtils.getMissionsColors(Response.rank)
            item.isLoading = false
            mAdapter?.notifyItemChanged(item.position)
        }
    }

    private fun bindMissionError() {
        getModuleObject(3231)?.let { item ->
            item.title = mContext.getString(R.string.missions)
            item.icon = R.drawable.ic_default_missions
            item.description = mContext.getString(R.string.tryagain)
            // An empty rank asks getMissionsColors for its default colours, because no rank is
            // known after a failure.
            item.background = ResourceUtils.getMissionsColors("")
            item.isLoading = false
            item.url = "MISSIONS_RETRY"
            mAdapter?.notifyItemChanged(item.position)
        }
    }

    /**
     * The description shows the active voucher count as text, so a count of 3 is passed to the
     * format string as "3".
     */
    private fun bindActiveVouchers(data: ActiveVoucherData) {
        getModuleObject(3145)?.let { item ->
            item.icon = R.drawable.ic_myvoucher
            item.title = mContext.resources.getString(R.string.myvoucher)
            item.url = "https://rewards.example/deeplink?action=page&pagename=rewards&tab=3061"
            item.description = mContext.resources.getString(
                R.string.replace_active,
                data.active.toString()
            )
            item.background = Pair(R.color.white, R.color.black5)
            item.titleTextColor = R.color.black1
            item.descTextColor = R.color.black1
            item.isLoading = false
            mAdapter?.notifyItemChanged(item.position)
        }
    }

    private fun bindActiveVouchersError() {
        getModuleObject(3145)?.let { item ->
            item.icon = R.drawable.ic_myvoucher
            item.title = mContext.resources.getString(R.string.myvoucher)
            item.description = mContext.getString(R.string.tryagain)
            item.background = Pair(R.color.white, R.color.black5)
            item.isLoading = false
            item.url = "VOUCHERS_RETRY"
            mAdapter?.notifyItemChanged(item.position)
        }
    }

    /**
     * Finds the first tile with the given module id and records its index in position, so
     * notifyItemChanged refreshes the right row even if the list has changed. If two tiles share
     * an id, only the first is found. It returns null when the adapter is not ready or no tile
     * matches, and an exception such as a failed cast is logged and also gives null.
     */
    private fun getModuleObject(moduleId: Int): RewardObject? {
        try {
            mAdapter?.items?.let {
                for (i in it.indices) {
                    (it[i] as RewardObject).let { wheelObject ->
                        if (wheelObject.moduleId == moduleId) {
                            wheelObject.position = i
                            return wheelObject
                        }
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return null
    }

    /**
     * Each retry branch clears the description, starts the request again, marks the tile as
     * loading and refreshes it, so the spinner shows until the matching observer binds the result
     * or the error.
     */
    private fun handleClick(view: View, position: Int, item: RewardObject?) {
        item?.let { rewardObject ->
            mContext.let {
                when (rewardObject.url) {
                    "IMPOIN_RETRY" -> {
                        rewardObject.description = ""
                        mSharedViewModel?.refreshImPoint(mContext)
                        rewardObject.isLoading = true
                        mAdapter?.notifyItemChanged(rewardObject.position)
                    }
                    "MISSIONS_RETRY" -> {
                        rewardObject.description = ""
                        // Missions are fetched again with the same call bindData uses, while IM
                        // poin and vouchers use their refresh calls.
                        mSharedViewModel?.getMissions(mContext)
                        rewardObject.isLoading = true
                        mAdapter?.notifyItemChanged(rewardObject.position)
                    }
                    "VOUCHERS_RETRY" -> {
                        rewardObject.description = ""
                        mSharedViewModel?.refreshMyVoucher(mContext)
                        rewardObject.isLoading = true
                        mAdapter?.notifyItemChanged(rewardObject.position)
                    }
                    "BAL_RETRY" -> {
                        rewardObject.description = ""
                        // No new request is made for the dashboard here; the tile is bound again
                        // only when cached dashboard data exists.
                        val dashBoardData =
                            mSharedViewModel?.getDashBoardData()
                        dashBoardData?.let {
                            bindDashBoard(it)
                        }
                        rewardObject.isLoading = true
                        mAdapter?.notifyItemChanged(rewardObject.position)
                    }
                    else -> {
                        // Urls that are not retry markers go to the listener with the clicked view
                        // and position, and no listener means no action.
                        mItemClickListener?.onItemClick(view, position, rewardObject)
                    }
                }
            }
        }
    }
}
