// Stand-in for Tencent HuiYan face SDK's HuiYanOsAuthResult (private SDK, not served): the liveness token of a passed check (never produced by the stand-in).
package com.tencent.could.huiyansdk.entity;

public class HuiYanOsAuthResult {
    public String token;
}
