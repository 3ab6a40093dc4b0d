/*
 * Holds the dish tests of the 菜品 tile and the helpers that the other management tests import.
 * open() logs in and reaches a home tile, rows() reads the stub server's store, listed() scrolls a
 * list looking for a text, unique() makes fresh names, fillDish() fills the add form, and drag()
 * reorders a list through its ItemTouchHelper. Tests act on screens through AppDriver, by view id
 * or shown text, and then check both the screen and the server rows the app wrote. Names carry a
 * unique suffix, so that rows looked up by name belong to the test that made them.
 */
package com.lanrobex.cateringmobile.business.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrobex.cateringmobile.R;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.manage.ui.DishesAddActivity;
import com.lanrobex.cateringmobile.business.manage.ui.ManageDishesActivity;
import com.google.gson.JsonParser;
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter;
import com.library.lucklibrary.util.EscapeUnescape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Base64;
import java.util.List;

import stubserver.Store;

/** Tile 441 (菜品): the dish list, adding, editing, deleting, searching and sorting dishes. */
@RunWith(AppRunner.class)
public class ManageDishesTest {

    /** Logs in, closes the notices the home screen shows, and opens the home tile. */
    public static AppDriver open(String tile) {
        AppDriver driver = LoginTest.login("123456");
        // Each notice window sits above the activity, so its root differs from the activity's
        // decor view; btn_sure is clicked until none is left, and then the tile is tapped by its
        // label.
        while (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("btn_sure");
        }
        return driver.click(tile);
    }

    /** The server's rows of the table whose field has the value, as text. */
    public static List<?> rows(String table, String field, String value) {
        // Each row comes back as an object whose text is its JSON, which is why callers wrap it in
        // String.valueOf and search for fields such as "Price":18.5.
        return store().where(table, field, value);
    }

    /** The running server's store. */
    static Store store() {
        return AppRunner.SERVER.store();
    }

