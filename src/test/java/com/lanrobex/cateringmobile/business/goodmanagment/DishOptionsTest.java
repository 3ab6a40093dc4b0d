/*
 * Tests the add-dish screen's pickers by filling a new dish with the ManageDishesTest helpers,
 * choosing a supplier, a unit or spec templates through step scripts, saving, and reading the
 * saved Goods row back from the server to check that the choice was stored. Each dish name comes
 * from unique, and the row is looked up by that name.
 */
package com.lanrobex.cateringmobile.business.goodmanagment;

import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.fillDish;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.open;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.rows;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.goodmanagment.ui.FlavorSettingActivity;
import com.lanrobex.cateringmobile.business.manage.ui.DishesAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The add-dish screen's pickers: supplier, unit (with a new unit), system spec templates. */
@RunWith(AppRunner.class)
public class DishOptionsTest {

    private static String dishRow(String dish) {
        // The first Goods row with the name, as JSON text; with no row, get(0) fails.
        return String.valueOf(rows("Goods", "GoodsName", dish).get(0));
    }

    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void theChosenSupplierIsSavedWithAStockedDish() {
        String dish = unique("鲜榨橙汁");
        // The supplier picker is used with stock turned on, and 华南饮品批发 is saved as SupplierId
        // SP02.
        AppDriver driver = fillDish(open("菜品").click("add_dish"), dish).run("click stock_enable; click supplier_setting; click 华南饮品批发; click conform");
        assertEquals("华南饮品批发", text(driver, "supplier_setting"));

        driver.click("save_good");
        assertTrue(dishRow(dish), dishRow(dish).contains("\"SupplierId\":\"SP02\""));
    }

    @Test
    public void aNewUnitIsUsedButAnExistingNameIsRefused() {
        String dish = unique("烤鸭");
        AppDriver driver = fillDish(open("菜品").click("add_dish"), dish).run("click good_unit; click new_unit; type unit_name 屉; click conform");
        assertEquals("屉", text(driver, "good_unit"));

        // A second new unit named 份, a name the unit list already has, is refused with a toast.
        driver.run("click good_unit; click new_unit; type unit_name 份; click conform");
        assertEquals("单位已存在", ShadowToast.getTextOfLatestToast());
        // The refused name leaves the unit list open: the user backs out of it.
        driver.back();
        assertEquals("屉", text(driver, "good_unit"));
        driver.click("save_good");
        assertTrue(dishRow(dish), dishRow(dish).contains("\"MeasureUnit\":\"屉\""));
    }

    @Test
    public void systemTemplatesAreTakenWithTheDish() {
        String dish = unique("炒饭");
        AppDriver driver = fillDish(open("菜品").click("add_dish"), dish)
                .run("click flavor_enable; click flavor_container; click select_flavor; click 辣度; click 加料; click conform");
        assertTrue(driver.activity() instanceof FlavorSettingActivity);
        driver.find("辣度");
        driver.find("加料");

        driver.run("click conform; click save_good");
        // Saving closes the add screen, so the row exists before it is read.
        assertTrue(!(driver.activity() instanceof DishesAddActivity));
        // The greedy pattern takes the last "Id" field in the row's text as the dish's ID, and the
        // GoodsFlavor rows for it must hold both groups and a TemplateID.
        String goodsId = dishRow(dish).replaceAll(".*\"Id\":\"([^\"]+)\".*", "$1");
        String groups = String.valueOf(rows("GoodsFlavor", "GoodsID", goodsId));
        assertTrue(groups, groups.contains("辣度") && groups.contains("加料") && groups.contains("TemplateID"));
    }
}
