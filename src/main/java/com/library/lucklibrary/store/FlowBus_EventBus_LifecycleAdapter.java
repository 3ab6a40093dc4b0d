/*
 * Routes lifecycle events to FlowBus.EventBus: only ON_DESTROY reaches it, as onDestroy, and calls
 * flagged onAny return at once.
 */
package com.library.lucklibrary.store;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FlowBus_EventBus_LifecycleAdapter implements GeneratedAdapter {
  final FlowBus.EventBus mReceiver;

  FlowBus_EventBus_LifecycleAdapter(FlowBus.EventBus receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // When a logger is present, onDestroy runs only if the logger approves the call, which stops
      // a second run for the same dispatch.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
    }
  }
}
