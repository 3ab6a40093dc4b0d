/*
 * Holds the app's server addresses and the relative API paths used against them, as static final
 * string and int constants with no logic. Absolute values come first: the API base, web pages, the
 * push host and port, the update manifest and the boss-assistant site, each with prod and test
 * variants. The endpoint paths that follow all begin with a controller segment such as
 * GeneralInterface/, RestaurantCy/, StatisticalReport/ or EleMt/, and none starts with a slash.
 */
package com.lanrobex.cateringmobileOld.common.constants;

/**
 * Has only constants and no members that hold state, so nothing needs creating or setting up
 * before use, and there is no call order to keep.
 */
public class URLStore {
    public static final String BASE_URL = "https://api.shop.example/api/";
    public static final String BASE_URL_PROD = "https://api.shop.example/api/";//正式版
    /**
     * Differs from the prod base only in host name; path and trailing slash match, so the same
     * relative paths join to it unchanged.
     */
    public static final String BASE_URL_TEST = "https://api-test.shop.example/api/";//测试版

    /**
     * Page addresses are absolute and live on other hosts, so they must not be joined to BASE_URL.
     */
    public static final String H5_SERVICE_ITEM = "https://download.shop.example/pages/service.html";   //服务条款
    public static final String H5_PRIVACY_ITEM = "https://www.member.example/a/privacy.html";   //隐私政策

    /**
     * Host names only, with no scheme or path; the matching port is kept in a separate int
     * constant.
     */
    public static final String PUSH_URL_TEST = "push-test.dev.example";
    public static final String PUSH_URL_PROD = "push.shop.example";
    /**
     * Test and prod ports are both 2360, so switching push environment changes only the host.
     */
    public static final int PUSH_PORT_TEST = 2360;
    public static final int PUSH_PORT_PROD = 2360;
    /**
     * Absolute address on its own host, independent of which API base is selected.
     */
    public static final String UPDATE_CHECK = "http://upgrade.storage.example/mobile/update.json";

    /**
     * Equal to BOSS_ASSISTANT_URL_PROD. Unlike BASE_URL, these boss-assistant addresses have no
     * trailing slash, so any path joined to them needs its own leading slash.
     */
    public final static String BOSS_ASSISTANT_URL = "https://boss.shop.example";
    public final static String BOSS_ASSISTANT_URL_PROD = "https://boss.shop.example";
    public final static String BOSS_ASSISTANT_URL_TEST = "https://boss-test.shop.example";
    /**
     * From here on every value is a relative path. Being static final String literals, they are
     * compile-time constants that Java copies into each class that reads them, so changing one
     * needs those classes rebuilt as well.
     */
    public static final String INIT_DATA = "GeneralInterface/InitData";
    public static final String LOGIN = "GeneralInterface/Login";
    public static final String VERIFY_SMS_CODE = "GeneralInterface/CheckValidationCode";
    public static final String MODIFY_MASTER_PASSWORD = "GeneralInterface/ModifyMasterPassword";
    public static final String PASSWORD_SEND_SMS_CODE = "GeneralInterface/RetrievePasswordSendCode";
    public static final String REGISTER_SEND_SMS_CODE = "GeneralInterface/RegCompSendCode";
    public static final String FLAVOR_INFO = "GeneralInterface/FindGoodsFlavorTemplateInfo";
    public static final String REGISTER = "GeneralInterface/RegCompInfo";
    public static final String REGISTER_INDUSTRY = "GeneralInterface/GetNakeSoftVersion";//获取行业信息
    public static final String RETRIEVE_PASSWORD = "GeneralInterface/RetrievePassword";
    public static final String SAVE_FLAVOR = "GeneralInterface/SaveGoodsFlavorTemplate";
    public static final String SYSTEM_FLAVORS = "GeneralInterface/GetGoodsFlavorTemplatePage";
    public static final String SYS_ARGUMENT = "GeneralInterface/GetSysArgument";
    public static final String DELETE_FLAVOR = "GeneralInterface/DeleteGoodsFlavorTemplate";
    /**
     * The leading segment, not the constant's name, decides which server controller gets the call.
     * Several "Cy" constants below, such as GetCyComboGoodsDetail, use GeneralInterface/, not
     * RestaurantCy/.
     */
    public static final String FIND_CY_ROOM_INFO_BY_SCAN_CODE = "RestaurantCy/FindCyRoomInfoByScanCode"; // 扫码获取房间号相关接口
    public static final String MERGE_CY_ROOM = "RestaurantCy/MergeCyRoom";   //合并房间
    public static final String REMOVED_CY_ROOM = "RestaurantCy/RemovedCyRoom";   //移除房间
    public static final String SEPARATE_CY_GOODS = "RestaurantCy/RestaurantCySeparateGoods"; // 拆台
    public static final String GET_CY_ROOM_BY_DEVICE_SN = "RestaurantCy/GetCyRoomByDeviceSN"; // 获取终端设备所在的房间号信息

