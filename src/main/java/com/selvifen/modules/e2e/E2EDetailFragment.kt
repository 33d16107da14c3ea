/*
 * Shows one case's details, conversation and attachments, lets the user reply with camera photos,
 * and runs the cancel and resolve steps through confirmation dialogs. onViewCreated reads the
 * Record passed under "detail", starts the shimmer and asks E2EViewModel for the details,
 * attachments and conversation by case id. LiveData observers then fill the header through
 * parseDataOnUi and build the two adapters. Photos go from the camera permission to FilePicker to
 * onResult, which queues their paths in attachments. Sending a reply calls addComment, and the
 * returned comment id is then used to upload every queued photo. Dialog request ids route taps in
 * onOK: both the cancel and resolve confirmations call resolveCase, and the resolved dialog closes
 * the screen.
 */
package com.selvifen.modules.e2e

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.filepicker.FilePicker
import com.selvifen.common.filepicker.FilePickerImpl
import com.selvifen.common.filepicker.callback.FilePickerCallback
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dynamicasset.utils.FileUtils
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.e2e.adapter.E2EAttachmentAdapter
import com.selvifen.modules.e2e.adapter.E2EConversionAdapter
import com.selvifen.modules.e2e.model.Record
import com.selvifen.modules.e2e.viewmodel.E2EViewModel
import com.selvifen.modules.profile.model.ProfileData
import com.selvifen.network.FileUploader
import com.selvifen.network.callbacks.IFileUploadCallback
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_17
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_8
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentE2EDetailBinding
import com.ixranix.bimatri.databinding.ItemImageAttachemtBinding
import java.io.File
import org.json.JSONObject

/** A simple [Fragment] subclass.
 * Use the [E2EDetailFragment.newInstance] factory method to
 * create an instance of this fragment. */
