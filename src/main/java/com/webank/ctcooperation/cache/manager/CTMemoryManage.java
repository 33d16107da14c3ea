/*
 * Keeps cached byte arrays in memory under a 10 MiB total, evicting the least recently used
 * entries when a put exceeds it.
 */
package com.webank.ctcooperation.cache.manager;

import com.webank.ctcooperation.utils.CTLogger;

import java.util.LinkedHashMap;
import java.util.Map;

public class CTMemoryManage implements CTDataManager {
    public final CTLogger logger = new CTLogger("WBCMemoryManage");
    /**
     * Access-ordered, so the get in CTDataCenter.getSyncData also refreshes an entry's recency.
     */
    public final LinkedHashMap<String, byte[]> entries = new LinkedHashMap<>(50, 0.75f, true);
    public long totalSize = 0;

    public CTMemoryManage() {}

    /**
     * 内存中存储的数据
     */
    public void put(String cacheKey, byte[] data) {
        totalSize += data.length;
        byte[] previous = entries.put(cacheKey, data);
        if (previous != null) {
            totalSize -= previous.length;
        }
        // For example, at 10,400,000 bytes, storing 300,000 gives 10,700,000, and the eldest
        // entries are dropped until the total is 10,485,760 or less.
        while (totalSize > 10485760L) {
            logger.d();
            Map.Entry<String, byte[]> eldest = entries.entrySet().iterator().next();
            totalSize -= eldest.getValue().length;
            entries.remove(eldest.getKey());
        }
    }
}
