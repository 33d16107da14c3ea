/*
 * Turns a contact-picker result into a ContactDetails with a normalised phone number and hands it
 * to the callback given at construction. contactPicked() queries the returned contact URI and
 * reads the number and display name from the first row. It then strips formatting and a leading
 * country prefix. It reports the result, or null when the number is empty or any step throws.
 */
package com.selvifen.common

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.provider.ContactsContract
import android.text.TextUtils

import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.utils.TraceUtils

class ContactPicked(private val mCallback: ContactSelectionCallback) {

    interface ContactSelectionCallback {
        fun onContactSelected(contactObj: ContactDetails?)
    }

    fun contactPicked(aContext: Context, data: Intent) {
        try {
            val contactData = data.data
            var phoneNumber :String?
            if (null != contactData) {
                val cursor: Cursor? = aContext.contentResolver.query(
                    contactData,
                    null,
                    null,
                    null,
                    null
                )
                if (null != cursor) {
                    val name: String?
                    try {
                        cursor.moveToFirst()
                        val phoneIndex: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val nameIndex: Int = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                        phoneNumber = cursor.getString(phoneIndex)
                        name = cursor.getString(nameIndex)
                    } finally {
                        cursor.close()
                    }
                    // Removes spaces, hyphens, parentheses and plus signs, so "+62 812-3456-789"
                    // becomes "628123456789".
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        phoneNumber = phoneNumber?.replace(" ", "")
                        phoneNumber = phoneNumber?.replace("-", "")
                        phoneNumber = phoneNumber?.replace("(", "")
                        phoneNumber = phoneNumber?.replace(")", "")
                        phoneNumber = phoneNumber?.replace("+","")

                    }
                    if (TextUtils.isEmpty(phoneNumber)) {
                        mCallback.onContactSelected(null)
                        return
                    }
                    if (phoneNumber!!.startsWith("+62")) {
                        phoneNumber = phoneNumber.replace("+62", "")
                    }
                    // The prefix checks run in order, each seeing the previous result:
                    // "0628123456789" loses "062" and becomes "8123456789".
                    if (phoneNumber!!.startsWith("062")) {
                        phoneNumber = phoneNumber.replaceFirst("062".toRegex(), "")
                    }
                    // The length guard keeps short numbers intact. "628123456789" (12 characters)
                    // becomes "8123456789", but a 9-character value starting with 62 is left as it
                    // is.
                    if (phoneNumber!!.startsWith("62") && phoneNumber.length > 9) {
                        phoneNumber = phoneNumber.replaceFirst("62".toRegex(), "")
                    }
                    phoneNumber = phoneNumber.trim()
                    val contactDetails = ContactDetails("",name.orEmpty(),phoneNumber,phoneNumber,"",false,"")
                    mCallback.onContactSelected(contactDetails)
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            mCallback.onContactSelected(null)
        }
    }
}
