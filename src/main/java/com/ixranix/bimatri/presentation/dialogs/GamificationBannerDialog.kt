package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R

/**
 * Full-screen dialog that shows a remote banner image with a close button; each tap dismisses
 * first, then runs the matching callback.
 */
class GamificationBannerDialog(val url: String, val activity: Activity) :
	Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen) {



	var onBannerClicked: (() -> Unit)? = null
	var onCloseClicked: (() -> Unit)? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(R.layout.dialog_gamification_banner)
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		// Back or outside taps also dismiss, but run neither callback.
		setCancelable(true)
		val btnClose = findViewById<ImageButton>(R.id.btnClose)
		val imgBanner = findViewById<ImageView>(R.id.imgBanner)
		// Glide is tied to the activity, so the request stops with it. The same drawable is shown
		// while loading and if loading fails.
		Glide.with(activity)
			.load(url)
			.apply(
				RequestOptions
					.errorOf(R.drawable.img_placeholder_portrait)
					.placeholder(R.drawable.img_placeholder_portrait)
			)
			.into(imgBanner)
		// Dismissing before the callback lets the callback open another screen without this dialog
		// on top.
		imgBanner.setOnClickListener {
			dismiss()
			onBannerClicked?.invoke()
		}
		btnClose.setOnClickListener {
			dismiss()
			onCloseClicked?.invoke()
		}





	}






}
