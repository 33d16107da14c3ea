/*
 * Shows a camera screen whose result goes back through the static cameraUseCallback, which the
 * caller has to set before the activity starts. onCreate inflates the layout, subscribes to
 * CTEventBus and styles the close and switch-camera buttons from JSON intent extras, showing an
 * OCR overlay when asked. It then wires the close and capture taps. onStart asks for the camera
 * permission and, once it is granted, opens a CTCamera bound to the preview view. A capture
 * delivers the image bytes, a close delivers null, and both finish the activity; onStop stops the
 * camera and onDestroy clears the callback.
 */
package com.webank.ctcooperation.camera;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import com.webank.ctcooperation.R;
import com.webank.ctcooperation.hybrid.view.CTHybridButtonView;
import com.webank.ctcooperation.hybrid.view.CTHybridCameraSurfaceView;
import com.webank.ctcooperation.hybrid.view.CTHybridView;
import com.webank.ctcooperation.utils.CTEventBus;
import com.webank.ctcooperation.utils.CTPermissionGuard;
import com.webank.ctcooperation.utils.CTUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class CTCameraActivity
  extends AppCompatActivity
{
  public static final int CAPTURE_IMAGE_REQUEST_CODE = 34;
  public static final String GALLERY_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Camera";
  public static final String IMAGE_BUNDLE_KEY = "ImageFileBundleKey";
  /**
   * onCreate reads the surface data extra under this same string as a literal rather than through
   * the constant.
   */
  public static final String SurfaceData_KEY = "WBCCameraSurfaceData";
  public static final String WBCCameraSurfaceTypeKey = "WBCCameraSurfaceTypeKey";
  public static final String WBCCameraSurfaceType_OCR = "WBCCameraSurfaceType_OCR";
  public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss");
  /**
   * Static, so it is shared by every instance. onDestroy sets it to null, so it has to be set again
   * before it can receive anything.
   */
  public static ValueCallback<byte[]> cameraUseCallback;
  /**
   * Stays null until the permission callback in onStart opens the camera, so a capture tapped
   * before then does nothing.
   */
  public CTCamera mCamera;
  
  /**
   * Dispatches on the enum's ordinal rather than its constant: ordinal 0 starts a capture, ordinal
   * 1 reports null and finishes, and any other ordinal is ignored. The callback parameter is not
   * read; the static field is used directly.
   */
  private void cameraFunctionUsing(CTCamera.WBCCameraFunctionType functionType, ValueCallback<byte[]> callback)
  {
    int ordinal = functionType.ordinal();
    if (ordinal != 0)
    {
      if (ordinal == 1)
      {
        try
        {
          // A null or failing callback throws here; the catch swallows it so that finish still
          // runs.
          CTCameraActivity.cameraUseCallback.onReceiveValue(null);
        }
        catch (Exception exception) {}
        finish();
      }
    }
    else {
      capture();
    }
  }
  
  private void capture()
  {
    final WeakReference weakActivity = new WeakReference(this);
    // Early exit when the camera was never opened, for example while the permission request is
    // still pending.
    if (((CTCameraActivity)weakActivity.get()).mCamera == null) {
      return;
    }
    ((CTCameraActivity)weakActivity.get()).mCamera.capture(new CTCamera.WBCCameraCapturedImageHandler()
    {
      public void onReceived(byte[] imageBytes)
      {
        try
        {
          ((CTCameraActivity)weakActivity.get()).mCamera.stop();
          CTCameraActivity.cameraUseCallback.onReceiveValue(imageBytes);
        }
        catch (Exception exception) {}
        ((CTCameraActivity)weakActivity.get()).finish();
      }
    });
  }
  
  /**
   * Replaces any earlier click listener on the layout, so the call order in onCreate decides which
   * handler wins.
   */
  private void setupCameraButtonFunctionTrigger(int viewId, final CTCamera.WBCCameraFunctionType functionType)
  {
    final WeakReference weakActivity = new WeakReference(this);
    ((ConstraintLayout)findViewById(viewId)).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clickedView)
      {
        ((CTCameraActivity)weakActivity.get()).cameraFunctionUsing(functionType, CTCameraActivity.cameraUseCallback);
      }
    });
  }
  
  private void setupCameraSurface(CTHybridView hybridView)
  {
    // Returns without changes unless hybridView is a CTHybridCameraSurfaceView, leaving the default
    // layout.
    if (!CTHybridCameraSurfaceView.class.isAssignableFrom(hybridView.getClass())) {
      return;
    }
    CTHybridCameraSurfaceView surfaceView = (CTHybridCameraSurfaceView)hybridView;
    GradientDrawable boxDrawable = new GradientDrawable();
    // Color.parseColor throws on a malformed colour string; the exception escapes to the catch in
    // onCreate, which skips all the remaining button styling.
    boxDrawable.setStroke(5, Color.parseColor(surfaceView.boxColor));
    boxDrawable.setCornerRadius(10.0F);
    // Layouts in order: close, switch camera.
    ConstraintLayout[] buttonLayouts = new ConstraintLayout[] { (ConstraintLayout)findViewById(R.id.ct_close), (ConstraintLayout)findViewById(R.id.ct_switch_cam) };
    CTHybridButtonView[] buttonViews = new CTHybridButtonView[] { surfaceView.closeButton, surfaceView.changeCamButton };
    // text and image view ids of each configurable button
    int[][] buttonContentIds = new int[][] { { R.id.ct_close_text, R.id.ct_close_image }, { R.id.ct_switch_cam_text, R.id.ct_switch_cam_image } };
    // The three arrays are parallel: index i pairs a layout, its CTHybridButtonView and its text
    // and image ids.
    for (int i = 0; i < buttonLayouts.length; i++)
    {
      View buttonLayout = buttonLayouts[i];
      CTHybridButtonView buttonView = buttonViews[i];
      int[] contentIds = buttonContentIds[i];
      boolean display = buttonView.display;
      int imageVisibility = 8;
      // 0 and 8 are View.VISIBLE and View.GONE. A hidden button keeps its label and image set
      // below, so toggling display alone is enough to show it.
      buttonLayout.setVisibility(display ? 0 : 8);
      TextView labelView = (TextView)findViewById(contentIds[0]);
      labelView.setText(buttonView.label.text);
      labelView.setTextColor(Color.parseColor(buttonView.label.colorHex));
      // The font size arrives as a string; a non-numeric value throws NumberFormatException and
      // ends the styling early, just as a bad colour does.
      labelView.setTextSize(Float.parseFloat(buttonView.label.fontSize));
      labelView.setVisibility(buttonView.label.display ? 0 : 8);
      ImageView imageView = (ImageView)findViewById(contentIds[1]);
      imageView.setImageBitmap(CTUtils.base64ToBitmap(buttonView.image.image64));
      if (buttonView.image.display) {
        imageVisibility = 0;
      }
      imageView.setVisibility(imageVisibility);
      buttonLayout.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View clickedView) {}
      });
    }
  }
  
  private void setupOCRCameraSurface(String surfaceData)
  {
    // keys and callbacks are parallel: cancelButtonText goes to the close label and desc goes to
    // the OCR description.
    String[] keys = new String[2];
    keys[0] = "cancelButtonText";
    keys[1] = "desc";
    ValueCallback<String> closeTextCallback = new ValueCallback<String>()
    {
      public void onReceiveValue(String text)
      {
        ((TextView)CTCameraActivity.this.findViewById(R.id.ct_close_text)).setText(text);
      }
    };
    ValueCallback<String> descTextCallback = new ValueCallback<String>()
    {
      public void onReceiveValue(String text)
      {
        ((TextView)CTCameraActivity.this.findViewById(R.id.ct_ocr_surface_desc)).setText(text);
      }
    };
    ValueCallback[] callbacks = new ValueCallback[2];
    callbacks[0] = closeTextCallback;
    callbacks[1] = descTextCallback;
    try
    {
      // A null or malformed surfaceData throws here, leaving both labels at their layout defaults.
      JSONObject data = new JSONObject(surfaceData);
      int i = 0;
      while (i < 2)
      {
        // getString throws when a key is missing, so a missing cancelButtonText also stops desc
        // from being applied.
        String value = data.getString(keys[i]);
        if (value != null) {
          callbacks[i].onReceiveValue(value);
        }
        i += 1;
      }
      return;
    }
    catch (Exception exception) {}
  }
  
  public void onCreate(@Nullable Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_ct_camera);
    // Only a weak reference is registered, so the subscription does not keep the activity alive.
    // It is added only here, while onStop removes it.
    CTEventBus.getInstance().subscribers.add(new WeakReference(this));
    Intent intent = getIntent();
    String surfaceType = intent.getStringExtra("WBCCameraSurfaceTypeKey");
    String surfaceData = intent.getStringExtra("WBCCameraSurfaceData");
    if (surfaceData != null) {
      try
      {
        // A parse failure or a styling failure is swallowed, which can leave the buttons partly
        // styled. The OCR and tap setup below still run.
        setupCameraSurface(CTHybridView.viewWithData(new JSONObject(surfaceData)));
      }
      catch (Exception exception) {}
    }
    if ((surfaceType != null) && (surfaceType.equals(WBCCameraSurfaceType_OCR)))
    {
      // The OCR texts come from a separate extra, OCRSurfaceData, not from the surface data used
      // above.
      setupOCRCameraSurface(intent.getStringExtra("OCRSurfaceData"));
      ((RelativeLayout)findViewById(R.id.ct_camera_ocr_surface)).setVisibility(View.VISIBLE);
    }
    // Must run after setupCameraSurface: the close listener replaces the empty one set there on the
    // close layout.
    setupCameraButtonFunctionTrigger(R.id.ct_close, CTCamera.WBCCameraFunctionType.close);
    setupCameraButtonFunctionTrigger(R.id.ct_capture, CTCamera.WBCCameraFunctionType.capture);
  }
  
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Key code 4 is the back key; returning false without calling super keeps back from leaving
    // the camera screen.
    if (keyCode == 4) {
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }
  
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only results for request code 333 are passed on, to complete the pending CTPermissionGuard
    // request made in onStart.
    if (requestCode == 333) {
      CTPermissionGuard.onRequestPermissionsResult(grantResults);
    }
  }
  
  public void onStart()
  {
    super.onStart();
    // Runs on every start, so returning from the background asks again and, once granted, opens a
    // new CTCamera. A denial finishes the activity.
    CTPermissionGuard.requestPermission(this, "android.permission.CAMERA", new CTPermissionGuard.WBCPermissionRequestHandler()
    {
      public void onReceived(boolean granted)
      {
        if (granted)
        {
          View previewView = CTCameraActivity.this.findViewById(R.id.ct_camera_preview);
          CTCameraActivity.this.mCamera = CTCamera.CamDevice(CTCameraActivity.this, 0);
          CTCameraActivity.this.mCamera.setPreviewSurface(previewView);
          return;
        }
        CTCameraActivity.this.finish();
      }
    });
  }
  
  public void onStop()
  {
    super.onStop();
    CTCamera camera = this.mCamera;
    if (camera != null) {
      // Stops the preview whenever the screen leaves the foreground; the field keeps the stopped
      // instance until onStart replaces it.
      camera.stop();
    }
    CTEventBus.getInstance().unregister(this);
  }
  
  public void onDestroy()
  {
    super.onDestroy();
    // Cleared when the screen goes, not on a stop, so a capture or close after returning from the
    // background still answers the caller.
    cameraUseCallback = null;
  }
}
