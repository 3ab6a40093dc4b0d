/*
 * Lists refresh outcomes: idle, disabled, in progress, succeeded, returned nothing, or failed.
 */
package com.lanrobex.commonui;

public enum RefreshState {
    NONE,
    DISABLE,
    REFRESHING,
    SUCCESS,
    EMPTY,
    ERROR
}
