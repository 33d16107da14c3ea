/*
 * Hosts web content in a WebView and serves as the native side of a JavaScript bridge. onCreate
 * reads the target URL and toolbar flag from the launch intent and loads session values into
 * WebviewBasePresenter. prepareView then calls initView, which configures the WebView, registers
 * JavascriptInterfaceBaseClass as "InterfaceObject" and loads the presenter's URL. Page scripts
 * call the WebviewBaseInterface overrides, which start intents (camera, contacts, dialer, mail,
 * browser) or run JavaScript posted to the WebView, answering through callback names kept in
 * callBackMethod or callBackPhone. File uploads hold the WebView's ValueCallback in
 * fileUriCallback until a camera result or a cancel answers it, and isError decides whether Back
 * finishes the screen or goes to the page.
 */
package renvaro.sdk.lib.webview.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog as FrameworkAlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest as DexterPermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import renvaro.sdk.lib.RenvaRoSdk
import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.databinding.WvMainBinding
import renvaro.sdk.lib.encryption.Aes256
import renvaro.sdk.lib.ui.activity.insurace.testcase.LandingPageActivity
import renvaro.sdk.lib.ui.activity.qris.QRisScanQRCodeActivity
import renvaro.sdk.lib.util.Preferences
import renvaro.sdk.lib.webview.interactor.Databank
import renvaro.sdk.lib.webview.jsInterface.JavascriptInterfaceBaseClass
import renvaro.sdk.lib.webview.presenter.WebviewBasePresenter
import renvaro.sdk.lib.webview.util.RenvaroUtil
import renvaro.sdk.lib.webview.util.SignatureUtil
import renvaro.sdk.lib.widget.topsnackbar.TSnackbar

import org.json.JSONObject

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Open so that subclasses can replace prepareView, renderImageUploadOptions and showCamera while
 * keeping the bridge handlers defined here.
 */
open class WebviewBaseActivity : BaseActivity(), WebviewBaseInterface {
  /**
   * Assigned in onCreate before prepareView runs. Any bridge call reaching presenter.getData()
   * earlier would throw UninitializedPropertyAccessException.
   */
  private lateinit var presenter: WebviewBasePresenter

  /**
   * Absolute path of the last file made by getPictureFile. The CAMERA_CODE_2 branch of
   * onActivityResult reads it to build the URI handed back to the page.
   */
  private var pictureFilePath: String? = null
  /**
   * Request codes for startActivityForResult. The contact picker in showDialogContact uses the
   * literal 1671 rather than CONTACT_CODE.
   */
  private val CONTACT_CODE = 1
  private val GALLERY_CODE = 2
  private val CAMERA_CODE = 3
  /**
   * True while the offline or error layout is showing. onBackPressed then finishes through
   * onBackSuccess instead of handing Back to the page. Set in onCreate when there is no connection
   * and in onReceivedError for portal URLs; cleared by every onPageFinished.
   */
  private var isError: Boolean = false
  private val REQUEST_CALL_PHONE = 101
  private lateinit var binding: WvMainBinding
  private val CAMERA_CODE_2 = 4
   /**
    * Created in onCreate. Because it is nullable, doMyGadget reads it through safe calls, so the
    * NAME and PHONE extras can be null.
    */
   var mPreferences: Preferences? = null

  /**
   * Taken from the optional "showToolbar" extra. When true, the floating back button appears once
   * a page reaches 100% progress.
   */
  private var showToolbar = false
  /**
   * File chooser callback from onShowFileChooser. The dialog cancel, the "Batal" option and the
   * camera result answer it with an empty array, null or a single picture URI.
   */
  var fileUriCallback: ValueCallback<Array<Uri>>? = null

  /**
   * Stores the callback name and opens the system phone-number picker under CONTACT_CODE.
   */
  override fun browseContact(callBack: String) {
    callBackMethod = callBack

    val contactPickerIntent =
      Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"))
    contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
    startActivityForResult(contactPickerIntent, CONTACT_CODE)
  }

  override fun browseGallery(callBack: String) {
    callBackMethod = callBack

    val galleryIntent = Intent(
      Intent.ACTION_GET_CONTENT
    )
    galleryIntent.type = "image/*"
    startActivityForResult(galleryIntent, GALLERY_CODE)
  }

  /**
   * JavaScript interface methods are called on a background thread, and WebView methods must run
   * on the UI thread. The post therefore moves evaluateJavascript onto the view's thread. The
   * result is ignored.
   */
  override fun callJsMethod(fiddle: String) {
    RenvaroUtil.setLog("jsiMethod", "$fiddle.")
    binding.wvContent.post {
      binding.wvContent.evaluateJavascript(fiddle, null)
    }
  }

