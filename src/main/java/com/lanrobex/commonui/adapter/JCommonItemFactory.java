package com.lanrobex.commonui.adapter;

/**
 * Factory for lists without typed header or footer data.
 */
public abstract class JCommonItemFactory<T> extends JCommonHFItemFactory<CommonBean, CommonBean, T> {
}
