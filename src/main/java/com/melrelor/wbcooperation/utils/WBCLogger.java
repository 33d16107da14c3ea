/*
 * Exposes info, error and debug log calls whose bodies are all empty, so calls have no effect.
 */
package com.melrelor.wbcooperation.utils;

public class WBCLogger {
    public WBCLogger(String tag) {

    }

    public void logInfo() {

    }

    public void logError() {

    }

    public void logDebug() {

    }
}
