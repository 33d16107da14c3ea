/*
 * Maps a page name to a fixed set of static module definitions keyed by slot name.
 * getTemplateDetail upper-cases the name, so "podcast" and "Podcast" both match PODCAST, and
 * passes the context to getPodcastTemplate. Every other name, MOVIES included, yields a new empty
 * mutable map.
 */
package com.selvifen.common

import android.content.Context
import com.ixranix.bimatri.R

object StaticModuleTemplateHelper {

    enum class StaticModulePageName(val page: String) {
        PODCAST("PODCAST"),
        MOVIES("MOVIES");
    }

    const val BUNDLE_SOURCE_ID_KEY = "sourceId"
    const val BUNDLE_PAGE_NAME_KEY = "pageName"

    /**
     * The comparison uses uppercase() on the input only, so it depends on each enum page string
     * already being upper case.
     */
    fun getTemplateDetail(mContext: Context, pageName: String): MutableMap<String, StaticModuleObject> {
        return when {
            pageName.uppercase() == StaticModulePageName.PODCAST.page -> getPodcastTemplate(mContext)
            else -> mutableMapOf()
        }
    }

    /**
     * Builds the four podcast slots, "banner" and "s1" to "s3", as a new map on each call. Titles
     * come from string resources. The "s1" and "s2" titles use safe calls and become null without
     * a context, but "s3" uses !!, so a null context throws here.
     */
    private fun getPodcastTemplate(context: Context?): MutableMap<String, StaticModuleObject> {
        return mutableMapOf(
            "banner" to StaticModuleObject(
                9000, null, null, 1
            ),

            "s1" to StaticModuleObject(
                3416, title = context?.getString(R.string.podcast_for_you),
                moreTitle = context?.getString(R.string.see_all),
                1,
                moreUrl = "self"
            ),

            "s2" to StaticModuleObject(
                3219, title = context?.getString(R.string.weekly_episodes),
                moreTitle = context?.getString(R.string.see_all),
                1,
                moreUrl = "self"
            ),
            "s3" to StaticModuleObject(
                3220, title = context!!.getString(R.string.featured_episodes),
                moreTitle = context.getString(R.string.see_all),
                1,
                moreUrl = "self"
            )
        )
    }
}
