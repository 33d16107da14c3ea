/*
 * Bottom-sheet dialog that shows a title, a short description and, when one is given, a numbered
 * list of long descriptions. Callers create it with newInstance and must call the setters before
 * the view exists, because onViewCreated copies the stored values into the binding only once. An
 * empty long-description array hides the header and leaves the list without an adapter.
 */
package com.selvifen.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dialogs.adapter.DialogPromoLongDescAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.databinding.DialogLongDescBinding
import kotlin.jvm.JvmStatic

/**
 * [LongDescDialog] bottom dialog showing a title, a short description and a numbered list of descriptions
 * */
class LongDescDialog : BaseBottomDialog() {

    /**
     * Assigned in onCreateView, before onViewCreated reads it.
     */
    lateinit var mBinding: DialogLongDescBinding

    private var mCallbacks: IDialogCallbacks? = null
    private var mObject: Any? = null
    private var mContext: Context? = null
    private var aTitle:String = ""
    private var aShortDescription: String = ""
    /**
     * Empty by default, so the numbered list appears only after setLongDesc is called with at
     * least one entry.
     */
    private var aLongDescription: Array<String> = arrayOf()

    companion object {

        @JvmStatic
        fun newInstance(): LongDescDialog {
            return LongDescDialog()
        }
    }

    private var mAdapter: DialogPromoLongDescAdapter? = null


    fun setIDialogListener(listener: IDialogCallbacks?) {
        mCallbacks = listener
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    fun setContext(context: Context){
        mContext = context
    }

    fun setTitle(title: String){
        aTitle = title
    }

    fun setShortDesc(shortDesc: String){
        aShortDescription = shortDesc
    }

    fun setLongDesc(longDesc: Array<String>){
        aLongDescription = longDesc
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialogSettings()
        mBinding = DialogLongDescBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing is always available here; there is no flag to hide the icon.
        mBinding.ivClose.setOnClickListener { closeDialog() }
        mBinding.tvTitle.setText(aTitle)
        mBinding.tvShortDesc.text = aShortDescription

        if(aLongDescription.isNotEmpty()){
            mBinding.tvHeader.visibility = View.VISIBLE
            mBinding.view1.visibility = View.VISIBLE
            // The array is copied into an ArrayList because setList casts its argument to
            // ArrayList.
            var descriptionList :ArrayList<String> = ArrayList()
            aLongDescription.forEach{
                descriptionList.add(it)
            }
            setList(descriptionList)
        }
        // Applies the same emptiness test again, so an empty array sets the header to GONE.
        if(aLongDescription.isNotEmpty()){
            mBinding.tvHeader.visibility = View.VISIBLE
        }else{
            mBinding.tvHeader.visibility = View.GONE
        }
    }

    private fun setList(list: List<String>?){

        list?.let {
            mBinding.rvDescription.apply {
                mAdapter = DialogPromoLongDescAdapter(requireContext())
                mAdapter!!.setItems(it as ArrayList<String>)
                // Asks the adapter for numbered bullets rather than plain ones.
                mAdapter!!.setIsNumberTypeBullet(true)
                adapter = mAdapter
            }
        }
    }

}
