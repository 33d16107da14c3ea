/*
 * Builds a leaderboard reward card from a GameLeaderObject and adds it to the screen. It inflates
 * the card, sizes it to the viewport, and shows the cumulative score, global rank and leaderboard
 * title. Each of the three icons is loaded through getImages only when its URL is present. A tap
 * logs a banner event built from the title, score and rank, then gives mItemClickListener the
 * leaderboard URL wrapped in a DeeplinkObject, or null when there is no URL. The card is tagged
 * with the module id and placed in the container by positionTheView.
 */
package com.selvifen.templates.games.leaderboard

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.templates.games.model.GameLeaderObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.RewardCardBinding

class GameLeaderBoardTemplate(
    private val mContext: Context
) : BaseTemplate() {

    fun bindData(llContainer: LinearLayout) {
        templateData?.let { td ->
            td.data?.let { data ->
                (data as GameLeaderObject).data.let { leaderboardData ->
                    val mBinder = RewardCardBinding.inflate(LayoutInflater.from(mContext))
                    // Both leaderboardData and its data may be null, and every use below goes
                    // through safe calls.
                    val cumulativeData = leaderboardData?.data
                    with(mBinder) {
                        // Height and width are scaled from the design values 105 by 328 on the
                        // existing layout params.
                        mcvGameLeaderBoard.layoutParams.height =
                            JavaUtils().getSizeByViewport(105, mContext)
                        mcvGameLeaderBoard.layoutParams.width =
                            JavaUtils().getSizeByViewport(328, mContext)
                        mcvGameLeaderBoard.setOnClickListener { view ->
                            TraceUtils.logE("Games club","Games club")
                            val leaderboard = leaderboardData?.leaderboard
                            // The label is built by string concatenation, so null parts appear as
                            // the text "null". For example, title "Weekly" with no cumulative data
                            // gives "Weekly null null".
                            logEvent("click_banner",
                                "leaderboard",
                                1,
                                1,
                                "webview", leaderboard?.title+" "+(cumulativeData?.cumulative_score)+(" ")+cumulativeData?.global_rank,
                                null)
                            if (mItemClickListener != null) {
                                // When the leaderboard or its url is null, the listener still gets
                                // the tap, but with a null DeeplinkObject.
                                mItemClickListener?.onItemClick(view, 0, leaderboard?.url?.let {
                                    DeeplinkObject(
                                        it
                                    )
                                })
                            }
                        }

                        // A missing score or rank shows "0" instead of leaving the field empty.
                        tvCumulativeValue.text = cumulativeData?.cumulative_score ?: "0"
                        tvGlobalRankScore.text = cumulativeData?.global_rank ?: "0"
                        tvLeaderboard.text = leaderboardData?.leaderboard?.title
                        // An icon whose URL is null is skipped, so its view keeps whatever it was
                        // inflated with.
                        leaderboardData?.leaderboard?.let {
                            it.image?.let { image ->
                                getImages(
                                    image,
                                    ivTrophy
                                )
                            }
                            it.score_icon?.let { scoreIcon ->
                                getImages(
                                    scoreIcon,
                                    ivScore
                                )
                            }
                            it.rank_icon?.let { rankIcon ->
                                getImages(
                                    rankIcon,
                                    ivRank
                                )
                            }

                        }
                    }

                    // The tag identifies this card by the module's unique id, the same way the
                    // club row is tagged.
                    mBinder.root.tag = td?.moduleUniqueId
                    positionTheView(llContainer, td.positionId, mBinder.root)
                }
            }
        }
    }

    /**
     * Passes the URL and target view to AppImageUtils, with null as the last argument.
     */
    private fun getImages(imageUrl: String, view: AppCompatImageView) {
        AppImageUtils().loadImageResource(mContext, view, imageUrl, null)
    }
}
