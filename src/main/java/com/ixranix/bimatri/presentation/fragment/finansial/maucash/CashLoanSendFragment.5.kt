package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.AreaModel
import com.ixranix.bimatri.data.remote.entity.LoanProduct
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.databinding.FragmentCashLoanSendBinding
import com.ixranix.bimatri.domain.interfaces.CashLoanSendInterface
import com.ixranix.bimatri.presentation.adapter.AreaAdapter
import com.ixranix.bimatri.presentation.adapter.ParameterAdapter
import dagger.hilt.android.AndroidEntryPoint

// Cash loan submission form: disables the bank details section, reacts to the
// submit callbacks, and shows the address level and relation option sheets.
@AndroidEntryPoint
class CashLoanSendFragment : Fragment(), CashLoanSendInterface {

    private var listProvince           : MutableList<AreaModel>? = null
    private var listCity               : MutableList<AreaModel>? = null
    private var listCityResident       : MutableList<AreaModel>? = null
    private var listCityJob            : MutableList<AreaModel>? = null
    private var listDistricts          : MutableList<AreaModel>? = null
    private var listDistrictsResident  : MutableList<AreaModel>? = null
    private var listDistrictsJob       : MutableList<AreaModel>? = null
    private var listSubDistricts       : MutableList<AreaModel>? = null
    private var listSubDistrictsResident: MutableList<AreaModel>? = null
    private var listSubDistrictsJob    : MutableList<AreaModel>? = null
    private var selectedEmergencyContactOne : ParameterModel? = null
    private var selectedEmergencyContactTwo : ParameterModel? = null
    private var selectedEmergencyContactThree : ParameterModel? = null

    var selectedProduct : LoanProduct? = null
    lateinit var btmDialog       : BottomSheetDialog
    private var _binding: FragmentCashLoanSendBinding? = null

    /**
     * Does nothing when no view binding is held, so this is a no-op once the view has been
     * destroyed.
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


    override fun onUserNotEligible() {
        hideLoading()
        // popBackStack only enqueues the pop, so the fragment is still attached when getString
        // builds the toast text below.
        parentFragmentManager.popBackStack()
        Toast.makeText(context, "${getString(R.string.no_eligible_product) }", Toast.LENGTH_LONG).show()
    }

    override fun onLoanSubmitSuccess() {
        navigation.push(
            requireActivity(),
            CashLoanFinishedRegistrationFragment.newInstance(
                selectedProduct?.partnerIcon ?: ""
            ))
    }

    override fun onLoanSubmitFailed() {
        Toast.makeText(context, "Validasi data gagal", Toast.LENGTH_LONG).show()
    }

    /**
     * The form value picks which address set is shown: 1 uses the base lists, 2 the resident lists
     * and 3 the job lists.
     */
    private fun showAddressLevelList(typeLevel: String, form: Int) {
        // Any exception in here, including a null list hit by the non-null assertions in
        // fetchOptionAddressLevel or an unset btmDialog, is dropped and no sheet is shown.
        try {
            val layoutInflater = layoutInflater
            val viewLayout = layoutInflater.inflate(R.layout.option_layout, null)
            // btmDialog is shared by every option sheet, so each call replaces whatever content it
            // held before.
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

            // A level name not listed here leaves the layout's own title and sets no click
            // handler, so picking a row does nothing.
            when (typeLevel) {
                "PROVINCE" -> {
                    tvName?.text = getString(R.string.province)
                    adapter?.setOnItemClick(ProvinceItemClick(form, this, typeLevel)) }
                "CITY" -> {
                    tvName?.text = getString(R.string.city)
                    adapter?.setOnItemClick(CityItemClick(form, this, typeLevel)) }
                "DISTRICTS" -> {
                    tvName?.text = if (typeLevel.equals(2)) getString(R.string.sub_districts) else getString(R.string.districts)
                    adapter?.setOnItemClick(DistrictsItemClick(form, this, typeLevel)) }
                "VILLAGE" -> {
                    tvName?.text = getString(R.string.village)
                    adapter?.setOnItemClick(VillageItemClick(form, this)) }
            }
            btmDialog.show()
        } catch (e: Exception) {}
    }

    private fun fetchOptionAddressLevel(levelType: String, form: Int): List<AreaModel> {
        // All three forms share one province list; only the lower levels are kept per form.
        if (levelType == "PROVINCE" && (form == 1 || form == 2 || form == 3))
            // Throws if the matching list has not been filled yet.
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
        // An unknown level, or a form other than 1 to 3 below province level, yields an empty list
        // rather than an error.
        return ArrayList()
    }

    /**
     * relation 1 to 3 selects which emergency contact field and selection the picked item goes to;
     * any other value shows the sheet with no click handler.
     */
    private fun showOptionRelation(listData: List<ParameterModel>?, relation: Int) {
        val layoutInflater = this.layoutInflater
        val viewLayout = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(viewLayout)
        val tvName = viewLayout.findViewById<TextView>(R.id.tvOption)
        // A null list leaves the sheet with no adapter, so it opens empty and no handler is
        // attached.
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
                // The selection is stored before the field text is set from its description, and
                // the sheet is closed only after both.
                adapter?.setOnItemClick {
                    selectedEmergencyContactOne = it
                    binding.layoutFormEmergencyContact.acRelation.setText(
                        selectedEmergencyContactOne?.description
                    )
                    btmDialog.dismiss()
                }
            }
            2 -> {
                tvName?.text = getString(R.string.relation_2)
                adapter?.setOnItemClick {
                    selectedEmergencyContactTwo = it
                    binding.layoutFormEmergencyContact.acRelation2.setText(
                        selectedEmergencyContactTwo?.description
                    )
                    btmDialog.dismiss()
                }
            }
            3 -> {
                tvName?.text = getString(R.string.relation_3)
                adapter?.setOnItemClick {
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


}
