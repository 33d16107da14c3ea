/*
 * Walks the user through a server-supplied list of runtime permissions, one page at a time. The
 * view model's success observer stores the list, gives each entry a drawable based on its url and
 * shows page 0. An empty list or any API error ends the flow at once. The allow button maps the
 * current entry's url to a manifest permission and launches the request. A grant advances
 * currentIndex; the first denial of an entry shows a bottom dialog whose OK re-clicks the button,
 * and a second denial skips ahead. Passing the last entry sends a local broadcast and finishes.
 */
package com.selvifen.permissions

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.AppFonts
import com.selvifen.common.UserJourneyStages
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.permissions.databinding.ActivityPermissionBinding
import com.selvifen.permissions.model.PermissionsData
import com.selvifen.permissions.viewmodel.PermissionsViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.utils.WindowUtils

class PermissionActivity : BaseActivity(), IDialogCallbacks {

    private val mViewModel: PermissionsViewModel by viewModels()
    private lateinit var binding: ActivityPermissionBinding
    /**
     * Index into mPermissionsData of the page on screen; only moveForNextPermission raises it, and
     * never past size - 1.
     */
    private var currentIndex: Int = 0

    private var mClientId: Boolean = false
    private var mPermissionsData: List<PermissionsData>? = null
    private var mPermissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    private var isNewUser: String = "false"
    var permissionState = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before any click can reach requestPermission through it.
        mPermissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        mClientId = intent.getBooleanExtra("clientId", false)
        // Kept as the raw string extra and passed unchanged into the completion broadcast.
        isNewUser = intent.getStringExtra("newUser") ?: "false"

        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WindowUtils().setStatusBarHeightPadding(binding.root, binding.root)

        initSwitcher()

         AppAnalytics.getAnalyticsInstance(this)
            .logScreenView(this@PermissionActivity, "permission_bima", "")

        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(this@PermissionActivity, UserJourneyStages.OnPermissionScreen.stage)

        binding.btnAllowPermission.setOnClickListener() {

            permissionState = "Notification"

            mPermissionsData?.let {

                val url = it[currentIndex].url
                // Maps the current entry's url to the manifest permission to request; any other
                // url falls to the else branch.
                val permission = when (url) {
                    "permission_location" -> {
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    }

                    "permission_call" -> {
                        Manifest.permission.READ_PHONE_STATE
                    }

                    "permission_notification" -> {
                        Manifest.permission.POST_NOTIFICATIONS
                    }
                    else -> {
                        ""
                    }
                }

                logCommonEvent(
                    "click_btn_primary", "Permission popup drawer",
                    binding.btnAllowPermission.text.toString(), ""
                )

                requestPermission(currentIndex, permission)

            }
        }

        // API calls
        mViewModel.getPermissionsDetails()
        mViewModel.getPermissionsPopup()

        // Observers are attached after the calls start; LiveData still delivers the latest value
        // once this activity is started, so an early response is not lost.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    /**
     * Notifies in-process receivers of the "com.selvifen.permission" action, passing on both
     * launch extras, logs the completed journey stage and closes the screen.
     */
    private fun permissionFinished() {

        val intent = Intent()
        intent.action = "com.selvifen.permission"
        intent.putExtra("clientId", mClientId)
        intent.putExtra("newUser", isNewUser)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(
                this@PermissionActivity,
                UserJourneyStages.OnPermissionCompleted.stage
            )

        // finish is posted so it runs after the current observer or result callback has returned.
        Handler(Looper.getMainLooper()).post {
            finish()
        }
    }

    private fun initSwitcher() {


        // ViewSwitcher calls each factory twice to build the two views it swaps between, so every
        // factory must return a new view.
        binding.tsPermissionCount.setFactory {
            getTextView(
                16,
                R.integer.font_poppins_regular,
                R.color.secondary_text_color
            )
        }

        binding.imgSwitcher.setFactory {
            val imageView = AppCompatImageView(this@PermissionActivity)

            // Square side derived from a 280-unit viewport size, centred in the switcher.
            val side = JavaUtils().getSizeByViewport(280, this@PermissionActivity)
            imageView.layoutParams = FrameLayout.LayoutParams(
                side, side, Gravity.CENTER
            )
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER

            // Holds the most recently created view, which is the second of the two the switcher
            // builds.
            mImageView = imageView

            return@setFactory imageView
        }

        binding.tsPermissionName.setFactory {
            getTextView(
                24,
                R.integer.font_poppins_semi_bold,
                com.ixranix.bimatri.R.color.black1
            )
        }

        binding.tsPermissionContent.setFactory {
            getTextView(
                16,
                R.integer.font_poppins_regular,
                R.color.secondary_text_color
            )
        }


    }

    /**
     * Binds the entry at currentIndex to the four switchers. Android 13 (TIRAMISU) and later show
     * title; older versions show title_below.
     */
    private fun showData(currentIndex: Int) {

        mPermissionsData?.let {

            val data = it[currentIndex]
            data.headerTitle?.let { binding.tsPermissionCount.setText(data.headerTitle) }
           if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            { binding.tsPermissionName.setText(data.title_below) } else
               binding.tsPermissionName.setText(data.title)
            binding.tsPermissionContent.setText(data.desc)
            binding.btnAllowPermission.setText(data.buttonTitle)
            // An image of 0 means no drawable was mapped, so the previous image stays.
            if (data.image != 0) {
                binding.imgSwitcher.setImageResource(data.image)
            }
        }
    }

