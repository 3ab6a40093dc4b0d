/*
 * Holds the app's network endpoints as compile-time constants: host roots for the main API, the
 * assistant site, the push server and the notice service, plus relative request paths grouped by
 * business area under banner comments. The relative paths have no leading slash, and the main API
 * roots end with "/", so appending a path to a root gives one complete address. Test and
 * production hosts are chosen by picking a root. Every member is a static final literal, so Java
 * inlines the values into calling classes at compile time, and changing one means recompiling
 * those callers.
 */
package com.lanrobex.cateringmobile.common.constants;

/*
* 接口地址常量存储类
* */
public class URLStore {

    /**
     * The literal here is the same text as BASE_URL_PROD, but it is a separate literal. Editing
     * BASE_URL_TEST or BASE_URL_PROD below does not move BASE_URL. To point BASE_URL at another
     * host, this line itself has to change.
     */
    public static final String BASE_URL = "https://api.vendor.example/api/";
    // 测试环境
    public static final String BASE_URL_TEST = "https://api-test.vendor.example/api/";
    // 正式环境
    public static final String BASE_URL_PROD = "https://api.vendor.example/api/";

        /**
         * Unlike the main API roots, the assistant roots end without "/" and without an "api/"
         * segment. A path joined onto them therefore needs its own leading slash. This unsuffixed
         * value matches BOSS_ASSISTANT_URL_PROD.
         */
        public static final String BOSS_ASSISTANT_URL = "https://assistant.vendor.example";
    // 测试环境
    public static final String BOSS_ASSISTANT_URL_TEST = "https://assistant-test.vendor.example";
    // 正式环境
    public static final String BOSS_ASSISTANT_URL_PROD = "https://assistant.vendor.example";

//     正式环境
    public static final String PUSH_URL_PROD = "push.vendor.example";
    /**
     * The push hosts carry no scheme, unlike the HTTP roots, and the port is kept in a separate
     * int. Host and port therefore have to be passed as a pair wherever a socket-style connection
     * is built.
     */
    public static final int    PUSH_PORT_PROD = 2360;
    // 测试环境
    public static final String PUSH_URL_TEST = "push-test.vendor.example";
    /**
     * Test and production use the same port, 2360. Switching environment changes only the host
     * string, while the separate constant lets either port change on its own later.
     */
    public static final int    PUSH_PORT_TEST = 2360;

    /*****************登录使用的接口***********************/
    public static final String LOGIN = "GeneralInterface/Login";
    /**
     * Paths in this group are relative. Appended to BASE_URL, LOGIN ends in
     * "…/api/GeneralInterface/Login", and INIT_DATA follows the same rule.
     */
    public static final String INIT_DATA = "GeneralInterface/InitData";

    /*****************注册使用的接口***********************/
    public static final String REGISTER_INDUSTRY = "GeneralInterface/GetNakeSoftVersion";
    /**
     * Registration and password recovery each have their own send-code path, RegCompSendCode and
     * RetrievePasswordSendCode. VERIFY_SMS_CODE is a third, separate path.
     */
    public static final String REGISTER_SEND_SMS_CODE = "GeneralInterface/RegCompSendCode";
    public static final String REGISTER = "GeneralInterface/RegCompInfo";
    public static final String VERIFY_SMS_CODE = "GeneralInterface/CheckValidationCode";

    /*****************修改密码使用的接口***********************/
    public static final String PASSWORD_SEND_SMS_CODE = "GeneralInterface/RetrievePasswordSendCode";
    /**
     * RETRIEVE_PASSWORD sits in the same group as PASSWORD_SEND_SMS_CODE above. The send-code path
     * and the reset path are different strings and are not interchangeable.
     */
    public static final String RETRIEVE_PASSWORD = "GeneralInterface/RetrievePassword";

    /*****************修改主密码使用的接口***********************/
    public static final String MODIFY_MASTER_PASSWORD = "GeneralInterface/ModifyMasterPassword";

