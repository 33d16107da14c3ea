/*
 * Connects the case screens to the repository and hands every result back through LiveData. Each
 * public method builds a JSON request string where one is needed and passes it to the repository
 * with a fixed integer request id and this object as callback. The repository reports back through
 * onSuccess or onError, and the request id decides which LiveData receives the payload. For popup
 * and no-data texts, the English or the `id` variant is picked from the current activity's
 * language id. Several dialog LiveData are published and then at once overwritten with a
 * placeholder or null, so only observers already active see the dialog.
 */
package com.selvifen.modules.e2e.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.E2ENoData
import com.selvifen.datamodels.E2ESearchNoData
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.E2ECaseAdded
import com.selvifen.dialogs.model.E2ECaseCancel
import com.selvifen.dialogs.model.E2ECaseCreateCancel
import com.selvifen.dialogs.model.E2ECaseMaxReplyReach
import com.selvifen.dialogs.model.E2ECaseResolved
import com.selvifen.dialogs.model.E2ECaseTicketReach
import com.selvifen.dialogs.model.E2EResolveCaseConformation
import com.selvifen.dialogs.model.E2EUploadFailed
import com.selvifen.dialogs.model.Hint
import com.selvifen.modules.e2e.model.AddCaseObject
import com.selvifen.modules.e2e.model.CaseAddResponseData
import com.selvifen.modules.e2e.model.CaseAddResponseObject
import com.selvifen.modules.e2e.model.CaseDetailData
import com.selvifen.modules.e2e.model.CaseDetailObject
import com.selvifen.modules.e2e.model.CaseTermsData
import com.selvifen.modules.e2e.model.CaseTermsObject
import com.selvifen.modules.e2e.model.ConversionData
import com.selvifen.modules.e2e.model.ConversionObject
import com.selvifen.modules.e2e.repository.E2ERepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.google.gson.Gson

