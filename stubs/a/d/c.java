// Stand-in for the minified rx.functions.Action1 (rxjava 1) of the lock SDK.
package a.d;

public interface c {
    void a(Object value);
}
