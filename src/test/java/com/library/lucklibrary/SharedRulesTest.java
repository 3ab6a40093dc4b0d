/*
 * Checks shared library helpers: DoubleCalculator money arithmetic, EscapeUnescape round trips,
 * FlowBus delivery to lifecycle-bound receivers and how HttpResponseCallback treats failure codes.
 * The FlowBus and callback tests need a live activity, so they start the app through AppDriver.
 * They call settle between steps so that posted work runs before the next step.
 */
package com.library.lucklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.login.ui.LoginActivity;
import com.library.lucklibrary.net.HttpResponseCallback;
import com.library.lucklibrary.net.bean.BaseResponseBean;
import com.library.lucklibrary.store.FlowBus;
import com.library.lucklibrary.util.DoubleCalculator;
import com.library.lucklibrary.util.EscapeUnescape;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The rules of the shared library that every part rests on. */
@RunWith(AppRunner.class)
public class SharedRulesTest {

    @Test
    public void moneyArithmeticRoundsHalfUpToTwoPlaces() {
        // Compared with delta 0: plain double addition gives 0.30000000000000004, so only a
        // rounded result passes.
        assertEquals(0.3, DoubleCalculator.INSTANCE.addition(0.1, 0.2), 0);
        assertEquals(0.2, DoubleCalculator.INSTANCE.sub(0.3, 0.1), 0);
        // 3.35 × 3 is 10.05 in decimal; a binary double product would not compare exactly equal.
        assertEquals(10.05, DoubleCalculator.INSTANCE.multiply(3.35, 3.0, 2), 0);
        assertEquals(0.33, DoubleCalculator.INSTANCE.divide(1.0, 3.0, 2), 0);
        // 1.004 + 0.001 = 1.005, which half-up rounding to two places turns into "1.01"; half-even
        // rounding would give "1.00".
        assertEquals("1.01", DoubleCalculator.INSTANCE.additionStr(1.004, 0.001, 2));
    }

    @Test
    public void escapedTextInAnyScriptReadsBackWhole() {
        // Mixes Hebrew, Thai, Chinese and a percent sign, all of which escaping must encode and
        // restore.
        String remark = "שלום สวัสดี 微辣 1%";
        assertEquals(remark, EscapeUnescape.unescape(EscapeUnescape.escape(remark)));
    }

    @Test
    public void flowBusDeliversToReceiversAndReplaysOnlyStickyEvents() {
        AppDriver driver = new AppDriver(new File("target/start")).start();
        AppCompatActivity owner = (AppCompatActivity) driver.activity();
        List<String> plain = new ArrayList<>();
        List<String> sticky = new ArrayList<>();

        // Both events are posted before any receiver exists, so only replay can deliver them.
        FlowBus.INSTANCE.<String>with("plain").post(LifecycleOwnerKt.getLifecycleScope(owner), "before");
        FlowBus.INSTANCE.<String>withStick("sticky").post(LifecycleOwnerKt.getLifecycleScope(owner), "before");
        driver.settle();
        // Registered after the posts: the plain receiver must miss "before", while the sticky one
        // gets it replayed.
        FlowBus.INSTANCE.<String>with("plain").register(owner, v -> { plain.add(v); return Unit.INSTANCE; });
        FlowBus.INSTANCE.<String>withStick("sticky").register(owner, v -> { sticky.add(v); return Unit.INSTANCE; });
        driver.settle();
        FlowBus.INSTANCE.<String>with("plain").post(LifecycleOwnerKt.getLifecycleScope(owner), "after");
        driver.settle();

        assertEquals(List.of("after"), plain);
        assertEquals(List.of("before"), sticky);
    }

    @Test
    public void aLogoutCodeSendsTheUserBackToLoginAndOtherFailuresDoNot() {
        AppDriver driver = LoginTest.login("123456");
        List<Integer> failures = new ArrayList<>();
        HttpResponseCallback<BaseResponseBean<String, String, String>> callback = new HttpResponseCallback<>() {
            @Override
            public void businessSuccess(BaseResponseBean<String, String, String> obj) {
            }

            @Override
            public void businessFail(int code, String msg) {
                failures.add(code);
            }
        };

        // 100002 reaches businessFail but leaves the user on the current screen.
        callback.onNext(answer("100002"));
        driver.settle();
        assertTrue(!(driver.activity() instanceof LoginActivity));

        // 100008 also reaches businessFail, and in addition returns the app to LoginActivity.
        callback.onNext(answer("100008"));
        driver.settle();
        assertEquals(List.of(100002, 100008), failures);
        assertTrue(driver.activity() instanceof LoginActivity);
    }

    private static BaseResponseBean<String, String, String> answer(String code) {
        BaseResponseBean<String, String, String> bean = new BaseResponseBean<>();
        bean.setStatus(0);
        bean.setCode(code);
        bean.setMsg("refused");
        return bean;
    }
}
