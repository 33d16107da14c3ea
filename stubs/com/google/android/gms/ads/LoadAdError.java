// Stand-in for play-services-ads' LoadAdError (play-services-ads is not on the classpath): the code and message of a failed ad load.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code an ad request gets when there is no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }

    @Override
    public String toString() { return "LoadAdError(" + code + ", " + message + ")"; }
}
