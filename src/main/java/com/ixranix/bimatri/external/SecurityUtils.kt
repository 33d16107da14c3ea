/*
 * Checks whether the app runs on a rooted device or in an altered install, and can show a dialog
 * that closes the app. isDeviceRooted chains four probes with short-circuit OR. isCodeModified
 * compares the CRC of the APK's classes.dex entry with a value kept in string resources.
 * isIllegalPackageInstalled asks PackageManager about each listed package, and isHacked compares
 * the running package name and its installer with expected names. The checks share no mutable
 * state and can run in any order.
 */
package com.ixranix.bimatri.external

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.ixranix.bimatri.R
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.ZipFile

/**
 * Holds fixed path and command tables for the root probes; each public check receives its Context
 * or PackageManager as an argument.
 */
class SecurityUtils(private val context: Context) {

    //root check security
    private val TEST_KEYS = "test-keys"
    /**
     * Full file paths; checkRootMethod2 returns true at the first one that exists.
     */
    private val SU_PATHS: Array<String> = arrayOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
        "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
        "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    )

    /**
     * Directory prefixes joined to a binary name, so "/sbin/" + "su" gives "/sbin/su"; each prefix
     * must end with a slash.
     */
    private val SU_PATH_2: Array<String> = arrayOf(
        "/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
        "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"
    )

    /**
     * Runs which with argument su, so any output line means a su binary was found on the search
     * path.
     */
    private val SU_PROCESS: Array<String> = arrayOf("/system/xbin/which", "su")

    fun isDeviceRooted(): Boolean {
        // The cheap property and file checks come first, so a process is spawned only when they
        // all report false.
        return (checkRootMethod1() ||
                checkRootMethod2() ||
                checkRootMethod3("su") ||
                checkRootMethod4())
    }

    private fun checkRootMethod1(): Boolean {
        val buildTags: String? = Build.TAGS
        // Build.TAGS may be null; only a substring match counts.
        return buildTags != null && buildTags.contains(TEST_KEYS)
    }

    private fun checkRootMethod2(): Boolean {
        for (suPath: String in SU_PATHS) {
            if (File(suPath).exists()) return true
        }
        return false
    }

    private fun checkRootMethod4(): Boolean {
        var process: Process? = null
        return try {
            // If the which binary is absent, exec throws IOException and this probe reports false.
            process = Runtime.getRuntime().exec(SU_PROCESS)
            val `in`: BufferedReader = BufferedReader(InputStreamReader(process?.inputStream))
            // Only the first line is read; no output means su was not located.
            `in`.readLine() != null
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } finally {
            // The child process is destroyed whether reading succeeded or not.
            process?.destroy()
        }
    }


    private fun checkRootMethod3(binary: String): Boolean {
        var result: Boolean = false
        for (path: String in SU_PATH_2) {
            if (File(path + binary).exists()) {
                result = true
                break
            }
        }
        return result
    }

    fun isCodeModified(context: Context): Boolean {
        return try {
            ZipFile(context.packageCodePath).use { file ->
                val entry = file.getEntry("classes.dex")
                val value = entry.crc
                Log.d("checkDexCrcValue", "value : $value" )
                // The expected CRC is parsed from a string resource. A missing dex entry or a
                // non-numeric resource throws, and the catch reports false.
                value != context.getString(R.string.dex_crc).toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    fun isIllegalPackageInstalled(packageManager: PackageManager): Boolean {
        return checkPackageInstalled(getIllegalPackageNameList(), packageManager)
    }

    private fun checkPackageInstalled(
        illegalPackageName: List<String>,
        packageManager: PackageManager
    ): Boolean {
        illegalPackageName.forEach {
            // Returns from the whole function at the first installed package.
            if (isPackageInstalled(it, packageManager)) return true
        }
        return false
    }

    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // Flags 0 asks for no extra data; only presence matters, and absence is signalled by
            // NameNotFoundException.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun getIllegalPackageNameList(): ArrayList<String> {
        return arrayListOf(
            "com.thirdparty.superuser",
            "eu.chainfire.supersu",
            "com.noshufou.android.su",
            "com.koushikdutta.superuser",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine",
            "com.topjohnwu.magisk"
        )
    }

    fun isHacked(context: Context, myPackageName: String?): Boolean {
        // myPackageName must be non-null or !! throws; any difference from the running package
        // name counts as hacked.
        if (context.getPackageName().compareTo(myPackageName!!) != 0) {
            return true
        }
        return false
    }

    fun isHacked(
        context: Context,
        myPackageName: String?,
        google: String?,
        amazon: String?
    ): Boolean {
        if (context.getPackageName().compareTo(myPackageName!!) != 0) {
            return true
        } else {
            val installer = getInstallerPackageName(context)
            // A null installer counts as hacked. Otherwise the installer must equal google or
            // amazon; amazon is only dereferenced when google does not match.
            if (installer == null || (installer.compareTo(google!!) != 0
                        && installer.compareTo(amazon!!) != 0)
            ) {
                return true
            }
            return false
        }
    }

    // Package name of the app that installed this app, or "" if it cannot be resolved
    private fun getInstallerPackageName(ctx: Context): String? {
        try {
            val packageName = ctx.packageName
            val packageManager = ctx.packageManager

            // From API 30 (R) onward getInstallSourceInfo is used; older levels use the deprecated
            // getInstallerPackageName.
            return when (Build.VERSION.SDK_INT) {
                in Build.VERSION_CODES.R..Int.MAX_VALUE -> {
                    packageManager.getInstallSourceInfo(packageName).installingPackageName
                }

                else -> {
                    @Suppress("DEPRECATION")
                    packageManager.getInstallerPackageName(packageName)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        }
    }

    fun showSecurityErrorDialog(
        context: Activity,
        titleText: String,
        descriptionText: String,
        positiveButtonText: String,
        negativeButtonText: String,
        isNegativeButtonVisible: Boolean = true
    ) {
        try {
            // Nothing is shown for a finishing or destroyed Activity, since a dialog cannot attach
            // to its window.
            if (!context.isFinishing && !context.isDestroyed) {
                val dialog = ConfirmationDialog(
                    context,
                    titleText,
                    descriptionText,
                    positiveButtonText,
                    negativeButtonText,
                    isNegativeButtonVisible
                )
                dialog.setOnClickListener(object : ConfirmationDialog.OnClickListener {
                    override fun onPositiveClick() {
                        // The lifecycle is checked again because the click can arrive after the
                        // Activity has started finishing.
                        if (!context.isFinishing && !context.isDestroyed) {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            context.finishAndRemoveTask()
                        }
                    }

                    override fun onNegativeClick() {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        // Both buttons end the task; this one skips the lifecycle recheck.
                        context.finishAndRemoveTask()
                    }
                })
                dialog.show()
            }
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is logged and swallowed, and the
            // app is then not closed.
            Log.d("SplashScreenActivity", "${e.stackTraceToString()}")
        }
    }

}