  /**
   * Loads whatever URL the presenter currently holds. initView calls it for the first load, and
   * closing the header calls it to return to the start page.
   */
  fun commitFunction() {
    showUrl(presenter.getData().URL)
  }

  /**
   * Puts the token on the clipboard as plain text labelled "PLN_TOKEN" and confirms with a short
   * toast.
   */
  override fun copyToken(token: String) {
    val clipboard: ClipboardManager
    val clip: ClipData
    clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clip = ClipData.newPlainText("PLN_TOKEN", token)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(
      applicationContext,
      "Token Berhasil di copy",
      Toast.LENGTH_SHORT
    ).show()
  }

  /**
   * ACTION_CALL needs CALL_PHONE. When the permission is missing, this call only requests it and
   * places no call, so the page has to call again after the user grants it.
   */
  override fun dialNumber(phoneNumber: String) {
    if (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CALL_PHONE
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CALL_PHONE
      )
    } else {
      val dialIntent = Intent(
        Intent.ACTION_CALL,
        Uri.parse("tel:$phoneNumber")
      )
      startActivity(dialIntent)
    }
  }

  /**
   * A non-empty access token is required. Date of birth, address and email are always sent as
   * empty strings, and the token goes in the "TOKIYEM" extra.
   */
  override fun doMyGadget() {
    if (getAccessToken() !="") {
      val intent = Intent(this, LandingPageActivity::class.java)
      intent.putExtra("NAME", mPreferences?.getUserDetail()?.getAccount()?.getName())
      intent.putExtra("DATEOFBIRTH", "")
      intent.putExtra("ADDRESS", "")
      intent.putExtra("EMAIL", "")
      intent.putExtra("PHONE", mPreferences?.getUserDetail()?.getMobile_phone_number())
      intent.putExtra("TOKIYEM", mPreferences?.getAccessToken())
      startActivity(intent)

    }else{
      Toast.makeText(
        this@WebviewBaseActivity,
        "Aktivasi Renvaro Anda",
        Toast.LENGTH_SHORT
      ).show()
    }
  }

  /**
   * From API 23 the camera permission is requested at runtime, and showAllowPermission(true) opens
   * the QR scanner only once it is granted. Older versions grant permissions at install, so the
   * scanner opens directly.
   */
  override fun doQris() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      showAllowPermission(true)
    } else {
      openQris()
    }
  }

  /**
   * Same token gate as doMyGadget. Without an access token the user sees a toast and the scanner
   * does not open.
   */
  private fun openQris() {
    if (getAccessToken() !="") {
      val intent = Intent(
        this@WebviewBaseActivity,
        QRisScanQRCodeActivity::class.java
      )
      startActivity(intent)
    }else{
      Toast.makeText(
        this@WebviewBaseActivity,
        "Aktivasi Renvaro Anda",
        Toast.LENGTH_SHORT
      ).show()
    }
  }

  /**
   * The prefix is a 14-digit timestamp, and createTempFile adds random digits to it, so two
   * captures in the same second still get different names. If getExternalFilesDir returns null,
   * createTempFile falls back to the default temp directory. Records the path in pictureFilePath
   * as a side effect.
   */
  @SuppressLint("SimpleDateFormat")
  @Throws(IOException::class)
  fun getPictureFile(): File {
    val now = Date()
    val timeStamp = SimpleDateFormat("yyyyMMddHHmmss")
      .format(now).toString()
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    val image = File.createTempFile(
      timeStamp, /* prefix */
      ".jpg", /* suffix */
      storageDir /* directory */
    )
    pictureFilePath = image.absolutePath
    return image
  }

  /**
   * The launch intent's "isForMail" extra switches to the inbox signature. Both variants are built
   * from the presenter's key1 and key2 and passed to the page callback as a single-quoted string
   * argument.
   */
  override fun getSignature(callback: String) {
    if (intent.getBooleanExtra("isForMail", false)) {
      getSignatureInbox(callback)
    } else {
      val signature =
        SignatureUtil.generate(presenter.getData().key1, presenter.getData().key2)
      binding.wvContent.post {
        val jsCall = "$callback('$signature')"
        binding.wvContent.evaluateJavascript(jsCall, null)
      }
    }
  }

  /**
   * Same delivery as getSignature, but uses SignatureUtil.generateInbox.
   */
  override fun getSignatureInbox(callback: String) {
    val signature =
      SignatureUtil.generateInbox(presenter.getData().key1, presenter.getData().key2)
    binding.wvContent.post {
      val jsCall = "$callback('$signature')"
      binding.wvContent.evaluateJavascript(jsCall, null)
    }
  }

  /**
   * Exposes the hosted WebView to subclasses and helpers.
   */
  fun getWebViewObject(): WebView {
    return binding.wvContent
  }

  /**
   * Hands the URL to whichever app handles ACTION_VIEW for it.
   */
  override fun gotoBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(intent)
  }

  /**
   * Adds the payload to this activity's own launch intent, returns it as RESULT_OK and closes. The
   * caller reads it under "PAYMENT_DATA".
   */
  override fun gotoPayment(payload: String) {
    intent.putExtra("PAYMENT_DATA", payload)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  /**
   * Logs the raw payload and leaves parsing to the presenter.
   */
  override fun handleJson(rawJson: String) {
    RenvaroUtil.setLog("handleRaw", rawJson)
    presenter.handleRawJson(rawJson)
  }

  /**
   * Order matters: settings and clients first, then the retry button, then the JavaScript
   * interface, and the first load last. An interface added with addJavascriptInterface only
   * becomes visible to pages loaded after the call.
   */
  @SuppressLint("SetJavaScriptEnabled")
  fun initView() {
    //handling caching
    binding.wvContent.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    //configuration
    binding.wvContent.settings.javaScriptEnabled = true
    // DOM storage lets the web app keep localStorage and sessionStorage between loads.
    binding.wvContent.settings.domStorageEnabled = true
    binding.wvContent.settings.allowContentAccess = true
    binding.wvContent.settings.allowFileAccess = false
    binding.wvContent.settings.allowFileAccessFromFileURLs = false
    binding.wvContent.settings.allowUniversalAccessFromFileURLs = false
    // Lets pages start audio or video without a tap.
    binding.wvContent.settings.mediaPlaybackRequiresUserGesture = false
    // Compatibility mode lets some insecure subresources load on HTTPS pages, at the WebView's
    // discretion.
    binding.wvContent.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    val cookieManager = CookieManager.getInstance()
    // Third-party cookies must be enabled per WebView; the default is off from API 21.
    cookieManager.setAcceptThirdPartyCookies(binding.wvContent, true)
    binding.wvContent.webChromeClient = object : WebChromeClient() {
      override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return super.onConsoleMessage(consoleMessage)

      }

      // A page's camera or microphone request is granted only after the matching OS permissions
      // pass through reqPermDexter.
      override fun onPermissionRequest(request: PermissionRequest?) {
        reqPermDexter(request)
      }

      // Progress runs from 0 to 100. At 100 the bar hides and, when showToolbar is set, the
      // floating back button appears. The button steps back in history, or closes the activity
      // when there is no history. The listener is set again on every completed load.
      override fun onProgressChanged(view: WebView, progress: Int) {
        super.onProgressChanged(view, progress)
        binding.progressBar.progress = progress
        if (progress == 100) {
          binding.progressBar.visibility = View.GONE
          if (showToolbar) {
            binding.floatingBack.visibility = View.VISIBLE
          }
          binding.floatingBack.setOnClickListener {
            if (binding.wvContent.canGoBack()) {
              binding.wvContent.goBack()
            } else {
              finish()
            }
          }
        } else {
          binding.progressBar.visibility = View.VISIBLE
        }
      }

      // Returning true tells the WebView that the app will answer filePathCallback.
      // renderImageUploadOptions stores it in fileUriCallback for that purpose.
      override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
      ): Boolean {
        renderImageUploadOptions(filePathCallback)
        return true
      }
    }

    binding.wvContent.webViewClient = object : WebViewClient() {
      // Clears isError on each finished load, including the load started from the retry button.
      override fun onPageFinished(view: WebView?, url: String?) {

       isError = false
        RenvaroUtil.setLog("urlMove finis = ","${view?.url}---to  url2 = $url")
        if (url.toString().contains("https://app-portal.example") == true) {
        }else if (url.toString().contains("https://sdk-web.example") == true) {
        }
        super.onPageFinished(view, url)
      }
      // Every failed request is logged. Only URLs containing the two portal prefixes switch to the
      // offline layout and set isError; other resource errors leave the page visible.
      override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
      ) {
        // WebResourceError.getDescription and getErrorCode need API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          RenvaroUtil.setLog("url_error", "${error?.description}- error code ${error?.errorCode}")
        }
        RenvaroUtil.setLog("url1","${request?.url}--- url2 = ${view?.url}")
      if (request?.url.toString().contains("https://app-portal.example/web-app")==true || request?.url.toString().contains("https://sdk-mobile.example")==true){
        findViewById<LinearLayout>(R.id.layout_offline).visibility = View.VISIBLE
        isError = true
        findViewById<TextView>(R.id.tvError).text = getString(R.string.error_webview_message)

        binding.wvContent.visibility = View.GONE
      }
        super.onReceivedError(view, request, error)
      }
      // The progress bar is shown before the decision. finance-partner links go to an external
      // app, and returning true stops the WebView from loading them. Every other URL is left to
      // the default handling, which loads it in the WebView.
      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
          binding.progressBar.visibility = View.VISIBLE
        RenvaroUtil.setLog("urlMove form = ","${view?.url}---to  url2 = ${request?.url}")

        if (request != null) {
          val url = request.url.toString()
          if (url.contains("www.finance-partner.example")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = request.url
            startActivity(intent)
            binding.progressBar.visibility = View.GONE
            return true
          }

        }

        return super.shouldOverrideUrlLoading(view, request)
      }
    }

    // Retry reloads the presenter's URL and swaps the offline layout back for the WebView. isError
    // stays set until that load reaches onPageFinished.
    findViewById<Button>(R.id.btn_try_again).setOnClickListener {
      showUrl(presenter.getData().URL)
      findViewById<LinearLayout>(R.id.layout_offline).visibility = View.GONE
      binding.wvContent.visibility = View.VISIBLE
    }

    //add js interface
    val jibc = JavascriptInterfaceBaseClass(this)
    // Page scripts reach the bridge through the global name "InterfaceObject".
    binding.wvContent.addJavascriptInterface(jibc, "InterfaceObject")
    RenvaroUtil.setLog("execute","here1")
    commitFunction()
  }

  /**
   * Closes with RESULT_OK and an empty result intent, unlike gotoPayment, which returns its
   * payload.
   */
  override fun killActivity() {
    setResult(Activity.RESULT_OK, Intent())
    finish()
  }

  /**
   * Runs the script through a javascript: URL on loadUrl rather than evaluateJavascript, so no
   * result comes back.
   */
  override fun loadJsMethod(fiddle: String) {
    RenvaroUtil.setLog("jsiLoad", "$fiddle.")
    binding.wvContent.loadUrl("javascript:$fiddle")
  }

  /**
   * Handles three request codes: 1313 reloads the page when the returned intent carries "on_back",
   * 1671 sends a picked contact number to the page, and CAMERA_CODE_2 delivers a captured photo to
   * the file chooser. The outer try swallows any exception.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    try {
      if (requestCode == 1313 && resultCode == Activity.RESULT_OK) {
        try {
          if (data != null && data.hasExtra("on_back")) {
            binding.wvContent.reload()
          }

        } catch (e: Exception) {
          StringBuilder().append(e.message).append('.')
        }
      }
      else if (requestCode == 1671 && resultCode == RESULT_OK) {
        try {
          val contactUri: Uri? = data?.data
          val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
          // A null result intent makes the !! throw. The catch below logs the exception, and no
          // number is sent.
          val cursor = contentResolver.query(contactUri!!, projection, null, null, null)
          if (cursor != null) cursor.use {
            // Dashes are stripped and "+62" becomes "0". For example, "+62812-3456-789" becomes
            // "08123456789".
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val phone = cursor.getString(columnIndex)
              .replace("-", "")
              .replace("+62", "0")
            var PhoneNumber = ""
            PhoneNumber = if (phone.contains("+62")) {
              val mCodaNumber = phone.replace("+62", "0")
              mCodaNumber.trim()
            } else if (phone.contains("62")) {
              val mCodaNumber = phone.replace("62", "0")
              mCodaNumber.trim()
            } else {
              phone
            }
            // Sends the number to the callback name stored by openContact.
            sendPhoneNumber(phone)
          }
        }catch (e:Exception){
          setLog(e.message.toString())
        }


      }else if (requestCode == CAMERA_CODE_2) {
        // Answering null tells the WebView that nothing was chosen, so the page's file input stays
        // empty.
        if (resultCode == RESULT_CANCELED) {
          try {
            StringBuilder().append(fileUriCallback).append("--")
            fileUriCallback?.onReceiveValue(null)
          } catch (e: Exception) {
            StringBuilder().append(e.message).append('.')
          }
        } else if (requestCode == CAMERA_CODE_2 && resultCode == RESULT_OK) {

            try {
              StringBuilder().append(pictureFilePath).append("--")
              val imagePath = pictureFilePath
              if(imagePath != null){
                StringBuilder().append(pictureFilePath).append("--")
                val file = File(pictureFilePath.toString())
                if(resultCode == RESULT_OK){
                  // The authority packageName + ".provider" matches the one showCamera used to
                  // create the output URI, so both refer to the same file.
                  val pictureUri = FileProvider.getUriForFile(
                    this,
                    packageName + ".provider",
                    file
                  )
                  if(pictureUri != null) {
                    val p = StringBuilder()
                    p.append(packageName).append("--")
                    p.append(pictureUri.toString()).toString()
                    // The media scan broadcast asks the system to index the new photo.
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    mediaScanIntent.data = pictureUri
                    this.sendBroadcast(mediaScanIntent)
                    // The callback is answered once with the single picture URI and then cleared,
                    // so a later chooser gets its own callback.
                    if (fileUriCallback != null) {
                      fileUriCallback!!.onReceiveValue(arrayOf(pictureUri))
                      fileUriCallback = null
                    }
                  }else{
                    setToast("Gagal Mengambil gambar, Silakan coba lagi")
                  }

                }else {
                  if (file.exists()) {
                    file.delete()
                  }
                  if (fileUriCallback != null) {
                    fileUriCallback!!.onReceiveValue(arrayOf())
                    fileUriCallback = null
                  }
                }

              }else{
                setToast("Gagal Mengambil gambar, Silakan coba lagi")
              }

            } catch (ex: Exception) {
              StringBuilder().append(ex.message).append('.')
            }
          }

      }
    } catch (e: Exception) {
      StringBuilder().append(e.message).append('.')
    }
  }

  /**
   * With an error showing, Back leaves the screen. Otherwise Back is delegated to the page's
   * nativeBackPressed() function.
   */
  override fun onBackPressed() {
    if (isError){
      onBackSuccess()
    }else
    binding.wvContent.evaluateJavascript("nativeBackPressed()", null)
  }

  /**
   * The binding must be inflated before anything touches views. The presenter is filled before
   * prepareView because initView ends with commitFunction, which reads presenter.getData().URL.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = WvMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    presenter = WebviewBasePresenter(this)
    mPreferences = Preferences(this)
    var targetUrl: String

    // When the extra is missing, getStringExtra returns null, and Kotlin's toString turns it into
    // the four-letter string "null", which is then used as the URL.
    targetUrl = intent.getStringExtra("targeturl").toString()
    // When the URL equals either of the two decoded values, another decoded value is appended to
    // it before it reaches the presenter.
    if (targetUrl == decode(Aes256.decrypt("","")) || targetUrl == decode(Aes256.decrypt("",""))) {
      targetUrl = targetUrl + decode(Aes256.decrypt("",""))
    }


    // Without the extra, showToolbar keeps its default of false.
    if (intent.hasExtra("showToolbar")) {
      showToolbar = intent.getBooleanExtra("showToolbar", false)
    }
    presenter.setUrl(targetUrl)
    // The same access token is stored both as the token and as the user token.
    presenter.setToken(getAccessToken())
    presenter.setUserToken(getAccessToken())
    presenter.setAppId(getAppId().toString())
    presenter.setMbp(getPhoneNumber())
    presenter.setRefreshToken(getRefreshToken().toString())
    presenter.setDeviceId(getDevicesId().toString())
    // Calls initView, which already starts the load, so the connectivity check below only decides
    // whether the offline layout covers it.
    prepareView()

    // When offline, the error text and the offline layout are shown and isError is set, so Back
    // closes the screen.
    if (isInternetConnected(this)){
      isError = false

    }else {
      isError = true

      findViewById<TextView>(R.id.tvError).text = getString(R.string.no_internet)
      findViewById<LinearLayout>(R.id.layout_offline).visibility = View.VISIBLE
    }

    // The environment badge is hidden only when isProduction() returns true.
    if (isProduction()==true){
      binding.ivEnviroment.visibility = View.GONE
    }else{
      binding.ivEnviroment.visibility = View.VISIBLE
    }
  }

  /**
   * Same as showCamera, but with CAMERA_CODE and the fixed "renvaro.sdk.lib.fileprovider"
   * authority. EXTRA_OUTPUT makes the camera write the full image into the temp file. If no camera
   * app resolves, nothing happens.
   */
  @SuppressLint("QueryPermissionsNeeded")
  override fun openCamera(callBack: String) {
    callBackMethod = callBack

    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    takePictureIntent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true)
    if (takePictureIntent.resolveActivity(packageManager) != null) {
      try {
        val photoFile: File? = getPictureFile()
        val photoUri = photoFile?.let {
          FileProvider.getUriForFile(this,
            "renvaro.sdk.lib.fileprovider", it)
        }

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        startActivityForResult(takePictureIntent, CAMERA_CODE)
      } catch (e: IOException) {
        Toast.makeText(this, "Photo file can't be created, please try again", Toast.LENGTH_LONG)
          .show()
        return
      }

    }
  }

  /**
   * The contact flow runs showContactPermission, then showDialogContact with code 1671, then
   * onActivityResult, then sendPhoneNumber, which calls callBackPhone.
   */
  override fun openContact(callback: String) {
    callBackPhone = callback
   showContactPermission()
  }

  /**
   * A mailto: URI with ACTION_SENDTO limits the choice to email apps. resolveActivity checks for
   * one first, and a toast is shown when there is none.
   */
  override fun openEmail(email: String) {
    val emailIntent = Intent(Intent.ACTION_SENDTO)

    emailIntent.data = Uri.parse("mailto:")

    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hubungi RenvaRo")
    emailIntent.putExtra(Intent.EXTRA_TEXT, "")

    if (emailIntent.resolveActivity(packageManager) != null) {
      startActivity(emailIntent)
    } else {
      setToast("No Email Apps Installed")
    }
  }

  override fun openPlayStore(url: String) {
    openPlayStores(url)
  }

  override fun openWhatsapp(number: String) {
    try {
      val sendIntent = Intent("android.intent.action.MAIN")
      sendIntent.action = Intent.ACTION_VIEW
      sendIntent.data = Uri.parse("whatsapp://send?phone=$number")
      startActivity(sendIntent)
    } catch (e: Exception) {
      Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT)
        .show()
    }
  }

  /**
   * Only the first clip item's text is used. JSONObject.quote makes it a double-quoted JavaScript
   * string with escapes, so it't becomes "it't", and quotes or newlines cannot break the call. A
   * clip with no text sends nothing and shows no toast.
   */
  override fun paste(callBack: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    if (clipboard.hasPrimaryClip()) {
      val item: ClipData.Item? = clipboard.primaryClip?.getItemAt(0)
      val text: CharSequence? = item?.text
      if (text != null) {
        binding.wvContent.post {
            val jsCall = "$callBack(${JSONObject.quote(text.toString())})"
            binding.wvContent.evaluateJavascript(jsCall, null)

        }
      }
    } else {
      Toast.makeText(this, "Papan klip kosong", Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Same permission handling as dialNumber: a missing CALL_PHONE permission is only requested, and
   * no call is placed.
   */
  override fun phoneCall(number: String) {
    if (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CALL_PHONE
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CALL_PHONE
      )
    } else {
      val dialIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
      startActivity(dialIntent)
    }
  }

  /**
   * Setup hook; subclasses can override it and still call initView.
   */
  open fun prepareView() {
    initView()
  }

  /**
   * Offers "Ambil Gambar" or "Batal". Taking a picture goes through the camera permission from API
   * 23 and then showCamera. "Batal", or cancelling the dialog, answers the callback with an empty
   * array and clears it, so the page is always told the chooser closed.
   */
  open fun renderImageUploadOptions(filePathCallback: ValueCallback<Array<Uri>>?) {
    //handling can upload image to webview
    fileUriCallback = filePathCallback
    val imageType = "Ambil Gambar"
    val actions = arrayOf<CharSequence>(imageType, "Batal")
    val builder = AlertDialog.Builder(this)
    builder.setCancelable(true)
    builder.setItems(actions) { dialog, which ->
      if (actions[which] == imageType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          showAllowPermission(false)
        } else {
          showCamera()
        }

      } else if (actions[which] == "Batal") {
        fileUriCallback?.onReceiveValue(arrayOf())
        fileUriCallback = null
        dialog.dismiss()
      }
    }
    builder.setOnCancelListener {
      fileUriCallback?.onReceiveValue(arrayOf())
      fileUriCallback = null
    }
    builder.show()
  }

  /**
   * CAMERA is always requested, and RECORD_AUDIO is added when the page asked for audio capture.
   * The page receives every resource it asked for only if all of these OS permissions are granted.
   * Otherwise a non-cancelable dialog points the user to the app's settings page.
   */
  fun reqPermDexter(request: PermissionRequest?) {
     try {
       val permissions = ArrayList<String>()
       permissions.add(Manifest.permission.CAMERA)
       if (request?.resources?.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) == true) permissions.add(Manifest.permission.RECORD_AUDIO)
       Dexter.withActivity(this)
          .withPermissions(permissions)
          .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
              report?.let { res ->
                if (res.areAllPermissionsGranted()) {
                  request?.grant(request.resources)
                } else {
                  // permission is not granted, offer to open the app settings
                  val builder = FrameworkAlertDialog.Builder(context)
                  builder.setMessage("Some of the required permission is disabled, please allow to continue").setCancelable(false)
                    .setPositiveButton("Setting") { _, _ ->
                      // this request will take user to Application's Setting page
                      val intent = Intent()
                      intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                      val uri: Uri = Uri.fromParts("package", context.packageName, null)
                      intent.data = uri
                      context.startActivity(intent)
                    }
                  val alert = builder.create()
                  alert.show()
                }
              }

            }

            override fun onPermissionRationaleShouldBeShown(
              permissions: MutableList<DexterPermissionRequest>?,
              token: PermissionToken?
            ) {
              // Continues the request without showing a rationale of its own.
              token?.continuePermissionRequest()
            }
          }).onSameThread()
          .check()
    } catch (e: Exception) {
      setLog(e.message.toString())
    }
  }

  /**
   * The final MIME type is "message/rfc822", which overrides the earlier "text/plain", and the
   * activity title is used as the subject. A chooser is shown, and a missing email client is
   * caught with a toast.
   */
  override fun sendMail(emailAddress: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
    intent.putExtra(Intent.EXTRA_SUBJECT, title)
    intent.putExtra(Intent.EXTRA_TEXT, "")
    intent.type = "message/rfc822"

    try {
      startActivity(Intent.createChooser(intent, "Send email using..."))
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(this, "No email clients installed.", Toast.LENGTH_LONG).show()
    }
  }

  /**
   * Callback name stored by openContact and used by sendPhoneNumber. The phone is embedded in
   * single quotes.
   */
  private var callBackPhone = ""
  fun sendPhoneNumber(phone: String){
    binding.wvContent.post {
      val jsCall = "$callBackPhone('$phone')"
      binding.wvContent.evaluateJavascript(jsCall, null)

    }
  }

  /**
   * isQris chooses between the QR scanner and the photo capture once the camera is granted. A
   * permanent denial opens showSettingsDialog instead.
   */
  fun showAllowPermission(isQris: Boolean) {
    Dexter.withActivity(this)
      .withPermissions(Manifest.permission.CAMERA)
      .withListener(object : MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
          if (report.areAllPermissionsGranted()) {
            if (isQris==true){
              openQris()
            }else{
              showCamera()
            }

          }
          if (report.isAnyPermissionPermanentlyDenied) {
            showSettingsDialog()
          }
        }

        override fun onPermissionRationaleShouldBeShown(
          permissions: List<DexterPermissionRequest>,
          token: PermissionToken
        ) {
          token.continuePermissionRequest()
        }
      }).withErrorListener { error ->
        Toast.makeText(this, "Error occurred! ", Toast.LENGTH_SHORT)
          .show()
      }
      .onSameThread()
      .check()
  }

  /**
   * Callback name saved by browseContact, browseGallery and openCamera.
   */
  var callBackMethod = ""

  /**
   * Uses CAMERA_CODE_2 and the packageName + ".provider" authority, which the matching branch in
   * onActivityResult also uses. If no camera app resolves, nothing is started and fileUriCallback
   * stays unanswered.
   */
  open fun showCamera() {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    takePictureIntent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true)
    if (takePictureIntent.resolveActivity(packageManager) != null) {
      try {
        val photoFile: File? = getPictureFile()
        val photoUri = photoFile?.let {
          FileProvider.getUriForFile(
            context, context.packageName +
              ".provider", it
          )
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(takePictureIntent, CAMERA_CODE_2)
      } catch (e: IOException) {
        Toast.makeText(this, "Photo file can't be created, please try again", Toast.LENGTH_LONG)
          .show()
        return
      }
    }
  }

  /**
   * Granting READ_CONTACTS opens the picker. A permanent denial hands over to
   * RenvaRoSdk.showSettingsDialogContact, and Dexter errors are shown as a toast with the error
   * name.
   */
  fun showContactPermission(){
    try {
      Dexter.withActivity(this).withPermissions(Manifest.permission.READ_CONTACTS)
        .withListener(object : MultiplePermissionsListener {
          override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            if (report.areAllPermissionsGranted()) {
              showDialogContact()
            }
            if (report.isAnyPermissionPermanentlyDenied) {
              RenvaRoSdk.showSettingsDialogContact(this@WebviewBaseActivity)
            }
          }

          override fun onPermissionRationaleShouldBeShown(
            permissions: List<DexterPermissionRequest>,
            token: PermissionToken
          ) {
            token.continuePermissionRequest()
          }
        }).withErrorListener { error -> setToast(error.name) }
        .onSameThread()
        .check()
    }catch (e: Exception){
      setLog(e.message.toString())
    }
  }
  /**
   * The request code 1671 matches the contact branch of onActivityResult.
   */
  @SuppressLint("IntentReset")
  fun showDialogContact() {
    try {
      val intent = Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"))
      intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
      startActivityForResult(intent, 1671)
    } catch (e: Exception) {
      setLog(e.message.toString())
    }
  }

  /**
   * Bridge calls arrive off the main thread, so the view change is posted to the main looper.
   */
  override fun showHeader(callback: Boolean) {
    StringBuilder().append(callback).append("--")
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.post { showHeaders(callback) }
  }

  /**
   * When shown, tvClose calls goBack if canGoBackOrForward(1) is true. Otherwise it reloads the
   * presenter's URL and hides the toolbar again.
   */
  fun showHeaders(callback: Boolean){
    if (callback==true){
      StringBuilder().append(callback).append("--")
      binding.toolbars.visibility = View.VISIBLE
      binding.tvClose.setOnClickListener {
        if (binding.wvContent.canGoBackOrForward(1)){
          binding.wvContent.goBack()
        }else{
          commitFunction()
          showHeaders(false)
        }

      }
    }else{
      binding.toolbars.visibility = View.GONE
    }
  }

  /**
   * A cancelable dialog whose "Setting" button closes it and passes control to
   * RenvaRoSdk.openSettings.
   */
  @SuppressLint("NewApi")
  fun showSettingsDialog() {
    val builder = FrameworkAlertDialog.Builder(this)
    builder.setCancelable(true)
    builder.setTitle("Permission")
    builder.setMessage(HtmlCompat.fromHtml("You need allow Permission Camera", HtmlCompat.FROM_HTML_MODE_LEGACY))
    builder.setPositiveButton("Setting") { dialog, _ ->
      dialog.cancel()
      RenvaRoSdk.openSettings(this@WebviewBaseActivity)
    }
    builder.show()
  }


  /**
   * A long top snackbar on llParent with a renvaroRed background and white text. Any failure is
   * logged instead of thrown.
   */
  override fun showSnackbar(message: String) {
    try {
      val snackbar = TSnackbar.make(binding.llParent, message, TSnackbar.LENGTH_LONG)
      snackbar.setActionTextColor(Color.WHITE)
      val snackbarView = snackbar.view
      snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.renvaroRed))
      val textView =
        snackbarView.findViewById<TextView>(R.id.snackbar_text) as TextView
      textView.setTextColor(Color.WHITE)
      snackbar.show()
    }catch (e:Exception){
      setLog(e.message.toString())
    }
  }

  /**
   * Loads the URL with no-cache headers, clears the WebView cache, then loads the same URL again
   * without extra headers.
   */
  override fun showUrl(url: String) {
    val headers = HashMap<String, String>(2)
    headers["Pragma"] = "no-cache"
    headers["Cache-Control"] = "no-cache"
    headers.put("X-Content-Type-Options", "Content-Security-Policy")
      binding.wvContent.loadUrl(url, headers)
      binding.wvContent.clearCache(true)
      binding.wvContent.loadUrl(url)

  }

  /**
   * Does nothing when Databank.listener is null. Otherwise the event and its data go to the
   * listener unchanged.
   */
  override fun track(eventName: String, trackingdata: String) {
    run lambda@ {
      if (Databank.listener == null) return@lambda
      Databank.listener?.onRequestTracking(eventName, trackingdata)
    }
  }

  /**
   * Both values are saved when either is non-empty. For example, userToken "abc" with refreshToken
   * "" also saves "" as the refresh token.
   */
  override fun userToken(userToken: String, refreshToken: String) {
    if (userToken.length > 0 || refreshToken.length > 0) {
      saveAccessToken(userToken)
      saveRefreshToken(refreshToken)
    }
  }

  /**
   * Supplies the `context` used in reqPermDexter and showCamera.
   */
  override fun getContext(): Context {
    return this
  }

  /**
   * Left empty. As override members of an open class, these stay overridable in subclasses.
   */
  override fun openTargetActivity() {
  }

  override fun showLoading() {
  }

  override fun showReloadPage() {
  }

}
