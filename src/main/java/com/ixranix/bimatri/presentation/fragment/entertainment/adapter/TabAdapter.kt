package com.ixranix.bimatri.presentation.fragment.entertainment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv.BimaTvFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.games.GamesFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.movie.MovieFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.news.NewsFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodCastFragment

/**
 * Tab order is fixed by this list: position 0 shows GamesFragment and position 4 shows
 * BimaTvFragment.
 */
class TabAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    // Arraylist of fragments
    val pages: MutableList<Fragment> = mutableListOf(
        GamesFragment(),
        MovieFragment(),
        PodCastFragment(),
        NewsFragment(),
        BimaTvFragment()
    )


    override fun getItemCount(): Int = pages.size

    /**
     * Builds a new instance of the fragment class at the position and keeps it in pages, so
     * every call for a position gives a fresh fragment object.
     */
    override fun createFragment(position: Int): Fragment {
        pages[position] = pages[position].javaClass.getDeclaredConstructor().newInstance()
        return pages[position]
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 until pages.size.
     */
    fun getFragment(position: Int): Fragment {
        return pages[position]

    }

}
