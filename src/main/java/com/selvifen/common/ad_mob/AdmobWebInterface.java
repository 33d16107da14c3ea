package com.selvifen.common.ad_mob;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

public class AdmobWebInterface {
    public static final String TAG = "ZSDK_Admob_Interface_";
    public AdMobActions adMobActions;
    public Context mContext;

    /**
     * Instantiate the interface and set the context
     */
    public AdmobWebInterface(Context c, AdMobActions admobAction) {
        mContext = c;
        adMobActions = admobAction;
    }

    @JavascriptInterface
    public void showAdsTop() {
        adMobActions.showBannerAdTop("YOUR_TOP_BANNER_AD_UNIT_ID");
    }

    @JavascriptInterface
    public void showAdsBottom() {
        adMobActions.showBannerAdBottom("YOUR_BOTTOM_BANNER_AD_UNIT_ID");
    }

    @JavascriptInterface
    public void showAdsInterstitial() {
        adMobActions.showInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID");
    }

    @JavascriptInterface
    public void showAdsRewarded() {
        adMobActions.showRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
    }

    @JavascriptInterface
    public void showAds(String type, String appId, String adUnitId) {
        // An empty appId means the ad is shown in this app. A null argument throws
        // NullPointerException here, outside the try block.
        if (appId.isEmpty()) {
            showAdsBasedOnType(adMobActions, type, adUnitId);
        } else {
            try {
                String types = "";
                if (!type.isEmpty() && !adUnitId.isEmpty()) {
                    types = "&type=" + Uri.encode(type) + "&ad_unit_id=" + Uri.encode(adUnitId);
                }
                Uri uri = Uri.parse("zsdk://open_app?page=admob&ad_app_id=" + Uri.encode(appId) + types);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void showAdsBasedOnType(AdMobActions adMobActions, String type, String adUnitId) {
        // Case is ignored, and plain banner maps to the bottom slot. A type that matches nothing
        // does nothing.
        if (type.equalsIgnoreCase("banner") || type.equalsIgnoreCase("banner_bottom")) {
            adMobActions.showBannerAdBottom(adUnitId);
        } else if (type.equalsIgnoreCase("banner_top")) {
            adMobActions.showBannerAdTop(adUnitId);
        } else if (type.equalsIgnoreCase("interstitial")) {
            adMobActions.showInterstitialAd(adUnitId);
        } else if (type.equalsIgnoreCase("rewarded")) {
            adMobActions.showRewardedAd(adUnitId);
        }
    }
}
