/*
 * Copies launch extras into a ManageDishesClassActivity: the int "type" and the string
 * "selectClassId" are read from its intent, and each keeps the field's current value when the
 * extra is absent.
 */
package com.lanrobex.cateringmobile.business.manage.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManageDishesClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManageDishesClassActivity substitute = (ManageDishesClassActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // getExtras() is null when the intent carries no extras at all, so the check leaves
    // selectClassId unchanged instead of dereferencing null.
    substitute.selectClassId = substitute.getIntent().getExtras() == null ? substitute.selectClassId : substitute.getIntent().getExtras().getString("selectClassId", substitute.selectClassId);
  }
}
