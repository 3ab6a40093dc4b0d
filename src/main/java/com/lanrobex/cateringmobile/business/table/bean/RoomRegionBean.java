/*
 * Plain holder for one seating region's ID, name, selection flag and per-region count, with only
 * getters and setters and no Parcel or Serializable support.
 */
package com.lanrobex.cateringmobile.business.table.bean;

/**
 * 功    能：桌位分区Bean类
 */

public class RoomRegionBean {
    private String Id = "";
    private String RegionName = "";
    private boolean selected;
    /**
     * The count is stored as a double, so showing it as a whole number needs a cast.
     */
    private double chileNumber;       //每个分区的房间数

    public double getChileNumber() {
        return chileNumber;
    }

    public void setChileNumber(double chileNumber) {
        this.chileNumber = chileNumber;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
