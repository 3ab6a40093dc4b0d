/*
 * Shows an update overlay on top of an activity and carries out the APK download and install.
 * showUpdateView attaches the view to the activity's content FrameLayout and shows one of three
 * panels by type; for a new version it also stores the download URL, save folder and expected MD5,
 * which the download button's click later passes to startDownload. startDownload reuses an earlier
 * file that passes its checks, otherwise enqueues an OkDownload DownloadTask whose callbacks
 * update the progress panel through a Handler, then check MD5 and signatures before install hands
 * the file to UpdateUtil. closeView detaches the overlay.
 */
package com.lanrobex.cateringmobile.business.main.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.library.lucklibrary.util.FileUtil;
import com.library.lucklibrary.util.LogUtils;
import com.library.lucklibrary.util.ToastUtilKt;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.lanrobex.cateringmobile.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

public class CheckUpdateView extends ConstraintLayout{

    private Handler handler;
    private ConstraintLayout clUpdateMessage;   //新版本显示布局
    private TextView tvUpdateNewversion;        //最新版本号
    private TextView tvUpdateMessage;           //新版本更新信息
    private ConstraintLayout clNoupdateMessage; //无更新显示布局
    private ConstraintLayout clUpdateProgress;  //下载进度布局
    private ProgressBar progressBar;            //下载进度显示
    private TextView tvUpdateProgressValue;     //下载进度值显示百分比
    private int progressWidth = 0;              //下载进度条.progress

    /**
     * Set by showUpdateView; closeView does nothing while it is still null, so a view that was
     * never shown is never removed.
     */
    private Activity showActivity = null;   //帅选页面显示
    /**
     * Only the post-download check skips MD5 when this is empty; reusing an existing file always
     * requires a match.
     */
    private String checkFileMD5 = null;     //下载APK文件MD5校验值,null或空字符串不校验
    private String saveFilePath = null;     //下载APK文件存放的路径,null使用默认路径
    private String downloadFileUrl = null;  //下载APK文件URL地址

