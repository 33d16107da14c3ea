/*
 * Keeps a lazily created shared instance whose constructor installs an accept-all CookieManager as
 * the process-wide default cookie handler, which WBCNetworkRequest.cookieHeader later reads back.
 * RequestTask performs one request when run and chooses the multipart or the JSON connection by
 * request method. It reports the outcome to its completion handler on whatever thread runs it.
 * Successful responses also feed their headers into the shared cookie store.
 */
package com.melrelor.wbcooperation.network;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;

public class WBCNetwork {
    public CookieManager cookieManager;

    public static volatile WBCNetwork instance;

    public WBCNetwork() {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance
     * exists.
     */
    public static WBCNetwork getInstance() {
        if (instance == null) {
            synchronized (WBCNetwork.class) {
                if (instance == null) {
                    instance = new WBCNetwork();
                }
            }
        }
        return instance;
    }

    public static class RequestTask implements Runnable {
        public final WBCNetworkRequest request;

        public final WeakReference networkRef;
        public final WBCNetWorkCompletionHandler handler;


        public RequestTask(WBCNetwork network, WeakReference ref, WBCNetworkRequest request, WBCNetWorkCompletionHandler handler) {
            this.networkRef = ref;
            this.request = request;
            this.handler = handler;
        }

        @Override
        public void run() {
            // If the referent has been collected this is null, and the dereference on the success
            // path throws into the catch below, which reports code -1.
            WBCNetwork network = (WBCNetwork) networkRef.get();
            try {
                WBCURLRequestSerialization serialization = new WBCURLRequestSerialization();
                HttpURLConnection connection = request.method == WBCNetworkRequest.RequestMethod.UPLOAD
                        ? serialization.openMultipartConnection(request)
                        : serialization.openJsonConnection(request);
                // Only status 200 counts as success; any other code, such as 201 or 404, takes the
                // error branch with the server's status message.
                if (connection.getResponseCode() == 200) {
                    // The body stream is handed over unread, and reading it is left to the
                    // handler, for example through readJson.
                    WBCNetworkResponse response = new WBCNetworkResponse(request, connection.getResponseCode(),
                            connection.getURL(), connection.getInputStream(), connection.getHeaderFields());
                    network.cookieManager.put(connection.getURL().toURI(), connection.getHeaderFields());
                    handler.onComplete(response, null);
                } else {
                    HashMap<String, String> error = new HashMap<>();
                    error.put("code", "" + connection.getResponseCode());
                    error.put("message", connection.getResponseMessage());
                    connection.disconnect();
                    handler.onComplete(null, error);
                }
            } catch (Exception e) {
                // Any exception from opening the connection or writing the request lands here with
                // code -1. An exception thrown by the handler on the success path lands here too,
                // so the handler is then called again with an error.
                HashMap<String, String> error = new HashMap<>();
                error.put("code", "-1");
                error.put("message", e.getLocalizedMessage());
                handler.onComplete(null, error);
            }
        }
    }
}
