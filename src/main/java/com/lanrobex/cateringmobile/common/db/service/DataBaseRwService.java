/*
 * Records a database event as one Tbl_updatedb row through the given DaoSession, or logs the
 * schema. writeDbInfo and recordData both set the same fixed version name, code, counter and
 * schema version, then log the row as JSON before inserting it. They differ only in the
 * description text and in which formatter stamps the time. printTables logs the database version
 * and then every sqlite_master row.
 */
package com.lanrobex.cateringmobile.common.db.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.library.lucklibrary.util.LogUtils;
import com.lanrobex.cateringmobile.common.db.dao.DaoSession;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_updatedb;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * description :  数据库增删改查的服务
 */
public class DataBaseRwService {
    /**
     * Formats timestamps to the second, with no time zone in the text.
     */
    private static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static void writeDbInfo( DaoSession daoSession) {
        Tbl_updatedb updatedb = new Tbl_updatedb();
        updatedb.setVersionName("2.3.6");
        updatedb.setVersionCode(100166);
        updatedb.setDes("本次是第一次创建数据库");
        updatedb.setTime(df.format(new Date()));
        updatedb.setCounter(1);
        updatedb.setSchemaVersion(1);
        LogUtils.d("  "+new Gson().toJson(updatedb));
        daoSession.getTbl_updatedbDao().insert(updatedb);
    }

    /**
     * 记录一次数据库升级
     *
     * @param daoSession 当前的数据库操作对象
     */
    public static void recordData( DaoSession daoSession){
        Tbl_updatedb updatedb = new Tbl_updatedb();
        // This local formatter uses the same pattern as the shared one, so both kinds of row carry
        // matching time text.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        updatedb.setVersionName("2.3.6");
        updatedb.setVersionCode(100166);
        updatedb.setDes("本次是数据库升级");
        updatedb.setTime(df.format(new Date()));
        updatedb.setCounter(1);
        updatedb.setSchemaVersion(1);
        LogUtils.d("  "+new Gson().toJson(updatedb));
        daoSession.getTbl_updatedbDao().insert(updatedb);
    }
    private static void printTables( SQLiteDatabase db) {
        LogUtils.v("  数据库版本号:  " + db.getVersion());
        // sqlite_master holds one row per table, index, view and trigger, so each logged block
        // describes one schema object.
        Cursor cursor = db.rawQuery("select * from sqlite_master", null);
        final String[] columnNames = cursor.getColumnNames();
        LogUtils.i(Arrays.toString(columnNames));
        if (cursor.moveToFirst()) {
            do {
                final String[] strings = cursor.getColumnNames();
                String data = "";
                for (String string : strings) {
                    data += string + ": " + cursor.getString(cursor.getColumnIndex(string)) + "\n";
                }
                LogUtils.i(data);
            } while (cursor.moveToNext());
        }
    }
}
