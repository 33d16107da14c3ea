package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashLoanSendFragment() : Fragment(), CashLoanSendInterface {

    /**
     * Expansion state of each collapsible form section. Every section starts collapsed.
     */
    private var isEmergencyContactExpanded: Boolean = false
    private var isIdCardInformationExpanded: Boolean = false
    private var isJobInformationExpanded: Boolean = false
    /**
     * Decides whether job position, job status and employee number are required in validate().
     * While false, those three may stay empty.
     */
    private var isMauCash: Boolean = false
    private var isPersonalInformationExpanded: Boolean = false
    private var isResidentInformationExpanded: Boolean = false
    private var isSavingAccountExpanded: Boolean = false

    /**
     * A null value means nothing has been chosen yet. validate() fails while either picture or the
     * document is null.
     */
    var selectedSelfiePicture: Uri? = null
    var selectedIDCardPicture: Uri? = null
    var selectedDocument: Uri? = null

    // Checks the form fields in order; on the first empty one, focuses it and opens its section.
    private fun validate(): Boolean {

        // Whatever these helpers return is not used here. The result of validate() comes only from
        // the checks that follow.
        this.validatePersonalInformation()

        this.validateIDCardInformation()

        this.validateEmergencyContact()

        this.validateResidentInformation()

        this.validateJobInformation()

        this.validateSavingAccount()

        // Attachments are checked before any text field, so a missing picture is reported by toast
        // first, even when form fields are also empty. No field gets focus and no section opens in
        // that case.
        if (selectedIDCardPicture == null || selectedSelfiePicture == null) {
            // One message covers both pictures, so it shows when either one is missing.
            Toast.makeText(context, "Mohon melampirkan foto KTP dan berfoto dengan KTP", Toast.LENGTH_LONG).show()
            return false
        }

        // This check is reached only after both pictures are present.
        if (selectedDocument == null) {
            Toast.makeText(context, "Mohon melampirkan berkas tambahan", Toast.LENGTH_LONG).show()
            return false
        }


        // From here on, each failure focuses the first empty field, opens its section and returns.
        // Only the first empty field is reported. isNullOrEmpty treats text of only spaces as
        // filled, so such input passes every one of these checks.
        if (binding.layoutFormPersonalInformation.etEmailAddress.text.isNullOrEmpty()) {
            binding.layoutFormPersonalInformation.etEmailAddress.requestFocus()
            // The section flag is cleared before the expand call, so the call sees the section as
            // closed and opens it, whatever its earlier state.
            isPersonalInformationExpanded = false
            expandFormPersonal()
            return false
        }

        if (binding.layoutFormPersonalInformation.acPlaceOfBirth.text.isNullOrEmpty()) {
            binding.layoutFormPersonalInformation.acPlaceOfBirth.requestFocus()
            isPersonalInformationExpanded = false
            expandFormPersonal()
            return false
        }

        if (binding.layoutFormPersonalInformation.etMotherName.text.isNullOrEmpty()) {
            binding.layoutFormPersonalInformation.etMotherName.requestFocus()
            isPersonalInformationExpanded = false
            expandFormPersonal()
            return false
        }

        if (binding.layoutFormPersonalInformation.acEducation.text.isNullOrEmpty()) {
            binding.layoutFormPersonalInformation.acEducation.requestFocus()
            isPersonalInformationExpanded = false
            expandFormPersonal()
            return false
        }

        if (binding.layoutFormPersonalInformation.acStatus.text.isNullOrEmpty()) {
            binding.layoutFormPersonalInformation.acStatus.requestFocus()
            isPersonalInformationExpanded = false
            expandFormPersonal()
            return false
        }

        if (binding.layoutFormPersonalInformation.etTotalDependents.text.isNullOrEmpty()) {
            binding.layoutFormPersonalInformation.etTotalDependents.requestFocus()
            isPersonalInformationExpanded = false
            expandFormPersonal()
            return false
        }

        if (binding.layoutFormPersonalInformation.acReligion.text.isNullOrEmpty()) {
            binding.layoutFormPersonalInformation.acReligion.requestFocus()
            isPersonalInformationExpanded = false
            expandFormPersonal()
            return false
        }

        // The ID card address checks begin here. A fixed field order means the user is sent to
        // sections in the sequence of these blocks, not in their on-screen order.
        if (binding.layoutFormIdCardInformation.layoutFormAddress.acProvince.text.isNullOrEmpty()) {
            binding.layoutFormIdCardInformation.layoutFormAddress.acProvince.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

        if (binding.layoutFormIdCardInformation.layoutFormAddress.acCity.text.isNullOrEmpty()) {
            binding.layoutFormIdCardInformation.layoutFormAddress.acCity.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

        if (binding.layoutFormIdCardInformation.layoutFormAddress.acDistricts.text.isNullOrEmpty()) {
            binding.layoutFormIdCardInformation.layoutFormAddress.acDistricts.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

        if (binding.layoutFormIdCardInformation.layoutFormAddress.acVillage.text.isNullOrEmpty()) {
            binding.layoutFormIdCardInformation.layoutFormAddress.acVillage.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

        if (binding.layoutFormIdCardInformation.layoutFormAddress.etAddress.text.isNullOrEmpty()) {
            binding.layoutFormIdCardInformation.layoutFormAddress.etAddress.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.etRT.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.etRT.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.etRW.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.etRW.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.etPostalCode.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.etPostalCode.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

        // All three emergency contacts are mandatory. Each one needs a name, a phone number and a
        // relation, so nine fields in all must be non-empty.
        if (binding.layoutFormEmergencyContact.etFullName.text.isNullOrEmpty()) {
            binding.layoutFormEmergencyContact.etFullName.requestFocus()
            isEmergencyContactExpanded = false
            expandEmergencyContact()
            return false
        }

        if (binding.layoutFormEmergencyContact.etPhoneNumber.text.isNullOrEmpty()) {
            binding.layoutFormEmergencyContact.etPhoneNumber.requestFocus()
            isEmergencyContactExpanded = false
            expandEmergencyContact()
            return false
        }

        if (binding.layoutFormEmergencyContact.acRelation.text.isNullOrEmpty()) {
            binding.layoutFormEmergencyContact.acRelation.requestFocus()
            isEmergencyContactExpanded = false
            expandEmergencyContact()
            return false
        }

        if (binding.layoutFormEmergencyContact.etFullName2.text.isNullOrEmpty()) {
            binding.layoutFormEmergencyContact.etFullName2.requestFocus()
            isEmergencyContactExpanded = false
            expandEmergencyContact()
            return false
        }

        if (binding.layoutFormEmergencyContact.etPhoneNumber2.text.isNullOrEmpty()) {
            binding.layoutFormEmergencyContact.etPhoneNumber2.requestFocus()
            isEmergencyContactExpanded = false
            expandEmergencyContact()
            return false
        }

        if (binding.layoutFormEmergencyContact.acRelation2.text.isNullOrEmpty()) {
            binding.layoutFormEmergencyContact.acRelation2.requestFocus()
            isEmergencyContactExpanded = false
            expandEmergencyContact()
            return false
        }

        if (binding.layoutFormEmergencyContact.etFullName3.text.isNullOrEmpty()) {
            binding.layoutFormEmergencyContact.etFullName3.requestFocus()
            isEmergencyContactExpanded = false
            expandEmergencyContact()
            return false
        }

        if (binding.layoutFormEmergencyContact.etPhoneNumber3.text.isNullOrEmpty()) {
            binding.layoutFormEmergencyContact.etPhoneNumber3.requestFocus()
            isEmergencyContactExpanded = false
            expandEmergencyContact()
            return false
        }

        if (binding.layoutFormEmergencyContact.acRelation3.text.isNullOrEmpty()) {
            binding.layoutFormEmergencyContact.acRelation3.requestFocus()
            isEmergencyContactExpanded = false
            expandEmergencyContact()
            return false
        }

        // The resident address is checked on its own bindings, separately from the ID card address
        // above.
        if (binding.layoutFormResidentInformation.layoutFormAddress.acProvince.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.acProvince.requestFocus()
            isResidentInformationExpanded = false
            expandResidentInformation()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.acCity.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.acCity.requestFocus()
            isResidentInformationExpanded = false
            expandResidentInformation()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.acDistricts.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.acDistricts.requestFocus()
            isResidentInformationExpanded = false
            expandResidentInformation()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.acVillage.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.acVillage.requestFocus()
            isResidentInformationExpanded = false
            expandResidentInformation()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.etAddress.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.etAddress.requestFocus()
            isResidentInformationExpanded = false
            expandResidentInformation()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.etRT.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.etRT.requestFocus()
            isResidentInformationExpanded = false
            expandResidentInformation()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.etRW.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.etRW.requestFocus()
            isResidentInformationExpanded = false
            expandResidentInformation()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.etPostalCode.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.etPostalCode.requestFocus()
            isResidentInformationExpanded = false
            expandResidentInformation()
            return false
        }

        // The ownership status is the last resident check before the job section.
        if (binding.layoutFormResidentInformation.acOwnershipStatus.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.acOwnershipStatus.requestFocus()
            isResidentInformationExpanded = false
            expandResidentInformation()
            return false
        }

        if (binding.layoutFormJobInformation.acTypeOfOccupation.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.acTypeOfOccupation.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.acIndustry.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.acIndustry.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        // This field is required only when isMauCash is true. Otherwise an empty value falls
        // through to the next check.
        if (binding.layoutFormJobInformation.acJobPosition.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.acJobPosition.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        // Like the job position, this field is required only when isMauCash is true.
        if (binding.layoutFormJobInformation.acJobStatus.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.acJobStatus.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        // The employee number is required only when isMauCash is true.
        if (binding.layoutFormJobInformation.etEmployeeNumber.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.etEmployeeNumber.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        // The company name is required whatever the value of isMauCash.
        if (binding.layoutFormJobInformation.etCompanyName.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.etCompanyName.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        // Months and years of work are each required. Any non-empty text passes, including "0",
        // because only emptiness is tested.
        if (binding.layoutFormJobInformation.acLengthOfWorkMonth.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.acLengthOfWorkMonth.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.acLengthOfWorkYear.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.acLengthOfWorkYear.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        // The monthly income must be non-empty, but its content is not parsed or range-checked
        // here.
        if (binding.layoutFormJobInformation.etMonthlyIncome.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.etMonthlyIncome.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.etCompanyPhoneNumber.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.etCompanyPhoneNumber.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.etCompanyAddress.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.etCompanyAddress.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        // The company address has its own province, city, district and village selections on the
        // job section's address layout.
        if (binding.layoutFormJobInformation.layoutFormAddress.acProvince.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.layoutFormAddress.acProvince.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.layoutFormAddress.acCity.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.layoutFormAddress.acCity.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.layoutFormAddress.acDistricts.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.layoutFormAddress.acDistricts.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }


        if (binding.layoutFormJobInformation.layoutFormAddress.acVillage.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.layoutFormAddress.acVillage.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormResidentInformation.layoutFormAddress.etPostalCode.text.isNullOrEmpty()) {
            binding.layoutFormResidentInformation.layoutFormAddress.etPostalCode.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        // The saving account checks run last, so these fields are reached only after every earlier
        // section is complete.
        if (binding.layoutFormSavingAccount.acBankName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.acBankName.requestFocus()
            isSavingAccountExpanded = false
            expandSavingAccount()
            return false
        }

        if (binding.layoutFormSavingAccount.etAccountName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.etAccountName.requestFocus()
            isSavingAccountExpanded = false
            expandSavingAccount()
            return false
        }

        if (binding.layoutFormSavingAccount.etAccountNumber.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.etAccountNumber.requestFocus()
            isSavingAccountExpanded = false
            expandSavingAccount()
            return false
        }

        // Only emptiness is tested here; the repeated entry is not compared with etAccountNumber.
        if (binding.layoutFormSavingAccount.etAccountNumberRepeat.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.etAccountNumberRepeat.requestFocus()
            isSavingAccountExpanded = false
            expandSavingAccount()
            return false
        }

        if (binding.layoutFormSavingAccount.acLoanPurpose.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.acLoanPurpose.requestFocus()
            isSavingAccountExpanded = false
            expandSavingAccount()
            return false
        }

        if (binding.layoutFormSavingAccount.acSourceOfFund.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.acSourceOfFund.requestFocus()
            isSavingAccountExpanded = false
            expandSavingAccount()
            return false
        }

        // True only when both pictures and the document are set and every field checked above is
        // non-empty. The three isMauCash-dependent fields count only when isMauCash is true.
        return true
    }
}
