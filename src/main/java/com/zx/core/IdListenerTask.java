package com.zx.core;

import android.text.TextUtils;

import com.zx.sdk.api.ZXIDChangedListener;

import java.util.LinkedList;

import unnamed.StringDecoder;

public class IdListenerTask implements Runnable {
    public final ZXIDChangedListener listener;
    public final String token;

    public IdListenerTask(DeviceIdManager DeviceIdManager, String token, ZXIDChangedListener listener) {
        this.token = token;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            IdChangeNotifier registry = DeviceIdManager.getDeviceInfo().mc;
            String token = this.token;
            ZXIDChangedListener listener = this.listener;
            if (!TextUtils.isEmpty(token)) {
                LinkedList<ZXIDChangedListener> list = registry.listeners.get(token);
                if (list == null) {
                    list = new LinkedList<>();
                }
                list.add(listener);
                registry.listeners.put(token, list);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, LogBuilder.create(StringDecoder.decode("")));
        }
    }
}
