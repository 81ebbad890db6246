package com.zx.core;

import unnamed.StringDecoder;

public class SettingsUpdateTask implements Runnable {
    public final boolean result;

    public SettingsUpdateTask(DeviceIdManager DeviceIdManager, boolean result) {
        this.result = result;
    }

    @Override
    public void run() {
        try {
            Storage storage = ((AppContext.Holder) null).appContext.storage;
            int value = result ? 1 : 0;
            if (value != Settings.cachedBatchSize) {
                Settings.cachedBatchSize = value;
                storage.saveValue(20, String.valueOf(Settings.cachedBatchSize), false);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, LogBuilder.create(StringDecoder.decode("")));
        }
    }
}
