/*
 * Runs the notification inbox screen by sending repository requests, each tagged with a private
 * integer request id and with this view model as the callback, then handling the replies in
 * onSuccess. onSuccess picks the branch by request id, casts the raw response to the type that
 * request returns, and for localized payloads takes the English variant only when the activity
 * language id is "en". It then publishes the result on a matching LiveData for the UI to observe.
 * Deletion reads the selection that callers put into deleteMultipleList, and the sort helpers
 * order items by date and then push items with status "V" to the end.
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
 * Gets its results through the onSuccess and onError callbacks inherited from
 * AndroidBaseViewModel, which the repository calls because every request passes this.
 */
class CTInboxViewModel(application: Application) : AndroidBaseViewModel(application) {

    private var mInboxRepository: InboxRepository = InboxRepository()
    val apiError = MutableLiveData<APIOnError>()
    val apiDeleteAllSuccess = MutableLiveData<CommonObject?>()
    val apiSingleDeleteSuccess=MutableLiveData<CommonObject?>()
    val apiReadAllNotification=MutableLiveData<CommonObject?>()
    val mTabs = MutableLiveData<List<NotificationTabsData>>()
    val mInboxList = MutableLiveData<List<InboxListData>>()
    val emptyDataObject = MutableLiveData<CommonNoDataDisplayData>()
    val mSingleDelete = MutableLiveData<CommonDialogDisplayData>()
    val mMultipleDelete = MutableLiveData<CommonDialogDisplayData>()
    /**
     * Request ids are matched in onSuccess by a when block that takes the first equal branch, so
     * every id must stay distinct or replies would go to the wrong LiveData.
     */
    private val mInboxTabs = 1
    val mInboxListRId = 200
    private val mRequestEmptyData = 3
    private val mRequestDeleteSingleRAPI = 4
    private val mRequestReadNotification=5
    private val mDeleteSinglePRID=6
    private val mDeleteMultiplePRID=7
    private val mRequestDeleteAllNotificationAPIID=8
    private val mRequestInboxDetailsRAPI=9
    val mInboxDetails = MutableLiveData<InboxDetailData>()
    val mEnquireBilData = MutableLiveData<EnquireBilData>()
    private val mRequestBillingEnquireRAPI=10
    val deleteMultipleList:MutableMap<String, InboxListData> = mutableMapOf()
    private val deleteInboxSelectedItemList:MutableMap<String, InboxListData> = mutableMapOf()
    var cleverTapNotificationsList = MutableLiveData<ArrayList<InboxListData>>()
    val mSelectedFilterItem = MutableLiveData<ArrayList<SelectedFilterItem>>()

    private val mDeleteMultipleBimaPRID=11
    private val mRequestReadAllNotification=12
    var selectedIds: String? = null

    fun getTabs() {
        mInboxRepository.getInboxTabs(mInboxTabs, this)
    }
    
    /**
     * A cached value is posted again so observers receive it without a second repository call.
     * postValue delivers it asynchronously on the main thread. The request is only made while
     * nothing is cached.
     */
    fun getEmptyData() {
        if (emptyDataObject.value!=null){
            emptyDataObject.postValue(emptyDataObject.value)
        }else{
            mInboxRepository.showEmptyData(mRequestEmptyData, this)
        }
    }

    fun readAllNotification(aContext: Context){
        mInboxRepository.readAllNotification(mRequestReadAllNotification,aContext,this)
    }

    fun readNotification(mContext:Context,jsonObject: JSONObject){
        mInboxRepository.readNotification(mRequestReadNotification,mContext,jsonObject.toString(),this)
    }

    fun deleteSelectedNotificationPopUp(){
        mInboxRepository.deleteSelectedNotificationPopUp(mDeleteSinglePRID, this)
    }
    
    fun deleteMultipleNotificationPopUp(){
        mInboxRepository.deleteAllNotificationPopUp(mDeleteMultiplePRID,this)
    }

    /**
     * This function show pop up for delete bima multiple notifications
     */
    fun deleteAllNotificationBimaPopUp(){
        mInboxRepository.deleteAllNotificationBimaPopUp(mDeleteMultipleBimaPRID,this)
    }

