/*
 * Drives the add-dish form into the spec screen and checks that custom spec groups are saved,
 * edited and validated, using toasts, the current activity and the server's stored rows.
 * customSpecs opens the form on a fresh unique dish and switches the spec screen to custom mode.
 * addGroup builds one group from the spec screen and comes back to it, so calls chain on the same
 * driver. Saving the dish links three tables: a Goods row, GoodsFlavor rows keyed by the goods Id,
 * and GoodsFlavorValue rows keyed by the group Id.
 */
package com.lanrobex.cateringmobile.business.goodmanagment;

import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.fillDish;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.open;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.rows;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.goodmanagment.ui.AddFlavorGroupActivity;
import com.lanrobex.cateringmobile.business.goodmanagment.ui.FlavorSettingActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Dish specs (规格) from the add-dish screen: custom groups with their values, system templates, the limits. */
@RunWith(AppRunner.class)
public class FlavorSettingTest {

    /** The add-dish form with specs switched on, then the spec screen in custom mode. */
    static AppDriver customSpecs(String dish) {
        // The switch is turned on before the spec container opens, and the custom tab is clicked
        // last, so every caller starts on the custom spec screen.
        return fillDish(open("菜品").click("add_dish"), dish)
                .run("click flavor_enable; click flavor_container; click good_flavortype; click cl_flavortype_custom");
    }

    /** From the spec screen: a new group with one value per name (the value screen takes name and price). */
    static AppDriver addGroup(AppDriver driver, String group, String... values) {
        // The group screen and the value screen share the id flavor_name_value, so the same type
        // command fills whichever screen is on top.
        driver.run("click 新增规格组; type flavor_name_value " + group);
        for (String value : values) {
            // Every value is priced at 2, and conform here closes the value screen and lands back
            // on the group screen for the next value.
            driver.run("click add_flavor_value; type flavor_name_value " + value + "; type flavor_price_value 2; click conform");
        }
        // This conform saves the group and returns to the spec screen, which callers assert right
        // after.
        return driver.click("conform");
    }

    @Test
    public void aCustomSpecGroupIsSavedWithTheDish() {
        String dish = unique("鸡翅");
        AppDriver driver = addGroup(customSpecs(dish), "辣度", "微辣", "特辣");
        assertTrue(driver.activity() instanceof FlavorSettingActivity);
        driver.find("辣度");

        driver.run("click conform; click save_good");
        assertTrue(driver.activity() instanceof ManageDishesActivity);
        // Pulls the Id out of the first Goods row's JSON text; with no matching row, get(0) throws
        // before any assertion runs.
        String goodsId = String.valueOf(rows("Goods", "GoodsName", dish).get(0)).replaceAll(".*\"Id\":\"([^\"]+)\".*", "$1");
        String group = String.valueOf(rows("GoodsFlavor", "GoodsID", goodsId).get(0));
        assertTrue(group, group.contains("\"FlavorName\":\"辣度\""));
        // The group Id is taken as the row's first key, with its quote optional so a string or a
        // numeric Id both match.
        String groupId = group.replaceAll("^\\{\"Id\":\"?([^\",]+).*", "$1");
        String values = String.valueOf(rows("GoodsFlavorValue", "FlavorID", groupId));
        assertTrue(values, values.contains("微辣") && values.contains("特辣"));
    }

    @Test
    public void aValueOfACustomGroupCanBeEdited() {
        String dish = unique("鸡翅");
        AppDriver driver = addGroup(customSpecs(dish), "辣度", "微辣");
        // Edit mode, tap the value, change name and price; the first conform closes the value
        // screen and the second saves the group.
        driver.run("click flavor_edit; click 微辣; type flavor_name_value 小辣; type flavor_price_value 1; click conform; click conform");
        // The label joins name and price with one decimal, so price 1 shows as 小辣￥1.0.
        driver.find("小辣￥1.0");

        driver.run("click conform; click save_good");
        assertTrue(driver.activity() instanceof ManageDishesActivity);
        assertTrue(String.valueOf(rows("GoodsFlavorValue", "ItemName", "小辣")).contains("\"ItemPrice\":1"));
    }

    @Test
    public void aGroupNeedsANameValuesAndMinNotAboveMax() {
        AppDriver driver = customSpecs(unique("鸡翅")).run("click 新增规格组; click conform");
        assertEquals("请输入规格组名称", ShadowToast.getTextOfLatestToast());

        driver.run("type flavor_name_value 加料; click conform");
        assertEquals("请添加规格值", ShadowToast.getTextOfLatestToast());

        driver.run("click add_flavor_value; type flavor_name_value 芝士; click conform; click add_flavor_value; type flavor_name_value 培根; click conform");
        // Multi-choice takes a least and a most count; least 2 against most 1 is refused and the
        // group screen stays open.
        driver.run("click type_multi; type flavor_least 2; type flavor_most 1; click conform");
        assertEquals("最少选择项不能大于最多选择项", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof AddFlavorGroupActivity);

        // With most set to 0 the same group is accepted and the spec screen returns.
        driver.run("type flavor_most 0; click conform");
        assertTrue(driver.activity() instanceof FlavorSettingActivity);
    }

    @Test
    public void noMoreThanTenGroups() {
        AppDriver driver = customSpecs(unique("鸡翅"));
        // Ten groups reach the cap, so the eleventh tap on the add button only raises a toast and
        // opens no screen.
        for (int i = 1; i <= 10; i++) {
            addGroup(driver, "组" + i, "值");
        }
        driver.click("新增规格组");

        assertEquals("规格组最多10个", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof FlavorSettingActivity);
    }
}
