package com.garnotra.ehomeharbin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomeharbin.support.widget.qrcode.zxing.QRCodeEncoder;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"), not a test: starts the stand-in servers, launches a screen
 * (SplashActivity unless the first argument names another Activity, e.g. ui.login.LoginActivity)
 * under Robolectric on a phone's screen (360 by 780 dp), and prints every screen that opens with what is on screen. The other arguments
 * act on the screen in front (or the dialog over it), in order: field=value types into the field
 * whose id name or hint is field; click=name clicks the view whose id name or text is name (a list
 * row's text taps its row); swipe=name pages the pager with that id name on by one; back presses
 * back; account=phone:password registers that account on the stand-in server; put= and raise= hand
 * on to StandInServer. The screens opened stay on a stack, as in Android's task: the one under comes
 * back when the one in front finishes, with the result it was asked for.
 * <pre>mvn -B -q test -Dtest=StartRunner -Dstart.args="ui.login.LoginActivity account=13800000000:abc123 et_phone=13800000000 请输入密码=abc123 click=登录"</pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StartRunner {
    private static final String PACKAGE = "com.garnotra.ehomeharbin";

    /** A screen on the stack: the screen that started it and for which request code (-1: none). */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        Activity caller;
        int requestCode;
        boolean inFront;
    }

    private final List<Screen> stack = new ArrayList<>();
    private String lastToast;

    @Test
    public void start() throws Exception {
        String server = StandInServer.start(0);
        System.setProperty("ehome.server", server.substring(0, server.length() - 1));
        String[] args = System.getProperty("start.args", "").trim().split("\\s+");
        int first = 0;
        String screen = "ui.login.SplashActivity";
        if (args.length > 0 && args[0].contains(".") && !args[0].contains("=")) {
            screen = args[0];
            first = 1;
        }
        String name = screen.startsWith(PACKAGE) ? screen : PACKAGE + "." + screen;
        open(new Intent().setClassName(PACKAGE, name), -1);
        settle();
        for (int i = first; i < args.length; i++) {
            if (!args[i].isEmpty()) {
                act(args[i]);
            }
        }
    }

    private Activity current() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no screen is open (the app has closed)");
        }
        return stack.get(stack.size() - 1).controller.get();
    }

    /** Opens the screen intent names in front of the one shown, as the screen in front asked. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException notBuilt) {
            throw new IllegalStateException(intent.getComponent().getClassName() + " is not in the build (README, \"Left out of the build\")");
        }
        Screen screen = new Screen();
        screen.requestCode = requestCode;
        Screen under = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Screen each : stack) {
                each.controller.get().finish();
            }
        }
        if (under != null) {
            print();
            screen.caller = under.controller.get();
            under.controller.pause();
            under.inFront = false;
        }
        screen.controller = Robolectric.buildActivity(type, intent).setup();
        screen.inFront = true;
        stack.add(screen);
        if (under != null) {
            under.controller.stop();
        }
    }

    private void act(String arg) throws Exception {
        String key = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
        String value = arg.substring(arg.indexOf('=') + 1);
        System.out.println("> " + arg);
        if (key.equals("click")) {
            View view = find(front(), value, false);
            if (view == null) {
                throw new IllegalArgumentException("no view " + value + " to click on " + current().getClass().getSimpleName());
            }
            tap(view);
        } else if (key.equals("back")) {
            Object over = over();
            if (over instanceof Dialog) {
                ((Dialog) over).onBackPressed();
            } else if (over instanceof PopupWindow) {
                ((PopupWindow) over).dismiss();
            } else {
                current().onBackPressed();
            }
        } else if (key.equals("scan")) {
            showCode(value);
        } else if (key.equals("swipe")) {
            View view = find(front(), value, false);
            if (!(view instanceof ViewPager)) {
                throw new IllegalArgumentException("no pager " + value + " on " + current().getClass().getSimpleName());
            }
            ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + 1, false);
        } else if (key.equals("put") || key.equals("raise")) {
            String what = value.contains(":") ? value.substring(0, value.indexOf(':')) : value;
            String[] values = value.contains(":") ? value.substring(value.indexOf(':') + 1).split(",", -1) : new String[0];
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
                throw new IllegalArgumentException("no field " + key + " on " + current().getClass().getSimpleName());
            }
            ((EditText) view).setText(value);
        }
        settle();
    }

    /**
     * Taps view as a finger would: the view, else the nearest view around it that takes a tap (a
     * list row of an AdapterView is tapped through its list).
     */
    private static void tap(View view) {
        for (View each = view; ; each = (View) each.getParent()) {
            ViewParent parent = each.getParent();
            if (each.isClickable() || each.hasOnClickListeners()) {
                each.performClick();
                return;
            }
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(each);
                list.performItemClick(each, position, list.getItemIdAtPosition(position));
                return;
            }
            if (!(parent instanceof View)) {
                view.performClick();
                return;
            }
        }
    }

    /**
     * Holds a QR code of text (drawn by the app's own encoder) before the camera of the scanner in
     * front: its preview callback gets the code as a camera frame (NV21: the luminance, then the
     * colour at grey).
     */
    private void showCode(String text) throws Exception {
        QRCodeView scanner = scanner(front());
        if (scanner == null) {
            throw new IllegalArgumentException("no scanner on " + current().getClass().getSimpleName());
        }
        Field field = QRCodeView.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        if (camera == null) {
            throw new IllegalStateException("the scanner's camera is not open");
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height) * 3 / 4;
        Bitmap code = QRCodeEncoder.syncEncodeQRCode(text, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        int left = (size.width - side) / 2;
        int top = (size.height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                frame[(top + y) * size.width + left + x] = (byte) (code.getPixel(x, y) == Color.BLACK ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static QRCodeView scanner(View view) {
        if (view instanceof QRCodeView && view.isShown()) {
            return (QRCodeView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            QRCodeView found = scanner(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Lets the app run (its timers, the replies of the servers) until nothing new has happened for
     * two seconds; opens the screens started meanwhile and closes the finished ones; prints the
     * screen in front and each screen it leaves.
     */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2000 && !stack.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            String toast = ShadowToast.getTextOfLatestToast();
            if (openStarted() | closeFinished()) {
                quietSince = System.currentTimeMillis();
            }
            if (toast != null && !toast.equals(lastToast)) {
                lastToast = toast;
                System.out.println("  message: " + toast);
                quietSince = System.currentTimeMillis();
            }
        }
        if (stack.isEmpty()) {
            System.out.println("== (no screen open: the app has closed)");
        } else {
            print();
        }
    }

    /** Opens each screen started since (by a screen, a service or a receiver), oldest first. */
    private boolean openStarted() {
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult next; (next = shadowOf(current()).getNextStartedActivityForResult()) != null; ) {
            shadowOf(current()).getNextStartedActivity();
            started.add(0, next);
        }
        for (IntentForResult next : started) {
            if (next.intent.getComponent() != null) {
                open(next.intent, next.requestCode);
            }
        }
        return !started.isEmpty();
    }

    /**
     * Closes the finished screens; when the one in front is among them, the screen under it comes
     * back to the front, after the result it asked for is handed to it.
     */
    private boolean closeFinished() {
        boolean closed = false;
        for (Screen screen : new ArrayList<>(stack)) {
            if (!screen.controller.get().isFinishing()) {
                continue;
            }
            Activity activity = screen.controller.get();
            if (screen.inFront) {
                print();
                screen.controller.pause();
            }
            stack.remove(screen);
            if (screen.requestCode >= 0 && stack.contains(screenOf(screen.caller))) {
                shadowOf(screen.caller).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (screen.inFront && !stack.isEmpty()) {
                Screen under = stack.get(stack.size() - 1);
                under.controller.restart().resume();
                under.inFront = true;
            }
            if (screen.inFront) {
                screen.controller.stop();
            }
            screen.controller.destroy();
            closed = true;
        }
        return closed;
    }

    private Screen screenOf(Activity activity) {
        for (Screen screen : stack) {
            if (screen.controller.get() == activity) {
                return screen;
            }
        }
        return null;
    }

    private void print() {
        Activity current = current();
        System.out.println("== " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finished)" : ""));
        printTexts(current.getWindow().getDecorView());
        if (over() != null) {
            System.out.println(over() instanceof Dialog ? "  -- dialog:" : "  -- popup:");
            printTexts(front());
        }
    }

    /** A Dialog or PopupWindow shown over the screen in front, or null. */
    private Object over() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog.getContext()) == current()) {
                return dialog;
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && activityOf(popup.getContentView().getContext()) == current()) {
            return popup;
        }
        return null;
    }

    private static Context activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** What the user's input goes to: a dialog or popup shown over the screen, else the screen. */
    private View front() {
        Object over = over();
        if (over instanceof Dialog) {
            return ((Dialog) over).getWindow().getDecorView();
        }
        return over instanceof PopupWindow ? ((PopupWindow) over).getContentView() : current().getWindow().getDecorView();
    }

    /**
     * Shown and on the screen, or reached by scrolling up or down (not a pager's page beside the
     * one in view).
     */
    private static boolean onScreen(View view) {
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return true;
        }
        for (ViewParent parent = view.getParent(); view.isShown() && parent instanceof View; parent = parent.getParent()) {
            if (((View) parent).canScrollVertically(1) || ((View) parent).canScrollVertically(-1)) {
                return ((View) parent).getGlobalVisibleRect(new Rect());
            }
        }
        return false;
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
