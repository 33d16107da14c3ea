/*
 * Shows a map of outlets with a bottom sheet listing them by distance from the user, and lets the
 * user open an outlet's details, its opening hours, directions or web booking. Setup runs from
 * onViewCreated: it asks for the map, starts the outlet fetch and observes the view model, whose
 * success result builds an OutletAdapter whose row clicks return to onClick. Once the map is ready
 * the location permission is asked for; after it is granted, LocationUtils sends fixes to
 * locationPoint. Each fix re-sorts the outlets and moves the current-location marker. mMap,
 * mAdapter, mLatitude/mLongitude and outlet are the shared state read by the click, location and
 * detail paths.
 */
package com.selvifen.modules.outletlocation

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels

import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.ILocationCallback
import com.selvifen.callbacks.OnReturnList
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.outletlocation.adapter.OutletAdapter
import com.selvifen.modules.outletlocation.model.Outlet
import com.selvifen.modules.outletlocation.viewmodel.OutletViewModel
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.GooglePlayServicesUtils
import com.selvifen.utils.LocationUtils
import com.selvifen.utils.TraceUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.maps.android.SphericalUtil
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentOutletLocationsBinding

import java.util.ArrayList
import java.util.Locale

import kotlin.math.abs

/**
 * Acts as its own listener for the map, view clicks, location updates, the adapter's list results,
 * dialog buttons and permission results, so each of those flows ends in one of the overrides
 * below.
 */
