/*
 * Receives named calls from a hybrid web page and runs the private handler method of the same name
 * by reflection. Each handler gets the call's JSON arguments and a callback that carries a
 * WBCHybridResponse back to the page. Handlers reach the host Activity and the data manager
 * through the weak references given to the constructor. Camera, liveness and album handlers store
 * a result callback in a static field of the activity they launch, so the page is answered later,
 * when that activity reports. Permission-gated handlers answer from inside WBCPermissionGuard's
 * onReceived, and network requests answer from a completion handler run by a background thread.
 */
package com.melrelor.wbcooperation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;
import android.webkit.ValueCallback;

import com.melrelor.wbcooperation.album.WBCAlbumActivity;
import com.melrelor.wbcooperation.album.WBCAlbumController;
import com.melrelor.wbcooperation.camera.WBCCameraActivity;
import com.melrelor.wbcooperation.hybrid.WBCHybridJSCallNativeDelegate;
import com.melrelor.wbcooperation.hybrid.WBCHybridResponse;
import com.melrelor.wbcooperation.lib.WBCFaceVerify;
import com.melrelor.wbcooperation.lib.WBCLivenessActivity;
import com.melrelor.wbcooperation.lib.WBCWebActivity;
import com.melrelor.wbcooperation.network.WBCNetWorkCompletionHandler;
import com.melrelor.wbcooperation.network.WBCNetwork;
import com.melrelor.wbcooperation.network.WBCNetworkRequest;
import com.melrelor.wbcooperation.network.WBCNetworkResponse;
import com.melrelor.wbcooperation.service.WBCOcrVerify;
import com.melrelor.wbcooperation.utils.WBCEventBus;
import com.webank.ctcooperation.utils.CTJsonParse;
import com.melrelor.wbcooperation.utils.WBCLogger;
import com.melrelor.wbcooperation.utils.WBCPermissionGuard;
import com.webank.ctcooperation.utils.CTSecurity;
import com.melrelor.wbcooperation.utils.WBCUtils;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WBCReflectManager implements WBCHybridJSCallNativeDelegate {
    public static final int REQUEST_PERMISSION_AND_CALLBACK    = 0x01;
    public static final int FAIL_REASON_NO_PERMISSION          = 0x03;
    public WBCLogger mLogger = new WBCLogger("WBCHybridReflect");
    /**
     * Every handler dereferences this with get() and uses the result directly, so handlers expect
     * the host Activity to still be alive when a call arrives.
     */
    public WeakReference<Activity> mWeakMainActivity = null;
    public WeakReference<WBCDataManager> mWeakDataManager = null;
    public WBCFaceVerify mFaceVerify = null;
    public WBCOcrVerify mOcrVerify = null;
    /**
     * Holds only weak references, so this bridge does not keep the host Activity or the data
     * manager from being collected.
     */
    public WBCReflectManager(WeakReference<Activity> weakMainActivity, WeakReference<WBCDataManager> weakDataManager) {
        mWeakMainActivity = weakMainActivity;
        mWeakDataManager = weakDataManager;
    }
    @Override
    public void didReceivedJSCallNativeMethod(String methodName, JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback) {
        try {
            // The lookup needs an exact match on name and on the (JSONObject, ValueCallback)
            // signature. Any method with that shape declared on the runtime class can be called
            // from the page, so renaming a handler changes its page-facing name. Because
            // this.getClass() is used, a subclass instance would search only the subclass's own
            // declarations.
            Method method = this.getClass().getDeclaredMethod(methodName, JSONObject.class, ValueCallback.class);
            // Private handlers can be invoked without setAccessible because the calling code
            // belongs to the declaring class.
            method.invoke(this, jsonObject, nativeResponseCallback);
        }catch (NoSuchMethodException e) {
            // An unknown name is the only dispatch failure the page hears about, as a failure
            // response carrying this reason.
            nativeResponseCallback.onReceiveValue(WBCHybridResponse.failureWithMessage("fail_reason_not_found_method"));
        }catch (Exception e) {
            // Any other error, including an exception thrown inside a handler and wrapped by
            // invoke, is only printed, and no response is sent for that call.
            e.printStackTrace();
        }
    }
    /**
     * Builds the device description only after the phone-state permission prompt resolves, so the
     * page's answer arrives asynchronously from the permission handler.
     */
    private void getDeviceInfo(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback) {
        String language;
        // getLocales() exists from API 24 (N) onward, and older systems expose a single locale
        // field, so the first locale's language code is read either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = mWeakMainActivity.get().getResources().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            language = mWeakMainActivity.get().getResources().getConfiguration().locale.getLanguage();
        }
        WBCPermissionGuard.requestPermission(mWeakMainActivity.get(), Manifest.permission.READ_PHONE_STATE, new WBCPermissionGuard.WBCPermissionRequestHandler() {
            @Override
            @SuppressLint("HardwareIds")
            public void onReceived(boolean authorized) {
                // Stays empty when permission is denied or when the telephony service returns no
                // device id, so the page always receives an imei key.
                String imei = "";
                if (authorized) {
                     TelephonyManager telephonyManager = (TelephonyManager) mWeakMainActivity.get().getSystemService(Context.TELEPHONY_SERVICE);
                    try {
                        if (telephonyManager.getDeviceId() != null) {
                            imei = telephonyManager.getDeviceId();
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
                JSONObject data = new JSONObject();
                try {
                    data.put("os_type", "Android");
                    data.put("osv", Build.VERSION.SDK_INT);
                    data.put("locale_lang", language);
                    // device_id is whatever the settings provider returns for the ANDROID_ID key.
                    data.put("device_id", Settings.System.getString(mWeakMainActivity.get().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
                    // Sent as the string "1" or "0", not as a JSON boolean.
                    data.put("root_flag", CTSecurity.instance.isRooted() ? "1" : "0");
                    String packagename = null;
                    Context context = mWeakMainActivity.get();
                    try {
                        // If this lookup throws, packagename stays null, and org.json's put with a
                        // null value removes the key, so package_name is then absent from the
                        // response.
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        packagename = packageInfo.packageName;
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                    data.put("package_name", packagename);
                    data.put("app_sign", WBCUtils.getSignatureMd5(mWeakMainActivity.get()));
                    data.put("build_time", "20240123");
                    data.put("statusBarHeight", WBCUtils.getStatusBarHeight(mWeakMainActivity.get()));
                    data.put("sdk_version", "0.9.5");
                    data.put("imei", imei);
                    WBCHybridResponse response = WBCHybridResponse.successWithData(data);
                    nativeResponseCallback.onReceiveValue(response);
                }catch (Exception e){
                    e.printStackTrace();
                    nativeResponseCallback.onReceiveValue(WBCHybridResponse.success());
                }
            }
        });

    }
    /**
     * optString yields an empty string when "text" is missing, so a call without text clears the
     * clipboard to an empty clip and still reports success.
     */
    private void copyText(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback) {
        ClipboardManager clipboardManager = (ClipboardManager)mWeakMainActivity.get().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", jsonObject.optString("text"));
        // Only a missing clipboard service produces a failure response.
        if(clipboardManager != null){
            clipboardManager.setPrimaryClip(clipData);
            nativeResponseCallback.onReceiveValue(WBCHybridResponse.success());
        }
        else{
            nativeResponseCallback.onReceiveValue(WBCHybridResponse.failure());
        }
    }
    /**
     * Asks for camera permission, then launches the OCR camera screen. The photo's result is
     * delivered through the static callback set below, so it must be assigned before the activity
     * starts.
     */
    private void startOCR(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback){
        WBCPermissionGuard.requestPermission(mWeakMainActivity.get(), Manifest.permission.CAMERA, new WBCPermissionGuard.WBCPermissionRequestHandler() {
            @Override
            public void onReceived(boolean authorized) {
                if(authorized){
                    WBCCameraActivity.cameraUseCallback = new ValueCallback<byte[]>() {
                        @Override
                        public void onReceiveValue(byte[] bytes) {
                            Activity activity = mWeakMainActivity.get();
                            WBCHybridResponse response;
                            // A null or empty byte array means the user left the camera without a
                            // photo, and that is reported as a cancel result rather than a
                            // failure.
                            if(bytes != null && bytes.length > 0) {
                                try{
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                    // A landscape capture is turned upright first, so the scaling
                                    // and crop below always work on a portrait image.
                                    if (bitmap.getWidth() > bitmap.getHeight()) {
                                        int bitmapRotation = 90;
                                        bitmap = WBCUtils.rotateBitmap(bitmap, bitmapRotation);
                                    }
                                    // The crop frame is a fixed 852x1352 box centred in a
                                    // 1080x1920 reference view. Here left = 540 - 426 = 114 and
                                    // top = 960 - 676 = 284, giving the rect (114, 284, 966,
                                    // 1636).
                                    float photoFrameWidth =  852.f;
                                    float photoFrameHeight = 1352.f;
                                    int width = Math.round(photoFrameWidth);
                                    int height = Math.round(photoFrameHeight);
                                    int viewWidth = 1080;
                                    int viewHeight = 1920;
                                    int top = viewHeight / 2 - height / 2;
                                    int left = viewWidth / 2 - width / 2;
                                    Rect photoFrameRect = new Rect(left, top, left + width, top + height);
                                    Matrix matrix = new Matrix();
                                    // The scale factors stretch the bitmap to exactly 1080x1920,
                                    // ignoring its aspect ratio, so the frame coordinates map
                                    // straight onto it. For example, a 3000x4000 photo gives
                                    // scaleX 0.36 and scaleY 0.48.
                                    float scaleX = (float)viewWidth / (float)bitmap.getWidth();
                                    float scaleY = (float)viewHeight / (float)bitmap.getHeight();
                                    matrix.preScale(scaleX, scaleY);
                                    Bitmap originBitmap = Bitmap.createBitmap(bitmap,0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                                    // Crops the stretched image down to the 852x1352 frame.
                                    originBitmap = Bitmap.createBitmap(originBitmap, photoFrameRect.left, photoFrameRect.top, photoFrameRect.width(), photoFrameRect.height(), null, false);
                                    // Rotating back by -90 turns the 852x1352 crop into a 1352x852
                                    // landscape image before encoding.
                                    originBitmap = WBCUtils.rotateBitmap(originBitmap, -90);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    originBitmap.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream);
                                    // NO_WRAP keeps the base64 on one line, so it can go into the
                                    // JSON string without embedded newlines.
                                    String base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                                    byteArrayOutputStream.close();
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("ret_code", "87661100");
                                    jsonObject.put("ret_msg", "camera_success");
                                    JSONObject jsonResult = new JSONObject();
                                    jsonResult.put("image", base64);
                                    jsonObject.put("ret_data", jsonResult);
                                    response = WBCHybridResponse.successWithData(jsonObject);
                                }catch(Exception e) {
                                    response = WBCHybridResponse.failure();
                                }

                            }
                            else {
                                try{
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("ret_code", "87661101");
                                    jsonObject.put("ret_msg", "camera_cancel");
                                    response = WBCHybridResponse.successWithData(jsonObject);
                                }catch(Exception e) {
                                    response = WBCHybridResponse.failure();
                                }
                            }
                            // Each camera result produces exactly one response to the page.
                            nativeResponseCallback.onReceiveValue(response);
                        }
                    };
                    Intent intent = new Intent(mWeakMainActivity.get(), WBCCameraActivity.class);
                    intent.putExtra("WBCCameraSurfaceTypeKey", "WBCCameraSurfaceType_OCR");
                    // The page's raw arguments go to the camera screen as a JSON string,
                    // unchanged.
                    if (jsonObject != null) intent.putExtra("OCRSurfaceData", jsonObject.toString());
                    mWeakMainActivity.get().startActivityForResult(intent, 34);
                }
                else {
                    // A denied permission is reported as a success response whose ret_code and
                    // status fields carry the refusal, so the page must inspect the data.
                    try{
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("ret_code", "87661103");
                        jsonObject.put("status", "fail_reason_no_camera_permission");
                        WBCHybridResponse response = WBCHybridResponse.successWithData(jsonObject);
                        nativeResponseCallback.onReceiveValue(response);
                    }catch(Exception e) {

                    }
                }
            }
        });
    }
    /**
     * Needs a "ticket" argument. If it is missing, getString throws and the catch reports wrong
     * params before any screen opens.
     */
    private void startFaceAuth(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback){
        WBCPermissionGuard.requestPermission(mWeakMainActivity.get(), Manifest.permission.CAMERA, new WBCPermissionGuard.WBCPermissionRequestHandler() {
            @Override
            public void onReceived(boolean authorized) {
                if (authorized) {
                    try{
                        String ticket = jsonObject.getString("ticket");
                        Intent intent = new Intent(mWeakMainActivity.get(), WBCLivenessActivity.class);
                        intent.putExtra("ticket", ticket);
                        mWeakMainActivity.get().startActivity(intent);

                        // The liveness screen hands back a value through this static field. It is
                        // cast to JSONObject and forwarded to the page unchanged, inside a success
                        // response.
                        WBCLivenessActivity.resultCallback = new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object value) {
                                JSONObject inData = (JSONObject)value;
                                WBCHybridResponse outData = WBCHybridResponse.successWithData(inData);
                                nativeResponseCallback.onReceiveValue(outData);
                            }
                        };
                    }catch(Exception e){
                        nativeResponseCallback.onReceiveValue(WBCHybridResponse.failureWithMessage("fail_reason_wrong_params"));
                    }
                } else {
                    // As in startOCR, a denied permission arrives as success data with a status
                    // field, here with ret_code "0".
                    try{
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("ret_code", "0");
                        jsonObject.put("status", "fail_reason_no_camera_permission");
                        WBCHybridResponse response = WBCHybridResponse.successWithData(jsonObject);
                        nativeResponseCallback.onReceiveValue(response);
                    }catch(Exception e){

                    }
                }
            }
        });
    }
    /**
     * Marks the data manager active and broadcasts the web-loaded event before confirming to the
     * page.
     */
    private void webDidLoad(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback) {
        mLogger.logDebug();
        mWeakDataManager.get().active = true;
        WBCEventBus.getInstance().dispatchEvent(WBCEventBus.WBCEventType.WBCEventTypeWebDidLoad);
        WBCHybridResponse response = WBCHybridResponse.success();
        nativeResponseCallback.onReceiveValue(response);
    }
    /**
     * Requires baseURL, url, method and headers as string fields. Headers are a JSON string parsed
     * into a map, and a missing key or malformed JSON falls to the outer catch as a failure.
     */
    private void onNativeNetWork(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback) {
        mLogger.logDebug();
        try{
            String baseURL = jsonObject.getString("baseURL");
            String url = jsonObject.getString("url");
            String method = jsonObject.getString("method");
            String headers = jsonObject.getString("headers");
            Map headersMap = CTJsonParse.toMap(new JSONObject(headers));
            WBCNetworkRequest networkRequest;

            // The method is matched case-insensitively. Each supported method reads a different
            // argument: upload reads formData, post reads data and get reads params. Each is
            // itself a JSON string converted to a map and placed in its own constructor slot, with
            // the other slots null.
            if(method.equalsIgnoreCase("upload")){
                String formData = jsonObject.getString("formData");
                Map<String, Object> formDataMap = CTJsonParse.toMap(new JSONObject(formData));
                networkRequest = new WBCNetworkRequest(headersMap, baseURL, url,  WBCNetworkRequest.RequestMethod.UPLOAD, null, null, formDataMap);
            }else if(method.equalsIgnoreCase("post")){
                String data = jsonObject.getString("data");
                Map dataMap = CTJsonParse.toMap(new JSONObject(data));
                networkRequest = new WBCNetworkRequest(headersMap, baseURL, url,WBCNetworkRequest.RequestMethod.POST, null, dataMap, null);
            }else if(method.equalsIgnoreCase("get")){
                String params = jsonObject.getString("params");
                Map paramsMap = CTJsonParse.toMap(new JSONObject(params));
                networkRequest = new WBCNetworkRequest(headersMap, baseURL, url,WBCNetworkRequest.RequestMethod.GET, paramsMap, null, null);
            }else{
                // Any other method name leaves the request null, and it is still handed to the
                // request task below.
                networkRequest = null;
            }
            WBCNetwork network = WBCNetwork.getInstance();
            WBCNetWorkCompletionHandler completionHandler = new WBCNetWorkCompletionHandler() {
                @Override
                public void onComplete(WBCNetworkResponse response, Map<String, String> error) {
                    // A transport error map is delivered to the page as success data carrying the
                    // error fields, not as a failure response.
                    if(error != null){
                        WBCHybridResponse response1 = WBCHybridResponse.successWithData(new JSONObject(error));
                        nativeResponseCallback.onReceiveValue(response1);
                    }else{
                        try{
                            // Only a response body that cannot be read as JSON becomes a failure
                            // response.
                            JSONObject readJson = response.readJson();
                            WBCHybridResponse response1 = WBCHybridResponse.successWithData(readJson);
                            nativeResponseCallback.onReceiveValue(response1);
                        }catch(Exception e){
                            WBCHybridResponse response1 = WBCHybridResponse.failure();
                            nativeResponseCallback.onReceiveValue(response1);
                        }
                    }
                }
            };

            // On a rooted device the request is not started, and the danger-environment event is
            // dispatched instead.
            boolean jailbreak = CTSecurity.instance.isRooted();
            if(jailbreak){
                WBCEventBus.getInstance().dispatchEvent(WBCEventBus.WBCEventType.WBCEventTypeDangerEnvironment);
            }else{
                WeakReference<WBCNetwork> weakNetwork = new WeakReference<WBCNetwork>(network);
                // The request runs on a new thread, so the completion handler is invoked from the
                // request task rather than from this method.
                new Thread(new WBCNetwork.RequestTask(network, weakNetwork, networkRequest, completionHandler)).start();
            }
        }catch(Exception e){
            WBCHybridResponse response = WBCHybridResponse.failure();
            nativeResponseCallback.onReceiveValue(response);
        }
    }
    private void updateStatusBar(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback) {
        try{
            String style = jsonObject.getString("style");
            // 1 << 13 is 8192, the value of the light-status-bar flag, which makes status-bar
            // icons dark.
            int uiFlagDarkContent = 1 << 13; // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // Only "dark", in any letter case, selects dark icons, and every other style clears
            // that flag. A missing style throws and is reported as wrong params.
            int textColor = style.toUpperCase().equals("DARK") ? uiFlagDarkContent : 0;
            // System UI flags must be changed on the UI thread. The success response below is sent
            // right away, before this runnable has necessarily run.
            mWeakMainActivity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Layout-stable plus layout-fullscreen lets the page draw under the status
                    // bar. Because the whole flag set is replaced on each call, earlier flags are
                    // not kept.
                    int mFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    mFlags |= textColor;
                    mWeakMainActivity.get().getWindow().getDecorView().setSystemUiVisibility(mFlags);
                }
            });
            nativeResponseCallback.onReceiveValue(WBCHybridResponse.success());
        } catch (Exception exception) {
            nativeResponseCallback.onReceiveValue(WBCHybridResponse.failureWithMessage("fail_reason_wrong_params"));
        }
    }
    /**
     * Confirms to the page first, then forwards a dismiss message to the host and finishes the
     * Activity.
     */
    private void closeSDK(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback) {
        nativeResponseCallback.onReceiveValue(WBCHybridResponse.success());
        try{
            JSONObject message = new JSONObject();
            message.put("code", "1");
            message.put("message", "sdk will dismiss");
            // Every entry of the data manager's params map is copied into the message, so a param
            // named code or message overwrites the two fixed fields.
            for(String k : mWeakDataManager.get().params.keySet()){
                message.put(k, mWeakDataManager.get().params.get(k));
            }
            String messageTmpString = message.toString();
            WBCOOP.WBCOOPMessageCallback wbcMessageCallback = new WBCOOP.WBCOOPMessageCallback() {
                @Override
                public void onResult(String s) {

                }
            };
            // The message is sent only when a host tunnel has been registered. Any error while
            // building it is swallowed, so the Activity is still finished below.
            WBCOOP.WBCOOPMessageTunnelInterface messageTunnel = WBCOOPEventHub.messageTunnel;
            if (messageTunnel != null) {
                messageTunnel.onRecivedMessage(messageTmpString, wbcMessageCallback);
            }
        } catch (Exception exception) {

        }
        this.mWeakMainActivity.get().finish();
    }
    /**
     * Opens the system settings page for this app's own package, and reports success as soon as
     * the intent is started.
     */
    private void openSystemSetting(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mWeakMainActivity.get().getPackageName(), null);
        intent.setData(uri);
        mWeakMainActivity.get().startActivity(intent);
        nativeResponseCallback.onReceiveValue(WBCHybridResponse.success());
    }
    /**
     * The album screen reports through this static handler, so it is assigned before the activity
     * starts. The chosen image is sent at full JPEG quality.
     */
    private void openAlbum(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback){
        WBCAlbumActivity.capturedImageHandler = new WBCAlbumController.WBCAlbumCapturedImageHandler() {
            @Override
            public void onImageCaptured(Bitmap bitmap) {
                JSONObject object = new JSONObject();
                String base64 = "";
                try{
                    // A compression failure sends a failure response and returns, so the page gets
                    // only one answer.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                    byteArrayOutputStream.close();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    nativeResponseCallback.onReceiveValue(WBCHybridResponse.failure());
                    return;
                }
                try {
                    object.put("ret_code", "87661200");
                    object.put("ret_msg", "ablum_success");
                    JSONObject data = new JSONObject();
                    data.put("image", base64);
                    object.put("ret_data", data);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                WBCHybridResponse response = WBCHybridResponse.successWithData(object);
                nativeResponseCallback.onReceiveValue(response);
            }

            @Override
            public void onCaptureFailed(String code, String msg) {
                JSONObject object = new JSONObject();
                try {
                    object.put("ret_code", code);
                    object.put("ret_msg", msg);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                WBCHybridResponse response = WBCHybridResponse.successWithData(object);
                nativeResponseCallback.onReceiveValue(response);
            }
        };
        Intent intent = new Intent(mWeakMainActivity.get(), WBCAlbumActivity.class);
        mWeakMainActivity.get().startActivity(intent);
    }
    /**
     * Like openAlbum, but it shapes the image for OCR by forcing landscape orientation, capping
     * its size and shrinking the JPEG until it fits under a byte limit.
     */
    private void openAlbumForOCR(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback){
        WBCAlbumActivity.capturedImageHandler = new WBCAlbumController.WBCAlbumCapturedImageHandler() {
            @Override
            public void onImageCaptured(Bitmap bitmap) {
                Activity activity = mWeakMainActivity.get();
                JSONObject object = new JSONObject();
                JSONObject data = new JSONObject();
                // A null bitmap means the album was left without a pick, and that is reported as a
                // cancel result.
                if(bitmap != null){
                    //如果 bitmap 比 maxPixel 大，我们缩放一下
                    if(bitmap.getWidth() < bitmap.getHeight()){
                        bitmap = WBCUtils.rotateBitmap(bitmap, 270);
                    }
                    int maxPixel = 1920;
                    // Because the image is landscape here, width is its longest side. For example,
                    // 4000x3000 gives scale = 1920 / 4000 = 0.48, producing 1920x1440.
                    if(bitmap.getWidth() > maxPixel){
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        float oldMax = Math.max(width, height);
                        float scale = (float) maxPixel / oldMax;
                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                    }
                    int compressPercent = 90;
                    try{
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, compressPercent, byteArrayOutputStream);
                        // The limit is 819200 bytes of JPEG. The base64 text sent to the page is
                        // about a third larger.
                        int maxDataTransferLength = 1024 * 800;
                        int size = byteArrayOutputStream.size();
                        // The quality halves from 45 through 22, 11, 5 and 2 while the output
                        // exceeds the limit, and the loop stops before 1, so the final image can
                        // still be over the limit.
                        for(int i = compressPercent / 2; size > maxDataTransferLength && i > 1; i /= 2){
                            byteArrayOutputStream.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
                            size = byteArrayOutputStream.size();
                        }
                        String base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                        byteArrayOutputStream.close();
                        object.put("ret_code", "87661200");
                        object.put("ret_msg", "ablum_success");
                        data.put("image", base64);
                        object.put("ret_data", data);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        nativeResponseCallback.onReceiveValue(WBCHybridResponse.failure());
                        return;
                    }
                }
                else{
                    try{
                        object.put("ret_code", "87661201");
                        object.put("ret_msg", "ablum_cancel");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                WBCHybridResponse response = WBCHybridResponse.successWithData(object);
                nativeResponseCallback.onReceiveValue(response);
            }

            @Override
            public void onCaptureFailed(String code, String msg) {
                JSONObject object = new JSONObject();
                try {
                    object.put("ret_code", code);
                    object.put("ret_msg", msg);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                WBCHybridResponse response = WBCHybridResponse.successWithData(object);
                nativeResponseCallback.onReceiveValue(response);
            }
        };
        Intent intent = new Intent(mWeakMainActivity.get(), WBCAlbumActivity.class);
        mWeakMainActivity.get().startActivity(intent);
    }
    /**
     * A missing url becomes an empty string. The intent has data but no action, and the page
     * receives "1" if any activity resolves it, otherwise "0".
     */
    private void canOpenApp(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback){
        Intent intent = new Intent();
        String url = "";
        if (jsonObject != null) {
            try{
                url = jsonObject.getString("url");
            }catch(Exception e){

            }
        }
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        PackageManager packageManager = mWeakMainActivity.get().getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        boolean canOpen = !list.isEmpty();
        try{
            JSONObject data = new JSONObject();
            data.put("canOpen", canOpen ? "1" : "0");
            WBCHybridResponse response = WBCHybridResponse.successWithData(data);
            nativeResponseCallback.onReceiveValue(response);
        } catch (Exception exception) {

        }
    }
    /**
     * Starts the activity only when something resolves the URI, and reports success whether or not
     * anything was opened.
     */
    private void openApp(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback){
        Intent intent = new Intent();
        String url = "";
        if (jsonObject != null) {
            try{
                url = jsonObject.getString("url");
            }catch(Exception e){

            }
        }
        // The new-task flag lets the target open in its own task.
        int flag = Intent.FLAG_ACTIVITY_NEW_TASK;
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        intent.setFlags(flag);
        PackageManager packageManager = mWeakMainActivity.get().getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        boolean canOpen = !list.isEmpty();
        if(canOpen){
            mWeakMainActivity.get().startActivity(intent);
        }
        nativeResponseCallback.onReceiveValue(WBCHybridResponse.success());
    }
    /**
     * A missing url, or a URI that no installed activity can view, throws and is reported as wrong
     * params.
     */
    private void openSystemBrowser(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback){
        try{
            Uri uri = Uri.parse(jsonObject.getString("url"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mWeakMainActivity.get().startActivity(intent);
            nativeResponseCallback.onReceiveValue(WBCHybridResponse.success());
        }catch (Exception exception) {
            nativeResponseCallback.onReceiveValue(WBCHybridResponse.failureWithMessage("fail_reason_wrong_params"));
        }
    }
    /**
     * Only an http or https URI, matched case-sensitively, opens the in-app web screen. A URI
     * without a scheme makes getScheme() null and the comparison throws, which is caught, so
     * opened stays false and wrong params is returned.
     */
    private void openBrowserView(JSONObject jsonObject, ValueCallback<WBCHybridResponse> nativeResponseCallback){
        String url = "";
        boolean opened = false;
        if (jsonObject != null) {
            try{
                url = jsonObject.getString("url");
                URI uri = new URI(url);
                if (uri.getScheme().equals("http") || uri.getScheme().equals("https")){
                    Intent intent = new Intent(mWeakMainActivity.get(), WBCWebActivity.class);
                    intent.putExtra("url", url);
                    mWeakMainActivity.get().startActivity(intent);
                    opened = true;
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        nativeResponseCallback.onReceiveValue(opened ? WBCHybridResponse.success() : WBCHybridResponse.failureWithMessage("fail_reason_wrong_params"));
    }
}
