/*
 * Only holds a view and a repository as public properties; it declares no methods.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.TransferPackageInterface

class TransferPackagePresenter(
    val view: TransferPackageInterface,
    val repository: DataRepository
)
