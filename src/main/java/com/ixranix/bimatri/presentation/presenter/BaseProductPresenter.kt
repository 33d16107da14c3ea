/*
 * Presenter for product purchases and payments: most suspend methods show loading on Main, call
 * one DataRepository method in the caller's coroutine context, cast the result to the expected
 * response type, and report success or failure to the BaseProductInterface view on Main. Each
 * method ends by hiding loading in a finally block, so the view gets its callback first and
 * hideLoading last. Any exception, including a failed cast, ends in onFailed. The insurance, BPJS,
 * PLN and PDAM submissions share continuePaymentProcess, which picks the e-wallet, virtual-account
 * or gateway callback. vaData is state kept across calls on the same instance.
 */
package com.ixranix.bimatri.presentation.presenter

import com.google.gson.Gson
import com.ixranix.bimatri.data.remote.entity.BaseProductRequestModel
import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.CreatePlnRequestModel
import com.ixranix.bimatri.data.remote.entity.FintechPaymentResponseModel
import com.ixranix.bimatri.data.remote.entity.InsuranceFormRequestModel
import com.ixranix.bimatri.data.remote.entity.InsuranceSubmitSuccessModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.PaymentUrlInfo
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.PulsaReloadRequestModel
import com.ixranix.bimatri.data.remote.entity.PurchaseResponse
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.data.remote.entity.SubmitInsuranceResponseModel
import com.ixranix.bimatri.data.remote.entity.UtmInfoDetail
import com.ixranix.bimatri.data.remote.entity.VoucherResponse
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BaseProductInterface
import com.ixranix.bimatri.external.Constant
import com.ixranix.bimatri.external.enums.GroupPayment
import com.ixranix.bimatri.external.enums.PaymentMethodType
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

class BaseProductPresenter(var view: BaseProductInterface, var repository: DataRepository) {
    /**
     * Set by getVirtualAccountPaymentInfo and never cleared here. Only a response with a paymentUrl
     * is kept; later calls reuse it without a new request.
     */
    var vaData: PaymentUrlInfo? = null

