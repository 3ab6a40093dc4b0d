/*
 * Carries two lists of notice entities, a general list and a caution list, as a plain bean; each
 * getter and setter passes the list reference straight through, with no copy and no null check.
 */
package com.lanrobex.cateringmobile.common.notice;

import java.util.List;

public class BeforeLoginNoticeBean {
    private List<BeforeLoginNoticeEntity> list;
    private List<BeforeLoginNoticeEntity> CautionNotices;

    public List<BeforeLoginNoticeEntity> getList() {
        return list;
    }

    public void setList(List<BeforeLoginNoticeEntity> list) {
        this.list = list;
    }

    public List<BeforeLoginNoticeEntity> getCautionNotices() {
        return CautionNotices;
    }

    public void setCautionNotices(List<BeforeLoginNoticeEntity> cautionNotices) {
        CautionNotices = cautionNotices;
    }
}
