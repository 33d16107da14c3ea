/*
 * Defines string keys that are shared across the SDK, in two copies with equal values: as
 * interface constants and on the nested Companion class. Code may read a key through either one,
 * so a changed value must be changed in both places.
 */
package renvaro.sdk.lib.config;

import org.jetbrains.annotations.NotNull;

public interface IConfig {
    @NotNull final String KEY_DATA_QRIS_INQUIRY = "QRIS_INQUIRY";
    @NotNull final String KEY_DATA_QRIS_INQUIRYID = "QRIS_INQUIRY_ID";
    @NotNull final String KEY_DATA_QRIS_TIPS_PERCENTAGE = "QRIS_TIPS_PERCENTAGE";
    @NotNull final String KEY_ON_BACK = "on_back";
    @NotNull final String KEY_PIN_VERIFICATION = "pin_verification";
    /**
     * Points to the single Companion instance, so that code written against the interface can
     * reach the same constants through an object.
     */
    @NotNull final Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        @NotNull
        public static final String KEY_DATA_QRIS_INQUIRY = "QRIS_INQUIRY";
        @NotNull
        public static final String KEY_DATA_QRIS_INQUIRYID = "QRIS_INQUIRY_ID";
        @NotNull
        public static final String KEY_DATA_QRIS_TIPS_PERCENTAGE = "QRIS_TIPS_PERCENTAGE";
        @NotNull
        public static final String KEY_ON_BACK = "on_back";
        @NotNull
        public static final String KEY_PIN_VERIFICATION = "pin_verification";
        /**
         * Eagerly created singleton; Companion holds only static constants and no per-instance
         * state.
         */
        public static final Companion INSTANCE = new Companion();
    }
}
