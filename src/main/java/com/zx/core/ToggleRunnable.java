/*
 * Sets the SdkCore cache quality to 1 when enabled and 0 otherwise. Any throwable is reported to
 * ErrorReporter instead of propagating to the executing thread.
 */
package com.zx.core;

import unnamed.StringDecoder;

public class ToggleRunnable implements Runnable {
  public final boolean enabled;
  
  public ToggleRunnable(DeviceIdManager manager, boolean enabled) {
    this.enabled = enabled;
  }
  
  @Override
  public void run() {
    try {
      SdkCore.Holder.INSTANCE.cache.setQuality(this.enabled ? 1 : 0);
    } catch (Throwable t) {
      ErrorReporter.report(t, LogBuilder.create(StringDecoder.decode("")));
    } 
  }
}
