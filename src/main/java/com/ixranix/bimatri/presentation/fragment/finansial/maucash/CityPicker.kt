/*
 * Callback for an area picked in CashLoanSendFragment, where form (1, 2 or 3) picks which of three
 * address blocks gets the city. It stores the area in that block's selectedCity field, shows its
 * name in acCity, passes the id, typeLevel and form to presenter.getAreaByPID, and closes
 * btmDialog.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.data.remote.entity.AreaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CityPicker(
    private val form: Int,
    private val fragment: CashLoanSendFragment,
    private val typeLevel: String
) : (AreaModel) -> Unit {
    override fun invoke(area: AreaModel) {
        // Any form other than 1, 2 or 3 changes nothing here but still dismisses the dialog below.
        when(form){
            1 ->{
                fragment.selectedCity = area
                fragment.binding.layoutFormIdCardInformation.layoutFormAddress.acCity.setText(fragment.selectedCity?.name)
                // The presenter call runs on Dispatchers.IO in the fragment's lifecycleScope, so
                // it is cancelled with that scope, and the dialog is dismissed without waiting for
                // it.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.presenter.getAreaByPID(fragment.selectedCity?.id!!,typeLevel,form)
                }
            }
            2 ->{
                fragment.selectedCityResident = area
                fragment.binding.layoutFormResidentInformation.layoutFormAddress.acCity.setText(fragment.selectedCityResident?.name)
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.presenter.getAreaByPID(fragment.selectedCityResident?.id!!,typeLevel,form)
                }
            }
            3 ->{
                fragment.selectedCityJob = area
                fragment.binding.layoutFormJobInformation.layoutFormAddress.acCity.setText(fragment.selectedCityJob?.name)
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.presenter.getAreaByPID(fragment.selectedCityJob?.id!!,typeLevel,form)
                }
            }
        }
        fragment.btmDialog.dismiss()

    }
}
