/*
 * Methods that a web page's JavaScript can call once an implementation is registered on an Android
 * WebView. Only the implementing methods that carry @JavascriptInterface are exposed to the page.
 */
package renvaro.sdk.lib.webview.jsInterface;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;

public interface JavascriptInterfaceContract {

    /**
     * Calls arrive on a WebView background thread rather than the UI thread, and their string
     * arguments come straight from page script.
     */
    @JavascriptInterface
    void track(@NotNull String tracker, @NotNull String category);

    @JavascriptInterface
    void openEmail(@NotNull String email);

    @JavascriptInterface
    void phoneCall(@NotNull String mobile);

    @JavascriptInterface
    void copyToken(@NotNull String token);

    @JavascriptInterface
    void token(@NotNull String token, @NotNull String clientId);

    @JavascriptInterface
    void nativeDo(@NotNull String cmd);

    @JavascriptInterface
    void getSignature(@NotNull String data);

    @JavascriptInterface
    void getSignatureInbox(@NotNull String data);

    @JavascriptInterface
    void nativeDoOpenPlaystore(@NotNull String url);

    @JavascriptInterface
    void nativeDoQris();

    @JavascriptInterface
    void nativeDoGadget();

    @JavascriptInterface
    void openContact(@NotNull String url);

    @JavascriptInterface
    void openWhatsapp(@NotNull String url);

    @JavascriptInterface
    void paste(@NotNull String url);

    @JavascriptInterface
    void showHeaderWebView(boolean resServer);
}
