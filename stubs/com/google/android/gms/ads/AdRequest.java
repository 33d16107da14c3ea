// Stand-in for play-services-ads' AdRequest (play-services-ads is not on the classpath): an empty request built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() { }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
