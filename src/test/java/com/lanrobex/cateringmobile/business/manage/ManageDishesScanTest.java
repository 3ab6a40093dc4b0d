/*
 * Runs the menu recognition flow from the 菜品识别录菜 tile. The test chooses a class, lets the app open
 * its photo picker, answers the picker with a file of menu lines, each a name then a price, and
 * saves the dishes shown. pick() finishes the picker screen with a RESULT_OK intent, so the scan
 * screen receives the file path as if the user had chosen it. The stub server's Goods rows then
 * show each dish with the chosen class and price, also under a locale whose decimal separator is a
 * comma.
 */
package com.lanrobex.cateringmobile.business.manage;

import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.open;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.rows;
import static com.lanrobex.cateringmobile.business.manage.ManageDishesTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesScanActivity;
import com.lanrobex.cateringmobile.business.main.ui.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;

/** Tile 442 (菜品识别录菜): a menu picture is recognised and its dishes are created in the chosen class. */
@RunWith(AppRunner.class)
public class ManageDishesScanTest {

    /** Stands in for the user picking the menu picture in the photo list screen the app opened. */
    private static AppDriver pick(AppDriver driver, String menu) throws Exception {
        // The file holds the menu as UTF-8 text, one dish per line as name then price, exactly as
        // the tests pass it in.
        File photo = File.createTempFile("menu", ".txt");
        Files.write(photo.toPath(), menu.getBytes(StandardCharsets.UTF_8));
        ArrayList<String> result = new ArrayList<>();
        result.add(photo.getPath());
        Activity picker = driver.activity();
        // The path goes back in a string list under the result key; finishing the picker delivers
        // it to the screen that opened it, and settle lets that screen handle it.
        picker.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        picker.finish();
        return driver.settle();
    }

    @Test
    public void theDishesOfAMenuPictureAreCreatedInTheChosenClass() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        String first = unique("水煮鱼");
        String second = unique("夫妻肺片");
        AppDriver driver = open("菜品识别录菜").run("click 凉菜; click btDone; click tvSelectImage");
        // Any screen other than the scan screen on top means the picker opened; its class name is
        // the failure message.
        assertTrue(driver.activity().getClass().getName(), !(driver.activity() instanceof ManageDishesScanActivity));

        pick(driver, first + " 58\n" + second + " 28.5\n");
        assertTrue(driver.activity() instanceof ManageDishesScanActivity);
        // Two menu lines give two dishes, and tvInfo reports that count.
        assertEquals("共2道菜，点击可编辑菜品名称和价格", ((android.widget.TextView) driver.find("tvInfo")).getText().toString());
        assertTrue(driver.find(second).isShown());

        driver.click("btSave");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof NewMainActivity);
        String row = String.valueOf(rows("Goods", "GoodsName", second).get(0));
        // 凉菜, chosen at the start, is expected as class C02, and 28.5 must keep its half yuan.
        assertTrue(row, row.contains("\"GoodsClass\":\"C02\"") && row.contains("\"Price\":28.5"));
        // The first dish is saved too, and only once.
        assertEquals(1, rows("Goods", "GoodsName", first).size());
    }

    @Test
    public void theDishesAreCreatedOnAPhoneWithACommaDecimalSeparator() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Locale locale = Locale.getDefault();
        // The German locale formats and parses decimals with a comma, so 32.5 checks that the
        // price is still read and sent as 32.5.
        Locale.setDefault(Locale.GERMANY);
        try {
            String name = unique("口水鸡");
            pick(open("菜品识别录菜").run("click 凉菜; click btDone; click tvSelectImage"), name + " 32.5\n").click("btSave");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertTrue(String.valueOf(rows("Goods", "GoodsName", name)).contains("\"Price\":32.5"));
        } finally {
            // The default locale is process-wide, so it is put back even when an assertion fails;
            // otherwise later tests would run under the German format.
            Locale.setDefault(locale);
        }
    }
}
