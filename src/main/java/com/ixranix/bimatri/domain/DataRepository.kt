/*
 * Gathers the backend calls and the local cache behind one injectable class, so callers use plain
 * methods instead of the service or DAO. Most methods forward their arguments unchanged to
 * ApiServices or AppDao. The rest adapt arguments first: they turn nullable strings into empty
 * ones, force nullable models with !!, or drop null query values. The payment-URL and search calls
 * also flatten model fields into blank-defaulted positional strings. The class holds no mutable
 * state, and nothing here catches exceptions, so failures from either collaborator reach the
 * caller unchanged.
 */
package com.ixranix.bimatri.domain

import com.ixranix.bimatri.data.local.AppDao
import com.ixranix.bimatri.data.local.entity.AutoLoginEntity
import com.ixranix.bimatri.data.local.entity.LastSearchEntity
import com.ixranix.bimatri.data.local.entity.LastSeenEntity
import com.ixranix.bimatri.data.local.entity.LoginEmailEntity
import com.ixranix.bimatri.data.remote.ApiServices
import com.ixranix.bimatri.data.remote.entity.FilterProductEntity
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail

import com.ixranix.bimatri.data.remote.entity.UtmInfoDetail
import com.ixranix.bimatri.data.remote.entity.RecommendedResponse
import com.ixranix.bimatri.data.remote.CashLoanImageUploadResponse
import javax.inject.Inject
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
import com.ixranix.bimatri.data.remote.entity.RedemptionProductResponseModel
import com.ixranix.bimatri.data.remote.entity.ReferralCodeRequest
import com.ixranix.bimatri.data.remote.entity.ReferralCodeResponse
import com.ixranix.bimatri.data.remote.entity.RegisterDeviceRequest
import com.ixranix.bimatri.data.remote.entity.RenvaroClientTokenResponse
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
import java.util.UUID
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The app's single data source: the backend calls of [ApiServices] and the offline cache of [AppDao].
 */
class DataRepository @Inject constructor(private val apiServices: ApiServices, private val dao: AppDao) {

    /**
     * SEARCH_BASE_URL ends with a slash, so each search method appends a bare path segment, such
     * as "suggestion" or "see-all/filter", to form its endpoint.
     */
    companion object {
        /** Search service (its own host in the original setup; served here by the app backend). */
        const val SEARCH_BASE_URL = "https://mobileapp.example/api/v1/search/"
        /**
         * Passed unchanged as the second argument of all eight search calls, so changing it
         * affects every search request at once.
         */
        const val SEARCH_KEY = ""
        /**
         * Requested page size, 10, sent with every search call; it is private, so callers cannot
         * ask for another size.
         */
        private const val SEARCH_SIZE = 10
    }

