// Stand-in for the outside reactive library's Observer2 that the lock SDK's LockApi reports to.
package reactive;

public interface Observer2<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onCompleted();
}
