/*
 * Shows one tab of the notification inbox by merging server notifications from InboxViewModel with
 * CleverTap inbox messages from a CTInboxViewModel shared through the parent fragment. Each
 * onResume calls refreshList, which shows a shimmer, empties the adapter and requests the list.
 * The mInboxList observer then strips old CleverTap rows, builds a new adapter with unread items
 * first and reapplies the parent's filters. Item taps mark the item read and open a deep link,
 * browser or detail page. Delete dialogs carry request IDs that onOK and onCancel use to pick the
 * view model and CleverTap calls.
 */
package com.selvifen.modules.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.selvifen.base.BaseFragment
import com.selvifen.callbacks.MultipleSelectionCallback
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.R as CommonsR
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.e2e.model.Record
import com.selvifen.modules.inbox.adapter.InboxListAdapter
import com.selvifen.modules.inbox.model.InboxListData
import com.selvifen.modules.inbox.viewmodel.CTInboxViewModel
import com.selvifen.modules.inbox.viewmodel.InboxViewModel
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentInboxListBinding
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InboxListFragment : BaseFragment(), MultipleSelectionCallback, OnItemClickListener, View.OnClickListener, IDialogCallbacks  {

 /**
  * Read from the "categoryId" argument; sent with every list request and compared against item
  * categories.
  */
 var categoryId = ""
 var mAdapter : InboxListAdapter? = null
 lateinit var mBinding: FragmentInboxListBinding
 lateinit var inboxFragment: InboxFragment
 private val mViewModel by viewModels<InboxViewModel>()
 /**
  * Scoped to the parent fragment, so every tab of the same parent reads one CleverTap notification
  * list.
  */
 private val mCTViewModel by viewModels<CTInboxViewModel>({ requireParentFragment() })
 /**
  * Stays -1 unless the "tabPosition" argument is set; only tabs 0 and 2 keep CleverTap items in
  * inboxCTListData.
  */
 private var tabPosition = -1
 /**
  * Dialog request IDs: 1 and 2 are handled in onCancel, 3 and 4 in onOK.
  */
 val mDeleteMultiple = 1
 val mDeleteSingle = 2
 val mNotificationDeleteDialog = 3
 val mNotificationReadDeleteDialog = 4
 var deleteMultipleButton: View? = null
 /**
  * Positions are appended on each selection and never removed on deselection.
  */
 var intArray : IntArray = intArrayOf()
 /**
  * CleverTap rows kept for this tab by setAdapterItems; merged into the displayed list and used
  * for CleverTap deletes.
  */
 var inboxCTListData=   ArrayList<InboxListData>()
 var isInitMode:Boolean = true

 companion object {
  @JvmStatic
  fun newInstance(bundle: Bundle): InboxListFragment =
   InboxListFragment().apply { arguments = bundle }
 }


 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  arguments?.let {
   tabPosition = it.getInt("tabPosition")
   categoryId = it.getString("categoryId", "")
  }
 }

 override fun onCreateView(
  inflater: LayoutInflater, container: ViewGroup?,
  savedInstanceState: Bundle?
 ): View {
  // Inflate the layout for this fragment
  mBinding = FragmentInboxListBinding.inflate(layoutInflater)
  return mBinding.root
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  // This adapter is not attached to the RecyclerView; setDataOnAdapter replaces mAdapter with the
  // one it attaches.
  mAdapter = InboxListAdapter(mContext)
  (parentFragment as? InboxFragment)?.let { inboxFragment = it  }
  try{
   // requireView throws if the parent has no view yet, so the lookup is wrapped and the button
   // stays null on failure.
   deleteMultipleButton = parentFragment?.requireView()?.findViewById(R.id.btnDeleteNotification)

  }catch (e:Exception){TraceUtils.logException(e)}

  showShimmerLoading()
  handleSuccessAPIResponse()
  handleFailedAPIResponse()
 }

 private fun handleFailedAPIResponse() {
  mViewModel.apiError.observe(viewLifecycleOwner) {
   // Only a failed list request re-merges the CleverTap rows, so the tab still shows them when the
   // server list fails; any error still shows the banner below.
   if(it.aRequestId==mViewModel.mInboxListRId){
    setAdapterItems(mCTViewModel.cleverTapNotificationsList.value, 1)
   }
   mBinding.ctvInbox.apply {
    text = it.statusDesc
    setIcon(CommonsR.drawable.ic_toast_error)
    setBGColorId(R.color.red_FFDCDD)
    setMessageColorId(R.color.red_842226)
    show()
   }
  }
 }

 private fun handleSuccessAPIResponse() {
  mViewModel.apiReadAllNotification.observe(viewLifecycleOwner) {
   // After a read-all call every item has a new status, so the whole list is fetched again.
   refreshList()
  }
  mViewModel.mInboxList.observe(viewLifecycleOwner) {
   // Mode 1 first removes CleverTap rows already in the adapter, so repeated refreshes do not
   // duplicate them.
   setAdapterItems(mCTViewModel.cleverTapNotificationsList.value, 1)
   hideShimmerLoading()
   setDataOnAdapter()

   // Filters chosen in the parent are reapplied after every reload; otherwise a refresh would show
   // the unfiltered list.
   if(inboxFragment.selectedFilterItem.isNotEmpty()){
    updateFilterData(inboxFragment.selectedFilterItem)
   }

  }

  mViewModel.emptyDataObject.observe(viewLifecycleOwner) {
   showEmptyData(it)
  }

  mViewModel.apiDeleteAllSuccess.observe(viewLifecycleOwner) {
    (mAdapter?.items as ArrayList<InboxListData>).clear()
    mAdapter?.notifyDataSetChanged()
    mViewModel.getEmptyData()
  }

  mViewModel.apiSingleDeleteSuccess.observe(viewLifecycleOwner){
   refreshList()
   mViewModel.selectedIds?.split(",")
   // After a delete, selection mode ends, the delete button hides and the selection map is
   // emptied, so no stale ids feed the next delete.
   mAdapter?.setMultipleSelectionMode(false)
   deleteMultipleButton?.visibility = View.GONE
   mViewModel.deleteMultipleList.clear()
  }

  mViewModel.mSingleDelete.observe(viewLifecycleOwner){
   // An icon of "ignore" marks an event that must not open a dialog.
   if(it.icon.equals("ignore",true))return@observe
   showSingleDeletePopUp(it)
  }

  mViewModel.mMultipleDelete?.observe(viewLifecycleOwner){
   if(it.icon.equals("ignore",true))return@observe
   showMultipleDeletePopUp(it)
  }
 }

 private fun setDataOnAdapter(){
  // Works on a copy, so nothing below changes inboxCTListData itself.
  val copyList = ArrayList(inboxCTListData)
  val finalList = ArrayList<InboxListData>()

  copyList.forEach { list->
   if(list.created_on.length >0){
    finalList.add(list)
   }
  }

  if(!AppUtils.isBima()){
   groupList(copyList)
  }

  // Adds the server list to the CleverTap rows and orders unread items before read ones.
  val sortedData = sortDataReadUnread(copyList)
  val tmpList = sortedData.toList()
  if(tmpList.isNotEmpty()){
   // Each load attaches a new adapter and points mAdapter at it, so later selection and filter
   // calls act on the visible list.
   mBinding.rvInboxList.apply {
    setAdapter(
     InboxListAdapter(mContext).apply {
      setOnItemClickListener(this@InboxListFragment)
      // Kotlin's toList returns an ArrayList only for two or more items; a single item gives a
      // list that cannot be cast, so that case passes sortedData.
      if(tmpList.size>1){
       setItems(tmpList as ArrayList<InboxListData>)
      }else{
       setItems(sortedData)
      }

      setMultipleSelectionCallback(this@InboxListFragment)
      mAdapter = this
     }
    )
   }
  }else{
   // No rows from either source: the view model supplies the empty-state data that emptyDataObject
   // shows.
   mViewModel.getEmptyData()
  }
 }

 private fun resetRecyclerview(){
  (mAdapter?.items as ArrayList<InboxListData>).clear()
  mAdapter?.notifyDataSetChanged()
 }
 /**
  * A stable split on status: "V" counts as read, anything else, null included, as unread. Example:
  * [A(V), B(N), C(V)] becomes [B, A, C]. data must not be null.
  */
 private fun sortDataReadUnread(data: ArrayList<InboxListData>?): ArrayList<InboxListData> {
  val list= ArrayList<InboxListData>()
  val dataList= ArrayList<InboxListData>()
  dataList.addAll(data!!)
  // An unloaded server list adds nothing instead of failing.
  dataList.addAll(mViewModel.mInboxList.value?: ArrayList<InboxListData>())
  val unreadList = ArrayList<Any>()
  val readList = ArrayList<Any>()
  dataList.forEach {
   if(it.status!="V"){
    unreadList.add(it)
   }else{
    readList.add(it)
   }
  }
  list.addAll(unreadList as ArrayList<InboxListData>)
  list.addAll(readList  as ArrayList<InboxListData>)
  return list
 }

 /**
  * Opens the confirm dialog for deleting every notification; the choice comes back to onCancel
  * under mDeleteMultiple.
  */
 private fun showMultipleDeletePopUp(data: CommonDialogDisplayData){
  CommonDialogObject().apply {
   aRequestId = mDeleteMultiple
   aImage = data.icon
   aTitle = data.title
   aMessage = data.desc
   aNote = NoteObject(4, R.drawable.ic_toast_warning,"", R.color.yellow_99841C,data.hint.desc,CommonsR.color.yellow_FFF8D3,true)
   aPositiveButton = PositiveButtonObject().apply {
    aText = data.positiveButtonTitle
   }
   aNegativeButton = NegativeButtonObject().apply {
    aText = data.negativeButtonTitle
    aBgColor = R.color.grey13
    aTextColor = R.color.black1
   }
   // This fragment is passed as the IDialogCallbacks that receives the result.
   DialogUtils.showBottomMessageDialog(mActivity,this,this@InboxListFragment,null)
   logEvent(
    "notification landing page",
    "popupview",
    "screenview favourite added",
    aTitle.toString(),
    "",
    2
   )
  }
 }
 /**
  * Same dialog as the multiple-delete one, but tagged mDeleteSingle so onCancel deletes one
  * notification.
  */
 private fun showSingleDeletePopUp(data: CommonDialogDisplayData){
  CommonDialogObject().apply {
   aRequestId = mDeleteSingle
   aImage = data.icon
   aTitle = data.title
   aMessage = data.desc
   aNote = NoteObject(4, R.drawable.ic_toast_warning,"",
    R.color.yellow_99841C,
    data.hint.desc,
    CommonsR.color.yellow_FFF8D3,
     true
    )
   aPositiveButton = PositiveButtonObject().apply {
    aText = data.positiveButtonTitle
   }
   aNegativeButton = NegativeButtonObject().apply {
    aText = data.negativeButtonTitle
    aBgColor = R.color.grey13
    aTextColor = R.color.black1
   }
   DialogUtils.showBottomMessageDialog(mActivity,this,this@InboxListFragment,null)
  }
 }

 private fun showEmptyData(data : CommonNoDataDisplayData){
  mBinding.rvInboxList.apply {
   setNoRecordMessages(arrayOf(data.desc, "")) // blank is to hide small text
   setNoDataImage(data.icon)
  }
 }

 private fun showShimmerLoading(){
  // Starting a load also leaves selection mode, so no checkboxes stay on rows that are about to be
  // replaced.
  mAdapter?.setMultipleSelectionMode(false)
  mAdapter?.notifyDataSetChanged()
  mBinding.shimmerView.apply {
   startShimmer()
   isVisible = true
  }
 }
 private fun hideShimmerLoading(){
  mBinding.shimmerView.apply {
   stopShimmer()
   isVisible = false
  }
 }

 /**
  * Splits items into Today, Yesterday and Other, each led by a header row that carries only
  * catagory. A group is added only when it holds a real item, because size > 1 counts the header.
  * Items match a group by comparing Date values at local midnight. When the view model list
  * exists, copyList's items are added to a copy of that list.
  */
 private fun groupList(copyList: ArrayList<InboxListData>?): ArrayList<InboxListData> {

  val finalList= ArrayList<InboxListData>()

  // Every created_on must match this pattern; parse throws ParseException on text it cannot read,
  // which stops the grouping.
  val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
  val calendar = Calendar.getInstance()
  // Today is taken from DateUtils' current date string, so grouping follows that clock, not the
  // device Date.
  val todayDate = mSimpleDateFormat.parse(DateUtils().getCurrentDateAndTime())
  if (todayDate != null) {
   calendar.time = todayDate
   calendar[Calendar.HOUR_OF_DAY] = 0
   calendar[Calendar.MINUTE] = 0
   calendar[Calendar.SECOND] = 0
   calendar[Calendar.MILLISECOND] = 0
   // Midnight of the current day; items match it by exact Date equality after their own time
   // fields are zeroed.
   val today = calendar.time
   calendar.time = todayDate
   calendar.add(Calendar.DAY_OF_YEAR, -1)
   calendar[Calendar.HOUR_OF_DAY] = 0
   calendar[Calendar.MINUTE] = 0
   calendar[Calendar.SECOND] = 0
   calendar[Calendar.MILLISECOND] = 0
   // Despite its name, saturday is the previous day's midnight. On day D at 14:00, today is D
   // 00:00 and saturday is D-1 00:00. An item from D-1 23:59 falls in the Yesterday group, and one
   // from D-2 in Other.
   val saturday = calendar.time

   val commonList = mViewModel.mInboxList.value?.let { ArrayList(it) }

   if(commonList!=null){

    if(copyList!!.isNotEmpty()) {
    // Each CleverTap row is appended after the server rows, so within a group server items come
    // first.
    for (i in copyList.indices) {
     (commonList as ArrayList<InboxListData>).add(copyList[i])
    }
   }

   val todayList = ArrayList<InboxListData>()
   todayList.add(InboxListData(catagory = mContext.resources.getString(R.string.today)))
   val yesterdayList = ArrayList<InboxListData>()
   yesterdayList.add(InboxListData(catagory = mContext.resources.getString(R.string.yesterday)))
   val saturdayList = ArrayList<InboxListData>()
   saturdayList.add(InboxListData(catagory = mContext.resources.getString(R.string.other)))

   // Reuses one Calendar for every item; its time is overwritten on each pass.
   for (list: InboxListData in commonList) {
    val inputDate = mSimpleDateFormat.parse(list.created_on)
    calendar.time = inputDate
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    val dateOnly = calendar.time
    if (dateOnly == today) {
     todayList.add(list)
    } else if (dateOnly == saturday) {
     yesterdayList.add(list)
    } else {
     saturdayList.add(list)
    }
   }
   if (todayList.size > 1)finalList.addAll(todayList)
   if (yesterdayList.size > 1) finalList.addAll(yesterdayList)
   if (saturdayList.size > 1)finalList.addAll(saturdayList)
  }else{
   // No server list yet: only the given rows are grouped, using the same rules as above.
   val data = ArrayList(copyList)

   val todayList = ArrayList<InboxListData>()
   todayList.add(InboxListData(catagory = mContext.resources.getString(R.string.today)))
   val yesterdayList = ArrayList<InboxListData>()
   yesterdayList.add(InboxListData(catagory = mContext.resources.getString(R.string.yesterday)))
   val saturdayList = ArrayList<InboxListData>()
   saturdayList.add(InboxListData(catagory = mContext.resources.getString(R.string.other)))

   for (list: InboxListData in data) {
    val inputDate = mSimpleDateFormat.parse(list.created_on)
    calendar.time = inputDate
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    val dateOnly = calendar.time
    if (dateOnly == today) {
     todayList.add(list)
    } else if (dateOnly == saturday) {
     yesterdayList.add(list)
    } else {
     saturdayList.add(list)
    }
   }
   if (todayList.size > 1)finalList.addAll(todayList)
   if (yesterdayList.size > 1) finalList.addAll(yesterdayList)
   if (saturdayList.size > 1)finalList.addAll(saturdayList)
  }
 }
  return finalList
 }

 override fun onMultipleDeleteSelection(
  inboxListData: InboxListData,
  isSelected: Boolean,
  position: Int
 ) {
  // Selections are keyed by transactionid, so selecting the same item twice keeps one entry.
  val transaction_id = inboxListData.transactionid

  if(isSelected){
   if(!mViewModel.deleteMultipleList.containsKey(transaction_id)){
    mViewModel.deleteMultipleList[transaction_id] = inboxListData
   }
   intArray += position
  }else{
   // remove the element from map
   mViewModel.deleteMultipleList.remove(transaction_id)
  }
  // The delete button shows only while something is selected.
  deleteMultipleButton?.isVisible = !mViewModel.deleteMultipleList.isEmpty()
  if(mViewModel.deleteMultipleList.isEmpty()){
   // Deselecting the last item leaves selection mode.
   setMultipleSelectionMode(false)
  }
 }

 /**
  * The notify is posted so that it runs after the current RecyclerView pass; calling
  * notifyDataSetChanged during layout or scroll throws IllegalStateException. A page the pager has
  * not made yet has no adapter and no list, so there is nothing to change.
  */
 fun setMultipleSelectionMode(isSelected: Boolean){
  mAdapter?.setMultipleSelectionMode(isSelected)
  mAdapter?.let { mBinding.rvInboxList.post { it.notifyDataSetChanged() } }
}

 override fun onItemClick(view: View, position: Int, item: Any?, itemIndex: Int) {
  if (item is InboxListData) {
   // The payload marks the item read on the server; it is sent only for items not already "V".
   val hashMap = JSONObject()
   hashMap.put("action", "update")
   hashMap.put("id", item.transactionid)
   if (item.status != "V") {
    hashMap.put("status", "V")
    mViewModel.readNotification(mContext, hashMap)
   }
   if (item.catagory.contains("ADD_CHILD") || item.catagory.contains("LOGIN_OTHER")) {
    // For these two categories the detail button gets the manage-device label before the item is
    // opened.
    if(item.context!=null)item.context!!.buttontext = mActivity.resources.getString(
     R.string.managedevice)
   }

   if(item.msg_type.equals("inbox", true)){
    // CleverTap inbox items report the click, then, if the SDK still knows the message, mark it
    // read and report a view.
    inboxFragment.mCleverTapAPI?.pushInboxNotificationClickedEvent(item.pushid)
    val message: CTInboxMessage? =
     inboxFragment.mCleverTapAPI?.getInboxMessageForId(item.pushid)
    if (message != null) {
     inboxFragment.mCleverTapAPI?.markReadInboxMessage(message)
     inboxFragment.mCleverTapAPI?.pushInboxNotificationViewedEvent(message.messageId)
     // item.status is the tapped row's value, so the list is reloaded only when the item was
     // unread.
     if(!item.status.equals("V",true)) {
      refreshList()
     }
    }
    DeeplinkHandler.processDeepLinking(mActivity, item.deeplinkurl)
   }else {
    val bundle = Bundle().apply {
     putParcelable("inboxDetail", item)
    }
    // A tebus promo replaces the stored "tebuspromo" JSON. isTubsGame is true only when a promo
    // exists and the deeplink link equals "tebus_game", ignoring case; in all other cases it is
    // false.
    val tubsGame = item.tebusPromo?.let {
     AppPreference.getInstance(mActivity).removeFromStore("tebuspromo")
     AppPreference.getInstance(mActivity).addToStore("tebuspromo", Gson().toJson(it))
     item.deeplink?.link?.equals("tebus_game", true)
    }?: false


    bundle.putBoolean("isTubsGame", tubsGame)

    // Rewards items with a link open the in-app browser at once, titled by the button text or the
    // category, and skip every later branch.
    if(item.catagory.uppercase() == "REWARDS"){
     if((item.deeplink?.link?:"").isNotEmpty()){
      val bundle = Bundle().apply {
       putString("title", item.deeplink?.buttonText ?: item.catagory)
       putString(
        "link",
        item.deeplink?.link?:""
       )
      }
      DeeplinkHandler.redirectToPage(
       mActivity,
       "REDIRECT##INAPPBROWSER",
       bundle
      )
      return
     }
    }

    // URL and HTML items open the inbox browser with the detail bundle.
    if(item.isurl || item.ishtml){
     bundle.putBoolean("skipExistPopup", true)
     DeeplinkHandler.redirectToPage(mActivity, "INBOX_BROWSER", bundle)
    }else{
     if(item.type == "E2E_CASE"){
      // E2E cases send only a Record built from pushid; the detail bundle above is not used.
      val bundle = Bundle().apply {
       putParcelable("detail",Record(pushid = item.pushid))
      }
      DeeplinkHandler.redirectToPage(mActivity, "E2EDETAIL", bundle)

      return
     }

     DeeplinkHandler.redirectToPage(
      mActivity,
      "InboxDetail",
      bundle
     )

    }
   }
  }
 }

 override fun onResume() {
  super.onResume()
  // The button is shared with the parent, so each resumed tab hides it and claims its clicks.
  deleteMultipleButton?.isVisible = false
  deleteMultipleButton?.setOnClickListener(this)
  // The list is fetched again on every resume, so it reflects reads and deletes made on other
  // screens.
  refreshList()
 }

 /**
  * Order matters: the shimmer and empty adapter show until the mInboxList observer fills the list
  * again.
  */
 private fun refreshList(){
  showShimmerLoading()
  resetRecyclerview()
  mViewModel.getInboxList(mActivity, categoryId)
 }

 override fun onClick(v: View?) {
  when (v?.id) {
   R.id.btnDeleteNotification -> {
    mViewModel.deleteSelectedNotificationPopUp()
   }
  }
 }

 override fun onOK(requestId: Int, response: Any?) {
  // The option ID from DialogListItem picks the action: 9999 and 7777 take the same path, and 8888
  // turns on row selection. The choice's text is logged in every case.
  if(requestId == mNotificationDeleteDialog){
   if(response!=null) {
    response as DialogListItem
    when(response.aId){
     9999->{
      mViewModel.deleteMultipleNotificationPopUp()
     }
     7777->{
      mViewModel.deleteMultipleNotificationPopUp()
     }
     8888->{
      mAdapter?.setMultipleSelectionMode(true)
      mAdapter?.notifyDataSetChanged()
     }
     else->{}
    }
    logEvent(
     "account_notification",
     "click_btn",
     "notification landing page",
     response.aText.toString(),
     "",
     2
    )
   }
  }else if(requestId == mNotificationReadDeleteDialog){
   if(response!=null){
    response as DialogListItem
    // On Bima, 7777 deletes all notifications and 9999 marks all read, and both return before
    // logging. Otherwise 7777 goes to the multiple-delete flow, and 9999 only logs.
    when(response.aId){
     7777->{
      if(AppUtils.isBima()){
       mViewModel.deleteAllNotificationBimaPopUp()
       return
      }else{
       mViewModel.deleteMultipleNotificationPopUp()
      }
     }
     9999->{
      if(AppUtils.isBima()){
       mViewModel.readAllNotification(mContext)
       return
      }

     }
     else->{}
    }
    logEvent(
     "account_notification",
     "click_btn",
     "notification landing page",
     response.aText.toString(),
     "",
     2
    )
   }

  }
 }

 /**
  * For these delete dialogs, the delete is carried out through onCancel: mDeleteMultiple deletes
  * all on the server and in CleverTap, and mDeleteSingle deletes one. Every request ID logs an
  * event, with the default title when neither matches.
  */
 override fun onCancel(requestId: Int, response: Any?) {
  var title = "Delete All Notifications"
  if(requestId==mDeleteMultiple){
   mViewModel.deleteAllResponse(mContext)
   // delete from CleverTap too
   deleteAllCleverTapMessage()
  }else if(requestId==mDeleteSingle){
   mViewModel.deleteInboxNotification(mContext)
   deleteSingleCleverTapRecord()
   title = "Delete Single Notification"
  }
  logEvent(
   "how to make favourite",
   "click_btn",
   "screenview favourite added",
   title,
   "",
   2
  )
 }



 fun updateFilterData(selectedFilterItem: ArrayList<SelectedFilterItem>) {
  // Does nothing until the server list has loaded. Filters run in order, each on the previous
  // result, and work on a copy, so the LiveData value is left unchanged.
  if(mViewModel.mInboxList.value != null  ){
   var data = ArrayList(mViewModel.mInboxList.value as ArrayList<InboxListData>)
   selectedFilterItem.forEach {
    // Once data is empty, later filters are skipped. A null result, for an unknown subcategory,
    // keeps the previous data.
    val filtered = if(data.isNotEmpty()) getFilterData(it, data) else null
    if(filtered is ArrayList<*>){
     data = filtered as ArrayList<InboxListData>
    }
   }
   // An empty result clears the adapter and asks for the empty-state data instead of showing stale
   // rows.
   if (data.isNotEmpty()) {
    mAdapter?.setItems(data)
   }else{
      (mAdapter?.items as ArrayList<InboxListData>).clear()
      mViewModel.getEmptyData()
   }
   mAdapter?.notifyDataSetChanged()
  }
 }

 /**
  * Each call first appends every CleverTap item not already in data, which changes the list passed in.
  */
 private fun getFilterData(it: SelectedFilterItem, data: ArrayList<InboxListData>): List<InboxListData>? {
  // The identity check stops repeated filters from adding the same CleverTap row twice.
  inboxCTListData.forEach { ct -> if (data.none { d -> d === ct }) data.add(ct) }
  when(it.filterSubCategory?.id.toString()){
   "DSC" -> {
    val sortedList = data.sortedBy { toDate(it.created_on) }
    try {
     return sortedList.toList()
    } catch (e: Exception) {
     return null
    }
   }
   "ASC" -> {
    return data?.sortedBy { toDate(it.created_on) }?.reversed()?.toList()
   }
   "DATE" -> {
    // The name holds two dd/MM/yyyy dates joined by "-". Without both, start and end default to
    // the current time.
    val dates = it.filterSubCategory?.name?.split("-")?.toTypedArray()
    var startDate = Date()
    var endDate = Date()
    if(dates != null && dates.isNotEmpty() && dates[0].isNotEmpty() && dates[1].isNotEmpty()){
      startDate = getDate(dates[0])
      endDate = getDate(dates[1])
    }

    return ArrayList(data.filter {
     val createdDate = DateUtils().getFormattedDate(it.created_on,"yyyy-MM-dd HH:mm:ss.SSS","dd/MM/yyyy",true)
     // Both ends are inclusive. Sorting by the raw created_on string is in time order, because the
     // pattern is fixed-width and runs from year down to milliseconds.
     createdDate!! >= startDate && createdDate!! <= endDate
    }.sortedBy { it.created_on }.toList())
   }
   else->{}
  }
  return null
 }

 private fun toDate(date: String): Date? {
  return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).parse(date)
 }

 fun getDate(dateString: String):Date{
   val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
  val date = formatter.parse(dateString)
  // A null parse result falls back to the current time.
  return date?: Date()
 }

 fun setMenuClick(){
  // The dialog's request ID depends on the build, and it chooses which onOK branch handles the
  // selected option.
  if(AppUtils.isBima()){
   DialogUtils.showInboxDeleteSelectionOptionDialog(mActivity,
    mNotificationReadDeleteDialog ,this@InboxListFragment)
  }else{
   DialogUtils.showInboxDeleteSelectionOptionDialog(mActivity,
   mNotificationDeleteDialog ,this@InboxListFragment)
  }
 }

 private fun deleteAllCleverTapMessage(){
  // Deletes every CleverTap row held for this tab, by pushid, logging each one.
  inboxCTListData.forEachIndexed { index, inboxListData ->
   TraceUtils.logE("PUSHID",inboxListData.pushid +"----INDEX---"+index)
   inboxFragment.mCleverTapAPI?.deleteInboxMessage(inboxListData.pushid)
  }
 }
 fun deleteSingleCleverTapRecord(){
  try{
   if(mViewModel.deleteMultipleList.isNotEmpty()){
    var pushId = ""
    // The pushid used is the one from the last entry the loop visits.
    mViewModel.deleteMultipleList.keys.forEach{
     pushId = (mViewModel.deleteMultipleList[it] as InboxListData).pushid
    }

    // The list is refreshed only when the CleverTap API exists; any exception is logged and the
    // method returns normally.
    if(inboxFragment.mCleverTapAPI!=null) {
     inboxFragment.mCleverTapAPI?.deleteInboxMessage(pushId)
     refreshList()
    }
   }

  }catch (e:Exception){
   TraceUtils.logException(e)
  }
 }

    private fun setAdapterItems(inboxCTListData: ArrayList<InboxListData>?, mode: Int) {
      try {
        // Called before any adapter exists, the method creates one seeded with the CleverTap rows.
        if(mAdapter==null){
          mAdapter = InboxListAdapter(mContext)
          inboxCTListData?.let { mAdapter?.setItems(it) }
        }

        mAdapter?.run {
          if (items.isNotEmpty()) {
            if (mode == 1 || mode == 2) {
              // Rows with a non-empty msg_type are removed from the end backwards, so each removal
              // leaves earlier indices unchanged.
              for (i in items.size - 1 downTo 0) {
                if (items[i]?.msg_type?.isNotEmpty() == true) {
                  removeItem(i)
                }
              }
            }
          }
          if (inboxCTListData != null) {
            inboxCTListData.forEach { inbox ->
              if ((inbox.msg_type?.length ?: 0) > 0) {
                if (tabPosition == 0) {
                } else {
                  if (inbox.catagory.equals(categoryId, ignoreCase = true)) {
                  }
                }
              }
            }
            mViewModel?.sortInboxItems(items as java.util.ArrayList<InboxListData>)
            // Only tabs 0 and 2 keep the CleverTap rows; other tabs get an empty list, so
            // setDataOnAdapter shows only server items there.
            if (tabPosition == 0 || tabPosition == 2 ) {
              TraceUtils.logE("INBOXADAPTER","FRAGMENT"+inboxCTListData)
              this@InboxListFragment.inboxCTListData = inboxCTListData as java.util.ArrayList<InboxListData>
            } else {
              this@InboxListFragment.inboxCTListData = ArrayList()
            }
          }
        }
      } catch (ex: Exception) {
        TraceUtils.logException(ex)
      }
    }
}
