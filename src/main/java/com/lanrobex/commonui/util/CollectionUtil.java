/*
 * Gives isEmpty, which treats a null collection the same as one with no elements.
 */
package com.lanrobex.commonui.util;

import java.util.Collection;

public class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
