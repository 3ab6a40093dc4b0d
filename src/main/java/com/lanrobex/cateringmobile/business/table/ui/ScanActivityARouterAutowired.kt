package com.lanrobex.cateringmobile.business.table.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `ScanActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any) {
    val substitute = target as ScanActivity
    // Each field keeps its default when its extra is absent; plain intents (putExtra) fill them
    // the same way as the route's withString.
    substitute.headTitle = substitute.intent.extras?.getString("headTitle", substitute.headTitle) ?: substitute.headTitle
    substitute.menuName = substitute.intent.extras?.getString("menuName", substitute.menuName) ?: substitute.menuName
  }
}
