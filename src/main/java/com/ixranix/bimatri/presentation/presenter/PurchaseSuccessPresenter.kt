/*
 * Keeps an injected repository and SharedPrefs as public properties; it defines no methods.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.SharedPrefs
import javax.inject.Inject

class PurchaseSuccessPresenter @Inject constructor(
    val repository: DataRepository,
    var sharePref: SharedPrefs
){

}
