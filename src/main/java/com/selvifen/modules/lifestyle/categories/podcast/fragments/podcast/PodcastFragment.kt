/*
 * Shows the podcast screen. onCreateView inflates the view binding. Once the view exists,
 * onViewCreated creates a TemplateBinding labelled "Podcast" and builds a TemplateData entry over
 * an empty module list. Clicks and template events come back to this fragment through the
 * View.OnClickListener and TemplateEvent it implements.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseFragment
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.EventObject
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.ixranix.bimatri.databinding.FragmentPodcastBinding

/**
 * Fragment class that implements the podcast template and handles the log events.
 *
 */
class PodcastFragment : BaseFragment(), View.OnClickListener, TemplateEvent {

    /**
     * Assigned in onCreateView; being lateinit, reading it before the view is inflated throws.
     */
    lateinit var mBinding: FragmentPodcastBinding
    /**
     * Assigned in onViewCreated, so it exists only while the fragment has a view.
     */
    private lateinit var templateBinding: TemplateBinding

    companion object {
        @JvmStatic
        fun newInstance(): PodcastFragment {
            // Gives the fragment an empty Bundle, so arguments is non-null in onCreate.
            return PodcastFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, so the root is not attached here; the fragment manager adds
        // the returned root to the container.
        mBinding = FragmentPodcastBinding.inflate(layoutInflater)

        // Inflate the layout for this fragment
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment, which serves as both the click listener and the TemplateEvent
        // receiver.
        templateBinding = TemplateBinding(mContext, "Podcast", this@PodcastFragment)
        var lsModules: MutableList<Any?> = ArrayList()
        val nBanner = TemplateData()
        // Wraps the still-empty lsModules list in an entry with module id 102.
        nBanner.moduleId = 102
        nBanner.data = lsModules

    }

    override fun onClick(aV: View?) {
    }

    override fun logEvent(aEventObject: EventObject, aCustomId: Int, aData: Any?) {

    }
}
