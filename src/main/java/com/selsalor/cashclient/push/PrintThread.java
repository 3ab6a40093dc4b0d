package com.selsalor.cashclient.push;

import com.library.lucklibrary.util.LogUtils;
import com.selsalor.cashclient.push.ws.bean.PrintQueueBean;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Consumer thread that takes print tasks from the shared queue one at a time and waits on sync
 * while the queue is empty.
 */
public class PrintThread extends Thread {
    private final Object sync = new Object();
    private LinkedBlockingQueue<PrintQueueBean> mCachePrintQueue;
    private volatile boolean mIsWorking = false;
    private volatile boolean mIsRun = true;

    public PrintThread(LinkedBlockingQueue<PrintQueueBean> mCachePrintQueue, ThreadCallback threadCallback) {
        this.mCachePrintQueue = mCachePrintQueue;
        this.threadCallback = threadCallback;
    }

    public void notifyRun() {
        // A wake-up is only needed while the loop is waiting. While it is working, the loop polls
        // again after each task, and it checks the queue again before it waits, so it will see new
        // entries anyway.
        if (!mIsWorking) {
            synchronized (sync) {
                sync.notify();// wake the print thread up
            }
        }
    }

    public void quit() {
        // The loop checks mIsRun only between tasks, so a task that is printing still finishes.
        // The notify wakes a waiting thread so it can see the flag and exit.
        mIsRun = false;
        if (!mIsWorking)
            synchronized (sync) {
                sync.notify();
            }
    }

    private ThreadCallback threadCallback;

    @Override
    public void run() {
        super.run();
        LogUtils.i("      #######################  print thread start  ##################");
        while (mIsRun) {
            synchronized (sync) {
                mIsWorking = true;
                try {
                    LogUtils.v(" size: " + mCachePrintQueue.size());
                    PrintQueueBean task = mCachePrintQueue.poll();
                    if (task == null) {
                        mIsWorking = false;
                        //wait, unless a task or quit came after the poll but before the flag fell
                        if (mIsRun && mCachePrintQueue.isEmpty()) {
                            sync.wait();
                        }
                        mIsWorking = true;
                    } else {
                        LogUtils.v(" realy ");
                        if (threadCallback != null) {
                            // The print runs on this thread while it holds sync, so tasks are
                            // printed strictly one after another in queue order.
                            threadCallback.startPrintInThread(task);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt does not end the thread. The loop goes on as long as mIsRun is
                    // true.
                    mIsWorking = false;
                }
            }
        }

    }
}
