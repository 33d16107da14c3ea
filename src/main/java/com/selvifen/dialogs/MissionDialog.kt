/*
 * Hosts a MissionFragment inside a dialog and lets that fragment close it through the
 * MissionDialogInterface methods. Once the view exists, the dialog finds the fragment in its child
 * fragment manager and hands itself over as the interface. The fragment can then call
 * closeMissionDialog, which also reports a cancel to the listener, or dismissDialog, which closes
 * silently.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.InAppPopupData
import com.selvifen.modules.lifestyle.missionandrank.MissionDialogInterface
import com.selvifen.modules.lifestyle.missionandrank.MissionFragment
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.DialogMissionPopupBinding

class MissionDialog : BaseDialog() ,MissionDialogInterface{

    /**
     * Sent back unchanged as the request id in onCancel; it stays -1 unless setRequestId is
     * called.
     */
    var mRequestId = -1
    private lateinit var mBinding: DialogMissionPopupBinding
    var mCallbacks: IDialogCallbacks? = null
    var mObject: Any? = null

    private lateinit var navHostFragment: MissionFragment
    private var callback: MissionDialogInterface? = null

    private var mInAppPopUpList: ArrayList<InAppPopupData>? = null
    var currentPosition : Int  = -1

    companion object {
        @JvmStatic
        fun newInstance(): MissionDialog {
            return MissionDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogMissionPopupBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        this.mCallbacks = callbacks
    }

    fun setRequestId(requestId: Int) {
        mRequestId = requestId
    }

    /**
     * Closes first, then passes mRequestId and mObject to the listener's onCancel; with no
     * listener, only the close happens.
     */
    override fun closeMissionDialog() {
        TraceUtils.logE("DialogClose","DialogCloseee")
        closeDialog()
        mCallbacks?.onCancel(mRequestId, mObject)
    }

    override fun dismissDialog() {
        closeDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The close icon closes without notifying mCallbacks, unlike closeMissionDialog.
        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }
        // The hand-over happens only when a MissionFragment sits in the frag container.
        val fragment = childFragmentManager.findFragmentById(com.ixranix.bimatri.R.id.frag)
        if (fragment is MissionFragment) {
            fragment.requireActivity().runOnUiThread() {
                // Posting defers both calls until the fragment's view has been laid out; if that
                // view is null, the calls are dropped.
                fragment.view?.post {
                    fragment.hideView1("1")
                    fragment.MissionDialog(this)
                }
            }
        }
    }
}
