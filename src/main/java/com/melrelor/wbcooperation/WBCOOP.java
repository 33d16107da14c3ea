/*
 * Public entry points for host apps: choose an environment, start the SDK as an activity or as a
 * fragment, and register the tunnel that carries messages to the partner. Both start methods pack
 * the environment name under env and each param as a string into a Bundle, which
 * WBCMainViewFragment reads back.
 */
package com.melrelor.wbcooperation;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * WBCOOP
 *   => WBCOOPEnv: enum env, client using
 *   => StartSDK(activity, env, __param): used for starting this sdk with activity
 *   => StartSDKWithFragment(env, __param): used for starting this sdk with fragment
 *   => RegisterSDKMessageHandler: Registe for Recive Message
 */
public class WBCOOP {
    /**
     * WBCOOPEnv
     */
    public enum WBCOOPEnv {
        /**
         * Develop shows a debug link picker before loading; Mock is used when no env is given.
         */
        WBCOOPEnvDevelop,
        WBCOOPEnvRelease,
        WBCOOPEnvMock
    }

    /**
     * WBCOOPMessageCallback
     */
    public interface WBCOOPMessageCallback {
        void onResult(String data);
    }

    /**
     * WBCOOPMessageTunnelInterface
     */
    public interface WBCOOPMessageTunnelInterface {
        /**
         * Gets each outgoing message as a JSON string; the main fragment parses whatever is passed
         * back to callback as a JSON object.
         */
        void onRecivedMessage(String data,  WBCOOPMessageCallback callback);
    }

    /**
     * WBCOOP static constant name, partner name
     */
    public final static String WBCOOPPartnerName = "IRIS";

    /**
     * RegisterSDKMessageHandler
     */
    public static void RegisterSDKMessageHandler(WBCOOPMessageTunnelInterface messageTunnelInterface) {
        // Only one tunnel is kept: a later call replaces the earlier one, and messages sent before
        // any registration are dropped.
        WBCOOPEventHub.messageTunnel = messageTunnelInterface;
    }

    /**
     * StartSDKWithFragment
     */
    public static Fragment StartSDKWithFragment(WBCOOPEnv env, Map<String, String> __param) {

        Bundle params = new Bundle();
        params.putString("env", env.name());
        {
            // Params are added after env, so a param keyed env replaces it and must then be a
            // WBCOOPEnv constant name.
            for (String key : __param.keySet()) {
                params.putString(key, __param.get(key));
            }
        }

        return WBCMainViewFragment.newInstance(params);
    }

    /**
     * StartSDK
     */
    public static void StartSDK(Activity activity, WBCOOPEnv env, Map<String, String> __param) {

        Bundle params = new Bundle();
        params.putString("env", env.name());
        {
            for (String key : __param.keySet()) {
                params.putString(key, __param.get(key));
            }
        }

        Intent intent = new Intent(activity, WBCMainActivity.class);
        intent.putExtras(params);
        // anim
        Bundle transitionBundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
        activity.startActivity(intent, transitionBundle);
    }
}
