/*
 * Contract for reacting when a subcategory Detail row is tapped.
 */
package com.ixranix.bimatri.presentation.fragment.home.adapter

import com.ixranix.bimatri.data.remote.entity.Detail

interface ItemGroupClickListener {
    fun onItemClicked(subcategory: Detail)
}
