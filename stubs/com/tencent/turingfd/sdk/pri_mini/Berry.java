// Stand-in for the Tencent Turing SDK's Berry (private SDK, not served; used by the project's own pri_mini files): the response items.
package com.tencent.turingfd.sdk.pri_mini;

import java.util.ArrayList;
import java.util.List;

public class Berry extends ComaBerenices {
    public ArrayList<Bennet> items = null;

    @Override
    public void writeTo(Chamaeleon out) {
        if (items != null) out.write(items, 0);
    }

    @Override
    public void readFrom(Cepheus in) {
        ArrayList<Bennet> itemsTemplate = new ArrayList<>();
        itemsTemplate.add(new Bennet());
        List<Bennet> itemsRead = in.read(itemsTemplate, 0, false);
        items = itemsRead == itemsTemplate ? null : new ArrayList<>(itemsRead);
    }
}