    /**
     * Bill-payment calls forward their model unchanged and return the service result. With no
     * try/catch here, a failed request surfaces as an exception in the calling coroutine.
     */
    suspend fun getBillPaymentMethod(): List<PaymentDetail> = apiServices.getBillPaymentMethod()
    /**
     * getBillPayment3Month, getBillPaymentStatus and getBillPaymentPostpaidPay all take a
     * BillPaymentModel, so one built model can feed each step; they differ only in service call
     * and result type.
     */
    suspend fun getBillPayment3Month(data: BillPaymentModel): BillPaymentResponse = apiServices.getBillPayment3Month(data)
    suspend fun getBillPaymentStatus(data: BillPaymentModel): StatusResponses = apiServices.getBillPaymentStatus(data)
    suspend fun getBillPaymentPostpaidPay(data: BillPaymentModel): PayResponse = apiServices.getBillPaymentPostpaidPay(data)
    /**
     * submitBillBPJS, createPlnPrepaid, createPlnPostpaid and createPDAM all send a
     * CreatePlnRequestModel and return a SubmitInsuranceResponseModel, so one request type serves
     * the BPJS, PLN and PDAM create steps.
     */
    suspend fun submitBillBPJS(data: CreatePlnRequestModel): SubmitInsuranceResponseModel = apiServices.submitBillBPJS(data)
    /**
     * Response here is the app's own wrapper imported from the remote entity package, not an
     * OkHttp or Retrofit response; the same holds for every Response<...> result in this class.
     */
    suspend fun getMaBarInfo(data: BaseRequestModel): Response<MaBarResponse> = apiServices.getMaBarInfo(data)
    suspend fun addMaBarFriend(data: AddMemberRequest): BaseResponse = apiServices.addMaBarFriend(data)
    /**
     * Product lists for BPJS, PLN and PDAM are all fetched with a HomeBillerModel, the same model
     * used by getBillHistory, getHomeBiller and getMyBills.
     */
    suspend fun getBPJSProduct(data: HomeBillerModel): BPJSProductResponse = apiServices.getBPJSProduct(data)
    /**
     * Inquiries take BillInquireRequestModel for BPJS and PDAM but PLNInquireRequestModel for both
     * PLN prepaid and postpaid.
     */
    suspend fun getInquireBPJS(data: BillInquireRequestModel): BPJSProductInquireResponse = apiServices.getInquireBPJS(data)
    suspend fun createPlnPrepaid(data: CreatePlnRequestModel): SubmitInsuranceResponseModel = apiServices.createPlnPrepaid(data)
    suspend fun getInquirePLNPrepaid(data: PLNInquireRequestModel): PLNProductInquireResponse = apiServices.getInquirePLNPrepaid(data)
    /**
     * Prepaid and postpaid PLN inquiry share request and response types and differ only in the
     * service call.
     */
    suspend fun getInquirePLNPostpaid(data: PLNInquireRequestModel): PLNProductInquireResponse = apiServices.getInquirePLNPostpaid(data)
    suspend fun getPLNProduct(data: HomeBillerModel): PLNProductResponse = apiServices.getPLNProduct(data)
    suspend fun createPlnPostpaid(data: CreatePlnRequestModel): SubmitInsuranceResponseModel = apiServices.createPlnPostpaid(data)
    suspend fun getInquirePDAM(data: BillInquireRequestModel): PDAMProductInquireResponse = apiServices.getInquirePDAM(data)
    suspend fun getPDAMProduct(data: HomeBillerModel): PDAMProductResponse = apiServices.getPDAMProduct(data)
    /**
     * The history list uses HomeBillerModel, while a single entry's detail needs
     * HistoryDetailBillerModel.
     */
    suspend fun getBillHistory(data: HomeBillerModel): BillHistoryResponse = apiServices.getBillHistory(data)
    suspend fun getBillHistoryDetail(data: HistoryDetailBillerModel): BillHistoryDetailResponse = apiServices.getBillHistoryDetail(data)
    /**
     * Forwards to createPdam; the repository name differs in case from the service method.
     */
    suspend fun createPDAM(data: CreatePlnRequestModel): SubmitInsuranceResponseModel = apiServices.createPdam(data)
    /**
     * Forwards to getBillerHome, a differently named service method.
     */
    suspend fun getHomeBiller(data: HomeBillerModel): HomeBillerResponse = apiServices.getBillerHome(data)
    /**
     * The my-bills list, add and delete each take their own model; add and delete both return
     * BaseResponse.
     */
    suspend fun getMyBills(data: HomeBillerModel): MyBillResponse = apiServices.getMyBills(data)
    suspend fun addMyBills(data: MyBillAddModel): BaseResponse = apiServices.addMyBills(data)
    suspend fun deleteMyBills(data: MyBillDeleteModel): BaseResponse = apiServices.deleteMyBills(data)
    /**
     * Forwards to getMarketplaceBima. The same result type is stored by saveBimaMarketResponse and
     * read back by id through getBimaMarketResponse.
     */
    suspend fun bimaMarket(marketData: BaseRequestModel): BimaMarketResponse = apiServices.getMarketplaceBima(marketData)
    suspend fun getInvoice(data: InvoiceRequestModel): InvoiceResponseModel = apiServices.getInvoice(data)
    /**
     * Forwards to sendMainInvoice in ApiServices; search for that name, not sendMailInvoice, when
     * tracing the request.
     */
    suspend fun sendMailInvoice(data: BillMailInvoiceModel): BaseResponse = apiServices.sendMainInvoice(data)
    /**
     * The three BonsTri calls share the BaseRequestModel type. getBonsTriUrl and
     * getBonsTriVoucherUrl both return BonsTriUrlResponse and differ only in the service method.
     */
    suspend fun getBonsTri(request: BaseRequestModel): BonsTriResponse = apiServices.getBonsTri(request)
    suspend fun getBonsTriUrl(request: BaseRequestModel): BonsTriUrlResponse = apiServices.getBonsTriUrl(request)
    suspend fun getBonsTriVoucherUrl(request: BaseRequestModel): BonsTriUrlResponse = apiServices.getBonsTriVoucherUrl(request)
    /**
     * Fetched with the plain BaseRequest body, the type shared by many calls here.
     */
    suspend fun getHomeProfile(data: BaseRequest): HomeProfileResponse = apiServices.getHomeProfile(data)
    /**
     * Along with getBillPaymentMethod, getNetworkLocation and getMaintenanceInfo, this call takes
     * no arguments at all.
     */
    suspend fun get3Ads(): Response<AdsInfo> = apiServices.get3Ads()
    /**
     * The caller supplies path as given. getFinancialToken, getFinancialPartnerInfo and
     * generateSSO3CareProfile take a path the same way, next to a BaseRequest body.
     */
    suspend fun getVirtualAccountDetail(path: String): VirtualAccountInfoResponseModel = apiServices.getVirtualAccountDetail(path)
    suspend fun getFinancialToken(data: BaseRequest, path: String): GetFinancialToken = apiServices.getFinancialToken(data, path)
    suspend fun getFinancialPartnerInfo(data: BaseRequest, path: String): Response<FinancialAccountData> = apiServices.getFinancialPartnerInfo(data, path)
    suspend fun getFinancialPartners(data: BaseRequest): Response<FinancialPartnerResponse> = apiServices.getFinancialPartners(data)
    /**
     * Forwards to getFinancialUcanInfo. Unlike the partner-info call above, it takes a
     * BaseRequestModel and no path, yet returns the same Response<FinancialAccountData>.
     */
    suspend fun getFinancialUcanAccountInfo(data: BaseRequestModel): Response<FinancialAccountData> = apiServices.getFinancialUcanInfo(data)
    /**
     * Returns a bare list, not a wrapper. getBillPaymentMethod, the add-on and upsell lists,
     * getCashLoanParameters, getCashLoanArea, getParameter and getCashLoanProduct do the same.
     */
    suspend fun getPulsaVouchers(data: BaseRequestModel): List<ProductDetail> = apiServices.getPulsaVouchers(data)
    /**
     * Add-on and upsell lists use the same ProductDetailRequestModel as partnerDetail and
     * productDetail.
     */
    suspend fun productDetailAddons(requestBody: ProductDetailRequestModel): List<ProductDetail> = apiServices.getProductDetailAddons(requestBody)
    suspend fun productDetailUpsell(requestBody: ProductDetailRequestModel): List<ProductDetail> = apiServices.getProductDetailUpsell(requestBody)
    /**
     * Takes a HomeRequest, whereas getAllRecommended below reaches the same RecommendedResponse
     * type from a HomeDataModel.
     */
    suspend fun getRecommendedProducts(request: HomeRequest): RecommendedResponse = apiServices.getRecommendedProducts(request)
    suspend fun getGamification(data: BaseRequestModel): Response<GamificationModel> = apiServices.getGamification(data)
    suspend fun getEntertainmentMenuData(data: BaseRequestModel): PartnerDetailsResponse = apiServices.getEntertainmentMenuData(data)
    suspend fun partnerDetail(requestBody: ProductDetailRequestModel): PartnerDetailsResponse = apiServices.getProductPartnerDetails(requestBody)
    suspend fun productDetail(requestBody: ProductDetailRequestModel): ProductEntertainmentResponse = apiServices.getProductDetail(requestBody)
    /**
     * Game vouchers are requested with an UnsubscribeProductRequest, the same model used by
     * unsubscribeProduct, the wish-list check and the favourite save and delete calls.
     */
    suspend fun getBillerGameVouchers(request: UnsubscribeProductRequest): BillerGameVoucherDetail = apiServices.getBillerGameVouchers(request)
    suspend fun fetchVASProfileProductInfo(request: BaseRequestModel): VASProfileProductResponse = apiServices.fetchVASProfileProductInfo(request)
    /**
     * Unsubscribing returns the same VASProfileProductResponse type as the fetch above.
     */
    suspend fun unsubscribedVASProduct(request: UnsubscribeVASProductRequest): VASProfileProductResponse = apiServices.unsubscribedVASProduct(request)
    /**
     * data is declared nullable but forced with !!, so null throws NullPointerException here
     * before any request is made. getPromoForYou, getAllRedemptionProducts, getMissionStatusDetail
     * and joinMission work the same way.
     */
    suspend fun getAllRecommended(data: HomeDataModel?): RecommendedResponse = apiServices.getAllRecommended(data!!)
    /**
     * Forwards to getPurchaseProduct with the BaseProductRequestModel that getFintechPaymentInfo
     * also accepts.
     */
    suspend fun purchaseProduct(requestBody: BaseProductRequestModel): PurchaseResponse = apiServices.getPurchaseProduct(requestBody)
    suspend fun getPendingTransaction(data: PendingTransactionRequestModel): PendingTransactionResponse = apiServices.getPendingTransaction(data)
    suspend fun getDeeplink(data: DeeplinkRequest): DeeplinkResponse = apiServices.getDeeplink(data)
    suspend fun getInfoTransferBalance(data: BaseRequest): Response<TransferBalanceResponse> = apiServices.getInfoTransferBalance(data)
    /**
     * Pulsa and package transfers each come in two steps sharing the TranferPulsaRequestModel
     * type. The request-OTP step returns LoginResponse, and the with-OTP step returns
     * BaseResponse.
     */
    suspend fun transferPulsaWithOtp(requestBody: TranferPulsaRequestModel): BaseResponse = apiServices.transferPulsaWithOtp(requestBody)
    suspend fun transferPulsaRequestOtp(requestBody: TranferPulsaRequestModel): LoginResponse = apiServices.transferPulsaRequestOtp(requestBody)
    suspend fun transferPackageWithOtp(requestBody: TranferPulsaRequestModel): BaseResponse = apiServices.transferPackageWithOtp(requestBody)
    suspend fun transferPackageRequestOtp(requestBody: TranferPulsaRequestModel): LoginResponse = apiServices.transferPackageRequestOtp(requestBody)
    suspend fun getFintechPaymentInfo(data: BaseProductRequestModel): FintechPaymentResponseModel = apiServices.getFintechPaymentInfo(data)
    /**
     * Postpaid fintech info uses its own FintechPostpaidRequest but yields the same
     * FintechPaymentResponseModel as the call above.
     */
    suspend fun getPostpaidFintechPaymentInfo(data: FintechPostpaidRequest): FintechPaymentResponseModel = apiServices.getPostpaidFintechPaymentInfo(data)
    suspend fun submitReview(data: SubmitReviewRequest): ReviewResponse = apiServices.submitReview(data)
    /**
     * Transaction status comes inside the Response wrapper; submitReview above and getReview below
     * share ReviewResponse.
     */
    suspend fun checkTransactionStatus(data: CheckTransactionRequestModel): Response<TransactionStatusResponse> = apiServices.checkTransactionStatus(data)
    suspend fun topupViaVoucher(data: PulsaReloadRequestModel): VoucherResponse = apiServices.topupViaVoucher(data)
    /**
     * Forwards to checkVoucherValidity; the request type keeps its spelling
     * CheckVoucherExpairyRequest.
     */
    suspend fun getVoucherValid(request: CheckVoucherExpairyRequest): CheckVoucherExpiryResponse = apiServices.checkVoucherValidity(request)
    /**
     * Forwards to submitCashLoanAdvanceForm, the same service call as submitLoanData and
     * reqSendFormPaidOff further down; all three send a LoanAdvanceFormRequestModel.
     */
    suspend fun sendCashLoanDataRequest(body: LoanAdvanceFormRequestModel): BaseResponse = apiServices.submitCashLoanAdvanceForm(body)
    suspend fun submitCashloanBasicForm(requestBody: MauCashBasicFormRequestModel): BaseResponse = apiServices.submitCashloanBasicForm(requestBody)
    /**
     * Partner 1 and language 0 apply only when the caller omits them; an explicit null still goes
     * through as null, while a null type becomes an empty string. For example,
     * getCashLoanParameters(type = null) sends partnerId 1, an empty type and language 0.
     */
    suspend fun getCashLoanParameters(partnerId: Int? = 1, type: String?, language: Int? = 0): List<ParameterModel> = apiServices.getCashLoanParameters(partnerId, type.orEmpty(), language)
    /**
     * All three filters default to null and are forwarded as they are, so a call with no arguments
     * sends no level, pid or partnerId.
     */
    suspend fun getCashLoanArea(level: Int? = null, pid: Int? = null, partnerId: Int? = null): List<AreaModel> = apiServices.getCashLoanArea(level, pid, partnerId)
    /**
     * Direct upload with a caller-chosen documentType and a required file. The KTP, SELFIE and
     * DOCUMENT helpers further down reach the same service call through uploadLoanFile.
     */
    suspend fun uploadLoanFiles(partnerId: Int? = 1, msisdn: String, documentType: String, file: MultipartBody.Part): CashLoanImageUploadResponse = apiServices.uploadLoanFiles(partnerId, msisdn, documentType, file)
    suspend fun updateProfileInfo(request: UpdateProfileRequest): BaseResponse = apiServices.updateProfileInfo(request)
    suspend fun unsubscribeProduct(request: UnsubscribeProductRequest): ProductDetail = apiServices.unsubscribeProduct(request)
    suspend fun isWishListProduct(request: UnsubscribeProductRequest): BaseResponse = apiServices.isWishListProduct(request)
    /**
     * Returns the menu list inside the Response wrapper rather than as a bare list.
     */
    suspend fun getCategoryMenu(data: BaseRequest): Response<List<DataMenu>> = apiServices.getCategoryMenu(data)
    /**
     * Copies only non-null entries into a new map, since the service takes HashMap<String, Any>.
     * For example, {a=1, b=null} is sent as {a=1}, and the caller's map is left unchanged.
     */
    suspend fun configuration(queryMap: HashMap<String, Any?>): ConfigurationResponse =
        apiServices.settingConfiguration(HashMap<String, Any>().apply { queryMap.forEach { (k, v) -> if (v != null) put(k, v) } })
    /**
     * A null categoryId or mainCategoryId is sent as an empty string. The result type can be
     * cached with saveBuySubCategoryPackageByBuyId.
     */
    suspend fun buySubCategoryPackage(data: BuyModel, categoryId: String?, mainCategoryId: String?): BuyScreenDataResponse = apiServices.getSubCategoryPackage(data, categoryId.orEmpty(), mainCategoryId.orEmpty())
    /**
     * Not a suspend function: it returns a Retrofit Call, so nothing is sent until the caller
     * executes or enqueues it, and each Call runs once. Nullable strings become empty, while page,
     * language and isTransferable stay nullable; for example, version = null sends an empty
     * version.
     */
    fun buyProductGames(subCategoryId: String?, page: Int?, msisdn: String?, subscriberType: String?, callPlan: String?, language: Int?, isTransferable: Boolean?, targetMsisdn: String?, isFull: Int, version: String?): Call<BuyProductListResponse> = apiServices.getBuyProductGames(subCategoryId.orEmpty(), page, msisdn.orEmpty(), subscriberType.orEmpty(), callPlan.orEmpty(), language, isTransferable, targetMsisdn.orEmpty(), isFull, version.orEmpty())
    /**
     * Same as buyProductGames without the version argument, forwarded to getBuyProductV2.
     */
    fun buyProductV2(subCategoryId: String?, page: Int?, msisdn: String?, subscriberType: String?, callPlan: String?, language: Int?, isTransferable: Boolean?, targetMsisdn: String?, isFull: Int): Call<BuyProductListResponse> = apiServices.getBuyProductV2(subCategoryId.orEmpty(), page, msisdn.orEmpty(), subscriberType.orEmpty(), callPlan.orEmpty(), language, isTransferable, targetMsisdn.orEmpty(), isFull)
    /**
     * Forwards to getWelcomeOfferCheck, returning the check inside the Response wrapper.
     */
    suspend fun getWelcomeOffer(request: BaseRequest): Response<WelcomeOfferCheck> = apiServices.getWelcomeOfferCheck(request)
    /**
     * The three custom-data calls share CustomDataRequestModel and a Response<ProductDetail>
     * result, differing only in the service method.
     */
    suspend fun getCustomDataProduct(request: CustomDataRequestModel): Response<ProductDetail> = apiServices.getCustomDataProduct(request)
    suspend fun getCustomDataRecommendation(request: CustomDataRequestModel): Response<ProductDetail> = apiServices.getCustomDataRecommendation(request)
    suspend fun getCustomDataUpsell(request: CustomDataRequestModel): Response<ProductDetail> = apiServices.getCustomDataUpsell(request)
    suspend fun getCrossSellingProducts(request: BaseRequest): Response<List<ProductDetail>> = apiServices.getCrossSellingProducts(request)
    suspend fun getCustomDataHome(request: BaseRequest): Response<HomeData> = apiServices.getCustomDataHome(request)
    /**
     * msisdn and secret become empty strings when null; language is passed through and may stay
     * null.
     */
    suspend fun getCashLoanToC(msisdn: String?, secret: String?, language: Int?): CashLoanToCResponse = apiServices.getCashLoanToC(msisdn.orEmpty(), secret.orEmpty(), language)
    suspend fun getLastTransaction(data: BaseRequest): LastTransactionResponse = apiServices.getLastTransaction(data)
    suspend fun getCheckBankAccount(data: CheckBankAccountRequestModel): CheckBankAccountResponse = apiServices.getCheckBankAccount(data)
    /**
     * id travels separately from the body model, as the service's first argument.
     */
    suspend fun getLoanOrderStatus(id: String, body: BaseRequestModel): LoanOrderStatusResponseModel = apiServices.getLoanOrderStatus(id, body)
    /**
     * Forwards to checLoanEligiblity; both names keep this spelling, so search for it as written.
     */
    suspend fun checLoanEligiblity(data: BaseRequestModel): CashLoanEligibilityCheckResponse = apiServices.checLoanEligiblity(data)
    /**
     * Front-liner detail and photo submit use separate models; the photo call returns
     * PhotoFrontLinerResponse.
     */
    suspend fun getFrontLinerDetail(data: FrontLinerRequestModel): FrontLinerResponse = apiServices.getFrontLinerDetail(data)
    suspend fun submitPhotoProfile(data: PhotoProfileRequestModel): PhotoFrontLinerResponse = apiServices.submitPhotoProfile(data)
    suspend fun getNetworkLocation(): Response<NetworkLocationModel> = apiServices.getNetworkLocation()
    suspend fun getVideos(request: BaseRequest): Response<List<VideoBannerEntity>> = apiServices.getVideos(request)
    /**
     * Unlike most calls here, language is a String; both it and type become empty strings when
     * null.
     */
    suspend fun getTermAndCondition(type: String?, language: String?): Response<TncMissionResponse> = apiServices.getTermAndCondition(type.orEmpty(), language.orEmpty())
    suspend fun getProfileInfo(request: BaseRequestModel): Response<ProfileResponse> = apiServices.getProfileInfo(request)
    suspend fun getPromoForYou(requestBody: BaseRequestModel?): PromoForYouResponseData = apiServices.getPromoForYou(requestBody!!)
    /**
     * data is typed Any, so any object is accepted, and nothing in this class checks the body's
     * shape.
     */
    suspend fun redeemNewBundling(data: Any): BaseResponse = apiServices.redeemNewBundling(data)
    /**
     * getAllRedemptionProducts forces data with !!, while getRedemptionProducts below already
     * requires non-null; both return the same wrapped model.
     */
    suspend fun getAllRedemptionProducts(data: HomeDataModel?): Response<RedemptionProductResponseModel> = apiServices.getAllRedemptionProducts(data!!)
    suspend fun getRedemptionProducts(data: HomeDataModel): Response<RedemptionProductResponseModel> = apiServices.getRedemptionProducts(data)
    suspend fun getCashLoanProduct(data: LoanProductModel): List<LoanProduct> = apiServices.getCashLoanProduct(data)
    suspend fun getProductAlertDetail(request: GetProductMissionInfoRequest): Response<ProductAlertResponse> = apiServices.getProductAlertDetail(request)
    /**
     * The mission-status and join calls force request with !!; achieveMission below takes its own
     * non-null AchieveRewardRequest.
     */
    suspend fun getMissionStatusDetail(request: BaseRequest?): MissionResponse = apiServices.getMissionStatusDetail(request!!)
    suspend fun joinMission(request: BaseRequest?): Response<JoinMissionResponse> = apiServices.joinMission(request!!)
    suspend fun achieveMission(request: AchieveRewardRequest): Response<AchieveRewardResponse> = apiServices.achieveMission(request)
    /**
     * Onboarding, reward home and changeLevel all send a BaseRequest and return Response wrappers.
     */
    suspend fun getOnBoarding(data: BaseRequest): Response<OnBoardingResponseModel> = apiServices.getOnBoarding(data)
    suspend fun getReward(request: BaseRequest): Response<RewardHomeResponseModel> = apiServices.getReward(request)
    /**
     * The result is typed Response<Any>, so callers get no typed payload from this call.
     */
    suspend fun changeLevel(request: BaseRequest): Response<Any> = apiServices.changeLevel(request)
    /**
     * Favourite delete and save and the wish-list check all return a BaseResponse and share the
     * request model; the list itself is fetched by getFavWishListProduct through fetchFavWishList.
     */
    suspend fun deleteFavProduct(request: UnsubscribeProductRequest): BaseResponse = apiServices.deleteFavProduct(request)
    suspend fun getFavWishListProduct(request: BaseRequestModel): FavWishListResponse = apiServices.fetchFavWishList(request)
    suspend fun saveAsFavProduct(request: UnsubscribeProductRequest): BaseResponse = apiServices.saveAsFavProduct(request)
    /**
     * Social-media login returns the same LoginEmailResponse as loginWithEmail, loginWithOtp,
     * autoLogin and validateAutoLogin.
     */
    suspend fun loginWithSocialMedia(data: RequestSocialMediaLogin): LoginEmailResponse = apiServices.loginWithSocialMedia(data)
    suspend fun removeSocialAccount(request: AddSocialAccountRequest): BaseResponse = apiServices.removeSocialAccount(request)
    suspend fun addSocialAccount(request: AddSocialAccountRequest): BaseResponse = apiServices.addSocialAccount(request)
    suspend fun getSocialAccountInfo(request: BaseRequestModel): SocialAccountResponse = apiServices.getSocialAccountInfo(request)
    /**
     * Forwards to getNotificationCount, while getNotification on the next line fetches the list;
     * both take a NotificationModel and return NotificationDataResponse.
     */
    suspend fun getReadNotificationCount(data: NotificationModel): NotificationDataResponse = apiServices.getNotificationCount(data)
    suspend fun getNotification(data: NotificationModel): NotificationDataResponse = apiServices.getNotification(data)
    /**
     * Forwards to getPersonalization with a HomeDataModel, whereas the profile form takes a
     * BaseRequestModel; both return PersonalizationResponse.
     */
    suspend fun personalization(data: HomeDataModel): PersonalizationResponse = apiServices.getPersonalization(data)
    suspend fun getProfilePersonalization(data: BaseRequestModel): PersonalizationResponse = apiServices.getProfilePersonalization(data)
    /**
     * Submit and update send the same SubmitInterestEntity to different service calls.
     */
    suspend fun submitInterest(data: SubmitInterestEntity): BaseResponse = apiServices.submitInterest(data)
    suspend fun updateInterest(data: SubmitInterestEntity): BaseResponse = apiServices.updateInterest(data)
    /**
     * autoLogin, loginWithOtp and checkVersion all send a DeviceInfoModel; checkVersion forwards
     * to getCurrentVersion.
     */
    suspend fun autoLogin(data: DeviceInfoModel): LoginEmailResponse = apiServices.autoLogin(data)
    suspend fun registerDevice(data: RegisterDeviceRequest): BaseResponse = apiServices.registerDevice(data)
    /**
     * Takes no arguments, like getBillPaymentMethod, get3Ads and getNetworkLocation.
     */
    suspend fun getMaintenanceInfo(): MaintenanceInfoResponse = apiServices.getMaintenanceInfo()
    suspend fun loginWithOtp(data: DeviceInfoModel): LoginEmailResponse = apiServices.loginWithOtp(data)
    suspend fun checkVersion(data: DeviceInfoModel): AppVersionResponse = apiServices.getCurrentVersion(data)
    /**
     * Forwards to getTransactionHistory; category and status are non-null strings passed as given.
     */
    suspend fun transactionHistory(data: HomeDataModel, category: String, status: String): HistoryTransactionResponse = apiServices.getTransactionHistory(data, category, status)
    /**
     * The token list arrives as an ArrayList inside the Response wrapper.
     */
    suspend fun getRenvaroClientToken(data: BaseRequestModel): Response<ArrayList<RenvaroClientTokenResponse>> = apiServices.getRenvaroClientToken(data)
    /**
     * Popup and rebuy recommendations each take a BaseRequest and return their own response types.
     */
    suspend fun getRecommendedPopup(data: BaseRequest): RecommendedPopupResponse = apiServices.getRecommendedPopup(data)
    suspend fun getRebuyRecommendation(data: BaseRequest): RebuyRecommendedResponse = apiServices.getRebuyRecommendation(data)
    /**
     * CSAT calls cover submit, skip (forwarded to skipCSATRatingAndFeedback), status and rating
     * details, each with its own request and response types.
     */
    suspend fun submitCSATRatingAndFeedback(request: CSATSubmitRatingRequest): CSATSubmitRatingResponse = apiServices.submitCSATRatingAndFeedback(request)
    suspend fun skipCSATRating(data: CSATSkipReqeust): CSATSkipResponse = apiServices.skipCSATRatingAndFeedback(data)
    suspend fun getCSATStatus(data: CSATStatusRequest): CSATStatusResponse = apiServices.getCSATStatus(data)
    suspend fun getCSATRatingDetails(request: CSATRatingRequest): CSATRatingResponse = apiServices.getCSATRatingDetails(request)
    /**
     * Forwards to getLoanBanner; getPulsaLoan and getPulsaLoanHistory reuse the same
     * FinancialBannerEntity body.
     */
    suspend fun getBanner(reqBody: FinancialBannerEntity): FinancialBannerResponse = apiServices.getLoanBanner(reqBody)
    suspend fun getCashLoanHome(reqBody: CashLoanHomeModel): HomeCashLoanResponse = apiServices.getCashLoanHome(reqBody)
    /**
     * Email account calls cover verification, reset, change and set password. resetPassword
     * returns LoginResponse, while the others here return BaseResponse.
     */
    suspend fun verifyEmail(data: EmailVerificationRequestModel): BaseResponse = apiServices.verifyEmail(data)
    suspend fun resetPassword(data: ForgotPasswordModel): LoginResponse = apiServices.resetPassword(data)
    /**
     * Sending and resending the verification mail use the same SendVerificationRequestModel.
     */
    suspend fun sendEmailVerification(data: SendVerificationRequestModel): BaseResponse = apiServices.sendEmailVerification(data)
    suspend fun changeEmailPassword(data: ChangeEmailPasswordRequestModel): BaseResponse = apiServices.changeEmailPassword(data)
    suspend fun setEmailPassword(data: SetEmailPasswordRequestModel): BaseResponse = apiServices.setEmailPassword(data)
    suspend fun resendEmailVerification(data: SendVerificationRequestModel): BaseResponse = apiServices.resendEmailVerification(data)
    /**
     * Returns LoginResponse, like the transfer OTP requests above.
     */
    suspend fun requestOtp(data: RequestOtpModel): LoginResponse = apiServices.requestOtp(data)
    suspend fun loginWithEmail(data: LoginEmailModel): LoginEmailResponse = apiServices.loginWithEmail(data)
    /**
     * Account deletion has a separate OTP request on the next line; both return BaseResponse.
     */
    suspend fun deleteAccount(data: DeleteAccountModel): BaseResponse = apiServices.deleteAccount(data)
    suspend fun requestOtpDeleteAccount(data: RequestDeleteOtpModel): BaseResponse = apiServices.requestOtpDeleteAccount(data)
    suspend fun generateSSO3CareProfile(data: BaseRequest, path: String): GenerateSSOResponse = apiServices.generateSSO3CareProfile(data, path)
    /**
     * Takes the query as a HashMap<String, Any> passed through unchanged, unlike configuration,
     * which strips nulls first.
     */
    suspend fun validateAutoLogin(path: String, queryMap: HashMap<String, Any>): LoginEmailResponse = apiServices.validateAutoLogin(path, queryMap)
    /**
     * Overloaded: this form takes category and type, and the next takes a single subCategoryId.
     * Kotlin picks the overload by argument count and types.
     */
    suspend fun getReadAllNotification(data: NotificationModel, category: String, type: String): NotificationReadAllDataResponse = apiServices.getReadAllNotification(data, category, type)
    suspend fun getReadAllNotification(data: NotificationModel, subCategoryId: String): NotificationReadAllDataResponse = apiServices.getReadAllNotification(data, subCategoryId)
    /**
     * Delete-all takes the same three arguments as the first read-all overload.
     */
    suspend fun deleteAllNotification(data: NotificationModel, category: String, type: String): NotificationReadAllDataResponse = apiServices.deleteAllNotification(data, category, type)
    /**
     * Single read and delete return their own ReadResponses and DeleteResponses types.
     */
    suspend fun getReadNotification(data: NotificationModel): ReadResponses = apiServices.getReadNotification(data)
    suspend fun getDeleteNotification(data: NotificationModel): DeleteResponses = apiServices.getDeleteNotification(data)
    suspend fun mgmValidateReferralCode(data: ReferralCodeRequest): ReferralCodeResponse = apiServices.mgmValidateReferralCode(data)
    /**
     * Entertainment, list, podcast list and TV episodes each take their own request type but share
     * Response<EntertainmentDataModel>.
     */
    suspend fun getEntertainment(request: EntertainmentRequest): Response<EntertainmentDataModel> = apiServices.getEntertainment(request)
    suspend fun getEntertainmentList(request: EntertainmentListRequest): Response<EntertainmentDataModel> = apiServices.getEntertainmentList(request)
    suspend fun getPodcastList(request: PodcastListRequest): Response<EntertainmentDataModel> = apiServices.getPodcastList(request)
    suspend fun getEntertainmentTvEpisodesList(request: EntertainmentTvEpisodeRequest): Response<EntertainmentDataModel> = apiServices.getEntertainmentTvEpisodesList(request)
    /**
     * Forwards to getPodCastDetailData with a body and a query map, both passed unchanged.
     */
    suspend fun getPodcastDetailList(request: BaseRequest, queryMap: HashMap<String, Any>): Response<PodcastDetail> = apiServices.getPodCastDetailData(request, queryMap)
    /**
     * featuredPage may be null and is passed on as null, not converted to an empty string.
     */
    suspend fun getFinancialBannerCard(data: BaseRequest, featuredPage: String?): FinancialCardResponse = apiServices.getFinancialBannerCard(data, featuredPage)
    /**
     * Every parameter is forwarded as given, nulls included, unlike the product-list calls below,
     * which turn null strings into empty ones.
     */
    suspend fun getAllBanners(page: Int?, msisdn: String?, subscriberType: String?, callPlan: String?, language: Int?): HomeScreenDataResponse = apiServices.getAllBanners(page, msisdn, subscriberType, callPlan, language)
    /**
     * Adding and updating a share-quota member send the same ShareQuotaAddMemberRequestModel.
     */
    suspend fun addMemberShareQuota(data: ShareQuotaAddMemberRequestModel): BaseResponse = apiServices.addMemberShareQuota(data)
    suspend fun updateMemberShareQuota(data: ShareQuotaAddMemberRequestModel): BaseResponse = apiServices.updateMemberShareQuota(data)
    suspend fun getPulsaLoan(reqBody: FinancialBannerEntity): PulsaLoanResponse = apiServices.getPulsaLoan(reqBody)
    suspend fun getPulsaLoanHistory(reqBody: FinancialBannerEntity): LoanHistoryResponse = apiServices.getPulsaLoanHistory(reqBody)
    suspend fun purchaseLoan(reqBody: PurchaseLoanEntity): PurchaseLoanResponse = apiServices.purchaseLoan(reqBody)
    /**
     * A game-id check returns SubMenuListResponse, the type declared for this service call.
     */
    suspend fun verifyGameID(request: GameIDVerification): SubMenuListResponse = apiServices.verifyGameID(request)
    /**
     * Vehicle parameters are requested with a query map passed unchanged.
     */
    suspend fun getInsuranceVehicleParameters(queryPara: HashMap<String, Any>): InsuranceVehicleResponse = apiServices.getInsuranceVehicleParameters(queryPara)
    /**
     * Insurance product, help and history all send InsuranceHistoryRequestModel.
     */
    suspend fun getInsuranceProduct(request: InsuranceHistoryRequestModel): InsranceProductResponseModel = apiServices.getInsuranceProduct(request)
    suspend fun getInsuranceHelp(request: InsuranceHistoryRequestModel): InsuranceHelpResponseModel = apiServices.getInsuranceHelp(request)
    /**
     * Form detail and submit use InsuranceFormRequest and InsuranceFormRequestModel. Submit
     * returns the same SubmitInsuranceResponseModel as the bill create calls.
     */
    suspend fun getInsuranceFormDetail(data: InsuranceFormRequest): InsuranceFormDetailResponse = apiServices.getInsuranceFormDetail(data)
    suspend fun submitInsurance(data: InsuranceFormRequestModel): SubmitInsuranceResponseModel = apiServices.submitInsurance(data)
    suspend fun getInsuranceHistory(request: InsuranceHistoryRequestModel): InsuranceHistoryResponseModel = apiServices.getInsuranceHistory(request)

