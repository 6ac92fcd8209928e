package com.garnotra.ehomeharbin;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.view.SwipeLayout;
import com.garnotra.ehomeharbin.support.view.SwitchView;
import com.garnotra.ehomeharbin.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomeharbin.support.widget.qrcode.zxing.QRCodeEncoder;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.Encoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"), not a test: starts the stand-in servers, launches a screen
 * (SplashActivity unless the first argument names another Activity, e.g. ui.login.LoginActivity)
 * under Robolectric on a phone's screen (360 by 780 dp), and prints every screen that opens with
 * what is on screen (a switch's state, a picture's name) and each dialog's text as it shows. The
 * other arguments act on the screen in front (or the dialog or popup over it), in order:
 * field=value types into a field (id name or hint); click=name taps a view (id name, data-binding
 * field, private too, content description or text; a list row's text taps its row; name#2 the
 * second of that name); longclick=name presses it long; swipe=name pages a pager, else slides open
 * the swipe row around the view; scroll=name (name:-1) scrolls a list down (up) by its height;
 * lock and unlock lock and unlock the phone's screen; home sends the app to the background as the
 * home key does, icon brings it back as the app's icon does (so does a screen it opens, a
 * notification's tap); seek=name:value drags a seek bar to value;
 * wheel=name:item turns a picker wheel to the item with that text (or by +N / -N items; name#N the
 * N-th wheel so named);
 * notification=TEXT opens the notification posted with that title or text; back presses back;
 * scan=TEXT shows a QR code of TEXT to the scanner in front; pick=PATH answers the file or album
 * picker the app opened; sms=field types the code the stand-ins last texted; account=phone:password
 * registers an account on the stand-in server; put= and raise= hand on to StandInServer. The
 * screens opened stay on a stack, as in Android's task: the one under comes back when the one in
 * front finishes, with the result it was asked for.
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
    /** A screen outside the app (a file or album picker) started for a result, and who asked. */
    private IntentForResult picker;
    private Activity pickerCaller;
    private int toastsShown;
    private final Set<String> notificationsShown = new HashSet<>();
    private final Map<Dialog, String> dialogTexts = new IdentityHashMap<>();
    /** The home key sent the app to the background: the launcher's task is in front. */
    private boolean away;

    @Test
    public void start() throws Exception {
        String server = StandInServer.start(0);
        System.setProperty("ehome.server", server.substring(0, server.length() - 1));
        // a service the app binds to is created and bound as on a phone
        System.setProperty("robolectric.bindRealServices", "true");
        // a sound the app plays (an alarm's ring) is a second long: Robolectric's player asks its length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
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
        // a screen the app opens (a notification's tap) brings its task back to the front
        leave(false);
        Screen screen = new Screen();
        screen.requestCode = requestCode;
        Screen under = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Screen each : stack) {
                each.controller.get().finish();
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // the screens above the last one of this kind close; it takes the intent (SINGLE_TOP) or closes too
            Screen same = null;
            for (Screen each : stack) {
                same = each.controller.get().getClass() == type ? each : same;
            }
            for (Screen above : same == null ? new ArrayList<Screen>() : stack.subList(stack.indexOf(same) + 1, stack.size())) {
                above.controller.get().finish();
            }
            if (same != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                same.controller.newIntent(intent);
                return;
            } else if (same != null) {
                same.controller.get().finish();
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
        if (key.equals("sms")) {
            // the user types the code of the last text message the phone received into the field
            key = value;
            value = StandInServer.lastTextedCode();
        }
        if (key.equals("click") || key.equals("longclick")) {
            // what takes a tap (or a long press) itself comes before a text in a row that does
            // name#N: the N-th view of that name on screen (the check of a list's second row)
            boolean longPress = key.equals("longclick");
            int mark = value.matches(".+#\\d+") ? value.lastIndexOf('#') : value.length();
            String name = value.substring(0, mark);
            int nth = mark < value.length() ? Integer.parseInt(value.substring(mark + 1)) : 1;
            int[] seen = {0, 0};
            View view = find(front(), name, false, shown -> tapped(shown, longPress) == shown && ++seen[0] == nth);
            view = view != null ? view : find(front(), name, false, shown -> tapped(shown, longPress) != null && ++seen[1] == nth);
            if (view == null && find(front(), name, false, shown -> true) == null) {
                throw new IllegalArgumentException("no view " + name + " to click on " + current().getClass().getSimpleName());
            }
            tap(view, longPress);
        } else if (key.equals("seek") || key.equals("wheel")) {
            String name = value.substring(0, value.lastIndexOf(':'));
            String to = value.substring(value.lastIndexOf(':') + 1);
            // name#N: the N-th so named (a time range picker's second hour wheel)
            int mark = name.matches(".+#\\d+") ? name.lastIndexOf('#') : name.length();
            int nth = mark < name.length() ? Integer.parseInt(name.substring(mark + 1)) : 1;
            int[] seen = {0};
            name = name.substring(0, mark);
            View view = find(front(), name, false, shown -> (shown instanceof SeekBar || shown instanceof WheelView) && ++seen[0] == nth);
            if (view == null) {
                throw new IllegalArgumentException("no seek bar or wheel " + name + " on " + current().getClass().getSimpleName());
            }
            if (view instanceof SeekBar) {
                drag((SeekBar) view, Integer.parseInt(to));
            } else {
                turn((WheelView) view, to);
            }
        } else if (key.equals("notification")) {
            openNotification(value);
        } else if (key.equals("pick")) {
            answerPicker(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(value).getAbsoluteFile())));
        } else if (key.equals("back")) {
            Object over = over();
            if (picker != null) {
                answerPicker(Activity.RESULT_CANCELED, null);
            } else if (over instanceof Dialog) {
                ((Dialog) over).onBackPressed();
            } else if (over instanceof PopupWindow) {
                ((PopupWindow) over).dismiss();
            } else {
                current().onBackPressed();
            }
        } else if (key.equals("scan")) {
            showCode(value);
        } else if (key.equals("swipe")) {
            View view = find(front(), value, false, shown -> shown instanceof ViewPager || swipeRow(shown) != null);
            if (view == null) {
                throw new IllegalArgumentException("no pager or swipe row " + value + " on " + current().getClass().getSimpleName());
            } else if (view instanceof ViewPager) {
                ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + 1, false);
            } else {
                slideOpen(swipeRow(view));
            }
        } else if (key.equals("scroll")) {
            // a finger scrolls the list down (name:-1: up) by its own height
            String name = value.endsWith(":-1") ? value.substring(0, value.length() - 3) : value;
            View list = find(front(), name, false, shown -> shown.canScrollVertically(1) || shown.canScrollVertically(-1));
            if (list == null) {
                throw new IllegalArgumentException("no list " + name + " to scroll on " + current().getClass().getSimpleName());
            } else if (list instanceof AbsListView) {
                ((AbsListView) list).scrollListBy(name.equals(value) ? list.getHeight() : -list.getHeight());
            } else {
                list.scrollBy(0, name.equals(value) ? list.getHeight() : -list.getHeight());
            }
        } else if (key.equals("lock") || key.equals("unlock")) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setKeyguardLocked(key.equals("lock"));
        } else if (key.equals("home") || key.equals("icon")) {
            leave(key.equals("home"));
        } else if (key.equals("put") || key.equals("raise")) {
            String what = value.contains(":") ? value.substring(0, value.indexOf(':')) : value;
            String[] values = value.contains(":") ? value.substring(value.indexOf(':') + 1).split(",", -1) : new String[0];
            if (key.equals("put")) {
                System.out.println("  put up: " + StandInServer.put(what, values));
            } else {
                StandInServer.raise(what, values);
            }
        } else if (key.equals("account")) {
            String phone = value.substring(0, value.indexOf(':'));
            System.out.println("  uid of " + phone + ": " + StandInServer.addAccount(phone, value.substring(value.indexOf(':') + 1)));
        } else {
            View view = find(front(), key, true, shown -> shown instanceof EditText);
            if (view == null) {
                throw new IllegalArgumentException("no field " + key + " on " + current().getClass().getSimpleName());
            }
            ((EditText) view).setText(value);
        }
        settle();
    }

    /**
     * What a finger on view taps (or presses long): the view, else the nearest view around it that
     * takes a tap (a long press) or is a row of an AdapterView; null if none.
     */
    private static View tapped(View view, boolean longPress) {
        for (View each = view; each != null; each = each.getParent() instanceof View ? (View) each.getParent() : null) {
            if (takes(each, longPress) || each.getParent() instanceof AdapterView) {
                return each;
            }
        }
        return null;
    }

    private static boolean takes(View view, boolean longPress) {
        return longPress ? view.isLongClickable() : view.isClickable() || view.hasOnClickListeners();
    }

    /** Taps (or presses long) view as a finger would (a list row of an AdapterView through its list). */
    private static void tap(View view, boolean longPress) {
        View target = view == null ? null : tapped(view, longPress);
        if (target == null) {
            System.out.println("  (nothing there takes a " + (longPress ? "long press)" : "tap)"));
        } else if (takes(target, longPress) && longPress) {
            target.performLongClick();
        } else if (takes(target, longPress)) {
            target.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            if (!longPress) {
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
            } else if (list.getOnItemLongClickListener() != null) {
                list.getOnItemLongClickListener().onItemLongClick(list, target, position, list.getItemIdAtPosition(position));
            }
        }
    }

    /** The swipe row around view (or view itself), or null. */
    private static SwipeLayout swipeRow(View view) {
        while (view != null && !(view instanceof SwipeLayout)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return (SwipeLayout) view;
    }

    /** A finger slides the row from its right edge to its left (if that does not open it, the other way). */
    private static void slideOpen(SwipeLayout row) {
        float y = row.getHeight() / 2f;
        for (int way = -1; way <= 1 && !row.isOpen(); way += 2) {
            float from = way < 0 ? row.getWidth() - 1 : 1;
            touch(row, MotionEvent.ACTION_DOWN, from, y);
            for (int step = 1; step <= 10; step++) {
                touch(row, MotionEvent.ACTION_MOVE, from + way * (row.getWidth() - 2) * step / 10f, y);
            }
            touch(row, MotionEvent.ACTION_UP, from + way * (row.getWidth() - 2), y);
        }
    }

    /** A finger on view at x, y (in the view's own coordinates). */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags the seek bar's thumb from where it is to value and lets go, as a finger does. */
    private static void drag(SeekBar bar, int value) {
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float y = bar.getHeight() / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, bar.getPaddingLeft() + Math.round((float) width * (bar.getProgress() - bar.getMin()) / (bar.getMax() - bar.getMin())), y);
        float x = bar.getPaddingLeft() + Math.round((float) width * (value - bar.getMin()) / (bar.getMax() - bar.getMin()));
        touch(bar, MotionEvent.ACTION_MOVE, x, y);
        touch(bar, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Turns the wheel to the item whose text is to (or by +N or -N items) as a finger does: drags it
     * up (on to later items) or down until it has turned that far, then lets go.
     */
    private static void turn(WheelView wheel, String to) {
        int steps = to.matches("[+-]\\d+") ? Integer.parseInt(to.replace("+", "")) : 0;
        for (int i = 0; steps == 0 && i < wheel.getAdapter().getItemsCount(); i++) {
            steps = String.valueOf(wheel.getAdapter().getItem(i)).equals(to) ? i - wheel.getCurrentItem() : 0;
        }
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        touch(wheel, MotionEvent.ACTION_DOWN, x, y);
        for (int turned = 0, last = wheel.getCurrentItem(), moves = 0; turned != steps && moves < (Math.abs(steps) + 1) * wheel.getHeight(); moves++) {
            y += steps > 0 ? -1 : 1;
            touch(wheel, MotionEvent.ACTION_MOVE, x, y);
            turned += wheel.getCurrentItem() != last ? Integer.signum(steps) : 0;
            last = wheel.getCurrentItem();
        }
        touch(wheel, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * The home key (leaving) stops the screen in front and puts the launcher's task in front of the
     * app's; the app's icon (not leaving) brings the app's task back to the front as it was.
     */
    private void leave(boolean leaving) {
        if (leaving == away || stack.isEmpty()) {
            return;
        }
        StartScreens.homeKey(leaving);
        Screen top = stack.get(stack.size() - 1);
        if (leaving) {
            top.controller.pause().stop();
        } else {
            top.controller.restart().resume();
        }
        top.inFront = !leaving;
        away = leaving;
    }

    /** The user taps the notification in the status bar whose title or text is text. */
    private void openNotification(String text) throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification notification = posted.getNotification();
            if (text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(posted.getTag(), posted.getId());
                }
                notification.contentIntent.send();
                return;
            }
        }
        throw new IllegalArgumentException("no notification " + text + " in the status bar");
    }

    /** The picker outside the app returns resultCode and data to the screen that started it. */
    private void answerPicker(int resultCode, Intent data) {
        if (picker == null) {
            throw new IllegalStateException("no picker is open on " + current().getClass().getSimpleName());
        }
        shadowOf(pickerCaller).receiveResult(picker.intent, resultCode, data);
        picker = null;
        Screen screen = screenOf(pickerCaller);
        if (screen != null && !screen.inFront) {
            screen.controller.restart().resume();
            screen.inFront = true;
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
        // three pixels a module (and a margin of one): the decoder binarizes large codes poorly
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        int side = (Encoder.encode(text, ErrorCorrectionLevel.H, hints).getMatrix().getWidth() + 2) * 3;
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
            int toasts = ShadowToast.shownToastCount();
            if (openStarted() | closeFinished()) {
                quietSince = System.currentTimeMillis();
            }
            if (toast != null && toasts != toastsShown) {
                // each message shown, the same words shown again too (a second 留言成功)
                toastsShown = toasts;
                System.out.println("  message: " + toast);
                quietSince = System.currentTimeMillis();
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // a dialog's text as it shows or changes (a progress dialog may close before the screen is printed)
                StringBuilder said = new StringBuilder();
                if (dialog.isShowing()) {
                    printTexts(dialog.getWindow().getDecorView(), said);
                }
                if (!said.toString().equals(dialogTexts.put(dialog, said.toString())) && said.length() > 0) {
                    System.out.println("  dialog: " + said.toString().trim().replaceAll("\\s*\n\\s*", " / "));
                    quietSince = System.currentTimeMillis();
                }
            }
            for (StatusBarNotification posted : RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications()) {
                if (notificationsShown.add(posted.getKey() + posted.getPostTime())) {
                    System.out.println("  notification: " + posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                            + ": " + posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
                    quietSince = System.currentTimeMillis();
                }
            }
        }
        if (stack.isEmpty()) {
            System.out.println("== (no screen open: the app has closed)");
        } else if (away) {
            System.out.println("== (the launcher: the app is in the background)");
        } else {
            print();
        }
    }

    /**
     * Opens each screen started since (by a screen, a service or a receiver), oldest first; the
     * user allows what the app asks permission for; a screen outside the app is named (one started
     * for a result waits for pick= or back).
     */
    private boolean openStarted() {
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult next; (next = shadowOf(current()).getNextStartedActivityForResult()) != null; ) {
            shadowOf(current()).getNextStartedActivity();
            started.add(0, next);
        }
        for (IntentForResult next : started) {
            if (next.intent.getComponent() != null && PACKAGE.equals(next.intent.getComponent().getPackageName())) {
                open(next.intent, next.requestCode);
            } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                System.out.println("  permission allowed: "
                        + String.join(", ", next.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
                StartScreens.allowPermissions(current(), next.intent);
            } else if (next.requestCode >= 0) {
                System.out.println("== outside the app, for a result (pick=PATH answers it, back cancels it): " + next.intent);
                picker = next;
                pickerCaller = current();
                stack.get(stack.size() - 1).controller.pause().stop();
                stack.get(stack.size() - 1).inFront = false;
            } else {
                System.out.println("== outside the app: " + next.intent);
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
        StringBuilder out = new StringBuilder();
        printTexts(current.getWindow().getDecorView(), out);
        if (over() != null) {
            out.append(over() instanceof Dialog ? "  -- dialog:\n" : "  -- popup:\n");
            printTexts(front(), out);
        }
        System.out.print(out);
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
     * one in view), and not under a page stacked over it (a later sibling, a layout, filling their
     * container where it is drawn: a swipe row slid open uncovers what it hid).
     */
    private static boolean onScreen(View view) {
        for (View each = view; each.getParent() instanceof ViewGroup; each = (View) each.getParent()) {
            ViewGroup parent = (ViewGroup) each.getParent();
            for (int i = parent.indexOfChild(each) + 1; i < parent.getChildCount(); i++) {
                View later = parent.getChildAt(i);
                if (later instanceof ViewGroup && later.getVisibility() == View.VISIBLE && later.getWidth() > 0 && later.getX() == 0
                        && later.getY() == 0 && later.getWidth() == parent.getWidth() && later.getHeight() == parent.getHeight()) {
                    return false;
                }
            }
        }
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

    private void printTexts(View view, StringBuilder out) {
        if (!onScreen(view)) {
            return;
        }
        TextView text = view instanceof TextView ? (TextView) view : null;
        String name = idName(view, text == null && !(view instanceof ViewGroup));
        // a view named by its id shows its content description beside it: share_duanx (短信)
        name = name != null && view.getContentDescription() != null && !name.contentEquals(view.getContentDescription())
                ? name + " (" + view.getContentDescription() + ")" : name;
        String state = state(view);
        if (text != null && (text.length() > 0 || text.getHint() != null)) {
            out.append("  " + (name != null ? name + ": " : "") + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]")
                    + (state.isEmpty() ? "" : " (" + state + ")") + "\n");
        } else if (view instanceof SeekBar && name != null) {
            out.append("  " + name + ": " + ((SeekBar) view).getProgress() + " of " + ((SeekBar) view).getMax() + "\n");
        } else if (view instanceof WheelView && name != null && ((WheelView) view).getAdapter() != null) {
            out.append("  " + name + ": " + ((WheelView) view).getAdapter().getItem(((WheelView) view).getCurrentItem()) + "\n");
        } else if (name != null && (view.hasOnClickListeners() || !state.isEmpty())) {
            out.append("  " + name + ": " + state + (view.hasOnClickListeners() ? (state.isEmpty() ? "" : " ") + "(takes a tap)" : "") + "\n");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * What a switch or picture shows by its state: a SwitchView on or off, a check box checked or
     * not, selected, activated, and a picture the app set from its resources (manage_box_btn_on).
     */
    private static String state(View view) {
        List<String> state = new ArrayList<>();
        if (view instanceof SwitchView) {
            state.add(((SwitchView) view).isOpened() ? "on" : "off");
        } else if (view instanceof Checkable) {
            state.add(((Checkable) view).isChecked() ? "checked" : "not checked");
        }
        if (view.isSelected()) {
            state.add("selected");
        }
        if (view.isActivated()) {
            state.add("activated");
        }
        int picture = view instanceof ImageView && ((ImageView) view).getDrawable() != null
                ? shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() : 0;
        if (picture > 0) {
            state.add(view.getResources().getResourceEntryName(picture));
        }
        return String.join(", ", state);
    }

    /** The first view on screen named name (its id name, or its hint for a field, else its text) that is wanted. */
    private View find(View view, String name, boolean field, Predicate<View> wanted) {
        if (!onScreen(view)) {
            return null;
        }
        CharSequence label = !(view instanceof TextView) ? null : field ? ((TextView) view).getHint() : ((TextView) view).getText();
        CharSequence said = view.getContentDescription();
        if ((name.equals(idName(view, true)) || said != null && name.contentEquals(said) || label != null && name.equals(label.toString()))
                && wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name, field, wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The view's id name, else its public field's name in the data binding around it (ivAvatar),
     * else its content description (what names a picture), else (withPrivate) its private field's
     * name in the binding (imageView8), else null.
     */
    private static String idName(View view, boolean withPrivate) {
        try {
            if (view.getId() > 0) {
                return view.getResources().getResourceEntryName(view.getId());
            }
            String hidden = null;
            for (View root = view; root != null; root = root.getParent() instanceof View ? (View) root.getParent() : null) {
                ViewDataBinding binding = DataBindingUtil.getBinding(root);
                for (Field field : binding != null ? binding.getClass().getDeclaredFields() : new Field[0]) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        if (field.get(binding) != view) {
                            continue;
                        } else if (Modifier.isPublic(field.getModifiers())) {
                            return field.getName();
                        }
                        hidden = hidden == null ? field.getName() : hidden;
                    }
                }
            }
            return view.getContentDescription() != null ? view.getContentDescription().toString() : withPrivate ? hidden : null;
        } catch (RuntimeException | IllegalAccessException noName) {
            return null;
        }
    }
}
