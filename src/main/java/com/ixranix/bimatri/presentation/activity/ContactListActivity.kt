/*
 * Shows the device's contacts that have a number passing the app's checks, and returns the one the
 * user picks to the caller. onCreate sets up the list and either loads contacts at once or asks
 * for READ_CONTACTS; onRequestPermissionsResult then loads them or offers the app settings screen.
 * Loading runs getContacts on an IO coroutine, which fills contactList from the contacts provider
 * and then switches to the main thread to hide the shimmer placeholder and hand the list to
 * contactListAdapter. Tapping an item reaches selectedItem, which sets an OK result carrying the
 * number and finishes.
 */
package com.ixranix.bimatri.presentation.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ContactListModel
import com.ixranix.bimatri.databinding.ActivityContactListBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.ContactItemSelectorInterface
import com.ixranix.bimatri.presentation.adapter.ContactListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity that presents a list of contacts.
 */
@AndroidEntryPoint(BaseActivity::class)

class ContactListActivity:Hilt_ContactListActivity(), ContactItemSelectorInterface, View.OnClickListener {

    private lateinit var binding: ActivityContactListBinding
    /**
     * Built anew on each getContacts run; it is lateinit, so it must not be read before that run
     * assigns it.
     */
    private lateinit var contactList:ArrayList<ContactListModel>
    /**
     * Created with this activity as its item selector, so item taps arrive in selectedItem.
     */
    private lateinit var contactListAdapter:ContactListAdapter

    @Inject
    lateinit var appUtils: AppUtils

    companion object{
        /**
         * Matched in onRequestPermissionsResult; results with any other request code are ignored
         * there.
         */
        private const val REQUEST_CODE_PERMISSIONS =100
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.READ_CONTACTS
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lstContact.layoutManager = LinearLayoutManager(this)

        contactListAdapter = ContactListAdapter(this)
        binding.lstContact.adapter = contactListAdapter

        binding.imgBack.setOnClickListener(this)

        // Contacts load at once when access is already granted; otherwise loading waits for
        // onRequestPermissionsResult.
        if(allPermissionsGranted())
            loadContacts()
        else{
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
            )
        }
    }

    /**
     * True only when every entry in REQUIRED_PERMISSIONS is granted; with the single READ_CONTACTS
     * entry this is that one check.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext,
            it
        ) ==PackageManager.PERMISSION_GRANTED
    }

    private fun loadContacts(){
        // The shimmer placeholder stays visible until getContacts hides it on the main thread.
        binding.placeholderLstContact.simmerContactList.startShimmer()
        binding.placeholderLstContact.simmerContactList.visibility = View.VISIBLE
        // Provider queries run on the IO dispatcher, off the main thread, in a coroutine bound to
        // the activity's lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) {
            getContacts()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode== REQUEST_CODE_PERMISSIONS){
            if(allPermissionsGranted())
               loadContacts()
            else{
                // When access is still missing, a bottom sheet offers to open this app's details
                // page in system settings.
                val bottomSheetDialog =BottomSheetDialog(this, R.style.BottomSheetDialog)
                val mainBottomSheet: View =LayoutInflater.from(this).inflate(R.layout.layout_allow_permission, null)
                bottomSheetDialog.setContentView(mainBottomSheet)
                with(mainBottomSheet){
                    findViewById<Button>(R.id.btnAllow)
                        .setOnClickListener {
                            val intent =Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri =Uri.fromParts("package", packageName, null)
                            intent.data =uri
                            startActivity(intent)
                            bottomSheetDialog.dismiss()
                            // The activity finishes once settings open, so contacts load only if
                            // it is started again after access is granted.
                            finish()
                        }
                }
                bottomSheetDialog.show()

            }
        }


    }

    /**
     * Walks every contact, queries the phone rows of those flagged as having a number, and keeps
     * each distinct returned number once. Any exception is printed and the main-thread update
     * below is skipped.
     */
    private suspend fun getContacts(){
        try{
            contactList = ArrayList()
            // Holds every number seen so far, valid or not, so each number is listed at most once,
            // under the first contact returned with it. Example: two contacts sharing one number
            // give a single list entry, named after the first.
            val phoneNumLIst = ArrayList<String>()

            val cursor =contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI, null, null, null, null
            )
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val id =cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val name =cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val hasNumber =cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))

                    // HAS_PHONE_NUMBER is read as an integer string; only contacts with a positive
                    // value get the per-contact phone query.
                    if (hasNumber.toInt() > 0) {
                        val numberCursor = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", arrayOf(id),
                            null
                        )
                        if (numberCursor != null && numberCursor.count > 0) {
                            while (numberCursor.moveToNext()) {
                                val phoneNumber = numberCursor.getString(
                                    numberCursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                )
                                val validMsisdn = appUtils.trimPhoneNumberValidation(phoneNumber)
                                if(phoneNumLIst.indexOf(validMsisdn)<0){
                                    phoneNumLIst.add(validMsisdn)
                                    // The number is already recorded as seen, so one failing
                                    // triNumberValidation is not checked again for later contacts.
                                    if(appUtils.triNumberValidation(validMsisdn))
                                        contactList.add(ContactListModel(name, validMsisdn))
                                }

                            }
                        }
                        numberCursor?.close()
                    }
                }
            }
            phoneNumLIst.clear()
            cursor?.close()
            // Views and the adapter are touched only on the main thread, after both cursors have
            // been read.
            withContext(Dispatchers.Main){
                binding.placeholderLstContact.simmerContactList.stopShimmer()
                binding.placeholderLstContact.root.visibility = View.GONE
                contactListAdapter.loadData(contactList)
            }


        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Hands back only the number, under the "msisdn" extra with RESULT_OK, not the contact name.
     */
    override fun selectedItem(item: ContactListModel) {
        val intent =Intent()
        intent.putExtra("msisdn", item.msisdn)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(view: View?) {
        when(view?.id){
            // Only the back image is registered with this listener; any other id does nothing.
            R.id.imgBack -> onBackPressed()
        }
    }
}
