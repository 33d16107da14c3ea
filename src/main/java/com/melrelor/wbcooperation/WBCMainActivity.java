/*
 * Hosts the SDK screen: onCreate sets a fullscreen window with a transparent status bar, puts a
 * WBCMainViewFragment built from the launch intent's extras into the container, and attaches
 * automatic resizing. While the current WBCDataManager is active, the back key is not handled here
 * but forwarded to the web page as an onBackKeyDown hybrid response. Permission results for one
 * request code are passed on to WBCPermissionGuard.
 */
package com.melrelor.wbcooperation;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrelor.wbcooperation.hybrid.WBCHybridManager;
import com.melrelor.wbcooperation.hybrid.WBCHybridResponse;
import com.melrelor.wbcooperation.utils.WBCActivityAutoResize;
import com.melrelor.wbcooperation.utils.WBCLogger;
import com.melrelor.wbcooperation.utils.WBCPermissionGuard;

public class WBCMainActivity extends AppCompatActivity {
    public WBCLogger mLogger;

    public WBCMainActivity() {
        this.mLogger = new WBCLogger("WBCMainActivity");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stable fullscreen layout with a light status bar
                com.melrelor.wbcooperation.WBCMainActivity.this.getWindow().getDecorView().setSystemUiVisibility(9472);
            }
        });

        // Only API levels above Lollipop get the transparent status bar color.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(0);
        }
        setContentView(R.layout.activity_wbcoop);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = WBCMainViewFragment.newInstance(getIntent().getExtras());
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
        new WBCActivityAutoResize(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is diverted only if the weak reference still holds an instance and that instance
        // has active set to true; in every other case it falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && WBCDataManager.currentInstance.get() != null && WBCDataManager.currentInstance.get().active) {               
            this.mLogger.logError();

            WBCHybridManager manager = WBCHybridManager.instance.get();
            // Response code "1" with no data, tagged with the handler name onBackKeyDown, is sent
            // through the shared hybrid manager's session to its web view.
            WBCHybridResponse response = new WBCHybridResponse("1", null, null);
            response.handlerName = "onBackKeyDown";
            manager.session.sendResponse(
                manager.webView, 
                
                response
                );
            
            // Returning here skips super.onKeyDown, so the activity's default back handling in
            // that method does not run while the page is active.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes get only the base-class handling.
        if (requestCode == 333) {
            WBCPermissionGuard.handleRequestResult(grantResults);
        }
    }
}
