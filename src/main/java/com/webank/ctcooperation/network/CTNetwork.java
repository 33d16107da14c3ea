/*
 * Process-wide singleton that sends a CTNetworkRequest on a new background thread and reports the
 * outcome through the completion handler. The constructor installs its CookieManager as the JVM
 * default cookie handler. CTNetworkRequest.getCookieHeader reads that handler when
 * CTURLRequestSerialization builds the connection, and the headers of each successful response are
 * stored back into it.
 */
package com.webank.ctcooperation.network;

import com.webank.ctcooperation.utils.CTEventBus;
import com.webank.ctcooperation.utils.CTSecurity;

import java.lang.ref.WeakReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class CTNetwork {
    public static volatile CTNetwork instance = null;
    public CookieManager cookieManager;

    public CTNetwork() {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);
    }
    /**
     * Double-checked locking on the volatile field means this method creates at most one instance,
     * and so installs the default cookie handler once.
     */
    public static CTNetwork getInstance() {
        if (instance == null) {
            synchronized (CTNetwork.class) {
                if (instance == null) {
                    instance = new CTNetwork();
                }
            }
        }
        return instance;
    }
    public void sendRequest(final CTNetworkRequest request, final CTNetWorkCompletionHandler completionHandler){
        // In a danger environment the event is posted and the method returns without starting a
        // thread or calling the completion handler.
        if (CTSecurity.instance.isDangerEnvironment() == true){
            CTEventBus.getInstance().post(CTEventBus.WBCEventType.WBCEventTypeDangerEnvironment);
            return;
        }
        //防止内存泄漏
        final WeakReference<CTNetwork> weakThis = new WeakReference<CTNetwork>(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                CTNetwork strongThis = weakThis.get();
                try {
                    CTURLRequestSerialization serialization = new CTURLRequestSerialization();

                    HttpURLConnection urlConnection;
                    // UPLOAD requests write their whole multipart body while the connection is
                    // opened; GET and POST go through openConnection.
                    if (request.method == CTNetworkRequest.RequestMethod.UPLOAD){
                        urlConnection = serialization.openMultipartConnection(request);                    }else {
                        urlConnection = serialization.openConnection(request);
                    }
                    Map<String,String> error = new HashMap<>();
                    // Only status 200 counts as success. Any other code, e.g. 404, yields an error
                    // map with that code and the server's message, and any exception, such as a
                    // connect failure, yields code "-1". The handler runs on this worker thread,
                    // not on the main thread.
                    if (urlConnection.getResponseCode() == 200){

                        CTNetworkResponse response = new CTNetworkResponse(
                                request,
                                urlConnection.getResponseCode(),
                                urlConnection.getURL(),
                                urlConnection.getInputStream(),
                                urlConnection.getHeaderFields());

                        strongThis.cookieManager.put(urlConnection.getURL().toURI(),urlConnection.getHeaderFields());
                        completionHandler.onComplete(response, null);
                    }else{
                        error.put("code",""+urlConnection.getResponseCode());
                        error.put("message",urlConnection.getResponseMessage());
                        urlConnection.disconnect();
                        completionHandler.onComplete(null,error);
                    }
                }catch (Exception e){
                    Map<String,String> error = new HashMap<>();
                    error.put("code","-1");
                    error.put("message",e.getLocalizedMessage());
                    completionHandler.onComplete(null,error);
                }
            }
        }).start();
    }

}
