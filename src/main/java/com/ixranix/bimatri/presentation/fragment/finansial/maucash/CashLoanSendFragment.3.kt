package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.AdvanceLoanFormModel
import com.ixranix.bimatri.data.remote.entity.AreaModel
import com.ixranix.bimatri.data.remote.entity.CheckBankAccountResponse
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.databinding.FragmentCashLoanSendBinding
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import com.ixranix.bimatri.presentation.adapter.AreaAdapter
import com.ixranix.bimatri.presentation.adapter.SelectDateAdapter
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.CashLoanSendPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashLoanSendFragment : BaseFragment(),
    CashLoanSendInterface {
    /**
     * Throws if read before _binding is set or after it is cleared, so only touch binding while
     * the view exists.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentCashLoanSendBinding? = null

    private var listProvince: List<AreaModel>? = null
    private var listCity: List<AreaModel>? = null
    private var listDistricts: List<AreaModel>? = null
    private var listSubDistricts: List<AreaModel>? = null
    private var listPlaceOfBirth: List<AreaModel>? = null
    private var listCityJob: List<AreaModel>? = null
    private var listDistrictsJob: List<AreaModel>? = null
    private var listSubDistrictsJob: List<AreaModel>? = null
    private var listCityResident: List<AreaModel>? = null
    private var listDistrictsResident: List<AreaModel>? = null
    private var listSubDistrictsResident: List<AreaModel>? = null
    private var listJobPosition: List<ParameterModel>? = null
    private var listJobStatus: List<ParameterModel>? = null
    private var listOwnershipStatus: List<ParameterModel>? = null
    private var listBank: List<ParameterModel>? = null
    private var listEducation: List<ParameterModel>? = null
    private var listLoanPurpose: List<ParameterModel>? = null
    private var listJobIndustry: List<ParameterModel>? = null
    private var listReligion: List<ParameterModel>? = null
    private var listMaritalStatus: List<ParameterModel>? = null
    private var listSourceOfPayment: List<ParameterModel>? = null
    private var listEmergencyContact: List<ParameterModel>? = null
    private var listOccupation: List<ParameterModel>? = null

    lateinit var btmDialog: BottomSheetDialog

    @Inject
    lateinit var presenter: CashLoanSendPresenter

    private var isMauCash = false
    private lateinit var loadingDialog: LoadingDialog

    var selectedIDCardPicture: Uri? = null
    var selectedSelfiePicture: Uri? = null

    private var selectedPlaceOfBirth: AreaModel? = null
    var advanceFormRequestModel: AdvanceLoanFormModel? = null

    private fun displayConfirmationPopup() {
        //launch the dialog to show a custom msg
        val dialog = ConfirmationDialog(
            context = requireActivity(),
            title = getString(R.string.loan_customer_aggrement),
            message = getString(R.string.loan_customner_aggrement_desc),
            btnMsg = getString(R.string.confirmation)
        )
        // The listener gets the dialog and this fragment so it can close one and act on the other.
        dialog.setOnClickListener(ConfirmationClickListener(dialog, this))
        dialog.show()
    }

    fun hideCreditPinterFields() {
        // For MauCash every job field stays visible. For other products the job address block and
        // the position, status and employee-number fields are hidden.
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
     * Only RESULT_OK results with request code 101 (ID card) or 102 (selfie) are handled. Anything
     * else is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            (resultCode == Activity.RESULT_OK && requestCode == 101) -> {
                selectedIDCardPicture = data?.getParcelableExtra("urlIdCard")
                // The upload icon swaps to its done state only when a Uri came back in the extra.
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

    private fun showPlaceOfBirthList(listData: List<AreaModel>?) {
        val sheetView = layoutInflater.inflate(R.layout.option_layout, null)
        // The same btmDialog is reused for every picker, so setting the content view replaces
        // whichever sheet was shown before. btmDialog must be initialised before this runs.
        btmDialog.setContentView(sheetView)
        //init & set adapter
        sheetView.findViewById<TextView>(R.id.tvOption)?.text = getString(R.string.city)
        // A null list gives a null adapter, so the sheet still opens but shows no rows.
        val adapter = listData?.let { AreaAdapter(it) }
        sheetView.findViewById<RecyclerView>(R.id.rvOptionList).run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter

            // Stores the picked area, shows its name in the field, then closes the sheet.
            adapter?.setOnItemClick {
                selectedPlaceOfBirth = it
                binding.layoutFormPersonalInformation.acPlaceOfBirth.setText(selectedPlaceOfBirth?.name)
                btmDialog.dismiss()
            }
        }
        btmDialog.show()
    }

    private fun showOptionDate(listData: List<Int>, level: String) {
        val sheetView = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(sheetView)
        //init & set adapter
        val adapter = SelectDateAdapter(listData)
        sheetView.findViewById<TextView>(R.id.tvOption)?.text = getString(R.string.date)
        sheetView.findViewById<RecyclerView>(R.id.rvOptionList).run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
            // level is passed to the listener so it knows which date part the picked number fills.
            adapter.setOnItemClick(OptionDateClickListener(level, this@CashLoanSendFragment))
        }
        btmDialog.show()
    }

    /**
     * Each call replaces the held dialog, and hideLoading and onFailure dismiss whichever one is
     * held. Both need showLoading to have run first, because loadingDialog is lateinit.
     */
    override fun showLoading() {
        loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Failure also closes the loading dialog, so callers need not call hideLoading afterwards.
     */
    override fun onFailure(msg: String) {
        appUtils.showShortToast(msg, requireActivity())
        loadingDialog.dismiss()
    }

    override fun showDataOptionAddressLevel(
        response: List<AreaModel>,
        levelType: String,
        form: Int
    ) {
        // levelType names the parent level whose children arrived, so a "PROVINCE" response fills
        // a city list. form picks the address block: 1 is the base address, 2 resident, 3 job. Any
        // other levelType or form drops the response.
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

    override fun getProvince(list: List<AreaModel>) {
        this.listProvince = list
    }

    override fun showDataOption(lookupCode: String?, response: List<ParameterModel>) {
        // Unknown or null lookup codes match no branch and the response is discarded.
        when (lookupCode) {
            "JOB_STATUS" -> listJobStatus = response
            "JOB_POSITION" -> listJobPosition = response
            "RESIDENCESTATUS" -> listOwnershipStatus = response
            "BANKCODE" -> listBank = response
            "EDUCATION" -> listEducation = response
            "LOANPURPOSE" -> listLoanPurpose = response
            "JOBINDUSTRY" -> listJobIndustry = response
            "RELIGION" -> listReligion = response
            "MARITAL_STATUS" -> listMaritalStatus = response
            "SOURCE_OF_PAYMENT" -> listSourceOfPayment = response
            "EMERGENCYRELATION" -> listEmergencyContact = response
            "OCCUPATION" -> listOccupation = response
        }
    }

    override fun showDataOptionPlaceOfBirth(response: List<AreaModel>) {
        this.listPlaceOfBirth = response
    }

    override fun showLoadingCheckBankAccount() {
        System.out.print("LOAD CHECK")
    }

    override fun hideLoadingCheckBankAccount() {
        System.out.print("HIDE LOAD")
    }

    override fun onSuccessCheckBankAccount(response: CheckBankAccountResponse) {
        // Bank fields are locked only when the check returns a true status. The message is shown
        // either way.
        if (response.status) {
            disableAllBankDetails()
        }
        appUtils.showShortToast(response.message, requireContext())
    }

    override fun onEligibilitySuccess(advanceForm: AdvanceLoanFormModel) {
        // The eligible form is stored before the loan data request starts.
        advanceFormRequestModel = advanceForm
        // getLoanData runs on the IO dispatcher, off the main thread, inside the fragment's
        // lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getLoanData()
        }
    }
}
