/*
 * Validates a phone number typed into the view against a prefix list and length bounds, shows
 * matching saved numbers as tappable suggestion rows, and reports the results to an
 * OnNumberChangedListener. Each text change on etMobile, or on acMobile after
 * setViewForBalanceTransfer, runs continueMsisdnValidtion. For a valid prefix that step resets the
 * suggestion source from tempNumnerList and runs mFilter, whose publishResults reports validity
 * and rebuilds the rows. Picking a row, setParentNumber or setContactNumber writes formatted text
 * back into the field, which triggers validation again. The phonebook icon requests READ_CONTACTS
 * through an injected launcher.
 */
package com.selvifen.controls

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Filter
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.selvifen.common.ActivityResultHandler
import com.selvifen.controls.callbacks.OnTextChangedCallback
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.contactretrival.adapter.ContactAdapter
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ControlReciepientWidgetBinding

import java.util.Locale

/**
 * Inflates its layout into itself on construction, so every public method below relies on binding
 * being set by init before it runs.
 */
class RecipientNumberWidget: LinearLayout, View.OnClickListener {
    private lateinit var binding: ControlReciepientWidgetBinding
    private var onNumberListener : OnNumberChangedListener? = null
    /**
     * Prefixes accepted by AppUtils.isInvalidPrefix, loaded once in init from
     * AppUtils.getDefaultNumberPrefix.
     */
    private lateinit var mPrefixArray: ArrayList<String>
    private var mAdapter: ContactAdapter? = null
    /**
     * Selects how a picked number is shown: 1 writes "number - name", 2 writes the number alone,
     * and any other value leaves the field text unchanged whenever a name is present.
     */
    private var textFormatType =1
    private var crossButtonFlag = true
    /**
     * Bounds on the trimmed number length used by publishResults and setContactNumber; maxLength
     * also sizes the LengthFilter applied to all-digit input, so 13 caps typing at 13 digits.
     */
    private var minLength=9
    private var maxLength =13
    private val minHintLength =4
    private var mOnClickListener: OnClickListener? = null
    private var mRecipientControlEvent: RecipientControlEvent? = null
    private var showCustomError = false
    private var isTransferBalance = false
    private var mEventState : String = ""
    private var type : String = ""
    private var name : String= ""
    private var number : String= ""
    /**
     * The list the filter searches and the rows are built from; publishResults replaces it with
     * the filtered subset, while tempNumnerList keeps the full list it is reset from before each
     * search.
     */
    private var otherNumberListItemData = arrayListOf<OtherNumberListItemData>()
    private var tempNumnerList = arrayListOf<OtherNumberListItemData>()
    private var contactList = arrayListOf<ContactDetails>()
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null
    private var mContext: Context? =null
    /**
     * Lazy, so the Filter object is created on the first search and reused for every later
     * keystroke.
     */
    private val mFilter: Filter by lazy { getFilter() }

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    /**
     * Passes a null AttributeSet, so XML attributes are never read through this path.
     */
    constructor(ctx: Context, defStyle: Int) : super(ctx, null, defStyle){
        mContext = ctx
        init(ctx, null)
    }

    fun getBinding(): ControlReciepientWidgetBinding {
        return binding
    }

    fun setBinding(binding: ControlReciepientWidgetBinding) {
        this.binding = binding
    }

    fun getType(): String {
        return type
    }

    fun setType(type: String) {
        this.type =type
    }
    fun getName(): String {
        return name
    }

    fun setName(name: String) {
        this.name = name
    }

    fun getNumber(): String {
        return number
    }

    fun setNumber(number: String) {
        this.number = number
    }

    fun getOnNumberListener(): OnNumberChangedListener? {
        return onNumberListener
    }

    fun setOnNumberListener(onNumberListener: OnNumberChangedListener?) {
        this.onNumberListener = onNumberListener
    }

    fun getOtherNumberListItemData(): ArrayList<OtherNumberListItemData> {
        return otherNumberListItemData
    }

    fun setOtherNumberListItemData(otherNumberListItemData: ArrayList<OtherNumberListItemData>) {
        this.otherNumberListItemData = otherNumberListItemData
    }

    fun getTempNumnerList(): ArrayList<OtherNumberListItemData> {
        return tempNumnerList
    }

