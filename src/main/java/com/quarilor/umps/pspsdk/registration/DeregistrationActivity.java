/*
 * Activity that deregisters as soon as it is created by wiping two private preference stores, then
 * reports RESULT_OK and closes.
 */
package com.quarilor.umps.pspsdk.registration;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.quarilor.umps.pspsdk.R;
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity;

import org.jetbrains.annotations.Nullable;

public final class DeregistrationActivity extends SdkBaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.deregister();
        } catch (Exception exception) {
            this.finish();
        }

    }

    public final void deregister() {
        SharedPreferences splPreferences = this.getSharedPreferences(this.getString(R.string.spl_shared_pref), MODE_PRIVATE);
        SharedPreferences sdkPreferences = this.getSharedPreferences(this.getString(R.string.sdk_shared_pref), MODE_PRIVATE);
        // commit writes synchronously, so both stores are already empty when the OK result is
        // reported.
        sdkPreferences.edit().clear().commit();
        splPreferences.edit().clear().commit();
        this.setResult(RESULT_OK);
        this.finish();

    }
}
