/*
 * Shows the SDK's balance card and menu grid inside a host activity, and runs the sign-in and
 * balance flow from credentials kept in SharedPreferences. onViewCreated loads the stored
 * credentials and builds the grid, then schedules setupViews, which fetches the balance, validates
 * an auth code or shows the activation state. AccountPresenter reports back through the
 * RenvaroView.Account callbacks: a client token leads to an auth code, an auth code leads to
 * validate, and a validated token leads to getBalance. A successful balance, or the path with no
 * credentials, calls checkDeepLink, which sends a Firebase dynamic link to a web page, the QR
 * scanner or a loan config lookup. The fields token, expiredToken and finisGetBalance gate every
 * click handler, and preference changes reload the credentials and restart the flow.
 */
package renvaro.sdk.lib.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.squareup.picasso.Picasso

import renvaro.sdk.lib.RenvaRoSdk
import renvaro.sdk.lib.R
import renvaro.sdk.lib.adapter.MainMenuAdapter
import renvaro.sdk.lib.base.BaseFragment
import renvaro.sdk.lib.databinding.RenvaroViewNewBinding
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.Item
import renvaro.sdk.lib.model.response.account.BalanceResponse
import renvaro.sdk.lib.model.response.config.Data
import renvaro.sdk.lib.model.response.config.Loan
import renvaro.sdk.lib.model.response.config.MenuConfig
import renvaro.sdk.lib.presenter.account.AccountPresenter
import renvaro.sdk.lib.ui.activity.insurace.testcase.LandingPageActivity
import renvaro.sdk.lib.ui.activity.qris.QRisScanQRCodeActivity
import renvaro.sdk.lib.webview.util.RenvaroUtil
import renvaro.sdk.lib.webview.util.PermissionUtils
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewActivity

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import retrofit2.Response

/**
 * One object plays three roles: the presenter's view (RenvaroView.Account), the grid's click
 * listener (MainMenuAdapter.OnClickListener) and a SharedPreferences listener. All of them read
 * and write the same credential fields below, so a callback from one role changes what the others
 * do next.
 */
