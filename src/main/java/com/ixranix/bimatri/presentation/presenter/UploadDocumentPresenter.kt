/*
 * Built by injection with a repository, then given its view through initView; reading view before
 * that call throws, since it is lateinit.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.UploadDocumentInterface
import javax.inject.Inject

class UploadDocumentPresenter @Inject constructor(val repository: DataRepository) {
    private lateinit var view: UploadDocumentInterface
    fun initView(view: UploadDocumentInterface)
    {
        this.view = view
    }


}
