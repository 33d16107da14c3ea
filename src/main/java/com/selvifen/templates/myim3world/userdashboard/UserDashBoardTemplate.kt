/*
 * Builds a user dashboard card from template data and inserts it into a container. bindData
 * inflates the layout and sizes the user card, mission card and game banner from mWidth and
 * mHeight through getSizeByViewport. It wires the journey button and the banner tap to the shared
 * item click listener, then fills the mission rows and profile stats through addMissionCard and
 * addCards. Images load through AppImageUtils, and the banner request hides its shimmer
 * placeholder whether the load succeeds or fails. The finished root is placed with positionTheView
 * using positionId.
 */
package com.selvifen.templates.myim3world.userdashboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.datamodels.KeyValueData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.templates.myim3world.model.MyIm3WorldMission
import com.selvifen.templates.myim3world.model.MyIm3WorldMissionObject
import com.selvifen.templates.myim3world.model.Myim3world
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.DrawableUtils
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.databinding.ItemDashboardMissionWorldBinding
import com.ixranix.bimatri.databinding.ItemUserDashboardTemplateBinding
import com.ixranix.bimatri.databinding.Myim3UserCardBinding
import com.ixranix.bimatri.databinding.RowMyim3WorldMissionBinding

class UserDashBoardTemplate(aContext: Context): BaseTemplate() {

    var mContext: Context = aContext
    /**
     * Design-unit sizes that every sized view reads at bind time, so change them before calling
     * bindData.
     */
    var mWidth = 328
    var mHeight = 180

