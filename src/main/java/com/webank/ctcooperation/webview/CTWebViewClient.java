/*
 * Requests to hosts containing partner.example go through loadCachedResponse, which guesses a MIME
 * type from the text after the URL's last dot and wraps the data center's stream for that URL; a
 * null response or any exception falls back to normal WebView loading. A page finishing posts a
 * loading-hide event, and a page starting posts a danger-environment event when the security check
 * flags the device. Main-frame network errors reach the subclass through onLoadError, and a
 * main-frame 403 hides the view.
 */
package com.webank.ctcooperation.webview;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.webank.ctcooperation.cache.CTDataCenter;
import com.webank.ctcooperation.utils.CTEventBus;
import com.webank.ctcooperation.utils.CTSecurity;

import java.io.InputStream;
import java.util.Date;

public abstract class CTWebViewClient extends WebViewClient {
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final WebResourceResponse loadCachedResponse(WebResourceRequest request) {
        Date startTime = new Date();
        String url = request.getUrl().toString();
        String[] splitArray = url.split("\\.");
        String extension = splitArray[splitArray.length > 0 ? splitArray.length - 1 : splitArray.length];
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // A substring test, so "js?v=2" is served as application/javascript; "json" keeps its own type.
        if (extension.contains("js") && !extension.startsWith("json")) {
            mimeType = "application/javascript";
        }
        // Unknown extensions return null, so shouldInterceptRequest lets the WebView fetch the
        // resource itself.
        if (null == mimeType) {
            return null;
        }

        InputStream inputStream = CTDataCenter.instance.getSyncData(request.getUrl().toString());

        // Every cached response is labelled utf-8, whatever its type.
        return new WebResourceResponse(mimeType, "utf-8", inputStream);
    }

    // reports a main-frame load failure to the hosting session
    protected abstract void onLoadError(String code, String message);

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        //通知业务方加载结束
        CTEventBus.getInstance().post(CTEventBus.WBCEventType.WBCEventTypeLoadingHide);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (CTSecurity.instance.isDangerousEnvironment()) {
            //发送异常环境消息
            CTEventBus.getInstance().post(CTEventBus.WBCEventType.WBCEventTypeDangerEnvironment);
            return;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        int version = Build.VERSION.SDK_INT;
        // handle request errors
        if (request.isForMainFrame()) {
            String ret;
            // The error code and description are only read from API 23 up; older devices get the
            // fixed message.
            if (version >= Build.VERSION_CODES.M && null != error) {
                ret = "web resource error code: " + error.getErrorCode() + " \n" + error.getDescription();
            } else {
                ret = "web resource error";
            }
            // The code passed on is always -1; the detail is carried in the message.
            onLoadError("-1", ret);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);

        if (request.isForMainFrame() && 403 == errorResponse.getStatusCode()) {
            // Only a 403 on the page itself hides the whole WebView.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        try {
            String host = request.getUrl().getHost();
            // This is a substring test, so any host containing that text, subdomains included, is
            // served from the cache.
            if (null != host && host.contains("partner.example")) {
                WebResourceResponse response = loadCachedResponse(request);
                if (response != null) {
                    return response;
                }
            }
        } catch (Exception e) {
            // Any failure during the cache lookup is printed, and the request falls back to
            // default loading.
            e.printStackTrace();
        }
        return super.shouldInterceptRequest(webView, request);
    }
}
