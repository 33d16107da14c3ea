/*
 * Shows a clear-cache help screen and, on button press, wipes the app's stored data. onViewCreated
 * asks RefreshNetworkViewModel for the screen content and observes mRefreshNetwork. parseDataOnUi
 * fills the titles, description, hint and a bulleted list of steps from that object. The button
 * click logs an analytics event and then calls clearCache, which clears preferences, deletes the
 * data directory where available and finally asks ActivityManager to erase the app's user data.
 */
package com.selvifen.modules.help

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.modules.help.model.RefreshNetworkData
import com.selvifen.modules.help.viewmodel.RefreshNetworkViewModel
import com.selvifen.storage.AppPreference
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentClearCacheBinding

class ClearCacheFragment : BaseFragment(), View.OnClickListener {

    lateinit var mBinding: FragmentClearCacheBinding
    private val mViewModel: RefreshNetworkViewModel by viewModels()
    /**
     * Registered as a property so it exists before the fragment is created, which
     * registerForActivityResult requires; the result callback has no body.
     */
    val goToSettingsRequest =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentClearCacheBinding.inflate(layoutInflater)
        // Sets the host header to a back-arrow image with the clear-cache title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.clear_cache),
            -1,
            "",
            true
        )
        logEvent(
            "account_clearcache",
            "screenview",
            "home page",
            "clear cache",
            "",
            2
        )
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnClearCache.setOnClickListener(this)
        // The request is made before observing, which still works because LiveData hands its
        // latest value to an observer added later.
        mViewModel.getClearCacheObject()
        handleSuccessAPIResponse()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ClearCacheFragment()
    }

    private fun handleSuccessAPIResponse() {
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and
        // cannot touch a stale binding.
        mViewModel.mRefreshNetwork.observe(viewLifecycleOwner) { clearCacheObject ->
            parseDataOnUi(clearCacheObject)
        }

    }

    /**
     * A null object leaves every view with its layout text.
     */
    private fun parseDataOnUi(clearCacheObject: RefreshNetworkData?) {
        if (clearCacheObject != null) {
            mBinding.btnClearCache.text = clearCacheObject.buttonTitle
            mBinding.tvClearTitle.text = clearCacheObject.title
            mBinding.tvClearDesc.text = clearCacheObject.desc
            mBinding.tvClearStepsTitle.text = clearCacheObject.howto.title
            val ssb = SpannableStringBuilder()
            // Each step becomes its own bulleted span with a 24 px gap; for steps A, B and C the
            // text is the three bulleted lines joined by two newlines, with none after C.
            for (v in clearCacheObject.howto.steps.indices) {
                val tempSpannedString = SpannableString(clearCacheObject.howto.steps[v])
                tempSpannedString.setSpan(
                    BulletSpan(
                        24
                    ), 0, tempSpannedString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.append(tempSpannedString)
                // Skipping the newline after the last step keeps an empty bulleted line from
                // appearing at the end.
                if (v < clearCacheObject.howto.steps.size - 1) {
                    ssb.append("\n")
                }
            }
            mBinding.tvClearStepDesc.text = ssb
            mBinding.ctvClearInfo.text = clearCacheObject.hint.desc

        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnClearCache -> {
                logEvent(
                    "account_clearcache",
                    "click_btn_Primary",
                    "gotoSettings",
                    mBinding.btnClearCache.text.toString(),
                    "",
                    2
                )

                clearCache()
            }
        }
    }

    /**
     * Use to go to settings
     * */
    private fun goToSettings() {
        // Opens the system app-details page for the package named in the URI.
        goToSettingsRequest.launch(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.ixranix.bimatri")
            )
        )
    }

    /**
     * Use to clear cache
     * */
    private fun clearCache() {
        // Preference clearing and directory deletion run first; any exception they throw is
        // swallowed so the finally block still runs.
        try {
            AppPreference.getInstance(mContext).clear()

            // Context.dataDir exists only from API 24, so older devices skip the directory
            // deletion and rely on the call below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mContext.dataDir.deleteRecursively()
            }
        } catch (e: Exception) {
        } finally {
            val manager: ActivityManager =
                mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Asks the system to erase all of this app's user data; it runs whether or not the
            // steps above succeeded.
            manager.clearApplicationUserData()
        }
    }
}
