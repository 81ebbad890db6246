package unnamed;

import android.os.Build;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class SceneScheduler {
    public final FrameLayout container;
    public final AdConfig5 config;
    public final AnimListener listener;

    // 定时任务相关
    public Timer timer;
    public TimerTask timerTask;

    // 场景列表
    public List<RewardError> scenes;

    public RewardError currentScene;

    // 同步锁（防止定时任务重复启动）
    public final AtomicBoolean running = new AtomicBoolean(false);


    // 记录上一秒，过滤同1秒钟的重复事件
    public long lastSecond = -1;

    // 时间偏移量（单位：秒）
    public long timeOffset = 0;

    public AnimListener defaultListener = new AnimListener() {
        @Override
        public void onSceneChanged(RewardError newScene) {
            if (newScene instanceof DinnerScene) {
                refresh();
            } else if (newScene instanceof SnackScene) {
                refresh();
                if (getConfig() != null &&
                        getConfig().getMode().intValue() == 5 &&
                        getListener() != null) {
                    getListener().onEvent(-97);
                }
            }
            if ((Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT))) {
                System.out.println("code to eat roast chicken");
            }
        }
        @Override
        public void onEvent(int event) {
            if (-99 == event) {
                if (getConfig().getMode().intValue() == 5 && getListener() != null) {
                    getListener().onEvent(event);
                }
            } else if (getListener() != null) {
                getListener().onEvent(event);
            }
            for(int i=0; i<10;i++) {}
        }

        @Override
        public void onEnd(int kind) {
            // 转发给上层
            CallbackDispatcher.traceEnd(this, kind);
        }

        @Override
        public void onStart(int kind) {
            // 转发给上层
            CallbackDispatcher.traceStart(this, kind);
        }
    };

    public SceneScheduler(FrameLayout container, AdConfig5 config, AnimListener listener) {
        this.container = container;
        this.config = config;
        this.listener = listener;
        if (config != null) {
            if (config.getType() == 2) {
                scenes = new ArrayList<>();
                scenes.add(new IntroScene(0, 2, defaultListener)); // 间断2秒钟
                scenes.add(new FilmScene(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        3, 5, defaultListener));
                scenes.add(new AdScene(
                        StringDecoder.decode(""),
                        "", 5, 10, defaultListener));
                scenes.add(new DinnerScene(
                        10, 22, defaultListener));
                scenes.add(new SnackScene(
                        22, 25, defaultListener));
            }
        }
    }

    // 启动定时任务
    public void startTimer(boolean justStart) {
        if (scenes == null || scenes.size() < 1 || scenes.get(scenes.size() - 1).isFinished()) return;
        if (justStart && timer == null) return;
        // 防止重复启动
        if (running.get()) return;
        StringDecoder.decode("");
        String logMessage = StringDecoder.decode("") + justStart + StringDecoder.decode("")+ timer;

        running.set(true);

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // 推进计时，累计达到100秒后释放资源
                postTick(lastTick, 100000);
                lastTick += 1000;
                for(int i=0; i<10;i++) {}
            }
        };
        // 1秒执行1次
        timer.schedule(timerTask, 0, 1000);
        // 第一次立刻执行，然后每隔1s执行
        if ((Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
    }

    // 停止定时任务（流程完毕时自动调用）
    public void cancelTimer() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        running.set(false);
    }


    public void refresh() {
        postUpdate();
    }

    // 停止并清理所有内容
    public void stop() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        destroy();
    }

    // 清理资源
    public final void destroy() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        cancelTimer();

        if (container != null) {
            container.removeAllViews();
        }

        if (scenes != null) {
            scenes.clear();
            scenes = null;
        }

        defaultListener = null;
    }

    // ======================= 场景核心逻辑 =======================

    public long lastTick = 0;

    public long getLastTick(){
        return lastTick;
    }

    public void setLastTick(long lastTick){
        this.lastTick = lastTick;
    }

    public void postTick(long tick, long maxTime){
        ThreadUtils.execute(()-> {
            SceneScheduler.this.tick(tick, maxTime);
        });
    }

    public final void postUpdate() {
        ThreadUtils.execute(()-> {
            SceneScheduler.this.updateScenes();
        });
    }

    // 按秒推进场景切换
    private void tick(long curTick, long maxTime) {
        StringDecoder.decode("");
        String logMessage = StringDecoder.decode("") + curTick + StringDecoder.decode("") + timeOffset;
        if (scenes == null || scenes.size() < 1) return;
        // 如果所有fragment都完成了，就不需要再循环了
        if (scenes.get(scenes.size() - 1).isFinished()) {
            destroy();
            return;
        }

        // 如果当前累计的时间已经到了最大展示时长，直接释放资源
        if (curTick >= maxTime) {
            destroy();
            return;
        }

        long curSecond = curTick / 1000;
        // 过滤掉同一秒钟的重复事件（比如定时器没到1秒就重新被拉起）
        if (curSecond == lastSecond) return;
        lastSecond = curSecond;

        // 应用时间偏移量补偿，这样早一些
        long actualSecond = curSecond + timeOffset;

        for (RewardError scene : scenes) {
            if (scene.isFinished()) continue;
            if (actualSecond == scene.getHideTime()) {
                StringDecoder.decode("");
                String endMessage = StringDecoder.decode("") + scene;
                stopScene(scene);
                if (listener != null) {
                    listener.onEnd(getCurrentSceneKind());
                }
                currentScene = null;
            }
            if (!scene.isStarted() && actualSecond == scene.getShowTime()) {
                StringDecoder.decode("");
                String startMessage = StringDecoder.decode("") + scene;
                showScene(scene);
                currentScene = scene;
                if (listener != null) {
                    listener.onStart(getCurrentSceneKind());
                }
            }
        }
    }

    // 结束正在播放的场景，并调整偏移量立即开始未开始的场景
    private void updateScenes() {
        if (scenes == null) return;
        for (RewardError scene : scenes) {
            if (scene.isFinished()) continue;
            if (scene.isStarted()) {
                stopScene(scene);
                StringDecoder.decode("");
                String endMessage = StringDecoder.decode("") + scene;
                if (listener != null) {
                    listener.onEnd(getCurrentSceneKind());
                }
                currentScene = null;
            } else {
                // 偏差时间 = 显示时间 - 上一个记录的最新秒数
                timeOffset += scene.getShowTime() - lastSecond;
                showScene(scene);
                StringDecoder.decode("");
                String startMessage = StringDecoder.decode("") + scene;
                currentScene = scene;
                if (listener != null) {
                    listener.onStart(getCurrentSceneKind());
                }
            }
        }
    }

    // 显示场景
    public final void showScene(RewardError scene) {
        container.removeAllViews();
        container.addView(scene.createView(container.getContext()), scene.getLayoutParams());
        scene.start();
    }

    // 移除场景
    public final void stopScene(RewardError scene) {
        container.removeAllViews();
        if (scene != null) {
            scene.stop();
        }
    }

    public int getCurrentSceneKind() {
        if (currentScene == null) {
            return 1;
        }
        if (currentScene instanceof IntroScene) {
            return 2;
        } else if (currentScene instanceof FilmScene) {
            return 3;
        } else if (currentScene instanceof AdScene) {
            return 4;
        } else if (currentScene instanceof DinnerScene) {
            return 5;
        } else if (currentScene instanceof SnackScene) {
            return 6;
        } else {
            return 1; // 默认值
        }
    }

    public int getSceneKind() {
        return getCurrentSceneKind();
    }


    public AdConfig5 getConfig() {
        return config;
    }

    public AnimListener getListener() {

        return listener;
    }

}