    /*****************通知公告接口***********************/
    public static final String NoticeBaseUrl = "https://notice.vendor.example/";
    /**
     * These three notice constants are absolute addresses, not paths relative to BASE_URL or
     * NoticeBaseUrl. Each one repeats the NoticeBaseUrl host followed by "api/Account/", so
     * NoticeBaseUrl + "api/Account/GetCompNoticeList" gives the same text as GetCompNoticeList. A
     * change of notice host must be made in all four literals.
     */
    public static final String GetBeforeLoginCautionNoticeList = "https://notice.vendor.example/api/Account/GetBeforeLoginCautionNoticeList";
    /**
     * This path is the same as the one above except for the last segment. Keep the shared prefix
     * identical when editing either.
     */
    public static final String GetCompNoticeList = "https://notice.vendor.example/api/Account/GetCompNoticeList";
    /**
     * It ends the absolute notice group. Entries after this point go back to being relative paths.
     */
    public static final String ConfirmReadCompNotice = "https://notice.vendor.example/api/Account/ConfirmReadCompNotice";

    /*****************收银开台使用的接口***********************/
    public static final String GET_CY_SPLICING_ROOM_LIST = "RestaurantCy/GetCySplicingRoomListV2"; // 获取餐饮拼台房间列表
    /**
     * The "All" list path and the plain region list path below differ only by the word "All". The
     * trailing comments tell them apart as the unpaged and paged lists.
     */
    public static final String GET_CY_ALL_ROOM_REGION_LIST = "RestaurantCy/GetCyAllRoomRegionList"; // 获取餐饮分区列表（无分页）
    public static final String GET_CY_ROOM_REGION_LIST = "RestaurantCy/GetCyRoomRegionList"; // 获取餐饮分区列表
    /**
     * Several paths in this group end in "V2" while their constant names do not. The name alone
     * does not show which version is sent, so search by value when tracing a request.
     */
    public static final String GET_CY_ROOM_LIST = "RestaurantCy/GetCyRoomListV2"; // 获取餐饮房间列表
    /**
     * GET_CY_ALL_ROOM_INFO_LIST returns a different list from GET_CY_ROOM_LIST above: the comments
     * mark this one for filling a table rather than the room list.
     */
    public static final String GET_CY_ALL_ROOM_INFO_LIST = "RestaurantCy/GetCyAllRoomInfoList"; // 获取餐饮填台房间列表
    /**
     * CHOOSE_CY_ROOM_LIST fetches the candidate rooms for a table change, while SWITCH_CY_ROOM
     * further down is a separate path for the change itself. Both carry the same Chinese comment.
     */
    public static final String CHOOSE_CY_ROOM_LIST = "RestaurantCy/ChooseCyRoomListV2"; // 换台选择房间列表


    /*****************收银商品使用的接口***********************/
    public static final String GET_GOODS_CLASS_LIST = "RestaurantCy/GetRestaurantCyGoodsClassList"; //获取餐饮商品大类列表
    /**
     * The goods list path is paired with the class list path above. Both sit under the
     * RestaurantCy prefix and have no version suffix.
     */
    public static final String GET_GOODS_LIST = "RestaurantCy/GetRestaurantCyGoodsList"; //获取餐饮商品列表


    /*****************点菜使用的接口***********************/
    public static final String TABLE_GENERATE_ORDER = "RestaurantCy/RestaurantCyPlaceOrderV2"; // 下单
    /**
     * The plain order path (RestaurantCyPlaceOrderV2) and this paying order path
     * (RestaurantCyPayPlaceOrderV2) differ by "Pay" alone. Choosing the wrong constant sends the
     * request to the other endpoint.
     */
    public static final String ConsumePlaceOrder = "RestaurantCy/RestaurantCyPayPlaceOrderV2"; // 支付下单
    /**
     * The must-order check and the must-order list below are two separate paths with different
     * roles. One checks whether required dishes apply, and the other returns the prompt list.
     */
    public static final String CHECK_RESTAURANT_MUST_ORDER = "RestaurantCy/CheckRestaurantCyMustOrder"; // 餐饮检测是否需要点必点菜
    public static final String GET_RESTAURANT_CY_MUST_ORDER_LIST = "RestaurantCy/GetRestaurantCyMustOrderList"; // 获取餐饮必点菜加点提示列表

