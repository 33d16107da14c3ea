package com.selvifen.modules.billinghistory

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.CustomTextView
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dialogs.ProcessingDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.ProcessingDialogObject
import com.selvifen.dynamicasset.callbacks.IDownloadCallbacks
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.billinghistory.model.BillingStatus
import com.selvifen.modules.billinghistory.model.InvoicesList
import com.selvifen.modules.billinghistory.viewmodel.BillingHistoryViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.PDFTools
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBillingHistoryDetailsBinding
import com.ixranix.dynamicstrings.AppStrings
import java.io.File
import java.util.LinkedHashMap

/**
 * Package-level constant, visible across billinghistory without a companion object.
 */
const val BILLINGEMAIL: Int = 1

class BillingHistoryDetailsFragment : BaseFragment(), IDialogCallbacks, IDownloadCallbacks {
    lateinit var binding: FragmentBillingHistoryDetailsBinding
    private val mViewModel: BillingHistoryViewModel by viewModels()
    lateinit var pdfTools: PDFTools
    var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null
    private val mPdfProgressDialogRequest = 1
    private val mPdfSuccessDialogRequest = 2
    private val mPdfFailedDialogRequest = 3
    /**
     * Passed to showBg on every resume: -1 before bill data is read, 2 for a paid bill, 3 for a
     * due one.
     */
    private var aPageTag = -1
    var processingDialog: ProcessingDialog? = null
    private var pdfFile: File? = null
    private var pdfUrl: String? = null
    var billData: InvoicesList? = null
    private var mState: String = "bill_detail_bima"
    lateinit var hashMap: LinkedHashMap<String, String>
    override fun onResume() {
        super.onResume()
        showBg(aPageTag)
    }

