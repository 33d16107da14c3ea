/*
 * Shows a help screen that reports the device's current connection state and lists steps for
 * restoring it, with a button that opens the system airplane-mode settings. When the view is
 * created, it asks the view model to load the screen's content and observes the result. Each
 * non-null result is cached, fills the texts and the status banner, and fills the steps list only
 * while a network is available. checkNetwork then listens for connectivity changes and, a second
 * after each event, redraws using the cached content. onDestroyView unregisters whichever listener
 * was registered.
 */
package com.selvifen.modules.help

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.modules.help.adapter.RefreshNetworkAdapter
import com.selvifen.modules.help.model.RefreshNetworkData
import com.selvifen.modules.help.viewmodel.RefreshNetworkViewModel
import com.selvifen.utils.NetworkUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentNetworkStatusBinding

/**
 * The fragment is its own click listener for the settings button and for the steps adapter, and it
 * is also a NetworkUtils change listener.
 */
class RefreshNetworkFragment : BaseFragment(), View.OnClickListener,
    NetworkUtils.OnNetworkChangeListener {

    private lateinit var mBinding: FragmentNetworkStatusBinding

    private lateinit var mAdapter: RefreshNetworkAdapter
    private val mViewModel: RefreshNetworkViewModel by viewModels()
    /**
     * connectivityManager and networkCallback are assigned only on the API 24+ path of
     * checkNetwork, and receiver only on the older path.
     */
    private var connectivityManager: ConnectivityManager? = null
    private var receiver: BroadcastReceiver? =null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null


    /**
     * Holds the last non-null data from the view model. It stays null until the first emission, so
     * connectivity events before then can only update the banner.
     */
    private var refreshData: RefreshNetworkData ?= null

    /**
     * This is a property initializer, so registration runs while the fragment is being
     * constructed, before it reaches the created state, which the Activity Result API requires.
     */
    val goToSettingsRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, so the passed inflater
        // and container are not used.
        mBinding = FragmentNetworkStatusBinding.inflate(layoutInflater)
        // Configures the host's header through mListener; when no listener is attached, the safe
        // call skips this step.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.refresh_network),
            -1,
            "",
            true
        )
        // A screen view is logged each time the view is recreated, not once per fragment instance.
        logEvent(
            "account_refreshnetwork",
            "screenview",
            "home page",
            "Refresh Network",
            "",
            2
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnDeviceSetting.setOnClickListener(this)
        NetworkUtils().setOnNetworkChangeListener(this)
        NetworkUtils().initlization(mContext)
        // Loading is requested before observing. Because the observer is tied to
        // viewLifecycleOwner, it still receives the latest value once the view is started, and
        // observation stops when the view is destroyed.
        mViewModel.getRefreshNetworkObject()
        handleSuccessResponse()
        // registerDefaultNetworkCallback calls onAvailable soon after registration when a default
        // network exists, so the banner is redrawn about a second after the view opens.
        checkNetwork()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun  handleSuccessResponse() {
        refreshNetwork()
    }

    private fun refreshNetwork() {
        mViewModel.mRefreshNetwork.observe(viewLifecycleOwner) {
            parseDataOnUi(it)
        }
    }

    /**
     * Called from the observer and from the delayed connectivity runnables. A null argument leaves
     * the screen unchanged.
     */
    private fun parseDataOnUi(refreshData: RefreshNetworkData?) {
        if (refreshData != null) {
            // The qualifier is needed because the parameter shadows the property of the same name.
            this@RefreshNetworkFragment.refreshData = refreshData
            mBinding.tvRefNetworkTitle.text = refreshData.title
            mBinding.tvRefNetworkDesc.text = refreshData.desc
            mBinding.btnDeviceSetting.text = refreshData.buttonTitle
            mBinding.tvNetworkStep.text = refreshData.howto.title
            mBinding.tvNetworkSetting.text = refreshData.howto.desc

            // Without a connection the steps list is not shown
            if (updateNetworkData(refreshData)) return

            val stepsTextList = refreshData.howto.steps
            setAdapter(stepsTextList as ArrayList<String>)
        }
    }

    /** Shows the current connection state; returns true when no network is available. */
    private fun updateNetworkData(refreshData: RefreshNetworkData?): Boolean {
        val networkType = NetworkUtils().checkNetworkAvailable(mContext).type
        val availabilityCheck = NetworkUtils().checkNetworkAvailable(mContext).available
        // The offline case is checked first, so it wins whatever type was reported, and the method
        // returns before the steps are set.
        if(!availabilityCheck) {
            mBinding.ctvNetworkStatus.apply {
                setText(this@RefreshNetworkFragment.mContext.resources.getString(R.string.ycidftn))
                setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                setBGColorId(R.color.red_FFDCDD)
                setMessageColorId(R.color.red_842226)
                show()
            }
            return true
        }
        // Types are matched as exact strings. For "Mobile", a localized cellular label replaces
        // "[network]"; for "WiFi", the raw type string is inserted. Any other type leaves the
        // banner as it was, and the method still returns false.
        if (networkType == "Mobile") {
            val messageType = mActivity.getString(R.string.cellularnetwork)
            // When called with null data, as the runnables do before any content has loaded, text
            // is null and the banner gets a null text.
            val text = refreshData?.hint?.desc?.replace("[network]", messageType)
            mBinding.ctvNetworkStatus.apply {
                setText(text)
                setIcon(com.selvifen.controls.R.drawable.ic_toast_success)
                setBGColorId(R.color.green1)
                setMessageColorId(R.color.green2)
                show()
            }

            // Only the mobile branch logs the banner text. With null data, text.toString() yields
            // the string "null".
            logEvent(
                "account_refreshnetwork",
                "screenview",
                "home page",
                text.toString(),
                "",
                2
            )

        } else if (networkType == "WiFi") {
            val text = refreshData?.hint?.desc?.replace("[network]", networkType)
            mBinding.ctvNetworkStatus.apply {
                setText(text)
                setIcon(com.selvifen.controls.R.drawable.ic_toast_success)
                setBGColorId(R.color.green1)
                setMessageColorId(R.color.green2)
                show()
            }
        }
        return false
    }

    /**
     * Each call builds a new adapter that replaces the previous one, so a redraw while online
     * resets the list to the latest steps.
     */
    private fun setAdapter(stepsTextList: ArrayList<String>) {
        val toUsageList = RefreshNetworkAdapter().apply {
            setItems(stepsTextList)
            setOnClickListener(this@RefreshNetworkFragment)
        }
        mAdapter = toUsageList
        mBinding.crvNetworkSteps.setAdapter(mAdapter)

    }

    override fun onClick(view: View?) {
        // Only btnDeviceSetting is handled; clicks from any other view id, including steps rows,
        // fall through to the empty branch.
        when (view?.id) {
            R.id.btnDeviceSetting -> {
                logEvent(
                    "account_refreshnetwork",
                    "click_btn_Primary",
                    "Device settings page",
                    mBinding.btnDeviceSetting.text.toString(),
                    "",
                    2
                )
                goToSettings()
            }
            else -> {}
        }
    }

    private fun goToSettings() {
        // Opens the airplane-mode settings screen through the launcher registered at construction.
        val i = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
        goToSettingsRequest.launch(i)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onDestroy is called on a new NetworkUtils instance.
        NetworkUtils().onDestroy()
        try{
            // receiver is only assigned on the pre-24 path and networkCallback on the 24+ path;
            // whichever was registered is unregistered here, and a failure is logged rather than thrown.
            if (receiver != null) mContext?.unregisterReceiver(receiver)
            networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
            networkCallback = null
        }catch (e:Exception){
            TraceUtils.logException(e)
        }

    }

    override fun onNetworkChange(isConnected: Boolean) {
    }

    fun checkNetwork() {
        // Any exception during setup is logged and swallowed, leaving the screen without live
        // updates.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // If mActivity is null, the cast to ConnectivityManager throws, and the catch
                // below handles it.
                connectivityManager = mActivity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                networkCallback = object :
                    ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        TraceUtils.logEr(
                            "CONNECTIONCHNGE",
                            "CONNECTIONCHNGE RECEIVER: onAvailable"
                        )
                        // NetworkCallback methods run off the main thread, so UI work is posted to
                        // the main looper and runs 1000 ms later.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            // let returns Unit, which is non-null, so the elvis branch runs only
                            // while refreshData is still null. In that case only the banner is
                            // refreshed.
                            refreshData?.let { parseDataOnUi(it) } ?: updateNetworkData(null)
                        }, 1000)
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        TraceUtils.logEr(
                            "CONNECTIONCHNGE",
                            "CONNECTIONCHNGE RECEIVER: onLost"
                        )
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            refreshData?.let { parseDataOnUi(it) } ?: updateNetworkData(null)
                        }, 1000)
                    }

                    override fun onUnavailable() {
                        super.onUnavailable()
                        TraceUtils.logEr(
                            "CONNECTIONCHNGE",
                            "CONNECTIONCHNGE RECEIVER: onUnavailable"
                        )
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            refreshData?.let { parseDataOnUi(it) } ?: updateNetworkData(null)
                        }, 1000)
                    }
                }
                // networkCallback was assigned just above, so the non-null assertion holds at this
                // point.
                connectivityManager?.registerDefaultNetworkCallback(networkCallback!!)
            } else {
                val intentFilter = IntentFilter()
                // On API levels below 24, connectivity changes come from this broadcast action
                // instead of a callback.
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        TraceUtils.logEr(
                            "CONNECTIONCHNGE",
                            "CONNECTIONCHNGE RECEIVER: BroadcastReceiver"
                        )

                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            refreshData?.let { parseDataOnUi(it) } ?: updateNetworkData(null)
                        }, 1000)
                    }
                }
                // This receiver is unregistered in onDestroyView only when the receiver field is
                // non-null.
                mContext?.registerReceiver(receiver, intentFilter)
            }
        }catch (e:Exception){
            TraceUtils.logException(e)
        }

    }

    companion object {
        /**
         * The factory takes no arguments, which matches the empty arguments handling in onCreate.
         */
        @JvmStatic
        fun newInstance() = RefreshNetworkFragment()
    }
}
