/*
 * Requests Android runtime permissions by type through a launcher the caller supplies, and reports
 * each outcome to mCallbacks with the caller's request id. Each type keeps its own denial counter
 * in AppPreference. A grant removes the counter and a denial below mMaxDenialCount increments it.
 * A denial at or above the limit instead loads popup text from PermissionRepository and shows a
 * dialog naming the permission. The dialog answers through this class's IDialogCallbacks methods:
 * OK opens the app's settings page and cancel clears the stored go-to-settings flag. mCallbacks
 * starts null, so setPermissionListener must run before a request for results to reach anyone.
 */
package com.selvifen.funtional.permissionchecker

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import com.selvifen.base.BaseActivity
import com.selvifen.common.ActivityResultHandler
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.funtional.permissionchecker.repositories.PermissionRepository
import com.selvifen.modules.myim3.model.AllowPermissionToAccess
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R

/**
 * class checks the permission
 */
class PermissionChecker(val mActivity: BaseActivity) : IDialogCallbacks {

    /**
     * Receives granted and denied results. While it is null, outcomes still update the counters
     * and the popup but reach no listener.
     */
    var mCallbacks: PermissionCallback? = null

    fun setPermissionListener(aCallback: PermissionCallback?) {
        mCallbacks = aCallback
    }

    /*
        get permissions by type
    */
    fun getPermission(
        aContext: Context,
        aLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>?,
        aRequestId: Int,
        aPermissionType: String
    ) {

        // Matching ignores case because the type is upper-cased first. Any other string, such as
        // "MICROPHONE", matches no branch, so the call requests nothing and fires no callback.
        when (aPermissionType.uppercase()) {

            "STORAGE" -> getStoragePermission(aContext, aLauncher, aRequestId)

            "CAMERA" -> getCameraPermission(aContext, aLauncher, aRequestId)

            "GALLERY" -> getGalleryPermission(aContext, aLauncher, aRequestId)

            "CONTACT" -> getContactPermission(aContext,aLauncher,aRequestId)

            "LOCATION" -> getLocationPermission(aContext, aLauncher, aRequestId)


        }

    }

