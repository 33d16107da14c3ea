/*
 * Shows the social accounts a user can bind to their profile and keeps each row's connected state
 * in step with the shared profile. The rows are Google and Facebook, plus Twitter and email when
 * AppUtils.isBima() is true. Tapping a row's connect button stores that row in the view model's
 * socialBindingObject, then either starts a provider sign-in or fetches the data for a disconnect
 * confirmation dialog. Sign-in results arrive through the SocialCallbacks methods, which pass id
 * and email to requestSocialConnect, and confirming the dialog calls requestSocialDisconnect.
 * LiveData observers then write the new id and email into the shared profile and the matching
 * adapter row, and show a status toast. Every later step reads socialBindingObject, so onClick
 * must set it first.
 */
package com.selvifen.modules.accountbinding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.SocialCallbacks
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.BimaTwitterService
import com.selvifen.controls.SocialConnect
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.accountbinding.adapter.AccountBindingAdapter
import com.selvifen.modules.accountbinding.model.AccountBindingObject
import com.selvifen.modules.accountbinding.model.SocialDisconnectData
import com.selvifen.modules.accountbinding.viewmodel.AccountBindingViewModel
import com.selvifen.modules.profile.model.SocialData
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentAccountBindingBinding
import org.json.JSONObject

/**
 * Acts as the click listener for adapter rows, the SocialCallbacks receiver for both SocialConnect
 * and BimaTwitterService, and the IDialogCallbacks target for every dialog it opens.
 */
