/*
 * Shows a screen where the user enters a mobile number to link a payment channel, asks the server
 * to authorize it, and then opens the returned data in an in-app browser. Arguments read in
 * onCreate (channel id, Info, next state) feed the header, description, logo and terms link that
 * onViewCreated sets up. A text watcher enables the connect button once the trimmed input reaches
 * minLength, settings from the shared view model replace the length bounds and install the editor
 * listeners, and the profile pre-fills the number. Tapping connect sends the number through the
 * tokenization view model: success pops this screen and navigates onward with the auth data, while
 * any other outcome shows a bottom dialog whose content the view model supplies. Every analytics
 * event carries mState plus the channel id, channel name and current input.
 */
package com.selvifen.modules.tokenisation

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.ODPRC4
import com.selvifen.controls.CustomTextWatcher
import com.selvifen.controls.callbacks.OnTextChangedCallback
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.tokenisation.model.ChannelAuthObject
import com.selvifen.modules.tokenisation.model.Info
import com.selvifen.modules.tokenisation.viewmodel.TokenizationViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTokenizationChannelConnectBinding
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONObject
import java.util.ArrayList

/**
 * Implements View.OnClickListener so the connect button can use the fragment itself as its
 * listener, and onClick filters by view id.
 */
class TokenizationChannelConnectFragment : BaseFragment(),
    View.OnClickListener {
    /**
     * Assigned in onCreateView, so any method that touches it, including logEvent, must run after
     * that point.
     */
    lateinit var mBinding: FragmentTokenizationChannelConnectBinding
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mTokenizationViewModel: TokenizationViewModel by viewModels()
    /**
     * Read from arguments; when it is null, callConnectAuthAPI skips the request entirely.
     */
    var mChannelId: String? = null
    var mInfo: Info? = null
    var mChannelName: String? = null
    var isAnyChannelSetToDefault: Boolean = false
    /**
     * Analytics state that onCreate rewrites once: channel id "abc" turns "connect" into "connect
     * abc page". Every logged event and the failure dialog reuse this value.
     */
    var mState = "connect"
    /**
     * Passed through unchanged as "next_state" to the in-app browser destination.
     */
    var mNextStateForDefaultPage: String? = null
    /**
     * Starts as the default prefix list and is replaced when settings carry MSISDN_PREFIX.
     */
    var mMyIM3PrefixArray: ArrayList<String>? = null
    /**
     * Default bounds that apply until settings arrive: minLength gates the connect button, and
     * maxLength becomes an input filter in setUpNumberValidation.
     */
    var minLength=9
    var maxLength=13


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMyIM3PrefixArray = AppUtils.getDefaultNumberPrefix()
        arguments?.let {
            mChannelId = it.getString("channelId", "")
            isAnyChannelSetToDefault = it.getBoolean("isAnyChannelSetToDefault", false)
            // Uses the typed getParcelable on API 33 and above, and the deprecated untyped form
            // below that.
            mInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("info", Info::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Info>("info")
            }

            // Falls back to an empty string when Info is missing, so the header then shows an
            // empty channel name.
            mChannelName = mInfo?.title ?: ""
            mNextStateForDefaultPage = it.getString("next_state", "")
        }
        // Runs even when there are no arguments, which gives "connect null page" when the channel
        // id is null.
        mState = "$mState $mChannelId page"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        mBinding = FragmentTokenizationChannelConnectBinding.inflate(layoutInflater)
        // Stays disabled until the text watcher or the profile observer enables it.
        mBinding.btnConnect.isEnabled = false
        mBinding.btnConnect.setOnClickListener(this)
        mBinding.etMobileNumber.requestFocus()
        // Configures the host header with a back arrow, a title naming the channel and a help
        // icon; it relies on mChannelName having been set in onCreate.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.connectwalletname, mChannelName),
            R.drawable.ic_help,
            "",
            true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("screenview", "", "")
        val height = JavaUtils().getSizeByViewport(96, mContext)
        mBinding.clLogo.layoutParams.height = height
        mInfo?.run {
            mBinding.tvDesc.text = desc
            mBinding.tvMobileNumberInfo.text = msg
            // Prefers connectImage and falls back to icon only when connectImage is empty.
            val image = connectImage.ifEmpty { icon }
            loadImage(image)
        }

        mBinding.etMobileNumber.run {
            val watcher = CustomTextWatcher(
                mBinding.tilMobileNumber,
                object : OnTextChangedCallback {
                    override fun afterTextChanged(editable: Editable?) {
                        // Trimming keeps spaces from counting: with minLength 9, "81234567 " trims
                        // to 8 characters and the button stays disabled, while one more digit
                        // enables it.
                        val aNumber = editable.toString().trim()
                        mBinding.btnConnect.isEnabled =
                            aNumber.isNotEmpty() && aNumber.length >= minLength
                    }
                }
            )
            watcher.ignoreIsFirstTimeFlag()
            addTextChangedListener(watcher)
        }

        mBinding.tvTermsCondition.run {
            // The qualified this reaches the fragment's mInfo from inside run on the TextView.
            this@TokenizationChannelConnectFragment.mInfo?.let { info ->
                val termsAndCondSpanObject: ClickableSpan =
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The click does nothing when no URL is present.
                            if (info.termsAndConditionsUrl.isNotEmpty()) {
                                logEvent("click_btn", "screen web view", "terms & condition")
                                mActivity.openInAppBrowser(
                                    AppStrings.getInstance()
                                        .getString(mActivity, "tnc", R.string.tnc), info.termsAndConditionsUrl
                                )
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Removes the underline that ClickableSpan draws by default.
                            ds.isUnderlineText = false
                        }
                    }

                // Makes the localized "tnc" label inside the terms text clickable and red; when
                // the terms text is empty, the view keeps whatever text it already had.
                if (info.termsAndConditions.isNotEmpty()) {
                    SpannableUtils().setClickableString(
                        mContext, info.termsAndConditions, mBinding.tvTermsCondition,
                        arrayOf(
                            AppStrings.getInstance().getString(mActivity, "tnc", R.string.tnc)
                        ),
                        arrayOf(
                            termsAndCondSpanObject
                        ),
                        ContextCompat.getColor(mContext, R.color.red)
                    )
                }
            }
        }

        // Runs after the watcher is attached, so the number pre-filled from the profile goes
        // through it.
        handleObjects()
        mBinding.tilMobileNumber.setEndIconOnClickListener {
            logEvent("click_close", "", "close")
            // Clearing the field fires the watcher, which disables the button again.
            mBinding.etMobileNumber.text?.clear()
        }
    }

    private fun callConnectAuthAPI() {
        mChannelId?.run {
            // The input is normalized by Utils.getMsisdn62Appended and then encrypted with ODPRC4
            // before sending; the channel id, the receiver of run, is sent lowercased.
            val number = Utils.getMsisdn62Appended(mBinding.etMobileNumber.text.toString())
            mTokenizationViewModel.connectChannelAuth(
                mContext,
                ODPRC4("123").encrypt(number),
                lowercase(), mChannelName.toString(), object : IDataHandler {
                    override fun onDataSuccess(requestCode: Int, aData: Any?) {
                        // Counts as success only when a payload exists and its data is non-null;
                        // every other case falls through to the failure popup.
                        aData?.let {
                            (aData as ChannelAuthObject).data?.let { authData ->
                                mActivity.back()
                                mActivity.navController?.run {
                                    val bundle = Bundle()
                                    // Copies the default flag and channel id into the auth data,
                                    // so the next destination gets them from a single parcelable.
                                    authData.isAnyChannelSetToDefault = isAnyChannelSetToDefault
                                    authData.channelId = mChannelId ?: ""
                                    bundle.putString("next_state", mNextStateForDefaultPage)
                                    bundle.putParcelable("channelAuthData", authData)
                                    bundle.putString("title", mChannelName)
                                    navigate(R.id.navigate_inapp_browser, bundle)
                                }
                                // Returning here skips the failure popup below.
                                return
                            }
                        }
                        showConnectChannelFailedPopUp()
                    }

                    override fun onDataError(aError: APIOnError) {
                        // Forwards the error so that its statusDesc can replace the dialog title.
                        showConnectChannelFailedPopUp(aError)
                    }
                }
            )
        }

    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnConnect) {
            // Uses the button's current text as the event label.
            logEvent("click_btn_primary", "screen web view", mBinding.btnConnect.text.toString())
            callConnectAuthAPI()
        }
    }

    /**
     * Fills a bottom-sheet dialog from the content the view model supplied, tagging it with
     * analytics states for this channel.
     */
    private fun showChannelErrorDialog(data: CommonDialogDisplayData, aError: APIOnError? = null) {
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.let {
            it.aImage = data.icon
            it.aTitle = data.title
            // A non-empty statusDesc replaces the title; a null error or an empty statusDesc keeps
            // data.title.
            if (aError?.statusDesc?.isNotEmpty()==true) {
                it.aTitle = aError.statusDesc
            }
            it.aMessage = data.desc
            it.aState = mState
            // For channel "abc" this gives the category "bottomDrawer_connect_abc_failure" and the
            // next state "Connect abc page", which the close action also uses.
            it.aCategory = "bottomDrawer_connect_${mChannelId}_failure"
            it.aNextState = "Connect $mChannelId page"
            it.aCloseActionNextState = it.aNextState
            it.aPositiveButton = PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }
        }
        DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, null, null)
    }

    /**
     * Sends screenName as the eventName property and label as agreementId, always under the
     * current mState; it reads the binding, so it must not be called before onCreateView.
     */
    fun logEvent(eventName: String, screenName: String, label: String) {
        val eventObject = EventObject(
            mState, "", null,
            eventName, EventProperties(
                eventName = screenName, agreementId = label,
            ), null, null, null
        )
        val jsonObject = JSONObject()
        jsonObject.put("channelId", mChannelId ?: "")
        jsonObject.put("channelName", mChannelName ?: "")
        // Adds the typed number only when the field holds text.
        if (mBinding.etMobileNumber.text.toString().isNotEmpty()) {
            jsonObject.put("input_name", mBinding.etMobileNumber.text.toString())
        }
        mActivity.logEvent(eventObject, 2, jsonObject)
    }

    /**
     * Runs on every settings emission, so each call replaces the editor listeners and the filter
     * with the latest maxLength.
     */
    private fun setUpNumberValidation() {
        mBinding.etMobileNumber.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The Done key submits only when the button is already enabled, so it follows
                    // the same length rule.
                    if (mBinding.btnConnect.isEnabled) {
                        hideKeyboard(this@apply)
                        mBinding.btnConnect.performClick()
                    }
                }
                // Returns true for every editor action, so the EditText consumes all of them.
                true
            }
            // Truncates input beyond maxLength; with 13, a 14th character is rejected.
            filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(maxLength)
            )
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    logEvent("click_input", "", "")
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                false
            }
        }
    }

    private fun isNumberValid() {
        mBinding.etMobileNumber.text?.run {
            this.toString().run {
                val isBlank = isEmpty()
                if (isBlank) {
                    hideErrorDisableButton()
                } else if (!isBlank) {
                    if (trim().toString().length < minLength) {
                        hideErrorDisableButton()
                    } else if (trim().toString().length >= minLength) {
                        if (isInValidateNumber(this))
                            hideErrorDisableButton()
                        else {
                            mBinding.errorView.visibility = View.GONE
                            mBinding.btnConnect.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    fun isInValidateNumber(input: String): Boolean {
        return input.run {
            val inValidateRegex = "^[0-4]".toRegex()
            val isStartsWithInvalidNumber = inValidateRegex.containsMatchIn(this)
            val inValidateRegex2 = "^[0-4](\\1*)$".toRegex()
            val isInvalidNumber = inValidateRegex2.matches(this)
            isStartsWithInvalidNumber || isInvalidNumber
        }
    }


    private fun showErrorDisableButton(aMessage: String) {
        mBinding.etMobileNumber.setBackgroundResource(R.drawable.bg_red_stroke)
        mBinding.errorView.run {
            text = HtmlCompat.fromHtml(aMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
            visibility = View.VISIBLE
        }
        mBinding.btnConnect.isEnabled = false
    }

    /**
     * Resets the field to its neutral look with the error hidden, disables the button and returns
     * focus to the input.
     */
    private fun hideErrorDisableButton() {
        mBinding.errorView.visibility = View.GONE
        mBinding.btnConnect.isEnabled = false
        mBinding.etMobileNumber.setBackgroundResource(R.drawable.bg_grey_stroke)
        mBinding.etMobileNumber.requestFocus()
    }

    private fun handleObjects() {
        // Each emission refreshes the prefixes and length bounds and then reinstalls the
        // validation listeners.
        mSharedViewModel.mSettingsData.observe(viewLifecycleOwner) {
            it?.run {
                MSISDN_PREFIX?.let { aPrefix ->
                    mMyIM3PrefixArray = AppUtils.getNumberPrefix(aPrefix)
                }
                TraceUtils.logE("jordan",MSISDN_MIN_LENGTH_TOKEN.toString())
                // Null settings values fall back to 9 and 13.
                minLength = MSISDN_MIN_LENGTH_TOKEN?.toInt()?:9
                maxLength = MSISDN_MAX_LENGTH_TOKEN?.toInt()?:13
                setUpNumberValidation()
            }
        }
        // Only the first profile value pre-fills the field.
        mSharedViewModel.mProfileObject.observeOnce(viewLifecycleOwner) {
            it?.run {
                // setText fires the watcher; the next line then enables the button whatever the
                // number's length.
                mBinding.etMobileNumber.setText(msisdn)
                mBinding.btnConnect.isEnabled = true
                // Logs a second screenview, which now includes input_name because the field has
                // text.
                logEvent("screenview", "", "")
            }
        }
    }

    /**
     * Shows a shimmer and sizes the logo from the viewport, then loads the image through Glide;
     * either callback swaps the shimmer back for the logo.
     */
    private fun loadImage(aImage: String) {
        showImageShimmerLoading()
        JavaUtils().run {
            mBinding.ivLogo.layoutParams.width = getSizeByViewport(90, mContext)
            mBinding.ivLogo.layoutParams.height = getSizeByViewport(20, mContext)
        }
        AppImageUtils().loadImageResource(
            mActivity,
            mBinding.ivLogo,
            aImage.replace(" ".toRegex(), "%20"),
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    e?.run {
                        TraceUtils.logException(e)
                    }
                    hideImageShimmerLoading()
                    // Returning false lets Glide continue its own failure handling on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    hideImageShimmerLoading()
                    // Returning false lets Glide set the drawable on the target as usual.
                    return false
                }
            })
    }

    /**
     * Hides the logo while the shimmer runs, so only one of the two is visible at a time.
     */
    private fun showImageShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
        mBinding.ivLogo.visibility = View.GONE
    }

    private fun hideImageShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
        mBinding.ivLogo.visibility = View.VISIBLE
    }

    private fun showConnectChannelFailedPopUp(aError: APIOnError? = null) {
        // Fetches the dialog content from the view model; if that request errors, no dialog is
        // shown.
        mTokenizationViewModel.getConnectChannelFailureDialogObject(
            object : IDataHandler {
                override fun onDataSuccess(requestCode: Int, aData: Any?) {
                    aData?.run {
                        // This aError is the outer parameter, which onDataError's own parameter
                        // shadows only inside that method.
                        showChannelErrorDialog(aData as CommonDialogDisplayData, aError)
                    }
                }

                override fun onDataError(aError: APIOnError) {
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            TokenizationChannelConnectFragment()
    }
}