    /**
     * Pixels, since it is written straight into LayoutParams.height; message text taller than this
     * gets a scroll box of exactly 360 px.
     */
    private static final int MAX_HEIGHT = 360;
    /**
     * Kept in a field so the listener can remove itself after the first measured layout.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;


    public CheckUpdateView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CheckUpdateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CheckUpdateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //显示检查更新、更新Apk过程等的界面
    public void showUpdateView(Activity activity, int type, String newVersion, String url, String info, boolean noUpdate, String savepath, String fileMD5){
        // With no activity there is nowhere to attach the overlay, so nothing is shown or stored.
        if(activity == null){
            return;
        }
        showActivity = activity;
        FrameLayout frameLayout = (FrameLayout)activity.findViewById(android.R.id.content);
        // instanceof is also false for null, so a missing content view leaves the overlay
        // unattached while the panel setup below still runs.
        if(frameLayout instanceof FrameLayout){
            frameLayout.addView(this);
        }

        // Types other than 1, 2 and 3 only attach the view; no panel is made visible here.
        switch(type) {
            case 1://新升级
                if (clUpdateMessage != null){
                    clUpdateMessage.setVisibility(View.VISIBLE);
                    if (newVersion == null) {
                        newVersion = "";
                    }
                    tvUpdateNewversion.setText("最新版本 " + newVersion);
                    if (info == null) {
                        info = "";
                    }
                    tvUpdateMessage.setText(info);
                    //noUpdate 是否强制更新:暂时未实现
                    checkFileMD5 = fileMD5;
                    saveFilePath = savepath;
                    downloadFileUrl = url;
                    // Waits for layout because the message height is known only after measuring.
                    // Example: text measured at 500 px caps the scroll view at 360 so it scrolls;
                    // text at 200 px keeps its own size. Passes with height 0 are ignored and the
                    // listener stays registered until a non-zero height arrives.
                    layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int theHeight = tvUpdateMessage.getHeight();
                            if (theHeight > 0) {
                                if (theHeight > MAX_HEIGHT) {
                                    NestedScrollView nestedScrollView = findViewById(R.id.sv_update_message);
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)nestedScrollView.getLayoutParams();
                                    layoutParams.height = MAX_HEIGHT;
                                    nestedScrollView.setLayoutParams(layoutParams);
                                }
                                // Removed after the first real measurement so the height is not
                                // reset on every later layout pass.
                                clUpdateMessage.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                                layoutListener = null;
                            }
                        }
                    };
                    clUpdateMessage.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }
                break;
            case 2://未更新
                if (clNoupdateMessage != null){
                    clNoupdateMessage.setVisibility(View.VISIBLE);
                }
                break;
            case 3://下载中
                if (clUpdateProgress != null){
                    clUpdateProgress.setVisibility(View.VISIBLE);
                    if(progressBar != null) {
                        updateProgress(0);
                    }
                }
                break;
        }
    }

    private void initView(){
        // attachToRoot is true, so the inflated views become children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_main_check_update, this, true);
        // Created on the constructing thread's Looper; download progress and error callbacks are
        // posted through it.
        handler = new Handler();
        clUpdateMessage = findViewById(R.id.cl_update_message);
        tvUpdateNewversion = findViewById(R.id.tv_update_newversion);
        tvUpdateMessage = findViewById(R.id.tv_update_message);

        clNoupdateMessage = findViewById(R.id.cl_noupdate_message);
        // A background of any drawable type other than GradientDrawable throws ClassCastException
        // here; otherwise it is recoloured white.
        GradientDrawable background = (GradientDrawable) clNoupdateMessage.getBackground();
        if(background != null) {
            background.setColor(Color.WHITE);
        }

        clUpdateProgress = findViewById(R.id.cl_update_progress);
        // This second lookup recolours the new-version panel's background, not the progress
        // panel's.
        background = (GradientDrawable) clUpdateMessage.getBackground();
        if(background != null) {
            background.setColor(Color.WHITE);
        }
        progressBar = findViewById(R.id.pb_update_progress);
        tvUpdateProgressValue = findViewById(R.id.tv_update_progress_value);
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                switch(view.getId()) {
                    case R.id.tv_update_action://下载更新
                        // Clears UpdateUtil's first-check flag before the download starts.
                        UpdateUtil.Companion.setFirstCheck(false);
                        startDownload(downloadFileUrl);
                        break;
                    case R.id.tv_update_cancel://以后更新
                    case R.id.tv_noupdate_action://版本没有更新
                        closeView();
                        break;
                }
            }
        };
        // The overlay itself also gets the listener; its id matches no case, so a tap on the
        // backdrop does nothing but is consumed instead of reaching the activity underneath.
        setOnClickListener(clickListener);
        TextView updateFunc = (TextView)findViewById(R.id.tv_update_cancel);
        if(updateFunc != null) {
            updateFunc.setOnClickListener(clickListener);
        }
        updateFunc = (TextView)findViewById(R.id.tv_update_action);
        if(updateFunc != null) {
            updateFunc.setOnClickListener(clickListener);
        }
        updateFunc = (TextView)findViewById(R.id.tv_noupdate_action);
        if(updateFunc != null) {
            updateFunc.setOnClickListener(clickListener);
        }
    }

    //正在更新的进度显示
    private void showUpdateProgressView(){
        if (clUpdateProgress != null){
            clUpdateProgress.setVisibility(View.VISIBLE);
            if(progressBar != null) {
                updateProgress(0);
            }
        }
    }

    //关闭该view
    private void closeView(){
        // Only a view shown through showUpdateView is detached; the parent is taken to be the
        // FrameLayout it was added to.
        if (showActivity == null){
            return;
        }
        FrameLayout frameLayout = (FrameLayout)this.getParent();
        frameLayout.removeView(this);
    }

    private void startDownload(String url){
        // A null or empty URL returns with the update panel still showing.
        if (TextUtils.isEmpty(url)){
            return;
        }
        String folder;
        // An empty save path falls back to FileUtil's download directory for this context.
        if (saveFilePath != null && saveFilePath.length() > 0){
            folder = saveFilePath;
        } else {
            folder = FileUtil.INSTANCE.getDownloadDir(getContext());
        }
        // The file name comes from the URL, so the same URL maps to the same file and an earlier
        // download can be found.
        String fileName = FileUtil.INSTANCE.getFileName(url);
        File file = new File(folder, fileName);
        if (file.exists()) {      //检查以前是否下载过
            String md5s = FileUtil.INSTANCE.getFileMD5s(file);
            // equalsIgnoreCase(null) is false, so with no expected MD5 (null or empty) an existing
            // file is never reused and is downloaded again.
            if (md5s == null || !md5s.equalsIgnoreCase(checkFileMD5) || !isSignedLikeThisApp(file)){
                //检查失败，重新下载
            } else {
                install(file, null);
                closeView();
                return;
            }
        }
        // Progress callbacks come no more often than every 500 ms.
        DownloadTask task = new DownloadTask.Builder(url, folder, fileName).setMinIntervalMillisCallbackProcess(500).build();
        task.enqueue(new DownloadListener3() {
            @Override
            protected void warn(@NonNull DownloadTask task) {
            }

            @Override
            protected void started(@NonNull DownloadTask task) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }
            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // Example: 5,242,880 of 20,971,520 bytes gives 25. With totalLength 0 the division
                // yields NaN (cast to 0) or Infinity (cast to Integer.MAX_VALUE, which
                // updateProgress clamps to 100).
                final int theProgress = (int) (currentOffset * 1.0 / totalLength * 100.0);
                handler.post(() -> {
                    LogUtils.d("    progress----" + theProgress);
                    updateProgress(theProgress);
                });
            }
            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }
            @Override
            protected void completed(@NonNull DownloadTask task) {
                File file = task.getFile();
                LogUtils.d( "  APK下载成功了 ");
                updateProgress(100);
                boolean md5Check = true;
                String md5s = "";
                // MD5 is only compared when an expected value was given; the signature check below
                // runs in both cases.
                if (checkFileMD5 != null && checkFileMD5.length() > 0) {
                    md5s = FileUtil.INSTANCE.getFileMD5s(file);
                    LogUtils.d( "---md5对比："+md5s+"  "+checkFileMD5);
                    if (md5s == null || !md5s.equalsIgnoreCase(checkFileMD5)) {
                        md5Check = false;
                    }
                }
                if (md5Check && !isSignedLikeThisApp(file)) {
                    md5Check = false;
                }
                if (md5Check) {
                    install(file, null);
                } else {
                    LogUtils.d("  下载的APK文件MD5值异常： " + md5s);
                    ToastUtilKt.toast(getContext(), "文件校验失败，请重新下载");
                }
                // The overlay closes whether install was started or the file was rejected.
                closeView();
            }
            @Override
            protected void canceled(@NonNull DownloadTask task) {
            }
            @Override
            protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                // On error the overlay is removed and the reason goes only to the log.
                handler.post(() -> {
                    LogUtils.d( "   APK下载失败了 " +e.getMessage());
                    closeView();
                });
            }
        });
        // enqueue returns at once, so the panels switch to progress before any bytes arrive.
        if(clUpdateMessage != null) {
            clUpdateMessage.setVisibility(View.GONE);
        }
        showUpdateProgressView();
    }

    //下载的APK需与当前应用包名、签名一致
    private boolean isSignedLikeThisApp(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        Context context = getContext();
        PackageManager pm = context.getPackageManager();
        try {
            // Reads package name and signatures from the APK file without installing it; an
            // unreadable archive or one with another package name fails.
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so order does not matter but every signature must match on both
            // sides.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // Raised if this app's own package info cannot be read; treated as a failed check.
            return false;
        }
    }

    private void updateProgress(double progress) {
        // Only values above 100 are clamped; 25.7 shows as "25%" because the cast truncates.
        if (progress > 100.0) {
            progress = 100.0;
        }
        String progressStr = String.format("%d%%", (int)progress);
        tvUpdateProgressValue.setText(progressStr);
        progressBar.setProgress((int)progress);
    }

    //安装apk
    public void install(File file, String sign){
        LogUtils.d( "   开始安装APK ");
        Context activity = getContext();
        // A fresh UpdateUtil is made for each call and given this view's context and the file.
        UpdateUtil t = new UpdateUtil();
        t.installApk(activity, file);
    }

    /**
     * Reaches private framework fields of ActivityThread by reflection and calls finish on every
     * activity in its mActivities map. The five reflective exceptions caught are only printed, so
     * activities finished before a failure stay finished. The method returns null on every path.
     */
    public static Activity finishAllActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            @SuppressLint("PrivateApi")
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
            // Each map value is a framework record whose private activity field holds the Activity
            // instance.
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field activityField = activityRecordClass.getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(activityRecord);
                activity.finish();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return null;
    }



}
