// Stand-in for the Tencent Turing SDK's RequestPacket (private SDK, not served; used by the project's own pri_mini files): a request packet: sequence number, flags, environment and items.
package com.tencent.turingfd.sdk.pri_mini;

import java.util.ArrayList;
import java.util.List;

public class RequestPacket extends ComaBerenices {
    public int seqNo = 0;
    public int flags = 0;
    public Cantaloupe envInfo = null;
    public ArrayList<RequestItem> items = null;

    @Override
    public void writeTo(Chamaeleon out) {
        out.write(seqNo, 0);
        out.write(flags, 1);
        if (envInfo != null) out.write(Crux.encode(envInfo), 2);
        if (items != null) out.write(items, 3);
    }

    @Override
    public void readFrom(Cepheus in) {
        seqNo = in.read(seqNo, 0, false);
        flags = in.read(flags, 1, false);
        byte[] envInfoBytes = in.read((byte[]) null, 2, false);
        envInfo = envInfoBytes == null ? null : (Cantaloupe) Crux.decode(envInfoBytes, new Cantaloupe());
        ArrayList<RequestItem> itemsTemplate = new ArrayList<>();
        itemsTemplate.add(new RequestItem());
        List<RequestItem> itemsRead = in.read(itemsTemplate, 3, false);
        items = itemsRead == itemsTemplate ? null : new ArrayList<>(itemsRead);
    }
}
