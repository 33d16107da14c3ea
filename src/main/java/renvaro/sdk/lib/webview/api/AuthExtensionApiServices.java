/*
 * Declares the SDK's HTTP calls as a Retrofit service interface. Retrofit generates the
 * implementation, and each method only builds a Call, which the caller must execute or enqueue
 * before anything is sent. Most calls take the Authorization value per call and the account
 * identifier as the {mbp} path segment, send request models as bodies and map replies to the
 * matching response models. Paths come from the constants in Apis, so a path changed there changes
 * the request here.
 */
package renvaro.sdk.lib.webview.api;

import renvaro.sdk.lib.model.request.insurance.GadgetInquiryRequestModel;
import renvaro.sdk.lib.model.request.pin.PinInitiateRequest;
import renvaro.sdk.lib.model.request.pin.VerificationOTPRequest;
import renvaro.sdk.lib.model.request.qris.InquiryRequestPayment;
import renvaro.sdk.lib.model.request.qris.InquiryRequestQR;
import renvaro.sdk.lib.model.request.qris.QrisCheckStatusRequest;
import renvaro.sdk.lib.model.request.qris.QrisConfirmPaymentRequest;
import renvaro.sdk.lib.model.request.tracking.Tracking;
import renvaro.sdk.lib.model.response.account.AccountBalanceResponse;
import renvaro.sdk.lib.model.response.account.BalanceResponse;
import renvaro.sdk.lib.model.response.authcode.AuthCodeResponse;
import renvaro.sdk.lib.model.response.config.Data;
import renvaro.sdk.lib.model.response.config.Loan;
import renvaro.sdk.lib.model.response.insurance.GadgetConfirmTransResponse;
import renvaro.sdk.lib.model.response.insurance.GadgetnquiryResponse;
import renvaro.sdk.lib.model.response.pin.PinOtpResponse;
import renvaro.sdk.lib.model.response.pin.VerificationOTPResponse;
import renvaro.sdk.lib.model.response.qris.QrisConfirmTransResponse;
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse;
import renvaro.sdk.lib.model.response.tracking.TrackingResponse;
import renvaro.sdk.lib.webview.model.request.ValRequestModel;
import renvaro.sdk.lib.webview.model.response.AccResponseModel;
import renvaro.sdk.lib.webview.model.response.SecResponseModel;
import renvaro.sdk.lib.webview.model.response.ValResponseModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AuthExtensionApiServices {

    /**
     * Sends no Authorization header; the overload below builds the same request with one.
     */
    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @POST(Apis.validation)
    Call<ValResponseModel> validate(
            @Path(value = "mbp") @NotNull String mbp,
            @Body @NotNull ValRequestModel valRequestModel
    );

    /**
     * Retrofit omits a header whose value is null, so a null auth here sends the same request as
     * the overload above.
     */
    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @POST(Apis.validation)
    Call<ValResponseModel> validate(
            @Header(value = "Authorization") @Nullable String auth,
            @Path(value = "mbp") @NotNull String mbp,
            @Body @Nullable ValRequestModel valRequestModel
    );

    /**
     * GET with no body; the account is identified only by the mbp path segment.
     */
    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @GET(Apis.generateAuthCode)
    Call<AuthCodeResponse> generateAuthCode(
            @Header(value = "Authorization") @NotNull String authorization,
            @Path(value = "mbp") @NotNull String mbp
    );

    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @GET(Apis.loanAuth)
    public Call<Loan> loanMenu(
            @Header(value = "Authorization") @Nullable String authorization,
            @Query("phoneNumber") @Nullable String phoneNumber
    );

    /**
     * Same path as loanMenu. Retrofit drops null query values, so a null productLoan yields
     * exactly the loanMenu request.
     */
    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @GET(Apis.loanAuth)
    public Call<Loan> loanDetail(
            @Header(value = "Authorization") @Nullable String authorization,
            @Query("phoneNumber") @Nullable String phoneNumber,
            @Query("productLoan") @Nullable String productLoan
    );

    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @POST(Apis.reqOTP)
    Call<PinOtpResponse> reqOTP(
            @Header(value = "Authorization") @Nullable String auth,
            @Path(value = "mbp") @NotNull String mbp,
            @Body @Nullable PinInitiateRequest pinInitiateRequest
    );

    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @POST(Apis.inquiryGadget)
    Call<GadgetnquiryResponse> inquiryGadget(
            @Header(value = "Authorization") @Nullable String auth,
            @Path(value = "mbp") @NotNull String mbp,
            @Body @Nullable GadgetInquiryRequestModel gadgetInquiryRequestModel
    );

    /**
     * Declares no Content-Type header, unlike reqOTP, so the body converter's media type is used.
     */
    @Nullable
    @POST(Apis.validationOTP)
    Call<VerificationOTPResponse> validationOTP(
            @Header(value = "Authorization") @Nullable String auth,
            @Path(value = "mbp") @NotNull String mbp,
            @Body @Nullable VerificationOTPRequest verificationOTPRequest
    );

    /**
     * Shares QrisInquiryResponse with inquiryQris although the two use different paths and request
     * bodies.
     */
    @Nullable
    @POST(Apis.inquiryTransactionQris)
    Call<QrisInquiryResponse> inquiryTransactionQris(
            @Header(value = "Authorization") @Nullable String auth,
            @Path(value = "mbp") @NotNull String mbp,
            @Body @Nullable InquiryRequestPayment inquiryRequestPayment
    );

    /**
     * Identifies the account by the mobile_phone_number query parameter rather than an {mbp} path
     * segment.
     */
    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @GET(Apis.accountInfo)
    Call<AccountBalanceResponse> getAccount(
            @Header(value = "Authorization") @NotNull String auth,
            @Query(value = "mobile_phone_number") @NotNull String mobileNumber
    );

    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @GET(Apis.balance)
    Call<BalanceResponse> getBalance(
            @Header(value = "Authorization") @NotNull String auth,
            @Path(value = "mbp") @NotNull String mobileNumber
    );

    @Headers(value = {"Content-Type:application/x-www-form-urlencoded"})
    @Nullable
    @POST(Apis.clientRef)
    Call<AccResponseModel> getClientGet(
            @Header(value = "Authorization") @NotNull String auth,
            @Query(value = "grant_type") @NotNull String grand,
            @Query(value = "scope") @NotNull String scope
    );

    /**
     * Only the Authorization header varies; the path has no placeholder.
     */
    @Nullable
    @GET(Apis.secRef)
    Call<SecResponseModel> getSec(
            @Header(value = "Authorization") @Nullable String auth
    );

    @Nullable
    @POST(Apis.inquiryQris)
    Call<QrisInquiryResponse> inquiryQris(
            @Header(value = "Authorization") @Nullable String auth,
            @Path(value = "mbp") @NotNull String mbp,
            @Body @Nullable InquiryRequestQR inquiryRequestQR
    );

    /**
     * Shares its response type with confirmPayment, so status checks and confirmations are both
     * parsed into QrisConfirmTransResponse.
     */
    @Nullable
    @POST(Apis.checkStatus)
    Call<QrisConfirmTransResponse> checkStatusQR(
            @Header(value = "Authorization") @Nullable String auth,
            @Path(value = "mbp") @NotNull String mbp,
            @Body @Nullable QrisCheckStatusRequest qrisCheckStatusRequest
    );


    @Nullable
    @POST(Apis.confirmPayment)
    Call<QrisConfirmTransResponse> confirmPayment(
            @Header(value = "Authorization") @Nullable String auth,
            @Path(value = "mbp") @NotNull String mbp,
            @Body @Nullable QrisConfirmPaymentRequest qrisConfirmPaymentRequest
    );

    /**
     * Reuses the QRIS confirmation request body but parses the reply as a gadget insurance
     * response.
     */
    @Nullable
    @POST(Apis.confirmPaymentGadget)
    Call<GadgetConfirmTransResponse> confirmPaymentGadget(
            @Header(value = "Authorization") @Nullable String auth,
            @Path(value = "mbp") @NotNull String mbp,
            @Body @Nullable QrisConfirmPaymentRequest qrisConfirmPaymentRequest
    );

    /**
     * Sends no Authorization header; the body alone carries the event.
     */
    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @POST(Apis.tracking)
    Call<TrackingResponse> tracking(
            @Body @Nullable Tracking tracking
    );

    /**
     * Also sends no Authorization header; ids becomes the appId query parameter on the template
     * path.
     */
    @Headers(value = {"Content-Type:application/json"})
    @Nullable
    @GET(Apis.remoteConfig)
    Call<Data> getRemoteConfig (
            @Query(value="appId") @NotNull String ids
    );

}
