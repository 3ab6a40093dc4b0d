/*
 * Shows one member's profile and a grid of operations on that member, and allows each operation
 * only if the loaded member's state, expiry and the account's permissions permit it. initView
 * requests the detail through VipInfoViewModel and observes vipDetailLiveData. Each Success binds
 * the header fields and rebuilds the grid through createVipOperateList. A click reads the latest
 * Success value from the LiveData, so it acts on whatever was loaded last. Operations that change
 * the member open for a result, and a RESULT_OK return reloads the detail; a successful delete
 * closes the page with RESULT_OK.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.LanroBexLibrary
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.TimeUtil
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.vip.ui.adapter.VipOperator
import com.lanrobex.cateringmobile.business.vip.ui.adapter.VipOperatorAdapterFactory
import com.lanrobex.cateringmobile.business.vip.ui.adapter.createVipOperateList
import com.lanrobex.cateringmobile.business.vip.vm.VipInfoViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityVipDetailOperateBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter

import androidx.activity.viewModels

/**
 * 会员详情
 */
class VipDetailOperateActivity :
  BaseActivity<ActivityVipDetailOperateBinding>(ActivityVipDetailOperateBinding::inflate) {
  /**
   * Member id used for the detail request, the retry, the delete and the coupon route. It must be
   * assigned from the memId extra before initView runs, because reading an unassigned lateinit
   * property throws.
   */
  lateinit var memId: String

  private val viewModel: VipInfoViewModel by viewModels()
  /**
   * Created inside initView together with the click handler, so it exists only after that call.
   */
  private lateinit var adapter: JMultiTypeAdapter<VipOperator>

  override fun initView() {
    initBar(R.color.white)
    binding.titleContainer.tvTitle.text = "会员信息"
    binding.titleContainer.ivGoback.setOnClickListener {
      // Back always returns RESULT_OK, whether or not anything changed.
      setResult(RESULT_OK)
      finish()
    }
    binding.checkCoupon.setOnClickListener {
      ARouter.getInstance().build("/catering/coupon")
        .withString("memId", memId)
        .withInt("type", 1)
        .navigation(this)
    }
    // The request starts before the observer is attached below. LiveData hands its latest value to
    // an observer when it becomes active, so an early result is not lost.
    viewModel.getDetail(memId)
    binding.userOperate.layoutManager = GridLayoutManager(this, 4)
    adapter = JMultiTypeAdapter(VipOperatorAdapterFactory()) { it, data, _ ->
      it.itemView.setOnClickListener {
        // Only a Success value yields a member; while the detail is loading or after an error,
        // every click stops at the toast below.
        val vip = (viewModel.vipDetailLiveData.value as? Async.Success)?.data
        if (vip == null) {
          toast(this, "会员数据加载失败，无法操作")
          return@setOnClickListener
        }
        // A lost member (state 2) is stopped here before any operation, delete included.
        if (vip.state == 2) {//挂失
          toast(this, "会员已挂失，无法操作")
          return@setOnClickListener
        }
        // Top-up checks expiry and permission but not state 0, so a state-1 member still reaches
        // the recharge page. This branch passes toMemberInfo() rather than the VipInfo itself.
        if (data.id == 1) {//充值
          if (vip.hasOverdue()) {
            toast(this, "会员已经过期")
            return@setOnClickListener
          }
          if (!AccountManager.hasPermission("member.app.topup")) {
            toast(this, "没有充值权限，请联系管理员")
            return@setOnClickListener
          }
          ARouter.getInstance().build("/vip/recharge")
            .withParcelable("memInfo", vip.toMemberInfo())
            .navigation(this, REQUEST_RECHARGE)
        } else if (data.id == 2) {//充值记录
          // The record pages require state 0 and their own permission but skip the expiry check.
          // They open without a request code, so returning from them does not reload the detail.
          if (vip.state == 0) {
            if (AccountManager.hasPermission("member.app.memmanager.topuplog")) {
              ARouter.getInstance().build("/vip/rechargeRecord")
                .withParcelable("memInfo", vip)
                .navigation(this)
            } else {
              toast(this, "没有查看充值记录权限，请联系管理员")
            }
          } else toast(this, "账户已锁定")
        } else if (data.id == 3) {//消费记录
          if (vip.state == 0) {
            if (AccountManager.hasPermission("member.app.memmanager.consumelog")) {
              ARouter.getInstance().build("/vip/consumeRecord")
                .withParcelable("memInfo", vip)
                .navigation(this)
            } else {
              toast(this, "没有查看消费记录权限，请联系管理员")
            }
          } else toast(this, "账户已锁定")
        } else if (data.id == 5) {//修改资料
          //门店权限
          //非本店会员
          val accountInfo = AccountManager.accountLiveData.value
          // With no logged-in account, the user is sent to login instead.
          if (accountInfo == null) {
            LanroBexLibrary.config.jumpLoginActivity()
            return@setOnClickListener
          }
          val arguments = accountInfo.sysArguments

          // Blocks only when all conditions hold: the current shop is not the master shop, the
          // member belongs to another shop, and the system flag is 0. Example: shopId S2,
          // masterShopId S1, member shop S1, flag 0 gives the toast. At the master shop the check
          // always passes.
          if (!TextUtils.equals(accountInfo.masterShopId, accountInfo.shopId)//本家
            && !TextUtils.equals(vip.shopId, accountInfo.shopId)//本店会员
            && arguments != null
            && arguments.memberIsModifyBetweenShop == 0
          ) {
            toast(
              this,
              "非本店会员，请开启允许修改其它门店会员资料"
            )
            return@setOnClickListener
          }
          if (vip.state == 0) {
            if (vip.hasOverdue()) {
              toast(this, "会员已经过期")
              return@setOnClickListener
            }
            if (!AccountManager.hasPermission("member.app.memmanager.edit")) {
              toast(this, "没有修改会员资料权限，请联系管理员")
              return@setOnClickListener
            }
            // Null money or point is sent as 0.0, so both extras are always set.
            ARouter.getInstance().build("/vip/modify")
              .withString("memId", vip.memId)
              .withDouble("money", vip.money ?: 0.0)
              .withDouble("point", vip.point ?: 0.0)
              .navigation(this, REQUEST_MODIFY_INFO)
          } else toast(this, "账户已锁定")

        } else if (data.id == 6) {//等级调整
          if (vip.state == 0) {
            if (vip.hasOverdue()) {
              toast(this, "会员已经过期")
              return@setOnClickListener
            }
            if (!AccountManager.hasPermission("member.app.memmanager.changelevel")) {
              toast(this, "没有调整会员等级权限，请联系管理员")
              return@setOnClickListener
            }
            ARouter.getInstance().build("/vip/modifyLevel")
              .withParcelable("memInfo", vip)
              .navigation(this, REQUEST_MODIFY_LEVEL)
          } else toast(this, "账户已锁定")
        } else if (data.id == 7) {//换卡号
          if (vip.state == 0) {
            if (vip.hasOverdue()) {
              toast(this, "会员已经过期")
              return@setOnClickListener
            }
            if (!AccountManager.hasPermission("member.app.memmanager.changecard")) {
              toast(this, "没有更换卡号权限，请联系管理员")
              return@setOnClickListener
            }
            ARouter.getInstance().build("/vip/modifyNo")
              .withParcelable("memInfo", vip)
              .navigation(this, REQUEST_MODIFY_NO)
          } else toast(this, "账户已锁定")
        } else if (data.id == 8) {//修改密码
          if (vip.state == 0) {
            if (vip.hasOverdue()) {
              toast(this, "会员已经过期")
              return@setOnClickListener
            }
            if (!AccountManager.hasPermission("member.app.memmanager.editpwd")) {
              toast(this, "没有修改密码权限，请联系管理员")
              return@setOnClickListener
            }
            ARouter.getInstance().build("/vip/modifyPwd")
              .withParcelable("memInfo", vip)
              .navigation(this, REQUEST_MODIFY_PWD)
          } else toast(this, "账户已锁定")
        } else if (data.id == 9) {//锁定账户
          // Locking checks expiry and permission but not state, so it also opens for a member in
          // state 1.
          if (vip.hasOverdue()) {
            toast(this, "会员已经过期")
            return@setOnClickListener
          }
          if (!AccountManager.hasPermission("member.app.memmanager.lock")) {
            toast(this, "没有锁定账户权限，请联系管理员")
            return@setOnClickListener
          }
          ARouter.getInstance().build("/vip/lockAccount")
            .withParcelable("memInfo", vip)
            .navigation(this, REQUEST_LOCK_ACCOUNT)
        } else if (data.id == 4) {//积分记录
          if (vip.state == 0) {
            if (AccountManager.hasPermission("member.app.memmanager.pointlog")) {
              ARouter.getInstance().build("/vip/pointRecord")
                .withParcelable("memInfo", vip)
                .navigation(this)
            } else {
              toast(this, "没有查看积分记录权限，请联系管理员")
            }
          } else toast(this, "账户已锁定")
        } else if (data.id == 10) {//会员延期
          if (vip.state == 0) {
            // passDate 0 is the same "永久有效" case that bindView shows, so there is nothing to
            // extend. This branch has no expiry check, so an expired member can still be extended.
            if (vip.passDate == 0L) {
              toast(this, "会员有效期为永久有效，无需延期")
              return@setOnClickListener
            }
            if (!AccountManager.hasPermission("member.app.memmanager.delay")) {
              toast(this, "没有会员延期权限，请联系管理员")
              return@setOnClickListener
            }
            ARouter.getInstance().build("/vip/delay")
              .withParcelable("memInfo", vip)
              .navigation(this, REQUEST_DELAY)
          } else toast(this, "账户已锁定")
        } else if (data.id == 11) {//删除会员
          // Delete checks only the permission; state 2 was already rejected above.
          if (AccountManager.hasPermission("member.app.memmanager.delete")) {
            CommonConformDialog.Builder(this)
              .setTitle("删除会员")
              .setMessage("确定删除该会员？")
              .setCancelText("取消")
              .setConformText("确定")
              .setConformListener {
                // Deletes by the extra's memId, not vip.memId. The outcome arrives through
                // deleteResultLiveData.
                viewModel.deleteVip(memId)
              }
              .build()
              .show()
          } else {
            toast(this, "没有删除会员权限，请联系管理员")
          }
        }
      }
    }
    binding.userOperate.adapter = adapter
    viewModel.vipDetailLiveData.observe(this) {
      when (it) {
        is Async.Loading -> {
          showLoading()
        }
        is Async.Success -> {
          showContent()
          bindView(it.data)
          // createVipOperateList receives the member, so the grid is rebuilt from each fresh load.
          adapter.addRefreshData(createVipOperateList(it.data))
        }
        is Async.Error -> {
          // An Error is expected to carry a message; a null msg throws here.
          showError(it.msg!!)
        }
        is Async.Empty -> {}
      }
    }
    viewModel.deleteResultLiveData.observe(this) {
      toast(this, it)
      // Success is recognised only by this exact text. Any other message is shown as a toast and
      // the page stays open.
      if (TextUtils.equals(it, "删除成功")) {
        setResult(RESULT_OK)
        finish()
      }
    }
  }


  private fun bindView(it: VipInfo?) {
    if (it == null) return
    // An avatar starting with "http" is used as it is; otherwise imgServerPath is put in front, so
    // "/a.png" becomes imgServerPath + "/a.png".
    GlideUtils.loadCircleImage(
      if (it.avatar?.startsWith("http") == true)
        it.avatar
      else AppConfig.imgServerPath + it.avatar,
      binding.vipAvatar,
      R.drawable.default_avatar
    )

    binding.vipName.text = it.cardName
    binding.vipMobile.text = it.levelName.toString()
    binding.vipCardId.text = "卡号：${it.cardID}"
    binding.couponCount.text = "${it.couponNum}张"
    binding.totalAmount.text = "￥${ParseUtils.numberFormat(it.money ?: 0.0, 2)}"
    binding.totalPoint.text = ParseUtils.numberFormat(it.point ?: 0.0, 2)
    val state = it.state
    // Overdue wins over state, so a member who is both expired and locked shows the overdue icon.
    if (it.hasOverdue() || state != 0) {
      binding.overDueFlag.visibility = View.VISIBLE
      if (it.hasOverdue()) {
        binding.overDueFlag.setImageResource(R.drawable.ic_vip_overdue)
      } else if (it.state?.equals(0) != true) {
        binding.overDueFlag.setImageResource(R.drawable.ic_vip_locked)
      }
    } else {
      binding.overDueFlag.visibility = View.GONE
    }
    binding.cardOverdue.text =
      if (it.passDate == 0L) "过期时间：永久有效" else "过期时间：${CommonUtils.getRSpitDate(it.passDate.toString())}"
    // 0 shows as normal and 1 as locked; any other value, null included, shows as lost.
    binding.userState.text = "会员状态：${
      when (it.state) {
        0 -> "正常"
        1 -> "锁定"
        else -> "挂失"
      }
    }"
    binding.userMobile.text = "手机号码：${it.mobile}"
    // Birth year 0 means no birthday, which prints an empty value. Month and day are not padded,
    // so the output looks like 1990-3-7.
    binding.userBirthday.text =
      "会员生日：${if (it.birthdayYear != 0) "${it.birthdayYear}-${it.birthdayMonth}-${it.birthdayDay}" else ""}"
    binding.createShop.text = "开卡门店：${it.shopName ?: ""}"
    binding.createTime.text = "开卡时间：${CommonUtils.getRSpitDate(it.createTime.toString())}"
    binding.userPay.text = "会员付费：￥${ParseUtils.numberFormat(it.cardMoney ?: 0.0, 2)}"
    binding.userRecommend.text =
      "推荐人：${if (TextUtils.isEmpty(it.refererName)) "无" else it.refererName}"
  }

  /**
   * Whole years since memBirthday, using a 360-day year (30 × 12 days). For example, 720 elapsed
   * days give 2. Returns 0 for a null member or birth year 0.
   */
  private fun getYearOld(it: VipInfo?): Int {
    if (it == null) return 0
    if (it.birthdayYear == 0) return 0
    val birthdayT = TimeUtil.parseTime(it.memBirthday, "yyyy-MM-dd")
    val currentT = System.currentTimeMillis()
    val oneYear = 1000L * 60 * 60 * 24 * 30 * 12
    return ((currentT - birthdayT) / oneYear).toInt()
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only successful returns from the listed requests reload the detail. A cancelled result
    // leaves the shown data as it is.
    if (resultCode == RESULT_OK) {
      when (requestCode) {
        REQUEST_RECHARGE, REQUEST_MODIFY_INFO, REQUEST_MODIFY_LEVEL,
        REQUEST_MODIFY_NO, REQUEST_MODIFY_PWD, REQUEST_LOCK_ACCOUNT, REQUEST_DELAY -> {
          viewModel.getDetail(memId)
        }
      }
    }
  }

  private fun showLoading() {
    binding.loadingView.visibility = View.VISIBLE
    binding.errorView.visibility = View.GONE
  }

  private fun showContent() {
    binding.loadingView.visibility = View.GONE
    binding.errorView.visibility = View.GONE
  }

  private fun showError(msg: String) {
    binding.loadingView.visibility = View.GONE
    binding.errorView.visibility = View.VISIBLE
    // Retry sends the same request again; the observer then switches back to the loading view.
    binding.errorView.showEmptyBtn(0, "重试", msg) {
      viewModel.getDetail(memId)
    }
  }

  /**
   * Codes that tell apart which sub-page returned; onActivityResult treats all seven the same way.
   */
  companion object {
    const val REQUEST_RECHARGE = 1
    const val REQUEST_MODIFY_INFO = 2
    const val REQUEST_MODIFY_LEVEL = 3
    const val REQUEST_MODIFY_NO = 4
    const val REQUEST_MODIFY_PWD = 5
    const val REQUEST_LOCK_ACCOUNT = 6
    const val REQUEST_DELAY = 7
  }
}
