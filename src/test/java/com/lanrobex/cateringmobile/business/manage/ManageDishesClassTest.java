/*
 * Checks the dish class screens opened from the 菜品分类 home tile. A new class is saved, listed and
 * deleted; the editor's checks fire one at a time; a second-level class records its parent; and a
 * drag in the sort list is saved as the new order. Each test reads the stub server's GoodsClass
 * rows through the ManageDishesTest helpers to confirm what the app sent.
 */
package com.lanrobex.cateringmobile.business.manage;

import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.drag;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.open;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.rows;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesClassActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesClassEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Tile 443 (菜品分类): adding, deleting and sorting dish classes. */
@RunWith(AppRunner.class)
public class ManageDishesClassTest {

    @Test
    public void aNewClassIsListedThenDeleted() {
        String name = unique("小炒");
        // The first btSave, on the list, opens the editor; the second saves the typed name and
        // returns to the list.
        AppDriver driver = open("菜品分类").click("btSave").type("etName", name).click("btSave");

        assertTrue(driver.activity() instanceof ManageDishesClassActivity);
        // Exactly one row with the name shows that the save was sent once.
        assertEquals(1, rows("GoodsClass", "ClassName", name).size());
        driver.find(name);

        driver.click(name).click("tv_right").click("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof ManageDishesClassActivity);
        // The deleted class keeps its row with IsDelete set to 1, so the first row with the name
        // is still found.
        assertTrue(String.valueOf(rows("GoodsClass", "ClassName", name).get(0)).contains("\"IsDelete\":1"));
    }

    @Test
    public void aClassNeedsANameAndASecondLevelClassAParent() {
        // Each save shows only the first rule that fails, so the steps go: empty name, then a name
        // containing #, then a valid name as a second-level class with no parent chosen.
        AppDriver driver = open("菜品分类").click("btSave").click("btSave");
        assertEquals("请输入分类名称", prompt(driver));

        driver.run("type etName 小炒#; click btSave");
        assertEquals("分类名称不能存在特殊字符", prompt(driver));

        driver.run("type etName " + unique("小炒") + "; click clType; click clTwo; click btSave");
        assertEquals("请选择所属一级分类", prompt(driver));
        // The failed save leaves the editor open.
        assertTrue(driver.activity() instanceof ManageDishesClassEditActivity);
    }

    @Test
    public void saveAndAddStaysOnTheSecondLevelItSaved() {
        String name = unique("凉拌");
        AppDriver driver = open("菜品分类").click("btSave")
                .run("type etName " + name + "; click clType; click clTwo; click clSubsidiary; click 热菜; click 确认; click btSaveAdd");

        // Choosing 热菜 as the parent must be stored as ParentID C01.
        assertTrue(String.valueOf(rows("GoodsClass", "ClassName", name).get(0)).contains("\"ParentID\":\"C01\""));
        // After saving, the form stays open for the next class and keeps the level 二级分类 it saved.
        assertEquals("二级分类", ((TextView) driver.find("etType")).getText().toString());
    }

    private static String prompt(AppDriver driver) {
        return ((TextView) driver.find("tvPrompt")).getText().toString();
    }

    @Test
    public void aDraggedClassKeepsItsNewPlace() {
        AppDriver driver = open("菜品分类").click("ivSort");
        RecyclerView list = (RecyclerView) driver.find("rv");
        // The name in row 1 is read before the drag, because after it that row holds another
        // class.
        String second = ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvName)).getText().toString();

        drag(driver, list, 1, 0).click("btSave");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof ManageDishesClassActivity);
        // Moving row 1 to position 0 must store Sort 1 for that class; the trailing comma keeps a
        // Sort of 10 or 12 from matching.
        assertTrue(String.valueOf(rows("GoodsClass", "ClassName", second).get(0)).contains("\"Sort\":1,"));
    }
}
