package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.app.Activity;
import android.view.View;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.f300.Token;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.orhanobut.hawk.Hawk;
import com.torvora.smartlocksdk.standin.F300Lock;

import org.robolectric.Robolectric;

/**
 * What the F300 lock's tests share: a signed-in user (with the lock service's sign-in the main screen
 * makes), an F300 lock near the phone added on the add screen, and tapping a label as a finger does.
 */
final class F300Screens {
    private F300Screens() {
    }

    /** A screen holding one page, as the app's screens hold theirs. */
    public static class Host extends BaseFragmentActivity {
        static BaseFragment page;

        @Override
        protected BaseFragment getRootFragment() {
            return page;
        }
    }

    static void signIn(String phone) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        Token token = StartScreens.await(YaoGuangRemoteDataSource.getInstance().getToken());
        Hawk.put("TOKEN", token.getToken());
        Hawk.put("USER_ID", token.getUserId());
    }

    static Host open(BaseFragment page) throws InterruptedException {
        Host.page = page;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        StartScreens.settle();
        return host;
    }

    /** Puts up a lock near the phone and adds it as the user does: the model, then the lock found. */
    static F300Lock addedLock() throws Exception {
        F300Lock lock = F300Lock.named(StandInServer.put("f300lock"));
        Host host = open(LockModelFragment.newInstance());
        tap(host, "DD-SLK-DF300");
        tap(host, lock.listedName());
        StartScreens.until(() -> "添加成功！".equals(StartScreens.lastMessage()));
        return lock;
    }

    /** Taps the label's view, or the nearest view around it that takes a tap, then lets the app run. */
    static void tap(Activity activity, String label) throws InterruptedException {
        View view = StartScreens.view(activity, label);
        while (!view.isClickable() && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        StartScreens.settle();
    }
}
