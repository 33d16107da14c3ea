/*
 * Collects a new user's first and last name, email, gender, date of birth and profile photo on a
 * profile-setup screen. Each input's listener re-runs enableButton and, when the fragment is
 * hosted by an AddProfileFragment, copies the value into the profile request that the parent
 * returns. Tapping the avatar opens an options dialog whose choice comes back through onOK. That
 * choice builds a FilePicker and either asks for camera permission before opening the front camera
 * or opens the gallery. The picked file arrives in onResult, is shown in the avatar and uploaded
 * with FileUploader, whose onStateChange handles the server reply.
 */
package com.selvifen.modules.authentication.childfragments

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.result.ActivityResult
import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.UserJourneyStages
import com.selvifen.common.filepicker.FilePicker
import com.selvifen.common.filepicker.FilePickerImpl
import com.selvifen.common.filepicker.callback.FilePickerCallback
import com.selvifen.controls.CustomDatePickerDialog
import com.selvifen.customcalander.CalendarUtils
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dynamicasset.utils.FileUtils
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.authentication.fragments.AddProfileFragment
import com.selvifen.network.FileUploader
import com.selvifen.network.callbacks.IFileUploadCallback
import com.selvifen.network.common.AppSettings
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPersonalInformationBinding
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONObject
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Serves as its own dialog, click, file-picker and upload callback, so the dialogs, avatar views,
 * FilePicker and FileUploader all report back into this instance.
 */
