/*
 * Registers the device with a server from a screen with no title bar that ignores touches, and
 * reports the outcome back to the calling app. onCreate checks the required intent extras and then
 * goes to requestPermission. Once READ_PHONE_STATE is available, registerUser runs a coroutine
 * that makes two background calls in order: first loadSmsApiData, then loadRegistrationData. The
 * server reply is decrypted in two stages and parsed before sendSuccess stores the keys. Each
 * outcome ends in sendSuccess or sendError, which broadcast a status to the app's own package and
 * finish the activity. The splId and dialog fields are shared between these steps.
 */
package com.quarilor.umps.spl.registration

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import androidx.security.crypto.MasterKey

import com.google.gson.Gson
import com.quarilor.umps.spl.R
import com.quarilor.umps.spl.activity.SplBaseActivity
import com.quarilor.umps.spl.models.SplRegistrationResponse
import com.quarilor.umps.spl.models.UserRegistrationResponsePayload
import com.quarilor.umps.spl.models.UserRegistrationTxnSms
import java.util.Base64
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.spl.utils.SplApiService
import com.quarilor.umps.spl.utils.SplCommonMembers
import com.quarilor.umps.spl.utils.SplMessageUtils
import com.quarilor.umps.spl.utils.getDeviceId
import com.quarilor.umps.spl.utils.getImei1
import com.quarilor.umps.spl.utils.getImei2
import com.quarilor.umps.spl.utils.getSSLConfig
import com.quarilor.umps.spl.utils.isNetworkAvailable
import com.quarilor.umps.spl.utils.saveSplData

import java.net.ConnectException
import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Keep stops code shrinking from removing or renaming the class, which is driven only by the
 * intent extras named in the companion object.
 */
@Keep
internal class NonGUIDeviceRegistrationActivity : SplBaseActivity() {
	/**
	 * Used only to pick the progress text in onCreate.
	 */
	private var isReRegistration: Boolean = false
	/**
	 * The permission request and the settings-page launch share this code, so both
	 * onRequestPermissionsResult and onActivityResult match on it.
	 */
	private val REQ_CODE_READ_PHONE_STATE: Int = 1008
	/**
	 * Only showSettingsDialog creates this dialog, so every other use first checks isInitialized.
	 */
	private lateinit var dialog: Dialog
	/**
	 * loadRegistrationData sets this before it sends the request, and sendSuccess reads it when
	 * saving. sendSuccess must therefore only run after loadRegistrationData, and registerUser
	 * keeps that order.
	 */
	private lateinit var splId:String


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
		// Touches pass through the window until the success path clears this flag, just before it
		// finishes.
		window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(R.layout.activity_registration_no_gui_spl)
		// An AES256_GCM master key under the default alias is built and handed to the base class's
		// setMasterKey.
		val keyGenParameterSpec = MasterKey.Builder(
			this, MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(
			MasterKey.KeyScheme.AES256_GCM).build()
		setMasterKey(keyGenParameterSpec)

		window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
		// The four required extras are checked in turn: session key, transaction id, app id and
		// PSP org id. The first one that is null or empty sends device_registration_failed and
		// finishes without asking for any permission. The mobile number extra is not checked, so a
		// missing one reaches loadSmsApiData as null.
		if (intent != null) {
			this.isReRegistration = intent.getBooleanExtra(isRe_registration, false)
			if (this.isReRegistration) {
				findViewById<TextView>(R.id.txtProgress).text = getText(R.string.quarilor_device_changed)
			} else {
				findViewById<TextView>(R.id.txtProgress).text = getText(R.string.quarilor_tara_pay_id_creation)
			}
			// Later Base64-decoded into the public key that decrypts the server's symmetric key.
			val sessionKey: String? = intent.getStringExtra(SESSION_KEY)
			if (sessionKey == null || sessionKey.isEmpty()) {
				sendError(resources.getString(R.string.device_registration_failed))
			} else {
				val regTxnId: String? = intent.getStringExtra(REGN_TXN_ID)
				if (regTxnId == null || regTxnId.isEmpty()) {
					val  sdkTxnId = resources.getString(R.string.device_registration_failed)
					sendError(sdkTxnId)
				} else {
					val appId: String? = intent.getStringExtra(APP_ID)
					if (appId == null || appId.isEmpty()) {
						val  sdkTxnId = resources.getString(R.string.device_registration_failed)
						sendError(sdkTxnId)
					} else {
						val pspOrgId: String? = intent.getStringExtra(PSP_ORG_ID)
						if (pspOrgId == null || pspOrgId.isEmpty()) {
							val  sdkTxnId = resources.getString(R.string.device_registration_failed)
							sendError(sdkTxnId)
						} else {
							requestPermission()
						}
					}
				}
			}
		} else {
			val  sdkTxnId = resources.getString(R.string.device_registration_failed)
			sendError(sdkTxnId)
		}
	}




