// Stand-in for play-services-ads' OnInitializationCompleteListener (play-services-ads is not on the classpath).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
