// Stand-in for the outside reactive library's Observable2 that the lock SDK's LockApi builds on; it is an a.h_2, so the
// SDK's chains go on with rxjava 1 underneath.
package reactive;

public class Observable2<T> extends a.h_2<T> {
    private Observable2(rx.Observable<T> observable) {
        super(observable);
    }

    /** The work run for each subscriber; it is handed an {@link Observer2}. */
    public interface Action {
        void call(Object subscriber);
    }

    public static <T> Observable2<T> create(final Action action) {
        return new Observable2<T>(rx.Observable.create(new rx.Observable.OnSubscribe<T>() {
            @Override
            public void call(final rx.Subscriber<? super T> subscriber) {
                action.call(new Observer2<T>() {
                    @Override
                    public void onNext(T value) {
                        subscriber.onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        subscriber.onError(error);
                    }

                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();
                    }
                });
            }
        }));
    }
}