    suspend fun getCSATPopupDetails(data: CSATPopupRequest): CSATPopupResponse = apiServices.getCSATPopupDetails(data)

    /**
     * Forwards to getBuyProduct. Null strings become empty, so for targetMsisdn the ?: "" acts
     * like orEmpty. isTransferable is a Boolean here and passes through, null included.
     */
    suspend fun buyProduct(subCategoryId: String?, page: Int?, msisdn: String?, subscriberType: String?, callPlan: String?, language: Int?, isTransferable: Boolean?, targetMsisdn: String?, isFull: Int): BuyProductListResponse =
        apiServices.getBuyProduct(subCategoryId.orEmpty(), page, msisdn.orEmpty(), subscriberType.orEmpty(), callPlan.orEmpty(), language, isTransferable, targetMsisdn ?: "", isFull)
    /**
     * targetMsisdn is non-null with an empty default, so a caller that omits it sends an empty
     * string. The other nullable strings become empty through orEmpty, while page and language
     * stay nullable.
     */
    suspend fun getProductBySubCategory(subCategoryId: String?, page: Int?, msisdn: String?, subscriberType: String?, callPlan: String?, language: Int?, targetMsisdn: String = ""): ProductBySubCategoryResponse =
        apiServices.getProductBySubCategory(subCategoryId.orEmpty(), page, msisdn.orEmpty(), subscriberType.orEmpty(), callPlan.orEmpty(), language, targetMsisdn)
    /**
     * Same shape as buyProduct except that isTransferable is an Int and isFull defaults to 1; for
     * example, omitting isFull sends 1.
     */
    suspend fun getTransferableProduct(subCategoryId: String?, page: Int?, msisdn: String?, subscriberType: String?, callPlan: String?, language: Int?, isTransferable: Int?, targetMsisdn: String?, isFull: Int = 1): ProductBySubCategoryResponse =
        apiServices.getTransferableProduct(subCategoryId.orEmpty(), page, msisdn.orEmpty(), subscriberType.orEmpty(), callPlan.orEmpty(), language, isTransferable, targetMsisdn.orEmpty(), isFull)
    /**
     * The page default is read from homeData at call time: homeData.page = 3 gives page 3, and
     * null gives 1. An explicit page wins and leaves homeData untouched.
     */
    suspend fun getHomescreenProducts(homeData: HomeDataModel, page: Int = homeData.page ?: 1): Response<HomeScreenDataResponse> = apiServices.getHomescreenProducts(homeData, page)
    /**
     * Copies the String map into a new HashMap<String, Any> for the service, so the caller's map
     * is not shared with the request.
     */
    suspend fun getReview(data: HashMap<String, String>): ReviewResponse = apiServices.getReview(HashMap<String, Any>(data))
    /**
     * Forwards to eInvoice, with headerCifno passed as a separate argument next to the body.
     */
    suspend fun getEInvoice(requestModel: EInvoiceRequestModel, headerCifno: String): EInvoiceResponse = apiServices.eInvoice(requestModel, headerCifno)
    /**
     * Forwards to getCashLoanParameter, singular, a different service call from
     * getCashLoanParameters above; a null lookupCode becomes an empty string.
     */
    suspend fun getParameter(lookupCode: String?, language: Int?): List<ParameterModel> = apiServices.getCashLoanParameter(lookupCode ?: "", language)

