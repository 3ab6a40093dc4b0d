/*
 * Holds the values of one database record in seven fields, built either empty or through an
 * all-fields constructor and read and written through getters and setters that check nothing.
 */
package com.lanrobex.cateringmobile.common.db.dao;

/**
 * 数据库创建/升级记录
 *
 * One row per creation or upgrade of the database, written by DataBaseRwService.
 */
public class Tbl_updatedb {

    /**
     * id is a boxed Long so it can stay null until set, while the int fields start at 0 under the
     * no-argument constructor.
     */
    private Long id;
    private String versionName;
    private int versionCode;
    private String des;
    /**
     * The time is kept as a String, so any formatting or parsing is left to callers.
     */
    private String time;
    private int counter;
    private int schemaVersion;

    public Tbl_updatedb() {
    }

    /**
     * Arguments follow the field declaration order, with schemaVersion last after counter.
     */
    public Tbl_updatedb(Long id, String versionName, int versionCode, String des, String time, int counter, int schemaVersion) {
        this.id = id;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.des = des;
        this.time = time;
        this.counter = counter;
        this.schemaVersion = schemaVersion;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public int getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(int schemaVersion) {
        this.schemaVersion = schemaVersion;
    }
}
