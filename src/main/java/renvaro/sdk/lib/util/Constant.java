/*
 * Groups string and boolean constants into nested interfaces by topic: request keys, user fields,
 * a log switch, a key string, a shared name and user status values. Each interface declares every
 * value twice, once as an interface field and once in a nested Companion class. That class has a
 * private constructor, and its single instance sits in the Companion field. So
 * Constant.Request.appId and Constant.Request.Companion.appId both resolve to the same text, and
 * changing one copy without its twin leaves the two paths reading different values.
 */
package renvaro.sdk.lib.util;

public final class Constant {

    public interface Log {

        public static final Companion Companion = new Companion();
        /**
         * Interface fields are implicitly public static final, and a final boolean set from a
         * literal is a compile-time constant. Java inlines it into every class that reads it, so
         * flipping it requires recompiling those classes.
         */
        public static final boolean showLog = false;

        public static final class Companion {

            /**
             * The private constructor keeps the Companion field as the only instance.
             */
            private Companion() {
            }

            public static final boolean showLog = false;

        }
    }

    public interface Request {
        public static final Companion Companion = new Companion();
        public static final String appId = "app_id";
        public static final String keyId = "key_id";
        public static final String phoneNumber = "phone_number";
        public static final String keySecret = "key_secret";
        public static final String accountId = "account_id";
        public static final String clientToken = "client_token";
        public static final String deviceId = "device_id";
        public static final String authCode = "auth_code";
        public static final String traceId = "trace_id";
        public static final String url = "url";
        public static final String accessToken = "access_token";
        public static final String refreshToken = "refresh_token";
        public static final String expiresIn = "expires_in";
        /**
         * Unlike the other request keys, this value is camelCase, so it must be matched exactly as
         * written.
         */
        public static final String isProduction = "isProduction";
        public static final String initiate = "initiate";


        public static final class Companion {
            private Companion() {
            }

            public static final String appId = "app_id";
            public static final String keyId = "key_id";
            public static final String phoneNumber = "phone_number";
            public static final String keySecret = "key_secret";
            public static final String accountId = "account_id";
            public static final String clientToken = "client_token";
            public static final String deviceId = "device_id";
            public static final String authCode = "auth_code";
            public static final String traceId = "trace_id";
            public static final String url = "url";
            public static final String accessToken = "access_token";
            public static final String refreshToken = "refresh_token";
            public static final String expiresIn = "expires_in";
            public static final String isProduction = "isProduction";
            public static final String initiate = "initiate";

        }
    }

    public interface User {

        public static final Companion Companion = new Companion();
        public static final String username = "username";
        /**
         * Same text as Request.accountId, so both names produce the identical key.
         */
        public static final String accountId = "account_id";
        public static final String balance = "balance";
        public static final String sdk_status = "sdk_status";
        public static final String trace_id = "trace_id";


        public static final class Companion {
            private Companion() {
            }

            public static final String username = "username";
            public static final String accountId = "account_id";
            public static final String balance = "balance";
            public static final String sdk_status = "sdk_status";
            public static final String trace_id = "trace_id";

        }
    }

    public interface Pass {

        public static final Companion Companion = new Companion();
        /**
         * Held as a compile-time constant, so its text is copied into each class that reads it
         * rather than looked up at run time.
         */
        public static final String key = "aW1rYXMyMDIw";

        public static final class Companion {
            private Companion() {
            }

            public static final String key = "aW1rYXMyMDIw";

        }
    }

    public interface KeyShared {

        public static final Companion Companion = new Companion();
        public static final String sharedName = "renvaro";

        public static final class Companion {
            private Companion() {
            }

            public static final String sharedName = "renvaro";

        }
    }

    public interface StatusUser {

        public static final Companion Companion = new Companion();
        /**
         * Four distinct lowercase status strings. not_available keeps its underscore, so any
         * comparison must use the exact text.
         */
        public static final String registered = "registered";
        public static final String linked = "linked";
        public static final String failed = "failed";
        public static final String not_available = "not_available";


        public static final class Companion {
            private Companion() {
            }

            public static final String registered = "registered";
            public static final String linked = "linked";
            public static final String failed = "failed";
            public static final String not_available = "not_available";

        }
    }
}
