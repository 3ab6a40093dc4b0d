/*
 * A Parcelable record for one promotion activity, holding its configuration, the amounts worked
 * out for the current order, selection and match flags, and the IDs of goods swapped in by the
 * activity. Parcel transfer runs through writeToParcel, and back through either the Parcel
 * constructor or readFromParcel. Those three methods must keep the same field sequence, because
 * the Parcel stores values by position and not by name. copy() duplicates an instance by
 * reflection, and getRuleStr() turns the nth-item settings into a display string for ActType 7.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrobex.cateringmobile.common.bean.GiveConponBean;
import com.lanrobex.cateringmobile.common.bean.GiveDeposit;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the change-goods list and the rule string, members are plain accessors. No validation
 * is done on set, so any range checks belong to the caller.
 */
public class ActivityBean implements Parcelable {

    /**
     * Public, yet also exposed through getAccountType and setAccountType, so it can be written
     * directly, bypassing the setter.
     */
    public int AccountType;
    private int ActType;
    private long CreateTime;
    private double LimitUsedAmount;//促销最低消费
    private int IsGiveMoney;
    private double GiveMoney;
    private int IsGivePoint;
    private double GivePoint;
    private int IsGiveConpon;
    private int IsReduceAmount;
    private double ReduceAmount;
    private int ValidType;
    private long ValidStartTime;
    private long ValidEndTime;
    private int ActIsDouble;
    private int SubIsDouble;
    private int PointIsDouble;
    /**
     * Id, ActName and ValidDays start as empty strings, so a freshly constructed bean returns ""
     * rather than null. After unparcelling they hold whatever was written, which may include null.
     */
    private String Id="";
    private String ActName="";
    private String ValidDays="";
    private List<GiveConponBean> GiveConpon;

    /**
     * The three real* fields hold per-order results rather than activity configuration. They are
     * public and are also carried through the Parcel.
     */
    public double realGiveMoney;//本次消费赠送金额
    public double realGivePoint;//本次消费赠送积分
    public double realReduceAmount;//本次消费减金额
    /**
     * There is a getter but no setter. In this class the value is assigned only when reading from
     * a Parcel and when copy() transfers fields.
     */
    private double ActivityAmount;//订单已使用活动的优惠金额（UseActList）

    /**
     * getRuleStr reads this as 0 for discount, 1 for an amount off and 2 for a fixed price. Any
     * other value yields an empty rule string.
     */
    private int NthActRule;//第几份活动规则0=按折扣，1=直接减，2=打固定价
    private int NthActComputeType;
    private int NthActComputeCopies;//第几份0,1,2,3....
    private double NthActComputeAmount;//单价

    private String NthActGoods;//满足活动商品
    private String ApplyTimeSlot;//适用时间段 [12-15]

    private double WholeDiscount;//全场单折规则：0.7
    private int LimitGoodsWay;//限制商品方式；0表示限制，1表示赠送
    private String LimitGoods="";//促销消费限制商品IDs
    /**
     * Written to and read from the Parcel and set by setChangeActGood, but isChangeActGood does
     * not consult it.
     */
    private boolean changeActGood;
    private boolean notUse;
    private boolean canUse;

    private boolean select;

    private boolean matched;

    /**
     * Stays null until the first addChangeActGood call. Code reading it through
     * getChangeActGoodList must allow for null.
     */
    private List<String> changeActGoodList;

    private int IsGiveDeposit;//0表示赠送预存次数，1表示赠送预存金额
    private GiveDeposit GiveDeposit;//活动满足赠送预存

    /**
     * No-argument constructor used by copy(). Numeric fields start at zero, booleans at false and
     * lists at null.
     */
    public ActivityBean() {
    }

    public int getAccountType() {
        return AccountType;
    }

    public void setAccountType(int accountType) {
        AccountType = accountType;
    }

    public int getActType() {
        return ActType;
    }

