/*
 * Runs a front-camera check that opens a preview on the front lens, notes whether the camera
 * reported an error, and passes the outcome to HasilTestActivity with the test list and attempt
 * count it was given. onCreate reads the incoming extras and builds the camera through initView.
 * onStart and onStop start and stop the preview. The floating button forwards the result and
 * closes this screen. The camera error callback and the button share the isError flag.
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
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraView
import java.util.ArrayList

class FrontCameraTestActivity : AppCompatActivity() {

    /**
     * Extra keys used both to read the incoming test state and to write the outgoing intent, so
     * the two sides use the same names.
     */
    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"

    val PARAM_TOKEN = "TOKIYEM"

    lateinit var hasilTest: ArrayList<String>
    var numberOfAttempt = 0
    /**
     * Set to true only by the camera error callback, and reset to false each time initView builds
     * the camera.
     */
    var isError = false

    var doubleBackToExitPressedOnce = false


    /**
     * The first press only sets the exit flag and shows a toast. A second press within 2000 ms
     * finishes the activity; after that delay the posted runnable clears the flag again.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish()
            return
        }

        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()
        // Reset the exit flag after two seconds
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_front_camera_test)

        // The success list extra is required: if it is absent, the non-null assertion throws and
        // the screen fails to open.
        hasilTest = intent?.getStringArrayListExtra(TAG_SUCCESS_LIST) !!
        // Counts this visit as one more attempt. For example, an incoming value of 2 becomes 3,
        // and a missing extra gives 1.
        numberOfAttempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0) + 1

        initView()
    }


    fun initButton(){
        findViewById<Button>(R.id.floating_button).setOnClickListener {
            // Sends the result as the string "true" or "false", and forwards the token and form
            // data extras unchanged from the intent that opened this screen.
            startActivity(
                Intent(this@FrontCameraTestActivity, HasilTestActivity::class.java)
                    .putExtra(TAG_TEST_NAME, "front_camera_test")
                    .putExtra(TAG_SUCCESS_LIST, hasilTest)
                    .putExtra(TAG_NUMBER_OF_ATTEMPT, numberOfAttempt)
                    .putExtra(TAG_IS_SUCCESS, if (isError) "false" else "true")
                    .putExtra(PARAM_TOKEN, intent.getStringExtra(PARAM_TOKEN))
                    .putExtra("form_data", intent.getParcelableExtra<ParcelableFormInput>("form_data"))
            )

            finish()
        }
    }

    fun initView() {
        isError = false
        fotoapparat = Fotoapparat(
            context = this,
            view = findViewById<CameraView>(R.id.camera_view),   // view which will draw the camera preview
            scaleType = ScaleType.CenterCrop,     // (optional) we want the preview to fill the view

            lensPosition = front(),
            cameraErrorCallback = { error: CameraException ->
                isError = true
                error.message
            }
        )

        initButton()
    }

    var fotoapparat: Fotoapparat? = null

    override fun onStart() {
        super.onStart()
        // initView runs in onCreate, so the camera object already exists when the preview is
        // started here.
        fotoapparat?.start()
    }

    override fun onStop() {
        super.onStop()
        fotoapparat?.stop()
    }
}
