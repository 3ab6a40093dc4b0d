/*
 * Defines string keys as compile-time constants, one for each event named in that constant's own
 * comment, such as table opening, staff selection, room switching, bill payment and member checks.
 * Every value starts with "observer." followed by dot-separated parts, and the object holds no
 * state and no methods. Because the constants are const, their values are copied into any code
 * that reads them when that code is compiled, so a changed value takes effect only where the
 * reading code is recompiled.
 */
package com.lanrobex.cateringmobile.common.constants

/**
 * Keys are matched only by their string value, so each value must stay distinct from every other
 * value here; code that compares two equal values could not tell which constant it was given.
 */
object BusKey {
    /**
     * Like most of the others, the value is the lower-case name parts joined by dots after the
     * observer prefix, here vipinfofrag, goto and pointexchange.
     */
    const val VIPINFOFRAG_GOTO_POINTEXCHANGE = "observer.vipinfofrag.goto.pointexchange"

    /**
     * 桌台界面点击事件 通知开台界面
     */
    const val TABLELISTACT_NOTICE_OPENTABLE_ACTION = "observer.tablelistact.notice.opentable.action"

    /**
     * 开台界面 即时开台成功 通知订阅记录刷新数据
     */
    const val INPUTACTIVITY_DILLOPEN_SUCCESS = "observer.inputactivity.dillopen.success"

    /**
     * 开台界面 订阅开台成功 通知订阅记录刷新数据
     */
    const val SUBSCRIBEMONEYADD_DILLOPEN_SUCCESS = "observer.subscribemoneyadd.dillopen.success"

    /**
     * 开台后，即时账单详情返回到 开台前 界面
     */
    const val HANDDILLOPEN_GOTO_DILLNOWFRAG = "observer.handillopen.goto.dillnowfrag"
    /**
     * 开台后，即时账单详情选择员工
     */
    const val HANDDILLOPEN_GOTO_STAFF = "observer.handillopen.goto.staff"

    /**
     * 开台账单界面跳转到即时账单界面
     */
    const val ROOMDILLOPEN_GOTO_DILLNOWFRAG = "observer.roomdillopen.goto.dillnowfrag"

    /**
     * 员工选择界面选择员工成功,返回开台前即时账单或详情
     */
    const val STAFFFRAG_STAFF_SUCCESS_TOHOME = "observer.staff.staffsuccess.tohome"

    /**
     * 开台后，员工选择界面回到即时账单界面
     */
    const val STAFFRESELECTFRAG_STAFF_SUCCESS_TOHOME = "observer.staffreselect.staffsuccess.tohome"


    /**
     * 开台后，员工选择完成,返回开台后，即时账单界面
     */
    const val HOME_STAFFRESELECTFRAG_STAFF_TODILLNOW = "observer.home.staffreselect.staff.todillnow"

    /**
     * 开台前  员工选择完成,判断是否进入开台后即时账单或详情
     */
    const val DIILNOW_STAFFFRAG_STAFFCHANGED = "observer.dillnow.stafffrag.staffchanged"

    /**
     * 桌台订单记录点击已开台到 即时账单或详情
     */
    const val TABLEFRAG_OPEN_TO_RESTDILL = "observer.tablefrag.open.to.restdill"

    /**
     * 桌台已开台跳转到换台
     */
    const val TABLEFRAG_OPEN_TO_TRANSE = "observer.tablefrag.open.to.transe"

    /**
     * 首页开台账单界面刷新数据
     */
    const val HOME_ROOMDILLOPEN_REFRESH = "observer.home.roomdillopen.refresh"

    /**
     * 切换包厢成功,重新刷新开房账单界面数据
     */
    const val ROOMSWITCH_SUCCESS_TODILLNOW = "observer.roomswitch.success.todillnow"
    /**
     * 首页即时账单界面 开台账单界面 切换包厢成功,重新刷新数据
     */
    const val ROOMDILLOPEN_DILLNOW_ROOMSWITCH = "observer.roomdillopen.dillnow.roomswitchsuccess"

    /**
     * Has no comment of its own; its value follows the same pattern as its name, with transefrag,
     * cancleto and open after the prefix.
     */
    const val TRANSEFRAG_CANCLETO_OPEN = "observer.transefrag.cancleto.open"

    /**
     * 即时账单界面 开台账单界面 切换包厢界面
     */
    const val HOME_GOTO_ROOMSWITCHFRAG = "observer.home.goto.roomswitchfrag"


    /**
     * 切换包厢界面 从已开台到即时账单
     */
    const val DILLNOW_BACKTO_ROOMDILLOPEN = "observer.dillnow.backto.roomdillopen"

    /**
     * 即时界面从判断进入开台前账单界面还是开台后即时账单或详情
     */
    const val DILLNOW_ROOMCHANGE_NOW = "observer.dillnow.roomchange.now"

    /**
     * 开台选择界面退出到 员工选择界面
     */
    const val DILLNOW_BACKTO_STAFFFRAG = "observer.dillnow.backto.stafffrag"

