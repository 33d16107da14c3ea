/*
 * Holds one logger's configuration: the root tag, an on/off flag, a default decoration with
 * optional per-level overrides, a proxy, and an ordered list of pipelines. Every line is handed to
 * each pipeline in that list. The console and file pipelines are also kept in fields, so later
 * calls reconfigure the same objects rather than adding duplicates. removePipeLine clears those
 * fields when it removes them. A fresh instance starts with a console pipeline in the list,
 * logging on and root tag "WB". The copy constructor gives the copy its own list and map, but
 * shares the pipeline objects with the source.
 */
package com.webank.mbank.log;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日志配置项
 */
@SuppressWarnings({"SameParameterValue", "WeakerAccess"})
public class Settings {
    // Starts from the defaults, including the console pipeline, and only replaces the root tag.
    public static Settings of(String rootTag) {
        return new Settings().rootTag(rootTag);
    }

    // from(null) behaves like new Settings(), because the copy constructor falls back to defaults
    // on null.
    public static Settings from(final Settings settings) {
        return new Settings(settings);
    }

    private LogDecoration logDecoration;
    private LogProxy2 logProxy;

    private static final String ROOT_TAG = "WB";
    private ConsolePipeLine consolePipeLine;
    private FilePipeLine filePipeLine;
    private String rootTag;
    // Starts true for fresh instances; this class only stores and returns it.
    private boolean openLog;
    //当对应的level有设置的时候，优先使用，无的时候使用上面的
    private Map<Integer, LogDecoration> mLogDecorationMap;
    private Context appCtx;

    private List<PipeLine> pipeLineList;

    public boolean isOpenLog() {
        return openLog;
    }

    public void setOpenLog(boolean openLog) {
        this.openLog = openLog;
    }

    // Throws until a file pipeline exists, for example before logFile is called or after
    // closeLogSave.
    String logDir() {
        if (filePipeLine != null) {
            return filePipeLine.logDir();
        } else {
            throw new RuntimeException("init Settings error:logDir error");
        }
    }


    // Reads the file pipeline's level field directly; throws under the same conditions as
    // logDir().
    int fileSaveLevel() {
        if (filePipeLine != null) {
            return filePipeLine.level;
        } else {
            throw new RuntimeException("init Settings error:fileSaveLevel error");
        }
    }

    // Reuses the existing console pipeline when there is one. addPipeLine then removes any equal
    // entry and appends, so the console moves to the end of the run order. For example, [console,
    // file] becomes [file, console].
    public Settings logLevel(int level) {
        if (consolePipeLine == null) {
            consolePipeLine = new ConsolePipeLine();
        }
        return addPipeLine(consolePipeLine.level(level));
    }

    public Settings rootTag(String tag) {
        rootTag = tag;
        return this;
    }

    String rootTag() {
        return rootTag;
    }

    // Only stored here; getLogProxy hands it back to package code.
    public void setProxy(LogProxy2 proxy) {
        logProxy = proxy;
    }


    LogProxy2 getLogProxy() {
        return logProxy;
    }

    /**
     * 设置console输出拦截
     */
    public ConsolePipeLine setProxy4ConsolePipeline(LogProxy proxy) {
        if (consolePipeLine == null) {
            // With no console pipeline, one is created at Log.ERROR and added to the list, so
            // installing a console proxy also turns console output on.
            logLevel(Log.ERROR);
        }
        return consolePipeLine.setLogProxy(proxy);
    }

    /**
     * 设置将log写入文件拦截
     */
    public FilePipeLine setProxy4FilePipeline(LogProxy proxy) {
        if (filePipeLine == null) {
            // The file pipeline created here is not added to the list, so it receives no lines
            // until logFile(..., true, ...) or addPipeLine registers it.
            filePipeLine = FilePipeLine.pipeLine(appCtx, this.toString(), "logs");
        }
        return filePipeLine.setLogProxy(proxy);
    }

    public NormalLogDecoration logSimple() {
        // Each of these presets replaces the default decoration and returns the new object so the
        // caller can configure it; per-level overrides still take precedence.
        NormalLogDecoration normalLogDecoration = new NormalLogDecoration();
        logDecoration = normalLogDecoration;
        return normalLogDecoration;
    }

    public DetailLogDecoration logDetail() {
        DetailLogDecoration detailLogDecoration = new DetailLogDecoration();
        logDecoration = detailLogDecoration;
        return detailLogDecoration;
    }

    public BoxLogDecoration logBox() {
        BoxLogDecoration boxLogDecoration = new BoxLogDecoration();
        logDecoration = boxLogDecoration;
        return boxLogDecoration;
    }

    public Settings logDecoration(LogDecoration decoration) {
        this.logDecoration = decoration;
        return this;
    }


