// Stand-in for the Tencent Turing SDK's Cascara (private SDK, not served; used by the project's own pri_mini files): a lazy singleton: get() creates the instance once with create().
package com.tencent.turingfd.sdk.pri_mini;

public abstract class Cascara implements FdRequesterFactory, GestureMonitorFactory {
    private Object instance;

    public abstract Object create();

    @Override
    public final synchronized Object get() {
        if (instance == null) instance = create();
        return instance;
    }
}
