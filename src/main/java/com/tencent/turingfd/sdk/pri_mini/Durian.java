/*
 * A serializable record of one touch gesture: its start time, its duration, its sampled points as
 * Filbert items and a set of flags. writeTo and readFrom use tags 0, 1 and 2 for the first three
 * fields.
 */
package com.tencent.turingfd.sdk.pri_mini;

import java.util.ArrayList;

public final class Durian extends ComaBerenices {

    public long startTime = 0;
    public int duration = 0;
    public ArrayList<Filbert> samples = null;
    public int flags = 0;

    /**
     * A one-item list built on first read and shared by all instances, passed to read as the
     * template for the sample list.
     */
    public static ArrayList<Filbert> defaultItems;

    @Override
    public final void writeTo(Chamaeleon chamaeleon) {
        chamaeleon.write(this.startTime, 0);
        chamaeleon.write(this.duration, 1);
        chamaeleon.write(this.samples, 2);
    }

    @Override
    public final void readFrom(Cepheus cepheus) {
        this.startTime = cepheus.read(this.startTime, 0, true);
        this.duration = cepheus.read(this.duration, 1, true);
        if (defaultItems == null) {
            defaultItems = new ArrayList<Filbert>();
            defaultItems.add(new Filbert());
        }
        this.samples = (ArrayList) cepheus.read(defaultItems, 2, true);
    }
}
