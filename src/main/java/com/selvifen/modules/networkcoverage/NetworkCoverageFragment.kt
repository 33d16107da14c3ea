/*
 * Shows the device's position on a Google map with an address panel, and lets the user rate
 * network coverage as good or not good. When GooglePlayServicesUtils reports availability, the map
 * loads asynchronously, and onMapReady then requests location permission and the coverage data. A
 * granted permission starts LocationUtils, whose locationPoint callbacks store coordinates, move
 * the single marker and reverse-geocode the address into the feedback panel. Feedback taps open
 * bottom dialogs whose request ids (1 good, 2 not-good confirmation, 3 not-good form) drive onOK
 * and onCancel, which switch the panel between its form and resubmit states and call the view
 * model. Tracking is stopped in onDestroyView.
 */
package com.selvifen.modules.networkcoverage

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.ILocationCallback
import com.selvifen.common.ActivityResultHandler
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.networkcoverage.viewmodel.NetworkCoverageViewModel
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.GooglePlayServicesUtils
import com.selvifen.utils.LocationUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentNetworkCoverageBinding
import java.util.Locale
import org.json.JSONObject

class NetworkCoverageFragment : BaseFragment(), OnMapReadyCallback, View.OnClickListener,
        ILocationCallback, IDialogCallbacks {

    /**
     * Scoped to this fragment; its LiveData fields are observed against viewLifecycleOwner in
     * handleSuccessResponse and handleFailedResponse.
     */
    private val mViewModel: NetworkCoverageViewModel by viewModels()
    /**
     * Scoped to the host activity; onOK reads the share texts from its availableSettingsObject.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private lateinit var mBinding: FragmentNetworkCoverageBinding
    /**
     * Set in onCreateView; getLocationPermission calls it through a safe call, so no request is
     * made while it is null.
     */
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
            null
    private var mMap: GoogleMap? = null
    /**
     * Both stay 0.0 until the first locationPoint; setCurrentLocation reads them only after they
     * have been written.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private var mLocationUtils: LocationUtils? = null
    /**
     * Only one position marker is kept: the previous one is removed before the new one is added,
     * so repeated fixes don't leave a trail.
     */
    private var mCurrLocationMarker: Marker? = null
    /**
     * Stays null when the shared settings object or its chosen text is null, and then no share
     * sheet is opened.
     */
    private var shareText: String? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentNetworkCoverageBinding.inflate(layoutInflater)
        // Asks the host listener, if one is attached, to show an image-and-text header with the
        // back arrow and the coverage title.
        mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left,
                mContext.getString(R.string.coverage), -1, "", true
        )
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When this check fails, getMapAsync is never called, so onMapReady, the permission
        // request and the coverage request never happen, and the error card is shown instead.
        val isGPSAvailable = GooglePlayServicesUtils.INSTANCE.isGPSAvailable(mContext)
        if (isGPSAvailable) {
            val mapFragment = childFragmentManager.findFragmentById(R.id.map) as
                    SupportMapFragment
            mapFragment.getMapAsync(this)
        } else if (!isGPSAvailable) {
            mBinding.cvGPSError.visibility = VISIBLE
        }
        mBinding.llTurnOnGPS.setOnClickListener(this)
        mBinding.ltFeedback.tvGood.setOnClickListener(this)
        mBinding.ltFeedback.tvNotGood.setOnClickListener(this)
        mBinding.ltFeedback.tvResubmit.setOnClickListener(this)
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and added
        // again if the view is recreated.
        handleSuccessResponse()
        handleFailedResponse()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Returning true consumes the click, so the map's default marker handling is skipped and
        // only the info window opens.
        googleMap.setOnMarkerClickListener { marker: Marker ->
            marker.showInfoWindow()
            true
        }
        // The coverage request starts at the same time and does not wait for the permission
        // result.
        getLocationPermission()
        requestCoverageApi()
    }

    private fun requestCoverageApi() {
        mViewModel.getCoverage(mContext)
    }

    private fun handleSuccessResponse() {
        mViewModel.mCoverage.observe(viewLifecycleOwner, {
        })
        mViewModel.mGoodFeedback.observe(viewLifecycleOwner, {
            it.message
        })
        // A not-good feedback response opens a confirmation with request id 2, which onOK and
        // onCancel both route to the submitted-bad panel state.
        mViewModel.mNotGoodFeedback.observe(viewLifecycleOwner, {
            it.message
            val dialogObject = CommonDialogObject()
            dialogObject.aRequestId = 2
            dialogObject.aImage = R.drawable.ic_success
            dialogObject.aTitle = getString(R.string.tyftf)
            dialogObject.aMessage = getString(R.string.wtobtguobs)
            val positiveButtonObject = PositiveButtonObject()
            positiveButtonObject.aText = getString(R.string.got_it)
            dialogObject.aPositiveButton = positiveButtonObject
            DialogUtils.showBottomMessageDialog(requireActivity() as BaseActivity,
                    dialogObject, this, null)
        })
    }

    private fun handleFailedResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner, {
        })
    }

    @SuppressLint("MissingPermission")
    private fun getLocationPermission() {
        try {
            val locationPermission = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // Only when every requested permission is granted does the my-location layer turn on
            // and tracking start; on denial nothing else happens and no address is ever looked up.
            permissionLauncher?.launch(locationPermission) { result: Map<String, Boolean> ->
                if (Utils.allPermissionGranted(result)) {
                    // The MissingPermission lint warning is suppressed because this line runs only
                    // inside the granted branch.
                    mMap?.isMyLocationEnabled = true
                    startLocationListener()
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun startLocationListener() {
        // A new tracker is built for each grant; the fragment registers as observer before
        // initialize() is called, and the instance is kept so onDestroyView can stop it.
        val locationUtils = LocationUtils(mActivity)
        locationUtils.addTrackObserver(this)
        locationUtils.initialize()
        mLocationUtils = locationUtils
    }

    override fun onDestroyView() {
        // Stopping here, before the view goes away, keeps later location callbacks from touching
        // the old binding; clearing the field lets a new view start a fresh tracker.
        mLocationUtils?.stopTracking()
        mLocationUtils = null
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        // Matches the clicked view by identity against the binding's views; any other view is
        // ignored.
        when (view) {
            mBinding.llTurnOnGPS -> {
                showEnableLocationDialog()
            }
            mBinding.ltFeedback.tvGood -> {
                goodFeedbackDialog()
            }
            mBinding.ltFeedback.tvNotGood -> {
                // onOK's case 3 expects this dialog's result as a JSONObject holding a "feedback"
                // string.
                DialogUtils.showBottomBadFeedbackDialog(mActivity, this)
            }
            mBinding.ltFeedback.tvResubmit -> {
                // Resubmit swaps the panel back from the submitted state to the rating form.
                mBinding.ltFeedback.clFeedBackResubmit.visibility = GONE
                mBinding.ltFeedback.clFeedBack.visibility = VISIBLE
            }
        }
    }

    private fun goodFeedbackDialog() {
        val dialogObject = CommonDialogObject()
        // Request id 1 selects the good branches of onOK and onCancel: the share text on OK, the
        // submitted-good panel on either button.
        dialogObject.aRequestId = 1
        dialogObject.aImage = R.drawable.ic_success
        dialogObject.aTitle = getString(R.string.whtht)
        dialogObject.aMessage = getString(R.string.tyfygf)
        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = getString(R.string.share)
        positiveButtonObject.aImage = R.drawable.share
        dialogObject.aPositiveButton = positiveButtonObject
        val negativeButtonObject = NegativeButtonObject()
        negativeButtonObject.aText = getString(R.string.close)
        negativeButtonObject.aTextColor = R.color.black1
        negativeButtonObject.aBgColor = renvaro.sdk.lib.R.color.grey
        dialogObject.aNegativeButton = negativeButtonObject
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
        // The good rating is sent as soon as the dialog appears, whichever button the user then
        // picks.
        submitGoodFeedbackApi()
    }

    private fun submitGoodFeedbackApi() {
        mViewModel.goodCoverageFeedback(mContext)
    }

    /**
     * Each fix overwrites the stored coordinates and redraws the marker, camera and address from
     * them.
     */
    override fun locationPoint(latitude: Double, longitude: Double, data: Any?) {
        try {
            mLatitude = latitude
            mLongitude = longitude
            setCurrentLocation()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun locationEnabled(data: Boolean) {
        // true hides the GPS error card and false shows it, so the card follows the
        // location-enabled state reported by the tracker.
        mBinding.cvGPSError.visibility = if (data) GONE else VISIBLE
    }

    override fun locationError(data: Any?) {
    }

    private fun showEnableLocationDialog() {
        val builder = AlertDialog.Builder(mActivity)
        builder.setMessage(
                mContext.getString(
                        R.string.location_services_are_not_enabled_do_you_want_to_enable_them
                )
        )
        // Falls back from location settings to security settings to the general settings screen,
        // logging each failure; if all three fail, nothing opens.
        builder.setPositiveButton(mContext.getString(R.string.ok)) { _: DialogInterface?, _: Int ->
            try {
                // Open location setting screen
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } catch (e: Exception) {
                TraceUtils.logException(e)
                try {
                    startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                } catch (e1: Exception) {
                    TraceUtils.logException(e1)
                    try {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e2: Exception) {
                        TraceUtils.logException(e2)
                    }
                }
            }
        }
        builder.setNegativeButton(mContext.getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        // The dialog is not shown on an activity that is already finishing.
        if (!mActivity.isFinishing) {
            builder.create().show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCurrentLocation() {
        try {
            // Posting runs the map and marker work on the main thread, whichever thread
            // locationPoint was called from.
            Handler(Looper.getMainLooper()).post {
                try {

                    // While the map is not ready the fix is only stored; the next fix after
                    // onMapReady draws it.
                    if (mMap != null) {
                        if (mCurrLocationMarker != null) {
                            mCurrLocationMarker?.remove()
                        }

                        //Place current location marker
                        var countryName = ""
                        var locality = ""
                        var featureName = ""
                        var adminArea = ""
                        // The coordinates are read when the posted block runs, so the latest
                        // stored fix is used even if several were queued.
                        val latLng = LatLng(mLatitude, mLongitude)
                        val markerOptions = MarkerOptions()
                        markerOptions.position(latLng)
                        markerOptions.title("Current Location")
                        mCurrLocationMarker = mMap?.addMarker(markerOptions)

                        //move map camera
                        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))

                        //Get location Address
                        val geocoder = Geocoder(mContext, Locale.getDefault())
                        // Sets the labels from addresses[0] on the main thread.
                        val showAddress = { addresses: List<Address>? ->
                            mActivity.runOnUiThread {
                                try {
                                    // Null address fields become empty strings, so featureName
                                    // "Plaza" with a null locality shows "Plaza , ".
                                    countryName = addresses!![0].countryName ?: ""
                                    locality = addresses[0].locality ?: ""
                                    featureName = addresses[0].featureName ?: ""
                                    adminArea = addresses[0].adminArea ?: ""

                                    mBinding.ltFeedback.tvLocation.text =
                                            "$featureName , $locality"
                                    mBinding.ltFeedback.tvLocality.text =
                                            "$adminArea , $countryName"
                                    // The feedback panel is shown only once an address lookup has
                                    // succeeded.
                                    mBinding.ltFeedback.root.visibility = VISIBLE
                                } catch (e: Exception) {
                                    TraceUtils.logException(e)
                                }
                            }
                        }
                        // API 33 and above use the listener overload; older versions use the
                        // blocking overload on a new thread, and in both cases showAddress moves
                        // the label updates onto the UI thread.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            geocoder.getFromLocation(
                                    mLatitude, mLongitude, 1,
                                    object : Geocoder.GeocodeListener {
                                        override fun onGeocode(addresses: MutableList<Address>) {
                                            showAddress(addresses)
                                        }

                                        // Failures are only logged, so the labels keep any earlier
                                        // address.
                                        override fun onError(errorMessage: String?) {
                                            super.onError(errorMessage)
                                            TraceUtils.logE("Error", errorMessage.toString())
                                        }
                                    }
                            )
                        } else {
                            // The blocking overload runs on a worker thread and the labels are
                            // set back on the main thread.
                            Thread {
                                // Lookup exceptions, such as an I/O failure of the geocoder, are
                                // logged and leave the panel unchanged.
                                try {
                                    showAddress(geocoder.getFromLocation(
                                            mLatitude, mLongitude, 1
                                    ))
                                } catch (e: Exception) {
                                    TraceUtils.logException(e)
                                }
                            }.start()
                        }

                    }
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onOK(requestCode: Int, data: Any?) {
        when (requestCode) {
            1 -> {
                // A language id of "id" in any letter case picks the ID share text; every other
                // value picks the EN text.
                shareText = if ("id".equals(mActivity.mLanguageId, ignoreCase = true)) {
                    mSharedViewModel.availableSettingsObject?.get4G_COVERAGE_SHARE_ID()
                } else {
                    mSharedViewModel.availableSettingsObject?.get4G_COVERAGE_SHARE_EN()
                }
                // Submitted-good state: the resubmit view replaces the form and the good label is
                // shown instead of the bad one.
                mBinding.ltFeedback.clFeedBackResubmit.visibility = VISIBLE
                mBinding.ltFeedback.clFeedBack.visibility = GONE
                mBinding.ltFeedback.tvBad1.visibility = GONE
                mBinding.ltFeedback.tvGood1.visibility = VISIBLE
                // The share sheet opens only when a share text was found; the panel state above
                // changes either way.
                shareText?.let { mActivity.openShare(it) }
            }
            2 -> {
                // Submitted-bad state: the same swap as case 1, but with the bad label shown.
                mBinding.ltFeedback.clFeedBackResubmit.visibility = VISIBLE
                mBinding.ltFeedback.clFeedBack.visibility = GONE
                mBinding.ltFeedback.tvBad1.visibility = VISIBLE
                mBinding.ltFeedback.tvGood1.visibility = GONE
            }
            3 -> {
                // Null data is ignored; otherwise optString returns "" when the key is missing, so
                // the request is then sent with empty feedback.
                if (data != null) {
                    val response = data as JSONObject
                    val feedback = response.optString("feedback")
                    getNotGoodFeedbackApi(feedback)
                }
            }
        }
    }

    private fun getNotGoodFeedbackApi(feedback: String) {
        mViewModel.notGoodCoverageFeedback(mContext, feedback)
    }

    /**
     * A cancel of the good dialog puts the panel in the submitted-good state, and a cancel of the
     * not-good confirmation puts it in the submitted-bad state.
     */
    override fun onCancel(requestCode: Int, data: Any?) {
        if (requestCode == 2) {
            onOK(requestCode, data)
            return
        }
        // Unlike onOK's case 1, this path sets no share text and opens no share sheet; request
        // codes other than 1 and 2, including 3, are ignored.
        if (requestCode != 1) return
        mBinding.ltFeedback.clFeedBackResubmit.visibility = VISIBLE
        mBinding.ltFeedback.clFeedBack.visibility = GONE
        mBinding.ltFeedback.tvBad1.visibility = GONE
        mBinding.ltFeedback.tvGood1.visibility = VISIBLE
    }
}