    fun setTempNumnerList(tempNumnerList: ArrayList<OtherNumberListItemData>) {
        this.tempNumnerList = tempNumnerList
    }

    fun getShowCustomError(): Boolean {
        return showCustomError
    }

    fun setShowCustomError(showCustomError: Boolean) {
        this.showCustomError = showCustomError
    }

    /**
     * Inflates the layout with attachToRoot true, so the inflated views become children of this
     * LinearLayout, then wires the keyboard, text, clear-icon and touch listeners.
     */
    fun init(context: Context, set: AttributeSet?) {
        mContext=context
        val binding = ControlReciepientWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        setBinding(binding)
        mPrefixArray = AppUtils.getDefaultNumberPrefix()
        // Returns true for every editor action, so the IME never runs its own handling; only DONE
        // is reported to the listener, as a keyboard-hide request.
        binding.etMobile.setOnEditorActionListener{_, actionId, keyEvent ->
            if(actionId== EditorInfo.IME_ACTION_DONE){
                onNumberListener?.hideKeyboardCallBack(true)
            }
            true

        }
        // Reads crossButtonFlag at construction time, so the end icon is only removed if the flag
        // is already false when init runs.
        if(!crossButtonFlag){
            binding.ctMobile.setEndIconDrawable(null)
        }

        binding.etMobile.addTextChangedListener(
            CustomTextWatcher(
                binding.ctMobile,
                object : OnTextChangedCallback{
                    // On each edit: an emptied field resets the name, the background and the error
                    // and reports an invalid number, then validation runs, and the cursor is moved
                    // to the end of the text.
                    override fun afterTextChanged(editable: Editable?) {
                        if(editable.toString().isEmpty()){
                            setName("")
                            binding.etMobile.setBackgroundResource(com.selvifen.uitemplates.R.drawable.bg_white_solid_gray_stroke)
                            getOnNumberListener()?.onInvalidNumber()
                            binding.errorView.visibility = GONE
                        }
                        isNumberValid()
                        binding.etMobile.text?.let {
                            binding.etMobile.setSelection(it.length)
                            showHideCursor(true)
                        }
                    }
                    
                }
            )
        )
        val acMobileField = binding.acMobile
        binding.ivPhonebook.setOnClickListener(this)
        // The end icon clears the text, which triggers the empty-text branch of the watcher, and
        // then logs a close-click event.
        binding.ctMobile.setEndIconOnClickListener {
            binding.etMobile.text?.clear()
            logEvent("click_close", "", "close")
        }

        // On a finger lift inside the rightmost compound drawable's width the text is cleared; for
        // example a 600px-wide field with a 48px drawable clears on taps at x of at least 552.
        // Returning false lets the EditText still handle the touch for focus and cursor placement.
        binding.etMobile.setOnTouchListener { _, motionEvent ->
            if(binding.etMobile.text.toString().isNotEmpty()){
                if(motionEvent != null && motionEvent.action == MotionEvent.ACTION_UP){
                    val drawable: Drawable? = binding.etMobile.compoundDrawables[2]
                    if(drawable!=null){
                        if(motionEvent.x>=(binding.etMobile.width - drawable.bounds.width())){
                            binding.etMobile.setText("")
                        }
                    }
                }
                showHideCursor(true)
                onNumberListener?.onInputTouch()
            }
            false
        }

    }
    /**
     * Reads the current etMobile text and passes it on; a null Editable skips validation.
     */
    private fun isNumberValid() {
        val msisdn = binding.etMobile.text
        msisdn?.let {
            continueMsisdnValidtion(it.toString())
        }

    }

