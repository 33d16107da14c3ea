/*
 * Shows the final screen after an account is deleted: it hides the header and shows the title,
 * description, icon and button text supplied by AccountViewModel. Its button logs the user out and
 * returns to login. onViewCreated asks the view model for the display data, then observes
 * deleteAccountSuccessDisplayObject, whose value fills the views.
 */
package com.selvifen.modules.account.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.account.viewmodel.AccountViewModel
import com.selvifen.modules.authentication.LoginActivity
import com.ixranix.bimatri.databinding.FragmentDeleteAccountSuccessBinding

class DeleteAccountSuccessFragment : BaseFragment() {
	lateinit var mBinding: FragmentDeleteAccountSuccessBinding
	private val mAccountViewModel: AccountViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		mBinding = FragmentDeleteAccountSuccessBinding.inflate(layoutInflater)
		// Tells the host listener to use HeaderTypes.NONE while this screen is shown.
		mListener?.onFragmentInteraction(HeaderTypes.NONE,-1,"",-1,"",true)
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		mAccountViewModel.getDeleteAccountSuccessDisplay()
		mBinding.apply {
			// Logout runs before the login screen launches, and finish() then removes this
			// activity so that back does not return to the deleted account.
			btnGotIt.setOnClickListener {
				(mActivity as MainActivity).logoutFromApplication()
				mActivity.launchLoginActivity(LoginActivity::class.java)
				mActivity.finish()
			}
		}
		handleSuccessResponse()
		handleErrorResponse()
	}

	private fun handleSuccessResponse() {
		// The observer is bound to viewLifecycleOwner, so updates stop when this view is
		// destroyed, and a recreated view gets a fresh observer.
		mAccountViewModel.deleteAccountSuccessDisplayObject.observe(viewLifecycleOwner, Observer<CommonDialogDisplayData> {
			AppImageUtils().loadImageResource(mContext,mBinding.imageView as AppCompatImageView,it.icon,null)
			mBinding.tvTitle.text=it.title
			mBinding.tvDesc.text=it.desc
			mBinding.btnGotIt.text=it.positiveButtonTitle

		})
	}

	private fun handleErrorResponse() {
	}

	companion object {
		@JvmStatic
		fun newInstance() = DeleteAccountSuccessFragment().apply {
			arguments = Bundle()
		}
	}
}
