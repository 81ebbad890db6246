package com.zx.core;

import android.content.Context;
import android.text.TextUtils;

import com.zx.module.annotation.Java2C;
import com.zx.module.base.ZXModule;
import com.zx.module.context.ContextHolder;
import com.zx.module.exception.ZXModuleInvokeException;
import com.zx.sdk.api.Callback;
import com.zx.sdk.api.SAIDCallback;
import com.zx.sdk.api.ZXIDListener;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class DeviceIdManager2 {

    public static final AtomicBoolean initModuleFlags = new AtomicBoolean(false);

    public ZXModule module = null;
    public final MessageDispatcher messageDispatcher;
    public final IdChangeNotifier mc;
    public final ResponseDispatcher responseDispatcher;

    public DeviceIdManager2() {
        messageDispatcher = new MessageDispatcher();
        mc = new IdChangeNotifier();
        responseDispatcher = new ResponseDispatcher();
        messageDispatcher.register(StringDecoder.decode(""), mc);
        messageDispatcher.register(StringDecoder.decode(""), responseDispatcher);

        try {
            initModule(SettingsStore.appContext);
        } catch (Throwable t) {
            ErrorReporter.report(t, LogBuilder.of(StringDecoder.decode("")));
        }
    }

    public static class InstanceHolder {
        public static final DeviceIdManager2 instance = new DeviceIdManager2();
    }

    public void initModule(Context context)
            throws ModuleException
    {
        try {
            // 同一个进程只加载一次模块
            if (initModuleFlags.getAndSet(true)) return;
            module = ModuleLoader.LoaderInstanceHolder.instance.loadModule(context);
            JSONObject config = new JSONObject();
            config.put(StringDecoder.decode(""), StringDecoder.decode(""));
            module.invoke(StringDecoder.decode(""), config.toString());

            module.onCreate(new ContextHolder() {
                @Override
                public Object getContext() {
                    return context;
                }
            });
            module.setMessageListener(messageDispatcher);
        } catch (Exception e) {
            initModuleFlags.set(false);
            throw new ModuleException(LogBuilder.of(StringDecoder.decode("")).append(e.getMessage()).toString(), e);
        }
    }

    public void startModule()
            throws ModuleException
    {
        try {
            module.start();
        } catch (Exception e) {
            throw new ModuleException(LogBuilder.of(StringDecoder.decode("")).append(e.getMessage()).toString(), e);
        }
    }

    // 检测是否存在接口回调，如果存在先放进map，统一管理
    public void registerIdListener(final String appId, final ZXIDListener listener)
            throws ModuleException
    {
        try {
            if (listener != null) {
                if (!TextUtils.isEmpty(appId)) {
                    LinkedList<ZXIDListener> list = responseDispatcher.listenerMap.get(appId);
                    if (list == null) {
                        list = new LinkedList<>();
                    }
                    list.add(listener);
                    responseDispatcher.listenerMap.put(appId, list);
                }
            }
            startModule();
        } catch (Exception e) {
            Logger3.logThrowable(e);
            throw new ModuleException(
                    LogBuilder.of(StringDecoder.decode(""))
                            .append(e.getMessage()).toString(), e);
        }
    }

    @Java2C.Method2C
    public native void a(boolean isPro) throws ZXModuleInvokeException, JSONException;

    @Java2C.Method2C
    public native void a(String alternativeUrl, Callback cb) throws ZXModuleInvokeException, JSONException;
    @Java2C.Method2C
    public native void b(String alternativeUrl, Callback cb) throws ZXModuleInvokeException, JSONException;
    @Java2C.Method2C
    public native String a(String partnerCode, String accessKey, String appId, String productId, String deviceId, String customerCode, SAIDCallback cb) throws ZXModuleInvokeException, JSONException;
}
