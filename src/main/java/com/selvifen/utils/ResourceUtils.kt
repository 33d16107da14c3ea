/*
 * Maps tier, rank, segment and user-type strings to color resource ids, drawable ids or color
 * strings using case-insensitive when lookups. Every function keeps no state and falls back to a
 * default instead of throwing, so unknown input still yields a usable value.
 */
package com.selvifen.utils

import android.graphics.Color
import com.ixranix.bimatri.R

object ResourceUtils {
    fun getImPoinTierBgColor(aTier: String?): Pair<Int, Int> {
        // A null tier or one that is not recognised falls to the else branch, which returns the
        // same pair as "red". Matching ignores case, so "GOLD" and "Gold" both give the gold pair.
        return when (aTier?.lowercase()) {
            "silver" -> R.color.impoin_c1_silver to R.color.impoin_c2_silver
            "gold" -> R.color.impoin_c1_gold to R.color.impoin_c2_gold
            "platinum" -> R.color.impoin_c1_platinum to R.color.impoin_c2_platinum
            "red" -> R.color.impoin_c1_red to R.color.impoin_c2_red
            else -> R.color.impoin_c1_red to R.color.impoin_c2_red
        }
    }

    fun getMissionsColors(aRank: String): Pair<Int, Int> {
        // The first element is a color resource id, while the second is the resolved ARGB int
        // Color.WHITE. Any rank other than "1", "2" or "3" gets the rank "1" colors.
        return when (aRank.lowercase()) {
            "1" -> (R.color.newbie_43CDDB to Color.WHITE)
            "2" -> (R.color.expert_1969A4 to Color.WHITE)
            "3" -> (R.color.champion_C95262 to Color.WHITE)
            else -> (R.color.newbie_43CDDB to Color.WHITE)
        }
    }

    /*
    @return The segment backgrounds
     */
    fun getSegmentBg(aSegment: String): Int {
        // The input is not trimmed, so " gold" matches no case and gets the silver drawable. The
        // three platinum spellings share one drawable.
        return when (aSegment.uppercase()) {
            "GOLD" -> R.drawable.segment_gold
            "SILVER" -> R.drawable.segment_silver
            "PLATINUM", "PLATINUM A", "PLATINUM B" -> R.drawable.segment_platinum
            "PREMIUM" -> R.drawable.segment_premium
            else -> R.drawable.segment_silver
        }
    }

    /**
     * @return A pair of Start and end colors for the default pack header and footers
     */
    fun getDefaultPackNFooterBgColor(aUserType: String): Pair<String, String> {
        // Each string holds one or more hex colors joined by hyphens. The second element is fixed
        // within each branch, and only the first depends on the user type.
        return if (AppUtils.isBima()) {
            when (aUserType.uppercase()) {
                "PREPAID" -> {
                    Pair(
                        "#1AD40065-#80D40065",
                        "#EA008A-#FF3A00"
                    )
                }
                "POSTPAID" -> {
                    Pair(
                        "#FFF9EB-#FFF0F1",
                        "#EA008A-#FF3A00"
                    )

                }
                else -> {
                    Pair(
                        "#FFF9EB-#FFF0F1",
                        "#EA008A-#FF3A00"
                    )
                }
            }
        } else {
            // In this branch, POSTPAID gets a single color with no hyphen, while PREPAID and types
            // that are not matched share one pair.
            when (aUserType.uppercase()) {
                "PREPAID" -> {
                    Pair(
                        "#FFF9EB-#FFF0F1",
                        "#ED1C24-#FFA800-#FFD500"
                    )
                }
                "POSTPAID" -> {
                    Pair(
                        "#FFD500",
                        "#ED1C24-#FFA800-#FFD500"
                    )

                }
                else -> {
                    Pair(
                        "#FFF9EB-#FFF0F1",
                        "#ED1C24-#FFA800-#FFD500"
                    )
                }
            }
        }
    }
}
