/*
 * Runs a member-registration form. It loads a ManageVipBean and a map of field settings from
 * ManageVipViewModel, then shows or hides each form row according to those settings. User edits
 * are copied back into the bean held in vipBeanLiveData. Text watchers write into the current bean
 * value in place. Dialogs, pickers and returned activity results change the bean and then hand it
 * to updateVipInfo, and the vipBeanLiveData observer rebinds every widget through bindViews.
 * Saving runs validate first. It then calls saveMemberInfo, or, when the payment code is "005",
 * opens a scanner and passes the scanned code to saveMemberInfoOnlinePay. Subclasses can override
 * getData, bindViews and validate and reuse the rest of the flow.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.app.DatePickerDialog
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.toast
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.ui.dialog.SingleChoiceDialog
import com.lanrobex.cateringmobile.business.login.api.PaymentConfig
import com.lanrobex.cateringmobile.business.manage.model.CustomField
import com.lanrobex.cateringmobile.business.manage.model.FieldPair
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.vip.model.ManageVipBean
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.cateringmobile.business.vip.vm.ManageVipViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.SwipeCardBaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityVipAddBinding
import com.lanrobex.cateringmobile.databinding.LayoutCustomFileInputBinding
import com.lanrobex.cateringmobile.databinding.LayoutCustomFileSelectBinding
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * @Description:    会员添加界面
 */
open class VipAddActivity : SwipeCardBaseActivity<ActivityVipAddBinding>(ActivityVipAddBinding::inflate) {

    /**
     * Request codes for the screens opened through ARouter navigation, dispatched in
     * onActivityResult. The scan-to-pay request uses the literal 1001, so none of these constants
     * may take that value.
     */
    companion object {
        const val REQUEST_CODE_SCAN_NO = 1
        const val REQUEST_CODE_VIP_LEVEL = 2
        const val REQUEST_CODE_SCAN_CARD_NO = 3
        const val REQUEST_CODE_COMMISSION = 4
    }

    /**
     * Open so that a subclass can supply its own instance. Every listener reads
     * viewModel.vipBeanLiveData.value when its event fires, so each one always acts on whichever
     * bean is current at that moment.
     */
    open val viewModel: ManageVipViewModel by viewModels()