class E2EViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * One repository per view model; every call passes `this`, so all answers arrive through
     * onSuccess and onError below.
     */
    private var mRepository: E2ERepository = E2ERepository()
    /**
     * Set only from onError, and only for the request ids listed there.
     */
    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()

    /**
     * These three share the type CaseDetailData but are fed by different requests: the list (id
     * 1), a single case (id 19) and its attachments (id 2).
     */
    val mCaseDetailList = MutableLiveData<CaseDetailData>()
    val mCaseDetailById = MutableLiveData<CaseDetailData>()
    val mCaseAttachments = MutableLiveData<CaseDetailData>()
    val mCaseConversion = MutableLiveData<ConversionData>()
    val mCaseCreateCondition = MutableLiveData<CaseTermsData>()

    /**
     * Holds the localized no-data texts for the case list; mE2ESearchNoData holds the same kind of
     * text for an empty search.
     */
    val emptyDataObject = MutableLiveData<CommonNoDataDisplayData>()
    val mUploadFileFailed = MutableLiveData<CommonDialogDisplayData>()
    val mCaseCreateSuccess = MutableLiveData<CommonDialogDisplayData>()
    val mCancelTicket = MutableLiveData<CommonDialogDisplayData>()
    val mCaseResolved = MutableLiveData<CommonDialogDisplayData>()
    val mAddCaseComment = MutableLiveData<CaseAddResponseData>()
    val mCaseAdd = MutableLiveData<CaseAddResponseData>()
    val mMaxReplyReach = MutableLiveData<CommonDialogDisplayData>()
    val mCaseResolvedConformation = MutableLiveData<CommonDialogDisplayData>()
    val mResolveCase = MutableLiveData<CaseAddResponseData>()
    val mCaseCreateCancel = MutableLiveData<CommonDialogDisplayData>()
    val mE2ESearchNoData = MutableLiveData<CommonNoDataDisplayData>()
    val mE2ETicketMaxReach = MutableLiveData<CommonDialogDisplayData>()

    /**
     * onSuccess and onError tell responses apart only by these values, so each must stay distinct
     * from every other id here.
     */
    private val mRequestCaseDetailsList: Int = 1
    private val mRequestCaseDetailAttachment: Int = 2
    private val mRequestCaseConversion: Int = 3
    private val mRequestCaseTermsCondition: Int = 4
    private val mRequestCreateCase: Int = 5
    private val mRequestAddAttachment: Int = 6
    private val mRequestEmptyData: Int = 7
    private val mFileUploadFailedRId: Int = 8
    private val mAddComment: Int = 9
    private val mCaseCancelRId: Int = 10
    private val mCaseResolvedRId: Int = 11
    private val mCaseTicketAddedRId: Int = 12
    private val mCaseMaxReply: Int = 13
    private val mCaseResolveRAPI: Int = 14
    private val mCaseResolveConformationRID: Int = 15
    private val mCaseCreateCancelDRID: Int = 17
    private val mCaseSearchEmptyDRID: Int = 18
    private val mCaseDetailsByIdARID: Int = 19
    private val mTicketReachDRID: Int = 20



    /**
     * The result is the localized ticket-limit dialog in mE2ETicketMaxReach, which onSuccess posts
     * and then resets to null.
     */
    fun getDailyTicketLimit(aContext: Context) {
        mRepository.getDailyTicketReach(mTicketReachDRID, this)
    }

    /**
     * The id is placed inside the JSON by string templating, so "42" gives {"id":"42"}. The result
     * goes to mCaseDetailById, and a failure goes to apiError.
     */
    fun getCaseDetailsById(aContext: Context, id: String) {
        val lRequest = "{\"id\":\"${id}\"}"
        mRepository.getCaseDetailsById(mCaseDetailsByIdARID, aContext, lRequest, this)
    }

    /**
     * Asks the repository for the localized search no-data text, which arrives in
     * mE2ESearchNoData; this method and the ones below it pass no request body.
     */
    fun getSearchNoData() {
        mRepository.showSearchEmptyData(mCaseSearchEmptyDRID, this)
    }

    fun getCaseCreateCancel() {
        mRepository.getCaseCreateCancel(mCaseCreateCancelDRID, this)
    }

    fun getMaxReply() {
        mRepository.getMaxReply(mCaseMaxReply, this)
    }

    /**
     * Fetches the "case added" dialog text, which is published to mCaseCreateSuccess and then
     * replaced by the placeholder.
     */
    fun addCaseTicket() {
        mRepository.ticketAddedSuccessfully(mCaseTicketAddedRId, this)
    }

    fun getCaseResolved() {
        mRepository.getCaseResolvedPopUp(mCaseResolvedRId, this)
    }

    fun getCaseResolvedConformation() {
        mRepository.getCaseResolveConformationPopUp(mCaseResolveConformationRID, this)
    }

    fun getCaseCancel() {
        mRepository.getCaseCancelPopUp(mCaseCancelRId, this)
    }

    fun getUploadFailed() {
        mRepository.getUploadFailedPopUp(mFileUploadFailedRId, this)
    }

    fun showEmptyData() {
        mRepository.showEmptyData(mRequestEmptyData, this)
    }

    /**
     * Sends an empty JSON object as the body; the list arrives in mCaseDetailList, and a failure
     * is forwarded to apiError.
     */
    fun getCaseDetails(aContext: Context) {
        mRepository.getCaseList(mRequestCaseDetailsList, aContext, "{}", this)
    }

    /**
     * The attachment response is also cast to CaseDetailObject but lands in mCaseAttachments;
     * onError does not forward failures of this request.
     */
    fun getAttachment(aContext: Context, id: String) {
        val lRequest = "{\"id\":\"${id}\"}"
        mRepository.getCaseAttachment(mRequestCaseDetailAttachment, aContext, lRequest, this)
    }

    /**
     * The conversation for the case id arrives in mCaseConversion as ConversionData.
     */
    fun getConversion(aContext: Context, id: String) {
        val lRequest = "{\"id\":\"${id}\"}"
        mRepository.getConversion(mRequestCaseConversion, aContext, lRequest, this)
    }

    /**
     * Builds the body by templating, so type "create" gives {"type":"create"}; the terms arrive in
     * mCaseCreateCondition.
     */
    fun getTermsCondition(aContext: Context, type: String) {
        val lRequest = "{\"type\":\"${type}\"}"
        mRepository.getTermsCondition(mRequestCaseTermsCondition, aContext, lRequest, this)
    }

    /**
     * Gson serialises the whole AddCaseObject as the body; the created case's response goes to
     * mCaseAdd, and a failure goes to apiError.
     */
    fun createCase(aContext: Context, addCaseObject: AddCaseObject) {
        val lRequest = Gson().toJson(addCaseObject)
        mRepository.createCase(mRequestCreateCase, aContext, lRequest, this)
    }

    fun addAttachment(aContext: Context) {
        mRepository.addAttachment(mRequestAddAttachment, aContext, "", this)
    }

    fun addComment(aContext: Context, comment: String, id: String) {
        // Serialised so that quotes or line breaks in the comment stay valid JSON
        val lRequest = Gson().toJson(mapOf("commentbody" to comment, "id" to id))
        mRepository.addComments(mAddComment, aContext, lRequest, this)
    }

    /**
     * The reason field is always sent empty, so id "7" with status "Closed" gives
     * {"id":"7","status":"Closed","reason":""}; the reply goes to mResolveCase.
     */
    fun resolveCase(aContext: Context, id: String, status: String) {
        val lRequest = "{\"id\":\"${id}\",\"status\":\"${status}\",\"reason\":\"\"}"
        mRepository.callResolveAPI(mCaseResolveRAPI, aContext, lRequest, this)
    }


    /**
     * Runs the parent's handling first, then routes by request id; ids without a branch produce no
     * update. Each cast assumes the repository sends the matching type for that id, and a
     * mismatched or null response fails the cast.
     */
    override fun onSuccess(requestId: Int, response: Any?, cached: Boolean) {
        super.onSuccess(requestId, response, cached)
        when (requestId) {
            mCaseDetailsByIdARID -> {
                val tResponse = response as CaseDetailObject
                mCaseDetailById.value = tResponse.data
            }

            mRequestCreateCase -> {
                val tResponse = response as CaseAddResponseObject
                mCaseAdd.value = tResponse.data
            }

            mRequestCaseDetailsList -> {
                val tResponse = response as CaseDetailObject
                mCaseDetailList.value = tResponse.data
            }

            mRequestCaseTermsCondition -> {
                val tResponse = response as CaseTermsObject
                mCaseCreateCondition.value = tResponse.data
            }

            // `.let` is called without `?.`, so the block still runs when there is no activity; it
            // is then null and not "en", so the `id` variant is chosen. If the chosen variant is
            // null, nothing is posted.
            mRequestEmptyData -> {
                val tResponse = response as E2ENoData
                mApplication.activity?.mLanguageId.let {
                    val tDisplayObject: CommonNoDataDisplayData? =
                        if (it == "en") tResponse.e2e?.en else tResponse.e2e?.id
                    tDisplayObject?.let {
                        emptyDataObject.value = it
                    }
                }
            }

            mCaseSearchEmptyDRID -> {
                val tResponse = response as E2ESearchNoData
                mApplication.activity?.mLanguageId.let {
                    val tDisplayObject: CommonNoDataDisplayData? =
                        if (it == "en") tResponse.e2eSearch?.en else tResponse.e2eSearch?.id
                    tDisplayObject?.let {
                        mE2ESearchNoData.value = it
                    }
                }
            }

            mRequestCaseConversion -> {
                val tResponse = response as ConversionObject
                mCaseConversion.value = tResponse.data
            }

            // An upload-failure text is posted and immediately replaced, so an observer that
            // subscribes later receives only the placeholder.
            mFileUploadFailedRId -> {
                val tResponse = response as E2EUploadFailed
                mApplication.activity?.mLanguageId.let {
                    val tDisplayObject: CommonDialogDisplayData? =
                        if (it == "en") tResponse.e2eLoadFailed?.en else tResponse.e2eLoadFailed?.id
                    tDisplayObject?.let {
                        mUploadFileFailed.value = it
                        // The placeholder has "ignore" as its first field and empty strings
                        // elsewhere; observers must skip it, or a blank dialog would show. The
                        // same reset follows the resolved, resolve-confirmation, case-added and
                        // create-cancel dialogs.
                        mUploadFileFailed.value = CommonDialogDisplayData(
                            "ignore",
                            "",
                            "",
                            "",
                            Hint("", ""),
                            "",
                            ""
                        )
                    }
                }
            }

            // Replies, created cases and resolved cases all return CaseAddResponseObject but go to
            // separate LiveData, so observers of one are not triggered by the others.
            mAddComment -> {

                val tResponse = response as CaseAddResponseObject
                mAddCaseComment.value = tResponse.data
            }

            // The cancel dialog is posted without a reset, so mCancelTicket keeps it and later
            // observers receive it again.
            mCaseCancelRId -> {
                val tResponse = response as E2ECaseCancel
                mApplication.activity?.mLanguageId.let {
                    val tDisplayObject: CommonDialogDisplayData? =
                        if (it == "en") tResponse.e2eCancel?.en else tResponse.e2eCancel?.id
                    tDisplayObject?.let {
                        mCancelTicket.value = it
                    }
                }
            }

            mCaseResolvedRId -> {
                val tResponse = response as E2ECaseResolved
                mApplication.activity?.mLanguageId.let {
                    val tDisplayObject: CommonDialogDisplayData? =
                        if (it == "en") tResponse.e2eCaseResolved?.en else tResponse.e2eCaseResolved?.id
                    tDisplayObject?.let {
                        mCaseResolved.value = it
                        mCaseResolved.value = CommonDialogDisplayData(
                            "ignore",
                            "",
                            "",
                            "",
                            Hint("", ""),
                            "",
                            ""
                        )
                    }
                }
            }

            mCaseResolveConformationRID -> {
                val tResponse = response as E2EResolveCaseConformation
                mApplication.activity?.mLanguageId.let {
                    val tDisplayObject: CommonDialogDisplayData? =
                        if (it == "en") tResponse.e2eResolveConformation?.en else tResponse.e2eResolveConformation?.id
                    tDisplayObject?.let {
                        mCaseResolvedConformation.value = it
                        mCaseResolvedConformation.value = CommonDialogDisplayData(
                            "ignore",
                            "",
                            "",
                            "",
                            Hint("", ""),
                            "",
                            ""
                        )
                    }
                }
            }

            mCaseTicketAddedRId -> {
                val tResponse = response as E2ECaseAdded
                mApplication.activity?.mLanguageId.let {
                    val tDisplayObject: CommonDialogDisplayData? =
                        if (it == "en") tResponse.e2eSuccess?.en else tResponse.e2eSuccess?.id
                    tDisplayObject?.let {
                        mCaseCreateSuccess.value = it
                        mCaseCreateSuccess.value = CommonDialogDisplayData(
                            "ignore",
                            "",
                            "",
                            "",
                            Hint("", ""),
                            "",
                            ""
                        )
                    }
                }
            }

            // Like the cancel dialog, the max-reply text stays in mMaxReplyReach after it is
            // posted.
            mCaseMaxReply -> {
                val tResponse = response as E2ECaseMaxReplyReach
                mApplication.activity?.mLanguageId.let {
                    val tDisplayObject: CommonDialogDisplayData? =
                        if (it == "en") tResponse.e2eMaxReplyReached?.en else tResponse.e2eMaxReplyReached?.id
                    tDisplayObject?.let {
                        mMaxReplyReach.value = it
                    }
                }
            }

            mCaseCreateCancelDRID -> {
                val tResponse = response as E2ECaseCreateCancel
                mApplication.activity?.mLanguageId.let {
                    val tDisplayObject: CommonDialogDisplayData? =
                        if (it == "en") tResponse.e2eCaseCancel?.en else tResponse.e2eCaseCancel?.id
                    tDisplayObject?.let {
                        mCaseCreateCancel.value = it
                        mCaseCreateCancel.value = CommonDialogDisplayData(
                            "ignore",
                            "",
                            "",
                            "",
                            Hint("", ""),
                            "",
                            ""
                        )
                    }
                }
            }

            // Shares CaseDetailObject with the list and detail requests; only the request id keeps
            // attachments apart from them.
            mRequestCaseDetailAttachment -> {
                val tResponse = response as CaseDetailObject
                mCaseAttachments.value = tResponse.data
            }

            mCaseResolveRAPI -> {
                val tResponse = response as CaseAddResponseObject
                mResolveCase.value = tResponse.data
            }

            // Unlike the other dialogs, this one is cleared to null rather than to the "ignore"
            // placeholder, so its observer must accept null values.
            mTicketReachDRID -> {
                val tResponse = response as E2ECaseTicketReach
                mApplication.activity?.mLanguageId.let {
                    val tDisplayObject: CommonDialogDisplayData? =
                        if (it == "en") tResponse.e2eMaxTicketReached?.en else tResponse.e2eMaxTicketReached?.id
                    tDisplayObject?.let {
                        mE2ETicketMaxReach.value = it
                        mE2ETicketMaxReach.value = null
                    }
                }
            }

        }
    }

    /**
     * After the parent's handling, failures of the case list, of creating a case and of the case
     * page's own requests (its details, a reply, a cancel or resolve) are sent to apiError; errors
     * for every other request id produce no LiveData update here.
     */
    override fun onError(aOnError: APIOnError) {
        super.onError(aOnError)
        when (aOnError.aRequestId) {
            mRequestCaseDetailsList, mRequestCreateCase, mCaseDetailsByIdARID, mAddComment, mCaseResolveRAPI -> {
                apiError.value = aOnError
            }
        }

    }
}
