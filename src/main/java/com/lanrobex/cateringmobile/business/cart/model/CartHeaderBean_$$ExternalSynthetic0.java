/*
 * Declares a public model class with no fields, methods or constructors.
 */
package com.lanrobex.cateringmobile.business.cart.model;

public class CartHeaderBean_$$ExternalSynthetic0 {
}
