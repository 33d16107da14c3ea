/*
 * Shows the link-account screen: it inflates its binding with the continue button disabled, asks
 * the host listener to set an image-and-text header, and once the view exists wires the terms
 * checkbox to that button.
 */
package com.selvifen.modules.linkaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentLinkMyAccountBinding

class LinkMyAccountFragment : BaseFragment() {

    lateinit var mBinding: FragmentLinkMyAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The button starts disabled and stays so until the checkbox listener set in onViewCreated
        // fires with a checked state.
        mBinding = FragmentLinkMyAccountBinding.inflate(layoutInflater).apply {
            btnContinue.isEnabled = false
        }
        // This is skipped entirely when no listener is attached; otherwise it passes the close
        // icon and the help-center title for the header.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            com.selvifen.controls.R.drawable.ic_basic_close_small,
            mContext.getString(R.string.help_center),
            -1,
            "",
            true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
    }

    private fun setOnClickListener() {
        with(mBinding) {
            // Continue is only enabled while the terms are accepted
            cbTermsAndConditions.setOnCheckedChangeListener { buttonView, isChecked ->
                btnContinue.isEnabled = isChecked
            }
        }
    }
}
