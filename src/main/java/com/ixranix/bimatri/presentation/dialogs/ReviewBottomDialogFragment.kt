/*
 * Shows a bottom sheet asking for a star rating. When the view is created it asks the presenter
 * for any earlier review. On submit, a rating of 4 or more first goes through the Google Play
 * in-app review flow, while a lower rating goes straight to the presenter's submitReview. The
 * presenter's answers arrive through the InAppReviewInterface methods: getReviewSuccess fills the
 * rating bar, and submitReviewSuccess stores the server time, closes this sheet and opens a
 * separate thank-you sheet. presenter.initView(this) runs in onCreate, before onViewCreated asks
 * for the review.
 */
package com.ixranix.bimatri.presentation.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ReviewResponse
import com.ixranix.bimatri.databinding.BottomSheetAppReviewBinding
import com.ixranix.bimatri.domain.interfaces.InAppReviewInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.presenter.ReviewBottomDialogPresenter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReviewBottomDialogFragment : Hilt_ReviewBottomDialogFragment(), View.OnClickListener,
    InAppReviewInterface {

    @Inject
    lateinit var presenter: ReviewBottomDialogPresenter

    private lateinit var binding: BottomSheetAppReviewBinding

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var sharePref: SharedPrefs

    /**
     * Chooses the title and image of the thank-you sheet. It is set true when the Play flow
     * completes successfully or when the rating is below 4, so only a high rating whose Play
     * request or flow failed gets the "what a shame" variant.
     */
    private var isGooglePlayReviewSubmitted = false
    private lateinit var reviewManager: ReviewManager
    /**
     * Stays 0 until Submit is pressed, and onDismiss reads 0 as "no rating given";
     * getReviewSuccess does not change this field.
     */
    private var userRating = 0f

    private var btmDialog: BottomSheetDialog? = null

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BaseApplication.updateLanguage(
            requireContext(),
            sharePref.getLanguage()
        )

        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        reviewManager = ReviewManagerFactory.create(requireContext())

        presenter.initView(this)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ReviewBottomDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAppReviewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // Runs getReview on the IO dispatcher inside lifecycleScope, so the call is cancelled if
        // the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getReview()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With no submitted rating (userRating still 0, which includes submitting zero stars), the
        // current epoch milliseconds are stored as the reviewed date, the same as pressing Skip.
        if (userRating == 0f) {
            sharePref.saveAppReviewedDate(Calendar.getInstance().time.time)
        }
    }

    private fun showRateApp() {
        try {
            // requireActivity throws once the fragment is detached, hence this guard; it is
            // repeated inside the callback because the review request completes asynchronously and
            // the fragment may be gone by then.
            if (activity == null || requireActivity().isFinishing ||
                requireActivity().isDestroyed || !isAdded
            ) {
                return
            }

            // Two asynchronous steps: requestReviewFlow yields a ReviewInfo, which
            // launchReviewFlow then needs together with the current activity.
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result

                    if (activity == null || requireActivity().isFinishing ||
                        requireActivity().isDestroyed || !isAdded
                    ) {
                        return@addOnCompleteListener
                    }

                    val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                    flow.addOnCompleteListener { result ->
                        // Whatever the outcome of the review flow, the rating is still submitted.
                        if (result.isSuccessful) {
                            isGooglePlayReviewSubmitted = true
                        }
                        submitReviewAPICall()
                    }.addOnFailureListener {
                        it.printStackTrace()
                    }
                } else {
                    // The review request failed; submit the rating anyway.
                    submitReviewAPICall()
                }
            }.addOnFailureListener {
                it.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submitReviewAPICall() {
        // This is called from Play task callbacks as well as the click handler; submitReview
        // always runs on the main dispatcher and is dropped if the fragment's lifecycle ends
        // first.
        lifecycleScope.launch(Dispatchers.Main) {
            presenter.submitReview(userRating)
        }
    }

    private fun initListener() {
        binding.btnSubmit.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.id?.let { viewId ->
            when (viewId) {
                R.id.btnSubmit -> {
                    userRating = binding.ratingBar.rating
                    // Example: 4.0 or 4.5 stars opens the Play review first, while 3.5 skips it
                    // and is counted as submitted, so the thank-you title is shown.
                    if (userRating >= 4f) {
                        showRateApp()
                    } else {
                        isGooglePlayReviewSubmitted = true
                        submitReviewAPICall()
                    }
                }

                R.id.tvSkip -> {
                    // onDismiss may write the time again when no rating was submitted; both writes
                    // hold the current time.
                    sharePref.saveAppReviewedDate(Calendar.getInstance().time.time)
                    dismiss()
                }
            }
        }
    }

    private fun showReviewSuccessDialog() {
        try {
            // A new dialog is built on each call, and the layout is inflated with no parent
            // because setContentView attaches it.
            btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

            val dialogSuccessView =
                layoutInflater.inflate(R.layout.bottom_sheet_review_submited_sucess, null)

            btmDialog?.setContentView(dialogSuccessView)

            val tvTitle = dialogSuccessView.findViewById<TextView>(R.id.tvTitle)
            val tvDescription = dialogSuccessView.findViewById<TextView>(R.id.tvDescription)
            val ivPopUpLogo = dialogSuccessView.findViewById<AppCompatImageView>(R.id.ivPopUpLogo)

            tvDescription.text = getString(R.string.rating_popup_description)

            if (isGooglePlayReviewSubmitted) {
                tvTitle.text = getString(R.string.wow_thanks_for_the_star)
                ivPopUpLogo.setImageResource(R.drawable.img_review_finish)
            } else {
                tvTitle.text = getString(R.string.wow_what_a_shame)
                ivPopUpLogo.setImageResource(R.drawable.img_review_skip)
            }

            val okButton = dialogSuccessView.findViewById<AppCompatButton>(R.id.btnOk)
            okButton.setOnClickListener {
                btmDialog?.dismiss()
            }

            btmDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showLoading() {
        if (activity == null || requireActivity().isFinishing || !isAdded) {
            return
        }

        loadingDialog = LoadingDialog(requireActivity()).apply {
            show()
        }
    }

    override fun hideLoading() {
        if (activity == null || requireActivity().isFinishing || !isAdded) {
            return
        }
        // If showLoading never created a dialog, or it is already hidden, nothing happens.
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun submitReviewSuccess(response: ReviewResponse) {
        if (activity == null || requireActivity().isFinishing || !isAdded) {
            return
        }

        // A false status ends here silently: no date is saved and the sheet stays open.
        if (!response.status) return

        saveReviewedDate(response.data?.lastUpdated)

        // The thank-you sheet is its own BottomSheetDialog, so it is shown after this fragment's
        // sheet is dismissed rather than inside it.
        dismiss()

        showReviewSuccessDialog()
    }

    override fun getReviewSuccess(response: ReviewResponse) {
        if (activity == null || requireActivity().isFinishing || !isAdded) {
            return
        }

        if (!response.status) return

        response.data?.apply {
            // Inside apply, userRating and lastUpdated resolve to the response data's members, not
            // this fragment's fields; a null rating shows as 0 stars.
            binding.ratingBar.rating = userRating?.toFloat() ?: 0f
            saveReviewedDate(lastUpdated)
        }
    }

    override fun onFailure(msg: String) {
        if (activity == null || requireActivity().isFinishing || !isAdded) {
            return
        }
        // Failures are only shown as a short toast, and the sheet stays open for another try.
        appUtils.showShortToast(msg, requireContext())
    }

    /**
     *  Parses the server's last-updated timestamp and stores it as the app reviewed date.
     * */
    private fun saveReviewedDate(lastUpdated: String?) {
        // A null or empty timestamp, or one that timeFormatter cannot parse with this pattern,
        // leaves the stored reviewed date unchanged.
        if (!lastUpdated.isNullOrEmpty()) {
            val date = appUtils.timeFormatter(lastUpdated, "yyyy-MM-dd HH:mm:ss")
            date?.apply {
                val reviewDate = this.time
                sharePref.saveAppReviewedDate(reviewDate)
            }
        }
    }
}
