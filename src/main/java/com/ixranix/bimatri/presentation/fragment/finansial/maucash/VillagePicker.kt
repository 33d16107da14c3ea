/*
 * Last step of the address chain: it saves the picked area as the village of the block chosen by
 * form and shows its name in acVillage. It starts no presenter lookup and takes no typeLevel, then
 * closes btmDialog.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import com.ixranix.bimatri.data.remote.entity.AreaModel

internal class VillagePicker(
    private val form: Int,
    private val fragment: CashLoanSendFragment
) : (AreaModel) -> Unit {
    override fun invoke(area: AreaModel) {
        when(form){
            1 ->{
                fragment.selectedVillage = area
                fragment.binding.layoutFormIdCardInformation.layoutFormAddress.acVillage.setText(fragment.selectedVillage?.name)
            }
            2 ->{
                fragment.selectedVillageResident = area
                fragment.binding.layoutFormResidentInformation.layoutFormAddress.acVillage.setText(fragment.selectedVillageResident?.name)
            }
            3 ->{
                fragment.selectedVillageJob = area
                fragment.binding.layoutFormJobInformation.layoutFormAddress.acVillage.setText(fragment.selectedVillageJob?.name) }
        }
        // Reached even when form is not 1, 2 or 3.
        fragment.btmDialog.dismiss()
    }
}
