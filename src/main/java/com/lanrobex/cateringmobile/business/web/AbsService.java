/*
 * Abstract base that adds nothing, so subclasses implement both IJsService methods themselves.
 */
package com.lanrobex.cateringmobile.business.web;

public abstract class AbsService implements IJsService {

}
