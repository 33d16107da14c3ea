/*
 * Collects a person's name, date of birth, address, email, phone, IMEI and referral code,
 * prefilled from intent extras, and passes them to MulaiPemeriksaanActivity. Text watchers keep
 * the submit button enabled only while the required fields hold text. On submit, initSubmitButton
 * checks the fields in a fixed order. When they pass, it shows a loading dialog and starts a 3000
 * ms InitTimer, whose finish calls submitFinish. isLoading, initTimer and fragPopUp carry that
 * wait across rotation, pause and resume and block the back key. A READ_PHONE_STATE request
 * through Dexter lets the IMEI field be filled from the device below Android Q.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.ui.fragment.LoadingSubmitPesertaDialog
import renvaro.sdk.lib.ui.fragment.ui.mygadget.HowToImeiDialogFragment
import renvaro.sdk.lib.util.Utils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * The activity is its own Dexter PermissionListener, so the grant, deny and rationale callbacks
 * below are the ones that onCreate passes to withListener(this).
 */
class DetailCalonPesertaActivity : BaseActivity(), PermissionListener {
    val PREFS_FILENAME = "pede.asuransigadgetaar.prefs"
    /**
     * Intent extra keys that initView reads to prefill the form; PARAM_TOKEN is never shown and is
     * only copied through to the next activity in submitFinish.
     */
    val PARAM_NAME = "NAME"
    val PARAM_DATEOFBIRTH = "DATEOFBIRTH"
    val PARAM_ADDRESS = "ADDRESS"
    val PARAM_EMAIL = "EMAIL"
    val PARAM_PHONE = "PHONE"
    val PARAM_TOKEN = "TOKIYEM"
    // how long the submit loading dialog shows before the next screen opens, in ms
    val SPLASH_TIME_OUT = 3000

    var deviceId: String? = null

    /**
     * Set in onCreate to the dialog restored under the tag or to a new instance. submitFinish
     * dismisses it, so it must be assigned before any timer can finish.
     */
    lateinit var fragPopUp: LoadingSubmitPesertaDialog

    /**
     * True from a submit that passes every check until the activity finishes. While it is true,
     * back presses are ignored and onResume restarts the countdown.
     */
    var isLoading: Boolean = false

    /**
     * Stays null until a submit passes or a restored dialog is found. CountDownTimer.start
     * restarts the full 3000 ms, so a pause and resume waits the whole time again instead of the
     * remainder.
     */
    private var initTimer: InitTimer? = null


    /**
     * Runs initValidate after every edit so the submit button's state follows the text. initView
     * registers the name, address, email, phone and IMEI fields; the date of birth and referral
     * code are not watched.
     */
    fun addTextChangeListener(eText:EditText)
    {
        eText.addTextChangedListener(
            object : TextWatcher  {
                override fun afterTextChanged(s: Editable?) {
                    initValidate()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_calon_peserta)
        // Uses the same tag that initSubmitButton shows the dialog under, so a recreated activity
        // reuses the restored dialog instead of adding a second one.
        val shownPopUp = supportFragmentManager.findFragmentByTag("fragment_loading_submit_peserta") as LoadingSubmitPesertaDialog?
        fragPopUp = shownPopUp ?: LoadingSubmitPesertaDialog.newInstance()
        // A loading dialog restored after a rotation means the wait was running; onResume starts it again.
        isLoading = shownPopUp != null
        if (isLoading) initTimer = InitTimer()
        // The permission request starts before initView. initInfoImei runs inside initView and
        // again when the grant is reported, so a grant reported after that point still fills the
        // IMEI field.
        Dexter.withActivity(this).withPermission(Manifest.permission.READ_PHONE_STATE).withListener(this).check()
        initView()
        val dateOfBirth = findViewById<EditText>(R.id.dateOfBirth)


        // The picker opens on myCalendar's date, which is today at first and the last chosen date
        // after that. The chosen date goes to the date listener, which writes the field.
        dateOfBirth.setOnClickListener {
            val context = ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog)

            val dateP = DatePickerDialog(
                context,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH),
            )
            // latest selectable date is yesterday
            val c = Calendar.getInstance()
            c.add(Calendar.DATE, -1)
            dateP.datePicker.maxDate = c.timeInMillis
            dateP.show()
        }
    }


