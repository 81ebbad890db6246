/*
 * Runs one-time startup on the primary executor of ThreadPools and hands out the DeviceIdManager2
 * singleton only after two Environment2 checks. The static initStarted flag links the methods.
 * init claims it. The background task clears it when loading settings or starting the module
 * fails, so init can be retried. getInstance refuses to return the instance until the flag is set.
 * Tasks call getDeviceInfo on every request, so the checks run again each time.
 */
package com.zx.core;

import android.content.Context;

import com.zx.module.annotation.Java2C;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringDecoder;

/**
 * 设备标识管理器入口。
 *
 * <p>负责启动初始化流程，并在校验运行环境后提供 {@link DeviceIdManager2} 单例。
 */
public class DeviceIdManager {

    /**
     * Set by the first init call and reset on any scheduling or startup failure. A true value
     * shows that init was claimed, not that startup finished.
     */
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * 校验运行环境后返回 {@link DeviceIdManager2} 单例。
     *
     * <p>流程：
     * <ol>
     *   <li>检查是否被篡改</li>
     *   <li>检查当前环境是否支持</li>
     *   <li>返回 {@link DeviceIdManager2} 单例实例</li>
     * </ol>
     *
     * @return {@link DeviceIdManager2} 单例实例
     */
    public static DeviceIdManager2 getDeviceInfo() {
        Environment2 environment = Environment2.Holder.INSTANCE;
        // Tampering is checked before support, so a tampered environment fails with its own
        // message even when it is also unsupported.
        boolean tampered = environment.isTampered();
        if (tampered) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        boolean supported = environment.isSupported();
        if (!supported) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        return DeviceIdManager2.InstanceHolder.instance;
    }

    /**
     * 启动设备标识获取流程。
     *
     * <p>流程：
     * <ol>
     *   <li>原子检查并设置初始化标志，防止重复初始化</li>
     *   <li>在线程池中加载设置并启动模块</li>
     *   <li>异常时重置初始化标志并通过 {@link ErrorReporter} 上报</li>
     * </ol>
     *
     * @param context 用于加载设置的上下文
     */
    public static void init(Context context) {
        try {
            // getAndSet makes the claim atomic. Of two concurrent init calls only one sees false
            // and schedules startup. The other returns at once.
            if (initStarted.getAndSet(true)) {
                return;
            }

            final Context safeContext = context;
            // 主流程在线程池中启动
            ThreadPools.Holder.instance.primaryExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 加载设置
                        SettingsStore.loadSettings(safeContext);
                        try {
                            DeviceIdManager.getDeviceInfo().startModule();
                        } catch (Throwable throwers) {
                            StringDecoder.decode("");
                            String failureMessage = StringDecoder.decode("") + throwers.getMessage();
                            // Rethrown so the outer catch reports the failure and clears
                            // initStarted.
                            throw throwers;
                        }
                    } catch (Throwable th) {
                        String moduleName = StringDecoder.decode("");
                        ErrorReporter.report(th, LogBuilder.build(moduleName));
                        // Clearing the flag here lets a later init call schedule startup again.
                        initStarted.set(false);
                    }
                }
            });
        } catch (Throwable throwers) {
            // Reached if scheduling itself throws. The flag is cleared, so init stays retryable
            // and the failure is only logged through Tracker.
            initStarted.set(false);
            String moduleName = StringDecoder.decode("");
            Tracker.log(moduleName + throwers);
        }
    }

    /**
     * native 方法，由 native 层实现。
     *
     * @param first  第一个参数
     * @param second 第二个参数
     * @return native 层返回的字符串
     * @throws Throwable native 调用异常
     */
    @Java2C.Method2C
    public native String computeId(String first, String second) throws Throwable;

    /**
     * 单例持有者（静态内部类）。
     */
    public static final class SingletonHolder {
        public static final DeviceIdManager INSTANCE = new DeviceIdManager();
    }

    /**
     * 获取单例，要求已调用 {@link #init(Context)}。
     *
     * @return DeviceIdManager 单例实例
     */
    public static final DeviceIdManager getInstance() {
        boolean started = initStarted.get();
        // This only shows that init was called once. getInstance can succeed while startup is
        // still running or has failed.
        if (!started) {
            String errMsg = StringDecoder.decode("");
            throw new IllegalStateException(errMsg);
        }
        return SingletonHolder.INSTANCE;
    }
}
