/*
 * Runs a timed microphone check: after a three-second countdown it starts the platform speech
 * recognizer for Indonesian, then gives the user thirty seconds to say the phrase "terima kasih".
 * The activity is its own RecognitionListener, so recognizer callbacks drive the flow.
 * onReadyForSpeech starts the thirty-second timer once. onResults and onPartialResults scan the
 * candidate transcripts, and a miss or certain errors restart listening with the same intent. A
 * match or the timer running out ends in finishTest, which stops both timers and the recognizer
 * and forwards the outcome, attempt count, form data and token to HasilTestActivity.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import renvaro.sdk.lib.model.request.insurance.ParcelableFormInput
import renvaro.sdk.lib.widget.cicularprogressbar.CircularProgressBar
import java.util.Locale

class MicrophoneTestActivity : AppCompatActivity(), RecognitionListener {
    private val TAG = "RecognitionListener"
    /**
     * Each transcript is lowercased and checked with contains, so extra words around the phrase
     * still count as a match.
     */
    val TERIMAKASIH = "terima kasih"
    /**
     * Set only in initRecorder. onError, onResults and onPartialResults reuse it to restart
     * listening, so they rely on initRecorder having run first.
     */
    lateinit var mIntent: Intent
    var speechObject: SpeechRecognizer? = null
    /**
     * Set on every tick of cdTimer2 and cleared in initView and finishTest. onReadyForSpeech
     * checks it so that ready callbacks after a restart do not create a second thirty-second
     * timer.
     */
    var recorderStarted = false

    var doubleBackToExitPressedOnce = false
    var cdTimer: CountDownTimer? = null
    var cdTimer2: CountDownTimer? = null
    var valid = false
    val TAG_TEST_NAME = "TAG_TEST_NAME"
    val TAG_IS_SUCCESS = "TAG_IS_SUCCESS"
    val TAG_NUMBER_OF_ATTEMPT = "TAG_NUMBER_OF_ATTEMPT"
    val PARAM_TOKEN = "TOKIYEM"
    /**
     * Read from the incoming intent and then incremented in initView, so a first run with no extra
     * reports 1.
     */
    var numberOfAttempt = 0

    /**
     * hasil is passed on as the text "true" or "false". Timers and recognizer are stopped before
     * the next screen starts, so neither keeps running behind it.
     */
    fun finishTest(hasil : String){
        recorderStarted = false
        if (cdTimer != null) cdTimer!!.cancel()
        if (cdTimer2 != null) cdTimer2!!.cancel()
        speechObject?.stopListening()
        speechObject?.cancel()
        val intent = Intent(this, HasilTestActivity::class.java)

        intent.putExtra(TAG_TEST_NAME, "microphone_test")
        intent.putExtra(TAG_IS_SUCCESS, hasil)
        intent.putExtra(TAG_NUMBER_OF_ATTEMPT, numberOfAttempt)
        // The form data and token are copied unchanged from the intent that started this activity.
        intent.putExtra(
            "form_data",
            this.intent.getParcelableExtra<ParcelableFormInput>("form_data")
        );
        intent.putExtra(PARAM_TOKEN, getIntent().getStringExtra(PARAM_TOKEN))
        startActivityForResult(intent, 1212)
        // Finishing right after starting the result screen removes this test from the back stack.
        finish()

    }
    fun initRecorder(){
        // Uses the free-form model with language tag "id-ID" and up to five candidate transcripts.
        // Partial results are not requested.
        mIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        mIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        mIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false)
        mIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "id-ID")

        mIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)
        mIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.packageName)
        // All three silence and minimum-length extras are 30000 ms, the same length as cdTimer2.
        mIntent.putExtra(
            RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS,
            30000
        )
        mIntent.putExtra(
            RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS,
            30000
        )
        mIntent.putExtra(
            RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS,
            30000
        )
        // A new recognizer is created on each call. onDestroy destroys the one currently held in
        // speechObject.
        speechObject = SpeechRecognizer.createSpeechRecognizer(this)
        speechObject?.setRecognitionListener(this)
        speechObject?.startListening(mIntent)
    }

    fun initView() {
        valid = false
        recorderStarted = false
        numberOfAttempt = getIntent().getIntExtra(TAG_NUMBER_OF_ATTEMPT, 0)
        numberOfAttempt++
        cdTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(renvaro.sdk.lib.R.id.timer_textview).visibility = View.INVISIBLE
                findViewById<TextView>(renvaro.sdk.lib.R.id.ready_question).visibility = View.VISIBLE
                findViewById<CircularProgressBar>(renvaro.sdk.lib.R.id.timer).visibility = View.INVISIBLE
                findViewById<TextView>(renvaro.sdk.lib.R.id.ready_question).text = this@MicrophoneTestActivity.getString(renvaro.sdk.lib.R.string.ready_question)
            }

            override fun onFinish() {
                initRecorder()
            }
        }
        (cdTimer as CountDownTimer).start()
    }

    /**
     * The first press only shows a toast and sets the flag, and a handler clears it after 2000 ms.
     * Only a second press inside that window cancels the timers and recognizer and closes the
     * screen without sending any result.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            if (cdTimer != null) cdTimer!!.cancel()
            if (cdTimer2 != null) cdTimer2!!.cancel()
            speechObject?.stopListening()
            speechObject?.cancel()
            finish()
            return
        }

        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Tekan back sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()

        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(renvaro.sdk.lib.R.layout.activity_microphone_test)
        initView()

    }

    /**
     * The recognizer is destroyed, not just cancelled, and the reference is dropped, so its
     * resources are released with the activity.
     */
    override fun onDestroy() {
        cdTimer?.cancel()
        cdTimer2?.cancel()
        speechObject?.destroy()
        speechObject = null
        super.onDestroy()
    }


    /**
     * params is never read, which lets onError call this with null to start the timer when the
     * recognizer fails before becoming ready.
     */
    override fun onReadyForSpeech(params: Bundle?) {
        if (!recorderStarted){
            cdTimer2 = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    this@MicrophoneTestActivity.recorderStarted = true
                    // During the first second (more than 29000 ms left) the start prompt is shown.
                    // After that, the ring and text count down in seconds. For example, 12500 ms
                    // left sets progress 12.5 and shows "12".
                    if (millisUntilFinished > 29000){
                        findViewById<TextView>(renvaro.sdk.lib.R.id.timer_textview).visibility = View.INVISIBLE
                        findViewById<TextView>(renvaro.sdk.lib.R.id.ready_question).visibility = View.VISIBLE
                        findViewById<CircularProgressBar>(renvaro.sdk.lib.R.id.timer).visibility = View.INVISIBLE
                        findViewById<TextView>(renvaro.sdk.lib.R.id.ready_question).text = this@MicrophoneTestActivity.getString(renvaro.sdk.lib.R.string.ready_question_mulai)
                    }else{

                        findViewById<TextView>(renvaro.sdk.lib.R.id.timer_textview).visibility = View.VISIBLE
                        findViewById<TextView>(renvaro.sdk.lib.R.id.ready_question).visibility = View.INVISIBLE
                        findViewById<CircularProgressBar>(renvaro.sdk.lib.R.id.timer).visibility = View.VISIBLE
                        findViewById<CircularProgressBar>(renvaro.sdk.lib.R.id.timer)
                            .setProgress(millisUntilFinished / 1000f)
                        val timer_text = "" + millisUntilFinished / 1000
                        findViewById<TextView>(renvaro.sdk.lib.R.id.timer_textview).text = timer_text
                    }
                }

                override fun onFinish() {
                    findViewById<CircularProgressBar>(renvaro.sdk.lib.R.id.timer).setProgress(0f)
                    val timer_text = "0"
                    findViewById<TextView>(renvaro.sdk.lib.R.id.timer_textview).setText(timer_text)
                    // times up; auto select "false", skip testcase
                    this@MicrophoneTestActivity.finishTest("false")
                }
            }
            (cdTimer2 as CountDownTimer).start()
        }
    }

    override fun onBeginningOfSpeech() {

    }

    override fun onRmsChanged(rmsdB: Float) {

    }

    override fun onBufferReceived(buffer: ByteArray?) {

    }

    override fun onEndOfSpeech() {

    }

    override fun onError(error: Int) {
        val errorMessage = StringBuilder()
            .append("error")
            .append(error)
            .toString()
        // Error codes 2 and 7 restart listening with the same intent. For any other code, the
        // thirty-second timer is started if it does not exist yet, so the test still ends by
        // timeout.
        if(error == 2 || error == 7){
            speechObject?.cancel()
            speechObject?.startListening(mIntent)
        } else if (cdTimer2 == null) {
            onReadyForSpeech(null)
        }
    }

    /**
     * Any candidate containing the phrase passes the test. If none does, or the bundle or list is
     * null, listening restarts so the user can try again until cdTimer2 expires.
     */
    override fun onResults(results: Bundle?) {
        val matches: java.util.ArrayList<String>? = results
            ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // matches are the return values of speech recognition engine
        if (matches != null) {
            for (result in matches)
            {
                // Lowercasing uses the device's default locale, while onPartialResults uses the
                // no-argument lowercase.
                val results = result.lowercase(Locale.getDefault())
                if (results.contains(TERIMAKASIH))
                {
                    finishTest("true")
                    return;
                }
            }
        }
        speechObject?.startListening(mIntent)

    }

    /**
     * A partial candidate containing the phrase also passes. A bundle without a recognition list
     * restarts listening, but a list with no match leaves the recognizer as it is.
     */
    override fun onPartialResults(partialResults: Bundle?) {
        if (partialResults != null && partialResults
                .containsKey(SpeechRecognizer.RESULTS_RECOGNITION)
        ) {
            val matches: java.util.ArrayList<String>? = partialResults
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (matches != null) {
                for (result in matches)
                {
                    val results = result.lowercase()
                    if (results.contains(TERIMAKASIH))
                    {
                        finishTest("true")
                        return;
                    }
                }
            }
        } else {
            speechObject?.startListening(mIntent)
        }

    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        val sb = StringBuilder()
        sb.append("onEvent ").append(eventType)
    }

}
