/*
 * Holds mutable strings for a transaction id, quota and validity, plus the selected package as
 * observable LiveData; it starts no requests itself.
 */
package com.selvifen.modules.byop.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.CommercialPackage
import com.selvifen.viewmodels.AndroidBaseViewModel

class ByopSendGiftViewModel(application: Application) : AndroidBaseViewModel(application) {
    var mTransId = ""
    var mByopQuota=""
    var mByopValidity=""
    val mSelectedProduct = MutableLiveData<CommercialPackage>()

}
