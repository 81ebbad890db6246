package com.cyridor.yun.meteor.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppToolkit;
import unnamed.PlayerCallback;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;
import unnamed.VideoCache;

/**
 * Video Player View
 * Encapsulates ExoPlayer playback functionality
 */
public class VideoPlayerView extends StyledPlayerView {

    public ExoPlayer player;
    public PlayerCallback playerCallback;
    public String videoUrl;
    public boolean playRequested = false;
    public boolean paused = false;
    public boolean resumeOnWifi = false;
    public long savedPosition = 0;
    public boolean playing = true;
    public boolean ended = false;

    public TimerTask progressTask;
    public Timer progressTimer;
    public ConnectivityManager.NetworkCallback networkCallback;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        initPlayer();
    }

    public final void initPlayer() {
        // Create player instance
        player = new ExoPlayer
                .Builder(getContext())
                .build();

        setPlayer(player);
        setUseController(false); // Hide player controls
        setClickable(true);
        setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (playerCallback != null) {
                        playerCallback.onTouchUp();
                    }
                }
                return true; // consume
            }
        });

        StringDecoder.decode("");
        String message = StringDecoder.decode("") + videoUrl;
        // Listen to player events
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                if (playRequested && !paused && player != null) {
                    player.setPlayWhenReady(false);
                }
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + error.errorCode + StringDecoder.decode("") + error.getErrorCodeName();
                cancelTimers();
                if (playerCallback != null) {
                    playerCallback.onError(error.errorCode, error.getErrorCodeName());
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + playbackState;
                if (playbackState == Player.STATE_READY) {
                    if (!playRequested) {
                        playRequested = true;
                        if (playerCallback != null) {
                            playerCallback.onStarted();
                        }
                    }
                } else if (playbackState == Player.STATE_ENDED) {
                    if (playerCallback != null && !ended) {
                        ended = true;
                        playerCallback.onCompleted();
                        playerCallback.onProgress(false, paused, player.getDuration(), player.getDuration());
                    }
                }
            }
        });
        // Set repeat mode to off
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        // Register network status callback
        try {
            networkCallback = new NetworkChangeCallback(this);
            ConnectivityManager cm = (ConnectivityManager) AppToolkit.getApp()
                    .getSystemService(StringDecoder.decode(""));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder().build();
                cm.registerNetworkCallback(request, networkCallback);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Set video source
     *
     * @param url      Video URL
     * @param callback Player callback
     */
    public void setVideoSource(String url, PlayerCallback callback) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.videoUrl = url;
        this.playerCallback = callback;

        prepareSource();
    }

    /**
     * Prepare data source and start progress tracking
     */
    public final void prepareSource() {
        if (TextUtils.isEmpty(videoUrl) || getContext() == null) {
            return;
        }

        // Initialize cache
        VideoCache.getInstance().initCache(getContext());

        // Create media item with cache
        MediaSource mediaItem = VideoCache.getInstance().createMediaSource(videoUrl);

        // Set the media item to be played
        player.setMediaSource(mediaItem);

        // Prepare player
        player.prepare();

        // Start playback
        player.setPlayWhenReady(true);
        startProgressTimer();
    }

    /**
     * Start playback
     */
    public void resume() {
        resumePlayback();
    }

    /**
     * Pause playback
     */
    public void pausePlayback() {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + playRequested + StringDecoder.decode("") + paused;
        if (playRequested) {
            if (!paused) {
                if (player != null) {
                    savedPosition = player.getCurrentPosition();
                    player.setPlayWhenReady(false);
                    paused = true;
                }
                cancelTimers();
            } else {
                // Already paused: seek back to the saved position
                player.seekTo(savedPosition);
            }
        }
    }

    /** The network is gone: pause playback. */
    public void onNetworkLost() {
        pausePlayback();
    }

    /**
     * Resume playback
     */
    public void resumePlayback() {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + playRequested + StringDecoder.decode("") + paused;
        if (playRequested) {
            if (!paused) {
                if (player != null) {
                    if (resumeOnWifi) {
                        player.setPlayWhenReady(true);
                    } else {
                        long currentPosition = player.getCurrentPosition();
                        MediaSource mediaItem = VideoCache.getInstance().createMediaSource(videoUrl);
                        player.setMediaSource(mediaItem);
                        player.prepare();
                        player.seekTo(currentPosition);
                        player.setPlayWhenReady(true);
                    }
                    startProgressTimer();
                }
            } else {
                // Paused: continue from the saved position
                player.seekTo(savedPosition);
                player.setPlayWhenReady(true);
                paused = false;
                startProgressTimer();
            }
        }
    }

    /**
     * Pause playback and record whether a later resume can continue without re-preparing the source
     */
    public void pauseForNetworkChange() {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + playRequested + StringDecoder.decode("") + paused;
        if (playRequested) {
            if (!paused) {
                if (player != null) {
                    resumeOnWifi = AppToolkit.isWeChatInstalled(AppToolkit.getApp());
                    player.setPlayWhenReady(false);
                }
                cancelTimers();
            } else {
                // Already paused: seek back to the saved position
                player.seekTo(savedPosition);
            }
        }
    }

    /**
     * Pause playback
     */
    public void pauseForNetwork() {
        pauseForNetworkChange();
    }

    /**
     * Unregister the network callback and release player resources
     */
    public void release() {
        unregisterNetworkCallback();
        releasePlayer();
    }

    /**
     * Release player resources and cancel the progress timer
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
        cancelTimers();
    }

    /**
     * Start playback progress timer
     */
    public final void startProgressTimer() {
        if (player == null || progressTimer != null) {
            return;
        }
        playing = true;
        progressTimer = new Timer();
        progressTask = new TimerTask() {
            private void updateProgress() {
                if (player == null) return;
                long duration = player.getDuration();
                if (duration < 0) return;

                long currentPosition = player.getCurrentPosition();
                if (currentPosition >= duration) {
                    savedPosition = duration;
                    paused = true;
                }
                if (playerCallback != null) {
                    playerCallback.onProgress(playing, paused, currentPosition, duration);
                }

                playing = false;
                if (paused) cancelTimers();
            }

            @Override
            public void run() {
                ThreadUtils.execute(this::updateProgress);
            }
        };
        progressTimer.schedule(progressTask, 100, 100);
    }

    /**
     * Cancel timers
     */
    public final void cancelTimers() {
        try {
            if (progressTask != null) progressTask.cancel();
            if (progressTimer != null) progressTimer.cancel();
        } catch (Throwable ignored) {

        }
        progressTask = null;
        progressTimer = null;
    }

    /**
     * Get video total duration
     *
     * @return Total duration in milliseconds
     */
    public long getVideoDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * Get video played duration
     *
     * @return Played duration in milliseconds
     */
    public long getVideoPlayedDuration() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Set playback volume
     *
     * @param volume Volume level (0.0f - 1.0f)
     */
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Unregister network callback
     */
    public final void unregisterNetworkCallback() {
        if (networkCallback != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) AppToolkit.getApp()
                        .getSystemService(StringDecoder.decode(""));
                cm.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable ignored) {
            }
        }
    }

    public static class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
        public final WeakReference<VideoPlayerView> viewRef;

        public NetworkChangeCallback(VideoPlayerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        private void tryResume() {
            VideoPlayerView view = viewRef.get();
            if (view == null) return;
            if (view.playRequested && !view.paused && view.progressTask == null && view.progressTimer == null) {
                view.playing = true;
                view.resumePlayback();
            }
        }

        @Override
        public void onAvailable(Network network) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            ThreadUtils.execute(this::tryResume);
        }

        @Override
        public void onLost(Network network) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    private void setCallback(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }
}
