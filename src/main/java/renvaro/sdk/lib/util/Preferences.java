/*
 * Wraps one private SharedPreferences file with typed getters and setters for login, first-launch,
 * onboarding, sync, token, user-detail and app-version values. Token and user detail are converted
 * by Gson to JSON, then passed through the SharePreference encryption helpers before storage, and
 * reads reverse that path. The SharedPreferences handle is a static field set only by the
 * constructor. A Preferences object must therefore be constructed before any method runs, and
 * every instance shares the handle from the most recent construction.
 */
package renvaro.sdk.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import renvaro.sdk.lib.model.response.account.TokenResponse;
import renvaro.sdk.lib.model.response.account.UserDetail;

public class Preferences {
    public static final String TAG = "Preferences";
    public static SharedPreferences mSharedPreferences;
    public static final String IS_LOGIN = "isLogin";
    public static final String IS_FIRST_LAUNCH = "is_first_launch";
    public static final String OPEN_ONBOARDING = "onboarding";
    public static final String SAVE_REGISTER = "save_register";
    public static final String REQUEST = "request";
    public static final String SYNCHRONIZE = "sync";
    public static final String TOKEN = "token";
    public static final String PREMI = "premi";
    public static final String OTTO_HOST = "otto_host";
    public static final String CIVIL_REGISTRY_DATA = "civil_registry_data";
    public static final String IUR_INTRO = "iur_intro";
    public static final String APP_VERSION = "app_version";
    public static final String PFM_SESSION_DATA = "pfm_session_data";
    public static final String PFM_INTERVIEW_STATUS = "pfm_interview_status";
    public static final String PFM_ASSESSMENT_DATA = "pfm_assessment_data";
    public static final String PFM_PRODUCT_RECOMMEND_DATA = "pfm_product_recommend_data";
    public static final String UPGRADE_PEDE_PLUS_DATA = "upgrade_pede_plus_data";
    public static final String USER_SYNCHRONIZE_DATA = "user_synchronize_data";
    public static final String PFM_PRODUK_REKOMENDASI_DATA = "pfm_produk_rekomendasi_data";
    public static final String USER_DETAIL_DATA = "user_detail_data";
    public static final String PFM_ASSESSMENT_HAVE_SCORE = "pfm_assessment_have_score";

    /**
     * Reassigns the shared static handle on each construction, so all instances read and write the
     * same named file.
     */
    public Preferences(Context context) {
        mSharedPreferences = context.getSharedPreferences("pede_emoney_preference", Context.MODE_PRIVATE);
    }

    public void setOnboarding(Boolean status) {
        // apply updates memory at once and writes to disk in the background. status is unboxed for
        // putBoolean, so a null Boolean throws NullPointerException.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(OPEN_ONBOARDING, status);
        editor.apply();
    }

    /**
     * Any failure during encryption or editing is only logged. The key keeps its previous value,
     * and the caller is not told.
     */
    public void setPrefEncrypt(String name, String value) {
        try {
            String encrypt = SharePreference.EncryptByteArray(value.getBytes(), SharePreference.KEYENC);
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(name, encrypt);
            editor.apply();
        } catch (Exception e) {
            Logging.INSTANCE.debug(TAG, "datapostEnc: " + name + " -->" + e);
        }
    }

    /**
     * Decrypts the stored string. If decryption throws for any reason, defaultValue is returned in
     * place of the stored data.
     */
    public String getPrefDecrypt(String name, String defaultValue) {
        String data = mSharedPreferences.getString(name, defaultValue);
        try {
            byte[] decrypt = SharePreference.decryptByteArray(data, SharePreference.KEYENC);
            return new String(decrypt);
        } catch (Exception e) {
            Logging.INSTANCE.debug(TAG, "datapostDEC: " + name + " -->" + e);
            return defaultValue;
        }
    }

    public void setLogin(Boolean status) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_LOGIN, status);
        editor.apply();
    }

    /**
     * Returns false until setLogin has stored a value.
     */
    public Boolean checkLogin() {
        return mSharedPreferences.getBoolean(IS_LOGIN, false);
    }

    public void setFirstLaunch(Boolean status) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, status);
        editor.apply();
    }

    /**
     * Defaults to true, so a fresh install reads as a first launch until setFirstLaunch(false)
     * runs.
     */
    public Boolean getIsFirstLaunch() {
        return mSharedPreferences.getBoolean(IS_FIRST_LAUNCH, true);
    }

    public void setSynchronize(String sync) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(SYNCHRONIZE, sync);
        editor.apply();
    }

    public String getSynchronize() {
        String data = mSharedPreferences.getString(SYNCHRONIZE, "");
        if (!data.equals("")) {
            Logging.INSTANCE.debug(TAG, "Access Token: " + data);
        }
        return data;
    }

    /**
     * Serialized with Gson, then encrypted under the TOKEN key, which getToken and getAccessToken
     * read back.
     */
    public void setToken(TokenResponse tokenResponse) {
        setPrefEncrypt(TOKEN, new Gson().toJson(tokenResponse));
    }

    public TokenResponse getToken() {
        String json = getPrefDecrypt(TOKEN, "");
        return new Gson().fromJson(json, TokenResponse.class);
    }

    /**
     * Stores an encrypted empty string rather than removing the key, so the key stays present in
     * the file.
     */
    public void clearToken() {
        setPrefEncrypt(TOKEN, "");
    }

    public void saveUserDetail(UserDetail userDetail) {
        setPrefEncrypt(USER_DETAIL_DATA, new Gson().toJson(userDetail));
    }

    public void logOutUserDetail() {
    }

    public UserDetail getUserDetail() {
        String json = getPrefDecrypt(USER_DETAIL_DATA, "");

        // An empty payload yields a fresh UserDetail, so callers receive an object rather than
        // null.
        if (json.equalsIgnoreCase("")) {
            return new UserDetail();
        } else {
            return new Gson().fromJson(json, UserDetail.class);
        }
    }

    /**
     * Builds an Authorization header value. For a stored token whose access token is abc, the
     * result is Bearer abc; an empty decrypted payload gives an empty string.
     */
    public String getAccessToken() {
        String data = getPrefDecrypt(TOKEN, "");
        String authorization = "";
        if (!data.equals("")) {
            TokenResponse tokenResponse = new Gson().fromJson(data, TokenResponse.class);
            authorization = "Bearer " + tokenResponse.getAccess_token();
            Logging.INSTANCE.debug(TAG, "Access Token loaded");
        }
        return authorization;
    }

    public String getAppVersion() {
        return mSharedPreferences.getString(APP_VERSION, "");
    }
}
