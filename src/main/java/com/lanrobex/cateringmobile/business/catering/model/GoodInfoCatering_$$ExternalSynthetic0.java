/*
 * Declares a public model class with no fields, methods or constructors.
 */
package com.lanrobex.cateringmobile.business.catering.model;

public class GoodInfoCatering_$$ExternalSynthetic0 {
}
