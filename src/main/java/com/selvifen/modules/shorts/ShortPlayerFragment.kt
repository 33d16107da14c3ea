/*
 * Plays one short video in a vertical feed page and drives its overlay: a title that can expand
 * and holds tappable hashtags, an optional action button, share, a fullscreen exit, and play,
 * pause and mute controls. The ShortData travels through the argument bundle built by newInstance
 * and read back in onCreate. onResume fetches the ExoPlayerViewManager for the content URL, wires
 * the view through setShortsData and starts playback shortly after, while onPause releases the
 * player again. A Player.Listener keeps the play, pause and buffering controls in step with player
 * events, and each start of playback launches a ProgressTracker that reports a watch event at the
 * half-way point.
 */
package com.selvifen.modules.shorts

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.audioplayer.AudioPlayerManager
import com.selvifen.controls.CustomTextView
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.ShortData
import com.selvifen.dialogs.model.InAppPopupDeepLinkObject
import com.selvifen.modules.lifestyle.categories.podcast.fragments.player.ExoPlayerViewManager
import com.selvifen.storage.AppPreference
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentVerticalShortBinding
import com.ixranix.dynamicstrings.AppStrings

class ShortPlayerFragment : BaseFragment() {
    /**
     * Adjusts the header padding as the player controller shows or hides. It is lateinit and
     * assigned in onViewCreated, so reading it earlier throws.
     */
    lateinit var controllerListener: StyledPlayerControlView.VisibilityListener
    /**
     * Assigned in onCreateView and read by every listener and helper here, so none of them may run
     * before the view exists.
     */
    lateinit var mBinding: FragmentVerticalShortBinding
    private var callback: ShortPlayCallback? = null
    /**
     * Filled by a safe cast in onViewCreated. It stays null when the host is not a
     * ShortMainPlayerFragment, and then the default-unmute check, the mute preference writes and
     * the hashtag calls are all skipped.
     */
    var parentFrag: ShortMainPlayerFragment? = null
    var shortData: ShortData? = null
    /**
     * Looked up again on every onResume by content URL. It is null when shortData or its
     * contentUrl is null, and then each player call below does nothing.
     */
    var exoPlayerInstance: ExoPlayerViewManager? = null
    /**
     * Counts how often the half-way point was reached. ProgressTracker sends its watch event only
     * while this is 0, and onDestroy also raises it.
     */
    var count = 0
    var mViewModel: ShortsViewModel? = null
    /**
     * The title plus one trailing space, or "" until updateUiBasedOnAction runs. collapseTitle
     * compares its length with 105.
     */
    var videoTitle = ""
    var collapsedTextSpannable: SpannableString? = null
    /**
     * True only between onResume and onPause, so device volume changes redraw the mute buttons
     * only while this page is resumed.
     */
    var isUpdateVolume = false
    var isCallingFromHashTag = false

