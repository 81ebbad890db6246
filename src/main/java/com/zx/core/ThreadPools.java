package com.zx.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

public class ThreadPools {
	public static class Holder {
		public static final ThreadPools instance = new ThreadPools();
	}

	public ThreadPools() {
		primaryExecutor = new ThreadPoolExecutor(
				1, 1, 0, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<Runnable>(),
				new ThreadFactory(){
					@Override
					public Thread newThread(Runnable runnable) {
						Thread thread = new Thread(runnable);
						thread.setName(StringDecoder.decode(""));
						thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler(){
							@Override
							public void uncaughtException(Thread t, final Throwable e) {
								Logger3.logMessageWithThrowable(LogBuilder.create(StringDecoder.decode("")).append(t.getName()).toString(),e);
							}
						});
						return thread;
					}
				}
		);
		secondaryExecutor = new ThreadPoolExecutor(
				1, 1, 0, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<Runnable>(),
				new ThreadFactory(){
					@Override
					public Thread newThread(Runnable runnable) {
						Thread thread = new Thread(runnable);
						thread.setName(StringDecoder.decode(""));
						thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler(){
							@Override
							public void uncaughtException(Thread t, final Throwable e) {
								Logger3.logMessageWithThrowable(LogBuilder.create(StringDecoder.decode("")).append(t.getName()).toString(),e);
							}
						});
						return thread;
					}
				}
		);
		tertiaryExecutor = new ThreadPoolExecutor(
				1, 1, 0, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<Runnable>(),
				new ThreadFactory(){
					@Override
					public Thread newThread(Runnable runnable) {
						Thread thread = new Thread(runnable);
						thread.setName(StringDecoder.decode(""));
						thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler(){
							@Override
							public void uncaughtException(Thread t, final Throwable e) {
								Logger3.logMessageWithThrowable(LogBuilder.create(StringDecoder.decode("")).append(t.getName()).toString(),e);
							}
						});
						return thread;
					}
				}
		);
		quaternaryExecutor = new ThreadPoolExecutor(
				1, 1, 0, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<Runnable>(),
				new ThreadFactory(){
					@Override
					public Thread newThread(Runnable runnable) {
						Thread thread = new Thread(runnable);
						thread.setName(StringDecoder.decode(""));
						thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler(){
							@Override
							public void uncaughtException(Thread t, final Throwable e) {
								Logger3.logMessageWithThrowable(LogBuilder.create(StringDecoder.decode("")).append(t.getName()).toString(),e);
							}
						});
						return thread;
					}
				}
		);
	}
	public ThreadPoolExecutor primaryExecutor;
	public ThreadPoolExecutor secondaryExecutor;
	public ThreadPoolExecutor tertiaryExecutor;
	public ThreadPoolExecutor quaternaryExecutor;
}
