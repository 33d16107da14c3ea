/*
 * Presenter built by injection with no dependencies; its only work is storing the dialog view
 * handed to it.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.domain.interfaces.CloseAccountDialogInterface
import javax.inject.Inject

class CloseAccountDialogPresenter @Inject constructor() {
    /**
     * Stays null until initView is called.
     */
    private var view: CloseAccountDialogInterface? = null

    fun initView(view: CloseAccountDialogInterface) {
        this.view = view
    }
}
