package com.webank.ctcooperation.cache;

import com.webank.ctcooperation.cache.manager.CTLoadDataListener;
import com.webank.ctcooperation.cache.manager.CTTouchCacheDataListener;
import com.webank.ctcooperation.network.CTNetWorkCompletionHandler;
import com.webank.ctcooperation.network.CTNetwork;
import com.webank.ctcooperation.network.CTNetworkRequest;
import com.webank.ctcooperation.network.CTNetworkResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches url with a GET request, hands the bytes to loadDataListener, then stores them in the
 * cache under cacheKey.
 */
public class CTDataCenter$1 implements CTTouchCacheDataListener {
    public final CTDataCenter center;
    public final String cacheKey;
    public final String url;
    public final CTLoadDataListener loadDataListener;

    public CTDataCenter$1(CTDataCenter center1, CTLoadDataListener ctLoadDataListener, String url, String cacheKey) {
        this.center = center1;
        this.loadDataListener = ctLoadDataListener;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    public void fetch(int wParam) {
        try {
            Map<String, String> headerParams = new HashMap<>();
            CTNetwork.getInstance().sendRequest(new CTNetworkRequest(headerParams, this.url, "", CTNetworkRequest.RequestMethod.GET, new HashMap<>(), null, null), new CTNetWorkCompletionHandler() {
                @Override
                public void onComplete(CTNetworkResponse ctNetworkResponse, Map<String, String> map) {
                    // A non-null map from the network layer means failure, and it is passed to the
                    // listener unchanged.
                    if (map != null) {
                        CTDataCenter$1.this.loadDataListener.onError(map);
                        return;
                    }
                    try {
                        byte[] bytes = ctNetworkResponse.readBytes();
                        // The listener is told before the cache write. If put throws, the listener
                        // gets onDataLoaded and then onError with code -2.
                        CTDataCenter$1.this.loadDataListener.onDataLoaded(bytes);
                        center.cache.put(CTDataCenter$1.this.cacheKey, bytes);
                    } catch (Exception e) {
                        HashMap<String, String> errorMsgMap = new HashMap<>();
                        errorMsgMap.put("code", "-2");
                        errorMsgMap.put("message", "get response body byte error");
                        CTDataCenter$1.this.loadDataListener.onError(errorMsgMap);
                    }
                }
            });
        } catch (Exception e2) {
            // Code -1 covers only exceptions thrown while building or sending the request, not
            // ones raised later in onComplete.
            HashMap<String, String> errorMsgMap = new HashMap<>();
            errorMsgMap.put("code", "-1");
            errorMsgMap.put("message", "response params error");
            this.loadDataListener.onError(errorMsgMap);
        }
    }
}
