package com.garnotra.ehomeharbin.support.view.discretescrollview;

/**
 * Settings shared by the discrete scroll views.
 */
public class DiscreteScrollViewOptions {
    /** How long, in milliseconds, a scroll takes to settle on the next item. */
    private static final int DEFAULT_TRANSITION_TIME = 150;

    private DiscreteScrollViewOptions() {
    }

    public static int getTransitionTime() {
        return DEFAULT_TRANSITION_TIME;
    }
}
