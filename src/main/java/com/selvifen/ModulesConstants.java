/*
 * Holds a flat table of named integer codes, plus one string code, all as compile-time constants
 * that other code compares against or passes along; nothing here computes anything. Most codes
 * fall in the 3000s, with a few in the 1000s, a 9000 to 9051 band, two six-digit values and the
 * negatives -1 and -2. Several names share a value, so code that switches on these ints cannot
 * tell those names apart. Because javac inlines static final primitives and strings into the
 * classes that read them, changing a value here only takes effect once those classes are
 * recompiled.
 */
package com.selvifen;

import org.jetbrains.annotations.NotNull;

/**
 * The class is final and its constructor private, so INSTANCE is the only object of this type;
 * every other member is static and needs no instance.
 */
public final class ModulesConstants {
    public static final int ACC_REWARDS = 3230;
    public static final int ACC_REWARDS_BONSTRI = 3232;
    /**
     * The value -1 is not unique to this name: BUY_DASHBOARD_IMPOIN, LS_DASHBOARD_IMPOIN, TAB_ALL
     * and WNO_KIOS are also -1, so a lookup by value cannot recover which of them was meant.
     */
    public static final int ACC_REWARDS_IMPOIN = -1;
    public static final int ACC_REWARDS_MISSIONS = 3231;
    public static final int ACC_REWARDS_VOUCHERS = 3145;
    public static final int ACT_MENU = 3149;
    /**
     * ADD_ON_PACKAGE and PACK_RECOMMENDED are consecutive six-digit values (102322 and 102323),
     * outside the four-digit range most codes use here.
     */
    public static final int ADD_ON_PACKAGE = 102323;
    public static final int ANYA_MAIN = 3315;
    /**
     * ANYA_NYA and NEED_ATTE both equal 3147, so a switch cannot have a separate case label for
     * each; Java rejects duplicate case constants at compile time.
     */
    public static final int ANYA_NYA = 3147;
    public static final int ANYA_POSTPAID = 3316;
    public static final int BENEFIT_TEMPLATE_LOGIN = 101;
    public static final int BEST_DEVICE_BUNDLES_OFFERS = 1039;
    public static final int BROWSE_BY_CAT_PODCAST = 3215;
    public static final int BUY_DASHBOARD = 3294;
    public static final int BUY_DASHBOARD_BAL = 3293;
    public static final int BUY_DASHBOARD_BONSTRI = 3297;
    public static final int BUY_DASHBOARD_RENVARO = 3295;
    public static final int BUY_DASHBOARD_IMPOIN = -1;
    /**
     * BUY_DASHBOARD_KIOS uses -2, the same negative value as TAB_IMPOIN further down.
     */
    public static final int BUY_DASHBOARD_KIOS = -2;
    public static final int BYOP_VIEW = 3134;
    public static final int DIGITAL_GOOD_LS_BANNERS = 3393;
    public static final int DNT_HAVE_IM3_NO_YET = 1024;
    /**
     * DNT_HAVE_IM3_SIM_YET and TRIVA_S_HERE_ASSIST_YOU share 3007, while DNT_HAVE_IM3_NO_YET uses
     * 1024.
     */
    public static final int DNT_HAVE_IM3_SIM_YET = 3007;
    public static final int DYNAMIC_CATEGORY = 3351;
    /**
     * INSTANCE is created during class initialisation. Reading the int or String constants does
     * not trigger that initialisation, because their values are inlined at compile time.
     */
    @NotNull
    public static final ModulesConstants INSTANCE = new ModulesConstants();

