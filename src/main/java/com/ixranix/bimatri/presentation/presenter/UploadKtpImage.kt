package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.CashLoanImageUploadResponse
import com.ixranix.bimatri.data.remote.entity.LoanAdvanceFormRequestModel
import java.util.UUID
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Throws NullPointerException if the body was never set. Each call sends a fresh random ".jpg"
 * name under form field "file", tagged "KTP".
 */
internal suspend fun CashLoanSendPresenter.uploadKtpImage(
    dataRequestModel: LoanAdvanceFormRequestModel,
    ktpImageRequestBody: Ref.ObjectRef<RequestBody>,
): CashLoanImageUploadResponse = repository.uploadLoanFiles(
    partnerId,
    dataRequestModel.msisdn,
    "KTP",
    MultipartBody.Part.createFormData(
        "file",
        "${UUID.randomUUID()}.jpg",
        ktpImageRequestBody.element!!)
)
