/*
 * Combines the memory and disk layers. put stores the bytes in memory, updates the disk size index
 * with least-recently-used eviction, and then writes the file.
 */
package com.webank.ctcooperation.cache.manager;

import android.content.Context;

import java.util.Map;

public class CTDataCache {

    public CTMemoryManage memoryManage;
    public CTDiskManage diskManage;

    public CTDataCache(Context context) {
        memoryManage = new CTMemoryManage();
        diskManage = new CTDiskManage(context);
    }

    /**
     * Put元素；先写内存，再写硬盘（超出上限时淘汰最久未用的文件）
     */
    public void put(String cacheKey, byte[] data) {
        memoryManage.put(cacheKey, data);
        CTDiskManage disk = this.diskManage;
        // Adding the new size first and subtracting any replaced size makes a rewrite of the same
        // key count once.
        disk.totalSize += data.length;
        Long previous = disk.entrySizes.put(cacheKey, (long) data.length);
        if (previous != null) {
            disk.totalSize -= previous.longValue();
        }
        // 10485760 is 10 MiB, and the index is access-ordered, so the first entry is the least
        // recently used. For example, at 10,400,000 bytes, adding 200,000 gives 10,600,000, and
        // evicting a 150,000-byte eldest entry leaves 10,450,000.
        while (disk.totalSize > 10485760L) {
            disk.logger.d();
            Map.Entry<String, Long> eldest = disk.entrySizes.entrySet().iterator().next();
            CTDiskManage.FileControl.deleteFile(eldest.getKey());
            disk.entrySizes.remove(eldest.getKey());
            disk.totalSize -= eldest.getValue().longValue();
        }
        CTDiskManage.FileControl.writeFile(data, cacheKey);
    }

}
