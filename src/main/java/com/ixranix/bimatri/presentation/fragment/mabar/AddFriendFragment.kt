/*
 * Shows a quota offer passed in the fragment arguments and lets the user submit a friend's phone
 * number, typed in or picked from a contact list screen. onCreate reads the QuotaInfo, then builds
 * the presenter, the loading dialog and one request model from the stored user and device details.
 * onViewCreated fills the views and wires both click handlers only when quota info is present.
 * Tapping the add button passes the typed number and that prebuilt request to the presenter on a
 * background coroutine. The presenter is given this fragment as its MaBarAddFriendInterface, so
 * its loading and result callbacks land in the overrides below.
 */
package com.ixranix.bimatri.presentation.fragment.mabar

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.QuotaInfo
import com.ixranix.bimatri.databinding.ContentMabarAddFriendBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.MaBarAddFriendInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.activity.ContactListActivity
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.mabar.AddFriendPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class AddFriendFragment : Hilt_AddFriendFragment(), MaBarAddFriendInterface, View.OnClickListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws through the non-null assertion.
     */
    private var _binding: ContentMabarAddFriendBinding? = null
    private val binding get() = _binding!!

    private lateinit var presenter: AddFriendPresenter

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var request: BaseRequestModel

    private var quotaInfo: QuotaInfo? = null

    /**
     * Read from preferences on every access, so onCreate fetches the stored user once per field it
     * copies.
     */
    private val user: LoginEmailResponse
        get() = preferences.getUser()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // quotaInfo stays null if there are no arguments or the key is absent, and then
        // onViewCreated fills and wires nothing.
        arguments?.let {
            quotaInfo = it.getParcelable(KEY_QUOTA_INFO)
        }

        presenter = AddFriendPresenter(this, repository)
        loadingDialog = LoadingDialog(requireActivity())

        val msisdn = user.msisdn
        val secretKey = user.secretKey
        val subscriberType = user.subscriberType
        val callPlan = user.callPlan
        val language = user.language
        val imeiNumber = appUtils.getImei()
        val os = appUtils.getOS()
        val manufacturer = appUtils.productManufacture()
        val modelProduct = appUtils.productModel()
        // Built once here and reused for every add request; the arguments are positional, and the
        // model is passed before OS and manufacturer even though it is read after them.
        request = BaseRequestModel(
            msisdn,
            secretKey,
            subscriberType,
            callPlan,
            language,
            imeiNumber,
            modelProduct,
            os,
            manufacturer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ContentMabarAddFriendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        quotaInfo?.let { quotaInfo ->

            binding.tvTitle.text = quotaInfo.label

            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N);
            // older devices use the single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                binding.tvDescription.text = Html.fromHtml(quotaInfo.message,Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvDescription.text = Html.fromHtml(quotaInfo.message)
            }

            binding.tvHighlight.text = quotaInfo.highlightText

            binding.btnAddMember.text = quotaInfo.buttonLabel
            // The server-supplied flag decides whether the add button can be tapped at all.
            binding.btnAddMember.isEnabled = quotaInfo.buttonFlag

            binding.imgContact.setOnClickListener(this)
            binding.btnAddMember.setOnClickListener(this)

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Any OK result puts the "msisdn" extra returned by the contact list into the phone field.
        if (resultCode == Activity.RESULT_OK) {
            val msisdnFromContacts = data?.getStringExtra("msisdn").toString()
            binding.etPhone.setText(msisdnFromContacts)
        }

    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.imgContact -> {
                // Request code 100 is not compared in onActivityResult, which checks only the
                // result code.
                startActivityForResult(Intent(context, ContactListActivity()::class.java), 100)
            }
            R.id.btnAddMember -> {
                // lifecycleScope cancels this coroutine when the fragment is destroyed; the phone
                // text is read inside it, at the moment it runs.
                lifecycleScope.launch(Dispatchers.IO) {
                    val friendNumber = binding.etPhone.text.toString()
                    presenter.addFriend(friendNumber, request)
                }
            }
        }
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Success and failure messages from the presenter both surface as short toasts.
     */
    override fun onSuccess(message : String) {
        appUtils.showShortToast(message, requireActivity())
    }

    override fun onFailure(message: String?) {
        appUtils.showShortToast(message, requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not held while the fragment instance
        // lives on.
        _binding = null
    }

    companion object {

        const val KEY_QUOTA_INFO = "QUOTA_INFO"

        /**
         * Stores the QuotaInfo under KEY_QUOTA_INFO, the same key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(quotaInfo: QuotaInfo): AddFriendFragment {
            val args = Bundle()
            val fragment = AddFriendFragment()
            args.putParcelable(KEY_QUOTA_INFO, quotaInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
