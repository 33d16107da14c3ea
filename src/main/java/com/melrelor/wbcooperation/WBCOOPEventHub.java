package com.melrelor.wbcooperation;

public class WBCOOPEventHub {
    /**
     * Message tunnel registered by the partner
     */
    public static WBCOOP.WBCOOPMessageTunnelInterface messageTunnel;
}
