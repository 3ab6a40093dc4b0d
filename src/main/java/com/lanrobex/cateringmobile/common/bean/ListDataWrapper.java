/*
 * Generic holder for a page of results: items under "list" plus a "total" count.
 */
package com.lanrobex.cateringmobile.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListDataWrapper<T> {

    @SerializedName("list")
    public List<T> list;

    @SerializedName("total")
    public int total;

}
