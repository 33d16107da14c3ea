/*
 * Start-up runs in two stages: the crash reporter in attachBaseContext, then the injected service
 * and the other SDKs in onCreate. The application then registers itself for activity lifecycle
 * callbacks, so currentActivity and activityVisible follow the last activity that was created,
 * started, resumed or paused. The other static fields change only through their setters or direct
 * writes, and live as long as the process does.
 */
package com.ixranix.bimatri.external;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.ixranix.bimatri.data.remote.entity.AnnouncementAlertData;
import com.ixranix.bimatri.external.services.CleverTapService;
import com.ixranix.bimatri.utils.AppsFlyerService;

import org.acra.ACRA;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.data.StringFormat;
import org.acra.plugins.SimplePluginLoader;

import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The bimatri application: start-up of the outside services and the app-wide state the screens share
 * (current/visible activity, popup chain step, announcement banner, tutorial flags).
 */
@HiltAndroidApp(Application.class)
public class BaseApplication extends Hilt_BaseApplication implements Application.ActivityLifecycleCallbacks {

    public static Activity currentActivity;
    public static boolean activityVisible;
    /**
     * Starts at step 1 when the process starts, and nothing here resets it.
     */
    public static int popupProgress = 1;
    public static int resumeCount;
    public static int screenWidth;
    public static AnnouncementAlertData announcementAlert;
    public static boolean firstTime;
    public static boolean continueTutorialAfterLogin;

    @Inject
    CleverTapService cleverTapService;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so crash reporting is already in place while the rest of start-up
        // runs. Reports are JSON, and the plugin loader offers only the MySender factory.
        ACRA.init(this, new CoreConfigurationBuilder()
                .withReportFormat(StringFormat.JSON)
                .withPluginLoader(new SimplePluginLoader(MySender.MySenderFactory.class)));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Hilt base class fills the injected field during super.onCreate(), so these calls
        // must stay after it.
        cleverTapService.setupBeforeOnCreate();
        cleverTapService.setupAfterOnCreate();
        FacebookSdk.sdkInitialize(this);
        AppsFlyerService.INSTANCE.init(this);
        // Read in pixels once at start-up and not refreshed on rotation.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        registerActivityLifecycleCallbacks(this);
    }

    /** Switches the resources of [context] to "id" or "en". */
    public static void updateLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        // Also changes the process-wide default locale, not only this context's resources.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static void setActivityVisible(boolean visible) { activityVisible = visible; }

    public static void setPopupProgress(int progress) { popupProgress = progress; }

    public static void setAnnouncementAlert(AnnouncementAlertData alert) { announcementAlert = alert; }

    public static void setFirstTime(boolean value) { firstTime = value; }

    public static void setContinueTutorialAfterLogin(boolean value) { continueTutorialAfterLogin = value; }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { currentActivity = activity; }
    @Override public void onActivityStarted(Activity activity) { currentActivity = activity; }
    @Override public void onActivityResumed(Activity activity) { currentActivity = activity; activityVisible = true; }
    @Override public void onActivityPaused(Activity activity) { activityVisible = false; }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    /**
     * Clears only when the destroyed activity is still the current one. Going from A to B, B is
     * created before A is destroyed, so A's destruction must not wipe out B.
     */
    @Override public void onActivityDestroyed(Activity activity) { if (currentActivity == activity) currentActivity = null; }
}
