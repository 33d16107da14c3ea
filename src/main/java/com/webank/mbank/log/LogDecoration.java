package com.webank.mbank.log;

/**
 * log装饰器
 */
public interface LogDecoration {

    /**
     * 日志装饰 对日志内容进行额外信息的装饰，比如打印了所在线程
     *
     * @param level 日志级别
     * @param tag   日志tag
     * @param msg   日志内容
     * @return 装饰字符串
     */
    String process(int level, String tag, String msg);

}
