/*
 * Runs the back camera check. It opens a Fotoapparat preview of the back lens in the camera view,
 * records whether the camera reported an error, and on the floating button hands the outcome to
 * HasilTestActivity. The preview is started in onStart and stopped in onStop. The incoming outcome
 * list, token and form data are passed along unchanged, while the attempt count grows by one.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput

import io.fotoapparat.Fotoapparat
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView

class BackCameraTestActivity : AppCompatActivity() {
    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    var doubleBackToExitPressedOnce = false
    /**
     * Set in onCreate to the incoming count plus one, so a first visit with no extra gives 1.
     */
    var numberOfAttempt =0
    var fotoapparat: Fotoapparat? = null
    val PARAM_TOKEN = "TOKIYEM"
    lateinit var hasilTest : ArrayList<String>

    fun initButton(){
        findViewById<Button>(R.id.floating_button).setOnClickListener {
            val intent = Intent(this, HasilTestActivity::class.java)
            intent.putExtra(TAG_TEST_NAME,"back_camera_test")
            // The list is forwarded as received. This screen reports its own outcome only through
            // TAG_IS_SUCCESS.
            intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
            intent.putExtra(TAG_NUMBER_OF_ATTEMPT,numberOfAttempt)
            // The outcome sent is "false" when the camera reported an error, else "true".
            intent.putExtra(TAG_IS_SUCCESS,(!isError).toString())
            intent.putExtra(PARAM_TOKEN,getIntent()?.getStringExtra(PARAM_TOKEN))
            intent.putExtra("form_data",getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
            startActivity(intent)
            finish()
        }
    }

    /**
     * Cleared in initView and set by the camera error callback. It is read when the button is
     * clicked, so only errors reported before then count.
     */
    var isError = false

    fun initView(){
        isError = false
        fotoapparat = Fotoapparat(
            context = this,
            view = findViewById<CameraView>(R.id.camera_view),
            scaleType = ScaleType.CenterCrop,
            lensPosition = back(),
            cameraErrorCallback = {
                isError = true
            }
        )

        initButton()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_back_camera_test)
        // The !! throws NullPointerException if the list extra is missing.
        hasilTest = intent?.getStringArrayListExtra(TAG_SUCCESS_LIST)!!
        // Example: an incoming count of 2 makes this attempt 3, which is what the button forwards.
        numberOfAttempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT,0)+1
        initView()
    }
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish()
            return
        }
        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }
    override fun onStart() {
        super.onStart()
        // fotoapparat is built in onCreate, which runs before onStart, so the preview starts each
        // time the activity becomes visible and stops again in onStop.
        fotoapparat?.start()

    }
    override fun onStop() {
        super.onStop()
        fotoapparat?.stop()
    }
}
