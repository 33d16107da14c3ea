package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.CashLoanImageUploadResponse
import com.ixranix.bimatri.data.remote.entity.LoanAdvanceFormRequestModel
import java.util.UUID
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Throws NullPointerException when the body is unset. Every call generates a new random ".jpg"
 * file name, sent as field "file" tagged "SELFIE".
 */
internal suspend fun CashLoanSendPresenter.uploadSelfieImage(
    dataRequestModel: LoanAdvanceFormRequestModel,
    selfieImageRequestBody: Ref.ObjectRef<RequestBody>,
): CashLoanImageUploadResponse = repository.uploadLoanFiles(
    partnerId,
    dataRequestModel.msisdn,
    "SELFIE",
    MultipartBody.Part.createFormData(
        "file",
        "${UUID.randomUUID()}.jpg",
        selfieImageRequestBody.element!!)
)
