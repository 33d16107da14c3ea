package com.ixranix.bimatri.presentation.presenter

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import com.ixranix.bimatri.data.remote.CashLoanImageUploadResponse
import com.ixranix.bimatri.data.remote.entity.AdvanceLoanFormModel
import com.ixranix.bimatri.data.remote.entity.AreaModel
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.CheckBankAccountRequestModel
import com.ixranix.bimatri.data.remote.entity.LoanAdvanceFormRequestModel
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

class CashLoanSendPresenter @Inject constructor(val repository: DataRepository) {
    lateinit var view: CashLoanSendInterface
    private lateinit var context: Context
    var level: Int = 1
    var language: Int? = 0
    var partnerId: Int? = 0
    var advanceForm: AdvanceLoanFormModel? = null
    var formDataRequest: Deferred<BaseResponse>? = null

    var ktpImageRequest: Deferred<CashLoanImageUploadResponse>? = null
    var selfieImageRequest: Deferred<CashLoanImageUploadResponse>? = null
    var documentRequest: Deferred<CashLoanImageUploadResponse>? = null

    //PARAMETER
    private lateinit var getDobCities: Deferred<List<AreaModel>>
    private lateinit var getProvince: Deferred<List<AreaModel>>
    private lateinit var getSubDistricts: Deferred<List<AreaModel>>

    private lateinit var getEducation: Deferred<List<ParameterModel>>
    private lateinit var getMaritialStatus: Deferred<List<ParameterModel>>
    private lateinit var getReligion: Deferred<List<ParameterModel>>
    private lateinit var getEmergencyRelation: Deferred<List<ParameterModel>>
    private lateinit var getResidenceStatus: Deferred<List<ParameterModel>>

    private lateinit var getOccupation: Deferred<List<ParameterModel>>
    private lateinit var getJobIndustry: Deferred<List<ParameterModel>>
    private lateinit var getJobPosition: Deferred<List<ParameterModel>>
    private lateinit var getJobStatus: Deferred<List<ParameterModel>>
    private lateinit var getSourcePayment: Deferred<List<ParameterModel>>

    private lateinit var getBankCode: Deferred<List<ParameterModel>>
    private lateinit var getLoanPurpose: Deferred<List<ParameterModel>>


    private var pid: Int? = 0

    /**
     * Must be called before any other method; view and context are lateinit and throw if read
     * first.
     */
    fun initView(view: CashLoanSendInterface, context: Context) {
        this.view = view
        this.context = context
    }

