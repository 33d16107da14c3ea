/*
 * Shows one insurance product, held in mInsuranceListData, with two tabs that swap fragments into
 * one container and a contact dialog whose texts and actions depend on the product name. The data
 * arrives as a sticky EventBus event once onStart registers the activity, or is restored from JSON
 * written in onSaveInstanceState. onResume posts it sticky again, so the next registration
 * receives it too. Tab switching, the dialog and both event handlers dereference the field with
 * !!, so one of those paths must have set it first. The dialog's rows hand off to email, map, web
 * and phone apps through intents, and the phone call is gated by the CALL_PHONE permission.
 */
package renvaro.sdk.lib.ui.activity.insurace.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.model.response.insurance.InsuranceListData
import renvaro.sdk.lib.model.response.insurance.MyInsurance
import renvaro.sdk.lib.ui.fragment.ui.mygadget.DetailManfaatFragmentMyGadget
import renvaro.sdk.lib.ui.fragment.ui.mygadget.ListPolisFragmentMyGadget
import renvaro.sdk.lib.util.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the one click listener for the five buttons wired in onCreate, and onClick tells them
 * apart by view id.
 */
class DetailInsuranceActivity :BaseActivity(), View.OnClickListener {

    /**
     * Request code passed to requestPermissions when phoneCall finds CALL_PHONE not granted.
     */
    val REQUEST_CALL_PHONE = 101;
    /**
     * Bundle key under which onSaveInstanceState writes the JSON form of mInsuranceListData and
     * onCreate reads it back.
     */
    val KEY_INSURANCE_LIST_DATA = "INSURANCE_LIST_DATA"

    /**
     * Null until onMessage or the saved-state restore in onCreate sets it; each use below with !!
     * throws while it is still null.
     */
    var mInsuranceListData : InsuranceListData? = null

    /**
     * Returns the field as is, so callers get null before the data has arrived.
     */
    fun getmInsuranceListData(): InsuranceListData? = mInsuranceListData

