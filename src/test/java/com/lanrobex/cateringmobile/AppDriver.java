package com.lanrobex.cateringmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inspector.WindowInspector;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Drives the program as a phone user would: opens the launcher screen, follows every screen the app
 * starts (a covered screen is stopped and restarted as Android does), and types, clicks, goes back and
 * shows the top window (a screen, dialog or pop-up) on request. The phone's own apps (picture picker,
 * camera, settings) come to the front on the app's intents; the user allows each permission asked.
 */
public final class AppDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    /** The request code each screen was started with (-1: no result wanted). */
    private final List<Integer> codes = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    /** The speech engines started, whose spoken texts `show` prints. */
    private final Set<TextToSpeech> engines = new HashSet<>();
    /** The phone's own app in front of the program (picker, camera, settings ...), if any, and its request code. */
    private Intent outside;
    private int outsideCode;
    private final File out;
    private int shots;

    public AppDriver(File out) {
        this.out = out;
    }

    public AppDriver start() {
        Application app = RuntimeEnvironment.getApplication();
        // The device's serial, which login and the push binding send (a phone has one; the JVM doesn't).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device-1");
        // The phone's camera app, which the app looks for before it asks for a photo (every intent no screen of
        // the app takes goes to the phone's own apps).
        if (app.getPackageManager().resolveActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PackageManager.MATCH_DEFAULT_ONLY) == null) {
            IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.addCategory(Intent.CATEGORY_DEFAULT);
            ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        }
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
        open(main.setClassName(app, info.activityInfo.name), -1);
        return settle();
    }

    public Activity activity() {
        return stack.get(stack.size() - 1).get();
    }

    /** The program's open screens, the bottom one first. */
    public List<Activity> screens() {
        List<Activity> screens = new ArrayList<>();
        stack.forEach(each -> screens.add(each.get()));
        return screens;
    }

    /** The window the user sees and touches: the last shown dialog or pop-up of the top screen, else the screen. */
    public View root() {
        List<View> windows = WindowInspector.getGlobalWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            Activity owner = owner(window.getContext());
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            boolean touchable = (params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
            if (params.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && touchable && shown(window)
                    && (owner == activity() || owner == null)) {
                return window;
            }
        }
        return activity().getWindow().getDecorView();
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public View find(String idOrText) {
        if (outside != null) {
            throw new AssertionError("the phone's own app is in front: " + outside + " (pick <file> or back)");
        }
        // "<id or text> #<n>": the n-th view of that id or text in the window, in the order the screen lists them.
        String[] nth = idOrText.split("\\s+#(?=\\d+$)");
        View root = root();
        int id = root.getResources().getIdentifier(nth[0], "id", RuntimeEnvironment.getApplication().getPackageName());
        View found;
        if (nth.length > 1) {
            found = findText(root, id, nth[0], new int[] {Integer.parseInt(nth[1])});
        } else {
            found = id == 0 ? null : findText(root, id, nth[0], new int[] {1});
            if (found == null) {
                found = findText(root, 0, idOrText, new int[] {1});
            }
            if (found == null) {
                found = scrollTo(root, idOrText);
            }
        }
        if (found == null) {
            throw new AssertionError("no shown view '" + idOrText + "' on " + activity().getClass().getSimpleName() + "\n" + screen());
        }
        return found;
    }

    /** The n-th shown view with the id (0: none) or the text, n counting down as they are met. */
    private static View findText(View view, int id, String text, int[] n) {
        if (!shown(view)) {
            return null;
        }
        boolean match = id != 0 && view.getId() == id || view instanceof TextView && text.contentEquals(((TextView) view).getText());
        if (match && --n[0] == 0) {
            return view;
        }
        for (View child : children(view)) {
            View found = findText(child, id, text, n);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The children a user sees: of a ViewPager2's list, only the page it shows. */
    private static List<View> children(View view) {
        List<View> children = new ArrayList<>();
        if (view.getParent() instanceof ViewPager2) {
            View page = ((RecyclerView) view).getLayoutManager().findViewByPosition(((ViewPager2) view.getParent()).getCurrentItem());
            if (page != null) {
                children.add(page);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return children;
    }

    /** Scrolls each shown list (a RecyclerView or ListView, and the lists in its rows), as a user would, until a row with the text is in view. */
    private View scrollTo(View view, String text) {
        if (!shown(view)) {
            return null;
        }
        if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2) || view instanceof AbsListView) {
            ViewGroup list = (ViewGroup) view;
            int count = list instanceof AbsListView ? ((AbsListView) list).getCount()
                    : ((RecyclerView) list).getAdapter() == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
            // A screenful a step, the last row in view the next one's first (rows differ in height); the last step lands on the last row.
            int last = 0;
            for (int i = 0; i < count; i = i == count - 1 ? count : Math.min(count - 1, Math.max(i + 1, last))) {
                if (list instanceof AbsListView) {
                    ((AbsListView) list).setSelection(i);
                } else {
                    ((LinearLayoutManager) ((RecyclerView) list).getLayoutManager()).scrollToPositionWithOffset(i, 0);
                }
                settle();
                last = list instanceof AbsListView ? ((AbsListView) list).getLastVisiblePosition()
                        : ((LinearLayoutManager) ((RecyclerView) list).getLayoutManager()).findLastVisibleItemPosition();
                View found = findText(list, 0, text, new int[] {1});
                for (int row = 0; found == null && row < list.getChildCount(); row++) {
                    found = scrollTo(list.getChildAt(row), text);
                }
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        for (View child : children(view)) {
            View found = scrollTo(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the field (it takes the focus) and types the text. */
    public AppDriver type(String id, String text) {
        EditText field = (EditText) find(id);
        field.requestFocus();
        field.setText(text);
        return settle();
    }

    /** Presses the keyboard's action key on the field: the one the field asks the keyboard for (search, done, next ...). */
    public AppDriver enter(String id) {
        TextView field = (TextView) find(id);
        EditorInfo asked = new EditorInfo();
        field.onCreateInputConnection(asked);
        field.onEditorAction(asked.imeOptions & EditorInfo.IME_MASK_ACTION);
        return settle();
    }

    /**
     * Ends the typing in the field as closing the keyboard does: the window sees the keyboard that was up
     * (its visible frame the upper half of the display) go down, and the field loses the focus.
     */
    public AppDriver leave(String id) {
        View field = find(id);
        Display display = ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight();
        for (int visible : new int[] {height / 2, height}) {
            shadowOf(display).setHeight(visible);
            field.getRootView().getViewTreeObserver().dispatchOnGlobalLayout();
        }
        field.clearFocus();
        return settle();
    }

    /** Taps the view: the first clickable one from it up, or the row of a list it is in. */
    public AppDriver click(String idOrText) {
        View view = find(idOrText);
        while (!view.isClickable() && !(view.getParent() instanceof AbsListView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.isEnabled()) {
            throw new AssertionError("'" + idOrText + "' is disabled on " + activity().getClass().getSimpleName() + "\n" + screen());
        }
        if (!view.isClickable() && view.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        return settle();
    }

    /** The back key, to the top window (a phone's app in front is left with no answer). */
    public AppDriver back() {
        if (outside != null) {
            answer(Activity.RESULT_CANCELED, null);
        } else {
            View root = root();
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        return settle();
    }

    /** Answers the phone's picture picker or camera in front with the named file. */
    public AppDriver pick(String path) {
        File file = new File(path).getAbsoluteFile();
        if (outside == null || !file.isFile()) {
            throw new AssertionError(outside == null ? "no picker or camera is in front" : "no file " + file);
        }
        Uri output = outside.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        if (output != null) {
            try (OutputStream stream = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                stream.write(Files.readAllBytes(file.toPath()));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            answer(Activity.RESULT_OK, new Intent());
        } else {
            answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        return settle();
    }

    private void answer(int resultCode, Intent data) {
        Intent asked = outside;
        outside = null;
        reveal(stack.size() - 1, asked, outsideCode, resultCode, data);
    }

    /** Brings the screen at index to the front again (restarted if it was stopped), with the result of the one it started. */
    private void reveal(int index, Intent started, int code, int resultCode, Intent data) {
        ActivityController<? extends Activity> below = stack.get(index);
        if (stopped.remove(below.get())) {
            below.restart();
        }
        if (code >= 0) {
            shadowOf(below.get()).receiveResult(started, resultCode, data);
        }
        below.resume();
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
                open(next, requestCode(next));
                busy = true;
            }
            busy |= allowPermissions();
            busy |= startSpeech();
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

    /** The phone's speech engine comes up for the app's TextToSpeech (Robolectric's never reports it ready). */
    private boolean startSpeech() {
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (engine == null || !engines.add(engine) || shadowOf(engine).getOnInitListener() == null) {
            return false;
        }
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return true;
    }

    private int requestCode(Intent started) {
        for (ShadowActivity.IntentForResult each; !stack.isEmpty() && (each = shadowOf(activity()).getNextStartedActivityForResult()) != null; ) {
            if (each.intent == started) {
                return each.requestCode;
            }
        }
        return -1;
    }

    private void open(Intent intent, int code) {
        Application app = RuntimeEnvironment.getApplication();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] asked = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, allow(asked));
            pause();
            reveal(stack.size() - 1, intent, code, Activity.RESULT_OK, answer);
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            component = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        pause();
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            outside = intent;
            outsideCode = code;
        } else {
            try {
                Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                stack.add(Robolectric.buildActivity(type, intent).setup());
                intents.add(intent);
                codes.add(code);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the app started a screen that is not in the build: " + intent, e);
            }
        }
        int covered = outside != null ? stack.size() - 1 : stack.size() - 2;
        if (covered >= 0 && stopped.add(stack.get(covered).get())) {
            stack.get(covered).stop();
        }
    }

    /** Pauses the top screen, unless it is stopped. */
    private void pause() {
        if (!stack.isEmpty() && !stopped.contains(activity())) {
            stack.get(stack.size() - 1).pause();
        }
    }

    /** The user allows what the top screen asks for (a permission the app declares). */
    private boolean allowPermissions() {
        if (stack.isEmpty()) {
            return false;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity()).getLastRequestedPermission();
        if (request == null || !answered.add(request)) {
            return false;
        }
        pause();
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, allow(request.requestedPermissions));
        stack.get(stack.size() - 1).resume();
        return true;
    }

    private static int[] allow(String[] asked) {
        Application app = RuntimeEnvironment.getApplication();
        int[] results = new int[asked.length];
        try {
            String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (int i = 0; i < asked.length; i++) {
                if (declared != null && Arrays.asList(declared).contains(asked[i])) {
                    shadowOf(app).grantPermissions(asked[i]);
                } else {
                    results[i] = PackageManager.PERMISSION_DENIED;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        return results;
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
            int code = codes.remove(i);
            boolean wasStopped = stopped.remove(activity);
            if (!wasStopped) {
                controller.pause();
            }
            if (i > 0 && i == stack.size() && outside == null && !stack.get(i - 1).get().isFinishing()) {
                reveal(i - 1, started, code, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (!wasStopped) {
                controller.stop();
            }
            controller.destroy();
            closed = true;
        }
        return closed;
    }

    /** The visible views of the top window, one a line: type, id, text or hint, checked state. */
    public String screen() {
        if (stack.isEmpty()) {
            return "== the program has no screen open ==\n";
        }
        if (outside != null) {
            return "== the phone's own app: " + outside + " (pick <file> or back) ==\n";
        }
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
        for (View child : children(view)) {
            describe(child, depth + 1, sb);
        }
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Prints the screen and saves it as a PNG. */
    public AppDriver show() {
        System.out.println(screen());
        for (TextToSpeech engine : engines) {
            System.out.println("spoken: " + shadowOf(engine).getSpokenTextList());
        }
        View root = outside == null && !stack.isEmpty() ? root() : null;
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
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

    /** Runs steps such as: type company_name 800001; click do_login; back; wait 500; show (see README). */
    public AppDriver run(String steps) {
        for (String step : steps.split(";")) {
            String[] words = step.trim().split("\\s+", 3);
            switch (words[0]) {
                case "type": type(words[1], words.length > 2 ? words[2] : ""); break;
                case "click": click(step.trim().substring(6).trim()); break;
                case "enter": enter(words[1]); break;
                case "leave": leave(words[1]); break;
                case "pick": pick(step.trim().substring(5).trim()); break;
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
