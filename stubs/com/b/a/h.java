// Stand-in for the minified Settings of the lock SDK's logger.
package com.b.a;

public final class h {
    /** methodCount */
    public int a = 2;
    /** showThreadInfo */
    public boolean b = true;
    /** logLevel */
    public d d_3 = d.a;
}
