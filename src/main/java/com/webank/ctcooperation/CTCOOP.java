/*
 * Entry points through which a host app opens the SDK. The two start methods copy the chosen
 * environment's constant name under the key "env", plus every caller parameter, into a Bundle.
 * StartSDK then launches CTMainActivity with a scene-transition animation, while
 * StartSDKWithFragment returns a CTMainViewFragment built from that Bundle for the host to place.
 * A message tunnel registered here is stored in a static field of CTCOOPEventHub, shared across
 * the process.
 */
package com.webank.ctcooperation;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

public class CTCOOP {
    public static final String CTCOOPPartnerName = "CT";

    public static void StartSDK(Activity activity, CTCOOPEnv env, Map<String,String> params) {
        Bundle bundle = new Bundle();
        bundle.putString("env", env.name());
        // A caller key named "env" overwrites the environment entry, because it is put after it.
        for (String k : params.keySet()) {
            bundle.putString(k, params.get(k));
        }
        Intent intent =new Intent(activity,CTMainActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    public static Fragment StartSDKWithFragment(CTCOOPEnv env, Map<String,String> params) {
        Bundle bundle = new Bundle();
        bundle.putString("env", env.name());
        for (String k : params.keySet()) {
            bundle.putString(k, params.get(k));
        }
        return CTMainViewFragment.newInstance(bundle);
    }

    public static void RegisterSDKMessageHandler(CTCOOPMessageTunnelInterface tunnel) {
        CTCOOPEventHub.messageTunnel = tunnel;
    }

    public interface CTCOOPMessageCallback {
        void onResult(String data);
    }


    public interface  CTCOOPMessageTunnelInterface {
        void sendMessage(String msg,CTCOOPMessageCallback completion);
    }

    public enum CTCOOPEnv {
        CTCOOPEnvDevelop,
        CTCOOPEnvRelease,
        CTCOOPEnvMock
    }
}