    /**
     * Succeeds only when error is false, data is non-null, and data passes the check below; a
     * result that is not a PurchaseResponse throws ClassCastException inside withContext and
     * reaches the catch.
     */
    suspend fun purchase(requestModel: BaseProductRequestModel) {
        withContext(Main) { view.showLoading() }
        try {
            val result = repository.purchaseProduct(requestModel)
            withContext(Main) {
                val data = (result as PurchaseResponse)
                if (result.error == false && data.data != null) {
                    // Any 24-character string passes whatever its content; any other string must
                    // equal Constant.POINT_PURCHASE_SUCCESS exactly. For example, a 10-character
                    // string not equal to that constant calls onFailed.
                    if (data.data!!.length == 24 || data.data.contentEquals(
                            Constant.POINT_PURCHASE_SUCCESS
                        )
                    ) {
                        view.onSuccessPurchaseProduct(data)
                    } else {
                        view.onFailed()
                    }
                } else view.onFailed()
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            // Runs after both callbacks and after the catch, so hideLoading always follows
            // onSuccessPurchaseProduct or onFailed.
            withContext(Main) { view.hideLoading() }
        }
    }

    suspend fun getFintechPaymentInfo(data: BaseProductRequestModel) {
        withContext(Main) { view.showLoading() }
        try {
            val result = repository.getFintechPaymentInfo(data)
            withContext(Main) {
                // A nullable cast; a null result or any status but "201" reports the failure.
                val purchaseResponse = result as FintechPaymentResponseModel?
                if (purchaseResponse?.status != "201") {
                    view.onFailed()
                } else {
                    // Only reached when status is "201", which a null purchaseResponse cannot
                    // give, so the non-null assertion holds here.
                    view.onSuccessEWallet(purchaseResponse!!)
                }
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }

    /**
     * Arguments are renamed for the repository: device goes as appVersion, amount as voucherCode,
     * pricePlan as pricePlanCode, categoryName as productCategory, productAddOn as productAdmFee
     * and utm as utmInfoList.
     */
    suspend fun getVirtualAccountPaymentInfo(
        user: LoginEmailResponse?,
        imei: String,
        device: String,
        merchant: String,
        product: ProductDetail?,
        methodCode: String?,
        amount: String?,
        vendorId: String?,
        pricePlan: String?,
        categoryName: String,
        productAddOn: ProductDetail?,
        utm: UtmInfoDetail?
    ) {
        withContext(Main) { view.showLoading() }
        try {
            // The payment info is only requested once; later calls reuse the cached vaData
            val result = if (vaData == null) repository.getPaymentUrl(
                user,
                imei = imei,
                appVersion = device,
                merchant = merchant,
                product = product,
                payCode = methodCode,
                voucherCode = amount,
                vendorId = vendorId,
                pricePlanCode = pricePlan,
                productCategory = categoryName,
                productAdmFee = productAddOn,
                utmInfoList = utm
            ) else null
            // When vaData was already set, result is null and only the cached branch is used;
            // otherwise the fresh result is read in the else branch.
            withContext(Main) {
                if (vaData != null) {
                    val str = vaData!!.paymentUrl
                    // vaData is a public var, so this check also covers a value assigned outside
                    // this method.
                    if (str != null) {
                        view.onSuccessVirtualAccount(vaData!!)
                    } else {
                        view.onFailed()
                    }
                } else {
                    // The result is read without a cast, unlike getPaymentUrl; a null result and a
                    // null data both lead to onFailed below.
                    val data = result?.data
                    // Cached only when it carries a paymentUrl, so an error response is requested again.
                    vaData = data?.takeIf { it.paymentUrl != null }
                    if (data != null) {
                        if (data.paymentUrl != null) {
                            // vaData was just set from data, and data.paymentUrl is non-null here,
                            // so vaData is non-null.
                            view.onSuccessVirtualAccount(vaData!!)
                        } else {
                            view.onFailed()
                        }
                    } else {
                        view.onFailed()
                    }
                }
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }

    /**
     * Takes the same arguments as getVirtualAccountPaymentInfo and maps them the same way, but
     * always sends a request and never reads or writes vaData. Success goes to
     * onSuccessPaymentGateway, not onSuccessVirtualAccount.
     */
    suspend fun getPaymentUrl(
        user: LoginEmailResponse?,
        imei: String,
        device: String,
        merchant: String,
        product: ProductDetail?,
        methodCode: String?,
        amount: String?,
        vendorId: String?,
        pricePlan: String?,
        categoryName: String,
        productAddOn: ProductDetail?,
        utm: UtmInfoDetail?
    ) {
        withContext(Main) { view.showLoading() }
        try {
            val result = repository.getPaymentUrl(
                user,
                imei = imei,
                appVersion = device,
                merchant = merchant,
                product = product,
                payCode = methodCode,
                voucherCode = amount,
                vendorId = vendorId,
                pricePlanCode = pricePlan,
                productCategory = categoryName,
                productAdmFee = productAddOn,
                utmInfoList = utm
            )
            withContext(Main) {
                // The generic argument is not checked at runtime. A null result or a null data
                // field calls onFailed; otherwise the PaymentUrlInfo is passed on.
                val data = (result as Response<PaymentUrlInfo>?)
                if (data?.data == null) {
                    view.onFailed()
                } else {
                    view.onSuccessPaymentGateway(data.data!!)
                }
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }

    /**
     * Only error == false counts as success; the view gets onSuccess with no payload.
     */
    suspend fun newRedemptionBundling(data: BaseProductRequestModel) {
        withContext(Main) { view.showLoading() }
        try {
            val result = repository.redeemNewBundling(data)
            withContext(Main) {
                val data = (result as BaseResponse)
                if (data.error == false) {
                    view.onSuccess()
                } else {
                    view.onFailed()
                }
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }

    /**
     * showLoading runs inside the try here, so an exception from it also ends in onFailed and
     * hideLoading.
     */
    suspend fun buyWithVoucher(userData: PulsaReloadRequestModel) {
        try {
            withContext(Main) { view.showLoading() }
            val result = repository.topupViaVoucher(userData)
            withContext(Main) {
                val data = (result as VoucherResponse)
                if (data.error == false) {
                    // The whole VoucherResponse is handed to the view, not only its data field.
                    view.onSuccessVoucherReload(data)
                } else view.onFailed()
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }

    /**
     * The repository call and cast run in the caller's context; only the failure callback switches
     * to Main here, and continuePaymentProcess switches on its own. The paymentCode from the
     * request decides the callback group.
     */
    suspend fun createInsurance(userData: InsuranceFormRequestModel) {
        try {
            withContext(Main) { view.showLoading() }
            val result = repository.submitInsurance(userData)
            val data = (result as SubmitInsuranceResponseModel)
            if (data.data != null) {
                continuePaymentProcess(data.data!!, userData.paymentCode)
            } else {
                withContext(Main) { view.onFailed() }
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }

    /**
     * Same flow as createInsurance, with the BPJS bill request and its paymentCode; the response
     * is also read as SubmitInsuranceResponseModel.
     */
    suspend fun createBillBPJS(billData: CreatePlnRequestModel) {
        withContext(Main) { view.showLoading() }
        try {
            val result = repository.submitBillBPJS(billData)
            val data = (result as SubmitInsuranceResponseModel)
            if (data.data != null) {
                continuePaymentProcess(data.data!!, billData.paymentCode)
            } else {
                withContext(Main) { view.onFailed() }
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }

    /**
     * Same submit-then-continuePaymentProcess flow for postpaid PLN, using the request's
     * paymentCode.
     */
    suspend fun createPLNPostpaid(userData: CreatePlnRequestModel) {
        try {
            val result = repository.createPlnPostpaid(userData)
            val data = (result as SubmitInsuranceResponseModel)
            if (data.data != null) {
                continuePaymentProcess(data.data!!, userData.paymentCode)
            } else {
                withContext(Main) { view.onFailed() }
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }

    /**
     * Same flow for prepaid PLN; the response type and the routing by paymentCode match
     * createPLNPostpaid.
     */
    suspend fun createPLNPrepaid(userData: CreatePlnRequestModel) {
        try {
            val result = repository.createPlnPrepaid(userData)
            val data = (result as SubmitInsuranceResponseModel)
            if (data.data != null) {
                continuePaymentProcess(data.data!!, userData.paymentCode)
            } else {
                withContext(Main) { view.onFailed() }
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }

    /**
     * Same flow for PDAM, reusing CreatePlnRequestModel and the SubmitInsuranceResponseModel cast.
     */
    suspend fun createPDAM(userData: CreatePlnRequestModel) {
        try {
            val result = repository.createPDAM(userData)
            val data = (result as SubmitInsuranceResponseModel)
            if (data.data != null) {
                continuePaymentProcess(data.data!!, userData.paymentCode)
            } else {
                withContext(Main) { view.onFailed() }
            }
        } catch (e: Exception) {
            withContext(Main) { view.onFailed() }
        } finally {
            withContext(Main) { view.hideLoading() }
        }
    }

    /**
     * Callers pass data only after a null check. The payment code's group picks the virtual-account
     * or the gateway callback.
     */
    private suspend fun continuePaymentProcess(data: InsuranceSubmitSuccessModel, paymentCode: String?) = withContext(Main) {
        // The branches are checked in order: a true rest flag goes to the e-wallet callback even
        // when extPaymentUrl is empty; only after that does a null or empty URL fail. Example:
        // rest false, extPaymentUrl non-empty, paymentCode in the VIRTUAL_ACCOUNT group gives
        // onSuccessVirtualAccount.
        when {
            data.rest -> {
                view.onSuccessEWallet(data.extPaymentRestResponse)
            }
            data.extPaymentUrl.isNullOrEmpty() -> view.onFailed()
            else -> {
                when (PaymentMethodType.findGroupById(paymentCode)) {
                    GroupPayment.VIRTUAL_ACCOUNT -> {
                        // The earlier branch already excluded a null or empty URL, so this let
                        // block always runs.
                        data.extPaymentUrl?.let {
                            // The URL goes in the second position, with empty strings in the first
                            // and third and the polling interval and maximum time from the
                            // response.
                            view.onSuccessVirtualAccount(PaymentUrlInfo("", it, "", data.intervalInSeconds, data.maxTimeInSeconds))
                        }
                    }
                    else -> {
                        data.extPaymentUrl?.let {
                            view.onSuccessPaymentGateway(PaymentUrlInfo("", it, "", data.intervalInSeconds, data.maxTimeInSeconds))
                        }
                    }
                }
            }
        }
    }
}
