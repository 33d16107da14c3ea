/*
 * Gates app start-up behind security checks, then runs a chain of presenter calls before handing
 * off to MainActivity. After the checks pass, the notification permission is requested where
 * required, and initViews starts the version check. Each presenter result comes back through a
 * SplashInterface callback, which starts the next step: version check, then either configuration
 * directly or auto-login and network location first, then configuration. The chain ends in
 * confResponse, which saves the configuration and replaces this activity. Every callback uses the
 * presenter field, so they depend on initViews having run first.
 */
package com.ixranix.bimatri.presentation.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.AppVersionResponse
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.DeviceInfoModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.NetworkLocationModel
import com.ixranix.bimatri.databinding.ActivitySplashScreenBinding
import com.ixranix.bimatri.di.RepositoryQualifier
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.SplashInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.Encryptor
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SecurityUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.services.CleverTapService
import com.ixranix.bimatri.presentation.presenter.SplashPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Splash activity that runs start-up checks and acts as the SplashInterface view for
 * SplashPresenter, turning each of its results into the next call.
 */
@AndroidEntryPoint(ParentActivity::class)
class SplashScreenActivity : Hilt_SplashScreenActivity(), SplashInterface {

    @Inject lateinit var appUtils: AppUtils
    @Inject
    lateinit var repository: DataRepository
    @Inject @RepositoryQualifier.Unsafe
    lateinit var unsafeRepository: DataRepository
    @Inject
    lateinit var preferences: SharedPrefs
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var securityUtils: SecurityUtils
    @Inject lateinit var cleverTapService: CleverTapService

    /**
     * Assigned only in initViews, after the security checks pass; callbacks and dialog buttons use
     * it without checking it is initialized.
     */
    private lateinit var presenter: SplashPresenter
    private lateinit var binding : ActivitySplashScreenBinding

