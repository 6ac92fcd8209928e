package com.garnotra.ehomeharbin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"), not a test: starts the stand-in servers, launches a screen
 * (SplashActivity unless the first argument names another Activity, e.g. ui.login.LoginActivity)
 * under Robolectric, and prints every screen that opens with what is on screen. The other arguments
 * act on the screen shown last (or the dialog over it), in order: field=value types into the field
 * whose id name or hint is field; click=name clicks the view whose id name or text is name;
 * swipe=name pages the pager with that id name on by one; account=phone:password registers that
 * account on the stand-in server.
 * <pre>mvn -B -q test -Dtest=StartRunner -Dstart.args="ui.login.LoginActivity account=13800000000:abc123 et_phone=13800000000 请输入密码=abc123 click=登录"</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
    private static final String PACKAGE = "com.garnotra.ehomeharbin";

    private Activity current;
    private String lastToast;

    @Test
    public void start() throws Exception {
        String server = StandInServer.start(0);
        System.setProperty("ehome.server", server.substring(0, server.length() - 1));
        String[] args = System.getProperty("start.args", "").trim().split("\\s+");
        int first = 0;
        String screen = "ui.login.SplashActivity";
        if (args.length > 0 && !args[0].isEmpty() && !args[0].contains("=")) {
            screen = args[0];
            first = 1;
        }
        String name = screen.startsWith(PACKAGE) ? screen : PACKAGE + "." + screen;
        open(new Intent().setClassName(PACKAGE, name));
        for (int i = first; i < args.length; i++) {
            if (!args[i].isEmpty()) {
                act(args[i]);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException notBuilt) {
            throw new IllegalStateException(intent.getComponent().getClassName() + " is not in the build (README, \"Left out of the build\")");
        }
        current = Robolectric.buildActivity(type, intent).setup().get();
        settle();
    }

    private void act(String arg) throws Exception {
        String key = arg.substring(0, arg.indexOf('='));
        String value = arg.substring(arg.indexOf('=') + 1);
        System.out.println("> " + arg);
        if (key.equals("click")) {
            View view = find(front(), value, false);
            if (view == null) {
                throw new IllegalArgumentException("no view " + value + " to click on " + current.getClass().getSimpleName());
            }
            view.performClick();
        } else if (key.equals("swipe")) {
            View view = find(front(), value, false);
            if (!(view instanceof ViewPager)) {
                throw new IllegalArgumentException("no pager " + value + " on " + current.getClass().getSimpleName());
            }
            ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + 1, false);
        } else if (key.equals("put") || key.equals("raise")) {
            String what = value.contains(":") ? value.substring(0, value.indexOf(':')) : value;
            String[] values = value.contains(":") ? value.substring(value.indexOf(':') + 1).split(",") : new String[0];
            if (key.equals("put")) {
                System.out.println("  put up: " + StandInServer.put(what, values));
            } else {
                StandInServer.raise(what, values);
            }
        } else if (key.equals("account")) {
            StartScreens.registerAccount(value.substring(0, value.indexOf(':')), value.substring(value.indexOf(':') + 1));
        } else {
            View view = find(front(), key, true);
            if (!(view instanceof EditText)) {
                throw new IllegalArgumentException("no field " + key + " on " + current.getClass().getSimpleName());
            }
            ((EditText) view).setText(value);
        }
        settle();
    }

    /**
     * Lets the app run (its timers, the replies of the servers) until nothing new has happened for
     * two seconds; prints the screen in front and each screen it opens.
     */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            Intent next = shadowOf(current).getNextStartedActivity();
            String toast = ShadowToast.getTextOfLatestToast();
            if (next != null && next.getComponent() != null) {
                print();
                open(next);
                return;
            }
            if (toast != null && !toast.equals(lastToast)) {
                lastToast = toast;
                System.out.println("  message: " + toast);
                quietSince = System.currentTimeMillis();
            }
        }
        print();
    }

    private void print() {
        System.out.println("== " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finished)" : ""));
        printTexts(current.getWindow().getDecorView());
        if (front() != current.getWindow().getDecorView()) {
            System.out.println("  -- dialog:");
            printTexts(front());
        }
    }

    /** What the user's input goes to: a dialog shown over the screen, else the screen. */
    private View front() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == current) {
                return dialog.getWindow().getDecorView();
            }
        }
        return current.getWindow().getDecorView();
    }

    /** Shown and on the screen (not a pager's page beside the one in view). */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private void printTexts(View view) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String id = idName(view);
            if (text.length() > 0 || text.getHint() != null) {
                System.out.println("  " + (id != null ? id + ": " : "") + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private View find(View view, String name, boolean field) {
        if (!onScreen(view)) {
            return null;
        }
        if (name.equals(idName(view))) {
            return view;
        }
        if (view instanceof TextView) {
            CharSequence label = field ? ((TextView) view).getHint() : ((TextView) view).getText();
            if (label != null && name.equals(label.toString())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name, field);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        } catch (RuntimeException noName) {
            return null;
        }
    }
}