class RenvaRoFragment : BaseFragment(), MainMenuAdapter.OnClickListener, RenvaroView.Account,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Null until onCreateView inflates it. Every view access goes through ?., so UI updates made
     * without a binding do nothing.
     */
    private var binding: RenvaroViewNewBinding? = null
    /**
     * Path part of the last dynamic link, set in checkDeepLink. An empty value stops that link
     * from being routed.
     */
    private var linkPath = ""
    private var presenter: AccountPresenter? = null
    /**
     * Set to true by showRetryAuth and by a 401 in onBalanceFailed. While true, the balance, arrow
     * and menu clicks show the refresh toast instead of opening pages, and setupViews asks for a
     * new client token. onBalanceSuccess clears it, and so does the expired branch of setupViews.
     */
    private var expiredToken = false
    /**
     * True after onBalanceSuccess or setupBalance. Until then, openPage and the QR and gadget menu
     * entries do nothing unless expiredToken is set. onValidateSuccess sets it back to false while
     * the balance is loading.
     */
    private var finisGetBalance = false
    /**
     * clientTokens, token, authCodes, phoneNumber, appId and deviceId are in-memory copies of the
     * stored credentials. An empty string means the value is not available, and each code path
     * tests for "" rather than null.
     */
    private var clientTokens = ""
    private var token = ""
    private var authCodes = ""
    private var phoneNumber = ""
    private var appId = ""
    private var deviceId = ""
    /**
     * Read from storage in onViewCreated and replaced when the "initiate" preference changes. When
     * false and no token is stored, the fragment goes straight to the activation state without any
     * network call.
     */
    private var isInitiate = false
    /**
     * Set to true by onBalanceFailed so that a click on the balance text retries the request
     * instead of opening the home page. Only onBalanceSuccess clears it.
     */
    private var tryAgain = false
    /**
     * Counts 401 balance failures since the last success. Only the first one starts an automatic
     * client-token refresh. Example: first 401 gives 1 and calls getClientToken; a second 401
     * before any success gives 2 and waits for a manual retry. onBalanceSuccess resets it to 0.
     */
    private var attemps: Int = 0
    // Preference keys that have already been handled once
    private val processedKeys = HashSet<String>()
    /**
     * Holds a provider keyword that checkDeepLink saves before calling getConfig.
     * loadConfigSuccess later uses it to pick the loan submenu entry.
     */
    private var deeplinkSaved = ""
    /**
     * gotToWeb passes this to the web activity and resets it to false after each launch, so a true
     * value applies to one launch only. The config-based deep-link branches set it to true.
     */
    var showToolbar: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = RenvaroViewNewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below needs a host activity. When the fragment is detached, no listener is
        // registered and no state is loaded.
        if (activity != null) {
            try {
                // A failure to load the icon is caught and only shown through setLog, so the rest
                // of the setup still runs.
                Picasso.get().load("https://assets.example/prod/app_icon.png")
                    .into(binding?.ivRenvaro)
            } catch (e: Exception) {
                setLog(e.message.toString())
            }

            // The listener is also registered again in onResume. Preference writes made by the
            // login flow reach onSharedPreferenceChanged from this point on.
            getShared()?.registerOnSharedPreferenceChangeListener(this)
            presenter = AccountPresenter(this)
            // The main getters are read first. The *Repeat getters below are a fallback only for
            // values that came back empty, or false for isInitiate. deviceId has no fallback.
            clientTokens = getClientToken()
            authCodes = getAuthCode()
            token = accessToken()
            isInitiate = getInitiate()
            phoneNumber = getPhoneNumber()
            appId = getAppId()
            deviceId = getDeviceId()

            if (token == "") {
                token = accessTokenRepat()
            }
            if (clientTokens == "") {
                clientTokens = getClientTokenRepeat()
            }
            if (authCodes == "") {
                authCodes = getAuthCodeRepeat()
            }
            if (!isInitiate) {
                isInitiate = getInitiateRepeat()
            }
            if (phoneNumber == "") {
                phoneNumber = getPhoneNumberRepeat()
            }
            if (appId == "") {
                appId = getAppIdRepeat()
            }

            RenvaroUtil.setLog("init_firstPhone = ", phoneNumber)
            RenvaroUtil.setLog("init_firstAppId = ", appId)


            // Pin the font scale to 1.0 so the system font size does not affect the layout
            try {
                // A new Configuration with fontScale 1.0 makes scaledDensity equal density, so sp
                // sizes match dp sizes. Example: density 2.75 gives scaledDensity 2.75 whatever
                // the user's font setting. updateConfiguration works on the host activity's
                // resources, so every view of that activity is affected, not just this fragment.
                if (requireActivity().resources != null && (requireActivity().resources.displayMetrics != null)) {
                    val configuration = Configuration()
                    configuration.fontScale = (1.toFloat())
                    val metrics =
                        (requireActivity().resources.displayMetrics)
                    val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    wm.defaultDisplay.getMetrics(metrics)
                    metrics.scaledDensity =
                        configuration.fontScale * metrics.density
                    requireActivity().resources.updateConfiguration(configuration, metrics)
                }
            } catch (e: Exception) {
                setLog(e.message.toString())
            }

            if (activity != null) {
                // The grid has three columns, so the three added widgets fill one row.
                val gridLayoutManager = GridLayoutManager(requireActivity(), 3)

                // Each widget's page string is the key that onClickMenu switches on. The grid
                // shows only the widgets added to list, in the order they are added.
                val list = ArrayList<Item.ItemWidget>()

                val widgetQRIS = Item.ItemWidget().apply {
                    id = 1
                    name = "QRIS"
                    icon = R.drawable.ic_qr_new
                    page = "qris"
                }
                val widgetPLN = Item.ItemWidget().apply {
                    id = 2
                    name = "PLN"
                    icon = R.drawable.ic_pln_new
                    page = "listrik"
                }
                val widgetGame = Item.ItemWidget().apply {
                    id = 3
                    name = "Game"
                    icon = R.drawable.ico_featured_game
                    page = "game"
                }
                val widgetPinjaman = Item.ItemWidget().apply {
                    id = 4
                    name = "Pinjaman"
                    icon = R.drawable.ic_loan
                    page = "pinjaman"
                }
                val widgetMyGadget = Item.ItemWidget().apply {
                    id = 5
                    name = "My Gadget"
                    icon = R.drawable.my_gadget_
                    page = "mygadget"
                }
                list.add(widgetQRIS)
                list.add(widgetPLN)
                list.add(widgetGame)

                // The fragment is passed as the listener, so a tap on a tile ends up in
                // onClickMenu with that tile's ItemWidget.
                val mainMenuAdapter = MainMenuAdapter(list, R.layout.item_list_widget_, activity, this)
                binding?.recyclerview?.run {
                    layoutManager = gridLayoutManager
                    isNestedScrollingEnabled = false
                    // Fixed size is allowed because the list never changes after it is set.
                    setHasFixedSize(true)
                    adapter = mainMenuAdapter
                }
            }

            // The flow starts in one of two ways. When initiation is not recorded and there is no
            // token, the activation state is shown and tracked with no network call. In every
            // other case getBalance_2 runs setupViews after a delay, and setupViews picks the
            // request to make.
            try {
                if (!isInitiate) {
                    setLoading(true)
                    if (token != "") {
                        getBalance_2()
                    } else {
                        setLoading(false)
                        resetDeeplink(true)
                        binding?.tvBalance?.text = "Aktifkan Sekarang"
                        showBgStatus()
                        infoShow(true)
                        executeTracking("sdk_not_initiate_correctly")
                    }
                } else {
                    getBalance_2()
                }
            } catch (e: Exception) {
                setLog(e.message.toString())
            }
            // Runs after either branch so the top and bottom backgrounds match whether a token is
            // present.
            showBgStatus()
        }
    }

    /**
     * Posts setupViews to the current thread's looper 250 ms later and skips it if the fragment
     * has no activity by then. Each call posts again, so several calls in a row run setupViews
     * several times. That re-sets the click listeners and repeats the requests. The catch only
     * covers posting; exceptions inside setupViews are not caught here.
     */
    fun getBalance_2() {
        try {
            Handler().postDelayed(
                {
                    activity?.let {
                        setupViews()
                    }
                }, 250)
        } catch (e: Exception) {
            if (isNumberTester()) {
                setToast(e.message.toString())
            }
        }
    }

    /**
     * Opens the SDK web activity for url with the session token, app id, device id and phone
     * number as extras. callback is only a label shown to isNumberTester users. App and device ids
     * are read from storage again here, not from the cached fields. Request code 1313 brings
     * control back to onActivityResult, which reloads the token and the balance.
     */
    fun gotToWeb(url: String, callback: String) {
        if (isNumberTester()) {
            setToastLong(callback)
        }
        try {
            RenvaroUtil.setLog("url", "$url .")
            RenvaroUtil.setLog("appId", "${getAppId()} .")
            RenvaroUtil.setLog("deviceId", "${getDeviceId()} .")
            RenvaroUtil.setLog("phoneNumber", "$phoneNumber .")
            val intent = Intent(activity, RenvaRoSdkWebviewActivity::class.java)
            intent.putExtra("deviceType", "Android")
            intent.putExtra("targeturl", url)
            intent.putExtra("session_id", token)
            intent.putExtra("app_id", getAppId())
            intent.putExtra("device_id", getDeviceId())
            intent.putExtra("mobile_id", phoneNumber)
            intent.putExtra("showToolbar", showToolbar)
            // The reset comes after putExtra, so the current launch still receives the value set
            // by a deep-link branch.
            showToolbar = false
            startActivityForResult(intent, 1313)
        } catch (e: Exception) {
            setLog(e.message.toString())
        }
    }


    /**
     * Wires the balance-card clicks, then makes the first request of the auth chain. The listeners
     * read token and expiredToken at click time, not at wiring time, so later state changes take
     * effect without wiring them again.
     */
    override fun setupViews() {
        binding?.ivTopUp?.setOnClickListener {
            if (token != "") {
                gotToWeb(urlTopUp(), "topup1")
            } else {
                gotToWeb(urlHome(), "home3")
            }
        }
        binding?.arrow?.setOnClickListener {
            if (!expiredToken) {
                gotToWeb(urlHome(), "home4")
            } else {
                setToast("Refresh Saldo kamu dahulu")
            }
        }
        binding?.arrowActivate?.setOnClickListener {
            gotToWeb(urlHome(), "home5")
        }
        binding?.tvBalance?.setOnClickListener {
            if (!expiredToken) {
                gotToWeb(urlHome(), "home6")
            } else {
                setToast("Refresh Saldo kamu dahulu")
            }
        }
        binding?.rlView?.setOnClickListener {
            if (!expiredToken) {
                gotToWeb(urlHome(), "home7")
            } else {
                setToast("Refresh Saldo kamu dahulu")
            }
        }
        // Shows the shimmer. The presenter callbacks or setupBalance hide it again.
        setLoading(true)
        RenvaroUtil.setLog("profile_phone", phoneNumber)

        RenvaroUtil.setLog("init_phoneXX", phoneNumber)

        // Decision order: a token with expiredToken set asks for a new client token, and a token
        // without it fetches the balance. With no token, a stored auth code is validated. With
        // neither, the activation state is shown. Example: token "", authCodes "abc" → validate,
        // then onValidateSuccess, then getBalance.
        if (token != "") {
            if (expiredToken) {
                expiredToken = false
                setLoading(true)
                activity?.let {
                    presenter?.getClientToken(it, true)
                }
            } else {
                activity?.let { presenter?.getBalance(it, token, phoneNumber) }
                executeTracking("sdk_get_balance")
            }
        } else if (authCodes != "") {
            if (token == "") {
                setLoading(true)
                activity?.let {
                    // The client token is read from storage here, not from clientTokens, so a
                    // value written by the host app after start-up is still used.
                    presenter?.validate(it, authCodes, "", getClientToken(), phoneNumber, getAppId())
                }
                executeTracking("sdk_validate")
            } else {
                setupBalance()
            }
        } else {
            // No token and no auth code: nothing can be validated, so the card switches to the
            // activation prompt and deep-link handling.
            executeTracking("sdk_no_validation")
            setupBalance()
        }

    }

    /**
     * Builds {eventName, log:{identity and credential fields}} and serializes it with Gson. The
     * event name is always logged, but the presenter's tracking call only runs when isNumberTester
     * is true. userToken is read from storage through accessToken(), so it can differ from the
     * token field.
     */
    override fun executeTracking(eventName: String) {
        activity?.let { _ ->
            val mapping = HashMap<String, Any>()
            val dataJson = HashMap<String, Any>()
            dataJson["phoneNumber"] = phoneNumber
            dataJson["appId"] =appId
            dataJson["deviceId"] =deviceId
            dataJson["keyId"] =getKeyId()
            dataJson["keySecret"] =getKeySecret()
            dataJson["clientToken"] =clientTokens
            dataJson["authCode"] =authCodes
            dataJson["userToken"] =accessToken()

            mapping["eventName"] =eventName
            mapping["log"] =dataJson
            RenvaroUtil.setLog("tracking", eventName)
            if (isNumberTester()) {
                presenter?.tracking(activity, appId, Gson().toJson(mapping).toString())
            }
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        try {
            // "refreshBalance" skips the processedKeys check. After 180 ms it reloads every
            // credential from the changed preferences and restarts the balance flow, so the host
            // app can force a refresh more than once. The stored phone number goes through
            // decodePhoneNumber before use.
            if (key == "refreshBalance") {
                Handler().postDelayed({
                    authCodes = sharedPreferences?.getString("auth_code", "").toString()
                    clientTokens = sharedPreferences?.getString("client_token", "").toString()
                    phoneNumber = decodePhoneNumber(sharedPreferences?.getString("phone_number", "").toString())
                    appId = sharedPreferences?.getString("app_id", "").toString()
                    token = accessTokenRepat()
                    getBalance_2()
                }, 180)
            } else {
                // A null key is stored as the string "null", so contains(null) never matches it.
                // Such a change only logs and falls through both branches below.
                if (processedKeys.contains(key)) {
                    return
                }
                processedKeys.add(key.toString())
                RenvaroUtil.setLog("init_shared", key.toString())
                activity?.let {
                    // After 180 ms the credentials are reloaded. The stored "initiate" flag then
                    // decides what happens: true tracks and starts the balance flow; false builds
                    // a clear-session event, sent only for the six listed phone numbers.
                    if (key.toString() == "initiate") {
                        Handler().postDelayed({
                            authCodes = sharedPreferences?.getString("auth_code", "").toString()
                            clientTokens = sharedPreferences?.getString("client_token", "").toString()
                            phoneNumber = decodePhoneNumber(sharedPreferences?.getString("phone_number", "").toString())
                            appId = sharedPreferences?.getString("app_id", "").toString()
                            token = accessTokenRepat()
                            RenvaroUtil.setLog("init_phone", phoneNumber)

                            // Comparing with true turns a missing preferences object into false.
                            isInitiate = sharedPreferences?.getBoolean("initiate", false) == true
                            RenvaroUtil.setLog("init_Check", isInitiate)
                            if (isInitiate) {
                                executeTracking("sdk_initiate")
                                getBalance_2()
                            } else {
                                val mapping = HashMap<String, Any>()
                                val dataJson = HashMap<String, Any>()
                                dataJson["appId"] = appId
                                mapping["eventName"] = "sdk_clear_session"
                                mapping["log"] = dataJson
                                val gson = Gson()
                                val json = gson.toJson(mapping)
                                RenvaroUtil.setLog("tracking",json)
                                if (phoneNumber == "081100000001" ||
                                    phoneNumber == "081100000002" ||
                                    phoneNumber == "081100000003" ||
                                    phoneNumber == "081100000004" ||
                                    phoneNumber == "081100000005" ||
                                    phoneNumber == "081100000006") {
                                    presenter?.tracking(activity, appId, Gson().toJson(mapping).toString())
                                }
                            }
                        }, 180)
                    } else if (key == "auth_code") {
                        Handler().postDelayed({
                            authCodes = sharedPreferences?.getString("auth_code", "").toString()
                            clientTokens = sharedPreferences?.getString("client_token", "").toString()
                            phoneNumber = decodePhoneNumber(sharedPreferences?.getString("phone_number", "").toString())
                            appId = sharedPreferences?.getString("app_id", "").toString()
                            token = accessTokenRepat()
                            RenvaroUtil.setLog("init_phone1", phoneNumber)
                            val mapping = HashMap<String, Any>()
                            val dataJson = HashMap<String, Any>()
                            dataJson["appId"] = appId
                            mapping["eventName"] = "sdk_authCode_changed"
                            mapping["log"] = dataJson
                            val gson = Gson()
                            val json = gson.toJson(mapping)
                            RenvaroUtil.setLog("tracking",json)
                            if (isNumberTester()) {
                                presenter?.tracking(activity, appId, gson.toJson(mapping).toString())
                            }
                        }, 180)
                    }
                }
            }
        } catch (e: Exception) {
            setLog(e.message.toString())
        }
    }

    /**
     * page is the string set on each ItemWidget. An unknown page matches no branch and the tap
     * does nothing. The game, loan and electricity entries rely on openPage for gating; the QR and
     * gadget entries check it here.
     */
    override fun onClickMenu(position: Int, itemWidget: Item.ItemWidget) {
        when (itemWidget.page.toString()) {
            "game" -> {
                openPage(urlVoucherGames(), "vgaames1")
            }
            "qris" -> {
                // Both a finished balance and a valid token are needed. If the balance is still
                // loading and the token is not expired, the tap is silently ignored. Runtime
                // permission requests exist only from API 23 (M), so older devices open the
                // scanner directly.
                if (!expiredToken && finisGetBalance) {
                    activity?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showAllowPermission()
                        } else {
                            openQris()
                        }
                    }
                } else if (expiredToken) {
                    setToast("Refresh Saldo kamu dahulu")
                }
            }
            "mygadget" -> {
                if (!expiredToken && finisGetBalance) {
                    activity?.let {
                        // checkPermissionFirst with request code 18 must report both permissions
                        // as granted before anything opens. A false result leaves the tap with no
                        // visible effect here.
                        if (PermissionUtils.checkPermissionFirst(
                                requireActivity(), 18,
                                arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                            )
                        ) {
                            if (token != "") {
                                startActivity(Intent(activity, LandingPageActivity::class.java))
                            } else {
                                Toast.makeText(requireActivity(), "Aktivasi Renvaro Anda", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else if (expiredToken) {
                    setToast("Refresh Saldo kamu dahulu")
                }
            }
            "promo" -> {
                // No gating: the home page opens even with an expired token.
                gotToWeb(urlHome(), "home9")
            }
            "pinjaman" -> {
                openPage(urlLoan(), "loan1")
            }
            "listrik" -> {
                openPage(urlPLN(), "pln1")
            }
        }
    }

    /**
     * With a token, the scanner is started through the host activity with request code 1313.
     * Without one, the home web page opens instead, and clearing the activity's intent stops
     * checkDeepLink from routing the same link again.
     */
    fun openQris() {
        if (token != "") {
            val intent = Intent(activity, QRisScanQRCodeActivity::class.java)
            activity?.startActivityForResult(intent, 1313)
        } else {
            gotToWeb(urlHome(), "qris_else")
            activity?.intent = null
        }
    }

    /**
     * Opens url when signed in, the home page when not, and the refresh toast when the token is
     * expired. Example: expiredToken false, finisGetBalance true, token "" → home URL with the
     * same callback label. While the balance is still loading the call does nothing.
     */
    fun openPage(url: String, callback: String) {
        if (!expiredToken && finisGetBalance) {
            if (token != "") {
                gotToWeb(url, callback)
            } else {
                gotToWeb(urlHome(), callback)
            }
        } else if (expiredToken) {
            setToast("Refresh Saldo kamu dahulu")
        }
    }

    /**
     * isLoading true stores the new client token and asks for a fresh auth code; validation
     * follows in onAuthCodeGenerateSuccess. isLoading false validates straight away with the
     * existing authCodes. In that case the new token is passed along without being stored in
     * clientTokens.
     */
    override fun onGenerateClientTokenSuccess(clientToken: String?, isLoading: Boolean) {
        if (isLoading) {
            clientTokens = clientToken.toString()
            activity?.let { presenter?.generateAuthCode(it, clientTokens, phoneNumber) }
        } else {
            activity?.let {
                presenter?.validate(
                    it,
                    authCodes,
                    "",
                    clientToken.toString(),
                    phoneNumber,
                    getAppId().toString()
                )
            }
        }
    }


    /**
     * Any client-token failure leaves the card in the retry state.
     */
    override fun onGenerateClientTokenFailed(error: String?, responseCode: Int?) {
        showRetryAuth()
    }

    /**
     * A null auth code starts nothing, so the shimmer set by the caller stays visible.
     */
    override fun onAuthCodeGenerateSuccess(authCode: String?) {
        authCode?.let { code ->
            activity?.let {
                presenter?.validate(it, code, "", clientTokens, phoneNumber, getAppId())
            }
        }
    }

    override fun onAuthCodeGenerateFailed(error: String?, responseCode: Int?) {
        RenvaroUtil.setLogResponseFailed(error.toString())
        showRetryAuth()
    }

    /**
     * Puts the card into a retry state: red "Coba Lagi" text, expiredToken set so the other clicks
     * show the refresh toast, and a balance-text click that restarts the whole chain from a new
     * client token.
     */
    @SuppressLint("SetTextI18n")
    private fun showRetryAuth() {
        setLoading(false)
        expiredToken = true
        binding?.tvBalance?.text = "Coba Lagi"
        infoShow(false)
        binding?.tvBalance?.setTextColor(Color.parseColor("#ED1C24"))
        binding?.tvBalance?.setOnClickListener {
            setLoading(true)
            activity?.let { presenter?.getClientToken(it, true) }
        }
    }

    /**
     * Clearing finisGetBalance blocks the menu until the balance arrives. The new token replaces
     * the in-memory one before getBalance uses it.
     */
    override fun onValidateSuccess(accessToken: String) {
        finisGetBalance = false
        token = accessToken
        activity?.let { presenter?.getBalance(it, token, phoneNumber) }
        executeTracking("sdk_validate_success_get_balance")
    }

    override fun onValidateFailed(callback: String, responseCode: Int) {
        // The presenter's callback string becomes part of the event name. Example: callback
        // "timeout" gives "sdk_validate_failed_timeout".
        executeTracking("sdk_validate_failed_${callback}")
        showRetryAuth()
    }

    /**
     * Resets every failure flag and the 401 counter, then formats the amount. toInt drops any
     * fraction; example: 15000.75 becomes 15000 before numberToIDR. If the body, data or amount is
     * missing, the text is set to null and shows empty. Deep links are only handled after this
     * point, so routed pages open with a confirmed token.
     */
    @SuppressLint("SetTextI18n")
    override fun onBalanceSuccess(response: Response<BalanceResponse>) {
        try {
            attemps = 0
            setLoading(false)
            tryAgain = false
            finisGetBalance = true
            expiredToken = false
            binding?.tvBalance?.text = response.body()?.data?.balance_amount?.toInt()
                ?.let { RenvaroUtil.numberToIDR(it, true) }
            showBgStatus()
            binding?.tvBalance?.setTextColor(Color.parseColor("#ED1C24"))

            infoShow(false)
            try {
                checkDeepLink()
            } catch (e: Exception) {
                setLog(e.message.toString())
            }
        } catch (e: Exception) {
            setLog(e.message.toString())
        }
    }

    /**
     * tvBalanceInfo is hidden in both branches. The flag only decides whether the top-up icon is
     * hidden (true) or shown (false).
     */
    fun infoShow(show: Boolean) {
        if (show) {
            binding?.tvBalanceInfo?.visibility = View.GONE
            binding?.tvBalanceInfo?.setOnClickListener {
                gotToWeb(urlHome(), "home1")
            }
            binding?.ivTopUp?.visibility = View.GONE
        } else {
            binding?.tvBalanceInfo?.visibility = View.GONE
            binding?.ivTopUp?.visibility = View.VISIBLE
        }
    }

    /**
     * The click handler captures this call's responseCode. A tap while tryAgain is set validates
     * again after a 401, or fetches the balance again otherwise. A 401 also marks the token as
     * expired and, on the first one since the last success, starts a client-token refresh by
     * itself.
     */
    @SuppressLint("SetTextI18n")
    override fun onBalanceFailed(error: String?, responseCode: Int?) {
        setLoading(false)
        tryAgain = true
        binding?.tvBalance?.text = "Coba Lagi"
        infoShow(false)
        binding?.tvBalance?.setTextColor(Color.parseColor("#ED1C24"))

        binding?.tvBalance?.setOnClickListener {
            if (tryAgain) {
                setLoading(true)
                if (responseCode == 401) {
                    activity?.let {
                        presenter?.validate(
                            it,
                            authCodes,
                            "",
                            clientTokens.toString(),
                            phoneNumber,
                            getAppId().toString()
                        )
                    }
                } else {
                    activity?.let { presenter?.getBalance(it, token, phoneNumber) }
                }

            } else {
                gotToWeb(urlHome(), "home2")
            }
        }
        if (responseCode == 401) {
            attemps++
            expiredToken = true
            if (attemps == 1) {
                setLoading(true)
                activity?.let { presenter?.getClientToken(it, true) }
            }
        }
        // For these connection-error messages the shimmer is turned off at the end, even if the
        // automatic 401 refresh above turned it on.
        if (error == "Cant connect to server" || error == "No route to host" || error?.contains("Unable to resolve host") == true) {
            setLoading(false)
        }
    }

    /**
     * Opens whatever URL the loan request returned. It is reached from the "loan" deep link and
     * from loadConfigSuccess.
     */
    override fun loanSuccess(response: Response<Loan>) {
        val url = response.body()?.data?.url
        gotToWeb(url.toString(), "loanSuccess")
    }

    /**
     * The config response holds the menu as a JSON string, which Gson parses into
     * MenuConfig.Value. In the menu whose lowercase name matches, each submenu entry whose name
     * contains the keyword saved in deeplinkSaved asks for a loan URL with its action. Every
     * matching entry sends its own request. Null or malformed JSON ends up in the catch.
     */
    override fun loadConfigSuccess(response: Response<Data>) {
        try {
            val data = response.body()
            val json = data?.data?.renvaroJsonDev?.defaultValue?.value
            val value = Gson().fromJson(json, MenuConfig.Value::class.java)
            value.menu?.forEachIndexed { index, menu ->
                val l = menu.name.toString().lowercase()
                if (l == "pinjaman") {
                    // The keywords are tested in a fixed order, and the first one found in
                    // deeplinkSaved decides which submenu names can match.
                    menu.subMenu?.forEachIndexed { index, value ->
                        if (deeplinkSaved.contains("tunaiku")) {
                            val dataName = value.name?.lowercase()
                            if (dataName.toString().contains("tunaiku")) {
                                val url = value.action
                                presenter?.getLoan(activity, token, phoneNumber, url.toString())
                            }
                        } else if (deeplinkSaved.contains("pintar")) {
                            val dataName = value.name?.lowercase()
                            if (dataName.toString().contains("pintar")) {
                                val url = value.action
                                presenter?.getLoan(activity, token, phoneNumber, url.toString())
                            }
                        } else if (deeplinkSaved.contains("indodana")){
                            val dataName = value.name?.lowercase()
                            if (dataName.toString().contains("indodana")) {
                                val url = value.action
                                presenter?.getLoan(activity, token, phoneNumber, url.toString())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            setLog(e.message.toString())
        }
    }

    /**
     * Reads the phone number from storage on every call, not from the cached field. It is true
     * only for the five listed strings, and it controls the test toasts and the tracking calls.
     */
    fun isNumberTester(): Boolean {
        return getPhoneNumber() == "081100000004" || getPhoneNumber() == "081100000002" || getPhoneNumber() == "081100000001" || getPhoneNumber() == "081100000003" || getPhoneNumber() == "081100000007"
    }

    override fun loadConfigFailed(error: String?, responseCode: Int?) {
        RenvaroUtil.setLogResponseFailed(error.toString())
    }

    /**
     * A failed loan lookup has no visible effect; the card stays as it was.
     */
    override fun loanFailed(error: String?, responseCode: Int?) {}

    override fun onResume() {
        super.onResume()
        // Together with onPause, the fragment hears preference changes only while resumed, apart
        // from the registration in onViewCreated. Changes made while paused are missed until the
        // next explicit refresh.
        getShared()?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        getShared()?.unregisterOnSharedPreferenceChangeListener(this)
    }

    @SuppressLint("SetTextI18n")
    fun setupBalance() {
        setLoading(false)
        finisGetBalance = true
        binding?.tvBalance?.text = "Aktifkan Sekarang"
        showBgStatus()
        infoShow(true)
        try {
            if (context != null && activity != null) {
                // Only the night-mode bits of uiMode are compared. In day mode the layout's own
                // background stays.
                when ((requireActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        binding?.arrowActivate?.background = ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.bg_button_rounded_black
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            setLog(e.message.toString())
        }
        try {
            checkDeepLink()
        } catch (e: Exception) {
            setLog(e.message.toString())
        }
        binding?.tvBalance?.setOnClickListener {
            gotToWeb(urlHome(), "home8")
        }
    }


    /**
     * Asks for the camera permission through Dexter. Only a full grant opens the scanner. A
     * permanent denial shows the SDK's settings dialog, and a denial that is not permanent does
     * nothing more. Continuing on the rationale callback lets the system prompt appear again.
     * onSameThread delivers the callbacks on the calling thread.
     */
    fun showAllowPermission() {
        activity?.let { activity ->
            try {
                Dexter.withContext(activity).withPermissions("android.permission.CAMERA")
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(reports: MultiplePermissionsReport) {
                            if (reports.areAllPermissionsGranted()) {
                                openQris()
                            }
                            if (reports.isAnyPermissionPermanentlyDenied) {
                                // The !! assumes the fragment is still attached when the
                                // permission result arrives.
                                RenvaRoSdk.showSettingsCameraDialog(this@RenvaRoFragment.activity!!)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            token.continuePermissionRequest()
                        }
                    }).withErrorListener { Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread().check()
            } catch (e: java.lang.Exception) {
                setToast(e.message.toString())
            }
        }
    }

    /**
     * true swaps the balance and top-up icon for the shimmer. false shows the balance and top-up
     * icon again but leaves tvBalanceInfo hidden.
     */
    override fun setLoading(isLoading: Boolean) {
        if (activity != null) {
            if (isLoading) {
                binding?.ivTopUp?.visibility = View.GONE
                binding?.tvShimmer?.visibility = View.VISIBLE
                binding?.tvBalance?.visibility = View.GONE
                binding?.tvBalanceInfo?.visibility = View.GONE
            } else {
                binding?.tvShimmer?.visibility = View.GONE
                binding?.tvBalance?.visibility = View.VISIBLE
                binding?.ivTopUp?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads the host activity's launch intent for a dynamic link and routes it only if the link
     * contains the wallet prefix and has a non-empty path. The branches are substring tests in a
     * fixed order, and the first match wins. Example: path "/loan/pintar" matches "loan" first and
     * never reaches the config branch.
     */
    fun checkDeepLink() {
        if (activity != null && requireActivity().intent != null) {
            FirebaseDynamicLinks.getInstance().getDynamicLink(requireActivity().intent).addOnSuccessListener(requireActivity()
            ) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    val path = pendingDynamicLinkData.link
                    linkPath = path?.path.toString()
                    if (isNumberTester()) {
                        setToastLong("linkPath: $linkPath.")
                    }
                    RenvaroUtil.setLog("Deeplink", pendingDynamicLinkData.link.toString() + "--")
                    RenvaroUtil.setLog("Deeplink", pendingDynamicLinkData.link?.encodedPath.toString() + "--")

                    if (pendingDynamicLinkData.link.toString()
                            .contains("https://wallet.example/") && linkPath != ""
                    ) {

                        // The home page opens without checking expiredToken.
                        if (linkPath.contains("opensdk")) {
                            gotToWeb(urlHome(), "open_sdk")
                            activity?.intent = null
                        } else if (linkPath.contains("qris")) {
                            // With an expired token nothing happens and the intent is kept, so the
                            // link can still be routed after a later successful balance. The same
                            // applies to every branch below.
                            if (!expiredToken) {
                                activity?.let {
                                    if (activity != null) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            showAllowPermission()
                                        } else {
                                            openQris()
                                        }
                                    }
                                }
                                activity?.intent = null
                            }
                        } else if (linkPath.contains("pln")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    gotToWeb(urlPLN(), "pln")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "pln_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("vgames")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    gotToWeb(urlVoucherGames(), "vgames")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "vgames_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("multifinance")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    gotToWeb(urlMultiFinance(), "multifinance")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "multifinance_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("telkomwater")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    gotToWeb(urlTelephoneWater(), "telkomwater")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "telkomwater_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("investment")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    gotToWeb(urlInvestment(), "investement")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "investment_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("topup")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    gotToWeb(urlTopUp(), "topup")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "topup_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("sakumas")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    gotToWeb(urlSakumas(), "sakumas")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "sakumas_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("loan")) {
                            // The loan request carries an empty URL. loanSuccess opens the
                            // returned page, with the toolbar off.
                            if (!expiredToken) {
                                if (token != "") {
                                    showToolbar = false
                                    presenter?.getLoan(activity, token, phoneNumber, "")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "loan_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("telco")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    gotToWeb(urlTelco(), "telco")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "telco_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("pintar")) {
                            // Config-based routing: the path is saved in deeplinkSaved, the next
                            // web launch gets the toolbar, and loadConfigSuccess picks the
                            // matching submenu entry once the config arrives.
                            if (!expiredToken) {
                                if (token != "") {
                                    deeplinkSaved = linkPath
                                    showToolbar = true
                                    presenter?.getConfig(activity, pathConfig())
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "pintar_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("manjur")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    // Stores a fixed keyword instead of the path, so
                                    // loadConfigSuccess searches for that keyword's submenu.
                                    deeplinkSaved = "indodana"
                                    showToolbar = true
                                    presenter?.getConfig(activity, pathConfig())
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "manjur_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("tunaiku")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    showToolbar = true
                                    deeplinkSaved = linkPath
                                    presenter?.getConfig(activity, pathConfig())
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "tunaiku_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("donation")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    gotToWeb(urlDonation(), "donation")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "donation_else")
                                    activity?.intent = null
                                }
                            }
                        } else if (linkPath.contains("bpjs")) {
                            if (!expiredToken) {
                                if (token != "") {
                                    gotToWeb(urlBPJS(), "bpjs")
                                    activity?.intent = null
                                } else {
                                    gotToWeb(urlHome(), "bpjs_else")
                                    activity?.intent = null
                                }
                            }
                        }
                    }
                }
            }.addOnFailureListener(requireActivity()) { e ->
                RenvaroUtil.setLog("responseDeepLink", e.message + "--")
            }
        }
    }

    /**
     * Only an empty or non-empty token decides the layout: the balance style with the top image
     * and arrow, or the activation style with the bottom image and activate arrow.
     */
    @SuppressLint("SetTextI18n")
    fun showBgStatus() {
        if (activity != null) {
            if (token.length > 0) {
                binding?.ivBottom?.visibility = View.GONE
                binding?.ivTop?.visibility = View.VISIBLE
                binding?.arrow?.visibility = View.VISIBLE
                binding?.arrowActivate?.visibility = View.GONE
                binding?.tvArrowActivated?.visibility = View.GONE
                binding?.tvExplore?.text = "Biaya admin Token Listrik termurah Rp.1000,-"
                binding?.tvRenvaro?.visibility = View.GONE
                binding?.tvRenvaroBalance?.visibility = View.VISIBLE
            } else {
                binding?.ivBottom?.visibility = View.VISIBLE
                binding?.ivTop?.visibility = View.GONE
                binding?.arrow?.visibility = View.GONE
                binding?.arrowActivate?.visibility = View.VISIBLE
                binding?.tvArrowActivated?.visibility = View.VISIBLE
                binding?.tvExplore?.text = "Selengkapnya tentang RenvaRo"
                binding?.tvRenvaro?.visibility = View.VISIBLE
                binding?.tvRenvaroBalance?.visibility = View.GONE
            }
        }
    }

    /**
     * Messages appear as toasts only for isNumberTester users. For everyone else they are dropped.
     */
    fun setLog(message: String) {
        if (isNumberTester()) {
            setToast(message)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1313 is the code used by gotToWeb. The token is read again from storage through
        // accessToken(), without the *Repeat fallback, and the balance flow restarts after the
        // page closes.
        if (requestCode == 1313) {
            token = accessToken()
            getBalance_2()
        }
    }

}
