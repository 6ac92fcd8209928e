/*
 * Contract for animating a number: set target, duration, end callback, then start.
 */
package com.garnotra.ehomeharbin.support.view;

public interface IRiseNumber {
    void withNumber(int number);

    void withNumber(float number);

    void setDuration(long duration);

    void setOnEndListener(RiseNumberTextView.EndListener callback);

    void start();
}
