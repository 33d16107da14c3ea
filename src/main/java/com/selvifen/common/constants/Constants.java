package com.selvifen.common.constants;

/** Values shared across screens for the current run: deep-link source/transaction sent as headers, contextual rules shown. */
public final class Constants {
    public static final String KEY_YES = "Y";
    public static final String KEY_NO = "N";
    public static String displayedContextualRules = "";
    public static String deeplinkSource = "";
    public static String deeplinkTransId = "";
    public static String deeplinkInitiatedAt = "";

    private Constants() {
    }

    public static void setDisplayedContextualRules(String rules) {
        displayedContextualRules = rules;
    }

    /** userType of the bonstri rewards page. */
    public enum BonstriUserStatus {
        BONSTRI_VOUCHER_KU("bonstri_voucher_ku"), OPT_IN("opt_in"), TUKAR_POINT("tukar_point");

        private final String status;

        BonstriUserStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
}
