/*
 * Shows one mission offer: its target milestones, a spending progress bar, prizes, raffle ticket,
 * remarks and terms, plus the action buttons that fit whether the user has joined. onViewCreated
 * registers observers on the activity-scoped SharedViewModel and the fragment's
 * LifeStyleViewModel, then requests the offer. The offer observer fills every section from the
 * LiveData value, and helpers such as loadButtons and raffleClicked read that same cached
 * MissionResponse again later. A join result mutates that cached object so the buttons can be
 * rebuilt. Errors, a completed mission and a failed mission swap in a dialog or a full-screen
 * result layout instead.
 */
package com.selvifen.modules.lifestyle.missionandrank

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.CustomTextView
import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.lifestyle.missionandrank.model.JoinStatus
import com.selvifen.modules.lifestyle.missionandrank.model.MissionResponse
import com.selvifen.modules.lifestyle.missionandrank.viewmodel.LifeStyleViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.CvmMissionPrizeContentLayoutBinding
import com.ixranix.bimatri.databinding.CvmMissionSuccessFailedLayoutBinding
import com.ixranix.bimatri.databinding.CvmMissionTargetLayoutBinding
import com.ixranix.bimatri.databinding.FragmentMissionBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Can run as a full page or inside a dialog: hideView1 and callback, set by the host, control the
 * dialog behaviour, and mDialog decides whether a successful join closes the dialog or shows a
 * toast.
 */
