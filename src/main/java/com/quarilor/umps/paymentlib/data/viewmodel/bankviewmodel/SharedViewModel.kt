/*
 * Keeps a CVV string, empty by default, in a ViewModel.
 */
package com.quarilor.umps.paymentlib.data.viewmodel.bankviewmodel

import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    var cvv: String = ""
}
