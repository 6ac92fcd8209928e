// Stand-in for the minified rx.schedulers.Schedulers (rxjava 1) of the lock SDK.
package a.i;

public final class c {
    /** io() */
    public static rx.Scheduler d() {
        return rx.schedulers.Schedulers.io();
    }
}
