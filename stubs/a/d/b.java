// Stand-in for the minified rx.functions.Action0 (rxjava 1) of the lock SDK.
package a.d;

public interface b {
    void a();
}
