package com.zx.core;

import android.app.Activity;
import android.os.Handler;

import com.zx.sdk.api.PermissionCallback;

import unnamed.StringDecoder;

public class PermissionCheckTask implements Runnable {
	public final PermissionCallback callback;

	public final Activity activity;
	public PermissionCheckTask(DeviceIdManager deviceIdManager ,PermissionCallback callback,Activity activity) {
		this.callback = callback;
		this.activity =activity;
	}
	@Override
	public void run() {
		try {
			PermissionResultWrapper wrapper = new PermissionResultWrapper(callback);
			Handler uiHandler = Environment2.handler;
			Environment2 environment2 = Environment2.Holder.instance;

			if (environment2.shouldRequestPermission()) {
				uiHandler.post(new PermissionDialogTask(environment2, activity, wrapper));
			} else {
				if (environment2.isAuthorized()) {
					wrapper.onAuthorized();
				} else {
					wrapper.onUnauthorized();
				}
			}
		} catch(Throwable e){
			ErrorReporter.report(e, LogBuilder.create(StringDecoder.decode("")));
		}
	}

}
