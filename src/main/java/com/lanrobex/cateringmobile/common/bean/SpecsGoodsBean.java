package com.lanrobex.cateringmobile.common.bean;

/**
 * One key/value pair of a spec, as stored in a spec's SpecsDetail JSON.
 */
public class SpecsGoodsBean {
    /**	规格项id	string **/
    private String SpecsKeyID;
    /**	规格值id	string **/
    private String SpecsValueID;
    /**	规格值名称	string **/
    private String SpecsValueName;

    public String getSpecsKeyID() {
        return SpecsKeyID;
    }

    public void setSpecsKeyID(String specsKeyID) {
        SpecsKeyID = specsKeyID;
    }

    public String getSpecsValueID() {
        return SpecsValueID;
    }

    public void setSpecsValueID(String specsValueID) {
        SpecsValueID = specsValueID;
    }

    public String getSpecsValueName() {
        return SpecsValueName;
    }

    public void setSpecsValueName(String specsValueName) {
        SpecsValueName = specsValueName;
    }
}
