/*
 * Bridges calls from a hybrid web page to native Android features: didReceivedJSCallNativeMethod
 * takes a method name and a JSON message, finds the private handler of that name by reflection,
 * and each handler answers through the supplied ValueCallback with a CTHybridResponse. The
 * handlers share the weakly held host Activity for permissions, intents, system services and UI
 * work, and the weakly held CTDataManager for the parameters echoed back to the page. Camera,
 * liveness and album flows start another activity and hand it a static callback, so the page's
 * answer arrives only after that screen reports back. Handlers that need a permission ask
 * CTPermissionGuard first and continue in its handler.
 */
package com.webank.ctcooperation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.turingfd.sdk.pri_mini.ITuringPrivacyPolicy;
import com.tencent.turingfd.sdk.pri_mini.RiskDetectResp;
import com.tencent.turingfd.sdk.pri_mini.TuringRiskService;
import com.tencent.turingfd.sdk.pri_mini.TuringSDK;
import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderEvent;
import com.webank.ctcooperation.album.CTAlbumActivity;
import com.webank.ctcooperation.album.CTAlbumController;
import com.webank.ctcooperation.camera.CTCameraActivity;
import com.webank.ctcooperation.hybrid.CTHybridJSCallNativeDelegate;
import com.webank.ctcooperation.hybrid.CTHybridResponse;
import com.webank.ctcooperation.lib.CTAppsflyerReport;
import com.webank.ctcooperation.lib.CTFaceVerify;
import com.webank.ctcooperation.lib.CTHYLivenessVerify;
import com.webank.ctcooperation.lib.CTLivenessActivity;
import com.webank.ctcooperation.lib.CTWebActivity;
import com.webank.ctcooperation.network.CTNetWorkCompletionHandler;
import com.webank.ctcooperation.network.CTNetwork;
import com.webank.ctcooperation.network.CTNetworkRequest;
import com.webank.ctcooperation.network.CTNetworkResponse;
import com.webank.ctcooperation.service.CTOcrVerify;
import com.webank.ctcooperation.utils.CTEventBus;
import com.webank.ctcooperation.utils.CTJsonParse;
import com.webank.ctcooperation.utils.CTLogger;
import com.webank.ctcooperation.utils.CTPermissionGuard;
import com.webank.ctcooperation.utils.CTSecurity;
import com.webank.ctcooperation.utils.CTUtils;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the hybrid delegate: every private handler below takes exactly (JSONObject,
 * ValueCallback) so the reflective lookup can find it by the name the page sends; a handler with
 * any other signature cannot be reached from the page.
 */
public class CTReflectManager implements CTHybridJSCallNativeDelegate {

    /**
     * Held weakly so this manager does not keep the host Activity alive; every handler
     * dereferences it with get() at the moment it needs a Context.
     */
    public WeakReference<Activity> mWeakMainActivity;
    /**
     * Source of backKeyEnabled and of the params map that getDeviceInfo and closeSDK copy into
     * their replies.
     */
    public WeakReference<CTDataManager> mWeakDataManager;
    public CTFaceVerify mFaceVerify;
    public CTOcrVerify mOcrVerify;
    public CTLogger mLogger = new CTLogger("WBCHybridReflect");

    public static final int REQUEST_PERMISSION_AND_CALLBACK = 1;
    public static final int FAIL_REASON_NO_PERMISSION = 0x3;

    /**
     * Both references are stored as given, and the report helper gets the Activity current at
     * construction time as its context, so it must be constructed while that Activity exists.
     */
    public CTReflectManager(WeakReference<Activity> weakMainActivity, WeakReference<CTDataManager> weakCacheCenter) {
        this.mWeakMainActivity = weakMainActivity;
        this.mWeakDataManager = weakCacheCenter;
        mCTAppsflyerReport = new CTAppsflyerReport();
        mCTAppsflyerReport.setContext(mWeakMainActivity.get());
    }