    /**
     * Does nothing when the selection is empty. Otherwise it sends
     * {"action":"update","id":"<ids>","status":"D"} under mRequestDeleteSingleRAPI, and the reply
     * arrives in apiSingleDeleteSuccess. Any exception while building the body is logged and no
     * request is sent.
     */
    fun deleteInboxNotification(aContext: Context) {
        if (deleteMultipleList.isEmpty()){
            return
        }
        try {
            val jsonObject = JSONObject()
            jsonObject. put("action","update")
            deleteInboxSelectedItemList.clear()
            for (key in deleteMultipleList.keys) {
                // Selections are copied into deleteInboxSelectedItemList, which is cleared first,
                // so it holds only the current selection.
                deleteInboxSelectedItemList[key] = deleteMultipleList[key]!!
            }
            // Has one slot per selected item. Items with a null or empty transactionid leave their
            // slot null. For ids "11", "" and "13" the array is ["11", null, "13"] and count is 2.
            val deleteItems: Array<String?> = arrayOfNulls<String>(deleteInboxSelectedItemList.size)
            var count = 0
            var i = 0
            for (key in deleteInboxSelectedItemList.keys) {
                val item: InboxListData? = deleteInboxSelectedItemList[key]
                if(item?.transactionid?.isNotEmpty() == true){
                    deleteItems[i]=item.transactionid
                    count++
                }
                i ++
            }
            // If no selected item has a transaction id, no request is sent at all.
            if(count == 0) return
            // Null slots are dropped before joining, so the example above gives "11,13" with no
            // empty entries.
            jsonObject.put("id",TextUtils.join(",", deleteItems.filterNotNull()))
            jsonObject.put("status","D")
            mInboxRepository.deleteSingleNotification(mRequestDeleteSingleRAPI, aContext, jsonObject.toString(), this)
        }catch (e: Exception){
            TraceUtils.logException(e)
        }
    }
    
    /**
     * Builds the body {"category_group":"<group>"} by appending text, with group placed between
     * the quotes unchanged. The reply arrives under mInboxListRId and is published to mInboxList.
     */
    fun getInboxList(aContext: Context,group:String){
        val requestsBody = StringBuilder("{\"category_group\":")
            .append("\"").append(group).append("\"}")
        mInboxRepository.getNotificationList(mInboxListRId,aContext,requestsBody.toString(),this)
    }

    /**
     * Sends an empty JSON body. The repository's reply lands in apiDeleteAllSuccess, unlike the
     * same-named popup method, which uses a different id.
     */
    fun deleteAllResponse(mContext:Context){
        mInboxRepository.deleteAllNotificationPopUp(mRequestDeleteAllNotificationAPIID,mContext,"{}",this)
    }
    
    /**
     * Builds the body {"transid":"<transId>"} the same way. The detail data is published to
     * mInboxDetails.
     */
    fun getTransactionDetails(mContext:Context,transId:String){
        val requestsBody = StringBuilder("{\"transid\":")
            .append("\"").append(transId).append("\"}")
        mInboxRepository.getTransactionDetails(mRequestInboxDetailsRAPI,mContext,requestsBody.toString(),this)
    }
    
    /**
     * Sends an empty JSON body, and the data field of the reply is published to mEnquireBilData.
     */
    fun billingEnquire(mContext:Context){
        mInboxRepository.getBillingEnquire(mRequestBillingEnquireRAPI,mContext,"{}",this)
    }
    /**
     * Each cast assumes the response type the repository returns for that id. A mismatch throws
     * ClassCastException here, and an id with no branch is ignored after the base call.
     */
    override fun onSuccess(aRequestId: Int, aRawResponse: Any?, aNeedSync: Boolean) {
        super.onSuccess(aRequestId, aRawResponse, aNeedSync)
        when(aRequestId){
            mInboxTabs -> {
                val inboxTabObj = aRawResponse as InboxTabObject
                if (inboxTabObj.notificationTabs != null) {
                    // Any language id other than "en", including a null activity, selects the id
                    // variant. When notificationTabs is null, mTabs keeps its previous value.
                    mTabs.value = if (mApplication.activity?.mLanguageId == "en")
                        inboxTabObj.notificationTabs.en else inboxTabObj.notificationTabs.id
                }
            }
            mInboxListRId->{
                val inboxObj = aRawResponse as InboxListObject
                // Assigning value delivers synchronously, so this must run on the main thread,
                // like every other branch here.
                mInboxList.value=inboxObj.data
            }
            mRequestEmptyData->{
                val inboxTabObj = aRawResponse as NotificationNoDataObject
                val emptyData=if (mApplication.activity?.mLanguageId == "en")
                    inboxTabObj.notification?.en else inboxTabObj.notification?.id
                if (emptyData!=null){
                    // A null localized block leaves emptyDataObject unset, so the next
                    // getEmptyData call requests it again.
                    emptyDataObject.value=emptyData
                }
            }
            mRequestDeleteAllNotificationAPIID ->{
                val inboxTabObj = aRawResponse as CommonObject
                apiDeleteAllSuccess.value = inboxTabObj
            }
            mDeleteMultiplePRID->{
                val popUpResponse = aRawResponse as InboxDeleteNotification
                val getPopUpResponse = if (mApplication.activity?.mLanguageId == "en")
                    popUpResponse.deleteNotification?.en else popUpResponse.deleteNotification?.id
                if (getPopUpResponse!=null){
                    // Setting value notifies active observers with the dialog data right away. The
                    // placeholder with "ignore" then becomes the stored value, so an observer
                    // attaching later receives the placeholder instead of the dialog again.
                    mMultipleDelete.value=getPopUpResponse
                    mMultipleDelete.value= CommonDialogDisplayData("ignore","","","", Hint("",""),"","")
                }
            }
            /**
             * Here the mMultipleDelete object contains the pop up details
             */
            mDeleteMultipleBimaPRID->{
                // The payload type here is InboxDeleteAllNotification, but the result goes through
                // the same two-step dialog-then-placeholder update as the branch above.
                val popUpResponse = aRawResponse as InboxDeleteAllNotification
                val getPopUpResponse = if (mApplication.activity?.mLanguageId == "en")
                    popUpResponse.deleteAllNotifications?.en else popUpResponse.deleteAllNotifications?.id
                if (getPopUpResponse!=null){
                    mMultipleDelete.value=getPopUpResponse
                    mMultipleDelete.value= CommonDialogDisplayData("ignore","","","", Hint("",""),"","")
                }
            }
            mDeleteSinglePRID->{
                val popUpResponse = aRawResponse as InboxDeleteSelectedNotification
                val getPopUpResponse = if (mApplication.activity?.mLanguageId == "en")
                    popUpResponse.deleteSelectedNotification?.en else popUpResponse.deleteSelectedNotification?.id
                if (getPopUpResponse!=null){
                    // Uses the same dialog-then-placeholder sequence, but on mSingleDelete, which
                    // is the target of deleteSelectedNotificationPopUp.
                    mSingleDelete.value=getPopUpResponse
                    mSingleDelete.value= CommonDialogDisplayData("ignore","","","", Hint("",""),"","")
                }
            }
            mRequestInboxDetailsRAPI->{
                val data = aRawResponse as InboxDetailObject
                mInboxDetails.value=data.data
            }
            mRequestBillingEnquireRAPI->{
                val billingObject=aRawResponse as EnquireBilObject
                mEnquireBilData.value=billingObject.data
            }
            mRequestDeleteSingleRAPI->{
                val inboxTabObj = aRawResponse as CommonObject
                apiSingleDeleteSuccess.value = inboxTabObj
            }
            mRequestReadAllNotification->{
                val inboxTabObj = aRawResponse as CommonObject
                apiReadAllNotification.value = inboxTabObj
            }
        }
    }

