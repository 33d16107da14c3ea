/*
 * Runs a form for creating a support case: the user picks a category from a list the server sends,
 * types a subject and a description, and attaches up to three files, then submits. onViewCreated
 * asks the view model for categories, and the observer fills the spinner. Every text change or
 * spinner selection calls validateForm, which enables the button and rebuilds addCaseObject. When
 * the view model reports the new case through mCaseAdd, requestUpdateImage uploads every picked
 * file against that case id. onStateChange counts the successful uploads and deletes the local
 * copies once all have succeeded. attachments and attachmentNames are filled together in onResult,
 * and dialog replies come back to onOK and onCancel, told apart by request id.
 */
package com.selvifen.modules.e2e

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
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
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dynamicasset.utils.FileUtils
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.e2e.adapter.E2EAttachmentAdapter
import com.selvifen.modules.e2e.model.AddCaseObject
import com.selvifen.modules.e2e.model.CategoryId
import com.selvifen.modules.e2e.viewmodel.E2EViewModel
import com.selvifen.network.FileUploader
import com.selvifen.network.callbacks.IFileUploadCallback
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentE2ECaseBinding
import com.ixranix.bimatri.databinding.ItemImageAttachemtBinding
import org.json.JSONObject
import java.io.File

/**
 * Serves as its own click listener, file-picker callback, upload callback and dialog callback, so
 * results from all these sources arrive at methods of this one class and are told apart only by
 * request ids.
 */
