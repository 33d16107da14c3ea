/*
 * Acts as the one entry point the host app calls. It picks a development or production backend
 * object, initialises it with the caller's credentials, saves them through DataSession, and then
 * opens feature screens. runAtDev or runAtProduction sets the variant that initSdk branches on, so
 * one of them belongs before initSdk. start later either reuses the in-memory activeSdk or
 * rebuilds it from the saved session. Most open* methods check the stored access token, append a
 * decoded path to baseURLWeb and launch the webview through gotToWeb; loan entries pass this
 * object to WebviewAuthPresenter instead, and loanSuccess opens the returned URL.
 */
package renvaro.sdk.lib

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.core.text.HtmlCompat

import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import renvaro.sdk.lib.encryption.Aes256
import renvaro.sdk.lib.webview.api.RetroService
import renvaro.sdk.lib.model.response.account.BalanceResponse
import renvaro.sdk.lib.model.response.config.Loan
import renvaro.sdk.lib.presenter.dibs.ldiDev
import renvaro.sdk.lib.presenter.dibs.ldiProd
import renvaro.sdk.lib.presenter.dibs.ldiZInterface
import renvaro.sdk.lib.ui.activity.insurace.testcase.LandingPageActivity
import renvaro.sdk.lib.ui.activity.qris.QRisScanQRCodeActivity
import renvaro.sdk.lib.util.DataSession
import renvaro.sdk.lib.webview.presenter.WebviewAuthPresenter
import renvaro.sdk.lib.webview.util.RenvaroUtil
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewActivity
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewInterface

import java.util.Base64

import kotlin.text.Charsets

import retrofit2.Response

/**
 * A process-wide singleton, so its fields are lost when the process ends; DataSession holds the
 * copy that start uses to restore state.
 */
object RenvaRoSdk : RenvaRoSdkWebviewInterface {

    /**
     * 0 is set by runAtDev and 2 by runAtProduction; initSdk treats any value other than 2 as
     * development.
     */
    private var variant = 0
    private var isProduction = false
    /**
     * True only after initSdk has run in this process; runAtDev and runAtProduction reset it,
     * which sends start down the restore-from-session path.
     */
    private var isInit = false
    /**
     * Reading this before initSdk or a successful restore in start throws
     * UninitializedPropertyAccessException; start with no saved initiated session leaves it unset.
     */
    lateinit var activeSdk: ldiZInterface


    /**
     * Returns this so calls chain, e.g. RenvaRoSdk.runAtProduction().initSdk(...), and the
     * environment is chosen before this branch runs.
     */
    fun initSdk(
        ctx: Context,
        authCode: String,
        appId: String,
        deviceId: String,
        phoneNumber: String,
        keyId: String,
        keySecret: String,
        clientToken : String
    ) : RenvaRoSdk {
        var authCodeValue = authCode
        // The literal text "null" is treated as no auth code, and an empty string is used for
        // initialisation and storage instead.
        if (authCodeValue == "null") authCodeValue = ""
        when (variant) {
            0 -> {
                iniSdkDev(ctx, authCodeValue, appId, deviceId, phoneNumber, keyId, keySecret, clientToken)
            }
            2 -> {
                activeSdk = ldiProd()
                activeSdk.initiateSdk(ctx, authCodeValue, "", appId, deviceId, phoneNumber, "", "",keyId ,keySecret,clientToken)
                isProduction = true
                isInit = true
                // Saving the initiate flag lets start rebuild activeSdk in a later process without
                // a new initSdk call.
                DataSession(ctx).addInitiate(isInit)
            }
            else -> {
                iniSdkDev(ctx, authCodeValue, appId, deviceId, phoneNumber, keyId, keySecret,clientToken)
            }
        }


        // Runs after the branch, so isProduction already holds the value the chosen branch set,
        // and that value decides baseURLWeb later.
        DataSession(ctx).addData(
            phoneNumber, authCodeValue, appId, deviceId,
            keyId,keySecret, isProduction, clientToken
        )
        var phoneNumberReal = ""
        // Rewrites the country prefix to a local one, e.g. "6281234" becomes "81234" after
        // substring(2) and then "081234"; any other number is kept. The result is used only for
        // the check below, and DataSession keeps the raw phoneNumber.
        if(phoneNumber.startsWith("62")){
            phoneNumberReal = phoneNumber.substring(2,phoneNumber.length)
            phoneNumberReal = "0"+phoneNumberReal
        }else{
            phoneNumberReal = phoneNumber
        }


        // tester numbers: build an initiate event payload
        if(phoneNumberReal == "081200000004" || phoneNumberReal == "081200000003"){
            val map = HashMap<String, Any>()
            val datachild = HashMap<String, Any>()
            datachild["phoneNumber"] = phoneNumberReal
            datachild["appId"] = appId
            datachild["deviceId"] = deviceId
            datachild["keyId"] = keyId
            datachild["keySecret"] = keySecret
            datachild["clientToken"] = clientToken
            // Stores the raw authCode argument rather than the value normalised above, so a
            // literal "null" stays as it is here.
            datachild["authCode"] = authCode
            datachild["isProduction"] = isProduction
            map["eventName"] = "initiate_sdk"
            map["type"] = "init"
            map["event"] = datachild
            val gson = Gson()
            gson.toJson(map)
        }



        return this
    }



