/*
 * Shows the phone book as a searchable list and returns the tapped contact to the screen that
 * opened it. On view creation it starts a HandlerThread and posts a GetContactsThread onto it with
 * the number prefixes and the stored msisdn. Results come back to a main-looper Handler as message
 * 1, which drops duplicates, keeps the full list in contactList, builds the adapter and quits the
 * thread. Typing filters contactList by name or phone into that adapter, and a tap sends the
 * contact back under "requestKey" and navigates back.
 */
package com.selvifen.modules.contactretrival

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.setFragmentResult
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.modules.contactretrival.adapter.ContactAdapter
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentContactsBinding
import java.util.Locale

class ContactsFragment : BaseFragment(), OnItemClickListener {
    /**
     * Filled in onCreate from AppUtils.defaultNumberPrefix, before onViewCreated hands it to the
     * loader.
     */
    lateinit var mPrefixArray: ArrayList<String>

    /**
     * Null until the loader's message arrives, so filtering before then changes nothing on screen.
     */
    var mAdapter: ContactAdapter? = null

    var mDialogObject: ContactDetails? = null

    /**
     * Unfiltered source for every search; replaced when contacts load.
     */
    var contactList = ArrayList<ContactDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPrefixArray = AppUtils.defaultNumberPrefix
        arguments?.let {
        }
    }

    lateinit var binding: FragmentContactsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflates from the fragment's own layoutInflater with no parent, so container is not
        // used.
        binding = FragmentContactsBinding.inflate(layoutInflater)
        // Asks the host to show a header with a back arrow and the contact list title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.contactlist),
            -1,
            "",
            true
        )
        return binding.root
    }

    /**
     * The annotation is needed because getPhoneBookContacts is marked for the same API level.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPhoneBookContacts()
        binding.etSearchFavourite.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Filters on every edit, scanning the full list each time.
            override fun afterTextChanged(s: Editable?) {
                filterList(s.toString())
            }

        })
    }

    private fun filterList(text: String) {
        val filteredlist: ArrayList<ContactDetails> = ArrayList()
        // Empty text restores the whole list.
        if (text.isEmpty()) {
            mAdapter?.setItems(contactList)
        } else {
            // With no contacts loaded the adapter keeps whatever it already shows.
            if (contactList.size > 0) {
                for (item in contactList) {
                    // Case-insensitive substring match on either field, e.g. "an" matches both
                    // "Ana" and "DAN".
                    if (item.phone.lowercase(Locale.ROOT)
                            .contains(text.lowercase(Locale.ROOT)) ||
                        item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))
                    ) {
                        filteredlist.add(item)
                    }
                }

                mAdapter?.setItems(filteredlist)
            }
        }
        // Runs on both branches, after the adapter has its new items.
        mAdapter?.notifyDataSetChanged()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun getPhoneBookContacts() {
        try {
            val contactHandler: Handler
            // Each call starts a new thread, quit only once its result message has been handled.
            val contactThread = HandlerThread("ContactThread")
            contactThread.start()

            // Receives the loaded contacts on the main thread
            contactHandler = Handler(Looper.getMainLooper()) { msg ->
                try {
                    when (msg.what) {
                        1 -> {
                            val bundle = msg.data
                            // The loader is expected to put the contacts in the bundle under the
                            // key "contacts".
                            var contactListItems: List<ContactDetails> =
                                bundle.getStringArrayList("contacts") as ArrayList<ContactDetails>
                            contactListItems = removeDuplicateContacts(contactListItems)
                            contactList = ArrayList(contactListItems)
                            // A fresh adapter is built on each load, with this fragment as its
                            // click listener.
                            val adapter = ContactAdapter(mContext).apply {
                                setOnItemClickListener(this@ContactsFragment)
                                setItems(contactList)
                            }
                            binding.rvContactList.adapter = adapter

                            adapter.notifyDataSetChanged()
                            mAdapter = adapter

                            // Ends the worker thread only after the list is on screen.
                            if (contactThread.isAlive) {
                                contactThread.quit()
                            }
                        }

                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                false
            }

            // A handler on the worker looper runs GetContactsThread off the main thread; an absent
            // msisdn is passed as an empty string.
            val sendMessageHandler = Handler(contactThread.looper)
            sendMessageHandler.post(
                GetContactsThread(
                    mContext,
                    contactHandler,
                    mPrefixArray,
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                )
            )
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onItemClick(view: View, position: Int, obj: Any?, itemType: Int) {
        // Only ContactDetails taps produce a result, but every tap goes back.
        if (obj != null) {
            when (obj) {
                is ContactDetails -> {
                    val result =
                        Bundle().apply {
                            putString("selectedName", obj.name)
                            putString("selectedMSISDN", obj.phone)
                            putParcelable("ContactDetails", obj)
                        }
                    // The listener registered for "requestKey" receives the name, number and full
                    // contact.
                    setFragmentResult("requestKey", result)
                }
            }
        }
        mActivity.back()
    }

    private fun removeDuplicateContacts(contacts: List<ContactDetails>): List<ContactDetails> {
        // LinkedHashSet drops repeats by ContactDetails equality and keeps first-seen order, e.g.
        // [A, B, A] becomes [A, B].
        val uniqueContacts = LinkedHashSet<ContactDetails>()
        val duplicateContacts = mutableListOf<ContactDetails>()

        for (contact in contacts) {
            // add returns false for an entry already present.
            if (!uniqueContacts.add(contact)) {
                duplicateContacts.add(contact)
            }
        }

        // Copies the set into a list in insertion order.
        return uniqueContacts.toList()
    }
}
