/*
 * Sends push messages from the test server to the logged-in device and waits for their effects.
 * These are orders kept in the local database, the home tile badge, the spoken announcement, the
 * order list, the log switch and log uploads. Messages arrive on a background connection, so
 * checks poll through waitFor, which runs the app's main loop. Order ids carry a System.nanoTime
 * prefix, so rows from earlier runs cannot satisfy a check.
 */
package com.selsalor.cashclient.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.baidu.tts.client.SpeechSynthesizer;
import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.takeorder.TakeOrderTest;
import com.lanrobex.cateringmobile.common.db.GreendaoManage;
import com.lanrobex.cateringmobile.common.db.model.Tbl_SelfServiceOrder;
import com.lanrobex.cateringmobile.common.db.service.DataProcessService;
import com.library.lucklibrary.util.LogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import stubserver.PushServer;

/** Messages the push stand-in delivers to the logged-in device (alias compId_masterId) and what their handlers do. */
@RunWith(AppRunner.class)
public class PushTest {

    /**
     * Every message in these tests is addressed to this alias.
     */
    private static final String ALIAS = "1_M001";

    private static void waitFor(AppDriver driver, String what, BooleanSupplier done) {
        // Deadline-based: the assertion fails with "no " plus what once ten seconds pass, and each
        // step lets the app run for 100 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no " + what, System.currentTimeMillis() < end);
            driver.run("wait 100");
        }
    }

    /**
     * Loading by primary key returns null when no order with that id is stored.
     */
    private static boolean keptLocally(String orderId) {
        return GreendaoManage.getInstance().getSession().getTbl_SelfServiceOrderDao().load(orderId) != null;
    }

    /**
     * Stores an order with only its id set, which is all the delete messages refer to.
     */
    private static void localOrder(String orderId) {
        Tbl_SelfServiceOrder order = new Tbl_SelfServiceOrder();
        order.orderId = orderId;
        DataProcessService.insertSelfServiceOrder(order);
    }

    private static void deleteMessage(int bsType, String orderId) {
        // Message type 10 wraps a business message of type bsType whose body names the order by
        // RestaurantOrderID.
        TakeOrderTest.server().push().send(ALIAS, 10, PushServer.business(bsType, "{\"RestaurantOrderID\":\"" + orderId + "\"}"));
    }

    private static int takeOrderBadge(AppDriver driver) {
        // The badge is the tv_message view beside the 接单 label; a hidden badge counts as zero, so
        // the check works whether or not orders were already waiting.
        TextView badge = ((View) driver.find("接单").getParent()).findViewById(R.id.tv_message);
        return badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    @Test
    public void aNewOrderIsKeptOnTheDeviceAndCountedOnTheHomeTile() {
        AppDriver driver = TakeOrderTest.home();
        int before = takeOrderBadge(driver);
        String orderId = TakeOrderTest.customerOrders(24 * 60, "")[1];

        waitFor(driver, "order kept", () -> keptLocally(orderId));
        assertEquals(before + 1, takeOrderBadge(driver));
        // 语音播报 (on by default) through the engine TTSHelper started for the home screen
        TextToSpeech engine = ReflectionHelpers.getField(SpeechSynthesizer.getInstance(), "textToSpeech");
        assertEquals("新订单", shadowOf(engine).getLastSpokenText());
    }

    @Test
    public void aNewOrderShowsOnTheOpenOrderList() {
        AppDriver driver = TakeOrderTest.home().click("接单");
        String desk = TakeOrderTest.customerOrders(0, "")[0];

        waitFor(driver, "the new order on the list", () -> TakeOrderTest.shows(driver, "接单 - " + desk));
    }

    @Test
    public void theOrderMessagesDeleteTheKeptOrder() {
        AppDriver driver = TakeOrderTest.home();
        String run = "P" + System.nanoTime();
        // Each of these business types must delete its kept order; the loop waits for each
        // deletion before sending the next message.
        for (int bsType : new int[]{37, 38, 39, 40, 41, 42, 44}) {
            localOrder(run + bsType);
            deleteMessage(bsType, run + bsType);
            waitFor(driver, bsType + " deleting", () -> !keptLocally(run + bsType));
        }
        // Type 43 must not delete: the 37 message sent after it acts as a marker. Once that
        // message's order is gone, the test treats the 43 message as handled, and its order must
        // still be kept.
        localOrder(run + 43);
        localOrder(run + "last");
        deleteMessage(43, run + 43);
        deleteMessage(37, run + "last");
        waitFor(driver, "the last message", () -> !keptLocally(run + "last"));
        assertTrue(keptLocally(run + 43));
    }

    @Test
    public void aDebugMessageTurnsTheLogOffAndOn() {
        AppDriver driver = TakeOrderTest.home();
        String run = "P" + System.nanoTime();
        localOrder(run);
        // Type 7 with "0" turns logging off; the 37 delete that follows marks that it was handled
        // before LogUtils.i is called.
        TakeOrderTest.server().push().send(ALIAS, 7, "\"0\"");
        deleteMessage(37, run);
        waitFor(driver, "the message after debug 0", () -> !keptLocally(run));
        LogUtils.i("quiet " + run);
        localOrder(run);
        TakeOrderTest.server().push().send(ALIAS, 7, "\"1\"");
        deleteMessage(37, run);
        waitFor(driver, "the message after debug 1", () -> !keptLocally(run));
        LogUtils.i("loud " + run);

        String logged = "";
        // Joins every message logged under the LanroBex tag: the line logged while off must be
        // absent and the one logged after "1" present.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LanroBex")) {
            logged += item.msg + "\n";
        }
        assertFalse(logged.contains("quiet " + run));
        assertTrue(logged.contains("loud " + run));
    }

    @Test
    public void aLogMessageUploadsTodaysLog() {
        AppDriver driver = TakeOrderTest.home();
        String today = "Logluck_" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".xlog";
        // Counting first lets the wait detect a new upload even when earlier runs left rows for
        // today's file.
        int before = TakeOrderTest.server().store().where("LogUpload", "FileName", today).size();
        TakeOrderTest.server().push().send(ALIAS, 9, "\"0\"");

        waitFor(driver, "upload", () -> TakeOrderTest.server().store().where("LogUpload", "FileName", today).size() > before);
        String upload = String.valueOf(TakeOrderTest.server().store().where("LogUpload", "FileName", today));
        assertTrue(upload, upload.contains("\"CompCode\":\"800001\""));
    }
}