    /**
     * These three differ only in the document type sent: KTP, SELFIE or DOCUMENT. Each returns
     * null and makes no request when img is null, because uploadLoanFile skips the call; the
     * partner defaults to 1.
     */
    suspend fun sendCashLoanKtpImage(img: MultipartBody.Part?, partnerId: Int? = 1, msisdn: String? = "") = uploadLoanFile(img, partnerId, msisdn, "KTP")
    suspend fun sendCashLoanSelfieImage(img: MultipartBody.Part?, partnerId: Int? = 1, msisdn: String? = "") = uploadLoanFile(img, partnerId, msisdn, "SELFIE")
    suspend fun sendCashLoanDocumentImage(img: MultipartBody.Part?, partnerId: Int? = 1, msisdn: String? = "") = uploadLoanFile(img, partnerId, msisdn, "DOCUMENT")
    /**
     * img?.let makes the whole call conditional: the result is the upload response, or null for a
     * null img. A null msisdn becomes empty.
     */
    private suspend fun uploadLoanFile(img: MultipartBody.Part?, partnerId: Int?, msisdn: String?, type: String) =
        img?.let { apiServices.uploadLoanFiles(partnerId, msisdn.orEmpty(), type, it) }
    // The other form of the loan submission: the form goes to the same cash-loan/submit endpoint and the
    // KTP picture to the partner's upload endpoint, named after a fresh random ".jpg".
    suspend fun submitLoanData(model: LoanAdvanceFormRequestModel): BaseResponse = apiServices.submitCashLoanAdvanceForm(model)
    /**
     * Sends the same model to the same service call as submitLoanData and sendCashLoanDataRequest,
     * so the three differ only by name.
     */
    suspend fun reqSendFormPaidOff(model: LoanAdvanceFormRequestModel): BaseResponse = apiServices.submitCashLoanAdvanceForm(model)
    /**
     * The partner falls back to 1 when model.partnerId is null. The part goes under form field
     * "file", and the document type is fixed to KTP.
     */
    suspend fun reqUploadKtpImage(model: LoanAdvanceFormRequestModel, body: RequestBody): CashLoanImageUploadResponse =
        apiServices.uploadLoanFiles(model.partnerId?.toInt() ?: 1, model.msisdn.orEmpty(), "KTP",
            MultipartBody.Part.createFormData("file", "${UUID.randomUUID()}.jpg", body))

