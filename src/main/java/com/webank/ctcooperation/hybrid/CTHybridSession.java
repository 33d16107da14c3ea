/*
 * Bridge object that pages call as WBCHybridSession, and owner of the WebView's clients.
 * postMessage parses each message as JSON holding handlerName and params. It routes setHybridView
 * to a view handler, postMessageToPartner to the partner delegate and canGoBack to the WebView.
 * Any other name goes to the native delegate. Replies pass through sendResponse, which carries the
 * request's callbackId into WebViewJavascriptBridge._handleMessageFromNative on the UI thread. The
 * session also serves as the ValueCallback that hands files picked by the host back to the page's
 * pending file chooser.
 */
package com.webank.ctcooperation.hybrid;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.webank.ctcooperation.hybrid.view.CTHybridView;
import com.webank.ctcooperation.utils.escape.CTStringEscape;
import com.webank.ctcooperation.webview.CTWebViewClient;

import org.json.JSONObject;

public abstract class CTHybridSession implements ValueCallback<Uri[]> {

    public WebViewClient webViewClient;
    public WebChromeClient webChromeClient;
    public ValueCallback<Uri[]> fileChooserCallback;

    public CTHybridSession() {
        // Load errors reach the host only while the weakly held webViewDelegate is still alive;
        // otherwise they are dropped.
        webViewClient = new CTWebViewClient() {
            @Override
            protected void onLoadError(String code, String message) {
                CTHybridManager manager = getManager();
                if (manager.webViewDelegate != null && manager.webViewDelegate.get() != null) {
                    manager.webViewDelegate.get().onMessage(code, message);
                }
            }
        };
        webChromeClient = new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                CTHybridSession.this.fileChooserCallback = filePathCallback;
                // Only a fixed notice string is sent; the host is expected to pick files and then
                // call onReceiveValue.
                getManager().fileChooserCallback.onReceiveValue("file chooser is called");
                return true;
            }
        };
    }

    protected abstract CTHybridManager getManager();

    /**
     * Wraps the response as {handlerName, callbackId, params}, omitting null keys, and calls the
     * page's bridge. A response with callbackId "7" and ok() params becomes
     * _handleMessageFromNative('{"callbackId":"7","params":{"status":"1"}}') after escaping. A
     * null response sends an empty string.
     */
    public void sendResponse(WebView webView, CTHybridResponse response) {

        String jsonMessage = "";
        try {
            JSONObject jsonObject = new JSONObject();

            if (response != null) {

                if (response.handlerName != null) {
                    jsonObject.put("handlerName", response.handlerName);
                }

                if (response.callbackId != null) {
                    jsonObject.put("callbackId", response.callbackId);
                }

                jsonObject.putOpt("params", response.params);
                // Escaping is needed because the JSON is embedded inside a single-quoted
                // JavaScript string literal.
                jsonMessage = CTStringEscape.escape(jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback reply built by hand, so the page still gets status 0 for this callbackId.
            jsonMessage = "{ " +
                    "\"callbackId\": \"" + response.callbackId +
                    "\", \"handlerName\": \"" + response.handlerName + "\"" +
                    ", \"params\": { \"status\":0," +
                    "\"msg\": \"解析失败\" } }";
        }
        final String s = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", jsonMessage);

        // evaluateJavascript must run on the UI thread, while callers such as postMessage run on
        // the bridge thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(s, null);
            }
        });
    }

    @Override
    public void onReceiveValue(Uri[] value) {
        if (value != null && value.getClass() == Uri[].class) {
            fileChooserCallback.onReceiveValue(value);
        } else {
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }
    }

    @JavascriptInterface
    public void postMessage(final String message, final String callbackId) {
        final CTHybridManager manager = this.getManager();
        try {
            JSONObject jsonObject = new JSONObject(message);
            String handlerName = jsonObject.getString("handlerName");
            JSONObject params = jsonObject.getJSONObject("params");

            // No reply is sent for this handler, even when no view is built or no handler is
            // registered for its class.
            if (handlerName.equals("setHybridView")) {
                CTHybridView view = CTHybridView.viewWithData(params);
                if (view != null && CTHybridView.class.isAssignableFrom(view.getClass())) {
                    CTHybridViewHandler viewHandler = manager.viewHandlers.get(view.getClass());
                    if (viewHandler != null) {
                        viewHandler.handleView(view);
                    }
                }
            } else if (manager.partnerDelegate != null && manager.partnerDelegate.get() != null && handlerName.equals("postMessageToPartner")) {
                manager.partnerDelegate.get().didReceivedJSCallPartnerMethod(params, new ValueCallback<CTHybridResponse>() {
                    @Override
                    public void onReceiveValue(CTHybridResponse value) {
                        // The partner's response is tagged here with the request's callbackId
                        // before it is sent.
                        value.callbackId = callbackId;
                        manager.session.sendResponse(manager.webView, value);
                    }
                });
            } else if (handlerName.equals("canGoBack")) {
                // canGoBack is read on the UI thread, so the reply is built inside the posted
                // task.
                manager.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject data = new JSONObject();
                            data.put("canGoBack", manager.webView.canGoBack());
                            CTHybridResponse value = CTHybridResponse.success(data);
                            value.callbackId = callbackId;
                            manager.session.sendResponse(manager.webView, value);
                        } catch (Exception e) {
                            CTHybridResponse value = CTHybridResponse.fail();
                            value.callbackId = callbackId;
                            manager.session.sendResponse(manager.webView, value);
                        }
                    }
                });

            } else if (manager.nativeDelegate != null && manager.nativeDelegate.get() != null) {

                manager.nativeDelegate.get().didReceivedJSCallNativeMethod(handlerName, params, new ValueCallback<CTHybridResponse>() {
                    @Override
                    public void onReceiveValue(CTHybridResponse value) {
                        value.callbackId = callbackId;
                        manager.session.sendResponse(manager.webView, value);
                    }
                });
            } else {
                // Reached only when no native delegate is alive to take the message.
                CTHybridResponse value = CTHybridResponse.failWithMessage("fail_reason_not_found_reflect_manager");
                value.callbackId = callbackId;
                manager.session.sendResponse(manager.webView, value);
            }
        } catch (Exception e) {
            // Also catches exceptions thrown synchronously by the handlers or delegates above.
            CTHybridResponse value = CTHybridResponse.failWithMessage("fail_reason_wrong_params");
            value.callbackId = callbackId;
            manager.session.sendResponse(manager.webView, value);
        }
    }

}
