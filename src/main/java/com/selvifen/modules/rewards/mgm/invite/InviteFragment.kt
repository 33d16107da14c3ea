/*
 * Shows a referral invite screen whose code, message and link come either from the fragment
 * arguments or from a MgmViewModel fetch. The fetch happens only when no code argument exists, and
 * the share button stays disabled until the mgmInfo observer supplies the code and rebuilds the
 * share text. A second observer fills the title, description, icon and a bulleted terms list from
 * inviteFriendObject. Clicks either share the text or copy voucherCode to the clipboard, and each
 * logs an analytics event. The argument flags "dailypopup" and "maxpopup" show a warning toast.
 */
package com.selvifen.modules.rewards.mgm.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.mgm.model.MgmData
import com.selvifen.modules.rewards.mgm.viewmodel.MgmViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentInviteBinding

class InviteFragment : BaseFragment(), View.OnClickListener {
    private val mViewModel: MgmViewModel by viewModels()
    lateinit var binding: FragmentInviteBinding
    /**
     * Null until it is set from the "code" argument or by showDataOnUi. While it is null,
     * onViewCreated requests the referral info and keeps sharing disabled.
     */
    var voucherCode: String? = null
    /**
     * Stays empty until the arguments or showDataOnUi build it, so a share before either step
     * sends an empty string.
     */
    var shareText = ""
    /**
     * Passed as the screen name of the share analytics event.
     */
    val mState = "invite_friend"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext, "invite friend",
            mActivity.mUserType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater, and the root is not attached to container.
        binding = FragmentInviteBinding.inflate(layoutInflater)
        // mListener may be null. When present, it is asked to show a header with a back arrow and
        // the invite title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.invitefriend), -1, "", true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments this block is skipped, so voucherCode stays null and the fetch below
        // runs.
        arguments?.run {
            voucherCode = getString("code")
            // A missing key makes getString return null, and String?.equals then gives false, so
            // no toast appears. Both flags show the same message.
            if (getString("dailypopup").equals("dailypopup")) {
                val message = mActivity.resources.getString(R.string.cabqao)
                handleLimitCondition(
                    message,
                    R.drawable.ic_toast_warning, // warning icon drawable
                    R.color.yellow3,
                    R.color.yellow
                )
            }
            if (getString("maxpopup").equals("maxpopup")) {
                val message = mActivity.resources.getString(R.string.cabqao)
                handleLimitCondition(
                    message,
                    R.drawable.ic_toast_warning, // warning icon drawable
                    R.color.yellow3,
                    R.color.yellow
                )
            }
            // The label shows the raw argument, which may be null until showDataOnUi replaces it.
            binding.tvRefrralCode.text = getString("code")
            // The parts are joined with newline-and-indent separators, and trimIndent drops the
            // first line because it is blank, so the text begins after the leading newline.
            shareText = ("\n                \n                " + getString("msg", "") +
                    "\n                \n                " +
                    mActivity.resources.getString(R.string.your_referral_code) + ": " +
                    getString("code", "") + "\n                \n                " +
                    getString("url", "")).trimIndent()
        }
        // This is the only place the referral info is requested. Sharing is re-enabled only by
        // showDataOnUi.
        if (voucherCode == null) {
            mViewModel.getMgmInfo(mContext)
            binding.btnShareCode.isEnabled = false
        }
        // The Bima variant swaps the invite block for the copy block. Its label may be null here
        // and is overwritten later if the fetch returns.
        if (AppUtils.isBima()) {
            binding.clCopy.visibility = View.VISIBLE
            binding.clInvite.visibility = View.GONE
            binding.tvBimaRefrralCode.text = voucherCode
        }
        // Invite details are requested on every view creation, whatever the arguments.
        mViewModel.getInviteFriendDetails();
        binding.btnShareCode.setOnClickListener(this)
        binding.tvCopyCode.setOnClickListener(this)
        binding.tvBimaCopyCode.setOnClickListener(this)
        handleSuccessResponse()
    }

    private fun handleSuccessResponse() {
        // Each mgmInfo result overwrites the code and the share text, even if they came from the
        // arguments.
        mViewModel.mgmInfo.observe(viewLifecycleOwner) {
            showDataOnUi(it.data)
        }
        mViewModel.inviteFriendObject.observe(viewLifecycleOwner) {
            // The shimmer stops on both outcomes but is hidden only on success. Returning false
            // leaves Glide to apply the drawable or handle the failure itself.
            AppImageUtils().loadImageResource(mContext,binding.ivIcon,it.icon,object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    binding.shimmerView.stopShimmer()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    binding.shimmerView.stopShimmer()
                    binding.shimmerView.isVisible = false
                    return false
                }

            })
            binding.tvInviteDesc.text = it.desc
            binding.tvInviteTitle.text = it.title
            binding.tvTerm.setText(it.tnc.title)
            // Converts 8dp to pixels for the bullet gap, so a density of 2.0 gives 16px.
            var bulletPointSpace = dp(8).toInt()
            val stringBuilder = SpannableStringBuilder()
            // Each option gets its own BulletSpan, with a blank line between items but none after
            // the last. Three options give "A\n\nB\n\nC", and an empty list leaves the terms text
            // empty.
            for (i in 0 until it.tnc.options.size) {
                val content = SpannableString( it.tnc.options.get(i))

                content.setSpan(BulletSpan(bulletPointSpace), 0, content.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.append(content)
                if ((i + 1) < it.tnc.options.size) {
                    stringBuilder.append("\n\n")
                }
            }
            binding.tvTermDesc.setText(stringBuilder)
        }
    }

    /**
     * Multiplies by the screen density, so the result is in pixels and may be fractional.
     */
    private fun dp(dp: Int): Float {
        return dp * mActivity.resources.displayMetrics.density
    }

    /**
     * A null view matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnShareCode -> {
                // Shares whichever text was built last, from the arguments or from mgmInfo.
                mActivity.openShare(shareText)
                val mState = this.mState
                val context = requireContext()
                // Reads the stored "msisdn" value, or "" if it is absent, for the event
                // properties.
                val fromStore = AppPreference.getInstance(context).getFromStore("msisdn", "")
                val eventProperties = EventProperties(
                    null,
                    0,
                    0,
                    0,
                    "social share",
                    null,
                    fromStore,
                    "share code"
                )
                val eventObject = EventObject(mState, "", null,
                    "share_social",
                    eventProperties, null, null, null)
                mActivity.logEvent(eventObject,2,null)
            }

            // Both copy buttons share this branch. The clip holds voucherCode, which is null if
            // neither the arguments nor mgmInfo supplied it.
            R.id.tvCopyCode, R.id.tvBimaCopyCode -> {
                val clipboard =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    resources.getString(R.string.voucher_code),
                    voucherCode
                )
                clipboard.setPrimaryClip(clip)
                binding.customToastView.show()

                logEvent(
                    "click_btn",
                    "referral page",
                    "Code successfully copied",
                    "null",
                    2,
                    page_title = "account page-mgm detail invite",
                    source = ""
                )
            }
        }
    }
    /**
     * Enables sharing and replaces the code in both labels and in voucherCode, so later copy and
     * share actions use the fetched code. The share text is rebuilt in the same layout as the
     * argument-based one.
     */
    private fun showDataOnUi(data: MgmData) {
        binding.btnShareCode.isEnabled = true
        voucherCode = data.redeemCode
        binding.tvBimaRefrralCode.text = data.redeemCode
        binding.tvRefrralCode.text = data.redeemCode
        shareText = ("\n                \n                " + data.message +
                "\n                \n                " +
                mActivity.resources.getString(R.string.your_referral_code) + ": " +
                data.redeemCode + "\n                \n                " + data.url).trimIndent()
    }
    /**
     * Sets the colours, icon and text before calling show, so the toast appears already styled.
     */
    private fun handleLimitCondition(message: String, icon: Int, messageColor: Int, bgColor: Int) {
        binding.customToastView.setBGColorId(bgColor)
        binding.customToastView.setMessageColorId(messageColor)
        binding.customToastView.setIcon(icon)
        binding.customToastView.setText(message)
        binding.customToastView.show()

    }
}
