package com.ixranix.bimatri.presentation.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window
import com.ixranix.bimatri.databinding.LayoutMaintenancePopupBinding

/**
 * Full-screen maintenance notice. The back button dismisses it, then notifies the listener.
 */
class MaintenanceDialog(context: Context,
							 private val clickListener: MaintenanceDialog.OnClickListener) :
	Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen) {


	private var binding: LayoutMaintenancePopupBinding? = null
	/**
	 * Holds text set before onCreate so it can be applied once the binding exists.
	 */
	private var message = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		binding = LayoutMaintenancePopupBinding.inflate(layoutInflater)
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(binding!!.root)
		super.onCreate(savedInstanceState)
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		setCancelable(false)
		binding!!.btnBack.setOnClickListener {
			this.dismiss()
			clickListener.onBackClick()
		}
		// Applies a message that setMessaage stored before the views existed.
		binding!!.tvDescMaintenance.text = message
	}
	fun setMessaage(msg: String) {

		// Before onCreate, binding is null and the throw is caught and logged. The message is
		// still stored and shown at onCreate.
		try {
			message = msg
			binding!!.tvDescMaintenance.text = message
		}
		catch (e: Exception)
		{
			Log.d("MaintenanceDialog", "setMessaage: "+e.message)
		}
	}

	interface OnClickListener {
		fun onBackClick()
	}
}
