package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.AdvanceLoanFormModel
import com.ixranix.bimatri.data.remote.entity.AreaModel
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.LoanProduct
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.presentation.activity.CaptureFaceActivity
import com.ixranix.bimatri.presentation.activity.CaptureIdCardActivity
import com.ixranix.bimatri.presentation.fragment.UploadDocumentFragment
import com.ixranix.bimatri.presentation.presenter.CashLoanSendPresenter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Step three of the cash loan flow. It collects the KYC sections, copies the user's choices into
 * advanceFormRequestModel, and asks for confirmation before anything is sent.
 */
@AndroidEntryPoint
class CashLoanSendFragment : Fragment(),
    CashLoanSendInterface {

    private var isMauCash: Boolean = false
    /**
     * Its partnerId drives the eligibility request. When this is null the request falls back to 2.
     */
    internal var selectedProduct: LoanProduct? = null
    
    internal lateinit var user: LoginEmailResponse

    private var listJobIndustry: List<ParameterModel>
    private var listReligion: List<ParameterModel>
    private var listOccupation: List<ParameterModel>
    private var listPlaceOfBirth: List<AreaModel>
    private var listMaritalStatus: List<ParameterModel>
    private var listEducation: List<ParameterModel>
    private var listOwnershipStatus: List<ParameterModel>
    private var listEmergencyContact: List<ParameterModel>
    private var listJobPosition: List<ParameterModel>
    private var listJobStatus: List<ParameterModel>
    private val listPaymentDate: List<Int>
    private val listMonth: List<Int>
    private val listYear: List<Int>
    private var listBank: List<ParameterModel>
    private var listLoanPurpose: List<ParameterModel>
    private var listSourceOfPayment: List<ParameterModel>


    private var selectedPlaceOfBirth: AreaModel? = null
    private var selectedEducation: ParameterModel? = null
    private var selectedMaritalStatus: ParameterModel? = null
    private var selectedReligion: ParameterModel? = null
    internal var selectedProvince: AreaModel? = null
    internal var selectedCity: AreaModel? = null
    internal var selectedDistricts: AreaModel? = null
    internal var selectedVillage: AreaModel? = null
    private var selectedEmergencyContactOne: ParameterModel? = null
    private var selectedEmergencyContactTwo: ParameterModel? = null
    private var selectedEmergencyContactThree: ParameterModel? = null
    internal var selectedProvinceResident: AreaModel? = null
    internal var selectedCityResident: AreaModel? = null
    internal var selectedDistrictsResident: AreaModel? = null
    internal var selectedVillageResident: AreaModel? = null
    private var selectedOwnershipStatus: ParameterModel? = null
    private var selectedOccupation: ParameterModel? = null
    private var selectedJobIndustry: ParameterModel? = null
    private var selectedJobPosition: ParameterModel? = null
    private var selectedJobStatus: ParameterModel? = null
    /**
     * Month and year feed the "1/month/year" length-of-work string built on submit.
     */
    internal var selectedLengthOfWorkMonth: Int? = null
    internal var selectedLengthOfWorkYear: Int? = null
    internal var selectedProvinceJob: AreaModel? = null
    internal var selectedCityJob: AreaModel? = null
    internal var selectedDistrictsJob: AreaModel? = null
    internal var selectedVillageJob: AreaModel? = null
    private var selectedBank: ParameterModel? = null
    private var selectedLoanPurpose: ParameterModel? = null
    private var selectedSourceOfPayment: ParameterModel? = null


    /**
     * Filled field by field on submit. It must be assigned before the next button is tapped.
     */
    internal lateinit var advanceFormRequestModel: AdvanceLoanFormModel

    internal var selectedDocument: Uri? = null

    /**
     * Written to the payroll date with `?.toString()`, so an unset value stays null rather than
     * becoming "null".
     */
    internal var selectedPaymentDate: Int? = null

    @Inject
    lateinit var presenter: CashLoanSendPresenter

    @Inject
    lateinit var navigation: FragmentNavigation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Eligibility check runs in the background; partner id falls back to 2 when no product is selected
        lifecycleScope.launch(Dispatchers.IO) {
            // `user` is lateinit and is read here on the IO dispatcher, so it must be assigned
            // before onViewCreated runs. Otherwise the exception is raised inside this coroutine.
            // The coroutine belongs to lifecycleScope and is cancelled when the fragment is
            // destroyed.
            val baseRequestModel = BaseRequestModel(
                user.msisdn,
                user.secretKey,
                user.subscriberType,
                user.callPlan,
                user.language,
                appUtils.getImei(),
                appUtils.productModel(),
                appUtils.getOS(),
                appUtils.productManufacture(),
                selectedProduct?.partnerId?.toInt() ?: 2
            )
            presenter.checkLoanEligibility(baseRequestModel)
        }

        binding.layoutFormJobInformation.layoutFormAddress.llRtRW.visibility = View.GONE
        hideCreditPinterFields()

        binding.toolbarCashLoanSend.tvToolbarTitle.text = getString(R.string.bima_kredit)
        binding.toolbarCashLoanSend.imgBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The "document" key must match the one the upload screen uses for its result. A non-null
        // URI swaps the upload icon for the done icon. A null result clears selectedDocument but
        // leaves the icons as they were.
        setFragmentResultListener("document") { _, bundle ->
            selectedDocument = bundle.getParcelable("DOCUMENT")
            if (selectedDocument != null) {
                binding.layoutFormSavingAccount.imgUpload.visibility = View.GONE
                binding.layoutFormSavingAccount.imgDone.visibility = View.VISIBLE
            }
        }

        // Step label and progress bar both say 3, and the two must move together if the step order
        // changes.
        binding.layoutProgress.tvStep.text = getString(R.string.step_of_chas_loan, "3")
        binding.layoutProgress.tvProfile.text = getString(R.string.send)
        binding.layoutProgress.progressDataCashLoan.progress = 3


        binding.layoutFormPersonalInformation.cvCard.setOnClickListener {
            expandFormPersonal()
        }

        binding.layoutFormIdCardInformation.cvCard.setOnClickListener {
            expandFormIdCard()
        }

        binding.layoutFormEmergencyContact.cvCard.setOnClickListener {
            expandEmergencyContact()
        }

        binding.layoutFormResidentInformation.cvCard.setOnClickListener {
            expandResidentInformation()
        }

        binding.layoutFormJobInformation.cvCard.setOnClickListener {
            expandJobInformation()
        }

        binding.layoutFormSavingAccount.cvCard.setOnClickListener {
            expandSavingAccount()
        }

        binding.cvUploadKtp.setOnClickListener {
            // Request codes 101 (ID card) and 102 (selfie) are what tell the two capture results
            // apart when they return.
            startActivityForResult(Intent(context, CaptureIdCardActivity().javaClass), 101)
        }

        binding.cvUploadSelfie.setOnClickListener {
            startActivityForResult(Intent(context, CaptureFaceActivity().javaClass), 102)
        }


        binding.layoutFormPersonalInformation.acPlaceOfBirth.setOnClickListener {
            showPlaceOfBirthList(listPlaceOfBirth)
        }

        binding.layoutFormPersonalInformation.acEducation.setOnClickListener {
            // The string key tells showOption which selected* field to fill. Each key must stay
            // paired with its own list.
            showOption(listEducation, "EDUCATION")
        }

        binding.layoutFormPersonalInformation.acStatus.setOnClickListener {
            showOption(listMaritalStatus, "MARITAL_STATUS")
        }

        binding.layoutFormPersonalInformation.acReligion.setOnClickListener {
            showOption(listReligion, "RELIGION")
        }

        // The second argument selects the address block being edited: 1 is the ID card address, 2
        // the resident address, 3 the job address. The same four level names are reused for each
        // block.
        binding.layoutFormIdCardInformation.layoutFormAddress.acProvince.setOnClickListener {
            showAddressLevelList("PROVINCE", 1)
        }

        binding.layoutFormIdCardInformation.layoutFormAddress.acCity.setOnClickListener {
           showAddressLevelList("CITY", 1)
        }

        binding.layoutFormIdCardInformation.layoutFormAddress.acDistricts.setOnClickListener {
            showAddressLevelList("DISTRICTS", 1)
        }

        binding.layoutFormIdCardInformation.layoutFormAddress.acVillage.setOnClickListener {
            showAddressLevelList("VILLAGE", 1)
        }

        // The index 1–3 picks which emergency contact slot the chosen relation goes to. All three
        // slots draw from the same listEmergencyContact.
        binding.layoutFormEmergencyContact.acRelation.setOnClickListener {
            showOptionRelation(listEmergencyContact, 1)
        }

        binding.layoutFormEmergencyContact.acRelation2.setOnClickListener {
            showOptionRelation(listEmergencyContact, 2)
        }

        binding.layoutFormEmergencyContact.acRelation3.setOnClickListener {
            showOptionRelation(listEmergencyContact, 3)
        }

        binding.layoutFormResidentInformation.layoutFormAddress.acProvince.setOnClickListener {
            showAddressLevelList("PROVINCE", 2)
        }

        binding.layoutFormResidentInformation.layoutFormAddress.acCity.setOnClickListener {
            showAddressLevelList("CITY", 2)
        }

        binding.layoutFormResidentInformation.layoutFormAddress.acDistricts.setOnClickListener {
            showAddressLevelList("DISTRICTS", 2)
        }

        binding.layoutFormResidentInformation.layoutFormAddress.acVillage.setOnClickListener {
            showAddressLevelList("VILLAGE", 2)
        }

        binding.layoutFormResidentInformation.acOwnershipStatus.setOnClickListener {
            showOption(listOwnershipStatus, "RESIDENCESTATUS")
        }

        binding.layoutFormJobInformation.acTypeOfOccupation.setOnClickListener {
            showOption(listOccupation, "OCCUPATION")
        }

        binding.layoutFormJobInformation.acIndustry.setOnClickListener {
            showOption(listJobIndustry, "JOBINDUSTRY")
        }

        binding.layoutFormJobInformation.acJobPosition.setOnClickListener {
            showOption(listJobPosition, "JOB_POSITION")
        }

        binding.layoutFormJobInformation.acJobStatus.setOnClickListener {
            showOption(listJobStatus, "JOB_STATUS")
        }

        binding.layoutFormJobInformation.acPaydayDate.setOnClickListener {
            // Day, month and year pickers share showOptionDate. The key decides whether the pick
            // lands in the payday date or the length-of-work fields.
            showOptionDate(listPaymentDate, "DAY")
        }

        binding.layoutFormJobInformation.acLengthOfWorkMonth.setOnClickListener {
            showOptionDate(listMonth, "MONTH")
        }

        binding.layoutFormJobInformation.acLengthOfWorkYear.setOnClickListener {
            showOptionDate(listYear, "YEAR")
        }

        binding.layoutFormJobInformation.layoutFormAddress.acProvince.setOnClickListener {
            showAddressLevelList("PROVINCE", 3)
        }

        binding.layoutFormJobInformation.layoutFormAddress.acCity.setOnClickListener {
            showAddressLevelList("CITY", 3)
        }

        binding.layoutFormJobInformation.layoutFormAddress.acDistricts.setOnClickListener {
            showAddressLevelList("DISTRICTS", 3)
        }

        binding.layoutFormJobInformation.layoutFormAddress.acVillage.setOnClickListener {
            showAddressLevelList("VILLAGE", 3)
        }

        binding.layoutFormSavingAccount.cvUploadDocuments.setOnClickListener {
            // Pushed with no arguments. The chosen document comes back only through the "document"
            // result listener registered above.
            navigation.push(requireActivity(), UploadDocumentFragment(), null)
        }

        binding.layoutFormSavingAccount.acBankName.setOnClickListener {
            showOption(listBank, "BANKCODE")
        }

        binding.layoutFormSavingAccount.acLoanPurpose.setOnClickListener {
            showOption(listLoanPurpose, "LOANPURPOSE")
        }

        binding.layoutFormSavingAccount.acSourceOfFund.setOnClickListener {
            showOption(listSourceOfPayment, "SOURCE_OF_PAYMENT")
        }

        // Both account-number watchers are attached before the check button is wired, so the
        // fields are watched from the first keystroke.
        textWatcherBankAccountNumber()
        textWatcherBankAccountNumberRepeat()
        binding.layoutFormSavingAccount.btnCheck.setOnClickListener {
            // The remote account check runs only after the local bank account validation passes.
            if (validateBankAccount()) {
               checkBankAccount()
            }
        }

        binding.btnNext.setOnClickListener {

            // When validation fails, nothing is copied into the request model and no popup is
            // shown.
            if (validate()) {

                // Each KYC_FORM_* property is nullable, and `?.` skips the write silently when
                // that entry is absent from the model. advanceFormRequestModel must be initialised
                // before this tap, or the lateinit access throws.
                advanceFormRequestModel.KYC_FORM_EMAIL?.value = binding.layoutFormPersonalInformation.etEmailAddress.text.toString()
                advanceFormRequestModel.KYC_FORM_BIRTH_PLACE?.value = selectedPlaceOfBirth?.id.toString()
                advanceFormRequestModel.KYC_FORM_MAIDEN_NAME?.value = binding.layoutFormPersonalInformation.etMotherName.text.toString()
                advanceFormRequestModel.KYC_FORM_EDUCATION?.value = selectedEducation?.id
                advanceFormRequestModel.KYC_FORM_MARITAL_STATUS?.value = selectedMaritalStatus?.id
                advanceFormRequestModel.KYC_FORM_NO_OF_DEPENDENTS?.value = binding.layoutFormPersonalInformation.etTotalDependents.text.toString()
                advanceFormRequestModel.KYC_FORM_RELIGION?.value = selectedReligion?.id
                advanceFormRequestModel.KYC_FORM_KTP_PROVINCE?.value = selectedProvince?.id.toString()
                advanceFormRequestModel.KYC_FORM_KTP_CITY?.value = selectedCity?.id.toString()
                advanceFormRequestModel.KYC_FORM_KTP_SUBDISTRICT?.value = selectedDistricts?.id.toString()
                advanceFormRequestModel.KYC_FORM_KTP_VILLAGE?.value = selectedVillage?.id.toString()
                advanceFormRequestModel.KYC_FORM_KTP_ADDRESS?.value = binding.layoutFormIdCardInformation.layoutFormAddress.etAddress.text.toString()
                advanceFormRequestModel.KYC_FORM_KTP_RT?.value = binding.layoutFormIdCardInformation.layoutFormAddress.etRT.text.toString()
                advanceFormRequestModel.KYC_FORM_KTP_RW?.value = binding.layoutFormIdCardInformation.layoutFormAddress.etRW.text.toString()
                advanceFormRequestModel.KYC_FORM_KTP_POSTALCODE?.value = binding.layoutFormIdCardInformation.layoutFormAddress.etPostalCode.text.toString()
                advanceFormRequestModel.KYC_FORM_EMERGENCY_NAME?.value = binding.layoutFormEmergencyContact.etFullName.text.toString()
                advanceFormRequestModel.KYC_FORM_EMERGENCY_NUMBER?.value = binding.layoutFormEmergencyContact.etPhoneNumber.text.toString()
                advanceFormRequestModel.KYC_FORM_EMERGENCY_RELATION?.value = selectedEmergencyContactOne?.id.toString()
                advanceFormRequestModel.KYC_FORM_EMERGENCY_NAME2?.value = binding.layoutFormEmergencyContact.etFullName2.text.toString()
                advanceFormRequestModel.KYC_FORM_EMERGENCY_NUMBER2?.value = binding.layoutFormEmergencyContact.etPhoneNumber2.text.toString()
                advanceFormRequestModel.KYC_FORM_EMERGENCY_RELATION2?.value = selectedEmergencyContactTwo?.id.toString()
                advanceFormRequestModel.KYC_FORM_EMERGENCY_NAME3?.value = binding.layoutFormEmergencyContact.etFullName3.text.toString()
                advanceFormRequestModel.KYC_FORM_EMERGENCY_NUMBER3?.value = binding.layoutFormEmergencyContact.etPhoneNumber3.text.toString()
                advanceFormRequestModel.KYC_FORM_EMERGENCY_RELATION3?.value = selectedEmergencyContactThree?.id.toString()
                advanceFormRequestModel.KYC_FORM_DOMICILE_PROVINCE?.value = selectedProvinceResident?.id.toString()
                advanceFormRequestModel.KYC_FORM_DOMICILE_CITY?.value = selectedCityResident?.id.toString()
                advanceFormRequestModel.KYC_FORM_DOMICILE_SUB_DISTRICT?.value = selectedDistrictsResident?.id.toString()
                advanceFormRequestModel.KYC_FORM_DOMICILE_VILLAGE?.value = selectedVillageResident?.id.toString()
                advanceFormRequestModel.KYC_FORM_DOMICILE_ADDRESS?.value = binding.layoutFormResidentInformation.layoutFormAddress.etAddress.text.toString()
                advanceFormRequestModel.KYC_FORM_DOMICILE_RT?.value = binding.layoutFormResidentInformation.layoutFormAddress.etRT.text.toString()
                advanceFormRequestModel.KYC_FORM_DOMICILE_RW?.value = binding.layoutFormResidentInformation.layoutFormAddress.etRW.text.toString()
                advanceFormRequestModel.KYC_FORM_DOMICILE_POSTALCODE?.value = binding.layoutFormResidentInformation.layoutFormAddress.etPostalCode.text.toString()
                advanceFormRequestModel.KYC_FORM_DOMICILE_STATUS?.value = selectedOwnershipStatus?.id.toString()
                advanceFormRequestModel.KYC_FORM_JOB_TYPE?.value = selectedOccupation?.id.toString()
                advanceFormRequestModel.KYC_FORM_JOB_INDUSTRY?.value = selectedJobIndustry?.id.toString()
                advanceFormRequestModel.KYC_FORM_JOB_POSITION?.value = selectedJobPosition?.id.toString()
                advanceFormRequestModel.KYC_FORM_JOB_STATUS?.value = selectedJobStatus?.id.toString()
                advanceFormRequestModel.KYC_FORM_JOB_EMPLOYEE_NUMBER?.value = binding.layoutFormJobInformation.etEmployeeNumber.text.toString()
                advanceFormRequestModel.KYC_FORM_JOB_EMPLOYER_NAME?.value = binding.layoutFormJobInformation.etCompanyName.text.toString()
                // The day is fixed at 1, so only month and year carry the user's choice. For
                // example, month 3 and year 2020 give "1/3/2020". If either selection is null,
                // string concatenation writes the text "null" into that slot.
                advanceFormRequestModel.KYC_FORM_JOB_LENGTH_OF_WORK?.value = "1" + "/" + selectedLengthOfWorkMonth + "/" + selectedLengthOfWorkYear
                advanceFormRequestModel.KYC_FORM_JOB_MONTHLY_SALARY?.value = binding.layoutFormJobInformation.etMonthlyIncome.text.toString()
                advanceFormRequestModel.KYC_FORM_JOB_PAYROLL_DATE?.value = selectedPaymentDate?.toString()
                advanceFormRequestModel.KYC_FORM_JOB_COMPANY_NUMBER?.value = binding.layoutFormJobInformation.etCompanyPhoneNumber.text.toString()
                advanceFormRequestModel.KYC_FORM_JOB_COMPANY_ADDRESS?.value = binding.layoutFormJobInformation.etCompanyAddress.text.toString()

                if (isMauCash) {
                    advanceFormRequestModel.KYC_FORM_JOB_COMPANY_PROVINCE?.value = selectedProvinceJob?.id.toString()
                    advanceFormRequestModel.KYC_FORM_JOB_COMPANY_CITY?.value = selectedCityJob?.id.toString()
                    advanceFormRequestModel.KYC_FORM_JOB_COMPANY_SUBDISTRICT?.value = selectedDistrictsJob?.id.toString()
                    advanceFormRequestModel.KYC_FORM_JOB_COMPANY_VILLAGE?.value = selectedVillageJob?.id.toString()
                    advanceFormRequestModel.KYC_FORM_JOB_COMPANY_POSTALCODE?.value = binding.layoutFormJobInformation.layoutFormAddress.etPostalCode?.text.toString()
                }

                // Bank, loan purpose and source of payment go in as stringified ids, so a missing
                // selection is sent as "null".
                advanceFormRequestModel.KYC_FORM_ACCOUNT_BANK?.value = selectedBank?.id.toString()
                advanceFormRequestModel.KYC_FORM_ACCOUNT_NAME?.value = binding.layoutFormSavingAccount.etAccountName?.text.toString()
                advanceFormRequestModel.KYC_FORM_ACCOUNT_NUMBER?.value = binding.layoutFormSavingAccount.etAccountNumber?.text.toString()
                advanceFormRequestModel.KYC_FORM_LOAN_PURPOSE?.value = selectedLoanPurpose?.id.toString()
                advanceFormRequestModel.KYC_FORM_SOURCE_OF_PAYMENT?.value = selectedSourceOfPayment?.id.toString()

                // Shown only after every field above has been written, so the popup sees the
                // completed model.
                displayConfirmationPopup()
            }

        }
    }
}