    // 点菜接口相关
    public static final String GET_GOODS_CLASS_LIST = "RestaurantCy/GetRestaurantCyGoodsClassList";
    public static final String GET_GOODS_LIST = "RestaurantCy/GetRestaurantCyGoodsList";
    public static final String TABLE_GENERATE_ORDER = "RestaurantCy/RestaurantCyPlaceOrder";
    public static final String RESTAURANT_CY_PRINT_TEST_TICKET = "RestaurantCy/RestaurantCyPrintTestTicket";  //打印测试小票
    public static final String CHECK_RESTAURANT_MUST_ORDER = "RestaurantCy/CheckRestaurantCyMustOrder"; // 检查是否含有必点菜、
    public static final String GET_RESTAURANT_CY_MUST_ORDER_LIST = "RestaurantCy/GetRestaurantCyMustOrderList";    //获取餐厅开台必点档数据
    /**
     * Same path as GetMemInfoList further down; editing one string does not update the other.
     */
    public static final String GetCyRestaurantMemInfoList = "RestaurantCy/GetCyRestaurantMemInfoList";
    public static final String GetCyGoodsComboManagePage = "GeneralInterface/GetCyGoodsComboManagePage";  //获取商品套餐分页数据
    public static final String SaveCyComboGoodsManageInfo = "GeneralInterface/SaveCyComboGoodsManageInfo";  //保存商品套餐
    public static final String GetCyComboGoodsDetail = "GeneralInterface/GetCyComboGoodsDetail";  //获取商品套餐详情
    public static final String DeleteCyComboGoodsInfo = "GeneralInterface/DeleteCyComboGoodsInfo";  //删除商品套餐
    public static final String GetCyLunchboxManageList = "GeneralInterface/GetCyLunchboxManageList";
    public static final String FindCyLunchboxManageInfo = "GeneralInterface/FindCyLunchboxManageInfo";
    public static final String DeleteCyLunchboxManageInfo = "GeneralInterface/DeleteCyLunchboxManageInfo";
    public static final String SaveCyLunchboxManageInfo = "GeneralInterface/SaveCyLunchboxManageInfo";
    public static final String SaveCyLunchboxManageSoft = "GeneralInterface/SaveCyLunchboxManageSoft";
    public static final String FindCyManualDiscountInfo = "GeneralInterface/FindCyManualDiscountInfo";  // 餐厅手动打折信息
    public static final String SetManualDiscount = "RestaurantCy/RestaurantCyManualDiscount";   // 手动打折接口
    public static final String GoodsConsume = "RestaurantCy/RestaurantCyOrdinaryConsumeBill";   // 点单接口
    public static final String PRINT = "RestaurantCy/RestaurantCyRepairPrintTicket"; //补打小票
    public static final String PRINT_PRE = "RestaurantCy/RestaurantCyPreSettlementPrintTicket"; //预打小票
    public static final String RESTAURANT_CY_TURN_GOODS = "RestaurantCy/RestaurantCyTurnGoods"; //转菜
    public static final String RESTAURANT_CY_URGE_GOODS = "RestaurantCy/RestaurantCyUrgeGoods"; //催菜
    public static final String CLEAN_CY_ROOM = "RestaurantCy/CleanCyRoom"; //清台
    public static final String GetRestaurantCyHandledOrderPage = "RestaurantCy/GetRestaurantCyHandledOrderPage";// 已下单列表
    public static final String GetRestaurantCyWaitOrderTakingList = "RestaurantCy/GetRestaurantCyWaitOrderTakingList"; // 待接单列表
    public static final String RestaurantCySelfHelpOrderTaking = "RestaurantCy/RestaurantCySelfHelpOrderTaking";   //自助点餐接单
    /**
     * Same path as FindRestaurantCyOrderData further down; both constants must be kept in step if
     * the route changes.
     */
    public static final String FIND_RESTAURANT_CY_ORDER_DATA = "RestaurantCy/FindRestaurantCyOrderData"; // 查询当前订单商品信息
    public static final String RESTAURANT_ORDER_NETWORK_PORT_PRINT = "GeneralInterface/RestaurantOrderNetworkPortPrint"; // 网口打印
    public static final String RESTAURANT_CY_REFUND_GOODS = "RestaurantCy/RestaurantCyRefundGoods"; // 退菜
    public static final String CHOOSE_CY_ROOM_LIST = "RestaurantCy/ChooseCyRoomList"; // 组合房间下拉列表
    public static final String SWITCH_CY_ROOM = "RestaurantCy/SwitchCyRoom";   //切换房间
    public static final String RESTAURANT_CY_CANCEL_GIVE_GOODS = "RestaurantCy/RestaurantCyCancelGiveGoods";  //取消送菜
    public static final String RESTAURANT_CY_GIVE_GOODS = "RestaurantCy/RestaurantCyGiveGoods";  //送菜
    public static final String GetRestaurantCyConsumeOnAccountListPage = "RestaurantCy/GetRestaurantCyConsumeOnAccountListPage";  //获取挂账列表
    public static final String CheckRestaurantCyConsumeOnAccountPwd = "RestaurantCy/CheckRestaurantCyConsumeOnAccountPwd";  //挂账帐户密码是否有误
    public static final String RESTAURANT_CY_DO_GOODS = "RestaurantCy/RestaurantCyDoGoods";   //做法
    public static final String RESTAURANT_CY_SERVED_GOODS = "RestaurantCy/RestaurantCyServedGoods";  //上菜
    public static final String WriteOffCyGroupBuyingCoupon = "RestaurantCy/WriteOffCyGroupBuyingCoupon";   //使用团购券
    /**
     * Same path as GetRestaurantCyConsumeCouponList below. The path spells "Conpon" even where a
     * constant name spells "Coupon", and the server sees only the path.
     */
    public static final String GetConsumeConponList = "RestaurantCy/GetRestaurantCyConsumeConponList";   // 获取点单后消费券列表
    /**
     * Same path as GetRestaurantCyActivityList below.
     */
    public static final String GetActivityList = "RestaurantCy/GetRestaurantCyActivityList"; // 获取点单后营销活动活动

