/*
 * Decides where a bundle of JSON page files comes from and answers page requests out of its
 * unpacked folder. processAssetData compares stored preferences with the request's server
 * timestamp and picks one of three sources: the packaged bundle, a full or partial download, or an
 * existing folder under filesDir. Downloader reports come back through onStateChange, which
 * updates mRequestStatus and, on success, mFinalPath. The get* methods queue an
 * AssetsPageRequestObject in mPagesRequests and flush the queue at once unless a download is in
 * progress (status 1); otherwise they wait for a successful download. Each flushed request is read
 * on its own worker thread, filtered by rule id and app version, and answered on the main looper.
 */
package com.selvifen.dynamicasset

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.selvifen.common.UserJourneyStages
import com.selvifen.dataclass.AppConfigObject
import com.selvifen.dataclass.BannersObject
import com.selvifen.dataclass.CategoriesObject
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.DataCollectionObject
import com.selvifen.dataclass.Item
import com.selvifen.dataclass.PageModuleObject
import com.selvifen.dynamicasset.callbacks.IDownloadCallbacks
import com.selvifen.dynamicasset.model.AssetsDownloadRequestObject
import com.selvifen.dynamicasset.model.AssetsPageRequestObject
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils
import com.google.gson.Gson
import java.io.File

/**
 * Receives the downloader's state reports through onStateChange, because every
 * DynamicAssetsDownloader built here is given this instance as its callback target.
 */
class DynamicAssetsManager : IDownloadCallbacks {

    /**
     * The latest request passed to processAssetData. Its assetStatusRefresh receives stage names
     * as code 5, the ready signal as (0, "") and a failed download as (-1, its AssetsError).
     */
    var mRequest: AssetsDownloadRequestObject? = null

    // -1 idle, 0 assets ready, 1 download in progress, 2 download failed
    var mRequestStatus: Int = -1
    /**
     * Placeholder in the folder template that checkFileIsAvailable replaces with the zip timestamp
     * key, so key "k1" gives "/assets/k1/".
     */
    private val mDynPath: String = "(DYNPATH)"
    /**
     * Prefix for the log line written when initiateDownload starts a new download.
     */
    private val mTAG: String = "DynamicAssetsWatcher: "

    /**
     * Page requests waiting for a flush. An entry counts as a duplicate when it has the same
     * requestId and the very same callback instance. updatePageResponse removes each entry as it
     * hands it to a worker thread.
     */
    private val mPagesRequests = mutableListOf<AssetsPageRequestObject>()
    /**
     * Folder of the unpacked bundle that all page reads resolve against. It is set from an
     * existing folder in processAssetData or from a File delivered with download state 0. While it
     * is null, the four process* methods and the generic flush branch return without any callback.
     */
    private var mFinalPath: File? = null

    companion object {

        /**
         * Single shared instance, built on the first getInstance call and returned on every later
         * one; creation is not synchronized.
         */
        private var mDynamicAssetsManager: DynamicAssetsManager? = null
        fun getInstance(): DynamicAssetsManager {
            mDynamicAssetsManager?.let { return it }
            val aManager = DynamicAssetsManager()
            mDynamicAssetsManager = aManager
            return aManager
        }

    }

