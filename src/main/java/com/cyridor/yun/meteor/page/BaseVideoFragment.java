package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.SceneScheduler;
import unnamed.SkipHandler;
import unnamed.JsonModelParser;
import unnamed.AppToolkit;
import unnamed.ImageLoader2;
import unnamed.AdConfig5;
import unnamed.RewardError;
import unnamed.MeteorRewardView;
import unnamed.AnimCallbackBridge;
import unnamed.AdClickHandler;
import unnamed.CallbackDispatcher;
import unnamed.AnimListener;
import unnamed.AppInitManager;
import unnamed.SnackMessages;
import unnamed.StringDecoder;
import unnamed.AdListener;

/**
 * 视频 Fragment 基类
 */
public class BaseVideoFragment extends Fragment implements View.OnClickListener {

    // ==================== 常量 ====================
    private static final double PROGRESS_THRESHOLD_LONG = 0.9;
    private static final long PROGRESS_THRESHOLD_SHORT = 30000L;
    private static final int SKIP_BUTTON_DELAY = 30000;

    // ==================== UI 控件 ====================
    public View rootView;
    public MeteorRewardView rewardAnimator;
    public FrameLayout animContainer;
    public VideoFragment videoFragment;
    public SceneScheduler rewardCardView;
    public ImageView voiceButton;
    public ConstraintLayout rewardLayout;
    public ProgressBar progressBar;
    public View durationView;
    public TextView durationText;
    public View durationDivider;
    public TextView skipButton;
    public View rewardCard;
    public ImageView cardImage;
    public TextView cardSubmitButton;
    public TextView cardTitle;
    public ImageView cardLogo;
    public TextView cardSummary;
    public View tipDownloadView;
    public View rewardMask;
    public ImageView closeButton;

    // ==================== 数据和状态 ====================
    public AdListener adPlayer;
    public AdConfig5 rewardData;
    public String sourceId;
    public int stallCount;
    public long stallTime;
    public int currentStage;
    public final AtomicBoolean voiceEnabled = new AtomicBoolean(false);
    public final AtomicBoolean rewardStarted = new AtomicBoolean(false);
    public final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    public CopyOnWriteArrayList<Pair<Long, Long>> progressSamples;
    public long lastSampleTime;

