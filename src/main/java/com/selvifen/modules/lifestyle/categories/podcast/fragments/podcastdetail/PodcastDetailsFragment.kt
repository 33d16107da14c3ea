/*
 * Shows one podcast episode in a header card and lists the other episodes loaded with it, and
 * drives a mini audio player at the bottom of the screen. onCreate reads the episode id, category
 * id and access value from the arguments. onViewCreated asks PodcastDetailViewModel to load that
 * episode and category, then observes apiPodcastList. Each emission splits the loaded list into
 * the header episode and the adapter's list. Play actions pass an episode to the host activity's
 * audio player with this fragment as UI and progress callback, and AudioPlayerManager's playing
 * state then drives the mini player and the Listen button. A bottom sheet re-sorts the same loaded
 * list by pubDate.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.IAudioPlayerUICallBackHelper
import com.selvifen.base.IPlayerProgress
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.audioplayer.AudioPlayerManager
import com.selvifen.common.audioplayer.ISortDialogCallBack
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.extensions.toMinute
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageCallback
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.adapter.PodcastDetailAdapter
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.viewmodel.PodcastDetailViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DateUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPodcastDetailsBinding

/**
 * Acts as its own click listener for the Listen and filter views. As IAudioPlayerUICallBackHelper
 * and IPlayerProgress it receives play state changes, the player's duration and progress ticks
 * from the audio player it opens.
 */
