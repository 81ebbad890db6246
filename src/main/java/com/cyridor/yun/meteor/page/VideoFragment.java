package com.cyridor.yun.meteor.page;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppToolkit;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;
import unnamed.VideoCache;

/**
 * 视频播放 Fragment
 * 支持：播放控制、音量调节、进度回调、网络恢复自动播放
 */
public class VideoFragment extends Fragment {

    // === 回调接口 ===
    public interface PlaybackListener {
        void onReady();
        void onEnded();
        void onError(int code, String msg);
        void onProgress(boolean ended, boolean paused, long current, long total);
        void onTouchUp(); // 触摸屏幕时触发
    }

    public float volume;
    public String url;
    public PlaybackListener listener;

    public ExoPlayer player;
    public StyledPlayerView playerView;

    public boolean active = false;
    public boolean paused = false;
    public boolean playWhenReady = false;
    public long position = 0;
    // 定时器启动后首次回调前为 true
    public boolean ended = true;
    public boolean hideByUser = false;

    public Timer progressTimer;
    public TimerTask progressTask;
    public ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StringDecoder.decode("");
        StringDecoder.decode("");
        setupPlayer();
        startPlayback();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecoder.decode("");
        StringDecoder.decode("");

        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(StringDecoder.decode(""), "");
            volume = args.getFloat(StringDecoder.decode(""), 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        playerView = new StyledPlayerView(getContext());
        playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1)); // 自适应
        return playerView;
    }

    // === 生命周期 ===

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetwork();
        releasePlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterNetwork();
        releasePlayer();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        savePlaybackState();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        resumePlayback();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /** 初始化播放器：创建 + 设置源 */
    public final void setupPlayer() {
        createPlayer();
    }

    // === 公共控制方法 ===

    public void setVolume(float vol) {
        if (player != null) player.setVolume(vol);
    }

    public void releasePlayer() {
        if (player != null) player.release();
        cancelTimers();
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /** 启动进度定时器 */
    public final void startPlayback() {
        startProgressTimer();
    }

    /** 设置隐藏状态 */
    public void setHidden(boolean hidden) {
        hideByUser = hidden;
    }

    // === 播放控制核心 ===

    /** 恢复播放：检查前台、状态、位置 */
    public void resumePlayback() {
        if (hideByUser) {
            return;
        }
        if (!AppToolkit.isAppInForeground()) {
            return;
        }
        if (!active) return;

        if (!paused) {
            if (player != null) {
                if (playWhenReady) {
                    // 直接恢复
                    player.setPlayWhenReady(true);
                } else {
                    long pos = player.getCurrentPosition();
                    MediaSource src = VideoCache.getInstance().createMediaSource(url);
                    player.setMediaSource(src);
                    player.prepare();
                    player.seekTo(pos);
                    player.play();
                }
                startProgressTimer();
            }
        } else {
            player.seekTo(position);
        }
    }

    /** 暂停播放：记录位置并停止进度回调 */
    public void pausePlayback() {
        if (!active) return;

        if (!paused) {
            if (player != null) {
                position = player.getCurrentPosition();
                player.setPlayWhenReady(false);
                paused = true;
            }
            cancelTimers(); // 停止进度回调
        } else {
            player.seekTo(position);
        }
    }

    // === 进度定时器 ===

    /** 启动进度定时器 */
    public final void startProgressTimer() {
        if (player == null || progressTimer != null) return;

        ended = true;
        progressTimer = new Timer();
        progressTimer.schedule(progressTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.executeOnUiThread(() -> {
                    if (player == null) {
                        return;
                    }
                    long total = player.getDuration();
                    if (total < 0) {
                        return;
                    }

                    long cur = player.getCurrentPosition();
                    if (cur >= total) {
                        position = total;
                        paused = true;
                    }

                    if (listener != null) {
                        listener.onProgress(ended, paused, cur, total);
                    }
                    ended = false;

                    if (paused) cancelTimers();
                });
            }
        }, 100, 100);
    }

    /** 彻底取消所有 Timer */
    public final void cancelTimers() {
        try {
            if (progressTask != null) {
                progressTask.cancel();
            }
            if (progressTimer != null) {
                progressTimer.cancel();
            }
        } catch (Throwable ignore) {
        }
        progressTask = null;
        progressTimer = null;
    }

    // === 源设置与加载 ===

    /** 设置播放源 */
    public void setSource(String url, PlaybackListener listener) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.url = url;
        this.listener = listener;
    }

    /** 注销网络监听 */
    public final void unregisterNetwork() {
        if (networkCallback != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) AppToolkit.getApp()
                        .getSystemService(StringDecoder.decode(""));
                cm.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable ignore) {
            }
        }
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public void savePlaybackState() {
        if (!active) return;

        if (!paused) {
            if (player != null) {
                boolean wxInstalled = AppToolkit.isWeChatInstalled(AppToolkit.getApp());

                playWhenReady = wxInstalled;
                player.setPlayWhenReady(false);
            }
            cancelTimers();
        } else {
            player.seekTo(position);
        }
    }

    /** 创建 ExoPlayer 并加载媒体 */
    public final void createPlayer() {
        if (TextUtils.isEmpty(url) || getContext() == null) return;

        // 构建播放器
        player = new ExoPlayer.Builder(getContext()).build();
        playerView.setPlayer(player);
        playerView.setUseController(false); // 隐藏内置控制器
        playerView.setClickable(true);

        // 触摸抬起时通知回调
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onTouchUp(); // 触发回调
                }
                return true;
            }
        });

        StringDecoder.decode("");
        String sourceMessage = StringDecoder.decode("") + url;
        VideoCache.getInstance().initCache(getContext()); // 初始化缓存
        MediaSource source = VideoCache.getInstance().createMediaSource(url);
        player.setMediaSource(source);
        player.setVolume(volume);

        // 播放状态监听
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException err) {
                if (active && !paused && player != null) {
                    player.setPlayWhenReady(false);
                }
                Player.Listener.super.onPlayerError(err);
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + err.errorCode
                        + StringDecoder.decode("") + err.getErrorCodeName();
                cancelTimers();
                if (listener != null) {
                    listener.onError(err.errorCode, err.getErrorCodeName());
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                Player.Listener.super.onPlaybackStateChanged(state);
                StringDecoder.decode("");
                String s = StringDecoder.decode("") + state;

                if (state == Player.STATE_READY) {
                    if (!active) {
                        active = true;
                        if (listener != null) listener.onReady();
                    }
                } else if (state == Player.STATE_ENDED) {
                    if (listener != null) {
                        listener.onEnded();
                        listener.onProgress(false, paused, player.getDuration(), player.getDuration());
                    }
                }
            }
        });

        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.prepare();
        player.setPlayWhenReady(true); // 自动播放

        // 注册网络监听
        try {
            networkCallback = new WeakNetworkCallback(this);
            ConnectivityManager cm = (ConnectivityManager) AppToolkit.getApp()
                    .getSystemService(StringDecoder.decode(""));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest req = new NetworkRequest.Builder().build();
                cm.registerNetworkCallback(req, networkCallback);
            }
        } catch (Throwable e) {
        }
    }

    // === 内部类 ===

    /** 弱引用网络回调，防止内存泄漏 */
    public static class WeakNetworkCallback extends ConnectivityManager.NetworkCallback {
        public final WeakReference<VideoFragment> ref;

        public WeakNetworkCallback(VideoFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void onAvailable(@NonNull Network network) {
            StringDecoder.decode("");
            StringDecoder.decode("");

            ThreadUtils.executeOnUiThread(this::resumeIfReady);
        }

        /** 网络恢复后尝试自动播放 */
        private void resumeIfReady() {
            VideoFragment fragment = ref.get();
            if (fragment == null) return;

            if (fragment.active && !fragment.paused &&
                    fragment.progressTask != null && fragment.progressTimer != null) {
                fragment.ended = true;
                fragment.resumePlayback();
            }
        }

        @Override
        public void onLost(@NonNull Network network) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
