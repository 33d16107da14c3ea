package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import java.util.Comparator
import kotlin.comparisons.compareValues

class PodcastIdAscending<T> : Comparator<Any> {
    /**
     * Both arguments must be non-null PodcastData or the cast throws; null ids sort first.
     */
    override fun compare(p0: Any?, p1: Any?): Int {
        return compareValues(
            (p0 as PodcastData).id, (p1 as PodcastData).id
        )// if x is null and y is not null then x is less than y.
    }

}
