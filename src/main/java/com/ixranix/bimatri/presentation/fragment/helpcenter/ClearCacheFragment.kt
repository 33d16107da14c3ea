/*
 * Shows a help-center screen whose toolbar button goes back and whose main button wipes the app's
 * stored data. The view is inflated into a nullable binding in onCreateView. It is then wired in
 * initViews when onViewCreated runs, which also logs a screen-view event with the encrypted number
 * from preferences. A tap on the button clears preferences, deletes the data directory and then
 * asks the system to clear all user data.
 */
package com.ixranix.bimatri.presentation.fragment.helpcenter

import android.app.ActivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentClearCacheBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ClearCacheFragment : Hilt_ClearCacheFragment() {

    @Inject lateinit var navigation: FragmentNavigation
    @Inject lateinit var repository: DataRepository
    @Inject lateinit var preferences: SharedPrefs
    @Inject lateinit var appUtils: AppUtils
    /**
     * Set in onCreateView and read only through safe calls, so the view setup is skipped if it is
     * null.
     */
    private var binding: FragmentClearCacheBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentClearCacheBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        AppsFlyerService.viewScreenEvent(requireContext(), "clear cache", preferences.getEncryptedMSISDN())
    }

    private fun initViews() {
        binding?.apply {
            toolbarClearCache.apply {
                // Pad the toolbar below the status bar
                ViewCompat.setOnApplyWindowInsetsListener(toolbarClearCache.root) { _, windowInset ->
                    val insets = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                    toolbarClearCache.root.updatePaddingRelative(top = insets.top)
                    // Returning the insets unchanged lets the toolbar's child views still receive
                    // them.
                    windowInset
                }
                imgBack.setOnClickListener {
                    // Uses the hosting activity's back handling and does nothing if the fragment
                    // has no activity.
                    activity?.onBackPressed()
                }
                tvToolbarTitle.text = getString(R.string.clear_cache)
            }
            btnClearCache.setOnClickListener{
                clearCache()
            }
        }
    }

    private fun clearCache() {
        try {
            preferences.clear()
            // Deletes the whole app data directory, not only cache files, and ignores the Boolean
            // result.
            requireContext().dataDir.deleteRecursively()
        } catch (e: Exception) {
            // A failure in either step is only shown as a short toast, and the method carries on.
            appUtils.showShortToast(e.message, requireContext())
        } finally {
            // Runs in finally, so the system-level wipe happens whether or not the earlier steps
            // threw.
            val am = requireContext().getSystemService("activity") as ActivityManager
            am.clearApplicationUserData()
        }
    }
}
