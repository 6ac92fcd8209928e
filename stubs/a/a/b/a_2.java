// Stand-in for the minified rx.android.schedulers.AndroidSchedulers (rxandroid 1) of the lock SDK.
package a.a.b;

public final class a_2 {
    /** mainThread() */
    public static rx.Scheduler a() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
