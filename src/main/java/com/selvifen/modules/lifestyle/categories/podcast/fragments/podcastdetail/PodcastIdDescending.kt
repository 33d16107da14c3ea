package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import java.util.Comparator
import kotlin.comparisons.compareValues

class PodcastIdDescending<T> : Comparator<Any> {
    override fun compare(p0: Any?, p1: Any?): Int {
        // Arguments are swapped to reverse the order, so null ids sort last.
        return compareValues(
            (p1 as PodcastData).id, (p0 as PodcastData).id
        )// if x is null and y is not null then x is less than y.
    }

}
