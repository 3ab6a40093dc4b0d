/*
 * Empty data type that fills the header and footer type slots of adapters.
 */
package com.lanrobex.commonui.adapter;

public class CommonBean {
}
