// Stand-in for the WeBank CT SDK's CTLogger (private SDK class missing from src): a tagged logger whose calls carry no message; like the project's WBCLogger twin, it logs nothing.
package com.webank.ctcooperation.utils;

public class CTLogger {
    private final String tag;

    public CTLogger(String tag) { this.tag = tag; }

    public void trace() { }

    public void d() { }

    public void error() { }

    public void log() { }
}
