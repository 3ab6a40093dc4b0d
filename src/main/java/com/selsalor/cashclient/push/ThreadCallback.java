/*
 * PrintThread calls this once for each task it polls from its queue, on its own thread, while
 * holding its lock.
 */
package com.selsalor.cashclient.push;

import com.selsalor.cashclient.push.ws.bean.PrintQueueBean;

public interface ThreadCallback {
    void startPrintInThread(PrintQueueBean bean);
}
