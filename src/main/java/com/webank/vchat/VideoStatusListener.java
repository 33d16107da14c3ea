/*
 * Receives local and remote video views, tagged with a lifecycle type from the constants below.
 */
package com.webank.vchat;

import android.view.View;

public interface VideoStatusListener {

    int TYPE_CREATE = 0;
    int TYPE_START = 1;
    int TYPE_PAUSED = 2;
    int TYPE_RESUMED = 3;
    int TYPE_LEAVE = 4;

    void onLocalVideoChanged(View view, int type);
    void onRemoteVideoChanged(View view, int type, String remoteUser);
}
