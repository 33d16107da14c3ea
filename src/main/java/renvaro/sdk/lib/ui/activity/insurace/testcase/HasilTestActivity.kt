/*
 * Shows the outcome of one device check in a chain of checks, then sends the user to the next
 * check, back into the same check, or to the summary screen. onCreate reads the attempt count and
 * the growing results list from the launching intent. initView then picks one of three states from
 * TAG_IS_SUCCESS and noAttempt, and wires the buttons through initLanjutkanButton,
 * initTryAgainButton or initResultFailed. Every intent started here carries the token, the results
 * list and form_data forward, so these values travel unchanged down the chain. The list gains one
 * "true" per passed check, and a third failed attempt pads it out to ten entries.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.ui.fragment.LoadingSubmitPesertaDialog

class HasilTestActivity : AppCompatActivity() {
    /**
     * Attempt count for the current check, read from the intent in onCreate with a default of 0.
     * At 3 or more, onBackPressed does nothing. A value of exactly 3 together with a "false"
     * result selects the final failure state in initView.
     */
    var noAttempt: Int = 0

    /**
     * Extra keys used both to read this screen's intent and to fill every intent it starts. The
     * same names appear on both sides, so a value passes down the chain under one key.
     */
    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
    val TAG_SUCCESS_LIST = "TAG_SUCCESS_LIST"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"
    val PARAM_TOKEN = "TOKIYEM"

    /**
     * Results collected so far, one entry per check. Passed checks add "true"; the final failure
     * path adds "false" and then "belum" entries. It is assigned in onCreate before initView runs,
     * and the click listeners append to it before it is forwarded.
     */
    lateinit var hasilTest: ArrayList<String>

    /**
     * Set by the first back press and cleared again after two seconds; a second press while it is
     * set closes the screen.
     */
    var doubleBackToExitPressedOnce = false

    /**
     * Timer that holds the loading dialog on the power test before the summary opens.
     */
    private var powerTimer: CountDownTimer? = null

    /**
     * Back handling works as a two-press exit, and only while noAttempt is below 3. From 3
     * attempts up the press is swallowed, because super is never called, so back never leaves the
     * screen on its own. The close icon routes here as well, so it follows the same rule.
     */
    override fun onBackPressed() {
        if (noAttempt < 3) {
            if (doubleBackToExitPressedOnce) {
                finish()
                return
            }
            this.doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()
            // Clears the flag after 2000 ms. A press at 0 s shows the toast, a press at 1.5 s
            // finishes, and a press at 2.5 s shows the toast again instead.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hasil_test)

        // A missing extra reads as 0, which initView treats like any attempt below 3.
        noAttempt = intent.getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0)

        val btnClose = findViewById<ImageView>(R.id.iv_left_button)
        btnClose.setOnClickListener {
            onBackPressed()
        }

        // A missing list becomes an empty list, so appending later cannot fail. Otherwise the
        // extra is read a second time, and the !! holds because the first read was already
        // non-null.
        hasilTest = if (intent.getStringArrayListExtra(TAG_SUCCESS_LIST) == null) {
            arrayListOf()
        } else {
            intent?.getStringArrayListExtra(TAG_SUCCESS_LIST)!!
        }

        // Must run after hasilTest is assigned, since every listener set up there appends to or
        // forwards the list.
        initView()
    }

    override fun onDestroy() {
        // Stops a pending power timer so its onFinish cannot start the summary screen or dismiss
        // the dialog after this activity is gone.
        powerTimer?.cancel()
        super.onDestroy()
    }

    fun initView() {
        // The third-attempt failure is checked first. Any TAG_IS_SUCCESS other than "true" or
        // "false", including a missing one, falls to the retry branch. For example, attempt 2 with
        // "false" shows retry, attempt 3 with "true" shows success, and attempt 4 with "false"
        // shows retry.
        if (noAttempt == 3 && intent.getStringExtra(TAG_IS_SUCCESS) == "false") {
            findViewById<ImageView>(R.id.img_logo_indicator).setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.img_check_fail))

            findViewById<Button>(R.id.btn_lanjutkan).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_coba_lagi).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.header).text = getString(R.string.hasil_pemeriksaan_header_gagal)
            findViewById<TextView>(R.id.deskripsi).text = getString(R.string.hasil_pemeriksaan_deskripsi_gagal)

            // Runs after the general failure setup and overrides it: btn_lanjutkan ends up GONE
            // and btn_coba_lagi becomes the "view results" button.
            initResultFailed()
        } else if (intent.getStringExtra(TAG_IS_SUCCESS) == "true") {
            findViewById<ImageView>(R.id.img_logo_indicator).setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_pemeriksaan_centang))

            findViewById<Button>(R.id.btn_lanjutkan).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_coba_lagi).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.header).text = getString(R.string.hasil_pemeriksaan_header_berhasil)
            findViewById<TextView>(R.id.deskripsi).text = getString(R.string.hasil_pemeriksaan_deskripsi_berhasil)

            // Only the success state wires btn_lanjutkan, so that button has no click action in
            // the retry state.
            initLanjutkanButton()
        } else {
            findViewById<ImageView>(R.id.img_logo_indicator).setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_qris_failed))

            findViewById<Button>(R.id.btn_lanjutkan).visibility = View.INVISIBLE
            findViewById<Button>(R.id.btn_coba_lagi).visibility = View.VISIBLE
            findViewById<TextView>(R.id.header).text = getString(R.string.hasil_pemeriksaan_header_gagal)
            findViewById<TextView>(R.id.deskripsi).text = getString(R.string.hasil_pemeriksaan_deskripsi_gagal)

            // Only btn_coba_lagi gets a listener here; btn_lanjutkan stays invisible and unwired.
            initTryAgainButton()
        }
    }

    /**
     * Maps the passed check to the next one: microphone, earpiece, front camera, back camera,
     * flash, scratch, speaker, volume up, volume down, power, then the summary. Each branch
     * appends "true" before forwarding. The non-power branches reset the attempt count to 0 for
     * the next check. A test name not listed here, or a missing one, leaves the button without a
     * listener.
     */
    fun initLanjutkanButton() {
            when (intent.getStringExtra(TAG_TEST_NAME)) {
                "power_test" -> {
                    findViewById<Button>(R.id.btn_lanjutkan).setOnClickListener {
                        val fragmentManager = supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        // Shows the loading dialog under a fixed tag; the same instance is
                        // dismissed when the timer finishes.
                        val fragment = LoadingSubmitPesertaDialog.newInstance(true)
                        fragment.show(fragmentTransaction, "fragment_loading_submit_peserta")
                        // Appended at tap time, before the delay, so the list handed to the
                        // summary already holds the power result.
                        hasilTest.add("true")

                        // Keep the loading dialog up for five seconds, then open the summary
                        powerTimer?.cancel()
                        // Held in powerTimer so that onDestroy can cancel it, and so that a
                        // repeated tap cancels the previous run first instead of letting two
                        // timers fire. The one-second ticks are ignored; only onFinish acts.
                        powerTimer = object : CountDownTimer(5000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {}
                            override fun onFinish() {
                                // The state-loss variant is used because the timer can fire after
                                // the activity has saved its state, where a plain dismiss would
                                // throw.
                                fragment.dismissAllowingStateLoss()
                                val i = Intent(this@HasilTestActivity, AllTestSuccessActivity::class.java)
                                i.putExtra(TAG_TEST_NAME, "power_test")
                                i.putExtra(TAG_SUCCESS_LIST, hasilTest)
                                // The summary always receives attempt 3 and "true" from this path,
                                // whatever count this screen was opened with.
                                i.putExtra(TAG_NUMBER_OF_ATTEMPT, 3)
                                i.putExtra(TAG_IS_SUCCESS, "true")
                                i.putExtra(PARAM_TOKEN, intent.getStringExtra(PARAM_TOKEN))
                                i.putExtra("form_data", intent.getParcelableExtra<ParcelableFormInput>("form_data"))
                                startActivity(i)
                                finish()
                            }
                        }.start()
                    }
                }
                "flash_test" -> {
                    findViewById<Button>(R.id.btn_lanjutkan).setOnClickListener {
                        // The local val intent hides the activity's own intent, which is why the
                        // incoming extras below are read through getIntent().
                        val intent = Intent(this, ScratchScreenTestActivity::class.java)
                        hasilTest.add("true")
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        // A fresh count for the next check, so it starts at zero attempts.
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "back_camera_test" -> {
                    findViewById<Button>(R.id.btn_lanjutkan).setOnClickListener {
                        val intent = Intent(this, FlashTestActivity::class.java)
                        hasilTest.add("true")
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "volume_up_test" -> {
                    findViewById<Button>(R.id.btn_lanjutkan).setOnClickListener {
                        val intent = Intent(this, VolumeDownButtonTestActivity::class.java)
                        hasilTest.add("true")
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "front_camera_test" -> {
                    findViewById<Button>(R.id.btn_lanjutkan).setOnClickListener {
                        val intent = Intent(this, BackCameraTestActivity::class.java)
                        hasilTest.add("true")
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "earpiece_test" -> {
                    findViewById<Button>(R.id.btn_lanjutkan).setOnClickListener {
                        val intent = Intent(this, FrontCameraTestActivity::class.java)
                        hasilTest.add("true")
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "volume_down_test" -> {
                    findViewById<Button>(R.id.btn_lanjutkan).setOnClickListener {
                        val intent = Intent(this, PowerButtonTestActivity::class.java)
                        hasilTest.add("true")
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "microphone_test" -> {
                    findViewById<Button>(R.id.btn_lanjutkan).setOnClickListener {
                        val intent = Intent(this, EarpieceTestActivity::class.java)
                        hasilTest.add("true")
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "scratch_test" -> {
                    findViewById<Button>(R.id.btn_lanjutkan).setOnClickListener {
                        val intent = Intent(this, SpeakerTestActivity::class.java)
                        hasilTest.add("true")
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "speaker_test" -> {
                    findViewById<Button>(R.id.btn_lanjutkan).setOnClickListener {
                        val intent = Intent(this, VolumeUpButtonTestActivity::class.java)
                        hasilTest.add("true")
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
            }
    }

    /**
     * Relaunches the same check that just failed. The results list is forwarded without a new
     * entry, and the attempt count is forwarded exactly as received; nothing here increments it.
     * An unlisted or missing test name leaves btn_coba_lagi without a listener.
     */
    fun initTryAgainButton() {
            when (intent.getStringExtra(TAG_TEST_NAME)) {
                "power_test" -> {
                    findViewById<Button>(R.id.btn_coba_lagi).setOnClickListener {
                        val intent = Intent(this, PowerButtonTestActivity::class.java)
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        // Re-reads the incoming extra with the same default as onCreate, so the
                        // value equals noAttempt.
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "flash_test" -> {
                    findViewById<Button>(R.id.btn_coba_lagi).setOnClickListener {
                        val intent = Intent(this, FlashTestActivity::class.java)
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "back_camera_test" -> {
                    findViewById<Button>(R.id.btn_coba_lagi).setOnClickListener {
                        val intent = Intent(this, BackCameraTestActivity::class.java)
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "volume_up_test" -> {
                    findViewById<Button>(R.id.btn_coba_lagi).setOnClickListener {
                        val intent = Intent(this, VolumeUpButtonTestActivity::class.java)
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "front_camera_test" -> {
                    findViewById<Button>(R.id.btn_coba_lagi).setOnClickListener {
                        val intent = Intent(this, FrontCameraTestActivity::class.java)
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "earpiece_test" -> {
                    findViewById<Button>(R.id.btn_coba_lagi).setOnClickListener {
                        val intent = Intent(this, EarpieceTestActivity::class.java)
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "volume_down_test" -> {
                    findViewById<Button>(R.id.btn_coba_lagi).setOnClickListener {
                        val intent = Intent(this, VolumeDownButtonTestActivity::class.java)
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "microphone_test" -> {
                    findViewById<Button>(R.id.btn_coba_lagi).setOnClickListener {
                        val intent = Intent(this, MicrophoneTestActivity::class.java)
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "scratch_test" -> {
                    findViewById<Button>(R.id.btn_coba_lagi).setOnClickListener {
                        val intent = Intent(this, ScratchScreenTestActivity::class.java)
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
                "speaker_test" -> {
                    findViewById<Button>(R.id.btn_coba_lagi).setOnClickListener {
                        val intent = Intent(this, SpeakerTestActivity::class.java)
                        intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0))
                        intent.putExtra("form_data", getIntent().getParcelableExtra<ParcelableFormInput>("form_data"))
                        startActivity(intent)
                        finish()
                    }
                }
            }
    }

    /**
     * The terminal failure state after a third failed attempt. btn_coba_lagi is relabelled to open
     * the results, and the click records the failure, fills the rest of the list, and opens the
     * summary screen.
     */
    fun initResultFailed() {
        findViewById<Button>(R.id.btn_coba_lagi).let {
            it.visibility = View.VISIBLE
            // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
            findViewById<Button>(R.id.btn_lanjutkan).visibility = View.GONE
            it.text = "Lihat Hasil Test"
            // Local flag captured by the click lambda. It keeps a quick second tap from appending
            // the entries twice and starting the summary twice before finish takes effect.
            var hasClicked = false
            // Rebinds the close icon to the same back handling. With noAttempt at 3 that handling
            // does nothing, so the results button is the only way forward from this state.
            findViewById<ImageView>(R.id.iv_left_button).setOnClickListener {
                onBackPressed()
            }
            it.setOnClickListener {
                if (!hasClicked) {
                    hasClicked = true
                    hasilTest.add("false")
                    // Mark every remaining test as not yet run
                    for (i in hasilTest.size..9) {
                        hasilTest.add("belum")
                    }
                    val intent = Intent(this, AllTestSuccessActivity::class.java)
                    // The test name is fixed to "power_test" whichever check failed, and the
                    // attempt count is 0. TAG_IS_SUCCESS "false" marks the run as failed for the
                    // summary screen.
                    intent.putExtra(TAG_TEST_NAME, "power_test")
                    intent.putExtra(TAG_SUCCESS_LIST, hasilTest)
                    intent.putExtra(TAG_NUMBER_OF_ATTEMPT, 0)
                    intent.putExtra(TAG_IS_SUCCESS, "false")
                    // Read once into a local and then forwarded, exactly like the token on the
                    // next line.
                    val formData = getIntent().getParcelableExtra<ParcelableFormInput>("form_data")
                    intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
                    intent.putExtra("form_data", formData)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
