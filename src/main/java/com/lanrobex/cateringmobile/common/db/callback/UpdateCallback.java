/*
 * Single-method callback interface; finised() takes no arguments and returns nothing.
 */
package com.lanrobex.cateringmobile.common.db.callback;

public interface UpdateCallback {
       void finised();
}
