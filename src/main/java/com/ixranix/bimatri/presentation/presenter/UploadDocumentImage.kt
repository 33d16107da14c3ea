package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.CashLoanImageUploadResponse
import com.ixranix.bimatri.data.remote.entity.LoanAdvanceFormRequestModel
import java.util.UUID
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Throws NullPointerException if the body is unset. A new random ".jpg" name is generated per
 * call, sent as "file" tagged "DOCUMENT".
 */
internal suspend fun CashLoanSendPresenter.uploadDocumentImage(
    dataRequestModel: LoanAdvanceFormRequestModel,
    documentRequestBody: Ref.ObjectRef<RequestBody>,
): CashLoanImageUploadResponse = repository.uploadLoanFiles(
    partnerId,
    dataRequestModel.msisdn,
    "DOCUMENT",
    MultipartBody.Part.createFormData(
        "file",
        "${UUID.randomUUID()}.jpg",
        documentRequestBody.element!!)
)
