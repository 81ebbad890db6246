package unnamed

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import java.io.IOException
import kotlin.text.isBlank
import tv.danmaku.ijk.media.player.AbstractMediaPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IjkVideoPlayer(context: Context) : AbstractVideoPlayer() {


    var mediaPlayer: AbstractMediaPlayer

    val onPreparedListener = IMediaPlayer.OnPreparedListener{
        readyListener?.onReady()
        isPrepared = true
        if (!pauseRequested) {
            mediaPlayer.start()
        }
    }

    init {
        mediaPlayer = IjkMediaPlayer()
        setOptions(mediaPlayer)
        mediaPlayer.setOnPreparedListener(onPreparedListener)
        mediaPlayer.setOnVideoSizeChangedListener { mp, width, height, sarNum, sarDen ->
            videoSizeListener?.onVideoSizeChanged(width,height)
        }
        mediaPlayer.setOnInfoListener { mp, what, extra ->
            when(what){
                IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    renderListener?.onRenderingStart()
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    renderListener?.onRenderingReset()
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_END ->{
                    renderListener?.onRenderingStop()
                }
            }
            return@setOnInfoListener false
        }
        mediaPlayer.setOnSeekCompleteListener {
            completionListener?.onCompletion()
        }
    }

    fun setOptions(player: AbstractMediaPlayer) {
        if (player is IjkMediaPlayer) {
            // option categories: 1 = format, 2 = codec, 4 = player
            player.setOption(1, StringDecoder.decode(""), 1L)
            player.setOption(1, StringDecoder.decode(""), 10240L)
            player.setOption(1, StringDecoder.decode(""), 1L)
            player.setOption(4, StringDecoder.decode(""), 5L)
            player.setOption(4, StringDecoder.decode(""), 512000L)
            player.setOption(4, StringDecoder.decode(""), 60L)
            player.setOption(4, StringDecoder.decode(""), 7L)
            player.setOption(4, StringDecoder.decode(""), 1L)
            player.setOption(4, StringDecoder.decode(""), 1L)
            player.setOption(4, StringDecoder.decode(""), 842225234L)
            player.setOption(4, StringDecoder.decode(""), 1L)
            player.setOption(4, StringDecoder.decode(""), 0L)
            player.setOption(1, StringDecoder.decode(""), 0L)
            player.setOption(2, StringDecoder.decode(""), 8L)
            player.setOption(1, StringDecoder.decode(""), 100L)
            player.setOption(4, StringDecoder.decode(""), 0L)
            player.setOption(1, StringDecoder.decode(""), 1L)
        }
    }

    override fun release() {
        mediaPlayer.release()
        this.isPrepared = false
    }

    override fun isPlaying(): Boolean {
        return mediaPlayer.isPlaying
    }

    override fun start() {
        pauseRequested = false
        if (shouldStart()) {
            try {
                mediaPlayer.start()
            } catch (e: Exception) {
            }
        }
    }

    override fun getDuration(): Long {
        return mediaPlayer.duration
    }

    override fun stop() {
        mediaPlayer.stop()
    }

    override fun reset() {
        try{
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.reset()
            setOptions(mediaPlayer)
        }catch (e: Exception){
            e.printStackTrace()
            StringDecoder.decode("")
        }
    }

    override fun pause() {
        pauseRequested = true
        mediaPlayer.pause()
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mediaPlayer.setVolume(leftVolume, rightVolume)
    }

    fun shouldStart(): Boolean {
        return isPrepared
    }

    override fun setDisplay(holder: SurfaceHolder) {
        mediaPlayer.setDisplay(holder)
    }

    override fun setSurface(surface: Surface?) {
        mediaPlayer.setSurface(surface)
    }

    override fun prepareAsync() {
        if(url.isBlank()) return
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.setLooping(true)
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            reset()
        }
    }
}
