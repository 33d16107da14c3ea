/*
 * Drives a profile screen: it loads profile details, linked social accounts and interests from
 * DataRepository, saves name, birthdate and photo changes, links and unlinks social accounts, and
 * removes interests. Each operation calls the repository in the caller's coroutine context and
 * switches to Dispatchers.Main for every ProfileInterface callback. Most operations can wrap
 * themselves in showLoading and hideLoading, and nested calls pass useLoading to decide who owns
 * the spinner. The interests list is written by the personalization fetch and read by
 * onRemovePersonalization, so a removal depends on an earlier fetch.
 */
package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.AddSocialAccountRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.InterestData
import com.ixranix.bimatri.data.remote.entity.PhotoProfileRequestModel
import com.ixranix.bimatri.data.remote.entity.SubmitInterestEntity
import com.ixranix.bimatri.data.remote.entity.UpdateProfileRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ProfileInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every view callback in this class is wrapped in withContext(Dispatchers.Main), so callers may
 * run it from a background dispatcher.
 */
class ProfilePresenter(
    val view: ProfileInterface,
    val repository: DataRepository
) {

    /**
     * The interests the last personalization fetch showed; removing one sends the rest.
     */
    private var interests: List<InterestData> = emptyList()

    /**
     * One spinner covers three loads run in sequence, each passed useLoading = false. Each inner
     * load catches its own exceptions, so a failure in the profile load does not stop the social
     * or interest loads.
     */
    suspend fun fetchData(request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }

        try {
            fetchProfileInfo(request, false)
            fetchSocialAccountInfo(request, false)
            fetchPersonalization(request, false)
        } catch (e: Exception) {
            // This is reached only when an exception escapes the inner handlers.
            withContext(Dispatchers.Main) { view.onFailure(e.message) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    private suspend fun fetchProfileInfo(
        request: BaseRequestModel,
        useLoading: Boolean = true
    ) {
        // useLoading is false when an enclosing call already shows the spinner, so it is not
        // toggled twice.
        if (useLoading) withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getProfileInfo(request)
            withContext(Dispatchers.Main) {
                // When status is false or data is null, nothing is shown and no failure is
                // reported.
                if (response.status && response.data != null) {
                    view.showProfileInfo(response.data)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message) }
        } finally {
            if (useLoading) withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun updateProfileInfo(
        name: String?,
        birthOfDate: String? = null,
        request: BaseRequestModel,
        imageBase64: String? = null,
        // The profile screen names the date birthday and the base64 picture picture.
        birthday: String? = null,
        picture: String? = null
    ) {
        // An explicit birthOfDate wins over birthday. For example, birthOfDate = null and birthday
        // set means birthday is sent. imageBase64 and picture resolve the same way on the next
        // line.
        val birthOfDate = birthOfDate ?: birthday
        val imageBase64 = imageBase64 ?: picture
        withContext(Dispatchers.Main) { view.showLoading() }

        try {
            val profileRequest = UpdateProfileRequest(
                msisdn = request.msisdn,
                secretKey = request.secretKey,
                subscriberType = request.subscriberType,
                callPlan = request.callPlan,
                language = request.language,
                imei = request.imei,
                deviceModel = request.deviceModel,
                deviceOs = request.deviceOs,
                deviceManufacture = request.deviceManufactur,
                name = name,
                birthdate = birthOfDate,
            )

            // The profile update is sent before the photo upload, but its status is checked only
            // afterwards. The photo is uploaded even if this update failed, so two onFailure calls
            // can happen, with the photo's failure first.
            val updateResponse = repository.updateProfileInfo(profileRequest)

            // With no photo, only name and birthdate are sent.
            if (imageBase64 != null) {
                val photoRequest = PhotoProfileRequestModel(
                    callPlan = request.callPlan,
                    imei = request.imei,
                    language = request.language,
                    msisdn = request.msisdn,
                    secretKey = request.secretKey,
                    subscriberType = request.subscriberType,
                    photo = imageBase64
                )

                val photoResponse = repository.submitPhotoProfile(photoRequest)
                if (!photoResponse.status) {
                    withContext(Dispatchers.Main) { view.onFailure(photoResponse.message) }
                }
            }

            if (!updateResponse.status) {
                withContext(Dispatchers.Main) { view.onFailure(updateResponse.message) }
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    private suspend fun fetchSocialAccountInfo(
        request: BaseRequestModel,
        useLoading: Boolean = true
    ) {
        if (useLoading) withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getSocialAccountInfo(request)
            // The whole response goes to the view whatever its status.
            withContext(Dispatchers.Main) { view.showSocialAccount(response) }
        } catch (e: Exception) {
            // Failure is not reported to the view
            withContext(Dispatchers.Main) { }
        } finally {
            if (useLoading) withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * A successful link refreshes the social account list. A rejected link reports the server
     * message. An exception is swallowed.
     */
    suspend fun addSocialAccount(
        type: String,
        token: String,
        tokenSecret: String? = null,
        request: BaseRequestModel,
        useLoading: Boolean = true
    ) {
        if (useLoading) withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val socialRequest = AddSocialAccountRequest(
                msisdn = request.msisdn,
                secretKey = request.secretKey,
                subscriberType = request.subscriberType,
                callPlan = request.callPlan,
                language = request.language,
                imei = request.imei,
                deviceModel = request.deviceModel,
                deviceOs = request.deviceOs,
                deviceManufacture = request.deviceManufactur,
                type = type,
                token = token,
                tokenSecret = tokenSecret
            )
            val response = repository.addSocialAccount(socialRequest)
            if (response.status) {
                // This refresh uses its default useLoading = true, so it shows and hides loading
                // again inside this call's own spinner.
                fetchSocialAccountInfo(request)
            } else {
                withContext(Dispatchers.Main) { view.onFailure(response.message) }
            }
        } catch (e: Exception) {
            // Failure is not reported to the view
            withContext(Dispatchers.Main) { }
        } finally {
            if (useLoading) withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun removeSocialAccount(
        type: String,
        request: BaseRequestModel,
        useLoading: Boolean = true
    ) {
        if (useLoading) withContext(Dispatchers.Main) { view.showLoading() }
        try {
            // The link request type is reused with a null token and secret, so only type
            // identifies the account to remove.
            val socialRequest = AddSocialAccountRequest(
                msisdn = request.msisdn,
                secretKey = request.secretKey,
                subscriberType = request.subscriberType,
                callPlan = request.callPlan,
                language = request.language,
                imei = request.imei,
                deviceModel = request.deviceModel,
                deviceOs = request.deviceOs,
                deviceManufacture = request.deviceManufactur,
                type = type,
                token = null,
                tokenSecret = null
            )
            // The response is not checked. The list is reloaded either way, so the view shows the
            // server's state after the attempt.
            val response = repository.removeSocialAccount(socialRequest)
            fetchSocialAccountInfo(request)
        } catch (e: Exception) {
            // Failure is not reported to the view
            withContext(Dispatchers.Main) { }
        } finally {
            if (useLoading) withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    private suspend fun fetchPersonalization(
        request: BaseRequestModel,
        useLoading: Boolean = false
    ) {
        if (useLoading) withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val response = repository.getProfilePersonalization(request)
            // This is stored before the view is updated. If the fetch throws, interests keeps the
            // previous list.
            interests = response.data
            withContext(Dispatchers.Main) { view.showPersonalization(response) }
        } catch (e: Exception) {
            // Failure is not reported to the view
            withContext(Dispatchers.Main) { }
        } finally {
            if (useLoading) withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * items is the full set of interest ids to keep, not the ones to drop, as
     * onRemovePersonalization builds it.
     */
    suspend fun removeItemPersonalization(
        items: ArrayList<Int>,
        request: BaseRequestModel,
        useLoading: Boolean = false
    ) {
        if (useLoading) withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val requestModel = SubmitInterestEntity(
                callPlan = request.callPlan,
                imei = request.imei,
                interestId = items,
                language = request.language,
                msisdn = request.msisdn,
                secretKey = request.secretKey
            )
            // The update's result is ignored and the interests are reloaded regardless. If
            // updateInterest throws, the reload is skipped and the view keeps the old list.
            repository.updateInterest(requestModel)
                .also { fetchPersonalization(request) }
        } catch (e: Exception) {
            // Failure is not reported to the view
            withContext(Dispatchers.Main) { }
        } finally {
            if (useLoading) withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * Removes the interest [id]: the interests last shown, less that one, are sent as the new set.
     */
    suspend fun onRemovePersonalization(id: Int, request: BaseRequestModel) {
        // For example, interests with ids [3, 5, 8] and id = 5 send [3, 8]. If id is absent, the
        // whole list is resent. With no earlier fetch, interests is empty and an empty list is
        // sent.
        removeItemPersonalization(ArrayList(interests.map { it.id }.filter { it != id }), request)
    }

    /** Links the Google account whose token [share] carries. */
    suspend fun postGoogle(share: SocialShareRequest) =
        addSocialAccount("google", share.token, share.tokenSecret, share.request)

    /** Links the Facebook account whose token [share] carries. */
    suspend fun postFacebook(share: SocialShareRequest) =
        addSocialAccount("facebook", share.token, share.tokenSecret, share.request)

    /** Links the Twitter account whose OAuth token and secret [share] carries. */
    suspend fun postTwitter(share: SocialShareRequest) =
        addSocialAccount("twitter", share.token, share.tokenSecret, share.request)

    /**
     * A sign-in's token (and, for OAuth 1 providers, its secret) with the subscriber request it is
     * linked under.
     */
    class SocialShareRequest(
        val request: BaseRequestModel,
        val token: String,
        val tokenSecret: String? = null
    )

    /**
     * Formats with the given pattern in the device's default locale, building a new
     * SimpleDateFormat on each call so no formatter is shared.
     */
    private fun Date.toString(format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(this)
    }
}
