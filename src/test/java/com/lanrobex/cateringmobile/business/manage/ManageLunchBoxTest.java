/*
 * Tests the 餐盒设置 tile. addBox() adds a box priced 2 that holds 宫保鸡丁, starting from the list
 * screen, and the tests check the stub server's Lunchbox row, its link rows to the dish, and that
 * a dragged box keeps its new place. The helpers for opening tiles, finding list rows, making
 * unique names and dragging come from ManageDishesTest.
 */
package com.lanrobex.cateringmobile.business.manage;

import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.drag;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.listed;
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
import com.lanrobex.cateringmobile.business.manage.ui.ManageLunchBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Tile 444 (餐盒设置): adding a lunch box with its dishes, and sorting the boxes. */
@RunWith(AppRunner.class)
public class ManageLunchBoxTest {

    /** Adds a lunch box priced 2 that holds 宫保鸡丁, from the lunch box list. */
    static AppDriver addBox(AppDriver driver, String name) {
        // btSave on the list opens the new-box form, and etRelevancyAdd opens the dish picker.
        driver.run("click btSave; type etName " + name + "; type etRetailPrice 2; click etRelevancyAdd");
        // The picker list is scrolled until 宫保鸡丁 is on screen, so the next click can tap it.
        assertTrue(listed(driver, "goods_recycler_view", "宫保鸡丁"));
        return driver.run("click 宫保鸡丁; click conform; click btSave");
    }

    @Test
    public void aNewLunchBoxHoldsTheChosenDish() {
        String name = unique("餐盒");
        AppDriver driver = addBox(open("餐盒设置"), name);

        assertTrue(driver.activity() instanceof ManageLunchBoxActivity);
        driver.find(name);
        String box = String.valueOf(rows("Lunchbox", "GoodsName", name).get(0));
        // The box's retail price 2 must be stored as its Price.
        assertTrue(box, box.contains("\"Price\":2"));
        // The greedy pattern keeps the last "Id" field of the row text, and keys such as
        // LunchboxID do not match, because a quote must come right before Id. With no match the
        // whole text is left, and the link lookup then finds nothing.
        String id = box.replaceAll(".*\"Id\":\"([^\"]+)\".*", "$1");
        // The box's link rows must name G001, the dish chosen in the picker.
        assertTrue(String.valueOf(rows("RelationLunchbox", "LunchboxID", id)).contains("G001"));
    }

    @Test
    public void aDraggedLunchBoxKeepsItsNewPlace() {
        AppDriver driver = addBox(open("餐盒设置"), unique("餐盒")).click("btSaveAdd");
        RecyclerView list = (RecyclerView) driver.find("rv");
        // The name in row 1 is read before the drag moves that box to the top.
        String second = ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvName)).getText().toString();

        drag(driver, list, 1, 0).click("btSave");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof ManageLunchBoxActivity);
        // Moving row 1 to position 0 must store Sort 1 for that box; the comma keeps Sort 10 or 12
        // from matching.
        assertTrue(String.valueOf(rows("Lunchbox", "GoodsName", second).get(0)).contains("\"Sort\":1,"));
    }
}
