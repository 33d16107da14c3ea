package com.quarilor.umps.paymentlib.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quarilor.umps.paymentlib.databinding.QuarilorFragmentWalletBinding

/** Wallet tab of the method pager; ViewPagerAdapter only asks for two tabs, so it is not shown. */
class WalletFragment : Fragment() {
    private var binding: QuarilorFragmentWalletBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuarilorFragmentWalletBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
