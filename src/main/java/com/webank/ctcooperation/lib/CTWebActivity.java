/*
 * Shows a web page in an in-app browser. onCreate reads the "url" extra, binds the navigation bar
 * views, keeps every link click inside the same WebView, and wires up the back, forward, refresh
 * and done buttons. Each page start refreshes the title with the current host. It also recolours
 * the back and forward icons from the WebView's history, so the bar stays in step with navigation
 * whichever control caused it.
 */
package com.webank.ctcooperation.lib;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.webank.ctcooperation.R;

import java.net.URI;
import java.net.URISyntaxException;

public class CTWebActivity extends AppCompatActivity {
    public WebView webView;
    public TextView titleView;
    public ImageView lastButton;
    public ImageView nextButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct_webview);
        String url = getIntent().getStringExtra("url");
        titleView = findViewById(R.id.ct_nav_title);
        lastButton = findViewById(R.id.ct_nav_last);
        nextButton = findViewById(R.id.ct_nav_next);
        webView = (WebView)this.findViewById(R.id.ct_web_view);

        // Both overloads load the target in this same WebView and return true, so links are
        // handled here instead of by another app. The WebResourceRequest overload is the one
        // invoked on API 24 and later.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                String title = "";
                try {
                    // The title comes from webView.getUrl() rather than the url argument. A null
                    // URL becomes an empty string, which has a null host and so gives an empty
                    // title. A malformed URL is logged and also leaves the title empty.
                    URI aURL = new URI(webView.getUrl() == null ? "" : webView.getUrl());
                    title = aURL.getHost() == null ? "" : aURL.getHost().replaceFirst("www.", "");
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                titleView.setText(title);
                // Icons are blue when history allows that direction and gray when it does not.
                lastButton.setImageResource(view.canGoBack() ? R.drawable.ct_icon_back_blue : R.drawable.ct_icon_back_gray);
                nextButton.setImageResource(view.canGoForward() ? R.drawable.ct_icon_go_blue : R.drawable.ct_icon_go_gray);
                super.onPageStarted(view, url, favicon);
            }

        });

        webView.getSettings().setJavaScriptEnabled(true);

        final TextView doneButton =(TextView) this.findViewById(R.id.ct_nav_done);
        final ImageView refreshButton = (ImageView) this.findViewById(R.id.ct_nav_refresh);

        lastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WebView is destroyed before finish(), so nothing may use it after this
                // click.
                webView.destroy();
                finish();
            }
        });

        webView.loadUrl(url);
    }
}
