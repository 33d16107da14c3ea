/*
 * Watches touch input for registered keys and reports each finished gesture to one Papaya
 * listener. register creates, once per key, a SessionTracker fed through Hydra.touchListeners and
 * an EventCallback fed through Hydra.eventListeners; unregister removes both. A tracker collects
 * samples from a start action to an end action, reduces them to at most eight, turns them into a
 * Durian and passes it to dispatch. The event type is 1, or 2 when the last sample had a
 * non-positive device id or tool type 0. EventCallback events go out as type 3 with no Durian.
 */
package com.tencent.turingfd.sdk.pri_mini;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class Fig {

    /**
     * getInstance returns whatever instanceFactory.get yields, cast to Fig.
     */
    public static final GestureMonitorFactory instanceFactory = new Cascara() {

        @Override // com.tencent.turingfd.sdk.pri_mini.Cascara
        public final Object create() {
            return new Fig();
        }
    };

    public HashMap trackers;
    public HashMap callbacks;
    /**
     * A single listener shared by all keys; each register call replaces it.
     */
    public Papaya listener;

    public static Fig getInstance() {
        return (Fig) instanceFactory.get();
    }

    public final class EventCallback implements GestureEventListener {
        public int type;

        public EventCallback(int type) {
            this.type = type;
        }

        @Override
        public final void onEvent(String key) {
            // Forwards the event as event type 3 with no gesture record.
            dispatch(Fig.this, key, this.type, 3, null);
        }
    }

    public Fig() {
        this.trackers = new HashMap();
        this.callbacks = new HashMap();
    }

    public final void register(String key, int type, Papaya papaya) {
        this.listener = papaya;
        // Registering a key a second time keeps the existing tracker and callback, so the type
        // given the first time stays in effect.
        if (((SessionTracker) this.trackers.get(key)) == null) {
            SessionTracker sessionTracker = new SessionTracker(key, type);
            this.trackers.put(key, sessionTracker);
            Hydra.touchListeners.add(sessionTracker);
        }
        if (((EventCallback) this.callbacks.get(key)) == null) {
            EventCallback eventCallback = new EventCallback(type);
            this.callbacks.put(key, eventCallback);
            Hydra.eventListeners.add(eventCallback);
        }
    }

    public final void unregister(String key) {
        SessionTracker sessionTracker = (SessionTracker) this.trackers.get(key);
        Hydra.touchListeners.remove(sessionTracker);
        this.trackers.remove(key);
        EventCallback eventCallback = (EventCallback) this.callbacks.get(key);
        Hydra.eventListeners.remove(eventCallback);
        this.callbacks.remove(key);
    }

    /**
     * Events are dropped silently while no listener has been registered.
     */
    public static void dispatch(Fig fig, String key, int type, int eventType, Durian durian) {
        Papaya papaya = fig.listener;
        if (papaya != null) {
            papaya.onGesture(key, type, eventType, durian);
        }
    }

    /**
     * Gesture state for one key. A startTime of -1 means no gesture is in progress.
     */
    public final class SessionTracker implements Lacerta {

        public String key;
        public int type;
        public long startTime = -1;
        public ArrayList<Sample> samples = new ArrayList<>();
        public boolean suspectDevice = false;
        public boolean suspectTool = false;
        public long duration;

        public SessionTracker(String key, int type) {
            this.type = type;
            this.key = key;
        }

        public final void reset() {
            this.startTime = -1L;
            this.duration = 0L;
            this.samples.clear();
            this.suspectDevice = false;
            this.suspectTool = false;
        }

        @Override
        public final void onSample(LeoMinor leoMinor) {
            // Every tracker receives every sample, so samples tagged for other keys are ignored
            // here.
            if (!this.key.equals(leoMinor.tag)) {
                return;
            }
            // Both flags are overwritten on each sample, so at dispatch time they describe only
            // the end sample.
            this.suspectDevice = leoMinor.deviceId <= 0;
            this.suspectTool = leoMinor.toolType == 0;
            int action = leoMinor.action;
            if (action == 0) {
                reset();
                this.startTime = System.currentTimeMillis();
                this.samples.add(new Sample(0, leoMinor.x, leoMinor.y, leoMinor.pressure, leoMinor.size));
            } else if (action == 1 && this.startTime != -1L) {
                this.duration = System.currentTimeMillis() - this.startTime;
                this.samples.add(new Sample(1, leoMinor.x, leoMinor.y, leoMinor.pressure, leoMinor.size));
                Fig fig = Fig.this;
                ArrayList<Sample> allSamples = this.samples;
                Objects.requireNonNull(fig);
                ArrayList picked = new ArrayList();
                // Gestures with up to eight samples are sent whole.
                if (allSamples.size() <= 8) {
                    picked.addAll(allSamples);
                } else {
                    // keep first and last sample plus an evenly spaced subset
                    Sample first = allSamples.get(0);
                    Sample last = allSamples.get(allSamples.size() - 1);
                    // This changes the tracker's own list, which reset clears after dispatch
                    // anyway.
                    allSamples.remove(first);
                    allSamples.remove(last);
                    // Example: with 20 samples, 18 are left in the middle and the step is
                    // ceil(18/6) = 3. Indices 1, 4, 7, 10, 13 and 16 are picked, giving 8 samples
                    // with first and last. The loop starts at index 1, so middle index 0 is never
                    // picked.
                    int step = (int) Math.ceil(allSamples.size() / 6.0f);
                    picked.add(first);
                    for (int index = 1; index < allSamples.size(); index += step) {
                        picked.add(allSamples.get(index));
                    }
                    picked.add(last);
                }
                Fig fig2 = Fig.this;
                long start = this.startTime;
                long elapsed = this.duration;
                Objects.requireNonNull(fig2);
                Durian durian = new Durian();
                // The elapsed milliseconds are narrowed to int for the record.
                durian.duration = (int) elapsed;
                durian.startTime = start;
                ArrayList<Filbert> filberts = new ArrayList<>();
                Iterator it = picked.iterator();
                while (it.hasNext()) {
                    Sample sample = (Sample) it.next();
                    Filbert filbert = new Filbert();
                    // Maps the tracker's actions 0, 1 and 2 to Filbert actions 1, 3 and 2, action
                    // 3 to 4, and anything else to 0.
                    switch (sample.action) {
                        case 0:
                            filbert.action = 1;
                            break;
                        case 1:
                            filbert.action = 3;
                            break;
                        case 2:
                            filbert.action = 2;
                            break;
                        case 3:
                            filbert.action = 4;
                            break;
                        default:
                            filbert.action = 0;
                            break;
                    }
                    filbert.x = sample.x;
                    filbert.y = sample.y;
                    filbert.pressure = sample.pressure;
                    filbert.size = sample.size;
                    filberts.add(filbert);
                }
                durian.samples = filberts;
                // Bit 1 marks a suspect device id and bit 2 a suspect tool type; either one
                // switches the event type to 2.
                if (this.suspectDevice || this.suspectTool) {
                    if (this.suspectDevice) {
                        durian.flags |= 1;
                    }
                    if (this.suspectTool) {
                        durian.flags |= 2;
                    }
                    Fig.dispatch(Fig.this, this.key, this.type, 2, durian);
                } else {
                    Fig.dispatch(Fig.this, this.key, this.type, 1, durian);
                }
                // Clears the state so the next gesture starts empty.
                reset();
            } else if (action == 2) {
                Sample moveSample;
                // A move with no gesture in progress opens one and is recorded as a start sample.
                if (this.startTime != -1L) {
                    moveSample = new Sample(2, leoMinor.x, leoMinor.y, leoMinor.pressure, leoMinor.size);
                } else {
                    reset();
                    moveSample = new Sample(0, leoMinor.x, leoMinor.y, leoMinor.pressure, leoMinor.size);
                    this.startTime = System.currentTimeMillis();
                }
                this.samples.add(moveSample);
            } else if (action == 3) {
                reset();
            }
        }
    }

    /**
     * One immutable touch point: its action and its position, pressure and size.
     */
    public final class Sample {

        public final int action;
        public final float x;
        public final float y;
        public final float pressure;
        public final float size;

        public Sample(int action, float x, float y, float pressure, float size) {
            this.action = action;
            this.x = x;
            this.y = y;
            this.pressure = pressure;
            this.size = size;
        }
    }
}
