/*
 * Shows the id of the connected email account and links to changing either the email or the
 * password. The SocialAccountInfo passed to newInstance is read back from the arguments in
 * onCreate. Change email pushes RegisterEmailFragment with a new "email" SocialAccountInfo built
 * from that id, while Change password forwards the same object unchanged to
 * ChangeEmailPasswordFragment. All navigation goes through the injected FragmentNavigation.push
 * with the host activity.
 */
package com.ixranix.bimatri.presentation.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.SocialAccountInfo
import com.ixranix.bimatri.databinding.FragmentEditEmailBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class EditEmailFragment : Hilt_EditEmailFragment(), View.OnClickListener {

    private var _binding: FragmentEditEmailBinding? = null
    private val binding get() = _binding!!
    private var email: SocialAccountInfo? = null

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    companion object {
        private const val KEY_EMAIL_ACCOUNT = "KEY_EMAIL_ACCOUNT"

        @JvmStatic
        fun newInstance(email: SocialAccountInfo?) =
            EditEmailFragment().apply {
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
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentEditEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarEmailConnected.tvToolbarTitle.text = getString(R.string.connected_email)

        binding.toolbarEmailConnected.imgBack.setOnClickListener(this)

        // With no account or a null id, the name field is left empty.
        binding.etName.setText(email?.id)

        binding.tvChangeEmail.setOnClickListener(this)
        binding.tvChangePassword.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.imgBack -> {
                activity?.onBackPressed()
            }

            R.id.tvChangeEmail -> {
                val emailId = email?.id
                // A null or empty id becomes "", so RegisterEmailFragment always receives a
                // non-null id; a non-empty id passes through unchanged.
                val idEmail = if(emailId.isNullOrEmpty()) "" else emailId
                navigation.push(requireActivity(), RegisterEmailFragment.newInstance(
                    SocialAccountInfo("email",idEmail ,false,false)))
            }

            R.id.tvChangePassword -> {
              // Passes the possibly null email on as is; that fragment stores it under the same
              // bundle key name.
              navigation.push(requireActivity(), ChangeEmailPasswordFragment.newInstance(email))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the binding; any binding access after this throws until onCreateView runs again.
        _binding = null
    }
}