    companion object {
        @JvmStatic
        fun newInstance(shortData: ShortData): ShortPlayerFragment {
            val fragment = ShortPlayerFragment()
            val args = Bundle()
            args.putParcelable("shortData", shortData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TraceUtils.logE("ShortPlayer", "ShortPlayer: onCreate()")
        arguments?.let {
            // API 33 and above use the typed getParcelable overload, and older releases use the
            // untyped one. If the key is missing, shortData stays null.
            shortData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("shortData", ShortData::class.java)
            } else {
                it.getParcelable("shortData")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceUtils.logE("ShortPlayer", "ShortPlayer: onCreateView()")
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // caller attaches the returned root.
        mBinding = FragmentVerticalShortBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TraceUtils.logE("ShortPlayer", "ShortPlayer: onViewCreated()")

        parentFrag = parentFragment as? ShortMainPlayerFragment

        // When the parent says videos default to unmuted, the activity flag is cleared and the
        // buttons and volume are updated before playback. onResume later reapplies the activity's
        // stored value.
        if (parentFrag?.isVideoVolDefaultAsUnMute() == true) {
            (mContext as MainActivity).setVideoVolume(false)
            updateMute(false)
        }
        // When the controller is hidden, the header keeps only a top padding of 16 viewport units.
        // When it is shown, a bottom padding of 12 is added so the header makes room for the
        // visible controls.
        controllerListener = StyledPlayerControlView.VisibilityListener { visibility ->

            val count = mBinding.idExoPlayerVIew.findViewById<View>(R.id.exo_position) as CustomTextView
            when (visibility) {

                View.GONE -> {
                    TraceUtils.logE("StyledPlayer", "GONE")
                    mBinding.clHeader.setPadding(
                        0,
                        JavaUtils().getSizeByViewport(16, mContext),
                        0,
                        0
                    )

                }

                View.VISIBLE -> {
                    TraceUtils.logE("StyledPlayer", "VISIBLE")

                    mBinding.clHeader.setPadding(
                        0, JavaUtils().getSizeByViewport(16, mContext), 0,
                        JavaUtils().getSizeByViewport(12, mContext)
                    )
                }
            }
        }
        mBinding.idExoPlayerVIew.setControllerVisibilityListener(controllerListener)
    }

    /**
     * Kept as a field so the same listener object is attached to the player in setShortsData on
     * each resume.
     */
    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // Every transition into playing creates a new ProgressTracker, and its init posts it
            // to AudioPlayerManager.handler, so each play or resume starts a fresh polling loop.
            if (isPlaying) {
                playState()
                exoPlayerInstance?.player?.let {
                    ProgressTracker(it, shortData)
                }
            } else {
                if (mBinding.idExoPlayerVIew.player?.playbackState != 6)
                    pauseState()
            }

        }

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            super.onDeviceVolumeChanged(volume, muted)
            // A volume of 0 always counts as muted. Otherwise the activity flag follows the muted
            // argument: for example volume 5 with muted false stores false, which means unmuted.
            if (volume == 0)
            (mContext as MainActivity).setVideoVolume(true)
        else
            (mContext as MainActivity).setVideoVolume(muted)
        TraceUtils.logE("FULLSCREEN", "onDeviceVolumeChanged")
        if (isUpdateVolume)
            updateMute((mContext as MainActivity).getVideoVolume())
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)

            // While loading, the controller and both play and pause buttons are hidden, so only
            // the buffer spinner shows. When loading ends, the controller stays visible only if
            // the player is paused, so the user can tap play.
            if (isLoading) {
                showBuffering(true)
                mBinding.idExoPlayerVIew.hideController()
                mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_pause).visibility =
                    View.GONE
                mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_play).visibility =
                    View.GONE
            } else {
                showBuffering(false)
                if (mBinding.idExoPlayerVIew.player?.isPlaying == true) {
                    playState()
                    mBinding.idExoPlayerVIew.hideController()
                } else {
                    pauseState()
                    mBinding.idExoPlayerVIew.showController()
                }
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            TraceUtils.logE("ShortPlayer", "ShortPlayer: onPlaybackStateChanged(): playbackState: $playbackState")
            when (playbackState) {
                // READY reuses the loading-finished branch, which picks the play or pause look
                // from player.isPlaying.
                Player.STATE_READY -> {
                    onIsLoadingChanged(false)
                }

                Player.STATE_BUFFERING -> {
                    showBuffering(true)
                }

                Player.STATE_ENDED -> {
                    // Rewinds to 0 when the video ends, so a later play starts from the beginning.
                    exoPlayerInstance?.player?.seekTo(0)
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
        }
    }


    /**
     * Runs on every onResume. The listener is added to whatever player the view holds after
     * prepareExoPlayer, and playVideo comes after that so the listener sees the first state
     * changes.
     */
    private fun setShortsData() {
        updateUiBasedOnAction()

        mBinding.llRightShare.setOnClickListener {
            logEvent(
                "click_btn",
                mBinding.tvShare.text.toString(),
                "share popup view",
                shortData
            )
            (mContext as MainActivity).openShare(getString(R.string.videoshare))
        }
        exoPlayerInstance?.prepareExoPlayer(mContext, mBinding.idExoPlayerVIew)
        mBinding.idExoPlayerVIew.player?.addListener(listener)
        exoPlayerInstance?.playVideo(mContext, mBinding.idExoPlayerVIew)
        mBinding.idExoPlayerVIew.setOnClickListener {
        }
        // The fullscreen button does not toggle fullscreen. It closes the hosting activity with
        // result code 1111.
        exoPlayerInstance?.setFullScreen(true)
        (mBinding.idExoPlayerVIew.findViewById<View>(R.id.exo_fullscreen_button) as ImageButton)
            .setOnClickListener {
                (mContext as MainActivity).setResult(1111)
                (mContext as MainActivity).finish()
            }

        // Switches the buttons to the paused look at once instead of waiting for
        // onIsPlayingChanged.
        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_pause).setOnClickListener {
            exoPlayerInstance?.pauseVideo()
            pauseState()
        }

        // Play restarts ended videos through startPlayIfRequired and sends a video_slider_view
        // event only when contentId is set. Any exception is logged and not rethrown.
        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_play).setOnClickListener {
            try {
                startPlayIfRequired()
                if (shortData?.contentId != null) {
                    AppAnalytics.getAnalyticsInstance(mContext).logVideoEventToServer(
                        mContext,
                        "video_slider_view",
                        shortData?.contentId!!,
                        "0"
                    )
                }
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }

        }

        // For the activity flag, true means muted, and updateMute(true) sets the volume to 0.
        // Recording false in the parent makes the next page's onViewCreated skip the forced
        // unmute.
        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_mute).setOnClickListener {
            (mContext as MainActivity).setVideoVolume(true)
            updateMute(true)
            parentFrag?.setVideoVolDefaultAsUnMute(false)
        }

        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_unmute)
            .setOnClickListener {
                (mContext as MainActivity).setVideoVolume(false)
                updateMute(false)
                parentFrag?.setVideoVolDefaultAsUnMute(true)
            }

    }

    /**
     * Builds the title and the action button. The whole body sits in one try, so an exception
     * leaves the UI partly updated and is only logged.
     */
    private fun updateUiBasedOnAction() {
        try {
            shortData?.let { data ->

                TraceUtils.logE("SHortssss223", data.toString())
                // A null title becomes " ", so the length checks below always work on a non-null
                // string.
                videoTitle = (data.title ?: "") + " "
                TraceUtils.logE("SHortssss215", videoTitle)
                // Example: a 120-character title becomes 121 characters with the space, and the
                // collapsed text is its first 105 characters plus "... ". A 50-character title is
                // used as is.
                collapsedTextSpannable = if (videoTitle.length >= 105) {
                    SpannableString(videoTitle.substring(0, 105) + "... ")
                } else {
                    SpannableString(videoTitle)
                }

                val expandedTextSpannable = SpannableString(videoTitle)

                // Long titles show the collapsed text without hashtags. A tap shows the full text,
                // and addHashTag then rewrites it with the tags and clickable spans. Short titles
                // get their hashtags at once.
                if (videoTitle.length >= 105) {
                    mBinding.tvVideoTitle.text = collapsedTextSpannable
                    // Set the click listener on the TextView
                    mBinding.tvVideoTitle.setOnClickListener {
                        // Expand the text by changing the SpannableString
                        mBinding.tvVideoTitle.text = expandedTextSpannable
                        data.tags?.let { tags ->
                            addHashTag(
                                videoTitle,
                                tags
                            )
                        }
                    }
                } else {
                    // Apply hashtag formatting to the TextView content
                    data.tags?.let { tags -> addHashTag(videoTitle, tags) }
                }
                // An "external" action (case-insensitive) gets a gray button with black text and a
                // link icon on the right, padded by 10. Any other type gets a red button with
                // white text and no icon. When there is no action, the button is hidden.
                data.action?.let { action ->

                    if (action.type.equals("external", true)) {
                        mBinding.btBaka.setBackgroundResource(R.drawable.bg_video_gray_round)
                        mBinding.btBaka.setTextColor(
                            ContextCompat.getColor(mContext as MainActivity, R.color.black9)
                        )
                        mBinding.btBaka.setCompoundDrawablesWithIntrinsicBounds(
                            (0),
                            (0),
                            (R.drawable.ic_external_link_video),
                            (0)
                        )
                        mBinding.btBaka.compoundDrawablePadding = 10

                    } else {
                        mBinding.btBaka.setBackgroundResource(R.drawable.bg_solid_touch_red_round_eo_aa)
                        mBinding.btBaka.setTextColor(
                            ContextCompat.getColor(mContext as MainActivity, R.color.white)
                        )
                        mBinding.btBaka.setCompoundDrawablesWithIntrinsicBounds(
                            (0),
                            (0),
                            (0),
                            (0)
                        )
                        mBinding.btBaka.compoundDrawablePadding = 0

                    }
                    mBinding.btBaka.text = action.label
                    mBinding.btBaka.visibility = View.VISIBLE
                    mBinding.btBaka.setOnClickListener {
                        // If contentId is null, the !! throws inside this try, so neither
                        // analytics event is sent and only the exception is logged. The deep link
                        // step below still runs.
                        try {
                            AppAnalytics.getAnalyticsInstance(mContext).logEvent(
                                mContext, "video_slider_action", shortData?.contentId!!
                            )
                            shortData?.contentId?.let { contentId ->
                                AppAnalytics.getAnalyticsInstance(mContext).logVideoEventToServer(mContext, "video_slider_action", contentId,"0")
                            }
                        } catch (e: Exception) {
                            TraceUtils.logException(e)
                        }

                        // Redirects only when params is present. The last argument is whether the
                        // action type equals "external", ignoring case.
                        shortData?.action?.params?.let { params ->
                            val deepLinkData = InAppPopupDeepLinkObject(
                                shortData?.action?.params!!,
                                shortData?.action?.label!!,
                                shortData?.action?.type!!.equals("external", true)
                            )
                            logEvent(
                                "click_btn",
                                mBinding.btBaka.text.toString(),
                                shortData?.action?.params ?: "",
                                shortData
                            )
                            DeeplinkHandler.redirectToPage(mActivity, deepLinkData)
                        }
                    }
                } ?: run {
                    mBinding.btBaka.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Appends each tag through the hash_tag string resource, then turns every "#\w+" match in the
     * combined text into a clickable span. This includes hashtags already in the title. For
     * example, if the combined text is "Fun run #fit", the match range 8..11 becomes a span from 8
     * to 12, because setSpan's end is exclusive.
     */
    private fun addHashTag(tempStr: String, tags: Array<String>) {
        var title = tempStr
        for (item in tags.indices) {
            title = title + AppStrings().getString(
                mContext,
                "hash_tag", R.string.hash_tag,
                tags[item]
            )
        }

        val spannableString = SpannableString(title)

        val pattern = "#\\w+"
        val regex = Regex(pattern)

        val matches = regex.findAll(title)
        for (result in matches) {
            spannableString.setSpan(object : ClickableSpan() {
                var tag = ""
                override fun onClick(widget: View) {
                    tag = result.value
                    // Removes every '#' before the tag is used. If the parent reports that this
                    // feed was opened from a hashtag, the tap goes back instead of loading the tag
                    // again.
                    val hashtag = tag.replace("#", "")

                    parentFrag?.let {
                        isCallingFromHashTag = it.isCallingFromHashTag()
                    }
                    TraceUtils.logE(
                        "isCallingFromHashTag",
                        isCallingFromHashTag.toString()
                    )
                    if (isCallingFromHashTag) {
                        mActivity.back()
                    } else {
                        parentFrag?.callHashTagApi(hashtag)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Only the underline is dropped here; the tag colour comes from
                    // SpannableUtils.formatTags below.
                    ds.isUnderlineText = false // Disable underline
                }
            }, result.range.first, result.range.last + 1, 0)
        }
        mBinding.tvVideoTitle.text =
            SpannableUtils().formatTags(mContext, spannableString, R.color.white1)
        // Without LinkMovementMethod, taps on the ClickableSpans are not delivered to onClick.
        mBinding.tvVideoTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * With true, the view shows unmute, hides mute and sets the volume to 0. With false, it does
     * the reverse and sets the volume to 1. Any exception is logged and not rethrown.
     */
    private fun updateMute(param: Boolean) {
        try {
            mBinding.idExoPlayerVIew.findViewById<View>(R.id.exo_unmute).visibility =
                if (param) View.VISIBLE else View.GONE
            mBinding.idExoPlayerVIew.findViewById<View>(R.id.exo_mute).visibility =
                if (!param) View.VISIBLE else View.GONE
            exoPlayerInstance?.player?.volume = if (param) 0f else 1f
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The manager is fetched again on each resume because onPause releases the player.
        exoPlayerInstance = shortData?.contentUrl?.let {
            ExoPlayerViewManager.getInstance(it)
        }
        setShortsData()
        handlePauseForBack()
        TraceUtils.logE("ShortPlayer", "ShortPlayer: onResume(): isVisible: $isVisible")
        // ProgressTracker sends its watch event only while this stored flag is true.
        AppPreference.getInstance(mActivity).addBooleanToStore("isFullScreen", true)
        isUpdateVolume = true
        // Runs after setShortsData so the stored mute state is applied to the player that was just
        // prepared.
        updateMute(mActivity.getVideoVolume())

        shortData?.contentId?.let { contentId ->
            AppAnalytics.getAnalyticsInstance(mContext).logVideoEventToServer(
                mContext,
                "video_slider_view",
                contentId,
                "0"
            )
            logEvent("video_slider_view", shortData?.title ?: "", "play", shortData)
        }
        // Starts playback 150 ms later on the main looper, after the view and player setup above.
        Handler(Looper.getMainLooper()).postDelayed({
            startPlayIfRequired()
        }, 150)

        mBinding.idExoPlayerVIew.hideController()

    }

    /**
     * If the player has ended, it is rewound before playVideo, so tapping play after the end
     * restarts the video. The buttons switch to the playing look at once.
     */
    private fun startPlayIfRequired() {
        try {
            if (exoPlayerInstance?.player?.playbackState == Player.STATE_ENDED) {
                exoPlayerInstance?.player?.seekTo(0)
            }
            exoPlayerInstance?.playVideo(mContext, mBinding.idExoPlayerVIew)
            playState()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun setShortsViewModel(aViewModel: ShortsViewModel) {
        mViewModel = aViewModel
    }

    private fun handlePauseForBack() {
        try {
            // Bound to viewLifecycleOwner. When clickedOnBack becomes true, this calls onPause
            // directly, which collapses the title and releases the player.
            mViewModel?.clickedOnBack?.observe(viewLifecycleOwner) {
                if (it) {
                    onPause()
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }


    }

    /**
     * Shows play and hides pause. The buffer spinner is left as it is.
     */
    fun pauseState() {
        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_pause).visibility = View.GONE
        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_play).visibility = View.VISIBLE
    }

    /**
     * Shows pause, hides play and also hides the buffer spinner.
     */
    fun playState() {
        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_pause).visibility = View.VISIBLE

        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_play).visibility =
            View.GONE
        showBuffering(false)
    }

    /**
     * Collapses the title, stops volume syncing and releases the player. onResume rebuilds all of
     * these.
     */
    override fun onPause() {
        super.onPause()
        collapseTitle()
        TraceUtils.logE("ShortPlayer", "ShortPlayer: onPause()")
        isUpdateVolume = false
        mBinding.idExoPlayerVIew.hideController()
        exoPlayerInstance?.releaseVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayerInstance?.player?.let {
            // Example: with a duration of 30000 ms and a position of 15000 ms, 15000 >= 15000, so
            // count is raised.
            if (it.currentPosition >= (it.duration / 2)) count++
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TraceUtils.logE("ShortPlayer", "ShortPlayer: onDestroyView()")
    }

    /**
     * With true, the view shows the spinner and hides both buttons. With false, it only hides the
     * spinner and leaves the buttons to the caller.
     */
    private fun showBuffering(param: Boolean) {
        mBinding.idExoPlayerVIew.findViewById<View>(R.id.exo_buffer_progress).visibility =
            if (param) View.VISIBLE else View.GONE

        if (param) {
            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_pause).visibility =
                View.GONE
            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_play).visibility =
                View.GONE
        }
    }

    fun setCallback(callback: ShortPlayCallback) {
        this.callback = callback
    }

    /**
     * Contract for a receiver of playback state values; an instance is stored through setCallback.
     */
    interface ShortPlayCallback {
        fun onPlaybackStateChanged(playbackState: Int)
    }

    /**
     * Creating an instance starts the loop at once, because init posts it to
     * AudioPlayerManager.handler.
     */
    inner class ProgressTracker(val player: Player, val reel: ShortData?) :
        Runnable {
        init {
            AudioPlayerManager.handler.post(this)
        }

        /**
         * Polls every 500 ms while playing, until the position reaches half the duration. Once half is reached in
         * fullscreen, run returns without reposting, so polling stops. The watch event is sent
         * only while count is 0, and count is then raised so later trackers skip it.
         */
        override fun run() {
            try {
                val currentPos = player.currentPosition
                if (currentPos >= (player.duration / 2) && !(mContext as MainActivity).isDestroyed
                        && AppPreference.getInstance(mContext)
                        .getBooleanFromStore("isFullScreen", false)
                ) {
                    val position = run {
                        var duration = "00:00"
                        try {
                            // Example: 125400 ms gives 125 s, 125 % 3600 / 60 = 2 minutes and 125
                            // % 60 = 5, so "02:05". Hours are dropped: 3725000 ms also gives
                            // "02:05".
                            val seconds = currentPos / 1000
                            val minutes = seconds % 3600 / 60
                            duration = String.format("%02d:%02d", minutes, seconds % 60)
                        } catch (e: Exception) {
                            TraceUtils.logException(e)
                        }
                        return@run duration
                    }
                    if (count == 0) {
                        shortData?.contentId?.let { contentId ->
                            AppAnalytics.getAnalyticsInstance(mContext)
                                .logVideoEventToServer(
                                    mContext,
                                    "video_slider_watch",
                                    contentId,
                                    position.toString()
                                )
                        }
                        count++
                    }
                    return
                }
                // Stops when playback reaches the duration or is no longer playing, when the
                // fragment is detached or when the activity is destroyed. removeCallbacks clears
                // any post still pending.
                if (currentPos == player.duration || !player.isPlaying || !isAdded
                        || (mContext as MainActivity).isDestroyed) {
                    AudioPlayerManager.handler.removeCallbacks(this)
                    return
                }
                // Otherwise it checks again in 500 ms.
                AudioPlayerManager.handler.postDelayed(this, 500)
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }

    }

    fun logEvent(aEventName: String, aLabel: String, aNextState: String, reel: Any?) {
        // Every event uses page "lifestyleShorts" and action "Shorts". Only the name, label and
        // next state vary, and the data item is passed on to the activity.
        val event = EventObject(
            page = "lifestyleShorts",
            action = "Shorts",
            name = aEventName,
            properties = EventProperties(nextState = aNextState, label = aLabel)
        )
        mActivity.logEvent(event, 1, reel)
    }

    /**
     * Runs only for titles of 105 characters or more. It puts back the collapsed text, which drops
     * the hashtag spans added when the title was expanded.
     */
    fun collapseTitle() {

        if (videoTitle.length >= 105) {
            mBinding.tvVideoTitle.text = collapsedTextSpannable
        }
    }
}
