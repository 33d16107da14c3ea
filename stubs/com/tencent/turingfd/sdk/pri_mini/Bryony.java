// Stand-in for the Tencent Turing SDK's Bryony (private SDK, not served; used by the project's own pri_mini files): a session key: version, RSA-encrypted key blob, plain session key and the server ticket that may replace the blob.
package com.tencent.turingfd.sdk.pri_mini;

public final class Bryony {
    public final int version;
    public final byte[] encryptedKey;
    public final String sessionKey;
    public final String ticket;
    public final int ticketType;

    public Bryony(int version, byte[] encryptedKey, String sessionKey, String ticket, int ticketType) {
        this.version = version;
        this.encryptedKey = encryptedKey;
        this.sessionKey = sessionKey;
        this.ticket = ticket;
        this.ticketType = ticketType;
    }
}
