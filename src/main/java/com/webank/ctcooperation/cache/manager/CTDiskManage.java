/*
 * Tracks cached files in a WBCcache folder under the app cache directory by name and size, and
 * provides static file helpers. The constructor stores the context in a static field, then indexes
 * the files already on disk and sums their sizes, so totalSize starts from what is already there.
 * FileControl computes its directory from that static context when the class is initialized, so it
 * needs a CTDiskManage to be constructed first. CTDataCache.put keeps entrySizes and totalSize in
 * step with the files.
 */
package com.webank.ctcooperation.cache.manager;

import android.content.Context;

import com.webank.ctcooperation.utils.CTLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class CTDiskManage implements CTDataManager {
    public static Context appContext;
    public final CTLogger logger = new CTLogger("WBCDiskManage");
    /**
     * Access order (third argument true) makes iteration start at the least recently read or
     * written key, which CTDataCache.put evicts first.
     */
    public final LinkedHashMap<String, Long> entrySizes = new LinkedHashMap<>(50, 0.75f, true);
    /**
     * Sum of the entrySizes values in bytes.
     */
    public long totalSize = 0;

    public CTDiskManage(Context context) {
        appContext = context;
        // Must run after appContext is set, because this first use of FileControl initializes
        // cacheDir from it.
        FileControl.loadExistingFiles(entrySizes);
        for (Map.Entry<String, Long> entry : entrySizes.entrySet()) {
            long entrySize = entry.getValue();
            totalSize += entrySize;
        }
        logger.d();
    }

    /**
     * 提供基础的文件写入缓存功能（缓存根目录固定）
     * 硬盘数据当前不支持异步操作
     */
    public static class FileControl {
        public static final String cacheDir = appContext.getCacheDir().getAbsolutePath() + "/WBCcache/";

        /**
         * 指定字节数组数据写入一个文件 cacheFileName
         */
        public static void writeFile(byte[] data, String cacheFileName) {
            File file = new File(cacheDir);
            // mkdir creates only the last path level; its parent is the app cache directory.
            if (!file.exists()) {
                try {
                    file.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The file is named by the cache key, and an existing file is overwritten. IO errors
            // are printed and the write is dropped.
            try (OutputStream outputStream = new FileOutputStream(cacheDir + cacheFileName)) {
                BufferedOutputStream writer = new BufferedOutputStream(outputStream);
                writer.write(data);
                writer.flush();
                writer.close();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * 读取文件，返回字节数组
         */
        public static byte[] readFile(String cacheFileName) {
            byte[] _read = null;
            try (InputStream inputStream = new FileInputStream(cacheDir + cacheFileName)) {
                BufferedInputStream reader = new BufferedInputStream(inputStream);
                // The buffer is sized from available(); a missing, empty or unreadable file yields
                // null.
                if (inputStream.available() != 0) {
                    byte[] buffer = new byte[inputStream.available()];
                    reader.read(buffer);
                    reader.close();
                    inputStream.close();
                    _read = buffer;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            }
            return _read;
        }

        /**
         * 加载已存在的文件名
         */
        public static void loadExistingFiles(LinkedHashMap entrySizes) {
            File cacheDirCT = new File(cacheDir);
            if (cacheDirCT.exists()) {
                File[] files = cacheDirCT.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        // Files are indexed in listFiles order, which becomes their initial
                        // recency order for eviction.
                        entrySizes.put(f.getName(), f.length());
                    }
                }
            }
        }

        /**
         * 通过文件名删除指定文件
         */
        public static void deleteFile(String fileName) {
            File fileExist = new File(cacheDir + fileName);
            if (fileExist.exists()) {
                // A missing file is skipped, and the result of delete is ignored.
                fileExist.delete();
            }
        }
    }
}