    /**
     * Starts a copy of the packaged bundle instead of a network download: partial mode is off, the
     * request body is passed along and fullLink is used. Unlike initiateDownload, it does not
     * check whether status is already 1. Status becomes 1 only if every setup call returns without
     * throwing; on an exception the error is only logged and status keeps its old value.
     */
    private fun copyFileFromAssetsToStorage(
        aContext: Context, aRequest: AssetsDownloadRequestObject
    ) {
        try {
            val aDownloadManager = DynamicAssetsDownloader(aContext, this)
            aDownloadManager.setPartialDownload(false)
            aDownloadManager.setUniqueFolderId(aRequest.zipTimeStampKey)
            aDownloadManager.setRequestBody(aRequest.requestBody)
            aDownloadManager.setRequestId(aRequest.uniqueId)
            aDownloadManager.setFileName(aRequest.fileName)
            aDownloadManager.initAssetsCopyRequest(
                aContext, aRequest.uniqueId, aRequest.fullLink
            )
            mRequestStatus = 1
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Starts a network download unless one is already marked in progress, so calls made while
     * status is 1 do nothing. The request's partialDownload flag picks both the downloader mode
     * and the link: true uses partialLink, false uses fullLink. Status turns to 1 only after the
     * downloader accepts the request without throwing.
     */
    private fun initiateDownload(
        aContext: Context, aRequest: AssetsDownloadRequestObject
    ) {
        try {
            if (mRequestStatus != 1) {
                TraceUtils.logE(mTAG, "downloading it is not available in queue")
                val aDownloadManager = DynamicAssetsDownloader(aContext, this)
                aDownloadManager.setPartialDownload(aRequest.partialDownload)
                aDownloadManager.setFileName(aRequest.fileName)
                aDownloadManager.setUniqueFolderId(aRequest.zipTimeStampKey)
                aDownloadManager.setRequestId(aRequest.uniqueId)
                val link = if (aRequest.partialDownload) aRequest.partialLink else aRequest.fullLink
                aDownloadManager.initRequest(aRequest.uniqueId, link)
                logUserJourney(UserJourneyStages.ZipDownloadAPICall.stage)
                mRequestStatus = 1
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Returns filesDir/assets/<key>/ when that path exists. It returns null otherwise, including
     * when building the path throws. Only existence is checked, not what the folder holds.
     */
    private fun checkFileIsAvailable(aContext: Context, aZipTimeStamp: String): File? {
        try {
            val path =
                "/assets/(DYNPATH)/".replace(
                    mDynPath, aZipTimeStamp
                )
            val aFile = File(aContext.filesDir, path)
            return if (aFile.exists()) {
                aFile
            } else null
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return null
    }

    /**
     * Chooses the bundle source for aRequest and records the request as mRequest, so its
     * assetStatusRefresh receives every later signal. Returns this so calls can be chained.
     */
    fun processAssetData(
        mContext: Context, aRequest: AssetsDownloadRequestObject
    ): DynamicAssetsManager {
        DynamicAssetsDownloader(mContext, this)
        mRequest = aRequest
        // Stays true until a download for this key succeeds, because onStateChange state 0 stores
        // false under the same key. A key never seen before reads as true through the default.
        val aIsFromBuild = AppPreference.getInstance(mContext).getBooleanFromStore(
            aRequest.zipTimeStampKey, true
        )
        val aServerZipDate = aRequest.zipServerTimeStamp
        val aLastSavedZipDate = AppPreference.getInstance(mContext).getFromStore(
            "zipUpdatedDate"
        )
        TraceUtils.logE("last_saved_zip_date", aLastSavedZipDate ?: "")
        TraceUtils.logE("server_zip_updated_date", aServerZipDate)
        if (aIsFromBuild) {
            // String?.equals with ignoreCase treats a null receiver as unequal to a non-null date.
            // So a first run with nothing stored under "zipUpdatedDate" takes the download branch.
            // A stored value that differs only in letter case counts as equal.
            if (aLastSavedZipDate.equals(aServerZipDate, true)) {
                TraceUtils.logE("first_time_zip_copy", "start")
                // The stored date already matches the server, but no download has succeeded for
                // this key, so the packaged bundle is copied instead of fetched.
                copyFileFromAssetsToStorage(mContext, aRequest)
            } else {
                TraceUtils.logE("first_time_zip_download", "start")
                logUserJourney(UserJourneyStages.ZipDownloadFirstTime.stage)
                // Uses whatever partialDownload value the caller put on the request.
                initiateDownload(mContext, aRequest)
            }
        } else {
            // A previous download for this key succeeded, but the folder may have been removed
            // since, so its presence is checked again.
            val zipFile = checkFileIsAvailable(mContext, aRequest.zipTimeStampKey)
            if (zipFile != null) {
                // Serves the existing folder right away: status 0 lets the flush run, and pending
                // requests are answered from this folder.
                mRequestStatus = 0
                mFinalPath = zipFile
                updatePageResponse()
                // The same date on both sides means the folder is current, so the ready signal is
                // sent and no download starts.
                if (aLastSavedZipDate.equals(aServerZipDate, true)) {
                    logUserJourney(UserJourneyStages.ZipSameAvailable.stage)
                    TraceUtils.logE("zip_copy", "start")
                    mRequest?.assetStatusRefresh?.onStatusRefresh(0, "")
                    return this
                }
            }
            // Reached when the folder is missing or the dates differ. The caller's request object
            // is switched to partial mode before the download starts, so partialLink is the link
            // used.
            aRequest.partialDownload = true
            logUserJourney(UserJourneyStages.ZipDownloadDateChange.stage)
            initiateDownload(mContext, aRequest)
            // initiateDownload has just set status 1. Putting it back to 0 when an old folder
            // exists keeps new get* calls answered from that folder while the update downloads.
            // Without a folder, status stays 1 and requests queue.
            if (zipFile != null) mRequestStatus = 0
        }
        return this
    }

    /**
     * Handles the downloader's reports: 0 success, 1 in progress, -1 failure, and 5 a stage name
     * carried in data. For states 1 and -1, reports on partial downloads leave status unchanged.
     * Exceptions are logged and dropped.
     */
    override fun onStateChange(
        context: Context?, state: Int, isPartial: Boolean, data: Any?, retryCount: Int
    ) {
        context?.let { DynamicAssetsDownloader(it, this) }
        try {
            when (state) {
                0 -> {
                    logUserJourney(UserJourneyStages.ZipDownloadSuccess.stage)
                    // Preferences are written before the ready signal. So a processAssetData call
                    // made in response already sees this key as downloaded and the stored date as
                    // equal to the server's. With a null context, neither the preferences nor the
                    // signal happen, yet processPageResponse below still runs.
                    context?.let {
                        mRequest?.let { aRequest ->
                            AppPreference.getInstance(it).addBooleanToStore(
                                aRequest.zipTimeStampKey, false
                            )
                            val aTimeStamp = aRequest.zipServerTimeStamp
                            val aLastSavedZipDate = aRequest.zipServerTimeStamp
                            // The server timestamp becomes the saved date that the next
                            // processAssetData compares against.
                            AppPreference.getInstance(it).addToStore(
                                "zipUpdatedDate", aLastSavedZipDate
                            )
                            aRequest.assetStatusRefresh?.onStatusRefresh(0, "")
                        }
                    }
                    // Runs after the ready signal. A get* call made inside that signal while
                    // status is still 1 only queues; this call then flushes it, once data (when it
                    // is a File) has become mFinalPath.
                    processPageResponse(data)
                }

                1 -> {
                    if (!isPartial) {
                        mRequestStatus = 1
                    }
                }

                -1 -> {
                    logUserJourney(UserJourneyStages.ZipDownloadFailed.stage)
                    // A failed partial download keeps the current status, so a folder already
                    // being served with status 0 stays in use.
                    if (!isPartial) {
                        mRequestStatus = 2
                    }
                    // data is passed through unchanged as the failure detail.
                    mRequest?.assetStatusRefresh?.onStatusRefresh(-1, data)
                }

                5 -> {
                    // A null data arrives as the stage name "null", since toString on a null Any?
                    // gives that text.
                    logUserJourney(data.toString())
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Queues a request whose page file is parsed into aCls by the flush's generic branch. That
     * branch handles any requestType other than 100 to 103, and requestType is not set here.
     */
    fun getAssetPage(
        aRequestId: Int,
        aPageName: String,
        aResponseCallback: IResponseHandler,
        aCls: Class<*>
    ) {
        try {
            val mRequestObject = AssetsPageRequestObject()
            mRequestObject.requestId = aRequestId
            mRequestObject.pageName = aPageName
            mRequestObject.responseCallback = aResponseCallback
            addObserver(mRequestObject)
            // cls is set after queuing. If addObserver skipped this object as a duplicate, the
            // entry already queued keeps its own cls.
            mRequestObject.cls = aCls
            // Status 0, 2 and -1 all flush now; with status 1, the request waits for a successful
            // download. A flush that runs before any folder is known drops the request without a
            // callback.
            if (mRequestStatus != 1) {
                updatePageResponse()
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Queues a type 100 request, answered with the page's filtered, position-sorted module list;
     * aIsSP narrows that list to display type 4.
     */
    fun getPageModules(
        aRequestId: Int,
        aPageName: String,
        aRuleId: String,
        aIsSP: Boolean,
        aResponseCallback: IResponseHandler,
        aAppVersion: String
    ) {
        try {
            val mRequestObject = AssetsPageRequestObject()
            mRequestObject.requestId = aRequestId
            mRequestObject.pageName = aPageName
            mRequestObject.ruleId = aRuleId
            mRequestObject.responseCallback = aResponseCallback
            // Type codes read by the flush: 100 modules, 101 data collection, 102 categories, 103
            // banners.
            mRequestObject.requestType = 100
            mRequestObject.isSPTravelOn = aIsSP
            mRequestObject.appVersion = aAppVersion
            addObserver(mRequestObject)
            if (mRequestStatus != 1) {
                updatePageResponse()
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Queues a type 101 request, answered with the single item whose id matches aItemId in the
     * chosen language list, with its children filtered and sorted.
     */
    fun getPageModuleDataCollection(
        aRequestId: Int,
        aPageName: String,
        aItemId: String,
        aLanguage: String,
        aRuleId: String,
        aResponseCallback: IResponseHandler,
        aAppVersion: String
    ) {
        try {
            val mRequestObject = AssetsPageRequestObject()
            mRequestObject.requestId = aRequestId
            mRequestObject.pageName = aPageName
            mRequestObject.responseCallback = aResponseCallback
            mRequestObject.itemId = aItemId
            mRequestObject.language = aLanguage
            mRequestObject.requestType = 101
            mRequestObject.ruleId = aRuleId
            mRequestObject.appVersion = aAppVersion
            addObserver(mRequestObject)
            if (mRequestStatus != 1) {
                updatePageResponse()
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Queues a type 103 request, answered with the banner group whose groupId equals aItemId read
     * as an integer. A non-numeric aItemId makes that read throw, which ends in onError.
     */
    fun getPageModuleBanners(
        aRequestId: Int,
        aPageName: String,
        aItemId: String,
        aRuleId: String,
        aResponseCallback: IResponseHandler,
        aAppVersion: String
    ) {
        try {
            val mRequestObject = AssetsPageRequestObject()
            mRequestObject.requestId = aRequestId
            mRequestObject.pageName = aPageName
            mRequestObject.responseCallback = aResponseCallback
            mRequestObject.itemId = aItemId
            mRequestObject.requestType = 103
            mRequestObject.ruleId = aRuleId
            mRequestObject.appVersion = aAppVersion
            addObserver(mRequestObject)
            if (mRequestStatus != 1) {
                updatePageResponse()
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Queues a type 102 request, answered with the language's category map after each list in it
     * is filtered and sorted.
     */
    fun getPageModuleCategories(
        aRequestId: Int,
        aPageName: String,
        aLanguage: String,
        aRuleId: String,
        aResponseCallback: IResponseHandler,
        aAppVersion: String
    ) {
        try {
            val mRequestObject = AssetsPageRequestObject()
            mRequestObject.requestId = aRequestId
            mRequestObject.pageName = aPageName
            mRequestObject.responseCallback = aResponseCallback
            mRequestObject.language = aLanguage
            mRequestObject.requestType = 102
            mRequestObject.ruleId = aRuleId
            mRequestObject.appVersion = aAppVersion
            addObserver(mRequestObject)
            TraceUtils.logE(
                "Dynamic Asset",
                "Dynamic Asset: getPageModuleCategories: pageName: $aPageName, requestId: $aRequestId, requestType: ${mRequestObject.requestType}"
            )
            if (mRequestStatus != 1) {
                updatePageResponse()
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Adds the request only when no entry with the same requestId and callback instance is queued.
     * A repeat call before the flush is ignored, and the first entry's fields are kept.
     */
    private fun addObserver(aObserverObject: AssetsPageRequestObject) {
        if (null == hasObserver(aObserverObject)) {
            mPagesRequests.add(aObserverObject)
        }
    }

    /**
     * Scans from the newest entry and compares the callback by identity (===). So two screens that
     * both use requestId 7 but pass different handler objects both stay queued.
     */
    private fun hasObserver(aObserverObject: AssetsPageRequestObject): AssetsPageRequestObject? {
        for (i in mPagesRequests.size - 1 downTo 0) {
            if (mPagesRequests[i].requestId == aObserverObject.requestId && mPagesRequests[i].responseCallback === aObserverObject.responseCallback) {
                return mPagesRequests[i]
            }
        }
        return null
    }

    /**
     * Called by the flush for each entry it takes; a failure here is only logged.
     */
    private fun removeObserver(aObserverObject: AssetsPageRequestObject) {
        try {
            mPagesRequests.remove(aObserverObject)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /** Text of a file of the unpacked bundle, or null before the bundle is ready or when the file is absent. */
    fun readAssetText(aFileName: String): String? =
        mFinalPath?.let { File(it, aFileName) }?.takeIf { it.exists() }?.readText()

    /**
     * Parses appconfig.json from the bundle folder. An empty AppConfigObject comes back when there
     * is no folder, no such file, or when reading or parsing throws.
     */
    fun getPageNames(): AppConfigObject {
        try {
            mFinalPath?.let {
                val aFileName = "appconfig.json"
                val aFile = File(it, aFileName)
                if (aFile.exists()) {
                    val aResponse = aFile.readText()
                    return Gson().fromJson(aResponse, AppConfigObject::class.java)
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return AppConfigObject()
    }

    /**
     * Drains the whole queue and gives each request its own new thread, so answers for different
     * requests may arrive in any order. Every answer, success or error, is posted to the main
     * looper. Nothing here checks mFinalPath; each handler does that itself.
     */
    private fun updatePageResponse() {
        if (mPagesRequests.isNotEmpty()) {
            // iterate over a snapshot, observers are removed while looping
            for (mRequest in mPagesRequests.toList()) {
                mRequest?.let {
                    // Removed before its thread starts, so a later flush does not pick it up
                    // again.
                    removeObserver(it)
                    Thread {
                        when (it.requestType) {
                            100 -> {
                                processPageModules(it)
                            }

                            101 -> {
                                processDataCollection(it)
                            }

                            102 -> {
                                processCategories(it)
                            }

                            103 -> {
                                processBanners(it)
                            }

                            else -> {
                                try {
                                    mFinalPath?.let { aFile ->
                                        val aPage = File(aFile, it.pageName)
                                        if (aPage.exists()) {
                                            val aResponse = aPage.readText()
                                            // In the generic branch, the whole page is parsed into
                                            // the request's cls. A missing page file ends without
                                            // any callback.
                                            val result = Gson().fromJson(aResponse, it.cls)

                                            // Gson returns null for an empty file, which is
                                            // reported as an error instead of a success with null.
                                            if (null == result) {
                                                Handler(Looper.getMainLooper()).post {
                                                    it.responseCallback?.onError(
                                                        APIOnError()
                                                    )
                                                }
                                                // Leaves the thread body so that onSuccess is not
                                                // posted as well.
                                                return@Thread
                                            }
                                            Handler(Looper.getMainLooper()).post {
                                                it.responseCallback?.onSuccess(
                                                    it.requestId, result, false
                                                )
                                            }

                                        }
                                    }
                                } catch (e: Exception) {
                                    // Read or parse failures are logged together with the page
                                    // name and reported through onError.
                                    TraceUtils.logException(e)
                                    TraceUtils.logE("Exception ---> File reading ", it.pageName)
                                    Handler(Looper.getMainLooper()).post {
                                        it.responseCallback?.onError(
                                            APIOnError()
                                        )
                                    }
                                }
                            }
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * Status goes to 0 on every success report. The folder changes and the queue is flushed only
     * when data is a File; otherwise queued requests wait until the next get* call flushes them.
     */
    private fun processPageResponse(data: Any?) {
        mRequestStatus = 0
        if (data is File) {
            mFinalPath = data
            updatePageResponse()
        }
    }

    /**
     * Builds the module list in this order: rule filter on modules, display type 4 when
     * isSPTravelOn, rule filter on each module's subModules, version filter on modules, version
     * filter on subModules, then an ascending sort by position. Sub-modules keep their file order.
     * A missing folder, file or pageModules sends no callback; exceptions end in onError.
     */
    private fun processPageModules(mRequest: AssetsPageRequestObject) {
        try {
            mFinalPath?.let {
                TraceUtils.logE("-=-=-=-=-=-1", "${mRequest.pageName}")
                val aPage = File(it, mRequest.pageName)
                if (aPage.exists()) {
                    val aResponse = aPage.readText()
                    val result = Gson().fromJson(aResponse, PageModuleObject::class.java)
                        .pageModules
                    result?.let {
                        // A module passes if its ruleId contains "ALL" in any case, or contains
                        // the request's ruleId case-sensitively. For request "R2", "R1,R2" passes
                        // and "r2" fails. A null ruleId always fails, and an empty request ruleId
                        // lets every non-null ruleId through.
                        var mItems = it.filter { mItem ->
                            mItem.ruleId?.contains("ALL", true) == true || mItem.ruleId?.contains(
                                mRequest.ruleId
                            ) == true
                        }
                        if (mRequest.isSPTravelOn) {
                            mItems = mItems.filter { anItem ->
                                anItem.displayType == 4
                            }
                        }
                        mItems.forEach { module ->
                            module.subModules?.apply {
                                module.subModules = filter {
                                    it.ruleId?.contains("ALL", true) == true || it.ruleId?.contains(
                                        mRequest.ruleId
                                    ) == true
                                }
                            }
                        }
                        // Passes a null or empty appVersion, any value containing "all", or a
                        // case-insensitive substring match. Because matching is by substring,
                        // request version "5.1" also matches "5.10.0".
                        mItems = mItems.filter {
                            it.appVersion.isNullOrEmpty()
                                    || it.appVersion?.contains("all", true) == true
                                    || it.appVersion?.contains(mRequest.appVersion, true) == true
                        }
                        mItems.forEach { module ->
                            module.subModules?.apply {
                                module.subModules = filter {
                                    it.appVersion.isNullOrEmpty()
                                            || it.appVersion?.contains("all", true) == true
                                            || it.appVersion?.contains(
                                        mRequest.appVersion, true
                                    ) == true

                                }
                            }
                        }
                        // sortedBy is stable, so modules with equal positions keep their file
                        // order.
                        mItems = mItems.sortedBy { mItem -> mItem.position }
                        Handler(Looper.getMainLooper()).post {
                            mRequest.responseCallback?.onSuccess(mRequest.requestId, mItems, false)
                        }
                        return
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            Handler(Looper.getMainLooper()).post {
                mRequest.responseCallback?.onError(APIOnError())
            }
        }
    }

    /**
     * Picks the en list when language is exactly "en" and the id list for any other value. It then
     * takes the first item whose itemId equals aItemId, ignoring case. When no item matches,
     * onSuccess still fires, with null.
     */
    private fun processDataCollection(mRequest: AssetsPageRequestObject) {
        try {
            mFinalPath?.let {
                val aPage = File(it, mRequest.pageName)
                if (aPage.exists()) {
                    val aResponse = aPage.readText()
                    val result = Gson().fromJson(aResponse, DataCollectionObject::class.java)
                        .dataCollectionData
                    if (null != result) {
                        var mActionItem: Item? = null
                        val item =
                            if (mRequest.language == "en") result.en else result.id
                        for (mItem in item) {
                            val aItemId = mItem.itemId
                            if (aItemId != null && aItemId.equals(mRequest.itemId, true)) {
                                mActionItem = mItem
                                break
                            }
                        }
                        // Children are sorted by position before filtering, with a null position
                        // counting as 0; dropping entries afterwards does not change the relative
                        // order.
                        mActionItem?.let { currentItem ->
                            currentItem.items =
                                currentItem.items?.sortedBy { mItem -> mItem.position?.toInt() ?: 0 }
                            currentItem.items = currentItem.items?.filter {
                                // A child without its own rule id goes by the parent's.
                                (it.ruleId ?: currentItem.ruleId)?.contains(
                                    "ALL", true
                                ) == true || (it.ruleId ?: currentItem.ruleId)?.contains(
                                    mRequest.ruleId
                                ) == true
                            }?.filter { mItem ->
                                mItem.appVersion.isNullOrEmpty()
                                        || mItem.appVersion?.contains("all", true) == true
                                        || mItem.appVersion?.contains(
                                    mRequest.appVersion, true
                                ) == true


                            }
                        }
                        // Grandchildren use a stricter rule match: the ruleId must equal "ALL"
                        // ignoring case, not just contain it, so "ALL,R1" passes only through the
                        // request-ruleId check. There is no parent fallback at this level, so a
                        // null ruleId drops the entry.
                        mActionItem?.items?.forEach { case ->
                            case.items = case.items?.sortedBy { mItem -> mItem.position?.toInt() ?: 0 }
                            case.items = case.items?.filter { mItem ->
                                mItem.ruleId?.equals("ALL", true) == true || mItem.ruleId?.contains(
                                    mRequest.ruleId
                                ) == true
                            }
                            case.items = case.items?.filter {
                                it.appVersion.isNullOrEmpty()
                                        || it.appVersion?.contains("all", true) == true
                                        || it.appVersion?.contains(
                                    mRequest.appVersion, true
                                ) == true


                            }
                        }
                        // Posts mActionItem even when it is null.
                        Handler(Looper.getMainLooper()).post {
                            mRequest.responseCallback?.onSuccess(
                                mRequest.requestId, mActionItem, false
                            )
                        }
                        return
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            Handler(Looper.getMainLooper()).post {
                mRequest.responseCallback?.onError(APIOnError())
            }
        }
    }

    /**
     * For each key of the chosen language map, the list is filtered by rule (a whole "ALL" ruleId
     * or one containing the request ruleId), then by version, then sorted by position. Each
     * entry's nested categories are then filtered by version and by rule, and sorted. Results
     * replace the lists inside the parsed map, which is what the callback receives. A null
     * language map or a missing file sends no callback.
     */
    private fun processCategories(mRequest: AssetsPageRequestObject) {
        try {
            mFinalPath?.let {
                val aPage = File(it, mRequest.pageName)
                if (aPage.exists()) {
                    val aResponse = aPage.readText()
                    val result = Gson().fromJson(aResponse, CategoriesObject::class.java)
                        .categoriesData
                    if (null != result) {
                        val mActionItem =
                            if (mRequest.language == "en") result.en else result.id
                        mActionItem?.let { aActionData ->
                            aActionData.forEach { mItem ->
                                mItem.value.let { filteredItem ->
                                    var currentItem = filteredItem.filter { mAction ->
                                        mAction.ruleId?.equals(
                                            "ALL", true
                                        ) == true || mAction.ruleId?.contains(
                                            mRequest.ruleId
                                        ) == true
                                    }
                                    currentItem = currentItem.filter { mActionItem ->
                                        mActionItem.appVersion.isNullOrEmpty()
                                                || mActionItem.appVersion?.contains("all", true) == true
                                                || mActionItem.appVersion?.contains(
                                            mRequest.appVersion, true
                                        ) == true


                                    }
                                    currentItem = currentItem.sortedBy { mItem ->
                                        mItem.position?.toInt() ?: 0
                                    }
                                    currentItem.forEach { case ->
                                        case.categories = case.categories?.filter { mItem ->
                                            mItem.appVersion.isNullOrEmpty()
                                                    || mItem.appVersion?.contains("all", true) == true
                                                    || mItem.appVersion?.contains(
                                                mRequest.appVersion, true
                                            ) == true


                                        }
                                        case.categories = case.categories?.filter { mItem ->
                                            mItem.ruleId?.equals("ALL", true) == true
                                                    || mItem.ruleId?.contains(mRequest.ruleId) == true
                                        }?.sortedBy { mItem ->
                                            mItem.position?.toInt() ?: 0
                                        }
                                    }
                                    val finalItem: List<Category> = currentItem
                                    // Writes back under a key that is already present, replacing
                                    // only that key's value.
                                    aActionData[mItem.key] = finalItem
                                }
                            }
                            Handler(Looper.getMainLooper()).post {
                                mRequest.responseCallback?.onSuccess(
                                    mRequest.requestId, aActionData, false
                                )
                            }
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            Handler(Looper.getMainLooper()).post {
                mRequest.responseCallback?.onError(APIOnError())
            }
        }
    }

    /**
     * Applies the rule filter to the banners of every group, but the version filter only to the
     * first group whose groupId equals itemId read as an integer; that group is the answer. No
     * matching group, a null itemId or a missing file sends no callback. A non-numeric itemId
     * throws and ends in onError.
     */
    private fun processBanners(mRequest: AssetsPageRequestObject) {
        try {
            mFinalPath?.let {
                val aPage = File(it, mRequest.pageName)
                if (aPage.exists()) {
                    val aResponse = aPage.readText()
                    val result = Gson().fromJson(aResponse, BannersObject::class.java)
                    result.data?.forEach { mItem ->
                        mItem.bannerInfo.also { aFilteredItems ->
                            mItem.bannerInfo = aFilteredItems?.filter { mFilterItem ->
                                mFilterItem.ruleId?.equals("ALL", true) == true
                                        || mFilterItem.ruleId?.contains(
                                    mRequest.ruleId
                                ) == true
                            }
                        }
                    }

                    result.data?.forEach { mItem ->
                        mRequest.itemId?.let { aItemId ->
                            if (mItem.groupId == aItemId.toInt()) {
                                mItem.bannerInfo.also { aFilteredItems ->
                                    mItem.bannerInfo = aFilteredItems?.filter { mFilterItem ->
                                        mFilterItem.appVersion.isNullOrEmpty()
                                                || mFilterItem.appVersion?.contains("all", true) == true
                                                || mFilterItem.appVersion?.contains(
                                            mRequest.appVersion, true
                                        ) == true


                                    }
                                }
                                Handler(Looper.getMainLooper()).post {
                                    mRequest.responseCallback?.onSuccess(
                                        mRequest.requestId, mItem, false
                                    )
                                }
                                return
                            }
                        }
                    }
                    // Reached when no group matched, so the request ends without any callback.
                    return
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            Handler(Looper.getMainLooper()).post {
                mRequest.responseCallback?.onError(APIOnError())
            }
        }
    }

    /**
     * Does nothing until processAssetData has stored a request in mRequest.
     */
    private fun logUserJourney(aStage: String) {
        mRequest?.let {
            it.assetStatusRefresh?.onStatusRefresh(5, aStage)
        }
    }
}
