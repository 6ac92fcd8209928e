// Stand-in for the minified rx.Observable (rxjava 1) that the lock SDK was built against; each call hands on to rx.Observable.
package a;

import a.d.b;
import a.d.c;
import a.d.p;

public class h_2<T> {
    final rx.Observable<T> observable;

    protected h_2(rx.Observable<T> observable) {
        this.observable = observable;
    }

    /** The work run for each subscriber (OnSubscribe); it is handed an {@link n}. */
    public interface a_2 {
        void a(Object subscriber);
    }

    /** create */
    public static <T> h_2<T> a(final a_2 onSubscribe) {
        return new h_2<T>(rx.Observable.create(new rx.Observable.OnSubscribe<T>() {
            @Override
            public void call(rx.Subscriber<? super T> subscriber) {
                onSubscribe.a(new n<T>(subscriber));
            }
        }));
    }

    /** error */
    public static <T> h_2<T> b(Throwable error) {
        return new h_2<T>(rx.Observable.<T>error(error));
    }

    /** flatMap: the function returns the next h_2 */
    public final <R> h_2<R> d(final p function) {
        return new h_2<R>(observable.flatMap(new rx.functions.Func1<T, rx.Observable<R>>() {
            @Override
            @SuppressWarnings("unchecked")
            public rx.Observable<R> call(T value) {
                return ((h_2<R>) function.a(value)).observable;
            }
        }));
    }

    /** subscribeOn */
    public final h_2<T> b(rx.Scheduler scheduler) {
        return new h_2<T>(observable.subscribeOn(scheduler));
    }

    /** observeOn */
    public final h_2<T> a(rx.Scheduler scheduler) {
        return new h_2<T>(observable.observeOn(scheduler));
    }

    /** doAfterTerminate */
    public final h_2<T> a(final b action) {
        return new h_2<T>(observable.doAfterTerminate(new rx.functions.Action0() {
            @Override
            public void call() {
                action.a();
            }
        }));
    }

    /** subscribe(onNext, onError) */
    public final rx.Subscription a(final c onNext, final c onError) {
        return observable.subscribe(new rx.functions.Action1<T>() {
            @Override
            public void call(T value) {
                onNext.a(value);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                onError.a(error);
            }
        });
    }
}
