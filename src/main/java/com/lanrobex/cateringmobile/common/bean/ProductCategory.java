/*
 * Plain holder for one goods class, whose ChildCategory list holds further ProductCategory objects
 * and so forms the tree.
 */
package com.lanrobex.cateringmobile.common.bean;

import java.util.List;

/**
 * A goods class in the two-level class tree, with its child classes.
 */
public class ProductCategory {
    private String ClassId;
    private String ClassName;
    private String ParentId;
    private int Sort;
    private long CreateTime;
    /**
     * The list is null until it is set, so a category without children may hold null or an empty
     * list, and callers check for both.
     */
    private List<ProductCategory> ChildCategory;

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    /**
     * Returns the list itself, not a copy, so changes made to it show in this category.
     */
    public List<ProductCategory> getChildCategory() {
        return ChildCategory;
    }

    public void setChildCategory(List<ProductCategory> childCategory) {
        ChildCategory = childCategory;
    }
}
