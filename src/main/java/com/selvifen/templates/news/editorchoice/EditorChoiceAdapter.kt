/*
 * Feeds a list of editor-choice news cards, each bound from an NCItem in mItems. When a holder is
 * created, its image view gets the adapter-wide mWidth and mHeight, so the caller must set these
 * before the RecyclerView starts creating holders. Binding fills in the title, partner and date.
 * It then loads the image with a Glide listener that stops the sflBanner shimmer and hides it only
 * on success.
 */
package com.selvifen.templates.news.editorchoice

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.DateUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.ItemEditorChoiceCardsBinding

class EditorChoiceAdapter<T : Any>(val context: Context) : BaseAdapter<T>() {

    private val dateUtils = DateUtils()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemEditorChoiceCardsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The existing layout params object is changed in place and only the image is sized; later
        // changes to mWidth or mHeight do not reach holders that already exist.
        binding.ivNewsEditor.layoutParams.run {
            width = mWidth
            height = mHeight
        }
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EditorChoiceAdapter<T>.ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: ItemEditorChoiceCardsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Only NCItem entries are bound, so for any other item the card keeps whatever its
            // views last showed; the title is set as given, without trimming.
            when (mItems[position]) {
                is NCItem -> {
                    val item = mItems[position] as NCItem
                    binding.tvEditorNewsTitle.text = item.title
                    binding.tvNewSource.text = item.partner
                    binding.tvNewsDate.text = dateUtils.newsDate(item.pubDate)
                    AppImageUtils().loadImageResource(
                        context,
                        binding.ivNewsEditor,
                        item.image,
                        object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {

                                binding.sflBanner.stopShimmer()
                                binding.sflBanner.visibility = View.GONE

                                // Returning false lets Glide set the drawable on ivNewsEditor
                                // itself.
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A failed load logs the exception if one was given and stops the
                                // shimmer, which stays visible rather than being hidden.
                                if (e != null) {
                                    TraceUtils.logException(e)
                                }
                                binding.sflBanner.stopShimmer()
                                return false
                            }
                        }
                    )
                }
            }
        }
    }
}
