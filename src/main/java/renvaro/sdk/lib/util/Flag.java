/*
 * Holds fixed string tags as static final fields alongside a singleton INSTANCE built through the
 * private constructor. Every field is static, so code reads them as Flag.NAME and never needs the
 * instance.
 */
package renvaro.sdk.lib.util;

import org.jetbrains.annotations.NotNull;

public final class Flag {

    public static final Flag INSTANCE = new Flag();
    @NotNull
    public static final String BILLER_TYPE = "billerType";
    @NotNull
    public static final String WEBVIEW = "webview";
    @NotNull
    public static final String DATA_INSURANCE = "insurance";
    @NotNull
    public static final String JAI = "jai";
    @NotNull
    public static final String TELKOM = "telkom";
    @NotNull
    public static final String SIMANIS = "simanis";
    @NotNull
    public static final String PAKET = "paket";
    /**
     * The value ends in an underscore, unlike the other tags. It is therefore not equal to the
     * bare word, and anything joined after it follows that underscore.
     */
    @NotNull
    public static final String MULTIFINANCE = "multifinance_";
    /**
     * The field name and value differ here, as they do for DATA_INSURANCE and KEPEMILIKAN_POLIS,
     * so search by the value when tracing where a tag is matched.
     */
    @NotNull
    public static final String GADGET = "my_gadget";
    @NotNull
    public static final String TYPE = "type";
    @NotNull
    public static final String DONATION = "donation";
    @NotNull
    public static final String JAGA_MOTOR = "jagamotor";
    @NotNull
    public static final String WATER = "water";
    @NotNull
    public static final String VOUCHER_GAME = "voucher_game";
    @NotNull
    public static final String ELECTRIC_POSTPAID = "postpaid_electricity";
    @NotNull
    public static final String ELECTRIC_PREPAID = "prepaid_electricity";
    @NotNull
    public static final String TELCO_POSTPAID = "postpaid_telco";
    @NotNull
    public static final String TELCO_PREPAID = "prepaid_credit_telco";
    @NotNull
    public static final String TELCO_DATA = "package_data_telco";
    @NotNull
    public static final String BPJS = "bpjs";
    @NotNull
    public static final String INTENT_DETAIL_BUTTON = "detailButton";
    @NotNull
    public static final String SIRECEH = "sireceh";
    @NotNull
    public static final String KEPEMILIKAN_POLIS = "kepemilikan";

    private Flag() {
    }
}