    public void setActType(int actType) {
        ActType = actType;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public double getLimitUsedAmount() {
        return LimitUsedAmount;
    }

    public void setLimitUsedAmount(double limitUsedAmount) {
        LimitUsedAmount = limitUsedAmount;
    }

    public int getIsGiveMoney() {
        return IsGiveMoney;
    }

    public void setIsGiveMoney(int isGiveMoney) {
        IsGiveMoney = isGiveMoney;
    }

    public double getGiveMoney() {
        return GiveMoney;
    }

    public void setGiveMoney(double giveMoney) {
        GiveMoney = giveMoney;
    }

    public int getIsGivePoint() {
        return IsGivePoint;
    }

    public void setIsGivePoint(int isGivePoint) {
        IsGivePoint = isGivePoint;
    }

    public double getGivePoint() {
        return GivePoint;
    }

    public void setGivePoint(double givePoint) {
        GivePoint = givePoint;
    }

    public int getIsGiveConpon() {
        return IsGiveConpon;
    }

    public void setIsGiveConpon(int isGiveConpon) {
        IsGiveConpon = isGiveConpon;
    }

    public int getIsReduceAmount() {
        return IsReduceAmount;
    }

    public void setIsReduceAmount(int isReduceAmount) {
        IsReduceAmount = isReduceAmount;
    }

    public double getReduceAmount() {
        return ReduceAmount;
    }

    public void setReduceAmount(double reduceAmount) {
        ReduceAmount = reduceAmount;
    }

    public int getValidType() {
        return ValidType;
    }

    public void setValidType(int validType) {
        ValidType = validType;
    }

    public long getValidStartTime() {
        return ValidStartTime;
    }

    public void setValidStartTime(long validStartTime) {
        ValidStartTime = validStartTime;
    }

    public long getValidEndTime() {
        return ValidEndTime;
    }

    public void setValidEndTime(long validEndTime) {
        ValidEndTime = validEndTime;
    }

    public int getActIsDouble() {
        return ActIsDouble;
    }

    public void setActIsDouble(int actIsDouble) {
        ActIsDouble = actIsDouble;
    }

    public int getSubIsDouble() {
        return SubIsDouble;
    }

    public void setSubIsDouble(int subIsDouble) {
        SubIsDouble = subIsDouble;
    }

    public int getPointIsDouble() {
        return PointIsDouble;
    }

    public void setPointIsDouble(int pointIsDouble) {
        PointIsDouble = pointIsDouble;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getActName() {
        return ActName;
    }

    public void setActName(String actName) {
        ActName = actName;
    }

    public String getValidDays() {
        return ValidDays;
    }

    public void setValidDays(String validDays) {
        ValidDays = validDays;
    }

    public List<GiveConponBean> getGiveConpon() {
        return GiveConpon;
    }

    public void setGiveConpon(List<GiveConponBean> giveConpon) {
        GiveConpon = giveConpon;
    }

    public double getRealReduceAmount() {
        return realReduceAmount;
    }

    /**
     * The only public read of ActivityAmount. Its value comes from the Parcel or from a copied
     * instance.
     */
    public double getActivityAmount() { return ActivityAmount; }

    public void setRealReduceAmount(double realReduceAmount) {
        this.realReduceAmount = realReduceAmount;
    }

    public int getNthActRule() {
        return NthActRule;
    }

    public void setNthActRule(int nthActRule) {
        NthActRule = nthActRule;
    }

    public int getNthActComputeType() {
        return NthActComputeType;
    }

    public void setNthActComputeType(int nthActComputeType) {
        NthActComputeType = nthActComputeType;
    }

    public int getNthActComputeCopies() {
        return NthActComputeCopies;
    }

    public void setNthActComputeCopies(int nthActComputeCopies) {
        NthActComputeCopies = nthActComputeCopies;
    }

    public double getNthActComputeAmount() {
        return NthActComputeAmount;
    }

    public void setNthActComputeAmount(double nthActComputeAmount) {
        NthActComputeAmount = nthActComputeAmount;
    }

    public String getNthActGoods() {
        return NthActGoods;
    }

    public void setNthActGoods(String nthActGoods) {
        NthActGoods = nthActGoods;
    }

    public String getApplyTimeSlot() {
        return ApplyTimeSlot;
    }

    public void setApplyTimeSlot(String applyTimeSlot) {
        ApplyTimeSlot = applyTimeSlot;
    }

    /**
     * Sets only the boolean field. The answer from isChangeActGood depends on changeActGoodList
     * instead.
     */
    public void setChangeActGood(boolean changeActGood) {
        this.changeActGood = changeActGood;
    }

    public boolean isNotUse() {
        return notUse;
    }

    public void setNotUse(boolean notUse) {
        this.notUse = notUse;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Returns the same field as isSelect, so both accessors always agree.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public double getRealGiveMoney() {
        return realGiveMoney;
    }

    public void setRealGiveMoney(double realGiveMoney) {
        this.realGiveMoney = realGiveMoney;
    }

    public double getRealGivePoint() {
        return realGivePoint;
    }

    public void setRealGivePoint(double realGivePoint) {
        this.realGivePoint = realGivePoint;
    }

    public double getWholeDiscount() {
        return WholeDiscount;
    }

    public void setWholeDiscount(double wholeDiscount) {
        WholeDiscount = wholeDiscount;
    }

    public int getLimitGoodsWay() {
        return LimitGoodsWay;
    }

    public void setLimitGoodsWay(int limitGoodsWay) {
        LimitGoodsWay = limitGoodsWay;
    }

    public String getLimitGoods() {
        return LimitGoods;
    }

    public void setLimitGoods(String limitGoods) {
        LimitGoods = limitGoods;
    }

    public int getIsGiveDeposit() {
        return IsGiveDeposit;
    }

    public void setIsGiveDeposit(int isGiveDeposit) {
        IsGiveDeposit = isGiveDeposit;
    }

    public com.lanrobex.cateringmobile.common.bean.GiveDeposit getGiveDeposit() {
        return GiveDeposit;
    }

    public void setGiveDeposit(com.lanrobex.cateringmobile.common.bean.GiveDeposit giveDeposit) {
        GiveDeposit = giveDeposit;
    }

    public boolean isCanUse() {
        return canUse;
    }

    /**
     * Returns the same field as isCanUse.
     */
    public boolean getCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    /**
     * Derived from the list, not from the changeActGood field. A null list or an empty list both
     * give false, so clearChangeActGood turns this to false.
     */
    public boolean isChangeActGood(){
      return changeActGoodList != null && changeActGoodList.size()>0;
    }

    public List<String> getChangeActGoodList() {
        return changeActGoodList;
    }

    /**
     * Adds a goods ID at most once and keeps insertion order. For example, adding "A", "B", then
     * "A" again leaves the list as [A, B].
     */
    public void addChangeActGood(String goodsId) {
        // Creates the list lazily on the first add, which is why the other list methods must
        // tolerate null.
        if (changeActGoodList == null) changeActGoodList = new ArrayList<>();
        if (!this.changeActGoodList.contains(goodsId))
            changeActGoodList.add(goodsId);
    }

    /**
     * Does nothing when no ID was ever added. Otherwise it removes the first matching ID, and an
     * ID that is absent is ignored.
     */
    public void removeChangeActGood(String id) {
        if (changeActGoodList == null) return;
        changeActGoodList.remove(id);
    }

    /**
     * Empties the list but keeps the instance, so getChangeActGoodList then returns an empty list
     * rather than null.
     */
    public void clearChangeActGood(){
        if (changeActGoodList == null) return;
        changeActGoodList.clear();
    }

    /**
     * Builds a display string of the form "第N份…" from NthActRule, NthActComputeCopies and
     * NthActComputeAmount. It returns "" for every other activity type.
     */
    public String getRuleStr() {
        if (getActType() == 7) {
            String condition = "";
            int rule = getNthActRule();
            double price = getNthActComputeAmount();
            int copies = getNthActComputeCopies();
            // The amount is divided by 10 to form the discount figure. For example, copies 2 and
            // amount 8.0 give "第2份0.8折".
            if (rule == 0) {
                //按折扣
                condition = "第" + copies + "份" + (price / 10) + "折";
            } else if (rule == 1) {
                // Double concatenation keeps the decimal. For example, copies 3 and amount 5.0
                // give "第3份减5.0元".
                condition="第"+copies+"份减"+price+"元";
            } else if (rule == 2) {
                // Fixed-price form. For example, copies 2 and amount 9.9 give "第2份9.9元". A rule
                // value other than 0, 1 or 2 leaves condition as "".
                condition="第"+copies+"份"+price+"元";
            }
            return condition;
        }
        return "";
    }

    /**
     * Shallow copy by reflection. Lists and the GiveDeposit object are shared by reference, so a
     * change through the copy's changeActGoodList or GiveConpon is seen by the original.
     */
    public ActivityBean copy() {
        ActivityBean activityBean = new ActivityBean();
        Class clazz = this.getClass();
        Class clazz2 = activityBean.getClass();
        // getDeclaredFields returns private fields too. Field.set on them can only succeed because
        // they are declared in this same class.
        Field[] fields = clazz.getDeclaredFields();
        Field[] fields2 = clazz2.getDeclaredFields();
        try {
            for (int i = 0; i < fields.length; i++) {
                // Pairing by index works because both arrays come from the same class, so fields
                // line up in the same order. Only the instance fields are copied (CREATOR is static final).
                if (java.lang.reflect.Modifier.isStatic(fields[i].getModifiers())) continue;
                // Each instance field is assigned from this bean to the new one. Primitives are
                // copied by value, and objects by reference.
                fields2[i].set(activityBean, fields[i].get(this));
            }
        } catch (Throwable e) {
            // Any reflection failure is only printed. The caller still receives the bean with
            // whatever fields were set before the failure.
            e.printStackTrace();
        }
        return activityBean;
    }

    /**
     * Used by CREATOR. The read order must match writeToParcel exactly, and a single mismatched
     * type or position shifts every later value.
     */
    protected ActivityBean(Parcel in) {
        AccountType = in.readInt();
        ActType = in.readInt();
        // LimitUsedAmount comes before CreateTime here because writeToParcel writes them in that
        // order, even though the fields are declared the other way round.
        LimitUsedAmount = in.readDouble();
        CreateTime = in.readLong();
        IsGiveMoney = in.readInt();
        GiveMoney = in.readDouble();
        IsGivePoint = in.readInt();
        GivePoint = in.readDouble();
        IsGiveConpon = in.readInt();
        IsReduceAmount = in.readInt();
        ReduceAmount = in.readDouble();
        ValidType = in.readInt();
        ValidStartTime = in.readLong();
        ValidEndTime = in.readLong();
        ActIsDouble = in.readInt();
        SubIsDouble = in.readInt();
        PointIsDouble = in.readInt();
        Id = in.readString();
        ActName = in.readString();
        ValidDays = in.readString();
        // A fresh list is created before readList, so GiveConpon is never null after unparcelling.
        GiveConpon = new ArrayList<>();
        in.readList(this.GiveConpon, GiveConponBean.class.getClassLoader());
        realGiveMoney = in.readDouble();
        realGivePoint = in.readDouble();
        realReduceAmount = in.readDouble();
        NthActRule = in.readInt();
        NthActComputeType = in.readInt();
        NthActComputeCopies = in.readInt();
        NthActComputeAmount = in.readDouble();
        NthActGoods = in.readString();
        ApplyTimeSlot = in.readString();
        WholeDiscount = in.readDouble();
        LimitGoodsWay = in.readInt();
        LimitGoods = in.readString();
        // Booleans travel as single bytes. Any non-zero byte reads back as true.
        changeActGood = in.readByte() != 0;
        notUse = in.readByte() != 0;
        canUse = in.readByte() != 0;
        select = in.readByte() != 0;
        matched = in.readByte() != 0;
        // Pairs with writeStringList in writeToParcel. It rebuilds changeActGoodList as a new
        // ArrayList.
        changeActGoodList = in.createStringArrayList();
        IsGiveDeposit = in.readInt();
        // The GiveDeposit class loader is passed so the nested Parcelable can be resolved.
        GiveDeposit = in.readParcelable(GiveDeposit.class.getClassLoader());
        // Read last because it is written last. New fields must be added at the same position in
        // all three Parcel methods.
        ActivityAmount = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are included in the parcelled data.
        return 0;
    }

    /**
     * Defines the sequence that both read paths reproduce.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(AccountType);
        dest.writeInt(ActType);
        dest.writeDouble(LimitUsedAmount);
        dest.writeLong(CreateTime);
        dest.writeInt(IsGiveMoney);
        dest.writeDouble(GiveMoney);
        dest.writeInt(IsGivePoint);
        dest.writeDouble(GivePoint);
        dest.writeInt(IsGiveConpon);
        dest.writeInt(IsReduceAmount);
        dest.writeDouble(ReduceAmount);
        dest.writeInt(ValidType);
        dest.writeLong(ValidStartTime);
        dest.writeLong(ValidEndTime);
        dest.writeInt(ActIsDouble);
        dest.writeInt(SubIsDouble);
        dest.writeInt(PointIsDouble);
        dest.writeString(Id);
        dest.writeString(ActName);
        dest.writeString(ValidDays);
        dest.writeList(GiveConpon);
        dest.writeDouble(realGiveMoney);
        dest.writeDouble(realGivePoint);
        dest.writeDouble(realReduceAmount);
        dest.writeInt(NthActRule);
        dest.writeInt(NthActComputeType);
        dest.writeInt(NthActComputeCopies);
        dest.writeDouble(NthActComputeAmount);
        dest.writeString(NthActGoods);
        dest.writeString(ApplyTimeSlot);
        dest.writeDouble(WholeDiscount);
        dest.writeInt(LimitGoodsWay);
        dest.writeString(LimitGoods);
        // Booleans are stored as 1 or 0 bytes, since the reads compare each byte against 0.
        dest.writeByte((byte) (changeActGood ? 1 : 0));
        dest.writeByte((byte) (notUse ? 1 : 0));
        dest.writeByte((byte) (canUse ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (matched ? 1 : 0));
        // Writes the change-goods IDs, which the read paths restore with createStringArrayList.
        dest.writeStringList(changeActGoodList);
        dest.writeInt(IsGiveDeposit);
        // The flags are passed through so the nested GiveDeposit is written under the same write
        // mode.
        dest.writeParcelable(GiveDeposit, flags);
        dest.writeDouble(ActivityAmount);
    }

    /**
     * Refills an existing instance in place, using the same sequence as the Parcel constructor. It
     * overwrites every field that the Parcel carries.
     */
    public void readFromParcel(Parcel in) {
        AccountType = in.readInt();
        ActType = in.readInt();
        LimitUsedAmount = in.readDouble();
        CreateTime = in.readLong();
        IsGiveMoney = in.readInt();
        GiveMoney = in.readDouble();
        IsGivePoint = in.readInt();
        GivePoint = in.readDouble();
        IsGiveConpon = in.readInt();
        IsReduceAmount = in.readInt();
        ReduceAmount = in.readDouble();
        ValidType = in.readInt();
        ValidStartTime = in.readLong();
        ValidEndTime = in.readLong();
        ActIsDouble = in.readInt();
        SubIsDouble = in.readInt();
        PointIsDouble = in.readInt();
        Id = in.readString();
        ActName = in.readString();
        ValidDays = in.readString();
        GiveConpon = new ArrayList<>();
        in.readList(this.GiveConpon, GiveConponBean.class.getClassLoader());
        realGiveMoney = in.readDouble();
        realGivePoint = in.readDouble();
        realReduceAmount = in.readDouble();
        NthActRule = in.readInt();
        NthActComputeType = in.readInt();
        NthActComputeCopies = in.readInt();
        NthActComputeAmount = in.readDouble();
        NthActGoods = in.readString();
        ApplyTimeSlot = in.readString();
        WholeDiscount = in.readDouble();
        LimitGoodsWay = in.readInt();
        LimitGoods = in.readString();
        changeActGood = in.readByte() != 0;
        notUse = in.readByte() != 0;
        canUse = in.readByte() != 0;
        select = in.readByte() != 0;
        matched = in.readByte() != 0;
        changeActGoodList = in.createStringArrayList();
        IsGiveDeposit = in.readInt();
        GiveDeposit = in.readParcelable(GiveDeposit.class.getClassLoader());
        ActivityAmount = in.readDouble();
    }

    /**
     * Android uses this to rebuild beans from a Parcel by delegating to the Parcel constructor.
     */
    public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel in) {
            return new ActivityBean(in);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            // Returns a typed array with every slot null, so Android can fill arrays of this type.
            return new ActivityBean[size];
        }
    };
}
