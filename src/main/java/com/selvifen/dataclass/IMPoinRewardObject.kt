/*
 * Wraps one nullable IMPoinRewardData in a data field, extending CommonObject.
 */
package com.selvifen.dataclass

data class IMPoinRewardObject(val data: IMPoinRewardData?) : CommonObject()
