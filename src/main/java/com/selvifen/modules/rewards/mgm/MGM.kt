/*
 * Fragment that shows a user's invite code, the number of friends who redeemed it and the quota
 * earned, and leads to the INVITE page. In onViewCreated it registers view-model observers and
 * then requests the bonus details and the invite info. When the info arrives, it fills a shared
 * Bundle with code, msg and url, enables the invite button and checks the limit settings. A click
 * re-checks the limits. If a limit is reached, it asks the view model for pop-up data, which an
 * observer shows as a dialog. Pressing OK there adds a flag to the bundle and still redirects to
 * INVITE.
 */
package com.selvifen.modules.rewards.mgm

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.mgm.adapter.MgmAdapter
import com.selvifen.modules.rewards.mgm.model.LimitSetting
import com.selvifen.modules.rewards.mgm.model.MgmData
import com.selvifen.modules.rewards.mgm.viewmodel.MgmViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMgmBinding

class MGM : BaseFragment(), View.OnClickListener, IDialogCallbacks {

    /**
     * Scoped to this fragment by viewModels(), so its LiveData and request ids outlive view
     * recreation.
     */
    private val mViewModel: MgmViewModel by viewModels()
    lateinit var binding: FragmentMgmBinding
    var mAdapter: MgmAdapter? = null
    /**
     * Replaced with an empty Bundle on every onViewCreated. It then gathers code, msg and url from
     * the info and the pop-up flags from onOK, and goes as-is to the INVITE page.
     */
    var bundle: Bundle? = null
    /**
     * Read only in checkLimit; while a message is null, reaching that limit neither disables the
     * button nor shows the toast.
     */
    var quota_limit_reached: String? = null
    var daily_limit_reached: String? = null
    var limitSetting: List<LimitSetting>? = null
    /**
     * Stay at -1 until checkLimit reads index 1 of the limit list; handleInvite compares them with
     * >=.
     */
    var totalMax = -1
    var totalCurrent = -1
    /**
     * Request ids given to the limit dialogs, which onOK switches on to pick the bundle flag.
     */
    val daliyPopUp = 1
    val maxQuotaPopUp = 2
    /**
     * Used both as the analytics screen name in onResume and as the state of every logged event.
     */
    val mState = "MGM"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMgmBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundle = Bundle()
        // Observers are tied to viewLifecycleOwner, so they are registered afresh for each view
        // before the two requests start.
        handleApiSuccessResponse()
        handleApiFailureResponse()
        mViewModel.getHowToGetBonusDetails()
        mViewModel.getMgmInfo(mContext)
        setUpAdapter()
        // Kept disabled until showDataOnUi runs, so handleInvite never runs before limitSetting
        // and the bundle are filled.
        binding.btnInviteNow.isEnabled = false
        binding.btnInviteNow.setOnClickListener(this)
        binding.ivMgmBanner.layoutParams.height = JavaUtils().getSizeByViewport(148, mContext)
        binding.ivMgmBanner.layoutParams.width = JavaUtils().getSizeByViewport(328, mContext)
    }

    private fun handleApiFailureResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            // Only a failure of the info request shows the error dialog; other failed requests are
            // ignored here.
            if (it.aRequestId == mViewModel.mRequestMgmInfo) {
                val dialogObject = CommonDialogObject()
                dialogObject.aImage = R.drawable.ic_failed
                dialogObject.aMessage = it.statusDesc
                val positiveButtonObject = PositiveButtonObject()
                val positiveText = mContext.getString(R.string.ok)
                positiveButtonObject.aText = positiveText
                dialogObject.aPositiveButton = positiveButtonObject
                DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this,null)
            }
        }
    }

    private fun setUpAdapter() {
        binding.rvInvite.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun handleApiSuccessResponse() {
        mViewModel.mgmInfo.observe(viewLifecycleOwner) {
            val mgmData = it.data
            showDataOnUi(mgmData)
        }

        mViewModel.howToGetBonusObject.observe(viewLifecycleOwner) {
            // Each emission builds a new MgmAdapter and swaps it into the list, so repeated
            // emissions replace the options rather than appending.
            binding.let { binder ->
                binder.tvDetailsBonus.text = it.title
                mAdapter = MgmAdapter(mContext)
                mAdapter?.setItems(it.options)
                binder.rvInvite.adapter = mAdapter

                AppImageUtils().loadImageResource(mContext, binder.ivMgmBanner, it.banner, object : RequestListener<Drawable> {
                    // Returning false lets Glide still put the drawable into the banner; the
                    // shimmer is then stopped and removed.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.shimmerView.stopShimmer()
                        binding.shimmerView.visibility = View.GONE
                        return false
                    }

                    // On failure the shimmer stops animating but stays visible in place of the
                    // banner.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        binding.shimmerView.stopShimmer()
                        return false
                    }

                })
            }

        }
        // These emit only after handleInvite asks for pop-up data; a null value shows nothing.
        mViewModel.dailyReachedObject.observe(viewLifecycleOwner) {
            it?.let { popUpData -> showLimitReachedPopUpDialog(popUpData, daliyPopUp, -1) }
        }
        mViewModel.maxDailyReachedObject.observe(viewLifecycleOwner) {
            it?.let { popUpData -> showLimitReachedPopUpDialog(popUpData, maxQuotaPopUp, -1) }
        }
    }

    private fun showDataOnUi(mgmData: MgmData) {
        // Enabled first, so the checkLimit call below can disable it again when a limit is
        // reached.
        binding.btnInviteNow.isEnabled = true
        bundle?.putString("code", mgmData.redeemCode)
        bundle?.putString("msg", mgmData.message)
        binding.tvInvitedCount.text = mgmData.friendsRedeemed
        binding.tvQuotaEarned.text = AppUtils.extractNumericString(mgmData.quotaEarned)
        binding.tvQuotaUnits.text = AppUtils.extractNonNumericString(mgmData.quotaEarned)
        limitSetting = mgmData.limitSettings
        bundle?.putString("url", mgmData.url)
        // A null limit list skips the check and leaves the button enabled.
        limitSetting?.let { checkLimit(it) }

    }

    /**
     * Needs at least two entries, and the max and current of index 1 must parse with toInt. For
     * example, index 0 daily max "5" current "5" is reached (5 <= 5), while index 1 max "10"
     * current "3" is not.
     */
    private fun checkLimit(limitSetting: List<LimitSetting>) {
        totalMax = limitSetting[1].max.toInt()
        totalCurrent = limitSetting[1].current.toInt()
        // Both checks sit inside this branch, so when index 0 is not of type "daily", neither
        // limit changes the UI.
        if (limitSetting[0].type == "daily") {
            val dailyMax = limitSetting[0].max.toIntOrNull()
            val dailyCurrent = limitSetting[0].current.toIntOrNull()
            // toIntOrNull makes a non-numeric daily value count as not reached instead of
            // throwing.
            if (dailyMax != null && dailyCurrent != null && dailyMax <= dailyCurrent) {
                daily_limit_reached?.let {
                    handleLimitCondition(it, R.drawable.yellow_error_bg, ContextCompat.getColor(mContext, R.color.yellow3), ContextCompat.getColor(mContext, R.color.yellow))
                }
            }
            if (totalMax <= totalCurrent) {
                quota_limit_reached?.let {
                    handleLimitCondition(it, R.drawable.yellow_error_bg, ContextCompat.getColor(mContext, R.color.yellow3), ContextCompat.getColor(mContext, R.color.yellow))
                }
            }

        }
    }

    /**
     * The colour arguments are already resolved colour ints from ContextCompat.getColor, not
     * resource ids; the toast gets the yellow icon background and the message text.
     */
    private fun handleLimitCondition(aMessage: String, iRes: Int, messageColorId: Int, backgroundColorId: Int) {
        binding.btnInviteNow.isEnabled = false
        binding.customToastView.apply {
            setBackgroundColor(backgroundColorId)
            setMessageColorId(messageColorId)
            setIcon(iRes)
            setText(aMessage)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnInviteNow -> {
                // Logs the trimmed button label as the label with value 1 before any limit check.
                logEvent("click_btn_primary", binding.btnInviteNow.text.toString().trim(), 1, "Invite friends", "invite friend page")
                handleInvite(true)
            }
        }
    }

    /**
     * Limits are checked again at click time, because the button stays enabled when the limit
     * messages are null.
     */
    private fun handleInvite(isfromInvite: Boolean) {
        limitSetting?.let {
            if (it.isNotEmpty()) {
                // Index 0 is read here whatever its type. The daily check wins, so if both limits
                // are reached, only the daily pop-up is requested.
                if (it[0].max.toIntOrNull()?.let { m -> it[0].current.toIntOrNull()?.let { c -> m <= c } } == true) {
                    mViewModel.getDailyReachedPopUp()
                    return
                } else if (totalCurrent >= totalMax) {
                    mViewModel.getMaxBonusReached()
                    return
                } else {
                    // The only caller passes true, so a click with no limit reached opens INVITE
                    // with the current bundle.
                    if (isfromInvite)
                        DeeplinkHandler.redirectToPage(mActivity, "INVITE", bundle)
                }
            }
        }
    }

    private fun showLimitReachedPopUpDialog(aGetDailyReachedPopUp: CommonDialogDisplayData, popUpType: Int, extra: Int) {
        val dialogObject = CommonDialogObject()
        // For the two known pop-up kinds this is overwritten with daliyPopUp or maxQuotaPopUp,
        // which onOK switches on. Any other value shows a dialog
        // carrying only this id.
        dialogObject.aRequestId = popUpType
        if (popUpType == daliyPopUp) {
            dialogObject.aImage = aGetDailyReachedPopUp.icon
            dialogObject.aTitle = aGetDailyReachedPopUp.title
            dialogObject.aMessage = aGetDailyReachedPopUp.desc
            // The note takes its text from the pop-up hint and uses fixed yellow styling; both
            // pop-up kinds share it.
            val note = NoteObject(1, R.drawable.yellow_error_bg, "", R.color.yellow_92400F,
                aGetDailyReachedPopUp.hint.desc, com.selvifen.controls.R.color.yellow_FFF8D3)
            dialogObject.aNote = note
            val positiveButtonObject = PositiveButtonObject()
            dialogObject.aRequestId = daliyPopUp
            positiveButtonObject.aText = aGetDailyReachedPopUp.positiveButtonTitle
            dialogObject.aPositiveButton = positiveButtonObject
        } else if (popUpType == maxQuotaPopUp) {
            dialogObject.aImage = R.drawable.ic_warning
            dialogObject.aTitle = aGetDailyReachedPopUp.title
            dialogObject.aMessage = aGetDailyReachedPopUp.desc
            val note = NoteObject(1, R.drawable.yellow_error_bg, "", R.color.yellow_92400F,
                aGetDailyReachedPopUp.hint.desc, com.selvifen.controls.R.color.yellow_FFF8D3)
            dialogObject.aNote = note
            val positiveButtonObject = PositiveButtonObject()
            dialogObject.aRequestId = maxQuotaPopUp
            positiveButtonObject.aText = aGetDailyReachedPopUp.positiveButtonTitle
            dialogObject.aPositiveButton = positiveButtonObject
        }
        // This fragment is the callback, so pressing OK on the dialog comes back to onOK with the
        // request id set above.
        DialogUtils.showBottomMessageDialog(mActivity,dialogObject,this,null)
    }

    override fun onOK(iRequestId: Int, anyObject: Any?) {
        // 1: daily limit pop-up, 2: max quota pop-up
        when (iRequestId) {
            daliyPopUp -> {
                // The flag stays in the bundle for the rest of this view, so later redirects also
                // carry it.
                bundle?.putString("dailypopup", "dailypopup")
            }
            maxQuotaPopUp -> {
                bundle?.putString("maxpopup", "maxpopup")
            }
        }
        // Only the OK on the two limit pop-ups leads to the INVITE page with whatever the bundle
        // holds.
        if (iRequestId == daliyPopUp || iRequestId == maxQuotaPopUp)
            DeeplinkHandler.redirectToPage(mActivity, "INVITE", bundle)
    }

    override fun onCancel(iRequestId: Int, anyObject: Any?) {
    }

    companion object {

        /**
         * Creates a new instance of fragment MGM.
         *
         * @return A new instance of fragment MGM.
         */
        @JvmStatic
        fun newInstance() = MGM().apply {
            // No arguments are read by this fragment, so the bundle stays empty.
            arguments = Bundle().apply {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from the INVITE page.
        mContext.let {
            AppAnalytics.getAnalyticsInstance(it).logScreenView(it, mState, mActivity.mUserType)
        }
    }

    fun logEvent(aEventName: String = "", aLabel: String = "", i: Int = -1, aCategory: String = "", aNextState: String = "") {
        // Every event carries mState as its state; the activity's logEvent gets -1 and null as its
        // other arguments.
        var eventObject = EventObject(state = mState, category = aCategory, action = aEventName, properties = EventProperties(label = aLabel, value = i, nextState = aNextState))
        mActivity.logEvent(eventObject, -1, null)
    }

}
