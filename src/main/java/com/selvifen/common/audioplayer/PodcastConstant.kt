/*
 * Two string constants whose values equal their names, for starting and stopping the service.
 */
package com.selvifen.common.audioplayer

class PodcastConstant {
    companion object {
        const val START_SERVICE = "START_SERVICE"
        const val STOP_SERVICE = "STOP_SERVICE"
    }
}
