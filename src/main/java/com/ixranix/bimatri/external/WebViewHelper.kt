/*
 * Connects a WebView inside a fragment to Android runtime permissions, file downloads, camera or
 * gallery uploads, and a JavaScript bridge for sharing and analytics. initPermissionListeners
 * registers the result launchers and captures the context and activity, so it must run before
 * initWebCallback and while the fragment can still register for results. WebView callbacks store
 * what they were asked for in fields: download parameters, the geolocation origin and callback,
 * the webkit PermissionRequest and the file chooser callback. They then check or request
 * permissions, and the matching result launcher reads those fields back to finish the request.
 * JSBridge works apart from this, turning JSON from page calls into share intents or analytics
 * events.
 */
package com.ixranix.bimatri.external

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.NativeWebShareDetail
import com.ixranix.bimatri.data.remote.entity.WebEventPayload
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.CameraOrGalleryDialogFragment
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.utils.AppsFlyerService
import com.ixranix.bimatri.utils.FirebaseAnalyticsService

import java.io.File
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

import javax.inject.Inject

/**
 * Holds per-screen state in fields, so one instance serves one fragment and WebView at a time;
 * calling initPermissionListeners again replaces the context, activity and launchers.
 */
class WebViewHelper
@Inject
constructor(
  private val appUtils: AppUtils,
) {
  // Set in initPermissionListeners; reading it earlier fails because the lateinit is still
  // uninitialized.
  private lateinit var context: Context
  private lateinit var notificationManager: NotificationManagerCompat

  // Read and write permission
  private lateinit var requestReadWritePermissions: ActivityResultLauncher<Array<String>>
  // Handles the return from the system all-files-access settings screen; on return, the saved
  // download is retried if hasReadWritePermission now passes.
  private lateinit var storageActivityResultLauncher: ActivityResultLauncher<Intent>
  // These three download parameters are saved by the WebView download listener, so the permission
  // result callbacks can resume the same download after the user answers.
  private lateinit var downloadContentDisposition: String
  private lateinit var downloadMimetype: String
  private lateinit var downloadUrl: String

  // Location permission
  private lateinit var requestLocationPermissions: ActivityResultLauncher<Array<String>>
  // Origin and callback from the latest geolocation prompt; both must be non-null before the
  // callback is invoked, and a newer prompt overwrites them.
  private var geolocationOrigin: String? = null
  private var geolocationCallback: GeolocationPermissions.Callback? = null

  // Webkit permission
  private lateinit var requestWebkitPermissions: ActivityResultLauncher<Array<String>>
  // Pending WebView media request; it is set to null once granted or denied, so a later result
  // does not answer it again.
  private var webkitPermissionRequest: PermissionRequest? = null
  // Android permissions mapped from the current webkit or file chooser request; the list is
  // cleared and rebuilt each time, then reused by the rationale dialog and the bottom sheet.
  private val webkitPermissions = arrayListOf<String>()

  // Image Upload
  private lateinit var takePictureLaunch: ActivityResultLauncher<Intent>
  private lateinit var galleryLaunch: ActivityResultLauncher<Intent>
  // Chooser callback from the page; it must receive a value (a uri array or null) before WebView
  // will run another chooser, which is why every failure path passes null.
  private var takePictureCallback: ValueCallback<Array<Uri>>? = null
  // Content uri created for the camera output; the camera writes the photo there, and the
  // take-picture result hands this uri to the page.
  private var imageUri: Uri? = null
  // Nullable; most checks that need it return quietly when it is null, while openCameraOrGallery
  // casts it directly to MainActivity.
  private var activity: Activity? = null

  // Captures context and activity first because the launcher callbacks read them. All
  // registerForActivityResult calls happen in the init methods called here, so this must run
  // during fragment setup, no later than onCreate, as the AndroidX fragment API requires.
  fun initPermissionListeners(fragment: Fragment) {
    context = fragment.requireContext()
    activity = fragment.requireActivity()
    initReadWritePermission(fragment)
    initLocationPermission(fragment)
    initWebkitPermission(fragment)
    notificationManager = NotificationManagerCompat.from(context)
  }

  // Registers four launchers: the storage permission request, the return from the all-files
  // settings screen, the camera capture and the gallery pick.
  private fun initReadWritePermission(fragment: Fragment) {
    requestReadWritePermissions =
      fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
      ) { grantResults ->
        if (grantResults.values.all { it == true }) {
          downloadFileFromWebSite(
            context,
            downloadUrl,
            downloadContentDisposition,
            downloadMimetype,
          )
        } else {
          val act = activity
          if (act != null) {
            // If the system still allows a rationale, the dialog explains and OK requests again;
            // otherwise only the settings bottom sheet is left.
            val hasRationale = appUtils.hasPermissionsRationale(
              act,
              READ_WRITE_PERMISSIONS,
            )
            if (hasRationale) {
              val message = context.getString(R.string.storage_permission_rationale)
              showDialogOK(message) { dialog, id ->
                when (id) {
                  DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                  }

                  DialogInterface.BUTTON_POSITIVE -> {
                    dialog.dismiss()
                    requestReadWritePermissions.launch(READ_WRITE_PERMISSIONS)
                  }
                }
              }
              // Skips the bottom sheet so the user sees only one prompt.
              return@registerForActivityResult
            }
          }

          // Also reached when activity is null, since the rationale check is then skipped.
          val hostActivity = fragment.requireActivity()
          val title = context.getString(R.string.storage_permission)
          val description = context.getString(R.string.storage_permission_description)
          openPermissionBottomSheet(hostActivity, title, description)
        }
      }

    storageActivityResultLauncher =
      fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
      ) {
        // The settings screen returns no useful result code, so the permission is checked again
        // directly.
        if (hasReadWritePermission()) {
          downloadFileFromWebSite(
            context,
            downloadUrl,
            downloadContentDisposition,
            downloadMimetype,
          )
        }
      }

    takePictureLaunch =
      fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
      ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
          val uri = imageUri
          if (uri != null) {
            try {
              takePictureCallback?.onReceiveValue(arrayOf(uri))
            } catch (e: Exception) {
              e.printStackTrace()
            }
          } else {
            try {
              takePictureCallback?.onReceiveValue(null)
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        } else {
          try {
            takePictureCallback?.onReceiveValue(null)
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }

    galleryLaunch =
      fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
      ) { result: ActivityResult ->
        val uri = result.data?.data
        if (uri != null) {
          try {
            takePictureCallback?.onReceiveValue(arrayOf(uri))
          } catch (e: Exception) {
            e.printStackTrace()
          }
        } else {
          try {
            takePictureCallback?.onReceiveValue(null)
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
  }

  private fun initLocationPermission(fragment: Fragment) {
    requestLocationPermissions =
      fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
      ) { permissionsResult ->
        val isLocationPermissionGranted = isLocationPermissionGranted(permissionsResult)
        // The decision follows isLocationPermissionGranted, so on newer versions a coarse-only
        // grant counts as success.
        if (isLocationPermissionGranted) {
          // Answers with allow=true and retain=false, so WebView does not remember the decision
          // and asks again on the next prompt.
          if (geolocationCallback != null && geolocationOrigin != null) {
            geolocationCallback?.invoke(geolocationOrigin, true, false)
          }
        } else {
          // Denial is reported to the page before any rationale or settings prompt, so granting
          // later through those prompts does not answer this geolocation request.
          if (geolocationCallback != null && geolocationOrigin != null) {
            geolocationCallback?.invoke(geolocationOrigin, false, false)
          }
          val act = activity
          if (act != null) {
            val hasRationale = appUtils.hasLocationPermissionsRationale(
              act,
              LOCATION_PERMISSIONS,
            )
            if (hasRationale) {
              val message = context.getString(R.string.location_permission_rationale)
              showDialogOK(message) { dialog, id ->
                when (id) {
                  DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                  }

                  DialogInterface.BUTTON_POSITIVE -> {
                    dialog.dismiss()
                    requestLocationPermissions.launch(LOCATION_PERMISSIONS)
                  }
                }
              }
              return@registerForActivityResult
            }
          }

          val hostActivity = fragment.requireActivity()
          val title = context.getString(R.string.location_permission)
          val description = context.getString(R.string.location_permission_description)
          openPermissionBottomSheet(hostActivity, title, description)
        }
      }
  }

  private fun initWebkitPermission(fragment: Fragment) {
    requestWebkitPermissions =
      fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
      ) { permissionsResult ->
        try {
          // Every mapped permission must be granted before the page's original resources are
          // granted; otherwise the rationale or settings path decides whether to deny.
          if (permissionsResult.values.all { it == true }) {
            webkitPermissionRequest?.grant(webkitPermissionRequest?.resources)
            webkitPermissionRequest = null
          } else {
            val act = fragment.requireActivity()
            openWebkitPermissionBottomSheet(act, webkitPermissions)
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
  }

  // Must run after initPermissionListeners, because the download listener and chrome client use
  // its launchers and the bridge is added only when activity is set.
  fun initWebCallback(webView: WebView) {
    try {
      webView.settings.apply {
        javaScriptCanOpenWindowsAutomatically = true
        // Lets page media start without a user tap.
        mediaPlaybackRequiresUserGesture = false
      }
      // WebView hands each download here instead of loading it; the parameters are stored before
      // the permission check because the grant may arrive later through a launcher.
      webView.setDownloadListener { url, _, contentDisposition, mimetype, _ ->
        downloadUrl = url
        downloadContentDisposition = contentDisposition
        downloadMimetype = mimetype
        checkReadWritePermissions()
      }
      webView.settings.setGeolocationEnabled(true)
      webView.webChromeClient =
        object : WebChromeClient() {
          // Stores the request first, because checkCameraOrAudioPermissions and the permission
          // launcher both read it from the field.
          override fun onPermissionRequest(request: PermissionRequest) {
            webkitPermissionRequest = request
            checkCameraOrAudioPermissions()
          }

          // Stores the origin and callback so that either checkLocationPermissions or the location
          // result launcher can answer the prompt.
          override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback,
          ) {
            geolocationOrigin = origin
            geolocationCallback = callback
            checkLocationPermissions()
          }

          // Returns true in every case, telling WebView that this client owns and will complete
          // the callback.
          override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
          ): Boolean {
            try {
              // A previous callback still waiting is answered with null and dropped, since WebView
              // expects each chooser to be completed.
              if (takePictureCallback != null) {
                try {
                  takePictureCallback?.onReceiveValue(null)
                } catch (e: Exception) {
                  e.printStackTrace()
                } finally {
                  takePictureCallback = null
                }
              }
              // From Android 13 (TIRAMISU) the storage pair is treated as granted, so only CAMERA
              // gates the chooser there; for example, on API 33 with CAMERA granted, the
              // camera-or-gallery dialog opens.
              val isStorageGranted: Boolean =
                if (PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                  ) == PackageManager.PERMISSION_GRANTED &&
                  PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                  ) == PackageManager.PERMISSION_GRANTED
                ) {
                  true
                } else {
                  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                }
              takePictureCallback = filePathCallback
              if (PermissionChecker.checkSelfPermission(
                  context,
                  Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED && isStorageGranted
              ) {
                openCameraOrGallery()
              } else {
                // Builds the list for requestWebkitPermissions: CAMERA, plus the storage pair
                // below Android 13.
                webkitPermissions.clear()
                webkitPermissions.add(Manifest.permission.CAMERA)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                  webkitPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                  webkitPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                requestWebkitPermissions.launch(webkitPermissions.toTypedArray())

                // The chooser is completed with null right away, so after permission is granted
                // the page has to open its file input again.
                try {
                  takePictureCallback?.onReceiveValue(null)
                } catch (e: Exception) {
                  e.printStackTrace()
                }
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }
            return true
          }
        }
      // Exposes JSBridge to page script under the name jsInterface; this is skipped when activity
      // is null.
      activity?.let {
        webView.addJavascriptInterface(JSBridge(it), "jsInterface")
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  // Shows CameraOrGalleryDialogFragment; the user's choice launches the camera or gallery, and the
  // result launchers deliver the file to takePictureCallback.
  private fun openCameraOrGallery() {
    val dialog = CameraOrGalleryDialogFragment()
    dialog.setOnDismissListener {
      // Only a dismissal flagged isAbort completes the chooser with null; after a choice, the
      // callback is left for the launched activity's result.
      if (dialog.isAbort) {
        try {
          takePictureCallback?.onReceiveValue(null)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
    dialog.setOnClickListener(
      object : CameraOrGalleryDialogFragment.OnClickListener {
        override fun onCameraClicked() {
          try {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The temp file's path goes into the MediaStore DATA column, and the inserted row's
            // content uri becomes EXTRA_OUTPUT, so the camera writes into that row.
            val file = createImageFile()
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, file?.absolutePath)
            imageUri =
              context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values,
              )
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            takePictureLaunch.launch(cameraIntent)
          } catch (e: Exception) {
            e.printStackTrace()
            try {
              takePictureCallback?.onReceiveValue(null)
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }

        override fun onGalleryClicked() {
          val galleryIntent =
            Intent(
              Intent.ACTION_PICK,
              MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            )
          galleryLaunch.launch(galleryIntent)
        }
      },
    )
    // Requires the host activity to be MainActivity; the cast throws for any other activity or
    // when activity is null.
    dialog.show((activity as MainActivity).supportFragmentManager, "CameraOrGallery")
  }

  // Creates an empty file in the public Pictures directory, named JPEG_ plus a yyyyMMdd_HHmmss
  // timestamp, an underscore and the random suffix createTempFile adds, ending in .jpg.
  private fun createImageFile(): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    return File.createTempFile(
      "JPEG_${timeStamp}_",
      ".jpg",
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
    )
  }

  // Does nothing when activity is null; otherwise it downloads now or requests permission, and the
  // result launchers resume the download from the saved fields.
  private fun checkReadWritePermissions() {
    if (activity != null) {
      if (hasReadWritePermission()) {
        downloadFileFromWebSite(
          context,
          downloadUrl,
          downloadContentDisposition,
          downloadMimetype,
        )
      } else {
        requestStoragePermissions()
      }
    }
  }

  // From Android 11 (R) this opens the all-files-access settings page for this package, falling
  // back to the general page if that intent throws; older versions use the runtime storage
  // request.
  private fun requestStoragePermissions() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      try {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The package: data points the settings screen at this app's own entry.
        intent.data = Uri.parse(String.format("package:%s", context.applicationContext.packageName))
        storageActivityResultLauncher.launch(intent)
      } catch (e: Exception) {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        storageActivityResultLauncher.launch(intent)
      }
    } else {
      requestReadWritePermissions.launch(READ_WRITE_PERMISSIONS)
    }
  }

  // From Android 11 this returns true without any check; below that it dereferences activity with
  // !!, so it throws when activity is null.
  private fun hasReadWritePermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      true
    } else {
      appUtils.hasPermissions(activity!!, READ_WRITE_PERMISSIONS)
    }
  }

  // When permission is already held the stored prompt is allowed at once; otherwise the location
  // result launcher answers it.
  private fun checkLocationPermissions() {
    val act = activity
    if (act != null) {
      val locationPermissionGranted = appUtils.hasLocationPermissions(
        act,
        LOCATION_PERMISSIONS,
      )
      if (locationPermissionGranted) {
        if (geolocationCallback != null && geolocationOrigin != null) {
          geolocationCallback?.invoke(geolocationOrigin, true, false)
        }
      } else {
        requestLocationPermissions.launch(LOCATION_PERMISSIONS)
      }
    }
  }

  // From Android 12 (S) the user can grant only approximate location, so any single grant counts;
  // before that both must be granted. Example: FINE=false and COARSE=true gives true on S and
  // later, and false earlier.
  private fun isLocationPermissionGranted(permissionsResult: Map<String, Boolean>): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      permissionsResult.values.any { it }
    } else {
      permissionsResult.values.all { it == true }
    }
  }

  // Only the audio and video capture resources map to permissions. Other resources add nothing,
  // and an empty list leaves the request neither granted nor denied.
  private fun checkCameraOrAudioPermissions() {
    webkitPermissions.clear()

    webkitPermissionRequest?.resources?.onEach { resourceString ->
      when (resourceString) {
        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
          webkitPermissions.add(Manifest.permission.RECORD_AUDIO)
        }

        PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
          webkitPermissions.add(Manifest.permission.CAMERA)
        }
      }
    }
    if (webkitPermissions.isNotEmpty()) {
      val act = activity
      if (act != null) {
        val hasPermission =
          appUtils.hasPermissions(
            act,
            webkitPermissions.toTypedArray(),
          )
        if (hasPermission) {
          // Grants exactly the resources the page asked for, then drops the reference.
          webkitPermissionRequest?.grant(webkitPermissionRequest?.resources)
          webkitPermissionRequest = null
        } else {
          requestWebkitPermissions.launch(webkitPermissions.toTypedArray())
        }
      }
    }
  }

  // Downloads only when the MIME type or the URL's extension passes isAllowableFileExtensions; a
  // null MIME type or a failing check shows the download_restricted message instead.
  private fun downloadFileFromWebSite(
    context: Context,
    url: String,
    contentDisposition: String,
    mimetype: String?,
  ) {
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    if (mimetype != null) {
      if (isAllowableFileExtensions(mimetype, extension)) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Saves into the public Downloads directory under a name guessed from the URL,
        // Content-Disposition and MIME type, with a notification that stays after completion.
        request.setDestinationInExternalPublicDir(
          Environment.DIRECTORY_DOWNLOADS,
          URLUtil.guessFileName(url, contentDisposition, mimetype),
        )
        val downloadManager =
          context.getSystemService(
            Context.DOWNLOAD_SERVICE,
          ) as DownloadManager
        // enqueue only queues the download, so the toast confirms the request rather than a
        // finished file.
        downloadManager.enqueue(request)
        Toast.makeText(context, "Downloading File", Toast.LENGTH_LONG).show()
      } else {
        val message = context.getString(R.string.download_restricted)
        showMessage(context, message)
      }
    } else {
      val message = context.getString(R.string.download_restricted)
      showMessage(context, message)
    }
  }

  // Uses the application context, so the toast is not tied to the activity.
  private fun showMessage(
    context: Context,
    message: String,
  ) {
    if (context.applicationContext != null) {
      Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
    }
  }

  // The same listener is attached to both buttons, so callers branch on BUTTON_POSITIVE or
  // BUTTON_NEGATIVE.
  private fun showDialogOK(
    message: String,
    okListener: DialogInterface.OnClickListener,
  ) {
    AlertDialog.Builder(context)
      .setMessage(message)
      .setPositiveButton(
        context.getString(R.string.ok),
        okListener,
      )
      .setNegativeButton(
        context.getString(R.string.cancel),
        okListener,
      )
      .create()
      .show()
  }

  // Fills the layout_allow_permission sheet with the given text; Allow opens this app's system
  // settings page, dismisses the sheet and finishes the activity.
  private fun openPermissionBottomSheet(
    context: Activity,
    title: String,
    description: String,
  ) {
    val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    val bottomSheet =
      LayoutInflater.from(context).inflate(R.layout.layout_allow_permission, null)
    bottomSheetDialog.setContentView(bottomSheet)
    val bottomSheetTitle = bottomSheet.findViewById<TextView>(R.id.title)
    val bottomSheetDesc = bottomSheet.findViewById<TextView>(R.id.tvDesc)
    bottomSheetTitle.text = title
    bottomSheetDesc.text = description
    val btnAllow = bottomSheet.findViewById<Button>(R.id.btnAllow)
    btnAllow.setOnClickListener {
      val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
      val uri = Uri.fromParts("package", context.packageName, null)
      intent.data = uri
      context.startActivity(intent)
      bottomSheetDialog.dismiss()
      context.finish()
    }
    bottomSheetDialog.show()
  }

  // Picks the wording from the permissions in the list: CAMERA and RECORD_AUDIO together, CAMERA
  // alone, or RECORD_AUDIO alone, with the combined text as the default.
  private fun openWebkitPermissionBottomSheet(
    context: Activity,
    webkitPermissions: ArrayList<String>,
  ) {
    try {
      var title = context.getString(R.string.camera_and_audio_permission)
      var description = context.getString(R.string.camera_and_audio_permission_description)
      var rationale = context.getString(R.string.camera_and_audio_permission_rationale)
      if (webkitPermissions.isNotEmpty()) {
        if (webkitPermissions.contains(Manifest.permission.CAMERA) &&
          webkitPermissions.contains(Manifest.permission.RECORD_AUDIO)
        ) {
          title = context.getString(R.string.camera_and_audio_permission)
          description = context.getString(R.string.camera_and_audio_permission_description)
          rationale = context.getString(R.string.camera_and_audio_permission_rationale)
        } else if (webkitPermissions.contains(Manifest.permission.CAMERA)) {
          title = context.getString(R.string.camera_permission)
          description = context.getString(R.string.camera_permission_description)
          rationale = context.getString(R.string.camera_permission_rationale)
        } else if (webkitPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
          title = context.getString(R.string.audio_permission)
          description = context.getString(R.string.audio_permission_description)
          rationale = context.getString(R.string.audio_permission_rationale)
        }
      }

      // With a rationale available, the request stays pending: Cancel denies it and OK asks again.
      // Without one, the settings sheet opens and the request is denied at once.
      if (webkitPermissions.isNotEmpty()) {
        val act = activity
        if (act != null) {
          val hasRationale = appUtils.hasPermissionsRationale(
            act,
            webkitPermissions.toTypedArray(),
          )
          if (hasRationale) {
            showDialogOK(message = rationale) { dialog, id ->
              when (id) {
                DialogInterface.BUTTON_NEGATIVE -> {
                  dialog.dismiss()
                  webkitPermissionRequest?.deny()
                  webkitPermissionRequest = null
                  return@showDialogOK
                }

                DialogInterface.BUTTON_POSITIVE -> {
                  dialog.dismiss()
                  requestWebkitPermissions.launch(webkitPermissions.toTypedArray())
                }
              }
            }
            return
          }
        }
      }
      openPermissionBottomSheet(
        context = context,
        title = title,
        description = description,
      )
      webkitPermissionRequest?.deny()
      webkitPermissionRequest = null
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  // Matches substrings of the lowercased MIME type or extension against mp4, png, jpeg, jpg, webp
  // and mp3. Example: "video/mp4" passes, "image/jpeg" passes via jpeg, and "application/pdf" with
  // extension "pdf" fails.
  private fun isAllowableFileExtensions(
    mimetype: String,
    extension: String,
  ): Boolean {
    return mimetype.lowercase(Locale.getDefault()).contains("mp4") ||
      mimetype.lowercase(Locale.getDefault()).contains("png") ||
      mimetype.lowercase(Locale.getDefault()).contains("jpeg") ||
      mimetype.lowercase(Locale.getDefault()).contains("jpg") ||
      mimetype.lowercase(Locale.getDefault()).contains("webp") ||
      mimetype.lowercase(Locale.getDefault()).contains("mp3") ||
      extension.lowercase(Locale.getDefault()).contains("mp4") ||
      extension.lowercase(Locale.getDefault()).contains("png") ||
      extension.lowercase(Locale.getDefault()).contains("jpeg") ||
      extension.lowercase(Locale.getDefault()).contains("jpg") ||
      extension.lowercase(Locale.getDefault()).contains("webp") ||
      extension.lowercase(Locale.getDefault()).contains("mp3")
  }

  // Returns the root path of the primary shared storage volume; from Android 11 it comes from
  // StorageManager, whose directory is asserted non-null.
  private fun getInternalStorageDirectoryPath(context: Context): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
      storageManager.primaryStorageVolume.directory!!.absolutePath
    } else {
      Environment.getExternalStorageDirectory().absolutePath
    }
  }

  // Methods marked @JavascriptInterface are callable from page script and run on a WebView thread
  // rather than the main thread; one LoadingDialog reference is kept at a time.
  class JSBridge(
    val context: Activity,
  ) {
    private var loadingDialog: LoadingDialog? = null

    @JavascriptInterface
    fun bimaWebShare(
      appName: String,
      nativeType: String,
      nativeDetail: String,
    ) {
      // Only nativeDetail drives the share; the loading dialog stays up until the image load
      // finishes or fails, and those paths call hideLoading.
      showLoading()
      shareImageWithText(nativeDetail)
    }

    @JavascriptInterface
    fun bimaEventTrack(
      appName: String,
      eventId: String,
      webPayload: String,
    ) {
      // Sends the event to both AppsFlyer and Firebase Analytics under eventId.
      trackWebEvent(eventId, webPayload)
    }

    fun showLoading() {
      try {
        if (!context.isFinishing) {
          // Each call creates a new dialog and replaces the reference, so hideLoading can only
          // dismiss the latest one.
          loadingDialog = LoadingDialog(context)
          loadingDialog?.show()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    fun hideLoading() {
      try {
        if (!context.isFinishing) {
          loadingDialog?.takeIf {
            it.isShowing
          }?.dismiss()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    private fun trackWebEvent(
      eventId: String,
      webPayload: String,
    ) {
      try {
        // Malformed JSON throws here and is caught below, so no event is sent.
        val webEventPayload = Gson().fromJson(webPayload, WebEventPayload::class.java)
        webEventPayload?.let {
          AppsFlyerService.trackWebViewEvent(context, eventId, it)
          FirebaseAnalyticsService.trackWebViewEvent(eventId, it)
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    /**
     * Shares the detail as plain text only: title, description and image URL each on their own
     * line when present, followed by the page URL.
     */
    private fun shareDataFromWeb(nativeDetail: String) {
      try {
        val nativeWebShareDetail = Gson().fromJson(nativeDetail, NativeWebShareDetail::class.java)
        val title = getTextWithNextLine(nativeWebShareDetail?.title)
        val description = getTextWithNextLine(nativeWebShareDetail?.description)
        val imageUrl = getTextWithNextLine(nativeWebShareDetail?.imageurl)
        val url = nativeWebShareDetail?.url
        val shareText =
          title +
            description +
            imageUrl +
            url

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        shareIntent.type = "text/plain"

        val chooserIntent = Intent.createChooser(shareIntent, null)
        context.startActivity(chooserIntent)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    /**
     * Example: "Hello" gives "Hello\n", while null or "" gives "", so absent fields leave no blank
     * lines.
     */
    private fun getTextWithNextLine(text: String?): String {
      return if (text.isNullOrEmpty()) {
        ""
      } else {
        "$text\n"
      }
    }

    private fun shareImageWithText(nativeDetail: String) {
      try {
        // Loads imageurl as a Bitmap with no memory or disk cache and then shares it with a
        // caption; if loading fails, the caption alone is shared with the image URL as text.
        val nativeWebShareDetail = Gson().fromJson(nativeDetail, NativeWebShareDetail::class.java)
        Glide.with(context)
          .asBitmap()
          .load(nativeWebShareDetail?.imageurl)
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .into(
            object : CustomTarget<Bitmap>() {
              override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?,
              ) {
                try {
                  // Android 10 (Q) and later writes through MediaStore with RELATIVE_PATH; earlier
                  // versions use insertImage.
                  val imgBitmapUri: Uri? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                      // From Android Q (10) and later use the new method
                      saveImageInQ(resource)
                    } else {
                      saveTheImageLegacyStyle(resource)
                    }
                  hideLoading()
                  nativeWebShareDetail?.let {
                    shareData(imgBitmapUri, it)
                  }
                } catch (e: Exception) {
                  e.printStackTrace()
                  hideLoading()
                }
              }

              override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                hideLoading()
                nativeWebShareDetail?.let {
                  shareData(null, it)
                }
              }

              override fun onLoadCleared(placeholder: Drawable?) {
              }
            },
          )
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    private fun shareData(
      imgBitmapUri: Uri?,
      nativeWebShareDetail: NativeWebShareDetail,
    ) {
      try {
        // When an image uri is attached, its URL is left out of the caption; otherwise it is
        // included as text. Example: title "A", no description, a uri present and url "u" gives
        // "A\nu".
        val imageUrl = if (imgBitmapUri != null) "" else getTextWithNextLine(nativeWebShareDetail.imageurl)
        val caption =
          getTextWithNextLine(nativeWebShareDetail.title) +
            getTextWithNextLine(nativeWebShareDetail.description) +
            imageUrl +
            nativeWebShareDetail.url

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, caption)

        if (imgBitmapUri != null) {
          // The read grant lets the receiving app open the MediaStore uri attached as
          // EXTRA_STREAM.
          shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
          shareIntent.putExtra(Intent.EXTRA_STREAM, imgBitmapUri)
          shareIntent.type = "image/jpeg"
          shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
          shareIntent.type = "text/plain"
        }

        val chooserIntent = Intent.createChooser(shareIntent, null)
        context.startActivity(chooserIntent)
      } catch (e: Exception) {
        e.printStackTrace()
        hideLoading()
      }
    }

    /**
     * Inserts a pending row named IMG_ plus the current milliseconds in Pictures, writes the
     * bitmap as JPEG at quality 70 and then clears IS_PENDING; it returns null when the insert
     * yields no uri.
     */
    fun saveImageInQ(bitmap: Bitmap): Uri? {
      val filename = "IMG_" + System.currentTimeMillis() + ".jpg"
      var fos: OutputStream?
      val mimeType = "image/jpg"
      var imageUri: Uri?
      val contentValues = ContentValues()
      contentValues.apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        // IS_PENDING=1 hides the row from other apps until it is reset to 0 after writing.
        put(MediaStore.MediaColumns.IS_PENDING, 1)
      }
      val resolver = context.contentResolver
      imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
      fos = imageUri?.let { resolver.openOutputStream(it) }
      fos?.use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, it)
      }
      contentValues.clear()
      contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
      imageUri?.let { resolver.update(it, contentValues, null, null) }
      return imageUri
    }

    /**
     * Stores the bitmap with the title IMG: plus a random number from 0 to 99999 and parses the
     * content uri string that insertImage returns.
     */
    fun saveTheImageLegacyStyle(inImage: Bitmap): Uri {
      val insertImage =
        MediaStore.Images.Media.insertImage(
          context.contentResolver,
          inImage,
          "IMG:${Random().nextInt(100000)}",
          null,
        )
      return Uri.parse(insertImage)
    }
  }

  // Permission groups requested together: the storage pair for downloads below Android 11, and the
  // fine and coarse pair for every geolocation prompt.
  companion object {
    private val READ_WRITE_PERMISSIONS =
      arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
      )

    private val LOCATION_PERMISSIONS =
      arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
      )
  }
}
