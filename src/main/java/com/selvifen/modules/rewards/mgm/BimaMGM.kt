/*
 * Shows a member-get-member referral screen: the user's referral code, a count of friends who
 * joined, and an invite card with a list. All of it is fed by observers on MgmViewModel. Limit
 * data from the info response is checked by handleInvite, both when data arrives and when the
 * share button is tapped. Depending on the result, it asks the view model for limit popup content
 * or opens the INVITE deeplink with the shared bundle. Popups are bottom dialogs tagged with
 * request ids 1 (daily) and 2 (max quota). onOK reads that id back, marks the bundle and
 * redirects.
 */
package com.selvifen.modules.rewards.mgm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.mgm.adapter.BimaMgmAdapter
import com.selvifen.modules.rewards.mgm.model.BimaMGMData
import com.selvifen.modules.rewards.mgm.model.LimitSetting
import com.selvifen.modules.rewards.mgm.model.MgmData
import com.selvifen.modules.rewards.mgm.viewmodel.MgmViewModel
import com.selvifen.utils.DialogUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBimaMgmBinding

/**
 * Acts as its own click listener for the copy and share buttons, and as the dialog callback for
 * every dialog it opens.
 */
class BimaMGM : BaseFragment(), View.OnClickListener, IDialogCallbacks {

    lateinit var binding: FragmentBimaMgmBinding
    var mAdapter: BimaMgmAdapter? = null
    var shareText = ""
    var bimaMGMData: BimaMGMData? = null
    var bundle: Bundle? = null
    private val mViewModel: MgmViewModel by viewModels()
    /**
     * Used as the dialog request id so onOK can tell which limit popup was confirmed; it must
     * differ from maxQuotaPopUp.
     */
    private val daliyPopUp = 1
    private val maxQuotaPopUp = 2
    private var daily_limit_reached: String? = null
    private var quota_limit_reached: String? = null
    /**
     * Written by handleInvite from the second limit entry; totalMax is set the same way.
     */
    var totalCurrent: Int? = null
    var totalMax: Int? = null
    /**
     * Index 0 is read as the daily limit and index 1 as the total limit.
     */
    var limitSetting: List<LimitSetting>? = null

    companion object {
        @JvmStatic
        fun newInstance() = BimaMGM()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so anything that touches it before this runs throws.
        binding = FragmentBimaMgmBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh bundle is made for each view. showDataOnUi fills it and onOK adds markers, and
        // it is then handed to the INVITE deeplink.
        bundle = Bundle()
        // Observers are attached before both requests start. LiveData also replays its latest
        // value to a new observer.
        handleApiSuccessResponse()
        handleApiFailureResponse()
        mViewModel.getMGMDetails()
        mViewModel.getMgmInfo(mContext)
        setUpAdapter()
        binding.tvCopyCode.setOnClickListener(this)
        binding.btnShareCode.setOnClickListener(this)
    }