    /**
     * Shared validator for both input fields; an empty string reports an invalid number and hides
     * the error and the suggestion list.
     */
    private fun continueMsisdnValidtion(msisdn: String?) {
        msisdn?.let {
            if (it.isEmpty()) {
                onNumberListener?.onInvalidNumber()
                hideErrorDisableButton()
            } else {
                // Only all-digit text gets the maxLength cap; text such as "0812 - Ana" contains
                // spaces and a dash, so the filters are cleared and the appended name is not cut
                // off.
                if (TextUtils.isDigitsOnly(it)) {
                    binding.acMobile.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                    binding.etMobile.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                } else {
                    binding.acMobile.filters = arrayOf()
                    binding.etMobile.filters = arrayOf()
                }
                // Copies the prefix list before handing it to AppUtils.isInvalidPrefix and tests
                // the trimmed input against it.
                val isInvalid = AppUtils.isInvalidPrefix(mPrefixArray.toList() as ArrayList<String>, it.trim())
                if (!isInvalid) {
                    // From three characters on, the search restarts from the full list in
                    // tempNumnerList, so each keystroke filters all saved numbers and not the
                    // subset left by the previous one.
                    if (it.trim().length >= 3) {
                        otherNumberListItemData = tempNumnerList
                        mFilter.filter(it)
                        binding.etMobile.setBackgroundResource(com.selvifen.uitemplates.R.drawable.bg_white_solid_gray_stroke)
                        binding.errorView.visibility = GONE
                        if (showCustomError) {
                            onNumberListener?.onValidNumberCheck(true)

                        }
                    } else if (it.trim().length < minLength) {
                        name = " "
                        hideErrorDisableButton()
                    }
                } else {
                    // A rejected prefix reports an invalid number and, unless the listener handles
                    // errors itself, shows the red border and the built-in error text.
                    onNumberListener?.onInvalidNumber()
                    if (showCustomError) {
                        onNumberListener?.onValidNumberCheck(false)

                    } else {
                        binding.errorView.visibility = VISIBLE
                        binding.errorView.text = resources.getString(R.string.please_input_im3_mobile_number)
                        binding.etMobile.setBackgroundResource(R.drawable.bg_red_stroke)
                    }
                }
            }
        }
    }

    /**
     * Builds an android.widget.Filter, whose performFiltering runs on a worker thread and whose
     * publishResults then runs on the main thread, where the views are updated.
     */
    private fun getFilter(): android.widget.Filter {
        return object : android.widget.Filter() {
                /**
                 * Keeps items whose msisdn contains the query, ignoring case; an empty query
                 * returns the whole list. The query is the full field text, so "0812 - Ana"
                 * matches no item whose msisdn lacks that exact text.
                 */
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    var query = charSequence.toString()
                    var filteredList = getOtherNumberListItemData()

                    if (query.isNotEmpty()) {
                        var getFilteredResultSuggestionList: ArrayList<OtherNumberListItemData> = arrayListOf()
                        if(getOtherNumberListItemData().isNotEmpty()) {
                            getOtherNumberListItemData().forEach{
                                if(it.msisdn.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))){
                                    getFilteredResultSuggestionList.add(it)
                                }
                            }
                        }
                        filteredList = getFilteredResultSuggestionList
                    }

                    val filterResults = FilterResults()
                    filterResults.values = filteredList

