package com.ixranix.bimatri.presentation.fragment.finansial.maucash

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

/**
 * Use the [CashLoanSendFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class CashLoanSendFragment : Hilt_CashLoanSendFragment(),
    CashLoanSendInterface {

    private var _binding: FragmentCashLoanSendBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws a
     * NullPointerException from the non-null assertion.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: CashLoanSendPresenter

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var preferences: SharedPrefs
    /**
     * Stays null until onCreate reads it from preferences.
     */
    var user: LoginEmailResponse? = null

    private lateinit var loadingDialog: LoadingDialog

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var navigation: FragmentNavigation

    var advanceFormRequestModel: AdvanceLoanFormModel? = null

    var selectedProduct: LoanProduct? = null
    var selectedProvinceResident: AreaModel? = null
    var selectedCityResident: AreaModel? = null
    var selectedDistrictsResident: AreaModel? = null
    var selectedVillageResident: AreaModel? = null
    private var listProvinceResident: List<AreaModel>? = null
    private var listCityResident: List<AreaModel>? = null
    private var listDistrictsResident: List<AreaModel>? = null
    private var listSubDistrictsResident: List<AreaModel>? = null

    var selectedProvinceJob: AreaModel? = null
    var selectedCityJob: AreaModel? = null
    var selectedDistrictsJob: AreaModel? = null
    var selectedVillageJob: AreaModel? = null
    private var listProvinceJob: List<AreaModel>? = null
    private var listCityJob: List<AreaModel>? = null
    private var listDistrictsJob: List<AreaModel>? = null
    private var listSubDistrictsJob: List<AreaModel>? = null

    private var selectedReligion: ParameterModel? = null
    private var selectedEducation: ParameterModel? = null
    private var selectedMaritalStatus: ParameterModel? = null
    private var selectedOccupation: ParameterModel? = null
    private var selectedSourceOfPayment: ParameterModel? = null
    private var selectedLoanPurpose: ParameterModel? = null
    private var selectedOwnershipStatus: ParameterModel? = null

    private var selectedBank: ParameterModel? = null

    private var selectedJobIndustry: ParameterModel? = null
    private var selectedJobStatus: ParameterModel? = null
    private var selectedJobPosition: ParameterModel? = null

    private var selectedEmergencyContactOne: ParameterModel? = null
    private var selectedEmergencyContactTwo: ParameterModel? = null
    private var selectedEmergencyContactThree: ParameterModel? = null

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

    private var listEmergencyContact: MutableList<ParameterModel>? = null

    private var listProvince: List<AreaModel>? = null
    private var listCity: List<AreaModel>? = null
    private var listDistricts: List<AreaModel>? = null
    private var listSubDistricts: List<AreaModel>? = null

    private var listPlaceOfBirth: List<AreaModel>? = null
    private var selectedPlaceOfBirth: AreaModel? = null

    /**
     * Inclusive range of 31 days, 1 to 31, for the same day in every month.
     */
    private val listPaymentDate = (1..31).toList()

    var selectedProvince: AreaModel? = null
    var selectedCity: AreaModel? = null
    var selectedDistricts: AreaModel? = null
    var selectedVillage: AreaModel? = null
    var selectedPaymentDate: Int? = null


    /**
     * Assigned in onCreate; touching it before then throws.
     */
    lateinit var btmDialog: BottomSheetDialog

    var selectedSelfiePicture: Uri? = null
    var selectedIDCardPicture: Uri? = null
    /**
     * Has no default; reading it before a document is chosen throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedDocument: Uri

    /**
     * Null until the user picks a value, so it can be told apart from a real choice.
     */
    var selectedLengthOfWorkYear: Int? = null
    var selectedLengthOfWorkMonth: Int? = null

    /**
     * Inclusive range of 12 values, 1 to 12.
     */
    private val listMonth = (1..12).toList()
    /**
     * Read once when the fragment is created, so the year range does not change while the instance
     * lives.
     */
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // Selectable years span the last 60 years up to the current one
    private val listYear = (currentYear-60..currentYear).toList()

    private var isMauCash = false
    /**
     * Starts as false, so subscribers see an invalid repeated account number until it is
     * confirmed.
     */
    private var isValidBankAccountNumberRepeat: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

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
                arguments = Bundle().apply {
                    putParcelable("LOAN", product)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields in onAttach, so presenter and preferences are already set here.
        presenter.initView(this, requireActivity())
        user = preferences.getUser()
        // Created here rather than at declaration because requireContext() throws before the
        // fragment is attached.
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        arguments?.let {
            // Key must match the one written in newInstance, or the product is read as null.
            selectedProduct = it.getParcelable<LoanProduct?>("LOAN")
            // Comparing the string form works whether partnerId is numeric or text. A missing
            // product gives the string "null", so isMauCash stays false.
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
}
