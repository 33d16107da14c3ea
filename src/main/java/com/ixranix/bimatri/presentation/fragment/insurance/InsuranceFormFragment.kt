/*
 * Shows a purchase form for one insurance product and hands the filled request to a payment
 * screen. onCreate reads the product from arguments and the user from SharedPrefs. initView then
 * asks the presenter, on an IO coroutine, for vehicle parameters and form details, and the
 * presenter answers through onInsuranceVehicleSuccess and onInsuranceFormDetailSuccess. Those
 * callbacks fill vehicleList, brandList, typeList, paymentList and formDetailResponse, which the
 * bottom-sheet pickers and setInsuranceFormData then read. On apply, validate gates building an
 * InsuranceFormRequestModel and a ProductDetail for PaymentMethodFragment; a "motor" product shows
 * the vehicle fields and a "life" product shows the KTP field.
 */
package com.ixranix.bimatri.presentation.fragment.insurance

import androidx.fragment.app.Fragment
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.InsuranceFormDetailResponse
import com.ixranix.bimatri.data.remote.entity.InsuranceFormRequestModel
import com.ixranix.bimatri.data.remote.entity.InsuranceProductModel
import com.ixranix.bimatri.data.remote.entity.InsuranceVehicleResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.VehicleDetail
import com.ixranix.bimatri.databinding.FragmentInsuranceFormBinding
import com.ixranix.bimatri.domain.interfaces.InsuranceFormInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.VehicleParameterAdapter
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.PaymentMethodFragment
import com.ixranix.bimatri.presentation.presenter.InsuranceFormPresenter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class InsuranceFormFragment : Hilt_InsuranceFormFragment(), InsuranceFormInterface,
    View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that may run after the
     * view is gone check it before touching views.
     */
    private var _binding: FragmentInsuranceFormBinding? = null
    /**
     * Throws when read while _binding is null, so it is only for code that runs while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * A new dialog is built on each showLoading, and hideLoading expects showLoading to have run
     * first.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Set in onCreate from the "INSURANCE_DETAIL" argument, then read on apply and when copying
     * payment methods.
     */
    private lateinit var insuranceData: InsuranceProductModel
    private lateinit var user: LoginEmailResponse
    private var productId = ""
    /**
     * Kept when arguments are null and always compared lowercased, so "Motor" and "MOTOR" also
     * count as motor.
     */
    private var productType = "motor"
    private var partnerId = ""
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Every row of the last successful vehicle response; both brandList and typeList are derived
     * from it.
     */
    private var vehicleList: List<VehicleDetail> = emptyList()
    private var typeList: List<VehicleDetail> = emptyList()
    /**
     * Holds one row per distinct model. The first row seen for each model is kept, in response
     * order.
     */
    private var brandList: List<VehicleDetail> = emptyList()
    /**
     * Always five entries, rebuilt by setDefaultYearData and offered by the assembly-year picker.
     */
    private val yearList = arrayListOf<VehicleDetail>()
    /**
     * Assigned only when the form detail response has status true. The T&C sheet checks
     * isInitialized before reading it.
     */
    private lateinit var formDetailResponse: InsuranceFormDetailResponse
    /**
     * The last date picked, in year-month-day form with a zero-padded month and day.
     */
    private var dateOfBirth: String? = null
    /**
     * One sheet is shared by the T&C view and the option pickers. Each use replaces its content
     * view before showing it.
     */
    private lateinit var btmDialog: BottomSheetDialog

    @Inject
    lateinit var sharePref: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var presenter: InsuranceFormPresenter

    @Inject
    lateinit var navigation: FragmentNavigation

    /**
     * Rebuilt in onInsuranceFormDetailSuccess and passed into ProductDetail on apply. It stays
     * empty when that rebuild never ran.
     */
    var paymentList = mutableListOf<PaymentDetail>()

    /**
     * Registers this fragment with the presenter before initView starts any request, so results
     * have a view to come back to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here with requireContext, which is available because the fragment is already
        // attached in onCreate.
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        presenter.onInitView(this)
        user = sharePref.getUser()
        arguments?.let {
            // The !! throws when arguments exist without this key, so callers use newInstance. The
            // product id, type and partner id below feed every presenter request.
            insuranceData = it.getParcelable<InsuranceProductModel>("INSURANCE_DETAIL")!!
            partnerId = insuranceData.partnerId
            productId = insuranceData.productId
            productType = insuranceData.productType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentInsuranceFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initListener, so the first load starts before any click handler is
        // set.
        initView()
        initListener()
    }

    /**
     * Makes the "here" part of the T&C hint clickable, prepares the year list, and shows the field
     * group for the product type. It then starts the combined vehicle and form-detail load.
     */
    private fun initView() {
        appUtils.makeTextLink(
            binding.tvTncInsuranceForm,
            getString(R.string.see_full_information_here),
            getString(R.string.here),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showInsuranceTnC()
                }

                // Draws the link in orange without an underline, in place of the default link
                // style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        ContextCompat.getColor(requireContext(), R.color.orange_FF4500)
                    ds.isUnderlineText = false
                }
            }
        )

        // Preselects the current year in the assembly-year field before any response arrives.
        setDefaultYearData()
        // check insurance product type
        if (productType.lowercase() == "motor") {
            binding.llMotorTypeContainer.visibility = View.VISIBLE
            binding.tvLabelKTP.visibility = View.GONE
            binding.etKTP.visibility = View.GONE
        } else {
            binding.llMotorTypeContainer.visibility = View.GONE
            binding.tvLabelKTP.visibility = View.VISIBLE
            binding.etKTP.visibility = View.VISIBLE
        }

        // The network call runs on Dispatchers.IO. Results come back through the interface
        // callbacks, not as a return value.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getInsuranceVehicleParaAndFormDetail(partnerId, productId, productType)
        }
    }

    /**
     * Fetches only the vehicle parameters. The result lands in onInsuranceVehicleSuccess, so the
     * user has to tap the brand field again to see the options.
     */
    private fun getInsuranceVehicleParameter() {
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getInsuranceVehicleParameters(partnerId)
        }
    }

    private fun initListener() {
        binding.insuranceFormToolbar.tvToolbarTitle.text =
            getString(R.string.market_insurance_policy)
        binding.insuranceFormToolbar.imgBack.setOnClickListener(this)
        binding.acBirth.setOnClickListener(this)
        binding.acMotorType.setOnClickListener(this)
        binding.acMotorBrand.setOnClickListener(this)
        binding.acAssemblyYear.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
    }

    /**
     * Dispatches on view id. Unlike brand, the type and year pickers do nothing at all when their
     * list is empty.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
            R.id.acBirth -> {
                showDatePicker()
            }
            R.id.acMotorBrand -> {
                if (brandList.isNotEmpty()) {
                    showOption(brandList, "brand")
                } else {
                    // The brand list is empty when the first vehicle response failed or had status
                    // false, so it is fetched again here.
                    getInsuranceVehicleParameter()
                }
            }
            R.id.acMotorType -> {
                if (typeList.isNotEmpty()) {
                    showOption(typeList, "type")
                }
            }
            R.id.acAssemblyYear -> {
                if (yearList.isNotEmpty()) {
                    showOption(yearList, "year")
                }
            }
            R.id.btnApply -> {
                // validate has already shown an error and moved focus when it returns false, so
                // nothing else happens in that case.
                if (validate()) {
                    val translate = user.language.toString()
                    // Arguments are positional, so adding a parameter to the model shifts every
                    // later value. Hidden fields are sent with whatever text they hold, for
                    // example an empty KTP for a motor product.
                    val insuranceFormRequest = InsuranceFormRequestModel(
                        translate,
                        insuranceData.productId,
                        insuranceData.productType,
                        null,
                        binding.acBirth.text.toString(),
                        binding.etEmailAddress.text.toString(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,

                        user.msisdn,
                        insuranceData.productType,
                        binding.etKTP.text.toString(),
                        binding.etFullName.text.toString(),
                        insuranceData.partnerId,

                        null,
                        binding.etMobilePhoneNumber.text.toString(),
                        null,
                        insuranceData.productName,
                        binding.etChassisNumber.text.toString(),
                        binding.acMotorType.text.toString(),
                        binding.acAssemblyYear.text.toString(),
                        binding.acMotorBrand.text.toString(),
                        false,
                        user.msisdn,

                        user.secretKey,
                        user.subscriberType,
                        user.callPlan,
                        user.language,
                        appUtils.getImei(),
                        appUtils.productModel(),
                        appUtils.getOS(),
                        appUtils.productManufacture()

                    )

                    // Only the payment list, description, product id, name and premium (passed
                    // twice) come from this form. The other positions are null, false or zero, and
                    // their order must match the ProductDetail constructor.
                    val productDetail = ProductDetail(
                        false, null, null, null, null, null, null,
                        null, null, null, null, null, 0,
                        null, false, null, null, null, null, null, null,
                        null, paymentList, null, insuranceData.productDesc, null, null, null,
                        insuranceData.productId, null, insuranceData.productName, null, null,
                        insuranceData.premiumAmount, insuranceData.premiumAmount, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null,
                        null, 0, null, false, false, null, null, false, false, null, null,
                        false, 0L, null, null, null, null, null, false, null, null,
                        null, false
                    )
                    // The payment screen gets both the display product and the request, and
                    // navigation.push adds it on top of this form.
                    val paymentFragment =
                        PaymentMethodFragment.newInstanceForInsurance(
                            productDetail,
                            insuranceFormRequest
                        )
                    navigation.push(requireActivity(), paymentFragment)
                }
            }
        }
    }

    /**
     * Uses requireActivity, so it must be called while the fragment is attached.
     */
    override fun showLoading() {
        loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()

    }

    /**
     * The message is passed through as is, even when it is null.
     */
    override fun onFailure(message: String?) {
        appUtils.showShortToast(message, requireContext())
    }

    /**
     * A response with status false leaves the lists as they were. For example, rows (A,x), (A,y),
     * (B,z) give brandList (A,x), (B,z).
     */
    override fun onInsuranceVehicleSuccess(response: InsuranceVehicleResponse) {
        if (response.status) {
            vehicleList = response.data
            brandList = vehicleList.distinctBy {
                it.model
            }

            // Preselects the first brand and its first type, so the form is filled before the user
            // opens a picker.
            setDefaultVehicleValue()
        }
    }

    /**
     * Keeps the rows of the chosen model whose brand is not empty. For example, model A with rows
     * (A,x), (A,y), (A,"") gives typeList x, y and sets the type field to x. An empty result
     * leaves the type field unchanged.
     */
    private fun updateBrandList(modelName: String) {
        typeList = vehicleList.filter { t -> t.model == modelName && !t.brand.isNullOrEmpty() }
        if (typeList.isNotEmpty()) {
            binding.acMotorType.setText(typeList[0].brand)
        }
    }

    /**
     * A response with status false stores nothing, so formDetailResponse stays uninitialized and
     * no labels or defaults are applied.
     */
    override fun onInsuranceFormDetailSuccess(response: InsuranceFormDetailResponse) {
        if (response.status) {
            formDetailResponse = response

            //get default payment quick bind
            if (formDetailResponse.data.paymentMethods != null) {
                // Payment methods come from the product passed in arguments, not from the
                // response. The response's paymentMethods only gates whether they are copied. The
                // list is rebuilt and each one is added unselected.
                paymentList.clear()
                insuranceData.paymentList.forEach {
                    paymentList.add(PaymentDetail(it.methodCode, it.methodName, false))
                }
            }

            // Runs after paymentList is rebuilt, and only on success.
            setInsuranceFormData()
        }
    }

    /**
     * Checks _binding because the response can arrive after onDestroyView has cleared it.
     */
    private fun setInsuranceFormData() {
        if (_binding != null) {
            // set default price

            val price = formDetailResponse.data.productPrice
            // The price is cut to a Long before formatting, so 150000.75 shows as 150000. A null
            // price sets the text to null, which shows as empty.
            binding.tvProductPrice.text = price?.let { appUtils.doubleToCurrency(it.toLong()) }
            // Each call uses first, which throws when no field has that name, so the response must
            // contain all four names.
            setDataField(binding.tvLabelFullName, binding.etFullName, "FULL_NAME")
            setDataField(binding.tvLabelEmailAddress, binding.etEmailAddress, "EMAIL_ID")
            setDataField(
                binding.tvLabelMobilePhoneNumber,
                binding.etMobilePhoneNumber,
                "PHONE_NO"
            )
            setDataField(binding.tvLabelBirth, binding.acBirth, "DOB")

            // Both checks lowercase productType as initView and validate do. Any other value fills
            // neither the motor fields nor the KTP field.
            if(productType.lowercase() == "motor") {
                binding.llMotorTypeContainer.visibility = View.VISIBLE
                binding.tvLabelKTP.visibility = View.GONE
                binding.etKTP.visibility = View.GONE
                // For motor products, the VEHICLE_CHASIS_NO, VEHICLE_MAKE, VEHICLE_MODEL and
                // VEHICLE_YEAR fields must all be present, for the same reason.
                setDataField(binding.tvLabelChassisNumber, binding.etChassisNumber, "VEHICLE_CHASIS_NO")

                // check default motor brand and motor type
                val data = formDetailResponse.data.fields
                if(data!= null) {
                    // A VEHICLE_MAKE default from the API wins. Otherwise the first loaded brand
                    // is used, if the vehicle response has already arrived.
                    data.first { t -> t.name == "VEHICLE_MAKE" }.let {
                        // get vehicle Brand
                        it.displayName?.let {d ->
                            binding.tvLabelMotorBrand.text = d
                        }

                        // TextUtils.isEmpty treats both null and "" as no default.
                        if(TextUtils.isEmpty(it.defaultValue)) {
                            // set default motor type & brand
                            if(vehicleList.isNotEmpty() && brandList.isNotEmpty() && !TextUtils.isEmpty(brandList[0].model)) {

                                // updateBrandList also refreshes typeList, which the VEHICLE_MODEL
                                // block below reads as its fallback.
                                brandList[0].model?.let { m ->
                                    // set default brand
                                    binding.acMotorBrand.setText(m)

                                    // set default motor type
                                    updateBrandList(m)
                                }

                            }
                        } else {
                            // set data from API
                            binding.acMotorBrand.setText(it.defaultValue)
                        }

                    }

                    // Runs after the brand block so that typeList already matches the chosen
                    // brand. An API default still overrides it.
                    data.first { t -> t.name == "VEHICLE_MODEL" }.let {
                        // get vehicle type
                        it.displayName?.let { d ->
                            binding.tvLabelMotorType.text = d
                        }

                        if(TextUtils.isEmpty(it.defaultValue)) {
                            // set default motor type
                            if(typeList.isNotEmpty()) {
                                binding.acMotorType.setText(typeList[0].brand)
                            }
                        } else {
                            // set data from API
                            binding.acMotorType.setText(it.defaultValue)
                        }

                    }
                }

                // Applied last, so an API VEHICLE_YEAR default replaces the current year preset by
                // setDefaultYearData.
                setDataField(binding.tvLabelAssemblyYear, binding.acAssemblyYear, "VEHICLE_YEAR")
            } else if(productType.lowercase() == "life") {
                binding.llMotorTypeContainer.visibility = View.GONE
                binding.tvLabelKTP.visibility = View.VISIBLE
                binding.etKTP.visibility = View.VISIBLE
                // ktp
                setDataField(binding.tvLabelKTP, binding.etKTP, "KTP_ID")
            }

        }
    }

    /**
     * Applies the first brand and its first type once vehicle data arrives. Whichever of the two
     * responses arrives second decides the final brand and type shown.
     */
    private fun setDefaultVehicleValue() {
        if (_binding != null) {
            if (vehicleList.isNotEmpty() && brandList.isNotEmpty()) {
                brandList[0].model?.let {
                    binding.acMotorBrand.setText(it)
                    updateBrandList(it)

                    if (typeList.isNotEmpty()) {
                        binding.acMotorType.setText(typeList[0].brand)
                    }
                }
            }
        }
    }

    /**
     * Finds the field named searchStr, copies its displayName into the label and its defaultValue
     * into the input. When the field list is null, nothing changes.
     */
    private fun setDataField(tvLabel: TextView, editText: EditText, searchStr: String) {
        val data = formDetailResponse.data.fields
        if (data != null) {
            val field = data.first { t -> t.name == searchStr }
            field.displayName?.let {
                tvLabel.text = it
            }

            // The name is matched case-insensitively. A date default goes through
            // appUtils.timeFormatter with the two patterns given, and if that throws, the raw
            // default is shown instead.
            if (searchStr.lowercase() == "dob") {
                val date = field.defaultValue
                if (!date.isNullOrEmpty()) {
                    try {
                        val dueDate =
                            appUtils.timeFormatter(
                                date,
                                "dd/mm/yyyy",
                                "yyyy-mm-dd"
                            )
                        editText.setText(dueDate)
                    } catch (e: Exception) {
                        field.defaultValue?.let {
                            editText.setText(it)

                        }
                    }
                }
            } else {
                field.defaultValue?.let {
                    editText.setText(it)
                }
            }
        }
    }

    /**
     * The loop runs five times, counting down from the current year: year Y gives Y, Y-1, Y-2,
     * Y-3, Y-4. The empty and zero arguments leave the other VehicleDetail values unset.
     */
    private fun setDefaultYearData() {
        var period =
            Calendar.getInstance().get(Calendar.YEAR)

        yearList.clear()
        for (i in 1 until 6) {
            yearList.add(
                VehicleDetail(
                    "", 0, "", "",
                    period
                )
            )
            period--
        }

        // Index 0 is the current year, which becomes the default selection.
        if (yearList.isNotEmpty()) {
            yearList[0].makeYear?.let {
                binding.acAssemblyYear.setText(it.toString())
            }
        }
    }

    /**
     * Inflates a fresh T&C view into the shared sheet on each open. The HTML is parsed in compact
     * mode on API 24 and above, and with the legacy call below that.
     */
    private fun showInsuranceTnC() {
        val mView = layoutInflater.inflate(R.layout.insurance_policy_info_layout, null)
        btmDialog.setContentView(mView)
        btmDialog.show()
        val tvDescToC = mView.findViewById<TextView>(R.id.tvDescToC)
        // The T&C text stays empty until the form detail response has been stored.
        val tnc = if (::formDetailResponse.isInitialized) formDetailResponse.data.tnc else null
        if (tnc != null) {
            tvDescToC.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Html.fromHtml(tnc, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(tnc)
            }
        }
        // The safe call skips the listener when the layout has no button with this id. Accepting
        // only dismisses the sheet and records nothing.
        val btnAccept = mView.findViewById<AppCompatButton>(R.id.btnAccept)
        btnAccept?.setOnClickListener {
            btmDialog.dismiss()
        }
    }

    /**
     * Opens on today's date. The callback formats the choice as year-month-day, so month index 2
     * and day 5 give "-03-05".
     */
    private fun showDatePicker() {
        val cal = Calendar.getInstance(TimeZone.getDefault())
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                val monthInString: String = if (monthOfYear + 1 >= 10) {
                    (monthOfYear + 1).toString()
                } else {
                    "0" + (monthOfYear + 1)
                }

                val dayInString: String = if (dayOfMonth >= 10) {
                    dayOfMonth.toString()
                } else {
                    "0$dayOfMonth"
                }

                dateOfBirth = "$year-$monthInString-$dayInString"
                binding.acBirth.setText(dateOfBirth)
            },
            year,
            month,
            day
        )

        // Adding zero years leaves the maximum at the current moment, so future birth dates cannot
        // be picked. The minimum is one hundred years back.
        val maxDate = Calendar.getInstance(TimeZone.getDefault())
        maxDate.add(Calendar.YEAR, 0)
        datePickerDialog?.datePicker?.maxDate = maxDate.timeInMillis

        val minDate = Calendar.getInstance(TimeZone.getDefault())
        minDate.add(Calendar.YEAR, -100)
        datePickerDialog?.datePicker?.minDate = minDate.timeInMillis

        datePickerDialog?.show()
    }

    /**
     * Fills the shared sheet with a list of options and sets the click handler and title by type.
     * A type other than "type", "year" or "brand" shows the list with no title and no click
     * handler.
     */
    private fun showOption(listData: List<VehicleDetail>, type: String) {
        val mView = layoutInflater.inflate(R.layout.option_layout, null)
        btmDialog.setContentView(mView)
        val tvOption = mView.findViewById<TextView>(R.id.tvOption)
        val adapter = VehicleParameterAdapter(listData, type)
        val rvOption = mView.findViewById<RecyclerView>(R.id.rvOptionList)
        rvOption.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rvOption.adapter = adapter
        when (type) {
            "type" -> {
                tvOption?.text = getString(R.string.motor_type)
                adapter.onItemClick = {
                    binding.acMotorType.setText(it.brand)
                    btmDialog.dismiss()
                }
            }
            "year" -> {
                tvOption?.text = getString(R.string.assembly_year)
                adapter.onItemClick = {
                    binding.acAssemblyYear.setText(it.makeYear.toString())
                    btmDialog.dismiss()
                }
            }
            "brand" -> {
                tvOption?.text = getString(R.string.motor_brand)
                // Choosing a brand also rebuilds typeList and resets the type field to that
                // brand's first type, so the brand and type fields stay matched.
                adapter.onItemClick = {
                    binding.acMotorBrand.setText(it.model)
                    it.model?.let { modelName -> updateBrandList(modelName) }
                    btmDialog.dismiss()
                }
            }
        }

        btmDialog.show()
    }

    /**
     * Clears every error, then shows one under each empty required field. Name, phone and birth
     * are always required, motor products also need chassis, brand, type and year, and life
     * products need KTP. It then focuses the first empty field, returning false, or returns true
     * when none is empty.
     */
    private fun validate(): Boolean {
        var setFocus = true
        binding.tvErrMsgFullName.visibility = View.GONE
        binding.tvErrMsgMobilePhoneNumber.visibility = View.GONE
        binding.tvErrMsgBirth.visibility = View.GONE
        binding.tvErrMsgChassisNumber.visibility = View.GONE
        binding.tvErrMsgMotorBrand.visibility = View.GONE
        binding.tvErrMsgMotorType.visibility = View.GONE
        binding.tvErrMsgAssemblyYear.visibility = View.GONE
        binding.tvErrMsgKTP.visibility = View.GONE

        // Any other product type skips both the motor checks and the KTP check.
        val isMotor = productType.lowercase() == "motor"
        val isLife = productType.lowercase() == "life"

        if (binding.etFullName.text.isNullOrEmpty()) {
            binding.tvErrMsgFullName.visibility = View.VISIBLE
        }

        if (binding.etMobilePhoneNumber.text.isNullOrEmpty()) {
            binding.tvErrMsgMobilePhoneNumber.visibility = View.VISIBLE
        }

        if (binding.acBirth.text.isNullOrEmpty()) {
            binding.tvErrMsgBirth.visibility = View.VISIBLE
        }


        if (binding.etChassisNumber.text.isNullOrEmpty() && isMotor) {
            binding.tvErrMsgChassisNumber.visibility = View.VISIBLE
        }

        if (binding.acMotorBrand.text.isNullOrEmpty() && isMotor) {
            binding.tvErrMsgMotorBrand.visibility = View.VISIBLE
        }

        if (binding.acMotorType.text.isNullOrEmpty() && isMotor) {
            binding.tvErrMsgMotorType.visibility = View.VISIBLE
        }

        if (binding.acAssemblyYear.text.isNullOrEmpty() && isMotor) {
            binding.tvErrMsgAssemblyYear.visibility = View.VISIBLE
        }

        if (binding.etKTP.text.isNullOrEmpty() && isLife) {
            binding.tvErrMsgKTP.visibility = View.VISIBLE
        }

        // Focus goes in the order name, phone, birth, KTP, chassis, brand, type, year. The else-if
        // chain moves focus to only one field.
        if (binding.etFullName.text.isNullOrEmpty() && setFocus) {
            setFocus = false
            binding.etFullName.requestFocus()
        } else if (binding.etMobilePhoneNumber.text.isNullOrEmpty() && setFocus) {
            setFocus = false
            binding.etMobilePhoneNumber.requestFocus()
        } else if (binding.acBirth.text.isNullOrEmpty() && setFocus) {
            setFocus = false
            binding.acBirth.requestFocus()
        } else if (binding.etKTP.text.isNullOrEmpty() && setFocus && isLife) {
            setFocus = false
            binding.etKTP.requestFocus()
        } else if (binding.etChassisNumber.text.isNullOrEmpty() && setFocus && isMotor) {
            setFocus = false
            binding.etChassisNumber.requestFocus()
        } else if (binding.acBirth.text.isNullOrEmpty() && setFocus) {
            setFocus = false
            binding.acBirth.requestFocus()

        } else if (binding.acMotorBrand.text.isNullOrEmpty() && setFocus && isMotor) {
            setFocus = false
            binding.acMotorBrand.requestFocus()
        } else if (binding.acMotorType.text.isNullOrEmpty() && setFocus && isMotor) {
            setFocus = false
            binding.acMotorType.requestFocus()
        } else if (binding.acAssemblyYear.text.isNullOrEmpty() && setFocus && isMotor) {
            setFocus = false
            binding.acAssemblyYear.requestFocus()
        } else {
            return true
        }

        return false
    }

    /**
     * Clears the binding so the view can be freed. Later presenter callbacks see null and skip
     * their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        /**
         * Packs the product under "INSURANCE_DETAIL", the key that onCreate reads with a non-null
         * assertion.
         */
        @JvmStatic
        fun newInstance(data: InsuranceProductModel) =
            InsuranceFormFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("INSURANCE_DETAIL", data)
                }
            }
    }
}