    /*****************收银使用的接口***********************/
    public static final String RESTAURANT_CY_CHANGE_PRICE = "RestaurantCy/RestaurantCyChangePriceV2"; // 菜品改价
    /**
     * This is the undo for RESTAURANT_CY_CHANGE_PRICE. Each cashier action that has an undo in
     * this group (price change, gift) keeps its undo as its own path carrying "Cancel".
     */
    public static final String RESTAURANT_CY_CANCEL_CHANGE_PRICE = "RestaurantCy/RestaurantCyCancelChangePriceV2"; // 菜品改价-撤销
    public static final String RESTAURANT_CY_OPEN_TABLE = "RestaurantCy/RestaurantCyOpenTableV2"; // 开台
    /**
     * The whole-order refund path uses "BatchRefund", while single-dish refund further down uses
     * "RefundGoods". They are separate endpoints.
     */
    public static final String RESTAURANT_CY_BATCH_REFUND_GOODS = "RestaurantCy/RestaurantCyBatchRefundGoodsV2"; // 整单-退菜
    public static final String RESTAURANT_CY_GIVE_GOODS = "RestaurantCy/RestaurantCyGiveGoodsV2"; // 菜品赠送
    public static final String RESTAURANT_CY_CANCEL_GIVE_GOODS = "RestaurantCy/RestaurantCyCancelGiveGoodsV2"; // 菜品赠送-撤销
    public static final String RESTAURANT_CY_REFUND_GOODS = "RestaurantCy/RestaurantCyRefundGoodsV2"; // 菜品退菜
    public static final String RESTAURANT_CY_TURN_GOODS = "RestaurantCy/RestaurantCyTurnGoodsV2";// 菜品转菜
    /**
     * This entry sits in the cashier group but uses the GeneralInterface prefix rather than
     * RestaurantCy. The group heading does not determine the prefix.
     */
    public static final String UpdateCyGoodsImages = "GeneralInterface/UpdateCyGoodsImages";// 是否同步图片给平台
    /**
     * Dish splitting is one of the few RestaurantCy paths in this group without a V2 suffix.
     */
    public static final String SEPARATE_CY_GOODS = "RestaurantCy/RestaurantCySeparateGoods";// 菜品拆菜
    public static final String REMOVED_CY_ROOM = "RestaurantCy/RemovedCyRoomV2";// 撤台
    public static final String MERGE_CY_ROOM = "RestaurantCy/MergeCyRoomV2";// 并台
    /**
     * Saving a device-to-room binding has no version suffix. Its lookup counterpart,
     * GET_CY_ROOM_BY_DEVICE_SN, appears later under the kitchen display heading.
     */
    public static final String SAVE_CY_DEVICE_ROOM_MANAGE = "RestaurantCy/SaveCyDeviceRoomManage";// 保存绑定房台
    public static final String SWITCH_CY_ROOM = "RestaurantCy/SwitchCyRoom";// 换台
    /**
     * Despite the "Print" wording, the trailing comment marks this as fetching printer test data,
     * under RestaurantCy rather than GeneralInterface.
     */
    public static final String RESTAURANT_CY_PRINT_TEST_TICKET = "RestaurantCy/RestaurantCyPrintTestTicket";// 获取打印机测试数据

    /*****************推送使用的接口***********************/
    public static final String FIND_CY_ROOM_INFO_BY_SCAN_CODE = "RestaurantCy/FindCyRoomInfoByScanCodeV2"; // 通过二维码查找房间信息
    /**
     * The notice-content path here is relative to BASE_URL. It is a separate service from the
     * absolute notice addresses near the top.
     */
    public static final String SYSTEM_NOTICE = "RestaurantCy/GetRestaurantNoticeContent"; // 系统公告详情

    /*****************新增退单功能：***********************/
    public static final String FindRestaurantCySelfHelpOrderDetail = "RestaurantCy/FindRestaurantCySelfHelpOrderDetailV2"; // 退单详情
    /**
     * The order-detail lookup and the confirm-cancel path form a pair in the cancel flow. Both
     * carry V2 in the path.
     */
    public static final String RestaurantCyCancelSelfHelpOrder = "RestaurantCy/RestaurantCyCancelSelfHelpOrderV2"; // 退单确定


    /*****************新增参数中心：***********************/
    public static final String SYS_ARGUMENT = "GeneralInterface/GetSysArgument"; // 参数中心

    /*****************餐饮出品屏：***********************/
    public static final String GET_CY_ROOM_BY_DEVICE_SN = "RestaurantCy/GetCyRoomByDeviceSN"; // 根据设备SN查找对应房间信息


