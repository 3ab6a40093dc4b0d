package com.lanrobex.commonui.adapter;

/**
 * Factory for lists with footer rows of type F and no typed header.
 */
public abstract class JCommonFooterItemFactory<F, T> extends JCommonHFItemFactory<CommonBean, F, T> {
}