                    return filterResults
                }

                /**
                 * Stores the filtered list, then judges validity on the part before the first
                 * dash: "081234567890 - Ana" becomes "081234567890", 12 characters, within 9 to
                 * 13, so onValidNumber is sent with the stored name.
                 */
                override fun publishResults(constraint: CharSequence, results: FilterResults) {
                    setOtherNumberListItemData(results.values as ArrayList<OtherNumberListItemData>) //set filtred data

                    var msisdn = constraint.toString().trim()
                    if(msisdn.contains("-"))
                        msisdn = msisdn.split("-")[0].trim()

                    if(msisdn.length < minLength || msisdn.length> maxLength)
                        getOnNumberListener()?.onInvalidNumber()
                    else
                        getOnNumberListener()?.onValidNumber(msisdn, getName())
                    // The untrimmed constraint is passed on so the rows can bold where it occurs.
                    getNumList(constraint.toString())
                }
            }
    }


    fun setNumberChangedListener(onNumberListener : OnNumberChangedListener){
        this.onNumberListener = onNumberListener
    }

    fun setPhoneBookIcon(res: Int) {
        binding.ivPhonebook.setBackgroundResource(res)
        ImageViewCompat.setImageTintList(binding.ivPhonebook, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black1)))
    }

    /**
     * Only onValidNumber and onInvalidNumber must be implemented; the other callbacks default to
     * doing nothing.
     */
    interface OnNumberChangedListener{
        fun onValidNumber(msisdn : String, name : String?)
        fun onInvalidNumber()
        fun onValidNumberCheck(isvalidNumber: Boolean){

        }
        fun onContactPermissionCheck(isAllow: Boolean){

        }
        fun onInputTouch(){

        }
        fun hideKeyboardCallBack(isKeyboardHide:Boolean){

        }
        fun onNumberSelect(contactDetails: ContactDetails){

        }
    }

    /**
     * Rebuilds the suggestion rows from scratch on each search, showing the container only when at
     * least one item matched.
     */
    private fun getNumList(query: String) {
        binding.llNumList.removeAllViews()
        if (getOtherNumberListItemData().isNotEmpty()) {
            binding.llNumList.visibility = VISIBLE
            for (i in getOtherNumberListItemData().indices)
                setTransferDetailsList(i,query, getOtherNumberListItemData())
        } else {
            binding.llNumList.visibility= GONE
        }
    }

    /**
     * Inflates one row showing "msisdn - name", or "msisdn " when the name is empty, and bolds the
     * first occurrence of the query in it.
     */
    private fun setTransferDetailsList(
        row_index: Int,
        query: String,
        itemDataList: ArrayList<OtherNumberListItemData>
    ) {
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.row_contact_list, null, false)
        val tvValue = itemView.findViewById<CustomTextView>(R.id.tvValue)
        val clRow = itemView.findViewById<ConstraintLayout>(R.id.clRow)

        val divider = itemView.findViewById<View>(R.id.view2)

        if(itemDataList[row_index].name.isNotEmpty()) {
            tvValue.text = itemDataList[row_index].msisdn + " - " + itemDataList[row_index].name
        }
        else{
            tvValue.text = itemDataList[row_index].msisdn + " "
        }
        val span = tvValue.text.toString()
        // Picking a row stores the name and number, hides the list and clears the length filter
        // before writing the text, so the " - name" suffix is not truncated; writing the text runs
        // the watcher and validation again.
        clRow.setOnClickListener{
            setName(itemDataList[row_index].name)
            setNumber(itemDataList[row_index].msisdn)
            binding.llNumList.visibility= GONE
            binding.etMobile.filters = arrayOf()
            binding.etMobile.setText(tvValue.text.toString())
            onNumberListener?.onValidNumber(getNumber(), getName())
            // Every row pick reports a ContactDetails with contactId "1" and unchecked state,
            // carrying the row's image URL and service type.
            onNumberListener?.onNumberSelect(ContactDetails(
                contactId = "1",
                name = getName(),
                phone = getNumber(),
                displayPhone = getNumber(),
                photoUrl = itemDataList[row_index].imageUrl,
                isChecked = false,
                serviceType = itemDataList[row_index].serviceType,
            ))
        }
        // The last row hides its divider so the list does not end with a separator line.
        if(row_index== itemDataList.size -1 )
            divider.visibility= GONE
        binding.llNumList.addView(itemView)
        // For query "0812" and text "081234 - Ana", start is 0 and end is 4, so the first four
        // characters are bolded in black; a query not found leaves the plain text.
        val start  = span.indexOf(query)
        val end = start + query.length


        if(start != -1){
            val spannableStringBuilder = SpannableString(span)
            val textAppearanceSpan = TextAppearanceSpan(null, Typeface.BOLD, -1, ColorStateList(arrayOf(
                intArrayOf()), intArrayOf(Color.BLACK)), null)
            spannableStringBuilder.setSpan(
                textAppearanceSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvValue.text = spannableStringBuilder

        }else{
            tvValue.text = span
        }

        binding.llNumList.requestLayout()
    }



    fun setTextFormaType(type: Int){
        this.textFormatType = type
    }

    fun showCrossButton(flag: Boolean){
        this.crossButtonFlag = flag

    }
    /**
     * Hides both the error text and the suggestion list together.
     */
    private fun hideErrorDisableButton() {
        binding.errorView.visibility= GONE
        binding.llNumList.visibility= GONE
    }

    /**
     * Sets both the full list and the search list to the same instance, so later filtering starts
     * from it.
     */
    fun numbersList(childNumList: ArrayList<OtherNumberListItemData>) {
        tempNumnerList = childNumList
        otherNumberListItemData = childNumList
    }

    /**
     * Writes a number and name into etMobile and reports it as valid without any prefix or length
     * check; the cursor ends at position 0.
     */
    fun setParentNumber(msisdn : String?, name : String){
        setName(name.trim())
        setNumber(msisdn.toString())
        binding.etMobile.filters = arrayOf()
        onNumberListener?.onValidNumber(msisdn.toString(), name)
        if(name.trim().isNotEmpty()){
            when(textFormatType){
                2 ->{binding.etMobile.setText(AppUtils.removeZeroAnd62(msisdn.toString()))}
                1-> {
                    binding.etMobile.setText(AppUtils.removeZeroAnd62(msisdn.toString()) + " - " + name)
                }
            }
        }else{
            binding.etMobile.setText(msisdn.toString())
        }
        binding.etMobile.setSelection(0)
    }

    /**
     * Stores the picked contact, clears both length filters, and in balance-transfer mode
     * delegates to setContactNumberForBT instead of writing into etMobile.
     */
    fun setContactNumber(number : String, name: String){
        setName(name)
        setNumber(number)
        binding.acMobile.filters = arrayOf()
        binding.etMobile.filters = arrayOf()
        if(isTransferBalance){
            setContactNumberForBT()
            return
        }
        val formattedNumber = AppUtils.removeZeroAnd62(number)
        if( name.isNotEmpty()){
            when(textFormatType){
                2 ->{binding.etMobile.setText(formattedNumber)}
                1-> {
                    binding.etMobile.setText(formattedNumber + " - " + name)
                }
            }
        }else{
            binding.etMobile.setText(formattedNumber)

        }
        binding.etMobile.setSelection(0)

        // The prefix test uses the number after AppUtils.removeZeroAnd62, while the length bounds
        // below use the raw number.
        val isInvalid = AppUtils.isInvalidPrefix(mPrefixArray.toList() as ArrayList<String>, formattedNumber.trim())
        if (!isInvalid) {
            // onNumberSelect fires for any raw number at least minLength long, but onValidNumber
            // only when it is also at most maxLength; a 14-digit number gets the first and not the
            // second.
            if(number.trim().length >= minLength) {
                if(number.trim().length <= maxLength) {
                    onNumberListener?.onValidNumber(number.toString(), name)
                }

                onNumberListener?.onNumberSelect(ContactDetails(
                    contactId = "1",
                    name = name,
                    phone = number,
                    displayPhone = number,
                    photoUrl = "",
                    isChecked = false,
                    serviceType = "",
                ))
                showHideCursor(true)
            }
        }else {
            onNumberListener?.onInvalidNumber()
        }
    }

    /**
     * Lets the caller show its own background and error text, independent of validation.
     */
    fun setBackGround(drawable: Drawable?, message: String){
        binding.etMobile.background = drawable
        binding.errorView.visibility= VISIBLE
        binding.errorView.text = message

    }
      fun setActionClickListener(l: OnClickListener){
        mOnClickListener = l
    }

    fun setTitle(title: String) {
        binding.tvRecipient.text = title
    }
    fun setRecipientControlEvent(aCallBack: RecipientControlEvent){
        mRecipientControlEvent = aCallBack
    }

    /**
     * Builds an EventObject whose category is mEventState and whose customer number comes from the
     * "msisdn" preference; the eventType argument goes into the properties, while the callback
     * always receives 2.
     */
    private fun logEvent(eventName: String="", propertyValue:String="", propertyDetail:String="", eventType: Int = 1, extra: Any? = null){
        val customerMsisdn = AppPreference.getInstance(context).getFromStore("msisdn","")
        val eventObject = EventObject(
            event_category = mEventState,
            event_action = "",
            event_name = eventName,
            event_properties = EventProperties(
                event_type = eventType,
                property_name = propertyValue,
                customer_msisdn = customerMsisdn,
                property_detail = propertyDetail
            )
        )
        mRecipientControlEvent?.onRecipientEvent(eventObject, 2, extra)
    }

    /**
     * Only the phonebook icon is handled here; it starts the contacts permission request.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onClick(v: View) {
        if(v.id==R.id.ivPhonebook){
             getContactPermission()
        }
    }



    /**
     * Does nothing when no launcher has been set; a granted result goes through
     * onRequestPermissionsResult, a denied one reports false, and exceptions from launching are
     * logged through TraceUtils.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun getContactPermission() {
        try {
            permissionLauncher?.launch(arrayOf(Manifest.permission.READ_CONTACTS)){result->
                val isAllowed = Utils.allPermissionGranted(result)
                if(isAllowed){
                    onRequestPermissionsResult(5555, true)
                }else if (!isAllowed){
                    onNumberListener?.onContactPermissionCheck(false)
                }
            }
        }catch (ex:Exception){
            TraceUtils.logException(ex)
        }
    }

    /**
     * Reports permission granted only when allow is true and the code matches the constant passed
     * in by getContactPermission.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun onRequestPermissionsResult(requestCode: Int, allow: Boolean) {
        if(allow && requestCode == 5555){
            onNumberListener?.onContactPermissionCheck(true)
        }
    }

    fun setCallbackForGetContact(launcher: ActivityResultHandler<Array<String>, Map<String, Boolean>>?){
        permissionLauncher = launcher
    }

    fun contactIconVisible(visible: Boolean) {
        if (visible) {
            binding.ivPhonebook.visibility = VISIBLE
        } else if (!visible) {
            binding.ivPhonebook.visibility = GONE
        }
    }

    /**
     * Starts the contacts permission request at once, as the phonebook icon does.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun setClickOnPhoneBook(onClick: OnClickListener){
        getContactPermission()
    }

    fun setEditable(enable: Boolean) {
        binding.ctMobile.isEnabled= enable
    }
    fun showCustomError(flag: Boolean) {
        this.showCustomError = flag
    }

    /**
     * Also sets the end icon mode to custom each time, so the clear icon wired in init is shown.
     */
    fun showHideCursor(enabled: Boolean){
        binding.etMobile.isCursorVisible = enabled
        binding.ctMobile.endIconMode = END_ICON_CUSTOM
    }

    fun setPadding(padding: Int) {
        binding.clBalance.setPadding(0,padding,0,0)
    }


    /**
     * Switches to the acMobile field and hides etMobile; from then on acMobile edits are
     * validated, and setContactNumber writes there through setContactNumberForBT.
     */
    fun setViewForBalanceTransfer(){
        isTransferBalance= true
        binding.acMobile.visible()
        binding.ctACMobile.visible()
        binding.ctMobile.gone()
        binding.etMobile.gone()
        binding.acMobile.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // acMobile runs the same validator as etMobile, without the empty-text reset and
                // cursor handling etMobile's watcher adds.
                binding.acMobile.text?.let { continueMsisdnValidtion(it.toString()) }
            }
        })
    }

    /**
     * Same formatting and checks as setContactNumber but writes into acMobile and reads the stored
     * name and number; it does not call showHideCursor.
     */
    private fun setContactNumberForBT(){
        val formattedNumber = AppUtils.removeZeroAnd62(number)
        if( name.isNotEmpty()){
            when(textFormatType){
                2 ->{binding.acMobile.setText(formattedNumber)}
                1-> {
                    binding.acMobile.setText(formattedNumber + " - " + name)
                }
            }
        }else{
            binding.acMobile.setText(formattedNumber)

        }
        binding.acMobile.setSelection(0)

        val isInvalid = AppUtils.isInvalidPrefix(mPrefixArray.toList() as ArrayList<String>, formattedNumber.trim())
        if (!isInvalid) {
            if(getNumber().trim().length >= minLength) {
                if(getNumber().trim().length <= maxLength) {
                    onNumberListener?.onValidNumber(getNumber(), getName())
                }

                onNumberListener?.onNumberSelect(ContactDetails(
                    contactId = "1",
                    name = getName(),
                    phone = getNumber(),
                    displayPhone = getNumber(),
                    photoUrl = "",
                    isChecked = false,
                    serviceType = "",
                ))
            }
        }else {
            onNumberListener?.onInvalidNumber()
        }
    }

    /**
     * Changing these takes effect on the next validation; an already applied LengthFilter keeps
     * the old maxLength until the text changes again.
     */
    fun setMsidnMinValue(value: Int) {
        this.minLength = value
    }
    fun setMsidnMaxValue(value: Int) {
        this.maxLength = value
    }

    fun setEventState(mState: String){
        mEventState = mState
    }
    /**
     * Receives analytics events built by logEvent; the second argument is the event type that
     * logEvent always sets to 2.
     */
    interface RecipientControlEvent{
        fun onRecipientEvent(eventObject: EventObject, eventType: Int, extra: Any?)
    }
}
