// Stand-in for firebase-perf's FirebasePerfUrlConnection (not served): hands back the connection or content untraced.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() { }

    public static Object instrument(Object connection) {
        return connection;
    }

    public static Object getContent(URL url) throws IOException {
        return url.getContent();
    }
}
