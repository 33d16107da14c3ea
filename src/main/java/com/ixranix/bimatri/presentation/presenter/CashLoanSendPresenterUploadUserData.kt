package com.ixranix.bimatri.presentation.presenter

import android.net.Uri
import com.ixranix.bimatri.data.remote.entity.LoanAdvanceFormRequestModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun CashLoanSendPresenter.uploadUserData(
    scope: CoroutineScope,
    ktpImage: Uri?,
    selfieImage: Uri?,
    documentPath: Uri?,
    dataRequestModel: LoanAdvanceFormRequestModel
) {
    try {
        val image = File(ktpImage?.path)
        val ktpImageBody = image.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val selfieImageBody = File(selfieImage?.path).asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        // A null documentPath throws here, and the catch block below reports it through onFailure.
        val documentBodyFile = getFileFromUri(documentPath!!)
        val documentBody = documentBodyFile?.let {
            it.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        }

        withContext(Dispatchers.Main) {
            view.showLoading()
        }

        // Each upload runs only after the previous one reported success.
        ktpImageRequest = scope.async {
            repository.reqUploadKtpImage(dataRequestModel, ktpImageBody)
        }
        val ktpImageResponse = ktpImageRequest.await()
        if (ktpImageResponse.status) {
            selfieImageRequest = scope.async {
                repository.reqUploadKtpImage(dataRequestModel, selfieImageBody)
            }
            val selfieImageResponse = selfieImageRequest.await()
            if (selfieImageResponse.status) {
                documentRequest = scope.async {
                    // documentBody is null when getFileFromUri returned no file, and the exception
                    // this throws goes to the catch block.
                    repository.reqUploadKtpImage(dataRequestModel, documentBody!!)
                }
                val documentResponse = documentRequest.await()
                if (documentResponse.status) {
                    formDataRequest = scope.async {
                        repository.reqSendFormPaidOff(dataRequestModel)
                    }
                    val formDataResponse = formDataRequest.await()

                    withContext(Dispatchers.Main) {
                        if (formDataResponse.status) {
                            view.onSuccessSendData(formDataResponse.message)
                            // Saved loan records are cleared only after the final form submission
                            // reports success.
                            deleteAllLoanFromDatabase()
                        } else {
                            view.onFailure(formDataResponse.message)
                        }
                    }
                } else view.onFailure(documentResponse.message)
            } else view.onFailure(selfieImageResponse.message)
        } else view.onFailure(ktpImageResponse.message)
    } catch (e: Exception) {
        // Any exception while building the bodies or awaiting a request ends here, with its
        // message shown on the main thread.
        withContext(Dispatchers.Main) {
            view.onFailure(e.message.toString())
        }
    } finally {
        // Runs after success, failure and exceptions alike, so the loading indicator shown earlier
        // is always hidden.
        withContext(Dispatchers.Main) {
            view.hideLoading()
        }
    }
}