    @Override
    public void didReceivedJSCallNativeMethod(String methodName, JSONObject message, ValueCallback<CTHybridResponse> callback) {
        try {
            Class<?> clz = getClass();
            Method m = clz.getDeclaredMethod(methodName, JSONObject.class, ValueCallback.class);
            m.invoke(this, message, callback);
        } catch (NoSuchMethodException exception) {
            callback.onReceiveValue(CTHybridResponse.failWithMessage("fail_reason_not_found_method"));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @SuppressWarnings("unused")
    private void webDidLoad(JSONObject message, ValueCallback<CTHybridResponse> resultCallback) {
        mLogger.trace();
        mWeakDataManager.get().backKeyEnabled = Boolean.TRUE;
        CTEventBus.getInstance().post(CTEventBus.WBCEventType.WBCEventTypeWebDidLoad);
        resultCallback.onReceiveValue(CTHybridResponse.ok());
    }

    @SuppressWarnings("unused")
    private void onNativeNetWork(JSONObject message, ValueCallback<CTHybridResponse> resultCallback) {
        mLogger.trace();
        try {
            String baseURL = message.getString("baseURL");
            String uri = message.getString("url");
            String method = message.getString("method");
            String headers = message.getString("headers");
            Map headersMap = CTJsonParse.toMap(new JSONObject(headers));
            CTNetworkRequest networkRequest = null;
            if (method.equalsIgnoreCase("upload")) {
                String formData = message.getString("formData");
                Map<String, Object> formMap = CTJsonParse.toMap(new JSONObject(formData));
                networkRequest = new CTNetworkRequest(headersMap, baseURL, uri, CTNetworkRequest.RequestMethod.UPLOAD, null, null, formMap);
            } else if (method.equalsIgnoreCase("post")) {
                String data = message.getString("data");
                Map dataMap = CTJsonParse.toMap(new JSONObject(data));
                networkRequest = new CTNetworkRequest(headersMap, baseURL, uri, CTNetworkRequest.RequestMethod.POST, null, dataMap, null);
            } else if (method.equalsIgnoreCase("get")){
                String params = message.getString("params");
                Map paramsMap = CTJsonParse.toMap(new JSONObject(params));
                networkRequest = new CTNetworkRequest(headersMap, baseURL, uri, CTNetworkRequest.RequestMethod.GET, paramsMap, null, null);
            }
            // The request is sent asynchronously; the reply is produced in onComplete, not when
            // this method returns.
            CTNetwork.getInstance().sendRequest(networkRequest, new CTNetWorkCompletionHandler() {
                @Override
                public void onComplete(CTNetworkResponse response, Map<String, String> result) {
                    // A non-null result map is returned as is. Otherwise the raw body is decoded
                    // with the platform charset and must be a JSON object; a non-JSON body answers
                    // fail().
                    if (result != null) {
                        resultCallback.onReceiveValue(CTHybridResponse.success(new JSONObject(result)));
                    } else {
                        try {
                            String res = new String(response.readBytes());
                            Map<String, Object> map = CTJsonParse.jsonObjectToMap(new JSONObject(res));
                            resultCallback.onReceiveValue(CTHybridResponse.success(new JSONObject(map)));
                        } catch (Exception e) {
                            resultCallback.onReceiveValue(CTHybridResponse.fail());
                        }
                    }
                }
            });
        } catch (Exception exception) {
            resultCallback.onReceiveValue(CTHybridResponse.fail());
        }
    }

    @SuppressWarnings("unused")
    private void startFaceAuth(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        CTPermissionGuard.requestPermission(mWeakMainActivity.get(), Manifest.permission.CAMERA, new CTPermissionGuard.WBCPermissionRequestHandler() {
            @Override
            public void onReceived(boolean granted) {
                if (granted) {
                    try {
                        String ticket = message.getString("ticket");
                        Intent intent = new Intent(mWeakMainActivity.get(), CTLivenessActivity.class);
                        intent.putExtra("ticket", ticket);
                        mWeakMainActivity.get().startActivity(intent);
                        // CTLivenessActivity.callback is static, so only one liveness flow can be
                        // waiting at a time; a second startFaceAuth replaces the handler of the
                        // first. Whatever JSON the screen delivers is wrapped in success().
                        CTLivenessActivity.callback = new ValueCallback<JSONObject>() {
                            @Override
                            public void onReceiveValue(JSONObject value) {
                                CTHybridResponse hybridResponse = CTHybridResponse.success(value);
                                resultCallback.onReceiveValue(hybridResponse);
                            }
                        };
                    } catch (Exception e) {
                        resultCallback.onReceiveValue(CTHybridResponse.failWithMessage("fail_reason_wrong_params"));
                    }
                } else {
                    // A denied permission is still reported through success(), with ret_code "0"
                    // and status fail_reason_no_camera_permission, so the page must inspect the
                    // payload rather than the envelope.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("ret_code", "0");
                        jsonObject.put("status", "fail_reason_no_camera_permission");
                        resultCallback.onReceiveValue(CTHybridResponse.success(jsonObject));
                    } catch (Exception exception) {
                    }
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void getDeviceInfo(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        String languageCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                mWeakMainActivity.get().getResources().getConfiguration().getLocales().get(0).getLanguage() :
                mWeakMainActivity.get().getResources().getConfiguration().locale.getLanguage();

        CTPermissionGuard.requestPermission(mWeakMainActivity.get(), Manifest.permission.READ_PHONE_STATE, new CTPermissionGuard.WBCPermissionRequestHandler() {
            @SuppressLint("HardwareIds")
            @Override
            public void onReceived(boolean granted) {
                String imei = "";
                if (granted) {
                    TelephonyManager tm = (TelephonyManager) mWeakMainActivity.get().getSystemService(Context.TELEPHONY_SERVICE);
                    try {
                        if (tm.getDeviceId() != null) {
                            imei = tm.getDeviceId();
                        }
                    } catch (SecurityException securityException) {
                        securityException.printStackTrace();
                    }
                }
                JSONObject userInfo = new JSONObject();
                try {
                    // The data manager's params are copied first, so any param sharing a name with
                    // a fixed key below (for example model or imei) is overwritten by the device
                    // value.
                    for (String key : mWeakDataManager.get().params.keySet()) {
                        userInfo.put(key, mWeakDataManager.get().params.get(key));
                    }
                    userInfo.put("os_type", "Android");
                    userInfo.put("osv", Build.VERSION.SDK_INT);
                    userInfo.put("brand", Build.BRAND);
                    userInfo.put("model", Build.MODEL);
                    userInfo.put("locale_language", languageCode);
                    userInfo.put("device_id", Settings.System.getString(mWeakMainActivity.get().getContentResolver(), Settings.System.ANDROID_ID));
                    userInfo.put("root_flag", CTSecurity.instance.isRooted() ? "1" : "0");
                    Context context = mWeakMainActivity.get();
                    String packageName;
                    try {
                        // Looks up the package name through the PackageManager; if that lookup
                        // throws, the key is put with null, which JSONObject.put treats as
                        // removing it, so package_name is then absent from the reply.
                        packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                    } catch (Exception e) {
                        e.printStackTrace();
                        packageName = null;
                    }
                    userInfo.put("package_name", packageName);
                    userInfo.put("app_sign", CTUtils.getAppSignatureMd5(mWeakMainActivity.get()));
                    userInfo.put("build_time", "20240123");
                    userInfo.put("statusBarHeight", CTUtils.getStatusBarHeight(mWeakMainActivity.get()));
                    userInfo.put("sdk_version", "0.9.8");
                    userInfo.put("imei", imei);

                    resultCallback.onReceiveValue(CTHybridResponse.success(userInfo));
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // A JSON failure while building the map still answers ok(), just without any
                    // device fields.
                    resultCallback.onReceiveValue(CTHybridResponse.ok()); // 字段错误时提供默认
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void reportToAppsflyer(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        try {
            String eventName = message.getString("eventName");
            if (TextUtils.isEmpty(eventName)) {
                resultCallback.onReceiveValue(CTHybridResponse.failWithMessage("fail_reason_no_eventName"));
                return;
            }
            mCTAppsflyerReport.reportEvent(message);
            resultCallback.onReceiveValue(CTHybridResponse.ok());
        } catch (Exception exception) {
            resultCallback.onReceiveValue(CTHybridResponse.failWithMessage("appsflyer_report_failed"));
        }
    }

    @SuppressWarnings("unused")
    private void reportToInsider(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        try {
            String eventName = message.getString("eventName");
            if (TextUtils.isEmpty(eventName)) {
                resultCallback.onReceiveValue(CTHybridResponse.failWithMessage("fail_reason_no_eventName"));
                return;
            }
            InsiderEvent insiderEvent = Insider.Instance.tagEvent(eventName);
            if (message.has("eventValues")) {
                JSONObject values = message.getJSONObject("eventValues");
                Iterator<String> keys = values.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    insiderEvent.addParameterWithString(key, values.getString(key));
                }
            }
            // build() is called only after all parameters are attached, so the event is submitted
            // with the complete set.
            insiderEvent.build();
            resultCallback.onReceiveValue(CTHybridResponse.ok());
        } catch (Exception exception) {
            resultCallback.onReceiveValue(CTHybridResponse.failWithMessage("insider_report_failed"));
        }
    }

    @SuppressWarnings("unused")
    private void updateStatusBar(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        try {
            int lightBar = message.getString("style").toUpperCase().equals("DARK") ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
            // Window flags must be changed on the UI thread, so the change is posted there; ok()
            // is sent right after posting, before the flags are actually applied.
            mWeakMainActivity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWeakMainActivity.get().getWindow().getDecorView().setSystemUiVisibility(lightBar | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            });
            resultCallback.onReceiveValue(CTHybridResponse.ok());
        } catch (Exception exception) {
            resultCallback.onReceiveValue(CTHybridResponse.failWithMessage("fail_reason_wrong_params"));
        }
    }

    @SuppressWarnings("unused")
    private void closeSDK(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        resultCallback.onReceiveValue(CTHybridResponse.ok());
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", "1");
            jsonObject.put("message", "sdk will dismiss");

            // Params are written after code and message, so params with those names replace the
            // fixed values.
            for (String key : mWeakDataManager.get().params.keySet()) {
                jsonObject.put(key, mWeakDataManager.get().params.get(key));
            }

            String msg = jsonObject.toString();
            CTCOOP.CTCOOPMessageCallback callback = new CTCOOP.CTCOOPMessageCallback() {
                @Override
                public void onResult(String data) {
                }
            };
            // The tunnel is a static hook on CTCOOPEventHub that the host may never set; when it
            // is null, no message is sent and the SDK simply closes.
            CTCOOP.CTCOOPMessageTunnelInterface tunnel = CTCOOPEventHub.messageTunnel;
            if (tunnel != null) {
                tunnel.sendMessage(msg, callback);
            }
        } catch (Exception exception) {

        }
        mWeakMainActivity.get().finish();
    }

    @SuppressWarnings("unused")
    private void getTuringToken(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        CTPermissionGuard.requestPermission(mWeakMainActivity.get(), Manifest.permission.ACCESS_NETWORK_STATE, new CTPermissionGuard.WBCPermissionRequestHandler() {
            @Override
            public void onReceived(boolean granted) {
                if (granted) {
                    TuringSDK.createConf(mWeakMainActivity.get(), new ITuringPrivacyPolicy() {
                        @Override
                        public boolean userAgreement() {
                            return true;
                        }
                    })
                    .channel(400031)
                    .hostUrl("https://www.turingfraud.net:30013")
                    .build()
                    .init();

                    RiskDetectResp resp = TuringRiskService.reqRiskDetectV2(mWeakMainActivity.get());
                    if (resp.getErrorCode() == 0) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("ret_code", "0");
                            object.put("token", resp.getDeviceToken());

                            resultCallback.onReceiveValue(CTHybridResponse.success(object));
                        } catch (SecurityException | JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("ret_code", "1");
                            object.put("error", resp.getErrorCode());

                            resultCallback.onReceiveValue(CTHybridResponse.success(object));
                        } catch (SecurityException | JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void startHYFaceAuth(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        CTPermissionGuard.requestPermission(mWeakMainActivity.get(), Manifest.permission.CAMERA, new CTPermissionGuard.WBCPermissionRequestHandler() {
            @Override
            public void onReceived(boolean granted) {
                if (granted) {
                    try {
                        String ticket = message.getString("ticket");
                        if (TextUtils.isEmpty(ticket)) {
                            resultCallback.onReceiveValue(CTHybridResponse.failWithMessage("fail_reason_no_ticket"));
                            return;
                        }
                        new CTHYLivenessVerify(mWeakMainActivity.get(), ticket).startLiveness(result -> {
                            resultCallback.onReceiveValue(CTHybridResponse.success(result));
                        });
                    } catch (Exception e) {
                        resultCallback.onReceiveValue(CTHybridResponse.failWithMessage("fail_reason_wrong_params"));
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("ret_code", "0");
                        jsonObject.put("status", "fail_reason_no_camera_permission");
                        resultCallback.onReceiveValue(CTHybridResponse.success(jsonObject));
                    } catch (Exception exception) {
                    }
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void startOCR(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        CTPermissionGuard.requestPermission(mWeakMainActivity.get(), Manifest.permission.CAMERA, new CTPermissionGuard.WBCPermissionRequestHandler() {
            @Override
            public void onReceived(boolean granted) {
                if (granted) {
                    Intent intent = new Intent(mWeakMainActivity.get(), CTCameraActivity.class);
                    intent.putExtra("WBCCameraSurfaceTypeKey", "WBCCameraSurfaceType_OCR");
                    if (message != null) {
                        intent.putExtra("OCRSurfaceData", message.toString());
                    }
                    mWeakMainActivity.get().startActivityForResult(intent, 34);
                    // Static and shared with every other CTCameraActivity use, so starting another
                    // camera flow before this one reports replaces this handler.
                    CTCameraActivity.cameraUseCallback = new ValueCallback<byte[]>() {
                        @Override
                        public void onReceiveValue(byte[] jpeg) {
                            CTHybridResponse hybridResponse;
                            Activity activity = mWeakMainActivity.get();
                            if (jpeg != null && jpeg.length > 0) {
                                try {
                                    // 用于裁剪的矩形区域
                                    Bitmap writtenBitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                                    // A landscape decode is turned upright by 90 degrees so the
                                    // fixed portrait crop below applies. For example, a 4000x3000
                                    // capture becomes 3000x4000.
                                    if (writtenBitmap.getWidth() > writtenBitmap.getHeight()) {
                                        writtenBitmap = CTUtils.rotateBitmap(writtenBitmap, 90);
                                    }
                                    int cropWidth = Math.round(852f);
                                    int cropHeight = Math.round(1352f);
                                    // 图片映射到 1080 x 1920
                                    int scaleWidth = 1080;
                                    int scaleHeight = 1920;
                                    // Centres an 852x1352 box in the 1080x1920 frame: left = 540 -
                                    // 426 = 114 and top = 960 - 676 = 284, giving the rectangle
                                    // (114, 284, 966, 1636).
                                    int left = scaleWidth / 2 - cropWidth / 2;
                                    int top = scaleHeight / 2 - cropHeight / 2;
                                    Rect cropRect = new Rect(left, top, cropWidth + left, cropHeight + top);

                                    Matrix matrix = new Matrix();
                                    // Scales each axis independently to exactly 1080x1920,
                                    // ignoring aspect ratio, so the crop rectangle always fits. A
                                    // 3000x4000 photo is scaled by 0.36 horizontally and 0.48
                                    // vertically.
                                    matrix.preScale((float) scaleWidth / (float)writtenBitmap.getWidth(), (float) scaleHeight / (float) writtenBitmap.getHeight());
                                    Bitmap targetScaledBitmap = Bitmap.createBitmap(writtenBitmap, 0, 0, writtenBitmap.getWidth(), writtenBitmap.getHeight(), matrix, false);
                                    Bitmap croppedBitmap = Bitmap.createBitmap(targetScaledBitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), null, false);
                                    // The crop is rotated back by -90 degrees, so the image sent
                                    // to the page is landscape, 1352 wide by 852 high, then
                                    // JPEG-encoded at quality 95 and Base64-encoded without line
                                    // breaks.
                                    croppedBitmap = CTUtils.rotateBitmap(croppedBitmap, -90);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream);
                                    String avatarBase64Str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                                    byteArrayOutputStream.close();

                                    // 把摄像头拍摄的照片经base64编码，回传给H5
                                    JSONObject jsonObject = new JSONObject();
                                    // Paired with ret_msg camera_success; the Base64 image sits
                                    // under ret_data.image. A decoding or scaling exception, such
                                    // as a null bitmap from unreadable bytes, answers fail()
                                    // instead.
                                    jsonObject.put("ret_code", "87661100");
                                    jsonObject.put("ret_msg", "camera_success");
                                    JSONObject retData = new JSONObject();
                                    retData.put("image", avatarBase64Str);
                                    jsonObject.put("ret_data", retData);
                                    hybridResponse = CTHybridResponse.success(jsonObject);
                                } catch (Exception exception) {
                                    hybridResponse = CTHybridResponse.fail();
                                }
                            } else {
                                // Null or empty bytes mean no photo was taken, reported as
                                // camera_cancel inside a success envelope.
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("ret_code", "87661101");
                                    jsonObject.put("ret_msg", "camera_cancel");
                                    hybridResponse = CTHybridResponse.success(jsonObject);
                                } catch (Exception exception) {
                                    hybridResponse = CTHybridResponse.fail();
                                }
                            }
                            resultCallback.onReceiveValue(hybridResponse);
                        }
                    };
                } else {
                    // Unlike the liveness handlers, a denied camera permission here uses its own
                    // ret_code together with the same fail_reason_no_camera_permission status.
                    try {
                        JSONObject hybridResponse = new JSONObject();
                        hybridResponse.put("ret_code", "87661103");
                        hybridResponse.put("status", "fail_reason_no_camera_permission");
                        resultCallback.onReceiveValue(CTHybridResponse.success(hybridResponse));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void canOpenApp(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        Intent checkIntent = new Intent();
        String scheme = "";
        if (message != null) {
            try {
                scheme = message.getString("url");
            } catch (Exception exception) { }
        }
        checkIntent.setData(Uri.parse(scheme));
        List<ResolveInfo> resolveInfoList = mWeakMainActivity.get().getPackageManager().queryIntentActivities(checkIntent, 0);
        boolean result = resolveInfoList.isEmpty();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("canOpen", !result ? "1" : "0");
            resultCallback.onReceiveValue(CTHybridResponse.success(jsonObject));
        } catch (Exception exception) {
        }
    }

    @SuppressWarnings("unused")
    private void copyText(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        // optString returns an empty string for a missing text key, so the clipboard is then set
        // to empty text rather than failing; fail() is sent only when the clipboard service is
        // unavailable.
        ClipboardManager clipboardManager = (ClipboardManager) mWeakMainActivity.get().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", message.optString("text"));
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            resultCallback.onReceiveValue(CTHybridResponse.ok());
        } else {
            resultCallback.onReceiveValue(CTHybridResponse.fail());
        }
    }

    @SuppressWarnings("unused")
    private void openSystemBrowser(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        try {
            Uri uri = Uri.parse(message.getString("url"));
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            mWeakMainActivity.get().startActivity(i);
            resultCallback.onReceiveValue(CTHybridResponse.ok());
        } catch (Exception exception) {
            resultCallback.onReceiveValue(CTHybridResponse.failWithMessage("fail_reason_wrong_params"));
        }
    }

    @SuppressWarnings("unused")
    private void openBrowserView(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        boolean opened = false;
        if (message != null) {
            try {
                String urlString = message.getString("url");
                URI url = new URI(urlString);
                if (url.getScheme().equals("http") || url.getScheme().equals("https")) {
                    Intent intent = new Intent(mWeakMainActivity.get(), CTWebActivity.class);
                    intent.putExtra("url", urlString);
                    mWeakMainActivity.get().startActivity(intent);
                    opened = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        resultCallback.onReceiveValue(opened ? CTHybridResponse.ok() : CTHybridResponse.failWithMessage("fail_reason_wrong_params"));
    }

    @SuppressWarnings("unused")
    private void openApp(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        Intent checkIntent = new Intent();
        String scheme = "";
        if (message != null) {
            try {
                scheme = message.getString("url");
            } catch (Exception exception) { }
        }
        checkIntent.setData(Uri.parse(scheme));
        checkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> resolveInfoList = mWeakMainActivity.get().getPackageManager().queryIntentActivities(checkIntent, 0);
        if (!resolveInfoList.isEmpty()) {
            mWeakMainActivity.get().startActivity(checkIntent);
        }
        resultCallback.onReceiveValue(CTHybridResponse.ok());
    }

    @SuppressWarnings("unused")
    private void openAlbum(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        CTAlbumActivity.capturedImageHandler = new CTAlbumController.WBCAlbumCapturedImageHandler() {

            @Override
            public void onImageCaptured(Bitmap bitmap) {
                String avatarBase64Str = "";
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    avatarBase64Str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    resultCallback.onReceiveValue(CTHybridResponse.fail());
                    return;
                }

                // 把相册选取的照片经base64编码，回传给H5
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ret_code", "87661200");
                    jsonObject.put("ret_msg", "ablum_success");
                    JSONObject retData = new JSONObject();
                    retData.put("image", avatarBase64Str);
                    jsonObject.put("ret_data", retData);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                resultCallback.onReceiveValue(CTHybridResponse.success(jsonObject));
            }

            @Override
            public void onCaptureError(String errorCode, String errorDescription) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ret_code", errorCode);
                    jsonObject.put("ret_msg", errorDescription);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                resultCallback.onReceiveValue(CTHybridResponse.success(jsonObject));
            }
        };
        Intent i = new Intent(mWeakMainActivity.get(), CTAlbumActivity.class);
        mWeakMainActivity.get().startActivity(i);
    }

    @SuppressWarnings("unused")
    private void openAlbumForOCR(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        CTAlbumActivity.capturedImageHandler = new CTAlbumController.WBCAlbumCapturedImageHandler() {
            @Override
            public void onImageCaptured(Bitmap originBitmap) {
                Activity activity = mWeakMainActivity.get();
                JSONObject jsonObject = new JSONObject();
                JSONObject retData = new JSONObject();
                if (originBitmap != null) {
                    //等比例压缩
                    if (originBitmap.getWidth() < originBitmap.getHeight()) {
                        originBitmap = CTUtils.rotateBitmap(originBitmap, 270);
                    }

                    if (originBitmap.getWidth() > 1920) {
                        int targetWidth = originBitmap.getWidth();
                        int targetHeight = originBitmap.getHeight();
                        int finalTargetSize = 1920;
                        // Scales by the longer side while keeping the aspect ratio: 4000x3000
                        // gives a factor of 1920 / 4000 = 0.48, which produces 1920x1440.
                        float scaleFactor = (float)finalTargetSize / (float)Math.max(targetWidth, targetHeight);
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleFactor, scaleFactor);
                        originBitmap = Bitmap.createBitmap(originBitmap, 0, 0, targetWidth, targetHeight, matrix, true);
                    }

                    //保持图片大小不大于800K
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The first pass uses quality 90. Each further pass halves quality
                        // starting from 100 (50, 25, 12, 6, 3, 1) while the output exceeds 819200
                        // bytes, so there are at most six re-encodings, and the last one is kept
                        // even if it is still over the limit.
                        originBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                        int quality = 100;
                        int length = byteArrayOutputStream.size();
                        while (length > 1024 * 800 && quality > 1) {
                            quality /= 2;
                            byteArrayOutputStream.reset();
                            originBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                            length = byteArrayOutputStream.size();
                        }
                        String avatarBase64Str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                        byteArrayOutputStream.close();
                        jsonObject.put("ret_code", "87661200");
                        jsonObject.put("ret_msg", "ablum_success");
                        retData.put("image", avatarBase64Str);
                        jsonObject.put("ret_data", retData);
                    } catch (Exception e){
                        e.printStackTrace();
                        resultCallback.onReceiveValue(CTHybridResponse.fail());
                        return;
                    }
                } else {
                    try {
                        jsonObject.put("ret_code", "87661201");
                        jsonObject.put("ret_msg", "ablum_cancel");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                CTHybridResponse hybridResponse = CTHybridResponse.success(jsonObject);
                resultCallback.onReceiveValue(hybridResponse);
            }

            @Override
            public void onCaptureError(String errorCode, String errorDescription) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ret_code", errorCode);
                    jsonObject.put("ret_msg", errorDescription);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                CTHybridResponse hybridResponse = CTHybridResponse.success(jsonObject);
                resultCallback.onReceiveValue(hybridResponse);
            }
        };
        Intent i = new Intent(mWeakMainActivity.get(), CTAlbumActivity.class);
        mWeakMainActivity.get().startActivity(i);
    }

    @SuppressWarnings("unused")
    private void openSystemSetting(final JSONObject message, final ValueCallback<CTHybridResponse> resultCallback) {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", mWeakMainActivity.get().getPackageName(), null));
        mWeakMainActivity.get().startActivity(intent);
        resultCallback.onReceiveValue(CTHybridResponse.ok());
    }

    /**
     * Created in the constructor and bound to the Activity present at that time; reportToAppsflyer
     * uses it for every event.
     */
    public CTAppsflyerReport mCTAppsflyerReport;

}