    // ==================== 生命周期回调 ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecoder.decode("");
        StringDecoder.decode("");
        Bundle args = getArguments();
        if (args != null) {
            this.sourceId = args.getString(StringDecoder.decode(""), "");
            String rawModel = args.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(rawModel)) {
                try {
                    rewardData = JsonModelParser.parseAdConfig(new JSONObject(rawModel), false);
                } catch (Exception ignored) {
                }
            }
            String host = args.getString(StringDecoder.decode(""), "");
            adPlayer = (AdListener) AppInitManager.getInstance().get(host);
        }
        if (rewardData == null) {
            if (adPlayer != null) adPlayer.notifyError(2002, StringDecoder.decode(""));
            closeReward();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
        bindRewardData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        notifyAdClosed();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (rewardCardView != null) {
            rewardCardView.startTimer(true);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        if (rewardCardView != null) {
            rewardCardView.cancelTimer();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    public int getLayoutId() {
        return R.layout.meteor_reward;
    }

    // ==================== 视图绑定与初始化 ====================

    public final void bindViews() {
        View v = rootView;
        rewardLayout = v.findViewById(R.id.reward_constraint);
        progressBar = v.findViewById(R.id.reward_progress);
        videoFragment = (VideoFragment) getChildFragmentManager().findFragmentById(R.id.reward_video);
        if (videoFragment != null) {
            String playUrl = rewardData != null && rewardData.getExtraInfo() != null
                    ? rewardData.getExtraInfo().getText() : "";
            videoFragment.setSource(playUrl, new VideoFragment.PlaybackListener() {
                @Override
                public void onProgress(boolean loading, boolean buffering, long currentMs, long totalMs) {
                    if (buffering) {
                        if (progressSamples != null) {
                            progressSamples.clear();
                            progressSamples = null;
                        }
                        showRewardCard(1);
                    } else {
                        tryGrantReward(currentMs, totalMs);
                        updateCountdown(currentMs, totalMs);
                        addProgressSample(loading, currentMs, totalMs);
                        progressBar.setMax((int) totalMs);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            progressBar.setProgress((int) currentMs, true);
                        } else {
                            progressBar.setProgress((int) currentMs);
                        }
                    }
                    if (rewardCardView != null && rewardStarted.get()) {
                        rewardCardView.startTimer(false);
                    }
                }
                @Override
                public void onReady() {
                    voiceButton.setVisibility(View.VISIBLE);
                    updateVoiceIcon();
                    tipDownloadView.setVisibility(View.VISIBLE);
                    rewardCard.setVisibility(View.VISIBLE);
                    if (adPlayer != null) {
                        rewardStarted.set(true);
                        adPlayer.start();
                        adPlayer.onVideoStart();
                        if (!JsonModelParser.hasMultipleItems(rewardData)) {
                            AdClickHandler.report(1000, adPlayer, () -> buildStageBundle(0));
                        }
                    }
                }
                @Override
                public void onTouchUp() {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    requestAd(R.id.reward_video);
                }
                @Override
                public void onError(int code, String msg) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    if (adPlayer != null) {
                        if (!rewardStarted.get()) {
                            adPlayer.notifyError(2004, StringDecoder.decode(""));
                        }
                        adPlayer.notifyClose(2004, StringDecoder.decode(""));
                    }
                    showRewardCard(4);
                }
                @Override
                public void onEnded() {
                    if (adPlayer != null) adPlayer.onVideoComplete();
                }
            });
        }
        durationView = v.findViewById(R.id.meteor_duration_view);
        durationText = v.findViewById(R.id.meteor_duration);
        durationDivider = v.findViewById(R.id.meteor_duration_divider);
        skipButton = v.findViewById(R.id.meteor_duration_skip);
        skipButton.setOnClickListener(this);
        durationDivider.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        rewardCard = v.findViewById(R.id.reward_card);
        cardImage = v.findViewById(R.id.reward_card_img);
        cardSubmitButton = v.findViewById(R.id.reward_card_submit);
        cardTitle = v.findViewById(R.id.reward_card_title);
        cardLogo = v.findViewById(R.id.reward_card_logo);
        cardSummary = v.findViewById(R.id.reward_card_summary);
        rewardCard.setOnClickListener(this);
        cardSubmitButton.setOnClickListener(this);
        rewardCard.setVisibility(View.GONE);
        voiceButton = v.findViewById(R.id.reward_voice);
        voiceButton.setOnClickListener(this);
        voiceButton.setVisibility(View.GONE);
        updateVoiceIcon();
        tipDownloadView = v.findViewById(R.id.meteor_tip_download);
        tipDownloadView.setVisibility(View.GONE);
        rewardMask = v.findViewById(R.id.reward_mask);
        closeButton = v.findViewById(R.id.meteor_close);
        closeButton.setOnClickListener(this);
        animContainer = v.findViewById(R.id.meteor_anim_container);
    }

    public final void bindRewardData() {
        if (rewardData == null) return;
        if (rewardData.getSlotInfo() != null) {
            ImageLoader2.with(AppToolkit.getApp())
                    .load(rewardData.getSlotInfo().getUrl())
                    .into(cardImage);
            cardTitle.setText(rewardData.getSlotInfo().getText());
        }
        if (rewardData.getSecondInfo() != null) {
            cardSummary.setText(rewardData.getSecondInfo().getText());
        }
        cardLogo.setImageResource(R.mipmap.meteor_logo);
        updateSubmitText();
        if (JsonModelParser.hasMultipleItems(rewardData)) {
            animContainer.setVisibility(View.VISIBLE);
            rewardCardView = new SceneScheduler(animContainer, rewardData, new AnimListener() {
                @Override
                public void onStart(int id) {
                    CallbackDispatcher.traceStart(this, id);
                    // 场景 5、6 时暂停视频
                    if ((id == 5 || id == 6) && videoFragment != null) {
                        videoFragment.setHidden(true);
                        videoFragment.savePlaybackState();
                    }
                    AdClickHandler.report(1000, adPlayer, () -> buildStageBundle(0));
                }

                @Override
                public void onEnd(int id) {
                    CallbackDispatcher.traceEnd(this, id);
                    if ((id == 5 || id == 6) && videoFragment != null) {
                        videoFragment.setHidden(false);
                        videoFragment.resumePlayback();
                    }
                }

                @Override
                public void onEvent(int id) {
                    CallbackDispatcher.traceEvent(this, id);
                    requestAd(id);
                }

                @Override
                public void onSceneChanged(RewardError e) {
                    CallbackDispatcher.traceSceneChanged(this, e);
                }
            });
        }
    }

    // ==================== 广告请求 ====================

    public final void requestAd(int id) {
        AdClickHandler.open(adPlayer, rewardData, sourceId, () -> buildStageBundle(id));
    }

    // ==================== 奖励展示 ====================

    public final void showRewardCard(int scene) {
        if (rewardAnimator == null) {
            rewardAnimator = new MeteorRewardView();
        }
        if (rewardAnimator.isShowing()) return;
        if (rewardCardView != null) {
            rewardCardView.stop();
        }
        animContainer.setVisibility(View.VISIBLE);
        rewardAnimator.attachTo(animContainer, rewardData, new MeteorRewardView.RewardCallback() {
            @Override
            public void onResult(int id) {
                AnimCallbackBridge.onAction(this, id);
                requestAd(id);
            }
        });
        rewardMask.setVisibility(View.VISIBLE);
        currentStage = scene;
        StringDecoder.decode("");
        StringDecoder.decode("");
        updateSubmitText();
        rewardCard.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
        voiceButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        AdClickHandler.report(1001, adPlayer, () -> buildStageBundle(0));
        if (!rewardStarted.get() && scene == 4) {
            ConstraintSet cs = new ConstraintSet();
            cs.clone(rewardLayout);
            cs.setMargin(R.id.meteor_close, ConstraintSet.TOP, 120);
            cs.applyTo(rewardLayout);
        }
    }

    // ==================== 奖励判定 ====================

    public boolean isRewardEligible(long current, long total) {
        if (total < 1) return false;
        return (total >= SKIP_BUTTON_DELAY && current >= 27000L)
                || (total < SKIP_BUTTON_DELAY && current * 1.0 / total > PROGRESS_THRESHOLD_LONG);
    }

    public boolean canShowSkip(long current, long total) {
        return total >= SKIP_BUTTON_DELAY && current >= PROGRESS_THRESHOLD_SHORT;
    }

    public final void tryGrantReward(long current, long total) {
        if (rewardGranted.get()) return;
        if (isRewardEligible(current, total)) {
            if (adPlayer != null) {
                Bundle reward = new Bundle();
                reward.putString(StringDecoder.decode(""), sourceId);
                adPlayer.show(true, reward);
            }
            rewardGranted.set(true);
        }
    }

    // ==================== 倒计时和跳过 ====================

    public void updateCountdown(long current, long total) {
        int remaining = (int) Math.ceil((total - current) / 1000D);
        durationText.setText(String.format(Locale.getDefault(), StringDecoder.decode(""), remaining));
        if (canShowSkip(current, total)) {
            durationDivider.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.VISIBLE);
        }
    }

    // ==================== 进度采样与跨度判定 ====================

    public final void addProgressSample(boolean reset, long current, long total) {
        if (progressSamples == null) {
            progressSamples = new CopyOnWriteArrayList<>();
        }
        if (reset) {
            progressSamples.clear();
            progressSamples = new CopyOnWriteArrayList<>();
        }
        long now = SystemClock.elapsedRealtime();
        progressSamples.add(new Pair<>(now, current));
        Pair<Long, Long> first = progressSamples.get(0);
        Pair<Long, Long> last = progressSamples.get(progressSamples.size() - 1);
        long timeDiff = last.first - first.first;
        long posDiff = last.second - first.second;
        if (timeDiff >= SnackMessages.SAMPLE_SPAN_MS && now - lastSampleTime >= 1000) {
            lastSampleTime = now;
            // 实际耗时与播放进度之差，即卡顿时长
            long gap = timeDiff - posDiff;
            if (gap >= SnackMessages.LAG_STEP_MS) {
                stallCount++;
                stallTime += 1000;
            }
            if (gap >= SnackMessages.LAG_LIMIT_MS) {
                if (videoFragment != null) {
                    videoFragment.pausePlayback();
                }
                showRewardCard(3);
            }
            progressSamples.remove(0);
        }
    }

    // ==================== Bundle 构建 ====================

    public final Bundle buildStageBundle(int clickDetail) {
        AdClickHandler.ClickExtras cfg = AdClickHandler.builder()
                .stall(stallTime)
                .stallCount(stallCount)
                .setLandStyle(currentStage)
                .setViewId(clickDetail);
        if (videoFragment != null) {
            cfg.duration(videoFragment.getDuration())
                    .played(videoFragment.getCurrentPosition());
        }
        if (rewardCardView != null) {
            cfg.mode(rewardCardView.getCurrentSceneKind())
                    .scene(rewardCardView.getSceneKind());
        }
        if (clickDetail == -96) {
            cfg.scene(7);
        } else if (clickDetail == -98) {
            cfg.scene(3);
        }
        return cfg.build();
    }

    // ==================== 关闭与通知 ====================

    public final void closeReward() {
        Activity act = getActivity();
        if (act != null) {
            act.finish();
        }
    }

    public final void notifyAdClosed() {
        if (adPlayer != null) {
            adPlayer.onAdClosed();
        }
    }

    // ==================== UI 样式更新 ====================

    public final void updateSubmitText() {
        String endpoint = JsonModelParser.resolveEndpoint(rewardData);
        cardSubmitButton.setText(endpoint);
    }

    public final void updateVoiceIcon() {
        if (voiceEnabled.get()) {
            voiceButton.setImageResource(R.mipmap.meteor_voice);
            if (videoFragment != null) videoFragment.setVolume(0.8f);
        } else {
            voiceButton.setImageResource(R.mipmap.meteor_voice_mute);
            if (videoFragment != null) videoFragment.setVolume(0);
        }
    }

    // ==================== 点击监听 ====================

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reward_card
                || id == R.id.reward_card_submit
                || id == R.id.reward_land
                || id == R.id.app_download) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            requestAd(id);
        } else if (id == R.id.meteor_duration_skip) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (videoFragment != null) {
                videoFragment.pausePlayback();
            }
            showRewardCard(2);
            if (adPlayer instanceof SkipHandler) {
                ((SkipHandler) adPlayer).skip();
            }
        } else if (id == R.id.reward_voice) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            boolean prev = voiceEnabled.get();
            voiceEnabled.set(!prev);
            updateVoiceIcon();
        } else if (id == R.id.meteor_close) {
            closeReward();
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
            requestAd(id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // ==================== 埋点 ====================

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