    public static final String GetConsumeOrderList = "GeneralInterface/GetConsumeOrderList";   //获取点单的账单列表
    public static final String GetConsumeOrderData = "GeneralInterface/GetConsumeOrderData";
    public static final String NEW_PRINT = "GeneralInterface/NewPrintTicket"; //新版小票打印
    public static final String GetShopPrintTicketCashierList = "GeneralInterface/GetShopPrintTicketCashierList";  //获取打印机对应的收银信息
    public static final String GetMemInfoList = "RestaurantCy/GetCyRestaurantMemInfoList"; // 会员信息列表接口
    public static final String FindRestaurantCyOrderData = "RestaurantCy/FindRestaurantCyOrderData"; //点单-查询订单信息
    public static final String GetRestaurantCyConsumeCouponList = "RestaurantCy/GetRestaurantCyConsumeConponList";   // 获取点单后消费券列表
    public static final String GetRestaurantCyActivityList = "RestaurantCy/GetRestaurantCyActivityList";
    public static final String RestaurantCyUpdateOrderDetailStaffs = "RestaurantCy/RestaurantCyUpdateOrderDetailStaffs";   //修改点口,点钟的提成员工及提成比例
    public static final String GetSupplierList = "GeneralInterface/GetSupplierList"; // 供应商列表
    public static final String GetShopList = "GeneralInterface/GetShopList";   // 门店列表
    public static final String GetGoodsUnitList = "GeneralInterface/GetGoodsUnitList";    //商品单位
    public static final String CyGroupBuyingComboCouponBindDetail = "RestaurantCy/CyGroupBuyingComboCouponBindDetail";  // 团购套餐券绑定详情
    public static final String GetGoodsClassManageList = "GeneralInterface/GetGoodsClassManageList"; // 分类列表
    public static final String FindGoodsClassInfo = "GeneralInterface/FindGoodsClassInfo"; // 分类详情
    public static final String SaveGoodsClassData = "GeneralInterface/SaveGoodsClassData"; // 保存分类
    public static final String SaveGoodsClassManageSoft = "GeneralInterface/SaveGoodsClassManageSoft"; // 修改分类排序
    /**
     * Constant names here do not always match their paths: GetGoodsManageList sends
     * GetCyGoodsManageList, and GetGoodDetail sends FindCyGoodsManageInfo, so searching by path
     * text finds the constant more reliably than searching by name.
     */
    public static final String GetGoodsManageList = "GeneralInterface/GetCyGoodsManageList"; // 商品列表
    public static final String GetGoodDetail = "GeneralInterface/FindCyGoodsManageInfo"; // 商品详情
    public static final String SaveGoodInfo = "GeneralInterface/SaveCyGoodsManageData"; // 保存商品
    /**
     * DELETE_GOOD calls DeleteGoods, while combo, lunchbox and class deletes use their own
     * separate paths.
     */
    public static final String DELETE_GOOD = "GeneralInterface/DeleteGoods"; // 删除商品接口
    public static final String ModuleInfoForConponById = "GeneralInterface/ModuleInfoForConponById";  //根据券ID获取模块信息
    public static final String BindSelParentGoodsClassList = "GeneralInterface/BindSelParentGoodsClassList";    //获取分类列表（选择父节点适用）
    public static final String DeleteGoodsClass = "GeneralInterface/DeleteGoodsClass";    //删除分类接口
    /**
     * The path's mixed casing ("Batchcreatecy") differs from the constant name
     * BatchCreateGoodsData; copy the string exactly when reusing it, rather than rebuilding it
     * from the name.
     */
    public static final String BatchCreateGoodsData = "GeneralInterface/ScanBatchcreatecyGoodsManageData";   //智能扫码生成商品数据


