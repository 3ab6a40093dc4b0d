/*
 * Shares one eagerly created executor across the app, so background tasks run off the caller's
 * thread.
 */
package com.library.lucklibrary.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

	private ThreadPoolManager() {
	}

	private static final ThreadPoolManager manager = new ThreadPoolManager();

	public static ThreadPoolManager getInstance() {
		return manager;
	}
	
	/**
	 * Because the queue is unbounded, the pool never grows beyond its two core threads. Further
	 * tasks wait in the queue, and the maximum of four is not reached.
	 */
	private ExecutorService service = new ThreadPoolExecutor(2, 4, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

	public void  executeTask(Runnable command) {
		service.execute(command);
	}
}