    /**
     * 员工选择返回退出到 开台界面
     */
    const val STAFFSELECT_BACKTO_HANDOPEN = "observer.staffselect.backto.handopen"

    /**
     * 员工选择返回退出到 即时开台界面
     */
    const val DILLNOW_BACKTO_HANDDILLOPENFRAG = "observer.dillnow.backto.handdillopenfrag"

    /**
     * 即时界面 餐饮快东日切换
     */
    const val DILLNOW_KDR_SWITCHNOW = "observer.dillnow.kdr.switchnow"


    /**
     * 开台后即时账单台号单号选项卡切换刷新订阅界面
     */
    const val SUBSCRIBEACT_DILLNOWFRAG_OPENNOW = "observer.subscribeact.dillnowfrag.opennow"

    /**
     * This key and the next share the prefix observer.foucus.giveto and differ only in the last
     * part, searchedit or payact, which is all that keeps them apart.
     */
    const val FOUCUS_GIVETO_SEARCHEDIT = "observer.foucus.giveto.searchedit"
    const val FOUCUS_GIVETO_PAYACT = "observer.foucus.giveto.payact"

    /**
     * 退出登录 订单Fragment数据重置
     */
    const val SUBSCRIBEDILLFRAG_REFRESH = "observer.subscribedillfrag.refresh"

    //点击开台记录列表到详情，界面刷新数据通知
    const val SUBSCRIBEDILL_DETAILS_REFRESH = "observer.subscribedill.details.refresh"

    /**
     * 菜窗界面获取 商品编码搜索的结果返回
     */
    const val HASGOOD_SEARCHED_FROMGOODCODE = "observer.hasgood.searched.fromgoodcode"
    /**
     * The four search-result keys come in pairs: hasgood and nogood split the outcome, and the
     * extra recharge part makes the second pair separate keys from the first.
     */
    const val NOGOOD_SEARCHED_FROMGOODCODE = "observer.nogood.searched.fromgoodcode"
    const val RECHARGE_HASGOOD_SEARCHED_FROMGOODCODE = "observer.recharge.hasgood.searched.fromgoodcode"
    const val RECHARGE_NOGOOD_SEARCHED_FROMGOODCODE = "observer.recharge.nogood.searched.fromgoodcode"

    /**
     * 即时界面刷新数据
     */
    const val DILLNOWFRAG_SUBSCRIBERECORD_REVOKESUCCESS = "observer.dillnowfrag.subscriberecord.revokesuccess"
    /**
     * Shares the subscriberecord.revokesuccess ending with the constant above it; only the
     * differing first part keeps the two keys distinct.
     */
    const val SUBSCRIBEEDITACT_SUBSCRIBERECORD_REVOKESUCCESS = "observer.subscribeeditact.subscriberecord.revokesuccess"

    /**
     * 登录账套切换 B6返回的sid变化了
     */
    const val LOGIN_SID_CHANGED = "observer.login.sid.changed"

    /**
     * 手工 快餐挂账成功，即时账单操作选项卡刷新，到开台账单界面
     */
    const val HANDDILL_CONSUME_PAYSUCCESS = "observer.handdill.consume.paysuccess"

    /**
     * 房吧挂账成功，即时账单操作选项卡刷新，到开台账单界面
     */
    const val ROOMDILL_CONSUME_PAYSUCCESS = "observer.roomdill.consume.paysuccess"

    /**
     * 座号多选并且挂账成功，即时账单操作选项卡刷新，到已开台重新选择员工界面
     */
    const val DINNERDILL_GOTO_DILLOPEN = "observer.dinnerdill.goto.dillopen"

    /**
     * 快餐手工 刷卡 开台成功
     */
    const val DILLNOW_HANDREST_SUCCESS = "observer.dillnow.handrest.success"

    /**
     * 房吧 寄存 开台成功
     */
    const val DILLNOW_ROOMREST_SUCCESS = "observer.dillnow.roomrest.success"

    /**
     * 手工 搁置 自助取单成功
     */
    const val DILLNOW_HANDDILL_RESTSUCCESS = "observer.dillnow.handdill.restsuccess"

    /**
     * 自助搁置  自助点餐跳转
     */
    const val SELF_SERVICE_ORDER = "observer.self.service.order"
    /**
     * No comment describes this key; after the prefix, its value has the parts staff, automatched
     * and result.
     */
    const val STAFF_AOTUMATCHED_RESULT = "observer.staff.automatched.result"


    /**
     * 首页账单界面刷新数据
     */
     const val ALLFUCTION_NOTICEHOME_FRAGCHANGE = "observer.allfuction.noticehome.fragchange"

    /**
     * 桌台首页返回，刷新已开台账单界面
     */
    const val TABLEFRAG_DATA_REFRESH = "observer.tablefrag.data.refresh"

    /**
     *  首页返回，刷新收银账单界面
     */
    const val CASHIERFRAG_DATA_RESET = "observer.cashier.data.reset"

    /**
     * 会员密码校验成功
     */
    const val MEMBERPASSWORD_VERIFY_SUCCESS = "observer.memberpassword.verify.success"

}