    /** Builds the payment gateway query; the named arguments carry the values the callers put in them. */
    suspend fun getPaymentUrl(user: LoginEmailResponse?, imei: String, appVersion: String, merchant: String, product: ProductDetail?, payCode: String?, voucherCode: String?,
        vendorId: String?, pricePlanCode: String?, productCategory: String, productAdmFee: ProductDetail?, utmInfoList: UtmInfoDetail?): Response<PaymentUrlInfo> =
        apiServices.getPaymentUrl(user?.msisdn ?: "", user?.profileName ?: "", user?.email ?: "", imei, user?.language, appVersion, merchant,
            product?.productId ?: "", product?.productName ?: "", payCode ?: "", voucherCode ?: "", vendorId ?: "", pricePlanCode ?: "", product?.categoryId ?: "",
            product?.menuIdSource ?: "", product?.subMenuCategoryId ?: "", productCategory, product?.menuSubCategoryName ?: "",
            productAdmFee?.productId ?: "", productAdmFee?.categoryId ?: "", productAdmFee?.subMenuCategoryId ?: "",
            utmInfoList?.utm ?: "", utmInfoList?.utmSource ?: "", utmInfoList?.utmCampaign ?: "", utmInfoList?.utmContent ?: "",
            utmInfoList?.utmMedium ?: "", utmInfoList?.utmTerm ?: "", product?.userGameId ?: "", product?.userGameZoneId ?: "",
            product?.customData ?: "", product?.productValidity ?: "", product?.customDataId ?: "", product?.customDataQuota ?: "")

