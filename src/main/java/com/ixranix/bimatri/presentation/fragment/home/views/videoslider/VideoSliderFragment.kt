/*
 * Shows a horizontally paged strip of video banners sized from the screen width, hides itself when
 * the presenter reports no videos or an error, and reports playback and click events.
 * onViewCreated binds the layout, registers the fragment with the presenter, builds the pager and
 * then loads data on the IO dispatcher; the presenter answers through onSuccess or onError.
 * currentPosition holds the page that was last selected or played, and play, pause and trackEvent
 * all share it, with trackEvent using it to index the adapter's items. The userEnc received in
 * onSuccess gates every tracking call.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.videoslider

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.entity.home.VideoBannerEntity
import com.ixranix.bimatri.data.remote.dto.triyakom.TrackEventRequest
import com.ixranix.bimatri.data.remote.dto.triyakom.TriyakomTrackEvent
import com.ixranix.bimatri.databinding.FragmentVideoSliderBinding
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.home.adapter.VideosPagerAdapter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class VideoSliderFragment : Hilt_VideoSliderFragment(R.layout.fragment_video_slider), VideoSliderInterface {

    private lateinit var binding: FragmentVideoSliderBinding

    @Inject
    lateinit var presenter: VideoSliderPresenter

    private lateinit var videosPagerAdapter: VideosPagerAdapter
    /**
     * A value of -1 means no page has been selected or played yet: pause returns early and
     * onPageSelected skips pausing.
     */
    var currentPosition : Int = -1
    var isVideoRunning = false
    /**
     * Set in onSuccess; while it is null, trackEvent sends nothing.
     */
    var userEnc : String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVideoSliderBinding.bind(view)
        presenter.setView(this@VideoSliderFragment)
        initViews()
        reload()
    }

    /**
     * userEnc is stored before the list is checked, so tracking can still run even when the slider
     * ends up hidden. A null or empty list hides the whole root view.
     */
    override fun onSuccess(videos: List<VideoBannerEntity>?, userEnc: String?) {
        this.userEnc = userEnc
        if (videos.isNullOrEmpty().not()) {
            videosPagerAdapter.setData(videos!!)
            binding.root.visible()
        } else {
            binding.root.gone()
        }
    }

    override fun onError() {
        binding.root.gone()
    }

    override fun startLoading() {

    }

    override fun stopLoading() {

    }

    private fun initViews() {
        // This gives roughly a 16:9 frame; for example, a width of 1080 gives 608.04, which toInt
        // truncates to 608.
        val heightDp = BaseApplication.screenWidth * 0.563
        val params = LinearLayout.LayoutParams(MATCH_PARENT, heightDp.toInt())

        binding.vpVideoSlider.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        videosPagerAdapter = VideosPagerAdapter()
        videosPagerAdapter.setOnPlayClick {
            play()
        }

        // progress is in milliseconds and is formatted as mm:ss; for example, 75000 gives 75 s,
        // which becomes "01:15".
        videosPagerAdapter.setOnPositionChange { progress, duration, video, time ->
            try {
                val position = progress
                val totalSeconds = position / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                val formattedTime = "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"

                // Report at 3 s, then every 5 s after that, and at the end of the video
                val timeSeconds = (progress / 1000).toInt()
                // For example, 8500 ms gives timeSeconds 8, and (8 - 3) % 5 == 0, so a WATCH is
                // sent. At 10 s nothing is sent unless 10 is the duration in whole seconds.
                if (timeSeconds == 3 || (timeSeconds - 3) % 5 == 0 || timeSeconds == (duration / 1000).toInt()) {
                    trackEvent(TriyakomTrackEvent.WATCH, formattedTime)
                    Log.d("VideoSlider", "WATCH : $formattedTime")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        videosPagerAdapter.setOnButtonClick {
            // A click on a banner with no actionParams is ignored.
            val actionParams = it.actionParams ?: return@setOnButtonClick
            // The "external" type opens actionParams as a URI in another app and records ACTION.
            // Any other type is handed to MainActivity as a deeplink, and only when that activity
            // is the current one.
            val isFromExternal = it.actionType == "external"
            if (isFromExternal) {
                try {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(actionParams))
                    binding.root.context.startActivity(i)
                    trackEvent(TriyakomTrackEvent.ACTION)
                } catch (ex: Exception) {
                    // Reached when starting the activity throws, for example when no app can
                    // handle the URI; ACTION is then not recorded.
                    binding.root.context.showToast("Tidak ada aplikasi yang dapat menangani permintaan ini")
                }
            } else {
                val activity = BaseApplication.currentActivity as? MainActivity
                activity?.executeDeeplink(actionParams)
            }
        }

        binding.vpVideoSlider.adapter = videosPagerAdapter
        binding.vpVideoSlider.layoutParams = params
        // Turning off clipping, together with offscreenPageLimit 3, lets the neighbouring pages be
        // laid out and drawn beside the current one, and MarginPageTransformer(40) puts a 40 px
        // gap between them.
        binding.vpVideoSlider.clipToPadding = false
        binding.vpVideoSlider.clipChildren = false
        binding.vpVideoSlider.offscreenPageLimit = 3
        binding.vpVideoSlider.overScrollMode = ViewPager2.OVER_SCROLL_NEVER

        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(40))
        }

        binding.vpVideoSlider.setPageTransformer(compositePageTransformer)
        binding.vpVideoSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The previously tracked page is paused before currentPosition moves, so the lookup
            // still finds the old holder. An IMPRESSION is then recorded for the new page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (currentPosition != -1) {
                    // The first child of ViewPager2 is its internal RecyclerView, and holders are
                    // found there by adapter position. If that position is not laid out, the
                    // lookup returns null and nothing is paused.
                    val view = binding.vpVideoSlider[0] as? RecyclerView
                    val currentHolder = view?.findViewHolderForAdapterPosition(currentPosition) as? VideosPagerAdapter.VH
                    currentHolder?.pause()
                }
                currentPosition = position
                isVideoRunning = true
                trackEvent(TriyakomTrackEvent.IMPRESSION)
            }
        })

    }

    override fun onDestroyView() {
        // Taking the adapter off recycles the pages, which releases their players.
        binding.vpVideoSlider.adapter = null
        super.onDestroyView()
    }

    fun reload() {
        // The request is built from the context, and the presenter fetches on the IO dispatcher;
        // the result comes back through onSuccess or onError.
        lifecycleScope.launch(Dispatchers.IO) {
            val request = requireContext().getRequest()
            presenter.getVideos(request)
        }
    }

    /**
     * Plays the holder of the visible page, makes it currentPosition, records VIEW and sends an
     * AppsFlyer event tagged "click_cta". Any exception, such as an out-of-range item index, is
     * caught and printed.
     */
    fun play() {
        try {
            val view = binding.vpVideoSlider[0] as? RecyclerView
            val currentHolder = view?.findViewHolderForAdapterPosition(binding.vpVideoSlider.currentItem) as? VideosPagerAdapter.VH
            currentHolder?.play()
            currentPosition = binding.vpVideoSlider.currentItem
            isVideoRunning = true
            trackEvent(TriyakomTrackEvent.VIEW)
            AppsFlyerService.playVideoSliderEvent(
                requireContext(), videosPagerAdapter.items[currentPosition], "click_cta"
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * isFromScroll is passed on to the holder's pause.
     */
    fun pause(isFromScroll : Boolean = false) {
        if (currentPosition == -1) return
        val view = binding.vpVideoSlider[0] as? RecyclerView
        val currentHolder = view?.findViewHolderForAdapterPosition(currentPosition) as? VideosPagerAdapter.VH
        currentHolder?.pause(isFromScroll)
        isVideoRunning = false
    }

    /**
     * Fills TrackEventRequest.empty with the event value, the content id of the item at
     * currentPosition (an empty string when that id is null), the user value and data, then sends
     * it on the IO dispatcher.
     */
    fun trackEvent(event: TriyakomTrackEvent, data : String = "") {
        val userEnc = userEnc ?: return
        val payload = TrackEventRequest.empty
        payload.event = event.value
        val contentId = videosPagerAdapter.items[currentPosition].contentId
        payload.content_id = contentId ?: ""
        payload.user_enc = userEnc
        payload.event_data = data

        lifecycleScope.launch(Dispatchers.IO) {
            presenter.trackEvent(payload)
        }

    }
}
