/*
 * Holds one lazily built, process-wide handle to the SQLCipher-encrypted database and its greenDAO
 * session. All setup runs in the private constructor, reached through double-checked getInstance:
 * it loads the native libraries, derives the key with MD5Utility, opens the file through
 * GreenDaoOpenHelper, and builds a DaoMaster and a shared DaoSession. The first encrypted open
 * fires the helper's create or upgrade callbacks, and their flags tell the constructor which
 * DataBaseRwService writes to run. closeConnection closes the helper and then drops the session;
 * after that the raw database getters return null.
 */
package com.lanrobex.cateringmobile.common.db;

import android.content.Context;
import android.text.TextUtils;

import com.library.lucklibrary.LanroBexLibrary;
import com.library.lucklibrary.util.LogUtils;
import com.library.lucklibrary.util.MD5Utility;
import com.lanrobex.cateringmobile.common.db.dao.DaoMaster;
import com.lanrobex.cateringmobile.common.db.dao.DaoSession;
import com.lanrobex.cateringmobile.common.db.service.DataBaseRwService;
import com.lanrobex.commonui.AppInstance;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class GreendaoManage {
    /**
     * Volatile so the double-checked getInstance never hands out a partly built instance.
     */
    private static volatile GreendaoManage mInstance = null;
    private GreenDaoOpenHelper openHelper = null;
    private Database mDb = null;
    private DaoMaster mDaoMaster = null;
    private DaoSession mDaoSession = null;
    private boolean isOpened = false;
    public String dbName = "luck_cash_client.db";
    /**
     * Overwritten in the constructor by the MD5Utility-derived key before any open uses it.
     */
    private String password = "test123456";
    /**
     * Lets the plain-to-encrypted conversion in encrypt run at most once; it is cleared after both
     * success and failure.
     */
    private Boolean isOpen = true;

    private GreendaoManage() {
        if (mInstance == null) {
            // The SQLCipher native libraries must be loaded before any encrypted open, including
            // the one inside encrypt.
            SQLiteDatabase.loadLibs(AppInstance.getApp());
            password=MD5Utility.DbUseOnly("123456");
            if (openHelper == null) {
                openHelper = new GreenDaoOpenHelper(AppInstance.getApp(), dbName);
            }
            LogUtils.v(" 开发测试阶段显示数据库真实密码:  " + "******");
            if (openHelper == null) {
                LogUtils.e("  error !! ");
                return;
            }
            encrypt(LanroBexLibrary.INSTANCE.get(),password);
            LogUtils.d(" 再次试一次 ");
            // This call runs the helper's onCreate or onUpgrade, so isFirst and isUpdate are read
            // only after it.
            mDb = openHelper.getEncryptedWritableDb(password);
            if (mDb == null) {
                LogUtils.v(" 未打开数据库 ");
                return;
            }
            mDaoMaster = new DaoMaster(mDb);  //在已有数据库的条件下使用   “ new DaoMaster( )”打开数据库
            mDaoSession = mDaoMaster.newSession();
            isOpened = true;

            // Both DataBaseRwService calls take mDaoSession, so they must follow session creation.
            if (openHelper.isFirst()) {
                LogUtils.v(" 本次是首次创建数据库 ");
                DataBaseRwService.writeDbInfo(mDaoSession);
            }

            // An upgrade leaves every table empty, so the database info is written again as well
            // as recordData.
            if (openHelper.isUpdate()) {
                LogUtils.v("本次更新了数据库了 ，进行记录之  ");
                DataBaseRwService.writeDbInfo(mDaoSession);
                DataBaseRwService.recordData(mDaoSession);
            }
        }
    }

    /**
     * Converts a plaintext file in place: it exports all data into an encrypted temp copy keyed
     * with key, carries the schema version across, then replaces the original with the copy.
     */
    private void encrypt(final Context context, String key){
        if(TextUtils.isEmpty("")){
            LogUtils.v("第一次不处理");
            return;
        }
        // 加密
        final File originalFile = new File("");
        if (!originalFile.exists()||!isOpen) {
            return;
        }
        try {
            // The temp file lives in the app cache dir, so the later rename stays on the same
            // storage.
            final File newFile = File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());
            SQLiteDatabase db = SQLiteDatabase.openDatabase(originalFile.getAbsolutePath(), "", null, SQLiteDatabase.OPEN_READWRITE);
            db.rawExecSQL(String.format("ATTACH DATABASE '%s' AS encrypted KEY '%s';", newFile.getAbsolutePath(), key));
            // sqlcipher_export copies the schema and rows into the attached encrypted database.
            db.rawExecSQL("SELECT sqlcipher_export('encrypted')");
            db.rawExecSQL("DETACH DATABASE encrypted;");
            // The version is copied by hand into the encrypted file, so the open helper sees the
            // same version and runs neither onCreate nor onUpgrade.
            int version = db.getVersion();
            db.close();
            db = SQLiteDatabase.openDatabase(newFile.getAbsolutePath(), key, null, SQLiteDatabase.OPEN_READWRITE);
            db.setVersion(version);
            db.close();
            // Delete then rename swaps the encrypted copy into the original path.
            originalFile.delete();
            newFile.renameTo(originalFile);
            isOpen = false;
        } catch (Exception e) {
            isOpen = false;
        }
    }

    /**
     * Only the first caller to win the lock runs the constructor; later calls return the same
     * object without locking.
     */
    public static GreendaoManage getInstance() {
        if (mInstance == null) {
            synchronized (GreendaoManage.class) {
                if (mInstance == null) {
                    mInstance = new GreendaoManage();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns null once closeHelper has run. The file is encrypted, so it is opened through
     * SQLCipher with the key.
     */
    public SQLiteDatabase getReadableDatabase() {
        if (openHelper == null) {
            return null;
        }
        // getRawDatabase returns Object; the encrypted helper wraps SQLCipher, hence the cast.
        return (SQLiteDatabase) openHelper.getEncryptedReadableDb(password).getRawDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            return null;
        }
        return (SQLiteDatabase) openHelper.getEncryptedWritableDb(password).getRawDatabase();
    }

    public DaoMaster getMaster() {
        return mDaoMaster;
    }

    /**
     * Clearing the Session-scope identity cache makes later queries reload rows instead of
     * returning cached entity objects. mDaoSession must be set, so call getNewSession after
     * closeDaoSession.
     */
    public DaoSession getSession() {
        //清除会话缓存后返回
        mDaoSession.clear();
        return mDaoSession;
    }

    /**
     * Replaces the shared session, so later getSession calls return this one.
     */
    public DaoSession getNewSession() {
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }

    public DaoMaster.OpenHelper getDevOpenHelper() {
        return openHelper;
    }

    /**
     * These are static QueryBuilder switches, so logging turns on for every query in the process.
     */
    public void setDebug() {
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    /**
     * Closing the helper first closes the underlying database; the session is then cleared and
     * dropped.
     */
    public void closeConnection() {
        closeHelper();
        closeDaoSession();
    }

    public void closeHelper() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }

    public void closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    /**
     * Set only once the constructor gets as far as creating a session; closing does not reset it.
     */
    public boolean isOpened() {
        return isOpened;
    }

    private void test(Database db) {

    }
}