    /*****************餐饮商品管理：***********************/
    public static final String GetGoodsManageList = "GeneralInterface/GetCyGoodsManageList"; // 商品管理列表
    /**
     * The path spells "Conpon", and the constant keeps that spelling. The literal must be copied
     * exactly, not rebuilt from a corrected name.
     */
    public static final String CalculateConponAmount = "GeneralInterface/CalculateConponAmount"; // 计算优惠券金额
    public static final String SaveGoodsClassData = "GeneralInterface/SaveGoodsClassData"; // 保存商品分类
    public static final String ModuleInfoForConponById = "GeneralInterface/ModuleInfoForConponById"; // 活动信息是通过id查询信息
    public static final String SaveGoodsClassManageSoft = "GeneralInterface/SaveGoodsClassManageSoft"; // 大类管理，大类保存
    public static final String FindGoodsClassInfo = "GeneralInterface/FindGoodsClassInfo"; // 查找大类
    public static final String DeleteGoodsClass = "GeneralInterface/DeleteGoodsClass"; // 删除大类信息
    public static final String SetGoodsClassShelves = "GeneralInterface/SetGoodsClassShelves"; // 设置大类展示
    /**
     * GetGoodDetail sends the path FindCyGoodsManageInfo, so the constant name and the path
     * segment differ.
     */
    public static final String GetGoodDetail = "GeneralInterface/FindCyGoodsManageInfo"; // 获取详情
    public static final String BindSelParentGoodsClassList = "GeneralInterface/BindSelParentGoodsClassList"; // 大类下拉列表
    public static final String GetGoodsUnitList = "GeneralInterface/GetGoodsUnitList"; // 规格单位下拉列表
    public static final String GetCustomFieldList = "GeneralInterface/GetCustomFieldList"; // 自定义字段列表
    public static final String GetGoodsClassManageList = "GeneralInterface/GetGoodsClassManageList"; // 大类管理列表
    public static final String GetShopList = "GeneralInterface/GetShopList"; // 选择门店列表

    public static final String BindMemRegLevelList = "GeneralInterface/BindMemRegLevelList"; // 注册等级列表
    public static final String GetSupplierList = "GeneralInterface/GetSupplierList"; // 获取供应商列表
    /**
     * SaveGoodInfo maps to SaveCyGoodsManageData, again with a name that differs from the path.
     * This is the same add-or-edit call the trailing comment describes.
     */
    public static final String SaveGoodInfo = "GeneralInterface/SaveCyGoodsManageData"; // 新增修改商品
    public static final String DELETE_GOOD = "GeneralInterface/DeleteGoods"; // 删除商品
    public static final String UploadImg = "GeneralInterface/UploadImg"; // 上传图片
    public static final String SearchImageLibrary = "GeneralInterface/SearchImageLibrary"; // 根据条码查询图片库
    /**
     * The path segment "ScanBatchcreatecyGoodsManageData" has irregular casing that differs from
     * the constant name. Copy the literal exactly when reusing it.
     */
    public static final String BatchCreateGoodsData = "GeneralInterface/ScanBatchcreatecyGoodsManageData"; // 批量创建餐饮商品
    public static final String AutoMatchImageLibrary = "GeneralInterface/AutoMatchImageLibrary"; // 自动匹配图片库
    public static final String SubmitImageLibraryStatistics = "GeneralInterface/SubmitImageLibraryStatistics"; // 提交图片库统计

    /*****************餐饮待接单：***********************/
    public static final String GetRestaurantCyWaitOrderTakingList = "RestaurantCy/GetRestaurantCyWaitOrderTakingList"; // 待接单列表
    /*****************餐饮自助点餐：***********************/
    public static final String GetRestaurantCyActivityList = "RestaurantCy/GetRestaurantCyActivityList"; // 获取餐饮活动满赠列表
    /**
     * The self-service order path carries V2, while the activity and remark paths beside it carry
     * no suffix.
     */
    public static final String RestaurantCySelfHelpOrderTaking = "RestaurantCy/RestaurantCySelfHelpOrderTakingV2"; // 餐饮自助点餐下单
    public static final String GetRemarkList = "RestaurantCy/GetRemarkList"; // 获取备注列表


