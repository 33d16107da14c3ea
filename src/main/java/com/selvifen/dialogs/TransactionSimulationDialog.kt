/*
 * Shows a bottom sheet that lists amount rows and a description supplied through setObject, with
 * one row recognised as the total and shown apart from the rest. setObject must be called before
 * the view is created, because onViewCreated builds the rows from amountData only once. onStart
 * then forces the sheet fully expanded.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.selvifen.controls.CustomTextView
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TrasactionSimulationDialogBinding

class TransactionSimulationDialog : BaseBottomDialog() {
    var mCallbacks: IDialogCallbacks? = null
    var mRequestId = 0
    private lateinit var mBinding: TrasactionSimulationDialogBinding
    /**
     * Key/value pairs in display order. setObject replaces this list reference, and the pairs are
     * not copied.
     */
    private var amountData: ArrayList<KeyValueData> = arrayListOf()
    var description: String = ""

    // METHOD to SET IDIALOGCALLBACK
    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    fun setRequestId(aRequestId: Int) {
        mRequestId = aRequestId
    }

    fun setObject(map:ArrayList<KeyValueData>, description:String) {
        amountData = map
        this.description = description
    }

    override fun onStart() {
        super.onStart()
        // The binding root sits inside the sheet container, so its parent is the view that carries
        // BottomSheetBehavior. Expanding it shows all rows without the user dragging the sheet up.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = TrasactionSimulationDialogBinding.inflate(layoutInflater)
        return mBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pairs with a null key or value are skipped, and the rest are added in list order.
        amountData.forEach { keyDetail->
            val (key, value) = keyDetail
            if (key!=null && value!=null){
                setPaymentDetails(key,value)
            }

        }

        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }

        mBinding.tvDescription.text=description

    }

    private fun setPaymentDetails(key:String, value:String) {
        // The key is compared with the localized total string, so only a key matching that
        // resource text lands in tvTotalValue. If several keys match, the last value wins.
        val isTotal: Boolean = (key==resources.getString(R.string.total))
        if (isTotal){
            mBinding.tvTotalValue.text=value
        }else{
            val childView = LayoutInflater.from(context)
                .inflate(R.layout.row_transaction_history_details, null, false)
            val mKeyView: CustomTextView = childView.findViewById(R.id.tvKey)
            val mValueView: CustomTextView = childView.findViewById(R.id.tvValue)
            val mLineView: View = childView.findViewById(R.id.view)
            // The row's divider line is hidden in this dialog.
            mLineView.visibility = View.GONE
            mKeyView.text = key
            mValueView.text = value
            mBinding.llAmountDetails.addView(childView)
        }

    }


    companion object {
        @JvmStatic
        fun newInstance(): TransactionSimulationDialog {
            return TransactionSimulationDialog()
        }
    }

}
