/*
 * Holds int codes for page modules. All fourteen values are distinct, so any one of them
 * identifies a single module, for example in a switch. The private constructor leaves INSTANCE as
 * the only instance, and all the codes are compile-time constants.
 */
package com.selvifen.common.constants;

import org.jetbrains.annotations.NotNull;

public final class PageModuleConstant {
    public static final int LOGIN = 50;
    public static final int SIM_PURCHES = 49;
    public static final int TREAT_SIM_PURCHES = 51;
    public static final int REDEEM_POINTS = 52;
    public static final int DIRECT_PURCHASE = 53;
    public static final int HELP = 54;
    public static final int OTHER_HELP = 55;
    public static final int DIRECT_HELP = 56;
    public static final int PODCAST_MODULE_DATA = 101;
    public static final int HOT_PROMO = 45;
    public static final int SHORTS = 46;
    public static final int PACKAGE = 47;
    public static final int BEST_OFFER = 57;
    public static final int UPGREAD_PACKAGE = 58;

    @NotNull
    public static final PageModuleConstant INSTANCE = new PageModuleConstant();

    private PageModuleConstant() {
    }
}
