// Stand-in for the minified com.google.gson.JsonNull of the lock SDK.
package com.a.a;

public final class n {
    /** INSTANCE */
    public static final n a = new n();

    private n() {
    }
}
