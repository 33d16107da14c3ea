/*
 * Declares a single back-press callback that returns a boolean to its caller.
 */
package com.webank.vekyc.ui.components;

public interface OnBackPressed {
    boolean onBackPressed();
}
