/*
 * Wraps MediaPlayer.create for raw resources, either starting playback at once or returning the
 * player so the caller can start it later through startPlayer.
 */
package app.media2

import android.content.Context
import android.media.MediaPlayer

/**
 * 音频播放工具
 */

object SoundPlayer {

    fun createPlayer(context: Context, resId: Int): MediaPlayer? {
        return try {
            val player = MediaPlayer.create(context, resId)
            // create() hands back a prepared player, so it can start at once.
            player.start()
            player
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun createPlayerNoPrepare(context: Context, resId: Int): MediaPlayer? {
        return try {
            MediaPlayer.create(context, resId)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun startPlayer(player: MediaPlayer) {
        player.start()
    }
}
