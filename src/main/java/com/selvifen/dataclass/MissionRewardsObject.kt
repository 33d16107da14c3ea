/*
 * Extends CommonObject with a nullable map from string keys to MissionRewards groups.
 */
package com.selvifen.dataclass

data class MissionRewardsObject(val data: Map<String, MissionRewards>?) : CommonObject()
