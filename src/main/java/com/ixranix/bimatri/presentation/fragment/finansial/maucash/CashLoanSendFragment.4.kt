package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.AdvanceLoanFormModel
import com.ixranix.bimatri.data.remote.entity.AreaModel
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.databinding.FragmentCashLoanSendBinding
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import com.ixranix.bimatri.presentation.presenter.CashLoanSendPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen that fills the loan form from advanceFormRequestModel. Each form field carries a value, a
 * read-only flag and a label name, and onBindUserData applies all three to the matching views.
 */
@AndroidEntryPoint
class CashLoanSendFragment : Fragment(), CashLoanSendInterface {

    @Inject
    lateinit var presenter: CashLoanSendPresenter

    private var _binding: FragmentCashLoanSendBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so it only works between view
     * creation and destruction. onBindUserData uses _binding directly instead.
     */
    private val binding get() = _binding!!

    /**
     * Must be assigned before onBindUserData runs. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var advanceFormRequestModel: AdvanceLoanFormModel

    // MENAMPUNG VARIABEL BINDING UNTUK INFORMASI PRIBADI
    private var listPlaceOfBirth: List<AreaModel>? = null
    /**
     * Each selected item is looked up by id in its list. While that list is still null, the lookup
     * gives null and the dropdown stays blank, so the lists need to be loaded before the form is
     * bound.
     */
    private var selectedPlaceOfBirth: AreaModel? = null

    private var listMaritalStatus: List<ParameterModel>? = null
    private var selectedMaritalStatus: ParameterModel? = null

    private var listReligion: List<ParameterModel>? = null
    private var selectedReligion: ParameterModel? = null

    private val listPaymentDate = emptyList<Int>()
    internal var selectedPaymentDate: Int? = null

    internal var selectedLengthOfWorkYear: Int? = null
    private val listYear = emptyList<Int>()

    internal var selectedLengthOfWorkMonth: Int? = null

    private val listMonth = emptyList<Int>()

    // MENAMPUNG VARIABEL BINDING UNTUK INFORMASI EKTP
    private var listCity: List<AreaModel>? = null
    private var listProvince: List<AreaModel>? = null
    private var listDistricts: List<AreaModel>? = null
    private var listSubDistricts: List<AreaModel>? = null

    /**
     * The ID card, domicile and job address sections each keep their own selection. Most of them
     * resolve ids against the same province, district and sub-district lists.
     */
    internal var selectedProvince: AreaModel? = null
    internal var selectedCity: AreaModel? = null
    internal var selectedDistricts: AreaModel? = null
    internal var selectedVillage: AreaModel? = null
    internal var selectedIDCardPicture: Uri? = null
    internal var selectedSelfiePicture: Uri? = null

    // MENAMPUNG VARIABEL BINDING UNTUK INFORMASI KONTAK DARURAT
    private var listEmergencyContact: List<ParameterModel>? = null
    private var selectedEmergencyContactOne: ParameterModel? = null
    private var selectedEmergencyContactTwo: ParameterModel? = null
    private var selectedEmergencyContactThree: ParameterModel? = null

    // MENAMPUNG VARIABEL BINDING UNTUK INFORMASI ALAMAT DOMISILI
    internal var selectedProvinceResident: AreaModel? = null
    internal var selectedCityResident: AreaModel? = null
    internal var selectedDistrictsResident: AreaModel? = null
    internal var selectedVillageResident: AreaModel? = null

    private var listOwnershipStatus: List<ParameterModel>? = null
    private var selectedOwnershipStatus: ParameterModel? = null

    // MENAMPUNG VARIABEL BINDING UNTUK INFORMASI PEKERJAAN
    internal var selectedProvinceJob: AreaModel? = null
    private var listCityJob: List<AreaModel>? = null
    internal var selectedCityJob: AreaModel? = null
    internal var selectedDistrictsJob: AreaModel? = null

    private var listOccupation: List<ParameterModel>? = null
    private var selectedOccupation: ParameterModel? = null


    private var listJobIndustry: List<ParameterModel>? = null
    private var selectedJobIndustry: ParameterModel? = null

    private var listJobPosition: List<ParameterModel>? = null
    private var selectedJobPosition: ParameterModel? = null

    private var listJobStatus: List<ParameterModel>? = null
    private var selectedJobStatus: ParameterModel? = null

    // MENAMPUNG VARIABEL SELETED BINDING UNTUK REKENING TABUNGAN

