/*
 * Builds the web entry URL for one SDK session from the chosen environment and the caller
 * parameters. It also keeps per-session settings: the app name, the environment link list and the
 * back-key flag. The constructor runs buildUrl, initAppName and loadEnvironmentLinks in that
 * order, then publishes itself through a static weak reference. Other classes can reach the newest
 * instance this way only while something else holds it strongly; a get() returning null means no
 * instance is held.
 */
package com.webank.ctcooperation;

import com.webank.ctcooperation.utils.CTJsonParse;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class CTDataManager {
    public static WeakReference<CTDataManager> instance;

    public String url;
    public HashMap<String, String> params;
    public String customUrl;
    public List environmentLinks;
    public CTCOOP.CTCOOPEnv env;
    public String appName;
    public Boolean backKeyEnabled = false;

    public CTDataManager(CTCOOP.CTCOOPEnv env, HashMap<String, String> params) {
        this.env = env;
        this.params = params;
        List listCompiled = new ArrayList();
        this.buildUrl();
        this.initAppName();
        this.loadEnvironmentLinks();
        instance = new WeakReference<>(this);
    }

    public final void loadEnvironmentLinks() {
        environmentLinks = null;
        try {
            environmentLinks = CTJsonParse.toList(new JSONArray("[{'DRC':{'link':'https://drcsdk.partner.example/s/ifes/'}},{'SIT':{'link':'https://sit-ctifes.test.vendor.example/s/ifes/'}},{'UAT':{'link':'https://uatsdk.partner.example/s/ifes'}}]"));
        } catch (Exception e) {
            //do nothing
        }
    }

    public final void initAppName() {
        appName = "EpssSDK";
    }

    public final void buildUrl() {
        this.url = "";
        switch (this.env) {
            case CTCOOPEnvDevelop:
                // When buildUrl runs from the constructor, customUrl has not been set yet, so the
                // default development address is used.
                this.url = customUrl != null ? customUrl : "https://sit-ctifes.test.vendor.example/s/ifes/";
                break;
            case CTCOOPEnvMock:
                if (params.get("localUrl") != null && params.get("localUrl").length() > 0) {
                    this.url = "http://" + params.get("localUrl") + (params.get("localPath") != null && params.get("localPath").length() > 0 ? ("/#/" + params.get("localPath")) : "");
                } else {
                    this.url = "";
                }
                break;
            case CTCOOPEnvRelease:
                this.url = "https://sdk.partner.example/s/ifes";
                break;
        }
        // Example: Release with params {a=1, token=x} becomes base + "?a=1&", then the trailing
        // "&" is cut, giving base + "?a=1". Key order follows HashMap iteration.
        this.url = this.url + "?";
        try {
            // every parameter except the token goes into the query string
            for (String k : params.keySet()) {
                if (!k.equals("token")) {
                    this.url = this.url + k + "=" + URLEncoder.encode( this.params.get(k),"UTF-8") + "&";
                }
            }
        } catch (Exception e) {
            //do nothing
        }
        // If no parameter was appended, the URL ends in "?" and is left unchanged.
        if (this.url.substring(this.url.length() - 1).equalsIgnoreCase("&")) {
            this.url = this.url.substring(0, this.url.length() - 1);
        }
    }
}
