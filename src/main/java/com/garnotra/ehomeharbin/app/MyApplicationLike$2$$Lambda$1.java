package com.garnotra.ehomeharbin.app;

import rx.functions.Action1;

/**
 * The delayed unlock timer's action: hands the tick on to MyApplicationLike$2._lambda$onUnlock$0.
 */
final class MyApplicationLike$2$$Lambda$1 implements Action1<Long> {
    private static final MyApplicationLike$2$$Lambda$1 instance = new MyApplicationLike$2$$Lambda$1();

    private MyApplicationLike$2$$Lambda$1() {
    }

    static Action1<Long> lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Long t) {
        MyApplicationLike$2._lambda$onUnlock$0(t);
    }
}
