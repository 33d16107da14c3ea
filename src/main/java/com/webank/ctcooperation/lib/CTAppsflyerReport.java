/*
 * Forwards analytics events described as JSON to the AppsFlyer SDK. A caller sets the Android
 * context once with setContext and then calls reportEvent for each event. The stored context is
 * passed to every logEvent call.
 */
package com.webank.ctcooperation.lib;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class CTAppsflyerReport {

    public Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Expects {"eventName": ..., "eventValues": {...}}, where eventValues is optional. A missing
     * eventName throws inside the try, so the error is printed and nothing is logged.
     */
    public void reportEvent(JSONObject map) {

        HashMap<String, Object> eventValue = new HashMap<>();
        try {
            String eventName = map.getString("eventName");
            if (map.has("eventValues")) {
                JSONObject values = map.getJSONObject("eventValues");
                Iterator keys = values.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // Each value is read with getString, so the map holds strings: {"plan":"gold"}
                    // becomes plan -> "gold".
                    eventValue.put(key, values.getString(key));
                }
            }

            AppsFlyerLib.getInstance().logEvent(this.context, eventName, eventValue, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    System.out.println("appsflyer report success");
                }

                @Override
                public void onError(int i, String s) {
                    System.out.println("appsflyer report error");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
