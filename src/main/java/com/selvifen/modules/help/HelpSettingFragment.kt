/*
 * Hosts the help settings screen: newInstance makes the fragment with no arguments, and
 * onCreateView inflates the view binding, keeps it in mBinding and returns its root as the
 * fragment's view.
 */
package com.selvifen.modules.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseFragment
import com.ixranix.bimatri.databinding.FragmentHelpSettingBinding

class HelpSettingFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentHelpSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentHelpSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): HelpSettingFragment {
            return HelpSettingFragment()
        }
    }
}
