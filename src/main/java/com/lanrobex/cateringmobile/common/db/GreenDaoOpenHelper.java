package com.lanrobex.cateringmobile.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;
import android.util.Log;

import com.library.lucklibrary.util.LogUtils;
import com.lanrobex.cateringmobile.common.db.dao.DaoMaster;

import java.io.File;

import org.greenrobot.greendao.database.Database;

public class GreenDaoOpenHelper extends DaoMaster.OpenHelper {
    /**
     * Static, so it is shared by every helper instance in the process; while it is true, onOpen
     * skips its temp-store block and only calls super.
     */
    private static boolean mainTmpDirSet = true;

    /**
     * Set by onCreate; read through isFirst() only after a get...Db call has run the lifecycle
     * callbacks.
     */
    public boolean isFirst = false;
    /**
     * Set by onUpgrade, that is, when the file's stored version is below SCHEMA_VERSION.
     */
    public boolean isUpdate = false;

    public GreenDaoOpenHelper(Context context, String name) {
        super(context, name);
        LogUtils.v("  ------------------------------------>  ");
    }

    public GreenDaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    public boolean isFirst() {
        return  isFirst;
    }

    public  boolean isUpdate(){
        return isUpdate;
    }

    /**
     * Table creation runs in the superclass first, so isFirst is only set once every table exists.
     */
    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
        LogUtils.v("  -------------------生成数据库调用了----------------->  ");
        isFirst = true;
    }

    @Override
    public void onOpen(Database db) {
        if (!mainTmpDirSet) {
            String tempapth = "/data/data/com.lanrobex.cateringmobile/databases/main";
            LogUtils.d("dbtrace"," result   "+  new File(tempapth).mkdir());
            Log.e("erro", "  tempapth: " + tempapth);

            String sqltmp = "PRAGMA temp_store_directory = '/data/user/0/com.lanrobex.cateringmobile/cache'";

                Log.i("info", " STODI:" + sqltmp);
                LogUtils.d("dbtrace"," result   "+  new File(sqltmp).mkdir());
                //新建立的sql 语句。
                db.execSQL(sqltmp);
            // Marks the temp-store setup as done for the whole process, not just this helper.
            mainTmpDirSet = true;
        }
        // Always reached, whether or not the temp-store block ran.
        super.onOpen(db);
    }


    /**
     * 数据库升级时删除所有表并重新创建
     *
     * @param db         数据库
     * @param oldVersion 旧版本号
     * @param newVersion 最新版本号
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

        // Drop passes true so a table missing from the old file is skipped rather than failing;
        // create passes false because every table was just dropped. isUpdate then makes
        // GreendaoManage write its records into the emptied tables.
        LogUtils.v("  --------------------更新调用了---------------->  ");
        LogUtils.v(" 运行到这儿了  oldVersion : " + oldVersion + "      newVersion:   " + newVersion);
        LogUtils.d(" Thread: "+ Process.myTid()+"      Name: "+Thread.currentThread().getName());
        //由于更新直接就是删除所有然后清空重建。所以这里十分简单

            isUpdate = true;

            //干掉所有表
            DaoMaster.dropAllTables(db, true);
            //新增表
            DaoMaster.createAllTables(db, false);

    }

}
