// Stand-in for the Android data-binding runtime's DataBindingUtil (not served by any registry).
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Inflates and binds data-binding layouts. The layout-to-binding table is the app's generated
 * android.databinding.DataBinderMapper, looked up by name so that this runtime builds before the
 * mapper does. While the mapper is not in the build, a layout is bound by the binding class its root
 * tag names (tag layout/fragment_login_0: class <app package>.databinding.FragmentLoginBinding).
 */
public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;
    private static Object sMapper;
    private static Method sGetDataBinder;
    private static Method sGetLayoutId;
    private static boolean sMapperMissing;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        int childrenBefore = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            // inflate returned the parent; the layout's root is the child just added.
            view = parent.getChildAt(childrenBefore);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
                                                               DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(bindingComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        T binding = (T) ViewDataBinding.getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        if (!hasMapper()) {
            return bindByTag(bindingComponent, root);
        }
        int layoutId = (Integer) call(getLayoutIdMethod(), tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        if (!hasMapper()) {
            return bindByTag(bindingComponent, root);
        }
        return (T) call(getDataBinderMethod(), bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindByTag(DataBindingComponent bindingComponent, View root) {
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout") || ((String) tag).indexOf('/') < 0) {
            return null;
        }
        String tagString = (String) tag;
        String layoutName = tagString.substring(tagString.indexOf('/') + 1, tagString.lastIndexOf('_'));
        StringBuilder className = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("Binding");
        try {
            Method bind = Class.forName(className.toString()).getMethod("bind", View.class, DataBindingComponent.class);
            return (T) bind.invoke(null, root, bindingComponent);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        @SuppressWarnings("unchecked")
        T binding = (T) ViewDataBinding.getBinding(view);
        return binding;
    }

    private static synchronized boolean hasMapper() {
        if (sMapper == null && !sMapperMissing) {
            try {
                loadMapper();
            } catch (IllegalStateException e) {
                sMapperMissing = true;
            }
        }
        return !sMapperMissing;
    }

    private static synchronized Method getDataBinderMethod() {
        loadMapper();
        return sGetDataBinder;
    }

    private static synchronized Method getLayoutIdMethod() {
        loadMapper();
        return sGetLayoutId;
    }

    private static void loadMapper() {
        if (sMapper != null) {
            return;
        }
        try {
            Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
            sGetDataBinder = mapperClass.getDeclaredMethod("getDataBinder", DataBindingComponent.class,
                    View.class, int.class);
            sGetLayoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
            sGetDataBinder.setAccessible(true);
            sGetLayoutId.setAccessible(true);
            sMapper = mapperClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("android.databinding.DataBinderMapper is not in the build", e);
        }
    }

    private static Object call(Method method, Object... args) {
        try {
            return method.invoke(sMapper, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
