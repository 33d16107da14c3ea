/*
 * Shows a promotion's long description in a bottom dialog, using a PromoDetails and a language
 * code that newInstance attaches as fragment arguments. After the view is inflated, onViewCreated
 * reads both arguments and picks either the top-level header and list or the ones under
 * details.id. It then hands the list to a new adapter on the recycler view. The header,
 * description, validity text and close button are set only when a PromoDetails was found.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dialogs.adapter.DialogPromoLongDescAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.payment.model.PromoDetails
import com.ixranix.bimatri.databinding.DialogPromoLongDescBinding
import java.util.ArrayList

class PromoLongDescDialog : BaseBottomDialog() {

    /**
     * Assigned in onCreateView, so it may be used only from onViewCreated onward.
     */
    private lateinit var mBinding: DialogPromoLongDescBinding
    private var mLanguage: String? = null
    private var mDialogObject: PromoDetails? = null
    private var mAdapter: DialogPromoLongDescAdapter? = null

    private var mCallbacks: IDialogCallbacks? = null
    private var mObject: Any? = null

    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        this.mCallbacks = aCallbacks
    }

    fun setObject(aObject: Any) {
        this.mObject = aObject
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogPromoLongDescBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed lookup, and older versions cast the untyped result. Both
        // give null when there are no arguments or the key is absent.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("dialogObject", PromoDetails::class.java)
        } else {
            arguments?.getParcelable("dialogObject") as PromoDetails?
        }

        mLanguage = arguments?.getString("language")

        // With language "en" the top-level fields are used. Any other value, including null when
        // no language was passed, uses details.id. If id is null, the header is cleared and no
        // adapter is set.
        mDialogObject?.let { details ->
            if (mLanguage == "en") {
                mBinding.tvHeader.text = details.longDescHeader
                setList(details.longDesc)
            } else {
                mBinding.tvHeader.text = details.id?.longDescHeader
                setList(details.id?.longDesc)
            }
            mBinding.tvShortDesc.text = details.desc
            mBinding.tvValidity.text = details.date

            mBinding.ivClose.setOnClickListener { closeDialog() }
        }
    }

    /**
     * A null list leaves the recycler view without an adapter, and each call builds a fresh
     * adapter.
     */
    private fun setList(desc: List<String>?) {
        desc?.let { list ->
            mAdapter = DialogPromoLongDescAdapter(requireContext()).apply {
                setItems(list as ArrayList<String>)
            }
            mBinding.rvDescription.adapter = mAdapter
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): PromoLongDescDialog {
            return PromoLongDescDialog().apply {
                arguments = bundle
            }
        }
    }
}
