package com.lanrobex.cateringmobile.common.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.library.lucklibrary.tts.TTSHelper;
import com.library.lucklibrary.util.LogUtils;
import com.lanrobex.commonui.AppInstance;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 定义各种工具类
 *
 */
public class CommonUtils
{

    private static SimpleDateFormat ymdDateFormat; // 年月日
    private static SimpleDateFormat dateFormat; // 日期时间

    private static InputFilter noEmojiFilter;
    private static InputFilter noSpecialFilter;


    private static long lastClickTime;
    private static SimpleDateFormat tmformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static int lastView = -1;
    private static Gson gsonUtil;

    /**
     * 格式化日期
     */
    public static String parseDate(String date)
    {
        Date d = null;
        try
        {
            d = new SimpleDateFormat("yyyyMMddHHmmss").parse(date);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取程序版本号
     */
    public static String getAppVersionCode(Context context)
    {
        try
        {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(pi.versionCode);
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * 获取程序版本名称
     */
    public static String getAppVersionName(Context context)
    {
        try
        {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        }
        catch (Exception e)
        {
            return "";
        }
    }


    /**
     * 获取当前进程的名字
     *
     * @param context
     * @return processName
     */
    public static String getPackageName(Context context)
    {
        try
        {
            int pid = android.os.Process.myPid();
            String process = "";
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses())
            {
                if (appProcess.pid == pid)
                {
                    process = appProcess.processName;
                    return process;
                }
            }
        }
        catch (Exception e)
        {
            return "";
        }
        return "";
    }

    /**
     * 判断SD卡是否存在
     */
    public static boolean isExitsSdcard()
    {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return true;
        else
            return false;
    }

    /**
     * 判断字符串是否为纯数字
     *
     * @return true是纯数字,false不是纯数字
     */
    public static boolean isNumeric(String str)
    {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches())
        {
            return false;
        }
        return true;
    }

    /**
     * 判断邮箱是否合法
     */
    public static boolean isEmail(String email)
    {
        try
        {
            Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
            Matcher mc = pattern.matcher(email);
            return mc.matches();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight()
    {
        int height = 0;
        try
        {
            Resources resources = AppInstance.getApp().getResources();
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int status_bar_height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            height = resources.getDimensionPixelOffset(status_bar_height);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        LogUtils.d("status_bar_height:" + height);
        return height;
    }

    /**
     * 判断网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetWorkConnected(Context context)
    {
        if (context != null)
        {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null)
            {
                return info.isAvailable();
            }
        }
        return false;

    }

    /**
     * 返回屏幕的宽度
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth(Context context)
    {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        return screenWidth;
    }

    /**
     * 返回屏幕的高度
     */
    @SuppressWarnings("deprecation")
    public static int getScreenHeight(Context context)
    {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        return screenHeight;
    }

    /**
     * 返回屏幕的宽度和高度
     */
    public static int[] getScreen(Context context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();

        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 按指定格式返回日期字符串
     */
    public static String getDateStr(long time, String format)
    {
        Date date = new Date(time);
        // Calendar objects
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        SimpleDateFormat df = new SimpleDateFormat(format);
        String dateResult = df.format(cal.getTime());
        return dateResult;
    }

    /**
     * 返回日期字符串 当天返回 HH:mm，否则返回 MM-dd
     */
    public static String getDateStr(long time)
    {
        Date date = new Date();
        // Calendar objects
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String dateResult = df.format(cal.getTime());
        date = new Date(time);
        cal.setTime(date);
        if (dateResult.equals(df.format(cal.getTime())))
        {
            df.applyPattern("HH:mm");
            return df.format(cal.getTime());
        }
        else
        {
            df.applyPattern("MM-dd");
            return df.format(cal.getTime());
        }
    }


    /**
     * 获取生日日期的时间戳
     */
    public static long getBirthTimestamp(String strTime)
    {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try
        {
            Date date = df.parse(strTime);
            return date.getTime();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }



    /**
     * 获取拼接格式化时间
     */
    public static String getDate(String date)
    {
        try
        {
            StringBuilder dateBuilder = new StringBuilder();
            dateBuilder.append(date.substring(0, 4) + "-");
            dateBuilder.append(date.substring(4, 6) + "-");
            dateBuilder.append(date.substring(6, 8) + " ");
            dateBuilder.append(date.substring(8, 10) + ":");
            dateBuilder.append(date.substring(10, 12) + ":");
            dateBuilder.append("" + date.substring(12));
            return dateBuilder.toString();
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * 获取拼接格式化时间
     */
    public static String getDate(String date, int style)
    {
        try
        {
            StringBuilder dateBuilder = new StringBuilder();
            dateBuilder.append(date.substring(0, 4) + "-");
            dateBuilder.append(date.substring(4, 6) + "-");
            dateBuilder.append(date.substring(6, 8) + " ");
            if (style == 1)
            {
                dateBuilder.append(date.substring(8, 10) + ":");
                dateBuilder.append("" + date.substring(10, 12));
            }
            else
            {
                dateBuilder.append(date.substring(8, 10) + ":");
                dateBuilder.append(date.substring(10, 12) + ":");
                dateBuilder.append("" + date.substring(12));
            }

            return dateBuilder.toString();
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * 获取加横杆的日期 如16699999 -> 1669-99-99
     */
    public static String getRSpitDate(String date)
    {
        try
        {
            StringBuilder dateBuilder = new StringBuilder();
            dateBuilder.append(date.substring(0, 4) + "-");
            dateBuilder.append(date.substring(4, 6) + "-");
            dateBuilder.append(date.substring(6, 8) + " ");

            return dateBuilder.toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDate(int year, int month, int day)
    {
        String from;
        if (month < 9)
        {
            if (day < 10)
            {
                from = year + "-0" + (month + 1) + "-" + "0" + day;
            }
            else
            {
                from = year + "-0" + (month + 1) + "-" + day;
            }
        }
        else
        {
            if (day < 10)
            {
                from = year + "-" + (month + 1) + "-" + "0" + day;
            }
            else
            {
                from = year + "-" + (month + 1) + "-" + day;
            }
        }

        return from;
    }


    /**
     * 获取时间截
     *
     * @param date    获取2001-01-01的日期  format:yyyy-mm--dd
     * @param pattern 日期格式
     * @return
     */
    public static long getTime(String date, String pattern)
    {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try
        {
            long time = df.parse(date).getTime();
            return time;
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    public static String getTime(int hour, int minute)
    {
        String time = "";
        if (hour < 10)
        {
            if (minute < 10)
            {
                time = "0" + hour + ":" + "0" + minute;
            }
            else
            {
                time = "0" + hour + ":" + minute;
            }
        }
        else
        {
            if (minute < 10)
            {
                time = hour + ":" + "0" + minute;
            }
            else
            {
                time = hour + ":" + minute;
            }
        }
        return time;
    }


    /**
     * 格式化小数点
     *
     * @param doubleVa
     * @return
     */
    public static double getDouble(String doubleVa)
    {

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String doubleAmountStr = decimalFormat.format(new BigDecimal(doubleVa));
        System.out.println(doubleAmountStr);
        return Double.valueOf(doubleAmountStr);

    }

    /**
     * 判断Activity是否在最上面
     *
     * @param className
     * @return
     */
    public static boolean isTopActivity(String className)
    {
        ActivityManager manager = (ActivityManager) AppInstance.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        RunningTaskInfo taskInfo = manager.getRunningTasks(1).get(0);
        return taskInfo.topActivity.getClassName().contains(className);
    }

    /**
     * 当前是否处于前台
     *
     * @return 是否在前台
     */
    public static boolean isRunningForeground()
    {
        ActivityManager manager = (ActivityManager) AppInstance.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        RunningTaskInfo taskInfo = manager.getRunningTasks(1).get(0);
        String topPackageName = taskInfo.topActivity.getPackageName();
        if (TextUtils.isEmpty(topPackageName))
        {
            return false;
        }
        else if (topPackageName.equals("com.ivfox.callx"))
        {
            return true;
        }
        return false;
    }

    /**
     * 避免连续点击，用于网络
     *
     * @return
     */
    public synchronized static boolean isFastClick()
    {
        long time = System.currentTimeMillis();
        boolean flag = (time - lastClickTime) <= 800 ? true : false;
        lastClickTime = time;
        return flag;
    }
    /**
     * 避免连续点击，用于发送短信
     *
     * @return
     */
    public static boolean isSMFastClick()
    {
        long time = System.currentTimeMillis();
        boolean flag = (time - lastClickTime) <= 1500 ? true : false;
        lastClickTime = time;
        return flag;
    }

    /**
     * 避免连续点击
     *
     * @return
     */
    public synchronized static boolean isFasterClick(long delaytime)
    {
        long time = System.currentTimeMillis();
        if (delaytime <= 40)
        {
            delaytime = 40;
        }
        else if (delaytime > 2000)
        {
            delaytime = 2000;
        }
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < delaytime)
        {
            lastClickTime = time;
            LogUtils.e("  timeD: " + timeD);
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 避免连续点击，点击不同的view时不拦截
     *
     * @param Time
     * @return
     */
    public synchronized static boolean isFasterClick(int id, long Time)
    {
        long time = System.currentTimeMillis();
        long delaytime = Time;
        long timeD = time - lastClickTime;
        if (id != lastView)
        {
            lastClickTime = time;
            lastView = id;
            return false;
        }
        if (delaytime <= 40)
        {
            delaytime = 40;
        }
        else if (delaytime > 2000)
        {
            delaytime = 2000;
        }
        if (0 < timeD && timeD < delaytime)
        {
            lastClickTime = time;
            lastView = id;
            return true;
        }
        lastClickTime = time;
        lastView = id;
        return false;
    }

    public synchronized static void resetFasterClick()
    {
        lastClickTime = 0;
        lastView = -1;
    }

    /**
     * 正则验证是否全为数字
     *
     * @param telNum(需要验证的字符串)
     */
    public static boolean isNumber(String telNum)
    {
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(telNum);
        if (m.matches())
            return true;
        else
            return false;
    }

    /**
     * 判断字符串是否整数或者小数最大两位
     *
     * @param s
     * @return
     */
    public static boolean isTwoPointDouble(String s)
    {
        if (TextUtils.isEmpty(s))
            return false;
        Pattern pattern = Pattern.compile("(^[1-9]([0-9]+)?(\\.[0-9]{1,2})?$)|(^(0){1}$)|(^[0-9]\\.[0-9]([0-9])?$)");
        Matcher isDecimal = pattern.matcher(s);
        return isDecimal.matches();
    }

    public static String getFromAssets(String fileName)
    {
        try
        {
            InputStream inputReader = AppInstance.getApp().getResources().getAssets().open(fileName);
            byte[] buffer = new byte[inputReader.available()];
            while ((inputReader.read(buffer)) > 0)
            {
            }
            String result = new String(buffer, "UTF-8");
            inputReader.close();
            return result;
        }
        catch (Exception e)
        {
            LogUtils.d("数据获取异常");
            e.printStackTrace();
            return "读取错误，请检查文件名";
        }
    }

    /**
     * 根据文字信息获取部分昵称
     */
    public static String getStr(String str)
    {
        String rname = "";
        if (TextUtils.isEmpty(str))
        {
        }
        else if (isNumeric(str))
        {
            if (str.length() > 5)
            {
                rname = str.substring(0, 3) + "****" + str.substring(str.length() - 2);
            }
            else
            {
                rname = str;
            }
        }
        else
        {
            if (str.length() == 2)
            {
                rname = str.substring(0, 1) + "*";
            }
            else if (str.length() >= 3)
            {
                rname = str.substring(0, 1) + "*" + str.substring(str.length() - 1);
            }
            else
            {
                rname = str;
            }
        }
        return rname;
    }

    /**
     * 获取错误原因
     *
     * @param code
     * @return
     */
    public static String getErrorMsg(String code)
    {

        if (!isInteger(code))
        {
            return "操作失败，请联系商家" + code;
        }
        if (code.equals(""))
        {
            return "操作失败，请联系商家";
        }
        else if (Integer.valueOf(code) > 99)
        {
            if (Integer.valueOf(code) == 201)
            {
                return "等级相同无需修改";
            }
            else if (Integer.valueOf(code) == 134)
            {
                return "次数不足";
            }
            else if (Integer.valueOf(code) == 140)
            {
                return "产品类别重复";
            }
            else if (Integer.valueOf(code) == 198)
            {
                return "未查询到条码信息";
            }
            else if (Integer.valueOf(code) == 199)
            {
                return "缺少参数：条形码";
            }
            else if (Integer.valueOf(code) == 141)
            {
                return "商品编号重复 ";
            }
            else if (Integer.valueOf(code) == 143)
            {
                return "产品名称重复";
            }
            else if (Integer.valueOf(code) == 144)
            {
                return "产品可退货数量不足";
            }
            else if (Integer.valueOf(code) == 148)
            {
                return "产品名称重复 ";
            }
            else if (Integer.valueOf(code) == 150)
            {
                return "礼品库存不足 ";
            }
            else if (Integer.valueOf(code) == 156)
            {
                return "订单查询失败 ";
            }
            else if (Integer.valueOf(code) == 157)
            {
                return "手机号已存在";
            }
            else if (Integer.valueOf(code) == 158)
            {
                return "手机号已被其他企业使用";
            }
            else if (Integer.valueOf(code) == 159)
            {
                return "等级名称重复 ";
            }
            else if (Integer.valueOf(code) == 160)
            {
                return "撤单密码错误 ";
            }
            return "操作失败，请联系商家";
        }
        return "";
    }

    public static boolean isInteger(String str)
    {

        Pattern pattern = Pattern.compile("^[+-]?[0-9]+$");
        return pattern.matcher(str).find();
    }

    /**
     * 字符串过滤
     *
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str) throws PatternSyntaxException
    {
        // 只保留字母、数字和汉字，清除掉所有特殊字符

        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 检查精确度
     */
    public static BigDecimal CheckPrecision(int precision, String value)
    {
        new BigDecimal(value);
        return null;
    }

    public static byte[] Bitmap2Bytes(Bitmap bitmap)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public static SpannableStringBuilder createSpannableString(String[] strings, String[] colors, int[] sizes)
    {
        try
        {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String syb;
            for (int i = 0, length = strings.length; i < length; i++)
            {
                syb = strings[i] == null ? "" : strings[i];
                if (syb.length() > 0)
                {
                    SpannableString ss = new SpannableString(syb);
                    if (sizes != null && i < sizes.length)
                    {
                        if (sizes[i] > 0)
                        {
                            ss.setSpan(new AbsoluteSizeSpan(sizes[i], true), 0, syb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        else if (sizes[i] == -1)
                        {
                            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, syb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    if (colors != null && i < colors.length)
                    {
                        if (colors[i].length() > 0)
                        {
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor(colors[i])), 0, syb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    builder = builder.append(ss);
                }
            }
            return builder;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String showDouble(double num, boolean is2) {
        String result = "0";
        if (num != 0) {
            try {
                DecimalFormat decimalFormat;
                if (is2)
                    decimalFormat = new DecimalFormat("######0.00");
                else
                    decimalFormat = new DecimalFormat("######0.0000");
                result = decimalFormat.format(num);
                result = deletePoopZero(result);
            } catch (Exception e) {
                result = "0";
            }
        }
        return result;
    }

    /**
     * 将数字转换成字符串，去除尾巴上多余的0，小数点后3位
     */
    public static String convertNumberToString(double number)
    {
        String value = String.format("%.3f", number);
        int index = value.length();
        if (value.substring(index - 1).equals("0"))
        {
            if (value.substring(index - 2, index - 1).equals("0"))
            {
                if (value.substring(index - 3, index - 2).equals("0"))
                {
                    value = String.format("%d", (int) number);
                }
                else
                {
                    value = String.format("%.1f", number);
                }

            }
            else
            {
                value = String.format("%.2f", number);
            }
        }
        return value;
    }

    /**
     * 将数字转换成字符串，去除尾巴上多余的0，小数点后两位
     *
     * @param number
     * @return
     */
    public static String convertNumberToString(Object number, int type)
    {
        String value = null;
        if (type != 3)
            value = String.format("%.2f", number);
        else
            value = String.format("%.3f", number);
        while (type > 0)
        {
            int index = value.length();
            if (value.substring(index - 1).equals("0"))
            {
                value = value.substring(0, index - 1);
            }
            else
            {
                break;
            }
            type--;
            if (type == 0)
            {
                value = value.substring(0, index - 2);
                break;
            }
        }
        return value;

    }

    /**
     * 获取当天以及之前的date(格式是: yyyy-MM-dd)日期
     *
     * @param day
     * @return 无论何种情况返回的都是数组
     */
    public static String[] getPastDate(int day, boolean range, boolean today)
    {
        // true是时间段
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = calendar.getTime();

        String[] day_arr;
        // 数组自定义是1维还是2维
        int arr;
        if (range == true)
        {
            arr = 2;
        }
        else
        {
            arr = 1;
        }

        day_arr = new String[arr];
        if (today)
        {
            day_arr[0] = df.format(date);
        }
        else
        {
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - day);
            day_arr[0] = df.format(calendar.getTime());
            if (range)
            {
                day_arr[1] = df.format(date);
            }
        }

        return day_arr;
    }

    /**
     * 获取指定月数之前那个月的第一天和最后一天
     *
     * @param month
     * @return
     */
    public static String[] getPastMonthDate(int month, boolean range)
    {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");

        if (month != 0)
        {
            cal.add(Calendar.MONTH, -month);
        }

        // 获取该月的最后一天
        int MaxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), MaxDay, 23, 59, 59);
        String dateResult = df.format(cal.getTime());

        return new String[]{dateResult + "-01", dateResult + String.format("-%02d", MaxDay)};
    }

    /**
     * 禁止Edittext弹出软件盘，光标依然正常显示。
     */
    public static void disableShowSoftInput(EditText editText)
    {
        if (Build.VERSION.SDK_INT <= 10)
        {
            editText.setInputType(InputType.TYPE_NULL);
        }
        else
        {
            Class<EditText> cls = EditText.class;
            Method method;
            try
            {
                method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            }
            catch (Exception e)
            {
            }

            try
            {
                method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * 处理小数点 只对2位小数点做了处理
     *
     * @param number
     * @return
     */
    public static String ryanConvertNumber(double number)
    {
        String value = String.format("%.2f", number);
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        if (value.contains(".")) {
            for (int i = 0; i < value.length(); i++) {
                if (value.substring(value.length() - 1).equals("0")) {
                    value = value.substring(0, value.length() - 1);
                } else {
                    break;
                }
            }
            if (value.substring(value.length() - 1).equals(".")) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    /**
     * yyyyMMddHHmmss 转为 yyyy-MM-dd HH:mm:ss
     */
    public static String ryanGetCommonTime(long time)
    {
        StringBuilder sb = new StringBuilder();
        try
        {
            String s = Long.toString(time);
            sb.setLength(0);
            sb.append(s);
            sb.insert(4, "-");
            sb.insert(7, "-");
            sb.insert(10, " ");
            sb.insert(13, ":");
            sb.insert(16, ":");
        }
        catch (Exception e)
        {
            return "";
        }
        return sb.toString();
    }

    /**
     * yyyyMMddHHmmss 转为 yyyy-MM-dd HH:mm
     */
    public static String ryanGetTimeByLong(long time)
    {
        StringBuilder sb = new StringBuilder();

        String time2 = Long.toString(time);
        if (time2.length() > 12)
        {
            time2 = time2.substring(0, 12);
            sb.setLength(0);
            sb.append(time2);
            sb.insert(4, "-");
            sb.insert(7, "-");
            sb.insert(10, " ");
            sb.insert(13, ":");
        }
        else
        {
            return "";
        }
        return sb.toString();
    }

    /**
     * yyyyMMddHHmmss 转为 HH:mm
     */
    public static String ryanGetTimeByLong2(long time)
    {
        StringBuilder sb = new StringBuilder();

        String time2 = Long.toString(time);
        if (time2.length() > 12)
        {
            time2 = time2.substring(8, 12);
            sb.setLength(0);
            sb.append(time2);
            sb.insert(2, ":");
        }
        else
        {
            return "";
        }
        return sb.toString();
    }

    /**
     * 设置view 的LayoutParams
     *
     * @param view
     * @param width,
     * @param height
     */
    public static void setViewLayoutParams(final View view, int width, int height)
    {

        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp.height != height || lp.width != width)
        {
            lp.width = width;
            lp.height = height;
            view.post(new Runnable()
            {
                @Override
                public void run()
                {
                    view.setLayoutParams(lp);
                }
            });
        }
    }

    /**
     * 处理时间格式，去掉其中的 -、: 和空格
     *
     * @param str
     * @return
     */
    public static String timeDeal(String str)
    {
        if (!TextUtils.isEmpty(str))
        {
            String newStr = str.replaceAll("-", "");
            newStr = newStr.replaceAll(":", "");
            newStr = newStr.replaceAll(" ", "");
            if (!TextUtils.isEmpty(newStr))
            {
                return newStr;
            }
        }
        return "";
    }

    /**
     * 返回时间的加减时间
     *
     * @param date  基准日期
     * @param year  2
     * @param month 3
     * @param day   4
     * @return
     */
    public static String getSpecificDate(Date date, int year, int month, int day)
    {
        try
        {
            if (date != null)
            {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

                Calendar calendar = Calendar.getInstance();
                // 得到当前日期
                calendar.setTime(date);
                // 移动月份
                calendar.add(Calendar.MONTH, month);
                // 移动年
                calendar.add(Calendar.YEAR, year);
                // 移动日数
                calendar.add(Calendar.DAY_OF_MONTH, day);

                String dateResult = df.format(calendar.getTime());
                return dateResult;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * 格式化小数（0.00））
     *
     * @param
     * @param
     * @param num
     * @return
     */
    public static String formatFloatNumber(double num)
    {
        String result = "0.00";
        if (num != 0)
        {
            DecimalFormat decimalFormat = new DecimalFormat("#########0.00");
            result = decimalFormat.format(num);
        }
        return result;
    }

    /**
     * 格式化小数（最多三位小数）
     *
     * @param
     * @param
     * @param mum
     * @return
     */
    public static String formatFloatThreeNumber(double mum)
    {
        String result = "0.00";
        if (mum != 0)
        {
            try
            {
                DecimalFormat decimalFormat = new DecimalFormat("######0.000");
                result = decimalFormat.format(mum);
                // 去掉末尾多余的0
                result = dealDecimalZero(result);
            }
            catch (Exception e)
            {
                result = "0.00";
            }
        }

        return result;
    }

    /**
     * 去掉数据后三位中的0
     *
     * @param decimal
     * @return
     */
    public static String dealDecimalZero(String decimal)
    {
        BigDecimal bigDecimal = new BigDecimal(decimal);
        bigDecimal = bigDecimal.stripTrailingZeros();
        return bigDecimal.toPlainString();
    }

    public static String dealDicimal2(double num)
    {
        DecimalFormat df = new DecimalFormat("#0.##");
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(num);
    }


    /**
     * 判断数据是否为空或者null
     *
     * @param data
     * @return
     */
    public static boolean isEmpty(String data)
    {
        boolean result = false;
        if (data == null || data.equals("") || data.equalsIgnoreCase("null"))
        {
            result = true;
        }
        return result;
    }

    /**
     * 返回html 富文本数据
     */
    public static Spanned getRichText(String str1, String str2, int color)
    {
        if (str1 == null)
        {
            str1 = "";
        }

        if (str2 == null)
        {
            str2 = "";
        }
        String text1 = str1 + "<font color='" + color + "'>" + str2 + "</font>";
        return Html.fromHtml(text1);
    }

    public static Spanned getRichText2(String str1, String str2)
    {
        if (str1 == null)
        {
            str1 = "";
        }

        if (str2 == null)
        {
            str2 = "";
        }
        String text1 = "<font size='14px'>" + str1 + "</font>" + "<font size='20px'>" + str2 + "</font>";
        return Html.fromHtml(text1);
    }

    /**
     * 判断密码格式是否正确
     *
     * @param data
     * @return
     */
    public static boolean isCorrectPassword(String data)
    {
        //^\s{0}$|^[a-zA-Z0-9_\@\.]{3,20}$
        Pattern regex = Pattern.compile("^\\s{0}$|^[a-zA-Z0-9_\\@\\.]{3,20}$");
        Matcher matcher = regex.matcher(data);
        return matcher.matches();
    }


    /**
     * 字符串转int
     */
    public static int getIntValue(String value)
    {
        int result = 0;
        if (!TextUtils.isEmpty(value.trim()))
        {
            try
            {
                result = Integer.parseInt(value.trim());
            }
            catch (Exception e)
            {
            }
        }
        return result;
    }

    /**
     * 字符串转double
     */
    public static double getDoubleValue(String value)
    {
        double result = 0;
        if (value != null && !TextUtils.isEmpty(value.trim()))
        {
            try
            {
                result = Double.parseDouble(value.trim());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 将科学计数法的数据转成字符串
     *
     * @param gShareCount
     * @return
     */
    public static String getValueStrFromScience(double gShareCount)
    {
        try
        {
            String gShareCStr = gShareCount + "";
            String strPattern = "[+-]*\\d+\\.?\\d*[Ee]*[+-]*\\d+";
            Pattern p = Pattern.compile(strPattern);
            Matcher m = p.matcher(gShareCStr);
            if (m.matches())
            {
                BigDecimal bd = new BigDecimal(gShareCStr);
                gShareCStr = bd.toPlainString();
                return gShareCStr;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * bigDecimal 运算
     *
     * @param number
     * @param scale
     * @return
     */
    public static double doubleHalfUp(double number, int scale)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        if (bigDecimal != null)
        {
            if (bigDecimal.doubleValue() == 0)
            {
                return 0;
            }
            return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return 0;
    }

    public static String doubleHalfUpStr(double number, int scale)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        if (bigDecimal != null)
        {
            if (bigDecimal.doubleValue() == 0)
            {
                return "0";
            }
            return deletePoopZero(bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString());
        }
        return "0";
    }

    public static String doubleCut(double number, int scale)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        if (bigDecimal != null)
        {
            if (bigDecimal.doubleValue() == 0)
            {
                return "0";
            }
            return deletePoopZero(bigDecimal.setScale(scale, BigDecimal.ROUND_DOWN).toString());
        }
        return "0";
    }

    /**
     * 两数之和
     *
     * @param number
     * @param number1
     * @param scale
     * @return
     */
    public static double doubleSum(double number, double number1, int scale)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        BigDecimal bigDecimal1 = BigDecimal.valueOf(number1);

        if (bigDecimal != null && bigDecimal1 != null)
        {
            return bigDecimal.add(bigDecimal1).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return 0;
    }

    /**
     * 两数之和
     *
     * @param number
     * @param number1
     * @return
     */
    public static double doubleSum(double number, double number1)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        BigDecimal bigDecimal1 = BigDecimal.valueOf(number1);

        if (bigDecimal != null && bigDecimal1 != null)
        {
            return bigDecimal.add(bigDecimal1).doubleValue();
        }
        return 0;
    }

    /**
     * 两数之差
     *
     * @param number
     * @param number1
     * @param scale
     * @return
     */
    public static double doubleMinus(double number, double number1, int scale)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        BigDecimal bigDecimal1 = BigDecimal.valueOf(number1);

        if (bigDecimal != null && bigDecimal1 != null)
        {
            return bigDecimal.subtract(bigDecimal1).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return 0;
    }

    /**
     * 两数之差
     *
     * @param number
     * @param number1
     * @return
     */
    public static double doubleMinus(double number, double number1)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        BigDecimal bigDecimal1 = BigDecimal.valueOf(number1);

        if (bigDecimal != null && bigDecimal1 != null)
        {
            return bigDecimal.subtract(bigDecimal1).doubleValue();
        }
        return 0;
    }

    /**
     * 两数乘积
     *
     * @param number
     * @param number1
     * @param scale
     * @return
     */
    public static double doubleMulti(double number, double number1, int scale)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        BigDecimal bigDecimal1 = BigDecimal.valueOf(number1);

        if (bigDecimal != null && bigDecimal1 != null)
        {
            return bigDecimal.multiply(bigDecimal1).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return 0;
    }

    /**
     * 两数乘积
     *
     * @param number
     * @param number1
     * @return
     */
    public static double doubleMulti(double number, double number1)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        BigDecimal bigDecimal1 = BigDecimal.valueOf(number1);

        if (bigDecimal != null && bigDecimal1 != null)
        {
            return bigDecimal.multiply(bigDecimal1).doubleValue();
        }
        return 0;
    }

    /**
     * 两数相除
     *
     * @param number
     * @param number1
     * @param scale
     * @return
     */
    public static double doubleDivide(double number, double number1, int scale)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        BigDecimal bigDecimal1 = BigDecimal.valueOf(number1);

        if (bigDecimal != null && bigDecimal1 != null)
        {
            if (bigDecimal1.doubleValue() == 0)
            {
                return 0;
            }
            return bigDecimal.divide(bigDecimal1, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return 0;
    }

    public static double doubleDivideSub(double number, double number1, int scale)
    {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        BigDecimal bigDecimal1 = BigDecimal.valueOf(number1);

        if (bigDecimal != null && bigDecimal1 != null)
        {
            if (bigDecimal1.doubleValue() == 0)
            {
                return 0;
            }
            return bigDecimal.divide(bigDecimal1, scale, BigDecimal.ROUND_DOWN).doubleValue();
        }
        return 0;
    }

    /**
     * 计算中文字符的个数
     *
     * @param str
     * @return
     */
    public static int chineseNum(String str)
    {
        int result = 0;
        if (!TextUtils.isEmpty(str))
        {
            char[] chars = str.toCharArray();
            for (char aChar : chars)
            {
                if (isChinese(aChar))
                {
                    result++;
                }
            }
        }
        return result;
    }

    //判断一个字符是否是中文
    public static boolean isChinese(char c)
    {
        return c >= 0x4E00 && c <= 0x9FA5; // 根据字符编码判断
    }

    public static String deletePoopZero(String str)
    {

        try
        {
            if (str.indexOf(".") != -1)
            {
                String intValue = str.split("\\.")[0];
                String decimalValue = str.split("\\.")[1];
                if (!TextUtils.isEmpty(decimalValue))
                {
                    for (int i = decimalValue.length(); i > 0; i--)
                    {
                        if (decimalValue.substring(i - 1).equals("0"))
                        {
                            decimalValue = decimalValue.substring(0, i - 1);
                        }
                        else
                        {
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(decimalValue))
                    {
                        if (TextUtils.isEmpty(intValue))
                        {
                            str = "0" + "." + decimalValue;
                        }
                        else
                        {
                            str = intValue + "." + decimalValue;
                        }
                    }
                    else
                    {
                        if (!TextUtils.isEmpty(intValue))
                        {
                            str = intValue;
                        }
                        else
                        {
                            str = "";
                        }
                    }

                }
                else
                {
                    if (!TextUtils.isEmpty(intValue))
                    {
                        str = intValue;
                    }
                    else
                    {
                        str = "";
                    }
                }
            }
        }
        catch (Exception e)
        {
            str = "";
        }
        return str;
    }

    /**
     * 判断是否含有中文
     *
     * @param str
     * @return
     */
    public static boolean isContainChinese(String str)
    {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find())
        {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是支付码 ：纯数字
     *
     * @return
     */
    public static boolean isPayCode(String s)
    {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(s).matches();
    }

    /**
     * map 转换成json
     */
    public static <T> String mapToJson(Map<String, T> map)
    {
        Gson gson = new Gson();
        String json = gson.toJson(map);
        return json;
    }

    public static String getToday()
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date());
    }

    static StringBuilder sb = new StringBuilder();

    /**
     * 取 yyyyMMdd 部分转为日期
     *
     * @return yyyy-MM-dd 加一个空格
     */
    public static String getTime(long time)
    {
        String s = Long.toString(time);
        String t = "";
        if (s.length() < 6)
        {
            return "error";
        }
        else if (s.length() > 8)
        {
            t = s.substring(0, 8);
        }
        else
        {
            t = s;
        }

        sb.setLength(0);
        sb.append(t);
        sb.insert(4, "-");
        sb.insert(7, "-");
        sb.append(" ");
        return sb.toString();
    }

    /**
     * yyyyMMddHHmmss 转为 yyyy-MM-dd HH:mm:ss
     *
     * @return
     */
    public static String getTimeByLong(long time)
    {
        String s = Long.toString(time);
        if (time == 0)
        {
            return "";
        }
        sb.setLength(0);
        sb.append(s);
        sb.insert(4, "-");
        sb.insert(7, "-");
        sb.insert(10, " ");
        sb.insert(13, ":");
        sb.insert(16, ":");
        return sb.toString();
    }

    /**
     * 将 yyyyMMddHHmmss 形式的时间转为显示格式
     *
     * @param type 1:yyyy/MM/dd
     *             2:HH:mm:ss
     *             其他:yyyy/MM/dd HH:mm:ss
     * @return
     */
    public static String getShowTime(long time, int type)
    {
        String s = Long.toString(time);
        if (s.length() < 6)
        {
            return time + "";
        }
        else
        {
            switch (type)
            {
                default:
                    if (s.length() < 14)
                    {
                        return "";
                    }
                    else
                    {
                        s = s.substring(0, 14);
                        sb.setLength(0);
                        sb.append(s);
                        sb.insert(4, "/");
                        sb.insert(7, "/");
                        sb.insert(10, " ");
                        sb.insert(13, ":");
                        sb.insert(16, ":");
                    }
                    break;
                case 1:
                    if (s.length() > 8)
                    {
                        s = s.substring(0, 8);
                    }
                    sb.setLength(0);
                    sb.append(s);
                    sb.insert(4, "/");
                    sb.insert(7, "/");
                    break;
                case 2:
                    if (s.length() < 14)
                    {
                        return "";
                    }
                    else
                    {
                        s = s.substring(8, 14);
                        sb.setLength(0);
                        sb.append(s);
                        sb.insert(2, ":");
                        sb.insert(5, ":");
                    }
                    break;
            }

        }

        return sb.toString();
    }

    /**
     * 判断字符是否为支付宝二维码
     *
     * @return
     */
    public static boolean isAlipay(String codeStr)
    {
        if (TextUtils.isEmpty(codeStr))
        {
            return false;
        }
        String regex = "^(?:2[5-9]|30)\\d{14,22}$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher m = p.matcher(codeStr);
        if (m.find())
        {
            return true;
        }
        return false;
    }

    /**
     * 判断字符是否为微信二维码
     *
     * @return
     */
    public static boolean isWechatpay(String codeStr)
    {
        if (TextUtils.isEmpty(codeStr))
        {
            return false;
        }

        String regex = "^1[0-5]\\d{16}$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher m = p.matcher(codeStr);
        if (m.find())
        {
            return true;
        }
        return false;
    }

    /**
     * 判断字符是否为微信or支付宝
     *
     * @return
     */
    public static boolean isValidPay(String codeStr)
    {
        if (TextUtils.isEmpty(codeStr))
        {
            return false;
        }

        String regex = "^(?:2[5-9]|30)\\d{14,22}$|^(?:1[0-5])\\d{16}$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher m = p.matcher(codeStr);
        if (m.find())
        {
            return true;
        }
        return false;
    }


    public static void resetStringBuilder(StringBuilder sb)
    {
        if (sb != null)
        {
            int k = sb.length();
            if (k > 0)
            {
                for (int i = k; i > 0; i--)
                {
                    sb.deleteCharAt(i - 1);
                }
            }
        }
    }

    public static boolean isStringContainsElement(String arr, String ele)
    {
        if (!TextUtils.isEmpty(arr) && !TextUtils.isEmpty(ele))
        {
            arr = "," + arr + ",";
            ele = "," + ele + ",";
            if (arr.contains(ele))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取32位GID
     *
     * @return
     */
    public static String getGid()
    {
        String str = UUID.randomUUID().toString();
        str = str.replace("-", "");
        return str;
    }

    public static int dateYMDCompare(Date date1, Date date2)
    {
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date1 = sdf.parse(sdf.format(date1));
            date2 = sdf.parse(sdf.format(date2));
            if (date1.after(date2))
            {
                return 1;
            }
            else if (date1.before(date2))
            {
                return -1;
            }
            else
            {
                return 0;
            }
        }
        catch (Exception es)
        {
            es.printStackTrace();
            return 0;
        }

    }

    /**
     * 获取date 之后或者之前的指定天数的日期
     *
     * @param date
     * @param ds
     */
    public static Date getPointDay(Date date, int ds)
    {
        if (date != null)
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, ds);
            return calendar.getTime();
        }
        return null;
    }

    /**
     * 获取字符串日期对象
     *
     * @return
     */
    public static Date getPointDateFromString(String str)
    {
        try
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.parse(str, new ParsePosition(0));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从日期中获取周的下标
     *
     * @return 周日 0    周一 1
     */
    public static int getWeekIndexFromDate(Date date)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return week < 0 ? 0 : week;
    }

    private static String[] weeksStr = new String[]{"周天", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 获取指定日期属于哪一周
     *
     * @return 周一
     */
    public static String getPointWeek(Date date)
    {

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        week = week < 0 ? 0 : week;
        return weeksStr[week];
    }

    public static SimpleDateFormat getYMDDateFormat()
    {
        if (ymdDateFormat == null)
        {
            ymdDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        return ymdDateFormat;
    }

    public static SimpleDateFormat getDateFormat()
    {
        if (dateFormat == null)
        {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        return dateFormat;
    }


    public static InputFilter getNoEmojiFilter()
    {
        if (noEmojiFilter == null)
        {
            noEmojiFilter = new InputFilter()
            {
                Pattern emoji = Pattern.compile("[^\\u0000-\\uFFFF]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
                {
                    Matcher emojiMatcher = emoji.matcher(source);
                    if (emojiMatcher.find())
                    {

                        return "";
                    }
                    return null;
                }
            };
        }

        return noEmojiFilter;

    }

    public static InputFilter getNoSpecialFilter()
    {
        if (noSpecialFilter == null)
        {
            noSpecialFilter = new InputFilter()
            {
                Pattern emoji = Pattern.compile("^[\\u4e00-\\u9fff\\u2400-\\u4dff\\uf900-\\ufaffa-zA-Z0-9_]+$", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
                {

                    Matcher emojiMatcher = emoji.matcher(source);
                    if (!emojiMatcher.find())
                    {

                        return "";
                    }
                    return null;
                }
            };
        }

        return noSpecialFilter;

    }


    public static byte[] byteMerger(byte[] bt1, byte[] bt2)
    {
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }


    public static void speekPrice(int from, String price)
    {
        switch (from)
        {
            case 1:
                TTSHelper.getmInstance().speak("总计" + price + "元");
                break;
            case 2:
                TTSHelper.getmInstance().speak(price + "元");
                break;
            default:
                TTSHelper.getmInstance().speak(price);
                break;
        }
    }

    public static String getRMBMark()
    {
        String flag = "&yen";
        return String.valueOf(Html.fromHtml(flag));
    }

    public static Gson getGsonUtil()
    {
        if (gsonUtil == null)
        {
            gsonUtil = new Gson();
        }
        return gsonUtil;
    }

    public static LayoutInflater getLayoutInflater(Context context)
    {
        return LayoutInflater.from(context);
    }

    public static Bitmap getPointBitmap(Bitmap bitmap, int width, int height)
    {
        Bitmap resizedBitmap = null;
        try
        {
            int width1 = bitmap.getWidth();
            int height1 = bitmap.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidth = width * 1.0f / width1;
            float scaleHeight = height * 1.0f / height1;
            matrix.postScale(scaleWidth, scaleHeight);
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width1, height1, matrix, true);
            return resizedBitmap;
        }
        catch (Exception ex)
        {
            return resizedBitmap;
        }
    }

    /**
     * 判断身份证格式是否正确
     *
     * @param idCard
     * @return
     */
    public static boolean isIdentityCard(String idCard)
    {
        Pattern p = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$");
        Matcher m = p.matcher(idCard);
        return m.matches();
    }

    /**
     * 判断是否正确的手机号码（校验成功包含虚拟运营商的号码）
     *
     * @param phoneStr
     * @return
     */
    public static boolean isPhoneNumber(String phoneStr)
    {
        String regex = "^(1[3|4|5|6|7|8|9])\\d{9}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phoneStr);
        return m.matches();
    }


    /**
     * 判断是否是正常的文字内容
     *
     * @param str
     * @return
     */
    public static boolean isNormalInput(String str)
    {
        if (str == null)
        {
            return true;
        }
        Pattern p = Pattern.compile("^[a-zA-Z0-9_\\u4E00-\\u9FA5\\s\\·\\，\\,\\;\\；\\.\\。\\?\\？\\!\\！\\+\\（\\）\\-\\【\\】\\|\\(\\)]{0,150}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 会员名称的正确性校验
     *
     * @param str
     * @return
     */
    public static boolean isVipNameInput(String str)
    {
        Pattern p = Pattern.compile("^[a-zA-Z0-9_\\u4E00-\\u9FA5]{1,20}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }


    /**
     * 是否符合一般的名字格式
     *
     * @param str
     * @return
     */
    public static boolean isCorrectCommonName(String str)
    {
        Pattern p = Pattern.compile("^[a-zA-Z0-9_+*\\u4E00-\\u9FA5\\s\\·\\.\\（\\）\\-\\【\\】\\|\\(\\)]*$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 名称不能有特殊字符
     *
     * @param str
     * @return
     */
    public static boolean validateGoodsName(String str)
    {
        String regex = "[\\{\\}\\[\\]\"\\\\,\\:]";
        if (TextUtils.isEmpty(str))
        {
            return false;
        }
        else
        {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(str);
            return !m.find();
        }

    }
}