    private var listBank: List<ParameterModel>? = null
    private var selectedBank: ParameterModel? = null
    private var listSourceOfPayment: List<ParameterModel>? = null
    private var selectedSourceOfPayment: ParameterModel? = null
    private var listLoanPurpose: List<ParameterModel>? = null
    private var selectedLoanPurpose: ParameterModel? = null


    // FUNGSI UNTUK MENGISI SEMUA FIELD JIKA PERNAH DI ISI
    override fun onBindUserData() {
        // MENGISI UI BINDING DENGAN DATA

        _binding?.apply {
            // Runs only while the view exists; with _binding null the whole block is skipped.
            // Every field below follows one pattern: a non-empty value fills the view, isReadOnly
            // == true disables it, and a non-empty name replaces the label text. A null field
            // leaves its views untouched.
            advanceFormRequestModel.KYC_FORM_KTP_PHOTO?.let {
                if (!it.value.isNullOrEmpty()) {
                    // Only the Uri is kept here; no view is updated with the picture in this
                    // method.
                    selectedIDCardPicture = Uri.parse(it.value)
                }
            }

            advanceFormRequestModel.KYC_FORM_SELFIE_WITH_KTP?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedSelfiePicture = Uri.parse(it.value)
                }
            }

            advanceFormRequestModel.KYC_FORM_EMAIL?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormPersonalInformation.etEmailAddress.setText(it.value)
                }
                // The read-only flag is applied even when the value is empty, so a read-only field
                // with no value shows up disabled and blank. A null flag counts as editable.
                if (it.isReadOnly == true){
                    layoutFormPersonalInformation.etEmailAddress.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormPersonalInformation.tvLabelEmailAddress.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_BIRTH_PLACE?.let {
                if (!it.value.isNullOrEmpty()) {
                    // Area ids are matched as integers, so a value of "031" parses to 31 and
                    // matches an area with id 31. A non-numeric value makes toInt throw
                    // NumberFormatException. If nothing matches, the selection is reset to null
                    // even if it was set before, and the text field keeps whatever it already
                    // showed.
                    selectedPlaceOfBirth = listPlaceOfBirth?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedPlaceOfBirth?.let {
                        layoutFormPersonalInformation.acPlaceOfBirth.setText(
                            selectedPlaceOfBirth?.name
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormPersonalInformation.acPlaceOfBirth.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormPersonalInformation.tvLabelPlaceOfBirth.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_MAIDEN_NAME?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormPersonalInformation.etMotherName.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormPersonalInformation.etMotherName.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormPersonalInformation.tvLabelMotherName.text = it.name
                }
            }

            // Only the label is applied for education; its value and read-only flag are not used
            // here.
            advanceFormRequestModel.KYC_FORM_EDUCATION?.let {
                if (!it.name.isNullOrEmpty()){
                    layoutFormPersonalInformation.tvLabelEducation.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_MARITAL_STATUS?.let {
                if (!it.value.isNullOrEmpty()) {
                    // Parameter ids are compared as strings, unlike area ids. A value of "031"
                    // does not match an id of "31".
                    selectedMaritalStatus = listMaritalStatus?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedMaritalStatus?.let {
                        layoutFormPersonalInformation.acStatus.setText(selectedMaritalStatus?.description)
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormPersonalInformation.acStatus.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormPersonalInformation.tvLabelStatus.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_NO_OF_DEPENDENTS?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormPersonalInformation.etTotalDependents.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormPersonalInformation.etTotalDependents.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormPersonalInformation.tvLabelTotalDependents.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_RELIGION?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedReligion = listReligion?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedReligion?.let {
                        layoutFormPersonalInformation.acReligion.setText(selectedReligion?.description)
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormPersonalInformation.acReligion.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormPersonalInformation.tvLabelReligion.text = it.name
                }
            }

            // This let has no safe call, so it runs even when the field is null; every access
            // inside goes through it?. With a null field nothing changes.
            advanceFormRequestModel.KYC_FORM_KTP_PROVINCE.let {
                if (!it?.value.isNullOrEmpty()) {
                    selectedProvince = listProvince?.firstOrNull { item ->
                        item.id == it?.value?.toInt()
                    }
                    selectedProvince?.let { model ->
                        layoutFormIdCardInformation.layoutFormAddress.acProvince.setText(
                            selectedProvince?.name
                        )
                    }
                }
                if (it?.isReadOnly == true){
                    layoutFormIdCardInformation.layoutFormAddress.acProvince.isEnabled = false
                }
                if (!it?.name.isNullOrEmpty()){
                    layoutFormIdCardInformation.layoutFormAddress.tvLabelProvince.text = it?.name
                }
            }

            advanceFormRequestModel.KYC_FORM_KTP_CITY?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedCity = listCity?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedCity?.let {
                        layoutFormIdCardInformation.layoutFormAddress.acCity.setText(selectedCity?.name)
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormIdCardInformation.layoutFormAddress.acCity.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormIdCardInformation.layoutFormAddress.tvLabelCity.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_KTP_SUBDISTRICT?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedDistricts = listDistricts?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedDistricts?.let {
                        layoutFormIdCardInformation.layoutFormAddress.acDistricts.setText(
                            selectedDistricts?.name
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormIdCardInformation.layoutFormAddress.acDistricts.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormIdCardInformation.layoutFormAddress.tvLabelDistricts.text = it.name
                }

            }

            advanceFormRequestModel.KYC_FORM_KTP_VILLAGE?.let {
                if (!it.value.isNullOrEmpty()) {
                    // Villages are resolved against listSubDistricts, and districts against
                    // listDistricts.
                    selectedVillage = listSubDistricts?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedVillage?.let {
                        layoutFormIdCardInformation.layoutFormAddress.acVillage.setText(
                            selectedVillage?.name
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormIdCardInformation.layoutFormAddress.acVillage.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormIdCardInformation.layoutFormAddress.tvLabelVillage.text = it.name
                }

            }

            advanceFormRequestModel.KYC_FORM_KTP_ADDRESS?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormIdCardInformation.layoutFormAddress.etAddress.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormIdCardInformation.layoutFormAddress.etAddress.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormIdCardInformation.layoutFormAddress.tvLabelAddress.text = it.name
                }

            }

            advanceFormRequestModel.KYC_FORM_KTP_RT?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormIdCardInformation.layoutFormAddress.etRT.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormIdCardInformation.layoutFormAddress.etRT.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormIdCardInformation.layoutFormAddress.tvLabelRT.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_KTP_RW?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormIdCardInformation.layoutFormAddress.etRW.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormIdCardInformation.layoutFormAddress.etRW.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormIdCardInformation.layoutFormAddress.tvLabelRW.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_KTP_POSTALCODE?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormIdCardInformation.layoutFormAddress.etPostalCode.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormIdCardInformation.layoutFormAddress.etPostalCode.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormIdCardInformation.layoutFormAddress.tvLabelPostalCode.text = it.name
                }
            }


            advanceFormRequestModel.KYC_FORM_EMERGENCY_NAME?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormEmergencyContact.etFullName.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormEmergencyContact.etFullName.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormEmergencyContact.tvLabelFullName.text = it.name
                }

            }

            advanceFormRequestModel.KYC_FORM_EMERGENCY_NUMBER?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormEmergencyContact.etPhoneNumber.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormEmergencyContact.etPhoneNumber.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormEmergencyContact.tvLabelPhoneNumber.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_EMERGENCY_RELATION?.let {
                if (!it.value.isNullOrEmpty()) {
                    // All three relation dropdowns resolve against the same listEmergencyContact,
                    // so one list serves contacts one, two and three.
                    selectedEmergencyContactOne = listEmergencyContact?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedEmergencyContactOne?.let {
                        layoutFormEmergencyContact.acRelation.setText(
                            selectedEmergencyContactOne?.description
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormEmergencyContact.acRelation.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormEmergencyContact.tvLabelRelation.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_EMERGENCY_NAME2?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormEmergencyContact.etFullName2.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormEmergencyContact.etFullName2.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormEmergencyContact.tvLabelFullName2.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_EMERGENCY_NUMBER2?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormEmergencyContact.etPhoneNumber2.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormEmergencyContact.etPhoneNumber2.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormEmergencyContact.tvLabelPhoneNumber2.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_EMERGENCY_RELATION2?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedEmergencyContactTwo = listEmergencyContact?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedEmergencyContactTwo?.let {
                        layoutFormEmergencyContact.acRelation2.setText(
                            selectedEmergencyContactTwo?.description
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormEmergencyContact.acRelation2.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormEmergencyContact.tvLabelRelation2.text = it.name
                }

            }

            advanceFormRequestModel.KYC_FORM_EMERGENCY_NAME3?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormEmergencyContact.etFullName3.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormEmergencyContact.etFullName3.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormEmergencyContact.tvLabelFullName3.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_EMERGENCY_NUMBER3?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormEmergencyContact.etPhoneNumber3.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormEmergencyContact.etPhoneNumber3.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormEmergencyContact.tvLabelPhoneNumber3.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_EMERGENCY_RELATION3?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedEmergencyContactThree = listEmergencyContact?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedEmergencyContactThree?.let {
                        layoutFormEmergencyContact.acRelation3.setText(
                            selectedEmergencyContactThree?.description
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormEmergencyContact.acRelation3.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormEmergencyContact.tvLabelRelation3.text = it.name
                }

            }

            advanceFormRequestModel.KYC_FORM_DOMICILE_PROVINCE?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedProvinceResident = listProvince?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedProvinceResident?.let { model ->
                        layoutFormResidentInformation.layoutFormAddress.acProvince.setText(
                            selectedProvinceResident?.name
                        )
                        // Only the domicile province starts a follow-up load. Once a matching
                        // province is found, the areas under it are requested from the presenter.
                        // The request runs on Dispatchers.IO rather than the main thread. Because
                        // it is tied to lifecycleScope, it is cancelled when the fragment's
                        // lifecycle is destroyed.
                        lifecycleScope.launch(Dispatchers.IO) {
                            presenter.getAreaByPID(
                                selectedProvinceResident?.id!!, "PROVINCE", 2
                            )
                        }
                    }
                }
                if (it?.isReadOnly == true){
                    layoutFormResidentInformation.layoutFormAddress.acProvince.isEnabled = false
                }
                if (!it?.name.isNullOrEmpty()){
                    layoutFormResidentInformation.layoutFormAddress.tvLabelProvince.text = it?.name
                }
            }

            advanceFormRequestModel.KYC_FORM_DOMICILE_CITY?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedCityResident = listCity?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedCityResident?.let {
                        layoutFormResidentInformation.layoutFormAddress.acCity.setText(
                            selectedCityResident?.name
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormResidentInformation.layoutFormAddress.acCity.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormResidentInformation.layoutFormAddress.tvLabelCity.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_DOMICILE_SUB_DISTRICT?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedDistrictsResident = listDistricts?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedDistrictsResident?.let {
                        layoutFormResidentInformation.layoutFormAddress.acDistricts.setText(
                            selectedDistrictsResident?.name
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormResidentInformation.layoutFormAddress.acDistricts.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormResidentInformation.layoutFormAddress.tvLabelDistricts.text = it.name
                }
            }


            advanceFormRequestModel.KYC_FORM_DOMICILE_VILLAGE?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedVillageResident = listSubDistricts?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedVillageResident?.let {
                        layoutFormResidentInformation.layoutFormAddress.acVillage.setText(
                            selectedVillageResident?.name
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormResidentInformation.layoutFormAddress.acVillage.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormResidentInformation.layoutFormAddress.tvLabelVillage.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_DOMICILE_ADDRESS?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormResidentInformation.layoutFormAddress.etAddress.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormResidentInformation.layoutFormAddress.etAddress.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormResidentInformation.layoutFormAddress.tvLabelAddress.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_DOMICILE_RT?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormResidentInformation.layoutFormAddress.etRT.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormResidentInformation.layoutFormAddress.etRT.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormResidentInformation.layoutFormAddress.tvLabelRT.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_DOMICILE_RW?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormResidentInformation.layoutFormAddress.etRW.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormResidentInformation.layoutFormAddress.etRW.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormResidentInformation.layoutFormAddress.tvLabelRW.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_DOMICILE_POSTALCODE?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormResidentInformation.layoutFormAddress.etPostalCode.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormResidentInformation.layoutFormAddress.etPostalCode.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormResidentInformation.layoutFormAddress.tvLabelPostalCode.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_DOMICILE_STATUS?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedOwnershipStatus = listOwnershipStatus?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedOwnershipStatus?.let {
                        layoutFormResidentInformation.acOwnershipStatus.setText(
                            selectedOwnershipStatus?.description
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormResidentInformation.acOwnershipStatus.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormResidentInformation.tvLabelOwnershipStatus.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_TYPE?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedOccupation = listOccupation?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedOccupation?.let {
                        layoutFormJobInformation.acTypeOfOccupation.setText(
                            selectedOccupation?.description
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.acTypeOfOccupation.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.tvLabelTypeOfOccupation.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_INDUSTRY?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedJobIndustry = listJobIndustry?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedJobIndustry?.let {
                        layoutFormJobInformation.acIndustry.setText(
                            selectedJobIndustry?.description
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.acIndustry.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.tvLabelIndustry.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_POSITION?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedJobPosition = listJobPosition?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedJobPosition?.let {
                        layoutFormJobInformation.acJobPosition.setText(
                            selectedJobPosition?.description
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.acJobPosition.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.tvLabelJobPosition.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_STATUS?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedJobStatus = listJobStatus?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedJobStatus?.let {
                        layoutFormJobInformation.acJobStatus.setText(selectedJobStatus?.description)
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.acJobStatus.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.tvLabelJobStatus.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_EMPLOYEE_NUMBER?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormJobInformation.etEmployeeNumber.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.etEmployeeNumber.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.tvLabelEmployeeNumber.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_EMPLOYER_NAME?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormJobInformation.etCompanyName.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.etCompanyName.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.tvLabelCompanyName.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_LENGTH_OF_WORK?.let {
                if (!it.value.isNullOrEmpty()) {
                    // The value must split into at least three "/"-separated parts, or parts[2]
                    // throws IndexOutOfBoundsException. The first part is ignored. For example,
                    // "15/06/2019" gives the month part "06", read as 6, and the year part "2019",
                    // read as 2019. Both parts must be numeric or toInt throws
                    // NumberFormatException.
                    val parts = it.value!!.split("/")
                    val monthPart = parts[1]
                    val yearPart = parts[2]

                    selectedLengthOfWorkMonth = listMonth.firstOrNull{ item -> item == monthPart.toInt() }
                    selectedLengthOfWorkYear = listYear.firstOrNull{ item -> item == yearPart.toInt() }

                    layoutFormJobInformation.acLengthOfWorkMonth.setText(selectedLengthOfWorkMonth.toString())
                    layoutFormJobInformation.acLengthOfWorkYear.setText(selectedLengthOfWorkYear.toString())
                }
                // One read-only flag disables both the month and the year dropdowns. This field
                // has no label override, unlike the others.
                if (it.isReadOnly == true){
                    layoutFormJobInformation.acLengthOfWorkMonth.isEnabled = false
                    layoutFormJobInformation.acLengthOfWorkYear.isEnabled = false
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_MONTHLY_SALARY?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormJobInformation.etMonthlyIncome.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.etMonthlyIncome.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.tvLabelMonthlyIncome.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_PAYROLL_DATE?.let {
                if (!it.value.isNullOrEmpty()) {
                    // The payroll date is parsed to Int the same way as area ids, so "05" matches
                    // 5 and a non-numeric value throws NumberFormatException.
                    selectedPaymentDate = listPaymentDate.firstOrNull{ item -> item == it.value?.toInt() }
                    selectedPaymentDate?.let {
                        layoutFormJobInformation.acPaydayDate.setText(selectedPaymentDate.toString())
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.acPaydayDate.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.tvLabelPaydayDate.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_COMPANY_NUMBER?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormJobInformation.etCompanyPhoneNumber.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.etCompanyPhoneNumber.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.tvLabelCompanyPhoneNumber.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_COMPANY_ADDRESS?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormJobInformation.etCompanyAddress.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.etCompanyAddress.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.tvLabelCompanyAddress.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_COMPANY_PROVINCE?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedProvinceJob = listProvince?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedProvinceJob?.let {
                        layoutFormJobInformation.layoutFormAddress.acProvince.setText(
                            selectedProvinceJob?.name
                        )
                    }
                }
                if (it?.isReadOnly == true){
                    layoutFormJobInformation.layoutFormAddress.acProvince.isEnabled = false
                }
                if (!it?.name.isNullOrEmpty()){
                    layoutFormJobInformation.layoutFormAddress.tvLabelProvince.text = it?.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_COMPANY_CITY?.let {
                if (!it.value.isNullOrEmpty()) {
                    // The job city is the only address level resolved against its own list,
                    // listCityJob, rather than the shared listCity.
                    selectedCityJob = listCityJob?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedCityJob?.let {
                        layoutFormJobInformation.layoutFormAddress.acCity.setText(selectedCityJob?.name)
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.layoutFormAddress.acCity.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.layoutFormAddress.tvLabelCity.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_COMPANY_SUBDISTRICT?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedDistrictsJob = listDistricts?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedDistrictsJob?.let {
                        layoutFormJobInformation.layoutFormAddress.acDistricts.setText(
                            selectedDistrictsJob?.name
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.layoutFormAddress.acDistricts.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.layoutFormAddress.tvLabelDistricts.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_COMPANY_VILLAGE?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedVillageResident = listSubDistricts?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedVillageResident?.let {
                        layoutFormJobInformation.layoutFormAddress.acVillage.setText(
                            selectedVillageResident?.name
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.layoutFormAddress.acVillage.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.layoutFormAddress.tvLabelVillage.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_JOB_COMPANY_POSTALCODE?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormJobInformation.layoutFormAddress.etPostalCode.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.layoutFormAddress.etPostalCode.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormJobInformation.layoutFormAddress.tvLabelPostalCode.text = it.name
                }

            }

            advanceFormRequestModel.KYC_FORM_ACCOUNT_BANK?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedBank = listBank?.firstOrNull { item -> item.id == it.value }
                    selectedBank?.let {
                        layoutFormSavingAccount.acBankName.setText(selectedBank?.description)
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormSavingAccount.acBankName.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormSavingAccount.tvLabelBankName.text = it.name
                }

            }

            advanceFormRequestModel.KYC_FORM_ACCOUNT_NAME?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormSavingAccount.etAccountName.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormSavingAccount.etAccountName.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormSavingAccount.tvLabelAccountName.text = it.name
                }
            }

            advanceFormRequestModel.KYC_FORM_ACCOUNT_NUMBER?.let {
                if (!it.value.isNullOrEmpty()) {
                    // A stored account number fills both the number and its confirmation field
                    // with the same value, so a prefilled pair always matches.
                    layoutFormSavingAccount.etAccountNumber.setText(it.value)
                    layoutFormSavingAccount.etAccountNumberRepeat.setText(it.value)
                    // With a stored number, the account is shown as already registered. The check
                    // button gets the registered text, a green tick and orange styling, and it is
                    // disabled whether or not the field is read-only.
                    layoutFormSavingAccount.tvLabelCekAccount.text =
                        getString(R.string.label_account_no_registered)
                    layoutFormSavingAccount.btnCheck.apply {
                        text = getString(R.string.registered)
                        isEnabled = false
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_done_green_small, 0, 0, 0
                        )
                        // Sets the gap between the tick icon and the button text.
                        compoundDrawablePadding =
                            resources.getDimensionPixelSize(R.dimen.dimens_10dp)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
                        background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500_soft)
                        // Sets dimens_20dp padding on the left and right and zero on the top and
                        // bottom, replacing whatever padding the new background brought.
                        setPadding(
                            resources.getDimensionPixelSize(R.dimen.dimens_20dp),
                            0,
                            resources.getDimensionPixelSize(R.dimen.dimens_20dp),
                            0
                        )
                    }
                }
                // Both copies of the number are disabled together so they cannot diverge. The
                // check button is changed only by the value branch above.
                if (it.isReadOnly == true){
                    layoutFormSavingAccount.etAccountNumber.isEnabled = false
                    layoutFormSavingAccount.etAccountNumberRepeat.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormSavingAccount.tvLabelAccountNumber.text = it.name
                }

            }

            // Loan purpose and source of payment belong to the saving-account section, and their
            // lists are resolved by string id like the other parameter fields.
            advanceFormRequestModel.KYC_FORM_LOAN_PURPOSE?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedLoanPurpose = listLoanPurpose?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedLoanPurpose?.let {
                        layoutFormSavingAccount.acLoanPurpose.setText(
                            selectedLoanPurpose?.description
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormSavingAccount.acLoanPurpose.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormSavingAccount.tvLabelLoanPurpose.text = it.name
                }

            }

            advanceFormRequestModel.KYC_FORM_SOURCE_OF_PAYMENT?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedSourceOfPayment = listSourceOfPayment?.firstOrNull { item ->
                        item.id == it.value
                    }
                    selectedSourceOfPayment?.let {
                        layoutFormSavingAccount.acSourceOfFund.setText(
                            selectedSourceOfPayment?.description
                        )
                    }
                }
                if (it.isReadOnly == true){
                    layoutFormSavingAccount.acSourceOfFund.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormSavingAccount.tvLabelSourceOfFund.text = it.name
                }
            }
        }
    }


}
