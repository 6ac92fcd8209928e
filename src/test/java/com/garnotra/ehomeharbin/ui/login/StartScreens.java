package com.garnotra.ehomeharbin.ui.login;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import rx.Observable;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start's tests share: the stand-in server behind the server setting, letting the app run
 * until a screen opens, finding views as the user sees them, and an account made through the app's
 * own register calls.
 */
public final class StartScreens {
    private StartScreens() {
    }

    public static void startServer() throws Exception {
        String url = StandInServer.start(0);
        System.setProperty("ehome.server", url.substring(0, url.length() - 1));
    }

    /** Runs the main looper and the network until from starts another screen (or 10 s pass). */
    public static Intent nextScreen(Activity from) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The user allows what the screen asked permission for, and the system answers the screen. */
    public static void allowPermissions(Activity activity) {
        allowPermissions(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
    }

    /** The user allows what the screen asked permission for by request, and the system answers the screen. */
    public static void allowPermissions(Activity activity, Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(activity.getApplication()).grantPermissions(names);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
    }

    /** Runs the main looper and the network for a second of real time. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Lets the app, its servers and devices run until done holds (round trips take their time on a loaded machine). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            settle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("what the screen waits for did not come");
        }
    }

    public static String lastMessage() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown view whose text or hint is label. */
    public static <V extends TextView> V view(Activity activity, String label) {
        return view(activity.getWindow().getDecorView(), label);
    }

    /** The shown view under root whose text or hint is label; one the user can tap before a plain label. */
    public static <V extends TextView> V view(View root, String label) {
        V found = find(root, label, true);
        if (found == null) {
            found = find(root, label, false);
        }
        if (found == null) {
            throw new AssertionError("no view \"" + label + "\" shown");
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <V extends TextView> V find(View view, String label, boolean clickable) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if ((label.equals(text.getText().toString()) || (text.getHint() != null && label.equals(text.getHint().toString())))
                    && (!clickable || text.isClickable())) {
                return (V) text;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), label, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The one shown picture under root named name (its content description), as a user sees it. */
    public static View picture(View root, String name) {
        ArrayList<View> named = new ArrayList<>();
        root.findViewsWithText(named, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        named.removeIf(view -> !name.contentEquals(view.getContentDescription()) || !view.isShown());
        if (named.size() != 1) {
            throw new AssertionError(named.size() + " pictures \"" + name + "\" shown");
        }
        return named.get(0);
    }

    /** The pulled list around the shown row, scrolled by a finger down to its end (load-more on the way). */
    public static RecyclerView scrolledToItsEnd(View row) throws InterruptedException {
        View list = row;
        while (!(list.getParent() instanceof SmartRefreshLayout)) {
            list = (View) list.getParent();
        }
        for (int i = 0; i < 20; i++) {
            list.scrollBy(0, 400);
        }
        settle();
        return (RecyclerView) list;
    }

    /** Taps the text shown under root as a finger does: the nearest view around it that takes a tap (a row, an entry). */
    public static void tap(View root, String text) throws InterruptedException {
        View view = view(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * The home key (away) puts the launcher's task in front of the app's, as ActivityManager's
     * running tasks tell; the app's icon (not away) brings the app's task back.
     */
    public static void homeKey(boolean away) {
        ActivityManager.RunningTaskInfo launcher = new ActivityManager.RunningTaskInfo();
        launcher.topActivity = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setTasks(away ? Collections.singletonList(launcher) : Collections.emptyList());
    }

    /** Scrolls view into sight as the user scrolls to it; false when nothing scrolls it on the screen. */
    public static boolean scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view.getGlobalVisibleRect(new Rect());
    }

    /** Types phone and password into the login screen and taps 登录. */
    public static void login(Activity login, String phone, String password) throws InterruptedException {
        StartScreens.<TextView>view(login, "请输入手机号").setText(phone);
        StartScreens.<TextView>view(login, "请输入密码").setText(password);
        view(login, "登录").performClick();
        settle();
    }

    /**
     * Starts the server, registers phone with the password "abc123" and logs in as the login
     * screen does, so a screen opened next is the signed-in user's.
     */
    public static void logIn(String phone) throws Exception {
        startServer();
        registerAccount(phone, "abc123");
        await(Injection.provideUserRepo().login(phone, "abc123"));
    }

    /**
     * Registers phone with password on the stand-in server through UserRepo, as the register screen
     * does. Registering keeps the new user on this phone; a user signed in before is signed in again.
     */
    public static void registerAccount(String phone, String password) throws InterruptedException {
        UserRepo repo = Injection.provideUserRepo();
        boolean signedIn = repo.isLogin();
        String user = repo.getPhoneNum();
        String userPassword = repo.getPwd();
        await(repo.getSmsCode(phone, 1));
        await(repo.register(phone, password, StandInServer.lastSmsCode(phone)));
        if (signedIn) {
            await(repo.login(user, userPassword));
        }
    }

    public static <T> T await(Observable<T> observable) throws InterruptedException {
        Object[] result = new Object[1];
        Throwable[] error = new Throwable[1];
        boolean[] done = new boolean[1];
        observable.subscribe(t -> result[0] = t, e -> {
            error[0] = e;
            done[0] = true;
        }, () -> done[0] = true);
        for (int i = 0; i < 200 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        if (error[0] != null) {
            throw new AssertionError(error[0]);
        }
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }
}
