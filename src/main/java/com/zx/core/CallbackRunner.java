/*
 * Runs a DeviceIdManager device-info fetch for one URL on whichever thread executes it. Any
 * throwable is passed to the callback as code 10000 with its message and also reported to
 * ErrorReporter.
 */
package com.zx.core;

import com.zx.sdk.api.Callback;

import unnamed.StringDecoder;

public class CallbackRunner implements Runnable {
  public final String url;
  
  public final Callback callback;
  
  public CallbackRunner(DeviceIdManager manager, String url, Callback callback) {
    this.url = url;
    this.callback = callback;
  }
  
  @Override
  public void run() {
    try {
      DeviceIdManager.getDeviceInfo().fetch(this.url, this.callback);
    } catch (Throwable t) {
      if (this.callback != null)
        this.callback.onFailed(10000, t.getMessage());
      ErrorReporter.report(t, LogBuilder.create(StringDecoder.decode("")));
    } 
  }
}