    /**
     * Language is applied before inflating so the layout and dialog strings resolve in the saved
     * language.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUtils.setStatusBarTransparent(this)

        BaseApplication.updateLanguage(this, preferences.getLanguage())
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkAppSecurity()
    }

    /**
     * The order matters: the package check runs first, then the root and package-manager checks,
     * and only then does start-up continue. Each failing branch shows a dialog and returns, so
     * initViews and the presenter are never reached. If a check throws, the exception is only
     * printed, and nothing else runs from here.
     */
    private fun checkAppSecurity() {
        try {
            when {
                securityUtils.isHacked(this, "com.ixranix.bimatri") -> {
                    val title = getString(R.string.title_security_error)
                    val message = getString(R.string.security_popup_code_changed_description)
                    val btnPositiveText = getString(R.string.go_out)
                    val btnNegativeText = getString(R.string.cancel)

                    securityUtils.showSecurityErrorDialog(
                        this, title, message, btnPositiveText, btnNegativeText, false
                    )
                    return
                }

                (securityUtils.isDeviceRooted() || securityUtils.isIllegalPackageInstalled(this.applicationContext.packageManager)) -> {
                    val title = getString(R.string.title_root_detected)
                    val message = getString(R.string.root_popup_description)
                    val btnPositiveText = getString(R.string.go_out)
                    val btnNegativeText = getString(R.string.cancel)
                    securityUtils.showSecurityErrorDialog(
                        this, title, message, btnPositiveText, btnNegativeText, false
                    )

                    return
                }

                else -> {
                    // From Android 13 the permission result callback calls initViews; older
                    // versions have no runtime notification permission, so initViews is called
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        notificationPermissionLauncher.launch(POST_NOTIFICATIONS)
                    } else {
                        initViews()
                    }

                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun initViews() {
        // The device model is collected once and reused for every Try Again tap, so values read
        // here are not refreshed on retry.
        val model = collectData()
        presenter = SplashPresenter(repository, this,preferences,unsafeRepository)

        presenter.checkVersion(lifecycleScope, model)

        // onClick BTN Try Again
        binding.btnTryAgain.setOnClickListener {
            // With a network the retry panel is hidden and the version check reruns. Without one
            // the user goes straight to MainActivity with the launch extras. This intent carries
            // no task flags and no intent data, unlike the hand-off in confResponse.
            if (AppUtils.isNetworkAvailable(baseContext)) {
                binding.consTryAgain.visibility = View.GONE
                presenter.checkVersion(lifecycleScope, model)
            } else {
                val intent = Intent(this, MainActivity::class.java)

                val extras = getIntent().getExtras()
                if (extras != null) {
                    intent.putExtras(extras)
                }
                startActivity(intent)
                finish()
            }
        }
    }




    /**
     * Only records the outcome of the notification permission request; start-up continues the same
     * way whatever it holds.
     */
    var hasNotificationPermissionGranted = false
    /**
     * Registered in a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires. Every branch below calls initViews, so denial,
     * denial with rationale, and grant all continue start-up identically.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    )
    { isGranted: Boolean ->
        hasNotificationPermissionGranted = isGranted
        if (!isGranted) {
            if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                initViews()
            } else {
                initViews()
            }
        } else {
            initViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.coroutineContext.cancel()
    }

    /**
     * Launched on Dispatchers.Main so the presenter can call this and hideLoading from any thread;
     * the visibility change is posted rather than immediate.
     */
    override fun showLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.consConnectionCheck.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.consConnectionCheck.visibility = View.GONE
        }
    }

    /**
     * actionNeeded reveals the Try Again panel, and start-up waits there until the user taps it.
     * Otherwise only a toast is shown, and no further step is started from this callback.
     */
    override fun onFailure(msg: String, actionNeeded: Boolean) {

        if (actionNeeded) {
            binding.consTryAgain.visibility = View.VISIBLE
        } else {
            // call this method if you don't need to block user interaction
            appUtils.showShortToast(msg,this)
        }
    }

    override fun checkVersionResponse(data: AppVersionResponse) {
        // A missing promo value is stored as an empty string, so the preference is overwritten on
        // every version check.
        val promoCL:String? = data.data?.promoPilihanClevertap
        if (promoCL != null) {
            preferences.savePromoOptionCleverTap(promoCL)
        } else {
            preferences.savePromoOptionCleverTap("")
        }

        BaseApplication.setAnnouncementAlert(data.data?.announcementAlert)

        //updateType (0:normal, 1:Soft Force Update, 2:Force Upadte)
        if (data.updateType != 0) {
            // Declared lateinit so the button listeners below can reference the dialog; it is
            // assigned at create() before show(), so it is set by the time any click arrives.
            lateinit var alertDialog: AlertDialog
            val builder =
                AlertDialog.Builder(this)
            // The dialog cannot be dismissed by back or outside taps. For updateType 2 the skip
            // option is hidden, so opening the update link is the only way out.
            builder.setCancelable(false)
            val inflater = layoutInflater
            val dialogLayout = inflater.inflate(R.layout.popout_update_app, null)

            builder.setView(dialogLayout)

            //Declare popup xml
            val tvUpdateMessage = dialogLayout.findViewById<TextView>(R.id.tvUpdateMessage)
            val btnUpdate = dialogLayout.findViewById<AppCompatButton>(R.id.btnUpdate)
            val tvNoUpdate = dialogLayout.findViewById<TextView>(R.id.tvNoUpdate)

            if (data.updateType == 2) {
                tvNoUpdate.visibility = View.GONE
            }

            //onclick
            btnUpdate.setOnClickListener {
                alertDialog.dismiss()
                val viewIntent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(data.link)
                )
                startActivity(viewIntent)
                finish()
            }
            tvNoUpdate.setOnClickListener {
                alertDialog.dismiss()
                // Skipping the update always goes to auto-login, even for a user whose saved
                // status is already true.
                presenter.doAutoLogin(lifecycleScope, collectData())
            }

            //Assign value to declared variable.
            tvUpdateMessage.text = data.message

            alertDialog = builder.create()
            alertDialog.show()
        } else {
            // A user with saved status true skips auto-login and the network-location lookup and
            // goes straight to configuration; anyone else goes through doAutoLogin first.
            if (preferences.getUser().status) {
                val time = Calendar.getInstance()
                preferences.saveAppUsedDate(time.time.time)
                presenter.settingConfiguration(lifecycleScope, collectData())
            } else {
                presenter.doAutoLogin(lifecycleScope, collectData())
            }
        }
    }

