/*
 * Static hooks for logging an exception or a tagged error message.
 */
package com.galbevel.card.utils;

public class TraceUtils {

    public static void logException(Exception e){
    }

    public static void logE(String tag, String value){
    }

}