    /**
     * ENTERTAINMENT_BUY is the only String in the table. Comparing it with an int code such as 32
     * never matches, so callers need the text "32" or a parse of it.
     */
    @NotNull
    public static final String ENTERTAINMENT_BUY = "32";
    public static final int FEATURE_EPISODE_PODCAST = 3220;
    public static final int HC_ARTICLE_DETAIL = 9051;
    public static final int HC_ARTICLE_LIST = 9050;
    public static final int HC_CHOOSE_CATEGORY = 1058;
    public static final int HC_NEED_HELP = 1059;
    public static final int HC_POPULAR_CATEGORY = 1057;
    public static final int HOME_DASHBOARD = 3012;
    public static final int HOME_IMPOIN_REWARDS = 3018;
    public static final int HOME_MFS = 3006;
    /**
     * HPE_GAMES and LIFESTYLE_GAMES are both 3421, and code that tests for one also matches the
     * other.
     */
    public static final int HPE_GAMES = 3421;
    public static final int HPE_NEWS = 3282;
    public static final int HPE_PODCAST = 3266;
    public static final int HPE_SUBSCRIPTION = 3265;
    public static final int HPE_VIDEOS = 3268;
    public static final int HPE_VOUCHER = 3267;
    public static final int IMAKS_WIDGET = 3019;
    public static final int IMPOIN_OFFERS_REDEEM = 3017;
    public static final int JOIN_IMPOIN = 3140;
    public static final int KLIKFILM_SPECIAL_BANNER = 3490;
    public static final int LEGAL_POLICY = 3496;
    public static final int LIFESTYLE_BIMA_TV = 3403;
    public static final int LIFESTYLE_GAMES = 3421;
    public static final int LIFESTYLE_MY_BIMA_TV = 3229;
    public static final int LIFESTYLE_SUBSCRIPTION = 3417;
    public static final int LIMITED_OFFER_FRAME = 3020;
    public static final int LS_ACTIVE_VOUCHERS = 3207;
    public static final int LS_ADS = 3160;
    public static final int LS_ALL_SHORTS_COVER = 3462;
    public static final int LS_ALL_SHORTS_COVER_2 = 3481;
    public static final int LS_BANNERS = 3248;
    /**
     * LS_BANNERS_2 opens a consecutive run, 9000 to 9005, that is shared with PARTNER_PODCAST_2,
     * PARTNER_CATEGORIES, the two _USER codes and PARTNER_PODCAST_3; HC_ARTICLE_LIST and
     * HC_ARTICLE_DETAIL sit just above it at 9050 and 9051.
     */
    public static final int LS_BANNERS_2 = 9000;
    public static final int LS_DASHBOARD = 3153;
    public static final int LS_DASHBOARD_BALANCE = 3290;
    public static final int LS_DASHBOARD_RENVARO = 3291;
    /**
     * LS_DASHBOARD_IMPOIN is -1, while its siblings LS_DASHBOARD_BALANCE, RENVARO and KIOS take
     * the positive values 3290 to 3292.
     */
    public static final int LS_DASHBOARD_IMPOIN = -1;
    public static final int LS_DASHBOARD_KIOS = 3292;
    public static final int LS_DASHBOARD_MISSIONS = 3300;
    public static final int LS_GAMES = 3156;
    public static final int LS_GC_LEADERBOARD = 3337;
    public static final int LS_LIVE_TV_CHANNELS = 3412;
    public static final int LS_LIVE_TV_PARTNERS = 3252;
    public static final int LS_LIVE_TV_SHORTS = 3383;
    public static final int LS_LIVE_TV_SHORTS_NEW = 3479;
    public static final int LS_MAIN_MOVIES = 3402;
    public static final int LS_MFS = 3389;
    public static final int LS_MISSION_RANK_1054 = 3419;
    public static final int LS_MISSION_RANK_GOLD_1044 = 3159;
    public static final int LS_MOVIES_KLIKFILM_SPECIALCONTENT = 3492;
    public static final int LS_MOVIES_MOVIE_MANIA = 3367;
    public static final int LS_MW_CONTINUE_JOURNEY = 3395;
    public static final int LS_MW_LATEST_UPDATE_MORE = 3404;
    public static final int LS_MW_PLAY_MINIGAMES = 3352;
    public static final int LS_MW_SYSTEM_REQUIREMENT = 3264;
    public static final int LS_MYIM3_WORLD_DASHBOARD = 3380;
    public static final int LS_MY_TV_EXCLUSIVE_MYIM3 = 3212;
    public static final int LS_MY_TV_EXCLUSIVE_MYIM3_USER = 9003;
    public static final int LS_MY_TV_MOVIE_LIST = 3366;
    public static final int LS_MY_TV_MOVIE_LIST_USER = 9004;
    public static final int LS_NEWS_CAT = 3356;
    public static final int LS_NEWS_EDITORS_CHOICE = 3225;
    public static final int LS_NEWS_TRENDING = 3250;
    public static final int LS_PODCAST = 3158;
    public static final int LS_PODCAST_BIMA_BANNER = 3394;
    public static final int LS_QUICK_MENU = 3155;
    public static final int LS_Selected_Products = 3518;
    public static final int LS_Shopping_Promo_of_the_day = 3504;
    public static final int LS_Shopping_Recommendations = 3505;
    public static final int LS_Shopping_TopProducts = 3503;
    public static final int LS_Shopping_Voucher_code = 3509;
    public static final int MFS_SPECIAL_FOR_YOU = 3348;
    public static final int MFS_Shopping = 3508;
    public static final int MFS_TITLE_SEARCH = 3349;
    public static final int MISSION_FLOATING = 3468;
    public static final int MISSION_FLOATING_STG = 3440;
    public static final int NEED_ATTE = 3147;
    public static final int NEWS = 3164;
    public static final int NEWS_3409 = 3409;
    public static final int NEWS_BROWSE_BY_CAT_PODCAST = 3249;
    public static final int NEWS_PARTNER_PODCAST = 3223;
    public static final int NEW_USER_CONTEXTUAL_FREE_VOUCHERS = 3498;
    public static final int NEW_USER_CONTEXTUAL_LIFESTYLE = 3443;
    public static final int OTHER_QUICK_ASSISTANTS = 3166;
    public static final int OTHER_QUICK_LINKS = 3430;
    public static final int PACK_RECOMMENDED = 102322;
    public static final int PARTNER_CATEGORIES = 9002;
    public static final int PARTNER_PODCAST = 3406;
    public static final int PARTNER_PODCAST_2 = 9001;
    public static final int PARTNER_PODCAST_3 = 9005;
    public static final int PER_YOUR_OWN = 3004;
    public static final int PODCAST_FOR_YOU = 3416;
    public static final int PP_HOME_BEST_DEAL_UPG = 1108;
    public static final int QUICK_LINKS = 3013;
    public static final int QUICK_LINKS_2 = 3358;
    public static final int QUICK_LINKS_VIEW_ALL = 3359;
    public static final int RECENT_BUY = 3463;
    public static final int RECOMMEND_BUY = 3464;
    public static final int SEARCH_ALL = 3326;
    /**
     * SEARCH_CONTENT and SEARCH_ENTERTAINMENT are both 3323, so either name can be used where the
     * other is compared.
     */
    public static final int SEARCH_CONTENT = 3323;
    public static final int SEARCH_ENTERTAINMENT = 3323;
    public static final int SEARCH_PACKAGE = 3423;
    public static final int SEARCH_PRODUCT = 3322;
    /**
     * SEARCH_REWARD and SEARCH_REWARDS both hold 3324, so either spelling yields the same code.
     */
    public static final int SEARCH_REWARD = 3324;
    public static final int SEARCH_REWARDS = 3324;
    public static final int SEARCH_SUGGESTION = 3466;
    public static final int SUBSCRIPTION_RECOMMENDATION = 3163;
    public static final int TABS_VOUCHERS_N_PROMOTIONS = 3332;
    public static final int TAB_ACTIVE = 3061;
    /**
     * TAB_ALL (-1) and TAB_IMPOIN (-2) are the only negative tab codes; the other TAB_ values run
     * from 3061 to 3064.
     */
    public static final int TAB_ALL = -1;
    public static final int TAB_BONSTRI = 3062;
    public static final int TAB_FREE = 3063;
    public static final int TAB_IMPOIN = -2;
    public static final int TAB_MGM = 3064;
    public static final int TEXT_TEMPLATE = 3382;
    public static final int TOKENIZATION = 3514;
    public static final int TOKENIZATION_CHANNEL_DETAIL = 3521;
    public static final int TOKENIZATION_DASHBOARD = 3516;
    public static final int TOKENIZATION_RENVARO = 3517;
    public static final int TOP_BANNERS = 3003;
    /**
     * TRISIM is a seven-digit value, the largest here, while TRISIM_BANNER and TRISIM_TITLE are
     * the consecutive codes 3433 and 3434.
     */
    public static final int TRISIM = 1886582;
    public static final int TRISIM_BANNER = 3433;
    public static final int TRISIM_TITLE = 3434;
    public static final int TRIVA_S_HERE_ASSIST_YOU = 3007;
    public static final int TRIVIA_QUIZ = 3211;
    public static final int TRIVIA_TIME_QUOTA = 3204;
    public static final int TYPE_OF_POINT = 3141;
    public static final int VIEW_ALL_QUICK_LINKS = 1114;
    public static final int WEEKLY_TOP_PODCAST = 3219;
    public static final int WELCOME_OFFER = 3318;
    /**
     * WN0 is 3233, separate from WNO_DASHBOARD (3148) and WNO_RENVARO (3234), which differ from it
     * in spelling.
     */
    public static final int WN0 = 3233;
    public static final int WNO_DASHBOARD = 3148;
    public static final int WNO_RENVARO = 3234;
    public static final int WNO_KIOS = -1;

    /**
     * The empty private constructor runs only once, for INSTANCE, and prevents any other instance
     * being made from outside the class.
     */
    private ModulesConstants() {
    }
}
