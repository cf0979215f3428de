package com.cynemex.ai49_version2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import com.cynemex.ai49_version2.net.AppExecutors;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Drives the app as a user would: starts activities the app starts, taps what shows a text,
 * types into fields, presses Back, and reads the texts on screen (top dialog first).
 */
public class Ui {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private int toasts;
    private ShadowActivity.PermissionsRequest answered;
    private boolean waitForCalls = true;
    public final List<String> newToasts = new ArrayList<>();
    /** The intents the app sent to other apps (share, settings). */
    public final List<Intent> others = new ArrayList<>();

    public <A extends Activity> A start(Class<A> type) {
        // the device's shared storage, without all-files access until the user turns it on
        ShadowEnvironment.addExternalDir("storage");
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        ActivityController<A> controller = Robolectric.buildActivity(type).setup();
        stack.push(controller);
        settle(5000);
        return controller.get();
    }

    public Activity top() {
        return stack.peek().get();
    }

    /** The screen turns: the top activity is made again from its saved state. */
    public void turn() {
        stack.peek().recreate();
        settle();
    }

    /**
     * Runs the main looper until the app's network calls have answered and their results are on
     * screen, waiting at most waitMs for them.
     */
    public void settle(long waitMs) {
        long end = System.currentTimeMillis() + waitMs;
        // quiet for 100 ms: a call just handed to the pool may take a moment to count as active
        int quiet = 0;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            quiet = networkIdle() ? quiet + 1 : 0;
            if (quiet == 5 || System.currentTimeMillis() >= end) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean networkIdle() {
        try {
            Field pool = AppExecutors.class.getDeclaredField("NETWORK_IO");
            pool.setAccessible(true);
            ThreadPoolExecutor executor = (ThreadPoolExecutor) pool.get(null);
            return executor.getActiveCount() == 0 && executor.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void settle() {
        settle(0);
    }

    /** A user's pause: waitMs of real time pass, the app's clock with them. */
    public void pause(long waitMs) {
        long start = System.currentTimeMillis();
        long passed = 0;
        while (passed < waitMs) {
            try {
                Thread.sleep(Math.min(50, waitMs - passed));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            long now = Math.min(System.currentTimeMillis() - start, waitMs);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - passed));
            passed = now;
            follow();
        }
        settle();
    }

    /** Pauses until the screen shows text, at most waitMs; true if it does. */
    public boolean waitFor(String text, long waitMs) {
        for (long waited = 0; !screen().contains(text); waited += 200) {
            if (waited >= waitMs) {
                return false;
            }
            pause(200);
        }
        return true;
    }

    /** Answers the open gallery with the image file at path, as a user picking it. */
    public void pick(String path) {
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), path);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(List.of(media)));
        top().finish();
        settle();
    }

    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Opens the activities the app started and closes the finished ones. */
    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // the activity below goes out of sight
                if (stopped.add(stack.peek())) {
                    stack.peek().pause().stop();
                }
                stack.push(Robolectric.buildActivity(type, next).setup());
            } catch (ClassNotFoundException | NullPointerException e) {
                // an intent for another app (share, settings): nothing to open here; on the
                // all-files access page the user turns access on
                if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.getAction())) {
                    allFilesAccess(AppOpsManager.MODE_ALLOWED);
                }
                others.add(next);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the system's permission prompt: the user allows
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            answered = asked;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        boolean closed = false;
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            if (!stopped.remove(done)) {
                done.pause().stop();
            }
            done.destroy();
            closed = true;
        }
        if (closed && stopped.remove(stack.peek())) {
            // back in sight
            stack.peek().restart().resume();
        }
        while (ShadowToast.shownToastCount() > toasts) {
            toasts++;
            String text = ShadowToast.getTextOfLatestToast();
            View view = ShadowToast.getLatestToast().getView();
            if ((text == null || text.isEmpty()) && view != null) {
                // a toast with a view of its own: its message
                text = ((TextView) view.findViewById(android.R.id.message)).getText().toString();
            }
            newToasts.add(String.valueOf(text));
        }
    }

    /** The decor views on screen, the top dialog first. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        // the top activity's pop-up menus, newest first
        List<View> added = ((ShadowWindowManagerImpl) Shadow.extract(top().getWindowManager())).getViews();
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).getClass().getName().endsWith("PopupDecorView") && added.get(i).getContext() == top()) {
                roots.add(added.get(i));
            }
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && c instanceof Activity && c != top()) {
                continue;
            }
            if (d.isShowing()) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** Views shown on screen or within reach of scrolling down; pages beside the screen are not. */
    private static void collect(View v, List<View> out) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0
                || at[0] >= screenWidth || at[0] + v.getWidth() <= 0) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static String text(View v) {
        if (!(v instanceof TextView)) {
            return "";
        }
        TextView t = (TextView) v;
        String s = t.getText() == null ? "" : t.getText().toString().trim();
        if (t.getTransformationMethod() instanceof PasswordTransformationMethod) {
            s = "•".repeat(s.length());
        }
        if (s.isEmpty() && v instanceof EditText && t.getHint() != null) {
            return "[" + t.getHint() + "]";
        }
        return s;
    }

    /** The texts on screen, one line per view, top window first. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
        for (View root : windows()) {
            List<View> views = new ArrayList<>();
            collect(root, views);
            for (View v : views) {
                String s = text(v);
                if (!s.isEmpty()) {
                    sb.append("  ").append(s.replace("\n", " ")).append('\n');
                }
            }
            if (root != top().getWindow().getDecorView()) {
                sb.append("  --\n");
            }
        }
        return sb.toString();
    }

    /** Taps the view showing this text and goes on at once, not waiting for the app's calls. */
    public void tapNow(String label) {
        waitForCalls = false;
        try {
            tap(label);
        } finally {
            waitForCalls = true;
        }
    }

    /** Taps the view showing exactly this text in the top window, a tappable one first. */
    public void tap(String label) {
        List<View> views = new ArrayList<>();
        collect(windows().get(0), views);
        View found = null;
        for (View v : views) {
            if (text(v).equals(label)) {
                if (target(v) != null) {
                    click(v);
                    return;
                }
                found = found == null ? v : found;
            }
        }
        if (found == null) {
            throw new AssertionError("nothing shows \"" + label + "\" on\n" + screen());
        }
        click(found);
    }

    /** The view itself or its nearest parent that reacts to a tap, null if none does. */
    private static View target(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** Taps the view with this id name (R.id.name). */
    public void tapId(String name) {
        click(find(name));
    }

    /** The view with this id name (R.id.name) in the top window. */
    public View find(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        View v = windows().get(0).findViewById(id);
        if (v == null || !v.isShown()) {
            throw new AssertionError("no view " + name + " on\n" + screen());
        }
        return v;
    }

    private void click(View v) {
        // a user's pace: a second passes before each tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()));
        View target = target(v);
        (target == null ? v : target).performClick();
        settle(waitForCalls ? 5000 : 0);
    }

    /** Taps the seek bar with this id name where progress lies, as a finger would. */
    public void slide(String name, int progress) {
        SeekBar bar = (SeekBar) find(name);
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + track * (progress - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        settle();
    }

    /**
     * Pulls down the refresh layout with this id name: its listener hears it, as at the end of a
     * pull (the spinner's animation, which would tell it, is not drawn here).
     */
    public void pull(String name) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) find(name);
        if (layout.isEnabled()) {
            try {
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                layout.setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        pause(300);
    }

    /** Types into the field of the top window with this hint, or with this id name. */
    public void type(String field, String text) {
        List<View> views = new ArrayList<>();
        collect(windows().get(0), views);
        for (View v : views) {
            if (v instanceof EditText && field.equals(String.valueOf(((EditText) v).getHint()))) {
                ((EditText) v).setText(text);
                settle();
                return;
            }
        }
        ((EditText) find(field)).setText(text);
        settle();
    }

    /** Back closes the top dialog, if one shows, else goes back from the top activity. */
    public void back() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && windows().get(0) == dialogs.get(i).getWindow().getDecorView()) {
                dialogs.get(i).onBackPressed();
                settle();
                return;
            }
        }
        top().onBackPressed();
        settle();
    }
}