    //会员
    public static final String GetMemLevelList = "GeneralInterface/GetMemLevelList";   //等级列表
    /**
     * Separate from GetMemLevelList above; the two paths are different calls even though both
     * relate to member levels.
     */
    public static final String BindMemRegLevelList = "GeneralInterface/BindMemRegLevelList";   // 注册等级列表接口
    public static final String GetRestaurantCyMemInfo = "RestaurantCy/GetRestaurantCyMemInfo";   //会员信息
    public static final String GetMemberCardPageByApp = "GeneralInterface/GetMemberCardPageByApp";   //会员分页接口
    public static final String FindEditMemberCardInfo = "GeneralInterface/FindEditMemberCardInfo";   //查询修改会员卡详情
    public static final String FindMemberCardInfoByApp = "GeneralInterface/FindMemberCardInfoByApp";   //根据会员ID查询会员卡详情
    public static final String UploadImg = "GeneralInterface/UploadImg";   //上传图片
    public static final String SaveMemberManagement = "GeneralInterface/SaveMemberManagement";    //保存会员信息
    public static final String DeleteMemberData = "GeneralInterface/DeleteMemberData";   //删除会员信息
    public static final String GetMemLevelByID = "GeneralInterface/GetMemLevelByID";   //取单条会员等级信息
    public static final String MemUpdatePassword = "GeneralInterface/MemUpdatePassword";    //修改密码 激活会员
    public static final String FindRegisterRefererInfo = "GeneralInterface/FindRegisterRefererInfo";   //获取注册推荐人信息
    public static final String GetCustomFieldList = "GeneralInterface/GetCustomFieldList";   //获取 会员自定义字段列表
    public static final String SaveMemLevel = "GeneralInterface/SaveMemLevel";   //添加会员等级
    public static final String DeleteMemLevel = "GeneralInterface/DeleteMemLevel";   //删除会员等级
    public static final String UpdateMemberLevel = "GeneralInterface/UpdateMemberLevel";    //更新会员等级  列表更新
    //统计报表
    public static final String GetPointChangePage = "StatisticalReport/GetPointChangePage";   //获取积分变化列表接口
    public static final String GetPointChangeType = "GeneralInterface/GetPointChangeType";   //获取积分变化的类型接口
    public static final String MemPointAdjust = "GeneralInterface/MemPointAdjust";   //会员积分调整
    // 储值
    public static final String TopUp = "GeneralInterface/TopUp";   // 充值/充次/续费
    public static final String GetTopUpOrderByPaged = "GeneralInterface/GetTopUpOrderByPaged";  //充值收银列表
    public static final String GetTopUpOrderByDetail = "GeneralInterface/GetTopUpOrderByDetail";  //充值收银详情
    public static final String QuickConsume = "GeneralInterface/QuickConsume";   //单品总收银
    public static final String MemberDelay = "GeneralInterface/MemberDelay";   //会员延期操作
    public static final String MemChangeCardID = "GeneralInterface/MemChangeCardID";   //会员换卡号
    public static final String MemLockSet = "GeneralInterface/MemLockSet";   //会员锁定设置
    public static final String CalculateConponAmount = "GeneralInterface/CalculateConponAmount";   //计算待消费券金额
    public static final String CheckMemberPwd = "GeneralInterface/CheckMemberPwd";   //验证密码是否正确
    public static final String FIND_TICKET_LOGO_AND_QRCODE = "GeneralInterface/FindTicketLogoAndQRCode";  // 获取小票的Logo和二维码
    /**
     * Payment start and result query are two separate paths; the query path is what reports the
     * outcome of a payment begun through OnlinePrePayByBarcodePay.
     */
    public static final String OnlinePrePayByBarcodePay = "GeneralInterface/OnlinePrePayByBarcodePay";    //在线支付
    public static final String QueryPayByBarcodePay = "GeneralInterface/QueryPayByBarcodePay";    //查询支付结果
    /**
     * The only constant under the EleMt/ segment.
     */
    public static final String HandleImgOcr = "EleMt/HandleImgOcr"; // 图像识别
    public static final String RESTAURANT_CY_CANCEL_PACK = "RestaurantCy/RestaurantCyCancelPack"; // 取消打包
    public static final String GetRemarkList = "RestaurantCy/GetRemarkList"; // 获取备注的列表
    public static final String RestaurantCyChangeMember = "RestaurantCy/RestaurantCyChangeMember"; //更换会员
    public static final String RestaurantCyConsumeBill = "RestaurantCy/RestaurantCyConsumeBill";    //开单
    public static final String FindRestaurantCySelfHelpOrderDetail = "RestaurantCy/FindRestaurantCySelfHelpOrderDetail";    //自助点餐订单详情
    public static final String RESTAURANT_CY_OPEN_TABLE = "RestaurantCy/RestaurantCyOpenTable";//开台
    /**
     * The constant name leaves out the "RestaurantCy" that the path contains; the full path is
     * FindRestaurantCyConponInfoByCode.
     */
    public static final String FindConponInfoByCode = "RestaurantCy/FindRestaurantCyConponInfoByCode"; // 根据券码获取券信息
    /**
     * Batch counterpart of WriteOffCyGroupBuyingCoupon above; each is its own path, so which
     * constant is used picks single or batch write-off on the server.
     */
    public static final String WriteOffMultipleCyGroupBuyingCoupon = "RestaurantCy/WriteOffMultipleCyGroupBuyingCoupon"; // 批量核销团购券