    /**
     * Also clears isInit, so a start before the next initSdk falls back to the saved session.
     */
    fun runAtDev() : RenvaRoSdk {
        variant = 0
        isProduction = false
        isInit = false
        return this
    }

    /**
     * Shared by variant 0 and every unknown variant, and it saves the initiate flag just like the
     * production branch.
     */
    private fun iniSdkDev(
        context: Context, authCode: String, appId: String, deviceId: String,
        phoneNumber: String, keyId: String, keySecret: String, clientToken: String
    ) {

        activeSdk = ldiDev()
        activeSdk.initiateSdk(context, authCode, "", appId, deviceId, phoneNumber, "", "",keyId ,keySecret,clientToken)
        isProduction = false
        isInit = true
        DataSession(context).addInitiate(isInit)
    }

    // when not initialised in this process, restore the SDK from the saved session
    fun start(ctx : Context){
        // activeSdk was set in this process, so it can run directly.
        if(isInit){
            activeSdk.runOttosdk()
        }else{
            if(DataSession(ctx).isInitiate){
                // Chooses the backend from the saved production flag and re-initialises it with
                // the saved credentials; each DataSession(ctx) expression builds a new DataSession
                // object.
                if(DataSession(ctx).isProduction){
                    activeSdk = ldiProd()
                    activeSdk.initiateSdk(ctx, DataSession(ctx).authCode, "", DataSession(ctx).appId, DataSession(ctx).deviceId, DataSession(ctx).phoneNumber, "", "",DataSession(ctx).keyId ,DataSession(ctx).keySecret ,DataSession(ctx).clientToken)
                }else{
                    activeSdk = ldiDev()
                    activeSdk.initiateSdk(ctx, DataSession(ctx).authCode, "", DataSession(ctx).appId, DataSession(ctx).deviceId, DataSession(ctx).phoneNumber, "", "",DataSession(ctx).keyId ,DataSession(ctx).keySecret ,DataSession(ctx).clientToken)
                }
                // When no initiated session is saved, start does nothing.
                activeSdk.runOttosdk()
            }
        }
    }

    /**
     * Clears only the persisted data; isInit and activeSdk stay as they are, so start in the same
     * process still runs the existing activeSdk.
     */
    fun clearSDKSession(context: Context){
        DataSession(context).clearData()
    }


    // loan page
    fun openRenvaRoPintar(context : Context) {
        // An empty stored access token leads to the activation toast instead of a request.
        if(DataSession(context).accessToken != ""){

            // This object is passed as the callback interface, and loanSuccess opens the URL from
            // the response.
            WebviewAuthPresenter(context,this).getLoanAuth(context, DataSession(context).accessToken, DataSession(context).phoneNumber,"")
        }else{
            setToast(context)
        }
    }