    @SuppressLint("HardwareIds", "MissingPermission")
    fun initInfoImei() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (allowed_phone_state) {
                val telephonyManager: TelephonyManager =
                    getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                    findViewById<EditText>(R.id.imei).setText(telephonyManager.deviceId)
            }
        }
        findViewById<ImageView>(R.id.ic_imei_info).setOnClickListener {
            val fm = supportFragmentManager
            val dialogFragment = HowToImeiDialogFragment.newInstance("", "")
            dialogFragment.show(fm, "fragment_dialog_cara_imei")
        }
    }

    /**
     * Stops at the first failure, showing one snackbar and, for every field check, tinting that
     * field red. The order is name, date of birth, address, email present then email format, IMEI
     * present then IMEI length, phone present, phone length, phone digits, the terms checkbox,
     * then the age limit.
     */
    fun initSubmitButton() {
        findViewById<Button>(R.id.btn_submit_calon_peserta).setOnClickListener {
            if (findViewById<EditText>(R.id.fullname).text.trim().isNotEmpty()) {
                if (findViewById<EditText>(R.id.dateOfBirth).text.isNotEmpty()) {
                    if (findViewById<EditText>(R.id.address).text.trim().isNotEmpty()) {
                        if (findViewById<EditText>(R.id.email).text.trim().isNotEmpty()) {
                            if (!Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE).matcher(
                                    findViewById<EditText>(
                                        R.id.email
                                    ).text.toString()
                                )
                                    .matches()
                            ) {
                                showSnackbarError(getString(R.string.errorAlamatEmailFormat))
                                setBackgroundTintRed(findViewById<EditText>(R.id.email))
                            } else {
                                if (findViewById<EditText>(R.id.imei).text.trim().isNotEmpty()) {
                                    // The trimmed IMEI must be 14 to 16 characters long. 13
                                    // characters fails here, 17 fails in the next check, and 15
                                    // passes.
                                    if (findViewById<EditText>(R.id.imei).text.trim().length < 14) {
                                        showSnackbarError(getString(R.string.errorImeiFormat))
                                        setBackgroundTintRed(findViewById<EditText>(R.id.imei))
                                    } else {
                                        if (findViewById<EditText>(R.id.imei).text.trim().length > 16) {
                                            showSnackbarError(getString(R.string.errorImeiFormat))
                                            setBackgroundTintRed(findViewById<EditText>(R.id.imei))
                                        } else {
                                            if (findViewById<EditText>(R.id.telepon).text.trim()
                                                    .isNotEmpty()
                                            ) {
                                                // The trimmed phone needs at least 9 characters, and
                                                // the next check requires all of them to be digits.
                                                // For example, +12345678901 fails on the plus sign.
                                                if (findViewById<EditText>(R.id.telepon).text.trim().length < 9) {
                                                    showSnackbarError(getString(R.string.errorTeleponInvalid))
                                                    setBackgroundTintRed(findViewById<EditText>(R.id.telepon))
                                                } else {
                                                    val isPhoneCorrect =
                                                        findViewById<EditText>(R.id.telepon).text.trim()
                                                    val phoneNumberPattern = "\\d+"
                                                    if (!phoneNumberPattern.toRegex()
                                                            .matches(isPhoneCorrect)
                                                    ) {
                                                        showSnackbarError(getString(R.string.errorTeleponFormat))
                                                        setBackgroundTintRed(findViewById<EditText>(R.id.telepon))
                                                    } else {
                                                        if (!findViewById<CheckBox>(R.id.cb_tnc).isChecked) {
                                                            showSnackbarError(getString(R.string.errorSetujuTnc))
                                                        } else {
                                                            // Expects dd/MM/yyyy, which both the date listener
                                                            // and initView's conversion write. For example,
                                                            // 05/08/1990 gives day 5, month 8 and year 1990.
                                                            val birthArray = findViewById<EditText>(R.id.dateOfBirth).text.split("/")
                                                            val year: Int = birthArray[2].toInt()
                                                            val month: Int = birthArray[1].toInt()
                                                            val day: Int = birthArray[0].toInt()

                                                            val umur = Utils.hitungUmur(year, month, day)


                                                            // The value that Utils.hitungUmur returns for the
                                                            // parsed year, month and day must be at most 64.
                                                            // With 65 the error shows and nothing is submitted;
                                                            // with 64 the submit goes on.
                                                            if (umur > 64) {
                                                                showSnackbarError("Umur calon peserta maksimal 64 tahun")

                                                            } else {

                                                                // show() commits the transaction itself
                                                                supportFragmentManager.beginTransaction().apply {
                                                                    fragPopUp.show(
                                                                        this,
                                                                        "fragment_loading_submit_peserta"
                                                                    )

                                                                }

                                                                // Set before the timer starts, so back presses are
                                                                // ignored from now on and a pause and resume
                                                                // restarts the wait.
                                                                isLoading = true
                                                                initTimer = InitTimer()
                                                                initTimer?.start()

                                                            }

                                                        }
                                                    }

                                                }

                                            } else {
                                                showSnackbarError(getString(R.string.errorTelepon))
                                                setBackgroundTintRed(findViewById<EditText>(R.id.telepon))
                                            }
                                        }
                                    }
                                } else {
                                    showSnackbarError(getString(R.string.errorImei))
                                    setBackgroundTintRed(findViewById<EditText>(R.id.imei))
                                }
                            }
                        } else {
                            showSnackbarError(getString(R.string.errorAlamatEmail))
                            setBackgroundTintRed(findViewById<EditText>(R.id.email))
                        }
                    } else {
                        showSnackbarError(getString(R.string.errorAlamat))
                        setBackgroundTintRed(findViewById<EditText>(R.id.address))
                    }
                } else {
                    showSnackbarError(getString(R.string.errorTanggalLahir))
                    setBackgroundTintRed(findViewById<EditText>(R.id.dateOfBirth))
                }
            } else {
                showSnackbarError(getString(R.string.errorNamaLengkap))
                setBackgroundTintRed(findViewById<EditText>(R.id.fullname))
            }
        }
    }

    /**
     * Its interval equals its length, so onTick does nothing useful and the single onFinish after
     * 3000 ms moves on through submitFinish. As an inner class it keeps a reference to the
     * activity.
     */
    inner class InitTimer :
        CountDownTimer(SPLASH_TIME_OUT.toLong(), SPLASH_TIME_OUT.toLong()) {
        override fun onFinish() {
            submitFinish()
        }

        override fun onTick(p0: Long) {
            //nothing
        }

    }

    /**
     * Packs the current text of all seven fields into ParcelableFormInput in this constructor
     * order, including the optional referral code, and puts it under form_data. The incoming
     * PARAM_TOKEN extra is forwarded unchanged, or as null when it is absent. It then starts the
     * next screen, finishes this one and dismisses the loading dialog.
     */
    fun submitFinish() {
        val moveIntent = Intent(this, MulaiPemeriksaanActivity::class.java)
        val parcelableFormInput = ParcelableFormInput(
            findViewById<EditText>(R.id.fullname).text.toString(),
            findViewById<EditText>(R.id.dateOfBirth).text.toString(),
            findViewById<EditText>(R.id.address).text.toString(),
            findViewById<EditText>(R.id.email).text.toString(),
            findViewById<EditText>(R.id.telepon).text.toString(),
            findViewById<EditText>(R.id.imei).text.toString(),
            findViewById<EditText>(R.id.kode_referal).text.toString()
        )
        moveIntent.putExtra("form_data", parcelableFormInput)
        moveIntent.putExtra(PARAM_TOKEN, intent.getStringExtra(PARAM_TOKEN))
        startActivity(moveIntent)
        finish()
        fragPopUp.dismiss()
    }

    /**
     * Enables the button only when name, date of birth, address, email, phone and IMEI are all
     * non-empty. The text is not trimmed here, so a field of only spaces counts as filled here and
     * is caught later by initSubmitButton's trimmed checks.
     */
    fun initValidate() {
        val name = findViewById<EditText>(R.id.fullname).text.toString()
        val dob = findViewById<EditText>(R.id.dateOfBirth).text.toString()
        val address = findViewById<EditText>(R.id.address).text.toString()
        val email = findViewById<EditText>(R.id.email).text.toString()
        val phone = findViewById<EditText>(R.id.telepon).text.toString()
        val imei = findViewById<EditText>(R.id.imei).text.toString()
        val refer = findViewById<EditText>(R.id.kode_referal).text.toString()

        val checkTnc = findViewById<CheckBox>(R.id.cb_tnc).isChecked

        findViewById<Button>(R.id.btn_submit_calon_peserta).isEnabled = (
                name.isNotEmpty() && dob.isNotEmpty()
                        && address.isNotEmpty() && email.isNotEmpty()
                        && phone.isNotEmpty() && phone.isNotEmpty()
                        && imei.isNotEmpty())
    }

    /**
     * Order matters here. The watchers and submit handler are attached before the fields are
     * prefilled, so each setText runs initValidate. The explicit initValidate call afterwards
     * covers the case where no text changed.
     */
    fun initView() {
        val textTnc = getString(R.string.labelTnc)
        val textSyarat: String = getString(R.string.labelTncLink)
        val content = SpannableStringBuilder(textTnc)
        TncClickableSpan(this@DetailCalonPesertaActivity)

        addTextChangeListener(findViewById<EditText>(R.id.fullname))
        addTextChangeListener(findViewById<EditText>(R.id.address))
        addTextChangeListener(findViewById<EditText>(R.id.email))
        addTextChangeListener(findViewById<EditText>(R.id.telepon))
        addTextChangeListener(findViewById<EditText>(R.id.imei))
        initSubmitButton()
        initInfoImei()

        // A missing extra gives null, which setText shows as an empty field.
        findViewById<EditText>(R.id.fullname).setText(intent.getStringExtra(PARAM_NAME))
        if (!intent.getStringExtra(PARAM_DATEOFBIRTH).isNullOrEmpty()) {
            val oldDate = intent.getStringExtra(PARAM_DATEOFBIRTH)
            // Turns an extra such as 1990-08-05 10:00:00 into 05/08/1990, the form that
            // initSubmitButton splits on slashes. If parsing fails, the exception is swallowed and
            // the field stays empty.
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val sdf2 = SimpleDateFormat("dd/MM/yyyy")
            try {
                findViewById<EditText>(R.id.dateOfBirth).setText(sdf2.format(sdf.parse(oldDate)))
            } catch (e: ParseException) {
                e.message
            }

        }

        findViewById<EditText>(R.id.address).setText(intent.getStringExtra(PARAM_ADDRESS))
        findViewById<EditText>(R.id.email).setText(intent.getStringExtra(PARAM_EMAIL))
        findViewById<EditText>(R.id.telepon).setText(intent.getStringExtra(PARAM_PHONE))
        initValidate()

        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle("Asuransi My Gadget")
        findViewById<Toolbar>(R.id.toolbar).setTitle("Asuransi My Gadget")

        // When the bar is fully collapsed, it puts the title on the collapsing toolbar and hides
        // the fab image. On the first offset after that which is not fully collapsed, it sets the
        // title to a single space and shows the fab again. isShow limits that second branch to
        // once per expansion.
        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            var isShow = true
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The range is read on the first callback and then cached. For example, with a 300
                // px range the bar counts as collapsed at verticalOffset -300.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout?.getTotalScrollRange()!!
                }
                if (scrollRange + verticalOffset == 0) {
                    findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setTitle("Asuransi My Gadget")
                    isShow = true
                    findViewById<ImageView>(R.id.fab).visibility = View.GONE
                } else if (isShow) {
                    findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setTitle(" ")
                    isShow = false
                    findViewById<ImageView>(R.id.fab).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * While the countdown runs, back presses do nothing, so the user cannot leave between a passed
     * submit and submitFinish.
     */
    override fun onBackPressed() {
        if(!isLoading){
            super.onBackPressed()

        }
    }

    override fun onResume() {
        super.onResume()
        if (isLoading) {
            initTimer?.start()
        }
    }

    /**
     * Cancelling here stops submitFinish from starting the next activity while this one is in the
     * background. onResume then starts the timer again from the beginning.
     */
    override fun onPause() {
        initTimer?.cancel()
        super.onPause()
    }

    /**
     * Only onPermissionGranted sets this flag, and initInfoImei reads it. A grant reported after
     * initView therefore fills the field on the second call.
     */
    var allowed_phone_state: Boolean = false
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        allowed_phone_state = true
        initInfoImei()
    }

    /**
     * On denial it shows the same IMEI help dialog, under the same tag, that the info icon opens.
     * The IMEI then has to be typed by hand.
     */
    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        val fm = supportFragmentManager
        val dialogFragment = HowToImeiDialogFragment.newInstance("", "")
        dialogFragment.show(fm, "fragment_dialog_cara_imei")
    }

    /**
     * Continues the request without showing any rationale of its own, so the system permission
     * prompt appears again.
     */
    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken?) {
        if (token != null) {
            token.continuePermissionRequest()
        }
    }

    /**
     * Shows a short snackbar inside snackbar_container with a red background and white text.
     * Activity.getColor exists only from M, and ContextCompat covers older API levels.
     */
    fun showSnackbarError(pesan: String){
        val snackbar = Snackbar.make(
            findViewById<FrameLayout>(R.id.snackbar_container),
            pesan,
            Snackbar.LENGTH_SHORT
        )
        val view = snackbar.view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setBackgroundColor(getColor(R.color.renvaroRed))
        } else {
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.renvaroRed))
        }
        val txtSnackbar: TextView = view.findViewById(R.id.snackbar_text)
        txtSnackbar.setTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Holds the last chosen date so the picker reopens on it. It starts as the current date and
     * time.
     */
    private val myCalendar: Calendar = Calendar.getInstance()
    /**
     * Formats with Locale.US as dd/MM/yyyy so the digits and separators match what
     * initSubmitButton splits and parses as integers.
     */
    val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, monthOfYear)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        findViewById<EditText>(R.id.dateOfBirth).setText(sdf.format(myCalendar.time))
    }

    /**
     * Replaces the field's background tint with plain red. Nothing in this activity sets the tint
     * back, so it stays after the field is corrected.
     */
    fun setBackgroundTintRed(editText: EditText) {
        editText.backgroundTintList = ColorStateList.valueOf(Color.RED)

    }

}
