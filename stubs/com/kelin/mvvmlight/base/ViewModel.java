// Stand-in for the MVVM-light library's com.kelin.mvvmlight.base.ViewModel (not served by any registry).
package com.kelin.mvvmlight.base;

/** Marks the view models that the data-binding layouts bind to. */
public interface ViewModel {
}
