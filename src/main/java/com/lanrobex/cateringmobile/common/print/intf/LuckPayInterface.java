/*
 * Contract a payment implementation meets so LuckPayFactory can forward calls to it; results go
 * back through the callback given to setCallBack rather than as return values, since every method
 * here returns void.
 */
package com.lanrobex.cateringmobile.common.print.intf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanrobex.cateringmobile.common.print.LuckPayFactory;

public interface LuckPayInterface {

   void doPay(int type, double money, String showPayTypeCode, String authCode);

   void setPayResult(Context mContext, Intent mIntent);

   void doAction(int CODE,Activity mActity,int int0,Object object1,Object object2,Object object3,Object object4);

   void setCallBack(LuckPayFactory.LuckPayInterfaceCallBack payInterfaceCallBack);
}
