/*
 * Drives a loan-application screen: it checks eligibility, fills the form's option lists from the
 * repository, turns picked image URIs into local files, and sends the form data plus image
 * uploads, reporting every outcome to the view. Network work runs in suspend functions, and each
 * result is handed back to the view inside withContext(Dispatchers.Main). initView must run first,
 * because view and context are lateinit and almost every method touches them. checkLoanEligibility
 * stores partnerId, language and, on success, advanceForm, which later lookups and uploads read.
 * The two uploadUserData overloads order things differently: one posts the form first and tags its
 * images with the returned reffTranId, while the other uploads images first and posts the form
 * only after each upload reports success.
 */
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
import com.ixranix.bimatri.data.remote.entity.CashLoanEligibilityCheckResponse
import com.ixranix.bimatri.data.remote.entity.CheckBankAccountRequestModel
import com.ixranix.bimatri.data.remote.entity.CheckBankAccountResponse
import com.ixranix.bimatri.data.remote.entity.LoanAdvanceFormRequestModel
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

/**
 * State shared across calls lives in fields: partnerId and language come from the eligibility
 * request, advanceForm from its response, and the Deferred handles of the latest upload run stay
 * in public vars after the run ends.
 */
class CashLoanSendPresenter @Inject constructor(val repository: DataRepository) {
    /**
     * Reading this before initView throws UninitializedPropertyAccessException; every result path
     * ends in a call on it.
     */
    lateinit var view: CashLoanSendInterface
    /**
     * Needed by getFileFromUri for the ContentResolver query and by compressFile for the
     * Compressor.
     */
    private lateinit var context: Context
    /**
     * Area level passed to getCashLoanArea by getSubDistricts, getCashLoanAreas and
     * getSubDistrictAreas; it starts at 1 and is public so callers can change it before those
     * calls.
     */
    var level: Int = 1
    /**
     * Starts at 0 and is overwritten by checkLoanEligibility; a null in the request is stored as
     * null and passed on to every parameter lookup.
     */
    var language: Int? = 0
    /**
     * Overwritten by checkLoanEligibility and then sent with area lookups, parameter lookups and
     * every image upload.
     */
    var partnerId: Int? = 0
    /**
     * Null until an eligibility check returns status true; the get*Parameters methods read their
     * lookup codes from it.
     */
    var advanceForm: AdvanceLoanFormModel? = null
    /**
     * Holds the most recent form submission started by either uploadUserData overload.
     */
    var formDataRequest: Deferred<BaseResponse>? = null

    /**
     * Reassigned on each upload run, so after a run they point at that run's requests.
     */
    var ktpImageRequest: Deferred<CashLoanImageUploadResponse?>? = null
    var selfieImageRequest: Deferred<CashLoanImageUploadResponse?>? = null
    var documentRequest: Deferred<CashLoanImageUploadResponse?>? = null

    //PARAMETER
    private lateinit var getDobCities: Deferred<List<AreaModel>>
    /**
     * Assigned together at the start of getLoanData and awaited later in that same call; each
     * holds one request running concurrently with the others.
     */
    private lateinit var getProvince: Deferred<List<AreaModel>>
    private lateinit var getSubDistricts: Deferred<List<AreaModel>>

    /**
     * Each parameter list is requested by a fixed type string, and the same string is passed to
     * view.showDataOption so the view can tell the lists apart.
     */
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


    /**
     * Private and never reassigned in this class, so getLoanData always requests provinces with
     * pid 0.
     */
    private var pid: Int? = 0

    /**
     * Must run before any other method, since view and context are lateinit.
     */
    fun initView(view: CashLoanSendInterface, context: Context) {
        this.view = view
        this.context = context
    }

