/*
 * Shows a spending mission: the presenter fetches the mission detail and calls back through
 * MissionInterface, and the fragment fills the views and tells the parent RewardFragment which
 * action button to show. Loading and joining go through presenter.fetchMissionDetail and
 * presenter.joinMission, launched from lifecycleScope on the IO dispatcher. Results return through
 * startLoading/stopLoading, onMissionStatusSuccess, onTncMissionSuccess, updateBanner, onError and
 * onJoinMissionSuccess. onMissionStatusSuccess stores progress, target, prizes and missionStatus,
 * and the click handlers and the raffle callback read them later. presenter.setView runs in
 * onCreate, before any request is launched.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.JoinMissionResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.MissionHomeResponseModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.MissionTarget
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.TncMissionResponse
import com.ixranix.bimatri.databinding.FragmentMissionBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.ImageDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.BaseFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter.TargetPriceAdapter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Works in two layouts picked by the IS_FROM_DIALOG argument. Dialog mode shows a banner and its
 * own join button and hides the terms header. Otherwise the terms section stays and joining is
 * started by the parent through onJoinMissionClicked.
 */
@AndroidEntryPoint(BaseFragment::class)
class MissionFragment : Hilt_MissionFragment(), MissionInterface, View.OnClickListener {
    private lateinit var binding: FragmentMissionBinding
    /**
     * Set only by onTncMissionSuccess. While it is null, tapping the terms icon does nothing.
     */
    private var tncMissionResponse: TncMissionResponse? = null
    /**
     * Read once from the arguments in onCreate. After a join, true closes the host dialog and
     * false reloads the mission in place.
     */
    private var isFromDialog: Boolean = false
    /**
     * Created in onCreate. If it is not yet created, the show and dismiss calls throw, and their
     * try blocks catch that.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Compared case-insensitively with "joined". Any other value, or null, is treated as not
     * joined.
     */
    var missionStatus: String? = null

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var presenter: MissionPresenter

    /**
     * Raw spending amounts from the response, with 0 when the response omits them. The label
     * divides them by 1000, and the completion checks use them as they are.
     */
    var progress = 0L
    var target = 0L
    /**
     * Refers to the same list as the response's prizes, so it also holds the END_POINT marker that
     * onMissionStatusSuccess appends. That marker is included in the JSON the click handlers send.
     */
    var prizes: ArrayList<MissionTarget> = ArrayList()

