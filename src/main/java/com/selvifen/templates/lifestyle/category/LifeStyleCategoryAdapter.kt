/*
 * Binds each list item that is a Category to a tile made from ItemLifestyleCategoryTemplateBinding
 * and leaves items of any other type unbound. Every tile's root shares the adapter's
 * mClickListener, which is attached once when the tile is created, so a tap reaches that listener
 * with the tile's root view.
 */
package com.selvifen.templates.lifestyle.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.Category
import com.selvifen.uitemplates.databinding.ItemLifestyleCategoryTemplateBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Lifestyle category tiles: the category icon and title.
 */
class LifeStyleCategoryAdapter<T>(val context: Context) : BaseAdapter<T>() {

    inner class ViewHolder(val binding: ItemLifestyleCategoryTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLifestyleCategoryTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LifeStyleCategoryAdapter<*>.ViewHolder).binding
        val item = mItems[position]
        // T has no bound, so each item is cast here, and an item that is not a Category returns
        // before any view is touched.
        val category = item as? Category ?: return
        // A null title shows as empty text.
        binding.textView1.text = category.title ?: ""
        // The icon load gets a null callback, so nothing here waits on it.
        AppImageUtils().loadImageResource(context, binding.imageView1, category.icon, null)

    }
}
