/*
 * Reads the device's contacts on whichever thread runs this Runnable and sends them to a Handler
 * as a Parcelable list under the key "contacts", in a message whose what is 1. run calls
 * getContacts, which first builds a map from contact id to that contact's raw phone numbers, then
 * walks the contact rows and hands each contact that has numbers to addContact. addContact keeps
 * only numbers that pass the prefix, own-number and length checks. The Context and Handler are
 * held weakly: if the Context is gone the list comes back empty, and if the Handler is gone the
 * message is never sent.
 */
package com.selvifen.modules.contactretrival

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.ContactsContract
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import java.lang.ref.WeakReference

class GetContactsThread(
    aContext: Context,
    aMainThreadHandler: Handler,
    aPrefixArray: ArrayList<String>,
    aMSISDN: String
) : Runnable {

    private var mPrefixArray: ArrayList<String> = aPrefixArray
    private var mMSISDN: String = aMSISDN
    /**
     * Inclusive digit-count bounds, checked after every non-digit has been stripped from a number.
     */
    private val minLength = 9
    private val maxLength = 13

    /**
     * Held weakly so this background work does not keep the Context or Handler alive, which means
     * each get may return null.
     */
    private var mContext: WeakReference<Context?>

    private var mMainThreadHandler: WeakReference<Handler?>? = null

    init {
        mContext = WeakReference(aContext)
        mMainThreadHandler = WeakReference(aMainThreadHandler)
    }

    override fun run() {
        try {
            val contacts: ArrayList<ContactDetails> = getContacts()
            val message = Message.obtain(null, 1)
            val bundle = Bundle()
            bundle.putParcelableArrayList("contacts", contacts)
            message.data = bundle
            // The message is built with a null target, and sendMessage sets this Handler as the
            // target; if the Handler has been collected, nothing is delivered.
            mMainThreadHandler?.get()?.sendMessage(message)
        } catch (aExp: Exception) {
            // Failures are only logged, so the receiver gets no message at all in that case.
            TraceUtils.logException(aExp)
        }
    }

    private fun getContacts(): ArrayList<ContactDetails> {

        val contacts: ArrayList<ContactDetails> = ArrayList()
        // Keyed by contact id, and each value lists every phone row for that contact, duplicates
        // included.
        val numbersMap = LinkedHashMap<Long, ArrayList<String>>()

        try {

            // A collected Context skips both queries, so the method returns an empty list.
            val context = mContext.get()
            var cursor: Cursor?

            context?.contentResolver?.let { contentResolver ->

                // Load numbers cache
                cursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    ),
                    null, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE NOCASE ASC"
                )

                cursor?.let {
                    while (it.moveToNext()) {
                        val key = it.getLong(0)
                        val number = it.getString(1)
                        // Takes the contact's existing list, or creates and registers one the
                        // first time the id appears, then appends the number; rows (7,"a") and
                        // (7,"b") give 7 -> [a, b].
                        if (numbersMap.containsKey(key)) {
                            numbersMap[key]!!
                        } else {
                            ArrayList<String>().apply {
                                numbersMap[key] = this
                            }
                        }.add(number)
                    }
                    // This cursor is closed by hand, while the second cursor is closed by use,
                    // even when an exception is thrown.
                    it.close()
                    cursor = null
                }

                // Fetch contact details
                cursor = contentResolver.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    arrayOf(
                        ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.PHOTO_URI,
                        ContactsContract.Contacts.PHOTO_THUMBNAIL_URI
                    ), null, null, null
                )

                cursor?.use {
                    val idIdx =
                        it.getColumnIndex(ContactsContract.Contacts._ID)
                    val nameIdx = it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    val photoUrlIdx =
                        it.getColumnIndex(ContactsContract.Contacts.PHOTO_URI)
                    val photoThumbnailIdx =
                        it.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI)

                    // A missing column falls back to id 0 or an empty string instead of throwing.
                    while (it.moveToNext()) {
                        val id: Long =
                            if (idIdx >= 0) it.getLong(idIdx) else 0
                        val name =
                            if (nameIdx >= 0) it.getString(nameIdx) else ""

                        var photoUrl =
                            if (photoUrlIdx >= 0) it.getString(photoUrlIdx) else ""

                        val photoUrlThumbnail =
                            if (photoThumbnailIdx >= 0) it.getString(photoThumbnailIdx) else ""

                        // The photo URI is kept only when both the full photo and the thumbnail
                        // are present; otherwise an empty string is passed on.
                        if (photoUrl.isNullOrEmpty() || photoUrlThumbnail.isNullOrEmpty()) {
                            photoUrl = ""
                        }

                        // Contacts with no phone rows have no map entry and are dropped, and the
                        // output order follows this cursor's rows rather than the name-sorted
                        // phone query.
                        numbersMap[id]?.let { addContact(contacts, id, name, it, photoUrl) }
                    }
                }
            }
        } catch (aExp: java.lang.Exception) {
            TraceUtils.logException(aExp)
        }
        // If an exception is thrown partway through the loop, the contacts collected before it are
        // still returned.
        return contacts
    }

    /**
     * Adds one ContactDetails per accepted number, so a contact with two valid numbers yields two
     * entries that share the same id and name.
     */
    private fun addContact(
        contacts: ArrayList<ContactDetails>,
        aId: Long,
        aName: String,
        aNumberArray: List<String>,
        aPhotoUrl: String
    ) {

        val size = aNumberArray.size

        for (i in 0 until size) {

            TraceUtils.logE("phonenum", aNumberArray[i])
            val phoneOriginal = aNumberArray[i]

            // Keeps digits only: "(021) 555-0123" becomes "0215550123", which has length 10 and so
            // fits the 9 to 13 range.
            val phone = phoneOriginal.replace("[^0-9]".toRegex(), "")

            // Add contact only if the phone is a valid mobile number
            if (phone.isNotEmpty()) {

                // A number is rejected when AppUtils.isInvalidPrefix returns true for it against
                // mPrefixArray, when it equals AppUtils.getMsisdnZeroAppended applied to mMSISDN,
                // or when its length falls outside minLength..maxLength.
                if (!AppUtils.isInvalidPrefix(
                        mPrefixArray,
                        phone
                    ) && AppUtils.getMsisdnZeroAppended(
                        mMSISDN
                    ) != phone

                    && phone.trim().length >= minLength && phone.trim().length <= maxLength
                ) {

                    // Stores the id as a string, the stripped digits as the phone, and the number
                    // as it was read from the provider beside them.
                    contacts.add(
                        ContactDetails(
                            aId.toString(),
                            aName,
                            phone,
                            aNumberArray[i],
                            aPhotoUrl
                        )
                    )
                }
            }
        }
    }
}
