/*
 * Runs the splash token step and exposes its outcome through LiveData. requestToken either
 * re-emits an already received token or asks SplashRepository for one, passing this view model as
 * the response handler, so onSuccess, onError and onSessionExpired receive that response.
 * onSuccess writes the token data into AppPreference, applies the info block to GlobalSettings,
 * refreshes or removes the downloaded splash images, and then emits apiSuccess either at once or
 * after a PDP consent status call. requestPing runs separately with its own handler and only
 * records a flag in preferences.
 */
package com.selvifen.modules.splash.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.IOHApplication
import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.GlobalSettings
import com.selvifen.common.UserJourneyStages
import com.selvifen.dynamicasset.utils.FileUtils
import com.selvifen.funtional.pdpconsent.PDPConsent
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.splash.model.SplashObject
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.modules.splash.repositories.SplashRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.AndroidBaseViewModel
import java.io.File

class SplashViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * Data pass through
     */
    var mUserType = ""
    /**
     * Copied from data.clientId in onSuccess and can become null if the response omits it.
     */
    var mClientId: Boolean? = false
    var mDefaultPage = ""
    /**
     * Kept as the raw string from data.newUser, not parsed to a boolean.
     */
    var isNewUser = "false"

    /**
     * Repository
     */
    private var mRepository = SplashRepository()

    /**
     * LiveData
     */
    val apiError = MutableLiveData<APIOnError>()
    /**
     * Receives session expiry errors separately from other errors, so observers can react to them
     * differently.
     */
    val apiSession = MutableLiveData<APIOnError>()
    /**
     * Emitting here ends the token step; it also serves as the cache that requestToken checks
     * before calling the network.
     */
    val apiSuccess = MutableLiveData<TokenObject?>()
    /**
     * Kept so the PDP consent callbacks, which run later, can emit the same token that onSuccess
     * received.
     */
    var mTokenObject: TokenObject? = null

    /**
     * Methods
     */
    fun requestToken(aContext: Context) {
        // A non-null apiSuccess means a token already arrived, for example before a configuration
        // change, so no new request is made.
        if (
            apiSuccess.value != null
        ) {
            AppUserJourneyAnalytics.getAnalyticsInstance()
                .logUserJourneyStage(aContext, UserJourneyStages.RequestTokenViewModel.stage)
            // Setting the same value again still notifies the active observers, which lets a new
            // observer-side flow continue without a network call.
            apiSuccess.value = apiSuccess.value
        } else {
            mRepository.requestToken(aContext, this)
        }
    }

    override fun onSuccess(aCode: Int, aResponse: Any?, isRefresh: Boolean) {
        // The token request is built with TokenObject as its response class; the cast is not
        // guarded.
        val tokenObject = aResponse as TokenObject
        mTokenObject = tokenObject
        tokenObject.data?.let { data ->
            AppUserJourneyAnalytics.getAnalyticsInstance()
                .logUserJourneyStage(
                    mApplication.applicationContext,
                    UserJourneyStages.TokenSuccess.stage
                )
            // Each optional field is stored only when present, so an absent field keeps whatever
            // value the store held before.
            data.tokenId?.let { tokenId ->
                AppPreference.getInstance(getApplication())
                    .addToStore("tokenId", tokenId)
            }
            // The customer id is stored under both "cid" and "custId"; "cid" is written with an
            // empty string when it is missing, while "custId" is only written when present.
            AppPreference.getInstance(getApplication()).addToStore(
                "cid",
                data.custId ?: ""
            )
            AppAnalytics.getAnalyticsInstance(getApplication()).setCustomKeys(
                "cid",
                data.custId ?: ""
            )

            data.pdp?.let { pdp ->
                AppPreference.getInstance(getApplication()).addBooleanToStore(
                    "PDPStatus",
                    pdp
                )
            }

            data.custId?.let { cId ->
                AppPreference.getInstance(getApplication())
                    .addToStore("custId", cId)
            }

            tokenObject.data?.appVersion?.let { appVersion ->
                AppPreference.getInstance(getApplication()).addToStore(
                    "inAppVersion",
                    appVersion.version ?: ""
                )

                appVersion.mandatory?.let { mandatory ->
                    AppPreference.getInstance(getApplication())
                        .addBooleanToStore(
                            "inAppMandatory",
                            mandatory
                        )
                }

                appVersion.updateChannel.also {
                    AppPreference.getInstance(getApplication()).addToStore(
                        "appUpdateMode",
                        appVersion.updateChannel ?: ""
                    )
                }

            }

            data.userClass?.let { userClass ->
                AppPreference.getInstance(getApplication())
                    .addToStore("userClass", userClass)
            }

            // mDefaultPage and the stored value can differ: an empty defaultPage leaves
            // mDefaultPage as "" but stores "HOME", while null gives "HOME" in both.
            mDefaultPage = data.defaultPage ?: "HOME"

            if (data.defaultPage?.isNotEmpty() == true) {
                AppPreference.getInstance(getApplication()).addToStore(
                    "defaultPage",
                    data.defaultPage
                )
            } else {
                AppPreference.getInstance(getApplication())
                    .addToStore(
                        "defaultPage",
                        "HOME"
                    )
            }
            data.userType?.let { userType ->
                mUserType = userType
                // The stored type becomes "GUEST" for an empty value or any casing of "unknown",
                // but mUserType keeps the raw value; for example "Unknown" stores "GUEST" while
                // mUserType stays "Unknown".
                if (userType.isEmpty() || userType.equals("unknown", true)) {
                    AppPreference.getInstance(getApplication()).addToStore(
                        "userType",
                        "GUEST"
                    )
                } else {
                    AppPreference.getInstance(getApplication()).addToStore(
                        "userType",
                        userType
                    )
                }
            } ?: run {
                AppPreference.getInstance(getApplication()).addToStore(
                    "userType",
                    "GUEST"
                )
                mUserType = "GUEST"
            }

            data.newUser?.let { newUser ->
                isNewUser = newUser
                AppPreference.getInstance(getApplication())
                    .addToStore("newUser", newUser)
            }

            mClientId = data.clientId
        }

        // The settings updates below run only when the token response carries an info block;
        // without it, GlobalSettings keeps its earlier values.
        tokenObject.data?.info?.also { mInfo ->
            GlobalSettings.getInstance(getApplication())

            GlobalSettings.getInstance(getApplication())
                .updateValues(getApplication(), mInfo)

            GlobalSettings.getInstance(getApplication())
                .setFloatingValues(getApplication(), mInfo)

            checkForDynamicSplashImageChanges(mInfo.splashData)
            // When the TOPUPDYNAMIC feature is disabled, the red indicator flag is forced to true.
            if (GlobalSettings.getInstance(getApplication())
                    .isFeatureDisabled("TOPUPDYNAMIC")
            ) {
                AppPreference.getInstance(getApplication())
                    .addBooleanToStore(
                        "DYNAMIC_TOPUP_RED_INDICATOR",
                        true
                    )
            } else {
                if (!AppPreference.getInstance(getApplication()).getBooleanFromStore(
                        "DYNAMIC_TOPUP_RED_INDICATOR",
                        true
                    )
                ) {
                    AppPreference.getInstance(getApplication())
                        .addBooleanToStore(
                            "DYNAMIC_TOPUP_RED_INDICATOR",
                            false
                        )
                }
            }

        }

        // Read after updateValues above, so it reflects any feature list received in this
        // response.
        val mPDPConsentDisabled =
            GlobalSettings.getInstance(getApplication())
                .isFeatureDisabled("PDPCONSENT")

        when {
            // With PDP consent disabled, stored consent values are cleared and the token is
            // emitted at once.
            mPDPConsentDisabled -> {
                AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
                    mApplication.applicationContext,
                    UserJourneyStages.TokenSuccessViewModelPDPDisabled.stage
                )
                PDPConsent.clearPDPConsentValues(getApplication<Application>().applicationContext)
                apiSuccess.value = tokenObject
            }

            else                -> {
                AppUserJourneyAnalytics.getAnalyticsInstance()
                    .logUserJourneyStage(
                        mApplication.applicationContext,
                        UserJourneyStages.TokenSuccessViewModelPDPEnabled.stage
                    )
                when {
                    // The consent status is fetched only when both pdp and clientId are true; for
                    // example pdp true with clientId null clears the stored values and emits
                    // immediately.
                    tokenObject.data?.pdp == true && tokenObject.data?.clientId == true -> {
                        requestPDPConsentStatus(mApplication.applicationContext)
                    }

                    else                                                -> {
                        PDPConsent.clearPDPConsentValues(getApplication<Application>().applicationContext)
                        apiSuccess.value = tokenObject
                    }
                }
            }
        }
    }

    /**
     * Both the success and the error callbacks emit mTokenObject, so the splash flow continues
     * whether or not the consent status request succeeds.
     */
    private fun requestPDPConsentStatus(aContext: Context) {
        AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
            mApplication.applicationContext,
            UserJourneyStages.RequestPDPConsentStatus.stage
        )
        PDPConsent.requestPDPConsentStatus(aContext,
            object : IDataHandler {
                override fun onDataSuccess(aCode: Int, aResponse: Any?) {
                    AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
                        mApplication.applicationContext,
                        UserJourneyStages.RequestPDPConsentStatusSuccessViewModel.stage
                    )
                    apiSuccess.value = mTokenObject
                }

                override fun onDataError(aOnError: APIOnError) {
                    AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
                        mApplication.applicationContext,
                        UserJourneyStages.RequestPDPConsentStatusFailedViewModel.stage
                    )
                    apiSuccess.value = mTokenObject
                }
            })
    }

    override fun onSessionExpired(aOnError: APIOnError) {
        apiSession.value = aOnError
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }

    /**
     * Downloads new splash images when the server date differs from the saved one, and removes the
     * downloaded images and their stored paths when the response has no splash data.
     */
    private fun checkForDynamicSplashImageChanges(splashData: SplashObject?) {
        splashData?.let { splashObject ->
            val splashChangeDate = splashObject.splashUpdatedDate
            val oldDate = AppPreference.getInstance(getApplication()).getFromStore(
                "SPLASH_LOCAL_DATE"
            ) ?: ""
            TraceUtils.logE("splash saved date", oldDate)
            TraceUtils.logE("splash server date", splashChangeDate.toString())
            var splashEN = splashObject.en?.image
            var splashID = splashObject.id?.image
            // Fold devices use the imageFoldAble variants instead of the regular images.
            if ((getApplication<Application>() as IOHApplication).isFoldDevice) {
                splashEN = splashObject.en?.imageFoldAble
                splashID = splashObject.id?.imageFoldAble
            }
            // The dates are compared ignoring case; with a null server date they never match, but
            // the null check below then skips any download.
            if (!oldDate.equals(splashChangeDate, true)) {
                TraceUtils.logE("splash init download", "start")
                if (splashChangeDate != null) {
                    splashEN?.let {
                        downloadAndSaveSplashImage(it, "EN", splashChangeDate)
                    }

                    splashID?.let {
                        downloadAndSaveSplashImage(it, "ID", splashChangeDate)
                    }
                }
            }
        } ?: run {
            val mPathEN = File(
                FileUtils.getDownloadFolderPath(
                    getApplication(),
                    null
                ) + "/SPLASH_BG_EN"
            )
            FileUtils.deleteRecursive(
                getApplication(),
                mPathEN
            )
            val mPathID = File(
                FileUtils.getDownloadFolderPath(
                    getApplication(),
                    null
                ) + "/SPLASH_BG_ID"
            )
            FileUtils.deleteRecursive(
                getApplication(),
                mPathID
            )
            AppPreference.getInstance(getApplication()).removeFromStore(
                "SPLASH_FILE_PATH_EN"
            )
            AppPreference.getInstance(getApplication()).removeFromStore(
                "SPLASH_FILE_PATH_ID"
            )
        }
    }

    /**
     * Starts an asynchronous Glide download of one language's image; the result is saved in the
     * listener, not returned.
     */
    private fun downloadAndSaveSplashImage(
        imageUrl: String,
        lang: String,
        splashServerDate: String?
    ) {

        // An empty URL is ignored, so that language keeps its previous image and path.
        if (imageUrl.isEmpty()) {
            return
        }
        TraceUtils.logE("new splash url", imageUrl.toString())
        // The image headers are attached to the URL so the download request carries them.
        val glideUrl = GlideUrl(
            imageUrl,
            AppImageUtils().getImageHeaders(getApplication())
        )

        Glide.with(getApplication<Application>())
            .download(glideUrl)
            .timeout(180000)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    TraceUtils.logE("download splash", "failed")
                    // Returning false lets Glide pass the failure on to its target as well;
                    // nothing is stored on failure.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        TraceUtils.logE("download splash", imageUrl.toString())
                        // The file is saved under a name built from the language, such as
                        // SPLASH_BG_EN, which matches the folders deleted when splash data is
                        // absent.
                        val path = FileUtils.saveFileAndGetPath(
                            getApplication(), resource,
                            "SPLASH_BG_$lang"
                        )
                        TraceUtils.logE("splash path unsaved ", path)
                        // An empty path means nothing was saved, so neither the path nor the date
                        // is stored.
                        if (path.isNotEmpty()) {
                            TraceUtils.logE("splash path", path)
                            AppPreference.getInstance(getApplication())
                                .addToStore(
                                    "SPLASH_FILE_PATH_$lang",
                                    path
                                )
                            // The date is written after each language's successful save, so once
                            // either image is saved, a later response with the same date skips
                            // both downloads.
                            if (splashServerDate != null) {
                                AppPreference.getInstance(getApplication())
                                    .addToStore(
                                        "SPLASH_LOCAL_DATE",
                                        splashServerDate
                                    )
                            }
                        }
                    } catch (e: Exception) {
                        TraceUtils.logE("splash save crash ", e.message.toString())
                        TraceUtils.logException(e)
                    }
                    // Returning true marks the resource as handled by this listener, so Glide does
                    // not deliver it to the target.
                    return true
                }
            }).submit()
    }

    /**
     * The ping result only sets "isPinged" on success; errors, session expiry and surveys are
     * ignored and never reach apiError or apiSession.
     */
    fun requestPing(aContext: Context) {
        mRepository.requestPing(aContext, object : IResponseHandler {
            override fun onSuccess(aCode: Int, aResponse: Any?, isRefresh: Boolean) {
                AppPreference.getInstance(aContext).addBooleanToStore("isPinged", true)
            }

            override fun onCSATSurvey(aSurvey: String) {

            }

            override fun onError(aOnError: APIOnError) {

            }

            override fun onSessionExpired(aOnError: APIOnError) {

            }

        })
    }
}
