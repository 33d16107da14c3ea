/*
 * Holds a reply's "data" array as PodcastData items, on top of CommonObject.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model

import com.selvifen.dataclass.CommonObject
import java.util.ArrayList

data class PodcastObject(
    val data: ArrayList<PodcastData>
) : CommonObject()