    /**
     * Errors from every request id go to this single LiveData, after the base class has handled
     * them.
     */
    override fun onError(aOnError: APIOnError) {
        super.onError(aOnError)
        apiError.value = aOnError

    }

    /**
     * Sorts by transdate first, then by read status. The second sort keeps the date order inside
     * each status group, so the result is non-"V" items by date followed by "V" items by date. An
     * empty result skips the second pass.
     */
    fun sortInboxItems(inboxListData: ArrayList<InboxListData>) :ArrayList<InboxListData>{
        val item = sortByDate(inboxListData)
        return if (item.size != 0) sortByUnReadStatus(item) else item
    }

    /**
     * A null list gives a new empty list. The input is copied before sorting, so the caller's list
     * is not reordered. If anything throws, the input list is returned unchanged.
     */
    private fun sortByUnReadStatus(list: ArrayList<InboxListData>?):ArrayList<InboxListData> {
        if (list == null) return ArrayList()
        try {
            val orderList  :ArrayList<InboxListData> = ArrayList()
            val orderedList  :ArrayList<InboxListData> = ArrayList()

            for (i in list.indices){
                val item =list[i]
                orderedList.add(item)
            }
            // sortWith on an ArrayList uses a stable sort, and the earlier date order depends on
            // that.
            orderedList.sortWith { data1: InboxListData, data2: InboxListData ->
                var data1Key: Boolean
                var data2Key: Boolean
                try {
                    data1Key = data1.status =="V"
                    data2Key = data2.status == "V"
                } catch (e: JSONException) {
                    data1Key = false
                    data2Key = false
                    TraceUtils.logException(e)
                }
                // Boolean ordering puts false before true, so items whose status is not "V" come
                // first.
                data1Key.compareTo(data2Key)
            }
            // Copies the sorted items into a second new list of the same size, which is the list
            // returned.
            for (i in list.indices){
                val item = orderedList[i]
                orderList.add(item)
            }

            return orderList
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
        return list
    }

    /**
     * Compares transdate as plain strings in ascending order. This matches time order only when
     * the text format sorts that way, such as fixed-width fields ordered from largest to smallest
     * unit. As strings, "10" sorts before "9".
     */
    private fun sortByDate(list: ArrayList<InboxListData>?) :ArrayList<InboxListData> {
        if (list == null) return ArrayList()
        try {
            val orderList  :ArrayList<InboxListData> = ArrayList()
            val orderedList  :ArrayList<InboxListData> = ArrayList()

            for (i in list.indices){
                val item =list[i]
                orderedList.add(item)
            }
            orderedList.sortWith { data1: InboxListData, data2: InboxListData ->
                var data1Key: String
                var data2Key: String
                try {
                    data1Key = data1.transdate
                    data2Key = data2.transdate
                } catch (e: JSONException) {
                    data1Key = ""
                    data2Key = ""
                    TraceUtils.logException(e)
                }
                // Equal strings compare as 0, and the stable sort then keeps the input order of
                // those items.
                data1Key.compareTo(data2Key)
            }
            for (i in list.indices){
                val item = orderedList[i]
                orderList.add(item)
            }

            return orderList
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
        return list
    }

}
