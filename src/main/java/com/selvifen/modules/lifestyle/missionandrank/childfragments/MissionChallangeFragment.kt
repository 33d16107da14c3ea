/*
 * Shows the missions of one challenge, passed in through the fragment arguments, as a list
 * filtered to either the active tab or the completed tab. onCreate reads the arguments, and
 * onViewCreated builds the list before it starts observing the view model. Tapping a check-in
 * button sends a lifestyle event request through the view model. Its response opens a success or
 * failure popup, and pressing OK on that popup updates the tapped card in place. The parent
 * MissionAndRankFragment is then asked to reload the missions, and it also handles sharing,
 * switching pages and logging.
 */
package com.selvifen.modules.lifestyle.missionandrank.childfragments

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.MnRCustomCheckin
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.lifestyle.missionandrank.MissionAndRankFragment
import com.selvifen.modules.lifestyle.missionandrank.adapter.MissionChallengeAdapter
import com.selvifen.modules.lifestyle.missionandrank.model.ChallengesItem
import com.selvifen.modules.lifestyle.missionandrank.model.EventObject
import com.selvifen.modules.lifestyle.missionandrank.model.MissionsItem
import com.selvifen.modules.lifestyle.missionandrank.viewmodel.LifeStyleViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.button.MaterialButton
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMissionChallangeBinding
import kotlin.math.roundToInt

class MissionChallangeFragment : BaseFragment(), OnItemClickListener, IDialogCallbacks, CustomRecyclerView.NoRecordActionCallBack {

    /**
     * Challenge read from the "obj" argument; while it is null, initView adds no adapter and no
     * empty state.
     */
    var mBundleObject: ChallengesItem? = null
    lateinit var binding: FragmentMissionChallangeBinding
    var missionAndRankFragment: MissionAndRankFragment? = null
    var mAdapter: MissionChallengeAdapter? = null
    var missionClaimInterval: Int = 0
         /**
          * Text of the "activeCount" argument; the champion notice is shown only when it is
          * non-empty and not "0".
          */
         var activeCount:String=""
    /**
     * Result of the latest check-in response, read later by onOK to choose between advancing the
     * counter and showing the already-checked-in label.
     */
    private var isCheckinAllowed = false

    companion object {
        @JvmStatic
        fun newInstance(b: Bundle?): MissionChallangeFragment {
            return MissionChallangeFragment().apply {
                arguments = b
            }
        }
    }

    /**
     * Rank codes compared with currntRank; of these, only CHAMPION is tested in this class.
     */
    val NEWBIE = "1"
    val EXPERT = "2"
    val CHAMPION = "3"
    /**
     * Tab codes compared with missionStatus to pick which mission statuses are listed.
     */
    val ACTIVE = "1"
    val COMPLETED = "2"
    var missionStatus: String = "0"
    var info: String = ""
    var currntRank: String = ""
    var lastupdatedOn: String = ""
    /**
     * Scoped to this fragment by viewModels(), so its LiveData lives only as long as this fragment
     * does.
     */
    private val mViewModel: LifeStyleViewModel by viewModels()
    private var missionsItem: MissionsItem? = null
    /**
     * Request id set on the check-in popup so that onOK can recognise it.
     */
    private val mRequestCheckin = 1
    /**
     * Adapter position of the last check-in tap, -1 until one happens; onOK uses it to find that
     * card's view holder.
     */
    private var clickListItemPosition = -1
    var mState="missions"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaced by the activity's state before the arguments are read; logEvent sends it with
        // each event.
        mState=mActivity.getState(mState)
        // From API 33 the typed getParcelable overload is used, and the untyped one is used below
        // that.
        arguments.let { b ->

            mBundleObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) b?.getParcelable("obj", ChallengesItem::class.java)
            else b?.getParcelable("obj")
            activeCount=b?.getString("activeCount","").toString()
            missionStatus = b?.getString("missionStatus").toString()
            info = b?.getString("info", "").toString()
            currntRank = b?.getString("rank", "").toString()
            lastupdatedOn = b?.getString("lastupdatedOn", "").toString()
            // Defaults to 0 when the key is missing, and is handed to the adapter through
            // onSetInterval.
            missionClaimInterval = b?.getInt("interval", 0) ?: 0
            TraceUtils.logE("MISSIONSTATUS", missionStatus)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, and the binding root becomes the fragment's view.
        binding = FragmentMissionChallangeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so mAdapter already exists when a success response reaches the
        // observer.
        initView()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun initView() {
        // The list is built only under a MissionAndRankFragment; otherwise missionAndRankFragment
        // stays null and every parent call below does nothing.
        if (parentFragment is MissionAndRankFragment) {
            missionAndRankFragment = parentFragment as MissionAndRankFragment
            val mMissionsItems: ArrayList<MissionsItem> = arrayListOf()
            mBundleObject?.let {
                // Active tab lists statuses "0" and "1", completed tab lists status "2"
                for (item in it.missions) {
                    item?.let {
                        // Example: for statuses "0", "1", "2" and "1", the active tab ("1") lists
                        // three missions and the completed tab ("2") lists one.
                        when (missionStatus) {
                            ACTIVE -> {
                                if (item.status == "0" || item.status == "1")
                                    mMissionsItems.add(item)
                            }
                            COMPLETED -> {
                                if (item.status == "2")
                                    mMissionsItems.add(item)
                            }
                        }
                    }
                }


                // Example: rank "3", non-empty info, missionStatus "1" and activeCount "2" show
                // the notice; activeCount "0" hides it.
                if (currntRank == CHAMPION && !TextUtils.isEmpty(info) && missionStatus != COMPLETED && !TextUtils.isEmpty(activeCount) && activeCount!="0") {
                    binding.customToastView.setIcon(R.drawable.ic_note_info_red)

                    binding.customToastView.setText(info)
                    binding.customToastView.show()
                }
                binding.rvList.apply {
                    // Interval, items and last-updated text are set before the adapter is attached
                    // to the list.
                    mAdapter = MissionChallengeAdapter().apply {
                        onSetInterval(missionClaimInterval)
                        setItems(mMissionsItems)
                        setLastUpdatedOn(lastupdatedOn)

                        setOnItemClickListener(this@MissionChallangeFragment)
                    }
                    adapter = mAdapter
                    // The empty state is set up only when filtering leaves no missions.
                    if (mMissionsItems.isNullOrEmpty())
                        showEmptyState(missionStatus)
                }
            }
        }
    }

