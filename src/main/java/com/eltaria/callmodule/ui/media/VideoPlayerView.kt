/*
 * Plays a video from a remote address in a texture view, with a cover view on top, and passes
 * player events to registered playback listeners. init builds the player, the cover animator and
 * the player callbacks. Once the texture's surface exists it is handed to the player, and each
 * later play call reuses that stored surface. The play methods resolve the address through the
 * cache on the io dispatcher, reset and prepare the player, then hide the cover on the main
 * thread. The player's ready and render callbacks pass the stored position to every listener, and
 * two flags, paused and isPlaying, decide whether later resume and update calls act.
 */
package com.eltaria.callmodule.ui.media

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.eltaria.callmodule.R
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.databinding.ViewVideoPlayerBinding
import com.eltaria.callmodule.ui.view.BaseConstraintLayout
import unnamed.AbstractVideoPlayer
import unnamed.AppExecutors
import unnamed.CacheManager2
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider
import unnamed.EmptyCoroutineScope
import unnamed.EventTracker
import unnamed.IjkVideoPlayer
import unnamed.StringDecoder

class VideoPlayerView : BaseConstraintLayout<ViewVideoPlayerBinding> {

    /**
     * Set by startPlayback, show and resumePlayback, and cleared by updatePlayback; while it is
     * true, the player's ready callback calls resumePlayback.
     */
    private var isPlaying = false
    var loadCompleteListener: (() -> Unit)? = null

    /**
     * Passed to every listener callback. Only playThemeAt changes it, so the other play calls
     * report the last value set, which starts at 0.
     */
    private var position: Int = 0

    /**
     * isVideoPlaying returns false while this is null, and playUrl leaves it unchanged.
     */
    private var themeData: ThemeData? = null
    private var preparedListener: OnVideoPreparedListener? = null
    /**
     * Built when the texture becomes available and null until then, so a play call made earlier
     * hands null to the player.
     */
    private var surface: Surface? = null

    private lateinit var player: AbstractVideoPlayer

    /**
     * Kept in registration order with duplicates, so a listener added twice is called twice for
     * each event.
     */
    private val listeners = arrayListOf<PlaybackListener>()

    private lateinit var animator: ObjectAnimator

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set by setPlayEnabled(false) and show(true); while it is true, resumePlayback and
     * updatePlayback return at once.
     */
    private var paused = false

    override fun getLayoutId(): Int = R.layout.view_video_player

