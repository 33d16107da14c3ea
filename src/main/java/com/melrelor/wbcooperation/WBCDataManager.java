/*
 * Holds the configuration for one SDK session: the constructor takes an environment and a
 * parameter map, builds the service URL from them, sets the SDK name and parses a fixed list of
 * named environment links. Each new instance is published through a static weak reference, which
 * the main activity reads to decide whether the back key goes to the web page.
 */
package com.melrelor.wbcooperation;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class WBCDataManager {
    public Boolean active;
    public String customUrl;
    public WBCOOP.WBCOOPEnv env;
    public List environments;
    public HashMap<String, String> params;
    public String sdkName;
    public String serviceUrl;

    /**
     * Each constructor call replaces this, so it points at the latest instance; being weak, it
     * does not keep that instance alive, and get() may return null once it is collected.
     */
    public static WeakReference<WBCDataManager> currentInstance;

    public WBCDataManager(WBCOOP.WBCOOPEnv env, HashMap<String, String> params) {
        this.active = Boolean.FALSE;
        this.env = env;
        this.params = params;
        // env and params must be assigned first because buildServiceUrl reads both.
        buildServiceUrl();
        initSdkName();
        loadEnvironments();
        
        currentInstance = new WeakReference<>(this);
    }

    public final void buildServiceUrl() {
        this.serviceUrl = "";
        // The base URL is chosen by the enum constant's position; during construction customUrl
        // has not been assigned, so ordinal 0 takes the fixed URL.
        switch (this.env.ordinal()) {
            case 0:
                this.serviceUrl = this.customUrl == null ? "https://sit.sdk-host.example/s/ifes" : this.customUrl;
                break;
            case 1:
                this.serviceUrl = "https://prod.sdk-host.example/s/ifes";
                break;
            case 2:
                // If "localUrl" is missing or empty, the host in the wbcoop.mockHost setting (default loopback) is used. When it is set,
                // a missing or empty "localPath" adds no path.
                if (this.params.get("localUrl") == null || this.params.get("localUrl").length() <= 0) {
                    this.serviceUrl = "http://" + System.getProperty("wbcoop.mockHost", "127.0.0.1:8080");
                    break;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("http://");
                    sb.append(this.params.get("localUrl"));
                    sb.append(this.params.get("localPath") != null && this.params.get("localPath").length() > 0 ? "/#/" + this.params.get("localPath") : "");
                    this.serviceUrl = sb.toString();
                    break;
                }
        }
        // Each parameter is appended as key=URL-encoded value followed by &, in HashMap iteration
        // order rather than insertion order; for example params {a=1} with ordinal 1 gives
        // ...ifes?a=1& before the trim below, and an empty map leaves the URL ending in ?.
        this.serviceUrl += "?";
        try {
            for (String key : this.params.keySet()) {
                this.serviceUrl += key + "=" + URLEncoder.encode(this.params.get(key), "UTF-8") + "&";
            }
        } catch (Exception unused) {
        }
        if (this.serviceUrl.substring(this.serviceUrl.length() - 1).equalsIgnoreCase("&")) {
            this.serviceUrl = this.serviceUrl.substring(0, this.serviceUrl.length() - 1);
        }
    }

    public final void loadEnvironments() {
        // Cleared first, so a failure while parsing or converting leaves the list null rather than
        // holding an earlier value.
        this.environments = null;
        try {
            this.environments = com.webank.ctcooperation.utils.CTJsonParse.toList(new JSONArray(
            
            "[{'DEBUG':{'link':'https://sit.sdk-host.example/s/ifes'}},"
            +"{'BANK UAT':{'link':'https://uat.sdk-host.example/s/ifes'}}"
            +"]"

        
            ));
        } catch (Exception unused) {
        }
    }

    public final void initSdkName() {
        this.sdkName = "EpssSDK";
    }
}
