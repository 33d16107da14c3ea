/*
 * Collects a username and an optional profile photo for one step of the profile flow run by a
 * parent AddProfileFragment. Each edit of the name field toggles the Continue button and copies
 * the name into the parent's profile request, and Continue copies it once more before asking the
 * parent to advance. Tapping the avatar opens an options dialog whose onOK starts either the
 * camera, behind a CAMERA permission request, or the gallery through a FilePicker. The picker's
 * onResult previews the image and uploads it with FileUploader, whose onStateChange reports the
 * outcome. Both result handlers are registered in onCreateView, before any picker launch uses
 * them.
 */
package com.selvifen.modules.authentication.childfragments

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult

import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.UserJourneyStages
import com.selvifen.common.filepicker.FilePicker
import com.selvifen.common.filepicker.FilePickerImpl
import com.selvifen.common.filepicker.callback.FilePickerCallback
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dynamicasset.utils.FileUtils
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.authentication.fragments.AddProfileFragment
import com.selvifen.network.FileUploader
import com.selvifen.network.callbacks.IFileUploadCallback
import com.selvifen.network.common.AppSettings
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentAccountInformationBinding
import com.ixranix.dynamicstrings.AppStrings

import java.io.File

import org.json.JSONObject

class AccountInformationFragment : BaseFragment(), FilePickerCallback, View.OnClickListener,
    IFileUploadCallback, IDialogCallbacks {
    /**
     * Assigned in onCreateView; as a lateinit property, any access before that throws.
     */
    private lateinit var mBinding: FragmentAccountInformationBinding
    /**
     * Set only when the parent fragment is an AddProfileFragment; while null, name changes and
     * Continue have no effect on any profile request.
     */
    private var addProfileFragment: AddProfileFragment? = null
    /**
     * Passed to showImageSelectionOptionsDialog and matched again in onOK to recognise that
     * dialog's answer.
     */
    private val mImageSelectionOptionsDialogId = 2

    /**
     * Passed to userRequest as the upload's request code; onStateChange does not check it.
     */
    private val REQUEST_UPDATE_IMAGE = 2
    /**
     * Replaced with a fresh instance on every camera or gallery choice, so the permission callback
     * launches the most recent one.
     */
    private var mFilePicker: FilePicker? = null

    /**
     * Kept so onStateChange can delete the uploaded local file once the upload finishes.
     */
    private var mPhotoPath: String? = null

    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null
    private var activityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    private val REQUEST_CAMERA = 200
    private val REQUEST_GALLERY = 201
    /**
     * Screen name sent with the screen-view log and with every logEvent call in this fragment.
     */
    private var mState = "account_information_bima"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAccountInformationBinding.inflate(layoutInflater)

        // Starts disabled because the name field starts empty; enableButton turns it on later.
        mBinding.btnContinue.isEnabled = false

        // Registered here, before launchCamera or openGallery can hand these handlers to the
        // picker.
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(
            this
        )
        activityResultHandler = ActivityResultHandler.registerActivityForResult(
            this
        )

        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
            mContext, UserJourneyStages.NewUserJourneyAccountInfo.stage)

        // Without this parent, the fragment still shows and picks images, but Continue does
        // nothing.
        if (parentFragment is AddProfileFragment) {
            addProfileFragment = parentFragment as AddProfileFragment
        }


        handleUI()
    }

    private fun handleUI() {

        mBinding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs after every edit, so button state and the parent's username follow each
            // keystroke.
            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        })
        mBinding.etUserName.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN){
                    // Logs the field's current text on each touch-down.
                    mActivity.logEvent(mState,"click_inputFilled","",mBinding.etUserName.text.toString(),-1)

                }
                // Returning false leaves the touch unconsumed, so the EditText still gets focus
                // and cursor handling.
                return false
            }

        })

        mBinding.btnContinue.setOnClickListener(this)
        mBinding.ivAvatarCamera.setOnClickListener(this)
        mBinding.sivAvatar.setOnClickListener(this)
    }

    private fun enableButton() {
        // For example "a" enables the button and clearing the field disables it; a lone space
        // counts as non-empty.
        mBinding.btnContinue.isEnabled = mBinding.etUserName.text.toString().isNotEmpty()
        addProfileFragment?.let {
            it.getAndUpdateProfileRequest().username = mBinding.etUserName.text.toString()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AccountInformationFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }






    /**
     * The picker is set up with no crop, compression to Utils.uploadFileSize and no watermark, but
     * the camera opens only after the permission grant.
     */
    private fun launchCamera() {
        mFilePicker = FilePickerImpl.newInstance(mActivity, this)
        mFilePicker?.let {
            it.cropEnabled(false).compressEnabled(true)
                .compressSize(Utils.uploadFileSize)
                .waterMarkEnabled(false)
        }
        getCameraPermission()
    }

    /**
     * Same picker setup as launchCamera, but the gallery is launched at once with no permission
     * request here.
     */
    private fun openGallery() {
        mFilePicker = FilePickerImpl.newInstance(mActivity, this)
        mFilePicker?.let {
            it.cropEnabled(false).compressEnabled(true)
                .compressSize(Utils.uploadFileSize)
                .waterMarkEnabled(false)
        }
        mFilePicker?.launchGallery(REQUEST_GALLERY, activityResultHandler)
    }

    private fun getCameraPermission() {
        try {
            // The callback receives the permission results; only when all are granted does it go
            // on, and a denial silently stops the flow.
            permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA)) {
                if (Utils.allPermissionGranted(it))
                    onRequestPermissionsResult(3333, true)
            }
        } catch (e: Exception) {
            // Exceptions from launching the request are logged and swallowed, leaving the camera
            // unopened.
            TraceUtils.logException(e)
        }
    }

    // 3333 is the request code used for the camera permission
    private fun onRequestPermissionsResult(requestCode: Int, isGranted: Boolean) {
        // 3333 matches the code passed from getCameraPermission, so only that grant opens the
        // front selfie camera.
        if (isGranted && requestCode == 3333) {
            mFilePicker?.launchFrontSelfieCamera(REQUEST_CAMERA, activityResultHandler)
        }
    }

    /**
     * Called by the picker with the chosen image's path in the "filePath" extra; a null Intent or
     * a missing path changes nothing.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let { it ->
            val path = it.getStringExtra("filePath")
            TraceUtils.logE("TraceUtilsTraceUtils", "filePath = $path")

            path?.let {
                AppImageUtils().loadImageFromFilePath(
                    mActivity, mBinding.sivAvatar, path,
                    R.drawable.ic_dummy_profile_image, R.drawable.ic_dummy_profile_image
                )
                mBinding.tvAvatarComment.text =
                    AppStrings.getInstance().getString(mActivity, "lookinggood", R.string.lookinggood)
                // The upload starts right after the local preview, so the new picture shows before
                // the server accepts it.
                requestUpdateImage(path)
            }
        }
    }

    override fun onClick(v: View) {
        // Continue writes the final name into the parent's request and then asks the parent to
        // move to its next page.
        if (v == mBinding.btnContinue) {
            addProfileFragment?.let {
                mActivity.logEvent(
                    mState,
                    "click_btn_primary",
                    "complete profile page",
                    mBinding.btnContinue.text.toString(),
                    2
                )
                it.getAndUpdateProfileRequest().username = mBinding.etUserName.text.toString()
                it.updateCurrentPage()
            }
        } else if (v == mBinding.sivAvatar || v == mBinding.ivAvatarCamera) {
            mActivity.logEvent(
                mState,
                "click_btn",
                "popupview",
                mBinding.btnContinue.text.toString(),
                -1
            )
            // The chosen option comes back through onOK with this same dialog id.
            DialogUtils.showImageSelectionOptionsDialog(
                mActivity,
                mImageSelectionOptionsDialogId,
                this
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks any upload still held for cancellation when the fragment is destroyed.
        mFileUploader?.let {
            it.setCancelRequest(true)
        }
    }

    private var mFileUploader: FileUploader? = null

    private fun requestUpdateImage(photoPath: String) {
        // The photo path is stored before the uploader starts so the finished state can find the
        // file to delete.
        startProfileImageShimmerLayout()

        mPhotoPath = photoPath
        try {
            mFileUploader = FileUploader(mActivity, this).apply {
                // The file name "image" is set before the request is issued.
                setFileName("image")
                // The target URL comes from the AppSettings property "uploadPhoto".
                userRequest(
                    REQUEST_UPDATE_IMAGE,
                    AppSettings.getInstance().getPropertyValue("uploadPhoto"),
                    photoPath
                )
            }
        } catch (e: Exception) {
            // A failure while creating or starting the upload is only logged.
            TraceUtils.logException(e)
        }
    }

    override fun onStateChange(
        responseCode: Int,
        fileUploadState: Int,
        uploadPercentage: Int,
        totalBytesUploaded: Int,
        message: Any?,
        data: JSONObject?
    ) {
        // 0 means the upload finished; any other state is treated as a failure
        when (fileUploadState) {
            0 -> {
                stopProfileImageShimmerLayout()

                try {
                    // The local file is removed once the upload finishes, whatever the server
                    // answered.
                    mPhotoPath?.let { FileUtils.deleteFile(mActivity, File(it)) }
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }

                // Success needs the message to parse as JSON with status "0", compared ignoring
                // case; for example {"status":"0"} counts as updated, while {"status":"1"}, a null
                // message or non-JSON text reach the failure dialog.
                var isUpdated = false
                message?.let { response ->
                    try {
                        val json = JSONObject(response.toString())
                        if (json.optString("status").equals("0", true)) {
                            isUpdated = true
                            // Leaves only the let block, skipping nothing else except the
                            // remaining lines of that lambda.
                            return@let
                        }
                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }
                }
                if (!isUpdated) {
                    showImageUpdateFailedDialog()
                }
            }

            else -> {
                // Any state other than 0 ends the upload as a failure.
                stopProfileImageShimmerLayout()
                showImageUpdateFailedDialog()
            }
        }
    }

    override fun onOK(dialogId: Int, item: Any?) {
        when (dialogId) {
            mImageSelectionOptionsDialogId -> {
                (item as DialogListItem?)?.let {
                    // 500: take a photo, 501: choose from the gallery
                    when (it.aId) {
                        500 -> {
                            launchCamera()
                        }

                        501 -> {
                            openGallery()
                        }
                    }
                }
            }
        }
    }

    /**
     * Dismissing the options dialog needs no action, so no image flow starts.
     */
    override fun onCancel(dialogId: Int, item: Any?) {
    }

    private fun startProfileImageShimmerLayout() {
    }

    private fun stopProfileImageShimmerLayout() {
    }

    private fun showImageUpdateFailedDialog() {
    }
}