    /************************
     * 餐饮收银结账相关
     ***********************/
    public static final String GetRestaurantCyMemInfo = "RestaurantCy/GetRestaurantCyMemInfo";// 获取餐饮会员信息
    /**
     * The checkout path holds the V2 suffix. Many of the cashier adjustment paths below (free
     * charge, zeroing, discount, coupon, points) likewise end in V2.
     */
    public static final String ConsumeCheckout = "RestaurantCy/RestaurantCyConsumeCheckoutV2"; // 结账
    public static final String GetRestaurantCyConsumeOnAccountListPage = "RestaurantCy/GetRestaurantCyConsumeOnAccountListPage"; // 挂账列表
    public static final String RestaurantCyUpdateOrderDetailStaffs = "RestaurantCy/RestaurantCyUpdateOrderDetailStaffs"; // 修改提成员工信息
    public static final String RestaurantCyChangeAct = "RestaurantCy/RestaurantCyChangeActV2"; // 更换活动
    public static final String FindRestaurantCyOrderData = "RestaurantCy/FindRestaurantCyOrderDataV2"; // 收银引擎 查询订单详情
    /**
     * The on-account password check is separate from CheckMemberPwd later on, which checks a
     * member password under GeneralInterface.
     */
    public static final String CheckRestaurantCyConsumeOnAccountPwd = "RestaurantCy/CheckRestaurantCyConsumeOnAccountPwd"; // 校验挂账密码
    public static final String CashierFreeCharge = "RestaurantCy/RestaurantCyCashierFreeChargeV2"; // 免单
    public static final String CashierZero = "RestaurantCy/RestaurantCyCashierZeroV2"; // 抹零
    public static final String CashierManualDiscount = "RestaurantCy/RestaurantCyCashierManualDiscountV2"; // 整单打折
    public static final String CashierCoupon = "RestaurantCy/RestaurantCyCashierCouponV2"; // 优惠券
    public static final String CashierPoint = "RestaurantCy/RestaurantCyCashierPointV2"; // 积分抵扣
    public static final String RestaurantCyChangeMember = "RestaurantCy/RestaurantCyChangeMemberV2"; // 更换会员
    public static final String PrintTicket = "GeneralInterface/CyPrintTicket"; // 打印小票
    /**
     * NEW_PRINT and PrintTicket are different GeneralInterface paths with similar comments. Which
     * one a caller uses decides the endpoint hit.
     */
    public static final String NEW_PRINT = "GeneralInterface/NewPrintTicket"; // 打印小票新接口
    public static final String RESTAURANT_ORDER_NETWORK_PORT_PRINT = "GeneralInterface/RestaurantOrderNetworkPortPrint"; // 根据餐饮pos配置打印
    public static final String GetCyKitchenStallsConfigPage = "GeneralInterface/GetCyKitchenStallsConfigPage"; // 获取出单配置
    public static final String GetConsumeConponList = "RestaurantCy/GetRestaurantCyConsumeConponList"; // 核销已领取优惠券列表
    /**
     * This holds exactly the same path as GetConsumeConponList above. The two names resolve to one
     * endpoint.
     */
    public static final String GetRestaurantCyConsumeCouponList = "RestaurantCy/GetRestaurantCyConsumeConponList"; // 核销已领取优惠券列表
    public static final String FindConponInfoByCode = "RestaurantCy/FindRestaurantCyConponInfoByCode"; // 核销已领通过核销码查询优惠券
    /**
     * The reprint path after checkout and the pre-settlement print below are separate RestaurantCy
     * paths from the GeneralInterface print paths above.
     */
    public static final String PRINT = "RestaurantCy/RestaurantCyRepairPrintTicket"; // 结账后补打功能接口
    public static final String PRINT_PRE = "RestaurantCy/RestaurantCyPreSettlementPrintTicket"; // 打印预结账单
    /**
     * This value equals GetRestaurantCyActivityList in the self-service group. Both constants
     * reach the same endpoint.
     */
    public static final String GetActivityList = "RestaurantCy/GetRestaurantCyActivityList"; // 活动列表
    /**
     * This value equals GetCyRestaurantMemInfoList in the member group, so both names reach one
     * path.
     */
    public static final String GetMemInfoList = "RestaurantCy/GetCyRestaurantMemInfoList"; // 获取餐饮会员信息
    public static final String UpdateMemberLevel = "GeneralInterface/UpdateMemberLevel"; // 修改会员等级
    public static final String RESTAURANT_CY_UPDATE_ORDER_INFO = "RestaurantCy/RestaurantCyUpdateOrderInfo"; // 确认餐饮预登记到店
    /*****************自助点餐&楼面点餐 多订单处理：***********************/
    public static final String GetRestaurantCyHandledOrderPage = "RestaurantCy/GetRestaurantCyHandledOrderPage"; // 自助订单列表
    /**
     * The status-count path is paired with the handled-order page above for the multi-order list.
     */
    public static final String FindRestaurantCyTakeOutOrderStatusCount = "RestaurantCy/FindRestaurantCyTakeOutOrderStatusCount"; // 自助订单 状态数量

