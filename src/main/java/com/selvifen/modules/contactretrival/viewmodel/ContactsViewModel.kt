/*
 * Holds the selected contact in LiveData for screens sharing this view model; reads through the
 * getter and writes through the setter both log the current value.
 */
package com.selvifen.modules.contactretrival.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.AndroidBaseViewModel

class ContactsViewModel(application: Application) : AndroidBaseViewModel(application) {
    val selectedContact: MutableLiveData<ContactDetails>
        get() {
            TraceUtils.logE("GETVIEWMODEL", mContactDetails.value.toString())
            return mContactDetails
        }

    private val mContactDetails = MutableLiveData<ContactDetails>()
    fun setSelectedContact(contactDetails: ContactDetails) {
        // Assigning value notifies active observers and must run on the main thread.
        mContactDetails.value = contactDetails
        TraceUtils.logE("SETVIEWMODEL", mContactDetails.value.toString())
    }
}
