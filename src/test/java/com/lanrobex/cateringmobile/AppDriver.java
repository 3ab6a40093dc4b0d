package com.lanrobex.cateringmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the program as a phone user would: opens the launcher screen, follows every screen the app
 * starts, and types, clicks, goes back and shows the visible views (and a PNG) on request.
 */
public final class AppDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private final File out;
    private int shots;

    public AppDriver(File out) {
        this.out = out;
    }

    public AppDriver start() {
        Application app = RuntimeEnvironment.getApplication();
        // The device's serial, which login and the push binding send (a phone has one; the JVM doesn't).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device-1");
        // A new process: the view models shared by scope (a static map) start empty, as they would on a phone.
        com.lanrobex.cateringmobile.common.ktx.VMStoreKtxKt.getVMStores().clear();
        // The event bus (a static object) starts empty too: an earlier start's screens receive nothing.
        try {
            for (String map : new String[] {"busMap", "busStickMap"}) {
                java.lang.reflect.Field buses = com.library.lucklibrary.store.FlowBus.class.getDeclaredField(map);
                buses.setAccessible(true);
                ((java.util.Map<?, ?>) buses.get(null)).clear();
            }
            // ARouter keeps the Application of the sandbox's first test; context-less navigation must start this one's.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(null) != null) {
                context.set(null, app);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        open(main.setClassName(app, info.activityInfo.name));
        return settle();
    }

    public Activity activity() {
        return stack.get(stack.size() - 1).get();
    }

    /** The window the user sees: the showing dialog, else the top screen. */
    public View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return activity().getWindow().getDecorView();
    }

    public View find(String idOrText) {
        View root = root();
        int id = root.getResources().getIdentifier(idOrText, "id", RuntimeEnvironment.getApplication().getPackageName());
        View byId = id == 0 ? null : root.findViewById(id);
        if (byId != null) {
            return byId;
        }
        View byText = findText(root, idOrText);
        if (byText == null) {
            byText = scrollTo(root, idOrText);
        }
        if (byText == null) {
            throw new AssertionError("no view '" + idOrText + "' on " + activity().getClass().getSimpleName() + "\n" + screen());
        }
        return byText;
    }

    private static View findText(View view, String text) {
        if (!shown(view)) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls each shown list, as a user would, until a row with the text is in view. */
    private View scrollTo(View view, String text) {
        if (!shown(view)) {
            return null;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i += Math.max(1, list.getChildCount() - 1)) {
                list.scrollToPosition(i);
                settle();
                View found = findText(list, text);
                if (found != null) {
                    return found;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollTo(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public AppDriver type(String id, String text) {
        ((EditText) find(id)).setText(text);
        return settle();
    }

    public AppDriver click(String idOrText) {
        View view = find(idOrText);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    public AppDriver back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        return settle();
    }

    /** Runs the main thread until the app is quiet, opening each screen it starts and closing each it finishes. */
    public AppDriver settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15_000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
                busy = true;
            }
            busy |= closeFinished();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 400) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
            intents.add(intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started a screen that is not in the build: " + intent, e);
        }
    }

    private boolean closeFinished() {
        boolean closed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) {
                continue;
            }
            ActivityController<? extends Activity> controller = stack.remove(i);
            Intent started = intents.remove(i);
            controller.pause().stop().destroy();
            if (i > 0 && i == stack.size()) {
                Activity below = stack.get(i - 1).get();
                if (shadowOf(activity).getResultIntent() != null || shadowOf(activity).getResultCode() != Activity.RESULT_CANCELED) {
                    shadowOf(below).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                stack.get(i - 1).resume();
            }
            closed = true;
        }
        return closed;
    }

    /** The visible views of the top window, one a line: type, id, text or hint, checked state. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + activity().getClass().getSimpleName() + " ==\n");
        describe(root(), 0, sb);
        return sb.toString();
    }

    private static void describe(View view, int depth, StringBuilder sb) {
        if (!shown(view)) {
            return;
        }
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = "";
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            text = tv.getText().length() > 0 ? " '" + tv.getText() + "'" : tv.getHint() != null ? " [" + tv.getHint() + "]" : "";
        }
        String checked = view instanceof Checkable && ((Checkable) view).isChecked() ? " (checked)" : view.isSelected() ? " (selected)" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            sb.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(' ').append(id).append(text).append(checked).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, sb);
            }
        }
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Prints the screen and saves it as a PNG. */
    public AppDriver show() {
        System.out.println(screen());
        View root = root();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(out, "screen-" + (++shots) + ".png");
            out.mkdirs();
            try (FileOutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            System.out.println("screenshot: " + png);
        }
        return this;
    }

    /** Runs steps such as: type company_name 800001; click do_login; back; wait 500; show. */
    public AppDriver run(String steps) {
        for (String step : steps.split(";")) {
            String[] words = step.trim().split("\\s+", 3);
            switch (words[0]) {
                case "type": type(words[1], words.length > 2 ? words[2] : ""); break;
                case "click": click(step.trim().substring(6).trim()); break;
                case "back": back(); break;
                case "show": show(); break;
                case "wait": sleep(Long.parseLong(words[1])); break;
                case "": break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
        }
        return this;
    }

    private void sleep(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            settle();
        }
    }
}
