/*
 * Shows one survey notification passed in as fragment arguments: its title, body, banner image, a
 * countdown to the survey deadline and a survey button styled by eligibility and submission
 * status. Arguments are read in onCreate. The view binding exists only between onCreateView and
 * onDestroyView, and initViews then initListeners fill and wire it once the view is created. When
 * survey data is present, initViews starts a countdown timer that onDestroyView cancels. Tapping
 * the survey button opens a CustomerSurveyFragment built from the survey's trigger and
 * notification id through the injected navigation.
 */
package com.ixranix.bimatri.presentation.fragment

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.CSATStatusData
import com.ixranix.bimatri.databinding.FragmentSurveyDetailBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.extension.invisible
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject

/**
 * Bundle keys written by newInstance and read back in onCreate, so both sides must use the same
 * constants.
 */
private const val ARG_SURVEY = "SURVEY_DATA"
private const val NOTIF_ID = "NOTIF_ID"

@AndroidEntryPoint(Fragment::class)
class SurveyDetailFragment : Hilt_SurveyDetailFragment(), View.OnClickListener {

    private var _binding: FragmentSurveyDetailBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = checkNotNull(_binding)
    private var data: CSATStatusData? = null
    @Inject lateinit var navigation: FragmentNavigation
    private var notifId: String? = null

    /**
     * Assigned only by startCountDown, which runs only when survey data is present.
     */
    private lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getParcelable(ARG_SURVEY)
            notifId = it.getString(NOTIF_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSurveyDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    /**
     * Treats the input as epoch milliseconds, unlike startCountDown, which takes epoch seconds,
     * and formats it in the device's default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("yyyy - MM - dd HH:mm")
        return format.format(date)
    }

    private fun initViews() {
        binding.toolbarSurveyDetail.tvToolbarTitle.text = this.getString(R.string.notification)
        data?.let {
            binding.tvTitle.text = it.title
            binding.tvDescription.text = it.body

            Glide.with(requireContext())
                .load(it.bannerUrl)
                .apply(RequestOptions
                    .placeholderOf(R.drawable.img_placeholder_banner)
                    .error(R.drawable.img_placeholder_banner))
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgBanner)

            // Eligible surveys get an enabled orange button; all others get a disabled grey one.
            if (checkNotNull(data).eligible) {
                binding.btnSurvey.isEnabled = true
                binding.btnSurvey.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
                binding.btnSurvey.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            } else {
                // Compares the raw status string with the enum's display name, so a submitted
                // survey also hides the countdown and shows the submitted text in both the
                // deadline label and the button.
                if (data?.status == SurveyStatus.SUBMITTED.displayName) {
                    binding.tvTimerCountdown.invisible()
                    binding.tvDeadline.text = this.getString(R.string.survey_already_submitted)
                    binding.btnSurvey.text = this.getString(R.string.survey_already_submitted)
                }
                binding.btnSurvey.isEnabled = false
                binding.btnSurvey.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_C2C2C2
                    )
                )
                binding.btnSurvey.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rounded_grey_disable
                )
            }


            // Runs whatever the eligibility, so the timer also ticks behind the hidden countdown
            // of a submitted survey.
            startCountDown(it.csatDateLimit)
        }
    }

    private fun initListeners() {
        binding.toolbarSurveyDetail.imgBack.setOnClickListener(this)
        binding.btnSurvey.setOnClickListener(this)
    }

    private fun startCountDown(unixTimespan: Long){
        // The deadline is read as epoch seconds and converted to local wall-clock time for
        // comparison with the current time.
        val time = Instant.ofEpochSecond(unixTimespan).atZone(ZoneId.systemDefault()).toLocalDateTime()

        var currentDt = Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime()
        // A deadline already in the past gives a negative duration, and Android's CountDownTimer
        // then calls onFinish at once on start instead of ticking.
        var duration = Duration.between(currentDt, time)

        val millise = duration.toMillis()

        timer = object : CountDownTimer(millise, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time is recomputed from the clock on each tick, not taken from
                // millisUntilFinished, so the label follows the real deadline.
                currentDt = Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime()
                duration = Duration.between(currentDt, time)

                // Example: 27 h 5 min 30 s left gives toDays 1, toHours 27 % 24 = 3 and toMinutes
                // 1625 % 60 = 5, shown as "01 <day> : 03 <hour> : 05 <minute>" with the localized
                // unit strings.
                binding.tvTimerCountdown.text =
                    "${duration.toDays().toString().padStart(2, '0')} ${this@SurveyDetailFragment.getString(R.string.day)} : " +
                    "${(duration.toHours()%24).toString().padStart(2, '0')} ${this@SurveyDetailFragment.getString(R.string.hour)} : " +
                    "${(duration.toMinutes()%60).toString().padStart(2, '0')} ${this@SurveyDetailFragment.getString(R.string.minute)}"
            }

            // Replaces the countdown text with the localized time-ended message.
            override fun onFinish() {
                binding.tvTimerCountdown.text = this@SurveyDetailFragment.getString(R.string.time_end)
            }
        }

        timer.start()
    }

    /**
     * Dispatches by view id, since this fragment is the click listener for both the back icon and
     * the survey button.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                // Skips the back press when the fragment is no longer attached, because
                // requireActivity would throw.
                if (activity != null && isAdded)
                    requireActivity().onBackPressed()
            }
            R.id.btnSurvey -> {
                // Nothing happens unless both the survey data and its trigger are non-null.
                data?.let { data ->
                    data.trigger?.let { trigger ->
                        val fragment = CustomerSurveyFragment.newInstance(trigger, notifId)
                        // The notification id read from the arguments is passed through unchanged
                        // to the survey screen.
                        if (activity != null && isAdded) requireActivity().let { activity -> navigation.push(activity, fragment) }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the binding so the destroyed view hierarchy is not held after the view is gone.
        _binding = null
        timer.cancel()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SurveyDetailFragment.
         */
        @JvmStatic
        fun newInstance(data: CSATStatusData, notifId: String? = "") =
            SurveyDetailFragment().apply {
                // Stores the values under the same keys that onCreate reads; a null notifId is
                // stored as null, while an omitted one defaults to an empty string.
                arguments = Bundle().apply {
                    putParcelable(ARG_SURVEY, data)
                    putString(NOTIF_ID, notifId)
                }
            }
    }

}
