/*
 * Shows a member's detail page. The member id arrives as a launch argument, and initView starts a
 * VipDetailViewModel request with it. The resulting Async states switch the page between the
 * loading, error and content views. On success, bindView fills in the card summary, personal
 * details, birthday with age, and a tag list built by an inline adapter. A title-bar action
 * finishes with RESULT_OK, and a button opens the coupon screen for the same memId.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.TimeUtil
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.model.VipTag
import com.lanrobex.cateringmobile.business.catering.vm.VipDetailViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityVipDetailBinding
import android.graphics.Color
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.library.lucklibrary.util.ScreenUtils

class VipDetailActivity : BaseActivity<ActivityVipDetailBinding>(
    ActivityVipDetailBinding::inflate
) {

    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: VipDetailViewModel by viewModels()

    // <editor-fold desc="arg" defaultState="collapsed">

    @Autowired
    @JvmField
    var memId: String? = null

    /**
     * Like memId above, this is filled from the launching Intent by the Autowired injector. With
     * the default 0 the logout action still shows, because only a negative value hides it.
     */
    @Autowired
    @JvmField
    var canDelete: Int = 0

    // </editor-fold>

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "会员详情"
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        if (canDelete >= 0) {
            binding.titleContainer.tvRight.visibility = View.VISIBLE
            binding.titleContainer.tvRight.text = "退出登录"
            binding.titleContainer.tvRight.setOnClickListener {
                // setResult must be called before finish() for the launching activity to receive
                // RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        binding.checkCoupon.setOnClickListener {
            ARouter.getInstance().build("/catering/coupon")
                .withString("memId", memId)
                .navigation(this)
        }
        // Without a member id no request is made, and the error view shows instead.
        if (memId != null) {
            viewModel.getDetail(memId!!)
        } else {
            showError("会员id为空，请退出")
        }
        viewModel.resultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    showLoading()
                }

                is Async.Error -> {
                    showError(it.msg!!)
                }

                is Async.Success -> {
                    showContent()
                    // A null payload leaves every field unchanged, because bindView skips null.
                    bindView(it.data)
                }

                else -> {}
            }
        }
    }

    private fun bindView(vipInfo: VipInfo?) {
        vipInfo?.let {
            binding.vipName.text = it.cardName
            binding.vipLevel.text = it.levelName
            binding.vipMobile.text = "手机：${it.mobile}"
            binding.vipCardId.text = "卡号：${it.cardID}"

            binding.couponCount.text = "${it.couponNum}张"
            // A null money or point value is formatted as 0.0 rather than shown as null.
            binding.totalAmount.text = "￥${ParseUtils.numberFormat(it.money ?: 0.0, 2)}"
            binding.totalPoint.text = ParseUtils.numberFormat(it.point ?: 0.0, 2)

            binding.cardNumber.text = "卡号：${it.cardID}"
            binding.userName.text = "姓名：${it.cardName}"
            binding.userMobile.text = "手机号：${it.mobile}"

            // Only birthdayType 1 gets the first label; any other value gets the second.
            val birth = if (it.birthdayType == 1) "阳历" else "阴历"
            // A birthdayYear of 0 counts as "not filled", so the age is not shown either.
            val birthdayStr = if (it.birthdayYear != 0) {
                "${it.birthdayYear}/${it.birthdayMonth}/${it.birthdayDay}"
            } else null
            // The age is computed from the memBirthday string, not from the three birthday fields
            // shown beside it.
            val ageStr = getYearOld(it)
            binding.userBirthday.text = if (birthdayStr == null) "生日：未填写"
            else "生日：$birth $birthdayStr ${ageStr}岁"

            binding.createShop.text = "开卡门店：${it.openCardShopName}"
            binding.createTime.text = "开卡时间：${CommonUtils.getDate(it.openCardTime.toString())}"

            // A new adapter is built on every bind and reads the tag list of this vipInfo.
            val adapter = object : BaseAdapter() {
                override fun getCount(): Int {
                    // A null tag list gives a count of 0, so getItem and getView are never reached
                    // in that case.
                    return it.tagList?.size ?: 0
                }

                override fun getItem(position: Int): VipTag {
                    return it.tagList!![position]
                }

                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }

                override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                    // A new TextView is created for each position; convertView is not reused.
                    val tagView = TextView(this@VipDetailActivity)
                    tagView.text = getItem(position).TagName
                    tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    tagView.setTextColor(Color.WHITE)
                    // Long tag names stay on one line, capped at 120dp wide.
                    tagView.maxWidth = ScreenUtils.dip2Px(120f)
                    tagView.setSingleLine()
                    tagView.setPadding(
                        ScreenUtils.dip2Px(8f),
                        ScreenUtils.dip2Px(4f),
                        ScreenUtils.dip2Px(8f),
                        ScreenUtils.dip2Px(4f)
                    )
                    // TagColor must be a string that Color.parseColor accepts, such as #RRGGBB;
                    // otherwise it throws IllegalArgumentException.
                    tagView.setBackgroundColor(Color.parseColor(getItem(position).TagColor))

                    val lp = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Each tag gets a 10dp left margin.
                    lp.leftMargin = ScreenUtils.dip2Px(10f)
                    tagView.layoutParams = lp
                    return tagView
                }
            }

            binding.userPortrait.adapter = adapter
            binding.userPortrait.setSelectMode(0)
        }
    }

    /**
     * 获取年龄 只显示年份 避免取场景出入太大
     */
    private fun getYearOld(vipInfo: VipInfo?): Int {
        // Returns 0 when there is no info or no birth year, matching the "not filled" branch in
        // bindView.
        if (vipInfo == null) return 0
        if (vipInfo.birthdayYear == 0) return 0
        // memBirthday is in yyyy-MM-dd form. Whole years are the difference of the two yyyyMMdd
        // numbers over 10000, e.g. 20261215 - 19900520 gives 36.
        return (ParseUtils.safeParseInt(TimeUtil.currentTimeToDate("yyyyMMdd")) - ParseUtils.safeParseInt(vipInfo.memBirthday?.replace("-", ""))) / 10000
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Both overlays are hidden, which leaves the content underneath visible.
     */
    private fun showContent() {
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showError(msg: String) {
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            // The retry button re-runs the same request, and does nothing when memId is null.
            memId?.let { viewModel.getDetail(it) }
        }
    }
}
