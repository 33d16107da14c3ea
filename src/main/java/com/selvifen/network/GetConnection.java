/*
 * Opens an HTTPS connection, wrapped by Firebase Performance Monitoring, with the configured
 * method, fixed timeouts and headers, and connects it. Callers set the headers, method, uid,
 * network type and retry choice before calling getConnection. A POST comes back right after
 * connect, so the caller can write the body and read the status itself; other methods come back
 * only on status 200, 201 or 206.
 */
package com.selvifen.network;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.net.ssl.HttpsURLConnection;

public class GetConnection {

    public Hashtable<String, String> headers = null;
    public String mRequestMethod = "GET";
    public String networkType = "mobile";

    public long uid = 0;
    public boolean noRetries = false;

    public void setHeaders(@NonNull Hashtable<String, String> headers) {
        this.headers = headers;
    }

    public void setRequestMethod(String method) {
        mRequestMethod = method;
    }

    public void setNoRetries(boolean noRetries) {
        this.noRetries = noRetries;
    }

    public void setUniqueId(long uid) {
        this.uid = uid;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /**
     * Redirects are not followed, so a 3xx counts as an unaccepted status; on the last attempt
     * such a connection is disconnected and null is returned, and an exception on the first
     * attempt is dropped so the loop tries again, while one on the last attempt is rethrown.
     */
    public HttpURLConnection getConnection(@NonNull String urlString) throws Exception {
        // Starting index decides the number of attempts; the last one is index 1
        int iCount = noRetries ? 1 : 0;
        HttpsURLConnection urlConnection = null;

        URL url = new URL(urlString);

        // With noRetries false the loop runs twice (index 0, then 1), and with true it runs once.
        for (; iCount <= 1; iCount++) {
            try {
                // Because of the cast, a non-HTTPS URL throws ClassCastException, which is handled
                // like any other failed attempt.
                urlConnection = (HttpsURLConnection)  FirebasePerfUrlConnection.instrument(
                        url.openConnection());
                if (urlConnection == null) return null;
                setConnectProperties(urlConnection);
                setRequestHeaders(urlConnection);

                urlConnection.connect();

                if (mRequestMethod.equalsIgnoreCase("POST")) return urlConnection;
                int statusCode = urlConnection.getResponseCode();
                if ((statusCode != HttpURLConnection.HTTP_OK)
                        && (statusCode != HttpURLConnection.HTTP_PARTIAL) && (statusCode != HttpURLConnection.HTTP_CREATED)) {
                    urlConnection.disconnect();
                } else return urlConnection;
            } catch (MalformedURLException mexception) {
                // Passed on at once, with no second attempt.
                throw mexception;
            } catch (Exception exception) {
                if (iCount >= 1) throw exception;
            }
        }
        return null;
    }

    /**
     * Read timeout is 60 s and connect timeout is 90 s; the Connection and Content-Type set here
     * for POST are replaced by any same-named entries in headers, because setRequestHeaders runs
     * afterwards, and FileUploader's table supplies both.
     */
    private void setConnectProperties(HttpURLConnection urlConnection) throws ProtocolException {
        urlConnection.setRequestMethod(mRequestMethod);
        urlConnection.setReadTimeout(60000);
        urlConnection.setConnectTimeout(90000);
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.setDoOutput(false);
        if (mRequestMethod.equalsIgnoreCase("POST")) {
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Connection", "close");
            urlConnection.setRequestProperty("Content-Type", "application/json");
        }
    }

    /**
     * X-IMI-UID and X-IMI-NETWORK are set last, so they override table entries with the same
     * names.
     */
    private void setRequestHeaders(HttpURLConnection urlConnection) {
        if (headers != null) {
            Enumeration e = headers.keys();
            while (e.hasMoreElements()) {
                String key = e.nextElement().toString();
                urlConnection.setRequestProperty(key, headers.get(key));
            }
        }

        urlConnection.setRequestProperty("X-IMI-UID", "" + uid);
        urlConnection.setRequestProperty("X-IMI-NETWORK", "" + networkType);
    }

    /**
     * headers refers to the caller's own table, so clearing it also empties that table for the
     * caller; mRequestMethod is read in getConnection, so setRequestMethod must be called again
     * before this object is reused.
     */
    public void clearConn() {
        if (headers != null) headers.clear();
        headers = null;
        mRequestMethod = null;
    }
}
