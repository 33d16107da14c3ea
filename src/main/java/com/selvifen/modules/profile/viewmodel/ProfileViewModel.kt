/*
 * Sends profile-update and email-verification requests through a ProfileRepository and fetches
 * dialog content, then turns each result into LiveData the UI observes. Every request method
 * passes an integer request id and this ViewModel as the callback target. onSuccess and onError
 * match on that id to decide how to read the response and which LiveData to set. Dialog content is
 * picked in English when the current activity's language id is "en", and the other variant
 * otherwise. Several LiveData are set and at once reset to null, so an observer active at that
 * moment gets the value as a one-off event and later observers see only null.
 */
package com.selvifen.modules.profile.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dialogs.model.ChangeEmailConfirmation
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.EmailConfirmationSuccess
import com.selvifen.dialogs.model.ProfilePicFail
import com.selvifen.dialogs.model.ProfileUpdateObject
import com.selvifen.modules.account.model.EmailVerificationFailedObject
import com.selvifen.modules.account.model.EmailVerificationLinkExpiredObject
import com.selvifen.modules.account.model.EmailVerificationSuccessDetailObject
import com.selvifen.modules.profile.model.UpdateProfileRequest
import com.selvifen.modules.profile.repositories.ProfileRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject

class ProfileViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * Single repository for the ViewModel's lifetime; every call hands it this ViewModel, so
     * results come back through onSuccess/onError below.
     */
    private var mRepository = ProfileRepository()

    val apiError = MutableLiveData<APIOnError?>()

    /**
     * Set to 'S' after a successful profile update and never cleared, so it keeps that value for
     * observers that attach later.
     */
    val profileUpdateLiveData = MutableLiveData<Char>()
    /**
     * Briefly holds the id of the finished request, 3 for a first send or 4 for a resend, then
     * goes back to null.
     */
    val verifyEmail = MutableLiveData<Int?>()

    /**
     * One shared request object that the caller fills before calling updateProfile; its fields
     * persist between updates because it is never recreated.
     */
    val profileUpdateRequestData = UpdateProfileRequest()

    /**
     * Unlike the nullable dialog LiveData that follow, this one and the last two are never reset,
     * so they replay their latest content to new observers.
     */
    val changeEmailObject = MutableLiveData<CommonDialogDisplayData>()
    val changeEmailSuccessObject = MutableLiveData<CommonDialogDisplayData?>()
    val changeEmailSuccessTimerObject = MutableLiveData<CommonDialogDisplayData?>()
    val mProfilePicFailObject = MutableLiveData<CommonDialogDisplayData?>()
    val emailVerificationSuccessObject = MutableLiveData<CommonDialogDisplayData?>()
    val emailVerificationLinkExpiredObject = MutableLiveData<CommonDialogDisplayData>()
    val emailVerificationFailedObject = MutableLiveData<CommonDialogDisplayData>()

    // Request ids passed to the repository and matched in onSuccess/onError
    val mRequestUpdateProfile = 2
    /**
     * Ids must stay distinct, because onSuccess runs only the first branch whose id matches; the
     * public ones are also the values observers compare against, e.g. verifyEmail against
     * mRequestVerifyEmail.
     */
    val mRequestVerifyEmail = 3
    val mRequestResendVerifyEmail = 4
    private val mGetEmailChange = 5
    private val mGetProfilePicFail = 6
    private val mGetEmailSuccess = 7
    private val mGetEmailSuccessTimer = 8
    val mGetEmailVerificationSuccess = 9
    val mGetEmailVerificationLinkExpired = 10
    val mGetEmailVerificationFailed = 11

    /**
     * Returns the same instance as the property, not a copy.
     */
    fun getUpdateProfileRequestData() = profileUpdateRequestData

    fun updateProfile(aContext: Context, mEmailTag: String) {
        // Full name is first and last name joined by one space, e.g. "Ana" and "Lee" give "Ana
        // Lee".
        profileUpdateRequestData.name =
            profileUpdateRequestData.fname + " " + profileUpdateRequestData.lname
        val json = Gson().toJson(profileUpdateRequestData)
        // Round-trips through a JsonObject so that single keys can be removed before the body is
        // sent.
        val jsonObject = Gson().fromJson(json, JsonObject::class.java)
        // With the tag "NotChanged" the email key is dropped from the body; any other tag keeps
        // it.
        if (mEmailTag == "NotChanged") {
            jsonObject.remove("email")
        }
        mRepository.updateProfile(mRequestUpdateProfile, aContext, jsonObject.toString(), this)
    }

    fun requestVerifyEmail(aContext: Context, aEmail: String) {
        val json = JsonObject().apply { addProperty("email", aEmail) }.toString()
        mRepository.requestVerifyEmail(mRequestVerifyEmail, aContext, json, this)
    }

    fun resendEmail(aContext: Context, aEmail: String) {
        val json = JsonObject().apply { addProperty("email", aEmail) }.toString()
        // Same repository call as requestVerifyEmail; only the id differs, which lets onSuccess
        // tell a resend from a first send.
        mRepository.requestVerifyEmail(mRequestResendVerifyEmail, aContext, json, this)
    }

    /**
     * These fetchers take no arguments; each result arrives in onSuccess under the id passed here.
     */
    fun getEmailConfirmation() {
        mRepository.getEmailConfirmation(mGetEmailChange, this)
    }

    fun getEmailSuccessfully() {
        mRepository.getEmailSuccessfully(mGetEmailSuccess, this)
    }

    fun getEmailSuccessfullyTimer() {
        mRepository.getEmailSuccessfullyTimer(mGetEmailSuccessTimer, this)
    }

    fun getProfilePicFail() {
        mRepository.getProfilePicFail(mGetProfilePicFail, this)
    }

    fun getEmailVerificationSuccessDetails() {
        mRepository.getEmailVerificationSuccessDetails(mGetEmailVerificationSuccess, this)
    }

    fun getEmailVerificationLinkExpired() {
        mRepository.getEmailVerificationLinkExpired(mGetEmailVerificationLinkExpired, this)
    }

    fun getEmailVerificationFailed() {
        mRepository.getEmailVerificationFailed(mGetEmailVerificationFailed, this)
    }

    /**
     * The response must be of the type expected for its id, since most branches use an unchecked
     * cast that throws on a mismatch; an id with no branch is ignored.
     */
    override fun onSuccess(aRequestId: Int, response: Any?, showAlert: Boolean) {
        if (aRequestId == mRequestUpdateProfile) {
            val updateProfile: ProfileUpdateObject = response as ProfileUpdateObject
            // The cast response is not read further; success is signalled by the 'S' alone.
            profileUpdateLiveData.value = 'S'
        } else if (aRequestId == mRequestVerifyEmail) {
            // Setting the id and then null makes it a one-shot signal that is not replayed.
            verifyEmail.value = mRequestVerifyEmail
            verifyEmail.value = null
        } else if (aRequestId == mRequestResendVerifyEmail) {
            verifyEmail.value = mRequestResendVerifyEmail
            verifyEmail.value = null
        } else if (aRequestId == mGetEmailChange) {
            val emailChangeConfirmation: ChangeEmailConfirmation =
                response as ChangeEmailConfirmation
            var commonDialogDisplayData: CommonDialogDisplayData? = null
            // Only the exact value "en" selects English; any other language id, or a null
            // activity, selects the id variant.
            if (mApplication.getActivity()?.mLanguageId == "en") {
                commonDialogDisplayData =
                    emailChangeConfirmation.changeEmailConfirmation?.en
            } else {
                commonDialogDisplayData =
                    emailChangeConfirmation.changeEmailConfirmation?.id
            }
            // Missing content for the chosen language leaves the LiveData unchanged, so no dialog
            // is triggered.
            if (commonDialogDisplayData != null)
                changeEmailObject.value = commonDialogDisplayData
        } else if (aRequestId == mGetProfilePicFail) {
            val profilePicFail: ProfilePicFail =
                response as ProfilePicFail
            var commonDialogDisplayData: CommonDialogDisplayData? = null
            if (mApplication.getActivity()?.mLanguageId == "en") {
                commonDialogDisplayData =
                    profilePicFail.profilePicFail?.en
            } else {
                commonDialogDisplayData =
                    profilePicFail.profilePicFail?.id
            }
            if (commonDialogDisplayData != null) {
                // Cleared right after posting so the failure dialog is not shown again when an
                // observer re-attaches.
                mProfilePicFailObject.value = commonDialogDisplayData
                mProfilePicFailObject.value = null
            }
        } else if (aRequestId == mGetEmailSuccess) {
            val emailChangeConfirmationSuccess: EmailConfirmationSuccess =
                response as EmailConfirmationSuccess
            var commonDialogDisplayData: CommonDialogDisplayData? = null
            if (mApplication.getActivity()?.mLanguageId == "en") {
                commonDialogDisplayData =
                    emailChangeConfirmationSuccess.emailVerifySuccess?.en
            } else {
                commonDialogDisplayData =
                    emailChangeConfirmationSuccess.emailVerifySuccess?.id
            }
            if (commonDialogDisplayData != null) {
                changeEmailSuccessObject.value = commonDialogDisplayData
                changeEmailSuccessObject.value = null
            }
        } else if (aRequestId == mGetEmailSuccessTimer) {
            // Reads the same emailVerifySuccess content as the previous branch but posts it to a
            // separate LiveData, so the UI can handle the timed variant differently.
            val emailChangeConfirmationSuccess: EmailConfirmationSuccess =
                response as EmailConfirmationSuccess
            var commonDialogDisplayData: CommonDialogDisplayData? = null
            if (mApplication.getActivity()?.mLanguageId == "en") {
                commonDialogDisplayData =
                    emailChangeConfirmationSuccess.emailVerifySuccess?.en
            } else {
                commonDialogDisplayData =
                    emailChangeConfirmationSuccess.emailVerifySuccess?.id
            }
            if (commonDialogDisplayData != null) {
                changeEmailSuccessTimerObject.value = commonDialogDisplayData
                changeEmailSuccessTimerObject.value = null
            }
        } else if (aRequestId == mGetEmailVerificationSuccess) {
            val emailChangeConfirmationSuccessDetail: EmailVerificationSuccessDetailObject =
                response as EmailVerificationSuccessDetailObject
            var commonDialogDisplayData: CommonDialogDisplayData? = null
            if (mApplication.getActivity()?.mLanguageId == "en") {
                commonDialogDisplayData =
                    emailChangeConfirmationSuccessDetail.emailVerificationSuccess?.en
            } else {
                commonDialogDisplayData =
                    emailChangeConfirmationSuccessDetail.emailVerificationSuccess?.id
            }
            if (commonDialogDisplayData != null) {
                emailVerificationSuccessObject.value = commonDialogDisplayData
                emailVerificationSuccessObject.value = null
            }
        } else if (aRequestId == mGetEmailVerificationLinkExpired) {
            val emailVerificationLinkExpiredObject: EmailVerificationLinkExpiredObject =
                response as EmailVerificationLinkExpiredObject
            var commonDialogDisplayData: CommonDialogDisplayData? = null
            if (mApplication.getActivity()?.mLanguageId == "en") {
                commonDialogDisplayData =
                    emailVerificationLinkExpiredObject.emailVerificationLinkExpired?.en
            } else {
                commonDialogDisplayData =
                    emailVerificationLinkExpiredObject.emailVerificationLinkExpired?.id
            }
            if (commonDialogDisplayData != null)
                // this. is needed because the local val above shadows the property of the same
                // name.
                this.emailVerificationLinkExpiredObject.value = commonDialogDisplayData
        } else if (aRequestId == mGetEmailVerificationFailed) {
            // The only branch that checks the type first; a response of any other type is skipped
            // silently instead of throwing.
            if (response is EmailVerificationFailedObject) {
                val mEmailVerificationFailedObject: EmailVerificationFailedObject =
                    response as EmailVerificationFailedObject
                var commonDialogDisplayData: CommonDialogDisplayData? = null
                if (mApplication.getActivity()?.mLanguageId == "en") {
                    commonDialogDisplayData =
                        mEmailVerificationFailedObject.emailVerificationLinkFailed?.en
                } else {
                    commonDialogDisplayData =
                        mEmailVerificationFailedObject.emailVerificationLinkFailed?.id
                }
                if (commonDialogDisplayData != null)
                    emailVerificationFailedObject.value = commonDialogDisplayData
            }
        }
    }

    /**
     * Every failure ends up in apiError; the request id on aOnError decides whether the value
     * stays set.
     */
    override fun onError(aOnError: APIOnError) {
        if (aOnError.aRequestId == mRequestUpdateProfile) {
            // Update-profile errors are posted and cleared at once, so they are delivered only to
            // observers active right now.
            apiError.value = aOnError
            apiError.value = null
        } else {
            // Other errors stay set, so an observer attaching later still receives the last one.
            apiError.value = aOnError
        }
    }
}
