/*
 * Groups shared int codes and path strings: status codes, four type codes from 100 and three asset
 * directory paths.
 */
package com.selvifen.dynamicasset.constants;

import org.jetbrains.annotations.NotNull;

final public class Constants {

    /**
     * Status codes span -1 to 5, so they never overlap the 100 to 103 type codes.
     */
    public static final int SUCCESS = 0;
    public static final int IN_PROGRESS = 1;
    public static final int CANCELLED = 2;
    public static final int MEMORY_ISSUE = 3;
    public static final int OLD_FILE_AVAILABLE = 4;
    public static final int FAILED = -1;
    public static final int ASSET_DOWNLOAD_UJ_LOG = 5;

    @NotNull
    public static final Constants INSTANCE = new Constants();

    private Constants(){

    }

    public static final int PAGE_MODULES = 100;
    public static final int DATA_COLLECTION = 101;
    public static final int CATEGORIES = 102;
    public static final int BANNERS = 103;

    @NotNull
    public static final String ASSET_DOWNLOAD_PATH = "/assets/download/";

    /**
     * The literal (DYNPATH) token stays in the string; nothing in this class replaces it.
     */
    @NotNull
    public static final String DYNAMIC_ASSETS_PATH = "/assets/(DYNPATH)/";

    @NotNull
    public static final String DYNAMIC_ASSETS_PATH_TEMP = "/assets/(DYNPATH)temp/";
}