    /**
     * The animator is built here, after the binding exists, because it targets binding.coverView;
     * the callbacks are installed before any play call can prepare the player.
     */
    override fun init(context: Context, attrs: AttributeSet?) {
        player = IjkVideoPlayer(context)
        initAnimator()
        player.setVideoSizeListener(object : AbstractVideoPlayer.VideoSizeListener {
            override fun onVideoSizeChanged(width: Int, height: Int) {
                binding.textureView.setVideoSize(width, height)
            }
        })
        binding.textureView.setSurfaceTextureListener(getSurfaceTextureListener())
        player.setReadyListener(object : AbstractVideoPlayer.ReadyListener {
            override fun onReady() {
                // Each listener gets onReady and then onLoadComplete before the next listener is
                // called. The load listener runs after all of them, and resumePlayback runs only
                // if isPlaying was set.
                listeners.forEach { listener ->
                    listener.onReady()
                    listener.onLoadComplete(position)
                }
                notifyLoadComplete()
                if (isPlaying) resumePlayback()
            }
        })
        player.setRenderListener(object : AbstractVideoPlayer.RenderListener {
            override fun onRenderingStart() {
                listeners.forEach { listener ->
                    listener.onStart(position)
                    listener.onPlayStarted(position)
                    listener.onFirstFrame()
                }
            }

            override fun onRenderingStop() {
                listeners.forEach { listener ->
                    listener.onStop(position)
                    listener.onPlayStopped(position)
                }
            }

            override fun onRenderingReset() {
                listeners.forEach { listener ->
                    listener.onReset(position)
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun getSurfaceTextureListener(): TextureView.SurfaceTextureListener {
        return object : TextureView.SurfaceTextureListener {
            /**
             * Wraps the new texture in a Surface and gives it to the player; the field keeps it so
             * later play and reset calls can set it again after the player is reset. Any exception
             * is only printed.
             */
            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                try {
                    surface = Surface(surfaceTexture)
                    player.setSurface(surface)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            }

            /**
             * Detaches the surface from the player; returning true lets the texture view release
             * the SurfaceTexture itself.
             */
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                player.setSurface(null)
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            }
        }
    }

    fun addListener(listener: PlaybackListener) {
        listeners.add(listener)
    }

    /** Other names callers use for [addListener]. */
    fun addPlaybackListener(listener: PlaybackListener) = addListener(listener)

    /**
     * Adds rather than replaces, so earlier listeners keep receiving events.
     */
    fun setPlaybackListener(listener: PlaybackListener) = addListener(listener)

    /**
     * Volume 0 on both channels mutes and 1 restores full volume; each play call applies
     * defaultMuted through this after the reset.
     */
    fun setIsMute(isMute: Boolean) {
        if (isMute) {
            player.setVolume(0f, 0f)
        } else {
            player.setVolume(1f, 1f)
        }
    }

    fun getDuration(): Long {
        return player.duration
    }

    /**
     * Wraps the Runnable in the lambda field, replacing any listener set before.
     */
    fun setLoadCompleteListener(preparedListener: Runnable) {
        this.loadCompleteListener = { preparedListener.run() }
    }

    fun setOnVideoPrepared(listener: OnVideoPreparedListener) {
        preparedListener = listener
    }

    /**
     * Disabling sets paused, so updatePlayback returns at once; enabling clears it and lets
     * updatePlayback start a stopped player.
     */
    fun setPlayEnabled(enabled: Boolean) {
        paused = !enabled
        updatePlayback()
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun notifyResume() {
        listeners.forEach { it.onResume() }
    }

    override fun onPreInit() {
        super.onPreInit()
        binding =
            ViewVideoPlayerBinding.inflate(LayoutInflater.from(context), null, false)
    }

    fun isVideoPlaying(): Boolean {
        // With no theme set, for example after only playUrl, this reports false whatever the
        // player is doing.
        if (themeData == null) return false

        return player.isPlaying()
    }

    fun notifyPause() {
        listeners.forEach { it.onPause() }
    }

    /**
     * Sets isPlaying and sends listeners onResume, then calls pause on the player.
     */
    fun startPlayback() {
        isPlaying = true
        notifyResume()
        player.pause()
    }

    fun release() {
        player.release()

        // The release event is recorded after the player is released.
        EventTracker.onVideoEventReleaseItemTracker()
    }

    /**
     * Always stores pause and sets isPlaying. Only when the player is playing does it pause it,
     * show the cover and run the cover animation.
     */
    fun show(pause: Boolean) {
        paused = pause
        isPlaying = true
        if (player.isPlaying() == true) {
            player.pause()
            binding.coverView.visibility = View.VISIBLE
            animator.start()
        }
    }

    /**
     * Animates three properties of the cover view: two run from 4 to 0.8 to 1 and the third from 0
     * to 1, over 150 ms on an accelerating curve.
     */
    fun initAnimator() {
        animator = ObjectAnimator.ofPropertyValuesHolder(
            binding.coverView,
            PropertyValuesHolder.ofFloat(
                StringDecoder.decode("QFdZVVBv"),
                4f, 0.8f, 1f
            ),
            PropertyValuesHolder.ofFloat(
                StringDecoder.decode("QFdZVVBu"),
                4f, 0.8f, 1f
            ),
            PropertyValuesHolder.ofFloat(
                StringDecoder.decode("UlhIUVQ="),
                0f, 1f
            )
        ).apply {
            duration = 150
            interpolator = AccelerateInterpolator()
        }
    }

    fun onVideoEventStart() {
        EventTracker.onVideoStartItemTracker()
    }

    /**
     * The theme is stored even when its address is empty, so isVideoPlaying and isPlayingTheme see
     * it although nothing is loaded.
     */
    fun playTheme(themeData: ThemeData) {
        this.themeData = themeData
        val url = themeData.videoUrl

        // An empty or null address returns before a start event is recorded.
        if (TextUtils.isEmpty(url)) {
            return
        }
        onVideoEventStart()
        // Resolution, reset and prepare run on the io dispatcher, so the blocking prepare never
        // stalls the UI thread; the cover view is hidden, or the load reported, on the main thread.
        CoroutineLauncher.launch(EmptyCoroutineScope.Instance, DispatcherProvider.io()) {
            val fileUrl = CacheManager2.resolve(url)
            // The player is reset before the new surface and url are set, so each call
            // starts from an empty player rather than stacking sources.
            player.reset()
            player.setSurface(surface)
            // Mute is applied again after every reset.
            setIsMute(defaultMuted)
            try {
                player.setUrl(fileUrl)
                player.prepareAsync()
                // The cover is hidden right after prepareAsync is called, without waiting for
                // onReady.
                AppExecutors.runOnMainThread { binding.coverView.visibility = View.GONE }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A failure still calls the load listener, so a caller waiting for the load is
                // answered, but listeners get no onReady.
                AppExecutors.runOnMainThread { notifyLoadComplete() }
            }
        }
    }

    /**
     * True only when the given theme equals the stored one by ThemeData's equals and the player is
     * playing now.
     */
    fun isPlayingTheme(themeData: ThemeData): Boolean {
        val current = this.themeData ?: return false
        return themeData == current && player.isPlaying()
    }

    /**
     * Uses the same load path as playTheme but leaves themeData and position unchanged.
     */
    fun playUrl(url: String) {
        if (url.isEmpty()) {
            return
        }

        onVideoEventStart()
        CoroutineLauncher.launch(EmptyCoroutineScope.Instance, DispatcherProvider.io()) {
            val fileUrl = CacheManager2.resolve(url)
            player.reset()
            player.setSurface(surface)
            setIsMute(defaultMuted)
            try {
                player.setUrl(fileUrl)
                player.prepareAsync()
                AppExecutors.runOnMainThread { binding.coverView.visibility = View.GONE }
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppExecutors.runOnMainThread { notifyLoadComplete() }
            }
        }
    }

    /**
     * Stores the position given to listener callbacks; for example, playThemeAt(theme, 3) makes a
     * later onReady call onLoadComplete(3) on each listener.
     */
    fun playThemeAt(themeData: ThemeData, position: Int) {
        this.themeData = themeData
        this.position = position

        val url = themeData.videoUrl

        if (url.isEmpty()) {
            return
        }
        onVideoEventStart()
        CoroutineLauncher.launch(EmptyCoroutineScope.Instance, DispatcherProvider.io()) {
            val fileUrl = CacheManager2.resolve(url)
            player.reset()
            player.setSurface(surface)
            setIsMute(defaultMuted)
            try {
                player.setUrl(fileUrl)
                player.prepareAsync()
                AppExecutors.runOnMainThread { binding.coverView.visibility = View.GONE }
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppExecutors.runOnMainThread { notifyLoadComplete() }
            }
        }
    }

    /**
     * Sets the stored surface again after the reset, as the play methods do.
     */
    fun reset() {
        player.reset()
        player.setSurface(surface)
    }

    /**
     * Runs the lambda if one is set; with none set it does nothing.
     */
    private fun notifyLoadComplete() {
        if (loadCompleteListener != null) {
            loadCompleteListener?.invoke()
        }
    }

    /**
     * Returns at once while paused. Otherwise it sets isPlaying and, only if the player is
     * playing, sends listeners onResume and calls pause.
     */
    fun resumePlayback() {
        if (paused) {
            return
        }
        isPlaying = true
        if (player.isPlaying()) {
            notifyResume()
            player.pause()
        }
    }

    /**
     * Only a stopped player is started. Listeners get onPause first, then mute is applied again, a
     * start event is recorded and the cover is hidden.
     */
    fun updatePlayback() {
        if (paused) {
            return
        }
        // isPlaying is cleared before a stopped player is started, so a later onReady will not
        // call resumePlayback.
        isPlaying = false
        if (!player.isPlaying()) {
            notifyPause()
            player.start()
            setIsMute(defaultMuted)
            onVideoEventStart()
            binding.coverView.visibility = View.GONE
        }
    }

    /**
     * The one playback contract of this view; its callers implement it under several names, so
     * every method has an empty default. Rendering start calls onStart, onPlayStarted and
     * onFirstFrame; rendering stop calls onStop and onPlayStopped; a prepared source calls onReady
     * and onLoadComplete. The others (progress, status, cover, error, pre-init, loaded) are
     * declared for the callers that override them; nothing in this view reports them.
     */
    interface PlaybackListener {
        fun onPause() {}
        fun onStart(position: Int) {}
        fun onStop(position: Int) {}
        fun onReset(position: Int) {}
        fun onResume() {}
        fun onPlayStarted(pos: Int) {}
        fun onPlayStopped(pos: Int) {}
        fun onFirstFrame() {}
        fun onReady() {}
        fun onLoadComplete(pos: Int) {}
        fun onPlayProgress() {}
        fun onPlayError() {}
        fun onProgressUpdate(timePoint: Int) {}
        fun onStatusChanged(timePoint: Int) {}
        fun onCoverVisible() {}
        fun onPreInit() {}
        fun onLoaded(total: Int) {}
    }

    /**
     * Has no methods; setOnVideoPrepared only stores an instance of it.
     */
    interface OnVideoPreparedListener

    companion object {
        /** Whether theme videos start muted: VideoItemView's mute button sets it (`VideoItemView.mute`). */
        @JvmStatic
        var defaultMuted = false
    }
}
