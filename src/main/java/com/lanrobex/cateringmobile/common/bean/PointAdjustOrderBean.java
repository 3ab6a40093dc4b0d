package com.lanrobex.cateringmobile.common.bean;

/**
 * A point adjustment order handed to the printer implementation as a whole.
 */
public class PointAdjustOrderBean {
}
