package com.lanrobex.cateringmobile.common.bean;

/**
 * One entry of an activity's ApplyTimeSlot JSON: the days it applies on and its time of day.
 */
public class TimeSlotBean {
    /**	类型	int	0:按星期(0=周日...6=周六) 1:按日期(1...31) **/
    private int Type;
    /**	适用的星期或日期，逗号分隔	string **/
    private String DateStr;
    /**	开始时间	string **/
    private String StartTime;
    /**	结束时间	string **/
    private String EndTime;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getDateStr() {
        return DateStr;
    }

    public void setDateStr(String dateStr) {
        DateStr = dateStr;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}
