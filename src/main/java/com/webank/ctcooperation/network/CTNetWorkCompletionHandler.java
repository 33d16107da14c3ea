/*
 * Callback that CTNetwork invokes with either a response or an error map.
 */
package com.webank.ctcooperation.network;

import java.util.Map;

public interface CTNetWorkCompletionHandler{
    void onComplete(CTNetworkResponse response, Map<String,String> errorInfo);
}
