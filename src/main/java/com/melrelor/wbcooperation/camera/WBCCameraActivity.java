/*
 * Shows a camera preview screen whose close and capture buttons report back to the caller through
 * the static cameraUseCallback. onCreate reads the intent extras: a JSON surface description
 * restyles the close and switch-camera buttons, and the OCR surface type fills in and shows the
 * OCR overlay. Click listeners are bound after that. onStart asks for the camera permission each
 * time and, when it is granted, opens the back camera on the preview view; onStop stops the
 * camera. Capture stops the camera, passes the image bytes to the callback and finishes, while
 * close passes null and finishes.
 */
package com.melrelor.wbcooperation.camera;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrelor.wbcooperation.R;
import com.melrelor.wbcooperation.hybrid.view.WBCHybridButtonView;
import com.melrelor.wbcooperation.hybrid.view.WBCHybridCameraSurfaceView;
import com.melrelor.wbcooperation.hybrid.view.WBCHybridView;
import com.melrelor.wbcooperation.utils.WBCEventBus;
import com.melrelor.wbcooperation.utils.WBCPermissionGuard;
import com.melrelor.wbcooperation.utils.WBCUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class WBCCameraActivity extends AppCompatActivity
{
    public static final int                 CAPTURE_IMAGE_REQUEST_CODE  = 34;
    public static final String              IMAGE_BUNDLE_KEY            = "ImageFileBundleKey";
    public static final String              WBCCameraSurfaceTypeKey     = "WBCCameraSurfaceTypeKey";
    public static final String              SurfaceData_KEY             = "WBCCameraSurfaceData";
    public static final String              WBCCameraSurfaceType_OCR    = "WBCCameraSurfaceType_OCR";
    /**
     * Built once when the class loads, as the Camera folder under the public DCIM directory.
     */
    public static final String              GALLERY_PATH                = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Camera";
    public static final SimpleDateFormat    DATE_FORMAT                 = new SimpleDateFormat("yyyyMMdd_HHmmss");
    /**
     * Assigned in onStart only after the camera permission is granted, so it is null before that
     * and after a denial; capture checks it before use.
     */
    public WBCCamera                        mCamera;
    /**
     * Static so the caller can set it before launching. onDestroy clears it, and after that any call
     * on it throws and is swallowed by the catch blocks below.
     */
    public static ValueCallback<byte[]>    cameraUseCallback;

    // ### private ### //
    private void cameraFunctionUsing(WBCCamera.WBCCameraFunctionType functionType, ValueCallback<byte[]> mUseCallback)
    {
        // Only close and capture are handled; any other function type matches no case and does
        // nothing.
        switch (functionType)
        {
            case close:
                try
                {
                    // A null value tells the caller the screen closed without an image. A null
                    // callback throws here and is ignored, so finish still runs.
                    cameraUseCallback.onReceiveValue(null);
                }
                catch (Exception ignored)
                {}
                finish();
            break;

            case capture:
                capture();
            break;
        }
    }
    private void capture()
    {
        final WeakReference<WBCCameraActivity> weakThis = new WeakReference<>(this);
        // Without a granted camera, mCamera is null and a capture tap does nothing.
        if(weakThis.get().mCamera != null)
        {
            weakThis.get().mCamera.capture(new WBCCamera.WBCCameraCapturedImageHandler()
            {
                @Override
                public void onReceived(byte[] capturedData)
                {
                    try
                    {
                        // The camera is stopped before the bytes are handed over. If stop or the
                        // callback throws, the rest of the try is skipped, but the screen still
                        // finishes below.
                        weakThis.get().mCamera.stop();
                        cameraUseCallback.onReceiveValue(capturedData);
                    }
                    catch (Exception e) {}
                    weakThis.get().finish();
                }
            });
        }
    }
    private void setupCameraButtonFunctionTrigger(int targetLayoutID, WBCCamera.WBCCameraFunctionType functionType)
    {
        final WeakReference<WBCCameraActivity> weakActivity = new WeakReference<>(this);
        final WBCCamera.WBCCameraFunctionType type  = functionType;
        ConstraintLayout constraintLayout = findViewById(targetLayoutID);

        constraintLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The static callback is read at click time, so a callback set or cleared after
                // setup is the one that gets used.
                weakActivity.get().cameraFunctionUsing(type, cameraUseCallback);
            }
        });
    }
    private void setupCameraSurface(WBCHybridView surfaceData)
    {
        // Any other surface type leaves the default layout untouched.
        if (!WBCHybridCameraSurfaceView.class.isAssignableFrom(surfaceData.getClass()))
            return;

        WBCHybridCameraSurfaceView surfaceView          = (WBCHybridCameraSurfaceView)surfaceData;

        int closeLayoutId                               = R.id.close;
        int captureLayoutId                             = R.id.capture;
        int changeCamLayoutId                           = R.id.switchCam;
        // The capture layout is left out, so only the close and switch-camera buttons are
        // restyled, and the loop walks them in this order.
        int[] layoutIds                                 = new int[]{closeLayoutId, changeCamLayoutId};

        int closeIconLayoutId                           = R.id.close_image;
        int closeIconTextViewId                         = R.id.close_text;
        int changeCamIconLayoutId                       = R.id.switchCam_image;
        int changeCamIconTextViewId                     = R.id.switchCam_text;
        int[] changeCamButtonLayoutIds                  = new int[]{changeCamIconTextViewId, changeCamIconLayoutId};
        int[] closeButtonLayoutIds                      = new int[]{closeIconTextViewId, closeIconLayoutId};
        // layoutIds, buttonLayoutIds and surfaceButtons are matched by index: close first, switch camera
        // second. Each inner pair is the text view id, then the image view id.
        int[][] buttonLayoutIds                         = new int[][]{closeButtonLayoutIds, changeCamButtonLayoutIds};

        WBCHybridButtonView[] surfaceButtons            = new WBCHybridButtonView[]{surfaceView.closeButton, surfaceView.changeCamButton};

        GradientDrawable previewGradientDrawable        = new GradientDrawable();
        // Color.parseColor throws on a malformed boxColor. The exception reaches the catch in
        // onCreate, and the rest of this styling is skipped.
        previewGradientDrawable.setStroke(5, Color.parseColor(surfaceView.boxColor));
        previewGradientDrawable.setCornerRadius(10f);

        for (int i = 0; i < layoutIds.length; i++)
        {
            final ConstraintLayout cameraButtonLayout   = findViewById(layoutIds[i]);
            WBCHybridButtonView surfaceButton           = surfaceButtons[i];
            int[] buttonLayoutIds_byIndex               = buttonLayoutIds[i];


            //is display camera button
            cameraButtonLayout.setVisibility(surfaceButton.display ? View.VISIBLE : View.GONE);

            //camera button text
            TextView buttonText                         = findViewById(buttonLayoutIds_byIndex[0]);
            buttonText.setText(surfaceButton.label.text);
            buttonText.setTextColor(Color.parseColor(surfaceButton.label.colorHex));
            // fontSize is a string parsed as a float. A non-numeric value throws and, like any
            // error in this loop, skips the remaining buttons through the catch in onCreate.
            buttonText.setTextSize(Float.parseFloat(surfaceButton.label.fontSize));
            buttonText.setVisibility(surfaceButton.label.display ? View.VISIBLE : View.GONE);

            //camera button icon
            ImageView buttonImage                       = findViewById(buttonLayoutIds_byIndex[1]);
            // The icon comes from a Base64 string that is decoded into a bitmap.
            buttonImage.setImageBitmap(WBCUtils.decodeBase64Bitmap(surfaceButton.image.image64));
            buttonImage.setVisibility(surfaceButton.image.display ? View.VISIBLE : View.GONE);

            // Empty placeholder. onCreate later replaces it on the close layout.
            cameraButtonLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                }
            });
        }
    }
    private void setupOCRCameraSurface(String surfaceDataJsonString)
    {
        // Keys pair by index with valueCallbacks: cancelButtonText sets the close label and desc
        // sets the OCR description.
        String[] keys = new String[]{"cancelButtonText", "desc"};
        ValueCallback title_cancelButtonTextCallback = new ValueCallback<String>()
        {
            @Override
            public void onReceiveValue(String value)
            {
                ((TextView)findViewById(R.id.close_text)).setText(value);
            }
        };
        ValueCallback desc_callback = new ValueCallback<String>()
        {
            @Override
            public void onReceiveValue(String value)
            {
                ((TextView)findViewById(R.id.ocr_surface_desc)).setText(value);
            }
        };
        ValueCallback[] valueCallbacks = new ValueCallback[] {title_cancelButtonTextCallback, desc_callback};

        try
        {
            JSONObject surfaceData = new JSONObject(surfaceDataJsonString);
            for (int i = 0; i < keys.length; i++)
            {
                String key = keys[i];
                // getString throws when a key is missing, so the catch below ends the loop and
                // later keys are not applied; a missing cancelButtonText also skips desc.
                String value = surfaceData.getString(key);
                if(value != null)
                {
                    valueCallbacks[i].onReceiveValue(value);
                }
            }
        }
        catch (Exception ignored)
        {}
    }
    // ### Override ### //
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // The event bus holds this activity only through a weak reference; onStop removes it with
        // unregister.
        WBCEventBus.getInstance().listeners.add(new WeakReference<>(this));

        Intent extraDataInfo = getIntent();
        String surfaceType = extraDataInfo.getStringExtra(WBCCameraSurfaceTypeKey);
        String surfaceData = extraDataInfo.getStringExtra(SurfaceData_KEY);

        // Without a surface description the layout keeps its default look. A parse error or any
        // styling failure is swallowed below.
        if(surfaceData != null)
        {
            try
            {
                JSONObject surfaceDataJson = new JSONObject(surfaceData);
                WBCHybridView surface = WBCHybridView.viewWithData(surfaceDataJson);
                setupCameraSurface(surface);
            }
            catch (Exception e) {}
        }

        if(surfaceType != null)
        {
            if(surfaceType.equals(WBCCameraSurfaceType_OCR))
            {
                // The OCR text comes from a separate extra, which is read only for the OCR surface
                // type.
                String ocrSurfaceData = extraDataInfo.getStringExtra("OCRSurfaceData");
                setupOCRCameraSurface(ocrSurfaceData);

                RelativeLayout ocr_camera_surface = findViewById(R.id.camera_ocr_surface);
                ocr_camera_surface.setVisibility(View.VISIBLE);
            }
        }

        // Must follow setupCameraSurface, because the close listener replaces the empty one it put on
        // the same layout.
        setupCameraButtonFunctionTrigger(R.id.close, WBCCamera.WBCCameraFunctionType.close);
        // Capture gets a listener only here, since setupCameraSurface never touches that layout.
        setupCameraButtonFunctionTrigger(R.id.capture, WBCCamera.WBCCameraFunctionType.capture);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // A back key press is kept from the superclass handler, while all other keys still go
        // through it.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 333 go to the permission guard; any other code gets just
        // the superclass handling.
        if(requestCode == 333)
        {
            WBCPermissionGuard.handleRequestResult(grantResults);
        }
    }
    @Override
    public void onStart()
    {
        super.onStart();

        // Requested on every start because onStop stops the camera. Each grant opens a new
        // back-facing camera and binds it to the preview view, and a denial closes the screen.
        WBCPermissionGuard.requestPermission(this, Manifest.permission.CAMERA, new WBCPermissionGuard.WBCPermissionRequestHandler()
        {
            @Override
            public void onReceived(boolean isGrant)
            {
                if(isGrant)
                {
                    View cameraPreviewLayout = findViewById(R.id.camera_preview);
                    mCamera = WBCCamera.CamDevice(WBCCameraActivity.this, Camera.CameraInfo.CAMERA_FACING_BACK);
                    mCamera.setPreviewSurface(cameraPreviewLayout);
                }
                else
                    finish();
            }
        });
    }
    @Override
    public void onStop()
    {
        super.onStop();
        if(mCamera != null)
        {
            // Still null when the permission was never granted.
            mCamera.stop();
        }
        WBCEventBus.getInstance().unregister(this);
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cleared so the static callback cannot outlive this screen. A stop alone keeps it, so a
        // capture or close after returning from the background still answers the caller.
        cameraUseCallback = null;
    }
}
