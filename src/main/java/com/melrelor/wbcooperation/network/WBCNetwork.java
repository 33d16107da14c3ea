package com.melrelor.wbcooperation.network;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class WBCNetwork {
    public CookieManager cookieManager;

    public static volatile WBCNetwork instance;

    /**
     * Installs this cookie manager as the process-wide default, which cookieHeader reads back. A
     * second instance replaces it.
     */
    public WBCNetwork() {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);
    }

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

}
