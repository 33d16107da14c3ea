// Stand-in for play-services-ads' RewardItem (play-services-ads is not on the classpath): a reward's amount and type.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
