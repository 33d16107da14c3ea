/*
 * Shows a bottom-sheet promo dialog whose title, description, buttons and banner come from a
 * TebusPromo, with the text source chosen by an integer mode. Callers set the listener, promo
 * object and mode before the view exists, because onViewCreated wires the buttons and draws the
 * data once. Modes 1 and 2 read the promo's home fields, while modes 3 and 4 read success or fail
 * text, partly from a JSON string kept in AppPreference under "tebusinit". The Later button can
 * move mode 1 to mode 2 in place, and the Play Now button reports to the callback only in modes 1
 * and 2.
 */
package com.selvifen.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseActivity
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.modules.tbus.CommonTeBusObject
import com.selvifen.storage.AppPreference
import com.selvifen.utils.SpannableUtils
import com.google.gson.Gson
import com.ixranix.bimatri.databinding.TebusBottomsheetDialogBinding
import renvaro.sdk.lib.R

class TeBusDialog : BaseBottomDialog(), View.OnClickListener {
    private var mCallbacks: IDialogCallbacks? = null
    private lateinit var mBinding: TebusBottomsheetDialogBinding
    private var mDialogObject: TebusPromo? = null
    /**
     * Display mode: 1 and 2 pick home texts, 3 shows success texts and 4 shows fail texts. Any
     * other value leaves the title and description as the layout set them. onClick changes it from
     * 1 to 2.
     */
    private var isFrom = 0
    /**
     * Request id handed to onOK when Play Now is pressed in mode 1 or 2. It is public, so a caller
     * can change it before the dialog is shown.
     */
    var mTeBusDRId = 4000

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): TeBusDialog {
            val dialog = TeBusDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    // METHOD to SET IDIALOGCALLBACK
    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    /**
     * Held only in this field, and showTeBusData reads it when the view is created, so it must be
     * set before the dialog is shown.
     */
    fun setObject(aTbusObject: TebusPromo) {
        mDialogObject = aTbusObject
    }

    fun setIsFrom(aIsFrom: Int) {
        isFrom = aIsFrom
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = TebusBottomsheetDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.imClose.setOnClickListener { closeDialog() }

        mBinding.btnPlayNow.setOnClickListener(this)
        mBinding.btnLater.setOnClickListener(this)

        showTeBusData()
    }

    private fun showTeBusData() {
        // With no promo set, nothing is filled in and the layout's defaults remain.
        if (mDialogObject != null) {
            mBinding.btnPlayNow.text = mDialogObject!!.button ?: ""
            when (isFrom) {
                1 -> {
                    mBinding.tvTitle.text = mDialogObject!!.title ?: ""
                    mBinding.tvDesciption.text = mDialogObject!!.title_home_desc ?: ""
                }

                2 -> {
                    mBinding.tvTitle.text = mDialogObject!!.title_home ?: ""
                    mBinding.tvDesciption.text = mDialogObject!!.title_home_desc ?: ""
                }

                3 -> {
                    showTitleDescription(mDialogObject, 1)
                }

                4 -> {
                    showTitleDescription(mDialogObject, 2)
                }
            }
            // The banner loads only when image_home is non-null. button2 replaces the Later label
            // only when it is present; otherwise the layout's label stays.
            if (mDialogObject!!.image_home != null) loadTeBusBanner(mDialogObject!!.image_home!!)
            if (mDialogObject!!.button2 != null) mBinding.btnLater.text = mDialogObject!!.button2
            // Runs after the mode-specific text is set because it restyles whatever tvDesciption
            // holds at that moment. In modes 3 and 4 that is the stored success or fail text.
            SpannableUtils().setOoredoHeavyBoldTextSpanStyle(
                context,
                mBinding.tvDesciption, mBinding.tvDesciption.text.toString(), "", R.color.black
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // In mode 1, Later does not dismiss. It switches to mode 2 and redraws, so the title
            // becomes title_home while the description stays title_home_desc. In every other mode
            // it closes the dialog.
            com.ixranix.bimatri.R.id.btnLater -> {
                if (isFrom == 1) {
                    isFrom = 2
                    showTeBusData()
                } else {
                    closeDialog()
                }
            }

            com.ixranix.bimatri.R.id.btnPlayNow -> {
                // onOK fires only from the home modes. In modes 3 and 4, Play Now just closes the
                // dialog.
                if (isFrom == 1 || isFrom == 2) mCallbacks?.onOK(mTeBusDRId, "")
                closeDialog()
            }
        }
    }


    private fun loadTeBusBanner(aUrl: String) {
        AppImageUtils().loadImageResource(
            context,
            mBinding.ivInfo,
            aUrl,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.shimmerViewIcon.stopShimmer()
                    mBinding.shimmerViewIcon.visibility = View.GONE
                    // Returning false lets Glide continue its normal handling of the target. Both
                    // outcomes stop and hide the shimmer, so the placeholder goes away once the
                    // request ends.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.shimmerViewIcon.stopShimmer()
                    mBinding.shimmerViewIcon.visibility = View.GONE
                    return false
                }
            })
    }

    /**
     * Purpose to show Success/Failure Title & Desc
     **/

    private fun showTitleDescription(aObject: TebusPromo?, aFrom: Int) {
        // The description comes from the stored init response. Text is split on "||" and picked by
        // language: "A||B" gives "A" when langCode is "en" or "EN", because the match ignores
        // case, and "B" for any other code.
        if (context != null) {
            val mResponseObject =
                AppPreference.getInstance(context!!).getFromStore("tebusinit")
            // If nothing is stored under "tebusinit", or the chosen success or fail text is null,
            // tvDesciption keeps its earlier text.
            if (mResponseObject != null) {
                val mDialogObject: CommonTeBusObject =
                    Gson().fromJson(mResponseObject, CommonTeBusObject::class.java)
                val mTeBusText = when (aFrom) {
                    1 -> mDialogObject.data?.success
                    else -> mDialogObject.data?.fail
                }

                if (mTeBusText != null) {
                    val mArray = mTeBusText.split("||")
                    mBinding.tvDesciption.text =
                        if ((context as BaseActivity).langCode.equals("en", true)) mArray[0] else mArray[1]
                }
            }
        }
        // The title and Play Now label are split the same way. The context must be a BaseActivity
        // for the language check.
        if (aObject != null) {
            val mText = when (aFrom) {
                1 -> aObject.title_success
                else -> aObject.title_fail
            }

            if (mText != null) {
                val mArray = mText.split("||")
                mBinding.tvTitle.text =
                    if ((context as BaseActivity).langCode.equals("en", true)) mArray[0] else mArray[1]
            }

            // button3 overrides the Play Now text that showTeBusData set earlier from button.
            if (aObject.button3 != null) {
                val mArrayt = aObject.button3!!.split("||")
                mBinding.btnPlayNow.text =
                    if ((context as BaseActivity).langCode.equals("en", true)) mArrayt[0] else mArrayt[1]
            }

        }
    }

}
