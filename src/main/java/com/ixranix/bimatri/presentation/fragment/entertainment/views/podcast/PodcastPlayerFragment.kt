/*
 * Shows one podcast episode in a full-screen dialog with its artwork, titles, a seek bar,
 * play/pause, 15-second skips, a playback-speed picker and a sleep-timer picker.
 * AudioPlayerManager does the actual playback. This fragment sends it commands and implements
 * IPlayerCallBack, so the manager can push progress, duration, play state, auto-pause and
 * completion back into the views. The fragment registers itself as that callback in onResume, and
 * again whenever a player notification broadcast arrives. Both pickers share one bottom sheet,
 * which gets a new list and click handler each time it opens. A selection updates the chosen
 * option list in place.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastEpisode
import com.ixranix.bimatri.databinding.FragmentPodcastPlayerBinding
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.PodcastBottomSheetAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class PodcastPlayerFragment : Hilt_PodcastPlayerFragment(R.layout.fragment_podcast_player), IPlayerCallBack,
    View.OnClickListener {

    companion object {

        /**
         * Bundle keys used only between the two factories and onCreate.
         */
        private const val PLAYER_URL = "PLAYER_URL"
        private const val MUSIC_ITEM = "MUSIC_ITEM"

        /**
         * Stores only the URL, so no episode is available and the titles and artwork fall back to
         * empty text and placeholders.
         */
        @JvmStatic
        fun newInstance(playerUrl: String) =
            PodcastPlayerFragment().apply {
                arguments = Bundle().apply {
                    putString(PLAYER_URL, playerUrl)
                }
            }

        /**
         * The episode supplies the titles, artwork and playable URL read in onCreate and
         * initViews.
         */
        @JvmStatic
        fun newInstance(songItem: PodcastEpisode) =
            PodcastPlayerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(MUSIC_ITEM, songItem)
                }
            }
    }

    private lateinit var binding: FragmentPodcastPlayerBinding
    private var playerUrl: String? = null
    private var songItem: PodcastEpisode? = null
    /**
     * Told onFinished when the player closes. While it is null, closing notifies nobody.
     */
    private var iDialogCallBack: IDialogCallBack? = null
    private var user: LoginEmailResponse? = null

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var presenter: PodCastPresenter

    /**
     * Both lists are filled from onViewCreated. Their isChecked flags hold the current selection,
     * which survives between openings of the sheet because each new adapter wraps the same list.
     */
    var speedList = arrayListOf<PocastBottomSheet>()
    var sleepTimerList = arrayListOf<PocastBottomSheet>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog)

        // Without a MUSIC_ITEM entry, songItem stays null and every title and image bound in
        // initViews ends up empty or a placeholder.
        arguments?.let {
            playerUrl = it.getString(PLAYER_URL)
            songItem = it.getParcelable<PodcastEpisode>(MUSIC_ITEM)
            playerUrl = songItem?.podcastPlayableUrl
        }
    }

    fun setIDialogCallBack(iDialogCallBack: IDialogCallBack) {
        this.iDialogCallBack = iDialogCallBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog already exists by onViewCreated, so its window can take the enter/exit
        // animation here.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // The binding must be assigned first, because initViews, initListener and all callbacks
        // reach the views through it.
        binding = FragmentPodcastPlayerBinding.bind(view)
        user = preferences.getUser()

        initViews()
        initListener()
        setDataForPlayBackSpeed()
        setDataSleepTimerList()
    }

    override fun onResume() {
        super.onResume()
        // The manager keeps a single callback, so each resume points it back at this fragment
        // before progress updates arrive.
        AudioPlayerManager.setIPlayerCallBack(this)
        requireContext().registerReceiver(notificationReceiver, AudioPlayerManager.notificationIntentFilter)
    }

    override fun onStop() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when onStop runs without a preceding onResume. The catch only
        // logs it.
        try {
            context?.unregisterReceiver(notificationReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    @SuppressLint("CheckResult")
    fun initViews() {
        // Placeholders shown until updateEndTimeWhenPlayerReady and updateProgress supply real
        // times.
        binding.textViewCurrDur.text = "00:00"
        binding.textViewTotalDur.text = "00:00"

        // One request URL with a browser User-Agent header is built once and loaded into both the
        // background and the cover image. An episode without an icon has no URL, and Glide shows
        // the error placeholder in both.
        val url = songItem?.podcastIcon?.let { GlideUrl(
            it, LazyHeaders.Builder()
                .addHeader(
                    "User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) " +
                            "AppleWebKit / 537.36(KHTML, like Gecko) Chrome  " +
                            "47.0.2526.106 Safari / 537.36"
                )
                .build()
        ) }

        Glide.with(requireContext()).load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.img_placeholder_banner)
                    .error(R.drawable.img_placeholder_banner)
            )
            .into(binding.playerBackgroundImg)

        Glide.with(requireContext()).load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.img_placeholder_banner)
                    .error(R.drawable.img_placeholder_banner)
            )
            .into(binding.podcastImage)

        binding.tvEpisode.text = songItem?.title
        binding.tvPodcast.text = songItem?.podcastName
        binding.tvToolbarTitle.text = songItem?.podcastName


        // Passing this lets the manager call the IPlayerCallBack methods below once the player is
        // prepared and playing.
        initAudioPlayer()
    }

    private fun initAudioPlayer() {
        AudioPlayerManager.initExoPlayer(requireContext(), this)
    }

    /**
     * Reads the state from the manager, so the pause icon shows while audio plays and the play
     * icon shows otherwise.
     */
    private fun setPlayPauseImage() {
        val isPlaying = AudioPlayerManager.isPlaying()

        if (isPlaying) {
            binding.imgPausePlay.setImageResource(R.drawable.icon_pause_podcast)
        } else {
            binding.imgPausePlay.setImageResource(R.drawable.icon_play_podcast)
        }
    }

    fun initListener() {
        binding.imgBack.setOnClickListener(this)
        binding.linPausePlay.setOnClickListener(this)
        binding.imgPrev15.setOnClickListener(this)
        binding.imgRight15.setOnClickListener(this)
        binding.tvSpeed.setOnClickListener(this)
        binding.imgSleepTimer.setOnClickListener(this)

        binding.progressBarPlayer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // setProgress in updateProgress also fires this listener, with fromUser false.
                // Without the check, every tick would seek the player again. The bar counts
                // seconds, so a drag to 90 seeks to 90000 ms.
                if (fromUser) {
                    AudioPlayerManager.seekTo(progress.toLong() * 1000)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /**
     * progress is in seconds, matching the max set in updateEndTimeWhenPlayerReady. When hours
     * parses to 0, the text drops the hour, e.g. "00","03","07" shows "03:07". hours must be a
     * numeric string or toInt throws.
     */
    override fun updateProgress(progress: Int, hours: String, minutes: String, seconds: String) {
        binding.progressBarPlayer.setProgress(progress)
        Log.i("updateProgress", "progress : " + progress)

        if (hours.toInt() > 0) {
            binding.textViewCurrDur.text = "$hours:$minutes:$seconds"
        } else {
            binding.textViewCurrDur.text = "$minutes:$seconds"
        }

        // Refreshes the icon on every tick, so it follows the manager's state even after changes
        // made elsewhere.
        setPlayPauseImage()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            binding.imgPausePlay.setImageResource(R.drawable.icon_pause_podcast)
        } else {
            binding.imgPausePlay.setImageResource(R.drawable.icon_play_podcast)
        }
    }

    override fun updateEndTimeWhenPlayerReady(duration: Long, hours: String, minutes: String, seconds: String) {
        // Converts milliseconds to the bar's seconds, e.g. a 185000 ms episode gives a max of 185.
        binding.progressBarPlayer.max = duration.toInt() / 1000
        Log.i("maxProgress", "maxProgress : " + duration / 1000)
        if (hours.toInt() > 0) {
            binding.textViewTotalDur.text = "$hours:$minutes:$seconds"
        } else {
            binding.textViewTotalDur.text = "$minutes:$seconds"
        }
    }

    /**
     * Called when the sleep timer fires. The icon switches to play before the player is paused.
     */
    override fun onAutoPaused() {
        binding.imgPausePlay.setImageResource(R.drawable.icon_play_podcast)
        AudioPlayerManager.pausePlayer()
    }

    /**
     * Resets the time text and bar to the start. The total duration is left as it was.
     */
    override fun onCompletedPlaying() {
        binding.imgPausePlay.setImageResource(R.drawable.icon_play_podcast)

        binding.textViewCurrDur.text = "00:00"
        binding.progressBarPlayer.setProgress(0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Dismissing also triggers onDismiss, which notifies iDialogCallBack as well.
            R.id.imgBack -> {
                dismiss()
                iDialogCallBack?.onFinished()
            }
            R.id.linPausePlay -> {
                // The branch is chosen from the manager's current state. The icon changes
                // immediately instead of waiting for onIsPlayingChanged.
                if (AudioPlayerManager.isPlaying()) {
                    binding.imgPausePlay.setImageResource(R.drawable.icon_play_podcast)
                    AudioPlayerManager.pausePlayer()
                } else {
                    binding.imgPausePlay.setImageResource(R.drawable.icon_pause_podcast)
                    AudioPlayerManager.playPlayer()
                }
            }
            R.id.imgPrev15 -> {
                // Both skip buttons move by 15000 ms, which is 15 seconds.
                AudioPlayerManager.seekToPrev(15000)
            }
            R.id.imgRight15 -> {
                AudioPlayerManager.seekToNext(15000)
            }
            R.id.tvSpeed -> {
                setBottomSheetPlaybackSpeed()
            }
            R.id.imgSleepTimer -> {
                setBottomSheetAutoPause()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        Log.i("updateProgress", "onDismiss " + AudioPlayerManager.isPlaying())
        // Runs for every dismissal, including system back, so the caller learns the player closed
        // even without the back icon.
        iDialogCallBack?.onFinished()
        super.onDismiss(dialog)
    }

    private fun setBottomSheetPlaybackSpeed() {

        // linTransBack is the overlay behind the sheet. The item handlers and the first drag hide
        // it again.
        binding.sheet.visible()
        binding.linTransBack.visible()

        binding.iDetail.tvPurchaseDetail.text = this.getString(R.string.spin_speed)

        implementDraggable()

        // A fresh adapter over the shared speedList, so the previously checked speed is still
        // marked.
        val bottomSheetAdapter = PodcastBottomSheetAdapter(speedList)
        binding.iDetail.rvSubpackageList.layoutManager = LinearLayoutManager(requireContext())
        binding.iDetail.rvSubpackageList.adapter = bottomSheetAdapter

        // Unchecking all items before checking the tapped one keeps exactly one speed selected.
        // For example, tapping "1,25x" shows that label in orange and sets the speed to 1.25f.
        bottomSheetAdapter.onItemClick = { podcastBottomSheet ->

            speedList.map { it.isChecked = false }

            binding.tvSpeed.text = podcastBottomSheet.text
            binding.tvSpeed.setTextColor(resources.getColor(R.color.orange_FF4500))
            AudioPlayerManager.setPlayBackSpeed(podcastBottomSheet.value)
            podcastBottomSheet.isChecked = true

            bottomSheetAdapter.notifyDataSetChanged()

            binding.sheet.gone()
            binding.linTransBack.gone()
        }
    }

    private fun setBottomSheetAutoPause() {

        binding.sheet.visible()
        binding.linTransBack.visible()

        binding.iDetail.tvPurchaseDetail.text = this.getString(R.string.stop_audio_after)

        implementDraggable()

        val bottomSheetAdapter = PodcastBottomSheetAdapter(sleepTimerList)
        binding.iDetail.rvSubpackageList.layoutManager = LinearLayoutManager(requireContext())
        binding.iDetail.rvSubpackageList.adapter = bottomSheetAdapter

        // A value of -1 clears the timer and greys the icon. A value of 0 ("content ends") tints
        // the icon orange but sets no timer, so playback runs to the end. Any other value is the
        // minute count from the label, e.g. "30 min" calls autoPause(30).
        bottomSheetAdapter.onItemClick = { podcastBottomSheet ->
            sleepTimerList.map { it.isChecked = false }
            podcastBottomSheet.isChecked = true

            if (podcastBottomSheet.value == -1f) {
                binding.imgSleepTimer.imageTintList = ColorStateList.valueOf(Color.parseColor("#666666"))
                AudioPlayerManager.removeAutoPauseCallback()
            } else {
                binding.imgSleepTimer.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF4500"))
                if (podcastBottomSheet.value == 0f) {
                    AudioPlayerManager.removeAutoPauseCallback()
                } else {
                    AudioPlayerManager.autoPause(podcastBottomSheet.value.toInt())
                }
            }

            bottomSheetAdapter.notifyDataSetChanged()

            binding.sheet.gone()
            binding.linTransBack.gone()
        }
    }

    /**
     * Sets the peek height to the sheet's current height and expands it. The slide callback drops
     * the peek height to 0, so a drag can collapse the sheet fully, and hides the overlay as soon
     * as dragging starts.
     */
    private fun implementDraggable() {
        BottomSheetBehavior.from(binding.sheet).isDraggable = true
        val behavior = BottomSheetBehavior.from(binding.sheet)
        BottomSheetBehavior.from(binding.sheet).peekHeight = binding.sheet.height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        BottomSheetBehavior.from(binding.sheet)
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    BottomSheetBehavior.from(binding.sheet).peekHeight = 0
                    binding.linTransBack.gone()
                }
            })
    }

    /**
     * Labels use a comma as the decimal separator. Only 1x starts checked, matching normal
     * playback speed.
     */
    private fun setDataForPlayBackSpeed() {

        val speed1 = PocastBottomSheet("1x", 1f, true)
        val speed2 = PocastBottomSheet("1,25x", 1.25f, false)
        val speed3 = PocastBottomSheet("1,5x", 1.5f, false)
        val speed4 = PocastBottomSheet("2x", 2f, false)

        speedList.add(speed1)
        speedList.add(speed2)
        speedList.add(speed3)
        speedList.add(speed4)
    }

    /**
     * Each value is the number of minutes in its label, so "1 hour" maps to 60 and "2 hours" to
     * 120. The two special entries use 0 and -1, which setBottomSheetAutoPause handles apart. No
     * entry starts checked.
     */
    private fun setDataSleepTimerList() {
        val contentEnds = PocastBottomSheet(this.getString(R.string.content_ends), 0f, false)
        val oneMinute =
            PocastBottomSheet("1 ${this.getString(R.string.minute)}", 1f, false)
        val tenMinutes =
            PocastBottomSheet("10 ${this.getString(R.string.minute)}", 10f, false)
        val fifteenMinutes =
            PocastBottomSheet("15 ${this.getString(R.string.minute)}", 15f, false)
        val thirtyMinutes =
            PocastBottomSheet("30 ${this.getString(R.string.minute)}", 30f, false)
        val oneHour =
            PocastBottomSheet("1 ${this.getString(R.string.hour)}", 60f, false)
        val twoHours =
            PocastBottomSheet("2 ${this.getString(R.string.hour)}", 120f, false)
        val removeTimer = PocastBottomSheet(this.getString(R.string.delete_sleep_timer), -1f, false)

        sleepTimerList.add(contentEnds)
        sleepTimerList.add(oneMinute)
        sleepTimerList.add(tenMinutes)
        sleepTimerList.add(fifteenMinutes)
        sleepTimerList.add(thirtyMinutes)
        sleepTimerList.add(oneHour)
        sleepTimerList.add(twoHours)
        sleepTimerList.add(removeTimer)
    }

    /**
     * Each of the seven player notification actions does the same thing. It reattaches this
     * fragment as the callback, then asks the manager to save the last-played data. An action not
     * in the list is ignored, and exceptions are only printed.
     */
    private val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                when (intent?.action) {
                    "com.google.android.exoplayer.ffwd" -> {
                        AudioPlayerManager.setIPlayerCallBack(this@PodcastPlayerFragment)
                        AudioPlayerManager.saveLastPlayedData()
                    }
                    "com.google.android.exoplayer.next" -> {
                        AudioPlayerManager.setIPlayerCallBack(this@PodcastPlayerFragment)
                        AudioPlayerManager.saveLastPlayedData()
                    }
                    "com.google.android.exoplayer.pause" -> {
                        AudioPlayerManager.setIPlayerCallBack(this@PodcastPlayerFragment)
                        AudioPlayerManager.saveLastPlayedData()
                    }
                    "com.google.android.exoplayer.play" -> {
                        AudioPlayerManager.setIPlayerCallBack(this@PodcastPlayerFragment)
                        AudioPlayerManager.saveLastPlayedData()
                    }
                    "com.google.android.exoplayer.prev" -> {
                        AudioPlayerManager.setIPlayerCallBack(this@PodcastPlayerFragment)
                        AudioPlayerManager.saveLastPlayedData()
                    }
                    "com.google.android.exoplayer.rewind" -> {
                        AudioPlayerManager.setIPlayerCallBack(this@PodcastPlayerFragment)
                        AudioPlayerManager.saveLastPlayedData()
                    }
                    "com.google.android.exoplayer.stop" -> {
                        AudioPlayerManager.setIPlayerCallBack(this@PodcastPlayerFragment)
                        AudioPlayerManager.saveLastPlayedData()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
