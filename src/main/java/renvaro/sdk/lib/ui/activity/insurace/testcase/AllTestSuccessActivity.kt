/*
 * Shows the summary of a run of device checks. A list of outcome strings from the intent sets a
 * pass or fail header, an icon for each check and the device details. The single button then
 * either forwards those details to SyaratDanKetentuanConfirmActivity or just closes the screen.
 * onCreate must set up fGen and read the intent before initView, which computes successAll and
 * only then calls initButton, so the button's label and click action both follow that result.
 * Pressing back twice within two seconds also closes the screen.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.util.FileGenerator

class AllTestSuccessActivity : AppCompatActivity() {
    lateinit var fGen : FileGenerator
    /**
     * Outcome strings indexed by check. initView reads indexes 0 to 9, so a list with fewer than
     * ten entries throws IndexOutOfBoundsException.
     */
    lateinit var listSuccess : ArrayList<String>
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    /**
     * Starts true but is recomputed in initView before the button is wired. The click handler
     * reads it at click time.
     */
    var successAll = true
    /**
     * Set by the first back press and cleared by a delayed task two seconds later.
     */
    var doubleBackToExitPressedOnce = false
    val PARAM_TOKEN = "TOKIYEM"
    val PARAM_FORM = "form_data"
    var data: ParcelableFormInput? = null
    fun initButton() {
        findViewById<Button>(R.id.button).setOnClickListener {
            if (successAll) {
                // On a pass, the values currently shown in the TextViews are forwarded rather than
                // read again from Build. Whatever initView put there, including an empty imei when
                // data is null, is what the next screen receives.
                val intent = Intent(
                    this,
                    SyaratDanKetentuanConfirmActivity::class.java
                )
                intent.putExtra(PARAM_FORM,data)
                intent.putExtra(PARAM_IMEI,findViewById<TextView>(R.id.imei).text.toString())
                intent.putExtra(PARAM_MANUFACTURE,findViewById<TextView>(R.id.manufacture).text.toString())
                intent.putExtra(PARAM_BRAND,findViewById<TextView>(R.id.brand).text.toString())
                intent.putExtra(PARAM_GADGET_MODEL,findViewById<TextView>(R.id.gadget_model).text.toString())
                intent.putExtra(PARAM_BUILD_ID,findViewById<TextView>(R.id.build_id).text.toString())
                // The token is passed through exactly as it arrived in this activity's own intent.
                intent.putExtra(PARAM_TOKEN,getIntent().getStringExtra(PARAM_TOKEN))
                startActivity(intent)
                // Finishing after startActivity keeps this summary out of the back stack.
                finish()
            } else {
                // On a fail the button only closes this screen, and nothing is passed on.
                finish()
            }
        }
        var text = ""
        if(successAll)
            text = getString(R.string.hasil_pemeriksaan_lanjutkan)
        else
            text = getString(R.string.kembali_ke_beranda)

        findViewById<Button>(R.id.button).text =text

        // Called only on a failed run. It relies on fGen having been created and initialized in
        // onCreate before initView ran.
        if(!successAll)
            fGen.initSNTPForGenerate()
    }
    val PARAM_IMEI = "imei"
    val PARAM_MANUFACTURE = "manufacture"
    val PARAM_BRAND = "brand"
    val PARAM_GADGET_MODEL = "gadget_model"
    val PARAM_BUILD_ID = "build_id"
    fun initView() {
        // data may be null, in which case the imei field is set to null and shows empty. The other
        // four fields come from the device's Build constants.
        findViewById<TextView>(R.id.imei).text = data?.imei
        findViewById<TextView>(R.id.manufacture).text = Build.MANUFACTURER
        findViewById<TextView>(R.id.brand).text = Build.BRAND
        findViewById<TextView>(R.id.gadget_model).text = Build.MODEL
        findViewById<TextView>(R.id.build_id).text = Build.DISPLAY

        // Any "false" or "belum" entry fails the run.
        successAll = !listSuccess.contains("false") && !listSuccess.contains("belum")
        // Only the failed case changes the header, description and logo. On a pass the layout's
        // defaults stay.
        if (!successAll) {
            findViewById<TextView>(R.id.header).text =
                getString(R.string.mohon_maaf_sobat_pede)
            findViewById<TextView>(R.id.desk).text = getString(R.string.belum_lulus)

            findViewById<ImageView>(R.id.logo).setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.img_checkmark_fail))
        }

        // Index 0 is checked only for "false". A "belum" there still fails successAll above but
        // leaves the microphone icon at its layout default.
        if (listSuccess[0] == "false")
            findViewById<ImageView>(R.id.microphone_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_fail
                )
            )


        // For each later check, "false" shows the fail icon and "belum" the belum icon. Any other
        // value, such as "true", keeps the layout's default icon.
        if (listSuccess[1] == "false") {
            findViewById<ImageView>(R.id.earpiece_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_fail
                )
            )
        } else if (listSuccess[1] == "belum") {
            findViewById<ImageView>(R.id.earpiece_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.img_check_belum))

        }

        if (listSuccess[2] == "false") {
            findViewById<ImageView>(R.id.front_camera_hasil_pick).setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.img_check_fail)
            )
        } else if (listSuccess[2] == "belum") {
            findViewById<ImageView>(R.id.front_camera_hasil_pick).setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.img_check_belum))

        }

        if (listSuccess[3] == "false") {
            findViewById<ImageView>(R.id.back_camera_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_fail
                )
            )

        } else if (listSuccess[3] == "belum") {
            findViewById<ImageView>(R.id.back_camera_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_belum
                )
            )

        }

        if (listSuccess[4] == "false") {
            findViewById<ImageView>(R.id.flash_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_fail
                )
            )

        } else if (listSuccess[4] == "belum") {
            findViewById<ImageView>(R.id.flash_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_belum
                )
            )

        }

        if (listSuccess[5] == "false") {
            findViewById<ImageView>(R.id.touchscreen_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_fail
                )
            )

        } else if (listSuccess[5] == "belum") {
            findViewById<ImageView>(R.id.touchscreen_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_belum
                )
            )

        }

        if (listSuccess[6] == "false") {
            findViewById<ImageView>(R.id.speaker_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_fail
                )
            )

        } else if (listSuccess[6] == "belum") {
            findViewById<ImageView>(R.id.speaker_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_belum
                )
            )

        }

        // Indexes 7 and 8 share one volume icon, and "false" in either wins over "belum". For
        // example, ["true","belum"] gives the belum icon, while ["belum","false"] gives the fail
        // icon.
        if (listSuccess[7] == "false" || listSuccess[8] == "false") {
            findViewById<ImageView>(R.id.volume_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_fail
                )
            )

        } else if (listSuccess[7] == "belum" || listSuccess[8] == "belum") {
            findViewById<ImageView>(R.id.volume_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_belum
                )
            )

        }

        if (listSuccess[9] == "false") {
            findViewById<ImageView>(R.id.power_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_fail
                )
            )

        } else if (listSuccess[9] == "belum") {
            findViewById<ImageView>(R.id.power_hasil_pic).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_check_belum
                )
            )

        }

        // Called last so that the button label and the click branch see the final successAll.
        initButton()
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish()
            return
        }

        // A second press before the delayed reset runs finishes the activity. A press after the
        // reset starts the two-second window again.
        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()

        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread here because onBackPressed runs on it.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_test_success)



        // fGen is created and initialized before initView, because initButton may call it on a
        // failed run.
        fGen = FileGenerator(this)
        fGen.Initialize()

        data = intent.getParcelableExtra(PARAM_FORM)
        // The !! throws NullPointerException if the list extra is missing.
        listSuccess = intent.getStringArrayListExtra(TAG_SUCCESS_LIST)!!

        initView()
    }
}
