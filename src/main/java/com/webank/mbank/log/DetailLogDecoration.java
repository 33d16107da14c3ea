/*
 * Decorates a log message with the calling thread's name and a short, indented call stack taken
 * from the current thread, skipping the frames of the logging code itself. The settings are fluent
 * setters on mutable fields, and process reads them again on each call.
 */
package com.webank.mbank.log;

/**
 * 默认日志装饰
 */
public class DetailLogDecoration implements LogDecoration {

    /**
     * Index in the stack trace at which the search for the first frame outside the logging code
     * begins.
     */
    private static final int METHOD_OFFSET_BASIC = 8;

    protected boolean showThreadInfo = true;
    protected int methodCount = 2;
    /**
     * Extra frames skipped after the first non-logging frame, so a wrapper around the logger can
     * hide itself.
     */
    protected int methodOffset = 0;

    /**
     * 显示当前日志打印所在的线程信息
     *
     * @return
     */
    public DetailLogDecoration showThreadInfo() {
        showThreadInfo = true;
        return this;
    }

    /**
     * 隐藏当前日志打印所在的线程信息
     *
     * @return
     */
    public DetailLogDecoration hideThreadInfo() {
        showThreadInfo = false;
        return this;
    }

    /**
     * 日志打印调用栈偏移量
     *
     * @param offset 偏移量默认是 0
     * @return
     */
    public DetailLogDecoration methodOffset(int offset) {
        methodOffset = offset;
        return this;
    }

    /**
     * 日志打印调用栈行数
     *
     * @param methodCount 调用栈行数，默认是 2
     * @return DetailLogDecoration对象
     */
    public DetailLogDecoration method(int methodCount) {
        this.methodCount = methodCount;
        return this;
    }

    @Override
    public String process(int level, String tag, String msg) {
        StringBuilder builder = new StringBuilder();
        if (showThreadInfo) {
            builder.append("Thread: [").append(getThreadName()).append("]");
        }
        // With both parts enabled the output reads Thread: [main],Method Stack: followed by the
        // frames on new lines, then Log Msg: and the message.
        if (methodCount > 0) {
            if (showThreadInfo) {
                builder.append(',');
            }
            builder.append("Method Stack:\n")
                    .append(getMethodStack());
        }
        // A message longer than 300 chars starts on its own line after the label.
        builder.append("\nLog Msg: ")
                .append(msg.length() > 300 ? "\n" : "")
                .append(msg);
        return builder.toString();
    }

    protected String getThreadName() {
        return Thread.currentThread().getName();
    }

    protected String getMethodStack() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Frames before this index belong to the stack capture and the logging package.
        int stackOffset = getStackOffset(trace) + methodOffset;
        int methodCount = this.methodCount;
        //corresponding method count with the current stack may exceeds the stack trace. Trims the count
        if (methodCount + stackOffset > trace.length) {
            // Example: with 20 frames, an offset of 19 and a count of 2, 21 exceeds 20, so only
            // one frame is printed.
            methodCount = trace.length - stackOffset;
        }

        StringBuilder level = new StringBuilder();
        for (int i = 0; i < methodCount; i++) {
            int stackIndex = i + stackOffset;
            StackTraceElement element = trace[stackIndex];
            String info = getTrackElementInfo(element, i, true);
            level.append(info);
            level.append('\n');

        }

        // trim drops the newline after the last frame.
        return level.toString().trim();
    }

    protected String getTrackElementInfo(StackTraceElement trace, int depth, boolean trim) {
        StringBuilder builder = new StringBuilder();
        if (trim) {
            for (int i = 0; i < depth; i++) {
                builder.append("    ");
            }
        }
        String className = trace.getClassName().substring(trace.getClassName().lastIndexOf('.') + 1);
        builder.append(className).append('.').append(trace.getMethodName());
        builder.append(" (")
                .append(trace.getFileName())
                .append(':')
                .append(trace.getLineNumber())
                .append(')');
        return builder.toString();
    }

    private static int getStackOffset(StackTraceElement[] trace) {
        int offset = METHOD_OFFSET_BASIC;
        // Logger sits in this package, so any frame whose class name starts with this package
        // name, subpackages included, counts as logging code and is skipped.
        String logClz = Logger.class.getPackage().getName();
        String stackTraceName = trace[offset].getClassName();
        while (stackTraceName.startsWith(logClz)) {
            offset++;
            stackTraceName = trace[offset].getClassName();
        }

        return offset;
    }
}