    fun bindData(llContainer: LinearLayout){
        templateData?.apply {
            // Leaves only the apply block, so nothing is inflated or added to the container when
            // data is null; a null templateData skips everything too.
            if (data == null) return@apply
            // Unchecked cast: data must be a MyIm3WorldMissionObject or this throws
            // ClassCastException.
            val missionObject = data as MyIm3WorldMissionObject
            val binding = ItemUserDashboardTemplateBinding.inflate(LayoutInflater.from(mContext))

            binding.apply {
                userCard.root.layoutParams.width = JavaUtils().getSizeByViewport(mWidth,mContext)
                userCard.root.layoutParams.height = JavaUtils().getSizeByViewport(mHeight,mContext)
                btnJourney.background = DrawableUtils.getButtonRoundedDrawable(mContext)
                // Button text and tap are set only when metadata yields a meta object; without
                // moreURL the button shows its title but has no click listener.
                metadata?.getMetaObject()?.let { metaData ->
                    this.btnJourney.text = metaData.moreTitle
                    metaData.moreURL?.let { url ->
                        this.btnJourney.setOnClickListener { view ->
                            mItemClickListener?.onItemClick(view, 0, DeeplinkObject(url, metaData.webTitle))
                            // Logged after the deeplink is dispatched, using the button's current
                            // text as the label.
                            logEvent(
                                "ui_nc_gamesclub_detail",
                                "game",
                                1,
                                1,
                                "game detail page",
                                btnJourney.text.toString(),
                                null
                            )
                        }
                    }
                }

                // From here on, data means missionObject.data and shadows the template's data
                // field inside this block.
                val data = missionObject.data
                val missions_list = missionObject.data.data.missions_list

                missionCard.clMission.layoutParams.width = JavaUtils().getSizeByViewport(mWidth,mContext)
                missionCard.clMission.layoutParams.height = JavaUtils().getSizeByViewport(mHeight,mContext)
                addMissionCard(missionCard, missions_list)
                // Profile stats come from data.data, and the currency icons and banner URLs come
                // from data.myim3world.
                addCards(userCard, data.myim3world, data.data)


                var banner = data.myim3world.games_video_image
                missionPlayGame.ivBanner.layoutParams.width = JavaUtils().getSizeByViewport(mWidth,mContext)
                missionPlayGame.ivBanner.layoutParams.height = JavaUtils().getSizeByViewport(mHeight,mContext)
                getImage(missionPlayGame.ivBanner, banner)
                val appImageUtils = AppImageUtils()
                appImageUtils.loadImageResource(mContext, missionPlayGame.ivBanner, banner, object :
                    RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hide the loading placeholder once the banner is shown
                        missionPlayGame.sflBanner.apply {
                            stopShimmer()
                            visibility = View.GONE
                        }
                        // Returning false lets Glide still set the drawable on the target after
                        // the placeholder is hidden.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hide the loading placeholder when the banner cannot be loaded
                        missionPlayGame.sflBanner.apply {
                            stopShimmer()
                            visibility = View.GONE
                        }
                        // Returning false keeps Glide's default failure handling.
                        return false
                    }
                })
                missionPlayGame.ivBanner.setOnClickListener {
                    // Uses the same position 0 as the journey button, so the listener tells the
                    // two apart only by the view and the deeplink.
                    mItemClickListener?.onItemClick(it, 0, DeeplinkObject(data.myim3world.games_video_url))
                }

                // Adds the root only after all bindings are done, at the slot given by positionId.
                positionTheView(llContainer ,positionId, root)
            }
        }
    }

    private fun addMissionCard(binding: ItemDashboardMissionWorldBinding,list: List<String>?){
        // A null list leaves any existing rows as they are, while an empty list clears them and
        // adds none.
        list?.also {
            val pointList = getDisplayObject(list)
            binding.llMissionPoints.removeAllViews()
            // One row per string, in list order; for example, three missions give three rows
            // showing each string as the key text.
            for (item in pointList){
                val view = RowMyim3WorldMissionBinding.inflate(LayoutInflater.from(mContext))
                view.tvKey.text = item.value
                binding.llMissionPoints.addView(view.root)
            }
        }
    }

    private fun addCards(binding: Myim3UserCardBinding,myim3world: Myim3world, mission: MyIm3WorldMission){
        binding.apply {
            cvMyIM3.layoutParams.width = JavaUtils().getSizeByViewport(mWidth,mContext)
            cvMyIM3.layoutParams.height = JavaUtils().getSizeByViewport(mHeight,mContext)
            tvName.text = mission.nick_name
            subText.text = mission.gamer_type
            // The rank row is hidden when no usable rank is available
            mission.rank?.let{
                rankText.text = it
                // A rank of "N/A" in any case, or an empty rank, is still written to rankText but
                // its row is hidden. INVISIBLE keeps the row's space in the layout.
                if(it.equals("N/A",ignoreCase = true) || it.isEmpty()){
                    llRankText.visibility = View.INVISIBLE
                }
            } ?: kotlin.run {
                llRankText.visibility = View.INVISIBLE
            }
            // The counts are shown with toString, so there is no number formatting or grouping.
            tvFollowerCount.text = mission.follower.toString()
            tvFollowingCount.text = mission.following.toString()

            coinCount.text = mission.coin.toString()
            diamondCount.text = mission.diamond.toString()
            fameCount.text = mission.fame.toString()
            getImage(ivFame, myim3world.fame_icon)
            getImage(ivCoin, myim3world.coin_icon)
            getImage(ivDiamond, myim3world.diamond_icon)
            // A null avatar becomes an empty URL, so the load call still runs.
            getImage(ivBoy, mission.avatarImage ?: "")
        }
    }

    /**
     * Loads without a listener, so these images have no completion handling.
     */
    private fun getImage(view: AppCompatImageView,imageUrl: String){
        val appImageUtils = AppImageUtils()
        appImageUtils.loadImageResource(mContext, view, imageUrl, null)
    }

    private fun getDisplayObject(list: List<String>?):ArrayList<KeyValueData>{
        val valueList = ArrayList<KeyValueData>()
        list?.let{
            for((index,item) in it.withIndex()){
                // The key and the third field stay empty; only the value carries the mission text
                // that addMissionCard shows.
                valueList.add(KeyValueData("", item, ""))
            }
        }
        // A null input gives an empty list rather than null.
        return valueList
    }
}