    suspend fun checkLoanEligibility(reqBody: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            this@CashLoanSendPresenter.view.showLoading()
        }
        try {
            // partnerId and language are kept for getLoanData and getAreaByPID, so this should run
            // first; otherwise their defaults of 0 are sent.
            partnerId = reqBody.partnerId
            language = reqBody.language
            val result = repository.checLoanEligiblity(reqBody)
            withContext(Dispatchers.Main) {
                this@CashLoanSendPresenter.view.onEligibilityChecked(result)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                this@CashLoanSendPresenter.view.onEligibilityFailed(e)
            }
        }
    }

    /**
     * supervisorScope keeps one failing async from cancelling the others; each failure surfaces
     * only at its own await, caught separately below, so one missing list never hides the rest.
     */
    suspend fun getLoanData() = supervisorScope {
        // The same area query as getPlaceOfBirth, with level 1 and no partner.
        getDobCities = async { repository.getCashLoanArea(1, null) }
        // pid is never reassigned, so provinces are always requested with pid 0 plus the stored
        // partnerId.
        getProvince = async { repository.getCashLoanArea(pid = pid, partnerId = partnerId) }
        getEducation = async { repository.getParameter("EDUCATION", language) }
        getMaritialStatus = async { repository.getParameter("MARITAL_STATUS", language) }
        getReligion = async { repository.getParameter("RELIGION", language) }
        getSubDistricts = async { repository.getCashLoanArea(level, null) }
        getEmergencyRelation = async { repository.getParameter("EMERGENCYRELATION", language) }
        getResidenceStatus = async { repository.getParameter("RESIDENCESTATUS", language) }
        getOccupation = async { repository.getParameter("OCCUPATION", language) }
        getJobIndustry = async { repository.getParameter("JOBINDUSTRY", language) }
        getJobPosition = async { repository.getParameter("JOB_POSITION", language) }
        getJobStatus = async { repository.getParameter("JOB_STATUS", language) }
        getSourcePayment = async { repository.getParameter("SOURCE_OF_PAYMENT", language) }
        getBankCode = async { repository.getParameter("BANKCODE", language) }
        getLoanPurpose = async { repository.getParameter("LOANPURPOSE", language) }


        // Results are awaited in this fixed order, so a slow request delays the options after it
        // even when those have already arrived.
        try {
            val dob = getDobCities.await()
            view.showDataOptionPlaceOfBirth(dob)
        } catch (e: Exception) {
            Log.e("Error DOB",e.message.toString())
        }

        try {
            val education = getEducation.await()
            view.showDataOption("EDUCATION",education)
        } catch (e : Exception){
            Log.e("Error Education", e.message.toString())
        }

        try {
            val maritialStatus = getMaritialStatus.await()
            view.showDataOption("MARITAL_STATUS",maritialStatus)
        } catch (e : Exception) {
            Log.e("Marital Status", e.message.toString())
        }

        try {
            val religion = getReligion.await()
            view.showDataOption("RELIGION",religion)
        } catch (e : Exception){
            Log.e("Religion",e.message.toString())
        }

        try {
            val province = getProvince.await()
            view.getProvince(province)
        } catch (_ : Exception){}


        try {
            val emergencyRelation = getEmergencyRelation.await()
            view.showDataOption("EMERGENCYRELATION",emergencyRelation)
        } catch (e : Exception){
            Log.e("Emergency Relation",e.message.toString())
        }

        try {
            val residenceStatus = getResidenceStatus.await()
            view.showDataOption("RESIDENCESTATUS",residenceStatus)
        } catch (_ : Exception){}


        try {
            val occupation = getOccupation.await()
            view.showDataOption("OCCUPATION",occupation)
        } catch (_: Exception) {}


        try {
            val jobIndustry = getJobIndustry.await()
            view.showDataOption("JOBINDUSTRY",jobIndustry)
        } catch (_ : Exception) {}

        try {
            val jobPosition = getJobPosition.await()
            view.showDataOption("JOB_POSITION", jobPosition)
        } catch (_ : Exception) {}

        try {
            val jobStatus = getJobStatus.await()
            view.showDataOption("JOB_STATUS",jobStatus)
        } catch (_ : Exception) {}

        try {
            val sourcePayment = getSourcePayment.await()
            view.showDataOption("SOURCE_OF_PAYMENT",sourcePayment)
        } catch (_ : Exception) {}

        try {
            val bankCode = getBankCode.await()
            view.showDataOption("BANKCODE", bankCode)
        } catch (_ : Exception) {}

        try {
            val loanPurpose = getLoanPurpose.await()
            view.showDataOption("LOANPURPOSE", loanPurpose)
        } catch (_ : Exception) {}



        // Reached even when some or all lists failed; the view learns of a failure only through
        // the missing option call.
        withContext(Dispatchers.Main){
            view.onLoanDataLoaded()
        }

    }

    suspend fun getAreaByPID(provinceId : Int?,formName : String, formLabelId: Int) {
        try {
            val result = repository.getCashLoanArea(pid = provinceId, partnerId = partnerId)
            withContext(Dispatchers.Main) {
                view.showAreaByPid(result,formName,formLabelId)
            }
        } catch (e : Exception){
            withContext(Dispatchers.Main){
                view.onError(e.message.toString())
            }
        }

    }

    suspend fun getParameter(type: String, language: Int?) {
        try {
            val result = repository.getParameter(type, language = language)
            withContext(Dispatchers.Main) {
                view.showParameter(type, result)
            }
        } catch (e : Exception) {
            withContext(Dispatchers.Main){
                view.onError(e.message.toString())
            }
        }
    }

    suspend fun getPlaceOfBirth() {
        try {
            val result = repository.getCashLoanArea(1, null)
            withContext(Dispatchers.Main) {
                view.showPlaceOfBirth(result)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onError(e.message.toString())
            }
        }
    }

    suspend fun getCheckBankAccount(reqBody: CheckBankAccountRequestModel){
        try {
            val result = repository.getCheckBankAccount(reqBody)
            withContext(Dispatchers.Main) {
                view.showCheckBankAccount(result)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onError(e.message.toString())
            }
        }
    }

    suspend fun uploadUserData(
        dataRequestModel: LoanAdvanceFormRequestModel,
        ktpImage: Uri,
        selfieImage: Uri,
        documentPath: Uri
    ) = supervisorScope {
        this@CashLoanSendPresenter.view.showLoading()
        var fileKtpUri: File? = null
        var fileSelfieUri: File? = null
        var fileDocumentUri: File? = null
        val background = Dispatchers.IO
        // A standalone IO scope, so the upload requests are not children of the supervisorScope
        // and are not cancelled when the caller's coroutine is cancelled.
        val scope = CoroutineScope(background)
        val result = dataRequestModel


        // Each chosen file is resolved to a path and replaced by its compressed copy; a file that
        // cannot be resolved stays null.
        fileKtpUri = getFileFromUri(ktpImage)
        fileKtpUri.let {
            fileKtpUri = fileKtpUri?.let { it1 -> compressFile(it1.path) }
        }


        fileSelfieUri = getFileFromUri(selfieImage)
        fileSelfieUri.let {
            fileSelfieUri = fileSelfieUri?.let { it1 -> compressFile(it1.path) }
        }

        fileDocumentUri = getFileFromUri(documentPath)
        fileDocumentUri.let {
            fileDocumentUri = fileDocumentUri?.let { it1 -> compressFile(it1.path) }
        }



        // The form goes first because every image file name below is prefixed with the reffTranId
        // from its response; images are sent only after a 200 status.
        formDataRequest = scope.async {
            repository.sendCashLoanDataRequest(
                result
            )
        }

        try {
            formDataRequest?.let {
                val data = it.await()
                if (data.statusCode == 200) {
                    ktpImageRequest = scope.async {
                        val requestBody = fileKtpUri?.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        val imageMultiPart = requestBody?.let {
                            MultipartBody.Part.createFormData(
                                "file",
                                data.data?.reffTranId.toString() + "_" + fileKtpUri?.name.toString().replace(oldValue = ".jpg", newValue = "_modified.jpg"),
                                it
                            )
                        }
                        // When the KTP file could not be resolved, imageMultiPart is null and is
                        // passed on as null.
                        repository.sendCashLoanKtpImage(img = imageMultiPart)
                    }
                    // Uploads run one after another: the selfie starts only after the KTP request
                    // finishes, and any failure skips the remaining uploads.
                    ktpImageRequest!!.await()
                    Log.d("PROGRESS","UPLOAD KTP COMPLETED")


                    selfieImageRequest = scope.async {
                        val requestBody = fileSelfieUri?.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        val imageMultiPart = requestBody?.let {
                            MultipartBody.Part.createFormData(
                                "file",
                                data.data?.reffTranId.toString() + "_" + fileSelfieUri?.name.toString().replace(oldValue = ".jpg", newValue = "_modified.jpg"),
                                it
                            )
                        }
                        repository.sendCashLoanSelfieImage(img = imageMultiPart)
                    }
                    selfieImageRequest!!.await()
                    Log.d("PROGRESS","UPLOAD SELFIE COMPLETED")

                    // The document upload is optional and runs only when its file was resolved;
                    // KTP and selfie are always attempted.
                    if (fileDocumentUri != null) {
                        documentRequest = scope.async {
                            val requestBody = fileDocumentUri?.asRequestBody("image/jpeg".toMediaTypeOrNull())
                            val imageMultiPart = requestBody?.let {
                                MultipartBody.Part.createFormData(
                                    "file",
                                    data.data?.reffTranId.toString() + "_" + fileDocumentUri?.name.toString().replace(oldValue = ".jpg", newValue = "_modified.jpg"),
                                    it
                                )
                            }
                            repository.sendCashLoanDocumentImage(img = imageMultiPart)
                        }
                        Log.e("T", documentRequest?.await().toString())
                    }

                    withContext(background) {
                        this@CashLoanSendPresenter.view.hideLoading()
                    }

                } else {
                    withContext(Dispatchers.Main){
                        this@CashLoanSendPresenter.view.onError(data.message)
                    }
                }
            }
        } catch (e : HttpException){
            withContext(Dispatchers.Main) {
                // message() is the HTTP status message, not the response body.
                this@CashLoanSendPresenter.view.onError(e.message())
            }
        } catch (e : Exception){
            withContext(Dispatchers.Main) {
                this@CashLoanSendPresenter.view.onError(e.message.toString())
            }

        }
    }

    /**
     * Returns null when the URI has no path or its form is not recognised; the returned File is
     * not checked for existence.
     */
    suspend fun getFileFromUri(uri: Uri): File? {
        if (uri.path == null) return null

        // Use the ContentResolver to get the real file path.
        var path = ""
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // Media documents are looked up by id in the MediaStore images table.
        val dataUri = if (uri.path!!.contains("/document/image:")) {
            selection = "_id=?"
            // Example: document id "image:42" splits into "42", which is matched against the
            // MediaStore _id column.
            selectionArgs = arrayOf(DocumentsContract.getDocumentId(uri).split(":").toTypedArray().get(1))
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            uri
        }

        try {
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // A null cursor or an empty result leaves path empty, which falls through to the
            // string mapping below.
            this.context.contentResolver?.query(dataUri, filePathColumn, selection, selectionArgs, null)?.let {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                    path = it.getString(columnIndex)
                }
                it.close()
            }
        } catch (e: Exception) {
            Log.i("GetFileUri Exception:",e.message ?: "")
        }

        // Fall back to deriving the path from the URI when the content resolver gave none.
        if (path.isEmpty()) {
            if (uri.path!!.contains("/document/raw:")) {
                // Example: "/document/raw:/sdcard/a.jpg" becomes "/sdcard/a.jpg".
                path = uri.path!!.replace("/document/raw:", "")
            } else if (uri.path!!.contains("/document/primary:")) {
                // Example: "/document/primary:DCIM/a.jpg" becomes
                // "/storage/emulated/0/DCIM/a.jpg".
                path = uri.path!!.replace("/document/primary:", "/storage/emulated/0/")
            } else {
                // Return null for any other path format.
                return null
            }
        }

        return File(path)
    }

    /**
     * Uses the Compressor default constraints; the caller uploads the returned file rather than
     * the one at the given path.
     */
    suspend fun compressFile(file: String): File {
        val actualImage = File(file)
        val compressedImageFile =
            Compressor.compress(this.context, actualImage) {
                default()
            }
        return compressedImageFile
    }
}
