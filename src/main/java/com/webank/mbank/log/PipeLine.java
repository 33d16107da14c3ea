/*
 * Sink that receives each log line with its level, tag and throwable.
 */
package com.webank.mbank.log;

public interface PipeLine {

    void pipeline(int level, String tag, String line, Throwable t);
}