class E2EDetailFragment :
    BaseFragment(),
    View.OnClickListener,
    FilePickerCallback,
    IFileUploadCallback,
    IDialogCallbacks {
    /**
     * Assigned in onCreateView, so views may only be touched from onCreateView onward.
     */
    private lateinit var mBinding: FragmentE2EDetailBinding
    /**
     * E2EViewModel supplies every case call; its LiveData fields are observed in
     * handleSuccessAPIResponse and handleFailedAPIResponse.
     */
    private val mViewModel: E2EViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by viewModels()
    /**
     * Created only when the conversation arrives, so onClick checks isInitialized before it reads
     * the adapter.
     */
    private lateinit var mAdapter: E2EConversionAdapter
    private var mAttachmentAdapter: E2EAttachmentAdapter? = null
    /**
     * Created in onCreateView and used by getCameraPermission to ask for the camera permission.
     */
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null
    /**
     * Passed to FilePicker.launchCamera as the request code for the capture.
     */
    private val REQUEST_CAMERA = 200
    /**
     * Request code for each attachment upload started in requestUpdateImage.
     */
    private val REQUEST_UPDATE_IMAGE = 2
    /**
     * Dialog request id shared by the failed-upload and max-reply dialogs; onOK has no branch for
     * it, so OK only dismisses them.
     */
    private val mFailedUploadImage = 3
    /**
     * Request id of the resolved dialog; OK on it pops the screen in onOK.
     */
    private val mCaseResolve = 6
    /**
     * Request id of the cancel confirmation; onOK treats it like mResolveConformation.
     */
    private val mCancelTicket = 4
    /**
     * Request id of the resolve confirmation; OK on it calls resolveCase.
     */
    private val mResolveConformation = 5
    /**
     * Local file paths of the photos queued for the next reply, in capture order. onResult fills
     * it, requestUpdateImage uploads from it, and the mAddCaseComment observer clears it.
     */
    private val attachments: ArrayList<String> = arrayListOf()
    /**
     * Kept from the shared profile observer and handed to each new E2EConversionAdapter.
     */
    private var profileData: ProfileData? = null
    private var mFilePicker: FilePicker? = null
    private var mFileUploader: FileUploader? = null
    private var activityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    /**
     * The case passed in the arguments under "detail"; its id keys every request, and its status
     * picks the value that onOK sends.
     */
    private var record: Record? = null
    private var dayCount = 0
    /**
     * Largest number of the user's own messages (reply == false) before sending is blocked. It
     * starts at 3 and is replaced by max_replies when the terms response arrives.
     */
    private var maxCases = 3
    /**
     * Link opened by the cancel button when it is in open mode; it stays empty until the terms
     * response sets it.
     */
    private var openTwitterUrl = ""
    private var caseId=""




    companion object {
        /**
         * Most preview thumbnails setAttachment draws; past this count the preview row is left as
         * it was.
         */
        const val ATTACHMENT_LIMIT = 3
        /**
         * Type key sent with getTermsCondition.
         */
        const val TYPE = "E2E_TERMS"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param bundle Bundle.
         * @return A new instance of fragment E2EDetailFragment.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): E2EDetailFragment {
            // The bundle should carry the Record under "detail"; without it onViewCreated issues
            // no case requests.
            val fragment = E2EDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent; the returned root is attached by the fragment
        // framework.
        mBinding = FragmentE2EDetailBinding.inflate(layoutInflater)
        // Sets the host header to a back arrow, the case_details title and a help icon; mListener
        // is nullable, so a missing listener skips this step.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.case_details),
            R.drawable.ic_help, "", true
        )
        // Loads the profile, which the mProfileObject observer stores for the conversation
        // adapter.
        mSharedViewModel.getProfile(mContext)
        // Both result launchers are created while the fragment is still being created, so they are
        // ready before the camera button can be tapped.
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        activityResultHandler = ActivityResultHandler.registerActivityForResult(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivCapture.setOnClickListener(this)
        mBinding.ivSendMsg.setOnClickListener(this)
        mBinding.btnCancel.setOnClickListener(this)
        mBinding.btnResolveCase.setOnClickListener(this)
        // Asks for the terms that set maxCases and openTwitterUrl through mCaseCreateCondition.
        mViewModel.getTermsCondition(mContext, TYPE)
        // From API 33 the typed getParcelable(key, Class) is used; older releases fall back to the
        // untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            record = arguments?.getParcelable("detail", Record::class.java)
        } else {
            record = arguments?.getParcelable<Record>("detail")
        }
        // With no record or no id, no shimmer is shown and no request is sent, so the screen keeps
        // its initial layout.
        record?.id?.let { id ->
            showShimmerLoading()
            mViewModel.getCaseDetailsById(mContext, id)
            mViewModel.getAttachment(mContext, id)
            mViewModel.getConversion(mContext, id)
        }

        // Observers are attached after the requests are sent; LiveData hands its latest value to a
        // new observer, so an answer that is already posted is still delivered.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    /**
     * Maps the case status to the pill text, the pill tint, the text colour, the toast banner and
     * which action area is shown. For example, "In Progress" shows llResolve with yellow colours,
     * and "Closed" hides the chat and shows the tick banner. An unknown status leaves the pill as
     * inflated. Any exception is logged, and the rest of the method is skipped.
     */
    private fun parseDataOnUi(record: Record) {
        try {
            mBinding.ctvToast.visibility = View.VISIBLE
            mBinding.tvCaseNumber.text = record.caseNumber
            // Converts createdDate from DATE_FORMAT_17 to DATE_FORMAT_8; the result is also reused
            // for the end date in the resolved branch.
            val dateTime = DateUtils().getParsedDate(
                record.createdDate,
                DATE_FORMAT_17,
                DATE_FORMAT_8
            )
            mBinding.tvDateTime.text = dateTime
            mBinding.tvCategory.text = record.type
            mBinding.tvSubjectDetails.text = record.subject
            mBinding.tvDescriptionDetails.text = record.description
            // A null status skips the whole when block, so only the text fields and the origin
            // check apply.
            record.status?.let {
                when (it) {
                    "New", "Open" -> {
                        mBinding.clCancel.visibility = View.VISIBLE
                        mBinding.tvStatus.text =
                            mContext.resources.getString(R.string.e2e_new)
                        // SRC_ATOP tints the existing pill drawable in the status colour and keeps
                        // its shape.
                        mBinding.tvStatus.background.colorFilter =
                            BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.pink1
                                    ),
                                    BlendModeCompat.SRC_ATOP
                                )
                        mBinding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.magenta
                            )
                        )
                        mBinding.ctvToast.run {
                            setBGColorId(R.color.pink1)
                            setMessageColorId(R.color.black60)
                            setIcon(record.alert?.icon.toString())
                            setText(record.alert?.title)
                            setDescText(record.alert?.description)
                        }
                    }

                    "InProgress", "In Progress" -> {
                        mBinding.llResolve.visibility = View.VISIBLE
                        mBinding.tvStatus.text =
                            mContext.resources.getString(R.string.e2e_in_progress)
                        mBinding.tvStatus.background.colorFilter =
                            BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                    ContextCompat.getColor(
                                        mContext,
                                        com.selvifen.controls.R.color.light_yellow
                                    ),
                                    BlendModeCompat.SRC_ATOP
                                )
                        mBinding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.yellow1
                            )
                        )
                        mBinding.ctvToast.run {
                            setBGColorId(com.selvifen.controls.R.color.light_yellow)
                            setMessageColorId(R.color.black60)
                            setIcon(record.alert?.icon?.trim().toString())
                            setText(record.alert?.title)
                            setDescText(record.alert?.description)
                        }
                    }

                    "Cancelled" -> {
                        mBinding.clChat.visibility = View.GONE
                        mBinding.tvStatus.text =
                            mContext.resources.getString(R.string.e2e_cancelled)
                        mBinding.tvStatus.background.colorFilter =
                            BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.black10
                                    ),
                                    BlendModeCompat.SRC_ATOP
                                )
                        mBinding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black40
                            )
                        )
                        mBinding.ctvToast.run {
                            setBGColorId(R.color.black20)
                            setMessageColorId(R.color.black60)
                            setIcon(record.alert?.icon.toString())
                            setText(record.alert?.title)
                            setDescText(record.alert?.description)
                        }
                    }

                    "Resolved", "Completed", "Closed" -> {
                        mBinding.clChat.visibility = View.GONE
                        mBinding.tvStatus.text =
                            mContext.resources.getString(R.string.e2e_completed)
                        mBinding.tvStatus.background.colorFilter =
                            BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.green_primary
                                    ),
                                    BlendModeCompat.SRC_ATOP
                                )
                        mBinding.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.green
                            )
                        )
                        mBinding.ctvToast.run {
                            setBGColorId(R.color.green_primary)
                            setMessageColorId(R.color.black60)
                            setIcon(R.drawable.ic_tick_green)
                            setText(record.caseNumber)
                            record.type?.let { type -> setEndDate(dateTime, type) }
                        }
                    }
                }
            }

            // Runs after the status branch, so it overrides it. For any origin other than MYIM3
            // (compared case-insensitively after uppercase), including a null origin, the chat is
            // hidden and the cancel button becomes an open button.
            if (!record.origin?.uppercase().equals("MYIM3", false)) {
                mBinding.clChat.visibility = View.GONE
                mBinding.clCancel.visibility = View.VISIBLE
                // This text is later compared in onClick to tell the open mode from the cancel
                // mode.
                mBinding.btnCancel.text = mContext.resources.getString(R.string.opent)
            }
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun handleSuccessAPIResponse() {
        // The first emission ends the shimmer. Only the first record of the response is shown.
        mViewModel.mCaseDetailById.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            it?.let {
                parseDataOnUi(it.records[0])
            }
        }

        mViewModel.mCaseConversion.observe(viewLifecycleOwner) {
            // The cast list becomes the adapter's backing list, so onClick can append local
            // replies to it.
            setAdapter(it.records as ArrayList<Record>)
            // The reply area is shown once any record has reply == true. parseDataOnUi can hide
            // the same view for finished cases, so whichever observer runs last decides the final
            // visibility.
            if (it.records.any { it ->
                    it.reply == true
                }
            ) {
                mBinding.clChat.visibility = View.VISIBLE
            }
        }
        // A payload whose icon is "ignore" (any case) is skipped, and no dialog is shown; the same
        // rule holds for the cancel and resolve dialogs below.
        mViewModel.mUploadFileFailed.observe(viewLifecycleOwner) {
            if (it.icon.equals("ignore", true)) return@observe
            showFailedDialog(it)
        }
        // The new comment's id links the queued images to it; the previews, text and attachments
        // list are cleared.
        mViewModel.mAddCaseComment.observe(viewLifecycleOwner) {
            requestUpdateImage(it.id)
            attachments.clear()
            mBinding.llAttachment.removeAllViews()
            mBinding.edTvReply.text?.clear()
        }
        // Shows the cancel confirmation, whose OK is handled in onOK under mCancelTicket.
        mViewModel.mCancelTicket.observe(viewLifecycleOwner) {
            if (it.icon.equals("ignore", true)) return@observe
            showCancelDialog(it)
        }
        mViewModel.mCaseResolved.observe(viewLifecycleOwner) {
            if (it.icon.equals("ignore", true)) return@observe
            showResolveDialog(it)
        }
        // Shows the resolve confirmation, which onOK handles under mResolveConformation.
        mViewModel.mCaseResolvedConformation.observe(viewLifecycleOwner) {
            if (it.icon.equals("ignore", true)) return@observe
            showResolveConformationDialog(it)
        }
        mViewModel.mCaseCreateCondition.observe(viewLifecycleOwner) {
            // Replaces the default limit of 3 used by the send check in onClick.
            maxCases = it.max_replies.toInt()
            openTwitterUrl = it.open_twitter_url
        }
        mViewModel.mMaxReplyReach.observe(viewLifecycleOwner) {
            showMaxReplyDialog(it)
        }

        // A null or empty list hides the attachment title and divider; otherwise both are shown
        // and the adapter is rebuilt.
        mViewModel.mCaseAttachments.observe(viewLifecycleOwner) {
            if (!it.records.isNullOrEmpty()) {
                if (it.records.isNotEmpty()) {
                    mBinding.tvAttachmentTitle.visibility = View.VISIBLE
                    mBinding.divider14.visibility = View.VISIBLE
                    setAttachmentOnAdapter(it.records)
                }
            } else {
                mBinding.divider14.visibility = View.GONE
                mBinding.tvAttachmentTitle.visibility = View.GONE
            }
        }
        // Called when resolveCase finishes; its own payload is not read, and getCaseResolved is
        // called next.
        mViewModel.mResolveCase.observe(viewLifecycleOwner){
            mViewModel.getCaseResolved()
        }
        mSharedViewModel.mProfileObject.observe(viewLifecycleOwner) {
            profileData = it
        }
    }

    /**
     * Builds a two-button bottom dialog from the server payload; a null payload shows nothing. The
     * fragment is passed as the callback, so onOK gets mResolveConformation.
     */
    private fun showResolveConformationDialog(it: CommonDialogDisplayData?) {
        it?.let {
            val cDO = CommonDialogObject()
            cDO.aRequestId = mResolveConformation
            cDO.aImage = it.icon
            cDO.aTitle = it.title
            cDO.aMessage = it.desc
            val positiveButtonItem = PositiveButtonObject()
            positiveButtonItem.aText = it.positiveButtonTitle
            cDO.aPositiveButton = positiveButtonItem
            // The negative button uses red text on pink; its tap reaches onCancel, which does
            // nothing.
            val negativeButtonObject = NegativeButtonObject().apply {
                aText = it.negativeButtonTitle
                aTextColor = R.color.pigment_red
                aBgColor = R.color.pink1
            }
            cDO.aNegativeButton = negativeButtonObject
            DialogUtils.showBottomMessageDialog(mActivity, cDO, this, null)
        }

    }

    /**
     * Creates a fresh adapter on every emission instead of updating the old one; the list must be
     * an ArrayList at runtime for the cast.
     */
    private fun setAttachmentOnAdapter(list: List<Record>) {
        mAttachmentAdapter = E2EAttachmentAdapter(mContext).apply {
            setItems(list as ArrayList<Record>)
        }
        mAttachmentAdapter?.let { mBinding.rvAttachment.adapter = it }
    }

    /**
     * One-button dialog shown instead of sending when the reply limit is reached; it reuses
     * mFailedUploadImage, so OK only dismisses it.
     */
    private fun showMaxReplyDialog(it: CommonDialogDisplayData) {
        val cDO = CommonDialogObject()
        cDO.aRequestId = mFailedUploadImage
        cDO.aImage = it.icon
        cDO.aTitle = it.title
        cDO.aMessage = it.desc
        val positiveButtonItem = PositiveButtonObject()
        positiveButtonItem.aText = it.positiveButtonTitle
        cDO.aPositiveButton = positiveButtonItem
        DialogUtils.showBottomMessageDialog(mActivity, cDO, this, null)

    }

    /**
     * isCloseRequired is false, so the dialog's close control is turned off; OK then reaches onOK
     * under mCaseResolve, which pops the screen.
     */
    private fun showResolveDialog(it: CommonDialogDisplayData) {
        val cDO = CommonDialogObject()
        cDO.aRequestId = mCaseResolve
        cDO.aImage = it.icon
        cDO.aTitle = it.title
        cDO.aMessage = it.desc
        cDO.isCloseRequired = false

        val positiveButtonItem = PositiveButtonObject()
        positiveButtonItem.aText = it.positiveButtonTitle
        cDO.aPositiveButton = positiveButtonItem
        DialogUtils.showBottomMessageDialog(mActivity, cDO, this, null)
    }

    /**
     * Cancel confirmation with a note built from hint.desc under the message; OK reaches onOK
     * under mCancelTicket.
     */
    private fun showCancelDialog(it: CommonDialogDisplayData) {
        val cDO = CommonDialogObject()
        cDO.aRequestId = mCancelTicket
        cDO.aImage = it.icon
        cDO.aTitle = it.title
        cDO.aMessage = it.desc
        cDO.isCloseRequired = false
        cDO.aNote = NoteObject(
            7,
            R.drawable.ic_info_blue,
            "",
            R.color.blue3,
            it.hint.desc,
            com.selvifen.controls.R.color.yellow_FFF8D3
        )

        val positiveButtonItem = PositiveButtonObject()
        positiveButtonItem.aText = it.positiveButtonTitle
        cDO.aPositiveButton = positiveButtonItem
        val negativeButtonObject = NegativeButtonObject().apply {
            aText = it.negativeButtonTitle
            aTextColor =R.color.pigment_red
            aBgColor = R.color.pink1
        }
        cDO.aNegativeButton = negativeButtonObject
        DialogUtils.showBottomMessageDialog(mActivity, cDO, this, null)
    }

    /**
     * Every API error on the case view model is shown through the same generic dialog.
     */
    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
    }

    /**
     * No request id is set here, so OK uses the CommonDialogObject default id. A null error shows
     * an empty message.
     */
    private fun showErrorDialog(data: APIOnError?) {
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.aImage = R.drawable.ic_failed
        commonDialogObject.aTitle = mContext.getString(R.string.message)
        commonDialogObject.aMessage = data?.statusDesc ?: ""
        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = getString(R.string.ok)
        commonDialogObject.aPositiveButton = positiveButtonObject
        DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, this, null)
    }


    /**
     * Shown when the upload-failed payload is not marked "ignore"; OK only dismisses it.
     */
    private fun showFailedDialog(it: CommonDialogDisplayData) {
        val cDO = CommonDialogObject()
        cDO.aRequestId = mFailedUploadImage
        cDO.aImage = it.icon
        cDO.aTitle = it.title
        cDO.aMessage = it.desc
        val positiveButtonItem = PositiveButtonObject()
        positiveButtonItem.aText = it.positiveButtonTitle
        cDO.aPositiveButton = positiveButtonItem
        DialogUtils.showBottomMessageDialog(mActivity, cDO, this, null)
    }

    /**
     * Rebuilds the conversation adapter with the stored profile; if the profile has not loaded
     * yet, profileData is still null at this point.
     */
    private fun setAdapter(list: ArrayList<Record>) {
        mAdapter = E2EConversionAdapter(mContext, profileData).apply {
            setItems(list)
        }
        mBinding.rvConversion.adapter = mAdapter
        // 0 is DividerItemDecoration.HORIZONTAL, so the divider is drawn for a horizontal layout.
        mBinding.rvConversion.addItemDecoration(
            DividerItemDecoration(mContext, 0)
        )
    }


    /**
     * Starts one FileUploader per queued path, and every one is tagged with the case id and the
     * new comment id. It must run before the mAddCaseComment observer clears attachments, or the
     * loop would find no paths. mFileUploader keeps only the last uploader.
     */
    private fun requestUpdateImage(id: String?) {
        try {
            for (it in attachments) {
                mFileUploader = FileUploader(mActivity, this).apply {
                    fileName = "image"
                    setCaseId(record?.id)
                    setCaseCommentId(id)
                    userRequest(
                        REQUEST_UPDATE_IMAGE,
                        AppSettings.getInstance().getPropertyValue("e2eaddattachments"),
                        it
                    )

                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * The picker must exist before the permission request, because the grant path launches the
     * camera only when mFilePicker is set. Photos are compressed to Utils.uploadFileSize, without
     * cropping or a watermark.
     */
    private fun launchCamera() {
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
            // The callback continues only when every requested permission is granted; a denial
            // does nothing.
            permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA)) {
                if (Utils.allPermissionGranted(it)) {
                    // 3333 is the camera permission request code
                    onRequestPermissionsResult(3333, true)
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Handles only request code 3333 with a grant; any other code or a refusal is ignored.
     */
    private fun onRequestPermissionsResult(requestCode: Int, isGranted: Boolean) {
        if (isGranted) {
            when (requestCode) {
                3333 -> {
                    if (mFilePicker != null) {
                        // REQUEST_CAMERA is passed with activityResultHandler, and the captured
                        // file comes back through onResult.
                        mFilePicker?.launchCamera(REQUEST_CAMERA, activityResultHandler)
                    }
                }
            }
        }
    }

    /**
     * Dispatches taps on capture, send, cancel or open, and resolve by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCapture -> {
                launchCamera()
            }

            R.id.ivSendMsg -> {
                // Counts the user's own messages in the adapter. For example, with maxCases 3 and
                // three reply == false items, tapping send asks for the max-reply dialog and sends
                // nothing.
                if (::mAdapter.isInitialized && (mAdapter.items as ArrayList<*>).count { (it as Record).reply == false } >= maxCases) {
                    mViewModel.getMaxReply()
                } else {
                    // Blank or empty text returns at once, so nothing is sent and the queued
                    // photos stay.
                    if (mBinding.edTvReply.text.isNullOrBlank() ||
                        mBinding.edTvReply.text?.toString().isNullOrEmpty()
                    ) return
                    if (record?.id != null) {
                        val caseId = record?.id
                        caseId?.let {
                            // The comment is sent with the trimmed text; the mAddCaseComment
                            // observer then uploads the photos and clears the input.
                            mViewModel.addComment(
                                mContext,
                                mBinding.edTvReply.text.toString().trim(),
                                it
                            )
                            val cDate = DateUtils().getCurrentFormattedDate()
                            // The reply is added to the list at once as a local Record stamped
                            // with the current date. Because reply is false, it counts toward the
                            // limit on the next send.
                            if (::mAdapter.isInitialized) record?.id?.let {
                                (mAdapter.items as ArrayList<Record>).add(Record().apply {
                                    reply = false
                                    commentBody = mBinding.edTvReply.text.toString().trim()
                                    createdDate = cDate
                                })
                                // The item was appended, so its index is itemCount - 1.
                                mAdapter.notifyItemInserted(mAdapter.itemCount - 1)
                            }
                        }
                    }
                }
            }

            R.id.btnCancel -> {
                // The button text is the mode flag. The text set by parseDataOnUi opens
                // openTwitterUrl in the in-app browser; any other text asks for the cancel dialog.
                if (mBinding.btnCancel.text.equals(
                        mContext.resources.getString(R.string.opent)
                    )
                ) {
                    DeeplinkHandler.redirectToPage(
                        mActivity, "INAPPBROWSER", Bundle().apply {
                            putString(
                                "title",
                                mContext.resources.getString(R.string.twitter)
                            )
                            putString("link", openTwitterUrl)
                        }
                    )
                } else {
                    mViewModel.getCaseCancel()
                }
            }

            // Asks for the resolve confirmation, which onOK handles under mResolveConformation.
            R.id.btnResolveCase -> {
                mViewModel.getCaseResolvedConformation()
            }
        }
    }

    /**
     * Picker result; the request and result codes are not checked. A non-empty "filePath" extra is
     * size-checked against 5.0 and, if allowed, queued and previewed.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            var file: File? = null
            val filePath = data.getStringExtra("filePath")
            if (!filePath.equals("")) {
                if (filePath != null) {
                    file = File(filePath)
                }
                // The size check triggers the failure dialog and the path is then not
                // appended.
                if (FileUtils.isFileSizeGreaterThan(
                        5.0,
                        file
                    )
                ) {
                    mViewModel.getUploadFailed()
                    return
                }
                attachments.add(filePath.toString())
                setAttachment(attachments)
            }
            data.getStringExtra("fileName")
        }
    }

    /**
     * Makes the preview row visible and redraws every thumbnail from the full list, with the dummy
     * profile image as placeholder and error image. With 4 paths the size check fails, so the row
     * keeps the 3 earlier thumbnails.
     */
    private fun setAttachment(list: ArrayList<String>) {
        mBinding.llAttachment.visibility = View.VISIBLE
        if (ATTACHMENT_LIMIT >= list.size) {
            mBinding.llAttachment.removeAllViews()
            for (it in list) {
                val view = ItemImageAttachemtBinding.inflate(LayoutInflater.from(mContext))
                view.run {
                    // Margins are raw pixels: 8 on the left, top and right, none below.
                    ivAttachment.setMarginExtensionFunction(8, 8, 8, 0)
                    AppImageUtils().loadImageFromFilePath(
                        mContext,
                        ivAttachment,
                        it,
                        R.drawable.ic_dummy_profile_image,
                        R.drawable.ic_dummy_profile_image
                    )
                }
                mBinding.llAttachment.addView(view.root)
            }
        }
    }

    /**
     * Upload progress callback shared by every FileUploader; requestId is not checked, so each
     * status 0 report acts on the whole attachments list.
     */
    override fun onStateChange(
        requestId: Int,
        status: Int,
        progress: Int,
        totalLength: Int,
        result: Any?,
        jResponse: JSONObject?
    ) {
        // Status 0 deletes every local file still listed in attachments after an upload reports
        // back.
        if (status == 0) {
            try {
                for (it in attachments) {
                    FileUtils.deleteFile(mActivity, File(it))
                }
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
            // The result is only checked as JSON, and a parse failure is logged.
            result?.let {
                try {
                    JSONObject(it.toString())

                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
        }
    }

    /**
     * Routes dialog OK taps by request id; any id not listed is ignored.
     */
    override fun onOK(requestId: Int, result: Any?) {
        when (requestId) {
            mResolveConformation,mCancelTicket -> {
                record?.let{
                    /**
                     * Only a status equal to "NEW" (any case) sends "Cancelled"; any other status,
                     * including "Open", sends "Resolved". Both the cancel and resolve
                     * confirmations use this rule.
                     */
                    val status = if (it.status.equals("NEW",true)) "Cancelled"
                    else "Resolved"

                    if (record?.id != null) {
                        val caseId = it.id
                        caseId?.let {
                            mViewModel.resolveCase(
                                mContext,
                                it,
                                status
                            )
                        }
                    }
                }
            }
            mCaseResolve -> {
                // OK on the resolved dialog leaves the screen.
                mActivity.back()
            }
        }
    }

    override fun onCancel(requestId: Int, result: Any?) {

    }

    /**
     * Needs layoutParams to be a ViewGroup.MarginLayoutParams; any other type fails the cast with
     * an exception. The params are set again so the view applies the new margins.
     */
    fun View.setMarginExtensionFunction(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        layoutParams = params
    }

    /**
     * Tapping the header help icon opens the help browser.
     */
    override fun onEndIconClick() {
        mActivity.openHelpBrowser()
    }

    /**
     * Hides the scrolling content while the shimmer runs; hideShimmerLoading reverses both steps
     * when the case details arrive.
     */
    private fun showShimmerLoading() {
        mBinding.shimmerView.run {
            startShimmer()
            visibility = View.VISIBLE
        }
        mBinding.nsvE2EDetail.visibility = View.GONE
    }

    private fun hideShimmerLoading() {
        mBinding.shimmerView.run {
            stopShimmer()
            visibility = View.GONE
        }
        mBinding.nsvE2EDetail.visibility = View.VISIBLE
    }


}
