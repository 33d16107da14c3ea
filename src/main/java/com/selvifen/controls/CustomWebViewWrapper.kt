/*
 * Hosts a web view when the device has a WebView provider, and otherwise shows a placeholder whose
 * button opens the system app settings. loadWebView picks the branch from WebViewUtils, inflates a
 * fresh child into llWebView and reports the outcome through CustomWebViewWrapperCallbacks. The
 * settings button uses the ActivityResultHandler set beforehand. When that screen returns, the
 * button calls onSettingsUpdate so the host can call loadWebView again. getCustomWebView returns
 * null until the available branch has run.
 */
package com.selvifen.controls

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import com.selvifen.common.ActivityResultHandler
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.utils.WebViewUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ChildCustomWebviewBinding
import com.ixranix.bimatri.databinding.LayoutNoDataFoundBinding
import com.ixranix.bimatri.databinding.WrapperCustomWebViewBinding
import com.ixranix.dynamicstrings.AppStrings

class CustomWebViewWrapper : FrameLayout, PermissionCallback {

    private var mContext: Context? = null
    private lateinit var mBinding: WrapperCustomWebViewBinding

    private var mChildBinding: ChildCustomWebviewBinding? = null
    private var mNoDataFoundBinding: LayoutNoDataFoundBinding? = null

    private var mWrapperCallback: CustomWebViewWrapperCallbacks? = null

    private var mActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null

    constructor(ctx: Context) : super(ctx) {
        this.init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        this.init(ctx, attrs)
    }

    constructor(ctx: Context, defStyleAttr: Int) : super(ctx, null, defStyleAttr) {
        this.init(ctx, null)
    }

    /**
     * Every constructor ends here, so mBinding is set before any other method reads it. Inflating
     * with attachToRoot true adds the wrapper layout as this view's child. attrs is not read.
     */
    private fun init(ctx: Context, attrs: AttributeSet?) {
        this.mContext = ctx
        mBinding = WrapperCustomWebViewBinding.inflate(
            LayoutInflater.from(ctx),
            this, true
        )
    }

    /**
     * *Load Webview*
     * "LayoutNoDataFoundBinding" would be initialised here
     * if Webview is not available
     * @param aContext
     */
    fun loadWebView(aContext: Context) {
        val packageName = WebViewUtils.getWebViewPackageNameAlternative(aContext)

        val inflater = LayoutInflater.from(aContext)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // An empty package name is treated the same as null, meaning no provider.
        if (packageName.isNullOrEmpty()) {
            // Removing the earlier placeholder first keeps repeated calls from stacking several
            // placeholders in llWebView.
            mNoDataFoundBinding?.let { mBinding.llWebView.removeView(it.root) }
            mNoDataFoundBinding = LayoutNoDataFoundBinding.inflate(inflater)
            mNoDataFoundBinding?.let { binding ->
                binding.root.visibility = VISIBLE
                binding.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
                binding.tvTitle.text = AppStrings.instance.getString(aContext, "ewv", R.string.ewv)
                binding.tvMessage.text = AppStrings.instance.getString(
                    aContext,
                    "wi",
                    R.string.wi
                )

                binding.btnNoRecordAction.apply {
                    visibility = VISIBLE
                    text =
                        AppStrings.instance.getString(aContext, "gts", R.string.gts)

                    // If setWrapperWebViewPermissionHandler was never called,
                    // mActivityResultHandler is null and the tap does nothing.
                    setOnClickListener {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS
                        )
                        mActivityResultHandler?.launch(
                            intent,
                            object : ActivityResultHandler.OnActivityResult<ActivityResult> {
                                override fun onActivityResult(result: ActivityResult) {
                                    // Fires for any result once the settings screen closes,
                                    // whatever the user did there.
                                    mWrapperCallback?.onSettingsUpdate()
                                }

                            })
                    }
                }

                mBinding.llWebView.addView(
                    binding.root,
                    params
                )

                mWrapperCallback?.onWebViewNoAvailable()
            }
        } else {
            // Each call builds a new child, so a CustomWebView obtained from an earlier call is no
            // longer the one on screen.
            mChildBinding?.let { mBinding.llWebView.removeView(it.root) }
            mChildBinding = ChildCustomWebviewBinding.inflate(inflater)
            mChildBinding?.let {
                // Clears a placeholder left by an earlier call that found no provider.
                // mNoDataFoundBinding itself is kept.
                mBinding.llWebView.removeView(mNoDataFoundBinding?.root)
                mBinding.llWebView.addView(
                    it.root,
                    params
                )
                mBinding.llWebView.invalidate()
                mBinding.llWebView.requestLayout()
                mWrapperCallback?.onWebViewAvailable()
            }
        }
    }

    fun getCustomWebView(): CustomWebView? {
        return mChildBinding?.cwv
    }

    /** The same web view, for the callers that read it as a property. */
    val customWebView: CustomWebView?
        @JvmName("customWebViewProperty") get() = getCustomWebView()

    /**
     * The handler is only read inside the settings button's click listener, so it must be set
     * before that button is tapped.
     */
    fun setWrapperWebViewPermissionHandler(handler: ActivityResultHandler<Intent, ActivityResult>?) {
        this.mActivityResultHandler = handler
    }

    override fun granted(requestCode: Int) {

    }

    override fun denied(requestCode: Int) {

    }

    fun setCustomWebViewWrapperCallbacks(aCallBack: CustomWebViewWrapperCallbacks) {
        this.mWrapperCallback = aCallBack
    }

    /**
     * Once a callback is set, each loadWebView call sends exactly one of the first two methods.
     * onSettingsUpdate follows a return from the settings screen.
     */
    interface CustomWebViewWrapperCallbacks {
        fun onWebViewAvailable()

        fun onWebViewNoAvailable()

        fun onSettingsUpdate()
    }
}
