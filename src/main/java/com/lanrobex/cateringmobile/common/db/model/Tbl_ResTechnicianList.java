/*
 * Holds one technician row: shop and staff references, display text, a state flag, a deleted flag,
 * creator data and a text Id. Values go in through the thirteen-argument constructor or the
 * setters and come back unchanged from the getters. The class does no parsing or checking of any
 * of them.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 技师信息
 *
 * Projects is the text of the project IDs the technician serves. There is no local key, and
 * CompID is text here, unlike the other tables.
 */
public class Tbl_ResTechnicianList {

    /**
     * ShopID and StaffID are text references with no null or format check.
     */
    private String ShopID;
    private String StaffID;
    private String NickName;
    private String TechnicianTitle;
    /**
     * Kept as one raw string; nothing here splits it, so how its IDs are separated is settled
     * wherever it is read.
     */
    private String Projects;
    /**
     * Int flag, 0 after the no-arg constructor.
     */
    private int TechnicianState;
    private String Summary;
    private String Content;
    private int IsDelete;
    private String CreateUid;
    private long CreateTime;
    /**
     * Comparing this String with an int CompID such as the one in Tbl_ShopList needs an explicit
     * conversion, and Integer.parseInt throws NumberFormatException on null or on text that is not
     * a number.
     */
    private String CompID;
    private String Id;

    public Tbl_ResTechnicianList() {
    }

    /**
     * Thirteen parameters in field order. Most are Strings, so a positional mistake such as
     * swapping summary and content still compiles.
     */
    public Tbl_ResTechnicianList(String shopID, String staffID, String nickName, String technicianTitle, String projects, int technicianState, String summary, String content, int isDelete, String createUid, long createTime, String compID, String id) {
        this.ShopID = shopID;
        this.StaffID = staffID;
        this.NickName = nickName;
        this.TechnicianTitle = technicianTitle;
        this.Projects = projects;
        this.TechnicianState = technicianState;
        this.Summary = summary;
        this.Content = content;
        this.IsDelete = isDelete;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.CompID = compID;
        this.Id = id;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public String getStaffID() {
        return StaffID;
    }

    public void setStaffID(String StaffID) {
        this.StaffID = StaffID;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getTechnicianTitle() {
        return TechnicianTitle;
    }

    public void setTechnicianTitle(String TechnicianTitle) {
        this.TechnicianTitle = TechnicianTitle;
    }

    public String getProjects() {
        return Projects;
    }

    public void setProjects(String Projects) {
        this.Projects = Projects;
    }

    public int getTechnicianState() {
        return TechnicianState;
    }

    public void setTechnicianState(int TechnicianState) {
        this.TechnicianState = TechnicianState;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getCreateUid() {
        return CreateUid;
    }

    public void setCreateUid(String CreateUid) {
        this.CreateUid = CreateUid;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCompID() {
        return CompID;
    }

    /**
     * Accepts any text, including values that would not parse as a number.
     */
    public void setCompID(String CompID) {
        this.CompID = CompID;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
