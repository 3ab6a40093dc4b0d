/*
 * Copies the "memInfo" Parcelable extra from the launching Intent into a VipDelayActivity's
 * memInfo field when ARouter performs injection on that activity.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipDelayActivity$$ARouter$$Autowired implements ISyringe {
private SerializationService serializationService;

@Override
public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VipDelayActivity or this cast throws; memInfo is left null when the
    // Intent carries no such extra.
    VipDelayActivity substitute = (VipDelayActivity)target;
    substitute.memInfo = substitute.getIntent().getParcelableExtra("memInfo");
    }
}