    /**
     * This is the only path in this document under the EleMt prefix. Other entries use
     * RestaurantCy, GeneralInterface or StatisticalReport.
     */
    public static final String HandleImgOcr = "EleMt/HandleImgOcr"; // 图片OCR识别

    public static final String FIND_TICKET_LOGO_AND_QRCODE = "GeneralInterface/FindTicketLogoAndQRCode"; // 查询小票Logo和二维码地址

    /**
     * The lunch-box list, delete, save-soft and find paths here, plus SaveCyLunchboxManageInfo
     * further down, are five separate endpoints with near-identical names.
     */
    public static final String GetCyLunchboxManageList = "GeneralInterface/GetCyLunchboxManageList"; // 获取餐饮餐盒列表
    public static final String DeleteCyLunchboxManageInfo = "GeneralInterface/DeleteCyLunchboxManageInfo"; // 删除打包盒
    public static final String SaveCyLunchboxManageSoft = "GeneralInterface/SaveCyLunchboxManageSoft"; // 保存打包盒
    public static final String FindCyLunchboxManageInfo = "GeneralInterface/FindCyLunchboxManageInfo"; // 编辑打包盒
    public static final String GetCyGoodsSortManageList = "GeneralInterface/GetCyGoodsSortManageList"; // 业务员端产品免点配置列表
    public static final String SaveCyGoodsSortManage = "GeneralInterface/SaveCyGoodsSortManage"; // 保存免点配置
    public static final String GetCyKitchenStallsConfigList = "GeneralInterface/GetCyKitchenStallsConfigList"; // 获取出品屏列表
    public static final String GetCyComboGoodsDetail = "GeneralInterface/GetCyComboGoodsDetail"; //获取组合商品信息
    public static final String GetLunchboxListBindSel = "GeneralInterface/GetLunchboxListBindSel"; // 获取打包盒下拉列表
    public static final String GetCyGoodsComboManagePage = "GeneralInterface/GetCyGoodsComboManagePage"; // 套餐商品列表
    public static final String SaveCyComboGoodsManageInfo = "GeneralInterface/SaveCyComboGoodsManageInfo"; // 保存套餐商品信息
    /**
     * The combo goods paths (page, save, delete) sit beside GetCyComboGoodsDetail above but carry
     * different name stems.
     */
    public static final String DeleteCyComboGoodsInfo = "GeneralInterface/DeleteCyComboGoodsInfo"; // 删除套餐商品
    /*****************餐饮会员管理：***********************/
    public static final String FindRegisterRefererInfo = "GeneralInterface/FindRegisterRefererInfo"; // 查找推荐人信息
    public static final String GetMemLevelList = "GeneralInterface/GetMemLevelList"; // 获取会员等级列表
    public static final String SaveMemLevel = "GeneralInterface/SaveMemLevel"; // 新增修改会员等级
    public static final String GetMemLevelByID = "GeneralInterface/GetMemLevelByID"; // 查找会员等级详情
    public static final String DeleteMemLevel = "GeneralInterface/DeleteMemLevel"; // 删除会员等级
    /**
     * This is the same path as GetMemInfoList in the checkout group.
     */
    public static final String GetCyRestaurantMemInfoList = "RestaurantCy/GetCyRestaurantMemInfoList"; // 获取会员列表
    public static final String SaveMemberManagement = "GeneralInterface/SaveMemberManagement"; // 注册会员
    public static final String FindEditMemberCardInfo = "GeneralInterface/FindEditMemberCardInfo"; // 查询会员详情
    public static final String CheckMemberPwd = "GeneralInterface/CheckMemberPwd"; // 校验会员密码
    public static final String DeleteMemberData = "GeneralInterface/DeleteMemberData";//  删除单个会员
    public static final String MemChangeCardID = "GeneralInterface/MemChangeCardID";//  换卡
    public static final String MemUpdatePassword = "GeneralInterface/MemUpdatePassword";//  修改密码
    public static final String MemPointAdjust = "GeneralInterface/MemPointAdjust";//  调整积分
    public static final String MemberDelay = "GeneralInterface/MemberDelay";//  会员延期
    public static final String GetMemberCardPageByApp = "GeneralInterface/GetMemberCardPageByApp";//  会员列表查询
    /**
     * The points-change record query uses the StatisticalReport prefix, unlike the
     * GeneralInterface paths around it.
     */
    public static final String GetPointChangePage = "StatisticalReport/GetPointChangePage";//  积分变动记录查询
    public static final String FindMemberCardInfoByApp = "GeneralInterface/FindMemberCardInfoByApp";//  查询会员信息
    public static final String GetPointChangeType = "GeneralInterface/GetPointChangeType";//  查询会员积分变动类型
    public static final String MemLockSet = "GeneralInterface/MemLockSet";//  锁定会员
    public static final String StaffListByBindSelect = "GeneralInterface/StaffListByBindSelect";//  显示所有提成员工


