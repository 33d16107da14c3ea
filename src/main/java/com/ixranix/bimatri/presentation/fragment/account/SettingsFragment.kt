/*
 * Shows the settings screen for app mode, language and theme, and saves each radio choice to
 * SharedPrefs as soon as it is made. onViewCreated reads the stored values, checks the matching
 * buttons, keeps snapshots of language and app mode, and only then attaches the change listeners.
 * Each listener saves the new value and sends an AppsFlyer event; the language listener also
 * updates the stored user and relabels the screen. The back button calls recreate, which compares
 * the current prefs with the snapshots and either pops this fragment or restarts MainActivity.
 */
package com.ixranix.bimatri.presentation.fragment.account

import com.ixranix.bimatri.presentation.fragment.BaseFragment
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentSettingsBinding
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.AppTheme
import com.ixranix.bimatri.external.interfaces.ChangeLanguageInterface
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment(), ChangeLanguageInterface {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it outside that window
     * throws because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var preferences: SharedPrefs

    /**
     * Snapshot taken in onViewCreated; recreate compares the saved language against it to decide
     * whether a restart is needed.
     */
    private var previousLanguage: String = "id"
    /**
     * Snapshot of the app mode, where 0 means light and 1 means normal, as the radio handlers
     * below save it.
     */
    private var previousAppMode = 0
    private var previousAppTheme: AppTheme = AppTheme.DEFAULT
    /**
     * Loaded from prefs in onViewCreated; the language handler changes its language field and
     * writes it back.
     */
    private lateinit var user: LoginEmailResponse

    companion object {
        @JvmStatic
        fun newInstance(): SettingsFragment {
            return SettingsFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the toolbar top by the system bar height, ignoring visibility so the padding stays
        // even when the bars are hidden; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarSettings.root) { _, windowInset ->
            val inset: Insets = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding.toolbarSettings.root.updatePaddingRelative(top = inset.top)
            windowInset
        }

        binding.toolbarSettings.tvToolbarTitle.text = getString(R.string.settings)

        // Back does not pop directly; recreate decides between popping and restarting the
        // activity.
        binding.toolbarSettings.imgBack.setOnClickListener {
            recreate()
        }

        user = preferences.getUser()

        previousAppMode = preferences.getAppMode()
        // Any stored mode other than 0 shows as normal.
        if (preferences.getAppMode() == 0) {
            binding.rbAppModeLight.isChecked = true
        } else {
            binding.rbAppModeNormal.isChecked = true
        }

        previousLanguage = preferences.getLanguage()
        // Any language other than "id" shows as English.
        if (preferences.getLanguage() == "id") {
            binding.rbLanguageBahasa.isChecked = true
        } else {
            binding.rbLanguageEnglish.isChecked = true
        }

        previousAppTheme = preferences.getAppTheme()
        when (previousAppTheme) {
            AppTheme.DEFAULT -> binding.rbDefaultTheme.isChecked = true
            AppTheme.LIGHT -> binding.rbLightTheme.isChecked = true
            AppTheme.DARK -> binding.rbDarkTheme.isChecked = true
        }

        // Listeners are attached after the initial checks above, so restoring the saved state does
        // not save again or send events.
        binding.rbGroupAppMode.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.rbAppModeLight -> {
                    preferences.saveAppMode(0)
                    sendAppsflyerSettingEvent("change light")
                }
                R.id.rbAppModeNormal -> {
                    preferences.saveAppMode(1)
                    sendAppsflyerSettingEvent("change normal")
                }
            }
        }

        binding.rbGroupLanguage.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.rbLanguageBahasa -> {
                    // Bahasa is stored as 0 both in prefs and on the user, and English as 1.
                    BaseApplication.updateLanguage(requireContext(), "id")
                    preferences.saveLanguage(0)
                    user.language = 0
                    preferences.saveUser(user)
                    sendAppsflyerSettingEvent("change id")
                }
                R.id.rbLanguageEnglish -> {
                    BaseApplication.updateLanguage(requireContext(), "en")
                    preferences.saveLanguage(1)
                    user.language = 1
                    preferences.saveUser(user)
                    sendAppsflyerSettingEvent("change en")
                }
            }

            // Runs after the language branch so the labels are read from resources again after
            // updateLanguage has been called.
            setTextResources()
        }

        binding.rbGroupTheme.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.rbLightTheme -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    preferences.saveAppTheme(AppTheme.LIGHT)
                    sendAppsflyerSettingEvent("change light theme")
                }

                R.id.rbDarkTheme -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    preferences.saveAppTheme(AppTheme.DARK)
                    sendAppsflyerSettingEvent("change dark theme")
                }

                R.id.rbDefaultTheme -> {
                    // Below Android Q this branch does nothing, so neither the night mode nor the
                    // saved theme changes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        preferences.saveAppTheme(AppTheme.DEFAULT)
                        sendAppsflyerSettingEvent("change default theme")
                    }
                }
            }
        }
    }

    /**
     * Refreshes only these labels; other texts on the screen keep their current strings.
     */
    private fun setTextResources() {
        binding.tvAppMode.text = getString(R.string.application_mode)
        binding.tvLanguage.text = getString(R.string.language)
        binding.toolbarSettings.tvToolbarTitle.text = getString(R.string.settings)
        binding.tvTheme.text = getString(R.string.theme)
        binding.rbLightTheme.text = getString(R.string.light_theme)
        binding.rbDarkTheme.text = getString(R.string.dark_theme)
        binding.rbDefaultTheme.text = getString(R.string.default_theme)
        binding.tvDeviceSetting.text = getString(R.string.default_theme_adapted_device_setting)
    }

    /**
     * Theme is not compared. If the user switches language and then back again, both values match
     * the snapshots, the screen is just popped, and the result is false. True means the activity
     * was restarted.
     */
    override fun recreate(): Boolean {
        if ((preferences.getLanguage() == previousLanguage) && (preferences.getAppMode() == previousAppMode)) {
            parentFragmentManager.popBackStack()
        } else {
            // Restart the main activity so the new language or app mode takes effect
            activity?.finish()
            // The activity's intent is replaced with a fresh MainActivity intent and started, and
            // the zero transition hides the switch.
            activity?.intent = Intent(activity, MainActivity::class.java)
            activity?.startActivity(activity?.intent)
            activity?.overridePendingTransition(0, 0)

            return true
        }
        return false
    }

    private fun sendAppsflyerSettingEvent(type: String) {
        // The event carries the encrypted MSISDN from prefs together with the change label.
        AppsFlyerService.settingEvent(requireContext(), preferences.getEncryptedMSISDN(), type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
