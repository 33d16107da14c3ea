// Stand-in for the Tencent Turing SDK's Hydra (private SDK, not served; used by the project's own pri_mini files): the registered touch and gesture-event listeners.
package com.tencent.turingfd.sdk.pri_mini;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Hydra {
    public static final List<Lacerta> touchListeners = new CopyOnWriteArrayList<>();
    public static final List<GestureEventListener> eventListeners = new CopyOnWriteArrayList<>();

    private Hydra() { }
}
