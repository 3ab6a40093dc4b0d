/*
 * Collection checks that treat null as an empty collection with size 0; isNotEmpty is simply the
 * opposite of isEmpty.
 */
package com.lanrobex.cateringmobile.common.util;

import java.util.Collection;

public class CollectionUtils {

    /**
     * Private, so the class is used only through its static helpers.
     */
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * The size, with 0 for null.
     */
    public static int getCount(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
