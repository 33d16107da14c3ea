/*
 * Lets the user pick one file, shows its name, and hands the chosen URI back to the previous
 * screen as a fragment result. Tapping upload asks for read-storage permission. If it is granted,
 * the system content picker opens, and a returned URI is stored in documentFile, named on screen,
 * and enables send. The delete icon clears the selection and disables send. Send publishes the URI
 * and pops the back stack. Separately, getFileFromUri turns a URI into a filesystem path and
 * compresses that file.
 */
package com.ixranix.bimatri.presentation.fragment

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentUploadDocumentBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.UploadDocumentInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.presenter.UploadDocumentPresenter
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class UploadDocumentFragment : Hilt_UploadDocumentFragment(), UploadDocumentInterface {

    companion object {
        @JvmStatic
        fun newInstance() =
            UploadDocumentFragment().apply {
                arguments = Bundle()
            }
    }

    private var _binding: FragmentUploadDocumentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, while _binding is non-null; any other
     * access throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var presenter: UploadDocumentPresenter

    /**
     * The current selection; null means nothing is picked, and send then does nothing.
     */
    private var documentFile: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds this fragment as the presenter's view so it can call back through
        // UploadDocumentInterface.
        presenter.initView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUploadDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null result means the picker was cancelled, so the earlier selection and button state
        // stay unchanged.
        val getImage =
            registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
                if (result == null) return@registerForActivityResult
                documentFile = result
                binding.llFileName.visibility = View.VISIBLE
                // Shows the last path segment: "/document/primary:Download/a.pdf" gives "a.pdf".
                binding.tvFileName.text = result?.path?.let { File(it).name }
                enableCheckBankAccountButton()
            }

        val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                getImage.launch("*/*")
            } else {
                // On denial the picker is not launched.
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        binding.btnUpload.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // Only hides the row; tvFileName keeps its old text until the next pick overwrites it.
        binding.imgDelete.setOnClickListener {
            documentFile = null
            binding.llFileName.visibility = View.GONE
            disableCheckBankAccountButton()
        }

        binding.btnSend.setOnClickListener {
            documentFile?.let {
                selectedDocument(it)
            }
        }

    }

    private fun selectedDocument(document:Uri) {
        // The listener must use request key "document" and read the Uri under "DOCUMENT".
        setFragmentResult("document", bundleOf("DOCUMENT" to document))
        // Closes this screen; if the fragment is detached, activity is null and nothing is popped.
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Changes style and isEnabled together so the button's look matches whether it can be clicked.
     */
    private fun disableCheckBankAccountButton(){
        binding.btnSend.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
        binding.btnSend.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
        binding.btnSend.isEnabled=false
    }

    private fun enableCheckBankAccountButton(){
        binding.btnSend.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
        binding.btnSend.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnSend.isEnabled=true
    }

    override fun showLoadingProduct() {
        print("Show")
    }

    override fun hideLoadingProduct() {
        print("Hide")
    }

    override fun onFailure(msg: String) {
        appUtils.showShortToast(msg, requireContext())
    }

    /**
     * Resolves the file path behind the uri and compresses that file
     * @see compressFile
     */
    suspend fun getFileFromUri(uri: Uri): File? {

        // A URI without a path cannot be resolved, so the result is null.
        uri.path ?: return null

        var filePath = ""
        var selection : String? = null
        var selectionArgs : Array<String>? = null
        var uriNew = uri
        // Media image documents are looked up in MediaStore by _id: for a document id "image:42",
        // the selection is "_id=?" with args ["42"].
        if (uri.path!!.contains("/document/image:")) {
            uriNew = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            selection = "_id=?"
            val wholeID = DocumentsContract.getDocumentId(uri)

            // Split at colon, use second item in the array
            val id = wholeID.split(":").toTypedArray()[1]
            selectionArgs = arrayOf(id)
        }
        // Reads the "_data" column; any exception is only logged and leaves filePath empty, so the
        // fallback below still runs.
        try {
            val column = "_data"
            val projection = arrayOf(column)
            val cursor = context?.contentResolver?.query(uriNew, projection, selection, selectionArgs, null)
            cursor?.use {
                // Only the first row is used; an empty cursor leaves filePath empty.
                if (it.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(column)
                    filePath = cursor.getString(columnIndex)
                }
            }
        } catch (e : Exception){
            Log.i("GetFileUri Exception:", e.message ?: "")
        }

        // Fallback from the path itself: "/document/raw:/sdcard/x.pdf" becomes "/sdcard/x.pdf",
        // and "/document/primary:Download/a.pdf" becomes "/storage/emulated/0/Download/a.pdf". Any
        // other form gives null.
        if (filePath.isEmpty()) {
            filePath = when {
                uri.path!!.contains("/document/raw:") -> uri.path!!.replace("/document/raw:", "")
                uri.path!!.contains("/document/primary:") -> uri.path!!.replace("/document/primary:", "/storage/emulated/0/")
                else -> return null
            }
        }
        return compressFile(filePath)
    }

    /**
     * Compress File
     * @see getFileFromUri
     */
    suspend fun compressFile(file: String) = Compressor.compress(requireActivity(), File(file))

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }
}
