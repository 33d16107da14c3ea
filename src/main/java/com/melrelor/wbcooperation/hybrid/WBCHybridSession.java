/*
 * Carries messages between the page and native code for one manager. The page calls postMessage
 * through the registered JavaScript interface, and the message is routed by handlerName to a view
 * handler, the partner delegate, a built-in canGoBack check or the native delegate. Every path
 * except setHybridView ends in sendResponse, which serializes the reply and evaluates it in the
 * page on the WebView's thread. The embedded clients report page loading through the event bus and
 * forward main-frame errors to the manager's WebView delegate. They also pass file-chooser
 * requests on. The manager field must be set before any callback that reads it runs.
 */
package com.melrelor.wbcooperation.hybrid;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrelor.wbcooperation.hybrid.view.WBCHybridView;
import com.melrelor.wbcooperation.utils.WBCEventBus;
import com.webank.ctcooperation.utils.CTSecurity;
import com.webank.ctcooperation.utils.escape.CTStringEscape;

import java.lang.ref.Reference;

import org.json.JSONObject;

/**
 * native H5交互消息流通道 <br/>
 */
public abstract class WBCHybridSession implements ValueCallback<Uri[]> {

    // 所属的管理器
    WBCHybridManager manager;

    public WebViewClient webViewClient = new WebViewClient() {


        // Hides the loading indicator through the event bus before running the finish hook.
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WBCEventBus.getInstance().dispatchEvent(WBCEventBus.WBCEventType.WBCEventTypeLoadingHide);
            onLoadFinishedHandler(view, url);
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // When a danger environment is reported, only the event is dispatched; the super call
            // and the start hook are both skipped.
            if (CTSecurity.instance.isDangerEnvironment()) {
                WBCEventBus.getInstance().dispatchEvent(WBCEventBus.WBCEventType.WBCEventTypeDangerEnvironment);
            } else {
                super.onPageStarted(view, url, favicon);
                onLoadStartHandler(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            int sdkVersion = Build.VERSION.SDK_INT;
            // Sub-resource failures are ignored; only main-frame failures reach the delegate.
            if (request.isForMainFrame()) {
                final String description;
                // Without the error object, the delegate gets only the generic text.
                if (sdkVersion >= Build.VERSION_CODES.M && error != null) {
                    description = "web resource error code: " + error.getErrorCode() + " \n" + error.getDescription();
                } else {
                    description = "web resource error";
                }

                // The weak reference may be unset or already cleared, in which case the error is
                // dropped silently.
                Reference<WBCWebViewDelegate> delegate = manager.webViewDelegate;
                WBCWebViewDelegate webViewDelegate = delegate != null ? delegate.get() : null;
                if (webViewDelegate != null) {
                    webViewDelegate.onError("-1", description);
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Only a main-frame 403 hides the WebView; other HTTP statuses leave it visible.
            if (request.isForMainFrame() && errorResponse.getStatusCode() == 403) {
                view.setVisibility(View.GONE);
            }
        }

        // No-op hooks, called after the finish and start events respectively.
        public void onLoadFinishedHandler(WebView view, String url) {
        }

        public void onLoadStartHandler(WebView view, String url) {
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {
        // Returning true claims the request, so the stored page callback must be answered later
        // through onReceiveValue. The manager's fileChooserCallback must be set, since it is
        // notified unconditionally.
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            // Stores into the session's own field, which onReceiveValue later answers.
            fileChooserCallback = filePathCallback;
            manager.fileChooserCallback.onReceiveValue("file chooser is called");
            return true;
        }
    };
    public ValueCallback<Uri[]> fileChooserCallback;

    /**
     * 注册JS接口，JS中以 WBCHybridSession 访问
     * @param webView 当前WebView
     */
    public void registerSession(WebView webView) {
        // Exposes the @JavascriptInterface methods of this session, namely postMessage, under the
        // given name.
        webView.addJavascriptInterface(this, "WBCHybridSession");
    }

    /**
     * 发送请求/响应
     * @param webView 当前WebView
     * @param response 需要发送的请求/响应
     */
    public void sendResponse(final WebView webView, final WBCHybridResponse response) {
        // A null response still sends a call, with an empty string as its argument.
        String jsMessageString = "";
        if (response != null) {
            try {
                JSONObject object = new JSONObject();
                String handlerName = response.handlerName;
                // Keys are added only when set, so a reply to a request carries callbackId and a
                // native push carries handlerName.
                if (handlerName != null) {
                    object.put("handlerName", handlerName);
                }
                String callbackId = response.callbackId;
                if (callbackId != null) {
                    object.put("callbackId", callbackId);
                }
                object.putOpt("params", response.params);
                jsMessageString = object.toString();
                jsMessageString = CTStringEscape.escape(jsMessageString); // 转义后嵌入JS字符串
            } catch (Exception e) {
                e.printStackTrace();

                // The hand-built fallback reports status 0 and embeds the ids as text, so a null
                // id becomes the string "null".
                jsMessageString = "{ \"callbackId\": \"" + response.callbackId +
                        "\", \"handlerName\": \"" + response.handlerName + "\"" +
                        ", \"params\": { \"status\":0," +
                        "\"msg\": \"解析失败\" } }";
            }
        }

        final String javascriptCommand =
                String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", jsMessageString);
        // Posting runs evaluateJavascript on the WebView's thread, which is needed because
        // postMessage, and the callbacks it creates, may call this method from the JavaScript
        // bridge thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(javascriptCommand, null);
            }
        });
    }

    // 上传文件选择回调
    @Override
    public void onReceiveValue(Uri[] uris) {
        // A null result is passed on and the stored callback is cleared, so it is not answered
        // again.
        if (uris != null && uris.getClass() == Uri[].class) {
            this.fileChooserCallback.onReceiveValue(uris);
        } else {
            this.fileChooserCallback.onReceiveValue(null);
            this.fileChooserCallback = null;
        }

    }

    /**
     * JS消息入口，JS按方法名 postMessage 调用
     * @param message 通讯消息json
     * @param callbackId 回调id
     */
    @JavascriptInterface
    public void postMessage(String message, String callbackId) {
        try {
            // The message must be JSON with a string handlerName and an object params. If either
            // is missing, a JSONException is thrown, and the catch below answers
            // fail_reason_wrong_params.
            JSONObject object = new JSONObject(message);
            String messageName = object.getString("handlerName");
            JSONObject msgContent = object.getJSONObject("params");
            // This branch never replies to the page, and the handler is looked up by the view's
            // exact runtime class, so each subclass needs its own entry in viewHandlers.
            if (messageName.equals("setHybridView")) {
                WBCHybridView hybridView = WBCHybridView.viewWithData(msgContent);
                if (hybridView != null && WBCHybridView.class.isAssignableFrom(hybridView.getClass())) {
                    WBCHybridViewHandler handler = manager.viewHandlers.get(hybridView.getClass());
                    if (handler != null) {
                        handler.handleView(hybridView);
                    }
                }
            } else if (manager.partnerDelegate != null && manager.partnerDelegate.get() != null &&
                    messageName.equals("postMessageToPartner")) {
                // Reached only while a partner delegate is alive; otherwise postMessageToPartner
                // falls through to the native delegate branch.
                manager.partnerDelegate.get().handlePartnerMessage(msgContent, new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object value) {
                        // The delegate must pass a WBCHybridResponse; tagging it with callbackId
                        // lets the page match the reply to its request.
                        WBCHybridResponse response = (WBCHybridResponse) value;
                        response.callbackId = callbackId;
                        manager.session.sendResponse(manager.webView, response);
                    }
                });
            } else if (messageName.equals("canGoBack")) {
                // canGoBack is read on the WebView's thread, so the check is posted there instead
                // of running on the bridge thread.
                manager.webView.post(new Runnable() {
                    public void run() {
                        try {
                            JSONObject response = new JSONObject();
                            response.put("canGoBack", manager.webView.canGoBack());
                            WBCHybridResponse re = WBCHybridResponse.successWithData(response);
                            re.callbackId = callbackId;
                            manager.session.sendResponse(manager.webView,re);
                        } catch (Exception e) {
                            WBCHybridResponse re = WBCHybridResponse.failure();
                            re.callbackId = callbackId;
                            manager.session.sendResponse(manager.webView,re);
                        }
                    }
                });
            } else {
                // Every other handler name goes to the native delegate; without one, the page gets
                // fail_reason_not_found_reflect_manager.
                if (manager.nativeDelegate != null && manager.nativeDelegate.get() != null) {
                    manager.nativeDelegate.get().didReceivedJSCallNativeMethod(messageName,msgContent,new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object value) {
                            WBCHybridResponse response = (WBCHybridResponse) value;
                            response.callbackId = callbackId;
                            manager.session.sendResponse(manager.webView, response);
                        }
                    });
                } else {
                    WBCHybridResponse re = WBCHybridResponse.failureWithMessage("fail_reason_not_found_reflect_manager");
                    re.callbackId =callbackId;
                    manager.session.sendResponse(manager.webView,re);
                }
            }
        } catch (Exception e) {
            // Also catches exceptions that a delegate throws synchronously during the call, so
            // those are answered as wrong parameters too.
            WBCHybridResponse re = WBCHybridResponse.failureWithMessage("fail_reason_wrong_params");
            re.callbackId = callbackId;
            manager.session.sendResponse(manager.webView, re);
        }
    }

}
