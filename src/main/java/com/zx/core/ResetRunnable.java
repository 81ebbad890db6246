package com.zx.core;

import unnamed.StringDecoder;

public class ResetRunnable implements Runnable{

	public ResetRunnable(DeviceIdManager deviceIdManager){

	}

	@Override
	public void run() {
		try {
			SettingsStore.sampleRate = 0;
			AppContext.Holder.instance.store.setState(0);
		}catch(Throwable e){
			ErrorReporter.report(e, LogBuilder.create(StringDecoder.decode("")));
		}
	}
}
