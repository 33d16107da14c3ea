/*
 * Entry screen for the hardware check. A tap on the submit button asks Dexter for the camera and
 * external-storage read permissions, with this activity as the listener. When every permission is
 * granted, it opens MicrophoneTestActivity with the form data and token from its own intent and
 * closes itself. Otherwise it shows a red snackbar and stays open so the user can tap again.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput

class MulaiPemeriksaanActivity : AppCompatActivity(), MultiplePermissionsListener {

    val PARAM_TOKEN = "TOKIYEM"
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(renvaro.sdk.lib.R.layout.activity_mulai_pemeriksaan)
        var processingClick = false
        findViewById<Button>(renvaro.sdk.lib.R.id.button_submit).setOnClickListener {
            if (!processingClick){
                processingClick = true
                // check() returns before the user answers. The outcome arrives later in
                // onPermissionsChecked.
                Dexter.withActivity(this@MulaiPemeriksaanActivity)
                    .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .withListener(this)
                    .check()
                processingClick = false
            }
        }
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            val intent = Intent(this@MulaiPemeriksaanActivity, MicrophoneTestActivity::class.java)
            // The new task and clear-top flags together with finish leave this screen off the
            // stack behind the microphone test.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(
                "form_data",
                this.intent.getParcelableExtra<ParcelableFormInput>("form_data")
            )
            // The token is forwarded under the same key that MicrophoneTestActivity reads and
            // passes on.
            intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
            startActivity(intent)
            finish()
        } else {
            val snackbar = Snackbar.make(
                findViewById<FrameLayout>(R.id.snackbar_container), "Please accept all permission to proceed the hardware testing",
                Snackbar.LENGTH_SHORT
            )
            val sbView = snackbar.view
            // On API 23 and above the activity's own getColor is used. Below that, ContextCompat
            // supplies the same color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                sbView.setBackgroundColor(getColor(R.color.renvaroRed))
            } else {
                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.renvaroRed))
            }
            // The snackbar's message text is set to white so it shows against the red background.
            sbView.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
            snackbar.show()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // The request is continued on every rationale callback, so the permission request goes
        // ahead without any explanation screen.
        token?.continuePermissionRequest()
    }
}
