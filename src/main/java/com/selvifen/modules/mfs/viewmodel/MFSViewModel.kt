/*
 * View model holding only a LiveData list of Module items that the screen fills and observes.
 */
package com.selvifen.modules.mfs.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.Module
import com.selvifen.viewmodels.AndroidBaseViewModel

class MFSViewModel(application: Application) : AndroidBaseViewModel(application) {

    var mLifeStyleModule = MutableLiveData<List<Module>>()


}
