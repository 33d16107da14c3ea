/*
 * Holds the inbox screen's state and sends each inbox request through InboxRepository, tagging it
 * with an integer request ID and passing this view model as the callback. onSuccess dispatches on
 * that ID, casts the response to the model expected for it and publishes the result into the
 * matching LiveData. For the tabs, empty-state and dialog responses, it picks the "en" variant or
 * the "id" variant by the current activity's language. Deleting selected items needs the caller to
 * fill deleteMultipleList before calling deleteInboxNotification. sortInboxItems orders a list by
 * date and then by status.
 */
package com.selvifen.modules.inbox.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.NotificationNoDataObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.Hint
import com.selvifen.dialogs.model.InboxDeleteAllNotification
import com.selvifen.dialogs.model.InboxDeleteNotification
import com.selvifen.dialogs.model.InboxDeleteSelectedNotification
import com.selvifen.modules.inbox.model.EnquireBilData
import com.selvifen.modules.inbox.model.EnquireBilObject
import com.selvifen.modules.inbox.model.InboxDetailData
import com.selvifen.modules.inbox.model.InboxDetailObject
import com.selvifen.modules.inbox.model.InboxListData
import com.selvifen.modules.inbox.model.InboxListObject
import com.selvifen.modules.inbox.model.InboxTabObject
import com.selvifen.modules.inbox.model.NotificationTabsData
import com.selvifen.modules.inbox.repositories.InboxRepository
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.AndroidBaseViewModel

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the repository's callback, so every response for the requests below comes back through
 * onSuccess or onError.
 */
class InboxViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * Every failed request lands here, whatever its request ID, so observers cannot tell from this
     * value which call failed.
     */
    val apiError: MutableLiveData<APIOnError> = MutableLiveData()
    val apiDeleteAllSuccess: MutableLiveData<CommonObject?> = MutableLiveData()
    val apiSingleDeleteSuccess: MutableLiveData<CommonObject?> = MutableLiveData()
    val apiReadAllNotification: MutableLiveData<CommonObject?> = MutableLiveData()
    private var mInboxRepository: InboxRepository = InboxRepository()
    //notification Section LiveData Variables
    val mTabs: MutableLiveData<List<NotificationTabsData>> = MutableLiveData()
    val mInboxList: MutableLiveData<List<InboxListData>> = MutableLiveData()
    val emptyDataObject: MutableLiveData<CommonNoDataDisplayData> = MutableLiveData()
    val mSingleDelete: MutableLiveData<CommonDialogDisplayData> = MutableLiveData()
    val mMultipleDelete: MutableLiveData<CommonDialogDisplayData> = MutableLiveData()
    val mInboxDetails: MutableLiveData<InboxDetailData?> = MutableLiveData()
    val mEnquireBilData: MutableLiveData<EnquireBilData?> = MutableLiveData()


    /**
     * The caller fills this selection. Only deleteInboxNotification reads it, and nothing in this
     * class clears it.
     */
    val deleteMultipleList: MutableMap<String,InboxListData> = mutableMapOf()// delete array list
    var selectedIds: String? = null
    /**
     * A working copy of the selection used while building one delete request.
     */
    private val deleteInboxSelectedItemList: MutableMap<String,InboxListData> = mutableMapOf()// delete array list
    var cleverTapNotificationsList: MutableLiveData<ArrayList<InboxListData>> = MutableLiveData() // for showing clevertap notification

    val mSelectedFilterItem =  MutableLiveData<ArrayList<SelectedFilterItem>>()
    /**
     * The IDs must all differ, because onSuccess runs only the first `when` branch that matches.
     * mInboxListRId is public, unlike the others.
     */
    private val mInboxTabs = 1//API request ID
    val mInboxListRId = 200//API request ID Historylist
    private val mRequestEmptyData = 3//API request ID
    private val mRequestDeleteSingleRAPI = 4//API request ID
    private val mRequestReadNotification = 5//API request ID
    private val mDeleteSinglePRID = 6//API request ID
    private val mDeleteMultiplePRID = 7//API request ID
    private val mRequestDeleteAllNotificationAPIID = 8//API request ID
    private val mRequestInboxDetailsRAPI = 9//API request ID Details
    private val mRequestBillingEnquireRAPI = 10//API request ID
    private val mDeleteMultipleBimaPRID = 11//API request ID
    private val mRequestReadAllNotification = 12//API request ID

    //region ---------------About Notification module-------------------------------

    fun getTabs() {
        mInboxRepository.getInboxTabs(mInboxTabs, this)
    }

    /**
     * If a value is already cached, it is posted again so observers are notified again without a
     * new request. Otherwise the repository is asked, and onSuccess stores the result only when
     * the chosen language variant is not null.
     */
    fun getEmptyData() {
        emptyDataObject.value?.let{
            emptyDataObject.postValue(it)
        } ?: run{
            mInboxRepository.showEmptyData(mRequestEmptyData, this)
        }
    }

    fun readAllNotification(aContext: Context) {
        mInboxRepository.readAllNotification(mRequestReadAllNotification,
            aContext, this
            )
    }

    /**
     * onSuccess has no branch for mRequestReadNotification, so only the base class handles this
     * response.
     */
    fun readNotification(mContext: Context, jsonObject: JSONObject) {
        mInboxRepository.readNotification(mRequestReadNotification,mContext, jsonObject.toString(), this)
    }

    fun deleteSelectedNotificationPopUp() {
        mInboxRepository.deleteSelectedNotificationPopUp(mDeleteSinglePRID,this)
    }

    /**
     * This is the two-argument overload, which fetches the dialog text into mMultipleDelete.
     * deleteAllResponse uses another overload of the same name to send the delete-all request
     * itself.
     */
    fun deleteMultipleNotificationPopUp() {
        mInboxRepository.deleteAllNotificationPopUp(mDeleteMultiplePRID,this)
    }

    fun deleteAllNotificationBimaPopUp() {
        mInboxRepository.deleteAllNotificationBimaPopUp(mDeleteMultipleBimaPRID, this)
    }

    /**
     * Builds {"action":"update","id":<comma-joined transaction ids>,"status":"D"} from the current
     * selection. For example, items with transaction ids "T1", "" and "T3" give the slots ["T1",
     * null, "T3"], and filterNotNull turns those into "T1,T3". An empty selection, or one with no
     * non-empty transaction id, sends nothing. Any exception is logged and no request is sent. The
     * result arrives as apiSingleDeleteSuccess.
     */
    fun deleteInboxNotification(aContext: Context){
        if(deleteMultipleList.isNotEmpty()){
            try{
                val request = JSONObject()
                request.put("action","update")
                deleteInboxSelectedItemList.clear()
                deleteMultipleList.keys.forEach {
                    // This map is rebuilt from the current selection on every call.
                    deleteInboxSelectedItemList[it] = deleteMultipleList[it]!!
                }
                val selectedIdsArray = arrayOfNulls<String>(deleteInboxSelectedItemList.size)
                var positionCount = 0
                var selectedCount = 0
                // positionCount advances for every item, so items without an id leave a null slot
                // instead of shifting later ids.
                for (key in deleteInboxSelectedItemList.keys) {
                    if(deleteInboxSelectedItemList[key]?.transactionid?.isNotEmpty() == true){
                        selectedIdsArray[positionCount] = deleteInboxSelectedItemList[key]?.transactionid
                        selectedCount++
                    }
                    positionCount++
                }

                if(selectedCount==0){
                    return
                }
                request.put("id",TextUtils.join(",", selectedIdsArray.filterNotNull()))
                request.put("status","D")
                mInboxRepository.deleteSingleNotification(mRequestDeleteSingleRAPI,aContext, request.toString(), this)
            }catch (e: Exception){
                TraceUtils.logException(e)
            }
        }
    }

    /**
     * The request body is {"category_group": group}. The response replaces mInboxList as a whole.
     */
    fun getInboxList(aContext: Context, group: String) {
        mInboxRepository.getNotificationList(mInboxListRId,aContext, JSONObject().put("category_group", group).toString(), this)

    }

    /**
     * Sends an empty JSON body. The response is published to apiDeleteAllSuccess.
     */
    fun deleteAllResponse(mContext: Context) {
        mInboxRepository.deleteAllNotificationPopUp(mRequestDeleteAllNotificationAPIID,mContext,"{}", this)
    }

    /**
     * The request body is {"transid": transId}. The response's data, which may be null, goes to
     * mInboxDetails.
     */
    fun getTransactionDetails(mContext: Context, transId: String) {
        mInboxRepository.getTransactionDetails(mRequestInboxDetailsRAPI,
            mContext, JSONObject().put("transid", transId).toString(), this
        )
    }

    fun billingEnquire(mContext: Context) {
        mInboxRepository.getBillingEnquire(mRequestBillingEnquireRAPI,mContext,"{}", this)
    }

    /**
     * Each branch casts aData to the type its request returns, so a response of another type
     * throws ClassCastException. The branches use `.value`, which LiveData allows only on the main
     * thread.
     */
    override fun onSuccess(id: Int, aData: Any?, isSuccess: Boolean) {
        super.onSuccess(id, aData, isSuccess)
        when (id) {
            mInboxTabs -> {
                val activity = mApplication.activity
                val mTabObject = aData as InboxTabObject
                // Only a language id equal to "en" picks the en list. Any other id, or a null
                // activity, picks the id list.
                val mModel: List<NotificationTabsData>? = if (activity?.mLanguageId == "en") {
                    mTabObject.notificationTabs?.en
                } else {
                    mTabObject.notificationTabs?.id
                }
                // The check is on notificationTabs, not on mModel, so when the chosen language
                // list is null, mTabs is set to null.
                if (mTabObject.notificationTabs != null)
                    mTabs.value = mModel

            }
            mInboxListRId -> {
                val mTabObject = aData as InboxListObject
                mInboxList.value = mTabObject.data
            }
            mRequestEmptyData -> {
                val activity = mApplication.activity
                val mEmptyData = aData as NotificationNoDataObject
                val mModel: CommonNoDataDisplayData? = if (activity?.mLanguageId == "en") {
                    mEmptyData.notification?.en
                } else {
                    mEmptyData.notification?.id
                }

                if (mModel != null) {
                    emptyDataObject.value = mModel
                }
            }
            mRequestDeleteAllNotificationAPIID -> {
                val mResponse = aData as CommonObject
                apiDeleteAllSuccess.value = mResponse
            }
            mDeleteMultiplePRID -> {
                val activity = mApplication.activity
                val mTabObject = aData as InboxDeleteNotification
                val mModel: CommonDialogDisplayData? = if (activity?.mLanguageId == "en") {
                    mTabObject.deleteNotification?.en
                } else {
                    mTabObject.deleteNotification?.id
                }
                if (mModel != null) {
                    mMultipleDelete.value = mModel
                    // setValue delivers synchronously to active observers, so they get the dialog
                    // text and then this placeholder. The stored value ends as the placeholder
                    // whose first field is "ignore", so an observer attached later receives that
                    // instead of the dialog text.
                    mMultipleDelete.value = CommonDialogDisplayData(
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
            // This branch publishes to the same mMultipleDelete as mDeleteMultiplePRID, so
            // observers cannot tell which popup request produced the value.
            mDeleteMultipleBimaPRID -> {
                val activity = mApplication.activity
                val mTabObject = aData as InboxDeleteAllNotification
                val mModel: CommonDialogDisplayData? = if (activity?.mLanguageId == "en") {
                    mTabObject.deleteAllNotifications?.en
                } else {
                    mTabObject.deleteAllNotifications?.id
                }
                if (mModel != null) {
                    mMultipleDelete.value = mModel
                    mMultipleDelete.value = CommonDialogDisplayData(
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
            // This follows the same set-then-placeholder pattern, but on mSingleDelete.
            mDeleteSinglePRID -> {
                val activity = mApplication.activity
                val mTabObject = aData as InboxDeleteSelectedNotification
                val mModel: CommonDialogDisplayData? = if (activity?.mLanguageId == "en") {
                    mTabObject.deleteSelectedNotification?.en
                } else {
                    mTabObject.deleteSelectedNotification?.id
                }
                if (mModel != null) {
                    mSingleDelete.value = mModel
                    mSingleDelete.value = CommonDialogDisplayData(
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
            mRequestInboxDetailsRAPI -> {
                val mTabObject = aData as InboxDetailObject
                mInboxDetails.value = mTabObject.data
            }
            mRequestBillingEnquireRAPI -> {
                val mTabObject = (aData as EnquireBilObject).data
                mEnquireBilData.value = mTabObject
            }
            mRequestDeleteSingleRAPI -> {
                val mTabObject = aData as CommonObject
                apiSingleDeleteSuccess.value = mTabObject
            }
            mRequestReadAllNotification -> {
                val mTabObject = aData as CommonObject
                apiReadAllNotification.value = mTabObject
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        super.onError(aOnError)
        apiError.setValue(aOnError)
    }

    /**
     * Sorts by transdate ascending, and then moves every item whose status is not "V" ahead of the
     * "V" items. The sort is stable, so date order is kept inside each group. For example,
     * A(V,"2"), B(N,"1"), C(V,"1") becomes B, C, A after the date sort and stays B, C, A after the
     * status sort.
     */
    fun sortInboxItems(inboxListData: ArrayList<InboxListData>): ArrayList<InboxListData> {
        val sortedByDate = sortByDate(inboxListData)
        return if (sortedByDate.isNotEmpty()) {
            sortByUnReadStatus(sortedByDate)
        } else {
            sortedByDate
        }
    }

    /**
     * Returns a new list and leaves the input unchanged. If the sort throws, the exception is
     * logged and the original list is returned.
     */
    private fun sortByUnReadStatus(mCardList: ArrayList<InboxListData>?): ArrayList<InboxListData> {
        if (mCardList == null) {
            return ArrayList()
        }
        try {
            val popularCardListPlaceHolder = ArrayList<InboxListData>()
            val originalList: MutableList<InboxListData> = ArrayList()
            for (i in 0 until (mCardList.size ?: 0)) {
                originalList.add(mCardList[i])
            }
            originalList.sortWith(Comparator { o1, o2 ->
                var orderO1 = false
                var orderO2 = false
                try {
                    orderO1 = o1.status == "V"
                    orderO2 = o2.status == "V"
                } catch (e: JSONException) {
                    TraceUtils.logException(e)
                }
                // Boolean order puts false before true, so items with status "V" sort last.
                orderO1.compareTo(orderO2)
            })
            for (i in 0 until (mCardList.size ?: 0)) {
                popularCardListPlaceHolder.add(originalList[i])
            }
            return popularCardListPlaceHolder
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return mCardList
    }

    /**
     * transdate values are compared as plain strings. The order is therefore chronological only
     * when every date has the same fixed-width, most-significant-first format.
     */
    private fun sortByDate(mCardList: ArrayList<InboxListData>?): ArrayList<InboxListData> {
        if (mCardList == null) {
            return ArrayList()
        }
        try {
            val popularCardListPlaceHolder = ArrayList<InboxListData>()
            val originalList: MutableList<InboxListData> = ArrayList()
            for (i in 0 until (mCardList.size ?: 0)) {
                originalList.add(mCardList[i])
            }
            // sortWith on a MutableList is stable, so items with equal dates keep their input
            // order.
            originalList.sortWith(Comparator { o1, o2 ->
                var first: String? = ""
                var second: String? = ""
                try {
                    first = o1.transdate
                    second = o2.transdate
                } catch (e: JSONException) {
                    TraceUtils.logException(e)
                }
                // A missing date aborts the sort; the list is then returned unsorted
                first!!.compareTo(second!!)
            })
            for (i in 0 until (mCardList.size ?: 0)) {
                popularCardListPlaceHolder.add(originalList[i])
            }
            return popularCardListPlaceHolder
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return mCardList
    }

    //endregion
}
