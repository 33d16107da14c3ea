/*
 * Shows a full-screen rewards welcome dialog whose content comes from a WelcomeIMPoinData
 * parcelable stored in the arguments under "dialogObject". Callers build it with newInstance and
 * should set the callback, request id and object before it is shown, because click handlers pass
 * those values back through IDialogCallbacks. The close icon and the positive button report onOK.
 * The clickable terms text reports onCancel. Each of these three actions logs an analytics event
 * through the host BaseActivity, then dismisses the dialog.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.adapter.JoinIMPoinAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.Hint
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.impoin.model.Moreinfo
import com.selvifen.modules.rewards.impoin.model.WelcomeIMPoinData
import com.selvifen.storage.AppPreference
import com.selvifen.utils.SpannableUtils
import com.ixranix.bimatri.databinding.DialogJoinImpoinBinding

class JoinIMPoinDialog:DialogFragment() {

    private lateinit var mBinding: DialogJoinImpoinBinding
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Passed back unchanged in every callback; it stays null unless setObject is called.
     */
    var mObject: Any? = null
    private var mDialogObject: WelcomeIMPoinData? = null
    /**
     * Stays -1 if setRequestId is never called; it is echoed to onOK or onCancel so the caller can
     * tell which request closed.
     */
    private var mRequestId: Int = -1
    private var mAdapter: JoinIMPoinAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): JoinIMPoinDialog {
            val dialogFragment = JoinIMPoinDialog()
            // Keeping the bundle as arguments lets it survive fragment recreation; without a
            // "dialogObject" entry nothing is bound.
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
    fun setIDialogListener(mCallbacks: IDialogCallbacks?) {
        this.mCallbacks = mCallbacks
    }

    fun setObject(aObject: Any) {
        this.mObject = aObject
    }

    override fun onStart() {
        super.onStart()

    }

    fun setRequestId(mRequestId: Int) {
        this.mRequestId = mRequestId
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog window is built, for the full-screen style to
        // apply.
        setStyle(STYLE_NORMAL, com.ixranix.bimatri.R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogJoinImpoinBinding.inflate(inflater,container,false)
        // Logged on every view inflation with an empty screen name and element type.
        logEvent("screenview")
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed getParcelable overload; older versions fall back to the
        // untyped one.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("dialogObject", WelcomeIMPoinData::class.java)
        } else {
            arguments?.getParcelable("dialogObject")
        }
        // When the parcelable is missing, no setter runs, so the close icon and button get no
        // click listeners.
        mDialogObject?.let {
            data->
           setCloseIcon()
            setPopupImage(data.image)
            setTitle(data.title)
            setMessage(data.desc)
            setMoreDesc(data.moredesc)
            setPositiveButton(data.moreinfo.positivebuttontitle)
            setTermsAndCondition(data.moreinfo.tnc)
            setList(data.moreinfo)
        }
    }

    /**
     * Rows are always buy, collect and redeem in that order; collect and redeem also take their
     * text from a buytitle field.
     */
    private fun setList(moreinfo: Moreinfo) {
        val list = ArrayList<Hint>()
        list.add(Hint("", moreinfo.buy.icon, moreinfo.buy.buytitle))
        list.add(Hint("", moreinfo.collect.icon, moreinfo.collect.buytitle))
        list.add(Hint("", moreinfo.redeem.icon, moreinfo.redeem.buytitle))
        mAdapter = JoinIMPoinAdapter(requireContext())
        mAdapter?.setItems(list)
        mBinding.rvIMPoin.adapter = mAdapter
    }

    private fun setTermsAndCondition(tnc: String) {
        // Uses isEmpty, so a whitespace-only value stays visible, unlike title and moredesc, which
        // use isBlank.
        if (tnc.isEmpty()){
            mBinding.tvIMPoinTermsCond.visibility = View.GONE
        }else{
            mBinding.tvIMPoinTermsCond.visibility = View.VISIBLE
            // "^^" marks the clickable bold part of the text
            if(tnc.contains("^^")){
                SpannableUtils().setClickableBoldSpanText(
                    mBinding.tvIMPoinTermsCond.context,
                    mBinding.tvIMPoinTermsCond,
                    tnc,
                    msgSpan = "",
                    clickIndex = 1,
                    colorRes = com.ixranix.bimatri.R.color.gray12,
                    listener = {

                        logEvent("tnc_click","impoin webview","tnc")

                        mCallbacks?.onCancel(mRequestId,mObject)
                        dialog?.dismiss()
                    })
            }else{
                // Without the marker, the text is rendered as legacy-mode HTML and has no click
                // handling.
                mBinding.tvIMPoinTermsCond.text = HtmlCompat.fromHtml(tnc, HtmlCompat.FROM_HTML_MODE_LEGACY)

            }
        }
    }

    private fun setMoreDesc(moredesc: String) {
        if (moredesc.isBlank()){
            mBinding.tvMoreDesc.visibility = View.GONE
        }else{
            mBinding.tvMoreDesc.visibility = View.VISIBLE
            mBinding.tvMoreDesc.text = moredesc
        }
    }

    private fun setCloseIcon() {
        mBinding.ivClose.setOnClickListener {

            logEvent("click_close","impoin welcome page","close")

            // Closing reports the same onOK as the positive button; only the logged event key
            // tells them apart.
            mCallbacks?.onOK(mRequestId,mObject)
            dialog?.dismiss()
        }
    }

    private fun setPopupImage(image: Any?) {
        // An Int is treated as a drawable resource, and -1 selects the launcher icon; a String is
        // loaded through AppImageUtils. Null or any other type leaves the layout's default image.
        if (image is Int) {
            mBinding.ivIcon.setImageResource(if (image == -1) com.ixranix.bimatri.R.mipmap.ic_launcher else image)
        } else if (image is String) {
            AppImageUtils().loadImageResource(requireContext(), mBinding.ivIcon as AppCompatImageView, image, null)
        }
    }


    private fun setTitle(title: String) {
        if (title.isBlank()){
            mBinding.tvTitle.visibility = View.GONE
        }
        else{
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = title
        }
    }

    private fun setMessage(message: String) {
        // An empty message hides the view and returns early; a whitespace-only message is still
        // shown.
        if(message.isEmpty()){
            mBinding.tvMessage.visibility = View.GONE
            return
        }
        mBinding.tvMessage.visibility = View.VISIBLE

        // Marked text goes to the bold span helper with colorRes -1; otherwise it is parsed as
        // legacy HTML.
        if(message.contains("^^")){
            SpannableUtils().setBoldTextSpanStyle(
                mBinding.tvMessage.context,
                mBinding.tvMessage,
                message,
                msgSpan = "",
                colorRes = -1
                )
        }else{
            mBinding.tvMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    }

    private fun setPositiveButton(text: String) {
        // The text is applied even if it is empty; the click event logs whatever text the button
        // shows at tap time.
        mBinding.btnPositive.text = text
        mBinding.btnPositive.setOnClickListener {

            logEvent("click_btn_primary","impoin welcome page",mBinding.btnPositive.text.toString())

            mCallbacks?.onOK(mRequestId,mObject)
            dialog?.dismiss()
        }
    }


    private fun logEvent(eventKey: String, screenName: String ="",title: String="") {
        // Falls back to an empty msisdn when none is stored.
        val msisdn = AppPreference.getInstance(requireContext())
            .getFromStore("msisdn", "")
        val eventProperties = EventProperties(
            screen_name = screenName, element_type = title,
            msisdn = msisdn
        )
        // Every event is filed under "rewards" and "impoin". The cast below throws if the host
        // activity is not a BaseActivity, and requireContext throws if the fragment is detached.
        val eventObject = EventObject("rewards","impoin", event_key = eventKey, event_properties = eventProperties)
        (requireActivity() as BaseActivity).logEvent(eventObject, -1, null)
    }

}
