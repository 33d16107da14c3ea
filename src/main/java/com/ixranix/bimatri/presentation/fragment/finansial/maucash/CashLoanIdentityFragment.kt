/*
 * Runs the first step of a cash-loan application form. It fetches the user's loan data, fills the
 * identity fields from it, lets the user pick values from option sheets and a date picker, then
 * validates and submits the form. In onCreate the presenter is bound to this fragment and asked
 * for the loan data; the CashLoanIdentityInterface callbacks store the response (showDataCashLoan)
 * and fill the views (bindUserData). Option lists are fetched per lookup code on first tap and
 * cached in the list fields. Picks go into the selected fields, which requestValidateUserData
 * copies into the stored form before submitting; a successful submit moves on to
 * CashLoanChooseFragment.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.maucash

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.CashLoanHomeModel
import com.ixranix.bimatri.data.remote.entity.DataBasicForm
import com.ixranix.bimatri.data.remote.entity.HomeCashLoanResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.MauCashBasicFormRequestModel
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.databinding.FragmentCashLoanIdentityBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CashLoanIdentityInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.ParameterAdapter
import com.ixranix.bimatri.presentation.dialogs.DialogProgress
import com.ixranix.bimatri.presentation.presenter.CashLoanIdentityPresenter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CashLoanIdentityFragment : Hilt_CashLoanIdentityFragment(), CashLoanIdentityInterface, View.OnClickListener {
    private var _binding: FragmentCashLoanIdentityBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView,
     * which is why callbacks that can arrive outside the view's lifetime test _binding first.
     */
    private val binding get() = _binding!!

    @Inject lateinit var fullDialog: DialogProgress
    @Inject lateinit var presenter: CashLoanIdentityPresenter
    @Inject lateinit var navigation: FragmentNavigation
    @Inject lateinit var preferences: SharedPrefs
    @Inject lateinit var repository: DataRepository
    @Inject lateinit var appUtils: AppUtils
    /**
     * Built in onCreate from fullDialog and toggled by showLoading and hideLoading.
     */
    private lateinit var progress: Dialog
    private lateinit var user: LoginEmailResponse
    /**
     * One bottom sheet is shared by every option picker and the terms sheet; each use replaces its
     * content view before showing it.
     */
    private lateinit var btmDialog: BottomSheetDialog

    private lateinit var datePickerDialog: DatePickerDialog
    /**
     * Form taken from the loan response; null until showDataCashLoan runs. requestValidateUserData
     * writes the user's answers into this same object and sends it.
     */
    private var basicRequestFormModel : DataBasicForm? = null
    /**
     * Lateinit, so the option click handlers check isInitialized before reading it; bindUserData
     * reading it too early throws and lands in its catch block.
     */
    private lateinit var cashLoanResponse: HomeCashLoanResponse
    /**
     * Option lists stay null until showDataOption caches them; null means "not fetched yet", which
     * makes a tap fetch instead of show.
     */
    private var listIncome: List<ParameterModel>? = null
    private var listOccupation: List<ParameterModel>? = null
    private var listEducation: List<ParameterModel>? = null
    private var listMaritalStatus: List<ParameterModel>? = null
    /**
     * Fixed two-entry list filled in onViewCreated; it is never fetched from the server.
     */
    private val listCreditCardStatus = mutableListOf<ParameterModel>()
    private var listGender: List<ParameterModel>? = null
    private var listProvince: List<ParameterModel>? = null

    private var selectedIncome: ParameterModel? = null
    private var selectedOccupation: ParameterModel? = null
    private var selectedEducation: ParameterModel? = null
    private var selectedMaritalStatus: ParameterModel? = null
    /**
     * Unlike the other picks, the credit-card choice is kept as the Int parsed from the entry id,
     * not as the model.
     */
    private var selectedCreditCardStatus: Int? = null
    private var selectedGender: ParameterModel? = null
    private var selectedProvince: ParameterModel? = null

    /**
     * Plain-text copy of the terms message, shown by showCashLoanTnC.
     */
    private var messageCashLoanToC: String? = null
    /**
     * Last date picked, as day/month/year without zero padding.
     */
    private var dateOfBirth: String ? = null

    companion object {
        @JvmStatic
        fun newInstance() = CashLoanIdentityFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the presenter to this fragment before any request is made, so its callbacks have a
        // target.
        presenter.initView(this)
        progress = fullDialog.initDialog(requireContext())
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        // The stored user is read once here and reused for every later request in this fragment.
        user = preferences.getUser()
        val reqBody = CashLoanHomeModel(
            msisdn = user.msisdn,
            secretKey = user.secretKey,
            language = user.language,
            subscriberType = user.subscriberType,
            callPlan = user.callPlan,
            imei = appUtils.getImei()
        )
        // Runs on the IO dispatcher within the fragment's lifecycleScope. Because it starts in
        // onCreate, its callbacks can arrive before the view exists, hence the _binding checks in
        // bindUserData and showNotYetAvailable.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getCashLoan(reqBody)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCashLoanIdentityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarCashLoanIdentity.tvToolbarTitle.text = getString(R.string.bima_kredit)
        binding.toolbarCashLoanIdentity.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Marks this screen as step 1 in the progress header.
        binding.layoutProgress.tvStep.text = getString(R.string.step_of_chas_loan, "1")
        binding.layoutProgress.progressDataCashLoan.progress = 1

        val textTnCLoan = SpannableStringBuilder(getString(R.string.agree_cash_loan_tnc))
        // Colours and underlines the characters from index 22 up to, not including, 40 of the
        // string resource; any translation of it must be at least 40 characters long or setSpan
        // throws.
        textTnCLoan.setSpan(ForegroundColorSpan(Color.BLUE), 22, 40, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        textTnCLoan.setSpan(UnderlineSpan(), 22, 40, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvTncCashLoan.text = textTnCLoan
        // The whole text view, not just the highlighted span, opens the terms sheet through
        // onClick.
        binding.tvTncCashLoan.setOnClickListener(this)

        // Nothing is sent unless every field passes validate.
        binding.btnNext.setOnClickListener {
            if (validate()) requestValidateUserData()
        }

        // Checking the terms box enables the Next button with orange styling; unchecking disables
        // it and greys it out.
        binding.cbTncCashLoan.setOnCheckedChangeListener { _, isChecked ->
            if (_binding != null) {
                if (isChecked) {
                    binding.btnNext.isEnabled = true
                    binding.btnNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
                    binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    binding.btnNext.isEnabled = false
                    binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
                    binding.btnNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
                }
            }
        }

        // Show the cached options, or load them first when the form data is already there
        binding.acProvince.setOnClickListener {
            // On a first tap the list is only fetched and cached by showDataOption, which does not
            // open the sheet, so the user has to tap again to see the options. If the loan
            // response has not arrived yet, the tap does nothing.
            listProvince?.let { showOption(it, "PROVINCE") } ?: run {
                if (::cashLoanResponse.isInitialized) fetchOptionType(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_ADDRESS_PROVINSI?.lookupCode)
            }
        }
        binding.acGender.setOnClickListener {
            listGender?.let { showOption(it, "GENDER") } ?: run {
                if (::cashLoanResponse.isInitialized) fetchOptionType(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_GENDER?.lookupCode)
            }
        }
        binding.acStatus.setOnClickListener {
            listMaritalStatus?.let { showOption(it, "MARITAL_STATUS") } ?: run {
                if (::cashLoanResponse.isInitialized) fetchOptionType(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_MARITAL_STATUS?.lookupCode)
            }
        }
        binding.acEducation.setOnClickListener {
            listEducation?.let { showOption(it, "EDUCATION") } ?: run {
                if (::cashLoanResponse.isInitialized) fetchOptionType(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_EDUCATION?.lookupCode)
            }
        }
        binding.acWork.setOnClickListener {
            listOccupation?.let { showOption(it, "OCCUPATION") } ?: run {
                if (::cashLoanResponse.isInitialized) fetchOptionType(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_OCCUPATION?.lookupCode)
            }
        }
        binding.acIncome.setOnClickListener {
            listIncome?.let { showOption(it, "SALARY") } ?: run {
                if (::cashLoanResponse.isInitialized) fetchOptionType(cashLoanResponse.data?.basicForm?.HOME_BASIC_INFO_INCOME?.lookupCode)
            }
        }
        binding.acBirth.setOnClickListener {
            showDatePicker()
        }
        binding.acCreditCard.setOnClickListener {
            // Credit card uses the local fixed list, so it always opens directly.
            showOption(listCreditCardStatus, "CREDIT_CARD")
        }

        // Cleared before refilling because the list is a field that outlives the view;
        // onViewCreated running again after the view is recreated would otherwise add duplicate
        // entries.
        listCreditCardStatus.apply {
            clear()
            add(ParameterModel(id = "0", code = "0", description = getString(R.string.do_not_have)))
            add(ParameterModel(id = "1", code = "1", description = getString(R.string.have)))
        }
    }

    /**
     * Called only after validate passes. It copies the typed text and the ids of the picked
     * options into the stored form; entries missing from the form are skipped by the safe calls,
     * and an option never picked writes a null id.
     */
    fun requestValidateUserData() {
        basicRequestFormModel?.HOME_BASIC_INFO_FIRST_NAME?.value = binding.etFirstName.text.toString()
        basicRequestFormModel?.HOME_BASIC_INFO_LAST_NAME?.value = binding.etLastName.text.toString()
        basicRequestFormModel?.HOME_BASIC_INFO_NIK?.value = binding.etNumberIdentity.text.toString()
        basicRequestFormModel?.HOME_BASIC_INFO_ADDRESS_PROVINSI?.value = selectedProvince?.id
        basicRequestFormModel?.HOME_BASIC_INFO_GENDER?.value = selectedGender?.id
        basicRequestFormModel?.HOME_BASIC_INFO_DOB?.value = binding.acBirth.text.toString()
        basicRequestFormModel?.HOME_BASIC_INFO_CREDITCARD?.value = selectedCreditCardStatus.toString()
        basicRequestFormModel?.HOME_BASIC_INFO_MARITAL_STATUS?.value = selectedMaritalStatus?.id
        basicRequestFormModel?.HOME_BASIC_INFO_EDUCATION?.value = selectedEducation?.id
        basicRequestFormModel?.HOME_BASIC_INFO_OCCUPATION?.value = selectedOccupation?.id
        basicRequestFormModel?.HOME_BASIC_INFO_INCOME?.value = selectedIncome?.id

        // If the form never arrived from the server, nothing is sent and the user gets no message.
        basicRequestFormModel?.let { dataForm ->
            val requestModel = MauCashBasicFormRequestModel(
                maucashTypeId = 1,
                data = dataForm,
                msisdn = user.msisdn,
                secretKey = user.secretKey,
                subscriberType = user.subscriberType,
                callPlan = user.callPlan,
                language = user.language,
                imei = appUtils.getImei(),
                OS = appUtils.productModel(),
                OSVersion = appUtils.getOS(),
                phoneType = appUtils.productManufacture()
            )
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.submitBasicForm(requestModel)
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the terms text view is routed to this listener.
        when(v?.id) {
            R.id.tvTncCashLoan -> showCashLoanTnC()
        }
    }

    /**
     * Loads the option list for the given lookup code.
     */
    private fun fetchOptionType(type: String?) {
        // Runs on the IO dispatcher; the returned list is cached when showDataOption receives it,
        // keyed by its lookup code.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getParameter(lookupCode = type, language = user.language)
        }
    }

    /**
     * Inflates a fresh option layout each time, puts it into the shared sheet, and uses the type
     * string to choose the title, the selected field to store and the view to fill when an item is
     * tapped. A type not listed below shows the sheet with no title and no click action.
     */
    private fun showOption(listData: List<ParameterModel>, type: String) {
        val inflater = layoutInflater
        val optionView = inflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(optionView)
        val tvTitle = optionView.findViewById<TextView>(R.id.tvOption)
        val adapter = ParameterAdapter(listData)
        val rvOption = optionView.findViewById<RecyclerView>(R.id.rvOptionList).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }

        when(type) {
            "SALARY" -> {
                tvTitle?.text = getString(R.string.income)
                adapter.onItemClick = {
                    selectedIncome = it
                    binding.acIncome.setText(selectedIncome?.description)
                    btmDialog.dismiss()
                }
            }
            "OCCUPATION" -> {
                tvTitle?.text = getString(R.string.occupation)
                adapter.onItemClick = {
                    selectedOccupation = it
                    binding.acWork.setText(selectedOccupation?.description)
                    btmDialog.dismiss()
                }
            }
            "EDUCATION" -> {
                tvTitle?.text = getString(R.string.education)
                adapter.onItemClick = {
                    selectedEducation = it
                    binding.acEducation.setText(selectedEducation?.description)
                    btmDialog.dismiss()
                }
            }
            "MARITAL_STATUS" -> {
                tvTitle?.text = getString(R.string.marital_status)
                adapter.onItemClick = {
                    selectedMaritalStatus = it
                    binding.acStatus.setText(selectedMaritalStatus?.description)
                    btmDialog.dismiss()
                }
            }
            "CREDIT_CARD" -> {
                tvTitle?.text = getString(R.string.credit_card)
                adapter.onItemClick = {
                    selectedCreditCardStatus = it.id?.toInt()
                    binding.acCreditCard.setText(it.description)
                    btmDialog.dismiss()
                }
            }
            "GENDER" -> {
                tvTitle?.text = getString(R.string.gender)
                adapter.onItemClick = {
                    selectedGender = it
                    binding.acGender.setText(selectedGender?.description)
                    btmDialog.dismiss()
                }
            }
            "PROVINCE" -> {
                tvTitle?.text = getString(R.string.occupation)
                adapter.onItemClick = {
                    selectedProvince = it
                    binding.acProvince.setText(selectedProvince?.description)
                    btmDialog.dismiss()
                }
            }
        }

        // Shown only after the content view and the item click handler are in place.
        btmDialog.show()
    }

    override fun showLoading() {
        progress.show()
    }

    override fun hideLoading() {
        progress.dismiss()
    }

    /**
     * Only stores data and touches no views, so it can run before the view exists. bindUserData
     * depends on it having run first.
     */
    override fun showDataCashLoan(response: HomeCashLoanResponse, messageToC: Spanned) {
        cashLoanResponse = response
        basicRequestFormModel = cashLoanResponse.data?.basicForm
        // toString keeps the text but drops the span styling.
        messageCashLoanToC = messageToC.toString()
    }

    /**
     * Fills the views from the stored form. Dropdown fields are filled only for lists already
     * cached, because null lists are skipped. Any exception logs and stops the rest of the
     * filling, so fields after the failing one stay empty. An exception can come from a first()
     * that finds no match or from cashLoanResponse not yet being set.
     */
    override fun bindUserData() {
        try {
            if (_binding != null) {
                binding.tvLabelLoan.text = cashLoanResponse.data?.formDescription
                binding.etFirstName.setText(basicRequestFormModel?.HOME_BASIC_INFO_FIRST_NAME?.value ?: "")
                binding.etLastName.setText(basicRequestFormModel?.HOME_BASIC_INFO_LAST_NAME?.value ?: "")
                binding.etNumberIdentity.setText(basicRequestFormModel?.HOME_BASIC_INFO_NIK?.value ?: "")

                listProvince?.let {
                    // Only the province checks for a non-empty list and a non-null stored value
                    // before calling first.
                    if (it.any() && basicRequestFormModel?.HOME_BASIC_INFO_ADDRESS_PROVINSI?.value != null) {
                        selectedProvince = listProvince?.first {
                            it.id == basicRequestFormModel?.HOME_BASIC_INFO_ADDRESS_PROVINSI?.value
                        }
                        binding.acProvince.setText(selectedProvince?.description)
                    }
                }
                listGender?.let {
                    // first throws NoSuchElementException when no id matches, including when the
                    // stored value is null; the catch below then ends the binding here.
                    selectedGender = it.first { gender ->
                        gender.id == basicRequestFormModel?.HOME_BASIC_INFO_GENDER?.value
                    }
                    binding.acGender.setText(selectedGender?.description)
                }

                binding.acBirth.setText(basicRequestFormModel?.HOME_BASIC_INFO_DOB?.value ?: "")
                // Example: a stored value "1" matches the entry with id "1"; its code "1" becomes
                // selectedCreditCardStatus 1 and its description fills the field. With no match
                // the field is left unselected.
                basicRequestFormModel?.HOME_BASIC_INFO_CREDITCARD?.value?.let {
                    listCreditCardStatus.let {
                        val having = it.filter {
                            it.id == basicRequestFormModel?.HOME_BASIC_INFO_CREDITCARD?.value
                        }
                        if (having.isNotEmpty()) {
                            selectedCreditCardStatus = having.first().code?.toInt()
                            binding.acCreditCard.setText(
                                listCreditCardStatus.first {
                                    it.id == basicRequestFormModel?.HOME_BASIC_INFO_CREDITCARD?.value
                                }.description ?: ""
                            )
                        }
                    }
                }
                listMaritalStatus?.let {
                    selectedMaritalStatus = it.first {
                        it.id == basicRequestFormModel?.HOME_BASIC_INFO_MARITAL_STATUS?.value
                    }
                    binding.acStatus.setText(selectedMaritalStatus?.description)
                }
                listEducation?.let {
                    selectedEducation = it.first {
                        it.id == basicRequestFormModel?.HOME_BASIC_INFO_EDUCATION?.value
                    }
                    binding.acEducation.setText(selectedEducation?.description)
                }
                listOccupation?.let {
                    selectedOccupation = it.first {
                        it.id == basicRequestFormModel?.HOME_BASIC_INFO_OCCUPATION?.value
                    }
                    binding.acWork.setText(selectedOccupation?.description)
                }
                listIncome?.let {
                    selectedIncome = it.first {
                        it.id == basicRequestFormModel?.HOME_BASIC_INFO_INCOME?.value
                    }
                    binding.acIncome.setText(selectedIncome?.description)
                }
            }
        } catch (e: Exception) {
            // Failures are only written to the debug log, tagged with the class name; the user
            // sees nothing.
            Log.d(CashLoanIdentityFragment::class.java.simpleName, e.stackTraceToString())
        }
    }

    /**
     * Hides the whole form and shows the message in its place; it is skipped if the view is
     * already gone.
     */
    override fun showNotYetAvailable(message: String) {
        if (_binding != null) {
            binding.clFormData.visibility = View.GONE
            binding.tvNotYetAvailable.visibility = View.VISIBLE
            binding.tvNotYetAvailable.text = message
        }
    }

    override fun onFailure(msg: String) {
        // requireContext throws if the fragment is no longer attached when the failure arrives.
        appUtils.showShortToast(msg, requireContext())
    }

    /**
     * Caches the list under the field that matches the lookup code; a null or unlisted code is
     * dropped. Neither the views nor the sheet are refreshed here.
     */
    override fun showDataOption(lookupCode: String?, response: List<ParameterModel>) {
        lookupCode?.let {
            when(it) {
                "SALARY" -> listIncome = response
                "OCCUPATION" -> listOccupation = response
                "EDUCATION" -> listEducation = response
                "MARITAL_STATUS" -> listMaritalStatus = response
                "GENDER" -> listGender = response
                "PROVINCE" -> listProvince = response
            }
        }
    }

    override fun onSubmitBasicFormSuccess(response: BaseResponse) {
        // A null or false status keeps the user on this screen, and nothing is shown from here.
        if (response.status == true) {
            navigation.push(requireActivity(), CashLoanChooseFragment(), null)
        }
    }

    /**
     * Reuses the shared bottom sheet. When the terms message has not arrived yet, the text view
     * keeps whatever the layout sets.
     */
    private fun showCashLoanTnC() {
        val inflater = layoutInflater
        val tncLayout = inflater.inflate(R.layout.cash_loan_tnc_layout, null)
        btmDialog.setContentView(tncLayout)
        btmDialog.show()

        val tvDescToC = tncLayout.findViewById<TextView>(R.id.tvDescToC)
        messageCashLoanToC?.let { tvDescToC.text = it }
        tncLayout.findViewById<AppCompatButton>(R.id.btnUnderstand)?.setOnClickListener {
            btmDialog.dismiss()
        }
    }

    private fun showDatePicker() {
        // Starts the picker on today's date in the device's default time zone.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val mYear: Int = calendar[Calendar.YEAR]
        val mMonth: Int = calendar[Calendar.MONTH]
        val mDay: Int = calendar[Calendar.DAY_OF_MONTH]
        datePickerDialog = DatePickerDialog(requireContext(), { _, year, monthOfYear, dayOfMonth ->
            dateOfBirth = "$dayOfMonth/${monthOfYear + 1}/$year"
            binding.acBirth.setText(dateOfBirth)
        }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    /**
     * Checks only that each of the eleven fields has text; it does not check the format or the
     * content of any field.
     */
    private fun validate(): Boolean {
        // Clears every earlier error first, so only the fields that are still empty show an error
        // after this run.
        binding.tvErrMsgFirstName.visibility = View.GONE
        binding.tvErrMsgLastName.visibility = View.GONE
        binding.tvErrMsgNIK.visibility = View.GONE
        binding.tvErrMsgProvince.visibility = View.GONE
        binding.tvErrMsgGender.visibility = View.GONE
        binding.tvErrMsgBirth.visibility = View.GONE
        binding.tvErrMsgCreditCard.visibility = View.GONE
        binding.tvErrMsgStatus.visibility = View.GONE
        binding.tvErrMsgEducation.visibility = View.GONE
        binding.tvErrMsgWork.visibility = View.GONE
        binding.tvErrMsgIncome.visibility = View.GONE

        // Every empty field gets its error shown, so several errors can be visible at once.
        if (binding.etFirstName.text.isNullOrEmpty()) binding.tvErrMsgFirstName.visibility = View.VISIBLE
        if (binding.etLastName.text.isNullOrEmpty()) binding.tvErrMsgLastName.visibility = View.VISIBLE
        if (binding.etNumberIdentity.text.isNullOrEmpty()) binding.tvErrMsgNIK.visibility = View.VISIBLE
        if (binding.acProvince.text.isNullOrEmpty()) binding.tvErrMsgProvince.visibility = View.VISIBLE
        if (binding.acGender.text.isNullOrEmpty()) binding.tvErrMsgGender.visibility = View.VISIBLE
        if (binding.acBirth.text.isNullOrEmpty()) binding.tvErrMsgBirth.visibility = View.VISIBLE
        if (binding.acCreditCard.text.isNullOrEmpty()) binding.tvErrMsgCreditCard.visibility = View.VISIBLE
        if (binding.acStatus.text.isNullOrEmpty()) binding.tvErrMsgStatus.visibility = View.VISIBLE
        if (binding.acEducation.text.isNullOrEmpty()) binding.tvErrMsgEducation.visibility = View.VISIBLE
        if (binding.acWork.text.isNullOrEmpty()) binding.tvErrMsgWork.visibility = View.VISIBLE
        if (binding.acIncome.text.isNullOrEmpty()) binding.tvErrMsgIncome.visibility = View.VISIBLE

        // Focus moves to the first empty field in the same top-to-bottom order; it returns true
        // only when all eleven fields have text.
        return when {
            binding.etFirstName.text.isNullOrEmpty() -> {
                binding.etFirstName.requestFocus()
                false
            }
            binding.etLastName.text.isNullOrEmpty() -> {
                binding.etLastName.requestFocus()
                false
            }
            binding.etNumberIdentity.text.isNullOrEmpty() -> {
                binding.etNumberIdentity.requestFocus()
                false
            }
            binding.acProvince.text.isNullOrEmpty() -> {
                binding.acProvince.requestFocus()
                false
            }
            binding.acGender.text.isNullOrEmpty() -> {
                binding.acGender.requestFocus()
                false
            }
            binding.acBirth.text.isNullOrEmpty() -> {
                binding.acBirth.requestFocus()
                false
            }
            binding.acCreditCard.text.isNullOrEmpty() -> {
                binding.acCreditCard.requestFocus()
                false
            }
            binding.acStatus.text.isNullOrEmpty() -> {
                binding.acStatus.requestFocus()
                false
            }
            binding.acEducation.text.isNullOrEmpty() -> {
                binding.acEducation.requestFocus()
                false
            }
            binding.acWork.text.isNullOrEmpty() -> {
                binding.acWork.requestFocus()
                false
            }
            binding.acIncome.text.isNullOrEmpty() -> {
                binding.acIncome.requestFocus()
                false
            }
            else -> true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; callbacks arriving after this see null and skip their
        // view work.
        _binding = null
    }
}
