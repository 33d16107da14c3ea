/*
 * Writes log entries to rotating files in one directory without blocking the caller. pipeLine
 * returns one instance per tag. Each instance queues every entry on its own single-thread
 * executor, which prefixes the entry with time, level, process and thread, appends it to a memory
 * buffer, and writes the buffer to the newest log file once buffering is off or the buffer passes
 * its limit. A file is replaced once it grows past the size limit, and older files are pruned to
 * the retention count. A default uncaught-exception handler installed by each instance writes the
 * buffer to disk before passing the crash on.
 */
package com.webank.mbank.log;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 文件管道 用来管理日志文件
 */
public class FilePipeLine extends AbstractPipeLine<FilePipeLine> {

    public static final String TAG = "FilePipeLine";
    /**
     * Size in bytes past which the current file is replaced; the default is 3 MiB (3 * 1024 *
     * 1024).
     */
    private int logFileSize = 3145728;
    /**
     * How many of the newest log files deleteOldFiles keeps.
     */
    private int logFileLeave = 3;
    private boolean saveLog = false;
    private String logDir;
    /**
     * Counts writes since the last rotation; rotation is only checked on every 20th write.
     */
    private long deleteCount = 0;
    /**
     * A value of -1 turns buffering off, so every entry is written at once; any other value is the
     * char length the buffer must exceed before it is written.
     */
    private int logBufferSize = -1;
    /**
     * Touched only by tasks on the executor thread (log and the crash flush), so appends and
     * flushes keep their order.
     */
    private StringBuilder logBuffer = new StringBuilder();
    private ExecutorService executors;
    private DateFormat dateFormat;

    /**
     * Cached current file; it is cleared on rotation so getLogFile picks the next one.
     */
    private File lastLogFile;

    private Context appCtx;

    /**
     * map 保证log目录与具体的logTag一一对应
     */
    private static Map<String, FilePipeLine> filePipeLineMap = new HashMap<>();

    /**
     * If an instance is already registered for logTag, it is returned and the given context and
     * logDir are ignored; otherwise a new instance is created and registered. A null logTag works
     * as a HashMap key.
     */
    public static FilePipeLine pipeLine(Context appCtx, String logTag, String logDir) {
        if (logDir == null) throw new IllegalArgumentException("logDir must not be null");
        try {
            // Canonicalizing makes different spellings of one path equal; on IOException the path
            // is kept as given.
            logDir = new File(logDir).getCanonicalPath();
        } catch (IOException e) {
            //Nothing to do
        }
        if (filePipeLineMap.containsKey(logTag)) {
            return filePipeLineMap.get(logTag);
        } else {
            final FilePipeLine ins = new FilePipeLine(appCtx);
            ins.logDir = logDir;
            filePipeLineMap.put(logTag, ins);
            return ins;
        }
    }

