package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.f300.Token;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * An F300 lock's password users, opened from the lock's detail page: the users the home server keeps
 * for the lock are listed, and a tap opens that user's page.
 */
@RunWith(RobolectricTestRunner.class)
public class LockPassAndFinferListFragmentTest {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <A extends Activity> A open(Class<A> type) {
        ActivityController<A> screen = Robolectric.buildActivity(type).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Closes the test's screens, so their bus subscriptions and receivers end with it. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** The lock's entry in the home's device list, as the detail page hands it on. */
    static DeviceManage device;

    public static class HostActivity extends BaseFragmentActivity {
        @Override
        protected BaseFragment getRootFragment() {
            return LockPassAndFinferListFragment.newInstance("密码用户", device);
        }
    }

    private static Fragment top(HostActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i > 0; i--) {
            if (fragments.get(i) instanceof BaseFragment) {
                return fragments.get(i);
            }
        }
        return fragments.get(0);
    }

    /** The list inside the page's loading and refresh frames, null if there is none. */
    private static RecyclerView list(ViewGroup page) {
        for (int i = 0; i < page.getChildCount(); i++) {
            View child = page.getChildAt(i);
            RecyclerView list = child instanceof RecyclerView ? (RecyclerView) child
                    : child instanceof ViewGroup ? list((ViewGroup) child) : null;
            if (list != null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                return list;
            }
        }
        return null;
    }

    @Test
    public void theLocksPasswordUsersAreListedAndOneOpensItsPage() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13745007401", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13745007401", "abc123"));
        // the lock service's sign-in the main screen makes
        Token token = StartScreens.await(YaoGuangRemoteDataSource.getInstance().getToken());
        Hawk.put("TOKEN", token.getToken());
        Hawk.put("USER_ID", token.getUserId());
        device = new DeviceManage();
        device.setEqmid("yg7401");
        device.setTitle("前门");
        // the user the add page stores once the lock has taken the password
        long now = System.currentTimeMillis() / 1000;
        StartScreens.await(YaoGuangRemoteDataSource.getInstance().addPwdUser(true, "yg7401", "13745007499",
                now, now + 86400, "", "", "张阿姨", "", "1"));

        HostActivity activity = open(HostActivity.class);
        StartScreens.settle();
        RecyclerView users = list((ViewGroup) top(activity).getView());
        View row = users.getChildAt(0);
        StartScreens.view(row, "张阿姨");
        StartScreens.view(row, "13745007499");
        row.findViewById(R.id.root_form).performClick();
        StartScreens.settle();
        assertTrue(top(activity) instanceof PasserInfoFragment);
        StartScreens.view(top(activity).getView(), "张阿姨");
    }
}