    public static final String RestaurantCyCancelSelfHelpOrder = "RestaurantCy/RestaurantCyCancelSelfHelpOrder";//取消自助点餐订单
    public static final String RESTAURANT_CY_CHANGE_PRICE = "RestaurantCy/RestaurantCyChangePrice";//  餐饮 改菜名或改价
    public static final String RESTAURANT_CY_CANCEL_CHANGE_PRICE = "RestaurantCy/RestaurantCyCancelChangePrice";// 餐饮 取消改菜名或改价
    public static final String GET_STAFF_LIST = "GeneralInterface/GetStaffList";   //获取员工列表
    /**
     * Batch counterpart of RESTAURANT_CY_REFUND_GOODS above, on its own path.
     */
    public static final String RESTAURANT_CY_BATCH_REFUND_GOODS = "RestaurantCy/RestaurantCyBatchRefundGoods";// 批量退菜
    public static final String GET_STAFF_CLASS_LIST = "GeneralInterface/GetStaffClassList";   //获取员工分组列表
    /**
     * A different path from GET_STAFF_LIST above; the two are separate server calls.
     */
    public static final String StaffListByBindSelect = "GeneralInterface/StaffListByBindSelect";   //员工下拉列表
    public static final String GetStaffAutomaticCommissionType = "GeneralInterface/GetStaffAutomaticCommissionType";// 获取提成方式
    public static final String RESTAURANT_CY_UPDATE_ORDER_INFO = "RestaurantCy/RestaurantCyUpdateOrderInfo";//  更改订单基本信息
    public static final String GetLunchboxListBindSel = "GeneralInterface/GetLunchboxListBindSel"; // 餐盒下拉框
    public static final String SAVE_CY_DEVICE_ROOM_MANAGE = "RestaurantCy/SaveCyDeviceRoomManage"; // 房台保存
    /**
     * The room list and the all-rooms info list are separate paths, as are the region list and the
     * all-regions list just below, so the constant picked alone decides which server action runs.
     */
    public static final String GET_CY_ROOM_LIST = "RestaurantCy/GetCyRoomList"; // 获取房间列表
    public static final String GET_CY_ALL_ROOM_INFO_LIST = "RestaurantCy/GetCyAllRoomInfoList"; // 获取所有房间列表
    public static final String GET_CY_SPLICING_ROOM_LIST = "RestaurantCy/GetCySplicingRoomList"; // 获取所拼台列表
    public static final String GET_CY_ROOM_REGION_LIST = "RestaurantCy/GetCyRoomRegionList"; // 获取房间区域列表
    public static final String GET_CY_ALL_ROOM_REGION_LIST = "RestaurantCy/GetCyAllRoomRegionList"; // 获取所有房区域信息
}
