/*
 * Loads and shows Google Mobile Ads banners, interstitials and rewarded ads for a host screen, and
 * can expose itself to a WebView's JavaScript through AdmobWebInterface. The Context passed to the
 * constructor is cast to Activity in every show method, so it must be an Activity. Banners go into
 * one of two LinearLayouts, and each must be set through its setter before the matching show call.
 * Every show path switches to the UI thread, builds a fresh AdRequest and displays the ad only
 * from the SDK's load callback. initialize starts the SDK and only logs adapter states.
 */
package com.selvifen.common.ad_mob;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selvifen.utils.TraceUtils;

import java.util.Map;

public class AdMobActions {
    public static final String TAG = "ZSDK_AdMob_Actions_";
    /**
     * Serves both as the Context handed to the SDK and, through a cast, as the Activity that runs
     * UI work and presents full-screen ads.
     */
    public Context context;
    /**
     * Stays null until setBannerAdTopLayout is called. Calling showBannerAdTop before that throws
     * a NullPointerException inside the UI-thread runnable.
     */
    public LinearLayout llAdViewTop;
    public LinearLayout llAdViewBottom;

    public AdMobActions(Context context) {
        this.context = context;
    }

    public void setBannerAdTopLayout(LinearLayout llAdViewTop) {
        this.llAdViewTop = llAdViewTop;
    }

    public void setBannerAdBottomLayout(LinearLayout llAdViewBottom) {
        this.llAdViewBottom = llAdViewBottom;
    }

    /**
     * Registers a new AdmobWebInterface under the JavaScript name Android, so page script can
     * call, for example, Android.showAdsTop(). A null WebView is skipped, and the method returns
     * this for chaining.
     */
    public AdMobActions setWebView(WebView webView) {
        if (webView != null) webView.addJavascriptInterface(new AdmobWebInterface(context, AdMobActions.this), "Android");
        return AdMobActions.this;
    }

    public void initialize() {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Holds the name of the last READY adapter seen. It stays empty when no adapter is
                // READY, and that selects the NOT_READY log below.
                String readyState = "";
                Map<String, AdapterStatus> mapStatus = initializationStatus.getAdapterStatusMap();
                // With two adapters, one READY and one NOT_READY, both are logged and the summary
                // logs READY. Adapters in any other state are not logged at all.
                for (Map.Entry<String, AdapterStatus> entry : mapStatus.entrySet()) {
                    AdapterStatus adapterStatus = entry.getValue();
                    AdapterStatus.State status = adapterStatus.getInitializationState();
                    if (status.equals(AdapterStatus.State.READY)) {
                        readyState = status.name();
                        TraceUtils.logE("InitializationStatus", "key = " + entry.getKey() + ", state = " + status.name() + ", desc = " + adapterStatus.getDescription());
                    } else if (status.equals(AdapterStatus.State.NOT_READY)) {
                        TraceUtils.logE("InitializationStatus", "key = " + entry.getKey() + ", state = " + status.name() + ", desc = " + adapterStatus.getDescription());
                    }
                }
                if (readyState.isEmpty()) {
                    TraceUtils.logE(TAG, "NOT_READY");
                } else {
                    TraceUtils.logE(TAG, readyState);
                }
            }
        });
    }

    public void showBannerAdTop(String adUnitId) {
        loadBannerAd(llAdViewTop, adUnitId);
    }

    public void showBannerAdBottom(String adUnitId) {
        loadBannerAd(llAdViewBottom, adUnitId);
    }

    /**
     * Shared by both banner slots. Each call creates a new BANNER-sized AdView for the given unit
     * id and attaches it to the layout only after it loads.
     */
    public void loadBannerAd(final LinearLayout llAdView, final String adUnitId) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears any earlier banner so that repeated calls replace the previous one
                // instead of stacking banners.
                llAdView.removeAllViews();
                final AdView adView = new AdView(context);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(adUnitId);
                adView.loadAd(new AdRequest.Builder().build());
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The view is added only once loaded, so an empty slot is never attached.
                        // The parent check keeps addView from throwing IllegalStateException if
                        // onAdLoaded fires again for the same view.
                        if (adView.getParent() == null) llAdView.addView(adView);
                        // Nothing in this class sets the layout back to hidden.
                        llAdView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Loads a new interstitial on every call and shows it as soon as it arrives, so nothing is
     * preloaded. A load failure is only logged.
     */
    public void showInterstitialAd(String adUnitId) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAd.show((Activity) context);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        TraceUtils.logE(TAG, "Failed to load InterstitialAd!");
                        TraceUtils.logE(TAG, loadAdError.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Works like showInterstitialAd: it loads per call, shows on load and logs failures. Showing
     * also takes a listener for the earned reward.
     */
    public void showRewardedAd(String adUnitId) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(context, adUnitId, adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        rewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                rewardItem.getAmount();
                                rewardItem.getType();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        TraceUtils.logE(TAG, "Failed to load RewardedAd!");
                        TraceUtils.logE(TAG, loadAdError.getMessage());
                    }
                });
            }
        });
    }
}
