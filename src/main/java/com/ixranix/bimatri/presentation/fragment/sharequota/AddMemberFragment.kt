/*
 * Shows a form for adding a member to a shared-quota package, or for changing the quota of a
 * member who is passed in. `newInstance` puts the package and optional member into the arguments,
 * and `onCreate` reads them back. `onViewCreated` fills the form, wires the clicks, and builds the
 * request from the stored user and device data. The quota comes from a bottom sheet that lists the
 * package's sharable quotas. The phone number is either typed or returned by
 * `ContactListActivity`. The add button calls the presenter, which reports back through
 * `showLoading`, `hideLoading`, `onFailure` and `showToast`.
 */
package com.ixranix.bimatri.presentation.fragment.sharequota

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.PackageProductGroup
import com.ixranix.bimatri.data.remote.entity.ShareQuotaInfo
import com.ixranix.bimatri.databinding.FragmentShareQuotaAddMemberBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.sharequota.AddMemberInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.activity.ContactListActivity
import com.ixranix.bimatri.presentation.adapter.QuotaListAdapter
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.dialogs.MessageDialog
import com.ixranix.bimatri.presentation.presenter.account.AddMemberPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class AddMemberFragment : Hilt_AddMemberFragment(), AddMemberInterface, View.OnClickListener {

    private var _binding: FragmentShareQuotaAddMemberBinding? = null
    /**
     * Only valid between `onCreateView` and `onDestroyView`; reading it outside that window
     * throws, because `_binding` is null.
     */
    private val binding get() = _binding!!

    /**
     * Set only when an item is picked in the bottom sheet. In edit mode the field is prefilled
     * from the member, but this stays null until the user picks again, and the update branch
     * checks this value, not the text.
     */
    var selectedQuota: String? = null
    private var selectedMsisdn: String? = null
    /**
     * Built in `onViewCreated` and read by the add-button handler, which can only fire after the
     * view exists.
     */
    private lateinit var request: BaseRequestModel

    lateinit var btmDialog: BottomSheetDialog
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var presenter: AddMemberPresenter

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Both come from the arguments. A non-null `selectedMember` switches the screen into edit
     * mode.
     */
    private var packageProductGroup: PackageProductGroup? = null
    private var selectedMember: ShareQuotaInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            packageProductGroup = it.getParcelable(KEY_BUNDLE_PACKAGE)
            selectedMember = it.getParcelable(KEY_MEMBER)
        }
        // The presenter gets this fragment as its `AddMemberInterface`, so its results arrive in
        // the callback methods below.
        presenter = AddMemberPresenter(this, repository)
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentShareQuotaAddMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarShareQuotaAddMember.tvToolbarTitle.text =
            getString(R.string.share_quota_add_new_member)
        // In edit mode the member's phone number is the key for the update, so the phone field is
        // locked against editing.
        if (selectedMember != null) {
            binding.etName.setText(selectedMember!!.name)
            binding.etPhone.setText(selectedMember!!.msisdn)
            binding.etSelectQuota.setText(selectedMember!!.quotaAllocationStr)
            binding.etPhone.isEnabled = false
            binding.etPhone.setInputType(InputType.TYPE_NULL)
        }

        binding.toolbarShareQuotaAddMember.imgBack.setOnClickListener(this)
        binding.imgContact.setOnClickListener(this)
        binding.btnAddMember.setOnClickListener(this)

        // The quota field works as a button. Focus is cleared at once, so a later tap can focus it
        // again and reopen the sheet.
        binding.etSelectQuota.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.clearFocus()
                appUtils.hideKeyboard(v)

                // A fresh option layout is inflated on each open and replaces the dialog's
                // previous content.
                val view = layoutInflater.inflate(R.layout.option_layout, null)
                btmDialog.setContentView(view)

                val tvTittle = view.findViewById<TextView>(R.id.tvOption)
                tvTittle?.text = getString(R.string.select_quota)

                // If the package or its quota list is null, the adapter is null. The sheet still
                // opens, but has nothing to pick.
                val adapter = packageProductGroup?.listOfSharableQuota?.let {
                    QuotaListAdapter(
                        it
                    )
                }
                view.findViewById<RecyclerView>(R.id.rvOptionList).apply {
                    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    this.adapter = adapter
                }

                // Picking an item stores it, mirrors it into the field and closes the sheet.
                adapter?.onItemClick = {
                    selectedQuota = it
                    binding.etSelectQuota.setText(selectedQuota)
                    btmDialog.dismiss()
                }
                btmDialog.show()
            }
        }

        // The request is rebuilt on each view creation from the saved user plus device details
        // from `appUtils`.
        preferences.getUser().let { user ->
            request =  BaseRequestModel(
                user.msisdn,
                user.secretKey,
                user.subscriberType,
                user.callPlan,
                user.language,
                appUtils.getImei(),
                appUtils.productModel(),
                appUtils.getOS(),
                appUtils.productManufacture()
            )
        }

        AppsFlyerService.viewScreenEvent(requireContext(), "share quota - add member", preferences.getEncryptedMSISDN())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK result leaves the phone field unchanged; the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            selectedMsisdn = data?.getStringExtra("msisdn").toString()
            binding.etPhone.setText(selectedMsisdn)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }

            R.id.imgContact -> {
                val i = Intent(context, ContactListActivity().javaClass)
                // Request code 100 starts the contact picker; its answer arrives in
                // `onActivityResult`.
                startActivityForResult(i, 100)
            }

            R.id.btnAddMember -> {
                // The presenter calls run on the IO dispatcher inside the fragment's lifecycle
                // scope.
                lifecycleScope.launch(Dispatchers.IO) {
                    // Edit mode needs a package and a non-empty picked quota, and uses the
                    // member's own msisdn. If any check fails, nothing happens and no message is
                    // shown.
                    if (selectedMember != null) {
                        if (packageProductGroup != null &&
                            selectedQuota != null && selectedQuota!!.isNotEmpty()) {
                            presenter.updateMember(
                                packageProductGroup!!.productId,
                                selectedQuota!!,
                                selectedMember?.msisdn!!,
                                request
                            )
                        }
                    } else {
                        // In add mode the number is read from the field at click time, so it
                        // covers both typed and contact-picked numbers.
                        selectedMsisdn = binding.etPhone.text.toString()
                        if (packageProductGroup != null &&
                            selectedQuota != null && selectedQuota!!.isNotEmpty() &&
                            selectedMsisdn != null && selectedMsisdn!!.isNotEmpty()) {
                            presenter.addMember(
                                packageProductGroup!!.productId,
                                selectedQuota!!,
                                selectedMsisdn!!,
                                request
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the presenter around its request.
     */
    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Shows the presenter's error message as a short toast.
     */
    override fun onFailure(message: String?) {
        appUtils.showShortToast(message, requireContext())
    }

    /**
     * Called by the presenter on success. Despite its name, it shows a success dialog, not a
     * toast.
     */
    override fun showToast() {
        val dialog = MessageDialog(
            getString(R.string.shared_quota_success_add_member_title),
            getString(R.string.shared_quota_success_add_member_message),
            null,
            requireActivity(),
            false
        )
        // Confirming closes the dialog and returns to the previous screen.
        dialog.onPositiveButtonClicked = {
            dialog.dismiss()
            activity?.onBackPressed()
        }
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held past the view lifecycle.
        _binding = null
    }

    /**
     * The keys are shared by `newInstance` and `onCreate`. Passing no `shareQuotaInfo` (the
     * default null) opens the screen in add mode.
     */
    companion object {
        const val KEY_BUNDLE_PACKAGE = "PACKAGE"
        const val KEY_MEMBER = "MEMBER"
        @JvmStatic
        fun newInstance(
            data: PackageProductGroup?,
            shareQuotaInfo: ShareQuotaInfo? = null
        ) = AddMemberFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE_PACKAGE, data)
                putParcelable(KEY_MEMBER, shareQuotaInfo)
            }
        }
    }
}
