/*
 * Activity that holds two nullable PIN strings, pin1 and pin2, reachable both as public fields and
 * through getters and setters. onCreate only forwards to BaseActivity and sets no layout of its
 * own.
 */
package renvaro.sdk.lib.ui.activity.pin;

import android.os.Bundle;

import renvaro.sdk.lib.base.BaseActivity;

import org.jetbrains.annotations.Nullable;

public final class PinUpdateActivity extends BaseActivity {

    @Nullable
    public final String getPin1() {
        return this.pin1;
    }

    @Nullable
    public final String getPin2() {
        return this.pin2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void setPin1(@Nullable String pin1) {
        this.pin1 = pin1;
    }

    public final void setPin2(@Nullable String pin2) {
        this.pin2 = pin2;
    }

    @Nullable
    public String pin1;
    @Nullable
    public String pin2;

}
