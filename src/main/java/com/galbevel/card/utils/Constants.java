/*
 * String constants, each holding a key name, kept in one holder class that cannot be instantiated.
 */
package com.galbevel.card.utils;

public class Constants {

    public static final String AUTO_FOCUS = "AUTO_FOCUS";
    public static final String USE_FLASH = "USE_FLASH";
    public static final String CAPTURED_IMAGE = "CAPTURED_IMAGE";

    public static final String TOTAL_DATA_QUOTA = "TOTAL_DATA_QUOTA";
    public static final String IS_ONLY_NUMBER = "IS_ONLY_NUMBER";
    public static final String IS_SMALL_TEXT = "IS_SMALL_TEXT";
    /**
     * Unlike most keys here, this value is a dotted tag rather than a copy of the constant's own
     * name.
     */
    public static final String NUMBER_TAG="com.imi.numberdetector";
    public static final String MINIMUM_LENGTH = "MINIMUM_LENGTH";
    public static final String MAXIMUM_LENGTH = "MAXIMUM_LENGTH";
    public static final String LOWEST = "LOWEST";
    public static final String HIGHEST = "HIGHEST";
    /**
     * The value is lowercase and differs from the constant name.
     */
    public static final String DATA_OBJ = "dataobj";
    public static final String TARIFF = "TARIFF";

    private Constants() {
        // private constructor for hiding implicit public one
    }
}
