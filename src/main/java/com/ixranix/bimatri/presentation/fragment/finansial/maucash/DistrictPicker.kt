/*
 * Repeats the city step one level down. For form 1, 2 or 3 it saves the chosen area as that
 * block's selectedDistricts field and shows its name in acDistricts. It then calls
 * presenter.getAreaByPID with the area's id, the constructor's typeLevel and the form, on
 * Dispatchers.IO within the fragment's lifecycleScope, and closes btmDialog.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.data.remote.entity.AreaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DistrictPicker(
    private val form: Int,
    private val fragment: CashLoanSendFragment,
    private val typeLevel: String
) : (AreaModel) -> Unit {
    override fun invoke(area: AreaModel) {
        when(form){
            1 ->{
                fragment.selectedDistricts = area
                fragment.binding.layoutFormIdCardInformation.layoutFormAddress.acDistricts.setText(fragment.selectedDistricts?.name)
                // The id is read back from the fragment field when the coroutine runs, and the !!
                // throws if it is null.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.presenter.getAreaByPID(fragment.selectedDistricts?.id!!,typeLevel,form)
                }
            }
            2 ->{
                fragment.selectedDistrictsResident = area
                fragment.binding.layoutFormResidentInformation.layoutFormAddress.acDistricts.setText(fragment.selectedDistrictsResident?.name)
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.presenter.getAreaByPID(fragment.selectedDistrictsResident?.id!!,typeLevel,form)
                }
            }
            3 ->{
                fragment.selectedDistrictsJob = area
                fragment.binding.layoutFormJobInformation.layoutFormAddress.acDistricts.setText(fragment.selectedDistrictsJob?.name)
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.presenter.getAreaByPID(fragment.selectedDistrictsJob?.id!!,typeLevel,form)
                }
            }
        }
        // Runs for every form value, including ones that match no branch.
        fragment.btmDialog.dismiss()
    }
}