    /**
     * get storage permission required for file upload
     */
    private fun getStoragePermission(
        aContext: Context,
        aLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>?,
        aRequestId: Int
    ) {
        try {

            // From Android 13 (TIRAMISU) on, the three granular media read permissions are
            // requested. Older versions ask for read and write external storage instead.
            val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }
            else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            // With a null launcher nothing is requested and no callback fires. The lambda receives
            // the result map keyed by permission name.
            aLauncher?.launch(permissions) {

                val status = Utils.allPermissionGranted(it)

                if (status) {

                    // A grant clears the go-to-settings flag and deletes this type's denial
                    // counter, so the next denial starts counting from zero again.
                    updateGoToSettingFlag(false)
                    AppPreference.getInstance(aContext)
                        .removeFromStore("storageCount")
                    mCallbacks?.granted(aRequestId)

                } else if (!status) {

                    val oldCount = AppPreference.getInstance(aContext).getIntegerFromStore(
                        "storageCount", 0
                    )

                    // With mMaxDenialCount at 2, the first denial reads 0 and stores 1, the second
                    // reads 1 and stores 2, and the third reads 2 and shows the popup. The counter
                    // is never raised past that point, so every later denial also shows the popup
                    // until a grant removes the key.
                    if (oldCount >= mMaxDenialCount) {

                        // The popup names only the first key of the result map, which AppUtils
                        // turns into a display name.
                        val permissionName = it.keys.elementAt(0)
                        val newName = AppUtils.getPermissionName(permissionName, aContext)
                        getPermissionDeniedPopupDetails(newName)

                    } else {

                        AppPreference.getInstance(aContext).addIntegerToStore(
                            "storageCount", oldCount + 1
                        )
                    }

                    // Denied is reported on both the popup path and the counter path.
                    mCallbacks?.denied(aRequestId)

                }
            }

        } catch (ex: Exception) {
            // Exceptions thrown while building or launching the request are logged here rather
            // than rethrown.
            TraceUtils.logException(ex)

        }
    }

    /**
     * get camera permission
     */
    private fun getCameraPermission(
        aContext: Context,
        aLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>?,
        aRequestId: Int
    ) {

        try {

            // This follows the same grant and deny flow as storage, with its counter under
            // cameraCount, separate from the other types.
            aLauncher?.launch(arrayOf(Manifest.permission.CAMERA)) {

                val status = Utils.allPermissionGranted(it)

                if (status) {

                    updateGoToSettingFlag(false)
                    AppPreference.getInstance(aContext)
                        .removeFromStore("cameraCount")


                    mCallbacks?.granted(aRequestId)

                } else if (!status) {

                    val oldCount = AppPreference.getInstance(aContext).getIntegerFromStore(
                        "cameraCount", 0
                    )

                    if (oldCount >= mMaxDenialCount) {

                        val permissionName = it.keys.elementAt(0)
                        val newName = AppUtils.getPermissionName(permissionName, aContext)
                        getPermissionDeniedPopupDetails(newName)

                    } else {

                        AppPreference.getInstance(aContext).addIntegerToStore(
                            "cameraCount", oldCount + 1
                        )
                    }

                    mCallbacks?.denied(aRequestId)

                }
            }

        } catch (ex: Exception) {
            TraceUtils.logException(ex)

        }
    }

    /**
     * get gallery permission
     */
    private fun getGalleryPermission(
        aContext: Context,
        aLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>?,
        aRequestId: Int
    ) {

        try {

            // Gallery differs from storage only on Android 13 and later, where just
            // READ_MEDIA_IMAGES is requested. Earlier versions get the same pair as storage.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            }
            else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            aLauncher?.launch(permissions) {

                val status = Utils.allPermissionGranted(it)

                if (status) {

                    updateGoToSettingFlag(false)
                    AppPreference.getInstance(aContext)
                        .removeFromStore("galleryCount")

                    mCallbacks?.granted(aRequestId)

                } else if (!status) {

                    val oldCount = AppPreference.getInstance(aContext).getIntegerFromStore(
                        "galleryCount", 0
                    )

                    if (oldCount >= mMaxDenialCount) {

                        val permissionName = it.keys.elementAt(0)
                        val newName = AppUtils.getPermissionName(permissionName, aContext)
                        getPermissionDeniedPopupDetails(newName)

                    } else {

                        AppPreference.getInstance(aContext).addIntegerToStore(
                            "galleryCount",
                            oldCount + 1
                        )
                    }

                    mCallbacks?.denied(aRequestId)

                }

            }

        } catch (ex: Exception) {
            TraceUtils.logException(ex)

        }

    }

    /*  get location permission required run time */
    @SuppressLint("MissingPermission")
    private fun getLocationPermission(
        aContext: Context,
        aLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>?,
        aRequestId: Int
    ) {

        try {

            // Fine and coarse location are requested together. The combined result decides a
            // single granted or denied outcome, counted under locationCount.
            val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            aLauncher?.launch(permissions) {

                val status = Utils.allPermissionGranted(it)

                if (status) {

                    updateGoToSettingFlag(false)
                    AppPreference.getInstance(aContext)
                        .removeFromStore("locationCount")
                    mCallbacks?.granted(aRequestId)

                } else if (!status) {

                    val oldCount = AppPreference.getInstance(aContext).getIntegerFromStore(
                        "locationCount", 0
                    )

                    if (oldCount >= mMaxDenialCount) {

                        val permissionName = it.keys.elementAt(0)
                        val newName = AppUtils.getPermissionName(permissionName, aContext)
                        getPermissionDeniedPopupDetails(newName)

                    } else {

                        AppPreference.getInstance(aContext).addIntegerToStore(
                            "locationCount", oldCount + 1
                        )
                    }

                    mCallbacks?.denied(aRequestId)

                }
            }

        } catch (ex: Exception) {
            TraceUtils.logException(ex)

        }
    }

    /*  get Contact permission required run time */
    @SuppressLint("MissingPermission")
    private fun getContactPermission(
        aContext: Context,
        aLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>?,
        aRequestId: Int
    ) {

        try {

            val permissions = arrayOf(
                Manifest.permission.READ_CONTACTS
            )

            aLauncher?.launch(permissions) {

                val status = Utils.allPermissionGranted(it)

                if (status) {

                    updateGoToSettingFlag(false)
                    AppPreference.getInstance(aContext)
                        .removeFromStore("contactCount")
                    mCallbacks?.granted(aRequestId)

                } else if (!status) {

                    val oldCount = AppPreference.getInstance(aContext).getIntegerFromStore(
                        "contactCount", 0
                    )

                    if (oldCount >= mMaxDenialCount) {

                        val permissionName = it.keys.elementAt(0)
                        val newName = AppUtils.getPermissionName(permissionName, aContext)

                        // Unlike the other types, the contact popup also depends on the activity's
                        // showPermissionPopup(). When that returns false nothing is shown, and the
                        // counter stays at the limit, so the popup is skipped again on each later
                        // denial until that check passes.
                        if (mActivity.showPermissionPopup())
                            getPermissionDeniedPopupDetails(newName)

                    } else {

                        AppPreference.getInstance(aContext).addIntegerToStore(
                            "contactCount", oldCount + 1
                        )

                    }

                    mCallbacks?.denied(aRequestId)

                }

            }

        } catch (ex: Exception) {
            TraceUtils.logException(ex)

        }
    }


    /**
     * Get permission denied data fetch
     */
    private fun getPermissionDeniedPopupDetails(aPermissionName: String) {

        // Request id -1 tags this internal fetch, and the response is cast directly to
        // AllowPermissionToAccess.
        PermissionRepository().getDefaultPopPageData(
            -1,
            object : IResponseHandler {
                override fun onSuccess(aRequestId: Int, aResponse: Any?, aIsFromCache: Boolean) {

                    val data = aResponse as AllowPermissionToAccess

                    // Only language id "en" selects the English text; every other value uses the
                    // id variant. If the chosen variant is missing, value stays null and no dialog
                    // appears.
                    val value: CommonDialogDisplayData? = if (mActivity.mLanguageId == "en") {
                        data.allowPermissionToAccess?.en
                    } else {
                        data.allowPermissionToAccess?.id
                    }
                    if (value != null)
                        showDeniedPopup(value, aPermissionName)

                }

                // Errors, session expiry and survey callbacks are all ignored, so a failed fetch
                // shows no popup.
                override fun onError(aOnError: APIOnError) {
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                }

                override fun onCSATSurvey(aSurvey: String) {
                }

            }
        )
    }

    /**
     * show common denied popup
     */
    private fun showDeniedPopup(aValue: CommonDialogDisplayData, aPermissionName: String) {

        val data = aValue

        // Both texts carry a [permission_name] placeholder, and every occurrence is replaced. For
        // example, the title "Allow [permission_name]" with the name "Camera" becomes "Allow
        // Camera".
        val title = data.title.replace("[permission_name]", aPermissionName)
        val message = data.desc.replace("[permission_name]", aPermissionName)

        val commonObject = CommonDialogObject()
        commonObject.aRequestId = -1
        commonObject.aImage = data.icon
        commonObject.aTitle = title
        commonObject.aMessage = message
        commonObject.aMessageGravity = Gravity.CENTER

        val positiveButton = PositiveButtonObject()
        positiveButton.aText = data.positiveButtonTitle
        commonObject.aPositiveButton = positiveButton

        val negativeButton = NegativeButtonObject()
        negativeButton.aText = data.negativeButtonTitle
        // These colors are passed as resource ids, not as resolved color values.
        negativeButton.aBgColor = R.color.orange10
        negativeButton.aTextColor = R.color.red
        commonObject.aNegativeButton = negativeButton

        commonObject.aState = "permission"
        commonObject.aNextState = "setting_page"


        // Passing this as the dialog callback routes the button taps back to onOK and onCancel
        // below.
        DialogUtils.showMultiLineDialog(mActivity,
            commonObject,
            this, null)
    }

    /**
     * function called when we tap on the open setting action
     */
    override fun onOK(aRequestId: Int, aResponse: Any?) {
        // Positive button: sends the user to this app's settings page, where the permission can be
        // changed.
        appSettingPermission()
    }

    override fun onCancel(aRequestId: Int, aResponse: Any?) {
        // Negative button: the user declined to go to settings, so the flag is reset to false.
        updateGoToSettingFlag(false)
    }

    /**
     * open setting screen
     */
    private fun appSettingPermission() {

        // The package URI for this app makes the settings screen open on this app's details page.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", mActivity.applicationContext.packageName, null)
        )

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        mActivity.startActivity(intent)
        // The flag is set only after the settings screen is started. It stays true until a later
        // grant or a dialog cancel clears it.
        updateGoToSettingFlag(true)
    }

    /**
     * Stores the go-to-settings state under GOTODEVICESETTING in AppPreference, so it outlives
     * this object. getGoToSettingFlag reads it back and returns false when it was never written.
     */
    fun updateGoToSettingFlag(aFlag: Boolean) {
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("GOTODEVICESETTING", aFlag)
    }

    fun getGoToSettingFlag(): Boolean {
        return AppPreference.getInstance(mActivity)
            .getBooleanFromStore("GOTODEVICESETTING", false)
    }

    /**
     * Number of stored denials after which a further denial shows the settings popup instead of
     * incrementing the counter. All five permission types share this limit.
     */
    private val mMaxDenialCount = 2
}
