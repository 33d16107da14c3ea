/*
 * Receives a fetch's outcome: the loaded bytes, or an error map with code and message.
 */
package com.webank.ctcooperation.cache.manager;

import java.util.Map;

public interface CTLoadDataListener {
    void onDataLoaded(byte[] bytes);
    void onError(Map<String, String> errorMsgMap);
}
