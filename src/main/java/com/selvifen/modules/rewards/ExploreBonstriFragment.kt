/*
 * Shows a points screen with one styled text and two buttons that share one click handler. Close
 * pops the activity's back stack, and explore redirects through the deeplink handler with the
 * "BONSTRI" target.
 */
package com.selvifen.modules.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.utils.SpannableUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentExploreBonstriBinding

class ExploreBonstriFragment : BaseFragment(), View.OnClickListener {

    lateinit var mBinding: FragmentExploreBonstriBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    // return the root of FragmentExploreBonstriBinding after initiating binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // mBinding is lateinit and is only assigned here, so reading it before onCreateView
        // throws. The fragment's own layoutInflater is used with no container, so the root is not
        // attached here.
        mBinding = FragmentExploreBonstriBinding.inflate(layoutInflater)
        // Both buttons register this fragment, so onClick must tell them apart by view id.
        mBinding.btnExplore.setOnClickListener(this@ExploreBonstriFragment)
        mBinding.ivClose.setOnClickListener(this@ExploreBonstriFragment)

        SpannableUtils().setOoredoHeavyTextSpanStyle(
            mContext,
            mBinding.tvGetPoin,
            getString(R.string.you_got_bonstri_poin),
            "",
            R.color.pigment_red
        )

        return mBinding.root
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        when (view?.id) {
            R.id.ivClose -> {
                // navController is nullable, and when it is null nothing is popped.
                mActivity.navController?.popBackStack()
            }
            R.id.btnExplore -> {
                DeeplinkHandler.redirectToPage(mActivity, "BONSTRI", null)
            }

        }
    }

}