class MissionFragment : BaseFragment(), IDialogCallbacks, OnItemClickListener, TemplateEvent {
    /**
     * Bound in onCreateView, so hideView, hideView1 and the shimmer helpers must not be called
     * before the view exists.
     */
    private lateinit var mBinding: FragmentMissionBinding
    private var mTemplateBinding: TemplateBinding? = null
    private val mLevelProgressRequest = 1
    private val mViewModel: LifeStyleViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Filled from the "status" argument. A non-empty value makes onCreateView request a header,
     * and "Main" makes onViewCreated apply extra side padding.
     */
    private var mStatus = ""
    private var missionBarWidth: Int = 0
    /**
     * Last milestone target divided by 1000, in the same "k" unit as mCurrentSpending.
     * raffleClicked compares the two to decide whether to mark the mission complete.
     */
    private var mMaximumValue = 0
    private var isPageLoaded = false
    /**
     * Passed as the first argument of every EventObject built in logEvents.
     */
    private var mState = "cvm_mission"
    /**
     * Set through hideView1. A value of "1" makes a successful join close the host dialog.
     */
    var mDialog = "0"
    private var mCurrentSpending = "0"
    /**
     * Host hooks for closing or dismissing the surrounding dialog. Every call site uses the
     * safe-call operator, so a null callback just skips those steps.
     */
    var callback: MissionDialogInterface? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mStatus = it.getString("status", "")
        }
        // The template binding gets this fragment as its event target and is styled from the
        // activity's language, pack, footer and border settings.
        mTemplateBinding = TemplateBinding(mContext, "Mission Offer", this)
        mTemplateBinding?.apply {
            setLanguage(mActivity.getMLanguageId())
            val pair = mActivity.getDefaultPackNFooterBgColor()
            setDefaultPackBg(pair.first)
            setDefaultFooterBg(pair.second)
            setDurationAutoBg(mActivity.getDurationNAutoBorder())
        }
        mActivity?.logEvent("cvm_mission", "screenview", "", "")
        isPageLoaded = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMissionBinding.inflate(layoutInflater)
        // Only a fragment opened with a status asks the host for the back-arrow header with the
        // ranks-and-missions title.
        if (mStatus.isNotEmpty()) {
            mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT
                    , R.drawable.ic_arrow_left, mContext.getString(R.string.rank_and_missions), -1, "", true)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before getMissionOffers so the offer, join and error
        // results are handled from the first response. The shimmer stays visible until a success
        // or an error hides it.
        initView()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        showShimmerLoading()
        mSharedViewModel.getMissionOffers(mContext)
        if (mStatus.equals("Main")){
            hideView()
        }
        // These two listeners apply until loadButtons runs for a joined offer. setOnClickListener
        // replaces them there with the URLs from the offer info.
        mBinding.tvBuyPackage.setOnClickListener {
            logEvents("click_btn_primary", "cvm mission", 1, null, "buy_bima", "${mBinding.tvBuyPackage.text}")
            callback?.closeMissionDialog()
            DeeplinkHandler.redirectToPage(mActivity, "BUY", null)
        }
        mBinding.tvPriceTicket.setOnClickListener {
            logEvents("click_btn", "cvm mission", 1, null, "bonstri_voucher_ku", "${mBinding.tvPriceTicket.text}")
            raffleClicked()
        }
    }

    /**
     * Wraps one analytics event: mState as the state, the given category and action, and
     * properties with a fixed quantity of 1, the caller's target and label, and the user id read
     * from the stored "msisdn" preference.
     */
    private fun logEvents(action: String, category: String, count: Int, data: Any?, target: String, label: String) {
        val eventObject = EventObject(
            mState,
            category,
            null,
            action,
            properties = EventProperties(
                count = count,
                quantity = 1,
                target = target,
                user_id = AppPreference.getInstance(requireContext()).getFromStore("msisdn",""),
                value = label
            )
        )
        mActivity?.logEvent(eventObject, 1, data)
    }

    private fun initView() {
        // Clears the refresh flag on each view creation, so onResume reloads missions only after
        // the view model sets it again.
        mViewModel.setMRefreshPageFlag(false)
    }

    /**
     * Reacts only to errors whose request id matches the mission-offer request. Errors with null
     * data are ignored, and the data is cast to CommonObject to read its code.
     */
    private fun handleFailedAPIResponse() {
        mSharedViewModel.getApiError().observe(viewLifecycleOwner) {
            if (it.aRequestId == mSharedViewModel.getMMissionsOfferAPIRId()) {
                it.data?.let { data ->
                    when ((data as CommonObject).code) {
                        "150005", "150002" -> {
                            hideShimmerLoading()
                            callback?.dismissDialog()
                            mViewModel.getErrorMissionOffer(mContext)
                        }
                        else -> {
                            hideShimmerLoading()
                            mViewModel.getMissionFailed()
                        }
                    }
                }
            }
        }
    }

    private fun handleSuccessAPIResponse() {
        // The join result arrives here after the join button calls getJoinMission.
        mSharedViewModel.getJoinMissionObject().observe(viewLifecycleOwner) {
            it?.let {
                if (it.joinstatus == JoinStatus.JOINED.getStatus()) {
                    // Copies the joined status into the cached offer object, because loadButtons
                    // reads its state from that object rather than from the join result.
                    val missionResponse = mSharedViewModel.getMissionOfferObject().value as? MissionResponse
                    missionResponse?.joinstatus = it.joinstatus
                    loadButtons()
                    // In dialog mode the dialog simply closes. Otherwise a "you have joined" toast
                    // is shown with the contents, and the current-spend block stays hidden until
                    // the offer is loaded again.
                    if (mDialog == "1") callback?.closeMissionDialog()
                    else {
                        mBinding.customToastView.setText(AppStrings.getInstance().getString(mContext,"ymhbbtpn",R.string.ymhbbtpn))
                        mBinding.customToastView.visibility = View.VISIBLE
                        mBinding.llContents.visible()
                        mBinding.clCurrent.gone()

                    }
                } else {
                    mBinding.clCurrent.gone()
                }
            }
        }
        // Draws the whole offer. Any delivery that reaches the end removes this observer, but the
        // two early returns leave it attached.
        mSharedViewModel.getMissionOfferObject().observe(viewLifecycleOwner) {
            it?.let {
                hideShimmerLoading()
                mBinding.llContents.visibility = View.VISIBLE
                // Eligibility gate: the offer shows only when ruleId contains "ALL"
                // (case-insensitive) or the user's class. A null ruleId, or one with neither,
                // dismisses the host dialog.
                if (it.ruleId == null || (!it.ruleId!!.contains("ALL", true) && !it.ruleId!!.contains(mSharedViewModel.getMUserClass()))) {
                    callback?.dismissDialog()
                    return@observe
                }
                loadMissionDetail()

                // A joined offer already marked complete hands over to getMissionCompleted, and
                // none of the sections below are built.
                if (it.joinstatus == JoinStatus.JOINED.getStatus()) {
                    if (it.isMissionCompleted == true) {
                        mViewModel.getMissionCompleted()
                        return@observe
                    }
                } else {
                    mBinding.clCurrent.gone()
                }
                loadButtons()
                loadPrizeContent()
                mBinding.targetVal.text =   it.daysLeft
                // Only the first target's milestone list is drawn. With no milestones, the
                // progress block and marker row are hidden.
                val missions = it.targets.first().missions
                if(missions.isNullOrEmpty()) {

                    mBinding.clCurrent.gone()
                    mBinding.missionsLayout.gone()
                }else {
                    mBinding.clCurrent.visible()
                    // Posted so that totalView has been measured; its measuredWidth and x are read
                    // inside the runnable. The runnable runs after this observer returns, so it
                    // also runs after setRaffleTicket below.
                    mBinding.missionsLayout.post {
                        // Targets are raw numbers shown in thousands. For milestones "50000" and
                        // "100000" the labels read 50k and 100k, and mMaximumValue becomes 100.
                        val mMaxValue = missions.last().target ?: "0"
                        var maxValueInt = 0
                        mMaxValue.let {
                            maxValueInt = it.toInt() / 1000
                        }
                        mMaximumValue = maxValueInt
                        var spendingVal = it.targets[0].currentspend ?: "0"
                        if (spendingVal.isNullOrEmpty()) spendingVal = "0"
                        mCurrentSpending = spendingVal
                        mBinding.tvcurrentspent.text = "${mCurrentSpending}k/${mMaximumValue}k"
                        // The track is split into equal parts with one spare slot. For example, a
                        // measured width of 326 gives endPoint 300, and two milestones give parts
                        // = 300 / 3 = 100.
                        val endPoint = mBinding.totalView.measuredWidth - 26
                        val width = mBinding.totalView.x
                        missionBarWidth = endPoint
                        var parts = endPoint / (missions.size + 1)
                        // Starts at minus totalView.x, so after adding a part the running position
                        // is relative to the track. With x = 0, the markers land at 100 and then
                        // 200.
                        val xPixel: Float = (0f - width) - 0f
                        val mValueInPixle = parts.toFloat()
                        var mFinalVal = xPixel
                        missions.forEachIndexed { index, mission ->
                            mFinalVal += mValueInPixle
                            val missionItem = CvmMissionTargetLayoutBinding.inflate(layoutInflater)
                            missionItem.tvMission.text = "${mission.target!!.toInt() / 1000}k"
                            missionItem.tvBonus.text = mission.benefit
                            missionItem.lblBonus.text = AppStrings.getInstance().getString(mContext, "bonus", R.string.bonus)
                            var valInInt = mission.target!!.toInt() / 1000
                            // A milestone counts as reached only when the user has joined and the
                            // spend is at least its value. Reached markers turn green and stretch
                            // the bar to the marker; others stay red.
                            if (mCurrentSpending.toDouble() >= valInInt && it.joinstatus == JoinStatus.JOINED.getStatus()) {
                                missionItem.tvMission.background = mContext.getDrawable(R.drawable.bg_round_green)
                                missionItem.tvMission.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                                var maxValue: Int = mFinalVal.toInt()
                                mBinding.progresView.layoutParams.width = maxValue
                            } else {
                                missionItem.tvMission.background = mContext.getDrawable(R.drawable.bg_round)
                                missionItem.tvMission.setTextColor(ContextCompat.getColor(mContext, R.color.pigment_red))
                            }
                            missionItem.root.x = ((mFinalVal - missionItem.root.measuredHeight))
                            missionItem.root.id = View.generateViewId()
                            mBinding.missionsLayout.addView(missionItem.root)
                            // Spend as a percentage of this milestone. The bar width below is
                            // result × mFinalVal / 100, which equals spend / milestone × marker
                            // position.
                            val result = (mCurrentSpending.toDouble() / valInInt) * 100
                            // The first milestone always sets the width, overwriting the
                            // green-branch value. A spend of 25 against 50 at position 100 gives
                            // 50% and a width of 50.
                            if (index == 0) {
                                val mProgresViewValue = (result * mFinalVal / 100).toInt()
                                mBinding.progresView.layoutParams.width = mProgresViewValue
                            } else {
                                var pValueInt = 0
                                // Later milestones set the width only when the spend lies between
                                // the previous milestone plus one and this milestone. A spend of
                                // 75 with milestones 50 and 100 gives 51 ≤ 75 < 100, so the width
                                // is 0.75 × 200 = 150.
                                missions.get(index - 1)?.target?.let {
                                    pValueInt = it.toInt() / 1000
                                }
                                pValueInt = pValueInt + 1
                                val sSpending = mCurrentSpending.toDouble().toInt()
                                if (pValueInt <= sSpending && sSpending < valInInt) {
                                    // totalView.x is already accounted for by the xPixel offset
                                    // in mFinalVal.
                                    val mTostProgresViewValue = (result * mFinalVal / 100).toInt()
                                    TraceUtils.logE("Spending Percentage", result.toString())
                                    mBinding.progresView.layoutParams.width = mTostProgresViewValue
                                }
                            }
                        }
                        // Reaching the last milestone fills the whole track. For a joined user it
                        // also shows the completed raffle icon (icon2, or a teal tint when icon2
                        // is empty) and makes that icon open the raffle.
                        if (mCurrentSpending.toFloat() >= mMaximumValue) {
                            mBinding.progresView.layoutParams.let {
                                it.width = mBinding.totalView.measuredWidth
                            }
                            if (it.joinstatus == JoinStatus.JOINED.getStatus()) {
                                if (it.info?.raffleTicket?.icon2.isNullOrEmpty()) {
                                    mBinding.raffleIcon.imageTintList =ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.teal_200))
                                } else {
                                    loadBanner(mBinding.raffleIcon, mBinding.shimmerView, mContext, it.info?.raffleTicket?.icon2)
                                }

                                mBinding.raffleIcon.setOnClickListener {
                                    raffleClicked()
                                }
                            }
                        } else {
                            // With no spend, the bar is hidden and only the thumb is shown, tinted
                            // orange.
                            if (mCurrentSpending.toFloat() < 1) {
                                mBinding.progresView.gone()
                                mBinding.thumb.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.orange))
                            }
                        }
                    }
                }
                // These run at once, before the posted runnable. An icon2 loaded in the runnable
                // therefore replaces the icon that setRaffleTicket loads.
                setRaffleTicket()
                setRemarks()
                loadTnc()
                TraceUtils.logE("missionBarWidth1", mBinding.totalView.width.toString())
              }
               mSharedViewModel.getMissionOfferObject().removeObservers(viewLifecycleOwner)
            }
        // Shows the no-offer message as a bottom dialog with a single positive button, then
        // detaches so it shows only once.
        mViewModel.mCvmNoOffer.observe(viewLifecycleOwner) {
            val dialogDisplayData = CommonDialogObject()
            dialogDisplayData.aImage = it.icon
            dialogDisplayData.aMessage = it.desc
            val ok = PositiveButtonObject()
            ok.aText = it.positiveButtonTitle
            dialogDisplayData.aPositiveButton = ok
            DialogUtils.showBottomMessageDialog(mActivity, dialogDisplayData, this, null)
            mViewModel.mCvmNoOffer.removeObservers(viewLifecycleOwner)
        }
        // The failed or completed result replaces the page content through loadPopupData, and only
        // the first value is handled.
        mViewModel.mMissionFailedObject.observe(viewLifecycleOwner) {
            loadPopupData(it)
            mViewModel.mMissionFailedObject.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * The host calls this to register the dialog callbacks that the join, raffle and error paths
     * use.
     */
    fun MissionDialog(callbacks: MissionDialogInterface) {
        this.callback = callbacks
    }

    @SuppressLint("InflateParams")
    private fun setTypeDetailsLayout(pIndex: Int, pItem: String) {
        // Inflated without a parent, then added to the terms list; the first row is numbered "1.".
        val customLayout = layoutInflater.inflate(R.layout.row_text_layout, null)
        val tvIndex = customLayout.findViewById<CustomTextView>(R.id.tvIndex).apply {
            setCustomTypeFace(mContext.resources.getInteger(com.selvifen.common.R.integer.noto_sans_light))
            setTextColor(ContextCompat.getColor(mContext, R.color.grey23))
        }
        val tvTitle = customLayout.findViewById<CustomTextView>(R.id.tvTittle).apply {
            setCustomTypeFace(mContext.resources.getInteger(com.selvifen.common.R.integer.noto_sans_light))
            setTextColor(ContextCompat.getColor(mContext, R.color.grey23))
        }
        tvIndex.text = "${pIndex + 1}."
        tvTitle.text = pItem
        mBinding.linear.addView(customLayout)
    }

    /**
     * Does nothing when the path is null. The optional shimmer goes to the image listener, which
     * loadPrizeContent and setRaffleTicket pass as the page-wide shimmerView.
     */
    private fun loadBanner(mBinding: AppCompatImageView, mShimmerFrameLayout: ShimmerFrameLayout?, context: Context, spath: String?) {
        spath?.let {
            val loadListener = BannerLoadListener(mShimmerFrameLayout)
            AppImageUtils().loadImageResource(context, mBinding, (spath), loadListener)
        }
    }

    override fun onItemClick(v: View, pos: Int, data: Any?, code: Int) {
        DeeplinkHandler.redirectToPage(mActivity, data)
    }

    companion object {
        /**
         * The status passed here becomes mStatus in onCreate.
         */
        fun newInstance(aStatus: String) =
            MissionFragment().apply {
                arguments = Bundle().apply {
                    putString("status", aStatus)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Reloads missions only if the view model's refresh flag is set again after initView
        // cleared it.
        if (mViewModel!!.getMRefreshPageFlag()) {
            mSharedViewModel.getMissions(mContext)
        }
    }

    /**
     * Despite its name, this only applies 16-unit viewport-scaled side padding to the image area.
     * It runs when the status is "Main".
     */
    fun hideView() {
        mBinding.rlImage.setPadding(JavaUtils().getSizeByViewport(16, mContext), 0, JavaUtils().getSizeByViewport(16, mContext), 0)
    }

    /**
     * Puts the page into dialog form: hides terms, remark and current spend, removes the image
     * padding, and stores the dialog mode before rebuilding the buttons.
     */
    fun hideView1(dialogValue: String) {
        TraceUtils.logE("hide","Hidevieww")
        mBinding.clTermsCondition.visibility = View.GONE
        mBinding.ctvRemark.visibility = View.GONE
        mBinding.clCurrent.visibility = View.GONE
        this.mDialog = dialogValue
        TraceUtils.logE("mDialogValue",dialogValue)
        mBinding.rlImage.setPadding(0, 0, 0, 0)
        loadButtons()

    }

    fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.setVisibility(View.GONE)
    }

    /**
     * Replaces the whole main layout with a success/failed card. showBg(9) here is paired with
     * hideBg in onPause.
     */
    fun loadPopupData(data: CommonDialogDisplayData) {
        showBg(9)
        CvmMissionSuccessFailedLayoutBinding.inflate(layoutInflater).apply {
            mBinding.mainLayout.removeAllViews()
            AppImageUtils().loadImageResource(requireContext(), ivIcon, data.icon, null)
            tvTitle.text = data.title
            tvMessage.text = data.desc
            data.positiveButtonTitle?.let {
                if (it.isNotEmpty()) {
                    tvButton.text = it
                    tvButton.setOnClickListener {
                        // With no URL, the button requests the offer again and puts the scroll
                        // content back in place of the card. With a URL, it opens that deep link
                        // instead.
                        if (data.positiveUrl.isNullOrEmpty()) {
                            mSharedViewModel.getMissionOffers(mContext)
                            mBinding.mainLayout.removeAllViews()
                            mBinding.mainLayout.addView(mBinding.nsvMain)
                        } else {
                            DeeplinkHandler.redirectToPage(mActivity, DeeplinkObject(url = data.positiveUrl))
                        }

                    }
                }
            }
            // The card fills the parent, so it fully covers where the scroll view was.
            root.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mBinding.mainLayout.addView(root)

        }
    }

    /**
     * Closes the host dialog first. Marks the mission complete only when the spend has reached the
     * last milestone and isMissionCompleted is exactly false (null skips it). Then it logs and
     * opens the raffle URL if one exists.
     */
    private fun raffleClicked() {
        callback?.closeMissionDialog()
        val missionResponse = mSharedViewModel.getMissionOfferObject().value as? MissionResponse
        missionResponse?.let {
            if (mCurrentSpending.toDouble() >= mMaximumValue) {
                if (it.isMissionCompleted == false) {
                    mViewModel.updateMissionComplete(mContext)
                }
            }
            it.info?.raffleTicket?.url?.let {
                logEvents("click_btn", "", 0, null, it, missionResponse.info?.raffleTicket?.lable
                    ?: "raffle ticket")
                DeeplinkHandler.processDeepLinking(mActivity, it)
            }
        }
    }

    /**
     * Builds the bottom actions from the cached offer. A joined user gets the price and buy
     * buttons side by side when both have display "true" (case-insensitive). Otherwise one button
     * is shown, preferring the price button over the buy button, and the bottom area is hidden
     * when neither is displayed.
     */
    private fun loadButtons() {
        val missionResponse = mSharedViewModel.getMissionOfferObject().value as? MissionResponse
        missionResponse?.let { it ->
            if (it.joinstatus == JoinStatus.JOINED.getStatus()) {
                it.info?.let { info ->
                    if (info.priceNTicketBtn != null && "true".equals(info.priceNTicketBtn?.display, true) && info.buyPackBtn != null && "true".equals(info.buyPackBtn?.display, true)) {
                        mBinding.missionBuyLayout.visible()
                        mBinding.tvMission.gone()
                        mBinding.tvPriceTicket.text = info.priceNTicketBtn?.title
                        mBinding.tvPriceTicket.setOnClickListener {
                            info.priceNTicketBtn?.let {
                                it.url?.let {
                                    logEvents("click_btn_primary", "", 1, null, it, info.priceNTicketBtn?.title ?: "btn price")
                                    DeeplinkHandler.processDeepLinking(mActivity, it)
                                }
                            }
                        }
                        mBinding.tvBuyPackage.text = info.buyPackBtn?.title
                        mBinding.tvBuyPackage.setOnClickListener {
                            info.buyPackBtn?.let {
                                it.url?.let {
                                    logEvents("click_btn", "", 2, null, it, info.buyPackBtn?.title ?: "btn buy")
                                    DeeplinkHandler.processDeepLinking(mActivity, it)
                                }

                            }
                        }

                    } else {
                        mBinding.missionBuyLayout.gone()
                        mBinding.tvMission.visible()
                        if (info.priceNTicketBtn != null && "true".equals(info.priceNTicketBtn?.display, true)) {
                            mBinding.tvMission.text = info.priceNTicketBtn?.title
                            mBinding.tvMission.setOnClickListener {
                                info.priceNTicketBtn?.let {
                                    it.url?.let {
                                        logEvents("click_btn_primary", "", 1, null, it, info.priceNTicketBtn?.title ?: "btn price")
                                        DeeplinkHandler.processDeepLinking(mActivity, it)
                                    }
                                }
                            }
                        } else if (info.buyPackBtn != null && "true".equals(info.buyPackBtn?.display, true)) {
                            mBinding.tvMission.text = info.buyPackBtn?.title
                            mBinding.tvMission.setOnClickListener {
                                info.buyPackBtn?.let {
                                    it.url?.let {
                                        logEvents("click_btn", "", 2, null, it, info.buyPackBtn?.title ?: "btn buy")
                                        DeeplinkHandler.processDeepLinking(mActivity, it)
                                    }

                                }
                            }
                        } else {
                            mBinding.bottomBtnLyt.gone()
                        }
                    }
                }
            } else {
                mBinding.missionBuyLayout.gone()
                it.info?.let { info ->
                    if (info.joinBtn != null && "true" == info.joinBtn?.display) {
                        mBinding.tvMission.visible()
                        mBinding.tvMission.text = info.joinBtn?.title
                        mBinding.tvMission.setOnClickListener {
                            if (info.joinBtn?.url.isNullOrEmpty()) {
                                mSharedViewModel.getJoinMission(mContext)
                            } else {
                                DeeplinkHandler.processDeepLinking(mActivity, info.joinBtn?.url)
                            }
                            logEvents("click_btn", "cvm mission", 0, null, "join mission", "${mBinding.tvMission.text}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears earlier rows first, so repeated calls do not duplicate prizes. Each prize adds one
     * row with its icon, label and value.
     */
    private fun loadPrizeContent() {
        mBinding.prizeContentLayout.removeAllViews()
        val missionResponse = mSharedViewModel.getMissionOfferObject().value as? MissionResponse
        missionResponse?.info?.prizesContents?.let { prizeContents ->
            if (!prizeContents.isNullOrEmpty()) {
                for (mission in prizeContents) {
                    val missionItem = CvmMissionPrizeContentLayoutBinding.inflate(layoutInflater)
                    loadBanner(missionItem.prizeIcon, mBinding.shimmerView, mContext, mission.icon)
                    missionItem.prizeLabel.text = mission.lable
                    missionItem.prizeValue.text = mission.value
                    mBinding.prizeContentLayout.addView(missionItem.root)
                }
            }
        }
    }

    /**
     * Loads the raffle ticket's first icon and label. The completion branch in the offer observer
     * may later replace the icon with icon2.
     */
    private fun setRaffleTicket() {
        val missionResponse = mSharedViewModel.getMissionOfferObject().value as? MissionResponse
        missionResponse?.info?.raffleTicket?.let {
            loadBanner(mBinding.raffleIcon, mBinding.shimmerView, mContext, it.icon)
            mBinding.raffleTextTv.text = it.lable
        }
    }

    /**
     * Missing background and text colours are passed as empty strings rather than null.
     */
    private fun setRemarks() {
        val missionResponse = mSharedViewModel.getMissionOfferObject().value as? MissionResponse
        missionResponse?.info?.remarks?.let {
            mBinding.ctvRemark.setText(it.proTip)
            it.proTipIcon?.let {
                mBinding.ctvRemark.setIconRes(it)
            }
            mBinding.ctvRemark.setBGColorId(it.proTipBg ?: "")
            mBinding.ctvRemark.setMessageColorId(it.proTipTxtClr ?: "")
        }
    }

    /**
     * The description stores line breaks as literal backslash sequences. Literal \n is first
     * turned into \r\n, the text is split on \r\n, and any stray \r is removed. So "A\nB" with
     * literal backslashes gives rows "1. A" and "2. B".
     */
    private fun loadTnc() {
        val missionResponse = mSharedViewModel.getMissionOfferObject().value as? MissionResponse
        missionResponse?.info?.terms?.let {
            val conditions = it.desc?.replace("\\n", "\\r\\n")?.split("\\r\\n")
            mBinding.linear.removeAllViews()
            conditions?.indices?.forEach { pItem ->
                setTypeDetailsLayout(pItem, conditions[pItem].replace("\\r", ""))
            }
            mBinding.termsConditionsTitle.text = it.title
            loadBanner(mBinding.ivTermsCondition, null, mContext, it.icon)
            // The info icon opens the terms URL only when one is present; otherwise it has no
            // click action.
            it.url?.let { url ->
                mBinding.ivTermsCondition.setOnClickListener {
                    logEvents("click_tnc", "", 0, null, url, "tnc info icon")
                    DeeplinkHandler.processDeepLinking(mActivity, url)
                }

            }
        }
    }

    /**
     * Each label falls back to the dynamic string with the matching key when the offer leaves it
     * null.
     */
    private fun loadMissionDetail() {
        val missionResponse = mSharedViewModel.getMissionOfferObject().value as? MissionResponse
        missionResponse?.info?.detail?.let {
            loadBanner(mBinding.bannerImg, mBinding.shimmerBanner, mContext, it.banner)
            mBinding.missionTitle.text = it.title
            mBinding.missionDescription.text = it.aboutDesc
            mBinding.missionSubTitle.text = it.aboutTitle ?: AppStrings.getInstance().getString(mContext, "aboutmission", R.string.aboutmission)
            mBinding.missionPrizeYouGet.text = it.priceYouGetTxt ?: AppStrings.getInstance().getString(mContext, "priceyouget", R.string.priceyouget)
            mBinding.targetTv.text = it.targetPrizeTxt ?: AppStrings.getInstance().getString(mContext, "target_prize", R.string.target_prize)
            mBinding.currentspent.text = it.currentSpendTxt ?: AppStrings.getInstance().getString(mContext, "currentspending", R.string.currentspending)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes the background that loadPopupData shows with showBg(9).
        hideBg()
    }

    override fun logEvent(aEventObject: EventObject, code: Int, data: Any?) {
        // Not Requirement
    }

    override fun onCancel(code: Int, data: Any?) {
        // Not Requirement
    }

    override fun onOK(code: Int, data: Any?) {
        // Not Requirement
    }
}
