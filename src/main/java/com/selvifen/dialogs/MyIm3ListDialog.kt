/*
 * Shows a bottom sheet with an optional title, an optional close icon and a list of items, all
 * read from a ListDialogObject passed under the "dialogObject" argument. newInstance stores the
 * bundle, and onViewCreated reads it and fills the views. Tapping a row sends that row's item and
 * the object's request id to the listener's onOK, then closes the sheet. Opening the sheet and
 * tapping the close icon are each logged as analytics events carrying the stored msisdn.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.adapter.MyIm3DialogListAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.storage.AppPreference
import com.selvifen.utils.SpannableUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogListBinding

class MyIm3ListDialog : BaseBottomDialog(),View.OnClickListener {

    private lateinit var mBinding: DialogListBinding
    private var mCallbacks: IDialogCallbacks? = null
    private var mObject:Any? = null
    /**
     * Copied from the dialog object's aRequestId; it stays -1 when no object was passed.
     */
    private var mRequestId:Int = -1
    private var mDialogObject: ListDialogObject? = null
    private var mAdapter: MyIm3DialogListAdapter? = null

    /*
    * @param callbacks
    * @return which is used to perform the action after user perform any event*/

    fun setIDialogListener(callbacks: IDialogCallbacks?){
        this.mCallbacks = callbacks

    }

    fun setObject(aObject: Any){
        this.mObject = aObject
    }

    /*
    * @return is inflating the views and applying the required action */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialogSettings()
        mBinding = DialogListBinding.inflate(inflater, container, false)

        // Logged with empty source and destination, before the list is filled.
        logEvent("popupview")

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getParcelable overload is used; older versions fall back to the
        // untyped one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDialogObject =
                arguments?.getParcelable("dialogObject", ListDialogObject::class.java)
        }else{
            mDialogObject = arguments?.getParcelable("dialogObject")
        }
        val dialogObject = mDialogObject
        // Without a dialog object, nothing is filled in and no close listener is set.
        if (dialogObject != null) {
            mRequestId = dialogObject.aRequestId
            setCloseIcon(dialogObject.isCloseRequired)
            setTitle(dialogObject.aTitle)
            setList(dialogObject.aItems)

            mBinding.ivClose.setOnClickListener {
                logEvent("popupview" , "homepage", "close")
                closeDialog()
            }
        }

    }

    /**
     * When the icon is not required it is set to GONE so it takes no space, and no click listener
     * is attached here.
     */
    private fun setCloseIcon(isCloseRequired: Boolean) {
        val ivDialogClose = mBinding.ivClose

        if (isCloseRequired){
            ivDialogClose.setOnClickListener {
                logEvent("popupview" , "homepage", "close")
                closeDialog()
            }
        }
        ivDialogClose.visibility = if (isCloseRequired) View.VISIBLE else View.GONE

    }

    private fun setTitle(title:String){
        // A blank title, including one made only of spaces, hides the title view entirely.
        if (title.isBlank()){
            mBinding.tvTitle.visibility = View.GONE
        }else {
            val tvTitle = mBinding.tvTitle
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title

            // Restyles the just-set title through SpannableUtils, using the pigment red color and
            // the 14sp dimension.
            SpannableUtils().setBoldTextSpanStyle(
                tvTitle.context,
                tvTitle,
                title,
                "",
                R.color.pigment_red,
                com.selvifen.common.R.dimen._14sp
            )
        }
    }

    /**
     * A null list leaves the RecyclerView without an adapter. Otherwise, a new adapter gets this
     * dialog as its row click listener, so onClick receives the tapped row view.
     */
    private fun setList(list : List<DialogListItem>?){
       list?.let {
           val rvList = mBinding.rvList
           val mAdapter = MyIm3DialogListAdapter(requireContext())
           mAdapter.setOnClickListener(this@MyIm3ListDialog)
           mAdapter.setItems(list as ArrayList<DialogListItem>)
           this.mAdapter = mAdapter
           rvList.adapter = mAdapter
       }
    }

    /**
     * Maps the clicked row view back to its adapter position and passes the item at that position
     * to onOK. Nothing happens if setList never built an adapter.
     */
    override fun onClick(v: View) {
        this.mAdapter?.let {
            val position = mBinding.rvList.getChildAdapterPosition(v)
            mCallbacks?.onOK(mRequestId, it.items[position])
            closeDialog()
        }
    }

    /**
     * Builds an EventObject under the "bottomDrawerFeature_guest" name with the msisdn read from
     * AppPreference, then logs it through the host activity. The host must therefore be a
     * BaseActivity for the cast to succeed.
     */
    private fun logEvent(event:String, source:String="" , destination:String=""){
        val msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
        val eventProperties = EventProperties(source = source, msisdn = msisdn, componentName = destination)
        val eventObject = EventObject(null, "bottomDrawerFeature_guest", null, event, eventProperties)
        (requireActivity() as BaseActivity).logDialogEvent(eventObject, -1,null)
    }

    companion object {

        /*
        * @param args
        * @return which is adding some value in the arguments in the bundle format */

        @JvmStatic
        fun newInstance(args: Bundle?): MyIm3ListDialog {
            // The bundle should hold a ListDialogObject under "dialogObject"; otherwise
            // onViewCreated fills nothing.
            val fragment = MyIm3ListDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
