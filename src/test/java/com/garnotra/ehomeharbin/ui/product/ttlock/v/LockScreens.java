package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.kjxlock.Token;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.orhanobut.hawk.Hawk;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the lock tests share (a rule): the screens a test opens, closed after it so their bus
 * subscriptions and receivers end with it; an account signed in to the app and the lock cloud as the
 * main screen does; a lock added as the app adds it; the screen in front; a list and its row; a date
 * picked.
 */
public class LockScreens extends ExternalResource {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    public <A extends Activity> A open(Class<A> type) {
        ActivityController<A> screen = Robolectric.buildActivity(type).setup();
        screens.add(screen);
        return screen.get();
    }

    @Override
    protected void after() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** Signs in to the app and to the lock cloud (as the main screen does). */
    public static void signIn(String phone) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        KjxRepo kjxRepo = Injection.provideKjxRepo();
        StartScreens.await(kjxRepo.register(phone, "YOUR_KJX_PASSWORD"));
        Token token = StartScreens.await(kjxRepo.oAuth("dudu_" + phone, "YOUR_KJX_PASSWORD"));
        Hawk.put(ConstantKey.HAWK_ACCESS_TOKEN, token.getAccess_token());
    }

    /**
     * Signs in and adds a lock through the app's TTLock callback: the lock is touched (it wakes), the
     * app connects as administrator and registers the lock with the lock cloud. Gives the lock's key.
     */
    public static Key signInWithALock(String phone, String address) throws Exception {
        signIn(phone);
        MyApplicationLike.mBleSession.setOperation(Operation.ADD_ADMIN);
        StandInServer.raise("ttlock", address, "S202_" + phone.substring(7));
        MyApplicationLike.mTTLockAPI.connect(address);
        StartScreens.settle();
        return StartScreens.await(Injection.provideKjxRepo().syncData(0, true)).get(0);
    }

    /** The screen in front: the last of the activity's fragments (image loading keeps one of its own). */
    public static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i > 0; i--) {
            if (fragments.get(i) instanceof BaseFragment) {
                return fragments.get(i);
            }
        }
        return fragments.get(0);
    }

    /** Picks in the picker the tap on label opened, its year wheel on year. */
    public static void pick(View root, String label, int year) throws InterruptedException {
        StartScreens.tap(root, label);
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView years = (WheelView) picker.findViewById(R.id.year);
        years.setCurrentItem(year - Integer.parseInt(years.getAdapter().getItem(0).toString()));
        picker.findViewById(R.id.btnSubmit).performClick();
        StartScreens.settle();
    }

    /** The first list under view, laid out on a phone's screen. */
    public static RecyclerView list(View view) {
        RecyclerView list = find(view);
        if (list == null) {
            throw new AssertionError("no list");
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
