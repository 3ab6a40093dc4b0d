package com.lanrobex.cateringmobile.business.web.wvcore;

/**
 * 版本升级结果回调
 */
public interface UpgradeCallback {
    /**
     * 升级完成
     */
    void onUpgradeComplete();

    /**
     * 升级失败
     *
     * @param error 错误数据
     */
    void onUpgradeError(Throwable error);

    /**
     * 升级进度
     *
     * @param progress 百分比进度
     */
    void onUpgradeProcess(float progress);
}
