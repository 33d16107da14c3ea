/*
 * Declares the app's Retrofit HTTP API, where each function maps one backend endpoint to a Kotlin
 * call and its annotations set the HTTP method, relative path, path segments, query parameters,
 * headers and body. Retrofit builds a proxy from the interface. Suspend functions run the request
 * inside the caller's coroutine and return the decoded body, throwing on a non-2xx status. The
 * functions that return Call instead must be executed or enqueued by the caller. Most POST
 * endpoints carry a request model in the body, while the search and catalogue GETs take a
 * caller-supplied URL and Authorization header. Several paths are reached through more than one
 * function with different request or response types, and Response here is the app's entity
 * wrapper, not Retrofit's.
 */
package com.ixranix.bimatri.data.remote

import com.ixranix.bimatri.data.entity.home.HomeEntity
import com.ixranix.bimatri.data.entity.home.VideoBannerEntity
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentListRequest
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentTvEpisodeRequest
import com.ixranix.bimatri.data.remote.dto.entertainment.GetProductMissionInfoRequest
import com.ixranix.bimatri.data.remote.dto.entertainment.PodcastListRequest
import com.ixranix.bimatri.data.remote.dto.home.HomeRequest
import com.ixranix.bimatri.data.remote.entity.AddMemberRequest
import com.ixranix.bimatri.data.remote.entity.AddSocialAccountRequest
import com.ixranix.bimatri.data.remote.entity.AdsInfo
import com.ixranix.bimatri.data.remote.entity.AppVersionResponse
import com.ixranix.bimatri.data.remote.entity.AreaModel
import com.ixranix.bimatri.data.remote.entity.AutoCompleteResponse
import com.ixranix.bimatri.data.remote.entity.BPJSProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.BPJSProductResponse
import com.ixranix.bimatri.data.remote.entity.BaseProductRequestModel
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.BillHistoryDetailResponse
import com.ixranix.bimatri.data.remote.entity.BillHistoryResponse
import com.ixranix.bimatri.data.remote.entity.BillInquireRequestModel
import com.ixranix.bimatri.data.remote.entity.BillMailInvoiceModel
import com.ixranix.bimatri.data.remote.entity.BillPaymentModel
import com.ixranix.bimatri.data.remote.entity.BillPaymentResponse
import com.ixranix.bimatri.data.remote.entity.BillerGameVoucherDetail
import com.ixranix.bimatri.data.remote.entity.BimaMarketResponse
import com.ixranix.bimatri.data.remote.entity.BonsTriResponse
import com.ixranix.bimatri.data.remote.entity.BonsTriUrlResponse
import com.ixranix.bimatri.data.remote.entity.BuyModel
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.CSATPopupRequest
import com.ixranix.bimatri.data.remote.entity.CSATPopupResponse
import com.ixranix.bimatri.data.remote.entity.CSATRatingRequest
import com.ixranix.bimatri.data.remote.entity.CSATRatingResponse
import com.ixranix.bimatri.data.remote.entity.CSATSkipReqeust
import com.ixranix.bimatri.data.remote.entity.CSATSkipResponse
import com.ixranix.bimatri.data.remote.entity.CSATStatusRequest
import com.ixranix.bimatri.data.remote.entity.CSATStatusResponse
import com.ixranix.bimatri.data.remote.entity.CSATSubmitRatingRequest
import com.ixranix.bimatri.data.remote.entity.CSATSubmitRatingResponse
import com.ixranix.bimatri.data.remote.entity.CashLoanEligibilityCheckResponse
import com.ixranix.bimatri.data.remote.entity.CashLoanHomeModel
import com.ixranix.bimatri.data.remote.entity.CashLoanToCResponse
import com.ixranix.bimatri.data.remote.entity.CatalogProductResponse
import com.ixranix.bimatri.data.remote.entity.ChangeEmailPasswordRequestModel
import com.ixranix.bimatri.data.remote.entity.CheckBankAccountRequestModel
import com.ixranix.bimatri.data.remote.entity.CheckBankAccountResponse
import com.ixranix.bimatri.data.remote.entity.CheckTransactionRequestModel
import com.ixranix.bimatri.data.remote.entity.CheckVoucherExpairyRequest
import com.ixranix.bimatri.data.remote.entity.CheckVoucherExpiryResponse
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.CreatePlnRequestModel
import com.ixranix.bimatri.data.remote.entity.CustomDataRequestModel
import com.ixranix.bimatri.data.remote.entity.DataMenu
import com.ixranix.bimatri.data.remote.entity.DeeplinkRequest
import com.ixranix.bimatri.data.remote.entity.DeeplinkResponse
import com.ixranix.bimatri.data.remote.entity.DeleteAccountModel
import com.ixranix.bimatri.data.remote.entity.DeleteResponses
import com.ixranix.bimatri.data.remote.entity.DeviceInfoModel
import com.ixranix.bimatri.data.remote.entity.EInvoiceRequestModel
import com.ixranix.bimatri.data.remote.entity.EInvoiceResponse
import com.ixranix.bimatri.data.remote.entity.EmailVerificationRequestModel
import com.ixranix.bimatri.data.remote.entity.FavWishListResponse
import com.ixranix.bimatri.data.remote.entity.FeedbackRequest
import com.ixranix.bimatri.data.remote.entity.FilterSeeAllResponse
import com.ixranix.bimatri.data.remote.entity.FinancialAccountData
import com.ixranix.bimatri.data.remote.entity.FinancialBannerEntity
import com.ixranix.bimatri.data.remote.entity.FinancialBannerResponse
import com.ixranix.bimatri.data.remote.entity.FinancialCardResponse
import com.ixranix.bimatri.data.remote.entity.FinancialPartnerResponse
import com.ixranix.bimatri.data.remote.entity.FintechPaymentResponseModel
import com.ixranix.bimatri.data.remote.entity.FintechPostpaidRequest
import com.ixranix.bimatri.data.remote.entity.ForgotPasswordModel
import com.ixranix.bimatri.data.remote.entity.FrontLinerRequestModel
import com.ixranix.bimatri.data.remote.entity.FrontLinerResponse
import com.ixranix.bimatri.data.remote.entity.GameIDVerification
import com.ixranix.bimatri.data.remote.entity.GamificationModel
import com.ixranix.bimatri.data.remote.entity.GenerateSSOResponse
import com.ixranix.bimatri.data.remote.entity.GetFinancialToken
import com.ixranix.bimatri.data.remote.entity.HistoryDetailBillerModel
import com.ixranix.bimatri.data.remote.entity.HistoryTransactionResponse
import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.data.remote.entity.HomeBillerResponse
import com.ixranix.bimatri.data.remote.entity.HomeCashLoanResponse
import com.ixranix.bimatri.data.remote.entity.HomeData
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.HomeProfileResponse
import com.ixranix.bimatri.data.remote.entity.HomeScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.RenvaroClientTokenResponse
import com.ixranix.bimatri.data.remote.entity.InfoWordingModel
import com.ixranix.bimatri.data.remote.entity.InsranceProductResponseModel
import com.ixranix.bimatri.data.remote.entity.InsuranceFormDetailResponse
import com.ixranix.bimatri.data.remote.entity.InsuranceFormRequest
import com.ixranix.bimatri.data.remote.entity.InsuranceFormRequestModel
import com.ixranix.bimatri.data.remote.entity.InsuranceHelpResponseModel
import com.ixranix.bimatri.data.remote.entity.InsuranceHistoryRequestModel
import com.ixranix.bimatri.data.remote.entity.InsuranceHistoryResponseModel
import com.ixranix.bimatri.data.remote.entity.InsuranceVehicleResponse
import com.ixranix.bimatri.data.remote.entity.InvoiceRequestModel
import com.ixranix.bimatri.data.remote.entity.InvoiceResponseModel
import com.ixranix.bimatri.data.remote.entity.LastTransactionResponse
import com.ixranix.bimatri.data.remote.entity.LoanAdvanceFormRequestModel
import com.ixranix.bimatri.data.remote.entity.LoanHistoryResponse
import com.ixranix.bimatri.data.remote.entity.LoanOrderStatusResponseModel
import com.ixranix.bimatri.data.remote.entity.LoanProduct
import com.ixranix.bimatri.data.remote.entity.LoanProductModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.LoginResponse
import com.ixranix.bimatri.data.remote.entity.MaBarResponse
import com.ixranix.bimatri.data.remote.entity.MaintenanceInfoResponse
import com.ixranix.bimatri.data.remote.entity.MauCashBasicFormRequestModel
import com.ixranix.bimatri.data.remote.entity.MyBillAddModel
import com.ixranix.bimatri.data.remote.entity.MyBillDeleteModel
import com.ixranix.bimatri.data.remote.entity.MyBillResponse
import com.ixranix.bimatri.data.remote.entity.NetworkLocationModel
import com.ixranix.bimatri.data.remote.entity.NotificationDataResponse
import com.ixranix.bimatri.data.remote.entity.NotificationModel
import com.ixranix.bimatri.data.remote.entity.NotificationReadAllDataResponse
import com.ixranix.bimatri.data.remote.entity.OnBoardingResponseModel
import com.ixranix.bimatri.data.remote.entity.OtherRecommendationResponse
import com.ixranix.bimatri.data.remote.entity.PDAMProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.PDAMProductResponse
import com.ixranix.bimatri.data.remote.entity.PLNInquireRequestModel
import com.ixranix.bimatri.data.remote.entity.PLNProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.PLNProductResponse
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.data.remote.entity.PartnerDetailsResponse
import com.ixranix.bimatri.data.remote.entity.PayResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.PaymentUrlInfo
import com.ixranix.bimatri.data.remote.entity.PendingTransactionRequestModel
import com.ixranix.bimatri.data.remote.entity.PendingTransactionResponse
import com.ixranix.bimatri.data.remote.entity.PersonalizationResponse
import com.ixranix.bimatri.data.remote.entity.PhotoFrontLinerResponse
import com.ixranix.bimatri.data.remote.entity.PhotoProfileRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductBySubCategoryResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductEntertainmentResponse
import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.data.remote.entity.PromoForYouResponseData
import com.ixranix.bimatri.data.remote.entity.PulsaLoanResponse
import com.ixranix.bimatri.data.remote.entity.PulsaReloadRequestModel
import com.ixranix.bimatri.data.remote.entity.PurchaseLoanEntity
import com.ixranix.bimatri.data.remote.entity.PurchaseLoanResponse
import com.ixranix.bimatri.data.remote.entity.PurchaseResponse
import com.ixranix.bimatri.data.remote.entity.ReadResponses
import com.ixranix.bimatri.data.remote.entity.RebuyRecommendedResponse
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupResponse
import com.ixranix.bimatri.data.remote.entity.RecommendedResponse
import com.ixranix.bimatri.data.remote.entity.RedemptionProductResponseModel
import com.ixranix.bimatri.data.remote.entity.ReferralCodeRequest
import com.ixranix.bimatri.data.remote.entity.ReferralCodeResponse
import com.ixranix.bimatri.data.remote.entity.RegisterDeviceRequest
import com.ixranix.bimatri.data.remote.entity.RequestDeleteOtpModel
import com.ixranix.bimatri.data.remote.entity.RequestOtpModel
import com.ixranix.bimatri.data.remote.entity.RequestSocialMediaLogin
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.data.remote.entity.ReviewResponse
import com.ixranix.bimatri.data.remote.entity.SeeAllResponse
import com.ixranix.bimatri.data.remote.entity.SendVerificationRequestModel
import com.ixranix.bimatri.data.remote.entity.SetEmailPasswordRequestModel
import com.ixranix.bimatri.data.remote.entity.ShareQuotaAddMemberRequestModel
import com.ixranix.bimatri.data.remote.entity.SocialAccountResponse
import com.ixranix.bimatri.data.remote.entity.StatusResponses
import com.ixranix.bimatri.data.remote.entity.SubCategoryModel
import com.ixranix.bimatri.data.remote.entity.SubCategoryResponse
import com.ixranix.bimatri.data.remote.entity.SubMenuListResponse
import com.ixranix.bimatri.data.remote.entity.SubmitInsuranceResponseModel
import com.ixranix.bimatri.data.remote.entity.SubmitInterestEntity
import com.ixranix.bimatri.data.remote.entity.SubmitReviewRequest
import com.ixranix.bimatri.data.remote.entity.SuggestionReloadResponse
import com.ixranix.bimatri.data.remote.entity.SuggestionResponse
import com.ixranix.bimatri.data.remote.entity.TranferPulsaRequestModel
import com.ixranix.bimatri.data.remote.entity.TransactionStatusResponse
import com.ixranix.bimatri.data.remote.entity.UnsubscribeProductRequest
import com.ixranix.bimatri.data.remote.entity.UnsubscribeVASProductRequest
import com.ixranix.bimatri.data.remote.entity.UpdateProfileRequest
import com.ixranix.bimatri.data.remote.entity.VASProfileProductResponse
import com.ixranix.bimatri.data.remote.entity.VirtualAccountInfoResponseModel
import com.ixranix.bimatri.data.remote.entity.VoucherResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.EntertainmentDataModel
import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastDetail
import com.ixranix.bimatri.data.remote.entity.entertainment.WelcomeOfferCheck
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.AchieveRewardRequest
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.AchieveRewardResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.JoinMissionResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.MissionResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.ProductAlertResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardHomeResponseModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.TncMissionResponse
import com.ixranix.bimatri.data.remote.entity.transferbalance.TransferBalanceResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiServices {
    // // ---------------   Bill Payment API  -------------------------------

    @GET("profile/postpaid/payment-method")
    suspend fun getBillPaymentMethod(): List<PaymentDetail>

    /**
     * This call and the two after it all take BillPaymentModel, so one request object serves the
     * last-invoices, payment-status and postpaid-info lookups, and only the path and the response
     * type differ.
     */
    @POST("invoices/last-3")
    suspend fun getBillPayment3Month(@Body data: BillPaymentModel): BillPaymentResponse

    /**
     * The return type is StatusResponses rather than a wrapper, so an HTTP error status reaches
     * the caller as an exception from the suspend call, not as a field value.
     */
    @POST("invoices/payment-status")
    suspend fun getBillPaymentStatus(@Body data: BillPaymentModel): StatusResponses

    /**
     * The path sits under profile/postpaid rather than invoices, yet the body is the same
     * BillPaymentModel the invoice calls send.
     */
    @POST("profile/postpaid/get-info")
    suspend fun getBillPaymentPostpaidPay(@Body data: BillPaymentModel): PayResponse

    /**
     * Sends the same CreatePlnRequestModel as the PLN and PDAM creation calls and shares
     * SubmitInsuranceResponseModel with them and with submitInsurance, so one response handler
     * fits every biller creation.
     */
    @POST("biller/create/bpjs")
    suspend fun submitBillBPJS(@Body data: CreatePlnRequestModel): SubmitInsuranceResponseModel

    // ---------------   Ma Bar API  -------------------------------

    @POST("mabar/homescreen")
    suspend fun getMaBarInfo(@Body data: BaseRequestModel): Response<MaBarResponse>

    /**
     * mabar/redeem posts an AddMemberRequest, unlike the identity-only body of the homescreen call
     * above, and only a BaseResponse comes back, so the caller reads success from its fields.
     */
    @POST("mabar/redeem")
    suspend fun addMaBarFriend(@Body data: AddMemberRequest): BaseResponse

    //// ---------------   Biller API  -------------------------------

    @POST("biller/products/bpjs")
    suspend fun getBPJSProduct(@Body data: HomeBillerModel): BPJSProductResponse

    /**
     * The BPJS inquiry shares BillInquireRequestModel with getInquirePDAM, so one request type
     * feeds both inquiry endpoints even though their response types differ.
     */
    @POST("biller/inquire/bpjs")
    suspend fun getInquireBPJS(@Body data: BillInquireRequestModel): BPJSProductInquireResponse

    /**
     * Prepaid PLN creation posts the same model as postpaid creation and createPdam, so the path
     * alone decides which biller is charged.
     */
    @POST("biller/create/pln-prepaid")
    suspend fun createPlnPrepaid(@Body data: CreatePlnRequestModel): SubmitInsuranceResponseModel

    /**
     * The prepaid and postpaid inquiries take and return identical types. Calling the wrong one
     * compiles fine and silently queries the other billing mode.
     */
    @POST("biller/inquire/pln-prepaid")
    suspend fun getInquirePLNPrepaid(@Body data: PLNInquireRequestModel): PLNProductInquireResponse

    /**
     * Only the path segment pln-postpaid separates this from the prepaid inquiry above.
     */
    @POST("biller/inquire/pln-postpaid")
    suspend fun getInquirePLNPostpaid(@Body data: PLNInquireRequestModel): PLNProductInquireResponse

    /**
     * The PLN, PDAM and BPJS product lists, the biller home and the bill history all post
     * HomeBillerModel, so one identity-style body drives all five.
     */
    @POST("biller/products/pln")
    suspend fun getPLNProduct(@Body data: HomeBillerModel): PLNProductResponse

    /**
     * The postpaid PLN creation returns SubmitInsuranceResponseModel like the other biller
     * creations.
     */
    @POST("biller/create/pln-postpaid")
    suspend fun createPlnPostpaid(@Body data: CreatePlnRequestModel): SubmitInsuranceResponseModel

    /**
     * The PDAM inquiry uses the same BillInquireRequestModel as the BPJS inquiry, but its reply
     * decodes into PDAMProductInquireResponse.
     */
    @POST("biller/inquire/pdam")
    suspend fun getInquirePDAM(@Body data: BillInquireRequestModel): PDAMProductInquireResponse

    /**
     * The PDAM product list takes the shared HomeBillerModel body.
     */
    @POST("biller/products/pdam")
    suspend fun getPDAMProduct(@Body data: HomeBillerModel): PDAMProductResponse

    /**
     * The history list needs only HomeBillerModel, while the detail call below needs
     * HistoryDetailBillerModel to pick one entry.
     */
    @POST("biller/history")
    suspend fun getBillHistory(@Body data: HomeBillerModel): BillHistoryResponse

    /**
     * Returns BillHistoryDetailResponse for the single entry named in HistoryDetailBillerModel.
     */
    @POST("biller/history-detail")
    suspend fun getBillHistoryDetail(@Body data: HistoryDetailBillerModel): BillHistoryDetailResponse

    /**
     * PDAM creation reuses CreatePlnRequestModel, so its fields must suit the PDAM biller as well
     * as PLN.
     */
    @POST("biller/create/pdam")
    suspend fun createPdam(@Body data: CreatePlnRequestModel): SubmitInsuranceResponseModel

    /**
     * The biller home screen is fed from the same HomeBillerModel as the product and history
     * lists.
     */
    @POST("biller/home")
    suspend fun getBillerHome(@Body data: HomeBillerModel): HomeBillerResponse

    /**
     * This is not a suspend function: it returns a Call that the caller must execute or enqueue,
     * with a raw ResponseBody that the caller parses and must close. The oauth_callback query
     * parameter is fixed, already percent-encoded, inside the annotation, so no argument can add
     * to it or change it.
     */
    @POST("oauth/request_token?oauth_callback=auth%3A%2F%2Fmobile.example%2Fauth%2Ftwitter")
    fun getRequestToken(): Call<ResponseBody>


    /**
     * Both values go as query parameters on a POST with no body, and Retrofit URL-encodes them. In
     * the OAuth 1.0a flow these paths follow, oauth_token comes from the request-token step and
     * oauth_verifier from the user's authorization redirect.
     */
    @POST("oauth/access_token")
    fun getRequestAccessToken(
        @Query("oauth_verifier") oauthVerifier: String,
        @Query("oauth_token") oauthToken: String
    ): Call<ResponseBody>

    /**
     * Listing, adding and deleting saved bills each take their own model. The add and delete calls
     * report only a BaseResponse.
     */
    @POST("biller/my_bills")
    suspend fun getMyBills(@Body data: HomeBillerModel): MyBillResponse

    /**
     * Adding a saved bill returns just BaseResponse, so the bill list is not returned with it.
     */
    @POST("biller/my_bills_post")
    suspend fun addMyBills(@Body data: MyBillAddModel): BaseResponse

    /**
     * Deletion takes MyBillDeleteModel rather than the add model, so the two requests carry
     * different fields.
     */
    @POST("biller/my_bills_delete")
    suspend fun deleteMyBills(@Body data: MyBillDeleteModel): BaseResponse

    /**
     * Posts the generic BaseRequestModel and decodes the marketplace reply into
     * BimaMarketResponse.
     */
    @POST("marketplace/bima")
    suspend fun getMarketplaceBima(@Body marketData: BaseRequestModel): BimaMarketResponse

    /**
     * The id fills the {invoiceId} segment with normal encoding. For example, id "A1" gives
     * invoices/e-invoice/A1, while a slash inside the id would be escaped to %2F instead of adding
     * a segment.
     */
    @POST("invoices/e-invoice/{invoiceId}")
    suspend fun eInvoice(
        @Body data: EInvoiceRequestModel,
        @Path("invoiceId") id: String
    ): EInvoiceResponse

    /**
     * The credit invoice request and response use their own InvoiceRequestModel and
     * InvoiceResponseModel, unrelated to the e-invoice pair above.
     */
    @POST("invoices/credit")
    suspend fun getInvoice(@Body data: InvoiceRequestModel): InvoiceResponseModel

    /**
     * Posts BillMailInvoiceModel to email/resend-invoice and gets only BaseResponse back.
     */
    @POST("email/resend-invoice")
    suspend fun sendMainInvoice(@Body data: BillMailInvoiceModel): BaseResponse

    //// Bonstri api

    @POST("bonstri/getpoin")
    suspend fun getBonsTri(@Body request: BaseRequestModel): BonsTriResponse

    /**
     * Both URL calls post the same identity body and decode into BonsTriUrlResponse, so only the
     * path separates the general link from the voucher link.
     */
    @POST("bonstri/get-url")
    suspend fun getBonsTriUrl(@Body request: BaseRequestModel): BonsTriUrlResponse

    /**
     * Differs from getBonsTriUrl only by the get-url-voucherku path.
     */
    @POST("bonstri/get-url-voucherku")
    suspend fun getBonsTriVoucherUrl(@Body request: BaseRequestModel): BonsTriUrlResponse

    // ---------------home data  API --------------------------------

    @POST("homescreen/profile")
    suspend fun getHomeProfile(@Body data: BaseRequest): HomeProfileResponse

    /**
     * Takes no arguments, so every call sends the identical GET, and the reply is the entity
     * Response wrapper around AdsInfo.
     */
    @GET("homescreen/ext/ads")
    suspend fun get3Ads(): Response<AdsInfo>

    /**
     * When language is null, Retrofit drops that parameter. For example, getInfoWording("home",
     * null) requests info-wording?key=home, and passing 1 appends &language=1.
     */
    @GET("info-wording")
    suspend fun getInfoWording(@Query("key") pageName: String,@Query("language") language: Int?) :InfoWordingModel

    /**
     * encoded = true stops Retrofit from escaping slashes, so the caller supplies a whole relative
     * path. For example, "va/detail/7" is requested as va/detail/7 rather than va%2Fdetail%2F7.
     */
    @GET("{path}")
    suspend fun getVirtualAccountDetail(@Path("path",encoded = true) path: String):VirtualAccountInfoResponseModel

    /**
     * Built exactly like getVirtualAccountDetail, with the same encoded {path} and return type, so
     * the two functions differ only in name.
     */
    @GET("{path}")
    suspend fun getInsuranceVirtualAccountDetail(@Path("path",encoded = true) path: String):VirtualAccountInfoResponseModel

    /**
     * Every argument except lang is a non-null String, and Retrofit sends an empty string as
     * "KEY=" rather than leaving it out. Only a null lang is dropped. The Kotlin names map onto
     * different query keys, for example pricePlan to SERVICEPLAN and cateogryId to CATEGORY.
     */
    @GET("payment-gateway/product")
    suspend fun getVirtualAccountPaymentInfo(
        @Query("MSISDN") msisdn: String,
        @Query("NAME") name: String,
        @Query("EMAIL") email: String,
        @Query("IMEI") imei: String,
        @Query("LANGUAGE") lang: Int?,
        @Query("DEVICE") device: String,
        @Query("TRANSIDMERCHANT") merchant: String,
        @Query("PRODUCTID") productId: String,
        @Query("PRODUCTNAME") productName: String,
        @Query("PAYMENTMETHODCODE") methodCode: String,
        @Query("AMOUNT") amount: String,
        @Query("VENDORID") vendorId: String,
        @Query("SERVICEPLAN") pricePlan: String,
        @Query("CATEGORY") cateogryId: String,
        @Query("MENUIDSOURCE") menuIdSource: String,
        @Query("SUBCATEGORY") subCategoryId: String,
        @Query("CATEGORYNAME") categoryName: String,
        @Query("SUBCATEGORYNAME") subCategoryName: String,
        @Query("PRODUCTADDONID") addonId: String,
        @Query("ADDONCATEGORY") addonCategory: String,
        @Query("ADDONSUBCATEGORY") addonSubCategory: String,
        @Query("UTM") utm: String,
        @Query("UTMSOURCE") utmSource: String,
        @Query("UTMCAMPAIGN") utmCampaign: String,
        @Query("UTMCONTENT") utmContent: String,
        @Query("UTMMEDIUM") utmMedium: String,
        @Query("UTMTERM") utmTerm: String,
        @Query("USERGAMEID") userGameId: String,
        @Query("USERGAMEZONEID") userGameZoneId: String,
        @Query("CUSTOMDATA") customData: String,
        @Query("CUSTOMVALIDITY") customValidity: String,
        @Query("CUSTOMDATAID") customDataId: String,
        @Query("CUSTOMDATAQUOTA") customDataQuota: String,
    ):VirtualAccountInfoResponseModel


    /**
     * Takes the same 33 parameters as getVirtualAccountPaymentInfo but calls
     * payment-gateway/loader and returns Response<PaymentUrlInfo>. A parameter added to one of the
     * two but not the other makes the requests diverge.
     */
    @GET("payment-gateway/loader")
    suspend fun getPaymentUrl(
        @Query("MSISDN") msisdn: String,
        @Query("NAME") name: String,
        @Query("EMAIL") email: String,
        @Query("IMEI") imei: String,
        @Query("LANGUAGE") lang: Int?,
        @Query("DEVICE") device: String,
        @Query("TRANSIDMERCHANT") merchant: String,
        @Query("PRODUCTID") productId: String,
        @Query("PRODUCTNAME") productName: String,
        @Query("PAYMENTMETHODCODE") methodCode: String,
        @Query("AMOUNT") amount: String,
        @Query("VENDORID") vendorId: String,
        @Query("SERVICEPLAN") pricePlan: String,
        @Query("CATEGORY") cateogryId: String,
        @Query("MENUIDSOURCE") menuIdSource: String,
        @Query("SUBCATEGORY") subCategoryId: String,
        @Query("CATEGORYNAME") categoryName: String,
        @Query("SUBCATEGORYNAME") subCategoryName: String,
        @Query("PRODUCTADDONID") addonId: String,
        @Query("ADDONCATEGORY") addonCategory: String,
        @Query("ADDONSUBCATEGORY") addonSubCategory: String,
        @Query("UTM") utm: String,
        @Query("UTMSOURCE") utmSource: String,
        @Query("UTMCAMPAIGN") utmCampaign: String,
        @Query("UTMCONTENT") utmContent: String,
        @Query("UTMMEDIUM") utmMedium: String,
        @Query("UTMTERM") utmTerm: String,
        @Query("USERGAMEID") userGameId: String,
        @Query("USERGAMEZONEID") userGameZoneId: String,
        @Query("CUSTOMDATA") customData: String,
        @Query("CUSTOMVALIDITY") customValidity: String,
        @Query("CUSTOMDATAID") customDataId: String,
        @Query("CUSTOMDATAQUOTA") customDataQuota: String,
    ):Response<PaymentUrlInfo>

    /**
     * Here language is a non-null Int and is always sent, unlike the nullable lang of the product
     * payment calls. AMOUNT and AMOUNTPAID are separate strings sent exactly as given.
     */
    @GET("payment-gateway/postpaid")
    suspend fun getPostpaidVirtualAccountPaymentInfo(
        @Query("MSISDN") msisdn: String,
        @Query("SECRET_KEY") secretKey: String,
        @Query("SUBSCRIBERTYPE") subscriberType: String,
        @Query("LANGUAGE") language: Int,
        @Query("NAME") name: String,
        @Query("EMAIL") email: String,
        @Query("PAYMENTMETHODCODE") methodCode: String,
        @Query("ACCOUNTNUMBER") accountNumber: String,
        @Query("AMOUNT") amount: String,
        @Query("AMOUNTPAID") amountPaid: String,
        @Query("IMEI") imei: String,
    ):VirtualAccountInfoResponseModel

// for financial
    @POST("financial/get-token/{path}")
    suspend fun getFinancialToken(@Body data: BaseRequest, @Path("path",encoded = true) path:String):GetFinancialToken

    /**
     * The {path} segment is encoded = true, so a value such as "partner/2" yields
     * financial/get-account-info/partner/2 with its slash kept.
     */
    @POST("financial/get-account-info/{path}")
    suspend fun getFinancialPartnerInfo(@Body data: BaseRequest,@Path("path",encoded = true) path:String):Response<FinancialAccountData>

    /**
     * Posts BaseRequest to list financial partners and returns them inside the entity Response
     * wrapper.
     */
    @POST("financial/partners")
    suspend fun getFinancialPartners(@Body data: BaseRequest):Response<FinancialPartnerResponse>

    /**
     * The ucan variant has no path segment and posts BaseRequestModel instead of BaseRequest, yet
     * it decodes into the same Response<FinancialAccountData> as getFinancialPartnerInfo.
     */
    @POST("ucan/get-account-info")
    suspend fun getFinancialUcanInfo(@Body data: BaseRequestModel):Response<FinancialAccountData>

    /**
     * The return value is a plain List, so an empty JSON array becomes an empty list rather than
     * null or an error.
     */
    @POST("product/vouchers")
    suspend fun getPulsaVouchers(@Body data: BaseRequestModel): List<ProductDetail>

    /**
     * The addon and upsell calls both post ProductDetailRequestModel and both return
     * List<ProductDetail>, so only the path separates them.
     */
    @POST("product-addon")
    suspend fun getProductDetailAddons(@Body requestBody: ProductDetailRequestModel): List<ProductDetail>

    /**
     * Same request and element type as getProductDetailAddons, sent to product-upsell.
     */
    @POST("product-upsell")
    suspend fun  getProductDetailUpsell(@Body requestBody: ProductDetailRequestModel): List<ProductDetail>

    /**
     * marketplace/product-per-sub-category is reached through six functions with different
     * parameter sets. Here page and language are dropped when null, while targetMsisdn is always
     * sent, even as "targetMsisdn=".
     */
    @GET("marketplace/product-per-sub-category")
    suspend fun getProductBySubCategory(
        @Query("subCategoryId") subCategoryId: String,
        @Query("page") page: Int?,
        @Query("msisdn") msisdn: String,
        @Query("subscriberType") subscriberType: String,
        @Query("callPlan") callPlan: String,
        @Query("language") language: Int?,
        @Query("targetMsisdn") targetMsisdn: String,
    ): ProductBySubCategoryResponse

    /**
     * isTransferable is an Int here, so it goes as a number such as 1, whereas getBuyProduct sends
     * the same key as true or false. isFull is non-null and always present.
     */
    @GET("marketplace/product-per-sub-category")
    suspend fun getTransferableProduct(
        @Query("subCategoryId") subCategoryId: String,
        @Query("page") page: Int?,
        @Query("msisdn") msisdn: String,
        @Query("subscriberType") subscriberType: String,
        @Query("callPlan") callPlan: String,
        @Query("language") language: Int?,
        @Query("isTransferable") isTransferable: Int?,
        @Query("targetMsisdn") targetMsisdn: String,
        @Query("isFull") isFull: Int
    ): ProductBySubCategoryResponse

    /**
     * recommended/ posts HomeRequest, while recommended/all is reached by two functions with
     * different body types.
     */
    @POST("recommended/")
    suspend fun getRecommendedProducts(@Body request: HomeRequest): RecommendedResponse

    /**
     * The spin-wheel profile reply arrives inside the entity Response wrapper.
     */
    @POST("gamification/spin-wheel-profile")
    suspend fun getGamification(@Body data: BaseRequestModel): Response<GamificationModel>

    /**
     * The page goes in the query string of the POST. For example, page 2 requests
     * homescreen/group?page=2 with HomeDataModel as the body. getHomeData posts to the same path
     * with HomeRequest and no page.
     */
    @POST("homescreen/group")
    suspend fun getHomescreenProducts(
        @Body homeData: HomeDataModel,
        @Query("page") page: Int
    ): Response<HomeScreenDataResponse>

    /**
     * The entertainment menu and the partner details call both decode into PartnerDetailsResponse,
     * from different request types.
     */
    @POST("menu/entertainment")
    suspend fun getEntertainmentMenuData(@Body data: BaseRequestModel): PartnerDetailsResponse

    /**
     * Posts ProductDetailRequestModel, like the addon and upsell calls, but returns one
     * PartnerDetailsResponse rather than a list.
     */
    @POST("product/get-partner-details")
    suspend fun getProductPartnerDetails(@Body requestBody: ProductDetailRequestModel): PartnerDetailsResponse

    /**
     * The same ProductDetailRequestModel body yields ProductEntertainmentResponse here.
     */
    @POST("product/product-detail")
    suspend fun getProductDetail(@Body requestBody: ProductDetailRequestModel): ProductEntertainmentResponse

    /**
     * Reuses UnsubscribeProductRequest as the body of a mapping lookup, so that model serves
     * several unrelated endpoints.
     */
    @POST("product/product-to-product-map-data")
    suspend fun getBillerGameVouchers(@Body request: UnsubscribeProductRequest): BillerGameVoucherDetail

    /**
     * Fetching the VAS profile product and unregistering both return VASProfileProductResponse.
     */
    @POST("vas/profile-product")
    suspend fun fetchVASProfileProductInfo(@Body request: BaseRequestModel): VASProfileProductResponse

    /**
     * Unregistration takes UnsubscribeVASProductRequest, not the UnsubscribeProductRequest used by
     * purchase/unsubscribe-product.
     */
    @POST("vas/unregistration")
    suspend fun unsubscribedVASProduct(@Body request: UnsubscribeVASProductRequest): VASProfileProductResponse


    /**
     * recommended/all with a HomeDataModel body. getRecommendedAll posts to the same path with
     * HomeRequest.
     */
    @POST("recommended/all")
    suspend fun getAllRecommended(@Body data: HomeDataModel): RecommendedResponse

    /**
     * The purchase posts BaseProductRequestModel, the same body type getFintechPaymentInfo sends.
     */
    @POST("purchase/purchase-product")
    suspend fun getPurchaseProduct(@Body requestBody: BaseProductRequestModel): PurchaseResponse

    /**
     * Pending-transaction lookups use their own request and response models.
     */
    @POST("product/pending-transaction")
    suspend fun getPendingTransaction(@Body data: PendingTransactionRequestModel): PendingTransactionResponse

    /**
     * DeeplinkRequest in, DeeplinkResponse out.
     */
    @POST("product/get-deeplink")
    suspend fun getDeeplink(@Body data: DeeplinkRequest): DeeplinkResponse

    /**
     * Balance-transfer info comes wrapped in the entity Response type.
     */
    @POST("product/transfer-pulsa/info")
    suspend fun getInfoTransferBalance(@Body data: BaseRequest): Response<TransferBalanceResponse>

    /**
     * Balance and package transfers each come as a request-otp call returning LoginResponse and a
     * with-otp call returning BaseResponse. All four take TranferPulsaRequestModel, so one model
     * carries the fields for both steps.
     */
    @POST("product/transfer-pulsa-with-otp")
    suspend fun transferPulsaWithOtp(@Body requestBody: TranferPulsaRequestModel): BaseResponse

    /**
     * Requests the OTP for a balance transfer and returns LoginResponse, not BaseResponse.
     */
    @POST("product/transfer-pulsa/request-otp")
    suspend fun transferPulsaRequestOtp(@Body requestBody: TranferPulsaRequestModel): LoginResponse

    /**
     * The package transfer mirrors transferPulsaWithOtp under a product/transfer-package path.
     */
    @POST("product/transfer-package-with-otp")
    suspend fun transferPackageWithOtp(@Body requestBody: TranferPulsaRequestModel): BaseResponse

    /**
     * The package OTP request returns LoginResponse, like its balance counterpart.
     */
    @POST("product/transfer-package/request-otp")
    suspend fun transferPackageRequestOtp(@Body requestBody: TranferPulsaRequestModel): LoginResponse

    /**
     * This path and getPostpaidFintechPaymentInfo's share payment-gateway/rest/loader and
     * FintechPaymentResponseModel. Only the body type, BaseProductRequestModel or
     * FintechPostpaidRequest, differs.
     */
    @POST("payment-gateway/rest/loader")
    suspend fun getFintechPaymentInfo(@Body data: BaseProductRequestModel): FintechPaymentResponseModel

    /**
     * The postpaid variant sends FintechPostpaidRequest to the same loader endpoint as the line
     * above.
     */
    @POST("payment-gateway/rest/loader")
    suspend fun getPostpaidFintechPaymentInfo(@Body data: FintechPostpaidRequest): FintechPaymentResponseModel

    /**
     * Submitting and fetching reviews both return ReviewResponse.
     */
    @POST("review/submit-review")
    suspend fun submitReview(@Body data: SubmitReviewRequest): ReviewResponse

    /**
     * The body is a free-form map, so the caller decides which keys are sent and nothing is
     * checked at compile time.
     */
    @POST("review/get-review")
    suspend fun getReview(@Body data:  HashMap<String,Any>): ReviewResponse

    /**
     * The transaction status arrives inside the entity Response wrapper, and HTTP failures still
     * throw from the suspend call.
     */
    @POST("purchase/check-transaction")
    suspend fun checkTransactionStatus(@Body data: CheckTransactionRequestModel): Response<TransactionStatusResponse>

    @GET
    suspend fun searchResultFiltered(
        @Url search_base_url: String,@Header("Authorization") key:String, @Query(
            "msisdn"
        ) msisdn: String, @Query("secretKey") secretKey: String, @Query(
            "subscriberType"
        ) subscriberType: String, @Query("callPlan") callPlan: String, @Query(
            "language"
        ) language: Int?, @Query("size") size: Int?,@Query("keyword") keyword: String?):CatalogProductResponse

    /**
     * Same parameter layout as searchResultFiltered but decodes into OtherRecommendationResponse.
     */
    @GET
    suspend fun otherRecommendation(
        @Url search_base_url: String,@Header("Authorization") key:String, @Query(
            "msisdn"
        ) msisdn: String, @Query("secretKey") secretKey: String, @Query(
            "subscriberType"
        ) subscriberType: String, @Query("callPlan") callPlan: String, @Query(
            "language"
        ) language: Int?, @Query("size") size: Int?,@Query("keyword") keyword: String?):OtherRecommendationResponse

    /**
     * Has no keyword parameter, so the request carries only identity, language and size.
     */
    @GET
    suspend fun suggestionReload(
        @Url search_base_url: String,@Header("Authorization") key:String, @Query(
            "msisdn"
        ) msisdn: String, @Query("secretKey") secretKey: String, @Query(
            "subscriberType"
        ) subscriberType: String, @Query("callPlan") callPlan: String, @Query(
            "language"
        ) language: Int?, @Query("size") size: Int?):SuggestionReloadResponse

    /**
     * Built like suggestionReload, also without a keyword, but decodes into SuggestionResponse.
     */
    @GET
    suspend fun suggestion(
        @Url search_base_url: String,@Header("Authorization") key:String, @Query(
            "msisdn"
        ) msisdn: String, @Query("secretKey") secretKey: String, @Query(
            "subscriberType"
        ) subscriberType: String, @Query("callPlan") callPlan: String, @Query(
            "language"
        ) language: Int?, @Query("size") size: Int?):SuggestionResponse

    /**
     * page and size are non-null Ints and always sent, while every sort, price and tags filter is
     * dropped when null. For example, sortPrice "asc" with priceMin 5000 and everything else null
     * adds only sortPrice=asc&priceMin=5000 to the fixed keys.
     */
    @GET
    suspend fun filterProduct(
        @Url search_base_url: String,@Header("Authorization") key:String, @Query(
            "msisdn"
        ) msisdn: String, @Query("secretKey") secretKey: String, @Query(
            "subscriberType"
        ) subscriberType: String, @Query("callPlan") callPlan: String, @Query(
            "language"
        ) language: Int?,@Query("keyword") keyword: String?, @Query("page") page: Int, @Query("size") size: Int,@Query(
            "sortName"
        ) sortName: String?, @Query("sortPrice") sortPrice: String?,@Query(
            "sortPopular"
        ) sortPopular: Int?,@Query(
            "sortNewest"
        ) sortNewest: Int?,@Query("priceMin") priceMin: Int?, @Query("priceMax") priceMax: Int?,@Query(
            "tags"
        ) tags: String?):CatalogProductResponse

    /**
     * Autocomplete uses the searchResultFiltered parameter set and decodes into
     * AutoCompleteResponse.
     */
    @GET
    suspend fun autoCompleteSearch(
        @Url search_base_url: String,@Header("Authorization") key:String, @Query(
            "msisdn"
        ) msisdn: String, @Query("secretKey") secretKey: String, @Query(
            "subscriberType"
        ) subscriberType: String, @Query("callPlan") callPlan: String, @Query(
            "language"
        ) language: Int?,@Query("size") size: Int?,@Query("keyword") keyword: String?):AutoCompleteResponse

    /**
     * Identical in parameters to filterProduct, but the reply is FilterSeeAllResponse instead of
     * CatalogProductResponse.
     */
    @GET
    suspend fun filterSeeAllProduct(
        @Url search_base_url: String,@Header("Authorization") key:String, @Query(
            "msisdn"
        ) msisdn: String, @Query("secretKey") secretKey: String, @Query(
            "subscriberType"
        ) subscriberType: String, @Query("callPlan") callPlan: String, @Query(
            "language"
        ) language: Int?,@Query("keyword") keyword: String?, @Query("page") page: Int, @Query("size") size: Int,@Query(
            "sortName"
        ) sortName: String?, @Query("sortPrice") sortPrice: String?,@Query(
            "sortPopular"
        ) sortPopular: Int?,@Query(
            "sortNewest"
        ) sortNewest: Int?,@Query("priceMin") priceMin: Int?, @Query("priceMax") priceMax: Int?,@Query(
            "tags"
        ) tags: String?):FilterSeeAllResponse


    /**
     * Filters by subMenuCategoryId instead of sort and price keys, and that key is omitted when
     * null.
     */
    @GET
    suspend fun seeAllProduct(
        @Url search_base_url: String,
        @Header("Authorization") key:String,
        @Query("msisdn") msisdn: String,
        @Query("secretKey") secretKey: String,
        @Query("subscriberType") subscriberType: String,
        @Query("callPlan") callPlan: String,
        @Query("language") language: Int?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("subMenuCategoryId") subMenuCategoryId: Int?):SeeAllResponse

    /**
     * A voucher top-up posts PulsaReloadRequestModel to profile/reload and returns
     * VoucherResponse.
     */
    @POST("profile/reload")
    suspend fun topupViaVoucher(@Body data :PulsaReloadRequestModel):VoucherResponse

    /**
     * Voucher validity is checked with CheckVoucherExpairyRequest, named as written.
     */
    @POST("voucher/checkSPV")
    suspend fun checkVoucherValidity(@Body request: CheckVoucherExpairyRequest): CheckVoucherExpiryResponse

    /**
     * The advance and basic cash-loan forms go to separate paths with separate models, and both
     * return only BaseResponse.
     */
    @POST("cash-loan/submit")
    suspend fun submitCashLoanAdvanceForm(@Body body : LoanAdvanceFormRequestModel):BaseResponse

    /**
     * The basic form posts MauCashBasicFormRequestModel to cash-loan/submit-basic.
     */
    @POST("cash-loan/submit-basic")
    suspend fun submitCashloanBasicForm(@Body requestBody : MauCashBasicFormRequestModel):BaseResponse

    @POST("cash-loan/parameter-generic")
    suspend fun getCashLoanParameter(@Query("type") type : String,@Query("language") language:Int?) : List<ParameterModel>

    /**
     * Kotlin default arguments apply when a caller omits them. Leaving out partnerId and language
     * requests cash-loan/parameter/1?type=...&language=0, while an explicit null language drops
     * the key.
     */
    @GET("cash-loan/parameter/{partnerId}")
    suspend fun getCashLoanParameters(@Path("partnerId") partnerId: Int? = 1 ,
                                      @Query("type") type : String,
                                      @Query("language") language:Int? = 0) : List<ParameterModel>

    /**
     * Every argument defaults to null and null queries are dropped. For example,
     * getCashLoanArea(level = 2) requests cash-loan/area?level=2, and a call with no arguments
     * requests the bare path.
     */
    @GET("cash-loan/area")
    suspend fun getCashLoanArea(@Query("level")  level: Int? = null,
                                          @Query("pid")  pid: Int? = null,
                                          @Query("partnerId")  partnerId: Int? = null) : List<AreaModel>

    @Multipart
    @POST("cash-loan/requirements/upload/{partnerId}")
    suspend fun uploadLoanFiles(@Path("partnerId") partnerId: Int? = 1 ,
                                @Query("msisdn") msisdn : String,
                                @Query("doc-type") documentType : String,
                                @Part file: MultipartBody.Part) : CashLoanImageUploadResponse

    /**
     * The profile update reports only BaseResponse, so the updated profile is not returned with
     * it.
     */
    @POST("profile/update-user-profile")
    suspend fun updateProfileInfo(@Body request: UpdateProfileRequest): BaseResponse

    /**
     * Unsubscribing returns a single ProductDetail rather than a status wrapper.
     */
    @POST("purchase/unsubscribe-product")
    suspend fun unsubscribeProduct(@Body request: UnsubscribeProductRequest): ProductDetail

    /**
     * The wishlist membership check returns BaseResponse, so the answer sits in that type's
     * fields.
     */
    @POST("product/is-wishlist")
    suspend fun isWishListProduct(@Body request: UnsubscribeProductRequest): BaseResponse

    /**
     * Posts HomeRequest to the same recommended/all path that getAllRecommended reaches with
     * HomeDataModel.
     */
    @POST("recommended/all")
    suspend fun getRecommendedAll(@Body request: HomeRequest): RecommendedResponse

    /**
     * The menu comes as a list inside the entity Response wrapper.
     */
    @POST("menu/homescreen")
    suspend fun getCategoryMenu(@Body data: BaseRequest): Response<List<DataMenu>>

    /**
     * Each map entry becomes one query parameter, converted to a string, so the caller controls
     * which keys are sent.
     */
    @GET("setting/configuration")
    suspend fun settingConfiguration(@QueryMap queryMap: HashMap<String, Any>): ConfigurationResponse

    /**
     * getSubCategoryPackage calls this same path with a BuyModel body and two extra query keys,
     * and gets BuyScreenDataResponse back.
     */
    @POST("product/list-sub-category")
    suspend fun getSubCategory(@Body data: SubCategoryModel): SubCategoryResponse

    /**
     * categoryId and mainCategoryId are non-null and always appended to product/list-sub-category
     * alongside the BuyModel body.
     */
    @POST("product/list-sub-category")
    suspend fun getSubCategoryPackage(@Body data: BuyModel,@Query("categoryId") categoryId:String,@Query("mainCategoryId") mainCategoryId:String): BuyScreenDataResponse

    /**
     * isTransferable is a Boolean here, so it is sent as true or false and dropped when null.
     */
    @GET("marketplace/product-per-sub-category")
    suspend fun getBuyProduct(
        @Query("subCategoryId") subCategoryId: String,
        @Query("page") page: Int?,
        @Query("msisdn") msisdn: String,
        @Query("subscriberType") subscriberType: String,
        @Query("callPlan") callPlan: String,
        @Query("language") language: Int?,
        @Query("isTransferable") isTransferable: Boolean?,
        @Query("targetMsisdn") targetMsisdn: String,
        @Query("isFull") isFull: Int ): BuyProductListResponse

    /**
     * Not a suspend function: it returns a Call and adds a non-null appVersion query key that
     * getBuyProductV2 does not send.
     */
    @GET("marketplace/product-per-sub-category")
    fun getBuyProductGames(
        @Query("subCategoryId") subCategoryId: String,
        @Query("page") page: Int?,
        @Query("msisdn") msisdn: String,
        @Query("subscriberType") subscriberType: String,
        @Query("callPlan") callPlan: String,
        @Query("language") language: Int?,
        @Query("isTransferable") isTransferable: Boolean?,
        @Query("targetMsisdn") targetMsisdn: String,
        @Query("isFull") isFull: Int, @Query("appVersion") version:String ): Call<BuyProductListResponse>

    /**
     * Same query set as getBuyProduct, but it returns a Call the caller must execute or enqueue.
     */
    @GET("marketplace/product-per-sub-category")
    fun getBuyProductV2(
        @Query("subCategoryId") subCategoryId: String,
        @Query("page") page: Int?,
        @Query("msisdn") msisdn: String,
        @Query("subscriberType") subscriberType: String,
        @Query("callPlan") callPlan: String,
        @Query("language") language: Int?,
        @Query("isTransferable") isTransferable: Boolean?,
        @Query("targetMsisdn") targetMsisdn: String,
        @Query("isFull") isFull: Int ): Call<BuyProductListResponse>

    /**
     * The welcome-offer check posts BaseRequest and returns the entity Response wrapper.
     */
    @POST("welcome-offer/check")
    suspend fun getWelcomeOfferCheck(@Body request: BaseRequest): Response<WelcomeOfferCheck>

    /**
     * The three custom-data product calls share CustomDataRequestModel and
     * Response<ProductDetail>, so only the path separates product, recommendation and upsell.
     */
    @POST("custom-data/get-product")
    suspend fun getCustomDataProduct(@Body request: CustomDataRequestModel): Response<ProductDetail>

    /**
     * Same types as getCustomDataProduct, sent to custom-data/recommendation.
     */
    @POST("custom-data/recommendation")
    suspend fun  getCustomDataRecommendation(@Body request: CustomDataRequestModel): Response<ProductDetail>

    /**
     * Same types again, sent to custom-data/upsell.
     */
    @POST("custom-data/upsell")
    suspend fun  getCustomDataUpsell(@Body request: CustomDataRequestModel): Response<ProductDetail>

    /**
     * Cross-selling returns a list of ProductDetail inside the wrapper.
     */
    @POST("custom-data/cross-selling")
    suspend fun   getCrossSellingProducts(@Body request: BaseRequest): Response<List<ProductDetail>>

    /**
     * The custom-data home and rebuy calls both decode into Response<HomeData>.
     */
    @POST("custom-data/home")
    suspend fun   getCustomDataHome(@Body request: BaseRequest): Response<HomeData>

    /**
     * Rebuy shares HomeData with getCustomDataHome, so one parser handles both.
     */
    @POST("custom-data/rebuy")
    suspend fun   getLastPurchaseCustomData(@Body request: BaseRequest): Response<HomeData>

    /**
     * A GET whose inputs all travel in the query string, with language dropped when null.
     */
    @GET("cash-loan/toc")
    suspend fun getCashLoanToC(@Query("msisdn") msisdn : String,
                                @Query("secret") secret : String,
                                @Query("language") language : Int?) : CashLoanToCResponse

    /**
     * The three-product last-transaction list decodes into LastTransactionResponse.
     */
    @POST("product/3product-last-transaction")
    suspend fun getLastTransaction(@Body data: BaseRequest): LastTransactionResponse

    // Bank account check for cash loan
    @POST("cash-loan/check-bank-account")
    suspend fun getCheckBankAccount(@Body data: CheckBankAccountRequestModel):CheckBankAccountResponse

    // Loan order status for cash loan
    @POST("cash-loan/get-order")
    suspend fun getLoanOrderStatus(@Query("orderId") orderId : String,
                                   @Body body : BaseRequestModel):LoanOrderStatusResponseModel

    // Eligibility check for cash loan
    @POST("cash-loan/eligible-check")
    suspend fun checLoanEligiblity(@Body data: BaseRequestModel):CashLoanEligibilityCheckResponse

    // Front liner form detail api
    @POST("frontliner/details")
    suspend fun getFrontLinerDetail(@Body data: FrontLinerRequestModel): FrontLinerResponse

    /**
     * The profile picture upload posts PhotoProfileRequestModel as a body rather than multipart,
     * unlike uploadLoanFiles.
     */
    @POST("profile/picture")
    suspend fun submitPhotoProfile(@Body data: PhotoProfileRequestModel): PhotoFrontLinerResponse

    /**
     * Takes no arguments, and the network location arrives in the entity Response wrapper.
     */
    @GET("network/location")
    suspend fun getNetworkLocation(): Response<NetworkLocationModel>

    /**
     * The same homescreen/group path as getHomescreenProducts, but with a HomeRequest body, no
     * page query and a HomeEntity result.
     */
    @POST("homescreen/group")
    suspend fun getHomeData(@Body request: HomeRequest): Response<HomeEntity>

    /**
     * The video banners come as a list inside the entity Response wrapper.
     */
    @POST("banner/video")
    suspend fun getVideos(@Body request: BaseRequest): Response<List<VideoBannerEntity>>

    /**
     * Here language is a non-null String, not the nullable Int used elsewhere, so it is always
     * sent as given.
     */
    @GET("tnc")
    suspend fun getTermAndCondition(
        @Query("type") type: String,
        @Query("language") language: String): Response<TncMissionResponse>

    /**
     * The profile account posts BaseRequestModel and returns Response<ProfileResponse>.
     */
    @POST("profile/account")
    suspend fun getProfileInfo(@Body request: BaseRequestModel): Response<ProfileResponse>

    /**
     * The promo-for-you summary posts BaseRequestModel, while getPromoforyou below pages products
     * through the marketplace path.
     */
    @POST("homescreen/promo-for-you")
    suspend fun getPromoForYou(@Body requestBody: BaseRequestModel): PromoForYouResponseData

    /**
     * Same query set as getBuyProduct and the same BuyProductListResponse, but it returns the body
     * directly from a suspend call.
     */
    @GET("marketplace/product-per-sub-category")
    suspend fun getPromoforyou(
        @Query("subCategoryId") subCategoryId: String,
        @Query("page") page: Int?,
        @Query("msisdn") msisdn: String,
        @Query("subscriberType") subscriberType: String,
        @Query("callPlan") callPlan: String,
        @Query("language") language: Int?,
        @Query("isTransferable") isTransferable: Boolean?,
        @Query("targetMsisdn") targetMsisdn: String,
        @Query("isFull") isFull: Int): BuyProductListResponse

    /**
     * The body is typed Any, so any object can be posted and its serialized shape depends on the
     * runtime type the caller passes.
     */
    @POST("recommended/redeem")
    suspend fun redeemProduct(@Body data :Any): BaseResponse

    /**
     * Takes the same untyped body as redeemProduct, posted to redemption/redeem.
     */
    @POST("redemption/redeem")
    suspend fun redeemNewBundling(@Body data :Any): BaseResponse

    /**
     * redemption/all and redemption/ share HomeDataModel and
     * Response<RedemptionProductResponseModel>, so only the path separates them.
     */
    @POST("redemption/all")
    suspend fun getAllRedemptionProducts(@Body data: HomeDataModel): Response<RedemptionProductResponseModel>

    /**
     * The single redemption list mirrors getAllRedemptionProducts on the bare redemption/ path.
     */
    @POST("redemption/")
    suspend fun getRedemptionProducts(@Body data: HomeDataModel): Response<RedemptionProductResponseModel>

    /**
     * Returns a plain list of LoanProduct, so an empty array decodes to an empty list.
     */
    @POST("cash-loan/products")
    suspend fun getCashLoanProduct(@Body data: LoanProductModel):List<LoanProduct>

    /**
     * The product alert posts GetProductMissionInfoRequest and returns ProductAlertResponse inside
     * the wrapper.
     */
    @POST("product/alert")
    suspend fun getProductAlertDetail(@Body request: GetProductMissionInfoRequest): Response<ProductAlertResponse>

    /**
     * The mission status returns MissionResponse directly, unlike the wrapped join and achieve
     * calls.
     */
    @POST("mission/status")
    suspend fun getMissionStatusDetail(@Body request: BaseRequest ): MissionResponse

    /**
     * Joining a mission posts BaseRequest and returns Response<JoinMissionResponse>.
     */
    @POST("mission/join")
    suspend fun joinMission(@Body request: BaseRequest): Response<JoinMissionResponse>

    /**
     * Achieving a reward needs AchieveRewardRequest instead of the generic BaseRequest.
     */
    @POST("reward/achieve")
    suspend fun achieveMission(@Body request: AchieveRewardRequest): Response<AchieveRewardResponse>

    /**
     * Onboarding content arrives inside the entity Response wrapper.
     */
    @POST("onboarding/welcome")
    suspend fun getOnBoarding(@Body data: BaseRequest): Response<OnBoardingResponseModel>

    /**
     * reward/home and reward/track both decode into Response<RewardHomeResponseModel>.
     */
    @POST("reward/home")
    suspend fun getReward(@Body request: BaseRequest): Response<RewardHomeResponseModel>


    /**
     * Shares the request and response types with getReward, sent to reward/track.
     */
    @POST("reward/track")
    suspend fun getTrackReward(@Body request: BaseRequest): Response<RewardHomeResponseModel>

    /**
     * The payload type is Any, so the caller gets the wrapper but no typed content.
     */
    @POST("reward/change-level")
    suspend fun changeLevel(@Body request: BaseRequest): Response<Any>


    /**
     * Removing and saving a favourite both post UnsubscribeProductRequest and return BaseResponse.
     * Only remove-wishlist or set-wishlist decides the action.
     */
    @POST("product/remove-wishlist")
    suspend fun deleteFavProduct(@Body request: UnsubscribeProductRequest): BaseResponse

    /**
     * Fetching the wishlist posts BaseRequestModel and returns FavWishListResponse.
     */
    @POST("product/wishlist")
    suspend fun fetchFavWishList(@Body request: BaseRequestModel): FavWishListResponse

    /**
     * Saving a favourite mirrors deleteFavProduct under product/set-wishlist.
     */
    @POST("product/set-wishlist")
    suspend fun saveAsFavProduct(@Body request: UnsubscribeProductRequest):BaseResponse

    /**
     * Social login returns LoginEmailResponse, the same type as the email, OTP and auto-login
     * calls.
     */
    @POST("login/login-with-social")
    suspend fun loginWithSocialMedia(@Body  data: RequestSocialMediaLogin): LoginEmailResponse

    /**
     * Removing and adding a social account both post AddSocialAccountRequest, so the path alone
     * decides which happens.
     */
    @POST("profile/remove-email-social")
    suspend fun removeSocialAccount(@Body request: AddSocialAccountRequest): BaseResponse

    /**
     * Adding a social account takes the same request type as removeSocialAccount.
     */
    @POST("profile/add-social")
    suspend fun addSocialAccount(@Body request: AddSocialAccountRequest): BaseResponse

    /**
     * The social-check call posts BaseRequestModel and returns SocialAccountResponse.
     */
    @POST("profile/social-check")
    suspend fun getSocialAccountInfo(@Body request: BaseRequestModel):SocialAccountResponse

    /**
     * notification/get and notification/homepage share NotificationModel and
     * NotificationDataResponse.
     */
    @POST("notification/get")
    suspend fun getNotificationCount(@Body  data: NotificationModel): NotificationDataResponse

    /**
     * The homepage notifications use the same types as getNotificationCount.
     */
    @POST("notification/homepage")
    suspend fun getNotification(@Body  data: NotificationModel): NotificationDataResponse

    /**
     * The interest list posts HomeDataModel, while the profile interests post BaseRequestModel,
     * and both return PersonalizationResponse.
     */
    @POST("interest/list")
    suspend fun getPersonalization(@Body  data: HomeDataModel): PersonalizationResponse

    /**
     * Returns the same PersonalizationResponse as getPersonalization, from a different body type.
     */
    @POST("interest/profile")
    suspend fun getProfilePersonalization(@Body data: BaseRequestModel): PersonalizationResponse


    /**
     * Submitting and updating interests share SubmitInterestEntity and BaseResponse.
     */
    @POST("interest/submit")
    suspend fun submitInterest(@Body  data: SubmitInterestEntity): BaseResponse

    /**
     * Same body type as submitInterest, posted to interest/update.
     */
    @POST("interest/update")
    suspend fun updateInterest(@Body  data: SubmitInterestEntity): BaseResponse

    /**
     * Auto-login, OTP login and the version check all post DeviceInfoModel.
     */
    @POST("login/auto-login")
    suspend fun autoLogin(@Body data: DeviceInfoModel): LoginEmailResponse

    // device details in server
    @POST("push-notification/device-id")
    suspend fun registerDevice(@Body  data: RegisterDeviceRequest): BaseResponse

    /**
     * Takes no arguments, so the maintenance check is the same GET every time.
     */
    @GET("setting/maintenance-check")
    suspend fun getMaintenanceInfo(): MaintenanceInfoResponse

    /**
     * OTP login posts DeviceInfoModel and returns LoginEmailResponse like autoLogin.
     */
    @POST("login/login-with-otp")
    suspend fun loginWithOtp(@Body  data: DeviceInfoModel): LoginEmailResponse

    /**
     * The version check posts DeviceInfoModel and decodes AppVersionResponse.
     */
    @POST("current-version")
    suspend fun getCurrentVersion(@Body data: DeviceInfoModel): AppVersionResponse

    /**
     * Not a suspend function: it returns a Call that the caller executes or enqueues, and decodes
     * into AppVersionResponse like getCurrentVersion.
     */
    @POST("current-version/feedback")
    fun sendFeedback(@Body data: FeedbackRequest): Call<AppVersionResponse>

    /**
     * category and status are non-null and always appended as query keys beside the HomeDataModel
     * body.
     */
    @POST("profile/transaction-history")
    suspend fun getTransactionHistory(@Body  data: HomeDataModel,@Query("category") category : String,@Query("status") status : String): HistoryTransactionResponse

    /**
     * The tokens come as an ArrayList inside the entity Response wrapper.
     */
    @POST("profile/tokens/renvaro")
    suspend fun getRenvaroClientToken( @Body  data: BaseRequestModel):Response<ArrayList<RenvaroClientTokenResponse>>

    /**
     * A GET whose inputs all travel as query keys, with language dropped when null. It returns the
     * same GetFinancialToken type as getFinancialToken.
     */
    @GET("ucan/validate-token")
    suspend fun validateUcanToken(
        @Query("msisdn") msisdn: String,
        @Query("secretKey") secretKey: String,
        @Query("subscriberType") subscriberType: String,
        @Query("callPlan") callPlan: String,
        @Query("language") language: Int?,

        @Query("imei") imei: String,
        @Query("deviceOs") deviceOs: String,
        @Query("deviceManufacture") deviceManufacture: String,
        @Query("deviceModel") deviceModel: String,
        @Query("tid") tid: String
    ):GetFinancialToken

    /**
     * Popup and rebuy recommendations both post BaseRequest but decode into different response
     * types.
     */
    @POST("recommended/popup")
    suspend fun getRecommendedPopup(@Body  data: BaseRequest):RecommendedPopupResponse

    /**
     * The rebuy recommendation decodes into RebuyRecommendedResponse.
     */
    @POST("recommended/rebuy")
    suspend fun getRebuyRecommendation(@Body  data: BaseRequest):RebuyRecommendedResponse

    /**
     * Each CSAT call, whether popup, submit, skip, status or ratings, has its own request and
     * response pair, so the five are not interchangeable.
     */
    @POST("csat/popup")
    suspend fun getCSATPopupDetails(@Body  data: CSATPopupRequest):CSATPopupResponse

    /**
     * Submits the CSAT rating with CSATSubmitRatingRequest and returns CSATSubmitRatingResponse.
     */
    @POST("csat/submit")
    suspend fun submitCSATRatingAndFeedback(@Body  request: CSATSubmitRatingRequest):CSATSubmitRatingResponse

    /**
     * The skip request type is named CSATSkipReqeust, as written.
     */
    @POST("csat/skip")
    suspend fun skipCSATRatingAndFeedback(@Body  data: CSATSkipReqeust):CSATSkipResponse

    /**
     * The CSAT status uses CSATStatusRequest and CSATStatusResponse.
     */
    @POST("csat/status")
    suspend fun getCSATStatus(@Body  data: CSATStatusRequest):CSATStatusResponse

    /**
     * The rating details use CSATRatingRequest and CSATRatingResponse.
     */
    @POST("csat/get-ratings")
    suspend fun getCSATRatingDetails(@Body  request: CSATRatingRequest):CSATRatingResponse

    /**
     * The loan banner and the pulsa-loan info and history calls all post FinancialBannerEntity.
     */
    @POST("banner")
    suspend fun getLoanBanner(@Body reqBody: FinancialBannerEntity):FinancialBannerResponse

    /**
     * The cash-loan home posts CashLoanHomeModel and returns HomeCashLoanResponse.
     */
    @POST("cash-loan/home")
    suspend fun getCashLoanHome(@Body  data: CashLoanHomeModel):HomeCashLoanResponse

    /**
     * Email verification returns only BaseResponse.
     */
    @POST("profile/add-email-verify")
    suspend fun verifyEmail(@Body  data: EmailVerificationRequestModel):BaseResponse

    /**
     * Resetting the password returns LoginResponse, not BaseResponse like the other email calls.
     */
    @POST("profile/public/forgot-password") // ForgetPasswordAPI
    suspend fun resetPassword(@Body  data: ForgotPasswordModel): LoginResponse

    /**
     * sendEmailVerification and resendEmailVerification post the same SendVerificationRequestModel
     * to different paths.
     */
    @POST("profile/add-email")
    suspend fun sendEmailVerification( @Body  data: SendVerificationRequestModel):BaseResponse

    /**
     * The password change posts ChangeEmailPasswordRequestModel and returns BaseResponse.
     */
    @POST("profile/change-password")
    suspend fun changeEmailPassword(@Body  data: ChangeEmailPasswordRequestModel):BaseResponse

    /**
     * Setting the email password uses its own SetEmailPasswordRequestModel.
     */
    @POST("profile/set-email-password")
    suspend fun setEmailPassword(@Body  data: SetEmailPasswordRequestModel):BaseResponse

    /**
     * The resend call uses the same request type as sendEmailVerification.
     */
    @POST("profile/resend-verification-email")
    suspend fun resendEmailVerification(@Body  data: SendVerificationRequestModel):BaseResponse

    /**
     * The OTP request returns LoginResponse, while the OTP login itself uses loginWithOtp.
     */
    @POST("login/otp-request")
    suspend fun requestOtp(@Body  data: RequestOtpModel): LoginResponse

    /**
     * Email login returns LoginEmailResponse like the other login calls.
     */
    @POST("login/login-with-email")
    suspend fun loginWithEmail(@Body  data: LoginEmailModel):LoginEmailResponse

    /**
     * Account deletion and its OTP request take separate models and both return BaseResponse.
     */
    @POST("profile/delete-profile")
    suspend fun deleteAccount(@Body  data: DeleteAccountModel):BaseResponse

    /**
     * The delete-account OTP request posts RequestDeleteOtpModel.
     */
    @POST("profile/delete-otp-request")
    suspend fun requestOtpDeleteAccount(@Body  data: RequestDeleteOtpModel):BaseResponse

    /**
     * The {path} segment is encoded = true, so slashes in path are sent unescaped.
     */
    @POST("profile/generate-sso/{path}")
    suspend fun generateSSO3CareProfile(@Body  data: BaseRequest,@Path("path",encoded = true) path : String):GenerateSSOResponse

    /**
     * A GET with an encoded {path}, where every map entry is added as a query key, and the reply
     * is decoded as LoginEmailResponse.
     */
    @GET("profile/validate-sso/{path}")
    suspend fun validateAutoLogin(@Path("path",encoded = true) path : String,@QueryMap queryMap : HashMap<String,Any>) : LoginEmailResponse

    /**
     * Kotlin overloads share this name. This version sends category and type, and both keys are
     * always present.
     */
    @POST("notification/read/all")
    suspend fun getReadAllNotification(@Body  data :NotificationModel,@Query("category") category : String,@Query("type") type : String):NotificationReadAllDataResponse

    /**
     * The overload sends its subCategoryId argument under the query key groupId. For example, "5"
     * requests notification/read/all?groupId=5.
     */
    @POST("notification/read/all")
    suspend fun getReadAllNotification(@Body  data :NotificationModel,@Query("groupId") subCategoryId : String):NotificationReadAllDataResponse

    /**
     * Built like the category and type read-all call, but posted to notification/remove/all.
     */
    @POST("notification/remove/all")
    suspend fun deleteAllNotification(@Body  data :NotificationModel,@Query("category") category : String,@Query("type") type : String):NotificationReadAllDataResponse

    /**
     * Marking one notification read returns ReadResponses, and deleting one returns
     * DeleteResponses.
     */
    @POST("notification/read-update")
    suspend fun getReadNotification(@Body  data :NotificationModel):ReadResponses

    /**
     * Deleting a notification posts NotificationModel, with no query keys.
     */
    @POST("notification/delete")
    suspend fun getDeleteNotification(@Body  data :NotificationModel):DeleteResponses

    /**
     * Referral-code validation uses ReferralCodeRequest and ReferralCodeResponse.
     */
    @POST("mabar/mgm-validate-referral-code")
    suspend fun mgmValidateReferralCode(@Body  data :ReferralCodeRequest):ReferralCodeResponse

    /**
     * The base entertainment call and the three filter calls all decode into
     * Response<EntertainmentDataModel>.
     */
    @POST("bima-entertainment")
    suspend fun getEntertainment(@Body request: EntertainmentRequest): Response<EntertainmentDataModel>

    /**
     * bima-entertainment/filter is reached by three functions. Only the body type chooses between
     * list, podcast and TV-episode filtering.
     */
    @POST("bima-entertainment/filter")
    suspend fun getEntertainmentList(@Body request: EntertainmentListRequest): Response<EntertainmentDataModel>

    /**
     * The podcast list posts PodcastListRequest to the shared filter path.
     */
    @POST("bima-entertainment/filter")
    suspend fun getPodcastList(@Body request: PodcastListRequest): Response<EntertainmentDataModel>

    /**
     * TV episodes post EntertainmentTvEpisodeRequest to the same filter path.
     */
    @POST("bima-entertainment/filter")
    suspend fun getEntertainmentTvEpisodesList(@Body request: EntertainmentTvEpisodeRequest): Response<EntertainmentDataModel>

    @POST("bima-entertainment/podcast/filter")
    suspend fun getPodCastDetailData(
        @Body  request: BaseRequest,
        @QueryMap(encoded = true) queryMap: HashMap<String,Any>
    ): Response<PodcastDetail>

    /**
     * featuredPage is nullable and dropped when null, leaving only the BaseRequest body.
     */
    @POST("banner/cards")
    suspend fun getFinancialBannerCard(@Body  data: BaseRequest,@Query("featuredPage") featuredPage:String?): FinancialCardResponse

    /**
     * Every query key is nullable here, so a null msisdn or page is dropped rather than sent
     * empty.
     */
    @GET("homescreen/home-banner-all")
    suspend fun getAllBanners(
        @Query("page") page: Int?,
        @Query("msisdn") msisdn: String?,
        @Query("subscriberType") subscriberType: String?,
        @Query("callPlan") callPlan: String?,
        @Query("language") language: Int?): HomeScreenDataResponse

    /**
     * Adding a member and adding quota both post ShareQuotaAddMemberRequestModel, so only the path
     * separates them.
     */
    @POST("share-quota/child")
    suspend fun addMemberShareQuota(@Body data: ShareQuotaAddMemberRequestModel): BaseResponse

    /**
     * The quota update reuses the add-member model and returns BaseResponse.
     */
    @POST("share-quota/add-quota")
    suspend fun updateMemberShareQuota(@Body data: ShareQuotaAddMemberRequestModel): BaseResponse

    /**
     * Pulsa-loan info and history share the FinancialBannerEntity body and differ in response
     * type.
     */
    @POST("pulsa-loan/loan-info-details")
    suspend fun getPulsaLoan(@Body reqBody: FinancialBannerEntity):PulsaLoanResponse

    /**
     * The loan history decodes into LoanHistoryResponse.
     */
    @POST("pulsa-loan/loan-history")
    suspend fun getPulsaLoanHistory(@Body reqBody: FinancialBannerEntity):LoanHistoryResponse

    /**
     * Applying for a loan needs PurchaseLoanEntity and returns PurchaseLoanResponse.
     */
    @POST("pulsa-loan/loan-apply")
    suspend fun purchaseLoan(@Body reqBody: PurchaseLoanEntity):PurchaseLoanResponse

    /**
     * Game user verification decodes into SubMenuListResponse.
     */
    @POST("product/verify-game-user")
    suspend fun verifyGameID(@Body request : GameIDVerification): SubMenuListResponse

    /**
     * The body is a free-form map, so the keys the vehicle lookup receives are whatever the caller
     * puts in it.
     */
    @POST("insurance/vehicle")
    suspend fun getInsuranceVehicleParameters(@Body queryPara: HashMap<String, Any>): InsuranceVehicleResponse

    /**
     * The insurance products, help and history calls all post InsuranceHistoryRequestModel.
     */
    @POST("insurance/products")
    suspend fun getInsuranceProduct(@Body request: InsuranceHistoryRequestModel): InsranceProductResponseModel

    /**
     * The help call shares the history request model but returns InsuranceHelpResponseModel.
     */
    @POST("insurance/help")
    suspend fun getInsuranceHelp(@Body request: InsuranceHistoryRequestModel): InsuranceHelpResponseModel

    /**
     * The form details use InsuranceFormRequest, while submission uses the separate
     * InsuranceFormRequestModel.
     */
    @POST("insurance/form")
    suspend fun getInsuranceFormDetail(@Body data: InsuranceFormRequest): InsuranceFormDetailResponse

    /**
     * Insurance creation returns the same SubmitInsuranceResponseModel as the biller creation
     * calls.
     */
    @POST("insurance/create")
    suspend fun submitInsurance(@Body data: InsuranceFormRequestModel): SubmitInsuranceResponseModel

    /**
     * The history reuses InsuranceHistoryRequestModel and decodes into
     * InsuranceHistoryResponseModel.
     */
    @POST("insurance/history")
    suspend fun getInsuranceHistory(@Body request: InsuranceHistoryRequestModel): InsuranceHistoryResponseModel
}
