/*
 * Lets the user edit their profile and profile photo. After the view is built, the shared,
 * activity-scoped profile is loaded and copied once into the form. Text, gender and date changes
 * rerun a validation that enables Save. Save sends the form through ProfileViewModel. A changed
 * email detours through a confirmation dialog, and mUpdateRequestId records which dialog was shown
 * last so the update observer knows whether to continue the email flow or leave the screen. Photo
 * changes go through a choice dialog, a runtime permission request, the file picker and a
 * FileUploader callback that writes the returned image location back into the shared profile.
 */
package com.selvifen.modules.profile.fragments

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.filepicker.FilePicker
import com.selvifen.common.filepicker.FilePickerImpl
import com.selvifen.common.filepicker.callback.FilePickerCallback
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.ProfileEmailDialogObject
import com.selvifen.dialogs.model.ProfileNegativeButtonObject
import com.selvifen.dialogs.model.ProfilePositiveButtonObject
import com.selvifen.dynamicasset.utils.FileUtils
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.profile.viewmodel.ProfileViewModel
import com.selvifen.network.FileUploader
import com.selvifen.network.callbacks.IFileUploadCallback
import com.selvifen.network.common.AppSettings
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentEditProfileBinding
import java.io.File
import java.util.Calendar
import org.json.JSONObject