	/**
	 * On API 23 and later this asks for READ_PHONE_STATE unless it is already granted, and both
	 * request branches send the same request. Below API 23 it registers at once. Exceptions from
	 * the permission calls are turned into error messages.
	 */
	private fun requestPermission() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED &&
					shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)
				) {
					requestPermissions(
						arrayOf(Manifest.permission.READ_PHONE_STATE),
						REQ_CODE_READ_PHONE_STATE
					)
				} else if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(
						arrayOf(Manifest.permission.READ_PHONE_STATE),
						REQ_CODE_READ_PHONE_STATE
					)
				} else {
					registerUser()
				}
			} else {
				registerUser()
			}
		} catch (se: SecurityException) {
			val sdkTxnId = resources.getString(R.string.spl_permission_required)
			sendError(sdkTxnId)
		} catch (e: Exception) {
			val sdkTxnId = resources.getString(R.string.spl_general_error)
			sendError(sdkTxnId)
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		// Only the first grant result is read, since only one permission is requested. An empty
		// array counts as a denial, and every denial opens the settings dialog.
		if (requestCode == REQ_CODE_READ_PHONE_STATE) {
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				registerUser()
			} else {
				// Code for triggering Dialog to redirect it to the app permission settings page
				// when user has checked Never ask again message also.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
					!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)
				) {
					showSettingsDialog()
				} else {
					showSettingsDialog()
				}
			}
		}
	}

	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?
	) {
		super.onActivityResult(requestCode, resultCode, data)
		// The return from the app settings page lands here. resultCode is ignored and the
		// permission is checked again directly.
		if (requestCode == REQ_CODE_READ_PHONE_STATE) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
				checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
				PackageManager.PERMISSION_GRANTED
			) {
				if (::dialog.isInitialized){
					dialog.dismiss()
				}
				registerUser()
			} else {
				if (::dialog.isInitialized){
					dialog.dismiss()
				}
				val sdkTxnId = resources.getString(R.string.spl_permission_denied)
				sendError(sdkTxnId)
			}
		}
	}

	/**
	 * A dialog that can't be cancelled. Settings opens this app's details page with
	 * startActivityForResult so that the return reaches onActivityResult, and Cancel reports that
	 * permission was denied. Each call replaces the dialog field.
	 */
	private fun showSettingsDialog() {
		dialog = Dialog(this)
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setCancelable(false)
		dialog.setContentView(R.layout.quarilor_phone_permission_dailog)

		val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
		val btnSettings = dialog.findViewById<View>(R.id.btn_Settings) as AppCompatButton
		val btnCancel = dialog.findViewById<View>(R.id.btn_cancel) as AppCompatButton
		btnSettings.setOnClickListener {
			intent.data = Uri.fromParts("package", packageName, null)
			startActivityForResult(intent, REQ_CODE_READ_PHONE_STATE)
		}

		btnCancel.setOnClickListener {
			val sdkTxnId = resources.getString(R.string.spl_permission_denied)
			sendError(sdkTxnId)
		}

		// Showing a dialog on an activity that is finishing would fail, so it is skipped.
		if (!isFinishing) {
			dialog.show()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		if (::dialog.isInitialized) { if (dialog.isShowing) { dialog.dismiss() } }
	}

	/**
	 * Opening the settings page pauses this activity, so the dialog is already gone by the time
	 * onActivityResult runs.
	 */
	override fun onPause() {
		super.onPause()
		if (::dialog.isInitialized) { if (dialog.isShowing) { dialog.dismiss() } }
	}
	/**
	 * Runs on uiScope and checks the network before each of the two background calls. The SMS
	 * step's result is ignored. If the network is down, a Retry that finds the network back calls
	 * registerUser again from the beginning, SMS step included.
	 */
	private fun registerUser(): Job = uiScope.launch {
		if (isNetworkAvailable(this@NonGUIDeviceRegistrationActivity)) {
			withContext(bgDispatcher) {
				loadSmsApiData(intent.getStringExtra(REGN_TXN_ID))

			}

			if (isNetworkAvailable(this@NonGUIDeviceRegistrationActivity)) {
				val result = withContext(bgDispatcher) {
					loadRegistrationData()
				}

				// step3: updated the ui based on result

				if (result is Result.Success) {
					// The response's symmetricKey is decrypted with the public key built from the
					// session key. That key then AES-decrypts the encrypted payload, which Gson
					// parses into splKey and pspIdentifier.
					if (result.data.commonResponse != null && result.data.commonResponse?.success == true) {
						val symmetricKey = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
							result.data.commonResponse?.symmetricKey?.toByteArray(
								charset = Charsets.UTF_8
							),
							PKIEncryptionDecryptionUtils.convertPublicKey(
								Base64.getDecoder().decode(
									intent.getStringExtra(SESSION_KEY)
								)
							)

						)
						val rsPayload = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
							result.data.userRegistrationResponsePayloadEnc?.toByteArray(
								charset = Charsets.UTF_8
							),
							symmetricKey
						)
						val gson = Gson()
						val response = gson.fromJson(
							String(rsPayload, Charsets.UTF_8),
							UserRegistrationResponsePayload::class.java
						)
						val splKey = response.splKey
						val pspIdentifier = response.pspIdentifier
						window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
						sendSuccess(splKey, pspIdentifier)
					} else {
						val  sdkTxnId = resources.getString(R.string.spl_error)
						sendError(sdkTxnId)
					}
				} else if (result is Result.Error) {
					// A ConnectException, whether thrown directly or as the immediate cause, maps
					// to the no-internet message. Any other error maps to the general error.
					if (result.exception is ConnectException || result.exception.cause is ConnectException) {
						val  sdkTxnId = resources.getString(R.string.spl_no_internet_connec)
						sendError(sdkTxnId)
					} else {
						val  sdkTxnId = resources.getString(R.string.spl_error)
						sendError(sdkTxnId)
					}
				}
			} else {
				showNoNetworkDialog {networkStatus->
					if(networkStatus) {
						registerUser()
					}
				}
			}
		} else {
			showNoNetworkDialog {networkStatus->
				if(networkStatus) {
					registerUser()
				}
			}
		}
	}

	/**
	 * Sends the transaction id and mobile number. Both the response and any exception are
	 * discarded, so this step never stops registration.
	 */
	private suspend fun loadSmsApiData(regTxnId: String?) {
		val mobileNumber = intent.getStringExtra(MOBILE_NUMBER)
			try {
				val userRegistrationTxnSms  = UserRegistrationTxnSms(regTxnId, mobileNumber)
				val sslConfig =  getSSLConfig(this)
				val result = SplApiService.Factory.create(sslConfig).mockSmsRequestAsync(userRegistrationTxnSms).await()
				if(result.isSuccessful) {
				} else {
				}
			} catch (e: Exception) {
			}
	}

	/**
	 * Cancel reports no internet and then calls trigger(false), which registerUser ignores. Retry
	 * closes the dialog only when the network is back and otherwise shows a toast. This local
	 * dialog is separate from the dialog field, so onPause and onDestroy do not touch it.
	 */
	private fun showNoNetworkDialog(trigger: (status: Boolean)-> Unit) {
		val view: View = layoutInflater.inflate(R.layout.quarilor_dialog_no_network_layout, null)
		// Create an alert builder
		val builder = AlertDialog.Builder(this)
		builder.setView(view)
		builder.setCancelable(false)
		// create the custom dialog
		val dialog = builder.create()
		// get the UI component of your custom view
		val btnCancel = view.findViewById(R.id.btn_cancel) as AppCompatButton
		val btnRetry = view.findViewById(R.id.btn_retry) as AppCompatButton

		btnCancel.setOnClickListener {
			dialog.dismiss()
			sendError(this.getText(R.string.spl_no_internet_connec).toString())
			trigger(false)
		}

		btnRetry.setOnClickListener {
			if(isNetworkAvailable(this)){
				trigger(true)
				dialog.dismiss()
			} else{
				Toast.makeText(this, "Network still unavailable",Toast.LENGTH_SHORT).show()
			}
		}

		// show the dialog
		dialog.show()
	}

	/**
	 * Broadcasts status "false" with the reason, limited to this app's package. The second
	 * setResult call replaces the first and has no data, so the caller receives RESULT_CANCELED
	 * with a null data intent and the reason reaches it only through the broadcast.
	 */
	fun sendError(error_reason: String) {
		val intent = Intent()
		intent.action = "com.quarilor.umps"
		intent.setPackage(packageName)
		intent.putExtra("error_reason", error_reason)
		intent.putExtra("status", "false")
		setResult(RESULT_CANCELED, intent)
		sendBroadcast(intent)
		setResult(RESULT_CANCELED)
		finish()
	}

	/**
	 * Both values must be non-null. They are saved together with splId, then a broadcast with
	 * status "true" is sent. As in sendError, the final setResult leaves the returned data null.
	 */
	private fun sendSuccess(splKey: String?, pspIdentifier: String?) {
		if (splKey != null && pspIdentifier != null) {
			saveSplData(this, splKey, pspIdentifier, splId)
			val intent = Intent()
			intent.action = "com.quarilor.umps"
			intent.setPackage(packageName)
			intent.putExtra("success_reason", "Captured Deivce Information")
			intent.putExtra("status", "true")
			sendBroadcast(intent)
			setResult(RESULT_OK, intent)
			setResult(RESULT_OK)
			finish()
		} else if (splKey == null) {
			val  sdkTxnId = resources.getString(R.string.device_registration_failed)
			sendError(sdkTxnId)
		} else if (pspIdentifier == null) {
			val  sdkTxnId = resources.getString(R.string.device_registration_failed)
			sendError(sdkTxnId)
		}
	}

	/**
	 * Back uses the default behaviour, which closes the activity without the broadcast that
	 * sendError or sendSuccess would send.
	 */
	override fun onBackPressed() {
		super.onBackPressed()
	}
	@Keep
	companion object : SplCommonMembers() {
		const val APP_ID = "app_id"
		const val SESSION_KEY = "session_key"
		const val REGN_TXN_ID = "regn_txn_id"
		const val isRe_registration = "isRe_registration"
		const val MOBILE_NUMBER = "mobile_mumber"
		const val PSP_ORG_ID = "psp_org_id"

	}

	/**
	 * Makes a fresh AES key and stores it Base64-encoded under NEW_AES_KEY, then reads it back and
	 * decodes it for the request. A new random splId is made on every call, so each retry
	 * registers under a new id. Extras are passed with toString(); the four that onCreate checks
	 * are non-null here.
	 */
	private suspend fun loadRegistrationData(): Result<SplRegistrationResponse> {
		val newAESKey = PKIEncryptionDecryptionUtils.generateAes()
		val encodedAes = Base64.getEncoder().encodeToString(newAESKey)
		sharedPreferences.edit()
			.putString("NEW_AES_KEY", encodedAes)
			.apply()
		val newAESKeyStringFromSharedPreferences = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")

		splId = UUID.randomUUID().toString()
		try {
			val request = SplMessageUtils.createSplRegistrationRequest(intent.getStringExtra(SESSION_KEY)
					.toString(), intent.getStringExtra(REGN_TXN_ID).toString(), splId
				, intent.getStringExtra(APP_ID).toString(), getDeviceId(this),
				getImei1(this, this), getImei2(this, this),
				intent.getStringExtra(PSP_ORG_ID).toString(),this,
				Base64.getDecoder().decode(newAESKeyStringFromSharedPreferences))
			val sslConfig = getSSLConfig(this)
			val registrationData = SplApiService.Factory.create(sslConfig).registerUserAsync(request).await()
			return Result.Success(registrationData)
		} catch (e: HttpException) {
			return Result.Error(e)
		} catch (e: Exception) {
			return Result.Error(e)
		}
	}
}
