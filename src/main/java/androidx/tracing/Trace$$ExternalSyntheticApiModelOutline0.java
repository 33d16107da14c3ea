/*
 * Static helpers that each build one Android platform object or forward one instance call, so
 * callers reach keystore key specs, WebView tracing configs, web messages and ViewPager2 attribute
 * saving through plain static methods; none keeps state.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AttributeSet;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import androidx.viewpager2.widget.ViewPager2;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Takes no arguments and does nothing when called.
     */
    public static /* synthetic */ void m_3() {
    }

    public static /* synthetic */ KeyGenParameterSpec.Builder m(String str, int i) {
        // The string and int go unchanged to the builder constructor as its two arguments.
        return new KeyGenParameterSpec.Builder(str, i);
    }

    public static /* synthetic */ TracingConfig.Builder m() {
        return new TracingConfig.Builder();
    }

    public static /* synthetic */ WebMessage m(String str, WebMessagePort[] webMessagePortArr) {
        return new WebMessage(str, webMessagePortArr);
    }

    public static /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        // Passes all six arguments in the same order; a null viewPager2 fails with
        // NullPointerException.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    /**
     * Empty like m_3, so calling it has no effect.
     */
    public static /* synthetic */ void m$1() {
    }
}
