/*
 * Extends WebView into an in-app browser that sets up its own settings, fills deeplink
 * placeholders into links before loading them, and routes page events back to the hosting
 * BaseActivity. Navigation callbacks go through an H5 ads client that delegates to
 * MyWebViewClient. MyWebViewClient sends non-http schemes, external-deeplink URLs and app
 * deeplinks outside the page. MyChromeClient handles geolocation, camera and microphone prompts,
 * full-screen video, JS alerts and file chooser requests. A file upload runs from
 * onShowFileChooser through a selection dialog to a FilePicker, whose onResult hands the file back
 * through the stored mFilePathCallback. The permission launcher and activity-result handler must
 * be injected through the setCustomActivityResultRHandler methods before these flows run; while
 * they are null, the safe-call launches do nothing.
 */
package com.selvifen.controls

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.selvifen.base.BaseActivity
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.constants.Constants
import com.selvifen.common.filepicker.FilePicker
import com.selvifen.common.filepicker.FilePickerImpl
import com.selvifen.common.filepicker.callback.FilePickerCallback
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.h5.H5AdsWebViewClient
import com.ixranix.dynamicstrings.AppStrings
import java.util.Locale

/**
 * Implements FilePickerCallback so picked files arrive in onResult, and PermissionCallback so the
 * activity's permissionChecker reports back through granted and denied.
 */
class CustomWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs), FilePickerCallback,
    PermissionCallback {

    /**
     * Same object as the constructor context, cast in init; a context that is not a BaseActivity
     * throws ClassCastException during construction.
     */
    private val mActivity: BaseActivity
    var mPBBrowser: ProgressBar? = null
    /**
     * Reset by sessionExpired and set in onPageFinished once the finished URL equals mLink.
     */
    private var calledHeaders = false
    /**
     * Last link given to loadPage after placeholder substitution; sessionExpired reloads it and
     * onPageFinished compares against it.
     */
    private var mLink: String? = null
    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mCallBackURL: String? = null
    /**
     * Dialog id passed to showImageSelectionOptionsDialog and checked again in onOK, so only
     * callbacks for this dialog are acted on.
     */
    private var mImageOptionsDRId = 100
    /**
     * Pending callback from the page's file chooser; WebView expects it to be answered once, with
     * results or null, and it is cleared after each answer.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Request codes forwarded to the FilePicker when launching the camera or the gallery.
     */
    private val REQUEST_CAMERA = 200
    private val REQUEST_GALLERY = 201


    private var mFilePicker: FilePicker? = null

    /**
     * Saved by onGeolocationPermissionsShowPrompt and invoked later, once the app's location
     * permission is granted, together with geoOrigin.
     */
    @JvmField
    @Transient
    var geoCallback: GeolocationPermissions.Callback? = null
    private var geoOrigin: String = ""
    private var mBrowserRedirect: IBrowserRedirect? = null
    /**
     * Set through setPageName; when true, onTouchEvent and onOverScrolled decide whether a
     * scrolling parent may take over the gesture.
     */
    private var fromBonstri: Boolean = false

    private var mActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null

    private var mPermissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null

    private val mContext = context

    init {
        mActivity = context as BaseActivity
        initView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // Any exception while configuring is logged and swallowed, which can leave the view only
        // partly configured.
        try {
            scrollBarStyle = SCROLLBARS_OUTSIDE_OVERLAY

            // A WebView blocks third-party cookies by default; this enables them for this instance
            // only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            settings.apply {
                try {
                    // Called by reflection inside its own try, so a missing method is logged and
                    // the remaining settings are still applied; the call turns off universal
                    // access from file URLs.
                    javaClass.getMethod(
                        "setAllowUniversalAccessFromFileURLs",
                        Boolean::class.javaPrimitiveType
                    ).invoke(this, false)
                } catch (ex: Exception) {
                    TraceUtils.logException(ex)
                }

                // Pinch zoom stays enabled while displayZoomControls below hides the on-screen
                // zoom buttons.
                setSupportZoom(true)
                builtInZoomControls = true
                javaScriptEnabled = true
                mediaPlaybackRequiresUserGesture = false
                javaScriptCanOpenWindowsAutomatically = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                mixedContentMode = 0
                loadWithOverviewMode = true
                displayZoomControls = false
                useWideViewPort = true
                allowContentAccess = true
                allowFileAccess = true
                loadsImagesAutomatically = true
                setDomStorageEnabled(true)
                setDatabaseEnabled(true)
                mediaPlaybackRequiresUserGesture = false
                settings.supportMultipleWindows()
                // Qualified with this@CustomWebView because the receiver inside apply is
                // WebSettings, not the view.
                this@CustomWebView.isVerticalScrollBarEnabled = true
                overScrollMode = OVER_SCROLL_NEVER
                scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
                // With no HTTP cache, every load goes to the network.
                cacheMode = WebSettings.LOAD_NO_CACHE
                setGeolocationEnabled(true)
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setWebChromeClient(MyChromeClient())

            //For Ads loading
            MobileAds.registerWebView(this)
            // The H5 ads client is installed as the WebViewClient and hands navigation callbacks
            // on to MyWebViewClient, so this class's URL routing runs behind the ads client.
            val client = H5AdsWebViewClient(mContext, this)
            webViewClient = client
            client.setDelegateWebViewClient(MyWebViewClient())
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }


    /**
     * Replaces URL-encoded placeholders before loading. For example, with deeplinkSource "abc",
     * "source%3D%21SOURCE%21" becomes "source%3Dabc"; an empty source leaves just "source%3D". The
     * patterns go through toRegex but hold no regex metacharacters, so they match literally.
     */
    fun loadPage(aLink: String) {
        mLink = aLink

        TraceUtils.logE("final webview url---> ", aLink)

        var link = mLink
        link = link!!.replace(
            "source%3D%21SOURCE%21".toRegex(),
            "source%3D" + (if (Constants.deeplinkSource.length == 0) "" else Constants.deeplinkSource)
        )
        mLink = link

        // Same substitution for the transid placeholder, applied to the already source-substituted
        // link.
        link = mLink!!.replace(
            "transid%3D%21TRANSID%21".toRegex(),
            "transid%3D" + (if (Constants.deeplinkTransId.length == 0) "" else Constants.deeplinkTransId)
        )
        mLink = link

        loadUrl(link)
        // Runs after loadUrl and checks the substituted link, so the event fires for any link
        // containing monthlychallenge in any letter case.
        checkForMonthlyChallenge(link)
    }

    /**
     * Does the same placeholder substitution as the single-argument loadPage, then sends the given
     * extra HTTP headers with the request.
     */
    fun loadPage(aLink: String, additionalHttpHeaders: Map<String, String>) {
        mLink = aLink
        var link1 = aLink
        TraceUtils.logE("final webview url---> ", link1)

        var link = mLink
        link = link!!.replace(
            "source%3D%21SOURCE%21".toRegex(),
            "source%3D" + (if (Constants.deeplinkSource.length == 0) "" else Constants.deeplinkSource)
        )
        mLink = link

        link = mLink!!.replace(
            "transid%3D%21TRANSID%21".toRegex(),
            "transid%3D" + (if (Constants.deeplinkTransId.length == 0) "" else Constants.deeplinkTransId)
        )
        mLink = link

        TraceUtils.logE("web loading url: additional headers: ", "web loading url: "+additionalHttpHeaders)
        loadUrl(link, additionalHttpHeaders)
        checkForMonthlyChallenge(link)
    }

    private fun checkForMonthlyChallenge(link: String) {
        try {
            // A context that is not a BaseActivity throws here; the exception is caught and
            // logged, and the page load is unaffected.
            if (link.lowercase(Locale.getDefault()).contains("monthlychallenge"))
                (mContext as BaseActivity).logMonthlyChallengeEvent()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    val uploadMessage: ValueCallback<Uri>?
        get() = mUploadMessage

    /**
     * onPageStarted calls onCallbackRedirect when a starting URL contains this value, compared
     * case-insensitively; a blank value never matches.
     */
    fun setCallBackURL(aCallbackURL: String) {
        mCallBackURL = aCallbackURL
    }

    /**
     * Clears back history and reloads the last link without any extra headers; if nothing has been
     * loaded yet, only history is cleared.
     */
    fun sessionExpired() {
        clearHistory()
        calledHeaders = false
        mLink?.let { loadUrl(it) }
    }

    fun setProgressBar(aProgressBar: ProgressBar) {
        mPBBrowser = aProgressBar
    }

    /**
     * Asks for fine and coarse location; only when every requested permission is granted does it
     * continue under code 1111.
     */
    private fun getLocationPermission() {
        try {
            val permissions = arrayOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            // Does nothing while mPermissionLauncher is null, because the launch is a safe call.
            mPermissionLauncher?.launch(permissions) { isGranted ->
                if (Utils.allPermissionGranted(isGranted))
                    onRequestPermissionsResult(1111, true)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Must be set before the camera, location or media-capture flows, since each of them launches
     * through this handler.
     */
    fun setCustomActivityResultRHandler1(aPermissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>) {
        mPermissionLauncher = aPermissionLauncher
    }

    /**
     * Used by FilePicker to start the camera and gallery activities; stays null until set.
     */
    fun setCustomActivityResultRHandler2(aActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>) {
        mActivityResultHandler = aActivityResultHandler
    }

    /**
     * Continues the flow that asked for a permission: 1111 grants geolocation to the saved origin
     * and then checks location providers, and 3333 opens the camera through the picker built in
     * launchCamera. Other codes, or goForNext false, do nothing.
     */
    private fun onRequestPermissionsResult(requestCode: Int, goForNext: Boolean) {
        when (requestCode) {
            1111 -> {
                if (goForNext) {
                    // The third argument, retain = false, means the grant is not remembered, so
                    // the page is asked again next time.
                    geoCallback!!.invoke(geoOrigin, true, false)
                    showSettingsAlert()
                }
            }

            3333 -> {
                if (goForNext) {
                    mFilePicker?.launchCamera(REQUEST_CAMERA, mActivityResultHandler)
                }
            }
        }
    }

    /**
     * Only when both the GPS and network providers are off does it offer to open the system
     * location settings; with either one enabled, no dialog appears.
     */
    private fun showSettingsAlert() {
        try {
            val locationManager =
                mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGPSAvaialble = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkAvailable =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            TraceUtils.logE(
                "Location provider", "Location provider " +
                        "gpsAvaialble: $isGPSAvaialble, n/w available: $isNetworkAvailable"
            )

            if (!isGPSAvaialble && !isNetworkAvailable) {
                val locationBuilder = AlertDialog.Builder(mContext)
                locationBuilder.setTitle(R.string.gine)
                locationBuilder.setMessage(R.string.ptog)
                locationBuilder.setPositiveButton(R.string.yes
                ) { dialog, which ->
                    if (dialog != null) {
                        if (!(mContext as AppCompatActivity).isFinishing)
                            dialog.dismiss()
                    }
                    // The settings screen opens even when the dialog was not dismissed because the
                    // activity was finishing.
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    mContext.startActivity(intent)
                }
                locationBuilder.setNegativeButton(R.string.no) { dialog, which -> //cancel the dialog box
                    if (dialog != null)
                        if (!(mContext as AppCompatActivity).isFinishing)
                            dialog.dismiss()
                }
                // Showing a dialog for a finishing activity can fail with a window token error, so
                // the dialog is skipped then.
                if (!(mContext as AppCompatActivity).isFinishing)
                    locationBuilder.show()
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }


    fun setIBrowserRedirect(aBrowserRedirect: IBrowserRedirect) {
        mBrowserRedirect = aBrowserRedirect
    }


    /**
     * Builds a new picker with cropping and watermark off and compression to Utils.uploadFileSize,
     * then asks for camera permission. The camera itself opens later, under code 3333, through
     * this mFilePicker.
     */
    private fun launchCamera() {
        mFilePicker =
            FilePickerImpl.newInstance(mContext as BaseActivity, this).apply {
                cropEnabled(false)
                    .compressEnabled(true).compressSize(Utils.uploadFileSize)
                    .waterMarkEnabled(false)
            }
        getCameraPermission()
    }

    /**
     * Same picker setup as launchCamera, but the gallery opens at once with no permission request.
     */
    private fun openGallery() {
        mFilePicker =
            FilePickerImpl.newInstance(mContext as BaseActivity, this).apply {
                cropEnabled(false)
                    .compressEnabled(true).compressSize(Utils.uploadFileSize)
                    .waterMarkEnabled(false)
            }
        mFilePicker?.launchGallery(REQUEST_GALLERY, mActivityResultHandler)
    }

    private fun getCameraPermission() {
        try {
            val permission = arrayOf<String>(Manifest.permission.CAMERA)
            // When every permission is granted, the flow continues in onRequestPermissionsResult
            // with 3333; otherwise nothing more happens here.
            mPermissionLauncher?.launch(permission) { isGranted ->
                if (Utils.allPermissionGranted(isGranted))
                    onRequestPermissionsResult(3333, true)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }


    /**
     * Item id 500 starts the camera path and 501 the gallery path; cancelling answers the page
     * with null so its file input is released.
     */
    private fun showImagePickerDialog() {
        DialogUtils.showImageSelectionOptionsDialog(
            mContext as BaseActivity, mImageOptionsDRId,
            object : IDialogCallbacks {
                override fun onOK(drId: Int, aData: Any?) {
                    if (drId == mImageOptionsDRId && aData != null) {
                        // aData must be a DialogListItem; any other type throws ClassCastException
                        // inside the dialog callback.
                        val drIdInner = (aData as DialogListItem).aId
                        if (drIdInner == 500) {
                            launchCamera()
                        } else if (drIdInner == 501) {
                            openGallery()
                        }
                    }
                }

                override fun onCancel(drId: Int, aData: Any?) {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            })
    }

    /**
     * Reads the picked file path from the "filePath" extra and returns it to the page as a file:
     * URI, so /data/x/img.jpg becomes file:/data/x/img.jpg. With no data or no path,
     * mFilePathCallback stays set.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            val filePath = data.getStringExtra("filePath")

            TraceUtils.logE("TraceUtilsTraceUtils", "filePath = $filePath")

            if (filePath != null) {
                val profileImageUri = Uri.parse("file:$filePath")


                val results = arrayOf<Uri>(profileImageUri)
                mFilePathCallback?.onReceiveValue(results)
                mFilePathCallback = null
            }
        }
    }


    /**
     * Wipes browsing data, removes the jsInterface bridge and destroys the WebView; the view must
     * not be used afterwards.
     */
    fun onDetach(aContext: Context) {
        try {
            clearBrowser(aContext)
            removeJavascriptInterface("jsInterface")
            destroy()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Clears form data, the cache including disk files, history, all cookies, find-in-page
     * highlights and remembered SSL decisions. An exception stops the remaining steps and is
     * logged.
     */
    fun clearBrowser(aContext: Context) {
        try {
            clearFormData()
            clearCache(true)
            clearHistory()
            clearCookies(aContext)
            clearMatches()
            clearSslPreferences()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun clearCookies(context: Context?) {
        try {
            // From API 22, cookies are removed through CookieManager and flushed to storage; older
            // versions wrap the removal in a CookieSyncManager sync.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            } else {
                var cookieSyncMngr: CookieSyncManager? = null
                cookieSyncMngr = CookieSyncManager.createInstance(context)
                cookieSyncMngr!!.startSync()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * When fromBonstri is set, a one-finger gesture stops the parent from intercepting so the page
     * scrolls, while two or more pointers let the parent take over.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Tell the parent scroll view that it needs to
        // stay still until we're done scrolling
        if (fromBonstri) {
            if (event.pointerCount >= 2) {
                // Two finger
                requestDisallowInterceptTouchEvent(false)
            } else {
                requestDisallowInterceptTouchEvent(true)
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Releases the parent at the top and bottom edges so an outer scroller can continue the
     * gesture. Content height is scaled to pixels: with contentHeight 1000 and scale 2.0 the page
     * is 2000 px. In an 800 px view, scrollY 1195 gives 1995 >= 2000 - 5, so it counts as the
     * bottom.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (fromBonstri) {
            val extraHeight = 5
            val webViewContentHeight = contentHeight
            val webViewCurrentHeightScale = Math.floor(
                (webViewContentHeight * scale)
                    .toDouble()
            ).toInt()
            val webViewHeight = this@CustomWebView.measuredHeight
            when {
                scrollY == 0 -> //Top of the page
                    requestDisallowInterceptTouchEvent(false)
                (webViewHeight + scrollY) >= webViewCurrentHeightScale - extraHeight -> //bottom of page
                    requestDisallowInterceptTouchEvent(false)
                else -> //middle of page
                    requestDisallowInterceptTouchEvent(true)
            }

        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    fun setPageName(fromBonstri: Boolean) {
        this.fromBonstri = fromBonstri
    }

    /**
     * Called back by permissionChecker: 3333 opens the camera with the existing picker, and 8888
     * grants the saved geolocation origin, then checks providers the same way as code 1111.
     */
    override fun granted(requestCode: Int) {
        when (requestCode) {
            3333 -> mFilePicker?.launchCamera(REQUEST_CAMERA, mActivityResultHandler)

            8888 -> {
                geoCallback!!.invoke(geoOrigin, true, false)
                showSettingsAlert()
            }
        }
    }

    /**
     * Takes no action on denial for any request code.
     */
    override fun denied(requestCode: Int) {}

    /**
     * Implemented by the host: onCallbackRedirect comes from onPageStarted, onJsAlert from
     * matching JS alerts, and redirect from the goingnowhere deeplink.
     */
    interface IBrowserRedirect {
        fun onCallbackRedirect()
        fun onConsoleMessage(message: String?)

        fun onJsAlert(message: String?)
        fun redirect(url: String?)
    }

    inner class MyChromeClient : WebChromeClient() {
        @JvmField
        var mCustomView: View? = null
        @JvmField
        var mCustomViewCallback: CustomViewCallback? = null
        @JvmField
        var mOriginalSystemUiVisibility = 0

        /**
         * Stores the origin and callback, then asks the activity for the LOCATION permission under
         * code 8888; the answer arrives in granted.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            geoOrigin = origin!!
            geoCallback = callback
            (mContext as BaseActivity).permissionChecker(
                8888,
                "LOCATION",
                this@CustomWebView
            )
        }


        /**
         * Undoes onShowCustomView: removes the full-screen view from landscapeContainer, restores
         * the system UI, hides the container and tells WebView the custom view is gone.
         */
        override fun onHideCustomView() {
            try {
                (((mContext as BaseActivity)
                    .findViewById<View>(com.ixranix.bimatri.R.id.landscapeContainer) as ViewGroup)
                    .removeView(mCustomView))
                mCustomView = null


                // Above API 29 the decor is set not to fit system windows; on API 29 and below the
                // visibility flags saved in onShowCustomView are restored.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    (mContext as BaseActivity).getWindow().setDecorFitsSystemWindows(false)
                } else {
                    (mContext as BaseActivity).getWindow().getDecorView().systemUiVisibility =
                        mOriginalSystemUiVisibility
                }
                (mContext as BaseActivity).findViewById<View>(com.ixranix.bimatri.R.id.landscapeContainer).visibility =
                    View.GONE

                if (mCustomViewCallback != null) mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }

        /**
         * A show request that arrives while a custom view is displayed hides the current one and
         * does not show the new view. A new view fills the container, since -1 is MATCH_PARENT,
         * and the container is brought to the front.
         */
        override fun onShowCustomView(view: View?, viewCallback: CustomViewCallback?) {
            try {
                if (mCustomView != null) {
                    onHideCustomView()
                    return
                }
                mCustomView = view
                // Saved before any changes so onHideCustomView can restore it on API 29 and below.
                mOriginalSystemUiVisibility =
                    (mContext as BaseActivity).getWindow().getDecorView().systemUiVisibility
                mCustomViewCallback = viewCallback

                (mContext as BaseActivity).findViewById<View>(com.ixranix.bimatri.R.id.landscapeContainer).visibility =
                    View.VISIBLE
                (mContext as BaseActivity).findViewById<View>(com.ixranix.bimatri.R.id.landscapeContainer)
                    .bringToFront()
                ((mContext as BaseActivity).findViewById<View>(com.ixranix.bimatri.R.id.landscapeContainer) as ViewGroup)
                    .addView(mCustomView, FrameLayout.LayoutParams(-1, -1))
            } catch (e: java.lang.Exception) {
                TraceUtils.logException(e)
            }
        }

        /**
         * Hides the bar once progress passes 95, so at 96 it disappears and does not wait for 100.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (mPBBrowser != null) {
                mPBBrowser?.visibility = if (newProgress > 95) View.GONE else View.VISIBLE
            }
        }

        /**
         * Builds the Android permission list from the requested resources: video alone gives
         * [CAMERA], and video plus audio gives [CAMERA, RECORD_AUDIO]. The page gets all requested
         * resources only if every permission is granted; otherwise it is denied and a toast is
         * shown. Other resource types go to the default handling, which denies them.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            request?.let { request ->
                if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) || request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    // The camera and the microphone each need the app's own permission before the page gets them.
                    val permission = listOfNotNull(Manifest.permission.CAMERA.takeIf { request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) },
                        Manifest.permission.RECORD_AUDIO.takeIf { request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) }).toTypedArray()
                    mPermissionLauncher?.launch(permission) { isGranted ->
                        if (Utils.allPermissionGranted(isGranted)) {
                            request.grant(request.resources)
                        } else {
                            Toast.makeText(
                                context, R.string.permission_denied,
                                Toast.LENGTH_SHORT
                            ).show()
                            request.deny()
                        }
                    }
                } else {
                    super.onPermissionRequest(request)
                }
            }
        }

        /**
         * Returns a blank, transparent 50x50 bitmap, so a video with no poster shows nothing in
         * place of the default placeholder.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
        }

        /**
         * Alerts whose trimmed, lowercased text contains payment, success or fail are consumed:
         * the host gets onJsAlert("onjsalert"), the alert is confirmed and no dialog appears. For
         * example, " Payment Failed " matches. Other alerts, or any alert while no host listener
         * is set, use the default dialog.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            if (message != null && mBrowserRedirect != null) {
                try {
                    if (message.trim { it <= ' ' }.lowercase(Locale.getDefault())
                            .contains("payment") || message.trim { it <= ' ' }
                            .lowercase(Locale.getDefault())
                            .contains("success") || message.trim { it <= ' ' }
                            .lowercase(Locale.getDefault()).contains("fail")
                    ) {
                        mBrowserRedirect!!.onJsAlert("onjsalert")
                        result?.confirm()
                        return true
                    }
                } catch (e: java.lang.Exception) {
                    TraceUtils.logException(e)
                }
            }
            return super.onJsAlert(view, url, message, result)
        }

        private fun openFileChooser(acceptType: String?) {
            showImagePickerDialog()
        }


        /**
         * An earlier pending callback is answered with null first, since WebView waits on it; the
         * new one is stored and the picker dialog is shown. Returning true tells WebView the app
         * will deliver the result.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {

            if (mFilePathCallback != null) {
                mFilePathCallback?.onReceiveValue(null)
            }

            mFilePathCallback = filePathCallback

            showImagePickerDialog()
            return true
        }

    }

    /**
     * Receives the navigation callbacks that the H5 ads client set in initView forwards to it.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

        }
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Containment is checked after lowercasing both sides, so a callback of "/Done"
            // matches a URL containing "/done?status=ok".
            if (mCallBackURL != null && mCallBackURL!!.trim().length > 0
                && url != null
                && url.lowercase(Locale.ROOT)
                    .contains(mCallBackURL!!.lowercase(Locale.ROOT))
            ) {
                if (mBrowserRedirect != null)
                    mBrowserRedirect?.onCallbackRedirect()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            TraceUtils.logE("WEB URL IS--",url.toString())
            // The comparison is case-sensitive against the last loaded link, so a redirect that
            // changes the URL leaves calledHeaders unchanged.
            if (mLink.equals(url, ignoreCase = false)) {
                if (!calledHeaders) {
                    calledHeaders = true
                }
            }
        }

        /**
         * Checks in order: non-http schemes go to an ACTION_VIEW intent, the goingnowhere deeplink
         * goes to the host's redirect, openexternaldeeplink opens the app named by its url
         * parameter, and other app deeplinks go to DeeplinkHandler. Returning true keeps the page
         * from loading them; anything else, or any exception, falls back to default loading.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            try {
                val uri = Uri.parse(url)
                val scheme = uri?.scheme

                // startsWith("http") also covers https; a tel: URL, for example, leaves the
                // WebView, and a toast is shown if no app can handle it.
                if (scheme != null && !scheme.lowercase(Locale.ROOT).startsWith("http")) {
                    if (view != null) {
                        try {
                            val context = view.context
                            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (ex: Exception) {
                            mActivity.showToast(
                                AppStrings.instance.getString(
                                    mContext,
                                    "application_not_available",
                                    com.ixranix.bimatri.R.string.ana
                                )
                            )
                            TraceUtils.logE("Web view open app", ex.message.toString())
                        }
                    }
                    return true
                } else if (url.toString().lowercase(Locale.ROOT).contains("deeplink?action=page&pagename=goingnowhere")) {
                    if (mBrowserRedirect != null) mBrowserRedirect?.redirect(url.toString())
                    return true
                } else if (url.toString().lowercase(Locale.getDefault())
                        .contains("deeplink?action=openexternaldeeplink")
                ) {
                    try {
                        val uri: Uri? = Uri.parse(url)
                        // The target comes from the url query parameter, decoded, so url=tel%3A123
                        // opens tel:123 when some app resolves it, and shows a toast otherwise.
                        val domainAddress = uri?.getQueryParameter("url")
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(domainAddress))
                        if (intent.resolveActivity(mActivity.packageManager) != null) {
                            mActivity.startActivity(intent)
                        } else {
                            mActivity.showToast(mActivity.resources.getString(com.ixranix.bimatri.R.string.no_apps_installed))
                        }
                    } catch (ex: Exception) {
                        TraceUtils.logException(ex)
                    }
                    return true
                } else if (DeeplinkHandler.isDeeplink(url.toString())) {
                    DeeplinkHandler.processDeepLinking(mActivity, url)
                    return true
                }
            } catch (ex: Exception) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Request-based counterpart of the String overload with the same order of checks, except
         * that it has no goingnowhere branch and shows no toast when no app handles a non-http
         * scheme.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            try {
                val uri = request.url
                val scheme = uri?.scheme
                if (scheme != null && !scheme.lowercase(Locale.ROOT).startsWith("http")) {
                    try {
                        val context: Context = view.context
                        context?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(request.url.toString())
                            )
                        )
                    } catch (ex: java.lang.Exception) {
                        TraceUtils.logE("Web view open app", ex.message.toString())
                    }
                    return true
                } else if (request.url.toString()
                        .lowercase(Locale.getDefault())
                        .contains("deeplink?action=openexternaldeeplink")
                ) {
                    try {
                        val uri: Uri? = Uri.parse(request.url.toString())
                        val domainAddress = uri?.getQueryParameter("url")
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(domainAddress))
                        if (intent.resolveActivity(mActivity.packageManager) != null) {
                            mActivity.startActivity(intent)
                        } else {
                            mActivity.showToast(mActivity.resources.getString(com.ixranix.bimatri.R.string.no_apps_installed))
                        }
                    } catch (ex: Exception) {
                        TraceUtils.logException(ex)
                    }
                    return true
                } else if (DeeplinkHandler.isDeeplink(request.url.toString())) {
                    DeeplinkHandler.processDeepLinking(mActivity, request.url.toString())
                    return true
                }
            } catch (ex: java.lang.Exception) {
                return super.shouldOverrideUrlLoading(view, request)
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
