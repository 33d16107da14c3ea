/*
 * Runs the last step of a cash loan application. The screen is a long form with personal, ID card
 * address, emergency contact, residence, job and bank sections; it is prefilled from a server form
 * model and written back into that model on submit. On view creation an eligibility request goes
 * to the presenter, and the CashLoanSendInterface callbacks store the form model, option lists and
 * area lists in this fragment's fields. All pickers share one bottom sheet and write the chosen
 * item into a selected* field and its input. Address pickers are keyed by form number: 1 for the
 * ID card address, 2 for the residence and 3 for the job address. The next button runs validate(),
 * copies inputs and selections into the model, then opens a confirmation dialog, while a set of
 * job fields is hidden and skipped unless isMauCash.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import com.ixranix.bimatri.presentation.fragment.BaseFragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.AdvanceLoanFormModel
import com.ixranix.bimatri.data.remote.entity.AreaModel
import com.ixranix.bimatri.data.remote.entity.LoanProduct
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.databinding.FragmentCashLoanSendBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.CashLoanSendPresenter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Calendar
import javax.inject.Inject
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.CheckBankAccountRequestModel
import com.ixranix.bimatri.data.remote.entity.CheckBankAccountResponse
import com.ixranix.bimatri.presentation.activity.CaptureFaceActivity
import com.ixranix.bimatri.presentation.activity.CaptureIdCardActivity
import com.ixranix.bimatri.presentation.adapter.AreaAdapter
import com.ixranix.bimatri.presentation.adapter.ParameterAdapter
import com.ixranix.bimatri.presentation.adapter.SelectDateAdapter
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import com.ixranix.bimatri.presentation.fragment.UploadDocumentFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Use the [CashLoanSendFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class CashLoanSendFragment : Hilt_CashLoanSendFragment(),
    CashLoanSendInterface {

    /**
     * Backing field for the view binding; it holds a value only between onCreateView and
     * onDestroyView, and is null before and after.
     */
    private var _binding: FragmentCashLoanSendBinding? = null
    /**
     * Throws NullPointerException when read while _binding is null. onBindUserData and
     * disableAllBankDetails read _binding directly instead, so they do nothing once the view has
     * been destroyed.
     */
    val binding get() = _binding!!

    /**
     * Injected by Hilt when the fragment attaches, so it is ready in onCreate.
     * checkLoanEligibility, getLoanData, getAreaByPID and getCheckBankAccount are each launched
     * from lifecycleScope on Dispatchers.IO rather than on the main thread.
     */
    @Inject
    lateinit var presenter: CashLoanSendPresenter

    @Inject
    lateinit var repository: DataRepository

    /**
     * Source of the logged-in user, read once in onCreate and not consulted again.
     */
    @Inject
    lateinit var preferences: SharedPrefs
    /**
     * Set in onCreate from preferences; reading it earlier throws.
     */
    lateinit var user: LoginEmailResponse

    /**
     * Replaced by a new LoadingDialog on every showLoading call. hideLoading, onFailure and
     * onUserNotEligible dismiss whichever instance was made last. Calling any of them before the
     * first showLoading throws, because the property is lateinit and still unset.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Supplies device details (IMEI, model, OS, manufacturer) for the request models and shows
     * short toasts.
     */
    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Pushes the document upload screen and, after a successful submit, the finished-registration
     * screen onto the host activity.
     */
    @Inject
    lateinit var navigation: FragmentNavigation

    /**
     * The server form model, null until onEligibilitySuccess stores it. onBindUserData reads each
     * KYC_FORM_* entry's value, name and isReadOnly to prefill the UI, and the next button writes
     * values back into the same entries. Every access goes through ?., so while the model is null
     * both the prefill and the writes are silent no-ops.
     */
    var advanceFormRequestModel: AdvanceLoanFormModel? = null

    /**
     * Loan product passed in through newInstance. Its partnerId sets isMauCash and the partner id
     * of the eligibility request, and its partnerIcon goes to the finished screen.
     */
    var selectedProduct: LoanProduct? = null
    /**
     * Selections for the residence address, form 2. showDataOptionAddressLevel stores a PROVINCE
     * response for form 2 in listCityResident, a CITY response in listDistrictsResident and a
     * DISTRICTS response in listSubDistrictsResident. The form 2 village picker reads that last
     * list.
     */
    var selectedProvinceResident: AreaModel? = null
    var selectedCityResident: AreaModel? = null
    var selectedDistrictsResident: AreaModel? = null
    var selectedVillageResident: AreaModel? = null
    /**
     * These per-form lists start null. fetchOptionAddressLevel reads them with !!, so a city,
     * district or village picker opened before its list has arrived throws, and
     * showAddressLevelList's empty catch leaves the sheet unshown.
     */
    private var listProvinceResident: List<AreaModel>? = null
    private var listCityResident: List<AreaModel>? = null
    private var listDistrictsResident: List<AreaModel>? = null
    private var listSubDistrictsResident: List<AreaModel>? = null

    /**
     * Same shape for the job address, form 3. These are written to the form model only when
     * isMauCash; otherwise hideCreditPinterFields hides the job address block.
     */
    var selectedProvinceJob: AreaModel? = null
    var selectedCityJob: AreaModel? = null
    var selectedDistrictsJob: AreaModel? = null
    var selectedVillageJob: AreaModel? = null
    /**
     * Filled through showDataOptionAddressLevel with form 3 and read by fetchOptionAddressLevel
     * for the job address pickers.
     */
    private var listProvinceJob: List<AreaModel>? = null
    private var listCityJob: List<AreaModel>? = null
    private var listDistrictsJob: List<AreaModel>? = null
    private var listSubDistrictsJob: List<AreaModel>? = null

    /**
     * Each picked ParameterModel is what the next button sends, as its id. validate() only checks
     * that the matching input's text is non-empty, not that this field is set.
     */
    private var selectedReligion: ParameterModel? = null
    private var selectedEducation: ParameterModel? = null
    private var selectedMaritalStatus: ParameterModel? = null
    private var selectedOccupation: ParameterModel? = null
    private var selectedSourceOfPayment: ParameterModel? = null
    private var selectedLoanPurpose: ParameterModel? = null
    private var selectedOwnershipStatus: ParameterModel? = null

    /**
     * Also read by checkBankAccount, which sends this item's id as the bank code.
     */
    private var selectedBank: ParameterModel? = null

    /**
     * Position and status are shown, validated and required only when isMauCash. The next button
     * still writes them in every case, from whatever these fields hold.
     */
    private var selectedJobIndustry: ParameterModel? = null
    private var selectedJobStatus: ParameterModel? = null
    private var selectedJobPosition: ParameterModel? = null

    /**
     * One relation choice per contact row. showOptionRelation picks the row by its relation
     * number, 1, 2 or 3, and all three rows draw from the same listEmergencyContact.
     */
    private var selectedEmergencyContactOne: ParameterModel? = null
    private var selectedEmergencyContactTwo: ParameterModel? = null
    private var selectedEmergencyContactThree: ParameterModel? = null

    /**
     * Option lists that showDataOption fills under their lookup codes. Each holds a fresh mutable
     * copy of the response and stays null until its code arrives; until then the matching picker
     * opens with no adapter.
     */
    private var listReligion: MutableList<ParameterModel>? = null
    private var listEducation: MutableList<ParameterModel>? = null
    private var listMaritalStatus: MutableList<ParameterModel>? = null
    private var listOccupation: MutableList<ParameterModel>? = null
    private var listSourceOfPayment: MutableList<ParameterModel>? = null
    private var listLoanPurpose: MutableList<ParameterModel>? = null
    private var listOwnershipStatus: MutableList<ParameterModel>? = null

    private var listBank: MutableList<ParameterModel>? = null

    private var listJobIndustry: MutableList<ParameterModel>? = null
    private var listJobStatus: MutableList<ParameterModel>? = null
    private var listJobPosition: MutableList<ParameterModel>? = null

    /**
     * Shared by the three relation pickers and filled under the EMERGENCYRELATION lookup code.
     */
    private var listEmergencyContact: MutableList<ParameterModel>? = null

    /**
     * One province list serves all three address forms. getProvince fills it,
     * fetchOptionAddressLevel returns it for forms 1 to 3, and onBindUserData resolves the KTP,
     * domicile and job provinces against it. The city, district and sub-district lists below
     * belong to form 1, the ID card address.
     */
    private var listProvince: List<AreaModel>? = null
    private var listCity: List<AreaModel>? = null
    private var listDistricts: List<AreaModel>? = null
    private var listSubDistricts: List<AreaModel>? = null

    /**
     * Birth-place choices as AreaModel entries. The submit sends the chosen entry's id, and
     * onBindUserData matches a stored value against these ids after toInt.
     */
    private var listPlaceOfBirth: List<AreaModel>? = null
    private var selectedPlaceOfBirth: AreaModel? = null

    /**
     * Day-of-month choices 1 to 31, which is 31 entries, for the payday picker. A stored payroll
     * date outside that range finds no entry and leaves the payday input unchanged.
     */
    private val listPaymentDate = (1..31).toList()

    /**
     * Selections for the ID card address, form 1. They are resolved against listProvince,
     * listCity, listDistricts and listSubDistricts, in that order.
     */
    var selectedProvince: AreaModel? = null
    var selectedCity: AreaModel? = null
    var selectedDistricts: AreaModel? = null
    var selectedVillage: AreaModel? = null
    /**
     * Set by the DAY date picker or from a stored payroll date. It is sent as its decimal string,
     * or as null when unset.
     */
    var selectedPaymentDate: Int? = null


    /**
     * A single bottom sheet reused by every picker. Each show* method replaces its content view
     * before showing it, so only one picker is open at a time and the last caller's item handlers
     * are the live ones.
     */
    lateinit var btmDialog: BottomSheetDialog

    /**
     * Filled from the capture activities' results or from stored URIs in onBindUserData.
     * validate() stops with a toast while either one is null.
     */
    var selectedSelfiePicture: Uri? = null
    var selectedIDCardPicture: Uri? = null
    /**
     * Lateinit rather than nullable. validate() tests ::isInitialized, and the property only
     * becomes initialized when the upload screen returns a non-null URI through the fragment
     * result listener.
     */
    lateinit var selectedDocument: Uri

    /**
     * Chosen with the MONTH and YEAR date pickers and sent together as one length-of-work value,
     * 1/month/year.
     */
    var selectedLengthOfWorkYear: Int? = null
    var selectedLengthOfWorkMonth: Int? = null

    /**
     * Twelve month choices, 1 to 12.
     */
    private val listMonth = (1..12).toList()
    /**
     * Read once when the fragment object is constructed, so a fragment instance alive across a new
     * year keeps the old range. listYear then holds 61 entries, from currentYear-60 through
     * currentYear inclusive.
     */
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // Selectable years span the last 60 years up to the current one
    private val listYear = (currentYear-60..currentYear).toList()

    /**
     * True only when the product's partnerId, turned into a string, equals 2. It gates the extra
     * job fields in hideCreditPinterFields, validate, validateJobInformation and the next button.
     */
    private var isMauCash = false
    /**
     * Latest result of the account-number match. It starts false, and checkValidInputAccountNumber
     * pushes a new value after every edit of either number field.
     */
    private var isValidBankAccountNumberRepeat: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Open or closed state of the six collapsible sections, all starting false. The expand*
     * methods flip these flags. validate() sets one to false before calling its toggle, so that
     * section ends up open.
     */
    private var isPersonalInformationExpanded = false
    private var isIdCardInformationExpanded = false
    private var isResidentInformationExpanded = false
    private var isSavingAccountExpanded = false
    private var isJobInformationExpanded = false
    private var isEmergencyContactExpanded = false

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.

         * @param product the loan product being applied for.
         * @return A new instance of fragment CashLoanSendFragment.
         *
         */
        @JvmStatic
        fun newInstance(product: LoanProduct) =
            CashLoanSendFragment().apply {
                // The LOAN key must match the one onCreate reads back, and the value must be a
                // Parcelable LoanProduct.
                arguments = Bundle().apply {
                    putParcelable("LOAN", product)
                }
            }
    }

    /**
     * Runs before onViewCreated, which needs user, btmDialog and isMauCash to be ready, so
     * everything set here is a precondition for the view setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives this fragment and the host activity here, before any request in
        // this file is sent.
        presenter.initView(this, requireActivity())
        user = preferences.getUser()
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        // Without arguments, selectedProduct stays null and isMauCash stays false, so the
        // partner-only job fields are hidden.
        arguments?.let {
            selectedProduct = it.getParcelable<LoanProduct?>("LOAN")
            // partnerId is compared through toString, so only a value whose text form is 2 sets
            // the flag. A null partnerId, or a null product, gives the text null, which leaves the
            // flag false.
            isMauCash = (selectedProduct?.partnerId.toString() == "2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentCashLoanSendBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Starts the eligibility request, applies the partner-specific visibility, then wires every
     * click target. The click listeners read the option and area lists only at click time, so
     * those lists may still be null while the wiring runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Eligibility check runs in the background; partner id falls back to 2 when no product is selected
        lifecycleScope.launch(Dispatchers.IO) {
            // Built from the user loaded in onCreate plus device details from appUtils; the last
            // argument is the partner id.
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

        // The RT/RW row is hidden for the job address in every case, and validate() never checks
        // or sends a job RT or RW.
        binding.layoutFormJobInformation.layoutFormAddress.llRtRW.visibility = View.GONE
        // Must run after onCreate has set isMauCash. When the partner id is not 2, it hides the
        // job address block and the job position, status and employee number inputs.
        hideCreditPinterFields()

        binding.toolbarCashLoanSend.tvToolbarTitle.text = getString(R.string.bima_kredit)
        // The toolbar back icon and the bottom back button both pop this fragment off the parent
        // manager's back stack.
        binding.toolbarCashLoanSend.imgBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The "document" key must match the one the upload screen uses for its result. A non-null
        // URI swaps the upload icon for the done icon. A null result leaves selectedDocument and
        // the icons as they were.
        setFragmentResultListener("document") { _, bundle ->
            val document: Uri? = bundle.getParcelable("DOCUMENT")
            if (document != null) {
                selectedDocument = document
                binding.layoutFormSavingAccount.imgUpload.visibility = View.GONE
                binding.layoutFormSavingAccount.imgDone.visibility = View.VISIBLE
            }
        }

        // The progress header shows step 3. The number goes into the step string as text and into
        // the bar as its integer progress.
        binding.layoutProgress.tvStep.text = getString(R.string.step_of_chas_loan, "3")
        binding.layoutProgress.tvProfile.text = getString(R.string.send)
        binding.layoutProgress.progressDataCashLoan.progress = 3


        // Each section card toggles its own body; the validators reuse the same toggles to open a
        // section on an error.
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

        // Request code 101 leads to the ID card branch of onActivityResult and 102 to the selfie
        // branch. Both sides must change together.
        binding.cvUploadKtp.setOnClickListener {
            startActivityForResult(Intent(context, CaptureIdCardActivity().javaClass), 101)
        }

        binding.cvUploadSelfie.setOnClickListener {
            startActivityForResult(Intent(context, CaptureFaceActivity().javaClass), 102)
        }


        // The picker reads listPlaceOfBirth at click time. If showDataOptionPlaceOfBirth has not
        // delivered it yet, the sheet opens with no entries.
        binding.layoutFormPersonalInformation.acPlaceOfBirth.setOnClickListener {
            showPlaceOfBirthList(listPlaceOfBirth)
        }

        // Option pickers pass a list and a lookup code; the code chooses which selected* field and
        // input showOption updates on a click.
        binding.layoutFormPersonalInformation.acEducation.setOnClickListener {
            showOption(listEducation, "EDUCATION")
        }

        binding.layoutFormPersonalInformation.acStatus.setOnClickListener {
            showOption(listMaritalStatus, "MARITAL_STATUS")
        }

        binding.layoutFormPersonalInformation.acReligion.setOnClickListener {
            showOption(listReligion, "RELIGION")
        }

        // Form 1 marks the ID card address. The same four levels are wired below for form 2, the
        // residence, and for form 3, the job address.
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

        // Relation numbers 1 to 3 choose which contact row's selection and input receive the
        // picked item.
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

        // RESIDENCESTATUS fills the ownership status. Its sheet title reuses the resident
        // information string.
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

        // The three date pickers share showOptionDate. The level string DAY, MONTH or YEAR is
        // handed to ShowOptionDateCallback together with this fragment.
        binding.layoutFormJobInformation.acPaydayDate.setOnClickListener {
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

        // Opens the upload screen. Its answer returns through the document result listener
        // registered above, which is the only place selectedDocument gets initialized.
        binding.layoutFormSavingAccount.cvUploadDocuments.setOnClickListener {
            navigation.push(requireActivity(), UploadDocumentFragment(), null)
        }

        // BANKCODE options. The chosen item is used both by the submit and by checkBankAccount.
        binding.layoutFormSavingAccount.acBankName.setOnClickListener {
            showOption(listBank, "BANKCODE")
        }

        binding.layoutFormSavingAccount.acLoanPurpose.setOnClickListener {
            showOption(listLoanPurpose, "LOANPURPOSE")
        }

        binding.layoutFormSavingAccount.acSourceOfFund.setOnClickListener {
            showOption(listSourceOfPayment, "SOURCE_OF_PAYMENT")
        }

        // Both watchers are added once for each created view. Every edit of either number field
        // re-runs the equality check, so the check button's enabled state follows whether the two
        // fields currently match.
        textWatcherBankAccountNumber()
        textWatcherBankAccountNumberRepeat()
        // validateBankAccount returns true only when all four bank fields are non-empty, and the
        // check request is sent only then. The two numbers are not compared again here, because
        // the watchers disable the button while they differ.
        binding.layoutFormSavingAccount.btnCheck.setOnClickListener {
            if (validateBankAccount()) {
               checkBankAccount()
            }
        }

        // On a passing validate(), each input's text and each selection's id is copied into the
        // form model before the confirmation dialog opens. This handler sends no request itself.
        binding.btnNext.setOnClickListener {

            if (validate()) {

                advanceFormRequestModel?.KYC_FORM_EMAIL?.value = binding.layoutFormPersonalInformation.etEmailAddress.text.toString()
                // The ?.id.toString() form turns a missing selection into the text null. The
                // education, marital status and religion ids just below are assigned as they are
                // and can remain null.
                advanceFormRequestModel?.KYC_FORM_BIRTH_PLACE?.value = selectedPlaceOfBirth?.id.toString()
                advanceFormRequestModel?.KYC_FORM_MAIDEN_NAME?.value = binding.layoutFormPersonalInformation.etMotherName.text.toString()
                advanceFormRequestModel?.KYC_FORM_EDUCATION?.value = selectedEducation?.id
                advanceFormRequestModel?.KYC_FORM_MARITAL_STATUS?.value = selectedMaritalStatus?.id
                advanceFormRequestModel?.KYC_FORM_NO_OF_DEPENDENTS?.value = binding.layoutFormPersonalInformation.etTotalDependents.text.toString()
                advanceFormRequestModel?.KYC_FORM_RELIGION?.value = selectedReligion?.id
                advanceFormRequestModel?.KYC_FORM_KTP_PROVINCE?.value = selectedProvince?.id.toString()
                advanceFormRequestModel?.KYC_FORM_KTP_CITY?.value = selectedCity?.id.toString()
                advanceFormRequestModel?.KYC_FORM_KTP_SUBDISTRICT?.value = selectedDistricts?.id.toString()
                advanceFormRequestModel?.KYC_FORM_KTP_VILLAGE?.value = selectedVillage?.id.toString()
                advanceFormRequestModel?.KYC_FORM_KTP_ADDRESS?.value = binding.layoutFormIdCardInformation.layoutFormAddress.etAddress.text.toString()
                advanceFormRequestModel?.KYC_FORM_KTP_RT?.value = binding.layoutFormIdCardInformation.layoutFormAddress.etRT.text.toString()
                advanceFormRequestModel?.KYC_FORM_KTP_RW?.value = binding.layoutFormIdCardInformation.layoutFormAddress.etRW.text.toString()
                advanceFormRequestModel?.KYC_FORM_KTP_POSTALCODE?.value = binding.layoutFormIdCardInformation.layoutFormAddress.etPostalCode.text.toString()
                advanceFormRequestModel?.KYC_FORM_EMERGENCY_NAME?.value = binding.layoutFormEmergencyContact.etFullName.text.toString()
                advanceFormRequestModel?.KYC_FORM_EMERGENCY_NUMBER?.value = binding.layoutFormEmergencyContact.etPhoneNumber.text.toString()
                advanceFormRequestModel?.KYC_FORM_EMERGENCY_RELATION?.value = selectedEmergencyContactOne?.id.toString()
                advanceFormRequestModel?.KYC_FORM_EMERGENCY_NAME2?.value = binding.layoutFormEmergencyContact.etFullName2.text.toString()
                advanceFormRequestModel?.KYC_FORM_EMERGENCY_NUMBER2?.value = binding.layoutFormEmergencyContact.etPhoneNumber2.text.toString()
                advanceFormRequestModel?.KYC_FORM_EMERGENCY_RELATION2?.value = selectedEmergencyContactTwo?.id.toString()
                advanceFormRequestModel?.KYC_FORM_EMERGENCY_NAME3?.value = binding.layoutFormEmergencyContact.etFullName3.text.toString()
                advanceFormRequestModel?.KYC_FORM_EMERGENCY_NUMBER3?.value = binding.layoutFormEmergencyContact.etPhoneNumber3.text.toString()
                advanceFormRequestModel?.KYC_FORM_EMERGENCY_RELATION3?.value = selectedEmergencyContactThree?.id.toString()
                advanceFormRequestModel?.KYC_FORM_DOMICILE_PROVINCE?.value = selectedProvinceResident?.id.toString()
                advanceFormRequestModel?.KYC_FORM_DOMICILE_CITY?.value = selectedCityResident?.id.toString()
                advanceFormRequestModel?.KYC_FORM_DOMICILE_SUB_DISTRICT?.value = selectedDistrictsResident?.id.toString()
                advanceFormRequestModel?.KYC_FORM_DOMICILE_VILLAGE?.value = selectedVillageResident?.id.toString()
                advanceFormRequestModel?.KYC_FORM_DOMICILE_ADDRESS?.value = binding.layoutFormResidentInformation.layoutFormAddress.etAddress.text.toString()
                advanceFormRequestModel?.KYC_FORM_DOMICILE_RT?.value = binding.layoutFormResidentInformation.layoutFormAddress.etRT.text.toString()
                advanceFormRequestModel?.KYC_FORM_DOMICILE_RW?.value = binding.layoutFormResidentInformation.layoutFormAddress.etRW.text.toString()
                advanceFormRequestModel?.KYC_FORM_DOMICILE_POSTALCODE?.value = binding.layoutFormResidentInformation.layoutFormAddress.etPostalCode.text.toString()
                advanceFormRequestModel?.KYC_FORM_DOMICILE_STATUS?.value = selectedOwnershipStatus?.id.toString()
                advanceFormRequestModel?.KYC_FORM_JOB_TYPE?.value = selectedOccupation?.id.toString()
                advanceFormRequestModel?.KYC_FORM_JOB_INDUSTRY?.value = selectedJobIndustry?.id.toString()
                advanceFormRequestModel?.KYC_FORM_JOB_POSITION?.value = selectedJobPosition?.id.toString()
                advanceFormRequestModel?.KYC_FORM_JOB_STATUS?.value = selectedJobStatus?.id.toString()
                advanceFormRequestModel?.KYC_FORM_JOB_EMPLOYEE_NUMBER?.value = binding.layoutFormJobInformation.etEmployeeNumber.text.toString()
                advanceFormRequestModel?.KYC_FORM_JOB_EMPLOYER_NAME?.value = binding.layoutFormJobInformation.etCompanyName.text.toString()
                // Length of work is sent as 1/month/year; for example, month 7 and year Y give
                // 1/7/Y. onBindUserData splits the value on / and reads parts 1 and 2 back.
                advanceFormRequestModel?.KYC_FORM_JOB_LENGTH_OF_WORK?.value = "1" + "/" + selectedLengthOfWorkMonth + "/" + selectedLengthOfWorkYear
                advanceFormRequestModel?.KYC_FORM_JOB_MONTHLY_SALARY?.value = binding.layoutFormJobInformation.etMonthlyIncome.text.toString()
                // Uses ?.toString(), so an unset payday stays null instead of becoming text.
                advanceFormRequestModel?.KYC_FORM_JOB_PAYROLL_DATE?.value = selectedPaymentDate?.toString()
                advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_NUMBER?.value = binding.layoutFormJobInformation.etCompanyPhoneNumber.text.toString()
                advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_ADDRESS?.value = binding.layoutFormJobInformation.etCompanyAddress.text.toString()

                // The job company address levels and postal code are written only for isMauCash,
                // matching the job address block that hideCreditPinterFields hides otherwise.
                if (isMauCash) {
                    advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_PROVINCE?.value = selectedProvinceJob?.id.toString()
                    advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_CITY?.value = selectedCityJob?.id.toString()
                    advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_SUBDISTRICT?.value = selectedDistrictsJob?.id.toString()
                    advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_VILLAGE?.value = selectedVillageJob?.id.toString()
                    advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_POSTALCODE?.value = binding.layoutFormJobInformation.layoutFormAddress.etPostalCode?.text.toString()
                }

                // Bank, account and purpose entries come from the saving account section. The
                // account number is taken from the first number field; the repeat field is not
                // sent.
                advanceFormRequestModel?.KYC_FORM_ACCOUNT_BANK?.value = selectedBank?.id.toString()
                advanceFormRequestModel?.KYC_FORM_ACCOUNT_NAME?.value = binding.layoutFormSavingAccount.etAccountName?.text.toString()
                advanceFormRequestModel?.KYC_FORM_ACCOUNT_NUMBER?.value = binding.layoutFormSavingAccount.etAccountNumber?.text.toString()
                advanceFormRequestModel?.KYC_FORM_LOAN_PURPOSE?.value = selectedLoanPurpose?.id.toString()
                advanceFormRequestModel?.KYC_FORM_SOURCE_OF_PAYMENT?.value = selectedSourceOfPayment?.id.toString()

                displayConfirmationPopup()
            }

        }
    }

    /**
     * Builds the agreement dialog and gives it a ConfirmationClickListener that holds both the
     * dialog and this fragment; the confirm action is defined in that listener.
     */
    private fun displayConfirmationPopup() {
        //launch the dialog to show a custom msg
        val dialog = ConfirmationDialog(
            activity = requireActivity(),
            titleText = getString(R.string.loan_customer_aggrement),
            descriptionText = getString(R.string.loan_customner_aggrement_desc),
            positiveButtonText = getString(R.string.confirmation)
        )
        dialog.setOnClickListener(ConfirmationClickListener(dialog, this))
        dialog.show()
    }

    /**
     * Hides the partner-only job inputs, their labels and their error labels when isMauCash is
     * false. It only ever hides views, so for isMauCash the layout's own visibility stays in
     * place.
     */
    fun hideCreditPinterFields() {
        if (!isMauCash){
            binding.layoutFormJobInformation.layoutFormAddress.llExpanded.visibility = View.GONE
            binding.layoutFormJobInformation.tvLabelJobPosition.visibility = View.GONE
            binding.layoutFormJobInformation.acJobPosition.visibility = View.GONE
            binding.layoutFormJobInformation.tvErrMsgJobStatus.visibility = View.GONE
            binding.layoutFormJobInformation.tvLabelJobStatus.visibility = View.GONE
            binding.layoutFormJobInformation.acJobStatus.visibility = View.GONE
            binding.layoutFormJobInformation.tvErrMsgJobStatus.visibility = View.GONE
            binding.layoutFormJobInformation.tvLabelEmployeeNumber.visibility = View.GONE
            binding.layoutFormJobInformation.etEmployeeNumber.visibility = View.GONE
            binding.layoutFormJobInformation.tvErrMsgEmployeeNumber.visibility = View.GONE
        }
    }

    /**
     * Handles results from the two capture activities. A result that is not OK changes nothing. An
     * OK result replaces the stored URI with the extra, and the icons switch to done only when
     * that extra is non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            (resultCode == Activity.RESULT_OK && requestCode == 101) -> {
                // The urlIdCard and urlSelfie extra keys must match the keys the capture
                // activities put in their result intents.
                selectedIDCardPicture = data?.getParcelableExtra("urlIdCard")
                selectedIDCardPicture?.let {
                    binding.imgUploadCard.visibility = View.GONE
                    binding.imgUploadCardDone.visibility = View.VISIBLE
                }
            }
            (resultCode == Activity.RESULT_OK && requestCode == 102) -> {
                selectedSelfiePicture = data?.getParcelableExtra("urlSelfie")
                selectedSelfiePicture?.let {
                    binding.imgUploadSelfie.visibility = View.GONE
                    binding.imgUploadSelfieDone.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reuses the shared sheet under the city title. A click stores the item, writes its name into
     * the input and closes the sheet.
     */
    private fun showPlaceOfBirthList(listData: List<AreaModel>?) {
        val sheetView = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(sheetView)
        //init & set adapter
        sheetView.findViewById<TextView>(R.id.tvOption)?.text = getString(R.string.city)
        // A null list leaves the adapter null, so the sheet opens empty and the click assignment
        // below is skipped.
        val adapter = listData?.let { AreaAdapter(it) }
        sheetView.findViewById<RecyclerView>(R.id.rvOptionList).run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter

            adapter?.onItemClick = {
                selectedPlaceOfBirth = it
                binding.layoutFormPersonalInformation.acPlaceOfBirth.setText(selectedPlaceOfBirth?.name)
                btmDialog.dismiss()
            }
        }
        btmDialog.show()
    }

    /**
     * Same shared sheet, listing plain integers under the date title for every level, whether day,
     * month or year.
     */
    private fun showOptionDate(listData: List<Int>, level: String) {
        val sheetView = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(sheetView)
        //init & set adapter
        val adapter = SelectDateAdapter(listData)
        sheetView.findViewById<TextView>(R.id.tvOption)?.text = getString(R.string.date)
        sheetView.findViewById<RecyclerView>(R.id.rvOptionList).run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
            // The click handler is a ShowOptionDateCallback built with the level string and this
            // fragment.
            adapter.onItemClick = ShowOptionDateCallback(level, this@CashLoanSendFragment)
        }
        btmDialog.show()
    }

    /**
     * Each call creates and shows a fresh dialog, so two calls without a hide in between leave the
     * first dialog with no reference.
     */
    override fun showLoading() {
        loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Shows the message, then dismisses the loading dialog, which therefore must have been shown
     * before.
     */
    override fun onFailure(msg: String) {
        appUtils.showShortToast(msg, requireActivity())
        loadingDialog.dismiss()
    }

    /**
     * Files the child areas of a picked parent. levelType names the parent's level and form names
     * the address, so a PROVINCE response for form 2 becomes listCityResident, and a DISTRICTS
     * response for form 1 becomes listSubDistricts, the village list. Other level names or form
     * numbers are ignored. A null response sets the stored list to null, so the next picker for
     * that level is not shown.
     */
    override fun showDataOptionAddressLevel(
        response: List<AreaModel>?,
        levelType: String,
        form: Int
    ) {
        when (levelType) {
            "PROVINCE" -> when (form) {
                1 -> listCity = response
                2 -> listCityResident = response
                3 -> listCityJob = response
            }
            "CITY" -> when (form) {
                1 -> listDistricts = response
                2 -> listDistrictsResident = response
                3 -> listDistrictsJob = response
            }
            "DISTRICTS" -> when (form) {
                1 -> listSubDistricts = response
                2 -> listSubDistrictsResident = response
                3 -> listSubDistrictsJob = response
            }
        }
    }

    /**
     * Stores the province list used by all three address forms. onBindUserData needs it to resolve
     * stored province ids, so provinces bound before this arrives stay unresolved.
     */
    override fun getProvince(list: List<AreaModel>) {
        this.listProvince = list
    }

    /**
     * Routes an option list by lookup code into its field as a mutable copy. Unknown codes are
     * dropped, and a null response resets the field to null. The codes match the type keys
     * showOption handles, except EMERGENCYRELATION, which the relation pickers read.
     */
    override fun showDataOption(lookupCode: String, response: List<ParameterModel>?) {
        when (lookupCode) {
            "JOB_STATUS" -> listJobStatus = response?.toMutableList()
            "JOB_POSITION" -> listJobPosition = response?.toMutableList()
            "RESIDENCESTATUS" -> listOwnershipStatus = response?.toMutableList()
            "BANKCODE" -> listBank = response?.toMutableList()
            "EDUCATION" -> listEducation = response?.toMutableList()
            "LOANPURPOSE" -> listLoanPurpose = response?.toMutableList()
            "JOBINDUSTRY" -> listJobIndustry = response?.toMutableList()
            "RELIGION" -> listReligion = response?.toMutableList()
            "MARITAL_STATUS" -> listMaritalStatus = response?.toMutableList()
            "SOURCE_OF_PAYMENT" -> listSourceOfPayment = response?.toMutableList()
            "EMERGENCYRELATION" -> listEmergencyContact = response?.toMutableList()
            "OCCUPATION" -> listOccupation = response?.toMutableList()
        }
    }

    /**
     * A null response clears the list, after which the birth-place picker opens empty.
     */
    override fun showDataOptionPlaceOfBirth(response: List<AreaModel>?) {
        this.listPlaceOfBirth = response
    }

    /**
     * Writes a marker to standard output without a newline; the bank check has no visual loading
     * state here.
     */
    override fun showLoadingCheckBankAccount() {
        System.out.print("LOAD CHECK")
    }

    override fun hideLoadingCheckBankAccount() {
        System.out.print("HIDE LOAD")
    }

    /**
     * A true status locks the bank fields and restyles the button as registered. The response
     * message is toasted in both cases.
     */
    override fun onSuccessCheckBankAccount(response: CheckBankAccountResponse) {
        if (response.status) {
            disableAllBankDetails()
        }
        appUtils.showShortToast(response.message, requireContext())
    }

    /**
     * Stores the form model first, because onBindUserData reads only this field; getLoanData is
     * then launched on Dispatchers.IO.
     */
    override fun onEligibilitySuccess(advanceForm: AdvanceLoanFormModel) {
        advanceFormRequestModel = advanceForm
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getLoanData()
        }
    }

    // FUNGSI UNTUK MENGISI SEMUA FIELD JIKA PERNAH DI ISI
    override fun onBindUserData() {
        // MENGISI UI BINDING DENGAN DATA

        _binding?.apply {
            // Every block below follows one pattern. A non-empty value fills the input, or for a
            // picker field is matched by id against its loaded list. isReadOnly equal to true
            // disables the input. A non-empty name replaces the label. ParameterModel ids are
            // compared as strings and AreaModel ids after toInt, which throws on non-numeric text.
            // When the list is still null or has no match, the selection becomes null and the
            // input text stays as it was.
            advanceFormRequestModel?.KYC_FORM_KTP_PHOTO?.let {
                if (!it.value.isNullOrEmpty()) {
                    // Photos only set the URI fields, which is what validate() checks; the upload
                    // icons are not switched here.
                    selectedIDCardPicture = Uri.parse(it.value)
                }
            }

            advanceFormRequestModel?.KYC_FORM_SELFIE_WITH_KTP?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedSelfiePicture = Uri.parse(it.value)
                }
            }

            advanceFormRequestModel?.KYC_FORM_EMAIL?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormPersonalInformation.etEmailAddress.setText(it.value)
                }
                if (it.isReadOnly == true){
                    layoutFormPersonalInformation.etEmailAddress.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormPersonalInformation.tvLabelEmailAddress.text = it.name
                }
            }

            advanceFormRequestModel?.KYC_FORM_BIRTH_PLACE?.let {
                if (!it.value.isNullOrEmpty()) {
                    // For example, a stored value of 15 matches the entry whose integer id is 15,
                    // while a value such as 15a makes toInt throw NumberFormatException.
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

            advanceFormRequestModel?.KYC_FORM_MAIDEN_NAME?.let {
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

            // Education restores only its label. A stored value is not looked up, so
            // selectedEducation and its input are set only by the picker.
            advanceFormRequestModel?.KYC_FORM_EDUCATION?.let {
                if (!it.name.isNullOrEmpty()){
                    layoutFormPersonalInformation.tvLabelEducation.text = it.name
                }
            }

            // Marital status matches string ids in listMaritalStatus, so it resolves only if the
            // MARITAL_STATUS list arrived before this bind.
            advanceFormRequestModel?.KYC_FORM_MARITAL_STATUS?.let {
                if (!it.value.isNullOrEmpty()) {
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

            advanceFormRequestModel?.KYC_FORM_NO_OF_DEPENDENTS?.let {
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

            advanceFormRequestModel?.KYC_FORM_RELIGION?.let {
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

            // This chain ends in .let without ?., so the block runs even when the KTP province
            // entry is null, and every read inside goes through it?. No child area request is
            // launched here, unlike the domicile province below.
            advanceFormRequestModel?.KYC_FORM_KTP_PROVINCE.let {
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

            // The KTP city, district and village lookups use listCity, listDistricts and
            // listSubDistricts. In this file those are filled only by showDataOptionAddressLevel
            // responses for form 1, so a bind before them leaves these selections null.
            advanceFormRequestModel?.KYC_FORM_KTP_CITY?.let {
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

            advanceFormRequestModel?.KYC_FORM_KTP_SUBDISTRICT?.let {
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

            advanceFormRequestModel?.KYC_FORM_KTP_VILLAGE?.let {
                if (!it.value.isNullOrEmpty()) {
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

            advanceFormRequestModel?.KYC_FORM_KTP_ADDRESS?.let {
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

            advanceFormRequestModel?.KYC_FORM_KTP_RT?.let {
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

            advanceFormRequestModel?.KYC_FORM_KTP_RW?.let {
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

            advanceFormRequestModel?.KYC_FORM_KTP_POSTALCODE?.let {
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


            advanceFormRequestModel?.KYC_FORM_EMERGENCY_NAME?.let {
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

            advanceFormRequestModel?.KYC_FORM_EMERGENCY_NUMBER?.let {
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

            advanceFormRequestModel?.KYC_FORM_EMERGENCY_RELATION?.let {
                if (!it.value.isNullOrEmpty()) {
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

            advanceFormRequestModel?.KYC_FORM_EMERGENCY_NAME2?.let {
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

            advanceFormRequestModel?.KYC_FORM_EMERGENCY_NUMBER2?.let {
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

            advanceFormRequestModel?.KYC_FORM_EMERGENCY_RELATION2?.let {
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

            advanceFormRequestModel?.KYC_FORM_EMERGENCY_NAME3?.let {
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

            advanceFormRequestModel?.KYC_FORM_EMERGENCY_NUMBER3?.let {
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

            advanceFormRequestModel?.KYC_FORM_EMERGENCY_RELATION3?.let {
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

            // Besides restoring the domicile province, a match launches getAreaByPID with level
            // PROVINCE and form 2. Those are the keys showDataOptionAddressLevel files into
            // listCityResident. The code does not wait for that request before moving on.
            advanceFormRequestModel?.KYC_FORM_DOMICILE_PROVINCE?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedProvinceResident = listProvince?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedProvinceResident?.let { model ->
                        layoutFormResidentInformation.layoutFormAddress.acProvince.setText(
                            selectedProvinceResident?.name
                        )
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

            // Resolves against listCityResident as it stands at this moment; the city list
            // requested just above for the province is not awaited.
            advanceFormRequestModel?.KYC_FORM_DOMICILE_CITY?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedCityResident = listCityResident?.firstOrNull { item ->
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

            advanceFormRequestModel?.KYC_FORM_DOMICILE_SUB_DISTRICT?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedDistrictsResident = listDistrictsResident?.firstOrNull { item ->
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


            advanceFormRequestModel?.KYC_FORM_DOMICILE_VILLAGE?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedVillageResident = listSubDistrictsResident?.firstOrNull { item ->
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

            advanceFormRequestModel?.KYC_FORM_DOMICILE_ADDRESS?.let {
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

            advanceFormRequestModel?.KYC_FORM_DOMICILE_RT?.let {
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

            advanceFormRequestModel?.KYC_FORM_DOMICILE_RW?.let {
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

            advanceFormRequestModel?.KYC_FORM_DOMICILE_POSTALCODE?.let {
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

            advanceFormRequestModel?.KYC_FORM_DOMICILE_STATUS?.let {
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

            advanceFormRequestModel?.KYC_FORM_JOB_TYPE?.let {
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

            advanceFormRequestModel?.KYC_FORM_JOB_INDUSTRY?.let {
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

            advanceFormRequestModel?.KYC_FORM_JOB_POSITION?.let {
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

            advanceFormRequestModel?.KYC_FORM_JOB_STATUS?.let {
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

            advanceFormRequestModel?.KYC_FORM_JOB_EMPLOYEE_NUMBER?.let {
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

            advanceFormRequestModel?.KYC_FORM_JOB_EMPLOYER_NAME?.let {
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

            // Expects at least three slash-separated parts, with numeric second and third pieces,
            // as the next button writes them; 1/7/Y gives month 7 and year Y. Each number is then
            // looked up in listMonth or listYear, and a number outside those lists gives a null
            // selection.
            advanceFormRequestModel?.KYC_FORM_JOB_LENGTH_OF_WORK?.let {
                if (!it.value.isNullOrEmpty()) {
                    val parts = it.value!!.split("/")
                    val monthPart = parts[1]
                    val yearPart = parts[2]

                    selectedLengthOfWorkMonth = listMonth.firstOrNull{ item -> item == monthPart.toInt() }
                    selectedLengthOfWorkYear = listYear.firstOrNull{ item -> item == yearPart.toInt() }

                    layoutFormJobInformation.acLengthOfWorkMonth.setText(selectedLengthOfWorkMonth.toString())
                    layoutFormJobInformation.acLengthOfWorkYear.setText(selectedLengthOfWorkYear.toString())
                }
                if (it.isReadOnly == true){
                    layoutFormJobInformation.acLengthOfWorkMonth.isEnabled = false
                    layoutFormJobInformation.acLengthOfWorkYear.isEnabled = false
                }
            }

            advanceFormRequestModel?.KYC_FORM_JOB_MONTHLY_SALARY?.let {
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

            // A stored 31 matches the last entry. A stored 32 finds none, so the selection becomes
            // null and the payday input is left unchanged.
            advanceFormRequestModel?.KYC_FORM_JOB_PAYROLL_DATE?.let {
                if (!it.value.isNullOrEmpty()) {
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

            advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_NUMBER?.let {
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

            advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_ADDRESS?.let {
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

            // The job province is looked up in the shared listProvince. No child list request is
            // launched from here, so the job city lookup depends on listCityJob already being
            // filled.
            advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_PROVINCE?.let {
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

            // The job city, district and village lookups read listCityJob, listDistrictsJob and
            // listSubDistrictsJob, which only showDataOptionAddressLevel responses for form 3
            // fill.
            advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_CITY?.let {
                if (!it.value.isNullOrEmpty()) {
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

            advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_SUBDISTRICT?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedDistrictsJob = listDistrictsJob?.firstOrNull { item ->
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

            advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_VILLAGE?.let {
                if (!it.value.isNullOrEmpty()) {
                    selectedVillageJob = listSubDistrictsJob?.firstOrNull { item ->
                        item.id == it.value?.toInt()
                    }
                    selectedVillageJob?.let {
                        layoutFormJobInformation.layoutFormAddress.acVillage.setText(
                            selectedVillageJob?.name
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

            advanceFormRequestModel?.KYC_FORM_JOB_COMPANY_POSTALCODE?.let {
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

            // The bank matches by string id in listBank. The match decides the bank code that
            // checkBankAccount later sends.
            advanceFormRequestModel?.KYC_FORM_ACCOUNT_BANK?.let {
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

            advanceFormRequestModel?.KYC_FORM_ACCOUNT_NAME?.let {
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

            // Order matters here. Setting etAccountNumber fires its watcher while the repeat field
            // is still empty, which shows the mismatch label and disables the button. Setting the
            // repeat field then matches, which hides the label and re-enables the button. The
            // styling block runs last and disables the button again, so a stored account number
            // ends up marked as registered. If the fields stay editable, a later edit runs the
            // watchers and brings back the normal button state.
            advanceFormRequestModel?.KYC_FORM_ACCOUNT_NUMBER?.let {
                if (!it.value.isNullOrEmpty()) {
                    layoutFormSavingAccount.etAccountNumber.setText(it.value)
                    layoutFormSavingAccount.etAccountNumberRepeat.setText(it.value)
                    layoutFormSavingAccount.tvLabelCekAccount.text =
                        getString(R.string.label_account_no_registered)
                    layoutFormSavingAccount.btnCheck.apply {
                        text = getString(R.string.registered)
                        isEnabled = false
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_done_green_small, 0, 0, 0
                        )
                        compoundDrawablePadding =
                            resources.getDimensionPixelSize(R.dimen.dimens_10dp)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
                        background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500_soft)
                        setPadding(
                            resources.getDimensionPixelSize(R.dimen.dimens_20dp),
                            0,
                            resources.getDimensionPixelSize(R.dimen.dimens_20dp),
                            0
                        )
                    }
                }
                // Read-only disables both number fields, so user edits can no longer fire the
                // watchers.
                if (it.isReadOnly == true){
                    layoutFormSavingAccount.etAccountNumber.isEnabled = false
                    layoutFormSavingAccount.etAccountNumberRepeat.isEnabled = false
                }
                if (!it.name.isNullOrEmpty()){
                    layoutFormSavingAccount.tvLabelAccountNumber.text = it.name
                }

            }

            advanceFormRequestModel?.KYC_FORM_LOAN_PURPOSE?.let {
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

            advanceFormRequestModel?.KYC_FORM_SOURCE_OF_PAYMENT?.let {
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

    /**
     * Locks the bank name, account name and both number fields, and restyles the check button to
     * the same registered look used in onBindUserData. The _binding check lets a bank-check
     * response that arrives after the view is gone pass without touching any view.
     */
    private fun disableAllBankDetails() {
        if (_binding != null) {
        val bindingSavAcc = binding.layoutFormSavingAccount
        bindingSavAcc.acBankName.isEnabled       = false
        bindingSavAcc.etAccountName.isEnabled     = false
        bindingSavAcc.etAccountNumber.isEnabled   = false
        bindingSavAcc.etAccountNumberRepeat.isEnabled = false
        bindingSavAcc.tvLabelCekAccount.text =  getString(R.string.label_account_no_registered)
        val btn = binding.layoutFormSavingAccount.btnCheck
        btn.text = getString(R.string.registered)
        btn.isEnabled = false
        btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_green_small, 0, 0, 0)
        btn.compoundDrawablePadding = btn.resources.getDimensionPixelSize(R.dimen.dimens_10dp)
        btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
        btn.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500_soft)
        btn.setPadding(
            btn.resources.getDimensionPixelSize(R.dimen.dimens_20dp),
            0,
            btn.resources.getDimensionPixelSize(R.dimen.dimens_20dp),
            0
        )

        }
    }

    /**
     * Dismisses the loading dialog, which must already exist, pops this screen and shows a long
     * toast.
     */
    override fun onUserNotEligible() {
        hideLoading()
        parentFragmentManager.popBackStack()
        Toast.makeText(context, "${getString(R.string.no_eligible_product) }", Toast.LENGTH_LONG).show()
    }

    /**
     * Pushes the finished screen with the product's partner icon, or with an empty string when
     * there is no product or no icon.
     */
    override fun onLoanSubmitSuccess() {
        navigation.push(
            requireActivity(),
            CashLoanFinishedRegistrationFragment.newInstance(
                selectedProduct?.partnerIcon ?: ""
            ))
    }

    /**
     * Only shows a fixed long toast; every input and selection stays as it was.
     */
    override fun onLoanSubmitFailed() {
        Toast.makeText(context, "Validasi data gagal", Toast.LENGTH_LONG).show()
    }

    /**
     * Opens the shared sheet for one level of one address form. The list comes from
     * fetchOptionAddressLevel, and each level gets its own click handler object, built with the
     * form number, this fragment and, for every level except VILLAGE, the level name. Any
     * exception inside, including the !! in fetchOptionAddressLevel when a list has not arrived,
     * is caught and dropped, so the sheet is not shown.
     */
    private fun showAddressLevelList(typeLevel: String, form: Int) {
        try {
            val layoutInflater = layoutInflater
            val viewLayout = layoutInflater.inflate(R.layout.option_layout, null)
            btmDialog.setContentView(viewLayout)
            val tvName = viewLayout.findViewById<TextView>(R.id.tvOption)
            val listData = fetchOptionAddressLevel(typeLevel, form)
            val adapter = if (listData != null) AreaAdapter(listData) else null
            val rvList = viewLayout.findViewById<RecyclerView>(R.id.rvOptionList)
            rvList.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            rvList.adapter = adapter

            when (typeLevel) {
                "PROVINCE" -> {
                    tvName?.text = getString(R.string.province)
                    adapter?.onItemClick = areaSelectedHandler(form, this, typeLevel) }
                "CITY" -> {
                    tvName?.text = getString(R.string.city)
                    adapter?.onItemClick = CityPicker(form, this, typeLevel) }
                "DISTRICTS" -> {
                    // Form 2 titles the district level with the sub-districts string; forms 1 and
                    // 3 use the districts string.
                    tvName?.text = if (form == 2) getString(R.string.sub_districts) else getString(R.string.districts)
                    adapter?.onItemClick = DistrictPicker(form, this, typeLevel) }
                "VILLAGE" -> {
                    tvName?.text = getString(R.string.village)
                    adapter?.onItemClick = VillagePicker(form, this) }
            }
            btmDialog.show()
        } catch (e: Exception) {}
    }

    /**
     * Maps a level and a form to its list. PROVINCE gives the shared listProvince for forms 1 to
     * 3; the other levels give the per-form list that showDataOptionAddressLevel filled. Any other
     * pair, such as PROVINCE with form 4, returns an empty list. A needed list that is still null
     * throws NullPointerException from !!.
     */
    private fun fetchOptionAddressLevel(levelType: String, form: Int): List<AreaModel> {
        if (levelType == "PROVINCE" && (form == 1 || form == 2 || form == 3))
            return listProvince!!
        else if (levelType == "CITY") {
            if (form == 1) return listCity!!
            else if (form == 2) return listCityResident!!
            else if (form == 3) return listCityJob!!
        } else if (levelType == "DISTRICTS") {
            if (form == 1) return listDistricts!!
            else if (form == 2) return listDistrictsResident!!
            else if (form == 3) return listDistrictsJob!!
        } else if (levelType == "VILLAGE") {
            if (form == 1) return listSubDistricts!!
            else if (form == 2) return listSubDistrictsResident!!
            else if (form == 3) return listSubDistrictsJob!!
        }
        return ArrayList()
    }

    /**
     * Same sheet for the three emergency relation rows. A null list builds no adapter. A relation
     * number other than 1 to 3 shows the list with no title text from here and no click handler.
     */
    private fun showOptionRelation(listData: List<ParameterModel>?, relation: Int) {
        val layoutInflater = this.layoutInflater
        val viewLayout = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(viewLayout)
        val tvName = viewLayout.findViewById<TextView>(R.id.tvOption)
        var adapter = if (listData != null) ParameterAdapter(listData) else null
        val rvList = viewLayout.findViewById<RecyclerView>(R.id.rvOptionList)
        rvList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        rvList.adapter = adapter

        when (relation) {
            1 -> {
                tvName?.text = getString(R.string.relation)
                adapter?.onItemClick = {
                    selectedEmergencyContactOne = it
                    binding.layoutFormEmergencyContact.acRelation.setText(
                        selectedEmergencyContactOne?.description
                    )
                    btmDialog.dismiss()
                }
            }
            2 -> {
                tvName?.text = getString(R.string.relation_2)
                adapter?.onItemClick = {
                    selectedEmergencyContactTwo = it
                    binding.layoutFormEmergencyContact.acRelation2.setText(
                        selectedEmergencyContactTwo?.description
                    )
                    btmDialog.dismiss()
                }
            }
            3 -> {
                tvName?.text = getString(R.string.relation_3)
                adapter?.onItemClick = {
                    selectedEmergencyContactThree = it
                    binding.layoutFormEmergencyContact.acRelation3.setText(
                        selectedEmergencyContactThree?.description
                    )
                    btmDialog.dismiss()
                }
            }
        }
        btmDialog.show()
    }

    // Option bottom sheet: builds the option list for a chosen field and wires each item to the matching input.
    private fun showOption(listData: List<ParameterModel>?, type: String) {
        val view: View = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(view)
        val tvOption: TextView? = view.findViewById(R.id.tvOption)
        val parameterAdapter: ParameterAdapter? = listData?.let { ParameterAdapter(it) }
        // Type keys match showDataOption's lookup codes. A type with no branch still shows the
        // sheet, listing items with no click handler.
        when(type){
            "SOURCE_OF_PAYMENT" -> {
                tvOption?.text = getString(R.string.payment_source)
                parameterAdapter?.onItemClick = {
                    selectedSourceOfPayment = it
                    binding.layoutFormSavingAccount.acSourceOfFund.setText(selectedSourceOfPayment?.description)
                    btmDialog.dismiss()
                }
            }
            "MARITAL_STATUS" -> {
                tvOption?.text = getString(R.string.marital_status)
                parameterAdapter?.onItemClick = {
                    selectedMaritalStatus = it
                    binding.layoutFormPersonalInformation.acStatus.setText(selectedMaritalStatus?.description)
                    btmDialog.dismiss()
                }
            }
            "BANKCODE" -> {
                tvOption?.text = getString(R.string.bank_name)
                parameterAdapter?.onItemClick = {
                    selectedBank = it
                    binding.layoutFormSavingAccount.acBankName.setText(selectedBank?.description)
                    btmDialog.dismiss()
                }
            }
            "JOB_STATUS" -> {
                tvOption?.text = getString(R.string.job_status)
                parameterAdapter?.onItemClick = {
                    selectedJobStatus = it
                    binding.layoutFormJobInformation.acJobStatus.setText(selectedJobStatus?.description)
                    btmDialog.dismiss()
                }
            }
            "OCCUPATION" -> {
                tvOption?.text = getString(R.string.type_of_occupation)
                parameterAdapter?.onItemClick = {
                    selectedOccupation = it
                    binding.layoutFormJobInformation.acTypeOfOccupation.setText(selectedOccupation?.description)
                    btmDialog.dismiss()
                }
            }
            "JOBINDUSTRY" -> {
                tvOption?.text = getString(R.string.industry)
                parameterAdapter?.onItemClick = {
                    selectedJobIndustry = it
                    binding.layoutFormJobInformation.acIndustry.setText(selectedJobIndustry?.description)
                    btmDialog.dismiss()
                }
            }
            "JOB_POSITION" -> {
                tvOption?.text = getString(R.string.job_position)
                parameterAdapter?.onItemClick = {
                    selectedJobPosition = it
                    binding.layoutFormJobInformation.acJobPosition.setText(selectedJobPosition?.description)
                    btmDialog.dismiss()
                }
            }
            "EDUCATION" -> {
                tvOption?.text = getString(R.string.education)
                parameterAdapter?.onItemClick = {
                    selectedEducation = it
                    binding.layoutFormPersonalInformation.acEducation.setText(selectedEducation?.description)
                    btmDialog.dismiss()
                }
            }
            "RELIGION" -> {
                tvOption?.text = getString(R.string.religion)
                parameterAdapter?.onItemClick = {
                    selectedReligion = it
                    binding.layoutFormPersonalInformation.acReligion.setText(selectedReligion?.description)
                    btmDialog.dismiss()
                }
            }
            "RESIDENCESTATUS" -> {
                // The residence status sheet is titled with the resident information string.
                tvOption?.text = getString(R.string.resident_information)
                parameterAdapter?.onItemClick = {
                    selectedOwnershipStatus = it
                    binding.layoutFormResidentInformation.acOwnershipStatus.setText(selectedOwnershipStatus?.description)
                    btmDialog.dismiss()
                }
            }
            "LOANPURPOSE" -> {
                tvOption?.text = getString(R.string.loan_perpose)
                parameterAdapter?.onItemClick = {
                    selectedLoanPurpose = it
                    binding.layoutFormSavingAccount.acLoanPurpose.setText(selectedLoanPurpose?.description)
                    btmDialog.dismiss()
                }
            }
        }
        // The adapter is attached after its click handler is set. LinearLayoutManager built from a
        // context alone lays items out vertically, like the explicit managers in the other
        // pickers.
        view.findViewById<RecyclerView>(R.id.rvOptionList).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = parameterAdapter
        }
        btmDialog.show()
    }

    /**
     * Flips the stored flag and shows or hides the body to match, swapping the arrow icon. Because
     * validate() sets the flag to false before calling this, the flip yields true and the section
     * opens whatever its earlier state.
     */
    private fun expandFormPersonal() {
        isPersonalInformationExpanded = !isPersonalInformationExpanded
        if (isPersonalInformationExpanded) {
            binding.layoutFormPersonalInformation.llExpanded.visibility = View.VISIBLE
            binding.layoutFormPersonalInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormPersonalInformation.llExpanded.visibility = View.GONE
            binding.layoutFormPersonalInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    /**
     * Same toggle for the ID card section. The flag is the only record of its state, so changing
     * llExpanded visibility elsewhere would leave the next toggle out of step.
     */
    private fun expandFormIdCard() {
        isIdCardInformationExpanded = !isIdCardInformationExpanded
        if (isIdCardInformationExpanded) {
            binding.layoutFormIdCardInformation.llExpanded.visibility = View.VISIBLE
            binding.layoutFormIdCardInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormIdCardInformation.llExpanded.visibility = View.GONE
            binding.layoutFormIdCardInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    /**
     * Toggles the emergency contact section; validate() opens it for any of its nine required
     * fields.
     */
    private fun expandEmergencyContact() {
        isEmergencyContactExpanded = !isEmergencyContactExpanded
        if (isEmergencyContactExpanded) {
            binding.layoutFormEmergencyContact.llExpanded.visibility = View.VISIBLE
            binding.layoutFormEmergencyContact.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormEmergencyContact.llExpanded.visibility = View.GONE
            binding.layoutFormEmergencyContact.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    /**
     * Toggles the residence section; validate() opens it for any of its nine required fields, from
     * province through ownership status.
     */
    private fun expandResidentInformation() {
        isResidentInformationExpanded = !isResidentInformationExpanded
        if (isResidentInformationExpanded) {
            binding.layoutFormResidentInformation.llExpanded.visibility = View.VISIBLE
            binding.layoutFormResidentInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormResidentInformation.llExpanded.visibility = View.GONE
            binding.layoutFormResidentInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    /**
     * Toggles the job section; validate() opens it for any of its sixteen required fields when
     * isMauCash, or eight otherwise.
     */
    private fun expandJobInformation() {
        isJobInformationExpanded = !isJobInformationExpanded
        if (isJobInformationExpanded) {
            binding.layoutFormJobInformation.llExpanded.visibility = View.VISIBLE
            binding.layoutFormJobInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormJobInformation.llExpanded.visibility = View.GONE
            binding.layoutFormJobInformation.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    /**
     * Toggles the saving account section; validate() opens it for any of its six required fields.
     */
    private fun expandSavingAccount() {
        isSavingAccountExpanded = !isSavingAccountExpanded
        if (isSavingAccountExpanded) {
            binding.layoutFormSavingAccount.llExpanded.visibility = View.VISIBLE
            binding.layoutFormSavingAccount.imgExpanded.setImageResource(
                R.drawable.ic_arrow_up_red
            )
        } else {
            binding.layoutFormSavingAccount.llExpanded.visibility = View.GONE
            binding.layoutFormSavingAccount.imgExpanded.setImageResource(
                R.drawable.ic_arrow_down
            )
        }
    }

    /**
     * The BooleanRef only carries the latest comparison into checkValidInputAccountNumber. The
     * comparison is exact string equality: 12345 against 1234 fails and shows the mismatch
     * message, and typing 5 into the repeat field makes both 12345 and enables the check button.
     * Two empty fields count as matching.
     */
    private fun textWatcherBankAccountNumber() {
        val isValid = Ref.BooleanRef()
        binding.layoutFormSavingAccount.etAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The account number must match the repeated account number
            override fun afterTextChanged(s: Editable?) {
                isValid.element = s.toString() == binding.layoutFormSavingAccount.etAccountNumberRepeat.text.toString()
                checkValidInputAccountNumber(isValid.element)
            }
        })
    }

    /**
     * Mirror of the watcher above, triggered from the repeat field, so edits in either field keep
     * the result current.
     */
    private fun textWatcherBankAccountNumberRepeat() {
        val isValid = Ref.BooleanRef()
        binding.layoutFormSavingAccount.etAccountNumberRepeat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The repeated account number must match the account number
            override fun afterTextChanged(s: Editable?) {
                isValid.element = s.toString() == binding.layoutFormSavingAccount.etAccountNumber.text.toString()
                checkValidInputAccountNumber(isValid.element)
            }
        })
    }

    /**
     * Publishes the result to isValidBankAccountNumberRepeat and shows or hides the mismatch label
     * along with the check button state. It does not test for emptiness, so two empty matching
     * fields enable the button and validateBankAccount catches them on click.
     */
    internal fun checkValidInputAccountNumber(validInput: Boolean) {
        if (validInput) {
            isValidBankAccountNumberRepeat.onNext(true)
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.GONE
            enableCheckBankAccountButton()
        } else {
            isValidBankAccountNumberRepeat.onNext(false)
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.text =
                getString(R.string.account_number_does_not_match)
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.VISIBLE
            disableCheckBankAccountButton()
        }
    }

    /**
     * Grey disabled look; the watchers call it whenever the two numbers differ.
     */
    private fun disableCheckBankAccountButton() {
        binding.layoutFormSavingAccount.btnCheck.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_grey_disable
        )
        binding.layoutFormSavingAccount.btnCheck.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
        binding.layoutFormSavingAccount.btnCheck.isEnabled = false
    }

    /**
     * Restores the active look. disableAllBankDetails and the account number bind later override
     * it with the registered look and disable the button again.
     */
    private fun enableCheckBankAccountButton() {
        binding.layoutFormSavingAccount.btnCheck.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_orange_ff4500_soft
        )
        binding.layoutFormSavingAccount.btnCheck.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
        binding.layoutFormSavingAccount.btnCheck.isEnabled = true
    }

    /**
     * Shows an error label under each empty bank field, then focuses the first empty one in the
     * order bank, name, number, repeat. errValidation ends true only when all four are non-empty,
     * and that value is returned.
     */
    private fun validateBankAccount(): Boolean {
        var errValidation = false

        binding.layoutFormSavingAccount.tvErrMsgBankName.visibility = View.GONE
        binding.layoutFormSavingAccount.tvErrMsgAccountName.visibility = View.GONE
        binding.layoutFormSavingAccount.tvErrMsgAccountNumber.visibility = View.GONE
        // Hiding the repeat label first also clears any mismatch message the watchers left, until
        // the next edit sets it again.
        binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.GONE

        if (binding.layoutFormSavingAccount.acBankName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgBankName.visibility = View.VISIBLE
        }
        if (binding.layoutFormSavingAccount.etAccountName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountName.visibility = View.VISIBLE
        }
        if (binding.layoutFormSavingAccount.etAccountNumber.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumber.visibility = View.VISIBLE
        }
        if (binding.layoutFormSavingAccount.etAccountNumberRepeat.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.VISIBLE
        }

        if (binding.layoutFormSavingAccount.acBankName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.acBankName.requestFocus()
        } else if (binding.layoutFormSavingAccount.etAccountName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.etAccountName.requestFocus()
        } else if (binding.layoutFormSavingAccount.etAccountNumber.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.etAccountNumber.requestFocus()
        } else if (binding.layoutFormSavingAccount.etAccountNumberRepeat.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.etAccountNumberRepeat.requestFocus()
        } else {
            errValidation = true
        }

        return errValidation
    }

    /**
     * Builds the request from the user, the device IMEI, the picked bank's id and the current
     * account number and name.
     */
    private fun checkBankAccount() {
        val msisdn = user.msisdn
        val secretKey = user.secretKey
        val language = user.language
        val imei = appUtils.getImei()
        // A fixed app id of 2 is sent with every bank check, independent of the product's partner
        // id.
        val appsId = 2
        val bankCode = selectedBank?.id
        val accountNumber = binding.layoutFormSavingAccount.etAccountNumber.text.toString()
        val accountName = binding.layoutFormSavingAccount.etAccountName.text.toString()

        val checkBankAccountRequestModel = CheckBankAccountRequestModel(msisdn, secretKey, language, imei, appsId, bankCode, accountNumber, accountName)

        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getCheckBankAccount(checkBankAccountRequestModel)
        }
    }

    // Checks the form fields in order; on the first empty one, focuses it and opens its section.
    private fun validate(): Boolean {

        // The six section validators all run first, so every empty field gets its error label in
        // one pass, even though the checks below stop at the first problem.
        this.validatePersonalInformation()

        this.validateIDCardInformation()

        this.validateEmergencyContact()

        this.validateResidentInformation()

        this.validateJobInformation()

        this.validateSavingAccount()

        // Photos and the extra document are checked before any field. A missing photo is reported
        // only by toast, and focus is left alone even when fields are empty too.
        if (selectedIDCardPicture == null || selectedSelfiePicture == null) {
            Toast.makeText(context, "Mohon melampirkan foto KTP dan berfoto dengan KTP", Toast.LENGTH_LONG).show()
            return false
        }

        // ::isInitialized tests the lateinit without throwing. It turns true after the first
        // non-null document result and never goes back to false.
        if (!this::selectedDocument.isInitialized) {
            Toast.makeText(context, "Mohon melampirkan berkas tambahan", Toast.LENGTH_LONG).show()
            return false
        }


        // Each check below forces its section open by clearing the flag and calling the toggle,
        // then focuses the field. Example: with the email and place of birth filled and the
        // mother's name empty, the third check focuses etMotherName, opens the personal section
        // and returns false.
        if (binding.layoutFormPersonalInformation.etEmailAddress.text.isNullOrEmpty()) {
            binding.layoutFormPersonalInformation.etEmailAddress.requestFocus()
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

        // The address checks test the inputs' text only, not the selected* fields the submit
        // reads.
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

        if (binding.layoutFormIdCardInformation.layoutFormAddress.etRT.text.isNullOrEmpty()) {
            binding.layoutFormIdCardInformation.layoutFormAddress.etRT.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

        if (binding.layoutFormIdCardInformation.layoutFormAddress.etRW.text.isNullOrEmpty()) {
            binding.layoutFormIdCardInformation.layoutFormAddress.etRW.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

        if (binding.layoutFormIdCardInformation.layoutFormAddress.etPostalCode.text.isNullOrEmpty()) {
            binding.layoutFormIdCardInformation.layoutFormAddress.etPostalCode.requestFocus()
            isIdCardInformationExpanded = false
            expandFormIdCard()
            return false
        }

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

        // Position, status, employee number and the job address levels and postal code are
        // required only when isMauCash, the same fields hideCreditPinterFields hides otherwise.
        if (binding.layoutFormJobInformation.acJobPosition.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.acJobPosition.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.acJobStatus.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.acJobStatus.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.etEmployeeNumber.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.etEmployeeNumber.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.etCompanyName.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.etCompanyName.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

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

        if (binding.layoutFormJobInformation.layoutFormAddress.acProvince.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.layoutFormAddress.acProvince.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.layoutFormAddress.acCity.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.layoutFormAddress.acCity.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.layoutFormAddress.acDistricts.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.layoutFormAddress.acDistricts.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }


        if (binding.layoutFormJobInformation.layoutFormAddress.acVillage.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.layoutFormAddress.acVillage.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        if (binding.layoutFormJobInformation.layoutFormAddress.etPostalCode.text.isNullOrEmpty() && this.isMauCash) {
            binding.layoutFormJobInformation.layoutFormAddress.etPostalCode.requestFocus()
            isJobInformationExpanded = false
            expandJobInformation()
            return false
        }

        // The saving account checks repeat validateBankAccount's emptiness tests and add loan
        // purpose and source of funds. Whether the two numbers match is not checked here.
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

        // Reached only when every field required under the current isMauCash setting has text and
        // all three attachments are present.
        return true
    }

    /**
     * Only toggles error labels. It returns nothing and focuses nothing; focusing and opening
     * sections is left to validate().
     */
    private fun validatePersonalInformation(){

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
     * Shows or hides one error label per ID card address input, eight in all.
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
        // The village input pairs with tvErrMsgSubDistricts.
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
        if (binding.layoutFormIdCardInformation.layoutFormAddress.etRT.text.isNullOrEmpty()){
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgRT.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgRT.visibility =
                View.GONE

        }
        if (binding.layoutFormIdCardInformation.layoutFormAddress.etRW.text.isNullOrEmpty()){
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgRW.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgRW.visibility =
                View.GONE

        }
        if (binding.layoutFormIdCardInformation.layoutFormAddress.etPostalCode.text.isNullOrEmpty()){
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgPostalCode.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormIdCardInformation.layoutFormAddress.tvErrMsgPostalCode.visibility =
                View.GONE

        }

    }

    /**
     * Three identical rows of name, phone and relation, each with its own error label.
     */
    private fun validateEmergencyContact(){

        //Contact 1
        if (binding.layoutFormEmergencyContact.etFullName.text.isNullOrEmpty()){
            binding.layoutFormEmergencyContact.tvErrMsgFullName.visibility = View.VISIBLE
        } else {
            binding.layoutFormEmergencyContact.tvErrMsgFullName.visibility = View.GONE

        }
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
     * Covers the residence address and ownership status. The village input pairs with
     * tvErrMsgSubDistricts, as in the ID card section.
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
        if (binding.layoutFormResidentInformation.acOwnershipStatus.text.isNullOrEmpty()){
            binding.layoutFormResidentInformation.tvErrMsgOwnershipStatus.visibility =
                View.VISIBLE
        } else {
            binding.layoutFormResidentInformation.tvErrMsgOwnershipStatus.visibility =
                View.GONE

        }
    }

    /**
     * Eight fields are always checked; the isMauCash block adds the partner-only fields.
     */
    private fun validateJobInformation() {

        if (binding.layoutFormJobInformation.acTypeOfOccupation.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgTypeOfOccupation.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgTypeOfOccupation.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.acIndustry.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgIndustry.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgIndustry.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.etCompanyName.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgCompanyName.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgCompanyName.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.acLengthOfWorkMonth.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgLengthOfWorkMonth.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgLengthOfWorkMonth.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.acLengthOfWorkYear.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgLengthOfWorkYear.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgLengthOfWorkYear.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.etMonthlyIncome.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgMonthlyIncome.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgMonthlyIncome.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.etCompanyPhoneNumber.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgCompanyPhoneNumber.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgCompanyPhoneNumber.visibility = View.GONE
        }

        if (binding.layoutFormJobInformation.etCompanyAddress.text.isNullOrEmpty()) {
            binding.layoutFormJobInformation.tvErrMsgAddress.visibility = View.VISIBLE
        } else {
            binding.layoutFormJobInformation.tvErrMsgAddress.visibility = View.GONE
        }

        // When isMauCash is false, this block is skipped and the partner-only error labels keep
        // whatever visibility they had.
        if (isMauCash){
            if (binding.layoutFormJobInformation.acJobPosition.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.tvErrMsgJobPosition.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.tvErrMsgJobPosition.visibility = View.GONE
            }

            //Job Status EditText
            if (binding.layoutFormJobInformation.acJobStatus.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.tvErrMsgJobStatus.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.tvErrMsgJobStatus.visibility = View.GONE
            }

            //Employee Number EditText
            if (binding.layoutFormJobInformation.etEmployeeNumber.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.tvErrMsgEmployeeNumber.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.tvErrMsgEmployeeNumber.visibility = View.GONE
            }

            //Province EditText
            if (binding.layoutFormJobInformation.layoutFormAddress.acProvince.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgProvince.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgProvince.visibility = View.GONE
            }

            //City EditText
            if (binding.layoutFormJobInformation.layoutFormAddress.acCity.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgCity.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgCity.visibility = View.GONE
            }

            //Districts EditText
            if (binding.layoutFormJobInformation.layoutFormAddress.acDistricts.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgDistricts.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgDistricts.visibility = View.GONE
            }

            //Sub Districts EditText
            if (binding.layoutFormJobInformation.layoutFormAddress.acVillage.text.isNullOrEmpty()) {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgSubDistricts.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgSubDistricts.visibility = View.GONE
            }

            //address EditText
            if (binding.layoutFormJobInformation.layoutFormAddress.etAddress.text.isNullOrEmpty()
            ) {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgAddress.visibility = View.VISIBLE
            } else {
                binding.layoutFormJobInformation.layoutFormAddress.tvErrMsgAddress.visibility = View.GONE
            }
        }
    }

    /**
     * Same six fields, in the same order, as validate()'s saving account checks.
     */
    private fun validateSavingAccount() {
        if (binding.layoutFormSavingAccount.acBankName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgBankName.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgBankName.visibility = View.GONE
        }

        if (binding.layoutFormSavingAccount.etAccountName.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountName.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgAccountName.visibility = View.GONE
        }

        if (binding.layoutFormSavingAccount.etAccountNumber.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumber.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumber.visibility = View.GONE
        }

        if (binding.layoutFormSavingAccount.etAccountNumberRepeat.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgAccountNumberRepeat.visibility = View.GONE
        }

        if (binding.layoutFormSavingAccount.acLoanPurpose.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgLoanPurpose.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgLoanPurpose.visibility = View.GONE
        }

        if (binding.layoutFormSavingAccount.acSourceOfFund.text.isNullOrEmpty()) {
            binding.layoutFormSavingAccount.tvErrMsgSourceOfFund.visibility = View.VISIBLE
        } else {
            binding.layoutFormSavingAccount.tvErrMsgSourceOfFund.visibility = View.GONE
        }
    }

    /**
     * Dropping the binding releases the view. Any later read of binding throws, while btmDialog,
     * loadingDialog and the selected* fields live on with the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
