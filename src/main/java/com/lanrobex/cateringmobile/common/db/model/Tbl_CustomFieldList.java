/*
 * Plain data holder for one custom field row. Each of its seventeen fields has a getter and a
 * setter that store and return the value unchanged, with no validation. The all-fields constructor
 * takes its arguments in declaration order, so code that builds it positionally must follow that
 * order when fields change.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 自定义字段
 *
 * One custom field definition of the company. _id is the local key, Id the server's.
 */
public class Tbl_CustomFieldList {

    /**
     * _id is the only boxed number, so it alone can be null; all the other numbers default to 0.
     */
    private Long _id;
    private int Type;
    private String FieldName;
    private int FieldType;
    private String FieldValue;
    /**
     * IsRequired through IsDelete are int flags rather than booleans, and nothing here restricts
     * them to 0 or 1.
     */
    private int IsRequired;
    private int IsUsed;
    private int IsCustom;
    private int CanSetRequired;
    private int CanSetUsed;
    private int IsDelete;
    /**
     * ModifyTime and CreateTime are longs, wide enough for millisecond timestamps; no unit is
     * enforced here.
     */
    private long ModifyTime;
    private String ModifyUid;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    private String Id;

    /**
     * Leaves every reference null and every primitive 0 until the setters are called.
     */
    public Tbl_CustomFieldList() {
    }

    /**
     * The parameters differ from the fields only in the case of their first letter, so each
     * assignment still needs this. to reach the field.
     */
    public Tbl_CustomFieldList(Long _id, int type, String fieldName, int fieldType, String fieldValue, int isRequired, int isUsed, int isCustom, int canSetRequired, int canSetUsed, int isDelete, long modifyTime, String modifyUid, String createUid, long createTime, int compID, String id) {
        this._id = _id;
        this.Type = type;
        this.FieldName = fieldName;
        this.FieldType = fieldType;
        this.FieldValue = fieldValue;
        this.IsRequired = isRequired;
        this.IsUsed = isUsed;
        this.IsCustom = isCustom;
        this.CanSetRequired = canSetRequired;
        this.CanSetUsed = canSetUsed;
        this.IsDelete = isDelete;
        this.ModifyTime = modifyTime;
        this.ModifyUid = modifyUid;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.CompID = compID;
        this.Id = id;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getType() {
        return Type;
    }

    /**
     * The parameter has the field's own name, so this. is what makes the assignment reach the
     * field; without it the parameter would be assigned to itself.
     */
    public void setType(int Type) {
        this.Type = Type;
    }

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String FieldName) {
        this.FieldName = FieldName;
    }

    public int getFieldType() {
        return FieldType;
    }

    public void setFieldType(int FieldType) {
        this.FieldType = FieldType;
    }

    public String getFieldValue() {
        return FieldValue;
    }

    public void setFieldValue(String FieldValue) {
        // Any string, null included, is stored as given.
        this.FieldValue = FieldValue;
    }

    public int getIsRequired() {
        return IsRequired;
    }

    public void setIsRequired(int IsRequired) {
        this.IsRequired = IsRequired;
    }

    public int getIsUsed() {
        return IsUsed;
    }

    public void setIsUsed(int IsUsed) {
        this.IsUsed = IsUsed;
    }

    public int getIsCustom() {
        return IsCustom;
    }

    public void setIsCustom(int IsCustom) {
        this.IsCustom = IsCustom;
    }

    public int getCanSetRequired() {
        return CanSetRequired;
    }

    public void setCanSetRequired(int CanSetRequired) {
        this.CanSetRequired = CanSetRequired;
    }

    public int getCanSetUsed() {
        return CanSetUsed;
    }

    public void setCanSetUsed(int CanSetUsed) {
        this.CanSetUsed = CanSetUsed;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public long getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(long ModifyTime) {
        this.ModifyTime = ModifyTime;
    }

    public String getModifyUid() {
        return ModifyUid;
    }

    public void setModifyUid(String ModifyUid) {
        this.ModifyUid = ModifyUid;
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

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int CompID) {
        this.CompID = CompID;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        // Changing Id leaves _id untouched, since the two are independent fields.
        this.Id = Id;
    }
}
