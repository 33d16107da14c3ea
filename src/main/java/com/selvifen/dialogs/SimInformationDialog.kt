/*
 * Shows a bottom sheet with a subscriber's SIM details, a numbered list of category options and a
 * segment badge. newInstance stores the segment in the fragment arguments, while the profile data,
 * category data and callbacks come through setters. Those setters must be called before
 * onViewCreated, because that is where the fields are read. onViewCreated fills each detail row
 * through a helper that hides the row when its value is null, adds one row per option, and then
 * styles or hides the badge by segment. The segment step runs last, so it overwrites the category
 * text that the profile data set.
 */
package com.selvifen.dialogs

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.account.model.UserCategoryData
import com.selvifen.modules.siminformation.model.CustomerProfileData
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.SimInformationDialogBinding
import java.util.Locale
import kotlin.jvm.JvmStatic

class SimInformationDialog : BaseBottomDialog(), View.OnClickListener {

    private lateinit var mBinding: SimInformationDialogBinding
    /**
     * Filled from the arguments in onViewCreated; it stays null only when the fragment has no
     * arguments.
     */
    private var segment: String? = null

    var mCallbacks: IDialogCallbacks? = null
    private var mObject: UserCategoryData? = null
    /**
     * When this is set, onViewCreated dereferences its packData and prePaidInfo with !!, so both
     * must be non-null.
     */
    private var mDialogObject: CustomerProfileData? = null

    companion object {
        @JvmStatic
        fun newInstance(segment: String?): SimInformationDialog {
            val fragment = SimInformationDialog()
            val args = Bundle()
            // Kept in the arguments Bundle, which the framework restores when the fragment is
            // recreated, unlike the values passed through setters.
            args.putString("segment", segment)
            fragment.setArguments(args)
            return fragment
        }
    }


    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    fun setObject(aObject: UserCategoryData?) {
        mObject = aObject
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        dialogSettings()
        mBinding = SimInformationDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var bundle: Bundle? = arguments;

        bundle?.let {
            // Bundle.getString returns the default "" when the key is missing or holds null. A
            // null segment therefore becomes "", which passes the "na" check below, clears tvType
            // and hides llType.
            segment = it.getString("segment", "");
        }

        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }

        if (mDialogObject != null) {
            setCardNumber(mDialogObject!!.packData!!.msisdn)
            setCardType(mDialogObject!!.packData!!.subsType)
            setUserSince(mDialogObject!!.prePaidInfo!!.userSince)
            // subsType feeds both the card type and the category row; a segment other than "na"
            // replaces the category text afterwards.
            setUserCategory(mDialogObject!!.packData!!.subsType)
            setActiveUntil(mDialogObject!!.prePaidInfo!!.cardActiveUntil)
            setDeviceType(getDeviceName(mBinding.ivClose.context))
        }

        if(mObject != null){
            mBinding.tvTittle.setText(mObject!!.title)
        }

        // Each option becomes a numbered row. Nothing below makes llType visible again, so once it
        // is hidden here it stays hidden.
        if(mObject?.options != null){
            val dataList: ArrayList<String> = mObject?.options!!
            for (i in 0 until dataList.size) {
                setTypeDetailsLayout(i,dataList.get(i))
            }

        } else {
            mBinding.llType.visibility = View.GONE
        }


        val segment = this.segment
        // The check ignores case: "NA" skips the badge, "Platinum B" lowercases to "platinum b"
        // and gets ic_platinum, and "bronze" matches nothing, so llType is hidden.
        if (segment != null && !segment.equals("na", ignoreCase = true)) {
            mBinding.tvType.text = segment
            mBinding.tvCategeoryValue.text = segment
            when (segment.lowercase(Locale.ROOT)) {
                "platinum", "platinum a", "platinum b" -> mBinding.llType.setBackgroundResource(R.drawable.ic_platinum)
                "gold" -> mBinding.llType.setBackgroundResource(R.drawable.ic_gold)
                "premium" -> mBinding.llType.setBackgroundResource(R.drawable.ic_premium)
                "silver" -> mBinding.llType.setBackgroundResource(R.drawable.ic_silver)
                else -> mBinding.llType.visibility = View.GONE
            }
        }

    }

    fun setDialogObject(dialogObj: CustomerProfileData) {
        mDialogObject = dialogObj
    }

    private fun setTypeDetailsLayout(i: Int, s: String) {
        val inflater = layoutInflater
        // It is inflated with a null parent, so the layout_* attributes on the row's root are
        // ignored and linear applies its default params when the row is added.
        val dialogView = inflater.inflate(R.layout.row_text_layout, null)

        val tvIndex: TextView
        val tvTitle: TextView

        tvIndex = dialogView.findViewById(R.id.tvIndex)
        tvTitle = dialogView.findViewById(R.id.tvTittle)
        // The index is zero-based, so the first option, i = 0, is shown as "1.".
        tvIndex.setText((i+1).toString()+".")
        tvTitle.setText(s)
        mBinding.linear.addView(dialogView)

    }

    override fun onClick(view: View?) {
    }

    /**
     * Each set* helper uses INVISIBLE for null, so the row keeps its space in the layout instead
     * of collapsing as GONE would.
     */
    private fun setCardNumber(cardNumber: String?) {
        if (cardNumber == null) {
            mBinding.tvCardNumValue.visibility = View.INVISIBLE
        } else {
            mBinding.tvCardNumValue.visibility = View.VISIBLE
            mBinding.tvCardNumValue.text = cardNumber
        }
    }

    private fun setCardType(cardType: String?) {

        if (cardType == null) {
            mBinding.tvCardTypeValue.visibility = View.INVISIBLE
        } else {
            // Uppercases the first character and lowercases the rest, so "PREPAID" becomes
            // "Prepaid".
            val formattedCardType: String =
                cardType.substring(0, 1).uppercase(Locale.ROOT) + cardType.substring(1)
                    .lowercase(Locale.ROOT)
            mBinding.tvCardTypeValue.visibility = View.VISIBLE
            mBinding.tvCardTypeValue.text = formattedCardType
        }
    }

    private fun setUserSince(userSince: String?) {
        if (userSince == null) {
            mBinding.tvUserValue.visibility = View.INVISIBLE
        } else {
            mBinding.tvUserValue.visibility = View.VISIBLE
            mBinding.tvUserValue.text = userSince
        }
    }

    private fun setUserCategory(subType: String?) {
        if (subType == null) {
            mBinding.tvCategeoryValue.visibility = View.INVISIBLE
        } else {
            mBinding.tvCategeoryValue.visibility = View.VISIBLE
            mBinding.tvCategeoryValue.text = subType
        }
    }

    private fun setActiveUntil(userSince: String?) {
        if (userSince == null) {
            mBinding.tvActiveValue.visibility = View.INVISIBLE
        } else {
            mBinding.tvActiveValue.visibility = View.VISIBLE
            mBinding.tvActiveValue.text = userSince
        }
    }

    private fun setDeviceType(DeviceType: String?) {
        if (DeviceType == null) {
            mBinding.tvDeviceValue.visibility = View.INVISIBLE
        } else {
            mBinding.tvDeviceValue.visibility = View.VISIBLE
            mBinding.tvDeviceValue.text = DeviceType
        }
    }

    private fun getDeviceName(context: Context): String? {
        // On API 25 and above, it reads the global "device_name" setting, which can return null
        // and hide the row. Older versions return "", which shows a blank value instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Settings.Global.getString(
                context.contentResolver,
                "device_name"
            )
        } else ""
    }


}
