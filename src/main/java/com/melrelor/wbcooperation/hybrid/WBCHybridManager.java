/*
 * Prepares a WebView for two-way calls between the page and native code, and holds the delegates
 * that answer those calls. The constructor configures the WebView, installs the session's clients
 * and registers the session as a JavaScript interface. It then publishes itself through a static
 * weak reference. Delegates are held only weakly, so callers must keep them alive elsewhere. The
 * session reads them from this manager each time a message arrives, and outgoing messages all go
 * through session.sendResponse.
 */
package com.melrelor.wbcooperation.hybrid;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melrelor.wbcooperation.WBCOOP;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * native H5互相调用管理 <br/>
 * 调用Native功能需要实现WBCHybridJSCallNativeDelegate协议并赋值nativeDelegate<br/>
 * 跟Partner交互时，需要实现WBCHybridJSCallPartnerDelegate协议并赋值partnerDelegate
 */
public class WBCHybridManager {

    /**
     * Overwritten by every construction, so it points at the most recently built manager until
     * that manager is collected.
     */
    public static WeakReference<WBCHybridManager> instance;
    public WeakReference<WBCWebViewDelegate> webViewDelegate;
    public WeakReference<WBCHybridJSCallNativeDelegate> nativeDelegate;
    public WeakReference<WBCHybridJSCallPartnerDelegate> partnerDelegate;
    public WebView webView;
    // 文件选择被调用时的回调
    public ValueCallback<String> fileChooserCallback;
    // 管理Viewhandler
    public HashMap<Class, WBCHybridViewHandler> viewHandlers = new HashMap<>();
    // 数据交互消息流通道
    public WBCHybridSession session = new WBCHybridSession() {
        {
            // Field initializers run before the constructor body, so this back-reference is
            // already set when setupWebView hands the session to the WebView.
            manager = WBCHybridManager.this;
        }
    };

    public WBCHybridManager(WebView webView) {
        this.webView = webView;
        // Must follow the assignment above, because setupWebView reads this.webView.
        setupWebView();
        instance = new WeakReference<>(this);
    }

    /**
     * 初始化WebView并注册JS接口
     */
    public final void setupWebView() {
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webView.requestFocus();
        // Page load events, errors and file-chooser requests are routed to the session from here
        // on.
        webView.setWebViewClient(session.webViewClient);
        webView.setWebChromeClient(session.webChromeClient);
        // After this call, page scripts reach postMessage as WBCHybridSession.postMessage.
        session.registerSession(webView);
    }

    /** Web contents debugging is on everywhere but Release. */
    public void setWebContentsDebuggingEnabled(WBCOOP.WBCOOPEnv env) {
        WebView.setWebContentsDebuggingEnabled(env != WBCOOP.WBCOOPEnv.WBCOOPEnvRelease);
    }

    /** Appends the SDK name to the user agent once, then loads url. */
    public void loadWebUrlAndIdentifySDKName(String url, String sdkName) {
        WebSettings settings = webView.getSettings();
        // This is a substring test, so repeated loads add the name only once. For example, agent
        // "X" with name "S" becomes "X S", and a second call leaves it unchanged.
        if (!settings.getUserAgentString().contains(sdkName)) {
            settings.setUserAgentString(settings.getUserAgentString() + " " + sdkName);
        }
        webView.loadUrl(url);
    }

    /** Tells the page a navigation bar button was clicked: a code "1" response named after its handler. */
    public void nativeClickNaviAction(String action) {
        // No callbackId is set, so the page has only handlerName to dispatch on.
        WBCHybridResponse response = new WBCHybridResponse("1", null, null);
        response.handlerName = action;
        session.sendResponse(webView, response);
    }
}
