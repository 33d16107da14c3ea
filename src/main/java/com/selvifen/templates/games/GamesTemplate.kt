/*
 * Builds a games section inside a parent LinearLayout from an EntertainmentObject whose data maps
 * a category key to a list of NCItem. bindData inflates one root container, positions it, and then
 * takes three fixed keys out of the map in a set order, each going to its own section builder: a
 * favourites block with a featured header, a horizontal new-games row, and a fun-games grid. Every
 * key still left in the map is then drawn as a fun-games section. Each builder inflates its own
 * binding and adds its view to the shared root, so sections appear in the order they are built.
 * Their click handlers log analytics and forward the tapped item to mItemClickListener.
 */
package com.selvifen.templates.games

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.buy.model.EntertainmentObject
import com.selvifen.templates.games.adapters.NewGamesAdapter
import com.selvifen.templates.rectsquare.RectSquareAdapter
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.TraceUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FavouriteGamesTemplateBinding
import com.ixranix.bimatri.databinding.GameSectionLayoutBinding
import com.ixranix.bimatri.databinding.ItemFunGamesTemplateBinding
import com.ixranix.bimatri.databinding.TemplateGamesBinding

class GamesTemplate(aContext: Context) : BaseTemplate() {

    /**
     * Used for inflation, resources and image loading; click handlers cast it to BaseActivity, so
     * it must be one for see-all and show-all taps to work.
     */
    @JvmField
    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        // A null template or null payload returns before anything is inflated; a non-null payload
        // of another type fails the cast instead of returning.
        val templateData: TemplateData = templateData ?: return
        val templateObject = templateData.data as EntertainmentObject? ?: return
        val data = templateObject.data
        // A null or empty category map adds no view at all to llContainer.
        if (data.isNullOrEmpty()) {
            return
        }
        val gamesBinding = TemplateGamesBinding.inflate(LayoutInflater.from(mContext))
        gamesBinding.root.tag = templateData.moduleUniqueId
        //position the root view
        positionTheView(llContainer, templateData.positionId, gamesBinding.root)

