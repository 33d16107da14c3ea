/*
 * Acts as an ACRA report sender that forwards the user comment from a crash report to the backend.
 * send first logs the comment as a Firebase Analytics event. It then builds a Retrofit client for
 * the endpoint stored in SharedPrefs, or a built-in fallback, and synchronously posts a
 * FeedbackRequest built by createRequest from stored user and device details. The nested
 * MySenderFactory is how ACRA obtains a sender.
 */
package com.ixranix.bimatri.external;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixranix.bimatri.data.remote.ApiServices;
import com.ixranix.bimatri.data.remote.entity.AppVersionResponse;
import com.ixranix.bimatri.data.remote.entity.FeedbackRequest;
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.acra.ReportField;
import org.acra.config.CoreConfiguration;
import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.acra.sender.ReportSenderFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MySender implements ReportSender {

    @Override
    public void send(Context context, CrashReportData errorContent) throws ReportSenderException {
        // The same comment string goes into both the analytics bundle and the feedback request
        // body.
        String comment = errorContent.getString(ReportField.USER_COMMENT);

        /** Get User msisdn from SharedPref **/
        final SharedPrefs prefs = new SharedPrefs(context);

        Bundle bundle = new Bundle();
        // requireNonNull throws a NullPointerException if the stored user has no msisdn, which
        // ends send before anything is logged. An empty msisdn only leaves the key out of the
        // bundle.
        if (!Objects.requireNonNull(prefs.getUser().getMsisdn()).isEmpty()) {
            bundle.putString("msisdn", prefs.getUser().getMsisdn());
        }
        bundle.putString("comment", comment);
        // The analytics event is logged before any network work, so it is recorded even when the
        // upload below fails.
        FirebaseAnalytics.getInstance(context).logEvent("user_comment", bundle);

        /** set default endpoint **/
        String endpoint = "https://api.mobile-operator.example/api/v1/";

        /** Setup Default Values OkHttpClient **/
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // Connect, write and read each get a 30-second limit, so a stalled server makes execute
        // fail with an IOException instead of blocking without end.
        okHttpClient.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(30, TimeUnit.SECONDS);
        okHttpClient.readTimeout(30, TimeUnit.SECONDS);
        // OkHttp may retry some connectivity failures on its own before execute reports an
        // IOException.
        okHttpClient.retryOnConnectionFailure(true);

        /** Get endpoint from Shared Pref **/
        if (!Objects.requireNonNull(prefs.getDefaultEndpoint()).isEmpty()) {
            // A non-empty stored endpoint replaces the fallback, while a null one throws through
            // requireNonNull. Retrofit's baseUrl requires a trailing slash when the URL has a
            // path, so a stored value without one makes the builder throw.
            endpoint = prefs.getDefaultEndpoint();
        }
        Log.d("[ACRA]", "Endpoint : " + endpoint);

        /** Setup Default Values Retrofit **/
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // createRequest builds its own SharedPrefs and AppUtils instead of reusing the prefs
        // created above.
        FeedbackRequest feedbackRequest = createRequest(context, comment);
        // execute waits for the upload, so send finishes after it. A failed upload or an error
        // response raises a ReportSenderException so the report is kept.
        Response<AppVersionResponse> response;
        try {
            response = retrofit.create(ApiServices.class).sendFeedback(feedbackRequest).execute();
        } catch (IOException e) {
            Log.d("[ACRA]", "Comment Failed to Sent");
            throw new ReportSenderException("Comment Failed to Sent", e);
        }
        // An HTTP error status is treated like a network failure. For example, a 500 reply throws
        // with a message ending in code 500.
        if (!response.isSuccessful()) {
            Log.d("[ACRA]", "Comment Failed to Sent");
            throw new ReportSenderException("Comment Failed to Sent, code " + response.code());
        }
        Log.d("[ACRA]", "Comment Sent");
    }

    /**
     * Builds the feedback body from the stored user's msisdn and language plus device and app
     * details read through AppUtils.
     */
    private FeedbackRequest createRequest(Context context, String comment){
        /** Get User and device info **/
        SharedPrefs prefs = new SharedPrefs(context);
        AppUtils utils = new AppUtils(context);

        LoginEmailResponse user = prefs.getUser();
        String manufacturer = utils.productManufacture();
        String productModel = utils.productModel();
        String imei = utils.getImei();
        String osName = utils.getOS();
        String osVersion = utils.getOSVersion();
        String appVersion = utils.getCurrentVersion();

        // Arguments are positional, with OS version before IMEI and OS name after msisdn, so any
        // change to FeedbackRequest's parameter order must be mirrored here.
        return new FeedbackRequest(manufacturer, productModel, osVersion, imei, user.getMsisdn(),
        osName, appVersion, user.getLanguage(), comment);
    }

    /**
     * ACRA obtains senders through this factory. Each create call returns a fresh MySender, which
     * holds no fields, so nothing carries over between reports.
     */
    public static class MySenderFactory implements ReportSenderFactory {

        @Override
        public ReportSender create(Context context, CoreConfiguration coreConfiguration) {
            return new MySender();
        }

    }

}
