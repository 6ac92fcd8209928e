// Stand-in for the Android data-binding runtime's DynamicUtil (not served by any registry).
package android.databinding;

/** Unboxing that turns null into the type's default value, as binding expressions expect. */
public class DynamicUtil {
    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static short safeUnbox(Short value) {
        return value == null ? 0 : value;
    }

    public static byte safeUnbox(Byte value) {
        return value == null ? 0 : value;
    }

    public static char safeUnbox(Character value) {
        return value == null ? '\u0000' : value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0.0 : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }
}