    /*****************餐饮收银业务扣款订单列表：***********************/
    public static final String GetConsumeOrderList = "GeneralInterface/GetConsumeOrderList";//  餐饮收银业务扣款订单列表

    /*****************餐饮线上充值流水：***********************/
    public static final String GetTopUpOrderByPaged = "GeneralInterface/GetTopUpOrderByPaged"; //充值流水分页
    /**
     * TopUp performs the recharge itself, while the paged and detail constants around it read
     * recharge records.
     */
    public static final String TopUp = "GeneralInterface/TopUp"; //充值
    /*****************餐饮线上充值流水详情：***********************/
    public static final String GetTopUpOrderByDetail = "GeneralInterface/GetTopUpOrderByDetail"; //充值流水详情

    /*****************餐饮收银业务扣款订单详情：***********************/
    public static final String GetConsumeOrderData = "GeneralInterface/GetConsumeOrderData";//  餐饮收银业务扣款订单详情
    /*****************餐饮收银业务扣款订单列表：***********************/
    public static final String RevokePayInfo = "RestaurantCy/RestaurantCyRevokePayInfoV2";//  餐饮手机充值扣款订单 订单冲正
    /**
     * The reversal and bill-entry paths both carry V2. RevokePayInfo's constant name omits the
     * RestaurantCy stem that its path has.
     */
    public static final String RestaurantCyConsumeBill = "RestaurantCy/RestaurantCyConsumeBillV2";//  餐饮一般消费记录入账
    /*****************餐饮营销/促销/组合促销：***********************/
    public static final String GetUsableActivityList = "RestaurantCy/GetCyUsableActivityListV2";// 餐饮获取可用的满减活动列表
    /**
     * The path spells "Conpon" and carries V2, while the constant name uses "Coupon". Copy the
     * literal as written.
     */
    public static final String OrdinaryCalculateCouponAmount = "RestaurantCy/CyOrdinaryCalculateConponAmountV2";//餐饮添加活动
    public static final String SetManualDiscount = "RestaurantCy/RestaurantCyManualDiscountV2";//手动调价-发送
    /**
     * SetManualDiscount and RematchPricing form the send and withdraw pair for manual price
     * adjustment.
     */
    public static final String RematchPricing = "RestaurantCy/RestaurantCyRematchPricingV2";//手动调价-撤回
    public static final String ChangeNthActGoods = "RestaurantCy/RestaurantCyChangeNthActGoodsV2";//更换折扣
    public static final String NotUseActivity= "RestaurantCy/RestaurantCyNotUseActivityV2";//不使用活动
    public static final String WriteOffCyGroupBuyingCoupon = "RestaurantCy/WriteOffCyGroupBuyingCoupon";//餐饮核销团购券
    /**
     * Single and batch group-buying coupon write-off are separate paths. The batch one adds
     * "Multiple".
     */
    public static final String WriteOffMultipleCyGroupBuyingCoupon = "RestaurantCy/WriteOffMultipleCyGroupBuyingCoupon";//餐饮批量核销团购券
    public static final String OnlinePrePayByBarcodePay = "GeneralInterface/OnlinePrePayByBarcodePay";//条码支付预下单
    public static final String GoodsConsume = "RestaurantCy/RestaurantCyOrdinaryConsumeBill";//餐饮纯增菜操作
    /**
     * The barcode pre-order and the barcode result query are both GeneralInterface paths, used as
     * a pair by their comments.
     */
    public static final String QueryPayByBarcodePay = "GeneralInterface/QueryPayByBarcodePay";//查询条码支付结果
    public static final String QueryPrinterEquipmentStatus = "GeneralInterface/QueryPrinterEquipmentStatus";//查询打印机状态
    public static final String SaveCyLunchboxManageInfo = "GeneralInterface/SaveCyLunchboxManageInfo";//保存打包盒信息
    public static final String GroupCouponBindDetail = "RestaurantCy/RestaurantCyOperateTgCouponBindV2";//餐饮团购券一物一码
    /**
     * This path has no trailing comment. Its segment, RestaurantCyOperateMemDiscountsV2, is the
     * only description in this document.
     */
    public static final String OperateMemDiscounts = "RestaurantCy/RestaurantCyOperateMemDiscountsV2";
    public static final String FindCyManualDiscountInfo = "GeneralInterface/FindCyManualDiscountInfo";//打折配置
    /*****************口味模版：***********************/
    public static final String DELETE_FLAVOR = "GeneralInterface/DeleteGoodsFlavorTemplate"; // 删除风味模版
    public static final String FLAVOR_INFO = "GeneralInterface/FindGoodsFlavorTemplateInfo"; // 查询单个风味模版信息
    public static final String SYSTEM_FLAVORS = "GeneralInterface/GetGoodsFlavorTemplatePage"; // 获取自定义口味列表
    /**
     * The four flavour-template paths share the GoodsFlavorTemplate stem, and their names differ
     * from the constant names (DELETE_FLAVOR, FLAVOR_INFO, SYSTEM_FLAVORS, SAVE_FLAVOR).
     */
    public static final String SAVE_FLAVOR = "GeneralInterface/SaveGoodsFlavorTemplate"; // 保存自定义口味信息


