package com.garnotra.ehomeharbin.support.view.discretescrollview;

/** The app-wide settings of its DiscreteScrollViews. */
public class DiscreteScrollViewOptions {
    private static final int TRANSITION_TIME_MILLIS = 150;

    public static int getTransitionTime() {
        return TRANSITION_TIME_MILLIS;
    }
}