    // Loan Page
    fun openLoan(context : Context) {
        if(DataSession(context).accessToken != ""){

            // Sends the same request as openRenvaRoPintar and openRenvaRoManjur.
            WebviewAuthPresenter(context,this).getLoanAuth(context, DataSession(context).accessToken, DataSession(context).phoneNumber,"")
        }else{
            setToast(context)
        }
    }

    // multifinance
    fun openMultiFinance(context: Context){
        if(DataSession(context).accessToken != ""){
            // The path comes from decrypting and Base64-decoding, then is appended to the
            // environment base URL; the event tag is shown only to tester numbers inside gotToWeb.
            gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_multifinance" )

        }else{
            setToast(context)
        }
    }

    // Bpjs
    fun openBPJS(context : Context){
        // Has no access token check, so it opens even before the token is set.
        gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_bpjs" )
    }

    // list elektrik
    fun openElectricity(context : Context){
        if(DataSession(context).accessToken != ""){
            gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_pln" )

        }else{
            setToast(context)
        }
    }

    // Top Up
    @Throws(Exception::class)
    fun openHowToUp(context : Context){
        // Has no token check; @Throws exposes failures from baseURLWeb and decode to Java callers
        // as checked exceptions.
        gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_topup" )

    }

    //investment
    fun openInvestment(context : Context){
        if(DataSession(context).accessToken != ""){
            gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_investmen" )

        }else{
            setToast(context)
        }
    }

    override fun openSdkHome(context: Context) {
        // Opens the home page with no token check.
        gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_home" )
    }

    // Tagihan Air
    fun openWater(context : Context){
        if(DataSession(context).accessToken != ""){
            gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_telkomwater" )
        }else{
            setToast(context)
        }


    }

    // Donation
    fun openDonation(context: Context){
        // Has no token check, like openTelco, openBPJS and openHowToUp.
        gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_donation" )
    }

    // Telco
    fun openTelco(context: Context){
        gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_telco" )
    }

    // Voucher Games
    fun openVoucherGames(context : Context){
        if(DataSession(context).accessToken != ""){
            gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_vgame" )
        }else{
            setToast(context)
        }
    }

    // Imgold
    @Throws(Exception::class)
    fun openImGold(context : Context){
        if(DataSession(context).accessToken != ""){
            gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_imgold" )
        }else{
            setToast(context)
        }
    }

    @Throws(Exception::class)
    fun openSakumas(context: Context){
        if(DataSession(context).accessToken != ""){
            // Uses the same event tag as openImGold.
            gotToWeb(context, baseURLWeb(context) + decode(Aes256.decrypt("","")), "fun_imgold" )
        }else{
            setToast(context)
        }
    }

    /* renvaRo Manjur */
    fun openRenvaRoManjur(context: Context) {
        if(DataSession(context).accessToken != ""){
            WebviewAuthPresenter(context,this).getLoanAuth(context, DataSession(context).accessToken, DataSession(context).phoneNumber,"")
        }else{
            setToast(context)
        }
    }

    // My Gadget landing page
    fun openMyGadget(context : Context){
        if(DataSession(context).accessToken != ""){
            // Opens a native activity rather than the webview, so no session extras are attached.
            val intent = Intent(context, LandingPageActivity::class.java)
            context.startActivity(intent)
        }else{
            setToast(context)
        }
    }

