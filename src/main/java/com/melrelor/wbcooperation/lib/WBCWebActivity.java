/*
 * Shows the URL passed in the launching intent's "url" extra inside a WebView with a small
 * navigation bar. The WebViewClient keeps every link inside this WebView. On each page start it
 * puts the page's host in the title and tints the back and forward icons by whether history
 * exists. The bar's buttons move through history, reload the page, or destroy the WebView and
 * close the screen. The views are bound first because the client and the listeners read those
 * fields.
 */
package com.melrelor.wbcooperation.lib;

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

import com.melrelor.wbcooperation.R;

import java.net.URI;
import java.net.URISyntaxException;

public class WBCWebActivity extends AppCompatActivity {

    public WebView webView;
    public ImageView lastButton;
    public ImageView nextButton;
    public TextView titleView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // May be null when the intent lacks the extra; it is passed unchanged to the final loadUrl
        // call.
        String url = getIntent().getStringExtra("url");
        titleView = findViewById(R.id.nav_title);
        lastButton = findViewById(R.id.nav_last);
        nextButton = findViewById(R.id.nav_next);
        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                String host = "";
                try {
                    // Uses the WebView's current URL rather than the url argument; a null URL
                    // parses as an empty URI with a null host, which leaves the title blank.
                    URI localURI = new URI(webView.getUrl() == null ? "" : webView.getUrl());
                    host = localURI.getHost() == null ? "" : localURI.getHost().replaceFirst("www.", "");
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                titleView.setText(host);
                // Blue means there is history in that direction, and gray means the button would
                // do nothing.
                lastButton.setImageResource(view.canGoBack() ? R.drawable.icon_back_blue : R.drawable.icon_back_gray);
                nextButton.setImageResource(view.canGoForward() ? R.drawable.icon_go_blue : R.drawable.icon_go_gray);
                super.onPageStarted(view,url,favicon);
            }
            // Loads the requested URL in this same WebView and returns true to mark the navigation
            // as handled; this overload is used from API 24, the string overload below on older
            // versions.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true); //support js

        TextView doneView = findViewById(R.id.nav_done);
        ImageView refreshView = findViewById(R.id.nav_refresh);

        lastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(webView.canGoBack()) webView.goBack();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(webView.canGoForward()) webView.goForward();
            }
        });
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        });
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The WebView is destroyed before finish, so nothing may touch it after this
                // click.
                webView.destroy();
                finish();
            }
        });
        webView.loadUrl(url);
    }
}
