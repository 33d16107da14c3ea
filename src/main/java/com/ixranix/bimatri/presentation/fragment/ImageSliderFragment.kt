/*
 * Shows one image inside a slider page and hides its progress indicator once loading ends.
 * newInstance stores the image value under "IMG", onCreate reads it back, and onViewCreated starts
 * a Glide load that skips the disk cache. A failed load is retried after a two-second delay up to
 * retryCount times before the indicator is hidden. A successful load hides the indicator right
 * away.
 */
package com.ixranix.bimatri.presentation.fragment

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixranix.bimatri.databinding.FragmentImageSliderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ImageSliderFragment : Hilt_ImageSliderFragment() {

    private var _binding: FragmentImageSliderBinding? = null
    /**
     * Set in onCreate from the "IMG" argument, which falls back to an empty string when the key is
     * absent.
     */
    private lateinit var imgOnBoarding: String

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Number of retries already scheduled, compared with retryCount in onLoadFailed.
     */
    private var retryTime = 0
    private var retryCount = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            imgOnBoarding = it.getString("IMG", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentImageSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadImage()
    }

    @SuppressLint("CheckResult")
    private fun loadImage() {
        Glide.with(this)
            .load(imgOnBoarding)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // With retryCount 3, failures one to three each schedule another attempt
                    // (retryTime becomes 1, 2, 3). The fourth failure finds 3 < 3 false and hides
                    // the indicator.
                    if (retryTime < retryCount) {
                        retryTime++
                        val handler = Handler()
                        handler.postDelayed({
                            // The view may be destroyed during the two-second delay, so the retry
                            // only runs while the binding still exists.
                            if (_binding != null) loadImage()
                        }, 2000)
                    } else {
                        binding.pgBanner.visibility = View.GONE
                    }
                    // Returning false lets Glide go on with its default handling of the failure on
                    // the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.pgBanner.visibility = View.GONE
                    // Returning false lets Glide set the drawable on the image view itself.
                    return false
                }
            })
            .into(binding.imgSLider)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; the delayed retry checks this field
        // before loading again.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(img: String) =
            ImageSliderFragment().apply {
                // The image value travels in the arguments bundle, so onCreate can read it back
                // when the fragment is recreated.
                arguments = Bundle().apply {
                    putString("IMG", img)
                }
            }
    }
}
