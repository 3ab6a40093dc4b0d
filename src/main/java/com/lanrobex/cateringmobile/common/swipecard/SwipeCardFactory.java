package com.lanrobex.cateringmobile.common.swipecard;

/**
 * Entry point for a magnetic-stripe card reader built into a POS device. Phones have none, so no
 * reader is attached here: startCheck only marks that a screen waits for a card, and nothing is
 * ever reported to the listener.
 */
public class SwipeCardFactory {

    private static volatile SwipeCardFactory instance;

    private OnSwipeCardListener listener;
    private boolean checking;

    private SwipeCardFactory() {
    }

    public static SwipeCardFactory getInstance() {
        if (instance == null) {
            synchronized (SwipeCardFactory.class) {
                if (instance == null) {
                    instance = new SwipeCardFactory();
                }
            }
        }
        return instance;
    }

    public void setOnCallBackListener(OnSwipeCardListener listener) {
        this.listener = listener;
    }

    public void startCheck() {
        checking = true;
    }

    public void stopCheck() {
        checking = false;
    }
}