    // Search service calls: the request models carry the session; the endpoint and key are added here.
    suspend fun suggestion(m: HomeDataModel): SuggestionResponse = apiServices.suggestion(SEARCH_BASE_URL + "suggestion", SEARCH_KEY,
        m.msisdn ?: "", m.secretKey ?: "", m.subscriberType ?: "", m.callPlan ?: "", m.language, SEARCH_SIZE)
    /**
     * Like suggestion, this sends no keyword, only the session fields from m plus key and size. A
     * null msisdn, secretKey, subscriberType or callPlan becomes an empty string, while language
     * stays nullable.
     */
    suspend fun suggestionReload(m: HomeDataModel): SuggestionReloadResponse = apiServices.suggestionReload(SEARCH_BASE_URL + "suggestion-reload", SEARCH_KEY,
        m.msisdn ?: "", m.secretKey ?: "", m.subscriberType ?: "", m.callPlan ?: "", m.language, SEARCH_SIZE)
    /**
     * This call and the next two add m.keyword after the size, passing it as given even when null.
     */
    suspend fun autoCompleteSearch(m: HomeDataModel): AutoCompleteResponse = apiServices.autoCompleteSearch(SEARCH_BASE_URL + "autocomplete", SEARCH_KEY,
        m.msisdn ?: "", m.secretKey ?: "", m.subscriberType ?: "", m.callPlan ?: "", m.language, SEARCH_SIZE, m.keyword)
    suspend fun otherRecommendation(m: HomeDataModel): OtherRecommendationResponse = apiServices.otherRecommendation(SEARCH_BASE_URL + "other-recommendation", SEARCH_KEY,
        m.msisdn ?: "", m.secretKey ?: "", m.subscriberType ?: "", m.callPlan ?: "", m.language, SEARCH_SIZE, m.keyword)
    /**
     * The endpoint ends in "result"; the service returns the same CatalogProductResponse type as
     * filterProduct.
     */
    suspend fun searchResultFiltered(m: HomeDataModel): CatalogProductResponse = apiServices.searchResultFiltered(SEARCH_BASE_URL + "result", SEARCH_KEY,
        m.msisdn ?: "", m.secretKey ?: "", m.subscriberType ?: "", m.callPlan ?: "", m.language, SEARCH_SIZE, m.keyword)
    /**
     * The order here is keyword, page, size, then the sort flags, price range and tags, all passed
     * as given. This differs from the keyword-last calls above, so it must match the ApiServices
     * parameter order exactly.
     */
    suspend fun filterProduct(f: FilterProductEntity, page: Int): CatalogProductResponse = apiServices.filterProduct(SEARCH_BASE_URL + "filter", SEARCH_KEY,
        f.msisdn ?: "", f.secretKey ?: "", f.subscriberType ?: "", f.callPlan ?: "", f.language, f.keyword, page, SEARCH_SIZE,
        f.sortName, f.sortPrice, f.sortPopular, f.sortNewest, f.priceMin, f.priceMax, f.tags)
    /**
     * Same arguments as filterProduct against the see-all/filter path, returning
     * FilterSeeAllResponse.
     */
    suspend fun filterSeeAllProduct(f: FilterProductEntity, page: Int): FilterSeeAllResponse = apiServices.filterSeeAllProduct(SEARCH_BASE_URL + "see-all/filter", SEARCH_KEY,
        f.msisdn ?: "", f.secretKey ?: "", f.subscriberType ?: "", f.callPlan ?: "", f.language, f.keyword, page, SEARCH_SIZE,
        f.sortName, f.sortPrice, f.sortPopular, f.sortNewest, f.priceMin, f.priceMax, f.tags)
    /**
     * Unfiltered see-all: after page and size it sends subMenuCategoryId in place of the sort and
     * price fields.
     */
    suspend fun seeAllProduct(f: FilterProductEntity, page: Int): SeeAllResponse = apiServices.seeAllProduct(SEARCH_BASE_URL + "see-all", SEARCH_KEY,
        f.msisdn ?: "", f.secretKey ?: "", f.subscriberType ?: "", f.callPlan ?: "", f.language, f.keyword, page, SEARCH_SIZE, f.subMenuCategoryId)

