/*
 * Issues the profile screen's server calls and loads its popup and email-verification models. Each
 * server call builds a new ApiService bound to the caller's context and IResponseHandler, then
 * starts one request by endpoint name. The popup methods read a model class from popup.json, and
 * the verification methods read theirs from appconfig.json, both through the DynamicAssetsManager
 * singleton. The caller's request code is passed unchanged, so one handler can match each reply to
 * the call that made it.
 */
package com.selvifen.modules.profile.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.dialogs.model.ChangeEmailConfirmation
import com.selvifen.dialogs.model.EmailConfirmationSuccess
import com.selvifen.dialogs.model.ProfilePicFail
import com.selvifen.dialogs.model.ProfileUpdateObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.account.model.EmailVerificationFailedObject
import com.selvifen.modules.account.model.EmailVerificationLinkExpiredObject
import com.selvifen.modules.account.model.EmailVerificationSuccessDetailObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class ProfileRepository : BaseRepository() {

    /**
     * Sends the caller's profile body and decodes the reply as ProfileUpdateObject rather than the
     * generic CommonObject. The progress display stays on, and R.string.pyr is the final argument.
     */
    fun updateProfile(
        aRequestCode : Int, aContext: Context,
        aRequestBody : String, aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            this.initRequest(
                aRequestCode,
                "updateProfile",
                aRequestBody,
                ProfileUpdateObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }

    /**
     * Sends the caller's body to getVerifyEmail with an empty final argument and the default
     * progress display, decoding the reply as CommonObject.
     */
    fun requestVerifyEmail(aRequestCode: Int, aContext: Context,
                           aRequestBody :String, aResponseCallback: IResponseHandler) {
        ApiService(aContext, aResponseCallback).apply {
            this.initRequest(
                aRequestCode, "getVerifyEmail", aRequestBody,
                CommonObject::class.java, ""
            )
        }
    }

    /**
     * The body is always an empty JSON object, so no image data passes through this method.
     * disableProgress is called before initRequest, so the setting is already in place when the
     * request is set up.
     */
    fun uploadProfilePhoto(
        aRequestCode: Int, aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            this.disableProgress()
            this.initRequest(
                aRequestCode,
                "uploadProfilePhoto",
                "{}",
                CommonObject::class.java,
                ""
            )
        }
    }

    /**
     * Reads ChangeEmailConfirmation from popup.json, using the same lookup pattern as the other
     * popup methods here.
     */
    fun getEmailConfirmation(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                ChangeEmailConfirmation::class.java
            )
    }

    /**
     * Reads ProfilePicFail from popup.json, the model for the failed profile picture popup.
     */
    fun getProfilePicFail(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                ProfilePicFail::class.java
            )
    }

    fun getEmailSuccessfully(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                EmailConfirmationSuccess::class.java
            )
    }

    /**
     * Reads the same EmailConfirmationSuccess model from the same file as getEmailSuccessfully, so
     * both return the same data. Only the request code tells their replies apart.
     */
    fun getEmailSuccessfullyTimer(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                EmailConfirmationSuccess::class.java
            )
    }

    /**
     * The three verification outcome models are read from appconfig.json, not popup.json, so
     * changes to these models belong in that asset.
     */
    fun getEmailVerificationSuccessDetails(aRequestCode: Int,
                                           aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "appconfig.json",
                aResponseCallback,
                EmailVerificationSuccessDetailObject::class.java
            )
    }

    fun getEmailVerificationLinkExpired(aRequestCode: Int,
                                           aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "appconfig.json",
                aResponseCallback,
                EmailVerificationLinkExpiredObject::class.java
            )
    }

    /**
     * Reads EmailVerificationFailedObject, the third verification outcome, alongside the success
     * and expired-link lookups above.
     */
    fun getEmailVerificationFailed(aRequestCode: Int,
                                        aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "appconfig.json",
                aResponseCallback,
                EmailVerificationFailedObject::class.java
            )
    }
}
