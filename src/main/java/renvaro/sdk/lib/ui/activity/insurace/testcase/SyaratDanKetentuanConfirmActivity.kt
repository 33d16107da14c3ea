/*
 * Shows a terms-and-conditions screen and, once the user ticks the agreement box and submits,
 * sends a gadget insurance inquiry built from the form and device details passed in as intent
 * extras. On submit, a non-cancelable loading dialog is shown and the presenter is called; it
 * reports back through onInquirySuccess or onInquiryFailed, and both clear isLoading and dismiss
 * that dialog. On success, PaymentConfirmation opens for a result under request code 1313, which
 * onActivityResult handles. While isLoading is true, back navigation is ignored; otherwise leaving
 * takes two back presses within two seconds.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.insurance.GadgetInquiryRequestModel
import renvaro.sdk.lib.model.request.insurance.InsuredPerson
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.model.request.insurance.PhoneDetails
import renvaro.sdk.lib.model.response.insurance.GadgetnquiryResponse
import renvaro.sdk.lib.presenter.insurance.MyGagetInquiryPresenter
import renvaro.sdk.lib.ui.activity.insurace.payment.PaymentConfirmation
import renvaro.sdk.lib.ui.fragment.LoadingSubmitPesertaDialog
import renvaro.sdk.lib.widget.topsnackbar.TSnackbar

import retrofit2.Response

class SyaratDanKetentuanConfirmActivity : BaseActivity(), RenvaroView.GadgetInquiry {
    /**
     * Assigned only when a submit starts, so the callbacks dismiss it only while isLoading is
     * true, which keeps them from touching it before it is initialized.
     */
    lateinit var fragPopUp: DialogFragment
    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later.
     */
    var doubleBackToExitPressedOnce: Boolean = false
    /**
     * True from submit until a presenter callback arrives; while true, back presses do nothing.
     */
    var isLoading: Boolean = false
    //Intent extra keys
    val PARAM_TOKEN = "TOKIYEM"
    val PARAM_FORM = "form_data"
    val PARAM_IMEI = "imei"
    val PARAM_MANUFACTURE = "manufacture"
    val PARAM_BRAND = "brand"
    val PARAM_GADGET_MODEL = "gadget_model"
    val PARAM_BUILD_ID = "build_id"

    val GADGET_PRODUCT_TYPE = 24  //Product type
    val KEY_API_GADGET_INQUIRY = 841 //Tipe API GadgetInquiry

    /**
     * Created with this activity as its view, so inquiry results come back to onInquirySuccess or
     * onInquiryFailed.
     */
    var presenter: MyGagetInquiryPresenter = MyGagetInquiryPresenter(this)


    /**
     * Builds a new request on every call from the intent extras: once on submit and three more
     * times in onInquirySuccess, with the same values each time while the intent is unchanged. If
     * the form extra is missing, the safe calls pass null to every insured-person setter; the id
     * card number is always an empty string.
     */
    fun getGadgetRequest(): GadgetInquiryRequestModel {
        val gadgetInquiryRequestModel = GadgetInquiryRequestModel()
        val insuredPerson = InsuredPerson()
        val parcelableExtra = intent.getParcelableExtra<ParcelableFormInput>(PARAM_FORM)
        insuredPerson.setName(parcelableExtra?.name)
        insuredPerson.setAddress(parcelableExtra?.address)
        insuredPerson.setDate_of_Birth(parcelableExtra?.dateOfBirth)
        insuredPerson.setEmail(parcelableExtra?.email)
        insuredPerson.setId_card_number("")
        insuredPerson.setMobile_phone_number(parcelableExtra?.phoneNumber)
        insuredPerson.setReferral((parcelableExtra?.referal))
        val phoneDetails = PhoneDetails()
        // getStringExtra returns null for an absent key, so any device field can be null.
        phoneDetails.setImei(intent.getStringExtra(PARAM_IMEI))
        phoneDetails.setManufacturer(intent.getStringExtra(PARAM_MANUFACTURE))
        phoneDetails.setBrand(intent.getStringExtra(PARAM_BRAND))
        phoneDetails.setGadget_model(intent.getStringExtra(PARAM_GADGET_MODEL))
        phoneDetails.setBuild_id(intent.getStringExtra(PARAM_BUILD_ID))
        gadgetInquiryRequestModel.setInsured_person(insuredPerson)
        gadgetInquiryRequestModel.setPhone_details(phoneDetails)
        gadgetInquiryRequestModel.setAccount_id(getPhoneNumber())
        // Every request uses the same fixed plan value.
        gadgetInquiryRequestModel.setPlan("MG_1")

        return gadgetInquiryRequestModel
    }

    fun initButton() {
        findViewById<Button>(R.id.btn_submit_beli_asuransi).setOnClickListener {
            //Handle Button Complete
            if (findViewById<CheckBox>(R.id.cb_tnc).isChecked) {
                isLoading = true
                val transaction = supportFragmentManager
                fragPopUp = LoadingSubmitPesertaDialog.newInstance()
                // Non-cancelable, so the user cannot close it; only the inquiry callbacks dismiss
                // it.
                fragPopUp.isCancelable = false
                fragPopUp.show(transaction, "fragment_dialog_cara_imei")
                // The request, token and phone number are all read at click time and passed to the
                // presenter.
                presenter.inquiryGadget(
                    this,
                    getGadgetRequest(),
                    getAccessToken(),
                    getPhoneNumber()
                )
            }
            else {
                //Error
                val message = getString(R.string.errorSetujuTnc)
                val snackbar = TSnackbar.make(
                    findViewById<FrameLayout>(R.id.snackbar_container),
                    message,
                    TSnackbar.LENGTH_SHORT
                )

                val snackbarView = snackbar.view
                // Context.getColor exists only from API 23 (M), so older devices take
                // ContextCompat.getColor; both branches apply the same color and re-enable the
                // button.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    snackbarView.setBackgroundColor(getColor(R.color.indosat_red))
                    findViewById<Button>(R.id.btn_submit_beli_asuransi).isEnabled = true
                }
                else {
                    findViewById<Button>(R.id.btn_submit_beli_asuransi).isEnabled = true
                    snackbarView.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.indosat_red
                        )
                    )
                }
                // The cast assumes the snackbar layout's text view is a TextView; white text sits
                // on the red background.
                val textView =
                    snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                textView.setTextColor(Color.WHITE)
                snackbar.show()
            }
        }
    }

    fun initTncLink() {
        findViewById<TextView>(R.id.LinkPdf).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/insurance/product-terms.pdf"))
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1313 matches the request code used in onInquirySuccess; any such result carrying the
        // on_back extra calls onBackSuccess whatever its value, and a result without it does
        // nothing.
        if (requestCode == 1313) {
            if (data != null && data.hasExtra("on_back")) {
                if (data.getBooleanExtra("on_back", false)) {
                    onBackSuccess()
                }
                else {
                    onBackSuccess()
                }
            }
        }
    }

    override fun onBackPressed() {
        // During an inquiry, back is swallowed so the loading dialog and the pending callback stay
        // consistent.
        if (isLoading) {
            return
        }
        else {
            if (doubleBackToExitPressedOnce) {
                finish()
            }
            else {
                doubleBackToExitPressedOnce = true
                Toast.makeText(this@SyaratDanKetentuanConfirmActivity,
                               "Tekan back sekali lagi untuk keluar",
                               Toast.LENGTH_SHORT
                ).show()
                // Handler() binds to the current thread's looper, the main thread here. For
                // example, a press at 0 s shows the toast, a press at 1.5 s finishes, and a press
                // at 2.5 s shows the toast again.
                Handler().postDelayed(Runnable {
                                          doubleBackToExitPressedOnce = false
                                      }, 2000)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_syarat_dan_ketentuan_confirm)
        val qrcodeImageView = Dialog(this)
        initTncLink()
        initButton()
        // The header's left button goes through onBackPressed, so the same loading and
        // double-press rules apply.
        findViewById<ImageView>(R.id.iv_left_button).setOnClickListener {
            onBackPressed()
        }

    }
    //Callback
    override fun onLoading(status: Boolean) {
    }

    /**
     * Loading state is cleared before navigating; the isLoading check keeps dismiss from running
     * on a dialog that was never shown.
     */
    override fun onInquirySuccess(response: Response<GadgetnquiryResponse>) {
        if (isLoading) {
            isLoading = false
            fragPopUp.dismiss()
        }
        val paymentConfirmationIntent = Intent(this, PaymentConfirmation::class.java)
        // Retrofit's body() is null for an unsuccessful HTTP response, and it is passed on
        // unchanged.
        paymentConfirmationIntent.putExtra("QRIS_INQUIRY", response.body());
        paymentConfirmationIntent.putExtra("model", getGadgetRequest().getPhone_details()?.getGadget_model());
        paymentConfirmationIntent.putExtra("manufacture", getGadgetRequest().getPhone_details()?.getManufacturer());
        paymentConfirmationIntent.putExtra("name", getGadgetRequest().getInsured_person()?.getName());
        // Request code 1313 routes the result back to onActivityResult.
        startActivityForResult(paymentConfirmationIntent, 1313);
    }

    override fun onInquiryFailed(command: String) {
        if (isLoading) {
            isLoading = false
            fragPopUp.dismiss()
        }
        // The failure text from the presenter is shown to the user as a toast.
        setToast(command)
    }

}
