/*
 * Shares a link as plain text through one of four messaging apps, chosen by tapping its icon in a
 * bottom sheet. newInstance stores the link and an EntertainmentType in the arguments, and
 * onViewCreated reads them back and routes the four icon clicks to onClick. Each icon branch
 * checks that the target package is installed and builds an ACTION_SEND intent limited to that
 * package. It then starts a chooser, schedules a success ImageDialog and calls onShareSuccess. If
 * the lookup or the launch throws, a toast naming the app is shown instead. The finally block of
 * every icon branch closes the sheet whether or not sharing started.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.BottomSheetShareDialogBinding
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.presentation.dialogs.ImageDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ShareDialog : Hilt_ShareDialog(), View.OnClickListener {

    private var btmDialog: BottomSheetDialog? = null
    private lateinit var binding: BottomSheetShareDialogBinding

    private var link: String? = null
    /**
     * The MOVIES default only remains when there are no arguments, since onViewCreated overwrites
     * it from the Bundle.
     */
    private var entertainmentType: EntertainmentType = EntertainmentType.MOVIES
    /**
     * The caller sets this after newInstance, and it runs only once a chooser has started. It is
     * not stored in the arguments, so a recreated sheet falls back to this empty lambda.
     */
    var onShareSuccess: () -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetShareDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            link = it.getString(URL)
            // This is a non-null cast, which holds for any Bundle built by newInstance because it
            // always stores a type.
            entertainmentType = it.getSerializable(ENTERTAINMENT_TYPE) as EntertainmentType
        }

        binding.imgWhatsapp.setOnClickListener(this)
        binding.imgTwitter.setOnClickListener(this)
        binding.imgFacebook.setOnClickListener(this)
        binding.imgTelegram.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val packageManager: PackageManager = requireActivity().packageManager
        // The same intent is built on every click, before the tapped view is known, with the link
        // as its plain-text body.
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_TEXT, link)

        when (v?.id) {
            R.id.imgWhatsapp -> {
                try {
                    // getPackageInfo throws when the package is missing. Control then jumps to
                    // catch, so neither the success dialog nor onShareSuccess runs.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    // setPackage limits the intent to this one app, so the chooser can only offer
                    // that target.
                    i.setPackage("com.whatsapp")
                    startActivity(Intent.createChooser(i, "Share with"))
                    showSuccessDialog()
                    onShareSuccess()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT)
                        .show()
                } finally {
                    // This runs on both the success path and the failure path, so the sheet never
                    // stays open after an icon tap.
                    dismiss()
                }
            }
            R.id.imgTwitter -> {
                try {
                    packageManager.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA)
                    i.setPackage("com.twitter.android")
                    startActivity(Intent.createChooser(i, "Share with"))
                    showSuccessDialog()
                    onShareSuccess()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Twitter not Installed", Toast.LENGTH_SHORT)
                        .show()
                } finally {
                    dismiss()
                }
            }
            R.id.imgFacebook -> {
                try {
                    packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_META_DATA)
                    i.setPackage("com.facebook.katana")
                    startActivity(Intent.createChooser(i, "Share with"))
                    showSuccessDialog()
                    onShareSuccess()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Facebook not Installed", Toast.LENGTH_SHORT)
                        .show()
                } finally {
                    dismiss()
                }

            }
            R.id.imgTelegram -> {
                try {
                    packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_META_DATA)
                    i.setPackage("org.telegram.messenger")
                    startActivity(Intent.createChooser(i, "Share with"))
                    showSuccessDialog()
                    onShareSuccess()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Telegram not Installed", Toast.LENGTH_SHORT)
                        .show()
                } finally {
                    dismiss()
                }
            }
            // This only closes the sheet, without building or sending anything.
            R.id.btnCancel -> dismiss()
        }
    }

    private fun showSuccessDialog() {
        // The article title is the fallback. GAMES and MOVIES replace it, and any other type keeps
        // it; for example, GAMES shows successfully_shared_the_game.
        var title = resources.getString(R.string.article_successfully_shared)
        val message = resources.getString(R.string.lets_check_your_mission_progress_now)
        when (entertainmentType) {
            EntertainmentType.GAMES -> {
                title = resources.getString(R.string.successfully_shared_the_game)
            }
            EntertainmentType.MOVIES -> {
                title = resources.getString(R.string.successfully_shared_the_video)
            }
            else -> {}
        }

        // This builds a single-button dialog labelled with the back string, using the activity
        // captured at click time, so it does not rely on the sheet being attached.
        val dialog = ImageDialog(
            activity = requireActivity(),
            title = title,
            description = message,
            positiveName = resources.getString(R.string.back),
            isHTML = false,
            showOneButton = true,
            image = R.drawable.img_success
        )

        // The positive button only closes the dialog, and the negative handler is empty because
        // showOneButton leaves just one button.
        dialog.setOnClickListener(object : ImageDialog.OnClickListener {
            override fun onPositiveClick() = dialog.dismiss()
            override fun onNegativeClick() {}
        })

        // Shown after a delay so it appears once the share chooser has opened
        Handler(Looper.getMainLooper()).postDelayed({
            // This runs 3000 ms after the click on the main looper, by which time finally has
            // already dismissed the sheet.
            dialog.show()
        }, 3000)
    }

    companion object {
        private const val URL = "URL"

        private const val ENTERTAINMENT_TYPE = "ENTERTAINMENT_TYPE"

        @JvmStatic
        fun newInstance(link: String, type: EntertainmentType) =
            ShareDialog().apply {
                arguments = Bundle().apply {
                    putString(URL, link)
                    // putSerializable works because Kotlin enum classes are Serializable, and
                    // onViewCreated casts the value back to EntertainmentType.
                    putSerializable(ENTERTAINMENT_TYPE, type)
                }
            }
    }

}
