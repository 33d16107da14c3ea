/*
 * Holds the one process-wide message tunnel set by RegisterSDKMessageHandler.
 */
package com.webank.ctcooperation;

public class CTCOOPEventHub {
    public static CTCOOP.CTCOOPMessageTunnelInterface messageTunnel;
}