    private FilePipeLine(Context appCtx) {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss.SSS");
        this.appCtx = appCtx;
        // One worker thread runs every file task, so writes never interleave.
        executors = Executors.newSingleThreadExecutor();
        // Unlike the DEBUG default of AbstractPipeLine, file logging starts at ERROR only.
        level = Log.ERROR;
        // Captured before replacement so the crash handler can pass the crash on to it.
        final Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler myExceptionHandler = new Thread.UncaughtExceptionHandler() {
            // 只要线程里面出现未捕获异常，就会回调这个函数
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // The previous handler runs only after the queued flush has finished.
                if (!executors.isShutdown()) {
                    Future<?> flush = executors.submit(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "app crash save log");
                            if (logBuffer.length() > 0) {
                                String content = logBuffer.toString();
                                logBuffer.delete(0, logBuffer.length());
                                write2File(content);
                            }
                        }
                    });
                    try {
                        // Blocks the crashing thread until the flush task ends; any failure is
                        // ignored so the chain still goes on.
                        flush.get();
                    } catch (Exception ignored) {
                        //Nothing to do
                    }
                }
                oldHandler.uncaughtException(t, e);
            }
        };

        // Each new instance wraps whatever handler is current at that moment, so several instances
        // form a chain.
        Thread.setDefaultUncaughtExceptionHandler(myExceptionHandler);
    }

    /**
     * 日志文件夹
     *
     * @param logDir 日志文件夹
     * @return {@link FilePipeLine}
     */
    public FilePipeLine logDir(String logDir) {
        // Sets the directory without the canonicalization pipeLine applies; the cached lastLogFile
        // stays in use until it is rotated away or no longer exists.
        this.logDir = logDir;
        return this;
    }

    /**
     * Decides which files in the directory count as logs and names new ones; listing, pruning and
     * creation all go through it.
     */
    interface FileNamer {
        boolean isLogFile(File file);

        String name();
    }

    private FileNamer fileNameStrategy = new FileNamer() {

        public final static String LOG_FILE_SUFFIX = ".log";

        @Override
        public String name() {
            return randomFileName();
        }

        @Override
        public boolean isLogFile(File file) {
            return file.getName().endsWith(LOG_FILE_SUFFIX);
        }

        /**
         * 随机文件名
         */
        private String randomFileName() {
            // A 17-digit timestamp, then a random number from 100000 to 999999, then .log, so two
            // files created in the same millisecond most likely still differ.
            return new SimpleDateFormat("yyyyMMddHHmmssSSS")
                    .format(new Date()) +
                    (new Random().nextInt(900000) + 100000)
                    + LOG_FILE_SUFFIX;
        }
    };

    /**
     * 设置文件名处理器
     *
     * @param fileNamer {@link FileNamer}
     */
    public FilePipeLine fileNameStrategy(FileNamer fileNamer) {
        // A null namer leaves the current one in place.
        if (fileNamer != null) {
            this.fileNameStrategy = fileNamer;
        }
        return this;
    }

    public static final int MAX_BUFFER_SIZE = 1024 * 1024 * 2;

    /**
     * 内存缓存日志大小
     *
     * @param logMemoryBufferSize 内存缓存日志大小
     * @return {@link FilePipeLine}
     */
    public FilePipeLine logMemoryBufferSize(int logMemoryBufferSize) {
        // Values above MAX_BUFFER_SIZE (2 MiB, 2097152) are clamped; -1 keeps buffering off.
        this.logBufferSize = logMemoryBufferSize > MAX_BUFFER_SIZE ? MAX_BUFFER_SIZE : logMemoryBufferSize;
        return this;
    }

    /**
     * 单个日志文件大小
     *
     * @param logFileSize 单个日志文件大小 单位字节
     * @return {@link FilePipeLine}
     */
    public FilePipeLine fileSize(int logFileSize) {
        this.logFileSize = logFileSize;
        return this;
    }

    /**
     * 日志文件最大保留个数
     *
     * @param logFileLeave 日志文件最大保留个数
     * @return {@link FilePipeLine}
     */
    public FilePipeLine fileCount(int logFileLeave) {
        // A negative count falls back to 3; 0 is accepted.
        this.logFileLeave = logFileLeave >= 0 ? logFileLeave : 3;
        return this;
    }

    /**
     * 是否保存日志到文件
     */
    public boolean isSaveLog() {
        return saveLog;
    }

    /**
     * 获取单个日志文件大小
     */
    public int logFileSize() {
        return logFileSize;
    }

    /**
     * 获取日志文件最大保留个数
     */
    public int logFileLeave() {
        return logFileLeave;
    }

    /**
     * 获取日志保存根目录
     */
    public String logDir() {
        return logDir;
    }

    @Override
    protected void log(final int level, final String tag, final String msg, final Throwable t) {

        // The caller returns at once; formatting, buffering and writing all run later on the
        // executor thread.
        executors.submit(new Runnable() {
            @Override
            public void run() {
                // Checks again against the level in force when the task runs, since level may have
                // changed after pipeline() let the entry through.
                if (FilePipeLine.this.level <= level) {
                    // Log.getStackTraceString returns an empty string for a null throwable, so an
                    // entry without one still ends with a line separator.
                    String content = log2FileDecoration.process(level, tag, msg + System.getProperty("line.separator") + Log.getStackTraceString(t));
                    logBuffer.append(content);
                    // Example: with a limit of 1024, entries build up until the buffer passes 1024
                    // chars, and then the whole buffer is written in one call.
                    if (logBufferSize == -1 || logBuffer.length() > logBufferSize) {
                        String bufferedContent = logBuffer.toString();
                        // The buffer is cleared before the write, so content from a failed write
                        // is not kept for another try.
                        logBuffer.delete(0, logBuffer.length());
                        write2File(bufferedContent);
                    }
                }
            }
        });
    }

    private void write2File(String content) {
        /**
         * 默认的日志文件
         */
        File logFile = getLogFile();
        // getLogFile returns null when the directory is unset, is not a directory, or a new file
        // cannot be written; the content is then dropped.
        if (logFile == null) {
            Log.e(TAG, "没有配置日志根目录.");
            return;
        }

        PrintWriter printWriter = null;
        try {
            deleteCount++;
            // The file is opened in append mode for each write and closed in finally, so no handle
            // stays open between writes.
            printWriter = new PrintWriter(new BufferedWriter(new FileWriter(logFile, true)));
            printWriter.println(content);
            printWriter.flush();
            // Both conditions must hold. Example: a file already over logFileSize keeps receiving
            // writes until deleteCount reaches a multiple of 20, which can take up to 19 more
            // writes.
            if (logFile.length() > logFileSize() && deleteCount % 20 == 0) {
                lastLogFile = null;
                // The result of createNewLogFile is not stored; the next getLogFile finds the new
                // file again as the most recently modified one.
                deleteCount = 0;
                createNewLogFile(new File(logDir()));
            }
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());

        } finally {
            if (printWriter != null) {
                printWriter.close();
            }
        }
    }

    private String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        // Returns the name of the running process whose pid matches, or "?" if none does.
        for (ActivityManager.RunningAppProcessInfo procInfo : list) {
            try {
                if (procInfo.pid == pid) {
                    // return the processName
                    return procInfo.processName;
                }
            } catch (Exception e) {

            }
        }
        // 未找到当前进程，返回 "?"
        return "?";
    }

    /**
     * Maps each android.util.Log level to a single letter; any other value yields LOG.
     */
    public static String getTypeName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            case Log.ASSERT:
                return "A";
        }
        return "LOG";
    }

    /**
     * Prefix for every line in the file: a timestamp in yyyy-MM-dd_HH-mm-ss.SSS, the level letter,
     * the process name with its pid, the thread name, the tag, then the message.
     */
    private LogDecoration log2FileDecoration = new LogDecoration() {
        @Override
        public String process(int level, String tag, String msg) {
            String now = dateFormat.format(new Date());
            String typeName = getTypeName(level);
            return now + " " + typeName + " " + getProcessName(appCtx, android.os.Process.myPid()) + "(" + android.os.Process.myPid() + ")" + "-" + Thread.currentThread().getName() + " " + tag + " " + msg;
        }
    };

    /**
     * 返回默认的日志路径 如果sdcard可用返回应用外部存储路径 否则返回设备私有存储路径
     *
     * @param context 上下文
     * @param logDir  日志目录
     * @return 返回日志路径
     */
    public static String logDir(Context context, String logDir) {
        // Returns null for a null context. Uses app-specific external storage when it is mounted,
        // otherwise a subdirectory of the internal files dir, and creates the directory if it is
        // missing.
        if (context == null) return null;
        File file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = context.getExternalFilesDir(logDir);
        } else {
            String rootPath = context.getFilesDir().getAbsolutePath() + File.separator + logDir;
            file = new File(rootPath);
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        Log.i(TAG, "默认日志存储目录:" + file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /**
     * 获取日记文件
     */
    private File getLogFile() {
        // The cached file is reused only while it still exists, so a file deleted from outside is
        // replaced.
        if (lastLogFile != null && lastLogFile.exists()) return lastLogFile;

        String rootPath = logDir();
        // A null or empty directory setting yields no file.
        if (TextUtils.isEmpty(rootPath)) {
            Log.w(TAG, "logDir is not config");
            return null;
        }
        File dir = new File(rootPath);
        if (!dir.exists()) {
            dir.mkdirs();
        } else {
            // An existing path that is a regular file cannot hold logs.
            if (!dir.isDirectory()) {
                Log.w(TAG, "logDir is not directory");
                return null;
            }
        }

        File[] files = listLogFiles(dir);
        // Continues the most recently modified existing log file, even one already over the size
        // limit, instead of starting a new one.
        if (files != null && files.length > 0) {
            lastLogFile = files[0];
            for (int i = 0; i < files.length; i++) {
                if (files[i].lastModified() > lastLogFile.lastModified()) {
                    lastLogFile = files[i];
                }
            }
            return lastLogFile;
        }

        // null here if the new file turned out not to be writable.
        lastLogFile = createNewLogFile(dir);
        return lastLogFile;
    }

    protected File createNewLogFile(File dir) {
        String separator = File.separator;
        // Path is the directory, the platform separator, and a name from the current namer.
        String logPath = String.format("%s%s%s", dir, separator, fileNameStrategy.name());
        File newLogFile = new File(logPath);
        if (!newLogFile.exists()) {
            try {
                newLogFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "创建新的日志文件失败:" + e.getMessage());
            }
        }
        // Returns null when the file cannot be written, even if it was just created.
        if (!newLogFile.canWrite()) {
            Log.e(TAG, "没有读写权限，无法写日志.");
            return null;
        }
        // Pruning runs after creation, so the new file counts toward the retention limit.
        deleteOldFiles(dir);
        return newLogFile;
    }

    private File[] listLogFiles(File directory) {
        return directory.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // Directories whose names match the namer are excluded.
                return fileNameStrategy.isLogFile(file) && file.isFile();
            }
        });
    }

    /**
     * 删除老的日志文件
     *
     * @param dir
     */
    private void deleteOldFiles(File dir) {
        File[] files = listLogFiles(dir);
        if (files.length <= logFileLeave()) {
            return;
        }
        // 按修改时间从新到旧排序，末尾的为最老的文件
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                if (f1.lastModified() > f2.lastModified()) return -1;
                if (f1.lastModified() < f2.lastModified()) return 1;
                return 0;
            }
        });
        // Example: 5 files sorted newest first with logFileLeave 3 lose indices 4 and 3, leaving
        // the three newest.
        for (int i = files.length - 1; i >= logFileLeave(); i--) {
            files[i].delete();
        }
    }
}
