package com.selsalor.cashclient.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selsalor.cashclient.push.ws.PushService;

/**
 * Receives the heartbeat alarm that PushService sets (action
 * com.selsalor.cashclient.push.AlarmReceiver) and lets it send the heartbeat and set the next
 * alarm, unless the alarm has been stopped.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!PushService.getInstance().isStopAlarm()) {
            PushService.getInstance().repeatTimer();
        }
    }
}
