/*
 * Plays clips in array order by chaining them. Each player's completion listener releases that
 * player and starts the next index, and the chain stops once the index passes the end.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

/** Plays the raw audio clips one after the other through the earpiece. */
class PlayMedia(private val context: Context, private val clips: IntArray) {
    fun execute() = play(0)

    private fun play(index: Int) {
        if (index >= clips.size) return
        // A clip that cannot be opened as a raw descriptor returns here, which ends the whole
        // chain.
        val afd = context.resources.openRawResourceFd(clips[index]) ?: return
        val player = MediaPlayer()
        player.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
        player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        afd.close()
        player.setOnCompletionListener {
            it.release()
            play(index + 1)
        }
        player.setOnPreparedListener { it.start() }
        // Preparation runs asynchronously, so start happens in the prepared listener, not on this
        // call.
        player.prepareAsync()
    }
}
