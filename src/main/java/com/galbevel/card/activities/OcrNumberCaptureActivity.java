/*
 * Runs a full-screen camera scanner that reads either a barcode or a card number and hands the
 * result back to whoever launched it. onCreate reads scan options from the launching Intent,
 * secures camera permission and builds a CameraSource that feeds one MultiDetector holding a
 * barcode detector and a text recognizer. onResume starts the preview, and onPause and onDestroy
 * stop and release it. A barcode hit goes straight to the static OCRCallback, while recognized
 * text goes through parseFrontNumberArray, getNumber and a frequency count to pick one value,
 * which is sent as a local broadcast. Static fields set by setUpCustomIcon style the toolbar and
 * toast views, so they must be assigned before the activity starts, because onCreate only reads
 * them.
 */
package com.galbevel.card.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiDetector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.snackbar.Snackbar;
import com.galbevel.card.R;
import com.galbevel.card.camerasource.CameraSource;
import com.galbevel.card.camerasource.CameraSourcePreview;
import com.galbevel.card.camerasource.GraphicOverlay;
import com.galbevel.card.detectors.BarcodeTrackerFactory;
import com.galbevel.card.detectors.GraphicTracker;
import com.galbevel.card.detectors.OcrDetectorNumberProcessor;
import com.galbevel.card.detectors.OcrGraphic;
import com.galbevel.card.interfeaces.DetectorListener;
import com.galbevel.card.interfeaces.OCRCallback;
import com.selvifen.utils.TraceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OcrNumberCaptureActivity extends Activity implements GraphicTracker.BarcodeUpdateListener {

    public static final String TAG = "OcrCaptureActivity";
    /**
     * Shared by every instance; it is assigned only through setUpCustomIcon and receives the
     * barcode's display value in onBarcodeDetected.
     */
    public static OCRCallback mCallBack;

    public AppCompatTextView tvTitleheader;
    public ImageView ivBackArrow, ivtoastIcon;
    public TextView tvTittle, tvActionTxt;
    public ImageView ivSupport;
    public LinearLayout llCustomToast;

    /**
     * These are static so setUpCustomIcon can fill them before the activity exists, and they keep
     * their values for later launches; onCreate applies them to the views.
     */
    public static int ivArrowIcon, ivSupportIcon, ivToastIcon;
    public static String title_header = "", tvAction = "";
    public static int toatLayoutIcon, toatLayoutBgIcons;
    public static String tittle = "";


    public CameraSource mCameraSource;
    public CameraSourcePreview mPreview;
    public GraphicOverlay<OcrGraphic> mGraphicOverlay;
    /**
     * Request code passed to the Play services error dialog in startCameraSource.
     */
    public static final int RC_HANDLE_GMS = 9001;
    /**
     * onRequestPermissionsResult matches this code; any other code is handed to the superclass.
     */
    public static final int RC_HANDLE_CAMERA_PERM = 2;
    public boolean autoFocus;
    public boolean useFlash;
    public View scannerBar;

    /**
     * Set just before finishing when the support icon is tapped, so the caller can read it through
     * ismOcrHelpClicked; this class never sets it back to false.
     */
    public static boolean mOcrHelpClick = false;

    /**
     * The back arrow handler here finishes without touching this flag, so within this class it
     * stays at its initial false.
     */
    public static boolean mOcrBackArrowClick = false;

    /**
     * Replaced as a whole by the detection listener; each entry may hold several rows joined by @
     * or newlines.
     */
    public ArrayList<String> frontCardData;
    public boolean isOnlyNumber;
    /**
     * Minimum digit count a row needs in getNumber, taken from MINIMUM_LENGTH with a default of 1;
     * when isSmallText is set, getNumber overwrites it with 0.
     */
    public int minimumNumbers;
    public boolean isSmallText;
    /**
     * Used both as the key of each candidate row object and as the single key of the final result.
     */
    public String mKey="number";

    public static boolean ismOcrHelpClicked() {
        return mOcrHelpClick;
    }

    public static boolean ismOcrBackArrowClick() {
        return mOcrBackArrowClick;
    }

    /**
     * Initializes the UI and initiates the creation of a mobile vision detector.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ocr_capture_number);

        scannerBar = findViewById(R.id.bar);
        // Starts an endless scan-bar loop, because slideDown and slideUp each start the other from
        // onAnimationEnd.
        slideDown();

        llCustomToast = findViewById(R.id.llCustomToast);
        ivBackArrow = findViewById(R.id.ivBackArrow);
        ivSupport = findViewById(R.id.ivSupport);
        ivtoastIcon = findViewById(R.id.ivtoastIcon);
        tvTitleheader = findViewById(R.id.tvTitleheader);
        tvActionTxt = findViewById(R.id.tvActionTxt);
        tvTittle = findViewById(R.id.tvTittle);

        mPreview = findViewById(R.id.preview);
        mGraphicOverlay = findViewById(R.id.graphicOverlay);
        Window window = getWindow();
        // The translucent flag is cleared so that the black status bar color set next takes
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        // All options default to off, and the minimum length defaults to 1.
        autoFocus = getIntent().getBooleanExtra("AUTO_FOCUS", false);
        useFlash = getIntent().getBooleanExtra("USE_FLASH", false);
        isOnlyNumber = getIntent().getBooleanExtra("IS_ONLY_NUMBER",false);
        isSmallText = getIntent().getBooleanExtra("IS_SMALL_TEXT",false);
        minimumNumbers = getIntent().getIntExtra("MINIMUM_LENGTH",1);

        // Without the permission, the camera source is built only later, in
        // onRequestPermissionsResult, once the user grants it.
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource();
        } else {
            requestCameraPermission();
        }

        // These ids come from the static fields; if setUpCustomIcon was never called they hold 0.
        ivBackArrow.setImageResource(ivArrowIcon);
        ivBackArrow.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_IN);
        ivSupport.setImageResource(ivSupportIcon);
        ivtoastIcon.setImageResource(ivToastIcon);

        tvTitleheader.setText(title_header);
        tvActionTxt.setText(tvAction);
        tvTittle.setText(tittle);
        llCustomToast.setBackgroundResource(toatLayoutIcon);
        ivtoastIcon.setBackgroundResource(toatLayoutBgIcons);


        ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ivSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is raised before finishing so the caller can tell a help request from a
                // plain back press.
                mOcrHelpClick = true;
                finish();
            }
        });

    }

    private void slideUp() {
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.scanner_animation_up);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                slideDown();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scannerBar.startAnimation(animation);
    }

    private void slideDown() {
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.scanner_animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                slideUp();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scannerBar.startAnimation(animation);
    }

    @SuppressLint("WrongConstant")
    private void requestCameraPermission() {
        final String[] permissions = new String[]{Manifest.permission.CAMERA};
        // When no rationale is due, the system dialog is requested right away; otherwise an
        // indefinite Snackbar explains the need, and the request is made only when OK is tapped.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }

        final Activity thisActivity = this;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(thisActivity, permissions,
                        RC_HANDLE_CAMERA_PERM);
            }
        };

        Snackbar.make(mGraphicOverlay, R.string.permission_camera_rationale,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, listener)
                .show();
    }

    @SuppressLint("InlinedApi")
    private void createCameraSource() {

        Context context = getApplicationContext();
        // Each frame reaches both this recognizer and the barcode detector through the
        // MultiDetector built below.
        TextRecognizer textRecognizer = new TextRecognizer.Builder(context).build();

        BarcodeDetector barcodeDetector =
                new BarcodeDetector.Builder(context)
                        .build();
        // The factory is given this activity, which implements
        // GraphicTracker.BarcodeUpdateListener.
        BarcodeTrackerFactory barcodeTrackerFactory = new BarcodeTrackerFactory(mGraphicOverlay, this);
        barcodeDetector.setProcessor(
                new MultiProcessor.Builder<>(barcodeTrackerFactory)
                        .build());

        MultiDetector multiDetector = new MultiDetector.Builder().add(barcodeDetector).add(textRecognizer).build();

        // Reset before the processor is attached, so the field is never null while a detection is
        // pending.
        frontCardData = new ArrayList<>();
        // When the processor reports a finished set of lines, they replace frontCardData and are
        // evaluated at once, and evaluation finishes the activity.
        OcrDetectorNumberProcessor processor = new OcrDetectorNumberProcessor(mGraphicOverlay, new DetectorListener() {
            @Override
            public void OnDetectionCompleted(ArrayList<String> data) {
                frontCardData = data;
                evaluateNumberResponse(getIntent());
            }
        });
        processor.setOnlyNumber(isOnlyNumber);
        processor.setMinimumTextlength(minimumNumbers);
        textRecognizer.setProcessor(processor);

        // registerReceiver with a null receiver registers nothing and only returns the sticky
        // low-storage broadcast if one is active, so the toast appears only when storage is
        // actually low.
        if (!textRecognizer.isOperational()) {
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            boolean hasLowStorage = registerReceiver(null, lowStorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(this, getResources().getString(R.string.low_storage_error), Toast.LENGTH_LONG).show();
            }
        }

        //Here Back camera is used
        CameraSource.Builder builder = new CameraSource.Builder(
                getApplicationContext(), multiDetector)
                .setFacing(0)
                .setRequestedPreviewSize(1280, 256)
                .setRequestedFps(2.0f)
                .setFlashMode(useFlash ? android.hardware.Camera.Parameters.FLASH_MODE_TORCH : null)
                .setFocusMode(autoFocus ? android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null);

        // The builder asks for a wide 1280x256 preview at 2 frames per second, and passes null for
        // the flash and focus modes when their option is off.
        mCameraSource = builder.build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; it does nothing when the source was never built or was dropped
        // after a failed start.
        startCameraSource();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only stops the preview here, so it can start again on resume; the full release waits for
        // onDestroy.
        if (mPreview != null) {
            mPreview.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPreview != null) {
            mPreview.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            TraceUtils.logE(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array counts as a denial and falls through to the dialog below, whose OK
        // button finishes the activity.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            TraceUtils.logE(TAG, "Camera permission granted - initialize the camera source");
            createCameraSource();
            return;
        }

        TraceUtils.logE(TAG, "Permission not granted: results len = " + grantResults.length
                + " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        };

        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    //==============================================================================================
    // Camera Source Preview
    //==============================================================================================

    private void startCameraSource() throws SecurityException {
        // A Play services problem only shows the error dialog; the preview is still started below.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getApplicationContext());
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            if (dlg != null) {
                dlg.show();
            }
        }

        if (mCameraSource != null) {
            try {
                // If starting fails, the source is released and nulled, so later resumes skip the
                // start until a new source is created.
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (Exception e) {
                TraceUtils.logException(e);
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    /**
     * Prepare json object from parsing digits and broadcast it
     *
     * @param intent intent whose captured image is added to the result
     */
    private void evaluateNumberResponse(Intent intent) {
        try {
            // The broadcast carries a JSON string under dataobj holding the chosen value under
            // mKey and the CAPTURED_IMAGE extra under image.
            if (frontCardData != null && !frontCardData.isEmpty()) {
                Intent returnIntent = new Intent();
                returnIntent.setAction("com.imi.numberdetector");
                JSONObject object = parseFrontNumberArray(frontCardData);
                object.put("image", intent.getStringExtra("CAPTURED_IMAGE"));
                returnIntent.putExtra("dataobj", object.toString());
                LocalBroadcastManager.getInstance(OcrNumberCaptureActivity.this).sendBroadcast(returnIntent);
                OcrNumberCaptureActivity.this.finish();
            } else {
                // With no data, the activity finishes with result code 0 and hands back the
                // launching Intent itself.
                OcrNumberCaptureActivity.this.setResult(0, intent);
                OcrNumberCaptureActivity.this.finish();
            }
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }


    /**
     * Every row of every entry is a candidate: for example, "AB 12\n3456@78" yields AB12, 3456 and
     * 78 once spaces are removed. Each row that passes getNumber is collected, and getJsonObject
     * reduces them to one value. Returns an empty object when data is empty or parsing throws.
     */
    private JSONObject parseFrontNumberArray(ArrayList<String> data) {
        try {

            TraceUtils.logE("Fetched Data \n", data.toString());

            if (!data.isEmpty()) {
                JSONArray resultArray = new JSONArray();
                for (int i = 0; i < data.size(); i++) {
                    String[] lineBreaks = data.get(i).split("@");
                    for (String line : lineBreaks) {
                        String[] numberRow = line.split("\n");
                        for (String row : numberRow) {
                            row = row.replace(" ", "");
                            JSONObject json = getNumber(row);
                            if (json != null) {
                                resultArray.put(json);
                            }
                        }
                    }
                }
                return getJsonObject(resultArray);
            }
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
        return new JSONObject();
    }

    /**
     * Counts how often each candidate value occurs and wraps the winner from getValueFromHash
     * under mKey; with no candidates the value is an empty string.
     */
    private JSONObject getJsonObject(JSONArray resultData) throws JSONException {
        Map<String, Integer> numberMap = new HashMap<>();
        for (int i = 0; i < resultData.length(); i++) {
            JSONObject jsonObject = resultData.getJSONObject(i);
            String number = jsonObject.optString(mKey);
            storeDataInHashMap(numberMap,number);
        }
        JSONObject resultObj = new JSONObject();
        resultObj.put(mKey,getValueFromHash(numberMap));
        return resultObj;
    }


    /**
     * The lookahead needs at least minimumNumbers digits anywhere in the row, and matches() with
     * the class needs the whole row to be letters or digits. With 4, "AB1234" passes, "AB12" fails
     * for too few digits and "12-345" fails on the hyphen. With isOnlyNumber set, "AB1234" is then
     * rejected by isDigitsOnly. A rejected row returns null.
     */
    private JSONObject getNumber(String row) {
        try {
            if (isSmallText) {
                // A value of 0 makes the lookahead demand no digits, so any alphanumeric row
                // passes; the change to the field also holds for every later call.
                this.minimumNumbers = 0;
            }
            String regex = "(?=(?:\\D*\\d){" + this.minimumNumbers + "})[a-zA-Z0-9]*$";
            if (!TextUtils.isEmpty(row) && row.matches(regex)) {
                if (isOnlyNumber) {
                    if (TextUtils.isDigitsOnly(row)) {
                        JSONObject numJson = new JSONObject();
                        numJson.put(mKey, row);
                        return numJson;
                    }
                } else {
                    JSONObject numJson = new JSONObject();
                    numJson.put(mKey, row);
                    return numJson;
                }
            }

        } catch (Exception e) {
            TraceUtils.logException(e);
        }
        return null;
    }

    /**
     * Picks the value with the highest count, so {1234=3, 99=1} gives 1234. Ties go to whichever
     * entry HashMap iteration reaches first, and that order is unspecified. When the best count is
     * 1, the longest value wins instead: {12=1, 34567=1} gives 34567, with equal lengths again
     * decided by iteration order. An empty map gives an empty string.
     */
    private String getValueFromHash(Map<String, Integer> numberMap) {
        int count = 0;
        String textStore = "";
        Iterator it = numberMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int occurrences = (int) entry.getValue();
            if (count < occurrences) {
                textStore = (String) entry.getKey();
                count = occurrences;
            }
        }
        // When every value was seen only once, prefer the longest one
        if (count == 1) {
            it = numberMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String candidate = (String) entry.getKey();

                if (textStore.length() < candidate.length()) {
                    textStore = candidate;
                }
            }
        }
        return textStore;
    }

    /**
     * Null or empty keys are skipped, so empty rows never count; any other key starts at 1 or has
     * its count raised by one.
     */
    private void storeDataInHashMap(Map<String, Integer> dataHash, String key) {
        try {
            if (dataHash == null || TextUtils.isEmpty(key)) {
                return;
            }
            if (!dataHash.isEmpty() && dataHash.containsKey(key)) {
                int count = dataHash.get(key);
                dataHash.put(key, ++count);
            } else {
                dataHash.put(key, 1);
            }
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    /**
     * Must run before the activity is launched, since onCreate only reads these fields. Note that
     * action fills the action text view, and actionTittle fills tvTittle.
     */
    public static void setUpCustomIcon(int arrowIcon, int SupportIcon, int toastIcon, String title, String action, int toatLayoutBg,
                                       int toatIconBG, String actionTittle, OCRCallback mOCRCallback) {
        ivArrowIcon = arrowIcon;
        ivSupportIcon = SupportIcon;
        ivToastIcon = toastIcon;
        title_header = title;
        tvAction = action;
        toatLayoutIcon = toatLayoutBg;
        toatLayoutBgIcons = toatIconBG;
        tittle = actionTittle;
        mCallBack = mOCRCallback;

    }


    @Override
    public void onBarcodeDetected(Detector.Detections<Barcode> detections, boolean detected) {
        TraceUtils.logE("bar code scanned", detections.getDetectedItems().toString());
        Barcode barcode = detections.getDetectedItems().valueAt(0);
        TraceUtils.logE("bar code value", barcode.displayValue);
        if (mCallBack != null) {
            mCallBack.onSuccess(barcode.displayValue);
        }
        finish();
    }
}