class PodcastDetailsFragment : BaseFragment(), View.OnClickListener, IAudioPlayerUICallBackHelper,
    IPlayerProgress {

    lateinit var binding: FragmentPodcastDetailsBinding
    var isLoadingData: Boolean = false
    var mAdapter: PodcastDetailAdapter? = null
    private val mViewModel: PodcastDetailViewModel by viewModels()
    /**
     * Id of the header episode, read from the "action" argument and defaulting to 0. The observer
     * picks the header item by this id, the share link sends it as the episode id, and a Listen
     * tap sets it to the header item's id.
     */
    var mItemId: Int = 0
    /**
     * Null until an emission contains an item whose id equals mItemId. Header title, Listen button
     * and filter rebuild all read it.
     */
    var podCastTopData: PodcastData? = null
    /**
     * The loaded list minus the header episode. This one instance is handed to the adapter, and
     * both the observer and the sort callback clear and refill it.
     */
    var filterPodCastList: ArrayList<PodcastData> = arrayListOf()
    /**
     * Index of the header episode in the full loaded list, or -1 before it is found.
     */
    var selectedEpisodePosition = -1
    var mCatId: String = "0"
    val maxLength = 25
    /**
     * Default screen name. onCreate replaces it with mActivity.getState's result before any
     * analytics event uses it.
     */
    var mState: String = "podcast_details"
    /**
     * Read from the "accessControl" argument, or -1 when the key is absent.
     */
    var mAccessControl: Int = -1
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(aStatus: String): PodcastDetailsFragment = PodcastDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("status", aStatus)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved before logScreenView so that the screen view carries the final screen name.
        mState = mActivity.getState(mState)
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext,
            mState,
            mActivity.getMUserType()
        )
        arguments?.let {
            // getInt returns 0 when "action" is missing, and no loaded episode is then chosen
            // unless one has id 0.
            mItemId = it.getInt("action")
            mCatId = it.getString("catId", "0")
            mAccessControl = it.getInt("accessControl", -1)
            TraceUtils.logE("positionId", mItemId.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the fragment manager attaches the returned root itself.
        binding = FragmentPodcastDetailsBinding.inflate(layoutInflater)
        // On a fresh instance podCastTopData is still null here, so the header title starts empty
        // until the observer repeats this call. After a view is recreated, the name loaded earlier
        // is shown at once.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            com.selvifen.controls.R.drawable.ic_back_button,
            podCastTopData?.name ?: "",
            R.drawable.share_black, "", true
        )
        logEvent(
            screenName = mState,
            eventCategory = "podcast detail",
            eventName = "screenview",
            source = "",
            position = -1,
            label = podCastTopData?.name ?: ""
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is made before the observer is registered. LiveData still hands the latest
        // value to the observer once it becomes active.
        mViewModel.getPodCastDetail(mContext, mItemId, mCatId)
        binding.rvEpisodeDetails.apply {
            val podCastDetailAdapter = PodcastDetailAdapter(mContext).apply {
                setOnClickListener { clickedItem ->
                    try {
                        // RecyclerView.NO_POSITION (-1) for a detached row makes items[position]
                        // throw, and the catch below only logs it.
                        val position = binding.rvEpisodeDetails.getChildAdapterPosition(clickedItem)
                        var obj = items[position] as PodcastData
                        logEvent(
                            screenName = mState,
                            eventCategory = "podcast_listen",
                            eventName = "click_podcast",
                            source = "podcast big player",
                            position = position + 1,
                            label = obj.title ?: "",
                        )
                        mActivity.openAudioPlayer(
                            item = obj,
                            uiCallback = this@PodcastDetailsFragment,
                            playerProgress = this@PodcastDetailsFragment
                        )
                        // A list episode is now playing instead of the header one, so the header
                        // button goes back to its Listen state.
                        binding.btnPodCastListen.text = getString(R.string.listen)
                        binding.btnPodCastListen.icon = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_play
                        )
                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }
                }
            }
            mAdapter= podCastDetailAdapter
            adapter = podCastDetailAdapter
        }
        // Registered after the adapter is assigned, so mAdapter is already set when the first
        // emission arrives.
        handleSuccessResponse()
        initListeners()
    }

    override fun onPause() {
        super.onPause()
        // Paired with showBg(5) in onResume, so the background is shown only while the fragment is
        // resumed.
        hideBg()
    }

    private fun initListeners() {
        binding.btnPodCastListen.setOnClickListener(this)
        binding.tvPodCastFilter.setOnClickListener(this)
    }

    private fun handleSuccessResponse() {
        mViewModel.apiPodcastList.observe(viewLifecycleOwner) { list ->
            filterPodCastList.clear()
            for (it in list) {
                // Example: loaded ids [7, 3, 9] with mItemId 3 make item 3 the header, leave [7,
                // 9] for the adapter and set selectedEpisodePosition to 1. With no match, every
                // item goes to the adapter and podCastTopData keeps its earlier value.
                if (it.id == mItemId) {
                    podCastTopData = it
                } else {
                    filterPodCastList.add(it)
                }
            }

            val text = podCastTopData?.title ?: ""

            if (text.isNotEmpty()) {
                if (text.length > maxLength) {
                    text.substring(0, maxLength - 3)
                }
            }
            // Sent again now that the header episode's name is known.
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT_IMAGE,
                com.selvifen.controls.R.drawable.ic_back_button,
                podCastTopData?.name ?: "",
                R.drawable.share_black, "", true
            )
            podCastTopData?.let {
                selectedEpisodePosition = list.indexOf(podCastTopData)
                binding.tvPodCastEpisodeName.text = it.title
                binding.tvEpisodeMin.text = it.duration?.toMinute(mActivity)
                binding.tvPodCastDetails.setContent( it.desc)
                binding.tvPodCastEpisodeDate.text =
                    it.pubDate?.let { pubDate -> DateUtils().getPodCastTimeStamp(pubDate) }
                AppImageUtils().loadImageResource(
                    context = context,
                    view = binding.ivArtistImage,
                    it.image,
                    object : ImageCallback {
                        override fun onImageLoaded(view: View) {
                            TraceUtils.logE("Load", "Image is loaded")
                        }

                        override fun onError() {
                            TraceUtils.logE("Load", "Image is Error")
                        }
                    }
                )
            }
            mAdapter?.apply {
                // setItems receives the shared filterPodCastList instance, and a full refresh
                // follows.
                this.setItems(filterPodCastList)
                notifyDataSetChanged()
            }
            // When audio is already playing, for example on returning to this screen, the mini
            // player is rebound to the current episode, made visible and registered for progress
            // again.
            if (AudioPlayerManager.isPlaying()) {
                updateSelectedView(
                    item = AudioPlayerManager.getCurrentEpisodeItem()!!,
                    isPlaying = AudioPlayerManager.isPlaying()
                )
                mActivity.openDetailPagePlayer(
                    item = AudioPlayerManager.getCurrentEpisodeItem()!!,
                    uiCallback = this@PodcastDetailsFragment,
                    playerProgress = this@PodcastDetailsFragment
                )
                AudioPlayerManager.setIPlayerProgressCallBack(this@PodcastDetailsFragment)

                // Dividing by 1000 turns the reported duration into the progress bar's units.
                // Example: 1,830,000 gives a max of 1830.
                binding.audioPlayer.binding.progressBar.max =
                    AudioPlayerManager.getDuration()!!.toInt() / 1000
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showBg(5)
    }

    /**
     * Sorts the loaded list in place and rebuilds the adapter list from it. Selection 1 sorts by
     * pubDate ascending, so null dates come first, and selection 0 sorts descending, so they come
     * last. Any other selection keeps the current order but still updates the filter label.
     */
    private fun setBottomSheetFilter() {
        val dialog = PodcastBottomSheetDialog()
        dialog.setCancelable(true)
        dialog.setIDialogCallBack(object : ISortDialogCallBack {
            override fun onApplySorting(selectedPosition: Int, text: String) {
                // The dialog can answer after the fragment has left its activity, and
                // requireActivity would throw in that case.
                if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed && isAdded) {
                    if (selectedPosition == 1) {
                        val episodeList =
                            mViewModel.apiPodcastList.value as ArrayList<PodcastData>?
                        if (!episodeList.isNullOrEmpty() && episodeList.size > 1) {
                            episodeList.sortBy { it.pubDate }
                        }
                    } else if (selectedPosition == 0) {
                        val episodeList =
                            mViewModel.apiPodcastList.value as ArrayList<PodcastData>?
                        if (!episodeList.isNullOrEmpty() && episodeList.size > 1) {
                            episodeList.sortByDescending { it.pubDate }
                        }
                    }
                    binding.tvPodCastFilter.text = text
                    val episodeList = mViewModel.apiPodcastList.value as ArrayList<PodcastData>?
                    if (episodeList != null) {
                        filterPodCastList.clear()
                        for (it in episodeList) {
                            // Drops the header episode by id. With no header loaded, the id is
                            // null and every item is kept.
                            if (it.id != podCastTopData?.id) {
                                filterPodCastList.add(it)
                            }
                        }
                        mAdapter?.apply {
                            // Assigns the adapter's list field directly rather than calling
                            // setItems as the observer does.
                            mItems = filterPodCastList
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        )
        dialog.show(requireActivity().supportFragmentManager, "PodcastPlayerFragment")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvPodCastFilter -> {
                setBottomSheetFilter()
            }

            R.id.btnPodCastListen -> {
                try {
                    // If nothing has loaded yet, the !! throws and the catch only logs it, so the
                    // tap has no effect.
                    mItemId = podCastTopData?.id!!
                    logEvent(
                        screenName = "lifestylePodcast",
                        eventCategory = "Podcast detail",
                        eventName = "click_btn_primary",
                        source = "podcast big player",
                        position = 1,
                        label = binding.btnPodCastListen.text.toString(),
                    )
                    mActivity.openAudioPlayer(
                        item = podCastTopData!!,
                        uiCallback = this@PodcastDetailsFragment,
                        playerProgress = this@PodcastDetailsFragment
                    )
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
        }
    }

    /**
     * Called by the audio player on state changes and by bindPlayerView's play/pause tap. It binds
     * the mini player to the given episode, and it changes the Listen button only when that
     * episode is the header one. item must be a PodcastData, because the cast throws otherwise.
     */
    override fun updateSelectedView(item: Any, isPlaying: Boolean) {
        val list = mViewModel.apiPodcastList.value as ArrayList<PodcastData>?
        item as PodcastData
        bindPlayerView(podcastData = item, isPlaying)

        if (item.id == podCastTopData?.id) {
            updatePlayPauseButton(isPlaying)
        }
        // Refreshes every row, so that rows depending on the player's state can redraw.
        mAdapter?.notifyDataSetChanged()


    }

    private fun updatePlayPauseButton(isPlaying: Boolean) {
        // getString and the drawables need an attached context, so the button is left untouched
        // when the fragment is detached.
        if (isAdded) {
            if (isPlaying) {
                binding.btnPodCastListen.icon = ContextCompat.getDrawable(mContext, R.drawable.icon_pause_podcast)
                binding.btnPodCastListen.text = getString(R.string.stop)
            } else {
                binding.btnPodCastListen.text = getString(R.string.listen)
                binding.btnPodCastListen.icon = ContextCompat.getDrawable(mContext, R.drawable.ic_play)
            }
        }

    }

    private fun bindPlayerView(podcastData: PodcastData?, isPlaying: Boolean) {
        // Each field is set only when it is non-null, so a missing title or name leaves the
        // previous episode's text in place.
        podcastData?.image?.let {
            AppImageUtils().loadImageResource(
                context,
                binding.audioPlayer.binding.imgBanner,
                it,
                null
            )
        }
        podcastData?.title?.let {
            binding.audioPlayer.binding.tvEpisodeTitle.text = it
        }
        podcastData?.name?.let {
            binding.audioPlayer.binding.tvName.text = it
        }
        onIsPlayingChanged(isPlaying)
        // Listeners are set again on every bind and replace earlier ones. After toggling, the
        // player is queried again so that icon and header match its actual state.
        binding.audioPlayer.binding.imgPlayPause.setOnClickListener {
            if (AudioPlayerManager.isPlaying()) {
                AudioPlayerManager.pausePlayer()
            } else {
                AudioPlayerManager.playPlayer()
            }
            onIsPlayingChanged(AudioPlayerManager.isPlaying())
            updateSelectedView(podcastData!!, AudioPlayerManager.isPlaying())
        }
        binding.audioPlayer.binding.ivClose.setOnClickListener {
            // Hides the mini player and then closes the player, so a later emission shows it again
            // only if audio is playing.
            binding.audioPlayer.gone()
            AudioPlayerManager.closeMediaPlayer()
        }
        binding.audioPlayer.binding.miniPlayerContainer.setOnClickListener {
            // Here this is the fragment, passed to the full-screen player.
            AudioPlayerManager.showFullScreenPlayer(this)
        }
        binding.audioPlayer.visible()
    }

    /**
     * Logs a play or pause event on every call, including the calls from bindPlayerView and the
     * observer, not only on user taps.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            binding.audioPlayer.binding.imgPlayPause
                .setImageResource(
                    R.drawable.icon_pause_podcast
                )
            logEvent(
                screenName = "lifestylePodcast",
                eventCategory = "mini player",
                eventName = "click_podcast",
                source = "podcast play",
                position = 1,
                label = "click_play",
            )
        } else {
            binding.audioPlayer.binding.imgPlayPause
                .setImageResource(R.drawable.ic_play)
            logEvent(
                screenName = "lifestylePodcast",
                eventCategory = "mini player",
                eventName = "click_podcast",
                source = "podcast play",
                position = 1,
                label = "click_pause",
            )
        }
    }

    override fun updateEndTimeWhenPlayerReady(duration: Long) {
        // Same millisecond-to-second division as in the observer, applied once the player knows
        // the duration.
        binding.audioPlayer.binding.progressBar.max = duration.toInt() / 1000
    }

    override fun updateProgress(progress: Int) {
        // Written as received, so it must use the same unit as the max set above.
        binding.audioPlayer.binding.progressBar.progress = progress
    }

    private fun logEvent(
        screenName: String = mState,
        eventCategory: String = "",
        eventName: String = "",
        source: String = "",
        position: Int = 1,
        label: String = "",
        isInitialSend: Boolean = false
    ) {
        // The msisdn is read from stored preferences and falls back to "" when the fragment has no
        // context.
        val msisdn = context?.let {
            AppPreference.getInstance(it).getFromStore("msisdn", "")
        } ?: ""
        val eventProperties = EventProperties(
            position = position,
            source = source,
            msisdn = msisdn,
            label = label
        )
        val obj = EventObject(
            screenName,
            eventCategory,
            eventName = eventName,
            eventProperties = eventProperties,
            isInitialSend = isInitialSend
        )
        mActivity.logEvent(obj, 1, null)
    }

    /**
     * Builds the share message from the settings object. The English text is the default, and the
     * "id" text is used when the language id equals "id" ignoring case.
     */
    override fun onEndIconClick() {
        var shareText = mSharedViewModel.getAvailableSettingsObject()?.SHARE_PODCAST_EN
        if (mActivity.getMLanguageId().equals("id", true)) {
            shareText = mSharedViewModel.getAvailableSettingsObject()?.SHARE_PODCAST_ID
        }
        // The link carries the current mItemId as epid and mCatId as catid, with partner left
        // empty.
        val deeplink = "https://share.example/id/personal/deeplink?action=page&pagename=lifestyle&type=podcast&partner=&epid=$mItemId&catid=$mCatId"
        // orEmpty keeps a missing settings text from printing "null", so the message then starts
        // with the blank lines.
        mActivity.openShare("${shareText.orEmpty()}\n\n$deeplink")
    }
}
