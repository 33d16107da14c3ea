/*
 * Shows a fixed title and description when a CSATObject has been set, and on the close icon
 * reports a survey event before closing. The data comes through setters, not arguments, so
 * setObject, setActivity and setViewModel must run before the view is created or clicked. The
 * event is a JSON string holding the survey info's name and voce id, sent through the shared
 * GlobalViewModel with the activity.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseActivity
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CSATObject
import com.selvifen.dialogs.model.InAppPopupData
import com.selvifen.viewmodels.GlobalViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.CsatLaterPopupBinding
import org.json.JSONObject

class CsatBimaLaterPopup : BaseDialog(), View.OnClickListener {

    private lateinit var mBinding: CsatLaterPopupBinding
    var mRequestId = -1
    var mCallbacks: IDialogCallbacks? = null
    var mObject: Any? = null
    /**
     * Its presence decides whether the texts are filled, and its info supplies the event fields.
     */
    private var mDialogObject: CSATObject? = null
    /**
     * Supplies both the string resources and the activity passed to the view model; while null, no
     * text is set and no event is sent.
     */
    private var mActivity: BaseActivity? = null
    private var mInAppPopUpList: ArrayList<InAppPopupData>? = null
    private var mGlobalViewModel: GlobalViewModel? = null

    fun setObject(aCastObject: CSATObject) {
        mDialogObject = aCastObject
    }

    fun setActivity(mactivity: BaseActivity) {
        mActivity = mactivity
    }

    fun setViewModel(mGlobalViewModel: GlobalViewModel) {
        this.mGlobalViewModel = mGlobalViewModel
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = CsatLaterPopupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are read from the activity's resources, so if no activity was set they resolve to
        // null and no text is shown.
        mDialogObject?.let { aDialogObject ->

            mBinding.tvPopupTitle.text = mActivity?.resources?.getString(R.string.tswbsiyi)
            mBinding.tvPopupDesc.text =
                mActivity?.resources?.getString(R.string.dmtotfotsshu)
        }
        mBinding.ivPopupClose.setOnClickListener(this)

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPopupClose -> {

                // JSONObject.put with a null value drops the key, so with no dialog object or no
                // info the payload is just "{}".
                val jobj = JSONObject()
                jobj.put("event", mDialogObject?.voce?.info?.name)
                jobj.put("voceid", mDialogObject?.voce?.info?.voceId)
                // The survey call happens only when both the activity and the view model are set.
                mActivity?.let { a ->
                    mGlobalViewModel?.let { g ->
                        g.inboxCastSurvey(a, jobj.toString())
                    }
                }

                // The popup closes whether or not the event was sent.
                closeDialog()
            }
        }
    }

    companion object {
        /**
         * Provides a new instance of [CsatBimaLaterPopup]
         *
         * @param aArgs[Bundle] to provide parameter for this class
         *
         * @return [CsatBimaLaterPopup] instance
         */
        @JvmStatic
        fun newInstance(aArgs: Bundle?): CsatBimaLaterPopup {
            // The arguments are stored, but onViewCreated never reads them; all data arrives
            // through the setters.
            return CsatBimaLaterPopup().apply {
                arguments = aArgs
            }
        }
    }
}
