/*
 * A single shared pool holding recycle web views in two public sets, active and idle, with no
 * logic of its own.
 */
package com.webank.ctcooperation.webview;

import java.util.HashSet;
import java.util.Set;

public class CTWebViewRecyclePool {
    public static final CTWebViewRecyclePool instance = new CTWebViewRecyclePool();

    public Set<CTRecycleWebView> activeViews = new HashSet<>();
    public Set<CTRecycleWebView> idleViews =new HashSet<>();
}
