/*
 * Collects a six-digit PIN from an on-screen keypad and returns it to the caller. Each key tap
 * appends a digit to inputted_answer and shows it in the digit field that matches the new length.
 * The sixth digit sends the whole string back as the "pin_verification" extra with RESULT_OK and
 * closes the screen. The left toolbar icon closes the screen without setting a result, and the
 * delete key clears every entered digit at once.
 */
package renvaro.sdk.lib.ui.activity.pin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity

@Keep
class PinVerificationActivity : BaseActivity() {

    val TAG_TEST_NAME: String = "TAG_TEST_NAME"
    val TAG_IS_SUCCESS: String = "TAG_IS_SUCCESS"
    val TAG_NUMBER_OF_ATTEMPT: String = "TAG_NUMBER_OF_ATTEMPT"
    val TAG_SUCCESS_LIST: String = "TAG_SUCCESS_LIST"
    val PARAM_TOKEN = "TOKIYEM"

    /**
     * Digits typed so far, in order. Its length, from 0 up to 6, picks which digit field shows the
     * latest key.
     */
    var inputted_answer: String = ""
    var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_verification)

        findViewById<ImageView>(R.id.iv_left_button).setOnClickListener {
            // No result is set here, so the caller receives Android's default RESULT_CANCELED.
            finish()
        }

        initKeyboard()
    }

    private fun initKeyboard() {
        // The non-null assertion throws if the layout lacks this id. Each digit key only forwards
        // its own digit string to setSelected, so all PIN state lives in inputted_answer.
        findViewById<Button>(R.id.button_1)!!.apply {
            isClickable = true
            setOnClickListener {
                setSelected("1")
            }
        }

        findViewById<Button>(R.id.button_2)!!.apply {
            isClickable = true
            setOnClickListener {
                setSelected("2")
            }
        }

        findViewById<Button>(R.id.button_3)!!.apply {
            isClickable = true
            setOnClickListener {
                setSelected("3")
            }
        }

        findViewById<Button>(R.id.button_4)!!.apply {
            isClickable = true
            setOnClickListener {
                setSelected("4")
            }
        }

        findViewById<Button>(R.id.button_5)!!.apply {
            isClickable = true
            setOnClickListener {
                setSelected("5")
            }
        }

        findViewById<Button>(R.id.button_6)!!.apply {
            isClickable = true
            setOnClickListener {
                setSelected("6")
            }
        }

        findViewById<Button>(R.id.button_7)!!.apply {
            isClickable = true
            setOnClickListener {
                setSelected("7")
            }
        }

        findViewById<Button>(R.id.button_8)!!.apply {
            isClickable = true
            setOnClickListener {
                setSelected("8")
            }
        }

        findViewById<Button>(R.id.button_9)!!.apply {
            isClickable = true
            setOnClickListener {
                setSelected("9")
            }
        }

        // The layout's own zero key is hidden, and button_000 below takes its place, relabelled to
        // "0" and entering a single 0.
        findViewById<Button>(R.id.button_0)!!.apply {
            isClickable = true
            visibility = View.GONE
        }

        findViewById<Button>(R.id.button_000)!!.apply {
            text = "0"
            setOnClickListener {
                setSelected("0")
            }
        }

        findViewById<ImageView>(R.id.button_delete).apply {
            setOnClickListener {
                // Delete removes all entered digits, not just the last one, so the next key press
                // fills the first field again.
                inputted_answer = ""

                // Look the digit fields up in the activity, not inside the delete button
                this@PinVerificationActivity.findViewById<TextView>(R.id.number_first).text = ""
                this@PinVerificationActivity.findViewById<TextView>(R.id.number_second).text = ""
                this@PinVerificationActivity.findViewById<TextView>(R.id.number_third).text = ""
                this@PinVerificationActivity.findViewById<TextView>(R.id.number_four).text = ""
                this@PinVerificationActivity.findViewById<TextView>(R.id.number_five).text = ""
                this@PinVerificationActivity.findViewById<TextView>(R.id.number_six).text = ""
            }
        }
    }


    /**
     * Reached only from setSelected once six digits are in. The caller reads the PIN from the
     * returned intent's "pin_verification" extra.
     */
    private fun initResult() {
        val returnIntent = Intent()
        returnIntent.putExtra("pin_verification", inputted_answer)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun setSelected(text: String) {
        // Example: with "12" already entered, tapping 5 makes "125", whose length is 3, so
        // number_third shows "5".
        inputted_answer += text.toString()
        (when (inputted_answer.length) {
            1 -> findViewById<TextView>(R.id.number_first)
            2 -> findViewById<TextView>(R.id.number_second)
            3 -> findViewById<TextView>(R.id.number_third)
            4 -> findViewById<TextView>(R.id.number_four)
            5 -> findViewById<TextView>(R.id.number_five)
            6 -> findViewById<TextView>(R.id.number_six)
            else -> findViewById<TextView>(R.id.number_first)
        }).text = inputted_answer.last().toString()

        // The sixth digit sends the result at once, with no confirm key.
        if (inputted_answer.length == 6) {
            initResult()
        }
    }
}
