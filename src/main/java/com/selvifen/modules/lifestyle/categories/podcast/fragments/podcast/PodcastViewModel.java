/*
 * Declares an empty final class with no members.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcast;

public final class PodcastViewModel {
}
