/*
 * Hosts a two-tab landing screen that swaps between a benefit-detail fragment and a premium
 * fragment in one container. On creation it copies the caller's user details from the intent into
 * private shared preferences, then uses the launch extra to pick the first tab. The tab buttons,
 * the next button and the detail fragment's buy callback all lead to openTab1 or openTab2. Each of
 * these restyles the tab buttons and then shows its fragment. Moving to the premium tab hides the
 * next button, and tapping the first tab shows it again. The premium fragment gets the same user
 * details and the token directly from the intent.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import renvaro.sdk.lib.R
import renvaro.sdk.lib.ui.fragment.ui.mygadget.DetailManfaatFragmentMyGadget
import renvaro.sdk.lib.ui.fragment.ui.mygadget.PremiFragmentMyGadget

class LandingPageActivity : AppCompatActivity(), DetailManfaatFragmentMyGadget.OnClickBeliListener {

    lateinit var prefs : SharedPreferences

    /**
     * Called by the detail fragment through its listener interface. It hides the next button
     * before switching to the premium tab, just as the next button's own click handler does.
     */
    override fun onClickBeli() {
        findViewById<Button>(R.id.btn_next).visibility = View.GONE
        openTab2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing_page)

        initView()
    }

    fun initView() {
        initTab()

        findViewById<ImageView>(R.id.iv_left_button).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * All three button listeners look up btn_next again on each click rather than holding a
     * reference to it.
     */
    fun initTab() {
        findViewById<Button>(R.id.btn_tab_1).setOnClickListener {
            openTab1()
            findViewById<Button>(R.id.btn_next).visibility = View.VISIBLE
        }

        findViewById<Button>(R.id.btn_tab_2).setOnClickListener {
            findViewById<Button>(R.id.btn_next).visibility = View.GONE
            openTab2()
        }

        findViewById<Button>(R.id.btn_next).setOnClickListener {
            openTab2()
            findViewById<Button>(R.id.btn_next).visibility = View.GONE
        }

        // Persistence Layer Android
        prefs = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)

        // Create Shared Preference Editor
        val editor = prefs.edit()

        // Set data User
        editor.putString(PARAM_NAME, intent.getStringExtra(PARAM_NAME))
        editor.putString(PARAM_DATEOFBIRTH, intent.getStringExtra(PARAM_DATEOFBIRTH))
        editor.putString(PARAM_ADDRESS, intent.getStringExtra(PARAM_ADDRESS))
        editor.putString(PARAM_EMAIL, intent.getStringExtra(PARAM_EMAIL))
        editor.putString(PARAM_PHONE, intent.getStringExtra(PARAM_PHONE))
        editor.apply()

        // Open Fragment Screen
        if(intent.getStringExtra(PARAM_LAUNCH).isNullOrEmpty()
            || intent.getStringExtra(PARAM_LAUNCH).toString().uppercase().equals("BTNDETAIL")){
            // The detail tab opens when the launch extra is missing or empty, or when it equals
            // BTNDETAIL ignoring case (for example "btnDetail" becomes "BTNDETAIL"). Any other
            // value opens the premium tab.
            openTab1()
        } else {
            openTab2()
        }

    }

    /**
     * Marks tab 1 as selected with white text and the solid left drawable, and gives tab 2 red
     * text and the outline right drawable. It then hides both underline views and shows a new
     * detail fragment.
     */
    fun openTab1(){
        findViewById<Button>(R.id.btn_tab_1).setTextColor(ContextCompat.getColor(this@LandingPageActivity, R.color.white))
        findViewById<Button>(R.id.btn_tab_2).setTextColor(ContextCompat.getColor(this@LandingPageActivity, R.color.renvaroRed))
        findViewById<Button>(R.id.btn_tab_1).background = ContextCompat.getDrawable(this, R.drawable.button_left_rounded_red_solid)
        findViewById<Button>(R.id.btn_tab_2).background = ContextCompat.getDrawable(this, R.drawable.button_right_rounded_red_line)

        findViewById<View>(R.id.line_tab_1).visibility = View.GONE
        findViewById<View>(R.id.line_tab_2).visibility = View.GONE

        showFragment(
                DetailManfaatFragmentMyGadget.newInstance("param"),
                R.id.fragment_container
        )

    }

    /**
     * Mirrors openTab1 for the premium tab. Any missing user extra or token is passed on as an
     * empty string, so the fragment never receives null.
     */
    fun openTab2(){
        findViewById<Button>(R.id.btn_tab_1).setTextColor(ContextCompat.getColor(this@LandingPageActivity, R.color.renvaroRed))
        findViewById<Button>(R.id.btn_tab_2).setTextColor(ContextCompat.getColor(this@LandingPageActivity, R.color.white))
        findViewById<Button>(R.id.btn_tab_1).background = ContextCompat.getDrawable(this, R.drawable.button_left_rounded_red_line)
        findViewById<Button>(R.id.btn_tab_2).background = ContextCompat.getDrawable(this, R.drawable.button_right_rounded_red_solid)

        findViewById<View>(R.id.line_tab_1).visibility = View.GONE
        findViewById<View>(R.id.line_tab_2).visibility = View.GONE

        showFragment(
                PremiFragmentMyGadget.newInstance(
                        intent.getStringExtra(PARAM_NAME) ?: "",
                        intent.getStringExtra(PARAM_DATEOFBIRTH) ?: "",
                        intent.getStringExtra(PARAM_ADDRESS) ?: "",
                        intent.getStringExtra(PARAM_EMAIL) ?: "",
                        intent.getStringExtra(PARAM_PHONE) ?: "",
                        intent.getStringExtra(PARAM_TOKEN) ?: ""
                ),
                R.id.fragment_container
        )

    }

    /**
     * Intent extra keys shared with callers. PARAM_TOKEN uses the same key string as
     * FrontCameraTestActivity, so the token travels under one key on both screens.
     */
    companion object {
        const val PARAM_LAUNCH = "PARAM"

        const val PARAM_NAME = "NAME"
        const val PARAM_DATEOFBIRTH = "DATEOFBIRTH"
        const val PARAM_ADDRESS = "ADDRESS"
        const val PARAM_PHONE = "PHONE"
        const val PARAM_EMAIL = "EMAIL"

        const val PREFS_FILENAME = "com.pede.asuransigadgetaar.prefs"

        const val PARAM_TOKEN = "TOKIYEM"
    }


    /**
     * A null fragment is ignored. Otherwise a single transaction replaces the container's content,
     * then detaches and reattaches the same fragment before one commit. commit is asynchronous, so
     * the change takes effect on a later main-thread pass.
     */
    fun showFragment(fragment: Fragment?, container: Int){
        if(fragment != null) {
            supportFragmentManager.beginTransaction()
                    .replace(container, fragment)
                    .detach(fragment)
                    .attach(fragment)
                    .commit()
        }
    }

    /**
     * Shows a long-duration snackbar inside snackbar_container, with a red background and white
     * message text.
     */
    fun showSnackbarError(message: String){
        val snackBar = Snackbar.make(findViewById<FrameLayout>(R.id.snackbar_container), message, Snackbar.LENGTH_LONG)
        val snackbarView = snackBar.view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.renvaroRed))
        } else {
            snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.renvaroRed))
        }
        // Finds the snackbar's message view by the snackbar_text id so its text colour can be
        // changed before the snackbar is shown.
        val text = (snackbarView.findViewById(R.id.snackbar_text) as TextView)
        text.setTextColor(Color.WHITE)

        snackBar.show()
    }
}