    companion object {
        const val IS_FROM_DIALOG = "IS_FROM_DIALOG"

        // Puts the flag in the arguments bundle so it is restored together with the fragment.
        @JvmStatic
        fun newInstance(isFromDialog: Boolean): MissionFragment {
            val fragment = MissionFragment()
            val args = Bundle()
            args.putBoolean(IS_FROM_DIALOG, isFromDialog)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromDialog = it.getBoolean(IS_FROM_DIALOG, false)
        }
        // The presenter must hold this view before loadData or joinMission run, because every
        // result comes back through these interface methods.
        presenter.setView(this)
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In dialog mode the embedded join button calls joinMission directly. The terms
        // description and its header are hidden.
        if (isFromDialog) {
            binding.viewSpacer.gone()
            binding.tvTncDescription.gone()
            binding.layoutHeaderTnc.gone()
            binding.imgBanner.visible()
            binding.btnJoin.visible()
            binding.btnJoin.setOnClickListener {
                lifecycleScope.launch(Dispatchers.IO) {
                    val request = requireActivity().getRequest()
                    presenter.joinMission(request)
                }
            }
        }
        binding.ivCvmTnc.setOnClickListener(this)
        // Links tapped inside the HTML terms text go to the activity's deeplink handler. A null
        // url is skipped.
        binding.tvTncDescription.setOnClickATagListener { _, _, url ->
            url?.let {
                (requireActivity() as? MainActivity)?.executeDeeplink(url)
            }
            true
        }
        loadData()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_cvm_tnc -> {
                // A ctaLink that MainActivity accepts as a deeplink is handled in the app. Any
                // other ctaLink opens through a generic ACTION_VIEW intent.
                tncMissionResponse?.ctaLink?.let { ctaLink ->
                    if (MainActivity.isDeeplink(ctaLink)) {
                        (requireActivity() as? MainActivity)?.executeDeeplink(ctaLink)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ctaLink))
                        requireActivity().startActivity(intent)
                    }
                }
            }
        }
    }


    /**
     * The content is made invisible rather than gone, so the layout keeps its space while the
     * loader shows.
     */
    override fun startLoading() {
        try {
            binding.layoutContent.invisible()
            binding.loadingLayout.visible()
            binding.messageLayout.gone()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the loader is hidden here. The content comes back when a success callback sets
     * layoutContent visible, and the error page comes back through onError.
     */
    override fun stopLoading() {
        try {
            binding.loadingLayout.gone()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun startLoadingDialog() {
        try {
            loadingDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopLoadingDialog() {
        try {
            loadingDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailed(message: String) {
        requireActivity().showToast(message)
    }

    /**
     * With isMissionFailed true, a fixed failed page is shown and the parent gets FAILED.
     * Otherwise the server title and message are shown, falling back to generic strings when
     * empty, and the parent gets ERROR.
     */
    override fun onError(isMissionFailed: Boolean, title: String?, message: String?) {
        try {
            binding.layoutContent.gone()
            binding.messageLayout.visible()
            if (isMissionFailed) {
                binding.imgMessage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.img_failed
                    )
                )
                binding.tvMessageTitle.text = resources.getString(R.string.mission_failed)
                binding.tvMessageDescription.text =
                    resources.getString(R.string.mission_failed_description)

                (parentFragment as? RewardFragment)?.changeActionButton(ButtonType.FAILED)
            } else {
                val messageTitle = if (title.isNullOrEmpty())
                    resources.getString(R.string.ops_this_is_unexpected) else title
                val messageDescription = if (message.isNullOrEmpty())
                    resources.getString(R.string.currently_our_system_has_a_problem) else message

                binding.imgMessage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.img_alert
                    )
                )
                binding.tvMessageTitle.text = messageTitle
                binding.tvMessageDescription.text = messageDescription

                (parentFragment as? RewardFragment)?.changeActionButton(ButtonType.ERROR)
                // In dialog mode the host dialog is found by its tag and dismissed, and the
                // description is shown as a toast.
                if (isFromDialog) {
                    val tmpFragement =
                        requireActivity().supportFragmentManager.findFragmentByTag("SpendAndWinMissionDialog")
                    if (tmpFragement is DialogFragment) {
                        tmpFragement.dismiss()
                    }
                    requireActivity().showToast(messageDescription)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the mission card and picks JOIN or NOT_JOIN from missionStatus. It builds the prize
     * track, updates the parent button and can raise the completion dialog. Empty text fields fall
     * back to "-", "0 GB" or "0 tickets".
     */
    override fun onMissionStatusSuccess(data: MissionHomeResponseModel) {
        binding.layoutContent.visible()
        missionStatus = data.missionStatus
        val isMissionStatusJoined = missionStatus?.lowercase() == "joined"
        val screenState = if (isMissionStatusJoined) ButtonType.JOIN else ButtonType.NOT_JOIN
        binding.tvMissionTitle.text =
            if (data.rewardTitle.isNullOrEmpty()) getString(R.string.about_mission) else data.rewardTitle
        binding.tvMissionDescription.text =
            if (data.rewardContent.isNullOrEmpty()) "-" else data.rewardContent
        binding.tvTotalQuotaPrize.text =
            if (data.totalQuotaPrize.isNullOrEmpty()) "0 GB" else data.totalQuotaPrize
        binding.tvTotalRaffleTicket.text =
            if (data.totalRaffleTicket.isNullOrEmpty()) "0 ${getString(R.string.ticket)}" else data.totalRaffleTicket + " " + getString(
                R.string.ticket
            )
        binding.tvMissionDeadline.text =
            if (data.missionDeadline.isNullOrEmpty()) "-" else data.missionDeadline

        // getString(R.string.days_left) holds a "{0}" placeholder. For daysLeft "3", that
        // placeholder becomes "3".
        if (data.daysLeft.isNullOrEmpty()) {
            binding.tvMissionLeftDays.text = "-"
        } else {
            val text = getString(R.string.days_left)
            val formattedText = text.replace("{0}", data.daysLeft)
            binding.tvMissionLeftDays.text = formattedText
        }

        progress = data.currentSpending ?: 0
        target = data.targetSpending ?: 0

        // Integer division keeps thousands only. For example, 25000 spent of 50000 gives "25…/50…"
        // with the price_format suffix, and 1500 shows as 1.
        binding.tvCurrentSpendingPrice.text =
            "${progress / 1000}${
                resources.getString(R.string.price_format)
            }/${target / 1000}${
                resources.getString(R.string.price_format)
            }"
        // The marker below is added to the response's own list. An empty or null prize list hides
        // the start circle and builds no track at all.
        val prizesNull = data.prizes
        if (!prizesNull.isNullOrEmpty()) {
            prizes = data.prizes ?: arrayListOf()
            binding.layoutStartCircle.visible()
            // The start circle gets the highlight colour as soon as any spending exists.
            if (progress > 0) {
                binding.layoutStartCircle.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.blue_00D7C2
                    )
                )
            }
            // Closing marker at the full target, appended after the real prizes
            val lastObject =
                MissionTarget(
                    target,
                    "",
                    "END_POINT",
                    progress >= target,
                    null,
                    null
                )
            // Because the marker is appended, a non-empty prize list always reaches the adapter
            // with at least two entries.
            prizesNull.add(lastObject)

            // Each entry gets the target of the entry before it, so the adapter can draw each
            // segment. For targets 10000, 30000 and END 50000, the previous targets become 0,
            // 10000 and 30000.
            var previousTargetValue = 0L
            prizesNull.forEach { missionTarget ->
                missionTarget.previousTarget = previousTargetValue
                previousTargetValue = missionTarget.target
            }
            // Progress is passed only when joined. A user who has not joined sees an empty track
            // even if spending is reported.
            setPrizeAdapter(
                prizesNull,
                if (screenState == ButtonType.JOIN) progress else 0
            )

        } else {
            binding.layoutStartCircle.gone()
        }

        // The timer icon, days left and the spending row are shown only for a joined mission.
        if (screenState == ButtonType.JOIN) {
            binding.ivPriceTimerIcon.visible()
            binding.tvMissionLeftDays.visible()
            binding.layoutCurrentSpending.visible()
        } else if (screenState == ButtonType.NOT_JOIN) {
            binding.layoutCurrentSpending.gone()
            binding.ivPriceTimerIcon.gone()
            binding.tvMissionLeftDays.gone()
        }

        (parentFragment as? RewardFragment)?.changeActionButton(screenState)

        // The alert strip appears only when the response carries alert text.
        if (data.alertContent.isNullOrEmpty()) {
            binding.layoutAlertInfo.gone()
        } else {
            binding.layoutAlertInfo.visible()
            binding.tvAlertMessage.text = data.alertContent
        }

        // Completion needs a nonzero target and nonzero progress that reaches it, and the mission
        // must be joined. The dialog and the saved flag then repeat on every load that still meets
        // this.
        if (progress >= target && progress != 0L && target != 0L) {
            if (isMissionStatusJoined) {
                showMissionCompletedDialog()
                sharedPrefs.saveMissionCompleted(true)
            }
        }
    }

    /**
     * Stores the terms for the icon tap and renders the content as HTML. The link icon is shown
     * only when a ctaLink exists.
     */
    override fun onTncMissionSuccess(data: TncMissionResponse) {
        binding.layoutContent.visible()
        tncMissionResponse = data
        binding.tvTncTitle.text = data.title
        data.content?.let {
            binding.tvTncDescription.setHtml(it)
        }
        if (data.ctaLink.isNullOrEmpty()) {
            binding.ivCvmTnc.gone()
        } else {
            binding.ivCvmTnc.visible()
        }

    }

    /**
     * Logs the join event and shows a success toast. It then either closes the host dialog, found
     * by tag, or reloads the mission so the joined state appears.
     */
    override fun onJoinMissionSuccess(data: JoinMissionResponse) {
        AppsFlyerService.cvmGamificationClickEvent(
            requireActivity(),
            prefs.getEncryptedMSISDN(),
            "",
            "",
            "join misi"
        )
        requireContext().showToast(getString(R.string.mission_joined_success), 1)
        if (isFromDialog) {
            val tmpFragement =
                requireActivity().supportFragmentManager.findFragmentByTag("SpendAndWinMissionDialog")
            if (tmpFragement is DialogFragment) {
                tmpFragement.dismiss()
            }
        } else {
            loadData()
        }

    }

    /**
     * The same placeholder is used while loading and on failure. The URL is also passed to the
     * parent so its banner matches.
     */
    override fun updateBanner(imgUrl: String?) {
        Glide.with(requireActivity()).load(imgUrl).apply(
            RequestOptions()
                .placeholder(R.drawable.img_placeholder_banner)
                .error(R.drawable.img_placeholder_banner)
        ).into(binding.imgBanner)
        (parentFragment as? RewardFragment)?.updateBanner(imgUrl)
    }

    /**
     * Builds the request off the main thread and asks for the "CVMMISSION" detail in the stored
     * user's language.
     */
    fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val request = requireContext().getRequest()
            presenter.fetchMissionDetail(
                request,
                "CVMMISSION",
                "${prefs.getUser().language}"
            )
        }
    }

    /**
     * Join entry point for the parent in non-dialog mode. It runs the same request path as the
     * dialog's join button.
     */
    fun onJoinMissionClicked() {
        lifecycleScope.launch(Dispatchers.IO) {
            val request = requireActivity().getRequest()
            presenter.joinMission(request)
        }
    }

    /**
     * Logs the click with the prize list as JSON and the raw progress, then opens the voucher
     * deeplink.
     */
    fun onPrizeAndTicketClicked() {
        AppsFlyerService.cvmGamificationClickEvent(
            requireActivity(),
            prefs.getEncryptedMSISDN(),
            Gson().toJson(prizes),
            "$progress",
            "hadiah & tiket"
        )
        (requireActivity() as? MainActivity)?.executeDeeplink("http://app.example/bonstri/voucherku")
    }

    /**
     * Same event payload as the other handlers with a redeem label, followed by the reward
     * deeplink.
     */
    fun onRedeemPrize() {
        AppsFlyerService.cvmGamificationClickEvent(
            requireActivity(),
            prefs.getEncryptedMSISDN(),
            Gson().toJson(prizes),
            "$progress",
            "klaim hadiah"
        )
        (requireActivity() as? MainActivity)?.executeDeeplink("http://app.example/bonstri")
    }

    /**
     * Same event payload with a buy label, followed by the purchase deeplink.
     */
    fun onBuyPackage() {
        AppsFlyerService.cvmGamificationClickEvent(
            requireActivity(),
            prefs.getEncryptedMSISDN(),
            Gson().toJson(prizes),
            "$progress",
            "beli paket"
        )
        (requireActivity() as? MainActivity)?.executeDeeplink("http://app.example/buy")
    }

    /**
     * The span count equals the list size, so every entry takes one column of a single row.
     * Callers pass at least two entries, which keeps the span count above zero.
     */
    private fun setPrizeAdapter(prize: ArrayList<MissionTarget>, progress: Long) {
        val adapter = TargetPriceAdapter()
        binding.rvTargetPrice.layoutManager = GridLayoutManager(context, prize.size)
        binding.rvTargetPrice.adapter = adapter
        adapter.setData(prize, progress)
        // The click reads missionStatus, progress and target at tap time rather than when the
        // adapter was built. The ticket dialog opens only under the same completion rule used in
        // onMissionStatusSuccess.
        adapter.onRaffleClick = {
            val isMissionStatusJoined = missionStatus?.lowercase() == "joined"
            val currentProgress = this@MissionFragment.progress
            if (isMissionStatusJoined && currentProgress != 0L && target != 0L && currentProgress >= target) {
                showTicketDialog(
                    getString(R.string.you_get_raffle_tickets),
                    getString(R.string.you_get_a_ticket_raffle_lottery_mechanism)
                )
            }
        }
    }

    /**
     * The dialog cannot be closed from outside its buttons. The positive button dismisses it and
     * opens the reward deeplink inside a try, so a detached fragment only logs.
     */
    private fun showTicketDialog(title: String, detail: String) {
        val dialog = ImageDialog(
            requireActivity(),
            title,
            detail,
            getString(R.string.see_ticket),
            closeable = false,
            showImage = true,
            image = R.drawable.ic_popup_raffle_ticket
        )
        dialog.setOnClickListener(object : ImageDialog.OnClickListener {
            override fun onPositiveClick() {
                try {
                    dialog.dismiss()
                    (requireActivity() as? MainActivity)?.executeDeeplink("http://app.example/bonstri")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Shown after a completed load. OK switches the page to the completed state, and the negative
     * button only closes the dialog.
     */
    private fun showMissionCompletedDialog() {
        val dialog = ImageDialog(
            requireActivity(),
            getString(R.string.mission_completed),
            getString(R.string.mission_completed_description),
            positiveBtnTitle = getString(R.string.ok),
            closeable = false,
            showImage = true,
            image = R.drawable.img_success
        )
        dialog.setOnClickListener(object : ImageDialog.OnClickListener {
            override fun onPositiveClick() {
                dialog.dismiss()
                showCompletedMissionUI()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Replaces the mission content with the success message and tells the parent to show the
     * COMPLETED button.
     */
    override fun showCompletedMissionUI() {
        binding.layoutContent.invisible()
        binding.messageLayout.visible()
        binding.imgMessage.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.img_success
            )
        )
        binding.tvMessageTitle.text = resources.getString(R.string.enjoy_your_prize)
        binding.tvMessageDescription.text =
            resources.getString(R.string.enjoy_your_prize_description)
        (parentFragment as? RewardFragment)?.changeActionButton(ButtonType.COMPLETED)
    }
}
