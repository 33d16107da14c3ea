/*
 * Holds the relative endpoint paths of AuthExtensionApiServices as compile-time string constants,
 * which Java requires for values used inside annotations. Paths containing {mbp} are completed by
 * Retrofit from the parameter annotated @Path("mbp"). These paths have no leading slash, so they
 * resolve against the base URL of the Retrofit instance.
 */
package renvaro.sdk.lib.webview.api;

import org.jetbrains.annotations.NotNull;

public final class Apis {

    @NotNull
    public static final Apis INSTANCE = new Apis();

    /**
     * Shared by loanMenu and loanDetail, which differ only in the extra productLoan query.
     */
    @NotNull
    public static final String loanAuth = "api/v1/general/loan-gallery/auth";

    @NotNull
    public static final String validation = "renvaro-sdk/v1/accounts/{mbp}/auth-code/validation";

    @NotNull
    public static final String generateAuthCode = "renvaro-sdk/v1/accounts/{mbp}/auth-code";

    @NotNull
    public static final String reqOTP = "renvaro-sdk/v1/accounts/{mbp}/pin/initiate";

    @NotNull
    public static final String validationOTP = "renvaro-sdk/v1/accounts/{mbp}/otp/validation";

    @NotNull
    public static final String inquiryTransactionQris = "renvaro-sdk/v1/transactions/{mbp}/inquiry";

    @NotNull
    public static final String accountInfo = "renvaro-sdk/v1/accounts/info";

    @NotNull
    public static final String balance = "renvaro-sdk/v1/accounts/{mbp}/balance";

    /**
     * Posted by getClientGet with grant_type and scope as query parameters.
     */
    @NotNull
    public static final String clientRef = "token";

    @NotNull
    public static final String secRef = "renvaro-sdk/v1/accounts/keys";

    @NotNull
    public static final String inquiryQris = "renvaro-sdk/v1/transactions/{mbp}/inquiry-qr";

    @NotNull
    public static final String checkStatus = "renvaro-sdk/v1/transactions/{mbp}/qris/check-status";

    @NotNull
    public static final String tracking = "event-logger/post";

    @NotNull
    public static final String confirmPayment = "renvaro-sdk/v1/transactions/{mbp}/confirmation";

    @NotNull
    public static final String confirmPaymentGadget = "renvaro-sdk/v1/insurance/{mbp}/gadget/confirmation";

    @NotNull
    public static final String inquiryGadget = "renvaro-sdk/v1/insurance/{mbp}/gadget/inquiry";

    @NotNull
    public static final String remoteConfig = "template";

    public static final int rtoTimer = 180;

}
