/*
 * Asks the presenter for the areas under the selected city on an IO coroutine.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CashLoanSendFragment.loadCityAreas(typeLevel: String, form: Int) {
    lifecycleScope.launch(Dispatchers.IO) {
        // !! throws inside the coroutine if no city or id is set.
        presenter.getAreaByPID(
            selectedCity?.id!!,
            typeLevel,
            form
        )
    }
}