    /**
     * getData runs before the observers are registered. LiveData hands its latest value to an
     * observer once the activity is active, so data that arrives before registration still reaches
     * setupViews and bindViews.
     */
    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "会员登记"
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        getData()
        setListeners()
        setObservers()
    }

    /**
     * Hook for loading the form. The default asks the view model for fresh registration data, and
     * a subclass can override it to load something else.
     */
    open fun getData() {
        viewModel.getData()
    }

    /**
     * Wires every click and text listener. Clicks that need to refresh the screen change the bean
     * and call updateVipInfo. Text watchers only write into the bean and never publish it, so
     * typing does not trigger a rebind.
     */
    private fun setListeners() {
        binding.goodImg.setOnClickListener {
            TackPhotoUtil.openAlbum(this, 1, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A cancelled or empty pick returns here and leaves the image, the delete
                    // button and the stored image unchanged.
                    val media = result?.firstOrNull() ?: return
                    binding.deleteImg.visibility = View.VISIBLE
                    binding.goodImg.setImageURI(Uri.parse(media.availablePath))
                    // The picked file is stored in the view model as a Base64 string. validate
                    // checks viewModel.imgBase64 when the Avatar setting is required.
                    viewModel.saveImg(TackPhotoUtil.encodeBase64File(media.availablePath))
                }

                override fun onCancel() {}
            })
        }
        binding.deleteImg.setOnClickListener {
            binding.deleteImg.visibility = View.GONE
            binding.goodImg.setImageResource(R.drawable.add_pic)
            // Clearing the stored image means a required avatar fails validation again until a new
            // one is picked.
            viewModel.saveImg(null)
        }
        binding.vipNoScan.setOnClickListener {
            // The scanner returns its text in the "table_scan_result" extra, which
            // onActivityResult handles under REQUEST_CODE_SCAN_NO.
            ARouter.getInstance().build("/table/scan")
                .navigation(this,REQUEST_CODE_SCAN_NO)
        }
        binding.vipLevel.setOnClickListener {
            // Passes the current level id so the level screen can mark it. The chosen level comes
            // back as the "level" parcelable extra.
            ARouter.getInstance().build("/vip/selectLevel")
                .withString("selectLevelId",viewModel.vipBeanLiveData.value?.levelBean?.id)
                .navigation(this,REQUEST_CODE_VIP_LEVEL)
        }
        binding.vipCardNoScan.setOnClickListener {
            ARouter.getInstance().build("/table/scan")
                .navigation(this,REQUEST_CODE_SCAN_CARD_NO)
        }
        // Clearing the text goes through the balance watcher, so the bean's money is rewritten
        // from the empty text as well.
        binding.vipBalanceClear.setOnClickListener {
            binding.vipBalanceEdit.setText("")
        }
        binding.vipPointClear.setOnClickListener {
            binding.vipPointEdit.setText("")
        }
        binding.vipProductCostClear.setOnClickListener {
            binding.vipProductCostEdit.setText("")
        }
        binding.vipPayWay.setOnClickListener {
            // Payment choices come from the logged-in account's system arguments. With no account
            // or no configuration, the dialog is never shown.
            val paymentConfigList =
                AccountManager.accountLiveData.value?.sysArguments?.paymentConfig
            if (paymentConfigList==null){
                toast("请先配置支付方式")
                return@setOnClickListener
            }
            //过滤掉不能用于会员登记的支付方式
            val needRemoveList = mutableListOf<PaymentConfig>()
            // Collects every entry whose code is one of the listed codes so it can be left out of
            // the choices.
            paymentConfigList.forEach {
                if (TextUtils.equals(it.code,"003")||TextUtils.equals(it.code,"012")
                    ||TextUtils.equals(it.code,"002")
                    ||TextUtils.equals(it.code,"005")
                    ||TextUtils.equals(it.code,"010")
                    ||TextUtils.equals(it.code,"020")
                    ||TextUtils.equals(it.code,"200")){
                    needRemoveList.add(it)
                }
            }
            // Works on a copy, so the account's own configuration list is left untouched.
            val noNeedRemoveList = paymentConfigList.toMutableList()
            noNeedRemoveList.removeAll(needRemoveList)
            // When any of the four listed codes is configured, the separate codes are replaced by
            // one scan entry with code "005". For example, configured codes 001, 010 and 020 give
            // the choices [001, scan]: 010 and 020 are removed and a single scan entry is
            // appended.
            val isScanExits = paymentConfigList.find{
                TextUtils.equals(it.code,"005")||TextUtils.equals(it.code,"010")||TextUtils.equals(it.code,"020")
                        ||TextUtils.equals(it.code,"200")
            }
            //存在扫码类支付方式时，统一追加一个扫码选项
            if (isScanExits!=null){
                noNeedRemoveList.add(PaymentConfig("005", "扫码", "scan.png"))
            }

            // The dialog lists the names in the same order as noNeedRemoveList, so the confirmed
            // index picks the matching PaymentConfig.
            SingleChoiceDialog.Builder(this)
                .title("选择支付方式")
                .choiceItems(noNeedRemoveList.map { it.name })
                .selectItem(0)
                .conformListener { index: Int ->
                    val payment = noNeedRemoveList[index]
                    // Stores both the object, whose name bindViews shows, and the code, which
                    // validate and the save button check.
                    viewModel.vipBeanLiveData.value?.payment = payment
                    viewModel.vipBeanLiveData.value?.paymentCode = payment.code
                    viewModel.updateVipInfo(viewModel.vipBeanLiveData.value!!)
                }
                .build().show()
        }
        binding.vipShop.setOnClickListener {
            // Only an account whose shopId equals masterShopId may change the shop. The list
            // itself arrives later through shopListLiveData, whose observer opens the selection
            // dialog.
            val loginResult = AccountManager.accountLiveData.value
            if (loginResult == null) {
                toast("请先登录")
                return@setOnClickListener
            }
            if (!TextUtils.equals(loginResult.shopId, loginResult.masterShopId)) {
                toast("只有总店才支持修改门店")
                return@setOnClickListener
            }
            viewModel.getShopList()
        }
        binding.vipRecommenderVerify.setOnClickListener {
            // The button text doubles as a mode flag. bindViews sets it to the clear label when
            // the bean has a refererName and to the verify label otherwise.
            if (TextUtils.equals(binding.vipRecommenderVerify.text,"清除")){
                // Clearing drops the verified referer data and rebinds. bindViews then empties and
                // re-enables the input, and that input's watcher also nulls referer.
                viewModel.vipBeanLiveData.value?.refererId=null
                viewModel.vipBeanLiveData.value?.refererCardID=null
                viewModel.vipBeanLiveData.value?.refererName=null
                viewModel.updateVipInfo(viewModel.vipBeanLiveData.value!!)
            }else{
                val referer = binding.vipRecommenderEdit.text.toString()
                if (referer.isEmpty()){
                    toast("请输入推荐人卡号")
                    return@setOnClickListener
                }
                // The referer is stored before verifying, so validate can later compare it with
                // the first value of the verify result.
                viewModel.vipBeanLiveData.value?.referer = referer
                viewModel.verifyRefererInfo(referer)
            }
        }
        // Any staff already chosen are passed back under "defSelectBeanList" inside the "b" bundle
        // so the staff screen can preselect them. The updated list returns under the same key.
        binding.vipCommission.setOnClickListener {
            val bundle = Bundle()
            viewModel.vipBeanLiveData.value?.commissionList?.let{
                bundle.putParcelableArrayList("defSelectBeanList", it as ArrayList<TranseServiceStaff>)
            }
            ARouter.getInstance().build("/table/staff")
                .withBundle("b",bundle)
                .withInt("staffType", 0)
                .navigation(this,REQUEST_CODE_COMMISSION)

        }
        binding.vipSex.setOnClickListener {
            // The dialog starts from the stored sex, or 0 when none is set. bindViews maps 0, 1
            // and 2 to the three labels.
            val dialog = SelectSexDialog(
                this,
                viewModel.vipBeanLiveData.value?.sex ?: 0
            ) { sex: Int ->
                viewModel.vipBeanLiveData.value?.sex = sex
                viewModel.updateVipInfo(viewModel.vipBeanLiveData.value!!)
            }
            dialog.show()
        }
        binding.vipBirthday.setOnClickListener {
            // DatePickerDialog reports months from 0, so one is added before storing. Picking
            // March gives month 2, which is stored as 3. The picked date also sets birthdayType to
            // 1.
            val selectDatePickDialog = DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    viewModel.vipBeanLiveData.value?.birthdayYear = year
                    viewModel.vipBeanLiveData.value?.birthdayMonth = month + 1
                    viewModel.vipBeanLiveData.value?.birthdayDay = dayOfMonth
                    viewModel.vipBeanLiveData.value?.birthdayType = 1
                    viewModel.updateVipInfo(viewModel.vipBeanLiveData.value!!)
                }, 2024, 0, 1
            )
            selectDatePickDialog.show()

        }
        // Nothing is sent unless validate passes. The scan entry added in the payment dialog
        // carries code "005", and only that code routes through the scanner (request 1001) before
        // saving.
        binding.saveVip.setOnClickListener {
            if (validate()){
                //如果是扫码支付
                if (TextUtils.equals(viewModel.vipBeanLiveData.value?.paymentCode,"005")){
                    ARouter.getInstance().build("/table/scan")
                        .withString("headTitle","扫码支付")
                        .navigation(
                            this,
                            1001
                        )
                }else{
                    viewModel.saveMemberInfo(viewModel.vipBeanLiveData.value!!)
                }
            }
        }
        // The plain text watchers copy each edit into the matching bean property. bindViews' own
        // setText calls also fire them, writing the bound values straight back.
        binding.vipNoEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.cardID = s.toString()
            }
        })

        binding.vipNameEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.cardName = s.toString()
            }
        })
        binding.vipMobileEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.mobile = s.toString()
            }
        })
        binding.vipPasswordEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.passWord = s.toString()
            }
        })
        binding.vipCardNoEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.outCardID = s.toString()
            }
        })
        binding.vipBalanceEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Balance, points and card cost are stored as doubles through
                // ParseUtils.safeParseDouble. The raw text is therefore lost in the bean, which is
                // why validate reads these three edit boxes directly.
                viewModel.vipBeanLiveData.value?.money= ParseUtils.safeParseDouble(s.toString())
            }
        })
        binding.vipPointEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.point= ParseUtils.safeParseDouble(s.toString())
            }
        })
        binding.vipProductCostEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.cardMoney= ParseUtils.safeParseDouble(s.toString())
            }
        })
        binding.vipRecommenderEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only an emptied input has an effect here. Typing a new card number leaves
                // referer unset until the verify button stores it, while emptying the box wipes
                // all referer data.
                if (s.isNullOrEmpty()){
                    //输入框为空，清空推荐人相关信息
                    viewModel.vipBeanLiveData.value?.referer=null
                    viewModel.vipBeanLiveData.value?.refererId=null
                    viewModel.vipBeanLiveData.value?.refererCardID=null
                    viewModel.vipBeanLiveData.value?.refererName=null
                }
            }
        })
        binding.vipIdEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.identityCode = s.toString()
            }
        })
        binding.vipLicenseEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.plateNumber = s.toString()
            }
        })
        binding.vipAddressEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.address = s.toString()
            }
        })
        binding.vipRemarkEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vipBeanLiveData.value?.remark = s.toString()
            }
        })

    }

    /**
     * Registers every LiveData observer for this screen, each tied to the activity's lifecycle.
     */
    private fun setObservers() {
        // Field settings drive row visibility and required markers through setupViews.
        viewModel.customFieldLiveData.observe(this,::setupViews)

        viewModel.vipBeanLiveData.observe(this,::bindViews)
        // The verify result is a pair whose first value is the checked referer and whose second is
        // a message. validate accepts it only when the message equals the success text. Rebinding
        // afterwards lets bindViews show the verified referer and switch the button to clear.
        viewModel.verifyResultLiveData.observe(this){
            toast(it!!.second)
            viewModel.updateVipInfo(viewModel.vipBeanLiveData.value!!)
        }
        viewModel.errorMsgLiveData.observe(this){
            toast(it)
        }
        // The shop list arrives as an Async value. Any result other than Success shows an error
        // toast.
        viewModel.shopListLiveData.observe(this){
            when(it){
                is Async.Error -> toast(it.msg ?: "获取店铺失败")
                is Async.Success -> {
                    val dataList = it.data
                    val shopNameList = dataList.map { it.shopName }
                    // Preselects the row whose name matches the bean's current shop. indexOf gives
                    // -1 when there is no match.
                    val selectIndex = shopNameList.indexOf(viewModel.vipBeanLiveData.value?.shopName)
                    SingleChoiceDialog.Builder(this)
                        .title("选择门店")
                        .choiceItems(shopNameList)
                        .selectItem(selectIndex)
                        .conformListener { index: Int ->
                            val shop = dataList[index]
                            viewModel.vipBeanLiveData.value?.shopID = shop.shopId
                            viewModel.vipBeanLiveData.value?.shopName = shop.shopName
                            viewModel.updateVipInfo(viewModel.vipBeanLiveData.value!!)
                        }
                        .build().show()
                }
                else -> {
                    toast("获取店铺失败")
                }
            }
        }

        // Success is recognised only by the exact message text. On success the screen reports
        // RESULT_OK to its caller and closes.
        viewModel.saveMemberResultLiveData.observe(this){
            toast(it)
            if (TextUtils.equals(it,"保存成功")){
                // The member detail reloads on this result after 修改资料.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, so any cancelled scan or picker leaves the bean
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== RESULT_OK){
            when(requestCode){
                //扫码支付
                1001 -> {
                    // Scan-to-pay: missing data is ignored, a missing scan string shows a toast,
                    // and otherwise the scanned code is sent along with the bean for online
                    // payment.
                    if (data != null) {
                        val scanCodeResult = data.getStringExtra("table_scan_result")
                        if (scanCodeResult == null){
                            toast("扫码失败")
                        }else{
                            viewModel.saveMemberInfoOnlinePay(viewModel.vipBeanLiveData.value!!,scanCodeResult)
                        }
                    }
                }

                // setText already fires the card-number watcher, which writes outCardID. The
                // explicit assignment sets the same value again.
                REQUEST_CODE_SCAN_CARD_NO -> {
                    val cardNo = data?.getStringExtra("table_scan_result")
                    if (!cardNo.isNullOrEmpty()){
                        binding.vipCardNoEdit.setText(cardNo)
                        viewModel.vipBeanLiveData.value?.outCardID = cardNo
                    }

                }

                //选择提成人员
                REQUEST_CODE_COMMISSION -> {
                    // Builds a comma-separated id string and a concatenated name string. For staff
                    // ids 7 and 9, the builder holds "7,9," and substring drops the trailing comma
                    // to give "7,9". A null list yields an empty staff string.
                    val staffList = data?.getParcelableArrayListExtra<TranseServiceStaff>("defSelectBeanList")
                    viewModel.vipBeanLiveData.value?.commissionList=staffList
                    var staffIds = StringBuilder()
                    var staffName = ""
                    staffList?.forEach {
                        staffIds.append(it.staffID).append(",")
                        staffName += it.staffName
                    }
                    val realStaffIds =if (staffIds.isNotEmpty())staffIds.substring(0,staffIds.length-1) else staffIds.toString()
                    viewModel.vipBeanLiveData.value?.staff = realStaffIds
                    viewModel.vipBeanLiveData.value?.staffName = staffName
                    viewModel.updateVipInfo(viewModel.vipBeanLiveData.value!!)
                }

                //选择会员等级
                REQUEST_CODE_VIP_LEVEL -> {
                    // Switching level resets the balance to the level's startValue and the card
                    // cost to its saleMoney, both parsed with safeParseDouble, and then rebinds.
                    val level = data?.getParcelableExtra<MemberLevelBean>("level")
                    viewModel.vipBeanLiveData.value?.levelBean = level
                    viewModel.vipBeanLiveData.value?.levelID = level?.id
                    viewModel.vipBeanLiveData.value?.levelName = level?.levelName
                    viewModel.vipBeanLiveData.value?.money = ParseUtils.safeParseDouble(level?.startValue) //如果切换等级,余额默认由开卡金额
                    viewModel.vipBeanLiveData.value?.cardMoney = ParseUtils.safeParseDouble(level?.saleMoney) //如果切换等级,售卡工本费默认使用开卡费
                    viewModel.updateVipInfo(viewModel.vipBeanLiveData.value!!)
                }
                //扫码,获取二维码信息
                REQUEST_CODE_SCAN_NO -> {
                    // Scanned member numbers fill the member-number box. An empty result leaves
                    // the current number in place.
                    val vipCodeResult = data?.getStringExtra("table_scan_result")
                    if (!vipCodeResult.isNullOrEmpty()) {
                        binding.vipNoEdit.setText(vipCodeResult)
                        viewModel.vipBeanLiveData.value?.cardID = vipCodeResult
                    }
                }
            }
        }
    }

    /**
     * Open so a subclass can bind extra data. Every setText here also fires that edit's watcher,
     * which writes the value back into the same bean. Money values are shown with two decimals, so
     * 12.5 appears as "12.50".
     */
    open fun bindViews(vipInfo: ManageVipBean) {
        //原会员卡号，名称等等数据都在这里可以拿到
        binding.vipNoEdit.setText(vipInfo.cardID)
        binding.vipNameEdit.setText(vipInfo.cardName)
        binding.vipMobileEdit.setText(vipInfo.mobile)
        binding.vipCardNoEdit.setText(vipInfo.outCardID)
        binding.vipBalanceEdit.setText(String.format("%.2f",vipInfo.money))
        binding.vipProductCostEdit.setText(String.format("%.2f",vipInfo.cardMoney))
        binding.vipPointEdit.setText(vipInfo.point.toString())
        //如果刷新时有推荐人，就设置推荐人，并置灰输入框
        if (vipInfo.refererName!=null){
            binding.vipRecommenderEdit.setText(vipInfo.refererCardID+"("+vipInfo.refererName+")")
            binding.vipRecommenderEdit.isEnabled = false
            binding.vipRecommenderVerify.text = "清除"
        }else{
            binding.vipRecommenderEdit.setText("")
            binding.vipRecommenderEdit.isEnabled = true
            binding.vipRecommenderVerify.text = "验证"
        }
        binding.vipIdEdit.setText(vipInfo.identityCode)
        binding.vipAddressEdit.setText(vipInfo.address)
        binding.vipLicenseEdit.setText(vipInfo.plateNumber)
        binding.vipRemarkEdit.setText(vipInfo.remark)
        //会员等级
        binding.vipLevel.text = vipInfo.levelName
        //男 女 保密
        binding.vipSex.text  = when (vipInfo.sex) {
            0 -> "女"
            1 -> "男"
            2 -> "保密"
            else -> ""
        }
        // The birthday shows only when year, month and day are all positive. A month of 0 leaves
        // the label blank.
        if (vipInfo.birthdayYear <= 0 || vipInfo.birthdayMonth <= 0 || vipInfo.birthdayDay <= 0) {
            binding.vipBirthday.text = ""
        } else {
            binding.vipBirthday.text = "${vipInfo.birthdayYear}年${vipInfo.birthdayMonth}月${vipInfo.birthdayDay}日"
        }
        //设置会员提成人员
        binding.vipCommission.text = vipInfo.staffName
        //设置所属门店
        binding.vipShop.text = vipInfo.shopName
        //设置支付方式
        binding.vipPayWay.text = vipInfo.payment?.name


        //设置自定义的属性
        setupCustomProperty(vipInfo.customFields)
    }

    /**
     * 校验填写的参数是否正确
     * 首先要判断自定义属性是否有必填项，有的话就校验，验证出错，控制是否显示错误信息区域，错误信息内容
     */
    open fun validate(): Boolean {
        // Checks run in a fixed order and stop at the first failure, which promptError shows. Most
        // checks apply only when the field's setting exists and has isRequired equal to 1. The
        // prompt area is hidden only when every check passes.
        val customFieldMap = viewModel.customFieldLiveData.value
        val vipAvatarFiled = customFieldMap?.get("Avatar")
        if (vipAvatarFiled!=null && vipAvatarFiled.isRequired==1){
            val avatar = viewModel.imgBase64
            if (avatar.isNullOrEmpty()){
                promptError("请选择头像")
                return false
            }
        }
        val vipCardNoField = customFieldMap?.get("CardID")
        val vipNameField = customFieldMap?.get("CardName")
        val vipMobileField = customFieldMap?.get("Mobile")
        val vipPasswordField = customFieldMap?.get("PassWord")
        val vipLevelField = customFieldMap?.get("LevelID")
        val vipCardNoExFiled = customFieldMap?.get("OutCardID")
        val vipShopField = customFieldMap?.get("ShopID")
        val vipMoneyFiled = customFieldMap?.get("Money")
        val vipPointFiled = customFieldMap?.get("Point")
        val vipProductCostFiled = customFieldMap?.get("CardMoney")
        val vipCommissionFiled = customFieldMap?.get("Staff")
        val vipSexField = customFieldMap?.get("Sex")
        val vipBirthdayFiled = customFieldMap?.get("Birthday")
        val vipRecommenderFiled = customFieldMap?.get("RefererCardID")
        val vipIdFiled = customFieldMap?.get("IdentityCode")
        val vipLicenseFiled = customFieldMap?.get("PlateNumber")
        val vipAddressFiled = customFieldMap?.get("Address")
        val vipRemarkFiled = customFieldMap?.get("Remark")
        val memberBean = viewModel.vipBeanLiveData.value
        if (TextUtils.isEmpty(memberBean?.cardID)&&vipCardNoField!=null){
            if (vipCardNoField.isRequired==1){
                promptError("请输入会员卡号")
                return false
            }
        }
        if (TextUtils.isEmpty(memberBean?.cardName)&&vipNameField!=null){
            if (vipNameField.isRequired==1){
                promptError("请输入会员姓名")
                return false
            }
        }
        //判断名字输入是否合法
        if (!CommonUtils.isVipNameInput(memberBean?.cardName)){
            promptError("会员姓名只能有汉字、字母、数字、下划线组成")
            return false
        }
        if (vipMobileField!=null&&vipMobileField.isRequired==1&&!CommonUtils.isPhoneNumber(memberBean?.mobile)){
            promptError("请输入正确的手机号")
            return false
        }
        //密码处理
        val memberPwd = memberBean?.passWord  //获取填写的密码
        // The confirmation is read from the widget itself because no watcher stores it in the
        // bean.
        val memerConPwd = binding.vipConformPasswordEdit.text.toString() //获取填写的确定密码
        if (TextUtils.isEmpty(memberPwd)&&vipPasswordField!=null){
            if (vipPasswordField.isRequired==1){
                promptError("请输入不少于三位的密码")
                return false
            }
        }
        // A non-empty password shorter than three characters fails, and so does one that differs
        // from the confirmation.
        if (!TextUtils.isEmpty(memberPwd)&&memberPwd!!.length<3){
            promptError("密码长度不能小于3位")
            return false
        }
        if (!TextUtils.isEmpty(memberPwd)&&!TextUtils.equals(memberPwd,memerConPwd)){
            promptError("两次输入的密码不一致")
            return false
        }
        if (memberBean?.levelBean==null&&vipLevelField!=null){
            if (vipLevelField.isRequired==1){
                promptError("请选择会员等级")
                return false
            }
        }
        if (TextUtils.isEmpty(memberBean?.outCardID)&&vipCardNoExFiled!=null){
            if (vipCardNoExFiled.isRequired==1){
                promptError("请输入卡面号")
                return false
            }
        }
        if (TextUtils.isEmpty(memberBean?.shopID)&&vipShopField!=null){
            if (vipShopField.isRequired==1){
                promptError("请选择所属门店")
                return false
            }
        }
        // The raw text is read here because the bean keeps only a parsed double, which cannot tell
        // an empty box from an entered zero.
        val vipMoney = binding.vipBalanceEdit.text.toString()
        if (TextUtils.isEmpty(vipMoney)&&vipMoneyFiled!=null){
            if (vipMoneyFiled.isRequired==1){
                promptError("请输入会员余额")
                return false
            }
        }
        val vipPoint = binding.vipPointEdit.text.toString()
        if (TextUtils.isEmpty(vipPoint)&&vipPointFiled!=null){
            if (vipPointFiled.isRequired==1){
                promptError("请输入会员积分")
                return false
            }
        }
        val vipCost = binding.vipProductCostEdit.text.toString()
        if (TextUtils.isEmpty(vipCost)&&vipProductCostFiled!=null){
            if (vipProductCostFiled.isRequired==1){
                promptError("请输入售卡工本费")
                return false
            }
        }
        // A non-zero card cost needs a payment method. "0.00" parses to 0.0 and needs none, while
        // "5" requires a paymentCode.
        if (ParseUtils.safeParseDouble(vipCost)!=0.0){
            if (memberBean?.paymentCode.isNullOrEmpty()) {
                promptError("请选择支付方式")
                return false
            }
        }
        val commissionList = memberBean?.commissionList
        if ((commissionList==null||commissionList.isEmpty())&&vipCommissionFiled!=null){
            if (vipCommissionFiled.isRequired==1){
                promptError("请选择提成员工")
                return false
            }
        }

        val referrer = memberBean?.referer
        if (TextUtils.isEmpty(referrer)&&vipRecommenderFiled!=null){
            if (vipRecommenderFiled.isRequired==1){
                promptError("请输入推荐人")
                return false
            }
        }
        // A non-empty referer needs a verify result whose first value equals the current referer
        // and whose message equals the success text. Editing the referer after verifying therefore
        // forces a new check.
        val verifyResult = viewModel.verifyResultLiveData.value
        if (!TextUtils.isEmpty(referrer)){
            if (verifyResult==null){
                promptError("请校验推荐人")
                return false
            }
            //如果和校验保持的推荐人不一致，需要重新校验
            if (!TextUtils.equals(verifyResult.first,memberBean?.referer)){
                promptError("请重新校验推荐人，已校验推荐人"+verifyResult.first+"，当前输入推荐人"+memberBean?.referer)
                return false
            }else if (!TextUtils.equals(verifyResult.second,"验证成功")){
                promptError("推荐人未校验成功")
                return false
            }
        }
        if (TextUtils.isEmpty(memberBean?.identityCode)&&vipIdFiled!=null){
            if (vipIdFiled.isRequired==1){
                promptError("请输入身份证号码")
                return false
            }
        }
        // A non-empty identity code must pass CommonUtils.isIdentityCard even when the field is
        // optional.
        if (!TextUtils.isEmpty(memberBean?.identityCode)&&!CommonUtils.isIdentityCard(memberBean?.identityCode)){
            promptError("请输入正确的身份证号码")
            return false
        }
        if (TextUtils.isEmpty(memberBean?.plateNumber)&&vipLicenseFiled!=null){
            if (vipLicenseFiled.isRequired==1){
                promptError("请输入车牌号")
                return false
            }
        }
        if (TextUtils.isEmpty(memberBean?.address)&&vipAddressFiled!=null){
            if (vipAddressFiled.isRequired==1){
                promptError("请输入地址")
                return false
            }
        }
        if (TextUtils.isEmpty(memberBean?.remark)&&vipRemarkFiled!=null){
            if (vipRemarkFiled.isRequired==1){
                promptError("请输入备注")
                return false
            }
        }
        //校验必填的自定义属性
        val customFields = memberBean?.customFields
        customFields?.forEach {
            if (it.isRequired && TextUtils.isEmpty(it.modelValue)){
                promptError("${it.fieldName}不能为空")
                return false
            }
        }
        binding.llPrompt.visibility = View.GONE
        return true
    }

    /**
     * 设置会员的自定义属性，处理流程可概括如下：
     * 1.首先判断自定义属性是否有内容，没有的话直接隐藏
     * 2.有的话，遍历集合，输入框填充输入框布局，选择框填充选择框布局
     * 3.输入框可以随意输入，日期类型的选择框弹出时间选择窗口，其余选择框弹出选项选择窗口
     */
    private fun setupCustomProperty(customField: List<FieldPair>?) {
        // Rows are removed before being rebuilt, so repeated binds do not stack duplicates.
        // customType 1 and 2 become text inputs, and 2 is limited to decimal numbers. Type 3
        // becomes a date selector and type 4 an option selector. Any other type adds no row. The
        // last row's divider is made invisible.
        if (customField.isNullOrEmpty()){
            binding.customPropertyContainer.visibility = View.GONE
        }else{
            binding.customPropertyContainer.visibility = View.VISIBLE
            binding.customPropertyContainer.removeAllViews()
            customField.forEachIndexed { index, fieldPair ->
                if (fieldPair.customType==1||fieldPair.customType==2){
                    //输入框
                    val inputViewBinding = LayoutCustomFileInputBinding.inflate(
                        this.layoutInflater,
                        binding.customPropertyContainer, false
                    )
                    inputViewBinding.customFileTitle.text = fieldPair.fieldName
                    inputViewBinding.isMust.visibility = if (fieldPair.isRequired){View.VISIBLE} else {View.GONE}
                    if (index==customField.size-1){
                        inputViewBinding.divider.visibility = View.INVISIBLE
                    }
                    if (fieldPair.customType==2){
                        inputViewBinding.customFieldValue.inputType=InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }
                    // The saved value is filled in before the watcher is attached, so the initial
                    // fill is not written back.
                    inputViewBinding.customFieldValue.setText(fieldPair.modelValue)
                    inputViewBinding.customFieldValue.addTextChangedListener(CustomInputWatcher(fieldPair))
                    binding.customPropertyContainer.addView(inputViewBinding.root)
                }else if (fieldPair.customType==3||fieldPair.customType==4){
                    //选择框
                    val selectViewBinding = LayoutCustomFileSelectBinding.inflate(
                        this.layoutInflater,
                        binding.customPropertyContainer, false
                    )
                    selectViewBinding.customFileTitle.text = fieldPair.fieldName
                    selectViewBinding.selectCustomField.text = fieldPair.modelValue
                    //设置必填项标志
                    selectViewBinding.isMust.visibility = if (fieldPair.isRequired){View.VISIBLE} else {View.GONE}
                    if (index==customField.size-1){
                        selectViewBinding.divider.visibility = View.INVISIBLE
                    }
                    selectViewBinding.root.setOnClickListener {
                        if (fieldPair.customType==3){
                            // Dates are written as yyyy-MM-dd, and the picker opens on the current
                            // day.
                            val df = SimpleDateFormat("yyyy-MM-dd")
                            val calendar = Calendar.getInstance()
                            DatePickerDialog(
                                this,
                                { _, year, month, dayOfMonth ->
                                    calendar.set(year,month,dayOfMonth)
                                    selectViewBinding.selectCustomField.text = df.format(calendar.time)
                                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                            ).show()
                        }else{
                            // Options come from fieldValue split on "|". With "A|B|C" and the
                            // current text "B", the dialog preselects index 1. Empty text selects
                            // 0, and text not in the list gives -1. A null fieldValue opens no
                            // dialog.
                            fieldPair.fieldValue?.let { fi ->
                                val valueSplit = fi.split("|")
                                val fieldValueText = selectViewBinding.selectCustomField.text.toString()
                                val selectIndex = if (fieldValueText.isNotEmpty()) valueSplit.indexOf(fieldValueText) else 0
                                SingleChoiceDialog.Builder(this)
                                    .title("请选择")
                                    .choiceItems(valueSplit)
                                    .selectItem(selectIndex)
                                    .cancelBtnText("取消")
                                    .conformBtnText("确定")
                                    .conformListener(SelectValueListener(selectViewBinding,valueSplit))
                                    .build().show()
                            }
                        }
                    }
                    // Both the date picker and the option dialog only change the label text. This
                    // watcher carries that text into the field's modelValue, which validate
                    // checks.
                    selectViewBinding.selectCustomField.addTextChangedListener(CustomSelectWatcher(fieldPair))
                    binding.customPropertyContainer.addView(selectViewBinding.root)
                }
            }
        }
    }

    /**
     * Copies typed text into the FieldPair that the row was built for, so each row updates only
     * its own field.
     */
    private inner class CustomInputWatcher(private val mCustomField:FieldPair):TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            mCustomField.modelValue = s.toString()
        }

    }

    /**
     * Mirrors the selector label into its FieldPair whenever a date or option is chosen.
     */
    private inner class CustomSelectWatcher(private val  mCustomField: FieldPair):TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            mCustomField.modelValue = s.toString()
        }

    }
    
    /**
     * Used as the dialog's confirm callback. It sets the label to the option at the confirmed
     * index, and CustomSelectWatcher then stores that value.
     */
    private inner class SelectValueListener(private val selectBinding: LayoutCustomFileSelectBinding,private val valueArray:List<String>):Function1<Int,Unit>{
        override fun invoke(index: Int) {
            selectBinding.selectCustomField.text = valueArray[index]
        }

    }

    /**
     * 错误提示信息
     */
    protected fun promptError(errorMsg: String) {
        binding.llPrompt.visibility = View.VISIBLE
        binding.tvPrompt.text = errorMsg
    }

    /**
     * Asks the view model to cancel its pay-status query when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelQueryPayStatus()
    }

    /**
     * Applies the field settings map to each fixed row. The avatar row depends only on whether the
     * "Avatar" key is present, while the other rows go through setupView, which also honours
     * isUsed.
     */
    private fun setupViews(it: Map<String, CustomField>?) {

        val vipAvatarFiled = it?.get("Avatar")
        if (vipAvatarFiled==null){
            binding.avatarContainer.visibility = View.GONE
        }else{
            binding.avatarContainer.visibility = View.VISIBLE
            if (vipAvatarFiled.isRequired==1){
                binding.vipAvatarMust.visibility = View.VISIBLE
            }else{
                binding.vipAvatarMust.visibility = View.GONE
            }
        }

        val vipCardNoFiled = it?.get("CardID")
        setupView(
            vipCardNoFiled,
            binding.vipNoTitle,
            binding.vipNoMust,
            binding.vipNoEdit,
            binding.divider1,
            binding.vipNoScan
        )

        val vipNameFiled = it?.get("CardName")
        setupView(vipNameFiled, binding.vipNameTitle,binding.vipNameMust,
                binding.vipNameEdit,binding.divider2,null)

        val vipMobileFiled = it?.get("Mobile")
        setupView(vipMobileFiled,binding.vipMobileTitle,binding.vipMobileMust,binding.vipMobileEdit
            ,binding.divider3,null)

        val vipPasswordField = it?.get("PassWord")
        setupView(
            vipPasswordField,
            binding.vipPasswordTitle,
            binding.vipPwdMust, binding.vipPasswordEdit,binding.divider4,null)

        // The confirmation row follows the password setting but has no required marker and no
        // divider.
        setupView(
            vipPasswordField,
            binding.vipConformPasswordTitle,
            null, binding.vipConformPasswordEdit,null,null)

        val vipLevelField = it?.get("LevelID")
        setupView(vipLevelField,binding.vipLevelTitle,binding.vipLevelMust,binding.vipLevel,
        binding.divider5,null)

        val vipCardNoExField = it?.get("OutCardID")
        setupView(vipCardNoExField,binding.vipCardNoTitle,binding.vipCardNoMust,binding.vipCardNoEdit,
        binding.divider6,binding.vipCardNoScan)

        val vipShopField = it?.get("ShopID")
        setupView(
            vipShopField,
            binding.vipShopTitle,
            binding.vipShopMust,
            binding.vipShop,
            binding.divider7,
            null)

        val vipMoneyField = it?.get("Money")
        setupView(vipMoneyField,binding.vipBalanceTitle,binding.vipBalanceMust,binding.vipBalanceEdit,
        binding.divider8,binding.vipBalanceClear)

        val vipPointField = it?.get("Point")
        setupView(vipPointField,binding.vipPointTitle,binding.vipPointMust,binding.vipPointEdit,
        binding.divider9,binding.vipPointClear)

        val vipProductCostField = it?.get("CardMoney")
        setupView(vipProductCostField,binding.vipProductCostTitle,binding.vipProductCostMust,binding.vipProductCostEdit,
        binding.divider10,binding.vipProductCostClear)

        val vipCommissionField = it?.get("Staff")
        setupView(vipCommissionField,binding.vipCommissionTitle,binding.vipCommissionMust,
        binding.vipCommission,binding.divider12,null)

        val vipSexField = it?.get("Sex")
        setupView(vipSexField,binding.vipSexTitle,binding.vipSexMust,binding.vipSex,binding.divider13,null)

        val vipBirthdayField = it?.get("Birthday")
        setupView(vipBirthdayField,binding.vipBirthdayTitle,binding.vipBirthdayMust,
        binding.vipBirthday,binding.divider14,null)

        val vipRecommenderField = it?.get("RefererCardID")
        setupView(vipRecommenderField,binding.vipRecommenderTitle,binding.vipRecommenderMust,
        binding.vipRecommenderEdit,binding.divider15,binding.vipRecommenderVerify)

        val vipIdField = it?.get("IdentityCode")
        setupView(vipIdField,binding.vipIdTitle,binding.vipIdMust,binding.vipIdEdit,
        binding.divider16,null)

        val vipLicenseNoField = it?.get("PlateNumber")
        setupView(vipLicenseNoField,binding.vipLicenseTitle,binding.vipLicenseMust,binding.vipLicenseEdit,
            binding.divider17,null)

        val vipAddressField = it?.get("Address")
        setupView(vipAddressField,binding.vipAddressTitle,binding.vipAddressMust,binding.vipAddressEdit,
        binding.divider18,null)

        val vipRemarkField = it?.get("Remark")
        setupView(vipRemarkField,binding.vipRemarkTitle,binding.vipRemarkMust,
        binding.vipRemarkEdit,null,null)

    }

    /**
     * Hides the title, value, marker, divider and extra control when the setting is missing or
     * isUsed is 0. Otherwise it shows them, with the marker shown only when isRequired is 1.
     * Nullable views are skipped for rows that lack them.
     */
    private fun setupView(field: CustomField?,
                          titleView: View, mustView: View?,
                          valueView: View, dividerView: View?, extraView: View?) {
        if (field==null||field.isUsed==0){
            titleView.visibility = View.GONE
            mustView?.visibility = View.GONE
            valueView.visibility = View.GONE
            dividerView?.visibility = View.GONE
            extraView?.visibility = View.GONE
        }else{
            titleView.visibility = View.VISIBLE
            valueView.visibility = View.VISIBLE
            dividerView?.visibility = View.VISIBLE
            extraView?.visibility = View.VISIBLE
            if (field.isRequired==1){
                mustView?.visibility = View.VISIBLE
            }else{
                mustView?.visibility = View.GONE
            }
        }
    }

    /**
     * A card swipe fills the member number and moves the cursor to the end. The edit's watcher
     * stores the number as cardID, and an empty result is ignored.
     */
    override fun onSwipeCardResult(result: String?, errorCode: Int, errorMessage: String?) {
        if (!result.isNullOrEmpty()) {
            binding.vipNoEdit.setText(result)
            binding.vipNoEdit.setSelection(binding.vipNoEdit.length())
        }
    }
}
