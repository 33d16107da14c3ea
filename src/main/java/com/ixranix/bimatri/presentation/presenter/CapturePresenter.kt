/*
 * Presenter for the capture screen that only holds the repository and a view set later through
 * initView.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CaptureInterface
import javax.inject.Inject

/**
 *  Capture Presenter
 */

class CapturePresenter @Inject constructor(val repository: DataRepository) {

    private lateinit var view: CaptureInterface

    fun initView(view: CaptureInterface) {
        this.view = view
    }
}
