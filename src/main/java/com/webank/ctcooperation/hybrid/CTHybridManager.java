/*
 * Sets up a WebView for the hybrid bridge and holds the delegates and view handlers that the
 * session routes JavaScript messages to. The constructor configures the WebView settings and
 * installs the session's WebViewClient and WebChromeClient. It then exposes the session to pages
 * as WBCHybridSession. Delegates are held weakly, so the host must keep its own strong references
 * for callbacks to keep arriving.
 */
package com.webank.ctcooperation.hybrid;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class CTHybridManager {

    /**
     * Replaced by every newly constructed manager, so it points at the latest one while that one
     * is still reachable.
     */
    public static WeakReference<CTHybridManager> instance;

    public WeakReference<CTWebViewDelegate> webViewDelegate;
    public WeakReference<CTHybridJSCallPartnerDelegate> partnerDelegate;
    public WeakReference<CTHybridJSCallNativeDelegate> nativeDelegate;

    public WebView webView;
    /**
     * Keyed by the concrete view class that setHybridView builds, for example
     * CTHybridNaviBarView.class.
     */
    public HashMap<Class, CTHybridViewHandler> viewHandlers = new HashMap<>();
    /**
     * The session reaches this manager's webView and delegates through getManager.
     */
    public CTHybridSession session = new CTHybridSession() {
        @Override
        protected CTHybridManager getManager() {
            return CTHybridManager.this;
        }
    };
    /**
     * The session calls this without a null check whenever a page opens a file chooser, so it must
     * be set before then.
     */
    public ValueCallback<String> fileChooserCallback;

    public CTHybridManager(WebView webView) {
        this.webView = webView;
        configureWebView();
        instance = new WeakReference<>(this);
    }

    public final void configureWebView() {
        // 允许 WebView 设置
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();
        webView.setWebViewClient(session.webViewClient);
        webView.setWebChromeClient(session.webChromeClient);
        // Expose the session to JavaScript as the bridge object
        webView.removeJavascriptInterface("WBCHybridSession");
        webView.addJavascriptInterface(session, "WBCHybridSession");
    }

}
