/*
 * A logger whose constructor and each method, taking no arguments, do nothing.
 */
package com.webank.ctcooperation.utils;

public class CTLogger {
    public CTLogger(String tag) {

    }

    public void trace() {

    }

    public void d() {

    }

    public void error() {

    }

    public void log() {

    }
}
