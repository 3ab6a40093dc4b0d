/*
 * Keeps one shared forwarder that passes payment requests, payment result intents and generic
 * actions on to whichever LuckPayInterface was last installed, and hands a result callback to it.
 * Every forwarding method checks for an installed implementation and does nothing otherwise, so
 * setPayInterface has to run before setPayInterfaceCallBack or the callback is never registered.
 */
package com.lanrobex.cateringmobile.common.print;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanrobex.cateringmobile.common.print.intf.LuckPayInterface;

public class LuckPayFactory {

    private LuckPayInterface payInterface;

    private static boolean isInit = false;

    private static LuckPayFactory instance;
    /**
     * Lazily creates the single instance; synchronized so two threads calling at once cannot each
     * build one.
     */
    public static synchronized LuckPayFactory getInstance(){
        if(instance == null){
            instance = new LuckPayFactory();
        }
        return instance;
    }

    public void setPayInterface(LuckPayInterface payInterface) {
        this.payInterface = payInterface;
    }

    /**
     * Installing a new implementation later does not carry this callback over, so call this again
     * after each setPayInterface.
     */
    public void setPayInterfaceCallBack(LuckPayInterfaceCallBack payInterfaceCallBack) {
        if(payInterface != null){
            payInterface.setCallBack(payInterfaceCallBack);
        }
    }

    public void doPay(int type, double money, String showPayTypeCode, String authCode) {
        if(payInterface != null){
            payInterface.doPay(type,money,showPayTypeCode,authCode);
        }
    }

    public void setPayResult(Context mContext, Intent mIntent) {
        if(payInterface != null){
            payInterface.setPayResult(mContext,mIntent);
        }
    }

    public void doAction(int CODE,Activity mActity,int int0,Object object1,Object object2,Object object3,Object object4){
        if(payInterface != null){
            payInterface.doAction(CODE,mActity,int0,object1,object2,object3,object4);
        }
    }

    public interface LuckPayInterfaceCallBack{

        void setPayResult(boolean z, double payAmount, String orderSN, String PayType, String PayCode);

        void setActionResult(int Code, boolean success, Object obj1, Object obj2, Object obj3, Object obj4, String extra);
    }
}
