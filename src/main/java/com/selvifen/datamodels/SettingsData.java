/*
 * Holds the settings block as public fields, each read under its own name unless a SerializedName
 * gives a different key. Three fields are Integer; the rest are String, even when they hold
 * digits. Each getter returns its field unchanged. A key missing from the JSON leaves its field
 * null, so callers must check for null before unboxing or parsing.
 */
package com.selvifen.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * App settings from the "settings" block of appconfig.json: one value per key, named as in the file.
 */
public class SettingsData {
    /**
     * This is Integer rather than int, so a missing key stays null. Assigning that null to an int,
     * as in int n = getMSISDN_MIN_LENGTH(), throws NullPointerException.
     */
    public Integer MSISDN_MIN_LENGTH;
    public Integer MSISDN_MAX_LENGTH;
    public Integer OTP_RESEND_TIME;
    public String POPULAR_SEARCH_KEYWORDS_BIMA;
    public String POPULAR_SEARCH_KEYWORDS;
    /**
     * Held as text whatever it contains. A caller needing a number must parse it; for example,
     * Integer.parseInt("7") gives 7, while a blank or non-digit value throws
     * NumberFormatException.
     */
    public String INVOICE_GENERATED_DAYS_COUNT;
    public String IO_WHITE_LISTED_DOMAINS;
    public String SHARE_PODCAST_ID;
    public String SHARE_PODCAST_EN;
    public String SHARE_NEWS_ID;
    public String SHARE_NEWS_EN;
    public String PURCHASE_CHECKSTATUS_RETRIES;
    public String DYNAMIC_MODULE_LIVE;
    public String CVM_MISSION_JOINED;
    public String BONSTRI_JOIN_POINTS;
    public String IMPOIN_JOIN_POINTS;
    public String IMPOIN_JOIN_TITLE;
    public String IMSTORE_CLICK_1;
    public String IMSTORE_CLICK_2;
    public String PDP_REMINDER;
    public String PAYMENT_REMINDER_DEFAULT_IMG;
    public String HOME_COACH_ID;
    public String HOME_COACH_EN;
    public String REWARD_COACH_ID;
    public String REWARD_COACH_EN;
    public String BONSTRI_VOUCHER_KU;
    public String BONSTRI_TUKAR_POINT;
    public String BONSTRI_OPT_IN_URL;
    public String HPE_PIN_COACHMARK;
    public String HERO_LAND_URL;
    public String USER_QUOTA_TIME;
    public String P2P_REG_MAXRETRIES_TIME;
    public String SIM_INFORMATION_IDS;
    public String RENEWAL_CATEGORY_ID;
    public String MSISDN_PREFIX;
    /**
     * These token length limits are Strings, while MSISDN_MIN_LENGTH and MSISDN_MAX_LENGTH are
     * Integer, so the two pairs are read differently.
     */
    public String MSISDN_MIN_LENGTH_TOKEN;
    public String MSISDN_MAX_LENGTH_TOKEN;
    /**
     * A Java identifier cannot start with a digit, so the field has its own name and
     * SerializedName binds it to the key beginning with "4G".
     */
    @SerializedName("4G_COVERAGE_SHARE_ID")
    public String COVERAGE_4G_SHARE_ID;
    @SerializedName("4G_COVERAGE_SHARE_EN")
    public String COVERAGE_4G_SHARE_EN;

    /**
     * Like every getter here, this returns the field as is, including null.
     */
    public Integer getMSISDN_MIN_LENGTH() { return MSISDN_MIN_LENGTH; }

    public Integer getMSISDN_MAX_LENGTH() { return MSISDN_MAX_LENGTH; }

    public Integer getOTP_RESEND_TIME() { return OTP_RESEND_TIME; }

    public String getPOPULAR_SEARCH_KEYWORDS_BIMA() { return POPULAR_SEARCH_KEYWORDS_BIMA; }

    public String getPOPULAR_SEARCH_KEYWORDS() { return POPULAR_SEARCH_KEYWORDS; }

    public String getINVOICE_GENERATED_DAYS_COUNT() { return INVOICE_GENERATED_DAYS_COUNT; }

    public String getIO_WHITE_LISTED_DOMAINS() { return IO_WHITE_LISTED_DOMAINS; }

    public String getSHARE_PODCAST_ID() { return SHARE_PODCAST_ID; }

    public String getSHARE_PODCAST_EN() { return SHARE_PODCAST_EN; }

    public String getSHARE_NEWS_ID() { return SHARE_NEWS_ID; }

    public String getSHARE_NEWS_EN() { return SHARE_NEWS_EN; }

    public String getPURCHASE_CHECKSTATUS_RETRIES() { return PURCHASE_CHECKSTATUS_RETRIES; }

    public String getDYNAMIC_MODULE_LIVE() { return DYNAMIC_MODULE_LIVE; }

    public String getCVM_MISSION_JOINED() { return CVM_MISSION_JOINED; }

    public String getBONSTRI_JOIN_POINTS() { return BONSTRI_JOIN_POINTS; }

    public String getIMPOIN_JOIN_POINTS() { return IMPOIN_JOIN_POINTS; }

    public String getIMPOIN_JOIN_TITLE() { return IMPOIN_JOIN_TITLE; }

    public String getIMSTORE_CLICK_1() { return IMSTORE_CLICK_1; }

    public String getIMSTORE_CLICK_2() { return IMSTORE_CLICK_2; }

    /**
     * This getter's name differs in case from its field, so callers must use getPdp_REMINDER
     * exactly as spelled.
     */
    public String getPdp_REMINDER() { return PDP_REMINDER; }

    public String getPAYMENT_REMINDER_DEFAULT_IMG() { return PAYMENT_REMINDER_DEFAULT_IMG; }

    public String getHOME_COACH_ID() { return HOME_COACH_ID; }

    public String getHOME_COACH_EN() { return HOME_COACH_EN; }

    public String getREWARD_COACH_ID() { return REWARD_COACH_ID; }

    public String getREWARD_COACH_EN() { return REWARD_COACH_EN; }

    public String getBONSTRI_VOUCHER_KU() { return BONSTRI_VOUCHER_KU; }

    public String getBONSTRI_TUKAR_POINT() { return BONSTRI_TUKAR_POINT; }

    public String getBONSTRI_OPT_IN_URL() { return BONSTRI_OPT_IN_URL; }

    public String getHPE_PIN_COACHMARK() { return HPE_PIN_COACHMARK; }

    public String getHERO_LAND_URL() { return HERO_LAND_URL; }

    public String getUSER_QUOTA_TIME() { return USER_QUOTA_TIME; }

    public String getP2P_REG_MAXRETRIES_TIME() { return P2P_REG_MAXRETRIES_TIME; }

    public String getSIM_INFORMATION_IDS() { return SIM_INFORMATION_IDS; }

    public String getRENEWAL_CATEGORY_ID() { return RENEWAL_CATEGORY_ID; }

    public String getMSISDN_PREFIX() { return MSISDN_PREFIX; }

    public String getMSISDN_MIN_LENGTH_TOKEN() { return MSISDN_MIN_LENGTH_TOKEN; }

    public String getMSISDN_MAX_LENGTH_TOKEN() { return MSISDN_MAX_LENGTH_TOKEN; }

    /**
     * The getter keeps the "4G" form of the JSON key. This is allowed because the digit is not the
     * first character of the method name.
     */
    public String get4G_COVERAGE_SHARE_ID() { return COVERAGE_4G_SHARE_ID; }

    public String get4G_COVERAGE_SHARE_EN() { return COVERAGE_4G_SHARE_EN; }
}