    /*****************餐饮快速消费：***********************/
    public static final String QuickConsume = "GeneralInterface/QuickConsume"; // 快速消费接口

    /*****************餐饮通知预留：***********************/
    public static final String GetShopPrintTicketCashierList = "GeneralInterface/GetShopPrintTicketCashierList"; // 获取门店下订单出单机列表

    public static final String GetStaffAutomaticCommissionType = "GeneralInterface/GetStaffAutomaticCommissionType"; //  自动收银提成人员类型

    /**
     * The clear-table path has no version suffix, unlike REMOVED_CY_ROOM and MERGE_CY_ROOM in the
     * cashier group.
     */
    public static final String CLEAN_CY_ROOM = "RestaurantCy/CleanCyRoom";  // 清台

    public static final String RESTAURANT_CY_CANCEL_PACK = "RestaurantCy/RestaurantCyCancelPackV2"; // 餐饮菜品，单个商品撤销打包
    public static final String RESTAURANT_CY_DO_GOODS = "RestaurantCy/RestaurantCyDoGoods"; // 餐饮做法管理
    /**
     * The served-goods path covers both single and batch serving, per its comment. There is no
     * separate batch constant.
     */
    public static final String RESTAURANT_CY_SERVED_GOODS = "RestaurantCy/RestaurantCyServedGoods"; // 餐饮商品上菜操作 (支持批量上菜)
    public static final String RESTAURANT_CY_URGE_GOODS = "RestaurantCy/RestaurantCyUrgeGoods"; // 菜品催菜

    /*****************POS：***********************/
    public static final String GET_STAFF_CLASS_LIST = "GeneralInterface/GetStaffClassList"; // 获取员工所在班级信息 - 签到
    /**
     * The two sign-in paths come in sequence by their comments: the class list first, then the
     * staff list of a class.
     */
    public static final String GET_STAFF_LIST = "GeneralInterface/GetStaffList"; // 获取班级员工列表 - 签到


}
