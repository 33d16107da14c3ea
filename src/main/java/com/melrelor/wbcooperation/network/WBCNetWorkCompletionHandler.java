package com.melrelor.wbcooperation.network;

import java.util.Map;

public interface WBCNetWorkCompletionHandler {
    /**
     * As called from WBCNetwork.RequestTask, exactly one argument is non-null, and error always holds "code"
     * and "message".
     */
    void onComplete(WBCNetworkResponse response, Map<String, String> error);
}