    /**
     * A null response or a false status still continues to the network-location step, so start-up
     * goes on without refreshing the saved user. On success the cache is cleared before the new
     * user is saved, so that save is not wiped.
     */
    override fun autoLoginResponse(data: LoginEmailResponse?) {
        if (data != null) {
            if (data.status) {
                //Clear cache.
                preferences.clearCache()

                preferences.saveUser(data)

                val time = Calendar.getInstance()
                preferences.saveAppUsedDate(time.time.time)

                //Update Profile to Clevertap
                cleverTapService.updateProfile()


                // With status true, msisdn is force-unwrapped, so a null msisdn throws here. The
                // encoded value is saved and passed as the user id to both AppsFlyer events.
                val currentAuthtoken = Encryptor.encodeMsisdn(data.msisdn!!)
                preferences.saveEncryptedMSISDN(currentAuthtoken)
                AppsFlyerService.loginEvent(
                    this,
                    currentAuthtoken,
                    preferences.getAdidIdfa(),
                    "auto_login",
                    data.email,
                    "splash screen"
                )

                AppsFlyerService.customLoginEvent(
                    this,
                    currentAuthtoken,
                    preferences.getAdidIdfa(),
                    "auto_login",
                    data.email,
                    "splash screen"
                )
            }
        }
        presenter.getNetworkLocation(lifecycleScope)
    }
    override fun networkLocationResponse(data: NetworkLocationModel?) {
        try {
            // A null response, a null location, or an empty location are all stored as an empty
            // string.
            val networkLocation = data?.location.takeIf { !it.isNullOrEmpty() } ?: ""
            preferences.saveNetworkLocationInfo(networkLocation)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Placed in finally so the configuration request always follows, even if saving the
            // location throws.
            presenter.settingConfiguration(lifecycleScope, collectData())
        }
    }

    /**
     * Final step of the chain. NEW_TASK with CLEAR_TASK removes the splash from the back stack.
     * The launch extras and intent data are forwarded so that MainActivity receives what the app
     * was opened with.
     */
    override fun confResponse(data: ConfigurationResponse) {
        preferences.saveConfiguration(data)
        if (binding.consTryAgain.visibility == View.VISIBLE)
            binding.consTryAgain.visibility = View.GONE

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        val extras = getIntent().getExtras()
        if (extras != null) {
            intent.putExtras(extras)
        }
        intent.data = this.intent.data
        startActivity(intent)
        finish()
    }

    /**
     * Rebuilt from the saved user on every call, so a call made after auto-login carries the newly
     * saved msisdn and language. The constructor arguments are positional: the sixth slot is
     * always null, and getOSVersion is passed both third and last.
     */
    private fun collectData(): DeviceInfoModel {

        val user = preferences.getUser()

        val manufacture = appUtils.productManufacture()
        val productModel = appUtils.productModel()
        val imei = appUtils.getImei()
        val os = appUtils.getOS()
        val osVersion = appUtils.getOSVersion()
        val versionName: String? = appUtils.getCurrentVersion()
        val dt = appUtils.getOsVersionName()

        return DeviceInfoModel(
            manufacture,
            productModel,
            osVersion,
            imei,
            user.msisdn,
            null,
            os,
            versionName,
            user.language,
            preferences.getAdidIdfa(),
            preferences.getAppsflyerId(),
            appUtils.getOSVersion(),
        )
    }

}
