// Stand-in for the minified rx.Subscriber (rxjava 1) of the lock SDK; hands each call on to the rx.Subscriber it wraps.
package a;

public class n<T> {
    private final rx.Subscriber<? super T> subscriber;

    n(rx.Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    /** onNext */
    @SuppressWarnings("unchecked")
    public final void a_(Object value) {
        subscriber.onNext((T) value);
    }

    /** onError */
    public final void a(Throwable error) {
        subscriber.onError(error);
    }

    /** onCompleted */
    public final void b_() {
        subscriber.onCompleted();
    }
}