class EditProfileFragment : BaseFragment(),
    IDialogCallbacks,
    View.OnClickListener,
    FilePickerCallback,
    IFileUploadCallback{

    /**
     * Given to the file picker when the camera or gallery is launched, so the picker's result
     * comes back through this fragment's onResult; created in onCreateView.
     */
    private var activityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    lateinit var mBinding: FragmentEditProfileBinding
    /**
     * Rebuilt with the same compression settings each time the camera or gallery option is chosen,
     * and before the permission request, because the permission-granted path calls it through a
     * safe call and would otherwise do nothing.
     */
    private var mFilePicker: FilePicker? = null
    /**
     * Holds the last uploader started by requestUpdateImage; it is only assigned after userRequest
     * returns without throwing.
     */
    private var mFileUploader: FileUploader? = null
    /**
     * Launches runtime permission requests; each grant or denial is handled in the lambda passed
     * to launch in getCameraPermission and getGalleryPermission.
     */
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null

    /**
     * Scoped to this fragment and carries the update, email-verification and photo-failure results
     * observed in handleSuccessAPIResponse.
     */
    private val mViewModel: ProfileViewModel by viewModels()
    /**
     * Scoped to the activity, so the profile object read and mutated here is the same instance
     * other screens of that activity see.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Holds the id of the last email dialog shown, or 0 after a save without the email-change
     * confirmation. The profileUpdateLiveData observer uses it to decide between the email-change
     * flow and the plain save-and-leave flow.
     */
    private var mUpdateRequestId: Int = 0
    /**
     * Email from the loaded profile, or empty when the profile had none. Save compares it with the
     * typed email to choose between the confirmation flow and a direct update; a successful update
     * replaces it with the saved email.
     */
    private var existingEmail: String = ""
    /**
     * Dialog request ids; onOK, onCancel and the update observer tell the dialogs apart by these
     * values.
     */
    private val updateEmailConfirmationDialogId = 1
    private val emailVerificationSuccessDialogId = 2
    private val onResentEmailVerification = 3
    private val mCalenderDialogRequestId = 4
    private val mImageSelectionOptionsDialogId = 5
    /**
     * Passed to the uploader as its request id; onStateChange does not read the id back.
     */
    private val REQUEST_UPDATE_IMAGE = 2
    private val REDIRECT_TO_SETTING = 6
    /**
     * Request id of the failed-photo dialog; onOK and onCancel have no branch for it, so its
     * buttons only close the dialog.
     */
    private var mFailedPhoto = 8


    /**
     * Either "Changed" or "NotChanged", set by the Save click and passed with every update request
     * to ProfileViewModel.updateProfile.
     */
    var mEmailTag: String = ""

    /**
     * Request codes handed to the file picker when launching the front camera or the gallery.
     */
    private val REQUEST_CAMERA = 200
    private val REQUEST_GALLERY = 201
    private var galleryPermission: Array<String>? = null

    /**
     * Denial limit shared by the camera and gallery counters. Example: denial one finds 0 and
     * stores 1, denial two finds 1 and stores 2, and denial three finds 2, which reaches the
     * limit, so the settings dialog opens instead. A later grant removes the counter.
     */
    private val MAX_DENIAL_COUNT = 2
    /**
     * Path of the photo being uploaded, kept so onStateChange can delete the file once the upload
     * ends.
     */
    private var mPhotoPath: String? = null
    /**
     * Default screen name; onCreate replaces it with whatever the activity's getState returns for
     * it, and the result is used for the screen view and the Save analytics events.
     */
    private var mState: String = "edit_profile_bima"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mState = mActivity.getState(mState)
        // Logs the screen view once per fragment creation, together with the current user type.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.getMUserType())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentEditProfileBinding.inflate(layoutInflater)
        // Save starts disabled and stays so until one of the validation methods enables it after a
        // user edit.
        mBinding.btnSave.isEnabled = false

        // Asks the host to show an image-and-text header with a left arrow and the edit-profile
        // title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.editprofile),
            -1,
            "",
            true
        )
        // Both handlers are registered each time the view is created, before any click in this
        // fragment can launch them.
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        activityResultHandler = ActivityResultHandler.registerActivityForResult(this)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the profile load into the shared view model; handleSuccessAPIResponse copies the
        // result into the form.
        mSharedViewModel.getProfile(mContext)
        // The text watchers are attached before the observers fill the form, so filling the fields
        // fires the watchers and their validations. The profile observer then sets Save back to
        // disabled after all its setText calls, so a freshly loaded form cannot be saved until the
        // user edits something.
        handleUI()

        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun handleUI() {


        // The username label and field are hidden for this flavor, but the field is still filled
        // from the profile, so a stored username never counts as cleared in the validations.
        val isBimaFlavor = AppUtils.isBima()
        if (isBimaFlavor) {
            mBinding.tvUserNameText.visibility = View.GONE
            mBinding.etUserName.visibility = View.GONE
        }

        mBinding.profilePersonalInfo.etFirstName.isSingleLine = true
        mBinding.profilePersonalInfo.etLastName.isSingleLine = true

        // Each field's watcher runs the validation for that field only after the text has changed,
        // including text set by the profile observer.
        mBinding.profilePersonalInfo.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

                getFirstNameValidation()

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


        })

        mBinding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

                getUserNameValidation()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }


        })

        mBinding.profilePersonalInfo.etLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

                getLastNameValidation()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


        })

        // How the email field behaves depends on the user type. Guests get no change. For
        // TELCOAGNOSTIC users the field is locked and greyed and an explanatory message is shown.
        // All other users get an editable field with email validation.
        mBinding.profilePersonalInfo.etEmailId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                when (mActivity.getMUserType().uppercase()) {

                    "GUEST" -> {

                    }

                    "TELCOAGNOSTIC" -> {

                        with(mBinding.profilePersonalInfo.etEmailId) {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(mContext, R.color.gray_aa))
                            setBackgroundResource(R.drawable.bg_light_gray_solid_round_stroke)

                        }

                        with(mBinding.profilePersonalInfo.tvError) {
                            visibility = View.VISIBLE
                            text = mContext.resources.getString(R.string.yccysmautlia)
                            setTextColor(ContextCompat.getColor(mContext, R.color.gray_898989))
                        }

                    }

                    else -> {

                        with(mBinding.profilePersonalInfo.etEmailId) {
                            isEnabled = true
                            setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                            setBackgroundResource(com.selvifen.uitemplates.R.drawable.bg_white_solid_gray_stroke)

                        }

                        // When the stored profile has no email, validation waits until something
                        // is typed. When the stored profile has an email, every change is
                        // validated, so clearing the field still runs enableIssue.
                        if (mSharedViewModel.mProfileObject.value != null) {
                            if (mSharedViewModel.mProfileObject.value!!.email == null || mSharedViewModel.mProfileObject.value!!.email!!.isEmpty()) {

                                if (mBinding.profilePersonalInfo.etEmailId.text.toString().length > 0) {
                                    enableIssue()
                                }

                            } else {
                                enableIssue()
                            }
                        }

                        mBinding.profilePersonalInfo.tvError.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Each change of the checked gender button reruns the gender validation.
        mBinding.profilePersonalInfo.rgGender.setOnCheckedChangeListener { _, _ ->

            getGenderValidation()


        }


        mBinding.profilePersonalInfo.tvDateOfBirth.setOnClickListener {

            // The date picker opens on the date in the field when its text has at least 10
            // characters and parses with DATE_FORMAT_3; otherwise it opens ten years before today.
            val selectionDate = if (mBinding.profilePersonalInfo.tvDateOfBirth.text.toString().isNotEmpty() &&
                mBinding.profilePersonalInfo.tvDateOfBirth.text.length >= 10
            ) {
                val selectedDate = DateUtils().getDateWithCustomFormat(
                    mBinding.profilePersonalInfo.tvDateOfBirth.text.toString(),
                    DateUtils.DATE_FORMAT_3
                )
                val calender = Calendar.getInstance()
                if (selectedDate != null) {
                    calender.time = selectedDate
                } else {
                    calender.time = Calendar.getInstance().time
                    calender.add(Calendar.YEAR, -10)
                }
                calender.time
            } else {
                val calender = Calendar.getInstance()
                calender.time = Calendar.getInstance().time
                calender.add(Calendar.YEAR, -10)
                calender.time
            }


            DialogUtils.showCustomDatePickerDialog(
                mActivity,
                false,
                selectionDate,
                EditProfileDateSelectedListener(this)
            )
        }


        // Tapping either the avatar image or its camera icon goes to onClick, which shows the
        // photo source dialog.
        mBinding.avatarLayout.ivAvatarCamera.setOnClickListener(this)
        mBinding.avatarLayout.sivAvatar.setOnClickListener(this)


        // Save has two paths. If the loaded email differs from the typed one, it only asks for the
        // email-change confirmation. The confirmation dialog comes from the changeEmailObject
        // observer, and its OK runs updateProfile. In every other case it updates the profile at
        // once.
        mBinding.btnSave.setOnClickListener {

            val currentEmail = mBinding.profilePersonalInfo.etEmailId.text.toString()

            if (existingEmail.isNotEmpty() && existingEmail != currentEmail) {
                mEmailTag = "Changed"
                mViewModel.getEmailConfirmation()
            } else {
                mEmailTag = "NotChanged"
                // A confirmation cancelled earlier must not make this save the email-change flow.
                mUpdateRequestId = 0
                // A profile loaded without an email skips confirmation, but typing one still marks
                // the request as "Changed".
                if (existingEmail.isEmpty()) {
                    if (mBinding.profilePersonalInfo.etEmailId.text.toString().length > 0) {
                        mEmailTag = "Changed"
                    }
                }

                updateProfile()

            }


            //---------Analytics----------//
            logEvent(mState, "click_btn_Primary", "see profile page", mBinding.btnSave.text.toString(), "", 2)


            // This event combines the typed first name with the last name, email and gender still
            // held in the shared profile. Those values are the ones from before this save, since
            // the observer copies the saved values in only after the update succeeds.
            logEvent(
                mState,
                "click_btn_Primary",
                "see profile page",
                "firstname: " + mBinding.profilePersonalInfo.etFirstName.text + " lastname: " +
                    mSharedViewModel.mProfileObject.value?.lastName.toString() + " email: " +
                    mSharedViewModel.mProfileObject.value?.email.toString() + " gender: " +
                    mSharedViewModel.mProfileObject.value?.gender,
                "",
                2
            )

        }

    }

    /**
     * Shares the rule used by the other validation methods. Save is disabled if any other field
     * that had a stored non-empty value is now blank, or if a stored gender has no checked button.
     * Otherwise Save follows whether this method's own field is filled. Example: stored first name
     * "Ana" cleared, then a date picked: Save stays disabled. Fields that were empty in the stored
     * profile never block Save. When the profile object is null, only the own field decides.
     */
    fun getDobValidation() {

        if ((mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.userName != null &&
                    mSharedViewModel.mProfileObject.value!!.userName!!.isNotEmpty() &&
                    mBinding.etUserName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.firstName != null &&
                    mSharedViewModel.mProfileObject.value!!.firstName!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etFirstName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.lastName != null &&
                    mSharedViewModel.mProfileObject.value!!.lastName!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etLastName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.email != null &&
                    mSharedViewModel.mProfileObject.value!!.email!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etEmailId.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.gender != null &&
                    mSharedViewModel.mProfileObject.value!!.gender!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.rgGender.checkedRadioButtonId == -1)

        ) {

            mBinding.btnSave.isEnabled = false

        } else {

            mBinding.btnSave.isEnabled =
                mBinding.profilePersonalInfo.tvDateOfBirth.text.toString().trim().isNotEmpty()

        }

    }

    /**
     * Checks stored username, first name, date of birth, email and gender against the form. When
     * none of them blocks, Save is enabled exactly when a gender button is checked.
     */
    private fun getGenderValidation() {

        if ((mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.userName != null &&
                    mSharedViewModel.mProfileObject.value!!.userName!!.isNotEmpty() &&
                    mBinding.etUserName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.firstName != null &&
                    mSharedViewModel.mProfileObject.value!!.firstName!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etFirstName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.dob != null &&
                    mSharedViewModel.mProfileObject.value!!.dob!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.tvDateOfBirth.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.email != null &&
                    mSharedViewModel.mProfileObject.value!!.email!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etEmailId.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.gender != null &&
                    mSharedViewModel.mProfileObject.value!!.gender!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.rgGender.checkedRadioButtonId == -1)

        ) {

            mBinding.btnSave.isEnabled = false

        } else {

            mBinding.btnSave.isEnabled = mBinding.profilePersonalInfo.rgGender.checkedRadioButtonId != -1
        }
    }

    /**
     * Runs on every last-name edit. A blank last name disables Save even when no other field
     * blocks it.
     */
    private fun getLastNameValidation() {

        if ((mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.userName != null &&
                    mSharedViewModel.mProfileObject.value!!.userName!!.isNotEmpty() &&
                    mBinding.etUserName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.firstName != null &&
                    mSharedViewModel.mProfileObject.value!!.firstName!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etFirstName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.dob != null &&
                    mSharedViewModel.mProfileObject.value!!.dob!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.tvDateOfBirth.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.email != null &&
                    mSharedViewModel.mProfileObject.value!!.email!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etEmailId.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.gender != null &&
                    mSharedViewModel.mProfileObject.value!!.gender!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.rgGender.checkedRadioButtonId == -1)

        ) {

            mBinding.btnSave.isEnabled = false

        } else {

            mBinding.btnSave.isEnabled = mBinding.profilePersonalInfo.etLastName.text.toString().trim().isNotEmpty()
        }
    }

    /**
     * Runs on every first-name edit. A first name made only of spaces counts as blank, because
     * every field is trimmed before the emptiness check.
     */
    private fun getFirstNameValidation() {

        if ((mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.userName != null &&
                    mSharedViewModel.mProfileObject.value!!.userName!!.isNotEmpty() &&
                    mBinding.etUserName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.lastName != null &&
                    mSharedViewModel.mProfileObject.value!!.lastName!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etLastName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.dob != null &&
                    mSharedViewModel.mProfileObject.value!!.dob!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.tvDateOfBirth.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.email != null &&
                    mSharedViewModel.mProfileObject.value!!.email!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etEmailId.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.gender != null &&
                    mSharedViewModel.mProfileObject.value!!.gender!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.rgGender.checkedRadioButtonId == -1)

        ) {

            mBinding.btnSave.isEnabled = false

        } else {

            mBinding.btnSave.isEnabled = mBinding.profilePersonalInfo.etFirstName.text.toString().trim().isNotEmpty()
        }
    }

    /**
     * Runs on every username edit, including the edit made when the profile observer fills the
     * hidden username field for the Bima flavor.
     */
    private fun getUserNameValidation() {

        if ((mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.firstName != null &&
                    mSharedViewModel.mProfileObject.value!!.firstName!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etFirstName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.lastName != null &&
                    mSharedViewModel.mProfileObject.value!!.lastName!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etLastName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.dob != null &&
                    mSharedViewModel.mProfileObject.value!!.dob!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.tvDateOfBirth.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.email != null &&
                    mSharedViewModel.mProfileObject.value!!.email!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etEmailId.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.gender != null &&
                    mSharedViewModel.mProfileObject.value!!.gender!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.rgGender.checkedRadioButtonId == -1)
        ) {

            mBinding.btnSave.isEnabled = false

        } else {

            mBinding.btnSave.isEnabled = mBinding.etUserName.text.toString().trim().isNotEmpty()
        }
    }

    /**
     * Called only by enableIssue, after the typed email has passed AppUtils.isValidEmail.
     */
    private fun getEmailValidation() {

        if ((mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.firstName != null &&
                    mSharedViewModel.mProfileObject.value!!.firstName!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etFirstName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.lastName != null &&
                    mSharedViewModel.mProfileObject.value!!.lastName!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.etLastName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.dob != null &&
                    mSharedViewModel.mProfileObject.value!!.dob!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.tvDateOfBirth.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.userName != null &&
                    mSharedViewModel.mProfileObject.value!!.userName!!.isNotEmpty() &&
                    mBinding.etUserName.text.toString().trim().isEmpty())

            || (mSharedViewModel.mProfileObject.value != null &&
                    mSharedViewModel.mProfileObject.value!!.gender != null &&
                    mSharedViewModel.mProfileObject.value!!.gender!!.isNotEmpty() &&
                    mBinding.profilePersonalInfo.rgGender.checkedRadioButtonId == -1)
        ) {

            mBinding.btnSave.isEnabled = false

        } else {

            mBinding.btnSave.isEnabled = mBinding.profilePersonalInfo.etEmailId.text.toString().trim().isNotEmpty()
        }
    }

    //Email issue
    private fun enableIssue() {
        // An invalid address marks the field red, shows the error text and disables Save without
        // consulting the other fields. A valid one restores the normal background and hands the
        // decision to getEmailValidation.
        if (!AppUtils.isValidEmail(mBinding.profilePersonalInfo.etEmailId.text.toString().trim())) {

            mBinding.profilePersonalInfo.etEmailId.setBackgroundResource(R.drawable.bg_red_stroke)
            mBinding.profilePersonalInfo.tvError.visibility = View.VISIBLE
            mBinding.btnSave.isEnabled = false

        } else {

            mBinding.profilePersonalInfo.etEmailId.setBackgroundResource(com.selvifen.uitemplates.R.drawable.bg_white_solid_gray_stroke)
            mBinding.profilePersonalInfo.tvError.visibility = View.GONE

            getEmailValidation()
        }

    }

    // Handle Failed api response
    private fun handleFailedAPIResponse() {
        // Only errors for the profile-update and verify-email requests produce the failure dialog.
        // Errors carrying any other request id, or a null error, are ignored here.
        mViewModel.apiError.observe(viewLifecycleOwner) { error ->
            val requestId = error?.aRequestId

            if (requestId == mViewModel.mRequestUpdateProfile || requestId == mViewModel.mRequestVerifyEmail) {
                val apiError = CommonDialogObject()
                apiError.aImage = R.drawable.ic_failed
                apiError.aMessage = error.statusDesc
                val positiveButton = PositiveButtonObject()
                positiveButton.aText = mContext.getString(R.string.ok)
                apiError.aPositiveButton = positiveButton
                DialogUtils.showBottomMessageDialog(
                    mActivity,
                    apiError,
                    this@EditProfileFragment,
                    null
                )
            }
        }
    }

    //  handle Edit Profile Response
    private fun handleSuccessAPIResponse() {
        // Copies the loaded profile into the form. The image is loaded first, and only when a
        // location is present.
        observeOnce(mSharedViewModel.mProfileObject, viewLifecycleOwner) {
            if (it.imageLocation != null) {
                setProfileImage(it.imageLocation!!)
            }
            mBinding.etUserName.setText(it.userName)
            mBinding.profilePersonalInfo.etFirstName.setText(it.firstName)
            mBinding.profilePersonalInfo.etLastName.setText(it.lastName)
            // Only the exact strings "female" and "male" check a button. Any other value,
            // including null, leaves the group unchecked, and then checkedRadioButtonId is -1 for
            // the validations.
            when (it.gender) {
                "female" ->
                    mBinding.profilePersonalInfo.rbFemale.isChecked = true
                "male" ->
                    mBinding.profilePersonalInfo.rbMale.isChecked = true
            }
            // The stored date is shown as given. The date picker can only start from it if it has
            // at least 10 characters and matches DATE_FORMAT_3.
            mBinding.profilePersonalInfo.tvDateOfBirth.text = it.dob
            // A null email leaves existingEmail empty, which makes Save skip the confirmation flow
            // for any email typed later.
            if (it.email != null) {
                existingEmail = it.email!!
                mBinding.profilePersonalInfo.etEmailId.setText(it.email)
            }
            mBinding.btnSave.isEnabled = false

        }

        // Runs after a successful update. While the last dialog shown is the change confirmation,
        // the email flow continues on this screen. Otherwise a success message is posted for other
        // screens, the profile is refreshed and the screen is left after 800 ms.
        mViewModel.profileUpdateLiveData.observe(viewLifecycleOwner) {

            if (mUpdateRequestId == updateEmailConfirmationDialogId) {
                mViewModel.getEmailSuccessfully()
                mSharedViewModel.refreshProfile(mContext)
            } else {
                mSharedViewModel.mProfileUpdate.postValue(resources.getString(R.string.pisu))
                mSharedViewModel.refreshProfile(mContext)

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    mActivity.back()
                }, 800)
            }
            // Writes the submitted values into the shared profile object in place. The email
            // assertion holds for requests built by updateProfile, which always assigns a trimmed
            // string. existingEmail then matches the saved address, so a second Save with the same
            // email takes the direct path.
            mSharedViewModel.mProfileObject.value?.let {
                it.firstName = mViewModel.profileUpdateRequestData.fname
                it.lastName = mViewModel.profileUpdateRequestData.lname
                it.dob = mViewModel.profileUpdateRequestData.dob
                it.userName = mViewModel.profileUpdateRequestData.username
                it.gender = mViewModel.profileUpdateRequestData.gender
                it.email = mViewModel.profileUpdateRequestData.email
                existingEmail = mViewModel.profileUpdateRequestData.email!!
            }
        }

        // Shows the change confirmation. Its OK starts the actual update through onOK.
        mViewModel.changeEmailObject.observe(viewLifecycleOwner) { data ->
            showEmailConfirmationPopup(updateEmailConfirmationDialogId, data)
        }

        mViewModel.mProfilePicFailObject.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                showFailedChangedPhotoDialog(data)
            }
        }

        // Shows the "verification sent" dialog, whose OK requests a verification email and whose
        // cancel leaves the screen.
        mViewModel.changeEmailSuccessObject.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                showEmailConfirmationPopup(emailVerificationSuccessDialogId, data)
            }
        }

        mViewModel.changeEmailSuccessTimerObject.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                showEmailConfirmationPopup(onResentEmailVerification, data)
            }
        }

        // When the emitted id matches the verify-email request, the view model is asked for the
        // timer data, which arrives through changeEmailSuccessTimerObject and opens the resent
        // dialog.
        mViewModel.verifyEmail.observe(viewLifecycleOwner) { id ->

            if (id != null && id == mViewModel.mRequestVerifyEmail) {
                mViewModel.getEmailSuccessfullyTimer()
            }

        }


    }

    /**
     * Records the id first, because the profileUpdateLiveData observer reads it. After the success
     * or resent dialog, it is no longer the confirmation id, so a later successful update takes
     * the save-and-leave path. An id matching no branch shows a dialog with only its request id
     * set.
     */
    private fun showEmailConfirmationPopup(requestId: Int = 1, data : CommonDialogDisplayData) {

        mUpdateRequestId = requestId
        val emailVerificationInfo = ProfileEmailDialogObject()
        emailVerificationInfo.aRequestId = requestId


        if (requestId == updateEmailConfirmationDialogId) {
            emailVerificationInfo.aImage = data.icon
            emailVerificationInfo.aTitle = data.title
            // The server text's "[EMAIL_ID]" token becomes a line break followed by the typed
            // email, so the address appears on its own line.
            emailVerificationInfo.aMessage =
                data.desc.replace(
                    "[EMAIL_ID]",
                    '\n'.toString() + mBinding.profilePersonalInfo.etEmailId.text
                )
            emailVerificationInfo.aNote = NoteObject(
                1, R.drawable.ic_information_gray, "", R.color.night_black,
                data.hint.desc, renvaro.sdk.lib.R.color.grey
            )

            val positiveButton = ProfilePositiveButtonObject()
            positiveButton.aText = data.positiveButtonTitle
            emailVerificationInfo.aPositiveButton = positiveButton

            val negativeButton = ProfileNegativeButtonObject()
            negativeButton.aText = data.negativeButtonTitle
            negativeButton.aTextColor = R.color.pigment_red
            negativeButton.aBgColor = R.color.orange
            emailVerificationInfo.aNegativeButton = negativeButton
        } else if (requestId == emailVerificationSuccessDialogId) {

            emailVerificationInfo.aImage = data.icon
            emailVerificationInfo.aTitle = data.title
            // Same token as the confirmation dialog, but the email is inserted without a line
            // break.
            emailVerificationInfo.aMessage = data.desc.replace(
                "[EMAIL_ID]",
                mBinding.profilePersonalInfo.etEmailId.text.toString()
            )
            emailVerificationInfo.aNote =
                NoteObject(
                    1, R.drawable.ic_information_gray, "", R.color.night_black,
                    data.hint.desc, renvaro.sdk.lib.R.color.grey
                )

            val positiveButton = ProfilePositiveButtonObject()
            positiveButton.aText = data.positiveButtonTitle
            emailVerificationInfo.aPositiveButton = positiveButton

            val negativeButton = ProfileNegativeButtonObject()
            negativeButton.aText = data.negativeButtonTitle
            negativeButton.aTextColor = R.color.pigment_red
            negativeButton.aBgColor = R.color.orange
            emailVerificationInfo.aNegativeButton = negativeButton
        } else if (requestId == onResentEmailVerification) {
            emailVerificationInfo.aImage = R.drawable.ic_email_success
            emailVerificationInfo.aTitle =
                resources.getString(R.string.email_verification_successfully_sent)
            // This local string uses the token "EMAIL_ID" without brackets, unlike the server
            // texts.
            emailVerificationInfo.aMessage =
                mContext.getString(R.string.we_already_sent_verification_to)
                    .replace(
                        "EMAIL_ID",
                        mBinding.profilePersonalInfo.etEmailId.text.toString()
                    )
            emailVerificationInfo.aNote =
                NoteObject(
                    1, R.drawable.ic_information_gray, "", R.color.night_black,
                    resources.getString(R.string.please_confirm_using_verify_button),
                    renvaro.sdk.lib.R.color.grey
                )
            emailVerificationInfo.aNote2 =
                NoteObject(
                    1, R.drawable.ic_check, "", R.color.green2,
                    resources.getString(R.string.vesr), R.color.light_green
                )

            val positiveButton = ProfilePositiveButtonObject()
            positiveButton.aText = resources.getString(R.string.resend_email)
            // The resend button carries a 30-second timer, and its OK sends the verification
            // request again through onOK.
            positiveButton.timerInSec = 30
            emailVerificationInfo.aPositiveButton = positiveButton

            val negativeButton = ProfileNegativeButtonObject()
            negativeButton.aText = resources.getString(R.string.got_it)
            // In the Bima flavor, the "got it" button is white on red; other flavors use red text
            // on orange.
            if (AppUtils.isBima()) {
                negativeButton.aTextColor = R.color.white1
                negativeButton.aBgColor = R.color.pigment_red
            } else {
                negativeButton.aTextColor = R.color.pigment_red
                negativeButton.aBgColor = R.color.orange
            }
            emailVerificationInfo.aNegativeButton = negativeButton

        }

        DialogUtils.showBottomProfileEmailVerificationDialog(
            mActivity,
            emailVerificationInfo,
            this,
            null
        )
    }

    private fun updateProfile() {
        // Reads the checked radio button. With nothing checked the id is -1, which is View.NO_ID,
        // and findViewById returns null for it, so gender is sent as an empty string.
        val selectedGenderId =
            mBinding.profilePersonalInfo.rgGender.findViewById<RadioButton>(
                mBinding.profilePersonalInfo.rgGender.checkedRadioButtonId
            )

        val gender =
            if (selectedGenderId != null && selectedGenderId.tag != null)
                selectedGenderId.tag.toString()
            else ""

        // Fills the view model's request object in place with trimmed values. The update observer
        // later copies these same values into the shared profile.
        with(mViewModel.getUpdateProfileRequestData()) {
            fname = mBinding.profilePersonalInfo.etFirstName.text.toString().trim()
            lname = mBinding.profilePersonalInfo.etLastName.text.toString().trim()
            dob = mBinding.profilePersonalInfo.tvDateOfBirth.text.toString().trim()
            this.gender = gender
            email = mBinding.profilePersonalInfo.etEmailId.text.toString().trim()
            username = mBinding.etUserName.text.toString().trim()
        }

        mViewModel.updateProfile(mContext, mEmailTag)
    }

    /**
     * Handles the positive action of every dialog this fragment opens, routed by request id. The
     * date picker result is cast to String and the image source result to DialogListItem, so those
     * ids must only ever carry those types.
     */
    override fun onOK(requestId: Int, result: Any?) {
        if (requestId == updateEmailConfirmationDialogId) {
            mUpdateRequestId = updateEmailConfirmationDialogId
            updateProfile()
        } else if (requestId == emailVerificationSuccessDialogId || requestId == onResentEmailVerification) {
            mViewModel.requestVerifyEmail(
                mContext,
                mBinding.profilePersonalInfo.etEmailId.text.toString()
            )
        } else if (requestId == mCalenderDialogRequestId) {
            mBinding.profilePersonalInfo.tvDateOfBirth.text = result as String
        } else if (requestId == REDIRECT_TO_SETTING) {
            mActivity.appSettingPermission()
        } else if (requestId == mImageSelectionOptionsDialogId) {
            val dialogListObject = result as DialogListItem
            // Item id 500 opens the camera path and 501 the gallery path. Other ids do nothing.
            if (dialogListObject.aId == 500) {
                launchCamera()
            } else if (dialogListObject.aId == 501) {

                openGallery()
            }
        }
    }

    /**
     * Only the success and resent email dialogs leave the screen on cancel. Cancelling the change
     * confirmation keeps the form as typed.
     */
    override fun onCancel(requestId: Int, e: Any?) {
        if (requestId == emailVerificationSuccessDialogId || requestId == onResentEmailVerification) {
            mActivity.back()
        }
    }


    // For Selfie /Face Capture

    private fun launchCamera() {
        // The picker keeps the original framing, compresses to Utils.uploadFileSize and adds no
        // watermark. The gallery path uses the same settings.
        mFilePicker = FilePickerImpl.newInstance(mActivity, this).apply {
            cropEnabled(false)
                .compressEnabled(true)
                .compressSize(Utils.uploadFileSize)
                .waterMarkEnabled(false)
        }

        getCameraPermission()

    }

    private fun getCameraPermission() {
        try {
            // A grant opens the selfie camera and clears the denial counter. A denial counts up
            // until MAX_DENIAL_COUNT, after which every further denial shows the settings dialog,
            // because the counter is not increased again.
            permissionLauncher?.launch(arrayOf(CAMERA)) { result ->
                val data = Utils.allPermissionGranted(result)
                if (data) {
                    onRequestPermissionsResult(3333, true)
                    AppPreference.getInstance(mContext).removeFromStore("cameraCount")
                } else if (!data) {
                    val count = AppPreference.getInstance(mContext)
                        .getIntegerFromStore("cameraCount", 0)
                    if (count >= MAX_DENIAL_COUNT) {
                        // The dialog names the permission from the first key of the result map.
                        showPermissionDialog(AppUtils.getPermissionName(result.keys.elementAt(0), requireContext()))
                    } else {
                        AppPreference.getInstance(mContext).addIntegerToStore(
                            "cameraCount", count + 1
                        )
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun getGalleryPermission() {

        try {
            // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES. Older versions
            // request both external storage permissions.
            galleryPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(READ_MEDIA_IMAGES)
            } else {
                arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            }

            // The gallery has its own "galleryCount" counter, handled the same way as the camera
            // counter.
            permissionLauncher?.launch(galleryPermission!!) { result ->
                val data = Utils.allPermissionGranted(result)
                if (data) {
                    onRequestPermissionsResult(7777, true)
                    AppPreference.getInstance(mContext).removeFromStore("galleryCount")
                } else if (!data) {
                    val count = AppPreference.getInstance(mContext)
                        .getIntegerFromStore("galleryCount", 0)
                    if (count >= MAX_DENIAL_COUNT) {
                        showPermissionDialog(AppUtils.getPermissionName(result.keys.elementAt(0), requireContext()))
                    } else {
                        AppPreference.getInstance(mContext).addIntegerToStore(
                            "galleryCount", count + 1
                        )
                    }
                }
            }

        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun openGallery() {
        mFilePicker = FilePickerImpl.newInstance(mActivity, this).apply {
            cropEnabled(false)
                .compressEnabled(true)
                .compressSize(Utils.uploadFileSize)
                .waterMarkEnabled(false)
        }
        getGalleryPermission()
    }

    /**
     * Fills the "[PERMISSION_NAME]" placeholder in both texts with the readable permission name.
     */
    private fun showPermissionDialog(permission: String) {
        val message = mContext.getString(R.string.aptay)
            .replace("[PERMISSION_NAME]", permission)
        val secondaryMessage = mContext.getString(R.string.tfetfyntapf)
            .replace("[PERMISSION_NAME]", permission)

        val data = CommonDialogObject()
        data.aRequestId = 1
        data.aImage = R.drawable.ic_warning
        data.aTitle = message
        data.aMessage = secondaryMessage
        data.aMessageGravity = Gravity.CENTER
        data.aMessageTextColor = R.color.black60

        val positiveButton = PositiveButtonObject()
        positiveButton.aText = "Go to Settings"
        // The request id set to 1 above is replaced here, so OK reaches the settings branch of
        // onOK rather than the id-1 save branch.
        data.aRequestId = REDIRECT_TO_SETTING
        data.aPositiveButton = positiveButton

        val negativeButton = NegativeButtonObject()
        negativeButton.aText = "Cancel"
        negativeButton.aBgColor = R.color.grey13
        negativeButton.aTextColor = R.color.black1
        data.aNegativeButton = negativeButton


        DialogUtils.showBottomMessageDialog(
            mActivity,
            data,
            this,
            null
        )

    }


    /**
     * Both avatar views open the same photo source dialog. Its choice comes back to onOK under
     * mImageSelectionOptionsDialogId.
     */
    override fun onClick(view: View) {
        when (view) {

            mBinding.avatarLayout.sivAvatar,
            mBinding.avatarLayout.ivAvatarCamera -> {
                DialogUtils.showImageSelectionOptionsDialog(
                    mActivity,
                    mImageSelectionOptionsDialogId,
                    this
                )

            }
        }
    }

    /**
     * Called by the file picker with its result. A null intent or a cancelled result does nothing.
     */
    override fun onResult(requestId: Int, resultCode: Int, data: Intent?) {
        val bundle = data
        if (bundle != null) {
            if (resultCode == Activity.RESULT_CANCELED) {
                return
            }

            // This local value shadows the field of the same name. The field is set only later,
            // inside requestUpdateImage.
            val mPhotoPath = bundle.getStringExtra("filePath")

            TraceUtils.logE("TraceUtilsTraceUtils", "filePath = $mPhotoPath")

            if (mPhotoPath != null) {

                val file = File(mPhotoPath)
                // Files above the 5.0 limit are rejected before any upload, and the failure dialog
                // is shown instead.
                if (FileUtils.isFileSizeGreaterThan(5.0, file)) {
                    showImageUpdateFailedDialog()

                } else {
                    // The chosen picture is shown as the avatar before the upload starts, so it
                    // stays on screen even if the upload fails.
                    AppImageUtils().loadImageFromFilePath(
                        mActivity,
                        mBinding.avatarLayout.sivAvatar,
                        mPhotoPath,
                        R.drawable.ic_dummy_profile_image,
                        R.drawable.ic_dummy_profile_image
                    )

                    requestUpdateImage(mPhotoPath)
                }
            }

        }
    }

    /**
     * Sends the file under the form field name "image" to the URL stored as the "uploadPhoto"
     * setting. A thrown exception is only logged, and then no failure dialog is shown.
     */
    private fun requestUpdateImage(filePath: String) {
        mPhotoPath = filePath
        try {
            val uploader = FileUploader(mActivity, this)
            uploader.setFileName("image")
            uploader.userRequest(
                REQUEST_UPDATE_IMAGE,
                AppSettings.getInstance().getPropertyValue("uploadPhoto"), filePath
            )
            mFileUploader = uploader
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * A state of 0 is treated as the end of the upload. Any other state shows the failure dialog.
     */
    override fun onStateChange(
        requestId: Int,
        state: Int,
        progress: Int,
        totalLength: Int,
        result: Any?,
        extra: JSONObject?,
    ) {
        if (state == 0) {
            stopProfileImageShimmerLayout()
            try {
                // The uploaded file is deleted whether or not the upload succeeded.
                mPhotoPath?.let { FileUtils.deleteFile(mActivity, File(it)) }
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }

            if (result != null) {
                try {
                    val resultData = JSONObject(result.toString())
                    // Success means a "status" of "0", compared ignoring case. A missing status,
                    // other values or unparsable JSON fall through to the failure dialog below.
                    if (resultData.optString("status").equals("0", true)) {

                        // Update the stored image location from the response
                        if (resultData.has("data")) {
                            val responseData = resultData.getJSONObject("data")
                            mSharedViewModel.mProfileObject.value?.let {
                                it.imageLocation =
                                    responseData.optString("img").replace("\\u003d", "=")
                                mSharedViewModel.mProfileObject.postValue(it)
                            }
                        }

                        mBinding.cToastView.show()

                        // Returning here is the only way to skip the failure dialog after an
                        // upload.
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

    private fun stopProfileImageShimmerLayout() {

    }

    private fun showImageUpdateFailedDialog() {
        // The view model supplies the dialog content, and the mProfilePicFailObject observer shows
        // it through showFailedChangedPhotoDialog.
        mViewModel.getProfilePicFail()

    }

    private fun showFailedChangedPhotoDialog(data: CommonDialogDisplayData) {
        // The content comes from the view model; only the positive button is added, and its
        // request id is mFailedPhoto.
        val profileUpdated = CommonDialogObject()
        profileUpdated.aRequestId = mFailedPhoto
        profileUpdated.aImage = data.icon
        profileUpdated.aTitle = data.title
        profileUpdated.aMessage = data.desc
        profileUpdated.aNote = NoteObject(
            1, R.drawable.ic_information_gray, "", R.color.primary_text_color,
            data.hint.desc, renvaro.sdk.lib.R.color.grey
        )

        val positiveButton = PositiveButtonObject()
        positiveButton.aText = data.positiveButtonTitle
        profileUpdated.aPositiveButton = positiveButton

        DialogUtils.showBottomMessageDialog(
            mActivity,
            profileUpdated,
            this,
            null
        )
    }

    private fun setProfileImage(imageUrl: String) {
        // Both callbacks stop the shimmer; only a successful load also hides it. Returning false
        // lets Glide deliver the image to its target as well. The drawable set here is therefore a
        // manually rounded copy of the same bitmap.
        AppImageUtils().loadCircleImage(
            mContext, mBinding.avatarLayout.sivAvatar,
            imageUrl,
            object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    mBinding.avatarLayout.sflIcon.stopShimmer()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    mBinding.avatarLayout.sflIcon.stopShimmer()
                    mBinding.avatarLayout.sflIcon.visibility = View.GONE
                    val bitmap =
                        RoundedBitmapDrawableFactory.create(mActivity.resources, resource)
                    bitmap.isCircular = true
                    mBinding.avatarLayout.sivAvatar.setImageDrawable(bitmap)
                    return false
                }
            },
            R.drawable.ic_dummy_profile_image
        )
    }

    /**
     * Internal dispatcher used by the permission callbacks, with 3333 for the camera and 7777 for
     * the gallery. Both use the picker prepared just before the request. The callbacks call it
     * only when permission is granted.
     */
    private fun onRequestPermissionsResult(
        requestCode: Int, granted: Boolean
    ) {
        if (granted) {
            when (requestCode) {
                3333 -> {
                    mFilePicker?.launchFrontSelfieCamera(
                        REQUEST_CAMERA, activityResultHandler
                    )
                }

                7777 -> {
                    mFilePicker?.launchGallery(
                        REQUEST_GALLERY, activityResultHandler
                    )
                }
            }
        }
    }

    /**
     * Creates the fragment without arguments. All data comes from the view models once the view
     * exists.
     */
    companion object {
        @JvmStatic
        fun newInstance() = EditProfileFragment()
    }
}