    // A later call for the same level replaces the earlier decoration for that level.
    public Settings logDecoration(int level, LogDecoration decoration) {
        if (mLogDecorationMap == null) {
            mLogDecorationMap = new HashMap<>();
        }
        mLogDecorationMap.put(level, decoration);
        return this;
    }

    /**
     * 将log写入本地文件中
     */
    public FilePipeLine logFile(Context appCtx, boolean isLogFile, int level, String logDir) {
        if (appCtx == null) {
            throw new IllegalArgumentException("ctx must not be null.");
        }
        // Only the application context is kept, taken after the null check above.
        this.appCtx = appCtx.getApplicationContext();
        if (filePipeLine == null) {
            filePipeLine = FilePipeLine.pipeLine(this.appCtx, this.toString(), logDir);
        } else {
            // An existing file pipeline is kept and only its directory changes.
            filePipeLine.logDir(logDir);
        }
        if (!isLogFile) {
            //删除文件当前文件拦截写入本地
            if (null != pipeLineList) {
                pipeLineList.remove(filePipeLine);
            }
            return filePipeLine;
        } else {
            addPipeLine(filePipeLine.level(level));
        }
        return filePipeLine;
    }

    public FilePipeLine logFile(Context appCtx, boolean isLogFile, int level) {
        // The directory defaults to what FilePipeLine.logDir computes for "logs".
        return logFile(appCtx, isLogFile, level, FilePipeLine.logDir(appCtx, "logs"));
    }

    public FilePipeLine logFile(Context appCtx, boolean isLogFile) {
        return logFile(appCtx, isLogFile, Log.ERROR);
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        return appCtx;
    }

    /**
     * 关闭写入本地文件功能
     */
    public Settings closeLogSave() {
        // After this, logDir() and fileSaveLevel() throw until logFile is called again.
        removePipeLine(filePipeLine);
        filePipeLine = null;
        return this;
    }

    /**
     * 移除拦截
     */
    public Settings removePipeLine(PipeLine pipeLine) {
        // Compares by identity; once the console pipeline is removed, the next logLevel call
        // creates a new one.
        if (pipeLine == filePipeLine) {
            filePipeLine = null;
        }
        if (pipeLine == consolePipeLine) {
            consolePipeLine = null;
        }
        if (null != pipeLineList) {
            pipeLineList.remove(pipeLine);
        }
        return this;
    }

    /**
     * 添加拦截log
     */
    public Settings addPipeLine(PipeLine pipeLine) {
        if (pipeLineList == null) {
            pipeLineList = new ArrayList<>();
        }
        // Removing before adding keeps each pipeline in the list at most once (by equals), and
        // moves a re-added one to the end.
        pipeLineList.remove(pipeLine);
        pipeLineList.add(pipeLine);
        return this;
    }

    // Checks the per-level map first, then the default. With {ERROR→box} and a simple default,
    // ERROR gets box and DEBUG gets simple. It returns null when neither is set.
    LogDecoration getLogDecoration(int level) {
        if (mLogDecorationMap != null) {
            LogDecoration logDecoration = mLogDecorationMap.get(level);
            if (logDecoration != null) {
                return logDecoration;
            }
        }
        return logDecoration;
    }

    void runPipelines(int level, String tag, String oneLine, Throwable throwable) {
        // Runs pipelines in list order with the same arguments; an exception thrown by one skips
        // all later ones.
        for (int index = 0; index < pipeLineList.size(); index++) {
            PipeLine pipeLine = pipeLineList.get(index);
            pipeLine.pipeline(level, tag, oneLine, throwable);
        }
    }

    public Settings() {
        this(null);
    }

    public Settings(Settings settings) {
        if (settings != null) {
            this.openLog = settings.openLog;
            this.rootTag = settings.rootTag;
            this.logDecoration = settings.logDecoration;
            if (settings.mLogDecorationMap != null) {
                // The map and the list are new collections, but the decorations and pipelines in
                // them are the source's objects. appCtx is not copied, so getContext() on the copy
                // returns null.
                this.mLogDecorationMap = new HashMap<>(settings.mLogDecorationMap);
            }
            this.logProxy = settings.logProxy;
            this.consolePipeLine = settings.consolePipeLine;
            this.filePipeLine = settings.filePipeLine;
            this.pipeLineList = new ArrayList<>();
            this.pipeLineList.addAll(settings.pipeLineList);
        } else {
            this.openLog = true;
            this.logDecoration = null;
            this.rootTag = ROOT_TAG;
            this.logProxy = null;
            // The default console pipeline is both stored in the field and placed first in the run
            // list.
            this.consolePipeLine = new ConsolePipeLine();
            this.pipeLineList = new ArrayList<>();
            this.pipeLineList.add(consolePipeLine);
        }
    }
}
