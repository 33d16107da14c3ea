/*
 * Plain holder of the fragment's log switch and optional label; setters return this for chaining,
 * and a null label makes BaseFragment use the class's simple name.
 */
package com.webank.mbank.baseui;

public class BaseFragmentConfig {
    private boolean log = false;
    private String label;

    public BaseFragmentConfig log(boolean log) {
        this.log = log;
        return this;
    }

    public BaseFragmentConfig label(String label) {
        this.label = label;
        return this;
    }

    public boolean log() {
        return log;
    }

    public String label() {
        return label;
    }
}