class E2ECaseFragment : BaseFragment(), View.OnClickListener, FilePickerCallback, IFileUploadCallback,
    IDialogCallbacks {
    /**
     * Scoped to this fragment; its observed fields drive the category list and every result
     * dialog.
     */
    private val mViewModel: E2EViewModel by viewModels()
    /**
     * Created in onCreateView and shared by both the camera and the storage permission requests.
     */
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    /**
     * Handed to the file picker so that camera and document results come back through onResult.
     */
    private var activityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    /**
     * Passed to the picker when the camera opens; onResult tests only REQUEST_PDF, so this and any
     * other code take the image branch.
     */
    private val REQUEST_CAMERA = 200
    private val REQUEST_PDF = 300
    /**
     * Request id of the camera-or-file choice dialog, which onOK matches to read the chosen item.
     */
    private val mImageSelectionOptionsDialogId = 400
    /**
     * Sent as the request type of every upload; onStateChange does not look at it.
     */
    private val REQUEST_UPDATE_IMAGE = 2
    /**
     * Kept in step with attachmentNames: the name at index i belongs to the path at index i, and
     * the two are appended together in onResult.
     */
    private val attachments = ArrayList<String>()
    private val attachmentNames = ArrayList<String?>()
    /**
     * Reset at the start of each upload batch and incremented for each upload that reports
     * resultCode 0.
     */
    private var uploadedCount = 0
    private lateinit var mBinding: FragmentE2ECaseBinding
    private var mFilePicker: FilePicker? = null
    private var mAdapter: E2EAttachmentAdapter? = null
    private var mFileUploader: FileUploader? = null
    /**
     * Stays null until validateForm sees all three fields filled; after that it holds the last
     * complete form, and the create button submits it.
     */
    private var addCaseObject: AddCaseObject? = null
    private var fileName: String? = null
    /**
     * Starts as an empty string and changes only when a real category (position above 0) is
     * picked. Picking the hint again keeps the old code, but the form then counts as incomplete.
     */
    private var selectedItemCode: String? = ""
    /**
     * Dialog request ids; onOK acts only on the success id, and onCancel acts only on the cancel
     * id.
     */
    private val mCaseCreateSuccess = 101
    private val mCaseCreateFailed = 102
    private val mCaseCreateCancel = 103

    companion object {
        /**
         * When attachments holds exactly this many paths, setAttachment hides the add button.
         */
        const val ATTACHMENT_LIMIT = 3
        /**
         * Sent to getTermsCondition, whose result supplies the category list.
         */
        const val TYPE = "E2E_TERMS"
        /**
         * Fixed into every AddCaseObject together with ORIGIN.
         */
        const val PRIORITY = "High"
        const val ORIGIN = "MyIM3"
        /**
         * Serves both as the point where the subject warning appears and as the length of the
         * filter set on the subject field.
         */
        const val MAX_SUBJECT = 60
        const val MAX_DESCRIPTION = 1000
        /**
         * The create button stays disabled while the description is shorter than this.
         */
        const val MIN_DESCRIPTION = 20
        @JvmStatic
        fun newInstance(): E2ECaseFragment {
            return E2ECaseFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The button starts disabled; only validateForm turns it on.
        mBinding = FragmentE2ECaseBinding.inflate(layoutInflater).apply {
            btnCreateCase.isEnabled = false
        }

        // Sets the host header to a left-arrow icon and the create-case title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.cnc),
            -1,
            "",
            true
        )

        // Both handlers are created here, while the view is built, so they already exist when a
        // permission or picker flow starts later.
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        activityResultHandler = ActivityResultHandler.registerActivityForResult(this)

        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivCaptureImage.setOnClickListener(this)
        mBinding.btnCreateCase.setOnClickListener(this)
        // Starts the category request. The observers are attached just after, and they are bound
        // to viewLifecycleOwner, so they stop when the view is destroyed.
        mViewModel.getTermsCondition(mContext, TYPE)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()

        mBinding.edTvSubject.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each keystroke first updates the limit label, then re-checks the form, which may
            // rebuild addCaseObject.
            override fun afterTextChanged(s: Editable) {
                val charCount = s.length
                checkSubjectInputLength(charCount)
                validateForm()
            }
        })

        mBinding.edTvDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val charCount = s.length
                checkDescInputLength(charCount)
                validateForm()
            }
        })
    }

    private fun handleSuccessAPIResponse() {
        mViewModel.mCaseCreateCondition.observe(viewLifecycleOwner) {
            // The cast needs category_ids to be an ArrayList at runtime.
            setDataOnDropDown(it.category_ids as ArrayList<CategoryId>)
        }

        /* Case Add */
        mViewModel.mCaseAdd.observe(viewLifecycleOwner) {
            // Starts the uploads for the returned case id, then calls addCaseTicket right after
            // requestUpdateImage returns. This call does not depend on the upload results that
            // reach onStateChange.
            requestUpdateImage(it.id)
            mViewModel.addCaseTicket()
        }

        /* Case Create Success */
        mViewModel.mCaseCreateSuccess.observe(viewLifecycleOwner) {
            // An icon equal to "ignore", in any letter case, makes this observer skip the dialog.
            // The two observers below apply the same rule.
            if (it.icon.equals("ignore",true)) return@observe
            showSuccessDialog(it, mCaseCreateSuccess)
        }

        /* Case File Attachment Failed */
        mViewModel.mUploadFileFailed.observe(viewLifecycleOwner) {
            if (it.icon.equals("ignore",true)) return@observe
            showSuccessDialog(it, mCaseCreateFailed)
        }

        /* Case Create Cancel */
        mViewModel.mCaseCreateCancel.observe(viewLifecycleOwner) {
            if (it.icon.equals("ignore",true)) return@observe
            showCaseCreateCancel(it, mCaseCreateCancel)
        }
    }

    /**
     * Shows a two-button bottom dialog and does nothing when data is null. The negative button
     * gets its own text and background colors; onCancel with this request id leaves the screen.
     */
    private fun showCaseCreateCancel(data: CommonDialogDisplayData?, requestID: Int) {
        if (data != null) {
            val commonDialogObject = CommonDialogObject()
            commonDialogObject.aRequestId = requestID
            commonDialogObject.aImage = data.icon
            commonDialogObject.aTitle = data.title
            commonDialogObject.aMessage = data.desc
            val positiveButtonObject = PositiveButtonObject()
            positiveButtonObject.aText = data.positiveButtonTitle
            commonDialogObject.aPositiveButton = positiveButtonObject
            val negativeButtonObject = NegativeButtonObject()
            negativeButtonObject.aText = data.negativeButtonTitle
            negativeButtonObject.aTextColor = R.color.pigment_red
            negativeButtonObject.aBgColor = R.color.orange
            commonDialogObject.aNegativeButton = negativeButtonObject
            DialogUtils.showBottomMessageDialog(
                mActivity,
                commonDialogObject,
                this,
                null
            )
        }
    }

    /**
     * Serves both the success dialog and the upload-failed dialog. Missing fields become empty
     * strings, and the dialog has one button and no close control. onOK sends the user back only
     * for the success id.
     */
    private fun showSuccessDialog(data: CommonDialogDisplayData?, requestId: Int) {
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.aRequestId = requestId
        commonDialogObject.aImage = data?.icon ?: ""
        commonDialogObject.aTitle = data?.title ?: ""
        commonDialogObject.aMessage = data?.desc ?: ""
        commonDialogObject.isCloseRequired = false
        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = data?.positiveButtonTitle ?: ""
        commonDialogObject.aPositiveButton = positiveButtonObject
        DialogUtils.showBottomMessageDialog(
            mActivity,
            commonDialogObject,
            this,
            null
        )
    }

    /**
     * The hint goes in at index 0, so each spinner position sits one ahead of its category:
     * position 2 maps to categoryIdList[1].
     */
    private fun setDataOnDropDown(categoryIdList: ArrayList<CategoryId>) {
        val arrayList = ArrayList<String>()
        val hint = mContext.resources.getString(R.string.select_category)
        arrayList.add(0, hint)
        for (i in categoryIdList.indices) {
            arrayList.add(categoryIdList[i].category)
        }
        val spinnerAdapter = ArrayAdapter(
            mContext,
            R.layout.row_spinner_multiline, R.id.tvSpinner, arrayList
        )
        spinnerAdapter.setDropDownViewResource(R.layout.row_spinner_multiline)
        mBinding.spinnerCategory.adapter = spinnerAdapter
        mBinding.spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, itemView: View, position: Int, id: Long) {
                try {
                    if(position == 0){
                        // Here view is the fragment's root, not the row, so this colors the first
                        // tvSpinner found under the root when the hint is selected.
                        view?.findViewById<TextView>(R.id.tvSpinner)?.setTextColor(
                            ContextCompat.getColor(mContext,R.color.black3)
                        )
                    }
                    // Converts a spinner position into a category index. Position 0 (the hint) and
                    // out-of-range positions leave selectedItemCode unchanged.
                    if (position > 0 && position <= categoryIdList.size) {
                        selectedItemCode = categoryIdList[position - 1].code
                    }
                    mActivity.hideOnlySoftKeyboard()
                    validateForm()

                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Category text counts only when a real entry is chosen. Subject and description are not
     * trimmed, so spaces count. Example: subject "Login" with a 19-character description gives
     * formValid true and descriptionValid false. The button stays off, yet addCaseObject is still
     * rebuilt.
     */
    private fun validateForm() {
        val category = if (mBinding.spinnerCategory.selectedItemPosition > 0)
            mBinding.spinnerCategory.selectedItem.toString()
        else ""

        val subject = mBinding.edTvSubject.text.toString()
        val description = mBinding.edTvDescription.text.toString()
        val formValid =
            category.isNotEmpty() && subject.isNotEmpty() && description.isNotEmpty()
        val descriptionValid =
            description.length >= MIN_DESCRIPTION
        val finalValid = formValid && descriptionValid
        mBinding.btnCreateCase.isEnabled = finalValid
        if (formValid) {
            // Sets addCaseObject to null when selectedItemCode is null.
            addCaseObject = selectedItemCode?.let {
                AddCaseObject(ORIGIN, it, description, PRIORITY, subject, category)
            }
        }
    }

    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
    }

    /**
     * Uses a fixed failed icon and title, with the server's status description as the message
     * (empty when absent). No request id is set on this dialog.
     */
    private fun showErrorDialog(data: APIOnError?) {
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.aImage = R.drawable.ic_failed
        commonDialogObject.aTitle = mContext.getString(R.string.message)
        commonDialogObject.aMessage = data?.statusDesc ?: ""
        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = getString(R.string.ok)
        commonDialogObject.aPositiveButton = positiveButtonObject
        DialogUtils.showBottomMessageDialog(
            mActivity,
            commonDialogObject,
            this,
            null
        )
    }

    /**
     * From the 60th character on, the label turns red, the field gets the error background, and a
     * length filter of 60 replaces the field's filters, so longer input is cut off. The else
     * branch only restores the colors and background. It leaves the filter in place, and the label
     * text is the same in both branches.
     */
    private fun checkSubjectInputLength(charCount: Int) {
        if (charCount >= MAX_SUBJECT) {
            mBinding.tvCharacterLimit.setText(mContext.resources.getString(R.string.max_60_characters))
            mBinding.tvCharacterLimit.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.pigment_red,
                    null
                )
            )
            val maxLengthFilter = InputFilter.LengthFilter(MAX_SUBJECT)
            val inputFilters = arrayOf<InputFilter>(maxLengthFilter)
            mBinding.edTvSubject.filters = inputFilters
            mBinding.edTvSubject.background =
                ContextCompat.getDrawable(mContext, R.drawable.input_error_default)
        } else {
            mBinding.tvCharacterLimit.setText(
                mContext.resources.getString(
                    R.string.max_60_characters
                )
            )
            mBinding.tvCharacterLimit.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.black1,
                    null
                )
            )
            mBinding.edTvSubject.background =
                ContextCompat.getDrawable(mContext, R.drawable.input_default)
        }
    }

    /**
     * The branches are tried in order. 0 shows "0" in neutral colors. 1 to 19 shows the minimum
     * message in red. 1000 or more shows the maximum message in red. Anything else shows the
     * count, so 15 gives the minimum warning and 500 gives "500".
     */
    private fun checkDescInputLength(charCount: Int) {

        when {

            charCount <= 0 -> {
                mBinding.tvDescriptionLimit.setText(charCount.toString())
                mBinding.tvDescriptionLimit.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.black1,
                        null
                    )
                )
                mBinding.edTvDescription.background =
                    ContextCompat.getDrawable(mContext, R.drawable.input_default)
            }

            charCount < MIN_DESCRIPTION -> {
                mBinding.tvDescriptionLimit.setText(
                    mContext.resources.getString(
                        R.string.min_20_char
                    )
                )

                mBinding.tvDescriptionLimit.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.pigment_red,
                        null
                    )
                )
                // The 1000-character filter set in this branch already caps the field before the
                // count can exceed MAX_DESCRIPTION.
                val maxLengthFilter = InputFilter.LengthFilter(MAX_DESCRIPTION)
                val inputFilters = arrayOf<InputFilter>(maxLengthFilter)
                mBinding.edTvDescription.filters = inputFilters
                mBinding.edTvDescription.background =
                    ContextCompat.getDrawable(mContext, R.drawable.input_error_default)
            }

            charCount >= MAX_DESCRIPTION -> {
                mBinding.tvDescriptionLimit.setText(
                    mContext.resources.getString(
                        R.string.max_1000_char
                    )
                )
                mBinding.tvDescriptionLimit.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.pigment_red,
                        null
                    )
                )
                val maxLengthFilter = InputFilter.LengthFilter(MAX_DESCRIPTION)
                val inputFilters = arrayOf<InputFilter>(maxLengthFilter)
                mBinding.edTvDescription.filters = inputFilters
                mBinding.edTvDescription.background =
                    ContextCompat.getDrawable(mContext, R.drawable.input_error_default)
            }
            else -> {
                mBinding.tvDescriptionLimit.setText(charCount.toString())
                mBinding.tvDescriptionLimit.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.black1,
                        null
                    )
                )
                mBinding.edTvDescription.background =
                    ContextCompat.getDrawable(mContext, R.drawable.input_default)
            }
        }
    }

    /* Handle two button click */
    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {

            // Opens the choice dialog; the user's pick comes back to onOK under
            // mImageSelectionOptionsDialogId.
            R.id.ivCaptureImage -> {
                DialogUtils.showImageAndFileOptionDialog(
                    this!!.mActivity,
                    mImageSelectionOptionsDialogId,
                    this
                )
            }

            R.id.btnCreateCase -> {
                // Does nothing while addCaseObject is still null.
                addCaseObject?.let { mViewModel.createCase(mContext, it) }
            }
        }

    }

    /* File Choose to create Case */
    private fun choseFile() {
        // The picker is stored before the permission request so the permission callback can use it
        // to open the document chooser.
        mFilePicker = FilePickerImpl.newInstance(mActivity, this)
        getStoragePermission()
    }

    /* Camera Capture Image to create case */
    private fun launchCamera() {
        // Camera captures are compressed to Utils.uploadFileSize, with no cropping and no
        // watermark; the document picker in choseFile gets none of these options.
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
            // The flow continues only when every requested permission is granted; a denial ends it
            // silently.
            permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA)) {
                if (Utils.allPermissionGranted(it)) {
                    onRequestPermissionsResult(3333, true)
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun getStoragePermission() {
        try {
            // Android 13 and later use the granular media permissions; older versions ask for
            // legacy external storage read and write.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            permissionLauncher?.launch(permissions) {
                if (Utils.allPermissionGranted(it)) {
                    onRequestPermissionsResult(6666, true)
                }
            }
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * A private router, separate from the framework permission callback. 3333 opens the camera and
     * 6666 opens the document chooser. Both callers pass granted as true.
     */
    private fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
        if (granted) {
            when (requestCode) {
                3333 -> {
                    mFilePicker?.launchCamera(REQUEST_CAMERA, activityResultHandler)
                }

                6666 -> {
                    mFilePicker?.openMyFolderDocPdf(REQUEST_PDF, activityResultHandler)

                }
            }
        }
    }

    /**
     * Reads the path and name from the result extras and ignores a null intent. A file over the
     * 5.0 limit checked by FileUtils makes it call getUploadFailed and return from onResult before
     * anything is added or redrawn.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.run {
            val filePath = getStringExtra("filePath")
            fileName = getStringExtra("fileName")
            if (requestCode == REQUEST_PDF) {
                var maxSizePdf = 5.0
                var file: File? =null
                if(filePath!=null){
                  file = File(filePath)
                }
                if(FileUtils.isFileSizeGreaterThan(maxSizePdf, file)) {
                    mViewModel.getUploadFailed()
                    return
                }
                // An empty path is not added, but the attachment row is still redrawn.
                if (!filePath.equals("", false)) {
                    attachments.add(filePath.toString())
                    attachmentNames.add(fileName)
                }
            } else if (!filePath.equals("", false)) {
                var file: File? =null
                if(filePath!=null){
                     file = File(filePath)
                }
                var maxSizeImage = 5.0
                if(FileUtils.isFileSizeGreaterThan(maxSizeImage, file)) {
                    mViewModel.getUploadFailed()
                    return
                }
                attachments.add(filePath.toString())
                attachmentNames.add(fileName)
            }
            // Redraws the attachment row after each accepted file. No count check happens here;
            // only the hidden add button stops further picks.
            setAttachment(attachments)
        }
    }

    /* Upload file to Server */
    private fun requestUpdateImage(caseID: String) {
        // Each attachment gets its own FileUploader. mFileUploader ends up holding only the last
        // one. Every upload carries the same caseID and the name recorded when its file was
        // picked. An exception stops the rest of the uploads.
        try {
            // Reset before the loop so onStateChange counts only this batch. With no attachments,
            // the loop uploads nothing.
            uploadedCount = 0
            attachments.forEachIndexed { index, it ->
                mFileUploader = FileUploader(mActivity, this)
                // The same file name, "image", is set for every attachment, PDFs included.
                mFileUploader?.setFileName("image")
                mFileUploader?.setCaseId(caseID)
                mFileUploader?.setCaseAttachmentName(attachmentNames.getOrNull(index))
                // The same settings key is read on every pass, so every upload goes to one URL.
                val url = AppSettings.instance.getPropertyValue("e2eaddattachments")
                mFileUploader?.userRequest(REQUEST_UPDATE_IMAGE, url, it)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

    }

    /**
     * Clears and rebuilds the whole row from the full list on each call. The add button is hidden
     * only at exactly ATTACHMENT_LIMIT and is never shown again here.
     */
    private fun setAttachment(attachments: ArrayList<String>) {
        mBinding.llUserAttachment.visibility = View.VISIBLE
        mBinding.tvMaxFiles.visibility = View.GONE
        /* Add File limit to attach file */
        if (attachments.size == ATTACHMENT_LIMIT) mBinding.ivCaptureImage.visibility = View.GONE
        mBinding.llUserAttachment.removeAllViews()
        attachments.forEach {
            val binding = ItemImageAttachemtBinding.inflate(LayoutInflater.from(mContext))
            // setMargins takes raw pixels, so these are 8 pixels, not density-independent units.
            binding.ivAttachment.setMarginExtensionFunction(8, 8, 8, 0)
            AppImageUtils().loadImageFromFilePath(
                mContext, binding.ivAttachment, it, R.drawable.ic_dummy_profile_image,
                R.drawable.ic_dummy_profile_image
            )
            mBinding.llUserAttachment.addView(binding.root)
        }
    }

    /**
     * Once every upload has reported resultCode 0, every path in attachments is deleted from
     * disk. A failed deletion stops the remaining ones, and the error is only logged.
     */
    override fun onStateChange(
        requestType: Int,
        resultCode: Int,
        progress: Int,
        totalLength: Int,
        data: Any?,
        json: JSONObject?,
    ) {
        // Only resultCode 0 counts toward the total. With three attachments, two successes and one
        // other code, the count stays at 2 and no file is deleted.
        if (resultCode == 0) {
            uploadedCount++
            try {
                if (uploadedCount >= attachments.size) {
                    attachments.forEach {
                        FileUtils.deleteFile(mActivity, File(it))
                    }
                }
            } catch (exception: Exception) {
                TraceUtils.logException(exception)
            }
            try {
                data?.run {
                    val jsonObject = JSONObject(data.toString())
                }
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    /**
     * Casts data to DialogListItem for the choice dialog. Item 500 starts the camera flow and 502
     * the file flow; any other item does nothing. The failed-upload and error dialogs get no
     * action here.
     */
    override fun onOK(requestId: Int, data: Any?) {
        if (requestId == mImageSelectionOptionsDialogId) {
            val id = (data as DialogListItem).aId
            if (id == 500) {
                launchCamera()
            } else if (id == 502) {
                choseFile()
            }
        } else if (requestId == mCaseCreateSuccess) {
            mActivity.back()
        }
    }

    /**
     * Only the cancel-confirmation dialog leaves the screen from here.
     */
    override fun onCancel(requestId: Int, data: Any?) {
        if (requestId == mCaseCreateCancel) {
            mActivity.back()
        }
    }

    /**
     * Needs the view's layout params to be MarginLayoutParams; the cast throws otherwise.
     */
    fun View.setMarginExtensionFunction(left: Int, top: Int, right: Int, bottom: Int) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        layoutParams = params
    }

    override fun onStartIconClick() {
        // Only asks the view model for the cancel confirmation. Leaving happens later, in
        // onCancel, after the mCaseCreateCancel observer shows the dialog.
        mViewModel.getCaseCreateCancel()
    }

    /**
     * Tries plain file URIs first, then the known document providers, and falls back to querying
     * the _data column. A primary external document "primary:Download/a.pdf" maps to this app's
     * external files directory plus "/Download/a.pdf".
     */
    private fun getFilePathFromUri(uri: Uri): String? {
        if ("file" == uri.scheme) {
            return uri.path
        }

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                if (split.size >= 2 && "primary".equals(split[0], ignoreCase = true)) {
                    return mContext.getExternalFilesDir(null)?.absolutePath + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(id)
                )
                return getDataColumn(contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                // A media document id such as "image:1234" selects the image table and queries
                // _id=1234; unknown types use the generic external files table.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                if (split.size >= 2) {
                    val contentUri: Uri? = when (type) {
                        "image" -> {
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }

                        "video" -> {
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }

                        "audio" -> {
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }

                        else -> {
                            MediaStore.Files.getContentUri("external")
                        }
                    }

                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])

                    return getDataColumn(contentUri!!, selection, selectionArgs)
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                return if (com.selvifen.common.filepicker.utils.FileUtils.isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(
                    uri,
                    null,
                    null
                )
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
        }

        return getDataColumn(uri, null, null)
    }

    /**
     * Returns the _data value of the first row. The result is null when there is no cursor, no
     * row, or a query error, and the cursor is closed in every case.
     */
    private fun getDataColumn(uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        val context = mContext
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } catch (e: java.lang.Exception) {
            TraceUtils.logE("Error", "Failed to get file path from URI: $e")
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return null
    }

    /**
     * These three checks match the URI authority exactly against the platform provider names.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }


}
