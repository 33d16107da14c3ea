// Stand-in for the Tencent Turing SDK's Bergamot (private SDK, not served; used by the project's own pri_mini files): a server ticket.
package com.tencent.turingfd.sdk.pri_mini;

public class Bergamot extends ComaBerenices {
    public String ticket = null;
    public int ticketType = 0;

    @Override
    public void writeTo(Chamaeleon out) {
        if (ticket != null) out.write(ticket, 0);
        out.write(ticketType, 1);
    }

    @Override
    public void readFrom(Cepheus in) {
        ticket = in.read(ticket, 0, false);
        ticketType = in.read(ticketType, 1, false);
    }
}
