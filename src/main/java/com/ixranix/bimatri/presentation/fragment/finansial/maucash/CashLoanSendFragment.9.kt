package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.view.View
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashLoanSendFragment : BaseFragment(), CashLoanSendInterface {

    /**
     * Every field is checked without stopping at the first empty one, so all missing entries show
     * their errors at once. Each check also sets the label back to GONE when the field has text,
     * so running this again clears errors the user has since fixed.
     */
    private fun validatePersonalInformation(){

        // Only emptiness is tested. Any non-empty text passes, with no check of the email format,
        // and text made only of spaces also passes because isNullOrEmpty does not trim.
        if (binding.layoutFormPersonalInformation.etEmailAddress.text.isNullOrEmpty()){
            binding.layoutFormPersonalInformation.tvErrMsgEmailAddress.visibility = View.VISIBLE
        } else {
            binding.layoutFormPersonalInformation.tvErrMsgEmailAddress.visibility = View.GONE

        }
        if (binding.layoutFormPersonalInformation.acPlaceOfBirth.text.isNullOrEmpty()){
            binding.layoutFormPersonalInformation.tvErrMsgPlaceOfBirth.visibility = View.VISIBLE
        } else {
            binding.layoutFormPersonalInformation.tvErrMsgPlaceOfBirth.visibility = View.GONE

        }
        if (binding.layoutFormPersonalInformation.etMotherName.text.isNullOrEmpty()){
            binding.layoutFormPersonalInformation.tvErrMsgMotherName.visibility = View.VISIBLE
        } else {
            binding.layoutFormPersonalInformation.tvErrMsgMotherName.visibility = View.GONE

        }
        if (binding.layoutFormPersonalInformation.acEducation.text.isNullOrEmpty()){
            binding.layoutFormPersonalInformation.tvErrMsgEducation.visibility = View.VISIBLE
        } else {
            binding.layoutFormPersonalInformation.tvErrMsgEducation.visibility = View.GONE

        }
        if (binding.layoutFormPersonalInformation.acStatus.text.isNullOrEmpty()){
            binding.layoutFormPersonalInformation.tvErrMsgStatus.visibility = View.VISIBLE
        } else {
            binding.layoutFormPersonalInformation.tvErrMsgStatus.visibility = View.GONE

        }
        // A value of "0" passes, since only emptiness is checked here and the text is never parsed
        // as a number.
        if (binding.layoutFormPersonalInformation.etTotalDependents.text.isNullOrEmpty()){
            binding.layoutFormPersonalInformation.tvErrMsgTotalDependents.visibility = View.VISIBLE
        } else {
            binding.layoutFormPersonalInformation.tvErrMsgTotalDependents.visibility = View.GONE

        }
        if (binding.layoutFormPersonalInformation.acReligion.text.isNullOrEmpty()){
            binding.layoutFormPersonalInformation.tvErrMsgReligion.visibility = View.VISIBLE
        } else {
            binding.layoutFormPersonalInformation.tvErrMsgReligion.visibility = View.GONE

        }

    }

    /**
     * The error label for each field is set from that field's own text alone. No rule here depends
     * on the other fields, so the checks can run in any order.
     */
    private fun validateIDCardInformation(){
        if (binding.layoutFormIdCardInformation.layoutFormAddress.acProvince.text.isNullOrEmpty()){
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgProvince.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgProvince.visibility =
                View.GONE

        }
        if (binding.layoutFormIdCardInformation.layoutFormAddress.acCity.text.isNullOrEmpty()){
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgCity.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgCity.visibility =
                View.GONE

        }
        if (binding.layoutFormIdCardInformation.layoutFormAddress.acDistricts.text.isNullOrEmpty()){
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgDistricts.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgDistricts.visibility =
                View.GONE

        }
        // The village field reports its error through tvErrMsgSubDistricts, so a label id must
        // stay paired with acVillage when either is renamed.
        if (binding.layoutFormIdCardInformation.layoutFormAddress.acVillage.text.isNullOrEmpty()){
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgSubDistricts.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgSubDistricts.visibility =
                View.GONE

        }
        if (binding.layoutFormIdCardInformation.layoutFormAddress.etAddress.text.isNullOrEmpty()){
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgAddress.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgAddress.visibility =
                View.GONE

        }
        if (binding.layoutFormResidentInformation.layoutFormAddress.etRT.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgRT.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgRT.visibility =
                View.GONE

        }
        if (binding.layoutFormResidentInformation.layoutFormAddress.etRW.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgRW.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgRW.visibility =
                View.GONE

        }
        if (binding.layoutFormResidentInformation.layoutFormAddress.etPostalCode.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgPostalCode.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgPostalCode.visibility =
                View.GONE

        }

    }

    /**
     * All three contacts are checked the same way, with name, phone number and relation each
     * required. Leaving contact 2 or 3 blank shows their error labels just as it does for contact
     * 1.
     */
    private fun validateEmergencyContact(){

        //Contact 1
        if (binding.layoutFormEmergencyContact.etFullName.text.isNullOrEmpty()){
            binding.layoutFormEmergencyContact.tvErrMsgFullName.visibility = View.VISIBLE
        } else {
            binding.layoutFormEmergencyContact.tvErrMsgFullName.visibility = View.GONE

        }
        // The phone number is only tested for emptiness, so any non-empty text passes regardless
        // of its length or characters.
        if (binding.layoutFormEmergencyContact.etPhoneNumber.text.isNullOrEmpty()){
            binding.layoutFormEmergencyContact.tvErrMsgPhoneNumber.visibility = View.VISIBLE
        } else {
            binding.layoutFormEmergencyContact.tvErrMsgPhoneNumber.visibility = View.GONE

        }
        if (binding.layoutFormEmergencyContact.acRelation.text.isNullOrEmpty()){
            binding.layoutFormEmergencyContact.tvErrMsgRelation.visibility = View.VISIBLE
        } else {
            binding.layoutFormEmergencyContact.tvErrMsgRelation.visibility = View.GONE

        }
        //Contact 2
        if (binding.layoutFormEmergencyContact.etFullName2.text.isNullOrEmpty()){
            binding.layoutFormEmergencyContact.tvErrMsgFullName2.visibility = View.VISIBLE
        } else {
            binding.layoutFormEmergencyContact.tvErrMsgFullName2.visibility = View.GONE

        }
        if (binding.layoutFormEmergencyContact.etPhoneNumber2.text.isNullOrEmpty()){
            binding.layoutFormEmergencyContact.tvErrMsgPhoneNumber2.visibility = View.VISIBLE
        } else {
            binding.layoutFormEmergencyContact.tvErrMsgPhoneNumber2.visibility = View.GONE

        }
        if (binding.layoutFormEmergencyContact.acRelation2.text.isNullOrEmpty()){
            binding.layoutFormEmergencyContact.tvErrMsgRelation2.visibility = View.VISIBLE
        } else {
            binding.layoutFormEmergencyContact.tvErrMsgRelation2.visibility = View.GONE

        }

        //Contact 3
        if (binding.layoutFormEmergencyContact.etFullName3.text.isNullOrEmpty()){
            binding.layoutFormEmergencyContact.tvErrMsgFullName3.visibility = View.VISIBLE
        } else {
            binding.layoutFormEmergencyContact.tvErrMsgFullName3.visibility = View.GONE

        }
        if (binding.layoutFormEmergencyContact.etPhoneNumber3.text.isNullOrEmpty()){
            binding.layoutFormEmergencyContact.tvErrMsgPhoneNumber3.visibility = View.VISIBLE
        } else {
            binding.layoutFormEmergencyContact.tvErrMsgPhoneNumber3.visibility = View.GONE

        }
        if (binding.layoutFormEmergencyContact.acRelation3.text.isNullOrEmpty()){
            binding.layoutFormEmergencyContact.tvErrMsgRelation3.visibility = View.VISIBLE
        } else {
            binding.layoutFormEmergencyContact.tvErrMsgRelation3.visibility = View.GONE

        }
    }

    /**
     * This covers the address block inside layoutFormResidentInformation and then the ownership
     * status, which is the one resident field outside that block.
     */
    private fun validateResidentInformation(){

        if (binding.layoutFormResidentInformation.layoutFormAddress.acProvince.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgProvince.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgProvince.visibility =
                View.GONE

        }
        if (binding.layoutFormResidentInformation.layoutFormAddress.acCity.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgCity.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgCity.visibility =
                View.GONE

        }
        if (binding.layoutFormResidentInformation.layoutFormAddress.acDistricts.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgDistricts.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgDistricts.visibility =
                View.GONE

        }
        // As on the ID card form, the village field reports through tvErrMsgSubDistricts.
        if (binding.layoutFormResidentInformation.layoutFormAddress.acVillage.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgSubDistricts.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgSubDistricts.visibility =
                View.GONE

        }
        if (binding.layoutFormResidentInformation.layoutFormAddress.etAddress.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgAddress.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgAddress.visibility =
                View.GONE

        }
        if (binding.layoutFormResidentInformation.layoutFormAddress.etRT.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgRT.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgRT.visibility =
                View.GONE

        }
        if (binding.layoutFormResidentInformation.layoutFormAddress.etRW.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgRW.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgRW.visibility =
                View.GONE

        }
        if (binding.layoutFormResidentInformation.layoutFormAddress.etPostalCode.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgPostalCode.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.layoutFormAddress.tvErrMsgPostalCode.visibility =
                View.GONE

        }
        // The ownership status label sits directly on layoutFormResidentInformation, not on
        // layoutFormAddress, so it is hidden or shown apart from the address block's error labels.
        if (binding.layoutFormResidentInformation.acOwnershipStatus.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.tvErrMsgOwnershipStatus.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.tvErrMsgOwnershipStatus.visibility =
                View.GONE

        }
    }

}