    // Offline cache (Room)
    suspend fun saveLoginData(data: LoginEmailEntity) = dao.saveLoginData(data)
    /**
     * Declared non-null, whereas getAutoLoginData below is declared nullable, so a miss for that
     * imei can come back as null.
     */
    suspend fun getLoginData(): LoginEmailEntity = dao.getLoginData()
    suspend fun getAutoLoginData(imei: String): AutoLoginEntity? = dao.getAutoLoginData(imei)
    /**
     * Recent-search history supports save, list, removing the last item, removing by name and
     * clearing everything.
     */
    suspend fun saveLastSearch(data: LastSearchEntity) = dao.saveLastSearch(data)
    suspend fun getLastSearch(): List<LastSearchEntity> = dao.getLastSearch()
    suspend fun deleteLastItem() = dao.deleteLastItem()
    suspend fun deleteLastSearch(name: String) = dao.deleteLastSearch(name)
    suspend fun deleteAllLastSearchItem() = dao.deleteAllLastSearchItem()
    /**
     * Last-seen items are removed by id, not by name.
     */
    suspend fun saveLastSeen(data: LastSeenEntity) = dao.saveLastSeen(data)
    suspend fun getLastSeen(): List<LastSeenEntity> = dao.getLastSeen()
    suspend fun deleteLastSeen(id: Int) = dao.deleteLastSeen(id)
    /**
     * Cached screen data is read back by key: home pages by page number, marketplace data by id,
     * buy product lists by the idWithPageNo key, and sub-category packages by buyCategoryId. Each
     * getter is declared nullable, so a miss can be null.
     */
    suspend fun saveHomeScreenDataResponse(data: HomeScreenDataResponse) = dao.saveHomeScreenDataResponse(data)
    suspend fun getHomeScreenDataResponse(page: Int): HomeScreenDataResponse? = dao.getHomeScreenDataResponse(page)
    suspend fun saveBimaMarketResponse(data: BimaMarketResponse) = dao.saveBimaMarketResponse(data)
    suspend fun getBimaMarketResponse(id: Int): BimaMarketResponse? = dao.getBimaMarketResponse(id)
    suspend fun saveBuyProductList(data: BuyProductListResponse) = dao.saveBuyProductList(data)
    suspend fun getBuyProductList(idWithPageNo: String): BuyProductListResponse? = dao.getBuyProductList(idWithPageNo)
    /**
     * Named by buy id here, but forwards to saveBuySubCategoryPackage in AppDao.
     */
    suspend fun saveBuySubCategoryPackageByBuyId(data: BuyScreenDataResponse) = dao.saveBuySubCategoryPackage(data)
    suspend fun getBuySubCategoryPackage(buyCategoryId: String): BuyScreenDataResponse? = dao.getBuySubCategoryPackage(buyCategoryId)
    /**
     * Each deleteAll method clears one cached kind; deleteAllHomeRecommendedResponse has no
     * matching save or get in this class.
     */
    suspend fun deleteAllHomeScreenDataResponse() = dao.deleteAllHomeScreenDataResponse()
    suspend fun deleteAllHomeRecommendedResponse() = dao.deleteAllHomeRecommendedResponse()
    suspend fun deleteAllBimaMarketResponse() = dao.deleteAllBimaMarketResponse()
    suspend fun deleteAllBuyProductList() = dao.deleteAllBuyProductList()
    suspend fun deleteAllBuySubCategoryPackage() = dao.deleteAllBuySubCategoryPackage()
}
