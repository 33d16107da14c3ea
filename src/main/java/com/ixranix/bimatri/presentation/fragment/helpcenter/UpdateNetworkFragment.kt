/*
 * Shows a help screen for refreshing the network. It has a two-step list of airplane-mode
 * instructions, a button that opens the system airplane-mode settings, and a status box that reads
 * cellular, Wi-Fi or no usable connection. The status is redrawn by checkConnectionStatusView,
 * which runs on every resume, on airplane-mode broadcasts received between onResume and onPause,
 * and on ConnectivityManager callbacks registered in onResume and removed in onDestroyView. Each
 * redraw posts to lifecycleScope on the main thread and reads the active network through
 * getConnectionType. Views are reached only through binding?.run, so events that arrive once the
 * view is gone change nothing.
 */
package com.ixranix.bimatri.presentation.fragment.helpcenter

import androidx.fragment.app.Fragment
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.AirplaneStepModel
import com.ixranix.bimatri.databinding.FragmentUpdateNetworkBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.AirplaneStepsAdapter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class UpdateNetworkFragment : Hilt_UpdateNetworkFragment(), View.OnClickListener {

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Set in onCreateView and cleared in onDestroyView; null means there is no view, which is why
     * every user goes through binding?.
     */
    private var binding: FragmentUpdateNetworkBinding? = null

    /**
     * Built in initViews, so the let in registerNetworkCallback finds it only once the view
     * exists; while it is null, no callback is registered.
     */
    private var networkRequest: NetworkRequest? = null
    /**
     * Kept so unregisterNetworkCallback calls the same manager the callback was registered with.
     */
    private var connectivityManager: ConnectivityManager? = null

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                checkConnectionStatusView()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * ConnectivityManager runs these methods off the main thread, which is why
     * checkConnectionStatusView switches to Dispatchers.Main itself rather than touching views
     * here.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            checkConnectionStatusView()
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            checkConnectionStatusView()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // The recheck waits 1000 ms, so the status shows whichever network is active a second
            // after the loss rather than at the instant it was lost.
            Handler(Looper.getMainLooper()).postDelayed({
                checkConnectionStatusView()
            }, 1000)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            checkConnectionStatusView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUpdateNetworkBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // Records a screen-view event tagged with the stored encrypted MSISDN each time the view
        // is created.
        AppsFlyerService.viewScreenEvent(requireContext(), "refresh network", preferences.getEncryptedMSISDN(), screenClass = "refresh network")
    }

    private fun initViews() {
        binding?.run {
            // Several transport types in one request match a network that has any of them, so both
            // cellular and Wi-Fi networks trigger the callback.
            networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()

            this.toolbarUpdateNetwork.tvToolbarTitle.text = getString(R.string.refresh_network)

            // The padding uses the system-bar inset that ignores visibility, so the toolbar keeps
            // its top offset even while the bars are hidden. Returning windowInset unconsumed lets
            // child views still receive the insets.
            ViewCompat.setOnApplyWindowInsetsListener(this.toolbarUpdateNetwork.root) { v, windowInset ->
                val systemBarsIgnoreVisibilityInsets = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                this.toolbarUpdateNetwork.root.updatePaddingRelative(top = systemBarsIgnoreVisibilityInsets.top)
                return@setOnApplyWindowInsetsListener windowInset
            }

            setAirplaneStepsAdapter()
        }
    }

    private fun initListeners() {
        binding?.run {
            this.toolbarUpdateNetwork.imgBack.setOnClickListener(this@UpdateNetworkFragment)
            this.btnGoToSetting.setOnClickListener(this@UpdateNetworkFragment)
        }
    }

    private fun setAirplaneStepsAdapter() {
        binding?.run {
            val adapter = AirplaneStepsAdapter(getAirplaneStepList())
            this.rvAirplaneModeSteps.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.rvAirplaneModeSteps.adapter = adapter

            // Step items have no click action
            adapter.onItemClick = { }
        }
    }

    /**
     * Builds the two instruction rows from string resources, in the order the list shows them.
     */
    private fun getAirplaneStepList(): ArrayList<AirplaneStepModel> {
        val airplaneStepList = ArrayList<AirplaneStepModel>()

        airplaneStepList.add(AirplaneStepModel(1, 1, getString(R.string.airplane_step_1)))
        airplaneStepList.add(AirplaneStepModel(2, 2, getString(R.string.airplane_step_2)))

        return airplaneStepList
    }

    override fun onResume() {
        super.onResume()

        // Redraws at once, because the connection may have changed while the fragment was paused
        // and neither listener has fired yet.
        checkConnectionStatusView()
        // This action string is the system broadcast sent when airplane mode is toggled.
        context?.registerReceiver(receiver, IntentFilter("android.intent.action.AIRPLANE_MODE"))
        registerNetworkCallback()
    }

    override fun onPause() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which the catch absorbs.
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }

            R.id.btnGoToSetting -> {
                openAirplaneModeSetting()
            }

            else -> {}
        }
    }

    private fun checkConnectionStatusView() {
        // Dispatching to Main keeps view access on the UI thread whichever thread called.
        // lifecycleScope cancels the job once the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                binding?.run {
                    // Green and a tick are the default; only the else branch swaps in yellow and a
                    // cross. For example, on Wi-Fi the box stays green and reads the Wi-Fi text.
                    statusModeContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green)
                    ivCellularStatus.setImageResource(R.drawable.ic_correct_tick)

                    when (getConnectionType(requireContext())) {
                        NetworkCapabilities.TRANSPORT_CELLULAR -> {
                            tvStatusDescription.text = getString(R.string.cellular_status_connected)
                        }
                        NetworkCapabilities.TRANSPORT_WIFI -> {
                            tvStatusDescription.text = getString(R.string.wifi_status_connected)
                        }
                        else -> {
                            statusModeContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_yellow)
                            ivCellularStatus.setImageResource(R.drawable.ic_red_cross_with_white_circle)
                            tvStatusDescription.text = getString(R.string.cellular_status_not_connected)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Returns 0 for cellular, 1 for wifi or ethernet, -1 when there is no usable connection
    private fun getConnectionType(context: Context): Int {
        // Stays -1 when there is no active network or its capabilities are null.
        var result = -1
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            capabilities?.let {
                when {
                    // Cellular is tested first, so a network that reports both cellular and Wi-Fi
                    // is shown as cellular.
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                        result = NetworkCapabilities.TRANSPORT_CELLULAR
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                        result = NetworkCapabilities.TRANSPORT_WIFI
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                        // Ethernet is returned as the Wi-Fi value, so the screen shows the Wi-Fi
                        // connected text for it.
                        result = NetworkCapabilities.TRANSPORT_WIFI
                    }

                    else -> {
                        result = -1
                    }
                }
            }
        } else {
            // On pre-M devices the NetworkInfo type is returned. TYPE_MOBILE (0) and TYPE_WIFI (1)
            // share values with the transport constants, and any other type lands in the
            // not-connected branch.
            val capabilities = cm.activeNetworkInfo
            capabilities?.let {
                result = it.type
            }
        }

        return result
    }

    private fun openAirplaneModeSetting() {
        try {
            val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
            // The settings screen opens as a new task, separate from this app's back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun registerNetworkCallback() {
        try {
            // A null context makes this cast throw; the catch absorbs it and no callback is
            // registered.
            connectivityManager =  context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkRequest?.let { connectivityManager?.registerNetworkCallback(it, networkCallback) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterNetworkCallback() {
        try {
            // Unregistering a callback that was never registered throws IllegalArgumentException,
            // which the catch absorbs.
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterNetworkCallback()

        // Dropping the binding here releases the view hierarchy, while the fragment itself may
        // outlive its view.
        binding?.let {
            binding = null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UpdateNetworkFragment()
    }
}