        // remove both reads and deletes the key, so the loop over the remaining entries below
        // cannot draw this category a second time; the title comes from the first item's
        // feedCategory, so a present but empty list would fail at it[0].
        data.remove("Game Unggulan")?.let {
            bindTemplateFavouriteGames(gamesBinding, it[0].feedCategory, it, templateData)
        }
        data.remove("Game Baru")?.let {
            bindTemplateNewGames(gamesBinding, it[0].feedCategory, it, templateData)
        }
        data.remove("Game Seru")?.let {
            bindOtherFunGames(gamesBinding, it[0].feedCategory, it, templateData)
        }
        // every remaining category is shown as a fun games section
        data.entries.forEach {
            data.get(it.key)?.let { itt ->
                bindOtherFunGames(gamesBinding, it.key, itt, templateData)
            }
        }

    }

    /**
     * The first item becomes the large featured tile and the rest fill the grid; for five items
     * the header shows item 0 and the grid shows the other four.
     */
    private fun bindTemplateFavouriteGames(
        templateGamesBinding: TemplateGamesBinding,
        key: String,
        items: List<NCItem>,
        templateConfig: TemplateData
    ) {
        val favouriteLayoutBinding =
            FavouriteGamesTemplateBinding.inflate(LayoutInflater.from(mContext))
        favouriteLayoutBinding.tvHeaderTitle.text = key
        // Removes the header from the caller's list in place, which must really be an ArrayList,
        // so the grid, its positions and the see-all bundle all exclude it.
        val headerItem = (items as ArrayList<NCItem>).removeAt(0)
        favouriteLayoutBinding.tvFavGames.text = headerItem.title
        favouriteLayoutBinding.flShadow.visibility = View.VISIBLE
        getImages(
            favouriteLayoutBinding.shimmerViewIcon,
            headerItem.gif,
            favouriteLayoutBinding.ivReactSquare
        )
        favouriteLayoutBinding.ivReactSquare.setOnClickListener {
            // A tap on the featured tile always reports position 0 with the header item.
            mItemClickListener?.onItemClick(it, 0, headerItem, templateConfig.accessControl)
        }
        favouriteLayoutBinding.ivSeeAll.run {
            this.visibility = View.VISIBLE
            setOnClickListener {
                // See-all sends the header and the remaining items separately, together with the
                // title and accessControl.
                DeeplinkHandler.redirectToPage((mContext as BaseActivity),"GAMECONTENT",Bundle().apply {
                   putString("title",key)
                    putParcelable("gameItem",headerItem)
                    putParcelableArrayList("gameItems",items as ArrayList)
                   putInt("accessControl",templateConfig.accessControl)
                   })
            }
        }
        favouriteLayoutBinding.rvRectSquare.apply {
            val newRectSquareAdapter = RectSquareAdapter<NCItem>(mContext, false).apply {
                showTitle(true)
                setItems(items)
                setOnClickListener(View.OnClickListener {
                    // pos indexes the list after the header was removed, and events use pos + 1 as
                    // a one-based position, so the third grid tile (pos 2) logs 3.
                    val pos = favouriteLayoutBinding.rvRectSquare.getChildAdapterPosition(it)
                    // Two events fire per tap: a detail event under the fixed "game" category,
                    // then click_content under this section's key.
                    logEvent(
                        "ui_nc_gamesclub_detail",
                        "game",
                        1,
                        pos + 1,
                        "game detail page",
                        contentName = (getItems()[pos] as NCItem).title ?: "",
                        item = getItems()[pos]
                    )
                    logEvent(
                        "click_content",
                        key,
                        1,
                        pos + 1,
                        "game detail page",
                        contentName = (getItems()[pos] as NCItem).title ?: "",
                        item = getItems()[pos]
                    )
                    // Forwarded after both events are logged, with the same index used for the
                    // events.
                    mItemClickListener?.onItemClick(
                        it, pos, getItems()[pos], templateConfig.accessControl
                    )
                })
            }
            adapter = newRectSquareAdapter
        }
        templateGamesBinding.root.addView(favouriteLayoutBinding.root)
    }

    /**
     * Draws a horizontal row of the items in order, with 8dp spacing and no featured header.
     */
    private fun bindTemplateNewGames(
        templateGamesBinding: TemplateGamesBinding,
        key: String,
        items: List<NCItem>,
        config: TemplateData
    ) {
        val newGamesBinding = GameSectionLayoutBinding.inflate(LayoutInflater.from(mContext))
        newGamesBinding.tvLeaderboard.text = key
        val newGamesAdapter = NewGamesAdapter(mContext).apply {
            setOnClickListener {
                // Same position rule as the favourites grid: pos indexes items, and events receive
                // pos + 1.
                val pos = newGamesBinding.rvNewGames.getChildAdapterPosition(it)
                logEvent(
                    "ui_nc_gamesclub_detail",
                    "game",
                    1,
                    pos + 1,
                    "game detail page",
                    contentName = getItems()[pos].title ?: "",
                    item = getItems()[pos]
                )
                logEvent(
                    "click_content",
                    key,
                    1,
                    pos + 1,
                    "game detail page",
                    contentName = getItems()[pos].title ?: "",
                    item = getItems()[pos]
                )
                // The listener is optional; with none set, a tap only logs the events.
                mItemClickListener?.onItemClick(
                    it, pos, getItems()[pos], config.accessControl
                )
            }
        }
        val spaceItemDecoration = HorizontalSpaceItemDecoration(
            mContext.resources.getDimensionPixelSize(R.dimen._8dp)
        )
        newGamesBinding.rvNewGames.apply {
            // The decoration goes on a freshly inflated RecyclerView, so each call adds it exactly
            // once.
            this.addItemDecoration(spaceItemDecoration)
            newGamesAdapter.setItems(items as ArrayList<NCItem>)
            adapter = newGamesAdapter
        }
        templateGamesBinding.root.addView(newGamesBinding.root)
    }

    /**
     * Used for the "Game Seru" key and for every unrecognised key; unlike the other builders, it
     * logs only click_content per tap.
     */
    private fun bindOtherFunGames(
        templateGamesBinding: TemplateGamesBinding,
        key: String,
        items: List<NCItem>,
        config: TemplateData
    ) {
        val funGamesBinding = ItemFunGamesTemplateBinding.inflate(LayoutInflater.from(mContext))
        funGamesBinding.tvFunGamesTitle.text = key
        val newRectSquareAdapter = RectSquareAdapter<NCItem>(mContext, false).apply {
            // Selects which image field the adapter shows, distinct from the default adapter used
            // in the favourites grid.
            setImageKey("gameseru")
            setItems(items as ArrayList<NCItem>)
            setOnClickListener(View.OnClickListener {
                val pos = funGamesBinding.rvFunGames.getChildAdapterPosition(it)
                logEvent(
                    "click_content",
                    key,
                    1,
                    pos + 1,
                    "game detail page",
                    contentName = (getItems()[pos] as NCItem).title ?: "",
                    item = getItems()[pos]
                )
                mItemClickListener?.onItemClick(
                    it, pos, getItems()[pos], config.accessControl
                )
            })
        }

        funGamesBinding.tvShowAll.run {
            this.visibility = View.VISIBLE
            this.setOnClickListener {
                // Show-all logs a fixed position of 1 and the button's own text as the content
                // name, with no item.
                logEvent(
                    "click_showalltitle",
                    "game",
                    1,
                    1,
                    "game detail page",
                    contentName = funGamesBinding.tvShowAll.text.toString(),
                    item = null
                )
                // Carries the full list, with no separate header item, because this section never
                // removes one.
                DeeplinkHandler.redirectToPage((mContext as BaseActivity), "GAMECONTENT", Bundle().apply {
                    putString("title", key)
                    putParcelableArrayList("gameItems", items as ArrayList)
                    putInt("accessControl", config.accessControl)
                })
            }
        }
        funGamesBinding.rvFunGames.apply {
            adapter = newRectSquareAdapter
        }
        templateGamesBinding.root.addView(funGamesBinding.root)
    }

    /**
     * Loads the featured image and keeps the shimmer placeholder in step with the request outcome.
     */
    private fun getImages(shimmerView: ShimmerFrameLayout?, url: String?, ivIcon: AppCompatImageView) {
        AppImageUtils().loadImageResource(mContext, ivIcon, url, object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                if (e != null) {
                    // The exception is traced only when Glide supplies one.
                    TraceUtils.logException(e)
                }
                // On failure the shimmer stops but stays visible; only a successful load hides it.
                shimmerView?.stopShimmer()
                // Returning false lets Glide go on to update the target itself, for example with
                // any error drawable it has been given.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                shimmerView?.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                // Returning false lets Glide set the loaded drawable on ivIcon as usual.
                return false
            }
        })
    }
}
