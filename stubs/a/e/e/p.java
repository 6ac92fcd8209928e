// Stand-in for the minified rx.internal.util.ScalarSynchronousObservable (rxjava 1) of the lock SDK: one value, then completion.
package a.e.e;

import a.h_2;

public final class p<T> extends h_2<T> {
    private p(T value) {
        super(rx.Observable.just(value));
    }

    public static <T> p<T> a(T value) {
        return new p<T>(value);
    }
}
