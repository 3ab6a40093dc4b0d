/*
 * Drives the combo screens end to end on a logged-in app. combos() logs in, closes any notice
 * windows and opens the /manage/combo route through ARouter from the current activity. The test
 * then fills the editor, picks a dish, saves, edits and deletes, and checks both the screens and
 * the stub server's GoodsCombo rows. The rows are read through the helpers of ManageDishesTest, so
 * a saved combo is confirmed by its stored text and not by the list alone.
 */
package com.lanrobex.cateringmobile.business.manage;

import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.listed;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.rows;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.manage.ui.ManageComboActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageComboEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Combos (/manage/combo). The home tile 445 opens the web page of combos, and ManageFragment, whose
 * menu has the native entry, is placed in no screen: the test opens the route as that menu does.
 */
@RunWith(AppRunner.class)
public class ManageComboTest {

    private static AppDriver combos() {
        AppDriver driver = LoginTest.login("123456");
        // A root view other than the activity's own decor view means another window, such as a
        // home notice, is on top; each btn_sure click closes one, until the activity itself is the
        // root.
        while (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("btn_sure");
        }
        // The route is started from the current activity, so the combo list opens above the home
        // screen, and settle lets it finish loading.
        ARouter.getInstance().build("/manage/combo").navigation(driver.activity());
        return driver.settle();
    }

    @Test
    public void aComboOfChosenDishesIsSavedListedAndDeleted() {
        String name = unique("双人餐");
        // The first btSave, on the list, opens an empty editor; the second saves it empty, which
        // must stop at the name prompt and leave the editor open.
        AppDriver driver = combos().run("click btSave; click btSave");
        assertEquals("请输入套餐名称", ((TextView) driver.find("tvPrompt")).getText().toString());
        assertTrue(driver.activity() instanceof ManageComboEditActivity);

        driver.run("type etName " + name + "; type etPrice 88; click etDishesAdd");
        assertTrue(listed(driver, "goods_recycler_view", "宫保鸡丁"));
        driver.run("click 宫保鸡丁; click conform");
        // The count field is focused before typing, as a user's tap on it would do.
        driver.find("etDishesPromptNumber").requestFocus();
        driver.type("etDishesPromptNumber", "2");
        driver.click("btSave");

        assertTrue(driver.screen(), driver.activity() instanceof ManageComboActivity);
        // find fails the test with an AssertionError when the new combo's name is not shown on the
        // list.
        driver.find(name);
        String combo = String.valueOf(rows("GoodsCombo", "ComboName", name).get(0));
        // The stored combo must hold the chosen dish's id G001 and the typed price 88.
        assertTrue(combo, combo.contains("G001") && combo.contains("88"));

        ((View) driver.find(name).getParent()).findViewById(R.id.ivEdit).performClick();
        driver.settle().run("click tv_right; click 删除");
        assertTrue(driver.activity() instanceof ManageComboActivity);
        // Deleting keeps the row and sets IsDelete to 1, which is why the first row with the name
        // is still found.
        assertTrue(String.valueOf(rows("GoodsCombo", "ComboName", name).get(0)).contains("\"IsDelete\":1"));
    }
}
