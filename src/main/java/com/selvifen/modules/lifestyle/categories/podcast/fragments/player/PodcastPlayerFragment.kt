/*
 * A full-screen podcast player dialog that shows one episode and drives the shared
 * AudioPlayerManager. Playback reports come back through the IPlayerCallBack methods, which move
 * the seek bar, the time labels and the play/pause icon. Clicks either go straight to
 * AudioPlayerManager or, for speed and sleep timer, ask PodcastDetailViewModel for menu data. Its
 * LiveData results are shown as list dialogs whose choices return through onOK, told apart by
 * request id. setActivity has to be called before showing, because sharing, event logging, dialogs
 * and the mission timer all go through mActivity and are silently skipped while it is null.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.MainActivity
import com.selvifen.common.audioplayer.AudioPlayerManager
import com.selvifen.common.audioplayer.IDialogCallBack
import com.selvifen.common.audioplayer.IPlayerCallBack
import com.selvifen.common.audioplayer.PocastBottomSheet
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.CommonMenuListData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.viewmodel.PodcastDetailViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPodcastPlayerBinding

class PodcastPlayerFragment : DialogFragment(R.layout.fragment_podcast_player),
    IPlayerCallBack, View.OnClickListener,
    IDialogCallbacks {
    lateinit var binding: FragmentPodcastPlayerBinding
    /**
     * Receives onFinished when this dialog is dismissed; stays null unless setIDialogCallBack is
     * called.
     */
    private var iDialogCallBack: IDialogCallBack? = null
    /**
     * Set only through setActivity; every use is a safe call, so nothing here fails when it is
     * missing, the action just does not happen.
     */
    var mActivity: MainActivity? = null
    var playerUrl: String? = null
    /**
     * Filled only from the MUSIC_ITEM argument; title, name, image, share link ids and the mission
     * timer label all read from it.
     */
    var songItem: PodcastData? = null
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    var sleepTimerList: ArrayList<PocastBottomSheet> = arrayListOf()
    private val mViewModel: PodcastDetailViewModel by viewModels()
    /**
     * Request ids passed to the list dialogs so onOK can tell a playback speed choice (1) from a
     * sleep timer choice (2).
     */
    val mPlayerDialogDRId = 1
    val mPlayerSleepModeDialogDRId = 2
    /**
     * Default event category for every logEvent call from this screen.
     */
    var mState = "lifestylePodcast"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen theme; setStyle has to run in onCreate, before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
        arguments?.let {
            playerUrl = it.getString(PLAYER_URL)
            songItem = it.getParcelable(MUSIC_ITEM)
            // When arguments exist, playerUrl ends up as the episode's url, replacing whatever
            // PLAYER_URL held.
            playerUrl = songItem?.url
        }
    }

    fun setIDialogCallBack(iDialogCallBack: IDialogCallBack) {
        this.iDialogCallBack = iDialogCallBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the player open/close animation for this dialog's window.
        dialog?.window?.attributes?.windowAnimations =
            R.style.DialogAnimationPlayer
        binding = FragmentPodcastPlayerBinding.bind(view)
        initViews()
        initListener()
        handleSuccessResponse()
        // Logs the screen view with the episode title as extra, so initViews must run first to
        // fill tvTittle.
        logEvent(mState, "Podcast player", "screenview", extra = binding.tvTittle.text.toString())
        binding.imgShare.setOnClickListener {
            var sharePodcastEn: String? =
                mSharedViewModel.availableSettingsObject?.SHARE_PODCAST_EN
            // The share text switches to the SHARE_PODCAST_ID setting when the activity language
            // id is "id" in any case; otherwise SHARE_PODCAST_EN is kept.
            if (mActivity?.mLanguageId.equals("id", ignoreCase = true)) {
                sharePodcastEn = mSharedViewModel.availableSettingsObject?.SHARE_PODCAST_ID
            }
            // Deep link carrying the episode id and category id; if songItem is null both appear
            // as the text "null".
            val link = "https://app.example/id/personal/deeplink?action=page&pagename=lifestyle&type=podcast&partner=&epid=${songItem?.id}&catid=${songItem?.catId}"
            // Share text and link are separated by a blank line; a missing setting gives an empty
            // text before it.
            mActivity?.openShare("${sharePodcastEn ?: ""}\n\n${link}")
        }
    }

    private fun logEvent(
        _category: String = mState,
        _label: String = "",
        _action: String = "",
        actionObject: String = "",
        extra: String = "",
        eventValue: Int = 1,
        signUpEvent: Boolean = false,
        type:Int = 1
    ) {
        // gaLabel is the value stored under the preference key, or empty when the fragment has no
        // context; extra goes into gaMetric5.
        val p = EventProperties(
            value = eventValue,
            label = actionObject,
            gaLabel = context?.let {
                AppPreference.getInstance(it).getFromStore("msisdn","")
            } ?: "",
            gaMetric5 = extra
        )
        val data = EventObject(
            category = _category,
            label = _label,
            action = _action,
            properties = p,
            isLoginEvent = signUpEvent
        )
        // The current songItem is sent along with the event and the given type.
        mActivity?.logEvent(data, type,songItem)
    }

    private fun handleSuccessResponse() {
        // Each emission opens a list dialog; the ViewModel is asked for data only when the speed
        // or sleep timer control is clicked.
        mViewModel.playBackSpeedObject.observe(this) {
            showPlayBackSpeedPopup(it)
        }
        mViewModel.playerSleepModeObject.observe(this) {
            showPlayerSleepModePopup(it)
        }
    }

    private fun showPlayBackSpeedPopup(commonMenuListData: CommonMenuListData) {
        // Maps each menu option to a dialog row, keeping id, icon, title and url.
        val list = ArrayList<DialogListItem>()
        for (data in commonMenuListData.options) {
            val item = DialogListItem()
            item.aId = data.id
            item.aImage = data.icon
            item.aText = data.title
            item.aURL = data.url
            list.add(item)
        }
        val listDialogObject = ListDialogObject()
        listDialogObject.aRequestId = mPlayerDialogDRId
        listDialogObject.aTitle = commonMenuListData?.title ?: ""
        listDialogObject.aItems = list
        mActivity?.let {
            DialogUtils.showListDialog(
                it, listDialogObject, this, null
            )
        }
    }

    private fun showPlayerSleepModePopup(commonMenuListData: CommonMenuListData) {
        val list = ArrayList<DialogListItem>()
        for (data in commonMenuListData.options) {
            // A digits-only title is shown with the localized minute word appended, e.g. "15"
            // becomes "15 " plus that word; onOK strips the word again to get the number.
            val name = if (TextUtils.isDigitsOnly(data.title)) {
                "${data.title} ${context?.getString(R.string.minute)}"
            } else {
                data.title
            }
            // Writes the label back into the option itself, so the same data object now holds the
            // suffixed title.
            data.title = name
            val item = DialogListItem()
            item.aId = data.id
            item.aImage = data.icon
            item.aText = data.title
            item.aURL = data.url
            list.add(item)
        }
        val listDialogObject = ListDialogObject()
        listDialogObject.aRequestId = mPlayerSleepModeDialogDRId
        listDialogObject.aTitle = commonMenuListData?.title ?: ""
        listDialogObject.aItems = list
        mActivity?.let {
            DialogUtils.showListDialog(
                it, listDialogObject, this, null
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches this fragment as the player's callback whenever it comes back to the
        // foreground.
        AudioPlayerManager.setIPlayerCallBack(this)
        // On newer SDK levels the flagged overload registers the receiver as not exported.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mActivity?.registerReceiver(
                notificationReceiver,
                AudioPlayerManager.notificationIntentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            mActivity?.registerReceiver(
                notificationReceiver, AudioPlayerManager.notificationIntentFilter
            )
        }
    }

    /**
     * For any of the seven player notification actions, makes this fragment the callback again and
     * saves the last played data; other actions are ignored and any exception is only printed.
     */
    private val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                when (intent?.action) {
                    "com.google.android.exoplayer.pause", "com.google.android.exoplayer.play", "com.google.android.exoplayer.ffwd", "com.google.android.exoplayer.rewind", "com.google.android.exoplayer.stop", "com.google.android.exoplayer.prev", "com.google.android.exoplayer.next" -> {
                        AudioPlayerManager.setIPlayerCallBack(this@PodcastPlayerFragment)
                        AudioPlayerManager.saveLastPlayedData()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that is not registered throws, so the call is wrapped and
            // the error only printed.
            context?.unregisterReceiver(notificationReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    fun initViews() {
        // Placeholders until updateEndTimeWhenPlayerReady and updateProgress report real times.
        binding.textViewCurrDur.text = "00:00"
        binding.textViewTotalDur.text = "00:00"
        // Images load only while the fragment has a view; the background is made fully opaque
        // first.
        view?.let {
            binding.playerBackgroundImg.imageAlpha = 255
            AppImageUtils().loadImageResource(
                it.context, binding.playerBackgroundImg, songItem?.image, null
            )
            AppImageUtils().loadImageResource(
                it.context, binding.podcastImage, songItem?.image, null
            )
        }
        binding.tvEpisode.text = songItem?.title
        binding.tvTittle.text = songItem?.title
        binding.tvPodcast.text = songItem?.name
        // Starts the player last, after the labels are filled, with this fragment as callback.
        initAudioPlayer()
    }

    private fun initAudioPlayer() {
        // Needs an attached context, otherwise requireContext throws.
        AudioPlayerManager.initExoPlayer(requireContext(), this)
    }

    /**
     * Picks the icon from the player's current state.
     */
    private fun setPlayPauseImage() {
        if (AudioPlayerManager.isPlaying()) {
            binding.imgPausePlay.setImageResource(R.drawable.icon_pause_podcast)
        } else {
            binding.imgPausePlay.setImageResource(R.drawable.ic_play_white)
        }
    }

    fun initListener() {
        binding.imgBack.setOnClickListener(this)
        binding.linPausePlay.setOnClickListener(this)
        binding.imgPrev15.setOnClickListener(this)
        binding.imgRight15.setOnClickListener(this)
        binding.tvSpeed.setOnClickListener(this)
        binding.imgSleepTimer.setOnClickListener(this)
        binding.progressBarPlayer.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The bar counts seconds, so user moves are turned into milliseconds: progress 60
                // seeks to 60000 ms; programmatic updates from updateProgress are ignored here.
                if (fromUser) {
                    var s = 1000
                    AudioPlayerManager.seekTo(progress.toLong() * s)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    override fun updateProgress(progress: Int, hours: String, minutes: String, seconds: String) {
        binding.progressBarPlayer.progress = progress
        // Hours are shown only when non-zero: "01","05","09" gives 01:05:09, "00","05","09" gives
        // 05:09.
        if (hours.toInt() > 0) {
            binding.textViewCurrDur.text = "$hours:$minutes:$seconds"
        } else {
            binding.textViewCurrDur.text = "$minutes:$seconds"
        }
        // Refreshes the play/pause icon on every progress tick from the player's real state.
        setPlayPauseImage()

        // Start the podcast mission timer once two minutes have been played
        if (minutes.toInt() >= 2 && mActivity?.mPodcastMissionTriggered == false) {
            mActivity?.mPodcastMissionTriggered = true
            mActivity?.startPodcastEventTimer(songItem?.title ?: "")
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            binding.imgPausePlay.setImageResource(R.drawable.icon_pause_podcast)
        } else {
            binding.imgPausePlay.setImageResource(R.drawable.ic_play_white)
        }
    }

    override fun updateEndTimeWhenPlayerReady(
        duration: Long, hours: String, minutes: String, seconds: String
    ) {
        // Converts the millisecond duration to whole seconds to match the seek bar scale: 185000
        // ms gives a max of 185.
        binding.progressBarPlayer.max = duration.toInt() / 1000
        if (hours.toInt() > 0) {
            binding.textViewTotalDur.text = "$hours:$minutes:$seconds"
        } else {
            binding.textViewTotalDur.text = "$minutes:$seconds"
        }
    }

    /**
     * Called when the sleep timer runs out; shows the play icon and pauses playback.
     */
    override fun onAutoPaused() {
        binding.imgPausePlay.setImageResource(R.drawable.ic_play_white)
        AudioPlayerManager.pausePlayer()
    }

    /**
     * Resets icon, time label and bar to the start once the episode finishes.
     */
    override fun onCompletedPlaying() {
        binding.imgPausePlay.setImageResource(R.drawable.ic_play_white)
        binding.textViewCurrDur.text = "00:00"
        binding.progressBarPlayer.progress = 0
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgBack -> {
                dismiss()
            }

            R.id.linPausePlay -> {
                logEvent(mState, "Podcast player", "click_btn_primary", extra = binding.tvTittle.text.toString())
                // The icon is switched before the player call, from the state before the toggle.
                if (AudioPlayerManager.isPlaying()) {
                    binding.imgPausePlay.setImageResource(R.drawable.ic_play_white)
                    AudioPlayerManager.pausePlayer()
                } else {
                    binding.imgPausePlay.setImageResource(R.drawable.icon_pause_podcast)
                    AudioPlayerManager.playPlayer()
                }
            }

            R.id.imgPrev15 -> {
                // Skips 15000 ms back; the forward button uses the same step.
                var skipMillis = 15000
                AudioPlayerManager.seekToPrev(skipMillis.toLong())
                logEvent(mState, "Podcast player", "click_btn", extra = "rewind")
            }

            R.id.imgRight15 -> {
                var skipMillis = 15000
                AudioPlayerManager.seekToNext(skipMillis.toLong())
                logEvent(mState, "Podcast player", "click_btn", extra = "fast forward")
            }

            R.id.tvSpeed -> {
                // Only asks the ViewModel; the dialog opens when playBackSpeedObject emits.
                mViewModel.getPlayBackSpeedDialog()
            }

            R.id.imgSleepTimer -> {
                mViewModel.getPlayerSleepModeDialog()
                logEvent(mState, "Podcast player", "click_btn", extra = "Sleep Timer")
            }
        }
    }

    companion object {
        const val PLAYER_URL = "PLAYER_URL"
        const val MUSIC_ITEM = "MUSIC_ITEM"

        /**
         * Gives only PLAYER_URL; onCreate then replaces playerUrl with songItem's url, which is
         * null here, and songItem stays null.
         */
        @JvmStatic
        fun newInstance(playerUrl: String): PodcastPlayerFragment {
            val fragment = PodcastPlayerFragment().apply {
                val args = Bundle()
                args.putString(PLAYER_URL, playerUrl)
                arguments = args
            }
            return fragment
        }

        /**
         * The factory that supplies the episode the rest of the screen reads from.
         */
        @JvmStatic
        fun newInstance(songItem: PodcastData) =
            PodcastPlayerFragment().apply {
                val args = Bundle()
                args.putParcelable(MUSIC_ITEM, songItem)
                arguments = args
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback is told before the dialog finishes dismissing.
        iDialogCallBack?.onFinished()
        super.onDismiss(dialog)
    }

    fun setActivity(mActivity: MainActivity) {
        this.mActivity = mActivity
    }

    override fun onCancel(requestID: Int, relatedBundle: Any?) {
    }

    /**
     * Both branches cast the selected object to DialogListItem, so they rely on the list dialogs
     * built above.
     */
    override fun onOK(requestID: Int, myObject: Any?) {
        if (requestID == mPlayerDialogDRId) {
            val selectedItem = myObject as DialogListItem
            // Highlights the speed label and resets the sleep timer icon, so only the last changed
            // setting stays highlighted.
            binding.tvSpeed.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.yellow1)
            )
            ImageViewCompat.setImageTintList(
                binding.imgSleepTimer,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white1))
            )
            binding.tvSpeed.setText(selectedItem.aText)
            // Drops the last character and parses the rest: "1.5x" becomes "1.5" and speed 1.5f;
            // text that does not parse makes toFloat throw.
            val substring = selectedItem.aText?.let { it.substring(0,it.length-1) }
            substring?.let { TraceUtils.logE("substring", it) }
            substring?.let { AudioPlayerManager.setPlayBackSpeed(it.toFloat()) }
        }
        if (requestID == mPlayerSleepModeDialogDRId) {
            val selectedItem = myObject as DialogListItem
            // Any earlier sleep timer is cleared before a new one is set or the timer is turned
            // off.
            AudioPlayerManager.removeAutoPauseCallback()
            ImageViewCompat.setImageTintList(
                binding.imgSleepTimer,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.yellow1))
            )
            binding.tvSpeed.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.white1)
            )
            var substring = selectedItem.aText
            substring?.let {
                // Strips the localized minute word added in showPlayerSleepModePopup, turning "15
                // " plus that word back into "15 ".
                if (it.contains(requireContext().getString(R.string.minute))) {
                    substring = it.replace(
                        context?.getString(R.string.minute) ?: "", ""
                    )
                }
                substring?.let { TraceUtils.logE("substring",  it.trim())}
                TraceUtils.logE("strDigitls111",TextUtils.isDigitsOnly(substring).toString())
                // A digits-only trimmed value starts auto pause with that many units, e.g. 15; any
                // other choice puts the icon back to white and leaves the timer off.
                if (substring?.trim()?.let { trimmed -> TextUtils.isDigitsOnly(trimmed) } == true) {
                    TraceUtils.logE("strDigitls",TextUtils.isDigitsOnly(substring).toString())
                    substring?.let { AudioPlayerManager.autoPause(it.trim().toInt()) }
                } else {
                    ImageViewCompat.setImageTintList(
                        binding.imgSleepTimer,
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                    )
                    AudioPlayerManager.removeAutoPauseCallback()
                }
            }
        }
    }
}
