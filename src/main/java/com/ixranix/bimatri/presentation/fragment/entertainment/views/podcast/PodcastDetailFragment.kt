/*
 * Shows one podcast's detail page: its header, a paged list of episodes, a mini player bar and a
 * sort bottom sheet, and drives the shared AudioPlayerManager from list and button taps. onCreate
 * reads the podcast uid, name and creator from the arguments. onViewCreated wires the views,
 * listeners and adapter, registers this fragment with the presenter and requests page 1. The
 * presenter answers through startLoading, stopLoading, onSuccess and onError, which fill
 * podcastEpisodes. That same list is handed to AudioPlayerManager, so a list position is also a
 * player queue position. Player events reach this screen only while it is the registered
 * IPlayerCallBack, and the last-played episode stored in preferences decides whether the mini
 * player and resume logic apply to this podcast.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.BannerItemModel
import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastDetail
import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastEpisode
import com.ixranix.bimatri.databinding.FragmentPodcastDetailBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.PodcastEpisodeListAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects navigation, presenter and preferences when the fragment attaches, so these fields
 * can be used from onCreate onward.
 */
@AndroidEntryPoint(Fragment::class)
class PodcastDetailFragment : Hilt_PodcastDetailFragment(), View.OnClickListener, IPlayerCallBack,
    PodCastDetailInterface {
    /**
     * Non-null only between onCreateView and onDestroyView. Several callbacks check it because
     * presenter and player results can arrive after the view is gone.
     */
    private var _binding: FragmentPodcastDetailBinding? = null
    /**
     * Throws if read while _binding is null, so use it only where the view is known to exist.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var navigation: FragmentNavigation
    /**
     * Set only when the fragment is built from a BannerItemModel; its uid, name and creator seed
     * the three fields below.
     */
    var podcastData: BannerItemModel? = null
    private var podcastUID: String? = null
    private var podcastName: String? = null
    private var podcastCreatorName: String? = null
    /**
     * Uid of the podcast detail returned for page 1. It is compared with the stored last-played
     * episode's episodeRootUid to decide whether the player state belongs to this podcast, and it
     * stays null until the first page arrives.
     */
    var episodeRootUid: String? = null
    @Inject
    lateinit var presenter: PodcastDetailPresenter
    private lateinit var podcastEpisodeListAdapter: PodcastEpisodeListAdapter
    /**
     * Index into podcastEpisodes of the episode the mini player refers to. 0 is the root episode
     * built in saveData, and -1 marks a stored episode that is not in the loaded list (see
     * showLastPlayedDetails and openMediaPlayer).
     */
    var selectedEpisodePosition: Int = 0
    @Inject
    lateinit var preferences: SharedPrefs
    /**
     * True between startLoading and stopLoading; the scroll listener reads it so that no second
     * page is requested while one is in flight.
     */
    private var isLoadingData = false
    /**
     * Blocks scroll paging until page 1 has succeeded; onSuccess clears it and a sort change sets
     * it again.
     */
    var isFirstPage = true
    /**
     * Set when scrolling fires a next-page request and cleared on that request's success or error;
     * onError uses it to undo the page increment.
     */
    var isBottomReached = false
    /**
     * Becomes true when a later page returns no episodes, which stops all further paging until the
     * sort order is changed.
     */
    var isLimitExceed = false
    /**
     * 1-based page number sent with a page size of 10. Page 1 replaces the list and higher pages
     * append to it.
     */
    var page = 1
    /**
     * Sort key sent with each request; the sort sheet switches it between "RECENT" and "OLDEST".
     */
    var order = "RECENT"
    /**
     * Item 0 is the podcast's own root episode, followed by the fetched episodes. This same
     * instance is given to the adapter and to AudioPlayerManager.setSongList.
     */
    var podcastEpisodes = ArrayList<PodcastEpisode>()

    companion object {
        // Builds the fragment from a banner item, stored under the "podcast_data" key that
        // onCreate reads back.
        @JvmStatic
        fun newInstance(param1: BannerItemModel) =
            PodcastDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("podcast_data", param1)
                }
            }

        // Builds the fragment from plain strings. When both kinds of argument are present, these
        // keys win because onCreate reads them after podcastData.
        @JvmStatic
        fun newInstance(podcastUID: String, podcastName: String, podcastCreatorName: String) =
            PodcastDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("podcast_uid", podcastUID)
                    putString("podcast_name", podcastName)
                    putString("podcast_creator_name", podcastCreatorName)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the three identity fields stay null, and loadData then sends a null
        // name and an empty uid.
        arguments?.let {
            if (it.containsKey("podcast_data")) {
                podcastData = it.getParcelable("podcast_data")
            }
            // Banner values are applied first so that any explicit string argument read below
            // overrides them.
            podcastData?.let { podcastData ->
                this.podcastUID = podcastData.uid
                this.podcastName = podcastData.podcastName
                this.podcastCreatorName = podcastData.creatorName
            }
            if (it.containsKey("podcast_uid")) {
                podcastUID = it.getString("podcast_uid")
            }
            if (it.containsKey("podcast_name")) {
                podcastName = it.getString("podcast_name")
            }
            if (it.containsKey("podcast_creator_name")) {
                podcastCreatorName = it.getString("podcast_creator_name")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPodcastDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters. Listeners and the adapter must exist before setupViews issues the first
     * request, whose success fills the adapter, and the player is created up front so later taps
     * find it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        setAdapter()
        setupViews()
        initAudioPlayer()
    }

    // initialisation
    private fun initViews() {
        binding.appbar.let {
            // Adds the system bars' top inset as app bar padding so the toolbar sits below the
            // status bar. The insets are returned unconsumed so other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, windowInsets ->
                val inset =
                    windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                binding.appbar.updatePaddingRelative(
                    top = inset.top
                )
                windowInsets
            }
        }
        binding.toolbarPodcastDetail.imgBack.setColorFilter(Color.WHITE)
        binding.toolbarPodcastDetail.tvToolbarTitle.setTextColor(Color.WHITE)
        // Runs on every scroll of the nested scroll view and drives paging; onDestroyView removes
        // it.
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(mHomeScrollChangedListener)
    }
    // initialise listener
    private fun initListeners() {
        // Every clickable view routes to onClick, which dispatches on the view id.
        binding.toolbarPodcastDetail.imgBack.setOnClickListener(this)
        binding.layPlayer.rlPlayPause.setOnClickListener(this)
        binding.layPlayer.ivCloseMiniPlayer.setOnClickListener(this)
        binding.layPlayPause.setOnClickListener(this)
        binding.layPlayer.root.setOnClickListener(this)
        binding.acSortFilter.setOnClickListener(this)
    }
    // initialise adapter
    private fun setAdapter() {
        // onSuccess calls this again for page 1, so a sort change or reload starts with a new
        // adapter.
        podcastEpisodeListAdapter = PodcastEpisodeListAdapter()
        binding.rvEpisodeList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvEpisodeList.adapter = podcastEpisodeListAdapter
        // If the stored last-played episode is this row, playback resumes from the saved state.
        // Otherwise the row is played from its list position. Either way the full-screen player
        // opens, except for rows without a playable url, which only show a toast.
        podcastEpisodeListAdapter.onItemClick = { it, position ->
            if (isLastPlayedOnThisEpisode(it.uid)) {
                playLastPlayedEpisode()
                openMediaPlayer(position)
            } else {
                if (it.podcastPlayableUrl != null) {
                    playEpisodeByPosition(position)
                    showAudioMiniPlayerUI()
                    setDataForMiniPlayer(it)
                    openMediaPlayer(position)
                } else {
                    Toast.makeText(requireContext(), getString(R.string.no_url_found), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Same decision as the row tap, but it does not open the full-screen player.
        podcastEpisodeListAdapter.onPlayItemClick = { it, position ->

            if (isLastPlayedOnThisEpisode(it.uid)) {
                playLastPlayedEpisode()
            } else {
                if (it.podcastPlayableUrl != null) {
                    playEpisodeByPosition(position)
                    showAudioMiniPlayerUI()
                    setDataForMiniPlayer(it)
                } else {
                    Toast.makeText(requireContext(), getString(R.string.no_url_found), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    // handle click listener
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }
            // Opens the full-screen player for the current selection; with a selection of -1,
            // openMediaPlayer uses the manager's current item instead.
            R.id.layPlayer -> {
                openMediaPlayer(selectedEpisodePosition)
            }
            // The position is saved before the player is stopped and released. The callback is
            // cleared last so that no further player events reach this fragment.
            R.id.ivCloseMiniPlayer -> {
                AudioPlayerManager.saveLastPlayedData()
                binding.layPlayer.root.gone()
                AudioPlayerManager.stopPlayer()
                AudioPlayerManager.releasePlayer()
                stopAudioService()
                updatePlayPauseButtonOfAdapter()
                AudioPlayerManager.setIPlayerCallBack(null)
            }
            // Header listen button. Whenever a non-root episode is selected, it restarts from the
            // root episode. With the root selected, it resumes this podcast's stored episode, or
            // only refreshes the rows if the player already holds media, and otherwise starts the
            // root episode. It then fills the mini player, ensures the service runs, opens the
            // full-screen player and starts playback if media is loaded but paused.
            R.id.layPlayPause -> {
                if (podcastEpisodes.isNotEmpty()) {
                    if (selectedEpisodePosition != 0) {
                        playFirstEpisode()
                    } else {
                        if (isLastPlayedOnThisEpisode()) {
                            if (AudioPlayerManager.player != null && AudioPlayerManager.player?.currentMediaItem != null) {
                                updatePlayPauseButtonOfAdapter()
                            } else {
                                playLastPlayedEpisode()
                            }
                        } else {
                            playFirstEpisode()
                        }
                    }
                    setDataForMiniPlayer(podcastEpisodes[selectedEpisodePosition])
                    startAudioService()
                    openMediaPlayer(selectedEpisodePosition)
                    if (AudioPlayerManager.player != null && AudioPlayerManager.player?.currentMediaItem != null && !AudioPlayerManager.isPlaying()) {
                        AudioPlayerManager.playPlayer()
                    }
                }
            }
            // Toggles the manager and ensures the service runs, then refreshes the rows so their
            // play icons follow the new state.
            R.id.rlPlayPause -> {
                clickOnPlayPause()
                startAudioService()
                updatePlayPauseButtonOfAdapter()
            }
            R.id.acSortFilter -> {
                setBottomSheetFilter()
            }
            else -> {}
        }
    }
    // play the episode at the given position
    private fun playEpisodeByPosition(position: Int) {
        // A missing player is created with this fragment as its callback. The callback is also
        // taken over when the stored episode belongs to another podcast.
        if (AudioPlayerManager.player == null) {
            initAudioPlayer()
            AudioPlayerManager.setIPlayerCallBack(this)
        }
        if (!isLastPlayedOnThisEpisode()) {
            AudioPlayerManager.setIPlayerCallBack(this)
        }
        if (AudioPlayerManager.player != null) {
            // Pauses first so the old item is not heard while the queue jumps to the new position.
            if (AudioPlayerManager.isPlaying()) AudioPlayerManager.pausePlayer()
        }
        selectedEpisodePosition = position
        // position indexes the list last passed to setSongList, which is podcastEpisodes, so a row
        // position equals a queue position.
        AudioPlayerManager.playPlayerConcatenatingMedia(position)
        AudioPlayerManager.playPlayer()
        startAudioService()
        updatePlayPauseButtonOfAdapter()
    }
    // play last played episode
    private fun playLastPlayedEpisode() {
        if (AudioPlayerManager.player == null) {
            initAudioPlayer()
            AudioPlayerManager.setIPlayerCallBack(this)
        }
        // Re-sends the current list before resuming. The "from_api_success" tag lets
        // showLastPlayedDetails load the stored episode at its saved position when the player is
        // idle.
        AudioPlayerManager.setSongList(podcastEpisodes, episodeRootUid)
        showAudioMiniPlayerUI("from_api_success")
        AudioPlayerManager.playPlayer()
        startAudioService()
        updatePlayPauseButtonOfAdapter()
    }
    // play the first episode
    private fun playFirstEpisode() {
        // Position 0 is the root episode that saveData builds from the podcast detail.
        selectedEpisodePosition = 0
        // Playback starts only when the root episode has a non-empty url. Otherwise the toast is
        // shown, though the selection has already been reset to 0.
        if (podcastEpisodes.isNotEmpty() && !podcastEpisodes[0].podcastPlayableUrl.isNullOrEmpty()) {
            if (AudioPlayerManager.player == null) {
                initAudioPlayer()
                AudioPlayerManager.setIPlayerCallBack(this)
            }
            if (!isLastPlayedOnThisEpisode()) {
                AudioPlayerManager.setIPlayerCallBack(this)
            }
            if (AudioPlayerManager.player != null) {
                if (AudioPlayerManager.isPlaying()) AudioPlayerManager.pausePlayer()
            }
            // Shows the mini player bar directly instead of going through showAudioMiniPlayerUI.
            binding.layPlayer.root.visible()

            AudioPlayerManager.playPlayerConcatenatingMedia(selectedEpisodePosition)
            AudioPlayerManager.playPlayer()
            updatePlayPauseButtonOfAdapter()
        } else {
            Toast.makeText(requireContext(), getString(R.string.no_url_found), Toast.LENGTH_LONG).show()
        }
    }
    // show full screen player
    private fun showFullScreenPlayer(episode: PodcastEpisode) {
        // Shown as a cancelable dialog on the activity's fragment manager; the callback below runs
        // when the dialog finishes.
        val podcastPlayerFragment = PodcastPlayerFragment.newInstance(episode)
        podcastPlayerFragment.isCancelable = true
        podcastPlayerFragment.setIDialogCallBack(object : IDialogCallBack {
            override fun onFinished() {
                // The dialog can finish after this fragment's view is gone, so the activity and
                // binding are checked before anything touches them.
                if (activity != null && !requireActivity().isFinishing
                    && !requireActivity().isDestroyed && isAdded && _binding != null
                ) {
                    Log.i("DialogTest", "onFinished ${AudioPlayerManager.isPlaying()}")
                    // Saves the position. If the stored episode belongs to this podcast, the
                    // fragment takes the player callback back and syncs the mini player and row
                    // icons.
                    AudioPlayerManager.saveLastPlayedData()
                    if (isLastPlayedOnThisEpisode()) {
                        AudioPlayerManager.setIPlayerCallBack(this@PodcastDetailFragment)
                        setPlayPauseImage()
                        showAudioMiniPlayerUI()
                        updatePlayPauseButtonOfAdapter()
                    }
                }
            }
        })
        podcastPlayerFragment.show(
            requireActivity().supportFragmentManager,
            "PodcastPlayerFragment"
        )
    }
    // open media player
    private fun openMediaPlayer(
        position: Int
    ) {
        // -1 means the selection is not in the loaded list, so the player's current item is shown
        // instead. Any other value indexes podcastEpisodes directly and must be within its bounds.
        if (position == -1 && AudioPlayerManager.getCurrentEpisodeItem() != null) {
            val episode: PodcastEpisode? = AudioPlayerManager.getCurrentEpisodeItem()
            episode?.let {
                showFullScreenPlayer(it)
            }
        } else {
            if (podcastEpisodes.isNotEmpty()) {
                val episode = podcastEpisodes[position]
                showFullScreenPlayer(episode)
            }
        }
    }
    // click on play/pause button
    private fun clickOnPlayPause() {
        // Decides from the manager's live state rather than from the icon, so the UI follows what
        // the player is actually doing.
        if (AudioPlayerManager.isPlaying()) {
            AudioPlayerManager.pausePlayer()
            setPauseUI()
        } else {
            AudioPlayerManager.playPlayer()
            setPlayUI()
        }
    }
    // update play/pause button of adapter
    private fun updatePlayPauseButtonOfAdapter() {
        try {
            // notifyDataSetChanged rebinds every row so each can redraw its play/pause state. The
            // isInitialized check covers calls made before setAdapter has run.
            if (this::podcastEpisodeListAdapter.isInitialized) podcastEpisodeListAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // set icon change
    private fun setPauseUI() {
        // The header listen button mirrors playback only for the root episode at position 0. For
        // other positions only the mini player icon changes.
        if (selectedEpisodePosition == 0) {
            binding.layPlayer.imgPlayPause.setImageResource(R.drawable.icon_red_play_podcast)
            binding.ivPlayPause.setImageResource(R.drawable.icon_play_podcast)
            binding.tvPlayPause.text = getString(R.string.listen)
        } else {
            binding.layPlayer.imgPlayPause.setImageResource(R.drawable.icon_red_play_podcast)
        }
    }
    // set play icon change
    private fun setPlayUI() {
        // Same split as setPauseUI: the header button shows "stop" only while the root episode is
        // selected.
        if (selectedEpisodePosition == 0) {
            binding.layPlayer.imgPlayPause.setImageResource(R.drawable.icon_red_pause_podcast)
            binding.ivPlayPause.setImageResource(R.drawable.icon_pause_podcast)
            binding.tvPlayPause.text = getString(R.string.stop)
        } else {
            binding.layPlayer.imgPlayPause.setImageResource(R.drawable.icon_red_pause_podcast)
        }
    }
    // check if media is playing or not for icon change
    private fun setPlayPauseImage() {
        // Called on every progress tick, so the icons follow play-state changes even if no change
        // event arrives.
        if (AudioPlayerManager.isPlaying()) {
            setPlayUI()
        } else {
            setPauseUI()
        }
    }
    // update progress
    override fun updateProgress(
        progress: Int,
        hours: String,
        minutes: String,
        seconds: String
    ) {
        // Uses the same unit as the max set in updateEndTimeWhenPlayerReady.
        binding.layPlayer.progressBar.progress = progress
        setPlayPauseImage()
    }
    // set icon change on play/pause button
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (!isPlaying) {
            setPauseUI()
        } else {
            setPlayUI()
        }
    }
    // update progress when player is ready
    override fun updateEndTimeWhenPlayerReady(
        duration: Long,
        hours: String,
        minutes: String,
        seconds: String
    ) {
        Log.i("updateEndTimeWhenPlayerReady", "isPlaying ${AudioPlayerManager.isPlaying()}")
        // Integer division turns a millisecond duration into whole seconds for the bar's max, so
        // the bar is scaled in seconds. For example, 185400 ms gives a max of 185.
        binding.layPlayer.progressBar.max = (duration.toInt() / 1000)
        // Re-shows the mini player once media is ready. Without the "from_api_success" tag, this
        // never reloads or seeks.
        showAudioMiniPlayerUI()
    }
    // pause the media when player is auto paused
    override fun onAutoPaused() {
        // Uses the plain play icon, not the red one that setPauseUI puts on the mini player.
        binding.layPlayer.imgPlayPause.setImageResource(R.drawable.icon_play_podcast)
        AudioPlayerManager.pausePlayer()
    }
    // update UI when player is complete
    override fun onCompletedPlaying() {
        Log.i("Play test", "play test : onCompletedPlaying")
        // Resets the bar to the start; the rows are not refreshed here.
        binding.layPlayer.imgPlayPause.setImageResource(R.drawable.icon_red_play_podcast)
        binding.layPlayer.progressBar.progress = 0
    }
    // set callback on resume
    override fun onResume() {
        super.onResume()
        // The fragment re-registers as player callback only if the stored episode belongs to this
        // podcast and the player holds media.
        if (isLastPlayedOnThisEpisode()
            && AudioPlayerManager.player != null && AudioPlayerManager.player?.currentMediaItem != null
        ) {
            AudioPlayerManager.setIPlayerCallBack(this)
        }
        // Listens for the actions in the manager's notification filter; onStop unregisters it.
        requireContext().registerReceiver(
            notificationReceiver,
            AudioPlayerManager.notificationIntentFilter
        )
    }

    override fun onStop() {
        requireContext().unregisterReceiver(notificationReceiver)
        super.onStop()
    }
    // receiver to handle notification click and change
    private val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Any media notification action means the player may have changed without this screen. So
        // when media is loaded, the fragment reclaims the callback and saves the last-played data.
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                when (intent?.action) {
                    "com.google.android.exoplayer.prev",
                    "com.google.android.exoplayer.next",
                    "com.google.android.exoplayer.ffwd",
                    "com.google.android.exoplayer.rewind",
                    "com.google.android.exoplayer.stop",
                    "com.google.android.exoplayer.pause",
                    "com.google.android.exoplayer.play" -> {
                        if (AudioPlayerManager.player != null
                            && AudioPlayerManager.player?.currentMediaItem != null
                        ) {
                            AudioPlayerManager.setIPlayerCallBack(this@PodcastDetailFragment)
                            AudioPlayerManager.saveLastPlayedData()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // initialise draggable
    @SuppressLint("ClickableViewAccessibility")
    private fun implementDraggable() {
        // The sheet opens fully expanded, with a peek height equal to its own height. The first
        // slide drops the peek height to 0 and hides the dimmed backdrop, so a downward drag can
        // collapse the sheet out of view.
        val sheetBehavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(binding.sheet)
        BottomSheetBehavior.from(binding.sheet).isDraggable = true
        BottomSheetBehavior.from(binding.sheet).peekHeight = binding.sheet.height
        BottomSheetBehavior.from(binding.sheet).state = BottomSheetBehavior.STATE_EXPANDED
        val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                BottomSheetBehavior.from(binding.sheet).peekHeight = 0
                binding.linTransBack.gone()
            }
        }
        sheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }
    // show and hide filter
    private fun setBottomSheetFilter() {
        // The sheet and its dimmed backdrop are shown together; a sort choice or a slide hides
        // them again.
        binding.sheet.visible()
        binding.linTransBack.visible()
        implementDraggable()

        // Picking either option resets paging completely. The list is emptied in the adapter and
        // in the player queue, order is set, all paging flags and page return to their start
        // values, and page 1 is requested, whose success rebuilds the list and adapter.
        binding.iDetail.rbGroupAppMode.setOnCheckedChangeListener { _, _ ->
            when (binding.iDetail.rbGroupAppMode.checkedRadioButtonId) {
                R.id.rbLatest -> {
                    binding.acSortFilter.setText(requireContext().getString(R.string.latest))
                    binding.sheet.gone()
                    binding.linTransBack.gone()
                    podcastEpisodes.clear()
                    if (this::podcastEpisodeListAdapter.isInitialized) podcastEpisodeListAdapter.setData(
                        podcastEpisodes
                    )
                    AudioPlayerManager.setSongList(podcastEpisodes, episodeRootUid)
                    order = "RECENT"
                    isLimitExceed = false
                    isBottomReached = false
                    isFirstPage = true
                    page = 1
                    loadData()
                }
                R.id.rbPrevious -> {
                    binding.acSortFilter.setText(requireContext().getString(R.string.previous))
                    binding.sheet.gone()
                    binding.linTransBack.gone()
                    podcastEpisodes.clear()
                    if (this::podcastEpisodeListAdapter.isInitialized) podcastEpisodeListAdapter.setData(
                        podcastEpisodes
                    )
                    AudioPlayerManager.setSongList(podcastEpisodes, episodeRootUid)
                    order = "OLDEST"
                    isLimitExceed = false
                    isBottomReached = false
                    isFirstPage = true
                    page = 1
                    loadData()
                }
                else -> { }
            }
        }
    }

    // callback on start loading
    override fun startLoading() {
        // Guarded on _binding because the presenter may call back after onDestroyView.
        if (_binding != null) {
            isLoadingData = true
            binding.shimmerBanner.shimmerBuyProductList.visibility = View.VISIBLE
            binding.shimmerBanner.shimmerBuyProductList.startShimmer()
            binding.rvEpisodeList.visibility = View.GONE
        }
    }
    // callback on stop loading
    override fun stopLoading() {
        if (_binding != null) {
            isLoadingData = false
            binding.shimmerBanner.shimmerBuyProductList.visibility = View.GONE
            binding.shimmerBanner.shimmerBuyProductList.stopShimmer()
            binding.rvEpisodeList.visibility = View.VISIBLE
        }
    }
    // callback on success
    override fun onSuccess(data: PodcastDetail) {
        // Page 1 replaces everything: saveData rebuilds podcastEpisodes as the root episode plus
        // the fetched ones, a new adapter is made, the header is filled, and the list goes to the
        // adapter and the player queue. Later pages append instead.
        if (_binding == null) return
        if (page == 1) {
            episodeRootUid = data.uid
            saveData(data)
            setAdapter()
            setRootEpisodeData(data)
            if (isLastPlayedOnThisEpisode()) AudioPlayerManager.setIPlayerCallBack(this)
            // Stamps each episode with this podcast's creator and uid.
            podcastEpisodes.forEach {
                it.creatorName = podcastCreatorName
                it.podcastUID = podcastUID
            }
            podcastEpisodeListAdapter.setData(podcastEpisodes)
            AudioPlayerManager.setSongList(podcastEpisodes, episodeRootUid)
            // The tag lets showLastPlayedDetails load the stored episode at its saved position if
            // the player is idle.
            showAudioMiniPlayerUI("from_api_success")
            // Paging by scroll is allowed only from this point on.
            isFirstPage = false
        } else {
            // The new items are appended to the shared list and passed separately to the adapter
            // through loadMoreDat. The player queue receives the whole list again.
            podcastEpisodes.addAll(data.episodes)
            podcastEpisodes.forEach {
                it.creatorName = podcastCreatorName
                it.podcastUID = podcastUID
            }
            // Only an empty page ends paging. For example, 23 episodes arrive as pages of 10, 10
            // and 3, and the next scroll to the bottom requests page 4, which returns none.
            if (data.episodes.isEmpty()) {
                isLimitExceed = true
            }
            binding.shimmerBanner.root.gone()
            podcastEpisodeListAdapter.loadMoreDat(data.episodes)
            AudioPlayerManager.setSongList(podcastEpisodes, episodeRootUid)
            isBottomReached = false
        }
    }
    // callback on error
    override fun onError(error: String) {
        // Undoes the increment made by the scroll listener, so the next bottom hit retries the
        // same page. For example, a failed page 3 leaves page at 2.
        if (isBottomReached) {
            page--
            isBottomReached = false
        }
        if (_binding != null) binding.shimmerBanner.root.gone()
        requireContext().showToast(error, Toast.LENGTH_SHORT)
    }
    // handle rvList for api call
    private val mHomeScrollChangedListener =
        ViewTreeObserver.OnScrollChangedListener {
            // diff is the gap between the content's bottom and the viewport's bottom. For example,
            // a child 2400 px tall in an 800 px view scrolled to 1600 gives 0. Only an exact 0
            // counts as the bottom.
            if (_binding == null) return@OnScrollChangedListener
            val view =
                binding.nestedScrollView.getChildAt(0)
            val diff = view.bottom - (binding.nestedScrollView.height + binding.nestedScrollView
                .scrollY)
            if (diff == 0) {
                if (isLimitExceed) return@OnScrollChangedListener
                // Skips the request while another request runs, while a paging request is pending,
                // or before page 1 has succeeded.
                if (!isLoadingData && !isBottomReached && !isFirstPage) {
                    page++
                    isBottomReached = true
                    binding.shimmerBanner.root.visible()
                    loadData()
                }
            }
        }
    // initialise view
    private fun setupViews() {
        // The presenter needs its view before the first request, because results come back through
        // this fragment's callback methods.
        presenter.setView(this)
        loadData()
    }
    // request the current page of episodes from the presenter
    private fun loadData() {
        // Launched in the fragment's lifecycleScope on the IO dispatcher; requireContext() is read
        // inside the coroutine. The page size is fixed at 10.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getItems(
                requireContext().getRequest(),
                page,
                10,
                order,
                podcastName,
                podcastUID.orEmpty()
            )
        }
    }
    // initialise audio player
    private fun initAudioPlayer() {
        // Called on view creation and again whenever a play path finds the manager's player null.
        AudioPlayerManager.initExoPlayer(requireContext())
    }
    // check is last played media is same or not
    private fun isLastPlayedOnThisEpisode(): Boolean {
        // Kotlin's nullable String.equals treats two nulls as equal. Before page 1 sets
        // episodeRootUid, this returns true when there is no stored episode or it has no root uid.
        var isSetEpisode = false
        if (this::preferences.isInitialized && preferences.getLastPlayedEpisode()?.episodeRootUid.equals(
                episodeRootUid
            )
        ) {
            isSetEpisode = true
        }
        return isSetEpisode
    }
    // check is last played media is same or not
    private fun isLastPlayedOnThisEpisode(episodeUid: String?): Boolean {
        var isSetEpisode = false
        // Compares the stored episode's own uid with the given one, under the same rule that two
        // nulls are equal.
        if (this::preferences.isInitialized && preferences.getLastPlayedEpisode()?.uid.equals(episodeUid)) {
            isSetEpisode = true
        }
        return isSetEpisode
    }
    // return position of current episode
    private fun getEpisodeIndex(episodeUid: String?): Int {
        // Returns -1 for an empty list or a missing uid, and indexOfFirst also returns -1 when no
        // episode matches.
        return when {
            podcastEpisodes.isEmpty() -> -1
            episodeUid.isNullOrEmpty() -> -1
            else -> podcastEpisodes.indexOfFirst { it.uid == episodeUid }
        }
    }
    // show player
    private fun showAudioMiniPlayerUI(popOpenFrom: String = "") {
        // The bar is shown only when a stored episode exists and belongs to this podcast;
        // otherwise it is hidden.
        val lastPlayedData = preferences.getLastPlayedEpisode()
        if (lastPlayedData != null && isLastPlayedOnThisEpisode()) {
            showLastPlayedDetails(lastPlayedData, popOpenFrom)
        } else {
            binding.layPlayer.root.gone()
        }
    }
    // show last played episode
    @SuppressLint("SetTextI18n")
    private fun showLastPlayedDetails(lastPlayed: PodcastEpisode, popOpenFrom: String = "") {
        // If the stored episode is in the loaded list, the selection follows it, and an idle
        // player is moved to that index at the saved position on API success. If it is not in the
        // list, the selection becomes -1 and the episode is loaded alone at its saved position,
        // provided it has a url.
        val episodeIndex = getEpisodeIndex(lastPlayed.uid)
        binding.layPlayer.root.visible()
        setDataForMiniPlayer(lastPlayed)
        if (episodeIndex != -1) {
            selectedEpisodePosition = episodeIndex
            if (AudioPlayerManager.player != null && !AudioPlayerManager.isPlaying() && popOpenFrom == "from_api_success") {
                AudioPlayerManager.playPlayerConcatenatingMedia(
                    episodeIndex, lastPlayed.lastPlayedPlaybackPosition, lastPlayed
                )
            }
        } else {
            if (AudioPlayerManager.player != null && !AudioPlayerManager.isPlaying() && lastPlayed.podcastPlayableUrl != null && popOpenFrom == "from_api_success") {
                selectedEpisodePosition = -1
                AudioPlayerManager.playPlayerConcatenatingMedia(
                    lastPlayed, lastPlayed.lastPlayedPlaybackPosition
                )
            }
        }
    }
    // set podcast data
    @SuppressLint("SetTextI18n")
    private fun setRootEpisodeData(podcastDetail: PodcastDetail) {
        // Icon requests carry a fixed desktop browser User-Agent header. A podcast without an icon
        // shows the placeholder.
        podcastDetail.podcastIcon?.let {
        val glideImageBuilder = GlideUrl(
            it, LazyHeaders.Builder()
                .addHeader(
                    "User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) " +
                            "AppleWebKit / 537.36" + "(KHTML, like Gecko) Chrome " + " 47.0.2526.106 Safari / 537.36"
                )
                .build()
        )
        Glide.with(requireContext()).load(glideImageBuilder).apply(
            RequestOptions().placeholder(R.drawable.img_placeholder_banner)
                .error(R.drawable.img_placeholder_banner)
        ).into(binding.imgBanner)
        } ?: binding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)
        binding.tvEpisodeName.text = podcastDetail.title
        binding.tvTime.text = podcastDetail.duration
        // Parses dateTime with the given pattern. If the result is null, tvDate keeps whatever
        // text it already had.
        val date =
            AppUtils(requireContext()).timeFormatter(podcastDetail.dateTime, "yyyy-MM-dd'T'HH:mm:ss")
        if (date != null) {
            // No locale is passed, so the full month name follows the device's default locale.
            val formatter = SimpleDateFormat("dd MMMM yyyy")
            binding.tvDate.text = formatter.format(date)
        }
        binding.tvDescription.text = podcastDetail.description
        binding.tvDescriptionViewMore.text = getString(R.string.view_more)
        // lineCount is known only after layout, so the check is posted to run once the text view
        // is laid out. This is the only place the "view more" link is made visible.
        binding.tvDescription.post {
            if (binding.tvDescription.lineCount > 3) {
                binding.tvDescriptionViewMore.visibility = View.VISIBLE
            }
        }
        binding.tvDescriptionViewMore.setOnClickListener {
            // Toggles between 3 lines and 100 lines; the value 3 is what the toggle tests to tell
            // the collapsed state.
            if (binding.tvDescription.maxLines == 3) {
                binding.tvDescription.maxLines = 100
                binding.tvDescriptionViewMore.text = getString(R.string.hide)
            } else {
                binding.tvDescription.maxLines = 3
                binding.tvDescriptionViewMore.text = getString(R.string.view_more)
            }
        }
        // An empty name leaves the toolbar title unchanged.
        if (!podcastDetail.podcastName.isNullOrEmpty()) {
            binding.toolbarPodcastDetail.tvToolbarTitle.text = podcastDetail.podcastName
        }
    }
    // store podcast data
    private fun saveData(data: PodcastDetail) {
        try {
            // The root episode is built from the detail's own fields and placed at index 0, so
            // fetched episodes start at index 1 and position 0 always means the podcast itself.
            // The episodes header is shown only when the detail has episodes. Exceptions are only
            // printed, and the list keeps whatever state it had reached.
            podcastEpisodes.clear()
            val podcastEpisode = PodcastEpisode(
                data.uid, data.topTitle, data.podcastIcon, data.podcastImage,
                data.title, data.duration, data.description, data.dateTime, data.link,
                data.podcastPlayableUrl, data.podcastName, data.authorName
            )
            podcastEpisodes.add(0, podcastEpisode)
            if (data.episodes.size > 0) {
                podcastEpisodes.addAll(data.episodes)
                binding.layEpisodeTitleContainer.visibility = View.VISIBLE
            } else {
                binding.layEpisodeTitleContainer.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    // set data to player
    private fun setDataForMiniPlayer(episode: PodcastEpisode) {
        // The icon loads only when one is set; otherwise the previous image stays. Title and name
        // are overwritten only when non-empty.
        if (episode.podcastIcon != null) {
            val glideImageBuilder = GlideUrl(
                episode.podcastIcon, LazyHeaders.Builder()
                    .addHeader(
                        "User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) " +
                                "AppleWebKit / 537.36" + "(KHTML, like Gecko) Chrome " + " 47.0.2526.106 Safari / 537.36"
                    )
                    .build()
            )
            Glide.with(requireContext()).load(glideImageBuilder).apply(
                RequestOptions().placeholder(R.drawable.img_placeholder_banner)
                    .error(R.drawable.img_placeholder_banner)
            ).into(binding.layPlayer.imgBanner)
        }
        if (!episode.title.isNullOrEmpty()) binding.layPlayer.tvEpisodeTitle.text = episode.title
        if (!episode.podcastName.isNullOrEmpty()) binding.layPlayer.tvName.text =
            episode.podcastName
    }
    // start audio service
    private fun startAudioService() {
        // The service is started only when its flag says it is not running, so the many play paths
        // can call this repeatedly.
        if (!AudioPlayerService.isServiceRunning) {
            val startServiceIntent = Intent(requireContext(), AudioPlayerService::class.java)
            requireContext().startService(startServiceIntent)
        }
    }
    // stop service
    private fun stopAudioService() {
        // Sends a start intent carrying the "STOP_SERVICE" action instead of calling stopService.
        val stopServiceIntent = Intent(requireContext(), AudioPlayerService::class.java)
        stopServiceIntent.action = "STOP_SERVICE"
        requireContext().startService(stopServiceIntent)
    }
    // destroy and set values for empty
    override fun onDestroyView() {
        // The player callback is cleared before the binding is dropped, so no player event touches
        // a dead view. The scroll listener is removed while the binding is still valid.
        AudioPlayerManager.setIPlayerCallBack(null)
        binding.nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(
            mHomeScrollChangedListener
        )
        _binding = null
        super.onDestroyView()
    }
}
