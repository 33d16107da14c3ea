/*
 * Sends the user's in-app rating to the repository and fetches their stored review, reporting each
 * outcome to an attached view. Both suspend methods read the saved user from shared preferences,
 * call the repository, and switch to the main dispatcher for every view callback, so they can run
 * from a background coroutine. initView must be called before either method.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.SubmitReviewRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.InAppReviewInterface
import com.ixranix.bimatri.external.SharedPrefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewBottomDialogPresenter @Inject constructor(
    val repository: DataRepository,
    var sharePref: SharedPrefs
) {

    /**
     * Using this before initView throws, and in submitReview the first use sits outside the try
     * block.
     */
    private lateinit var view: InAppReviewInterface

    fun initView(view: InAppReviewInterface) {
        this.view = view
    }

    suspend fun submitReview(
        userRating: Float
    ) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {

            val user = sharePref.getUser()
            // The rating is truncated by toInt, so 4.7 is sent as 4.
            val request : SubmitReviewRequest = SubmitReviewRequest(
                msisdn = user.msisdn,
                secretKey = user.secretKey,
                source = "InApp",
                appStore = "Google",
                userRating = userRating.toInt(),
                userComments = "comments"
            )

            val result = repository.submitReview(request)
            withContext(Dispatchers.Main) { view.submitReviewSuccess(result) }
        } catch (e: Exception) {
            // A null exception message reaches the view as the text "null".
            withContext(Dispatchers.Main) { view.onFailure(e.message.toString()) }
        } finally {
            // The loading indicator is hidden on success, failure and cancellation alike
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun getReview(
    ) {
        try {

            val user = sharePref.getUser()
            // A null msisdn or secretKey throws here, and the catch below reports it through
            // onFailure.
            val map = hashMapOf(
                "msisdn" to user.msisdn!!,
                "secretKey" to user.secretKey!!,
            )

            val result = repository.getReview(map)
            withContext(Dispatchers.Main) { view.getReviewSuccess(result) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message.toString()) }
        }
    }

}
