// Stand-in for the minified rx.functions.Func1 (rxjava 1) of the lock SDK.
package a.d;

public interface p {
    Object a(Object value);
}
