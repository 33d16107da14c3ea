/*
 * Lists the layout variants BimaTvLayerAdapter hands to each BimaTvAdapter.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.adapter

enum class BimaTvLayout {
    TV_BANNER_LANDSCAPE,
    TV_BANNER_PORTRAIT_WITH_TEXT,
    TV_EPISODE_BANNER_WITH_TEXT,
    ONLINE_TV
}