    /**
     * Status "0" or ACTIVE shows the all-missions-done message, and COMPLETED shows a prompt whose
     * button calls back into this fragment; any other value leaves the list's own defaults.
     */
    private fun showEmptyState(missionStatus: String?) {

        binding.rvList.apply {
            when (missionStatus) {
                "0", ACTIVE -> {
                    setNoDataImage(R.drawable.ic_success)
                    setNoRecordMessages(
                        arrayOf(resources.getString(R.string.you_have_already_completed_mission), "")
                    )
                }

                COMPLETED -> {
                    setNoRecordMessages(
                        arrayOf(resources.getString(R.string.complete_mission_and_level_up_your_rank), "")
                    )
                    setNoDataImage(R.drawable.ic_launch)
                    setNoRecordButton(resources.getString(R.string.complete_mission))
                    setNoRecordActionCallback(this@MissionChallangeFragment)
                }
            }
        }
    }

    /**
     * Only the completed tab's empty-state button is wired to this callback, and it switches the
     * parent to the active page.
     */
    override fun onRecordButtonClicked() {
        missionAndRankFragment?.showActivePage()

    }

    override fun onRecordButtonClicked2() {
    }

    private fun handleFailedAPIResponse() {

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; the
        // error shows the response's statusDesc with a single OK button.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            DialogUtils.showBottomMessageDialog(
                mActivity, CommonDialogObject().apply {
                    aImage = R.drawable.ic_failed
                    aMessage = it.statusDesc
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = getString(R.string.ok)
                    }
                }, this, null
            )
        }
    }

    private fun handleSuccessAPIResponse() {
        mViewModel.apiLifeStyleEventSuccess.observe(viewLifecycleOwner) {
            if (it != null) {

                var event: EventObject? = null
                // Only the exact text "true" counts as success; any other status, or missing data,
                // takes the failure popup.
                if (it.data?.status == "true") {
                    isCheckinAllowed = true
                    event = it.data?.info?.get("event_success")
                    // The popup's OK button leads to onOK, which updates the card and reloads the
                    // missions.
                    showCheckinPopup(event)
                    missionAndRankFragment?.logEvent("ui_myim3play_checkin", eventValue = "Champion Level")

                    mAdapter?.apply {
                        // The adapter is marked as checked in, and then the whole list is bound
                        // again.
                        setIsCheckInSuccess(true)
                        notifyDataSetChanged()
                    }
                } else {
                    isCheckinAllowed = false
                    event = it.data?.info?.get("event_failure")
                    showCheckinPopup(event)
                }
            }
        }
    }

    private fun showCheckinPopup(event: EventObject?) {
        // With no event object, no popup appears, so onOK never runs and the missions are not
        // reloaded.
        event?.let {
            val commonDialogObject = CommonDialogObject().apply {
                aRequestId = mRequestCheckin
                aTitle = it.title
                aMessage = it.desc
                aImage = it.image
                aPositiveButton = PositiveButtonObject().apply {
                    aText = it.button
                }
            }
            DialogUtils.showBottomMessageDialog(
                mActivity, commonDialogObject, this, null
            )
        }
    }

    override fun onItemClick(v: View, position: Int, `object`: Any?, viewtype: Int) {
        // The action is chosen by the id of the tapped view inside the card.
        when (v.id) {
            R.id.btnCheckin -> {

                `object`?.let {
                    clickListItemPosition = position
                    // Kept for onOK, which reads its maxCount after the response arrives.
                    missionsItem = it as MissionsItem
                    // The reply reaches apiLifeStyleEventSuccess or apiError, which were observed
                    // in onViewCreated.
                    mViewModel.requestLifeStyleEvent(mContext, missionsItem?.event, "")
                    missionAndRankFragment?.logEvent("click_Banner",missionsItem?.title.toString(),isMissionScreen="lifestyle page")

                }
            }
            R.id.clType1ListItem -> {
                val item = `object` as MissionsItem
                // Redirects only while the mission is unfinished; for example, 3 of 5 redirects
                // and 5 of 5 does nothing, but the click is logged either way.
                if (item.let { it.achivedCount.toInt() < it.maxCount.toInt() })
                    // The url value "share" opens the parent's share action; any other value goes
                    // through the deeplink handler.
                    if (item.url.equals("share")) missionAndRankFragment?.openShare() else
                        DeeplinkHandler.redirectToPage(mActivity, item)

                missionAndRankFragment?.logEvent("click_card",item.title.toString(),isMissionScreen="lifestyle page")
            }
        }
    }

    override fun onOK(requestId: Int, selectedItem: Any?) {
        when (requestId) {
            mRequestCheckin -> {
                // Updates the checked-in card in place before the missions are reloaded
                val view = binding.rvList.rvCustomList?.findViewHolderForAdapterPosition(clickListItemPosition)?.itemView
                    ?.findViewById<ConstraintLayout>(R.id.clType2ListItem)
                    ?: run {
                        // When the tapped card is not laid out or has no type-2 layout, the
                        // in-place update is skipped and the missions are only reloaded.
                        missionAndRankFragment?.callMissionAPI()
                        return
                    }
                view.findViewById<HorizontalScrollView>(R.id.horizontalScrollView).visibility = View.VISIBLE
                val checkin = view.findViewById<MnRCustomCheckin>(R.id.mnrCustomCheckin)
                val tvCompletedPoints = view.findViewById<CustomTextView>(R.id.tvCompletedPoints)
                tvCompletedPoints.visibility=View.VISIBLE
                if (isCheckinAllowed) {
                    // Example: with 2 checks already shown, the counter becomes 3 and the text
                    // reads 3 of maxCount; with none shown, maxCount check views are built and the
                    // first one is checked.
                    if (checkin.getCheckedCount() > 0) {
                        checkin.setChecked(checkin.getCheckedCount() + 1)
                        tvCompletedPoints.text = mContext.getString(
                                R.string.value_out_of, checkin.getCheckedCount().toString(), missionsItem?.maxCount
                            )
                    } else {
                        missionsItem?.maxCount?.toInt()?.let { checkin.setCheckinViews(it) }
                        checkin.setChecked(1)
                        tvCompletedPoints.text = mContext.getString(
                                R.string.value_out_of, "1", missionsItem?.maxCount
                            )
                    }

                    val button = view.findViewById<MaterialButton>(R.id.btnCheckin)

                    // After a successful check-in, the button is resized to 96dp by 32dp and
                    // restyled with red text, a white rounded background and a chevron icon.
                    button.layoutParams = RelativeLayout.LayoutParams(button.resources.getDimension(R.dimen._96dp).roundToInt(), button.resources.getDimension(com.selvifen.common.R.dimen._32dp).roundToInt())
                    button.setTextColor(
                        ResourcesCompat.getColor(button.resources, R.color.pigment_red, null)
                    )
                    button.background = ResourcesCompat.getDrawable(button.resources, R.drawable.bg_solid_touch_white_round, null)
                    button.icon = ResourcesCompat.getDrawable(button.resources, com.selvifen.uitemplates.R.drawable.circle_chevron_right_light_red, null)
                    // These padding values are in pixels, not dp.
                    view.findViewById<MaterialButton>(R.id.btnCheckin).setPadding(16, 0, 8, 0)
                } else {
                    // A refused check-in replaces the button with the already-checked-in label.
                    view.findViewById<CustomTextView>(R.id.tvAlreadyCheckedInText).visibility = View.VISIBLE
                    view.findViewById<MaterialButton>(R.id.btnCheckin).visibility = View.GONE
                }
                // The missions are reloaded in both branches, after the card has been updated.
                missionAndRankFragment?.callMissionAPI()

            }
        }
    }

    override fun onCancel(requestId: Int, selectedItem: Any?) {

    }
    private fun logEvent(eventName: String, isMissionScreen: String, label: String = "") {
        // Builds the event from mState, the given screen name and the msisdn stored in
        // preferences, and passes it to the activity's logger.
        mActivity.logEvent(com.selvifen.dataclass.EventObject(mState, isMissionScreen, eventName = eventName, eventProperties = EventProperties(msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn",""))),1,null)
    }
}