class OutletLocationsFragment : BaseFragment(), OnMapReadyCallback, View.OnClickListener, ILocationCallback,
    OnReturnList, IDialogCallbacks, PermissionCallback {

    /**
     * Set in onCreateView, so nothing may touch it before that call.
     */
    lateinit var mBinding: FragmentOutletLocationsBinding
    private val mState = "outlet_location"
    private val mViewModel: OutletViewModel by viewModels()

    /******************************** Member Variables *********************************/
    private var mAdapter: OutletAdapter? = null
    /**
     * Null until onMapReady, so getMyLocation and setCurrentLocation do nothing before the map is
     * ready.
     */
    private var mMap: GoogleMap? = null
    /**
     * The single current-location marker; setCurrentLocation removes it before adding a new one.
     */
    private var mCurrLocationMarker: Marker? = null
    private var mLocationUtils: LocationUtils? = null
    private var permissionDenialCount = 0
    private val MAX_DENIAL_COUNT = 2
    /**
     * Request id on the settings dialog button; onOK compares against it.
     */
    private val REDIRECT_TO_SETTING = 3
    private lateinit var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>

    /**
     * Both coordinates stay 0.0 until the first fix reaches locationPoint, and getMyLocation uses
     * whatever is stored at the time of the click.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    /**
     * The outlet picked from the list, read by parseDataOnUi and the directions button.
     */
    private var outlet: Outlet? = null

    /**
     * Booking URL from the latest successful API result; it stays null until that result arrives.
     */
    private var webBooking: String? = null

    companion object {
        @JvmStatic
        fun newInstance(): OutletLocationsFragment {
            // Always gets an empty argument Bundle; the fragment reads no arguments.
            return OutletLocationsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentOutletLocationsBinding.inflate(layoutInflater)
        // Configures the host's header; its end icon is handled by onEndIconClick.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.outlet_location),
            R.drawable.ic_help,
            "",
            true
        )


        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.llTurnOnGPS.setOnClickListener(this)
        mBinding.llTrackLocation.setOnClickListener(this)
        mBinding.bsStoreDetails.tvOutlineBack.setOnClickListener(this)
        mBinding.bsStoreDetails.btnBooking.setOnClickListener(this)
        mBinding.bsStoreDetails.btnDirection.setOnClickListener(this)

        // The map is requested only when this check passes; otherwise onMapReady never runs, so no
        // permission request, location tracking or marker follows, and only the error card shows.
        val gpsAvailable = GooglePlayServicesUtils.INSTANCE.isGPSAvailable(mContext)
        if (gpsAvailable) {
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(this)
        } else if (!gpsAvailable) {
            mBinding.cvGPSError.visibility = View.VISIBLE
        }

        // Hide the track-location button while the app bar is fully collapsed
        mBinding.aplOutlet.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPos = abs(verticalOffset) - (appBarLayout.totalScrollRange - 0)
            if (seekPos == 0) {
                mBinding.llTrackLocation.visibility = View.GONE
            } else {
                mBinding.llTrackLocation.visibility = View.VISIBLE
            }
        })

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit refilters the adapter. Non-empty text shows the result panel and hides
            // the nearby caption, and clearing the text swaps them back.
            override fun afterTextChanged(s: Editable?) {
                mAdapter?.setFilter(s.toString())
                s?.let {
                    mBinding.bsStoreDetails.llSearchResult.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    mBinding.bsStoreDetails.tvNearByText.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE

                }
            }

        })


        // Starts the fetch. Its results arrive through the observers registered next, which are
        // bound to the view lifecycle.
        mViewModel.getOutlet(mContext)



        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun handleSuccessAPIResponse() {
        // Each success replaces the adapter. Because the fragment is its click and list-callback
        // listener, row clicks go to onClick and filter results go to noListFound.
        mViewModel.apiSuccess.observe(viewLifecycleOwner) {
            webBooking = it.webBookingURL
            val rvOutlet = mBinding.bsStoreDetails.rvOutlets
            mAdapter = OutletAdapter(mContext, it.storeList as ArrayList<Outlet>)
            mAdapter?.let { adapter ->
                adapter.setItems(it.storeList as ArrayList<Outlet>)
                adapter.setOnClickListener(this)
                adapter.setListItemCallbackListener(this)
                adapter.notifyDataSetChanged()
                rvOutlet.adapter = adapter
            }
        }

        mViewModel.emptyDataObject.observe(viewLifecycleOwner) {
            showEmptyData(it)
        }
    }

    /**
     * Puts the title, description and icon on the list's empty-state view.
     */
    private fun showEmptyData(it: CommonNoDataDisplayData) {
        val rvOutlet = mBinding.bsStoreDetails.rvOutlets
        rvOutlet.setNoRecordMessages(arrayOf(it.title, it.desc))
        rvOutlet.setNoDataImage(it.icon)
    }

    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
        }

        mViewModel.apiSession.observe(viewLifecycleOwner) {
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The built-in button is off because llTrackLocation gives the same action through
        // getMyLocation.
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // Returning true consumes the click, so the map's default handling is skipped and only the
        // info window opens.
        googleMap.setOnMarkerClickListener { marker ->
            marker.showInfoWindow()
            true
        }
        // Result type 8888 is the value granted compares against before starting location
        // tracking.
        mActivity.permissionChecker(8888, "LOCATION", this)
    }

    /** The location permission asked for in onMapReady: once granted, the position is followed. */
    override fun granted(resultType: Int) {
        // Any other result type is ignored.
        if (resultType == 8888) startLocationListener()
    }

    override fun denied(resultType: Int) {}

    @SuppressLint("MissingPermission")
    private fun showPermissionDialog(permissionName: String) {
        mContext.apply {
            val title = getString(R.string.aptay).replace("[PERMISSION_NAME]", permissionName)
            val message = getString(R.string.tfetfyntapf).replace("[PERMISSION_NAME]", permissionName)

            CommonDialogObject().apply {
                aRequestId = 1
                aImage = R.drawable.ic_warning
                aTitle = title
                aMessage = message

                PositiveButtonObject().run {
                    aText = "Go to Settings"
                    aRequestId = REDIRECT_TO_SETTING
                    aPositiveButton = this
                }
                NegativeButtonObject().run {
                    aText = "Cancel"
                    aBgColor = R.color.grey13
                    aTextColor = R.color.black1
                    aNegativeButton = this
                }

                DialogUtils.showBottomMessageDialog(mActivity, this, this@OutletLocationsFragment, null)
            }
        }
    }

    /**
     * A fresh LocationUtils is made on each grant. The fragment is added as the observer, so fixes
     * and status changes come back through locationPoint, locationEnabled and locationError.
     */
    private fun startLocationListener() {
        mLocationUtils = LocationUtils(mActivity)
        mLocationUtils!!.addTrackObserver(this)
        mLocationUtils!!.initialize()
    }

    /**
     * Tracking stops and the reference is dropped before the view is torn down. A later grant
     * builds a new tracker.
     */
    override fun onDestroyView() {
        mLocationUtils?.stopTracking()
        mLocationUtils = null
        super.onDestroyView()
    }

    override fun onClick(mView: View) {
        when (mView.id) {
            R.id.llTrackLocation -> {
                getMyLocation()
            }
            R.id.llTurnOnGPS -> {
                showEnableLocationDialog()
            }

            R.id.btnBooking -> {
                mActivity.launchExternalBrowser(webBooking)
            }

            // Switches the sheet from the list to the detail panel, then loads the tapped outlet.
            R.id.llRowOutlet -> {
                mBinding.bsStoreDetails.llStoreList.visibility = View.GONE
                mBinding.bsStoreDetails.llLocationDetails.visibility = View.VISIBLE
                // mView is the tapped row, so its adapter position indexes the adapter's items,
                // which locationPoint may have re-sorted by distance.
                val i = mBinding.bsStoreDetails.rvOutlets.rvCustomList?.getChildAdapterPosition(mView)
                mAdapter?.let {
                    outlet = it.items[i!!] as Outlet
                    parseDataOnUi()
                }
            }

            R.id.btnDirection -> {
                // Builds a driving-directions URL to the selected outlet and opens it with
                // ACTION_VIEW, handled by whichever app resolves the link.
                val uri =
                    "https://www.google.com/maps/dir/?api=1&destination=${outlet?.latitude},${outlet?.longitude}&travelmode=driving"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                startActivity(intent)
            }

            R.id.tvOutlineBack -> {
                mBinding.bsStoreDetails.llStoreList.visibility = View.VISIBLE
                mBinding.bsStoreDetails.llLocationDetails.visibility = View.GONE
            }

        }

    }

    private fun getMyLocation() {
        val latLng = LatLng(mLatitude, mLongitude)
        // Zooms to 18, closer than the 15 used when a new fix arrives.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18f)
        mMap?.animateCamera(cameraUpdate)
    }

    private fun parseDataOnUi() {
        mBinding.bsStoreDetails.tvOutlineTitle.text = outlet?.name
        mBinding.bsStoreDetails.tvOutletAddressDetails.text = outlet?.address
        // This text is the one locationPoint formatted at the last fix, if any.
        mBinding.bsStoreDetails.tvOutletKm.text = outlet?.distance

        val operationalHour = outlet?.store_desc
        // Clears the rows of the previously shown outlet so they do not pile up.
        mBinding.bsStoreDetails.llOutletHours.removeAllViews()

        // The description holds one HTML table per language: the first for "id", the last for "en"
        if (operationalHour?.contains("data") == true && operationalHour?.contains("<table>") == true &&
            operationalHour?.contains("</table>") == true
        ) {
            // Only the id and en language IDs fill the hours; any other language leaves the
            // section empty.
            when (mActivity.mLanguageId) {
                "id" -> {
                    // The +8 keeps the whole "</table>" tag in the slice (its length is 8), then
                    // both table tags are stripped, leaving only the rows.
                    var hours = operationalHour.substring(
                        operationalHour.indexOf("<table>"),
                        operationalHour.indexOf("</table>") + 8
                    ).replace("<table>", "").replace("</table>", "")

                    // Each pass takes the first row, where +5 covers "</tr>", and removes every
                    // identical copy of it, so duplicate rows appear once. The first cell becomes
                    // the title and the last cell the time, e.g.
                    // "<tr><td>Mon</td><td>9-17</td></tr>" gives "Mon" and "9-17". A one-cell row
                    // uses that cell for both.
                    while (hours.contains("<tr>")) {
                        val row = hours.substring(hours.indexOf("<tr>"), hours.indexOf("</tr>") + 5)
                        hours = hours.replace(row, "")
                        val view = View.inflate(mActivity, R.layout.item_outlet_operational_hours, null)
                        val title = view.findViewById<TextView>(R.id.tvOutletOperationTitle)
                        title.text = row.substring(row.indexOf("<td>") + 4, row.indexOf("</td>"))
                        val hour = view.findViewById<TextView>(R.id.tvOutletOperationTime)
                        hour.text = row.substring(row.lastIndexOf("<td>") + 4, row.lastIndexOf("</td>"))
                        mBinding.bsStoreDetails.llOutletHours.addView(view)
                    }
                }

                "en" -> {

                    // lastIndexOf selects the final table. When the description holds only one
                    // table, both languages read the same rows.
                    var hours = operationalHour.substring(
                        operationalHour.lastIndexOf("<table>"),
                        operationalHour.lastIndexOf("</table>") + 8
                    ).replace("<table>", "").replace("</table>", "")
                    while (hours.contains("<tr>")) {
                        val row = hours.substring(hours.indexOf("<tr>"), hours.indexOf("</tr>") + 5)
                        hours = hours.replace(row, "")
                        val view = View.inflate(mActivity, R.layout.item_outlet_operational_hours, null)
                        val title = view.findViewById<TextView>(R.id.tvOutletOperationTitle)
                        title.text = row.substring(row.indexOf("<td>") + 4, row.indexOf("</td>"))
                        val hour = view.findViewById<TextView>(R.id.tvOutletOperationTime)
                        hour.text = row.substring(row.lastIndexOf("<td>") + 4, row.lastIndexOf("</td>"))
                        mBinding.bsStoreDetails.llOutletHours.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Returns the great-circle distance in kilometres, because SphericalUtil gives metres. Any
     * exception is logged and yields 0.0, which sorts that outlet first.
     */
    private fun getDistanceBetween2LatLongs(
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double
    ): Double {
        return try {
            val fromLatLng = LatLng(lat1, lng1)
            val toLatLng = LatLng(lat2, lng2)
            SphericalUtil.computeDistanceBetween(fromLatLng, toLatLng) / 1000
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
            0.0
        }
    }

    /**
     * Recomputes every outlet's distance from the new fix, sorts the list nearest first and moves
     * the marker. An exception anywhere, such as an unparsable coordinate, is logged and skips the
     * rest of the loop, the sort and the marker update.
     */
    override fun locationPoint(aLatitude: Double, aLongitude: Double, requestingData: Any?) {
        try {
            mLatitude = aLatitude
            mLongitude = aLongitude
            mAdapter?.let {
                for (i in 0 until it.items.size) {
                    val item = it.items[i] as Outlet
                    val distance =
                        getDistanceBetween2LatLongs(
                            item.latitude.replace(Regex("\\s"), "").replace(",", ".").toDouble(),
                            item.longitude.replace(Regex("\\s"), "").replace(",", ".").toDouble(),
                            mLatitude,
                            mLongitude
                        )
                    // planDistance holds the number used for sorting, while distance holds the
                    // display text.
                    item.planDistance = distance
                    // The English locale forces a dot separator, so 3.456 km is shown as "3.5"
                    // inside the km string.
                    item.distance =
                        mActivity.resources.getString(
                            R.string.km,
                            String.format(Locale.ENGLISH, "%.1f", distance)
                        )
                }
                (it.items as MutableList<Any?>).sortWith { lhs: Any?, rhs: Any? ->
                    val oneCosting = (lhs as Outlet).planDistance
                    val otherCosting = (rhs as Outlet).planDistance
                    oneCosting.compareTo(otherCosting)
                }
                it.notifyDataSetChanged()
            }
            setCurrentLocation()
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    override fun locationEnabled(enabled: Boolean) {
        // Shows the GPS error card whenever location is off and hides it when location comes back.
        mBinding.cvGPSError.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    override fun locationError(requestingData: Any?) {}

    private fun setCurrentLocation() {
        try {
            // Posting to the main looper keeps the marker and camera calls on the main thread,
            // whatever thread delivered the fix.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                try {
                    if (mMap != null) {
                        if (mCurrLocationMarker != null) {
                            mCurrLocationMarker!!.remove()
                        }
                        val latLng = LatLng(mLatitude, mLongitude)
                        val markerOptions = MarkerOptions()
                        markerOptions.position(latLng)
                        markerOptions.title("Current Location")
                        mCurrLocationMarker = mMap!!.addMarker(markerOptions)
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
                        mMap!!.animateCamera(cameraUpdate)
                    }
                } catch (ex: Exception) {
                    TraceUtils.logException(ex)
                }
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    /**
     * Asks to open location settings. If that activity cannot start, it falls back to security
     * settings and then to general settings, logging each failure.
     */
    private fun showEnableLocationDialog() {
        val builder = AlertDialog.Builder(mActivity)
        builder.setMessage(mContext.getString(R.string.location_services_are_not_enabled_do_you_want_to_enable_them))
        builder.setPositiveButton(mContext.getString(R.string.ok)) { dialog, which ->
            try {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
                try {
                    val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                    startActivity(intent)
                } catch (ex2: Exception) {
                    TraceUtils.logException(ex2)
                    try {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        startActivity(intent)
                    } catch (ex3: Exception) {
                        TraceUtils.logException(ex3)
                    }
                }
            }
        }
        builder.setNegativeButton(mContext.getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
        // Skips showing the dialog when the activity is finishing.
        if (!mActivity.isFinishing()) {
            val alert = builder.create()
            alert.show()
        }
    }

    override fun onCancel(iRequestId: Int, obj: Any?) {}

    /**
     * Called by the adapter with the filtered list. It shows the result count and, when the list
     * is empty, asks the view model for its empty-state data.
     */
    override fun noListFound(it: ArrayList<Any?>) {
        mBinding.bsStoreDetails.tvSearch.text = mContext.resources.getString(R.string.search_result)
        mBinding.bsStoreDetails.tvSearchCount.text =
            mContext.resources.getString(R.string.showing_result, "${it.size}")

        if (it.isEmpty()) {
            mViewModel.showEmptyData()
        }
    }


    override fun onOK(iRequestId: Int, obj: Any?) {
        // Only the settings button's id opens the app's permission settings; any other id does
        // nothing.
        if (iRequestId == REDIRECT_TO_SETTING) {
            mActivity.appSettingPermission()
        }
    }

    /**
     * The header's end icon opens the help page through the deeplink handler.
     */
    override fun onEndIconClick() {
        DeeplinkHandler.redirectToPage(mActivity, "HELP", null)
    }

}