class PersonalInformationFragment : BaseFragment(), IDialogCallbacks, View.OnClickListener,
    FilePickerCallback, IFileUploadCallback {

    /**
     * Set in onViewCreated only when the parent fragment is an AddProfileFragment. While it is
     * null, the listeners still update the Continue button but write nothing to a profile request.
     */
    var addProfileFragment: AddProfileFragment? = null
    /**
     * Passed to showImageSelectionOptionsDialog and matched in onOK to tell the image-source
     * choice apart from the date result, which uses id 1.
     */
    private val mImageSelectionOptionsDialogId = 2
    /**
     * Request code given to FileUploader for the photo upload; onStateChange does not branch on
     * it.
     */
    private val REQUEST_UPDATE_IMAGE = 2
    /**
     * Request codes handed to launchFrontSelfieCamera and launchGallery respectively.
     */
    private val REQUEST_CAMERA = 200
    private val REQUEST_GALLERY = 201
    /**
     * Screen name used for the screen-view log and as the first argument of every logEvent call
     * here.
     */
    private var mState = "personal_information_bima"
    private var mFileUploader: FileUploader? = null
    /**
     * Path of the file being uploaded, kept so onStateChange can delete the local copy once the
     * upload reports status 0.
     */
    private var mPhotoPath: String? = null
    /**
     * Registered in onCreateView; only getCameraPermission launches it.
     */
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    /**
     * Registered in onCreateView and passed to the FilePicker for both camera and gallery
     * launches.
     */
    private var activityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    /**
     * Rebuilt with the same options on every camera or gallery choice. onRequestPermissionsResult
     * relies on launchCamera having set it before permission is granted.
     */
    private var mFilePicker: FilePicker? = null
    /**
     * Assigned in onCreateView; every listener and callback reads it, so none may run before the
     * view exists.
     */
    lateinit var mBinding: FragmentPersonalInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentPersonalInformationBinding.inflate(layoutInflater)
        var layout = mBinding.root
        // Continue starts disabled, and only enableButton can turn it on once every field passes.
        mBinding.btnContinue.isEnabled = false
        permissionLauncher =
            ActivityResultHandler.registerPermissionForResult(this)
        activityResultHandler = ActivityResultHandler.registerActivityForResult(this)
        // The account profile section is made visible only when isBima returns true; otherwise it
        // keeps the visibility the layout gives it.
        if (AppUtils.isBima()) {
            mBinding.clAccountProfile.visibility = View.VISIBLE
        }
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext,
            mState,
            mActivity.mUserType
        )
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(mContext,UserJourneyStages.NewUserJourneyPersonalInfo.stage)

        if (parentFragment is AddProfileFragment) {
            this.addProfileFragment = (parentFragment as AddProfileFragment)
        }
        // Both avatar views route to onClick, which opens the same image-source dialog.
        mBinding.ivAvatarCamera.setOnClickListener(this)
        mBinding.sivAvatar.setOnClickListener(this)
        handleUI()
    }

    /* Handle view  */
    private fun handleUI() {

        // Each edit re-runs enableButton and then stores the full, untrimmed text as fname. For
        // example, "  Ann " enables the button because its trimmed length is 3, and it is stored
        // with the spaces.
        mBinding.profilePersonalInfo.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                enableButton()
                val addProfileFragment: AddProfileFragment? = this@PersonalInformationFragment.addProfileFragment
                if (addProfileFragment != null) {
                    val profileRequest = addProfileFragment.getAndUpdateProfileRequest()
                    profileRequest.fname = (mBinding.profilePersonalInfo.etFirstName.text.toString())
                }
            }
        })

        // Same pattern for the last name; String.valueOf on the Editable yields its text, stored
        // untrimmed as lname.
        mBinding.profilePersonalInfo.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                enableButton()
                if (addProfileFragment != null) {
                    var profileRequest = addProfileFragment!!.getAndUpdateProfileRequest()
                    profileRequest.lname = (
                        java.lang.String.valueOf(
                            mBinding.profilePersonalInfo.etLastName.text
                        )
                    )
                }
            }
        })

        // The email is stored as typed on every edit, whether valid or not; validity only decides
        // whether Continue is enabled.
        mBinding.profilePersonalInfo.etEmailId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                enableButton()
                if (addProfileFragment != null) {
                    var profileRequest = addProfileFragment!!.getAndUpdateProfileRequest()
                    profileRequest.email = (
                        java.lang.String.valueOf(
                            mBinding.profilePersonalInfo.etEmailId.text
                        )
                    )
                }
            }
        })


        // The stored gender is the tag of the checked radio button, not its label text, and that
        // tag is also sent as the event value.
        mBinding.profilePersonalInfo.rgGender.setOnCheckedChangeListener { radioGroup, checkedId ->
            enableButton()
            if (addProfileFragment != null) {
                var selectedGender = mBinding.profilePersonalInfo.rgGender.findViewById<RadioButton>(
                    mBinding.profilePersonalInfo.rgGender.checkedRadioButtonId

                ).tag.toString()
                val profileRequest = addProfileFragment!!.getAndUpdateProfileRequest()
                profileRequest.gender = (selectedGender)
                mActivity.logEvent(mState, "click_radioActive", "", selectedGender, -1)
            }
        }
        // Chooses the picker's starting date. Text of at least 10 characters is parsed with
        // DATE_FORMAT_3. A failed parse, or shorter or empty text, starts the picker on the same
        // day ten years before today.
        mBinding.profilePersonalInfo.tvDateOfBirth.setOnClickListener {
            val d: Date
            if ((mBinding.profilePersonalInfo.tvDateOfBirth.text.toString()
                    .isNotEmpty() &&
                        (mBinding.profilePersonalInfo.tvDateOfBirth.text.length) >= 10)
            ) {
                val dateUtils = DateUtils()
                val date = dateUtils.getDateWithCustomFormat(
                    mBinding.profilePersonalInfo.tvDateOfBirth.text.toString(),
                    DateUtils.DATE_FORMAT_3
                )
                val cal = Calendar.getInstance()
                if (date != null) {
                    //Date is a valid
                    cal.time = date
                } else {
                    // Unparsable date: default to ten years ago
                    cal.add(Calendar.YEAR, -10)
                }
                d = cal.time
            } else {
                val now = Calendar.getInstance().time
                val cal = Calendar.getInstance()
                cal.time = now
                cal.add(Calendar.YEAR, -10)
                d = cal.time
            }
            mActivity.logEvent(
                mState,
                "click_bottomsheet_calendar",
                "popupview",
                "",
                -1
            )
            // The picked date is written back in DATE_FORMAT_3, the same format the click handler
            // parses, so reopening the picker starts from the stored date.
            DialogUtils.showCustomDatePickerDialog(mActivity, false, d,
                object : CustomDatePickerDialog.IOnDateSelected {
                    override fun onDateSelected(date: Date?) {
                        val cal = Calendar.getInstance()
                        cal.time = date
                        mBinding.profilePersonalInfo.tvDateOfBirth.text =
                            CalendarUtils.getDate(cal, DateUtils.DATE_FORMAT_3)
                        var dob = mBinding.profilePersonalInfo.tvDateOfBirth.toString()
                        TraceUtils.logE("dateofbirth111", dob)
                        enableButton()
                        if (addProfileFragment != null) {
                            var profileRequest =
                                addProfileFragment!!.getAndUpdateProfileRequest()
                            profileRequest.dob = (mBinding.profilePersonalInfo.tvDateOfBirth.text.toString())
                        }
                    }

                    override fun onCanceled() {}
                }
            )
        }

        // Logs the tap, then asks the parent to move to its next page. Without a parent, only the
        // first event is logged and nothing advances.
        mBinding.btnContinue.setOnClickListener {
            mActivity.logEvent(
                mState,
                "click_btn_primary",
                "homepage",
                mBinding.btnContinue.text.toString(),
                -1
            )
            if (addProfileFragment != null) {
                addProfileFragment!!.updateCurrentPage()
                mActivity.logEvent(
                    mState,
                    "click_btn_primary",
                    "complete profile page",
                    mBinding.btnContinue.text.toString(),
                    -1
                )
            }
        }

    }

    /**
     * Enables Continue only when all five hold: trimmed first and last names are non-empty, the
     * date text is non-empty, the trimmed email passes isValidEmail and a gender is checked. For
     * example, a first name of "   " trims to length 0 and keeps the button disabled.
     */
    internal fun enableButton() {
        mBinding.btnContinue.isEnabled =
            ((mBinding.profilePersonalInfo.etFirstName.text.toString().trim().length) > 0)
                    && ((mBinding.profilePersonalInfo.etLastName.text.toString()
                .trim().length) > 0)
                    && (mBinding.profilePersonalInfo.tvDateOfBirth.text.toString().length > 0)
                    && (AppUtils.isValidEmail(
                mBinding.profilePersonalInfo.etEmailId.text.toString().trim())
                    && (mBinding.profilePersonalInfo.rgGender.getCheckedRadioButtonId() != -1))
    }

    /**
     * Dialog id 1 carries a formatted date string, handled like a picker selection. The
     * image-source dialog carries a DialogListItem whose aId 500 starts the camera path and 501
     * the gallery path. Null data, other aId values and other dialog ids do nothing.
     */
    override fun onOK(dialogId: Int, data: Any?) {
        if (dialogId == 1) {
            mBinding.profilePersonalInfo.tvDateOfBirth.text = data as String
            var dob = mBinding.profilePersonalInfo.tvDateOfBirth.toString()
            TraceUtils.logE("dateofbirth", dob)
            enableButton()

            if (addProfileFragment != null) {
                var profileRequest = addProfileFragment!!.getAndUpdateProfileRequest()
                profileRequest.dob = (mBinding.profilePersonalInfo.tvDateOfBirth.text.toString())
            }
        } else if (dialogId == mImageSelectionOptionsDialogId) {
            if (data != null) {
                val item = data as DialogListItem
                val itemId = item.aId
                if (itemId == 500) {
                    launchCamera()
                } else if (itemId == 501) {
                    openGallery()
                }
            }
        }
    }


    override fun onClick(view: View?) {
        // Only the two avatar views open the image-source dialog; the dialog answers through onOK
        // with mImageSelectionOptionsDialogId.
        if (view == mBinding.sivAvatar || view == mBinding.ivAvatarCamera) {
            mActivity.logEvent(
                mState,
                "click_btn",
                "popupview",
                mBinding.btnContinue.text.toString(),
                -1
            )
            DialogUtils.showImageSelectionOptionsDialog(
                mActivity,
                mImageSelectionOptionsDialogId,
                this
            )
        }
    }


    override fun onCancel(dialogId: Int, data: Any?) {}

    /**
     * Configures the picker without cropping or watermark and compressed to Utils.uploadFileSize.
     * The camera itself opens only after permission is granted.
     */
    private fun launchCamera() {
        mFilePicker =
            FilePickerImpl.newInstance(mActivity, this).apply {
                cropEnabled(false).compressEnabled(true)
                    .compressSize(Utils.uploadFileSize)
                    .waterMarkEnabled(false)
            }
        getCameraPermission()
    }

    private fun openGallery() {
        mFilePicker =
            FilePickerImpl.newInstance(mActivity, this).apply {
                cropEnabled(false).compressEnabled(true)
                    .compressSize(Utils.uploadFileSize)
                    .waterMarkEnabled(false)
            }
        // The gallery opens at once with no permission request, unlike the camera path.
        mFilePicker!!.launchGallery(REQUEST_GALLERY, activityResultHandler)
    }

    private fun getCameraPermission() {
        try {
            // The callback acts only when every requested permission is granted. A denial does
            // nothing, and exceptions thrown while launching are logged and swallowed.
            permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA)) {
                if (Utils.allPermissionGranted(it)) {
                    onRequestPermissionsResult(3333, true)
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

    }

    /**
     * Opens the front camera only for request code 3333 with permission granted, which is exactly
     * the call getCameraPermission makes. If no picker has been created, nothing happens.
     */
    private fun onRequestPermissionsResult(requestCode: Int, isGranted: Boolean) {
        if (isGranted && requestCode == 3333) {
            if (mFilePicker != null) {
                mFilePicker!!.launchFrontSelfieCamera(REQUEST_CAMERA, activityResultHandler)
            }
        }
    }

    /**
     * Acts only on an intent with a "filePath" extra; fileName may be null and is passed on
     * unchanged. The image is shown in the avatar before the upload starts, using the dummy
     * profile image as both placeholder and error image.
     */
    override fun onResult(requestCode: Int, mResultCode: Int, data: Intent?) {
        if (data != null) {
            val filePath = data.getStringExtra("filePath")
            val fileName = data.getStringExtra("fileName")
            TraceUtils.logE("TraceUtilsTraceUtils", "filePath = $filePath")
            if (filePath != null) {
                AppImageUtils().loadImageFromFilePath(
                    mActivity,
                    mBinding.sivAvatar,
                    filePath,
                    R.drawable.ic_dummy_profile_image,
                    R.drawable.ic_dummy_profile_image
                )
                mBinding.tvAvatarComment.text = AppStrings.getInstance()
                    .getString(mActivity, "lookinggood", R.string.lookinggood)
                requestUpdateImage(filePath, fileName)
            }
        }
    }

    /**
     * Records the path before the upload so onStateChange can delete the file afterwards. The
     * upload target URL is read from AppSettings under "uploadPhoto", and any exception during
     * setup is logged, leaving mPhotoPath set.
     */
    private fun requestUpdateImage(filePath: String, fileName: String?) {
        startProfileImageShimmerLayout()
        mPhotoPath = filePath
        try {
            val fileUploader = FileUploader(mActivity, this)
            fileUploader.setFileName("image")
            fileUploader.userRequest(
                REQUEST_UPDATE_IMAGE,
                AppSettings.getInstance().getPropertyValue("uploadPhoto"),
                filePath
            )
            mFileUploader = fileUploader
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

    }

    /**
     * Status 0 deletes the local photo and parses the response. If the response JSON has "status"
     * equal to "0", the method returns without the failure dialog. For example, {"status":"1"},
     * unparseable data or null data all fall through to showImageUpdateFailedDialog. Any other
     * upload status skips the deletion and goes straight to the failure dialog.
     */
    override fun onStateChange(
        requestCode: Int,
        status: Int,
        progress: Int,
        totalLength: Int,
        data: Any?,
        requestParameters: JSONObject?
    ) {
        if (status == 0) {
            stopProfileImageShimmerLayout()
            try {
                if (mPhotoPath != null) FileUtils.deleteFile(mActivity, File(mPhotoPath!!))
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }

            if (data != null) {
                try {
                    val responseJSON = JSONObject(data.toString())
                    if (responseJSON.optString("status").equals("0", ignoreCase = true)) {
                        return
                    }
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }

            }
            showImageUpdateFailedDialog()
        } else {
            stopProfileImageShimmerLayout()
            showImageUpdateFailedDialog()
        }
    }


    private fun showImageUpdateFailedDialog() {
    }


    private fun startProfileImageShimmerLayout() {
    }

    private fun stopProfileImageShimmerLayout() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): PersonalInformationFragment {
            return PersonalInformationFragment()
        }
    }
}