    private var mImageView: AppCompatImageView? = null

    /**
     * COMPLEX_UNIT_PX makes applyDimension return size unchanged, e.g. 16 gives 16f. The textSize
     * setter then treats that as sp, so the text shows at 16sp.
     */
    private fun getTextView(size: Int, style: Int, color: Int): TextView {

        val textView = TextView(this)

        textView.setTextColor(ContextCompat.getColor(this, color))

        textView.textSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                size.toFloat(),
                textView.context.resources.displayMetrics
            )

        textView.gravity = Gravity.CENTER

        // style is an integer resource id; its value is the code AppFonts uses to choose the
        // typeface.
        textView.typeface = AppFonts.getInstance(this).getTypeface(textView.resources.getInteger(style))
        // Adds 24 px between lines, with a multiplier of 1.
        textView.setLineSpacing(24f, 1f)


        return textView
    }

    /**
     * position is the index of the entry being asked about; showAlertDialog uses it after a
     * denial. Exceptions are only logged, so the page stays where it was.
     */
    private fun requestPermission(position: Int, permission: String) {

        try {
            val permissions = arrayOf(permission)

            mPermissionLauncher?.launch(permissions) {
                // The result map is checked by Utils.allPermissionGranted; a grant advances,
                // anything else goes to the denial path.
                if(Utils.allPermissionGranted(it))
                { onRequestPermissionsResult() } else
                { showAlertDialog(position) }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun onRequestPermissionsResult() {
        logCommonEvent("click_btn", "welcome tour", "Allow", "Popup")
        moveForNextPermission()
    }

    /**
     * Worked example with three entries: index 0 goes to 1 and then to 2. At 2 the check 2 < 2
     * fails, so the flow finishes.
     */
    private fun moveForNextPermission() {
        mPermissionsData?.let {
            if (currentIndex < it.size - 1) {
                showData(++currentIndex)
            } else
                permissionFinished()
        }
    }

    private fun handleSuccessAPIResponse() {
        mViewModel.apiSuccess.observe(this) {

            it?.let {
                // An empty list means nothing needs asking, so the screen finishes at once.
                if (it.isNotEmpty()) {

                    mPermissionsData = it
                    for (i in 0 until it.size)
                        // Entries get their drawable here, before showData runs; urls without a
                        // mapping get 0.
                        it[i].image = when (it[i].url) {
                            "permission_call" -> R.drawable.ic_permission_message
                            "permission_notification" -> R.drawable.ic_permission_notification
                            "permission_location" -> R.drawable.ic_permission_location
                            else -> 0
                        }

                    showData(0)
                } else
                    permissionFinished()
            }
        }
    }

    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(this) {
            // Any non-null error ends the flow without asking for anything.
            it?.let { permissionFinished() }
        }
    }

    override fun onOK(requestCode: Int, data: Any?) {
        // Re-runs the click handler, which requests the permission at the unchanged currentIndex
        // again.
        binding.btnAllowPermission.performClick()
    }

    override fun onCancel(requestCode: Int, data: Any?) {
    }

    /**
     * On the first denial of an entry, shows the dialog built from the popup API data and marks
     * the entry as requested. A later denial of the same entry moves straight on. If the popup
     * data has not arrived, nothing happens and the page stays.
     */
    private fun showAlertDialog(position: Int) {
        logCommonEvent("click_btn", "Interested Page", "Don't allow", "Popup")
        mPermissionsData?.let { permissions ->
            if (permissions[position].isRequested) {
                moveForNextPermission()
            } else
                (mViewModel.apiPermissionDialog.value)?.let {
                    val commonDialogObject = CommonDialogObject()
                    commonDialogObject.aRequestId = -1
                    commonDialogObject.aImage = com.ixranix.bimatri.R.drawable.ic_warning
                    commonDialogObject.aTitle = it.title
                    commonDialogObject.aMessage = it.desc
                    val positiveObject = PositiveButtonObject()
                    positiveObject.aText = it.positiveButtonTitle
                    commonDialogObject.aPositiveButton = positiveObject
                    commonDialogObject.isCloseRequired = false
                    // Set before the dialog appears, so a denial after pressing OK takes the
                    // moveForNextPermission branch.
                    permissions[position].isRequested = true

                    DialogUtils.showBottomMessageDialog(this, commonDialogObject, this, null)
                }
        }
    }

    /**
     * Sends one analytics event under the "permission_bima" screen, with the given action, label
     * and library. The stored msisdn and mUserType are attached to its properties.
     */
    private fun logCommonEvent(action: String, screenName: String, elementLabel: String, libraryName: String) {
        val msisdn = AppPreference.getInstance(this).getFromStore("msisdn", "")
        val eventProperties =
            EventProperties("", 0, 0, 0,
                screenName, mUserType, msisdn, elementLabel)
        val eventObject = EventObject("permission_bima",
            libraryName, "", action, eventProperties)
        AppAnalytics.getAnalyticsInstance(this.applicationContext).logEventView(this@PermissionActivity, eventObject)
    }
}
