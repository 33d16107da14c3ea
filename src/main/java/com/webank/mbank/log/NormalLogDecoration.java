/*
 * Decoration that returns the message unchanged, ignoring priority and tag.
 */
package com.webank.mbank.log;

public class NormalLogDecoration implements LogDecoration {
    @Override
    public String process(int priority, String tag, String msg) {
        return msg;
    }
}