    override fun onPause() {
        super.onPause()
        hideBg()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "bill detail"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBillingHistoryDetailsBinding.inflate(layoutInflater)
        // The permission launcher must be registered before the fragment reaches STARTED, which
        // onCreateView satisfies. It is registered again each time the view is recreated.
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this@BillingHistoryDetailsFragment)
        mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.billing_details), -1, "", true)
        logEvent(mState, "screenview", "billing statement page",
            "Billing Details", "null", 2)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed getParcelable overload exists only from API 33; older versions use the untyped
        // call.
        billData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("detail", InvoicesList::class.java)
        } else {
            arguments?.getParcelable("detail")
        }
        // Without a "detail" argument this whole block is skipped: no rows are added, aPageTag
        // stays -1 and hashMap is never initialised.
        billData?.let { billData ->
            pdfUrl = billData.downloadBill
            binding.tvBillName.text =
                mContext.getString(R.string.two_replacements,
                    AppStrings.getInstance().getString(mContext, "bill_payment1",
                        R.string.bill_payment1),
                    DateUtils().formatDate(billData.invoiceDate, DateUtils.DATE_FORMAT_3,
                        DateUtils.DATE_FORMAT_6)
                )
            binding.tvDate.text =
                DateUtils().getParsedDate(billData.invoiceDate, DateUtils.DATE_FORMAT_3,
                    DateUtils.DATE_FORMAT_6).toString()
            // A null amount leaves the price text empty, while the map row below falls back to "".
            binding.tvPrice.text = billData.amount?.let { AppUtils.getAmountWithConversion(it, mContext) }

            // Insertion order sets the row order on screen: transaction id, due date, payment
            // method (only when paymentMethod is non-null), bill amount.
            hashMap = LinkedHashMap()
            hashMap[resources.getString(R.string.transactionid)] = billData.invoiceNumber ?: ""
            hashMap[resources.getString(R.string.due_date_payment)] =
                DateUtils().getParsedDate(billData.dueDate, DateUtils.DATE_FORMAT_3, DateUtils.DATE_FORMAT_6)?.takeIf { it != "null" } ?: ""
            billData.paymentMethod?.let {
                TraceUtils.logE("paymentmethodd1", it)
                hashMap[resources.getString(R.string.paymentmethod)] =
                    if(it.isNotEmpty()) it else billData.payMethod ?: ""
            }
            hashMap[resources.getString(R.string.billamount)] =
                billData.amount?.let { AppUtils.getAmountWithConversion(it, mContext) } ?: ""

            binding.tvTotalValue.text = billData.amount?.let { AppUtils.getAmountWithConversion(it, mContext) }
            // Status is compared against the ordinal of BillingStatus.PAID rendered as a string,
            // so reordering the enum constants changes which status value counts as paid; any
            // other status, including null, takes the due branch.
            if (billData.status == BillingStatus.PAID.ordinal.toString()) {
                aPageTag = 2
                binding.tvStatus.text = AppStrings.getInstance().getString(mContext, "paid", R.string.paid)
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green))
                binding.tvStatus.background.setColorFilter(ContextCompat.getColor(mContext,
                    R.color.light_green), PorterDuff.Mode.SRC_ATOP)
                // Re-assigning an existing key in a LinkedHashMap keeps its original position, so
                // the payment-method row stays third. The row only exists if paymentMethod was
                // non-null above, and an empty value here leaves the payMethod fallback in place.
                billData.paymentMethod?.let {
                    if(it.isNotEmpty()) hashMap[resources.getString(R.string.paymentmethod)] = it
                }
                binding.btnSeeBillStatement.text = AppStrings.getInstance().getString(mContext,
                    "donwload_bill", R.string.donwload_bill)
            } else {
                aPageTag = 3
                binding.tvStatus.text = AppStrings.getInstance().getString(mContext, "billdue", R.string.billdue)
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                binding.tvStatus.background.setColorFilter(ContextCompat.getColor(mContext,
                    R.color.red10), PorterDuff.Mode.SRC_ATOP)
                binding.btnRetry.visibility = View.VISIBLE

                binding.btnRetry.setOnClickListener {
                    // The button text is read at click time, so analytics records whatever label
                    // is shown then.
                    logEvent(mState, "btn_click", "bill ready", binding.btnRetry.text.toString(),
                        "null", 2, billAnalyticsParam = billData)
                    DeeplinkHandler.redirectToPage(mActivity, DeeplinkObject("BILLREADY"))
                }
                binding.btnSeeBillStatement.text =
                    AppStrings.getInstance().getString(mContext, "download_bill_statement",
                        R.string.download_bill_statement)
            }
            // Rows are added only after the status branch so that the paid-branch payment-method
            // override is what gets shown.
            for ((key: String, value: String) in hashMap) {
                setPaymentDetails(key, value)
            }

            binding.btnSeeBillStatement.setOnClickListener {
                val formattedDate = DateUtils().getParsedDate(billData.invoiceDate,
                    DateUtils.DATE_FORMAT_3,
                    DateUtils.DATE_FORMAT_34).toString()
                val sendAckDate = DateUtils().getParsedDate(billData.invoiceDate, 
                    DateUtils.DATE_FORMAT_3,
                    DateUtils.DATE_FORMAT_27).toString()

                logEvent(mState, "btn_click_primary", "send bill drawer",
                    binding.btnSeeBillStatement.text.toString(), "null", 2,
                    billAnalyticsParam = billData)
                mActivity.sendBillEmail(formattedDate, sendAckDate)
            }
            // This runs after the status branch and replaces its button text, colours and icon
            // whenever an invoice exists. Otherwise the button is hidden, so the listener above is
            // only reachable when isInvoiceGenerated is true.
            if (billData.isInvoiceGenerated == true) {
                binding.btnSeeBillStatement.apply {
                    visible()
                    tag = 1
                    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.orange))
                    setTextColor(ContextCompat.getColor(mContext, R.color.pigment_red))
                    text = mContext.getString(R.string.sbte)
                    icon = null
                }
            } else {
                binding.btnSeeBillStatement.visibility = View.GONE
            }
        }
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with a new view.
        handleSuccessResponse()
    }

    private fun handleSuccessResponse() {
        //handle success response
        mViewModel.mDownloadSuccessPopup.observe(viewLifecycleOwner) {
            // A popup whose icon equals "ignore" (case-insensitive) produces no dialog.
            if (it.icon.equals("ignore", true))
                return@observe
            else
                showSuccessDialog(it)
        }
        //handle failed response
        mViewModel.mDownloadFailedPopup.observe(viewLifecycleOwner) {
            if (it.icon.equals("ignore", true))
                return@observe
            else
                showFailureDialog(it)
        }
    }

    private fun setPaymentDetails(key: String, value: String) {
        val inflater = LayoutInflater.from(context)
        // Each call appends one key/value row to tvPaymentDetails. Nothing clears that container
        // first, so calling this twice for the same data duplicates the rows.
        val rowView: View = inflater.inflate(R.layout.row_transaction_history_details, null, false)

        val tvKey: CustomTextView = rowView.findViewById(R.id.tvKey)
        val tvValue: CustomTextView = rowView.findViewById(R.id.tvValue)
        val view: View = rowView.findViewById(R.id.view)
        // The divider is hidden on every row.
        view.visibility = View.GONE
        tvKey.text = key
        tvValue.text = value

        binding.tvPaymentDetails.addView(rowView)
    }

    override fun onOK(requestCode: Int, data: Any?) {
        when (requestCode) {
            mPdfProgressDialogRequest -> {
            }

            mPdfSuccessDialogRequest -> {
                // pdfTools is lateinit and set only in initiateDownload, so this relies on a
                // download having been started first. The file is re-fetched from pdfUrl rather
                // than opened from pdfFile.
                if (data is File) {
                    pdfTools.downloadAndOpenPDF(pdfUrl, "", mContext)
                }
            }

            mPdfFailedDialogRequest -> {
                // Retry calls initiateDownload directly without asking for permission again.
                initiateDownload()
            }
        }
    }

    override fun onCancel(requestCode: Int, data: Any?) {
    }

    /**
     * The condition checks if the Android version is greater than or equal to Marshmallow
     * which is represented by the constant Build.VERSION_CODES.M. If this is the case, it means that
     * the permission logic needs to be implemented.
     * @return The method is returning a boolean value. It returns true if the Android version is
     * Marshmallow (API level 23) or higher, and false otherwise.
     */
    private fun shouldAskPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * The above function checks for the necessary permissions to download a PDF file and initiates
     * the download process if the permissions are granted.
     */
    private fun getPermissionAndDownloadPdf() {
        try {
            permissionLauncher?.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            ) {
                val hasGranted = Utils.allPermissionGranted(it)
                if (hasGranted) {
                    // 6666 must match the check in onRequestPermissionsResult; change both
                    // together.
                    onRequestPermissionsResult(6666, true)
                } else if (!hasGranted) {
                    showPermissionDeniedPopup()
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * The function "showPermissionDeniedPopup" displays a dialog with a message indicating that
     * permission has been denied, and provides a positive button for the user to acknowledge the
     * message.
     */
    private fun showPermissionDeniedPopup() {
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.apply {
            aRequestId = -1
            aMessage = AppStrings.getInstance().getString(mContext,
                "permission_denied",
                R.string.permission_denied)
            aImage = R.drawable.ic_failed
            aPositiveButton = PositiveButtonObject().apply {
                aText = AppStrings.getInstance().getString(mContext, "ok", R.string.ok)
            }
        }
        DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, this@BillingHistoryDetailsFragment, null)
    }

    /**
     * The function checks if a permission request has been granted and if the request code is
     * 6666, and if both conditions are true, it initiates a download.
     * 
     * @param requestCode The requestCode parameter is an integer that represents the request code for
     * the permission request. It is used to identify the specific permission request that is being
     * handled.
     * @param isGranted The `isGranted` parameter is a boolean value that indicates whether the app has
     * been granted the requested permission.
     */
    private fun onRequestPermissionsResult(requestCode: Int, isGranted: Boolean) {
        if (isGranted && requestCode == 6666) {
            initiateDownload()
        }
    }

    /**
     * The function initiateDownload() is responsible for initiating the download of a PDF file.
     */
    private fun initiateDownload() {
        // A null or empty pdfUrl does nothing, and no progress or failure dialog is shown.
        if (!TextUtils.isEmpty(pdfUrl)) {
            pdfTools = PDFTools(
                mActivity, pdfUrl, this@BillingHistoryDetailsFragment
            )
            pdfTools.downloadAndOpenPDF(pdfUrl, "", mContext)
        }
    }

    // state: -1 failed, 0 success, 1 in progress
    override fun onStateChange(context: Context?, state: Int, flag: Boolean, data: Any?, reqId: Int) {
        when (state) {
            -1 -> {
                processingDialog?.dismiss()
                mViewModel.getDownloadFailedPopup()
            }

            // Each in-progress callback creates a new ProcessingDialog and overwrites the
            // reference, so only the most recent one is dismissed on 0 or -1.
            1 -> {
                showProgressDialog()
            }

            0 -> {
                processingDialog?.dismiss()
                // A success state whose data is not a File dismisses the progress dialog and shows
                // nothing else.
                if (data is File) {
                    pdfFile = data
                    mViewModel.getDownloadSuccessPopup()
                }
            }
        }
    }

    /**
     * The `showProgressDialog` function is responsible for displaying a progress dialog to the user
     * while a PDF is being downloaded.
     */
    fun showProgressDialog() {
        val bundle = Bundle()
        val progressDialog = ProcessingDialogObject().apply {
            aRequestId = mPdfProgressDialogRequest
            aImage = R.drawable.ic_timer
            aTitle = AppStrings.getInstance().getString(mContext, "downloading_pdf", R.string.downloading_pdf)
            aMessage = AppStrings.getInstance().getString(mContext, "please_wait", R.string.please_wait)
        }
        // The dialog object is passed both in the bundle under "dialogObject" and directly to
        // showProgressingPopup.
        bundle.putParcelable("dialogObject", progressDialog)
        processingDialog = ProcessingDialog.newInstance(bundle)
        DialogUtils.showProgressingPopup(mActivity, progressDialog, this, processingDialog)
    }

    /**
     * The function displays a success dialog with the given common dialog display data and passes
     * the downloaded PDF file along with it.
     * 
     * @param data The `data` parameter is an object that contains
     * the data to be displayed in the dialog. It includes information such as the icon, title,
     * description, and positive button title.
     */
    fun showSuccessDialog(data: CommonDialogDisplayData) {
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.apply {
            this.aRequestId = mPdfSuccessDialogRequest
            this.aImage = data.icon
            this.aTitle = data.title
            this.aMessage = data.desc
            this.aPositiveButton =
                PositiveButtonObject().apply { aText = data.positiveButtonTitle }
        }
        // pdfFile is passed as the dialog data, so onOK receives it and the `data is File` check
        // passes.
        DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, this@BillingHistoryDetailsFragment, pdfFile)
    }

    /**
     * The function displays a failure dialog with the provided common dialog display data.
     * 
     * @param data The `data` parameter is an object that contains
     * the data to be displayed in the dialog. It includes information such as the icon, title,
     * description, and positive button title.
     */
    fun showFailureDialog(data: CommonDialogDisplayData) {
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.apply {
            this.aRequestId = mPdfFailedDialogRequest
            this.aImage = data.icon
            this.aTitle = data.title
            this.aMessage = data.desc
            this.aPositiveButton =
                PositiveButtonObject().apply { aText = data.positiveButtonTitle }
        }
        DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, this@BillingHistoryDetailsFragment, null)
    }
}