class AccountBindingFragment : BaseFragment(), View.OnClickListener, SocialCallbacks,
    IDialogCallbacks {
    /**
     * Assigned in onViewCreated, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSignInOption: SocialConnect
    lateinit var mBinding: FragmentAccountBindingBinding
    private val mViewModel by viewModels<AccountBindingViewModel>()
    private val mSharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Built in onViewCreated on the fragment's lifecycleScope and reports back through this
     * fragment's SocialCallbacks.
     */
    lateinit var mTwitterService: BimaTwitterService
    /**
     * Request id for the disconnect confirmation. onOK acts only on this id, so the error dialog,
     * which uses -1, is ignored when confirmed.
     */
    private val mDisconnectDialog = 2
    var mAdapter: AccountBindingAdapter? = null
    /**
     * Registered in onCreateView, so it already exists when onViewCreated hands it to
     * mSignInOption.
     */
    var activityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    /**
     * Screen name sent to analytics in onCreate.
     */
    private val mState: String = "account_binding_bima"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the screen view is logged once per fragment instance, not each time
        // the view is rebuilt.
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAccountBindingBinding.inflate(layoutInflater)
        // mListener is nullable; without a host listener the header is simply left as it was.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.accountbinding),
            -1,
            "",
            true
        )
        activityResultHandler = ActivityResultHandler.registerActivityForResult(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Facebook is tied to the binding's fbLoginButton, and both providers send results back to
        // this fragment's callbacks.
        mSignInOption = SocialConnect(mActivity, this).apply {
            initFacebook(mBinding.fbLoginButton, this@AccountBindingFragment)
            initGoogle()
        }
        mTwitterService = BimaTwitterService(requireContext(), lifecycleScope, this)
        // The result handler is only non-null after onCreateView, which runs before this method.
        mSignInOption.setActivityResultHandler(activityResultHandler)
        // All rows start disconnected from getAccountBindingOptions. Their real state is filled in
        // only when the profile observer below fires.
        mBinding.rvAccountBinding.apply {
            mAdapter = AccountBindingAdapter(mContext).apply {
                setItems(getAccountBindingOptions())
                setOnClickListener(this@AccountBindingFragment)
            }
            adapter = mAdapter
        }
        // The profile is requested before the observers are attached. LiveData delivers its latest
        // value to a new observer, so a result that arrives early is still shown.
        mSharedViewModel.getProfile(mContext)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun handleFailedAPIResponse() {
        // Every view-model API error opens a plain message dialog. Its request id of -1 matches no
        // branch in onOK, so pressing OK only dismisses it.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            DialogUtils.showBottomMessageDialog(
                mActivity, CommonDialogObject().apply {
                    aRequestId = -1
                    aImage = R.drawable.ic_failed
                    aTitle = mContext.getString(R.string.message)
                    aMessage = it.statusDesc
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = mContext.getString(R.string.ok)
                    }
                }, this, null
            )
        }
        // Hides the loading shimmer when the profile fails, so the placeholder does not stay on
        // screen.
        mSharedViewModel.mProfileObjectError.observe(viewLifecycleOwner) {
            mBinding.shimmerView.visibility = View.GONE
        }
    }

    /**
     * Registers the observers that turn profile loads, connects and disconnects into row updates
     * and toast messages.
     */
    private fun handleSuccessAPIResponse() {
        // Matches each row by its lowercased type to the same provider entry in the profile. A row
        // whose entry is null keeps its current values. The shimmer is hidden only when the
        // profile is non-null.
        mSharedViewModel.mProfileObject.observe(viewLifecycleOwner) {
            mAdapter?.let { adapter ->
                it?.let {
                    for (position in 0 until adapter.mItems.size) {
                        // The cast assumes every adapter item is an AccountBindingObject; any
                        // other item type throws ClassCastException.
                        val item = adapter.mItems[position] as AccountBindingObject
                        when (item.type.lowercase()) {
                            "google" -> {
                                it.social?.google?.let { google ->
                                    updateConnectValues(item, google)
                                    adapter.notifyItemChanged(position)
                                }
                            }

                            "facebook" -> {
                                it.social?.facebook?.let { facebook ->
                                    updateConnectValues(item, facebook)
                                    adapter.notifyItemChanged(position)
                                }
                            }

                            "twitter" -> {
                                it.social?.twitter?.let { twitter ->
                                    updateConnectValues(item, twitter)
                                    adapter.notifyItemChanged(position)
                                }
                            }

                            "email" -> {
                                it.social?.emailId?.let { emailId ->
                                    updateConnectValues(item, emailId)
                                    adapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                    mBinding.shimmerView.visibility = View.GONE
                }
            }
        }
        // Handles a finished disconnect. The when picks the branch from the clicked row's type,
        // and the inner check finds that row. The profile entry's email and id are cleared, so
        // updateConnectValues sets isConnected to false. Example: after disconnecting Twitter, the
        // row's id becomes "" and its button shows the disconnected state.
        mViewModel.mDiscConnectFromSocial.observe(viewLifecycleOwner) {
            mAdapter?.let { adapter ->
                it?.let {
                    for (position in 0 until adapter.mItems.size) {
                        val item = adapter.mItems[position] as AccountBindingObject
                        // Disconnecting the account used to sign in also logs the user out
                        when (mViewModel.socialBindingObject?.type) {
                            "google" -> {
                                if (item.type.lowercase() == "google") {
                                    // Only the Google and Facebook branches also drop the link
                                    // held by mSignInOption; the Twitter and email branches change
                                    // only profile and row state.
                                    mSignInOption.disConnectGoogle()
                                    mSharedViewModel.mProfileObject.value?.let {
                                        it.social?.google?.let { google ->
                                            google.apply {
                                                email = ""
                                                id = ""
                                            }
                                            updateConnectValues(item, google)
                                        }
                                    }

                                    adapter.notifyItemChanged(position)
                                    // Each branch compares the stored loggedInFromSocial value
                                    // with its own constant (101, 102 or 105). The email branch
                                    // has no such check, so unbinding email never logs the user
                                    // out here.
                                    if (AppPreference.getInstance(mContext)
                                            .getIntegerFromStore("loggedInFromSocial", 0) == 101
                                    ) {
                                        mActivity.requestLogout()
                                    }
                                }
                            }

                            "facebook" -> {
                                if (item.type.lowercase() == "facebook") {
                                    mSignInOption.disConnectFacebook()
                                    mSharedViewModel.mProfileObject.value?.let {
                                        it.social?.facebook?.let { facebook ->
                                            facebook.apply {
                                                email = ""
                                                id = ""
                                            }
                                            updateConnectValues(item, facebook)
                                        }
                                    }

                                    adapter.notifyItemChanged(position)
                                    if (AppPreference.getInstance(mContext)
                                            .getIntegerFromStore("loggedInFromSocial", 0) == 102
                                    ) {
                                        mActivity.requestLogout()
                                    }
                                }
                            }

                            "twitter" -> {
                                if (item.type.lowercase() == "twitter") {
                                    mSharedViewModel.mProfileObject.value?.let {
                                        it.social?.twitter?.let { twitter ->
                                            twitter.apply {
                                                email = ""
                                                id = ""
                                            }
                                            updateConnectValues(item, twitter)
                                        }
                                    }
                                    adapter.notifyItemChanged(position)
                                    if (AppPreference.getInstance(mContext)
                                            .getIntegerFromStore("loggedInFromSocial", 0) == 105
                                    ) {
                                        mActivity.requestLogout()
                                    }
                                }
                            }

                            "email" -> {
                                if (item.type.lowercase() == "email") {
                                    mSharedViewModel.mProfileObject.value?.let {
                                        it.social?.emailId?.let { emailId ->
                                            emailId.apply {
                                                email = ""
                                                id = ""
                                            }
                                            updateConnectValues(item, emailId)
                                        }
                                    }
                                    adapter.notifyItemChanged(position)
                                }
                            }
                        }

                        // The toast is set on every loop pass, and its text depends only on
                        // socialBindingObject, so the last write wins. The email type uses the sdy
                        // resource; any other type uses sdya, formatted with the raw type string.
                        mBinding.customToastView.apply {
                            visibility = View.VISIBLE
                            if (mViewModel.socialBindingObject?.type?.lowercase()
                                    .equals("email")
                            ) {
                                text = this@AccountBindingFragment.mContext.resources.getString(
                                    R.string.sdy, mViewModel.socialBindingObject?.type
                                )
                            } else {
                                text = this@AccountBindingFragment.mContext.resources.getString(
                                    R.string.sdya, mViewModel.socialBindingObject?.type
                                )
                            }
                        }
                    }
                }
            }
        }
        // Handles a finished connect. It copies the view model's emailId and socialId into the
        // matching profile entry, but only when emailId is non-null. The row is notified either
        // way, so a null emailId leaves the row unchanged.
        mViewModel.mSuccessConnectSocial.observe(viewLifecycleOwner) {
            mAdapter?.let { adapter ->
                it?.let {
                    for (position in 0 until adapter.mItems.size) {
                        val item = adapter.mItems[position] as AccountBindingObject
                        when (mViewModel.socialBindingObject?.type) {
                            "google" -> {
                                if (item.type.lowercase() == "google") {
                                    mSharedViewModel.mProfileObject.value?.apply {
                                        social?.google?.let { google ->
                                            if (mViewModel.emailId != null) {
                                                google.apply {
                                                    // Example: if onSocialSuccess stored id "42", the
                                                    // Google entry's id becomes "42" and
                                                    // updateConnectValues marks the row connected.
                                                    this.email = "${mViewModel.emailId}"
                                                    this.id = "${mViewModel.socialId}"
                                                }
                                                updateConnectValues(item, google)
                                            }
                                        }
                                    }
                                    adapter.notifyItemChanged(position)
                                }
                            }

                            "facebook" -> {
                                if (item.type.lowercase() == "facebook") {
                                    mSharedViewModel.mProfileObject.value?.apply {
                                        social?.facebook?.let { facebook ->
                                            if (mViewModel.emailId != null) {
                                                facebook.apply {
                                                    this.email = "${mViewModel.emailId}"
                                                    this.id = "${mViewModel.socialId}"
                                                }
                                                updateConnectValues(item, facebook)
                                            }
                                        }
                                    }
                                    adapter.notifyItemChanged(position)
                                }
                            }

                            "twitter" -> {
                                if (item.type.lowercase() == "twitter") {
                                    mSharedViewModel.mProfileObject.value?.apply {
                                        social?.twitter?.let { twitter ->
                                            if (mViewModel.emailId != null) {
                                                twitter.apply {
                                                    this.email = "${mViewModel.emailId}"
                                                    this.id = "${mViewModel.socialId}"
                                                }
                                                updateConnectValues(item, twitter)
                                            }
                                        }
                                    }
                                    adapter.notifyItemChanged(position)
                                }
                            }

                            "email" -> {
                                if (item.type.lowercase() == "email") {
                                    mSharedViewModel.mProfileObject.value?.apply {
                                        social?.emailId?.let { emailId ->
                                            if (mViewModel.emailId != null) {
                                                emailId.apply {
                                                    this.email = "${mViewModel.emailId}"
                                                    this.id = "${mViewModel.socialId}"
                                                }
                                                updateConnectValues(item, emailId)
                                            }
                                        }
                                    }
                                    adapter.notifyItemChanged(position)
                                }
                            }
                        }
                        // Resource choice: for email, bsc when isBima and sca otherwise; for any
                        // other type, bsca when isBima and sca otherwise. The format argument is
                        // the type passed through AppUtils.capitalizeWords.
                        mBinding.customToastView.apply {
                            visibility = View.VISIBLE
                            text = this@AccountBindingFragment.mContext.resources.getString(
                                if (mViewModel.socialBindingObject?.type == "email")
                                    if (AppUtils.isBima()) R.string.bsc else R.string.sca
                                else
                                    if (AppUtils.isBima()) R.string.bsca else R.string.sca,

                                AppUtils.capitalizeWords("${mViewModel.socialBindingObject?.type}")
                            )
                        }
                    }
                    // The shimmer is hidden after every connect result, even when no row matched.
                    mBinding.shimmerView.visibility = View.GONE
                }
            }
        }
        // Reports an email bound through the CONNECTEMAIL page. After the toast is shown the value
        // is reset to null, so a later observer, for example after the view is rebuilt, does not
        // show the toast again. The null it sets is skipped by the let.
        mSharedViewModel.mEmailConnectSuccess.observe(viewLifecycleOwner) {
            it?.let {
                mBinding.customToastView.apply {
                    visibility = View.VISIBLE
                    text = this@AccountBindingFragment.mContext.resources.getString(
                        if (AppUtils.isBima()) R.string.bsc else R.string.sca,
                        "email"
                    )
                }
                mSharedViewModel.mEmailConnectSuccess.value = null
            }
        }
    }

    /**
     * A null id is stored as "", and a row counts as connected only when the id is non-empty.
     * Example: an id of "42" sets isConnected to true, while "" or null sets it to false. The
     * email is copied as is.
     */
    private fun updateConnectValues(item: AccountBindingObject, data: SocialData) {
        item.id = data.id ?: ""
        item.email = data.email
        item.isConnected = !data.id.isNullOrEmpty()
    }

    /**
     * Always returns Google and Facebook, and adds Twitter and email only when AppUtils.isBima()
     * is true, so the list has two or four rows. Each row's type string is what the click and
     * observer branches match on.
     */
    private fun getAccountBindingOptions(): ArrayList<AccountBindingObject> {
        val list = ArrayList<AccountBindingObject>()
        list.add(
            AccountBindingObject(
                R.drawable.google, false, mContext.getString(R.string.google),
                "google", "", ""
            )
        )
        list.add(
            AccountBindingObject(
                R.drawable.fb, false, mContext.getString(R.string.facebook),
                "facebook", "", ""
            )
        )

        if (AppUtils.isBima()) {
            list.add(
                AccountBindingObject(
                    R.drawable.twitter, false, mContext.getString(R.string.twitter),
                    "twitter", "", ""
                )
            )
            list.add(
                AccountBindingObject(
                    R.drawable.ic_twitter_bg, false, mContext.getString(R.string.emailid),
                    "email", "", ""
                )
            )
        }
        return list
    }

    /**
     * Fills the message template from the selected row. [ACCOUNT] is replaced first, and this
     * cannot disturb [ACCOUNT_ID], because there "[ACCOUNT" is followed by "_ID]" and not by "]".
     * Example: "Unlink [ACCOUNT] ([ACCOUNT_ID])?" with type facebook becomes "Unlink facebook
     * (...)?", with the stored email in place of the dots.
     */
    private fun showDisconnectDialog(data: SocialDisconnectData) {
        DialogUtils.showBottomMessageDialog(
            mActivity,
            CommonDialogObject().apply {
                // This id is what onOK checks before sending the disconnect request.
                aRequestId = mDisconnectDialog
                aImage = data.icon
                aTitle = data.title
                aMessage = data.desc.replace(
                    "[ACCOUNT]",
                    "${mViewModel.socialBindingObject?.type}"
                )
                    .replace("[ACCOUNT_ID]", "${mViewModel.socialBindingObject?.email}")
                aPositiveButton = PositiveButtonObject().apply {
                    aText = data.positiveButtonTitle
                }
                aNegativeButton = NegativeButtonObject().apply {
                    aText = data.negativeButtonTitle
                    aTextColor = R.color.pigment_red
                    aBgColor = R.color.orange
                }
            },
            this, null
        )
    }

    /**
     * Only the connect button is handled. Its tag must hold the row's AccountBindingObject, or the
     * cast throws. socialId and emailId are cleared so that values from an earlier flow cannot be
     * written by the connect observer.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnConnect -> {
                mViewModel.apply {
                    socialBindingObject = v.tag as AccountBindingObject
                    socialId = null
                    emailId = null
                }
                // A type outside the four known strings falls through and nothing happens.
                when (mViewModel.socialBindingObject?.type) {
                    "google" -> executeGoogleOperation(mViewModel.socialBindingObject)
                    "facebook" -> executeFacebookOperation(mViewModel.socialBindingObject)
                    "twitter" -> executeTwitterOperation(mViewModel.socialBindingObject)
                    "email" -> {
                        // Email is bound through the CONNECTEMAIL page, not a provider SDK. That
                        // page's result comes back through mEmailConnectSuccess, not
                        // onSocialSuccess.
                        if (mViewModel.socialBindingObject?.isConnected == true) {
                            getDisconnectObject()
                        } else {
                            DeeplinkHandler.redirectToPage(
                                mActivity, "CONNECTEMAIL", null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * If the row is already connected, asks for disconnect confirmation; otherwise starts the
     * Google sign-in, which reports back through onSocialSuccess or onSocialError.
     */
    private fun executeGoogleOperation(item: AccountBindingObject?) {
        if (item?.isConnected == true) {
            getDisconnectObject()
        } else {
            mSignInOption.connectGoogle()
        }
    }

    private fun executeFacebookOperation(item: AccountBindingObject?) {
        if (item?.isConnected == true) {
            getDisconnectObject()
        } else {
            mSignInOption.connectFacebook()
        }
    }

    /**
     * Same branching as the Google and Facebook helpers, except the sign-in starts through
     * mTwitterService's token request.
     */
    private fun executeTwitterOperation(item: AccountBindingObject?) {
        if (item?.isConnected == true) {
            getDisconnectObject()
        } else {
            mTwitterService.requestToken()
        }
    }

    /**
     * Sign-in errors are only logged; no message is shown and the row stays as it was.
     */
    override fun onSocialError(message: String?, code: Int) {
        TraceUtils.logE("error:", "$message")
    }

    /**
     * emailId and socialId are stored before the connect request because the mSuccessConnectSocial
     * observer reads them to update the profile. The provider type int is passed through
     * unchanged.
     */
    override fun onSocialSuccess(type: Int, json: JSONObject?) {
        TraceUtils.logE("Account Binding Success", "$json")
        mViewModel.emailId = "${json?.optString("email")}"
        mViewModel.socialId = "${json?.optString("id")}"
        initSocialLogin(type, "${json?.optString("id")}", json?.optString("email") ?: "")
    }

    /**
     * Only logged. Row state on disconnect comes from the mDiscConnectFromSocial observer instead.
     */
    override fun onDisconnected(type: Int) {
        TraceUtils.logE("Account Binding DisConnection", "$type")
    }

    /**
     * Forwards the provider result to the view model, whose connect result triggers the
     * mSuccessConnectSocial observer.
     */
    private fun initSocialLogin(
        type: Int, id: String, email: String
    ) {
        mViewModel.requestSocialConnect(
            mContext, type, id, email
        )
    }

    /**
     * Reached when the user confirms a dialog. For Twitter, requestToken(true) is called before
     * the disconnect request; other types go straight to requestSocialDisconnect with the row's
     * type.
     */
    override fun onOK(requestCode: Int, data: Any?) {
        when (requestCode) {
            mDisconnectDialog -> {
                mViewModel.socialBindingObject?.let { item ->
                    item.type?.let { type ->
                        when (type.lowercase()) {
                            "twitter" -> {
                                mTwitterService.requestToken(true)
                            }

                            else -> {}
                        }
                        mViewModel.requestSocialDisconnect(mContext, type)
                    }
                }
            }
        }
    }

    /**
     * Cancelling changes nothing. socialBindingObject keeps the tapped row until the next click
     * replaces it.
     */
    override fun onCancel(requestCode: Int, data: Any?) = Unit

    /**
     * The observer is attached before getSocialDialogObject is called, so the dialog data is not
     * missed if it arrives right away. A null value opens no dialog.
     */
    private fun getDisconnectObject() {
        observeOnce(mViewModel.mSocialDialogDisConnectData, this) {
            it?.let {
                showDisconnectDialog(it)
            }
        }
        mViewModel.getSocialDialogObject()
    }

    /**
     * Takes no arguments; the screen gets all its data from the view models once its view is
     * created.
     */
    companion object {
        @JvmStatic
        fun newInstance() = AccountBindingFragment()
    }
}
