// Stand-in for the Insider SDK's Insider (vendor repository, not served): events are built and dropped; nothing is sent.
package com.useinsider.insider;

public class Insider {
    public static final Insider Instance = new Insider();

    private Insider() { }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name);
    }
}
