/*
 * Plays a raw audio resource once through one lazily created MediaPlayer shared by all callers, so
 * each new request stops and replaces whatever was playing.
 */
package callshow.common.function.player

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

import androidx.annotation.RawRes

object XPlayer {

    private val mediaPlayerLazy = lazy { MediaPlayer() }
    val mediaPlayer: MediaPlayer
        get() = mediaPlayerLazy.value

    fun playRawResource(context:Context,@RawRes rawResource:Int){
        mediaPlayer.stop()
        // Reset puts the player back in its idle state, which setDataSource requires before a new
        // source can be set.
        mediaPlayer.reset()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

        context.resources.openRawResourceFd(rawResource).apply {
            mediaPlayer.setDataSource(
                fileDescriptor,
                startOffset,
                declaredLength
            )
        }

        mediaPlayer.isLooping = false
        // Start playback as soon as the asynchronous prepare completes
        mediaPlayer.setOnPreparedListener { mediaPlayer.start() }
        mediaPlayer.prepareAsync()
    }

}