    /**
     * Builds a new dialog on every call, fills it for the product whose name matches, then wires
     * the shared call, web and close actions before showing it.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun showContactDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_insurance_contact)
        // Not cancelable, so back and outside taps do nothing; only the close button or one of the
        // action rows dismisses it.
        dialog.setCancelable(false);

        val tvName = dialog.findViewById( R.id.tv_name) as TextView
        val tvLabelPhone = dialog.findViewById(R.id.tv_label_phone) as TextView
        val tvPhone = dialog.findViewById(R.id.tv_phone) as TextView
        val tvLabelEmail = dialog.findViewById(R.id.tv_label_email) as TextView
        val tvEmail = dialog.findViewById(R.id.tv_email) as TextView
        val tvAddress = dialog.findViewById(R.id.tv_address) as TextView
        val tvWeb = dialog.findViewById(R.id.tv_web) as TextView
        val tvCompany = dialog.findViewById(R.id.tv_company) as TextView

        val callLayout = dialog.findViewById(R.id.call_layout) as LinearLayout
        val emailLayout = dialog.findViewById(R.id.email_layout) as LinearLayout
        val mapLayout = dialog.findViewById(R.id.map_layout) as LinearLayout
        val webLayout = dialog.findViewById(R.id.web_layout) as LinearLayout

        val btnClose = dialog.findViewById(R.id.btn_close) as Button

        // Names are compared ignoring case, so a name of "sekoci" takes this branch. If no
        // constant matches, none of the texts are set here, and the map and email rows keep their
        // layout visibility and get no click listener.
        if(mInsuranceListData!!.name.equals(INSURANCE_SEKOCI, true)){
            mapLayout.visibility = View.VISIBLE
            emailLayout.visibility = View.VISIBLE
            tvName.setText("Allianz (PT Asuransi Allianz Life Indonesia)")
            tvLabelPhone.text = getString(R.string.my_insurance_detail_label_phone, "Allianz Care")
            tvPhone.text = "1500 136"
            tvLabelEmail.text = getString(R.string.my_insurance_detail_label_email, "Allianz Care")
            tvEmail.text = "contactus@allianz.co.id"
            tvAddress.text = "Allianz Tower Jl. HR. Rasuna Said Kawasan Kuningan Persada Super Blok 2. Jakarta 12980 Indonesia"
            tvWeb.text = "www.allianz.co.id"

            emailLayout.setOnClickListener {
                dialog.dismiss()
                sendEmail()
            }


            mapLayout.setOnClickListener {
                dialog.dismiss()
                getDirection()
            }
        }else if(mInsuranceListData!!.name.equals(INSURANCE_JAGAMOTOR, true)){
            mapLayout.visibility = View.VISIBLE
            emailLayout.visibility = View.VISIBLE
            tvName.setText("Jagadiri ( PT Central Asia Financial) ")
            tvLabelPhone.text = getString(R.string.my_insurance_detail_label_phone, "Jagadiri :")
            tvPhone.text = "1500 660"
            tvLabelEmail.text = getString(R.string.my_insurance_detail_label_email, "Jagadiri :")
            tvEmail.text = "cs@jagadiri.co.id"
            tvAddress.text = "Menara Citicon lt 8 unit C\nJl. Letjend S. Parman Kav. 72\nJakarta 11410"
            tvWeb.text = "www.jagadiri.co.id"

            // Unlike the other branches, this one builds its email intent inline instead of
            // calling sendEmail.
            emailLayout.setOnClickListener {
                dialog.dismiss()
                val TO = "cs@jagadiri.co.id"
                val intent = Intent(Intent.ACTION_SEND)
                // The later assignment of message/rfc822 replaces this text/plain type, so the
                // chooser is offered the email type.
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(TO))

                intent.putExtra(Intent.EXTRA_SUBJECT, "[Tanya] Jagadiri")
                intent.putExtra(Intent.EXTRA_TEXT, "")

                /* Send it off to the Activity-Chooser */
                intent.type = "message/rfc822"
                // With no app able to take the chooser intent, a toast is shown and the dialog
                // stays closed.
                try {
                    startActivity(Intent.createChooser(intent, "Send email using..."))
                } catch (ex: ActivityNotFoundException) {
                    setToast("No email clients installed")
                }
            }

            // Like getDirection but with this branch's own coordinates and label, built inline.
            mapLayout.setOnClickListener {
                dialog.dismiss()
                val latitude = -6.1928567
                val longitude = 106.7978535

                val uriAllianz = "geo:$latitude,$longitude";
                // Uri.encode turns the comma into %2C and the space in the label into %20, while
                // the parentheses stay as they are; z=16 is the geo URI zoom level.
                val uri = "$uriAllianz?q=" + Uri.encode("$latitude,$longitude(Citicon Tower)") + "&z=16";
                val mapIntent =  Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                startActivity(mapIntent)
            }

        }else if(mInsuranceListData!!.name.equals(INSURANCE_ALLIZMUDIK, true)){
            mapLayout.visibility = View.VISIBLE
            emailLayout.visibility = View.VISIBLE
            tvName.setText("Adira (PT Asuransi Adira Dinamika)")
            tvLabelPhone.text = getString(R.string.my_insurance_detail_label_phone, "Adira Care :")
            tvPhone.text = "1500 456"
            tvLabelEmail.text = getString(R.string.my_insurance_detail_label_email, "Adira Care :")
            tvEmail.text = "adiracare@asuransiadira.co.id"
            tvAddress.text = "Graha Adira, Jl MT Haryono Kav 42, Jakarta 12780"
            tvWeb.text = "https://asuransiadira.com/"

            emailLayout.setOnClickListener {
                dialog.dismiss()
                sendEmail()
            }

            mapLayout.setOnClickListener {
                dialog.dismiss()
                getDirection()
            }

        }else if(mInsuranceListData!!.name.equals(INSURANCE_JAI, true)){
            mapLayout.visibility = View.VISIBLE
            emailLayout.visibility = View.VISIBLE
            tvName.setText("Hubungi Jagadiri")
            tvLabelPhone.text = getString(R.string.my_insurance_detail_label_phone)
            tvPhone.text = "(021) 1500 660"
            tvLabelEmail.text = getString(R.string.my_insurance_detail_label_email)
            tvEmail.text = "cs@jagadiri.co.id"
            tvAddress.text = "Kantor Pusat & Customer Service\nMenara Citicon 8th Floor Unit C\nJl. Letjend S. Parman Kav. 72, Slipi,\nJakarta 11410 - Indonesia"
            tvWeb.text = "www.jagadiri.co.id"


            emailLayout.setOnClickListener {
                dialog.dismiss()
                sendEmail()
            }

            mapLayout.setOnClickListener {
                dialog.dismiss()
                getDirection()
            }
        }else if(mInsuranceListData!!.name.equals(INSURANCE_RECEH, true)){
            mapLayout.visibility = View.VISIBLE
            emailLayout.visibility = View.VISIBLE
            tvName.setText("Hubungi")
            // Only this branch writes tvCompany, so for the other products it keeps whatever the
            // layout sets.
            tvCompany.setText("PT Asuransi Ciputra Indonesia")
            tvLabelPhone.text = getString(R.string.my_insurance_detail_label_phone)
            tvPhone.text = "(021) 1500239"
            tvLabelEmail.text = getString(R.string.my_insurance_detail_label_email)
            tvEmail.text = "nasabah@ciputralife.com"
            tvAddress.text = "DBS Bank Tower, lantai 14, Ciputra World I \nJl Prof Dr Satrio Kav 3-5, Jakarta 12940"
            tvWeb.text = "www.ciputralife.com"


            emailLayout.setOnClickListener {
                dialog.dismiss()
                sendEmail()
            }

            mapLayout.setOnClickListener {
                dialog.dismiss()
                getDirection()
            }

        }else if(mInsuranceListData!!.name.equals(INSURANCE_MYGADGET, true)){
            mapLayout.visibility = View.VISIBLE
            emailLayout.visibility = View.VISIBLE

            tvName.setText("MNC Insurance")
            tvLabelPhone.text = getString(R.string.my_insurance_detail_label_phone)
            tvPhone.text = "(021) 1500899"
            tvLabelEmail.text = getString(R.string.my_insurance_detail_label_email)
            tvEmail.text = "info@mnc-insurance.com"
            tvAddress.text = "MNC Financial Center 11th floor No.21-27, Jl. Kebon Sirih, RT.15/RW.7, Kebon Sirih, Menteng, Jakarta 10340"
            tvWeb.text = "info@mnc-insurance.com"

            emailLayout.setOnClickListener {
                dialog.dismiss()
                sendEmail()
            }

            mapLayout.setOnClickListener {
                dialog.dismiss()
                getDirection()
            }

        }
        // Both rows read the text shown at tap time, so they act on whatever the matching branch
        // wrote, or on the layout's own text when no branch matched.
        callLayout.setOnClickListener {
            dialog.dismiss()
            phoneCall(tvPhone.text.toString())
        }

        webLayout.setOnClickListener {
            dialog.dismiss()
            openWebPage(tvWeb.text.toString())
        }



        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show();
    }

    /**
     * Sends to one fixed recipient with a fixed subject and an empty body, whichever branch called
     * it.
     */
    fun sendEmail(){
        val TO = "contactus@allianz.co.id"
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(TO))

        intent.putExtra(Intent.EXTRA_SUBJECT, "[Tanya] Allianz Indonesia")
        intent.putExtra(Intent.EXTRA_TEXT, "")

        /* Send it off to the Activity-Chooser */
        intent.type = "message/rfc822"
        // Uses Utils.showToastLong, where the inline email handler in showContactDialog uses
        // setToast.
        try {
            startActivity(Intent.createChooser(intent, "Send email using..."))
        } catch (ex: ActivityNotFoundException) {
            Utils.showToastLong(this, "No email clients installed.")
        }
    }

    /**
     * Opens a map app on a geo URI for fixed coordinates, built in the same form as the map
     * handler in showContactDialog. No exception is caught here.
     */
    fun getDirection(){
        val latitude = -6.2097969
        val longitude = 106.8292539
        val uriAllianz = "geo:$latitude,$longitude";
        val uri = "$uriAllianz?q=" + Uri.encode("$latitude,$longitude(Allianz Tower)") + "&z=16";
        val mapIntent =  Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(mapIntent)
    }

    /* Without the call permission it is only requested; the call is not placed on this tap */
    private fun phoneCall(phone: String) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CALL_PHONE)
        } else {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
        }
    }

    private fun openWebPage(address: String) {
        val url = if (!address.startsWith("http://") && !address.startsWith("https://")) "http://$address" else address
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * An idx of 1 shows the first tab, and any other value shows the second. Both branches restyle
     * both buttons and swap btn_next against btn_contact, so the contact button only appears on
     * the second tab.
     */
    fun tabSelected(idx : Int){
        if(idx == 1){
            findViewById<Button>(R.id.btn_tab_1).background = ContextCompat.getDrawable(this, R.drawable.bg_red_insurance_right)
            findViewById<Button>(R.id.btn_tab_2).background = ContextCompat.getDrawable(this, R.drawable.bg_pilihan_paket)
            findViewById<Button>(R.id.btn_tab_1).setTextColor(ContextCompat.getColor(this, R.color.white))
            findViewById<Button>(R.id.btn_tab_2).setTextColor(ContextCompat.getColor(this, R.color.renvaroRed))

            findViewById<Button>(R.id.btn_next).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_contact).visibility = View.GONE

            // Requires mInsuranceListData to be set. The fragment is only replaced in the final
            // else branch.
            if(mInsuranceListData!!.name.equals(INSURANCE_JAGAMOTOR, true)){

            }else if(mInsuranceListData!!.name.equals(INSURANCE_JAI, true)){

            }else if(mInsuranceListData!!.name.equals(INSURANCE_RECEH, true)){

            }else{
                showFragment(DetailManfaatFragmentMyGadget(), R.id.fragment_container)
            }

        }else{
            findViewById<Button>(R.id.btn_tab_2).background = ContextCompat.getDrawable(this, R.drawable.bg_red_insurance)
            findViewById<Button>(R.id.btn_tab_1).background = ContextCompat.getDrawable(this, R.drawable.bg_pilihan_paket_left)
            findViewById<Button>(R.id.btn_tab_2).setTextColor(ContextCompat.getColor(this, R.color.white))
            findViewById<Button>(R.id.btn_tab_1).setTextColor(ContextCompat.getColor(this, R.color.renvaroRed))

            findViewById<Button>(R.id.btn_next).visibility = View.GONE
            findViewById<Button>(R.id.btn_contact).visibility = View.VISIBLE

            // Same name test as the first-tab branch, here loading ListPolisFragmentMyGadget in
            // the final else branch.
            if(mInsuranceListData!!.name.equals(INSURANCE_JAGAMOTOR, true)){

            }else if(mInsuranceListData!!.name.equals(INSURANCE_JAI, true)){

            }else if(mInsuranceListData!!.name.equals(INSURANCE_RECEH, true)){

            }else{
                showFragment(ListPolisFragmentMyGadget(), R.id.fragment_container)
            }
        }

    }

    /**
     * Calls no tab here. The first tab is selected when the sticky data is delivered after onStart
     * registers the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_insurance_detail)

        findViewById<Button>(R.id.btn_tab_1).setOnClickListener(this)
        findViewById<Button>(R.id.btn_tab_2).setOnClickListener(this)
        findViewById<Button>(R.id.btn_contact).setOnClickListener(this)
        findViewById<Button>(R.id.btn_claim).setOnClickListener(this)
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)

        // Gson builds a new object, so after a restore the sticky event holds a different
        // instance. onMessage then fails its identity check and calls tabSelected(1) again.
        savedInstanceState?.getString(KEY_INSURANCE_LIST_DATA)?.let {
            mInsuranceListData = Gson().fromJson(it, InsuranceListData::class.java)
        }
    }


    /**
     * Each branch looks the button up again to compare ids. btn_next leads to the second tab, and
     * btn_claim only shows a toast.
     */
    override fun onClick(v: View) {
        if(v.id == findViewById<Button>(R.id.btn_tab_1).id){
            tabSelected(1)
        }else if(v.id == findViewById<Button>(R.id.btn_tab_2).id){
            tabSelected(2)
        }else if(v.id == findViewById<Button>(R.id.btn_contact).id){
            showContactDialog()
        }else if(v.id == findViewById<Button>(R.id.btn_claim).id){
            Utils.showToastLong(this, "Klaim Asuransi")
        }else if(v.id == findViewById<Button>(R.id.btn_next).id){
            tabSelected(2)
        }
    }

    /**
     * Sticky subscription: the data arrives as a sticky event, delivered as soon as onStart
     * registers this activity. Until then mInsuranceListData stays null unless restored from the
     * saved state, and every later `!!` on it depends on one of these having happened first.
     * Redelivery of the object already held keeps the current tab.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessage(insuranceListData: InsuranceListData?){
        // The check is by identity (===), not equality. A null event gets past it, and
        // tabSelected(1) then throws on the !!.
        if (insuranceListData != null && insuranceListData === mInsuranceListData) return
        this.mInsuranceListData = insuranceListData
        tabSelected(1)
    }

    /**
     * Ignores its argument and only reselects the first tab, so it relies on mInsuranceListData
     * having been set already.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessage(insurance: MyInsurance?){
        tabSelected(1)
    }


    override fun onResume() {
        super.onResume()
        // The activity is already registered by onStart, so this sticky post also reaches its own
        // onMessage, which ignores the object it already holds and so keeps the current tab. It
        // also stays the sticky event for the next registration.
        if(mInsuranceListData != null)
            EventBus.getDefault().postSticky(mInsuranceListData)
    }

    /**
     * Writes nothing when the field is null, and onCreate then restores nothing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if(mInsuranceListData != null)
            outState.putString(KEY_INSURANCE_LIST_DATA, Gson().toJson(mInsuranceListData))
    }

    /**
     * Registering here is what delivers the sticky events to both onMessage handlers. It must pair
     * with the unregister in onStop so the activity is not registered twice.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregisters before super.onStop, so no event reaches the activity once it has stopped.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * These names are matched case-insensitively against mInsuranceListData.name in
     * showContactDialog and tabSelected.
     */
    companion object{
        /* Allianz  (PT Asuransi Allianz Life Indonesia) */
        const val INSURANCE_SEKOCI = "Sekoci"

        /**
         * Matched in both the dialog and the tab logic like the other constants.
         */
        const val INSURANCE_JAGAMOTOR = "Jaga Motorku"

        /* Adira  (PT Asuransi Adira Dinamika) */
        const val INSURANCE_ALLIZMUDIK = "Mudik"

        /*  Jagadiri (PT Central Asia Financial)*/
        const val INSURANCE_JAI = "Jaga Aman Instan"

        /* PT Asuransi Ciputra Indonesia */
        const val INSURANCE_RECEH = "Kesehatan Receh"

        /* MNC Insurance */
        const val INSURANCE_MYGADGET = "Gadget"
    }


}