    /** True when some row of the list shows the text (the list is scrolled row by row to find it). */
    public static boolean listed(AppDriver driver, String listId, String text) {
        RecyclerView list = (RecyclerView) driver.find(listId);
        // The item count is read on each pass; an empty list returns false without searching.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows near the scroll position are bound to views, so each position is scrolled
            // to and laid out before the text is searched for.
            list.scrollToPosition(i);
            driver.settle();
            try {
                // find fails with an AssertionError when the text is not on screen, which here
                // only means trying the next row.
                driver.find(text);
                return true;
            } catch (AssertionError notHere) {
                // next row
            }
        }
        return false;
    }

    public static String unique(String prefix) {
        // nanoTime modulo 100000, written in base 36, gives one to four characters: 12345 gives
        // 9ix, so 酸菜鱼 becomes 酸菜鱼9ix. Two calls repeat a name only when their nanoTime values
        // agree modulo 100000, and a negative nanoTime adds a minus sign.
        return prefix + Long.toString(System.nanoTime() % 100000, 36);
    }

    /** Fills the add form with a name, a price and the class 凉菜. */
    public static AppDriver fillDish(AppDriver driver, String name) {
        // 18.5 is the price the save tests look for on the server; 凉菜 is tapped in the class list
        // that good_classify opens.
        return driver.run("type good_name_edit " + name + "; type price_edit 18.5; click good_classify; click 凉菜");
    }

    @Test
    public void aSavedDishIsOnTheServerAndInTheList() {
        String name = unique("酸菜鱼");
        AppDriver driver = fillDish(open("菜品").click("add_dish"), name).click("save_good");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof ManageDishesActivity);
        // Exactly one row with the name shows the dish was saved once.
        assertEquals(1, rows("Goods", "GoodsName", name).size());
        assertTrue(String.valueOf(rows("Goods", "GoodsName", name).get(0)).contains("\"Price\":18.5"));
        // The new dish may lie below the visible rows, so the list is scrolled row by row to find
        // it.
        assertTrue(listed(driver, "goods_recycler_view", name));
    }

    @Test
    public void saveAndAddClearsTheFormForTheNextDish() {
        String name = unique("凉拌木耳");
        AppDriver driver = fillDish(open("菜品").click("add_dish"), name).click("save_and_add");

        assertEquals(1, rows("Goods", "GoodsName", name).size());
        assertTrue(driver.activity() instanceof DishesAddActivity);
        // The dish is already on the server while the form stays open with its name field emptied.
        assertEquals("", ((EditText) driver.find("good_name_edit")).getText().toString());
    }

    @Test
    public void theFormRefusesWhatTheServerWouldNotTake() {
        // The checks stop at the first failure, so each step fixes one field and reaches the next
        // rule: empty name, forbidden brackets, missing class, three decimal places, then a price
        // with two dots.
        AppDriver driver = open("菜品").click("add_dish").click("save_good");
        assertEquals("菜品名称不能为空", prompt(driver));

        driver.run("type good_name_edit 鱼[大]; click save_good");
        assertEquals("菜品名称不能包含特殊字符([]{}:,\\)", prompt(driver));

        driver.run("type good_name_edit " + unique("鱼") + "; click save_good");
        assertEquals("菜品分类不能为空", prompt(driver));

        driver.run("click good_classify; click 凉菜; type price_edit 12.345; click save_good");
        assertEquals("零售价格小数点后最多两位", prompt(driver));
        // a price with two dots is not taken (it would be saved as 0)
        driver.run("type price_edit 12.5.3; click save_good");
        assertEquals("零售价格不能为空", prompt(driver));

        assertTrue(driver.activity() instanceof DishesAddActivity);
    }

    @Test
    public void aRemarksLineBreakSurvivesReopeningAndSavingAgain() {
        String name = unique("毛血旺");
        // The remark holds a line break and angle brackets, which are stored escaped on the
        // server.
        AppDriver driver = fillDish(open("菜品").click("add_dish"), name).type("good_detail_edit", "微辣\n<少盐>").click("save_good");
        // The dish is reopened from search and saved unchanged, so the already escaped remark goes
        // through the form a second time.
        searchFor(driver.click("iv_right2"), name).click(name).click("save_good");

        String remark = JsonParser.parseString(String.valueOf(rows("Goods", "GoodsName", name).get(0))).getAsJsonObject().get("Remark").getAsString();
        // One unescape must give back exactly the typed text, so the second save did not escape
        // the remark again.
        assertEquals("微辣\n<少盐>", EscapeUnescape.unescape(remark));
    }

    private static String prompt(AppDriver driver) {
        return ((TextView) driver.find("tvPrompt")).getText().toString();
    }

    @Test
    public void aDishIsEditedThenDeleted() {
        String name = unique("回锅肉");
        String renamed = name + "新";
        AppDriver driver = fillDish(open("菜品").click("add_dish"), name)
                .run("click stock_enable; type init_stock_edit 5; click supplier_setting; click 华南饮品批发; click conform; click save_good");
        searchFor(driver.click("iv_right2"), name).click(name);
        // On reopening, the edit screen shows the supplier chosen when the dish was added.
        assertEquals("华南饮品批发", ((TextView) driver.find("supplier_setting")).getText().toString());

        driver.run("type good_name_edit " + renamed + "; type price_edit 26; click save_good");
        // No row under the old name, together with a row under the new one, shows the edit changed
        // the same dish and did not add another.
        assertEquals(0, rows("Goods", "GoodsName", name).size());
        String row = String.valueOf(rows("Goods", "GoodsName", renamed).get(0));
        // The new price 26 and the chosen supplier, stored as SupplierId SP02, must be on the
        // renamed row.
        assertTrue(row, row.contains("\"Price\":26") && row.contains("\"SupplierId\":\"SP02\""));
        assertTrue(driver.activity() instanceof ManageDishesActivity);

        searchFor(driver.click("iv_right2"), renamed).click(renamed).click("删除").click("dialog_conform");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof ManageDishesActivity);
        // Deleting keeps the row and sets IsDelete to 1.
        assertTrue(String.valueOf(rows("Goods", "GoodsName", renamed).get(0)).contains("\"IsDelete\":1"));
    }

    private static AppDriver searchFor(AppDriver driver, String text) {
        // type returns the driver, whose find then gives the field on which to fire the search
        // action.
        EditText input = (EditText) driver.type("tvBarSearch", text).find("tvBarSearch");
        // IME_ACTION_SEARCH is the action the keyboard's search key sends, so this runs the search
        // as a user would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return driver.settle();
    }

    @Test
    public void searchShowsTheMatchingDishesOnly() {
        AppDriver driver = searchFor(open("菜品").click("iv_right2"), "鸡");

        assertTrue(listed(driver, "recycler_view", "宫保鸡丁"));
        // 拍黄瓜 contains no 鸡 and must not be found anywhere in the scrolled result list.
        assertEquals(false, listed(driver, "recycler_view", "拍黄瓜"));

        searchFor(driver, "");
        // An empty search is refused with a toast.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDraggedDishKeepsItsNewPlace() {
        AppDriver driver = open("菜品");
        // The first data object of the dish list is kept, so its identity can be compared after
        // sorting.
        Object shown = ((JMultiTypeHFLAdapter<?, ?, ?>) ((RecyclerView) driver.find("goods_recycler_view")).getAdapter()).getData().get(0);
        driver.run("click tv_more; click 菜品排序");
        RecyclerView list = (RecyclerView) driver.find("recycler_view");
        // The name in row 1 is read before the drag moves that dish to the top.
        String second = ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvName)).getText().toString();

        drag(driver, list, 1, 0).click("btSave");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof ManageDishesActivity);
        // Moving row 1 to position 0 must give that dish Sort 1; the comma keeps Sort 10 or 12
        // from matching.
        assertTrue(String.valueOf(rows("Goods", "GoodsName", second).get(0)).contains("\"Sort\":1,"));
        // the dish list is loaded again in the saved order
        assertNotSame(shown, ((JMultiTypeHFLAdapter<?, ?, ?>) ((RecyclerView) driver.find("goods_recycler_view")).getAdapter()).getData().get(0));
    }

    /** Drags a row onto another through the list's ItemTouchHelper, as a finger would. */
    public static AppDriver drag(AppDriver driver, RecyclerView list, int from, int to) {
        try {
            // ItemTouchHelper attaches itself to its list as an item decoration, so the
            // decorations are searched for it, and the first one found is used.
            for (int i = 0; i < list.getItemDecorationCount(); i++) {
                if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                    // The helper's callback field is private, so it is read by reflection, and its
                    // onMove is called directly with the two rows' view holders.
                    // findViewHolderForAdapterPosition returns a holder only for a laid-out row,
                    // so both rows must be on screen.
                    Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
                    field.setAccessible(true);
                    ((ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(i))).onMove(list,
                            list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(to));
                    // settle lets the list and the screen finish what the move started before the
                    // caller saves.
                    return driver.settle();
                }
            }
        } catch (ReflectiveOperationException e) {
            // A missing field or refused access fails the test as an assertion, like the driver's
            // own failures.
            throw new AssertionError(e);
        }
        // Reached when the list has no ItemTouchHelper attached.
        throw new AssertionError("the list cannot be dragged");
    }

    @Test
    public void aCloudLibraryPictureIsMatchedToADishWithoutOne() {
        String name = unique("拍黄瓜");
        AppDriver driver = fillDish(open("菜品").click("add_dish"), name).click("save_good");
        assertTrue(listed(driver, "goods_recycler_view", name));
        View row = driver.find(name);
        // The name is a text view deep inside its row, so parents are climbed until one holds the
        // good_pictures button; that ancestor is the row.
        while (row.findViewById(R.id.good_pictures) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.good_pictures).performClick();
        // tv_auto fills the cloud library search with the dish's own name.
        driver.settle().click("tv_auto");
        assertEquals(name, ((TextView) driver.find("et_search")).getText().toString());

        driver.run("click item_pic; click bgf_confirm");
        assertTrue(driver.activity() instanceof ManageDishesActivity);
        // The picture chosen from the library is stored as a library path in the dish's Images
        // field.
        assertTrue(String.valueOf(rows("Goods", "GoodsName", name).get(0)).contains("\"Images\":\"library/paihuanggua.jpg\""));
    }

    @Test
    public void anAlbumPictureIsUploadedWithTheNewDish() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String name = unique("蒜泥白肉");
        AppDriver driver = fillDish(open("菜品").click("add_dish"), name).click("good_img").click("tv_album");
        File photo = File.createTempFile("dish", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 PNG is written, so the album pick has a real image file to work with.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        driver.pick(photo.getPath()).click("save_good");

        String images = JsonParser.parseString(String.valueOf(rows("Goods", "GoodsName", name).get(0))).getAsJsonObject().get("Images").getAsString();
        // The dish's Images value is the upload's path, which finds the UploadedImage row holding
        // the sent bytes in Base64.
        String data = JsonParser.parseString(String.valueOf(rows("UploadedImage", "Path", images).get(0))).getAsJsonObject().get("Data").getAsString();
        byte[] picture = Base64.getDecoder().decode(data);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the PNG that was picked was sent as JPEG
        // data.
        assertTrue("the picture's bytes (a JPEG crop) are sent", picture[0] == (byte) 0xFF && picture[1] == (byte) 0xD8);
    }

    @Test
    public void aDishsPictureOpensInThePreview() {
        String name = unique("拍黄瓜");
        AppDriver driver = fillDish(open("菜品").click("add_dish"), name).click("save_good");
        // The dish is found without scrolling, so this test needs it among the rows shown when the
        // list opens.
        View row = driver.find(name);
        while (row.findViewById(R.id.good_pictures) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.good_pictures).performClick();
        driver.settle().run("click tv_auto; click item_pic; click bgf_confirm");

        searchFor(driver.click("iv_right2"), name).click(name).click("good_img");
        assertTrue(driver.activity() instanceof com.lanrobex.cateringmobile.business.preview.PicturePreviewActivity);
        // The preview receives the full picture address, which must end in the library path the
        // picture was saved under.
        assertTrue(driver.activity().getIntent().getStringExtra("imageUrl").endsWith("images/library/paihuanggua.jpg"));
    }
}
