// Stand-in for the MiPush SDK's MiPushMessage (vendor jar, not served): a pushed message's content.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
