/*
 * Shows a timed sequence of onboarding slides that the view model loads, then tells the rest of
 * the app that onboarding is done and closes. onCreate reads the start position and flags from the
 * intent, asks the view model for the slides and registers the observers. The apiSuccess observer
 * stores the list, starts the stories progress bar at mCurrentPosition and draws that slide with
 * showData. The progress bar's onNext, onPrev and onComplete callbacks then redraw slides and
 * switch between Skip and Get Started. Skip, Get Started or the delayed auto-click from onComplete
 * send a local broadcast with the client and new-user flags and finish the activity.
 */
package com.selvifen.onboarding

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.common.UserJourneyStages
import com.selvifen.controls.progresstimerbar.StoriesProgressView
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.onboarding.viewmodel.OnBoardingViewModel
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.WindowUtils
import com.example.oninstalldynamicfeature.R
import com.example.oninstalldynamicfeature.databinding.ActivityOnboardBinding

class OnboardActivity : BaseActivity(), StoriesProgressView.StoriesListener, View.OnClickListener {

    /**
     * Stays null until the first non-empty apiSuccess result, so every reader goes through ?.let
     * and does nothing before data arrives.
     */
    private var mOnBoardingData: MutableList<OnBoardingData>? = null
    /**
     * Index of the slide on screen. It starts from the "currentPosition" extra, showData updates
     * it, and every analytics event records it as its position.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Read from the "clientId" extra. It reaches the view model as the string "true" or "false"
     * and is sent again in the completion broadcast.
     */
    private var mClientId: Boolean = false
    private val mViewModel: OnBoardingViewModel by viewModels()
    /**
     * Kept as a string and forwarded unchanged in the completion broadcast; it is "false" when the
     * "newUser" extra is missing.
     */
    private var isNewUser: String = "false"
    private lateinit var binding: ActivityOnboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        if (intent != null) {
            // Defaults to 0, the first slide, when the extra is absent. A language switch writes
            // this extra before restarting.
            mCurrentPosition = intent.getIntExtra("currentPosition", 0)
        }
        // mCurrentPosition is already read at this point, so the screenview event carries the
        // restored position.
        logEvent("screenview")
        AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(this, UserJourneyStages.OnBoardingScreen.stage)
        mClientId = intent.getBooleanExtra("clientId", false)
        mViewModel.mClientId = mClientId.toString()
        isNewUser = intent.getStringExtra("newUser") ?: "false"
        setContentView(binding.root)
        WindowUtils().setStatusBarHeightPadding(binding.root, binding.root)
        window.statusBarColor= Color.TRANSPARENT
        hideShimmer(show = false)
        mViewModel.getOnBoardingDetails()
        handleLanguage()
        binding.tvGetStarted.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        JavaUtils()
        // The image's width and height come from getSizeByViewport with 360 and 421, set before
        // the first layout pass.
        val param = binding.ivImage.layoutParams
        param.width = JavaUtils().getSizeByViewport(360, this)
        param.height = JavaUtils().getSizeByViewport(421, this)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        // The active language label is coloured pigment_red and the other one grey, so the
        // selection shows without a tap.
        if (mLanguageId == "en") {
            binding.enLang.setTextColor(ContextCompat.getColor(this, com.ixranix.bimatri.R.color.pigment_red))
            binding.idLang.setTextColor(ContextCompat.getColor(this, com.ixranix.bimatri.R.color.color_AAAAAA))
        } else {
            binding.idLang.setTextColor(ContextCompat.getColor(this, com.ixranix.bimatri.R.color.pigment_red))
            binding.enLang.setTextColor(ContextCompat.getColor(this, com.ixranix.bimatri.R.color.color_AAAAAA))
        }

    }

    /**
     * Both labels work the same way: log the tap, ignore it when that language is already active
     * (compared ignoring case), otherwise pause, switch language and restart.
     */
    private fun handleLanguage() {
        binding.enLang.setOnClickListener {
            logEvent(
                "click_languageSelector",
                "change language popup drawer", binding.enLang.text.toString()
            )
            if (langCode.equals("en", true)) {
                return@setOnClickListener
            }
            // Pausing stops the story timer from moving to another slide between the switch and
            // the restart.
            binding.spvStories.pause()
            changeLanguage("en")
            // Saves the current slide in this activity's intent under the key that onCreate reads.
            intent?.putExtra("currentPosition", mCurrentPosition)
            restartApplication()
        }
        binding.idLang.setOnClickListener {
            logEvent(
                "click_languageSelector",
                "change language popup drawer", binding.idLang.text.toString()
            )
            if (langCode.equals("id", true)) {
                return@setOnClickListener
            }
            binding.spvStories.pause()
            changeLanguage("id")
            intent?.putExtra("currentPosition", mCurrentPosition)
            restartApplication()
        }
    }

    /**
     * Each slide gets 2000 ms, so five slides run for 10 s. The listener is set before
     * startStories so the callbacks reach this activity.
     */
    private fun initStories() {
        mOnBoardingData?.let { onBoardingData ->
            binding.spvStories.setStoriesCount(onBoardingData.size) // <- set stories
            binding.spvStories.setStoriesCountWithDurations(
                LongArray(
                    onBoardingData.size,
                    init = { 2000 })
            )
            binding.spvStories.setStoriesListener(this) // <- set listener
            binding.spvStories.startStories(mCurrentPosition) // <- start progress

            // The reverse and next areas step one slide on a tap. They also share onTouchListener,
            // which pauses the stories while a finger is held down.
            binding.reverse.setOnClickListener {
                logEvent("click_screen", "previous onboard page")
                binding.spvStories.reverse()
            }
            binding.reverse.setOnTouchListener(onTouchListener)

            binding.next.setOnClickListener {
                logEvent("click_screen", "next onboard page")
                binding.spvStories.skip()
            }
            binding.next.setOnTouchListener(onTouchListener)
        }
    }


    /**
     * Clears both texts first so old slide text does not stay when the list is empty.
     * currentPosition must be within 0 until size, or the indexing throws.
     */
    private fun showData(currentPosition: Int) {
        mCurrentPosition = currentPosition
        binding.tvOnboardTitle.text=""
        binding.tvOnboardContent.text=""
        mOnBoardingData?.let { onBoardingData ->
            if (onBoardingData.isEmpty()) {
                return
            }
            binding.tvOnboardTitle.text = onBoardingData[currentPosition].getTitle()
            binding.tvOnboardContent.text = onBoardingData[currentPosition].getDesc()
            // The icon URL is trimmed before loading. Both callbacks return false, so Glide still
            // sets the result into ivImage. A failure only stops the shimmer, while success also
            // hides the shimmer layout.
            AppImageUtils().loadImageResource(this,
                binding.ivImage,
                onBoardingData[currentPosition].getIcon().trim(),
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.ivImageSFL.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.ivImageSFL.apply {
                            stopShimmer()
                            visibility = View.GONE
                        }
                        return false
                    }
                })

            val myAnim = AnimationUtils.loadAnimation(this, R.anim.shake_animation)

            binding.clContent.animation = myAnim
            animateContents()
        }
    }

    //animations
    private fun animateContents() {

        // A spring toward translationX 0 with a low-bouncy, low-stiffness force. The start
        // velocity of 2000 dp/s becomes 4000 px/s at density 2.0, so the content overshoots and
        // settles back.
        val anim = SpringAnimation(binding.clContent, DynamicAnimation.TRANSLATION_X, 0f)
        anim.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY

        anim.spring.stiffness = SpringForce.STIFFNESS_LOW
        anim.setStartVelocity(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2000f, resources.displayMetrics
            )
        ) //convert 2000 dp/s into px/s

        anim.start()
        // The end listener is added after start() but still runs when the spring settles. It snaps
        // x to 0 so the content ends exactly in place.
        anim.addEndListener { animation, canceled, value, velocity ->
            binding.clContent.x = 0f
            animation.cancel()
        }
    }


    /**
     * Over 1400 ms translationX swings between signs with a shrinking size (-300, 150, -100 ...
     * 10) and ends at 0. Each keyframe is one tenth of the time.
     */
    private fun bounceAnimation(view: View) {
        ObjectAnimator.ofPropertyValuesHolder(
            view, PropertyValuesHolder.ofKeyframe(
                "translationX",
                Keyframe.ofFloat(0f, -300f),
                Keyframe.ofFloat(0.1f, 150f),
                Keyframe.ofFloat(0.2f, -100f),
                Keyframe.ofFloat(0.3f, 100f),
                Keyframe.ofFloat(0.4f, -50f),
                Keyframe.ofFloat(0.5f, 50f),
                Keyframe.ofFloat(0.6f, -25f),
                Keyframe.ofFloat(0.7f, 25f),
                Keyframe.ofFloat(0.8f, -10f),
                Keyframe.ofFloat(0.9f, 10f),
                Keyframe.ofFloat(1f, 0f)
            )
        ).apply {
            interpolator = FastOutLinearInInterpolator()
            duration = 1400
            startDelay = 0
        }.start()
    }


    //story navigation callbacks
    override fun onNext(currentPosition: Int) {
        showData(currentPosition)
        mOnBoardingData?.let {
            // Reaching the last index swaps Skip for Get Started. onPrev undoes this for any
            // earlier index.
            if (currentPosition == it.size - 1) {
                binding.tvSkip.visibility = View.INVISIBLE
                binding.tvGetStarted.visibility = View.VISIBLE
            }
        }
    }

    override fun onPrev(currentPosition: Int) {
        showData(currentPosition)
        mOnBoardingData?.let {
            if (currentPosition < it.size - 1) {
                binding.tvSkip.visibility = View.VISIBLE
                binding.tvGetStarted.visibility = View.INVISIBLE

            }
        }
    }
    /**
     * Main-looper handler shared by onComplete, which posts to it, and by onClick and onDestroy,
     * which clear it.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    //all onboard screens completed, continue after a delay
    override fun onComplete() {
        // Three seconds after the last slide ends, the Get Started button is clicked through
        // onClick, which broadcasts and finishes.
        mHandler.postDelayed({
            binding.tvGetStarted.performClick()
        }, 3000)
    }

    override fun onDestroy() {
        // Drops a pending auto-click so it cannot run against a destroyed activity. It runs before
        // the stories view is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        binding.spvStories.destroy()
        super.onDestroy()
    }

    //long press event
    private var pressTime = 0L
    private var mLimit = 500L
    /**
     * ACTION_DOWN returns false so the later click can still happen. ACTION_UP returns true, which
     * consumes the click, when the press was longer than 500 ms. A 200 ms tap returns false and
     * navigates, while an 800 ms hold only pauses and resumes.
     */
    private var onTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                logEvent("click_screen", "screen hold")
                binding.spvStories.pause()
                return@OnTouchListener false
            }

            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                binding.spvStories.resume()
                return@OnTouchListener mLimit < now - pressTime
            }
        }
        false
    }

    override fun onClick(v: View) {
        // Skip and Get Started end onboarding the same way; only the logged event name differs.
        if (v == binding.tvGetStarted || v == binding.tvSkip) {

            val intent = Intent()
            intent.action = "com.selvifen.onboarding"
            intent.putExtra("clientId", this.mClientId)
            intent.putExtra("newUser", this.isNewUser)
            // Other components receive the result through the local broadcast action
            // "com.selvifen.onboarding" with the clientId boolean and the newUser string.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(this, UserJourneyStages.OnBoardingComplete.stage)
            finish()
            val eventType: String = if (v == binding.tvGetStarted) {
                "click_get_started"
            } else if (v == binding.tvSkip) {
                "click_skip"
            } else {
                ""
            }
            // Logged after finish(). It uses the clicked label text as the value, which requires
            // both buttons to be TextViews.
            logEvent(
                eventType,
                "app permission", (v as TextView).text.toString()
            )
            // drop any pending delayed auto-continue callback
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    // handle success data from API
    private fun handleSuccessAPIResponse() {
        // Null or empty results are ignored, so an earlier list stays in place. The list is
        // copied, but the slide objects are shared, so the setImage calls below also change
        // mOnBoardingData.
        mViewModel.apiSuccess.observe(this, Observer { result ->
            result?.let {
                if (it.isEmpty()) {
                    return@Observer
                }
                this@OnboardActivity.mOnBoardingData = result.toMutableList()
                initStories()
                // Drawables are assigned by index for the first five slides; a sixth or later
                // slide gets 0.
                for (i in 0 until it.size) {
                    it[i].setImage(
                        when (i) {
                            0 -> R.drawable.ic_onboarding
                            1 -> R.drawable.ic_onboarding1
                            2 -> R.drawable.ic_onboarding2
                            3 -> R.drawable.ic_onboarding3
                            4 -> R.drawable.ic_onboarding4
                            else -> 0
                        }
                    )
                }

                // Applies the onNext last-slide button swap to the start position, which matters
                // when a restart resumes on the final slide.
                if (mCurrentPosition == it.size - 1) {
                    binding.tvSkip.visibility = View.INVISIBLE
                    binding.tvGetStarted.visibility = View.VISIBLE
                }
                showData(mCurrentPosition)

                binding.ivImage.visibility = View.VISIBLE
                binding.tvOnboardTitle.visibility = View.VISIBLE
                binding.tvOnboardContent.visibility = View.VISIBLE
                hideShimmer(show = true)
            }
        })
    }

    // handle failed data from API
    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(this, Observer { })
    }

    /**
     * The eventCategory argument goes into the properties' screenName, while the event's own
     * screenName is always "onboarding". The properties also record the current position and the
     * user type.
     */
    private fun logEvent(
        eventName: String = "",
        eventCategory: String = "",
        eventValue: String = ""
    ) {
        val eventProperties = EventProperties(
            position = mCurrentPosition,
            screenName = eventCategory,
            userType = this.mUserType,
            eventValue = eventValue
        )
        val eventObject = EventObject(
            screenName = "onboarding",
            screenClass = "onboard",
            event = eventName,
            eventProperties = eventProperties
        )
        AppAnalytics.getAnalyticsInstance(this).logEventView(this, eventObject)
    }

    private fun hideShimmer(show: Boolean) {
    }

}
