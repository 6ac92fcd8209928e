package com.garnotra.ehomeharbin.app;

import rx.functions.Action1;

/**
 * The delayed unlock timer's action: hands the tick on to TTLockCallbackHandler.onUnlockResetTimer.
 */
final class UnlockResetTimerAction implements Action1<Long> {
    private static final UnlockResetTimerAction instance = new UnlockResetTimerAction();

    private UnlockResetTimerAction() {
    }

    static Action1<Long> get() {
        return instance;
    }

    @Override
    public void call(Long t) {
        TTLockCallbackHandler.onUnlockResetTimer(t);
    }
}
