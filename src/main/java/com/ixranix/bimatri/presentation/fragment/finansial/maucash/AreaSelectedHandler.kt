/*
 * Builds a callback that takes a picked area and saves it in the fragment field for the given form
 * number. It shows the area's name in that form's province box, then asks the presenter for the
 * areas under its id on an IO coroutine bound to the fragment's lifecycle. It closes the bottom
 * dialog at the end. A form number other than 1, 2 or 3 only closes the dialog.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.data.remote.entity.AreaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Stores the chosen province for the given form (1 = ID card, 2 = resident, 3 = job) and loads its sub-areas
fun areaSelectedHandler(form: Int, fragment: CashLoanSendFragment, typeLevel: String) = { area: AreaModel ->
    if (form == 1) {
        fragment.selectedProvince = area
        fragment.binding.layoutFormIdCardInformation.layoutFormAddress.acProvince.setText(fragment.selectedProvince?.name)

        // The id is read from the fragment field inside the coroutine, not from area, so the !!
        // throws there if that field or its id is null when the coroutine runs.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.presenter.getAreaByPID(
                fragment.selectedProvince?.id!!,
                typeLevel,
                form
            )
        }
    } else if (form == 2) {
        fragment.selectedProvinceResident = area
        fragment.binding.layoutFormResidentInformation.layoutFormAddress.acProvince.setText(fragment.selectedProvinceResident?.name)

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.presenter.getAreaByPID(
                fragment.selectedProvinceResident?.id!!,
                typeLevel,
                form
            )
        }
    } else if (form == 3) {
        fragment.selectedProvinceJob = area
        fragment.binding.layoutFormJobInformation.layoutFormAddress.acProvince.setText(fragment.selectedProvinceJob?.name)

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.presenter.getAreaByPID(
                fragment.selectedProvinceJob?.id!!,
                typeLevel,
                form
            )
        }
    }
    fragment.btmDialog.dismiss()
}
