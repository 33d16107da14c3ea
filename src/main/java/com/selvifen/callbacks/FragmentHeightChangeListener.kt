package com.selvifen.callbacks

/** Told by a child page of a pager when its content height changes, so the pager can take it. */
interface FragmentHeightChangeListener {
    fun onFragmentHeightChanged(position: Int, height: Int)
}
