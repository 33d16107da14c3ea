/*
 * Shows the weekly top episodes layout. On creation it records one screenview event through the
 * hosting BaseActivity, tagged with the msisdn stored in AppPreference. The fragment must be
 * hosted by a BaseActivity, because the event call casts its context to that type.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.weeklytopepisode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.storage.AppPreference
import com.ixranix.bimatri.R

import kotlin.jvm.JvmStatic

class WeeklyTopEpisodeFragment : Fragment() {
    /**
     * Default event name used by logEvent when no name is passed.
     */
    private var mState = "lifestylePodcast"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Runs in onCreate, after attachment, so requireContext and context are available inside
        // logEvent. Passes quantity -1 instead of the default 1.
        logEvent(
            name = mState,
            title = "Weekly top episodes",
            type = "screenview",
            label = "",
            value = "",
            quantity = -1,
            isEnabled = false
        )
    }

    /**
     * Every parameter except isEnabled has a default, so each caller must state isEnabled.
     */
    private fun logEvent(
        name: String = mState,
        title: String = "",
        type: String = "",
        label: String = "",
        value: String = "",
        quantity: Int = 1,
        isEnabled: Boolean
    ) {
        // Falls back to an empty string when no msisdn is stored. The value is sent as the event's
        // productID.
        val msisdn = AppPreference.getInstance(requireContext())
            .getFromStore("msisdn", "")
        (context as BaseActivity).logEvent(
            EventObject(
                name,
                title,
                type = type,
                properties = EventProperties(
                    quantity = quantity,
                    label = label,
                    productID = msisdn,
                    value = value
                ),
                isEnabled = isEnabled
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_weekly_top_episode, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = WeeklyTopEpisodeFragment().apply {
            // An empty Bundle is set, so arguments is non-null but carries nothing.
            arguments = Bundle()
        }
    }
}
