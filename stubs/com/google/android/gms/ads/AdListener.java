// Stand-in for play-services-ads' AdListener (play-services-ads is not on the classpath): banner load callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }

    public void onAdFailedToLoad(LoadAdError error) { }
}
