package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import com.ixranix.bimatri.presentation.adapter.ParameterAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashLoanSendFragment : Hilt_CashLoanSendFragment(), CashLoanSendInterface {

    private lateinit var btmDialog: BottomSheetDialog

    /**
     * Each selection stays null until the user taps an item for that field. A later tap overwrites
     * it, so only the most recent choice is kept.
     */
    private var selectedSourceOfPayment: ParameterModel? = null
    private var selectedMaritalStatus: ParameterModel? = null
    private var selectedBank: ParameterModel? = null
    private var selectedJobStatus: ParameterModel? = null
    private var selectedOccupation: ParameterModel? = null
    private var selectedJobIndustry: ParameterModel? = null
    private var selectedLoanPurpose: ParameterModel? = null
    private var selectedReligion: ParameterModel? = null
    private var selectedEducation: ParameterModel? = null
    private var selectedOwnershipStatus: ParameterModel? = null
    private var selectedJobPosition: ParameterModel? = null

    // Option bottom sheet: builds the option list for a chosen field and wires each item to the matching input.
    private fun showOption(listData: List<ParameterModel>?, type: String) {
        // Inflating with a null parent means the root's layout parameters are not applied; the
        // dialog's content container supplies them instead.
        val view: View = layoutInflater.inflate(R.layout.option_layout, null)
        // The same dialog is reused for every field, so its content is replaced on each call.
        // btmDialog must be initialised before this runs, or the lateinit access throws.
        btmDialog.setContentView(view)
        val tvOption: TextView? = view.findViewById(R.id.tvOption)
        // A null list gives a null adapter, which skips every setOnItemClick below and leaves the
        // RecyclerView empty; the sheet is still shown.
        val parameterAdapter: ParameterAdapter? = listData?.let { ParameterAdapter(it) }
        // The type must match one of these keys exactly. Any other value leaves the title unset
        // and wires no click handler, so the sheet still opens with a list whose items do nothing.
        when(type){
            "SOURCE_OF_PAYMENT" -> {
                tvOption?.text = getString(R.string.payment_source)
                // Storing the item first and then copying its description into the field keeps the
                // visible text and the stored model in step. Dismissing afterwards closes the
                // sheet only after both are set.
                parameterAdapter?.setOnItemClick {
                    selectedSourceOfPayment = it
                    binding.layoutFormSavingAccount.acSourceOfFund.setText(selectedSourceOfPayment?.description)
                    btmDialog.dismiss()
                }
            }
            "MARITAL_STATUS" -> {
                tvOption?.text = getString(R.string.marital_status)
                parameterAdapter?.setOnItemClick {
                    selectedMaritalStatus = it
                    binding.layoutFormPersonalInformation.acStatus.setText(selectedMaritalStatus?.description)
                    btmDialog.dismiss()
                }
            }
            "BANKCODE" -> {
                tvOption?.text = getString(R.string.bank_name)
                parameterAdapter?.setOnItemClick {
                    selectedBank = it
                    binding.layoutFormSavingAccount.acBankName.setText(selectedBank?.description)
                    btmDialog.dismiss()
                }
            }
            "JOB_STATUS" -> {
                tvOption?.text = getString(R.string.job_status)
                parameterAdapter?.setOnItemClick {
                    selectedJobStatus = it
                    binding.layoutFormJobInformation.acJobStatus.setText(selectedJobStatus?.description)
                    btmDialog.dismiss()
                }
            }
            "OCCUPATION" -> {
                tvOption?.text = getString(R.string.type_of_occupation)
                parameterAdapter?.setOnItemClick {
                    selectedOccupation = it
                    binding.layoutFormJobInformation.acTypeOfOccupation.setText(selectedOccupation?.description)
                    btmDialog.dismiss()
                }
            }
            "JOBINDUSTRY" -> {
                tvOption?.text = getString(R.string.industry)
                parameterAdapter?.setOnItemClick {
                    selectedJobIndustry = it
                    binding.layoutFormJobInformation.acIndustry.setText(selectedJobIndustry?.description)
                    btmDialog.dismiss()
                }
            }
            "JOB_POSITION" -> {
                tvOption?.text = getString(R.string.job_position)
                parameterAdapter?.setOnItemClick {
                    selectedJobPosition = it
                    binding.layoutFormJobInformation.acJobPosition.setText(selectedJobPosition?.description)
                    btmDialog.dismiss()
                }
            }
            "EDUCATION" -> {
                tvOption?.text = getString(R.string.education)
                parameterAdapter?.setOnItemClick {
                    selectedEducation = it
                    binding.layoutFormPersonalInformation.acEducation.setText(selectedEducation?.description)
                    btmDialog.dismiss()
                }
            }
            "RELIGION" -> {
                tvOption?.text = getString(R.string.religion)
                parameterAdapter?.setOnItemClick {
                    selectedReligion = it
                    binding.layoutFormPersonalInformation.acReligion.setText(selectedReligion?.description)
                    btmDialog.dismiss()
                }
            }
            "RESIDENCESTATUS" -> {
                tvOption?.text = getString(R.string.resident_information)
                parameterAdapter?.setOnItemClick {
                    selectedOwnershipStatus = it
                    binding.layoutFormResidentInformation.acOwnershipStatus.setText(selectedOwnershipStatus?.description)
                    btmDialog.dismiss()
                }
            }
            "LOANPURPOSE" -> {
                tvOption?.text = getString(R.string.loan_perpose)
                parameterAdapter?.setOnItemClick {
                    selectedLoanPurpose = it
                    binding.layoutFormSavingAccount.acLoanPurpose.setText(selectedLoanPurpose?.description)
                    btmDialog.dismiss()
                }
            }
        }
        view.findViewById<RecyclerView>(R.id.rvOptionList).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = parameterAdapter
        }
        // The sheet is shown only after its content, title and adapter are all in place.
        btmDialog.show()
    }
}
