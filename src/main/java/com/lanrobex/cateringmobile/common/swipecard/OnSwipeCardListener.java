package com.lanrobex.cateringmobile.common.swipecard;

/**
 * Result of reading a member card: succ with the card number, or an error code and message.
 */
public interface OnSwipeCardListener {
    void onResult(boolean succ, String cardNum, int errcode, String errmsg);
}
