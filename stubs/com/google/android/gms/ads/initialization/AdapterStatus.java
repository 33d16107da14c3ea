// Stand-in for play-services-ads' AdapterStatus (play-services-ads is not on the classpath): one adapter's state and description.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();
}