    /**
     * Shows loading on the main thread, makes the network check off it, then passes the result to
     * onEligibilityChecked or any exception to showFailure; the loading indicator is not hidden
     * here.
     */
    suspend fun checkLoanEligibility(reqBody: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            this@CashLoanSendPresenter.view.showLoading()
        }
        try {
            // Saved before the network call, so partnerId and language are kept even when the
            // check throws.
            partnerId = reqBody.partnerId
            language = reqBody.language
            val result = repository.checLoanEligiblity(reqBody)
            withContext(Dispatchers.Main) {
                onEligibilityChecked(result)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                showFailure(e)
            }
        }
    }

    /**
     * supervisorScope keeps one failed async from cancelling its siblings, and each await sits in
     * its own try, so one failed list does not stop the others from reaching the view.
     */
    suspend fun getLoanData() = supervisorScope {
        // Place-of-birth areas are asked for at level 1 with a null partner.
        getDobCities = async { repository.getCashLoanArea(1, null) }
        // Named arguments choose the pid/partnerId overload, unlike the positional level calls
        // around it.
        getProvince = async { repository.getCashLoanArea(pid = pid, partnerId = partnerId) }
        getEducation = async { repository.getParameter("EDUCATION", language) }
        getMaritialStatus = async { repository.getParameter("MARITAL_STATUS", language) }
        getReligion = async { repository.getParameter("RELIGION", language) }
        // Uses whatever level holds at the moment getLoanData is called.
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


        // Requests run concurrently, but the awaits are sequential in this fixed order, so a slow
        // early request holds back delivery of lists that have already arrived.
        try {
            val dob = getDobCities.await()
            withContext(Dispatchers.Main) { view.showDataOptionPlaceOfBirth(dob) }
        } catch (e: Exception) {
            Log.e("Error DOB",e.message.toString())
        }

        try {
            val education = getEducation.await()
            withContext(Dispatchers.Main) { view.showDataOption("EDUCATION",education) }
        } catch (e : Exception){
            Log.e("Error Education", e.message.toString())
        }

        try {
            val maritialStatus = getMaritialStatus.await()
            withContext(Dispatchers.Main) { view.showDataOption("MARITAL_STATUS",maritialStatus) }
        } catch (e : Exception) {
            Log.e("Marital Status", e.message.toString())
        }

        try {
            val religion = getReligion.await()
            withContext(Dispatchers.Main) { view.showDataOption("RELIGION",religion) }
        } catch (e : Exception){
            Log.e("Religion",e.message.toString())
        }

        // Failures from here down are swallowed without a log entry.
        try {
            val province = getProvince.await()
            withContext(Dispatchers.Main) { view.getProvince(province) }
        } catch (_ : Exception){}


        try {
            val emergencyRelation = getEmergencyRelation.await()
            withContext(Dispatchers.Main) { view.showDataOption("EMERGENCYRELATION",emergencyRelation) }
        } catch (e : Exception){
            Log.e("Emergency Relation",e.message.toString())
        }

        try {
            val residenceStatus = getResidenceStatus.await()
            withContext(Dispatchers.Main) { view.showDataOption("RESIDENCESTATUS",residenceStatus) }
        } catch (_ : Exception){}


        try {
            val occupation = getOccupation.await()
            withContext(Dispatchers.Main) { view.showDataOption("OCCUPATION",occupation) }
        } catch (_: Exception) {}


        try {
            val jobIndustry = getJobIndustry.await()
            withContext(Dispatchers.Main) { view.showDataOption("JOBINDUSTRY",jobIndustry) }
        } catch (_ : Exception) {}

        try {
            val jobPosition = getJobPosition.await()
            withContext(Dispatchers.Main) { view.showDataOption("JOB_POSITION", jobPosition) }
        } catch (_ : Exception) {}

        try {
            val jobStatus = getJobStatus.await()
            withContext(Dispatchers.Main) { view.showDataOption("JOB_STATUS",jobStatus) }
        } catch (_ : Exception) {}

        try {
            val sourcePayment = getSourcePayment.await()
            withContext(Dispatchers.Main) { view.showDataOption("SOURCE_OF_PAYMENT",sourcePayment) }
        } catch (_ : Exception) {}

        try {
            val bankCode = getBankCode.await()
            withContext(Dispatchers.Main) { view.showDataOption("BANKCODE", bankCode) }
        } catch (_ : Exception) {}

        try {
            val loanPurpose = getLoanPurpose.await()
            withContext(Dispatchers.Main) { view.showDataOption("LOANPURPOSE", loanPurpose) }
        } catch (_ : Exception) {}



        // Runs after every await, whether or not any list loaded, so the view always gets
        // hideLoading and onBindUserData.
        withContext(Dispatchers.Main){
            onLoanDataLoaded()
        }

    }

    /**
     * formName and formLabelId are not used in the request; they are passed through so the view
     * knows which address field the areas belong to.
     */
    suspend fun getAreaByPID(provinceId : Int?,formName : String, formLabelId: Int) {
        try {
            val result = repository.getCashLoanArea(pid = provinceId, partnerId = partnerId)
            withContext(Dispatchers.Main) {
                showAreaByPid(result,formName,formLabelId)
            }
        } catch (e : Exception){
            withContext(Dispatchers.Main){
                showFailure(e)
            }
        }

    }

    /**
     * The language parameter shadows the field, so this lookup uses the caller's value, not the
     * one stored by checkLoanEligibility.
     */
    suspend fun getParameter(type: String, language: Int?) {
        try {
            val result = repository.getParameter(type, language = language)
            withContext(Dispatchers.Main) {
                showDataOption(type, result)
            }
        } catch (e : Exception) {
            withContext(Dispatchers.Main){
                showFailure(e)
            }
        }
    }

    /**
     * Same request as getDobCities in getLoanData (level 1, null partner), for reloading
     * place-of-birth options alone.
     */
    suspend fun getPlaceOfBirth() {
        try {
            val result = repository.getCashLoanArea(1, null)
            withContext(Dispatchers.Main) {
                showPlaceOfBirthOptions(result)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                showFailure(e)
            }
        }
    }

    /**
     * The bank-account check result goes straight to the view, and a thrown error goes to
     * showFailure.
     */
    suspend fun getCheckBankAccount(reqBody: CheckBankAccountRequestModel){
        try {
            val result = repository.getCheckBankAccount(reqBody)
            withContext(Dispatchers.Main) {
                showCheckBankAccount(result)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                showFailure(e)
            }
        }
    }

    /**
     * Order: show loading, resolve and compress each picked image, post the form, and if its code
     * is 200 upload the KTP, selfie and then document images one after another before reporting
     * the form's status; a non-200 code or an exception is reported through view.onFailure.
     */
    suspend fun uploadUserData(
        dataRequestModel: LoanAdvanceFormRequestModel,
        ktpImage: Uri?,
        selfieImage: Uri?,
        documentPath: Uri
    ) = supervisorScope {
        withContext(Dispatchers.Main) {
            showUploadLoading()
        }
        var ktpFile: File? = null
        var selfieFile: File? = null
        var documentFile: File? = null
        // Jobs started in this new CoroutineScope are not children of the surrounding
        // supervisorScope, so cancelling the caller does not cancel them.
        val background = Dispatchers.IO
        val scope = CoroutineScope(background)


        // A null URI or an unresolvable one leaves ktpFile null; otherwise the file is replaced by
        // its compressed copy.
        ktpFile = ktpImage?.let { getFileFromUri(it) }
        ktpFile.let {
            ktpFile = ktpFile?.let { file -> compressFile(file.path) }
        }


        selfieFile = selfieImage?.let { getFileFromUri(it) }
        selfieFile.let {
            selfieFile = selfieFile?.let { file -> compressFile(file.path) }
        }

        // documentPath is non-null, but resolution can still yield null, in which case the
        // document upload below is skipped.
        documentFile = getFileFromUri(documentPath)
        documentFile.let {
            documentFile = documentFile?.let { file -> compressFile(file.path) }
        }



        // The form goes first because the image file names are built from the reffTranId it
        // returns.
        formDataRequest = scope.async {
            repository.sendCashLoanDataRequest(
                dataRequestModel
            )
        }

        try {
            formDataRequest?.let {
                val data = it.await()
                // Only the body's code decides whether images are uploaded; its status is checked
                // later by handleLoanSubmitResult, so code 200 with status false still uploads
                // every image and then shows the message.
                if (data.code == 200) {
                    // The form's reference id comes back in its data object.
                    val reffTranId = (data.data as? Map<*, *>)?.get("reffTranId")
                    ktpImageRequest = scope.async {
                        // A null file gives a null body and a null part, so sendCashLoanKtpImage
                        // is still called, with img = null.
                        val requestBody = ktpFile?.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        val imageMultiPart = requestBody?.let {
                            MultipartBody.Part.createFormData(
                                "file",
                                reffTranId.toString() + "_" + ktpFile?.name.toString().replace(oldValue = ".jpg", newValue = "_modified.jpg"),
                                it
                            )
                        }
                        repository.sendCashLoanKtpImage(img = imageMultiPart, partnerId = partnerId, msisdn = dataRequestModel.msisdn)
                    }
                    // Awaiting here keeps the uploads strictly one at a time; a thrown error skips
                    // the remaining uploads and lands in the catch blocks below.
                    ktpImageRequest!!.await()
                    Log.d("PROGRESS","UPLOAD KTP COMPLETED")


                    selfieImageRequest = scope.async {
                        val requestBody = selfieFile?.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        val imageMultiPart = requestBody?.let {
                            MultipartBody.Part.createFormData(
                                "file",
                                reffTranId.toString() + "_" + selfieFile?.name.toString().replace(oldValue = ".jpg", newValue = "_modified.jpg"),
                                it
                            )
                        }
                        repository.sendCashLoanSelfieImage(img = imageMultiPart, partnerId = partnerId, msisdn = dataRequestModel.msisdn)
                    }
                    selfieImageRequest!!.await()
                    Log.d("PROGRESS","UPLOAD SELFIE COMPLETED")

                    // Skipped when the document URI could not be resolved to a file, so no
                    // document request is made.
                    if (documentFile != null) {
                        documentRequest = scope.async {
                            val requestBody = documentFile?.asRequestBody("image/jpeg".toMediaTypeOrNull())
                            val imageMultiPart = requestBody?.let {
                                MultipartBody.Part.createFormData(
                                    "file",
                                    reffTranId.toString() + "_" + documentFile?.name.toString().replace(oldValue = ".jpg", newValue = "_modified.jpg"),
                                    it
                                )
                            }
                            repository.sendCashLoanDocumentImage(img = imageMultiPart, partnerId = partnerId, msisdn = dataRequestModel.msisdn)
                        }
                        // Waits for the document upload to finish before the final result is
                        // reported.
                        Log.e("T", documentRequest?.await().toString())
                    }

                    // Reached only when the form code is 200 and all uploads return; the other
                    // paths report a failure without calling hideLoading here.
                    withContext(Dispatchers.Main) {
                        this@CashLoanSendPresenter.view.hideLoading()
                        handleLoanSubmitResult(data)
                    }

                } else {
                    withContext(Dispatchers.Main){
                        this@CashLoanSendPresenter.view.onFailure(data.message)
                    }
                }
            }
        } catch (e : HttpException){
            withContext(Dispatchers.Main) {
                this@CashLoanSendPresenter.view.onFailure(e.message())
            }
        } catch (e : Exception){
            withContext(Dispatchers.Main) {
                showFailure(e)
            }

        }
    }

    /**
     * Returns a file from one of two routes: query the ContentResolver for the DATA column, or, if
     * that gives no path, rewrite the URI path by prefix. Example: "/document/primary:DCIM/a.jpg"
     * becomes "/storage/emulated/0/DCIM/a.jpg", and "/document/raw:/sdcard/x.jpg" becomes
     * "/sdcard/x.jpg"; any other form returns null.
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
            // A document id such as "image:42" gives "42" as the _id argument; an id without a
            // colon throws here, outside the try, and the exception reaches the caller.
            selectionArgs = arrayOf(DocumentsContract.getDocumentId(uri).split(":").toTypedArray().get(1))
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            uri
        }

        try {
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // A null cursor skips the block, and use closes the cursor when the block ends.
            this.context.contentResolver?.query(dataUri, filePathColumn, selection, selectionArgs, null)?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                    path = it.getString(columnIndex)
                }
                it.close()
            }
        } catch (e: Exception) {
            // A failed query, such as one without a DATA column, is only logged, and the prefix
            // fallback below still runs.
            Log.i("GetFileUri Exception:",e.message ?: "")
        }

        // Fall back to deriving the path from the URI when the content resolver gave none.
        if (path.isEmpty()) {
            if (uri.path!!.contains("/document/raw:")) {
                path = uri.path!!.replace("/document/raw:", "")
            } else if (uri.path!!.contains("/document/primary:")) {
                path = uri.path!!.replace("/document/primary:", "/storage/emulated/0/")
            } else {
                // Return null for any other path format.
                return null
            }
        }

        // The returned File is not checked for existence or readability.
        return File(path)
    }

    /**
     * Compresses with Compressor's default constraints and returns the compressed file instead of
     * changing the original.
     */
    suspend fun compressFile(file: String): File {
        val actualImage = File(file)
        val compressedImageFile =
            Compressor.compress(this.context, actualImage) {
                default()
            }
        return compressedImageFile
    }

    /**
     * A true status stores the form and hands it to the view; false calls onUserNotEligible and
     * leaves advanceForm unchanged.
     */
    private fun onEligibilityChecked(response: CashLoanEligibilityCheckResponse) {
        if (response.status){
            // Store the form before notifying the view, since later parameter lookups read
            // advanceForm.
            advanceForm = response.advanceForm
            // Throws if the response has status true but a null advanceForm.
            view.onEligibilitySuccess(advanceForm!!)
        } else view.onUserNotEligible()
    }

    /**
     * Ends getLoanData: loading is hidden before the view binds user data into the filled options.
     */
    private fun onLoanDataLoaded() {
        view.hideLoading()
        view.onBindUserData()
    }

    /**
     * Passes the form name and label id through so the view can target the right address field.
     */
    private fun showAreaByPid(response: List<AreaModel>, formName: String, formLabelId: Int) {
        view.showDataOptionAddressLevel(response, formName, formLabelId)
    }

    private fun showCheckBankAccount(response: CheckBankAccountResponse) {
        view.onSuccessCheckBankAccount(response)
    }

    /**
     * Public so callers can route a parameter list to the view without going through getParameter.
     */
    fun showDataOption(type: String, response: List<ParameterModel>) =
        view.showDataOption(type, response)

    /**
     * A null exception message reaches the view as the text "null".
     */
    fun showFailure(e: Exception) =
        view.onFailure(e.message.toString())

    internal fun showPlaceOfBirthOptions(response: List<AreaModel>) {
        view.showDataOptionPlaceOfBirth(response)
    }

    internal fun showUploadLoading() {
        view.showLoading()
    }

    /**
     * A false status shows its message.
     */
    internal fun handleLoanSubmitResult(mainResponse: BaseResponse) {
        if (mainResponse.status) view.onLoanSubmitSuccess()
        else view.onFailure(mainResponse.message)
    }

    // The second parameter is left at its default value.
    suspend fun getCashLoanAreas(): List<AreaModel> =
        repository.getCashLoanArea(level, partnerId = partnerId)

    /**
     * Reads repository and partnerId on every call, not once.
     */
    internal suspend fun getTopLevelAreas() = repository.getCashLoanArea(
        0,
        partnerId = partnerId,
    )

    internal suspend fun getSubDistrictAreas(): List<AreaModel> {
        // level must already be set; the second argument is always null here.
        return repository.getCashLoanArea(level, null, 1)
    }

    // The partner's own lists: a field missing from advanceForm (or no advanceForm yet) sends a
    // null lookup code, not an exception.
    suspend fun getDomicileStatusParameters(): List<ParameterModel> =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_DOMICILE_STATUS?.lookupCode, language)

    suspend fun getEmergencyRelationParameters(): List<ParameterModel> =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_EMERGENCY_RELATION?.lookupCode, language)

    suspend fun getJobTypeParameters(): List<ParameterModel> =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_JOB_TYPE?.lookupCode, language)

    suspend fun getMaritalStatusParameters(): List<ParameterModel> =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_MARITAL_STATUS?.lookupCode, language)

    suspend fun getReligionParameters(): List<ParameterModel> =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_RELIGION?.lookupCode, language)

    internal suspend fun getJobIndustryParameters(): List<ParameterModel> =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_JOB_INDUSTRY?.lookupCode, language)

    internal suspend fun getAccountBankParameters() =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_ACCOUNT_BANK?.lookupCode, language)

    internal suspend fun getEducationParameters() =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_EDUCATION?.lookupCode, language)

    internal suspend fun getJobPositionParameters() =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_JOB_POSITION?.lookupCode, language)

    internal suspend fun getJobStatusParameters() =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_JOB_STATUS?.lookupCode, language)

    internal suspend fun getLoanPurposeParameters() =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_LOAN_PURPOSE?.lookupCode, language)

    internal suspend fun getPaymentSourceParameters() =
        repository.getCashLoanParameters(partnerId, advanceForm?.KYC_FORM_SOURCE_OF_PAYMENT?.lookupCode, language)

    /**
     * Each call sends a fresh random ".jpg" name under form field "file", tagged "KTP".
     */
    internal suspend fun uploadKtpImage(
        dataRequestModel: LoanAdvanceFormRequestModel,
        ktpImageRequestBody: RequestBody,
    ): CashLoanImageUploadResponse = repository.uploadLoanFiles(
        partnerId,
        dataRequestModel.msisdn.orEmpty(),
        "KTP",
        MultipartBody.Part.createFormData(
            "file",
            "${UUID.randomUUID()}.jpg",
            ktpImageRequestBody)
    )

    /**
     * Every call generates a new random ".jpg" file name, sent as field "file" tagged "SELFIE".
     */
    internal suspend fun uploadSelfieImage(
        dataRequestModel: LoanAdvanceFormRequestModel,
        selfieImageRequestBody: RequestBody,
    ): CashLoanImageUploadResponse = repository.uploadLoanFiles(
        partnerId,
        dataRequestModel.msisdn.orEmpty(),
        "SELFIE",
        MultipartBody.Part.createFormData(
            "file",
            "${UUID.randomUUID()}.jpg",
            selfieImageRequestBody)
    )

    /**
     * A new random ".jpg" name is generated per call, sent as "file" tagged "DOCUMENT".
     */
    internal suspend fun uploadDocumentImage(
        dataRequestModel: LoanAdvanceFormRequestModel,
        documentRequestBody: RequestBody,
    ): CashLoanImageUploadResponse = repository.uploadLoanFiles(
        partnerId,
        dataRequestModel.msisdn.orEmpty(),
        "DOCUMENT",
        MultipartBody.Part.createFormData(
            "file",
            "${UUID.randomUUID()}.jpg",
            documentRequestBody)
    )

    /**
     * Returns the repository result directly without touching the view or any state.
     */
    internal suspend fun submitLoanData(
        model: LoanAdvanceFormRequestModel,
    ) = repository.submitLoanData(model)

    /**
     * Caller supplies the scope. KTP and selfie bodies are built from the raw URI paths without
     * compression; only the document goes through getFileFromUri. Each step waits for the previous
     * one and runs only if it reported status true: KTP, selfie, document, then the form. A false
     * or null response sends that step's message ("null" if absent) to the view.
     */
    internal suspend fun uploadUserData(
        scope: CoroutineScope,
        ktpImage: Uri?,
        selfieImage: Uri?,
        documentPath: Uri?,
        dataRequestModel: LoanAdvanceFormRequestModel
    ) {
        try {
            // A null URI or null path passes null to the File constructor, which throws
            // NullPointerException; the catch below reports it to the view.
            val image = File(ktpImage?.path)
            val ktpImageBody = image.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            val selfieImageBody = File(selfieImage?.path).asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            // A null documentPath throws here and is reported by the catch; a URI that cannot be
            // resolved leaves documentBody null, and that null throws later at the document step.
            val documentBodyFile = getFileFromUri(documentPath!!)
            val documentBody = documentBodyFile?.let {
                it.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }

            // Loading is shown only after all bodies are built, so an early exception skips it,
            // yet finally still calls hideLoading.
            withContext(Dispatchers.Main) {
                view.showLoading()
            }

            // Each upload runs only after the previous one reported success.
            ktpImageRequest = scope.async {
                // The KTP upload goes through repository.reqUploadKtpImage, while the selfie and
                // document uploads go through this class's helpers, which name files with random
                // UUIDs.
                repository.reqUploadKtpImage(dataRequestModel, ktpImageBody)
            }
            val ktpImageResponse = ktpImageRequest!!.await()
            if (ktpImageResponse?.status == true) {
                selfieImageRequest = scope.async {
                    uploadSelfieImage(dataRequestModel, selfieImageBody)
                }
                val selfieImageResponse = selfieImageRequest!!.await()
                if (selfieImageResponse?.status == true) {
                    documentRequest = scope.async {
                        uploadDocumentImage(dataRequestModel, documentBody!!)
                    }
                    val documentResponse = documentRequest!!.await()
                    if (documentResponse?.status == true) {
                        formDataRequest = scope.async {
                            repository.reqSendFormPaidOff(dataRequestModel)
                        }
                        val formDataResponse = formDataRequest!!.await()

                        withContext(Dispatchers.Main) {
                            handleLoanSubmitResult(formDataResponse)
                        }
                    } else withContext(Dispatchers.Main) { view.onFailure(documentResponse?.message.toString()) }
                } else withContext(Dispatchers.Main) { view.onFailure(selfieImageResponse?.message.toString()) }
            } else withContext(Dispatchers.Main) { view.onFailure(ktpImageResponse?.message.toString()) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            // Runs after success, after each failure message and after exceptions, so the loading
            // indicator is hidden on every path out of this method.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }
}
