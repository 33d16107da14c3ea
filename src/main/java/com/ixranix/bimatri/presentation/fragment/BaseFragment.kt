/*
 * Abstract base that applies the stored language to the context when a fragment is created. The
 * injected sharedPrefs must be set before onCreate runs.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.SharedPrefs

import javax.inject.Inject

abstract class BaseFragment : Fragment() {

    @Inject lateinit var sharedPrefs: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateLanguage()
    }

    private fun updateLanguage() {
        // Skips when the fragment is detached or its activity is finishing.
        if (activity != null && !requireActivity().isFinishing && isAdded) {
            BaseApplication.updateLanguage(requireContext(), sharedPrefs.getLanguage())
        }
    }
}
