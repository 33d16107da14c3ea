/*
 * Shows one inbox message, or a plain link, inside a wrapped WebView, along with a header,
 * summary, date, optional banners, a coupon code and an action button. onCreate reads the
 * arguments. onCreateView sends header settings to the host activity. onViewCreated asks the
 * wrapper for a WebView, and only its onWebViewAvailable callback runs initWebView, which sets up
 * the view and loads content. Links containing geturl=t are first resolved through
 * BrowserViewModel, and GET requests to the API host are fetched again with OkHttp using the app
 * headers. onResume fills the button and coupon from the item's context, and onClick routes the
 * button by its tag.
 */
package com.selvifen.modules.browser

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.ContainerScriptInterface
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.ProjectHeaders
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.inbox.model.InboxListData
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.WebViewUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.gms.ads.MobileAds
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentInboxBrowserBinding

import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request

import renvaro.sdk.lib.R as RenvaroR

/**
 * Acts as the wrapper's callback, the dialog callback for CSAT and other dialogs, and the click
 * listener for the action button and the copy-code view.
 */
class InboxBrowserFragment : BaseFragment(), IDialogCallbacks, View.OnClickListener,
    CustomWebViewWrapper.CustomWebViewWrapperCallbacks {
    /**
     * Holds the URL to load; the inbox item's data, and later the resolved redirection URL,
     * replace it.
     */
    private var mLink: String? = null
    private var mTitle: String? = null
    private lateinit var mBinding: FragmentInboxBrowserBinding
    private var inboxListData: InboxListData? = null
    var skipExistPopup: Boolean = false
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Defaults to true, so the header is reported to the host activity unless the arguments pass
     * false.
     */
    private var mHideFooter: Boolean = true
    private val mViewModel: BrowserViewModel by viewModels()
    /**
     * Copied from the item's ishtml flag; initWebView renders item content only when it is set.
     */
    private var isHtml = false
    /**
     * Created in onCreateView and passed to the custom web view in initWebView.
     */
    private var mPermissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    private var mActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    /**
     * Only the value 1 changes behaviour: it gives a header-less, full-height page.
     */
    private var pageType: Int = 0
    private var mHeaderTypes = HeaderTypes.IMAGE_TEXT
    private var backArrow: Int = R.drawable.ic_arrow_left
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mLink = it.getString(
                "link"
            )
            mTitle = it.getString(
                "title"
            )
            mHideFooter = it.getBoolean(
                "hideFooter", true
            )
           // API 33 and above use the typed getParcelable overload; older releases use the untyped
           // form.
           inboxListData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "inboxDetail",
                    InboxListData::class.java
                )
            } else {
                it.getParcelable("inboxDetail")
            }
            // An inbox item overrides any link and title from the arguments: its data becomes the
            // link and the title becomes the notification-details string.
            inboxListData?.let {
                mLink = it.data
                mTitle = mContext.resources.getString(R.string.notificationdetails)
                isHtml = it.ishtml
            }
            // Missing keys read as false.
            skipExistPopup = it.getBoolean("skipExistPopup")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both handlers are created again on every view creation, so the ones given to the web
        // view always belong to the current view.
        mPermissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        mActivityResultHandler = ActivityResultHandler.registerActivityForResult(this)
        mBinding = FragmentInboxBrowserBinding.inflate(layoutInflater)
        // The web view wraps its content by default and fills the parent only in the pageType 1
        // layout.
        mBinding.cvw.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (pageType == 1) {
            mHeaderTypes = HeaderTypes.NONE
            backArrow = -1
            mTitle = "-1"
            mHideFooter = true
            mBinding.cvw.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (mHideFooter) {

            // The host activity must implement OnFragmentInteractionListener, because this cast
            // fails otherwise; onDestroyView clears mListener, so the cast runs again each time
            // the view is created.
            if(mListener == null)  mListener = mActivity as BaseFragment.OnFragmentInteractionListener
          // A null title is sent as an empty string; -1 and "" are fixed values for the remaining
          // header arguments.
          mListener?.let {
                it.onFragmentInteraction(
                    mHeaderTypes, backArrow, mTitle ?: "", -1,
                    "", mHideFooter
                )
            }
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are attached before any request can complete, so the first CSAT result or
        // error is not missed.
        handleSuccess()
        handleFailure()
        // The header text is filled at once, before the wrapper reports whether a WebView can be
        // created.
        setInboxDataOnUi(inboxListData)
        mBinding.cvw.let { cvw ->
            cvw.setWrapperWebViewPermissionHandler(mActivity.getActivityResultHandler())
            cvw.setCustomWebViewWrapperCallbacks(this)
            cvw.loadWebView(mContext)
        }
    }

    /**
     * Configures the WebView and loads its content; all of this is skipped while customWebView is
     * null. The click listeners at the end are therefore set only when a WebView exists.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mBinding.cvw.customWebView?.let { customWebView ->
            customWebView.setProgressBar(mBinding.pbBrowser)
            mPermissionLauncher?.let {
                customWebView.setCustomActivityResultRHandler1(it)
            }
            mActivityResultHandler?.let {
                customWebView.setCustomActivityResultRHandler2(it)
            }
            processWebUrls(this.mLink.toString())
            customWebView.setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
                    val uri = Uri.parse(s)
                    // The comparison with false leaves URLs without a scheme in the WebView path.
                    // For "tel:123", the scheme "tel" does not start with "http", so an
                    // ACTION_VIEW intent is sent; for a relative URL the scheme is null and the
                    // expression is null, not false.
                    if (uri != null && uri.scheme?.lowercase()?.startsWith("http") == false) {
                        try {
                            view?.context?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        s
                                    )
                                )
                            )
                        } catch (ignored: Exception) {
                            // When no app handles the intent, the exception is logged and
                            // navigation is still consumed.
                            TraceUtils.logE("Web view open app", ignored.message.toString())
                        }
                        return true
                    } else if (s != null && s.startsWith("https://")) {
                        view?.loadUrl(s.toString())
                        return true
                    }
                    return true
                }
            })
            mPermissionLauncher?.let {
                customWebView.setCustomActivityResultRHandler1(it)
            }
            mActivityResultHandler?.let {
                customWebView.setCustomActivityResultRHandler2(it)
            }
            // Pages can call ContainerScriptInterface through the JavaScript name jsInterface;
            // this fragment is passed to it as a callback target.
            customWebView.addJavascriptInterface(ContainerScriptInterface(mActivity, null, this), "jsInterface")
            // Third-party cookies are accepted so embedded pages can keep their sessions in this
            // view.
            CookieManager.getInstance().setAcceptThirdPartyCookies(customWebView, true)
            customWebView.settings.useWideViewPort = false
            customWebView.settings.loadWithOverviewMode = true
            customWebView.settings.javaScriptEnabled = true
            customWebView.settings.domStorageEnabled = true
            // Media may start playing without a tap.
            customWebView.settings.mediaPlaybackRequiresUserGesture = false
            // Registers the view with the Mobile Ads SDK so that ads inside the page can be linked
            // to the app.
            MobileAds.registerWebView(customWebView)
            processWebUrls(this.mLink.toString())
            // This client handles navigation and also intercepts API requests. Every branch of
            // shouldOverrideUrlLoading returns true, so the WebView never navigates by itself:
            // only https links are reloaded into this view, and other schemes go to an external
            // app.
            customWebView.setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
                    val uri = Uri.parse(s)
                    if (uri != null && uri.scheme?.lowercase()?.startsWith("http") == false) {
                        try {
                            view?.context?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        s
                                    )
                                )
                            )
                        } catch (ignored: Exception) {
                            TraceUtils.logE("Web view open app", ignored.message.toString())
                        }
                        return true
                    } else if (s != null && s.startsWith("https://")) {
                        view?.loadUrl(s.toString())
                        return true
                    }
                    return true
                }

                // Requests to the API host are fetched again with the app headers
                @Suppress("OVERRIDE_DEPRECATION")
                override fun shouldInterceptRequest(
                    view: WebView?,
                    url: String
                ): WebResourceResponse? {
                    // Used by the older string-based callback. Any failure falls through to the
                    // default loading.
                    if (url.startsWith("mobileapi.example/")) {
                        try {
                            return getNewResponse(url)
                        } catch (e: Exception) {
                        }
                    }
                    return super.shouldInterceptRequest(view, url)
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    val url = request.url.toString()
                    val host = request.url.host?.lowercase()
                    // Only GET requests whose host is exactly mobileapi.example, or ends in
                    // .mobileapi.example, are fetched again. For example, "m.mobileapi.example"
                    // matches but "xmobileapi.example" does not, because a dot is required before
                    // the suffix.
                    if (request.method.equals("GET", true) && host != null &&
                        (host == "mobileapi.example" || host.endsWith(".mobileapi.example"))) {
                        try {
                            // A null result from getNewResponse, which happens on its own failure,
                            // makes the WebView load the request normally.
                            return getNewResponse(url)
                        } catch (e: Exception) {
                        }
                    }
                    return super.shouldInterceptRequest(view, request)
                }
            })
            inboxListData?.let {
                // Flagged items replace the web content with the text description, an action
                // button from the deeplink and a banner loaded under a shimmer placeholder.
                if(it.cleverTap) {
                    mBinding.cvw.visibility = View.GONE
                    mBinding.pbBrowser.visibility = View.GONE
                    mBinding.tvDesc.visibility = View.VISIBLE

                    it.deeplink?.let {  deepLink->

                        setUpActionButton(deepLink.buttonText, deepLink.link,true)
                    }
                    mBinding.shimmerView.visibility = View.VISIBLE
                    mBinding.ivPromoBanner.layoutParams.height = JavaUtils().getSizeByViewport(120,mContext)

                    it.image?.let { image->
                        loadCleverTapBanner(image)
                    }
                }
                // The item's data is rendered by default. Inbox messages render their summary
                // instead, and promo items only add the title and date views.
                var finalHTMLSpan = it.data
                if (it.msg_type.equals("inbox", true) || it.catagory.equals("promo", true)) {
                    mBinding.tvTitle.visibility = View.VISIBLE
                    mBinding.tvDate.visibility = View.VISIBLE
                    if (it.msg_type.equals("inbox", true))
                        finalHTMLSpan = it.summary
                }
                if (isHtml) {

                    // Full http or https URLs are loaded directly; any other text is treated as
                    // HTML markup.
                    if (finalHTMLSpan.startsWith("http://") || finalHTMLSpan.startsWith("https://")) {
                        customWebView.loadUrl(finalHTMLSpan)
                    } else {
                        // Font names in the content point to the bundled font files
                        if (finalHTMLSpan.contains("<html>") || finalHTMLSpan.contains("font-face")) {
                            var htmlSpan = finalHTMLSpan.replace(
                                "Ooredoo-Heavy.otf".toRegex(),
                                "font/ooredoo_heavy.otf"
                            )
                            htmlSpan = htmlSpan.replace(
                                "NotoSan-Regular.ttf".toRegex(),
                                "font/notosans_regular.ttf"
                            )
                            htmlSpan = htmlSpan.replace(
                                "NotoSans-Regular.ttf".toRegex(),
                                "font/notosans_regular.ttf"
                            )
                            htmlSpan = htmlSpan.replace(
                                "Notosans-Bold.ttf".toRegex(),
                                "font/notosans_bold.ttf"
                            )
                            htmlSpan = htmlSpan.replace(
                                "Notosans-Italic.ttf".toRegex(),
                                "font/notosans_italic.ttf"
                            )
                            htmlSpan = htmlSpan.replace(
                                "Notosans-Bolditalic.ttf".toRegex(),
                                "font/notosans_bolditalic.ttf"
                            )
                            htmlSpan = htmlSpan.replace(
                                "Notosans-Light.ttf".toRegex(),
                                "font/notosans_light.ttf"
                            )
                            htmlSpan = htmlSpan.replace(
                                "Notosans-Lightitalic.ttf".toRegex(),
                                "font/notosans_lightitalic.ttf"
                            )
                            finalHTMLSpan = htmlSpan
                        } else
                            finalHTMLSpan =
                                "<html><head><style type=\"text/css\">@font-face {" +
                                        "font-family: Notosan-Regular;" +
                                        "src: url(\"font/notosans_regular.ttf\")" +
                                        "}" +
                                        "body {" +
                                        "font-family: Notosan-Regular;" +
                                        "font-size: 14;" +
                                        "text-align: justify;" +
                                        "}" +
                                        "</style></head><body>" + finalHTMLSpan + "</body></html>"

                        // The android_res base URL lets relative font paths load from app
                        // resources. Markup without <html> or font-face was wrapped above in a
                        // page that declares Notosan-Regular from that font and sets 14-size
                        // justified body text.
                        customWebView.loadDataWithBaseURL(
                            "file:///android_res/",
                            finalHTMLSpan,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                }
            }
        }

        // These listeners are attached only from initWebView, so the action and copy views stay
        // inert when no WebView is available.
        mBinding.cbAction.setOnClickListener(this)
        mBinding.tvCopyCode.setOnClickListener(this)
    }

    /**
     * Reads the stored TebusPromo JSON under "tebuspromo", shows its dialog and logs a popup view
     * event when parsing gives a value. It redirects to home in every case, even when nothing is
     * stored.
     */
    override fun closeAndDisplayTebusDialog() {
        AppPreference.getInstance(mActivity).getFromStore("tebuspromo")
            ?.let { result ->
                Gson().fromJson(result, TebusPromo::class.java)?.let { promo ->
                    DialogUtils.showTeBusDialog(mActivity, promo, 3, mActivity)
                    logEvent("homepage", "popupview", "", "", "bottomDrawer_tebus", -1)
                }
            }
        mActivity.redirectToHome()
    }


    /**
     * Cancelling a dialog needs no action here.
     */
    override fun onCancel(id: Int, value: Any?) {}

    /**
     * Confirming the CSAT dialog reloads the page. Any other dialog id pops the back stack,
     * leaving this screen.
     */
    override fun onOK(id: Int, value: Any?) {
        val mainActivity = mActivity as MainActivity
        if (id == mainActivity.mCSATInboxDRId)
            mBinding.cvw?.customWebView?.reload()
        else mainActivity.navController?.popBackStack()
    }

    /**
     * Matching is case-insensitive, so "GETURL=T" also triggers a redirection lookup. The one-time
     * observer is attached before the request is made, and the second element of the result pair
     * becomes mLink and is loaded. Other links are stored and loaded directly.
     */
    private fun processWebUrls(link: String) {

        if (link.lowercase().contains("geturl=t")) {
            observeOnce(mViewModel.mWebRedirectionData, this) {
                it?.let {
                    mLink = it.second
                    mLink?.let { safeUrl ->
                        loadUrl(safeUrl)
                    }
                }
            }
            mViewModel.getWebRedirection(mContext, mContext.getString(R.string.bonstri),
                WebViewUtils.removeGetUrlMarker(link))
        } else {
            this.mLink = link
            loadUrl(this.mLink.toString())
        }
    }

    /**
     * The host of url is checked, but the page loaded is mLink; both callers set mLink to url
     * first, so the two are the same. Headers go only to hosts in IO_WHITE_LISTED_DOMAINS, which
     * counts as empty when no settings exist, and parse errors are logged rather than thrown.
     */
    private fun loadUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            if (uri != null && uri.host != null && WebViewUtils.isWhiteListedHost(uri.host!!, mSharedViewModel.availableSettingsObject?.IO_WHITE_LISTED_DOMAINS ?: "")) {
                mBinding.cvw.customWebView?.loadPage(this.mLink.toString(), getHeaders())
            } else {
                mBinding.cvw.customWebView?.loadPage(this.mLink.toString())
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    // App headers without content type and authorization
    private fun getHeaders(): MutableMap<String, String> {
        // Works on a mutable copy, so removing the two keys does not change the map that
        // ProjectHeaders returns.
        val headers: MutableMap<String, String> =
            ProjectHeaders.getInstance().getHeaders(mActivity).toMutableMap()
        headers.remove("Content-Type")
        headers.remove("Authorization")
        return headers
    }

    /**
     * A literal backslash followed by n becomes double breaks: "Hi\\nThere" turns into
     * "Hi<br></br><br></br>There". Image tags are then stripped, and that stripped text is used
     * only when the summary starts with <img. Other summaries go, unchanged, to the styled span.
     */
    private fun setInboxDataOnUi(data: InboxListData?) {
        data?.let {
            mBinding.clInboxHeader.visibility = View.VISIBLE
            mBinding.tvTitle.text = it.title
            val summary = it.summary.replace("\\n", "<br></br><br></br>")
            val text = summary.replace("<img.+?>".toRegex(), "")

            if (it.summary.startsWith("<img")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    mBinding.tvDesc.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                else mBinding.tvDesc.text = Html.fromHtml(text)
            } else
                SpannableUtils().setOoredoHeavyBoldTextSpanStyle(
                    mContext, mBinding.tvDesc, it.summary, "",
                    RenvaroR.color.black
                )
            // created_on is reformatted from DATE_FORMAT_11 to DATE_FORMAT_19, and the same value
            // fills both date views.
            mBinding.tvDate.text = DateUtils().getParsedDate(
                it.created_on, DateUtils.DATE_FORMAT_11,
                DateUtils.DATE_FORMAT_19
            )

            mBinding.tvKiosDate.text = DateUtils().getParsedDate(
                it.created_on, DateUtils.DATE_FORMAT_11,
                DateUtils.DATE_FORMAT_19
            )

        }
    }

    /**
     * Posting to the main looper makes the method usable from any thread. A null or empty caption
     * leaves the bar and tag unchanged, but the enabled state is always applied.
     */
    fun setUpActionButton(caption: String?, link: String?, isEnable: Boolean) {
        Handler(Looper.getMainLooper()).post {
            caption?.let { aCaption ->
                if (aCaption.isNotEmpty()) {
                    mBinding.cbAction.text = aCaption
                    mBinding.clBottomActions.visibility = View.VISIBLE
                    mBinding.cbAction.tag = link
                }
            }
            mBinding.cbAction.isEnabled = isEnable
        }
    }

    /**
     * The button's tag picks the action. "CSAT", "TEBUS_INIT", "REWARDS" and "ACCOUNT" are fixed
     * routes; any other tag is treated as a deeplink.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cbAction -> {
                if (view.tag == "CSAT") {
                    inboxListData?.let { data ->
                        if (data.context?.buttonurl.equals(
                                "csat_takesurvey",
                                true
                            )
                        ) {
                            // handleSuccess removes its observer after showing a dialog, so it is
                            // attached again before each survey request.
                            handleSuccess()
                            mViewModel.csatVoceGet(mActivity, data.transactionid)
                        }
                    }
                } else if (view.tag == "TEBUS_INIT") {
                    inboxListData?.let { data ->
                        data.tebusPromo?.let { promo ->
                            promo.transid?.let { transId ->
                                mActivity.getTeBusInit(false, transId)
                            }
                        }
                    }
                } else if (view.tag == "REWARDS") {
                    mActivity.redirectToRewards(null)
                } else if (view.tag == "ACCOUNT") {
                    mActivity.redirectToAccount()
                } else {
                    inboxListData?.run {

                        // A non-empty context.u replaces deeplinkurl. If u is null the let does
                        // not run and flagExist is null, so the tag becomes deeplinkurl. If u is
                        // empty, flagExist is Unit and deeplinkurl is left as it was.
                        val uuid = context?.u
                        val flagExist =   uuid?.let {
                            if (uuid.isNotEmpty()) {
                                this.deeplinkurl = uuid
                                this.external = context?.external!! || context?.external == true
                            }
                        }
                        if(flagExist == null){
                         this.deeplinkurl = view.tag.toString()
                        }
                    }
                    // Runs even when inboxListData is null; DeeplinkHandler receives the item as
                    // it stands.
                    DeeplinkHandler.redirectToPage(mActivity, inboxListData)
                }
            }
            (R.id.tvCopyCode) -> {
                // Copies the shown coupon code with the voucher-code label and confirms with the
                // custom toast.
                val clipboard =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val label: String = resources.getString(R.string.voucher_code)
                val clip = ClipData.newPlainText(label, mBinding.tvCouponCode.text.toString())
                clipboard.setPrimaryClip(clip)
                mBinding.customToastView.show()
            }
        }
    }

    /**
     * Shows the CSAT dialog for the first non-null value. It then removes every observer that
     * viewLifecycleOwner holds on mCSATObject, so later values are ignored until this runs again.
     */
    fun handleSuccess() {
        mViewModel.mCSATObject.observe(viewLifecycleOwner) {
            it?.let { csatObject ->
                (mActivity as MainActivity).showCSATDialog(csatObject, this)
                mViewModel.mCSATObject.removeObservers(viewLifecycleOwner)
            }
        }
    }

    /**
     * Only errors tagged with mCastVoceDRId reach the user as a toast; errors from other requests
     * are ignored here.
     */
    fun handleFailure() {
        mViewModel.apiError.observe(viewLifecycleOwner) { error ->
            when (error.aRequestId) {
                mViewModel.mCastVoceDRId -> mActivity.showToast(error.statusDesc)
            }
        }
    }

    /**
     * Destroys the WebView with the view and clears mListener so the next onCreateView casts the
     * activity again. Any failure is logged.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            mBinding.cvw?.customWebView?.destroy()
            mListener = null
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Runs on every resume, so the button, coupon and banner are set again each time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        inboxListData?.let { data ->
            if (data.ishtml) {
                data.context?.let { context ->
                    val buttonText = context.buttontext.toString()
                    val buttonUrl = context.buttonurl.toString()
                    // toString turns a null buttontext into "null", so the check covers null and
                    // empty. For example, buttontext null gives "null", and actionText is used
                    // instead.
                    val finalButtonText =
                        if (buttonText.length == 0 || buttonText.equals(
                                "null",
                                true
                            )
                        ) context.actionText.toString()
                        else buttonText
                    val finalButtonUrl =
                        if (buttonUrl.length == 0 || buttonUrl.equals(
                                "null",
                                true
                            )
                        ) context.actionLink.toString()
                        else buttonUrl
                    setUpActionButton(finalButtonText, finalButtonUrl, true)

                    val couponCode = context.c
                    // A non-empty c fills the coupon text and shows its row. Whenever c is
                    // non-null, a present u then replaces the button with actionText as caption
                    // and u as tag, because that later post runs after the first.
                    if (couponCode != null) {
                        if (couponCode.length > 0) {
                            mBinding.tvCouponCode.text = couponCode
                            mBinding.rlPromoCoupon.visibility = View.VISIBLE
                            context.e
                        }

                        context.u?.let { aUUID ->

                            setUpActionButton(context.actionText, aUUID, true)
                        }
                    }
                    // A non-empty i shows a shimmer placeholder at the viewport-based height and
                    // loads the info banner.
                    context.i?.let { aImageIdKey ->
                        if (aImageIdKey.isNotEmpty()) {
                            mBinding.shimmerBannerView.visibility = View.VISIBLE
                            mBinding.ivInfoBanner.layoutParams.height = JavaUtils().getSizeByViewport(120, mContext)
                            loadBanner(aImageIdKey)
                        }
                    }
                }
            }
            // URL items in the WEBVIEW category use buttontext and buttonurl as given, with no
            // fallback.
            if (data.isurl && data.catagory.equals("WEBVIEW", true)) {
                data.context?.let { context ->
                    setUpActionButton(context.buttontext, context.buttonurl, true)
                }
            }
        }
    }

    /**
     * Empty keys and the text "null" are skipped. Both listener callbacks stop and hide the
     * shimmer, and returning false lets Glide update the target as usual.
     */
    private fun loadBanner(imageIdKey: String) {
        if (imageIdKey.isNotEmpty() && !imageIdKey.equals("null", true)) {
            mBinding.ivInfoBanner.visibility = View.VISIBLE
            AppImageUtils().loadImageResource(
                mContext,
                mBinding.ivInfoBanner,
                imageIdKey,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        mBinding.shimmerBannerView.visibility = View.GONE
                        mBinding.shimmerBannerView.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        mBinding.shimmerBannerView.visibility = View.GONE
                        mBinding.shimmerBannerView.stopShimmer()
                        return false
                    }
                }
            )
        }
    }

    /**
     * Same as loadBanner, but it fills the promo banner and controls the shimmer used by the
     * flagged-item layout.
     */
    private fun loadCleverTapBanner(imageIdKey: String) {
        if (imageIdKey.isNotEmpty() && !imageIdKey.equals("null", true)) {
            mBinding.ivPromoBanner.visibility = View.VISIBLE
            AppImageUtils().loadImageResource(
                mContext,
                mBinding.ivPromoBanner,
                imageIdKey,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        mBinding.shimmerView.visibility = View.GONE
                        mBinding.shimmerView.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        mBinding.shimmerView.visibility = View.GONE
                        mBinding.shimmerView.stopShimmer()
                        return false
                    }
                }
            )
        }
    }

    /**
     * Runs synchronously, on the thread the WebView uses for interception, with a new client per
     * call. Trimming removes leading and trailing characters up to the space character. The MIME
     * type is type/subtype without parameters, and the charset comes from the content type. A
     * blank reason phrase falls back to the code text, such as "200", because WebResourceResponse
     * rejects an empty one. toMap keeps only the last value of a repeated header. The body stream
     * goes to the WebView, and any exception returns null.
     */
    private fun getNewResponse(url: String): WebResourceResponse? {
        var response: WebResourceResponse? = null
        try {
            val httpClient = OkHttpClient()
            val request = Request.Builder()
                .url(url.trim { it <= ' ' })
                .headers(getHeaders().toHeaders())
                .build()
            // The call goes through the Firebase Performance wrapper so the request is traced.
            val connection = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))
            val body = connection.body
            val mediaType = body?.contentType()
            response = WebResourceResponse(
                mediaType?.let { "${it.type}/${it.subtype}" },
                mediaType?.charset()?.name(),
                connection.code,
                connection.message.ifBlank { connection.code.toString() },
                connection.headers.toMap(),
                body?.byteStream()
            )
        } catch (e: Exception) {
        }
        return response
    }


    /**
     * The wrapper now holds a WebView, so configuration and loading can start.
     */
    override fun onWebViewAvailable() {
        initWebView()
    }

    /**
     * No WebView could be created, so only the progress bar is hidden; the header filled in
     * onViewCreated stays.
     */
    override fun onWebViewNoAvailable() {
        mBinding.pbBrowser.gone()
    }

    /**
     * After a settings change, the progress bar is shown and the wrapper is asked for a WebView
     * again, which leads back to onWebViewAvailable.
     */
    override fun onSettingsUpdate() {
        mBinding.pbBrowser.visible()
        mBinding.cvw.loadWebView(mContext)
    }

    /**
     * Factory methods that put the title, link and, optionally, the footer flag into the
     * arguments. When hideFooter is omitted, onCreate reads it as true.
     */
    companion object {
        @JvmStatic
        fun newInstance() = InboxBrowserFragment()

        @JvmStatic
        fun newInstance(aTitle: String, aLink: String): InboxBrowserFragment {
            return InboxBrowserFragment().apply {
                arguments = Bundle().apply {
                    putString("title", aTitle)
                    putString("link", aLink)
                }
            }
        }

        @JvmStatic
        fun newInstance(aTitle: String, aLink: String, hideFooter: Boolean): InboxBrowserFragment {
            return InboxBrowserFragment().apply {
                arguments = Bundle().apply {
                    putString("title", aTitle)
                    putString("link", aLink)
                    putBoolean("hideFooter", hideFooter)
                }
            }
        }
    }
}
