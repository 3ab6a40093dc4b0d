/*
 * Base for the chain of marketing-activity calculators. Each link updates activity beans inside a
 * shared ActivityCalcContext and then calls doNext, which hands the same context to the next link;
 * a link whose next is null ends the run.
 */
package com.lanrobex.cateringmobile.common.pricecalc.activitycalc;

import com.lanrobex.cateringmobile.common.bean.ActivityBean;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsActivityAmountCalc {

    protected AbsActivityAmountCalc next;

    public AbsActivityAmountCalc(AbsActivityAmountCalc next) {
        this.next = next;
    }

    public void doNext(ActivityCalcContext context){
        if (!isLast()){
            next.calculate(context);
        }
    }

    public boolean isLast(){
        return next == null;
    }

    abstract void calculate(ActivityCalcContext context);

    /**
     * Returns a new list in input order holding the beans whose act type equals type, or an empty
     * list for null input. The beans are the same objects as in the context, so flags set on them
     * change the context's list.
     */
    protected List<ActivityBean> filterActivity(List<ActivityBean> activityBeans, int type){
        List<ActivityBean> list = new ArrayList<>();
        if (activityBeans == null){
            return list;
        }
        for (ActivityBean bean :
                activityBeans) {
            if (bean.getActType() == type){
                list.add(bean);
            }
        }
        return list;
    }



}
