// Stand-in for the minified com.google.gson.Gson of the lock SDK; hands on to Gson.
package com.a.a;

import java.lang.reflect.Type;

public final class f {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    /** toJson(JsonNull, Appendable) */
    public void a(n jsonNull, Appendable writer) {
        gson.toJson(com.google.gson.JsonNull.INSTANCE, writer);
    }

    /** toJson(Object, Type, Appendable) */
    public void a(Object src, Type type, Appendable writer) {
        gson.toJson(src, type, writer);
    }
}
