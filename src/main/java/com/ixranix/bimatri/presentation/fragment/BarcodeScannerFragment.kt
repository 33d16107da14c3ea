/*
 * Hosts a camera barcode scanner inside the layout's frame and returns the decoded text to the
 * calling fragment through a fragment result, then pops itself off the back stack. The "PAGE_FROM"
 * argument picks the toolbar title and, for check_voucher, limits the decoded formats. The
 * "SCANTYPE" argument, read in onCreate, picks the callback tag attached to the result. The
 * scanner view is built in onViewCreated and again when camera permission is granted, so building
 * it first tears down any earlier view. onStop stops the camera, and onStart restarts it only when
 * onStop stopped it.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBarcodeScannerBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BrowseImageHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

@AndroidEntryPoint(Fragment::class)
class BarcodeScannerFragment : Hilt_BarcodeScannerFragment(), ZXingScannerView.ResultHandler {
    private var _binding: FragmentBarcodeScannerBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView, while _binding is set.
     */
    private val binding get() = _binding!!

    @Inject lateinit var appUtils: AppUtils

    private lateinit var scannerView: ZXingScannerView
    /**
     * Empty when the argument is missing, and then handleResult posts no fragment result.
     */
    private var type: String = ""
    /**
     * Set by onStop so onStart knows to restart the camera, and cleared whenever the camera
     * starts.
     */
    private var cameraStopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString("SCANTYPE", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentBarcodeScannerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, "iccid" gives the ICCID title, "check_voucher" gives the scan-barcode
        // string, and any other value (including a missing one) gives the QR-Code title.
        arguments?.getString("PAGE_FROM").orEmpty().also {
            if (it == "iccid") binding.tbBarcode.tvToolbarTitle.text = "Booking ICCID"
            else if (it == "check_voucher") binding.tbBarcode.tvToolbarTitle.text = resources.getString(R.string.scan_barcode)
            else binding.tbBarcode.tvToolbarTitle.text = "Booking QR-Code"
        }

        binding.tbBarcode.imgBack.setOnClickListener { parentFragmentManager.popBackStack() }

        // The permission callback may run initScannerView again, so the scanner view can be built
        // twice.
        doRequestPermission()

        initScannerView()
    }

    private fun initScannerView() {
        // On a repeat call, this stops and removes the earlier view, so the frame holds one camera
        // preview.
        if (::scannerView.isInitialized) {
            scannerView.stopCamera()
            binding.frameScanner.removeView(scannerView)
        }
        // Anonymous subclass that swaps in CustomViewFinderView as the overlay.
        scannerView = object : ZXingScannerView(requireContext()) {
            override fun createViewFinderView(context: Context): IViewFinder {
                return CustomViewFinderView(activity!!)
            }
        }

        // Voucher checks decode only the UPC/EAN extension format, while other pages keep the
        // library's default format list.
        if (arguments?.getString("PAGE_FROM").orEmpty() == "check_voucher") {
            val formats: MutableList<BarcodeFormat> = java.util.ArrayList()
            formats.add(BarcodeFormat.UPC_EAN_EXTENSION)
            scannerView.setFormats(formats)
        }

        scannerView.setResultHandler(this)
        binding.frameScanner.addView(scannerView)
        scannerView.startCamera()
        cameraStopped = false
    }

    override fun onStart() {
        super.onStart()
        // The camera restarts only after onStop stopped it, which avoids a second start on top of
        // the one done in initScannerView.
        if (cameraStopped && ::scannerView.isInitialized) {
            scannerView.startCamera()
            cameraStopped = false
        }
    }

    override fun onStop() {
        super.onStop()
        scannerView.stopCamera()
        cameraStopped = true
    }

    /**
     * Null results are ignored. For the ICCID, MSISDN or VOUCHER types, the bundle carries
     * "BARCODE_RESULT" and the type tag under the request key "SCANTYPE". Any other type pops
     * without posting a result.
     */
    override fun handleResult(rawResult: Result?) {
        rawResult?.also {
            val bundle = Bundle()
            bundle.putString("BARCODE_RESULT", rawResult.text)
            if (type.equals("ICCID")) {
                bundle.putString("SCAN_CALL_BACK_TYPE", "ICCID")
                setFragmentResult("SCANTYPE", bundle)
            } else if (type.equals("MSISDN")) {
                bundle.putString("SCAN_CALL_BACK_TYPE", "MSISDN")
                setFragmentResult("SCANTYPE", bundle)
            }else if (type.equals("VOUCHER")) {
                bundle.putString("SCAN_CALL_BACK_TYPE", "VOUCHER")
                setFragmentResult("SCANTYPE", bundle)
            }
            parentFragmentManager.popBackStack()
        }
    }

    private fun doRequestPermission() {
        // The callback receives the grant outcome, and a grant rebuilds the scanner view.
        BrowseImageHelper.pickImageWithCamera(this) { isGranted ->
            if (isGranted) {
                initScannerView()
            } else {
                System.out.print("need permission")
            }
        }
    }

    private class CustomViewFinderView : ViewFinderView {
        var contextss: Context

        constructor(contextss: Context) : super(contextss) {
            this.contextss = contextss
            setLaserEnabled(true)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Once a framing rect exists, the border is painted in a transparent colour, so it
            // does not show.
            if (framingRect != null) {
                setBorderColor(ContextCompat.getColor(context, R.color.zxing_transparent))
            }
        }

        /**
         * Width and height are swapped and the rect is centred, so it covers the whole view. For
         * example, in a 1080x1920 view both margins are 0 and the rect is 0,0,1080,1920.
         */
        private fun updateFrameRect() {
            val screenSize = Point(width, height)
            val frameWidth = height.toFloat().toInt()
            val frameHeight = width.toFloat().toInt()
            val leftMargin = (screenSize.x - frameHeight) / 2
            val topMargin = (screenSize.y - frameWidth) / 2
            framingRect.left = leftMargin
            framingRect.top = topMargin
            framingRect.right = leftMargin + frameHeight
            framingRect.bottom = topMargin + frameWidth
        }

        override fun drawLaser(canvas: Canvas) {
            super.drawLaser(canvas)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, so the binding accessor throws from here on.
        _binding = null
    }
}
