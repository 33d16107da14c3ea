/*
 * Lets the user replace the password of an email-linked account. When the view is created it
 * builds a BaseRequestModel from the user stored in SharedPrefs and from device details supplied
 * by AppUtils. On Save it checks that the new and confirmation fields match, then hands the old
 * password, the new password and that request to ChangeEmailPasswordPresenter on an IO coroutine.
 * The presenter receives this fragment as its ChangeEmailPasswordInterface, so its results come
 * back through showLoading, hideLoading, onFailure and showToast. request is lateinit and assigned
 * only in onViewCreated, so a save can be sent only once the view exists.
 */
package com.ixranix.bimatri.presentation.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.SocialAccountInfo
import com.ixranix.bimatri.databinding.FragmentChangeEmailPasswordBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ChangeEmailPasswordInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.account.ChangeEmailPasswordPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ChangeEmailPasswordFragment : Hilt_ChangeEmailPasswordFragment(), ChangeEmailPasswordInterface,
    View.OnClickListener {

    private var _binding: FragmentChangeEmailPasswordBinding? = null
    /**
     * Non-null view of _binding; the !! throws if this is used before onCreateView or after
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Set from the arguments bundle in onCreate; it is not part of the request sent on save.
     */
    private var email: SocialAccountInfo? = null

    private lateinit var presenter: ChangeEmailPasswordPresenter
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var request: BaseRequestModel

    companion object {
        private const val KEY_EMAIL_ACCOUNT = "KEY_EMAIL_ACCOUNT"

        @JvmStatic
        fun newInstance(email: SocialAccountInfo?) =
            ChangeEmailPasswordFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_EMAIL_ACCOUNT, email)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            email = it.getParcelable(KEY_EMAIL_ACCOUNT)
        }

        // Hilt injects fields when the fragment attaches, which happens before onCreate, so
        // repository is already set here; the presenter and the dialog last for the fragment's
        // whole life, across view recreation.
        presenter = ChangeEmailPasswordPresenter(this, repository)
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentChangeEmailPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarChangePassword.tvToolbarTitle.text = getString(R.string.change_password)

        binding.btnSave.setOnClickListener(this)

        binding.toolbarChangePassword.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }

            val userModel = preferences.getUser()
            val msisdn = userModel.msisdn
            val secretKey = userModel.secretKey
            val subscriberType = userModel.subscriberType
            val callPlan = userModel.callPlan
            val language = userModel.language
            val imei = appUtils.getImei()
            val os = appUtils.getOS()
            val manufacturer = appUtils.productManufacture()
            val productModel = appUtils.productModel()
            // Constructor arguments are positional, so productModel, os and manufacturer must
            // follow the constructor's own parameter order, which differs from the order they are
            // read above.
            request = BaseRequestModel(
                msisdn,
                secretKey,
                subscriberType,
                callPlan,
                language,
                imei,
                productModel,
                os,
                manufacturer
            )
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.btnSave -> {
                // Plain string equality with no trimming: "abc" and "abc " count as a mismatch,
                // while two empty fields match and still reach the presenter.
                if (binding.etNewPassword.text.toString() == binding.etConfirmationPassword.text.toString()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val oldPassword = binding.etPassword.text.toString()
                        val newPassword = binding.etNewPassword.text.toString()
                        presenter.changePassword(
                            oldPassword,
                            newPassword,
                            request
                        )
                    }
                } else {
                    val message = getString(R.string.password_does_not_match)
                    appUtils.showShortToast(message, requireContext())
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

    override fun onFailure(message: String?) {
        appUtils.showShortToast(message, requireContext())
    }

    override fun showToast() {
        val message = getString(R.string.password_changed_successfully)
        appUtils.showShortToast(message, requireContext())
        // After the success toast, the back press leaves this screen.
        activity?.onBackPressed()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null

    }
}
