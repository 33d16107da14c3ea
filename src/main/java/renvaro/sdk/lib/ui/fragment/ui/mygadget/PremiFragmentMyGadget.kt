/*
 * Inflates fragment_pilihan_paket and, when btnBeliPaket is tapped, asks through Dexter for
 * camera, external-storage read and phone-state access. The six strings given to newInstance are
 * kept in the fragment's arguments until the permission result arrives in onPermissionsChecked. If
 * every permission is granted, it either shows an alert, when FileGenerator reports
 * isMasaTungguActive, or starts DetailCalonPesertaActivity with those strings as extras. Otherwise
 * the host activity shows an error snackbar. initButton must run first, from onCreateView, because
 * it creates the helpers that the result handler uses.
 */
package renvaro.sdk.lib.ui.fragment.ui.mygadget

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseFragment
import renvaro.sdk.lib.ui.activity.insurace.testcase.DetailCalonPesertaActivity
import renvaro.sdk.lib.ui.activity.insurace.testcase.LandingPageActivity
import renvaro.sdk.lib.util.CustomProgressDialog
import renvaro.sdk.lib.util.FileGenerator

class PremiFragmentMyGadget: BaseFragment(), MultiplePermissionsListener {
    /**
     * Created in initButton, so it is null until onCreateView has run, and onPermissionsChecked
     * reaches it only through a safe call.
     */
    var customProgressDialog: CustomProgressDialog? = null
    /**
     * Built from the host activity in initButton. While it is null, the isMasaTungguActive test in
     * onPermissionsChecked is not true, so the flow goes on to DetailCalonPesertaActivity.
     */
    var _gadgetFilegenerator: FileGenerator? = null

    companion object {
        const val PARAM_NAME = "NAME"
        const val PARAM_DATEOFBIRTH ="DATEOFBIRTH"
        const val PARAM_ADDRESS ="ADDRESS"
        const val PARAM_EMAIL = "EMAIL"
        const val PARAM_PHONE = "PHONE"
        /**
         * The stored key differs from the constant's name. The extras in onPermissionsChecked
         * repeat these string values literally, so changing a constant here does not change the
         * extra keys.
         */
        const val PARAM_TOKEN = "TOKIYEM"

        @JvmStatic
        fun newInstance(name: String,
                        dateofbirth: String,
                        address : String,
                        email: String,
                        phone: String,
                        token: String) = PremiFragmentMyGadget().apply {
            // Each value is kept under its PARAM key and is read back only in
            // onPermissionsChecked, after the permission check.
            arguments = Bundle().apply {
                putString(PARAM_NAME,name)
                putString(PARAM_DATEOFBIRTH,dateofbirth)
                putString(PARAM_ADDRESS,address)
                putString(PARAM_EMAIL,email)
                putString(PARAM_PHONE,phone)
                putString(PARAM_TOKEN,token)
            }
        }
    }

    fun initButton(view: View?){
        customProgressDialog = CustomProgressDialog()
        _gadgetFilegenerator = FileGenerator(activity!!)
        // Initialize runs here, before any tap can lead to the isMasaTungguActive query.
        _gadgetFilegenerator!!.Initialize()

        // The fragment is passed as the listener, so Dexter reports the result of the
        // three-permission request to onPermissionsChecked below.
        view!!.findViewById<Button>(R.id.btnBeliPaket).setOnClickListener{
            Dexter.withActivity(activity)
                .withPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE)
                .withListener(this).check()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_pilihan_paket, container, false)

        initButton(view)
        return view
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report == null) return
        // If any permission is denied, the else branch runs; it casts the host to
        // LandingPageActivity to show the snackbar.
        if(report.areAllPermissionsGranted()) {
            // Comparing with true sends both a null generator and a false result to the else
            // branch.
            if (_gadgetFilegenerator?.isMasaTungguActive() == true) {
                // Passing false makes the alert non-cancelable; the activity is its context.
                customProgressDialog?.alertDialogMasaTungguGadget(
                    activity!!,
                    "Kamu memasuki masa tunggu My Gadget!",
                    "My Gadget siap melindungi perangkat kamu! Tunggu 30 hari kedepan untuk dapat mengajukan asuransi ini kembali.",
                    "OK",
                    false
                )
            } else {
                val intent = Intent(activity, DetailCalonPesertaActivity::class.java)
                // A missing argument falls back to an empty string, but if the arguments Bundle
                // itself is null the extra is null.
                intent.putExtra("NAME",arguments?.getString(PARAM_NAME,""))
                intent.putExtra("DATEOFBIRTH",arguments?.getString(PARAM_DATEOFBIRTH,""))
                intent.putExtra("ADDRESS",arguments?.getString(PARAM_ADDRESS,""))
                intent.putExtra("EMAIL",arguments?.getString(PARAM_EMAIL,""))
                intent.putExtra("PHONE",arguments?.getString(PARAM_PHONE,""))
                intent.putExtra("TOKIYEM",arguments?.getString(PARAM_TOKEN,""))

                startActivity(intent)
            }
        } else
            (activity as LandingPageActivity).showSnackbarError("Silahkan izinkan akses perangkat keras untuk memulai tes")
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // Lets Dexter go on to the system request without first showing a rationale.
        token?.continuePermissionRequest()
    }
}
