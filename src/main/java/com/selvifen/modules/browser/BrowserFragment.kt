/*
 * Shows a web page inside the app. It loads a URL taken from the fragment arguments, or from inbox
 * data or channel authorization data when those are present, into the wrapped CustomWebView, and
 * routes the links the page follows. onCreate reads the arguments and onCreateView picks the
 * header and footer mode from pageType. The web view is configured only when the wrapper reports
 * it is available through onWebViewAvailable. The client sends non-http schemes and external
 * deeplinks to other apps and in-app deeplinks to DeeplinkHandler. A page matching a tokenization
 * callback URL starts a chain that connects the channel and then makes it the default. Back
 * presses, header icons and dialog answers all read skipExistPopup, pageType and two dialog
 * request ids to choose between web history, exit or consent dialogs, and leaving the screen.
 */
package com.selvifen.modules.browser

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.webkit.WebViewClientCompat
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.ContainerScriptInterface
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.ProjectHeaders
import com.selvifen.controls.CustomWebView
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.controls.getDp2px
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.SmartAlert
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.extensions.isTriCoIdHome
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.functional.KlikFilm
import com.selvifen.funtional.pdpconsent.PDPConsent
import com.selvifen.modules.inbox.model.InboxListData
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.modules.tokenisation.model.ChannelAuthData
import com.selvifen.modules.tokenisation.viewmodel.TokenizationViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.WebViewUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.gms.ads.h5.H5AdsWebViewClient
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBrowserBinding
import com.ixranix.dynamicstrings.AppStrings
import java.util.Locale
import org.json.JSONObject

/**
 * Receives the answers of every dialog it opens through IDialogCallbacks. It also serves as the
 * wrapper callback, so it learns when the web view can be set up.
 */
