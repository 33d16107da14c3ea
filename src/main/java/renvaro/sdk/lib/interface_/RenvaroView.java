/*
 * Declares the callback contracts that an implementer receives request results through, grouped by
 * feature: client token, account and config, OTP request and validation, QRIS inquiry and payment,
 * and gadget inquiry and payment. Every group pairs success callbacks with failure callbacks, and
 * every group but Client also has a loading toggle to wrap a request. Many success callbacks get
 * the whole Retrofit Response, so HTTP status and headers are readable beside the parsed body,
 * which may itself be null. Failures get only a message and sometimes a status code.
 */
package renvaro.sdk.lib.interface_;

import android.content.Context;

import renvaro.sdk.lib.model.response.account.BalanceResponse;
import renvaro.sdk.lib.model.response.config.Data;
import renvaro.sdk.lib.model.response.config.Loan;
import renvaro.sdk.lib.model.response.insurance.GadgetConfirmTransResponse;
import renvaro.sdk.lib.model.response.insurance.GadgetnquiryResponse;
import renvaro.sdk.lib.model.response.pin.PinOtpResponse;
import renvaro.sdk.lib.model.response.pin.VerificationOTPResponse;
import renvaro.sdk.lib.model.response.qris.QrisConfirmTransResponse;
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse;
import renvaro.sdk.lib.webview.model.response.SecResponseModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface RenvaroView {

    interface Client {
        void onClientTokenSuccess(@NotNull Context context, @NotNull String clientToken);

        void onClientTokenFailed(@NotNull String message);
    }

    /**
     * Account gathers callbacks for several independent requests (balance, config, loan, auth
     * code, client token generation, validation, tracking), so an implementer must answer every
     * pair. Most status arguments are boxed Integer and may be null, so unboxing them without a
     * check throws.
     */
    interface Account {
        void onBalanceSuccess(@NotNull Response<BalanceResponse> response);

        void onBalanceFailed(@Nullable String message, @Nullable Integer statusCode);

        void setLoading(boolean loading);

        void loadConfigSuccess(@NotNull Response<Data> response);

        void loanSuccess(@NotNull Response<Loan> response);

        void loadConfigFailed(@Nullable String message, @Nullable Integer statusCode);

        void loanFailed(@Nullable String message, @Nullable Integer status);

        void onAuthCodeGenerateSuccess(@Nullable String authCode);

        void onAuthCodeGenerateFailed(@Nullable String message, @Nullable Integer status);

        void executeTracking(@NotNull String trackingUrl);

        void onGenerateClientTokenSuccess(@Nullable String message, boolean useInvalidenJson);

        void onGenerateClientTokenFailed(@Nullable String message, @Nullable Integer status);

        void setupViews();

        void onValidateSuccess(@NotNull String trackingUrl);

        /**
         * Unlike the other failure callbacks, this one takes a primitive int, so a status code is
         * always passed.
         */
        void onValidateFailed(@NotNull String message, int statusCode);
    }

    interface OTP {
        void onLoading(boolean isLoading);

        void onOtpSuccess(@NotNull Response<PinOtpResponse> response);

        void onOtpFailed(@NotNull String message);
    }

    interface ValidationOTP {
        void onLoading(boolean isLoading);

        void onOtpValidateSuccess(@NotNull Response<VerificationOTPResponse> response);

        void onOtpValidateFailed(@NotNull String message);
    }


    interface QrisInquiry {
        void onGenerateKeySuccess(@NotNull Response<SecResponseModel> response);

        void onInquiryFailed(@NotNull String message);

        void onInquirySuccess(@NotNull Response<QrisInquiryResponse> response);

        void onLoading(boolean loading);

        /**
         * These two signatures match the ones in Account exactly, so one class implementing both
         * interfaces satisfies each pair with a single method.
         */
        void onGenerateClientTokenSuccess(@Nullable String message, boolean useInvalidenJson);

        void onGenerateClientTokenFailed(@Nullable String message, @Nullable Integer status);
    }

    interface Qris {
        void onBalanceSuccess(@NotNull Response<BalanceResponse> response);

        void onBalanceFailed(@Nullable String message, @Nullable Integer status);

        void onLoading(boolean loading);

        void onPayment();

        /**
         * Receives the parsed object rather than a Retrofit Response, and it may be null, so check
         * before reading fields.
         */
        void onPaymentSuccess(@Nullable QrisConfirmTransResponse data);

        void onPaymentFailed(@NotNull String message);

        void onStatusSuccess(@Nullable QrisConfirmTransResponse data);

        void onStatusFailed(@NotNull String message);
    }


    interface GadgetInquiry {
        void onInquiryFailed(@NotNull String message);

        void onInquirySuccess(@NotNull Response<GadgetnquiryResponse> response);

        void onLoading(boolean loading);

    }

    interface Gadget {
        void onLoading(boolean loading);

        void onPayment();

        void onPaymentFailed(@NotNull String message);

        /**
         * Takes the confirmation object directly, nullable, while onPayment takes no arguments at
         * all.
         */
        void onPaymentSuccess(@Nullable GadgetConfirmTransResponse data);

    }
}