    private fun handleApiFailureResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            // Only failures of the mgm info request produce an error dialog; errors from other
            // requests are ignored here.
            if (it.aRequestId == mViewModel.mRequestMgmInfo) {
                val dialogObject = CommonDialogObject()
                dialogObject.aImage = R.drawable.ic_failed
                dialogObject.aMessage = it.statusDesc
                val positiveButton = PositiveButtonObject()
                positiveButton.aText = mContext.getString(R.string.ok)
                dialogObject.aPositiveButton = positiveButton
                DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
            }
        }
    }

    private fun setUpAdapter() {
        binding.rvInvite.setLayoutManager(
            LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
        )
    }

    private fun handleApiSuccessResponse() {
        // Each mgmInfo emission re-renders the screen and re-runs the limit check without
        // redirecting. A limit popup can therefore appear as soon as the data loads.
        mViewModel.mgmInfo.observe(viewLifecycleOwner) {
            showDataOnUi(it.data)
        }
        mViewModel.dailyReachedObject.observe(viewLifecycleOwner) {
            // The popup LiveData can hold null, and null values show nothing.
            if (it != null) showLimitReachedPopUpDialog(it, daliyPopUp)
        }
        mViewModel.maxDailyReachedObject.observe(viewLifecycleOwner) {
            if (it != null) showLimitReachedPopUpDialog(it, maxQuotaPopUp)
        }
        mViewModel.bimaMgmObject.observe(viewLifecycleOwner) {
            bimaMGMData = it
            binding.tvBimaTittle.text = it.card_title
            // The shimmer placeholder stops animating on failure but stays visible; it is hidden
            // only on success. Returning false in both callbacks lets Glide continue its normal
            // handling of the target.
            AppImageUtils().loadImageResource(mContext,
                binding.ivIcon,
                it.inviteFriendIcon,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.shimmerView.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        with(binding.shimmerView) {
                            stopShimmer()
                            visibility = View.GONE
                        }
                        return false
                    }
                })
            with(binding.rvInvite) {
                // The listener is set on the RecyclerView itself, and it logs the header of the
                // emission captured when it was set.
                setOnClickListener { _ ->
                    logEvent(
                        "click_card",
                        "",
                        it.header,
                        "null",
                        2,
                        null,
                        0,
                        "account page-member get member",
                        "Member get Member"
                    )

                }
                // A new adapter is built on each emission, and mAdapter is pointed at the latest
                // one.
                adapter = BimaMgmAdapter(mContext).also { adapter ->
                    adapter.setItems(it.text)
                    mAdapter = adapter
                }
            }
            binding.tvPointTittle.text = it.header
            binding.tvInviteTitle.text = it.inviteFriendTitle
            binding.tvInviteDesc.text = it.desc
        }
    }

    private fun showDataOnUi(data: MgmData) {
        // friendsRedeemed is substituted into the R.string.friend format.
        binding.tvJoined.text =
            mContext.resources.getString(R.string.friend, data.friendsRedeemed)
        binding.tvRefrralCode.text = data.redeemCode
        shareText = data.message
        limitSetting = data.limitSettings

        // The invite page receives the code, message and url through these keys.
        bundle?.apply {
            putString("code", data.redeemCode)
            putString("msg", data.message)
            putString(
                "url", data.url
            )
        }
        // Passing false runs only the limit check, so a popup may show but there is no redirect.
        handleInvite(false)


        // The label reuses the tvJoined text set just above, so it must stay after that
        // assignment.
        logEvent(
            "screenview",
            "invite friend page",
            "Joined " + binding.tvJoined.text,
            "null",
            2,
            data,
            0,
            "account page-member get member",
            "Member get Member"
        )
    }

    /**
     * Both branches fill the same fields. The daily popup uses the icon from the data, while the
     * max quota popup always uses the local warning drawable. Any other popUpType yields a dialog
     * with only its request id set.
     */
    private fun showLimitReachedPopUpDialog(data: CommonDialogDisplayData, popUpType: Int) {

        val dialogObject = CommonDialogObject().also {
            it.aRequestId = popUpType
            if (popUpType == daliyPopUp) {
                it.aImage = data.icon
                it.aTitle = data.title
                it.aMessage = data.desc
                val noteObject = NoteObject(
                    view_type = 1,
                    icon = R.drawable.ic_instructions,
                    title = "",
                    color = R.color.black_54,
                    desc = data.hint.desc,
                    bg_color = com.selvifen.controls.R.color.yellow_FFF8D3,
                )
                it.aNote = noteObject

                it.aPositiveButton = PositiveButtonObject().also { button ->
                    it.aRequestId = daliyPopUp
                    button.aText = data.positiveButtonTitle
                }
            } else if (popUpType == maxQuotaPopUp) {
                it.aImage = R.drawable.ic_warning
                it.aTitle = data.title
                it.aMessage = data.desc
                val noteObject = NoteObject(
                    view_type = 1,
                    icon = R.drawable.ic_instructions,
                    title = "",
                    color = R.color.black_54,
                    desc = data.hint.desc,
                    bg_color = com.selvifen.controls.R.color.yellow_FFF8D3,
                )
                it.aNote = noteObject

                it.aPositiveButton = PositiveButtonObject().also { button ->
                    it.aRequestId = maxQuotaPopUp
                    button.aText = data.positiveButtonTitle
                }
            }
        }
        DialogUtils.showBottomMessageDialog(
            mActivity, dialogObject, this, null
        )
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.tvCopyCode -> {
                // Copies whatever the code text view currently shows, labelled with the
                // voucher_code string.
                val clipboard: ClipboardManager =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText(
                    resources.getString(R.string.voucher_code), binding.tvRefrralCode.text.toString()
                )
                clipboard.setPrimaryClip(clip)
                mActivity.showCustomToast()
            }
            R.id.btnShareCode -> {
                // Passing true means that if neither limit is reached, the user is sent to the
                // INVITE page.
                handleInvite(true)
                logEvent(
                    "click_btn_primary",
                    "invite friend page",
                    binding.btnShareCode.text.toString(),
                    "Invite friends",
                    2,
                    bimaMGMData,
                    0,
                    "mgm"
                )

            }
        }
    }

    /**
     * Assumes at least two limit entries with non-null max and current. For example, [{current 3,
     * max 3}, {current 5, max 10}] hits the daily branch. [{1, 3}, {10, 10}] hits the max bonus
     * branch. [{1, 3}, {5, 10}] redirects only when called from a click. The view model calls
     * trigger the popup observers in handleApiSuccessResponse.
     */
    private fun handleInvite(fromClickEvent: Boolean) {
        if (!limitSetting.isNullOrEmpty()) {
            val totalDailyMax = limitSetting?.get(0)?.max?.toInt()
            val totalDailyCurrent = limitSetting?.get(0)?.current?.toInt()
            totalMax = limitSetting?.get(1)?.max?.toInt()
            totalCurrent = limitSetting?.get(1)?.current?.toInt()
            when {
                // Only the first matching branch runs, so when both limits are reached only the
                // daily popup is requested.
                totalDailyCurrent!! >= totalDailyMax!! -> {
                    mViewModel.getDailyReachedPopUp()
                }
                totalCurrent!! >= totalMax!! -> {
                    mViewModel.getMaxBonusReached()
                }
                fromClickEvent -> {
                    DeeplinkHandler.redirectToPage(mActivity, "INVITE", bundle)
                }
            }
        }
    }

    override fun onOK(requestCode: Int, obj: Any?) {
        if (requestCode == daliyPopUp) {
            // The marker is added to the shared bundle and stays there for any later redirect from
            // this view.
            bundle?.putString("dailypopup", "dailypopup")
        } else if (requestCode == maxQuotaPopUp) {
            bundle?.putString("maxpopup", "maxpopup")
        } else {
            // Any other request code returns without redirecting.
            return
        }
        DeeplinkHandler.redirectToPage(mActivity, "INVITE", bundle)

    }

    /**
     * Dismissing a dialog leaves the user on this screen with the bundle unchanged.
     */
    override fun onCancel(requestCode: Int, obj: Any?) {

    }

}
