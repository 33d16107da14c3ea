package com.ixranix.bimatri.external

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for the camera permission before a screen takes a picture or scans: the answer (true when
 * granted) reaches the callback, at once when the permission is already held.
 */
object BrowseImageHelper {

    private const val TAG = "BrowseImageHelper.camera"

    fun pickImageWithCamera(fragment: Fragment, onResult: (Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onResult(true)
            return
        }
        val manager = fragment.childFragmentManager
        (manager.findFragmentByTag(TAG) as? PermissionRequestFragment)?.let {
            manager.beginTransaction().remove(it).commitNow()
        }
        manager.beginTransaction().add(PermissionRequestFragment().apply { this.onResult = onResult }, TAG).commitNow()
    }

    /**
     * A view-less child that owns the permission request, since a launcher can only be registered
     * while a fragment is being created.
     */
    class PermissionRequestFragment : Fragment() {
        var onResult: ((Boolean) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onResult?.invoke(granted)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated after a configuration change the callback is gone, so nothing is asked again.
            if (onResult == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else if (savedInstanceState == null) {
                launcher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