class BrowserFragment : BaseFragment(), IDialogCallbacks,
    CustomWebViewWrapper.CustomWebViewWrapperCallbacks {
    /**
     * Holds the current page URL. Inbox data, channel authorization data or a resolved redirect
     * host can replace it, and loadUrl passes this field, not its own argument, to the web view.
     */
    private var mLink: String? = null
    /**
     * Holds the header title, shortened in onCreate to at most 25 characters. pageType 1 replaces
     * it with "-1".
     */
    private var mTitle: String? = null
    /**
     * Holds the full, unshortened title, used as the category of the news share event.
     */
    private var mText: String? = null
    /**
     * Read from the "viewType" argument. It only chooses where handlePDPConsentPopUpClick
     * navigates.
     */
    private var mViewType: Int = 0
    /**
     * Holds the page mode, checked across the class. 1 hides header and footer, 2 is the PDP
     * consent page, and 3 hands the page to KlikFilm. Any other value keeps the default header.
     */
    private var pageType: Int = 0
    /**
     * While true, back() returns true at once and the start icon goes to onPdpBackClick instead of
     * stepping back through web history.
     */
    private var skipExistPopup: Boolean = false
    private var inboxListData: InboxListData? = null
    private var fromBonstri: Boolean = false
    private var klikFilmInstance: KlikFilm? = null
    /**
     * True when consent is shown inside the login flow. onOK and onCancel then handle the PDP
     * dialog the other way round.
     */
    private var mPdpFromLogin: Boolean = false
    private var mPermissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null
    private var mActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    private lateinit var mBinding: FragmentBrowserBinding
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mTokenizationViewModel: TokenizationViewModel by viewModels()
    /**
     * Read from the "channelAuthData" argument. Its URL, callback and transaction id drive the
     * tokenization flow.
     */
    private var mChannelAuthData: ChannelAuthData? = null
    /**
     * When set, any URL containing this text, compared case-insensitively, is treated as the
     * tokenization return page.
     */
    private var mCallbackURL: String? = null
    private var mTransId: String? = null
    private var mEndTitle = ""
    var mHideFooter = true
    private val mViewModel: BrowserViewModel by viewModels()
    /**
     * Set when the link matches the selfcare address checked in onCreateView. onPageFinished then
     * switches the back icon between close and arrow.
     */
    private var isTriCareUrl = false
    private var mHeaderTypes: HeaderTypes = HeaderTypes.IMAGE_TEXT

    @JvmField
    var backArrow: Int = R.drawable.ic_arrow_left
    /**
     * A value of -1 leaves the second header icon unset. News pages put the share icon here.
     */
    private var mLeftArrow: Int = -1
    /**
     * Read from arguments with an empty default and not read again in this class.
     */
    private var mNextStateForDefaultPage: String? = null
    private var mDestination = -1
    private var mState = "browser"

    /**
     * These argument keys are shared between the factories below and onCreate.
     */
    companion object {
        private const val ARG_PARAM_LINK = "link"
        private const val ARG_PARAM_TITLE = "title"
        private const val ARG_VIEW_TYPE = "viewType"
        private const val ARG_FOR_TYPE = "pageType"
        private const val BOTTOM_HIDE_FOTTER = "hideFooter"
        private const val LOGIN_FLOW_PDP_CONSENT = "loginFlow"
        private const val FROM_BONSTRI = "fromBonstri"
        private const val KEY_INBOX_DETAIL = "inboxDetail"
        private const val SKIP_EXIST_POPUP = "skipExistPopup"
        private const val KEY_IS_NEWS = "isNews"
        private const val ARG_NEXT_STATE = "next_state"
        private const val DESTINATION = "destination"

        @JvmStatic
        fun newInstance() = BrowserFragment()

        /**
         * Sets only title and link. The other keys read in onCreate fall back to their defaults: 0
         * for ints, false for booleans, and mHideFooter stays true.
         */
        @JvmStatic
        fun newInstance(aTitle: String, aLink: String): BrowserFragment {
            val fragment = BrowserFragment()
            val args = Bundle().apply {
                putString(ARG_PARAM_TITLE, aTitle)
                putString(ARG_PARAM_LINK, aLink)
            }
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(aTitle: String, aLink: String, hideFooter: Boolean): BrowserFragment {
            val fragment = BrowserFragment()
            val args = Bundle().apply {
                putString(ARG_PARAM_TITLE, aTitle)
                putString(ARG_PARAM_LINK, aLink)
                putBoolean(BOTTOM_HIDE_FOTTER, hideFooter)
            }
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(aTitle: String, aLink: String, hideFooter: Boolean, fromBonstri: Boolean): BrowserFragment {
            val fragment = BrowserFragment()
            val args = Bundle().apply {
                putString(ARG_PARAM_TITLE, aTitle)
                putString(ARG_PARAM_LINK, aLink)
                putBoolean(BOTTOM_HIDE_FOTTER, hideFooter)
                putBoolean(FROM_BONSTRI, fromBonstri)
            }
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * These request ids tell onOK and onCancel which dialog an answer belongs to. Dialogs built
     * without one go to the generic branches.
     */
    private var mPDPConsentDRId = 101
    private var mTokenizationErrorDRId = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the analytics state name, starting from "browser". The three-argument logEvent
        // uses it.
        mState = mActivity.getState(mState)
        arguments?.run {
            mLink = getString(ARG_PARAM_LINK)
            mViewType = getInt(ARG_VIEW_TYPE)
            mPdpFromLogin = getBoolean(LOGIN_FLOW_PDP_CONSENT, false)
            mTitle = getString(ARG_PARAM_TITLE, "")
            // Turns HTML line breaks into spaces before the title is measured and copied to mText.
            mTitle = mTitle?.replace("<br>", " ")
            mText = mTitle
            if (mTitle != null) {
                // A title longer than 25 characters keeps its first 22 and gains "...". For
                // example, a 30-character title is shown as 25 characters.
                if (mTitle!!.length > 25) {
                    mTitle = "${mTitle?.substring(0, 22)}..."
                }
            }
            pageType = getInt(ARG_FOR_TYPE)
            mHideFooter = getBoolean(BOTTOM_HIDE_FOTTER, true)
            fromBonstri = getBoolean(FROM_BONSTRI, false)
            // From API 33 the typed getParcelable overload is used; older versions use the untyped
            // call.
            inboxListData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                getParcelable(KEY_INBOX_DETAIL, InboxListData::class.java)
            } else getParcelable(KEY_INBOX_DETAIL)
            // A notification detail replaces both the link and the title, so the header reads the
            // localized notification-details string.
            if (inboxListData != null) {
                mLink = inboxListData?.data
                mTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "notificationdetails",
                    R.string.notificationdetails
                )
            }
            skipExistPopup = getBoolean(SKIP_EXIST_POPUP)

            // News pages use the three-part header with a share icon, which onEndIconClick later
            // handles.
            if (getBoolean(KEY_IS_NEWS, false)) {
                mHeaderTypes = HeaderTypes.IMAGE_TEXT_IMAGE
                mLeftArrow = R.drawable.share_24
            }

            mNextStateForDefaultPage = getString(ARG_NEXT_STATE, "")
            mDestination = getInt(DESTINATION)
            // Read after the inbox data, so a channel authorization URL wins over an inbox link
            // and also supplies the callback URL and transaction id.
            mChannelAuthData =
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        it.getParcelable("channelAuthData", ChannelAuthData::class.java)
                    } else it.getParcelable("channelAuthData")
                }
            mChannelAuthData?.let {
                mLink = it.url
                mCallbackURL = it.callBack
                mTransId = it.transId
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both result handlers are created here and attached to the web view in initWebView. That
        // step only happens later, once the wrapper reports the view is available.
        mPermissionLauncher =
            ActivityResultHandler.registerPermissionForResult(this)
        mActivityResultHandler =
            ActivityResultHandler.registerActivityForResult(this)

        // pageType 1 removes the header and back arrow and hides the footer. pageType 2 turns off
        // the exit shortcut and uses the text header. pageType 3 starts KlikFilm with the
        // "webview" state.
        when (pageType) {
            1 -> {
                mHeaderTypes = HeaderTypes.NONE
                backArrow = -1
                mTitle = "-1"
                mHideFooter = true
            }
            2 -> {
                skipExistPopup = false
                backArrow = R.drawable.ic_arrow_left
                mHeaderTypes = HeaderTypes.IMAGE_TEXT_TEXT
            }
            3 -> {
                klikFilmInstance =
                    KlikFilm(mActivity, mSharedViewModel)
                klikFilmInstance?.initializeBrowserPageForKlikFilm(mActivity.getState("webview"))
            }
        }

        // The header is configured through the listener only when the footer is hidden. The
        // default is true, so header setup is skipped only when a caller passes hideFooter =
        // false.
        if (mHideFooter) {
            mLink?.apply {
                if (contains(
                        "https://online.provider.example/layanan?src=app",
                        true
                    )
                ) {
                    // The selfcare link starts with a close icon, and isTriCareUrl makes
                    // onPageFinished keep it in sync afterwards.
                    backArrow = renvaro.sdk.lib.R.drawable.ic_close
                    isTriCareUrl = true
                }
            }
            mListener?.onFragmentInteraction(mHeaderTypes, backArrow, mTitle ?: "", mLeftArrow, mEndTitle, mHideFooter)
        }

        initBinding()
        return mBinding.root
    }

    /**
     * Callbacks are registered before loadWebView, which reports back through onWebViewAvailable
     * or onWebViewNoAvailable. The progress bar is handed to the view first so loading can drive
     * it.
     */
    fun initBinding() {
        mBinding = FragmentBrowserBinding.inflate(layoutInflater)
        with(mBinding) {
            cvw.apply {
                setCustomWebViewWrapperCallbacks(this@BrowserFragment)
                getCustomWebView()?.apply {
                    setProgressBar(pbBrowser)
                }
                loadWebView(getMContext())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the wrapper route web permission requests through the activity's result handler.
        mBinding.cvw.setWrapperWebViewPermissionHandler(mActivity.getActivityResultHandler())
    }

    /**
     * Runs each time the wrapper reports a usable web view. It attaches both result handlers,
     * exposes ContainerScriptInterface as "jsInterface", starts loading mLink, installs the
     * routing client, and finally applies the layout behaviour in setSetting.
     */
    private fun initWebView() {
        mBinding.cvw.getCustomWebView()?.apply {
            mPermissionLauncher?.let {
                setCustomActivityResultRHandler1(it)
            }
            mActivityResultHandler?.let {
                setCustomActivityResultRHandler2(it)
            }
            addJavascriptInterface(
                ContainerScriptInterface(mActivity, null, this@BrowserFragment),
                "jsInterface"
            )
            TraceUtils.logE("webview url", mLink.toString())
            processWebUrls(mLink.toString())
            // The ads client wraps the delegate below, so all of this fragment's URL routing lives
            // in the delegate.
            webViewClient = H5AdsWebViewClient(getMContext(), this).apply {
                this.delegateWebViewClient = object : WebViewClientCompat() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        // Any exception during routing falls back to the default handling in the
                        // catch at the end.
                        try {
                            TraceUtils.logE("browseFrag", "url is $url")
                            val parsedUrl = url?.toUri()
                            parsedUrl?.apply {
                                // Non-http schemes are handed over to an external app
                                val scheme = this.scheme
                                // For example, a "mailto:" link opens through ACTION_VIEW. A
                                // missing handler app is only logged, and the WebView never loads
                                // the URL.
                                if (scheme != null && !scheme.lowercase().startsWith("http")) {
                                    view?.context?.let {
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse(url.toString())
                                            it.startActivity(intent)
                                        } catch (e: Exception) {
                                            TraceUtils.logE("Web view open app", e.message.toString())
                                        }
                                    }
                                    return true
                                }
                            }
                            // A URL containing the callback text is loaded, and 500 ms later its
                            // "success" query parameter is read. There is no return here, so the
                            // same URL still passes through the deeplink checks below.
                            if (mCallbackURL != null) {
                                if (url!!.lowercase(Locale.getDefault())
                                        .contains(mCallbackURL!!.lowercase(Locale.getDefault()))
                                ) {
                                    loadUrl(url)
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        { processTokenizationUrl(url) },
                                        500
                                    )
                                }
                            }

                            // An external deeplink opens the address in its "url" query parameter
                            // in another app. If no app resolves it, a toast is shown. The WebView
                            // never navigates either way.
                            if (url.toString().lowercase(Locale.getDefault())
                                    .contains("deeplink?action=openexternaldeeplink")
                            ) {
                                try {
                                    val urlUri = Uri.parse(url)
                                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlUri.getQueryParameter("url")))
                                    if (i.resolveActivity(mActivity.packageManager) != null)
                                        mActivity.startActivity(i)
                                    else {
                                        mActivity.showToast(
                                            AppStrings.getInstance().getString(
                                                getMContext(),
                                                "no_apps_installed",
                                                R.string.no_apps_installed
                                            )
                                        )
                                    }
                                } catch (e: Exception) {
                                    TraceUtils.logException(e)
                                }
                                return true
                            } else if (DeeplinkHandler.isDeeplink(url.toString())) {
                                url?.apply {
                                    val uri = Uri.parse(this)
                                    var isSelfcare = false

                                    // Only an "auto-login-sso" path whose "imei" parameter equals
                                    // "webselfcare" in any case counts as selfcare.
                                    uri.path?.apply {
                                        if (this.contains("auto-login-sso", true)) {
                                            uri.getQueryParameter("imei")?.apply {
                                                isSelfcare = this.equals(
                                                    "webselfcare",
                                                    true
                                                )
                                            }
                                        }
                                    }

                                    if (isSelfcare) {
                                        return super.shouldOverrideUrlLoading(view, url)
                                    }

                                    // On the consent page, a URL containing "pdppageexit" or
                                    // "home" anywhere first fetches the consent status and then
                                    // leaves the page. The request's success and error both end
                                    // there.
                                    if (pageType == 2 && (contains(
                                            "pdppageexit",
                                            true
                                        ) || contains("home", true))
                                    ) {
                                        requestPDPConsentStatus()
                                    } else if (mActivity !is MainActivity) {
                                        mActivity.launchActivity(
                                            MainActivity::class.java,
                                            this
                                        )
                                        mActivity.finish()
                                    } else {
                                        DeeplinkHandler.processDeepLinking(
                                            mActivity,
                                            this
                                        )
                                    }
                                }
                                return true
                            }

                            return super.shouldOverrideUrlLoading(
                                view,
                                url
                            )
                        } catch (_: Exception) {
                            return super.shouldOverrideUrlLoading(
                                view,
                                url
                            )
                        }
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        if (isTriCareUrl) {
                            // On a selfcare page, the back icon is close on the home page and an
                            // arrow everywhere else. The toolbar is updated after each page
                            // finishes loading.
                            backArrow = if (url?.isTriCoIdHome() == true)
                                renvaro.sdk.lib.R.drawable.ic_close
                            else
                                R.drawable.ic_arrow_left

                            mToobarButtonChangeHelper?.changeBackButton(backArrow)
                        }

                        // The cache is cleared after every page, and the progress bar is hidden
                        // even if the load failed.
                        view?.clearCache(true)
                        mBinding.pbBrowser.gone()
                        super.onPageFinished(view, url)
                    }

                    // Passes straight through to the default behaviour, as do both
                    // shouldInterceptRequest overrides below.
                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun shouldInterceptRequest(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): WebResourceResponse? {
                        return super.shouldInterceptRequest(view, request)
                    }

                    override fun shouldInterceptRequest(
                        view: WebView?,
                        urlString: String?
                    ): WebResourceResponse? {
                        return super.shouldInterceptRequest(view, urlString)
                    }
                }
            }
        }
        setSetting()

        // The consent page listens to console output. The other redirect callbacks are left empty.
        if (pageType == 2) {
            mBinding.cvw.getCustomWebView()?.setIBrowserRedirect(object :
                CustomWebView.IBrowserRedirect {
                override fun onCallbackRedirect() {

                }

                override fun onConsoleMessage(str: String?) {
                    str?.let {
                        // The page logs "PDP_PAGE_SUCCESS" once it is ready. Clearing
                        // skipExistPopup then makes back() show the PDP skip dialog.
                        if (it.equals("PDP_PAGE_SUCCESS", true)) {
                            skipExistPopup = false
                        }
                    }
                }

                override fun onJsAlert(str: String?) {

                }

                override fun redirect(screeName: String?) {

                }

            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Reads the stored "tebuspromo" JSON and, if present, shows the Tebus dialog and logs its
     * view. The activity returns home whether or not a promo was stored.
     */
    override fun closeAndDisplayTebusDialog() {
        val mainActBack = mActivity
        val tebusJson = AppPreference.getInstance(mainActBack).getFromStore("tebuspromo")
        val tebusPromo: TebusPromo? = tebusJson?.let {
            Gson().fromJson(it, TebusPromo::class.java)
        }
        tebusPromo?.let {
            DialogUtils.showTeBusDialog(mActivity, it, 3, mainActBack)
            logEvent("homepage", "popupview", "", "", "bottomDrawer_tebus", -1)
        }
        mainActBack.redirectToHome()
    }

    /**
     * Calls the page's JavaScript function named by the "success" key with the stored offers as
     * its argument. For example, success "showOffers" runs "javascript:showOffers(<offers>)".
     * Nothing runs when no offers are stored.
     */
    fun getTeBusOffers(jsonObject: JSONObject) {
        val offers = AppPreference.getInstance(mActivity).getFromStore("tebusinit")
        if (offers != null) {
            val functionName = jsonObject.optString("success")
            val customWebView = mBinding.cvw.getCustomWebView()
            customWebView?.loadUrl("javascript:$functionName($offers)")
        }
    }

    /**
     * With skipExistPopup set, it returns true straight away. On every other path it returns false
     * after showing the PDP skip dialog, stepping back in web history, or showing the exit dialog.
     */
    override fun back(): Boolean {
        if (skipExistPopup) {
            return true
        }

        if (pageType == 2) {
            logEvent("titlebar", "click_btn", "PDP consent popup view", "skip")
            PDPConsent.getPDPContentSkipDialogObject(
                mActivity,
                mPDPConsentDRId,
                this,
                mSharedViewModel
            )
            return false
        } else {
            val customWebView = mBinding.cvw.getCustomWebView()
            if (customWebView?.canGoBack() == true) {
                TraceUtils.logE("onBack", "back")
                mBinding.cvw.getCustomWebView()?.goBack()
                return false
            } else {
                showExitDialog()
            }
        }
        return false
    }

    /**
     * The exit confirmation sets no request id. onOK and onCancel therefore match it against the
     * PDP and tokenization ids using the dialog object's default id.
     */
    private fun showExitDialog() {
        CommonDialogObject().apply {
            aImage = R.drawable.ic_ask
            aTitle = AppStrings.getInstance()
                    .getString(mActivity, "ayswtq", R.string.ayswtq)

            PositiveButtonObject().apply {
                aText = AppStrings.getInstance().getString(mActivity, "yes1", R.string.yes1)

                aPositiveButton = this
            }

            NegativeButtonObject().apply {
                aText = AppStrings.getInstance().getString(mActivity, "no", R.string.no)
                aTextColor = R.color.black_484848
                aBgColor = renvaro.sdk.lib.R.color.grey
                aNegativeButton = this
            }

            DialogUtils.showBottomMessageDialog(mActivity, this, this@BrowserFragment, null)
        }
    }

    /**
     * The tokenization error dialog sets skipExistPopup before leaving, so back() returns true
     * without another dialog. Exceptions from navigation are swallowed.
     */
    override fun onOK(requestId: Int, o: Any?) {
        if (requestId == mTokenizationErrorDRId) {
            skipExistPopup = true
            mActivity.back()
            return
        }
        try {
            // A consent answer outside login either finishes the consent flow (pageType 2) or just
            // pops this screen. Inside login nothing happens, because onCancel handles that case.
            if (requestId == mPDPConsentDRId) {
                if (pageType == 2 && !mPdpFromLogin)
                    handlePDPConsentPopUpClick()
                else if (!mPdpFromLogin) {
                    mActivity.navController?.popBackStack()
                }

            } else {
                // Any other dialog's positive answer, such as the exit confirmation, pops the back
                // stack.
                mActivity.navController?.popBackStack()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Cancelling the consent dialog on the consent page outside login pops this screen. In the
     * login flow, any cancelled dialog finishes the consent flow.
     */
    override fun onCancel(requestId: Int, o: Any?) {

        if (requestId == mPDPConsentDRId && pageType == 2 && !mPdpFromLogin) {
            mActivity.navController?.popBackStack()
        } else if (mPdpFromLogin) {
            handlePDPConsentPopUpClick()
        }
    }

    /**
     * A URL carrying "geturl=t" is not loaded as-is. The view model resolves it with the marker
     * removed, and the second value of the resulting pair becomes mLink and is loaded. observeOnce
     * limits this to the first delivered result.
     */
    private fun processWebUrls(url: String) {
        val isGethost = url.lowercase().contains("geturl=t", true)
        if (isGethost) {
            observeOnce(mViewModel.mWebRedirectionData, this) {
                it?.apply {
                    val host = it?.second
                    mLink = host
                    host?.apply {
                        loadUrl(host)
                    }
                }
            }
            // The observer is registered before the request, so the result is already being
            // observed when it is delivered.
            mViewModel.getWebRedirection(
                getMContext(),
                AppStrings.getInstance().getString(mActivity, "bonstri", R.string.bonstri),
                WebViewUtils.removeGetUrlMarker(url)
            )
        } else {
            mLink = url
            loadUrl(url)
        }
    }

    /**
     * Headers are attached only when the URL's host passes isWhiteListedHost. A URL without a
     * host, or a host not on the list, loads mLink with no extra headers. Parse or load errors are
     * logged.
     */
    private fun loadUrl(url: String) {
        try {
            val parsedURL = url.toUri()
            parsedURL?.let {
                it.host?.let { host ->
                    // Project headers are only sent to whitelisted domains
                    val res = mSharedViewModel.getAvailableSettingsObject()?.IO_WHITE_LISTED_DOMAINS ?: ""
                    if (isWhiteListedHost(host, res)) {
                        mBinding.cvw.getCustomWebView()?.loadPage(mLink.toString(), getHeaders())
                        return
                    }
                }
            }
            mBinding.cvw.getCustomWebView()?.loadPage(mLink.toString())
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Lowercases the host and drops trailing dots, then splits the setting on any run of
     * characters other than letters, digits, dots and hyphens. For example, host
     * "Pay.Example.com." against ".example.com, other.org" matches through the suffix entry. An
     * entry with a leading dot matches the bare domain and its subdomains; an entry without one
     * matches only that exact host.
     */
    private fun isWhiteListedHost(host: String, domains: String): Boolean {
        val target = host.lowercase().trimEnd('.')
        // An empty host never matches. When the setting is missing, no entry can match either.
        if (target.isEmpty()) return false
        return domains.lowercase().split(Regex("[^a-z0-9.\\-]+")).any { entry ->
            if (entry.isEmpty()) return@any false
            if (entry.startsWith(".")) {
                target.endsWith(entry) || target == entry.removePrefix(".")
            } else {
                target == entry
            }
        }
    }

    /**
     * Copies the project headers for the page request and leaves out Content-Type.
     */
    private fun getHeaders(): Map<String, String> {
        val headers = ProjectHeaders.getInstance().getHeaders(mActivity).toMutableMap()
        headers.remove("Content-Type")
        return headers
    }

    /**
     * The web view is torn down only if the binding was inflated. The fragment listener is cleared
     * only when a web view exists. Any failure is logged instead of thrown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (::mBinding.isInitialized) {
                mBinding.cvw.getCustomWebView()?.apply {
                    onDetach(getMContext())
                    destroy()
                    clearHistory()
                    clearBrowser(getMContext())
                    clearCache(true)
                    this@BrowserFragment.mListener = null
                }
            }
            mBinding.cvw.apply {
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Logs under the "webview" state with level -1. The three-argument overload below uses mState,
     * level 1 and the stored msisdn.
     */
    private fun logEvent(event: String, value: String, subCategory: String, category: String) {
        mActivity.logEvent(
            EventObject(
                mActivity.getState("webview"),
                event,
                eventName = value,
                eventProperties = EventProperties(
                    subCategory = subCategory,
                    category = category
                )
            ),
            -1,
            null
        )
    }

    /**
     * Shows the PDP skip dialog only on the consent page. On any other page it does nothing.
     */
    private fun onPdpBackClick() {
        if (pageType == 2) {
            logEvent("titlebar", "click_btn", "PDP consent popup view", "skip")
            PDPConsent.getPDPContentSkipDialogObject(
                mActivity,
                mPDPConsentDRId,
                this,
                mSharedViewModel
            )
        }
    }

    /**
     * Finishes the consent flow. Reminders are removed first, then mViewType picks the exit. 0
     * pops once. 2 pops the browser and login destinations inclusively, then opens add-profile
     * with userClass "myim3". 3 flags a new session and restarts MainActivity. Any other value
     * calls back().
     */
    private fun handlePDPConsentPopUpClick() {
        mActivity.removePDPReminder()
        when (mViewType) {
            0 -> {
                mActivity.navController?.popBackStack()
            }
            2 -> {
                mActivity.navController?.apply {
                    popBackStack(R.id.navigate_inapp_browser, true)
                    popBackStack(R.id.loginFragment, true)
                    val bundle = Bundle().apply {
                        putString("userClass", "myim3")
                    }
                    navigate(
                        R.id.navigate_add_profile, bundle
                    )
                }
            }
            3 -> {
                AppPreference.getInstance(getMContext()).addBooleanToStore("isNewSession", true)
                mActivity.launchActivity(MainActivity::class.java)
                mActivity.finish()
            }
            else -> {
                mActivity.back()
            }
        }
    }

    /**
     * Picks one keyboard strategy per page. Bonstri pages resize the web view, Triva chat pages
     * scroll it, and every other page pads the root by the insets.
     */
    private fun setSetting() {
        mBinding.cvw.getCustomWebView()?.let {
            var lastVisibleDecorViewHeight = 0
            if (fromBonstri) {
                // Resize the web view whenever the visible window frame changes (e.g. soft keyboard)
                mBinding.llRoot.viewTreeObserver.addOnGlobalLayoutListener {
                    val visibleDecorViewRect = Rect()
                    mBinding.llRoot.getWindowVisibleDisplayFrame(visibleDecorViewRect)
                    // The hidden height is the root view height minus the visible frame. For
                    // example, with a root of 2400 and a frame from 80 to 1500, it is 2400 - 1420
                    // = 980. The layout is only replaced when that value changes.
                    val visibleDecorViewHeight = visibleDecorViewRect.bottom - visibleDecorViewRect.top
                    val decorViewHeight = it.rootView.height
                    val unVisibleDecorViewHeight = decorViewHeight - visibleDecorViewHeight
                    if (unVisibleDecorViewHeight != lastVisibleDecorViewHeight) {
                        if (unVisibleDecorViewHeight > 100) {
                            val rl = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            if (fromBonstri)
                                // fromBonstri is always true inside this listener, so both
                                // branches set the height to bottom + top. In the example above
                                // that is 1500 + 80 = 1580.
                                rl.height = visibleDecorViewRect.bottom + visibleDecorViewRect.top
                            else
                                rl.height = visibleDecorViewRect.bottom
                            mBinding.cvw.layoutParams = rl
                        } else {
                            val rl = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            if (fromBonstri)
                                rl.height = visibleDecorViewRect.bottom + visibleDecorViewRect.top
                            else
                                rl.height = visibleDecorViewRect.bottom
                            mBinding.cvw.layoutParams = rl
                        }
                        lastVisibleDecorViewHeight = unVisibleDecorViewHeight
                    }
                }
            } else {
                if (mTitle?.lowercase()?.let { it.contains("chat with triva") || it.contains("ngobrol dengan triva") } == true) {
                    // Scroll the chat above the soft keyboard when it covers more than 15% of the screen
                    mBinding.cvw.viewTreeObserver.addOnGlobalLayoutListener {
                        val rect = Rect()
                        mBinding.cvw.getWindowVisibleDisplayFrame(rect)

                        val screenHeight: Int = mBinding.cvw.rootView.height
                        val keypadHeight: Int = screenHeight - rect.bottom
                        // The keyboard height is the root height minus the visible bottom. With a
                        // 2400 px root the threshold is 360 px, so a 900 px keyboard scrolls the
                        // view by 900, while a smaller gap scrolls back to 0.
                        if (keypadHeight > screenHeight * 0.15) {
                            mBinding.cvw.scrollTo(0, keypadHeight)
                        } else {
                            mBinding.cvw.scrollTo(0, 0)
                        }
                    }
                } else {
                    // Above API 30, only the IME insets pad the root. Older versions use the
                    // system window insets. Top padding is always 0, and the insets are returned
                    // unconsumed.
                    mBinding.llRoot.setOnApplyWindowInsetsListener { v, insets ->
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                            mBinding.llRoot.setPadding(
                                imeInsets.left, 0, imeInsets.right, imeInsets.bottom
                            )
                        } else {
                            mBinding.llRoot.setPadding(
                                insets.systemWindowInsetLeft,
                                0,
                                insets.systemWindowInsetRight,
                                insets.systemWindowInsetBottom
                            )
                        }
                        insets
                    }
                }
            }
        }
    }

    /**
     * Shares the prefix text for the app's language, using the "id" setting for Indonesian and the
     * English one otherwise, followed by a newline and the page link. A missing prefix leaves just
     * the newline and link.
     */
    override fun onEndIconClick() {
        var url = mSharedViewModel.getAvailableSettingsObject()?.SHARE_NEWS_EN
        if (mActivity.getMLanguageId().equals("id", true))
            url = mSharedViewModel.getAvailableSettingsObject()?.SHARE_NEWS_ID
        logEvent("news_share", "share dialog", mText ?: "")
        mActivity.openShare("${url ?: ""}\n$mLink")
    }

    private fun logEvent(aScreen: String = "", aClicks: String = "", aEventCategory: String = "") {
        mActivity.logEvent(
            EventObject(
                mState,
                eventName = aScreen,
                eventProperties = EventProperties(
                    subCategory = aClicks, category = aEventCategory,
                    msisdn = AppPreference.getInstance(requireContext())
                        .getFromStore("msisdn", "")
                )
            ),
            1,
            null
        )
    }

    /**
     * Calls BaseFragment's handler only when the web view has no history to go back to, or is
     * missing.
     */
    override fun onStartIconClick() {
        if (skipExistPopup) {
            onPdpBackClick()
        } else {
            with(mBinding.cvw.getCustomWebView()) {
                if (this?.canGoBack() == true) {
                    goBack()
                } else {
                    super.onStartIconClick()
                }
            }
        }
    }

    /**
     * KlikFilm lifecycle calls are forwarded only for pageType 3, the only mode that creates the
     * instance.
     */
    override fun onResume() {
        super.onResume()
        if (pageType == 3) {
            klikFilmInstance?.onBrowserResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (pageType == 3) {
            klikFilmInstance?.onBrowserPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (pageType == 3) {
            klikFilmInstance?.onDestroyBrowser()
        }
    }

    /**
     * Success and error both end the consent flow the same way, so a failed status request never
     * blocks leaving.
     */
    private fun requestPDPConsentStatus() {
        PDPConsent.requestPDPConsentStatus(mActivity, object : IDataHandler {
            override fun onDataSuccess(requestId: Int, value: Any?) {
                handlePDPConsentPopUpClick()
            }

            override fun onDataError(error: APIOnError) {
                handlePDPConsentPopUpClick()
            }
        })
    }

    /**
     * A "success" value of "true", in any case, connects the channel. Any other value shows the
     * error dialog. If the parameter is missing, nothing happens.
     */
    private fun processTokenizationUrl(url: String) {
        val uri = url.toUri()
        uri?.apply {
            uri.getQueryParameter("success")?.apply {
                if (this.equals("true", true)) {
                    callTokenizationConnectAPI()
                } else {
                    showChannelConnectErrorDialog()
                }
            }
        }
    }

    /**
     * Connects using the transaction id and title from the authorization data. Any success sets
     * the "refreshList" flag, but only a non-null value continues the flow. An error shows its
     * description, sets skipExistPopup and leaves.
     */
    private fun callTokenizationConnectAPI() {
        mTokenizationViewModel.connectChannel(
            getMContext(),
            mTransId,
            mTitle ?: "",
            object : IDataHandler {
                override fun onDataSuccess(requestId: Int, value: Any?) {
                    AppPreference.getInstance(getMContext()).addBooleanToStore("refreshList", true)
                    if (value != null) {
                        skipExistPopup = true
                        // If another channel is already the default, the user leaves and is sent
                        // to the set-default page with this channel's id and name. Otherwise this
                        // channel is made the default directly.
                        if (mChannelAuthData?.isAnyChannelSetToDefault == true) {
                            mActivity.back()
                            DeeplinkHandler.redirectToPage(
                                mActivity,
                                "TOKENIZATION_SET_DEFAULT_PAGE",
                                bundleOf("channelId" to (mChannelAuthData?.channelId ?: ""), "channelName" to (mTitle ?: ""))
                            )
                        } else {
                            setChannelAsDefault(mChannelAuthData?.channelId ?: "")
                        }
                    }
                }

                override fun onDataError(error: APIOnError) {
                    mActivity.showCustomToastWithBottomMargin(
                        error.statusDesc,
                        R.drawable.ic_error,
                        R.dimen._16dp,
                        R.color.pigment_red,
                        R.color.pigment_red,
                        true
                    )
                    skipExistPopup = true
                    mActivity.back()
                }
            })
    }

    /**
     * On success it clears the cached Renvaro default flag, leaves, drops the first wallet or
     * default-channel alert from the dashboard, and confirms with a toast. The one-shot
     * "redirectToManageList" flag is removed before redirecting to the manage page.
     */
    private fun setChannelAsDefault(channelId: String) {
        mTokenizationViewModel.setDefaultChannel(
            getMContext(),
            channelId,
            true,
            2798,
            object : IDataHandler {
                override fun onDataSuccess(requestId: Int, value: Any?) {
                    updateRenvaroDefaultStatus()
                    mActivity.back()
                    mSharedViewModel.getDashBoardData()?.apply {
                        removeOldTokenization(this.smartAlerts as ArrayList<SmartAlert>)
                    }
                    mActivity.showCustomToastWithBottomMargin(
                        AppStrings.getInstance().getString(
                            mActivity, "hbscasaydpm",
                            R.string.hbscasaydpm, mTitle ?: ""
                        ),
                        R.drawable.ic_check,
                        R.dimen._16dp,
                        R.color.green1,
                        R.color.green2,
                        true
                    )
                    if (AppPreference.getInstance(mActivity)
                            .getBooleanFromStore("redirectToManageList", false)
                    ) {
                        AppPreference.getInstance(getMContext())
                            .removeFromStore("redirectToManageList")
                        DeeplinkHandler.redirectToPage(mActivity, "PAYMENT_MANAGE", null)
                    }
                }

                override fun onDataError(error: APIOnError) {
                    mActivity.back()
                    mActivity.showCustomToastWithBottomMargin(
                        error.statusDesc,
                        R.drawable.ic_error,
                        R.dimen._16dp,
                        R.color.pigment_red,
                        R.color.pigment_red,
                        true
                    )
                }
            }, true
        )
    }

    /**
     * Mutates the dashboard's alert list in place and stops after removing the first "WALLET_LINK"
     * or "DEFAULT_CHANNEL" entry, compared case-insensitively.
     */
    private fun removeOldTokenization(res: ArrayList<SmartAlert>) {
        try {
            val iterator = res.iterator()
            while (iterator.hasNext()) {
                val smartAlert = iterator.next()
                if (smartAlert.rule.equals("WALLET_LINK", true)
                    || smartAlert.rule.equals("DEFAULT_CHANNEL", true)
                ) {
                    iterator.remove()
                    break
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Builds the dialog with mTokenizationErrorDRId, so its button goes through onOK's
     * tokenization branch and leaves the screen. A failure to get the dialog data shows nothing.
     */
    private fun showChannelConnectErrorDialog() {
        mTokenizationViewModel.getChannelConnectErrorDialogObject(object : IDataHandler {
            override fun onDataSuccess(requestId: Int, value: Any?) {
                if (value != null) {
                    with(value as CommonDialogDisplayData) {
                        CommonDialogObject().apply {
                            aRequestId = mTokenizationErrorDRId
                            aImage = icon
                            aTitle = title
                            aMessage = desc
                            PositiveButtonObject().apply {
                                aText = positiveButtonTitle
                                aPositiveButton = this
                            }
                            DialogUtils.showBottomMessageDialog(
                                mActivity, this, this@BrowserFragment, null
                            )
                        }
                    }
                }
            }

            override fun onDataError(error: APIOnError) {
            }
        })
    }

    /**
     * Marks the shared Renvaro data as no longer default after another channel became the default.
     */
    private fun updateRenvaroDefaultStatus() {
        with(mSharedViewModel.getRenvaroData()) {
            if (this != null) {
                this.data?.isDefault = false
            }
        }
    }

    /**
     * Called by the wrapper once a web view exists, which starts the full setup and the first page
     * load.
     */
    override fun onWebViewAvailable() {
        initWebView()
    }

    override fun onWebViewNoAvailable() {
        mBinding.pbBrowser.gone()
        // When no web view can be created, loading stops and the wrapper keeps a 350 dp minimum
        // height.
        mBinding.cvw.minimumHeight = 350.getDp2px()
    }

    override fun onSettingsUpdate() {
        mBinding.pbBrowser.visible()
        // Shows the progress bar and asks the wrapper to build the web view again. A successful
        // rebuild comes back through onWebViewAvailable and runs initWebView again.
        mBinding.cvw.loadWebView(getMContext())
    }
}
