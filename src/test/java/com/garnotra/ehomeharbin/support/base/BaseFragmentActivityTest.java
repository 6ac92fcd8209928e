/*
 * Checks two behaviours of the base activity under Robolectric. The first is its fragment back
 * stack: a pushed page adds one back-stack entry, each removeFragment pops one, and a
 * removeFragment on an empty stack finishes the activity. The second is bindToLifecycle, which
 * stops a stream's items from reaching a subscriber once the activity has been destroyed. Both
 * tests build StackActivity, whose root page is a bare PageFragment, so no layout or data is
 * involved.
 */
package com.garnotra.ehomeharbin.support.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rx.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The fragment stack the login, register and main screens stand on, and the lifecycle binding
 * that keeps a late server reply away from a closed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentActivityTest {

    /**
     * Minimal page: initBinding returns an empty FrameLayout, so the fragment can be shown without
     * any layout resource.
     */
    public static class PageFragment extends BaseFragment {
        @Override
        protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    /**
     * getRootFragment supplies the first page; the count reads 1 after one addFragment, so that
     * root page is not itself a back-stack entry.
     */
    public static class StackActivity extends BaseFragmentActivity {
        @Override
        protected BaseFragment getRootFragment() {
            return new PageFragment();
        }
    }

    @Test
    public void removeFragmentPopsPushedScreensThenClosesTheActivity() {
        StackActivity activity = Robolectric.buildActivity(StackActivity.class).setup().get();
        activity.addFragment(new PageFragment());
        // Fragment transactions are committed on the main looper, so it is idled before the
        // back-stack count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        activity.removeFragment();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());

        // With the back stack empty, removeFragment finishes the activity instead of popping; the
        // assert runs without idling, so the finish shows at once.
        activity.removeFragment();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReplyAfterTheScreenIsDestroyedIsDropped() {
        PublishSubject<String> reply = PublishSubject.create();
        List<String> received = new ArrayList<>();
        org.robolectric.android.controller.ActivityController<StackActivity> controller = Robolectric.buildActivity(StackActivity.class).setup();
        reply.compose(controller.get().<String>bindToLifecycle()).subscribe(received::add);

        reply.onNext("before");
        // Pause, stop and destroy drive the lifecycle the binding follows; after destroy the
        // string "after" never reaches the list.
        controller.pause().stop().destroy();
        reply.onNext("after");

        assertEquals(1, received.size());
        assertEquals("before", received.get(0));
    }
}