    fun openQRCode(context : Context){
        // From API 23 the camera needs a runtime grant, so the permission flow runs first; older
        // versions open the scanner directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showAllowPermissionCamera(context)
        }else{
            showQR(context)
        }
    }

    /* Qris */
    override fun doQris() {
        // Only logs, so scanning has to go through openQRCode, where the permission check runs.
        RenvaroUtil.setFreeLog("You not allow call this function , please call openQRCode")
    }


    override fun openPlayStore(url: String) {

    }

    fun refreshBalance(context : Context){
        DataSession(context).refreshBalance()
    }

    // gotoWebview
    private fun gotToWeb(context: Context, url: String, event: String){

        // Tester numbers see the event tag as a toast before the launch.
        if(isNumberTester(context)) {
            setToast(context, event)
        }
        RenvaroUtil.setLog("url", url)
        // The access token is masked in the log, while the other identifiers are logged as stored.
        RenvaroUtil.setLog("token", "*** .")
        RenvaroUtil.setLog("appId", "${DataSession(context).appId} .")
        RenvaroUtil.setLog("deviceId", "${DataSession(context).deviceId} .")
        RenvaroUtil.setLog("phoneNumber", "${DataSession(context).phoneNumber} .")

        val intent = Intent( context, RenvaRoSdkWebviewActivity::class.java )
        intent.putExtra("targeturl", url)
        intent.putExtra("deviceType", "Android")
        // Each extra is read from DataSession at launch time, so the activity gets the session
        // values as currently stored.
        intent.putExtra("session_id", DataSession(context).accessToken)
        intent.putExtra("app_id", DataSession(context).appId)
        intent.putExtra("device_id", DataSession(context).deviceId)
        intent.putExtra("mobile_id", DataSession(context).phoneNumber)
        context.startActivity(intent)
    }

    override fun onStartupSuccess() {

    }

    override fun onStartupFailed() {

    }

    override fun handleJsRequest(raw: String) {

    }

    override fun handleAuth(authCode: String, traceid: String, callback: String) {

    }

    override fun callJsHook(js: String) {

    }

    override fun onBalanceSuccess(response: Response<BalanceResponse>) {

    }

    override fun onBalanceFailed(message: String?, statusCode: Int?) {

    }

    override fun onValidateSuccessCallback(context: Context, command: String) {

    }

    override fun onValidateFailedCallback(context: Context, command: String) {

    }

    override fun doClientTokenRefresh(callback: String) {

    }

    override fun onRefreshSuccessallback(context : Context,command: String) {

    }

    override fun onAccountSuccessCallback(context : Context,command: String) {

    }

    override fun onAccountFailedCallback(context : Context,command: String) {

    }

    override fun loanSuccess(context: Context, response: Response<Loan>) {

        // If body, data or url is null, the safe call yields null and toString turns it into the
        // text "null", which is then passed on as the URL.
        gotToWeb(context, response.body()?.data?.url.toString(), "fun_loan" )
    }

    override fun loanFailed(message: String?, statusCode: Int?) {

    }

    override fun onRefreshFaileCallback(command: String) {

    }

    fun setToast(context: Context?){
        Toast.makeText(context, "Aktivasi RenvaRo Anda", Toast.LENGTH_SHORT).show()
    }

    fun setToast(context: Context?, msg: String){
        // Appends a period, e.g. "fun_bpjs" is shown as "fun_bpjs.".
        Toast.makeText(context, "$msg.", Toast.LENGTH_SHORT).show()

    }

    fun setLog(msg: String){
        msg + "."
    }

    /**
     * Sets variant 2, the only value that makes initSdk pick the production backend.
     */
    fun runAtProduction(): RenvaRoSdk{
        variant = 2
        isProduction = true
        isInit = false
        return this
    }

    // base web URL for the current environment
    @Throws(Exception::class)
    fun baseURLWeb(ctx: Context): String {
        // Decides from the saved flag, not the in-memory isProduction, so the URL follows the last
        // persisted initSdk even in a new process.
        if(DataSession(ctx).isProduction){
            return RetroService.server(decode(Aes256.decrypt("","")))
        }else{
            return RetroService.server(decode(Aes256.decrypt("","")))
        }
    }

    /**
     * On API 26 and later, java.util.Base64's basic decoder throws IllegalArgumentException on
     * line breaks or other characters outside the alphabet. Earlier versions use
     * android.util.Base64 DEFAULT.
     */
    fun decode(data: String): String {
        val byteArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getDecoder().decode(data)
        } else {
            android.util.Base64.decode(data, android.util.Base64.DEFAULT)
        }

        // ISO-8859-1 maps each byte value 0 to 255 to exactly one character, so no byte is
        // replaced or merged.
        return byteArray.toString(Charsets.ISO_8859_1)
    }

    /*qrcode*/
    @SuppressLint("NewApi")
    fun showSettingsCameraDialog(context: Context?) {
        // A dialog needs an Activity context to show; the catch turns any failure into a log call
        // and, for tester numbers, a toast.
        try {
            val builder = AlertDialog.Builder(context)
            builder.setCancelable(true)
            builder.setTitle("Permission")
            builder.setMessage(HtmlCompat.fromHtml("You need allow Permission Camera", HtmlCompat.FROM_HTML_MODE_LEGACY))
            builder.setPositiveButton("Setting",
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.cancel()
                    // The dialog is cancelled first, and the user is then sent to the app's
                    // settings page to grant the camera permission there.
                    openSettings(context)
                })
            builder.show()
        }catch (e : Exception){
            setLog(e.message.toString())
            if(isNumberTester(context)){
                setToast(context, e.message.toString())
            }

        }

    }

    @SuppressLint("NewApi")
    fun showSettingsDialogContact(activity: Activity?) {
        // With a null activity no dialog is shown.
        if (activity != null) {
            try {
                val builder = AlertDialog.Builder(activity)
                builder.setCancelable(true)
                builder.setTitle("Permission")
                builder.setMessage(HtmlCompat.fromHtml("You need allow Permission Contact", HtmlCompat.FROM_HTML_MODE_LEGACY))
                builder.setPositiveButton("Setting",
                    DialogInterface.OnClickListener { dialog, id ->
                        dialog.cancel()
                        openSettings(activity)
                    })
                builder.show()
            }catch (e : Exception){
                setLog(e.message.toString())

            }
        }
    }

    internal fun openSettings(context: Context?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A null context gives the package text "null" here, and the safe call below then skips
        // startActivity.
        val uri: Uri = Uri.fromParts("package", context?.packageName.toString(), null)
        intent.data = uri
        context?.startActivity(intent)
    }

    private fun showQR(context: Context){
        // The token check sits here, so openQRCode applies it on both branches, after permission
        // on newer versions.
        if(DataSession(context).accessToken != ""){
            val intent = Intent( context, QRisScanQRCodeActivity::class.java )
            context.startActivity(intent)
        }else{
            setToast(context)
        }
    }

    private fun showAllowPermissionCamera(context : Context){
        try {
            // Casting a non-Activity context throws ClassCastException, which the catch below
            // handles.
            Dexter.withActivity(context as Activity)
                .withPermissions(Manifest.permission.CAMERA)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied) {
                            // open Settings Dialog
                            showSettingsCameraDialog(context)
                        }else{
                            showQR(context)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>,
                        token: PermissionToken
                    ) {
                        // Continues straight to the system prompt without showing a custom
                        // rationale.
                        token.continuePermissionRequest()
                    }
                }).withErrorListener {
                    // Dexter errors show a generic toast to every user, not only to tester
                    // numbers.
                    Toast.makeText(context, "Error occurred! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
        }catch (e : Exception){
            setLog(e.message.toString())
            if(isNumberTester(context)){
                setToast(context, e.message.toString())
            }

        }

    }

    /**
     * Compares the stored raw phone number against five fixed numbers, so a number saved with the
     * 62 prefix does not match here, unlike the normalised check in initSdk; a null context gives
     * false.
     */
    fun isNumberTester(ctx : Context?): Boolean{
        var status = false
        if(ctx == null){
            setLog("null context")
        }else{
            if(DataSession(ctx).phoneNumber == "081200000001" || DataSession(ctx).phoneNumber == "081200000002"
                || DataSession(ctx).phoneNumber == "081200000003" || DataSession(ctx).phoneNumber == "081200000004"
                || DataSession(ctx).phoneNumber == "081200000005"){
                status = true
            }else{
                status = false
            }

        }
        return status
    }

}
