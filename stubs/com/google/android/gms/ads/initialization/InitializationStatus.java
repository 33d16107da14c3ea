// Stand-in for play-services-ads' InitializationStatus (play-services-ads is not on the classpath): the adapter states by adapter name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
