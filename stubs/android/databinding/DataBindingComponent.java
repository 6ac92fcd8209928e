// Stand-in for the Android data-binding runtime's generated DataBindingComponent (not served by any registry).
package android.databinding;

/** Carries instance binding adapters; this app's adapters are all static, so it declares none. */
public interface DataBindingComponent {
}
