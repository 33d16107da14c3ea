/*
 * Shows a searchable picker that merges device phone-book contacts with the number list from the
 * shared view model. It returns the chosen number to the caller as a fragment result under the
 * request key taken from the arguments. Contacts load only after the permission callback reports
 * granted: GetContactsThread runs on a background looper, and its result comes back through a
 * main-looper handler that deduplicates and binds the list. The number-list observer drops the
 * user's stored msisdn and shows either the first three numbers with an overflow summary or the
 * full list. Each search edit refilters both lists, switches no-data views and section heights,
 * then checks the text as a possible new number against prefix and length limits from the observed
 * settings.
 */
package com.selvifen.modules.contactretrival

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.contactretrival.adapter.ManageNumberAdapter
import com.selvifen.modules.contactretrival.adapter.Myim3ContactAdapter
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyim3PhoneBookBinding
import java.util.Locale

/**
 * Both adapters report taps to onItemClick on this fragment, the dialog callbacks do nothing, and
 * granted/denied drive the contact section.
 */
class Myim3PhoneBookFragment() : BaseFragment(), OnItemClickListener, IDialogCallbacks,
    PermissionCallback {
    lateinit var binding: FragmentMyim3PhoneBookBinding
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Stays empty until the background load delivers, so a search before then filters no contacts;
     * filterList restores the adapter from this list when the text is cleared.
     */
    private var contactList = ArrayList<ContactDetails>()
    /**
     * Holds the observed numbers without the user's own msisdn; search filtering and clearing both
     * start from this list.
     */
    private var manageNumberList = ArrayList<OtherNumberListItemData>()
    private var mContactAdapter: Myim3ContactAdapter? = null
    private var mManageNumberAdapter: ManageNumberAdapter? = null
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    /**
     * True keeps the number list collapsed to three rows with an overflow row; false shows the
     * full list, set by the see-other tap or when the list comes back empty.
     */
    private var seeOtherNumber = true
    /**
     * Set by filterList to true only when neither list matched the text, and required by
     * isNumberValid before it offers the typed number as a new entry.
     */
    private var isNewNumber = true
    /**
     * True means the last search found no contact, or there were no contacts to search.
     */
    private var isContactNumberMatching = true
    private var isManageNumberMatching = true
    /**
     * These limits apply while the settings have not arrived or lack a value; handleObjects
     * replaces them.
     */
    private var minLength = 9
    private var maxLength = 13
    /**
     * Threshold above which the number list collapses; the overflow count is the list size minus
     * this value.
     */
    private var showFirstThreeManageNumber = 3
    private var mShowMyNumber: Boolean = false
    private var contactFilterList = ArrayList<ContactDetails>()
    private var manageNumberFilterList = ArrayList<OtherNumberListItemData>()
    /**
     * Starts as the "origin" argument, gets a "_contacts" suffix and is then mapped by
     * mActivity.getState; it becomes the state of the screen view and of every logged event.
     */
    private var mState = ""
    private var mCategory = ""
    /**
     * Key passed to setFragmentResult, so the caller must listen under the same "requestValue" it
     * sent, or under "requestKey" when none was sent.
     */
    private var mRequestKey = "requestKey"
    private var mPrefixArray: ArrayList<String>? = null
    /**
     * Copied into the result as "selectednewnumber": true when the typed-number row is tapped,
     * false when a contact card is tapped.
     */
    private var isSelectedNewNumber = false
    var isPermissionGranted: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        bundle?.let {
            mState = it.getString("origin", "")
            // Reads the same "origin" key as mState, so category and state start equal before the
            // suffix is added.
            mCategory = it.getString("origin", "")
            mShowMyNumber = it.getBoolean("showMyNumber", false)
            mRequestKey = it.getString("requestValue", "requestKey")
        }
        // For example, origin "home" becomes "home_contacts" before getState maps it.
        mState = "${mState}_contacts"
        mState = mActivity.getState(mState)
        // Logged once per fragment creation, after mState has been mapped.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext,
            mState, mCategory, "", mActivity.getMUserType()
        )
        mPrefixArray = AppUtils.getDefaultNumberPrefix()


        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyim3PhoneBookBinding.inflate(layoutInflater)
        // Asks the host to show an image-and-text header with the small close icon and the
        // reloadbalance title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, com.selvifen.controls.R.drawable.ic_basic_close_small,
            mContext.getString(R.string.reloadbalance), -1, "", true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // intitialize creates the number adapter before the success observer is attached; that
        // observer does nothing while mManageNumberAdapter is null.
        intitialize()
        clickListener()
        mSharedViewModel.getNumberList(mContext)
        handleSuccessResponse()
        handleFailureResponse()
    }

    /**
     * Reacts only to errors whose request id equals the number-list request id, hiding that
     * section; other API errors are ignored here.
     */
    private fun handleFailureResponse() {
        mSharedViewModel.apiError.observe(viewLifecycleOwner) {
            if (it.aRequestId == mSharedViewModel.mNumberListAPIId) {
                binding.clManageYouNumber.visibility = View.GONE
            }
        }
    }

    private fun intitialize() {
        // Called from onViewCreated because the settings observer is bound to viewLifecycleOwner,
        // which does not exist earlier.
        handleObjects()
        // The flag is false while this screen is shown and set back to true on the checkbox tap
        // and in onDestroy.
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("isShowContactPermissionPopup", false)
        val rvManageNumberList = binding.rvManageNumberList
        mManageNumberAdapter = ManageNumberAdapter(mContext)
        mManageNumberAdapter?.setOnItemClickListener(this)
        rvManageNumberList.adapter = mManageNumberAdapter
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit reruns the whole filter and validation, including clearing the text, which
            // takes the empty-text path.
            override fun afterTextChanged(editable: Editable?) {
                filterList(editable.toString())
            }
        })
        // Logs the search tap on touch-down only and returns false so the field still gets the
        // touch for focus and cursor.
        binding.etSearch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                logEvent("click_input", product = "search")
            }
            false
        }
        // The permission result comes back through granted or denied with request code 5555, which
        // granted checks before loading contacts.
        mActivity?.permissionChecker(
            5555, "CONTACT",
            this
        )

    }

    private fun clickListener() {
        // Expands the list: seeOtherNumber turns false before the number list is requested again,
        // so the observer binds every number instead of the first three.
        binding.tvSeeOtherNum.setOnClickListener {
            logEvent("click_btn", product = binding.tvSeeOtherNum.text.toString())
            seeOtherNumber = false
            mSharedViewModel.getNumberList(mContext)
            binding.clOtherNumber.visibility = View.GONE
            binding.tvHide.visibility = View.VISIBLE
        }
        // Collapses again: with seeOtherNumber true, the next observer delivery goes back through
        // showOtherManageNumber.
        binding.tvHide.setOnClickListener {
            seeOtherNumber = true
            mSharedViewModel.getNumberList(mContext)
            binding.clOtherNumber.visibility = View.VISIBLE
            binding.tvHide.visibility = View.GONE
        }
        // Sets the popup flag to true before asking for the contact permission again.
        binding.cbAllowContactPermission.setOnClickListener {
            AppPreference.getInstance(mActivity)
                .addBooleanToStore("isShowContactPermissionPopup", true)
            mActivity?.permissionChecker(
                5555,
                "CONTACT", this
            )
        }
        // Publishes a ContactDetails carrying only the number shown in tvNumber, which
        // isNumberValid filled with the zero-appended search text, then navigates back.
        binding.clNumberLooking.setOnClickListener {
            isSelectedNewNumber = true
            val numberItem: String = binding.tvNumber.text.toString().trim()
            getSelectedContactDetail(
                ContactDetails(
                    "",
                    "",
                    numberItem,
                    "",
                    ""
                )
            )
            mActivity.back()
        }

    }

    @Suppress("DEPRECATION")
    private fun getPhoneBookContacts() {
        try {
            // A new HandlerThread per call provides the background looper. handler2 runs
            // GetContactsThread on it, and the main-looper handler receives the result, so all
            // view updates happen on the UI thread.
            val handlerThread = HandlerThread("ContactThread")
            handlerThread.start()
            val handler = Handler(Looper.getMainLooper()) { msg ->
                try {
                    // Only messages with what == 1 are handled; the callback returns false, so the
                    // Handler's own handleMessage still runs afterwards.
                    if (msg.what == 1) {
                        val bundle = msg.data
                        val contactList: List<ContactDetails> =
                            bundle.getStringArrayList("contacts") as ArrayList<ContactDetails>
                        // An empty result shows the no-data view but still falls through and binds
                        // an empty adapter.
                        if (contactList.isEmpty()) {
                            binding.contactShimmerView.stopShimmer()
                            binding.contactShimmerView.visibility = View.GONE
                            showContactNumberNoDatAView()
                        }
                        // Contacts retrieved successfully
                        this@Myim3PhoneBookFragment.contactList =
                            ArrayList(removeDuplicateContacts(contactList))
                        val rvContactNumberList = binding.rvContactNumberList
                        // A new adapter is created for each delivery and attached in place of any
                        // earlier one.
                        mContactAdapter = Myim3ContactAdapter(mContext)
                        mContactAdapter?.setOnItemClickListener(this)
                        binding.contactShimmerView.stopShimmer()
                        binding.contactShimmerView.visibility = View.GONE
                        binding.rvContactNumberList.visibility = View.VISIBLE
                        mContactAdapter?.setItems(
                            this@Myim3PhoneBookFragment.contactList
                        )

                        rvContactNumberList.adapter = mContactAdapter
                        mContactAdapter?.notifyDataSetChanged()

                        // The background thread quits after the first delivered result, so it does
                        // not keep running once the contacts are bound.
                        if (handlerThread.isAlive) {
                            handlerThread.quit()
                        }
                    }
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
                false
            }
            val handler2 = Handler(handlerThread.looper)
            handler2.post(
                GetContactsThread(
                    mContext, handler,
                    AppUtils.getDefaultNumberPrefix(),
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                )
            )

        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }

    }

    private fun handleSuccessResponse() {
        // Child users have the section hidden before any data arrives.
        if (mSharedViewModel.isUserLoggedAsChild()) {
            binding.clManageYouNumber.visibility = View.GONE
        }
        mSharedViewModel.mManageNumberData.observe(
            viewLifecycleOwner,
            Observer { otherNumberListData ->
                mManageNumberAdapter?.let { manageNumberAdapter ->
                    val list = otherNumberListData
                    // An empty list collapses the mode and hides the whole section, but still
                    // binds the empty list so old rows disappear.
                    if (list.size == 0) {
                        seeOtherNumber = false
                        binding.clManageYouNumber.visibility = View.GONE
                        manageNumberAdapter.setItems(list)
                        manageNumberAdapter.notifyDataSetChanged()
                    } else {
                        hideNoDatAView()
                        binding.clManageYouNumber.visibility = View.VISIBLE
                        val tempList = ArrayList<OtherNumberListItemData>()
                        // When logged in as a child, nothing is copied, so tempList stays empty.
                        if (!mSharedViewModel.isUserLoggedAsChild()) {
                            list.forEach { numberData ->
                                if (AppUtils.removeZeroAnd62(numberData.msisdn).equals(
                                        AppUtils.removeZeroAnd62(
                                            AppPreference.getInstance(mActivity)
                                                .getFromStore("msisdn").toString()
                                        ), ignoreCase = true
                                    )
                                ) {
                                } else {
                                    tempList.add(numberData)
                                }
                            }
                        }
                        // Stored for search: filterList filters from it and restores it when the
                        // text is cleared.
                        manageNumberList = tempList
                        if (seeOtherNumber) {
                            showOtherManageNumber(tempList)
                        } else {
                            manageNumberAdapter.setItems(tempList)
                        }
                        manageNumberAdapter.notifyDataSetChanged()
                    }
                }
                // The shimmer is removed and the list shown on every delivery, including an empty
                // one, and the section height goes back to wrap_content.
                binding.manageNumberShimmerView.visibility = View.GONE
                binding.rvManageNumberList.visibility = View.VISIBLE
                setManageNumberViewHeight(0)
            })
    }

    private fun showManageNumberNoDatAView() {
        // Filtered lists are empty outside a search, so this shows the view whenever it is called;
        // it is called only after a search matched no number.
        if (manageNumberList.isEmpty() || manageNumberFilterList.isEmpty()) {
            binding.manageNumberNoData.clNoData.visibility = View.VISIBLE
        }
    }

    private fun showContactNumberNoDatAView() {
        if (contactList.isEmpty() || contactFilterList.isEmpty()) {
            binding.contatNumberNoData.clNoData.visibility = View.VISIBLE
        }
    }

    /**
     * Hides each section's no-data view when either its full list or its filtered list has items.
     */
    private fun hideNoDatAView() {
        if (manageNumberList.size != 0 || manageNumberFilterList.size != 0) {
            binding.manageNumberNoData.clNoData.visibility = View.GONE
        }
        if (contactList.size != 0 || contactFilterList.size != 0) {
            binding.contatNumberNoData.clNoData.visibility = View.GONE
        }
    }

    /**
     * Only ContactDetails items are published; any other item type publishes nothing, yet
     * navigation back still happens.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, type: Int) {
        logEvent("click_card", "Reload balance page", "contact card")
        if (item is ContactDetails) {
            isSelectedNewNumber = false
            getSelectedContactDetail(item as ContactDetails)
        }
        mActivity.back()
    }

    /**
     * A mutableSetOf keeps insertion order and uses ContactDetails equality, so [A, B, A] becomes
     * [A, B], keeping the first occurrence.
     */
    private fun removeDuplicateContacts(contactList: List<ContactDetails>): List<ContactDetails> {
        val seenContacts = mutableSetOf<ContactDetails>()
        val duplicateContacts = mutableListOf<ContactDetails>()

        for (contact in contactList) {
            if (!seenContacts.add(contact)) {
                duplicateContacts.add(contact)
            }
        }

        return seenContacts.toList()
    }


    override fun onCancel(requestCode: Int, data: Any?) {

    }

    override fun onOK(requestCode: Int, data: Any?) {

    }

    /**
     * With 5 numbers, the first three are bound, the count reads "2+" and avatars come from items
     * 3 and 4. With 4 numbers, the count reads "1+" and only the fourth avatar shows. With three
     * or fewer, the whole list is bound and the overflow row is hidden.
     */
    private fun showOtherManageNumber(otherNumberlist: ArrayList<OtherNumberListItemData>) {
        if (otherNumberlist.size > showFirstThreeManageNumber) {
            val tempList = ArrayList<OtherNumberListItemData>()
            otherNumberlist.forEachIndexed { index, otherNumberListItemData ->
                if (tempList.size <= 2) {
                    tempList.add(otherNumberListItemData)
                }
            }
            mManageNumberAdapter?.setItems(tempList)
        } else {
            mManageNumberAdapter?.setItems(otherNumberlist)
        }
        // The overflow row needs both collapsed mode and more numbers than the threshold.
        if (seeOtherNumber && otherNumberlist.size > showFirstThreeManageNumber) {
            binding.clOtherNumber.visibility = View.VISIBLE
        } else {
            binding.clOtherNumber.visibility = View.GONE
        }

        // The count is written even when the row is hidden; for example, 2 numbers give "-1+".
        binding.tvOtherNumCount.text =
            "${otherNumberlist.size - showFirstThreeManageNumber}+"
        // With three or fewer numbers, both avatar slots keep whatever they showed before.
        if (otherNumberlist.size > 4) {
            loadFourthItemUserPicture(otherNumberlist[3].imageUrl, View.VISIBLE)
            loadFifthItemUserPicture(otherNumberlist[4].imageUrl, View.VISIBLE)
        } else if (otherNumberlist.size > showFirstThreeManageNumber) {
            loadFourthItemUserPicture(otherNumberlist[3].imageUrl, View.VISIBLE)
            loadFifthItemUserPicture("", View.GONE)
        }
    }

    /**
     * Shows or hides the first overflow avatar and its shimmer, then loads the image. Success
     * stops and hides the shimmer and sets a circular drawable; failure stops the shimmer and sets
     * the placeholder as background. Both callbacks return false, so Glide still notifies the
     * target as usual.
     */
    private fun loadFourthItemUserPicture(
        imageUrl: String,
        visibility: Int
    ) {
        binding.ivProfilePic1.visibility = visibility
        binding.sflPictureIcon1.visibility = visibility
        AppImageUtils().loadCircleImage(
            mContext,
            binding.ivProfilePic1,
            imageUrl,
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.sflPictureIcon1.stopShimmer()
                    binding.ivProfilePic1.setBackgroundResource(R.drawable.ic_dummy_profile_image)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.sflPictureIcon1.apply {
                        stopShimmer()
                        this.visibility = View.GONE
                    }
                    val roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                            mContext.resources,
                            resource
                        )
                    roundedBitmapDrawable.isCircular =
                        true
                    binding.ivProfilePic1.setImageDrawable(
                        roundedBitmapDrawable
                    )
                    return false
                }
            },
            defDrawable = R.drawable.ic_dummy_profile_image
        )
    }

    /**
     * Same flow as loadFourthItemUserPicture, for the second overflow avatar and its own shimmer.
     */
    private fun loadFifthItemUserPicture(
        imageUrl: String,
        visibility: Int
    ) {
        binding.ivProfilePic2.visibility = visibility
        binding.sflPictureIcon2.visibility = visibility
        AppImageUtils().loadCircleImage(
            mContext,
            binding.ivProfilePic2,
            imageUrl,
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.sflPictureIcon2.stopShimmer()
                    binding.ivProfilePic2.setBackgroundResource(R.drawable.ic_dummy_profile_image)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.sflPictureIcon2.apply {
                        stopShimmer()
                        this.visibility = View.GONE
                    }
                    val roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                            mContext.resources,
                            resource
                        )
                    roundedBitmapDrawable.isCircular =
                        true
                    binding.ivProfilePic2.setImageDrawable(
                        roundedBitmapDrawable
                    )
                    return false
                }
            },
            defDrawable = R.drawable.ic_dummy_profile_image
        )
    }

    private fun filterList(newText: String) {
        // Each keystroke returns the number list to collapsed mode and hides the Hide button,
        // undoing any earlier expansion.
        seeOtherNumber = true
        binding.tvHide.visibility = View.GONE
        contactFilterList.clear()
        manageNumberFilterList.clear()
        // Empty text restores both full lists, the collapsed number view and wrap_content heights;
        // showOtherManageNumber may show the overflow row again right after it was hidden here.
        if (newText.length == 0) {
            hideNoDatAView()
            binding.clSearchResult.visibility = View.GONE
            binding.clNumberLooking.visibility = View.GONE
            binding.clOtherNumber.visibility = View.GONE
            binding.ctSearch.setEndIconDrawable(R.drawable.ic_search)
            mContactAdapter?.setItems(contactList)
            mManageNumberAdapter?.setItems(manageNumberList)
            showOtherManageNumber(manageNumberList)
            setManageNumberViewHeight(0)
            setContactNumberViewHeight(0)
        } else {
            binding.ctSearch.setEndIconDrawable(com.selvifen.controls.R.drawable.ic_basic_close_small)
            // The listener is set again on every non-empty keystroke. Clearing the text fires
            // afterTextChanged, which rerun filterList through the empty-text path.
            binding.ctSearch.setEndIconOnClickListener {
                TraceUtils.logE("cleartext", "clearrr")
                hideNoDatAView()
                setManageNumberViewHeight(0)
                setContactNumberViewHeight(0)
                binding.etSearch.text?.clear()
            }

            binding.clSearchResult.visibility = View.VISIBLE
            binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            // A contact matches when its phone, its phone with a leading "0" added, or its name
            // contains the text, all compared in lowercase. For example, phone "8123456789"
            // matches the input "0812" through the prefixed copy.
            if (contactList.size > 0) {
                isContactNumberMatching = false
                for (i in contactList) {
                    val sAppendedNumber = "0" + i.phone.lowercase(Locale.ROOT)
                    if (i.phone.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))
                        || (sAppendedNumber.contains(
                            newText.lowercase(
                                Locale.ROOT
                            )
                        ))
                        || i.name.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))
                    ) {
                        contactFilterList.add(i)
                    }
                }
                mContactAdapter?.setItems(contactFilterList)
                // No contact match gives the section a fixed height from getSizeByViewport(140)
                // and shows its no-data view.
                if (contactFilterList.size == 0) {
                    setContactNumberViewHeight(140)
                    showContactNumberNoDatAView()
                    isContactNumberMatching = true
                } else {
                    hideNoDatAView()
                    setContactNumberViewHeight(0)
                }
            } else {
                // With no contacts loaded, the contacts side counts as having no match.
                isContactNumberMatching = true
            }


            // Numbers match by the same rule as contacts, using msisdn in place of phone.
            if (manageNumberList.size > 0) {
                isManageNumberMatching = false
                for (i in manageNumberList) {
                    val sAppendedNumber = "0" + i.msisdn.lowercase(Locale.ROOT)
                    if (i.msisdn.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))
                        || i.name.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))
                        || (sAppendedNumber.contains(
                            newText.lowercase(
                                Locale.ROOT
                            )
                        ))
                    ) {
                        manageNumberFilterList.add(i)
                    }
                }
                mManageNumberAdapter?.setItems(manageNumberFilterList)
                if (manageNumberFilterList.size == 0) {
                    setManageNumberViewHeight(140)
                    showManageNumberNoDatAView()
                    isManageNumberMatching = true
                } else {
                    hideNoDatAView()
                    setManageNumberViewHeight(0)
                }
            } else {
                isManageNumberMatching = true
            }


            // The typed text counts as a new number only when neither side matched, including when
            // both lists are empty.
            if (isManageNumberMatching && isContactNumberMatching) {
                isNewNumber = true
            } else {
                isNewNumber = false
            }
            // The filtered numbers are always shown collapsed, because seeOtherNumber was reset to
            // true above.
            showOtherManageNumber(manageNumberFilterList)
        }
        mContactAdapter?.notifyDataSetChanged()
        mManageNumberAdapter?.notifyDataSetChanged()
        // Runs last so the check sees the isNewNumber value from this filter pass.
        isNumberValid(newText)
    }

    private fun isNumberValid(newText: String) {
        if (newText.length == 0) {
            binding.errorView.visibility = View.GONE
            binding.ctSearch.setBoxStrokeColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.light_grey1
                )
            )
        } else {
            // A valid prefix clears the error styling first; length checks below may raise the
            // error view again.
            if (!AppUtils.isInvalidPrefix(
                    AppUtils.getDefaultNumberPrefix(),
                    newText.trim()
                )
            ) {
                var newtextRepplaced = newText.trim()
                binding.errorView.visibility = View.GONE
                binding.ctSearch.setBoxStrokeColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.light_grey1
                    )
                )

                // Only the text before the first "-" is measured; "0812-3456" is measured as
                // "0812".
                if (newtextRepplaced.contains("-")) {
                    newtextRepplaced = newtextRepplaced.split("-")[0]
                }
                // With the default limits, lengths 9 to 13 qualify; the row shows the
                // zero-appended form of the full trimmed text, not the cut part.
                if (newtextRepplaced.length >= minLength) {
                    if (newtextRepplaced.length <= maxLength) {
                        if (!AppUtils.isInvalidPrefix(
                                AppUtils.getDefaultNumberPrefix(), newtextRepplaced.trim()
                            ) && isNewNumber
                        ) {
                            binding.clNumberLooking.visibility = View.VISIBLE
                            binding.tvNumber.text =
                                AppUtils.getMsisdnZeroAppended(newText.trim())
                        } else {
                            binding.clNumberLooking.visibility = View.GONE
                        }
                    }
                } else {
                    binding.clNumberLooking.visibility = View.GONE
                }
                // Text longer than maxLength shows the error and hides the overflow and
                // typed-number rows, while the stroke colour stays grey.
                if (newtextRepplaced.length > maxLength) {
                    binding.errorView.visibility = View.VISIBLE
                    binding.clOtherNumber.visibility = View.GONE
                    binding.clNumberLooking.visibility = View.GONE
                }
            } else if (newText.trim().firstOrNull()?.isDigit() == true) {
                binding.ctSearch.setBoxStrokeColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.red1
                    )
                )
                binding.errorView.visibility = View.VISIBLE
            }

        }
    }

    /**
     * A height of 0 means wrap_content; any other value goes through
     * JavaUtils().getSizeByViewport. The layout params are changed in place.
     */
    private fun setManageNumberViewHeight(height: Int) {
        // Get the LayoutParams of the view
        var layoutParams = binding.clManageYouNumber.layoutParams
        // Set the desired height
        layoutParams.height = if (height == 0) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            JavaUtils().getSizeByViewport(height, mActivity)
        }
    }

    /**
     * Same rule as setManageNumberViewHeight, applied to the contacts section.
     */
    private fun setContactNumberViewHeight(height: Int) {
        // Get the LayoutParams of the view
        var layoutParams = binding.clNumberFromContact.layoutParams
        // Set the desired height
        layoutParams.height = if (height == 0) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            JavaUtils().getSizeByViewport(height, mActivity)
        }
    }

    /**
     * Logs the close and navigates back without setting any fragment result.
     */
    override fun onStartIconClick() {
        logEvent("click_close", "Reload balance page", "close")
        mActivity.back()
    }

    /**
     * isSelectedNewNumber must already be set by the caller. The bundle carries the separate
     * fields and the whole parcelable, and it goes to whatever listener is registered under
     * mRequestKey.
     */
    private fun getSelectedContactDetail(selectedItem: ContactDetails) {
        val result = Bundle().apply {
            putString("selectedName", selectedItem.name)
            putString("selectedMSISDN", selectedItem.phone)
            putString("selectedPhoto", selectedItem.photoUrl)
            putString("selectedMsisdnServiceType", selectedItem.serviceType)
            putBoolean("selectednewnumber", isSelectedNewNumber)
            putParcelable(
                "ContactDetails",
                selectedItem
            )
        }
        setFragmentResult(mRequestKey, result)
    }

    /**
     * Only request code 5555 triggers the load; it hides the permission card, starts the shimmer,
     * starts the background load and removes the stored "contactCount".
     */
    override fun granted(requestCode: Int) {
        if (requestCode == 5555) {
            binding.mcvPermission.visibility = View.GONE
            binding.contactShimmerView.apply {
                startShimmer()
                visibility = View.VISIBLE
            }
            getPhoneBookContacts()
            AppPreference.getInstance(mContext).removeFromStore("contactCount")
        }
    }

    /**
     * Any denied request code shows the permission card and removes the contact shimmer; contacts
     * stay empty, so search matches only numbers.
     */
    override fun denied(requestCode: Int) {
        binding.mcvPermission.visibility = View.VISIBLE

        binding.contactShimmerView.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    /**
     * Sets the popup flag back to true once this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppPreference.getInstance(mActivity)
            .addBooleanToStore(
                "isShowContactPermissionPopup",
                true
            )
    }

    /**
     * Settings can replace the prefix list and the length limits. A missing minimum or maximum
     * falls back to 9 or 13, and validation then uses the new limits from the next keystroke on.
     */
    private fun handleObjects() {
        mSharedViewModel.mSettingsData.observe(viewLifecycleOwner) { settingsData ->
            val list = settingsData
            list?.let {
                it.MSISDN_PREFIX?.let { prefix ->
                    mPrefixArray = AppUtils.getNumberPrefix(prefix)
                }
                minLength = it.MSISDN_MIN_LENGTH?.toInt() ?: 9
                maxLength = it.MSISDN_MAX_LENGTH?.toInt() ?: 13
            }
        }
    }

    /**
     * action and product fill the event's action and sProduct. State and category come from onCreate.
     */
    private fun logEvent(
        clickEvent: String = "",
        action: String = "",
        product: String
    ) {
        // clickEvent defaults to empty; the callers here pass click_input, click_btn, click_card
        // and click_close.
        val eventObject = EventObject(
            mState,
            mCategory,
            clickEvent = clickEvent,
            eventProps = EventProperties(action = action, sProduct = product)
        )
        mActivity?.logEvent(eventObject)
    }
}
