/*
 * Keeps the repository it is given and a view that initView stores; reading the lateinit view
 * before initView throws.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.VoucherPulsaInterface
import javax.inject.Inject

class VoucherPulsaPresenter @Inject constructor(
    val repository: DataRepository
){

    private lateinit var view: VoucherPulsaInterface

    fun initView(view: VoucherPulsaInterface){
        this.view = view
    }
}
