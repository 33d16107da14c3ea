/*
 * Full-screen host activity that shows the SDK's web fragment and passes system events to it.
 * onCreate lays the window out edge to edge with a transparent status bar. It then adds a
 * CTMainViewFragment built from the launch Intent's extras, which is the Bundle CTCOOP.StartSDK
 * fills, and attaches CTActivityAutoResize. When the current CTDataManager allows it, the back key
 * is sent to the web page through the CTHybridManager session as an "onBackKeyDown" response.
 * Permission results for request code 333 are passed on to CTPermissionGuard.
 */
package com.webank.ctcooperation;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.webank.ctcooperation.hybrid.CTHybridManager;
import com.webank.ctcooperation.hybrid.CTHybridResponse;
import com.webank.ctcooperation.utils.CTActivityAutoResize;
import com.webank.ctcooperation.utils.CTLogger;
import com.webank.ctcooperation.utils.CTPermissionGuard;

public class CTMainActivity extends AppCompatActivity {

    public CTLogger mLogger;

    public CTMainActivity() {
        this.mLogger = new CTLogger("WBCMainActivity");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //full screen
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                CTMainActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        });
        // The status bar color is set only above API 21 (Lollipop), so API 21 itself keeps the
        // theme's color.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        //create fragment
        setContentView(R.layout.activity_ctcoop);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle extras = getIntent().getExtras();
        CTMainViewFragment f = CTMainViewFragment.newInstance(extras);
        transaction.add(R.id.fragment_container, f);
        transaction.commit();

        //layout init
        new CTActivityAutoResize(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The weak reference must still hold a CTDataManager and its backKeyEnabled must be true.
        // Otherwise the key falls through to the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && CTDataManager.instance.get() != null && CTDataManager.instance.get().backKeyEnabled) {
            this.mLogger.log();
            CTHybridResponse response = new CTHybridResponse("1", null, null);
            response.handlerName = "onBackKeyDown";
            CTHybridManager hybridManager = CTHybridManager.instance.get();
            hybridManager.session.sendResponse(hybridManager.webView, response);
            // Skipping super means the default back handling is not started here, so the web page
            // decides what back does.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 333 is forwarded; any other code gets just the default handling.
        if (requestCode == 333) {
            CTPermissionGuard.onRequestPermissionsResult(grantResults);
        }
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }
}
