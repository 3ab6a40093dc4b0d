/*
 * Bridges a native push-connection library into the app and fans its events out to listeners. The
 * singleton loads the library on construction. Native code calls onRecvState, onConnectStatus and
 * onRecvMessages, which re-post their work through nativeQueue and then notify the
 * NetMsgCallbackInf listeners kept in callbackList under callbackLock. Outgoing bind and unbind
 * requests are built as AppMessage objects, turned into JSON with Gson and handed to the native
 * sendBcompData. initService must run before setAlarmTimer, which needs mContext; an AlarmManager
 * alarm plus a short partial wake lock then drives the native heartbeat, with each repeatTimer
 * call re-arming the alarm 40 seconds later.
 */
package com.selsalor.cashclient.push.ws;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.library.lucklibrary.store.GsonStore;
import com.library.lucklibrary.util.DeviceUtil;
import com.library.lucklibrary.util.LogUtils;
import com.lanrobex.cateringmobile.common.db.model.Tbl_SelfServiceOrder;
import com.lanrobex.cateringmobile.common.db.service.DataProcessService;
import com.lanrobex.cateringmobile.common.util.XLogUpload;
import com.selsalor.cashclient.push.ws.bean.AppBindMsg;
import com.selsalor.cashclient.push.ws.bean.AppMessage;
import com.selsalor.cashclient.push.ws.bean.AppPushMsg;
import com.selsalor.cashclient.push.ws.bean.AppUnBindMsg;
import com.selsalor.cashclient.push.ws.bean.PushNotifyBean;
import com.selsalor.cashclient.push.ws.bean.PushOrderBean;
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder;
import com.tencent.mars.xlog.Xlog;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PushService {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile PushService netLwsService = null;
    /**
     * Every native callback is re-posted through postMainRunnable. State such as isConnected and
     * sendActionState is therefore changed from this queue rather than directly on the thread the
     * native library calls from.
     */
    public volatile DispatchQueue nativeQueue = new DispatchQueue("nativeQueue");
    private NetMsgCallbackInf netMsgCallbackInf = null;
    private Context mContext = null;
    /**
     * Written only inside the onConnectStatus runnable; repeatTimer reads it just to log a warning
     * when the link is down.
     */
    private boolean isConnected = false;
    private final String lockTag = "nakecy:wakelocktag";
    /**
     * Created in initService and stays null until then, so getLock and releaseLock do nothing
     * before it runs. It is not reference-counted, so a single release frees it however many times
     * it was acquired.
     */
    private PowerManager.WakeLock wakeLock = null;
    private AlarmManager alarmMgr = null;
    /**
     * Starts true and is cleared by setAlarmTimer; in this class it is otherwise only read through
     * isStopAlarm.
     */
    private boolean stopAlarm = true;
    /**
     * Built lazily by setAlarmTimer; until then repeatTimer returns without scheduling anything.
     */
    private PendingIntent pIntent = null;
    /**
     * 40 * 1000 = 40000 ms, the gap between heartbeat alarms.
     */
    private int TIME_INTERVAL = 40 * 1000;
    /**
     * An empty value means no alias is bound. bindAlias skips a call with the alias already held,
     * and unBindAlias resets this to empty.
     */
    private String localAlias = "";
    /**
     * Id of the last type 10 message received. When nonzero, it is sent as lastMsgId on the next
     * bind.
     */
    private long thisTimeMsgId = 0;
    /**
     * Set to 1 when a live connection drops. The next successful reconnect then sends doAction(1)
     * to listeners and sets it back to 0. bindAlias also resets it to 0.
     */
    private int sendActionState = 0;
    /**
     * Only the presence of a key is checked in processData; the Boolean values are never read.
     */
    private Map<String, Boolean> permissionMap = null;

    /**
     * A failure to load the library is logged and swallowed. Any later call to one of the native
     * methods would then throw UnsatisfiedLinkError.
     */
    public PushService() {
        try {
            System.loadLibrary("luckcashlc");
        } catch (Throwable e) {
            LogUtils.e(" load  lwsservice error ");
            e.printStackTrace();
        }
    }

    public native void native_setJava();

    private final Lock callbackLock = new ReentrantLock();
    private final List<NetMsgCallbackInf> callbackList = new LinkedList<>();

    /**
     * Double-checked locking: the volatile field is read once without the lock and checked again
     * inside it, so only one instance is ever created.
     */
    public static PushService getInstance() {
        PushService netInstance = netLwsService;
        if (netInstance == null) {
            synchronized (PushService.class) {
                netInstance = netLwsService;
                if (netInstance == null) {
                    netLwsService = netInstance = new PushService();
                }
            }
        }
        return netInstance;
    }

    public boolean isStopAlarm() {
        return stopAlarm;
    }

    public void setStopAlarm(boolean stopAlarm) {
        this.stopAlarm = stopAlarm;
    }

    /**
     * Holds a 2 second wake lock so the native alarmTimer heartbeat can run, then schedules the
     * next alarm TIME_INTERVAL ahead. For example, elapsedRealtime 1,000,000 gives a trigger at
     * 1,040,000. From API 23 setExactAndAllowWhileIdle is used so the alarm still fires in idle
     * mode. Below API 19 nothing is re-armed, because setAlarmTimer already used setRepeating
     * there.
     */
    public void repeatTimer() {
        if (null != alarmMgr && null != pIntent) {
            LogUtils.i(" ====获取电源 锁 2秒钟 =>  ");
            getLock(2 * 1000);
            LogUtils.i(" =====>开始调底层 主动发心跳  ");
            alarmTimer();
            long triggerAtTime = SystemClock.elapsedRealtime();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime + TIME_INTERVAL, pIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmMgr.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime + TIME_INTERVAL, pIntent);
            } else {
                LogUtils.e(" not deal ");
            }
            LogUtils.i(" ============check network status ===========>  ");
            if (!isConnected) {
                LogUtils.e(" delay time longer ");
            }
        }
    }

    /**
     * Cancels any pending alarm for the same PendingIntent and then fires it immediately, so
     * calling this again restarts the cycle rather than stacking alarms. mContext must already be
     * set by initService, otherwise getPackageName throws. setPackage limits the broadcast to this
     * app, and the same request code 400 with FLAG_UPDATE_CURRENT reuses one PendingIntent.
     */
    private void setAlarmTimer() {
        stopAlarm = false;
        if (null == pIntent) {
            Intent alarmIntent = new Intent("com.selsalor.cashclient.push.AlarmReceiver");
            alarmIntent.setPackage(mContext.getPackageName());
            pIntent = PendingIntent.getBroadcast(mContext, 400, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        if (null == alarmMgr) {
            alarmMgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        }
        if (null != alarmMgr) {
            alarmMgr.cancel(pIntent);
            LogUtils.e(" 开始启动定时器   ");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmMgr.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pIntent);
            } else {
                alarmMgr.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), TIME_INTERVAL, pIntent);
            }
        }
    }

    /**
     * A null context is rejected before mContext is touched. Failure to create the wake lock is
     * swallowed and leaves wakeLock null, in which case later lock calls are skipped.
     */
    public void initService(Context context) {
        if (null == context) {
            LogUtils.e(" gcontext is null !! ");
            return;
        }
        mContext = context;
        try {
            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, lockTag);
            wakeLock.setReferenceCounted(false);
        } catch (Throwable e) {
            LogUtils.e("  Throwable ");
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for an empty alias, for the alias already bound, or when the device serial is
     * missing. localAlias is stored before sending, so a second call with the same alias is
     * skipped whatever the native send returns. Besides the caller's ids, the request carries
     * fixed app identity values and the device brand, model and SDK level.
     */
    public void bindAlias(String alias, String cc, String ac, String compId, String shopId, String masterId, int isMainDevice) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        if (alias.equals(localAlias)) {
            LogUtils.d(" 已经邦定过了 ");
            return;
        }
        String snNo = DeviceUtil.INSTANCE.getLocalSn();
        if (snNo == null || snNo.length() <= 0) {
            return;
        }
        AppMessage msg = new AppMessage();
        AppBindMsg bindMsg = new AppBindMsg();
        localAlias = alias;
        sendActionState = 0;
        bindMsg.setCc(cc);
        bindMsg.setAc(ac);
        bindMsg.setCompId(compId);
        bindMsg.setShopId(shopId);
        bindMsg.setMasterId(masterId);
        bindMsg.setPackageName("com.lanrobex.cateringmobile");
        bindMsg.setTerminalType(3);
        bindMsg.setBuildType("release");
        bindMsg.setFlavor("");
        bindMsg.setVersionName("2.3.6");
        bindMsg.setVersionCode(100166);
        bindMsg.setTerminalType(3);
        bindMsg.setBrand(Build.BRAND);
        bindMsg.setModel(Build.MODEL);
        bindMsg.setSdkInt(Build.VERSION.SDK_INT);
        // Lets the server know the last message id this client handled, so a rebind after
        // reconnecting can refer to it; 0 means none was received yet.
        if (0 != thisTimeMsgId) {
            LogUtils.f(" 记录 thisTimeMsgId: " + thisTimeMsgId);
            bindMsg.setLastMsgId(thisTimeMsgId);
        }
        bindMsg.setSnNo(snNo);
        bindMsg.setIsMainDevice(isMainDevice);
        msg.setBindMsg(bindMsg);
        msg.setPushType(1);
        msg.setSenderId(localAlias);
        msg.setReceiverId("system-server");
        msg.setMsgId(System.currentTimeMillis());
        // Push type 1 goes out through sendBcompData with compPushType 2 and pushAction 1.
        String encoder = GsonStore.get().getDefault().toJson(msg);
        sendBcompData(encoder, 2, 1);
    }

    /**
     * localAlias is cleared before sending, so a later bindAlias with the same alias is not
     * treated as a duplicate. Push type 2 goes out with pushAction 2.
     */
    public void unBindAlias() {
        if (TextUtils.isEmpty(localAlias)) {
            LogUtils.e(" not bind before  ");
            return;
        }
        AppMessage msg = new AppMessage();
        AppUnBindMsg bindMsg = new AppUnBindMsg();
        bindMsg.setSnNo(DeviceUtil.INSTANCE.getLocalSn());
        msg.setUnBindMsg(bindMsg);
        msg.setPushType(2);
        msg.setSenderId(localAlias);
        msg.setReceiverId("system-server");
        msg.setMsgId(System.currentTimeMillis());
        String encoder = GsonStore.get().getDefault().toJson(msg);
        localAlias = "";
        sendBcompData(encoder, 2, 2);
    }

    public static native void setConnectionParameters(String host, int port, boolean isSsl);
    public static native void setAppForeground(boolean isForeGround);

    public static native void tracePath(String tracePath);
    /**
     * 启动下层服务
     */
    public static native boolean initLws();

    /**
     * 静态方法退出服务
     */
    public static native void exitLws();

    /**
     * 启动连接
     */
    public static native boolean connectLws();

    /**
     * 设置日志文件记录等级
     */
    public static native void setLogLve(int level);

    /**
     * 发送字符串数据
     */
    public static native boolean sendData(String data);
    /**
     * 发送负载数据
     */
    public static native boolean sendBcompData(String sendBuffer, int compPushType, int pushAction);

    /**
     * 通知底层网络是否可用
     */
    public static native void checkNetwork(boolean available);

    /**
     * Ignores null and duplicates. If the lock is not obtained within 200 ms, or the wait is
     * interrupted, the listener is silently not added and the caller is not told. The interrupted
     * status is not restored after the catch.
     */
    public void registerNetMsgCallbackInf(NetMsgCallbackInf callbackInf) {
        if (callbackInf == null) {
            return;
        }
        boolean locked = false;
        try {
            locked = callbackLock.tryLock(200, TimeUnit.MILLISECONDS);
            if (!locked) return;
            if (!callbackList.contains(callbackInf))
                callbackList.add(callbackInf);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (locked) callbackLock.unlock();
        }
    }

    /**
     * Same 200 ms tryLock rule as registration: on timeout or interrupt the listener stays
     * registered.
     */
    public void unregisterNetMsgCallbackInf(NetMsgCallbackInf callbackInf) {
        if (callbackInf == null) {
            return;
        }
        boolean locked = false;
        try {
            locked = callbackLock.tryLock(200, TimeUnit.MILLISECONDS);
            if (!locked) return;
            callbackList.remove(callbackInf);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (locked) callbackLock.unlock();
        }
    }

    public static native void getNetStat(String json);
    /**
     * app 灭屏 亮屏
     */
    public static native void checkSreenState(boolean isOn);
    /**
     * app 端上传信息
     */
    public static native void setMachineInfo(String brand, String model, int versionCode);

    public static native void serviceLws();

    /**
     * 底层amar定时器 回调
     */
    public static native void alarmTimer();

    /**
     * Stored by reference; later changes to the caller's map affect the permission checks in
     * processData.
     */
    public void setPermissionMap(Map<String, Boolean> permissionMap) {
        this.permissionMap = permissionMap;
    }

    /**
     * Logs on the calling thread, then does the work on nativeQueue. cmd 400 re-arms the alarm
     * through wakeUp, and cmd 100 or 102 forwards value to every listener's echoTime; other
     * commands are only logged.
     */
    public void onRecvState(final int cmd, final long value, final String msg) {
        LogUtils.d("   cmd:" + cmd + "  value: " + value + "   msg str: " + msg);
        nativeQueue.postMainRunnable(() -> {
            if (cmd == 400) {
                wakeUp();
            }
            if (cmd == 100 ||
                    102 == cmd) {
                notifyEchoTime(value);
            }
        });
    }

    //底层网络状态
    public void onConnectStatus(final boolean isConnect) {
        nativeQueue.postMainRunnable(new Runnable() {
            @Override
            public void run() {
                // Only a transition from connected to disconnected marks a pending action. A
                // repeated "disconnected" report while already down changes nothing.
                if (isConnected && !isConnect) {
                    sendActionState = 1;
                }
                isConnected = isConnect;
                LogUtils.d("  isConnect: " + isConnect);
                if (null == mContext) {
                    LogUtils.e(" mContext is null ");
                }
                // On the first connected report after a drop, listeners receive doAction(1, null,
                // null) once, and the flag is cleared so later reports do not repeat it.
                if (isConnected && 1 == sendActionState) {
                    notifyDoAction(1, null, null);
                    sendActionState = 0;
                }
            }
        });
    }

    //底层向上层发送的数据
    public void onRecvMessages(final int cmd, final long address) {
        // The bytes are copied out of the native address right away on the calling thread, before
        // posting. If the result is null, nothing is posted.
        final byte[] recvDatas = NativeByteBuffer.with(address);
        if (recvDatas != null) {
            LogUtils.d("onRecvMessages---cmd : " + cmd + ", length : " + recvDatas.length);
            nativeQueue.postMainRunnable(new Runnable() {
                @Override
                public void run() {
                    String rcvMsg = "";
                    try {
                        // Decoding only fails if UTF-8 is unsupported. In that case rcvMsg stays
                        // empty and processData returns at its empty check.
                        rcvMsg = new String(recvDatas, "UTF-8");
                        LogUtils.d(" rcvMsg: " + rcvMsg);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    LogUtils.d(" cmd : " + cmd + "  addrss:  " + address);
                    processData(rcvMsg);
                }
            });
        }
    }

    /**
     * Only logs the message code; data is not used.
     */
    public void sendMessage(int msg, Object data) {
        Log.e("error", "   MSG :" + msg);
    }

    //底层唤醒时重新启动定时器
    public void wakeUp() {
        LogUtils.d(" ================> Trace  ");
        setAlarmTimer();
    }

    /**
     * Acquires only when the lock is not already held, and with a timeout, so it releases itself
     * after lockTime ms even if releaseLock is never called.
     */
    private void getLock(int lockTime) {
        try {
            if (wakeLock != null && (!wakeLock.isHeld())) {
                LogUtils.d(" timeout : " + lockTime);
                wakeLock.acquire(lockTime);
            }
        } catch (Throwable e) {
            LogUtils.e("  Throwable ");
            e.printStackTrace();
        }
    }

    public void releaseLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            LogUtils.e(" now release wake lock ");
            wakeLock.release();
        }
    }

    /**
     * True only for API levels 26 to 29 inclusive.
     */
    public boolean getLocalSnNeedPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    /**
     * Parses the JSON into AppMessage and acts on pushType 7, 9 or 10, logging any other type. The
     * outer catch swallows every exception thrown here, so bad input is printed and dropped
     * without notifying listeners.
     */
    private void processData(final String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtils.d("  data is empty ");
            return;
        }
        try {
            AppMessage receivemsg = GsonStore.get().getDefault().fromJson(data, AppMessage.class);
            if (null == receivemsg) {
                return;
            }
            int pushType = receivemsg.getPushType();
            switch (pushType) {
                case 7://打开DEBUG
                {
                    // pushMsg must arrive as a numeric string. Any other shape throws, and the
                    // outer catch absorbs it.
                    int openVal = Integer.parseInt((String) (receivemsg.getPushMsg()));
                    openDebug(openVal);
                }
                break;
                case 9: {//上传LOG
                    String length = (String) (receivemsg.getPushMsg());
                    XLogUpload.ServiceUpLogs(Integer.parseInt(length));
                }
                break;
                case 10: {//通用业务消息
                    Object pushMsg = receivemsg.getPushMsg();
                    if (pushMsg == null) {
                        return;
                    }
                    // Recorded before any business handling, so bindAlias reports this id even if
                    // this message is later filtered out by permissions.
                    thisTimeMsgId = receivemsg.getMsgId();
                    LogUtils.d(" 本次消息ID:  " + thisTimeMsgId);
                    if (pushMsg instanceof Object) {
                        // Round-trips the generic Gson result through JSON to turn it into an
                        // AppPushMsg. dataContent is converted the same way for the typed cases
                        // below.
                        String jsonData = GsonStore.get().getDefault().toJson(pushMsg);
                        AppPushMsg appPushMsg = GsonStore.get().getDefault().fromJson(jsonData, AppPushMsg.class);
                        Object dataContent = appPushMsg.getDataContent();
                        if (dataContent instanceof Object) {
                            int bsType = appPushMsg.getBsType();
                            Object appDataObj = null;
                            String permission = null;
                            //是否有权限带的
                            switch (bsType) {
                                case 36:
                                    String jsonObjData = GsonStore.get().getDefault().toJson(dataContent);
                                    appDataObj = GsonStore.get().getDefault().fromJson(jsonObjData, PushOrderBean.class);
                                    permission = "app.cashier.cyselfhelporder.manager";
                                    try {
                                        PushOrderBean pushOrderBean = (PushOrderBean) appDataObj;
                                        // Only receiveMode 0 inserts into the local self-service
                                        // order table. An insert failure is caught here, so
                                        // listeners are still notified.
                                        if (pushOrderBean.getReceiveMode() == 0) { //是否新单的
                                            Tbl_SelfServiceOrder selfServiceOrder = SelfServiceOrder.instanceDataToTblData(pushOrderBean.getRestaurantOrderInfo());
                                            DataProcessService.insertSelfServiceOrder(selfServiceOrder);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 37:
                                case 38:
                                case 39://商家do clear 本地订单
                                case 40:
                                case 41:
                                case 42:
                                case 44://商家do clear 本地订单
                                    // Each of these types deletes the local order matching orderId
                                    // and roomId when an order id is present; a delete failure is
                                    // caught locally.
                                    String jsonObjString = GsonStore.get().getDefault().toJson(dataContent);
                                    appDataObj = GsonStore.get().getDefault().fromJson(jsonObjString, PushNotifyBean.class);
                                    PushNotifyBean notifyBean = (PushNotifyBean) appDataObj;
                                    String orderID = notifyBean.getRestaurantOrderID();
                                    if (orderID != null) {
                                        try {
                                            Tbl_SelfServiceOrder orderDelete = new Tbl_SelfServiceOrder();
                                            orderDelete.orderId = orderID;
                                            orderDelete.roomId = notifyBean.getRoomID();
                                            DataProcessService.deleteSelfServiceOrder(orderDelete);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Types 40, 42 and 44 leave permission null and always reach
                                    // listeners. The other types in this group require the
                                    // permission key.
                                    if (bsType == 40 ||
                                            bsType == 42 ||
                                            bsType == 44) {
                                    } else {
                                        permission = "app.cashier.cyselfhelporder.manager";
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // A null permission or a null permissionMap lets the message through.
                            // For example, type 37 with a map lacking the key is dropped after the
                            // delete, type 40 is delivered anyway, and an unlisted bsType is
                            // delivered with a null appDataObj.
                            boolean hasmission = true;//默认有权限
                            if (permission != null && permissionMap != null) {
                                hasmission = permissionMap.containsKey(permission);
                            }
                            if (hasmission) {
                                notifyPushMsg(receivemsg, bsType, appDataObj);
                            }
                        }
                    }
                }
                break;
                default:
                    LogUtils.f("  not process type  " + data);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners run while the lock is held and the list is being iterated. A listener must not
     * register or unregister from inside its callback, because that would change the list
     * mid-iteration. If the lock is not obtained within 200 ms, this event is dropped.
     */
    private void notifyEchoTime(long time) {
        boolean locked = false;
        try {
            locked = callbackLock.tryLock(200, TimeUnit.MILLISECONDS);
            if (!locked) return;
            for (Iterator<NetMsgCallbackInf> iterator = callbackList.iterator(); iterator.hasNext(); ) {
                NetMsgCallbackInf netMsgCallbackInf = iterator.next();
                netMsgCallbackInf.echoTime(time);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (locked) callbackLock.unlock();
        }
    }

    /**
     * Same locking and drop rules as notifyEchoTime. Only command 1 with null arguments is sent
     * from this class.
     */
    private void notifyDoAction(final int command, Object arg1, Object arg2) {
        boolean locked = false;
        try {
            locked = callbackLock.tryLock(200, TimeUnit.MILLISECONDS);
            if (!locked) return;
            for (Iterator<NetMsgCallbackInf> iterator = callbackList.iterator(); iterator.hasNext(); ) {
                NetMsgCallbackInf netMsgCallbackInf = iterator.next();
                netMsgCallbackInf.doAction(command, arg1, arg2);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (locked) callbackLock.unlock();
        }
    }

    /**
     * Same locking and drop rules as notifyEchoTime. dataContent is the typed bean for bsType 36
     * to 44, or null for others.
     */
    private void notifyPushMsg(AppMessage appMsg, int bsType, Object dataContent) {
        boolean locked = false;
        try {
            locked = callbackLock.tryLock(200, TimeUnit.MILLISECONDS);
            if (!locked) return;
            for (Iterator<NetMsgCallbackInf> iterator = callbackList.iterator(); iterator.hasNext(); ) {
                NetMsgCallbackInf netMsgCallbackInf = iterator.next();
                netMsgCallbackInf.pushMsg(appMsg, bsType, dataContent);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (locked) callbackLock.unlock();
        }
    }

    /**
     * 1 turns debug logging and the Xlog console on, and 0 turns both off. Values 101 to 199 set
     * the native log level to val minus 100, so 103 gives 3. Any other value is ignored.
     */
    private void openDebug(int val) {
        if (val == 1) {
            LogUtils.setDebugState(true);
            Xlog.setConsoleLogOpen(true);
        } else if (val == 0) {
            LogUtils.setDebugState(false);
            Xlog.setConsoleLogOpen(false);
        } else if (val > 100 && val < 200) {
            setLogLve(val - 100);
        }
    }
}
