package com.garnotra.ehomeharbin;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * A SurfaceView's surface as a phone makes one (robolectric.properties names this shadow for every
 * run and test): its holder's callbacks hear surfaceCreated once the view is shown in a window, and
 * surfaceDestroyed once it is hidden; Robolectric's own SurfaceView never makes one. The surface
 * draws nothing.
 */
@Implements(SurfaceView.class)
public class ShadowPhoneSurfaceView extends ShadowSurfaceView {
    @RealObject
    private SurfaceView realView;
    private boolean created;

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        surfaceFollowsView();
    }

    @Implementation
    protected void setVisibility(int visibility) {
        reflector(SurfaceViewReflector.class, realView).setVisibility(visibility);
        surfaceFollowsView();
    }

    private void surfaceFollowsView() {
        boolean shown = realView.isAttachedToWindow() && realView.isShown();
        if (shown == created) {
            return;
        }
        created = shown;
        SurfaceHolder holder = getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(getFakeSurfaceHolder().getCallbacks())) {
            if (shown) {
                callback.surfaceCreated(holder);
            } else {
                callback.surfaceDestroyed(holder);
            }
        }
    }

    @ForType(SurfaceView.class)
    interface SurfaceViewReflector {
        @Direct
        void setVisibility(int visibility);
    }
}
