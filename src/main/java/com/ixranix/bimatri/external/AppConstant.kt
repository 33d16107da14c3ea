/*
 * Gathers the fixed strings and numbers the program passes between screens: intent extra keys,
 * request codes, storage and table names, category and status values, and deeplink paths. It also
 * holds one shared array of gradient drawables for tags. Nothing here computes a result; each
 * constant works only because the code that writes a value and the code that reads it name the
 * same constant. Loose keys and small grouped objects sit in AppConstant's companion, and further
 * groups are nested classes that keep their values in their own companions. Several constants
 * share a string or number with another, so a value alone does not always show which constant
 * produced it.
 */
package com.ixranix.bimatri.external

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * Class ini dipergunakan untuk menyimpan key/string yang dipakai secara
 * berulang pada berbagai activity/fragment.
 */
class AppConstant {

    /**
     * Const vals are inlined at compile time, so reading one never runs this companion's
     * initializer. Only tagColors does. Its fifteen GradientDrawable objects (indices 0..14) are
     * built once and shared, so a drawable set on several views shares its bounds and state with
     * all of them. A malformed hex string makes Color.parseColor throw IllegalArgumentException
     * during initialization, and then every access to tagColors fails.
     */
    companion object {

        /**
         * Untuk memberitahu status sebuah service
         */
        const val START_SERVICE = "START_SERVICE"
        /**
         * START_SERVICE and STOP_SERVICE hold different strings, so a receiver can branch on which
         * one arrived, and any other value matches neither.
         */
        const val STOP_SERVICE = "STOP_SERVICE"

        /**
         * Untuk intent terkait menu WEB
         */
        const val REDIRECT_LINK_WITH_NAVIGATION = "REDIRECT_LINK_WITH_NAVIGATION"

        /**
         * Untuk intent terkait menu PAKET
         */
        const val SEE_ALL_ENTITY = "SEE_ALL_ENTITY"
        /**
         * This key is lowercase, unlike most keys here. Extra keys match case-sensitively, so
         * 'product_id' and 'PRODUCT_ID' would be two separate entries.
         */
        const val PRODUCT_ID = "product_id"
        const val CHILD_PRODUCT_ID = "child_product_id"

        /**
         * Untuk intent terkait menu BILLER
         */
        const val BILLER_PRODUCT = "BILLER_PRODUCT"
        const val BILLER_BANNER = "BILLER_BANNER"

        const val UCAN = "ucan"
        const val ALL = "ALL"
        const val PAKET = "PAKET"
        /**
         * PULSA is uppercase, while LoanType.PULSA further down is 'pulsa'. String equality is
         * exact, so the two never compare equal.
         */
        const val PULSA = "PULSA"
        const val ADDONS = "ADDONS"
        const val APPS = "APPS"
        const val GAMES = "GAMES"
        const val HIBURAN = "HIBURAN"
        /**
         * Unlike the 'Table_' names further down, these two table names are spelled the same as
         * their constant names.
         */
        const val TABLE_LAST_SEARCH="TABLE_LAST_SEARCH"
        const val TABLE_LAST_SEEN="TABLE_LAST_SEEN"
        const val KEYWORD = "KEYWORD"
        const val WELCOME_OFFER_PRODUCT = "WELCOME_OFFER_PRODUCT"
        const val PARTNER_DETAIL = "PARTNER_DETAIL"
        const val CSAT_POPUP_DETAIL = "csat_popup_detail"

        /**
         * Untuk intent terkait menu financial
         */
        const val FINANCIAL = "financial"
        const val FINANCIAL_BANNER = "FINANCIAL_BANNER"
        const val HOME = "home"
        /**
         * QUARILOR, ALLOBANK and UCAN hold bare names. The DeeplinkUrls entries with the same
         * constant names add a leading slash, and for ALLOBANK and UCAN a '/financial' prefix, so
         * a bare name never equals a deeplink path.
         */
        const val QUARILOR="quarilor"
        const val ALLOBANK="allobank"

        /**
         * Intent untuk menu INSURANCE
         */
        const val INSURANCE_PRODUCT = "INSURANCE_PRODUCT"

        /**
         * Google sign in request code
         */
        const val GOOGLE_LOGIN = 100

        /**
         * Untuk code auto-login berdasarkan Shared prefrences
         */
        const val DATA_AUTO_LOGIN = "DATA_AUTO_LOGIN"
        const val IS_AUTO_LOGIN_SUCCESS = "IS_AUTO_LOGIN_SUCCESS"
        const val LOGIN_DATA = "LOGIN_DATA"
        /**
         * LOGIN_DATA, DATA_PERSONALIZATION and DATA_CONFIGURATION are plain strings. A writer and
         * a reader must pass the same constant, and if a value is changed, anything already saved
         * under the old string is not reached by the new one.
         */
        const val DATA_PERSONALIZATION = "DATA_PERSONALIZATION"
        const val DATA_CONFIGURATION = "DATA_CONFIGURATION"
        const val NATIVE_CLEVER_TAP = "NATIVE_CLEVER_TAP"

        /**
         * Untuk konstanta pengambilan gambar
         */
        const val REQUEST_IMAGE_CAPTURE = 1
        /**
         * REQUEST_IMAGE_CAPTURE is 1 and this is 2, so a result callback can tell the two requests
         * apart by the code alone.
         */
        const val REQUEST_IMAGE_GALLERY = 2

        /**
         * Codes 11 and 12 sit apart from the image codes 1 and 2, so one callback that handles all
         * four can switch on the code without overlap.
         */
        const val REQUEST_IMEI = 11
        const val REQUEST_PHONE_STATE = 12

        /**
         * Because const vals are inlined, a changed value reaches only the code compiled against
         * it. Anything saved earlier under the old database, preference or table name is not moved
         * to the new one.
         */
        const val DB_NAME="Bima_Database"
        const val PREF_NAME="BimaPref"
        const val TABLE_BIMA_MARKET_RESPONSE = "Table_Bima_Market_Response"
        const val TABLE_HOME_SCREEN_DATA = "Table_Home_Screen_Data_Response"
        const val TABLE_HOME_RECOMMENDED_PRODUCT = "Table_Recommended_Product_Response"
        const val TABLE_BUY_PRODUCT_LIST = "Table_Buy_Product_List"
        const val TABLE_BUY_SUB_CATEGORY_PACKAGE = "Table_Buy_Sub_Category_Package"
        /**
         * The constant names and the values differ here; TB_LOGIN holds 'Table_AutoLogin'. Lookups
         * see only the value.
         */
        const val TB_LOGIN = "Table_AutoLogin"
        const val TB_LOGIN_EMAIL = "Table_Login_Email"
        const val TB_CONFIGURATION = "Table_Configuration"
        const val LOGIN_MSISDN="LOGIN_MSISDN"
        const val NUMBER_SEND="NUMBER_SEND"
        const val CAROUSEL="carousel"


        /**
         * Warna gradien untuk tag
         */
        val tagColors = arrayOf(
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#f37f7b"),
                        Color.parseColor("#ed3d57"),
                        Color.parseColor("#dd1e47")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#f37e5f"),
                        Color.parseColor("#ec1c24"),
                        Color.parseColor("#cf232a")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#f69453"),
                        Color.parseColor("#f37521"),
                        Color.parseColor("#d4622a")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#ffe7a3"),
                        Color.parseColor("#ffca05"),
                        Color.parseColor("#faac18")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#d1e4a5"),
                        Color.parseColor("#acd479"),
                        Color.parseColor("#76b83f")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#64c08a"),
                        Color.parseColor("#00a550"),
                        Color.parseColor("#00914c")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#8ad0c3"),
                        Color.parseColor("#00b6a9"),
                        Color.parseColor("#00a185")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#3eb0ca"),
                        Color.parseColor("#0099b9"),
                        Color.parseColor("#007c84")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#2bc4f3"),
                        Color.parseColor("#00aeee"),
                        Color.parseColor("#0095da")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#5b57a5"),
                        Color.parseColor("#2e3092"),
                        Color.parseColor("#474374")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#7c76b7"),
                        Color.parseColor("#6561ab"),
                        Color.parseColor("#483f99")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#b07eb7"),
                        Color.parseColor("#8c3d96"),
                        Color.parseColor("#762a90")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#d471ad"),
                        Color.parseColor("#c7158c"),
                        Color.parseColor("#9d248e")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#f074ac"),
                        Color.parseColor("#eb008b"),
                        Color.parseColor("#cd118c")
                )
                ),
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#ff4500"),
                        Color.parseColor("#ff0041"),
                        Color.parseColor("#ff0079")
                )
                )
        )

        /**
         * Untuk intent redirect link
         */
        const val REDIRECT_LINK = "REDIRECT_LINK"
        /**
         * NAVIGATION_TITLE is a different key from REDIRECT_LINK, so a title and a link can travel
         * in the same extras without one overwriting the other.
         */
        const val NAVIGATION_TITLE = "NAVIGATION_TITLE"

        /**
         * Untuk konstanta REGISTRASI
         */
        const val IMAGE_PROFILE = "IMAGE_PROFILE"

        /**
         * reading configuration untuk preferences
         */
        const val SEARCH_HINT = "SEARCH_HINT"
        const val URL_PURCHASE_NUMBER = "URL_PURCHASE_NUMBER"
        const val URL_TRI_CARE = "URL_TRI_CARE"
        const val SSO_3CARE = "SSO_3CARE"
        /**
         * This value has no leading slash, while DeeplinkUrls.ACTIVE_SUBSCRIPTION is
         * '/active-subscription', so the two compare unequal.
         */
        const val SSO_ACTIVE_SUBSCRIPTION = "active-subscription"
        /**
         * SCAN_RESULT holds the same string as SCAN_TYPE. If both go into one Intent or Bundle,
         * only one entry is stored, and the later put replaces the earlier one.
         */
        const val SCAN_RESULT = "SCANTYPE"
        const val SCAN_TYPE = "SCANTYPE"
        const val SCAN_CALL_BACK_TYPE = "SCAN_CALL_BACK_TYPE"
        /**
         * SCAN_MSISDN holds the same string as MSISDN in the general group below, so a check
         * against either constant also matches the other's value.
         */
        const val SCAN_MSISDN = "MSISDN"
        const val SCAN_ICCID = "ICCID"
        const val SCAN_VOUCHER = "VOUCHER"

        const val BARCODE_RESULT = "BARCODE_RESULT"
        /**
         * BARCODE_REQUEST_CODE is a String, so it can serve only as a key such as an extra name.
         * It cannot be the Int request code given to an activity result call.
         */
        const val BARCODE_REQUEST_CODE = "BARCODE_REQUEST_CODE"
        const val SEARCH_QUERY = "SEARCH_QUERY"
        const val SEARCH_REQUEST_BODY = "SEARCH_REQUEST_BODY"
        /**
         * IS_DEEPLINK_URL and HAS_DEEPLINK_URL are different strings, so a flag put under one is
         * not seen by a read of the other.
         */
        const val IS_DEEPLINK_URL = "IS_DEEPLINK_URL"
        const val HAS_DEEPLINK_URL = "HAS_DEEPLINK_URL"

        /**
         * Untuk konstanta umum
         */
        const val MSISDN = "MSISDN"
        const val CUSTOMER = "CUSTOMER"
        const val VENDOR = "VENDOR"
        const val FAILED = "FAILED"
        /**
         * Status values are uppercase and compared exactly, so a lowercase 'success' equals
         * SUCCESS only if the caller ignores case.
         */
        const val SUCCESS = "SUCCESS"
        const val PENDING = "PENDING"
        /**
         * The values are 'RECENT' and 'OLDEST', not the constant names. Any string compared with
         * them or sent on carries these spellings.
         */
        const val LATEST = "RECENT"
        const val OLDER = "OLDEST"
        const val ACCOUNT_NAME = "ACCOUNT_NAME"
        const val INVOICE_ID = "INVOICE_ID"
        const val PRICE = "PRICE"
        const val PRODUCT = "PRODUCT"
        const val PAYMENT = "PAYMENT"
        const val TRANSFER = "TRANSFER"
        const val IS_PAYMENT = "IS_PAYMENT"
        const val IS_FROM_HISTORY = "IS_FROM_HISTORY"
        const val IS_CLOSE_ACCOUNT = "IS_CLOSE_ACCOUNT"
        const val CURR_DATE = "CURR_DATE"
        /**
         * LAST_TRANSACTION is camelCase, as is TRANSACTION_DETAILS. Equality is exact, so a key
         * written as 'LAST_TRANSACTION' would be a separate entry.
         */
        const val LAST_TRANSACTION = "lastTransaction"


        const val TARGET_MSISDN = "TARGET_MSISDN"
        const val TRANSACTION_DETAILS = "TransactionDetails"
        const val LANGUAGE = "LANGUAGE"
        const val PAGE_FROM = "PAGE_FROM"

        const val PROMO_START_DATE = "promo_start_date"
        const val PROMO_END_DATE = "promo_end_date"
        /**
         * This key has the same name as the nested PROMO_TYPE class below. That class's CAMPAIGN
         * and TEASER are separate constants, and none of them equals this key's value.
         */
        const val PROMO_TYPE = "promo_type"

        const val PACKAGE = "PACKAGE"
        const val PAYMENT_METHOD = "PAYMENT_METHOD"
        const val PRODUCT_PRICE = "PRODUCT_PRICE"
        const val CREDIT_CARD = "CREDIT_CARD"
        const val BANKCODE = "BANKCODE"
        const val SOURCE_OF_PAYMENT = "SOURCE_OF_PAYMENT"
        const val HOW_TO_VA_DETAIL = "HOW_TO_VA_DETAIL"

        const val BILL_PAYMENT = "BILL_PAYMENT"

        /**
         * Untuk konstanta produk
         */
        const val PURCHASE_STATUS = "PURCHASE_STATUS"
        const val PRODUCT_NAME = "PRODUCT_NAME"
        const val PRODUCT_PAYMENT_CHANNEL = "PRODUCT_PAYMENT_CHANNEL"

        const val PROD_CATEGORY = "PROD_CATEGORY"
        const val PROD_CATEGORY_TITLE = "PROD_CATEGORY_TITLE"
        /**
         * BILL_PAYMENT_ACOUNT holds 'BILL_PAYMENT_DETAIL', not its own name, so any code that
         * spells the key out as text must use this value.
         */
        const val BILL_PAYMENT_ACOUNT = "BILL_PAYMENT_DETAIL"
        const val FRONT_LINER_NAV = "FRONT_LINER_NAV"
        const val FRONT_LINER_DETAIL = "FRONT_LINER_DETAIL"
        const val PRODUCT_ACTION = "PRODUCT_ACTION"
        const val PRODUCT_ITEM = "PRODUCT_ITEM"
        const val PRODUCT_CHILD = "PRODUCT_CHILD"
        const val PRODUCT_RECOMMENDED = "PRODUCT_RECOMMENDED"
        const val OPEN_TNC = "OPEN_TNC"
        const val SUB_DISTRICTS = "SUB_DISTRICTS"

        /**
         * Untuk INSURANCE DETAIL
         */
        const val INSURANCE_DETAIL = "INSURANCE_DETAIL"

        /**
         * Untuk produk BPJS, PLN dan PDAM
         */
        const val BPJS_PRODUCT = "BPJS_PRODUCT"
        const val PLN_PRODUCT = "PLN_PRODUCT"
        const val PDAM_PRODUCT = "PDAM_PRODUCT"

        /**
         * Untuk LOAN Cash loan
         */
        const val LOAN = "LOAN"
        const val JOB_POSITION = "JOB_POSITION"
        const val JOB_STATUS = "JOB_STATUS"
        const val JOBINDUSTRY = "JOBINDUSTRY"
        const val OCCUPATION = "OCCUPATION"
        const val SALARY = "SALARY"
        const val LOANPURPOSE = "LOANPURPOSE"
        const val LOAN_TENOR = "LOAN_TENOR"
        const val EDUCATION = "EDUCATION"
        const val EMERGENCYRELATION = "EMERGENCYRELATION"
        const val GENDER = "GENDER"
        const val MARITAL_STATUS = "MARITAL_STATUS"
        const val RELIGION = "RELIGION"
        const val RESIDENCESTATUS = "RESIDENCESTATUS"
        const val DOCUMENT = "DOCUMENT"
        /**
         * PROVINCE, CITY and DISTRICTS hold the same strings as the LoanLevelType entries of the
         * same names, so each compares equal to its twin. LoanLevelType also has VILLAGE, which
         * has no twin here.
         */
        const val PROVINCE = "PROVINCE"
        const val CITY = "CITY"
        const val DISTRICTS = "DISTRICTS"

        /**
         * Podcast/tv channel linking
         */
        const val PODCAST_DATA = "podcast_data"

        /**
         * Linking Podcast UID
         */
        const val PODCAST_UID = "podcast_uid"
        const val PODCAST_CREATOR_NAME = "podcast_creator_name"
        const val PODCAST_NAME = "podcast_name"

        const val ENTERTAINMENT = "ENTERTAINMENT"
        const val REWARD = "REWARD"

        /**
         * Untuk KIKIPU
         */
        const val KIKIPU_PULSA = "KIKIPU_PULSA"

        const val OPEN_PERSONALIZATION = "OPEN_PERSONALIZATION"

        /**
         * Untuk konstanta tipe Biller Game
         */
        object BillerGameType {
            /**
             * The objects nested in the companion hold only const vals. Like the companion's own
             * constants, they can be read without running any initializer.
             */
            const val COMBO = "COMBO"
            const val GAMECREDIT = "GAMECREDIT"
        }

        /**
         * Untuk konstanta tipe harga Mission
         */
        object MissionPriceType {
            const val BONUS = "BONUS"
            const val START_POINT = "START_POINT"
            const val END_POINT = "END_POINT"
        }

        /**
         * Untuk konstanta Target Mission
         */
        object MissionTargetType {
            /**
             * These numbers do not follow MissionPriceType's listed order. START_POINT is 1, BONUS
             * is 2 and END_POINT is 3, so code that pairs the two groups must match them by name,
             * not by position.
             */
            const val TARGET_BONUS_PRICE = 2
            const val TARGET_START_POINT = 1
            const val TARGET_END_POINT = 3
        }

        /**
         * Untuk konstanta Types Insurance
         */
        object InsuranceType {
            const val MOTOR = "motor"
            const val LIFE = "life"
        }

        /**
         * Untuk konstanta Label Movie
         */
        object MovieTag {
            const val CLIP = "clip"
            const val EPISODE = "episode"
        }

        /**
         * Untuk konstanta TV movie layer
         */
        object TVLayerType {
            /**
             * These values are plural, unlike MovieTag's 'clip' and 'episode', so a layer type
             * never equals a movie tag. 'tvChannels' is camelCase and must match exactly.
             */
            const val EPISODES = "episodes"
            const val CLIPS = "clips"
            const val TV_CHANNELS = "tvChannels"
        }

        /**
         * Untuk konstanta Podcast
         */
        object PodcastSeeAllType {
            /**
             * These values contain spaces and mixed case. Matching is exact, so a trailing space
             * or a different capital in incoming text misses them.
             */
            const val PODCAST = "Podcast"
            const val WEEKLY_PODCAST_RANKING = "Ranking Podcast Mingguan"
            const val HEAR_MORE = "Lagi banyak Didengar"
        }

        /**
         * Untuk konstanta Tipe Kategori Mitra/Partner
         */
        object PartnerCategory {
            /**
             * All five values are lowercase. Inside this object, PAYMENT and LOAN refer to its own
             * values, not to the companion's 'PAYMENT' and 'LOAN'.
             */
            const val INVESTMENT = "investasi"
            const val PAYMENT = "pembayaran"
            const val LOAN = "pinjaman"
            const val PROTECTION = "protection"
            const val SAVINGS = "tabungan"
        }

        /**
         * Untuk konstanta Tipe kategori kendaraan
         */
        object VehicleSpinnerType{
            const val YEAR = "year"
            const val BRAND = "brand"
            const val TYPE = "type"
        }

        /**
         * VOUCHER_CODE holds 'VOUCHER_CODE', while SCAN_VOUCHER holds 'VOUCHER', so the two keys
         * never collide.
         */
        const val VOUCHER_CODE = "VOUCHER_CODE"
    }


    /**
     * Untuk konstanta Request Code activity
     */
    class ActivityRequestCodes {
        /**
         * Each nested class keeps its values in a companion, so callers read them as
         * AppConstant.ActivityRequestCodes.TAKE_SELFIE_PICTURE_CODE without creating an instance.
         */
        companion object {
            /**
             * The value 100 is also GOOGLE_LOGIN. If one screen launches both requests, the result
             * callback cannot tell them apart by request code alone.
             */
            const val TRANSFER_PULSA_CONTACT_LIST_CODE = 100
            const val TAKE_ID_CARD_PICTURE_CODE = 101
            const val TAKE_SELFIE_PICTURE_CODE = 102
        }
    }

    /**
     * Untuk URL Network Speed Test
     */
    class AppUrls {
        companion object {
            /**
             * This URL ends with a slash, so a path appended to it must not start with another
             * one.
             */
            const val NETWORK_SPEED_TESTING = "https://speedtest.example/"
        }
    }

    /**
     * Untuk konstanta menu utama homePage
     */
    class RecommendedMenuId {
        companion object {
            /**
             * The ids run from 100 to 112 with 109 unused, while ALL is 8, outside that range. A
             * switch over these ids must list ALL separately, and an id not listed here matches
             * none of the branches.
             */
            const val CREDIT = 100
            const val PACKAGE = 101
            const val ENTERTAINMENT = 102
            const val GAMES = 103
            const val BIMA_MARKET = 104
            const val BIMA_AGENT = 105
            const val FINANCIAL = 106
            const val H3Y = 107
            const val BILL = 108
            const val APPS = 110
            const val EXCHANGE_POINT = 111
            const val MOVIES = 112
            const val ALL = 8
        }
    }

    /**
     * Untuk Data/Pulsa TRANSFER
     */
    class LoanType {
        companion object {
            /**
             * 'pulsa' here is lowercase, while the companion's PULSA is 'PULSA'. 'data' likewise
             * has no uppercase twin among these constants.
             */
            const val DATA = "data"
            const val PULSA = "pulsa"
        }
    }

    /**
     * Untuk konstanta Tanggal
     */
    class Date {
        companion object {
            /**
             * YEAR here is 'YEAR', while VehicleSpinnerType.YEAR is 'year', so the two never
             * compare equal.
             */
            const val DAY = "DAY"
            const val MONTH = "MONTH"
            const val YEAR = "YEAR"
        }
    }

    /**
     * Untuk konstanta jenis gambar cash loan
     */
    class CashLoanImages {
        companion object {
            /**
             * The constant names carry an IMAGE_ prefix that the values lack. IMAGE_DOCUMENT holds
             * 'DOCUMENT', the same string as the companion's DOCUMENT key.
             */
            const val IMAGE_KTP = "KTP"
            const val IMAGE_DOCUMENT = "DOCUMENT"
            const val IMAGE_SELFI = "SELFIE"
        }
    }

    /**
     * Untuk konstanta emergency kontak
     */
    class LoanEmergencyContactRelations {
        companion object {
            /**
             * The values start at 1, so 0 matches no relation.
             */
            const val RELATION1 = 1
            const val RELATION2 = 2
            const val RELATION3 = 3
        }
    }

    /**
     * Untuk konstanta status cash loan
     */
    class CashLoanStatusCode {
        companion object {
            /**
             * Codes 0 to 7 run without gaps, but Unknown is 555. A range check such as 0..7
             * therefore treats Unknown as out of range, not as the next status.
             */
            const val Approved = 0
            const val Rejected = 1
            const val RejectedPlus = 2
            const val LoanActive = 3
            const val AgreementSigned = 4
            const val OnProcess = 5
            const val Cancelled = 6
            const val Closed = 7
            const val Unknown = 555
        }
    }

    /**
     * Untuk konstanta PROMO PILIHAN
     */
    class PROMO_TYPE {
        companion object {
            const val CAMPAIGN = "CAMPAIGN"
            const val TEASER = "TEASER"
        }
    }

    /**
     * Untuk konstanta Loan Level Item
     */
    class LoanLevelType {
        companion object {
            const val PROVINCE = "PROVINCE"
            const val CITY = "CITY"
            /**
             * VILLAGE has no key of the same value in the companion's loan group, unlike PROVINCE,
             * CITY and DISTRICTS.
             */
            const val VILLAGE = "VILLAGE"
            const val DISTRICTS = "DISTRICTS"
        }
    }

    /**
     * Untuk konstanta Loan Level Form
     */
    class LoanLevelFormType {
        companion object {
            /**
             * The values run from 1 to 3 in declaration order, so 0 or 4 matches no form type.
             */
            const val KTP = 1
            const val RESIDENCE = 2
            const val JOB = 3
        }
    }

    /**
     * Untuk konstanta deeplink url
     */
    class DeeplinkUrls {
        companion object {
            /**
             * Every entry starts with a slash and has no scheme or host, so it compares against a
             * path alone. Some entries are prefixes of others: '/bonstri' of '/bonstri/voucherku',
             * '/invoice' of '/invoice/etax', and '/entertainment' of '/entertainment-list' and
             * '/entertainment/mission'. If paths are matched with startsWith, the longer entry
             * must be tested first.
             */
            const val AUTH_TWITTER = "/auth/twitter"
            const val HOME = "/home"
            const val LOGIN = "/login"
            const val LOAN = "/3loan"
            const val INSURANCE = "/3insurance"
            const val FINANCIAL = "/3financial"
            const val BILLER = "/3biller"
            const val VERIFY_EMAIL = "/email/verifyemail"
            const val FORGET_PASSWORD = "/email/forgotpassword"
            const val CATEGORY = "/category"
            const val SUB_CATEGORY = "/sub_category"
            const val PULSA_RELOAD = "/reload"
            const val PERDANA = "/perdana"
            const val KIKIPU = "/kikipu"
            const val REDEMPTION = "/redemption"
            const val SETTING = "/settings"
            const val PROFILE = "/profile"
            const val PROMO_PILIHAN = "/promo-pilihan"
            const val ACCOUNT = "/account"
            const val DELETE_ACCOUNT = "/delete-account"
            const val PREFERENCES = "/preferences"
            const val QUARILOR="/quarilor"
            const val ALLOBANK="/financial/allobank"
            const val UCAN="/financial/ucan"
            const val MGM = "/mgm"
            const val BUY = "/buy"
            const val REBUY = "/rebuy"
            const val SSO = "/sso"
            const val OFFICIAL_STORE = "/officialstore"
            const val ENTERTAINMENT = "/entertainment"
            const val ENTERTAINMENT_LIST = "/entertainment-list"
            const val KUOTA_TEMAN = "/kuota-teman"
            const val INVOICE = "/invoice"
            const val EMERGENCY_PACKAGE="/paket-darurat"
            const val UPDATE_NETWORK="/update-network"
            const val ACTIVE_SUBSCRIPTION="/active-subscription"
            const val NETWORK_REFRESH="/network-refresh"
            const val ENTERTAINMENT_MISSION="/entertainment/mission"
            const val GAMIFICATION="/gamification"
            const val NOTIFICATION="/notification"

            const val CSAT="/csat"

            const val PLAY_APPS="/play-apps"
            const val CHECK_SPEED="/check-speed"

            const val ETAX="/invoice/etax"
            /**
             * This path is mixed case. Under exact matching, '/ajinvoice' would not match it.
             */
            const val ALJABOR_INVOICE="/AJinvoice"
            const val BONSTRI="/bonstri"
            const val BONSTRI_VOUCHERKU="/bonstri/voucherku"

            const val KIKIDA="/kikida"

            const val MAGASIK="/magasik"

            const val PRODUCT="/product"

            const val WEB="/web"

            const val WELCOME_PACKAGE="/welcome-package"
        }
    }

    /**
     * Untuk konstanta Tipe Layanan Subscriber
     */
    class SubscriberTypes {
        companion object {
            /**
             * These values are lowercase, while BillMenuType.PREPAID and POSTPAID are 'PREPAID'
             * and 'POSTPAID', so the two groups never compare equal.
             */
            const val PREPAID = "prepaid"
            const val POSTPAID = "postpaid"
            const val HYBRID = "hybrid"
        }
    }

    /**
     * Untuk konstanta menu tagihan
     */
    class BillMenuType {
        companion object {
            /**
             * PRODUCT holds the same string as the companion's BILLER_PRODUCT, so either constant
             * reads the same extra.
             */
            const val PRODUCT = "BILLER_PRODUCT"
            const val PLN = "PLN"
            /**
             * PLN_PREPAID and PLN_POSTPAID use hyphens in their values, while the _DETAIL keys use
             * underscores. Exact matching depends on that difference.
             */
            const val PLN_PREPAID = "PLN-PREPAID"
            const val PREPAID = "PREPAID"
            const val PLN_PREPAID_DETAIL = "PLN_PREPAID_DETAIL"
            const val POSTPAID = "POSTPAID"
            const val PLN_POSTPAID = "PLN-POSTPAID"
            const val PLN_POSTPAID_DETAIL = "PLN_POSTPAID_DETAIL"
            const val PDAM_AREA = "PDAM_AREA"
            const val BPJS_PRODUCT_DETAIL = "BPJS_PRODUCT_DETAIL"
            const val BPJS = "BPJS"
            const val PDAM = "PDAM"
            const val CUSTOMER_ID = "CUSTOMER_ID"
            const val PAYMENT_PERIOD = "PAYMENT_PERIOD"
            const val AREA = "AREA"
            const val BILLS = "BILLS"
            const val BILLER_PRODUCT_TYPE = "BILLER_PRODUCT_TYPE"
            const val MY_BILL = "MY_BILL"
            const val HISTORY = "HISTORY"
            const val IS_MY_BILL = "IS_MY_BILL"
            /**
             * These product ids are Strings, so they must be compared with string equality. An Int
             * holding the same digits does not equal them.
             */
            const val PRODUCT_ID_BPJS = "43"
            const val PRODUCT_ID_PDAM = "62"
            const val PRODUCT_ID_POSTPAID="81"
            const val ORDER_ID="ORDER_ID"
            const val SAVE_ID="SAVE_ID"
        }
    }

    /**
     * Untuk konstanta sumber Invoice
     */
    class InvoiceSource {
        companion object {
            const val ALJABOR = "ALJABOR"
            const val EXPERINA = "EXPERINA"
        }
    }

    /**
     * Untuk konstanta layanan online
     */
    class OnlineService {
        companion object {
            /**
             * Here HOME is '3Care'. The companion's HOME is 'home' and DeeplinkUrls.HOME is
             * '/home', so which value a bare HOME gives depends on the qualifier or scope used.
             */
            const val HOME = "3Care"
            const val STORE = "online-storelocator"
            const val CHAT = "online-chat"
        }
    }

}
