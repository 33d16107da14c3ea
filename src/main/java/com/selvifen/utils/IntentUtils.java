/*
 * Static helpers that open other activities: the dialer, an installed app, its store listing or a
 * browser. Each one is guarded by isInValidContext and falls back to the next option when a start
 * fails. startApplication tries the package's launch intent, then scans launcher activities for
 * the package name, and can finish at the store listing. showInMarket falls back to a fixed web
 * store page, and launchExternalBrowser can end with an error toast. Caught exceptions are logged
 * through TraceUtils.
 */
package com.selvifen.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ixranix.bimatri.R;

import java.util.List;

public class IntentUtils {
    /**
     * Treats a null context, or an AppCompatActivity or FragmentActivity that is destroyed or
     * finishing, as invalid. Every other Context passes, including a plain Activity and the
     * application context.
     */
    public static Boolean isInValidContext(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof AppCompatActivity) {
            AppCompatActivity app = (AppCompatActivity) context;
            return Boolean.valueOf(app.isDestroyed() || app.isFinishing());
        } else if (context instanceof FragmentActivity) {
            FragmentActivity app2 = (FragmentActivity) context;
            return Boolean.valueOf(app2.isDestroyed() || app2.isFinishing());
        } else {
            return false;
        }
    }

    public static void openDial(Context context, String number) {
        if (!isInValidContext(context).booleanValue()) {
            try {
                Intent intent = new Intent("android.intent.action.DIAL");
                // The dial action only opens the dialer with the number filled in, so it does not
                // place a call.
                intent.setData(Uri.parse("tel:" + number));
                context.startActivity(intent);
            } catch (Exception e) {
                TraceUtils.logException(e);
            }
        }
    }

    /**
     * Returns true only when an activity for packageName was started. If showing the store listing
     * was requested, it still returns false.
     */
    public static boolean startApplication(Context context, String packageName, boolean isShowInMarketIfNotAvailable) {
        if (isInValidContext(context).booleanValue()) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // getLaunchIntentForPackage returns null when the package has no launch entry, which
            // sends control to the launcher scan below.
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
        try {
            PackageManager packageManager2 = context.getPackageManager();
            Intent i = new Intent("android.intent.action.MAIN");
            i.addCategory("android.intent.category.LAUNCHER");
            i.addFlags(65536);
            List<ResolveInfo> availableActivities = packageManager2.queryIntentActivities(i, 0);
            for (ResolveInfo ri : availableActivities) {
                // Matches the package name ignoring case, and the first matching launcher activity
                // wins.
                if (ri.activityInfo.packageName.equalsIgnoreCase(packageName)) {
                    launchComponent(context, ri.activityInfo.packageName, ri.activityInfo.name);
                    return true;
                }
            }
        } catch (Exception e2) {
            TraceUtils.logException(e2);
        }
        if (isShowInMarketIfNotAvailable) {
            showInMarket(context, packageName);
            return false;
        }
        return false;
    }

    /**
     * Starts one specific launcher activity by component name. If that start throws, it opens the
     * package's store listing instead.
     */
    private static void launchComponent(Context context, String packageName, String name) {
        if (isInValidContext(context).booleanValue()) {
            return;
        }
        try {
            Intent i = new Intent("android.intent.action.MAIN");
            i.addCategory("android.intent.category.LAUNCHER");
            i.setComponent(new ComponentName(packageName, name));
            i.setFlags(268435456);
            context.startActivity(i);
        } catch (Exception e) {
            TraceUtils.logException(e);
            showInMarket(context, packageName);
        }
    }

    public static void showInMarket(Context context, String packageName) {
        if (isInValidContext(context).booleanValue()) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
            intent.setFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            TraceUtils.logException(e);
            launchExternalBrowser(context, "https://play.google.com/store/apps/details?id=ovo.id", true);
        }
    }

    /**
     * Opens url with a VIEW intent. If the context is invalid or the start throws, it can show a
     * short error toast when the flag is set.
     */
    public static void launchExternalBrowser(Context context, String url, boolean showErrorMessageToastIfFailed) {
        if (!isInValidContext(context).booleanValue()) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return;
            } catch (Exception e) {
                TraceUtils.logException(e);
            }
        }
        if (showErrorMessageToastIfFailed) {
            Toast.makeText(context, context.getResources().getString(R.string.pita), 0).show();
        }
    }

    /**
     * A URL that contains "://" is opened directly. A missing or scheme-less URL, or a failed
     * start, launches packageName through openInstalledApp instead. This path does no context
     * check of its own before the first start attempt.
     */
    public static void openWalletApps(Context context, String watchActionURL, String packageName) {
        try {
            if (watchActionURL != null && watchActionURL.length() > 0 && watchActionURL.contains("://")) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(watchActionURL)));
            } else {
                openInstalledApp(context, packageName);
            }
        } catch (Exception e) {
            openInstalledApp(context, packageName);
        }
    }

    /**
     * Calls startApplication with the store fallback enabled and discards its result.
     */
    public static void openInstalledApp(Context context, String packageName) {
        try {
            startApplication(context, packageName, true);
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }
}
