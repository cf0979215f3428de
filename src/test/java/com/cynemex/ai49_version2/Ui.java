package com.cynemex.ai49_version2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Drives the app as a user would: starts activities the app starts, taps what shows a text,
 * types into fields, presses Back, and reads the texts on screen (top dialog first).
 */
public class Ui {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int toasts;
    public final List<String> newToasts = new ArrayList<>();

    public <A extends Activity> A start(Class<A> type) {
        ActivityController<A> controller = Robolectric.buildActivity(type).setup();
        stack.push(controller);
        settle();
        return controller.get();
    }

    public Activity top() {
        return stack.peek().get();
    }

    /** Runs the main looper, waiting up to waitMs for work that other threads post to it. */
    public void settle(long waitMs) {
        long end = System.currentTimeMillis() + waitMs;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            if (waitMs > 0) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    public void settle() {
        settle(0);
    }

    /** Opens the activities the app started and closes the finished ones. */
    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                stack.push(Robolectric.buildActivity(type, next).setup());
            } catch (ClassNotFoundException | NullPointerException e) {
                // an intent for another app (share, settings): nothing to open here
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().resume();
        }
        while (ShadowToast.shownToastCount() > toasts) {
            toasts++;
            newToasts.add(String.valueOf(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** The decor views on screen, the top dialog first. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getOwnerActivity() != null && d.getOwnerActivity() != top()) {
                continue;
            }
            if (d.isShowing()) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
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

    /** Taps the top-most view showing exactly this text (or its clickable parent). */
    public void tap(String label) {
        for (View root : windows()) {
            List<View> views = new ArrayList<>();
            collect(root, views);
            for (View v : views) {
                if (text(v).equals(label)) {
                    click(v);
                    return;
                }
            }
        }
        throw new AssertionError("nothing shows \"" + label + "\" on\n" + screen());
    }

    /** Taps the view with this id name (R.id.name). */
    public void tapId(String name) {
        click(find(name));
    }

    public View find(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        for (View root : windows()) {
            View v = root.findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no view " + name + " on\n" + screen());
    }

    private void click(View v) {
        View target = v;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target == null ? v : target).performClick();
        settle();
    }

    public void type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        settle();
    }

    public void back() {
        top().onBackPressed();
        settle();
    }
}
