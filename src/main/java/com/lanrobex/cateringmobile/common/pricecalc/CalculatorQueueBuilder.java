/*
 * Empty class that declares no fields or methods.
 */
package com.lanrobex.cateringmobile.common.pricecalc;

public class CalculatorQueueBuilder {

}
