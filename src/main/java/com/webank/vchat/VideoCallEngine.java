/*
 * Contract for a video call engine: initialize once, join a room, then end or destroy the call,
 * with camera and view controls in between.
 */
package com.webank.vchat;

import android.content.Context;
import android.os.Bundle;

public interface VideoCallEngine {
    boolean init(Context context, ChatConfig config);

    void joinRoom(JoinConfig config);

    void endCall();

    void destroy();

    void switchCamera();

    void operate(int operation, Bundle bundle);

    void switchView(boolean isLargeRemote);
}
